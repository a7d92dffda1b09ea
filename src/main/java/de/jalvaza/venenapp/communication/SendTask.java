/*
 * Runs one Retrofit call as an AsyncTask. onPreExecute shows an indeterminate progress dialog on
 * the UI thread, doInBackground executes the call synchronously, and onPostExecute closes the
 * dialog and passes the outcome to the subclass's onSent.
 */
package de.jalvaza.venenapp.communication;

import android.app.Activity;
import android.os.AsyncTask;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;

import de.jalvaza.venenapp.R;

import java.io.IOException;

import retrofit2.Call;

/**
 * Sends one POST on a background thread behind a progress dialog, then hands onSent whether the
 * server answered with a 2xx status.
 */
public abstract class SendTask extends AsyncTask<Void, Void, Boolean> {

    private Activity activity;
    private Call<Void> call;
    private MaterialDialog progressDialog;

    public SendTask(Activity activity, Call<Void> call) {
        this.activity = activity;
        this.call = call;
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new MaterialDialog.Builder(activity)
                .title(R.string.order_dialog_title)
                .content(R.string.text_progress_dialog_please_wait)
                .progress(true, 0)
                .build();
        progressDialog.show();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            // isSuccessful is true for statuses 200 to 299, such as the 204 in AppointmentTest; a
            // 4xx or 5xx answer gives false without an exception.
            return call.execute().isSuccessful();
        } catch (IOException e) {
            // String.valueOf turns a null exception message into "null" for the log.
            Log.d(SendTask.class.getName(), String.valueOf(e.getMessage()));
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        // Dismissed only while still showing.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        onSent(success);
    }

    /**
     * Called on the UI thread with false for both a non-2xx answer and a network failure, so
     * subclasses cannot tell the two apart.
     */
    protected abstract void onSent(boolean success);
}
