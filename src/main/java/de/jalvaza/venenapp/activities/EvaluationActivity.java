/*
 * Lets the user answer a questionnaire and send it to a server. onCreate builds a list with an
 * image header and a send footer, and stores the items from EvaluationManager in the static data
 * list that the adapter, checkAnswers and createEvaluationSheetVO all read. A footer tap first
 * runs checkAnswers. Only when it returns true is a VOEvaluationSheet built from the answers and
 * handed to SubmitEvaluationSheetTask, which posts it off the main thread behind a progress dialog
 * and closes the activity after a successful response.
 */
package de.jalvaza.venenapp.activities;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.UserIDManager;
import de.jalvaza.venenapp.communication.NetworkService;
import de.jalvaza.venenapp.communication.vo.VOAnswer;
import de.jalvaza.venenapp.communication.vo.VOEvaluationSheet;
import de.jalvaza.venenapp.manager.EvaluationManager;
import de.jalvaza.venenapp.model.EvaluationQuestion;
import de.jalvaza.venenapp.model.adapter.EvaluationAdapter;
import de.jalvaza.venenapp.model.listitems.CustomAdapterItem;
import de.jalvaza.venenapp.util.BitmapUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EvaluationActivity extends AppCompatActivity {

    private BitmapUtil bitmapUtil;
    /**
     * Static, so it is shared by every instance of the activity and replaced on each onCreate. The
     * answers are read back from the EvaluationQuestion objects inside it when the footer is
     * tapped.
     */
    private static List<CustomAdapterItem> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation);

        //init images
        bitmapUtil=new BitmapUtil();

        //Initialize Actionbar
        ActionBar abar = getSupportActionBar();
        abar.setDisplayShowCustomEnabled(true);
        abar.setDisplayShowTitleEnabled(false);

        //set background of abar
        abar.setBackgroundDrawable(bitmapUtil.loadBitmap(R.drawable.bar_oben2x, this, BitmapUtil.getScreenWidth(this), 0));

        LayoutInflater inflator = LayoutInflater.from(this);
        View v = inflator.inflate(R.layout.actionbar_title_view, null);
        ((TextView) v.findViewById(R.id.title)).setText(getTitle());
        abar.setCustomView(v);

        ListView listView = (ListView) findViewById(R.id.questionsList);
        //header for list
        ImageView headerView = (ImageView) getLayoutInflater().inflate(R.layout.list_image_header, null);
        headerView.setImageDrawable(bitmapUtil.loadBitmap(R.drawable.rating_header, this, BitmapUtil.getScreenWidth(this), 0));

        listView.addHeaderView(headerView);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // footer for list
        View footerView = getLayoutInflater().inflate(R.layout.list_footer_send_evaluation, null);
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!checkAnswers()) {

                    Toast.makeText(EvaluationActivity.this, "Bitte beantworten Sie alle Fragen", Toast.LENGTH_LONG).show();
                } else {
                    VOEvaluationSheet evaluationSheet = createEvaluationSheetVO();
                    new EvaluationActivity.SubmitEvaluationSheetTask(EvaluationActivity.this, evaluationSheet).execute();
                }
            }
        });
        // Added as selectable and given its own click listener, so the whole footer row acts as
        // the send button.
        listView.addFooterView(footerView, null, true);
        listView.setDivider(null);
        //set listAdapter
        data = EvaluationManager.getEvaluationAdapterItems(this);
        EvaluationAdapter adapter = new EvaluationAdapter(this, data);
        listView.setAdapter(adapter);

    }

    /**
     * Builds the payload from the questionee ID in UserIDManager, the current time in epoch
     * milliseconds and one VOAnswer (question id, answer) for each item that is not type 5, in the
     * order of data. Optional questions are included even when their answer is null or empty.
     */
    private VOEvaluationSheet createEvaluationSheetVO(){

        VOEvaluationSheet voEvaluationSheet = new VOEvaluationSheet();
        voEvaluationSheet.setQuestioneeUUID(UserIDManager.getID(this));
        voEvaluationSheet.setDate(Calendar.getInstance().getTimeInMillis());
        List<VOAnswer> answers = new ArrayList<>();
        for(int i = 0; i < data.size(); i++){
            CustomAdapterItem customAdapterItem = data.get(i);

            // items of type 5 carry no question
            if(customAdapterItem.getType() != 5){
                // The cast relies on every item other than type 5 wrapping an EvaluationQuestion.
                EvaluationQuestion evaluationQuestion = (EvaluationQuestion)customAdapterItem.getListItem();
                answers.add(new VOAnswer(evaluationQuestion.getId(),evaluationQuestion.getAnswer()));
            }
        }
        voEvaluationSheet.setAnswers(answers);
        return voEvaluationSheet;
    }

    /**
     * Returns false at the first required question whose answer is null or empty. It returns true
     * only if at least one required question was seen and all of them were answered. A list
     * holding no items, or only type 5 items and questions 2 and 29, leaves everythingIsAnswered
     * false. Example: ids 1, 2 and 3 with answers "a", null and "b" pass; changing the answer for
     * 3 to "" fails.
     */
    private boolean checkAnswers(){
        boolean everythingIsAnswered = false;
        for(int i = 0; i < data.size(); i++) {
            CustomAdapterItem customAdapterItem = data.get(i);
            if(customAdapterItem.getType() != 5) {
                EvaluationQuestion evaluationQuestion = (EvaluationQuestion) customAdapterItem.getListItem();
                // questions 2 and 29 are optional
                if (evaluationQuestion.getId() != 2 && evaluationQuestion.getId() != 29) {
                    if (evaluationQuestion.getAnswer() == null || evaluationQuestion.getAnswer().isEmpty()) {
                        return false;
                    }
                    everythingIsAnswered = true;
                }
            }
        }
        return everythingIsAnswered;
    }

    private class SubmitEvaluationSheetTask extends AsyncTask<Void, Void, Boolean> {

        private MaterialDialog progressDialog;
        private Activity activity;
        private VOEvaluationSheet voEvaluationSheet;
        private NetworkService networkService;
        private Boolean success=false;


        public SubmitEvaluationSheetTask(Activity hostActivity, VOEvaluationSheet voEvaluationSheet) {
            this.activity = hostActivity;
            this.voEvaluationSheet = voEvaluationSheet;
            this.networkService = new NetworkService(hostActivity.getApplication());
        }

        @Override
        protected void onPreExecute() {

            // Built and shown on the UI thread before doInBackground starts; progress(true, 0)
            // makes it indeterminate, since the upload reports no progress.
            progressDialog = new MaterialDialog.Builder(activity)
                    .title(R.string.order_dialog_title)
                    .content(R.string.text_progress_dialog_please_wait)
                    .progress(true, 0)
                    .build();
            progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            // call.execute() is Retrofit's synchronous call, which can run here because
            // doInBackground runs off the main thread. success becomes true only for a non-null
            // successful response. An IOException is logged and leaves it false, and so does an
            // HTTP error status.
            Call<Void> call = networkService.getSendEvaluationSheetApi().submitEvaluationSheet(voEvaluationSheet);
            try {
                Response<Void> response = call.execute();

                if (response != null && response.isSuccessful()) {
                    success = true;

                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.d(EvaluationActivity.class.getName(), e.getMessage());
            }

            return success;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            // Runs on the UI thread, and finish() belongs to the enclosing EvaluationActivity. A
            // failed send keeps the screen and its answers for another try, while a successful one
            // closes it. The dialog is dismissed in both cases.
            if(!success){
                Toast.makeText(activity,R.string.submit_evaluationsheet_failed,Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(activity,R.string.submit_evaluationsheet_succeeded,Toast.LENGTH_LONG).show();
                finish();
            }
            dismissDialog();
        }

        private void dismissDialog() {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }
}
