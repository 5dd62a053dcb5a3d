/*
 * Shows three dashboard counts (shortlisted profiles, messages and contacts viewed), first from
 * the local database and then from the server. onCreate wires the views and starts an async
 * database read; its dataFromDB callback parses the stored JSON and binds it, and getJson asks for
 * fresh counts, which onSuccess binds again. Returning from any of the three detail screens, each
 * opened with request code 1, refreshes the counts from the server. Progress is shown before each
 * load and hidden when data or an error arrives.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.DashboardCallback;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.model.WelneZoDashboard;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ActivePlushDashboardActivity extends BaseActivity implements AsyncResponseInterface, DashboardCallback {

    private M4MApplication appcontroller;
    private TextView mShortListCount;
    private TextView mCommunicationCount;
    private TextView mContactViewsCount;
    private ProgressBar mProgress;
    private View mBackBtn;
    /**
     * Holds the application context, used both as the app controller and by the database task.
     */
    private WeakReference<Context> contextWeakReference;
    /**
     * Gives the database task this activity as its callback target without a strong reference.
     */
    private WeakReference<ActivePlushDashboardActivity> activityWeakReference;
    private final String DASHBOARD = "DASHBOARD";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.active_plus_dashboard);

        // Both weak references must be set before getAppcontroller and callDataFromDB read them.
        contextWeakReference = new WeakReference<>(getApplication());
        activityWeakReference = new WeakReference<>(this);
        getAppcontroller();
        mShortListCount = findViewById(R.id.shortlist_count);
        mCommunicationCount = findViewById(R.id.communication_count);
        mContactViewsCount = findViewById(R.id.contact_count);
        mProgress = findViewById(R.id.progress);
        // Tints the spinner opaque red.
        mProgress.getIndeterminateDrawable().setColorFilter(0xFFFF0000, android.graphics.PorterDuff.Mode.MULTIPLY);
        mBackBtn = findViewById(R.id.back_button);
        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Avoids calling finish again if the button is tapped while the activity is
                // already finishing.
                if(!isFinishing()) {
                    finish();
                }
            }
        });
        callDataFromDB();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(!isFinishing()) {
            switch (requestCode) {
                // Only request code 1 is handled; any other code returns without a refresh.
                case 1:
                    callDashboard();
            }
        }
    }

    private void getAppcontroller() {
        if (appcontroller == null) {
            // The application object is cast on the first call only; later calls keep the stored
            // instance.
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    public void openShortList(View view) {
        Intent intent = new Intent(ActivePlushDashboardActivity.this, DashboardActivity.class);
        // DashboardActivity gets type 1 here and type 2 from openCommunication; that extra is the
        // only difference between the two entries.
        intent.putExtra("type", 1);
        startActivityForResult(intent, 1);
    }

    public void openCommunication(View view) {
        Intent intent = new Intent(ActivePlushDashboardActivity.this, DashboardActivity.class);
        intent.putExtra("type", 2);
        startActivityForResult(intent, 1);
    }

    public void openContactsViewed(View view) {
        Intent intent = new Intent(ActivePlushDashboardActivity.this, ContactsViewedActivity.class);
        startActivityForResult(intent, 1);
    }

    /**
     * To get data from local database and binding data into xml
     * To display partial data before collecting data from server
     */
    private void callDataFromDB() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("access_token", appcontroller.getAccessToken());
        callGetDataFromDB(params);
    }

    private void callGetDataFromDB(Map<String, String> params){

        // Always page 1, so the dashboard is read as a single page.
        String pageNumber = String.valueOf(1);

        HashMap<String, Object> hashMap = new HashMap<>();
        // The parameter map itself is stored under the url key, next to the page and the DASHBOARD
        // code used for code, parent and function name.
        hashMap.put("url", params);
        hashMap.put("pagenumber",pageNumber);
        hashMap.put("code", DASHBOARD);
        hashMap.put("parentCode",DASHBOARD);
        hashMap.put("classfunctionname",DASHBOARD);

        // Runs asynchronously; the result comes back through dataFromDB on this activity.
        new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get()).execute(hashMap);
    }

    public void callDashboard() {
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("access_token", appcontroller.getAccessToken());
        // Results return to onSuccess or onError on this activity.
        appcontroller.getDashboardCount(params,DASHBOARD,DASHBOARD,"1",true,"retain",this);
    }

    @Override
    public void dataFromDB(String json, String screenCode) {
        Gson gson = new Gson();
        WelneZoDashboard model = gson.fromJson(json, WelneZoDashboard.class);
        bindData(model);

    }
    private void bindData(WelneZoDashboard model) {
        // Once the activity is finishing, nothing is bound and the progress is left as it is.
        if(!isFinishing()) {
            hideProgress();
            // A null model still hides the progress but leaves all three counts unchanged.
            if (model != null) {
                // Each count is set only when its whole path is non-null, so a partial reply
                // updates some counts and keeps the others.
                if (model.getsLProfileCnt() != null && model.getsLProfileCnt().getShortListTotal() != null) {
                    mShortListCount.setText(model.getsLProfileCnt().getShortListTotal());
                }

                if (model.getMessageCnt() != null && model.getMessageCnt().getMessageTotal() != null) {
                    mCommunicationCount.setText(model.getMessageCnt().getMessageTotal());
                }

                if (model.getdSContactViewed() != null) {
                    mContactViewsCount.setText(model.getdSContactViewed());
                }


            }
        }
    }

    @Override
    public void getJson(HashMap v, String code, String parent, boolean flag, String pageNumber, String name, String offset) {
        // Any call of this callback fetches fresh counts from the server; its arguments are not
        // used.
        callDashboard();
    }

    @Override
    public void onSuccess(WelneZoDashboard model, String code, int size) {
        bindData(model);
    }

    @Override
    public void onError(PostCallback postCallback ,String tag) {
        if(!isFinishing()) {
            hideProgress();
            // Default message, replaced only by a server message that comes with code 402.
            String errorMessage = getResources().getString(R.string.unable_to_process);
            if (postCallback != null) {
                ErrorData info = postCallback.getInfo();
                // Falls back to the success object when info is absent.
                if (info == null) {
                    info = postCallback.getSuccess();
                }
                // If that object has a message, the error object is never checked; for example,
                // with info absent and success carrying code 500 and a message, the default text
                // is kept.
                if (info != null && info.getMessage() != null) {
                    if (info.getCode() == 402) {
                        errorMessage = info.getMessage().toString();
                    }
                } else {
                    ErrorData error = postCallback.getError();
                    if (error != null && error.getCode() == 402 && error.getMessage() != null) {
                        errorMessage = error.getMessage().toString();
                    }
                }
            }

            showError(errorMessage);
        }
    }
    private void showProgress() {
        // Skipped when the layout has no progress view.
        if(mProgress != null) {
            // Raises the spinner above the count views so it stays visible.
            mProgress.bringToFront();
            mProgress.setVisibility(View.VISIBLE);
        }
    }
    private void hideProgress() {
        if(mProgress != null) {
            mProgress.setVisibility(View.GONE);
        }
    }
    private void showError(String errorMessage) {
        // No toast is shown once the activity is finishing.
        if(!isFinishing()) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

}
