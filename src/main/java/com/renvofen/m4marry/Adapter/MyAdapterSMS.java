/*
 * Binds a RecyclerView list of SMS rows, each a HashMap of server fields, to one of two cards: a
 * full profile card, or a short card for deleted, held or blocked profiles. Cards open the profile
 * detail or SMS detail screen through the application object. A delete button asks for
 * confirmation in a dialog and then posts a delete request. Each request gets its own callback
 * from deleteCallback, which finds the row's current index, stores it in the shared pos field and
 * passes control to the adapter's own editsuccess or editerror. Those methods hide the progress
 * bar, remove the row and show a Toast, and the optional AdapterErrorListener is told when a
 * delete empties the list.
 */
package com.renvofen.m4marry.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.style.MaskFilterSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AdapterErrorListener;
import com.renvofen.m4marry.Interface.AdapterInterfaceRefresh;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.bundleEnums.MapBundleDataHolder;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.SMSDetailViewActivity;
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
 * The adapter implements EditCallbackResponse itself, but every delete request shown here passes
 * the wrapper from deleteCallback instead, so editsuccess and editerror run only after pos has
 * been set for that request.
 */
public class MyAdapterSMS extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements EditCallbackResponse{
    /**
     * View type for rows that have none of delId, holdId or blockedId; it inflates the full inbox
     * card.
     */
    private static final int PROFILE_DETAILS = 0;
    /**
     * View type for rows that carry delId, holdId or blockedId; it inflates the short card, which
     * shows an id, a status message and, for deleted or held profiles, a delete button.
     */
    private static final int PROFILE_DELETED = 1;
    public String getSMS = "getSMS";
    public String getMessages = "getMessages";
    public String favourites = "favourites";


    /**
     * The Activity passed to the constructor, used for Toasts, resources, confirmation dialogs and
     * starting the profile detail screen; dialogs built with AlertDialog.Builder need an Activity
     * context rather than the application.
     */
    private final Context context;
    private AlertDialog alertChannel;
    private final AdapterInterfaceRefresh adapterInterface;
    /**
     * Holds the application, not the activity; the constructor reads appcontroller from it, and
     * the SMS detail screen is started from it.
     */
    WeakReference<Context> contextWeakReference;
    /**
     * Application object that supplies the network check, access token, delete request, cache
     * clearing, fonts and the list shared with the profile screen.
     */
    M4MApplication appcontroller;
    /**
     * Section tag from the host. "sent" and "smsSent" label the date as sent; "smsReceived" and
     * "smsSent" are also posted as smsSectionName on delete, and any other value posts no section
     * name.
     */
    String receivedOrSent = "";
    /**
     * Row maps, each a HashMap<String, Object> or null, since onBindViewHolder casts to HashMap.
     * The reference is the host's own list, so the removals made here change the host's list as
     * well.
     */
    private ArrayList mData = null;
    /**
     * Optional; it is shown when a delete is confirmed and hidden by editsuccess or editerror. A
     * null value means no indicator is shown.
     */
    ProgressBar progressBar;
    /**
     * Passed as "parentcode" to both detail screens.
     */
    private String fragment_parentCode = "";
    /**
     * Index that updateViewDelete removes. Confirming a delete sets it to the bind-time position,
     * and the request's callback then overwrites it with the row's index at reply time.
     */
    private int pos = 0;

    /**
     * One timestamp shared by every row, so the 500 ms guard works across the whole adapter:
     * tapping row A and then row B 300 ms later ignores B. Because it starts at construction time,
     * taps within 500 ms of building the adapter are ignored too.
     */
    private long mLastClickTime = System.currentTimeMillis();

    /**
     * Optional; it is told only when a successful delete leaves mData empty.
     */
    private AdapterErrorListener errorListener;

    /**
     * data must hold HashMap row maps or nulls. context must be an Activity whose application is
     * an M4MApplication, because the application is cast to that type below.
     */
    public MyAdapterSMS(String fragment_parentCode, ArrayList data, Activity context, AdapterInterfaceRefresh adapterInterface, String receivedOrSent, ProgressBar progressBar) {
        this.context = context;
        this.adapterInterface = adapterInterface;
        this.progressBar = progressBar;
        this.fragment_parentCode = fragment_parentCode;
        contextWeakReference = new WeakReference<>(context.getApplication());
        this.mData = data;
        this.receivedOrSent = receivedOrSent;
        // A new instance always has appcontroller null here, so the application is always read
        // from the weak reference.
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * Without a listener, a delete that empties the list shows nothing extra.
     */
    public void setErrorListener(AdapterErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * Progress is hidden and the application cache is cleared on every success; a row is removed
     * only when SuccessCode is "delete". The Toast shows info's message, falls back to success's
     * message, and is skipped when neither has one.
     */
    @Override
    public void editsuccess(PostCallback data, String SuccessCode) {
        hideProgress();
        appcontroller.clearCache();
        if (SuccessCode.equalsIgnoreCase("delete")) {
            updateViewDelete();
        }
        if (data != null) {
            ErrorData error = data.getInfo();
            if (error == null) {
                error = data.getSuccess();
            }
            if (error != null && error.getMessage() != null) {
                Toast.makeText(context, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Removes mData[pos] only when pos is in range. With 3 rows, a pos of 3 (which deleteCallback
     * sets for a row no longer in the list) removes nothing. notifyDataSetChanged after
     * notifyItemRemoved rebinds every visible row. Click listeners capture position at bind time,
     * so without the rebind, rows below the removed one would open detail screens with their old
     * index.
     */
    private void updateViewDelete() {
        if (mData.size() > pos) {
            mData.remove(pos);
            notifyItemRemoved(pos);
            notifyDataSetChanged();
            if (mData.size() == 0) {
                if (errorListener != null) {
                    errorListener.showError();
                }
            }
        }
    }

    /**
     * The message defaults to unable_to_process. The server text replaces it only when the chosen
     * ErrorData has code 402. info is tried first, then success, and error is used only when
     * neither has a message. Example: with info and success null and error code 402, error's
     * message is shown; with error code 500, the default string is shown. No row is removed.
     */
    @Override
    public void editerror(PostCallback data, String responseCode) {
        ErrorData errorMessage;
        hideProgress();
        String message = context.getResources().getString(R.string.unable_to_process);
        if (data != null) {
            ErrorData info = data.getInfo();
            if (info == null) {
                info = data.getSuccess();
            }
            if (info == null || info.getMessage() == null) {
                errorMessage = data.getError();
            } else {
                errorMessage = info;
            }
            if (errorMessage != null && errorMessage.getCode() != null && errorMessage.getCode().intValue() == 402) {
                message = errorMessage.getMessage().toString();
            }
        }
        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Any of the three keys marks a deleted-profile row, even when its value is null. A null row
     * counts as details, and onBindViewHolder then binds nothing for it.
     */
    @Override
    public int getItemViewType(int position) {
        Map<String, Object> row = (Map<String, Object>) mData.get(position);

        if (row != null && (row.containsKey("delId")
                || row.containsKey("holdId")
                || row.containsKey("blockedId"))) {
            return PROFILE_DELETED;
        }

        return PROFILE_DETAILS;
    }

    /**
     * Unknown view types fall back to the full card, the same as PROFILE_DETAILS.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {

        View view;

        switch (viewType) {


            case PROFILE_DETAILS:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_inbox_cardview, parent, false);
                return new ViewHolderProfile(view);
            case PROFILE_DELETED:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.cardview_profiledeleted_fav, parent, false);
                return new ViewHolderDeletedProfile(view);
            default:
                view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.new_inbox_cardview, parent, false);
                return new ViewHolderProfile(view);
        }

    }

    /**
     * Both progress helpers do nothing when no progress bar was given.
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
     * Null or empty row maps are skipped, and the holder keeps whatever it showed before.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 final int position) {

        int viewType = getItemViewType(position);

        final HashMap<String, Object> value = (HashMap<String, Object>) mData.get(position);

        if (value != null && value.size() > 0) {

            switch (viewType) {

                // A details row is bound only when it has "basicDetails". Each view property below
                // is set on every branch because holders are recycled and would otherwise keep
                // another row's state.
                case PROFILE_DETAILS:

                    // Any Throwable during binding, such as a ClassCastException when a field is
                    // not a String, quietly ends binding for this row, and views not yet reached
                    // stay as they were.
                    try {
                        try {
                            if (value.containsKey("basicDetails")) {

                                Map<String, Object> basicDetails = (Map<String, Object>) value.get("basicDetails");

                                final ViewHolderProfile viewHolder = (ViewHolderProfile) holder;

                                // Without a non-null sentDate, received_on is cleared.
                                viewHolder.received_on.setText("");
                                if (value != null && value.containsKey("sentDate")) {

                                    if (value.get("sentDate") != null) {

                                        // An unparseable sentDate gives an empty relative string,
                                        // which is still passed to the label.
                                        String sentDate = getRelativeTimeDisplay(value.get("sentDate").toString());

                                        // "sent" and "smsSent" use the sent-on label; every other
                                        // tag, including "smsReceived", uses the received-on
                                        // label.
                                        if (receivedOrSent.equalsIgnoreCase("sent") || receivedOrSent.equalsIgnoreCase("smsSent")) {
                                            TextUtil.setText(context, viewHolder.received_on, R.string.sent_on, sentDate);
                                        } else {
                                            TextUtil.setText(context, viewHolder.received_on, R.string.received_on, sentDate);
                                        }
                                    }
                                }

                                // Only the strings "true" or "1", in any case, highlight the card;
                                // other values and a missing key reset it to white.
                                if (basicDetails.containsKey("profileHighlight") && basicDetails.get("profileHighlight") != null) {

                                    String profileHighlight = (String) basicDetails.get("profileHighlight");

                                    if (profileHighlight.equalsIgnoreCase("true") || profileHighlight.equalsIgnoreCase("1")) {
                                        viewHolder.mainView.setCardBackgroundColor(context.getResources().getColor(R.color.profilehighlight));
                                    } else {
                                        viewHolder.mainView.setCardBackgroundColor(Color.WHITE);
                                    }

                                } else {
                                    viewHolder.mainView.setCardBackgroundColor(Color.WHITE);
                                }

                                // A non-empty name is rendered as HTML, so its tags and entities
                                // are interpreted. An empty or missing name shows the blurred
                                // placeholder instead.
                                if (basicDetails.containsKey("name") && basicDetails.get("name") != null && ((String) basicDetails.get("name")).length() > 0) {
                                    Object name = basicDetails.get("name");
                                    viewHolder.name.setText(Html.fromHtml((String) name));
                                } else {
                                    bluredTextview(viewHolder.name, "M4marry user");
                                }


                                // "online" may arrive as the String "true" or as a Boolean. When
                                // the key is absent, the offline icon shows.
                                viewHolder.online.setImageResource(R.drawable.offline);
                                if (value.containsKey("online") && value.get("online") != null) {
                                    Object online = value.get("online");

                                    // A value that is not a String shows online only when it
                                    // equals Boolean true; Boolean false or a number shows
                                    // offline.
                                    if (online instanceof String) {
                                        String onlineStr = (String) online;
                                        if (onlineStr.equalsIgnoreCase("true")) {
                                            viewHolder.online.setImageResource(R.drawable.online);
                                        } else {
                                            viewHolder.online.setImageResource(R.drawable.offline);
                                        }
                                    } else {
                                        if (online.equals(true)) {
                                            viewHolder.online.setImageResource(R.drawable.online);
                                        } else {
                                            viewHolder.online.setImageResource(R.drawable.offline);
                                        }
                                    }
                                }

                                // imageStatus comes from imageStatus first, then
                                // profileImageStatus, and is "y" when neither is present.
                                String imageStatus = "y";

                                if (basicDetails.containsKey("imageStatus") && basicDetails.get("imageStatus") != null) {
                                    imageStatus = (String) basicDetails.get("imageStatus");
                                } else if (basicDetails.containsKey("profileImageStatus") && basicDetails.get("profileImageStatus") != null) {
                                    imageStatus = (String) basicDetails.get("profileImageStatus");
                                } else {
                                    imageStatus = "y";
                                }

                                // Only "f", in any case, picks the female drawables; a missing or
                                // any other gender uses the male ones.
                                String gender = basicDetails.containsKey("gender") && basicDetails.get("gender") != null ? (String) basicDetails.get("gender") : "";

                                final int drawable_male = R.drawable.defaultmale;
                                int default_bg = drawable_male;
                                int protectedDrawable = R.drawable.protectedsamplemale;

                                if (gender.equalsIgnoreCase("f")) {
                                    default_bg = R.drawable.defaultfemale;
                                    protectedDrawable = R.drawable.protectedsamplefemale;
                                }

                                String profilePicUrl = "";

                                // The URL is the first non-null of images, profileThumbImages and
                                // profileImage, and stays empty when none is present.
                                if (basicDetails.containsKey("images") && basicDetails.get("images") != null) {
                                    profilePicUrl = (String) basicDetails.get("images");
                                } else if (basicDetails.containsKey("profileThumbImages") && basicDetails.get("profileThumbImages") != null) {
                                    profilePicUrl = (String) basicDetails.get("profileThumbImages");
                                } else if (basicDetails.containsKey("profileImage") && basicDetails.get("profileImage") != null) {
                                    profilePicUrl = (String) basicDetails.get("profileImage");
                                }

                                // The image is chosen in this order. An empty URL or status "n"
                                // gives the gender default, so an empty URL wins even over "p".
                                // "p" gives the protected sample. "y" with a URL longer than 5
                                // characters loads the URL with a zoom-in transition, using the
                                // default as placeholder and error image. Anything else, such as
                                // "y" with URL "abc" or an unknown status, loads the plain
                                // default.
                                if (profilePicUrl.trim().length() == 0 || imageStatus.equalsIgnoreCase("n")) {
                                    Glide.with(context)
                                            .load(default_bg)
                                            .placeholder(default_bg)
                                            .error(default_bg)
                                            .centerCrop()
                                            .into(viewHolder.image_profile);
                                } else if (imageStatus.equalsIgnoreCase("p")) {
                                    Glide.with(context)
                                            .load(protectedDrawable)
                                            .placeholder(protectedDrawable)
                                            .error(protectedDrawable)
                                            .centerCrop()
                                            .into(viewHolder.image_profile);

                                } else if (imageStatus.equalsIgnoreCase("y") && profilePicUrl != null && profilePicUrl.length() > 5) {
                                    Glide.with(context).
                                            load(profilePicUrl)
                                            .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                                            .placeholder(default_bg)
                                            .error(default_bg)
                                            .centerCrop()
                                            .into(viewHolder.image_profile);
                                } else {
                                    Glide.with(context).
                                            load(default_bg)
                                            .centerCrop()
                                            .into(viewHolder.image_profile);
                                }

                                // Hands the whole list to the application and passes the bind-time
                                // position, so the profile screen receives every row and knows
                                // which one was tapped. No NEW_TASK flag is needed because context
                                // is the Activity.
                                viewHolder.mViewProfileView.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(context, ProfileDetailActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        Bundle bundle = new Bundle();
                                        bundle.putString("parentcode", fragment_parentCode);
                                        appcontroller.setProfileActivityData(mData);
                                        bundle.putInt("position", position);
                                        intent.putExtras(bundle);
                                        context.startActivity(intent);
                                    }
                                });

                                // smsId and profileId default to empty strings, and an empty smsId
                                // is still posted as deleteSMSIds.
                                String smsId = "";

                                if (value != null && value.containsKey("smsId") && value.get("smsId") != null) {
                                    smsId = value.get("smsId").toString();
                                }

                                String profileId = "";

                                if (value != null && value.containsKey("profileId") && value.get("profileId") != null) {
                                    profileId = "" + value.get("profileId").toString();
                                }

                                viewHolder.id.setText(profileId);

                                final String finalSmsId = smsId;
                                final String finalProfileId = profileId;
                                // The network is checked before the dialog opens, so nothing is
                                // shown or sent without a connection.
                                viewHolder.mDeleteBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        if (!appcontroller.CheckNetWorkConnection()) {
                                            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                        String message;
                                        message = context.getResources().getString(R.string.are_you_sure_want_to_delete_sms);

                                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                        builder.setMessage(message);
                                        builder.setPositiveButton(context.getResources().getString(R.string.YES), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {

                                                showProgress();
                                                // pos is shared by every row. editsuccess removes
                                                // whatever row pos names, so this request's callback
                                                // sets it to the row's current index when its reply
                                                // arrives.
                                                pos = position;

                                                // access_token is always sent; smsSectionName is
                                                // added only for the two sms section tags.
                                                Map<String, String> parameters = new HashMap<>();
                                                parameters.put("access_token", appcontroller.getAccessToken());
                                                if (receivedOrSent.equalsIgnoreCase("smsReceived")) {
                                                    parameters.put("smsSectionName", "smsReceived");
                                                } else if (receivedOrSent.equalsIgnoreCase("smsSent")) {
                                                    parameters.put("smsSectionName", "smsSent");
                                                }

                                                // finalSmsId is the row's smsId and is what the
                                                // server deletes. finalProfileId is the row's
                                                // profileId and is only sent to tracking.
                                                parameters.put("deleteSMSIds", finalSmsId);

                                                // The tracking event is recorded before the request
                                                // is posted, so it is logged even when the delete
                                                // later fails.
                                                registerLensCommunication("Deleted SMS", finalProfileId);
                                                // The callback is tied to this row's map rather than
                                                // to its position, so a reply that arrives after
                                                // other rows have moved still removes the right row.
                                                appcontroller.postBlockandOthers("sms", parameters, "delete", deleteCallback(value));
                                                dialog.dismiss();
                                            }
                                        });

                                        // Cancel only closes the dialog; pos and the list stay
                                        // untouched.
                                        builder.setNeutralButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });

                                        // Each delete tap replaces the dialog kept in
                                        // alertChannel.
                                        alertChannel = builder.create();
                                        alertChannel.show();
                                    }
                                });

                                viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                                    public void onClick(View v) {
                                        // ignore repeated taps within half a second
                                        long currentClickTime = System.currentTimeMillis();
                                        // Example: taps at t and t + 300 ms leave only the first
                                        // one acting; a tap at t + 600 ms opens the screen and
                                        // moves mLastClickTime to that time.
                                        if (currentClickTime - mLastClickTime < 500L) {
                                            return;
                                        }
                                        mLastClickTime = currentClickTime;
                                        Intent intent = new Intent(context, SMSDetailViewActivity.class);
                                        // setFlags replaces every flag already on the intent, so
                                        // NEW_TASK has to be added after this call, not before it.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        Bundle bundle = new Bundle();
                                        // FLAG_ACTIVITY_NEW_TASK is added as well. The intent is
                                        // started from the application context taken from the weak
                                        // reference, and starting from a non-activity context
                                        // needs NEW_TASK.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // The row map travels through MapBundleDataHolder, while
                                        // the Bundle carries only the position, parent code and
                                        // section tag.
                                        setDateEnum(value);
                                        bundle.putInt("position", position);
                                        bundle.putString("parentcode", fragment_parentCode);
                                        bundle.putString("sendorrecieved", receivedOrSent);
                                        intent.putExtras(bundle);
                                        contextWeakReference.get().startActivity(intent);
                                    }
                                });
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                        // Returning here, and in the outer catch, keeps the PROFILE_DETAILS case
                        // from falling through into PROFILE_DELETED.
                        return;
                    } catch (Throwable throwable) {
                        return;
                    }
                case PROFILE_DELETED:

                    // A row with blockedId binds as blocked even when it also has delId or holdId.
                    if (value.containsKey("blockedId")) {
                        blockedProfileBind((ViewHolderDeletedProfile) holder, position, value);
                    } else {
                        holdAndDeleteBind((ViewHolderDeletedProfile) holder, position, value);
                    }

                    break;
            }
        }

    }

    /**
     * Clears both listeners first, because a recycled holder may still carry a held or deleted
     * row's delete and open handlers, so blocked cards respond to no taps. The message and the
     * hidden delete button apply only when the row has a "message" key, and INVISIBLE keeps the
     * button's space in the layout.
     */
    private void blockedProfileBind(ViewHolderDeletedProfile holder, int position, Map<String, Object> row) {
        holder.delete.setOnClickListener(null);
        holder.cardView.setOnClickListener(null);

        if (row.containsKey("blockedId") && row.get("blockedId") != null) {
            holder.id.setText(row.get("blockedId") != null ? row.get("blockedId").toString() : "");
            if (row.containsKey("message")) {
                holder.error_message.setText(row.get("message") != null ? row.get("message").toString() : "Blocked");
                holder.delete.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Shows delId, or else holdId, as the id. The status text comes from profileStatus: "inactive"
     * shows the deleted text, "onhold" the on-hold text, and any other value the hidden text.
     */
    private void holdAndDeleteBind(ViewHolderDeletedProfile holder, int position, HashMap<String, Object> row) {
        try {

            String profileId = "";

            if (row.containsKey("delId") && row.get("delId") != null) {
                profileId = row.get("delId").toString();
            } else if (row.containsKey("holdId") && row.get("holdId") != null) {
                profileId = row.get("holdId").toString();
            } else {
                profileId = "";
            }

            if (row.containsKey("profileStatus") && row.get("profileStatus") != null) {
                if (row.get("profileStatus").toString().equalsIgnoreCase("inactive")) {
                    holder.error_message.setText(context.getResources().getString(R.string.this_profile_deleted_by_user));
                } else if (row.get("profileStatus").toString().equalsIgnoreCase("onhold")) {
                    holder.error_message.setText(context.getResources().getString(R.string.this_profile_put_on_hold));
                } else {
                    holder.error_message.setText(context.getResources().getString(R.string.this_profile_is_hidden));
                }
            }

            holder.id.setText(profileId);
            // Set visible on every bind because blockedProfileBind may have hidden the button on
            // this recycled holder.
            holder.delete.setVisibility(View.VISIBLE);

            String smsId = "";

            if (row.containsKey("smsId") && row.get("smsId") != null) {
                smsId = row.get("smsId").toString();
            }

            final String finalSmsId = smsId;
            final String finalProfileId = profileId;

            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!appcontroller.CheckNetWorkConnection()) {
                        Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(context.getResources().getString(R.string.this_action_will_delete_selected_profile));
                    // The connection is checked again on confirm, since it may have dropped while
                    // the dialog was open.
                    builder.setPositiveButton(context.getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if (!appcontroller.CheckNetWorkConnection()) {
                                Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                                return;
                            }

                            Map<String, String> parameters = new HashMap<>();
                            parameters.put("access_token", appcontroller.getAccessToken());
                            if (receivedOrSent.equalsIgnoreCase("smsReceived")) {
                                parameters.put("smsSectionName", "smsReceived");
                            } else if (receivedOrSent.equalsIgnoreCase("smsSent")) {
                                parameters.put("smsSectionName", "smsSent");
                            }

                            // Same rule as the detail row. The request's callback points pos at
                            // this row when the reply arrives, because editsuccess removes mData[pos].
                            pos = position;
                            showProgress();
                            parameters.put("deleteSMSIds", finalSmsId);
                            registerLensCommunication("Deleted SMS", finalProfileId);
                            appcontroller.postBlockandOthers("sms", parameters, "delete", deleteCallback(row));
                        }
                    });
                    builder.setNeutralButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    final AlertDialog alert = builder.create();
                    alert.show();
                }
            });
            // Deleted and held cards still open the profile screen with the full list and this
            // row's bind-time position.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProfileDetailActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Bundle bundle = new Bundle();
                    appcontroller.setProfileActivityData(mData);
                    bundle.putInt("position", position);
                    bundle.putString("parentcode", fragment_parentCode);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    /**
     * Wraps the adapter's callbacks for one row. On success, indexOf finds the row with equals, so
     * two rows with equal maps resolve to the first one. A row no longer in the list becomes
     * mData.size(), which updateViewDelete treats as out of range. Example: a row bound at 4,
     * after two rows above it were removed, gives pos 2.
     */
    private EditCallbackResponse deleteCallback(final Object row) {
        return new EditCallbackResponse() {
            @Override
            public void editsuccess(PostCallback data, String SuccessCode) {
                int index = mData.indexOf(row);
                pos = index < 0 ? mData.size() : index;
                MyAdapterSMS.this.editsuccess(data, SuccessCode);
            }

            @Override
            public void editerror(PostCallback data, String responseCode) {
                MyAdapterSMS.this.editerror(data, responseCode);
            }
        };
    }

    /**
     * Forwards to TrackerEvents with the shared Tracker instance and the host's refresh interface.
     */
    private void registerLensCommunication(String eventName, String profileId) {
        TrackerEvents.trackCommunicationEvent(Tracker.instance(), adapterInterface, eventName, profileId);
    }

    /**
     * Parses sentDate as day, abbreviated English month, year and 12-hour time with an AM/PM
     * marker, in the device's default time zone. The result is formatted against the current time
     * at seconds resolution with abbreviated units, so a time 3 hours back gives a short "hours
     * ago" phrase. A string that does not match returns an empty string.
     */
    public String getRelativeTimeDisplay(String sentDate) {

        SimpleDateFormat simpleFormat;
        Date date;

        simpleFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.US);
        date = new Date();

        Date received;
        try {
            received = simpleFormat.parse(sentDate);
            long dateScheduleMillis = received.getTime();
            long deviceTimeMillis = System.currentTimeMillis();
            return DateUtils.getRelativeTimeSpanString(dateScheduleMillis, deviceTimeMillis, DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * A null list reports zero rows.
     */
    @Override
    public int getItemCount() {
        if (this.mData != null) {
            return this.mData.size();
        }
        return 0;
    }

    /**
     * Called just before the SMS detail screen is started, so the holder has the tapped row when
     * the screen opens.
     */
    public static void setDateEnum(HashMap<String, Object> data) {
        MapBundleDataHolder.setData(data);
    }


    /**
     * Covers the whole string with a normal blur of radius 15 and switches the view to a software
     * layer. The layer type is never reset, so a recycled holder keeps drawing later names in
     * software.
     */
    public void bluredTextview(TextView tv, String textToBlur) {
        SpannableString spannableString = new SpannableString(textToBlur);
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.NORMAL);
        spannableString.setSpan(new MaskFilterSpan(blurMaskFilter), 0, textToBlur.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        tv.setText(spannableString);
    }

    /**
     * Each view is looked up once. The class is an inner class so its constructor can read
     * appcontroller for the normal and bold fonts.
     */
    public class ViewHolderProfile extends RecyclerView.ViewHolder {

        public TextView id;
        public TextView received_on;
        public ImageView image_profile;
        public View cardView;
        public ImageView online;
        public View mViewProfileView;
        public View mDeleteBtn;
        public TextView name;
        private CardView mainView;

        public ViewHolderProfile(View parent) {
            super(parent);
            this.id = parent
                    .findViewById(R.id.id);

            this.received_on = parent
                    .findViewById(R.id.received_on);
            received_on.setTypeface(appcontroller.setTypefaceNormal());


            this.image_profile = parent
                    .findViewById(R.id.image_profile);

            this.cardView = parent
                    .findViewById(R.id.card_view);

            this.online = parent
                    .findViewById(R.id.online);
            this.mViewProfileView = parent
                    .findViewById(R.id.view_profile);
            this.mDeleteBtn = parent
                    .findViewById(R.id.delete_msg);

            this.name = parent
                    .findViewById(R.id.name);
            this.name.setTypeface(appcontroller.setTypefaceBold());

            mainView = parent.findViewById(R.id.main_card);
        }
    }

    /**
     * delete is hidden by blockedProfileBind and shown again by holdAndDeleteBind, so its
     * visibility depends on which of the two ran last.
     */
    public class ViewHolderDeletedProfile extends RecyclerView.ViewHolder {

        public View cardView;
        public TextView id;
        public View delete;
        public TextView error_message;

        public ViewHolderDeletedProfile(View parent) {
            super(parent);

            this.error_message = parent
                    .findViewById(R.id.error_message);
            this.error_message.setTypeface(appcontroller.setTypefaceNormal());

            this.id = parent
                    .findViewById(R.id.id);
            this.id.setTypeface(appcontroller.setTypefaceNormal());

            this.cardView = parent
                    .findViewById(R.id.card_view);

            this.delete = parent
                    .findViewById(R.id.delete);
        }
    }
}
