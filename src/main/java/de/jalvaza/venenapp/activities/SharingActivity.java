/*
 * Lets the user share the app through Facebook, SMS or WhatsApp from a list shown under an image
 * header. onCreate sets up the action bar with an up button, builds three option labels for
 * SharingAdapter, adds the header before the adapter and dispatches taps by list position.
 * Facebook is only launched, while SMS and WhatsApp receive the share_message text; if Facebook or
 * WhatsApp is not installed, a toast appears instead. Any options-menu selection, the up button
 * included, closes the screen.
 */
package de.jalvaza.venenapp.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.model.adapter.SharingAdapter;
import de.jalvaza.venenapp.model.listitems.MenuItem;
import de.jalvaza.venenapp.util.BitmapUtil;

import java.util.ArrayList;
import java.util.List;

public class SharingActivity extends AppCompatActivity {

    private List<MenuItem> sharingOptions;

    private BitmapUtil bitmapUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sharing);
        ButterKnife.bind(this);

        bitmapUtil = new BitmapUtil();

        ActionBar abar = getSupportActionBar();
        abar.setDisplayShowCustomEnabled(true);
        // Combined with onOptionsItemSelected, the up arrow returns by finishing this activity
        // rather than by navigating to a declared parent.
        abar.setDisplayHomeAsUpEnabled(true);
        abar.setHomeButtonEnabled(true);
        abar.setDisplayShowTitleEnabled(false);
        abar.setBackgroundDrawable(bitmapUtil.loadBitmap(R.drawable.bar_oben2x, this, BitmapUtil.getScreenWidth(this), 0));

        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.actionbar_title_view, null);
        // set the title in the custom view
        ((TextView) v.findViewById(R.id.title)).setText(getTitle());
        abar.setCustomView(v);

        // The order of these three entries fixes the positions handled in the click switch,
        // shifted by one because of the header.
        sharingOptions = new ArrayList<>();
        sharingOptions.add(new MenuItem(getString(R.string.text_sharing_facebook)));
        sharingOptions.add(new MenuItem(getString(R.string.text_sharing_SMS)));
        sharingOptions.add(new MenuItem(getString(R.string.text_sharing_whatsapp)));

        ListView listview = (ListView) findViewById(R.id.list_sharing);
        // Inflated without a parent; the root of list_image_header must be an ImageView or this
        // cast fails.
        ImageView headerView = (ImageView) getLayoutInflater().inflate(R.layout.list_image_header, null);
        headerView.setImageDrawable(bitmapUtil.loadBitmap(R.drawable.header_teilen, this, BitmapUtil.getScreenWidth(this), 0));

        // The header is added before setAdapter, since older ListView versions reject a header
        // added after the adapter is set.
        listview.addHeaderView(headerView);
        SharingAdapter adapter = new SharingAdapter(this, sharingOptions);
        listview.setAdapter(adapter);

    listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // The header takes position 0, so Facebook is 1, SMS 2 and WhatsApp 3; a tap on the
            // header matches no case and does nothing.
            switch (position) {
                case 1:
                    // A null launch intent means the Facebook package is not installed; when it
                    // is, the app is only opened and no text is handed over.
                    Intent facebookIntent = getPackageManager().getLaunchIntentForPackage("com.facebook.katana");
                    if (facebookIntent != null) {
                        startActivity(facebookIntent);
                    } else
                        Toast.makeText(SharingActivity.this, R.string.install_fb_app, Toast.LENGTH_LONG).show();

                    break;

                case 2:

                    Intent smsIntent;

                    // From KitKat on, the text goes out as ACTION_SEND, pinned to the default SMS
                    // app when the system reports one and otherwise open to any app that accepts
                    // plain text. Earlier versions use the SMS view intent with the text in the
                    // sms_body extra.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
                        String defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(getApplicationContext());
                        smsIntent = new Intent(Intent.ACTION_SEND);
                        smsIntent.setType("text/plain");
                        smsIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message));
                    if (defaultSmsPackage != null)
                        smsIntent.setPackage(defaultSmsPackage);
                    }
                    else {
                        smsIntent = new Intent(Intent.ACTION_VIEW);
                        smsIntent.setData(Uri.parse("sms:"));
                        smsIntent.putExtra("sms_body", getString(R.string.share_message));
                        smsIntent.setType("vnd.android-dir/mms-sms");
                    }

                    startActivity(smsIntent);

                    break;

                case 3:
                    // The launch intent only tests whether WhatsApp is installed; the share itself
                    // is a separate ACTION_SEND restricted to that package.
                    Intent whatsappLaunchIntent = getPackageManager().getLaunchIntentForPackage("com.whatsapp");
                    if (whatsappLaunchIntent != null) {

                        Intent whatsappIntent = new Intent();
                        whatsappIntent.setAction(Intent.ACTION_SEND);
                        whatsappIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message));
                        whatsappIntent.setType("text/plain");
                        whatsappIntent.setPackage("com.whatsapp");
                        startActivity(whatsappIntent);
                    } else
                        Toast.makeText(SharingActivity.this, R.string.install_whatsapp, Toast.LENGTH_LONG).show();
                    break;
            }
        }
    });
}

    /**
     * Returns true for every item, so any menu selection, including the up arrow, closes the
     * screen.
     */
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        finish();
        return true;
    }

}
