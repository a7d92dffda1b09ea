/*
 * Drives the vein self-test through Robolectric, from the main menu to the results screen. Each
 * test answers questions in three ways: clicking radio buttons, picking items in list dialogs, and
 * typing height and weight into the BMI dialog. It then checks the score and advice the results
 * screen shows. The dialog helpers call Screens.idle after every click that opens or confirms a
 * dialog, so the next lookup sees the dialog or the updated question text.
 */
package de.jalvaza.venenapp;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import de.jalvaza.venenapp.activities.AppointmentActivity;
import de.jalvaza.venenapp.activities.MainActivity;
import de.jalvaza.venenapp.activities.VeinTestActivity;
import de.jalvaza.venenapp.activities.VeinTestResultsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VeinTestTest {

    @Test
    public void answersInRadioGroupsAndDialogsGiveAHighScoreAndTheBookingAdvice() {
        MainActivity main = Screens.start(MainActivity.class);
        Screens.tapRow(main, R.id.mainOptionsListView, 1);
        // Row 1 of the main menu is expected to lead to the test screen.
        VeinTestActivity test = Screens.follow(main, VeinTestActivity.class);

        // Questions 1, 2, 5, 7 ("Ja"), 9 score 1 each; 10 to 13 answered with no.
        check(test, R.id.rbGroup1, R.id.rbGroup2, R.id.rbGroup3, R.id.rbGroup4Yes, R.id.rbGroup5,
                R.id.rbGroup6No, R.id.rbGroup7No, R.id.rbGroup8No, R.id.rbGroup9No);
        chooseInDialog(test, R.id.textquestion3, 3);   // over 60: 2
        chooseInDialog(test, R.id.imageQuestion6, 2);  // regular exercise: 0
        chooseInDialog(test, R.id.textquestion8, 0);   // heavy legs: 1
        // The chosen list item's text must replace the question text, which shows the dialog
        // choice was kept.
        assertEquals(test.getResources().getStringArray(R.array.AnswersQuestion3)[3],
                ((TextView) test.findViewById(R.id.textquestion3)).getText().toString());

        // A BMI field left empty is refused with a toast.
        AlertDialog bmi = openDialog(test, R.id.textquestion4);
        ((EditText) bmi.findViewById(R.id.fragment_bmi_edit_height)).setText("180");
        // Only the height is filled in, so confirming must be refused rather than closing the
        // dialog with half a value.
        bmi.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the toast be posted before its text is read.
        Screens.idle();
        assertEquals(test.getString(R.string.fragment_bmi_insertValidValue), ShadowToast.getTextOfLatestToast());
        // 180 cm and 100 kg give a BMI of 31: 1
        enterBmi(test, "100");
        // 100 kg / (1.80 m)² ≈ 30.9, which is shown rounded as 31.
        assertEquals("31", ((TextView) test.findViewById(R.id.textquestion4)).getText().toString());

        test.findViewById(R.id.result).performClick();
        VeinTestResultsActivity result = Screens.follow(test, VeinTestResultsActivity.class);
        // The five radio points plus 2 + 0 + 1 from the dialogs plus 1 for the BMI give 9; the
        // default of -1 would show a missing extra.
        assertEquals(9, result.getIntent().getIntExtra("result", -1));
        // With a score of 9 the second result text and the booking advice appear, while the other
        // test's score of 6 keeps the prevention advice.
        assertEquals(result.getString(R.string.resultText2), text(result, R.id.resultText));
        assertEquals(result.getString(R.string.booking), text(result, R.id.informationText));

        // The booking button must lead on to the appointment screen.
        result.findViewById(R.id.button_book).performClick();
        Screens.follow(result, AppointmentActivity.class);
    }

    @Test
    public void aScoreOfSixStillGetsThePreventionAdvice() {
        // Starts the test screen directly, without the main menu.
        VeinTestActivity test = Screens.start(VeinTestActivity.class);
        // Questions 1, 2, 5, 9, 10, 11 score 1; "Nein, keine" in question 7 scores 0, and
        // question 12 changed back to no scores 0 again.
        check(test, R.id.rbGroup1, R.id.rbGroup2, R.id.rbGroup3, R.id.rbGroup4, R.id.rbGroup5,
                R.id.rbGroup6, R.id.rbGroup7, R.id.rbGroup8, R.id.rbGroup8No);
        // A BMI of 31 corrected to 22 scores 0 again.
        enterBmi(test, "100");
        // A second BMI entry must replace the first, so the score loses its point instead of
        // counting both; 70 / 3.24 ≈ 21.6 is shown as 22.
        enterBmi(test, "70");
        assertEquals("22", ((TextView) test.findViewById(R.id.textquestion4)).getText().toString());

        test.findViewById(R.id.resultButton).performClick();
        VeinTestResultsActivity result = Screens.follow(test, VeinTestResultsActivity.class);
        // The dialog questions stay unanswered here, so all six points come from the radio
        // buttons.
        assertEquals(6, result.getIntent().getIntExtra("result", -1));
        assertEquals(result.getString(R.string.resultText1), text(result, R.id.resultText));
        assertEquals(result.getString(R.string.prevention), text(result, R.id.informationText));
    }

    /**
     * Clicking a radio button checks it and unchecks the others in its group, which is how
     * rbGroup8No undoes rbGroup8.
     */
    private static void check(VeinTestActivity test, int... radioButtonIds) {
        for (int id : radioButtonIds) {
            test.findViewById(id).performClick();
        }
    }

    private static AlertDialog openDialog(VeinTestActivity test, int viewId) {
        test.findViewById(viewId).performClick();
        Screens.idle();
        // Relies on the click having shown a new dialog; otherwise the previous dialog would be
        // returned.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Enters a height of 180 cm and the given weight in the BMI dialog and confirms it.
     */
    private static void enterBmi(VeinTestActivity test, String weight) {
        AlertDialog bmi = openDialog(test, R.id.imageQuestion4);
        ((EditText) bmi.findViewById(R.id.fragment_bmi_edit_height)).setText("180");
        ((EditText) bmi.findViewById(R.id.fragment_bmi_edit_weight)).setText(weight);
        bmi.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
    }

    private static void chooseInDialog(VeinTestActivity test, int viewId, int item) {
        AlertDialog dialog = openDialog(test, viewId);
        ListView items = dialog.getListView();
        // Passes the row view built by the adapter so the dialog's item listener sees a real click
        // on that position.
        items.performItemClick(items.getAdapter().getView(item, null, items), item, item);
        // The choice only reaches the question after the positive button confirms it.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();
    }

    private static String text(VeinTestResultsActivity result, int id) {
        return ((TextView) result.findViewById(id)).getText().toString();
    }
}
