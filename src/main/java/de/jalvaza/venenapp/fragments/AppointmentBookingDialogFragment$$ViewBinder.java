/*
 * Connects the booking dialog's layout views to the fragment's fields and routes clicks on the
 * book button to bookAppointment, then clears those fields again on unbind. For each field, bind
 * looks the view up by id in source and casts it to the field's type. The descriptive strings are
 * used in the error raised when a required view is missing. The fragment's @Bind fields and
 * @OnClick method must keep matching the ids and names used here.
 */
package de.jalvaza.venenapp.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.jalvaza.venenapp.R;

public class AppointmentBookingDialogFragment$$ViewBinder<T extends AppointmentBookingDialogFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
    view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
    target.textDate = finder.castView(view, R.id.text_date, "field 'textDate'");
    view = finder.findRequiredView(source, R.id.text_location, "field 'textLocation'");
    target.textLocation = finder.castView(view, R.id.text_location, "field 'textLocation'");
    view = finder.findRequiredView(source, R.id.text_annotation, "field 'textAnnotation'");
    target.textAnnotation = finder.castView(view, R.id.text_annotation, "field 'textAnnotation'");
    view = finder.findRequiredView(source, R.id.button_book, "field 'buttonBook' and method 'bookAppointment'");
    target.buttonBook = finder.castView(view, R.id.button_book, "field 'buttonBook'");
    // The listener goes on the same view that was just cast into buttonBook; the debouncing
    // listener ignores repeat clicks arriving in quick succession, so a fast double tap triggers
    // one booking.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.bookAppointment();
      }
    });
    view = finder.findRequiredView(source, R.id.checkbox_female, "field 'checkboxFemale'");
    target.checkboxFemale = finder.castView(view, R.id.checkbox_female, "field 'checkboxFemale'");
    view = finder.findRequiredView(source, R.id.checkbox_male, "field 'checkboxMale'");
    target.checkboxMale = finder.castView(view, R.id.checkbox_male, "field 'checkboxMale'");
  }

  /**
   * Nulls each field set in bind so the fragment keeps no references to these views; the click
   * listener stays attached to the button view itself.
   */
  @Override public void unbind(T target) {
    target.textTime = null;
    target.textDate = null;
    target.textLocation = null;
    target.textAnnotation = null;
    target.buttonBook = null;
    target.checkboxFemale = null;
    target.checkboxMale = null;
  }
}
