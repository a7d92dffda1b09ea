/*
 * Binds a two-field edit-text row. The question label and both answer fields are looked up by id
 * as required views, cast to their field types and stored, and unbind sets the three fields to
 * null. The holder's itemPosition is not touched here; the adapter sets it on each bind.
 */
package de.jalvaza.venenapp.model.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;

public class EvaluationAdapter$ViewHolderEditTextTwofold$$ViewBinder<T extends EvaluationAdapter.ViewHolderEditTextTwofold>
    implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.editQuestion, "field 'textQuestion'");
    target.textQuestion = finder.castView(view, R.id.editQuestion, "field 'textQuestion'");
    view = finder.findRequiredView(source, R.id.editAnswer1, "field 'editAnswer1'");
    target.editAnswer1 = finder.castView(view, R.id.editAnswer1, "field 'editAnswer1'");
    view = finder.findRequiredView(source, R.id.editAnswer2, "field 'editAnswer2'");
    target.editAnswer2 = finder.castView(view, R.id.editAnswer2, "field 'editAnswer2'");
  }

  @Override public void unbind(T target) {
    target.textQuestion = null;
    target.editAnswer1 = null;
    target.editAnswer2 = null;
  }
}
