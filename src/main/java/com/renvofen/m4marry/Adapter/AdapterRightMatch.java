/*
 * Shows a list of match-interest rows in a RecyclerView, each row a map taken from the caller's
 * list. getItemViewType picks either a plain profile card or a card for a deleted, held or blocked
 * profile, based on the keys in each map. onBindViewHolder fills that card and wires its taps to
 * detail screens or to a delete request. A confirmed delete posts to the server through
 * appcontroller.postFilter. The reply passes through deleteCallback, which resets the shared pos
 * from the row's current index before editsuccess removes that row. All row handlers share mData,
 * pos, alertChannel and mLastClickTime.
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
import com.renvofen.m4marry.views.RightMatchDetailActivity;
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
 * Implements EditCallbackResponse so that server replies can land here. The delete requests below
 * pass a deleteCallback wrapper, which then forwards to editsuccess and editerror.
 */
public class AdapterRightMatch extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements EditCallbackResponse {
    /**
     * View type ids returned by getItemViewType. Rows with a delId, holdId or blockedId key get
     * PROFILE_DELETED, and every other row gets PROFILE_DETAILS.
     */
    private static final int PROFILE_DETAILS = 0;
    private static final int PROFILE_DELETED = 1;
    /**
     * Only used to tag tracker events in registerLensCommunication.
     */
    private final AdapterInterfaceRefresh adapterInterface;
    private final Context context;
    /**
     * Holds the most recently created confirmation dialog, so each delete tap replaces the
     * previous reference.
     */
    private AlertDialog alertChannel;
    private AdapterErrorListener errorListener;
    /**
     * Compared case-insensitively with "sent" and "received". Together with fragmentType, it picks
     * the date label and the section field of a delete request.
     */
    private String receivedOrSent = "";
    /**
     * Keeps the caller's list reference, so rows removed in updateViewDelete also disappear from
     * the caller's list. Elements are cast to Map for the view type and to HashMap when binding,
     * so a non-null element of any other type throws ClassCastException.
     */
    private ArrayList mData = null;
    /**
     * Expected values are "pending", "accepted" or "declined". These are matched
     * case-insensitively for labels and for the delete section.
     */
    private String fragmentType;
    /**
     * This is the index of the row awaiting delete confirmation from the server. Each delete
     * request's callback sets it again from its own row before editsuccess runs.
     */
    private int pos = 0;
    /**
     * Forwarded to the detail screens as the "parentcode" extra.
     */
    private String fragment_parentCode = "";
    /**
     * May be null. showProgress and hideProgress check for that before touching it.
     */
    private ProgressBar progressBar;
    /**
     * Shared by every card's tap handler and starts at construction time. A tap on any card within
     * 500 ms of creation, or of the last accepted tap, is therefore ignored.
     */
    private long mLastClickTime = System.currentTimeMillis();
    private M4MApplication appcontroller;
    /**
     * Points at the Application rather than the Activity. Activities started through it need
     * FLAG_ACTIVITY_NEW_TASK.
     */
    private WeakReference<Context> contextWeakReference;

    /**
     * The Activity argument is kept as context for toasts, dialogs and Glide, while its
     * Application becomes appcontroller. The view holders read typefaces from appcontroller, so it
     * must be set before any holder is created.
     */
    public AdapterRightMatch(String fragment_parentCode, ArrayList data, Activity applicationContext, AdapterInterfaceRefresh adapterInterface, String receivedOrSent, String fragmentType, ProgressBar progressBar) {
        this.fragmentType = fragmentType;
        this.adapterInterface = adapterInterface;
        this.context = applicationContext;
        this.contextWeakReference =new WeakReference<Context>(applicationContext.getApplication());
        this.mData=data;
        this.receivedOrSent = receivedOrSent;
        this.progressBar = progressBar;
        this.fragment_parentCode = fragment_parentCode;
        // The cast throws ClassCastException if the Activity's Application is not an
        // M4MApplication.
        if(appcontroller==null)
            appcontroller=(M4MApplication)contextWeakReference.get();

    }

    /**
     * Optional. Without a listener, an emptied list is not reported after a delete.
     */
    public void setListener(AdapterErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public void editsuccess(PostCallback postList, String processType) {
       hideProgress();
        appcontroller.clearCache();
        if (processType.equalsIgnoreCase("delete"))
           updateViewDelete();

        /** Show Posted Message To User*/
        if (postList != null) {
            ErrorData info = postList.getInfo();
            if (info == null)
                info = postList.getSuccess();
            if (info != null && info.getMessage() != null)
                Toast.makeText(context, "" + info.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The bound check matters because deleteCallback sets pos to mData.size() when the row is
     * gone. For example, with 3 rows and the row not found, pos is 3, 3 > 3 is false, and nothing
     * is removed.
     */
    private void updateViewDelete() {
        if (mData.size() > pos) {
            mData.remove(pos);
            notifyItemRemoved(pos);
            // A full rebind follows the removal animation so that every visible card re-captures
            // its current position in its click handlers.
            notifyDataSetChanged();
            // Showing the error state only after the last row goes lets the host display its empty
            // view.
            if (mData.size()==0 && errorListener!=null){
                errorListener.showError();
            }
        }
    }

    /**
     * Captures the row map itself rather than its position, so the reply can find the row even
     * after earlier removals shift the list. indexOf compares with equals, which for maps compares
     * entries, so the first row with equal entries is the one chosen.
     */
    private EditCallbackResponse deleteCallback(final Object row) {
        return new EditCallbackResponse() {
            @Override
            public void editsuccess(PostCallback postList, String processType) {
                int index = mData.indexOf(row);
                // For example, a row bound at index 4 whose neighbour at index 1 was deleted first
                // is found at 3, and pos becomes 3. A missing row maps to size, which
                // updateViewDelete skips.
                pos = index < 0 ? mData.size() : index;
                AdapterRightMatch.this.editsuccess(postList, processType);
            }

            @Override
            public void editerror(PostCallback postList, String processType) {
                // Errors are passed through unchanged and leave pos as it was.
                AdapterRightMatch.this.editerror(postList, processType);
            }
        };
    }

    @Override
    public void editerror(PostCallback postList, String processType) {
       hideProgress();
        String msg = context.getResources().getString(R.string.unable_to_process);
        if (postList != null) {
            ErrorData info = postList.getInfo();
            if (info == null)
                info = postList.getSuccess();
            if (info != null && info.getMessage() != null) {
                if (info.getCode() == 402)
                    msg = info.getMessage().toString();
            } else {
                // This branch also runs when info exists but has a null message. In that case,
                // getError's code and message are checked instead.
                info = postList.getError();
                if (info != null && info.getCode() == 402)
                    msg = info.getMessage().toString();
            }
        }
        Toast.makeText(context, "" + msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Sends a communication event with the given action and profile id through TrackerEvents,
     * using Tracker.instance() and adapterInterface.
     */
    private void registerLensCommunication(String action, String profileId) {
        TrackerEvents.trackCommunicationEvent(Tracker.instance(),adapterInterface,action,profileId);

    }

    @Override
    public int getItemViewType(int position) {
        Map map = (Map) mData.get(position);
        if (map != null && (map.containsKey("delId") || map.containsKey("holdId") || map.containsKey("blockedId")))
            return PROFILE_DELETED;
        else return PROFILE_DETAILS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case PROFILE_DETAILS:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_inbox_cardview, parent, false);
                return new ViewHolderProfile(v1);
            case PROFILE_DELETED:
                View v4 = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_profiledeleted_fav, parent, false);
                return new ViewHolderDeletedProfile(v4);
            default: {
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_inbox_cardview, parent, false);
                return new ViewHolderProfile(v2);
            }
        }
    }

    private void showProgress() {
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgress() {
        if (progressBar != null)
            progressBar.setVisibility(View.GONE);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        final HashMap<String, Object> map = (HashMap<String, Object>) mData.get(position);

        if (map == null || map.size() <= 0)
            return;
        switch (type) {
            case PROFILE_DETAILS:
                try {
                    if (map.containsKey("basicDetails")) {

                        final Map innerMap = (Map) map.get("basicDetails");

                        final ViewHolderProfile holderMatri = (ViewHolderProfile) holder;
                        String finalId;
                        // A missing or null profileId becomes an empty string, which is shown and
                        // later sent as delId.
                        if (!map.containsKey("profileId") || map.get("profileId") == null)
                            finalId = "";
                        else
                            finalId = map.get("profileId").toString();
                        holderMatri.id.setText(finalId);

                        // Only the strings "true" and "1", in any case, highlight the card. Every
                        // other value, and a missing one, resets it to white so a recycled card
                        // loses an earlier highlight.
                        if (innerMap.containsKey("profileHighlight") && innerMap.get("profileHighlight") != null) {
                            String profileHighlight = (String) innerMap.get("profileHighlight");

                            if (profileHighlight.equalsIgnoreCase("true") || profileHighlight.equalsIgnoreCase("1"))
                                holderMatri.mainView.setCardBackgroundColor(context.getResources().getColor(R.color.profilehighlight));
                            else
                                holderMatri.mainView.setCardBackgroundColor(Color.WHITE);
                        } else
                            holderMatri.mainView.setCardBackgroundColor(Color.WHITE);

                        // Accepted and declined tabs override the direction label. Otherwise sent
                        // rows say "sent" and received rows say "received". Without sentDate the
                        // label is cleared.
                        holderMatri.send_date.setText("");
                        if (map.containsKey("sentDate") && map.get("sentDate") != null) {
                            // getRelativeTimeDisplay returns an empty string for an unparseable
                            // date, so the label then shows its template with no time in it.
                            String timeAgo = getRelativeTimeDisplay(map.get("sentDate").toString());
                            if (receivedOrSent.equalsIgnoreCase("sent")) {
                                if (fragmentType.equalsIgnoreCase("accepted"))
                                    TextUtil.setText(context, holderMatri.send_date, R.string.accepted_on, timeAgo);
                                else if (fragmentType.equalsIgnoreCase("declined"))
                                    TextUtil.setText(context, holderMatri.send_date, R.string.declined_on, timeAgo);
                                else
                                    TextUtil.setText(context, holderMatri.send_date, R.string.sent_on, timeAgo);
                            } else {
                                if (fragmentType.equalsIgnoreCase("accepted"))
                                    TextUtil.setText(context, holderMatri.send_date, R.string.accepted_on, timeAgo);
                                else if (fragmentType.equalsIgnoreCase("declined"))
                                    TextUtil.setText(context, holderMatri.send_date, R.string.declined_on, timeAgo);

                                else
                                    TextUtil.setText(context, holderMatri.send_date, R.string.received_on, timeAgo);
                            }
                        }

                        /** Set Name If Exists*/

                        if (innerMap.containsKey("name") && innerMap.get("name") != null && ((String) innerMap.get("name")).length() > 0) {
                            // The name is rendered through Html.fromHtml, so markup or entities in
                            // it are interpreted. A missing or empty name falls to the blurred
                            // placeholder in the else branch.
                            String userName = (String) innerMap.get("name");
                            holderMatri.name.setText(Html.fromHtml("" + userName));
                        } else
                            bluredTextview(holderMatri.name, "M4marry user");

                        // Without an online value the indicator shows offline.
                        holderMatri.online.setImageResource(R.drawable.offline);
                        // Only an online value whose text equals "true", ignoring case, shows the
                        // online icon.
                        if (map.containsKey("online") && map.get("online") != null) {
                            if (map.get("online").toString().equalsIgnoreCase("true"))
                                holderMatri.online.setImageResource(R.drawable.online);
                            else
                                holderMatri.online.setImageResource(R.drawable.offline);
                        }

                        // Defaults to "y" when neither imageStatus nor profileImageStatus is
                        // present, with imageStatus checked first.
                        String imageStatus = "y";
                        if (innerMap.containsKey("imageStatus") && innerMap.get("imageStatus") != null)
                            imageStatus = (String) innerMap.get("imageStatus");
                        else if (innerMap.containsKey("profileImageStatus") && innerMap.get("profileImageStatus") != null)
                            imageStatus = (String) innerMap.get("profileImageStatus");

                        // Only "f" selects the female images, so an empty or unknown gender gets
                        // the male defaults.
                        String gender = "";

                        if (innerMap.containsKey("gender") && innerMap.get("gender") != null)
                            gender = (String) innerMap.get("gender");

                        int defaultImage;
                        int protectedImage;
                        if (gender.equalsIgnoreCase("f")) {
                            defaultImage = R.drawable.defaultfemale;
                            protectedImage = R.drawable.protectedsamplefemale;
                        } else {
                            defaultImage = R.drawable.defaultmale;
                            protectedImage = R.drawable.protectedsamplemale;
                        }

                        // The URL comes from the first non-null of images, profileThumbImages and
                        // profileImage, checked in that order.
                        String imgUrl = "";
                        if (innerMap.containsKey("images") && innerMap.get("images") != null)
                            imgUrl = (String) innerMap.get("images");
                        else if (innerMap.containsKey("profileThumbImages") && innerMap.get("profileThumbImages") != null)
                            imgUrl = (String) innerMap.get("profileThumbImages");
                        else if (innerMap.containsKey("profileImage") && innerMap.get("profileImage") != null)
                            imgUrl = (String) innerMap.get("profileImage");

                        // Branch order decides the image. A blank URL or status "n" gives the
                        // default, "p" gives the protected sample, and "y" loads the URL only if
                        // it is longer than 5 characters. For example, status "y" with URL "a.jpg"
                        // (5 characters), or any other status, falls through to the plain default
                        // at the end.
                        if (imgUrl.trim().length() == 0 || imageStatus.equalsIgnoreCase("n")) {
                            Glide.with(context)
                                    .load(defaultImage)
                                    .placeholder(defaultImage)
                                    .error(defaultImage)
                                    .centerCrop()
                                    .into(holderMatri.image_profile);

                        } else if (imageStatus.equalsIgnoreCase("p")) {
                            Glide.with(context)
                                    .load(protectedImage)
                                    .placeholder(protectedImage)
                                    .error(protectedImage)
                                    .centerCrop()
                                    .into(holderMatri.image_profile);

                        } else if (imageStatus.equalsIgnoreCase("y") && (imgUrl != null && imgUrl.length() > 5)) {
                            // The default image stands in while loading and on failure, and a
                            // zoom_in animation plays when the photo arrives.
                            Glide.with(context)
                                    .load(imgUrl)
                                    .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                                    .placeholder(defaultImage)
                                    .error(defaultImage)
                                    .centerCrop()
                                    .into(holderMatri.image_profile);

                        } else {
                            Glide.with(context)
                                    .load(defaultImage)
                                    .centerCrop()
                                    .into(holderMatri.image_profile);
                        }

                        final String finalId1 = finalId;
                        // Checks connectivity before asking for confirmation, so no dialog appears
                        // when offline.
                        holderMatri.deleteBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if(!appcontroller.CheckNetWorkConnection()){
                                    Toast.makeText(context,R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                String msg = context.getResources().getString(R.string.are_you_sure_you_want_to_delete_right_match_interest);
                                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                builder.setMessage(msg);
                                builder.setPositiveButton(context.getResources().getString(R.string.YES), new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        showProgress();
                                            // editsuccess later removes the row at this index;
                                            // the request's callback resets it from its own row
                                            // when the reply arrives.
                                            pos = position;
                                            Map<String, String> formBuilder = new HashMap<String, String>();
                                            formBuilder.put("access_token", appcontroller.getAccessToken());
                                        // Maps the tab to a request section. Sent or received
                                        // combined with pending or accepted gives one of four
                                        // values. For example, "received" with "accepted" gives
                                        // the received-accepted section, while the declined tab
                                        // matches none and sends an empty string.
                                        String section =(receivedOrSent.equalsIgnoreCase("sent")&&fragmentType.equalsIgnoreCase("pending"))? "mutMatchInterestSentPending" :
                                                (receivedOrSent.equalsIgnoreCase("received")&&fragmentType.equalsIgnoreCase("pending"))? "mutMatchInterestReceivedPending" :
                                                        (receivedOrSent.equalsIgnoreCase("sent")&&fragmentType.equalsIgnoreCase("accepted"))? "mutMatchInterestSentAccepted" :
                                                                (receivedOrSent.equalsIgnoreCase("received")&&fragmentType.equalsIgnoreCase("accepted"))? "mutMatchInterestReceivedAccepted" :"";

                                            formBuilder.put("section",section );
                                            formBuilder.put("delId",finalId1);
                                        // Process type "delete" makes editsuccess take the removal
                                        // path. The reply goes through deleteCallback(map) so pos
                                        // is recomputed from this row.
                                        appcontroller.postFilter("/v3/rightMatch/delete", formBuilder, "delete", deleteCallback(map));

                                            // The progress bar shown above stays visible until
                                            // editsuccess or editerror hides it.
                                            dialog.dismiss();
                                    }
                                });
                                builder.setNeutralButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.dismiss();
                                    }
                                });
                                // Kept in a field, overwriting any earlier dialog reference.
                                alertChannel = builder.create();
                                alertChannel.show();

                            }
                        });



                        // Hands the whole list to appcontroller plus this row's index, rather than
                        // the row itself, so the profile screen looks the row up by position.
                        // NEW_TASK is added because the intent starts from the Application
                        // context.
                        holderMatri.viewProfile.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(contextWeakReference.get(), ProfileDetailActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                Bundle bundl = new Bundle();
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                appcontroller.setProfileActivityData(mData);
                                bundl.putInt("position", position);
                                bundl.putString("parentcode",fragment_parentCode);
                                intent.putExtras(bundl);
                                contextWeakReference.get().startActivity(intent);
                            }
                        });

                        // Debounced against the shared mLastClickTime, which changes only on
                        // accepted taps. For example, taps at 1000 ms and 1300 ms on any cards
                        // accept only the first, and a tap at 1600 ms is accepted because 600 ms
                        // have passed.
                        holderMatri.cardView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                long now = System.currentTimeMillis();
                                if (now - mLastClickTime < 500) {
                                    return;
                                }
                                mLastClickTime = now;
                                Intent intent = new Intent(context, RightMatchDetailActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                Bundle bundl = new Bundle();
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                /** Pass the item data through MapBundleDataHolder */
                                setDateEnum(map);

                                // The row map goes through MapBundleDataHolder just above this
                                // line. The bundle itself carries only the position, parent code
                                // and direction.
                                bundl.putInt("position", position);
                                bundl.putString("parentcode",fragment_parentCode);
                                bundl.putString("sendorrecieved",receivedOrSent);
                                intent.putExtras(bundl);
                                contextWeakReference.get().startActivity(intent);
                            }
                        });

                    }
                } catch (NullPointerException e) {
                    // Null pointer failures are printed. The Throwable catch below swallows
                    // everything else, such as a bad String cast, leaving the card partly bound
                    // without any log.
                    e.printStackTrace();
                } catch (Throwable t) {
                }
                break;
            case PROFILE_DELETED:
                // A row with blockedId is bound as blocked even if it also holds delId or holdId.
                if(map.containsKey("blockedId")){
                    blockedProfileBind((ViewHolderDeletedProfile) holder,position,map);
                }else
                    deleteOrHold((ViewHolderDeletedProfile) holder,position,map);
                break;
        }
    }

    /**
     * Clears both click listeners first, so a holder recycled from deleteOrHold does not keep its
     * open or delete handlers. The message text and delete visibility change only when a "message"
     * key exists, with null showing "Blocked". Without that key they keep whatever the recycled
     * holder last showed.
     */
    private void blockedProfileBind(ViewHolderDeletedProfile holder, int position, Map<String,Object> map) {
        ViewHolderDeletedProfile pHolder = holder;
        pHolder.delete.setOnClickListener(null);
        pHolder.cardView.setOnClickListener(null);

        if (!map.containsKey("blockedId") || map.get("blockedId") == null)
            return;
        String profileId = "";
        if(map.containsKey("blockedId") && map.get("blockedId") != null)
            profileId = map.get("blockedId")!=null?map.get("blockedId").toString():"";

        pHolder.id.setText(profileId);
        if (map.containsKey("message")) {
            String message = map.get("message") != null ? map.get("message").toString() : "Blocked";
            pHolder.error_message.setText(message);
            pHolder.delete.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Takes the id from delId, or from holdId when delId is absent. profileStatus picks the text:
     * "inactive" means deleted, "onhold" means on hold, and any other value means hidden. A
     * missing status leaves the previous text in place.
     */
    private void deleteOrHold(ViewHolderDeletedProfile holder, int position, HashMap<String, Object> map) {
        ViewHolderDeletedProfile pHolder = holder;
        try {
            String profileId = "";
            if (map.containsKey("delId") && map.get("delId") != null)
                profileId = map.get("delId").toString();
            else if (map.containsKey("holdId") && map.get("holdId") != null)
                profileId = map.get("holdId").toString();

            if (map.containsKey("profileStatus") && map.get("profileStatus") != null) {
                if (map.get("profileStatus").toString().equalsIgnoreCase("inactive"))
                    holder.error_message.setText(context.getResources().getString(R.string.this_profile_deleted_by_user));
                else if (map.get("profileStatus").toString().equalsIgnoreCase("onhold"))
                    holder.error_message.setText(context.getResources().getString(R.string.this_profile_put_on_hold));
                else
                    holder.error_message.setText(context.getResources().getString(R.string.this_profile_is_hidden));
            }

            pHolder.id.setText(profileId);
            // Made visible again because a holder recycled from a blocked row may have had it
            // hidden.
            pHolder.delete.setVisibility(View.VISIBLE);
            // Opens the profile screen from the Activity context, so no NEW_TASK flag is added. As
            // with the other profile link, the whole list and this row's position are handed over
            // through appcontroller.
            pHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, ProfileDetailActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Bundle bundl = new Bundle();
                    appcontroller.setProfileActivityData(mData);
                    bundl.putInt("position", position);
                    bundl.putString("parentcode",fragment_parentCode);
                    intent.putExtras(bundl);
                    context.startActivity(intent);
                }
            });
            final String finalId = profileId;
            // Follows the same offline check, confirmation and request shape as the profile card's
            // delete button, but with different dialog text.
            pHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!appcontroller.CheckNetWorkConnection()){
                        Toast.makeText(context,R.string.no_internet_connection,Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String msg = context.getResources().getString(R.string.this_action_will_delete_selected_profile);
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(msg);
                    builder.setPositiveButton(context.getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {
                            showProgress();
                            // As in the other delete path, the row to remove is recorded here,
                            // and the request's callback resets it from its own row on success.
                            pos = position;
                            Map<String, String> formBuilder = new HashMap<String, String>();
                            formBuilder.put("access_token", appcontroller.getAccessToken());
                            String section = (receivedOrSent.equalsIgnoreCase("sent")&&fragmentType.equalsIgnoreCase("pending"))? "mutMatchInterestSentPending" :
                                    (receivedOrSent.equalsIgnoreCase("received")&&fragmentType.equalsIgnoreCase("pending"))? "mutMatchInterestReceivedPending" :
                                            (receivedOrSent.equalsIgnoreCase("sent")&&fragmentType.equalsIgnoreCase("accepted"))? "mutMatchInterestSentAccepted" :
                                                    (receivedOrSent.equalsIgnoreCase("received")&&fragmentType.equalsIgnoreCase("accepted"))? "mutMatchInterestReceivedAccepted" :"";
                            showProgress();
                            formBuilder.put("section",section);
                            formBuilder.put("delId",finalId);
                            // Uses the same endpoint and callback wiring as the profile card's
                            // delete, so editsuccess removes the row found by deleteCallback.
                            appcontroller.postFilter("/v3/rightMatch/delete", formBuilder, "delete", deleteCallback(map));

                            dialog.dismiss();
                        }
                    });
                    builder.setNeutralButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    });
                    alertChannel = builder.create();
                    alertChannel.show();

                }
            });

            pHolder.id.setText(profileId);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }


    /**
     * Parses a day, abbreviated English month, year, 12-hour time and AM/PM marker in the device's
     * default time zone. It formats the gap to now as an abbreviated relative span at second
     * granularity. A parse failure is printed and returns an empty string.
     */
    public String getRelativeTimeDisplay(String timeStamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy hh:mm aa", Locale.US);
        Date outDate = new Date();
        try {
            outDate = sdf.parse(timeStamp);
            CharSequence dateTimeDisplay;
            long dateTimeInMs = outDate.getTime();
            long now = System.currentTimeMillis();
            dateTimeDisplay = DateUtils.getRelativeTimeSpanString(dateTimeInMs, now, DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE);
            return dateTimeDisplay.toString();
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero when no list was supplied, so nothing is bound.
        int size = 0;
        if (mData != null)
            size = mData.size();
        return size;
    }

    /**
     * Passes the row map through MapBundleDataHolder.setData instead of the intent's bundle, for
     * the detail screen to read.
     */
    public static void setDateEnum(HashMap<String,Object> _map) {

    MapBundleDataHolder.setData(_map);
    }

    /**
     * Looks up each view once per inflated card and applies typefaces from appcontroller. It is an
     * inner class so it can reach that field.
     */
    public class ViewHolderProfile extends RecyclerView.ViewHolder {

        public ImageView image_profile, online;
        public TextView id, send_date, name;
        public View cardView, viewProfile;
        private View deleteBtn;
        private CardView mainView;


        public ViewHolderProfile(View v) {
            super(v);
            id = (TextView) v.findViewById(R.id.id);
            send_date = (TextView) v.findViewById(R.id.received_on);
            send_date.setTypeface(appcontroller.setTypefaceNormal());
            image_profile = (ImageView) v.findViewById(R.id.image_profile);
            cardView = v.findViewById(R.id.card_view);
            online = (ImageView) v.findViewById(R.id.online);
            name = (TextView) v.findViewById(R.id.name);
            name.setTypeface(appcontroller.setTypefaceBold());
            viewProfile = v.findViewById(R.id.view_profile);
            deleteBtn = v.findViewById(R.id.delete_msg);
            mainView = (CardView)v.findViewById(R.id.main_card);


        }
    }

    /**
     * Holder for the deleted, held or blocked card. The blocked and deleteOrHold binders share it
     * and reset its listeners and visibility themselves.
     */
    public class ViewHolderDeletedProfile extends RecyclerView.ViewHolder {
        public TextView error_message, id;
        public View cardView, delete;

        public ViewHolderDeletedProfile(View v) {
            super(v);
            error_message = (TextView) v.findViewById(R.id.error_message);
            error_message.setTypeface(appcontroller.setTypefaceNormal());
            id = (TextView) v.findViewById(R.id.id);
            id.setTypeface(appcontroller.setTypefaceNormal());
            cardView = v.findViewById(R.id.card_view);
            delete = v.findViewById(R.id.delete);

        }
    }

    /**
     * Blurs the whole placeholder with a normal BlurMaskFilter of radius 15. The view switches to
     * a software layer because mask filters are not drawn under hardware acceleration.
     */
    public void bluredTextview(TextView textView,String strng){
        SpannableString s = new SpannableString(strng);
        BlurMaskFilter dd = new BlurMaskFilter(15,BlurMaskFilter.Blur.NORMAL);
        s.setSpan(new MaskFilterSpan(dd), 0 , strng.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        textView.setText(s);
    }
}
