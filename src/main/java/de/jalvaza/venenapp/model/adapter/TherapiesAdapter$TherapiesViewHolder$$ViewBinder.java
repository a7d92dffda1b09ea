/*
 * Fills a therapies view holder from a row: bind finds both required views by id, failing with the
 * quoted field description if one is missing, and casts them into title and text; unbind sets both
 * fields to null.
 */
package de.jalvaza.venenapp.model.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;

public class TherapiesAdapter$TherapiesViewHolder$$ViewBinder<T extends TherapiesAdapter.TherapiesViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.therapies_title, "field 'title'");
    target.title = finder.castView(view, R.id.therapies_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.therapies_text, "field 'text'");
    target.text = finder.castView(view, R.id.therapies_text, "field 'text'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.text = null;
  }
}
