/*
 * Binds SymptomActivity's listView field to the list with id list_therapy_category and sets it
 * back to null on unbind; binding fails if the layout lacks that id.
 */
package de.jalvaza.venenapp.activities;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;

// Generated code from Butter Knife. Do not modify!
public class SymptomActivity$$ViewBinder<T extends de.jalvaza.venenapp.activities.SymptomActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_therapy_category, "field 'listView'");
    target.listView = finder.castView(view, R.id.list_therapy_category, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
