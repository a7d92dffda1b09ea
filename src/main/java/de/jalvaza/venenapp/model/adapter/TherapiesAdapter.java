/*
 * Shows each therapy entry as a row with a plain-text title and an HTML-formatted body. A holder
 * that caches the two text views is created once per inflated row and kept in the view's tag, so
 * recycled rows skip the view lookups.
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
import de.jalvaza.venenapp.model.Therapies;

import java.util.List;

public class TherapiesAdapter extends ArrayAdapter<Therapies> {


    public TherapiesAdapter(Context context, List<Therapies> objects) {
        super(context, -1, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        Therapies therapiesItem = getItem(position);

        TherapiesViewHolder viewHolder;

        if(convertView == null){
            convertView = layoutInflater.inflate(R.layout.listitem_therapies, parent, false);
            viewHolder = new TherapiesViewHolder(convertView);
            // The else branch below depends on this tag, because it expects every row passed back
            // to have been inflated and tagged here.
            convertView.setTag(viewHolder);

        }else {
            viewHolder = (TherapiesViewHolder) convertView.getTag();
        }

        viewHolder.title.setText(therapiesItem.getTitle());
        // Only the body is parsed as HTML, while the title is shown as literal text.
        viewHolder.text.setText(Html.fromHtml(therapiesItem.getText()));
        return convertView;
    }

    static class TherapiesViewHolder{

        @Bind(R.id.therapies_title)
        TextView title;

        @Bind(R.id.therapies_text)
        TextView text;

        public TherapiesViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
