/*
 * Runs a profile-matching home screen with four parts: a daily recommended profile card, a "latest
 * updates" panel of activity counters, a horizontal row of ideal matches and an optional festive
 * banner. Each section is first filled from stored data through GetDatafromDB, whose answers
 * arrive in dataFromDB. Network fetches go through the application object and are started per
 * section from getJson. Responses are routed to their section by the tag strings in the
 * function-name fields. The ideal matches row picks its starting list type from a preference
 * counter that advances on every view creation, and when a list is empty or fails it moves on to
 * the next type not yet tried until all four are used.
 */
package com.renvofen.m4marry.views.homePage;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.MaskFilterSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.core.widget.NestedScrollView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.gson.Gson;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.MatchesGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.ReccommendedProfileModel;
import com.renvofen.m4marry.Gson.myAccount.MyAccountStatus;
import com.renvofen.m4marry.Gson.myAccount.StatusMessage;
import com.renvofen.m4marry.Interface.ActivityRefreshListener;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.JsonResponseInterface;
import com.renvofen.m4marry.Interface.MyAccountsCallback;
import com.renvofen.m4marry.Interface.ReccomendedProfileCallback;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.RelativeProfiles.RelatedProfilesModel;
import com.renvofen.m4marry.base.BaseFragmentKt;
import com.renvofen.m4marry.util.ChatBotDialog;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.util.UtilsKt.FestiveThemeUtils;
import com.renvofen.m4marry.util.UtilsKt.Methods;
import com.renvofen.m4marry.views.FavouritesActivity;
import com.renvofen.m4marry.views.Fragment.AutoSearchListView;
import com.renvofen.m4marry.views.LocationMatchesActivity;
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchActivity;
import com.renvofen.m4marry.views.PhotoVideoViewsActivity;
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileListingActivity;
import com.renvofen.m4marry.views.ReccommendedProfileActivity;
import com.renvofen.m4marry.views.SearchActivity;
import com.renvofen.m4marry.views.bottomSheet.SubscribeAlertDialogue;
import com.renvofen.m4marry.views.myAlbum.MyAlbumActivity;
import com.renvofen.m4marry.views.profileDetail.ProfileDetailActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements several callback interfaces so one instance, passed through activityWeakReference,
 * can receive cache reads, recommended-profile calls, account calls and match fetches, and also
 * handle clicks for every view wired in initUI.
 */
public class HomeFragmentNew extends BaseFragmentKt implements ReccomendedProfileCallback,
        AsyncResponseInterface, MyAccountsCallback, JsonResponseInterface, View.OnClickListener, ActivityRefreshListener, HomeCallBack {
    public static final String TAG = "homeFragmentNew";
    /**
     * This string and the six below are tags sent with each request and compared
     * case-insensitively in dataFromDB, getJson, bindIdealMatches, onSuccess and onError to pick
     * the section a response belongs to. Changing a value changes routing on both the cache path
     * and the network path.
     */
    private String loadReccomendedProfile = "loadReccomendedProfile";
    private String skipReccomendedProfile = "skipReccomendedProfile";
    private String functionToLoadMyAccount = "loadmyaccount";
    private String functionToLoadAutoSearch = "loadAutoSearch";
    private String functionToLoadMutualMatch = "loadMutualMatches";
    private String functionToLoadLocationMatches = "loadLocationMatches";
    private String functionToLoadVisitedProfiles = "loadVisitedProfiles";

    /**
     * Ideal match list types. The same numbers are stored in the "match_type" preference, kept in
     * mIdealListType and tested in showCompleteList, so they must stay 1 to 4 and match the
     * rotation bound in callData.
     */
    private static final int AUTO_SEARCH = 1;
    private static final int MUTUAL_MATCHES = 2;
    private static final int LOCATION_MATCHES = 3;
    private static final int VISITED_PROFILES = 4;


    private View mReccomendedProfileDetails;
    private ImageView mReccomendedProfileImage;
    private TextView mReccomendedProfileIdTxt;
    private TextView mReccomendedProfileName;
    private TextView mReccomendedProfileLocation;
    private View mReccomendedProfileskip;
    private ImageView mReccomendedProfileskipLoader;
    private View mViewRecommendedBtn;
    private ImageView mLatestUpdatesLoader;

    private SharedPreferences sharedPreferences;
    private TextView mVisitedYourProfileTxt;
    private TextView mViewedYourContactTxt;
    private TextView mViewedYourPhotoTxt;
    private TextView mFavouritedTxt;
    private TextView mTobeViewedTxt;
    private TextView mTobeContactedTxt;
    private TextView mTotalNotificationsTxt;


    private View mVisitedYourProfileView;
    private View mViewedYourContactView;
    private View mViewedYourPhotoView;
    private View mFavouritedView;
    private View mTobeViewedView;
    private View mTobeContactedView;
    private View mTotalNotificationsView;
    /**
     * Masters response cached on this fragment, first copied from the application's master_details
     * field in getAppcontroller.
     */
    private MastersResponse details;
    /**
     * Returns the cached masters response when one is held. Otherwise it asks the application, and
     * if that gives null it clears the application's master_details field and asks once more, so
     * the result can still be null.
     */
    public MastersResponse getMaster() {
        if (details != null)
            return details ;
        if(appcontroller.getMastersDetails() != null) {
            details = appcontroller.getMastersDetails();
        }else {
            appcontroller.master_details = null;
            details = appcontroller.getMastersDetails();
        }
        return details;
    }


    private NestedScrollView mScrollView;
    private View mSearchView;
    private View mReccomendedProfileContainer;
    private View mLatestUpdatesContainer;
    private String mReccomendedProfileId;
    private View mLatestUpdates;

    private View mIdealMatchesContainer;
    private TextView mIdealMatchHeading;
    private View mMutualMatchBtn;
    private View mIdealMatchesDetailView;
    private ImageView mIdealMatchesLoader;
    private View mAutoSearchBtn;
    private View mLocationMatchBtn;
    private View mVisitedProfileBtn;
    ArrayList<RelatedProfilesModel> list = new ArrayList<>();
    private RecyclerView mMatchesList;
    private View mViewAllBtn;
    /**
     * Account user id and location id copied from M4MApplication.statisticsGson in onCreateView;
     * either stays null when the statistics object or its value is missing, which makes location
     * matches fall back to visited profiles.
     */
    private String mId, mLocationId;
    /* Type of ideal match list currently shown in the header:
     * 1) auto search
     * 2) mutual matches
     * 3) location matches
     * 4) visited profiles
     * -1 while nothing is shown
     */
    private int mIdealListType = -1;

    /**
     * Holds the Application context rather than the activity, so loaders given this reference do
     * not keep the activity alive; getAppcontroller casts it to M4MApplication.
     */
    private WeakReference<Context> contextWeakReference;
    /**
     * Weak reference to this fragment, handed to every loader and application request as the
     * object that receives its response.
     */
    private WeakReference<HomeFragmentNew> activityWeakReference;
    private M4MApplication appcontroller;
    private SharedPreferences prefs;
    /**
     * Set in onAttach only when the host implements HomeActivityCallBack and cleared in onDetach,
     * so every use is null-checked.
     */
    private HomeActivityCallBack activityCallBack;
    ChatBotDialog chatBotDialog;
    private boolean isChatbotVisible = true;

    //Festive banner
    private ImageView festiveBanner;
    private CircularRevealCardView festiveCardView;
    private View mIdealErrorTxt;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof HomeActivityCallBack)
            activityCallBack = (HomeActivityCallBack) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activityCallBack = null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment_new_layout, container, false);
        // getActivity() must be non-null here, since both the weak context and the application
        // controller come from its Application.
        contextWeakReference = new WeakReference<>(getActivity().getApplication());
        activityWeakReference = new WeakReference<>(this);
        // Must run before callData, which uses appcontroller for the network check and every
        // request.
        getAppcontroller();
        if(M4MApplication.statisticsGson != null){
            if(M4MApplication.statisticsGson.getAccountUserId() != null)
                mId = M4MApplication.statisticsGson.getAccountUserId();
            if(M4MApplication.statisticsGson.getLocationIdVal() != null)
                mLocationId = M4MApplication.statisticsGson.getLocationIdVal();
        }
        // Registers for onActivityRefresh; the cast assumes the host activity is a HomeActivity.
        if(getActivity() != null) {
            ((HomeActivity) getActivity()).setRefreshListener(this);
        }
        // Views are bound before callData because each loader begins by changing their visibility
        // and starting loader animations in them.
        initUI(view);
        // prefs must be created before callData, which reads and advances the "match_type" counter
        // stored in the "ideal_match" file.
        prefs=contextWeakReference.get().getSharedPreferences(
                "ideal_match", Context.MODE_PRIVATE);
        callData();
        // Tells the host that this fragment is active; onDestroyView passes null to clear it.
        // initUI makes the same call earlier during creation.
        if(activityCallBack != null){
            activityCallBack.onHomeRestart(this);
        }
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null drops the reference the activity was given in onCreateView once the views
        // no longer exist.
        if(activityCallBack != null) {
            activityCallBack.onHomeRestart(null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the toolbar title, the notification counter and the festive
        // banner reflect changes made while another screen was in front.
        if(getActivity() != null) {
            ((HomeActivity) getActivity()).showToolBarTitle();
            if(mTotalNotificationsTxt != null && mTotalNotificationsView != null
            ) {
                showViewIfNotEmpty(((HomeActivity) getActivity()).getLatestNotificationCount(),
                        mTotalNotificationsTxt, mTotalNotificationsView);
            }
            setupFestiveBanner();
        }
    }

    private void setupFestiveBanner(){
        // The banner is loaded only when festive display is enabled and the fragment is attached;
        // in every other case both banner views are hidden.
        if (FestiveThemeUtils.isDisplayFestiveBanner() && isAdded() && getActivity() != null) {
            LazyHeaders.Builder headerBuilder = new LazyHeaders.Builder();
            // The image request carries a "mobile-referer: true" header, built with Glide's
            // LazyHeaders and attached through GlideUrl.
            headerBuilder.addHeader("mobile-referer", "true");
            GlideUrl glideUrl = new GlideUrl(FestiveThemeUtils.festiveBanner(), headerBuilder.build());
            Glide.with(getActivity()).load(glideUrl).dontAnimate().listener(new RequestListener<Drawable>() {
                // Both callbacks return false, which lets Glide continue with its normal handling
                // of failure and success.
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }
            })

                    .into(festiveBanner);
            festiveBanner.setVisibility(View.VISIBLE);
            festiveCardView.setVisibility(View.VISIBLE);
            // Tapping the banner card opens MyAlbumActivity with an empty extras bundle.
            festiveCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), MyAlbumActivity.class);
                    Bundle bundle = new Bundle();
                    intent.putExtras(bundle);
                    HomeFragmentNew.this.startActivity(intent);
                }
            });

        } else {
            festiveBanner.setVisibility(View.GONE);
            festiveCardView.setVisibility(View.GONE);
        }
    }

    /**
     * Binds every view and sets this fragment as the click listener. onClick dispatches on the
     * view id, so a new clickable view needs both a listener here and a case there.
     */
    private void initUI(View view) {
        mScrollView = view.findViewById(R.id.scroll_view);
        mSearchView = view.findViewById(R.id.search_view);
        mSearchView.setOnClickListener(this);
        mViewRecommendedBtn = view.findViewById(R.id.view_all_recommended);
        mReccomendedProfileContainer = view.findViewById(R.id.reccomended_profile_container);
        mReccomendedProfileDetails = view.findViewById(R.id.reccomended_profile_data);
        mReccomendedProfileImage = view.findViewById(R.id.profile_image);
        mReccomendedProfileIdTxt = view.findViewById(R.id.profile_id);
        mReccomendedProfileName = view.findViewById(R.id.profile_name);
        mReccomendedProfileLocation = view.findViewById(R.id.profile_location);
        mReccomendedProfileskip = view.findViewById(R.id.skip_btn);
        mReccomendedProfileskipLoader = view.findViewById(R.id.skip_btn_loader);
        mViewRecommendedBtn.setOnClickListener(this);
        mReccomendedProfileskip.setOnClickListener(this);
        mReccomendedProfileContainer.setOnClickListener(this);
        mLatestUpdates = view.findViewById(R.id.latest_updates);
        mLatestUpdatesContainer = view.findViewById(R.id.latest_updates_container);
        mVisitedYourProfileView = view.findViewById(R.id.members_visited_profile);
        mViewedYourContactView = view.findViewById(R.id.members_viewed_contact);
        mViewedYourPhotoView = view.findViewById(R.id.members_viewed_photo);
        mFavouritedView = view.findViewById(R.id.members_favourited_you);
        mTobeViewedView = view.findViewById(R.id.profile_to_be_viewed);
        mTobeContactedView = view.findViewById(R.id.profile_to_be_contacted);
        mTotalNotificationsView = view.findViewById(R.id.total_notification_view);
        mLatestUpdatesLoader = view.findViewById(R.id.latest_updates_loader);
        mVisitedYourProfileTxt = view.findViewById(R.id.members_visited_profile_txt);
        mViewedYourContactTxt = view.findViewById(R.id.members_viewed_contact_txt);
        mViewedYourPhotoTxt = view.findViewById(R.id.members_viewed_photo_txt);
        mFavouritedTxt = view.findViewById(R.id.members_favourited_you_txt);
        mTobeViewedTxt = view.findViewById(R.id.profile_to_be_viewed_txt);
        mTobeContactedTxt = view.findViewById(R.id.profile_to_be_contacted_txt);
        mTotalNotificationsTxt = view.findViewById(R.id.total_notification_txt);
        mVisitedYourProfileView.setOnClickListener(this);
        mViewedYourContactView.setOnClickListener(this);
        mViewedYourPhotoView.setOnClickListener(this);
        mFavouritedView.setOnClickListener(this);
        mTobeViewedView.setOnClickListener(this);
        mTobeContactedView.setOnClickListener(this);
        mTotalNotificationsView.setOnClickListener(this);
        mTotalNotificationsTxt.setOnClickListener(this);
        mIdealMatchesContainer = view.findViewById(R.id.ideal_matches_container);
        mMatchesList = view.findViewById(R.id.matches_list);
        // The matches row scrolls horizontally, and nested scrolling is turned off so it does not
        // interfere with the outer NestedScrollView.
        mMatchesList.setLayoutManager(new LinearLayoutManager(contextWeakReference.get(), RecyclerView.HORIZONTAL, false));
        mMatchesList.setNestedScrollingEnabled(false);
        mIdealMatchHeading = view.findViewById(R.id.ideal_match_sub_heading);
        mMutualMatchBtn = view.findViewById(R.id.mutual_match_btn);
        mAutoSearchBtn = view.findViewById(R.id.auto_search_btn);
        mLocationMatchBtn = view.findViewById(R.id.location_match_btn);
        mVisitedProfileBtn = view.findViewById(R.id.visited_profile_btn);
        mViewAllBtn = view.findViewById(R.id.view_all_btn);
        mIdealMatchesDetailView = view.findViewById(R.id.ideal_details);
        mIdealMatchesLoader = view.findViewById(R.id.ideal_matches_loader);
        mIdealErrorTxt = view.findViewById(R.id.ideal_error_txt);
        mMutualMatchBtn.setOnClickListener(this);
        mAutoSearchBtn.setOnClickListener(this);
        mLocationMatchBtn.setOnClickListener(this);
        mVisitedProfileBtn.setOnClickListener(this);
        mViewAllBtn.setOnClickListener(this);
        festiveCardView = view.findViewById(R.id.card_festive_banner);
        festiveBanner = view.findViewById(R.id.festive_banner);
        if(activityCallBack != null){
            activityCallBack.onHomeRestart(this);
        }
    }

    private void getAppcontroller() {
        // Fetches the application object from the weak context only on the first call, then copies
        // its master_details into details on every call.
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
        details = appcontroller.master_details;
    }


    /**
     * Starts the home sections: the recommended profile from the network, the account status from
     * stored data, and one ideal match type chosen by a rotating counter.
     */
    private void callData() {
        if (isAdded()) {
            // Avoid IllegalArgumentException crash
            try {
                // If Glide throws here, the exception is swallowed and only the loader animations
                // are missing; the requests below still run.
                Glide.with(getContext()).load(R.drawable.profile_loader).into(mLatestUpdatesLoader);
                Glide.with(getContext()).load(R.drawable.profile_loader).into(mIdealMatchesLoader);
            } catch (Exception e) {
            }
        }
        getDailyReccomendedProfile();
        callGetDataFromDB(null, "myAccount", 1,
                "myAccount", functionToLoadMyAccount);

        // The stored value is used for this request and the value for the next view creation is
        // saved. Examples: with no key, type 1 is used and 1 stored; with 1 stored, type 1 is used
        // and 2 stored; with 3, type 3 is used and 4 stored; with 4, type 4 is used and 1 stored.
        SharedPreferences.Editor editor = prefs.edit();
        int asynCallCount = 1;
        if (prefs.contains("match_type")) {
            asynCallCount = prefs.getInt("match_type", 1);
            if (asynCallCount < 4) {
                editor.putInt("match_type", (asynCallCount + 1));
            } else {
                editor.putInt("match_type", 1);
            }

        } else {
            editor.putInt("match_type", 1);
        }
        editor.apply();
        // Starts the chosen type. If it turns out empty, callNextRequest tries the remaining types
        // in order.
        callIdealMatch(asynCallCount);

    }


    /**
     * Each flag is set when its type is requested in callIdealMatch. callNextRequest reads them so
     * that each type is tried at most once while this instance lives.
     */
    private boolean isAutoSearchInvoked, isMutualMatchesInvoked,
            isLocationMatchesInvoked, isVisitedProfilesInvoked;


    /**
     * Loads one of the four types of ideal matches.
     * @param tpye : (1=>Auto search,2=>Mutual matches,3=>location matches,4=>Visited profiles);
     */
    private void callIdealMatch(int tpye) {
        // Every case reads stored data at offset 1 through callGetDataFromDB. Auto search sends
        // searchType "auto" without an access token; the other three send the token.
        switch (tpye) {
            case LOCATION_MATCHES:
                isLocationMatchesInvoked = true;
                // Location matches need a location id, which is also appended to the cache code,
                // so an id of 25 gives "locationmatches25". Without an id the call moves straight
                // on to visited profiles.
                if (mLocationId != null && !mLocationId.isEmpty()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("offset", "1");
                    params.put("access_token", appcontroller.getAccessToken());
                    callGetDataFromDB(params, "locationmatches" + mLocationId, 1,
                            "locationmatches" + mLocationId, functionToLoadLocationMatches);
                } else {
                    callIdealMatch(VISITED_PROFILES);
                }
                break;
            case VISITED_PROFILES:
                isVisitedProfilesInvoked = true;
                 Map<String, String> params2 = new HashMap<>();
                params2.put("offset", "1");
                params2.put("access_token", appcontroller.getAccessToken());
                // The code string here is "profilesVisitedme", while the parent code is
                // "profilesVisited".
                callGetDataFromDB(params2, "profilesVisited" + "me", 1,
                        "profilesVisited", functionToLoadVisitedProfiles);
                break;
            case MUTUAL_MATCHES:
                isMutualMatchesInvoked = true;
                Map<String, String> params1 = new HashMap<>();
                params1.put("offset", "1");
                params1.put("access_token", appcontroller.getAccessToken());
                callGetDataFromDB(params1, "preferred", 1,
                        "preferred", functionToLoadMutualMatch);
                break;
            case AUTO_SEARCH:
                isAutoSearchInvoked = true;
                Map<String, String> params3 = new HashMap<>();
                params3.put("searchType", "auto");
                params3.put("offset", "1");
                callGetDataFromDB(params3, "search", 1,
                        "search", functionToLoadAutoSearch);
                break;
        }
    }

    /**
     * Logs the skip with the current profile id, puts the loader in place of the card, and asks
     * the application to skip that profile. On success onSuccess with the skip tag loads the next
     * daily profile; on failure onError restores the card.
     */
    private void  skipReccomendedProfile(){
        if (appcontroller.CheckNetWorkConnection()) {
            registerAnalyticClicks("Skipped Recommended Profile",mReccomendedProfileId);
            mReccomendedProfileskipLoader.setVisibility(View.VISIBLE);
            mReccomendedProfileImage.setVisibility(View.INVISIBLE);
            mReccomendedProfileskip.setVisibility(View.INVISIBLE);
            mReccomendedProfileDetails.setVisibility(View.INVISIBLE);
            Glide.with(getContext()).load(R.drawable.profile_loader).into(mReccomendedProfileskipLoader);
            Map<String, String> params = new HashMap<>();
            params.put("access_token" , appcontroller.getAccessToken());
            appcontroller.skipReccomendedProfile(mReccomendedProfileId , params , skipReccomendedProfile ,activityWeakReference.get());
        } else {
            if(getActivity() != null)
            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Hides the card contents behind an animated loader and requests today's recommended profile
     * tagged loadReccomendedProfile. Without a connection only a toast appears and nothing else
     * changes.
     */
    private void getDailyReccomendedProfile() {
        if (appcontroller.CheckNetWorkConnection()) {
            mReccomendedProfileskipLoader.setVisibility(View.VISIBLE);
            mReccomendedProfileImage.setVisibility(View.INVISIBLE);
            mReccomendedProfileskip.setVisibility(View.INVISIBLE);
            mReccomendedProfileDetails.setVisibility(View.INVISIBLE);
            Glide.with(getContext()).load(R.drawable.profile_loader).into(mReccomendedProfileskipLoader);
            Map<String, String> params = new HashMap<>();
            params.put("access_token" , appcontroller.getAccessToken());
            appcontroller.getDailyReccomendedProfile(params, "reccomended profile", 1, true,
                    loadReccomendedProfile, "delete", activityWeakReference.get());
        } else {
            if(getActivity() != null)
            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Network refresh of the account status; does nothing offline. The result is delivered to
     * accountSuccess or accountError of this fragment.
     */
    private void getStatus() {
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> params = new HashMap<>();
            params.put("access_token", appcontroller.getAccessToken());
            appcontroller.getMyAccount(params, "myAccount", String.valueOf(1), true, "myAccount",
                    null, "delete" ,activityWeakReference.get());
        }
    }
    /**
     * Network fetch of the auto search list, tagged functionToLoadAutoSearch so the result is
     * bound as type AUTO_SEARCH; does nothing offline.
     */
    private void getAutoSearch() {
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> params = new HashMap<>();
            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());
            params.put("searchType", "auto");
            appcontroller.fetchjson(params,
                    "search", String.valueOf(1),
                    true, "search", functionToLoadAutoSearch, "delete",
                    activityWeakReference.get());
        }
    }

    /**
     * Network fetch of mutual matches under the "preferred" code, tagged
     * functionToLoadMutualMatch; does nothing offline.
     */
    private void getMutualMatches() {
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> params = new HashMap<>();
            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());
            appcontroller.fetchjson(params,
                    "preferred", String.valueOf(1),
                    true, "preferred", functionToLoadMutualMatch, "delete",
                    activityWeakReference.get());
        }
    }

    /**
     * Network fetch of up to 12 location matches, which needs both the profile id and the location
     * id. If either is missing it falls back to callIdealMatch(VISITED_PROFILES), which reads
     * stored visited profiles instead of fetching them.
     */
    private void getLocationMatches() {
        if (appcontroller.CheckNetWorkConnection()) {
            if (mId != null && mLocationId != null) {
                Map<String, String> params = new HashMap<>();
                params.put("profileId", mId);
                params.put("locationId", mLocationId);
                params.put("offset", "1");
                params.put("limit", "12");
                params.put("access_token", appcontroller.getAccessToken());
                appcontroller.getLocationMatches("locationmatches", "1",
                        "delete", params, functionToLoadLocationMatches, activityWeakReference.get(), true);
            }else{
                callIdealMatch(VISITED_PROFILES);
            }
        }
    }


    /**
     * Network fetch of profiles visited by the current user, passing "me" as the subject; does
     * nothing offline.
     */
    private void getVisitedProfiles(){
        if (appcontroller.CheckNetWorkConnection()) {
            Map<String, String> params = new HashMap<>();
            params.put("offset", "1");
            params.put("access_token", appcontroller.getAccessToken());
            appcontroller.fetchjsonMatchWatchHistory("me" , params, "profilesVisitedme",
                    String.valueOf(1), true, "profilesVisited", functionToLoadVisitedProfiles, "delete", activityWeakReference.get());
        }
    }

    /**
     * Packs a request into the map GetDatafromDB expects and runs it with this fragment as the
     * receiver. The params map goes under "url" and is left out when null, the url argument goes
     * under "code", and code goes under "parentCode". The page number is stored as a string, so 1
     * becomes "1".
     */
    public void callGetDataFromDB(Map<String, String> parmas, String url, int pageNumber,
                                  String code, String classFunctionaName) {
        HashMap<String, Object> hashMap = new HashMap<>();
        if (parmas != null)
            hashMap.put("url", parmas);
        hashMap.put("code", url);
        hashMap.put("classfunctionname", classFunctionaName);
        hashMap.put("pagenumber", String.valueOf(pageNumber));
        hashMap.put("parentCode", code);
        GetDatafromDB getDatafromDB = new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get());
        getDatafromDB.execute(hashMap);
    }


    /**
     * Ends the loading state and fills the card. The id is kept in mReccomendedProfileId for the
     * skip request and for opening the detail screen.
     */
    private void bindReccomendedProfile(ReccommendedProfileModel model) {
        mReccomendedProfileskipLoader.setVisibility(View.GONE);
        mReccomendedProfileContainer.setVisibility(View.VISIBLE);
        mReccomendedProfileImage.setVisibility(View.VISIBLE);
        mReccomendedProfileskip.setVisibility(View.VISIBLE);
        mReccomendedProfileDetails.setVisibility(View.VISIBLE);
        mReccomendedProfileId = model.getId();
        setTextIfNotNull(mReccomendedProfileId, mReccomendedProfileIdTxt);
        setTextIfNotNull(model.getName(), mReccomendedProfileName);
        // A non-empty name replaces the text set just above. A null or empty name is replaced by a
        // blurred placeholder, so the name line is never left blank.
        String name = model.getName();
        if (name != null && name.length() > 0) {
            mReccomendedProfileName.setText(Html.fromHtml(name));
        } else {
            bluredTextview(mReccomendedProfileName, "M4marry user");
        }
        setTextIfNotNull(model.getCurrentLocation(), mReccomendedProfileLocation);
        // Uses the first non-empty image source in this order: profile thumb images, profile
        // image, profile images thumb, family images thumb. If none is set the empty string
        // remains, and bindImage shows the default icon for it.
        String imageUrl = "";
        if (model.getProfileThumbImages() != null && !model.getProfileThumbImages().isEmpty()) {
            imageUrl = model.getProfileThumbImages();
        } else if (model.getProfileImage() != null && !model.getProfileImage().isEmpty()) {
            imageUrl = model.getProfileImage();
        }else if (model.getProfileImagesThumb() != null && !model.getProfileImagesThumb().isEmpty()){
            imageUrl = model.getProfileImagesThumb();
        }else if(model.getFamilyImagesThumb() != null && !model.getFamilyImagesThumb().isEmpty()){
            imageUrl = model.getFamilyImagesThumb();
        }
        bindImage(model.getGender(), imageUrl, model.getImageStatus(), mReccomendedProfileImage);
    }

    /**
     * Shows the given text blurred by a normal blur mask filter of radius 15 spanning the whole
     * string.
     */
    public void bluredTextview(TextView tv, String gotstr) {
        Spannable wordtoSpan = new SpannableString(gotstr);
        BlurMaskFilter filter = new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL);
        wordtoSpan.setSpan(new MaskFilterSpan(filter), 0, gotstr.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Mask filters are not drawn under hardware acceleration, so the view is switched to a
        // software layer before the blurred text is set.
        tv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        tv.setText(wordtoSpan);
    }

    /**
     * Fills the updates panel. isOffline is true when the model came from stored data through
     * dataFromDB and false when it came from accountSuccess; its negation is passed to the
     * activity's notification methods.
     */
    private void bindLatestUpdates(MyAccountStatus model, boolean isOffline) {
        if (model != null) {
            // Stores the account status in a static field of the application class, where other
            // code can read it.
            M4MApplication.sAccountStatus = model.getAccountStatus();
            mLatestUpdatesLoader.setVisibility(View.GONE);
            mLatestUpdates.setVisibility(View.VISIBLE);
            // Each counter row appears only when its value parses to a positive number;
            // showViewIfNotEmpty also records whether any row was shown.
            showViewIfNotEmpty(model.getProfileVisitedCount(), mVisitedYourProfileTxt, mVisitedYourProfileView);
            showViewIfNotEmpty(model.getProfileImageViews(), mViewedYourPhotoTxt, mViewedYourPhotoView);
            if (model.getYetToBeViewed() != null) {
                showViewIfNotEmpty(model.getYetToBeViewed().getTotal() + "", mTobeViewedTxt, mTobeViewedView);
            }
            if (model.getYetToBeContacted() != null) {
                showViewIfNotEmpty(model.getYetToBeContacted().getTotal() + "", mTobeContactedTxt, mTobeContactedView);
            }
            showViewIfNotEmpty(model.getFavouritesMe(), mFavouritedTxt, mFavouritedView);
            showViewIfNotEmpty(model.getMyContactViewed(), mViewedYourContactTxt, mViewedYourContactView);

            String notificationCount = model.getPushNotficationCount();
            String latestUpdateCount = model.getLatestPushCount();
            // Counts that are null, empty or "0" are skipped. A count that is not a number, or a
            // host that is not a HomeActivity, raises an exception that the catch ignores.
            if (latestUpdateCount != null && !latestUpdateCount.isEmpty() && !latestUpdateCount.equals("0")) {
                try {
                    ((HomeActivity) getActivity()).showLatestNotification(Integer.parseInt(latestUpdateCount), !isOffline);
                } catch (Exception ex) {
                    //  ignore
                }
            }
            if (notificationCount != null && !notificationCount.isEmpty() && !notificationCount.equals("0")) {
                try {
                    ((HomeActivity) getActivity()).showNotification(Integer.parseInt(notificationCount) , !isOffline);
                } catch (Exception ex) {
                    //  ignore
                }
            }
            // Shows the total notifications row from the count the activity holds, rather than a
            // value in this model.
            showViewIfNotEmpty(((HomeActivity) getActivity()).getLatestNotificationCount(),
                    mTotalNotificationsTxt, mTotalNotificationsView
            );
           // The panel stays visible only if some counter row was shown; otherwise it fades out
           // and is removed.
           if (!isAnyStatusToShow) {
                hideView(mLatestUpdatesContainer);
            } else {
                mLatestUpdatesContainer.animate().cancel();
                mLatestUpdatesContainer.setAlpha(1f);
                mLatestUpdatesContainer.setVisibility(View.VISIBLE);
            }
        } else {
            hideView(mLatestUpdatesContainer);
        }
        // For a free account, compared in lower case, the subscribe popup may be offered. This
        // runs even when the panel itself was hidden.
        if(model != null && model.getAccountStatus() != null && model.getAccountStatus().toLowerCase().equals("free")) {
            showSubscribeAlert(model.getStatusMessage());
        }
    }

    /**
     * Shows the popup only when a status message exists, the activity reports it was not launched
     * today, and the message is not marked empty; a null empty-flag counts as not empty.
     */
    private  void showSubscribeAlert(StatusMessage status){
        if (status != null && !((HomeActivity) getActivity()).islaunchedtoday() && (status.getTextEmpty() == null || !status.getTextEmpty())) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("title", status.getSubscribeText());
            hashMap.put("description", status.getSubscribeSubText());
            hashMap.put("type", "popup_one");
            SubscribeAlertDialogue statusAlertDialouge = new SubscribeAlertDialogue(hashMap, new SubscribeAlertDialogue.ExitListener() {
                @Override
                public void onSubscribe() {
                    // Only the subscribe choice is tracked; cancel and exit do nothing.
                    registerAnalyticClicks("Clicked Subscription (Mobile Subscription Pop)");

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onExit() {

                }
            });
            // requireActivity throws rather than returning null, so the isFinishing check is what
            // stops the dialog from being shown on a closing activity.
            if (requireActivity() != null && !requireActivity().isFinishing()) {
                statusAlertDialouge.show(requireActivity().getSupportFragmentManager(), "");
            }
        }
    }

    /**
     * Receives stored JSON strings. The recommended tag is parsed as a recommended profile and the
     * account tag as account status. Every other tag is parsed as MatchesGson and routed by
     * bindIdealMatches. Nothing happens when the fragment is detached or either argument is null.
     */
    @Override
    public void dataFromDB(String response, String functionName) {
        if (getActivity() != null && isAdded() && response != null && functionName != null) {
            if (functionName.equalsIgnoreCase(loadReccomendedProfile)) {
                ReccommendedProfileModel model = new Gson().fromJson(response, ReccommendedProfileModel.class);
                bindReccomendedProfile(model);
                Log.d(TAG, "ReccommendedProfileModelOffline: " + model.toString());
            } else {
                if (functionName.equalsIgnoreCase(functionToLoadMyAccount)) {
                    MyAccountStatus model = new Gson().fromJson(response, MyAccountStatus.class);
                    bindLatestUpdates(model, true);
                } else {
                    MatchesGson model = new Gson().fromJson(response, MatchesGson.class);
                    bindIdealMatches(model, functionName);
                }
            }
        }
    }

    /**
     * Requests the first type not yet tried, in order: auto search, mutual, location, visited.
     * Example: with type 3 chosen and no location id, visited profiles is tried next. If that list
     * is empty, auto search follows, then mutual, and when those are empty too the error state is
     * shown.
     */
    private void callNextRequest() {
        if (!isAutoSearchInvoked) {
            callIdealMatch(AUTO_SEARCH);
        } else if (!isMutualMatchesInvoked) {
            callIdealMatch(MUTUAL_MATCHES);
        } else if (!isLocationMatchesInvoked) {
            callIdealMatch(LOCATION_MATCHES);
        } else if (!isVisitedProfilesInvoked) {
            callIdealMatch(VISITED_PROFILES);
        } else {
            //All requests has made
            showIdealMatchError();
        }
    }

    /**
     * Shown once all four types were tried without a list. The heading switches to the near-you
     * text, the list and loader are hidden, and the location and view-all buttons are hidden while
     * the other three shortcuts stay visible.
     */
    private void showIdealMatchError() {
        mIdealMatchesLoader.setVisibility(View.GONE);
        mMatchesList.setVisibility(View.GONE);
        mIdealErrorTxt.setVisibility(View.VISIBLE);
        mIdealMatchesDetailView.setVisibility(View.VISIBLE);
        TextUtil.setText(getActivity(), mIdealMatchHeading, R.string.profiles_near_you);
        mVisitedProfileBtn.setVisibility(View.VISIBLE);
        mAutoSearchBtn.setVisibility(View.VISIBLE);
        mMutualMatchBtn.setVisibility(View.VISIBLE);
        mLocationMatchBtn.setVisibility(View.GONE);
        mViewAllBtn.setVisibility(View.GONE);
    }

    /**
     * Shows a non-empty list as the ideal match row. An empty or null list moves on to the next
     * type instead.
     */
    private void bindMatches(ArrayList<Map<String, String>> matchesList, int matchType) {
        /**
         *  Sometimes Items will be delted or disabled from server we should check it if match data
         *  inside "delid" or "holdid" remove from list
         */
        if (matchesList != null && matchesList.size() > 0) {
            // mIdealListType changes only when a list is actually shown, so view all opens the
            // list that is on screen.
            mIdealListType = matchType;
            mIdealMatchesLoader.setVisibility(View.GONE);
            mIdealMatchesDetailView.setVisibility(View.VISIBLE);
            mAutoSearchBtn.setVisibility(View.VISIBLE);
            mMutualMatchBtn.setVisibility(View.VISIBLE);
            mLocationMatchBtn.setVisibility(View.VISIBLE);
            mVisitedProfileBtn.setVisibility(View.VISIBLE);
            // The heading names the shown type, and that type's shortcut button is hidden while
            // the other three are shown.
            if (matchType == AUTO_SEARCH) {
                TextUtil.setText(getActivity(), mIdealMatchHeading, R.string.based_on_partner_preference);
                mAutoSearchBtn.setVisibility(View.GONE);
            } else if (matchType == MUTUAL_MATCHES) {
                TextUtil.setText(getActivity(), mIdealMatchHeading, R.string.mutual_matches);
                mMutualMatchBtn.setVisibility(View.GONE);
            } else if (matchType == LOCATION_MATCHES) {
                TextUtil.setText(getActivity(), mIdealMatchHeading, R.string.near_you);
                mLocationMatchBtn.setVisibility(View.GONE);
            } else if (matchType == VISITED_PROFILES) {
                TextUtil.setText(getActivity(), mIdealMatchHeading, R.string.visited_by_you);
                mVisitedProfileBtn.setVisibility(View.GONE);
            }
            mIdealMatchesContainer.setVisibility(View.VISIBLE);
            // Drops entries carrying "delId" or "holdId". Stepping the index back after a removal
            // keeps the next entry from being skipped: with [a, b with delId, c], b is removed at
            // index 1, index returns to 0 and then 1, so c is checked.
            for (int index = 0; index < matchesList.size(); index++) {
                Map<String, String> profile = matchesList.get(index);
                if (profile != null && (profile.containsKey("delId") || profile.containsKey("holdId"))) {
                    matchesList.remove(index);
                    index -= 1;
                }
            }
            // list is rebuilt from the filtered entries. An entry with neither image status key
            // gets only its id.
            list.clear();
            for (int index = 0; index < matchesList.size(); index++) {
                RelatedProfilesModel model = new RelatedProfilesModel();
                Map<String, String> profile = matchesList.get(index);
                if (profile.containsKey("imageStatus")) {
                    model.setGender(profile.get("gender"));
                    model.setImage(profile.get("images"));
                } else if (profile.containsKey("profileImageStatus")) {
                    model.setGender(profile.get("gender"));
                    model.setImage(profile.get("profileThumbImages"));
                }
                model.setId(profile.get("id"));
                list.add(model);
            }
            // The adapter receives the filtered list itself, and the same list is later handed to
            // the application when a match is tapped.
            mMatchesList.setAdapter(new MatchesAdapter(matchesList));
        } else {
            callNextRequest();
        }
    }

    /**
     * Routes a match response by its tag. Each branch takes the map for its type, turns its values
     * into a list and passes it to bindMatches. A null model, null tag, missing map or unknown tag
     * moves on to the next type.
     */
    private void bindIdealMatches(MatchesGson model, String className) {
        if (model == null || className == null) {
            callNextRequest();
        } else if (className.equalsIgnoreCase(functionToLoadAutoSearch)) {
            if (model.getMatches() != null) {
                ArrayList<Map<String, String>> matches = new ArrayList<>(model.getMatches().values());
                bindMatches(matches, AUTO_SEARCH);
            } else {
                callNextRequest();
            }
        } else if (className.equalsIgnoreCase(functionToLoadMutualMatch)) {
            if (model.getPrefMatches() != null) {
                try {
                    // Mutual matches are filtered through dropMutualBlockedValues first. If that
                    // throws, the trace is printed and no other type is requested from this call.
                    bindMatches(Methods.Companion.dropMutualBlockedValues(model.getPrefMatches()), MUTUAL_MATCHES);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                callNextRequest();
            }
        } else if (className.equalsIgnoreCase(functionToLoadLocationMatches)) {
            if (model.getLocationMatches() != null) {
                ArrayList<Map<String, String>> matches = new ArrayList<>(model.getLocationMatches().values());
                bindMatches(matches, LOCATION_MATCHES);
            } else {
                callNextRequest();
            }
        } else if (className.equalsIgnoreCase(functionToLoadVisitedProfiles)) {
            if(model.getProfiles() != null) {
                try {
                    // Visited profiles are filtered through dropBlockedValues, which returns the
                    // list passed on. An exception is handled as in the mutual branch.
                    ArrayList matches = new ArrayList<>();
                    Collection<Map<String, Object>> profiles = model.getProfiles().values();
                    matches = Methods.Companion.dropBlockedValues(profiles);
                    bindMatches(matches, VISITED_PROFILES);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                callNextRequest();
            }
        } else {
            callNextRequest();
        }
    }

    /**
     * Fades the view to 40 percent opacity over 500 ms. When the fade ends, it scrolls the page
     * and sets the view to GONE.
     */
    private void hideView(View view) {
        view.animate().alpha(0.4f).setDuration(500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The view's own vertical scroll offset is used as the scroll view's target
                // position.
                mScrollView.smoothScrollTo(0, view.getScrollY());
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    /**
     * Starts the network fetch for the section named by className; recommended profile and account
     * status each have their own request, and unknown names do nothing. The other arguments are
     * not used here.
     */
    @Override
    public void getJson(HashMap params, String code, String pageNumber, boolean isRefresh, String parentCode, String className, String action) {
        if (className != null) {
            if (className.equalsIgnoreCase(loadReccomendedProfile)) {
                getDailyReccomendedProfile();
            } else {
                if (className.equalsIgnoreCase(functionToLoadMyAccount)) {
                    getStatus();
                }
                 else if (className.equalsIgnoreCase(functionToLoadAutoSearch)) {
                    getAutoSearch();
                } else if (className.equalsIgnoreCase(functionToLoadMutualMatch)) {
                    getMutualMatches();
                } else if (className.equalsIgnoreCase(functionToLoadLocationMatches)) {
                    getLocationMatches();
                }else if (className.equalsIgnoreCase(functionToLoadVisitedProfiles)){
                    getVisitedProfiles();
                }
            }
        }
    }

    @Override
    public void dataFromApi(MatchesGson response, String responsefrom) {
        if (getActivity() != null && isAdded()) {
            bindIdealMatches(response, responsefrom);
        }
    }

    @Override
    public void ErrorResponseVolley(PostCallback error, String apicall) {
        if (getActivity() != null && isAdded()) {
            callNextRequest();
        }
    }

    @Override
    public void onSuccess(ReccommendedProfileModel response, String from) {
        if (getActivity() != null && isAdded() && from != null) {
            if (from.equalsIgnoreCase(loadReccomendedProfile)) {
                if (response != null) {
                    bindReccomendedProfile(response);
                    Log.d(TAG, "ReccommendedProfileModelOnline: " + response.toString());
                } else {
                    hideView(mReccomendedProfileContainer);
                }
            } else if (from.equalsIgnoreCase(skipReccomendedProfile)) {
                getDailyReccomendedProfile();
            }
        }
    }

    public void hideRecommended() {
        if (mReccomendedProfileContainer != null) {
            mReccomendedProfileContainer.getVisibility();
        }
    }

    @Override
    public void onError(PostCallback error, String came) {
        if (getActivity() != null && isAdded() && came != null) {
            if (came.equalsIgnoreCase(loadReccomendedProfile)) {
                hideView(mReccomendedProfileContainer);
            } else if (came.equalsIgnoreCase(skipReccomendedProfile)) {
                String defaultMsg = getResources().getString(R.string.unable_to_process);
                String errorResponse = null;
                if (error != null) {
                    ErrorData failureMessage = error.getInfo();
                    // The message is looked for in info, then success, then error. The error field
                    // is read only when neither of the first two has a message.
                    if (failureMessage == null) {
                        failureMessage = error.getSuccess();
                    }
                    if (failureMessage != null && failureMessage.getMessage() != null) {
                        if (failureMessage.getCode() == 402) {
                            errorResponse = failureMessage.getMessage().toString();
                            Toast.makeText(contextWeakReference.get(), "" + errorResponse, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        failureMessage = error.getError();
                        if (failureMessage != null && failureMessage.getCode() == 402) {
                            errorResponse = failureMessage.getMessage().toString();
                            Toast.makeText(contextWeakReference.get(), "" + errorResponse, Toast.LENGTH_SHORT).show();
                        }
                    }
                } else
                    Toast.makeText(contextWeakReference.get(), "" + defaultMsg, Toast.LENGTH_SHORT).show();
                mReccomendedProfileskipLoader.setVisibility(View.GONE);
                mReccomendedProfileContainer.setVisibility(View.VISIBLE);
                mReccomendedProfileImage.setVisibility(View.VISIBLE);
                mReccomendedProfileskip.setVisibility(View.VISIBLE);
                mReccomendedProfileDetails.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void accountSuccess(MyAccountStatus response, String from) {
        if (getActivity() != null && isAdded()) {
            if (response != null) {
                M4MApplication.religionId = response.getReligion();
                bindLatestUpdates(response, false);
            } else {
                hideView(mLatestUpdatesContainer);
            }
        }
    }

    @Override
    public void accountError(PostCallback error, String from) {
        if (getActivity() != null && isAdded()) {
            hideView(mLatestUpdatesContainer);
        }
    }

    /**
     * Set to true by showViewIfNotEmpty when any counter is positive and read by
     * bindLatestUpdates; nothing in this class sets it back to false.
     */
    private boolean isAnyStatusToShow;

    /**
     * Parses the count, treating null, empty or non-numeric text as 0. A positive value is shown
     * and its row made visible, and any other value hides the row. Values above 999 are shown in
     * whole thousands by integer division: "1500" shows "1K", "999" stays "999", and "-3" hides
     * the row.
     */
    private void showViewIfNotEmpty(String valStr, TextView textView, View parentView) {
        int value = 0;
        if (valStr != null && !valStr.isEmpty()) {
            try {
                value = Integer.parseInt(valStr);
            } catch (Exception ex) {
                //Ignore
            }
        }

        if (value > 0) {
            if (value > 999) {
                valStr = (value / 1000) + "K";
            }
            textView.setText(valStr);
            parentView.setVisibility(View.VISIBLE);
            isAnyStatusToShow = true;
        } else {
            parentView.setVisibility(View.GONE);
        }
    }

    /**
     * A null value leaves the previous text in place; otherwise the value is decoded as HTML so
     * markup and entities are rendered.
     */
    private void setTextIfNotNull(String value, TextView textView) {
        if (value != null) {
            textView.setText(Html.fromHtml(value));
        }
    }

    /**
     * Picks the image for a profile from its URL and status flag and loads it round. Null inputs
     * become empty strings, and nothing happens when the fragment is detached.
     */
    private void bindImage(String gender, String imageUrl, String isProtected, ImageView mMatchesImage) {
        if (imageUrl == null)
            imageUrl = "";
        if (isProtected == null)
            isProtected = "";
        if (getActivity() != null && isAdded()) {
            try {
                int errorIcon = 0;
                int protectedImageRes = 0;
                if (gender != null) {
                    // Gender "f" in any case selects the female placeholder and protected sample,
                    // and any other non-null gender the male ones. A null gender leaves both
                    // resource ids at 0.
                    if (gender.equalsIgnoreCase("f")) {
                        errorIcon = R.drawable.defaultfemale;
                        protectedImageRes = R.drawable.protectedsamplefemale;
                    } else {
                        errorIcon = R.drawable.defaultmale;
                        protectedImageRes = R.drawable.protectedsamplemale;
                    }
                }
                // Status "p" with a non-blank URL shows the protected sample image instead of the
                // real photo.
                if (imageUrl.trim().length() > 0 && isProtected.equalsIgnoreCase("p")) {
                    Glide.with(contextWeakReference.get())
                            .asBitmap()
                            .load(protectedImageRes).centerCrop().error(errorIcon)
                            .into(new BitmapImageViewTarget(mMatchesImage) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(contextWeakReference.get().getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    view.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                } else if (imageUrl.trim().length() == 0 || isProtected.equalsIgnoreCase("n")) {
                    Glide.with(contextWeakReference.get())
                            .asBitmap()
                            .load(errorIcon).centerCrop().error(errorIcon)
                            .into(new BitmapImageViewTarget(mMatchesImage) {
                                @Override
                                protected void setResource(Bitmap resource) {
                                    RoundedBitmapDrawable circularBitmapDrawable =
                                            RoundedBitmapDrawableFactory.create(contextWeakReference.get().getResources(), resource);
                                    circularBitmapDrawable.setCircular(true);
                                    view.setImageDrawable(circularBitmapDrawable);
                                }
                            });
                } else {
                    // Only status "y" with a URL longer than 5 characters loads the real photo,
                    // with a zoom-in transition and the placeholder on error. Example: status "y"
                    // and URL "a.jpg" (5 characters) falls to the plain placeholder below.
                    if (isProtected.equalsIgnoreCase("y") && imageUrl != null && imageUrl.length() > 5) {
                        Glide.with(contextWeakReference.get())
                                .asBitmap()
                                .load(imageUrl).transition(GenericTransitionOptions.with(R.anim.zoom_in)).centerCrop().error(errorIcon)
                                .into(new BitmapImageViewTarget(mMatchesImage) {
                                    @Override
                                    protected void setResource(Bitmap resource) {
                                        RoundedBitmapDrawable circularBitmapDrawable =
                                                RoundedBitmapDrawableFactory.create(contextWeakReference.get().getResources(), resource);
                                        circularBitmapDrawable.setCircular(true);
                                        view.setImageDrawable(circularBitmapDrawable);
                                    }
                                });
                    } else {
                        // In every remaining case the placeholder is loaded without the circular
                        // crop.
                        Glide.with(contextWeakReference.get())
                                .load(errorIcon).centerCrop().into(mMatchesImage);
                    }

                }
            } catch (Exception ex) {
                //Ignore
            }
        }

    }


    @Override
    public void onActivityRefresh() {
        if (getActivity() != null) {
            if(mTotalNotificationsTxt != null && mTotalNotificationsView != null
                   ) {
                showViewIfNotEmpty(((HomeActivity) getActivity()).getLatestNotificationCount(),
                        mTotalNotificationsTxt, mTotalNotificationsView);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10 is the request code used by every startActivityForResult in onClick. Those calls are
        // made on the activity, so their results go to the activity, and this method only logs.
        if (requestCode == 10) {
            Log.d(TAG, "onActivityResult: ");
        }
    }

    /**
     * Adapter for the ideal matches row over the filtered profile maps; each item shows the image
     * and id and opens the detail screen.
     */
    private class MatchesAdapter extends RecyclerView.Adapter<MatchesAdapter.ViewHolder> {
        ArrayList<Map<String, String>> matches;


        public MatchesAdapter(ArrayList<Map<String, String>> matches) {
            this.matches = matches;
        }


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.matches_item_home, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            Map<String, String> profile = matches.get(position);
            if (profile != null) {
                // Items use the same two image key sets as bindMatches; an item with neither key
                // keeps whatever image its recycled view last showed.
                if (profile.containsKey("imageStatus")) {
                    bindImage(profile.get("gender"), profile.get("images"), profile.get("imageStatus"), holder.mProfileImage);
                } else if (profile.containsKey("profileImageStatus")) {
                    bindImage(profile.get("gender"), profile.get("profileThumbImages"), profile.get("profileImageStatus"), holder.mProfileImage);
                }
                holder.mProfieId.setText(profile.get("id"));

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hands the whole list to the application and puts the tapped position in
                        // the extras with a null parent code; CLEAR_TOP brings an existing detail
                        // screen to the front.
                        Intent intent = new Intent(getActivity(), ProfileDetailActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Bundle bundle = new Bundle();
                        appcontroller.setProfileActivityData(matches);
                        bundle.putInt("position", position);
                        bundle.putString("parentcode", null);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            // A null list gives zero items.
            if (matches != null)
                return matches.size();
            return 0;
        }


        /**
         * Holds the image and id views of one row item, looked up once when the holder is created.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView mProfileImage;
            private TextView mProfieId;

            public ViewHolder(View itemView) {
                super(itemView);
                mProfileImage = itemView.findViewById(R.id.profile_image);
                mProfieId = itemView.findViewById(R.id.profile_id);
            }
        }
    }

    /**
     * Invoked from the home activity callback; refreshes the festive banner after a short delay.
     */
    @Override
    public void onRestart() {
        // The Handler uses the calling thread's looper and refreshes the festive banner one second
        // after the activity's restart callback.
        new Handler().postDelayed(this::setupFestiveBanner , 1000);
    }

    /**
     * Helper method to register analytic action
     */
    private void registerAnalyticClicks(String eventNameStr) {
        // Sends a generic tracker event with only the event name.
        TrackerEvents.trackGenericEvent(Tracker.instance(),
                getContext(),
                eventNameStr
        );
    }

    /**
     * Helper method to trigger analytic action with profile id
     */
    private void registerAnalyticClicks(String eventNameStr,String profileId) {
        // Sends a communication event that also carries the profile id.
        TrackerEvents.trackCommunicationEvent(Tracker.instance(),
                getContext(),
                eventNameStr,
                profileId
        );
    }

    @Override
    public void onClick(View v) {
        // Ignores clicks when the fragment has no activity or the activity is finishing, since
        // every case starts or calls into it.
        if(getActivity() == null || getActivity().isFinishing()){
            return;
        }
        switch (v.getId()) {
            case R.id.search_view:
                Intent intent = new Intent(getActivity(), SearchActivity.class);
                startActivity(intent);
                break;
            case R.id.reccomended_profile_container:
                // The card opens only when its details are visible, so a tap during loading does
                // nothing; a null profile id also does nothing.
                if(mReccomendedProfileDetails.getVisibility() == View.VISIBLE){
                    if(mReccomendedProfileId != null) {
                        registerAnalyticClicks("Clicked Recommended Profile",mReccomendedProfileId);

                        // The detail screen gets a one-entry list keyed "profileId" and position
                        // 0, unlike adapter items, which pass their own maps.
                        Map<String, String> entry = new HashMap<>();
                        ArrayList<Map<String, String>> datas = new ArrayList<>();
                        entry.put("profileId", mReccomendedProfileId);
                        datas.add(entry);

                        Intent profileDetailIntent = new Intent(getActivity(), ProfileDetailActivity.class);
                        profileDetailIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        Bundle bundle = new Bundle();
                        appcontroller.setProfileActivityData(datas);
                        bundle.putInt("position", 0);
                        profileDetailIntent.putExtras(bundle);
                        getActivity().startActivityForResult(profileDetailIntent, 10);
                    }
                }
                break;
            case R.id.view_all_recommended:
                Intent reccomendedIntent = new Intent(getActivity(), ReccommendedProfileActivity.class);
                getActivity().startActivityForResult(reccomendedIntent, 10);
                break;
            case R.id.skip_btn:
                skipReccomendedProfile();
                break;
            case R.id.members_visited_profile:
                registerAnalyticClicks("Clicked Latest Update (Visited Profile)");
                Intent profilesIntent = new Intent(getActivity() , ProfileListingActivity.class);
                profilesIntent.putExtra("pos" , 1);
                getActivity().startActivityForResult(profilesIntent , 10);
                break;
            case R.id.members_viewed_photo:
                registerAnalyticClicks("Clicked Latest Update (Viewed Photo)");
                Intent photoVideoIntent = new Intent(getActivity() , PhotoVideoViewsActivity.class);
                photoVideoIntent.putExtra("type" , "image");
                getActivity().startActivityForResult(photoVideoIntent , 10);
                break;
            case R.id.members_viewed_contact:
                registerAnalyticClicks("Clicked Latest Update (Viewed Contact)");
                Intent viewedProfilesIntent = new Intent(getActivity() , ProfileListingActivity.class);
                viewedProfilesIntent.putExtra("pos" , 3);
                getActivity().startActivityForResult(viewedProfilesIntent , 10);
                break;
            case R.id.members_favourited_you:
                registerAnalyticClicks("Clicked Latest Update (Favorited You)");
                Intent favouritesIntent = new Intent(getActivity() , FavouritesActivity.class);
                favouritesIntent.putExtra("position_key" , 1);
                getActivity().startActivityForResult(favouritesIntent , 10);
                break;
            case R.id.profile_to_be_viewed:
                registerAnalyticClicks("Clicked Latest Update (To Be Viewed)");
                Intent profilesToBeViewed = new Intent(getActivity() , MatchWatchActivity.class);
                profilesToBeViewed.putExtra("pos" , 2);
                getActivity().startActivityForResult(profilesToBeViewed , 10);
                break;
            case R.id.profile_to_be_contacted:
                registerAnalyticClicks("Clicked Latest Update (To Be Contacted)");
                Intent profilesToBeContacted = new Intent(getActivity() , MatchWatchActivity.class);
                profilesToBeContacted.putExtra("pos" , 1);
                getActivity().startActivityForResult(profilesToBeContacted , 10);
                break;
            case R.id.total_notification_view:
                ((HomeActivity)getActivity()).openNotificationPage();
                break;
            case R.id.mutual_match_btn:
                registerAnalyticClicks("Clicked Explore Matches (Mutual Matches)");
                ((HomeActivity)getActivity()).openMatches(1);
               break;
            case R.id.auto_search_btn:
                registerAnalyticClicks("Clicked Explore Matches (Auto Search)");
                Intent autoSearchIntent = new Intent(getActivity(), AutoSearchListView.class);
                getActivity().startActivityForResult(autoSearchIntent , 10);
                break;
            case R.id.visited_profile_btn:
                registerAnalyticClicks("Clicked Explore Matches (Visited Profiles)");
                Intent visitedProfilesIntent = new Intent(getActivity() , ProfileListingActivity.class);
                visitedProfilesIntent.putExtra("pos" , 0);
                getActivity().startActivityForResult(visitedProfilesIntent , 10);
                break;
           case R.id.location_match_btn:
               registerAnalyticClicks("Clicked Explore Matches (Location Matches)");
               Intent locationiIntent = new Intent(getActivity() , LocationMatchesActivity.class);
               locationiIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
               locationiIntent.putExtra("profileId", mId);
               locationiIntent.putExtra("locationId", mLocationId);
               getActivity().startActivityForResult(locationiIntent , 10);
               break;
            case R.id.view_all_btn:
                // View all opens the full list for the type currently shown in the row.
                showCompleteList();
                break;
        }
    }

    private SharedPreferences getSharedPref(){
        // Creates and caches the default shared preferences on first use.
        if(sharedPreferences == null){
            sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        }
        return sharedPreferences;
    }

    /**
     * Opens the full list for mIdealListType 1 to 4; -1, before any list was shown, does nothing.
     * These calls use startActivity, so unlike the shortcut buttons no result code 10 is
     * requested.
     */
    private  void showCompleteList(){
        if(mIdealListType == 1){
            registerAnalyticClicks("Clicked Explore Matches (Auto Search)");
            Intent autoSearchIntent = new Intent(getActivity(), AutoSearchListView.class);
            startActivity(autoSearchIntent);
        }else if(mIdealListType == 2){
            registerAnalyticClicks("Clicked Explore Matches (Mutual Matches)");
            ((HomeActivity)getActivity()).openMatches(1);
        }else if(mIdealListType == 3){
            registerAnalyticClicks("Clicked Explore Matches (Location Matches)");
            Intent locationiIntent = new Intent(getActivity() , LocationMatchesActivity.class);
            locationiIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            locationiIntent.putExtra("profileId", mId);
            locationiIntent.putExtra("locationId", mLocationId);
            startActivity(locationiIntent);
        }else if(mIdealListType == 4) {
            registerAnalyticClicks("Clicked Explore Matches (Visited Profiles)");
            Intent intent = new Intent(getActivity(), ProfileListingActivity.class);
            intent.putExtra("pos", 0);
            startActivity(intent);
        }

    }


}
