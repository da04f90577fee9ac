/*
 * Main menu screen: it inflates its layout, installs the toolbar as the action bar, and offers one
 * click handler per section of the app. Every handler asks the nested DetectConnection helper
 * whether a network is usable. If it is, the handler starts the matching activity; if not, it
 * shows a long toast and stays on this screen. Nothing is carried between calls, so each tap
 * checks the network again.
 */
package in.renvavan.ignitedmindsschool;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

public class MainActivity extends AppCompatActivity{
public Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById runs, because the lookup searches only the
        // inflated view tree and would return null otherwise.
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Makes the toolbar from the layout act as this activity's action bar, so titles and menu
        // items go to it.
        setSupportActionBar(toolbar);
    }
    /**
     * The handlers all take a View so they can serve as click callbacks. The check runs on every
     * tap rather than once at startup, so a connection lost after the menu opened is still caught.
     */
    public void onHome(View view) {
        if (!DetectConnection.checkInternetConnection(MainActivity.this)) {
            // Only a message is shown and no intent is built, so the user stays on the menu and
            // can retry.
            Toast.makeText(getApplicationContext(), "App is unable to connect to our system. Please check your wifi or data connection.", Toast.LENGTH_LONG).show();
        }
        else {
            Intent i = new Intent(this, HomeActivity.class);
            startActivity(i);
        }
    }
    public void onAbout(View view){
        if (!DetectConnection.checkInternetConnection(MainActivity.this)) {
            Toast.makeText(getApplicationContext(), "App is unable to connect to our system. Please check your wifi or data connection.", Toast.LENGTH_LONG).show();
        }
        else {
            Intent i = new Intent(this, AboutActivity.class);
            startActivity(i);
        }
    }
    public void onSchool(View view) {
        if (!DetectConnection.checkInternetConnection(MainActivity.this)) {
            Toast.makeText(getApplicationContext(), "App is unable to connect to our system. Please check your wifi or data connection.", Toast.LENGTH_LONG).show();
        }
        else {
            Intent i = new Intent(this, SchoolActivity.class);
            startActivity(i);
        }
    }
    public void onCurriculum(View view) {
        if (!DetectConnection.checkInternetConnection(MainActivity.this)) {
            Toast.makeText(getApplicationContext(), "App is unable to connect to our system. Please check your wifi or data connection.", Toast.LENGTH_LONG).show();
        }
        else {
            Intent i = new Intent(this, CurriculumActivity.class);
            startActivity(i);
        }
    }
    /**
     * This handler starts SupportActivity, not an activity named after degrees, so look here when
     * changing where this button leads.
     */
    public void onDegree(View view) {
        if (!DetectConnection.checkInternetConnection(MainActivity.this)) {
            Toast.makeText(getApplicationContext(), "App is unable to connect to our system. Please check your wifi or data connection.", Toast.LENGTH_LONG).show();
        }
        else {
            Intent i = new Intent(this, SupportActivity.class);
            startActivity(i);
        }
    }
    public void onPartner(View view) {
        if (!DetectConnection.checkInternetConnection(MainActivity.this)) {
            Toast.makeText(getApplicationContext(), "App is unable to connect to our system. Please check your wifi or data connection.", Toast.LENGTH_LONG).show();
        }
        else {
            Intent i = new Intent(this, PartnerActivity.class);
            startActivity(i);
        }
    }
    public void onGallery(View view) {
        if (!DetectConnection.checkInternetConnection(MainActivity.this)) {
            Toast.makeText(getApplicationContext(), "App is unable to connect to our system. Please check your wifi or data connection.", Toast.LENGTH_LONG).show();
        }
        else {
            Intent i = new Intent(this, GalleryActivity.class);
            startActivity(i);
        }
    }
    public void onCareer(View view) {
        if (!DetectConnection.checkInternetConnection(MainActivity.this)) {
            Toast.makeText(getApplicationContext(), "App is unable to connect to our system. Please check your wifi or data connection.", Toast.LENGTH_LONG).show();
        }
        else {
            Intent i = new Intent(this, CareerActivity.class);
            startActivity(i);
        }
    }
    public void onContact(View view) {
        if (!DetectConnection.checkInternetConnection(MainActivity.this)) {
            Toast.makeText(getApplicationContext(), "App is unable to connect to our system. Please check your wifi or data connection.", Toast.LENGTH_LONG).show();
        }
        else {
            Intent i = new Intent(this, ContactActivity.class);
            startActivity(i);
        }
    }
    /**
     * A static nested class keeps no reference to a MainActivity instance, so any Context can call
     * it.
     */
    public static class DetectConnection {
        public static boolean checkInternetConnection(Context context) {
            ConnectivityManager con_manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when there is no default network, for example in
            // airplane mode.
            NetworkInfo info = con_manager.getActiveNetworkInfo();
            // The null test must come first so the && short-circuit avoids a NullPointerException.
            // A network that is available but still connecting fails isConnected, so the result is
            // false.
            return info != null && info.isAvailable() && info.isConnected();
        }
    }
}
