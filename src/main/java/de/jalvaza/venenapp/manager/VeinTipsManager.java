/*
 * Parses one of three bundled tip collections (daily, miscellaneous or office) from its JSON asset
 * into a VeinTips object with Gson. Each getter reads its asset again on every call.
 */
package de.jalvaza.venenapp.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.jalvaza.venenapp.model.JSONParser;
import de.jalvaza.venenapp.model.VeinTips;

public class VeinTipsManager {
    /**
     * All three assets are parsed into VeinTips, so they need the same JSON structure.
     */
    public static VeinTips getDailyTips(Context context) {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(JSONParser.loadJSONFromAsset(context, "daily_tips"), VeinTips.class);
    }

    public static VeinTips getMiscellaneousTips(Context context) {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(JSONParser.loadJSONFromAsset(context, "miscellaneous_tips"), VeinTips.class);
    }

    public static VeinTips getOfficeTips(Context context) {
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(JSONParser.loadJSONFromAsset(context, "office_tips"), VeinTips.class);
    }
}
