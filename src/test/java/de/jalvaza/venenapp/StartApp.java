/*
 * Launches the main screen in a fixed German, phone-sized configuration, prints the server address
 * in use and the menu entries, then draws the window into a bitmap and writes it as a PNG. Native
 * graphics mode lets the draw produce real pixels.
 */
package de.jalvaza.venenapp;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;

import de.jalvaza.venenapp.activities.MainActivity;
import de.jalvaza.venenapp.communication.NetworkService;
import de.jalvaza.venenapp.model.listitems.MenuItem;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, its host here, as the README says: launches MainActivity,
 * prints the main menu's entries and saves the screen to target/main-screen.png. The build's
 * test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "de-w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        MainActivity main = Screens.start(MainActivity.class);
        // Falls back to NetworkService.BASE_URL when no test has set the property, so this prints
        // the address the app would call.
        System.out.println("Server: " + System.getProperty(NetworkService.BASE_URL_PROPERTY, NetworkService.BASE_URL));
        System.out.println("Main menu of " + main.getString(R.string.app_name) + ":");
        ListView menu = main.findViewById(R.id.mainOptionsListView);
        for (int i = 0; i < menu.getAdapter().getCount(); i++) {
            System.out.println("  " + i + ": " + ((MenuItem) menu.getAdapter().getItem(i)).getOptions());
        }

        View screen = main.getWindow().getDecorView();
        // The decor view's size follows the qualifiers: 360 by 640 dp at xhdpi, twice the base
        // density, gives 720 by 1280 pixels. ARGB_8888 keeps full colour and alpha.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a target folder must exist there;
        // try-with-resources closes the file even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to target/main-screen.png");
    }
}
