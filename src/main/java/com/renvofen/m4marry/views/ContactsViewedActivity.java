/*
 * Shows a paged, pull-to-refresh list of profiles under the title for contacts viewed by a support
 * executive. onCreate wires the views and requests page 1 through GetDatafromDB. Pull-to-refresh
 * resets to page 1 and requests through the application's getDashboardContacts, and scrolling to
 * the end requests the next page until totalPages is reached. Replies arrive as JSON text in
 * dataFromDB, parsed with Gson, or as a parsed object in onSuccess. Both go through bindData into
 * the shared mData list that the inner adapter renders, while onError shows a message and rolls
 * the page counter back. pagescrolled, totalPages and listcount are the paging state these paths
 * share.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.Gson.ContactsViewed;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.ContactsViewedListener;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.profileDetail.ProfileDetailActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ContactsViewedActivity extends BaseActivity implements  AsyncResponseInterface,
        ContactsViewedListener{

    /**
     * Row data, one map per profile with its fields under "basicDetails". The adapter holds this
     * same list object, so rows added in addToList show after notifyDataSetChanged.
     */
    private ArrayList<Map<String, Object>> mData;
    private ContactsViewedActivity.ContactsAdapter mAdapter;

    private SwipeRefreshLayout mRefreshLayout;

    private LinearLayoutManager mLayoutManager;
    private View mErrorView;
    private TextView mErrorTxt;
    private RecyclerView mListView;
    private ProgressBar mProgress;
    private View mBackBtn;
    private TextView mTitleTxt;
    /**
     * Sent as the request code, parent code and class function name. bindData appends a reply's
     * rows only when the code it gets back equals this value.
     */
    private final String FUNCTION_NAME = "contacts_viewed_executive";
    private WeakReference<ContactsViewedActivity> activityWeakReference;
    /**
     * Holds the application, not the activity, so the layout manager and getAppcontroller get an
     * application context.
     */
    private WeakReference<Context> contextWeakReference;
    private M4MApplication appcontroller;
    /**
     * 1-based page number, sent to the server as "offset". Page 1 replaces the list and later
     * pages append to it.
     */
    private int pagescrolled = 1;
    /**
     * Page count from the latest reply. It is 0 until the first reply arrives, so the scroll
     * listener does not page before then.
     */
    private int totalPages;
    /**
     * Item count at the time of the last page request, which stops repeated requests while the
     * list has not grown. onRefresh sets it to 1 and onError to 0, so the next scroll to the end
     * can request again.
     */
    private int listcount;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.contact_viewed_by_executive);
        contextWeakReference = new WeakReference<Context>(getApplication());
        activityWeakReference = new WeakReference<ContactsViewedActivity>(this);
        // Must run before callDataFromDB, which reads the access token from appcontroller. initUI
        // must also run first, so that the adapter and progress bar exist before any reply.
        getAppcontroller();
        pagescrolled = 1;
        initUI();
        callDataFromDB();

        mBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFinishing())
                    finish();
            }
        });

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes addToList clear the old rows when the reply arrives.
                // This path goes through callData rather than GetDatafromDB.
                pagescrolled = 1;
                listcount = 1;
                callData();
            }
        });

        mListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount, pastVisiblesItems;
                visibleItemCount = mLayoutManager.findFirstVisibleItemPosition();
                visibleItemCount = mListView.getChildCount();
                int totalItemCount = mLayoutManager.getItemCount();
                pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition();

                // Requests the next page when the first visible position plus the number of
                // attached rows reaches the total. Example: with totalPages 3, 10 items, first
                // visible 4 and 6 children, 4 + 6 >= 10 and listcount is not 10. Page 2 is then
                // requested and listcount becomes 10, so later scroll events are ignored until the
                // list grows.
                if (totalPages > 1) {
                    if ((pastVisiblesItems + visibleItemCount) >= totalItemCount) {
                        if (listcount != totalItemCount) {
                            if (pagescrolled < totalPages) {
                                pagescrolled++;
                                callDataFromDB();
                                listcount = totalItemCount;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Casts the application context to M4MApplication. It is set only once, and an existing value
     * is kept.
     */
    private void getAppcontroller() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
    }

    private void initUI() {
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh_view);
        mRefreshLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light, R.color.ColorPrimary, R.color.black_light);
        mErrorView = findViewById(R.id.error_view);
        mErrorTxt = (TextView) findViewById(R.id.empty_txt);

        mListView = (RecyclerView) findViewById(R.id.dashboard_list);
        mProgress = (ProgressBar) findViewById(R.id.progress);
        mProgress.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
        mBackBtn = findViewById(R.id.back_button);
        mTitleTxt = (TextView) findViewById(R.id.messages_title);
        TextUtil.setText(activityWeakReference.get(), mTitleTxt, R.string.contacts_viewed_by_support_executive);
        mLayoutManager = new LinearLayoutManager(contextWeakReference.get());
        mListView.setLayoutManager(mLayoutManager);
        // The adapter takes this list by reference, so addToList must change mData in place rather
        // than replace it.
        mData = new ArrayList<Map<String, Object>>();
        mAdapter = new ContactsAdapter(mData);
        mListView.setAdapter(mAdapter);
    }

    private void callDataFromDB() {
        showProgress();
        Map<String, String> data = new HashMap<>();
        data.put("offset", String.valueOf(pagescrolled));
        data.put("access_token", appcontroller.getAccessToken());
        callGetDataFromDB(data, pagescrolled);
    }

    private void callGetDataFromDB(Map<String, String> userselectedData, int pagenumber) {
        // Packs the request parameters under "url" together with the page number and the
        // FUNCTION_NAME codes. GetDatafromDB is given the application context and this activity,
        // then started with execute.
        HashMap dataformap = new HashMap();
        dataformap.put("url", userselectedData);
        dataformap.put("pagenumber", String.valueOf(pagenumber));
        dataformap.put("code", FUNCTION_NAME);
        dataformap.put("parentCode", FUNCTION_NAME);
        dataformap.put("classfunctionname", FUNCTION_NAME);

        GetDatafromDB getDatafromDB = new GetDatafromDB(contextWeakReference.get(),
                activityWeakReference.get());
        getDatafromDB.execute(dataformap);
    }

    /**
     * Requests the current page over the network through the application, with this activity as
     * the target of its callbacks. getJson also ends here, whatever arguments it receives.
     */
    public void callData() {
        showProgress();

        Map<String, String> data = new HashMap<String, String>();
        data.put("access_token", appcontroller.getAccessToken());
        data.put("offset", String.valueOf(pagescrolled));

        appcontroller.getDashboardContacts(data,
                FUNCTION_NAME,
                FUNCTION_NAME,
                String.valueOf(pagescrolled),
                true, "delete",
                activityWeakReference.get());
    }

    private void showProgress() {
        if (mProgress != null) {
            mProgress.setVisibility(View.VISIBLE);
            mProgress.bringToFront();
        }
    }

    /**
     * Also stops the pull-to-refresh spinner, so every reply or error path that calls this ends a
     * refresh.
     */
    private void hideProgress() {
        if (mProgress != null) {
            mProgress.setVisibility(View.GONE);
            mRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Only page 1 swaps the list for the error view; on later pages the rows already shown stay
     * and the message is not shown. The network check puts the no-internet text ahead of message,
     * and a null message becomes the no-profiles text.
     */
    private void showError(String message) {
        hideProgress();
        if (pagescrolled == 1) {
            mErrorView.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);

            if (appcontroller.CheckNetWorkConnection()) {
                if (message == null) {
                    message = getResources().getString(R.string.no_profiles_available);
                }
                mErrorTxt.setText(message);
            } else {
                mErrorTxt.setText(getResources().getString(R.string.no_internet_connection));
            }
        }
    }

    @Override
    public void dataFromDB(String response, String code) {
        bindData(new Gson().fromJson(response, ContactsViewed.class), code);
    }


    /**
     * On a live activity it hides progress and reveals the list before any rows are added, so a
     * null row list on page 1 is switched back to the error view by addToList. totalPages is
     * refreshed from every non-null reply, whatever its code.
     */
    private void bindData(ContactsViewed response, String code) {
        if (!isFinishing()) {
            hideProgress();
            mListView.setVisibility(View.VISIBLE);
            mErrorView.setVisibility(View.GONE);
            if (response != null) {
                totalPages = response.getTotalPages();
                if (code != null && code.equals(FUNCTION_NAME))
                    addToList(response.getContactViewed());
            }
        } else {
            showError(null);
        }
    }

    /**
     * A null row list goes to showError(null), but an empty non-null list on page 1 leaves an
     * empty list with no error text. Clearing on page 1 is what makes a refresh replace the rows
     * instead of appending duplicates.
     */
    private void addToList(ArrayList<Map<String, Object>> data) {
        if (data != null) {
            if (mData == null)
                mData = new ArrayList<>();

            if (pagescrolled == 1) {
                mData.clear();
            }
            mData.addAll(data);
            mAdapter.notifyDataSetChanged();
        } else
            showError(null);
    }

    @Override
    public void getJson(HashMap datamap, String code, String classfunctionname,
                        boolean handleDeleteHandler, String pagenumber, String type, String errorTarget) {
        callData();
    }

    @Override
    public void onSuccess(ContactsViewed response, String code) {
        bindData(response, code);
    }

    @Override
    public void onError(PostCallback error, String errorTarget) {
        if (!isFinishing()) {
            hideProgress();
            String message = getResources().getString(R.string.unable_to_process);
            if (error != null) {
                ErrorData errorMessage = error.getInfo();
                if (errorMessage == null) {
                    errorMessage = error.getSuccess();
                }
                if (errorMessage != null && errorMessage.getMessage() != null) {
                    if (errorMessage.getCode() == 402) {
                        message = errorMessage.getMessage().toString();
                    }
                } else {
                    errorMessage = error.getError();
                    if (errorMessage != null && errorMessage.getCode() == 402 && errorMessage.getMessage() != null) {
                        message = errorMessage.getMessage().toString();
                    }
                }

            }
            // showError runs before the counter is rolled back, so a failure on page 2 still
            // counts as a later page and leaves the shown rows in place.
            showError(message);
            // A failed later page is requested again on the next scroll to the end.
            if (pagescrolled > 1) {
                pagescrolled--;
                listcount = 0;
            }
        }
    }

    /**
     * Picks the row image from the profile map. Status comes from "imageStatus", else
     * "profileImageStatus", defaulting to "y". The URL comes from "images", else
     * "profileThumbImages".
     */
    private void showProfileImage(Map<String, String> mShownProfile2, ImageView imageView) {
        if (mShownProfile2 != null && imageView != null && activityWeakReference != null) {

            String imageStatus = "y";
            if (mShownProfile2.containsKey("imageStatus") && mShownProfile2.get("imageStatus") != null) {
                imageStatus = mShownProfile2.get("imageStatus");
            } else if (mShownProfile2.containsKey("profileImageStatus") && mShownProfile2.get("profileImageStatus") != null) {
                imageStatus = mShownProfile2.get("profileImageStatus");
            }
            String gender = "";
            if (mShownProfile2.containsKey("gender") && mShownProfile2.get("gender") != null) {
                gender = mShownProfile2.get("gender");
            }
            int placeHolder = 0;
            int errorHolder = 0;

            // "f" in any case selects the female drawables; any other or missing gender gets the
            // male ones.
            if (gender.equalsIgnoreCase("f")) {
                placeHolder = R.drawable.defaultfemale;
                errorHolder = R.drawable.protectedsamplefemale;
            } else {
                placeHolder = R.drawable.defaultmale;
                errorHolder = R.drawable.protectedsamplemale;
            }

            String image = "";
            if (mShownProfile2.containsKey("images") && mShownProfile2.get("images") != null) {
                image = mShownProfile2.get("images");
            } else if (mShownProfile2.containsKey("profileThumbImages") && mShownProfile2.get("profileThumbImages") != null) {
                image = mShownProfile2.get("profileThumbImages");
            }
            // Branches run in order. "p" shows the protected drawable even when a URL exists. A
            // blank URL or "n" shows the gender default. "y" with a URL longer than 5 characters
            // loads it with the zoom-in animation, using the default as placeholder and error
            // image. Anything else shows the default; for example, status "x" with a URL does.
            try {
                if (imageStatus.equalsIgnoreCase("p")) {
                    Glide.with(activityWeakReference.get()).load(errorHolder).placeholder(errorHolder).error(errorHolder).centerCrop().into(imageView);
                } else if (image.trim().length() == 0 || imageStatus.equalsIgnoreCase("n")) {
                    Glide.with(activityWeakReference.get()).load(placeHolder).placeholder(placeHolder).error(placeHolder).centerCrop().into(imageView);
                } else if (imageStatus.equalsIgnoreCase("y") && image != null && image.length() > 5) {
                    Glide.with(activityWeakReference.get()).load(image).transition(GenericTransitionOptions.with(R.anim.zoom_in)).placeholder(placeHolder).error(placeHolder).centerCrop().into(imageView);
                } else {
                    Glide.with(activityWeakReference.get()).load(placeHolder).centerCrop().into(imageView);
                }
            } catch (IllegalArgumentException e) {
            }
        }
    }

    /**
     * Renders mData in two row layouts. Active profiles get the full card, and every other row,
     * including one without basicDetails, gets the status-message card.
     */
    private class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int ACTIVE = 1;
        private static final int HIDDEN = 2;

        private final ArrayList<Map<String, Object>> mData;

        public ContactsAdapter(ArrayList<Map<String, Object>> data) {
            mData = data;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every type other than ACTIVE inflates the status-message card, matching the only
            // other value getItemViewType returns.
            if (viewType == ACTIVE) {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.dashboard_item_view, parent, false);
                return new ViewHolder(v);
            } else {
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_profiledeleted_main, parent, false);
                return new ViewHolderDeletedProfile(v);
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Returns ACTIVE only when basicDetails.profileStatus equals "active", ignoring case.
            // A missing map, a missing status or any other value gives HIDDEN.
            if (mData != null && mData.get(position) != null && mData.get(position).get("basicDetails") != null) {
                Map<String, String> basicDetails = (Map<String, String>) mData.get(position).get("basicDetails");
                if (basicDetails.containsKey("profileStatus") && basicDetails.get("profileStatus") != null) {
                    if (basicDetails.get("profileStatus").equalsIgnoreCase("active")) {
                        return ACTIVE;
                    }
                }
            }
            return HIDDEN;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The type is recomputed from the data, so the cast below matches the holder created
            // for that type.
            int type = getItemViewType(position);
            if (type == ACTIVE) {
                ViewHolder viewHolder = (ViewHolder) holder;
                if (mData != null && mData.get(position) != null && mData.get(position).get("basicDetails") != null) {
                    Map<String, String> profile = (Map<String, String>) mData.get(position).get("basicDetails");
                    showProfileImage(profile, viewHolder.profileImgView);


                    String ID = "";
                    if (profile.containsKey("id") && profile.get("id") != null) {
                        ID = profile.get("id");
                    }
                    viewHolder.idTxt.setText(ID);

                    if (profile.containsKey("name") && profile.get("name") != null && profile.get("name").length() > 0) {
                        viewHolder.nameTxt.setText(profile.get("name"));
                    } else {
                        viewHolder.nameTxt.setText("");
                    }

                    String age = "";
                    if (profile.containsKey("age") && profile.get("age") != null) {
                        // yrs_text is appended directly after the raw age value, so "28" becomes
                        // "28" followed by that text.
                        age = profile.get("age") + getResources().getString(R.string.yrs_text);
                    }

                    String location = "";
                    if (profile.containsKey("location") && profile.get("location") != null) {
                        location = profile.get("location");
                    } else if (profile.containsKey("currentLocation") && profile.get("currentLocation") != null) {
                        location = profile.get("currentLocation");
                    }

                    // Html.fromHtml renders any markup in age or location. With no age but a
                    // location, the text starts with ", ".
                    if (location.trim().trim().length() > 0) {
                        viewHolder.casteTxt.setText(Html.fromHtml(age + ", " +
                                location));
                    } else {
                        viewHolder.casteTxt.setText(Html.fromHtml(age));
                    }

                    // The click builds a list of every row's basicDetails in mData order, so
                    // position indexes the tapped profile. The list goes to the application, and
                    // the index and parentcode "dashboard" go as extras to ProfileDetailActivity.
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent newActivity = new Intent(activityWeakReference.get(), ProfileDetailActivity.class);
                            ArrayList<Map<String, String>> arrayList = new ArrayList<>();
                            for (Map<String, Object> currentmap : mData) {
                                arrayList.add((Map<String, String>) currentmap.get("basicDetails"));
                            }
                            appcontroller.setProfileActivityData(arrayList);
                            Bundle extras = new Bundle();
                            extras.putInt("position", position);
                            extras.putString("parentcode", "dashboard");
                            newActivity.putExtras(extras);
                            startActivity(newActivity);

                        }
                    });
                }
            } else {
                ViewHolderDeletedProfile viewHolder = (ViewHolderDeletedProfile) holder;
                if (mData != null && mData.get(position) != null && mData.get(position).get("basicDetails") != null) {
                    Map<String, String> profile = (Map<String, String>) mData.get(position).get("basicDetails");

                    String ID = "";
                    if (profile.containsKey("id") && profile.get("id") != null) {
                        ID = profile.get("id");
                    }
                    viewHolder.id.setText(ID);

                    // The status picks the message: "inactive" gives deleted by user, "onhold"
                    // gives on hold, and any other value gives hidden. With no status, the text is
                    // left unset.
                    if (profile.containsKey("profileStatus") && profile.get("profileStatus") != null) {
                        if (profile.get("profileStatus").toString().equalsIgnoreCase("inactive")) {
                            viewHolder.error_message.setText(getResources().getString(R.string.this_profile_deleted_by_user));
                        } else if (profile.get("profileStatus").toString().equalsIgnoreCase("onhold")) {
                            viewHolder.error_message.setText(getResources().getString(R.string.this_profile_put_on_hold));
                        } else {
                            viewHolder.error_message.setText(getResources().getString(R.string.this_profile_is_hidden));
                        }
                    }

                    // Same hand-off to ProfileDetailActivity as active rows, so deleted and hidden
                    // profiles also open at their position in the full list.
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent newActivity = new Intent(activityWeakReference.get(), ProfileDetailActivity.class);
                            ArrayList<Map<String, String>> arrayList = new ArrayList<>();
                            for (Map<String, Object> currentmap : mData) {
                                arrayList.add((Map<String, String>) currentmap.get("basicDetails"));
                            }
                            appcontroller.setProfileActivityData(arrayList);
                            Bundle extras = new Bundle();
                            extras.putInt("position", position);
                            extras.putString("parentcode", "dashboard");
                            newActivity.putExtras(extras);
                            startActivity(newActivity);

                        }
                    });
                }
            }
        }

        @Override
        public int getItemCount() {
            return mData != null ? mData.size() : 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            ImageView profileImgView;
            TextView idTxt;
            TextView nameTxt;
            TextView casteTxt;

            public ViewHolder(View v) {
                super(v);
                profileImgView = (ImageView) v.findViewById(R.id.image_profile);
                idTxt = (TextView) v.findViewById(R.id.id);
                nameTxt = (TextView) v.findViewById(R.id.name);
                casteTxt = (TextView) v.findViewById(R.id.place);
            }
        }

        public class ViewHolderDeletedProfile extends RecyclerView.ViewHolder {
            public View cardView;
            public TextView error_message, id;

            public ViewHolderDeletedProfile(View itemView) {
                super(itemView);
                error_message = (TextView) itemView.findViewById(R.id.error_message);
                // Needs appcontroller, which onCreate sets before any row is created.
                error_message.setTypeface(appcontroller.setTypefaceNormal());
                id = (TextView) itemView.findViewById(R.id.id);
                id.setTypeface(appcontroller.setTypefaceNormal());
                cardView = itemView.findViewById(R.id.card_view);
            }
        }
    }
}
