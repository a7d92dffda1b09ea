/*
 * Binds MainActivity's imageShare field to the view with id share, and clears it again on unbind.
 * findRequiredView fails when the layout has no such id, and the quoted string names the field in
 * that error.
 */
package de.jalvaza.venenapp.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;

// Generated code from Butter Knife. Do not modify!
public class MainActivity$$ViewBinder<T extends de.jalvaza.venenapp.activities.MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.share, "field 'imageShare'");
    target.imageShare = finder.castView(view, R.id.share, "field 'imageShare'");
  }

  @Override public void unbind(T target) {
    target.imageShare = null;
  }
}
