/*
 * Adapter that shows a list of request rows, each a map, as cards in a RecyclerView, and lets the
 * user open or delete them. Rows that carry a delId, holdId or blockedId key get a compact notice
 * card, and all others get a full profile card whose text, online icon and photo come from the row
 * and its nested basicDetails map. A confirmed delete shows the progress bar, posts a parameter
 * map through the application object and passes a callback tied to that row object. When the
 * server answers, that callback finds the row's current index and stores it in the shared pos
 * field. It then hands the result to editsuccess or editerror, which hide the progress bar, remove
 * the row when the action is a delete, and show a toast.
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
import com.renvofen.m4marry.views.PremiumRequestDetailActivity;
import com.renvofen.m4marry.views.RequestDetailActivity;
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
 * Implements EditCallbackResponse so the per-row callbacks built by deleteCallback can pass
 * results on to editsuccess and editerror here, which share the pos field with the delete buttons.
 */
public class MyAdapterRequests extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements EditCallbackResponse {

    /**
     * View type for a row without delId, holdId or blockedId keys. It is bound to
     * ViewHolderProfile.
     */
    private static final int PROFILE_DETAILS = 0;
    /**
     * View type for a row with any of the delId, holdId or blockedId keys. It is bound to
     * ViewHolderDeletedProfile, whichever of the three keys is present.
     */
    private static final int PROFILE_DELETED = 1;
    /**
     * The Activity given to the constructor. It is used for toasts, dialogs, resources, Glide and
     * the notice card's profile link.
     */
    private final Context context;
    /**
     * Weak reference to the Application, not the Activity. Most activity launches go through it,
     * which is why those intents add FLAG_ACTIVITY_NEW_TASK.
     */
    WeakReference<Context> contextWeakReference;

    /**
     * Matched case-insensitively against "sent" and "received". It chooses the date label and,
     * together with fragmentType, the requestSectionName sent with a delete.
     */
    String receivedOrSent = "";
    /**
     * May be null; showProgress and hideProgress then do nothing.
     */
    ProgressBar progressBar;
    M4MApplication appcontroller;
    /**
     * Raw list whose elements are cast to Map in getItemViewType and to HashMap in
     * onBindViewHolder. The adapter removes rows from it in place, and the same list object is
     * handed to setProfileActivityData.
     */
    private ArrayList mData = null;
    private AdapterInterfaceRefresh adapterInterface;
    private AdapterErrorListener errorListener;
    /**
     * The value "premium/request" selects the premium detail activity and the date pattern without
     * seconds. fragmentType picks the server section name and the id key used for deletes.
     */
    private String fragment_parentCode = "", fragmentType;
    /**
     * Position of the row whose delete is waiting for a server reply. It is set when the user
     * confirms, and each delete request's callback sets it again from its own row on success.
     */
    private int pos = 0;
    /**
     * Holds the most recently created confirmation dialog. Each new delete tap replaces it.
     */
    private AlertDialog alertChannel;
    /**
     * Starts at construction time, so card taps within 500 ms of creating the adapter are ignored
     * as well. It is one field for every row, so a tap on any card blocks a second tap on another
     * card within that window.
     */
    private long mLastClickTime = System.currentTimeMillis();

    /**
     * The listener's showError is called only when a successful delete leaves the list empty.
     */
    public void setErrorListener(AdapterErrorListener listener) {
        this.errorListener = listener;
    }

    //constructor, here the class variables are initialized
    public MyAdapterRequests(String fragment_parentCode, ArrayList m_data, Activity context, AdapterInterfaceRefresh adapterInterface, String receivedOrSent, String fragmentType,ProgressBar progressBar) {
        this.fragmentType = fragmentType;
        this.adapterInterface = adapterInterface;
        this.context = context;
        // Activity.getApplication() returns the app's Application object. It is cast to
        // M4MApplication below, so the app must use that class.
        contextWeakReference = new WeakReference<>(context.getApplication());
        this.mData = m_data;
        this.receivedOrSent = receivedOrSent;
        this.progressBar=progressBar;
        this.fragment_parentCode = fragment_parentCode;
        if (appcontroller == null) {
            this.appcontroller = ((M4MApplication) contextWeakReference.get());
        }
    }

    /**
     * Runs on the main flow of a finished request. It hides the progress bar, clears the app
     * cache, and removes the row at pos only when action equals "delete" in any case. The toast
     * uses the info message, or the success message when info is null. A null postCallback or a
     * missing message gives no toast.
     */
    @Override
    public void editsuccess(PostCallback postCallback, String action) {
        hideProgress();
        appcontroller.clearCache();
        if (action.equalsIgnoreCase("delete")) {

            updateViewDelete();

        }
        if (postCallback != null) {
            ErrorData infoMsg = postCallback.getInfo();

            if(infoMsg ==null){
                infoMsg = postCallback.getSuccess();
            }

            if (infoMsg != null && infoMsg.getMessage() != null) {
                Toast.makeText(context, "" + infoMsg.getMessage(), Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * Removes the row at pos only when pos is a valid index. For example, with 3 rows and pos 3
     * nothing changes. notifyDataSetChanged after notifyItemRemoved rebinds every visible row, so
     * the positions captured by click listeners are refreshed after the shift.
     */
    private void updateViewDelete() {

        if(mData.size()>pos) {
            mData.remove(pos);
            notifyItemRemoved(pos);
            notifyDataSetChanged();

            // Reached only after a removal, so an already empty list does not trigger showError
            // again.
            if(mData.size()==0){
                if(errorListener !=null){
                    errorListener.showError();
                }
            }

        }

    }

    /**
     * Ties a delete response to the row object instead of to a position. Rows may move between the
     * tap and the reply, so on success the row is looked up again with indexOf, which uses map
     * equality. A row no longer in the list gets pos equal to size, which makes updateViewDelete
     * skip the removal. On error pos is left alone.
     */
    private EditCallbackResponse deleteCallback(final Object row) {
        return new EditCallbackResponse() {
            @Override
            public void editsuccess(PostCallback postCallback, String action) {
                int index = mData.indexOf(row);
                pos = index < 0 ? mData.size() : index;
                MyAdapterRequests.this.editsuccess(postCallback, action);
            }

            @Override
            public void editerror(PostCallback postCallback, String action) {
                MyAdapterRequests.this.editerror(postCallback, action);
            }
        };
    }

    /**
     * Always shows a toast. The default unable_to_process text is replaced only by a message with
     * code 402. That message comes from info or success when either has a message, and otherwise
     * from getError(). For example, if info is null, success is null and the error has code 402,
     * its message is shown. If info has a message with code 500, the default text stays and the
     * error is not checked.
     */
    @Override
    public void editerror(PostCallback postCallback, String action) {

        hideProgress();
        String requestFailed = context.getResources().getString(R.string.unable_to_process);
        if (postCallback != null) {
            ErrorData infoMsg = postCallback.getInfo();

            if(infoMsg ==null){
                infoMsg = postCallback.getSuccess();
            }

            if (infoMsg != null && infoMsg.getMessage() != null) {
                if (infoMsg.getCode() == 402) {
                    requestFailed = infoMsg.getMessage().toString();
                }

            } else {
                ErrorData errorMessage = postCallback.getError();
                if (errorMessage != null && errorMessage.getCode() == 402) {
                    requestFailed = errorMessage.getMessage().toString();
                }
            }

        }
        Toast.makeText(context, "" + requestFailed, Toast.LENGTH_SHORT).show();
    }

    /**
     * Chooses the layout by key presence alone; the values of delId, holdId or blockedId do not
     * matter. A null element counts as PROFILE_DETAILS. onBindViewHolder calls this too, so both
     * always agree on the type.
     */
    @Override
    public int getItemViewType(int position) {

        Map item = (Map) mData.get(position);
        if (item != null && (item.containsKey("delId") || item.containsKey("holdId") || item.containsKey("blockedId"))) {
            return PROFILE_DELETED;
        } else {


            return PROFILE_DETAILS;
        }
    }

    /**
     * Returns a holder for either of the two types. The default branch builds the full profile
     * card for any other value.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        switch (viewType) {

            case PROFILE_DETAILS:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_inbox_cardview, parent, false);
                vh = new ViewHolderProfile(v);
                break;
            case PROFILE_DELETED:
                View v2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_profiledeleted_fav, parent, false);
                vh = new ViewHolderDeletedProfile(v2);

                break;
            default:
                View v1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_inbox_cardview, parent, false);
                vh = new ViewHolderProfile(v1);
                break;
        }
        return vh;
    }

    /**
     * Caches the full card's views. The constructor sets typefaces through appcontroller, so the
     * adapter must have been built with an M4MApplication before any holder is created.
     */
    public class ViewHolderProfile extends RecyclerView.ViewHolder {

        public TextView
     
                id,
     
                
                received_on;
        public ImageView
     
                online,
                image_profile;
        public View cardView;
        public View
     
                mViewProfileView,
                mDeleteBtn;

        public TextView name;

        /**
         * Card whose background is switched between the highlight color and white on every bind,
         * so a recycled card never keeps the previous row's color.
         */
        private CardView mainView;

        public ViewHolderProfile(View itemView) {
            super(itemView);
       
            id = (TextView) itemView.findViewById(R.id.id);
            mViewProfileView = itemView.findViewById(R.id.view_profile);
            mDeleteBtn = itemView.findViewById(R.id.delete_msg);
            received_on = (TextView) itemView.findViewById(R.id.received_on);
            received_on.setTypeface(appcontroller.setTypefaceNormal());

            online = (ImageView) itemView.findViewById(R.id.online);
            image_profile = (ImageView) itemView.findViewById(R.id.image_profile);

            cardView = itemView.findViewById(R.id.card_view);
            name = (TextView) itemView.findViewById(R.id.name);
            name.setTypeface(appcontroller.setTypefaceBold());

            mainView = itemView.findViewById(R.id.main_card);

        }
    }

    /**
     * Holder for both blocked rows and deleted or on-hold rows. The two bind methods set or clear
     * its listeners and the delete view's visibility differently.
     */
    public class ViewHolderDeletedProfile extends RecyclerView.ViewHolder {

        public TextView error_message, id;
        public View cardView, delete;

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
     * Called when a delete is confirmed, before the request is posted.
     */
    private void showProgress() {
        if(progressBar !=null){
            progressBar.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Called at the start of both editsuccess and editerror, so the bar is hidden whatever the
     * result.
     */
    private void hideProgress() {
        if(progressBar !=null){
            progressBar.setVisibility(View.GONE);
        }

    }
    
    /**
     * Passes the adapter as the source of a tracker communication event. Both delete flows call it
     * just before posting, with the id shown on the card.
     */
    private void registerLensCommunication(String communicationName, String referenceId){

        TrackerEvents.trackCommunicationEvent(Tracker.instance(),this,communicationName,referenceId);
        
    }

    /**
     * Binds by view type. A null or empty row map binds nothing, so a recycled holder keeps the
     * views of the row it showed before. The full card is bound only when the row has a
     * basicDetails map.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);

        final HashMap<String, Object> item = (HashMap<String, Object>) mData.get(position);
        if (item != null && item.size() > 0) {

            switch (viewType) {
                case PROFILE_DETAILS:
                    // Two catch layers. A NullPointerException is printed, and any other
                    // Throwable, such as a ClassCastException from a field of an unexpected type,
                    // is dropped. In both cases the views set before the failure stay as they are.
                    try{
                        try {
                            if (item.containsKey("basicDetails")) {

                                final Map basicDataMap = (Map) item.get("basicDetails");
                                final ViewHolderProfile viewHolder = (ViewHolderProfile) holder;

                                // sentDate is turned into relative text. When it is missing, the
                                // label is cleared so a recycled card does not show an older date.
                                if (item.containsKey("sentDate") && item.get("sentDate") != null) {
                                    String sentDate = item.get("sentDate").toString();
                                    String relativeTime ;
                                    // Premium request dates are parsed without seconds. Other
                                    // sections use the pattern with seconds.
                                    if(this.fragment_parentCode.equals("premium/request")){

                                        relativeTime =getRelativeTimeWithoutSecDisplay(sentDate);
                                    }else{
                                        relativeTime =getRelativeTimeDisplay(sentDate);
                                    }
                                   
                                    // Any value other than "sent" in any case, including
                                    // "received", uses the received_on label.
                                    if (receivedOrSent.equalsIgnoreCase("sent")) {

                                        TextUtil.setText(context, viewHolder.received_on, R.string.sent_on, relativeTime);
                                    } else {

                                        TextUtil.setText(context, viewHolder.received_on, R.string.received_on, relativeTime);

                                    }
                                } else {
                                    viewHolder.received_on.setText("");
                                }

                                //profile highlight
                                if(basicDataMap.containsKey("profileHighlight") && basicDataMap.get("profileHighlight")!=null){
                                    // The highlight flag is cast to String. Only "true" or "1", in
                                    // any case, colors the card, and any other string gives white.
                                    String highlightValue = (String ) basicDataMap.get("profileHighlight");
                                    if(highlightValue.equalsIgnoreCase("true") || highlightValue.equalsIgnoreCase("1")){
                                        viewHolder.mainView.setCardBackgroundColor(context.getResources().getColor(R.color.profilehighlight));
                                    }else{
                                        viewHolder.mainView.setCardBackgroundColor(Color.WHITE);
                                    }
                                }else{
                                    viewHolder.mainView.setCardBackgroundColor(Color.WHITE);
                                }


                                // A non-empty name is parsed as HTML, so entities and tags in it
                                // are rendered, not shown as text.
                                if (basicDataMap.containsKey("name") && basicDataMap.get("name") != null
                                        && ((String) basicDataMap.get("name")).length() > 0) {
                                    String sName = (String) basicDataMap.get("name");
                                    viewHolder.name.setText(Html.fromHtml(sName));
                                } else {
                                    // The placeholder is only shown; the row map keeps its
                                    // missing name.
                                    bluredTextview(viewHolder.name, "M4marry user");
                                }
                                // The flag may arrive as a String or a Boolean. When the key is
                                // absent the offline icon is shown.
                                if (item.containsKey("online") && item.get("online") != null) {

                                    // A String flag is compared case-insensitively with "true".
                                    // Any other type turns the icon on only when it equals Boolean
                                    // true, so a number such as 1 shows offline.
                                    if (item.get("online") instanceof String) {

                                        String online = (String) item.get("online");
                                        if (online.equalsIgnoreCase("true")) {
                                            viewHolder.online.setImageResource(R.drawable.online);
                                        } else {
                                            viewHolder.online.setImageResource(R.drawable.offline);
                                        }
                                    } else {
                                        if (item.get("online").equals(true)) {
                                            viewHolder.online.setImageResource(R.drawable.online);
                                        } else {
                                            viewHolder.online.setImageResource(R.drawable.offline);
                                        }
                                    }


                                } else {
                                    viewHolder.online.setImageResource(R.drawable.offline);
                                }


                                // The card's id text is the profileId or an empty string. finalId
                                // below is read from this text, so the delete flow for premEmpty
                                // sections sends this value.
                                viewHolder.id.setText(item.containsKey("profileId") && item.get("profileId") != null ? item.get("profileId").toString() : "");
                           
                                // Defaults to "y" when neither status key is present. imageStatus
                                // takes priority over profileImageStatus.
                                String imagestatus = "y";
                                if (basicDataMap.containsKey("imageStatus") && basicDataMap.get("imageStatus") != null) {
                                    imagestatus = (String) basicDataMap.get("imageStatus");
                                } else if (basicDataMap.containsKey("profileImageStatus") && basicDataMap.get("profileImageStatus") != null) {
                                    imagestatus = (String) basicDataMap.get("profileImageStatus");
                                }
                                // Only "f", in any case, selects the female drawables. A missing
                                // or other gender uses the male ones.
                                String gender = basicDataMap.containsKey("gender") && basicDataMap.get("gender") != null ? (String) basicDataMap.get("gender") : "";

                                int default_image = R.drawable.defaultmale, photo_protect = R.drawable.protectedsamplemale;
                                if (gender.equalsIgnoreCase("f")) {
                                    default_image = R.drawable.defaultfemale;
                                    photo_protect = R.drawable.protectedsamplefemale;
                                } else {
                                    default_image = R.drawable.defaultmale;
                                    photo_protect = R.drawable.protectedsamplemale;
                                }

                                // The first present, non-null key among images, profileThumbImages
                                // and profileImage supplies the URL.
                                String imageUrl = "";
                                if (basicDataMap.containsKey("images") && basicDataMap.get("images") != null) {
                                    imageUrl = (String) basicDataMap.get("images");
                                } else if (basicDataMap.containsKey("profileThumbImages") && basicDataMap.get("profileThumbImages") != null) {
                                    imageUrl = (String) basicDataMap.get("profileThumbImages");
                                } else if (basicDataMap.containsKey("profileImage") && basicDataMap.get("profileImage") != null) {
                                    imageUrl = (String) basicDataMap.get("profileImage");
                                }
                                
                                // Image choice: a blank URL or status "n" gives the default
                                // picture, and "p" gives the protected sample. "y" loads the URL
                                // only when it is longer than 5 characters, and anything else
                                // gives the default. For example, status "y" with a URL of 5
                                // characters shows the default picture.
                                if (imageUrl.trim().length() == 0 || imagestatus.equalsIgnoreCase("n") ) {

                                    Glide.with(context)
                                            .load(default_image)
                                            .placeholder(default_image)
                                            .error(default_image)
                                            .centerCrop()
                                            .into(viewHolder.image_profile);
                                    
                                } else {
                                    
                                    if (imagestatus.equalsIgnoreCase("p")) {

                                        Glide.with(context)
                                                .load(photo_protect)
                                                .placeholder(photo_protect)
                                                .error(photo_protect)
                                                .centerCrop()
                                                .into(viewHolder.image_profile);
                                        
                                    } else if (imagestatus.equalsIgnoreCase("y") && imageUrl != null && imageUrl.length() > 5) {
                                        Glide.with(context).load(imageUrl)
                                                .transition(GenericTransitionOptions.with(R.anim.zoom_in))
                                                .placeholder(default_image)
                                                .error(default_image)
                                                .centerCrop()
                                                .into(viewHolder.image_profile);
                                        
                                    } else {

                                        Glide.with(context).load(default_image).centerCrop().into(viewHolder.image_profile);

                                    }
                                }
                                // Opens the request detail screen for this row.
                                viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // ignore taps that follow each other within half a second
                                        long currentTime = System.currentTimeMillis();
                                        if (currentTime - mLastClickTime < 500) {
                                            return;
                                        }
                                        mLastClickTime = currentTime;
                                    
                                        Intent intent;
                                        // The same parent code test as the date format picks the
                                        // premium or the standard detail activity.
                                        if(fragment_parentCode.equals("premium/request")){

                                            intent = new Intent(context, PremiumRequestDetailActivity.class);
                                            
                                        }
                                        else{
                                            intent = new Intent(context, RequestDetailActivity.class);
                                        }
                                        
                                        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is
                                        // started from the Application context, which has no task
                                        // of its own.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        Bundle bundle = new Bundle();
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        
                                        // The row map is handed over through MapBundleDataHolder.
                                        // The bundle carries only the position and the section
                                        // strings.
                                        MyAdapterRequests.setDateEnum(item);
      
                                        // The position captured at bind time. It stays correct
                                        // after deletes because updateViewDelete rebinds every
                                        // row.
                                        bundle.putInt("position", position);
                                        bundle.putString("parentcode", fragment_parentCode);
                                        bundle.putString("sendorrecieved", receivedOrSent);
                                        bundle.putString("fragmentType", fragmentType);
                                        intent.putExtras(bundle);
                                        (contextWeakReference.get()).startActivity(intent);
                                    }
                                });

                                // Passes the whole list to the application with this row's
                                // position, so the profile screen gets every row and an index into
                                // it.
                                viewHolder.mViewProfileView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(contextWeakReference.get(), ProfileDetailActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        Bundle bundle = new Bundle();
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        appcontroller.setProfileActivityData(mData);
                                        bundle.putInt("position", position);
                                        bundle.putString("parentcode", fragment_parentCode);
                                        intent.putExtras(bundle);
                                        (contextWeakReference.get()).startActivity(intent);
                                    }
                                });

                                // Read back from the TextView after it was set, so it is either
                                // the profileId string or empty.
                                final String finalId = viewHolder.id.getText().toString();

                                // Checks the network before showing the confirmation dialog. With
                                // no connection only a toast appears and nothing is posted.
                                viewHolder.mDeleteBtn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                                        
                                        if (!appcontroller.CheckNetWorkConnection()) {
                                            Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                        String msg = context.getResources().getString(R.string.are_you_sure_want_to_delete_request);
                                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                        builder.setMessage(msg);
                                        String positive = context.getResources().getString(R.string.OK);
                                        builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                // pos is set here so the pending delete has a
                                                // target. deleteCallback sets it again from the
                                                // row's current index when the reply succeeds.
                                                showProgress();
                                                pos = position;
                                                Map<String, String> map = new HashMap<>();
                                                map.put("access_token", appcontroller.getAccessToken());
                                                // Empty unless a branch below matches. An unmatched
                                                // pair, such as "sent" with "Photo/Video Password
                                                // New", still posts with an empty
                                                // requestSectionName.
                                                String caller = "";

                                                // The request id sent for every section except the
                                                // premEmpty ones, which send the profile id.
                                                String deleteId = item.containsKey("requestId") && item.get("requestId") !=null? item.get("requestId").toString():"";

                                               // Maps each combination of direction and
                                               // fragmentType to the section name the server
                                               // expects. Both strings are compared
                                               // case-insensitively.
                                               if (receivedOrSent.equalsIgnoreCase("sent") &&
                                                        fragmentType.equalsIgnoreCase("Horoscope Requests")) {
                                                    caller = "horoRequestSent";
                                                } else if (receivedOrSent.equalsIgnoreCase("received") &&
                                                        fragmentType.equalsIgnoreCase("Horoscope Requests")) {
                                                    caller = "horoRequestReceived";
                                                } else if (receivedOrSent.equalsIgnoreCase("sent") &&
                                                        fragmentType.equalsIgnoreCase("Photo/Video Password Pending")) {
                                                    caller = "photoPwdSentRequestsPending";
                                                } else if (receivedOrSent.equalsIgnoreCase("received") &&
                                                        fragmentType.equalsIgnoreCase("Photo/Video Password Pending")) {
                                                    caller = "photoPwdReceivedRequestPending";
                                                } else if (receivedOrSent.equalsIgnoreCase("sent") &&
                                                        fragmentType.equalsIgnoreCase("Photo/Video Password Responded")) {
                                                    caller = "photoPwdSentRequestsResponded";
                                                } else if (receivedOrSent.equalsIgnoreCase("received") &&
                                                        fragmentType.equalsIgnoreCase("Photo/Video Password Responded")) {
                                                    caller = "photoPwdReceivedRequestResponded";
                                                } else if (receivedOrSent.equalsIgnoreCase("sent") &&
                                                        fragmentType.equalsIgnoreCase("Photo Requests")) {
                                                    caller = "photoRequestSent";
                                                } else if (receivedOrSent.equalsIgnoreCase("received") &&
                                                        fragmentType.equalsIgnoreCase("Photo Requests")) {
                                                    caller = "photoRequestReceived";
                                                }
                                                
                                                else if (receivedOrSent.equalsIgnoreCase("received") &&
                                                        fragmentType.equalsIgnoreCase("Photo/Video Password New")) {
                                                    caller = "photoPwdReceivedRequestNew";
                                                }else if (receivedOrSent.equalsIgnoreCase("received") &&
                                                        fragmentType.equalsIgnoreCase("Horoscope Password New")) {
                                                    caller = "horoscopePwdReceivedRequestNew";
                                                }else if (receivedOrSent.equalsIgnoreCase("sent") &&
                                                        fragmentType.equalsIgnoreCase("Horoscope Password Pending")) {
                                                    caller = "horoscopePwdSentRequestsPending";
                                                }
                                                else if (receivedOrSent.equalsIgnoreCase("received") &&
                                                        fragmentType.equalsIgnoreCase("Horoscope Password Pending")) {
                                                    caller = "horoscopePwdReceivedRequestPending";
                                                }
                                                else if (receivedOrSent.equalsIgnoreCase("sent") &&
                                                        fragmentType.equalsIgnoreCase("Horoscope Password Responded")) {
                                                    caller = "horoscopePwdSentRequestsResponded";
                                                }
                                                else if (receivedOrSent.equalsIgnoreCase("received") &&
                                                        fragmentType.equalsIgnoreCase("Horoscope Password Responded")) {
                                                    caller = "horoscopePwdReceivedRequestResponded";
                                                }

                                               
                                                else if (receivedOrSent.equalsIgnoreCase("received") &&
                                                        fragmentType.equalsIgnoreCase("premEmptyRequestReceived")) {
                                                    caller = "premEmptyRequestReceived";
                                                }else if (receivedOrSent.equalsIgnoreCase("sent") &&
                                                        fragmentType.equalsIgnoreCase("premEmptyRequestSent")) {
                                                    caller = "premEmptyRequestSent";
                                                }
                    
                                                // The two premEmpty section types send
                                                // deleteProfileId with the card's profile id. Every
                                                // other type sends deleteRequestId with the row's
                                                // requestId, which may be empty.
                                                if(fragmentType !=null && (fragmentType.equalsIgnoreCase("premEmptyRequestSent") || fragmentType.equalsIgnoreCase("premEmptyRequestReceived")) ){
                                                    map.put("deleteProfileId", finalId);
                                                }else{
                                                    map.put("deleteRequestId", deleteId);
                                                }

                                                map.put("requestSectionName", caller);

                                                // The action string is "delete", and editsuccess
                                                // also receives "delete". That value is what makes
                                                // it remove the row.
                                                map.put("action", "delete");
                    
                                                // The tracking event is sent before the request, so
                                                // it is recorded whether or not the delete succeeds.
                                                MyAdapterRequests.this.registerLensCommunication("Deleted Request",finalId);
                                                // The callback is bound to the row object, so a
                                                // reply that arrives after other rows have moved
                                                // still removes the right row.
                                                appcontroller.postBlockandOthers("requests", map, "delete", deleteCallback(item));
                                                dialog.dismiss();
                                            }
                                        });
                                        // Cancel only closes the dialog. Progress, pos and the
                                        // list are untouched.
                                        builder.setNeutralButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {

                                                dialog.dismiss();
                                            }
                                        });


                                        // Overwrites any earlier dialog reference. The earlier
                                        // dialog, if still showing, stays open.
                                        alertChannel = builder.create();

                                        alertChannel.show();


                                    }
                                });

                            }
                        } catch (NullPointerException npe) {
                            // Views bound before the null value stay set, and the row's listeners
                            // may not all be replaced.
                            npe.printStackTrace();
                        }
                    } catch (Throwable ignored) {
                        // any other binding failure leaves the row as it is
                    }

                    break;
                case PROFILE_DELETED:

                    // Blocked rows get a read-only notice. Deleted or on-hold rows get a notice
                    // with a delete button.
                    if (item.containsKey("blockedId")) {
                        blockedProfileBind((ViewHolderDeletedProfile) holder, position, item);
                    } else {

                        holdDeleteBind((ViewHolderDeletedProfile) holder, position, item);
                    }

                    break;

            }
        }

    }

    /**
     * Clears both listeners first, because a holder recycled from a hold or delete row would
     * otherwise keep that row's delete and open actions. Without a message key, the notice text
     * and delete visibility are left as the holder had them.
     */
    private void blockedProfileBind(final ViewHolderDeletedProfile viewHolder, final int position, final Map<String, Object> item) {
        viewHolder.delete.setOnClickListener(null);
        viewHolder.cardView.setOnClickListener(null);

        if (item.containsKey("blockedId") && item.get("blockedId") != null) {
           
            viewHolder.id.setText(item.get("blockedId") != null ? item.get("blockedId").toString() : "");

            if (item.containsKey("message")) {
                viewHolder.error_message.setText(item.get("message") != null ? item.get("message").toString() : "Blocked");
                // INVISIBLE keeps the button's space in the layout. holdDeleteBind makes it
                // visible again when the holder is reused.
                viewHolder.delete.setVisibility(View.INVISIBLE);

            }
         

        }


    }

    /**
     * Binds a deleted or on-hold row. The shown id is delId, or holdId when delId is missing. This
     * id is also sent as deleteProfileId for the premEmpty sections, while other sections send the
     * row's requestId.
     */
    private void holdDeleteBind(final ViewHolderDeletedProfile viewHolder, final int position, final HashMap<String, Object> item) {

        try {
            String id_delete = "";
            if (item.containsKey("delId") && item.get("delId") != null) {
                id_delete = item.get("delId").toString();

            } else {
                if (item.containsKey("holdId") && item.get("holdId") != null) {
                    id_delete = item.get("holdId").toString();
                }
            }

            // "inactive" and "onhold" get their own messages, and any other status gets the hidden
            // message. A missing profileStatus leaves the previous text in a recycled holder.
            if (item.containsKey("profileStatus") && item.get("profileStatus") != null) {

                String msgvalue = item.get("profileStatus").toString();
                if (msgvalue.equalsIgnoreCase("inactive")) {

                    viewHolder.error_message.setText(context.getResources().getString(R.string.this_profile_deleted_by_user));
                } else if (msgvalue.equalsIgnoreCase("onhold")) {
                    viewHolder.error_message.setText(context.getResources().getString(R.string.this_profile_put_on_hold));
                } else {
                    viewHolder.error_message.setText(context.getResources().getString(R.string.this_profile_is_hidden));
                }

            }
            String requestId = "";
            if (item.containsKey("requestId") && item.get("requestId") != null) {
                requestId = item.get("requestId").toString();
            }
            viewHolder.id.setText(id_delete);
            // Restores the button that blockedProfileBind may have hidden on this recycled holder.
            viewHolder.delete.setVisibility(View.VISIBLE);


            final String delete_id = id_delete;

            final String requestIdfinal = requestId;
            // Same confirm, post and callback flow as the full card's delete button, but with a
            // different confirmation text and with delId or holdId as the id.
            viewHolder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!appcontroller.CheckNetWorkConnection()) {
                        Toast.makeText(context, R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String msg = context.getResources().getString(R.string.this_action_will_delete_selected_profile);
                    
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setMessage(msg);
                    String positive = context.getResources().getString(R.string.OK);
                    builder.setPositiveButton(positive, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                    

                            showProgress();
                            
                            // Provisional target for updateViewDelete. deleteCallback sets it
                            // again from the row's current index on success.
                            pos = position;
                            Map<String, String> map = new HashMap<>();
                            map.put("access_token", appcontroller.getAccessToken());
                            String caller = "";
                           
                            // The same direction and fragmentType table as the full card's delete
                            // flow. An unmatched pair sends an empty section name.
                            if (receivedOrSent.equalsIgnoreCase("sent") &&
                                    fragmentType.equalsIgnoreCase("Horoscope Requests")) {
                                caller = "horoRequestSent";
                            } else if (receivedOrSent.equalsIgnoreCase("received") &&
                                    fragmentType.equalsIgnoreCase("Horoscope Requests")) {
                                caller = "horoRequestReceived";
                            } else if (receivedOrSent.equalsIgnoreCase("sent") &&
                                    fragmentType.equalsIgnoreCase("Photo/Video Password Pending")) {
                                caller = "photoPwdSentRequestsPending";
                            } else if (receivedOrSent.equalsIgnoreCase("received") &&
                                    fragmentType.equalsIgnoreCase("Photo/Video Password Pending")) {
                                caller = "photoPwdReceivedRequestPending";
                            } else if (receivedOrSent.equalsIgnoreCase("sent") &&
                                    fragmentType.equalsIgnoreCase("Photo/Video Password Responded")) {
                                caller = "photoPwdSentRequestsResponded";
                            } else if (receivedOrSent.equalsIgnoreCase("received") &&
                                    fragmentType.equalsIgnoreCase("Photo/Video Password Responded")) {
                                caller = "photoPwdReceivedRequestResponded";
                            } else if (receivedOrSent.equalsIgnoreCase("sent") &&
                                    fragmentType.equalsIgnoreCase("Photo Requests")) {
                                caller = "photoRequestSent";
                            } else if (receivedOrSent.equalsIgnoreCase("received") &&
                                    fragmentType.equalsIgnoreCase("Photo Requests")) {
                                caller = "photoRequestReceived";
                            }else if (receivedOrSent.equalsIgnoreCase("received") &&
                                    fragmentType.equalsIgnoreCase("Photo/Video Password New")) {
                                caller = "photoPwdReceivedRequestNew";
                            }else if (receivedOrSent.equalsIgnoreCase("received") &&
                                    fragmentType.equalsIgnoreCase("Horoscope Password New")) {
                                caller = "horoscopePwdReceivedRequestNew";
                            }else if (receivedOrSent.equalsIgnoreCase("sent") &&
                                    fragmentType.equalsIgnoreCase("Horoscope Password Pending")) {
                                caller = "horoscopePwdSentRequestsPending";
                            }
                            else if (receivedOrSent.equalsIgnoreCase("received") &&
                                    fragmentType.equalsIgnoreCase("Horoscope Password Pending")) {
                                caller = "horoscopePwdReceivedRequestPending";
                            }
                            else if (receivedOrSent.equalsIgnoreCase("sent") &&
                                    fragmentType.equalsIgnoreCase("Horoscope Password Responded")) {
                                caller = "horoscopePwdSentRequestsResponded";
                            }
                            else if (receivedOrSent.equalsIgnoreCase("received") &&
                                    fragmentType.equalsIgnoreCase("Horoscope Password Responded")) {
                                caller = "horoscopePwdReceivedRequestResponded";
                            }

                            else if (receivedOrSent.equalsIgnoreCase("received") &&
                                    fragmentType.equalsIgnoreCase("premEmptyRequestReceived")) {
                                caller = "premEmptyRequestReceived";
                            }
                            else if (receivedOrSent.equalsIgnoreCase("sent") &&
                                    fragmentType.equalsIgnoreCase("premEmptyRequestSent")) {
                                caller = "premEmptyRequestSent";
                            }

                            // premEmpty section types send this card's delId or holdId. All others
                            // send the requestId, which is empty when the row has none.
                            if(fragmentType !=null && (fragmentType.equalsIgnoreCase("premEmptyRequestSent") || fragmentType.equalsIgnoreCase("premEmptyRequestReceived")) ){
                                map.put("deleteProfileId", delete_id);
                            }else{
                                map.put("deleteRequestId", requestIdfinal);
                            }
                            
                            map.put("requestSectionName", caller);
                            map.put("action", "delete");

                            MyAdapterRequests.this.registerLensCommunication("Deleted Request",delete_id);
                            // The callback is bound to the row object, so the reply removes this
                            // row even if positions have shifted.
                            appcontroller.postBlockandOthers("requests", map, "delete", deleteCallback(item));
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
            });



            // Opens the profile screen from the Activity context, so no FLAG_ACTIVITY_NEW_TASK is
            // added here, unlike the full card's launches.
            viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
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

        } catch (NullPointerException npe) {
            // A null value stops the bind partway, so later views and listeners on the holder keep
            // their previous state.
            npe.printStackTrace();
        }


    }

    /**
     * A null list counts as empty, so the RecyclerView shows no rows and no view types are
     * requested.
     */
    @Override
    public int getItemCount() {

        if (mData != null) {
            return mData.size();
        }

        return 0;

    }

  
    /**
     * Static, so the card click listener can call it through the class. It puts the row map in
     * MapBundleDataHolder's shared slot, replacing whatever row was there.
     */
    public static void setDateEnum(HashMap<String, Object> profileDetail) {
        MapBundleDataHolder.setData(profileDetail);
    }


    /**
     * Blurs the whole placeholder string with a radius of 15 pixels. The software layer set here
     * is never reset in the real-name branch, so a recycled TextView keeps it after later binds.
     */
    public void bluredTextview(TextView textview, String message){
        SpannableString mSpannableString = new SpannableString(message);
        BlurMaskFilter bf = new BlurMaskFilter((float) 15, BlurMaskFilter.Blur.NORMAL);
        // The span covers every character, from 0 to the string's length, and the inclusive flags
        // extend it to text inserted at either end.
        mSpannableString.setSpan(new MaskFilterSpan(bf), 0, message.length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        // to set mask filter, turn off hardware acceleration
        textview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        textview.setText(mSpannableString);
    }

    /**
     * Parses the date in the pattern day-abbreviated month-year with a 12-hour time, seconds and
     * an AM/PM marker. US locale is used, so English month names parse on any device. The result
     * is abbreviated relative text measured to the current time at a one-second resolution. A
     * string that does not parse is returned unchanged.
     */
    public String getRelativeTimeDisplay(String dateStr){
        String relativeTimeStr = dateStr;

        // Built on each call, so no SimpleDateFormat is shared between threads.
        SimpleDateFormat parser = new SimpleDateFormat("dd-MMM-yyyy hh:mm:ss aa", Locale.US);

        Date date = new Date();
        try {
            date = parser.parse(dateStr);

            long time = 0, now = 0;
            time = date.getTime();

            now = System.currentTimeMillis();

            CharSequence ago =
                    DateUtils.getRelativeTimeSpanString(time, now, DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE);
            relativeTimeStr = ago.toString();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return relativeTimeStr;
    }


    /**
     * Same as getRelativeTimeDisplay, but the pattern has no seconds field. It is used only for
     * the "premium/request" parent code, and an unparseable string is returned as given.
     */
    public String getRelativeTimeWithoutSecDisplay(String dateStr){
        String relativeTimeStr = dateStr;

        SimpleDateFormat parser = new SimpleDateFormat("dd-MMM-yyyy hh:mm aa", Locale.US);

        Date date = new Date();
        try {
            date = parser.parse(dateStr);

            long time = 0, now = 0;
            time = date.getTime();

            now = System.currentTimeMillis();

            // Both methods use the same resolution and abbreviation flags, so premium and standard
            // rows show relative text in the same style.
            CharSequence ago =
                    DateUtils.getRelativeTimeSpanString(time, now, DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE);
            relativeTimeStr = ago.toString();

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return relativeTimeStr;
    }
    
}
