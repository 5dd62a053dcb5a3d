/*
 * Shows a list of interests as cards and lets the user open or delete each one. Each element of
 * the raw list is a HashMap, and getItemViewType picks its layout: rows keyed by "delId", "holdId"
 * or "blockedId" get the deleted-profile card, and all others get the profile card, which is
 * filled from the nested "basicDetails" map. A confirmed delete posts a request through the
 * application object with a callback from deleteCallback, which finds the row's current index
 * before editsuccess removes it and notifies the list. Card clicks hand the whole list, or the
 * single row, to shared holders and then start the detail screens with the row's position.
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
import com.renvofen.m4marry.views.InterestDetailActivity;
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
 * The adapter is also the callback for delete requests: editsuccess and editerror hide the
 * progress bar and toast the server's message, and deleteCallback wraps them per row.
 */
public class MyAdapterInterests extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements EditCallbackResponse {
    /**
     * View type for rows keyed by "delId", "holdId" or "blockedId", inflated with the
     * deleted-profile card layout.
     */
    private static final int PROFILE_DELETED = 1;
    /**
     * View type for ordinary rows, inflated with the inbox card layout and bound from
     * "basicDetails".
     */
    private static final int PROFILE_DETAILS = 0;
    /**
     * Holds the last confirmation dialog shown, from either delete button.
     */
    private AlertDialog alertChannel;
    /**
     * Optional; showProgress and hideProgress do nothing when it is null.
     */
    private ProgressBar progressBar;
    /**
     * Told through showError when a delete leaves the list empty; may be null if setListener is
     * never called.
     */
    private AdapterErrorListener errorListener;
    private M4MApplication appcontroller;
    private WeakReference<Context> contextWeakReference;
    /**
     * Compared case-insensitively with "sent" and "received" to pick date labels, the seen line
     * and the delete section.
     */
    private String receivedOrSent = "";
    /**
     * Raw list of HashMap rows shared with the caller; deletes remove from this same list, and the
     * whole list is handed to the application before the profile screen opens.
     */
    private ArrayList mData = null;
    /**
     * Index of the row whose delete is waiting for a server reply. It is set when a delete is
     * confirmed and read in updateViewDelete; each delete request's callback sets it again from
     * its own row before that.
     */
    private int pos = 0;
    /**
     * Passed as "parentcode" to both detail screens.
     */
    private String fragment_parentCode = "";
    /**
     * The activity given to the constructor; used for toasts, dialogs, resources, Glide and the
     * deleted-profile screen.
     */
    private final Context context;
    /**
     * Starts at construction time, so a card tap within 500 ms of creating the adapter is ignored
     * too; it is shared by all rows.
     */
    private long mLastClickTime = System.currentTimeMillis();
    /**
     * Compared with "new", "pending", "accepted" and "declined" for labels and the delete section.
     */
    private String fragmentType;
    private final AdapterInterfaceRefresh adapterInterface;

    /**
     * The application of the given activity is held weakly and cast to M4MApplication, so the app
     * must use that class or the cast throws here.
     */
    public MyAdapterInterests(String parentCode, ArrayList data, Activity context, AdapterInterfaceRefresh adapterInterface, String recievedorsent, String fragmentType, ProgressBar progressBar) {
        this.fragmentType = fragmentType;
        this.adapterInterface = adapterInterface;
        this.context = context;
        contextWeakReference = new WeakReference<Context>(context.getApplication());
        mData = data;
        receivedOrSent = recievedorsent;
        this.progressBar = progressBar;
        fragment_parentCode = parentCode;
        // appcontroller is still null on a fresh instance, so this branch always sets it from the
        // application.
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    public void setListener(AdapterErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * Runs for a successful request, through the wrapper from deleteCallback for deletes. The
     * cache is cleared before the list changes, and the row is removed only for the "delete"
     * action.
     */
    @Override
    public void editsuccess(PostCallback postCallback, String action) {
        hideProgress();
        appcontroller.clearCache();
        if (action.equalsIgnoreCase("delete")) {
            updateViewDelete();
        }
        // The message toasted is taken from "info" when present, otherwise from "success"; nothing
        // is shown when the chosen one or its text is null.
        if (postCallback != null) {
            ErrorData message = null;
            if (postCallback.getInfo() != null) {
                message = postCallback.getInfo();
            } else {
                message = postCallback.getSuccess();
            }
            if (message != null && message.getMessage() != null) {
                Toast.makeText(context, "" + message.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Removes the row at pos only when pos is within the list. For example, with 3 rows and pos 1
     * the middle row goes and 2 remain; with pos 3 nothing changes. When the removal empties the
     * list, the error listener is told so an empty state can be shown.
     */
    private void updateViewDelete() {
        if (mData.size() > pos) {
            mData.remove(pos);
            notifyItemRemoved(pos);
            // notifyDataSetChanged rebinds every row after the removal, so each row's click
            // listeners again capture its current position.
            notifyDataSetChanged();
            if (mData.size() == 0) {
                if (errorListener != null) {
                    errorListener.showError();
                }
            }
        }
    }

    /**
     * Wraps this adapter's callbacks for one row. On success it looks the row up again by identity
     * and value, because the list may have shifted since the dialog was confirmed. If the row is
     * no longer there, pos is set to the list size, which makes updateViewDelete remove nothing.
     * For example, with 4 rows and the row now at index 2, pos becomes 2; if it is gone, pos
     * becomes 4.
     */
    private EditCallbackResponse deleteCallback(final Object row) {
        return new EditCallbackResponse() {
            @Override
            public void editsuccess(PostCallback postCallback, String action) {
                int index = mData.indexOf(row);
                // A missing row gives indexOf -1; it maps to size, which is past the end, rather
                // than to a negative index that remove would reject.
                pos = index < 0 ? mData.size() : index;
                MyAdapterInterests.this.editsuccess(postCallback, action);
            }

            @Override
            public void editerror(PostCallback postCallback, String action) {
                MyAdapterInterests.this.editerror(postCallback, action);
            }
        };
    }

    /**
     * Shows a toast for a failed request. The server's own text replaces the generic
     * unable_to_process message only when the error code is 402. Any other code keeps the generic
     * text.
     */
    @Override
    public void editerror(PostCallback postCallback, String action) {
        hideProgress();
        String errorMessage = context.getResources().getString(R.string.unable_to_process);
        if (postCallback != null) {
            ErrorData errorMsg = null;
            if (postCallback.getInfo() != null) {
                errorMsg = postCallback.getInfo();
            } else {
                errorMsg = postCallback.getSuccess();
            }
            // When the info or success entry has a message, only its code is checked; the "error"
            // entry is read only when that entry or its text is missing.
            if (errorMsg != null && errorMsg.getMessage() != null) {
                if (errorMsg.getCode() == 402) {
                    errorMessage = errorMsg.getMessage().toString();
                }
            } else {
                errorMsg = postCallback.getError();
                if (errorMsg != null && errorMsg.getCode() == 402) {
                    errorMessage = errorMsg.getMessage().toString();
                }
            }
        }
        Toast.makeText(context, "" + errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sends a communication event to the tracker about the affected profile, passing the refresh
     * interface along with it.
     */
    private void registerLensCommunication(String event, String affectedProfileId) {
        TrackerEvents.trackCommunicationEvent(Tracker.instance(), adapterInterface, event, affectedProfileId);
    }

    /**
     * A null row is treated as a profile card; onBindViewHolder then binds nothing for it.
     */
    @Override
    public int getItemViewType(int position) {
        int Type = PROFILE_DETAILS;
        Map map = (Map) mData.get(position);
        if (map != null) {
            // Any one of the three keys is enough; blocked rows are told apart from held or
            // deleted ones later, in onBindViewHolder.
            if (map.containsKey("delId") || map.containsKey("holdId") || map.containsKey("blockedId")) {
                Type = PROFILE_DELETED;
            }
        }
        return Type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        switch (viewType) {
            case PROFILE_DELETED:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_profiledeleted_fav, parent, false);
                return new ViewHolderDeletedProfile(v);
            case PROFILE_DETAILS:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_inbox_cardview, parent, false);
                return new ViewHolderProfile(v);
            // An unknown type falls back to the profile card layout.
            default:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_inbox_cardview, parent, false);
                return new ViewHolderProfile(v);

        }
    }

    /**
     * Holds the card for a blocked, held or deleted profile. Fonts are set once here, when the
     * holder is created, so binding does not repeat them.
     */
    public class ViewHolderDeletedProfile extends RecyclerView.ViewHolder {
        public TextView error_message;
        public TextView id;
        public View delete;
        public View cardView;

        public ViewHolderDeletedProfile(View itemView) {
            super(itemView);
            error_message = (TextView) itemView.findViewById(R.id.error_message);
            error_message.setTypeface(appcontroller.setTypefaceNormal());
            id = (TextView) itemView.findViewById(R.id.id);
            id.setTypeface(appcontroller.setTypefaceNormal());
            cardView = itemView.findViewById(R.id.card_view);
            delete = itemView.findViewById(R.id.delete);
        }
    }

    /**
     * Holds the views of a full profile card, including its delete and view-profile buttons and
     * the card whose background shows a highlight.
     */
    public class ViewHolderProfile extends RecyclerView.ViewHolder {
        public TextView send_date;
        public TextView id;
        public View viewProfile;
        private View deleteBtn;
        private CardView mainView;
        public ImageView image_profile;
        public View cardView;
        public ImageView online;
        public TextView name;
        public TextView seen_on;

        public ViewHolderProfile(View itemView) {
            super(itemView);
            id = (TextView) itemView.findViewById(R.id.id);
            send_date = (TextView) itemView.findViewById(R.id.received_on);
            send_date.setTypeface(appcontroller.setTypefaceNormal());
            seen_on = (TextView) itemView.findViewById(R.id.seen_on);
            seen_on.setTypeface(appcontroller.setTypefaceNormal());
            image_profile = (ImageView) itemView.findViewById(R.id.image_profile);
            cardView = itemView.findViewById(R.id.card_view);
            online = (ImageView) itemView.findViewById(R.id.online);
            name = (TextView) itemView.findViewById(R.id.name);
            name.setTypeface(appcontroller.setTypefaceBold());
            viewProfile = itemView.findViewById(R.id.view_profile);
            deleteBtn = itemView.findViewById(R.id.delete_msg);
            mainView = (CardView) itemView.findViewById(R.id.main_card);

        }
    }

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
     * Binds one row by type. A null or empty map binds nothing. A profile row without
     * "basicDetails" also binds nothing. The click listeners capture the position and map of this
     * bind, which is why they are set again on every bind.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder ViewHolder, final int position) {
        int type = getItemViewType(position);
        final HashMap hashMapValue = ((HashMap) mData.get(position));
        if (hashMapValue != null && hashMapValue.size() > 0) {
            switch (type) {
                case PROFILE_DETAILS:
                    // Only a NullPointerException is caught; it stops binding at the failing step,
                    // so the fields after it keep their earlier values.
                    try {
                        if (hashMapValue.containsKey("basicDetails")) {
                            final Map basicInfoDetailList = (Map) hashMapValue.get("basicDetails");
                            final ViewHolderProfile viewHolder = (ViewHolderProfile) ViewHolder;

                            // A missing or null "profileId" shows as an empty id, and that empty
                            // id is also what delete and tracking use.
                            String profileIdStr = "";
                            if (hashMapValue.containsKey("profileId") && hashMapValue.get("profileId") != null) {
                                profileIdStr = hashMapValue.get("profileId").toString();
                            }
                            viewHolder.id.setText(profileIdStr);
                            final String finalId = profileIdStr;

                            // The highlight colour is used only for "true" or "1", in any case;
                            // every other case resets to white, because a recycled card may still
                            // carry the colour.
                            if (basicInfoDetailList.containsKey("profileHighlight") && basicInfoDetailList.get("profileHighlight") != null) {
                                String highlight = (String) basicInfoDetailList.get("profileHighlight");
                                if (highlight.equalsIgnoreCase("true") || highlight.equalsIgnoreCase("1")) {
                                    viewHolder.mainView.setCardBackgroundColor(context.getResources().getColor(R.color.profilehighlight));
                                } else {
                                    viewHolder.mainView.setCardBackgroundColor(Color.WHITE);
                                }
                            } else {
                                viewHolder.mainView.setCardBackgroundColor(Color.WHITE);
                            }

                            // The date is turned into a phrase relative to now. "accepted" and
                            // "declined" lists use the same labels whether the interest was sent
                            // or received; only other lists use sent_on or received_on.
                            if (hashMapValue.containsKey("sentDate") && hashMapValue.get("sentDate") != null) {
                                String sendDate = hashMapValue.get("sentDate").toString();
                                sendDate = getRelativeTimeDisplay(sendDate);
                                if (receivedOrSent.equalsIgnoreCase("sent")) {
                                    if (fragmentType.equalsIgnoreCase("accepted")) {
                                        TextUtil.setText(context, viewHolder.send_date, R.string.accepted_on, sendDate);
                                    } else if (fragmentType.equalsIgnoreCase("declined")) {
                                        TextUtil.setText(context, viewHolder.send_date, R.string.declined_on, sendDate);
                                    } else {
                                        TextUtil.setText(context, viewHolder.send_date, R.string.sent_on, sendDate);
                                    }
                                } else {
                                    if (fragmentType.equalsIgnoreCase("accepted")) {
                                        TextUtil.setText(context, viewHolder.send_date, R.string.accepted_on, sendDate);
                                    } else if (fragmentType.equalsIgnoreCase("declined")) {
                                        TextUtil.setText(context, viewHolder.send_date, R.string.declined_on, sendDate);
                                    } else {
                                        TextUtil.setText(context, viewHolder.send_date, R.string.received_on, sendDate);
                                    }
                                }
                            } else {
                                viewHolder.send_date.setText("");
                            }
                            // The seen line shows only on sent lists and only when the date
                            // parsed; an unparsable date gives "" and hides it.
                            if (hashMapValue.containsKey("seen") && hashMapValue.get("seen") != null) {
                                String seenOn = hashMapValue.get("seen").toString();
                                seenOn = getRelativeTimeDisplay(seenOn);
                                if (!seenOn.equals("") && receivedOrSent.equalsIgnoreCase("sent")) {
                                    TextUtil.setText(context, viewHolder.seen_on, R.string.seen_on, seenOn);
                                    viewHolder.seen_on.setVisibility(View.VISIBLE);
                                } else {
                                    viewHolder.seen_on.setVisibility(View.GONE);
                                }
                            } else {
                                viewHolder.seen_on.setVisibility(View.GONE);
                            }
                            if (basicInfoDetailList.containsKey("name") && basicInfoDetailList.get("name") != null && ((String) basicInfoDetailList.get("name")).length() > 0) {
                                String name = ((String) basicInfoDetailList.get("name"));
                                viewHolder.name.setText(Html.fromHtml(name));
                            } else {
                                basicInfoDetailList.put("name", "M4marry user");
                                bluredTextview(viewHolder.name, "M4marry user");
                            }

                            // The icon is reset to offline first, so a recycled card never keeps a
                            // previous row's online state.
                            viewHolder.online.setImageResource(R.drawable.offline);
                            if (hashMapValue.containsKey("online") && hashMapValue.get("online") != null) {
                                // The "online" value may arrive as the string "true" or as a
                                // Boolean, and both forms are handled. Without it, offline shows.
                                if (hashMapValue.get("online") instanceof String) {
                                    if (String.valueOf(hashMapValue.get("online")).equalsIgnoreCase("true")) {
                                        viewHolder.online.setImageResource(R.drawable.online);
                                    } else {
                                        viewHolder.online.setImageResource(R.drawable.offline);
                                    }
                                } else {
                                    if (hashMapValue.get("online").equals(true)) {
                                        viewHolder.online.setImageResource(R.drawable.online);
                                    } else {
                                        viewHolder.online.setImageResource(R.drawable.offline);
                                    }
                                }
                            }


                            // Defaults to "y" when neither status key is present; "imageStatus"
                            // wins over "profileImageStatus".
                            String imageStatus = "y";
                            if (basicInfoDetailList.containsKey("imageStatus") && basicInfoDetailList.get("imageStatus") != null) {
                                imageStatus = (String) basicInfoDetailList.get("imageStatus");
                            } else if (basicInfoDetailList.containsKey("profileImageStatus") && basicInfoDetailList.get("profileImageStatus") != null) {
                                imageStatus = (String) basicInfoDetailList.get("profileImageStatus");
                            }
                            String temp_gender = "";
                            if (basicInfoDetailList.containsKey("gender") && basicInfoDetailList.get("gender") != null) {
                                temp_gender = (String) basicInfoDetailList.get("gender");
                            }
                            // Only "f", in any case, picks the female pictures; any other or
                            // missing gender uses the male ones.
                            int drawableResource = R.drawable.defaultmale;
                            int protectedResource = R.drawable.protectedsamplemale;
                            if (temp_gender.equalsIgnoreCase("f")) {
                                drawableResource = R.drawable.defaultfemale;
                                protectedResource = R.drawable.protectedsamplefemale;
                            }
                            // The image source is taken in order from "images",
                            // "profileThumbImages" and "profileImage", and the first non-null one
                            // is used.
                            String imagesFormat = "";
                            if (basicInfoDetailList.containsKey("images") && basicInfoDetailList.get("images") != null) {
                                imagesFormat = (String) basicInfoDetailList.get("images");
                            } else if (basicInfoDetailList.containsKey("profileThumbImages") && basicInfoDetailList.get("profileThumbImages") != null) {
                                imagesFormat = (String) basicInfoDetailList.get("profileThumbImages");
                            } else if (basicInfoDetailList.containsKey("profileImage") && basicInfoDetailList.get("profileImage") != null) {
                                imagesFormat = (String) basicInfoDetailList.get("profileImage");
                            }
                            // Branches are tried in order: no image or status "n" shows the gender
                            // default, "p" shows the protected sample, and "y" with a value longer
                            // than 5 characters loads that value with a zoom-in transition. For
                            // example, status "y" with a 3-character value falls through to the
                            // plain default in the last branch.
                            if (imagesFormat.trim().length() == 0 || imageStatus.equalsIgnoreCase("n")) {
                                Glide.with(context)
                                        .load(drawableResource)
                                        .placeholder(drawableResource)
                                        .error(drawableResource)
                                        .centerCrop()
                                        .into(viewHolder.image_profile);
                            } else if (imageStatus.equalsIgnoreCase("p")) {
                                Glide.with(context)
                                        .load(protectedResource)
                                        .placeholder(protectedResource)
                                        .error(protectedResource)
                                        .centerCrop()
                                        .into(viewHolder.image_profile);
                            } else if (imageStatus.equalsIgnoreCase("y") && imagesFormat != null && imagesFormat.length() > 5) {
                                Glide.with(context)
                                        .load(imagesFormat)
                                        .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                                        .placeholder(drawableResource)
                                        .error(drawableResource)
                                        .centerCrop()
                                        .into(viewHolder.image_profile);

                            } else {
                                Glide.with(context)
                                        .load(drawableResource)
                                        .centerCrop()
                                        .into(viewHolder.image_profile);

                            }

                            // Delete first needs a network connection, then a confirmation; only
                            // the YES button sends the request.
                            viewHolder.deleteBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!appcontroller.CheckNetWorkConnection()) {
                                        Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    String msgString = context.getResources().getString(R.string.are_you_sure_want_to_delete_interest);
                                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                    builder.setMessage(msgString);
                                    builder.setPositiveButton(context.getResources().getString(R.string.YES), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            showProgress();
                                            // pos is set to this bind's position at once;
                                            // deleteCallback sets it again from the row's current
                                            // index before the row is removed.
                                            pos = position;
                                            Map<String, String> msgparams = new HashMap<String, String>();
                                            msgparams.put("access_token", appcontroller.getAccessToken());
                                            msgparams.put("action", "delete");
                                            // The section names the list being deleted from, built
                                            // from sent or received and the list type; pairs
                                            // outside the eight listed leave it as an empty
                                            // string.
                                            String section = "";
                                            if (receivedOrSent.equalsIgnoreCase("sent") && fragmentType.equalsIgnoreCase("new")) {
                                                section = "interestSentNew";
                                            } else if (receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("new")) {
                                                section = "interestReceivedNew";
                                            } else if (receivedOrSent.equalsIgnoreCase("sent") && fragmentType.equalsIgnoreCase("pending")) {
                                                section = "interestSentPendingAction";
                                            } else if (receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("pending")) {
                                                section = "interestReceivedPending";
                                            } else if (receivedOrSent.equalsIgnoreCase("sent") && fragmentType.equalsIgnoreCase("accepted")) {
                                                section = "interestSentAccepted";
                                            } else if (receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("accepted")) {
                                                section = "interestReceivedAccepted";
                                            } else if (receivedOrSent.equalsIgnoreCase("sent") && fragmentType.equalsIgnoreCase("declined")) {
                                                section = "interestSentDeclined";
                                            } else if (receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("declined")) {
                                                section = "interestReceivedDeclined";
                                            }
                                            MyAdapterInterests.this.registerLensCommunication("Deleted Interest", finalId);
                                            msgparams.put("section", section);
                                            // The callback is tied to this row's map, so the row
                                            // removed on success is found by its content rather
                                            // than by this position alone.
                                            appcontroller.postInterestAndOthers(finalId, "interests", msgparams, "delete", deleteCallback(hashMapValue));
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
                            });


                            viewHolder.viewProfile.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The intent is started through the application context, which
                                    // is why FLAG_ACTIVITY_NEW_TASK is added.
                                    Intent friendDetailActivityIntent = new Intent(contextWeakReference.get(), ProfileDetailActivity.class);
                                    friendDetailActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    Bundle viewBundle = new Bundle();
                                    friendDetailActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // The whole list is stored on the application so the profile
                                    // screen can find this row from the position in the bundle.
                                    appcontroller.setProfileActivityData(mData);
                                    viewBundle.putInt("position", position);
                                    viewBundle.putString("parentcode", fragment_parentCode);
                                    friendDetailActivityIntent.putExtras(viewBundle);
                                    contextWeakReference.get().startActivity(friendDetailActivityIntent);

                                }
                            });

                            // Taps closer than 500 ms to the last accepted tap on any card are
                            // dropped, which keeps a double tap from opening two detail screens.
                            viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    long currentClickTime = System.currentTimeMillis();
                                    if (currentClickTime - mLastClickTime < 500) {
                                        return;
                                    }
                                    mLastClickTime = currentClickTime;
                                    Intent friendDetailActivityIntent = new Intent(context, InterestDetailActivity.class);
                                    friendDetailActivityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    Bundle viewBundle = new Bundle();
                                    friendDetailActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // The row is stored in a shared holder before the intent
                                    // starts, so the detail screen can read it along with the
                                    // position in the bundle.
                                    MyAdapterInterests.setDateEnum(hashMapValue);
                                    viewBundle.putInt("position", position);
                                    viewBundle.putString("parentcode", fragment_parentCode);
                                    viewBundle.putString("sendorrecieved", receivedOrSent);
                                    viewBundle.putString("sendorrecieved", receivedOrSent);
                                    friendDetailActivityIntent.putExtras(viewBundle);
                                    contextWeakReference.get().startActivity(friendDetailActivityIntent);
                                }
                            });
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    break;

                // Blocked rows get a card without delete; held and deleted rows get a card with a
                // delete button and a link to the profile screen.
                case PROFILE_DELETED:
                    if (hashMapValue.containsKey("blockedId")) {
                        blockedProfileBind(((ViewHolderDeletedProfile) ViewHolder), position, hashMapValue);
                    } else {
                        holdAndDeleteBind(((ViewHolderDeletedProfile) ViewHolder), position, hashMapValue);
                    }
                    break;
            }
        }
    }

    /**
     * Both listeners are cleared first, because this holder may have been bound before as a held
     * or deleted row. The delete button is hidden only when a "message" key exists; a null message
     * shows the text "Blocked".
     */
    private void blockedProfileBind(final ViewHolderDeletedProfile viewHolder, int position, Map ob) {
        viewHolder.delete.setOnClickListener(null);
        viewHolder.cardView.setOnClickListener(null);
        String profileId = null;
        if (ob.containsKey("blockedId") && ob.get("blockedId") != null) {
            profileId = ob.get("blockedId") != null ? ob.get("blockedId").toString() : "";
            viewHolder.id.setText(String.valueOf(profileId));
            if (ob.containsKey("message")) {
                viewHolder.error_message.setText(ob.get("message") != null ? ob.get("message").toString() : "Blocked");
                viewHolder.delete.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The delete button is made visible again, because a recycled holder may have been hidden by
     * blockedProfileBind. The id comes from "delId", or from "holdId" when that is absent.
     */
    private void holdAndDeleteBind(final ViewHolderDeletedProfile viewHolder, final int position, final HashMap hashMapValue) {
        try {
            viewHolder.delete.setVisibility(View.VISIBLE);
            String profileId = "";
            if (hashMapValue.containsKey("delId") && hashMapValue.get("delId") != null) {
                profileId = hashMapValue.get("delId").toString();
            } else if (hashMapValue.containsKey("holdId") && hashMapValue.get("holdId") != null) {
                profileId = hashMapValue.get("holdId").toString();
            }
            // "inactive" and "onhold" get their own texts, and every other status gets the
            // hidden-profile text; with no status, the previous text stays.
            if (hashMapValue.containsKey("profileStatus") && hashMapValue.get("profileStatus") != null) {
                if (hashMapValue.get("profileStatus").toString().equalsIgnoreCase("inactive")) {
                    viewHolder.error_message.setText(context.getResources().getString(R.string.this_profile_deleted_by_user));
                } else if (hashMapValue.get("profileStatus").toString().equalsIgnoreCase("onhold")) {
                    viewHolder.error_message.setText(context.getResources().getString(R.string.this_profile_put_on_hold));
                } else {
                    viewHolder.error_message.setText(context.getResources().getString(R.string.this_profile_is_hidden));
                }
            }
            if (profileId != null) {
                viewHolder.id.setText(String.valueOf(profileId));
            }
            // This opens the profile screen from the activity context with section "inbox", after
            // handing the whole list to the application.
            viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent deletedProfileIntent = new Intent(context, ProfileDetailActivity.class);
                    deletedProfileIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Bundle viewBundle = new Bundle();
                    appcontroller.setProfileActivityData(mData);
                    viewBundle.putInt("position", position);
                    viewBundle.putString("parentcode", fragment_parentCode);
                    viewBundle.putString("section", "inbox");
                    deletedProfileIntent.putExtras(viewBundle);
                    context.startActivity(deletedProfileIntent);
                }
            });
            final String finalId = profileId;
            // The confirmation uses its own message and an OK button; the request it sends matches
            // the one from the profile card's delete.
            viewHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!appcontroller.CheckNetWorkConnection()) {
                        Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String msgString = context.getResources().getString(R.string.this_action_will_delete_selected_profile);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(msgString);
                    builder.setPositiveButton(context.getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            showProgress();
                            pos = position;
                            Map<String, String> msgparams = new HashMap<String, String>();
                            msgparams.put("access_token", appcontroller.getAccessToken());
                            msgparams.put("action", "delete");
                            String section = "";
                            if (receivedOrSent.equalsIgnoreCase("sent") && fragmentType.equalsIgnoreCase("new")) {
                                section = "interestSentNew";
                            } else if (receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("new")) {
                                section = "interestReceivedNew";
                            } else if (receivedOrSent.equalsIgnoreCase("sent") && fragmentType.equalsIgnoreCase("pending")) {
                                section = "interestSentPendingAction";
                            } else if (receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("pending")) {
                                section = "interestReceivedPending";
                            } else if (receivedOrSent.equalsIgnoreCase("sent") && fragmentType.equalsIgnoreCase("accepted")) {
                                section = "interestSentAccepted";
                            } else if (receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("accepted")) {
                                section = "interestReceivedAccepted";
                            } else if (receivedOrSent.equalsIgnoreCase("sent") && fragmentType.equalsIgnoreCase("declined")) {
                                section = "interestSentDeclined";
                            } else if (receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("declined")) {
                                section = "interestReceivedDeclined";
                            }
                            showProgress();
                            MyAdapterInterests.this.registerLensCommunication("Deleted Interest", finalId);
                            msgparams.put("section", section);
                            appcontroller.postInterestAndOthers(finalId, "interests", msgparams, "delete", deleteCallback(hashMapValue));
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
            });
            // The id is set again here, after the listeners, so it shows even when an earlier step
            // left it unchanged.
            viewHolder.id.setText(profileId);

        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a date such as day, short month name and year followed by a 12-hour time with AM/PM,
     * using US month names. It returns an abbreviated phrase relative to the current time at a
     * precision of seconds. Text that does not parse gives an empty string, which callers use to
     * hide or blank the label.
     */
    public String getRelativeTimeDisplay(String Date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.US);
        Date now = new Date();
        try {
            long ago = sdf.parse(Date).getTime();
            long now1 = System.currentTimeMillis();
            return DateUtils.getRelativeTimeSpanString(ago, now1, android.text.format.DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mData != null)
            return mData.size();
        return 0;
    }


    /**
     * Puts the row into the shared bundle holder that the interest detail screen reads after the
     * intent starts.
     */
    public static void setDateEnum(HashMap<String, Object> hashMapValue) {
        MapBundleDataHolder.setData(hashMapValue);
    }

    /**
     * Blurs the whole text with a radius of 15 pixels. The view is moved to a software layer
     * because a BlurMaskFilter is not drawn on a hardware-accelerated canvas, and the text would
     * show unblurred.
     */
    public void bluredTextview(TextView tv, String name) {
        SpannableString s = new SpannableString(name);
        final float radius = 15f;
        final BlurMaskFilter.Blur style = BlurMaskFilter.Blur.NORMAL;
        final MaskFilterSpan filter = new MaskFilterSpan(new BlurMaskFilter(radius, style));
        s.setSpan(filter, 0, name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        tv.setText(s);
    }

}
