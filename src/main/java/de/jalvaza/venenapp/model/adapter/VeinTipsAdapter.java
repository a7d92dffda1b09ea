/*
 * Shows each tip as a row whose title and body are both parsed from HTML. A row is inflated only
 * when none is recycled, and each new row carries its holder in the view tag, so later reuse skips
 * the view lookups.
 */
package de.jalvaza.venenapp.model.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.model.Tips;

import java.util.List;

public class VeinTipsAdapter extends ArrayAdapter<Tips>{


    public VeinTipsAdapter(Context context, List<Tips> objects) {
        // The -1 resource id is never read, because getView inflates its own layout.
        super(context, -1, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Tips tipItem = getItem(position);

        TipsViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.listitem_veintips, parent, false);
            viewHolder = new TipsViewHolder(convertView);
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (TipsViewHolder) convertView.getTag();
        }
        // Unlike the therapies rows, the title here is also read as HTML, so markup in tip titles
        // is rendered.
        viewHolder.title.setText(Html.fromHtml(tipItem.getTitle()));
        viewHolder.text.setText(Html.fromHtml(tipItem.getText()));

        return convertView;
    }

    static class TipsViewHolder {

         @Bind(R.id.veinTips_title)
        TextView title;

        @Bind(R.id.veinTips_text)
        TextView text;

        public TipsViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
