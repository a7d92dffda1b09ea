/*
 * Fills in the evaluation questionnaire as a user would and checks how it is sent. A missing
 * required answer stops the send, a full sheet is posted as JSON with one entry per question, an
 * unreachable server keeps the sheet open, and rows built again by the adapter show the stored
 * answers. answerAllBut, type and checkOption act on the live rows found by row, so the very tall
 * screen qualifier is needed for all fourteen rows to exist at once.
 */
package de.jalvaza.venenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.jalvaza.venenapp.activities.EvaluationActivity;
import de.jalvaza.venenapp.util.DateTimeUtil;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The questionnaire's rows: 0 header image, 1 category, 2 date (id 1), 3 number (id 2, optional),
 * 4 spinner (id 3), 5 two fields (id 4), 6 category, 7 and 8 ratings (ids 5, 6), 9 three options
 * (id 7), 10 category, 11 two options (id 8), 12 free text (id 29, optional), 13 the send footer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class EvaluationTest extends ServerTestBase {

    @Test
    public void anUnansweredRequiredQuestionSendsNothing() {
        useServer();
        EvaluationActivity evaluation = Screens.start(EvaluationActivity.class);
        // Row 9 holds the three-option question, a required one, so leaving it unanswered must
        // bring the toast and send no request.
        answerAllBut(evaluation, 9);
        row(evaluation, 13).performClick();
        Screens.idle();

        assertEquals("Bitte beantworten Sie alle Fragen", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void theAnsweredSheetIsSubmitted() throws Exception {
        useServer();
        server.enqueue(new MockResponse().setResponseCode(204));
        final EvaluationActivity evaluation = Screens.start(EvaluationActivity.class);
        // -1 matches no row, so every required question is answered; the optional free text is
        // typed separately, and the optional number is left empty.
        answerAllBut(evaluation, -1);
        type(evaluation, 12, R.id.editAnswer, "Alles bestens.");
        row(evaluation, 13).performClick();

        Screens.waitUntil(() -> evaluation.getString(R.string.submit_evaluationsheet_succeeded).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(evaluation.isFinishing());
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("POST /rest-api/evaluation/submit HTTP/1.1", request.getRequestLine());
        JsonObject sheet = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        // The sheet carries the ID from UserIDManager, so the same call gives the expected value.
        assertEquals(UserIDManager.getID(evaluation), sheet.get("questioneeUUID").getAsString());
        // Only a positive value is required of the sheet's date, since the test does not fix the
        // time of sending.
        assertTrue(sheet.get("date").getAsLong() > 0);
        JsonArray answers = sheet.getAsJsonArray("answers");
        Calendar pickedDay = Calendar.getInstance();
        pickedDay.set(2026, Calendar.NOVEMBER, 3);
        // One entry per question id in row order: the day picked in answerAllBut formatted by
        // DateTimeUtil, nothing for the empty number, spinner position 3, both text fields joined
        // with " , ", and for radio questions the zero-based index of the clicked option, so the
        // rating's option 5 becomes "5".
        String[] expected = {DateTimeUtil.getDate(pickedDay.getTimeInMillis()), null, "3", "Station 4 , Zimmer 12", "1", "5", "0", "1", "Alles bestens."};
        long[] ids = {1, 2, 3, 4, 5, 6, 7, 8, 29};
        assertEquals(ids.length, answers.size());
        for (int i = 0; i < ids.length; i++) {
            JsonObject answer = answers.get(i).getAsJsonObject();
            assertEquals(ids[i], answer.get("id").getAsLong());
            // An entry without an answer key is read as null, which is what the unfilled optional
            // number is expected to give.
            assertEquals(expected[i], answer.has("answer") ? answer.get("answer").getAsString() : null);
        }
    }

    @Test
    public void withoutTheServerTheSheetStaysAndSaysSo() throws Exception {
        useNoServer();
        final EvaluationActivity evaluation = Screens.start(EvaluationActivity.class);
        answerAllBut(evaluation, -1);
        row(evaluation, 13).performClick();

        // The failure toast is awaited the same way as success, and the sheet must stay open so
        // the answers are not lost.
        Screens.waitUntil(() -> evaluation.getString(R.string.submit_evaluationsheet_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(evaluation.isFinishing());
    }

    @Test
    public void aRowBoundAgainShowsItsOwnStoredAnswer() {
        EvaluationActivity evaluation = Screens.start(EvaluationActivity.class);
        answerAllBut(evaluation, -1);
        ListView list = evaluation.findViewById(R.id.questionsList);
        Calendar pickedDay = Calendar.getInstance();
        pickedDay.set(2026, Calendar.NOVEMBER, 3);
        // getView without a recycled view builds a fresh row, so the date it shows must come from
        // the stored answers, not from the row that was clicked.
        View dateRow = list.getAdapter().getView(2, null, list);
        assertEquals(DateTimeUtil.getDate(pickedDay.getTimeInMillis()), ((TextView) dateRow.findViewById(R.id.text_date)).getText().toString());

        // A two-field row still showing both parts is bound again after the second part was emptied.
        View twofoldRow = list.getAdapter().getView(5, null, list);
        type(evaluation, 5, R.id.editAnswer2, "");
        // The second field was emptied and stored through the live row; the earlier detached row
        // is then passed in for reuse and must drop its old text.
        list.getAdapter().getView(5, twofoldRow, list);
        assertEquals("", ((EditText) twofoldRow.findViewById(R.id.editAnswer2)).getText().toString());
    }

    /**
     * Answers every required question as a user would, except the one in the given row.
     */
    private static void answerAllBut(EvaluationActivity evaluation, int skippedRow) {
        // When the date row is skipped no dialog is opened, so that required answer stays missing.
        if (skippedRow != 2) {
            row(evaluation, 2).performClick();
            Screens.idle();
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // DatePicker months count from zero, so 10 is November, matching the Calendar.NOVEMBER
            // the tests build their expected value with.
            picker.updateDate(2026, 10, 3);
            // Confirming with the positive button stores the date; idling lets the dialog's
            // callbacks run before the next step.
            picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
            Screens.idle();
        }
        ((Spinner) row(evaluation, 4).findViewById(R.id.spinner_answers)).setSelection(3);
        type(evaluation, 5, R.id.editAnswer1, "Station 4");
        type(evaluation, 5, R.id.editAnswer2, "Zimmer 12");
        checkOption(evaluation, 7, R.id.rgAnswers, 1);
        // Rating rows use the rgAnswers group while option rows use rg_answers, since their
        // layouts name the group differently.
        checkOption(evaluation, 8, R.id.rgAnswers, 5);
        if (skippedRow != 9) {
            checkOption(evaluation, 9, R.id.rg_answers, 0);
        }
        checkOption(evaluation, 11, R.id.rg_answers, 1);
        // Runs the work posted by the clicks before a test sends or reads the sheet.
        Screens.idle();
    }

    private static View row(EvaluationActivity evaluation, int position) {
        ListView list = evaluation.findViewById(R.id.questionsList);
        // getChildAt counts from the first visible row, so subtracting it turns an adapter
        // position into a child index.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /**
     * Types into a field and closes the keyboard with its Done action, which stores the answer.
     */
    private static void type(EvaluationActivity evaluation, int position, int fieldId, String text) {
        EditText field = row(evaluation, position).findViewById(fieldId);
        // Focus comes first so the field that takes the Done action is the one holding the new
        // text.
        field.requestFocus();
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    private static void checkOption(EvaluationActivity evaluation, int position, int groupId, int option) {
        ((RadioGroup) row(evaluation, position).findViewById(groupId)).getChildAt(option).performClick();
    }
}
