/*
 * Shows royal match interest rows in a RecyclerView, each row being a string-keyed map, as either
 * a full profile card or a placeholder card for deleted, on-hold, hidden or blocked profiles.
 * getItemViewType reads each row's keys and profileStatus to pick the layout, and onBindViewHolder
 * fills the chosen holder and wires its delete, view-profile and card taps. A confirmed delete
 * posts to the royal match delete endpoint through the application object, and the reply comes
 * back through a per-row wrapper from deleteCallback that points pos at the row before editsuccess
 * or editerror runs. Detail screens get the tapped position in the bundle, plus the whole list
 * through the application object or the single row through MapBundleDataHolder.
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
import com.renvofen.m4marry.views.RoyalMatchDetailActivity;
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
 * Implements EditCallbackResponse so the shared success and error handling sits in one place; the
 * delete requests themselves pass the wrapper from deleteCallback, which calls back into these
 * handlers.
 */
public class AdapterRoyalMatch extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements EditCallbackResponse {

    /**
     * The Activity passed to the constructor, held strongly; it is used for toasts, resources,
     * Glide and the AlertDialog builder, which needs an Activity context to show a dialog.
     */
    private final Context context;
    /**
     * Holds the Application, not the Activity; the same object is cast to M4MApplication for
     * appcontroller and is used to start activities from the view-profile and card taps.
     */
    private WeakReference<Context> contextWeakReference;
    /**
     * Both are set by the constructor and later called with equalsIgnoreCase on every bind and
     * delete, so callers must pass non-null values; they choose the date label and the section
     * sent with a delete.
     */
    private String receivedOrSent = "", fragmentType;
    /**
     * Raw list of rows, each expected to be a HashMap<String, Object>, because onBindViewHolder
     * casts to HashMap and not to Map. The list object is shared: it is handed to the application
     * for the profile screen, and updateViewDelete removes entries from it in place.
     */
    private ArrayList mData = null;
    private M4MApplication appcontroller;
    /**
     * The most recently created confirmation dialog; each delete tap replaces it with a new one.
     */
    private AlertDialog alertChannel;
    /**
     * Index of the row whose delete request is in flight. It is set when the user confirms and
     * read by updateViewDelete when the reply arrives. Each request's callback sets it again from
     * its own row first, so a second confirmation before the first reply does not misdirect it.
     */
    private int pos = 0;
    /**
     * May be null; showProgress and hideProgress check it before touching it, so the adapter works
     * without a progress indicator.
     */
    private ProgressBar progressBar;
    /**
     * Passed through unchanged as the "parentcode" extra to every screen this adapter opens.
     */
    private String fragment_parentCode = "";
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int PROFILE_DETAILS = 0;
    private static final int PROFILE_DELETED = 1;
    private final AdapterInterfaceRefresh adapterInterface;
    /**
     * Starts at construction time, so a card tap within 500 ms of creating the adapter is also
     * ignored by the click threshold.
     */
    private long mLastClickTime = System.currentTimeMillis();
    /**
     * Optional; when set, it is told once the list becomes empty after a delete.
     */
    private AdapterErrorListener errorListener;

    /**
     * The Activity is kept as context and its Application as appcontroller. The cast throws
     * ClassCastException if the Application is not an M4MApplication.
     */
    public AdapterRoyalMatch(String fragment_parentCode, ArrayList mData, Activity mContext,
                             AdapterInterfaceRefresh adapterInterface, String receivedOrSent, String fragmentType,
                             ProgressBar progressBar) {
        this.fragmentType = fragmentType;
        this.adapterInterface = adapterInterface;
        this.context = mContext;
        contextWeakReference = new WeakReference<>(mContext.getApplication());
        this.mData = mData;
        this.receivedOrSent = receivedOrSent;
        this.progressBar = progressBar;
        this.fragment_parentCode = fragment_parentCode;
        // Field initializers leave appcontroller null, so this branch always runs during
        // construction; the holders' constructors rely on it being set before the first
        // onCreateViewHolder.
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
    }
    public void setListener(AdapterErrorListener errorListener){
        this.errorListener=errorListener;
    }
    /**
     * Runs after pos has been set by the wrapper from deleteCallback. It hides the progress bar
     * and clears the application cache for any type tag, then removes the row only for "delete".
     */
    @Override
    public void editsuccess(PostCallback model, String types) {
        hideProgress();
        appcontroller.clearCache();
        // types is the tag passed to postFilter; only "delete" removes a row, while any other tag
        // just clears the cache and may show a toast.
        if (types.equalsIgnoreCase("delete")) {
            updateViewDelete();
        }

        // The info message is preferred over the success message. A toast appears only when one of
        // them carries a non-null message, so a reply without either is silent.
        if (model != null) {
            ErrorData message = model.getInfo();
            if (message == null)
                message = model.getSuccess();
            if (message != null && message.getMessage() != null)
                Toast.makeText(context, "" + message.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The size check is what makes an unmatched reply harmless. deleteCallback sets pos to
     * mData.size() when the row is gone, so with 3 rows pos becomes 3, 3 > 3 fails and nothing is
     * removed.
     */
    private void updateViewDelete() {
        if (mData.size() > pos) {
            mData.remove(pos);
            notifyItemRemoved(pos);
            // The full refresh after notifyItemRemoved makes every visible row rebind. This
            // matters because click listeners capture the bind-time position, and rows below the
            // removed one would otherwise keep positions that are one too high.
            notifyDataSetChanged();
            // An empty list after removal is reported through errorListener so the host can show
            // its empty state; without a listener, nothing else happens.
            if(mData.size()==0){
                if(errorListener!=null){
                    errorListener.showError();
                }
            }
        }
    }

    /**
     * Ties a delete reply to the row object rather than to a bind-time index. indexOf uses equals,
     * and HashMap equality compares contents, so of two rows with identical contents the first is
     * picked. For example, a row confirmed at index 4 with two rows above it removed before the
     * reply resolves to index 2.
     */
    private EditCallbackResponse deleteCallback(final Object row) {
        return new EditCallbackResponse() {
            @Override
            public void editsuccess(PostCallback model, String types) {
                int index = mData.indexOf(row);
                // A missing row (-1) maps to mData.size(), which updateViewDelete's size check
                // then skips.
                pos = index < 0 ? mData.size() : index;
                AdapterRoyalMatch.this.editsuccess(model, types);
            }

            @Override
            public void editerror(PostCallback model, String types) {
                AdapterRoyalMatch.this.editerror(model, types);
            }
        };
    }

    /**
     * Always shows a toast. The generic unable_to_process text is replaced only by a server
     * message whose code is 402.
     */
    @Override
    public void editerror(PostCallback model, String types) {
        hideProgress();
        String message = context.getResources().getString(R.string.unable_to_process);
        if (model != null) {
            ErrorData errorMessage = model.getInfo();
            if (errorMessage == null)
                errorMessage = model.getSuccess();
            // info is checked first, then success. If either yields a message, only code 402
            // overrides the default; for example, code 400 with a message still shows the generic
            // text.
            if (errorMessage != null && errorMessage.getMessage() != null) {
                if (errorMessage.getCode() == 402)
                    message = errorMessage.getMessage().toString();
            } else {
                // Reached when neither info nor success carries a message; the error block is then
                // used under the same 402 rule.
                errorMessage = model.getError();
                if (errorMessage != null && errorMessage.getCode() == 402)
                    message = errorMessage.getMessage().toString();
            }
        }
        Toast.makeText(context, "" + message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Forwards the section and event name, together with the shared Tracker instance and
     * adapterInterface, to TrackerEvents.
     */
    private void registerLensCommunication(String section, String eventName) {
        TrackerEvents.trackCommunicationEvent(Tracker.instance(), adapterInterface, section, eventName);
    }

    /**
     * A row gets the placeholder layout if it has a delId, holdId or blockedId key (the value may
     * be null), or if its basicDetails profileStatus is onhold or inactive, ignoring case. For
     * example, {profileId, basicDetails:{profileStatus:"Inactive"}} maps to PROFILE_DELETED.
     */
    @Override
    public int getItemViewType(int position) {
        int profileStatusDeleted = 0;
        Map<String, Object> map = (Map<String, Object>) mData.get(position);
        if (map.containsKey("basicDetails")) {
            Map<String, Object> basicMap = (Map<String, Object>) map.get("basicDetails");
            if (basicMap.containsKey("profileStatus") && basicMap.get("profileStatus") != null) {
                // profileStatus must be a String; any other type throws ClassCastException here,
                // outside any try block.
                String status = ((String) basicMap.get("profileStatus")).toString();
                if (status.equalsIgnoreCase("onhold") || status.equalsIgnoreCase("inactive"))
                    profileStatusDeleted = 1;
            }
        }
        // Because && binds tighter than ||, the blockedId and profileStatus checks do not depend
        // on the map != null guard.
        boolean isDeletedOrBlocked = map != null && (map.containsKey("delId") ||
                map.containsKey("holdId")) || profileStatusDeleted != 0 || map.containsKey("blockedId");
        return isDeletedOrBlocked ? PROFILE_DELETED : PROFILE_DETAILS;
    }

    /**
     * Only the two codes from getItemViewType arrive here; any other value falls back to the full
     * profile card.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case PROFILE_DETAILS:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_inbox_cardview, parent, false);
                return new ViewHolderProfile(view);
            case PROFILE_DELETED:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_profiledeleted_fav, parent, false);
                return new ViewHolderDeletedProfile(view);
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_inbox_cardview, parent, false);
                return new ViewHolderProfile(view);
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
     * The view type is recomputed from the row rather than read from the holder, and the row is
     * cast to HashMap. An empty row binds nothing, so a recycled holder keeps what it showed
     * before.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int flag = getItemViewType(position);
        final HashMap<String, Object> map = (HashMap<String, Object>) mData.get(position);
        if (map != null && map.size() > 0) {
            switch (flag) {
                case PROFILE_DETAILS:
                    // The inner catch prints NullPointerExceptions and the outer one silently
                    // swallows every other Throwable, so a malformed row such as one with a
                    // non-String field stops binding partway and leaves the card partly filled.
                    try {
                        try {
                            // Without basicDetails, nothing on the profile card is bound or wired.
                            if (map.containsKey("basicDetails")) {
                                Map<String, Object> basicMap = (Map<String, Object>) map.get("basicDetails");
                                ViewHolderProfile viewHolder = (ViewHolderProfile) holder;
                                // Captured as final because the delete confirmation sends it later
                                // as delId; a missing profileId gives "".
                                final String id = map.containsKey("profileId") && map.get("profileId") != null ? map.get("profileId").toString() : "";
                                viewHolder.id.setText(id);

                                // Only "true" or "1", ignoring case, highlights the card. Every
                                // other path sets white explicitly, because recycled holders would
                                // otherwise keep the highlight of an earlier row.
                                if (basicMap.containsKey("profileHighlight") && basicMap.get("profileHighlight") != null ) {
                                    String profileHighlight = ((String) basicMap.get("profileHighlight"));
                                    if(profileHighlight.equalsIgnoreCase("true") || profileHighlight.equalsIgnoreCase("1")) {
                                        viewHolder.mainView.setCardBackgroundColor(context.getResources().getColor(R.color.profilehighlight));
                                    }else {
                                        viewHolder.mainView.setCardBackgroundColor(Color.WHITE);
                                    }
                                } else {
                                    viewHolder.mainView.setCardBackgroundColor(Color.WHITE);
                                }

                                // Cleared first so that a recycled holder bound to a row with no
                                // sentDate shows no stale date.
                                viewHolder.send_date.setText("");
                                if (map.containsKey("sentDate")&& map.get("sentDate") != null){
                                    // An unparseable date yields "", so the label still appears,
                                    // just with an empty time.
                                    String text = getRelativeTimeDisplay(map.get("sentDate").toString());

                                    // An accepted or declined tab wins over the direction; only
                                    // other tabs fall back to sent_on or received_on. For example,
                                    // received with "pending" shows received_on.
                                    if (receivedOrSent.equalsIgnoreCase("sent")) {
                                        if(fragmentType.equalsIgnoreCase("accepted"))
                                            TextUtil.setText(context, viewHolder.send_date, R.string.accepted_on, text);
                                        else if(fragmentType.equalsIgnoreCase("declined"))
                                            TextUtil.setText(context, viewHolder.send_date, R.string.declined_on, text);
                                        else
                                            TextUtil.setText(context, viewHolder.send_date, R.string.sent_on, text);
                                    } else {
                                        if(fragmentType.equalsIgnoreCase("accepted"))
                                            TextUtil.setText(context, viewHolder.send_date, R.string.accepted_on, text);
                                        else if(fragmentType.equalsIgnoreCase("declined"))
                                            TextUtil.setText(context, viewHolder.send_date, R.string.declined_on, text);
                                        else
                                            TextUtil.setText(context, viewHolder.send_date, R.string.received_on, text);
                                    }
                                }

                                // A non-empty name is rendered as HTML, so tags and entities in it
                                // are interpreted. A missing or empty name shows a blurred fixed
                                // placeholder instead.
                                if (basicMap.containsKey("name") && basicMap.get("name") != null && ((String)basicMap.get("name")).length()>0 ) {
                                    String name = (String) basicMap.get("name");
                                    Spanned spanned = Html.fromHtml(name);
                                    viewHolder.name.setText(spanned);
                                } else {
                                    bluredTextview(viewHolder.name, "M4marry user");
                                }

                                // online may arrive as a String ("true", case-insensitive) or as a
                                // Boolean. If the key is absent, the offline icon is shown.
                                viewHolder.online.setImageResource(R.drawable.offline);
                                if (basicMap.containsKey("online") && basicMap.get("online") != null) {
                                    Object onlineFlag = basicMap.get("online");
                                    if (onlineFlag instanceof String) {
                                        boolean online = ((String) basicMap.get("online")).equalsIgnoreCase("true");
                                        if (online)
                                            viewHolder.online.setImageResource(R.drawable.online);
                                        else
                                            viewHolder.online.setImageResource(R.drawable.offline);
                                    } else {
                                        if (onlineFlag.equals(true))
                                            viewHolder.online.setImageResource(R.drawable.online);
                                        else
                                            viewHolder.online.setImageResource(R.drawable.offline);
                                    }
                                }

                                // Defaults to "y" when neither imageStatus nor profileImageStatus
                                // is present; imageStatus takes precedence when both are.
                                String flag_ = "y";
                                if (basicMap.containsKey("imageStatus") && basicMap.get("imageStatus") != null) {
                                    flag_ = (String) basicMap.get("imageStatus");
                                } else if (basicMap.containsKey("profileImageStatus") && basicMap.get("profileImageStatus") != null) {
                                    flag_ = (String) basicMap.get("profileImageStatus");
                                }

                                String gender = "";
                                if (basicMap.containsKey("gender") && basicMap.get("gender") != null) {
                                    gender = (String) basicMap.get("gender");
                                }
                                int default_img;
                                int default_img_protected;
                                // Only "f", ignoring case, selects the female placeholders; any
                                // other value, including a missing gender, selects the male ones.
                                if (gender.equalsIgnoreCase("f")) {
                                    default_img = R.drawable.defaultfemale;
                                    default_img_protected = R.drawable.protectedsamplefemale;
                                } else {
                                    default_img = R.drawable.defaultmale;
                                    default_img_protected = R.drawable.protectedsamplemale;
                                }

                                // Takes the first non-null of images, profileThumbImages and
                                // profileImage, so a thumbnail is used only when images is absent.
                                String image_url = "";
                                if (basicMap.containsKey("images") && basicMap.get("images") != null) {
                                    image_url = (String) basicMap.get("images");
                                } else if (basicMap.containsKey("profileThumbImages") && basicMap.get("profileThumbImages") != null) {
                                    image_url = (String) basicMap.get("profileThumbImages");
                                } else if (basicMap.containsKey("profileImage") && basicMap.get("profileImage") != null) {
                                    image_url = (String) basicMap.get("profileImage");
                                }

                                // "n" shows the default image and "p" the protected sample. A URL
                                // is loaded only for "y" with more than 5 characters, with the
                                // default as placeholder and error image. Any other case, such as
                                // "y" with an empty URL or an unknown flag, also shows the
                                // default.
                                if (flag_.equalsIgnoreCase("n")) {
                                    Glide.with(context).load(default_img).placeholder(default_img).error(default_img).centerCrop().into(((ViewHolderProfile) holder).image_profile);
                                } else if (flag_.equalsIgnoreCase("p")) {
                                    Glide.with(context).load(default_img_protected).placeholder(default_img_protected).error(default_img_protected).centerCrop().into(((ViewHolderProfile) holder).image_profile);
                                } else if (flag_.equalsIgnoreCase("y") && image_url != null && image_url.length() > 5) {
                                    Glide.with(context).load(image_url).transition(GenericTransitionOptions.with(R.anim.zoom_in)).placeholder(default_img).error(default_img).centerCrop().into(((ViewHolderProfile) holder).image_profile);

                                } else {
                                    Glide.with(context).load(default_img).centerCrop().into(((ViewHolderProfile) holder).image_profile);
                                }

                                viewHolder.deleteBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The network check comes before the dialog, so offline
                                        // users get a toast and never see the confirmation.
                                        if (!appcontroller.CheckNetWorkConnection()) {
                                            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                                        } else {

                                            String message = context.getResources().getString(R.string.are_you_sure_want_to_delete_interest);
                                            AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                            builder.setMessage(message);
                                            builder.setPositiveButton(context.getResources().
                                                    getString(R.string.YES), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    showProgress();
                                                    pos = position;
                                                    Map<String, String> receivedSentNew = new HashMap<>();
                                                    receivedSentNew.put("access_token", appcontroller.getAccessToken());
                                                    String section = "";
                                                    // Only received rows get a section: new and pending
                                                    // both map to the pending section, accepted and
                                                    // declined to their own. Every sent row, and any
                                                    // other tab, sends an empty section.
                                                    if((receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("new"))
                                                            || (receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("pending"))){
                                                        section = "royalInterestReceivedPending";
                                                    }else if(receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("accepted")){
                                                        section = "royalInterestReceivedAccepted";
                                                    }else if(receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("declined")){
                                                        section = "royalInterestReceivedRejected";
                                                    }
                                                    receivedSentNew.put("section", section);
                                                    receivedSentNew.put("delId", id);
                                                    // The wrapper from deleteCallback is passed instead
                                                    // of this adapter, so the reply finds this row by
                                                    // identity even if rows shifted while the request
                                                    // was in flight.
                                                    appcontroller.postFilter("/v3/royalMatch/delete", receivedSentNew, "delete", deleteCallback(map));
                                                    dialog.dismiss();
                                                }
                                            });
                                            builder.setNeutralButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                }
                                            });
                                            alertChannel = builder.create();
                                            alertChannel.show();
                                        }
                                    }
                                });
                                ((ViewHolderProfile) holder).viewProfile.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        // The extras carry the bind-time position, which indexes
                                        // into the list handed to the application on the same tap;
                                        // the screen is started from the Application context.
                                        Intent profilePage = new Intent(contextWeakReference.get(), ProfileDetailActivity.class);
                                        profilePage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        Bundle bundle = new Bundle();
                                        // NEW_TASK is added because contextWeakReference holds the
                                        // Application, and starting an activity from a non-Activity
                                        // context without it throws.
                                        profilePage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // Hands over the adapter's own list object, including
                                        // placeholder rows, so position means the same index on
                                        // both sides.
                                        appcontroller.setProfileActivityData(mData);
                                        bundle.putInt("position", position);
                                        bundle.putString("royal", "royalMatch");
                                        bundle.putString("parentcode", fragment_parentCode);
                                        profilePage.putExtras(bundle);
                                        contextWeakReference.get().startActivity(profilePage);
                                    }

                                });

                                ((ViewHolderProfile) holder).cardView.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        // mis-clicking prevention, using threshold of 500 ms
                                        long now = System.currentTimeMillis();
                                        // A tap within 500 ms of the last accepted card tap is
                                        // dropped, and the timestamp is updated only for accepted
                                        // taps.
                                        if (now - mLastClickTime < 500){
                                            return;
                                        }
                                        mLastClickTime = now;
                                        // The intent is built with the Activity but started from
                                        // the Application context, so the NEW_TASK flag is needed
                                        // as with the view-profile tap.
                                        Intent profilePage = new Intent(context, RoyalMatchDetailActivity.class);
                                        profilePage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        Bundle bundle = new Bundle();
                                        profilePage.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        // The tapped row travels through MapBundleDataHolder, not
                                        // the bundle, and is stored before startActivity so it is
                                        // in place when the detail screen starts.
                                        setDateEnum(map);
                                        bundle.putInt("position", position);
                                        bundle.putString("parentcode", fragment_parentCode);
                                        bundle.putString("sendorrecieved", receivedOrSent);
                                        profilePage.putExtras(bundle);
                                        contextWeakReference.get().startActivity(profilePage);
                                    }
                                });
                            }
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    } catch (Throwable e) {
                    }
                    break;
                case PROFILE_DELETED:
                    // Blocked rows take precedence, so a row with both blockedId and delId uses
                    // the blocked layout.
                    if (map.containsKey("blockedId")) {
                        blockedProfileBind(((ViewHolderDeletedProfile) holder), position, map);
                    } else {
                        bindDeleteOrHold(((ViewHolderDeletedProfile) holder), position, map);
                    }
                    break;
            }
        }
    }

    /**
     * Binds the placeholder card for deleted, on-hold or hidden rows. The id comes from the first
     * non-null of delId, holdId and id, with "" if none is present.
     */
    private void bindDeleteOrHold(ViewHolderDeletedProfile holder, final int position, HashMap<String, Object> map) {
        try {

            String profileStatus = "";
            final String id = map.containsKey("delId") && map.get("delId") != null ? (map.get("delId")).toString() : map.containsKey("holdId") && map.get("holdId") != null ? (map.get("holdId")).toString()
                    : map.containsKey("id") && map.get("id") != null ? (map.get("id")).toString() : "";

            // A top-level profileStatus wins over the one inside basicDetails.
            if (map.containsKey("profileStatus") && map.get("profileStatus") != null) {
                profileStatus = map.get("profileStatus").toString();
            } else if (map.containsKey("basicDetails")) {
                Map<String, Object> basicMap = (Map<String, Object>) map.get("basicDetails");
                if (basicMap.containsKey("profileStatus") && basicMap.get("profileStatus") != null) {
                    profileStatus = ((String) basicMap.get("profileStatus")).toString();
                }
            }
            // "inactive" reads as deleted by the user and "onhold" as on hold; anything else,
            // including rows chosen only because of a delId or holdId key, reads as hidden. For
            // example, {holdId:"X", basicDetails:{profileStatus:"active"}} shows the hidden
            // message.
            if (profileStatus.equalsIgnoreCase("inactive")) {
                holder.error_message.setText(context.getResources().getString(R.string.this_profile_deleted_by_user));
            } else {
                if (profileStatus.toString().equalsIgnoreCase("onhold")) {
                    holder.error_message.setText(context.getResources().getString(R.string.this_profile_put_on_hold));
                } else {
                    holder.error_message.setText(context.getResources().getString(R.string.this_profile_is_hidden));
                }
            }
            holder.id.setText(id);
            holder.cardView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Started directly from the Activity context, so no NEW_TASK flag is added
                    // here, unlike the profile-card taps.
                    Intent profilePage = new Intent(context, ProfileDetailActivity.class);
                    profilePage.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Bundle bundle = new Bundle();
                    appcontroller.setProfileActivityData(mData);
                    bundle.putInt("position", position);
                    bundle.putString("royal", "royalMatch");
                    bundle.putString("parentcode", fragment_parentCode);
                    profilePage.putExtras(bundle);
                    context.startActivity(profilePage);
                }
            });

            // Made visible explicitly because blockedProfileBind hides the same button on this
            // shared layout, and a recycled holder would otherwise stay hidden.
            holder.delete.setVisibility(View.VISIBLE);
            holder.delete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (!appcontroller.CheckNetWorkConnection()) {
                        Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                    } else {
                        String message = context.getResources().getString(R.string.this_action_will_delete_selected_profile);
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage(message);
                        builder.setPositiveButton(context.getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                showProgress();
                                pos = position;
                                Map<String, String> interests = new HashMap<String, String>();
                                String calFor_Param = "";
                                interests.put("access_token", appcontroller.getAccessToken());
                                // Maps each of the eight direction and tab pairs to its own
                                // section; for example, sent with "pending" gives
                                // interestSentPendingAction. Any other pair sends an empty
                                // section.
                                if(receivedOrSent.equalsIgnoreCase("sent") && fragmentType.equalsIgnoreCase("new")){
                                    calFor_Param = "interestSentNew";
                                }else if(receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("new")){
                                    calFor_Param ="interestReceivedNew";
                                }else if(receivedOrSent.equalsIgnoreCase("sent") && fragmentType.equalsIgnoreCase("pending")){
                                    calFor_Param = "interestSentPendingAction";
                                }else if(receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("pending")){
                                    calFor_Param = "interestReceivedPending";
                                }else if(receivedOrSent.equalsIgnoreCase("sent") && fragmentType.equalsIgnoreCase("accepted")){
                                    calFor_Param = "interestSentAccepted";
                                }else if(receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("accepted")){
                                    calFor_Param = "interestReceivedAccepted";
                                }else if(receivedOrSent.equalsIgnoreCase("sent") && fragmentType.equalsIgnoreCase("declined")){
                                    calFor_Param = "interestSentDeclined";
                                }else if(receivedOrSent.equalsIgnoreCase("received") && fragmentType.equalsIgnoreCase("declined")){
                                    calFor_Param = "interestReceivedDeclined";
                                }
                                showProgress();
                                interests.put("section", calFor_Param);
                                interests.put("delId", id);
                                appcontroller.postFilter("/v3/royalMatch/delete", interests, "delete", deleteCallback(map));
                                dialog.dismiss();
                            }
                        });
                        builder.setNeutralButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        alertChannel = builder.create();
                        alertChannel.show();
                    }
                }
            });
            holder.id.setText(id);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Listeners are cleared first because the same holder type may have been bound to a deleted or
     * on-hold row with live delete and card listeners. A blocked card therefore has no taps.
     */
    private void blockedProfileBind(ViewHolderDeletedProfile holder, int position, Map<String, Object> map) {
        holder.delete.setOnClickListener(null);
        holder.cardView.setOnClickListener(null);
        // The id and message are written only when blockedId is non-null. Otherwise the recycled
        // holder keeps its earlier text.
        if (map.containsKey("blockedId")&& map.get("blockedId") != null) {
            final String id = map.get("blockedId") != null ? (map.get("blockedId")).toString() : "";
            holder.id.setText(id);
            if (map.containsKey("message")) {
                // A present but null message shows "Blocked". The delete button is hidden only on
                // this path.
                String msg = map.get("message") != null ? map.get("message").toString() : "Blocked";
                holder.error_message.setText(msg);
                holder.delete.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Parses dates in the "dd-MMM-yyyy hh:mm aa" form with US month and AM/PM names, and formats
     * the gap to now as an abbreviated relative span at second resolution. Any parse failure
     * returns "".
     */
    public String getRelativeTimeDisplay(String dateString) {
        // A new formatter is created on every call, so no parser state is shared between binds.
        SimpleDateFormat inFormat = new SimpleDateFormat("dd-MMM-yyyy hh:mm aa", Locale.US);
        Date then = new Date();
        try {
            then = inFormat.parse(dateString);
            Date now = new Date();
            long nowms = now.getTime();
            long thenms = then.getTime();
            CharSequence relative = DateUtils.getRelativeTimeSpanString(thenms, nowms, DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE);
            return relative.toString();

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A null list counts as empty.
     */
    @Override
    public int getItemCount() {
        if (mData != null) return mData.size();
        else return 0;
    }

    /**
     * Views are looked up once per holder, and the typefaces come from appcontroller, which the
     * constructor has already set.
     */
    public class ViewHolderProfile extends RecyclerView.ViewHolder {
        public TextView id, send_date, name;
        public ImageView image_profile;
        public View cardView, viewProfile;
        public ImageView online;
        private View deleteBtn;
        private CardView mainView;

        public ViewHolderProfile(View view) {
            super(view);
            id = view.findViewById(R.id.id);
            send_date = view.findViewById(R.id.received_on);
            send_date.setTypeface(appcontroller.setTypefaceNormal());
            image_profile = view.findViewById(R.id.image_profile);
            cardView = view.findViewById(R.id.card_view);
            online = view.findViewById(R.id.online);
            name = view.findViewById(R.id.name);
            name.setTypeface(appcontroller.setTypefaceBold());
            viewProfile = view.findViewById(R.id.view_profile);
            deleteBtn = view.findViewById(R.id.delete_msg);
            mainView = view.findViewById(R.id.main_card);
        }
    }

    /**
     * Stores the tapped row in the static MapBundleDataHolder rather than the intent; the card tap
     * calls it just before starting RoyalMatchDetailActivity.
     */
    public static void setDateEnum(HashMap<String, Object> map) {
        MapBundleDataHolder.setData(map);
    }

    /**
     * Shared by the deleted, on-hold and blocked cards, which is why the bind methods reset
     * visibility and listeners on each bind.
     */
    public class ViewHolderDeletedProfile extends RecyclerView.ViewHolder {
        public TextView id, error_message;
        public View cardView, delete;

        public ViewHolderDeletedProfile(View view) {
            super(view);
            error_message = view.findViewById(R.id.error_message);
            error_message.setTypeface(appcontroller.setTypefaceNormal());
            id = view.findViewById(R.id.id);
            id.setTypeface(appcontroller.setTypefaceNormal());
            cardView = view.findViewById(R.id.card_view);
            delete = view.findViewById(R.id.delete);
        }
    }
    /**
     * Blurs the whole string with a radius-15 normal mask filter. The software layer is required
     * because blur mask filters are not drawn under hardware acceleration, and without it the text
     * would render unblurred.
     */
    public void bluredTextview(TextView textView, String string) {
        SpannableString spannableString = new SpannableString(string);
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(15.0f, BlurMaskFilter.Blur.NORMAL);
        MaskFilterSpan maskFilterSpan=new MaskFilterSpan(blurMaskFilter);
        spannableString.setSpan(maskFilterSpan, 0, string.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        textView.setText(spannableString);
    }
}
