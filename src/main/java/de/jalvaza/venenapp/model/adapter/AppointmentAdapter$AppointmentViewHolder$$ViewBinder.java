/*
 * Connects an AppointmentViewHolder's four text fields to views inside a list row, and releases
 * them again on unbind.
 */
package de.jalvaza.venenapp.model.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;

public class AppointmentAdapter$AppointmentViewHolder$$ViewBinder<T extends AppointmentAdapter.AppointmentViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is found by id in source and then cast to its declared type; the quoted field
   * description is what ButterKnife reports if a required view is missing.
   */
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
  }

  /**
   * Nulling the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.textTime = null;
    target.textDate = null;
    target.textLocation = null;
    target.textAnnotation = null;
  }
}
