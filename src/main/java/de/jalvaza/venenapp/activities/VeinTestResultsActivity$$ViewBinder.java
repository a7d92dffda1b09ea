/*
 * Binds the appointment button and the information text of the results layout to
 * VeinTestResultsActivity's fields, and clears them in unbind(). The Finder rejects a missing or
 * mismatched view. The activity's other result text is not bound here and is found by hand.
 */
package de.jalvaza.venenapp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;

public class VeinTestResultsActivity$$ViewBinder<T extends VeinTestResultsActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.button_book, "field 'buttonBookAppointment'");
		target.buttonBookAppointment = finder.castView(view, R.id.button_book, "field 'buttonBookAppointment'");
		view = finder.findRequiredView(source, R.id.informationText, "field 'informationText'");
		target.informationText = finder.castView(view, R.id.informationText, "field 'informationText'");
	}

	@Override public void unbind(T target) {
		target.buttonBookAppointment = null;
		target.informationText = null;
	}
}
