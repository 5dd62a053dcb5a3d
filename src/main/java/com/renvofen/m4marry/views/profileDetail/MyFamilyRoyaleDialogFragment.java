/*
 * Shows a profile's family details in a bottom sheet: an about-family list built from entry 7 of
 * the shared family map, and brother and sister lists taken from the argument bundle, under a row
 * of chips that scroll the sheet to each section. The host passed to newInstance gets contact and
 * interest results, while contact requests go to the application object and come back through the
 * callback interfaces this class implements. Setup is staggered: onViewCreated builds the views
 * and the family list, chips follow after 600 ms, brothers 500 ms later and sisters 500 ms after
 * that, all delivered on the main thread. Paid status is read from statistics held statically on
 * the application class.
 */
package com.renvofen.m4marry.views.profileDetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.Adapter.BrotherRoyaleAdapter;
import com.renvofen.m4marry.Adapter.SisterRoyaleAdapter;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.ProfileDetailsGson;
import com.renvofen.m4marry.Gson.StatisticsGson;
import com.renvofen.m4marry.Gson.UserContactDetails;
import com.renvofen.m4marry.Interface.JsonResponseInterfaceProfile;
import com.renvofen.m4marry.Interface.UpdateProfileCallback;
import com.renvofen.m4marry.Interface.UserContactInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;
import com.renvofen.m4marry.base.BaseBottomFragment;
import com.renvofen.m4marry.bundleEnums.MapBundleDataHolder;
import com.renvofen.m4marry.views.RoyaleDetailFragment;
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
 * The fragment itself is handed as the listener to the three list adapters and to the contact
 * request, so their results arrive in the overridden callbacks below.
 */
public class MyFamilyRoyaleDialogFragment extends BaseBottomFragment implements UserContactInterface, JsonResponseInterfaceProfile, UpdateProfileCallback {
    View view;
    private ChipGroup mScrollGroup;
    private Group mGroupFEmployed, mGroupFOccupation, mGroupFDesigantion, mGroupFCmpnyLocation, mGroupFCompanyName, mGroupFFacebookpageid;
    private MyFamilyEvent myFamilyEvent;
    /**
     * Holds the pending delayed setup steps. clear() in onDestroyView disposes them but leaves the
     * container usable, so a later onViewCreated can add steps again.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private MastersResponse details;
    /**
     * These header strings are compared case-insensitively against the header each callback
     * receives. Replies tagged getprofileViews are dropped before any other handling.
     */
    public String getprofileViews = "getprofileViews";
    public String functionToload = "loadProfileDetails";
    public String locationCount = "locationCount";
    public String getContact = "getContact";
    private int MY_FAMILY = 1;
    private int BROTHER = 2;
    private int SISTER = 3;
    private ProgressBar mProgressBar;
    private M4MApplication appcontroller;
    private RecyclerView mRecycleSister, mRecycleBrother, mRecycleFamily;
    private String subscribe;
    private String subscribe_to_view_page_check;

    BrotherRoyaleAdapter adapterbro;
    SisterRoyaleAdapter adapterSis;
    /**
     * Keyed by section index; entry 7 holds the string map for the about-family list. Being
     * static, it is shared by every instance and keeps its last value when the holder has nothing
     * new.
     */
    private static HashMap<Integer, Object> familyDetails;
    boolean blockedStatus;
    private ImageView mClose;
    private MMTextView mTextviewHeading;
    String paidMember_ = "paidMember";
    Map<String, String> familydetailsString = new HashMap<>();

    String id;
    ArrayList<Map<String, String>> listSister, listBrother;

    private NestedScrollView mNested;
    private ImageView mBack_btn;
    private MaterialCardView mNoViewBrother,mNoViewSister;
    private HorizontalScrollView mHorizontalScroll;

    AboutFamilyListingAdapterRoyale aboutFamilyAdapter;
    private static RoyaleDetailFragment profileDetailFragment;
    private String parentcode;
    private String AboutFamily;


    public MyFamilyRoyaleDialogFragment() {
        // Required empty public constructor
    }

    /**
     * The host is kept by this instance only. The family map goes into a static field rather than
     * the bundle, so the most recent call wins for every instance. showEmpty must hold a
     * "blockedStatus" entry, because its Boolean is unboxed into the bundle.
     */
    public static MyFamilyRoyaleDialogFragment newInstance(MyFamilyEvent myFamilyEvent, HashMap<Integer, Object> arrayList, ArrayList<Map<String, String>> listSis, ArrayList<Map<String, String>> listBro, HashMap<String, String> id, HashMap<String, Boolean> showEmpty) {
        // The family map is handed over through MapBundleDataHolder instead of the bundle
        MapBundleDataHolder.setIntData(arrayList);
        MyFamilyRoyaleDialogFragment fragment = new MyFamilyRoyaleDialogFragment();
        // The host lives only in this field, not in the bundle, which is why onViewCreated treats
        // a null host after recreation as a reason to close.
        fragment.myFamilyEvent = myFamilyEvent;
        Bundle args = new Bundle();
        args.putSerializable("sister", listSis);
        args.putSerializable("brother", listBro);
        args.putBoolean("blockedStatus", showEmpty.get("blockedStatus"));
        // A key missing from the id map stores a null string under that argument.
        args.putString("id", id.get("id"));
        args.putString("parentcode", id.get("parentcode"));
        args.putString("AboutFamily", id.get("AboutFamily"));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Implemented by the host. isFinishing lets contacterror skip its toast while the host is
     * closing.
     */
    public interface MyFamilyEvent {
        void navigateContactdetails(UserContactDetails isPaidMember);

        void showContactAlerts(UserContactDetails message);

        boolean isFinishing();

        void sendInterestIfValidUser(String id);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is created, or the bottom sheet
        // theme is not applied.
        setStyle(STYLE_NORMAL, R.style.modelBottomSheetDialouge);
        // Runs after attach, so getActivity() is available for the application lookup.
        getAppcontroller();
        blockedStatus = getArguments().getBoolean("blockedStatus");
        id = getArguments().getString("id");
        parentcode = getArguments().getString("parentcode");
        AboutFamily = getArguments().getString("AboutFamily");
        // Unchecked casts: the bundle holds the ArrayLists that newInstance stored.
        listSister = (ArrayList<Map<String, String>>) getArguments().getSerializable("sister");
        listBrother = (ArrayList<Map<String, String>>) getArguments().getSerializable("brother");
        // familyDetails is replaced only when the holder reports data; otherwise the previous
        // static map stays, and initFamilyViews needs it to be non-null.
        if (MapBundleDataHolder.hasIntData())
            familyDetails = MapBundleDataHolder.getIntData();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Cached so viewContact can recognise the subscribe prompts by their text.
        subscribe = getResources().getString(R.string.subscribe);
        subscribe_to_view_page_check = getResources().getString(R.string.subscribe_to_view_page_check);

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.aboutmy_family_dialog, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Recreated by the system (rotation, process restore), the sheet has lost the caller's
        // host, so it closes.
        if (savedInstanceState != null && myFamilyEvent == null) {
            dismiss();
            return;
        }
        // initView must come first, since initFamilyViews uses the RecyclerView it looks up.
        initView(view);
        initFamilyViews();
        // After 600 ms initTask runs on the main thread, so it can touch views. A step still
        // waiting when the view is destroyed is disposed and never runs.
        disposables.add(Observable.just(1).delay(600, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> initTask()));


    }

    private void initFamilyViews() {
        // Index 7 is the same index that getPageSection maps to "aboutFamily".
        familydetailsString = (Map<String, String>) familyDetails.get(7);
        aboutFamilyAdapter = new AboutFamilyListingAdapterRoyale(familydetailsString, this, AboutFamily);
        // Stable ids must be set before setAdapter; RecyclerView throws if they are changed once
        // observers are registered.
        aboutFamilyAdapter.setHasStableIds(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycleFamily.setLayoutManager(layoutManager);
        mRecycleFamily.setAdapter(aboutFamilyAdapter);
    }

    /**
     * Timeline from view creation: chips at about 600 ms, brothers at about 1100 ms, sisters at
     * about 1600 ms.
     */
    public void initTask() {
        initChipAdapter();
        disposables.add(Observable.just(1).delay(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> initBrother()));
    }

    private void initSister() {


        // Content changes in the adapter are not expected to change the list's size, so
        // RecyclerView can skip relayout of the parent.
        mRecycleSister.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        adapterSis = new SisterRoyaleAdapter(familyDetails, this, listSister);
        mRecycleSister.setLayoutManager(layoutManager);
        mRecycleSister.setAdapter(adapterSis);

        // Only the empty case changes visibility; a non-empty list keeps the visibility set in the
        // layout.
        if (listSister.isEmpty()) {
            mRecycleSister.setVisibility(View.GONE);
            mNoViewSister.setVisibility(View.VISIBLE);
        }


    }

    private void initBrother() {
        mRecycleBrother.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecycleBrother.setLayoutManager(layoutManager);
        adapterbro = new BrotherRoyaleAdapter(familyDetails, this, listBrother);
        mRecycleBrother.setAdapter(adapterbro);
        if (listBrother.isEmpty()) {
            mRecycleBrother.setVisibility(View.GONE);
            mNoViewBrother.setVisibility(View.VISIBLE);
        }
        // Sisters are scheduled from here, so they are always set up after brothers.
        disposables.add(Observable.just(1).delay(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> initSister()));
    }

    private void initChipAdapter() {
        // Clears earlier chips so that running this again does not duplicate them.
        mScrollGroup.removeAllViews();
        mScrollGroup.setSingleSelection(true);
        // Left empty when detached, so no chips are built without an activity.
        String texts[] = new String[0];
        if (getActivity() != null) {
            texts = getActivity().getResources().getStringArray(R.array.cat_chip_group_text_array);
        }
        for (String text : texts) {
            Chip chip = (Chip) getLayoutInflater().inflate(R.layout.cat_chip_group_item_choice, mScrollGroup, false);
            chip.setText(text);
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each chip's label is matched against string resources, ignoring case; a
                    // label matching none of the five does nothing when tapped.
                    if (text.equalsIgnoreCase(getActivity().getString(R.string.about_my_family))) {
                        mNested.smoothScrollTo(0, 0);
                        // Scrolls the horizontal strip so the tapped chip's left edge sits at its
                        // start.
                        mHorizontalScroll.scrollTo(view.getLeft(), 0);
                    } else if (text.equalsIgnoreCase(getActivity().getString(R.string.about_my_father))) {
                        // Father and mother sections live in the family list item at adapter
                        // position 1. findViewByPosition returns null when that item is not laid
                        // out, so this branch needs it on screen.
                        View view1 = mRecycleFamily.getLayoutManager().findViewByPosition(1);
                        View v = view1.findViewById(R.id.fathers_detail);
                        mHorizontalScroll.scrollTo(view.getLeft(), 0);
                        mNested.smoothScrollTo(0, v.getTop());
                    } else if (text.equalsIgnoreCase(getActivity().getString(R.string.about_my_mother))) {
                        View view1 = mRecycleFamily.getLayoutManager().findViewByPosition(1);
                        View v = view1.findViewById(R.id.mothers_detail);
                        mHorizontalScroll.scrollTo(view.getLeft(), 0);
                        mNested.smoothScrollTo(0, v.getTop());
                    } else if (text.equalsIgnoreCase(getActivity().getString(R.string.about_my_brother))) {
                        // getTop is the list's offset inside its parent within the
                        // NestedScrollView, used as the scroll target.
                        mNested.smoothScrollTo(0, mRecycleBrother.getTop());
                        mHorizontalScroll.scrollTo(view.getLeft(), 0);
                    } else if (text.equalsIgnoreCase(getActivity().getString(R.string.about_my_sister))) {
                        mNested.smoothScrollTo(0, mRecycleSister.getTop());
                        mHorizontalScroll.scrollTo(view.getLeft(), 0);
                    }


                }
            });
            chip.setCloseIconVisible(false);
            // The close icon is hidden, so this removal listener only matters if the icon is shown
            // later.
            chip.setOnCloseIconClickListener((v -> mScrollGroup.removeView(chip)));
            mScrollGroup.addView(chip);
        }
    }

    public void focusOnView(TextInputEditText myEditText) {
        // Adds the grandparent's top to the edit text's top inside its own parent; for example 400
        // + 24 gives a scroll target of 424.
        int location = ((View) myEditText.getParent().getParent()).getTop() + myEditText.getTop();
        mNested.smoothScrollTo(0, location);
        myEditText.requestFocus();
    }

    public static float convertDpToPixel(float dp, Context context) {
        // DENSITY_DEFAULT is 160, so 10 dp on a 480 dpi screen gives 10 × 3 = 30 px.
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static float convertPixelsToDp(float px, Context context) {
        // The inverse: 30 px on a 480 dpi screen gives 30 / 3 = 10 dp.
        return px / ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }


    private void initView(View view) {
        mTextviewHeading = view.findViewById(R.id.textviewHeading);
        mClose = view.findViewById(R.id.close);
        mScrollGroup = view.findViewById(R.id.scroll_group);
        mProgressBar = view.findViewById(R.id.progressBar);
        mRecycleBrother = view.findViewById(R.id.recycleBrother);
        mRecycleSister = view.findViewById(R.id.recycleSister);
        mRecycleFamily = view.findViewById(R.id.recycleFamily);
        mNested = view.findViewById(R.id.nested);
        mBack_btn = view.findViewById(R.id.back_btn);
        mBack_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button closes the sheet.
                dismiss();
            }
        });
        mNoViewBrother = view.findViewById(R.id.no_view_brother);
        mNoViewSister = view.findViewById(R.id.no_view_sister);
        mHorizontalScroll = view.findViewById(R.id.horizontal_scroll);
    }

    /**
     * The application object is cached, but the masters details are read again on every call.
     */
    private void getAppcontroller() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) getActivity().getApplication();
        details = appcontroller.getMastersDetails();
    }

    /**
     * Index 7 yields "aboutFamily"; any index outside 0 to 12 yields an empty string.
     */
    public String getPageSection(int pagesection) {
        String section = "";
        switch (pagesection) {
            case 0:
                section = "aboutMe";

                break;
            case 1:
                section = "personal";
                break;
            case 2:
                section = "religious";
                break;
            case 3:
                section = "education";
                break;
            case 4:
                section = "lifeStyle";
                break;
            case 5:
                section = "location";
                break;
            case 6:
                section = "myFamily";
                break;
            case 7:
                section = "aboutFamily";
                break;
            case 8:
                section = "hobbies";
                break;
            case 9:
                section = "preferredPartner";
                break;
            case 10:
                section = "contactDetails";
                break;
            case 11:
                section = "myAddres";
                break;
            case 12:
                section = "references";
                break;
        }
        return section;

    }


    /**
     * Checks run in order: a tapped TextView whose text contains a subscribe prompt opens the
     * subscription screen; a free member gets a snackbar; offline gets a toast; otherwise a
     * contact request is sent.
     */
    public void viewContact(View v, String s) {
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text != null && (text.toString().contains(subscribe) || text.toString().contains(subscribe_to_view_page_check))) {
                registerAnalyticClicks("Clicked Subscription (Mobile Profile)");
                Intent intent = new Intent(getActivity(), SubscriptionActivity.class);
                startActivity(intent);
                return;
            }
        }
        // checkPaidMember also returns false when statistics are missing, so unknown status is
        // treated like a free account.
        if (!checkPaidMember()) {
            Snackbar snackbar = Snackbar.make(getView(), getActivity().getResources().getString(R.string.action_cannot_perform_by_free_member_please_upgrade), Snackbar.LENGTH_SHORT);
            View sbView = snackbar.getView();
            sbView.setBackgroundResource(R.color.snackbarColour);
            TextView textView = sbView.findViewById(R.id.snackbar_text);
            if (textView != null) {
                textView.setTextColor(Color.WHITE);
                // Lets the upgrade message use up to four lines.
                textView.setMaxLines(4);
            }
            snackbar.show();
            return;
        }
        // checkInternet returns true when there is no connection, after it has shown its toast.
        if (checkInternet())
            return;
        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("access_token",
                appcontroller.getAccessToken());
        // The getContact header routes the reply to the getContact branch of contactDetails, or to
        // contacterror.
        appcontroller.getContact(id, "contactinfo", params, getContact, this);
    }

    private void showProgress() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    private boolean checkInternet() {
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(getContext(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            return true;
        }
        return false;
    }

    private void registerAnalyticClicks(String eventName) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), getContext(), eventName);
    }

    /**
     * getprofileViews replies return before the progress bar is hidden. For getContact, a
     * "showMessage" key sends the host an alert only when its value is true; without that key the
     * host navigates only if the remaining contact views are non-null. For "valid_interests", the
     * interest is sent only when the status is "yes" and the id is non-empty.
     */
    @Override
    public void contactDetails(UserContactDetails isPaidMember, String header) {
        if (header.equalsIgnoreCase(getprofileViews)) {
            return;
        }
        hideProgress();
        if (isPaidMember != null) {
            if (header.equalsIgnoreCase(getContact)) {
                Map<String, Object> chat = isPaidMember.getContactDetails();
                if (chat != null && chat.containsKey("showMessage")) {
                    // The cast unboxes the map value, so it must be a Boolean.
                    if ((boolean) chat.get("showMessage")) {
                        myFamilyEvent.showContactAlerts(isPaidMember);
                    }
                } else {
                    hideProgress();
                    if (isPaidMember.getRemainingContactViews() != null)
                        myFamilyEvent.navigateContactdetails(isPaidMember);
                }
            } else if (header.equalsIgnoreCase("valid_interests")) {
                String status = isPaidMember.getStatus();
                if (status != null && status.equalsIgnoreCase("yes") && id.length() > 0) {
                    myFamilyEvent.sendInterestIfValidUser(id);
                }
            }
        }
    }

    @Override
    public void dataFromApi(ProfileDetailsGson profileDetailsGson, String functoinToReload) {

    }

    @Override
    public void postContactDetails(UserContactDetails message, String header) {
        // The progress bar is hidden for every reply, but only "valid_interests" leads to further
        // action.
        hideProgress();
        if (message != null) {
            if (header.equalsIgnoreCase("valid_interests")) {
                String status = message.getStatus();
                if (status != null && status.equalsIgnoreCase("yes") && id.length() > 0) {
                    myFamilyEvent.sendInterestIfValidUser(id);
                }
            }
        }
    }

    @Override
    public void contacterror(PostCallback error, String header) {
        if (header.equalsIgnoreCase(getprofileViews)) {
            return;
        }
        hideProgress();
        // No toast while the host is finishing.
        if (myFamilyEvent.isFinishing())
            return;
        // Defaults to a generic message. The info block is tried first, then success, and the
        // error block only when neither carries a message; a message replaces the default only
        // with code 402. Example: info null, success with message and code 402 gives that message,
        // and code 500 keeps the default.
        String error_message = getResources().getString(R.string.unable_to_process);
        ErrorData info;
        if (error != null) {
            info = error.getInfo();
            if (info == null) {
                info = error.getSuccess();
            }
            if (info != null && info.getMessage() != null) {
                if (info.getCode() == 402)
                    error_message = info.getMessage().toString();
            } else {
                info = error.getError();
                if (info != null && info.getCode() == 402)
                    error_message = info.getMessage().toString();
            }
        }
        // The error toast appears only when a connection is present.
        if (appcontroller.CheckNetWorkConnection())
            Toast.makeText(getActivity(), error_message + "", Toast.LENGTH_SHORT).show();
    }


    /**
     * Returns the cached details when set. Otherwise, if the application returns null, its
     * master_details field is set to null before asking again; both branches store the result of
     * getMastersDetails.
     */
    public MastersResponse getMaster() {
        if (details != null)
            return details;

        if (appcontroller.getMastersDetails() == null) {
            appcontroller.master_details = null;
            details = appcontroller.getMastersDetails();
        } else
            details = appcontroller.getMastersDetails();
        return details;
    }


    @Override
    public void updateProfile(ProfileDetailsGson profileDetails, int position, String functionName) {
        // Ignored once the fragment is detached, since hideProgress and the resources need a live
        // view and activity.
        if (getActivity() == null || !isAdded())
            return;
        hideProgress();
        if (functionName == null || profileDetails == null)
            return;
        if (functionName.equalsIgnoreCase(functionToload)) {
        }
    }

    private void hideProgress() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void ErrorResponseVolley(PostCallback error, String functionName) {
        if (getActivity() == null || !isAdded())
            return;
        // Only failures tagged functionToload are handled; the message is chosen with the same 402
        // rule as contacterror.
        if (functionName != null && functionName.equalsIgnoreCase(functionToload)) {
            hideProgress();
            String error_message = getString(R.string.unable_to_load_profile);
            ErrorData info;
            if (error != null) {
                info = error.getInfo();
                if (info == null) {
                    info = error.getSuccess();
                }
                if (info != null && info.getMessage() != null) {
                    if (info.getCode() == 402)
                        error_message = info.getMessage().toString();
                } else {
                    info = error.getError();
                    if (info != null && info.getCode() == 402)
                        error_message = info.getMessage().toString();
                }
            }
            setEmptyView(error_message);
        }
    }

    /**
     * True only when statistics, contact and account status are all present and the status is not
     * "free", ignoring case; any missing level gives false.
     */
    public boolean checkPaidMember() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) getActivity().getApplicationContext();
        if (M4MApplication.statisticsGson != null) {
            StatisticsGson.Statistics statistics = M4MApplication.statisticsGson.getStatistics();
            if (statistics != null) {
                StatisticsGson.Contact contact = statistics.getContact();
                if (contact != null) {
                    String accountStatus = contact.getAccountStatus();
                    if (accountStatus != null)
                        return !accountStatus.equalsIgnoreCase("free");
                }
            }
        }
        return false;
    }

    private void setEmptyView(String error_message) {
    }

    @Override
    public void onDestroyView() {
        // Pending setup steps are disposed before the view goes away, so none of them runs against
        // a destroyed view.
        disposables.clear();
        super.onDestroyView();
    }



    @Override
    public void AddFocusChange(TextInputEditText editText) {

    }
}
