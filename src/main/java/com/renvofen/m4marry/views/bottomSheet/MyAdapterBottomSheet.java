package com.renvofen.m4marry.views.bottomSheet;

import android.app.Activity;
import android.app.Dialog;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.Adapter.HorizontalRecyclerListAdapter;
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
 * Lists profile cards in three row kinds: full profile, deleted or on-hold notice, and an optional
 * horizontal top list at position 0. It also receives the server callbacks for favourites,
 * interests and contact checks.
 */
public class MyAdapterBottomSheet extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements EditCallbackResponse,UserContactInterface {

    private static final int PROFILE_DETAILS = 0;
    private static final int PROFILE_DELETED = 1;
    private static final int PROFILE_TOPLIST = 2;

    M4MApplication appcontroller;
    private ArrayList<Map<String, String>> mData = null;

    private final Context context;
    private final AdapterInterfaceRefresh adapterInterface;

    private Map<String, String> addToFavouritesVal = new HashMap<String, String>();

    private AlertDialog alertChannel;

    private String profile_id;

    public String getSMS = "getSMS";
    public String getMessages = "getMessages";
    public String favourites = "favourites";

    Map<String,Map<String,String>> favouritedOn_map = null;

    private String fragment_parentCode = "";
    /**
     * When non-empty, position 0 of mData is the placeholder for the horizontal list.
     */
    private final ArrayList topListArray;
    private String identifier_favourites = "";
    private String profile_name = "";
    private String profile_images = "";
    private String profile_imageStatus = "";
    private String profile_gender = "";
    private int pos = 0;

    private final ProgressBar progressBar;

    private Map<String,Map<String,String>> mapForRemovingDuplicacte;

    /**
     * HTML markup, so any text containing it must go through Html.fromHtml.
     */
    private String wordSeperator = "<font color=#F44336> | </font>";

   private String interest_id = "";
   private String interestDetail = "interestDetail";
   String free = "Free";

   private String cm = "";

    // placeholder row that occupies the top list position
    private static Map<String, String> createMap() {
        // The single dummy entry keeps this map non-empty, because onBindViewHolder skips any row
        // whose map is null or empty. The key and the value are never read.
        Map<String, String> result = new HashMap<String, String>();
        result.put("a", "b");
        return result;
    }

    WeakReference<Context> contextWeakReference;

    Map<String, Map<String, String>> interests_map;

    /**
     * Rows are String maps. A non-empty topListarr reserves position 0 for a horizontal list. The
     * context must be an Activity, since dialogs, getLayoutInflater and isFinishing cast it.
     */
    public MyAdapterBottomSheet(String fragment_parentCode, ArrayList mData, Activity context, AdapterInterfaceRefresh adapterInterface, Map<String, Map<String, String>> interests_map,Map<String,Map<String,String>> favouritedOn_map, ArrayList<Map<String, String>> topListarr, ProgressBar progressbar) {

        this.interests_map = interests_map;

        this.topListArray = topListarr;

        this.favouritedOn_map = favouritedOn_map;
        this.context = context;
        // This is read once here; onBindViewHolder uses it to tell whether a height already
        // carries the unit.
        this.cm = context.getResources().getString(R.string.cm_text);

        this.adapterInterface = adapterInterface;
        contextWeakReference = new WeakReference<>(context.getApplication());
        // This is the localized package name that marks a non-premium member in onBindViewHolder.
        this.free = context.getResources().getString(R.string.free);

        this.mData = mData;

        if(topListarr!=null && !topListarr.isEmpty()) {

            // This inserts into the caller's own list, not into a copy. The caller's list grows by
            // one, and every profile moves down one position. The click handlers subtract that
            // offset again before handing the list on.
            this.mData.add(0, createMap());
        }

        this.progressBar = progressbar;

        this.fragment_parentCode = fragment_parentCode;

        // This must be set before any view holder is created, because the holder constructors read
        // typefaces from it. The cast requires the Activity's application to be M4MApplication.
        if(appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }

        this.mapForRemovingDuplicacte = new HashMap<>();
    }

    /**
     * Progress is hidden and the cache cleared on every success. The view changes only when the
     * response carries a message.
     */
    @Override
    public void editsuccess(PostCallback response, String action) {

        hideProgress();

        appcontroller.clearCache();

        ErrorData info = null;

        // The info block wins; the success block is the fallback when info is absent.
        if(response != null){
            info = response.getInfo();
            if(info == null){
                info = response.getSuccess();
            }

            if (info != null) {

                if(info.getMessage() != null) {
                    String error_message = "" + info.getMessage();

                    Toast.makeText(context, "" + error_message, Toast.LENGTH_SHORT).show();

                    // The request action picks the refresh. "favourites" marks the row as
                    // favourite; anything else goes to updateViewInterests, which acts only on
                    // "express".
                    if(action.equalsIgnoreCase(favourites)){

                        updateView();
                    }else{

                        updateViewInterests(action);
                    }

                }
            }
        }

    }

    /**
     * Records a sent, pending interest for interest_id and rebinds the row at pos. Actions other
     * than "express" leave the view unchanged.
     */
    private void updateViewInterests(String action) {
        //after successfull response, update the view

        if(action.equalsIgnoreCase("express")){

            registerLensCommunication("Expressed Interest",interest_id);

            Map<String,String> mapdup = new HashMap<>();
            mapdup.put("type","sent");
            mapdup.put("status","pending");

            Map<String, Map<String, String>> dataSent = new HashMap<>();
            dataSent.put(interest_id, mapdup);

            if (interests_map == null) {
                interests_map = new HashMap<>();
            }

            // putAll replaces any earlier entry for the same profile, so an older status for it is
            // overwritten.
            interests_map.putAll(dataSent);

            notifyItemChanged(pos);
        }
    }

    /**
     * Writes into addToFavouritesVal and rebinds the row at pos. The identifier from the dialog is
     * cleared afterwards, so the next favourite starts empty.
     */
    private void updateView() {

        addToFavouritesVal.put("identifier",identifier_favourites);
        identifier_favourites = "";

        addToFavouritesVal.put("favourite","true");

        notifyItemChanged(pos);

    }

    /**
     * The generic message is shown unless the response carries code 402. In that case the server's
     * own message is shown verbatim.
     */
    @Override
    public void editerror(PostCallback response, String action) {

        hideProgress();

        ErrorData error;
        ErrorData info;


        String error_message = context.getResources().getString(R.string.unable_to_process);

        if(response != null) {
            info = response.getInfo();
            if(info == null){
                info = response.getSuccess();
            }
            if(info != null && info.getMessage() != null) {

                if (info.getCode() == 402) {
                    error_message = "" + info.getMessage().toString();
                }
            }
            else{

                error = response.getError();
                if (error != null && error.getCode() == 402) {
                    error_message = "" + error.getMessage().toString();
                }
            }

        }

        // An "already sent" reply still updates the row as a sent interest. The match is by prefix
        // against the localized string, so it holds only when the server text begins with the same
        // wording.
        if(error_message.startsWith(context.getResources().getString(R.string.you_have_already_sent_interest))) {

            updateViewInterests(action);
        }


        Toast.makeText(context, "" + error_message, Toast.LENGTH_SHORT).show();

    }

    /**
     * Both progress helpers accept a missing progress bar and then do nothing.
     */
    private void showProgress(){


        if(progressBar!=null)
            progressBar.setVisibility(View.VISIBLE);

    }
    private void hideProgress(){

        if(progressBar!=null)
            progressBar.setVisibility(View.GONE);

    }

    /**
     * For interestDetail, the received-interest popup opens only when interest text is present.
     * Other actions continue to the message choice when the status is "yes" and an interest is
     * waiting in interest_id.
     */
    @Override
    public void contactDetails(UserContactDetails details, String action) {

        hideProgress();

        if(details!=null){


            if(action.equalsIgnoreCase(interestDetail)) {

                if (details.getInterestText() != null) {

                    showInterestReceievedPopUp(details);
                }

            }
            else {

                String viewedContact = details.getStatus();



                // interest_id is set in sendInterest; an empty value means no send is waiting.
                if (viewedContact != null && viewedContact.equalsIgnoreCase("yes") && interest_id.length() > 0) {
                    sendInterestIfValid(interest_id);
                }
            }
        }

    }

    /**
     * Same continuation as contactDetails for the posted variant of the contact check.
     */
    @Override
    public void postContactDetails(UserContactDetails details, String action) {
        hideProgress();

        if(details!=null){

            String viewedContact = details.getStatus();

            if(viewedContact!=null && viewedContact.equalsIgnoreCase("yes") && interest_id.length() > 0) {

                sendInterestIfValid(interest_id);
            }
        }
    }

    /**
     * The same 402 rule as editerror, but no view update follows; only the toast is shown.
     */
    @Override
    public void contacterror(PostCallback response, String action) {

        hideProgress();

        ErrorData error;
        ErrorData info;


        String error_message = context.getResources().getString(R.string.unable_to_process);

        if(response != null) {
            info = response.getInfo();
            if(info == null){
                info = response.getSuccess();
            }
            if(info != null && info.getMessage() != null) {

                if (info.getCode() == 402) {
                    error_message = "" + info.getMessage().toString();
                }
            }
            else{

                error = response.getError();
                if (error != null && error.getCode() == 402) {
                    error_message = "" + error.getMessage().toString();
                }
            }

        }
        Toast.makeText(context, "" + error_message, Toast.LENGTH_SHORT).show();

    }

    @Override
    public int getItemViewType(int position) {

        Map<String,String> data = (Map) mData.get(position);

        // The top-list check must come first. The placeholder map has none of the keys tested
        // below and would otherwise be bound as a profile card.
        if(position == 0 && topListArray!=null && !topListArray.isEmpty()){
            return PROFILE_TOPLIST;
        }

        // This is checked before delId/holdId, so a hidden profile in the photo_views list keeps
        // the full profile card even when it carries one of those keys.
        if(fragment_parentCode.equalsIgnoreCase("photo_views") && data.containsKey("profileStatus") && data.get("profileStatus").equalsIgnoreCase("hidden")){

            return PROFILE_DETAILS;
        }


        if(data != null && (data.containsKey("delId") || data.containsKey("holdId"))){

            return PROFILE_DELETED;
        }else {

            return PROFILE_DETAILS;
        }
    }

    /**
     * Unknown view types fall back to the standard profile card.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View v;

        switch (viewType){

            case PROFILE_DETAILS:


                // create a new view
                 v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_mainlist, parent, false);

                return new ViewHolderProfile(v);

            case PROFILE_DELETED:

                // create a new view
                 v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_profiledeleted_main, parent, false);

                return new ViewHolderDeletedProfile(v);


            case PROFILE_TOPLIST:

                // create a new view
                 v = LayoutInflater.from(parent.getContext()).inflate(R.layout.recyclelist_horizontal, parent, false);

                return new ViewHolderTopList(v);


            default:

                // create a new view
                 v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_mainlist, parent, false);

                return new ViewHolderProfile(v);
        }

    }



    /**
     * Typefaces are read from appcontroller, so the adapter constructor must already have resolved
     * it. Taps are handled on cardView during binding; this onClick does nothing.
     */
    public class ViewHolderProfile extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView id;
        public TextView name;
        public TextView last_login;
        public TextView age;
        public TextView height;
        public TextView premium_member;
        public TextView caste;

        public CardView parent_outer;
        public RelativeLayout premium_field;

        public ImageView star_image;
        public ImageView video;
        public ImageView image_profile;
        public ImageView inactive;
        public ImageView favourites;
        public ImageView online;

        public View skipView;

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
            star_image = (ImageView) v.findViewById(R.id.star_img);

            // This is only the initial state; onBindViewHolder sets visibility again from
            // isStarMatch on every bind.
            if(fragment_parentCode.equalsIgnoreCase("starmatch")){
                star_image.setVisibility(View.VISIBLE);
            }else{
                star_image.setVisibility(View.GONE);
            }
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
        public void onClick(View view) {
        }

    }

    /**
     * Card for deleted, on-hold or hidden profiles; taps are handled on cardView during binding.
     */
    public class ViewHolderDeletedProfile extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView error_message;
        public TextView id;

        public View cardView;


        public ViewHolderDeletedProfile(View v) {

            super(v);
            error_message = (TextView) v.findViewById(R.id.error_message);
            error_message.setTypeface(appcontroller.setTypefaceNormal());

            id = (TextView) v.findViewById(R.id.id);
            id.setTypeface(appcontroller.setTypefaceNormal());

            this.cardView = v.findViewById(R.id.card_view);

            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

        }
    }

    /**
     * Holds the horizontal list shown at position 0 when a top list exists.
     */
    public class ViewHolderTopList extends RecyclerView.ViewHolder implements View.OnClickListener {

        protected RecyclerView recycler_view_list;

        public ViewHolderTopList(View v) {

            super(v);


            this.recycler_view_list = (RecyclerView) v.findViewById(R.id.topListView);
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {


        }
    }

    /**
     * Opens a dialog to enter an identifier and posts the favourite. The result arrives in
     * editsuccess or editerror under the action "favourites".
     */
    private void addToFavourites(final String id,String identifier){

        if(!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();

            return;
        }

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.add_to_favourites);

        final EditText identifier_edit = (EditText) dialog.findViewById(R.id.identifier);
                       // The identifier is passed through Html.fromHtml, so markup in it is
                       // rendered rather than shown literally.
                       identifier_edit.setText(Html.fromHtml(identifier));

        TextView add = (TextView) dialog.findViewById(R.id.add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String identifierValue = "";

                if(identifier_edit.getText()!= null){

                    identifierValue = identifier_edit.getText().toString();
                }

                // Kept in a field so updateView can store it once the server confirms.
                identifier_favourites = identifierValue;
                pos = positionOf(id);

                Map<String,String> addToFavouritesKeyVal = new HashMap<>();
                addToFavouritesKeyVal.put("access_token", appcontroller.getAccessToken());
                addToFavouritesKeyVal.put("profileId", id);
                addToFavouritesKeyVal.put("identifier", identifierValue);

                appcontroller.postBlockandOthers("favourites",addToFavouritesKeyVal,favourites, MyAdapterBottomSheet.this);

                dialog.dismiss();

                // Shown after the dialog is dismissed; editsuccess or editerror hides it again.
                showProgress();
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
     * The id is remembered before the validity check. The check's reply arrives in contactDetails
     * or postContactDetails, which then opens the message choice.
     */
    private void sendInterest(String id){

        if(!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();

            return;
        }

        Map<String,String> keyval = new HashMap<>();

        showProgress();

        keyval.put("access_token", appcontroller.getAccessToken());

        this.interest_id = id;
        pos = positionOf(id);

        appcontroller.getValid(id, keyval,"valid_interests", MyAdapterBottomSheet.this);

    }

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
     * Logs a communication event for the given profile id with the LENS tracker.
     */
    private void registerLensCommunication(String action,String id){

        ////register events in LENS

        TrackerEvents.trackCommunicationEvent(Tracker.instance(), adapterInterface,action,id);

    }

    /**
     * Returns quietly while the Activity is finishing, so no dialog is attached to a closing
     * window. Otherwise it offers the express-interest messages as a single-choice list.
     */
    private void sendInterestIfValid(final String finalId) {

        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }


        Map<String, String> data = null;

        if(appcontroller.getMastersDetails() != null) {
            data = appcontroller.getMastersDetails().getExpressInterestMessage();
        }//get express interest message map

        if (data == null) {
            return;
        }

        ArrayList<CharSequence> datavalue = new ArrayList<>();

        datavalue.addAll(data.values());

        final CharSequence[] items = datavalue.toArray(new CharSequence[datavalue.size()]);


        AlertDialog.Builder alternateProfileBuilder = new AlertDialog.Builder(context);

        alternateProfileBuilder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        alternateProfileBuilder.setTitle(context.getResources().getString(R.string.send_interest));

        alternateProfileBuilder.setPositiveButton(context.getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                // alertChannel is assigned the dialog built below before it is shown, so when OK
                // is pressed it refers to this dialog. The selection is read from its list view,
                // not from the item listener.
                int selectedPosition = alertChannel.getListView().getCheckedItemPosition();

                if(selectedPosition != -1){

                    Map<String,String> keyval = new HashMap<>();
                    keyval.put("access_token", appcontroller.getAccessToken());
                    keyval.put("action", "express");
                    // The id sent is the checked index plus one: the first message goes as "1",
                    // the third as "3". Messages are matched to ids only by the iteration order of
                    // the express-interest map.
                    keyval.put("interestTextId", ""+(selectedPosition+1));

                    appcontroller.postInterestAndOthers(finalId, "interests", keyval,"express", MyAdapterBottomSheet.this);

                    showProgress();

                    dialog.dismiss();
                }else{

                    Toast.makeText(context,R.string.select_option,Toast.LENGTH_LONG).show();
                }
            }
        });

        alternateProfileBuilder.setNeutralButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        alertChannel = alternateProfileBuilder.create();

        // Copies the dialog's current window attributes and widens them to full screen width
        // before showing.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(alertChannel.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        alertChannel.getWindow().setAttributes(lp);

        alertChannel.show();
    }

    /**
     * Null or empty row maps return early and leave the holder showing its previous row.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        int type = getItemViewType(position);

        final Map<String,String> data = (Map) mData.get(position);

        if(data == null || data.size() <=0 ){
            return;
        }



        switch(type){

            case PROFILE_DETAILS:

                // If an exception stops binding partway, the views set so far keep their new
                // values. The rest keep what the holder showed for its previous row.
                try {

                    final ViewHolderProfile viewHolderProfile = (ViewHolderProfile) holder;

                    String value = "";


                    // Captured as a final local so the click listener logs the id of this row, not
                    // of a later bind.
                    if (data.containsKey("id") && data.get("id") != null) {
                        value = data.get("id");
                    }

                    final String clickedId = value;

                    viewHolderProfile.id.setText(value);


                    boolean skipped = false;

                    if (data.containsKey("skipped") && data.get("skipped") != null && data.get("skipped").equalsIgnoreCase("y")) {
                        skipped = true;
                    }

                    if (skipped) {
                        viewHolderProfile.skipView.setVisibility(View.VISIBLE);
                    } else {
                        viewHolderProfile.skipView.setVisibility(View.GONE);
                    }

                    // Holders are recycled, so the background is set on every path, including a
                    // missing key. Otherwise a highlight colour would carry over to another
                    // profile.
                    if (data.containsKey("profileHighlight") && data.get("profileHighlight") != null) {
                        String highliht = data.get("profileHighlight");

                        if (highliht.equalsIgnoreCase("true") || highliht.equalsIgnoreCase("1")) {

                            int highlightcolor = ContextCompat.getColor(context, R.color.profilehighlight);

                            viewHolderProfile.cardView.setBackgroundColor(highlightcolor);
                        } else {

                            viewHolderProfile.cardView.setBackgroundColor(Color.WHITE);
                        }

                    } else {
                        viewHolderProfile.cardView.setBackgroundColor(Color.WHITE);
                    }

                    // This resets to white first, so the active-plus colour applied below stays
                    // only on rows that qualify.
                    viewHolderProfile.parent_outer.setCardBackgroundColor(Color.WHITE);

                    if (data.containsKey("packageId") && data.get("packageId") != null && ConditionalUtils.Companion.isValid(data.get("packageId"))) {

                        String value2 = data.get("packageName");

                        viewHolderProfile.premium_field.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                callSubscription();
                            }
                        });


                        // This compares with the localized "Free" label read in the constructor. A
                        // free package hides the premium badge, but the click handler is still
                        // attached.
                        if (value2 == null || value2.equalsIgnoreCase(free)) {


                            viewHolderProfile.premium_field.setVisibility(View.GONE);

                        } else {

                            viewHolderProfile.premium_field.setVisibility(View.VISIBLE);
                            viewHolderProfile.premium_member.setText(data.get("packageName"));
                        }

                        if (data.containsKey("welneZoUser") && data.get("welneZoUser") != null && data.get("welneZoUser").toString().equals("true")) {

                            viewHolderProfile.parent_outer.setCardBackgroundColor(context.getResources().getColor(R.color.active_plus_highlight));
                        }

                    } else {
                        viewHolderProfile.premium_field.setVisibility(View.GONE);
                    }

                    // The rows reach this adapter through raw types, so at runtime a value may be
                    // a Boolean rather than a String. Both forms are handled; for strings, "true"
                    // or "1" counts as inactive.
                    if (data.containsKey("inactive6Months") && data.get("inactive6Months") != null) {

                        Object valueObj = data.get("inactive6Months");

                            if (valueObj instanceof String) {

                                String boolString = data.get("inactive6Months");

                                if (boolString.equalsIgnoreCase("true") || boolString.equalsIgnoreCase("1")) {
                                    viewHolderProfile.inactive.setVisibility(View.VISIBLE);
                                    viewHolderProfile.inactive.bringToFront();
                                } else {
                                    viewHolderProfile.inactive.setVisibility(View.GONE);
                                }
                            } else {


                                if (valueObj.equals(true)) {

                                    viewHolderProfile.inactive.setVisibility(View.VISIBLE);
                                    viewHolderProfile.inactive.bringToFront();
                                } else {

                                    viewHolderProfile.inactive.setVisibility(View.GONE);
                                }
                            }

                    }

                    else {

                        viewHolderProfile.inactive.setVisibility(View.GONE);
                    }


                    String value3 = "";

                    // A missing or empty name shows blurred fixed text instead of a real name.
                    if (data.containsKey("name") && data.get("name") != null && data.get("name").length() > 0) {

                        value3 = data.get("name");
                        viewHolderProfile.name.setText(Html.fromHtml(value3));
                    } else {
                        bluredTextview(viewHolderProfile.name, "M4marry user");
                    }


                    String value4 = "";

                    if (data.containsKey("lastLogin") && data.get("lastLogin") != null) {

                        value4 = data.get("lastLogin");

                        // This is empty when the date does not parse, which clears the label
                        // below.
                        value4 = getRelativeTimeDisplay(value4);
                    }

                    if (value4 != null && !value4.isEmpty()) {
                        TextUtil.setText(context,viewHolderProfile.last_login, R.string.last_login, new Object[]{value4});
                    } else {
                        viewHolderProfile.last_login.setText("");
                    }

                    String value5 = "";

                    if (data.containsKey("age") && data.get("age") != null) {

                        value5 = "" + data.get("age");
                    }

                    String value6 = "";

                    if (data.containsKey("height") && data.get("height") != null) {

                        value6 = "" + data.get("height");
                    }


                    // Formatted even when age is absent, so the label then shows the format with
                    // an empty argument.
                    TextUtil.setText(context, viewHolderProfile.age, R.string.yrs, new Object[]{""+value5});


                    // cm is the localized unit text. A height that already contains it is shown
                    // unchanged, so the unit is not appended twice.
                    if (value6.contains(cm)) {//cm

                        viewHolderProfile.height.setText(value6);

                    } else {

                        TextUtil.setText(context, viewHolderProfile.height, R.string.cm, new Object[]{value6});

                    }


                    String value7 = "";

                    // A caste of "0" is treated the same as a missing caste.
                    if (data.containsKey("caste") && data.get("caste") != null && !data.get("caste").equalsIgnoreCase("0")) {

                        value7 = data.get("caste");
                    }

                    String subcaste = "";

                    if (data.containsKey("subCaste") && data.get("subCaste") != null) {

                        subcaste = data.get("subCaste");
                    }

                    String religion = "";

                    if (data.containsKey("religion") && data.get("religion") != null) {

                        religion = data.get("religion");
                    }

                    String country = "";

                    if (data.containsKey("country") && data.get("country") != null) {

                        country = data.get("country");
                    } else if (data.containsKey("countryLiving") && data.get("countryLiving") != null) {

                        country = data.get("countryLiving");

                    }

                    String locationvalue = "";

                    if (data.containsKey("location") && data.get("location") != null) {

                        locationvalue = data.get("location");
                    } else if (data.containsKey("currentLocation") && data.get("currentLocation") != null) {

                        locationvalue = data.get("currentLocation");

                    }

                    // Worked case: caste "A" with an empty subCaste gives "A,", and the trailing
                    // comma is cut below, leaving "A". Caste "A" with subCaste "B" gives "A,B".
                    if (value7 != null && !value7.trim().isEmpty()) {

                        subcaste = value7 + "," + subcaste;

                    }

                    if (subcaste.endsWith(",")) {
                        subcaste = subcaste.substring(0, subcaste.length() - 1);
                    }


                    viewHolderProfile.online.bringToFront();

                    // Same String-or-Boolean handling as inactive6Months. With no online key, the
                    // icon keeps whatever image the recycled holder last had.
                    if (data.containsKey("online") && data.get("online") != null) {

                        Object valueObj = data.get("online");

                        if (valueObj instanceof String) {

                            if (data.get("online").equalsIgnoreCase("true")) {
                                viewHolderProfile.online.setImageResource(R.drawable.online);

                            } else {
                                viewHolderProfile.online.setImageResource(R.drawable.offline);
                            }
                        } else {

                            if (valueObj.equals(true)) {
                                viewHolderProfile.online.setImageResource(R.drawable.online);
                            } else {
                                viewHolderProfile.online.setImageResource(R.drawable.offline);
                            }
                        }
                    }


                    String occupation = "";

                    if (data.containsKey("occupation") && data.get("occupation") != null) {

                        occupation = data.get("occupation");
                    }


                    // The pieces are joined with the red separator markup, so the result is HTML
                    // and goes through Html.fromHtml. Example: religion R, caste/subcaste "A,B",
                    // country C, location L and occupation O build "R: A,B | C | L | O | ". The
                    // trailing separator is cut below.
                    String concateData = "";


                    if (!religion.isEmpty())

                    {
                        concateData += religion;

                    }

                    if (!subcaste.isEmpty()) {
                        concateData += ": " + subcaste;
                    }

                    if (!country.isEmpty()) {
                        concateData += wordSeperator + country + wordSeperator;

                    }

                    if (!locationvalue.isEmpty()) {
                        if (!concateData.isEmpty() && !concateData.endsWith(wordSeperator)) {
                            concateData += wordSeperator;
                        }
                        concateData += locationvalue + wordSeperator;
                    }

                    if (!occupation.isEmpty()) {

                        concateData += occupation + wordSeperator;

                    }

                    // Each piece adds at most one trailing separator, so removing one is enough.
                    if (concateData.endsWith(wordSeperator)) {

                        concateData = concateData.substring(0, concateData.length() - wordSeperator.length());
                    }

                    viewHolderProfile.caste.setText(Html.fromHtml(concateData));

                    boolean video = false;

                    if (data.containsKey("hasIntroVideo") && data.get("hasIntroVideo") != null) {
                        String videoStr = data.get("hasIntroVideo");

                        if (videoStr.equalsIgnoreCase("true") || videoStr.equalsIgnoreCase("1")) {
                            video = true;
                        }
                    }


                    if (video) {
                        viewHolderProfile.video.setVisibility(View.VISIBLE);
                    } else {
                        viewHolderProfile.video.setVisibility(View.GONE);
                    }


                    boolean starimg = false;

                    if (data.containsKey("isStarMatch") && data.get("isStarMatch") != null) {

                        String starString = data.get("isStarMatch");

                        if (starString.equalsIgnoreCase("true") || starString.equalsIgnoreCase("1")) {
                            starimg = true;
                        }

                    }

                    if (starimg) {
                        viewHolderProfile.star_image.setVisibility(View.VISIBLE);
                    } else {
                        viewHolderProfile.star_image.setVisibility(View.GONE);
                    }


                    boolean profileImageIsProtected = false;
                    // The default is "y", so a row with no status key loads its image URL when one
                    // is present.
                    String imageStatusValue = "y";


                    if (data.containsKey("imageStatus") && data.get("imageStatus") != null) {
                        imageStatusValue = data.get("imageStatus");
                    } else if (data.containsKey("profileImageStatus") && data.get("profileImageStatus") != null) {
                        imageStatusValue = data.get("profileImageStatus");
                    }

                    String gender = "";
                    int defaultImage = R.drawable.defaultmale;
                    int defaultImageProtected = R.drawable.protectedsamplemale;

                    if (data.containsKey("gender") && data.get("gender") != null) {
                        gender = data.get("gender");
                    }

                    // Only "f", in any case, selects the female images; any other or missing
                    // gender uses the male ones.
                    if (gender.equalsIgnoreCase("f")) {
                        defaultImage = R.drawable.defaultfemale;
                        defaultImageProtected = R.drawable.protectedsamplefemale;
                    }

                    String imageUrl = "";

                    if (data.containsKey("images") && data.get("images") != null) {

                        imageUrl = data.get("images");

                    } else if (data.containsKey("profileThumbImages") && data.get("profileThumbImages") != null) {

                        imageUrl = data.get("profileThumbImages");

                    }

                    // Status "p" always shows the gender's protected sample image, whatever the
                    // URL is.
                    if (imageStatusValue.equalsIgnoreCase("p")) {

                        profileImageIsProtected = true;
                    }

                    if (profileImageIsProtected) {


                        Glide.with(context).load(defaultImageProtected).placeholder(defaultImageProtected).error(defaultImageProtected).centerCrop().into(viewHolderProfile.image_profile);

                    } else {

                        // Status "n" or a blank URL gives the default image. A URL is loaded only
                        // for status "y" and more than five characters. Any other status falls
                        // back to the default image with no placeholder or error image.
                        if (imageUrl.trim().length() == 0 || imageStatusValue.equalsIgnoreCase("n")) {

                            Glide.with(context).load(defaultImage).placeholder(defaultImage).error(defaultImage).centerCrop().into(viewHolderProfile.image_profile);
                        } else if (imageStatusValue.equalsIgnoreCase("y") && imageUrl != null && imageUrl.length() > 5) {

                            Glide.with(context).load(imageUrl).transition(GenericTransitionOptions.with(R.anim.zoom_in)).placeholder(defaultImage).error(defaultImage).centerCrop().into(viewHolderProfile.image_profile);
                        } else {
                            Glide.with(context).load(defaultImage).centerCrop().into(viewHolderProfile.image_profile);
                        }
                    }

                    viewHolderProfile.cardView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            if (fragment_parentCode.equalsIgnoreCase("reccomendedProfilesList")) {

                                registerLensCommunication("Clicked Recommended Profile", clickedId);

                            }


                            Intent intent = new Intent(context, ProfileDetailActivity.class);

                            // Every source list except locationmatches clears the activities above
                            // an existing ProfileDetailActivity.
                            if (fragment_parentCode != null && !fragment_parentCode.equalsIgnoreCase("locationmatches")) {
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            }

                            Bundle bundle = new Bundle();

                            // The position counts the top-list placeholder, and the copy handed on
                            // drops that row. Subtracting one keeps both pointing at the same
                            // profile: adapter position 3 with a top list becomes position 2.
                            int pos = position;

                            // Only the copy loses the placeholder; mData keeps it, so the adapter
                            // positions stay valid.
                            ArrayList newData = new ArrayList(mData);

                            if(topListArray!=null && !topListArray.isEmpty()){

                                pos = position - 1;

                                newData.remove(0);
                            }

                            appcontroller.setProfileActivityData(newData);


                            bundle.putInt("position", pos);

                            if (fragment_parentCode.equalsIgnoreCase("photo_views")) {

                                bundle.putString("show", "yes");
                            }


                            bundle.putString("parentcode", fragment_parentCode);
                            intent.putExtras(bundle);
                            context.startActivity(intent);


                        }
                    });


                    if(interests_map!=null && interests_map.size()>0) {

                        if (interests_map.containsKey(value)) {

                            Map<String, String> interestStatus = interests_map.get(value);

                            if (interestStatus.containsKey("status")) {

                                if (interestStatus.get("type").equalsIgnoreCase("received")) {

                                    String status = interestStatus.get("status");

                                    if (status.equalsIgnoreCase("pending")) {

                                    } else if (status.equalsIgnoreCase("accepted")) {

                                    } else if (status.equalsIgnoreCase("declined")) {

                                    } else if (status.equalsIgnoreCase("deleted")) {

                                    }

                                } else if (interestStatus.get("type").equalsIgnoreCase("sent")) {
                                    String status = interestStatus.get("status");

                                    if (status.equalsIgnoreCase("pending")) {

                                    } else if (status.equalsIgnoreCase("accepted")) {

                                    } else if (status.equalsIgnoreCase("declined")) {

                                    } else if (status.equalsIgnoreCase("deleted")) {

                                    }


                                }
                            }
                        }
                    }

                }catch (NullPointerException nu){

                    nu.printStackTrace();
                }catch (Throwable throwable){
                    // other binding failures are ignored
                }

                break;

            case PROFILE_DELETED:
                try {
                    ViewHolderDeletedProfile viewHolderDeleted = (ViewHolderDeletedProfile) holder;


                    String value10 = "";

                    // delId takes precedence over holdId when both are present.
                    if (data.containsKey("delId") && data.get("delId") != null) {

                        value10 = data.get("delId");
                    } else if (data.containsKey("holdId") && data.get("holdId") != null) {

                        value10 = data.get("holdId");

                    }

                    // With no profileStatus the message text is not set, so it keeps what the
                    // layout or a previous bind left. Any status other than inactive or onhold
                    // reads as hidden.
                    if (data.containsKey("profileStatus") && data.get("profileStatus") != null) {

                        if (data.get("profileStatus").toString().equalsIgnoreCase("inactive")) {

                            viewHolderDeleted.error_message.setText(context.getResources().getString(R.string.this_profile_deleted_by_user));
                        } else if (data.get("profileStatus").toString().equalsIgnoreCase("onhold")) {
                            viewHolderDeleted.error_message.setText(context.getResources().getString(R.string.this_profile_put_on_hold));
                        } else {
                            viewHolderDeleted.error_message.setText(context.getResources().getString(R.string.this_profile_is_hidden));
                        }

                    }

                    viewHolderDeleted.id.setText(value10);

                    viewHolderDeleted.cardView.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(context, ProfileDetailActivity.class);


                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            Bundle bundle = new Bundle();

                            int pos = position;

                            ArrayList newData = new ArrayList(mData);

                            if(topListArray!=null && !topListArray.isEmpty()){

                                pos = position - 1;

                                newData.remove(0);
                            }

                            appcontroller.setProfileActivityData(newData);

                            bundle.putInt("position", pos);
                            bundle.putString("parentcode", fragment_parentCode);
                            intent.putExtras(bundle);

                            context.startActivity(intent);

                        }
                    });

                }catch (NullPointerException nu){

                    nu.printStackTrace();
                }catch (Throwable throwable){
                    // other binding failures are ignored
                }

                break;

            // A new inner adapter and layout manager are created on each bind of this row.
            case PROFILE_TOPLIST:

                try {
                    ViewHolderTopList viewHolderTop = (ViewHolderTopList) holder;

                                if (topListArray != null && !topListArray.isEmpty()) {

                                    HorizontalRecyclerListAdapter horizontalRecyclerViewAdapter = new HorizontalRecyclerListAdapter(context, topListArray);

                                    // The fixed-size hint lets the inner RecyclerView skip
                                    // re-measuring itself when its items change.
                                    viewHolderTop.recycler_view_list.setHasFixedSize(true);

                                    LinearLayoutManager layoutManager = new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);

                                    viewHolderTop.recycler_view_list.setLayoutManager(layoutManager);

                                    viewHolderTop.recycler_view_list.setAdapter(horizontalRecyclerViewAdapter);
                                }

                }catch (NullPointerException nu){

                    nu.printStackTrace();
                }catch (Throwable throwable){
                    // other binding failures are ignored
                }
                break;
        }
    }

    /**
     * Premium badge taps open the subscription page in SubscriptionActivity.
     */
    private void callSubscription() {

        Intent intent = new Intent(context, SubscriptionActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes the given id and the other profile_* fields as they currently stand. Without a
     * network connection only a toast is shown.
     */
    private void sendSMS(String id){

        if(!appcontroller.CheckNetWorkConnection()) {

            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent(context, SMSDetailActivity.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Bundle bundleMessage = new Bundle();

        bundleMessage.putString("profile_id", id);
        bundleMessage.putString("profile_name",profile_name);
        bundleMessage.putString("profile_gender",profile_gender);
        bundleMessage.putString("profile_imageStatus",profile_imageStatus);
        bundleMessage.putString("profile_images",profile_images);

        intent.putExtras(bundleMessage);

        context.startActivity(intent);

    }


    /**
     * A Boolean true error with interest text shows that text as a toast instead of the dialog.
     * Otherwise the dialog offers accept, decline and ignore for profile_id.
     */
    private void showInterestReceievedPopUp(UserContactDetails details) {


        if (context == null || ((Activity) context).isFinishing()) {

            return;
        }

        String interestText = "";

        if (details != null && details.getInterestText() != null) {
            interestText = details.getInterestText();
        }

        if(details.getError()!=null){

            Object value = details.getError();

            // getError may hold a non-Boolean value; only a Boolean true takes the toast path.
            if (value instanceof Boolean && (Boolean) value && !interestText.isEmpty()) {

                Toast.makeText(context,""+interestText,Toast.LENGTH_SHORT).show();
                return;
            }

        }

        // Accept and decline below act on the profile this reply is about.
        final String replyProfileId = details.getProfileId();
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.interest_received_details);

        MMTextView accept = (MMTextView) dialog.findViewById(R.id.add);
        MMTextView decline = (MMTextView) dialog.findViewById(R.id.cancel);

        ImageUtils.setLeftDrawable(accept,context,R.drawable.ic_done_black_24dp);
        ImageUtils.setLeftDrawable(decline,context,R.drawable.ic_close_red_24dp);

        TextView received_date = (TextView) dialog.findViewById(R.id.received_interest_date);

        if (details != null && details.getSentDate() != null) {

            TextUtil.setText(context,received_date, R.string.you_have_received_interest_on, new Object[]{details.getSentDate()});

        }

        TextView received_text = (TextView) dialog.findViewById(R.id.received_interest_text);

        if (!interestText.isEmpty()) {
            received_text.setText(interestText);

        } else {

            received_text.setVisibility(View.GONE);
        }

        ImageView cancel = (ImageView) dialog.findViewById(R.id.ignore);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        TextView accept_btn = (TextView) dialog.findViewById(R.id.accept);
        accept_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                registerLensCommunication("Accepted Interest",replyProfileId);

                otherOptionsInterest("accept", replyProfileId);


            }
        });

        TextView declineInterest = (TextView) dialog.findViewById(R.id.decline);
        declineInterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

                declineInterest(replyProfileId);

            }
        });

        if (context != null && !((Activity) context).isFinishing()) {
            dialog.show();
        }

    }

    /**
     * Parses a two-digit day, an abbreviated month, a four-digit year and a 12-hour time with an
     * AM/PM marker. It returns an empty string when parsing fails.
     */
    public String getRelativeTimeDisplay(String dateText){

        String relativeTimeString = "";
        String pattern = "dd-MMM-yyyy hh:mm:ss aa";

        // Locale.US makes the English month abbreviations and AM/PM markers parse whatever the
        // device language is.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern , Locale.US);
        Date pastDate = new Date();


        try {
           pastDate= simpleDateFormat.parse(dateText);

            long now = System.currentTimeMillis();

            relativeTimeString = DateUtils.getTimeAgo(pastDate.getTime(),now);


        } catch (ParseException e) {
            e.printStackTrace();
        }

        return relativeTimeString;

    }

    private void registerAnalyticClicks(String value){

        TrackerEvents.trackGenericEvent(Tracker.instance(), context,value);

    }

    private void declineInterest(final String finalId) {

        Map<String, String> declineInterestMessage = null;

        if(appcontroller.getMastersDetails()!=null)
            declineInterestMessage = appcontroller.getMastersDetails().getDeclineInterestMessage();

        if (declineInterestMessage == null) {
            return;
        }

        ArrayList<CharSequence> dataValue = new ArrayList<>();

        dataValue.addAll(declineInterestMessage.values());

         // Keys and values come from the same map, so the checked index picks the key belonging to
         // the message shown. Unlike the express dialog, the key itself is sent, not the index
         // plus one.
         final ArrayList<String> datakey = new ArrayList<>();
        datakey.addAll(declineInterestMessage.keySet());

        final CharSequence[] items = dataValue.toArray(new CharSequence[dataValue.size()]);

        AlertDialog.Builder alternateProfileBuilder = new AlertDialog.Builder(context);

        LayoutInflater inflater = ((Activity)context).getLayoutInflater();
        View dialog = inflater.inflate(R.layout.custom_title_dialogue, null);

        alternateProfileBuilder.setCustomTitle(dialog);

        alternateProfileBuilder.setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        alternateProfileBuilder.setPositiveButton(context.getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // As in the express dialog, alertChannel is assigned this dialog before show, and
                // the choice is read from its list view.
                int selectedPosition = alertChannel.getListView().getCheckedItemPosition();

                if(selectedPosition != -1) {


                    showProgress();

                    Map<String, String> keyvalvalidUser = new HashMap<>();
                    keyvalvalidUser.put("access_token", appcontroller.getAccessToken());
                    keyvalvalidUser.put("action", "decline");
                    keyvalvalidUser.put("declineTextId", datakey.get(selectedPosition));

                    registerLensCommunication("Declined Interest",finalId);

                    appcontroller.postInterestAndOthers(finalId, "interests", keyvalvalidUser,"decline", MyAdapterBottomSheet.this);

                    dialog.dismiss();
                } else {

                    Toast.makeText(context, R.string.select_option, Toast.LENGTH_LONG).show();
                }
            }
        });

        alternateProfileBuilder.setNeutralButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

            }
        });

        alertChannel = alternateProfileBuilder.create();

        alertChannel.show();

    }


    /**
     * Posts the action under its own name, so editsuccess sends it to updateViewInterests, which
     * changes the view only for "express".
     */
    private void otherOptionsInterest(String action,String id){

        showProgress();

        Map<String, String> keyvalvalidUser = new HashMap<>();
        keyvalvalidUser.put("access_token", appcontroller.getAccessToken());
        keyvalvalidUser.put("action", action);

        appcontroller.postInterestAndOthers(id, "interests", keyvalvalidUser,action, MyAdapterBottomSheet.this);

    }

    /**
     * Offers to send a fresh interest to a profile whose interest was declined; OK starts the same
     * validity check as any new interest.
     */
    private void sendInterestAfterDecline(final String id) {


        AlertDialog.Builder alternateProfileBuilder = new AlertDialog.Builder(context);



        alternateProfileBuilder.setTitle(context.getResources().getString(R.string.send_interest));

        alternateProfileBuilder.setMessage(String.format(context.getResources().getString(R.string.this_interest_declined_by_you_want_to_send_interest_to),id));

        alternateProfileBuilder.setPositiveButton(context.getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                sendInterest(id);

                dialog.dismiss();
            }
        });

        alternateProfileBuilder.setNeutralButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

            }
        });

        alertChannel = alternateProfileBuilder.create();

        alertChannel.show();
    }

    /**
     * Asks before sending a reminder for an interest that was already sent.
     */
    private void sendReminder(final String id) {


        AlertDialog.Builder alternateProfileBuilder = new AlertDialog.Builder(context);



        alternateProfileBuilder.setTitle(context.getResources().getString(R.string.send_reminder));

        alternateProfileBuilder.setMessage(context.getResources().getString(R.string.interest_already_sent_do_you_want_to_send_reminder));

        alternateProfileBuilder.setPositiveButton(context.getResources().getString(R.string.OK), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                Map<String, String> keyvalvalidUser = new HashMap<>();
                keyvalvalidUser.put("access_token", appcontroller.getAccessToken());
                keyvalvalidUser.put("action", "reminder");

                // The reply is reported as "loginNew", which updateViewInterests leaves alone, so
                // only the server's message toast appears.
                appcontroller.postInterestAndOthers(id, "interests", keyvalvalidUser,"loginNew", MyAdapterBottomSheet.this);

                dialog.dismiss();

                showProgress();

            }
        });

        alternateProfileBuilder.setNeutralButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();

            }
        });

        alertChannel = alternateProfileBuilder.create();

        alertChannel.show();
    }

    /**
     * This includes the top-list placeholder row when one was inserted.
     */
    @Override
    public int getItemCount() {

        if(mData != null)
            return mData.size();

        return 0;
    }

    /**
     * Renders the text blurred. It is used where a profile has no name, so only a fixed,
     * unreadable label shows.
     */
    public void bluredTextview(TextView textView, String txt)
    {
        SpannableString spannablecontent=new SpannableString(txt);
        // The blur radius is in pixels and covers the whole text, from index 0 to its length.
        final float radius = 15f;

        BlurMaskFilter filter = new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL);
        spannablecontent.setSpan(new MaskFilterSpan(filter), 0, txt.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The software layer is needed because BlurMaskFilter is not drawn under
        // hardware-accelerated rendering on many platform versions. Without it the text would show
        // unblurred.
        textView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        textView.setText(spannablecontent);
    }
}
