package de.jalvaza.venenapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.manager.DiseasesManager;
import de.jalvaza.venenapp.model.Diseases;
import de.jalvaza.venenapp.model.Symptom;
import de.jalvaza.venenapp.util.BitmapUtil;

import java.util.List;

/**
 * Lists disease names. Tapping one opens SymptomActivity with that disease's index.
 */
public class DiseasesActivity extends AppCompatActivity {

    private BitmapUtil bitmapUtil;

    /**
     * Initiate ActionBar, List and clickListener
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diseases);

        //init images
        bitmapUtil = new BitmapUtil();

        //Initialize Actionbar
        ActionBar abar = getSupportActionBar();
        abar.setDisplayShowCustomEnabled(true);
        abar.setDisplayShowTitleEnabled(false);

        //set background of abar
        abar.setBackgroundDrawable(bitmapUtil.loadBitmap(R.drawable.bar_oben2x, this, BitmapUtil.getScreenWidth(this), 0));

        //set actionbars title
        LayoutInflater inflator = LayoutInflater.from(this);
        View v = inflator.inflate(R.layout.actionbar_title_view, null);
        ((TextView) v.findViewById(R.id.title)).setText(getTitle());
        abar.setCustomView(v);


        populateListView();
        registerClickCallback();


    }

    /**
     * show List
     */
    private void populateListView() {
        // Row order follows the order of symptomsSheet.getDiseases(). The index sent on click
        // refers to that order.
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(this, R.layout.options_simple_text, R.id.item_text, getDiseases());
        ListView diseasesList = (ListView) findViewById(R.id.symptomsOptionsListView);

        ImageView headerView = (ImageView) getLayoutInflater().inflate(R.layout.list_image_header, null);
        headerView.setImageDrawable(bitmapUtil.loadBitmap(R.drawable.symtoms_header, this, BitmapUtil.getScreenWidth(this), 0));
        // The header is added as not selectable, so taps on it raise no click. Clicks arrive only
        // for real rows, at positions 1 and above.
        diseasesList.addHeaderView(headerView, null, false);
        diseasesList.setAdapter(arrayAdapter);


    }

    /**
     * activate clickListener who opens a new Activity and passes the clicked item
     */
    private void registerClickCallback() {
        ListView diseasesList = (ListView) findViewById(R.id.symptomsOptionsListView);

        diseasesList.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View viewClicked, int position, long id) {


                Intent intent = new Intent(DiseasesActivity.this, SymptomActivity.class);
                //-1 due to positioning loss of 1(HeaderView position counts too)
                position--;

                // For example, the first disease is at list position 1 and is sent as 0, matching
                // its index in the array from getDiseases().
                intent.putExtra("position", position);
                startActivity(intent);

            }
        });

    }

    /**
     * get diseases from the DiseasesManager, returns an array of their names
     */
    private String[] getDiseases() {
        //get symptoms sheet from DiseasesManager
        Diseases symptomsSheet = DiseasesManager.getSymptomsSheet(this);
        //get symptoms list from symptomsSheet
        List<Symptom> symptoms = symptomsSheet.getDiseases();

        int i = 0;

        //initialize the array with size of symptoms list
        String[] symptomsArray = new String[symptoms.size()];

        //go through all symptoms from symptoms and set their names to the symptomsArray
        for (Symptom s : symptoms) {
            symptomsArray[i] = s.getSymptom();
            i++;
        }
        // An empty disease list gives an empty array, and the list then shows only the header.
        return symptomsArray;
    }
        }
