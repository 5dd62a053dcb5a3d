/*
 * Shows the signed-in member's own account screen and lets the member change account settings from
 * it. onCreateView starts two loads through GetDatafromDB: account status ("myAccount") and
 * profile details ("myprofile" + id). Their results return through dataFromDB, dataFromApi and
 * accountSuccess, and bindStatus and bindData copy them into the header, package, counts,
 * contact-verification rows and horoscope controls. The shared counter allRequestFinished, with
 * isFromActivityResult, keeps the progress bar up until both first responses are in. Member
 * actions post requests through the M4MApplication object, and results return through editsuccess,
 * editerror, error and login; most successful edits reload the profile through
 * callfetchjsonDetails.
 */
package com.renvofen.m4marry.views.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jakewharton.rxbinding2.view.RxView;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.Gson.Account;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.data.models.masters.MastersResponse;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Gson.ProfileInfo;
import com.renvofen.m4marry.Gson.myAccount.MyAccountStatus;
import com.renvofen.m4marry.Gson.myProfile.HoroscopeDetails;
import com.renvofen.m4marry.Gson.myProfile.Latest;
import com.renvofen.m4marry.Gson.myProfile.ProfileDetails;
import com.renvofen.m4marry.Gson.myProfile.UserProfileInfo;
import com.renvofen.m4marry.Gson.myProfile.UserProfileResponse;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.Interface.JsonResponsUserProfile;
import com.renvofen.m4marry.Interface.LoginResponseInterface;
import com.renvofen.m4marry.Interface.MyAccountsCallback;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.login.LoginActivity;
import com.renvofen.m4marry.base.BaseFragment;
import com.renvofen.m4marry.retrofit.RestClient;
import com.renvofen.m4marry.util.M4Utils;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.verification.ActivityMobileVerification;
import com.renvofen.m4marry.views.ActivePlushDashboardActivity;
import com.renvofen.m4marry.views.AstroMatches;
import com.renvofen.m4marry.views.Fragment.bottomFragment.fragments.BottomDialogueAccountStatus;
import com.renvofen.m4marry.views.GenerateAstro;
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchActivity;
import com.renvofen.m4marry.views.MyAccountsActivity;
import com.renvofen.m4marry.views.PhotoVideoViewsActivity;
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileListingActivity;
import com.renvofen.m4marry.views.ViewHoroscope;
import com.renvofen.m4marry.views.WebViewActivity;
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity;
import com.renvofen.m4marry.views.bottomSheet.PhotoOrHoroscopePasswordBottomSheet;
import com.renvofen.m4marry.views.myAlbum.GalleryUploadActivity;
import com.renvofen.m4marry.views.myAlbum.ImagePickerActivity;
import com.renvofen.m4marry.views.myAlbum.MyAlbumActivity;
import com.valmerex.imagepicker.model.ImageEntry;
import com.valmerex.imagepicker.util.Picker;
import com.necistudio.libarary.FilePickerActivity;
import com.squareup.picasso.Picasso;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Response;

/**
 * The fragment implements every callback interface the data layer uses, so this one object, passed
 * as activityWeakReference.get(), receives all load, edit, login, account and image-pick results.
 * Request names and function names held in fields below tell the callbacks which request finished.
 */
public class MyAccountsHome extends BaseFragment implements AsyncResponseInterface, JsonResponsUserProfile, EditCallbackResponse, LoginResponseInterface, MyAccountsCallback, Picker.PickListener, BottomDialogueAccountStatus.BottomListener {
    /**
     * Result code compared only under request REQUEST_IMAGE in onActivityResult; when a child
     * started with REQUEST_IMAGE returns 20, the profile is reloaded through callfetchjsonDetails.
     */
    private static final int RESULT_FINISH = 20;
    private static final int RESULT_DELETE = 100;
    /**
     * Request code for the album, upload and number-verification screens; onActivityResult reloads
     * the profile for this code whatever the result code, if the network is up.
     */
    private final int RESULT_UPLOAD_SUCCESS = 3;
    public static final String TAG ="accountshome";
    /**
     * Values stored under the "mobile" key of each contact-number map; MobileNumberAdapter turns
     * them into row labels and callVerificationActivity turns them into a verification_key.
     */
    public static final String MOBILE_1 = "mobile1";
    public static final String MOBILE_2 = "mobile2";
    public static final String LANDLINE = "landline";
    /**
     * Request code used when the document-selection sheet starts its ACTION_GET_CONTENT picker for
     * PDF files.
     */
    public static final int REQUEST_DOC_ANDROID11 = 1021;


    private Dialog dialogPassword;
    private Dialog dialogphotoPassword;
    private TextView view_hrscp,gnrt_hrscp_free,horoscope_verif,view_genrt_hrscp,change_hrscp,match_profile_click;
    /**
     * Static, so the value bindStatus writes outlives this instance and is shared with any other
     * instance; bindData reads it when deciding on the profile preview, and the generate-horoscope
     * button passes it to GenerateAstro as "approved".
     */
    public static String isProfileApproved;
    private View genrt_hrcsp,check_sample,read_more_btn,upload_hrscp,gen_horo_layout,approval_text,images, documents;
    /**
     * REQUEST_IMAGE and REQUEST_VIDEO share the value 100, so any child started with either lands
     * in the same onActivityResult branches; it is used for the image cropper, GenerateAstro and
     * the horoscope viewers.
     */
    public static final int REQUEST_IMAGE = 100;
    public static final int REQUEST_VIDEO = 100;
    /**
     * Not a request code: launchGalleryIntent sends it as the "image_picker_option" extra to
     * ImagePickerActivity.
     */
    public static final int REQUEST_GALLERY_IMAGE = 1;

    private View pers_horo_layout,tick_image1,tick_image2,save_btn;
    /**
     * Weak so a pending request or timer never keeps the activity alive; get() can return null
     * once the activity is gone.
     */
    WeakReference<Activity> parentactivityWeakReference;
    private SwipeRefreshLayout mSwipeLayout;

    private View delete_options2_layout,delete_options3_layout, horscp_passwrd, paidMemberLayout, freeMemberLayout, mViewsForProfileLayout, mPhotoViewLayout, mVideoViewLayout, mMatchWatchAlertLayout, mYetToViewLayout, mYetToContactLayout, mMembersVisitedLayout, mProfilesVisitedByYouLayout;
    /**
     * Holds the Application object, not the activity; getAppcontroller casts it to M4MApplication,
     * and GetDatafromDB receives it as its context.
     */
    private WeakReference<Context> contextWeakReference;
    /**
     * Weak reference to this fragment, handed to the application object and GetDatafromDB as the
     * receiver of their callbacks.
     */
    private WeakReference<MyAccountsHome> activityWeakReference;
    private View mReminaingCredits;
    private TextView mProfilesVisitedByYouTxt,mYetToContactTxt,mYetToViewTxt,mMembersVisitedTxt,mViewsForProfileTxt,mMatchWatchAlertTxt;
    private TextView mChangeLoginPassword,mChangePhotoPassword;
    private CheckBox delete_options1,delete_options2,delete_options3;
    private LinearLayout set_primary_layout;


    private Dialog deleteOptions;
    private EditText old_password,new_password,retype,new_photo_password,confirm_photo_password;
    private TextView profile_name,profile_id, location, package_description,pacakge_dec_text,photopassword_text;
    private Switch switch_photo;
    private ImageView profile_image;
    private TextView remaining_contact,remaining_sms;

    /**
     * Request name sent with sendEmailVerification; editsuccess and editerror compare against it
     * to hide the email spinner.
     */
    private String emailverify="email_verification";

    private String mRecommendationStatus;
    private TextView mRenewBtn;
    private ImageView mEditStatus,mEditRecomm;
    private M4MApplication appcontroller;
    private MastersResponse details;
    /**
     * Incremented by every response callback, success or error; dismissDialog keeps the progress
     * bar while it equals 1, so with two first loads in flight only the second response hides it.
     */
    private int allRequestFinished = 0;
    private Dialog deleteProfile;
    private TextView email_verification;
    private View mImageLayout,mDashBoardTxt;
    private String mId;
    private String mGender;
    private String mProfileStatus,mEmailStatus;
    private TextView mEmailVerifyBtn,documentsAndroid11;
    private View mEmailVerificationLayout,mHomeContainer;
    private BottomSheetBehavior sheetBehaviorMobile;
    private BottomSheetBehavior<View> sheetBehaviorHoro,sheetBehaviorEmail,sheetBehaviorAndroid11DocSelection;
    private RecyclerView mNumbersList;

    private ProgressBar mEmailProgress,mProgress;
    private View mOtherMobileLL,mPrimaryMobileLL;
    private View verify_primary_mobile,verify_mobile,verify_email_address,other_mobile_verified_icon,email_id_verified_icon,primary_mobile_verified_icon;

    /**
     * Function names travel to GetDatafromDB as "classfunctionname" and come back as the
     * parentCode of dataFromDB, where functionToLoadMyAccount selects bindStatus and
     * functionToload selects bindData. callfetchjsonDetails passes functionToReload, which
     * dataFromDB has no branch for; dataFromApi binds any profile response it receives.
     */
    public String functionToLoadMyAccount= "loadmyaccount";
    public String functionToload = "loadProfileDetails";
    public String functionToReload = "reloadProfileDetails";
    /**
     * Request names passed with posts and matched in editsuccess: deleteprofile leads to logout,
     * and the others fall through to a profile reload. changePhotoPassword names both photo and
     * horoscope password requests.
     */
    private String deleteprofile="deleteprofile";
    private String hideProfile="hideProfile";
    private String viewHoroscope="viewHoroscope";
    private String changeprofilePassword="changeprofilePassword";
    private String changePhotoPassword="changePhotoPassword";

    /**
     * Used as the profile id in requests, as the cache code suffix ("myprofile" + "me" gives
     * "myprofileme") and in the download file name and title; every id.length() > 0 check passes
     * while it holds this value.
     */
    private String id ="me";
    /**
     * Set by DownloadFiles and registered on the activity; it is unregistered on the first
     * completion broadcast or in onDestroy while a download is still pending.
     */
    BroadcastReceiver receiverOnComplete;
    private ProgressDialog progDialog;
    /**
     * Set to true by onActivityResult before reloading and never reset in this class, so from then
     * on dismissDialog hides the progress bar on any response instead of waiting for a second one.
     */
    private boolean isFromActivityResult = false;
    String welnezo_with_printad = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.my_profile_new, container, false);
        // getActivity() is assumed non-null here because the view is being created for an attached
        // fragment.
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        activityWeakReference = new WeakReference<MyAccountsHome>(this);
        parentactivityWeakReference = new WeakReference<Activity>(getActivity());
        initUI(view);
        getAppcontroller();
        getStringFromResources();
        allRequestFinished = 0;
        // Account status is requested before the profile, but the responses may return in either
        // order; dismissDialog only hides the bar after both.
        callStatus();
        calldata();
        setListeners();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void getStringFromResources() {
        // The string is read once and kept in welnezo_with_printad; it is not read anywhere else
        // in this class.
        welnezo_with_printad = getResources().getString(R.string.active_plus);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RESULT_UPLOAD_SUCCESS) {

            // isFromActivityResult is set before the reload so the single reload response hides
            // the progress bar rather than waiting for a second response.
            if (appcontroller != null && appcontroller.CheckNetWorkConnection()) {
                isFromActivityResult = true;
                callfetchjsonDetails();
            }
        }
        // ImagePickerActivity (started by launchGalleryIntent) returns the cropped image Uri under
        // "path"; it is wrapped as a one-item list and handed to GalleryUploadActivity as a
        // horoscope image with isFile false.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            final Uri uri = data.getParcelableExtra("path");
            ArrayList<String> mSelected = new ArrayList<>();
            mSelected.add(uri.toString());

            Intent intent = new Intent(parentactivityWeakReference.get(), GalleryUploadActivity.class);
            //Create a bundle object
            intent.putExtra("type", "horoscope");
            intent.putExtra("isFile",false);
            Bundle bundle = new Bundle();
            bundle.putSerializable("galleryImage", mSelected);
            //Add the bundle to the intent.
            intent.putExtras(bundle);
            // The upload screen is started with RESULT_UPLOAD_SUCCESS, so when it returns the
            // block above reloads the profile and shows the new horoscope.
            startActivityForResult(intent, RESULT_UPLOAD_SUCCESS);
        }

        // FilePickerActivity (started by selectDocuments) returns a file path string under "path";
        // it is sent on as a horoscope upload with isFile true. This branch checks only for
        // non-null data, not the result code.
        if (requestCode == HOROSCOPEUPLOAD ) {

            if(data!=null) {
                String file = data.getStringExtra("path");
                ArrayList<String> mSelected = new ArrayList<>();
                mSelected.add(file);

                Intent intent = new Intent(parentactivityWeakReference.get(), GalleryUploadActivity.class);
                //Create a bundle object
                intent.putExtra("type", "horoscope");
                intent.putExtra("isFile",true);
                Bundle bundle = new Bundle();
                bundle.putSerializable("galleryImage", mSelected);
                //Add the bundle to the intent.
                intent.putExtras(bundle);
                startActivityForResult(intent, RESULT_UPLOAD_SUCCESS);
            }

        }
        else if(requestCode == REQUEST_IMAGE){
            if(resultCode == RESULT_FINISH){
                callfetchjsonDetails();
            }
        }
        else if(resultCode == Activity.RESULT_OK) {
            Bundle extras = data.getExtras();
            if (extras != null && extras.containsKey("updated") && extras.getBoolean("updated", false)) {
                isFromActivityResult = true;
                calldata();
            }
        }

    }


    /**
     * Attaches every click, touch and refresh listener. It needs the views from initUI, and
     * several listeners read fields such as isProfileApproved, photoProtected and horoProtected at
     * click time, so they see whatever the latest bind stored.
     */
    private void setListeners(){
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh resets allRequestFinished and fires both loads again, so the bar hides
                // and refreshing ends only once both responses have returned.
                allRequestFinished = 0;
                showNoncancelableDialog();
                final Map<String, String> params = new HashMap<String, String>();
                params.put("access_token", appcontroller.getAccessToken());
                if (id.length() > 0) {
                    // The refresh passes force-refresh true and the flag "retain". The profile
                    // request carries functionToload so it binds like the first load, and the
                    // account request carries null as its function name; both responses go through
                    // the counting callbacks.
                    appcontroller.getUserAccountDetails(id, params, "myprofile" + id, String.valueOf(1), true, "myprofile", functionToload, "retain", activityWeakReference.get());
                }
                appcontroller.getMyAccount(params, "myAccount", String.valueOf(1), true, "myAccount", null, "retain", activityWeakReference.get());
            }
        });

        // throttleFirst lets the first tap through and drops further taps for 2.5 seconds, so a
        // double tap opens only one status sheet.
        RxView.clicks(mEditStatus).throttleFirst(2500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        showProfileStatusMenu();
                    }
                });

        mEditRecomm.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // recommendationsEdit sends the inverse of the current setting; the response
                // reaches editsuccess under "disableRecommendations" and falls through to a
                // profile reload that repaints the icon.
                MyAccountsHome.this.recommendationsEdit();
            }
        });

        mImageLayout.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mGender is null until bindData has run, so the album cannot open before the
                // profile is loaded.
                if(MyAccountsHome.this.mGender != null) {
                    MyAccountsHome.this.viewImagesActivity();
                    // The layout is disabled for 500 ms so a quick second tap cannot start a
                    // second album screen; the timer runs on its own thread and re-enables the
                    // view on the UI thread only while the activity is alive.
                    mImageLayout.setEnabled(false);
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (getActivity() != null && !getActivity().isFinishing()) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        mImageLayout.setEnabled(true);
                                    }
                                });
                            }
                        }

                    }, 500);
                }
            }
        });

        mRenewBtn.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event is logged before the subscription screen opens, under the
                // same name as the astro-match purchase tap in setLorbeNoClick.
                MyAccountsHome.this.registerAnalyticClicks("Clicked Subscription (Mobile Profile)");
                Intent intent = new Intent(getActivity(), SubscriptionActivity.class);
                startActivity(intent);
            }
        });

        // The "pos" extra differs per shortcut: yet-to-contact sends 1, yet-to-view 2 and
        // match-watch alerts 3 to MatchWatchActivity; members-visited and views-for-profile both
        // send 1 and visited-by-you sends 0 to ProfileListingActivity.
        mYetToContactLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MatchWatchActivity.class);
                intent.putExtra("pos",1);
                startActivity(intent);
            }
        });

        mMembersVisitedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ProfileListingActivity.class);
                intent.putExtra("pos",1);
                startActivity(intent);
            }
        });

        mViewsForProfileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ProfileListingActivity.class);
                intent.putExtra("pos",1);
                startActivity(intent);
            }
        });

        mProfilesVisitedByYouLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ProfileListingActivity.class);
                intent.putExtra("pos",0);
                startActivity(intent);
            }
        });

        // Throttled like the status button. GenerateAstro is started with REQUEST_IMAGE, so a
        // RESULT_FINISH reply reloads the profile with the newly generated horoscope.
        RxView.clicks(genrt_hrcsp).throttleFirst(2500, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        Intent intent = new Intent(getActivity(), GenerateAstro.class);
                        intent.putExtra("approved", isProfileApproved);
                        startActivityForResult(intent, REQUEST_IMAGE);
                    }
                });
        // Opens a fixed sample report page in whichever app handles ACTION_VIEW.
        check_sample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSampleAstroReport();
            }
        });
        // Upload and change both open the same horoscope picker sheet; the sheet's images and
        // documents buttons then choose the source.
        upload_hrscp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseHoroscope();
            }
        });
        // Image route: collapses the picker sheet, then launches the square cropper, whose result
        // arrives under REQUEST_IMAGE.
        images.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImages();
            }
        });
        // Document route: collapses the picker sheet, then launches FilePickerActivity, whose
        // result arrives under HOROSCOPEUPLOAD.
        documents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDocuments();
            }
        });
        change_hrscp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseHoroscope();
            }
        });
        mYetToViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MatchWatchActivity.class);
                intent.putExtra("pos",2);
                startActivity(intent);
            }
        });
        mMatchWatchAlertLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MatchWatchActivity.class);
                intent.putExtra("pos",3);
                startActivity(intent);
            }
        });
        mChangeLoginPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyAccountsHome.this.setPasswordDialogBox();
            }
        });
        // Photo and horoscope passwords share one bottom sheet; the first argument picks which,
        // and the protected flag comes from the last bindData, defaulting to false before the
        // profile loads.
        mChangePhotoPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPasswordSheet(true, photoProtected);

            }
        });
        horscp_passwrd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPasswordSheet(false,horoProtected);
            }
        });

        mEmailVerifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing while mEmailStatus is null (before the account status arrives) or
                // already "yes", so a verified address never gets another email.
                if(mEmailStatus != null && !mEmailStatus.equalsIgnoreCase("yes")) {

                    MyAccountsHome.this.callEmailVerification();
                }
            }
        });

        documentsAndroid11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The document-selection sheet is collapsed before the system picker opens so it
                // is not left open on return.
                sheetBehaviorAndroid11DocSelection.setState(BottomSheetBehavior.STATE_COLLAPSED);

                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                // The app-specific external files folder plus "/M4Marry/Documents" is parsed as
                // the starting data Uri with the PDF MIME type; chooseAndroid11DocSelection
                // creates that folder. FLAG_ACTIVITY_NO_HISTORY keeps the picker out of the back
                // stack once it is left.
                Uri selectedUri = Uri.parse(getContext().getExternalFilesDir(null).getPath() + "/M4Marry/Documents");
                intent.setDataAndType(selectedUri, "application/pdf");
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivityForResult(intent, REQUEST_DOC_ANDROID11);

            }
        });
        mHomeContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A touch on the main content collapses whichever of the four sheets is expanded.
                // Returning true consumes the touch, so the container itself gets no further
                // handling of it.
                if(sheetBehaviorEmail.getState() == BottomSheetBehavior.STATE_EXPANDED){
                    sheetBehaviorEmail.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

                if(sheetBehaviorMobile.getState() == BottomSheetBehavior.STATE_EXPANDED){
                    sheetBehaviorMobile.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

                if(sheetBehaviorHoro.getState() == BottomSheetBehavior.STATE_EXPANDED){
                    sheetBehaviorHoro.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

                if(sheetBehaviorAndroid11DocSelection.getState() == BottomSheetBehavior.STATE_EXPANDED){
                    sheetBehaviorAndroid11DocSelection.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

                return true;
            }
        });

        mDashBoardTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ActivePlushDashboardActivity.class);
                startActivity(intent);
            }
        });

        // Photo and video view lists share one screen; the "type" extra, "image" or "video", tells
        // it which list to show. The rows only become visible when bindData finds a count above
        // zero.
        mPhotoViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PhotoVideoViewsActivity.class);
                intent.putExtra("type","image");
                startActivity(intent);
            }
        });

        mVideoViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), PhotoVideoViewsActivity.class);
                intent.putExtra("type","video");
                startActivity(intent);
            }
        });
    }

    /**
     * Both outcomes of the sheet are reported under the changePhotoPassword request name. A change
     * goes to editsuccess, which reloads the profile so the protected flags refresh; a cancel goes
     * to error, which toasts either the server's 402 message or the generic text.
     */
    public void showPasswordSheet(boolean isphotoPassword, boolean isPasswordProtected){
        PhotoOrHoroscopePasswordBottomSheet sheet = new PhotoOrHoroscopePasswordBottomSheet(isphotoPassword, isPasswordProtected, new PhotoOrHoroscopePasswordBottomSheet.changeListener() {
            @Override
            public void changed(PostCallback postCallback) {
                editsuccess(postCallback,changePhotoPassword);
            }

            @Override
            public void onCancel(PostCallback postCallback) {
                error(postCallback,changePhotoPassword,contextWeakReference.get());
            }
        });
        sheet.show(requireActivity().getSupportFragmentManager(),"");
    }

    /**
     * Maps the current state to the value to send: recommendations "yes" (case-insensitive) sends
     * disableRecommendations "yes", and anything else, including null before the profile loads,
     * sends "no". The post names the request "disableRecommendations", and editsuccess reloads for
     * it.
     */
    private void recommendationsEdit(){
        String disabled = "";
        if(mRecommendationStatus != null && mRecommendationStatus.equalsIgnoreCase("yes")){
            disabled = "yes";
        }
        else{
            disabled = "no";
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", appcontroller.getAccessToken());
        params.put("disableRecommendations", disabled);
        appcontroller.postBlockandOthers("recommended", params, "disableRecommendations", activityWeakReference.get());

    }

    /**
     * The current status, possibly null, is passed in a map to BottomDialogueAccountStatus, and
     * this fragment is registered as its BottomListener.
     */
    private void showProfileStatusMenu(){
        Map<String,String> map    = new HashMap<>();
        map.put("profileStatus",mProfileStatus);
                BottomDialogueAccountStatus.Companion
                        .newInstance(map,this)
                        .show(getFragmentManager(),"dialog");
    }

    public void loadSampleAstroReport(){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://static-assets.example/staticAssets/lorbeNo.html"));
        startActivity(intent);
    }

    /**
     * The picker sheet is collapsed first so it is not left expanded behind the cropper.
     */
    private void selectImages(){
        dismissHoroPopup();
        launchGalleryIntent();
    }

    /**
     * Asks ImagePickerActivity for a gallery pick with a locked 1:1 crop; the result returns under
     * REQUEST_IMAGE with the cropped Uri in "path", where onActivityResult forwards it to the
     * uploader.
     */
    private void launchGalleryIntent() {
        Intent intent = new Intent(getActivity(), ImagePickerActivity.class);
        intent.putExtra("image_picker_option", REQUEST_GALLERY_IMAGE);
        intent.putExtra("lock_aspect_ratio", true);
        intent.putExtra("aspect_ratio_x", 1);
        intent.putExtra("aspect_ratio_Y", 1);

        intent.putExtra("image",true);
        startActivityForResult(intent, REQUEST_IMAGE);
    }

    /**
     * Collapses only from the expanded state and is null-safe, so it can be called before initUI
     * or when the sheet is already down.
     */
    private void dismissHoroPopup() {
        if (sheetBehaviorHoro != null && sheetBehaviorHoro.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehaviorHoro.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    private void dismissSheetAndroid11DocSelection() {
        if (sheetBehaviorAndroid11DocSelection != null && sheetBehaviorAndroid11DocSelection.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            sheetBehaviorAndroid11DocSelection.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * The current language setting from M4MApplication.localize is passed so the file picker can
     * use it.
     */
    private void selectDocuments() {
            dismissHoroPopup();
            Intent intent = new Intent(getActivity(), FilePickerActivity.class);
            intent.putExtra("language", M4MApplication.localize);
            startActivityForResult(intent, HOROSCOPEUPLOAD);
    }

    /**
     * Expands the horoscope picker and collapses the other three sheets, so only one sheet is
     * expanded at a time from this entry point.
     */
    private void chooseHoroscope() {
        sheetBehaviorHoro.setState(BottomSheetBehavior.STATE_EXPANDED);
        sheetBehaviorMobile.setState(BottomSheetBehavior.STATE_COLLAPSED);
        sheetBehaviorAndroid11DocSelection.setState(BottomSheetBehavior.STATE_COLLAPSED);
        sheetBehaviorEmail.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Makes sure the app-specific Documents folder exists before the selection sheet is shown,
     * because the sheet's button starts the PDF picker at that location. The other three sheets
     * are collapsed so only this one is expanded.
     */
    private void chooseAndroid11DocSelection() {

        String files_dir = getContext().getExternalFilesDir(null).getAbsolutePath();


        File saveDir = new File(getContext().getExternalFilesDir(null).getPath(), "/M4Marry/Documents");
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }

        sheetBehaviorAndroid11DocSelection.setState(BottomSheetBehavior.STATE_EXPANDED);
        sheetBehaviorHoro.setState(BottomSheetBehavior.STATE_COLLAPSED);
        sheetBehaviorMobile.setState(BottomSheetBehavior.STATE_COLLAPSED);
        sheetBehaviorEmail.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }
    /**
     * Turns a failed Retrofit response's error body into a PostCallback with the Retrofit
     * instance's own converter, then shows it through showError. A null response or body shows
     * nothing; read or JSON errors are printed and nothing is shown.
     */
    private void processError(Response<PostCallback> response) {
        if (response != null && response.errorBody() != null) {
            Converter<ResponseBody, PostCallback> converter = RestClient.getRetrofit()
                    .responseBodyConverter(PostCallback.class, new Annotation[0]);
            PostCallback postCallback = null;
            try {
                postCallback = converter.convert(response.errorBody());
                showError(postCallback);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (JsonParseException ex) {
                ex.printStackTrace();
            }
        }
    }
    private View upload;

    private TextView mMobileVerification,mPrimaryMobileVerification, mPhotoViewCount, mVideoCount;
    /**
     * Decides how to open a horoscope. For "uploaded", the url is tested as an image first
     * (lowercased), then a web page, then a document: images open ViewHoroscope with the approval
     * status and delete allowed, web pages open WebViewActivity, and documents are downloaded
     * instead of opened. For any other type only web pages open. An empty or null url does
     * nothing.
     */
    private void processHoroscope(String url,String type) {

        if (url != null && !url.isEmpty()) {
            // The progress bar is shown and dismissed within this same call, since the downloads
            // and screens it starts do not report back here.
            showNoncancelableDialog();
            Intent intent = null;
            Bundle bundle = new Bundle();

            if (type.equalsIgnoreCase("uploaded")) {
                if (M4Utils.checkIfImage(url.toLowerCase())) {
                    intent = new Intent(parentactivityWeakReference.get(), ViewHoroscope.class);
                    bundle.putString("uploadedHoroscope", url);
                    bundle.putString("status", horoscopeApprovalStatus);
                    bundle.putBoolean("delete", true);
                }else if(M4Utils.checkIfWebPage(url)){
                    intent = new Intent(parentactivityWeakReference.get(), WebViewActivity.class);
                    bundle.putString("status", horoscopeApprovalStatus);
                    bundle.putString("uploadedHoroscope", url);
                } else if(M4Utils.checkIfdocument(url)) {
                    // A download already in flight blocks a second one until the completion
                    // receiver or a failure clears the flag.
                    if (!downloading) {
                        DownloadFiles(url);
                    }
                }
            } else {
                if (M4Utils.checkIfWebPage(url)) {
                    intent = new Intent(parentactivityWeakReference.get(), WebViewActivity.class);
                    bundle.putString("generatedHoroscope", url);
                }
            }

            if(intent != null) {
                intent.putExtras(bundle);
                // Started through the fragment with REQUEST_IMAGE, so a viewer that returns
                // RESULT_FINISH, for example after deleting, makes onActivityResult reload the
                // profile.
                activityWeakReference.get().startActivityForResult(intent, REQUEST_IMAGE);
            }
            dismissDialog();
        }
    }

    /**
     * Queues the horoscope document with DownloadManager and shows a toast when a download
     * completes. The extension is "pdf" only when the url ends in "pdf", otherwise "doc". The file
     * is named id + "." + extension, e.g. "me.pdf", in the app-specific external files
     * directory.
     */
    public void DownloadFiles(String fileUrl){
        // The toast text is read up front because the receiver may run after the fragment has lost
        // its activity.
        final String requiredMessage = getActivity().getResources().getString(R.string.horoscope_file_donwnloaded);

        String extension ="";
        if(fileUrl.endsWith("pdf")) {
            extension = "pdf";
        }else{
            extension = "doc";
        }

        try {
            File direct =null;
            // The target file sits directly in the app-specific external files folder; with the
            // default id, a url ending "pdf" gives "me.pdf" and anything else gives "me.doc".
            direct = new File(getActivity().getExternalFilesDir(null), ""+id+"."+extension);

            DownloadManager.Request mRequestRequest;

            // A throwaway WebView supplies the device's default browser user agent, which is sent
            // as the User-Agent header so the server sees a browser-like client.
            WebView webView = new WebView(getActivity());
            String userAgent = webView.getSettings().getUserAgentString();

            DownloadManager mDownloadManager;
            long enqueue;
            mRequestRequest = new DownloadManager.Request(Uri.parse(fileUrl))
                    .setTitle("Horoscope_"+id)
                    .setDescription("Downloading")
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    .setDestinationUri(Uri.fromFile(direct))
                    .addRequestHeader("mobile-referer","true")
                    .addRequestHeader("User-Agent",userAgent)
                    .setAllowedOverRoaming(true);
            mDownloadManager = (DownloadManager) getActivity().getSystemService(Context.DOWNLOAD_SERVICE);
            // The flag is set before enqueue so a second tap during enqueue is already blocked;
            // both catch blocks clear it again if queuing fails.
            downloading = true;
            enqueue = mDownloadManager.enqueue(mRequestRequest);

            receiverOnComplete = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Reacts to the first completion broadcast it receives: it unregisters itself,
                    // shows the toast and clears the flag so the next document tap can download
                    // again.
                    if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
                        context.unregisterReceiver(receiverOnComplete);
                        Toast.makeText(context, requiredMessage, Toast.LENGTH_LONG).show();
                        downloading = false;

                    }
                }
            };

            // Registered on the Activity and stays registered until a completion broadcast
            // arrives or this fragment is destroyed.
            getActivity().registerReceiver(receiverOnComplete, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }catch (IllegalStateException e) {
            // Any failure while building or queuing the request leaves no receiver registered and
            // clears the flag, so the member can retry.
            e.printStackTrace();
            downloading = false;

        } catch (Exception e) {
            e.printStackTrace();
            downloading = false;

        }
    }
    /**
     * Shared between processHoroscope, DownloadFiles, the receiver and onDestroy; true only
     * between enqueue and completion, failure or destroy.
     */
    private boolean downloading = false;

    /**
     * Offline, it toasts and stops before showing the spinner. Otherwise the email spinner shows
     * until editsuccess or editerror, matched by emailverify, hides it.
     */
    private void callEmailVerification(){
        if(!appcontroller.CheckNetWorkConnection()){
            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        mEmailProgress.setVisibility(View.VISIBLE);
        mEmailProgress.bringToFront();
        appcontroller.sendEmailVerification(appcontroller.getAccessToken(),emailverify,activityWeakReference.get());

    }

    private void registerAnalyticClicks(String event) {

        // Sends a generic named event to the tracker with this fragment passed as the second
        // argument.
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, event);
    }

    /**
     * Binds every view used by the class and sets up the four bottom sheets; it must run before
     * setListeners and before any response is bound, since those touch these fields without null
     * checks.
     */
    private void initUI(View v){

        mSwipeLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipelayout);
        mSwipeLayout.setColorSchemeResources(R.color.ColorPrimary, R.color.black_light,
                R.color.ColorPrimary, R.color.black_light);

        mDashBoardTxt = v.findViewById(R.id.dashboard);
        set_primary_layout = (LinearLayout) v.findViewById(R.id.set_primary_layout);
        mHomeContainer = v.findViewById(R.id.home_container);
        view_hrscp     = (TextView) v.findViewById(R.id.view_hrscp);
        gnrt_hrscp_free     = (TextView) v.findViewById(R.id.gnrt_hrscp_free);
        horoscope_verif = (TextView) v.findViewById(R.id.horoscope_verif);
        view_genrt_hrscp = (TextView) v.findViewById(R.id.view_genrt_hrscp);
        change_hrscp     = (TextView) v.findViewById(R.id.change_hrscp);
        genrt_hrcsp      = v.findViewById(R.id.genrt_hrcsp);
        check_sample     = v.findViewById(R.id.check_sample);
        match_profile_click = (TextView) v.findViewById(R.id.match_profile_click);
        read_more_btn = v.findViewById(R.id.read_more_btn);
        upload_hrscp = v.findViewById(R.id.upload_hrscp);
        gen_horo_layout  = v.findViewById(R.id.gen_horo_layout);
        pers_horo_layout = v.findViewById(R.id.pers_horo_layout);
        tick_image1      = v.findViewById(R.id.tick_image1);
        tick_image2      = v.findViewById(R.id.tick_image2);
        save_btn         = v.findViewById(R.id.save_btn);
        approval_text = v.findViewById(R.id.approval_text);

        mProfileStatusTxt = (TextView) v.findViewById(R.id.profile_status);
        package_description = (TextView) v.findViewById(R.id.package_description);
        pacakge_dec_text = (TextView) v.findViewById(R.id.pacakge_dec_text);
        mPackageExpire = (TextView) v.findViewById(R.id.package_expire);
        profile_image = (ImageView) v.findViewById(R.id.profile_image);
        profile_id = (TextView) v.findViewById(R.id.profile_id);
        profile_name = (TextView) v.findViewById(R.id.profile_name);
        location = (TextView) v.findViewById(R.id.location);
        mPhotoViewCount = (TextView) v.findViewById(R.id.photo_view_count);
        mVideoCount = (TextView) v.findViewById(R.id.video_view_count);
        freeMemberLayout = v.findViewById(R.id.free_member_layout);
        paidMemberLayout = v.findViewById(R.id.paid_member_layout);
        mReminaingCredits = v.findViewById(R.id.remaining_credits);

        mProfileCompleteness= (TextView) v.findViewById(R.id.profile_completeness);
        remaining_contact= (TextView) v.findViewById(R.id.remaining_contact);
        remaining_sms= (TextView) v.findViewById(R.id.remaining_sms);
        mMobileVerification = (TextView) v.findViewById(R.id.mobile_verification);
        mPrimaryMobileVerification = (TextView) v.findViewById(R.id.primary_mobile_verification);
        email_verification= (TextView) v.findViewById(R.id.email_verification);
        mPrimaryMobileLL = v.findViewById(R.id.primary_mobile_layout);
        mOtherMobileLL = v.findViewById(R.id.other_mobile_layout);
        mEmailLL = v.findViewById(R.id.email_layout);
        verify_primary_mobile = v.findViewById(R.id.verify_primary_mobile);
        verify_mobile = v.findViewById(R.id.verify_mobile);
        verify_email_address = v.findViewById(R.id.verify_email_address);
        primary_mobile_verified_icon = v.findViewById(R.id.primary_mobile_verified);
        other_mobile_verified_icon = v.findViewById(R.id.other_mobile_verified);
        email_id_verified_icon= v.findViewById(R.id.email_id_verified) ;

        mPhotoViewLayout = v.findViewById(R.id.photo_views);
        mVideoViewLayout = v.findViewById(R.id.video_views);

        mYetToContactTxt = (TextView) v.findViewById(R.id.yet_to_contact);
        mYetToViewTxt = (TextView) v.findViewById(R.id.yet_to_view);
        mMembersVisitedTxt = (TextView) v.findViewById(R.id.members_visited);
        mViewsForProfileTxt = (TextView) v.findViewById(R.id.views_for_profile);
        mMatchWatchAlertTxt = (TextView) v.findViewById(R.id.match_watch_alert);

        mProfilesVisitedByYouTxt = (TextView) v.findViewById(R.id.visited_by_you);
        mYetToContactLayout = v.findViewById(R.id.yet_to_contact_layout);
        mYetToViewLayout = v.findViewById(R.id.yet_to_view_layout);
        mMembersVisitedLayout = v.findViewById(R.id.members_visited_layout);
        mMatchWatchAlertLayout = v.findViewById(R.id.match_watch_alert_layout);
        mViewsForProfileLayout = v.findViewById(R.id.views_for_profile_layout);
        mProfilesVisitedByYouLayout = v.findViewById(R.id.visited_by_you_layout);
        documents = v.findViewById(R.id.documents);
        images = v.findViewById(R.id.images);

        mChangeLoginPassword = (TextView) v.findViewById(R.id.change_login_password);
        mChangePhotoPassword = (TextView) v.findViewById(R.id.change_photo_password);
        horscp_passwrd = v.findViewById(R.id.horscp_passwrd);

        mRenewBtn = (TextView) v.findViewById(R.id.renew_btn);
        mEditStatus   = (ImageView) v.findViewById(R.id.edit_status);
        mEditRecomm  = (ImageView) v.findViewById(R.id.edit_recommended);

        mImageLayout =   v.findViewById(R.id.profile_image_layout);

        mEmailProgress        = (ProgressBar) v.findViewById(R.id.email_progress);
        mProgress = (ProgressBar) v.findViewById(R.id.progress);
        // The MULTIPLY color filter tints the spinner's indeterminate drawable red.
        mProgress.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);

        mEmail = (TextView) v.findViewById(R.id.email);
        mEmailVerifyBtn = (TextView) v.findViewById(R.id.verify_email);
        documentsAndroid11 = (TextView) v.findViewById(R.id.documents_android11);
        mEmailVerificationLayout = v.findViewById(R.id.email_verify);




        mNumbersList = (RecyclerView) v.findViewById(R.id.mobile_verification_list);

        // The numbers list gets a vertical layout manager here, while its adapter is created on
        // each tap of a contact row in showMobileVerification.
        mNumbersList.setLayoutManager(new LinearLayoutManager(getActivity()));

        // get the bottom sheet view
        final View bottomSheetM = v.findViewById(R.id.bottom_sheet_mobile);

        // init the bottom sheet behavior
         sheetBehaviorMobile = BottomSheetBehavior.from(bottomSheetM);

        // Get Bottom sheet to email id
        final View bottomSheetEmail = v.findViewById(R.id.bottom_sheet_email);

        // init the bottom sheet behavior
        sheetBehaviorEmail = BottomSheetBehavior.from(bottomSheetEmail);

        // get the bottom sheet view
        final View bottomSheetHoro = v.findViewById(R.id.bottom_sheet_horo_picker);

        // init the bottom sheet behavior
        sheetBehaviorHoro = BottomSheetBehavior.from(bottomSheetHoro);

        // get the bottom sheet view
        final View bottomSheetAndroid11DocSelection = v.findViewById(R.id.bottom_sheet_android11_doc_selection);

        // init the bottom sheet behavior
        sheetBehaviorAndroid11DocSelection = BottomSheetBehavior.from(bottomSheetAndroid11DocSelection);

        // Hideable sheets can be swiped fully off screen; the code itself only moves them between
        // expanded and collapsed.
        sheetBehaviorHoro.setHideable(true);
        sheetBehaviorMobile.setHideable(true);
        sheetBehaviorEmail.setHideable(true);
        sheetBehaviorAndroid11DocSelection.setHideable(true);
    }

    /**
     * Runs once per instance: the Application held in contextWeakReference is cast to
     * M4MApplication, and the masters data is cached in details for getMaster.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication)contextWeakReference.get();
            details = appcontroller.getMastersDetails();
        }
    }

    /**
     * Unlike callfetchjsonDetails, this does not stop when offline; it toasts and still queues the
     * account request through GetDatafromDB.
     */
    private void callStatus(){
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
        }
        showNoncancelableDialog();
        final Map<String, String> params = new HashMap<String, String>();
        params.put("access_token",appcontroller.getAccessToken());
        // Code "myAccount", page 1, with functionToLoadMyAccount, which dataFromDB uses to route
        // the result to bindStatus.
        callGetDataFromDB(params,"myAccount",1,"myAccount",functionToLoadMyAccount);

    }

    /**
     * Profile counterpart of callStatus: code "myprofile" + id, page 1, with functionToload so
     * dataFromDB routes the result to bindData. It is skipped when id is empty.
     */
    private void calldata(){
        if (id.length() > 0) {

            final Map<String, String> params = new HashMap<String, String>();
            params.put("access_token",appcontroller.getAccessToken());
            callGetDataFromDB(params,"myprofile"+id,1,"myprofile",functionToload);
        }
    }

    /**
     * Packs everything into one map under the keys url, code, classfunctionname, pagenumber and
     * parentCode, and runs GetDatafromDB with the Application context and this fragment as the
     * receiver. dataFromDB matches its parentCode argument against the function names, so
     * functionname is what picks the binder.
     */
    public void callGetDataFromDB(Map<String, String> urlToMap,String modulecode, int pagenumber,String parentCode,String functionname) {
        HashMap<String, Object> params = new HashMap();
        params.put("url", urlToMap);
        params.put("code", modulecode);
        params.put("classfunctionname", functionname);
        params.put("pagenumber", String.valueOf(pagenumber));
        params.put("parentCode",parentCode);

        new GetDatafromDB(contextWeakReference.get(),activityWeakReference.get()).execute(params);
    }

    /**
     * Offline, it toasts and returns before showing progress. Otherwise it logs an "Edited
     * Profile" event on every reload and requests the profile with force refresh, functionToReload
     * and the flag "delete", where the swipe refresh uses "retain".
     */
    public void callfetchjsonDetails() {

        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }
        registerAnalyticClicks("Edited Profile");
        showNoncancelableDialog();
        final Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", appcontroller.getAccessToken());
        if (id.length() > 0) {
            appcontroller.getUserAccountDetails(id, params, "myprofile" + id, String.valueOf(1), true, "myprofile", functionToReload, "delete", activityWeakReference.get());
        }

    }


    @Override
    public void dataFromDB(String json, String parentCode) {

        allRequestFinished++;
        dismissDialog();
        if (parentCode != null && json != null) {
            if (parentCode.equalsIgnoreCase(functionToload)) {
                Gson gson = new Gson();
                UserProfileResponse userProfileResponse = gson.fromJson(json, UserProfileResponse.class);
                bindData(userProfileResponse);
            } else if (parentCode.equalsIgnoreCase(functionToLoadMyAccount)) {
                Gson gson = new Gson();
                MyAccountStatus userProfileResponse = gson.fromJson(json, MyAccountStatus.class);
                bindStatus(userProfileResponse);
            }
        }

    }

    /**
     * Protection flags and passwords from the last bindData; the sheets and password dialogs read
     * them.
     */
    private boolean horoProtected;
    private String horoPassword = "";
    private String photoPassword;
    private boolean photoProtected;
    /**
     * Horoscope urls and state start empty rather than null so the checks in setHoroscopeValues
     * and setHoroscopeSelection run before any profile arrives.
     */
    private String horoscope = "", generatedHoroscope = "", primaryHoroscope = "", horoscopeApprovalStatus ="";
    /**
     * Request code for FilePickerActivity; onActivityResult forwards its "path" to the uploader.
     */
    private final int HOROSCOPEUPLOAD = 7;
    /**
     * -1 until bindStatus stores the account's match count; any value of 0 or less makes
     * setLorbeNoClick offer the purchase path.
     */
    private Integer horoscopeMatches = -1;
    /**
     * Copies the profile into the screen: horoscope state, protection flags, status and
     * recommendation icons, location, preview, photo, view counts and contact rows. Any exception
     * inside stops the remaining binding for that response.
     */
    private void bindData(UserProfileResponse userProfileResponse) {
        try {
            // Returns only when all three hold: the activity exists, is finishing, and the
            // fragment is not added.
            if (getActivity() != null && getActivity().isFinishing() && !isAdded()) {
                return;
            }
            ProfileDetails userProfile = userProfileResponse.getProfileDetails();

            if (userProfile != null) {
                String profileImageUrl = userProfile.getProfileMainThumbImage();

                HoroscopeDetails horoscopeDetails = userProfile.getHoroscopeDetails();
                // Horoscope fields change only when the response has a horoscope section, and each
                // only for a non-null value, so values from an earlier load stay when a field is
                // absent.
                if(horoscopeDetails != null) {
                    if (userProfile.getHoroscope() != null) {
                        this.horoscope = userProfile.getHoroscope();
                    }
                    if(userProfile.getGeneratedHoroscope() != null) {
                        this.generatedHoroscope = userProfile.getGeneratedHoroscope();
                    }
                    if(userProfile.getPrimaryHoroscope() != null){
                        this.primaryHoroscope = userProfile.getPrimaryHoroscope();
                    }
                    if (userProfile.getHoroscopeDetails() != null) {

                        Latest newValue = horoscopeDetails.getLatest();
                        // A pending upload replaces the horoscope to view, so the user sees the
                        // file awaiting approval rather than the approved one.
                        // A null horoscopeApprovalStatus counts as not pending.
                        if (newValue != null) {
                            horoscopeApprovalStatus = newValue.getApprovalStatus();
                            if("pending".equalsIgnoreCase(horoscopeApprovalStatus)) {
                                horoscope = newValue.getHoroscopeImage();
                            }else if(horoscope == null || horoscope.isEmpty()){
                                if("pending".equalsIgnoreCase(horoscopeApprovalStatus)) {
                                    horoscope = newValue.getHoroscopeImage();
                                }
                            }
                        }

                    }
                }
                // Runs even without a horoscope section, using whatever values the fields already
                // hold.
                setHoroscopeValues();

                // Compares case-sensitively with "yes". A null value counts as not protected.
                horoProtected = "yes".equals(userProfile.getHoroscopeProtected());
                horoPassword = userProfile.getHoroscopePassword();
                // photoPassword is assigned twice with the same getter; the second assignment
                // gives the same result.
                photoPassword = userProfile.getPhotoPassword();

                photoProtected = userProfile.isPhotoProtected();
                photoPassword = userProfile.getPhotoPassword();

                mProfileStatus = userProfile.getProfileStatus();
                mRecommendationStatus = userProfile.getRecommendations();
                mGender = userProfile.getGender();
                // "active" shows the preview, the active text and the active icon; any other
                // non-null status shows the hidden text and inactive icon. getActivity() is cast
                // to MyAccountsActivity, so this fragment must be hosted there.
                if(mProfileStatus != null) {
                    mEditStatus.setVisibility(View.VISIBLE);
                    if(mProfileStatus.equalsIgnoreCase("active")) {
                        ((MyAccountsActivity) getActivity()).showProfilePreview();
                        TextUtil.setText(getActivity(),mProfileStatusTxt,R.string.your_profile_is_active);
                        mEditStatus.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.active));
                    }else{
                        ((MyAccountsActivity) getActivity()).hideProfilePreview();
                        TextUtil.setText(getActivity(),mProfileStatusTxt, R.string.your_profile_is_hidden);
                        mEditStatus.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.inactive));
                    }
                }

                if(mRecommendationStatus != null) {
                    if(mRecommendationStatus.equalsIgnoreCase("yes")) {
                        mEditRecomm.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.active));
                    }else{
                        mEditRecomm.setImageDrawable(ContextCompat.getDrawable(getContext(),R.drawable.inactive));
                    }
                }
                if(!isNullOrEmpty(userProfile.getCurrentLocation())){

                    // The location code is looked up in the masters locations list through
                    // M4MApplication.getValue; getMaster may refetch the masters if none are
                    // cached.
                    this.setValue(M4MApplication.getValue(getMaster().getLocations(),userProfile.getCurrentLocation()),location);
                }

                // This second decision, made in the same pass, replaces the one above: the preview
                // shows only when approval is "yes" or "true" (any case) and the status is
                // "active".
                if(isProfileApproved != null &&  (isProfileApproved.equalsIgnoreCase("yes")||isProfileApproved.equalsIgnoreCase("true")) &&"active".equalsIgnoreCase(mProfileStatus)){

                    ((MyAccountsActivity)getActivity()).showProfilePreview();
                }
                else{
                    ((MyAccountsActivity)getActivity()).hideProfilePreview();
                }
                // Stays -1 when gender is null; "m" in any case picks the male placeholder and any
                // other gender the female one.
                int placeholderImage=-1;
                if (mGender != null) {
                    if (mGender.equalsIgnoreCase("m")) {
                        placeholderImage = R.drawable.defaultmale;
                    } else {
                        placeholderImage = R.drawable.defaultfemale;
                    }
                }
                if (isAdded()) {

                    try {
                        // Any exception from the load falls back to loading just the placeholder.
                        Picasso.get().load(profileImageUrl).placeholder(placeholderImage).error(placeholderImage).into(profile_image);
                    } catch (Exception e) {
                        Picasso.get().load(placeholderImage).into(profile_image);
                    }

                    if(userProfile.getUserProfileInfo() != null){
                        UserProfileInfo userProfileInfo = userProfile.getUserProfileInfo();
                        if(userProfileInfo.getProfileImageViews() != null){
                            // The count arrives as an object and is read through its text as a
                            // double, then truncated; for example "12.0" becomes 12 and "3.7"
                            // becomes 3. A count of 0 or less hides the row.
                            int photoCount = (int)(Double.parseDouble(userProfileInfo.getProfileImageViews().toString()));
                            if (photoCount > 0) {
                                setValue(String.valueOf(photoCount),mPhotoViewCount);
                                mPhotoViewLayout.setVisibility(View.VISIBLE);
                            } else {
                                mPhotoViewLayout.setVisibility(View.GONE);
                            }
                        }
                        int videoCount =0;
                        if(userProfileInfo.getIntroVideoViews() != null) {
                            try {
                                // An unreadable video count becomes 0, which hides the video row.
                                videoCount = (int) (Double.parseDouble(userProfileInfo.getIntroVideoViews().toString()));
                            } catch (java.lang.NumberFormatException e) {
                                videoCount = 0;
                            }
                            if (videoCount > 0) {
                                setValue(videoCount, mVideoCount);
                                mVideoViewLayout.setVisibility(View.VISIBLE);
                            } else {
                                mVideoViewLayout.setVisibility(View.GONE);
                            }
                        }

                    }

                    // Contact rows are rebuilt only while the fragment is added, like the photo
                    // above.
                    showMobileVerification(userProfileResponse.getProfileDetails());
                }
            }

            // The listeners are set again on every bind and read the fields at click time, so they
            // always open the latest urls.
            view_hrscp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processHoroscope(horoscope,"uploaded");

                }
            });
            view_genrt_hrscp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processHoroscope(generatedHoroscope,"generated");

                }
            });
            // Expands the email sheet after collapsing the mobile and document sheets; the
            // horoscope sheet is left as it is.
            mEmailLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sheetBehaviorMobile.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    sheetBehaviorAndroid11DocSelection.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    sheetBehaviorEmail.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });

        }catch(Exception e){

        }
    }

    /**
     * Picks horoscope texts and buttons from the stored urls. An uploaded file shows view and
     * change (plus the approval note while pending); none shows upload. A generated one shows its
     * view button. Only when both exist is the primary chooser shown, e.g. an uploaded file and a
     * generated page together make set_primary_layout visible.
     */
    private void setHoroscopeValues() {
        approval_text.setVisibility(View.GONE);
        boolean upload = !isNullOrEmpty(horoscope);
        boolean genrate = true;
        if(horoscope!= null && !horoscope.trim().isEmpty()){
            TextUtil.setText(getActivity(),horoscope_verif, R.string.your_attached_horo);
            view_hrscp.setVisibility(View.VISIBLE);
            upload_hrscp.setVisibility(View.GONE);
            change_hrscp.setVisibility(View.VISIBLE);
            if(horoscopeApprovalStatus != null && horoscopeApprovalStatus.equalsIgnoreCase("pending")){
                approval_text.setVisibility(View.VISIBLE);
            }
        }
        else {
            TextUtil.setText(getActivity(),horoscope_verif,R.string.upload_hrscp_desc_elab);
            view_hrscp.setVisibility(View.GONE);
            upload_hrscp.setVisibility(View.VISIBLE);
            change_hrscp.setVisibility(View.GONE);
        }
        if(generatedHoroscope!= null && !generatedHoroscope.trim().isEmpty()){
            view_genrt_hrscp.setVisibility(View.VISIBLE);
            TextUtil.setText(getActivity(),gnrt_hrscp_free,R.string.free_m4marry_gen);
        }
        else{
            view_genrt_hrscp.setVisibility(View.GONE);
            TextUtil.setText(getActivity(),gnrt_hrscp_free,R.string.generate_hrscp_free);
            genrate = false;
        }
        if(upload && genrate) {
            set_primary_layout.setVisibility(View.VISIBLE);
            setprimaryAstroLayout();
        }
        else{
            set_primary_layout.setVisibility(View.GONE);

        }
    }


    /**
     * Shows the stored choice and wires the chooser. The two ticks are the only state: tapping a
     * layout swaps which tick is visible, and save reads tick_image1, so visible sends "generated"
     * and anything else "uploaded".
     */
    private void setprimaryAstroLayout(){

        setHoroscopeSelection();
        gen_horo_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tick_image1.setVisibility(View.VISIBLE);
                tick_image2.setVisibility(View.INVISIBLE);
            }
        });
        pers_horo_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tick_image1.setVisibility(View.INVISIBLE);
                tick_image2.setVisibility(View.VISIBLE);
            }
        });
        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String primaryHoro;
                if(tick_image1.getVisibility() == View.VISIBLE){
                    primaryHoro = "generated";
                }
                else{
                    primaryHoro = "uploaded";
                }
                showNoncancelableDialog();
                Map<String, String> params = new HashMap<String, String>();
                params.put("primaryHoroscope", primaryHoro);
                params.put("access_token", appcontroller.getAccessToken());
                // Posted with an empty request name and this fragment as receiver; the progress
                // bar shown above is left to the response callback to hide.
                appcontroller.postInterestAndOthers("horoscope", "primary", params,"",MyAccountsHome.this);
            }
        });

    }

    /**
     * Only "uploaded" (any case) ticks the uploaded option; every other value, including the empty
     * default, ticks generated.
     */
    private void setHoroscopeSelection(){
        if(primaryHoroscope.equalsIgnoreCase("uploaded")){
            tick_image2.setVisibility(View.VISIBLE);
            tick_image1.setVisibility(View.INVISIBLE);
        }
        else{
            tick_image1.setVisibility(View.VISIBLE);
            tick_image2.setVisibility(View.INVISIBLE);
        }
    }
    /**
     * Builds contact-number maps and sets the verification rows. Mobile 1 counts as verified only
     * when approved; mobile 2 and landline count as verified when their number is missing or when
     * approved. primaryMobile "1" or "2" picks which mobile is primary. Example: primary "2",
     * mobile 2 approved, mobile 1 pending gives a primary map for mobile 2 with "true" and a
     * secondary map for mobile 1 with "false".
     */
    private void showMobileVerification(ProfileDetails profileDetails){
        if(profileDetails != null){

            String primaryMobile = profileDetails.getPrimaryMobile();
            String mobile1Status = profileDetails.getMobile1ApprovalStatus();
            String mobile2Status = profileDetails.getMobile2ApprovalStatus();
            String landlineStatus = profileDetails.getLandlineApprovalStatus();
            String mobile1No = profileDetails.getMobile1();
            String mobile2No = profileDetails.getMobile2();
            String landlineNo = profileDetails.getLandline();
            String mobile1Code = profileDetails.getMobile1CountryCode();
            String mobile2Code = profileDetails.getMobile2CountryCode();
            String landlineCode = profileDetails.getLandlineAreaCode();
            String landlineCountryCode = profileDetails.getLandlineCountryCode();
            Map<String,String> mobileVerified = null;
            Map<String,String> landlineVerified = null;
            Map<String,String> additionalMobileVerified = null;


            // mobileList is replaced on each call, so the other-numbers sheet always shows the
            // numbers from the latest profile.
            mobileList = new ArrayList<>();
            ArrayList<Map<String,String>> list = new ArrayList<>();

            boolean mobile1 = mobile1Status != null && mobile1Status.equalsIgnoreCase("approved");
            boolean mobile2 = mobile2No == null || mobile2No.isEmpty() || mobile2Status != null && mobile2Status.equalsIgnoreCase("approved");
            boolean landline = landlineNo == null || landlineNo.isEmpty() || landlineStatus != null && landlineStatus.equalsIgnoreCase("approved");

            if(primaryMobile != null && !primaryMobile.isEmpty()){
                if(primaryMobile.equalsIgnoreCase("1")){
                    if(mobile1No == null || mobile1No.isEmpty()){
                        mobileVerified = null;
                    }
                    else {
                        mobileVerified = new HashMap<>();
                        mobileVerified.put("type", "primary");
                        mobileVerified.put( "mobile", MOBILE_1);
                        mobileVerified.put( "code", mobile1Code);
                        mobileVerified.put( "number", mobile1No);
                        // Verification is stored as the text "true" or "false" because the maps
                        // hold only strings; the rows and the adapter compare it
                        // case-insensitively.
                        mobileVerified.put( "verification", mobile1+"");
                    }
                    if(mobile2No != null && !mobile2No.isEmpty()) {
                        additionalMobileVerified = new HashMap<>();
                        additionalMobileVerified.put( "type", "secondary");
                        additionalMobileVerified.put( "mobile", MOBILE_2);
                        additionalMobileVerified.put( "code", mobile2Code);
                        additionalMobileVerified.put( "number", mobile2No);
                        additionalMobileVerified.put( "verification", mobile2+"");
                    }
                    else {
                        additionalMobileVerified = null;
                    }
                }
                else if(primaryMobile.equalsIgnoreCase("2")){
                    if(mobile2No == null || mobile2No.isEmpty()){
                        mobileVerified = null;
                    }
                    else{
                        mobileVerified = new HashMap<>();
                        mobileVerified.put("type", "primary");
                        mobileVerified.put("mobile", MOBILE_2);
                        mobileVerified.put( "code", mobile2Code);
                        mobileVerified.put("number", mobile2No);
                        mobileVerified.put("verification", mobile2+"");
                        mobileList.add(mobileVerified);
                    }
                    if(mobile1No != null && !mobile1No.isEmpty()) {
                        additionalMobileVerified = new HashMap<>();
                        additionalMobileVerified.put( "type", "secondary");
                        additionalMobileVerified.put( "mobile", MOBILE_1);
                        additionalMobileVerified.put( "code", mobile1Code);
                        additionalMobileVerified.put("number", mobile1No);
                        additionalMobileVerified.put( "verification", mobile1+"");
                        mobileList.add(additionalMobileVerified);
                    }else{
                        additionalMobileVerified = null;
                    }
                }

            }
            else{
                // With no primary mobile set, neither mobile map is built and the primary row is
                // hidden below.
                additionalMobileVerified = null;
                mobileVerified = null;
            }

            // A landline map carries its area code under "landCode", which the adapter uses to
            // pick the three-part format.
            if(landlineNo != null && !landlineNo.isEmpty()){
                landlineVerified = new HashMap<>();
                landlineVerified.put( "type", "landline");
                landlineVerified.put( "mobile", LANDLINE);
                landlineVerified.put( "code", landlineCountryCode);
                landlineVerified.put( "landCode", landlineCode);
                landlineVerified.put( "number", landlineNo);
                landlineVerified.put( "verification", landline+"");
            }
            else{
                landlineVerified = null;
            }

            // list holds only the primary entry, possibly null, and is what the primary row's
            // sheet shows.
            list.add(mobileVerified);

            if(mobileVerified != null) {
                mPrimaryMobileLL.setVisibility(View.VISIBLE);

                if(mobileVerified.get("verification") != null && mobileVerified.get("verification").equalsIgnoreCase("true") ){
                    TextUtil.setText(getActivity(),mPrimaryMobileVerification,R.string.your_primary_mobile_verified);
                    mPrimaryMobileVerification.setCompoundDrawablesWithIntrinsicBounds(R.drawable.call,0,0,0);
                    verify_primary_mobile.setVisibility(View.GONE);
                    primary_mobile_verified_icon.setVisibility(View.VISIBLE);
                }
                else{
                    TextUtil.setText(getActivity(),mPrimaryMobileVerification,R.string.your_primary_mobile_not_verified);
                    mPrimaryMobileVerification.setCompoundDrawablesWithIntrinsicBounds(R.drawable.call,0,0,0);
                    verify_primary_mobile.setVisibility(View.VISIBLE);
                    primary_mobile_verified_icon.setVisibility(View.GONE);
                }
            }
            else{
                mPrimaryMobileLL.setVisibility(View.GONE);
            }

            // If either the secondary mobile or the landline is unverified, the other-numbers row
            // shows a verify prompt and mobileList is rebuilt from those two maps. If none is
            // unverified but at least one is verified, the row is hidden. With neither map
            // present, the row keeps its previous state.
            if(additionalMobileVerified != null && additionalMobileVerified.get("verification") != null && additionalMobileVerified.get("verification").equalsIgnoreCase("false")
                    || landlineVerified != null && landlineVerified.get("verification") != null &&  landlineVerified.get("verification").equalsIgnoreCase("false")) {

                TextUtil.setText(getActivity(),mMobileVerification,R.string.your_contact_numbers_not_verified);
                mMobileVerification.setCompoundDrawablesWithIntrinsicBounds(R.drawable.call,0,0,0);
                mOtherMobileLL.setVisibility(View.VISIBLE);
                verify_mobile.setVisibility(View.VISIBLE);

                addMapToList(additionalMobileVerified,landlineVerified);
            }
            else if(additionalMobileVerified != null && additionalMobileVerified.get("verification") != null && additionalMobileVerified.get("verification").equalsIgnoreCase("true")
                    || landlineVerified != null && landlineVerified.get("verification") != null &&  landlineVerified.get("verification").equalsIgnoreCase("true")){
                TextUtil.setText(getActivity(),mMobileVerification,R.string.your_contact_numbers_verified);
                mMobileVerification.setCompoundDrawablesWithIntrinsicBounds(R.drawable.call,0,0,0);
                mOtherMobileLL.setVisibility(View.GONE);
                verify_mobile.setVisibility(View.GONE);
            }

            // Each tap builds a new adapter on the current list, after collapsing the other
            // sheets, then expands the mobile sheet.
            mOtherMobileLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sheetBehaviorHoro.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    sheetBehaviorAndroid11DocSelection.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    sheetBehaviorEmail.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    MobileNumberAdapter adapter = new MobileNumberAdapter(mobileList);
                    mNumbersList.setAdapter(adapter);
                    sheetBehaviorMobile.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
            mPrimaryMobileLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sheetBehaviorHoro.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    sheetBehaviorAndroid11DocSelection.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    sheetBehaviorEmail.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    MobileNumberAdapter adapter = new MobileNumberAdapter(list);
                    mNumbersList.setAdapter(adapter);
                    sheetBehaviorMobile.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });


        }
    }
    /**
     * Numbers shown by the other-numbers sheet; showMobileVerification replaces it and
     * addMapToList refills it.
     */
    private List<Map<String,String>> mobileList;
    /**
     * Clears the list and appends the non-null maps in argument order, so a missing landline or
     * secondary mobile is left out, e.g. (secondary, null) gives a one-item list.
     */
    private void addMapToList(Map<String,String>... maps){
        mobileList.clear();
        for(Map<String,String> map : maps){
            if(map != null) {
                mobileList.add(map);
            }
        }
    }

    /**
     * Lists contact numbers with a verify button. It keeps the list it is given, and each adapter
     * has its own Timer for briefly disabling buttons.
     */
    class MobileNumberAdapter extends RecyclerView.Adapter<MobileNumberAdapter.ViewHolder>{

        private List<Map<String,String>> mobileList;
        private Timer buttonTimer;

        public MobileNumberAdapter(List<Map<String,String>> mobileList){
            this.mobileList = mobileList;
            buttonTimer = new Timer();
        }

        @Override
        public MobileNumberAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
            View itemView= LayoutInflater.from(getActivity()).inflate(R.layout.my_profile_mobile_verify,parent,false);

            final MobileNumberAdapter.ViewHolder viewHolder = new MobileNumberAdapter.ViewHolder(itemView);

            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final MobileNumberAdapter.ViewHolder holder, final int position) {

            // A null entry leaves its row as inflated. Landlines show as code-area-number, e.g.
            // "91-44-2345678"; mobiles as code - number, e.g. "91 - 9000000000".
            if(mobileList != null && mobileList.get(position) != null){
                String code = mobileList.get(position).get("code");
                String landlineCode = mobileList.get(position).get("landCode");
                String phone_no = mobileList.get(position).get("number");
                final String isVerified = mobileList.get(position).get("verification");
                String type = mobileList.get(position).get("mobile");
                String mobile_no="";

                if(landlineCode != null && !landlineCode.isEmpty()){
                   mobile_no =  code + "-" + landlineCode + "-" + phone_no;
                }
                else {
                    mobile_no = code + " - " + phone_no;
                }
                final String finalPhone_no = phone_no;
                final String finalCode = code;
                final String finalType = type;
                String mobileType = "";

                // Type keys map to localized labels; an unknown or null type gives an empty label.
                if(type != null) {
                    if(type.equalsIgnoreCase(MOBILE_1)){
                        mobileType = getResources().getString(R.string.mobile_1);
                    }
                    else if(type.equalsIgnoreCase(MOBILE_2)){
                        mobileType = getResources().getString(R.string.mobile_2);
                    }
                    else if(type.equalsIgnoreCase(LANDLINE)){
                        mobileType = getResources().getString(R.string.landline);
                    }
                }

                holder.type.setText(mobileType);
                holder.phoneNo.setText(mobile_no);
                if(isVerified != null && isVerified.equalsIgnoreCase("true")){
                    TextUtil.setText(getActivity(),holder.verifiedTxt,R.string.already_verified);
                }
                else {
                    TextUtil.setText(getActivity(),holder.verifiedTxt,R.string.verify_now);
                }
                // The button is disabled for one second on each tap to block double taps. Verified
                // numbers only toast, and the rest open the verification screen for that code,
                // number and type.
                holder.verifiedTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.verifiedTxt.setEnabled(false);
                        buttonTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                if (getActivity() != null && !getActivity().isFinishing()) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            holder.verifiedTxt.setEnabled(true);
                                        }
                                    });
                                }
                            }
                        }, 1000);
                        if(isVerified != null && isVerified.equalsIgnoreCase("true")){
                            Toast.makeText(getActivity(), getResources().getString(R.string.this_number_already_verified),Toast.LENGTH_SHORT).show();
                        }
                        else{
                            callVerificationActivity(finalCode,finalPhone_no,finalType);
                        }
                    }
                });
            }

        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows.
            if(mobileList != null){
                return mobileList.size();
            }
            return 0;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView type;
            TextView phoneNo;
            TextView verifiedTxt;
            View actionLayout;

            public ViewHolder(View itemView) {
                super(itemView);
                type    = (TextView) itemView.findViewById(R.id.number_type);
                phoneNo  =  (TextView) itemView.findViewById(R.id.phone_no);
                verifiedTxt    = (TextView) itemView.findViewById(R.id.phone_verified);
                actionLayout = itemView.findViewById(R.id.action_layout);
            }
        }
    }

    /**
     * Copies account status into the header and counters: approval and preview, id, name, email
     * and its verification state, credits, astro matches, package and the listing counts. It skips
     * everything while the activity is missing or finishing or the response is null.
     */
    private void bindStatus(MyAccountStatus userProfileResponse) {
        if(getActivity() != null && !getActivity().isFinishing() && userProfileResponse != null){
            isProfileApproved = userProfileResponse.getIsApproved();
            // Approval is "yes" or "true" in any case; bindData later combines it with the profile
            // status.
            if(isProfileApproved != null &&  (isProfileApproved.equalsIgnoreCase("yes")||isProfileApproved.equalsIgnoreCase("true"))){

                ((MyAccountsActivity)getActivity()).showProfilePreview();
            }
            else{
                ((MyAccountsActivity)getActivity()).hideProfilePreview();
            }
            mId = userProfileResponse.getAccountUserId();
            // Assigned before setLorbeNoClick and the count check below, which both read it.
            horoscopeMatches = userProfileResponse.getHoroscopeMatches();
            setValue(mId,profile_id);
            setValue(userProfileResponse.getName(),profile_name);
            setValue(userProfileResponse.getEmail(),mEmail);
            mEmailStatus = userProfileResponse.getEmailVerified();
            // Only "yes" counts as verified; the verify button's listener reads the same
            // mEmailStatus, so it stops sending once this is "yes".
            if(mEmailStatus != null && mEmailStatus.equalsIgnoreCase("yes")){
                TextUtil.setText(getActivity(), mEmailVerifyBtn, R.string.already_verified);
                TextUtil.setText(getActivity(), email_verification, R.string.your_email_has_been_verified);
                email_verification.setCompoundDrawablesWithIntrinsicBounds(R.drawable.msg,0,0,0);
                verify_email_address.setVisibility(View.GONE);
                email_id_verified_icon.setVisibility(View.VISIBLE);
            }else {
                TextUtil.setText(getActivity(), email_verification, R.string.your_email_id_is_not_verified);
                TextUtil.setText(getActivity(), mEmailVerifyBtn, R.string.send_verification_email);
                email_verification.setCompoundDrawablesWithIntrinsicBounds(R.drawable.msg,0,0,0);
                verify_email_address.setVisibility(View.VISIBLE);
                email_id_verified_icon.setVisibility(View.GONE);
            }

            setValue(userProfileResponse.getRemainingContactViews(),remaining_contact);

            setValue(userProfileResponse.getSmsAllowed(),remaining_sms);
            setLorbeNoClick();

            // Hidden by default and shown only with a positive match count and a non-empty astro
            // count string. The local horoscopeMatches here is that string and shadows the field.
            mPackageExpire.setVisibility(View.GONE);
            if(horoscopeMatches > 0){
                MyAccountStatus.Astro astro =  userProfileResponse.getAstro();
                if(astro != null) {
                    String horoscopeMatches = astro.getHoroscopeMatches();
                    if(horoscopeMatches != null && !horoscopeMatches.isEmpty()) {
                        mPackageExpire.setVisibility(View.VISIBLE);
                        TextUtil.setText(getActivity(), mPackageExpire, R.string.matching_count_left,horoscopeMatches);
                    }
                }
            }

            final Account account = userProfileResponse.getAccount();
            if(account != null) {
                // A non-empty package other than "free" is treated as paid: it shows the paid
                // layout, credits and "upgrade". "free" or an empty value hides all three layouts
                // and shows subscribe texts. A null package leaves the section as it was.
                String profileStatus = account.getPackageDescription();
                if (profileStatus != null) {
                    if (!profileStatus.isEmpty() && !profileStatus.equalsIgnoreCase("free")) {
                        setValue(profileStatus, package_description);
                        if (profileStatus != null && !profileStatus.isEmpty()) {
                            TextUtil.setText(getActivity(), pacakge_dec_text, R.string.you_are_subscribed_to_package, profileStatus);
                        }

                        // Dashboard is only for Active plus members
                        if (account.getWelneZoUser() != null && account.getWelneZoUser().equals("true")) {
                            mDashBoardTxt.setVisibility(View.VISIBLE);
                        } else
                            mDashBoardTxt.setVisibility(View.GONE);

                        freeMemberLayout.setVisibility(View.GONE);
                        paidMemberLayout.setVisibility(View.VISIBLE);
                        mReminaingCredits.setVisibility(View.VISIBLE);
                        TextUtil.setText(getActivity(), mRenewBtn, R.string.upgrade);

                    } else {
                        freeMemberLayout.setVisibility(View.GONE);
                        paidMemberLayout.setVisibility(View.GONE);
                        mReminaingCredits.setVisibility(View.GONE);
                        TextUtil.setText(getActivity(), package_description, R.string.free_member);
                        TextUtil.setText(getActivity(), pacakge_dec_text, R.string.your_are_free_member_subscribe_now);
                        TextUtil.setText(getActivity(), mRenewBtn, R.string.subscribe_now);
                    }
                }
            }

            ProfileInfo profileInfo =userProfileResponse.getProfileInfo();
            if(profileInfo != null){
                // Each count text is set only when its value is non-null, so a missing count keeps
                // the earlier text.
                if(profileInfo.getTotalProfileVisitedCount() != null){
                    TextUtil.setText(getActivity(), mViewsForProfileTxt, R.string.views_for_your_profile,profileInfo.getTotalProfileVisitedCount());
                }
                if(profileInfo.getProfilesVisitedByMeCount() != null){
                    TextUtil.setText(getActivity(), mProfilesVisitedByYouTxt, R.string.profiles_visited_by_you,profileInfo.getProfilesVisitedByMeCount());
                }

            }
            if(userProfileResponse.getProfileVisitedCount() != null){
                TextUtil.setText(getActivity(), mMembersVisitedTxt, R.string.members_visited_your_profile,userProfileResponse.getProfileVisitedCount());
            }
            if(userProfileResponse.getYetToBeContacted() != null){
                TextUtil.setText(getActivity(), mYetToContactTxt, R.string.members_yet_to_be_contacted,String.valueOf(userProfileResponse.getYetToBeContacted().getTotal()));
            }
            if(userProfileResponse.getYetToBeViewed() != null){
                TextUtil.setText(getActivity(), mYetToViewTxt, R.string.members_yet_to_be_viewed,String.valueOf(userProfileResponse.getYetToBeViewed().getTotal()));
            }

            // Set on every bind, with no null check on the match-history count.
            TextUtil.setText(getActivity(), mMatchWatchAlertTxt, R.string.match_watch_alerts,userProfileResponse.getMatchHistoryCount());
        }

    }
    /**
     * With a positive match count, the link opens AstroMatches; otherwise, including the -1
     * default, it offers the purchase path and logs the same subscription event as the renew
     * button.
     */
    private void setLorbeNoClick(){
        if(horoscopeMatches > 0){
            TextUtil.setText(parentactivityWeakReference.get(), match_profile_click,R.string.click_match_profile);
            match_profile_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), AstroMatches.class);
                    startActivity(intent);
                }
            });
        }else{
            TextUtil.setText(parentactivityWeakReference.get(), match_profile_click,R.string.purchase_astro_match);
            match_profile_click.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    MyAccountsHome.this.registerAnalyticClicks("Clicked Subscription (Mobile Profile)");
                    Intent intent = new Intent(getActivity(), SubscriptionActivity.class);
                    startActivity(intent);
                }
            });

        }
    }

    @Override
    public void getJson(HashMap<String, String> stringStringHashMap, String parent_code, String mOffset, boolean isforceRefresh, String module_code, String class_function_name,String flag) {

        if (!appcontroller.CheckNetWorkConnection() && getActivity() != null) {
            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            return;
        }

        if (id.length() > 0 && class_function_name.equals(functionToload)) {
            appcontroller.getUserAccountDetails(id, stringStringHashMap, parent_code, mOffset, isforceRefresh, module_code, class_function_name, flag, activityWeakReference.get());
        }
        else if(class_function_name.equals(functionToLoadMyAccount)){
            appcontroller.getMyAccount(stringStringHashMap,"myAccount",String.valueOf(1),true,"myAccount",null,"retain",activityWeakReference.get());
        }

    }

    @Override
    public void dataFromApi(UserProfileResponse userProfileResponse, String parentCode) {

        allRequestFinished++;
        dismissDialog();
        if (userProfileResponse != null) {

            bindData(userProfileResponse);
        }


    }

    @Override
    public void ErrorResponseVolley(PostCallback postCallback, String parentCode) {

        allRequestFinished++;

        showError(postCallback);

    }

    /**
     * Starts from a generic message. It takes info, or success when info is null; if that has a
     * message, it is shown only for code 402. Otherwise it looks at the error object for 402.
     * Example: info with code 402 and a message shows that message, and info with code 500 keeps
     * the generic text. The toast appears only while the fragment is visible.
     */
    private void showError(PostCallback postCallback) {
        dismissDialog();

        if (getActivity() != null && isAdded()) {

            String errorMessage =  getString(R.string.unable_to_load_account_details);
            if (postCallback != null) {
                ErrorData error = postCallback.getInfo();
                if (error == null) {
                    error = postCallback.getSuccess();
                }
                if (error != null && error.getMessage() != null) {
                    if(error.getCode() == 402 ){
                        errorMessage =  error.getMessage().toString();
                    }
                } else {
                    error = postCallback.getError();
                    if (error != null && error.getCode() == 402 ) {
                        errorMessage =  error.getMessage().toString();
                    }

                }

            }
            if (isVisible()) {
                Toast.makeText(getContext(), errorMessage,Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * A null value leaves the view's text unchanged. Values are rendered as HTML, so "&amp;" shows
     * as "&", and non-string values such as numbers go through toString.
     */
    private void setValue(Object val,TextView fromDB){
        if(val != null){
            fromDB.setText(Html.fromHtml(val.toString()));
        }
    }

    /**
     * Builds the manage-profile dialog. An active profile shows the hide option, and a hidden one
     * shows the activate option. OK posts the choice: delete opens the reason dialog, hide posts
     * "hidden" under hideProfile, and activate posts "active" under "loginNew". Offline, OK toasts
     * and leaves the dialog open.
     */
    public void deleteOptionsPopUp() {

        deleteOptions = new Dialog(getActivity());
        deleteOptions.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteOptions.setContentView(R.layout.delete_or_hide_profile);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(deleteOptions.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        deleteOptions.getWindow().setAttributes(lp);

        delete_options1     = (CheckBox)deleteOptions.findViewById(R.id.delete_options1);
         delete_options2     = (CheckBox)deleteOptions.findViewById(R.id.delete_options2);
         delete_options3     = (CheckBox)deleteOptions.findViewById(R.id.delete_options3);
         delete_options2_layout = deleteOptions.findViewById(R.id.delete_options2_layout);
         delete_options3_layout = deleteOptions.findViewById(R.id.delete_options3_layout);

        if(mProfileStatus != null) {
            TextView status = (TextView) deleteOptions.findViewById(R.id.profileStatusTextTitle);
            if(mProfileStatus.isEmpty()) {
                status.setVisibility(View.GONE);
            }
            if(mProfileStatus.equalsIgnoreCase("active")) {
                TextUtil.setText(getActivity(), status, R.string.your_profile_is_active);
                delete_options2_layout.setVisibility(View.VISIBLE);
                delete_options3_layout.setVisibility(View.GONE);
            }
            else if(mProfileStatus.equalsIgnoreCase("hidden")){
                TextUtil.setText(getActivity(), status, R.string.your_profile_is_hidden);
                delete_options2_layout.setVisibility(View.GONE);
                delete_options3_layout.setVisibility(View.VISIBLE);
            }

        }

        // Checking any box toggles off the other checked, visible boxes, and those toggles fire
        // their own listeners in turn.
        delete_options1.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (delete_options2.getVisibility() == View.VISIBLE && delete_options2.isChecked()) {
                    delete_options2.toggle();

                }
                if (delete_options3.getVisibility() == View.VISIBLE && delete_options3.isChecked()) {
                    delete_options3.toggle();
                }
                delete_options1.setChecked(isChecked);

            }
        });
        delete_options2.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (delete_options1.isChecked()) {
                    delete_options1.toggle();
                }
                if (delete_options3.getVisibility() == View.VISIBLE && delete_options3.isChecked()) {
                    delete_options3.toggle();
                }
                delete_options2.setChecked(isChecked);
            }
        });
        delete_options3.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (delete_options1.isChecked()) {
                    delete_options1.toggle();
                }
                if (delete_options2.getVisibility() == View.VISIBLE && delete_options2.isChecked()) {
                    delete_options2.toggle();

                }
                delete_options3.setChecked(isChecked);
            }
        });

        TextView cancel = (TextView) deleteOptions.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                deleteOptions.dismiss();
            }
        });

        TextView ok = (TextView) deleteOptions.findViewById(R.id.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!appcontroller.CheckNetWorkConnection()) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                    return;

                }

                if (delete_options1.isChecked()) {
                    deleteProfileStatusDialog();
                }
                else if (delete_options2.isChecked()) {
                    final Map<String, String> params = new HashMap<String, String>();
                    params.put("access_token", appcontroller.getAccessToken());
                    params.put("profileStatus", "hidden");
                    appcontroller.postBlockandOthers("profileStatus", params, hideProfile, activityWeakReference.get());
                }
                else if(delete_options3.isChecked()){
                    final Map<String, String> params = new HashMap<String, String>();
                    params.put("access_token", appcontroller.getAccessToken());
                    params.put("profileStatus", "active");
                    appcontroller.postBlockandOthers("profileStatus", params, "loginNew", activityWeakReference.get());

                }
                deleteOptions.dismiss();
            }
        });


        deleteOptions.show();

    }

    /**
     * Collects why the member is deleting and posts profileStatus "delete" under deleteprofile;
     * editsuccess then logs the member out. The top reason's tag goes as reasonToDelete, and
     * reason 5, reason 3 and reason 2 each reveal their own follow-up group or field.
     */
    public void deleteProfileStatusDialog() {
        deleteProfile = new Dialog(getActivity());
        deleteProfile.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteProfile.setContentView(R.layout.delete_profile);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(deleteProfile.getWindow().getAttributes());
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height =  ViewGroup.LayoutParams.WRAP_CONTENT;
        deleteProfile.getWindow().setAttributes(lp);

        RadioGroup reasons = (RadioGroup)deleteProfile.findViewById(R.id.reasons);
        final RadioGroup reasons_nested = (RadioGroup)deleteProfile.findViewById(R.id.reasons_nested);

        final RadioButton reasons5_btn = (RadioButton)deleteProfile.findViewById(R.id.reason5);

        final RadioButton reasons2_btn = (RadioButton)deleteProfile.findViewById(R.id.reason2);
        final EditText reason2_txt = (EditText)deleteProfile.findViewById(R.id.reason2_txt);

        final RadioButton reasons3_btn = (RadioButton)deleteProfile.findViewById(R.id.reason3);
        final RadioGroup reasons3_group = (RadioGroup)deleteProfile.findViewById(R.id.reason3_group);

        reasons_nested.setVisibility(View.GONE);
        reasons3_group.setVisibility(View.GONE);


        final EditText other_reason = (EditText)deleteProfile.findViewById(R.id.other_reason);

        // Each selection shows only the follow-up that belongs to it and hides the others;
        // switching reasons hides a group but keeps any choice made in it.
        reasons.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                if (checkedId == R.id.reason5)
                {
                    reasons_nested.setVisibility(View.VISIBLE);
                }
                else
                {
                    reasons_nested.setVisibility(View.GONE);
                }
                if (checkedId == R.id.reason3)
                {
                    reasons3_group.setVisibility(View.VISIBLE);
                }
                else
                {
                    reasons3_group.setVisibility(View.GONE);
                }

                // Show the web name field only for the second reason
                if(checkedId == R.id.reason2){
                    reason2_txt.setVisibility(View.VISIBLE);

                }
                else{
                    reason2_txt.setVisibility(View.GONE);
                }

            }
        });

        TextView cancel = (TextView) deleteProfile.findViewById(R.id.cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteProfile.dismiss();
            }
        });

        final TextView mSubmit =  (TextView)deleteProfile.findViewById(R.id.submit);
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String msg = "";
                String otherReasonString = "";
                if(other_reason != null && other_reason.getText() != null){
                    otherReasonString = other_reason.getText().toString();
                }
                int selectedId = reasons.getCheckedRadioButtonId();
                int selectedIdNested = -1;
                int selectedId3Channel= -1;
                // Follow-up answers are read only when their parent reason is the one selected, so
                // a choice left in a hidden group is not sent.
                if(selectedId == reasons5_btn.getId()){
                    selectedIdNested = reasons_nested.getCheckedRadioButtonId();
                }

                if(selectedId == reasons3_btn.getId()){
                    selectedId3Channel = reasons3_group.getCheckedRadioButtonId();
                }
                Map<String, String> params = new HashMap<String, String>();
                params.put("access_token", appcontroller.getAccessToken());
                params.put("profileStatus","delete");
                if(selectedId != -1) {
                    RadioButton radioSexButton = (RadioButton) reasons.findViewById(selectedId);
                    msg = radioSexButton.getText().toString();
                    // The tag, not the visible label, is what goes to the server.
                    params.put("reasonToDelete", ""+radioSexButton.getTag());

                    if (selectedId == reasons2_btn.getId()){
                        params.put("webName", "" + reason2_txt.getText().toString());
                    }
                }
                if(selectedId3Channel != -1){
                    RadioButton radioSexButton = (RadioButton) reasons3_group.findViewById(selectedId3Channel);
                    msg = radioSexButton.getText().toString();
                    params.put("otherChannels", ""+radioSexButton.getTag());
                }

                if (selectedIdNested != -1) {
                    RadioButton radioSexButton = (RadioButton) reasons_nested.findViewById(selectedIdNested);
                    msg = radioSexButton.getText().toString();
                    params.put("notSatisfiedReason", ""+radioSexButton.getTag());
                }
                //Tag check if other reason entered
                boolean textFilled = false;
                if(otherReasonString.trim().length() >0){
                    params.put("otherReason",otherReasonString);
                    textFilled = true;
                }

                // The nested choice can only be set when reason 5 is selected, so in effect this
                // blocks only when no top reason is chosen and the free-text field is blank.
                // Example: only typing an other reason passes, with otherReason and no
                // reasonToDelete.
                if((selectedId == -1 && selectedIdNested == -1) && !textFilled){
                    Toast.makeText(getActivity(), getResources().getString(R.string.please_select_a_reason), Toast.LENGTH_LONG).show();
                    return;

                }


                registerAnalyticClicks("Deleted Profile");
                if(mSubmit !=  null){
                    // Disabled before posting so a second tap cannot send a second delete.
                    mSubmit.setEnabled(false);
                }
                 appcontroller.postBlockandOthers("profileStatus", params, deleteprofile, activityWeakReference.get());

                deleteProfile.dismiss();
            }
        });
        // Shown only while the activity is alive, since showing a dialog on a finishing activity
        // can fail.
        if(getActivity() != null && !getActivity().isFinishing()){
            deleteProfile.show();
        }


    }

    @Override
    public void editsuccess(PostCallback postCallback, String request_name) {

        dismissDialog();
        if(getActivity() == null || getActivity().isFinishing()){
            return;
        }
        if (request_name.equalsIgnoreCase(deleteprofile)) {

            callLogout();
        } else if(request_name.equalsIgnoreCase(emailverify)){
            mEmailProgress.setVisibility(View.GONE);
            sheetBehaviorMobile.setState(BottomSheetBehavior.STATE_COLLAPSED);
            Toast.makeText(getActivity(), getResources().getString(R.string.email_verification_sent_successfully),Toast.LENGTH_LONG).show();
        } else if(request_name.equalsIgnoreCase(viewHoroscope)){
            mEmailProgress.setVisibility(View.GONE);
            sheetBehaviorMobile.setState(BottomSheetBehavior.STATE_COLLAPSED);

        }else {
            callfetchjsonDetails();

        }
        if (postCallback != null) {
            ErrorData error = postCallback.getInfo();
            if (error == null) {
                error = postCallback.getSuccess();
            }
            if (error != null && error.getMessage() != null  && getContext() != null) {
                showSnackbar(error.getMessage().toString(), true);
            }

        }
    }

    @Override
    public void editerror(PostCallback postCallback, String request_name) {
        dismissDialog();
        if(getActivity() == null || getActivity().isFinishing()){
            return;
        }
        String errorMessage = getString(R.string.unable_to_process);

        if(request_name.equalsIgnoreCase(emailverify)){
            mEmailProgress.setVisibility(View.GONE);
        }
        if (postCallback != null) {
            ErrorData error = postCallback.getInfo();
            if (error == null) {
                error = postCallback.getSuccess();
            }
            if (error != null && error.getMessage() != null) {
                if(error.getCode() == 402 ){
                    errorMessage =  error.getMessage().toString();
                }
            } else {
                error = postCallback.getError();
                if (error != null && error.getCode() == 402 ) {
                    errorMessage =  error.getMessage().toString();
                }

            }

        }
        if(errorMessage != null && getContext()!= null) {
            showSnackbar(errorMessage, true);
        }
    }

    /**
     * The logout result returns through login(); offline, only a toast is shown.
     */
    private void callLogout() {
        if (appcontroller.CheckNetWorkConnection()) {
            showNoncancelableDialog();
            final Map<String, String> params = new HashMap<String, String>();
            params.put("access_token", appcontroller.getAccessToken());
            appcontroller.logout(params, "loginNew", activityWeakReference.get(),getActivity());

        } else
            Toast.makeText(getActivity(), getResources().getString(R.string.no_internet_connection),Toast.LENGTH_SHORT).show();
    }

    /**
     * The album gets the gender and an empty image status. It is started with
     * RESULT_UPLOAD_SUCCESS, so returning from it reloads the profile and picks up a new photo.
     */
    private void viewImagesActivity() {
        Intent i = new Intent(getActivity(), MyAlbumActivity.class);
        //Create a bundle object
        Bundle b = new Bundle();
        b.putString("profile_gender", mGender);
        b.putString("profile_imageStatus", "");
        //Add the bundle to the intent.
        i.putExtras(b);
        startActivityForResult(i,RESULT_UPLOAD_SUCCESS);
    }

    /**
     * Shows the inline progress bar, not a dialog. It cannot be cancelled by the member; only
     * dismissDialog hides it. bringToFront raises it above its siblings.
     */
    public void showNoncancelableDialog() {
        if(mProgress!= null){
            if(getActivity() != null && !getActivity().isFinishing()) {
                mProgress.setVisibility(View.VISIBLE);
                mProgress.bringToFront();
            }
        }

    }

    /**
     * Hides the bar and stops the swipe-refresh spinner. It returns early while exactly one of the
     * two first loads has answered, unless a reload came from onActivityResult; with the counter
     * at 0, for example when an action's reply arrives before any load, it hides at once.
     */
    public void dismissDialog() {
        if(mProgress!= null){
            if(getActivity() != null && !getActivity().isFinishing()) {
                // Keep the progress visible until both initial requests have returned
                if (allRequestFinished != 0 && allRequestFinished < 2 && !isFromActivityResult) {
                    return;
                }

                mSwipeLayout.setRefreshing(false);
                mProgress.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void login(PostCallback postCallback, String request_name) {
        dismissDialog();
        if(postCallback != null && getActivity() != null && !getActivity().isFinishing()){
            if(postCallback.getSuccess() != null) {
                Toast.makeText(getActivity(),postCallback.getSuccess().getMessage().toString(), Toast.LENGTH_SHORT).show();
                Intent startMain = new Intent(getActivity(),LoginActivity.class);
                startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(startMain);
                getActivity().finish();


            }

        }
    }

    /**
     * True when there is no activity or it is finishing, in which case the callbacks skip touching
     * views.
     */
    private boolean checkIsFinishing(){
        if(getActivity() == null || getActivity().isFinishing()){
            return true;
        }
        return false;
    }

    @Override
    public void error(PostCallback postCallback, String request_name, Context context) {
        dismissDialog();
        if(checkIsFinishing()){
            return;
        }
        String errorMessage = getString(R.string.unable_to_process);
        if (postCallback != null) {
            ErrorData error = postCallback.getInfo();
            if (error == null) {
                error = postCallback.getSuccess();
            }
            if (error != null && error.getMessage() != null) {
                if(error.getCode() == 402 ){
                    errorMessage =  error.getMessage().toString();
                }
            } else {
                error = postCallback.getError();
                if (error != null && error.getCode() == 402 ) {
                    errorMessage =  error.getMessage().toString();
                }

            }

        }
        if (errorMessage != null  && getContext()!= null)
            Toast.makeText(getContext(), ""+errorMessage, Toast.LENGTH_SHORT).show();

    }

    /**
     * Builds the change-password dialog. Submit checks the network first; pressing Done in any
     * field calls changePassword without that check. The listeners return false, so the keyboard
     * still handles the action itself.
     */
    public void setPasswordDialogBox() {

        dialogPassword = new Dialog(getActivity());
        dialogPassword.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogPassword.setContentView(R.layout.change_password);

        old_password = (EditText) dialogPassword.findViewById(R.id.old_password);
        new_password = (EditText) dialogPassword.findViewById(R.id.new_password);
        retype = (EditText) dialogPassword.findViewById(R.id.retype);

        old_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    changePassword();
                }
                return false;
            }
        });

        new_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    changePassword();
                }
                return false;
            }
        });
        retype.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    changePassword();
                }
                return false;
            }
        });

        TextView submit = (TextView) dialogPassword.findViewById(R.id.submit);
        TextView cancel = (TextView) dialogPassword.findViewById(R.id.cancel);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!appcontroller.CheckNetWorkConnection()) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                    return;
                }
                changePassword();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPassword.dismiss();

            }
        });
        dialogPassword.show();


    }

    /**
     * Checks in this order: old and new not blank; new 8 to 32 characters, spaces included; at
     * least one ASCII letter; not an email address; retype not blank and exactly equal to new.
     * Examples: "12345678" fails for lack of a letter, and "Abcd1234" with retype "abcd1234"
     * fails.
     */
    private void changePassword() {


        // Missing fields or text read as empty strings, so the checks below always have a value to
        // test.
        String oldPassword = "";
        String newPassword = "";
        String retypeNewPassword = "";

        if (old_password != null && old_password.getText() != null) {
            oldPassword = old_password.getText().toString();
        }
        if (new_password != null && new_password.getText() != null) {
            newPassword = new_password.getText().toString();
        }
        if (retype != null && retype.getText() != null) {
            retypeNewPassword = retype.getText().toString();
        }
        if (oldPassword.trim().length() == 0) {
            old_password.requestFocus();
            old_password.setError(getString(R.string.fields_cannot_be_blank));
            return;
        }
        if (newPassword.trim().length() == 0) {
            new_password.requestFocus();
            new_password.setError(getString(R.string.fields_cannot_be_blank));
            return;
        }

        if (newPassword.length() < 8) {
            new_password.requestFocus();
            new_password.setError(getString(R.string.password_shouldnot_less_than_8_chars));
            return;
        }
        if (newPassword.length() > 32) {
            new_password.requestFocus();
            new_password.setError(getString(R.string.password_shouldnot_more_than_32_chars));
            return;
        }
        // Accepts any string with at least one ASCII letter anywhere, e.g. "1234567a".
        if(!newPassword.matches(".*[a-zA-Z]+.*"))
        {
            new_password.requestFocus();
            new_password.setError(getString(R.string.password_should_contain_atleast_1_char));
            return;
        }

        if (Patterns.EMAIL_ADDRESS.matcher(newPassword).matches()) {
            new_password.requestFocus();
            new_password.setError(getString(R.string.password_shoulnot_be_an_email));
            return;

        }

        if (retypeNewPassword.trim().length() == 0) {
            retype.requestFocus();
            retype.setError(getString(R.string.fields_cannot_be_blank));
            return;
        }
        if (!retypeNewPassword.equals(newPassword)) {
            retype.requestFocus();
            retype.setError(getString(R.string.please_enter_the_same_password));
            return;
        }
        // The dialog closes only after every check passes; on a failure it stays open with the
        // error shown on the field.
        if(dialogPassword != null){
            dialogPassword.dismiss();
        }



        showNoncancelableDialog();
        final Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", appcontroller.getAccessToken());
        params.put("oldPassword",oldPassword);
        params.put("newPassword",newPassword);
        params.put("retypeNewPassword",retypeNewPassword);
        // Posted under changeprofilePassword; editsuccess does not match that name and so falls
        // through to a profile reload.
        appcontroller.postBlockandOthers("changePassword", params, changeprofilePassword, activityWeakReference.get());


    }

    /**
     * Builds the protect-and-password dialog for photos (isPhoto true) or the horoscope. The
     * photoProtected argument, not the field, picks whether the current password and the edit
     * fields are shown and the switch is on; the switch then shows or hides the edit fields.
     */
    public void setPhotoPasswordDialogBox(final boolean isPhoto, boolean photoProtected) {

        dialogphotoPassword = new Dialog(getActivity());
        dialogphotoPassword.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogphotoPassword.setContentView(R.layout.change_photo_password);

        TextView checkBoxText = dialogphotoPassword.findViewById(R.id.check_box_text);
        TextView set_passwrd_title = dialogphotoPassword.findViewById(R.id.set_passwrd_title);
        final TextView photoprotect_text = dialogphotoPassword.findViewById(R.id.photoprotect_text);
        final TextView photopassword = dialogphotoPassword.findViewById(R.id.photopassword);
        final LinearLayout editlayout = (LinearLayout) dialogphotoPassword.findViewById(R.id.editlayout);
        switch_photo = (Switch) dialogphotoPassword.findViewById(R.id.switch_photo);
        photopassword_text = dialogphotoPassword.findViewById(R.id.photopassword_text);

        if(isPhoto){
            photopassword_text.setText(getString(R.string.photo_protext_text));
            TextUtil.setText(getActivity(), checkBoxText, R.string.protect_photo_video);
            TextUtil.setText(getActivity(), set_passwrd_title, R.string.set_photo_video_password);
        }else {
            photopassword_text.setText(getString(R.string.use_this_feature_to_protect_your_horo));
            TextUtil.setText(getActivity(), checkBoxText, R.string.protect_horo);
            TextUtil.setText(getActivity(), set_passwrd_title, R.string.set_horo_password);

        }
        if (photoProtected) {
            if(isPhoto){
                TextUtil.setText(getActivity(), photoprotect_text, R.string.your_photo_video_is_password_protected);
                // The stored password is passed through Html.fromHtml before being placed in the
                // "your password is" text.
                TextUtil.setText(getActivity(), photopassword, R.string.your_photo_video_password_is,Html.fromHtml(photoPassword));
            }else{
                TextUtil.setText(getActivity(), photoprotect_text, R.string.your_horo_password_protected);
                TextUtil.setText(getActivity(), photopassword, R.string.your_horo_password_is,Html.fromHtml(horoPassword));

            }

            editlayout.setVisibility(View.VISIBLE);
            photopassword.setVisibility(View.VISIBLE);
            switch_photo.setChecked(true);
        } else {
            if(isPhoto) {
                TextUtil.setText(getActivity(), photoprotect_text, R.string.your_photo_video_is_not_password_protected);
            }else{
                TextUtil.setText(getActivity(), photoprotect_text, R.string.your_horo_not_password_protected);
            }
            editlayout.setVisibility(View.GONE);
            photopassword.setVisibility(View.GONE);
            switch_photo.setChecked(false);
        }

        new_photo_password = (EditText) dialogphotoPassword.findViewById(R.id.new_password);
        new_photo_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    changePhotoPassword(isPhoto);
                }
                return false;
            }
        });

        confirm_photo_password = (EditText) dialogphotoPassword.findViewById(R.id.confirm_password);
        confirm_photo_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    changePhotoPassword(isPhoto);
                }
                return false;
            }
        });



        switch_photo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    editlayout.setVisibility(View.VISIBLE);
                } else {
                    editlayout.setVisibility(View.GONE);
                }
            }
        });

        TextView change = (TextView) dialogphotoPassword.findViewById(R.id.change);
        final TextView cancel = (TextView) dialogphotoPassword.findViewById(R.id.cancel);

        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!appcontroller.CheckNetWorkConnection()) {
                    Toast.makeText(getActivity(), getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                    return;
                }
                changePhotoPassword(isPhoto);


        }
    });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogphotoPassword.dismiss();
            }
        });
        dialogphotoPassword.show();
    }



    /**
     * Sends the switch state as protectPhoto or protectHoroscope ("yes" or "no"; "no" when the
     * switch field is null). With "yes", the password must pass the same checks as changePassword
     * and is sent with its retype; with "no", only the flag is posted. Both endpoints report under
     * the changePhotoPassword request name.
     */
    private void changePhotoPassword(boolean isPhoto) {

        String password    = "";
        String retypePassword = "";

        Switch switch_photo = this.switch_photo;
        String isToogle = "no";

        if(switch_photo != null) {
            if (switch_photo.isChecked())
            {
                isToogle = "yes";
            }
            else
            {
                isToogle = "no";
            }
        }
        Map<String, String> params = new HashMap<String, String>();
        params.put("access_token", appcontroller.getAccessToken());
        if(isPhoto) {
            params.put("protectPhoto", isToogle);
        }else{
            params.put("protectHoroscope",isToogle);
        }

        if(isToogle.equalsIgnoreCase("YES")){

            if (new_photo_password != null && new_photo_password.getText() != null) {
                password = new_photo_password.getText().toString();
            }
            if (confirm_photo_password != null && confirm_photo_password.getText() != null) {
                retypePassword = confirm_photo_password.getText().toString();
            }

            // Unlike changePassword, this blank check does not trim: eight spaces pass it, then
            // fail the letter check below.
            if (password.isEmpty()) {
                new_photo_password.requestFocus();
                new_photo_password.setError(getString(R.string.fields_cannot_be_blank));
                return;
            }

            if (password.length() < 8) {
                new_photo_password.requestFocus();
                new_photo_password.setError(getString(R.string.password_shouldnot_less_than_8_chars));
                return;
            }
            if (password.length() > 32) {
                new_photo_password.requestFocus();
                new_photo_password.setError(getString(R.string.password_shouldnot_more_than_32_chars));
                return;
            }
            if(!password.matches(".*[a-zA-Z]+.*"))
            {
                new_photo_password.requestFocus();
                new_photo_password.setError(getString(R.string.password_should_contain_atleast_1_char));
                return;
            }

            if (Patterns.EMAIL_ADDRESS.matcher(password).matches()) {
                new_photo_password.requestFocus();
                new_photo_password.setError(getString(R.string.password_shoulnot_be_an_email));
                return;

            }

            if (retypePassword.trim().length() == 0) {
                confirm_photo_password.requestFocus();
                confirm_photo_password.setError(getString(R.string.fields_cannot_be_blank));
                return;
            }
            if (!retypePassword.equals(password)) {
                confirm_photo_password.requestFocus();
                confirm_photo_password.setError(getString(R.string.please_enter_the_same_password));
                return;
            }
            if(dialogphotoPassword != null){
                dialogphotoPassword.dismiss();
            }

            // Old field errors are cleared before posting, so reopening the dialog does not show
            // stale errors.
            new_photo_password.setError(null);
            confirm_photo_password.setError(null);
            showNoncancelableDialog();

            dialogphotoPassword.dismiss();
            if(isPhoto) {
                params.put("photoPassword", password);
                params.put("retypePhotoPassword", retypePassword);
                appcontroller.postBlockandOthers("changePhotoPassword", params, changePhotoPassword, activityWeakReference.get());
            }
            else{
                params.put("horoscopePassword", password);
                params.put("retypeHoroscopePassword", retypePassword);
                appcontroller.postBlockandOthers("horoscopePassword", params, changePhotoPassword, activityWeakReference.get());
            }
        }
        else {

            if(dialogphotoPassword != null){
                dialogphotoPassword.dismiss();
            }
            showNoncancelableDialog();

            dialogphotoPassword.dismiss();
            if(isPhoto) {
                appcontroller.postBlockandOthers("changePhotoPassword", params, changePhotoPassword, activityWeakReference.get());
            }else{
                appcontroller.postBlockandOthers("horoscopePassword", params, changePhotoPassword, activityWeakReference.get());
            }
        }

    }

    @Override
    public void onStop() {
        super.onStop();

        // Pauses Glide requests for the activity and its child fragments while the screen is
        // stopped.
        Glide.with(getActivity()).pauseRequestsRecursive();

    }

    /**
     * Maps the number type to a verification key: mobile1, mobile2 or "mobile" give 0, landline
     * gives 1, and anything else gives 2. The mobile sheet is collapsed, and the screen is started
     * with RESULT_UPLOAD_SUCCESS so a return reloads the profile with the new verification state.
     */
    private void callVerificationActivity(String code, String number,String type) {
        int key;
        if(type.equals(MOBILE_1) || type.equals(MOBILE_2) || type.equals("mobile")){
            key = 0;
        }
        else if(type.equals(LANDLINE)){
            key = 1;
        }
        else {
            key = 2;
        }
        Intent intent = new Intent(getActivity(), ActivityMobileVerification.class);
        intent.putExtra("verification_key", key);
        intent.putExtra("mobilenumber", number);
        intent.putExtra("countrycode", code);
        intent.putExtra("mobile_type",type);

        if(sheetBehaviorMobile != null && sheetBehaviorMobile.getState() == BottomSheetBehavior.STATE_EXPANDED){
            sheetBehaviorMobile.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        startActivityForResult(intent,RESULT_UPLOAD_SUCCESS);


    }

    private TextView mPackageExpire,mProfileCompleteness;
    private TextView mEmail;
    private TextView mProfileStatusTxt;

    private View mEmailLL;


    @Override
    public void accountSuccess(MyAccountStatus myAccountStatus, String request_name) {

        allRequestFinished++;
        dismissDialog();
        if (myAccountStatus != null) {
            bindStatus(myAccountStatus);
        }


    }

    @Override
    public void accountError(PostCallback error, String parent_code) {
        allRequestFinished++;
        dismissDialog();
        showError(error);
    }

    @Override
    public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
        if(images != null && images.size() > 0) {
            ArrayList<String> mSelected = new ArrayList<>();
            if(images.size() > 0) {
                for (ImageEntry entry : images) {
                    mSelected.add(entry.path);
                }
            }

            Intent intent = new Intent(parentactivityWeakReference.get(), GalleryUploadActivity.class);
            //Create a bundle object
            intent.putExtra("type", "horoscope");
            Bundle bundle = new Bundle();
            bundle.putSerializable("galleryImage", mSelected);
            //Add the bundle to the intent.
            intent.putExtras(bundle);
            // Started with RESULT_UPLOAD_SUCCESS so onActivityResult reloads once the upload
            // screen closes.
            startActivityForResult(intent, RESULT_UPLOAD_SUCCESS);
        }
    }

    @Override
    public void onDestroy() {
        // A receiver is still registered only while a download is pending, so it is unregistered
        // here before the fragment goes away.
        if (downloading && receiverOnComplete != null && getActivity() != null) {
            getActivity().unregisterReceiver(receiverOnComplete);
            downloading = false;
        }

        super.onDestroy();
    }

    /**
     * Returns the cached masters if present; otherwise asks the application. If that also gives
     * null, it clears the application's master_details and asks again, and returns that result
     * even if it is still null.
     */
    public MastersResponse getMaster() {
        if (details != null) {
            return details;
        } else {

            if(appcontroller.getMastersDetails() != null) {
                details = appcontroller.getMastersDetails();
            }
            else{
                appcontroller.master_details = null;
                details = appcontroller.getMastersDetails();
            }
            return details;
        }

    }

    /**
     * BottomDialogueAccountStatus listener callbacks; none of these four does anything in this
     * fragment.
     */
    @Override
    public void onCancel() {

    }

    @Override
    public void positiveButtonClick() {

    }

    @Override
    public void negativeButtonClick() {

    }

    @Override
    public void neutralButtonClick() {

    }

}
