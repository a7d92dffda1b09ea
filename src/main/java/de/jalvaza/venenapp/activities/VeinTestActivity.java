/*
 * Runs a thirteen-question vein self-test and passes a score to the results screen. Nine questions
 * are radio groups. One shared listener writes 0 or 1 into answers at the question number minus
 * one. Questions 3, 6 and 8 open a single-choice dialog, and question 4 opens a BMI dialog; their
 * callbacks fill indexes 2, 5, 7 and 3. dialogIdentifier remembers which dialog was opened last,
 * and that decides how onDialogPositiveClick reads the choice. Tapping the result image or text
 * scores the array with VeinTestResultCalculation.getResult and starts VeinTestResultsActivity
 * with that score.
 */
package de.jalvaza.venenapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.callback.BMIListener;
import de.jalvaza.venenapp.fragments.BMIFragment;
import de.jalvaza.venenapp.fragments.DialogSingleChoice;
import de.jalvaza.venenapp.model.VeinTestResultCalculation;
import de.jalvaza.venenapp.model.VeinTestResultText;
import de.jalvaza.venenapp.util.BitmapUtil;

public class VeinTestActivity extends AppCompatActivity implements DialogSingleChoice.QuestionDialogListener, BMIListener {

    /**
     * There is one slot per question, at index question number minus one. Slots start at 0, so an
     * unanswered question scores 0. Every slot holds 0 or 1, except index 2, which can also hold
     * 2.
     */
    private int[] answers;
    /**
     * The values are 0 for question 3, 1 for the BMI dialog, 2 for question 6 and 3 for question
     * 8. Value 1 is never read, because the BMI answer arrives through onPositiveClick instead.
     */
    private int dialogIdentifier;
    /**
     * Static reference to the application context, set in onCreate and returned by getContext, so
     * that no finished activity stays referenced.
     */
    private static Context mContext;

    private BitmapUtil bitmapUtil;

    @Bind(R.id.image_header)
    ImageView imageHeader;
    @Bind(R.id.groupQuestion1)
    RadioGroup rgCondition;
    @Bind(R.id.groupQuestion2)
    RadioGroup rgGender;
    @Bind(R.id.groupQuestion5)
    RadioGroup rgLegs;
    @Bind(R.id.groupQuestion7)
    RadioGroup rgLegAffliction;
    @Bind(R.id.groupQuestion9)
    RadioGroup rgLegSize;
    @Bind(R.id.groupQuestion10)
    RadioGroup rgSpiderVein;
    @Bind(R.id.groupQuestion11)
    RadioGroup rgVarices;
    @Bind(R.id.groupQuestion12)
    RadioGroup rgPhlebitis;
    @Bind(R.id.groupQuestion13)
    RadioGroup rgUlcusCruris;
    TextView textQuestion3, textQuestion4, textQuestion6, textQuestion8;

    /**
     * Besides showing text, this view is a second trigger for the result, next to the result
     * image.
     */
    TextView showResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vein_selftest);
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

        imageHeader.setImageDrawable(bitmapUtil.loadBitmap(R.drawable.vein_test_header, this, BitmapUtil.getScreenWidth(this), 0));

        mContext = getApplicationContext();
        // Answers restart at zero each time onCreate runs, since nothing restores them from
        // savedInstanceState.
        answers = new int[13];

        textQuestion3 = (TextView) findViewById(R.id.textquestion3);
        textQuestion4 = (TextView) findViewById(R.id.textquestion4);
        textQuestion6 = (TextView) findViewById(R.id.textquestion6);
        textQuestion8 = (TextView) findViewById(R.id.textquestion8);

        showResult = (TextView) findViewById(R.id.result);
        ImageView bResult = (ImageView) findViewById(R.id.resultButton);

        // Every group shares one listener, which tells the groups apart by comparing the group it
        // receives with each field.
        rgCondition.setOnCheckedChangeListener(onCheckedChangeListener);
        rgGender.setOnCheckedChangeListener(onCheckedChangeListener);
        rgLegs.setOnCheckedChangeListener(onCheckedChangeListener);
        rgLegAffliction.setOnCheckedChangeListener(onCheckedChangeListener);
        rgLegSize.setOnCheckedChangeListener(onCheckedChangeListener);
        rgSpiderVein.setOnCheckedChangeListener(onCheckedChangeListener);
        rgVarices.setOnCheckedChangeListener(onCheckedChangeListener);
        rgPhlebitis.setOnCheckedChangeListener(onCheckedChangeListener);
        rgUlcusCruris.setOnCheckedChangeListener(onCheckedChangeListener);
        bResult.setOnClickListener(resultListener);
        showResult.setOnClickListener(resultListener);

    }

    /**
     * Takes a View, as layout onClick handlers do: the android:onClick of the question texts and
     * images in activity_vein_selftest calls it. No Java code does, which is why the unused warning
     * is suppressed.
     */
    @SuppressWarnings("unused")
    public void showDialog(View view) {
        switch (view.getId()) {
            case R.id.textquestion3:
            case R.id.imageQuestion3:
                DialogFragment dialogQuestion3 = DialogSingleChoice.newInstance("Frage 3", getResources()
                        .getStringArray(R.array.AnswersQuestion3));
                dialogQuestion3.show(getSupportFragmentManager(), "DialogSingleChoice");
                // The identifier is read only when the dialog's positive button calls back, which
                // happens after this method returns.
                dialogIdentifier = 0;
                break;
            case R.id.textquestion4:
            case R.id.imageQuestion4:
                // The BMI value comes back through onPositiveClick, not onDialogPositiveClick, so
                // dialogIdentifier 1 never selects a branch there.
                BMIFragment bmiDialog = BMIFragment.newInstance(getString(R.string.textBMI));
                bmiDialog.show(getSupportFragmentManager(), "BMIFragment");
                dialogIdentifier = 1;
                break;
            case R.id.textquestion6:
            case R.id.imageQuestion6:
                DialogFragment dialogQuestion6 = DialogSingleChoice.newInstance("Frage 6", getResources()
                        .getStringArray(R.array.AnswersQuestion6));
                dialogQuestion6.show(getSupportFragmentManager(), "DialogSingleChoice");
                dialogIdentifier = 2;
                break;
            case R.id.textquestion8:
            case R.id.imageQuestion8:
                DialogFragment dialogQuestion8 = DialogSingleChoice.newInstance("Frage 8", getResources()
                        .getStringArray(R.array.AnswersQuestion8));
                dialogQuestion8.show(getSupportFragmentManager(), "DialogSingleChoice");
                dialogIdentifier = 3;
                break;
        }

    }

    /**
     * Each branch maps one group to its array slot. Checking that group's rbGroupN button stores
     * 1, and any other id, including -1 when the group is cleared, stores 0. An unmatched group
     * changes nothing.
     */
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup rGroup, int checkedId) {

            if (rGroup.equals(rgCondition)) {
                if (checkedId == R.id.rbGroup1) {
                    answers[0] = 1;
                } else {
                    answers[0] = 0;
                }
            } else if (rGroup.equals(rgGender)) {
                if (checkedId == R.id.rbGroup2) {
                    answers[1] = 1;
                } else {
                    answers[1] = 0;
                }
            } else if (rGroup.equals(rgLegs)) {
                if (checkedId == R.id.rbGroup3) {
                    answers[4] = 1;
                } else {
                    answers[4] = 0;
                }
            } else if (rGroup.equals(rgLegAffliction)) {
                // This mapping is reversed. Checking rbGroup4 stores answers[6] = 0, and any other
                // choice in the group stores 1.
                if (checkedId == R.id.rbGroup4) {
                    answers[6] = 0;
                } else {
                    answers[6] = 1;
                }
            } else if (rGroup.equals(rgLegSize)) {
                if (checkedId == R.id.rbGroup5) {
                    answers[8] = 1;
                } else {
                    answers[8] = 0;
                }
            } else if (rGroup.equals(rgSpiderVein)) {
                if (checkedId == R.id.rbGroup6) {
                    answers[9] = 1;
                } else {
                    answers[9] = 0;
                }
            } else if (rGroup.equals(rgVarices)) {
                if (checkedId == R.id.rbGroup7) {
                    answers[10] = 1;
                } else {
                    answers[10] = 0;
                }
            } else if (rGroup.equals(rgPhlebitis)) {
                if (checkedId == R.id.rbGroup8) {
                    answers[11] = 1;
                } else {
                    answers[11] = 0;
                }
            } else if (rGroup.equals(rgUlcusCruris)) {
                if (checkedId == R.id.rbGroup9) {
                    answers[12] = 1;
                } else {
                    answers[12] = 0;
                }
            }

        }
    };

    /**
     * The score is computed at tap time from the current array, so questions the user skipped
     * count as 0.
     */
    private View.OnClickListener resultListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            int result = VeinTestResultCalculation.getResult(answers);
            Intent resultPage = new Intent(VeinTestActivity.this, VeinTestResultsActivity.class);
            // This key must match the getIntExtra("result", 0) call in VeinTestResultsActivity.
            resultPage.putExtra("result", result);
            startActivity(resultPage);
        }
    };

    @Override
    public void onDialogPositiveClick(DialogFragment dialog) {
        // getPosition is called statically, so the choice is read from DialogSingleChoice class
        // state, not from the dialog argument. For question 3, position 2 stores 1 and position 3
        // stores 2; every other position stores 0.
        if (dialogIdentifier == 0) {
            if (DialogSingleChoice.getPosition() == 2) {
                answers[2] = 1;
            } else if (DialogSingleChoice.getPosition() == 3) {
                answers[2] = 2;
            } else {
                answers[2] = 0;
            }
            // The label text comes from VeinTestResultText for the same position that set the
            // score.
            textQuestion3.setText(VeinTestResultText.getTextQuestion3(DialogSingleChoice
                    .getPosition()));
        } else if (dialogIdentifier == 2) {
            // For question 6, the first two positions, 0 and 1, score 1, and any later one scores
            // 0.
            if (DialogSingleChoice.getPosition() == 0
                    || DialogSingleChoice.getPosition() == 1) {
                answers[5] = 1;
            } else {
                answers[5] = 0;
            }
            textQuestion6.setText(VeinTestResultText.getTextQuestion6(DialogSingleChoice
                    .getPosition()));
        } else if (dialogIdentifier == 3) {
            // For question 8, positions 0 to 2 score 1. For example, position 3 stores 0.
            if (DialogSingleChoice.getPosition() == 0
                    || DialogSingleChoice.getPosition() == 1
                    || DialogSingleChoice.getPosition() == 2) {
                answers[7] = 1;
            } else {
                answers[7] = 0;
            }
            textQuestion8.setText(VeinTestResultText.getTextQuestion8(DialogSingleChoice
                    .getPosition()));
        }
    }

    /**
     * This returns null until the onCreate of some instance has stored the application context.
     */
    public static Context getContext() {
        return mContext;
    }

    /**
     * A BMI of 30 or more sets question 4 to 1, a lower one sets it back to 0. The label shows the
     * rounded value, so 29.6 is displayed as 30 but still scores nothing, since 29.6 < 30.
     */
    @Override
    public void onPositiveClick(double bodyMassIndex) {
        if (bodyMassIndex >= 30) {
            answers[3] = 1;
        } else {
            answers[3] = 0;
        }
        if (!String.valueOf(bodyMassIndex).isEmpty()) {
            textQuestion4.setText(String.valueOf(Math.round(bodyMassIndex)));
        }
    }
}
