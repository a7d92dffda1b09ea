/*
 * Attaches the hint row's text view to a ViewHolderHint and detaches it again.
 */
package de.jalvaza.venenapp.model.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;

public class ChecklistAdapter$ViewHolderHint$$ViewBinder<T extends ChecklistAdapter.ViewHolderHint> implements ButterKnife.ViewBinder<T> {
  /**
   * hintText is required; castView gives it the field's TextView type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.hintText, "field 'text'");
    target.text = finder.castView(view, R.id.hintText, "field 'text'");
  }

  @Override public void unbind(T target) {
    target.text = null;
  }
}
