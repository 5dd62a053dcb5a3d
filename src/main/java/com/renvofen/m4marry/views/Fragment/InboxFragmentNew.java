/*
 * Shows the user's inbox summary: a package and credits header plus three tabbed lists of sent and
 * received counts (interests, alerts, requests), built from statistics cached in M4MApplication
 * and refreshed from the network. onCreateView wires the views, renders the cached copy at once,
 * then calls callStatitics, whose reply arrives in statisticsuccess or statisticserror. Those
 * callbacks update the shared static cache and redraw through showData or showError. showData
 * turns the counts into InboxListItem lists, wraps each in an InboxPagerFragment and installs them
 * in a ViewPager via MyPageAdapter. Pull-to-refresh repeats the request, and the pager listener
 * toggles that gesture while pages are dragged.
 */
package com.renvofen.m4marry.views.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.tabs.TabLayout;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.Interface.StatisticsInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.model.InboxListItem;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.util.UtilsKt.FestiveThemeUtils;
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity;
import com.renvofen.m4marry.views.homePage.HomeActivity;
import com.renvofen.m4marry.views.homePage.HomeActivityCallBack;
import com.renvofen.m4marry.views.homePage.InboxCallBack;
import com.renvofen.m4marry.views.myAlbum.MyAlbumActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements StatisticsInterface to receive the statistics reply and InboxCallBack so the host can
 * ask it, through onRestart, to reload the festive banner.
 */
public class InboxFragmentNew extends Fragment implements StatisticsInterface, InboxCallBack {
    private View mMainView, mUpgradeView, mPremiumViewOne, mPremiumViewImage, mPremiumViewTwo;
    private ViewPager mPager;
    private TextView mEmptyTxt, mPackageTxt, mValidityTxt, mRemContactCountTxt, mRemSmsCountTxt, mUpgradeBtn;
    private ProgressBar mProgressBar;
    private SwipeRefreshLayout mSwipeLayout;
    private TabLayout mTabLayout;
    private View mRemainingCredits, mFreeMemberView;

    private M4MApplication appcontroller;

    private StatisticsGson.Contact mContact;


    /**
     * Passed unchanged as one of the string arguments of getStatistics in callStatitics.
     */
    private final String STATITICS = "STATITICS";

    /**
     * Holds this fragment, not an activity; it is handed to getStatistics as the reply listener
     * and used by MyPageAdapter to reach resources.
     */
    private WeakReference<InboxFragmentNew> activityWeakReference;
    /**
     * Holds the Application, which getAppController casts to M4MApplication and showError uses for
     * its toast.
     */
    private WeakReference<Context> contextWeakReference;

    /**
     * Shared tab labels, overwritten from string resources by setConstantValues each time a view
     * is created; they stay empty until the first call.
     */
    public static String INTERESTS = "", MESSAGE = "", SMS = "", REMINDER = "",
            ROYALE = "", RIGHT = "", PHOTO_REQUEST = "", HOROSCOPE_REQUEST = "", PROFILE_UPDATE_REQUEST = "";
    private AppBarLayout mAppBar;
    /**
     * The first onPageScrolled callback only sets this flag; only later scroll callbacks disable
     * the refresh gesture.
     */
    private boolean isPagerLoaded;

    /**
     * Set only when the host implements HomeActivityCallBack and cleared on detach, so every use
     * checks for null.
     */
    private HomeActivityCallBack activityCallBack;

    private ImageView festiveBanner;
    private CircularRevealCardView festiveCardView;

    public InboxFragmentNew() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the callback leaves the field null and simply never
        // learns about this fragment.
        if (context instanceof HomeActivityCallBack) {
            activityCallBack = (HomeActivityCallBack) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the fragment from calling into an activity it is no longer
        // attached to.
        activityCallBack = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.inbox_new_layout, container, false);
        // The order below matters: views must exist before listeners and showData touch them, the
        // context reference must be set before getAppController reads it, and appcontroller must
        // be set before showData (which can reach showError) and callStatitics use it.
        initUI(view);
        contextWeakReference = new WeakReference<>(getActivity().getApplication());
        activityWeakReference = new WeakReference<>(this);
        getAppController();
        // Draws whatever statistics an earlier request cached, so the screen has content before
        // the network reply; a null cache goes to showError.
        showData(M4MApplication.statisticsGson);
        ((HomeActivity) getActivity()).showToolBarSearch();

        // Starts the network fetch; the result comes back later in statisticsuccess or
        // statisticserror.
        callStatitics();

        setListeners();

        setConstantValues();

        // Looked up here rather than in initUI, but before setupFestiveBanner, which needs both
        // views.
        festiveCardView = view.findViewById(R.id.card_festive_banner);
        festiveBanner = view.findViewById(R.id.festive_banner);

        if (activityCallBack != null) {
            // Registers this fragment with the host so the host can later call onRestart on it.
            activityCallBack.onInboxRestart(this);
        }

        setupFestiveBanner();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (activityCallBack != null) {
            // Unregisters so the host stops calling onRestart once this fragment's views are gone.
            activityCallBack.onInboxRestart(null);
        }
    }

    private void setupFestiveBanner() {
        // The isAdded and activity checks matter because onRestart runs this through a delayed
        // Handler, possibly after the fragment has left its activity.
        if (FestiveThemeUtils.isDisplayFestiveBanner() && isAdded() && getActivity() != null) {
            // The banner URL is requested with an extra mobile-referer header set to true.
            GlideUrl glideUrl = new GlideUrl(FestiveThemeUtils.festiveBanner(),
                    new LazyHeaders.Builder()
                            .addHeader("mobile-referer", "true")
                            .build());

            Glide.with(getActivity())
                    .load(glideUrl)
                    .dontAnimate()
                    .listener(new RequestListener<Drawable>() {
                        // Returning false from both listener methods lets Glide apply its normal
                        // handling, putting the drawable or failure result into the ImageView
                        // itself.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(festiveBanner);
            // The banner and card are made visible as soon as the load starts, not when the image
            // arrives.
            festiveBanner.setVisibility(View.VISIBLE);
            festiveCardView.setVisibility(View.VISIBLE);

            festiveCardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty Bundle is attached, so MyAlbumActivity gets no extras from this
                    // tap.
                    Bundle b = new Bundle();
                    Intent intent = new Intent(getContext(), MyAlbumActivity.class);
                    intent.putExtras(b);
                    startActivity(intent);
                }
            });
        } else {
            // When the banner should not be shown, both views are removed from layout entirely.
            festiveBanner.setVisibility(View.GONE);
            festiveCardView.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes the static labels from resources; because they are static, every instance and any
     * other reader sees the latest values.
     */
    private void setConstantValues() {
        INTERESTS = getResources().getString(R.string.interests);
        MESSAGE = getResources().getString(R.string.messages);
        SMS = getResources().getString(R.string.sms);
        REMINDER = getResources().getString(R.string.reminder);
        ROYALE = getResources().getString(R.string.royale_interests);
        RIGHT = getResources().getString(R.string.right_match);
        PHOTO_REQUEST = getResources().getString(R.string.photo_video_requests);
        HOROSCOPE_REQUEST = getResources().getString(R.string.horoscope_requests);
        PROFILE_UPDATE_REQUEST = getResources().getString(R.string.profile_update_requests);
    }

    private void setListeners() {
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh issues the same request as first load; when offline, callStatitics stops
                // the spinner itself.
                callStatitics();
            }
        });

        mUpgradeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the button and the upgrade view record the same analytics label before
                // opening SubscriptionActivity.
                registerAnalyticClicks("Clicked Subscription (Mobile Inbox)");
                Intent intent = new Intent(getActivity(), SubscriptionActivity.class);
                startActivity(intent);
            }
        });

        mUpgradeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerAnalyticClicks("Clicked Subscription (Mobile Inbox)");
                Intent intent = new Intent(getActivity(), SubscriptionActivity.class);
                startActivity(intent);
            }
        });

        // Keeps vertical pull-to-refresh from competing with horizontal paging: scroll callbacks
        // after the first disable the refresh layout, while each page selection or scroll-state
        // change turns it back on, so it is enabled again when a drag settles.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mSwipeLayout != null && mSwipeLayout.isEnabled() && isPagerLoaded)
                    mSwipeLayout.setEnabled(false);
                isPagerLoaded = true;
            }

            @Override
            public void onPageSelected(int position) {
                if (mSwipeLayout != null && !mSwipeLayout.isEnabled())
                    mSwipeLayout.setEnabled(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mSwipeLayout != null && !mSwipeLayout.isEnabled())
                    mSwipeLayout.setEnabled(true);
            }
        });
    }

    /**
     * Sends a generic tracking event with the given label through the shared Tracker instance.
     */
    private void registerAnalyticClicks(String actionLabel) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), getContext(), actionLabel);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping the spinner and animation keeps a refresh indicator from still spinning when
        // the screen comes back.
        if (mSwipeLayout != null) {
            mSwipeLayout.setRefreshing(false);
            mSwipeLayout.destroyDrawingCache();
            mSwipeLayout.clearAnimation();
        }
    }

    private void initUI(View view) {
        // The app bar belongs to the activity layout, not this fragment's view, so it is found
        // through getActivity and forced open each time the view is built.
        mAppBar = getActivity().findViewById(R.id.app_bar_layout);
        mAppBar.setExpanded(true);

        mTabLayout = view.findViewById(R.id.tabs);
        mEmptyTxt = view.findViewById(R.id.empty_msg);
        mProgressBar = view.findViewById(R.id.progress_bar);
        // Tints the spinner red by multiplying its drawable colours.
        mProgressBar.getIndeterminateDrawable().setColorFilter(
                Color.RED, android.graphics.PorterDuff.Mode.MULTIPLY);
        mMainView = view.findViewById(R.id.main_view);

        mUpgradeView = view.findViewById(R.id.paid_txt);
        mPackageTxt = view.findViewById(R.id.package_txt);
        mValidityTxt = view.findViewById(R.id.validity_date);
        mRemContactCountTxt = view.findViewById(R.id.remaining_contact);
        mRemSmsCountTxt = view.findViewById(R.id.remaining_sms);
        mUpgradeBtn = view.findViewById(R.id.upgrade_btn);
        mPremiumViewOne = view.findViewById(R.id.premium_view_one);
        mPremiumViewImage = view.findViewById(R.id.premium_view_image);
        mPremiumViewTwo = view.findViewById(R.id.premium_view_two);
        mRemainingCredits = view.findViewById(R.id.remaining_credits);
        mFreeMemberView = view.findViewById(R.id.free_member_view);

        mSwipeLayout = view.findViewById(R.id.swipelayout);
        // The refresh spinner cycles through these four colours, primary and dark alternating.
        mSwipeLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light,
                R.color.ColorPrimary, R.color.black_light);

        mPager = view.findViewById(R.id.inbox_pager);

    }

    private void getAppController() {
        // Resolves the application only once; it relies on contextWeakReference having been
        // assigned in onCreateView.
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();
    }

    private void callStatitics() {
        // Online, it shows the spinner and requests statistics with the access token as the only
        // query parameter, naming this fragment as the listener. Offline, it only stops the
        // refresh spinner and toasts, since no reply will come.
        if (appcontroller.CheckNetWorkConnection()) {

            showProgress();
            Map<String, String> mAuthQuery = new HashMap<>();
            mAuthQuery.put("access_token", appcontroller.getAccessToken());
            appcontroller.getStatistics(mAuthQuery,
                    "statistics", String.valueOf(1),
                    true, "statistics", STATITICS, "delete", activityWeakReference.get());
        } else {
            mSwipeLayout.setRefreshing(false);
            Toast.makeText(getContext(), R.string.no_internet_connection, Toast.LENGTH_SHORT).show();
        }
    }

    private void showData(final StatisticsGson statisticsGson) {
        // Data is drawn only when the reply has statistics, a contact block and the fragment still
        // has an activity; every other case falls through to showError.
        if (statisticsGson != null && statisticsGson.getStatistics() != null) {
            //setting data to UI
            if (statisticsGson.getStatistics().getContact() != null && getActivity() != null) {
                final StatisticsGson.Statistics statistics = statisticsGson.getStatistics();
                mEmptyTxt.setVisibility(View.GONE);
                mMainView.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);

                mContact = statistics.getContact();
                StatisticsGson.Account account = statistics.getAccount();

                if (mContact != null) {
                    //Package details
                    if (account != null) {
                        StatisticsGson.Contact contact = mContact;
                        // An account status of member, in any letter case, shows the paid package,
                        // validity and remaining credits; any other status shows the free-member
                        // view instead.
                        if (contact.getAccountStatus().equalsIgnoreCase("member")) {


                            mFreeMemberView.setVisibility(View.GONE);
                            mPremiumViewOne.setVisibility(View.VISIBLE);
                            mPremiumViewImage.setVisibility(View.VISIBLE);
                            mPremiumViewTwo.setVisibility(View.VISIBLE);
                            mRemainingCredits.setVisibility(View.VISIBLE);


                            mPackageTxt.setText(account.getPackageDescription());
                            TextUtil.setText(getActivity(), mValidityTxt, R.string.valid_till_colon,
                                    account.getPackageExpire());

                            // A missing remaining-views count is shown as 0.
                            if (statistics.getRemainingContactViews() != null)
                                mRemContactCountTxt.setText(statistics.getRemainingContactViews());
                            else
                                mRemContactCountTxt.setText("0");
                            mRemSmsCountTxt.setText(contact.getSmsAllowed());
                        } else {
                            mPremiumViewImage.setVisibility(View.GONE);
                            mFreeMemberView.setVisibility(View.VISIBLE);
                            mPremiumViewOne.setVisibility(View.GONE);
                            mPremiumViewTwo.setVisibility(View.GONE);
                            mRemainingCredits.setVisibility(View.GONE);
                        }
                    }

                    StatisticsGson.RightMatchInterests rightMatchInterests = mContact.getMutMatchInterests();
                    StatisticsGson.RoyaleMatchInterests royaleMatchInterests = mContact.getRoyaleMatchInterests();

                    int totalRightMatch = 0, rightMatchReceived = 0, rightMatchSent = 0, royaleInterest = 0;
                    // Right-match numbers are used only when both sent and received are present;
                    // otherwise all three stay 0. Example: received 3 and sent 2 give a total of
                    // 5, and the item is built as total 5, sent 2, received 3.
                    if (rightMatchInterests != null && rightMatchInterests.getTotalMutMatchInterestsReceived() != null
                            && rightMatchInterests.getTotalMutMatchInterestsSend() != null) {
                        rightMatchReceived = rightMatchInterests.getTotalMutMatchInterestsReceived();
                        rightMatchSent = rightMatchInterests.getTotalMutMatchInterestsSend();
                        totalRightMatch = rightMatchReceived + rightMatchSent;
                    }
                    // Only received royale interests are counted, so the royale item gets no sent
                    // value.
                    if (royaleMatchInterests != null && royaleMatchInterests.getTotalRoyalMatchInterestsReceived() != null) {
                        royaleInterest = royaleMatchInterests.getTotalRoyalMatchInterestsReceived();
                    }
                    //interests tab items
                    ArrayList<InboxListItem> arrayListInterest = new ArrayList<>();
                    // Each InboxListItem takes, in order: total, label, a description string, sent
                    // count and received count.
                    arrayListInterest.add(new InboxListItem(mContact.getTotalInterests(), INTERESTS, getResources().getString(R.string.interest_txt),
                            mContact.getTotalInterestsSend(), mContact.getTotalInterestsReceived()));
                    arrayListInterest.add(new InboxListItem(String.valueOf(totalRightMatch),
                            RIGHT, getResources().getString(R.string.right_match_txt),
                            String.valueOf(rightMatchSent), String.valueOf(rightMatchReceived)));
                    arrayListInterest.add(new InboxListItem(String.valueOf(royaleInterest), ROYALE, getResources().getString(R.string.royale_interest_txt),
                            null, String.valueOf(royaleMatchInterests != null
                            ? royaleMatchInterests.getTotalRoyalMatchInterestsReceived() : null)));

                    //alerts tab items
                    ArrayList<InboxListItem> arrayListMessages = new ArrayList<>();
                    arrayListMessages.add(new InboxListItem(mContact.getTotalReminders(), REMINDER, getResources().getString(R.string.reminders_txt),
                            mContact.getTotalRemindersSend(), mContact.getTotalRemindersReceived()));
                    arrayListMessages.add(new InboxListItem(mContact.getTotalMessages(), MESSAGE, getResources().getString(R.string.messages_txt),
                            mContact.getTotalMessagesSend(), mContact.getTotalMessagesReceived()));
                    arrayListMessages.add(new InboxListItem(mContact.getTotalSms(), SMS, getResources().getString(R.string.sms_txt),
                            mContact.getSmsSent(), mContact.getSmsReceived()));

                    //requests tab items
                    int photoRequestReceived = getValueInInt(mContact.getPhotoRequestReceived()) +
                            getValueInInt(mContact.getPhotoPwdReceivedRequestPending()) +
                            getValueInInt(mContact.getPhotoPwdReceivedRequestResponded()) +
                            getValueInInt(mContact.getPhotoPwdReceivedRequestNew());

                    // Sent photo requests sum three fields in the same way.
                    int photoRequestSent = getValueInInt(mContact.getPhotoRequestSent()) +
                            getValueInInt(mContact.getPhotoPwdSentRequestsPending()) +
                            getValueInInt(mContact.getPhotoPwdSentRequestsResponded());

                    // Horoscope requests are summed exactly like photo requests: four received
                    // fields and three sent fields.
                    int horoscopeRequestReceived = getValueInInt(mContact.getHoroRequestReceived()) +
                            getValueInInt(mContact.gethoroscopePwdReceivedRequestPending()) +
                            getValueInInt(mContact.gethoroscopePwdReceivedRequestResponded()) +
                            getValueInInt(mContact.gethoroscopePwdReceivedRequestNew());

                    int horoscopeRequestSent = getValueInInt(mContact.getHoroRequestSent()) +
                            getValueInInt(mContact.gethoroscopePwdSentRequestsPending()) +
                            getValueInInt(mContact.gethoroscopePwdSentRequestsResponded());

                    // Profile update requests come from a single sent field and a single received
                    // field, added together for the total.
                    int profileRequestSent = getValueInInt(mContact.getPremEmptyRequestSent());
                    int profileRequestReceived = getValueInInt(mContact.getPremEmptyRequestReceived());
                    int totalProfileRequest = profileRequestSent + profileRequestReceived;

                    ArrayList<InboxListItem> arrayListRequests = new ArrayList<>();
                    // These items read their labels straight from the resources that
                    // setConstantValues copies into PHOTO_REQUEST, HOROSCOPE_REQUEST and
                    // PROFILE_UPDATE_REQUEST, so the text matches.
                    arrayListRequests.add(new InboxListItem(String.valueOf(photoRequestSent + photoRequestReceived),
                            getResources().getString(R.string.photo_video_requests),
                            getResources().getString(R.string.photo_video_request_txt),
                            String.valueOf(photoRequestSent), String.valueOf(photoRequestReceived)));
                    arrayListRequests.add(new InboxListItem(String.valueOf(horoscopeRequestSent + horoscopeRequestReceived),
                            getResources().getString(R.string.horoscope_requests),
                            getResources().getString(R.string.horoscope_request_txt),
                            String.valueOf(horoscopeRequestSent), String.valueOf(horoscopeRequestReceived)));
                    arrayListRequests.add(new InboxListItem(String.valueOf(totalProfileRequest),
                            getResources().getString(R.string.profile_update_requests),
                            getResources().getString(R.string.profile_update_request_txt),
                            String.valueOf(profileRequestSent), String.valueOf(profileRequestReceived)));

                    // Every call builds fresh page fragments and a fresh adapter, so each refresh
                    // replaces the pager contents entirely; the numbers 1, 2 and 3 are passed as
                    // given to InboxPagerFragment.
                    List<Fragment> fragments = new ArrayList<>();
                    fragments.add(InboxPagerFragment.newInstance(arrayListInterest, 1));
                    fragments.add(InboxPagerFragment.newInstance(arrayListMessages, 2));
                    fragments.add(InboxPagerFragment.newInstance(arrayListRequests, 3));
                    // The child fragment manager is used because the pages are nested inside this
                    // fragment.
                    FragmentManager fm = getChildFragmentManager();
                    MyPageAdapter pageAdapter = new MyPageAdapter(fm, fragments);
                    mPager.setAdapter(pageAdapter);
                    // The tab texts come from MyPageAdapter.getPageTitle once the pager is linked.
                    mTabLayout.setupWithViewPager(mPager);
                }
            } else
                showError();
        } else
            showError();
    }

    /**
     * Returns 0 for null, blank or unparsable input. Only the emptiness check trims, so a value
     * with surrounding spaces fails Integer.parseInt and also yields 0, as does a number too large
     * for an int.
     */
    private int getValueInInt(String value) {
        try {
            if (value != null && value.trim().length() > 0)
                return Integer.parseInt(value);
        } catch (NumberFormatException ne) {
            // non-numeric values count as zero
        }
        return 0;
    }

    @Override
    public void statisticsuccess(StatisticsGson statisticsGson, String errorResponse) {
        // A reply that arrives after the fragment has left its activity is ignored, so no views
        // are touched.
        if (getActivity() != null && isAdded()) {
            mSwipeLayout.setRefreshing(false);
            if (statisticsGson != null) {
                // Stores the reply in the shared static cache, which the next onCreateView draws
                // immediately.
                M4MApplication.statisticsGson = statisticsGson;

                if (statisticsGson.getStatistics() != null && statisticsGson.getStatistics().getContact() != null) {
                    // The unviewed and latest push counts are passed to HomeActivity as integers
                    // when present and non-empty.
                    String pushNotificationUnViewed = statisticsGson.getStatistics().getContact().getPushNotficationCount();
                    String latestPushNotificationCount = statisticsGson.getStatistics().getLatestPushCount();
                    if (pushNotificationUnViewed != null && !pushNotificationUnViewed.isEmpty()) {
                        ((HomeActivity) getActivity()).showNotification(Integer.parseInt(pushNotificationUnViewed), true);
                    }
                    if (latestPushNotificationCount != null && !latestPushNotificationCount.isEmpty()) {
                        ((HomeActivity) getActivity()).showLatestNotification(Integer.parseInt(latestPushNotificationCount), true);
                    }
                }

                // The cache and notification counts are updated first; the tabs are then rebuilt
                // from the same reply.
                showData(statisticsGson);
            } else {
                showError();
            }
        }
    }

    @Override
    public void statisticserror(PostCallback callback, String errorResponse) {
        // Detached fragments ignore failures; otherwise the spinner stops and showError decides
        // what to display.
        if (getActivity() != null && isAdded()) {
            mSwipeLayout.setRefreshing(false);
            showError();
        }
    }

    /**
     * When no data is on screen, it shows an empty message chosen by connectivity: a load failure
     * when online, a no-internet message when offline. When data is already visible it is kept,
     * and only an offline state produces a toast.
     */
    private void showError() {
        mProgressBar.setVisibility(View.GONE);
        if (mMainView.getVisibility() == View.GONE) {
            if (appcontroller.CheckNetWorkConnection())
                mEmptyTxt.setText(getResources().getString(R.string.unable_to_load_inbox));
            else
                mEmptyTxt.setText(getResources().getString(R.string.no_internet_connection));

            // The progress bar was hidden just above, so the empty message is shown and the main
            // view stays hidden.
            if (mProgressBar.getVisibility() == View.GONE) {
                mEmptyTxt.setVisibility(View.VISIBLE);
                mMainView.setVisibility(View.GONE);
            }
        } else {
            if (!appcontroller.CheckNetWorkConnection()) {
                Toast.makeText(contextWeakReference.get(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * bringToFront makes the spinner draw above its sibling views.
     */
    private void showProgress() {
        mEmptyTxt.setVisibility(View.GONE);
        mProgressBar.bringToFront();
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRestart() {
        // Waits 1000 milliseconds on a Handler bound to the calling thread's looper before
        // reloading the banner; setupFestiveBanner checks the fragment is still added before it
        // runs.
        new Handler().postDelayed(() -> setupFestiveBanner(), 1000);
    }

    /**
     * Pager adapter that serves a fixed, prebuilt list of page fragments; as an inner class it
     * reads resources through the enclosing fragment's weak reference.
     */
    class MyPageAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> fragments;

        public MyPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Parcelable saveState() {
            // Removes the base adapter's saved page states from the bundle, so pages are not
            // restored from saved fragment state.
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null) {
                bundle.putParcelableArray("states", null); // Never maintain any states from the base class, just null it out
            }
            return bundle;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same prebuilt instance for a position each time the pager asks for it.
            return this.fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Positions 0, 1 and 2 get the interests, alerts and requests titles; any other
            // position falls back to the base class.
            if (position == 0)
                return activityWeakReference.get().getResources().getString(R.string.interests);
            else if (position == 1)
                return activityWeakReference.get().getResources().getString(R.string.alerts);
            else if (position == 2)
                return activityWeakReference.get().getResources().getString(R.string.requests);
            return super.getPageTitle(position);
        }

        @Override
        public int getCount() {
            // The page count is whatever the list holds, three as showData builds it.
            return this.fragments.size();
        }
    }
}
