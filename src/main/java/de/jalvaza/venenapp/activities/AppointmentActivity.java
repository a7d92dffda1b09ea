/*
 * Shows the appointment slots parsed from the bundled "appointments" JSON asset and opens the
 * booking dialog for the tapped slot. onCreate first dresses the action bar with a background
 * scaled to the screen width and a custom title view. It then parses the asset with Gson into the
 * appointments field, which both the adapter and the click listener read, so a list position
 * indexes that same list.
 */
package de.jalvaza.venenapp.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.fragments.AppointmentBookingDialogFragment;
import de.jalvaza.venenapp.model.Appointment;
import de.jalvaza.venenapp.model.JSONParser;
import de.jalvaza.venenapp.model.adapter.AppointmentAdapter;
import de.jalvaza.venenapp.util.BitmapUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Lists the clinic's appointment slots from the bundled "appointments" asset. Tapping one opens
 * the booking dialog for it.
 */
public class AppointmentActivity extends AppCompatActivity {

    private BitmapUtil bitmapUtil;
    private List<Appointment> appointments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment);

        bitmapUtil = new BitmapUtil();

        ActionBar abar = getSupportActionBar();
        abar.setDisplayShowCustomEnabled(true);
        abar.setDisplayShowTitleEnabled(false);
        // A height of 0 leaves only the screen width bounding the sampling, so the bar image is
        // decoded at the smallest power-of-two reduction that is still at least as wide as the
        // screen.
        abar.setBackgroundDrawable(bitmapUtil.loadBitmap(R.drawable.bar_oben2x, this, BitmapUtil.getScreenWidth(this), 0));

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent because setCustomView below attaches it to the action bar.
        View v = inflater.inflate(R.layout.actionbar_title_view, null);
        // set the title in the custom view
        ((TextView) v.findViewById(R.id.title)).setText(getTitle());
        abar.setCustomView(v);

        Gson gson = new GsonBuilder().create();
        // Arrays.asList wraps the parsed array in a fixed-size list, in the asset's order, which
        // is the order the rows are shown in.
        appointments = Arrays.asList(gson.fromJson(JSONParser.loadJSONFromAsset(this, "appointments"), Appointment[].class));

        ListView listView = (ListView) findViewById(R.id.appointment_list);
        listView.setAdapter(new AppointmentAdapter(this, appointments));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The dialog is tagged with its class name; AppointmentTest finds it through the
                // fragment manager by exactly this tag.
                AppointmentBookingDialogFragment.newInstance(appointments.get(position))
                        .show(getFragmentManager(), AppointmentBookingDialogFragment.class.getName());
            }
        });
    }
}
