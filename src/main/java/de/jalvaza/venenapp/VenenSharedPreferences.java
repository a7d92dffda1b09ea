package de.jalvaza.venenapp;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings, kept in one private preferences file.
 */
public class VenenSharedPreferences {

    static final String PREFERENCES_NAME = "venenapp";
    private static final String KEY_CHECKLIST_JSON = "checklist_json";

    private SharedPreferences preferences;

    public VenenSharedPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The checklist as the user left it, or null until one has been stored.
     */
    public String getChecklistJson() {
        return preferences.getString(KEY_CHECKLIST_JSON, null);
    }

    public void setChecklistJson(String checklistJson) {
        preferences.edit().putString(KEY_CHECKLIST_JSON, checklistJson).apply();
    }
}
