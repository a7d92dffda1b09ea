/*
 * Checks the main screen's navigation: each of the seven menu rows and the share icon start their
 * own screen, and the expertise centre shows its title and contact texts from the string
 * resources. The first test only reads the started intents instead of building the screens. Each
 * getNextStartedActivity call takes an intent off the queue, so taps and checks must alternate.
 */
package de.jalvaza.venenapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import de.jalvaza.venenapp.activities.AppointmentActivity;
import de.jalvaza.venenapp.activities.ClinicListActivity;
import de.jalvaza.venenapp.activities.DiseasesActivity;
import de.jalvaza.venenapp.activities.EventActivity;
import de.jalvaza.venenapp.activities.MainActivity;
import de.jalvaza.venenapp.activities.SharingActivity;
import de.jalvaza.venenapp.activities.VeinExpertiseCenterActivity;
import de.jalvaza.venenapp.activities.VeinTestActivity;
import de.jalvaza.venenapp.activities.VeinTipsListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachMenuEntryAndTheShareIconOpenTheirScreens() {
        MainActivity main = Screens.start(MainActivity.class);
        ListView menu = main.findViewById(R.id.mainOptionsListView);
        // Seven rows and seven screens, so row i maps straight to screens[i].
        assertEquals(7, menu.getAdapter().getCount());

        Class<?>[] screens = {DiseasesActivity.class, VeinTestActivity.class, VeinTipsListActivity.class,
                VeinExpertiseCenterActivity.class, AppointmentActivity.class, ClinicListActivity.class, EventActivity.class};
        for (int i = 0; i < screens.length; i++) {
            Screens.tapRow(main, R.id.mainOptionsListView, i);
            // Read right after each tap, so a row that starts nothing gives null and fails on
            // getComponent.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }

        // The share icon sits in the screen's layout, not in the menu list, so it is clicked
        // directly.
        main.findViewById(R.id.share).performClick();
        assertEquals(SharingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void expertiseCentreShowsTheClinicsContactDetails() {
        MainActivity main = Screens.start(MainActivity.class);
        Screens.tapRow(main, R.id.mainOptionsListView, 3);
        VeinExpertiseCenterActivity centre = Screens.follow(main, VeinExpertiseCenterActivity.class);

        // The title lives in the action bar's custom view, not in the activity layout, so it is
        // looked up there.
        TextView title = centre.getSupportActionBar().getCustomView().findViewById(R.id.title);
        assertEquals(centre.getString(R.string.about_title), title.getText().toString());
        // Each text view is compared with its own string resource, so a swapped or empty view
        // fails.
        assertEquals(centre.getString(R.string.text_about_text), ((TextView) centre.findViewById(R.id.about_text)).getText().toString());
        assertEquals(centre.getString(R.string.phone_text), ((TextView) centre.findViewById(R.id.phone_text)).getText().toString());
        assertEquals(centre.getString(R.string.email_text), ((TextView) centre.findViewById(R.id.email_text)).getText().toString());
        assertEquals(centre.getString(R.string.web_text), ((TextView) centre.findViewById(R.id.web_text)).getText().toString());
    }
}
