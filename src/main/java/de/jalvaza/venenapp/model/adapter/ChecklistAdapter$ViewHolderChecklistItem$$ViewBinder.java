/*
 * Wires a checklist row's text view and check box into its ViewHolderChecklistItem, and clears
 * them on unbind.
 */
package de.jalvaza.venenapp.model.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;

public class ChecklistAdapter$ViewHolderChecklistItem$$ViewBinder<T extends ChecklistAdapter.ViewHolderChecklistItem> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when cbItemText or checkBox is absent
   * from the row.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cbItemText, "field 'text'");
    target.text = finder.castView(view, R.id.cbItemText, "field 'text'");
    view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkBox, "field 'checkBox'");
  }

  /**
   * Only the view references are cleared; the holder's position field is left as it was.
   */
  @Override public void unbind(T target) {
    target.text = null;
    target.checkBox = null;
  }
}
