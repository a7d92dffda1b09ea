/*
 * Walks from the main menu into the vein tips menu and opens each of its four rows in turn. For
 * each list it checks the first entry below the header, then taps exercises in the last list and
 * checks the picture shown in the image dialog. The last opened tips activity is kept after the
 * loop, so the exercise checks run on the fourth list.
 */
package de.jalvaza.venenapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import de.jalvaza.venenapp.activities.MainActivity;
import de.jalvaza.venenapp.activities.VeinTipsActivity;
import de.jalvaza.venenapp.activities.VeinTipsListActivity;
import de.jalvaza.venenapp.fragments.ExerciseImageDialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VeinTipsTest {

    /** The first entry of each row's list, below the list's header. */
    private static final String[] FIRST_ENTRIES = {"Treppe statt Aufzug", "Lange Flüge und Autofahrten",
            "Beine nicht übereinanderschlagen", "Fußwippe"};

    @Test
    public void eachRowOpensItsListAndExercisesShowTheirPicture() {
        MainActivity main = Screens.start(MainActivity.class);
        Screens.tapRow(main, R.id.mainOptionsListView, 2);
        VeinTipsListActivity menu = Screens.follow(main, VeinTipsListActivity.class);

        // Declared outside the loop so the last opened list can be used after it.
        VeinTipsActivity tips = null;
        for (int row = 1; row <= 4; row++) {
            Screens.tapRow(menu, R.id.veinTipsOptionsListView, row);
            tips = Screens.follow(menu, VeinTipsActivity.class);
            ListView list = tips.findViewById(R.id.list_view);
            // The fourth list holds exercises, whose rows use a different title view than the tip
            // rows.
            int titleId = row == 4 ? R.id.exercise_title : R.id.veinTips_title;
            // Position 1 skips the header at position 0.
            TextView first = list.getAdapter().getView(1, null, list).findViewById(titleId);
            assertEquals(FIRST_ENTRIES[row - 1], first.getText().toString());
        }
        // Eight exercises plus the header row.
        assertEquals(8 + 1, ((ListView) tips.findViewById(R.id.list_view)).getAdapter().getCount());

        // Tapping exercise row n is expected to show picture gymnastic_n.
        assertEquals(R.drawable.gymnastic_1, pictureOfExerciseAt(tips, 1));
        assertEquals(R.drawable.gymnastic_3, pictureOfExerciseAt(tips, 3));
    }

    private static int pictureOfExerciseAt(VeinTipsActivity tips, int row) {
        Screens.tapRow(tips, R.id.list_view, row);
        // The dialog is found by its class name used as the fragment tag.
        Fragment dialog = tips.getFragmentManager().findFragmentByTag(ExerciseImageDialogFragment.class.getName());
        BitmapDrawable picture = (BitmapDrawable) ((ImageView) dialog.getView()).getDrawable();
        // Robolectric records which resource a bitmap was decoded from, so the pictures are
        // compared by resource id rather than by pixels.
        return shadowOf(picture.getBitmap()).getCreatedFromResId();
    }
}
