/*
 * Checks the DVD order form against the MockWebServer from ServerTestBase. A filled form is posted
 * as JSON and closes the screen, a blank name is rejected before any request goes out, and an
 * unreachable address leaves the form open with a failure toast. Each test picks useServer or
 * useNoServer before starting a screen, so the screen's requests go to the chosen address. fill
 * writes all five fields before the send button is clicked.
 */
package de.jalvaza.venenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.jalvaza.venenapp.activities.BuyDVDActivity;
import de.jalvaza.venenapp.activities.VeinDVDActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BuyDVDTest extends ServerTestBase {

    @Test
    public void theFilledFormIsSentAsTheOrder() throws Exception {
        useServer();
        // Queued before the form is sent, so the order request is answered with a success status
        // and an empty body.
        server.enqueue(new MockResponse().setResponseCode(204));
        VeinDVDActivity info = Screens.start(VeinDVDActivity.class);
        info.findViewById(R.id.button_buy_dvd).performClick();
        // The buy button must start BuyDVDActivity; follow asserts that and builds the form from
        // the same intent.
        final BuyDVDActivity form = Screens.follow(info, BuyDVDActivity.class);

        fill(form, "Erika Muster", "Hauptstraße 5", "12345", "Musterstadt", "erika@example.org");
        form.findViewById(R.id.button_send_order).performClick();
        // The order is sent in the background, so the main looper is idled until the success toast
        // appears (at most 10 s in waitUntil) before the form is expected to be finishing.
        Screens.waitUntil(() -> form.getString(R.string.text_dvd_order_success).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());

        // With the one-second timeout, a missing request gives null here and fails on the next
        // line instead of blocking the test.
        RecordedRequest request = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("POST /rest-api/veindvd/order HTTP/1.1", request.getRequestLine());
        // The body is parsed as JSON, so the checks do not depend on key order or spacing; each
        // form field must appear under its own key.
        JsonObject order = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("Erika Muster", order.get("name").getAsString());
        assertEquals("Hauptstraße 5", order.get("street").getAsString());
        assertEquals("12345", order.get("postalCode").getAsString());
        assertEquals("Musterstadt", order.get("city").getAsString());
        assertEquals("erika@example.org", order.get("email").getAsString());
    }

    @Test
    public void anEmptyNameSendsNothing() {
        useServer();
        BuyDVDActivity form = Screens.start(BuyDVDActivity.class);
        // A name of only a space is expected to count as missing, so blank input is treated like
        // empty input.
        fill(form, " ", "Hauptstraße 5", "12345", "Musterstadt", "erika@example.org");
        form.findViewById(R.id.button_send_order).performClick();
        // Idling runs the click's posted work; a request count of zero then shows that the check
        // stopped the order before any network call.
        Screens.idle();

        assertEquals(form.getString(R.string.text_dvd_missing_field), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
        assertFalse(form.isFinishing());
    }

    @Test
    public void withoutTheServerTheFormStaysAndSaysSo() throws Exception {
        // No server listens at that address, so the send fails to connect, and the failure toast
        // is what waitUntil waits for.
        useNoServer();
        final BuyDVDActivity form = Screens.start(BuyDVDActivity.class);
        fill(form, "Erika Muster", "Hauptstraße 5", "12345", "Musterstadt", "erika@example.org");
        form.findViewById(R.id.button_send_order).performClick();

        Screens.waitUntil(() -> form.getString(R.string.text_dvd_order_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }

    /**
     * Each test passes all five values, so only the field under test differs from a valid order.
     */
    private static void fill(BuyDVDActivity form, String name, String street, String postalCode, String city, String email) {
        ((EditText) form.findViewById(R.id.edit_name)).setText(name);
        ((EditText) form.findViewById(R.id.edit_street)).setText(street);
        ((EditText) form.findViewById(R.id.edit_postal_code)).setText(postalCode);
        ((EditText) form.findViewById(R.id.edit_city)).setText(city);
        ((EditText) form.findViewById(R.id.edit_email)).setText(email);
    }
}
