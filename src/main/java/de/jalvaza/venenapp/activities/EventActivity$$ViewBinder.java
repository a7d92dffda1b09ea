/*
 * Fills EventActivity's three @Bind fields. bind looks up each id through the ButterKnife Finder
 * as a required view and casts it to the field's type, and unbind sets the same fields back to
 * null. EventActivity triggers bind by calling ButterKnife.bind(this) after setContentView.
 */
package de.jalvaza.venenapp.activities;

import android.view.View;

import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;

public class EventActivity$$ViewBinder<T extends EventActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.event_list_view, "field 'eventListView'");
    target.eventListView = finder.castView(view, R.id.event_list_view, "field 'eventListView'");
    view = finder.findRequiredView(source, R.id.list_empty_view, "field 'emptyView'");
    target.emptyView = finder.castView(view, R.id.list_empty_view, "field 'emptyView'");
    view = finder.findRequiredView(source, R.id.text_empty_view, "field 'textEmptyView'");
    target.textEmptyView = finder.castView(view, R.id.text_empty_view, "field 'textEmptyView'");
  }

  @Override public void unbind(T target) {
    target.eventListView = null;
    target.emptyView = null;
    target.textEmptyView = null;
  }
}
