/*
 * Binds a single edit-text row. The editQuestion view goes into textQuestion and editAnswer goes
 * into editAnswer, each looked up as a required view and cast to the field's type. unbind clears
 * both fields.
 */
package de.jalvaza.venenapp.model.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;

public class EvaluationAdapter$ViewHolderEditText$$ViewBinder<T extends EvaluationAdapter.ViewHolderEditText>
    implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The id and the field name differ here; the quoted text names the field in the error raised
    // if the view is absent.
    view = finder.findRequiredView(source, R.id.editQuestion, "field 'textQuestion'");
    target.textQuestion = finder.castView(view, R.id.editQuestion, "field 'textQuestion'");
    view = finder.findRequiredView(source, R.id.editAnswer, "field 'editAnswer'");
    target.editAnswer = finder.castView(view, R.id.editAnswer, "field 'editAnswer'");
  }

  @Override public void unbind(T target) {
    target.textQuestion = null;
    target.editAnswer = null;
  }
}
