/*
 * Reads the bundled symptoms_sheet JSON asset and parses it with Gson into a Diseases object,
 * again on every call.
 */
package de.jalvaza.venenapp.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.jalvaza.venenapp.model.Diseases;
import de.jalvaza.venenapp.model.JSONParser;

public class DiseasesManager {
    public static Diseases getSymptomsSheet(Context context) {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(JSONParser.loadJSONFromAsset(context, "symptoms_sheet"), Diseases.class);
    }
}
