/*
 * Callback interface that hands its implementer a BMI value on a positive click.
 */
package de.jalvaza.venenapp.callback;

public interface BMIListener {

    void onPositiveClick(double bmi);

}
