/*
 * Binds a list of profile maps into cards for either a favourites list or a blocked list, chosen
 * by the parent code string given to the constructor. Each row is a Map<String, String>: rows with
 * a "delId" or "holdId" key get a short deleted-profile card, and all others get a full card built
 * from many optional keys. Card buttons open confirm dialogs that post requests through the
 * application object's postBlockandOthers. Replies arrive in editsuccess or editerror, which hide
 * the shared progress bar and show a toast. On success they either write the new identifier into
 * the clicked row map or remove the row at pos. Tapping a card hands the whole list to the
 * application and opens the profile detail screen at that position.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AdapterErrorListener;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.DateUtils;
import com.renvofen.m4marry.util.TextUtil;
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
 * Implements EditCallbackResponse so the identifier dialog can pass the adapter itself as the
 * request callback. The delete and unblock requests wrap these same handlers with rowCallback
 * instead.
 */
public class FavouritesOrBlockedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements EditCallbackResponse {

    /**
     * View type codes returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int PROFILE_DETAILS = 0;
    private static final int PROFILE_DELETED = 1;
    /**
     * Activity context used for dialogs, toasts, resource strings, Glide loads and starting the
     * detail activity.
     */
    private final Context context;
    /**
     * Application object cast from the weak reference in the constructor. It checks the network,
     * supplies the access token and typefaces, posts requests and receives the list for the detail
     * screen.
     */
    M4MApplication appcontroller;
    public String getSMS = "getSMS";
    public String getMessages = "getMessages";
    /**
     * editsuccess compares its profile argument with favourites, delete and blockProfile, ignoring
     * case, to choose what to update. The same strings are passed as the third argument of
     * postBlockandOthers.
     */
    public String favourites = "favourites";
    public String blockProfile = "blockProfile";
    public String delete = "delete";
    Map<String, Map<String, String>> interests_map = null;
    /**
     * HTML separator appended after each part of the summary line. The trailing copy is trimmed by
     * its exact length, so this string and what is appended must stay identical.
     */
    private String wordSeperator = "<font color=#F44336> | </font>";
    /**
     * Wraps the application context; the constructor reads it once to fill appcontroller.
     */
    WeakReference<Context> contextWeakReference;
    /**
     * Identifier typed in the dialog, held until the favourites reply arrives; updateView writes
     * it into the row and then clears it.
     */
    String favIdentifier = "";
    /**
     * Its showError is called when removing a row leaves the list empty.
     */
    private AdapterErrorListener errorListener;
    /**
     * The bind code tests it against "favourites" and "blocked" to pick buttons and request
     * parameters. It is also the first argument of postBlockandOthers for delete and identifier
     * requests. A value matching neither string sets up neither button branch.
     */
    private String fragment_parentCode = "";
    /**
     * May be null; showProgress and hideProgress both check before touching it.
     */
    private final ProgressBar progressBar;
    /**
     * Raw list whose elements are cast to Map<String, String> on every access. Rows are removed
     * from it in place, and the same list object is handed to the application when a card is
     * tapped.
     */
    private ArrayList mData = null;
    /**
     * Row index of the last confirmed action. It is set on click. For delete and unblock it is set
     * again from the request's own row when the response arrives.
     */
    private int pos = 0;
    /**
     * Same map object as the clicked row in mData, so the puts in updateView change the list entry
     * itself.
     */
    private Map<String, String> addToFavouritesVal;
    /**
     * Text of R.string.cm_text, read once. A height that already contains it is shown unchanged;
     * otherwise R.string.cm formats the height.
     */
    private String cm = "";
    /**
     * Id last passed to unBlockProfile; the unblock tracking event after a successful reply uses
     * it.
     */
    private String profileId;
    private AlertDialog alertChannel;

    /**
     * The activity must belong to an application that is an M4MApplication, because its
     * application context is cast to that type without a check. The data list may be null;
     * getItemCount treats that as empty.
     */
    public FavouritesOrBlockedAdapter(String fromFragment, ArrayList data, Activity context1, AdapterErrorListener adapterErrorListener, Map<String, Map<String, String>> interests_map1, ProgressBar progressBar) {
        interests_map = interests_map1;
        context = context1;
        cm = context1.getResources().getString(R.string.cm_text);
        errorListener = adapterErrorListener;
        contextWeakReference = new WeakReference<Context>(context1.getApplication());
        mData = data;
        this.progressBar = progressBar;
        fragment_parentCode = fromFragment;
        // A new instance has no field initialiser for appcontroller, so this branch always runs
        // here.
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * Shared success handler for every request the adapter sends. The message is read from info,
     * falling back to success. Without a message, only the progress bar is hidden. With one, it is
     * toasted and the application cache is cleared. Then the favourites tag updates the clicked
     * row, and the delete or blockProfile tags remove the row at pos.
     */
    @Override
    public void editsuccess(PostCallback profileData, String profile) {
        hideProgress();
        if (profileData != null) {
            ErrorData errorMessage = profileData.getInfo();
            if (errorMessage == null) {
                errorMessage = profileData.getSuccess();
            }
            if (errorMessage != null && errorMessage.getMessage() != null) {
                Toast.makeText(context, "" + errorMessage.getMessage(), Toast.LENGTH_SHORT).show();
                appcontroller.clearCache();
                // In the shown code, the favourites tag is passed only by the identifier dialog,
                // and the delete and blockProfile tags only by the delete and unblock confirms.
                if (profile.equalsIgnoreCase(favourites)) {
                    updateView();
                } else if (profile.equalsIgnoreCase(delete) || profile.equalsIgnoreCase(blockProfile)) {
                    // Only the unblock request uses the blockProfile tag, so the tracking event
                    // logged here is for the id stored by unBlockProfile.
                    if(profile.equalsIgnoreCase(blockProfile)){
                        registerLensCommunication("Unblocked Profile",profileId);
                    }
                    updateViewDelete();
                }
            }
        }
    }

    /**
     * Sends a named communication event with the profile id through TrackerEvents, using the
     * shared Tracker instance and passing this adapter.
     */
    private void registerLensCommunication(String eventName,String profileId) {
        TrackerEvents.trackCommunicationEvent(Tracker.instance(),this,eventName,profileId);
    }

    /**
     * Precondition: addToFavouritesVal was set by an identifier button click. Rebinding that row
     * reads "identifier" again, so the button label follows the saved text. For example, saving an
     * empty text shows the set-an-identifier label, while saving "work" shows view-identifier.
     */
    private void updateView() {
        addToFavouritesVal.put("favourite", "true");
        addToFavouritesVal.put("identifier", favIdentifier);
        favIdentifier = "";
        notifyItemChanged(pos);
    }

    /**
     * pos is checked against both ends first. A pos of -1, which rowCallback yields when the row
     * is no longer in the list, removes nothing. So does a pos equal to the size. Example: with
     * three rows, pos 2 removes the last row; pos 3 is skipped.
     */
    private void updateViewDelete() {
        if (pos >= 0 && mData.size() > pos) {
            mData.remove(pos);
            notifyItemRemoved(pos);
            notifyDataSetChanged();
            if (mData.size() == 0) {
                errorListener.showError();
            }
        }
    }

    /**
     * Wraps the adapter's handlers for one row so that a delete or unblock reply finds that row
     * again, rather than relying on whatever pos a later click left behind. Error replies are
     * passed straight through and do not touch pos.
     */
    private EditCallbackResponse rowCallback(final Map<String, String> row) {
        return new EditCallbackResponse() {
            @Override
            public void editsuccess(PostCallback profileData, String profile) {
                // indexOf compares maps by content and returns the first match. If earlier rows
                // were removed while the request ran, the row is found at its new index; if it is
                // gone, the result is -1.
                pos = mData.indexOf(row);
                FavouritesOrBlockedAdapter.this.editsuccess(profileData, profile);
            }

            @Override
            public void editerror(PostCallback errorResponse, String msg) {
                FavouritesOrBlockedAdapter.this.editerror(errorResponse, msg);
            }
        };
    }

    /**
     * Shows the generic unable-to-process text unless the server reported code 402, in which case
     * the server's message is shown. The message is looked up in info, then success, and only when
     * neither holds a message, in error. Example: info null, success with a message and code 500
     * gives the generic text, and error is not consulted.
     */
    @Override
    public void editerror(PostCallback errorResponse, String msg) {
        hideProgress();
        String error = context.getResources().getString(R.string.unable_to_process);
        if (errorResponse != null) {
            ErrorData errorMessage = errorResponse.getInfo();
            if (errorMessage == null) {
                errorMessage = errorResponse.getSuccess();
            }
            if (errorMessage != null && errorMessage.getMessage() != null) {
                if (errorMessage.getCode() == 402) {
                    error = errorMessage.getMessage().toString();
                }
            } else {
                errorMessage = errorResponse.getError();
                if (errorMessage != null && errorMessage.getCode() == 402) {
                    error = errorMessage.getMessage().toString();
                }
            }
        }
        Toast.makeText(context, "" + error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shown just before or after a request is posted; both reply handlers hide it first.
     */
    private void showProgress() {
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }

    /**
     * Confirms, then posts an unblock request for id. The click listener sets pos just before
     * calling this, and the row map is captured from that pos. rowCallback can then match the
     * reply to this row even if pos changes while the dialog is open or the request runs.
     */
    private void unBlockProfile(String id) {
        profileId = id;
        // Taken before the dialog opens, so a later click on another row changes pos but not this
        // reference.
        final Map<String, String> row = (Map<String, String>) mData.get(pos);
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        final String alert_not_found_title = context.getResources().getString(R.string.are_you_sure_you_want_to_unblock_this_user);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(alert_not_found_title);
        String positive = context.getResources().getString(R.string.OK);
        // blockProfile is passed as both the request code and the reply tag; the tag routes the
        // reply to the removal branch of editsuccess.
        builder.setPositiveButton(positive,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        showProgress();
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("access_token", appcontroller.getAccessToken());
                        params.put("profileId", id);
                        params.put("action", "unblock");

                        appcontroller.postBlockandOthers(blockProfile, params, blockProfile, rowCallback(row));
                        dialog.dismiss();
                    }
                });

        String negative = context.getResources().getString(R.string.cancel);
        // Cancel is a neutral button and sends nothing; pos stays as the click set it.
        builder.setNeutralButton(negative, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertChannel = builder.create();
        alertChannel.show();
    }


    /**
     * Opens a custom dialog prefilled with the row's current identifier. On Add, it posts the
     * typed text for the profile, with the adapter itself as the callback. The current identifier
     * goes through Html.fromHtml, so HTML entities such as &amp; appear decoded in the edit box.
     */
    private void addToFavourites(String id, String identifier) {
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.add_to_favourites);
        final EditText identifierEdit = (EditText) dialog.findViewById(R.id.identifier);
        identifierEdit.setText(Html.fromHtml(identifier));
        TextView addbtn = (TextView) dialog.findViewById(R.id.add);
        addbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String identifierValue = "";
                if (identifierEdit.getText() != null) {
                    identifierValue = identifierEdit.getText().toString();
                }
                // Stored before posting so updateView can write the same text into the row on
                // success.
                favIdentifier = identifierValue;
                Map<String, String> params = new HashMap<String, String>();
                params.put("access_token", appcontroller.getAccessToken());
                params.put("profileId", id);
                params.put("identifier", identifierValue);
                // The parent code is the request code and favourites is the reply tag. No
                // rowCallback is used, so the reply works on pos and addToFavouritesVal as they
                // stand when it arrives.
                appcontroller.postBlockandOthers(fragment_parentCode, params, favourites, FavouritesOrBlockedAdapter.this);
                showProgress();
                dialog.dismiss();
            }
        });

        TextView cancel = (TextView) dialog.findViewById(R.id.cancel);
        // if decline button is clicked, close the custom dialog
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close dialog
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * A row is a deleted card when it has either key, even if the key maps to null. A null row
     * falls through to the details type. Example: {"holdId": "12"} gives PROFILE_DELETED, and
     * {"id": "12"} gives PROFILE_DETAILS.
     */
    @Override
    public int getItemViewType(int position) {
        Map<String, String> profile = (Map<String, String>) mData.get(position);
        if (profile != null) {
            if (profile.containsKey("delId") || profile.containsKey("holdId")) {
                return PROFILE_DELETED;
            }
        }
        return PROFILE_DETAILS;
    }

    /**
     * Both holder constructors read typefaces from appcontroller, which the adapter constructor
     * has already set. An unknown view type gets the full card.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case PROFILE_DETAILS: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_favourites_cardview, parent, false);
                return new ViewHolderProfile(v);
            }
            case PROFILE_DELETED: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cardview_profiledeleted_fav, parent, false);
                return new ViewHolderDeletedProfile(v);
            }
            default: {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_favourites_cardview, parent, false);
                return new ViewHolderProfile(v);
            }
        }
    }

    /**
     * The type is recomputed from the row, not taken from the holder. Null or empty rows are
     * skipped, so their holder keeps what it showed before. Backgrounds, the inactive stamp, the
     * online icon and the last-login text are set on every bind because holders are recycled.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        final Map<String, String> profile = (Map<String, String>) mData.get(position);
        if (profile != null && profile.size() > 0) {
            switch (type) {
                case PROFILE_DETAILS: {
                    try {
                        ViewHolderProfile viewHolderProfile = (ViewHolderProfile) holder;
                        String id = "";
                        if (profile.containsKey("id")) {
                            if (profile.get("id") != null) {
                                id = profile.get("id");
                            }
                        }
                        viewHolderProfile.id.setText(id);
                        String profileHighlight;
                        // Highlighted only when the value is "true" or "1", ignoring case. Any
                        // other value, a null or a missing key resets the background to white.
                        if (profile.containsKey("profileHighlight")) {
                            if (profile.get("profileHighlight") != null) {
                                profileHighlight = profile.get("profileHighlight");
                                if (profileHighlight.equalsIgnoreCase("true") || profileHighlight.equalsIgnoreCase("1")) {
                                    viewHolderProfile.cardView.setBackgroundColor(ContextCompat.getColor(context, R.color.profilehighlight));;
                                }else{
                                    viewHolderProfile.cardView.setBackgroundColor(Color.WHITE);
                                }
                            }else{
                                viewHolderProfile.cardView.setBackgroundColor(Color.WHITE);
                            }
                        }else{
                            viewHolderProfile.cardView.setBackgroundColor(Color.WHITE);
                        }

                        String inactive6Months;
                        if(profile.containsKey("inactive6Months")){
                            if(profile.get("inactive6Months") != null){
                                inactive6Months = profile.get("inactive6Months");
                                // Same true-or-1 test as the highlight. bringToFront raises the
                                // stamp above its sibling views.
                                if(inactive6Months.equalsIgnoreCase("true") || inactive6Months.equalsIgnoreCase("1")){
                                    viewHolderProfile.inactive.setVisibility(View.VISIBLE);
                                    viewHolderProfile.inactive.bringToFront();
                                }else{
                                    viewHolderProfile.inactive.setVisibility(View.GONE);
                                }
                            }else{
                                viewHolderProfile.inactive.setVisibility(View.GONE);
                            }
                        }else{
                            viewHolderProfile.inactive.setVisibility(View.GONE);
                        }
                        // Reset to white first, then tinted only when welneZoUser is exactly the
                        // lowercase string "true". Unlike the fields above, "1" or "TRUE" do not
                        // tint it.
                        viewHolderProfile.parent_outer.setCardBackgroundColor(Color.WHITE);
                        if (profile.containsKey("welneZoUser")) {
                            if (profile.get("welneZoUser") != null) {
                                if (profile.get("welneZoUser").toString().equals("true")) {
                                    viewHolderProfile.parent_outer.setCardBackgroundColor(context.getResources().getColor(R.color.active_plus_highlight));
                                }
                            }
                        }

                        String lastLoginTime = "";
                        if (profile.containsKey("lastLogin")) {
                            if (profile.get("lastLogin") != null) {
                                // An unparsable lastLogin gives an empty string, which leads to
                                // the cleared-label branch below.
                                lastLoginTime = getRelativeTimeDisplay(profile.get("lastLogin"));
                            }
                        }
                        if (lastLoginTime != null && !lastLoginTime.isEmpty()) {
                            TextUtil.setText(context, viewHolderProfile.last_login, R.string.last_login, new Object[]{lastLoginTime});
                        } else {
                            viewHolderProfile.last_login.setText("");
                        }

                        // A missing or empty name shows a blurred placeholder instead of text.
                        if (profile.containsKey("name") && profile.get("name") != null && profile.get("name").length() > 0) {
                            String name2 = profile.get("name");
                            viewHolderProfile.name.setText(Html.fromHtml(name2));
                        } else {
                            bluredTextview(viewHolderProfile.name, "M4marry user");
                        }

                        String age = "";
                        if (profile.containsKey("age")) {
                            if (profile.get("age") != null) {
                                age = "" + profile.get("age");
                            }
                        }
                        String height = "";
                        if (profile.containsKey("height")) {
                            if (profile.get("height") != null) {
                                height = "" + profile.get("height");
                            }
                        }
                        // Age and height default to empty strings, so the yrs and cm formats are
                        // still applied when the value is missing.
                        TextUtil.setText(context, viewHolderProfile.age, R.string.yrs, new Object[]{"" + age});
                        // Example: if cm holds "cm", a height "160 cm" is shown unchanged, while
                        // "160" is passed through R.string.cm.
                        if (height.contains(cm)) {
                            viewHolderProfile.height.setText(height);
                        } else {
                            TextUtil.setText(context, viewHolderProfile.height, R.string.cm, new Object[]{height});
                        }
                        String caste = "";
                        if (profile.containsKey("caste")) {
                            // A caste of "0" is treated as no caste.
                            if (profile.get("caste") != null && !profile.get("caste").equalsIgnoreCase("0")) {
                                caste = profile.get("caste");
                            }
                        }
                        String subCaste = "";
                        if (profile.containsKey("subCaste")) {
                            if (profile.get("subCaste") != null) {
                                subCaste = profile.get("subCaste");
                            }
                        }

                        // Cleared first so a recycled card whose row lacks sendDate shows no date.
                        viewHolderProfile.send_date.setText("");
                        if (profile.containsKey("sendDate")) {
                            if (profile.get("sendDate") != null) {
                                String date = profile.get("sendDate");
                                TextUtil.setText(context, viewHolderProfile.send_date, R.string.favourited_on, new Object[]{date});
                            }
                        }

                        // In the favourites list, the button opens the identifier dialog, and its
                        // label depends on whether the row already has an identifier. The click
                        // records pos and the row map for updateView.
                        if (fragment_parentCode.equals("favourites")) {
                            String identifier = "";
                            if (profile.containsKey("identifier")) {
                                if (profile.get("identifier") != null) {
                                    identifier = profile.get("identifier");
                                }
                            }
                            if (!identifier.isEmpty()) {
                                TextUtil.setText(context, viewHolderProfile.identifierOrBlockBtn, R.string.view_identifier);
                            } else {
                                TextUtil.setText(context, viewHolderProfile.identifierOrBlockBtn, R.string.set_an_identifier);
                            }

                            // Copies that the listener can capture, since identifier and id are
                            // reassigned above and are not effectively final.
                            String finalIdentifier = identifier;
                            String finalId = id;
                            viewHolderProfile.identifierOrBlockBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pos = position;
                                    addToFavouritesVal = profile;
                                    addToFavourites(finalId, finalIdentifier);
                                }
                            });

                        } else if (fragment_parentCode.equals("blocked")) {
                            // In the blocked list, the delete icon and the date are hidden and the
                            // button unblocks instead.
                            viewHolderProfile.delete.setVisibility(View.GONE);
                            viewHolderProfile.send_date.setVisibility(View.GONE);
                            TextUtil.setText(context, viewHolderProfile.identifierOrBlockBtn, R.string.unblock);

                            String finalId = id;
                            viewHolderProfile.identifierOrBlockBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    pos = position;
                                    unBlockProfile(finalId);
                                }
                            });
                        }
                        String religion = "";
                        if (profile.containsKey("religion")) {
                            if (profile.get("religion") != null) {
                                religion = profile.get("religion");
                            }
                        }
                        // country takes precedence over countryLiving, and location over
                        // currentLocation. A key present with a null value falls through to the
                        // alternative.
                        String country = "";
                        if (profile.containsKey("country") && profile.get("country") != null) {
                            country = profile.get("country");
                        } else if (profile.containsKey("countryLiving") && profile.get("countryLiving") != null) {
                            country = profile.get("countryLiving");
                        }
                        String location = "";
                        if (profile.containsKey("location") && profile.get("location") != null) {
                            location = profile.get("location");
                        } else if (profile.containsKey("currentLocation") && profile.get("currentLocation") != null) {
                            location = profile.get("currentLocation");
                        }
                        // Joins caste and subCaste with a comma and drops one trailing comma.
                        // Example: "A" and "" gives "A,", then "A". "A" and "B" gives "A,B". Both
                        // empty gives "," and then an empty caste.
                        caste = caste + "," + subCaste;
                        if (caste.endsWith(",")) {
                            caste = caste.substring(0, caste.length() - 1);
                        }
                        String occupation = "";
                        if (profile.containsKey("occupation")) {
                            if (profile.get("occupation") != null) {
                                occupation = profile.get("occupation");
                            }
                        }
                        // Builds religion, then ": " and caste, then country, location and
                        // occupation, with the separator after each part. The final separator is
                        // then trimmed. Example: religion "R", caste "C", country "X" and nothing
                        // else gives "R: C", separator, "X".
                        String finalDisplayText = "";
                        if (!religion.isEmpty()) {
                            finalDisplayText = finalDisplayText + religion;
                        }
                        if (!caste.isEmpty()) {
                            finalDisplayText = finalDisplayText + ": " + caste + wordSeperator;
                        } else {
                            finalDisplayText = finalDisplayText + wordSeperator;
                        }
                        if (!country.isEmpty()) {
                            finalDisplayText = finalDisplayText + country + wordSeperator;
                        }
                        if (!location.isEmpty()) {
                            finalDisplayText = finalDisplayText + location + wordSeperator;
                        }
                        if (!occupation.isEmpty()) {
                            finalDisplayText = finalDisplayText + occupation + wordSeperator;
                        }
                        if (finalDisplayText.endsWith(wordSeperator)) {
                            finalDisplayText = finalDisplayText.substring(0, finalDisplayText.length() - wordSeperator.length());
                        }
                        // fromHtml renders the separator's font tag, so the bars appear in red.
                        viewHolderProfile.caste.setText(Html.fromHtml(finalDisplayText));

                        // Defaults to "y" when neither status key is present.
                        String image_status = "y";
                        if (profile.containsKey("imageStatus") && profile.get("imageStatus") != null) {
                            image_status = profile.get("imageStatus");
                        } else if (profile.containsKey("profileImageStatus") && profile.get("profileImageStatus") != null) {
                            image_status = profile.get("profileImageStatus");
                        }

                        String gender = "";
                        if (profile.containsKey("gender")) {
                            if (profile.get("gender") != null) {
                                gender = profile.get("gender");
                            }
                        }
                        int imageSourceDefault = 0;
                        int imageCloseDefault = 0;
                        // Only "f" in either case selects the female drawables; any other or
                        // missing gender uses the male ones.
                        if (gender.equalsIgnoreCase("f")) {
                            imageCloseDefault = R.drawable.protectedsamplefemale;
                            imageSourceDefault = R.drawable.defaultfemale;
                        } else {
                            imageCloseDefault = R.drawable.protectedsamplemale;
                            imageSourceDefault = R.drawable.defaultmale;
                        }

                        String imageUrl = "";
                        if (profile.containsKey("images") && profile.get("images") != null) {
                            imageUrl = profile.get("images");
                        } else if (profile.containsKey("profileThumbImages") && profile.get("profileThumbImages") != null) {
                            imageUrl = profile.get("profileThumbImages");
                        }

                        // The map is cast from a raw list, so "online" may hold a String or
                        // another type such as Boolean. Both forms are checked. When the key is
                        // absent, the offline icon shows.
                        viewHolderProfile.online.setImageResource(R.drawable.offline);
                        if (profile.containsKey("online")) {
                            if (profile.get("online") != null) {
                                Object val=profile.get("online");
                                if(val instanceof String){
                                    if (profile.get("online").equalsIgnoreCase("true")) {
                                        viewHolderProfile.online.setImageResource(R.drawable.online);
                                    } else {
                                        viewHolderProfile.online.setImageResource(R.drawable.offline);
                                    }
                                }else{
                                    if (val.equals(true)) {
                                        viewHolderProfile.online.setImageResource(R.drawable.online);
                                    } else {
                                        viewHolderProfile.online.setImageResource(R.drawable.offline);
                                    }
                                }
                            }
                        }

                        // Status "n" shows the default picture, and "p" the protected sample. "y"
                        // with a URL longer than five characters loads the URL with a zoom-in
                        // transition. Every other case, including "y" with a short or empty URL,
                        // shows the default picture.
                        if (image_status.equalsIgnoreCase("n")) {
                            Glide.with(context)
                                    .load(imageSourceDefault)
                                    .placeholder(imageSourceDefault)
                                    .error(imageSourceDefault)
                                    .centerCrop()
                                    .into(viewHolderProfile.image_profile);
                        } else if (image_status.equalsIgnoreCase("p")) {
                            Glide.with(context)
                                    .load(imageCloseDefault)
                                    .placeholder(imageCloseDefault)
                                    .error(imageCloseDefault)
                                    .centerCrop()
                                    .into(viewHolderProfile.image_profile);
                        } else if (image_status.equalsIgnoreCase("y") && imageUrl != null && imageUrl.length() > 5) {
                            Glide.with(context).load(imageUrl).transition(GenericTransitionOptions.with(R.anim.zoom_in))
                                    .placeholder(imageSourceDefault)
                                    .error(imageSourceDefault)
                                    .centerCrop()
                                    .into(viewHolderProfile.image_profile);

                        } else {
                            Glide.with(context)
                                    .load(imageSourceDefault)
                                    .centerCrop()
                                    .into(viewHolderProfile.image_profile);
                        }

                        String finalId2 = id;
                        // After confirmation, this records pos and builds parameters that differ
                        // by list. Favourites send profileId and method delete; blocked sends
                        // deletedProfiles. It then logs the matching tracking event and posts the
                        // request.
                        viewHolderProfile.delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!appcontroller.CheckNetWorkConnection()) {
                                    Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setMessage(context.getResources().getString(R.string.this_action_will_delete_selected_favourites_profile));
                                String positive = context.getResources().getString(R.string.OK);
                                builder.setPositiveButton(positive,
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                pos = position;
                                                Map<String, String> params = new HashMap<String, String>();
                                                params.put("access_token", appcontroller.getAccessToken());

                                                if (fragment_parentCode.equals("favourites")) {
                                                    params.put("profileId", finalId2);
                                                    params.put("method", "delete");
                                                    registerLensCommunication("Deleted Favourite",finalId2);

                                                } else if (fragment_parentCode.equals("blocked")) {
                                                    params.put("deletedProfiles", finalId2);
                                                    registerLensCommunication("Deleted Blockedprofile",finalId2);
                                                }

                                                // delete is the reply tag; the row map goes to
                                                // rowCallback so the removal uses the row's index at
                                                // reply time.
                                                appcontroller.postBlockandOthers(fragment_parentCode, params, delete, rowCallback(profile));
                                                showProgress();
                                                dialog.dismiss();
                                            }
                                        });

                                String negative = context.getResources().getString(R.string.cancel);
                                builder.setNeutralButton(negative, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                AlertDialog alertChannel = builder.create();
                                alertChannel.show();
                            }
                        });

                        // Only the position goes in the bundle; the whole list is handed to the
                        // application, so the detail screen reads the row from that shared list.
                        // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing instance
                        // of the detail activity in the task.
                        viewHolderProfile.cardView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent mIntent = new Intent(context, ProfileDetailActivity.class);
                                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                Bundle bundle = new Bundle();
                                appcontroller.setProfileActivityData(mData);
                                bundle.putInt("position", position);
                                bundle.putString("parentcode", fragment_parentCode);
                                mIntent.putExtras(bundle);
                                context.startActivity(mIntent);
                            }
                        });
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Throwable ignored) {
                        // any other binding failure is silently ignored
                    }
                    break;
                }
                case PROFILE_DELETED: {
                    try {
                        ViewHolderDeletedProfile viewHolderProfile = (ViewHolderDeletedProfile) holder;

                        // Both visibility states are set because holders are recycled between
                        // lists of rows.
                        if (fragment_parentCode.equals("blocked")) {
                            viewHolderProfile.delete.setVisibility(View.GONE);
                        } else
                            viewHolderProfile.delete.setVisibility(View.VISIBLE);

                        // delId takes precedence over holdId; a null delId falls through to
                        // holdId.
                        String id = "";
                        if (profile.containsKey("delId") && profile.get("delId") != null) {
                            id = profile.get("delId");
                        } else if (profile.containsKey("holdId") && profile.get("holdId") != null) {
                            id = profile.get("holdId");
                        }

                        // The message depends on profileStatus: "inactive" gives deleted, "onhold"
                        // gives on-hold, and any other value gives hidden, all ignoring case.
                        // Without profileStatus the message text is not set.
                        if (profile.containsKey("profileStatus") && profile.get("profileStatus") != null) {
                            if (profile.get("profileStatus").toString().equalsIgnoreCase("inactive")) {
                                viewHolderProfile.error_message.setText(context.getResources().getString(R.string.this_profile_deleted_by_user));
                            } else if (profile.get("profileStatus").toString().equalsIgnoreCase("onhold")) {
                                viewHolderProfile.error_message.setText(context.getResources().getString(R.string.this_profile_put_on_hold));
                            } else {
                                viewHolderProfile.error_message.setText(context.getResources().getString(R.string.this_profile_is_hidden));
                            }
                        }
                        viewHolderProfile.id.setText(id);

                        String finalId = id;
                        viewHolderProfile.delete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (!appcontroller.CheckNetWorkConnection()) {
                                    Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                                    return;
                                }

                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setMessage(context.getString(R.string.this_action_will_delete_selected_favourites_profile));
                                String positive = context.getString(R.string.OK);
                                builder.setPositiveButton(positive,
                                        new DialogInterface.OnClickListener() {
                                            // Sends profileId and method delete whatever the list,
                                            // but the icon is hidden in the blocked list, so this
                                            // runs only where it is visible.
                                            public void onClick(DialogInterface dialog, int which) {
                                                pos = position;
                                                Map<String, String> params = new HashMap<String, String>();
                                                params.put("access_token", appcontroller.getAccessToken());
                                                params.put("profileId", finalId);
                                                params.put("method", "delete");
                                                registerLensCommunication("Deleted Favourite",finalId);
                                                appcontroller.postBlockandOthers(fragment_parentCode, params, delete, rowCallback(profile));
                                                showProgress();
                                                dialog.dismiss();
                                            }
                                        });

                                String negative = context.getString(R.string.cancel);
                                builder.setNeutralButton(negative, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                AlertDialog alertChannel = builder.create();
                                alertChannel.show();
                            }
                        });

                        viewHolderProfile.cardView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent mIntent = new Intent(context, ProfileDetailActivity.class);
                                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                Bundle bundle = new Bundle();
                                appcontroller.setProfileActivityData(mData);
                                bundle.putInt("position", position);
                                bundle.putString("parentcode", fragment_parentCode);
                                mIntent.putExtras(bundle);
                                context.startActivity(mIntent);
                            }
                        });
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Throwable ignored) {
                        // any other binding failure is silently ignored
                    }
                    break;
                }
            }
        }
    }

    /**
     * Parses a day-month-year string with a three-letter US English month, followed by a 12-hour
     * time with seconds and an AM or PM marker. It hands that instant and the current time to
     * DateUtils.getTimeAgo. Text in any other layout returns an empty string. A new formatter is
     * built per call, so no SimpleDateFormat instance is shared.
     */
    public String getRelativeTimeDisplay(String lastLogin) {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.US);
        Date lastLoginDate = new Date();

        try {
            lastLoginDate = formatter.parse(lastLogin);
            long now = System.currentTimeMillis();
            return DateUtils.getTimeAgo(lastLoginDate.getTime(),now);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mData != null)
            return mData.size();
        return 0;
    }

    /**
     * Finds the full card's views once per holder. The name is bold, the caste line and the button
     * are italic, and the other text views get the normal typeface from appcontroller; height
     * keeps the layout's typeface.
     */
    public class ViewHolderProfile extends RecyclerView.ViewHolder {
        public TextView id;
        public TextView name;
        public TextView age;
        public ImageView inactive;
        public TextView caste;
        public ImageView image_profile;
        public TextView height;
        public ImageView online;
        public View cardView;
        public CardView parent_outer;
        public TextView send_date;
        public TextView last_login;
        public TextView identifierOrBlockBtn;
        public ImageView delete;

        public ViewHolderProfile(View v) {
            super(v);
            id = (TextView) v.findViewById(R.id.id);
            id.setTypeface(appcontroller.setTypefaceNormal());
            age = (TextView) v.findViewById(R.id.age);
            age.setTypeface(appcontroller.setTypefaceNormal());
            inactive = (ImageView) v.findViewById(R.id.inactive_stamp);
            caste = (TextView) v.findViewById(R.id.caste);
            caste.setTypeface(appcontroller.setTypefaceItalic());
            image_profile = (ImageView) v.findViewById(R.id.image_profile);
            cardView = v.findViewById(R.id.card_view);
            name = (TextView) v.findViewById(R.id.name);
            name.setTypeface(appcontroller.setTypefaceBold());
            send_date = (TextView) v.findViewById(R.id.send_date);
            send_date.setTypeface(appcontroller.setTypefaceNormal());
            identifierOrBlockBtn = (TextView) v.findViewById(R.id.identifier_or_block_btn);
            identifierOrBlockBtn.setTypeface(appcontroller.setTypefaceItalic());
            delete = (ImageView) v.findViewById(R.id.delete);
            height = (TextView) v.findViewById(R.id.height);
            online = (ImageView) v.findViewById(R.id.online);
            parent_outer = (CardView) v.findViewById(R.id.parent_outer);
            last_login = (TextView) v.findViewById(R.id.last_login);
            last_login.setTypeface(appcontroller.setTypefaceNormal());
        }
    }

    /**
     * Holds the deleted-profile card's message, id, card and delete views, with the normal
     * typeface applied to both text views.
     */
    public class ViewHolderDeletedProfile extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView error_message;
        public TextView id;
        public View cardView;
        public View delete;
        public ImageView online;

        public ViewHolderDeletedProfile(View v) {
            super(v);
            error_message = (TextView) v.findViewById(R.id.error_message);
            error_message.setTypeface(appcontroller.setTypefaceNormal());
            id = (TextView) v.findViewById(R.id.id);
            id.setTypeface(appcontroller.setTypefaceNormal());
            cardView = v.findViewById(R.id.card_view);
            delete = v.findViewById(R.id.delete);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Blurs the whole text with a normal blur of radius 15 spanning every character. The view is
     * switched to a software layer before the text is set, and BlurMaskFilter is drawn on that
     * layer.
     */
    public void bluredTextview(TextView nameTextView, String name) {
        SpannableString spannableString = new SpannableString(name);
        float radius = 15.0f;
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
        spannableString.setSpan(new MaskFilterSpan(blurMaskFilter), 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        nameTextView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        nameTextView.setText(spannableString);
    }

}
