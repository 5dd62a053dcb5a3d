/*
 * Shows the user's notifications in a pull-to-refresh list that ends with a "view all" row, and
 * opens the screen that matches a tapped row's topic. onCreateView wires the views and calls
 * requestNotification. That method checks connectivity and asks M4MApplication.getNotifications to
 * fetch a page, passing this fragment as the callback. Replies arrive in onSuccess or onError,
 * which fill mNotifications or show an error state. NotificationAdapter reads mNotifications
 * directly; active rows use getTime, setTopicIcon and showProfileImage, and taps go to navigate.
 * pagescrolled is shared state: it is sent as the request offset and decides whether a reply
 * replaces or appends.
 */
package com.renvofen.m4marry.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.MaskFilterSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.snackbar.Snackbar;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.NotificationItem;
import com.renvofen.m4marry.Gson.NotificationJSON;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.NotificationCallback;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.profileDetail.ProfileDetailActivity;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationFragment extends Fragment implements NotificationCallback{

    private static final String TYPE = "type";
    /**
     * Host activity, set in onAttach and cleared in onDetach; onSuccess passes it the total count
     * from each first-page reply.
     */
    private OnFragmentInteractionListener mListener;
    private RecyclerView mNotificationList;
    private LinearLayoutManager mLayoutManager;
    private NotificationAdapter mAdapter;
    /**
     * Backing list that NotificationAdapter reads directly. It is created on the first successful
     * reply, so it is null until then, and getItemCount treats null as empty.
     */
    private List<NotificationItem> mNotifications;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private TextView mErrorTxt;
    private ImageView mErrorImg;
    private ProgressBar mProgress;
    /**
     * Page count copied from the last reply that carried messages.
     */
    private int mTotalPages = 0;
    private M4MApplication appController;
    /**
     * Holds the Application rather than the Activity, so it outlives the screen. getAppcontroller
     * casts it, and it supplies the context for drawables, the layout manager, Glide loads and
     * navigation intents.
     */
    private WeakReference<Context> contextWeakReference;
    /**
     * Weak handle to this fragment, handed to the application as the NotificationCallback that
     * receives replies.
     */
    private WeakReference<NotificationFragment> activityWeakReference;
    /**
     * Host activity, used as the inflation context for list rows so they take the activity's
     * theme.
     */
    private WeakReference<Activity> parentactivityWeakReference;
    /**
     * Button found in the host activity's layout, not in this fragment's view, so the host layout
     * must contain view_all_recommended. It stays hidden until a reply leaves at least one
     * notification in the list.
     */
    private TextView view_all;
    private int listcount = 1;
    /**
     * Page being requested. The value 1 marks a fresh load: onSuccess then clears the list and
     * reports the total. onError and the offline path show full-screen errors only for that page.
     */
    private int pagescrolled = 1;

    public NotificationFragment(){
        // Required empty public constructor
    }

    /**
     * Creates the fragment and gives it an empty argument Bundle.
     */
    public static final NotificationFragment newInstance(int position){
        NotificationFragment notificationFragment = new NotificationFragment();
        Bundle args = new Bundle();
        notificationFragment.setArguments(args);
        return notificationFragment;
    }

    /**
     * The steps run in a fixed order. The weak references come first because getAppcontroller
     * reads the context reference. initUI must then create the views and adapter that
     * requestNotification writes to, and only after that is the first page requested.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.notification_fragment, container, false);
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        activityWeakReference=new WeakReference<NotificationFragment>(this);
        parentactivityWeakReference=new WeakReference<Activity>(getActivity());
        getAppcontroller();
        initUI (view);
        requestNotification();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener(){
            @Override
            public void onRefresh(){
                // A pull resets paging to the first page, so the reply replaces the list instead
                // of appending to it and the total is reported again.
                listcount = 1;
                pagescrolled = 1;
                requestNotification();
            }
        });
        return view;
    }

    /**
     * Finds views in two places: view_all in the host activity and everything else in the inflated
     * fragment view. The adapter is attached empty and shows rows once onSuccess fills the list
     * and notifies it.
     */
    private void initUI (View view) {
        view_all = (TextView) getActivity().findViewById(R.id.view_all_recommended);
        view_all.setVisibility(View.GONE);

        // This button opens the hub without the no_type extra, unlike the footer row inside the
        // list, which goes through the adapter's own method.
        view_all.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                openNotificationHubPage();
            }
        });
        mProgress = (ProgressBar) view.findViewById(R.id.progress);
        // The multiply color filter is applied to the progress bar's indeterminate drawable,
        // tinting the spinner.
        mProgress.getIndeterminateDrawable()
                .setColorFilter(0xFFFF0000, PorterDuff.Mode.MULTIPLY);
        mErrorTxt=(TextView)view.findViewById(R.id.error_txt);
        mErrorImg=(ImageView)view.findViewById(R.id.error_image);
        mSwipeRefreshLayout=(SwipeRefreshLayout)view.findViewById(R.id.swipelayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.ColorPrimary,
                R.color.black_light, R.color.ColorPrimary, R.color.black_light);
        // A vertical, non-reversed layout, so the first notification in the list is drawn at the
        // top.
        mLayoutManager = new LinearLayoutManager(contextWeakReference.get(),
                LinearLayoutManager.VERTICAL, false);
        mNotificationList = (RecyclerView) view.findViewById(R.id.notificaion_list);
        mNotificationList.setLayoutManager(mLayoutManager);
        mAdapter = new NotificationAdapter();
        mNotificationList.setAdapter(mAdapter);
    }

    /**
     * Fragment-level entry to the notification hub, sent with no extras. The adapter declares a
     * method with the same name, which shadows this one for calls made inside the adapter.
     */
    public void openNotificationHubPage () {
        Intent notification = new Intent(getActivity(), NotificationHubActivity.class);
        startActivity(notification);
    }

    /**
     * Casts the Application held by contextWeakReference, so the app's Application class must be
     * M4MApplication or a ClassCastException follows. The null check keeps the first instance on
     * repeat calls.
     */
    private void getAppcontroller(){
        if(appController==null)
            appController = (M4MApplication) contextWeakReference.get();
    }

    /**
     * Offline, nothing is sent. A later page only shows a toast so the loaded rows stay visible,
     * while a first page with an empty list shows the no-internet image and text; either way the
     * refresh spinner stops. Online, it hides the error views, shows the progress bar and asks the
     * application to fetch.
     */
    private void requestNotification(){
        if(!appController.CheckNetWorkConnection()){
            if(pagescrolled>1){
                Toast.makeText(contextWeakReference.get(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }else if(mAdapter!=null&&mAdapter.getItemCount()==0){
                mErrorTxt.setText(getResources().getString(R.string.no_internet_connection));
                try{
                    // An OutOfMemoryError while decoding the drawable is printed and swallowed;
                    // the text and a possibly empty image view are still shown.
                    mErrorImg.setImageDrawable(ContextCompat.getDrawable(contextWeakReference.get(),R.drawable.no_internet));
                }catch(OutOfMemoryError e){
                    e.printStackTrace();
                }
                mErrorImg.setVisibility(View.VISIBLE);
                mErrorTxt.setVisibility(View.VISIBLE);
            }
            mSwipeRefreshLayout.setRefreshing(false);
        }else{
            mErrorTxt.setVisibility(View.GONE);
            mErrorImg.setVisibility(View.GONE);
            // bringToFront moves the progress bar to the top of its parent's drawing order, so it
            // draws over sibling views.
            mProgress.bringToFront();
            mProgress.setVisibility(View.VISIBLE);
            Map<String, String> params = new HashMap<>();
            // The offset parameter carries the page number itself, taken from pagescrolled.
            params.put("offset", String.valueOf(pagescrolled));
            params.put("access_token", appController.getAccessToken());
            // The reply comes back through onSuccess or onError on the fragment passed here.
            appController.getNotifications(params, activityWeakReference.get());
        }
    }


    /**
     * Fails fast when the host does not implement OnFragmentInteractionListener, because onSuccess
     * calls mListener on the first page without a null check.
     */
    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        if(context instanceof OnFragmentInteractionListener){
            mListener=(OnFragmentInteractionListener)context;
        }else{
            throw new RuntimeException(context.toString()
                    +" must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach(){
        super.onDetach();
        // Dropped so the detached fragment holds no reference to its former host.
        mListener=null;
    }

    /**
     * True when the fragment has no activity or its activity is closing; onSuccess returns early
     * on it, so a late reply does not touch a dead screen.
     */
    private boolean checkIsFinishing(){
        return getActivity()==null||getActivity().isFinishing();
    }

    /**
     * Merges a reply into mNotifications; later pages append to it. A reply with messages shows
     * the list and view_all and records the page count. A first-page reply with no messages object
     * shows the empty-notification state. A later page with none changes nothing beyond stopping
     * the spinners.
     */
    @Override
    public void onSuccess(NotificationJSON mSuccess){
        if(checkIsFinishing()){
            return;
        }
        mSwipeRefreshLayout.setRefreshing(false);
        mProgress.setVisibility(View.GONE);
        // Created on demand here, so the adapter can stay empty until the first reply.
        if(mNotifications==null){
            mNotifications=new ArrayList<>();
        }
        if(pagescrolled==1){
            if(mSuccess != null)
                mListener.onFragmentInteraction(mSuccess.getTotal()+"");
            // Clearing happens before the addAll below, so a fresh load replaces the rows. A null
            // reply on the first page also clears them.
            mNotifications.clear();
        }

        if(mSuccess != null && mSuccess.getMessages() != null){
            mNotifications.addAll(mSuccess.getMessages());
            // view_all follows the merged list's size. A present but empty messages list on the
            // first page clears the rows and hides view_all without showing the empty-notification
            // state, which only the null case below shows.
            view_all.setVisibility(mNotifications.size()>0?View.VISIBLE:View.GONE);
            mAdapter.notifyDataSetChanged();

            if(mNotifications!=null&&mNotifications.size()>0){
                mNotificationList.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
                // Only replies that leave rows in the list update the page count.
                mTotalPages=mSuccess.getTotalPages();
            }
        }else{
            // Later pages that return no messages keep the rows already loaded.
            if(pagescrolled==1){
                view_all.setVisibility(View.GONE);
                mNotificationList.setVisibility(View.GONE);
                // TextUtil fills the error text from the empty-notification string resource.
                TextUtil.setText(getActivity(), mErrorTxt, R.string.empty_notification);
                try{
                    mErrorImg.setImageDrawable(
                            ContextCompat.getDrawable(contextWeakReference.get(), R.drawable.no_notification));
                }catch(OutOfMemoryError e){
                    e.printStackTrace();
                }
                mErrorImg.setVisibility(View.VISIBLE);
                mErrorTxt.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showTotal(String total){
        if(getView()!=null){
            Snackbar snackbar=Snackbar.make(getView(), total, Snackbar.LENGTH_SHORT);
            View snackview=snackbar.getView();
            snackview.setBackgroundResource(R.color.snackbarColour);
            snackbar.show();
        }
    }

    /**
     * Stops both spinners first. Then, only for a first-page failure while the fragment is
     * attached and its activity alive, it replaces the list with an error text and image. The text
     * defaults to unable_to_process, and a server message replaces it only when its code is 402.
     */
    @Override
    public void onError(PostCallback mError){
        mSwipeRefreshLayout.setRefreshing(false);
        mProgress.setVisibility(View.GONE);

        if(getActivity()!=null&&
                (isAdded()&&!getActivity().isFinishing())&&pagescrolled==1){
            String errorMessage=getResources().getString(R.string.unable_to_process);
            if(mError!=null){
                // The message is looked for in getInfo, then in getSuccess, and in getError only
                // when neither gives an entry with a message.
                ErrorData erro=mError.getInfo();
                if(erro==null){
                    erro=mError.getSuccess();
                }
                if(erro!=null&&erro.getMessage()!=null){
                    // An entry with a message but a code other than 402 keeps the default text.
                    if(erro.getCode().intValue()==402){
                        errorMessage=erro.getMessage().toString();
                    }
                }else{
                    erro=mError.getError();
                    if(erro!=null&&erro.getCode()!=null&&erro.getCode().intValue()==402){
                        errorMessage=erro.getMessage().toString();
                    }
                }
            }
            mErrorTxt.setText(errorMessage);
            try{
                // An OutOfMemoryError here is swallowed silently; the text still shows.
                mErrorImg.setImageDrawable(
                        ContextCompat.getDrawable(contextWeakReference.get(), R.drawable.no_notification));
            }catch(OutOfMemoryError e){
            }
            mNotificationList.setVisibility(View.GONE);
            mErrorImg.setVisibility(View.VISIBLE);
            mErrorTxt.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Renders mNotifications plus one footer row. ACTIVE is used for items whose profile status is
     * "active", INACTIVE for any other status including null, and VIEWALL for the extra last
     * position.
     */
    class NotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        private final int ACTIVE=1;
        private final int INACTIVE=2;
        private final int VIEWALL=3;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
            RecyclerView.ViewHolder viewHolder=null;
            // Any type other than ACTIVE or INACTIVE falls through to the footer layout.
            if(viewType==ACTIVE){
                View mView=LayoutInflater.from(parentactivityWeakReference.get())
                        .inflate(R.layout.notification_list_item, parent, false);
                viewHolder=new ActiveViewHolder(mView);
            }else if(viewType==INACTIVE){
                View mView=LayoutInflater.from(parentactivityWeakReference.get())
                        .inflate(R.layout.cardview_profiledeleted_main, parent, false);
                viewHolder=new InactiveViewHolder(mView);
            }else{
                View mView=LayoutInflater.from(parentactivityWeakReference.get())
                        .inflate(R.layout.inflate_notification_viewall, parent, false);
                viewHolder=new ViewAllViewHolder(mView);
            }
            return viewHolder;
        }

        @Override
        public int getItemViewType(int position){
            // Example: with three notifications getItemCount returns 4. Positions 0 to 2 are read
            // from the list, and position 3, equal to the size, is the footer.
            if(position==mNotifications.size()){
                return VIEWALL;
            }else{
                // The comparison ignores case, so "Active" also counts as active.
                return mNotifications.get(position).getProfileStatus()!=null &&
                        mNotifications.get(position).getProfileStatus().equalsIgnoreCase("active")? ACTIVE : INACTIVE;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position){
            // The row type is worked out again from position. The holder casts below rely on
            // onCreateViewHolder having built the holder for that same type from the same list.
            if(getItemViewType(position)==ACTIVE){
                final NotificationItem item=mNotifications.get(position);
                // A null entry is skipped without binding any field.
                if(item == null)
                    return;

                ActiveViewHolder activeViewHolder=(ActiveViewHolder)holder;
                // getTime turns the push time into a relative label; a time it cannot parse gives
                // an empty string.
                activeViewHolder.date.setText(getTime(item.getPushtime()));
                if(item.getProfileId() != null){
                    activeViewHolder.profileId.setVisibility(View.VISIBLE);
                    // The profile id is an Object, so String.valueOf gives its text form.
                    activeViewHolder.profileId.setText(String.valueOf(item.getProfileId()));
                }else{
                    activeViewHolder.profileId.setVisibility(View.GONE);
                }
                if(item.getName() != null){
                    // Html.fromHtml renders markup in the name, so tags from the server are not
                    // shown as text.
                    activeViewHolder.name.setText(Html.fromHtml(item.getName()));
                }else{
                    // Without a name, a fixed placeholder is drawn blurred instead.
                    bluredTextview(activeViewHolder.name, "M4marry user");
                }
                setTopicIcon(item.getTopicIdentifier(), activeViewHolder.topicIcon,
                        activeViewHolder.topicTxt);
                if(item.getMessage() != null){
                    activeViewHolder.message.setText(Html.fromHtml(item.getMessage()));
                }
                showProfileImage(item.getGender(), item.getProfileImage(), item.getImageStatus(),
                        activeViewHolder.profileImage);
                // The card color is set on every bind, so a recycled card always shows white.
                activeViewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(contextWeakReference.get(),
                        R.color.color_white));
                // The handler captures the item and its bind-time position. It acts only when the
                // topic identifier is non-empty.
                activeViewHolder.itemView.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v){
                        if(item.getTopicIdentifier() != null &&
                                !item.getTopicIdentifier().equalsIgnoreCase("")) {
                            // Marks the item read only in the local model by setting "1".
                            item.setRead("1");
                            openDetailPage(item.getTopicIdentifier(), item.getActionId(),
                                    item.getMessageId(), position, item.getProfileId());
                        }
                    }
                });
            }else if(getItemViewType(position)==INACTIVE){
                final NotificationItem item = mNotifications.get(position);
                if(item == null)
                    return;
                InactiveViewHolder inActiveViewHolder=(InactiveViewHolder)holder;
                // Status picks one of three messages: "inactive" means deleted by the user,
                // "onhold" means on hold, and any other non-null value means hidden. A null status
                // leaves the text from the layout or an earlier bind.
                String status = item.getProfileStatus();
                if(item.getProfileId() != null){
                    // Without a profile id, the id text keeps whatever the layout or an earlier
                    // bind left there.
                    inActiveViewHolder.idTxt
                            .setText(item.getProfileId().toString());
                }
                if(status != null){
                    if(status.equalsIgnoreCase("inactive")){
                        inActiveViewHolder.errorTxt
                                .setText(getResources().getString(R.string.this_profile_deleted_by_user));
                    }else if(status.equalsIgnoreCase("onhold")){
                        inActiveViewHolder.errorTxt
                                .setText(getResources().getString(R.string.this_profile_put_on_hold));
                    }else{
                        inActiveViewHolder.errorTxt
                                .setText(getResources().getString(R.string.this_profile_is_hidden));
                    }
                }
            }else{
                ((ViewAllViewHolder)holder).view.setOnClickListener(new View.OnClickListener(){
                    @Override
                    public void onClick(View v){
                        // Inside the adapter this name resolves to the adapter's own method, so
                        // the footer opens the hub with no_type set.
                        openNotificationHubPage();
                    }
                });
            }
        }

        /**
         * Shadows the fragment's method of the same name for calls made inside the adapter, and
         * adds the no_type extra set to true.
         */
        public void openNotificationHubPage(){
            Intent notification = new Intent(getActivity(), NotificationHubActivity.class);
            notification.putExtra("no_type",true);
            startActivity(notification);
        }

        @Override
        public int getItemCount(){
            // An empty or missing list yields zero rows, so no lone footer appears; otherwise one
            // extra row is counted for the footer.
            return mNotifications!=null&&!mNotifications.isEmpty()?mNotifications.size()+1:0;
        }

        /**
         * Caches the views of an active-profile row, looked up once per inflated layout rather
         * than on each bind.
         */
        public class ActiveViewHolder extends RecyclerView.ViewHolder{
            TextView date;
            TextView name;
            TextView topicTxt;
            ImageView topicIcon;
            ImageView profileImage;
            TextView profileId;
            TextView message;
            CardView cardView;

            public ActiveViewHolder(View itemView){
                super(itemView);
                date=(TextView)itemView.findViewById(R.id.date);
                name=(TextView)itemView.findViewById(R.id.name);
                topicTxt=(TextView)itemView.findViewById(R.id.topic_txt);
                topicIcon=(ImageView)itemView.findViewById(R.id.topic_icon);
                profileImage=(ImageView)itemView.findViewById(R.id.profile_image);
                profileId=(TextView)itemView.findViewById(R.id.profile_id);
                message=(TextView)itemView.findViewById(R.id.message);
                cardView = (CardView) itemView.findViewById(R.id.parentOuter);
            }
        }

        /**
         * Caches the id and status-message views of a row for a profile that is not active.
         */
        public class InactiveViewHolder extends RecyclerView.ViewHolder{
            TextView idTxt;
            TextView errorTxt;

            public InactiveViewHolder(View itemView){
                super(itemView);
                idTxt=(TextView)itemView.findViewById(R.id.id);
                errorTxt=(TextView)itemView.findViewById(R.id.error_message);
            }
        }

        /**
         * Keeps the whole footer view, which is the only click target for that row.
         */
        public class ViewAllViewHolder extends RecyclerView.ViewHolder{
            View view;

            public ViewAllViewHolder(View itemView){
                super(itemView);
                view = itemView;
            }
        }
    }

    /**
     * The host must implement this, or onAttach throws.
     */
    public interface OnFragmentInteractionListener{
        // Passes on the total notification count.
        void onFragmentInteraction(String total);
    }

    /**
     * Set the notification icon as per the type of notification.
     *
     * @param type of the notification.
     */
    private void setTopicIcon(String type, ImageView icon, TextView tv){
        // Maps a topic identifier to an icon, a label and a label background. Interest events use
        // the interest icon on green. Photo, horoscope and premium requests and their replies use
        // the request icon on the plain rounded background. Messages use the message icon on blue,
        // mutual-match interest uses the right-match icon on dark orange, and both reminders use
        // the reminder icon on yellow.
        Drawable image=null, background=null;
        switch(type){
            case "sendInterest":
                image=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.interest_notification);
                TextUtil.setText(getActivity(), tv, R.string.interest);
                background=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.rounded_rectangle_textview_green);
                break;
            case "photoUpload":
                image=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.request_noification);
                TextUtil.setText(getActivity(), tv, R.string.request);
                background=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.rounded_rectangle_textview);
                break;
            case "horoscopeUpload":
                image=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.request_noification);
                TextUtil.setText(getActivity(), tv, R.string.request);
                background=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.rounded_rectangle_textview);
                break;
            case "sentNewMessage":
                image=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.message_notification);
                TextUtil.setText(getActivity(), tv, R.string.message);
                background=getResources().getDrawable(R.drawable.rounded_rectangle_textview_blue);
                break;
            case "sentReplyMessage":
                image=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.message_notification);
                TextUtil.setText(getActivity(), tv, R.string.message);
                background=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.rounded_rectangle_textview_blue);
                break;
            case "photoPassword":
                image=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.request_noification);
                TextUtil.setText(getActivity(), tv, R.string.request);
                background=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.rounded_rectangle_textview);
                break;
            case "photoPasswordReply":
                image=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.request_noification);
                TextUtil.setText(getActivity(), tv, R.string.request);
                background=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.rounded_rectangle_textview);
                break;
            case "sendMutMatchInterest":
                image=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.right_match_notification);
                TextUtil.setText(getActivity(), tv, R.string.right_match);
                background=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.rounded_rectangle_textview_dark_orange);
                break;
            case "horoscopePassword":
                image=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.request_noification);
                TextUtil.setText(getActivity(), tv, R.string.request);
                background=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.rounded_rectangle_textview);
                break;
            case "acceptInterest":
                image=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.interest_notification);
                TextUtil.setText(getActivity(), tv, R.string.interest);
                background=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.rounded_rectangle_textview_green);
                break;
            case "declineInterest":
                image=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.interest_notification);
                TextUtil.setText(getActivity(), tv, R.string.interest);
                background=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.rounded_rectangle_textview_green);
                break;
            case "horoscopePasswordCancelled":
                image=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.request_noification);
                TextUtil.setText(getActivity(), tv, R.string.request);
                background=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.rounded_rectangle_textview);
                break;
            case "horoscopePasswordReply":
                image=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.request_noification);
                TextUtil.setText(getActivity(), tv, R.string.request);
                background=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.rounded_rectangle_textview);
                break;
            case "photoPasswordCancelled":
                image=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.request_noification);
                TextUtil.setText(getActivity(), tv, R.string.request);
                background=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.rounded_rectangle_textview);
                break;
            case "interestReminder":
                image=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.reminder_notification);
                TextUtil.setText(getActivity(), tv, R.string.reminder);
                background=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.rounded_rectangle_textview_yellow);
                break;
            case "sentMessageReminder":
                image=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.reminder_notification);
                TextUtil.setText(getActivity(), tv, R.string.reminder);
                background=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.rounded_rectangle_textview_yellow);
                break;
            case "premEmptyRequest":
                image=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.request_noification);
                TextUtil.setText(getActivity(), tv, R.string.request);
                background=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.rounded_rectangle_textview);
                break;
            case "premEmptyRespond":
                image=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.request_noification);
                TextUtil.setText(getActivity(), tv, R.string.request);
                background=ContextCompat.getDrawable(contextWeakReference.get(),
                        R.drawable.rounded_rectangle_textview);
                break;
            // An unknown topic leaves image and background null, which clears both on a recycled
            // row; the label text keeps its previous value.
            default:
        }
        icon.setImageDrawable(image);
        tv.setBackgroundDrawable(background);
    }

    /**
     * If the notification item is clicked on notification list, then open its details pages.
     *
     * @param type  of the notification.
     * @param id    action id of the notification.
     * @param index in the notification list.
     */
    private void openDetailPage(String type, String id, String messageid, int index, Object profileId){
        // Forwards the type, list position, profile id and message id to navigate.
        navigate(type, index, profileId, messageid);
    }

    /**
     * Builds a relative label by subtracting calendar fields with borrowing, as in manual
     * subtraction. The current time is formatted and parsed again with the same pattern, so both
     * times have whole-second precision in the default time zone. The first non-zero unit wins:
     * years, then months, then days. A day difference of 1 is "yesterday", and 0 or less is
     * "today". Any exception is printed and an empty string returned.
     */
    private String getTime(String time){
        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentTime=new Date();
        String current=format.format(currentTime);
        String time_string="";
        try{
            Date notificationTime=format.parse(current);
            Date notification=format.parse(time);
            Calendar cal1=Calendar.getInstance();
            Calendar cal2=Calendar.getInstance();
            cal1.setTime(notification);
            cal2.setTime(notificationTime);
            int year, month, day;
            int borrow=0;
            System.out.println(cal1.getActualMaximum(Calendar.DAY_OF_MONTH));
            // When the notification's day of month is past today's, a full month of days is
            // borrowed, using the length of the notification's month. Example: day 28 in a 31-day
            // month against today's day 3 gives 3 + 31 - 28 = 6 days. borrow then becomes 1, so
            // one month is taken off the month difference.
            if(cal1.get(Calendar.DAY_OF_MONTH)>cal2.get(Calendar.DAY_OF_MONTH)){
                borrow=cal1.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
            // borrow a month's days when the day of month has not been reached yet
            if(borrow!= 0){
                day=cal2.get(Calendar.DAY_OF_MONTH)+borrow-cal1.get(Calendar.DAY_OF_MONTH);
                borrow=1;
            }else{
                day=cal2.get(Calendar.DAY_OF_MONTH)-cal1.get(Calendar.DAY_OF_MONTH);
            }
            int yearBorrow;
            // The borrowed month is added to the notification's month before comparing, and if
            // that passes today's month, twelve months are borrowed from the year. Example: month
            // index 11 with a borrowed day against today's month index 0 gives 0 + 12 - 12 = 0
            // months and yearBorrow 1. The year difference is then 0, so the label shows days.
            if(cal1.get(Calendar.MONTH)+borrow>cal2.get(Calendar.MONTH)){
                month=cal2.get(Calendar.MONTH)+12-(cal1.get(Calendar.MONTH)+borrow);
                yearBorrow=1;
            }else{
                month=cal2.get(Calendar.MONTH)-(cal1.get(Calendar.MONTH)+borrow);
                yearBorrow=0;
            }
            year=cal2.get(Calendar.YEAR)-(cal1.get(Calendar.YEAR)+yearBorrow);
            if(year>=1){
                // Each label is a format string filled with the count; the unary plus leaves the
                // int unchanged.
                time_string=String.format(getResources().getString(R.string.n_years_ago), +year);
            }else if(month>=1){
                time_string=String.format(getResources().getString(R.string.n_months_ago), +month);
            }else if(day>1){
                time_string=String.format(getResources().getString(R.string.n_days_ago), +day);
            }else if(day==1){
                time_string=getResources().getString(R.string.yesterday);
            }else if(day<1){
                time_string=getResources().getString(R.string.today);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
        return time_string;
    }

    /**
     * Show the profile image on notification list.
     *
     * @param gender       of the user.
     * @param profileImage of the user.
     * @param imageStatus  of the user.
     * @param imageView    to which the profile image should be viewed.
     */
    private void showProfileImage(String gender, String profileImage,
                                  String imageStatus, final ImageView imageView){
        // Picks placeholders by gender, where only "f" in any case selects the female pair. The
        // image then loads into a custom Glide target rather than the ImageView, so Glide is not
        // bound to the view. The target is therefore kept in the view's tag under
        // R.id.profile_image, an id resource as the keyed setTag requires.
        final int defaultImage, protectedImage;
        if(gender.equalsIgnoreCase("f")){
            defaultImage=R.drawable.defaultfemale;
            protectedImage=R.drawable.protectedsamplefemale;
        }else{
            defaultImage=R.drawable.defaultmale;
            protectedImage=R.drawable.protectedsamplemale;
        }
        // The target only sets the bitmap when it is ready; with no placeholder set, the view
        // keeps its old image until then.
        SimpleTarget<Bitmap> target=new SimpleTarget<Bitmap>(){
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition){
                imageView.setImageBitmap(resource);
            }
        };
        try{
            // A recycled view may still have an earlier load pending, so that load is cleared first.
            Object previous=imageView.getTag(R.id.profile_image);
            if(previous instanceof SimpleTarget){
                // Clearing the earlier target stops its bitmap from landing on a row that now
                // shows another notification.
                Glide.with(contextWeakReference.get()).clear((SimpleTarget<?>)previous);
            }
            imageView.setTag(R.id.profile_image, target);
            // A protected status "p" shows the protected placeholder whatever URL is present.
            // Otherwise a string longer than five characters is loaded as the image source, with
            // the default placeholder on error, and anything shorter or null shows the default
            // placeholder.
            if(imageStatus.equalsIgnoreCase("p")){
                Glide.with(contextWeakReference.get())
                        .asBitmap()
                        .load(protectedImage)
                        .error(protectedImage)
                        .centerCrop()
                        .into(target);
            }else if(profileImage!=null&&profileImage.length()>5){
                Glide.with(contextWeakReference.get())
                        .asBitmap()
                        .load(profileImage)
                        .centerCrop()
                        .error(defaultImage)
                        .into(target);
            }else{
                Glide.with(contextWeakReference.get())
                        .asBitmap()
                        .load(defaultImage)
                        .centerCrop()
                        .error(defaultImage)
                        .into(target);
            }
        }catch(IllegalArgumentException e){

        }
    }

    /**
     * Picks the destination activity and extras from the topic identifier. Each case sets its own
     * request_type, request_status, approval_status, fragment_type or received_send values. Every
     * intent that is built also carries the tapped NotificationItem under notification_item. An
     * unknown type, or premEmptyRespond without a profile id, builds nothing, and no screen opens.
     */
    private void navigate(String type, int index, Object profileId, Object msgId){
        Intent intent=null;
        switch(type){
            case "sendInterest":
                intent=new Intent(contextWeakReference.get(), InterestDetailActivity.class);
                intent.putExtra("approval_status", "pending");
                intent.putExtra("received_send", "received");
                break;
            case "photoUpload":
                intent=new Intent(contextWeakReference.get(), RequestDetailActivity.class);
                intent.putExtra("request_type", "Photo Requests");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;
            case "horoscopeUpload":
                intent=new Intent(contextWeakReference.get(), RequestDetailActivity.class);
                intent.putExtra("request_type", "Horoscope Requests");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;
            // Both message topics open the message detail screen with no extras beyond the
            // notification item.
            case "sentNewMessage":
                intent=new Intent(contextWeakReference.get(), MessagesDetailActivity.class);
                break;
            case "sentReplyMessage":
                intent=new Intent(contextWeakReference.get(), MessagesDetailActivity.class);
                break;
            case "photoPassword":
                intent=new Intent(contextWeakReference.get(), RequestDetailActivity.class);
                intent.putExtra("request_type", "Photo/Video Password Pending");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;
            case "photoPasswordReply":
                intent=new Intent(contextWeakReference.get(), RequestDetailActivity.class);
                intent.putExtra("request_type", "Photo/Video Password Responded");
                intent.putExtra("request_status", "accepted");
                intent.putExtra("received_send", "sent");
                break;
            case "sendMutMatchInterest":
                intent=new Intent(contextWeakReference.get(), RightMatchDetailActivity.class);
                intent.putExtra("request_type", "mutMatchInterestReceivedPending");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;
            case "horoscopePassword":
                intent=new Intent(contextWeakReference.get(), RequestDetailActivity.class);
                intent.putExtra("request_type", "Horoscope Password New");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;
            case "acceptInterest":
                intent=new Intent(contextWeakReference.get(), InterestDetailActivity.class);
                intent.putExtra("approval_status", "accepted");
                intent.putExtra("received_send", "sent");
                break;
            case "declineInterest":
                intent=new Intent(contextWeakReference.get(), InterestDetailActivity.class);
                intent.putExtra("approval_status", "declined");
                intent.putExtra("received_send", "sent");
                break;
            case "horoscopePasswordCancelled":
                intent=new Intent(contextWeakReference.get(), RequestDetailActivity.class);
                intent.putExtra("request_type", "Horoscope Password Responded");
                intent.putExtra("request_status", "cancelled");
                intent.putExtra("received_send", "sent");
                break;
            case "horoscopePasswordReply":
                intent=new Intent(contextWeakReference.get(), RequestDetailActivity.class);
                intent.putExtra("request_type", "Horoscope Password Responded");
                intent.putExtra("request_status", "accepted");
                intent.putExtra("received_send", "sent");
                break;
            case "photoPasswordCancelled":
                intent=new Intent(contextWeakReference.get(), RequestDetailActivity.class);
                intent.putExtra("request_type", "Photo/Video Password Responded");
                intent.putExtra("request_status", "cancelled");
                intent.putExtra("received_send", "sent");
                break;
            // interestReminder opens the interest detail screen but sets fragment_type instead of
            // approval_status.
            case "interestReminder":
                intent=new Intent(contextWeakReference.get(), InterestDetailActivity.class);
                intent.putExtra("fragment_type", "interest");
                intent.putExtra("received_send", "received");
                break;
            case "sentMessageReminder":
                intent=new Intent(contextWeakReference.get(), ReminderDetailActivity.class);
                intent.putExtra("fragment_type", "message");
                break;
            case "premEmptyRequest":
                intent=new Intent(contextWeakReference.get(), PremiumRequestDetailActivity.class);
                intent.putExtra("request_type", "premEmptyRequestReceived");
                intent.putExtra("request_status", "");
                intent.putExtra("received_send", "received");
                break;
            case "premEmptyRespond":
                // premEmptyRespond opens the profile screen directly. The profile id and message
                // id are stored on the application as a one-entry list, and position 0 in the
                // bundle is the index of that only entry.
                if(profileId != null){
                    Map<String, String> rec = new HashMap<>();
                    ArrayList<Map<String, String>> profile = new ArrayList<>();
                    rec.put("profileId", String.valueOf(profileId));
                    // A null message id becomes the text "null" through String.valueOf.
                    rec.put("messageId", String.valueOf(msgId));
                    profile.add(rec);
                    intent=new Intent(contextWeakReference.get(), ProfileDetailActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing profile screen in the task
                    // forward and closes activities above it, instead of stacking another copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    Bundle mbundle=new Bundle();
                    appController.setProfileActivityData(profile);
                    mbundle.putString("parentcode", "notification");
                    mbundle.putInt("position", 0);
                    intent.putExtras(mbundle);
                }
                break;
            default:
        }
        if(intent != null){
            // index is the row position captured when the row was bound, used here to read the
            // item back from mNotifications.
            intent.putExtra("notification_item", mNotifications.get(index));
            startActivity(intent);
        }
    }

    /**
     * Draws the given text through a blur mask so it is unreadable.
     */
    public void bluredTextview(TextView string, String key){
        SpannableString spannableString = new SpannableString(key);
        BlurMaskFilter blurMaskFilter = new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL);
        // The span covers the whole string, with a blur radius of 15 and the NORMAL blur style.
        spannableString.setSpan(new MaskFilterSpan(blurMaskFilter), 0, key.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Mask filters are not drawn under hardware acceleration, so the view is moved to a
        // software layer before the text is set.
        string.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        string.setText(spannableString);
    }
}
