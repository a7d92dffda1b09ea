/*
 * Shows one symptom: a header that cannot be selected, with the symptom's image, name, description
 * and therapy text, followed by a list of its therapy category titles. The symptom is chosen by
 * the position extra, used as an index into the list from DiseasesManager.getSymptomsSheet.
 * onCreate fills two parallel arrays, titles for the ArrayAdapter and category objects for click
 * handling, adds the header through setHeader and then sets the adapter. A tap starts
 * TherapiesActivity with the category id and the same symptom position.
 */
package de.jalvaza.venenapp.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.manager.DiseasesManager;
import de.jalvaza.venenapp.model.Diseases;
import de.jalvaza.venenapp.model.Symptom;
import de.jalvaza.venenapp.model.TherapyCategories;
import de.jalvaza.venenapp.util.BitmapUtil;

import java.util.List;

public class SymptomActivity extends AppCompatActivity {

    @Bind(R.id.list_therapy_category)
    ListView listView;

    /**
     * Drawable id resolved from the symptom's image name in onCreate; getSymptomImage reads it, so
     * it must be set before setHeader runs.
     */
    private int resourceId;
    private Drawable drawable;
    private int listPosition;
    private BitmapUtil bitmapUtil;
    private Symptom symptom;
    private TherapyCategories[] therapyCategories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_symptom);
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
        // A missing extra falls back to the first symptom; a position at or beyond the list size
        // makes symptoms.get throw.
        listPosition = intent.getIntExtra("position", 0);

        Diseases diseases = DiseasesManager.getSymptomsSheet(this);

        List<Symptom> symptoms = diseases.getDiseases();

        symptom = symptoms.get(listPosition);
        String imageName = symptom.getImageResource();

        // getIdentifier returns 0 when no drawable has that name.
        resourceId = getResources().getIdentifier(imageName, "drawable", getPackageName());

        List<TherapyCategories> therapyCategoriesList = symptom.getTherapyCategories();
        // Index i in both arrays refers to the same category, so the title shown in row i maps
        // back to therapyCategories[i] on click.
        String[] categories = new String[therapyCategoriesList.size()];
        therapyCategories = new TherapyCategories[therapyCategoriesList.size()];
        for (int i = 0; i < therapyCategoriesList.size(); i++) {
            therapyCategories[i] = therapyCategoriesList.get(i);

            categories[i] = therapyCategories[i].getTitle();
        }

        ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.list_therapy_category, R.id.text_therapy_category, categories);

        // setHeader reads symptom and resourceId, and it must run before setAdapter so the header
        // is in place first.
        setHeader();
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SymptomActivity.this, TherapiesActivity.class);
                // position -1 because of header view
                intent.putExtra("id", therapyCategories[position - 1].getId());
                // Passing the symptom position on lets TherapiesActivity look up the same symptom
                // again.
                intent.putExtra("position", listPosition);
                startActivity(intent);
            }
        });
    }

    private void setHeader() {
        View headerView = getLayoutInflater().inflate(R.layout.list_headerview_symptom, null);

        ImageView symptomImage = (ImageView) headerView.findViewById(R.id.symptom_image);
        symptomImage.setImageDrawable(getSymptomImage());

        TextView symptomName = (TextView) headerView.findViewById(R.id.symptom_name);
        symptomName.setText(symptom.getSymptom());

        TextView symptomDescription = (TextView) headerView.findViewById(R.id.symptom_description);
        symptomDescription.setText(symptom.getDescription());

        TextView therapyTitle = (TextView) headerView.findViewById(R.id.therapy_title);
        therapyTitle.setText(symptom.getTherapyTitle());

        TextView therapyText = (TextView) headerView.findViewById(R.id.therapy_text);
        // The text view is changed only when the sub text is non-empty, and the text is rendered
        // as HTML; a null sub text would throw here.
        if (!symptom.getTherapySubText().isEmpty()) {
            therapyText.setVisibility(View.VISIBLE);
            therapyText.setText(Html.fromHtml(symptom.getTherapySubText()));
        }


        // The header is added as not selectable, so taps on it never reach the click listener and
        // position minus one stays at 0 or above.
        listView.addHeaderView(headerView, null, false);
    }

    /**
     * Loads the image for resourceId at screen width, keeps it in the drawable field as well and
     * returns it.
     */
    public Drawable getSymptomImage() {
        drawable = bitmapUtil.loadBitmap(resourceId, this, BitmapUtil.getScreenWidth(this), 0);
        return drawable;
    }
}
