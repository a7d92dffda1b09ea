/*
 * Shows a checklist made of headers, checkable items and hints, and counts how many items are
 * checked. Each row's CustomAdapterItem type picks the layout, the cast of its list item and the
 * view holder in getView, and only type 1 rows get this adapter as their click listener. A tap
 * flips the item's checked state, updates the check box and the progress callback, then moves a
 * static count shared by all instances, which setChecklistCount can seed. When that count reaches
 * Constants.NUM_CHECKLIST_ITEMS, a ChecklistAlert is shown.
 */
package de.jalvaza.venenapp.model.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.jalvaza.venenapp.Constants;
import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.callback.ProgressCallback;
import de.jalvaza.venenapp.fragments.ChecklistAlert;
import de.jalvaza.venenapp.model.ChecklistCategory;
import de.jalvaza.venenapp.model.ChecklistHint;
import de.jalvaza.venenapp.model.ChecklistItem;
import de.jalvaza.venenapp.model.listitems.CustomAdapterItem;

import java.util.List;

public class ChecklistAdapter extends ArrayAdapter<CustomAdapterItem> implements
        View.OnClickListener {

    private static final String TAG = ChecklistAdapter.class.getSimpleName();
    /**
     * Static, so every instance shares it and it outlives a single adapter; it starts at 0 unless
     * setChecklistCount sets it, and each tap moves it by exactly one.
     */
    private static int checklistCount;
    /**
     * The list handed to the base class, kept here for getCount, getItemViewType and onClick.
     */
    private List<CustomAdapterItem> items;
    private ProgressCallback progressCallback;

    public ChecklistAdapter(Context context, int resource,
                            List<CustomAdapterItem> items, ProgressCallback progressCallback) {
        super(context, resource, items);
        this.items = items;
        this.progressCallback = progressCallback;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Three view types: 0 header, 1 checklist item, 2 hint; getItemViewType must return a value
     * from 0 to 2 so recycled rows match their type.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        CustomAdapterItem customAdapterItem = getItem(position);

        Log.d(TAG, "getView() " + position);
        int listItemType = getItemViewType(position);

        // The list recycles rows only within one view type, so a recycled row's tag holds the
        // holder class this case expects.
        switch (listItemType) {
            case 0:
                ChecklistCategory category = (ChecklistCategory) customAdapterItem.getListItem();
                ViewHolderHeader viewHolderHeader;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.type_heading_view, parent, false);
                    viewHolderHeader = new ViewHolderHeader(convertView);
                    convertView.setTag(viewHolderHeader);
                } else {
                    viewHolderHeader = (ViewHolderHeader) convertView.getTag();
                }
                viewHolderHeader.text.setText(category.getTitle());
                break;
            case 1:
                ChecklistItem checklistItem = (ChecklistItem) customAdapterItem.getListItem();
                ViewHolderChecklistItem viewHolderChecklistItem;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.type_checkbox_view, parent, false);
                    viewHolderChecklistItem = new ViewHolderChecklistItem(convertView);
                    convertView.setTag(viewHolderChecklistItem);
                    // The listener is set once, when the row is first inflated; recycled rows keep
                    // it.
                    convertView.setOnClickListener(this);
                } else {
                    viewHolderChecklistItem = (ViewHolderChecklistItem) convertView.getTag();
                }
                viewHolderChecklistItem.text.setText(Html.fromHtml(checklistItem.getText()));
                viewHolderChecklistItem.checkBox.setChecked(checklistItem.isChecked());
                // Stored on every bind so that onClick finds the item this recycled row now shows,
                // not the one it was created for.
                viewHolderChecklistItem.position = position;
                break;
            case 2:
                ChecklistHint checklistHint = (ChecklistHint) customAdapterItem.getListItem();
                ViewHolderHint viewHolderHint;
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.type_hint_view, parent, false);
                    viewHolderHint = new ViewHolderHint(convertView);
                    convertView.setTag(viewHolderHint);
                } else {
                    viewHolderHint = (ViewHolderHint) convertView.getTag();
                }
                viewHolderHint.text.setText(getHintText(checklistHint));
                break;
        }
        return convertView;
    }

    /**
     * Replaces the shared count that checkForOpPreperation compares with
     * Constants.NUM_CHECKLIST_ITEMS.
     */
    public static void setChecklistCount(int checklistCount) {
        ChecklistAdapter.checklistCount = checklistCount;
    }

    // Checkbox TAP
    @Override
    public void onClick(View v) {
        // Only views with id checkbox_container are handled; their tag holds the
        // ViewHolderChecklistItem set in getView.
        if (v.getId() == R.id.checkbox_container) {
            ViewHolderChecklistItem viewHolder = (ViewHolderChecklistItem) v.getTag();
            CustomAdapterItem customAdapterItem = items.get(viewHolder.position);
            if (customAdapterItem.getType() == 1) {
                ChecklistItem checklistItem = (ChecklistItem) customAdapterItem.getListItem();
                // The model is toggled first and the check box is then set from it, so view and
                // item agree before the progress update and count change.
                checklistItem.setIsChecked(!checklistItem.isChecked());
                viewHolder.checkBox.setChecked(checklistItem.isChecked());
                progressCallback.updateProgressBar();
                checkForOpPreperation(checklistItem.isChecked());
            }
        }
    }

    /**
     * Adds or removes one per tap, and the alert shows only when the count lands exactly on
     * Constants.NUM_CHECKLIST_ITEMS; e.g. with that constant N, checking the last open item moves
     * the count from N-1 to N and shows it, and unchecking then rechecking an item shows it again.
     */
    private void checkForOpPreperation(boolean isChecked) {
        if (isChecked) {
            checklistCount++;
        } else {
            checklistCount--;
        }
        if (checklistCount == Constants.NUM_CHECKLIST_ITEMS) {
            ChecklistAlert checklistAlert = new ChecklistAlert(getContext());
            checklistAlert.createAlert().show();
        }
    }

    /**
     * Bolds the title over its full length, then appends a space and the HTML-parsed text; e.g.
     * title "Note" and text "<i>wait</i>" give "Note wait", with Note bold and wait italic.
     */
    private CharSequence getHintText(ChecklistHint checklistHint) {
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        SpannableString headline = new SpannableString(checklistHint.getTitle());
        headline.setSpan(boldSpan, 0, checklistHint.getTitle().length(), 0);
        return TextUtils.concat(headline, " ", Html.fromHtml(checklistHint.getText()));
    }

    static class ViewHolderHeader {

        @Bind(R.id.headerText)
        TextView text;

        public ViewHolderHeader(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * position is not bound by ButterKnife; getView writes it on each bind.
     */
    static class ViewHolderChecklistItem {

        @Bind(R.id.checkBox)
        CheckBox checkBox;
        @Bind(R.id.cbItemText)
        TextView text;
        int position;

        public ViewHolderChecklistItem(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderHint {

        @Bind(R.id.hintText)
        TextView text;

        public ViewHolderHint(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
