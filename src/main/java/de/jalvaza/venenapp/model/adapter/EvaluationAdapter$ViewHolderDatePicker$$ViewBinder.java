/*
 * Binds the three views of a date-picker row to the holder's fields. bind looks up each id in the
 * source as a required view, casts it to the field's type and stores it. unbind sets all three
 * fields to null, so the holder no longer refers to the row.
 */
package de.jalvaza.venenapp.model.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;

public class EvaluationAdapter$ViewHolderDatePicker$$ViewBinder<T extends EvaluationAdapter.ViewHolderDatePicker>
    implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // content is the layout that the adapter attaches its date-dialog click listener to.
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.textQuestion, "field 'textQuestion'");
    target.textQuestion = finder.castView(view, R.id.textQuestion, "field 'textQuestion'");
    view = finder.findRequiredView(source, R.id.text_date, "field 'textDate'");
    target.textDate = finder.castView(view, R.id.text_date, "field 'textDate'");
  }

  @Override public void unbind(T target) {
    target.content = null;
    target.textQuestion = null;
    target.textDate = null;
  }
}
