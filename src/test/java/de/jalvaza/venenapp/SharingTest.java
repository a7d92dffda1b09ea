/*
 * Checks the sharing list. The first and third rows ask the user to install their app while it is
 * missing and start it once the package manager knows it. The second row sends the share message
 * with ACTION_SEND, and the home item closes the screen. install makes an app known by registering
 * a launcher activity with a MAIN and LAUNCHER filter for its package.
 */
package de.jalvaza.venenapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import de.jalvaza.venenapp.activities.SharingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SharingTest {

    @Test
    public void eachRowSharesOrAsksForItsApp() {
        SharingActivity sharing = Screens.start(SharingActivity.class);
        String message = sharing.getString(R.string.share_message);

        // Row 0 is the header image.
        Screens.tapRow(sharing, R.id.list_sharing, 1);
        // No app is installed yet, so the row only shows the install toast.
        assertEquals(sharing.getString(R.string.install_fb_app), ShadowToast.getTextOfLatestToast());
        Screens.tapRow(sharing, R.id.list_sharing, 3);
        assertEquals(sharing.getString(R.string.install_whatsapp), ShadowToast.getTextOfLatestToast());

        install(sharing, "com.facebook.katana");
        install(sharing, "com.whatsapp");
        Screens.tapRow(sharing, R.id.list_sharing, 1);
        // Once installed, the row's started intent is aimed at that package.
        assertEquals("com.facebook.katana", shadowOf(sharing).getNextStartedActivity().getPackage());

        Screens.tapRow(sharing, R.id.list_sharing, 2);
        Intent sms = shadowOf(sharing).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sms.getAction());
        // The text message carries share_message as EXTRA_TEXT; no package is checked for this
        // row.
        assertEquals(message, sms.getStringExtra(Intent.EXTRA_TEXT));

        Screens.tapRow(sharing, R.id.list_sharing, 3);
        Intent whatsapp = shadowOf(sharing).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, whatsapp.getAction());
        assertEquals("com.whatsapp", whatsapp.getPackage());
        // The third row must carry the same message text as the second.
        assertEquals(message, whatsapp.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(sharing).clickMenuItem(android.R.id.home);
        // The action bar's home item must finish the screen.
        assertTrue(sharing.isFinishing());
    }

    private static void install(SharingActivity sharing, String packageName) {
        ShadowPackageManager packageManager = shadowOf(sharing.getPackageManager());
        // The activity is named after the package plus .Main; the filter registered below marks it
        // as the package's launcher.
        ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
        packageManager.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(launcher, filter);
    }
}
