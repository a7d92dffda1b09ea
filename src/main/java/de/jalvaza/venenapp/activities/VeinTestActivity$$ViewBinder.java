/*
 * Binds the header image and nine radio groups of the self-test layout to VeinTestActivity's
 * fields, and clears them in unbind(). bind() looks up each id through the Finder, which rejects a
 * missing view, then casts it to the field's type. Only the groups for questions 1, 2, 5, 7 and 9
 * to 13 appear here. Questions 3, 4, 6 and 8 are answered through dialogs, and their labels are
 * found by hand in the activity.
 */
package de.jalvaza.venenapp.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;

public class VeinTestActivity$$ViewBinder<T extends VeinTestActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.image_header, "field 'imageHeader'");
		target.imageHeader = finder.castView(view, R.id.image_header, "field 'imageHeader'");
		// The field names do not repeat the ids: groupQuestionN holds question N. For example,
		// groupQuestion5 becomes rgLegs, and the activity stores its answer at index 4.
		view = finder.findRequiredView(source, R.id.groupQuestion1, "field 'rgCondition'");
		target.rgCondition = finder.castView(view, R.id.groupQuestion1, "field 'rgCondition'");
		view = finder.findRequiredView(source, R.id.groupQuestion2, "field 'rgGender'");
		target.rgGender = finder.castView(view, R.id.groupQuestion2, "field 'rgGender'");
		view = finder.findRequiredView(source, R.id.groupQuestion5, "field 'rgLegs'");
		target.rgLegs = finder.castView(view, R.id.groupQuestion5, "field 'rgLegs'");
		view = finder.findRequiredView(source, R.id.groupQuestion7, "field 'rgLegAffliction'");
		target.rgLegAffliction = finder.castView(view, R.id.groupQuestion7, "field 'rgLegAffliction'");
		view = finder.findRequiredView(source, R.id.groupQuestion9, "field 'rgLegSize'");
		target.rgLegSize = finder.castView(view, R.id.groupQuestion9, "field 'rgLegSize'");
		view = finder.findRequiredView(source, R.id.groupQuestion10, "field 'rgSpiderVein'");
		target.rgSpiderVein = finder.castView(view, R.id.groupQuestion10, "field 'rgSpiderVein'");
		view = finder.findRequiredView(source, R.id.groupQuestion11, "field 'rgVarices'");
		target.rgVarices = finder.castView(view, R.id.groupQuestion11, "field 'rgVarices'");
		view = finder.findRequiredView(source, R.id.groupQuestion12, "field 'rgPhlebitis'");
		target.rgPhlebitis = finder.castView(view, R.id.groupQuestion12, "field 'rgPhlebitis'");
		view = finder.findRequiredView(source, R.id.groupQuestion13, "field 'rgUlcusCruris'");
		target.rgUlcusCruris = finder.castView(view, R.id.groupQuestion13, "field 'rgUlcusCruris'");
	}

	/**
	 * After this, the activity's checked-change listener compares against null fields, so no group
	 * matches until the next bind.
	 */
	@Override public void unbind(T target) {
		target.imageHeader = null;
		target.rgCondition = null;
		target.rgGender = null;
		target.rgLegs = null;
		target.rgLegAffliction = null;
		target.rgLegSize = null;
		target.rgSpiderVein = null;
		target.rgVarices = null;
		target.rgPhlebitis = null;
		target.rgUlcusCruris = null;
	}
}
