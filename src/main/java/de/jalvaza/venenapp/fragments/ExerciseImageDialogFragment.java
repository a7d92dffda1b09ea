/*
 * Dialog showing the picture of one gymnastic exercise. newInstance stores the exercise id in the
 * arguments, and onCreateView maps it to a drawable resource through VeinGymnasticManager and
 * decodes it sampled down to the screen width.
 */
package de.jalvaza.venenapp.fragments;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import de.jalvaza.venenapp.manager.VeinGymnasticManager;
import de.jalvaza.venenapp.util.BitmapUtil;

/**
 * Shows the picture of one gymnastic exercise.
 */
public class ExerciseImageDialogFragment extends DialogFragment {

    public static ExerciseImageDialogFragment newInstance(int exerciseId) {
        ExerciseImageDialogFragment fragment = new ExerciseImageDialogFragment();
        Bundle args = new Bundle();
        args.putInt("exerciseId", exerciseId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int resId = VeinGymnasticManager.getExerciseImageResourceById(getArguments().getInt("exerciseId"));
        ImageView imageView = new ImageView(getActivity());
        // Keeps the picture's aspect ratio when the view scales it.
        imageView.setAdjustViewBounds(true);
        // A height of 0 leaves only the screen width bounding the sampling.
        imageView.setImageDrawable(new BitmapUtil().loadBitmap(resId, getActivity(), BitmapUtil.getScreenWidth(getActivity()), 0));
        return imageView;
    }
}
