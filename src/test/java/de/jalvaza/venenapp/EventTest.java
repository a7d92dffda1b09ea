/*
 * Opens the events screen from the main menu's seventh row and checks what it makes of the
 * /rest-api/events reply. Events are shown sorted by start time behind one leading row, and with
 * no server the empty view shows the connection error text. Both tests wait for the list's
 * adapter, since the events are loaded in the background and the adapter is only there once
 * loading has ended.
 */
package de.jalvaza.venenapp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import de.jalvaza.venenapp.activities.EventActivity;
import de.jalvaza.venenapp.activities.MainActivity;

import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventTest extends ServerTestBase {

    @Test
    public void theServersEventsAreListedEarliestFirst() throws Exception {
        useServer();
        // The events are queued out of order; their start values rank Patientenabend lowest, then
        // Venengymnastik, then Venentag, which is the order expected below.
        server.enqueue(new MockResponse().setBody("["
                + "{\"title\":\"Venentag\",\"location\":\"Foyer\",\"start\":1808553600000,\"end\":1808571600000},"
                + "{\"title\":\"Patientenabend\",\"location\":\"Hörsaal 1\",\"start\":1802278800000,\"end\":1802284200000},"
                + "{\"title\":\"Venengymnastik\",\"location\":\"Gymnastikraum\",\"start\":1804086000000,\"end\":1804089600000}]"));
        MainActivity main = Screens.start(MainActivity.class);
        Screens.tapRow(main, R.id.mainOptionsListView, 6);
        final EventActivity events = Screens.follow(main, EventActivity.class);
        final ListView list = events.findViewById(R.id.event_list_view);
        Screens.waitUntil(() -> list.getAdapter() != null);

        assertEquals("/rest-api/events", server.takeRequest().getPath());
        String[] expected = {"Patientenabend", "Venengymnastik", "Venentag"};
        // One more row than events: position 0 is not an event, so event i sits at position i + 1.
        assertEquals(expected.length + 1, list.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            View row = list.getAdapter().getView(i + 1, null, list);
            assertEquals(expected[i], ((TextView) row.findViewById(R.id.text_title)).getText().toString());
        }
        // With events present the empty view must be hidden.
        assertEquals(View.GONE, events.findViewById(R.id.list_empty_view).getVisibility());
    }

    @Test
    public void withoutTheServerTheEmptyViewTellsOfTheConnection() throws Exception {
        useNoServer();
        final EventActivity events = Screens.start(EventActivity.class);
        final ListView list = events.findViewById(R.id.event_list_view);
        Screens.waitUntil(() -> list.getAdapter() != null);

        // Without a server the list still gets an adapter, and the empty view takes its place
        // showing the connection error.
        assertEquals(View.VISIBLE, events.findViewById(R.id.list_empty_view).getVisibility());
        assertEquals(events.getString(R.string.event_text_connection_error),
                ((TextView) events.findViewById(R.id.text_empty_view)).getText().toString());
    }
}
