/*
 * Converts the checklist between a stored Checklist object and the flat, typed row list that an
 * adapter shows. getChecklist reads the JSON saved in VenenSharedPreferences, falling back to the
 * bundled checklist asset. It flattens each category into a header row (type 0), its item rows
 * (type 1) and its hint rows (type 2). storeChecklist folds such a flat list back into categories
 * and saves the result as JSON. That saved copy then takes the asset's place on every later read.
 */
package de.jalvaza.venenapp.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.jalvaza.venenapp.VenenSharedPreferences;
import de.jalvaza.venenapp.model.Checklist;
import de.jalvaza.venenapp.model.ChecklistCategory;
import de.jalvaza.venenapp.model.ChecklistHint;
import de.jalvaza.venenapp.model.ChecklistItem;
import de.jalvaza.venenapp.model.JSONParser;
import de.jalvaza.venenapp.model.listitems.CustomAdapterItem;

import java.util.ArrayList;
import java.util.List;

public class ChecklistManager {
    public static List<CustomAdapterItem> getChecklist(Context context) {
        VenenSharedPreferences preferences = new VenenSharedPreferences(context);
        String customChecklist = preferences.getChecklistJson();
        Checklist checklist;
        // A null value means nothing has been saved yet; once a checklist is stored, the asset is
        // no longer read.
        if (customChecklist != null) {
            Gson gson = new Gson();
            checklist = gson.fromJson(customChecklist, Checklist.class);
        } else {
            Gson gson = new GsonBuilder().create();
            checklist = gson.fromJson(JSONParser.loadJSONFromAsset(context, "checklist"), Checklist.class);
        }
        List<CustomAdapterItem> checklistAdapterItems = new ArrayList<>();

        // Each header is followed directly by its own items and then its hints; storeChecklist
        // depends on this order to regroup the rows. Hints may be absent, but the item list is
        // iterated without a null check.
        for (ChecklistCategory category : checklist.getCategories()) {
            checklistAdapterItems.add(new CustomAdapterItem(category, 0));
            for (ChecklistItem checklistItem : category.getChecklistItems()) {
                checklistAdapterItems.add(new CustomAdapterItem(checklistItem, 1));
            }
            if (category.getHints() != null) {
                for (ChecklistHint hint : category.getHints()) {
                    checklistAdapterItems.add(new CustomAdapterItem(hint, 2));
                }
            }
        }
        return checklistAdapterItems;
    }

    /**
     * Expects the list to begin with a type-0 header, as produced by getChecklist; i only advances
     * inside the header branch.
     */
    public static void storeChecklist(List<CustomAdapterItem> items, Context context) {
        VenenSharedPreferences preferences = new VenenSharedPreferences(context);
        Checklist checklist = new Checklist();

        ArrayList<ChecklistCategory> categories = new ArrayList<>();

        int i = 0;
        while (i < items.size()) {
            if (items.get(i).getType() == 0) {
                ChecklistCategory itemCategory = (ChecklistCategory) items.get(i).getListItem();
                // The new category copies only the title from the header row; its items and hints
                // are taken from the rows that follow it.
                ChecklistCategory category = new ChecklistCategory();
                ArrayList<ChecklistItem> itemList = new ArrayList<>();
                ArrayList<ChecklistHint> hintList = new ArrayList<>();
                category.setTitle(itemCategory.getTitle());
                i++;
                // collect the entries up to the next category
                for (; i < items.size() && items.get(i).getType() != 0; i++) {
                    if (items.get(i).getType() == 1) {
                        itemList.add((ChecklistItem) items.get(i).getListItem());
                    }
                    if (items.get(i).getType() == 2) {
                        hintList.add((ChecklistHint) items.get(i).getListItem());
                    }
                }
                category.setChecklistItems(itemList);
                // Hints are always saved as a list, empty when a category has none, which
                // getChecklist's null check also accepts.
                category.setHints(hintList);
                categories.add(category);
            }
        }
        checklist.setCategories(categories);
        Gson gson = new Gson();
        String checklistJson = gson.toJson(checklist);
        preferences.setChecklistJson(checklistJson);
    }
}
