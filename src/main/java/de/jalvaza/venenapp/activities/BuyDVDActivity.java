/*
 * Collects a name and postal address with an email, refuses to send while any of the five fields
 * is blank, and posts them as a VOVeinDVDOrder through SendTask. onCreate binds the fields and the
 * send button, and sendOrder does the check, trims the values and builds the Retrofit call. The
 * SendTask subclass then decides on the result: on success it toasts and closes the screen,
 * otherwise it toasts the failure and stays, so what was typed remains for another try.
 */
package de.jalvaza.venenapp.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.communication.NetworkService;
import de.jalvaza.venenapp.communication.SendTask;
import de.jalvaza.venenapp.communication.vo.VOVeinDVDOrder;
import de.jalvaza.venenapp.util.BitmapUtil;

/**
 * Order form for the vein DVD. Every field is required; the order is posted to the clinic's
 * server, and the screen closes once it is accepted.
 */
public class BuyDVDActivity extends AppCompatActivity {

    private BitmapUtil bitmapUtil;
    private EditText editName;
    private EditText editStreet;
    private EditText editPostalCode;
    private EditText editCity;
    private EditText editEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_dvd);

        bitmapUtil = new BitmapUtil();

        ActionBar abar = getSupportActionBar();
        abar.setDisplayShowCustomEnabled(true);
        abar.setDisplayShowTitleEnabled(false);
        abar.setBackgroundDrawable(bitmapUtil.loadBitmap(R.drawable.bar_oben2x, this, BitmapUtil.getScreenWidth(this), 0));

        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.actionbar_title_view, null);
        // set the title in the custom view
        ((TextView) v.findViewById(R.id.title)).setText(getTitle());
        abar.setCustomView(v);

        editName = (EditText) findViewById(R.id.edit_name);
        editStreet = (EditText) findViewById(R.id.edit_street);
        editPostalCode = (EditText) findViewById(R.id.edit_postal_code);
        editCity = (EditText) findViewById(R.id.edit_city);
        editEmail = (EditText) findViewById(R.id.edit_email);

        findViewById(R.id.button_send_order).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendOrder();
            }
        });
    }

    private void sendOrder() {
        // Checking stops at the first blank field and shows one shared toast, so the user is not
        // told which field is missing.
        EditText[] fields = {editName, editStreet, editPostalCode, editCity, editEmail};
        for (EditText field : fields) {
            // Trimming first means a field holding only spaces counts as blank.
            if (field.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, R.string.text_dvd_missing_field, Toast.LENGTH_LONG).show();
                return;
            }
        }
        // text() trims again, so the order carries no surrounding whitespace; " Berlin " is sent
        // as "Berlin".
        VOVeinDVDOrder order = new VOVeinDVDOrder(text(editName), text(editStreet), text(editPostalCode),
                text(editCity), text(editEmail));
        // The call is only built here; SendTask executes it off the UI thread and then runs onSent
        // back on the UI thread, so the toasts and finish() below can touch the activity.
        new SendTask(this, new NetworkService(getApplication()).getOrderDVDApi().orderDVD(order)) {
            @Override
            protected void onSent(boolean success) {
                if (success) {
                    Toast.makeText(BuyDVDActivity.this, R.string.text_dvd_order_success, Toast.LENGTH_LONG).show();
                    // Only a 2xx answer closes the screen; a failed send leaves the form filled
                    // in.
                    finish();
                } else {
                    Toast.makeText(BuyDVDActivity.this, R.string.text_dvd_order_failed, Toast.LENGTH_LONG).show();
                }
            }
        }.execute();
    }

    /**
     * Shared by the blank check's rule and the order values, so both see the same trimmed text.
     */
    private static String text(EditText field) {
        return field.getText().toString().trim();
    }
}
