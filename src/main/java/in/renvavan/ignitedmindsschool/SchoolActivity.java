/*
 * Declares an activity with no members of its own, relying entirely on AppCompatActivity.
 */
package in.renvavan.ignitedmindsschool;

import android.support.v7.app.AppCompatActivity;

public class SchoolActivity extends AppCompatActivity {
}
