/*
 * Shows one of three clinic information lists, chosen by the "position" extra that
 * ClinicListActivity sends. onCreate loads a scaled action bar background through BitmapUtil and
 * puts the activity title into a custom action bar view. It then takes the ClinicInformation from
 * ClinicInformationManager that matches the position and wraps its getClinicInfo() items in a
 * ClinicInformationAdapter for the list.
 */
package de.jalvaza.venenapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.manager.ClinicInformationManager;
import de.jalvaza.venenapp.model.ClinicInformation;
import de.jalvaza.venenapp.model.adapter.ClinicInformationAdapter;
import de.jalvaza.venenapp.util.BitmapUtil;

public class ClinicInformationActivity extends AppCompatActivity {

        private ClinicInformationAdapter clinicInformationAdapter;
        private ClinicInformation clinicInformation;

    private BitmapUtil bitmapUtil;


    @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_clinic_information);

            //init images
            bitmapUtil =new BitmapUtil();

            //Initialize Actionbar
            ActionBar abar = getSupportActionBar();
            abar.setDisplayShowCustomEnabled(true);
            abar.setDisplayShowTitleEnabled(false);

            //set background of abar
            abar.setBackgroundDrawable(bitmapUtil.loadBitmap(R.drawable.bar_oben2x,this, BitmapUtil.getScreenWidth(this), 0));

            LayoutInflater inflator = LayoutInflater.from(this);
            // Inflated without a parent; setCustomView then places it in the action bar, and
            // setDisplayShowTitleEnabled(false) keeps the built-in title from showing next to it.
            View v = inflator.inflate(R.layout.actionbar_title_view, null);
            ((TextView)v.findViewById(R.id.title)).setText(getTitle());
            abar.setCustomView(v);

            Intent intent = getIntent();
            int position = intent.getIntExtra("position",0);


            ListView clinicList;
            clinicList = (ListView) findViewById(R.id.clinicInfoList);

            // Positions 2, 3 and 4 match the medical, organisation and miscellaneous rows in
            // ClinicListActivity that start this screen. Any other value, including the default 0
            // when the extra is missing, matches no case, so clinicInformationAdapter stays null
            // and setAdapter receives null.
            switch (position) {
                case 2:
                    clinicInformation= ClinicInformationManager.getMedicalInfo(this);
                    clinicInformationAdapter = new ClinicInformationAdapter(this, clinicInformation.getClinicInfo());

                    break;
                case 3:

                    clinicInformation= ClinicInformationManager.getOrganisationInfo(this);
                    clinicInformationAdapter = new ClinicInformationAdapter(this, clinicInformation.getClinicInfo());

                    break;
                case 4:

                    clinicInformation= ClinicInformationManager.getMiscellaneousInfo(this);
                    clinicInformationAdapter = new ClinicInformationAdapter(this, clinicInformation.getClinicInfo());

                    break;
            }
            clinicList.setAdapter(clinicInformationAdapter);


        }










    }
