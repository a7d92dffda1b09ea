/*
 * Shows exercises in a list, one row per Exercise with an image, a title and a text. getView
 * inflates listitem_exercise only when no recycled row is offered, keeps an ExerciseViewHolder in
 * the row's tag, and on each bind loads the exercise's image through a shared BitmapUtil.
 */
package de.jalvaza.venenapp.model.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.manager.VeinGymnasticManager;
import de.jalvaza.venenapp.model.Exercise;
import de.jalvaza.venenapp.util.BitmapUtil;

import java.util.List;

public class ExerciseAdapter extends ArrayAdapter<Exercise> {

  /**
   * One BitmapUtil per adapter, reused for every row.
   */
  private BitmapUtil bitmapUtil = new BitmapUtil();

  public ExerciseAdapter(Context context, List<Exercise> exerciseList) {
    super(context, -1, exerciseList);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
        Context.LAYOUT_INFLATER_SERVICE);

    Exercise exercise = getItem(position);

    ExerciseViewHolder viewHolder;
    // A recycled row's tag must be an ExerciseViewHolder, set when the row was first inflated.
    if(convertView == null) {
      convertView = inflater.inflate(R.layout.listitem_exercise, parent, false);
      viewHolder = new ExerciseViewHolder(convertView);
      convertView.setTag(viewHolder);
    }
    else {
      viewHolder = (ExerciseViewHolder) convertView.getTag();
    }
    // The image resource is looked up by exercise id through VeinGymnasticManager, then loaded at
    // the width and height set in the ImageView's layout params.
    viewHolder.image.setImageDrawable(bitmapUtil.loadBitmap(VeinGymnasticManager.getExerciseImageResourceById(exercise.getId()),
        getContext(), viewHolder.image.getLayoutParams().width, viewHolder.image.getLayoutParams().height));
    viewHolder.title.setText(exercise.getTitle());
    viewHolder.text.setText(exercise.getText());

    return convertView;
  }

  static class ExerciseViewHolder {

    @Bind(R.id.exercise_image)
    ImageView image;
    @Bind(R.id.exercise_title)
    TextView title;
    @Bind(R.id.exercise_text)
    TextView text;

    public ExerciseViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
