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

import java.util.ArrayList;

/**
 * The MainActivityAdapter shows the main menu items with their icons.
 */
public class MainActivityAdapter extends ArrayAdapter<MenuItem> {

    /**
     * The resource argument is only stored by ArrayAdapter; getView below always inflates
     * options_img_text itself.
     */
    public MainActivityAdapter(Context context, int resource, ArrayList<MenuItem> items) {
        super(context, resource, items);
    }

        @Override
        //This method will be called for each row
        public View getView(int position, View convertView, ViewGroup parent) {
        //Get the data item for this position
        MenuItem listItem = getItem(position);
        View menuCustomView;
        //Check if an existing view is being reused otherwise inflate the view
        if (convertView == null) {
            // Passing parent with attachToRoot false applies the list's layout params, but leaves
            // attaching the row to the ListView.
            menuCustomView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.options_img_text, parent, false);
        } else {
            // Recycled rows are reused as they are, so every field must be set again below.
            menuCustomView = convertView;
        }

        // Lookup view for data population. For the icons
        ImageView iconView = (ImageView) menuCustomView.findViewById(R.id.item_icon);
        // Populate the icons
        switch (position) {
            case 0:
                iconView.setImageResource(R.drawable.icon_selection0);
                break;
            case 1:
                iconView.setImageResource(R.drawable.icon_selection1);
                break;
            case 2:
                iconView.setImageResource(R.drawable.icon_selection2);
                break;
            case 3:
                iconView.setImageResource(R.drawable.icon_info_selection);
                break;
            case 4:
                iconView.setImageResource(R.drawable.icon_selection3);
                break;
            case 5:
                iconView.setImageResource(R.drawable.icon_selection4);
                break;
            case 6:
                iconView.setImageResource(R.drawable.icon_selection6);
                break;
        }

        //Lookup view for data population. For menu options
        TextView menuText = (TextView) menuCustomView.findViewById(R.id.item_text);
        //Populate the menu items
        menuText.setText(listItem.getOptions());

        // Return the completed view to render on screen
        return menuCustomView;
        }

}
