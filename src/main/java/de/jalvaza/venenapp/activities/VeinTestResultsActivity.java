/*
 * Shows the self-test outcome for the integer score passed in the "result" extra. After binding
 * views and setting the custom action-bar title, the score selects one of two HTML result texts
 * and a matching information text. The appointment button opens AppointmentActivity whatever the
 * score.
 */
package de.jalvaza.venenapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.util.BitmapUtil;

public class VeinTestResultsActivity extends AppCompatActivity {

    @Bind(R.id.button_book)
    Button buttonBookAppointment;
    @Bind(R.id.informationText)
    TextView informationText;
    private BitmapUtil bitmapUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vein_test_results);
        ButterKnife.bind(this);

        bitmapUtil = new BitmapUtil();

        ActionBar abar = getSupportActionBar();
        abar.setDisplayShowCustomEnabled(true);
        abar.setDisplayShowTitleEnabled(false);
        abar.setBackgroundDrawable(bitmapUtil.loadBitmap(R.drawable.bar_oben2x, this, BitmapUtil.getScreenWidth(this), 0));
        View v = LayoutInflater.from(this).inflate(R.layout.actionbar_title_view, null);
        TextView title = (TextView) v.findViewById(R.id.title);
        title.setText(getTitle());
        abar.setCustomView(v);

        // If the extra is missing, the default 0 applies, which falls in the low band below.
        int result = getIntent().getIntExtra("result", 0);

        // resultText has no @Bind, so it is looked up here and may be null. The bound
        // informationText, by contrast, was already required by ButterKnife.
        TextView resultText = (TextView) findViewById(R.id.resultText);
        // Scores from 0 to 6 get the prevention texts, and anything above 6 gets the booking
        // texts. For example, 7 selects resultText2. A negative score matches neither branch, and
        // both views keep their layout text.
        if (result >= 0 && result <= 6) {
            if (resultText != null) {
                // The string resource is parsed as HTML, so markup in it renders as styled text.
                resultText.setText(Html.fromHtml(getString(R.string.resultText1)));
            }
            informationText.setText(R.string.prevention);
        } else if (result > 6) {
            if (resultText != null) {
                resultText.setText(Html.fromHtml(getString(R.string.resultText2)));
            }
            informationText.setText(R.string.booking);
        }

        buttonBookAppointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), AppointmentActivity.class);
                startActivity(intent);
            }
        });
    }
}
