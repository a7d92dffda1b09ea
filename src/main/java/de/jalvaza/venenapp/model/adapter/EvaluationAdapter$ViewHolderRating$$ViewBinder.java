/*
 * Binds a rating row's question text, its two option labels and its answer RadioGroup to the
 * holder. Each is looked up as a required view and cast to its field's type, and unbind sets all
 * four fields to null. Several fields take their view from an id with another name, such as
 * ratingText into textQuestion.
 */
package de.jalvaza.venenapp.model.adapter;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;

public class EvaluationAdapter$ViewHolderRating$$ViewBinder<T extends EvaluationAdapter.ViewHolderRating>
    implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ratingText, "field 'textQuestion'");
    target.textQuestion = finder.castView(view, R.id.ratingText, "field 'textQuestion'");
    view = finder.findRequiredView(source, R.id.positiveText, "field 'textPositive'");
    target.textPositive = finder.castView(view, R.id.positiveText, "field 'textPositive'");
    view = finder.findRequiredView(source, R.id.negativeText, "field 'textNegative'");
    target.textNegative = finder.castView(view, R.id.negativeText, "field 'textNegative'");
    // The view found under rgAnswers must be a RadioGroup, because castView casts it to the
    // field's type.
    view = finder.findRequiredView(source, R.id.rgAnswers, "field 'radioGroupAnswers'");
    target.radioGroupAnswers = finder.castView(view, R.id.rgAnswers, "field 'radioGroupAnswers'");
  }

  @Override public void unbind(T target) {
    target.textQuestion = null;
    target.textPositive = null;
    target.textNegative = null;
    target.radioGroupAnswers = null;
  }
}
