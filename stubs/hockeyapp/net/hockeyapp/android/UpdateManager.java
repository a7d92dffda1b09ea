/*
 * Stand-in for the HockeyApp SDK's UpdateManager (stubs/, not the real SDK). The HockeyApp service
 * is shut down, so this plain stand-in checks for no updates; it only lets MainActivity run.
 */
package net.hockeyapp.android;

import android.app.Activity;

public class UpdateManager {

    public static void register(Activity activity, String appIdentifier) {
    }

    public static void unregister() {
    }
}
