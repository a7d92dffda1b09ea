package de.jalvaza.venenapp.activities;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;

/**
 *  VeinTipsActivity$$ViewBinder enthält die Methoden, die von Butterknife beauftragt werden, um eine Verbindung von XML und Code herzustellen.
 *  Der Einfachheit halber wird der Klasse VeinTipsActivity eine Annotation @Bind hinzugefügt, die wiederum diese unsichtbare Viewbinder Klasse erzeugt.
 *  Durch dieses Annotationstool entfällt findViewById().
 * */

public class VeinTipsActivity$$ViewBinder<T extends VeinTipsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Throws if the layout lacks R.id.list_view, so listView is non-null after a successful bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.list_view, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.list_view, "field 'listView'");
  }

  @Override public void unbind(T target) {
    // Drops the view reference so the activity no longer holds the list.
    target.listView = null;
  }
}
