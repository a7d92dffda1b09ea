/*
 * Maps answer positions for questions 3, 4, 6 and 8 to their display strings from string-array
 * resources.
 */
package de.jalvaza.venenapp.model;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.activities.VeinTestActivity;

public class VeinTestResultText {



    /**
     * Each array is loaded once, when the class is first initialized, through
     * VeinTestActivity.getContext(); that context must be available at first use, and later calls
     * reuse the loaded arrays.
     */
    private static String[] AnswerQuestion3 = VeinTestActivity.getContext().getResources().getStringArray(R.array.AnswersQuestion3);
    private static String[] AnswerQuestion4 = VeinTestActivity.getContext().getResources().getStringArray(R.array.AnswersQuestion4);
    private static String[] AnswerQuestion6 = VeinTestActivity.getContext().getResources().getStringArray(R.array.AnswersQuestion6);
    private static String[] AnswerQuestion8 = VeinTestActivity.getContext().getResources().getStringArray(R.array.AnswersQuestion8);


    /**
     * position is an index into the resource array; a value outside its bounds throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getTextQuestion3 (int position)     {
        return AnswerQuestion3[position];
    }

    public static String getTextQuestion4 (int position)     {
        return AnswerQuestion4[position];
    }

    public static String getTextQuestion6 (int position)     {
        return AnswerQuestion6[position];
    }

    public static String getTextQuestion8 (int position)     {
        return  AnswerQuestion8[position];
    }
}
