package de.jalvaza.venenapp.views;

import android.content.Context;
import android.widget.RadioButton;

/**
 * The radio button that EvaluationAdapter adds for each option of a selection question.
 */
public class TypefacedRadioButton extends RadioButton {

    public TypefacedRadioButton(Context context) {
        super(context);
    }
}
