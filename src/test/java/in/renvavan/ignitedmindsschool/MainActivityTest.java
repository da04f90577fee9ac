/*
 * Runs MainActivity under Robolectric and checks its navigation against connectivity. With a
 * network, it checks the toolbar title, that each of nine buttons starts its matching screen, and
 * that the screen's title equals the button text. Offline, each click must show one fixed toast
 * and start nothing. A last test feeds DetectConnection.checkInternetConnection a network that is
 * connecting and vanishes mid-check, and expects false.
 */
package in.renvavan.ignitedmindsschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ViewGroup;
import android.widget.Button;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String[] WORDS = {"Home", "About", "School", "Curriculum", "Support",
            "Partner", "Gallery", "Career", "Contact"};
    /**
     * Parallel to WORDS by index, so button i must open SCREENS[i]; both arrays hold nine entries.
     */
    private static final Class<?>[] SCREENS = {HomeActivity.class, AboutActivity.class,
            SchoolActivity.class, CurriculumActivity.class, SupportActivity.class,
            PartnerActivity.class, GalleryActivity.class, CareerActivity.class, ContactActivity.class};

    /**
     * JUnit builds a new test instance per test method, so each test gets a fresh activity and
     * connectivity shadow.
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);
    private final ConnectivityManager connectivity = main.getSystemService(ConnectivityManager.class);

    private Button button(int i) {
        // Button i is taken as child i+1 of the toolbar's parent, and its text is asserted at
        // once, so a change in layout order fails here.
        Button button = (Button) ((ViewGroup) main.findViewById(R.id.toolbar).getParent()).getChildAt(i + 1);
        assertEquals(WORDS[i], button.getText().toString());
        return button;
    }

    @Test
    public void startsWithToolbarAndEachButtonOpensItsScreenOnline() {
        assertEquals("Ignited Minds School", main.getSupportActionBar().getTitle());
        for (int i = 0; i < WORDS.length; i++) {
            button(i).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(SCREENS[i].getName(), started.getComponent().getClassName());
            // Launching the screen with the exact started intent checks that its title matches the
            // button word.
            assertEquals(WORDS[i], Robolectric.buildActivity(SCREENS[i].asSubclass(Activity.class), started)
                    .setup().get().getTitle());
        }
    }

    @Test
    public void offlineEachButtonToastsAndStartsNothing() {
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (int i = 0; i < WORDS.length; i++) {
            button(i).performClick();
            // The toast count accumulates across clicks, so one toast per click gives i+1 after
            // button i.
            assertEquals(i + 1, ShadowToast.shownToastCount());
            assertEquals("App is unable to connect to our system. Please check your wifi or data connection.",
                    ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void activeNetworkThatIsNotConnectedOrLostDuringTheCheckIsOffline() {
        shadowOf(connectivity.getActiveNetworkInfo()).setConnectionStatus(NetworkInfo.State.CONNECTING);
        // isAvailable clears the active network as a side effect, simulating loss during the check
        // on top of the CONNECTING state.
        shadowOf(connectivity).setActiveNetworkInfo(new NetworkInfo(connectivity.getActiveNetworkInfo()) {
            @Override
            public boolean isAvailable() {
                shadowOf(connectivity).setActiveNetworkInfo(null);
                return true;
            }
        });
        assertFalse(MainActivity.DetectConnection.checkInternetConnection(main));
    }
}
