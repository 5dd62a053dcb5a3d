/*
 * Drives the side navigation panel of the home screen: it builds a fixed list of menu rows, a
 * profile header and three match counters, then fills them from the statistics object cached on
 * the application. Each resume requests fresh statistics. The success callback stores the result
 * back on the application, pushes notification counts to the host activity and rebinds the views,
 * while the error callback shows a toast. Row clicks start an activity, swap the menu of the
 * right-side drawer, open a support sheet or start logout. The host activity must be a
 * HomeActivity, since several paths cast to it.
 */
package com.renvofen.m4marry.views.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.navigation.NavigationView;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.MatchesGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.JsonResponseInterface;
import com.renvofen.m4marry.Interface.LoginResponseInterface;
import com.renvofen.m4marry.Interface.StatisticsInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.login.LoginActivity;
import com.renvofen.m4marry.base.BaseFragmentKt;
import com.renvofen.m4marry.util.MenuTypefaceSpan;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.JallaVan;
import com.renvofen.m4marry.views.BlockedProfileActivity;
import com.renvofen.m4marry.views.FavouritesActivity;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDialogueSupportl;
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchActivity;
import com.renvofen.m4marry.views.MyAccountsActivity;
import com.renvofen.m4marry.views.NotificationHubActivity;
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileListingActivity;
import com.renvofen.m4marry.views.ReccommendedProfileActivity;
import com.renvofen.m4marry.views.SurpriseMeActivity;
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity;
import com.renvofen.m4marry.views.bottomSheet.LogoutBottomSheet;
import com.renvofen.m4marry.views.filter.AddFilterActivity;
import com.renvofen.m4marry.views.homePage.HomeActivity;
import com.renvofen.m4marry.views.myAlbum.MyAlbumActivity;

import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements several callback interfaces so that one instance can be passed to the application and
 * to the background DB task as the receiver of statistics, logout, DB and JSON results.
 */
public class NavigationFragment extends BaseFragmentKt implements StatisticsInterface,
        NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, LoginResponseInterface, AsyncResponseInterface, BottomDialogueSupportl.BottomListener, JsonResponseInterface {

    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;
    private RecyclerView mNavListView;
    private ImageView mProfileImg, mCloseBtn;
    private TextView mNameTxt, mIdTxt, mEmailTxt, mPackageTxt, mMatchingMemberTxt, mProfileToViewTxt, mProfileToContactTxt, mNavHeaderTxt;
    private CardView cardViewPackageText;
    private View mMatchingMemberView, mProfileToViewView, mProfileToContactView;
    private NestedScrollView scroll;
    private ProgressBar mProgress;
    private ProgressDialog progDialog;
    /**
     * Set once by getAppController from the weak reference, and used by every network and cache
     * call, so it must be set before onViewCreated runs.
     */
    private M4MApplication appcontroller;
    /**
     * Holds the Application rather than the activity. getAppController casts it to M4MApplication
     * and callGetDataFromDB casts it to Context.
     */
    private WeakReference contextWeakReference;
    /**
     * Weak reference to this fragment, passed as the callback receiver for statistics, DB and JSON
     * requests.
     */
    private WeakReference<NavigationFragment> activityWeakReference;
    /**
     * Both values are taken from the cached contact in bindData and forwarded to the album screen
     * by row 3. They stay null until statistics have been bound.
     */
    private String mGender;
    private String mImageStatus;
    /**
     * Tag passed along with every statistics request made by callStatitics.
     */
    private final String STATITICS = "STATISTICS";
    /**
     * Static, so all instances share it. getValueForViewsCount sets its rounding mode to UP before
     * formatting, so the mode stays UP after the first use.
     */
    static DecimalFormat df = new DecimalFormat("0.0");

    /**
     * Row position of the support entry in the nav list. It is used as a case label, so it must
     * stay a compile-time constant; its value 12 places it between rows 11 and 13.
     */
    private final int CHANGE_LOCALE = 12;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.navigation_layout, container, false);

        // getActivity() must be non-null here. The application object is stored, and
        // getAppController later reads it back.
        contextWeakReference = new WeakReference<>(getActivity().getApplication());
        activityWeakReference = new WeakReference(this);
        // Order matters. initUI must find the views before setListeners attaches to them, and
        // getAppController must set appcontroller before onViewCreated calls bindData and the DB
        // request.
        initUI(view);
        setListeners();
        getAppController();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds any statistics already cached on the application, so the header shows data before
        // the refresh started in onResume returns.
        bindData();
        // Starts a background DB task whose dataFromDB callback only hides the progress bar.
        getMatchWatchTobeViewedData();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) getActivity()).showToolBarSearch();
        // Refreshes statistics on every resume. When offline it returns without a request, leaving
        // the cached values on screen.
        callStatitics();
    }

    private void registerAnalyticClicks(String action) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), getContext(), action);
    }

    private void setListeners() {
        // The close button lives in the activity's navigation view, not in this fragment's layout,
        // hence the lookup through the activity.
        if (getActivity() != null && isAdded()) {
            if (mCloseBtn != null) {
                mCloseBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDrawerLayout != null)
                            mDrawerLayout.closeDrawer(mNavigationView);
                    }
                });
            }
        }

        mPackageTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button text doubles as state: bindData sets it to the subscribe string for
                // non-members or to the package description for members. Text equal to "subscribe"
                // or to the second literal, ignoring case and surrounding spaces, opens the
                // subscription screen. Any other non-empty text shows the membership dialog for
                // the cached statistics, and empty text does nothing.
                if (mPackageTxt.getText().toString().trim().equalsIgnoreCase("subscribe") || mPackageTxt.getText().toString().trim().equalsIgnoreCase("വരിക്കാരാവുക")) {
                    registerAnalyticClicks("Clicked Subscription (Mobile More)");
                    Intent lifeStyle = new Intent(getActivity(), SubscriptionActivity.class);
                    startActivity(lifeStyle);
                } else if (!mPackageTxt.getText().toString().equalsIgnoreCase(""))
                    showMembershipStatus(appcontroller.statisticsGson);
            }
        });

        mProfileImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MyAccountsActivity.class);
                startActivity(intent);
            }
        });

        // This fragment handles right-drawer menu selections in onNavigationItemSelected and the
        // three counter tiles in onClick.
        mNavigationView.setNavigationItemSelectedListener(this);
        mMatchingMemberView.setOnClickListener(this);
        mProfileToViewView.setOnClickListener(this);
        mProfileToContactView.setOnClickListener(this);
    }

    private void initUI(View view) {

        // The drawer, navigation view, close button and header text belong to the host activity's
        // layout, so they are looked up there rather than in the inflated view.
        mDrawerLayout = getActivity().findViewById(R.id.drawer_layout);
        mNavigationView = getActivity().findViewById(R.id.nav_view);
        if (getActivity() != null) {
            mCloseBtn = getActivity().findViewById(R.id.nav_view).findViewById(R.id.close_btn);
            mNavHeaderTxt = getActivity().findViewById(R.id.nav_header_txt);
        }
        mProgress = (ProgressBar) view.findViewById(R.id.progress);
        mProgress.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);

        mNavListView = (RecyclerView) view.findViewById(R.id.nav_list_view);
        mNavListView.setLayoutManager(new LinearLayoutManager((getContext())));
        // The adapter reads its texts and icons from resources when it is constructed, so the
        // fragment must already be attached at this point.
        mNavListView.setAdapter(new NavListAdapter());
        mProfileImg = (ImageView) view.findViewById(R.id.profile_image);
        mNameTxt = (TextView) view.findViewById(R.id.name_txt);
        scroll = (NestedScrollView) view.findViewById(R.id.scroll);
        mIdTxt = view.findViewById(R.id.id_txt);
        mEmailTxt = view.findViewById(R.id.email_txt);
        mPackageTxt = view.findViewById(R.id.package_txt);
        cardViewPackageText = view.findViewById(R.id.cardPackage);
        mMatchingMemberTxt = view.findViewById(R.id.matching_member_txt);
        mProfileToViewTxt = view.findViewById(R.id.profile_to_view_txt);
        mProfileToContactTxt = view.findViewById(R.id.profile_to_contact_txt);
        mMatchingMemberView = view.findViewById(R.id.matching_member_layout);
        mProfileToViewView = view.findViewById(R.id.to_be_viewed_layout);
        mProfileToContactView = view.findViewById(R.id.to_be_contacted_layout);
    }

    /**
     * Fills the header and counters from the application's cached statistics, and does nothing if
     * the statistics, their statistics block or the contact is missing. A NullPointerException
     * from any deeper missing field is swallowed. The views can then be left partly filled; for
     * example, name and id are set but the counters keep their old values when
     * getMatchingMembers() returns null.
     */
    private void bindData() {
        try {
            StatisticsGson.Contact contactDetails;
            StatisticsGson statisticsGson = appcontroller.statisticsGson;
            if (statisticsGson != null && statisticsGson.getStatistics() != null && statisticsGson.getStatistics().getContact() != null) {
                contactDetails = statisticsGson.getStatistics().getContact();

                if (getActivity() != null) {
                    mGender = contactDetails.getGender();
                    mImageStatus = contactDetails.getProfileStatus();
                    // A gender of "m" in any case picks the male default picture for both the
                    // placeholder and the error image. Any other value picks the female one.
                    RequestBuilder<Drawable> requestBuilder = Glide.with(getActivity())
                            .load(contactDetails.getProfileImagesThumb())
                            .dontAnimate()
                            .placeholder(ContextCompat.getDrawable(getContext(), contactDetails.getGender().equalsIgnoreCase("m") ? R.drawable.defaultmale : R.drawable.defaultfemale))
                            .error(ContextCompat.getDrawable(getContext(), contactDetails.getGender().equalsIgnoreCase("m") ? R.drawable.defaultmale : R.drawable.defaultfemale));
                    requestBuilder.into(mProfileImg);
                    mNameTxt.setText(contactDetails.getName());
                    mIdTxt.setText(contactDetails.getProfileId());
                    mEmailTxt.setText(contactDetails.getEmail());
                    cardViewPackageText.setVisibility(View.VISIBLE);
                    // Members see their package description, which is left unchanged if the
                    // account or its description is missing. Everyone else sees the subscribe text
                    // that the package button's listener checks for.
                    if (contactDetails.getAccountStatus().equalsIgnoreCase("member")) {
                        if (statisticsGson.getStatistics().getAccount() != null && statisticsGson.getStatistics().getAccount().getPackageDescription() != null)
                            mPackageTxt.setText(statisticsGson.getStatistics().getAccount().getPackageDescription());
                    } else
                        TextUtil.setText(getActivity(), mPackageTxt, R.string.subscribe);
                    // Each total is shortened by getValueForViewsCount. For example, 1250 matching
                    // members shows as "1.3K".
                    mMatchingMemberTxt.setText(getValueForViewsCount(contactDetails.getMatchingMembers().getTotal()));
                    mProfileToViewTxt.setText(getValueForViewsCount(contactDetails.getYetToBeViewed().getTotal()));
                    mProfileToContactTxt.setText(getValueForViewsCount(contactDetails.getYetToBeContacted().getTotal()));
                }

            }
        } catch (NullPointerException ignored) {
        }
    }

    private void getAppController() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * Shortens counts above 999 to thousands. The integer quotient is used unless the last two
     * digits are 50 or more; in that case the exact quotient is formatted to one decimal, rounded
     * up. So 1234 gives "1K", 1250 gives "1.3K", 1999 gives "2.0K", and 999 stays "999". Values up
     * to 999, including negatives, come back as plain digits.
     */
    public String getValueForViewsCount(int totalProfiles) {
        if (totalProfiles > 999) {
            int result = totalProfiles / 1000;
            String data = result + "";
            float f = (float) totalProfiles / 1000;
            // Only the remainder modulo 100 decides the format, so 1940 gives "1K" while 1960
            // gives "2.0K".
            if (totalProfiles % 100 >= 50) {
                // Sets the mode on the shared static formatter just before formatting.
                df.setRoundingMode(RoundingMode.UP);
                data = df.format(f);
            }
            data = data + "K";
            return data;
        } else {
            return totalProfiles + "";
        }
    }

    /**
     * Builds a title-less dialog showing the package, expiry, remaining views and SMS from the
     * given statistics, with an upgrade link and a close button. The argument must be non-null. If
     * its statistics block is null, the dialog is built but never shown.
     */
    private void showMembershipStatus(StatisticsGson statisticsGson) {
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_membership_status);
        final TextView usernameTxt = (TextView) dialog.findViewById(R.id.username);
        final TextView membershipTxt = (TextView) dialog.findViewById(R.id.membership);
        final TextView validityTxt = (TextView) dialog.findViewById(R.id.validity);
        final TextView remainingViewsTxt = (TextView) dialog.findViewById(R.id.remainingViews);
        final TextView remainingSmsTxt = (TextView) dialog.findViewById(R.id.remainingSMS);
        final View upgradeNowTxt = dialog.findViewById(R.id.upgrad_now_text);
        upgradeNowTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerAnalyticClicks("Clicked Subscription (Mobile More)");
                Intent lifeStyle = new Intent(getActivity(), SubscriptionActivity.class);
                startActivity(lifeStyle);
                dialog.cancel();
            }
        });
        final ImageView closeImage = (ImageView) dialog.findViewById(R.id.close);
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        StatisticsGson.Statistics statistics = statisticsGson.getStatistics();

        if (statistics != null) {
            StatisticsGson.Contact contactDetails = statistics.getContact();
            StatisticsGson.Account accountDetails = statistics.getAccount();
            if (accountDetails != null) {
                // The "%s" format wraps the package description in double quotes.
                TextUtil.setText(getActivity(), membershipTxt, "\"%s\"", accountDetails.getPackageDescription());
                validityTxt.setText(accountDetails.getPackageExpire());
            }
            // Missing remaining views are shown as "0". A missing SMS count leaves the layout's
            // default text in place.
            if (statistics.getRemainingContactViews() != null)
                remainingViewsTxt.setText(statistics.getRemainingContactViews());
            else
                remainingViewsTxt.setText("0");

            if (contactDetails != null) {
                if (contactDetails.getName() != null && contactDetails.getProfileId() != null)
                    usernameTxt.setText(contactDetails.getName() + " ( " + contactDetails.getProfileId() + " )");
                if (contactDetails.getSmsAllowed() != null)
                    remainingSmsTxt.setText(contactDetails.getSmsAllowed());
            }

            // The window size is changed after show, making the dialog span the full width with a
            // height that fits its content.
            dialog.show();
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Window window = dialog.getWindow();
            lp.copyFrom(window.getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

    }

    /**
     * Requests statistics with the access token. The result arrives at statisticsuccess or
     * statisticserror on this fragment through the weak reference, and both of them hide the
     * progress bar shown here.
     */
    private void callStatitics() {

        if (!appcontroller.CheckNetWorkConnection()) {
            return;
        }

        showProgress();
        Map<String, String> params1 = new HashMap<>();
        params1.put("access_token", appcontroller.getAccessToken());
        appcontroller.getStatistics(params1, "statistics", String.valueOf(1), true, "statistics", STATITICS, "delete", activityWeakReference.get());
    }

    /**
     * Disables the scroll view and raises the spinner above the other content. The null checks
     * make it a no-op before initUI has run.
     */
    private void showProgress() {
        if (mProgress != null && scroll != null) {
            scroll.setEnabled(false);
            mProgress.setVisibility(View.VISIBLE);
            mProgress.bringToFront();
        }
    }

    private void dismissProgress() {
        if (mProgress != null && scroll != null) {
            scroll.setEnabled(true);
            mProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a nav-list row position to an action, so the positions must follow the order of the
     * nav_list and nav_icons resource arrays. Most rows build an intent that is started at the
     * end. Rows 7, 9 and 12 return early because they reuse the right drawer or show a sheet, and
     * rows 11, 13 and 14 run their own action with no intent. Unlisted positions do nothing.
     */
    private void onItemClick(int position) {
        Intent intent = null;
        switch (position) {
            case 0:
                intent = new Intent(getActivity(), FavouritesActivity.class);
                // Rows 0 and 1 open the same screen and are told apart by position_key.
                intent.putExtra("position_key", 0);
                break;
            case 1:
                intent = new Intent(getActivity(), FavouritesActivity.class);
                intent.putExtra("position_key", 1);
                break;
            case 2:
                intent = new Intent(getActivity(), MyAccountsActivity.class);
                break;
            case 3:
                intent = new Intent(getActivity(), MyAlbumActivity.class);
                // These values come from bindData and are null if statistics have not been bound
                // yet.
                intent.putExtra("profile_gender", mGender);
                intent.putExtra("profile_imageStatus", mImageStatus);
                break;
            case 4:
                registerAnalyticClicks("Clicked Recommended Profiles History");
                intent = new Intent(getActivity(), ReccommendedProfileActivity.class);
                break;
            case 5:
                intent = new Intent(getActivity(), SurpriseMeActivity.class);
                break;
            case 6:
                registerAnalyticClicks("Clicked Astro Match History");
                intent = new Intent(getActivity(), JallaVan.class);
                break;
            case 7:
                // Replaces the right drawer's menu with the match-watch entries, relabels its
                // header, applies the menu font and opens the drawer. Taps on those entries then
                // reach onNavigationItemSelected.
                mNavigationView.getMenu().clear();
                TextUtil.setText(getActivity(), mNavHeaderTxt, R.string.match_watch);
                mNavigationView.inflateMenu(R.menu.match_watch_menu);
                MenuTypefaceSpan.applyFontToMenu(mNavigationView.getMenu(), getActivity().getAssets());
                mDrawerLayout.openDrawer(Gravity.RIGHT);
                return;
            case 8:
                intent = new Intent(getActivity(), NotificationHubActivity.class);
                intent.putExtra("no_type", true);
                break;
            case 9:
                // Same drawer swap as row 7, but with the profile-activities menu.
                mNavigationView.getMenu().clear();
                TextUtil.setText(getActivity(), mNavHeaderTxt, R.string.profile_activities);
                mNavigationView.inflateMenu(R.menu.profile_activities);
                MenuTypefaceSpan.applyFontToMenu(mNavigationView.getMenu(), getActivity().getAssets());
                mDrawerLayout.openDrawer(Gravity.RIGHT);
                return;
            case 10:
                intent = new Intent(getActivity(), BlockedProfileActivity.class);
                break;
            case 11:
                callFilterActivity();
                break;
            case 13:
                ((HomeActivity) getActivity()).loadSettingsActivity();
                break;
            case CHANGE_LOCALE:
                Map<String, String> params = new HashMap<String, String>();
                params.put("description", getResources().getString(R.string.support_description));
                supportSheet(params, 4, M4MApplication.savedMotherTongue);
                return;
            case 14:
                callLogout();
                break;
        }
        if (intent != null)
            startActivity(intent);
    }

    /**
     * Starts the filter screen through the fragment held by the weak reference, which is this
     * instance.
     */
    private void callFilterActivity() {
        Intent intent = new Intent(getActivity(), AddFilterActivity.class);
        activityWeakReference.get().startActivity(intent);
    }

    /**
     * Shows a logout confirmation sheet. Cancelling is routed to error and confirming to login,
     * both with an empty tag, and both of those call appcontroller.eraseDate first.
     */
    private void callLogout() {
        LogoutBottomSheet logoutBottomSheet
                = new LogoutBottomSheet("fff",
                "ggg", new LogoutBottomSheet.ExitListener() {
            @Override
            public void onCancel(PostCallback cancel) {
                error(cancel, "", null);
            }

            @Override
            public void onExit(PostCallback login) {
                login(login,"");

            }
        });
        logoutBottomSheet.show(requireActivity().
                        getSupportFragmentManager(),
                ""
        );
    }

    /**
     * Hides the spinner. Then, only while attached and for a non-null result, it caches the result
     * on the application, forwards the push counts to the host activity and rebinds the header.
     * bindData reads from the application, so the cache must be set before bindData runs.
     */
    @Override
    public void statisticsuccess(StatisticsGson gson, String tag) {
        dismissProgress();
        if (getActivity() != null && isAdded() && gson != null) {
            appcontroller.setStatisticsGson(gson);
            if (gson != null && gson.getStatistics() != null && gson.getStatistics().getContact() != null) {
                String mPushNotificationCount = gson.getStatistics().getContact().getPushNotficationCount();
                String latestPushCount = gson.getStatistics().getLatestPushCount();
                // The counts are passed to Integer.parseInt, so the server must send numeric
                // strings here. An empty count is skipped.
                if (mPushNotificationCount != null) {
                    if (!mPushNotificationCount.isEmpty())
                        ((HomeActivity) getActivity()).showNotification(Integer.parseInt(mPushNotificationCount), true);
                }
                if (latestPushCount != null) {
                    if (!latestPushCount.isEmpty())
                        ((HomeActivity) getActivity()).showLatestNotification(Integer.parseInt(latestPushCount), true);
                }
            }
            bindData();
        }
    }

    @Override
    public void statisticserror(PostCallback errorCallback, String tag) {
        dismissProgress();
        if (getActivity() != null && isAdded()) {
            String toast = getString(R.string.unable_to_load_profile);
            if (errorCallback != null) {
                ErrorData error = null;
                if (errorCallback.getInfo() != null)
                    error = errorCallback.getInfo();
                else
                    error = errorCallback.getSuccess();
                if (error != null && error.getMessage() != null) {
                    if (error.getCode() == 402)
                        toast = error.getMessage().toString();
                } else {
                    error = errorCallback.getError();
                    if (error != null && error.getCode() == 402)
                        toast = error.getMessage().toString();
                }
            }
            Toast.makeText(getContext(), toast, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles the right-drawer menus swapped in by rows 7 and 9. Each entry opens
     * MatchWatchActivity or ProfileListingActivity at the tab given by "pos". Whenever the
     * activity is alive it returns true, even for unmatched ids, so the item is displayed as
     * selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        if (getActivity() != null && !getActivity().isFinishing()) {

            int id = item.getItemId();
            Intent intent = null;
            switch (id) {
                case R.id.to_be_viewed:
                    intent = new Intent(getActivity(), MatchWatchActivity.class);
                    // These are the same pos values that onClick uses when the counter tiles open
                    // the same lists.
                    intent.putExtra("pos", 2);
                    break;
                case R.id.to_be_contacted:
                    intent = new Intent(getActivity(), MatchWatchActivity.class);
                    intent.putExtra("pos", 1);
                    break;
                case R.id.matching_members:
                    intent = new Intent(getActivity(), MatchWatchActivity.class);
                    intent.putExtra("pos", 0);
                    break;
                case R.id.history:
                    intent = new Intent(getActivity(), MatchWatchActivity.class);
                    intent.putExtra("pos", 3);
                    break;
                case R.id.my_visits:
                    intent = new Intent(getActivity(), ProfileListingActivity.class);
                    intent.putExtra("pos", 0);
                    break;
                case R.id.visited_mine:
                    intent = new Intent(getActivity(), ProfileListingActivity.class);
                    intent.putExtra("pos", 1);
                    break;
                case R.id.viewed_my_contact:
                    intent = new Intent(getActivity(), ProfileListingActivity.class);
                    intent.putExtra("pos", 3);
                    break;
                case R.id.contacted_profile:
                    intent = new Intent(getActivity(), ProfileListingActivity.class);
                    intent.putExtra("pos", 2);
                    break;
            }

            if (intent != null)
                startActivity(intent);

            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.matching_member_layout:
                intent = new Intent(getActivity(), MatchWatchActivity.class);
                intent.putExtra("pos", 0);
                break;

            case R.id.to_be_viewed_layout:
                intent = new Intent(getActivity(), MatchWatchActivity.class);
                intent.putExtra("pos", 2);
                break;

            case R.id.to_be_contacted_layout:
                intent = new Intent(getActivity(), MatchWatchActivity.class);
                intent.putExtra("pos", 1);
                break;

        }
        startActivity(intent);
    }

    /**
     * Logout success path. appcontroller.eraseDate runs before the attached check, so it happens
     * even when the fragment is detached. With a success payload, it tracks the event, shows the
     * server message, clears the cached statistics and replaces the activity with the login
     * screen.
     */
    @Override
    public void login(PostCallback successCallback, String tag) {
        appcontroller.eraseDate();
        if (getActivity() != null && isAdded()) {
            if (successCallback != null && successCallback.getSuccess() != null) {
                registerAuthClicks("Logged Out", "", "");
                Toast.makeText(getContext(), successCallback.getSuccess().getMessage().toString(), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                appcontroller.statisticsGson = null;
                startActivity(intent);
                getActivity().finish();
            }
        }
    }

    public void dismissDialog() {
        // Dismisses the dialog created by showNoncancelableDialog only while it is showing and the
        // activity is not finishing.
        if (progDialog != null && progDialog.isShowing() && getActivity() != null && !getActivity().isFinishing()) {
            progDialog.dismiss();
        }
    }

    private void registerAuthClicks(String action, String from, String type) {
        TrackerEvents.trackAuthEvent(Tracker.instance(), getActivity(), action, from, type);
    }


    @Override
    public void error(PostCallback errorCallback, String tag, Context context) {
        appcontroller.eraseDate();
        if (getActivity() != null && isAdded()) {
            String toast = getString(R.string.unable_to_process);
            if (errorCallback != null) {
                ErrorData error = null;
                if (errorCallback.getInfo() != null)
                    error = errorCallback.getInfo();
                else
                    error = errorCallback.getSuccess();
                if (error != null && error.getMessage() != null) {
                    if (error.getCode() == 402)
                        toast = error.getMessage().toString();
                } else {
                    error = errorCallback.getError();
                    if (error != null && error.getCode() == 402)
                        toast = error.getMessage().toString();
                }
            }
            Toast.makeText(getContext(), toast + "", Toast.LENGTH_SHORT).show();
        }
    }

    public void showNoncancelableDialog(String msg) {
        if (getContext() != null ) {
            // The dialog is created once, and its message is set only on creation. Later calls
            // with a different msg keep the first text.
            if (progDialog == null) {
                progDialog = new ProgressDialog(getContext());
                progDialog.setMessage(msg);
            }
            if (!progDialog.isShowing()) {
                progDialog.setCancelable(false);
                progDialog.show();
            }
        }
    }

    /**
     * Two-pass decode: the first pass reads only the bounds, then a power-of-two sample size is
     * chosen and the scaled bitmap is decoded. The adapter calls it with a 28x28 target for every
     * row icon.
     */
    public Bitmap decodeSampledBitmapFromResource(Resources res, int resId, int reqWidth, int reqHeight) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeResource(res, resId, options);
    }

    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        // Doubles the factor while both halved dimensions divided by it stay at or above the
        // target. For example, a 200x200 image with a 28x28 target has halves of 100: 100/1 and
        // 100/2 pass, 100/4 is 25 and fails, so the result is 4 and the bitmap is 50x50. Images
        // already within the target return 1.
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }

        }
        return inSampleSize;
    }

    /**
     * Fixed list of nav rows whose texts and icons are read by position from two resource arrays.
     * The row count equals the text array's length, so the icon array needs at least as many
     * entries.
     */
    private class NavListAdapter extends RecyclerView.Adapter<NavListAdapter.ViewHolder> {

        private final String[] navTexts = getResources().getStringArray(R.array.nav_list);
        private final TypedArray navIcons = getResources().obtainTypedArray(R.array.nav_icons);

        public NavListAdapter() {
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.navigation_list_item, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // Rows 7 and 9 open the right drawer instead of a new screen, so only they show the
            // arrow.
            if (position == 7 || position == 9) {
                holder.arrowView.setVisibility(View.VISIBLE);
            } else {
                holder.arrowView.setVisibility(View.GONE);
            }
            // Icons are decoded from resources again on each bind, without caching.
            holder.listIconImg.setImageBitmap(decodeSampledBitmapFromResource(getResources(), navIcons.getResourceId(position, -1), 28, 28));
            holder.listItemTxt.setText(navTexts[position]);
            // The listener captures the bound position, which onItemClick maps to an action.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClick(position);
                }
            });

        }

        @Override
        public int getItemCount() {
            return navTexts.length;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            ImageView listIconImg;
            TextView listItemTxt, arrowView;

            public ViewHolder(View itemView) {
                super(itemView);
                listIconImg = (ImageView) itemView.findViewById(R.id.list_icon);
                listItemTxt = (TextView) itemView.findViewById(R.id.list_item_txt);
                arrowView = itemView.findViewById(R.id.arrow);
            }
        }
    }

    @Override
    public void MailButtonClick(int position) {
        getResources();
        // Ignores position and starts a support email with two empty strings.
        sendSupportEmail("","");
    }

    /**
     * Requests the first page of the match-watch list with matching stars and visited filtering
     * through GetDatafromDB. The spinner shown here is hidden by dataFromDB.
     */
    private void getMatchWatchTobeViewedData() {
        final Map<String, String> params = new HashMap<>();
        params.put("offset", "1");
        params.put("hasMatchingStars", "true");
        params.put("filterVisited", "yes");
        params.put("access_token", appcontroller.getAccessToken());
        showProgress();
        callGetDataFromDB(params, "matchwatchfilterVisited", 1, "matchwatch", "functionToload");
    }

    /**
     * Packs the request into one map keyed url, code, classfunctionname, pagenumber and
     * parentCode, where url holds the parameter map itself. It then runs GetDatafromDB with the
     * application context and this fragment as the receiver.
     */
    public void callGetDataFromDB(Map<String, String> params, String subCode, int pageNumber, String parentCode, String functionName) {

        HashMap mapParam = new HashMap();
        mapParam.put("url", params);
        mapParam.put("code", subCode);
        mapParam.put("classfunctionname", functionName);
        mapParam.put("pagenumber", String.valueOf(pageNumber));
        mapParam.put("parentCode", parentCode);
        new GetDatafromDB((Context) contextWeakReference.get(), activityWeakReference.get()).execute(mapParam);

    }

    @Override
    public void dataFromApi(MatchesGson data, String tag) {
    }

    @Override
    public void dataFromDB(String code, String result) {
        Log.d("TAG", "dataFromDB: ");
        dismissProgress();
    }

    @Override
    public void defaultCallback1(int position) {

    }

    @Override
    public void defaultCallback2(int position) {

    }

    @Override
    public void getJson(HashMap params, String url, String pageNumber, boolean showPopup, String headerCode, String subCode, String position) {
        // Forwards a JSON fetch to the application with this fragment as the receiver.
        appcontroller.fetchjson(params, url, pageNumber, showPopup, headerCode, subCode, position, activityWeakReference.get());
    }

    @Override
    public void ErrorResponseVolley(PostCallback errorTag, String tag) {
        // Only hides the spinner; no message is shown on this error path.
        dismissProgress();
    }
}
