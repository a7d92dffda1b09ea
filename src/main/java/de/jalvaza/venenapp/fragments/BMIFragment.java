/*
 * Asks for height and weight in a dialog, computes the rounded body mass index and passes it to
 * the host activity through BMIListener. onAttach stores the activity as the listener, so the
 * listener is set before the dialog exists. onCreateDialog builds an AlertDialog whose calculate
 * button validates both fields before calling onPositiveClick.
 */
package de.jalvaza.venenapp.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.callback.BMIListener;

public class BMIFragment extends DialogFragment {
    /**
     * Values from the most recent calculate click, written and read only inside that click
     * handler.
     */
    private double height;
    private double weight;
    private double resultBMI;
    private String heightToString;
    private String weightToString;

    private BMIListener listener;

    /**
     * Matches one or more ASCII digits only, so decimals, signs, spaces and the empty string are
     * all rejected before any parsing.
     */
    private String NUMERICAL_PATTERN = "^[0-9]+$";

    public static BMIFragment newInstance(String title) {
        BMIFragment fragment = new BMIFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails at attach time if the activity cannot receive the result, instead of failing later
        // on a click.
        try {
            listener = (BMIListener) activity;
        } catch (ClassCastException exception) {
            throw new ClassCastException(activity.toString() + " must implement BMIListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final View view = getActivity().getLayoutInflater().inflate(R.layout.fragment_bmi_view, null);
        final EditText editHeight = (EditText) view.findViewById(R.id.fragment_bmi_edit_height);
        final EditText editWeight = (EditText) view.findViewById(R.id.fragment_bmi_edit_weight);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        builder.setNegativeButton(R.string.dialog_buton_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Calls the fragment's dismiss so the DialogFragment is removed together with its
                // dialog.
                dismiss();
            }
        });
        builder.setPositiveButton(R.string.dialog_button_calculate, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                heightToString = editHeight.getText().toString();
                weightToString = editWeight.getText().toString();

                // Both fields must be non-empty; after that height is checked before weight, so
                // each click shows at most one toast.
                if ((heightToString != null) && !heightToString.isEmpty() && (weightToString != null) && !weightToString.isEmpty()) {
                    if (!heightToString.matches(NUMERICAL_PATTERN)) {
                        Toast.makeText(getActivity(), R.string.fragment_bmi_toastHeight, Toast.LENGTH_LONG).show();
                    } else if (!weightToString.matches(NUMERICAL_PATTERN)) {
                        Toast.makeText(getActivity(), R.string.fragment_bmi_toastWeight, Toast.LENGTH_LONG).show();
                    } else {
                        // Height is divided by 100 before squaring. Example: 180 and 81 give 1.8,
                        // then 81 / 3.24 = 25.0, and the long from Math.round becomes 25.0 again
                        // when stored in the double.
                        height = Double.parseDouble(editHeight.getText().toString()) / 100;
                        weight = Double.parseDouble(editWeight.getText().toString());
                        resultBMI = Math.round(weight / (height * height));
                        listener.onPositiveClick(resultBMI);
                        dialog.dismiss();
                    }
                } else {
                    Toast.makeText(getActivity(), R.string.fragment_bmi_insertValidValue, Toast.LENGTH_LONG).show();
                }
            }
        });
        return builder.create();
    }
}
