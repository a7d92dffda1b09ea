/*
 * Lists the therapies of one therapy category of one symptom. The symptom comes from the position
 * extra, used as an index into DiseasesManager.getSymptomsSheet, and the category comes from the
 * id extra; the chosen therapies go to TherapiesAdapter. The position is stored in a static field
 * that getPosition exposes to other code.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.manager.DiseasesManager;
import de.jalvaza.venenapp.model.Diseases;
import de.jalvaza.venenapp.model.Symptom;
import de.jalvaza.venenapp.model.Therapies;
import de.jalvaza.venenapp.model.TherapyCategories;
import de.jalvaza.venenapp.model.adapter.TherapiesAdapter;
import de.jalvaza.venenapp.util.BitmapUtil;

import java.util.List;

public class TherapiesActivity extends AppCompatActivity {

    @Bind(R.id.symptomsTherapyList)
    ListView listView;
    private BitmapUtil bitmapUtil;
    private List<Therapies> therapiesList;
    /**
     * Static, so it holds the position of the most recently created instance and is shared by all
     * of them.
     */
    private static int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_therapies);
        ButterKnife.bind(this);

        bitmapUtil = new BitmapUtil();

        ActionBar abar = getSupportActionBar();
        abar.setDisplayShowCustomEnabled(true);
        abar.setDisplayShowTitleEnabled(false);
        abar.setBackgroundDrawable(bitmapUtil.loadBitmap(R.drawable.bar_oben2x, this, BitmapUtil.getScreenWidth(this), 0));

        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.actionbar_title_view, null);
        // set the title in the custom view
        ((TextView) v.findViewById(R.id.title)).setText(getTitle());
        abar.setCustomView(v);

        Intent intent = getIntent();
        position = intent.getIntExtra("position", 0);
        int id = intent.getIntExtra("id", 0);

        Diseases diseases = DiseasesManager.getSymptomsSheet(this);

        List<Symptom> symptoms = diseases.getDiseases();
        Symptom symptom = symptoms.get(position);

        // Ids map to fixed indices: id 1 takes the first category and id 2 the second. Any other
        // id, including the default 0, leaves therapiesList null on a new instance, and that null
        // is passed to the adapter.
        switch (id) {

            case 1:
                TherapyCategories therapyCategories = symptom.getTherapyCategories().get(0);
                therapiesList = therapyCategories.getTherapies();               
                break;

            case 2:
                therapyCategories = symptom.getTherapyCategories().get(1);
                therapiesList = therapyCategories.getTherapies();
                break;

            default:
                break;
        }

        TherapiesAdapter adapter = new TherapiesAdapter(this, therapiesList);
        listView.setAdapter(adapter);
    }

    /**
     * Returns the value last set in onCreate, or 0 if no instance has been created yet.
     */
    public static int getPosition() {
        return position;
    }
}
