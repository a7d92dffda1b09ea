/*
 * Fills listitem_event rows from Event objects, formatting the date and the start-to-end period
 * with DateTimeUtil. Recycled rows are reused.
 */
package de.jalvaza.venenapp.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.model.Event;
import de.jalvaza.venenapp.util.DateTimeUtil;

import java.util.List;

/**
 * Lists events with their date, time, title and location.
 */
public class EventAdapter extends ArrayAdapter<Event> {

    public EventAdapter(Context context, List<Event> events) {
        // -1 is never inflated, because getView inflates listitem_event itself.
        super(context, -1, events);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when the list offers no recycled row; attachToRoot is false because the
        // list adds the row itself.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.listitem_event, parent, false);
        }
        Event event = getItem(position);

        ((TextView) convertView.findViewById(R.id.text_date)).setText(DateTimeUtil.getDate(event.getDate()));
        ((TextView) convertView.findViewById(R.id.text_time)).setText(String.format("%s %s",
                DateTimeUtil.getTimePeriod(event.getDate(), event.getEndDate()),
                getContext().getString(R.string.text_timepiece)));
        ((TextView) convertView.findViewById(R.id.text_title)).setText(event.getTitle());
        ((TextView) convertView.findViewById(R.id.text_location)).setText(event.getLocation());
        return convertView;
    }
}
