/*
 * Builds, without showing, the dialog telling the user that the checklist is complete; the caller
 * must show it. Its one button has a null listener, so tapping it only closes the dialog.
 */
package de.jalvaza.venenapp.fragments;

import android.app.AlertDialog;
import android.content.Context;

import de.jalvaza.venenapp.R;

/**
 * Tells the user that every item of the pre-operation checklist is done.
 */
public class ChecklistAlert {

    private Context context;

    public ChecklistAlert(Context context) {
        this.context = context;
    }

    public AlertDialog createAlert() {
        return new AlertDialog.Builder(context)
                .setTitle(R.string.checklist_alert_title)
                .setMessage(R.string.checklist_alert_message)
                .setPositiveButton(R.string.checklist_alert_button, null)
                .create();
    }
}
