/*
 * Loads the evaluation questionnaire from the bundled evaluation_sheet asset and flattens it into
 * adapter rows. Each category becomes a title row of type 5, followed by one row of type 6 for
 * each question. These numbers are distinct from the 0 to 2 used for checklist rows.
 */
package de.jalvaza.venenapp.manager;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.jalvaza.venenapp.model.EvaluationCategory;
import de.jalvaza.venenapp.model.EvaluationQuestion;
import de.jalvaza.venenapp.model.EvaluationSheet;
import de.jalvaza.venenapp.model.JSONParser;
import de.jalvaza.venenapp.model.listitems.CustomAdapterItem;

import java.util.ArrayList;
import java.util.List;

public class EvaluationManager {
    public static EvaluationSheet getEvaluationSheet(Context context){
        Gson gson = new GsonBuilder().create();
        return gson.fromJson(JSONParser.loadJSONFromAsset(context, "evaluation_sheet"), EvaluationSheet.class);
    }

    public static List<CustomAdapterItem> getEvaluationAdapterItems(Context context){
        // The sheet is parsed again on every call. A category row holds only the title string, not
        // the category object, so type-5 rows carry a String while type-6 rows carry an
        // EvaluationQuestion.
        EvaluationSheet sheet = EvaluationManager.getEvaluationSheet(context);
        List<CustomAdapterItem> adapterItems = new ArrayList<>();
        for (EvaluationCategory category : sheet.getCategoryList()){
            // type 5 == evaluation category
            adapterItems.add(new CustomAdapterItem(category.getTitle(), 5));
            for(EvaluationQuestion question : category.getQuestionList()){

                // type 6 == evaluation question
                adapterItems.add(new CustomAdapterItem(question, 6));
            }
        }

        return adapterItems;
    }
}
