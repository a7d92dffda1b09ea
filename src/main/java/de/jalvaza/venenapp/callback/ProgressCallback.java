/*
 * Callback interface through which a caller asks its implementer to refresh a progress bar.
 */
package de.jalvaza.venenapp.callback;

public interface ProgressCallback {

    void updateProgressBar();

}
