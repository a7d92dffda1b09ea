/*
 * Stand-in for the HockeyApp SDK's CrashManager (stubs/, not the real SDK). The HockeyApp service is
 * shut down and the served SDK refuses the app id that MainActivity passes, so this plain stand-in
 * only lets MainActivity run: it sends no crash reports.
 */
package net.hockeyapp.android;

import android.content.Context;

public class CrashManager {

    public static void register(Context context, String appIdentifier) {
    }
}
