/*
 * Shows a fixed information screen about the center, filled entirely in onCreate. The layout is
 * inflated, ButterKnife fills the six @Bind fields, and the action bar's own title is replaced by
 * a custom title view. The header image and all texts then come from drawable and string
 * resources. No state outlives onCreate apart from the views and the BitmapUtil instance.
 */
package de.jalvaza.venenapp.activities;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.util.BitmapUtil;

public class VeinExpertiseCenterActivity extends AppCompatActivity {

    @Bind(R.id.image_header)
    ImageView imageHeader;
    @Bind(R.id.about_title)
    TextView aboutTitle;
    @Bind(R.id.about_text)
    TextView aboutText;
    @Bind(R.id.phone_text)
    TextView phoneText;
    @Bind(R.id.email_text)
    TextView emailText;
    @Bind(R.id.web_text)
    TextView webText;

    private BitmapUtil bitmapUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vein_expertise_center);

        // This must follow setContentView, because binding searches the inflated layout. Until it
        // runs, the @Bind fields are null and the setText calls below would throw.
        ButterKnife.bind(this);

        bitmapUtil = new BitmapUtil();

        ActionBar abar = getSupportActionBar();
        abar.setDisplayShowCustomEnabled(true);
        // Hiding the built-in title leaves only the custom view set at the end of this block.
        abar.setDisplayShowTitleEnabled(false);
        // The bar background bitmap is loaded by BitmapUtil, which is handed the current screen
        // width.
        abar.setBackgroundDrawable(bitmapUtil.loadBitmap(R.drawable.bar_oben2x, this, BitmapUtil.getScreenWidth(this), 0));
        // The view is inflated without a parent and is attached to the bar only by setCustomView
        // below.
        View v = LayoutInflater.from(this).inflate(R.layout.actionbar_title_view, null);
        TextView title = (TextView) v.findViewById(R.id.title);
        title.setText(getString(R.string.about_title));
        abar.setCustomView(v);

        imageHeader.setImageDrawable(bitmapUtil.loadBitmap(R.drawable.header_klinik, this, BitmapUtil.getScreenWidth(this), 0));
        aboutTitle.setText(R.string.text_about_title);
        aboutText.setText(R.string.text_about_text);
        phoneText.setText(R.string.phone_text);
        emailText.setText(R.string.email_text);
        webText.setText(R.string.web_text);
    }
}
