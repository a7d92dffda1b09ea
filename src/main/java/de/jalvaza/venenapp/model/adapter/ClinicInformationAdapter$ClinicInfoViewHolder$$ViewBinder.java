/*
 * Connects a ClinicInfoViewHolder's title and text views to a clinic info row, and clears them on
 * unbind.
 */
package de.jalvaza.venenapp.model.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;

public class ClinicInformationAdapter$ClinicInfoViewHolder$$ViewBinder<T extends ClinicInformationAdapter.ClinicInfoViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Both views are required; a missing one is reported with the quoted field description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.clinicInfoHead, "field 'title'");
    target.title = finder.castView(view, R.id.clinicInfoHead, "field 'title'");
    view = finder.findRequiredView(source, R.id.clinicInfoText, "field 'text'");
    target.text = finder.castView(view, R.id.clinicInfoText, "field 'text'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.text = null;
  }
}
