/*
 * Shows one conversation with another profile, lets the user send a message, reply or reminder,
 * and updates the thread after each response. onCreate picks one of three starts from the intent
 * extras: a bare message id is resolved first through readNotification and onSuccess, a
 * notification item fills the profile fields directly, or the profile fields arrive as separate
 * extras. Every start ends in bindInitialData, which fetches the thread, and showMessage then sets
 * which controls are visible from the returned flags and refills the list shared with the adapter.
 * The click handlers that showMessage binds read the id, reminderId and reply fields it sets, and
 * each success callback fetches the thread again so the list stays current.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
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
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.Adapter.AdapterChatList;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.NotificationItem;
import com.renvofen.m4marry.Gson.NotificationJSON;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.UserContactDetails;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.Interface.NotificationCallback;
import com.renvofen.m4marry.Interface.UserContactInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.TextUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Acts as the listener passed to every appcontroller request it makes, so results and failures
 * come back through the interface methods below rather than through return values.
 */
public class MessagesDetailActivity extends BaseActivity implements View.OnClickListener, UserContactInterface, EditCallbackResponse, NotificationCallback {
    public static MastersResponse master_details;
    public String functionMasters = "loadMasters";
    public String data = "";
    /**
     * Tag passed as funcName when fetching the thread; postMessages is the tag for sending.
     */
    public String getMessages = "getMessages";
    /**
     * Used for Glide, toasts and listeners; contextWeakReference holds the Application, which
     * getAppcontroller casts to M4MApplication.
     */
    WeakReference<MessagesDetailActivity> activityWeakReference;
    WeakReference<Context> contextWeakReference;
    M4MApplication appcontroller;
    /**
     * Reset to false by each showMessage and set true by the reply handler when the newest message
     * is from "other"; postContactDetails reads it to choose the analytics event name.
     */
    boolean reply = false;
    /**
     * Sent as replyId; it stays "0" until showMessage finds an "other" message among the first
     * three in server order.
     */
    String id = "0";
    /**
     * Id of the first message in server order, sent as messageId with a reminder.
     */
    String reminderId = "0";
    private EditText message;
    private TextView error_textview;
    private TextView cancel;
    private TextView send_reminder;
    private TextView send_reply;
    private TextView profilename;
    private RecyclerView recyclerView;
    private LinearLayoutManager llm;
    private AdapterChatList adapterChatList;
    /**
     * The same instance the adapter holds; showMessage clears and refills it in place so
     * notifyChanges sees the new rows, and only setAdapter replaces it.
     */
    private ArrayList<Map<String, String>> arrayListChat;
    /**
     * These start as "" but can become null when an extra or a notification field is missing,
     * which is why setDatas checks them for null.
     */
    private String profile_id = "";
    private String profile_name = "";
    private String profile_gender = "";
    private String profile_imageStatus = "";
    private String profile_images = "";
    private ImageView profile_image;
    private View text_inputLayout;
    private String postMessages = "postMessages";
    private ProgressBar progress;
    private TextView message_send_issue;
    private View message_send_issue_layout;
    private TextView character_left;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so the custom font attributes in the layouts are
        // applied.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.messages_detail);
        // Both weak references must be set before getAppcontroller and initUi, because those read
        // them.
        contextWeakReference = new WeakReference<>(getApplication());
        activityWeakReference = new WeakReference<>(this);
        getAppcontroller();
        initUi();

        // Without extras no request is made, so the input stays hidden and the list stays empty.
        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("message_id")) {
                // Only the message id is known here; the profile data arrives in onSuccess, which
                // then calls bindInitialData.
                sendMessageRequest(extras.getString("message_id"));
            } else if (extras.containsKey("notification_item")) {
                // The item already carries the profile fields, so the thread can be loaded at
                // once, and the message is marked read alongside.
                NotificationItem notificationItem = (NotificationItem) extras.get("notification_item");
                setDataFromNotification(notificationItem);
                sendReadRequest(notificationItem.getMessageId());

                bindInitialData();
            } else {
                // Missing keys give null values here, not "".
                profile_id = extras.getString("profile_id");
                profile_name = extras.getString("profile_name");
                profile_gender = extras.getString("profile_gender");
                profile_imageStatus = extras.getString("profile_imageStatus");
                profile_images = extras.getString("profile_images");
                bindInitialData();
            }
        }

        // Touching the info banner dismisses it; returning true consumes the touch so nothing
        // behind the banner receives it.
        message_send_issue_layout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                message_send_issue_layout.setVisibility(View.GONE);
                return true;
            }
        });

        final TextWatcher TW = new TextWatcher() {
            public void onTextChanged(final CharSequence s, final int start,
                                      final int before, final int count) {
                // Remaining count against 500 characters; for example, 120 typed characters shows
                // 380.
                final int lent = 500 - s.length();
                TextUtil.setText(activityWeakReference.get(), character_left, R.string.char_left, lent);
            }

            public void beforeTextChanged(final CharSequence s, final int start,
                                          final int count, final int after) {

            }

            public void afterTextChanged(final Editable s) {

            }
        };

        message.addTextChangedListener(TW);

    }

    /**
     * The profile id is copied only when present, but the other fields are overwritten even with
     * null.
     */
    private void setDataFromNotification(NotificationItem notificationItem) {
        if (notificationItem.getProfileId() != null)
            profile_id = notificationItem.getProfileId().toString();
        profile_name = notificationItem.getName();
        profile_gender = notificationItem.getGender();
        profile_imageStatus = notificationItem.getImageStatus();
        profile_images = notificationItem.getProfileImage();

    }

    /**
     * Resolves a message id to its notification data; the result arrives in onSuccess or onError.
     */
    private void sendMessageRequest(String messageId) {
        Map<String, String> mapContact = new HashMap<>();
        mapContact.put("access_token", appcontroller.getAccessToken());
        mapContact.put("msgId", messageId);
        appcontroller.readNotification(mapContact, this);
    }

    /**
     * setAdapter must run before any response reaches showMessage, which uses arrayListChat and
     * adapterChatList, and it captures the profile image fields, so those must already be set.
     */
    private void bindInitialData() {
        if (!isFinishing()) {
            setAdapter();
            setDatas();
            showProgress();

            Map<String, String> mapContact = new HashMap<>();
            mapContact.put("access_token", appcontroller.getAccessToken());
            appcontroller.getContact(profile_id, "messages", mapContact, getMessages, activityWeakReference.get());
            showProgress();
        }
    }

    /**
     * A null message id skips the read request.
     */
    private void sendReadRequest(String messageId) {
        if (messageId != null) {
            final Map<String, String> params = new HashMap<>();
            params.put("access_token", appcontroller.getAccessToken());
            appcontroller.postReadMessage(messageId, params, this);
        }
    }

    /**
     * The text box, counter and send button start hidden; showMessage reveals them only when the
     * server flags allow it.
     */
    private void initUi() {
        recyclerView = (RecyclerView) findViewById(R.id.chatList);
        llm = new LinearLayoutManager(activityWeakReference.get(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(llm);
        message_send_issue = (TextView) findViewById(R.id.message_send_issue);
        message_send_issue_layout = findViewById(R.id.message_send_issue_layout);
        cancel = (TextView) findViewById(R.id.cancel);
        cancel.setOnClickListener(activityWeakReference.get());
        send_reminder = (TextView) findViewById(R.id.send_reminder);
        error_textview = (TextView) findViewById(R.id.error_textview);
        message = (EditText) findViewById(R.id.message);
        // The visible-password variation alongside multi-line text is commonly taken by keyboards
        // as input without suggestions.
        message.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        send_reply = (TextView) findViewById(R.id.send_reply);
        character_left = (TextView) findViewById(R.id.character_left);
        send_reply.setVisibility(View.GONE);
        profile_image = (ImageView) findViewById(R.id.profile_image);
        text_inputLayout = findViewById(R.id.text_inputlayout);
        profilename = (TextView) findViewById(R.id.profile_name);
        progress = (ProgressBar) findViewById(R.id.progress);
        message.setVisibility(View.GONE);
        character_left.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs the view event on every resume, including returns from the background.
        registerAnalyticClicks("Viewed Messages");
    }

    private void registerAnalyticClicks(String eventName) {
        Tracker lensTrackerService = Tracker.instance();
        TrackerEvents.trackGenericEvent(lensTrackerService, this, eventName);
    }

    /**
     * Each call makes a new list and adapter, dropping any rows shown before.
     */
    private void setAdapter() {
        arrayListChat = new ArrayList<>();
        adapterChatList = new AdapterChatList(this, arrayListChat, profile_images, profile_gender, profile_imageStatus);
        recyclerView.setAdapter(adapterChatList);
    }

    // shows the profile name and image of the conversation partner
    private void setDatas() {


        if (!isFinishing()) {
            // Collapses runs of whitespace into one space; for example, "Ann   Marie" becomes "Ann
            // Marie".
            if (profile_name != null && !profile_name.isEmpty()) {
                profile_name = profile_name.replaceAll("\\s+", " ");
            }
            TextUtil.setText(this, profilename, R.string.conversation_with_profile, profile_name, profile_id);
            // With a null gender both images stay 0; any gender other than "f" selects the male
            // images.
            int def_image = 0;
            int protected_image = 0;
            if (profile_gender != null) {
                if (profile_gender.equalsIgnoreCase("f")) {
                    def_image = R.drawable.defaultfemale;
                    protected_image = R.drawable.protectedsamplefemale;
                } else {
                    def_image = R.drawable.defaultmale;
                    protected_image = R.drawable.protectedsamplemale;
                }
            }


            // IllegalArgumentException from Glide is ignored, leaving the image view unchanged.
            try {
                if (profile_imageStatus != null && profile_imageStatus.equalsIgnoreCase("p")) {
                    // protected photo: show the sample placeholder instead
                    Glide.with(activityWeakReference.get()).load(protected_image).dontAnimate().placeholder(protected_image).error(protected_image).centerCrop().into(profile_image);
                } else if (profile_images != null && profile_images.length() > 5) {
                    Glide.with(activityWeakReference.get()).load(profile_images).dontAnimate().placeholder(def_image).error(def_image).centerCrop().into(profile_image);
                } else {
                    // Reached when there is no usable image; with a null gender this loads
                    // resource 0.
                    Glide.with(activityWeakReference.get()).load(def_image).dontAnimate().centerCrop().into(profile_image);
                }
            } catch (IllegalArgumentException ex) {

            }
        }


    }

    /**
     * bringToFront keeps the spinner drawn above the list.
     */
    private void showProgress() {
        if (progress != null) {
            progress.bringToFront();
            progress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (progress != null) {
            progress.setVisibility(View.GONE);
        }
    }


    /**
     * Loads once, on first call; contextWeakReference must already hold the Application for the
     * cast to work.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * The home item is consumed without any action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel) {
            finish();
        }
    }

    /**
     * Receives the fetched thread; a null result only hides the spinner and leaves the screen as
     * it was.
     */
    @Override
    public void contactDetails(UserContactDetails details, final String funcName) {
        hideProgress();
        if (details != null)
            showMessage(details);

    }

    private void registerLensCommunication(String eventName, String communicationName) {
        Tracker lensTrackerService = Tracker.instance();
        TrackerEvents.trackCommunicationEvent(lensTrackerService, this, eventName, communicationName);
    }

    /**
     * Sets the screen's state from the response flags, fills the list and rebinds the send
     * buttons; it runs again after every send, which is why reply is reset first.
     */
    private void showMessage(UserContactDetails details) {
        if (!isFinishing()) {
            reply = false;
            // The info banner shows only when all three flags are false and infoText is non-empty;
            // otherwise it is hidden.
            if (!details.getShowTextbox() && !details.getCanSentReminder() && !details.getShowReply()) {
                String message = details.getInfoText();
                if (message != null && (!message.isEmpty())) {

                    message_send_issue_layout.setVisibility(View.VISIBLE);
                    message_send_issue.setText(message);
                } else
                    message_send_issue_layout.setVisibility(View.GONE);
            } else {
                message_send_issue_layout.setVisibility(View.GONE);
            }
            if (details.getShowTextbox()) {
                text_inputLayout.setVisibility(View.VISIBLE);
                message.setVisibility(View.VISIBLE);
                character_left.setVisibility(View.VISIBLE);
                send_reply.setVisibility(View.VISIBLE);
                if (details.getShowReply()) {
                    TextUtil.setText(activityWeakReference.get(), send_reply, R.string.reply);
                } else {
                    TextUtil.setText(activityWeakReference.get(), send_reply, R.string.send);
                }
            } else {
                message.setVisibility(View.GONE);
                character_left.setVisibility(View.GONE);
                text_inputLayout.setVisibility(View.GONE);
                send_reply.setVisibility(View.GONE);
            }
            // This block runs after the text box block, so a reminder permission makes the input
            // and counter visible even when showTextbox is false.
            if (details.getCanSentReminder()) {
                message.setVisibility(View.VISIBLE);
                character_left.setVisibility(View.VISIBLE);
                text_inputLayout.setVisibility(View.VISIBLE);
                send_reminder.setVisibility(View.VISIBLE);
            } else {
                send_reminder.setVisibility(View.GONE);
            }
            // The ids are taken in server order, before the reversal. For example, with senders
            // [self, other, self], id becomes the second message's id and reminderId the first's.
            // If none of the first three is from "other", id keeps its earlier value.
            if (details.getMessages() != null) {
                arrayListChat.clear();
                arrayListChat.addAll(details.getMessages());
                if (arrayListChat != null && arrayListChat.size() > 0) {
                    // reply to the most recent of the first three messages sent by the other user
                    if (arrayListChat.get(0).containsKey("sender") && (arrayListChat.get(0).get("sender").equalsIgnoreCase("other"))) {
                        id = arrayListChat.get(0).get("id");
                    } else if (arrayListChat.size() > 1 && arrayListChat.get(1).containsKey("sender") && (arrayListChat.get(1).get("sender").equalsIgnoreCase("other"))) {
                        id = arrayListChat.get(1).get("id");
                    } else if (arrayListChat.size() > 2 && arrayListChat.get(2).containsKey("sender") && (arrayListChat.get(2).get("sender").equalsIgnoreCase("other"))) {
                        id = arrayListChat.get(2).get("id");
                    }
                    reminderId = arrayListChat.get(0).get("id");
                }

                // Reversal puts the list oldest first, so scrolling to the last position shows the
                // newest message at the bottom.
                Collections.reverse(arrayListChat);
                adapterChatList.notifyChanges();
                llm.scrollToPosition(arrayListChat.size() - 1);
                if (arrayListChat.size() > 0) {
                    error_textview.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    error_textview.setVisibility(View.VISIBLE);
                    error_textview.setText(getResources().getString(R.string.you_have_no_conversation_with_this_user));
                    recyclerView.setVisibility(View.GONE);
                }

            } else {
                error_textview.setVisibility(View.VISIBLE);
                error_textview.setText(getResources().getString(R.string.you_have_no_conversation_with_this_user));
                recyclerView.setVisibility(View.GONE);
            }

            // The hint text is shown in red, whichever hint is chosen below.
            message.setHintTextColor(getResources().getColor(R.color.red_medium_color));

            if (details.getCanSentReminder()) {
                TextUtil.setHint(activityWeakReference.get(), message, R.string.enter_reminder_txt);
                text_inputLayout.setVisibility(View.VISIBLE);
            } else {
                TextUtil.setHint(activityWeakReference.get(), message, R.string.enter_your_message);
            }
            // The listeners are replaced on each response, so they always read the latest id,
            // reminderId and profile_id.
            send_reminder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Blank or whitespace-only text sets an error on the field and sends nothing;
                    // otherwise the field is cleared before the request goes out.
                    String reminderMessage = "";
                    if (message != null && message.getText() != null) {
                        reminderMessage = message.getText().toString();
                    }
                    if (reminderMessage.trim().length() == 0) {
                        message.setError(getResources().getString(R.string.fields_cannot_be_blank));
                        return;
                    }
                    message.setText("");
                    // id starts as "0", so the toast path is reached only when a message map
                    // supplied an empty id; the request itself carries reminderId.
                    if (id.length() > 0) {
                        Map<String, String> map = new HashMap<>();
                        map.put("access_token", appcontroller.getAccessToken());
                        map.put("messageId", reminderId);
                        map.put("reminderText", reminderMessage);
                        appcontroller.postInterestAndOthers(profile_id, "messageReminder", map, "reminder", activityWeakReference.get());
                        hideKeyboard();
                        showProgress();
                    } else {
                        Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.unable_to_send_reminder), Toast.LENGTH_SHORT).show();

                    }
                }
            });
            send_reply.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Without a network connection the handler stops at the toast, and the typed
                    // text is kept.
                    if (!appcontroller.CheckNetWorkConnection()) {
                        Toast.makeText(activityWeakReference.get(), getResources().getString(R.string.no_internet_connection),
                                Toast.LENGTH_LONG).show();
                        return;
                    } else {
                        String reply = "";
                        if (message.getText() != null) {
                            reply = message.getText().toString();
                        }
                        if (reply.trim().length() == 0) {
                            message.requestFocus();
                            message.setError(getResources().getString(R.string.fields_cannot_be_blank));
                            return;
                        } else {
                            message.setError(null);
                            message.setText("");
                            Map<String, String> mapContact = new HashMap<String, String>();
                            mapContact.put("access_token", appcontroller.getAccessToken());
                            mapContact.put("textMessage", reply);
                            Map<String, String> lastMap = null;
                            // After the reversal, the last element is the newest message, so reply
                            // becomes true only when the newest message is from "other".
                            if (arrayListChat != null && arrayListChat.size() > 0)
                                lastMap = arrayListChat.get(arrayListChat.size() - 1);
                            if (lastMap != null && lastMap.size() > 0 && lastMap.containsKey("sender") && lastMap.get("sender") != null) {
                                if (lastMap.get("sender").equalsIgnoreCase("other")) {
                                    MessagesDetailActivity.this.reply = true;
                                }
                            }
                            // The replyId is the id that showMessage chose from the first three
                            // messages in server order.
                            mapContact.put("replyId", id);
                            appcontroller.postContact(profile_id, "messages", mapContact, postMessages, activityWeakReference.get());
                            hideKeyboard();
                            showProgress();
                        }
                    }
                }
            });

        }
    }

    /**
     * Uses send_reply's window token; both send paths call this after starting their request.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) activityWeakReference.get().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow((send_reply).getWindowToken(), 0);
    }

    /**
     * After a send, logs a reply or send event based on reply, fetches the thread again, and
     * toasts the info message or, if there is none, the success message.
     */
    @Override
    public void postContactDetails(UserContactDetails details, final String funcName) {
        hideProgress();
        if (reply) {
            registerLensCommunication("Replied Message", profile_id);
        } else {
            registerLensCommunication("Sent Message", profile_id);
        }

        Map<String, String> mapContact = new HashMap<String, String>();
        mapContact.put("access_token", appcontroller.getAccessToken());
        appcontroller.getContact(profile_id, "messages", mapContact, getMessages, activityWeakReference.get());
        if (details != null) {
            ErrorData info = details.getInfo();
            if (info == null)
                info = details.getSuccess();
            if (info != null && info.getMessage() != null) {
                Toast.makeText(activityWeakReference.get(), "" + info.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the generic text unless the server supplied one: code 402 in info, or code 400 or 402
     * in error. For example, error code 400 "limit reached" shows that text, and info code 500
     * shows the generic text. When info has a message, error is not checked.
     */
    @Override
    public void contacterror(PostCallback details, final String funcName) {
        hideProgress();
        String error = getResources().getString(R.string.unable_to_process);
        if (details != null) {
            ErrorData info = details.getInfo();
            if (info == null) {
                info = details.getSuccess();
            }
            if (info != null && info.getMessage() != null) {
                if (info.getCode() == 402) {
                    error = info.getMessage().toString();
                }

            } else {
                ErrorData err = details.getError();
                if (err != null) {
                    if (err != null && err.getCode() != null && err.getMessage() != null) {
                        int code = err.getCode();
                        if (code == 402 || code == 400) {
                            error = err.getMessage().toString();
                        }
                    }
                }
            }
        }
        Toast.makeText(activityWeakReference.get(), "" + error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Same refresh and toast as postContactDetails, without the analytics event.
     */
    @Override
    public void editsuccess(PostCallback details, final String funcName) {
        hideProgress();
        Map<String, String> mapContact = new HashMap<String, String>();
        mapContact.put("access_token", appcontroller.getAccessToken());
        appcontroller.getContact(profile_id, "messages", mapContact, getMessages, activityWeakReference.get());
        if (details != null) {
            ErrorData info = details.getInfo();
            if (info == null)
                info = details.getSuccess();
            if (info != null && info.getMessage() != null) {
                Toast.makeText(activityWeakReference.get(), "" + info.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Uses the same order of lookups as contacterror, but only code 402 replaces the generic text,
     * and the error replaces the list on screen instead of appearing as a toast.
     */
    @Override
    public void editerror(PostCallback details, final String funcName) {
        hideProgress();
        String error = getResources().getString(R.string.unable_to_process);
        if (details != null) {
            ErrorData info = details.getInfo();
            if (info == null) {
                info = details.getSuccess();
            }
            if (info != null && info.getMessage() != null) {
                if (info.getCode() == 402) {
                    error = info.getMessage().toString();
                }

            } else {
                ErrorData err = details.getError();
                if (err != null && err.getCode() == 402) {
                    error = err.getMessage().toString();
                }
            }
        }
        error_textview.setVisibility(View.VISIBLE);
        if (error != null) {
            error_textview.setText(error);
        }
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * The first notification item supplies the profile data, and then the thread is loaded; a null
     * or empty result shows the generic error in place of the list.
     */
    @Override
    public void onSuccess(NotificationJSON notificationJSON) {
        if (notificationJSON != null && notificationJSON.getMessages() != null && !notificationJSON.getMessages().isEmpty()) {
            setDataFromNotification(notificationJSON.getMessages().get(0));
            bindInitialData();
        } else {
            error_textview.setVisibility(View.VISIBLE);
            error_textview.setText(getResources().getString(R.string.unable_to_process));
            recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the same text choice as editerror, where only code 402 shows the server's message, and
     * the error replaces the list.
     */
    @Override
    public void onError(PostCallback details) {
        hideProgress();
        String error = getResources().getString(R.string.unable_to_process);
        if (details != null) {
            ErrorData info = details.getInfo();
            if (info == null) {
                info = details.getSuccess();
            }
            if (info != null && info.getMessage() != null) {
                if (info.getCode() == 402) {
                    error = info.getMessage().toString();
                }

            } else {
                ErrorData err = details.getError();
                if (err != null && err.getCode() == 402) {
                    error = err.getMessage().toString();
                }
            }
        }
        error_textview.setVisibility(View.VISIBLE);
        error_textview.setText(error);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Pauses the adapter's image loads and this activity's Glide requests, including those of
     * child fragments, while the screen is not visible.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (adapterChatList != null) {
            adapterChatList.pauseGlide();
        }
        Glide.with(this).pauseRequestsRecursive();
    }
}
