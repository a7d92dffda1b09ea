/*
 * Loads an event list from the server and shows it, sorted by date, under an image header.
 * onCreate binds the views with ButterKnife, sets up the action bar and starts GetEventsTask. The
 * list gets its header, empty view and adapter only in initListView, which the task calls from
 * onPostExecute once the events have arrived or the request has failed. Until then eventList is
 * null and the ListView has no adapter.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;

import de.jalvaza.venenapp.R;
import de.jalvaza.venenapp.communication.NetworkService;
import de.jalvaza.venenapp.communication.vo.VOEvent;
import de.jalvaza.venenapp.model.Event;
import de.jalvaza.venenapp.model.adapter.EventAdapter;
import de.jalvaza.venenapp.util.BitmapUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EventActivity extends AppCompatActivity {

    @Bind(R.id.event_list_view)
    ListView eventListView;
    @Bind(R.id.list_empty_view)
    RelativeLayout emptyView;
    @Bind(R.id.text_empty_view)
    TextView textEmptyView;

    private BitmapUtil bitmapUtil;
    private List<Event> eventList;
    private EventAdapter eventAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event);
        // Must follow setContentView so that the ids the generated binder looks up exist in the
        // inflated layout; after it, eventListView, emptyView and textEmptyView are usable.
        ButterKnife.bind(this);

        //init images
        bitmapUtil = new BitmapUtil();

        //Initialize ActionBar
        ActionBar abar = getSupportActionBar();
        abar.setDisplayShowCustomEnabled(true);
        abar.setDisplayShowTitleEnabled(false);

        //set background of abar
        abar.setBackgroundDrawable(bitmapUtil.loadBitmap(R.drawable.bar_oben2x, this,BitmapUtil.getScreenWidth(this), 0));

        //set custom centered title
        LayoutInflater inflator = LayoutInflater.from(this);
        View v = inflator.inflate(R.layout.actionbar_title_view, null);
        ((TextView) v.findViewById(R.id.title)).setText(getTitle());
        abar.setCustomView(v);

        //load data for ListView
        new GetEventsTask(this).execute();

    }

    /**
     * Called from onPostExecute, which sets eventList just before. setEmptyView leaves it to the
     * ListView to swap in emptyView depending on whether its adapter reports being empty, which is
     * what a failed request produces.
     */
    private void initListView(){

        // create view that holds image
        ImageView headerView = (ImageView) getLayoutInflater().inflate(R.layout.list_image_header, null);

        // set image to header view
        headerView.setImageDrawable(bitmapUtil.loadBitmap(R.drawable.event_header, this,BitmapUtil.getScreenWidth(this), 0));

        // add view to list as header of list
        eventListView.addHeaderView(headerView);

        // set empty view
        eventListView.setEmptyView(emptyView);

        // attach adapter to list
        eventAdapter = new EventAdapter(this,eventList);
        eventListView.setAdapter(eventAdapter);

    }


    private class GetEventsTask extends AsyncTask<Void, Void, List<Event>> {

        private NetworkService networkService;
        private Activity activity;
        private MaterialDialog progressDialog;
        /**
         * Written in doInBackground and read in onPostExecute; AsyncTask orders these steps so the
         * UI thread sees the value set in the background.
         */
        private boolean success=false;

        public GetEventsTask(Activity hostActivity) {
            this.activity = hostActivity;
            this.networkService = new NetworkService(hostActivity.getApplication());
        }

        @Override
        protected void onPreExecute() {

            progressDialog = new MaterialDialog.Builder(activity)
                    .title(R.string.text_event_progress_dialog_title)
                    .content(R.string.text_progress_dialog_please_wait)
                    .progress(true, 0)
                    .build();
            progressDialog.show();
        }

        @Override
        protected List<Event> doInBackground(Void... params) {

             // This local list shadows the activity's eventList field and stays empty unless the
             // response succeeds, so a failure still hands an empty list, not null, to
             // onPostExecute.
             List<Event> eventList = new ArrayList<>();
             Call<List<VOEvent>> call = networkService.getEventApi().getEventList();

                try {
                    Response<List<VOEvent>> response = call.execute();

                    if (response != null && response.isSuccessful()) {
                        getEventListFromResponse(eventList, response.body());
                        success = true;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.d(EventActivity.class.getName(), e.getMessage());
                }

            return eventList;
        }

        @Override
        protected void onPostExecute(List<Event> events) {
            // On failure the empty view's text switches to the connection error message before the
            // list is built. A successful request with no events keeps the layout's default text.
            if(!success){
                textEmptyView.setText(getString(R.string.event_text_connection_error));
            }
            dismissDialog();
            eventList = events;
           initListView();
        }

        private void dismissDialog() {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

        /**
         * Converts each VOEvent into an Event, appends it to the given list and sorts that list in
         * place in ascending order of getDate(). The returned reference is the same list that was
         * passed in, and the caller ignores it.
         */
        private List<Event> getEventListFromResponse(List<Event> eventList, List<VOEvent> vos){

            for(VOEvent vo:vos){
                eventList.add(new Event(vo));
            }
            Collections.sort(eventList, new Comparator<Event>() {
                @Override
                public int compare(Event lhs, Event rhs) {
                    return lhs.getDate().compareTo(rhs.getDate());
                }
            });
            return eventList;
        }
    }


}
