package de.jalvaza.venenapp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Identifies this installation towards the server with a random UUID, made on first use and kept
 * in the preferences from then on.
 */
public class UserIDManager {

    private static final String KEY_USER_ID = "user_id";

    public static String getID(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(VenenSharedPreferences.PREFERENCES_NAME, Context.MODE_PRIVATE);
        String id = preferences.getString(KEY_USER_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_USER_ID, id).apply();
        }
        return id;
    }
}
