/*
 * Binds TherapiesActivity's listView field to the view with id symptomsTherapyList and clears it
 * on unbind; binding fails when the layout lacks that id.
 */
package de.jalvaza.venenapp.activities;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;

// Generated code from Butter Knife. Do not modify!
public class TherapiesActivity$$ViewBinder<T extends de.jalvaza.venenapp.activities.TherapiesActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.symptomsTherapyList, "field 'listView'");
    target.listView = finder.castView(view, R.id.symptomsTherapyList, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
