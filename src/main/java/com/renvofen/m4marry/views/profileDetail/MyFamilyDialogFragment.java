/*
 * Shows a bottom sheet with one profile's family details: a general family list, a brothers list,
 * a sisters list and a row of chips that scroll the sheet to each section. newInstance puts the
 * lists, flags and strings in the arguments Bundle and the three maps in static holders, and
 * onCreate reads both back. After the view exists, the family list binds at once, the chips 600 ms
 * later, brothers 500 ms after that and sisters 500 ms after brothers, each step scheduled by the
 * one before. Adapters call back into viewContact and callDataAndBindAtPosition, and network
 * replies come back through the overridden callbacks, which either refresh one section or hand the
 * result to the MyFamilyEvent listener.
 */
package com.renvofen.m4marry.views.profileDetail;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.Adapter.BrotherAdapter;
import com.renvofen.m4marry.Adapter.SisterAdapter;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.ProfileDetailsGson;
import com.renvofen.m4marry.Gson.UserContactDetails;
import com.renvofen.m4marry.Interface.JsonResponseInterfaceProfile;
import com.renvofen.m4marry.Interface.UpdateProfileCallback;
import com.renvofen.m4marry.Interface.UpdateRequestCallback;
import com.renvofen.m4marry.Interface.UserContactInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;
import com.renvofen.m4marry.base.BaseBottomFragment;
import com.renvofen.m4marry.bundleEnums.MapBundleDataHolder;
import com.renvofen.m4marry.bundleEnums.MapBundleEnum;
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Every request this sheet sends passes itself as the reply target, so the overridden callback
 * methods below receive all replies and filter them by request tag or function name before acting.
 */
public class MyFamilyDialogFragment extends BaseBottomFragment implements UserContactInterface, UpdateRequestCallback, JsonResponseInterfaceProfile, UpdateProfileCallback {

    View view;
    private HorizontalScrollView mHorizontalScroll;
    /**
     * initialising Views
     */
    private ChipGroup mScrollGroup;
    private MMTextView mTextviewHeading;
    private ProgressBar mProgressBar;
    private RecyclerView mRecycleBrother, mRecycleSister, mRecycleFamily;
    AboutFamilyListingAdapter aboutFamilyAdapter;
    private ImageView mClose, mBack_btn;
    private NestedScrollView mNested;
    private MaterialCardView mNoViewBrother, mNoViewSister, mNoViewFamily;
    /**
     * Set only by newInstance and never restored, so it is null after the system recreates the
     * fragment; onViewCreated and onDismiss both depend on that.
     */
    private MyFamilyEvent myFamilyEvent;
    /**
     * Holds the delayed init steps so onDestroyView can cancel any that have not run yet.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Control params
     */
    boolean userFilterStatus;
    boolean profileFilterStatus;
    boolean blockedStatus;
    /**
     * Static, so it is shared by all instances; each onCreate overwrites it from its own
     * arguments. It is passed to every adapter and decides in viewContact whether a contact
     * request is sent.
     */
    private static boolean paidMember;
    String paidMember_ = "paidMember";
    String id;
    private String parentcode;
    private String subscribe, subscribe_to_view_page_check;
    private String AboutFamily;

    private MastersResponse details;
    private M4MApplication appcontroller;

    /**
     * Adapters
     */
    SisterAdapter adapterSis;
    BrotherAdapter adapterbro;
    /**
     * Tag sent with the contact request in viewContact and matched again in contactDetails to tell
     * that reply from others.
     */
    public String getContact = "getContact";
    ArrayList<Map<String, String>> listSister = new ArrayList<>();
    ArrayList<Map<String, String>> listBrother = new ArrayList<>();

    /**
     * Keyed by section index as in getPageSection; initFamilyViews reads entry 7, the
     * "aboutFamily" section, as a map of strings.
     */
    private static HashMap<Integer, Object> familyDetails = new HashMap<>();
    Map<String, String> familydetailsString = new HashMap<>();
    /**
     * Static like familyDetails; getGsonData replaces this map and premEmptyFields when a reloaded
     * family section arrives.
     */
    private static Map<String, Map<String, String>> userFields = new HashMap<>();
    private static Map<String, Map<String, String>> premEmptyFields = new HashMap<>();
    /**
     * Session ids carried by a reloaded profile; getGsonData compares against these three to
     * choose which section to refresh.
     */
    private int MY_FAMILY = 1;
    private int BROTHER = 2;
    private int SISTER = 3;

    /**
     * Replies carrying this tag are dropped at once by contactDetails and contacterror.
     */
    public String getprofileViews = "getprofileViews";
    /**
     * Function name passed to fetchjsonDetails in requestSuccess; callfunctionOutput,
     * updateProfile and ErrorResponseVolley act only on replies that carry this same name.
     */
    public String functionToload = "loadProfileDetails";
    public String locationCount = "locationCount";
    /**
     * Starts empty but onCreate overwrites it from the arguments, where it is null if stringInfo
     * had no "religionId" key.
     */
    private String religionId = "";

    private String show = "";

    public MyFamilyDialogFragment() {
    }

    public static MyFamilyDialogFragment newInstance(MyFamilyEvent myFamilyEvent,
                                                     HashMap<Integer, Object> familyDetails,
                                                     Map<String, Map<String, String>> userFields,
                                                     Map<String, Map<String, String>> premEmptyFields,
                                                     ArrayList<Map<String, String>> listSister,
                                                     ArrayList<Map<String, String>> listBrother,
                                                     HashMap<String, String> stringInfo, HashMap<String, Boolean> boolStatus) {
        // The listener is kept by this instance and the three maps go into static holders, not
        // the arguments Bundle, so they do not survive recreation from saved state.
        MapBundleDataHolder.setIntData(familyDetails);
        MapBundleEnum.setMapData1(userFields);
        MapBundleEnum.setMapData2(premEmptyFields);
        MyFamilyDialogFragment frag = new MyFamilyDialogFragment();
        frag.myFamilyEvent = myFamilyEvent;
        Bundle args = new Bundle();
        args.putSerializable("sister", listSister);
        args.putSerializable("brother", listBrother);
        // Each Boolean is unboxed here, so boolStatus must hold all four keys or this throws
        // NullPointerException.
        args.putBoolean("blockedStatus", boolStatus.get("blockedStatus"));
        args.putBoolean("profileFilterStatus", boolStatus.get("profileFilterStatus"));
        args.putBoolean("userFilterStatus", boolStatus.get("userFilterStatus"));
        args.putBoolean("paidMember", boolStatus.get("paidMember"));
        // Missing keys are stored as null; id and parentcode are later used without null checks in
        // viewContact, contactDetails and postContactDetails.
        args.putString("id", stringInfo.get("id"));
        args.putString("religionId", stringInfo.get("religionId"));
        args.putString("show", stringInfo.get("show"));
        args.putString("parentcode", stringInfo.get("parentcode"));
        args.putString("AboutFamily", stringInfo.get("AboutFamily"));
        frag.setArguments(args);
        return frag;
    }

    public String getReligionId() {
        return religionId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = STYLE_NORMAL, theme = R.style.BottomSheetStyle;
        setStyle(style, theme);
        // Needs the fragment attached to an activity, since it casts the activity's Application
        // and reads master details from it.
        getAppcontroller();
        Bundle args = getArguments();
        paidMember = args.getBoolean("paidMember");
        blockedStatus = args.getBoolean("blockedStatus");
        paidMember = args.getBoolean("paidMember");
        profileFilterStatus = args.getBoolean("profileFilterStatus");
        userFilterStatus = args.getBoolean("userFilterStatus");
        id = args.getString("id");
        religionId = args.getString("religionId");
        parentcode = args.getString("parentcode");
        AboutFamily = args.getString("AboutFamily");
        show = args.getString("show");
        listSister = (ArrayList<Map<String, String>>) getArguments().getSerializable("sister");
        listBrother = (ArrayList<Map<String, String>>) getArguments().getSerializable("brother");
        // Each holder is read only when it has data; otherwise the static map keeps whatever an
        // earlier instance left in it.
        if (MapBundleDataHolder.hasIntData()) {
            familyDetails = MapBundleDataHolder.getIntData();
        }
        if (MapBundleEnum.hasMap1Data()) {
            userFields = MapBundleEnum.getMapData1();
        }
        if (MapBundleEnum.hasMap2Data()) {
            premEmptyFields = MapBundleEnum.getMapData2();
        }

        LinearLayoutManager llayout = new LinearLayoutManager(getActivity());
        llayout.setOrientation(LinearLayoutManager.VERTICAL);
        // Cached labels that viewContact compares against a tapped view's text to tell a subscribe
        // button from a contact button.
        subscribe = getResources().getString(R.string.subscribe);
        subscribe_to_view_page_check = getResources().getString(R.string.subscribe_to_view_page_check);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A transparent window background means only the inflated layout is drawn, with no default
        // dialog frame behind it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.aboutmy_family_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recreated by the system (rotation, process restore), the sheet has lost the caller's
        // listener, so it closes.
        if (savedInstanceState != null && myFamilyEvent == null) {
            dismiss();
            return;
        }
        initView(view);
        initFamilyViews();
        // The delay runs on the computation scheduler and is observed on the main thread, so
        // initTask touches views on the UI thread; keeping it in disposables lets onDestroyView
        // cancel it if the sheet closes first.
        disposables.add(Observable.just(1)
                .delay(600, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    initTask();
                }));
    }

    private void initFamilyViews() {
        // Entry 7 is cast to a string map; if absent, the adapter gets null and the empty
        // placeholder is not shown, since that check requires a non-null empty map.
        familydetailsString = (Map<String, String>) familyDetails.get(7);
        aboutFamilyAdapter = new AboutFamilyListingAdapter(familydetailsString, userFields, premEmptyFields, paidMember, this, AboutFamily);
        LinearLayoutManager llayout = new LinearLayoutManager(getActivity());
        llayout.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleFamily.setLayoutManager(llayout);
        mRecycleFamily.setAdapter(aboutFamilyAdapter);
        if (familydetailsString != null && familydetailsString.isEmpty()) {
            mRecycleFamily.setVisibility(View.GONE);
            mNoViewFamily.setVisibility(View.VISIBLE);
        }
    }

    public void initTask() {
        // Chips are built first and brothers are scheduled 500 ms later; initBrother in turn
        // schedules initSister.
        initChipAdapter();
        disposables.add(Observable.just(1)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    initBrother();
                }));
    }

    private void initSister() {
        mRecycleSister.setHasFixedSize(true);
        LinearLayoutManager llayout = new LinearLayoutManager(getActivity());
        llayout.setOrientation(LinearLayoutManager.VERTICAL);
        adapterSis = new SisterAdapter(familyDetails, userFields, premEmptyFields, paidMember, this, listSister);
        mRecycleSister.setLayoutManager(llayout);
        mRecycleSister.setAdapter(adapterSis);
        // The lists from the arguments must be non-null here. INVISIBLE keeps the list's layout
        // space, unlike the family list, which uses GONE.
        if (listSister.isEmpty()) {
            mRecycleSister.setVisibility(View.INVISIBLE);
            mNoViewSister.setVisibility(View.VISIBLE);
        }
    }

    private void initBrother() {
        mRecycleBrother.setHasFixedSize(true);
        LinearLayoutManager llayout = new LinearLayoutManager(getActivity());
        llayout.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleBrother.setLayoutManager(llayout);
        adapterbro = new BrotherAdapter(familyDetails, userFields, premEmptyFields, paidMember, this, listBrother);
        adapterbro = new BrotherAdapter(familyDetails, userFields, premEmptyFields, paidMember, this, listBrother);
        mRecycleBrother.setAdapter(adapterbro);
        if (listBrother.isEmpty()) {
            mRecycleBrother.setVisibility(View.INVISIBLE);
            mNoViewBrother.setVisibility(View.VISIBLE);
        }
        // Sisters are chained from here, so they bind 500 ms after brothers, and the sister
        // adapter exists only once this has fired.
        disposables.add(Observable.just(1)
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    initSister();
                }));
    }

    private void initChipAdapter() {
        // Cleared first so a repeated call does not add a second set of chips.
        mScrollGroup.removeAllViews();
        mScrollGroup.setSingleSelection(true);
        // Stays empty when the fragment is detached, so the loop then adds no chips.
        String[] colors = new String[0];
        if (getActivity() != null) {
            colors = getActivity().getResources().getStringArray(R.array.cat_chip_group_text_array);
        }

        for (String text : colors) {
            Chip mChip = (Chip) this.getLayoutInflater().inflate(R.layout.cat_chip_group_item_choice, mScrollGroup, false);
            mChip.setText(text);
            mChip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        // The chip is identified by its label, so entries in the chip text array
                        // must match these section strings, ignoring case, or the tap does
                        // nothing.
                        if (text.equalsIgnoreCase(getActivity().getString(R.string.about_my_family))) {

                            mNested.smoothScrollTo(0, 0);
                            // Scrolling the chip row to the tapped chip's left edge keeps the
                            // selected chip at the start of the row.
                            mHorizontalScroll.scrollTo(view.getLeft(), 0);

                        } else if (text.equalsIgnoreCase(getActivity().getString(R.string.about_my_father))) {

                            // Father and mother sections both sit inside the family list's row at
                            // position 1; if that row is not laid out, findViewByPosition returns
                            // null and the catch below turns the tap into a no-op.
                            View view1 = mRecycleFamily.getLayoutManager().findViewByPosition(1);
                            View fathers_detail = view1.findViewById(R.id.fathers_detail);
                            mHorizontalScroll.scrollTo(view.getLeft(), 0);
                            mNested.smoothScrollTo(0, fathers_detail.getTop());

                        } else if (text.equalsIgnoreCase(getActivity().getString(R.string.about_my_mother))) {

                            View view1 = mRecycleFamily.getLayoutManager().findViewByPosition(1);
                            View mothers_detail = view1.findViewById(R.id.mothers_detail);
                            mHorizontalScroll.scrollTo(view.getLeft(), 0);
                            mNested.smoothScrollTo(0, mothers_detail.getTop());

                        } else if (text.equalsIgnoreCase(getActivity().getString(R.string.about_my_brother))) {

                            // The brother and sister lists are direct targets, so their own top
                            // offsets are used as the scroll position.
                            mNested.smoothScrollTo(0, mRecycleBrother.getTop());
                            mHorizontalScroll.scrollTo(view.getLeft(), 0);

                        } else if (text.equalsIgnoreCase(getActivity().getString(R.string.about_my_sister))) {

                            mNested.smoothScrollTo(0, mRecycleSister.getTop());
                            mHorizontalScroll.scrollTo(view.getLeft(), 0);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            mChip.setCloseIconVisible(false);
            mChip.setOnCloseIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mScrollGroup.removeView(mChip);
                }
            });
            mScrollGroup.addView(mChip);
        }
    }


    /**
     * Must run before any init method, because they all use the views looked up here.
     */
    private void initView(View view) {
        mTextviewHeading = view.findViewById(R.id.textviewHeading);
        mClose = view.findViewById(R.id.close);
        mScrollGroup = view.findViewById(R.id.scroll_group);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        mRecycleBrother = (RecyclerView) view.findViewById(R.id.recycleBrother);
        mRecycleSister = (RecyclerView) view.findViewById(R.id.recycleSister);
        mRecycleFamily = view.findViewById(R.id.recycleFamily);
        mNested = view.findViewById(R.id.nested);

        mBack_btn = view.findViewById(R.id.back_btn);
        mBack_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mNoViewBrother = view.findViewById(R.id.no_view_brother);
        mNoViewSister = view.findViewById(R.id.no_view_sister);
        mHorizontalScroll = view.findViewById(R.id.horizontal_scroll);
        mNoViewFamily = view.findViewById(R.id.no_view_family);
    }

    /**
     * The application is cached on first call; details may still be null, which getMaster later
     * retries.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) getActivity().getApplication();
        }
        details = appcontroller.getMastersDetails();
    }

    /**
     * The checks run in a fixed order. Offline shows a toast and stops. A subscribe label opens
     * SubscriptionActivity. A filtered profile that is not your own shows a toast. A free member gets a
     * snackbar. Only after all these is contact info requested.
     */
    public void viewContact(View view, String type) {
        // checkInternet returns true when offline and has already shown its toast, so nothing else
        // happens.
        if (checkInternet()) {
            return;
        } else {
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                // A label counts as a subscribe button if it contains either subscribe string or
                // equals the subscribe string after trimming, ignoring case.
                if (text != null && (text.toString().contains(subscribe) ||
                        text.toString().contains(subscribe_to_view_page_check) || text.toString().trim().equalsIgnoreCase(subscribe))) {
                    registerAnalyticClicks("Clicked Subscription (Mobile Profile)");
                    startActivity(new Intent(getActivity(), SubscriptionActivity.class));
                    return;
                }
            }
        }

        // parentcode must be non-null; the value "my_profile" marks the viewer's own profile,
        // which skips the filter check and is requested as "me" instead of by id.
        if (profileFilterStatus && !parentcode.equals("my_profile")) {
            showToast(getActivity().getResources().getString(R.string.your_profile_doesnot_match_preferred_filter, id));
        } else {
            if (!paidMember) {
                showSnackbar(getActivity().getResources().getString(R.string.action_cannot_perform_by_free_member_please_upgrade), true);
            } else {
                showProgress();
                // The access token is the only parameter; the reply arrives in contactDetails or
                // contacterror tagged with getContact.
                Map<String, String> params = new HashMap<String, String>();
                params.put("access_token", appcontroller.getAccessToken());
                if (parentcode.equals("my_profile")) {
                    appcontroller.getContact("me", "contactinfo", params, getContact, this);
                } else {
                    appcontroller.getContact(id, "contactinfo", params, getContact, this);
                }
            }
        }
    }

    private void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true for offline, after showing the no-connection toast, so callers read true as
     * stop.
     */
    private boolean checkInternet() {
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            return true;
        }
        return false;
    }

    /**
     * Logs a generic event with the context; the overload below logs a communication event with
     * this fragment and an extra data value.
     */
    private void registerAnalyticClicks(String name) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), getContext(), name);
    }

    private void registerAnalyticClicks(String name, String data) {
        TrackerEvents.trackCommunicationEvent(Tracker.instance(), this, name, data);
    }

    //response of getContact and valid_interests.
    @Override
    public void contactDetails(UserContactDetails userContactDetails, String tag) {
        // Profile view replies are dropped before the progress bar is touched.
        if (tag.equalsIgnoreCase(getprofileViews)) return;
        hideProgress();

        if (userContactDetails != null) {
            if (tag.equalsIgnoreCase(getContact)) {
                Map<String, Object> contactDetails = userContactDetails.getContactDetails();
                // When the reply has a showMessage key, the listener shows alerts only if it is
                // true and a false value does nothing; without the key, the listener opens contact
                // details only when remaining contact views are non-null.
                if (contactDetails != null && (contactDetails.containsKey("showMessage"))) {
                    boolean isShowMessage = (boolean) contactDetails.get("showMessage");
                    if (isShowMessage) {
                        myFamilyEvent.showContactAlerts(userContactDetails);
                    }
                } else {
                    hideProgress();
                    if (userContactDetails.getRemainingContactViews() != null) {
                        myFamilyEvent.navigateContactdetails(userContactDetails);
                    }
                }
            } else if (tag.equalsIgnoreCase("valid_interests")) {
                String valid = userContactDetails.getStatus();
                // Only a status of "yes", ignoring case, with a non-empty id, triggers the
                // listener; id must be non-null here.
                if (valid != null && valid.equalsIgnoreCase("yes") && id.length() > 0) {
                    myFamilyEvent.sendInterestIfValidUser(id);
                }
            }
        }
    }

    @Override
    public void AddFocusChange(TextInputEditText editText) {

    }

    @Override
    public void postContactDetails(UserContactDetails userContactDetails, String tag) {
        // Unlike contactDetails, this hides the progress bar for every tag and handles only
        // "valid_interests" replies.
        hideProgress();
        if (userContactDetails != null) {
            if (tag.equalsIgnoreCase("valid_interests")) {
                String valid = userContactDetails.getStatus();
                if (valid != null && valid.equalsIgnoreCase("yes") && id.length() > 0) {
                    myFamilyEvent.sendInterestIfValidUser(id);
                }
            }
        }
    }

    @Override
    public void contacterror(PostCallback response, String requestTag) {
        if (requestTag.equalsIgnoreCase(getprofileViews)) return;
        hideProgress();
        // myFamilyEvent must be non-null here; a finishing listener stops the toast after the
        // progress bar is hidden.
        if (myFamilyEvent.isFinishing()) return;

        // The default message is replaced only for code 402. Info comes from getInfo, else
        // getSuccess; the error object is checked only if that has no message. Example: info and
        // success both null and error code 402 with message X, so the toast shows X.
        String msg = getResources().getString(R.string.unable_to_process);
        if (response != null) {
            ErrorData info = (response.getInfo() != null) ? response.getInfo() : response.getSuccess();
            if (info != null && info.getMessage() != null) {
                if (info.getCode() == 402) {
                    msg = info.getMessage().toString();
                }
            } else {
                ErrorData error = response.getError();
                if (error != null && error.getCode() == 402) {
                    msg = error.getMessage().toString();
                }
            }
        }
        // No toast while offline.
        if (appcontroller.CheckNetWorkConnection())
            Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
    }

    /* refresh the family list */
    public void updateFamilyList() {
        // Refreshes whichever family adapter is current, including one rebuilt by getGsonData.
        aboutFamilyAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the cached value first, then the application's value; if both are null it clears the
     * application's master_details field and reads again, which may still give null.
     */
    public MastersResponse getMaster() {
        if (this.details != null) {
            return this.details;
        } else if (appcontroller.getMastersDetails() != null) {
            this.details = appcontroller.getMastersDetails();
        } else {
            appcontroller.master_details = null;
            this.details = appcontroller.getMastersDetails();
        }
        return this.details;
    }

    /**
     * Offline stops at the toast. Otherwise the progress bar stays visible until a reply callback
     * hides it.
     */
    public void callDataAndBindAtPosition(String field, int position, String requestTAG, int pageId) {
        if (checkInternet()) {
            return;
        } else {
            showProgress();
            Map<String, String> param = new HashMap<>();
            param.put("profileId", id);
            param.put("field", field);
            param.put("access_token", appcontroller.getAccessToken());
            // The requested field of this profile is posted with position and pageId; the reply
            // comes back through requestSuccess or editerror.
            appcontroller.postFilter("/v3/premium/request", position, param, requestTAG, this, pageId);
        }

    }

    @Override
    public void requestSuccess(PostCallback response, int requestTAG, String position) {
        // Acts only while attached and only when the reply carries a message.
        if (response != null && isAdded() && getActivity() != null) {
            ErrorData info = (response.getInfo() != null) ? response.getInfo() : response.getSuccess();
            if (info != null && info.getMessage() != null) {
                Toast.makeText(getActivity(), "" + info.getMessage(), Toast.LENGTH_LONG).show();
                registerAnalyticClicks("Requested Premium Fields", id);
                Map<String, String> location_param = new HashMap<String, String>(1);
                location_param.put("access_token", appcontroller.getAccessToken());
                location_param.put("show", show);
                // Reloads the profile under functionToload so the reply passes the name check in
                // dataFromApi or updateProfile; the response's session id is passed on, and
                // getGsonData later picks the section from the reloaded data's session id.
                appcontroller.fetchjsonDetails(id, requestTAG, location_param, parentcode + id, "1", true, parentcode, functionToload, "delete", this, response.getSessiId());
            }

        }
    }

    /**
     * True when detached or the activity is closing; editerror then skips its toast.
     */
    private boolean checkIsFinishing() {
        return (getActivity() == null || getActivity().isFinishing());
    }

    @Override
    public void editerror(PostCallback response, String requestTAG) {
        hideProgress();
        if (checkIsFinishing()) return;
        // Same 402 rule as contacterror, but the toast is shown whether or not the device is
        // online.
        String msg = getResources().getString(R.string.unable_to_process);
        if (response != null) {
            ErrorData info = (response.getInfo() != null) ? response.getInfo() : response.getSuccess();
            if (info != null && info.getMessage() != null) {
                if (info.getCode() == 402) {
                    msg = info.getMessage().toString();
                }
            } else {
                ErrorData error = response.getError();
                if (error != null && error.getCode() == 402) {
                    msg = error.getMessage().toString();
                }
            }
        }
        Toast.makeText(getActivity(), "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void dataFromApi(ProfileDetailsGson detailsGson, String requestTag) {
        // Replies arriving after the sheet is detached are dropped.
        if (getActivity() != null && isAdded()) {
            callfunctionOutput(detailsGson, requestTag);
        }
    }

    private void callfunctionOutput(ProfileDetailsGson detailsGson, String functionToload) {
        hideProgress();
        if (functionToload != null && detailsGson != null) {
            if (functionToload.equalsIgnoreCase(this.functionToload)) {

                // Passes -1 as the page position because this path has none.
                getGsonData(detailsGson, -1);

            }
        }
    }

    @Override
    public void updateProfile(ProfileDetailsGson detailsGson, int position, String functionToload) {
        // Same name check as callfunctionOutput, but the adapter position from the reply is passed
        // on.
        if (getActivity() != null && isAdded()) {
            hideProgress();
            if (functionToload != null && detailsGson != null) {
                if (functionToload.equalsIgnoreCase(this.functionToload)) {
                    getGsonData(detailsGson,position);
                }
            }
        }
    }

    private void getGsonData(ProfileDetailsGson detailsGson, int pageId) {
        // Session id 1 rebuilds the family adapter from the new data; 2 and 3 hand the data to the
        // existing brother and sister adapters, which must have been created by initBrother and
        // initSister; any other value, including 0 or negative, changes nothing.
        if (detailsGson.getSessionId() > 0 && detailsGson.getSessionId() == MY_FAMILY) {
            // Replaces the static maps, so adapters created after this point use the new values.
            premEmptyFields = detailsGson.getPremEmptyFieldsData().getProfile();
            userFields = detailsGson.getPremEmptyFieldsData().getUser();
            familydetailsString = detailsGson.getProfileDetails().getFamilyDetails();
            AboutFamily = detailsGson.getProfileDetails().getAboutFamily();
            // The old adapter is detached before the new one and a fresh layout manager are
            // attached.
            mRecycleFamily.setAdapter(null);
            aboutFamilyAdapter = null;
            aboutFamilyAdapter = new AboutFamilyListingAdapter(familydetailsString,userFields, premEmptyFields, paidMember, this,AboutFamily);
            LinearLayoutManager llayout = new LinearLayoutManager(getActivity());
            llayout.setOrientation(LinearLayoutManager.VERTICAL);
            mRecycleFamily.setLayoutManager(llayout);
            mRecycleFamily.setAdapter(aboutFamilyAdapter);

        } else if (detailsGson.getSessionId() > 0 && detailsGson.getSessionId() == BROTHER) {

            adapterbro.updateData(detailsGson);

        } else if (detailsGson.getSessionId() > 0 && detailsGson.getSessionId() == SISTER) {

            adapterSis.updateData(detailsGson);
        }
    }

    private void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void ErrorResponseVolley(PostCallback response, String functionToLoad) {

        if (getActivity() != null && isAdded()) {
            if (functionToLoad != null && functionToLoad != null) {
                if (functionToLoad.equalsIgnoreCase(this.functionToload)) {
                    hideProgress();
                    // Uses the load-profile message as the default, with the same 402 replacement
                    // rule as the other error callbacks.
                    String msg = getResources().getString(R.string.unable_to_load_profile);
                    if (response != null) {
                        ErrorData info = (response.getInfo() != null) ? response.getInfo() : response.getSuccess();
                        if (info != null && info.getMessage() != null) {
                            if (info.getCode() == 402) {
                                msg = info.getMessage().toString();
                            }
                        } else {
                            ErrorData error = response.getError();
                            if (error != null && error.getCode() == 402) {
                                msg = error.getMessage().toString();
                            }
                        }
                    }
                    setEmptyView(msg);
                }
            }
        }
    }
    private void setEmptyView(String msg) {
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so pending delayed steps cannot run against views being released.
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Null after recreation; otherwise the listener is told the sheet has closed.
        if (myFamilyEvent != null) {
            myFamilyEvent.dismiss();
        }
    }

    /**
     * Maps indexes 0 to 12 to section keys and any other value to an empty string; for example 7
     * gives "aboutFamily", the same index initFamilyViews reads from familyDetails.
     */
    public String getPageSection(int section) {
        String pageSection = "";
        switch (section) {
            case 0:
                pageSection = "aboutMe";
                break;
            case 1:
                pageSection = "personal";
                break;
            case 2:
                pageSection = "religious";
                break;
            case 3:
                pageSection = "education";
                break;
            case 4:
                pageSection = "lifeStyle";
                break;
            case 5:
                pageSection = "location";
                break;
            case 6:
                pageSection = "myFamily";
                break;
            case 7:
                pageSection = "aboutFamily";
                break;
            case 8:
                pageSection = "hobbies";
                break;
            case 9:
                pageSection = "preferredPartner";
                break;
            case 10:
                pageSection = "contactDetails";
                break;
            case 11:
                pageSection = "myAddres";
                break;
            case 12:
                pageSection = "references";
                break;
        }
        return pageSection;
    }

    /**
     * Implemented by the caller and given to newInstance; isFinishing is checked in contacterror
     * and dismiss is called from onDismiss.
     */
    public interface MyFamilyEvent {

        void showContactAlerts(UserContactDetails userContactDetails);

        void navigateContactdetails(UserContactDetails userContactDetails);

        boolean isFinishing();

        void dismiss();

        void sendInterestIfValidUser(String profileId);

    }
}
