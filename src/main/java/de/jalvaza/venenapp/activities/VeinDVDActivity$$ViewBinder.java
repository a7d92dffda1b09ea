/*
 * Binds VeinDVDActivity's text field and buy button to the views text_vein_dvd_text and
 * button_buy_dvd, and clears both on unbind. Each lookup fails if its id is absent, so both views
 * must exist in the layout.
 */
package de.jalvaza.venenapp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;

// Generated code from Butter Knife. Do not modify!
public class VeinDVDActivity$$ViewBinder<T extends de.jalvaza.venenapp.activities.VeinDVDActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_vein_dvd_text, "field 'veinDVDText'");
    target.veinDVDText = finder.castView(view, R.id.text_vein_dvd_text, "field 'veinDVDText'");
    view = finder.findRequiredView(source, R.id.button_buy_dvd, "field 'buttonBuyDVD'");
    target.buttonBuyDVD = finder.castView(view, R.id.button_buy_dvd, "field 'buttonBuyDVD'");
  }

  /**
   * Both fields are set to null so the activity no longer holds references to the views.
   */
  @Override public void unbind(T target) {
    target.veinDVDText = null;
    target.buttonBuyDVD = null;
  }
}
