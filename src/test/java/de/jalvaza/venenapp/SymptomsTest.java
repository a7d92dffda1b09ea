/*
 * Follows the path from the main menu's first row to the disease list, into the second disease,
 * and on to the therapies of that disease's second category, checking the heading and the three
 * therapy titles shown. It then reads the same disease from DiseasesManager directly, to check
 * that its full therapy list holds both categories' therapies, the three shown being the last
 * three of the six.
 */
package de.jalvaza.venenapp;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import de.jalvaza.venenapp.activities.DiseasesActivity;
import de.jalvaza.venenapp.activities.MainActivity;
import de.jalvaza.venenapp.activities.SymptomActivity;
import de.jalvaza.venenapp.activities.TherapiesActivity;
import de.jalvaza.venenapp.manager.DiseasesManager;
import de.jalvaza.venenapp.model.Therapies;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SymptomsTest {

    @Test
    public void aDiseasesSecondCategoryListsItsTherapies() {
        MainActivity main = Screens.start(MainActivity.class);
        Screens.tapRow(main, R.id.mainOptionsListView, 0);
        DiseasesActivity diseases = Screens.follow(main, DiseasesActivity.class);

        // Row 0 is the header image, so the second disease is row 2.
        Screens.tapRow(diseases, R.id.symptomsOptionsListView, 2);
        SymptomActivity symptom = Screens.follow(diseases, SymptomActivity.class);
        ListView categories = symptom.findViewById(R.id.list_therapy_category);
        // Position 0 of the category list is a header that carries the disease name and the
        // therapy text.
        View header = categories.getAdapter().getView(0, null, categories);
        assertEquals("Krampfadern (Varizen)", ((TextView) header.findViewById(R.id.symptom_name)).getText().toString());
        assertEquals(View.VISIBLE, header.findViewById(R.id.therapy_text).getVisibility());

        // Position 0 is the header, so position 2 is the second category.
        Screens.tapRow(symptom, R.id.list_therapy_category, 2);
        TherapiesActivity therapies = Screens.follow(symptom, TherapiesActivity.class);
        ListView list = therapies.findViewById(R.id.symptomsTherapyList);
        ListAdapter adapter = list.getAdapter();
        List<String> titles = new ArrayList<>();
        // Each title is read from a row the adapter builds, so every row is covered whether it is
        // on screen or not.
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(((TextView) adapter.getView(i, null, list).findViewById(R.id.therapies_title)).getText().toString());
        }
        assertEquals(Arrays.asList("Endovenöse Lasertherapie / Radiowelle", "Stripping-Operation", "Miniphlebektomie"), titles);

        // The symptom's therapies are those of both its categories.
        List<String> allTitles = new ArrayList<>();
        // get(1) is the second disease, the one that position 2 opened above, because the disease
        // list counts its header image.
        for (Therapies therapy : DiseasesManager.getSymptomsSheet(main).getDiseases().get(1).getTherapies()) {
            allTitles.add(therapy.getTitle());
        }
        assertEquals(Arrays.asList("Medizinische Kompressionsstrümpfe", "Hochlagern und Kühlen", "Gewichtsreduktion und Bewegung",
                "Endovenöse Lasertherapie / Radiowelle", "Stripping-Operation", "Miniphlebektomie"), allTitles);
    }
}
