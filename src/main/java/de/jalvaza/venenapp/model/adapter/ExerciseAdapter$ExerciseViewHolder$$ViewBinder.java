/*
 * Connects an ExerciseViewHolder's image, title and text views to an exercise row, and clears them
 * on unbind.
 */
package de.jalvaza.venenapp.model.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;

public class ExerciseAdapter$ExerciseViewHolder$$ViewBinder<T extends ExerciseAdapter.ExerciseViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found by id and cast to the field's type; a missing one is reported with the
   * quoted field description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.exercise_image, "field 'image'");
    target.image = finder.castView(view, R.id.exercise_image, "field 'image'");
    view = finder.findRequiredView(source, R.id.exercise_title, "field 'title'");
    target.title = finder.castView(view, R.id.exercise_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.exercise_text, "field 'text'");
    target.text = finder.castView(view, R.id.exercise_text, "field 'text'");
  }

  @Override public void unbind(T target) {
    target.image = null;
    target.title = null;
    target.text = null;
  }
}
