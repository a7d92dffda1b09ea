/*
 * Loads the exercises from the bundled vein_gymnastic JSON asset and maps an exercise id to its
 * drawable resource. getExercises parses the asset with Gson on every call, and
 * getExerciseImageResourceById is a fixed switch table.
 */
package de.jalvaza.venenapp.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.model.JSONParser;
import de.jalvaza.venenapp.model.VeinGymnastic;

public class VeinGymnasticManager {
    public static VeinGymnastic getExercises(Context context) {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(JSONParser.loadJSONFromAsset(context, "vein_gymnastic"), VeinGymnastic.class);
    }

    /**
     * Ids 0 and 1 both give gymnastic_1, and ids 2 to 8 give the drawable with the same number.
     * Any other id returns 0, which is never a valid resource id, so callers must treat 0 as
     * meaning no image.
     */
    public static int getExerciseImageResourceById(int id) {
        int res;

        switch (id) {
            case 0:
                res = R.drawable.gymnastic_1;
                break;
            case 1:
                res = R.drawable.gymnastic_1;
                break;
            case 2:
                res = R.drawable.gymnastic_2;
                break;
            case 3:
                res = R.drawable.gymnastic_3;
                break;
            case 4:
                res = R.drawable.gymnastic_4;
                break;
            case 5:
                res = R.drawable.gymnastic_5;
                break;
            case 6:
                res = R.drawable.gymnastic_6;
                break;
            case 7:
                res = R.drawable.gymnastic_7;
                break;
            case 8:
                res = R.drawable.gymnastic_8;
                break;
            default:
                res = 0;
                break;
        }

        return res;
    }
}
