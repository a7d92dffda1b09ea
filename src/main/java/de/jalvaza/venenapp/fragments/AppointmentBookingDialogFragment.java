/*
 * Shows the time, date, place and note of one appointment slot in a full-width dialog without a
 * title bar, and lets the user book that slot. newInstance packs the slot into the fragment
 * arguments and onCreate reads them back into fields. onCreateView then binds the views through
 * ButterKnife and fills them. The two gender checkboxes are kept from both being checked by
 * onCheckedChanged. bookAppointment reads the checkboxes, builds the booking and hands the network
 * call to SendTask, whose callback decides whether the dialog and its activity close.
 */
package de.jalvaza.venenapp.fragments;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.UserIDManager;
import de.jalvaza.venenapp.communication.NetworkService;
import de.jalvaza.venenapp.communication.SendTask;
import de.jalvaza.venenapp.communication.vo.VOAppointmentBooking;
import de.jalvaza.venenapp.model.Appointment;
import de.jalvaza.venenapp.util.DateTimeUtil;

import retrofit2.Call;

public class AppointmentBookingDialogFragment extends DialogFragment implements CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.text_time)
    TextView textTime;

    @Bind(R.id.text_date)
    TextView textDate;

    @Bind(R.id.text_location)
    TextView textLocation;

    @Bind(R.id.text_annotation)
    TextView textAnnotation;

    @Bind(R.id.button_book)
    Button buttonBook;

    @Bind(R.id.checkbox_female)
    CheckBox checkboxFemale;

    @Bind(R.id.checkbox_male)
    CheckBox checkboxMale;

    /**
     * Slot data read from the arguments in onCreate and used both for the displayed texts and for
     * the booking request.
     */
    private Long startTime;
    private Long endTime;
    private String location;
    private String annotation;

    /**
     * The slot goes into the arguments bundle rather than straight into fields, so the values
     * survive when the system recreates the fragment and onCreate runs again.
     */
    public static AppointmentBookingDialogFragment newInstance(Appointment appointment) {
        AppointmentBookingDialogFragment fragment = new AppointmentBookingDialogFragment();
        Bundle args = new Bundle();

        args.putLong("startTime", appointment.getStartTime());
        args.putLong("endTime", appointment.getEndTime());
        args.putString("location", appointment.getLocation());
        args.putString("annotation", appointment.getAnnotation());

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();

        // Expects the keys written by newInstance; getLong returns 0 for a key that is absent.
        startTime = args.getLong("startTime");
        endTime = args.getLong("endTime");
        location = args.getString("location");
        annotation = args.getString("annotation");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_appointment_booking, container, false);
        // Binding has to come first: the view fields are null until ButterKnife fills them.
        ButterKnife.bind(this, view);

        textDate.setText(DateTimeUtil.getDate(startTime));
        textTime.setText(getTimeString(startTime, endTime));
        textLocation.setText(location);
        textAnnotation.setText(annotation);

        // Both boxes report to this fragment so onCheckedChanged can uncheck the other one.
        checkboxFemale.setOnCheckedChangeListener(this);
        checkboxMale.setOnCheckedChangeListener(this);

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar. The feature has to be requested before the dialog's content view
        // is set, which is why this happens while the dialog is created rather than in
        // onCreateView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Joins both formatted times with a dash and appends the text_timepiece string, giving
     * "<start> - <end> <suffix>"; the time format itself comes from DateTimeUtil.getTime.
     */
    private String getTimeString(Long startTime, Long endTime) {
        return String.format("%s - %s %s", DateTimeUtil.getTime(startTime), DateTimeUtil.getTime(endTime),
                getActivity().getString(R.string.text_timepiece));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog is null when the fragment is not shown as a dialog. Otherwise the window is
        // stretched to the full width while its height follows the content.
        if (dialog != null) {
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
        }
    }

    /**
     * Sends the booking of this slot with the chosen gender to the clinic's server. On success the
     * dialog and its screen close; on failure a toast says so and the dialog stays.
     */
    @OnClick(R.id.button_book)
    public void bookAppointment() {
        // Female is preferred if both boxes are checked, which onCheckedChanged prevents; with
        // neither checked the booking is sent with a null gender.
        String gender = checkboxFemale.isChecked() ? "female" : checkboxMale.isChecked() ? "male" : null;
        VOAppointmentBooking booking = new VOAppointmentBooking(startTime, endTime, location, gender,
                UserIDManager.getID(getActivity()));
        // A new NetworkService is built for each booking. The call is only created here, not
        // executed; it is passed to SendTask along with the activity.
        Call<Void> call = new NetworkService(getActivity().getApplication()).getAppointmentApi().bookAppointment(booking);
        new SendTask(getActivity(), call) {
            @Override
            protected void onSent(boolean success) {
                if (!success) {
                    Toast.makeText(getActivity(), R.string.text_toast_appointment_failed, Toast.LENGTH_LONG).show();
                    return;
                }
                dismiss();
                Toast.makeText(getActivity(), getString(R.string.text_toast_appointment_success), Toast.LENGTH_LONG)
                        .show();
                getActivity().finish();
            }
        }.execute();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking happens only when a box becomes checked. Ticking female while male is checked
        // calls checkboxMale.setChecked(false), which runs this method again with isChecked false
        // and does nothing more. Unticking a box leaves the other one alone, so both may end up
        // empty.
        switch (buttonView.getId()) {
            case R.id.checkbox_female:
                if (isChecked)
                    checkboxMale.setChecked(!isChecked);
                break;
            case R.id.checkbox_male:
                if (isChecked)
                    checkboxFemale.setChecked(!isChecked);
                break;
        }
    }
}
