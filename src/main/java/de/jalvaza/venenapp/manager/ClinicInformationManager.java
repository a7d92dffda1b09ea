/*
 * Loads one of three bundled JSON assets (medical, organisation or miscellaneous information) and
 * parses it with Gson into a ClinicInformation. Each call reads and parses the asset again;
 * nothing is cached.
 */
package de.jalvaza.venenapp.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.jalvaza.venenapp.model.ClinicInformation;
import de.jalvaza.venenapp.model.JSONParser;

public class ClinicInformationManager {
    /**
     * All three getters parse into the same type, so the three assets need the same JSON shape.
     */
    public static ClinicInformation getMedicalInfo(Context context) {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(JSONParser.loadJSONFromAsset(context, "medical_info"), ClinicInformation.class);
    }

    public static ClinicInformation getOrganisationInfo(Context context) {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(JSONParser.loadJSONFromAsset(context, "organisation_info"), ClinicInformation.class);
    }

    public static ClinicInformation getMiscellaneousInfo(Context context) {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(JSONParser.loadJSONFromAsset(context, "miscellaneous_info"), ClinicInformation.class);
    }
}
