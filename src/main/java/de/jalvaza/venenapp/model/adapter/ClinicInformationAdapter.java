/*
 * Shows ClinicInfo entries in a list, one row per entry with a title and an HTML-formatted body.
 * getView inflates listitem_clinicinfo only when no recycled row is offered, and keeps a
 * ClinicInfoViewHolder in the row's tag for reuse.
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
import de.jalvaza.venenapp.model.ClinicInfo;

import java.util.List;

public class ClinicInformationAdapter extends ArrayAdapter<ClinicInfo> {

  public ClinicInformationAdapter(Context context, List<ClinicInfo> clinicInfoList) {
    super(context, -1, clinicInfoList);
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {

    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
            Context.LAYOUT_INFLATER_SERVICE);

    ClinicInfo clinicInfo = getItem(position);

    // A new row stores its holder as the tag; a recycled row reads it back, so each row's tag must
    // be a ClinicInfoViewHolder.
    ClinicInfoViewHolder viewHolder;
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.listitem_clinicinfo, parent, false);
      viewHolder = new ClinicInfoViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ClinicInfoViewHolder) convertView.getTag();
    }
    viewHolder.title.setText(clinicInfo.getTitle());
    // Only the body is parsed as HTML; the title is set as plain text.
    viewHolder.text.setText(Html.fromHtml(clinicInfo.getText()));
    return convertView;
  }

  static class ClinicInfoViewHolder {

    @Bind(R.id.clinicInfoHead)
    TextView title;
    @Bind(R.id.clinicInfoText)
    TextView text;

    public ClinicInfoViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
