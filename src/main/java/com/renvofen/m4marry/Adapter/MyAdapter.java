/*
 * Shows a list of profile rows, each a map of strings, as one of three card kinds: a full profile
 * card, a card for deleted, held or blocked profiles, or a horizontal list placed at position 0
 * when a top list is given. Tapping a card opens ProfileDetailActivity with a copy of the rows and
 * the matching index. Favourite, interest, accept, decline and reminder requests go through the
 * M4MApplication instance with this adapter as listener. Their replies come back to editsuccess,
 * editerror, contactDetails, postContactDetails and contacterror, which hide the progress bar,
 * show a toast and may redraw a row. The fields pos, interest_id and identifier_favourites carry
 * the target row from a request to its reply, and each new request sets them again.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.UserContactDetails;
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.Interface.UserContactInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;
import com.renvofen.m4marry.util.UtilsKt.ConditionalUtils;
import com.renvofen.m4marry.util.DateUtils;
import com.renvofen.m4marry.util.ImageUtils;
import com.renvofen.m4marry.util.TextUtil;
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
 * Serves as both the list adapter and the reply listener. Every network call passes
 * MyAdapter.this, so its replies update the rows held here.
 */
public class MyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements EditCallbackResponse, UserContactInterface {

    /**
     * These view-type codes come from getItemViewType and are switched on in onCreateViewHolder
     * and onBindViewHolder. PROFILE_DETAILS is 0, the same value getItemViewType returns for a
     * null row.
     */
    private static final int PROFILE_DETAILS = 0;
    private static final int PROFILE_DELETED = 1;
    private static final int PROFILE_TOPLIST = 2;

    private final Context context;
    private final AdapterInterfaceRefresh adapterInterface;
    private final ProgressBar progressBar;
    /**
     * Items for the horizontal strip. When this list is non-empty, row 0 of mData is the strip,
     * and every profile sits one index higher than in the list handed to the detail screen.
     */
    private final ArrayList topListArray;
    public String getSMS = "getSMS";
    public String getMessages = "getMessages";
    public String favourites = "favourites";
    /**
     * Weak reference to the Application. It is read once in the constructor to set appcontroller.
     */
    WeakReference<Context> contextWeakReference;
    /**
     * Kept from the constructor argument and not read by the binding code shown here.
     */
    Map<String, Map<String, String>> favouritedOn_map = null;
    /**
     * Interest state keyed by profile id. updateViewInterests adds an entry after an express reply
     * and creates the map if it is null.
     */
    Map<String, Map<String, String>> interests_map;
    M4MApplication appcontroller;
    /**
     * Tag of the screen that hosts this list. It is compared, ignoring case, with photo_views,
     * reccomendedProfilesList, locationmatches and starmatch to change tracking, intent flags,
     * extras and star visibility.
     */
    private String fragment_parentCode = "";
    /**
     * Rows shown by the adapter. This is the caller's own list, not a copy, so changes made here,
     * such as inserting the strip row, are visible to the caller.
     */
    private ArrayList<Map<String, String>> mData = null;
    private String identifier_favourites = "";
    private String profile_id;
    private String profile_name = "";
    private String profile_images = "";
    private String profile_imageStatus = "";
    private String profile_gender = "";
    /**
     * Adapter index of the row a pending request concerns. notifyItemChanged redraws that row when
     * the reply arrives. positionOf keeps the old value when it finds no match.
     */
    private int pos = 0;
    /**
     * updateView fills this map with the last favourite identifier and a favourite flag. Each
     * favourites reply overwrites the same two keys.
     */
    private Map<String, String> addToFavouritesVal = new HashMap<String, String>();
    /**
     * HTML snippet for a red bar placed between caption parts. It is rendered through
     * Html.fromHtml, and its length is used to cut a trailing bar from the caption.
     */
    private String wordSeperator = "<font color=#F44336> | </font>";
    /**
     * Profile id used by the interest flow. sendInterest sets it, and contactDetails,
     * postContactDetails and updateViewInterests read it. When it is empty, the two contact
     * callbacks stop the flow.
     */
    private String interest_id = "";
    private String interestDetail = "interestDetail";
    /**
     * Package name that counts as having no plan. The constructor replaces it with R.string.free,
     * and a row whose packageName matches it, ignoring case, hides the premium badge.
     */
    String free = "Free";
    /**
     * Set from R.string.cm_text. A height that already contains this text is shown as given and is
     * not formatted with R.string.cm.
     */
    private String cm = "";
    /**
     * The last AlertDialog this adapter built. The OK handlers of both choice dialogs read the
     * checked item through this field, so it must still hold the same dialog when OK is pressed.
     */
    private AlertDialog alertChannel;
    private Map<String, Map<String, String>> mapForRemovingDuplicacte;

    /**
     * The context must be an Activity, because dialogs, startActivity and isFinishing need one.
     * Its Application must be an M4MApplication, because the weak reference is cast to that type.
     * Resource strings are read here once, so later changes to the locale are not picked up by
     * this adapter.
     */
    public MyAdapter(String fragment_parentCode, ArrayList mData, Activity context, AdapterInterfaceRefresh adapterInterface, Map<String, Map<String, String>> interests_map, Map<String, Map<String, String>> favouritedOn_map, ArrayList<Map<String, String>> topListArray, ProgressBar progressBar) {
        this.interests_map = interests_map;
        this.topListArray = topListArray;
        this.favouritedOn_map = favouritedOn_map;
        this.context = context;
        cm = this.context.getResources().getString(R.string.cm_text);
        this.adapterInterface = adapterInterface;
        this.contextWeakReference = new WeakReference<Context>(context.getApplication());
        free = this.context.getResources().getString(R.string.free);
        this.mData = mData;
        // The extra row is added only when the top list is non-empty. This matches the check in
        // getItemViewType and the index shift on card taps. It is inserted once for each adapter
        // instance.
        if (topListArray != null && !topListArray.isEmpty()) {
            this.mData.add(0, createMap());
        }
        this.progressBar = progressBar;
        this.fragment_parentCode = fragment_parentCode;
        if(appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }

        mapForRemovingDuplicacte = new HashMap<>();
    }

    /**
     * Builds the row stored at index 0 for the strip. It holds one entry, so it passes the size
     * check in onBindViewHolder. It has no id key, so positionOf never matches it.
     */
    private static Map<String, String> createMap() {
        Map<String, String> map = new HashMap<>();
        map.put("a", "b");
        return map;
    }

    /**
     * Handles a success reply. The message is taken from info, falling back to success. With no
     * message, the method only hides progress and clears the cache. The favourites type marks the
     * favourite. Any other type goes to updateViewInterests, which acts only on express, so
     * accept, decline and loginNew replies stop at the toast.
     */
    @Override
    public void editsuccess(PostCallback success, String type) {
        hideProgress();
        // The cache is cleared before the null checks, so it is cleared for every call, even when
        // the reply is null.
        appcontroller.clearCache();
        if (success != null) {
            ErrorData successMessage = success.getInfo();
            if (successMessage == null) {
                successMessage = success.getSuccess();
            }
            if (successMessage != null && successMessage.getMessage() != null) {
                Toast.makeText(context, "" + successMessage.getMessage(), Toast.LENGTH_SHORT).show();
                if (type.equalsIgnoreCase(favourites)) {
                    updateView();
                } else {
                    updateViewInterests(type);
                }
            }
        }

    }

    /**
     * Only the express type changes state. It logs the event, records the interest for interest_id
     * and redraws the row at pos. Any other type returns without a change.
     */
    private void updateViewInterests(String type) {
        if (type.equalsIgnoreCase("express")) {
            registerLensCommunication("Expressed Interest", interest_id);
            Map<String, Map<String, String>> expressed = new HashMap<>();
            Map<String, String> interestMap = new HashMap<>();
            interestMap.put("type", "sent");
            interestMap.put("status", "pending");
            // The interest is recorded locally as sent and pending for interest_id, so the row can
            // be redrawn without reloading. putAll replaces any earlier entry for that id.
            expressed.put(interest_id, interestMap);

            if(interests_map == null){
                interests_map = new HashMap<>();
            }
            interests_map.putAll(expressed);
            notifyItemChanged(pos);
        }
    }

    /**
     * Called only for favourites replies. It redraws the row at pos, which the Add button in
     * addToFavourites set from the profile id.
     */
    private void updateView() {
        // The identifier typed in the favourites dialog is saved in addToFavouritesVal. It is then
        // cleared so a later favourites reply cannot reuse it.
        addToFavouritesVal.put("identifier", identifier_favourites);
        identifier_favourites = "";
        addToFavouritesVal.put("favourite", "true");
        notifyItemChanged(pos);
    }

    /**
     * Picks the toast text. It uses the generic unable_to_process string unless the reply carries
     * code 402, and then it uses the server message. The error entry is read only when neither
     * info nor success has a message. Example: info with code 402 and message X shows X, while
     * info with code 500 shows the generic text.
     */
    @Override
    public void editerror(PostCallback success, String type) {
        hideProgress();
        String msg = context.getResources().getString(R.string.unable_to_process);
        if (success != null) {
            ErrorData successMessage = success.getInfo();
            if (successMessage == null) {
                successMessage = success.getSuccess();
            }
            if (successMessage != null && successMessage.getMessage() != null) {
                int code = successMessage.getCode();
                if (code == 402) {
                    msg = successMessage.getMessage().toString();
                }
            } else {
                ErrorData error = success.getError();
                // A missing error entry counts as code 0, so the generic text is kept.
                int code = error != null ? error.getCode() : 0;
                if (code == 402) {
                    msg = error.getMessage().toString();
                }
            }

        }
        // An error message that starts with the already-sent text is handled like an express
        // success for the row, so the interest is still recorded locally. Types other than express
        // change nothing in updateViewInterests.
        if(msg.startsWith(context.getResources().getString(R.string.you_have_already_sent_interest))){
            updateViewInterests(type);
        }
        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The progress bar is optional. When it is null, showProgress and hideProgress do nothing.
     */
    private void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Handles replies from two kinds of call. With type interestDetail, it opens the
     * received-interest popup, but only when interest text is present. Any other type is treated
     * as the validity check started by sendInterest: status yes, ignoring case, with a known
     * interest_id opens the message picker.
     */
    @Override
    public void contactDetails(UserContactDetails contactDetails, String type) {
        hideProgress();
        if (contactDetails != null) {

            if (type.equalsIgnoreCase(interestDetail)) {
                if (contactDetails.getInterestText() != null) {
                    showInterestReceievedPopUp(contactDetails);
                }
            } else {
                String status = contactDetails.getStatus();
                if (status != null) {
                    if (status.equalsIgnoreCase("yes")) {
                        if (interest_id.length() > 0) {
                            sendInterestIfValid(interest_id);
                        }
                    }
                }
            }
        }
    }

    /**
     * Follows the same path as the branch of contactDetails that is not interestDetail. Status yes
     * with a non-empty interest_id goes on to sendInterestIfValid.
     */
    @Override
    public void postContactDetails(UserContactDetails contactDetails, String type) {
        hideProgress();
        if (contactDetails != null) {
            String status = contactDetails.getStatus();
            if (status != null ) {
                if (status.equalsIgnoreCase("yes")) {
                    if (interest_id.length() > 0) {
                        sendInterestIfValid(interest_id);
                    }
                }
            }
        }
    }

    /**
     * Picks the text with the same 402 rule as editerror. There is no already-sent handling here,
     * so a failure only shows a toast.
     */
    @Override
    public void contacterror(PostCallback success, String type) {
        hideProgress();
        String msg = context.getResources().getString(R.string.unable_to_process);
        if (success != null) {
            ErrorData successMessage = success.getInfo();
            if (successMessage == null) {
                successMessage = success.getSuccess();
            }
            if (successMessage != null && successMessage.getMessage() != null) {
                int code = successMessage.getCode();
                if (code == 402) {
                    msg = successMessage.getMessage().toString();
                }

            } else {
                ErrorData error = success.getError();
                int code = error != null ? error.getCode() : 0;
                if (code == 402) {
                    msg = error.getMessage().toString();
                }
            }

        }
        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Position 0 is the strip whenever topListArray is non-empty, whatever row 0 holds. Other rows
     * with delId, holdId or blockedId are PROFILE_DELETED. Every other row, and a null row, gives
     * PROFILE_DETAILS, because 0 equals that constant.
     */
    @Override
    public int getItemViewType(int position) {
        Map<String, String> item = mData.get(position);
        if (position == 0) {
            if (topListArray != null && !topListArray.isEmpty()) {
                return PROFILE_TOPLIST;
            }
        }
        if(item != null) {
            if ((item != null && item.containsKey("delId")) || item.containsKey("holdId") || item.containsKey("blockedId")) {
                return PROFILE_DELETED;
            } else {
                if (fragment_parentCode.equalsIgnoreCase("photo_views")) {
                    if (item.containsKey("profileStatus")) {
                        String profileStatus = item.get("profileStatus");
                        if (profileStatus.equalsIgnoreCase("hidden")) {
                            return PROFILE_DETAILS;
                        } else {
                            return PROFILE_DETAILS;
                        }
                    } else {
                        return PROFILE_DETAILS;
                    }
                } else {
                    return PROFILE_DETAILS;
                }
            }
        }else{
            return 0;
        }
    }

    /**
     * Inflates the layout for the view type. An unknown type falls back to the profile card, so a
     * holder is always returned.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case PROFILE_DETAILS:
                View normalCard = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_mainlist, parent, false);
                return new ViewHolderProfile(normalCard);
            case PROFILE_DELETED:
                View deletedCard = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_profiledeleted_main, parent, false);
                return new ViewHolderDeletedProfile(deletedCard);
            case PROFILE_TOPLIST:
                View topList = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclelist_horizontal, parent, false);
                return new ViewHolderTopList(topList);
        }
        //if none of the above return this.
        View normalCard1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_mainlist, parent, false);
        return new ViewHolderProfile(normalCard1);
    }

    /**
     * With no network connection, only a toast is shown. Otherwise a dialog without a title asks
     * for an identifier, prefilled with the display name parsed as HTML. Add posts the identifier
     * with the profile id and token under type favourites, and the reply comes back to editsuccess
     * or editerror. Cancel only closes the dialog.
     */
    private void addToFavourites(final String id, String displayName) {
        final Dialog dialog;
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        } else {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.add_to_favourites);
            final EditText identifier_edit = (EditText) dialog.findViewById(R.id.identifier);
            identifier_edit.setText(Html.fromHtml(displayName));

            TextView add = (TextView) dialog.findViewById(R.id.add);
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String identifier = "";
                    if (identifier_edit.getText() != null) {
                        identifier = identifier_edit.getText().toString();
                    }
                    // The identifier is kept in a field because the favourites reply arrives later
                    // in editsuccess, which writes it into addToFavouritesVal.
                    identifier_favourites = identifier;
                    // pos is looked up when Add is tapped, so the reply redraws the row that holds
                    // this id at that moment.
                    pos = positionOf(id);
                    Map<String, String> params = new HashMap<String, String>();
                    String access_token = appcontroller.getAccessToken();
                    params.put("access_token", access_token);
                    params.put("profileId", id);
                    params.put("identifier", identifier);
                    appcontroller.postBlockandOthers("favourites", params, favourites, MyAdapter.this);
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
    }

    /**
     * Starts the interest flow. It stores the id and its row index, then asks the server, under
     * type valid_interests, whether the interest is allowed. Progress is shown first, and the
     * reply callbacks in this class hide it.
     */
    private void sendInterest(final String interest_id) {
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        } else {
            showProgress();
            Map<String, String> params = new HashMap<String, String>();
            String access_token = appcontroller.getAccessToken();
            params.put("access_token", access_token);
            // The id is kept in the field because the reply callbacks receive no id.
            // contactDetails and postContactDetails read it to continue the flow.
            this.interest_id = interest_id;
            pos = positionOf(interest_id);
            appcontroller.getValid(interest_id, params, "valid_interests", MyAdapter.this);
        }
    }

    /**
     * Scans the rows for the first one whose id equals the given id. Rows without an id, such as
     * the strip row, never match. With no match, a null id or a null mData, it returns the current
     * pos. Example: for rows [strip, {id=A}, {id=B}], id B gives 2.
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

    /***
     *  Tracks a communication event for a profile.
     * @param communicationName
     * @param profileId
     *
     */

    private void registerLensCommunication(String communicationName, String profileId) {
        TrackerEvents.trackCommunicationEvent(Tracker.instance(), adapterInterface, communicationName, profileId);
    }

    /**
     * Shows a single-choice list of interest messages from the master data and posts the chosen
     * one with action express. It returns without a dialog when the activity is finishing or the
     * master data has no messages. With nothing checked, OK shows a toast asking for a choice.
     */
    private void sendInterestIfValid(String finalId) {
        if (context != null && !((Activity) context).isFinishing()) {
            Map<String, String> InterestMessage = null;
            if (appcontroller.getMastersDetails() != null) {
                InterestMessage = appcontroller.getMastersDetails().getExpressInterestMessage();
            }
            if (InterestMessage == null) {
                return;
            }
            // Labels come from values() in the map's iteration order. The 1-based index is sent,
            // not the map key, so that order decides the interestTextId. Example: checking the
            // third listed message sends 3.
            ArrayList list = new ArrayList();
            list.addAll(InterestMessage.values());
            final CharSequence[] cs = (CharSequence[]) list.toArray(new CharSequence[list.size()]);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            // The item listener does nothing. The choice is read from the list view only when OK
            // is pressed.
            builder.setSingleChoiceItems(cs, -1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.setTitle(context.getResources().getString(R.string.send_interest));
            builder.setPositiveButton(context.getResources().getString(R.string.OK), new
                    DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Reads the checked row through alertChannel, which holds this dialog
                            // because it is assigned right after create below.
                            int selectedPosition = alertChannel.getListView().getCheckedItemPosition();
                            {
                                if (selectedPosition != (-1)) {
                                    Map<String, String> params = new HashMap<>();
                                    String access_token = appcontroller.getAccessToken();
                                    params.put("access_token", access_token);
                                    params.put("action", "express");
                                    params.put("interestTextId", "" + (selectedPosition + 1));
                                    appcontroller.postInterestAndOthers(finalId, "interests", params, "express", MyAdapter.this);
                                    showProgress();
                                    dialog.dismiss();

                                } else {
                                    Toast.makeText(context, R.string.select_option, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                    });
            builder.setNeutralButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();

                }
            });
            alertChannel = builder.create();
            // Copies the window attributes and widens the dialog to the full screen width, with a
            // height that fits the content. This step runs after create and before show.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(alertChannel.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            alertChannel.getWindow().setAttributes(layoutParams);
            alertChannel.show();
        }
    }


    /**
     * Looks up the view type again for the position and casts the holder to match it. Null or
     * empty rows are not bound. Each case has its own try, so an exception while binding one row
     * is caught here and does not reach RecyclerView.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);

        final Map<String, String> item = mData.get(position);

        if (item != null && item.size() > 0) {
            switch (viewType) {
                case PROFILE_DETAILS:
                    try {
                        final ViewHolderProfile holderProfile = (ViewHolderProfile) holder;
                        final String finalId;

                        if (item.containsKey("id") && item.get("id") != null) {
                            finalId = item.get("id");
                        } else {
                            finalId = "";
                        }
                        // Each flag below sets its view in both branches because holders are
                        // recycled. If a branch were left untouched, the view would keep the value
                        // from the previous profile.
                        holderProfile.id.setText(finalId);
                        String skipped = "";

                        if (item.containsKey("skipped") && item.get("skipped") != null) {
                            skipped = item.get("skipped");
                            if (skipped.equalsIgnoreCase("y")) {
                                holderProfile.skipView.setVisibility(View.VISIBLE);
                            } else {
                                holderProfile.skipView.setVisibility(View.GONE);
                            }
                        } else {
                            holderProfile.skipView.setVisibility(View.GONE);
                        }

                        if (item.containsKey("profileHighlight") && item.get("profileHighlight") != null) {
                            String profileHighlight = item.get("profileHighlight");
                            // Highlight flags accept true or 1, ignoring case. inactive6Months,
                            // hasIntroVideo and isStarMatch follow the same rule when they are
                            // strings.
                            if (profileHighlight.equalsIgnoreCase("true") || profileHighlight.equalsIgnoreCase("1")) {
                                holderProfile.cardView.setBackgroundColor(ContextCompat.getColor(context, R.color.profilehighlight));
                            } else {
                                holderProfile.cardView.setBackgroundColor(Color.WHITE);
                            }
                        } else {
                            holderProfile.cardView.setBackgroundColor(Color.WHITE);
                        }
                        // The outer card is reset to white first, so only a row with a valid
                        // package and the welneZoUser flag keeps the highlight color.
                        holderProfile.parent_outer.setCardBackgroundColor(Color.WHITE);

                        // The premium badge is considered only when packageId is present and
                        // ConditionalUtils.Companion.isValid accepts it. Tapping the badge opens
                        // SubscriptionActivity.
                        if (item.containsKey("packageId") && item.get("packageId") != null && ConditionalUtils.Companion.isValid(item.get("packageId"))) {
                            String packageName = item.get("packageName");
                            holderProfile.premium_field.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    callSubscription();
                                }
                            });
                            if (packageName == null || packageName.equalsIgnoreCase(free)) {
                                holderProfile.premium_field.setVisibility(View.GONE);
                            } else {
                                holderProfile.premium_field.setVisibility(View.VISIBLE);
                                holderProfile.premium_member.setText(packageName);
                            }
                            if(item.containsKey("welneZoUser") && item.get("welneZoUser") != null){
                                // welneZoUser must be exactly the lowercase text true here, unlike
                                // the other flags.
                                if(item.get("welneZoUser").toString().equals("true")){
                                    holderProfile.parent_outer.setCardBackgroundColor(context.getResources().getColor(R.color.active_plus_highlight));
                                }
                            }
                        } else {
                            holderProfile.premium_field.setVisibility(View.GONE);
                        }
                        if (item.containsKey("inactive6Months") && item.get("inactive6Months") != null) {
                            Object InactiveSixMonth = item.get("inactive6Months");
                            if (InactiveSixMonth instanceof String) {
                                String InactiveMonth = item.get("inactive6Months");
                                if (InactiveMonth.equalsIgnoreCase("true") || InactiveMonth.equalsIgnoreCase("1")) {
                                    holderProfile.inactive.setVisibility(View.VISIBLE);
                                    holderProfile.inactive.bringToFront();
                                } else {
                                    holderProfile.inactive.setVisibility(View.GONE);
                                }
                            } else {
                                // A value that is not a string is compared with Boolean true, so
                                // only a Boolean true shows the inactive stamp.
                                if (InactiveSixMonth.equals(true)) {
                                    holderProfile.inactive.setVisibility(View.VISIBLE);
                                    holderProfile.inactive.bringToFront();
                                } else {
                                    holderProfile.inactive.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            holderProfile.inactive.setVisibility(View.GONE);
                        }

                        String name = "";

                        // A missing or empty name shows a blurred fixed label instead. A present
                        // name is parsed as HTML.
                        if (item.containsKey("name") && item.get("name") != null && item.get("name").length() > 0) {
                            name = item.get("name");
                            holderProfile.name.setText(Html.fromHtml(name));
                        } else {
                            bluredTextview(holderProfile.name, "M4marry user");
                        }


                        String lastLogin = "";
                        if (item.containsKey("lastLogin") && item.get("lastLogin") != null) {
                            // getRelativeTimeDisplay returns an empty string when the time does
                            // not parse, and an empty result clears the label below.
                            lastLogin = getRelativeTimeDisplay(item.get("lastLogin"));
                        }

                        if (lastLogin != null && !lastLogin.isEmpty()) {
                            TextUtil.setText(context, holderProfile.last_login, R.string.last_login, lastLogin);
                        } else {
                            holderProfile.last_login.setText("");
                        }

                        String age = "";
                        if (item.containsKey("age") && item.get("age") != null) {
                            age = "" + item.get("age");
                        }
                        String height = "";
                        if (item.containsKey("height") && item.get("height") != null) {
                            height = "" + item.get("height");
                        }
                        TextUtil.setText(context, holderProfile.age, R.string.yrs, "" + age);
                        // A height that already contains the cm_text string is shown as it is. Any
                        // other value, including an empty one, is formatted through R.string.cm.
                        if (height.contains(cm)) {
                            holderProfile.height.setText(height);
                        } else {
                            TextUtil.setText(context, holderProfile.height, R.string.cm, height);
                        }

                        String caste = "";
                        // A caste of 0 counts as no caste.
                        if (item.containsKey("caste") && item.get("caste") != null && !item.get("caste").equalsIgnoreCase("0")) {
                            caste = item.get("caste");
                        }
                        String subcaste = "";
                        if (item.containsKey("subCaste") && item.get("subCaste") != null) {
                            subcaste = item.get("subCaste");
                        }
                        String religion = "";
                        if (item.containsKey("religion") && item.get("religion") != null) {
                            religion = item.get("religion");
                        }
                        String country = "";
                        if (item.containsKey("country") && item.get("country") != null) {
                            country = item.get("country");
                        }else if(item.containsKey("countryLiving") && item.get("countryLiving") != null){
                            country = item.get("countryLiving");
                        }
                        String currentLocation = "";
                        if (item.containsKey("location") && item.get("location") != null) {
                            currentLocation = item.get("location");
                        }else if(item.containsKey("currentLocation") && item.get("currentLocation") != null){
                            currentLocation = item.get("currentLocation");
                        }
                        // Joins caste and subcaste with a comma, then cuts a trailing comma.
                        // Example: caste A with an empty subcaste gives A, and then A. An empty
                        // caste with subcaste S gives S.
                        if (caste != null && !caste.trim().isEmpty()) {
                            caste = caste + "," + subcaste;
                        } else {
                            caste = subcaste;
                        }
                        if (caste.endsWith(",")) {
                            caste = caste.substring(0, caste.length() - 1);
                        }

                        // Offline is set first, so a row without the online key shows offline.
                        // bringToFront keeps the icon drawn above its sibling views.
                        holderProfile.online.bringToFront();
                        holderProfile.online.setImageResource(R.drawable.offline);
                        if (item.containsKey("online") && item.get("online") != null) {
                            // As with inactive6Months, the value may be a String or a Boolean.
                            // Only "true" in any case, or Boolean true, shows the online icon.
                            // When the key is absent the offline icon shows.
                            Object onlineMap = item.get("online");
                            if (onlineMap instanceof String) {
                                String online = item.get("online");
                                if (online.equalsIgnoreCase("true")) {
                                    holderProfile.online.setImageResource(R.drawable.online);
                                } else {
                                    holderProfile.online.setImageResource(R.drawable.offline);
                                }
                            } else {
                                if (onlineMap.equals(true)) {
                                    holderProfile.online.setImageResource(R.drawable.online);
                                } else {
                                    holderProfile.online.setImageResource(R.drawable.offline);
                                }
                            }
                        }
                        String occupationResult = "";
                        if (item.containsKey("occupation") && item.get("occupation") != null) {
                            occupationResult = item.get("occupation");
                        }
                        // Builds the caption as religion, then ': ' and caste, then country,
                        // location and occupation separated by the red bar. Example: religion R,
                        // caste C, country K, location L and occupation O give R: C | K | L | O
                        // once the trailing bar is cut. Country adds a bar on both sides, so
                        // location adds its leading bar only when none is already there.
                        String captionFinalSet = "";
                        if (!religion.isEmpty()) {
                            captionFinalSet = captionFinalSet + religion;
                        }
                        if (!caste.isEmpty()) {
                            captionFinalSet = captionFinalSet + ": " + caste;
                        }
                        if (!country.isEmpty()) {
                            captionFinalSet = captionFinalSet + wordSeperator + country + wordSeperator;
                        }
                        if (!currentLocation.isEmpty()) {
                            if (!captionFinalSet.isEmpty() && !captionFinalSet.endsWith(wordSeperator)) {
                                captionFinalSet = captionFinalSet + wordSeperator;
                            }
                            captionFinalSet = captionFinalSet + currentLocation + wordSeperator;
                        }
                        if (!occupationResult.isEmpty()) {
                            captionFinalSet = captionFinalSet + occupationResult + wordSeperator;
                        }
                        // Only one trailing bar is removed. Each step above leaves at most one bar
                        // at the end.
                        if (captionFinalSet.endsWith(wordSeperator)) {
                            captionFinalSet = captionFinalSet.substring(0, captionFinalSet.length() - wordSeperator.length());
                        }
                        holderProfile.caste.setText(Html.fromHtml(captionFinalSet));
                        if (item.containsKey("hasIntroVideo") && item.get("hasIntroVideo") != null) {
                            String hasIntroVideo = item.get("hasIntroVideo");


                            if (hasIntroVideo.equalsIgnoreCase("true") || hasIntroVideo.equalsIgnoreCase("1")) {
                                holderProfile.video.setVisibility(View.VISIBLE);
                            } else {
                                holderProfile.video.setVisibility(View.GONE);
                            }
                        } else {
                            holderProfile.video.setVisibility(View.GONE);
                        }

                        if (item.containsKey("isStarMatch") && item.get("isStarMatch") != null) {
                            String isStarMatch = item.get("isStarMatch");

                            if (isStarMatch.equalsIgnoreCase("true") || isStarMatch.equalsIgnoreCase("1")) {
                                holderProfile.star_image.setVisibility(View.VISIBLE);
                            } else {
                                holderProfile.star_image.setVisibility(View.GONE);
                            }
                        } else {
                            holderProfile.star_image.setVisibility(View.GONE);
                        }

                        int defaultGender;
                        int protectedGender;
                        // imageStatus defaults to y, so a row with neither status key is treated
                        // as one whose photo may be shown.
                        String imageStatus = "y";
                        if (item.containsKey("imageStatus") && item.get("imageStatus") != null) {
                            imageStatus = item.get("imageStatus");
                        }else if(item.containsKey("profileImageStatus") && item.get("profileImageStatus") != null){
                            imageStatus = item.get("profileImageStatus");
                        }
                        String gender = "";
                        if (item.containsKey("gender") && item.get("gender") != null) {
                            gender = item.get("gender");
                        }
                        // Only f, ignoring case, selects the female drawables. Any other gender,
                        // or none, gets the male drawables.
                        if (gender.equalsIgnoreCase("f")) {
                            defaultGender = R.drawable.defaultfemale;
                            protectedGender = R.drawable.protectedsamplefemale;
                        } else {
                            defaultGender = R.drawable.defaultmale;
                            protectedGender = R.drawable.protectedsamplemale;
                        }

                        String images = "";
                        if (item.containsKey("images") && item.get("images") != null) {
                            images = item.get("images");
                        }else if(item.containsKey("profileThumbImages") && item.get("profileThumbImages") != null){
                            images = item.get("profileThumbImages");
                        }
                        // The order matters. Status p shows the protected sample even when a URL
                        // exists. Next, an empty URL or status n shows the default drawable. Then
                        // status y with a value longer than five characters loads the URL, with
                        // the default as placeholder and error image. Anything else, such as y
                        // with a short value or an unknown status, shows the default.
                        if (imageStatus.equalsIgnoreCase("p")) {
                            Glide.with(context).
                                    load(protectedGender)
                                    .placeholder(protectedGender)
                                    .error(protectedGender)
                                    .centerCrop()
                                    .into(holderProfile.image_profile);
                        } else if (images.trim().length() == 0 || imageStatus.equalsIgnoreCase("n")) {
                            Glide.with(context).
                                    load(defaultGender)
                                    .placeholder(defaultGender)
                                    .error(defaultGender)
                                    .centerCrop()
                                    .into(holderProfile.image_profile);

                        } else if (imageStatus.equalsIgnoreCase("y") && images != null && images.length() > 5) {
                            Glide.with(context).
                                    load(images)
                                    .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                                    .placeholder(defaultGender)
                                    .error(defaultGender)
                                    .centerCrop()
                                    .into(holderProfile.image_profile);
                        } else {
                            Glide.with(context).
                                    load(defaultGender)
                                    .centerCrop().
                                    into(holderProfile.image_profile);
                        }
                        // Opens the detail screen for this row. The listener captures the position
                        // as it was at bind time.
                        holderProfile.cardView.setOnClickListener(new View.OnClickListener(){
                            @Override
                            public void onClick(View v) {

                                if(fragment_parentCode.equalsIgnoreCase("reccomendedProfilesList")){
                                    registerLensCommunication("Clicked Recommended Profile",finalId);
                                }
                                Intent i = new Intent(context, ProfileDetailActivity.class);
                                // CLEAR_TOP is set for every parent code except locationmatches.
                                if (fragment_parentCode != null && !fragment_parentCode.equalsIgnoreCase("locationmatches")) {
                                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                }
                                Bundle bundle = new Bundle();
                                int modifiedPosition = position;
                                // The detail screen gets a copy of all rows without the strip row,
                                // and an index that matches. Example: with a top list, the card at
                                // adapter position 3 opens index 2 of a list one row shorter.
                                ArrayList mDataAfterRemoveTopList = new ArrayList<>(mData);
                                if (topListArray != null && !topListArray.isEmpty()) {
                                    modifiedPosition = position - 1;
                                    mDataAfterRemoveTopList.remove(0);
                                }
                                appcontroller.setProfileActivityData(mDataAfterRemoveTopList);
                                bundle.putInt("position", modifiedPosition);
                                // Only the photo_views screen adds the extra show with value yes.
                                if (fragment_parentCode.equalsIgnoreCase("photo_views")) {
                                    bundle.putString("show", "yes");
                                }
                                bundle.putString("parentcode", fragment_parentCode);
                                i.putExtras(bundle);
                                context.startActivity(i);
                            }
                        });
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Throwable e) {
                        // other binding failures are ignored
                    }
                    break;
                case PROFILE_DELETED:
                    try {
                        // A blockedId selects the blocked section. Any other row that reaches this
                        // case has delId or holdId.
                        ViewHolderDeletedProfile holderDeletedProfile = (ViewHolderDeletedProfile) holder;
                        if (item.containsKey("blockedId")) {
                            blockedProfileBind(position, item, holderDeletedProfile);
                        } else {
                            deleteAndHoldBind(position, item, holderDeletedProfile);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Throwable e) {
                        // other binding failures are ignored
                    }
                    break;
                case PROFILE_TOPLIST:
                    try {
                        ViewHolderTopList holderTopList = (ViewHolderTopList) holder;

                        // A new horizontal adapter and layout manager are created each time the
                        // strip row is bound.
                        if (topListArray != null && !topListArray.isEmpty()) {
                            HorizontalRecyclerListAdapter horizontalRecyclerListAdapter = new HorizontalRecyclerListAdapter(context, topListArray);
                            holderTopList.recycler_view_list.setHasFixedSize(true);
                            holderTopList.recycler_view_list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                            holderTopList.recycler_view_list.setAdapter(horizontalRecyclerListAdapter);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Throwable e) {
                        // other binding failures are ignored
                    }
                    break;
            }
        }
    }

    /**
     * Shows the deleted section with the id from delId, else from holdId, else an empty id.
     * profileStatus inactive shows the deleted-by-user text, onhold shows the on-hold text, and
     * any other value shows the hidden text. With no profileStatus, the message view keeps its
     * earlier text.
     */
    private void deleteAndHoldBind(int position, Map<String, String> item, ViewHolderDeletedProfile holderDeletedProfile) {
        final String finalId;

        if (item.containsKey("delId") && item.get("delId") != null) {
            finalId = item.get("delId");
        } else if (item.containsKey("holdId") && item.get("holdId") != null) {
            finalId = item.get("holdId");
        } else {
            finalId = "";
        }
        if (item.containsKey("profileStatus") && item.get("profileStatus") != null) {
            if (item.get("profileStatus").toString().equalsIgnoreCase("inactive")) {
                holderDeletedProfile.error_message.setText(context.getResources().getString(R.string.this_profile_deleted_by_user));
            } else if (item.get("profileStatus").toString().equalsIgnoreCase("onhold")) {
                holderDeletedProfile.error_message.setText(context.getResources().getString(R.string.this_profile_put_on_hold));
            } else {
                holderDeletedProfile.error_message.setText(context.getResources().getString(R.string.this_profile_is_hidden));
            }
        }
        holderDeletedProfile.id.setText(finalId);
        holderDeletedProfile.layoutDeleted.setVisibility(View.VISIBLE);
        holderDeletedProfile.layoutBlocked.setVisibility(View.GONE);
        // A tap opens the detail screen with the same strip removal and index shift as a normal
        // card. CLEAR_TOP is always set here, and the photo_views extra is never added.
        holderDeletedProfile.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, ProfileDetailActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bundle = new Bundle();
                int modifiedPosition = position;
                ArrayList mDataAfterRemoveTopList = new ArrayList<>(mData);
                if (topListArray != null && !topListArray.isEmpty()) {
                    modifiedPosition = position - 1;
                    mDataAfterRemoveTopList.remove(0);
                }
                appcontroller.setProfileActivityData(mDataAfterRemoveTopList);
                bundle.putInt("position", modifiedPosition);
                bundle.putString("parentcode", fragment_parentCode);
                i.putExtras(bundle);
                context.startActivity(i);
            }
        });
    }

    /**
     * Shows the blocked section with the blocked id and, when present, the message, and hides the
     * deleted section. It sets no tap listener.
     */
    private void blockedProfileBind(int position, Map<String, String> item, ViewHolderDeletedProfile holderDeletedProfile) {
        if (item.containsKey("blockedId")) {
            holderDeletedProfile.blockedId.setText(item.get("blockedId"));
            if (item.containsKey("message")) {
                holderDeletedProfile.blockedMessage.setText(item.get("message"));
            }
            holderDeletedProfile.layoutBlocked.setVisibility(View.VISIBLE);
            holderDeletedProfile.layoutDeleted.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the subscription screen. The premium badge on a profile card uses it.
     */
    private void callSubscription() {
        Intent i = new Intent(context, SubscriptionActivity.class);
        context.startActivity(i);
    }

    /**
     * With no network, only a toast is shown. Otherwise it opens SMSDetailActivity for the id and
     * passes the name, gender, image status and images fields as extras.
     */
    private void sendSMS(final String finalId) {
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        } else {
            Intent i = new Intent(context, SMSDetailActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle bundle = new Bundle();
            bundle.putString("profile_id", finalId);
            bundle.putString("profile_name", profile_name);
            bundle.putString("profile_gender", profile_gender);
            bundle.putString("profile_imageStatus", profile_imageStatus);
            bundle.putString("profile_images", profile_images);
            i.putExtras(bundle);
            context.startActivity(i);
        }
    }

    /**
     * Shows the details of a received interest. A Boolean error of true with non-empty text shows
     * only a toast. Otherwise the dialog shows the date when present and the text, and hides the
     * text view when the text is empty. The ignore icon only closes the dialog.
     */
    private void showInterestReceievedPopUp(UserContactDetails success) {

        if (context != null && !((Activity) context).isFinishing()) {
            String interestText = "";
            if (success != null && success.getInterestText() != null) {
                interestText = success.getInterestText();
            }
            if (success.getError() != null) {
                Object error = success.getError();
                if (error instanceof Boolean && (boolean) error) {
                    if (!interestText.isEmpty()) {
                        Toast.makeText(context, "" + interestText, Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
            }
            // Accept and decline below act on the profile this reply is about.
            final String replyProfileId = success.getProfileId();
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.interest_received_details);
            MMTextView acceptText = (MMTextView) dialog.findViewById(R.id.add);
            MMTextView declineText = (MMTextView) dialog.findViewById(R.id.cancel);
            // Adds a tick icon to the accept label and a red cross to the decline label, both on
            // the left side.
            ImageUtils.setLeftDrawable(acceptText, context, R.drawable.ic_done_black_24dp);
            ImageUtils.setLeftDrawable(declineText, context, R.drawable.ic_close_red_24dp);
            TextView dateView = (TextView) dialog.findViewById(R.id.received_interest_date);
            if (success != null && success.getSentDate() != null) {
                TextUtil.setText(context, dateView, R.string.you_have_received_interest_on, success.getSentDate());
            }
            TextView textMessage = (TextView) dialog.findViewById(R.id.received_interest_text);
            if (!interestText.isEmpty()) {
                textMessage.setText(interestText);
            } else {
                textMessage.setVisibility(View.GONE);
            }
            ImageView ignore = (ImageView) dialog.findViewById(R.id.ignore);
            ignore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            TextView accept = (TextView) dialog.findViewById(R.id.accept);
            accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Accept and decline act on the profile this reply names, kept when the
                    // popup opened.
                    registerLensCommunication("Accepted Interest", replyProfileId);
                    otherOptionsInterest("accept", replyProfileId);
                }
            });

            TextView decline = (TextView) dialog.findViewById(R.id.decline);
            decline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Decline does not post at once. It opens the reason picker, which posts only
                    // after a reason is checked.
                    declineInterest(replyProfileId);
                }

            });
            // The activity is checked again just before the dialog is shown, because showing a
            // dialog on a finishing activity can fail.
            if (context != null && !((Activity) context).isFinishing()) {
                dialog.show();
            }
        }
    }

    /**
     * Parses the login time with the pattern dd-MMM-yyyy hh:mm:ss aa in the US locale, so month
     * names and the AM/PM marker must be in English. It then passes the parsed millis and the
     * current time to DateUtils.getTimeAgo. A ParseException is logged, and an empty string is
     * returned.
     */
    public String getRelativeTimeDisplay(String loginTime) {
        String relativeTimestring = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.US);

        Date parsedDate = new Date();

        try {
            parsedDate = dateFormat.parse(loginTime);
            long fromTime = parsedDate.getTime();
            long toTime = System.currentTimeMillis();

            relativeTimestring = DateUtils.getTimeAgo(fromTime, toTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return relativeTimestring;
    }

    /**
     * Sends a generic tracking event with the given name through the shared Tracker instance.
     */
    private void registerAnalyticClicks(String eventName) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), context, eventName);
    }

    /**
     * Works like sendInterestIfValid, but for decline reasons and with a custom title layout. It
     * returns without a dialog when the master data has no decline map.
     */
    private void declineInterest(String finalId) {
        Map<String, String> DeclineInterestMessage = null;
        if (appcontroller.getMastersDetails() != null) {
            DeclineInterestMessage = appcontroller.getMastersDetails().getDeclineInterestMessage();
        }
        if (DeclineInterestMessage == null) {
            return;
        }
        ArrayList list = new ArrayList();
        list.addAll(DeclineInterestMessage.values());
        // The sent declineTextId is the map key at the checked index, taken from a key list built
        // from the same map. Label i therefore pairs with key i only while keySet and values
        // iterate in the same order.
        final ArrayList datakey = new ArrayList();
        datakey.addAll(DeclineInterestMessage.keySet());
        final CharSequence[] cs = (CharSequence[]) list.toArray(new CharSequence[list.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custom_title_dialogue, null);
        builder.setCustomTitle(dialogLayout);
        builder.setSingleChoiceItems(cs, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton(context.getResources().getString(R.string.OK), new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        int selectedPosition = alertChannel.getListView().getCheckedItemPosition();
                        {
                            if (selectedPosition != (-1)) {
                                showProgress();
                                Map<String, String> params = new HashMap<>();
                                String access_token = appcontroller.getAccessToken();
                                params.put("access_token", access_token);
                                params.put("action", "decline");
                                String decline_key = (String) datakey.get(selectedPosition);
                                params.put("declineTextId", decline_key);
                                // The event is logged before the post, so it is recorded whatever
                                // the reply turns out to be.
                                registerLensCommunication("Declined Interest", finalId);
                                appcontroller.postInterestAndOthers(finalId, "interests", params, "decline", MyAdapter.this);
                                dialog.dismiss();
                            } else {
                                Toast.makeText(context, R.string.select_option, Toast.LENGTH_LONG).show();

                            }
                        }
                    }
                });
        builder.setNeutralButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertChannel = builder.create();
        alertChannel.show();
    }

    /**
     * Posts an interests action for the id, with the reply type equal to the action and this
     * adapter as listener. Accept replies end at the toast in editsuccess.
     */
    private void otherOptionsInterest(String action, String id) {
        showProgress();
        Map<String, String> params = new HashMap<>();
        String access_token = appcontroller.getAccessToken();
        params.put("access_token", access_token);
        params.put("action", action);
        appcontroller.postInterestAndOthers(id, "interests", params, action, MyAdapter.this);
    }

    /**
     * Asks for confirmation, with the id formatted into the message, then starts sendInterest for
     * that id, which checks the network again.
     */
    private void sendInterestAfterDecline(final String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.send_interest));
        builder.setMessage(String.format(context.getResources().getString(R.string.this_interest_declined_by_you_want_to_send_interest_to), id));
        builder.setPositiveButton(context.getResources().getString(R.string.OK), new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        sendInterest(id);
                        dialog.dismiss();
                    }
                });
        builder.setNeutralButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertChannel = builder.create();
        alertChannel.show();
    }

    /**
     * Asks for confirmation, then posts action reminder with reply type loginNew. editsuccess
     * passes that type to updateViewInterests, which changes nothing, so only the toast is shown.
     */
    private void sendReminder(final String id) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.send_reminder));
        builder.setMessage(context.getResources().getString(R.string.interest_already_sent_do_you_want_to_send_reminder));
        builder.setPositiveButton(context.getResources().getString(R.string.OK), new
                DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Map<String, String> params = new HashMap<>();
                        String access_token = appcontroller.getAccessToken();
                        params.put("access_token", access_token);
                        params.put("action", "reminder");
                        appcontroller.postInterestAndOthers(id, "interests", params, "loginNew", MyAdapter.this);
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
        alertChannel = builder.create();
        alertChannel.show();
    }

    /**
     * The count includes the strip row when one was inserted.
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
     * Blurs the whole text with a normal blur of radius 15, applied as a span over every
     * character. The view switches to a software layer because hardware-accelerated drawing skips
     * mask filters on older Android versions. The layer type stays set on the view after its text
     * changes.
     */
    public void bluredTextview (TextView textView, String text){
        SpannableString spannableString = new SpannableString(text);
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL );
        spannableString.setSpan(new MaskFilterSpan(blurMaskFilter), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        textView.setText(spannableString);
    }


    /**
     * Looks up the card views and sets their fonts from the application once for each holder. As
     * an inner class, it reads appcontroller and fragment_parentCode, which the adapter
     * constructor has set before any holder is created.
     */
    public class ViewHolderProfile extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView id;
        public View skipView;
        public TextView age;
        public TextView last_login;
        public TextView height;
        public TextView caste;
        public TextView name;
        public TextView premium_member;
        public ImageView image_profile;
        public RelativeLayout premium_field;
        public View cardView;
        public CardView parent_outer;
        public ImageView online;
        public ImageView inactive;
        public ImageView favourites;
        public ImageView video;
        public ImageView star_image;

        public ViewHolderProfile(View view) {
            super(view);
            id = (TextView) view.findViewById(R.id.id);
            id.setTypeface(appcontroller.setTypefaceNormal());
            skipView = view.findViewById(R.id.skip_txt);
            age = (TextView) view.findViewById(R.id.age);
            age.setTypeface(appcontroller.setTypefaceNormal());
            last_login = (TextView) view.findViewById(R.id.last_login);
            last_login.setTypeface(appcontroller.setTypefaceNormal());
            caste = (TextView) view.findViewById(R.id.caste);
            caste.setTypeface(appcontroller.setTypefaceItalic());
            premium_member = (TextView) view.findViewById(R.id.premium_member);
            premium_member.setTypeface(appcontroller.setTypefaceNormal());
            parent_outer = (CardView) view.findViewById(R.id.parent_outer);
            premium_field = (RelativeLayout) view.findViewById(R.id.premium_field);
            star_image = (ImageView) view.findViewById(R.id.star_img);
            // The star visibility set here is replaced on every bind by the isStarMatch check in
            // onBindViewHolder.
            if (fragment_parentCode.equalsIgnoreCase("starmatch")) {
                star_image.setVisibility(View.VISIBLE);
            } else {
                star_image.setVisibility(View.GONE);
            }
            video = (ImageView) view.findViewById(R.id.video);
            image_profile = (ImageView) view.findViewById(R.id.image_profile);
            cardView = view.findViewById(R.id.card_view);
            inactive = (ImageView) view.findViewById(R.id.inactive_stamp);
            favourites = (ImageView) view.findViewById(R.id.favourites);
            online = (ImageView) view.findViewById(R.id.online);
            name = (TextView) view.findViewById(R.id.name);
            name.setTypeface(appcontroller.setTypefaceBold());
            height = (TextView) view.findViewById(R.id.height);
            height.setTypeface(appcontroller.setTypefaceNormal());
            view.setOnClickListener(this);
        }

        /**
         * Does nothing. Taps are handled by the card_view listener set during binding.
         */
        @Override
        public void onClick(View v) {

        }
    }

    /**
     * Holds the horizontal RecyclerView that onBindViewHolder fills with the top list.
     */
    public class ViewHolderTopList extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected RecyclerView recycler_view_list;

        public ViewHolderTopList(View itemView) {
            super(itemView);
            recycler_view_list = (RecyclerView) itemView.findViewById(R.id.topListView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }

    /**
     * One layout with two sections. Binding shows either layoutDeleted or layoutBlocked and hides
     * the other.
     */
    public class ViewHolderDeletedProfile extends RecyclerView.ViewHolder implements View.OnClickListener {

        public View cardView;
        public TextView error_message;
        public TextView id;
        public LinearLayout layoutDeleted;
        public ConstraintLayout layoutBlocked;
        public TextView blockedId, blockedMessage;


        public ViewHolderDeletedProfile(View itemView) {
            super(itemView);
            layoutBlocked = (ConstraintLayout) itemView.findViewById(R.id.layoutBlocked);
            layoutDeleted = (LinearLayout) itemView.findViewById(R.id.layoutDeleted);
            blockedId = (TextView) itemView.findViewById(R.id.blockedId);
            blockedMessage = (TextView) itemView.findViewById(R.id.blockedMessage);
            error_message = (TextView) itemView.findViewById(R.id.error_message);
            error_message.setTypeface(appcontroller.setTypefaceNormal());
            id = (TextView) itemView.findViewById(R.id.id);
            id.setTypeface(appcontroller.setTypefaceNormal());
            cardView = itemView.findViewById(R.id.card_view);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }
    }
}
