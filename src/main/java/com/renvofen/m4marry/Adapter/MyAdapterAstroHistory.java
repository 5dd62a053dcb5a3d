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
import android.text.format.DateUtils;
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
import com.renvofen.m4marry.util.ImageUtils;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.MessagesDetailActivity;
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

public class MyAdapterAstroHistory extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements EditCallbackResponse, UserContactInterface {
    private String cm = "";
    private static final int PROFILE_DETAILS = 0;
    private static final int PROFILE_DELETED = 1;
    private static final int PROFILE_TOPLIST = 2;
    private final Context context;
    public String getSMS = "getSMS";
    public String getMessages = "getMessages";
    public String favourites = "favourites";
    M4MApplication appcontroller;
    Map<String, Map<String, String>> interests_map;
    Map<String, Map<String, String>> favouritedOn_map = null;
    private final AdapterInterfaceRefresh adapterInterface;
    private String fragment_parentCode = "";
    private AlertDialog alertChannel;
    private ArrayList mData = null;
    private String identifier_favourites = "", profile_name = "", profile_id, profile_images = "", profile_imageStatus = "", profile_gender = "";
    WeakReference<Context> contextWeakReference;
    private int pos = 0;
    private final ProgressBar progressBar;
    private Map<String, Map<String, String>> mapForRemovingDuplicacte;
    private String wordSeperator = "<font color=#F44336> | </font>";


    @Override
    public void editsuccess(PostCallback res, String identifier) {
        // The progress bar is hidden before anything else, so it goes away on every outcome,
        // including a null reply.
        hideProgress();
        // The cache is cleared on every edit success, even when the reply carries no message.
        appcontroller.clearCache();
        if (res != null) {
            ErrorData msg = res.getInfo();
            if (msg == null)
                msg = res.getSuccess();
            if (msg != null && msg.getMessage() != null) {
                Toast.makeText(context, "" + msg.getMessage(), Toast.LENGTH_SHORT).show();

                // "favourites" is the tag given to the favourites request. Every other tag is
                // handled as an interest action.
                if (identifier.equalsIgnoreCase(favourites)) {
                    updateView();
                } else {
                    updateViewInterests(identifier);

                }
            }
        }
    }

    private void updateViewInterests(String identifier) {

        // Only "express" changes the local interest state. Accept and decline replies reach here
        // too, but they only show the server toast.
        if (identifier.equalsIgnoreCase("express")) {
            registerLensCommunication("Expressed Interest", interest_id);
            Map<String, Map<String, String>> interestValueList = new HashMap<>();
            Map<String, String> modifyList = new HashMap<>();
            modifyList.put("type", "sent");
            modifyList.put("status", "pending");
            // putAll replaces any earlier entry for this profile id, so the next bind of that row
            // sees type "sent" and status "pending".
            interestValueList.put(interest_id, modifyList);
            if (interests_map == null)
                interests_map = new HashMap<>();
            interests_map.putAll(interestValueList);
            notifyItemChanged(pos);
        }
    }

    private void updateView() {
        // The label typed in the favourites dialog is copied here and then cleared. A later
        // favourites reply then cannot reuse a previous label.
        addToFavouritesVal.put("identifier", identifier_favourites);
        identifier_favourites = "";
        addToFavouritesVal.put("favourite", "true");
        notifyItemChanged(pos);
    }

    @Override
    public void editerror(PostCallback res, String identifier) {
        // Same message rules as contacterror, plus the "already sent" check below.
        hideProgress();
        String msg_str = context.getResources().getString(R.string.unable_to_process);
        if (res != null) {
            ErrorData msg = res.getInfo();
            if (msg == null)
                msg = res.getSuccess();
            if (msg != null && msg.getMessage() != null) {
                // Only code 402 replaces the generic "unable to process" text with the server
                // message. Every other code shows the generic string.
                if (msg.getCode() == 402) {
                    msg_str = msg.getMessage().toString();
                }
            } else {
                // Error is read only when neither info nor success carries a message.
                ErrorData msg_error = res.getError();
                if (msg_error != null && msg_error.getCode() == 402) {
                    msg_str = msg_error.getMessage().toString();

                }
            }
        }
        // A server reply that starts with the "already sent interest" text is handled like a
        // success for the local state, so the row still switches to a sent, pending interest.
        if (msg_str.startsWith(context.getResources().getString(R.string.you_have_already_sent_interest))) {
            updateViewInterests(identifier);
        }
        Toast.makeText(context, "" + msg_str, Toast.LENGTH_SHORT).show();
    }


    /**
     * context must be an Activity. appcontroller is cast from its Application, so that Application
     * must be an M4MApplication.
     */
    public MyAdapterAstroHistory(String parentCode, ArrayList data, Activity context, AdapterInterfaceRefresh adapterInterface, Map<String, Map<String, String>> interests_map, Map<String, Map<String, String>> favouritedOn_map, ArrayList<Map<String, String>> stringStringMap, ProgressBar progressbar) {
        this.interests_map = interests_map;
        this.favouritedOn_map = favouritedOn_map;
        this.context = context;
        this.adapterInterface = adapterInterface;
        contextWeakReference = new WeakReference<Context>(context.getApplication());
        this.mData = data;
        // free and cm are read once from resources and compared with package names and height text
        // during binding.
        this.free = context.getResources().getString(R.string.free);
        this.cm = context.getResources().getString(R.string.cm_text);
        this.progressBar = progressbar;
        this.fragment_parentCode = parentCode;
        if (appcontroller == null) {
            appcontroller = ((M4MApplication) this.contextWeakReference.get());
        }
        mapForRemovingDuplicacte = new HashMap<String, Map<String, String>>();

    }

    private Map<String, String> addToFavouritesVal = new HashMap<String, String>();
    private String interest_id = "", interestDetail = "interestDetail";
    String free = "Free";

    private static Map<String, Object> createMap() {
        Map<String, Object> objectObjectMap = new HashMap<String, Object>();
        objectObjectMap.put("a", "b");
        return objectObjectMap;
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
     * The bundle carries the adapter-level profile_* fields, so they must describe the target
     * profile before this is called. The network check comes first, so no screen opens while
     * offline.
     */
    private void sendmessage() {
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent i = new Intent(context, MessagesDetailActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putString("profile_id", profile_id);
        bundle.putString("profile_name", profile_name);
        bundle.putString("profile_gender", profile_gender);
        bundle.putString("profile_imageStatus", profile_imageStatus);
        bundle.putString("profile_images", profile_images);
        i.putExtras(bundle);
        context.startActivity(i);
    }

    @Override
    public int getItemViewType(int position) {
        Map<String, Object> profileInfo = (Map<String, Object>) mData.get(position);
        if (profileInfo != null) {
            // Any of delId, holdId or blockedId makes the row a removed-profile card. A null entry
            // uses the normal card, and onBindViewHolder then skips it.
            if (profileInfo.containsKey("delId") || profileInfo.containsKey("holdId") || profileInfo.containsKey("blockedId")) {
                return PROFILE_DELETED;
            } else {
                return PROFILE_DETAILS;
            }
        } else {
            return PROFILE_DETAILS;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        switch (viewType) {
            // Unknown view types fall through to the normal profile card.
            case PROFILE_DETAILS:
            default:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_mainlist, parent, false);
                return new ViewHolderProfile(v);
            case PROFILE_DELETED:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_profiledeleted_main, parent, false);
                return new ViewHolderDeletedProfile(v1);
            case PROFILE_TOPLIST:
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclelist_horizontal, parent, false);
                return new ViewHolderTopList(v2);

        }
    }

    /**
     * One layout holds both the blocked and the deleted or on-hold sections. blockedProfileBind
     * switches between them.
     */
    public class ViewHolderDeletedProfile extends RecyclerView.ViewHolder implements View.OnClickListener {
        public View cardView;
        public TextView error_message, id;
        public ConstraintLayout layoutBlocked;
        public LinearLayout layoutDeleted;
        public TextView blockedId;
        public TextView blockedMessage;


        public ViewHolderDeletedProfile(View v) {
            super(v);
            error_message = (TextView) v.findViewById(R.id.error_message);
            error_message.setTypeface(appcontroller.setTypefaceNormal());
            id = (TextView) v.findViewById(R.id.id);
            id.setTypeface(appcontroller.setTypefaceNormal());
            cardView = v.findViewById(R.id.card_view);
            layoutBlocked = v.findViewById(R.id.layoutBlocked);
            layoutDeleted = v.findViewById(R.id.layoutDeleted);
            blockedId = v.findViewById(R.id.blockedId);
            blockedMessage = v.findViewById(R.id.blockedMessage);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * Typefaces are set once here and are not reapplied on rebind.
     */
    public class ViewHolderProfile extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView image_profile, video, inactive, online, favourites, star_image;
        public View skipView;
        public CardView parent_outer;
        public RelativeLayout premium_field;
        public TextView last_login, caste, premium_member, name, height, age, id;
        public View cardView;


        public ViewHolderProfile(View v) {
            super(v);
            id = (TextView) v.findViewById(R.id.id);
            id.setTypeface(appcontroller.setTypefaceNormal());

            skipView = v.findViewById(R.id.skip_txt);

            age = (TextView) v.findViewById(R.id.age);
            age.setTypeface(appcontroller.setTypefaceNormal());
            last_login = (TextView) v.findViewById(R.id.last_login);
            last_login.setTypeface(appcontroller.setTypefaceNormal());
            caste = (TextView) v.findViewById(R.id.caste);
            caste.setTypeface(appcontroller.setTypefaceItalic());
            premium_member = (TextView) v.findViewById(R.id.premium_member);
            premium_member.setTypeface(appcontroller.setTypefaceNormal());
            parent_outer = (CardView) v.findViewById(R.id.parent_outer);
            premium_field = (RelativeLayout) v.findViewById(R.id.premium_field);
            star_image = v.findViewById(R.id.star_img);
            if (fragment_parentCode.equalsIgnoreCase("starmatch")) {
                star_image.setVisibility(View.VISIBLE);
            } else
                star_image.setVisibility(View.GONE);
            video = (ImageView) v.findViewById(R.id.video);
            image_profile = (ImageView) v.findViewById(R.id.image_profile);
            cardView = v.findViewById(R.id.card_view);
            inactive = (ImageView) v.findViewById(R.id.inactive_stamp);
            favourites = (ImageView) v.findViewById(R.id.favourites);
            online = (ImageView) v.findViewById(R.id.online);
            name = (TextView) v.findViewById(R.id.name);
            name.setTypeface(appcontroller.setTypefaceBold());

            height = (TextView) v.findViewById(R.id.height);
            height.setTypeface(appcontroller.setTypefaceNormal());
            v.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * The dialog is prefilled with the identifier after HTML decoding. The request is tagged
     * "favourites", so editsuccess routes its reply to updateView.
     */
    private void addToFavourites(final String profile_id, String identifier) {
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.add_to_favourites);
        final EditText identifier_edit = (EditText) dialog.findViewById(R.id.identifier);
        identifier_edit.setText(Html.fromHtml(identifier));
        TextView add = (TextView) dialog
                .findViewById(R.id.add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String identifier = "";
                if (identifier_edit.getText() != null) {
                    identifier = identifier_edit.getText().toString();
                }
                identifier_favourites = identifier;
                pos = positionOf(profile_id);
                Map<String, String> parameters = new HashMap<>();
                parameters.put("access_token", appcontroller.getAccessToken());
                parameters.put("profileId", profile_id);
                parameters.put("identifier", identifier);
                appcontroller.postBlockandOthers("favourites", parameters, favourites, MyAdapterAstroHistory.this);
                // Progress is shown only after the request is handed off, and editsuccess or
                // editerror hides it again.
                showProgress();
                dialog.dismiss();


            }
        });
        TextView cancel = (TextView) dialog
                .findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

 //Entry for Send interest

    private void sendInterest(String profile_id) {
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("access_token", appcontroller.getAccessToken());
        interest_id = profile_id;
        pos = positionOf(profile_id);
        appcontroller.getValid(profile_id, map, "valid_interests", this);
    }

    private int positionOf(String id) {
        if (mData != null && id != null) {
            for (int i = 0; i < mData.size(); i++) {
                Map<String, Object> row = (Map<String, Object>) mData.get(i);
                if (row != null && row.get("basicDetails") instanceof Map && id.equals(((Map) row.get("basicDetails")).get("id"))) return i;
            }
        }
        return pos;
    }

    private void registerLensCommunication(String interest, String profileId) {
        Tracker tracker = Tracker.instance();
        TrackerEvents.trackCommunicationEvent(tracker, adapterInterface, interest, profileId);
    }

    /**
     * Does nothing when the activity is finishing, so no dialog is attached to a closing window.
     * The options are the values of the express-interest master map.
     */
    private void sendInterestIfValid(final String profile_id) {
        if (context != null && !((Activity) context).isFinishing()) {
            Map<String, String> interest_message = null;
            if (appcontroller.getMastersDetails() != null)
                interest_message = appcontroller.getMastersDetails().getExpressInterestMessage();
            if (interest_message == null) {
                return;
            }
            ArrayList values = new ArrayList();
            values.addAll(interest_message.values());
            final CharSequence[] items = (CharSequence[]) values.toArray(new CharSequence[values.size()]);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // The selection is kept by the dialog's list view and read when OK is pressed, so this
            // listener needs no body.
            builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {

                }
            });
            builder.setTitle(context.getResources().getString(R.string.send_interest));
            builder.setPositiveButton(context.getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The checked item is read from alertChannel, not from the handler's dialog
                    // argument. This field must still hold this dialog when OK is pressed, so
                    // another dialog must not replace it while this one is open.
                    int selectedPosition = alertChannel.getListView().getCheckedItemPosition();
                    if (selectedPosition != -1) {
                        Map<String, String> parameters = new HashMap<>();
                        parameters.put("access_token", appcontroller.getAccessToken());
                        parameters.put("action", "express");
                        // The interest text id is the 1-based position of the picked option: the
                        // third option (position 2) sends "3". declineInterest sends the map key
                        // at that position instead.
                        parameters.put("interestTextId", (selectedPosition + 1) + "");
                        appcontroller.postInterestAndOthers(profile_id, "interests", parameters, "express", MyAdapterAstroHistory.this);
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
            alertChannel = builder.create();

            // Attributes are copied from the window before the width is changed, so its other
            // settings are kept. The dialog then fills the screen width and wraps its height.
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(alertChannel.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            alertChannel.getWindow().setAttributes(lp);

            alertChannel.show();
        }
    }

    @Override
    public void contactDetails(UserContactDetails contacts, String identifier) {
        hideProgress();
        if (contacts != null) {
            // The interestDetail reply opens the received-interest popup only when it carries
            // interest text. Any other identifier is treated as a validity reply.
            if (identifier.equalsIgnoreCase(interestDetail)) {
                if (contacts.getInterestText()!=null)
                showInterestReceievedPopUp(contacts);
            } else {
                String status = contacts.getStatus();
                // A non-empty interest_id means a validity check was started by sendInterest.
                if (status != null && status.equalsIgnoreCase("yes") && interest_id.length() > 0) {
                    sendInterestIfValid(interest_id);
                }
            }
        }
    }

    @Override
    public void postContactDetails(UserContactDetails contacts, String identifier) {
        hideProgress();
        if (contacts != null) {
            String status = contacts.getStatus();
            if (status != null && status.equalsIgnoreCase("yes") && interest_id.length() > 0) {
                sendInterestIfValid(interest_id);
            }
        }

    }

    @Override
    public void contacterror(PostCallback res, String identifier) {
        hideProgress();
        String msg_str = context.getResources().getString(R.string.unable_to_process);
        if (res != null) {
            ErrorData msg = res.getInfo();
            if (msg == null)
                msg = res.getSuccess();
            if (msg != null && msg.getMessage() != null) {
                if (msg.getCode() == 402) {
                    msg_str = msg.getMessage().toString();
                }
            } else {
                ErrorData msg_error = res.getError();
                if (msg_error != null && msg_error.getCode() == 402) {
                    msg_str = msg_error.getMessage().toString();

                }
            }
        }
        Toast.makeText(context, "" + msg_str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int itemViewType = getItemViewType(position);
        Map<String, Object> profileInfo = (Map<String, Object>) mData.get(position);
        // A null or empty map binds nothing, so a recycled holder keeps whatever the previous row
        // showed.
        if (profileInfo != null && profileInfo.size() > 0) {
            switch (itemViewType) {
                case PROFILE_DETAILS:
                    try {
                        final ViewHolderProfile holderProfile = (ViewHolderProfile) holder;
                        String name = "", caste, sub_caste, details_final = "", match_count = "";
                        // Without basicDetails the profile card is left unbound.
                        if (profileInfo.containsKey("basicDetails")) {
                            Map<String, Object> profileDetails = (Map<String, Object>) profileInfo.get("basicDetails");
                            //Profile_id
                            String id = "";
                            if (profileDetails.containsKey("id") && profileDetails.get("id") != null) {
                                id = (String) profileDetails.get("id");
                            }
                            holderProfile.id.setText(id);
                            if (profileDetails.containsKey("skipped") && profileDetails.get("skipped") != null && ((String) profileDetails.get("skipped")).equalsIgnoreCase("y"))
                                holderProfile.skipView.setVisibility(View.VISIBLE);
                            else
                                holderProfile.skipView.setVisibility(View.GONE);

                            if (profileDetails.containsKey("profileHighlight") && profileDetails.get("profileHighlight") != null) {
                                String profileHighlight = (String) profileDetails.get("profileHighlight");
                                if (profileHighlight.equalsIgnoreCase("true") || profileHighlight.equalsIgnoreCase("1")) {
                                    holderProfile.cardView.setBackgroundColor(ContextCompat.getColor(context, R.color.profilehighlight));
                                } else {
                                    holderProfile.cardView.setBackgroundColor(Color.WHITE);
                                }
                            } else {
                                holderProfile.cardView.setBackgroundColor(Color.WHITE);
                            }
                            // The outer card is reset to white before the package checks.
                            // Otherwise a recycled holder would keep the Active Plus tint from an
                            // earlier row.
                            holderProfile.parent_outer.setCardBackgroundColor(Color.WHITE);

                            // packageId is read from the top-level map, but packageName is read
                            // from basicDetails. A package name equal to the localised "free"
                            // string hides the premium badge.
                            if (profileInfo.containsKey("packageId") && profileInfo.get("packageId") != null && ConditionalUtils.Companion.isValid(profileInfo.get("packageId").toString())) {
                                String packageName = (String) profileDetails.get("packageName");
                                holderProfile.premium_field.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        callSubscription();

                                    }
                                });
                                if (packageName == null || packageName.equalsIgnoreCase(free)) {
                                    holderProfile.premium_field.setVisibility(View.GONE);
                                } else {
                                    holderProfile.premium_field.setVisibility(View.VISIBLE);
                                    holderProfile.premium_member.setText(packageName);
                                }

                                if (packageName.contains("Active Plus"))
                                    holderProfile.parent_outer.setCardBackgroundColor(context.getResources().getColor(R.color.active_plus_highlight));

                                //welneZoUser
                                if (profileDetails.containsKey("welneZoUser") && profileDetails.get("welneZoUser") != null && ((String) profileDetails.get("welneZoUser")).equals("true")) {
                                    holderProfile.parent_outer.setCardBackgroundColor(context.getResources().getColor(R.color.active_plus_highlight));
                                }
                            } else {
                                holderProfile.premium_field.setVisibility(View.GONE);
                            }

                            // inactive6Months may be a String or another object. Strings accept
                            // "true" or "1". Anything else only counts when it equals Boolean
                            // true, so a numeric 1 leaves the stamp hidden.
                            if (profileInfo.containsKey("inactive6Months") && profileInfo.get("inactive6Months") != null) {
                                String inactive;
                                if (profileInfo.get("inactive6Months") instanceof String) {
                                    inactive = profileInfo.get("inactive6Months").toString();
                                    if (inactive.equalsIgnoreCase("true") || inactive.equalsIgnoreCase("1")) {
                                        holderProfile.inactive.setVisibility(View.VISIBLE);
                                        // bringToFront keeps the inactive stamp drawn above the
                                        // profile image.
                                        holderProfile.inactive.bringToFront();
                                    } else
                                        holderProfile.inactive.setVisibility(View.GONE);
                                } else {

                                    boolean val = profileInfo.get("inactive6Months").equals(true);
                                    if (val) {
                                        holderProfile.inactive.setVisibility(View.VISIBLE);
                                        holderProfile.inactive.bringToFront();
                                    } else
                                        holderProfile.inactive.setVisibility(View.GONE);
                                }

                            } else {
                                holderProfile.inactive.setVisibility(View.GONE);
                            }


                            // A missing or empty name shows a blurred placeholder instead of
                            // leaving the field blank.
                            if (profileDetails.containsKey("name") && profileDetails.get("name") != null && ((String) profileDetails.get("name")).length() > 0) {
                                name = (String) profileDetails.get("name");
                                holderProfile.name.setText(Html.fromHtml(name));
                            } else {
                                String msg_to_show = "M4marry user";
                                bluredTextview(holderProfile.name, msg_to_show);
                            }
                            //Match count
                            if (profileInfo.containsKey("matchCount") && profileInfo.get("matchCount") != null) {
                                match_count = profileInfo.get("matchCount").toString();
                            }
                            // match_count starts as "", so a missing matchCount clears the line,
                            // which avoids leaking text from a recycled row.
                            if (match_count != null && !match_count.isEmpty()) {

                                TextUtil.setText(context, holderProfile.last_login, R.string.matches_count, match_count);
                            } else {
                                holderProfile.last_login.setText("");
                            }



                            String age = "", height = "";
                            if (profileDetails.containsKey("age") && profileDetails.get("age") != null) {
                                age = age + (String) profileDetails.get("age");
                            }
                            if (profileDetails.containsKey("height") && profileDetails.get("height") != null) {
                                height = height + (String) profileDetails.get("height");
                            }
                            TextUtil.setText(context, holderProfile.age, R.string.yrs, age);
                            // A height that already contains the cm_text string is shown as it is.
                            // Otherwise the number is formatted with R.string.cm, so the unit
                            // never appears twice.
                            if (height.contains(cm))
                                holderProfile.height.setText(height);
                            else
                                TextUtil.setText(context, holderProfile.height, R.string.cm, height);
                            // A caste of "0" is treated as no caste.
                            if (profileDetails.containsKey("caste") && profileDetails.get("caste") != null && !((String) profileDetails.get("caste")).equalsIgnoreCase("0")) {
                                caste = (String) profileDetails.get("caste");
                            } else {
                                caste = "";
                            }

                            if (profileDetails.containsKey("subCaste") && profileDetails.get("subCaste") != null) {
                                sub_caste = (String) profileDetails.get("subCaste");
                            } else {
                                sub_caste = "";
                            }

                            String religion = "";
                            if (profileDetails.containsKey("religion") && profileDetails.get("religion") != null) {
                                religion = (String) profileDetails.get("religion");
                            }

                            // country is preferred over countryLiving, and location over
                            // currentLocation. A missing value yields an empty part that is left
                            // out of the detail line.
                            String planceNow;
                            if (profileDetails.containsKey("country") && profileDetails.get("country") != null) {
                                planceNow = (String) profileDetails.get("country");
                            } else if (profileDetails.containsKey("countryLiving") && profileDetails.get("countryLiving") != null) {
                                planceNow = (String) profileDetails.get("countryLiving");
                            } else {
                                planceNow = "";
                            }

                            String desginationIs;
                            if (profileDetails.containsKey("location") && profileDetails.get("location") != null) {
                                desginationIs = (String) profileDetails.get("location");
                            } else if (profileDetails.containsKey("currentLocation") && profileDetails.get("currentLocation") != null) {
                                desginationIs = (String) profileDetails.get("currentLocation");
                            } else {
                                desginationIs = "";
                            }

                            // Caste details
                            if (caste != null && !caste.trim().isEmpty()) {
                                sub_caste = caste + "," + sub_caste;
                            }
                            if (sub_caste.endsWith(",")) {
                                sub_caste = sub_caste.substring(0, sub_caste.length() - 1);
                            }
                            //Online
                            holderProfile.online.bringToFront();
                            if (profileInfo.containsKey("online") && profileInfo.get("online") != null) {
                                String status = null;
                                if (profileInfo.get("online") instanceof String) {
                                    status = profileInfo.get("online").toString();
                                    if (status.equalsIgnoreCase("true")) {
                                        holderProfile.online.setImageResource(R.drawable.online);
                                    } else {
                                        holderProfile.online.setImageResource(R.drawable.offline);
                                    }
                                } else {
                                    boolean vis = profileInfo.get("online").equals(true);
                                    if (vis) {
                                        holderProfile.online.setImageResource(R.drawable.online);
                                    } else {
                                        holderProfile.online.setImageResource(R.drawable.offline);
                                    }
                                }

                            }
                            String occupation = "";
                            if (profileDetails.containsKey("occupation") && profileDetails.get("occupation") != null) {
                                occupation = (String) profileDetails.get("occupation");
                            }

                            // Builds the red-separated detail line, then trims one trailing
                            // separator by its exact length. With all five parts present, the line
                            // reads "R: C | P | L | O". With only a place, it reads " | P",
                            // because a place always adds a separator before itself.
                            if (!religion.isEmpty()) {
                                details_final = details_final + religion;
                            }
                            if (!sub_caste.isEmpty()) {
                                details_final = details_final + ": " + sub_caste;
                            }
                            if (!planceNow.isEmpty()) {
                                details_final = details_final + wordSeperator + planceNow + wordSeperator;
                            }
                            if (!desginationIs.isEmpty()) {
                                if (!details_final.isEmpty() && !details_final.endsWith(wordSeperator)) {
                                    details_final = details_final + wordSeperator;
                                }
                                details_final = details_final + desginationIs + wordSeperator;
                            }

                            if (!occupation.isEmpty()) {
                                details_final = details_final + occupation + wordSeperator;
                            }
                            if (details_final.endsWith(wordSeperator)) {
                                details_final = details_final.substring(0, details_final.length() - wordSeperator.length());
                            }

                            holderProfile.caste.setText(Html.fromHtml(details_final));
                            if (profileDetails.containsKey("hasIntroVideo") && profileDetails.get("hasIntroVideo") != null) {

                                String hasIntroVideo = (String) profileDetails.get("hasIntroVideo");
                                if (hasIntroVideo.equalsIgnoreCase("true") || hasIntroVideo.equalsIgnoreCase("1")) {
                                    holderProfile.video.setVisibility(View.VISIBLE);
                                } else {
                                    holderProfile.video.setVisibility(View.GONE);
                                }
                            } else {
                                holderProfile.video.setVisibility(View.GONE);
                            }
                            // Star visibility is always set here from isStarMatch, so the value
                            // set from the parent code in the holder constructor lasts only until
                            // the first bind.
                            if (profileDetails.containsKey("isStarMatch") && profileDetails.get("isStarMatch") != null) {

                                String starMatch = (String) profileDetails.get("isStarMatch");
                                if (starMatch.equalsIgnoreCase("true") || starMatch.equalsIgnoreCase("1")) {
                                    holderProfile.star_image.setVisibility(View.VISIBLE);
                                } else {
                                    holderProfile.star_image.setVisibility(View.GONE);
                                }
                            } else {
                                holderProfile.star_image.setVisibility(View.GONE);
                            }
                            // The image status defaults to "y", so a row with a URL but no status
                            // field still loads the photo.
                            String profile_gender_temp = "", profileImageStatus = "y", profileImageUrl = "", imageUrl = "";
                            int defaultImage, protectedImage;

                            if (profileDetails.containsKey("imageStatus") && profileDetails.get("imageStatus") != null) {
                                profileImageStatus = (String) profileDetails.get("imageStatus");
                            } else if (profileDetails.containsKey("profileImageStatus") && profileDetails.get("profileImageStatus") != null) {
                                profileImageStatus = (String) profileDetails.get("profileImageStatus");
                            }

                            if (profileDetails.containsKey("gender") && profileDetails.get("gender") != null) {
                                profile_gender_temp = (String) profileDetails.get("gender");
                            }
                            // Only gender "f" gets the female placeholders. Any other value,
                            // including a missing gender, uses the male ones.
                            if (profile_gender_temp.equalsIgnoreCase("f")) {
                                defaultImage = R.drawable.defaultfemale;
                                protectedImage = R.drawable.protectedsamplefemale;
                            } else {
                                defaultImage = R.drawable.defaultmale;
                                protectedImage = R.drawable.protectedsamplemale;
                            }

                            if (profileDetails.containsKey("images") && profileDetails.get("images") != null) {
                                imageUrl = (String) profileDetails.get("images");
                                profileImageUrl = imageUrl;
                            } else if (profileDetails.containsKey("profileThumbImages") && profileDetails.get("profileThumbImages") != null) {
                                imageUrl = (String) profileDetails.get("profileThumbImages");
                                profileImageUrl = imageUrl;
                            }

                            // Image order matters. Status "p" shows the protected sample even when
                            // a URL exists. An empty URL or status "n" shows the gender default.
                            // Only status "y" with a URL longer than 5 characters loads the URL.
                            // Any other status falls back to the default with no placeholder.
                            if (profileImageStatus.equalsIgnoreCase("p")) {
                                Glide.with(context).
                                        load(protectedImage).
                                        placeholder(protectedImage).
                                        error(protectedImage).
                                        centerCrop().
                                        into(holderProfile.image_profile);


                            } else if (imageUrl.trim().length() == 0 || profileImageStatus.equalsIgnoreCase("n")) {
                                Glide.with(context).
                                        load(defaultImage).
                                        placeholder(defaultImage).
                                        error(defaultImage).
                                        centerCrop().
                                        into(holderProfile.image_profile);
                            } else if (profileImageStatus.equalsIgnoreCase("y") && imageUrl != null && imageUrl.length() > 5) {
                                Glide.with(context).
                                        load(profileImageUrl).
                                        transition(GenericTransitionOptions.with(R.anim.zoom_in))
                                        .placeholder(defaultImage).
                                        error(defaultImage).
                                        centerCrop().
                                        into(holderProfile.image_profile);


                            } else {
                                Glide.with(context).
                                        load(defaultImage).
                                        centerCrop().
                                        into(holderProfile.image_profile);
                            }

                            // The click hands the whole list to appcontroller and passes the
                            // bind-time position. The detail screen relies on that pair matching.
                            // CLEAR_TOP is skipped only for "locationmatches", and "photo_views"
                            // adds show=yes.
                            holderProfile.cardView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent i = new Intent(context, ProfileDetailActivity.class);
                                    if (fragment_parentCode != null && !fragment_parentCode.equalsIgnoreCase("locationmatches")) {
                                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("position", position);
                                    appcontroller.setProfileActivityData(mData);
                                    if (fragment_parentCode.equalsIgnoreCase("photo_views")) {
                                        bundle.putString("show", "yes");
                                    }
                                    bundle.putString("parentcode", fragment_parentCode);
                                    i.putExtras(bundle);
                                    context.startActivity(i);
                                }
                            });

                            if (interests_map != null && interests_map.size() > 0 && interests_map.containsKey(id)) {
                                Map<String, String> mapInner = interests_map.get(id);
                                if (mapInner.containsKey("status")) {
                                    if (mapInner.get("type").equalsIgnoreCase("received")) {
                                        String status = mapInner.get("status");

                                        if (status.equalsIgnoreCase("pending") || status.equalsIgnoreCase("accepted") || status.equalsIgnoreCase("declined")) {

                                        } else if (status.equalsIgnoreCase("deleted")) {
                                            // No action to be taken
                                        }
                                    } else if (mapInner.get("type").equalsIgnoreCase("sent")) {
                                        String status = mapInner.get("status");
                                        if (status.equalsIgnoreCase("pending") || status.equalsIgnoreCase("accepted") || status.equalsIgnoreCase("declined")) {

                                        } else if (status.equalsIgnoreCase("deleted")) {

                                        }
                                    }
                                }

                            }
                        }
                    } catch (NullPointerException ex) {
                        ex.printStackTrace();
                    } catch (Throwable ignored) {
                        // any other binding failure leaves the row as it is
                    }
                    break;
                // blockedId takes precedence. A row carrying blockedId together with delId or
                // holdId is bound as blocked.
                case PROFILE_DELETED:
                    ViewHolderDeletedProfile deletedProfile = (ViewHolderDeletedProfile) holder;
                    if (profileInfo.containsKey("blockedId")){
                        blockedProfileBind(position, profileInfo, deletedProfile);
                    }
                    else
                    holdAndDeleteBind(position, profileInfo, deletedProfile);
                    break;
                case PROFILE_TOPLIST:

                    break;
            }

        }
    }

    private void blockedProfileBind(int position, Map<String, Object> profileInfo, ViewHolderDeletedProfile deletedProfile) {
        if (profileInfo.containsKey("blockedId")) {
            deletedProfile.blockedId.setText(profileInfo.get("blockedId").toString());

            if (profileInfo.containsKey("message")) {
                deletedProfile.blockedMessage.setText(profileInfo.get("message").toString());
            }
            deletedProfile.layoutBlocked.setVisibility(View.VISIBLE);
            deletedProfile.layoutDeleted.setVisibility(View.GONE);
        }
    }

    /**
     * delId is preferred over holdId. profileStatus "inactive" shows the deleted text, "onhold"
     * shows the hold text, and any other value shows the hidden text.
     */
    private void holdAndDeleteBind(final int position, Map<String, Object> profileInfo, ViewHolderDeletedProfile deletedProfile) {
        String id = "";
        try {
            if (profileInfo.containsKey("delId") && profileInfo.get("delId") != null) {
                id = profileInfo.get("delId").toString();
            } else if (profileInfo.containsKey("holdId") && profileInfo.get("holdId") != null) {
                id = profileInfo.get("holdId").toString();
            }

            if (profileInfo.containsKey("profileStatus") && profileInfo.get("profileStatus") != null) {
                if (profileInfo.get("profileStatus").toString().equalsIgnoreCase("inactive")) {
                    deletedProfile.error_message.setText(context.getResources().getString(R.string.this_profile_deleted_by_user));
                } else if (profileInfo.get("profileStatus").toString().equalsIgnoreCase("onhold")) {
                    deletedProfile.error_message.setText(context.getResources().getString(R.string.this_profile_put_on_hold));
                } else {
                    deletedProfile.error_message.setText(context.getResources().getString(R.string.this_profile_is_hidden));
                }
            }
            deletedProfile.id.setText(id);
            deletedProfile.layoutDeleted.setVisibility(View.VISIBLE);
            deletedProfile.layoutBlocked.setVisibility(View.GONE);

            deletedProfile.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, ProfileDetailActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    appcontroller.setProfileActivityData(mData);
                    bundle.putString("parentcode", fragment_parentCode);
                    i.putExtras(bundle);
                    context.startActivity(i);
                }
            });
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    private void callSubscription() {


        Intent i = new Intent(context, SubscriptionActivity.class);
        context.startActivity(i);
    }

    /**
     * Like sendmessage, the bundle is filled from the adapter-level profile_* fields, but the
     * profile id is the one passed in.
     */
    private void sendSMS(String id) {
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent i = new Intent(context, SMSDetailActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putString("profile_id", id);
        bundle.putString("profile_name", profile_name);
        bundle.putString("profile_gender", profile_gender);
        bundle.putString("profile_imageStatus", profile_imageStatus);
        bundle.putString("profile_images", profile_images);
        i.putExtras(bundle);
        context.startActivity(i);
    }

    private void showInterestReceievedPopUp(UserContactDetails contacts) {
        if (context != null && !((Activity) context).isFinishing()) {
            String interest_text = "";
            if (contacts != null && contacts.getInterestText() != null) {
                interest_text = contacts.getInterestText();
            }
            // A Boolean true error with non-empty text only shows a toast. Every other case opens
            // the accept or decline dialog.
            if (contacts.getError() != null && contacts.getError() instanceof Boolean && (boolean) contacts.getError() && !interest_text.isEmpty()) {
                Toast.makeText(context, "" + interest_text, Toast.LENGTH_SHORT).show();
            } else {
                // Accept and decline below act on the profile this reply is about.
                final String replyProfileId = contacts.getProfileId();
                // To be able to pick interest
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.interest_received_details);
                final MMTextView yes = (MMTextView) dialog
                        .findViewById(R.id.add);
                MMTextView no = (MMTextView) dialog
                        .findViewById(R.id.cancel);
                ImageUtils.setLeftDrawable(yes, context, R.drawable.ic_done_black_24dp);
                ImageUtils.setLeftDrawable(no, context, R.drawable.ic_close_red_24dp);
                TextView interest_date = (TextView) dialog
                        .findViewById(R.id.received_interest_date);
                String date = "";
                if (contacts != null && contacts.getSentDate() != null) {
                    date = contacts.getSentDate();
                    TextUtil.setText(context, interest_date, R.string.you_have_received_interest_on, date);

                }

                TextView interest_details = (TextView) dialog
                        .findViewById(R.id.received_interest_text);
                if (!interest_text.isEmpty()) {
                    interest_details.setText(interest_text);
                } else
                    interest_details.setVisibility(View.GONE);
                ImageView cancel = (ImageView) dialog
                        .findViewById(R.id.ignore);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                TextView add = (TextView) dialog
                        .findViewById(R.id.accept);
                add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Accept records the tracker event, then posts "accept" for the
                        // profile this reply names, taken from contacts when the popup opened.
                        dialog.dismiss();
                        registerLensCommunication("Accepted Interest", replyProfileId);
                        otherOptionsInterest("accept", replyProfileId);
                    }
                });
                TextView decline = (TextView) dialog
                        .findViewById(R.id.decline);
                decline.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        declineInterest(replyProfileId);
                    }
                });
                // The finishing check is repeated just before show, so the dialog is not attached
                // to an activity that closed while it was being built.
                if (context != null && !((Activity) context).isFinishing()) {
                    dialog.show();
                }
            }
        }
    }

    // Function to get time display
    public String getRelativeTimeDisplay(String date_prev1) {

        String date_display = "";
        SimpleDateFormat formatInput = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.US);
        Date d = new Date();
        try {
            d = formatInput.parse(date_prev1);
        } catch (ParseException e) {
            e.printStackTrace();
            return date_display;
        }
        long time = d.getTime();
        return DateUtils.getRelativeTimeSpanString(time,
                System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE).toString();

    }

    // Decliening of interest
    private void declineInterest(final String profile_id) {
        Map<String, String> interest_message = null;
        if (appcontroller.getMastersDetails() != null)
            interest_message = appcontroller.getMastersDetails().getDeclineInterestMessage();
        if (interest_message == null) {
            return;
        }
        // Values and keys are copied from the same map with no change in between, so index i in
        // both lists refers to the same entry. The key picked at OK time therefore matches the
        // shown text.
        ArrayList values = new ArrayList();
        values.addAll(interest_message.values());
        final ArrayList<String> declineId = new ArrayList<>();
        declineId.addAll(interest_message.keySet());
        final CharSequence[] items = (CharSequence[]) values.toArray(new CharSequence[values.size()]);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        builder.setCustomTitle(inflater.inflate(R.layout.custom_title_dialogue, null));
        builder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {

            }
        });
        builder.setPositiveButton(context.getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                int selectedPosition = alertChannel.getListView().getCheckedItemPosition();
                if (selectedPosition != -1) {

                    showProgress();
                    Map<String, String> parameters = new HashMap<>();
                    parameters.put("access_token", appcontroller.getAccessToken());
                    parameters.put("action", "decline");
                    parameters.put("declineTextId", declineId.get(selectedPosition));
                    // The tracker event is recorded before the request is posted, so it is logged
                    // whatever the server replies.
                    registerLensCommunication("Declined Interest", profile_id);
                    appcontroller.postInterestAndOthers(profile_id, "interests", parameters, "decline", MyAdapterAstroHistory.this);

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
        alertChannel = builder.create();
        alertChannel.show();
    }

    // For sending Accept interest

    private void otherOptionsInterest(final String identifier, final String profile_id) {
        showProgress();
        Map<String, String> parameters = new HashMap<>();
        parameters.put("access_token", appcontroller.getAccessToken());
        parameters.put("action", identifier);
        appcontroller.postInterestAndOthers(profile_id, "interests", parameters, identifier, this);

    }

    /**
     * Sending again after a decline restarts the full flow, including the validity check.
     */
    private void sendInterestAfterDecline(final String profile_id) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.send_interest));
        builder.setMessage(String.format(context.getResources().getString(R.string.this_interest_declined_by_you_want_to_send_interest_to), profile_id));
        builder.setPositiveButton(context.getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendInterest(profile_id);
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

    private void sendReminder(final String profile_id) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(context.getResources().getString(R.string.send_reminder));
        builder.setMessage(context.getResources().getString(R.string.interest_already_sent_do_you_want_to_send_reminder));
        builder.setPositiveButton(context.getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Map<String, String> val = new HashMap<>();
                val.put("access_token", appcontroller.getAccessToken());
                val.put("action", "reminder");
                // The reminder is tagged "loginNew", so editsuccess sends it to
                // updateViewInterests. That method changes nothing for this tag, and only the
                // toast is shown.
                appcontroller.postInterestAndOthers(profile_id, "interests", val, "loginNew", MyAdapterAstroHistory.this);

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
     * Blurs the whole text with a 15 px normal blur. The TextView is switched to a software layer
     * because the blur mask is drawn only in software.
     */
    public void bluredTextview(TextView name, String name_str) {
        SpannableString s = new SpannableString(name_str);
        BlurMaskFilter filter = new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL);
        s.setSpan(new MaskFilterSpan(filter), 0, name_str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        name.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        name.setText(s);
    }

    /**
     * Holder for a nested horizontal list. onBindViewHolder binds nothing for this type.
     */
    public class ViewHolderTopList extends RecyclerView.ViewHolder implements View.OnClickListener {
        protected RecyclerView recycler_view_list;

        public ViewHolderTopList(View v) {
            super(v);
            recycler_view_list = (RecyclerView) v.findViewById(R.id.topListView);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }

    }

}
