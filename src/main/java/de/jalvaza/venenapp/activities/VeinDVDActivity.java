/*
 * Shows a fixed text and a button that opens BuyDVDActivity, under the same custom action bar that
 * the other screens use.
 */
package de.jalvaza.venenapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.util.BitmapUtil;

public class VeinDVDActivity extends AppCompatActivity {

    @Bind(R.id.text_vein_dvd_text)
    TextView veinDVDText;
    @Bind(R.id.button_buy_dvd)
    Button buttonBuyDVD;

    private BitmapUtil bitmapUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vein_dvd);
        // Binding must come before the text and button are set below, or both fields are still
        // null.
        ButterKnife.bind(this);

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

        // Both texts come from string resources, so the wording is changed there rather than here.
        veinDVDText.setText(R.string.text_dvd_text);

        buttonBuyDVD.setText(R.string.text_dvd_button);
        // Opens BuyDVDActivity without passing any extras.
        buttonBuyDVD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VeinDVDActivity.this, BuyDVDActivity.class);
                startActivity(intent);
            }
        });
    }
}
