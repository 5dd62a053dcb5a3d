/*
 * Shows a list of profile rows, each a map of string keys to string values, as cards, and sends
 * taps and network replies back through this one adapter. getItemViewType picks either a full
 * profile card or a deleted, on-hold or blocked card from the row's keys, and onCreateViewHolder
 * and onBindViewHolder inflate and fill the matching layout. Card taps hand the whole list to the
 * application object and open a detail screen at that position. The favourites, express, decline
 * and reminder flows post through the application object, which replies through editsuccess,
 * editerror, contactDetails, postContactDetails or contacterror. Those replies read fields such as
 * profile_id, interest_id, pos and identifier_favourites, which the click handlers set before each
 * request, so a newer request overwrites an older one's values.
 */
package com.renvofen.m4marry.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.MaskFilterSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.UserContactDetails;
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.Interface.UserContactInterface;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;
import com.renvofen.m4marry.util.DateUtils;
import com.renvofen.m4marry.util.ImageUtils;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.MessagesDetailActivity;
import com.renvofen.m4marry.views.ProfileDetailsActivity;
import com.renvofen.m4marry.views.SMSDetailActivity;
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity;
import com.renvofen.m4marry.views.profileDetail.ProfileDetailActivity;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Implements both callback interfaces so that it can pass itself as the reply target of every
 * request it makes through the application object.
 */
public class MyAdapterProfileActivities extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements EditCallbackResponse, UserContactInterface {
    Map<String, Map<String, String>> favouritedOn_map = null;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private final static int PROFILE_DETAILS = 0, PROFILE_DELETED = 1;
    private final Context context;
    private final AdapterInterfaceRefresh adapterInterface;
    private final ProgressBar progressBar;
    /**
     * Selects how each list behaves. "profilesContactedme" shows the contacted date instead of the
     * view-details row, and "profilesVisitedothers" adds a show=yes extra to the detail screen.
     * The value is also forwarded to every detail screen that is opened.
     */
    private String fragment_parentCode = "";
    /**
     * The caller's list, held by reference. A row may be null: getItemViewType treats it as a
     * profile card and onBindViewHolder returns early for it.
     */
    private ArrayList<Map<String, String>> mData = null;
    /**
     * Wraps the application context and is read only once, in the constructor, to fetch
     * appcontroller.
     */
    WeakReference<Context> contextWeakReference;
    M4MApplication appcontroller;
    /**
     * Holds the most recently built choice or confirm dialog so that its OK handler can read the
     * checked position from the dialog's list view. sendInterestIfValid, declineInterest and
     * sendReminder each replace it.
     */
    private AlertDialog alertChannel;
    /**
     * Interest state keyed by profile id. updateViewInterests writes a sent/pending entry into it.
     */
    Map<String, Map<String, String>> interests_map = null;
    /**
     * Request tags passed as the type argument. editsuccess compares the returned type with
     * favourites to decide whether to refresh a row.
     */
    public String getSMS = "getSMS", getMessages = "getMessages", favourites = "favourites";
    /**
     * Holds the label typed in the favourites dialog until the success reply. updateView then
     * moves it into addToFavouritesVal and clears it.
     */
    private String identifier_favourites = "";

    private String postContact = "postContact";
    /**
     * Set by the interests_layout click listener from the tapped row. viewDetails, sendmessage,
     * sendSMS and the interest popup read it afterwards.
     */
    private String profile_id;
    private String profile_name = "", profile_images = "", profile_imageStatus = "", profile_gender = "";
    /**
     * Index of the row to refresh with notifyItemChanged after a reply. positionOf returns it
     * unchanged when it finds no match.
     */
    private int pos = 0;
    /**
     * The localized centimetre text, read once so that a height already carrying it is not given
     * the unit a second time.
     */
    private String cm = "";
    /**
     * Set by sendInterest. The contact callbacks open the express dialog only while it is
     * non-empty.
     */
    private String interest_id = "";
    /**
     * Code intent used by interestReceivedOptions. contactDetails shows the received-interest
     * popup only when the reply carries this code.
     */
    private String interestDetail = "interestDetail";

    /**
     * Takes an Activity because dialogs and activity launches need one, and declineInterest casts
     * context back to Activity. The raw list is expected to hold Map<String, String> rows. The
     * activity's application must be an M4MApplication or the cast below fails.
     */
    public MyAdapterProfileActivities(String fragment_parentCode,
                                      ArrayList data,
                                      Activity context,
                                      AdapterInterfaceRefresh dialogue,
                                      Map<String,
                                              Map<String, String>> interests_map,
                                      Map<String,
                                              Map<String, String>> favouritedOn_map, ProgressBar progressBar) {
        this.interests_map = interests_map;
        this.favouritedOn_map = favouritedOn_map;
        this.context = context;
        this.adapterInterface = dialogue;
        cm = context.getResources().getString(R.string.cm_text);
        contextWeakReference = new WeakReference<Context>(context.getApplication());
        this.mData = data;
        this.progressBar = progressBar;
        this.fragment_parentCode = fragment_parentCode;
        // appcontroller has to be set here, before any view holder exists, because the holder
        // constructors read typefaces from it.
        if (appcontroller == null) appcontroller = (M4MApplication) contextWeakReference.get();
    }


    /**
     * Hides the progress bar and clears the application cache on every success reply. The info
     * message is used first and the success message as a fallback, and the text is shown as a
     * toast. Only when such a message exists and the type is favourites is the row refreshed
     * through updateView. type is dereferenced only on that path.
     */
    @Override
    public void editsuccess(PostCallback callBackSuccess, String type) {
        hideProgress();
        appcontroller.clearCache();
        if (callBackSuccess != null) {
            ErrorData message = callBackSuccess.getInfo();
            if (message == null) {
                message = callBackSuccess.getSuccess();
            }
            if (message != null && message.getMessage() != null) {
                String text = message.getMessage();
                Toast.makeText(context, "" + text, Toast.LENGTH_SHORT).show();
                if (type.equalsIgnoreCase(favourites))
                    updateView();
            }

        }
    }

    /**
     * Acts only for the "express" type. It marks profile_id as sent and pending, replacing any
     * earlier entry for that id in interests_map, then redraws the row at pos. interests_map must
     * be non-null.
     */
    private void updateViewInterests(String type) {
        if (type.equalsIgnoreCase("express")) {
            Map<String, Map<String, String>> interests = new HashMap<String, Map<String, String>>();
            Map<String, String> responseMap = new HashMap<String, String>();
            responseMap.put("type", "sent");
            responseMap.put("status", "pending");
            interests.put(profile_id, responseMap);
            interests_map.putAll(interests);
            notifyItemChanged(pos);
        }
    }


    /**
     * Stores the identifier held from the favourites dialog together with favourite=true, clears
     * the held identifier so that it is not reused, and redraws the row at pos.
     */
    private void updateView() {
        addToFavouritesVal.put("identifier", identifier_favourites);
        identifier_favourites = "";
        addToFavouritesVal.put("favourite", "true");
        notifyItemChanged(pos);
    }

    /**
     * Starts from the generic unable-to-process text. The server's text replaces it only when the
     * reply code is 402. For example, an info message with code 402 is shown as sent, while code
     * 400 shows the generic text. The final text is then checked for the already-sent-interest
     * prefix.
     */
    @Override
    public void editerror(PostCallback callBackError, String type) {
        hideProgress();
        String errorMessage = context.getResources().getString(R.string.unable_to_process);
        if (callBackError != null) {
            ErrorData message = callBackError.getInfo();
            if (message == null) {
                message = callBackError.getSuccess();
            }
            if (message != null && message.getMessage() != null) {
                String message_ = message.getMessage();
                int errorMessageCode = message.getCode();
                if (errorMessageCode == 402) {
                    errorMessage = message_.toString();
                }
            } else {
                ErrorData errorData = callBackError.getError();
                // A missing error body counts as code 0, so the generic text stays.
                int errorMessageCode = errorData != null ? errorData.getCode() : 0;
                if (errorMessageCode == 402) {
                    errorMessage = errorData.getMessage().toString();
                }
            }
        }
        // A message beginning with the already-sent text means the interest already exists, so the
        // row is marked sent and pending as if the express request had succeeded.
        if (errorMessage.startsWith(context.getResources().getString(R.string.you_have_already_sent_interest))) {
            updateViewInterests(type);
        }
        Toast.makeText(context, "" + errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * The progress bar is optional. Both helpers do nothing when it is null.
     */
    private void showProgress(){
        if(progressBar != null){
            progressBar.setVisibility(View.VISIBLE);
        }
    }
    private void hideProgress(){
        if(progressBar != null){
            progressBar.setVisibility(View.GONE);
        }
    }


    /**
     * Checks the network first. It then opens the message screen with the profile fields captured
     * by the last interests_layout click. FLAG_ACTIVITY_CLEAR_TOP brings an existing instance
     * forward and clears the activities above it.
     */
    private void sendmessage() {
        boolean isConnectedToInternet = appcontroller.CheckNetWorkConnection();
        if (isConnectedToInternet == false) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent profile_detailActivity = new Intent(context, MessagesDetailActivity.class);
        profile_detailActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle extras = new Bundle();
        extras.putString("profile_id", profile_id);
        extras.putString("profile_name", profile_name);
        extras.putString("profile_gender", profile_gender);
        extras.putString("profile_imageStatus", profile_imageStatus);
        extras.putString("profile_images", profile_images);
        profile_detailActivity.putExtras(extras);
        context.startActivity(profile_detailActivity);
    }


    /**
     * Branches on the code intent. An interestDetail reply with interest text opens the
     * received-interest popup. Any other reply whose status is "yes", compared ignoring case,
     * opens the express-interest choice for interest_id when one is pending.
     */
    @Override
    public void contactDetails(UserContactDetails callbackDetails, String codeIntent) {
        hideProgress();
        if (callbackDetails != null) {
            if (codeIntent.equalsIgnoreCase(interestDetail)) {
                if (callbackDetails.getInterestText() != null)
                    showInterestReceievedPopUp(callbackDetails);
            } else {
                String status = callbackDetails.getStatus();
                if (status != null && status.equalsIgnoreCase("yes")) {
                    if (interest_id.length() > 0)
                        sendInterestIfValid(interest_id);

                }
            }
        }
    }

    /**
     * Same status rule as the non-interestDetail branch of contactDetails: status "yes" with a
     * pending interest_id opens the express-interest choice.
     */
    @Override
    public void postContactDetails(UserContactDetails callbackDetails, String codeIntent) {
        hideProgress();
        if (callbackDetails != null) {
            String status = callbackDetails.getStatus();
            if (status != null && status.equalsIgnoreCase("yes")) {
                if (interest_id.length() > 0)
                    sendInterestIfValid(interest_id);
            }
        }
    }

    /**
     * Uses the same 402 rule as editerror but without the already-sent check, so no row state
     * changes on a contact error.
     */
    @Override
    public void contacterror(PostCallback callBackError, String codeIntent) {
        hideProgress();

        String errorMessage = context.getResources().getString(R.string.unable_to_process);

        if (callBackError != null) {
            ErrorData message = callBackError.getInfo();
            if (message == null) {
                message = callBackError.getSuccess();
            }
            if (message != null && message.getMessage() != null) {
                String message_ = message.getMessage();
                int errorMessageCode = message.getCode();
                if (errorMessageCode == 402) {
                    errorMessage = message_.toString();
                }
            } else {
                ErrorData errorData = callBackError.getError();
                int errorMessageCode = errorData != null ? errorData.getCode() : 0;
                if (errorMessageCode == 402) {
                    errorMessage = errorData.getMessage().toString();
                }
            }
        }

        Toast.makeText(context, "" + errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Any of the keys delId, holdId or blockedId makes the row a removed-profile card, whatever
     * its value. For example, {id:"12", delId:null} still returns PROFILE_DELETED.
     */
    @Override
    public int getItemViewType(int position) {
        Map<String, String> item = mData.get(position);
        if (item != null && (item.containsKey("delId")|| item.containsKey("holdId") || item.containsKey("blockedId"))) {
            return PROFILE_DELETED;
        } else {
            return PROFILE_DETAILS;
        }
    }

    /**
     * Inflates the full profile card or the removed-profile card. The default falls back to the
     * profile card layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case PROFILE_DETAILS:
                View v0 = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_cardview_profile_activities, parent, false);
                return new ViewHolderProfile(v0);
            case PROFILE_DELETED:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_profiledeleted_main, parent, false);
                return new ViewHolderDeletedProfile(v1);
            default:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_cardview_profile_activities, parent, false);
                return new ViewHolderProfile(v);
        }
    }

    /**
     * Looks up each view once and applies typefaces from appcontroller. Every one of these ids
     * must exist in the profile card layout, or setTypeface throws in the constructor.
     */
    public class ViewHolderProfile extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView name, age, height, caste, last_login, view_details, send_date, id;
        public ImageView favourites, online, image_profile, inactive;
        public LinearLayout interests_layout, send_date_layout;
        public CardView parent_outer;

        public View cardView;

        public ViewHolderProfile(View v) {
            super(v);
            id = (TextView) v.findViewById(R.id.id);
            id.setTypeface(appcontroller.setTypefaceNormal());
            interests_layout = (LinearLayout) v.findViewById(R.id.interests_layout);
            send_date_layout = (LinearLayout) v.findViewById(R.id.send_date_layout);
            send_date = (TextView) v.findViewById(R.id.send_date);
            age = (TextView) v.findViewById(R.id.age);
            age.setTypeface(appcontroller.setTypefaceNormal());
            caste = (TextView) v.findViewById(R.id.caste);
            caste.setTypeface(appcontroller.setTypefaceItalic());
            view_details = (TextView) v.findViewById(R.id.view_details);
            view_details.setTypeface(appcontroller.setTypefaceNormal());
            image_profile = (ImageView) v.findViewById(R.id.image_profile);
            cardView = v.findViewById(R.id.card_view);
            last_login = (TextView) v.findViewById(R.id.last_login);
            last_login.setTypeface(appcontroller.setTypefaceNormal());
            inactive = (ImageView) v.findViewById(R.id.inactive_stamp);
            parent_outer = (CardView) v.findViewById(R.id.parent_outer);

            favourites = (ImageView) v.findViewById(R.id.favourites);
            online = (ImageView) v.findViewById(R.id.online);
            name = (TextView) v.findViewById(R.id.name);
            name.setTypeface(appcontroller.setTypefaceBold());
            height = (TextView) v.findViewById(R.id.height);
            height.setTypeface(appcontroller.setTypefaceNormal());

            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }


    /**
     * A single layout serves both deleted or on-hold rows and blocked rows. The binders show
     * layoutDeleted or layoutBlocked and hide the other.
     */
    public class ViewHolderDeletedProfile extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView error_message, id, blockedMessage, blockedId;
        public View cardView;
        public ConstraintLayout layoutBlocked;
        public LinearLayout layoutDeleted;

        public ViewHolderDeletedProfile(View v) {
            super(v);
            error_message = (TextView) v.findViewById(R.id.error_message);
            error_message.setTypeface(appcontroller.setTypefaceNormal());
            id = (TextView) v.findViewById(R.id.id);
            id.setTypeface(appcontroller.setTypefaceNormal());
            cardView = v.findViewById(R.id.card_view);
            layoutBlocked = (ConstraintLayout) v.findViewById(R.id.layoutBlocked);
            layoutDeleted = (LinearLayout) v.findViewById(R.id.layoutDeleted);
            blockedId =  (TextView) v.findViewById(R.id.blockedId);
            blockedMessage =  (TextView) v.findViewById(R.id.blockedMessage);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Receives the identifier and the favourite flag when a favourites request succeeds.
     */
    private Map<String, String> addToFavouritesVal = new HashMap<String, String>();

    /**
     * Checks the network, then opens a dialog pre-filled with the current identifier. Pressing Add
     * stores the typed text, resolves pos, posts the favourites request tagged favourites and
     * shows progress. The reply arrives at editsuccess, which calls updateView.
     */
    private void addToFavourites(final String profileId, String identifier_) {
        boolean isConnectedToInternet = appcontroller.CheckNetWorkConnection();
        if (isConnectedToInternet == false) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.add_to_favourites);
        final EditText identifier_edit = (EditText) dialog.findViewById(R.id.identifier);
        // Html.fromHtml turns markup or entities in the stored identifier into plain characters
        // before editing.
        identifier_edit.setText(Html.fromHtml(identifier_));
        TextView add = (TextView) dialog.findViewById(R.id.add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String identifier = "";
                if(identifier_edit.getText()!=null){
                    identifier = identifier_edit.getText().toString();
                }
                identifier_favourites = identifier;
                // Resolved when Add is pressed, so the index that updateView refreshes matches the
                // list at that moment.
                pos = positionOf(profileId);
                Map<String, String> params = new HashMap<String, String>();
                params.put("access_token", appcontroller.getAccessToken());
                params.put("profileId", profileId);
                params.put("identifier", identifier);
                appcontroller.postBlockandOthers("favourites", params, favourites,MyAdapterProfileActivities.this);
                showProgress();
                dialog.dismiss();
            }
        });
        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Checks the network, shows progress, stores interest_id and pos, and then asks whether the
     * interest may be sent. A reply with status "yes" reaches contactDetails, which opens the
     * express-interest choice.
     */
    private void sendInterest(String id) {
        boolean isConnectedToInternet = appcontroller.CheckNetWorkConnection();
        if (isConnectedToInternet == false) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        showProgress();
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", appcontroller.getAccessToken());
        this.interest_id = id;
        pos = positionOf(id);
        appcontroller.getValid(id, params, "valid_interests", MyAdapterProfileActivities.this);
    }

    /**
     * Scans for the first row whose "id" equals the given id, skipping null rows. With ids
     * ["5","9"], the id "9" returns 1. A null id, a null list or no match returns the current pos.
     */
    private int positionOf(String id) {
        if (mData != null && id != null) {
            for (int i = 0; i < mData.size(); i++) {
                Map<String, String> row = mData.get(i);
                if (row != null && id.equals(row.get("id"))) return i;
            }
        }
        return pos;
    }

    /**
     * The message map comes from the master details; nothing opens while they are not loaded.
     * -1 starts the list with nothing checked.
     */
    private void sendInterestIfValid(final String finalId) {
        // The options are the map's values in its iteration order. On OK, the id sent is the
        // 1-based checked position and not the map key: checking the third option sends
        // interestTextId "3".
        Map<String, String> message_map = null;
        if (appcontroller.getMastersDetails() != null) {
            message_map = appcontroller.getMastersDetails().getExpressInterestMessage();
        }
        if (message_map == null) {
            return;
        }
        ArrayList<String> name = new ArrayList<String>();
        name.addAll(message_map.values());
        CharSequence[] sequence = name.toArray(new CharSequence[name.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Tapping an option only moves the check mark. The choice is read when OK is pressed.
        builder.setSingleChoiceItems(sequence, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int item) {
            }
        });
        builder.setTitle(context.getResources().getString(R.string.send_interest));
        builder.setPositiveButton(context.getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // This local pos hides the field, so choosing an option does not change which row
                // is refreshed later.
                int pos = alertChannel.getListView().getCheckedItemPosition();
                if (pos != -1) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("access_token", appcontroller.getAccessToken());
                    params.put("action", "express");
                    params.put("interestTextId", "" + (pos + 1));
                    appcontroller.postInterestAndOthers(finalId, "interests", params, "express", MyAdapterProfileActivities.this);
                    showProgress();
                    dialog.dismiss();
                } else {
                    Toast.makeText(context, R.string.select_option, Toast.LENGTH_LONG).show();
                }
            }
        });
        builder.setNeutralButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        // create alert dialog
        alertChannel = builder.create();
        // The window exists only after create(). Widening it to full width before show() makes the
        // dialog span the screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertChannel.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alertChannel.getWindow().setAttributes(lp);
        // show it
        alertChannel.show();
    }


    /**
     * Looks up the view type again from the position. A null or empty row returns before any view
     * is touched.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int itemType = getItemViewType(position);
        final Map<String, String> item = mData.get(position);
        if (item == null || item.size() <= 0) return;

        switch (itemType) {
            case PROFILE_DETAILS:
                // Any exception while filling the card is printed and ends binding for this row
                // only.
                try {
                    ViewHolderProfile viewHolderProfile = (ViewHolderProfile) holder;
                    String id = "";
                    if (item.containsKey("id")) {
                        if (item.get("id") != null) {
                            id = item.get("id");
                        }
                    }
                    viewHolderProfile.id.setText(id);
                    // "true" or "1", compared ignoring case, gives the highlight colour. Every
                    // other case sets white explicitly so that a recycled card loses an earlier
                    // highlight.
                    if (item.containsKey("profileHighlight") && item.get("profileHighlight") != null) {
                        String profileHighlight = item.get("profileHighlight");
                        if (profileHighlight.equalsIgnoreCase("true") || profileHighlight.equalsIgnoreCase("1")) {
                            viewHolderProfile.cardView.setBackgroundColor(ContextCompat.getColor(context, R.color.profilehighlight));
                        } else {
                            //white
                            viewHolderProfile.cardView.setBackgroundColor(Color.WHITE);
                        }
                    } else {
                        viewHolderProfile.cardView.setBackgroundColor(Color.WHITE);
                    }

                    String lastLogin = "";
                    if (item.containsKey("lastLogin")) {
                        if (item.get("lastLogin") != null) {
                            // A value that cannot be parsed becomes empty, which clears the
                            // last-login line below.
                            lastLogin = getRelativeTimeDisplay(item.get("lastLogin"));
                        }
                    }
                    if (lastLogin != null && !lastLogin.isEmpty()) {
                        TextUtil.setText(context, viewHolderProfile.last_login, R.string.last_login, lastLogin);
                    } else {
                        viewHolderProfile.last_login.setText("");
                    }

                    // Accepts "true" or "1" in any case. A non-String value shows the stamp only
                    // when it equals Boolean true. The stamp is brought to the front so that it
                    // sits above the photo.
                    if (item.containsKey("inactive6Months") && item.get("inactive6Months") != null) {
                        Object status = item.get("inactive6Months");
                        if (status instanceof String) {
                            String inactive6Months = item.get("inactive6Months");
                            if (inactive6Months.equalsIgnoreCase("true") || inactive6Months.equalsIgnoreCase("1")) {
                                viewHolderProfile.inactive.setVisibility(View.VISIBLE);
                                viewHolderProfile.inactive.bringToFront();
                            } else {
                                viewHolderProfile.inactive.setVisibility(View.GONE);
                            }
                        } else if (status.equals(true)) {
                            viewHolderProfile.inactive.setVisibility(View.VISIBLE);
                            viewHolderProfile.inactive.bringToFront();
                        } else {
                            viewHolderProfile.inactive.setVisibility(View.GONE);
                        }
                    } else {
                        viewHolderProfile.inactive.setVisibility(View.GONE);
                    }
                    // When the name is missing or empty, the fallback text is drawn blurred, and
                    // name_final keeps the fallback for the detail screens.
                    String name_final = "M4marry user";
                    if (item.containsKey("name")) {
                        if (item.get("name") != null && item.get("name").length() > 0) {
                            String name = item.get("name");
                            name_final = name;
                            // Html.fromHtml renders markup or entities contained in the name.
                            viewHolderProfile.name.setText(Html.fromHtml(name));

                        } else {
                            bluredTextview(viewHolderProfile.name,"M4marry user");
                        }
                    } else {
                        bluredTextview(viewHolderProfile.name,"M4marry user");
                    }
                    String age = "";
                    if (item.containsKey("age")) {
                        if (item.get("age") != null) {
                            age = "";
                            age = age + item.get("age");
                        }
                    }
                    String height = "";
                    if (item.containsKey("height")) {
                        if (item.get("height") != null) {
                            height = height + item.get("height");
                        }
                    }
                    TextUtil.setText(context,viewHolderProfile.age, R.string.yrs ,age);
                    // A height that already contains the localized cm text is shown as it is. Any
                    // other height is passed with the cm resource so that the unit is added once.
                    if (!height.contains(cm)) {
                        TextUtil.setText(context,viewHolderProfile.height,R.string.cm,height);
                    }
                    else{
                        viewHolderProfile.height.setText(height);
                    }
                    String caste = "";
                    if (item.containsKey("caste")) {
                        if (item.get("caste") != null) {
                            caste = item.get("caste");
                        }
                    }
                    String subCaste = "";
                    if (item.containsKey("subCaste")) {
                        if (item.get("subCaste") != null) {
                            subCaste = item.get("subCaste");
                        }
                    }
                    String religion = "";
                    if (item.containsKey("religion")) {
                        if (item.get("religion") != null) {
                            religion = item.get("religion");
                        }
                    }
                    // country falls back to countryLiving and location falls back to
                    // currentLocation, including when the primary key is present with a null
                    // value.
                    String country = "";
                    if (item.containsKey("country") && item.get("country") != null) {
                        country = item.get("country");
                    } else {
                        if (item.containsKey("countryLiving")) {
                            if (item.get("countryLiving") != null) {
                                country = item.get("countryLiving");
                            }
                        }
                    }
                    String location = "";
                    if (item.containsKey("location") && item.get("location") != null) {
                        location = item.get("location");
                    } else {
                        if (item.containsKey("currentLocation")) {
                            if (item.get("currentLocation") != null) {
                                location = item.get("currentLocation");
                            }
                        }
                    }

                    // Joins caste and sub-caste and removes only a trailing comma: "A" with an
                    // empty sub-caste gives "A", and two empty values give an empty string.
                    caste = caste + "," + subCaste;
                    if (caste.endsWith(",")) {
                        caste = caste.substring(0, caste.length() - 1);
                    }
                    // Offline is set before the checks, so a missing or null online value shows
                    // offline on a recycled card.
                    viewHolderProfile.online.bringToFront();
                    viewHolderProfile.online.setImageResource(R.drawable.offline);
                    if (item.containsKey("online")) {
                        if (item.get("online") != null) {
                            Object status = item.get("online");
                            if (status instanceof String) {
                                String online = item.get("online");
                                if (online.equalsIgnoreCase("true")) {
                                    viewHolderProfile.online.setImageResource(R.drawable.online);
                                } else {
                                    viewHolderProfile.online.setImageResource(R.drawable.offline);
                                }
                            } else if (status.equals(true)) {
                                viewHolderProfile.online.setImageResource(R.drawable.online);
                            } else {
                                viewHolderProfile.online.setImageResource(R.drawable.offline);
                            }
                        }
                    }

                    String occupation = "";
                    if (item.containsKey("occupation")) {
                        if (item.get("occupation") != null) {
                            occupation = item.get("occupation");
                        }
                    }

                    // Builds "religion: caste, country, location, occupation" from the non-empty
                    // parts and removes a trailing ", ". For example, R, C and X give "R: C, X". A
                    // religion alone stays "R: " because it does not end with ", ".
                    String viewStatus = "";
                    if (religion.isEmpty() == false) {
                        viewStatus = viewStatus + religion + ": ";
                    }
                    if (caste.isEmpty() == false) {
                        viewStatus = viewStatus + caste + ", ";
                    }
                    if (country.isEmpty() == false) {
                        viewStatus = viewStatus + country + ", ";
                    }
                    if (location.isEmpty() == false) {
                        viewStatus = viewStatus + location + ", ";
                    }

                    if (occupation.isEmpty() == false) {
                        viewStatus = viewStatus + occupation + ", ";
                    }
                    if (viewStatus.endsWith(", ")) {
                        viewStatus = viewStatus.substring(0, viewStatus.length() - 2);
                    }
                    viewHolderProfile.caste.setText(Html.fromHtml(viewStatus));
                    // Defaults to "y", using imageStatus first and profileImageStatus second.
                    String imageStatus = "y";
                    if (item.containsKey("imageStatus") && item.get("imageStatus") != null) {
                        imageStatus = item.get("imageStatus");
                    } else {
                        if (item.containsKey("profileImageStatus")) {
                            if (item.get("profileImageStatus") != null) {
                                imageStatus = item.get("profileImageStatus");
                            }
                        }
                    }
                    final String profile_imageStatus_ = imageStatus;
                    String gender = "";
                    if (item.containsKey("gender")) {
                        if (item.get("gender") != null) {
                            gender = item.get("gender");
                        }
                    }
                    // Only "f", compared ignoring case, selects the female placeholders. Every
                    // other gender, including an empty one, uses the male placeholders.
                    int defaultImage = R.drawable.defaultmale;
                    int protectImage = R.drawable.protectedsamplemale;
                    if (gender.equalsIgnoreCase("f")) {
                        defaultImage = R.drawable.defaultfemale;
                        protectImage = R.drawable.protectedsamplefemale;
                    }
                    // The URL comes from images, or from profileThumbImages when images is absent
                    // or null.
                    String images = "";
                    if (item.containsKey("images") && item.get("images") != null) {
                        images = item.get("images");
                    } else {
                        if (item.containsKey("profileThumbImages")) {
                            if (item.get("profileThumbImages") != null) {
                                images = item.get("profileThumbImages");
                            }
                        }
                    }
                    final String profile_images_ = images;
                    // "n" shows the default picture and "p" shows the protected sample. "y" loads
                    // the URL with a zoom-in transition, falling back to the default on error. Any
                    // other status shows the default.
                    if (profile_imageStatus_.equalsIgnoreCase("n")) {//no image
                        Glide.with(context)
                                .load(defaultImage)
                                .placeholder(defaultImage)
                                .error(defaultImage)
                                .centerCrop()
                                .into(viewHolderProfile.image_profile);
                    } else if (profile_imageStatus_.equalsIgnoreCase("p")) {
                        Glide.with(context)
                                .load(protectImage)
                                .placeholder(protectImage)
                                .error(protectImage)
                                .centerCrop()
                                .into(viewHolderProfile.image_profile);
                    } else if (profile_imageStatus_.equalsIgnoreCase("y")) {
                        // A URL of five characters or fewer is treated as no picture.
                        if (profile_images_ != null && profile_images_.length() > 5) {
                            Glide.with(context)
                                    .load(profile_images_)
                                    .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                                    .placeholder(defaultImage)
                                    .error(defaultImage)
                                    .centerCrop()
                                    .into(viewHolderProfile.image_profile);
                        } else {
                            Glide.with(context)
                                    .load(defaultImage)
                                    .centerCrop()
                                    .into(viewHolderProfile.image_profile);
                        }
                    } else {
                        Glide.with(context)
                                .load(defaultImage)
                                .centerCrop()
                                .into(viewHolderProfile.image_profile);
                    }
                    // Final copies so that the click listener captures this row's values rather
                    // than the adapter fields.
                    final String profile_id = id;
                    final String profile_name = name_final;
                    final String profile_gender = gender;

                    // Every list except "profilesContactedme" shows the view-details row. That
                    // list shows the contacted-on date instead.
                    if (!fragment_parentCode.equalsIgnoreCase("profilesContactedme")) {
                        viewHolderProfile.interests_layout.setVisibility(View.VISIBLE);
                        viewHolderProfile.send_date_layout.setVisibility(View.GONE);
                        TextUtil.setText(context,viewHolderProfile.view_details,R.string.view_Details);
                        // Copies the row into the adapter fields before calling viewDetails, which
                        // reads only those fields. The order of these steps matters.
                        viewHolderProfile.interests_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                MyAdapterProfileActivities.this.profile_id = profile_id;
                                MyAdapterProfileActivities.this.profile_name = profile_name;
                                MyAdapterProfileActivities.this.profile_images = profile_images_;
                                MyAdapterProfileActivities.this.profile_imageStatus = profile_imageStatus_;
                                MyAdapterProfileActivities.this.profile_gender = profile_gender;
                                viewDetails();
                            }
                        });

                    } else {
                        String dateResult ="";
                        if (item.containsKey("date")) {
                            if (item.get("date") != null) {
                                dateResult = item.get("date");
                            }
                        }
                        viewHolderProfile.send_date_layout.setVisibility(View.VISIBLE);
                        TextUtil.setText(context, viewHolderProfile.send_date,R.string.contacted_on,dateResult);

                        viewHolderProfile.interests_layout.setVisibility(View.GONE);
                    }
                    // Hands the whole list to the application object so that the detail screen can
                    // work from the list and the position passed with it.
                    viewHolderProfile.cardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            appcontroller.setProfileActivityData(mData);
                            Intent profile_detailActivity = new Intent(context, ProfileDetailActivity.class);
                            profile_detailActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            Bundle extras = new Bundle();
                            // This check is case-sensitive, unlike the parent-code check above.
                            if(fragment_parentCode.equals("profilesVisitedothers")){
                                extras.putString("show","yes");
                            }
                            extras.putInt("position", position);
                            extras.putString("parentcode", fragment_parentCode);
                            profile_detailActivity.putExtras(extras);
                            context.startActivity(profile_detailActivity);
                        }
                    });
                    // Reset on every bind so a recycled card does not keep the highlight. The
                    // highlight needs packageName present and welneZoUser exactly "true", which
                    // is case-sensitive, unlike the other flags.
                    viewHolderProfile.parent_outer.setCardBackgroundColor(Color.WHITE);

                    if (item.containsKey("packageName") && item.get("packageName") != null) {
                        if (item.containsKey("welneZoUser") && item.get("welneZoUser") != null && item.get("welneZoUser").toString().equals("true")) {
                            viewHolderProfile.parent_outer.setCardBackgroundColor(context.getResources().getColor(R.color.active_plus_highlight));
                        }
                    }

                } catch (NullPointerException npe) {
                    npe.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // A row with blockedId uses the blocked layout even when it also has delId or holdId.
            // Other rows use the deleted or on-hold layout. Every Throwable is swallowed here, so
            // a failing bind leaves the card as it was.
            case PROFILE_DELETED:
                try {
                    ViewHolderDeletedProfile viewHolderDeletedProfile = (ViewHolderDeletedProfile) holder;
                    if (item.containsKey("delId") && "3852948".equals(item.get("delId")) ){
                        Log.d("TAG", "onBindViewHolder: ");
                    }

                    if(item.containsKey("blockedId")){
                        blockedProfileBind(position, item, viewHolderDeletedProfile);
                    }else{
                        deletedOrHoldBind(position, item, viewHolderDeletedProfile);
                    }
                }catch (NullPointerException npe){
                    npe.printStackTrace();
                }catch (Throwable ignored){
                }
                break;
        }
    }

    /**
     * Shows the deleted layout and hides the blocked one. The id comes from delId, or from holdId
     * when delId is absent or null. profileStatus "inactive" shows the deleted-by-user text,
     * "onhold" shows the on-hold text and any other value shows the hidden text. A missing or null
     * status leaves error_message unchanged.
     */
    private void deletedOrHoldBind(int position, Map<String, String> item, ViewHolderDeletedProfile viewHolderDeletedProfile) {
        viewHolderDeletedProfile.layoutBlocked.setVisibility(View.GONE);
        viewHolderDeletedProfile.layoutDeleted.setVisibility(View.VISIBLE);
        String id = "";
        if (item.containsKey("delId") && item.get("delId") != null){
            id = item.get("delId");
        } else
         if (item.containsKey("holdId")){
             if(item.get("holdId")!=null){
                 id = item.get("holdId");
             }
         }

        final String profile_id = id;
        if (item.containsKey("profileStatus")) {
            if (item.get("profileStatus") != null) {
                if (item.get("profileStatus").toString().equalsIgnoreCase("inactive")) {
                    viewHolderDeletedProfile.error_message.setText(context.getResources().getString(R.string.this_profile_deleted_by_user));
                } else if(item.get("profileStatus").toString().equalsIgnoreCase("onhold")){
                    viewHolderDeletedProfile.error_message.setText(context.getResources().getString(R.string.this_profile_put_on_hold));
                } else {
                    viewHolderDeletedProfile.error_message.setText(context.getResources().getString(R.string.this_profile_is_hidden));
                }
            }
        }
        viewHolderDeletedProfile.id.setText(profile_id);
        // Opens the same detail screen as a profile card, with the position and parent code but
        // never the show extra.
        viewHolderDeletedProfile.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appcontroller.setProfileActivityData(mData);
                Intent profile_detailActivity = new Intent(context, ProfileDetailActivity.class);
                profile_detailActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle extras = new Bundle();
                extras.putInt("position", position);
                extras.putString("parentcode", fragment_parentCode);
                profile_detailActivity.putExtras(extras);
                context.startActivity(profile_detailActivity);
            }
        });
    }

    /**
     * Sets the blocked id and, when the message key exists, the message text, then swaps the
     * visible layout. Without a message key, blockedMessage keeps its earlier text.
     */
    private void blockedProfileBind(int position, Map<String, String> item, ViewHolderDeletedProfile viewHolderDeletedProfile) {
        if (item.containsKey("blockedId")){
            viewHolderDeletedProfile.blockedId.setText(item.get("blockedId"));
            if(item.containsKey("message")){
                viewHolderDeletedProfile.blockedMessage.setText(item.get("message"));
            }
            viewHolderDeletedProfile.layoutBlocked.setVisibility(View.VISIBLE);
            viewHolderDeletedProfile.layoutDeleted.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the same fields as the other deletedOrHoldBind, with the arguments in a different
     * order, but does not change the visibility of layoutBlocked or layoutDeleted.
     */
    private void deletedOrHoldBind(final ViewHolderDeletedProfile viewHolderDeletedProfile, final int position, final Map<String, String> item) {
        String id = "";
        if (item.containsKey("delId") && item.get("delId") != null){
            id = item.get("delId");
        } else
            if (item.containsKey("holdId")){
                if(item.get("holdId")!=null){
                    id = item.get("holdId");
                }
            }

        final String profile_id = id;
        if (item.containsKey("profileStatus")) {
            if (item.get("profileStatus") != null) {
                if (item.get("profileStatus").toString().equalsIgnoreCase("inactive")) {
                    viewHolderDeletedProfile.error_message.setText(context.getResources().getString(R.string.this_profile_deleted_by_user));
                } else if(item.get("profileStatus").toString().equalsIgnoreCase("onhold")){
                    viewHolderDeletedProfile.error_message.setText(context.getResources().getString(R.string.this_profile_put_on_hold));
                } else {
                    viewHolderDeletedProfile.error_message.setText(context.getResources().getString(R.string.this_profile_is_hidden));
                }
            }
        }
        viewHolderDeletedProfile.id.setText(profile_id);
        viewHolderDeletedProfile.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                appcontroller.setProfileActivityData(mData);
                Intent profile_detailActivity = new Intent(context, ProfileDetailActivity.class);
                profile_detailActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle extras = new Bundle();
                extras.putInt("position", position);
                extras.putString("parentcode", fragment_parentCode);
                profile_detailActivity.putExtras(extras);
                context.startActivity(profile_detailActivity);
            }
        });
    }

    /**
     * Checks the network, then opens ProfileDetailsActivity with the fields captured by the last
     * interests_layout click and the parent code.
     */
    private void viewDetails() {
        boolean isConnectedToInternet = appcontroller.CheckNetWorkConnection();
        if (isConnectedToInternet == false) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent profile_detailActivity = new Intent(context, ProfileDetailsActivity.class);
        profile_detailActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle extras = new Bundle();
        extras.putString("profile_id", profile_id);
        extras.putString("fragment_parentCode", fragment_parentCode);
        extras.putString("profile_name", profile_name);
        extras.putString("profile_gender", profile_gender);
        extras.putString("profile_imageStatus", profile_imageStatus);
        extras.putString("profile_images", profile_images);
        profile_detailActivity.putExtras(extras);
        context.startActivity(profile_detailActivity);
    }
    /**
     * Parses a two-digit day, an English month abbreviation, a four-digit year and a 12-hour time
     * with AM/PM in the US locale. It then asks DateUtils for a relative text measured from the
     * current clock. Text that cannot be parsed is logged and returns an empty string.
     */
    public String getRelativeTimeDisplay(String strDate) {


        SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.US);
        Date date = new Date();
        String timeAgo = "";
        try {
            date = format.parse(strDate);
                long time = date.getTime();
                long now = System.currentTimeMillis();
                 timeAgo = DateUtils.getTimeAgo(time, now);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeAgo;
    }


    /**
     * A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        if (mData != null) {
            return mData.size();
        } else {
            return 0;
        }
    }


    /**
     * Opens the subscription screen with no extras or flags.
     */
    private void callSubscription(){
        Intent webViewLogin = new Intent(context, SubscriptionActivity.class);
        context.startActivity(webViewLogin);
    }

    /**
     * Checks the network, then opens the SMS screen. Its extras are read from the adapter's
     * profile fields set by the last interests_layout click.
     */
    private void sendSMS(String profile_id_) {
        boolean isConnectedToInternet = appcontroller.CheckNetWorkConnection();
        if (isConnectedToInternet == false) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent profile_detailActivity = new Intent(context, SMSDetailActivity.class);
        profile_detailActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle extras = new Bundle();
        extras.putString("profile_id", profile_id);
        extras.putString("profile_name", profile_name);
        extras.putString("profile_gender", profile_gender);
        extras.putString("profile_imageStatus", profile_imageStatus);
        extras.putString("profile_images", profile_images);
        profile_detailActivity.putExtras(extras);
        context.startActivity(profile_detailActivity);
    }
    /**
     * When the reply's error is Boolean true and interest text exists, only that text is toasted.
     * Otherwise a dialog shows the received date, the text or nothing in its place, and accept,
     * decline and ignore actions for profile_id. callbackDetails must be non-null, as
     * contactDetails ensures.
     */
    private void showInterestReceievedPopUp(UserContactDetails callbackDetails) {
        String interest_message = "";
        if (callbackDetails != null && callbackDetails.getInterestText() != null) {
            interest_message = callbackDetails.getInterestText();
        }
        if(callbackDetails.getError()!=null){
            Object object = callbackDetails.getError();
            if (object instanceof Boolean) {
                boolean errorInterest = (Boolean) object;
                if(errorInterest && !interest_message.isEmpty()) {
                    Toast.makeText(context, ""+ interest_message, Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.interest_received_details);
        final TextView interest_received_date = (TextView) dialog.findViewById(R.id.received_interest_date);
        if (callbackDetails != null && callbackDetails.getSentDate() != null) {
            // The date line is filled only when a sent date is present and otherwise keeps the
            // layout's own text.
            TextUtil.setText(context,interest_received_date,R.string.you_have_received_interest_on,callbackDetails.getSentDate());
        }
        TextView interest_received_text = (TextView) dialog.findViewById(R.id.received_interest_text);
        if (!interest_message.isEmpty()) {
            interest_received_text.setText(interest_message);
        } else {
            interest_received_text.setVisibility(View.GONE);
        }
        MMTextView add = (MMTextView) dialog.findViewById(R.id.add);
        MMTextView cancel = (MMTextView) dialog.findViewById(R.id.cancel);
        ImageUtils.setLeftDrawable(add, context, R.drawable.ic_done_black_24dp);
        ImageUtils.setLeftDrawable(cancel, context, R.drawable.ic_close_red_24dp);
        TextView accept = (TextView) dialog.findViewById(R.id.accept);
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The popup is dismissed first, then an accept action is posted with "accept" as
                // its reply type.
                otherOptionsInterest("accept",profile_id);
            }
        });
        final TextView decline = (TextView) dialog.findViewById(R.id.decline);
        decline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                declineInterest(profile_id);
            }
        });
        final ImageView ignore = (ImageView) dialog.findViewById(R.id.ignore);
        ignore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Requests interest details for a profile, tagged interestDetail, so that the reply in
     * contactDetails opens the received-interest popup.
     */
    private void interestReceivedOptions(String profileId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", appcontroller.getAccessToken());
        appcontroller.getContact(profileId, "interests", params, interestDetail, MyAdapterProfileActivities.this);
    }
    /**
     * Lists the decline messages with a custom title view. On OK it sends the key at the checked
     * index, for example the third key when the third option is checked. This depends on keySet
     * and values listing the map in the same order. context must be an Activity for the inflater
     * cast.
     */
    private void declineInterest(final String finalId) {
        Map<String, String> message_map = null;
        if (appcontroller.getMastersDetails() != null) {
            message_map = appcontroller.getMastersDetails().getDeclineInterestMessage();
        }
        if (message_map == null) {
            return;
        }
        ArrayList<String> name = new ArrayList<String>();
        name.addAll(message_map.values());

        final ArrayList<String> dataKay = new ArrayList<String>();
        dataKay.addAll(message_map.keySet());
        CharSequence[] sequence = name.toArray(new CharSequence[name.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        View myView = inflater.inflate(R.layout.custom_title_dialogue, null);

        builder.setCustomTitle(myView);
        builder.setSingleChoiceItems(sequence, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialog, final int item) {
            }
        });
        builder.setPositiveButton(context.getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // As in the express dialog, a local pos hides the field and the choice is read
                // from alertChannel.
                int pos = alertChannel.getListView().getCheckedItemPosition();
                if (pos != -1) {
                    showProgress();
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("access_token", appcontroller.getAccessToken());
                    params.put("action", "decline");
                    params.put("declineTextId", dataKay.get(pos));
                    appcontroller.postInterestAndOthers(finalId, "interests", params, "decline", MyAdapterProfileActivities.this);
                    dialog.dismiss();
                } else {
                    Toast.makeText(context, R.string.select_option, Toast.LENGTH_LONG).show();
                }
            }
        });
        builder.setNeutralButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // create alert dialog
        alertChannel = builder.create();
        // show it
        alertChannel.show();
    }
    /**
     * Shows progress and posts the interest action given. The action string is also the reply
     * type, so editsuccess receives "accept" and does not refresh any row.
     */
    private void otherOptionsInterest(String activity,String profileId) {
        showProgress();
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", appcontroller.getAccessToken());
        params.put("action", activity);
        appcontroller.postInterestAndOthers(profileId, "interests", params, activity, MyAdapterProfileActivities.this);
    }


    /**
     * Asks for confirmation, then posts a reminder action tagged "loginNew". That tag is neither
     * favourites nor express, so a reply only shows a toast.
     */
    private void sendReminder(final String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.send_reminder));
        builder.setMessage(context.getResources().getString(R.string.interest_already_sent_do_you_want_to_send_reminder));
        builder.setPositiveButton(context.getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Map<String, String> params = new HashMap<String, String>();
                params.put("access_token", appcontroller.getAccessToken());
                params.put("action", "reminder");
                appcontroller.postInterestAndOthers(id, "interests", params, "loginNew", MyAdapterProfileActivities.this);
                dialog.dismiss();
                showProgress();
            }
        });
        builder.setNeutralButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // create alert dialog
        alertChannel = builder.create();
        // show it
        alertChannel.show();
    }
    /**
     * Blurs the whole text with a radius of 15. The software layer is needed because a
     * BlurMaskFilter span is not drawn under hardware acceleration.
     */
    public void bluredTextview(TextView tv,String Title) {
        SpannableString spannableString = new SpannableString(Title);
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(15,BlurMaskFilter.Blur.NORMAL);
        spannableString.setSpan(new MaskFilterSpan(blurMaskFilter), 0, Title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        tv.setText(spannableString);
    }

}
