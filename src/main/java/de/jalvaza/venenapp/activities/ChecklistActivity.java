/*
 * Loads the checklist rows from ChecklistManager, shows them through ChecklistAdapter and keeps a
 * progress bar of the checked items in step. The activity hands itself to the adapter as its
 * ProgressCallback, so the adapter can ask for updateProgressBar, which recounts the checked items
 * in checklistItems. onPause writes that same list back through ChecklistManager, so the checks
 * outlast the screen.
 */
package de.jalvaza.venenapp.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.jalvaza.venenapp.Constants;
import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.callback.ProgressCallback;
import de.jalvaza.venenapp.manager.ChecklistManager;
import de.jalvaza.venenapp.model.ChecklistItem;
import de.jalvaza.venenapp.model.adapter.ChecklistAdapter;
import de.jalvaza.venenapp.model.listitems.CustomAdapterItem;
import de.jalvaza.venenapp.util.BitmapUtil;

import java.util.List;

/**
 * The pre-operation checklist with a progress bar of the checked items. The checks are stored
 * whenever the user leaves the screen, so they survive a restart.
 */
public class ChecklistActivity extends AppCompatActivity implements ProgressCallback {

    private BitmapUtil bitmapUtil;
    private List<CustomAdapterItem> checklistItems;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checklist);

        bitmapUtil = new BitmapUtil();

        ActionBar abar = getSupportActionBar();
        abar.setDisplayShowCustomEnabled(true);
        abar.setDisplayShowTitleEnabled(false);
        abar.setBackgroundDrawable(bitmapUtil.loadBitmap(R.drawable.bar_oben2x, this, BitmapUtil.getScreenWidth(this), 0));

        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.actionbar_title_view, null);
        // set the title in the custom view
        ((TextView) v.findViewById(R.id.title)).setText(getTitle());
        abar.setCustomView(v);

        checklistItems = ChecklistManager.getChecklist(this);

        progressBar = (ProgressBar) findViewById(R.id.checklist_progress);
        // With the maximum at the constant count of 9, the bar is full only when all nine items
        // are checked.
        progressBar.setMax(Constants.NUM_CHECKLIST_ITEMS);
        // Must follow the assignment of progressBar, which it writes to, and precede
        // setChecklistCount, which reads the progress it sets.
        updateProgressBar();
        // The adapter counts on from the items already checked.
        ChecklistAdapter.setChecklistCount(progressBar.getProgress());

        ListView listView = (ListView) findViewById(R.id.checklist_list);
        // The activity is passed as the ProgressCallback that lets the adapter trigger
        // updateProgressBar.
        listView.setAdapter(new ChecklistAdapter(this, -1, checklistItems, this));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onPause runs whenever the screen is left, so the checks are stored even if the activity
        // is never resumed.
        ChecklistManager.storeChecklist(checklistItems, this);
    }

    @Override
    public void updateProgressBar() {
        // Recounted from scratch on every call rather than adjusted, so the bar always matches the
        // items; with 3 of 9 checked it shows 3 of a maximum of 9.
        int checked = 0;
        for (CustomAdapterItem item : checklistItems) {
            // Only type 1 rows are cast to ChecklistItem; the && stops before the cast for every
            // other row type.
            if (item.getType() == 1 && ((ChecklistItem) item.getListItem()).isChecked()) {
                checked++;
            }
        }
        progressBar.setProgress(checked);
    }
}
