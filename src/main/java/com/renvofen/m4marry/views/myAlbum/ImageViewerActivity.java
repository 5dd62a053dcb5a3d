/*
 * Shows the member's album photos in a swipeable pager and offers upload actions from a floating
 * action menu. Photo data comes either from PhotoGsonEnum in onCreate or from the photosCallback
 * and dataFromDB callbacks, and each path ends in setGalleryAdapter. That method combines profile,
 * family and festive photos into one list, rebuilds the menu items and hands the list to
 * setViewpager. Picking images opens GalleryUploadActivity, and returning from it triggers
 * refreshPhotos, which feeds the same callbacks. The delete and set-profile buttons act on the
 * current page through the fragments the pager adapter keeps.
 */
package com.renvofen.m4marry.views.myAlbum;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.renvofen.m4marry.Application.GetDatafromDB;
import com.renvofen.m4marry.data.models.ErrorData;
import com.renvofen.m4marry.Gson.Photos;
import com.renvofen.m4marry.Gson.PhotosGson;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.Interface.AsyncResponseInterface;
import com.renvofen.m4marry.Interface.PhotoInterface;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.bundleEnums.PhotoGsonEnum;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.Fragment.ImageViewerSlideFragment;
import com.valmerex.imagepicker.model.ImageEntry;
import com.valmerex.imagepicker.util.Picker;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionButton;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionHelper;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionLayout;
import com.wangjie.rapidfloatingactionbutton.contentimpl.labellist.RFACLabelItem;
import com.wangjie.rapidfloatingactionbutton.contentimpl.labellist.RapidFloatingActionContentLabelList;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Implements the photo, picker, async-response, floating-menu and click callbacks, so all of these
 * results come back to this activity.
 */
public class ImageViewerActivity extends BaseActivity implements PhotoInterface, Picker.PickListener,
        AsyncResponseInterface,
        RapidFloatingActionContentLabelList.OnRapidFloatingActionContentLabelListListener, View.OnClickListener {

    /**
     * Request code for the storage permission request; onRequestPermissionsResult acts only on
     * this value.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;

    private static int RESULT_LOAD_IMAGE_SINGLE = 1001;
    private static int RESULT_LOAD_IMAGE_FAMILY = 2001;

    static final int REQUEST_IMAGE_CAPTURE = 2;
    /**
     * Request code for GalleryUploadActivity; onActivityResult refreshes the photos when this code
     * comes back.
     */
    private static int RESULT_UPLOAD_SUCCESS = 3;
    private ViewPager mPager;
    /**
     * Replaced by a new adapter each time setViewpager builds the pager.
     */
    private ScreenSlidePagerAdapter mPagerAdapter;
    /**
     * Kept so setViewpager can remove the previous listener before adding a new one on a rebuild.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    Typeface typeface;

    /**
     * Weak references to this activity and to the Application; getAppcontroller casts the
     * Application one to M4MApplication.
     */
    WeakReference<ImageViewerActivity> activityWeakReference;
    WeakReference<Context> contextWeakReference;

    /**
     * Base address from the photo response; getItem prefixes it to each image name, and
     * setViewpager builds nothing while it is empty.
     */
    private String url = "";
    /**
     * Image name of the current profile photo; compared with each page's image to choose the icon,
     * and changed by setAsCurrentProfile.
     */
    private String profileImage = "";

    /**
     * Function key that routes results in dataFromDB and getJson to the photo handling.
     */
    private String functionPhotos = "functionPhotos";
    private String profile_gender = "";
    private String profile_imageStatus = "";
    private ImageButton setprofileButton;
    private ImageButton deleteButton;
    private List<Photos> photoArray;
    /**
     * message dialog
     */
    ProgressDialog progDialog;
    /**
     * local Application settings
     */
    SharedPreferences settings;
    /**
     * remaining upload count text
     */
    TextView mImageCount;
    /**
     * No image
     */
    TextView text_no_image;
    /**
     * Photo title profile or family
     */
    private TextView imageTitle;
    private boolean familyPhotoAllowed = true;
    /**
     * last shown toast
     */
    Toast lastToast = null;

    M4MApplication appcontroller;
    /**
     * Current position
     */
    private int position = 0;
    /**
     * Cap on non-rejected profile photos used by isProfilePhotoallow.
     */
    static final int TOTALPROFILEPHOTOS = 9;
    static final int TOTALFAMILYPHOTOS = 1;
    String mCurrentPhotoPath;

    /**
     * Remaining profile upload slots (max minus total), passed to the picker as its selection
     * limit.
     */
    int photoLimit = 0;
    /**
     * Remaining family upload slots, computed the same way as photoLimit.
     */
    private int familyphotoLimit = 0;
    /**
     * Set by openGallery to "single" or "family" and forwarded to the upload screen, so the menu
     * entry used decides the upload kind.
     */
    String type = "single";

    /**
     * Last photo response; setTitle reads its profile list to decide whether to show the profile
     * count.
     */
    PhotosGson imageList;

    private RapidFloatingActionLayout rfaLayout;
    private RapidFloatingActionButton rfaButton;
    private RapidFloatingActionHelper rfabHelper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this comes before
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_pager_image_gallery);
        // The Application is kept rather than the activity, so getAppcontroller can cast it to the
        // app controller.
        contextWeakReference = new WeakReference<>(getApplication());
        activityWeakReference = new WeakReference<>(this);

        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setHomeButtonEnabled(true);
            ab.setDisplayHomeAsUpEnabled(true);
        }
        // Keeps the toolbar drawn above the pager, which the overlay action bar would otherwise
        // let cover it.
        mToolbar.bringToFront();
        mImageCount = findViewById(R.id.image_sub_title);
        setprofileButton = findViewById(R.id.mainprofile);
        deleteButton = findViewById(R.id.imgDeleteButton);
        text_no_image = findViewById(R.id.text_no_photo);
        // Hidden until setGalleryAdapter knows whether there are photos.
        text_no_image.setVisibility(View.GONE);
        imageTitle = findViewById(R.id.image_title);
        // Must run before any call that uses appcontroller, such as refreshPhotos or getJson.
        getAppcontroller();
        Intent extras = getIntent();
        if (extras != null) {
            profile_gender = extras.getStringExtra("profile_gender");
            profile_imageStatus = extras.getStringExtra("profile_imageStatus");
            position = extras.getIntExtra("position", 0);
            // Uses photo data handed over in PhotoGsonEnum; without it the screen stays empty
            // until a photo callback arrives.
            if (PhotoGsonEnum.hasPhotosGsonData()) {
                PhotosGson photosGson = PhotoGsonEnum.getPhotosGsonData();
                if (photosGson != null)
                    setGalleryAdapter(photosGson);
            }
        }

    }


    /**
     * Sets appcontroller from the Application reference the first time it is needed and keeps it
     * afterwards.
     */
    private void getAppcontroller() {
        if (appcontroller == null)
            appcontroller = (M4MApplication) contextWeakReference.get();      //Fetching the class object of application controller.
    }

    private void calldata() {
        Map<String, String> map = new HashMap<>();
        map.put("access_token", appcontroller.getAccessToken());
        callGetDataFromDB(map, "photos", 1, "photos", functionPhotos);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    /**
     * Packs the query map and request labels into one raw HashMap under fixed keys and runs
     * GetDatafromDB with the Application context and this activity.
     */
    public void callGetDataFromDB(Map<String, String> urlParameters, String code, int pageNumber, String parentCode, String classfunctionname) {
        Map<String, String> map = urlParameters;

        HashMap hashMap = new HashMap();
        hashMap.put("url", map);
        hashMap.put("code", code);
        hashMap.put("classfunctionname", classfunctionname);
        hashMap.put("pagenumber", String.valueOf(pageNumber));
        hashMap.put("parentCode", parentCode);

        GetDatafromDB getDatafromDB = new GetDatafromDB(contextWeakReference.get(), activityWeakReference.get());
        getDatafromDB.execute(hashMap);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Label taps and icon taps lead to the same action.
     */
    @Override
    public void onRFACItemLabelClick(int position, RFACLabelItem item) {
        callAction(position, item);
    }

    @Override
    public void onRFACItemIconClick(int position, RFACLabelItem item) {

        callAction(position, item);
    }


    /**
     * Picks the gallery mode by comparing the item label with the localized menu strings; any
     * other label falls back to profile ("single") upload.
     */
    private void callAction(int position, RFACLabelItem item) {
        if (item.getLabel().equals(getResources().getString(R.string.upload_photos))) {
            openGallery("single");

        } else if (item.getLabel().equals(getResources().getString(R.string.upload_family_photo))) {
            openGallery("family");


        } else {
            openGallery("single");
        }
    }

    /**
     * True only when WRITE_EXTERNAL_STORAGE is already granted.
     */
    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(ImageViewerActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    /**
     * Opens the menu only when the first result for this request code is a grant; on denial
     * nothing happens, and the next tap on the button asks again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0) {
                boolean locationAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                if (locationAccepted)
                    rfaLayout.expandContent();
            }
        }
    }

    /**
     * Home closes the activity; every other item is also reported as handled, because true is
     * returned for all of them.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case android.R.id.home:
                try {
                    finish();
                } catch (IllegalStateException e) {

                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

        }
        return true;
    }

    private void OpenCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        String imageFileName = System.currentTimeMillis() + ".jpg";
        File image = new File(Environment.getExternalStorageDirectory(), imageFileName);
        mCurrentPhotoPath = image.getAbsolutePath();


        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(image));
        intent.putExtra("return-data", true);

        startActivityForResult(intent, REQUEST_IMAGE_CAPTURE);
    }

    /**
     * Starts the multi-image picker with the matching remaining-slot limit and records the mode in
     * type for onPickedSuccessfully. For example, with 9 allowed and 6 present, the profile picker
     * gets a limit of 3.
     */
    private void openGallery(String view) {
        if (view.equals("single")) {
            type = "single";
            new Picker.Builder(activityWeakReference.get(), activityWeakReference.get(), R.style.AppTheme)
                    .setPickMode(Picker.PickMode.MULTIPLE_IMAGES).setLimit(photoLimit).build().startActivity();
        } else {
            type = "family";
            new Picker.Builder(activityWeakReference.get(), activityWeakReference.get(), R.style.AppTheme)
                    .setPickMode(Picker.PickMode.MULTIPLE_IMAGES).setLimit(familyphotoLimit).build().startActivity();
        }
    }


    /**
     * Closes the loading dialog first, then rebuilds the whole screen from the new response.
     */
    @Override
    public void photosCallback(PhotosGson result, String from) {
        dismissDialog();
        setGalleryAdapter(result);
    }


    /**
     * Shows the generic message unless the server reply carries code 402. The info part is checked
     * first and the success part second. The error part is consulted only when neither has a
     * message. For example, info with code 500 and a message keeps the generic text, and the error
     * part is never read.
     */
    @Override
    public void ErrorResponsePhotos(PostCallback postCallback, String from) {
        dismissDialog();
        String errorMessage = getResources().getString(R.string.unable_to_process);
        if (postCallback != null) {
            ErrorData error = postCallback.getInfo();
            if (error == null)
                error = postCallback.getSuccess();

            if (error != null && error.getMessage() != null) {
                if (error.getCode() == 402) {
                    errorMessage = (error.getMessage().toString());
                }
            } else {
                error = postCallback.getError();
                if (error != null && error.getCode() == 402) {
                    errorMessage = error.getMessage().toString();
                }
            }
        }
        Toast.makeText(activityWeakReference.get(), errorMessage + "", Toast.LENGTH_SHORT).show();
    }


    /**
     * Parses the JSON only when the result belongs to the photo function; other results just close
     * the dialog.
     */
    @Override
    public void dataFromDB(String json, String classname) {
        dismissDialog();
        if (classname.equalsIgnoreCase(functionPhotos)) {
            imageList = new Gson().fromJson(json, PhotosGson.class);
            setGalleryAdapter(imageList);
        }
    }

    /**
     * Builds the page list in a fixed order: profile photos, then family photos marked by
     * processFamilyPhoto, then festive photos. For example, 3 profile, 1 family and 2 festive
     * photos give 6 pages, with the family photo at index 3.
     */
    private void setGalleryAdapter(PhotosGson photos) {
        if (photos != null) {

            try {
                this.imageList = photos;
                this.url = this.imageList.getUrl();
                this.profileImage = this.imageList.getProfileImage();
                // The slot counts can be zero or negative when the total reaches the maximum;
                // setTitle shows these as no uploads left.
                photoLimit = imageList.getmaxProfilePhoto() - imageList.gettotalProfilePhoto();
                familyphotoLimit = imageList.getmaxFamilyPhoto() - imageList.gettotalFamilyPhoto();
                List<Photos> photosAllList = new ArrayList<>();//Photos array
                if (this.imageList.getPhotos() != null)
                    photosAllList.addAll(this.imageList.getPhotos());
                if (photosAllList != null && !photosAllList.isEmpty()) {
                    int length = photosAllList.size();
                }

                // The views are looked up into locals and then stored in the fields, so later
                // handlers such as onClick can use them.
                RapidFloatingActionLayout rfaLayout = (RapidFloatingActionLayout) findViewById(R.id.label_list_sample_rfal);
                RapidFloatingActionButton rfaButton = (RapidFloatingActionButton) findViewById(R.id.label_list_sample_rfab);
                RapidFloatingActionContentLabelList rfaContent = new RapidFloatingActionContentLabelList(this);
                List<RFACLabelItem> items = new ArrayList<>();

                this.rfaLayout = rfaLayout;
                this.rfaButton = rfaButton;
                rfaContent.setOnRapidFloatingActionContentLabelListListener(this);
                // The upload flags arrive as strings, and an entry is added only when the flag
                // reads "true", ignoring case.
                if (imageList.getcanUploadProfilePhoto().equalsIgnoreCase("true"))
                    items.add(new RFACLabelItem<Integer>()
                            .setLabel(getResources().getString(R.string.upload_photos))
                            .setResId(R.drawable.ic_image_collections)
                            .setWrapper(0)
                    );


                // Family photos are appended after the profile photos and are flagged in place so
                // each page knows it shows a family photo.
                List<Photos> familyPhotos = imageList.getFamilyPhotos();//FamilyPhotos Array
                if (familyPhotos != null && !familyPhotos.isEmpty()) {

                    if (familyPhotos.size() > 0) {
                        List<Photos> FamilyPhotocollections = processFamilyPhoto(familyPhotos);//Adding FamilyPhoto Flag as True
                        photosAllList.addAll(FamilyPhotocollections);// appended to the photo list
                        familyPhotoAllowed = false;

                    } else {
                        familyPhotoAllowed = true;
                    }

                }

                if (imageList.getcanUploadFamilyPhoto().equalsIgnoreCase("true"))
                    items.add(new RFACLabelItem<Integer>()
                            .setLabel(getResources().getString(R.string.upload_family_photo))
                            .setResId(R.drawable.family_photo)
                            .setWrapper(2)
                    );

                // With neither upload allowed, the button is hidden and loses its listener;
                // otherwise the menu is built from the collected items, and taps go to onClick for
                // the permission check.
                if (!imageList.getcanUploadFamilyPhoto().equalsIgnoreCase("true") && !imageList.getcanUploadProfilePhoto().equalsIgnoreCase("true")) {
                    rfaButton.setVisibility(View.GONE);
                    rfaButton.setOnClickListener(null);
                } else {
                    rfaContent
                            .setItems(items)
                            .setIconShadowColor(0xff888888);

                    rfabHelper = new RapidFloatingActionHelper(
                            this,
                            rfaLayout,
                            rfaButton,
                            rfaContent
                    ).build();
                    rfaButton.setVisibility(View.VISIBLE);
                    rfaButton.setOnClickListener(this);

                }


                // Festive photos go last and are not flagged, so they get the profile title and
                // rules.
                List<Photos> festiveList = imageList.getFestive();
                if (festiveList != null && !festiveList.isEmpty())
                    photosAllList.addAll(festiveList);


                //check if photos available
                if (photosAllList.size() > 0) {
                    setprofileButton.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.VISIBLE);
                    text_no_image.setVisibility(View.GONE);
                    // adds photos to the viewpager
                    setViewpager(photosAllList, imageList);
                    mPager.setVisibility(View.VISIBLE);
                } else {
                    setprofileButton.setVisibility(View.GONE);
                    deleteButton.setVisibility(View.GONE);
                    text_no_image.setVisibility(View.VISIBLE);
                    if (mPager != null)
                        mPager.setVisibility(View.GONE);
                }


            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Add Family flag as True
     *
     * @param familyPhotos
     * @return
     */
    public List<Photos> processFamilyPhoto(List<Photos> familyPhotos) {
        int totalFamilyPhoto = 0;
        for (Photos photos : familyPhotos) {
            String status = photos.getStatus();
            if (!status.equalsIgnoreCase("rejected")) {
                totalFamilyPhoto++;
            }
            photos.setFamilyphotoFlag("true");

        }

        if (totalFamilyPhoto < 1) {
            familyPhotoAllowed = true;
        }

        return familyPhotos;
    }

    /**
     * Counts photos that are not rejected and allows another profile photo while that count is
     * below 9. For example, 8 counted gives true and 9 gives false.
     */
    public Boolean isProfilePhotoallow(List<Photos> photosList) {
        int totalProfilePhoto = 0;
        for (Photos photos : photosList) {
            if (!photos.getStatus().equalsIgnoreCase("rejected")) {
                totalProfilePhoto++;
            }
        }
        if (totalProfilePhoto < TOTALPROFILEPHOTOS) {
            return true;
        }
        return false;
    }

    /**
     * Needs a non-empty list and a non-empty base url, and otherwise changes nothing. Each call
     * makes a new adapter, reopens the intent position and rebinds both buttons to the fragment of
     * the page currently shown.
     */
    public void setViewpager(List<Photos> photosAllList, PhotosGson photos) {
        this.photoArray = photosAllList;
        if (photoArray != null && photoArray.size() > 0) {
            if (url.length() > 0) {
                mPager = (ViewPager) findViewById(R.id.pager);
                mPagerAdapter = new ScreenSlidePagerAdapter(getSupportFragmentManager(), photoArray);
                mPager.setAdapter(mPagerAdapter);
                mPager.setCurrentItem(position);
                deleteButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The fragment is looked up at tap time; if that page is not in the
                        // adapter's map, the tap does nothing.
                        int position = mPager.getCurrentItem();
                        ImageViewerSlideFragment fragments = mPagerAdapter.getCurrentFragments(position);
                        if (fragments != null)
                            fragments.deleteImage();

                    }
                });
                setprofileButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = mPager.getCurrentItem();
                        ImageViewerSlideFragment fragments = mPagerAdapter.getCurrentFragments(position);
                        if (fragments != null)
                            fragments.setmainImage();

                    }
                });


                // Removing the earlier listener stops repeated rebuilds from stacking listeners
                // that would each recompute the texts.
                if (pageChangeListener != null)
                    mPager.removeOnPageChangeListener(pageChangeListener);
                pageChangeListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageSelected(int index) {
                        setCurrentViewpagerTexts(photoArray, index, photos);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                };
                mPager.addOnPageChangeListener(pageChangeListener);

                // Sets the texts for the starting page directly instead of waiting for a page
                // change.
                setCurrentViewpagerTexts(photoArray, position, photos);
            }

        }


    }

    /**
     * Sets the title, count and button states for one page. Later steps override earlier ones: the
     * profile-icon choice, then approved makes the button visible, then the family flag hides it.
     * So an approved family photo ends with the button hidden. An index outside the list is
     * printed and ignored.
     */
    public void setCurrentViewpagerTexts(List<Photos> photoArray, int index, PhotosGson photos) {
        try {
            Photos currentItem = photoArray.get(index);

            if (currentItem != null) {
                String status = currentItem.getStatus();

                String familyphotoFlag = currentItem.getFamilyphotoFlag();
                String currentImage = currentItem.getImage();
                setTitle(familyphotoFlag, photoArray.size(), photos);
                // The current profile photo is recognized by comparing its image name with
                // profileImage, ignoring case.
                if (profileImage.equalsIgnoreCase(currentImage)) {
                    showCurrentProfileSelection();
                } else {
                    removeProfileImage(status);
                }
                if ((status.equals("approved"))) {
                    setprofileButton.setVisibility(View.VISIBLE); //setting visibility to photos whose status is approved
                }
                if ((familyphotoFlag != null && familyphotoFlag.equalsIgnoreCase("true"))) {
                    setprofileButton.setVisibility(View.GONE);
                }
            }
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        }
    }

    boolean isToastNotRunning() {
        return !(lastToast != null && lastToast.getView().getWindowVisibility() == View.VISIBLE);
    }

    public void showAToast(String message) {
        Toast toast = null;
        try {
            toast.getView().isShown();
        } catch (Exception e) {
            toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        }
        toast.show();
    }


    /**
     * Only records the new profile image; the icon changes the next time the page texts are
     * computed.
     */
    public void setAsCurrentProfile(String image) {
        profileImage = image;
    }

    /**
     * The green icon marks the page that is the current profile photo.
     */
    public void showCurrentProfileSelection() {
        setprofileButton.setVisibility(View.VISIBLE);
        setprofileButton.setImageResource(R.drawable.ic_action_ic_face_green_48dp);
    }


    /**
     * Forwards photo requests to the app controller with this activity as the receiver; other
     * function names are ignored.
     */
    @Override
    public void getJson(HashMap params, String code, String offset, boolean refesh, String parentCode, String classfunctionname, String fragment) {
        if (classfunctionname.equalsIgnoreCase(functionPhotos)) {
            appcontroller.fetchPhotoDetails(params, code, offset, refesh, parentCode, classfunctionname, fragment, activityWeakReference.get());

        }
    }

    /**
     * Tapping the floating button opens the menu only with storage permission; otherwise it asks,
     * and onRequestPermissionsResult opens the menu after a grant.
     */
    @Override
    public void onClick(View v) {

        if (checkPermission()) {
            rfaLayout.expandContent();

        } else {
            requestPermission();
        }
    }

    /**
     * Sends the picked images, serialized under "galleryImage", to the upload screen along with
     * the recorded type; an empty or null pick starts nothing.
     */
    @Override
    public void onPickedSuccessfully(ArrayList<ImageEntry> images) {
        if (images != null && images.size() > 0) {
            Intent resultIntent = new Intent(ImageViewerActivity.this, GalleryUploadActivity.class);
            resultIntent.putExtra("type", type);
            Bundle bundle = new Bundle();
            bundle.putSerializable("galleryImage", images);
            resultIntent.putExtras(bundle);
            startActivityForResult(resultIntent, RESULT_UPLOAD_SUCCESS);
        }

    }


    @Override
    public void onCancel() {

    }

    /**
     * Pager adapter that also keeps a position-to-fragment map, so the activity's buttons can
     * reach the page on screen.
     */
    public class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

        private final List<Photos> photoList;

        public ScreenSlidePagerAdapter(FragmentManager fm, List<Photos> photosList) {
            super(fm);
            this.photoList = photosList;
        }

        /**
         * Drops the saved fragment states from the adapter state
         */
        @Override
        public Parcelable saveState() {
            // A null state from the superclass is returned as it is.
            Bundle bundle = (Bundle) super.saveState();
            if (bundle != null)
                bundle.putParcelableArray("states", null);
            return bundle;
        }

        /**
         * Fragments created by getItem, keyed by position
         */
        public SparseArray<ImageViewerSlideFragment> fragments = new SparseArray<>();


        /**
         * Returns null for positions whose fragment is not currently held, such as pages far from
         * the one shown.
         */
        public ImageViewerSlideFragment getCurrentFragments(int position) {



            return fragments.get(position, null);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The superclass can return a restored fragment without calling getItem, so
            // registering it here keeps the map complete.
            Object item = super.instantiateItem(container, position);
            if (item instanceof ImageViewerSlideFragment)
                fragments.put(position, (ImageViewerSlideFragment) item);
            return item;
        }

        @Override
        public Fragment getItem(int position) {

            Photos photos = photoList.get(position);
            String image = photos.getImage();
            String status = photos.getStatus();
            String id = photos.getId();
            String familyphotoFlag = photos.getFamilyphotoFlag();

            // Each page gets the full image address url + "/" + image, so url "u" and image
            // "a.jpg" give "u/a.jpg".
            ImageViewerSlideFragment fragment = ImageViewerSlideFragment.create(
                    position, url + "/" + image, photoList.size(), status, id, familyphotoFlag, profile_gender, profile_imageStatus);
            fragments.put(position, fragment);
            return fragment;
        }

        @Override
        public int getCount() {
            return photoList.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the mapping for pages the pager drops, so the button handlers find no
            // fragment for pages no longer held.
            super.destroyItem(container, position, object);
            if (position >= 0) {

                fragments.remove(position);

            }
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            try {
                super.finishUpdate(container);
            } catch (Exception nullPointerException) {
                // update failures are ignored
            }
        }

    }

    /**
     * Chooses the family or profile title from the flag and shows the remaining slots as max minus
     * total. For example, 9 max and 7 total gives 2 and the plural text, 1 gives the singular
     * text, and 0 or less gives the no-more-uploads text. The profile count is updated only when
     * the response has profile photos, so otherwise the previous text stays.
     */
    public void setTitle(String typeName, int length, PhotosGson responePhotos) {
        if (typeName != null && typeName.equalsIgnoreCase("true")) {
            TextUtil.setText(activityWeakReference.get(), imageTitle, R.string.family_photo);
            int photosleft = responePhotos.getmaxFamilyPhoto() - responePhotos.gettotalFamilyPhoto();
            if (photosleft <= 0)
                TextUtil.setText(activityWeakReference.get(), mImageCount, R.string.you_cant_upload_anymore_photo);

            else if (photosleft == 1)
                TextUtil.setText(activityWeakReference.get(), mImageCount, R.string.you_can_upload_n_more_photo, photosleft);
            else
                TextUtil.setText(activityWeakReference.get(), mImageCount, R.string.you_can_upload_n_more_photos, photosleft);
        } else {
            TextUtil.setText(activityWeakReference.get(), imageTitle, R.string.profile_photos);
            if (imageList.getPhotos() != null && imageList.getPhotos().size() > 0) {
                int photosleft = responePhotos.getmaxProfilePhoto() - responePhotos.gettotalProfilePhoto();
                if (photosleft <= 0)
                    TextUtil.setText(activityWeakReference.get(), mImageCount, R.string.you_cant_upload_anymore_photo);

                else if (photosleft == 1)
                    TextUtil.setText(activityWeakReference.get(), mImageCount, R.string.you_can_upload_n_more_photo, photosleft);
                else
                    TextUtil.setText(activityWeakReference.get(), mImageCount, R.string.you_can_upload_n_more_photos, photosleft);
            }
        }
    }

    /**
     * Pending and rejected photos cannot become the profile photo, so the button is hidden for
     * them; otherwise it is shown with the plain icon. Delete stays available in every case.
     */
    public void removeProfileImage(String status) {
        if ((status.equalsIgnoreCase("pending") || status.equalsIgnoreCase("rejected"))) {
            setprofileButton.setVisibility(View.GONE);
        } else {
            setprofileButton.setImageResource(R.drawable.ic_action_ic_face_white_48dp);// white face icon: not the current profile image
            setprofileButton.setVisibility(View.VISIBLE);
        }


        deleteButton.setVisibility(View.VISIBLE);

    }

    /**
     * Shows a blocking dialog, which the photo callbacks close, and asks the app controller for
     * page 1 of the photos with refresh set and the tag "delete".
     */
    public void refreshPhotos() {
        showNoncancelableDialog();
        Map<String, String> map = new HashMap<>();
        map.put("access_token", appcontroller.getAccessToken());
        String pageNumber = String.valueOf(1);
        appcontroller.fetchPhotoDetails(map, "photos", pageNumber, true, "photos", functionPhotos, "delete", activityWeakReference.get());
    }


    private Bitmap setPic() {
        // only the bounds of the captured image are decoded
        BitmapFactory.Options dbo = new BitmapFactory.Options();
        dbo.inJustDecodeBounds = true;
        return BitmapFactory.decodeFile(mCurrentPhotoPath, dbo);
    }

    /**
     * Creates the dialog once and reuses it, and shows it only while the activity is not
     * finishing.
     */
    public void showNoncancelableDialog() {

        if (progDialog == null) {
            progDialog = new ProgressDialog(activityWeakReference.get());
            progDialog.setMessage(getResources().getString(R.string.loading));
        }

        if (!progDialog.isShowing()) {
            if (activityWeakReference.get() != null && !activityWeakReference.get().isFinishing()) {
                progDialog.setCancelable(false);
                progDialog.show();
            }
        }
    }

    /**
     * Dismisses only while the activity is not finishing and the dialog is showing, so repeated
     * calls are harmless.
     */
    public
    void dismissDialog() {
        if (progDialog != null && progDialog.isShowing()) {
            if (activityWeakReference.get() != null && !activityWeakReference.get().isFinishing()) {
                progDialog.dismiss();
            }
        }
    }

    /**
     * Collapses the menu after any returning activity, and reloads the photos after the upload
     * screen whatever its result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (rfaLayout != null)
            rfaLayout.collapseContent();
        if (requestCode == RESULT_UPLOAD_SUCCESS) {
            refreshPhotos();
        }

    }

}
