/*
 * Binds a selection row's question text, RadioGroup and Spinner to the holder, and unbind sets the
 * three fields to null. All three are required views, so the row layout must contain both answer
 * widgets even though the adapter shows only one of them at a time.
 */
package de.jalvaza.venenapp.model.adapter;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;

public class EvaluationAdapter$ViewHolderSelection$$ViewBinder<T extends EvaluationAdapter.ViewHolderSelection>
    implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textQuestion, "field 'textQuestion'");
    target.textQuestion = finder.castView(view, R.id.textQuestion, "field 'textQuestion'");
    view = finder.findRequiredView(source, R.id.rg_answers, "field 'radioGroupAnswers'");
    target.radioGroupAnswers = finder.castView(view, R.id.rg_answers, "field 'radioGroupAnswers'");
    view = finder.findRequiredView(source, R.id.spinner_answers, "field 'spinnerAnswers'");
    target.spinnerAnswers = finder.castView(view, R.id.spinner_answers, "field 'spinnerAnswers'");
  }

  @Override public void unbind(T target) {
    target.textQuestion = null;
    target.radioGroupAnswers = null;
    target.spinnerAnswers = null;
  }
}
