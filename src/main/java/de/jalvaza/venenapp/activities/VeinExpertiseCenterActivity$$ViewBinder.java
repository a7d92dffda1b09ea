/*
 * Binds six views of the expertise-center layout to the activity's package-visible fields, and
 * clears them again. bind() looks up each id in source through the Finder, which rejects a missing
 * view, then casts it to the field's declared type; the quoted field name goes into the Finder's
 * error message. unbind() sets every field back to null, so the activity no longer refers to those
 * views.
 */
package de.jalvaza.venenapp.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;

public class VeinExpertiseCenterActivity$$ViewBinder<T extends de.jalvaza.venenapp.activities.VeinExpertiseCenterActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.image_header, "field 'imageHeader'");
		target.imageHeader = finder.castView(view, R.id.image_header, "field 'imageHeader'");
		view = finder.findRequiredView(source, R.id.about_title, "field 'aboutTitle'");
		target.aboutTitle = finder.castView(view, R.id.about_title, "field 'aboutTitle'");
		view = finder.findRequiredView(source, R.id.about_text, "field 'aboutText'");
		target.aboutText = finder.castView(view, R.id.about_text, "field 'aboutText'");
		view = finder.findRequiredView(source, R.id.phone_text, "field 'phoneText'");
		target.phoneText = finder.castView(view, R.id.phone_text, "field 'phoneText'");
		view = finder.findRequiredView(source, R.id.email_text, "field 'emailText'");
		target.emailText = finder.castView(view, R.id.email_text, "field 'emailText'");
		view = finder.findRequiredView(source, R.id.web_text, "field 'webText'");
		target.webText = finder.castView(view, R.id.web_text, "field 'webText'");
	}

	/**
	 * The fields must be rebound before they are used again after this.
	 */
	@Override public void unbind(T target) {
		target.imageHeader = null;
		target.aboutTitle = null;
		target.aboutText = null;
		target.phoneText = null;
		target.emailText = null;
		target.webText = null;
	}
}
