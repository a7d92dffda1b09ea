/*
 * Exercises the checklist screen through its list rows. Tapping an item row toggles its check box
 * and moves the progress bar, the checks come back after the activity is destroyed and started
 * again, and checking the ninth item shows an alert. The tall screen qualifier keeps all thirteen
 * rows laid out, because tap and checkBox reach rows with getChildAt, which returns only rows the
 * list has created.
 */
package de.jalvaza.venenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ProgressBar;

import de.jalvaza.venenapp.activities.ChecklistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The checklist's rows: a category at 0, 5 and 9, a hint at 4, and the nine items at the rest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ChecklistTest {

    /**
     * Used to tap every remaining item in one loop, top to bottom.
     */
    private static final int[] ITEM_ROWS = {1, 2, 3, 6, 7, 8, 10, 11, 12};

    @Test
    public void checksMoveTheProgressSurviveARestartAndTheLastOneShowsTheAlert() {
        ActivityController<ChecklistActivity> controller = Robolectric.buildActivity(ChecklistActivity.class).setup();
        ChecklistActivity checklist = controller.get();
        tap(checklist, 1);
        tap(checklist, 6);
        tap(checklist, 7);
        // The second tap on row 7 unchecks it again, so only rows 1 and 6 count and the progress
        // is 2.
        tap(checklist, 7);
        assertTrue(checkBox(checklist, 6).isChecked());
        assertFalse(checkBox(checklist, 7).isChecked());
        assertEquals(2, progress(checklist));
        // Destroying the controller ends this instance, so the checks seen after the new start
        // below must have outlived it.
        controller.pause().stop().destroy();

        checklist = Screens.start(ChecklistActivity.class);
        assertEquals(2, progress(checklist));
        assertTrue(checkBox(checklist, 1).isChecked());
        assertTrue(checkBox(checklist, 6).isChecked());
        assertFalse(checkBox(checklist, 2).isChecked());

        for (int row : ITEM_ROWS) {
            // Rows 1 and 6 are already checked and tapping them would uncheck them; row 12 is held
            // back to show that the alert comes only with the last check. After the loop 2 + 6 = 8
            // items are checked.
            if (row != 1 && row != 6 && row != 12) {
                tap(checklist, row);
            }
        }
        assertEquals(8, progress(checklist));
        // No alert may show while one of the nine items is still open.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        tap(checklist, 12);
        assertEquals(9, progress(checklist));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(checklist.getString(R.string.checklist_alert_message),
                shadowOf(alert).getMessage().toString());
    }

    private static void tap(ChecklistActivity checklist, int row) {
        ((ListView) checklist.findViewById(R.id.checklist_list)).getChildAt(row).performClick();
    }

    private static CheckBox checkBox(ChecklistActivity checklist, int row) {
        return ((ListView) checklist.findViewById(R.id.checklist_list)).getChildAt(row).findViewById(R.id.checkBox);
    }

    private static int progress(ChecklistActivity checklist) {
        return ((ProgressBar) checklist.findViewById(R.id.checklist_progress)).getProgress();
    }
}
