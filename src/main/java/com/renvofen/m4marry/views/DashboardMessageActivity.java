/*
 * Shows one message thread with an executive and lets the user reply to it. onCreate reads the
 * thread id, profile id and status from the launching intent, builds the views, then requests the
 * thread through the application object. The result comes back into contactDetails or contacterror
 * with a type tag of GET_MESSAGE or POST_MESSAGE. A successful post is followed by a fresh fetch,
 * and each fetch replaces the list with a new adapter. A closed thread hides the reply controls,
 * and errors show either a full-screen message or a toast, depending on whether messages are
 * already listed.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvofen.m4marry.Adapter.DashboardMessageAdapter;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.UserContactDetails;
import com.renvofen.m4marry.Interface.UserContactInterface;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.TextUtil;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The type string passed with each request is what contactDetails and contacterror switch on to
 * tell a send from a fetch.
 */
public class DashboardMessageActivity extends BaseActivity implements UserContactInterface {
    /**
     * Keys for the intent extras read in onCreate; the launching screen must use the same strings.
     */
    public static final String STATUS = "status";
    public static final String PROFFILE_ID = "profile_id";
    public static final String THREAD_KEY = "thread_id";
    /**
     * Request tags, matched with equals in the callbacks.
     */
    public static final String POST_MESSAGE = "post_message";
    public static final String GET_MESSAGE = "get_message";
    private M4MApplication appcontroller;
    private TextView mCancelBtn;
    private TextView mProfileName,mErrorTxt,mCharLeftTxt;
    private ImageView mProfileImage;
    private String mThreadId, mProfileId,mStatus;
    private RecyclerView mChatListView;
    private DashboardMessageAdapter mAdapter;
    private TextView mSendBtn;
    private EditText mMessageEdit;
    private ProgressBar mProgress;
    private LinearLayoutManager mLayoutManager;
    /**
     * Holds the Application, not this activity; it is used to reach M4MApplication and as the
     * context for toasts.
     */
    private WeakReference<Context> contextWeakReference;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_message);
        // Must run before getAppcontroller, which casts the referenced Application to
        // M4MApplication.
        contextWeakReference = new WeakReference<>(getApplication());
        getAppcontroller();
        // Missing extras leave the fields null; a null thread id makes getMessages show an error
        // instead of sending a request.
        if(getIntent() != null){
            mThreadId = getIntent().getStringExtra(THREAD_KEY);
            mProfileId = getIntent().getStringExtra(PROFFILE_ID);
            mStatus = getIntent().getStringExtra(STATUS);
        }
        // initUI reads mStatus, so the extras must be loaded first.
        initUI();
        if(mProfileId != null){
            // Without a profile id the title keeps whatever text the layout gives it.
            TextUtil.setText(this, mProfileName,R.string.conversation_with_executive_regarding_profile,new Object[]{mProfileId});
        }
        try
        {
            // Any IllegalArgumentException from Glide is ignored, so the listeners and the fetch
            // below still run.
            Glide.with(this)
            .load(R.drawable.executive)
                    .into(mProfileImage);
        } catch (IllegalArgumentException e) {

        }
        setListeners();
        // Runs last because it reads the access token from appcontroller and may call showError,
        // which needs the views from initUI.
        getMessages();
    }

    private void setListeners() {
        mCancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                try {
                    // Avoids calling finish again on a screen that is already closing.
                    if(!isFinishing())
                        finish();
                } catch (Exception e) {

                }
            }
        });

        mSendBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The keyboard is hidden even when the send is rejected as empty.
                sendMessage();
                hideKeyboard();

            }
        });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // messages are limited to 500 characters
                int text_length = 500-s.length();
                // For example, 120 typed characters give 380 left.
                TextUtil.setText(DashboardMessageActivity.this, mCharLeftTxt, R.string.char_left,new Object[]{text_length});
            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        mMessageEdit.addTextChangedListener(textWatcher);
    }

    private void sendMessage() {
        String mMessage = mMessageEdit.getText().toString();
        // Whitespace-only text counts as empty, but a non-empty message is sent untrimmed.
        if ((!mMessage.trim().isEmpty())) {
            showProgress();
            Map<String, String> partMap = new HashMap<>();
            partMap.put("access_token", appcontroller.getAccessToken());
            partMap.put("threadId",mThreadId);
            partMap.put("textMessage",mMessage);
            // The outcome arrives in contactDetails or contacterror tagged POST_MESSAGE.
            appcontroller.postDashboardMessages(partMap, POST_MESSAGE, this);
            // The box is cleared as soon as the request is made, before the server answers.
            mMessageEdit.setText("");
        }else {
            mMessageEdit.setError(getResources().getString(R.string.message_cant_be_empty));
        }
    }

    private void getAppcontroller() {
        if (appcontroller == null) {
            // Set only once; later calls keep the existing instance.
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    private void initUI() {
        mProfileImage = findViewById(R.id.profile_image);
        mProfileName = findViewById(R.id.profile_name);
        mChatListView= findViewById(R.id.chatList);
        // Vertical and not reversed, so the last item is at the bottom, where contactDetails
        // scrolls after loading.
        mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mChatListView.setLayoutManager(mLayoutManager);
        mChatListView.setNestedScrollingEnabled(false);

        mProgress = findViewById(R.id.progress);
        mErrorTxt = findViewById(R.id.error_textview);

        mMessageEdit = findViewById(R.id.message);
        mCharLeftTxt = findViewById(R.id.character_left);
        mSendBtn = findViewById(R.id.send_reply);
        mCancelBtn = findViewById(R.id.cancel);
        // Only the exact lowercase string "closed" hides the reply controls; any other or missing
        // status leaves them shown.
        if((mStatus != null) && (mStatus.equals("closed"))){
            mMessageEdit.setVisibility(View.GONE);
            mCharLeftTxt.setVisibility(View.GONE);
            mSendBtn.setVisibility(View.GONE);
        }
    }

    private void getMessages() {
        if(mThreadId != null){
            showProgress();
            Map<String, String> partMap = new HashMap<>();
            partMap.put("access_token", appcontroller.getAccessToken());
            partMap.put("threadId",mThreadId);
            appcontroller.getDashboardMessages(partMap, GET_MESSAGE, this);
        }else {
            showError(getResources().getString(R.string.unable_to_process));
        }

    }

    private void showProgress() {
        // Brought to the front so it draws over the chat list.
        mProgress.bringToFront();
        mProgress.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        mProgress.setVisibility(View.GONE);
    }

    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void contactDetails(UserContactDetails contactDetails, String type) {
        // Responses that arrive after the screen starts finishing are ignored, so its views are
        // not touched.
        if (!isFinishing()) {
            hideProgress();
            if (type != null) {
                if (type.equals(POST_MESSAGE)) {
                    // The whole thread is reloaded rather than the sent message being added
                    // locally.
                    getMessages();
                } else if (type.equals(GET_MESSAGE)){
                    // A null reply, a null list or an empty list is treated as having no
                    // conversation.
                    if ((contactDetails != null) && (contactDetails.getMessages() != null) && (contactDetails.getMessages().size() > 0)) {
                        mErrorTxt.setVisibility(View.GONE);
                        mChatListView.setVisibility(View.VISIBLE);
                        mAdapter = new DashboardMessageAdapter(this, contactDetails.getMessages());
                        mChatListView.setAdapter(mAdapter);
                        // With 5 messages this scrolls to position 4; a single message needs no
                        // scroll.
                        if ((mAdapter != null) && (mAdapter.getItemCount() > 1)) {
                            mLayoutManager.scrollToPosition(mAdapter.getItemCount() - 1);
                        }
                    } else {
                        showError(getResources().getString(R.string.you_have_no_conversation_with_executive));
                    }
                }

            }
        }

    }

    @Override
    public void postContactDetails(UserContactDetails contactDetails, String type) {

    }

    @Override
    public void contacterror(PostCallback postCallback, String type) {
        if (!isFinishing()) {
            hideProgress();
            // A send failure only shows a toast, leaving the list and the error view as they were.
            if (type.equals(POST_MESSAGE)) {
                Toast.makeText(contextWeakReference.get(), getResources().getString(R.string.message_send_failed), Toast.LENGTH_LONG).show();
            } else {
                String errorText = getResources().getString(R.string.unable_to_process);
                if (postCallback != null) {
                    // The first non-null of info and success is checked, and error is read only
                    // when that is missing or has no message. In each case only code 402 replaces
                    // the generic text with the server's message, so, for example, an info block
                    // with code 400 keeps the generic text.
                    ErrorData errorMessage = postCallback.getInfo();
                    if (errorMessage == null) {
                        errorMessage = postCallback.getSuccess();
                    }
                    if (errorMessage != null && errorMessage.getMessage() != null) {
                        if (errorMessage.getCode() == 402) {
                            errorText = errorMessage.getMessage().toString();
                        }
                    } else {
                        errorMessage = postCallback.getError();
                        if (errorMessage != null && errorMessage.getCode() == 402) {
                            if (errorMessage.getMessage() != null) {
                                errorText = errorMessage.getMessage().toString();
                            }
                        }
                    }
                }
                showError(errorText);
            }
        }

    }

    private void showError(String errorText) {
        // When messages are already shown, the list is kept and a short toast appears instead;
        // with no adapter or an empty one, the error view replaces the list.
        if ((mAdapter != null) && mAdapter.getItemCount() != 0) {
            Toast.makeText(contextWeakReference.get(), getResources().getString(R.string.failed_to_fetch_new_messages), Toast.LENGTH_SHORT).show();
        } else {
            mErrorTxt.setVisibility(View.VISIBLE);
            // A null text leaves whatever the error view already showed.
            if (errorText != null) {
                mErrorTxt.setText(errorText);
            }
            mChatListView.setVisibility(View.GONE);
        }
    }
}
