/*
 * Menu screen that lists four vein-tip sections under an image header and starts VeinTipsActivity
 * with the tapped list position. onCreate styles the action bar, then populateMenuList fills
 * veinTipsOptions, populateListView adds the header and adapter, and registerClickCallback
 * attaches the tap handler. The adapter keeps a reference to veinTipsOptions, so the list order
 * defines which position each option gets.
 */
package de.jalvaza.venenapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.model.listitems.VeinTipsListItems;
import de.jalvaza.venenapp.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

public class VeinTipsListActivity extends AppCompatActivity{

    /**
     * Shared by reference with VeinTipsListAdapter; entry i appears at list position i+1 because
     * of the header.
     */
    private List<VeinTipsListItems> veinTipsOptions = new ArrayList<>();
    private BitmapUtil bitmapUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vein_tips_list);
        bitmapUtil = new BitmapUtil();
        //set image to actionbar
        ActionBar abar = getSupportActionBar();
        // Hides the built-in title and shows an inflated custom view with the activity title over
        // a screen-width background bitmap.
        abar.setDisplayShowCustomEnabled(true);
        abar.setDisplayShowTitleEnabled(false);
        abar.setBackgroundDrawable(bitmapUtil.loadBitmap(R.drawable.bar_oben2x, this, BitmapUtil.getScreenWidth(this), 0));
        LayoutInflater inflator = LayoutInflater.from(this);
        View v = inflator.inflate(R.layout.actionbar_title_view, null);
        TextView title = (TextView) v.findViewById(R.id.title);
        title.setText(getTitle());
        abar.setCustomView(v);

        populateMenuList();
        populateListView();
        registerClickCallback();

    }

    private void populateMenuList() {
        // Order matters: the first string becomes position 1, which VeinTipsActivity maps to its
        // section 0.
        veinTipsOptions.add(new VeinTipsListItems(getString(R.string.veintipsoption_1)));
        veinTipsOptions.add(new VeinTipsListItems(getString(R.string.veintipsoption_2)));
        veinTipsOptions.add(new VeinTipsListItems(getString(R.string.veintipsoption_3)));
        veinTipsOptions.add(new VeinTipsListItems(getString(R.string.veintipsoption_4)));
    }

    private void populateListView(){
        ArrayAdapter<VeinTipsListItems> adapter = new VeinTipsListAdapter();
        ListView veinTipsList = (ListView) findViewById(R.id.veinTipsOptionsListView);
        // This image view becomes list index 0, which shifts every option down by one.
        ImageView headerView = (ImageView) getLayoutInflater().inflate(R.layout.list_image_header, null);
        headerView.setImageDrawable(bitmapUtil.loadBitmap(R.drawable.vein_tips_header, this, BitmapUtil.getScreenWidth(this),0));
        // Without a view with this id nothing is attached, and registerClickCallback checks the
        // same way.
        if(veinTipsList != null){
            veinTipsList.addHeaderView(headerView);
            veinTipsList.setAdapter(adapter);
        }
    }

    private void registerClickCallback(){
        ListView veinTipsList = (ListView) findViewById(R.id.veinTipsOptionsListView);
        if(veinTipsList != null){
            veinTipsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions count the header as 0, so cases 1 to 4 match the four options and
                    // a header tap falls through. Each case passes the raw position, which
                    // VeinTipsActivity decrements.
                    switch (position){
                        case 1:
                            Intent intentViewTips = new Intent(VeinTipsListActivity.this, VeinTipsActivity.class);
                            intentViewTips.putExtra("position",position);
                            startActivity(intentViewTips);
                            break;
                        case 2:
                            intentViewTips = new Intent(VeinTipsListActivity.this, VeinTipsActivity.class);
                            intentViewTips.putExtra("position",position);
                            startActivity(intentViewTips);
                            break;
                        case 3:
                            intentViewTips = new Intent(VeinTipsListActivity.this, VeinTipsActivity.class);
                            intentViewTips.putExtra("position",position);
                            startActivity(intentViewTips);
                            break;
                        case 4:
                            intentViewTips = new Intent(VeinTipsListActivity.this, VeinTipsActivity.class);
                            intentViewTips.putExtra("position",position);
                            startActivity(intentViewTips);
                            break;
                    }
                }
            });
        }
    }

    /**
     * Renders each option's text into an options_simple_text row.
     */
    private class VeinTipsListAdapter extends ArrayAdapter<VeinTipsListItems>{
        public VeinTipsListAdapter() {
            super(VeinTipsListActivity.this, R.layout.options_simple_text, veinTipsOptions);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View itemView = convertView;
            // A recycled row is reused as is; only a null convertView triggers a new inflation.
            if (itemView == null){
                itemView = getLayoutInflater().inflate(R.layout.options_simple_text, parent, false);
            }

            //Find the option to work with
            VeinTipsListItems currentOption = veinTipsOptions.get(position);

            //Fill the view
            TextView listText = (TextView) itemView.findViewById(R.id.item_text);
            listText.setText(currentOption.getVeinTipsOptions());

            return itemView;
        }
    }
}
