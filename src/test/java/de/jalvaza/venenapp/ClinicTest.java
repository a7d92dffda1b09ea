/*
 * Walks from the main menu's sixth row into the clinic menu and checks where each of its rows 1 to
 * 6 leads. Rows 2 to 4 all open ClinicInformationActivity, so they are told apart by the heading
 * of each page's first list entry. follow is called after every tap because it takes the started
 * intent off the queue, keeping each check on the screen that tap started.
 */
package de.jalvaza.venenapp;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import de.jalvaza.venenapp.activities.ChecklistActivity;
import de.jalvaza.venenapp.activities.ClinicInformationActivity;
import de.jalvaza.venenapp.activities.ClinicListActivity;
import de.jalvaza.venenapp.activities.EvaluationActivity;
import de.jalvaza.venenapp.activities.MainActivity;
import de.jalvaza.venenapp.activities.VeinDVDActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClinicTest {

    @Test
    public void eachRowOpensItsScreenAndTheInformationPagesShowTheirOwnEntries() {
        MainActivity main = Screens.start(MainActivity.class);
        Screens.tapRow(main, R.id.mainOptionsListView, 5);
        ClinicListActivity clinic = Screens.follow(main, ClinicListActivity.class);

        Screens.tapRow(clinic, R.id.clinicOptionsListView, 1);
        Screens.follow(clinic, ChecklistActivity.class);
        // Headings for rows 2, 3 and 4 in order, indexed by row - 2.
        String[] firstEntries = {"Vor der Operation", "Aufnahme", "Cafeteria"};
        for (int row = 2; row <= 4; row++) {
            Screens.tapRow(clinic, R.id.clinicOptionsListView, row);
            ClinicInformationActivity information = Screens.follow(clinic, ClinicInformationActivity.class);
            ListView list = information.findViewById(R.id.clinicInfoList);
            // Row 0 is built from the adapter directly, so the check does not depend on what the
            // list has laid out.
            TextView head = list.getAdapter().getView(0, null, list).findViewById(R.id.clinicInfoHead);
            assertEquals(firstEntries[row - 2], head.getText().toString());
        }
        Screens.tapRow(clinic, R.id.clinicOptionsListView, 5);
        Screens.follow(clinic, EvaluationActivity.class);
        Screens.tapRow(clinic, R.id.clinicOptionsListView, 6);
        Screens.follow(clinic, VeinDVDActivity.class);
    }
}
