/*
 * Shows a list of message-thread rows, one Map per element of mData, in two card styles: rows
 * whose map has delId, holdId or blockedId get a reduced card, and all others get a full card with
 * name, photo, online mark and message count. Tapping a full card copies that row's details into
 * the profile_* fields, and sendmessage then opens MessagesDetailActivity with them. The
 * view-profile button and the reduced card hand mData to the application and open
 * ProfileDetailActivity at the row's position. A confirmed delete queues the row map in
 * pendingDeletes, shows the progress bar and posts a request through the application with this
 * adapter as the callback. editsuccess then removes the oldest queued row from the list, while
 * editerror only drops it from the queue.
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
import android.text.Spannable;
import android.text.SpannableString;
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
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.MessagesDetailActivity;
import com.renvofen.m4marry.views.profileDetail.ProfileDetailActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements EditCallbackResponse so the adapter receives the results of the delete requests it
 * posts, tagged "delete".
 */
public class MyAdapterMessages extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements EditCallbackResponse {
    /**
     * Keeps the last created delete confirmation dialog for full cards; it is only assigned and
     * shown here.
     */
    private AlertDialog alertChannel;
    private final AdapterInterfaceRefresh adapterInterface;
    /**
     * The Activity passed to the constructor, used for toasts, dialogs, Glide and starting
     * MessagesDetailActivity.
     */
    private final Context context;
    /**
     * The caller's list itself, not a copy, so a removal in updateViewDelete also changes the list
     * the caller holds. Each element is cast to Map<String, Object> when read.
     */
    private ArrayList mData = null;
    /**
     * Compared case-insensitively with "sent" and "received" to choose the section name sent with
     * a delete.
     */
    private String receivedOrSent = "";
    /**
     * The profile_* fields hold the details of the last tapped full card; the card listener writes
     * them right before sendmessage reads them.
     */
    private String profile_name = "";
    private String profile_images = "";
    private String profile_imageStatus = "";
    private String profile_gender = "";
    private String profile_id;
    /**
     * Obtained by casting the Application held in contextWeakReference; it supplies the network
     * check, access token, request posting, cache clearing and typefaces.
     */
    private M4MApplication appcontroller;
    /**
     * Position of the row whose delete was confirmed last. A second delete confirmed before the
     * first answer overwrites it, so updateViewDelete looks the row up again in pendingDeletes.
     */
    private int pos = 0;
    /**
     * Row maps whose delete request is still unanswered, oldest first. Each callback consumes
     * index 0, so a row is matched to its answer only if answers arrive in the order the requests
     * were sent.
     */
    private final ArrayList<Object> pendingDeletes = new ArrayList<>();
    /**
     * May be null; showProgress and hideProgress check for that.
     */
    private ProgressBar progressBar;
    private String fragment_parentCode = "";
    /**
     * Shared by every row and set at construction, so a tap within 500 ms of creating the adapter,
     * or of a tap on any other row, is ignored.
     */
    private long mLastClickTime = System.currentTimeMillis();
    /**
     * Compared with "awaiting", "responded" and "new" to complete the section name.
     */
    private String fragmentType;
    /**
     * Optional; called only when a successful delete leaves the list empty.
     */
    private AdapterErrorListener errorListener;
    /**
     * Wraps the Application, not the Activity, so the profile-detail intent built from it needs
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private WeakReference<Context> contextWeakReference;
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int PROFILE_DETAILS = 0;
    private static final int PROFILE_DELETED = 1;

    // Provide a suitable constructor (depends on the kind of dataset)
    public MyAdapterMessages(String fragment_parentCode, ArrayList myDataset, Activity context,
                             AdapterInterfaceRefresh adapterInterface, String receivedOrSent, String fragmentType, ProgressBar progressBar) {

        this.fragmentType = fragmentType;
        this.adapterInterface = adapterInterface;
        this.context = context;
        // context.getApplication() is why the constructor takes an Activity and not a plain
        // Context.
        this.contextWeakReference = new WeakReference<>(context.getApplication());
        mData = myDataset;
        this.receivedOrSent = receivedOrSent;
        this.progressBar = progressBar;
        this.fragment_parentCode = fragment_parentCode;
        // The field is still null while the constructor runs, so the cast always runs; it throws
        // ClassCastException if the Application is not an M4MApplication.
        if (appcontroller == null)
            this.appcontroller = (M4MApplication)contextWeakReference.get();

    }

    /**
     * Passing null turns off the empty-list notice.
     */
    public void setErrorListener(AdapterErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    /**
     * Dismissing progress bar callback
     *
     * @param data
     * @param deletePost
     */
    @Override
    public void editsuccess(PostCallback data, String deletePost) {

        // The progress bar is hidden and the application cache cleared on every success, whatever
        // the request was.
        hideProgress();
        appcontroller.clearCache();

        // deletePost is the tag given to postBlockandOthers. Only "delete", in any case, removes a
        // row, and a null tag throws NullPointerException here.
        if (deletePost.equalsIgnoreCase("delete")) {
            updateViewDelete();
        }
        // The info block is preferred over the success block, and a toast appears only if the
        // chosen block carries a non-null message.
        if (data != null) {
            ErrorData infoResult = data.getInfo();
            if (infoResult == null) {
                infoResult = data.getSuccess();
            }

            if (infoResult != null && infoResult.getMessage() != null) {
                Toast.makeText(context, infoResult.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Removes the row for the oldest answered delete. Because earlier removals shift positions,
     * the row is found again with indexOf, not by its position at confirm time.
     */
    private void updateViewDelete() {
        if (!pendingDeletes.isEmpty()) {
            // Example: rows A, B, C with A and C queued. The first success removes A, leaving B,
            // C, and the second finds C at index 1, not 2. If the row is gone, indexOf returns -1
            // and nothing is removed.
            pos = mData.indexOf(pendingDeletes.remove(0));
        }
        // With an empty queue the last stored pos is used; the bounds check keeps a stale pos from
        // removing past the end.
        if (pos >= 0 && mData.size() > pos) {
            mData.remove(pos);
            notifyItemRemoved(pos);
            // The full refresh rebinds every row, so the click listeners, which captured their
            // position at bind time, pick up the shifted positions.
            notifyDataSetChanged();
            if (mData.size() == 0) {
                if (errorListener != null) {
                    errorListener.showError();
                }
            }
        }
    }

    /**
     * Reports a communication event through TrackerEvents, using the Tracker instance and the
     * adapter's interface, for the given contact id.
     */
    private void registerLensCommunication(final String eventName, String contactId) {
        TrackerEvents.trackCommunicationEvent(Tracker.instance(), adapterInterface, eventName, contactId);
    }

    /**
     * Dismissing progress bar and showing the error of a failed request
     *
     * @param data
     * @param deletePost
     */
    @Override
    public void editerror(PostCallback data, String deletePost) {
        // On a failed delete the oldest queued row leaves the queue but stays in the list and on
        // screen.
        hideProgress();
        if (deletePost.equalsIgnoreCase("delete") && !pendingDeletes.isEmpty()) {
            pendingDeletes.remove(0);
        }
        // Generic text used unless the server sent a message with code 402.
        String message = context.getResources().getString(R.string.unable_to_process);
        if (data != null) {
            ErrorData infoResult = data.getInfo();
            if (infoResult == null) {
                infoResult = data.getSuccess();
            }
            if (infoResult != null && infoResult.getMessage() != null) {
                // A message from info or success replaces the generic text only if its code is
                // 402; any other code still shows unable_to_process.
                if (infoResult.getCode() == 402) {
                    message = infoResult.getMessage().toString();
                }
            } else {
                // This branch runs when info and success carry no message; a missing error block
                // keeps unable_to_process.
                ErrorData error = data.getError();
                // The error block is read only when neither info nor success had a message, and
                // again only code 402 replaces the text.
                if (error != null && error.getCode() == 402) {
                    message = error.getMessage().toString();
                }
            }

        }
        Toast.makeText(context, message + "", Toast.LENGTH_SHORT).show();
    }

    /**
     * Called when a delete is confirmed, before the request is posted.
     */
    private void showProgress() {

        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Called first in both callbacks, so the bar hides on success and on failure alike.
     */
    private void hideProgress() {

        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }

    }


    /**
     * Holds the views of new_message_cardview for a full row; onBindViewHolder resets or
     * overwrites most of them, since holders are reused.
     */
    public class ViewHolderProfile extends RecyclerView.ViewHolder {

        /**
         * Shows the row's profile id as text.
         */
        public TextView id;
        private TextView received_on;
        public View viewProfile;
        private ImageView online;
        private ImageView image_profile;
        private View cardView;
        private TextView messagesCount;
        private View deleteBtn;
        private TextView name;
        /**
         * The card whose background marks a highlighted profile.
         */
        private CardView mainView;

        public ViewHolderProfile(View itemView) {
            super(itemView);
            id = itemView.findViewById(R.id.id);
            received_on = itemView.findViewById(R.id.received_on);
            viewProfile = itemView.findViewById(R.id.view_profile);
            online = itemView.findViewById(R.id.online);
            image_profile = itemView.findViewById(R.id.image_profile);
            cardView = itemView.findViewById(R.id.card_view);
            messagesCount = itemView.findViewById(R.id.messages_count);
            deleteBtn = itemView.findViewById(R.id.delete_msg);
            name = itemView.findViewById(R.id.name);
            mainView = itemView.findViewById(R.id.main_card);
        }
    }

    /**
     * Reads the profile_* fields set by the card listener just before this call, so it always
     * opens the conversation of the last tapped row.
     */
    private void sendmessage() {
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(context, MessagesDetailActivity.class);
        // With CLEAR_TOP, if a MessagesDetailActivity is already in the task, the activities above
        // it are closed instead of stacking another copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The five extras go under the same names as the fields they come from.
        Bundle b = new Bundle();
        b.putString("profile_id", profile_id);
        b.putString("profile_name", profile_name);
        b.putString("profile_gender", profile_gender);
        b.putString("profile_imageStatus", profile_imageStatus);
        b.putString("profile_images", profile_images);

        intent.putExtras(b);
        context.startActivity(intent);
    }

    /**
     * Example: a map holding "holdId" gives PROFILE_DELETED. A null element gives PROFILE_DETAILS,
     * and an element that is not a Map throws ClassCastException.
     */
    @Override
    public int getItemViewType(int position) {
        Map<String, Object> map = (Map) mData.get(position);
        if (map != null && (map.containsKey("delId") || map.containsKey("holdId") || map.containsKey("blockedId"))) {
            return PROFILE_DELETED;
        } else {
            return PROFILE_DETAILS;
        }
    }

    /**
     * The PROFILE_DELETED holder uses cardview_profiledeleted_fav, and the full holder uses
     * new_message_cardview.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case PROFILE_DELETED:
                View cardview_deleted_fav = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_profiledeleted_fav, parent, false);
                return new ViewHolderDeletedProfile(cardview_deleted_fav);
            case PROFILE_DETAILS: {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_message_cardview, parent, false);
                return new ViewHolderProfile(v);
            }
        }
        // Reached only for a view type other than the two constants, and falls back to the full
        // card.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_message_cardview, parent, false);
        return new ViewHolderProfile(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The type is computed again from the same map, so the holder casts below match the holder
        // class onCreateViewHolder built.
        int viewtype = getItemViewType(position);

        final Map<String, Object> map = (Map) mData.get(position);

        // A null or empty map binds nothing, so a reused holder keeps the previous row's content.
        if (map != null && map.size() > 0) {
            switch (viewtype) {
                case PROFILE_DELETED:
                    // Blocked rows and held or deleted rows share a holder class but bind
                    // differently.
                    if (map.containsKey("blockedId")) {
                        blockedProfileBind((ViewHolderDeletedProfile) holder, position, map);
                    } else {
                        holdAndDeleteBind((ViewHolderDeletedProfile) holder, position, map);
                    }

                    break;
                case PROFILE_DETAILS:

                    try {
                        // A full-card row without basicDetails is left unbound.
                        if (map.containsKey("basicDetails")) {
                            final Map<String, Object> basicDetails = (Map) map.get("basicDetails");
                            ViewHolderProfile holderprofile = (ViewHolderProfile) holder;
                            // Cleared first because the holder may be reused; it is filled only
                            // when sentDate is non-null.
                            holderprofile.received_on.setText("");
                            if (map.containsKey("sentDate")) {
                                if (map.get("sentDate") != null) {
                                    String date = map.get("sentDate").toString();
                                    TextUtil.setText(context, holderprofile.received_on, R.string.on_colon, date);
                                }

                            }
                            String name = "";
                            // Only "true" or "1", in any case, gives the highlight colour; every
                            // other path sets white, so a reused card does not keep the highlight.
                            if (basicDetails.containsKey("profileHighlight")) {
                                if (basicDetails.get("profileHighlight") != null) {
                                    String profileHighlight = basicDetails.get("profileHighlight").toString();
                                    if (profileHighlight.equalsIgnoreCase("true") || profileHighlight.equalsIgnoreCase("1")) {
                                        holderprofile.mainView.setCardBackgroundColor(context.getResources().getColor(R.color.profilehighlight));
                                    } else {
                                        holderprofile.mainView.setCardBackgroundColor(Color.WHITE);
                                    }
                                } else {
                                    holderprofile.mainView.setCardBackgroundColor(Color.WHITE);
                                }
                            } else {
                                holderprofile.mainView.setCardBackgroundColor(Color.WHITE);
                            }
                            // A non-empty name is parsed as HTML, while a missing or empty one
                            // falls back to a fixed placeholder name that is shown blurred.
                            if (basicDetails.containsKey("name")) {

                                if (basicDetails.get("name") != null && basicDetails.get("name").toString().length() > 0) {
                                    name = basicDetails.get("name").toString();
                                    holderprofile.name.setText(Html.fromHtml(name));

                                } else {
                                    name = "M4marry user";
                                    bluredTextview(holderprofile.name, name);
                                }
                            } else {
                                name = "M4marry user";
                                bluredTextview(holderprofile.name, name);
                            }
                            String profileId = "";
                            if (map.containsKey("profileId")) {

                                if (map.get("profileId") != null) {
                                    profileId = map.get("profileId").toString();
                                }
                            }
                            holderprofile.id.setText(profileId);
                            // Defaults to "y"; imageStatus is tried before profileImageStatus. A
                            // non-String value makes the cast throw, which is caught below and
                            // leaves the rest of the row unbound.
                            String imageStatus = "y";

                            if (basicDetails.containsKey("imageStatus") && basicDetails.get("imageStatus") != null) {
                                imageStatus = (String) basicDetails.get("imageStatus");
                            } else if (basicDetails.containsKey("profileImageStatus") && basicDetails.get("profileImageStatus") != null) {
                                imageStatus = (String) basicDetails.get("profileImageStatus");
                            }
                            String gender = "";
                            if (basicDetails.containsKey("gender")) {
                                if (basicDetails.get("gender") != null) {
                                    gender = basicDetails.get("gender").toString();
                                }
                            }
                            // Any gender other than "f", including an empty one, picks the male
                            // drawables.
                            int drawable = R.drawable.defaultfemale;
                            int protectedDrawable = R.drawable.protectedsamplefemale;
                            if (!gender.equalsIgnoreCase("f")) {
                                drawable = R.drawable.defaultmale;
                                protectedDrawable = R.drawable.protectedsamplemale;
                            }
                            // Looks up images, then profileThumbImages, then profileImage, taking
                            // the first non-null one.
                            String images = "";

                            if (basicDetails.containsKey("images") && basicDetails.get("images") != null) {
                                images = (String) basicDetails.get("images");
                            } else if (basicDetails.containsKey("profileThumbImages") && basicDetails.get("profileThumbImages") != null) {
                                images = (String) basicDetails.get("profileThumbImages");
                            } else if (basicDetails.containsKey("profileImage") && basicDetails.get("profileImage") != null) {
                                images = (String) basicDetails.get("profileImage");
                            }
                            String finalImages = images;
                            // An empty URL or status "n" gives the default picture, and "p" gives
                            // the protected sample. "y" with a URL longer than five characters
                            // loads the URL with a zoom-in and the default as placeholder.
                            // Anything else, such as "y" with "abc", loads the default without a
                            // placeholder.
                            if (finalImages.trim().length() == 0 || imageStatus.equalsIgnoreCase("n")) {
                                Glide.with(context).load(drawable).placeholder(drawable).error(drawable).centerCrop().into(holderprofile.image_profile);
                            } else if (imageStatus.equalsIgnoreCase("p")) {
                                Glide.with(context).load(protectedDrawable).placeholder(protectedDrawable).error(protectedDrawable).centerCrop().into(holderprofile.image_profile);
                            } else if (imageStatus.equalsIgnoreCase("y") && images != null && images.length() > 5) {
                                Glide.with(context).load(images).transition(GenericTransitionOptions.with(R.anim.zoom_in)).placeholder(drawable).error(drawable).centerCrop().into(holderprofile.image_profile);
                            } else {
                                Glide.with(context).load(drawable).centerCrop().into(holderprofile.image_profile);
                            }

                            // Copies into locals the anonymous listeners can capture.
                            String finalGender = gender;
                            String finalId = profileId;
                            String finalImageStatus = imageStatus;
                            String finalName = name;
                            holderprofile.cardView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Ignore repeated taps within 500 ms
                                    long now = System.currentTimeMillis();
                                    // Example: a tap on one row at 1000 ms and on another at 1300
                                    // ms opens only the first, since mLastClickTime is shared.
                                    if ((now - mLastClickTime) < 500L) {
                                        return;
                                    }
                                    mLastClickTime = now;
                                    profile_id = finalId;
                                    profile_name = finalName;
                                    profile_images = finalImages;
                                    profile_imageStatus = finalImageStatus;
                                    profile_gender = finalGender;

                                    sendmessage();
                                }
                            });

                            // Set to offline before the check, so a reused holder never shows a
                            // stale online mark.
                            holderprofile.online.setImageResource(R.drawable.offline);
                            if (map.containsKey("online")) {
                                if (map.get("online") != null) {
                                    Object obj = map.get("online");
                                    // online may be the String "true", in any case, or a Boolean.
                                    // obj.equals(true) compares against Boolean.TRUE, so a value
                                    // such as the number 1 shows offline.
                                    if (obj instanceof String) {
                                        if (((String) obj).equalsIgnoreCase("true")) {
                                            holderprofile.online.setImageResource(R.drawable.online);
                                        } else {
                                            holderprofile.online.setImageResource(R.drawable.offline);
                                        }
                                    } else {
                                        if (obj.equals(true)) {
                                            holderprofile.online.setImageResource(R.drawable.online);
                                        } else {
                                            holderprofile.online.setImageResource(R.drawable.offline);
                                        }
                                    }
                                }
                            }

                            if (map.containsKey("groupCount")) {
                                if (map.get("groupCount") != null) {
                                    // The count is formatted into messages_count using the value's
                                    // String.valueOf form.
                                    TextUtil.setText(context, holderprofile.messagesCount, R.string.messages_count, String.valueOf(map.get("groupCount")));
                                }
                            }

                            holderprofile.deleteBtn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Checked before the dialog opens, so no dialog appears while
                                    // offline.
                                    if (!appcontroller.CheckNetWorkConnection()) {
                                        Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                                        return;
                                    }
                                    String message = context.getResources().getString(R.string.are_you_sure_want_to_delete_message);
                                    AlertDialog.Builder alert = new AlertDialog.Builder(context);
                                    alert.setMessage(message);

                                    alert.setPositiveButton(context.getResources().getString(R.string.YES), new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog, int whichButton) {

                                            showProgress();
                                            showProgress();
                                            // pendingDeletes.add(map) runs before the local map on
                                            // the next line is declared, so it queues the row's
                                            // map; from there on, map means the request
                                            // parameters.
                                            pos = position;
                                            pendingDeletes.add(map);
                                            Map<String, String> map = new HashMap<String, String>();
                                            map.put("access_token", appcontroller.getAccessToken());
                                            map.put("action", "delete");
                                            String action = "";
                                            // The three if pairs test different fragmentType
                                            // values, so at most one sets action. Example:
                                            // received with responded gives
                                            // messageReceivedResponded, and a pair that matches
                                            // none leaves the section empty.
                                            if (receivedOrSent.equalsIgnoreCase("sent") && fragmentType.equalsIgnoreCase("awaiting")) {
                                                action = "messageSentAwaiting";
                                            } else if (receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("awaiting")) {
                                                action = "messageReceivedAwaiting";
                                            }
                                            if (receivedOrSent.equalsIgnoreCase("sent") && fragmentType.equalsIgnoreCase("responded")) {
                                                action = "messageSentRepliesReceived";
                                            } else if (receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("responded")) {
                                                action = "messageReceivedResponded";
                                            }
                                            if (receivedOrSent.equalsIgnoreCase("sent") && fragmentType.equalsIgnoreCase("new")) {
                                                action = "messageSentUnread";
                                            } else if (receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("new")) {
                                                action = "messageReceivedNew";
                                            }
                                            map.put("section", action);

                                            // finalId is empty when the row had no profileId.
                                            map.put("profileId", finalId);
                                            registerLensCommunication("Deleted Message", finalId);
                                            // The "delete" tag is what editsuccess and editerror
                                            // compare to decide whether to touch the queue and the
                                            // list.
                                            appcontroller.postBlockandOthers("messages", map, "delete", MyAdapterMessages.this);

                                            dialog.dismiss();

                                        }


                                    });


                                    // Cancelling queues nothing and posts nothing.
                                    alert.setNeutralButton(context.getResources().getString(R.string.cancel),
                                            new DialogInterface.OnClickListener() {

                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    dialog.dismiss();
                                                }
                                            });
                                    alertChannel = alert.create();
                                    alertChannel.show();
                                }
                            });

                            holderprofile.viewProfile.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Built on the application context, which is why NEW_TASK is
                                    // added below.
                                    Intent intent = new Intent(contextWeakReference.get(), ProfileDetailActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    Bundle bundle = new Bundle();
                                    // Starting an activity from the application context needs
                                    // FLAG_ACTIVITY_NEW_TASK.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    // The whole list goes to the application, and the bundle
                                    // carries the row's position in that list plus the parent
                                    // code.
                                    appcontroller.setProfileActivityData(mData);
                                    bundle.putInt("position", position);
                                    bundle.putString("parentcode", fragment_parentCode);
                                    intent.putExtras(bundle);
                                    contextWeakReference.get().startActivity(intent);
                                }
                            });
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    } catch (Throwable t) {
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Clears both listeners because the holder may have been used for a held or deleted row;
     * blocked rows get no tap or delete action.
     */
    private void blockedProfileBind(ViewHolderDeletedProfile holder, final int position, Map<String, Object> extraMap) {
        holder.delete.setOnClickListener(null);
        holder.cardView.setOnClickListener(null);

        // The delete view is hidden, and the message set, only when the map has a message key. A
        // null message shows "Blocked".
        if (extraMap.containsKey("blockedId")) {
            if (extraMap.get("blockedId") != null) {
                holder.id.setText(extraMap.get("blockedId") != null ? extraMap.get("blockedId").toString() : "");
                if (extraMap.containsKey("message")) {
                    holder.error_message.setText(extraMap.get("message") != null ? extraMap.get("message").toString() : "Blocked");
                    holder.delete.setVisibility(View.INVISIBLE);
                }
            }
        }
    }


    /**
     * Binds a held or deleted profile: delId is preferred over holdId for the id, and the card
     * offers delete and open-profile.
     */
    private void holdAndDeleteBind(ViewHolderDeletedProfile holder, final int position, Map<String, Object> extraMap) {

        try {

            String profileId = "";
            if (extraMap.containsKey("delId") && extraMap.get("delId") != null) {
                profileId = extraMap.get("delId").toString();
            } else if (extraMap.containsKey("holdId") && extraMap.get("holdId") != null) {
                profileId = extraMap.get("holdId").toString();
            }


            // "inactive" shows the deleted-by-user text and "onhold" the on-hold text; any other
            // non-null value shows the hidden text. A missing or null status leaves whatever text
            // the holder had.
            if (extraMap.containsKey("profileStatus")) {
                if (extraMap.get("profileStatus") != null) {
                    if (extraMap.get("profileStatus").toString().equalsIgnoreCase("inactive")) {
                        holder.error_message.setText(context.getResources().getString(R.string.this_profile_deleted_by_user));
                    } else if (extraMap.get("profileStatus").toString().equalsIgnoreCase("onhold")) {
                        holder.error_message.setText(context.getResources().getString(R.string.this_profile_put_on_hold));
                    } else {
                        holder.error_message.setText(context.getResources().getString(R.string.this_profile_is_hidden));
                    }
                }

            }
            if (profileId != null) {
                holder.id.setText((String.valueOf(profileId)));
            }
            String finalId = profileId;
            // The network is checked again on OK, since connectivity can change while the dialog
            // is open.
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!appcontroller.CheckNetWorkConnection()) {
                        Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
                    alertDialog.setMessage(context.getResources().getString(R.string.this_action_will_delete_selected_profile));
                    alertDialog.setPositiveButton(context.getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                            if (!appcontroller.CheckNetWorkConnection()) {
                                Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // Queues the row exactly as full cards do, so both kinds share one
                            // pending-delete order.
                            pos = position;
                            pendingDeletes.add(extraMap);
                            Map<String, String> map = new HashMap<String, String>();
                            map.put("access_token", appcontroller.getAccessToken());
                            map.put("action", "delete");
                            String action = "";
                            if (receivedOrSent.equalsIgnoreCase("sent") && fragmentType.equalsIgnoreCase("awaiting")) {
                                action = "messageSentAwaiting";
                            } else if (receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("awaiting")) {
                                action = "messageReceivedAwaiting";
                            }
                            if (receivedOrSent.equalsIgnoreCase("sent") && fragmentType.equalsIgnoreCase("responded")) {
                                action = "messageSentRepliesReceived";
                            } else if (receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("responded")) {
                                action = "messageReceivedResponded";
                            }
                            if (receivedOrSent.equalsIgnoreCase("sent") && fragmentType.equalsIgnoreCase("new")) {
                                action = "messageSentUnread";
                            } else if (receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("new")) {
                                action = "messageReceivedNew";
                            }
                            // Here the progress bar is shown after the section is built, and the
                            // dialog is closed by the button itself, without an explicit dismiss.
                            showProgress();
                            registerLensCommunication("Deleted Message", finalId);
                            map.put("section", action);
                            map.put("profileId", finalId);
                            appcontroller.postBlockandOthers("messages", map, "delete", MyAdapterMessages.this);
                        }
                    });
                    alertDialog.setNeutralButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    alertDialog.create().show();

                }
            });
            // Opens profile detail from the Activity context, so it needs no NEW_TASK flag, unlike
            // viewProfile on full cards.
            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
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
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * An inner class, because its constructor reads appcontroller for the typeface; it must be
     * created through an adapter instance.
     */
    public class ViewHolderDeletedProfile extends RecyclerView.ViewHolder {
        public View cardView;
        public TextView error_message;
        public TextView id;
        public View delete;

        public ViewHolderDeletedProfile(View itemView) {
            super(itemView);
            error_message = itemView.findViewById(R.id.error_message);
            // Typefaces are set once here, not at every bind.
            error_message.setTypeface(appcontroller.setTypefaceNormal());
            id = itemView.findViewById(R.id.id);
            id.setTypeface(appcontroller.setTypefaceNormal());
            cardView = itemView.findViewById(R.id.card_view);
            delete = itemView.findViewById(R.id.delete);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mData != null) {
            return mData.size();
        } else {
            return 0;
        }
    }

    /**
     * Blurs the whole text with a normal blur of radius 15; for empty text the span covers
     * nothing.
     */
    public void bluredTextview(TextView view, String text) {
        SpannableString spannableString = new SpannableString(text);
        int blur_start = 0, blur_end = text.length();
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL);
        spannableString.setSpan(new MaskFilterSpan(blurMaskFilter), blur_start, blur_end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // MaskFilter spans are not drawn under hardware acceleration, so the view is switched to a
        // software layer.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        view.setText(spannableString);
    }
}
