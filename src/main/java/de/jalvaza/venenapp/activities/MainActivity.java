/*
 * Shows the start screen: a custom action bar, a seven-entry menu list and a share icon, and sends
 * each tap to the matching activity. onCreate fills the static mainOptions list with menu strings,
 * gives that list to MainActivityAdapter, then attaches a click listener that maps each list
 * position to an activity. HockeyApp's UpdateManager is registered in onCreate and unregistered in
 * onPause, while CrashManager is registered on each onResume.
 */
package de.jalvaza.venenapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.model.adapter.MainActivityAdapter;
import de.jalvaza.venenapp.model.listitems.MenuItem;
import de.jalvaza.venenapp.util.BitmapUtil;

import java.util.ArrayList;

import net.hockeyapp.android.CrashManager;
import net.hockeyapp.android.UpdateManager;

public class MainActivity extends AppCompatActivity {

    @Bind(R.id.share)
    ImageView imageShare;

    /**
     * Static, so every instance shares it; onCreate replaces it with a fresh list before filling
     * it, which stops a recreated activity from appending a second set of seven entries.
     */
    private static ArrayList<MenuItem> mainOptions;

    private BitmapUtil bitmapUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before any use of imageShare, otherwise the field is still null when
        // its click listener is set below.
        ButterKnife.bind(this);

        LayoutInflater inflater = LayoutInflater.from(this);
        bitmapUtil = new BitmapUtil();

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // The background is the bar bitmap loaded for the current screen width; what the trailing
        // 0 means is decided inside BitmapUtil.
        actionBar.setBackgroundDrawable(bitmapUtil.loadBitmap(R.drawable.bar_oben2x, this, BitmapUtil.getScreenWidth(this), 0));

        // Inflated without a parent, so the view is attached only through setCustomView; its title
        // text copies the activity label.
        View v = inflater.inflate(R.layout.actionbar_title_view, null);
        // set the title in the custom view
        ((TextView) v.findViewById(R.id.title)).setText(getTitle());
        actionBar.setCustomView(v);

        mainOptions = new ArrayList<MenuItem>();
        // Order matters: the list must be filled before populateListView builds the adapter over
        // it, and the click mapping depends on the order of its entries.
        populateMenuList();
        populateListView();
        registerClickCallback();

        // Opens the sharing screen without passing any extras.
        imageShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SharingActivity.class));
            }
        });

        // Pairs with UpdateManager.unregister in onPause; because this runs only in onCreate, a
        // resume without recreation does not register it again.
        checkForUpdates();
    }

    @Override
    protected void onPause() {
        super.onPause();
        UpdateManager.unregister();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so crash reports are checked each time the screen comes back to
        // the foreground.
        checkForCrashes();
    }

    /**
     * Adds seven entries whose list index is the position handled in registerClickCallback, so
     * inserting or reordering entries here needs matching changes in that switch.
     */
    private void populateMenuList() {
        mainOptions.add(new MenuItem(getString(R.string.Symptom)));
        mainOptions.add(new MenuItem(getString(R.string.VeinTest)));
        mainOptions.add(new MenuItem(getString(R.string.VeinTips)));
        mainOptions.add(new MenuItem(getString(R.string.vein_expertise_center)));
        mainOptions.add(new MenuItem(getString(R.string.Appointment)));
        mainOptions.add(new MenuItem(getString(R.string.Clinic)));
        mainOptions.add(new MenuItem(getString(R.string.Events)));
    }

    private void populateListView() {
        MainActivityAdapter adapter = new MainActivityAdapter(this, 0, mainOptions);

        ListView menuList = (ListView) findViewById(R.id.mainOptionsListView);
        menuList.setBackgroundDrawable(bitmapUtil.loadBitmap(R.drawable.menu_background, this, BitmapUtil.getScreenWidth(this), 0));
        // Single choice mode lets the list keep one row marked as checked after a tap.
        menuList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        menuList.setAdapter(adapter);
    }

    private void registerClickCallback() {
        ListView menuList = (ListView) findViewById(R.id.mainOptionsListView);

        menuList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View viewClicked,
                                    int position, long id) {

                Intent intent = null;
                // This list has no header, so positions start at 0: tapping the fourth entry gives
                // position 3 and opens VeinExpertiseCenterActivity. A position outside 0 to 6
                // leaves intent null.
                switch (position) {
                    case 0:
                        intent = new Intent(MainActivity.this, DiseasesActivity.class);
                        break;

                    case 1:
                        intent = new Intent(MainActivity.this, VeinTestActivity.class);
                        break;

                    case 2:
                        intent = new Intent(MainActivity.this, VeinTipsListActivity.class);
                        break;

                    case 3:
                        intent = new Intent(MainActivity.this, VeinExpertiseCenterActivity.class);
                        break;

                    case 4:
                        intent = new Intent(MainActivity.this, AppointmentActivity.class);
                        break;

                    case 5:
                        intent = new Intent(MainActivity.this, ClinicListActivity.class);
                        break;

                   case 6:
                        intent = new Intent(MainActivity.this, EventActivity.class);
                        break;
                }
                // The null check makes an unmatched position do nothing instead of passing null to
                // startActivity.
                if (intent!=null) startActivity(intent);
            }
        });
    }

    private void checkForCrashes() {
        CrashManager.register(this, "HOCKEYAPP_APP_ID_PLACEHOLDER");
    }

    private void checkForUpdates() {
        UpdateManager.register(this, "HOCKEYAPP_APP_ID_PLACEHOLDER");
    }
}
