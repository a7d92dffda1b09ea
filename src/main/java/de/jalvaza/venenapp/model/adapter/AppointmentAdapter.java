/*
 * Shows appointments in a list, one row per Appointment with date, time range, location and
 * annotation. getView inflates listitem_appointment only when no recycled row is offered, keeps an
 * AppointmentViewHolder in the row's tag, and refills that holder's text views for each position.
 */
package de.jalvaza.venenapp.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.model.Appointment;
import de.jalvaza.venenapp.util.DateTimeUtil;

import java.util.List;

public class AppointmentAdapter extends ArrayAdapter<Appointment> {

  public AppointmentAdapter(Context context, List<Appointment> appointmentList) {
    // getView inflates its own layout, so the resource id passed here is not used for list rows.
    super(context, -1, appointmentList);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);

    Appointment appointment = getItem(position);

    AppointmentViewHolder viewHolder;
    // A new row stores its holder as the tag; a recycled row reads it back, so the tag of every
    // row here must be an AppointmentViewHolder.
    if(convertView == null) {
      convertView = inflater.inflate(R.layout.listitem_appointment, parent, false);
      viewHolder = new AppointmentViewHolder(convertView);
      convertView.setTag(viewHolder);
    }
    else {
      viewHolder = (AppointmentViewHolder) convertView.getTag();
    }
    viewHolder.textDate.setText(DateTimeUtil.getDate(appointment.getStartTime()));
    viewHolder.textTime.setText(getTimeString(appointment));
    viewHolder.textLocation.setText(appointment.getLocation());
    viewHolder.textAnnotation.setText(appointment.getAnnotation());

    return convertView;
  }

  /**
   * Formats the start time, " - ", the end time, a space and the text_timepiece string, with both
   * times formatted by DateTimeUtil.getTime.
   */
  private String getTimeString(Appointment appointment) {
    return String.format("%s - %s %s",
        DateTimeUtil.getTime(appointment.getStartTime()),
        DateTimeUtil.getTime(appointment.getEndTime()),
        getContext().getString(R.string.text_timepiece));
  }

  /**
   * The annotated fields are filled by ButterKnife.bind in the constructor; they are
   * package-private so the binder can assign them.
   */
  static class AppointmentViewHolder {

    @Bind(R.id.text_time)
    TextView textTime;
    @Bind(R.id.text_date)
    TextView textDate;
    @Bind(R.id.text_location)
    TextView textLocation;
    @Bind(R.id.text_annotation)
    TextView textAnnotation;

    public AppointmentViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
