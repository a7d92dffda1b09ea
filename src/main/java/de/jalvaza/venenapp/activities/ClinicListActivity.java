/*
 * Presents a menu of clinic-related screens under an image header and opens the screen that
 * matches the tapped row. onCreate fills clinicOptions with six labels from string resources,
 * hands that list to the inner ClinicListAdapter, adds a header image scaled to the screen width
 * and registers a click listener. The listener passes the ListView position on as the "position"
 * extra. ClinicInformationActivity relies on that value (2, 3 or 4) to pick its information set,
 * so the order of the add calls and the switch cases must stay in step.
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
import de.jalvaza.venenapp.model.listitems.ClinicItem;
import de.jalvaza.venenapp.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * List of Activities regarding the clinic
 *  - Clinic Infos
 */
public class ClinicListActivity extends AppCompatActivity {

    /**
     * Backing list for ClinicListAdapter. It is created empty in the constructor and filled in
     * onCreate before the adapter is built, and the adapter's super constructor receives this same
     * list.
     */
    private List<ClinicItem> clinicOptions;


    //loads Images from R.drawable
    private BitmapUtil bitmapUtil;


    public ClinicListActivity() {
        this.clinicOptions = new ArrayList<ClinicItem>();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clinic_list);


        //init bitmapUtil
        bitmapUtil =new BitmapUtil();

        //Initialize Actionbar
        ActionBar abar = getSupportActionBar();
        abar.setDisplayShowCustomEnabled(true);
        abar.setDisplayShowTitleEnabled(false);

        //set background of abar
        abar.setBackgroundDrawable(bitmapUtil.loadBitmap(R.drawable.bar_oben2x,this,BitmapUtil.getScreenWidth(this), 0));

       //set actionbars title
        LayoutInflater inflator = LayoutInflater.from(this);
        View v = inflator.inflate(R.layout.actionbar_title_view, null);
        ((TextView)v.findViewById(R.id.title)).setText(getTitle());
        abar.setCustomView(v);



        // Add ClinicActivities to CustomList
        clinicOptions.add(new ClinicItem(getString(R.string.Checklist)));
        // Together with the Checklist entry, these rows fix the click positions. The header takes
        // position 0, so Checklist is 1, clinicOption1 to clinicOption3 are 2 to 4, RateClinic is
        // 5 and the DVD entry is 6.
        clinicOptions.add(new ClinicItem(getString(R.string.clinicOption1)));
        clinicOptions.add(new ClinicItem(getString(R.string.clinicOption2)));
        clinicOptions.add(new ClinicItem(getString(R.string.clinicOption3)));
        clinicOptions.add(new ClinicItem(getString(R.string.RateClinic)));
        clinicOptions.add(new ClinicItem(getString(R.string.title_activity_vein_dvd)));


        ArrayAdapter<ClinicItem> adapter = new ClinicListAdapter();
        ListView clinicList = (ListView) findViewById(R.id.clinicOptionsListView);
        ImageView headerView=(ImageView) getLayoutInflater().inflate(R.layout.list_image_header, null);
        headerView.setImageDrawable(bitmapUtil.loadBitmap(R.drawable.clinic_information_header,this,BitmapUtil.getScreenWidth(this), 0));
        // addHeaderView without the selectable flag leaves the header clickable, so a tap on it
        // reaches the listener as position 0, where case 0 does nothing.
        clinicList.addHeaderView(headerView);
        clinicList.setAdapter(adapter);




        clinicList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Each branch starts a different activity but forwards the same header-inclusive
                // position as the extra; EvaluationActivity and VeinDVDActivity receive 5 and 6 as
                // well.
                switch (position){
                    case 0:

                        break;
                    case 1:
                        Intent checklist_intent =new Intent(ClinicListActivity.this,ChecklistActivity.class);
                        checklist_intent.putExtra("position",position);
                        startActivity(checklist_intent);
                        break;
                    case 2:
                        Intent medical_clinic_info=new Intent(ClinicListActivity.this,ClinicInformationActivity.class);
                        medical_clinic_info.putExtra("position",position);
                        startActivity(medical_clinic_info);
                        break;
                    case 3:
                        Intent organisation_clinic_info=new Intent(ClinicListActivity.this,ClinicInformationActivity.class);
                        organisation_clinic_info.putExtra("position",position);
                        startActivity(organisation_clinic_info);
                        break;
                    case 4:
                        Intent miscellaneous_clinic_info=new Intent(ClinicListActivity.this,ClinicInformationActivity.class);
                        miscellaneous_clinic_info.putExtra("position",position);
                        startActivity(miscellaneous_clinic_info);
                        break;
                    case 5:
                        Intent evaluation = new Intent(ClinicListActivity.this,EvaluationActivity.class);
                        evaluation.putExtra("position",position);
                        startActivity(evaluation);
                        break;
                    case 6:
                        Intent veinDVD = new Intent(ClinicListActivity.this,VeinDVDActivity.class);
                        veinDVD.putExtra("position",position);
                        startActivity(veinDVD);
                        break;

                }

            }
        });


    }


    /**
     * create list items for custom adapter
     */
    private class ClinicListAdapter extends ArrayAdapter<ClinicItem> {
        /**
         * Passing clinicOptions as the backing list makes the row count follow its size, which is
         * six after onCreate. The layout id is given to the super constructor, but getView below
         * inflates the rows itself.
         */
        public ClinicListAdapter() {
            super(ClinicListActivity.this, R.layout.options_simple_text, clinicOptions);
        }


        @Override
        public View getView(int position, View converView, ViewGroup parent) {

            //make sure the view isnt null
            View itemView = converView;
            if (itemView == null) {
                itemView = getLayoutInflater().inflate(R.layout.options_simple_text, parent, false);
            }

            // find ClinicOption to work with from position
            ClinicItem currentOption = clinicOptions.get(position);

            //Fill View
            TextView listText = (TextView) itemView.findViewById(R.id.item_text);
            listText.setText(currentOption.getClinicOptions());




            return itemView;


        }
    }


}
