/*
 * Shows one list of vein tips or gymnastics exercises, chosen by the "position" extra that
 * VeinTipsListActivity sends as 1 to 4, because its list header takes index 0. onCreate lowers the
 * extra by one to 0 to 3. Cases 0 to 2 load a VeinTips set from VeinTipsManager, add a header
 * through setHeader and attach a VeinTipsAdapter. Case 3 loads exercises, builds its own header
 * and opens an image dialog when an exercise is tapped. setHeader reads the shared position and
 * veinTips fields, so veinTips must be assigned before it runs.
 */
package de.jalvaza.venenapp.activities;

import android.app.Fragment;
import android.app.FragmentTransaction;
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
import de.jalvaza.venenapp.fragments.ExerciseImageDialogFragment;
import de.jalvaza.venenapp.manager.VeinGymnasticManager;
import de.jalvaza.venenapp.manager.VeinTipsManager;
import de.jalvaza.venenapp.model.Exercise;
import de.jalvaza.venenapp.model.VeinGymnastic;
import de.jalvaza.venenapp.model.VeinTips;
import de.jalvaza.venenapp.model.adapter.ExerciseAdapter;
import de.jalvaza.venenapp.model.adapter.VeinTipsAdapter;
import de.jalvaza.venenapp.util.BitmapUtil;

public class VeinTipsActivity extends AppCompatActivity {

    /**
     * Assigned by ButterKnife.bind in onCreate through the generated view binder, which writes the
     * field directly and so needs it not to be private.
     */
    @Bind(R.id.list_view)
    ListView listView;

    private VeinTipsAdapter veinTipsAdapter;
    private ExerciseAdapter exerciseAdapter;

    private VeinTips veinTips;

    private BitmapUtil bitmapUtil;
    /**
     * Zero-based section index after onCreate lowers the extra; setHeader reads it to pick the
     * header image.
     */
    private int position;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vein_tips);
        ButterKnife.bind(this);
        bitmapUtil = new BitmapUtil();

        //set image to actionbar
        ActionBar abar = getSupportActionBar();
        // The built-in title is hidden and an inflated custom view shows the activity title
        // instead, over a background bitmap scaled to the screen width.
        abar.setDisplayShowCustomEnabled(true);
        abar.setDisplayShowTitleEnabled(false);
        abar.setBackgroundDrawable(bitmapUtil.loadBitmap(R.drawable.bar_oben2x, this, BitmapUtil.getScreenWidth(this), 0));
        LayoutInflater inflator = LayoutInflater.from(this);
        View v = inflator.inflate(R.layout.actionbar_title_view, null);
        TextView title = (TextView) v.findViewById(R.id.title);
        title.setText(getTitle());
        abar.setCustomView(v);

        // A missing extra gives 0, which becomes -1 after the decrement and matches no case, so
        // the list stays empty.
        position = getIntent().getIntExtra("position", 0);
        // Example: tapping the first option in VeinTipsListActivity sends 1, which becomes 0 here
        // and loads the daily tips.
        position--;
        switch (position) {
            case 0:
                veinTips = VeinTipsManager.getDailyTips(this);
                veinTipsAdapter = new VeinTipsAdapter(this, veinTips.getTips());
                // The header is added before setAdapter, which older Android versions require for
                // ListView headers.
                setHeader();
                listView.setAdapter(veinTipsAdapter);
                break;
            case 1:
                veinTips = VeinTipsManager.getMiscellaneousTips(this);
                veinTipsAdapter = new VeinTipsAdapter(this, veinTips.getTips());
                setHeader();
                listView.setAdapter(veinTipsAdapter);
                break;
            case 2:
                veinTips = VeinTipsManager.getOfficeTips(this);
                veinTipsAdapter = new VeinTipsAdapter(this, veinTips.getTips());
                setHeader();
                listView.setAdapter(veinTipsAdapter);
                break;
            case 3:
                VeinGymnastic veinGymnastic = VeinGymnasticManager.getExercises(this);
                // The gymnastics header is built here rather than in setHeader and is passed as
                // not selectable, so tapping it does nothing.
                View headerView = getLayoutInflater().inflate(R.layout.list_header_gymnastic, null);
                TextView headerText = (TextView) headerView.findViewById(R.id.header_text);
                headerText.setText(veinGymnastic.getTitle());
                listView.addHeaderView(headerView, null, false);
                exerciseAdapter = new ExerciseAdapter(this, veinGymnastic.getExercises());
                listView.setAdapter(exerciseAdapter);

                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        //position+1 because of header
                        if (position > 0) {
                            Exercise exercise = (Exercise) exerciseAdapter.getItem(position - 1);
                            openImageDialog(exercise.getId());
                        }
                    }
                });
                break;
        }
    }

    /**
     * Inflates the shared header layout, picks an image by position and sets veinTips' header
     * text. Only case 0 sets the image visible explicitly; cases 1 and 2 keep the layout's default
     * visibility.
     */
    private void setHeader() {
        View headerView = getLayoutInflater().inflate(R.layout.list_header_gymnastic, null);
        TextView headerText = (TextView) headerView.findViewById(R.id.header_text);
        ImageView headerImage = (ImageView) headerView.findViewById(R.id.header_image);
        switch (position) {
            case 0:
                headerImage.setImageDrawable(bitmapUtil.loadBitmap(R.drawable.header_alltag, this, BitmapUtil.getScreenWidth(this),0));
                headerImage.setVisibility(View.VISIBLE);
                break;
            case 1:
                headerImage.setImageDrawable(bitmapUtil.loadBitmap(R.drawable.header_reisen, this, BitmapUtil.getScreenWidth(this),0));
                break;
            case 2:
                headerImage.setImageDrawable(bitmapUtil.loadBitmap(R.drawable.header_job, this, BitmapUtil.getScreenWidth(this),0));
                break;
            case 3:
                headerImage.setVisibility(View.GONE);
                break;
        }
        headerText.setText(veinTips.getHeader());
        listView.addHeaderView(headerView);
    }

    /**
     * Any dialog already shown under the class-name tag is removed in the same transaction, so a
     * new tap replaces it instead of stacking a second one. addToBackStack lets Back undo the
     * transaction, and show commits it.
     */
    private void openImageDialog(int exerciseId) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag(ExerciseImageDialogFragment.class.getName());
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        fragmentTransaction.addToBackStack(null);
        ExerciseImageDialogFragment fragment = ExerciseImageDialogFragment.newInstance(exerciseId);
        fragment.show(fragmentTransaction, ExerciseImageDialogFragment.class.getName());
    }


}
