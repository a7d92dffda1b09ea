/*
 * Renders each sharing option as a row with an icon and a label, inflating the shared
 * icon-and-text layout only when no recycled row is passed in. The icon depends on the row
 * position and the label on the item's option text, so the list order must match the fixed icon
 * order.
 */
package de.jalvaza.venenapp.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.model.listitems.MenuItem;

import java.util.List;

/**
 * The SharingAdapter shows the sharing options with their icons.
 */
public class SharingAdapter extends ArrayAdapter<MenuItem> {

    public SharingAdapter(Context context, List<MenuItem> objects) {
        // The resource id is never read, since getView below inflates its own layout.
        super(context, -1, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MenuItem menuItem = getItem(position);
        if(convertView == null) {
            convertView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.options_img_text, parent, false);
        }
        // Lookup view for data population. For the icons
        ImageView iconView = (ImageView) convertView.findViewById(R.id.item_icon);
        // Populate the icons
        switch (position) {
            // Only positions 0 to 2 set an icon; a recycled row shown at position 3 or later keeps
            // the icon it last displayed.
            case 0:
                iconView.setImageResource(R.drawable.ic_fb);
                break;
            case 1:
                iconView.setImageResource(R.drawable.ic_sms);
                break;
            case 2:
                iconView.setImageResource(R.drawable.ic_whatsapp);
                break;
        }

        TextView itemText = (TextView) convertView.findViewById(R.id.item_text);
        itemText.setText(menuItem.getOptions());

        return convertView;

    }
}
