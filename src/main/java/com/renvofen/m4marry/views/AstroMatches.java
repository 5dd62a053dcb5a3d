/*
 * Implements a screen where the user enters a profile id, picks seven astrology match options and
 * requests a horoscope match report. The option lists come from the application's cached masters
 * response. Tapping an option field opens a right-side drawer, and the inner adapter fills it with
 * that field's choices. Picking a choice writes its display text into the field and stores a key
 * or list position in a matching string field. matchProfile reads only those stored strings,
 * checks the profile id and posts the request through the application object. The editsuccess and
 * editerror callbacks then either open the returned report in WebViewActivity and finish, or
 * re-enable the button and show a toast.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.Interface.MastersInterface;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * One instance acts as click listener for every option field, the match button and the close icon.
 * The callback interfaces let it receive masters data and the result of the match request.
 */
public class AstroMatches extends BaseActivity implements MastersInterface,
        AsyncResponseInterface,EditCallbackResponse,View.OnClickListener {
    private SharedPreferences mSettings;
    private WeakReference<Context> mContextWeakReference;
    private WeakReference<AstroMatches> mActivityWeakReference;
    private DrawerLayout mDrawerLayout;
    private RecyclerView mOptionsList;
    private OptionsAdapter mAdapter;
    private ArrayList<String> mSearchOptions;
    private ArrayList<String> mSearchIds;
    private ProgressBar mProgress;
    private M4MApplication mAppcontroller;
    /**
     * Apart from mProfileId, these fields are tap targets that only show the chosen option text;
     * the value sent with the request is held in the matching string field declared further down.
     */
    private EditText mProfileId, languageSpinner, chart_format, mReportType,
            mMethod, mKujadoshaCheck, mPapasamya, mDasasandi;
    /**
     * Each list ending in Val holds display texts and the list ending in Keys holds map keys from
     * the same masters map. openOptionsView hands both to the adapter, which pairs them by index.
     * Chart format and report type have no key list.
     */
    private ArrayList<String> astroLangVal, astroLangKeys, astroChartVal,
            astroReportVal, astroMethodVal, astroMethodKeys, astroKujadosaVal,
            astroKujadosaKeys, astroPapaSamyaVal, astroPapaSamyaKeys,
            astroDasaSandiVal, astroDasaSandiKeys;
    private View match_profile;
    private ImageView mCloseBtn;
    private View close_lorbeno;
    private static final int PERMISSION_REQUEST_CODE = 4;
    SharedPreferences settings;
    private final  int TAG_CODE_COMPLETE_REGISTER = 1;
    public String functionStatus="loadStatus";
    private String mFunctionMasters="loadMasters";
    private String postquickregister="postquickregister";
    private ArrayList mSelectedPositions = new ArrayList();
    /**
     * Request values, filled with first entries by fetchValues and replaced by bindSelectedText.
     * They stay empty strings if no masters response was available in onCreate.
     */
    private String languageVal = "", chartVal = "", reportVal = "", methodVal = "",
            kujadoshaVal = "", papasamyaVal = "", dasasandiVal = "";


    @Override
    public void onCreate(Bundle mSavedInstanceState) {
        super.onCreate(mSavedInstanceState);
        setContentView(R.layout.astro_match_profile);
        // getAppcontroller casts this application context to M4MApplication, so it must run before
        // fetchValues, which reads mAppcontroller.
        mContextWeakReference = new WeakReference<>(getApplication());
        mActivityWeakReference = new WeakReference<AstroMatches>(AstroMatches.this);
        mSettings = PreferenceManager
                .getDefaultSharedPreferences(mContextWeakReference.get());
         settings = PreferenceManager
                .getDefaultSharedPreferences(this);
        getAppcontroller();
        close_lorbeno = findViewById(R.id.close_lorbeno);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mOptionsList = findViewById(R.id.list_options);
        mOptionsList.setLayoutManager(new LinearLayoutManager(this));
        // Locking the drawer closed stops the user from swiping it open; it is still opened from
        // code by openOptionsView and closed by a list tap or back.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mProfileId = (EditText) findViewById(R.id.profile_id);
        languageSpinner = (EditText) findViewById(R.id.language_spinner);
        match_profile = findViewById(R.id.match_profile);
        match_profile.setOnClickListener(this);
        chart_format = (EditText) findViewById(R.id.chart_format);
        mReportType = (EditText) findViewById(R.id.report_type);
        mMethod = (EditText) findViewById(R.id.method);
        mKujadoshaCheck = (EditText) findViewById(R.id.kujadosha_check);
        mPapasamya = (EditText) findViewById(R.id.papasamya_check);
        mDasasandi = (EditText) findViewById(R.id.dasa_sandi_check);
        mProgress = findViewById(R.id.progress);
        mCloseBtn = (ImageView) findViewById(R.id.close_lorbeno);
        // Draws the close icon above its sibling views so it stays visible and can receive taps.
        mCloseBtn.bringToFront();

        mSearchOptions = new ArrayList<>();
        mSearchIds = new ArrayList<>();
        // The adapter keeps references to these two lists, so openOptionsView refills them in
        // place instead of handing the adapter new lists.
        mAdapter = new OptionsAdapter(mSearchOptions, mSearchIds);
        mOptionsList.setAdapter(mAdapter);
        fetchValues();
        setListeners();
    }

    /**
     * Builds the display and key lists from the masters response and preselects entry 0 of each.
     * If the response is null, every list stays null and every value stays empty, and
     * openOptionsView later returns at once. An empty map or list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    private void fetchValues() {

        MastersResponse masterDetail = mAppcontroller.getMastersDetails();
        if (masterDetail != null) {
            astroLangVal = new ArrayList<String>(
                    masterDetail.getLorbeNoLanguages().values());

            astroLangKeys = new ArrayList<String>(
                    masterDetail.getLorbeNoLanguages().keySet());
            astroChartVal = new ArrayList<String>(masterDetail.getChartFormat());
            astroReportVal = new ArrayList<String>(masterDetail.getLorbeNoReportType());

            astroMethodVal = new ArrayList<String>(masterDetail.getLorbeNoMethod().values());
            astroMethodKeys = new ArrayList<String>(
                    masterDetail.getLorbeNoMethod().keySet());

            astroKujadosaVal = new ArrayList<String>(masterDetail.getKujadoshaCheck().values());
            astroKujadosaKeys = new ArrayList<String>(
                    masterDetail.getKujadoshaCheck().keySet());

            astroPapaSamyaVal = new ArrayList<String>(masterDetail.getPapasamyaCheck().values());
            astroPapaSamyaKeys = new ArrayList<String>(masterDetail.getPapasamyaCheck().keySet());

            astroDasaSandiVal = new ArrayList<String>(masterDetail.getDasaSandiCheck().values());
            astroDasaSandiKeys = new ArrayList<String>(masterDetail.getDasaSandiCheck().keySet());

            languageSpinner.setText(astroLangVal.get(0));
            languageVal = astroLangKeys.get(0);
            chart_format.setText(astroChartVal.get(0));
            // Chart format and report type store the list position as a string, the same form
            // bindSelectedText writes for them. Entry 0 gives "0", and picking the third chart
            // format later gives "2".
            chartVal = "0";
            mReportType.setText(astroReportVal.get(0));
            reportVal = "0";
            mMethod.setText(astroMethodVal.get(0));
            methodVal = astroMethodKeys.get(0);
            mKujadoshaCheck.setText(astroKujadosaVal.get(0));
            kujadoshaVal = astroKujadosaKeys.get(0);
            mPapasamya.setText(astroPapaSamyaVal.get(0));
            papasamyaVal = astroPapaSamyaKeys.get(0);
            mDasasandi.setText(astroDasaSandiVal.get(0));
            dasasandiVal = astroDasaSandiKeys.get(0);

        }

    }

    private void setListeners() {
        languageSpinner.setOnClickListener(this);
        chart_format.setOnClickListener(this);
        mReportType.setOnClickListener(this);
        mMethod.setOnClickListener(this);
        close_lorbeno.setOnClickListener(this);
        mKujadoshaCheck.setOnClickListener(this);
        mPapasamya.setOnClickListener(this);
        mDasasandi.setOnClickListener(this);

    }



    /**
     * Casts the application context only once; later calls keep the existing reference.
     */
    private void getAppcontroller() {
        if (mAppcontroller == null) {
            mAppcontroller = (M4MApplication) mContextWeakReference.get();
        }
    }
    private void showProgress() {
        if(mProgress !=null) {
            mProgress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if(mProgress !=null) {
            mProgress.setVisibility(View.GONE);
        }
    }


    /**
     * Each option field opens the drawer only when mAppcontroller.master_details is set. Chart
     * format and report type pass their display list as both text and key lists, so the key handed
     * back for them equals the text. bindSelectedText ignores that key and keeps the position.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.language_spinner:

        if (mAppcontroller.master_details != null) {

            openOptionsView(astroLangVal, astroLangKeys, (EditText) v);
        }
        break;
        case R.id.chart_format:

        if (mAppcontroller.master_details != null) {
            openOptionsView(astroChartVal, astroChartVal, (EditText) v);
        }

        break;

        case R.id.report_type:

        if (mAppcontroller.master_details != null) {
            openOptionsView(astroReportVal, astroReportVal, (EditText) v);
        }

        break;

        case R.id.kujadosha_check:

        if (mAppcontroller.master_details != null) {
            openOptionsView(astroKujadosaVal, astroKujadosaKeys, (EditText) v);
        }
        break;

        case R.id.method:

        if (mAppcontroller.master_details != null) {
            openOptionsView(astroMethodVal, astroMethodKeys, (EditText) v);
        }

        break;

        case R.id.papasamya_check:

        if (mAppcontroller.master_details != null) {
            openOptionsView(astroPapaSamyaVal, astroPapaSamyaKeys, (EditText) v);
        }
        break;

        case R.id.dasa_sandi_check:

        if (mAppcontroller.master_details != null) {
            openOptionsView(astroDasaSandiVal, astroDasaSandiKeys, (EditText) v);
        }

        break;

        case R.id.match_profile:
        matchProfile();

        break;

        case R.id.close_lorbeno:

        finish();

        break;

        default:

        break;

    }
    }

    /**
     * Empties the shared lists, then refills them with this field's choices. The current field
     * text decides which row is ticked, and setView records which field a tap writes back to. mIds
     * must be at least as long as mStrings, because the row click reads idKeys at the same
     * position.
     */
    private void openOptionsView(ArrayList mStrings, ArrayList mIds, EditText id) {
        if (mStrings == null) return;
        mSearchOptions.clear();
        mSearchIds.clear();
        mDrawerLayout.openDrawer(Gravity.RIGHT);
        mSearchOptions.addAll(mStrings);
        mSearchIds.addAll(mIds);
        String selectedVal = "";
        if (id.getText() != null) {
            selectedVal = id.getText().toString();
        }
        mAdapter.setChecked(selectedVal);
        mAdapter.setView(id);
        mAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * A single adapter serves all seven option fields; its contents, ticked value and target field
     * are swapped each time openOptionsView runs.
     */
    private class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.ViewHolder> {

        private ArrayList<String> mData;
        private ArrayList<String> idKeys;
        private EditText clickedView;
        private String selectedVal;
        String id="";

        public OptionsAdapter(ArrayList data, ArrayList mIds) {
            this.mData = data;
            mSelectedPositions = new ArrayList<>();
            idKeys = mIds;
        }

        public void setChecked(String value) {
            selectedVal = value;
        }

        public void setView(EditText v) {
            clickedView = v;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(AstroMatches.this)
                    .inflate(R.layout.options_list_item, parent, false);
            return new ViewHolder(itemView);
        }

        /**
         * The tick is chosen by comparing display text with selectedVal, so two rows with equal
         * text would both be ticked. Each bind attaches a new click listener that captures this
         * position. notifyDataSetChanged in openOptionsView rebinds every row after the lists are
         * swapped, which keeps the captured position in step with the current data.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
            holder.optionTxt.setText(mData.get(position));

            if(selectedVal != null && selectedVal.equals( mData.get(position))) {
                holder.tickImage.setVisibility(View.VISIBLE);
            } else {
                holder.tickImage.setVisibility(View.INVISIBLE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDrawerLayout.closeDrawer(Gravity.RIGHT);
                    mSelectedPositions.clear();

                    // Passes the position as a string, the display text, the key at the same index
                    // and the target field. For example, tapping row 1 of the method list gives
                    // "1", the second method text and astroMethodKeys.get(1).
                    bindSelectedText(position + "", mData.get(position),
                            idKeys.get(position), clickedView);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView optionTxt;
            ImageView tickImage;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                optionTxt = itemView.findViewById(R.id.list_item_txt);
                tickImage = itemView.findViewById(R.id.tick_image);
            }
        }
    }

    /**
     * The match button is disabled before a request is sent so repeated taps cannot post again.
     * Only editerror turns it back on, because editsuccess finishes the activity.
     */
    public void enableRegisterButton(){
        if (match_profile != null) {
            match_profile.setEnabled(true);
        }
    }
    public void disableRegisterButton ( ){
        if (match_profile != null) {
            match_profile.setEnabled(false);
        }
    }

    /**
     * Builds the request from the stored values. The field text is checked only for null and is
     * not sent, except for the profile id, which is trimmed. An empty profile id sets an error on
     * its field and returns before the button is disabled or anything is posted.
     */
    public void matchProfile() {


        Map<String, String> settingsValues = new HashMap<String, String>();
        String ProfileId = "";
        String language = "", chart = "", report = "", method = "",
                kujadosha = "", papasamya = "", dasasandi = "";

        if(mProfileId != null && mProfileId.getText() !=null) {
            ProfileId = mProfileId.getText().toString().trim();
            mProfileId.clearFocus();
        }
        if (languageSpinner != null && languageSpinner.getText() != null) {
            language = languageVal;
            languageSpinner.clearFocus();
        }
        if (chart_format != null && chart_format.getText() != null) {
            chart = chartVal;
            chart_format.clearFocus();

        }
        if (mReportType != null && mReportType.getText() != null) {
            report = reportVal;
            mReportType.clearFocus();

        }
        if (mMethod != null && mMethod.getText() != null) {
            method = methodVal;
            mMethod.clearFocus();

        }
        if (mKujadoshaCheck != null && mKujadoshaCheck.getText() != null) {
            kujadosha = kujadoshaVal;
            mKujadoshaCheck.clearFocus();
        }
        if (mPapasamya != null && mPapasamya.getText() != null) {
            papasamya = papasamyaVal;
            mPapasamya.clearFocus();
        }
        if (mDasasandi != null && mDasasandi.getText() != null) {
            dasasandi = dasasandiVal;
            mDasasandi.clearFocus();
        }


        if (ProfileId.trim().length() == 0) {
            mProfileId.requestFocus();
            mProfileId.setError(getString(R.string.fields_cannot_be_blank));
            return;
        }


        disableRegisterButton();
        settingsValues.put("profileId", ProfileId);
        settingsValues.put("language", language);
        settingsValues.put("chartFormat", chart);
        settingsValues.put("reportType", report);
        settingsValues.put("method", method);
        settingsValues.put("kujadoshacheck", kujadosha);
        settingsValues.put("papasamya", papasamya);
        settingsValues.put("dasacheck", dasasandi);
        showProgress();
        // The access token is added after progress is shown. The full map goes to
        // postBlockandOthers under "matchHoroscope", with this activity taken from the weak
        // reference.
        settingsValues.put("access_token", mAppcontroller.getAccessToken());
        mAppcontroller.postBlockandOthers("matchHoroscope",settingsValues,"",mActivityWeakReference.get());
    }


    /**
     * Only stores the response in master_details, which onClick checks. The option lists were
     * built in onCreate by fetchValues and are not rebuilt here.
     */
    @Override
    public void mastersCallback(MastersResponse master_details,String mStatus) {
        callQuickRegisterLayout(master_details);
    }
    @Override
    public void mastersError(PostCallback mPostCallback,String mErrorStatus) {

    }

    private void callQuickRegisterLayout(MastersResponse master_details) {
        mAppcontroller.master_details = master_details;
    }



    /**
     * Ignores a null json. It parses only when the status equals "loadMasters" ignoring case, and
     * stores the result as mastersCallback does. The parameter hides the field of the same name.
     */
    @Override
    public void dataFromDB(String json, String functionStatus) {
        if (json != null) {
            Gson gson = new Gson();
            if (functionStatus.equalsIgnoreCase(mFunctionMasters)){
                callQuickRegisterLayout(gson.fromJson(json, MastersResponse.class));
            }

        }

    }

    /**
     * Forwards the request unchanged to fetchjsonMasters, with this activity as the receiver.
     */
    @Override
    public void getJson(HashMap values, String url, String callbackKey, boolean showProgress,
                        String functionName, String successFunction, String errorFunction) {

        mAppcontroller.fetchjsonMasters(values,url,callbackKey,showProgress,functionName,successFunction,errorFunction,mActivityWeakReference.get());
    }

    /**
     * Hides progress, then opens WebViewActivity with the report under the "matchReport" extra
     * only when one is present. The activity finishes in every case, including a null callback or
     * a missing report.
     */
    @Override
    public void editsuccess(PostCallback postcallback,String mRequestStatus ) {
        hideProgress();

        if(postcallback != null) {
           String matchReport = postcallback.getMatchReport();
           if(matchReport != null) {
               Bundle bundle = new Bundle();
               Intent loc = new Intent(mActivityWeakReference.get(), WebViewActivity.class);
               bundle.putString("matchReport", matchReport);
               loc.putExtras(bundle);
               mActivityWeakReference.get().startActivity(loc);
           }
        }
        mActivityWeakReference.get().finish();
    }

    /**
     * Re-enables the button so the user can retry, and starts from the generic unable_to_process
     * message. It reads getInfo and falls back to getSuccess; if that has a message, only code 402
     * replaces the text. Otherwise it reads getError, where a missing error counts as code 0 and
     * keeps the generic text. For example, with info and success both null and an error of code
     * 402, the toast shows that error's message.
     */
    @Override
    public void editerror(PostCallback mPostCallback,String mErrorStatus) {
        hideProgress();
        enableRegisterButton();
        hideProgress();
        String msg = getString(R.string.unable_to_process);
        if (mPostCallback != null) {

            ErrorData mError = mPostCallback.getInfo();
            if (mError == null) {
                mError = mPostCallback.getSuccess();
            }
            if (mError != null && mError.getMessage() != null) {

                int errorCode = mError.getCode();
                switch (errorCode) {
                    case 402:
                        msg = mError.getMessage().toString();
                        break;

                }
            } else {

                mError = mPostCallback.getError();
                int errorCode = mError != null ? mError.getCode() : 0;
                switch (errorCode) {
                    case 402:
                        msg = mError.getMessage().toString();
                        break;
                }
            }
        }
        Toast.makeText(mActivityWeakReference.get(), msg+"",Toast.LENGTH_SHORT).show();

    }



    // Chart format and report type keep the list position; the other fields keep the option key.
    private void bindSelectedText(String selectedId, String text, String valueId, EditText v) {

        // The value field is chosen by the id of the field recorded with setView. The field text
        // is then set to the display text whichever branch ran, including an id none of the cases
        // match.
        switch (v.getId()) {
            case R.id.language_spinner:
                languageVal = valueId;
                break;
            case R.id.chart_format:
                chartVal = selectedId;
                break;

            case R.id.report_type:
                reportVal = selectedId;
                break;

            case R.id.kujadosha_check:
                kujadoshaVal = valueId;
                break;

            case R.id.method:
                methodVal = valueId;
                break;

            case R.id.papasamya_check:
                papasamyaVal = valueId;
                break;
            case R.id.dasa_sandi_check:
                dasasandiVal = valueId;
                break;


        }
        v.setText(text);
    }


    /**
     * Back does nothing while the activity is finishing. Otherwise it first closes an open option
     * drawer, and only a second press leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (isFinishing()){
            return;
        }
        if(mDrawerLayout.isDrawerOpen(Gravity.RIGHT)){
            mDrawerLayout.closeDrawer(Gravity.RIGHT);
        } else {
            super.onBackPressed();
        }
    }
}
