/*
 * A single-choice dialog whose choice lives in a static field: onCreateDialog resets position to 0
 * and preselects that first item, each tap on an item stores its index, and OK calls back the host
 * activity, which then reads getPosition(). Cancel calls nothing, so position keeps the last
 * tapped index. As the field is static, only one dialog's choice is held at a time.
 */
package de.jalvaza.venenapp.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import de.jalvaza.venenapp.R;

/**
 * Dialog with a titled single-choice list. Its positive button tells the host activity, which
 * reads the chosen item through getPosition().
 */
public class DialogSingleChoice extends DialogFragment {

    /**
     * The item chosen in the dialog shown last, starting at the first item.
     */
    private static int position;

    /**
     * Set in onAttach, before onCreateDialog can hand it to the OK button.
     */
    private QuestionDialogListener listener;

    public interface QuestionDialogListener {
        void onDialogPositiveClick(DialogFragment dialog);
    }

    /**
     * Title and items go into the arguments bundle, so onCreateDialog reads them from there when
     * it builds the dialog.
     */
    public static DialogSingleChoice newInstance(String title, String[] items) {
        DialogSingleChoice dialog = new DialogSingleChoice();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putStringArray("items", items);
        dialog.setArguments(args);
        return dialog;
    }

    public static int getPosition() {
        return position;
    }

    /**
     * The host activity must implement QuestionDialogListener.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement QuestionDialogListener makes this cast throw
        // ClassCastException.
        listener = (QuestionDialogListener) activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Reset on every new dialog, so a choice of index 2 in an earlier dialog does not carry
        // over; the new one starts at 0.
        position = 0;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getArguments().getString("title"));
        builder.setSingleChoiceItems(getArguments().getStringArray("items"), position, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                position = which;
            }
        });
        builder.setNegativeButton(R.string.dialog_buton_cancel, null);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The fragment itself is passed so a host showing several dialogs can tell which
                // one was confirmed.
                listener.onDialogPositiveClick(DialogSingleChoice.this);
            }
        });
        return builder.create();
    }
}
