/*
 * Binds the header row: the required headerText view goes into the holder's text field, and unbind
 * sets that field to null again.
 */
package de.jalvaza.venenapp.model.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;

public class EvaluationAdapter$ViewHolderHeader$$ViewBinder<T extends EvaluationAdapter.ViewHolderHeader>
    implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.headerText, "field 'text'");
    target.text = finder.castView(view, R.id.headerText, "field 'text'");
  }

  @Override public void unbind(T target) {
    target.text = null;
  }
}
