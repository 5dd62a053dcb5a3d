/*
 * Shows the user's album screen: profile photos, family photos, intro videos and identity-proof
 * status, each drawn as hand-built views inside horizontal strips. On create it binds the views,
 * shows a blocking loading dialog and loads photo data. Online, that data comes through the
 * application object; offline, it is read from the local store through GetDatafromDB. Both paths
 * end in setGalleryAdapter, which derives the upload limits and rebuilds every section. Tiles open
 * the image viewer, start a picker, play a video, or ask to delete a photo or set it as the main
 * image. Upload and viewer screens are started for result, and coming back from them, like any
 * successful edit, calls refreshPhotos again; the type field carries which picker was opened into
 * onPickedSuccessfully, so it must be set before the picker starts.
 */
package com.renvofen.m4marry.views.myAlbum;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.IdentitiesItem;
import com.renvofen.m4marry.Gson.Photos;
import com.renvofen.m4marry.Gson.PhotosGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.EditCallbackResponse;
import com.renvofen.m4marry.Interface.PhotoInterface;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.View.MMTextView;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.bundleEnums.PhotoGsonEnum;
import com.renvofen.m4marry.retrofit.RestClient;
import com.renvofen.m4marry.util.TextUtil;
import com.valmerex.imagepicker.model.ImageEntry;
import com.valmerex.imagepicker.util.Picker;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.text.WordUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Acts as its own click, picker, photo-data and edit-result listener. The same instance is passed
 * as the callback target to the application object, the picker, the database task and the dialogs.
 */
public class MyAlbumActivity_ extends BaseActivity implements PhotoInterface, AsyncResponseInterface, View.OnClickListener, Picker.PickListener, EditCallbackResponse {

    /**
     * Wraps the base context with Calligraphy so its font handling applies to views inflated by
     * this screen; it has to run before onCreate inflates the layout.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Inline spinner shown while offline loading or a delete runs; dataFromDB, editsuccess and
     * editerror hide it again.
     */
    ProgressBar progress;
    /**
     * Single blocking loading dialog, created lazily in showNoncancelableDialog and reused for
     * every later request.
     */
    ProgressDialog progDialog;

    private static final int VIDEO_CAPTURE = 104;

    /**
     * Strips that hold the profile-photo tiles and the video tiles. Each rebuild clears them
     * first, so a refresh replaces the tiles instead of adding to them.
     */
    LinearLayout linear_horizontal, linear_horizontal_video;

    /**
     * Caption showing the maximum number of profile photos, filled from the server's max count.
     */
    private TextView total_photos;

    /**
     * Caption showing the maximum number of family photos.
     */
    private TextView total_family_photos;

    /**
     * Strip that holds the family-photo tiles, cleared and refilled by setFamilyPhoto and
     * noPhotosFamilyCheck.
     */
    private LinearLayout family_layout;

    /**
     * Family upload area, shown or hidden according to canUploadFamilyPhoto, and routed through
     * onClick to the family picker.
     */
    private LinearLayout image_family_parent_layout;

    private TextView upload_photo_button;

    private TextView upload_family_photo_button;

    /**
     * Profile upload area, shown only when canUploadProfilePhoto is the text true, and routed
     * through onClick to the profile picker.
     */
    private LinearLayout image_parent_layout;

    /**
     * Weak reference to the application, not the activity; getAppcontroller casts what it holds to
     * M4MApplication.
     */
    WeakReference<Context> contextWeakReference;

    /**
     * Weak reference to this activity, handed to views, dialogs, pickers and tasks in place of a
     * direct this.
     */
    WeakReference<MyAlbumActivity_> activityWeakReference;

    M4MApplication appcontroller;

    /**
     * Request code for every screen started for result here; any result with it, whatever the
     * result code, triggers refreshPhotos.
     */
    private static int RESULT_UPLOAD_SUCCESS = 3;

    /**
     * Identity-proof label, status caption and upload area; setIdProof switches their visibility.
     */
    private MMTextView mIdproofphoto, mTotalIdproofPhotos, mUploadIdproofPhotoButton;

    private LinearLayout mIdproofLayout, mImageIdproofParentLayout;

    /**
     * Type tags passed to delete. Only photo is compared there, so any other value, such as video,
     * takes the video-delete path.
     */
    String photo = "photo", video = "video";

    /**
     * Remaining profile-photo slots, max minus current, used as the picker limit; for example, a
     * max of 6 with 4 uploaded gives 2.
     */
    int photoLimit = 0;

    /**
     * Which picker was opened last, single for profile photos or family for family photos. It is
     * sent to GalleryUploadActivity as the type extra.
     */
    String type = "single";

    /**
     * Function name that tags photo-data requests and lets dataFromDB and getJson recognise their
     * answers.
     */
    private String functionPhotos = "functionPhotos";

    /**
     * Gender from the intent. f, in any case, picks the female placeholder, any other non-null
     * value picks the male one, and null gives no placeholder.
     */
    private String profile_gender = "";

    /**
     * Image status from the intent, passed unchanged to ImageViewerActivity.
     */
    private String profile_imageStatus = "";

    /**
     * Size of the delete badge on each tile, read once from dimension resources in onCreate and
     * cast to int where layout params are made.
     */
    private float delete_width = 0;

    private float delete_height = 0;

    /**
     * Remaining family-photo slots, computed like photoLimit and used as the family picker limit.
     */
    private int familyphotoLimit = 0;

    SharedPreferences settings;

    /**
     * Latest photo data. setGalleryAdapter and dataFromDB set it, and the tile builders read the
     * profile image and the profile photo list from it.
     */
    PhotosGson imageList;

    /**
     * Upload-video tile, shown only when canUploadVideo is the text true.
     */
    private LinearLayout video_parent_layout;

    /**
     * Scroll containers around the profile and video strips, made visible when their strip is
     * built.
     */
    private HorizontalScrollView horizontal_layout, horizontal_layout_video;

    /**
     * Localised status labels shown under tiles, loaded from string resources in onCreate; the
     * empty defaults last only until then.
     */
    String approved_image = "";

    String pending_image = "";

    String rejected_image = "";
    String declined_image = "";


    String sample_image = "";

    /**
     * Labels for unready video tiles: error when conversationStatus is Error, processing
     * otherwise.
     */
    String error = "";

    String processing = "";


    /**
     * Order matters here. Labels, sizes and views are bound first because the loaded data is drawn
     * into them, and appcontroller is set before calldata because calldata reads it at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_preview);

        delete_width = getResources().getDimension(R.dimen.delete_width);
        delete_height = getResources().getDimension(R.dimen.delete_height);

        approved_image = getResources().getString(R.string.approved_image);
        pending_image = getResources().getString(R.string.pending);
        rejected_image = getResources().getString(R.string.rejected);
        declined_image = getResources().getString(R.string.declined);
        sample_image = getResources().getString(R.string.sample);
        error = getResources().getString(R.string.error);
        processing = getResources().getString(R.string.processing_);


        // The application, not the activity, backs the context reference, so the Glide loads that
        // use it are tied to the application context.
        contextWeakReference = new WeakReference<Context>(getApplication());
        activityWeakReference = new WeakReference<>(this);

        // Either extra may be missing and leave its field null; the tile builders check
        // profile_gender for null before comparing it.
        Intent i = getIntent();
        if (i != null) {
            profile_gender = i.getStringExtra("profile_gender");
            profile_imageStatus = i.getStringExtra("profile_imageStatus");
        }

        progress = (ProgressBar) findViewById(R.id.progress);
        horizontal_layout = (HorizontalScrollView) findViewById(R.id.horizontal_layout);

        ImageView back_button = (ImageView) findViewById(R.id.back_button);
        // The activity handles this click itself; onClick matches the back_button id and finishes.
        back_button.setOnClickListener(activityWeakReference.get());

        horizontal_layout_video = (HorizontalScrollView) findViewById(R.id.horizontal_layout_video);
        video_parent_layout = (LinearLayout) findViewById(R.id.video_parent_layout);

        linear_horizontal = (LinearLayout) findViewById(R.id.linear_horizontal);
        linear_horizontal_video = (LinearLayout) findViewById(R.id.linear_horizontal_video);
        total_photos = (TextView) findViewById(R.id.total_photos);
        total_family_photos = (TextView) findViewById(R.id.total_family_photos);

        family_layout = (LinearLayout) findViewById(R.id.family_layout);

        upload_photo_button = (TextView) findViewById(R.id.upload_photo_button);
        upload_family_photo_button = (TextView) findViewById(R.id.upload_family_photo_button);

        image_parent_layout = (LinearLayout) findViewById(R.id.image_parent_layout);
        image_family_parent_layout = (LinearLayout) findViewById(R.id.image_family_parent_layout);

        // Identity-proof views, left as laid out until setIdProof runs for data with at least one
        // identity entry.
        mIdproofphoto = (MMTextView) findViewById(R.id.idproofphoto);
        mTotalIdproofPhotos = (MMTextView) findViewById(R.id.total_idproof_photos);
        mImageIdproofParentLayout = (LinearLayout) findViewById(R.id.idproof_parent_layout);
        mUploadIdproofPhotoButton = (MMTextView) findViewById(R.id.upload_idproof_photo_button);

        getAppcontroller();
        // The dialog is shown before loading starts and is dismissed by whichever callback
        // delivers the result.
        showNoncancelableDialog();
        calldata();

    }


    /**
     * Dismisses the loading dialog so it is not left attached to a window that is going away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }

    /**
     * Lazily fills appcontroller from the weak context reference; the cast holds only when the
     * application object is an M4MApplication.
     */
    private void getAppcontroller() {
        if (appcontroller == null) {
            appcontroller = (M4MApplication) contextWeakReference.get();
        }
    }

    /**
     * Online, refreshPhotos fetches from the server. Offline, the spinner and a toast appear and
     * stored data for page 1 is requested through callGetDataFromDB. That answer arrives in
     * dataFromDB, which also dismisses the dialog shown in onCreate.
     */
    private void calldata() {
        if (appcontroller.CheckNetWorkConnection()) {
            refreshPhotos();
        } else {
            showProgress();
            Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show();
            Map<String, String> params = new HashMap<>();
            params.put("access_token", appcontroller.getAccessToken());
            // Uses the functionPhotos name so dataFromDB accepts the stored answer.
            callGetDataFromDB(params, "photos", 1, "photos", functionPhotos);
        }
    }

    /**
     * Opens the picker for one video, with photos and camera capture turned off. The pick returns
     * through onPickedSuccessfully, which sends it to VideoUploadActivity.
     */
    private void OpenVideo() {

        new Picker.Builder(activityWeakReference.get(), activityWeakReference.get(), R.style.AppTheme)
                .setLimit(1)
                .setPhotosEnabled(false)
                .disableCaptureImageFromCamera()
                .setVideosEnabled(true)
                .build().startActivity();
    }

    /**
     * Sends a named event to the tracker, with this activity as context.
     */
    private void registerAnalyticClicks(String clickitem) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, clickitem);
    }

    /**
     * Packs the request into one map with the keys url, code, classfunctionname, pagenumber and
     * parentCode. The page number is stored as a string, and GetDatafromDB runs with the
     * application context and this activity as receiver.
     */
    public void callGetDataFromDB(Map<String, String> params, String code, int pagenumber, String parentCode, String functionName) {
        HashMap<String, Object> requiredHashMap = new HashMap<>();
        requiredHashMap.put("url", params);
        requiredHashMap.put("code", code);
        requiredHashMap.put("classfunctionname", functionName);
        requiredHashMap.put("pagenumber", String.valueOf(pagenumber));
        requiredHashMap.put("parentCode", parentCode);
        new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get()).execute(requiredHashMap);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Two cases refresh. Request 911 refreshes only with RESULT_OK. RESULT_UPLOAD_SUCCESS
     * refreshes for any result code, including cancel, so returning from the viewer or an upload
     * screen always reloads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);
        if (requestCode == 911 && resultCode == Activity.RESULT_OK) {
            refreshPhotos();
        }
        if (requestCode == RESULT_UPLOAD_SUCCESS) {
            refreshPhotos();
        }
    }

    /**
     * Resolves a content URI to a file path through the MediaStore DATA column. It returns null
     * when the cursor has no first row, and the finally block closes the cursor on both outcomes.
     */
    private String getPath(Uri uri, Activity activity) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = activity.getContentResolver().query(uri, projection, null, null, null);
        try {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            return cursor.moveToFirst() ? cursor.getString(column_index) : null;
        } finally {
            cursor.close();
        }
    }

    /**
     * Success path of a network photo fetch: it drops the loading dialog and then rebuilds every
     * section from the data.
     */
    @Override
    public void photosCallback(PhotosGson photosgson, String functionname) {
        dismissDialog();
        setGalleryAdapter(photosgson);
    }

    /**
     * Shows a generic failure toast unless the server message carries code 402, in which case that
     * message is shown. The info block is tried first, then success, and the error block only when
     * neither has a message. For example, info with code 500 and a message keeps the generic text
     * and never looks at error.
     */
    @Override
    public void ErrorResponsePhotos(PostCallback errormessage, String functionname) {
        dismissDialog();
        String messageToDisplay = getResources().getString(R.string.unable_to_process);
        if (errormessage != null) {
            ErrorData info = errormessage.getInfo();
            if (info == null) {
                info = errormessage.getSuccess();
            }
            if (info != null && info.getMessage() != null) {
                if (info.getCode() == 402) {
                    messageToDisplay = info.getMessage().toString();
                }
            } else {
                ErrorData error = errormessage.getError();
                if (error != null && error.getCode() == 402) {
                    messageToDisplay = error.getMessage().toString();
                }
            }
        }
        Toast.makeText(activityWeakReference.get(), messageToDisplay + "", Toast.LENGTH_SHORT).show();
    }

    /**
     * Offline path. Every call clears the dialog and spinner, but only answers tagged
     * functionPhotos are parsed with Gson into PhotosGson and drawn.
     */
    @Override
    public void dataFromDB(String jsonData, String functionname) {
        dismissDialog();
        hideProgress();
        if (functionname != null && functionname.equalsIgnoreCase(functionPhotos)) {
            Gson gson = new Gson();
            imageList = gson.fromJson(jsonData, PhotosGson.class);
            setGalleryAdapter(imageList);
        }
    }

    /**
     * Entry point for drawing. It derives both upload limits, stores the data, then rebuilds the
     * profile, family, identity-proof and video sections in that order. Nothing is drawn when the
     * data is null or its url is null or empty. The limits are plain differences, so a max of 5
     * with 5 uploaded gives 0.
     */
    private void setGalleryAdapter(PhotosGson images) {
        if (images != null) {
            photoLimit = images.getmaxProfilePhoto() - images.gettotalProfilePhoto();

            familyphotoLimit = images.getmaxFamilyPhoto() - images.gettotalFamilyPhoto();
            imageList = images;
            String url = images.getUrl();
            if (url != null && !url.isEmpty()) {
                // Photo thumbnails are relative names joined onto this base, so a thumbnail
                // becomes the base, a slash, then its name. Video thumbnails are used as given.
                url = url + "/";
                List<Photos> photos = imageList.getPhotos();
                if (photos != null && !photos.isEmpty()) {
                    if (photos.size() > 0) {
                        createImagesGallery(photos, url, images);
                    }
                } else {
                    // With no profile photos the caption still shows the maximum, and
                    // noPhotosCheck puts a single add tile in the strip.
                    TextUtil.setText(this, total_photos, R.string.maximum_of_n_approved_photos, images.getmaxProfilePhoto());
                    noPhotosCheck();
                }

                // Family photos are drawn independently of the profile result; an empty list falls
                // back to the family add tile.
                List<Photos> familyphotos = imageList.getFamilyPhotos();
                if (familyphotos != null && !familyphotos.isEmpty()) {
                    setFamilyPhoto(familyphotos, url, images);
                } else {
                    TextUtil.setText(this, total_family_photos, R.string.maximum_of_n_approved_photos, images.getmaxFamilyPhoto());
                    noPhotosFamilyCheck();
                }


                // Each tap builds a new IDProofuploadFragment and shows it through the support
                // fragment manager under the tag tager.
                mImageIdproofParentLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        IDProofuploadFragment frag = new IDProofuploadFragment();
                        if (!frag.isAdded()) {
                            frag.show(getSupportFragmentManager(), "tager");
                        }
                    }
                });
                // setIdProof runs only when there is at least one identity entry; otherwise the
                // identity-proof views keep the visibility they already had.
                if (images.getIdentityProof() != null && images.getIdentityProof().getIdentities() != null && !images.getIdentityProof().getIdentities().isEmpty()) {
                    setIdProof(images);
                }

                // Without intro videos the video strip is emptied, but the upload-video tile keeps
                // whatever visibility it had.
                List<Photos> videophotos = imageList.getIntroVideo();
                if (videophotos != null && !videophotos.isEmpty()) {
                    setVideoGallery(videophotos, url, images);
                } else {
                    linear_horizontal_video.removeAllViews();
                }


            }
        }
    }

    /**
     * The two flags start true and are inverted: isproofpending turns false when any entry is
     * pending, and isproofapproved turns false when any entry is approved. A pending entry with
     * none approved shows the waiting text without the upload area. No pending or approved entry
     * shows both the label and the upload area. Any approved entry, or uploads not allowed, hides
     * the section.
     */
    private void setIdProof(PhotosGson idProofPhotos) {
        if (idProofPhotos.getIdentityProof().isAllowUpload()) {
            boolean isproofpending = true;
            boolean isproofapproved = true;
            // Null entries and entries with a null status count as neither pending nor approved.
            for (int i = 0; i < idProofPhotos.getIdentityProof().getIdentities().size(); i++) {
                IdentitiesItem identitiesItem = idProofPhotos.getIdentityProof().getIdentities().get(i);
                if (identitiesItem != null) {
                    if (identitiesItem.getStatus() != null) {
                        String status = identitiesItem.getStatus();
                        if (status.equalsIgnoreCase("pending")) {
                            isproofpending = false;
                        }
                        if (status.equalsIgnoreCase("approved")) {
                            isproofapproved = false;
                        }
                    }
                }
            }

            if (isproofapproved && !isproofpending) {
                mTotalIdproofPhotos.setText(getResources().getString(R.string.waitingforapproval));
                mIdproofphoto.setVisibility(View.VISIBLE);
                mImageIdproofParentLayout.setVisibility(View.GONE);


            } else if (isproofapproved && isproofpending) {
                mIdproofphoto.setVisibility(View.VISIBLE);
                mImageIdproofParentLayout.setVisibility(View.VISIBLE);
            } else {
                mTotalIdproofPhotos.setVisibility(View.GONE);
                mIdproofphoto.setVisibility(View.GONE);
                mImageIdproofParentLayout.setVisibility(View.GONE);
            }
        } else {
            mTotalIdproofPhotos.setVisibility(View.GONE);
            mIdproofphoto.setVisibility(View.GONE);
            mImageIdproofParentLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Rebuilds the video strip. Ready videos get their thumbnail, a play icon, a status label and,
     * unless they are samples, a delete badge. Other videos get a processing image labelled error
     * or processing. The upload tile shows only when canUploadVideo is the text true, ignoring
     * case.
     */
    private void setVideoGallery(List<Photos> videophotos, String url, PhotosGson images) {

        // The font is loaded from assets on each rebuild and applied only to the labels of ready
        // videos.
        Typeface fonts = Typeface.createFromAsset(getAssets(), "fonts/poppins_regular.ttf");

        horizontal_layout_video.setVisibility(View.VISIBLE);
        if (images.getcanUploadVideo() != null && images.getcanUploadVideo().equalsIgnoreCase("true")) {
            video_parent_layout.setVisibility(View.VISIBLE);
            video_parent_layout.setOnClickListener(activityWeakReference.get());
        } else {
            video_parent_layout.setVisibility(View.GONE);
        }

        // Placeholder and error drawable for Glide, chosen from profile_gender; 0 when the gender
        // is null.
        int banner;
        // Clears the old tiles before new ones are added, so a refresh replaces them.
        linear_horizontal_video.removeAllViewsInLayout();
        for (int i = 0; i < videophotos.size(); i++) {
            final Photos photosobj = videophotos.get(i);
            String imageurl = photosobj.getvideoThumbnail();

            String status = photosobj.getStatus();
            final String id = photosobj.getVideoId();
            final String conversationStatus = photosobj.getConversationStatus();

            // A video counts as ready when it has a thumbnail and a status other than processing.
            // getvideoThumbnail must return non-null here, since isEmpty is called on it before
            // any other check.
            if (!imageurl.isEmpty() && status != null && !status.equalsIgnoreCase("processing")) {
                if (profile_gender != null) {
                    if (profile_gender.equalsIgnoreCase("f")) {
                        banner = R.drawable.defaultfemale;
                    } else {
                        banner = R.drawable.defaultmale;
                    }
                } else {
                    banner = 0;
                }

                // Each tile is a vertical column, with a card frame of fixed size on top and a
                // label below, added to the strip with small margins.
                LinearLayout linear_performer = new LinearLayout(activityWeakReference.get());
                linear_performer.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);


                RelativeLayout fram = new RelativeLayout(activityWeakReference.get(), null, R.style.Widget_CardContent);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.horizontal_scroll_width), (int) getResources().getDimension(R.dimen.horizontal_scroll_height));

                final ImageView imageView = new ImageView(activityWeakReference.get());
                RelativeLayout.LayoutParams imageparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setAdjustViewBounds(true);

                // Glide loads the thumbnail URL as given, center-cropped to fill the frame, with
                // the gender placeholder while loading or on failure.
                Glide.with(contextWeakReference.get()).load(imageurl).dontAnimate().centerCrop().placeholder(banner).error(banner).into(imageView);


                fram.setPadding(15, 15, 15, 15);
                fram.addView(imageView, imageparams);

                RelativeLayout.LayoutParams imageViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                imageViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                ImageView view = new ImageView(activityWeakReference.get());
                view.setImageResource(R.drawable.video_play_icon);
                String photoTxt = "";
                String photoType = "";
                // Status maps to a label and a type. Any status other than pending, rejected or
                // sample, compared ignoring case, is shown as approved.
                if (status != null) {
                    if (status.equalsIgnoreCase("pending")) {
                        photoTxt = pending_image;
                        photoType = "pending";
                    } else if (status.equalsIgnoreCase("rejected")) {
                        photoTxt = rejected_image;
                        photoType = "rejected";
                    } else if (status.equalsIgnoreCase("sample")) {
                        photoTxt = sample_image;
                        photoType = "sample";
                    } else {
                        photoTxt = approved_image;
                        photoType = "approved";
                    }
                }

                fram.addView(view, imageViewLayoutParams);

                // Sample videos get no delete badge. Other videos pass the video tag, so delete
                // sends the video-delete request with this video id.
                if (!photoType.isEmpty() && !photoType.equalsIgnoreCase("sample")) {
                    RelativeLayout.LayoutParams close = new RelativeLayout.LayoutParams((int) delete_width, (int) delete_height);
                    close.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    close.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    final ImageView closeimage = new ImageView(activityWeakReference.get());
                    closeimage.setBackgroundColor(getResources().getColor(R.color.off_white_color));
                    closeimage.setImageResource(R.drawable.delete_icon_white);

                    fram.addView(closeimage, close);
                    // A final copy lets the listener capture the type chosen in this pass of the
                    // loop.
                    final String finalPhotoType = photoType;
                    closeimage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            delete(video, id, finalPhotoType);
                        }
                    });
                }
                linear_performer.addView(fram, layoutParams);

                MMTextView tv = new MMTextView(activityWeakReference.get());
                tv.setTextAppearance(this, R.style.smallest_txt);

                LinearLayout.LayoutParams labelParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                tv.setPadding(10, 10, 10, 20);
                tv.setSingleLine(true);
                tv.setTypeface(fonts);
                tv.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                // Sample tiles get a fixed, capitalised sample caption and a yellow bottom border;
                // the others show their status label.
                if (photoType.equalsIgnoreCase("sample")) {
                    tv.setText(WordUtils.capitalize(getResources().getString(R.string.sample_video)));
                    linear_performer.setBackgroundResource(R.drawable.linear_border_bottom_yellow);
                } else {
                    linear_performer.setBackgroundResource(R.drawable.linear_border_bottom);
                    tv.setText(photoTxt);
                }
                tv.setGravity(Gravity.CENTER_HORIZONTAL);
                linear_performer.addView(tv, labelParam);
                // Setting gravity after addView still applies, because the view keeps this same
                // params object and has not been laid out yet.
                labelParam.gravity = Gravity.CENTER_HORIZONTAL;

                param1.setMargins(0, 5, 10, 5);
                linear_horizontal_video.addView(linear_performer, param1);

                final String finalPhotoType = photoType;
                fram.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (finalPhotoType.equalsIgnoreCase("sample")) {
                            registerAnalyticClicks("Viewed Sample Video");
                            String url = (photosobj.getvideoUrl());
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setDataAndType(Uri.parse(url), "video/*");
                                startActivity(intent);
                            } catch (ActivityNotFoundException ex) {
                                ex.printStackTrace();
                            }
                        } else {
                            final String url = photosobj.getVideoId();
                            if (url != null) {
                                showNoncancelableDialog();
                                getVideoUri(url);
                            }
                        }

                    }
                });


            } else {
                // Unready videos get a fixed processing image and no delete badge or click
                // handler. Over the image they show either an error message, when
                // conversationStatus is Error, or the play icon.
                if (profile_gender != null) {
                    if (profile_gender.equalsIgnoreCase("f")) {
                        banner = R.drawable.defaultfemale;
                    } else {
                        banner = R.drawable.defaultmale;
                    }
                } else {
                    banner = 0;
                }

                LinearLayout linear_performer = new LinearLayout(activityWeakReference.get());
                linear_performer.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);


                RelativeLayout fram = new RelativeLayout(activityWeakReference.get(), null, R.style.Widget_CardContent);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.horizontal_scroll_width), (int) getResources().getDimension(R.dimen.horizontal_scroll_height));

                final ImageView imageView = new ImageView(activityWeakReference.get());
                RelativeLayout.LayoutParams imageparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setAdjustViewBounds(true);

                // A local drawable is loaded here, so the same image serves as placeholder and
                // error image.
                Glide.with(contextWeakReference.get()).load(R.drawable.videoprocessing).dontAnimate().centerCrop().placeholder(R.drawable.videoprocessing).error(R.drawable.videoprocessing).into(imageView);


                fram.setPadding(15, 15, 15, 15);
                fram.addView(imageView, imageparams);

                if (conversationStatus != null && conversationStatus.equalsIgnoreCase("Error")) {
                    MMTextView textViewvideo = new MMTextView(activityWeakReference.get());
                    textViewvideo.setTextAppearance(this, R.style.smallest_txt);
                    RelativeLayout.LayoutParams textviewparam = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    textviewparam.addRule(RelativeLayout.CENTER_IN_PARENT);
                    textViewvideo.setTextColor(Color.WHITE);
                    textViewvideo.setTypeface(Typeface.DEFAULT_BOLD);
                    textViewvideo.setPadding(10, 0,10,0);
                    textViewvideo.setText(getResources().getString(R.string.error_occured_please_reupload));
                    textViewvideo.setGravity(Gravity.CENTER);
                    fram.addView(textViewvideo, textviewparam);
                } else {
                    RelativeLayout.LayoutParams imageViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    imageViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
                    ImageView view = new ImageView(activityWeakReference.get());
                    view.setImageResource(R.drawable.video_play_icon);

                    fram.addView(view, imageViewLayoutParams);
                }
                linear_performer.addView(fram, layoutParams);
                linear_performer.setBackgroundResource(R.drawable.linear_border_bottom);

                MMTextView tv = new MMTextView(activityWeakReference.get());
                tv.setTextAppearance(this, R.style.smallest_txt);
                LinearLayout.LayoutParams labelParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                tv.setPadding(10, 10, 10, 20);
                tv.setSingleLine(true);
                tv.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                // The label matches the overlay: error text when conversationStatus is Error, and
                // processing text otherwise.
                if (conversationStatus != null && conversationStatus.equalsIgnoreCase("Error")) {
                    tv.setText(error);
                } else {
                    tv.setText(processing);
                }

                tv.setGravity(Gravity.CENTER_HORIZONTAL);
                linear_performer.addView(tv, labelParam);
                labelParam.gravity = Gravity.CENTER_HORIZONTAL;

                param1.setMargins(0, 5, 10, 5);
                linear_horizontal_video.addView(linear_performer, param1);
            }
        }

    }

    /**
     * bringToFront raises the spinner above its sibling views so tiles added later do not cover
     * it.
     */
    private void showProgress() {
        if (progress != null) {
            progress.bringToFront();
            progress.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (progress != null) {
            progress.setVisibility(View.GONE);

        }
    }


    /**
     * Asks the server, through Retrofit's enqueue, for a playable URI of one video, sending a
     * Bearer token built from the stored access token. A successful body with a URI opens a video
     * player. An error body is converted to PostCallback and shown through editerror, and a
     * network failure shows editerror's generic message.
     */
    private void getVideoUri(String objtagid) {
        String token = "Bearer " + appcontroller.getAccessToken();
        Call<PostCallback> videoCall = RestClient.get(appcontroller).getMeVideo("https://api.photo-album.example/v3/me/video", objtagid, token);
        videoCall.enqueue(new Callback<PostCallback>() {
            @Override
            public void onResponse(Call<PostCallback> call, Response<PostCallback> response) {
                // The dialog opened by the tap is dismissed first, on every outcome.
                dismissDialog();
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getUri() != null) {
                            try {
                                registerAnalyticClicks("Viewed Intro Video");
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setDataAndType(Uri.parse(response.body().getUri()), "video/*");
                                startActivity(intent);
                            } catch (ActivityNotFoundException ex) {
                                ex.printStackTrace();
                            }
                        }
                    }
                } else {
                    PostCallback body = null;
                    if (response != null && response.errorBody() != null) {
                        try {
                            // Uses Retrofit's own converter for PostCallback to read the error
                            // body. If conversion throws, body stays null and editerror falls back
                            // to the generic text.
                            body = (PostCallback) RestClient.getRetrofit().responseBodyConverter(PostCallback.class, new Annotation[0]).convert(response.errorBody());
                        } catch (IOException e1) {
                            e1.printStackTrace();
                        } catch (JsonParseException e) {
                            e.printStackTrace();
                        }
                    }
                    editerror(body, "");
                }
            }

            @Override
            public void onFailure(Call<PostCallback> call, Throwable t) {
                dismissDialog();
                // Passing null makes editerror show the generic unable-to-process text.
                editerror(null, "");
            }
        });

    }

    /**
     * Replaces the profile strip with a single add tile: a plus icon with an upload caption under
     * it. Tapping the tile opens the multi-image picker limited by photoLimit.
     */
    private void noPhotosCheck() {
        linear_horizontal.removeAllViewsInLayout();
        RelativeLayout fram = new RelativeLayout(activityWeakReference.get());
        LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                (int) getResources().getDimension(R.dimen.horizontal_scroll_width),
                RelativeLayout.LayoutParams.MATCH_PARENT);


        RelativeLayout.LayoutParams imageViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ImageView view = new ImageView(activityWeakReference.get());
        // Id 2 lets the caption sit below the icon through the BELOW rule; it only has to be
        // unique inside this frame.
        view.setId(2);
        view.setImageResource(R.drawable.ic_content_add_circle);
        imageViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);


        fram.addView(view, imageViewLayoutParams);

        RelativeLayout.LayoutParams viewParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        MMTextView tv = new MMTextView(activityWeakReference.get());
        tv.setTextAppearance(this, R.style.smallest_txt);
        TextUtil.setText(activityWeakReference.get(), tv, R.string.UPLOAD_PHOTOS);
        tv.setTypeface(Typeface.DEFAULT_BOLD);

        tv.setPadding(10, 10, 10, 10);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        viewParam.addRule(RelativeLayout.BELOW, 2);
        viewParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        fram.addView(tv, viewParam);
        fram.setBackgroundResource(R.drawable.linear_border_bottom);
        fram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPickImageMultipleWithLimit();
            }
        });
        fram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPickImageMultipleWithLimit();
            }
        });
        linear_horizontal.addView(fram, param1);

        // The surrounding upload area is also wired to the activity's onClick, which sends
        // image_parent_layout taps to the same picker.
        image_parent_layout.setOnClickListener(activityWeakReference.get());
    }

    /**
     * Builds the same add tile for family photos. The upload area is always made visible here, and
     * the tile opens the family picker limited by familyphotoLimit. setFamilyPhoto checks
     * canUploadFamilyPhoto instead.
     */
    private void noPhotosFamilyCheck() {
        image_family_parent_layout.setVisibility(View.VISIBLE);
        image_family_parent_layout.setOnClickListener(activityWeakReference.get());

        family_layout.removeAllViewsInLayout();
        RelativeLayout fram = new RelativeLayout(activityWeakReference.get());
        LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                (int) getResources().getDimension(R.dimen.horizontal_scroll_width),
                RelativeLayout.LayoutParams.MATCH_PARENT);


        RelativeLayout.LayoutParams imageViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ImageView view = new ImageView(activityWeakReference.get());
        view.setId(2);
        view.setImageResource(R.drawable.ic_content_add_circle);
        imageViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);


        fram.addView(view, imageViewLayoutParams);

        RelativeLayout.LayoutParams viewParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        MMTextView tv = new MMTextView(activityWeakReference.get());
        tv.setTextAppearance(this, R.style.smallest_txt);

        TextUtil.setText(activityWeakReference.get(), tv, R.string.UPLOAD_FAMILIY_PHOTO);
        tv.setTypeface(Typeface.DEFAULT_BOLD);

        tv.setPadding(10, 10, 10, 10);
        viewParam.addRule(RelativeLayout.BELOW, 2);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        viewParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        fram.addView(tv, viewParam);
        fram.setBackgroundResource(R.drawable.linear_border_bottom);
        fram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickPickSingle();
            }
        });
        family_layout.addView(fram, param1);
    }

    /**
     * Rebuilds the family strip with one tile per photo, each carrying a thumbnail, a status label
     * and a delete badge. The upload area shows only when canUploadFamilyPhoto is the text true,
     * and is cleared otherwise. Tapping a tile opens ImageViewerActivity with the whole data set,
     * at a position after all profile photos.
     */
    private void setFamilyPhoto(List<Photos> photos, String url, PhotosGson output) {
        final PhotosGson finalimages = output;
        TextUtil.setText(this, total_family_photos, R.string.maximum_of_n_approved_photos, output.getmaxFamilyPhoto());
        if (output.getcanUploadFamilyPhoto() != null && output.getcanUploadFamilyPhoto().equalsIgnoreCase("true")) {
            image_family_parent_layout.setVisibility(View.VISIBLE);
            image_family_parent_layout.setOnClickListener(activityWeakReference.get());
        } else {
            image_family_parent_layout.setVisibility(View.GONE);
            image_family_parent_layout.setOnClickListener(null);
        }
        int placeHolder;
        family_layout.removeAllViewsInLayout();
        for (int i = 0; i < photos.size(); i++) {
            final int finalI = i;
            final Photos photoItem = photos.get(i);
            String imageurl = photoItem.getThumb();

            final String picurl = url + imageurl;
            final String id = photoItem.getId();

            String status = photoItem.getStatus();
            if (profile_gender != null) {
                if (profile_gender.equalsIgnoreCase("f")) {
                    placeHolder = R.drawable.defaultfemale;
                } else {
                    placeHolder = R.drawable.defaultmale;
                }
            } else {
                placeHolder = 0;
            }

            LinearLayout linear_performer = new LinearLayout(activityWeakReference.get());
            linear_performer.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            RelativeLayout fram = new RelativeLayout(activityWeakReference.get(), null, R.style.Widget_CardContent);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.horizontal_scroll_width), (int) getResources().getDimension(R.dimen.horizontal_scroll_height));

            final ImageView imageView = new ImageView(activityWeakReference.get());
            RelativeLayout.LayoutParams imageparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setAdjustViewBounds(true);

            Glide.with(contextWeakReference.get()).load(picurl).dontAnimate().centerCrop().placeholder(placeHolder).error(placeHolder).into(imageView);

            fram.setPadding(15, 15, 15, 15);

            fram.addView(imageView, imageparams);
            String photoTxt = "";
            String photoType = "";
            // Every non-null status yields a type, so only tiles with a null status go without a
            // delete badge and label.
            if (status != null) {
                if (status.equalsIgnoreCase("pending")) {
                    photoTxt = pending_image;
                    photoType = "pending";
                } else if (status.equalsIgnoreCase("rejected")) {
                    photoTxt = rejected_image;
                    photoType = "rejected";
                } else {
                    photoTxt = approved_image;
                    photoType = "approved";
                }
            }

            if (!photoType.isEmpty()) {
                RelativeLayout.LayoutParams close = new RelativeLayout.LayoutParams((int) delete_width, (int) delete_height);
                close.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                close.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                final ImageView closeimage = new ImageView(activityWeakReference.get());
                closeimage.setBackgroundColor(getResources().getColor(R.color.off_white_color));
                closeimage.setImageResource(R.drawable.delete_icon_white);

                fram.addView(closeimage, close);
                final String finalPhotoType = photoType;
                closeimage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Family photos are deleted through the photo path, with their status type
                        // sent along.
                        delete(photo, id, finalPhotoType);
                    }
                });
            }
            linear_performer.addView(fram, layoutParams);
            linear_performer.setBackgroundResource(R.drawable.linear_border_bottom);

            MMTextView tv = new MMTextView(activityWeakReference.get());
            tv.setTextAppearance(this, R.style.smallest_txt);
            LinearLayout.LayoutParams labelParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            tv.setPadding(10, 10, 10, 20);
            tv.setSingleLine(true);
            tv.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
            tv.setText(photoTxt);
            tv.setGravity(Gravity.CENTER_HORIZONTAL);
            linear_performer.addView(tv, labelParam);
            labelParam.gravity = Gravity.CENTER_HORIZONTAL;

            param1.setMargins(5, 5, 10, 5);
            family_layout.addView(linear_performer, param1);

            // The profile list is read when the tile is built, and its size becomes the offset
            // used on tap.
            final List photosgal = imageList.getPhotos();
            linear_performer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(activityWeakReference.get(), ImageViewerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("profile_gender", profile_gender);
                    // The full data travels through PhotoGsonEnum's setter instead of the bundle;
                    // only gender, position and status go as extras.
                    PhotoGsonEnum.setPhotosGsonData(finalimages);
                    // Position is the index in the family list plus the number of profile photos.
                    // With 3 profile photos the first family photo opens at 3; with none it opens
                    // at its own index.
                    final int pos;
                    if (photosgal != null && photosgal.size() > 0) {
                        pos = finalI + photosgal.size();
                    } else {
                        pos = finalI;
                    }
                    bundle.putInt("position", pos);
                    bundle.putString("profile_imageStatus", profile_imageStatus);
                    i.putExtras(bundle);
                    // Started for result with RESULT_UPLOAD_SUCCESS, so coming back reloads the
                    // album.
                    activityWeakReference.get().startActivityForResult(i, RESULT_UPLOAD_SUCCESS);
                }
            });

        }
    }

    /**
     * Rebuilds the profile strip: one tile per photo with a non-empty thumbnail, each with a
     * label, a delete badge and, when allowed, a set-as-main button. An upload tile goes at the
     * end when canUploadProfilePhoto is the text true. Tiles open the viewer at their index in the
     * full list, which counts skipped photos too.
     */
    private void createImagesGallery(List<Photos> photos, String url, PhotosGson output) {
        TextUtil.setText(this, total_photos, R.string.maximum_of_n_approved_photos, output.getmaxProfilePhoto());
        horizontal_layout.setVisibility(View.VISIBLE);
        int banner;
        linear_horizontal.removeAllViewsInLayout();
        for (int i = 0; i < photos.size(); i++) {
            final int finalI = i;
            final Photos photoItem = photos.get(i);
            String imageurl = photoItem.getThumb();
            final String image = photoItem.getImage();
            String status = photoItem.getStatus();
            final String id = photoItem.getId();
            // Photos with an empty thumbnail are skipped entirely; the thumbnail must not be null.
            if (!imageurl.isEmpty()) {
                final String picurl = url + imageurl;
                if (profile_gender != null) {
                    if (profile_gender.equalsIgnoreCase("f")) {
                        banner = R.drawable.defaultfemale;
                    } else {
                        banner = R.drawable.defaultmale;
                    }
                } else {
                    banner = 0;
                }

                LinearLayout linear_performer = new LinearLayout(activityWeakReference.get());
                linear_performer.setOrientation(LinearLayout.VERTICAL);
                LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                RelativeLayout fram = new RelativeLayout(activityWeakReference.get(), null, R.style.Widget_CardContent);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.horizontal_scroll_width), (int) getResources().getDimension(R.dimen.horizontal_scroll_height));

                final ImageView imageView = new ImageView(activityWeakReference.get());
                RelativeLayout.LayoutParams imageparams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setAdjustViewBounds(true);

                Glide.with(contextWeakReference.get()).load(picurl).dontAnimate().centerCrop().placeholder(banner).error(banner).into(imageView);


                // Bottom padding is smaller than on family and video tiles, leaving room for the
                // optional action button.
                fram.setPadding(15, 15, 15, 5);
                fram.addView(imageView, imageparams);
                String photoTxt = "";
                String photoType = "";
                if (status != null) {
                    if (status.equalsIgnoreCase("pending")) {
                        photoTxt = pending_image;
                        photoType = "pending";
                    } else if (status.equalsIgnoreCase("rejected")) {
                        photoTxt = rejected_image;
                        photoType = "rejected";
                    } else {
                        photoTxt = approved_image;
                        photoType = "approved";
                    }
                }

                // Compared with each photo's image below to tell whether that photo is already the
                // main one.
                final String profileimage = imageList.getProfileImage();

                if (!photoType.isEmpty()) {
                    RelativeLayout.LayoutParams close = new RelativeLayout.LayoutParams((int) delete_width, (int) delete_height);
                    close.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    close.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    final ImageView closeimage = new ImageView(activityWeakReference.get());
                    // Profile tiles use a darker badge background than family and video tiles.
                    closeimage.setBackgroundColor(getResources().getColor(R.color.black_opacity_eighty));
                    closeimage.setImageResource(R.drawable.delete_icon_white);

                    fram.addView(closeimage, close);
                    final String finalPhotoType = photoType;
                    closeimage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            delete(photo, id, finalPhotoType);
                        }
                    });
                }
                linear_performer.addView(fram, layoutParams);
                linear_performer.setBackgroundResource(R.drawable.linear_border_bottom);


                MMTextView tv = new MMTextView(activityWeakReference.get());
                tv.setTextAppearance(this, R.style.smallest_txt);
                LinearLayout.LayoutParams labelParam = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                tv.setPadding(5, 5, 10, 5);
                tv.setSingleLine(true);
                tv.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);
                tv.setText(photoTxt);
                tv.setGravity(Gravity.CENTER_HORIZONTAL);

                // actionTv is created for every tile but added only when the condition below
                // holds. Its listener is set either way, and an unattached view never receives
                // taps.
                MMTextView actionTv = new MMTextView(activityWeakReference.get());
                actionTv.setTextAppearance(this, R.style.smallest_txt);
                linear_performer.addView(tv, labelParam);
                // Set-as-main shows only for an approved photo that is not the current main image,
                // and only when there is more than one profile photo; a single photo never offers
                // it.
                if (photoType.equalsIgnoreCase("approved") && !profileimage.equalsIgnoreCase(image) && photos.size() > 1) {
                    LinearLayout.LayoutParams actionParam = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                    actionTv.setTextColor(Color.WHITE);
                    TextUtil.setText(activityWeakReference.get(), actionTv, R.string.set_as_main_image);
                    actionTv.setBackgroundResource(R.drawable.rounded_radiobutton_pressed);
                    actionTv.setPadding(10, 6, 10, 6);
                    actionParam.setMargins(10, 5, 10, 10);
                    actionTv.setSingleLine(true);
                    actionTv.setGravity(Gravity.CENTER_HORIZONTAL);
                    actionParam.gravity = Gravity.CENTER_HORIZONTAL;
                    linear_performer.addView(actionTv, actionParam);

                }
                labelParam.gravity = Gravity.CENTER_HORIZONTAL;

                param1.setMargins(5, 5, 10, 5);
                linear_horizontal.addView(linear_performer, param1);

                actionTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The set-main request goes through postInterestAndOthers with the photo
                        // id and this activity as callback, using the setmainimage action and
                        // function name.
                        Map<String, String> params = new HashMap<>();
                        params.put("access_token", appcontroller.getAccessToken());
                        params.put("action", "setmainimage");
                        appcontroller.postInterestAndOthers(id, "photos", params, "setmainimage", MyAlbumActivity_.this);
                    }
                });
                linear_performer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(activityWeakReference.get(), ImageViewerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("profile_gender", profile_gender);
                        // The position is the raw index here; family tiles add the profile count
                        // on top of theirs.
                        PhotoGsonEnum.setPhotosGsonData(output);
                        bundle.putInt("position", finalI);
                        bundle.putString("profile_imageStatus", profile_imageStatus);
                        i.putExtras(bundle);
                        activityWeakReference.get().startActivityForResult(i, RESULT_UPLOAD_SUCCESS);
                    }
                });
            }
        }
        // The upload tile is added after all photo tiles, so it sits at the end of the strip. When
        // uploads are off, the upload area is hidden and its click listener cleared.
        if (output.getcanUploadProfilePhoto() != null && output.getcanUploadProfilePhoto().equalsIgnoreCase("true")) {
            image_parent_layout.setOnClickListener(activityWeakReference.get());
            image_parent_layout.setVisibility(View.VISIBLE);
            RelativeLayout fram = new RelativeLayout(activityWeakReference.get());
            LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(
                    (int) getResources().getDimension(R.dimen.horizontal_scroll_width),
                    RelativeLayout.LayoutParams.MATCH_PARENT);


            RelativeLayout.LayoutParams imageViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            ImageView view = new ImageView(activityWeakReference.get());
            view.setId(2);
            view.setImageResource(R.drawable.ic_content_add_circle);
            imageViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);


            fram.addView(view, imageViewLayoutParams);

            RelativeLayout.LayoutParams viewParam = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            MMTextView tv = new MMTextView(activityWeakReference.get());
            tv.setTextAppearance(this, R.style.smallest_txt);
            TextUtil.setText(activityWeakReference.get(), tv, R.string.upload_photo);
            tv.setTypeface(Typeface.DEFAULT_BOLD);

            tv.setPadding(10, 10, 10, 10);
            viewParam.addRule(RelativeLayout.BELOW, 2);
            viewParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
            fram.addView(tv, viewParam);
            fram.setBackgroundResource(R.drawable.linear_border_bottom);
            fram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickPickImageMultipleWithLimit();
                }
            });
            linear_horizontal.addView(fram, param1);
        } else {
            image_parent_layout.setOnClickListener(null);
            image_parent_layout.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards a photo-data request to the application's fetchPhotoDetails with this activity as
     * receiver; requests tagged with any other classifier are ignored.
     */
    @Override
    public void getJson(HashMap hashMap, String url, String code, boolean to_cache, String uniqueid,
                        String to_classify, String action) {
        if (to_classify != null && to_classify.equalsIgnoreCase(functionPhotos)) {
            appcontroller.fetchPhotoDetails(hashMap, url, code, to_cache, uniqueid, to_classify, action, activityWeakReference.get());
        }
    }

    /**
     * Asks for confirmation first, with the title and text chosen by whether type is photo. On OK,
     * photos are deleted through postInterestAndOthers with action delete and the status type.
     * Videos are deleted through postDeleteVideo with the id under videoId. Both calls pass this
     * activity as callback, and editsuccess or editerror hides the spinner shown here.
     */
    private void delete(final String type, final String id, final String photoType) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(activityWeakReference.get());
        if (type != null && type.equalsIgnoreCase(photo)) {
            dialog.setTitle(getResources().getString(R.string.delete_photo));
            dialog.setMessage(getResources().getString(R.string.do_you_want_to_delete_this_photo));

        } else {
            dialog.setTitle(getResources().getString(R.string.delete_video));
            dialog.setMessage(getResources().getString(R.string.do_you_want_to_delete_this_video));

        }
        dialog.setPositiveButton(getResources().getString(R.string.OK), new
                DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        showProgress();
                        Map<String, String> params = new HashMap<>();
                        params.put("access_token", appcontroller.getAccessToken());
                        if (type != null && type.equalsIgnoreCase(photo)) {
                            params.put("action", "delete");
                            params.put("type", photoType);
                            appcontroller.postInterestAndOthers(id, "photos", params, "delete", MyAlbumActivity_.this);
                        } else {
                            params.put("videoId", id);
                            appcontroller.postDeleteVideo(params, "delete", MyAlbumActivity_.this);
                        }
                    }
                });

        // The neutral button only closes the dialog; nothing is sent.
        dialog.setNeutralButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    /**
     * Creates the dialog once and reuses it. It is shown only when it is not already showing and
     * the activity still exists and is not finishing, so repeated calls keep a single dialog.
     */
    public void showNoncancelableDialog() {

        if (progDialog == null) {
            progDialog = new ProgressDialog(activityWeakReference.get());
            progDialog.setMessage(getResources().getString(R.string.loading));
        }
        if (!progDialog.isShowing() && (activityWeakReference.get() != null) && (!activityWeakReference.get().isFinishing())) {
            // Not cancelable, so the user cannot back out while a request runs; every result path
            // has to call dismissDialog.
            progDialog.setCancelable(false);

            progDialog.show();
        }
    }

    /**
     * Does nothing when no dialog was made or it is already hidden, so any callback may call it.
     */
    public void dismissDialog() {
        if (progDialog != null && progDialog.isShowing()) {
            progDialog.dismiss();
        }
    }

    /**
     * Shared handler for the views registered with the activity as listener, told apart by view
     * id; taps on views with other ids do nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;

            case R.id.image_parent_layout:
                onClickPickImageMultipleWithLimit();
                break;
            case R.id.video_parent_layout:
                OpenVideo();
                break;
            case R.id.image_family_parent_layout:
                onClickPickSingle();
                break;

        }

    }

    /**
     * Marks type as family before opening the multi-image picker limited by familyphotoLimit, so
     * onPickedSuccessfully sends the pick to GalleryUploadActivity as family photos.
     */
    private void onClickPickSingle() {
        type = "family";
        new Picker.Builder(activityWeakReference.get(), activityWeakReference.get(), R.style.AppTheme)
                .setPickMode(Picker.PickMode.MULTIPLE_IMAGES)
                .setLimit(familyphotoLimit)
                .build()
                .startActivity();
    }

    /**
     * Marks type as single before opening the multi-image picker limited by photoLimit, so the
     * pick is uploaded as profile photos.
     */
    private void onClickPickImageMultipleWithLimit() {
        type = "single";
        new Picker.Builder(activityWeakReference.get(), activityWeakReference.get(), R.style.AppTheme)
                .setPickMode(Picker.PickMode.MULTIPLE_IMAGES)
                .setLimit(photoLimit)
                .build()
                .startActivity();
    }

    /**
     * Only the first entry decides the route. A video goes to VideoUploadActivity with its path,
     * and anything else sends the whole list to GalleryUploadActivity as a serializable extra with
     * the current type. A null or empty pick does nothing.
     */
    @Override
    public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
        if (images != null && images.size() > 0) {
            if (images.get(0).isVideo) {
                Intent i = new Intent(this, VideoUploadActivity.class);
                i.putExtra("filestring", images.get(0).path);
                startActivityForResult(i, RESULT_UPLOAD_SUCCESS);
            } else {
                Intent i = new Intent(this, GalleryUploadActivity.class);
                i.putExtra("type", type);
                Bundle bundle = new Bundle();
                bundle.putSerializable("galleryImage", images);
                i.putExtras(bundle);
                startActivityForResult(i, RESULT_UPLOAD_SUCCESS);
            }
        }
    }

    /**
     * Cancelling the picker leaves the screen as it is.
     */
    @Override
    public void onCancel() {
    }

    /**
     * Reloads from the server behind the loading dialog, for page 1 with to_cache true, tagged
     * functionPhotos and with this activity as receiver.
     */
    public void refreshPhotos() {
        showNoncancelableDialog();
        Map<String, String> params = new HashMap<>();
        params.put("access_token", appcontroller.getAccessToken());
        appcontroller.fetchPhotoDetails(params, "photos", String.valueOf(1), true, "photos", functionPhotos, "delete", activityWeakReference.get());

    }

    /**
     * After a successful edit or delete, the spinner is hidden and the album reloaded before the
     * server's info or success message is shown. No toast appears when neither has a message.
     */
    @Override
    public void editsuccess(PostCallback response, String functionname) {
        hideProgress();
        refreshPhotos();
        if (response != null) {
            ErrorData info = response.getInfo();
            if (info == null) {
                info = response.getSuccess();
            }
            if (info != null && info.getMessage() != null) {
                Toast.makeText(activityWeakReference.get(), info.getMessage() + "", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Uses the same message choice as ErrorResponsePhotos: generic text unless a 402 code comes
     * with the info, success or error block. Only the spinner is hidden here, so callers holding
     * the dialog dismiss it themselves, as getVideoUri does.
     */
    @Override
    public void editerror(PostCallback errormessage, String functionname) {
        hideProgress();
        String messageToDisplay = getResources().getString(R.string.unable_to_process);
        if (errormessage != null) {
            ErrorData info = errormessage.getInfo();
            if (info == null) {
                info = errormessage.getSuccess();
            }
            if (info != null && info.getMessage() != null) {
                if (info.getCode() == 402) {
                    messageToDisplay = info.getMessage().toString();
                }
            } else {
                ErrorData error = errormessage.getError();
                if (error != null && error.getCode() == 402) {
                    messageToDisplay = error.getMessage().toString();
                }
            }
        }
        Toast.makeText(activityWeakReference.get(), messageToDisplay + "", Toast.LENGTH_SHORT).show();
    }

}
