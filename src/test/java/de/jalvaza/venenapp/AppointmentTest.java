/*
 * Robolectric tests of booking an appointment and of DateTimeUtil.getLastDayOfWeek. The two
 * booking tests drive the real screens through ServerTestBase and Screens, booking the second
 * listed slot as male via bookSecondSlotAsMale. With a mock server answering 204, the first checks
 * the success toast, that the activity finishes and the dialog is gone, and the request line and
 * JSON body. Without a server, the second checks for the failure toast while the dialog and
 * activity stay.
 */
package de.jalvaza.venenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DialogFragment;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.jalvaza.venenapp.activities.AppointmentActivity;
import de.jalvaza.venenapp.activities.MainActivity;
import de.jalvaza.venenapp.fragments.AppointmentBookingDialogFragment;
import de.jalvaza.venenapp.util.DateTimeUtil;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppointmentTest extends ServerTestBase {

    @Test
    public void bookingTheSecondSlotSendsItWithTheChosenGender() throws Exception {
        useServer();
        // 204 is a 2xx status, so the app treats the booking as accepted.
        server.enqueue(new MockResponse().setResponseCode(204));
        MainActivity main = Screens.start(MainActivity.class);
        // Relies on the fifth row of the main menu leading to AppointmentActivity.
        Screens.tapRow(main, R.id.mainOptionsListView, 4);
        final AppointmentActivity appointments = Screens.follow(main, AppointmentActivity.class);

        DialogFragment dialog = bookSecondSlotAsMale(appointments);
        // The booking is sent asynchronously, so the test waits for the success toast instead of
        // checking at once.
        Screens.waitUntil(() -> appointments.getString(R.string.text_toast_appointment_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(appointments.isFinishing());
        assertFalse(dialog.isAdded());

        // takeRequest waits at most one second; if nothing arrived it returns null and the next
        // line fails the test.
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("POST /rest-api/appointment/book HTTP/1.1", request.getRequestLine());
        JsonObject booking = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        // These are the second slot's times from the asset; they are 1800000 ms, or 30 minutes,
        // apart.
        assertEquals(1804584600000L, booking.get("startTime").getAsLong());
        assertEquals(1804586400000L, booking.get("endTime").getAsLong());
        assertEquals("male", booking.get("gender").getAsString());
        // getID returns the id already stored, so it must equal the one the booking sent.
        assertEquals(UserIDManager.getID(appointments), booking.get("userId").getAsString());
        // Only the presence of location is checked, not its value.
        assertTrue(booking.has("location"));
    }

    @Test
    public void withoutTheServerTheDialogStaysAndSaysSo() throws Exception {
        useNoServer();
        final AppointmentActivity appointments = Screens.start(AppointmentActivity.class);

        DialogFragment dialog = bookSecondSlotAsMale(appointments);
        Screens.waitUntil(() -> appointments.getString(R.string.text_toast_appointment_failed).equals(ShadowToast.getTextOfLatestToast()));
        // A failed booking must leave the dialog open, unlike the success case.
        assertTrue(dialog.getDialog().isShowing());
        assertFalse(appointments.isFinishing());
    }

    private static DialogFragment bookSecondSlotAsMale(AppointmentActivity appointments) {
        // Row index 1 is the second slot.
        Screens.tapRow(appointments, R.id.appointment_list, 1);
        DialogFragment dialog = (DialogFragment) appointments.getFragmentManager()
                .findFragmentByTag(AppointmentBookingDialogFragment.class.getName());
        CheckBox female = dialog.getView().findViewById(R.id.checkbox_female);
        CheckBox male = dialog.getView().findViewById(R.id.checkbox_male);
        female.performClick();
        // Clicking female, then male, and then expecting female unchecked asserts that the two
        // gender boxes exclude each other.
        male.performClick();
        assertFalse(female.isChecked());
        dialog.getView().findViewById(R.id.button_book).performClick();
        return dialog;
    }

    @Test
    public void aWeeksLastDayIsItsSundayWhereWeeksStartOnSunday() {
        Locale locale = Locale.getDefault();
        // The default locale is switched to US, where weeks start on Sunday, and restored in
        // finally so the change cannot leak into other tests.
        Locale.setDefault(Locale.US);
        try {
            Calendar wednesday = Calendar.getInstance();
            wednesday.set(2026, Calendar.DECEMBER, 16);
            // Wednesday 16 December falls in the US week running Sunday 13 to Saturday 19, yet the
            // expected day is 20, the Sunday after it; the test pins that getLastDayOfWeek returns
            // that Sunday even under the US locale.
            assertEquals(20, DateTimeUtil.getLastDayOfWeek(wednesday.getTimeInMillis()).get(Calendar.DAY_OF_MONTH));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
