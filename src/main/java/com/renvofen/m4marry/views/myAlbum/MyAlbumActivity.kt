/*
 * Shows the signed-in member's media album as horizontal strips of tiles built in code: profile
 * photos, family photos, festive campaign photos, an ID-proof block and intro videos. onCreate
 * binds the static views, shows a blocking dialog and calls calldata. When online, calldata
 * fetches through the application object, and the result arrives at photosCallback. When offline,
 * it reads the cached copy through GetDatafromDB, and the result arrives at dataFromDB. Both paths
 * end in setGalleryAdapter, which clears and rebuilds every strip from one PhotosGson. Upload,
 * delete and set-as-main actions pass through the shared `type` and `deletePhotoType` fields and
 * the edit callbacks, and each path ends by calling refreshPhotos so the strips are rebuilt from
 * fresh data.
 */
package com.renvofen.m4marry.views.myAlbum

import android.app.Activity
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputType
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.renvofen.lens.Tracker
import com.renvofen.m4marry.Application.GetDatafromDB
import com.renvofen.m4marry.data.models.ErrorData
import com.renvofen.m4marry.Gson.IdentitiesItem
import com.renvofen.m4marry.Gson.Photos
import com.renvofen.m4marry.Gson.PhotosGson
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.Gson.StatisticsGson
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.EditCallbackResponse
import com.renvofen.m4marry.Interface.PhotoInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.LensTracker.TrackerEvents
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.View.MMTextView
import com.renvofen.m4marry.base.BaseActivity
import com.renvofen.m4marry.bundleEnums.PhotoGsonEnum
import com.renvofen.m4marry.retrofit.RestClient
import com.renvofen.m4marry.util.TextUtil
import com.renvofen.m4marry.views.bottomSheet.UploadOptionsBottomSheet
import com.valmerex.imagepicker.model.ImageEntry
import com.valmerex.imagepicker.util.Picker

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.ref.WeakReference

import org.apache.commons.lang3.text.WordUtils

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

/**
 * Implements the picker, permission, edit, photo, statistics and async-response callback
 * interfaces, so the application object, helper tasks and libraries can report back to this
 * activity. The activity passes itself, mostly through activityWeakReference, as the receiver.
 */
class MyAlbumActivity : BaseActivity(), PhotoInterface, AsyncResponseInterface, View.OnClickListener, Picker.PickListener, EditCallbackResponse, EasyPermissions.PermissionCallbacks, StatisticsInterface {

    /**
     * Last gallery response that was rendered. setGalleryAdapter and dataFromDB assign it. Tile
     * builders read the profile-image name from it, and click handlers read the photo lists from
     * it to compute viewer positions.
     */
    var imageList: PhotosGson? = null
    /**
     * Container for the profile-photo tiles. It is emptied and refilled on every rebuild, and the
     * optional "upload" tile is appended last.
     */
    var linear_horizontal: LinearLayout? = null
    /**
     * Container for the intro-video tiles. It is cleared when the response has no videos.
     */
    var linear_horizontal_video: LinearLayout? = null
    private var horizontal_layout: HorizontalScrollView? = null
    private var image_family_parent_layout: LinearLayout? = null
    private var image_festive_parent_layout: LinearLayout? = null
    private var family_layout: LinearLayout? = null
    private var festive_layout: LinearLayout? = null
    private var image_parent_layout: LinearLayout? = null
    private var video_parent_layout: LinearLayout? = null
    private var horizontal_layout_video: HorizontalScrollView? = null
    /**
     * Holds the Application, not the activity (assigned in onCreate). ensureAppcontroller casts it
     * to M4MApplication, and Glide loads and GetDatafromDB use it as their context.
     */
    var contextWeakReference: WeakReference<Context>? = null
    /**
     * Weak handle to this activity. Most builders and listeners dereference it with !!.get()!!, so
     * they assume the activity is still alive when they run.
     */
    var activityWeakReference: WeakReference<MyAlbumActivity>? = null
    var appcontroller: M4MApplication? = null
    /**
     * Created lazily by showNoncancelableDialog and reused for every later show and dismiss.
     */
    var progDialog: ProgressDialog? = null
    /**
     * Tag passed to delete for photo tiles. delete compares against this field to choose the photo
     * dialog text and the photo delete API.
     */
    var photo: String = "photo"
    /**
     * Tag passed to delete for video tiles. Any value other than `photo` takes the video branch in
     * delete.
     */
    var video: String = "video"
    private var total_photos: TextView? = null
    private var total_family_photos: TextView? = null
    private var total_festive_photos: TextView? = null
    private var upload_photo_button: TextView? = null
    private var upload_family_photo_button: TextView? = null
    private var upload_festive_photo_button: TextView? = null
    private var mIdproofLayout: LinearLayout? = null
    private var mIdproofphoto: MMTextView? = null
    private var mTotalIdproofPhotos: MMTextView? = null
    private var mImageIdproofParentLayout: LinearLayout? = null
    private var mUploadIdproofPhotoButton: MMTextView? = null

    private var lyt_festive_gallery: RelativeLayout? = null
    private var lyt_festive_title: RelativeLayout? = null
    /**
     * Upload category: "single", "family" or "festive". It is set just before the upload options
     * open, forwarded as the "type" extra to GalleryUploadActivity, and checked in
     * onActivityResult to also refresh the status for festive uploads.
     */
    var type: String = "single"
    var settings: SharedPreferences? = null
    /**
     * Remaining profile-photo slots, computed as maximum minus current total. For example, a
     * maximum of 6 with 4 uploaded gives 2, which onClickPickImageMultipleWithLimit passes as the
     * picker limit.
     */
    var photoLimit: Int = 0
    /**
     * Remaining family-photo slots, computed the same way from the family maximum and total.
     * onClickPickSingle uses it as the picker limit.
     */
    private var familyphotoLimit: Int = 0
    var progress: ProgressBar? = null
    /**
     * Size of the delete overlay icon placed in a tile's top-right corner, read from dimension
     * resources in onCreate.
     */
    private var delete_width: Float = 0.toFloat()
    private var delete_height: Float = 0.toFloat()
    /**
     * Gender extra from the launching intent. A value of "f" (case-insensitive) selects the female
     * placeholder, and any other non-null value selects the male one. When it is null, the
     * placeholder resource id stays 0.
     */
    private var profile_gender: String? = ""
    /**
     * Extra from the launching intent, forwarded unchanged to ImageViewerActivity on every tile
     * tap.
     */
    private var profile_imageStatus: String? = ""
    /**
     * Localized labels shown under tiles in place of the raw server status. onCreate loads them
     * before any strip is built.
     */
    var approved_image = ""
    var pending_image = ""
    var rejected_image = ""
    var declined_image = ""
    /**
     * Key that tags photo requests. dataFromDB and getJson compare it case-insensitively to decide
     * whether a callback belongs to the photo flow.
     */
    private val functionPhotos = "functionPhotos"
    var sample_image: String = ""
    var error = ""
    var processing = ""

    /**
     * Attach base context for calligraphy library
     * @param context The base context
     */
    override fun attachBaseContext(context: Context) {
        // The base context is wrapped before super so every view inflated later resolves fonts
        // through the wrapper.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.gallery_preview)
        delete_width = resources.getDimension(R.dimen.delete_width)
        delete_height = resources.getDimension(R.dimen.delete_height)
        // These strings must be loaded before calldata, because the tile builders read them for
        // every label.
        approved_image = resources.getString(R.string.approved_image)
        pending_image = resources.getString(R.string.pending)
        rejected_image = resources.getString(R.string.rejected)
        declined_image = resources.getString(R.string.declined)
        sample_image = resources.getString(R.string.sample)
        error = resources.getString(R.string.error)
        processing = resources.getString(R.string.processing_)
        // Uses the Application rather than the activity, so Glide requests and GetDatafromDB do
        // not hold the activity itself.
        contextWeakReference = WeakReference(application)
        activityWeakReference = WeakReference(this@MyAlbumActivity)
        val intent = intent
        // Missing extras leave profile_gender and profile_imageStatus null, which drops the
        // placeholder image and sends null to the viewer.
        if (intent != null) {
            profile_gender = intent.getStringExtra("profile_gender")
            profile_imageStatus = intent.getStringExtra("profile_imageStatus")
        }
        progress = findViewById<View>(R.id.progress) as ProgressBar
        horizontal_layout = findViewById<View>(R.id.horizontal_layout) as HorizontalScrollView
        val backButton = findViewById<View>(R.id.back_button) as ImageView
        // The back button is routed through onClick, which finishes the activity on
        // R.id.back_button.
        backButton.setOnClickListener(activityWeakReference!!.get())
        horizontal_layout_video = findViewById<View>(R.id.horizontal_layout_video) as HorizontalScrollView
        video_parent_layout = findViewById<View>(R.id.video_parent_layout) as LinearLayout
        linear_horizontal = findViewById<View>(R.id.linear_horizontal) as LinearLayout
        linear_horizontal_video = findViewById<View>(R.id.linear_horizontal_video) as LinearLayout
        total_photos = findViewById<View>(R.id.total_photos) as TextView
        total_family_photos = findViewById<View>(R.id.total_family_photos) as TextView
        total_festive_photos = findViewById<View>(R.id.total_festive_photos) as TextView
        family_layout = findViewById<View>(R.id.family_layout) as LinearLayout
        festive_layout = findViewById<View>(R.id.festive_layout) as LinearLayout
        upload_photo_button = findViewById<View>(R.id.upload_photo_button) as TextView
        upload_family_photo_button = findViewById<View>(R.id.upload_family_photo_button) as TextView
        upload_festive_photo_button = findViewById<View>(R.id.upload_festive_photo_button) as TextView
        image_parent_layout = findViewById<View>(R.id.image_parent_layout) as LinearLayout
        image_family_parent_layout = findViewById<View>(R.id.image_family_parent_layout) as LinearLayout
        image_festive_parent_layout = findViewById<View>(R.id.image_festive_parent_layout) as LinearLayout
        lyt_festive_gallery = findViewById<View>(R.id.lyt_festive_gallery) as RelativeLayout
        lyt_festive_title = findViewById<View>(R.id.lyt_festive_title) as RelativeLayout
        mIdproofphoto = findViewById<View>(R.id.idproofphoto) as MMTextView
        mTotalIdproofPhotos = findViewById<View>(R.id.total_idproof_photos) as MMTextView
        mImageIdproofParentLayout = findViewById<View>(R.id.idproof_parent_layout) as LinearLayout
        mUploadIdproofPhotoButton = findViewById<View>(R.id.upload_idproof_photo_button) as MMTextView
        // Must run before calldata, because calldata and every later request dereference
        // appcontroller with !!.
        ensureAppcontroller()
        // Blocking dialog shown before the first load. photosCallback, ErrorResponsePhotos or
        // dataFromDB dismiss it, and onDestroy dismisses it otherwise.
        showNoncancelableDialog()
        calldata()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog that is still showing, so its window is not left attached to a
        // destroyed activity.
        dismissDialog()
    }

    private fun ensureAppcontroller() {
        if (appcontroller == null) {
            // Resolved once from the Application reference. Later calls keep the first instance.
            appcontroller = contextWeakReference!!.get() as M4MApplication?
        }
    }

    /**
     * Call the gallery detail api
     */
    private fun calldata() {
        // The online path goes through refreshPhotos. The run block only executes its body and
        // adds no scope of its own.
        if (appcontroller!!.CheckNetWorkConnection()) {
            run {
                refreshPhotos()
            }
        } else {
            // Offline path: the inline progress bar joins the dialog already showing, and both
            // stay until dataFromDB hides them.
            showProgress()
            Toast.makeText(this, resources.getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show()
            val map = HashMap<String, String>()
            map["access_token"] = appcontroller!!.getAccessToken()
            // Asks GetDatafromDB for cached page 1 under code "photos". The JSON comes back
            // through dataFromDB, tagged with functionPhotos.
            callGetDataFromDB(map, "photos", 1, "photos", functionPhotos)
        }
    }

    private fun OpenVideo() {
        // Video-only picker: at most one item, photos disabled and camera capture off. The
        // selection returns through onPickedSuccessfully, whose isVideo check routes it to
        // VideoUploadActivity.
        Picker.Builder(activityWeakReference!!.get()!!, activityWeakReference!!.get()!!, R.style.AppTheme)
                .setLimit(1)
                .setPhotosEnabled(false)
                .disableCaptureImageFromCamera()
                .setVideosEnabled(true)
                .build().startActivity()


    }

    /**
     * Register click events
     */
    private fun registerAnalyticClicks(eventname: String) {
        // Sends the event through the shared Tracker instance, with this activity as the context.
        val tracker: Tracker = Tracker.instance()
        TrackerEvents.trackGenericEvent(tracker, this@MyAlbumActivity, eventname)
    }

    /**
     * Get data from the DB
     */
    fun callGetDataFromDB(url: Map<String, String>?, code: String?, pagenumber: Int, parentCode: String?, functionname: String?) {
        // Packs the request description into the map shape that GetDatafromDB.execute receives:
        // the query map under "url", plus code, page, parent code and the callback name under
        // "classfunctionname".
        val hashmapForURL = HashMap<String, Any?>()
        hashmapForURL["url"] = url
        hashmapForURL["code"] = code
        hashmapForURL["classfunctionname"] = functionname
        // The page number is stored as a string, so 1 becomes "1".
        hashmapForURL["pagenumber"] = pagenumber.toString()
        hashmapForURL["parentCode"] = parentCode
        // A new GetDatafromDB is created on every call, given the application context and this
        // activity as the receiver of dataFromDB.
        val getDBdata = GetDatafromDB(contextWeakReference!!.get(), activityWeakReference!!.get())
        getDBdata.execute(hashmapForURL)
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Call the status API
     * ex: When on festive img delete and need to update the status
     */
    private fun refreshStatusApi() {
        // Only runs a status request when the network check passes. Offline, the call does nothing
        // and shows no message.
        val map = HashMap<String, String>()

        map["access_token"] = appcontroller!!.getAccessToken()
        if (appcontroller!!.CheckNetWorkConnection()) {
            // Both indicators are shown here. statisticsuccess and statisticserror hide both
            // again.
            showProgress()
            showNoncancelableDialog()
            appcontroller?.run {
                // Requests page "1" of "status" with the retain mode and saveToDB set to true. The
                // safe-call run skips the request if appcontroller is null.
                getStatus(map, "status", "1", true, "status", "loadStatus", "retain", activityWeakReference?.get())
            }
        }
    }

    /**
     * Handles the results of the picker, upload and viewer screens
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 911 refreshes the album only when the launched screen returned RESULT_OK.
        if (requestCode == 911 && resultCode == Activity.RESULT_OK) {
            refreshPhotos()
        }
        // Request code 3 is used for GalleryUploadActivity, VideoUploadActivity and
        // ImageViewerActivity launches. Any return under it, whatever the result code, reloads the
        // photos. A festive upload also reloads the status.
        if (requestCode == RESULT_UPLOAD_SUCCESS) {
            refreshPhotos()
            if (type == "festive") {
                refreshStatusApi()
            }
        }
//        To process the Photo returned by the image picker
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            // Requires the returned intent and its "path" Uri. A RESULT_OK with no data throws
            // here.
            val uri = data!!.getParcelableExtra<Uri>("path")

            try {
                val selectedImages: ArrayList<String> = ArrayList()
                // The Uri is sent as its string form inside a one-element list under
                // "galleryImage", together with the current `type`, so the upload screen knows the
                // category.
                selectedImages.add(uri.toString())
                val galleryintent = Intent(this@MyAlbumActivity, GalleryUploadActivity::class.java)
                galleryintent.putExtra("type", type)
                val bundle = Bundle()
                bundle.putStringArrayList("galleryImage", selectedImages)
                galleryintent.putExtras(bundle)
                // Launched with request code 3, so returning from the upload screen triggers
                // refreshPhotos above.
                startActivityForResult(galleryintent, 3)

            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
//      To process the Video picked from the gallery
        if (requestCode == RC_VIDEO_GALLERY_ACCESS && resultCode == Activity.RESULT_OK) {
            // Prefers a "path" extra. When it is absent, the URI falls back to the intent's data
            // string.
            var extras = data!!.getParcelableExtra<Uri?>("path")
            if (extras == null) {
                // Requires intent data in the fallback case. With neither a "path" extra nor data,
                // this line throws.
                if (data.data!!.getPath() != null) {
                    extras = Uri.parse(data.dataString)
                }
            }
            try {
                val videoIntent = Intent(this@MyAlbumActivity, VideoUploadActivity::class.java)
                // The Uri is put under "filestring" as a Parcelable, while onPickedSuccessfully
                // sends a plain path string under the same key.
                videoIntent.putExtra("filestring", extras)
                // Uses RESULT_UPLOAD_SUCCESS, so returning from the video upload reloads the
                // album.
                startActivityForResult(videoIntent, RESULT_UPLOAD_SUCCESS)
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }

    }

    /**
     * To get the Image_path From the URI
     */
    fun getPath(uri: Uri?): String? {
        // Returns the MediaStore DATA column of the first row, or null when the query yields no
        // cursor or no rows. The cursor is closed by use in both cases.
        var path: String? = null
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // Requires a non-null uri. A null argument throws before the query.
        val cursor = contentResolver.query(uri!!, projection, null, null, null)
        if (cursor != null) {
            cursor.use {
                val column_index = cursor
                        .getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                if (cursor.moveToFirst()) {
                    path = cursor.getString(column_index)
                }
            }
        }
        return path
    }

    /**
     * To get the data from all images from the basepath
     */
    fun getAllShownImagesPath(uri_: Uri): List<Uri> {
        // Builds one content Uri per row by appending the row's _ID to the queried Uri. For
        // example, an id of 42 turns ".../media" into ".../media/42". When the query returns no
        // cursor, the list is empty.
        var cursor: Cursor? = null
        val listOfAllImages: MutableList<Uri> = ArrayList()
        var absolutePathOfImage: String? = null
        val projection = arrayOf(MediaStore.Files.FileColumns._ID)

        cursor = contentResolver.query(uri_, projection, null, null, null)

        if (cursor != null) {
            val column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
            while (cursor.moveToNext()) {
                // The numeric id is converted to text for Uri.withAppendedPath.
                absolutePathOfImage = cursor.getLong(column_index_data).toString() + ""
                val uri = Uri.withAppendedPath(uri_, absolutePathOfImage)
                listOfAllImages.add(uri)
            }
            // Closed only on the normal path. An exception inside the loop skips this close.
            cursor.close()
        }
        return listOfAllImages
    }

    /**
     * create a tempfile to store image/video file
     */
    fun createCopyAndReturnRealPath(uri: Uri?): String? {
        // Copies the content behind the Uri into a new file in the app's data directory and
        // returns that file's absolute path. It returns null when the resolver or stream is
        // unavailable, or when the copy fails.
        val contentResolver = contentResolver ?: return null
        // Create file path inside app's data dir
        val filePath = applicationInfo.dataDir + File.separator + System.currentTimeMillis()
        val file = File(filePath)
        try {
            // A null stream returns null before any file is created.
            val inputStream = contentResolver.openInputStream(uri!!) ?: return null
            inputStream.use {
                val outputStream: OutputStream = FileOutputStream(file)
                outputStream.use {
                    val buf = ByteArray(1024)
                    var len: Int
                    // Copies in 1024-byte chunks until read returns 0 or -1. For example, a
                    // 2500-byte stream takes three writes: 1024, 1024 and 452 bytes.
                    while (inputStream.read(buf).also { len = it } > 0) outputStream.write(buf, 0, len)
                }
            }
        } catch (ignore: IOException) {
            // Deletes the partly written file, so a failed copy leaves nothing behind.
            file.delete()
            return null
        }
        return file.absolutePath
    }

    /**
     * To get the real file path of a content URI
     */
    fun getRealPathFromUri(contentUri: Uri?): String? {
        // Reads the DATA column from the first row. Unlike getPath, it has no null-cursor branch,
        // and the finally block closes whatever cursor was obtained.
        var cursor: Cursor? = null
        return try {
            val proj = arrayOf(MediaStore.Images.Media.DATA)
            cursor = contentResolver.query(contentUri!!, proj, null, null, null)
            // Throws when the query returned no cursor or the column is missing. The exception
            // propagates to the caller after the finally block runs.
            val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            cursor.moveToFirst()
            cursor.getString(column_index)
        } finally {
            cursor?.close()
        }
    }

    /**
     * Callback function for the photos
     */
    override fun photosCallback(output: PhotosGson, classfunctionname: String) {
        // Successful online load. The dialog from refreshPhotos or onCreate is closed before the
        // strips are rebuilt.
        dismissDialog()
        setGalleryAdapter(output)

    }

    /**
     * Default text is shown unless the server payload has code 402. The info block is checked
     * first, then success. When neither holds a message, the error block is checked.
     */
    override fun ErrorResponsePhotos(error: PostCallback?, functionname: String) {
        val errorMessageToDisplay = resources.getString(R.string.unable_to_process)
        var errorMessage: String? = errorMessageToDisplay
        dismissDialog()
        if (error != null) {
            val postCallback: PostCallback = error
            var infoMessage: ErrorData? = null
            // When info is non-null it wins, even if success also has data.
            if (postCallback.getInfo() != null) infoMessage = postCallback.getInfo() else if (postCallback.getSuccess() != null) {
                infoMessage = postCallback.getSuccess()
            }
            // If info or success carries a message, only its code is tested. A non-402 code keeps
            // the default text and does not fall back to the error block.
            if (infoMessage != null && infoMessage.message != null) {
                val errorMsgFromAPI = infoMessage.code
                if (errorMsgFromAPI != null && errorMsgFromAPI == 402) {
                    errorMessage = infoMessage.message.toString()
                }
            } else {
                val errorObject = postCallback.getError()
                val errorMsgFromAPI = errorObject?.code

                // Example: an error block with code 402 and a message shows that message. Code
                // 500, or a null error, leaves the unable_to_process text.
                if (errorMsgFromAPI != null && errorMsgFromAPI == 402) {
                    errorMessage = errorObject.message.toString()
                }
            }
        }
        Toast.makeText(activityWeakReference!!.get(), "" + errorMessage, Toast.LENGTH_SHORT).show()
    }

    /**
     * Local-database callback. Both indicators are hidden for any function name, but only photo
     * results are parsed and rendered.
     */
    override fun dataFromDB(output: String, functionname: String) {
        dismissDialog()
        hideProgress()
        if (functionname.equals(functionPhotos, ignoreCase = true)) {
            // The cached JSON string is parsed into PhotosGson and replaces imageList before
            // rendering.
            imageList = Gson().fromJson(output, PhotosGson::class.java)
            setGalleryAdapter(imageList)
        }
    }

    /**
     * Show progress bar
     */
    private fun showProgress() {
        // Raised above the sibling views so the bar draws over tiles added later in code.
        if (progress != null) {
            progress!!.bringToFront()
            progress!!.visibility = View.VISIBLE
        }
    }

    /**
     * Hide progress bar
     */
    private fun hideProgress() {
        if (progress != null) {
            progress!!.visibility = View.GONE
        }
    }

    /**
     * Get video from the API
     */
    private fun getVideoUri(videoid: String) {
        // The access token is sent as a bearer authorization value together with the video id.
        val vendAccessToken = "Bearer " + appcontroller!!.getAccessToken()
        RestClient.get(appcontroller).getMeVideo("https://api.app.example/v3/me/video", videoid, vendAccessToken).enqueue(object : Callback<PostCallback?> {
            override fun onResponse(call: Call<PostCallback?>, response: Response<PostCallback?>) {
                dismissDialog()
                if (response.isSuccessful) {
                    // Only a successful body with a non-null uri opens a player. Other successful
                    // responses just close the dialog.
                    val body = response.body()
                    if (body != null) {
                        if (body.getUri() != null) {
                            try {
                                registerAnalyticClicks("Viewed Intro Video")
                                val videointent = Intent(Intent.ACTION_VIEW)
                                videointent.setDataAndType(Uri.parse(body.getUri()), "video/*")
                                startActivity(videointent)
                            } catch (anfe: ActivityNotFoundException) {
                                anfe.printStackTrace()
                            }
                        }
                    }
                } else {
                    // The error body is decoded with Retrofit's own converter into PostCallback.
                    // If decoding fails, errorBody stays null and editerror shows its default
                    // text.
                    var errorBody: PostCallback? = null
                    if (response.errorBody() != null) {
                        try {
                            errorBody = RestClient.getRetrofit().responseBodyConverter<PostCallback>(PostCallback::class.java, arrayOfNulls<Annotation>(0)).convert(response.errorBody()!!)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } catch (e: JsonParseException) {
                            e.printStackTrace()
                        }
                    }
                    editerror(errorBody, "")
                }
            }

            // Transport failures skip decoding and show editerror's default message.
            override fun onFailure(call: Call<PostCallback?>, t: Throwable) {
                dismissDialog()
                editerror(null, "")
            }
        })
    }

    /**
     * Initial photo layout [No photos]
     */
    private fun noPhotosCheck() {
        // Replaces the profile strip with a single "add" tile: a centred plus icon, a bold label
        // below it, and a click that opens the upload options with type "single".
        linear_horizontal!!.removeAllViewsInLayout()
        val parentlayout = RelativeLayout(activityWeakReference!!.get())
        var scroll_width_height = resources.getDimension(R.dimen.horizontal_scroll_width)
        val layout_params = LinearLayout.LayoutParams(scroll_width_height.toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        val view = ImageView(activityWeakReference!!.get())
        // The fixed id 2 only needs to be unique inside this RelativeLayout, because the BELOW
        // rule below resolves among these siblings.
        view.setId(2)
        view.setImageResource(R.drawable.ic_content_add_circle)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        parentlayout.addView(view, params)
        val b_layout_params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        val profile_photo = MMTextView(activityWeakReference!!.get())
        profile_photo.setTextAppearance(this, R.style.smallest_txt)
        TextUtil.setText(activityWeakReference!!.get(), profile_photo, R.string.UPLOAD_PHOTOS)
        profile_photo.typeface = Typeface.DEFAULT_BOLD
        profile_photo.setPadding(10, 10, 10, 10)
        profile_photo.gravity = Gravity.CENTER_HORIZONTAL
        b_layout_params.addRule(RelativeLayout.BELOW, view.id)
        b_layout_params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        parentlayout.addView(profile_photo, b_layout_params)
        parentlayout.setBackgroundResource(R.drawable.linear_border_bottom)
        parentlayout.setOnClickListener {
            type = "single"
            showUploadOptionDialouge(true)
        }
        linear_horizontal!!.addView(parentlayout, layout_params)
        // The section header also opens the upload options, through onClick with
        // R.id.image_parent_layout.
        image_parent_layout!!.setOnClickListener(activityWeakReference!!.get())
    }

    /**
     * Show upload family layout click
     */
    private fun noPhotosFamilyCheck() {
        // Unlike setFamilyPhoto, this always makes the family header visible and clickable,
        // whatever the can-upload flag says.
        image_family_parent_layout!!.visibility = View.VISIBLE
        image_family_parent_layout!!.setOnClickListener(activityWeakReference!!.get())
        family_layout!!.removeAllViewsInLayout()
        val parentlayout = RelativeLayout(activityWeakReference!!.get())
        val scroll_width_height = resources.getDimension(R.dimen.horizontal_scroll_width)
        val layout_params = LinearLayout.LayoutParams(scroll_width_height.toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        val view = ImageView(activityWeakReference!!.get())
        view.setId(2)
        view.setImageResource(R.drawable.ic_content_add_circle)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        parentlayout.addView(view, params)
        val b_layout_params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        val profile_photo = MMTextView(activityWeakReference!!.get())
        profile_photo.setTextAppearance(this, R.style.smallest_txt)
        TextUtil.setText(activityWeakReference!!.get(), profile_photo, R.string.UPLOAD_FAMILIY_PHOTO)
        profile_photo.typeface = Typeface.DEFAULT_BOLD
        profile_photo.setPadding(10, 10, 10, 10)
        b_layout_params.addRule(RelativeLayout.BELOW, view.id)
        profile_photo.gravity = Gravity.CENTER_HORIZONTAL
        b_layout_params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        parentlayout.addView(profile_photo, b_layout_params)
        parentlayout.setBackgroundResource(R.drawable.linear_border_bottom)
        parentlayout.setOnClickListener {
            // Sets the category before opening the options, so the later GalleryUploadActivity
            // launch carries "family".
            type = "family"
            showUploadOptionDialouge(true)
        }
        family_layout!!.addView(parentlayout, layout_params)
    }

    /**
     * Show upload festive layout click
     */
    private fun noPhotosFestiveCheck() {
        // Always shows the festive header here, whatever isCanUploadCampaignPhoto says.
        image_festive_parent_layout!!.visibility = View.VISIBLE
        image_festive_parent_layout!!.setOnClickListener(activityWeakReference!!.get())
        festive_layout!!.removeAllViewsInLayout()
        val parentlayout = RelativeLayout(activityWeakReference!!.get())
        val scroll_width_height = resources.getDimension(R.dimen.horizontal_scroll_width)
        val layout_params = LinearLayout.LayoutParams(scroll_width_height.toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        val view = ImageView(activityWeakReference!!.get())
        view.setId(2)
        view.setImageResource(R.drawable.ic_content_add_circle)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        parentlayout.addView(view, params)
        val b_layout_params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        val profile_photo = MMTextView(activityWeakReference!!.get())
        profile_photo.setTextAppearance(this, R.style.smallest_txt)
        TextUtil.setText(activityWeakReference!!.get(), profile_photo, R.string.UPLOAD_FESTIVE_PHOTO)
        profile_photo.typeface = Typeface.DEFAULT_BOLD
        profile_photo.setPadding(10, 10, 10, 10)
        b_layout_params.addRule(RelativeLayout.BELOW, view.id)
        profile_photo.gravity = Gravity.CENTER_HORIZONTAL
        b_layout_params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        parentlayout.addView(profile_photo, b_layout_params)
        parentlayout.setBackgroundResource(R.drawable.linear_border_bottom)
        parentlayout.setOnClickListener {
            // Sets the category, so onActivityResult also calls refreshStatusApi after this
            // upload.
            type = "festive"
            showUploadOptionDialouge(true)
        }
        festive_layout!!.addView(parentlayout, layout_params)
    }

    /**
     *set gallery presentation and add upload photos option
     * param PhotosGson (Gallery data from API)
     */
    private fun setGalleryAdapter(output: PhotosGson?) {
        // A null response leaves every strip and field unchanged.
        if (output != null) {
            val profilePhotoLimit = output.getmaxProfilePhoto()
            val profilePhotocnt = output.gettotalProfilePhoto()
            // Both counts must be non-null. The !! throws otherwise, before any view is touched.
            photoLimit = profilePhotoLimit!! - profilePhotocnt!!
            val famliyphotoLimit = output.getmaxFamilyPhoto()
            //To fetch Family photos count
            val familyphotocnt = output.gettotalFamilyPhoto()
            familyphotoLimit = famliyphotoLimit!! - familyphotocnt!!
            this.imageList = output
            //get base url
            val base_url = output.getUrl()
            // A null or empty base url skips the whole rebuild, including ID proof and videos.
            // Only the two limits and imageList are updated.
            if (base_url != null && !base_url.isEmpty()) {
                // Relative thumb paths are appended to this. For example, a base url "cdn" with
                // thumb "t1.jpg" loads "cdn/t1.jpg".
                val baseurl = base_url + "/"
                val profileImages = imageList!!.getPhotos()
                //To initially check Profile photos are available
                if (profileImages != null && profileImages.isNotEmpty()) {
                    if (profileImages.size > 0) {
                        createImagesGallery(profileImages, baseurl, output)
                    }
                } else {
                    // No profile photos: the header shows the maximum count, and the strip gets
                    // only the add tile.
                    TextUtil.setText(this, total_photos!!, R.string.maximum_of_n_approved_photos, output.getmaxProfilePhoto())
                    noPhotosCheck()
                }
                //To show Family photos Call a function.

                val familyImages = imageList!!.getFamilyPhotos()
                if (familyImages != null && familyImages.isNotEmpty()) {
                    setFamilyPhoto(familyImages, baseurl, output)
                } else {
                    // No family photos: the header shows the family maximum, and
                    // noPhotosFamilyCheck builds the add tile.
                    TextUtil.setText(this, total_family_photos!!, R.string.maximum_of_n_approved_photos, output.getmaxFamilyPhoto())
                    noPhotosFamilyCheck()
                }
                // A null or empty campaign id hides the whole festive section, so festive photos
                // in the response are not shown.
                if (output.getCampaignId() == null || output.getCampaignId() == "") {
                    lyt_festive_gallery?.visibility = View.GONE
                    lyt_festive_title?.visibility = View.GONE
                } else {
                    val festiveImages = imageList!!.getFestive()
                    if (festiveImages != null && festiveImages.isNotEmpty()) {
                        setFestivePhoto(festiveImages, baseurl, output)
                    } else {
                        // Uses the singular string when the campaign maximum is exactly 1, and the
                        // plural form with the number otherwise.
                        TextUtil.setText(this, total_festive_photos!!, if (output.getMaxCampaignPhoto() == 1) R.string.maximum_of_one_approved_photo else R.string.maximum_of_n_approved_photos, output.getMaxCampaignPhoto())
                        noPhotosFestiveCheck()
                    }
                }
                // Each tap creates a new IDProofuploadFragment and shows it under the tag "tager".
                mImageIdproofParentLayout!!.setOnClickListener {
                    val idproofFragment = IDProofuploadFragment()
                    if (!idproofFragment.isAdded) {
                        idproofFragment.show(supportFragmentManager, "tager")
                    }
                }
                // setIdProof runs only when the identity list is non-empty. Otherwise the ID-proof
                // views keep their previous visibility.
                if (output.getIdentityProof() != null) {
                    if (output.getIdentityProof().getIdentities() != null && !output.getIdentityProof().getIdentities().isEmpty()) {
                        setIdProof(output)
                    }
                }
                // With no intro videos, the tile container is emptied, but horizontal_layout_video
                // keeps whatever visibility it had.
                val introVideos = imageList!!.getIntroVideo()
                if (introVideos != null && introVideos.isNotEmpty()) {
                    setVideoGallery(introVideos, baseurl, output)
                } else {
                    linear_horizontal_video!!.removeAllViews()
                }

            }
        }
    }

    /**
     *set Id proof layout
     * Showing the id proof status and based upon the status changing the layout
     * param PhotosGson (Gallery data from API)
     */
    private fun setIdProof(output: PhotosGson) {
        // The ID-proof block follows a three-state rule over all identity statuses. Any "approved"
        // hides everything. "pending" without "approved" shows the waiting text and hides the
        // upload area. Neither shows the upload area. For example, [pending, rejected] shows
        // waiting, [rejected] shows upload, and [pending, approved] hides the block.
        var isApprovedFlag = false
        var isPendingFlag = false
        // When uploads are not allowed, all three views are hidden, whatever the statuses are.
        if (output.getIdentityProof().isAllowUpload()) {
            if (output.getIdentityProof().getIdentities().size - 1 >= 0) {
                for (i in 0..output.getIdentityProof().getIdentities().size - 1) {
                    // Null entries and null statuses are skipped and count as neither pending nor
                    // approved.
                    val items = output.getIdentityProof().getIdentities()[i] as IdentitiesItem?
                    if (items != null) {
                        if (items.getStatus() != null) {
                            val getImageStatus = items.getStatus()
                            if (getImageStatus.equals("pending", true)) {
                                isPendingFlag = true
                            }
                            if (getImageStatus.equals("approved", true)) {
                                isApprovedFlag = true
                            }
                        }
                    }
                }
            }
            if (!isApprovedFlag && isPendingFlag) {
                mTotalIdproofPhotos!!.text = resources.getString(R.string.waitingforapproval)
                mIdproofphoto!!.visibility = View.VISIBLE
                mImageIdproofParentLayout!!.visibility = View.GONE

            } else if (!isApprovedFlag && !isPendingFlag) {
                mIdproofphoto!!.visibility = View.VISIBLE
                mImageIdproofParentLayout!!.visibility = View.VISIBLE
            } else {
                mTotalIdproofPhotos!!.visibility = View.GONE
                mIdproofphoto!!.visibility = View.GONE
                mImageIdproofParentLayout!!.visibility = View.GONE
            }
        } else {
            mTotalIdproofPhotos!!.visibility = View.GONE
            mIdproofphoto!!.visibility = View.GONE
            mImageIdproofParentLayout!!.visibility = View.GONE
        }

    }

    /**
     * To add a View listener for the Video
     * param [Photosgson]
     */
    private fun setVideoGallery(videos: List<Photos>, baseurl: String, output: PhotosGson) {
        // The font is loaded from assets on each call and applied to the status labels of ready
        // videos.
        val qBold = Typeface.createFromAsset(assets, "fonts/poppins_regular.ttf")
        var getImageStatus = ""
        horizontal_layout_video!!.visibility = View.VISIBLE
        // The add-video header is shown only when the flag is the string "true"
        // (case-insensitive). It then routes taps to onClick, which opens the video picker.
        if (output.getcanUploadVideo() != null && output.getcanUploadVideo().equals("true", ignoreCase = true)) {
            video_parent_layout!!.visibility = View.VISIBLE
            video_parent_layout!!.setOnClickListener(activityWeakReference!!.get())
        } else {
            video_parent_layout!!.visibility = View.GONE
        }
        // Existing video tiles are dropped before the tiles from this response are appended.
        linear_horizontal_video!!.removeAllViewsInLayout()
        if (videos.size - 1 >= 0) {
            for (i in 0 until videos.size) {
                val videoObjects: Photos = videos.get(i)
                var videoThumbnail: String = videoObjects.getvideoThumbnail()
                var textsetstatus: String? = videoObjects.getStatus()
                val videoIds = videoObjects.getVideoId()
                val error_status = videoObjects.getConversationStatus()
                // A video counts as ready when it has a thumbnail and a status that is neither
                // null nor "processing". Any other video gets the processing placeholder in the
                // else branch.
                if (videoThumbnail.isNotEmpty() && textsetstatus != null && !textsetstatus.equals("processing", ignoreCase = true)) {
                    var errorDrawable = 0
                    if (profile_gender != null) {
                        // Placeholder and error image follow the profile gender. A null gender
                        // leaves the resource id at 0.
                        errorDrawable = if (profile_gender.equals("f", ignoreCase = true)) {
                            R.drawable.defaultfemale
                        } else {
                            R.drawable.defaultmale
                        }
                    }
                    var origin = LinearLayout(activityWeakReference!!.get())
                    origin.orientation = LinearLayout.VERTICAL
                    var param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)
                    var parentlayout = RelativeLayout(activityWeakReference!!.get(), null, R.style.Widget_CardContent)
                    val scroll_width = resources.getDimension(R.dimen.horizontal_scroll_width).toInt()
                    val scroll_height = resources.getDimension(R.dimen.horizontal_scroll_height).toInt()
                    var layout_params = LinearLayout.LayoutParams(scroll_width, scroll_height)
                    var view = ImageView(activityWeakReference!!.get())
                    val params1 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                    view.scaleType = ImageView.ScaleType.CENTER_CROP
                    view.adjustViewBounds = true
                    // Loaded through the Application context, center-cropped without animation.
                    // The gender drawable is shown while loading and on failure.
                    Glide.with(contextWeakReference!!.get()!!)
                            .load(videoThumbnail)
                            .dontAnimate()
                            .centerCrop()
                            .placeholder(errorDrawable)
                            .error(errorDrawable)
                            .into(view)
                    parentlayout.setPadding(15, 15, 15, 15)
                    parentlayout.addView(view, params1)
                    val b_param = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                    b_param.addRule(RelativeLayout.CENTER_IN_PARENT)
                    val videoview = ImageView(activityWeakReference!!.get())
                    videoview.setImageResource(R.drawable.video_play_icon)
                    // Maps the server status to a label and a delete type. "pending", "rejected"
                    // and "sample" map to their own labels. Any other value, for example "live",
                    // is treated as approved.
                    getImageStatus = "pending"
                    if (textsetstatus.equals("pending", ignoreCase = true)) {
                        textsetstatus = pending_image
                    } else if (textsetstatus.equals("rejected", ignoreCase = true)) {
                        textsetstatus = rejected_image
                        getImageStatus = "rejected"
                    } else if (textsetstatus.equals("sample", ignoreCase = true)) {
                        textsetstatus = sample_image
                        getImageStatus = "sample"

                    } else {
                        getImageStatus = "approved"
                        textsetstatus = approved_image
                    }

                    parentlayout.addView(videoview, b_param)
                    // Every ready video except a sample gets a delete icon. getImageStatus is
                    // never empty at this point, so only the sample test filters.
                    if (getImageStatus.isNotEmpty() && !getImageStatus.equals("sample", true)) {
                        val width_height_delete_icon = RelativeLayout.LayoutParams(delete_width.toInt(), delete_height.toInt())
                        width_height_delete_icon.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        width_height_delete_icon.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        val delete_icon = ImageView(activityWeakReference!!.get())
                        delete_icon.setBackgroundColor(resources.getColor(R.color.off_white_color))
                        delete_icon.setImageResource(R.drawable.delete_icon_white)
                        parentlayout.addView(delete_icon, width_height_delete_icon)
                        val finalStatus = getImageStatus
                        // The video id must be non-null when the icon is tapped, or the !! throws.
                        // delete receives the `video` tag, so it calls the video delete API.
                        delete_icon.setOnClickListener { v: View? -> delete(video, videoIds!!, finalStatus) }
                    }
                    origin.addView(parentlayout, layout_params)
                    val profile_Tv = MMTextView(activityWeakReference!!.get())
                    profile_Tv.setTextAppearance(this, R.style.smallest_txt)
                    val profile_txt = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    profile_Tv.setPadding(10, 10, 10, 20)
                    profile_Tv.isSingleLine = true
                    profile_Tv.typeface = qBold
                    profile_Tv.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS


                    // Sample videos get a yellow-bordered card and the capitalized sample_video
                    // text instead of a status label.
                    if (getImageStatus.equals("sample", ignoreCase = true)) {
                        profile_Tv.text = (WordUtils.capitalize((resources.getString(R.string.sample_video))))
                        origin.setBackgroundResource(R.drawable.linear_border_bottom_yellow)
                    } else {
                        origin.setBackgroundResource(R.drawable.linear_border_bottom)
                        profile_Tv.text = (textsetstatus)
                    }
                    profile_Tv.gravity = Gravity.CENTER_HORIZONTAL
                    origin.addView(profile_Tv, profile_txt)
                    // The gravity is set after the view is added, but it still applies because the
                    // same params object is used at layout time.
                    profile_txt.gravity = Gravity.CENTER_HORIZONTAL
                    param.setMargins(0, 5, 10, 5)
                    linear_horizontal_video!!.addView(origin, param)
                    val finalIsProcessing = getImageStatus
                    // Tapping a sample plays its own video url directly. Any other ready video
                    // first shows the dialog, then resolves a playable uri through getVideoUri,
                    // whose callbacks dismiss the dialog.
                    parentlayout.setOnClickListener {
                        if (finalIsProcessing.equals("sample", ignoreCase = true)) {
                            registerAnalyticClicks("Viewed Sample Video")
                            val url = videoObjects.getvideoUrl()
                            try {
                                val actionVIntent = Intent(Intent.ACTION_VIEW)
                                actionVIntent.setDataAndType(Uri.parse(url), "video/*")
                                startActivity(actionVIntent)
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                        } else {
                            val videoId = videoObjects.getVideoId()
                            if (videoId != null) {
                                showNoncancelableDialog()
                                getVideoUri(videoId)
                            }
                        }
                    }
                } else {
                    // Not-ready branch: a processing image with no delete icon and no click
                    // listener. An "Error" conversion status adds a white error message over the
                    // image, and any other status adds the play icon.
                    var errorDrawable = 0
                    if (profile_gender != null) {
                        errorDrawable = if (profile_gender.equals("f", ignoreCase = true)) {
                            R.drawable.defaultfemale
                        } else {
                            R.drawable.defaultmale
                        }
                    }
                    var origin = LinearLayout(activityWeakReference!!.get())
                    origin.orientation = LinearLayout.VERTICAL
                    var param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)


                    var parentlayout = RelativeLayout(activityWeakReference!!.get(), null, R.style.Widget_CardContent)
                    val scroll_width = resources.getDimension(R.dimen.horizontal_scroll_width).toInt()
                    val scroll_height = resources.getDimension(R.dimen.horizontal_scroll_height).toInt()
                    var layout_params = LinearLayout.LayoutParams(scroll_width, scroll_height)

                    var view = ImageView(activityWeakReference!!.get())
                    val params1 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                    view.scaleType = ImageView.ScaleType.CENTER_CROP
                    view.adjustViewBounds = true

                    Glide.with(contextWeakReference!!.get()!!)
                            .load(R.drawable.videoprocessing)
                            .dontAnimate()
                            .centerCrop()
                            .placeholder(R.drawable.videoprocessing)
                            .error(R.drawable.videoprocessing)
                            .into(view)
                    parentlayout.setPadding(15, 15, 15, 15)
                    parentlayout.addView(view, params1)
                    if (error_status != null && error_status.equals("Error", ignoreCase = true)) {
                        val profile_Tv = MMTextView(activityWeakReference!!.get())
                        profile_Tv.setTextAppearance(this, R.style.smallest_txt)
                        val b_param = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                        b_param.addRule(RelativeLayout.CENTER_IN_PARENT)
                        profile_Tv.setTextColor(Color.WHITE)
                        profile_Tv.typeface = Typeface.DEFAULT_BOLD
                        profile_Tv.setPadding(10, 0, 10, 0)
                        profile_Tv.text = resources.getString(R.string.error_occured_please_reupload)
                        profile_Tv.gravity = Gravity.CENTER
                        parentlayout.addView(profile_Tv, b_param)
                    } else {
                        val b_param = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                        b_param.addRule(RelativeLayout.CENTER_IN_PARENT)
                        val videoview = ImageView(activityWeakReference!!.get())
                        videoview.setImageResource(R.drawable.video_play_icon)
                        parentlayout.addView(videoview, b_param)
                    }
                    origin.addView(parentlayout, layout_params)
                    origin.setBackgroundResource(R.drawable.linear_border_bottom)
                    val profile_Tv = MMTextView(activityWeakReference!!.get())
                    profile_Tv.setTextAppearance(this, R.style.smallest_txt)
                    val profile_txt = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    profile_Tv.setPadding(10, 10, 10, 20)
                    profile_Tv.isSingleLine = true
                    profile_Tv.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    // The label below reads the localized error text for conversion errors and the
                    // processing text otherwise.
                    if (error_status != null && error_status.equals("Error", ignoreCase = true)) {
                        profile_Tv.text = (error)
                    } else {
                        profile_Tv.text = (processing)
                    }
                    profile_Tv.gravity = Gravity.CENTER_HORIZONTAL
                    origin.addView(profile_Tv, profile_txt)
                    profile_txt.gravity = Gravity.CENTER_HORIZONTAL
                    param.setMargins(0, 5, 10, 5)
                    linear_horizontal_video!!.addView(origin, param)
                }

            }

        }
    }

    /**
     * To add Family Photos layout
     * param [Photosgson]
     */
    private fun setFamilyPhoto(familyphotos: List<Photos>, baseurl: String, output: PhotosGson) {
        var imageStatus = ""
        // The header always shows the family maximum, even when uploads are disabled.
        TextUtil.setText(this, total_family_photos!!, R.string.maximum_of_n_approved_photos, output.getmaxFamilyPhoto())
        // The family add-header is visible and clickable only when the flag string equals "true".
        // Otherwise its listener is also cleared, so a hidden header cannot trigger an upload.
        if (output.getcanUploadFamilyPhoto() != null && output.getcanUploadFamilyPhoto().equals("true", ignoreCase = true)) {
            image_family_parent_layout!!.visibility = View.VISIBLE
            image_family_parent_layout!!.setOnClickListener(activityWeakReference!!.get())
        } else {
            image_family_parent_layout!!.visibility = View.GONE
            image_family_parent_layout!!.setOnClickListener(null)
        }
        family_layout!!.removeAllViewsInLayout()
        if (familyphotos.size - 1 >= 0) {
            for (i in 0 until familyphotos.size) {
                val photo = familyphotos.get(i)
                // Family thumbs are prefixed with the base url without an empty-check, unlike
                // profile thumbs.
                val original = baseurl + photo.getThumb()
                val id = photo.getId()
                var textset = photo.getStatus()

                var error_drawable = 0
                if (profile_gender != null) {
                    if (profile_gender.equals("f", ignoreCase = true)) {
                        error_drawable = R.drawable.defaultfemale
                    } else {
                        error_drawable = R.drawable.defaultmale
                    }
                }
                var origin = LinearLayout(activityWeakReference!!.get())
                origin.orientation = LinearLayout.VERTICAL
                var param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)


                var parentlayout = RelativeLayout(activityWeakReference!!.get(), null, R.style.Widget_CardContent)
                val scroll_width = resources.getDimension(R.dimen.horizontal_scroll_width).toInt()
                val scroll_height = resources.getDimension(R.dimen.horizontal_scroll_height).toInt()
                var layout_params = LinearLayout.LayoutParams(scroll_width, scroll_height)

                var view = ImageView(activityWeakReference!!.get())
                val params1 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                view.scaleType = ImageView.ScaleType.CENTER_CROP
                view.adjustViewBounds = true
                Glide.with(contextWeakReference!!.get()!!)
                        .load(original)
                        .dontAnimate()
                        .centerCrop()
                        .placeholder(error_drawable)
                        .error(error_drawable)
                        .into(view)
                parentlayout.setPadding(15, 15, 15, 15)
                parentlayout.addView(view, params1)
                // A null status leaves the label null and imageStatus empty, which suppresses the
                // delete icon. An unrecognized status is labelled approved.
                if (textset != null) {
                    if (textset.equals("pending", ignoreCase = true)) {
                        textset = pending_image
                        imageStatus = "pending"
                    } else if (textset.equals("rejected", ignoreCase = true)) {
                        textset = rejected_image
                        imageStatus = "rejected"
                    } else {
                        textset = approved_image
                        imageStatus = "approved"
                    }
                } else {
                    imageStatus = ""
                }
                if (!imageStatus.isEmpty()) {
                    val width_height_delete_icon = RelativeLayout.LayoutParams(delete_width.toInt(), delete_height.toInt())
                    width_height_delete_icon.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    width_height_delete_icon.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    val delete_icon = ImageView(activityWeakReference!!.get())
                    delete_icon.setBackgroundColor(resources.getColor(R.color.off_white_color))
                    delete_icon.setImageResource(R.drawable.delete_icon_white)
                    parentlayout.addView(delete_icon, width_height_delete_icon)
                    val finalStatus = imageStatus
                    // Records the category before deleting, so editsuccess knows whether to
                    // refresh the status as well.
                    delete_icon.setOnClickListener { view: View? ->
                        deletePhotoType = "family"
                        delete(this@MyAlbumActivity.photo, id!!, finalStatus)
                    }
                }
                origin.addView(parentlayout, layout_params)
                origin.setBackgroundResource(R.drawable.linear_border_bottom)
                val profile_Tv = MMTextView(activityWeakReference!!.get())
                profile_Tv.setTextAppearance(this, R.style.smallest_txt)
                val profile_txt = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                profile_Tv.setPadding(10, 10, 10, 20)
                profile_Tv.isSingleLine = true
                profile_Tv.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS
                profile_Tv.text = textset
                profile_Tv.gravity = Gravity.CENTER_HORIZONTAL
                origin.addView(profile_Tv, profile_txt)
                profile_txt.gravity = Gravity.CENTER_HORIZONTAL
                param.setMargins(5, 5, 10, 5)
                family_layout!!.addView(origin, param)
                // Captured while the strip is built, so the position uses the profile count from
                // the same response.
                var profilePhotos = imageList!!.getPhotos()
                origin.setOnClickListener {

                    val intent = Intent(activityWeakReference!!.get(), ImageViewerActivity::class.java)
                    var bundle = Bundle()
                    bundle.putString("profile_gender", profile_gender)
                    // The whole response goes to PhotoGsonEnum.setPhotosGsonData, and the bundle
                    // carries only the position and two strings.
                    PhotoGsonEnum.setPhotosGsonData(output)


                    var profileimgSize = 0
                    var pos_familyphoto = 0
                    if (profilePhotos != null && profilePhotos.size > 0) {
                        profileimgSize = profilePhotos.size
                    }
                    // The offset places family photos after the profile photos in one combined
                    // sequence. For example, 3 profile photos and family index 1 give position 4.
                    pos_familyphoto = i + profileimgSize
                    bundle.putInt("position", pos_familyphoto)
                    bundle.putString("profile_imageStatus", profile_imageStatus)
                    intent.putExtras(bundle)
                    // Request code 3 makes onActivityResult reload the album when the viewer
                    // returns.
                    activityWeakReference!!.get()!!.startActivityForResult(intent, 3)

                }
            }
        }
    }

    /**
     * To add festive Photos layout
     * param [Photosgson]
     */
    private fun setFestivePhoto(festivePhotos: List<Photos>, baseurl: String, output: PhotosGson) {
        var imageStatus = ""
        // The header reads "one approved photo" when the campaign maximum is 1, and uses the
        // numbered form otherwise.
        TextUtil.setText(this, total_festive_photos!!, if (output.getMaxCampaignPhoto() == 1) R.string.maximum_of_one_approved_photo else R.string.maximum_of_n_approved_photos, output.getMaxCampaignPhoto())
        // The campaign flag is a boolean, while the family, profile and video flags are compared
        // as strings.
        if (output.isCanUploadCampaignPhoto()) {
            image_festive_parent_layout!!.visibility = View.VISIBLE
            image_festive_parent_layout!!.setOnClickListener(activityWeakReference!!.get())
        } else {
            image_festive_parent_layout!!.visibility = View.GONE
            image_festive_parent_layout!!.setOnClickListener(null)
        }
        festive_layout!!.removeAllViewsInLayout()
        if (festivePhotos.size - 1 >= 0) {
            for (i in 0 until festivePhotos.size) {
                val photo = festivePhotos.get(i)
                val original = baseurl + photo.getThumb()
                val id = photo.getId()
                var textset: String? = photo.getStatus()
                val image: String? = photo.getImage()
                var error_drawable = 0
                if (profile_gender != null) {
                    if (profile_gender.equals("f", ignoreCase = true)) {
                        error_drawable = R.drawable.defaultfemale
                    } else {
                        error_drawable = R.drawable.defaultmale
                    }
                }

                // Name of the current main image, used to hide "set as main" on the photo that
                // already is the main image.
                val currentProfileImage: String? = imageList!!.getProfileImage()
                var origin = LinearLayout(activityWeakReference!!.get())
                origin.orientation = LinearLayout.VERTICAL
                var param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)


                var parentlayout = RelativeLayout(activityWeakReference!!.get(), null, R.style.Widget_CardContent)
                val scroll_width = resources.getDimension(R.dimen.horizontal_scroll_width).toInt()
                val scroll_height = resources.getDimension(R.dimen.horizontal_scroll_height).toInt()
                var layout_params = LinearLayout.LayoutParams(scroll_width, scroll_height)

                var view = ImageView(activityWeakReference!!.get())
                val params1 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                view.scaleType = ImageView.ScaleType.CENTER_CROP
                view.adjustViewBounds = true
                Glide.with(contextWeakReference!!.get()!!)
                        .load(original)
                        .dontAnimate()
                        .centerCrop()
                        .placeholder(error_drawable)
                        .error(error_drawable)
                        .into(view)
                // The bottom padding is smaller here (5) than on family and video cards, to make
                // room for the optional "set as main" button.
                parentlayout.setPadding(15, 15, 15, 5)
                parentlayout.addView(view, params1)
                if (textset != null) {
                    if (textset.equals("pending", ignoreCase = true)) {
                        textset = pending_image
                        imageStatus = "pending"
                    } else if (textset.equals("rejected", ignoreCase = true)) {
                        textset = rejected_image
                        imageStatus = "rejected"
                    } else {
                        textset = approved_image
                        imageStatus = "approved"
                    }
                } else {
                    imageStatus = ""
                }
                if (!imageStatus.isEmpty()) {
                    val width_height_delete_icon = RelativeLayout.LayoutParams(delete_width.toInt(), delete_height.toInt())
                    width_height_delete_icon.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                    width_height_delete_icon.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                    val delete_icon = ImageView(activityWeakReference!!.get())
                    delete_icon.setBackgroundColor(resources.getColor(R.color.off_white_color))
                    delete_icon.setImageResource(R.drawable.delete_icon_white)
                    parentlayout.addView(delete_icon, width_height_delete_icon)
                    val finalStatus = imageStatus
                    delete_icon.setOnClickListener { view: View? ->
                        deletePhotoType = "festive"
                        delete(this@MyAlbumActivity.photo, id!!, finalStatus)
                    }
                }
                origin.addView(parentlayout, layout_params)
                origin.setBackgroundResource(R.drawable.linear_border_bottom)
                val profile_Tv = MMTextView(activityWeakReference!!.get())
                profile_Tv.setTextAppearance(this, R.style.smallest_txt)
                val profile_txt = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                profile_Tv.setPadding(5, 5, 10, 5)
                profile_Tv.isSingleLine = true
                profile_Tv.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS
                profile_Tv.text = textset
                profile_Tv.gravity = Gravity.CENTER_HORIZONTAL
                val setasMain = MMTextView(activityWeakReference!!.get())
                setasMain.setTextAppearance(this, R.style.smallest_txt)
                origin.addView(profile_Tv, profile_txt)
                // "Set as main" appears only for an approved photo whose image name differs,
                // ignoring case, from the current profile image. Unlike the profile strip, there
                // is no minimum photo count.
                if (imageStatus.equals("approved", ignoreCase = true) && !(currentProfileImage.equals(image, ignoreCase = true))) {
                    val main_img = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    setasMain.setTextColor(Color.WHITE)
                    TextUtil.setText(activityWeakReference!!.get(), setasMain, R.string.set_as_main_image)
                    setasMain.setBackgroundResource(R.drawable.rounded_radiobutton_pressed)
                    setasMain.setPadding(10, 6, 10, 6)
                    main_img.setMargins(10, 5, 10, 10)
                    setasMain.isSingleLine = true
                    setasMain.gravity = Gravity.CENTER_HORIZONTAL
                    main_img.gravity = Gravity.CENTER_HORIZONTAL
                    origin.addView(setasMain, main_img)
                }

                profile_txt.gravity = Gravity.CENTER_HORIZONTAL
                param.setMargins(5, 5, 10, 5)
                festive_layout!!.addView(origin, param)
                // The listener is set on every setasMain view, but it only takes effect on tiles
                // where the button was added above.
                setasMain.setOnClickListener {
                    val settingAsMain = HashMap<String, String>()
                    settingAsMain["access_token"] = appcontroller!!.getAccessToken()
                    settingAsMain["action"] = "setmainimage"
                    // Sends action "setmainimage" for this photo id. The reply goes to editsuccess
                    // or editerror, and editsuccess reloads the album.
                    appcontroller!!.postInterestAndOthers(id, "photos", settingAsMain, "setmainimage", this)
                }
                var profilePhotos = imageList!!.getPhotos()
                var familyPhotos = imageList!!.getFamilyPhotos()
                origin.setOnClickListener {


                    val intent = Intent(activityWeakReference!!.get(), ImageViewerActivity::class.java)
                    var bundle = Bundle()
                    bundle.putString("profile_gender", profile_gender)
                    PhotoGsonEnum.setPhotosGsonData(output)


                    var profileimgSize = 0
                    var familyphotoSize = 0
                    var pos_familyphoto = 0
                    if (profilePhotos != null && profilePhotos.size > 0) {
                        profileimgSize = profilePhotos.size
                    }

                    if (familyPhotos != null && familyPhotos.size > 0) {
                        familyphotoSize = familyPhotos.size
                    }

                    // Festive positions come after all profile and family photos. For example, 2
                    // profile and 3 family photos put festive index 0 at position 5.
                    pos_familyphoto = profileimgSize + familyphotoSize + i
                    bundle.putInt("position", pos_familyphoto)
                    bundle.putString("profile_imageStatus", profile_imageStatus)
                    intent.putExtras(bundle)
                    activityWeakReference!!.get()!!.startActivityForResult(intent, 3)
                }
            }
        }
    }

    /**
     * Gallery images showed in a horizontal list
     * @param galleryObjects (photos of gallery data)
     * @param baseurl (Base image url)
     * @param output (Gallery response)
     */

    private fun createImagesGallery(galleryObjects: List<Photos>, baseurl: String, output: PhotosGson) {
        // The header always shows the profile maximum once at least one profile photo exists.
        TextUtil.setText(this, total_photos!!, R.string.maximum_of_n_approved_photos, output.getmaxProfilePhoto())
        var imageStatus = ""
        horizontal_layout!!.visibility = View.VISIBLE
        linear_horizontal!!.removeAllViewsInLayout()
        if (galleryObjects.size - 1 >= 0) {
            for (i in 0 until galleryObjects.size) {
                val photo = galleryObjects.get(i)
                var thumb: String? = photo.getThumb()
                val image: String? = photo.getImage()
                val status: String? = photo.getStatus()

                val id = photo.getId()
                // Photos with an empty thumb get no tile. A null thumb throws here, because of the
                // !!.
                if (!thumb!!.isEmpty()) {
                    thumb = baseurl + thumb
                    var errorDrawable = 0

                    if (profile_gender != null) {
                        errorDrawable = if (profile_gender.equals("f", ignoreCase = true)) {
                            R.drawable.defaultfemale
                        } else {
                            R.drawable.defaultmale
                        }
                    }
                    var origin = LinearLayout(activityWeakReference!!.get())
                    origin.orientation = LinearLayout.VERTICAL
                    var param = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT)


                    var parentlayout = RelativeLayout(activityWeakReference!!.get(), null, R.style.Widget_CardContent)
                    val scroll_width = resources.getDimension(R.dimen.horizontal_scroll_width).toInt()
                    val scroll_height = resources.getDimension(R.dimen.horizontal_scroll_height).toInt()
                    var layout_params = LinearLayout.LayoutParams(scroll_width, scroll_height)

                    var view = ImageView(activityWeakReference!!.get())
                    val params1 = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
                    view.scaleType = ImageView.ScaleType.CENTER_CROP
                    view.adjustViewBounds = true
                    Glide.with(contextWeakReference!!.get()!!)
                            .load(thumb)
                            .dontAnimate()
                            .centerCrop()
                            .placeholder(errorDrawable)
                            .error(errorDrawable)
                            .into(view)
                    parentlayout.setPadding(15, 15, 15, 5)
                    parentlayout.addView(view, params1)

                    var textSet = ""
                    if (status != null) {
                        if (status.equals("pending", ignoreCase = true)) {
                            textSet = pending_image
                            imageStatus = "pending"

                        } else if (status.equals("rejected", ignoreCase = true)) {
                            textSet = rejected_image
                            imageStatus = "rejected"
                        } else {
                            textSet = approved_image
                            imageStatus = "approved"
                        }
                    } else {
                        imageStatus = ""
                    }
                    val currentProfileImage: String? = imageList!!.getProfileImage()
                    if (!imageStatus.isEmpty()) {
                        val width_height_delete_icon = RelativeLayout.LayoutParams(delete_width.toInt(), delete_height.toInt())
                        width_height_delete_icon.addRule(RelativeLayout.ALIGN_PARENT_TOP)
                        width_height_delete_icon.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        val delete_icon = ImageView(activityWeakReference!!.get())
                        // Profile delete icons sit on a dark translucent background, while family,
                        // festive and video icons use off-white.
                        delete_icon.setBackgroundColor(resources.getColor(R.color.black_opacity_eighty))
                        delete_icon.setImageResource(R.drawable.delete_icon_white)
                        parentlayout.addView(delete_icon, width_height_delete_icon)
                        val finalStatus = imageStatus
                        delete_icon.setOnClickListener { view: View? ->
                            deletePhotoType = "single"
                            delete(this@MyAlbumActivity.photo, id!!, finalStatus) }
                    }

                    origin.addView(parentlayout, layout_params)
                    origin.setBackgroundResource(R.drawable.linear_border_bottom)
                    val status_txt = MMTextView(activityWeakReference!!.get())
                    status_txt.setTextAppearance(this, R.style.smallest_txt)
                    val set_txt = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    status_txt.setPadding(5, 5, 10, 5)
                    status_txt.isSingleLine = true
                    status_txt.inputType = InputType.TYPE_TEXT_FLAG_CAP_WORDS
                    status_txt.text = textSet
                    status_txt.gravity = Gravity.CENTER_HORIZONTAL
                    val setasMain = MMTextView(activityWeakReference!!.get())
                    setasMain.setTextAppearance(this, R.style.smallest_txt)
                    origin.addView(status_txt, set_txt)

                    // Profile photos also need more than one entry in the list before "set as
                    // main" is offered, so a single photo never shows the button.
                    if (imageStatus.equals("approved", ignoreCase = true) && !(currentProfileImage.equals(image, ignoreCase = true)) && galleryObjects.size > 1) {
                        val main_img = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        setasMain.setTextColor(Color.WHITE)
                        TextUtil.setText(activityWeakReference!!.get(), setasMain, R.string.set_as_main_image)
                        setasMain.setBackgroundResource(R.drawable.rounded_radiobutton_pressed)
                        setasMain.setPadding(10, 6, 10, 6)
                        main_img.setMargins(10, 5, 10, 10)
                        setasMain.isSingleLine = true
                        setasMain.gravity = Gravity.CENTER_HORIZONTAL
                        main_img.gravity = Gravity.CENTER_HORIZONTAL
                        origin.addView(setasMain, main_img)
                    }
                    set_txt.gravity = Gravity.CENTER_HORIZONTAL
                    param.setMargins(5, 5, 10, 5)
                    linear_horizontal!!.addView(origin, param)
                    setasMain.setOnClickListener {
                        val settingAsMain = HashMap<String, String>()
                        settingAsMain["access_token"] = appcontroller!!.getAccessToken()
                        settingAsMain["action"] = "setmainimage"
                        appcontroller!!.postInterestAndOthers(id, "photos", settingAsMain, "setmainimage", this)
                    }
                    origin.setOnClickListener {
                        val intent = Intent(activityWeakReference!!.get(), ImageViewerActivity::class.java)
                        var bundle = Bundle()
                        bundle.putString("profile_gender", profile_gender)
                        PhotoGsonEnum.setPhotosGsonData(output)
                        // The position is the index in the full profile list, skipped empty-thumb
                        // entries included, so it lines up with the offsets used by the family and
                        // festive tiles.
                        bundle.putInt("position", i)
                        bundle.putString("profile_imageStatus", profile_imageStatus)
                        intent.putExtras(bundle)
                        activityWeakReference!!.get()!!.startActivityForResult(intent, 3)
                    }

                }

            }
        }

        // When uploads are allowed, an add tile is appended after the last photo. Otherwise the
        // header is hidden and its click cleared.
        if (output.getcanUploadProfilePhoto() != null && output.getcanUploadProfilePhoto().equals("true", ignoreCase = true)) {
            image_parent_layout!!.setOnClickListener(activityWeakReference!!.get())
            image_parent_layout!!.visibility = View.VISIBLE
            val parentlayout = RelativeLayout(activityWeakReference!!.get())
            val scroll_width_height = resources.getDimension(R.dimen.horizontal_scroll_width)
            val layout_params = LinearLayout.LayoutParams(scroll_width_height.toInt(), LinearLayout.LayoutParams.MATCH_PARENT)
            val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            val view = ImageView(activityWeakReference!!.get())
            view.setId(2)
            view.setImageResource(R.drawable.ic_content_add_circle)
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            parentlayout.addView(view, params)
            val b_layout_params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
            val uploadPhotoText = MMTextView(activityWeakReference!!.get())
            uploadPhotoText.setTextAppearance(this, R.style.smallest_txt)
            TextUtil.setText(activityWeakReference!!.get(), uploadPhotoText, R.string.upload_photo)
            uploadPhotoText.typeface = Typeface.DEFAULT_BOLD
            uploadPhotoText.setPadding(10, 10, 10, 10)
            b_layout_params.addRule(RelativeLayout.BELOW, view.id)
            b_layout_params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            parentlayout.addView(uploadPhotoText, b_layout_params)
            parentlayout.setBackgroundResource(R.drawable.linear_border_bottom)
            parentlayout.setOnClickListener {
                type = "single"
                showUploadOptionDialouge(true)
            }
            linear_horizontal!!.addView(parentlayout, layout_params)
        } else {
            image_parent_layout!!.setOnClickListener(null)
            image_parent_layout!!.visibility = View.GONE
        }
    }
    /**
     * Only photo requests are forwarded to fetchPhotoDetails. The HashMap is passed as a Map, and
     * other function names are ignored.
     */
    override fun getJson(url: HashMap<String, String>?, code: String, pagenumber: String, saveToDB: Boolean, parentcode: String, classfunctioname: String, retainorDelete: String) {
        if (classfunctioname.equals(functionPhotos, ignoreCase = true)) {
            appcontroller!!.fetchPhotoDetails(url as Map<String, String>, code, pagenumber, saveToDB, parentcode, classfunctioname, retainorDelete, activityWeakReference!!.get())
        }
    }

    /**
     * Photo category of the last tapped delete icon: "single", "family" or "festive". Video
     * deletes and set-as-main taps leave the previous value in place, and editsuccess reads it
     * after every edit response.
     */
    var deletePhotoType = ""

    /**
     * Both request codes are 100, so onActivityResult handles image and video picker results in
     * the same branch.
     */
    val REQUEST_IMAGE = 100
    val REQUEST_VIDEO = 100

    /**
     * To delete Gallery images using their id.
     * @param  videoOrphoto (whether a photo or a video is deleted)
     * @param id (media id - used for api)
     * @param status (status of the media: "pending" / "rejected" / "approved")
     */
    private fun delete(videoOrphoto: String?, id: String, status: String) {
        // Confirmation dialog. Only the OK button sends the request.
        val ad = AlertDialog.Builder(activityWeakReference!!.get()!!)
        // Comparing against the `photo` field selects the photo texts. A null or any other tag
        // selects the video texts.
        if (videoOrphoto != null && videoOrphoto.equals(photo, ignoreCase = true)) {
            ad.setTitle(resources.getString(R.string.delete_photo))
            ad.setMessage(resources.getString(R.string.do_you_want_to_delete_this_photo))
        } else {
            ad.setTitle(resources.getString(R.string.delete_video))
            ad.setMessage(resources.getString(R.string.do_you_want_to_delete_this_video))
        }
        ad.setPositiveButton(resources.getString(R.string.OK)) { dialog, which ->
            showProgress()
            val addeleteParam = HashMap<String, String>()
            addeleteParam["access_token"] = appcontroller!!.getAccessToken()
            if (videoOrphoto != null && videoOrphoto.equals(photo, ignoreCase = true)) {
                addeleteParam["action"] = "delete"
                // Photo deletes send the tile's status (pending, rejected or approved) as "type",
                // along with action "delete", under the photo id.
                addeleteParam["type"] = status
                appcontroller!!.postInterestAndOthers(id, "photos", addeleteParam, "delete", this)
            } else {
                addeleteParam["videoId"] = id
                // Video deletes send the id as "videoId". Both branches report to editsuccess or
                // editerror on this activity.
                appcontroller!!.postDeleteVideo(addeleteParam, "delete", this)
            }
        }
        ad.setNeutralButton(resources.getString(R.string.cancel)) { dialog, which -> dialog.dismiss() }
        val alertDialog = ad.create()
        alertDialog.show()
    }

    /**
     * Creates the dialog once. It shows only when it is not already showing and the activity
     * exists and is not finishing, which avoids showing a window on a closing activity. It is
     * non-cancelable, so the back key cannot dismiss it.
     */
    fun showNoncancelableDialog() {
        if (progDialog == null) {
            progDialog = ProgressDialog(activityWeakReference!!.get())
            progDialog!!.setMessage(resources.getString(R.string.loading))
        }
        if (!progDialog!!.isShowing()) {
            if (activityWeakReference!!.get() != null) {
                if (!activityWeakReference!!.get()!!.isFinishing()) {
                    progDialog!!.setCancelable(false)
                    progDialog!!.show()
                }
            }
        }
    }

    fun dismissDialog() {
        // Does nothing when the dialog was never created or is already hidden, so repeated calls
        // are harmless.
        if (progDialog != null && progDialog!!.isShowing()) {
            progDialog!!.dismiss()
        }
    }

    override fun onClick(v: View) {
        // Dispatches by view id. The three photo headers set `type` before opening the upload
        // options, and the video header opens the video picker instead.
        when (v.id) {
            R.id.back_button -> {
                finish()
            }
            R.id.image_parent_layout -> {
                type = "single"
                showUploadOptionDialouge(true)
            }
            R.id.video_parent_layout -> {
                OpenVideo()
            }
            R.id.image_family_parent_layout -> {
                type = "family"
                showUploadOptionDialouge(true)
            }
            R.id.image_festive_parent_layout -> {
                type = "festive"
                showUploadOptionDialouge(true)
            }
        }
    }

    /**
     * Open gallery with familyupload limit
     */
    private fun onClickPickSingle() {
        // Multi-image picker limited to the remaining family slots. The selection returns through
        // onPickedSuccessfully.
        type = "family"

        Picker.Builder(activityWeakReference!!.get()!!, activityWeakReference!!.get()!!, R.style.AppTheme)
                .setPickMode(Picker.PickMode.MULTIPLE_IMAGES)
                .setLimit(familyphotoLimit)
                .build()
                .startActivity()
    }

    /**
     * Open gallery with photo upload limit
     */
    private fun onClickPickImageMultipleWithLimit() {
        type = "single"
        // Multi-image picker limited to the remaining profile slots computed in setGalleryAdapter.
        Picker.Builder(activityWeakReference!!.get()!!, activityWeakReference!!.get()!!, R.style.AppTheme)
                .setPickMode(Picker.PickMode.MULTIPLE_IMAGES)
                .setLimit(photoLimit)
                .build()
                .startActivity()
    }

    /**
     * SuccessCallback of gallery image/videoPicking
     */
    override fun onPickedSuccessfully(images: ArrayList<ImageEntry>) {
        // An empty selection does nothing. Only the first entry is checked for isVideo, so a mixed
        // list is routed by its first item.
        if (images.size > 0) {
            if (images.get(0).isVideo) {
                val videoIntent = Intent(this@MyAlbumActivity, VideoUploadActivity::class.java)
                // Video selections send the first item's file path as a string under "filestring".
                videoIntent.putExtra("filestring", images.get(0).path)
                startActivityForResult(videoIntent, 3)
            } else {
                val intent = Intent(this@MyAlbumActivity, GalleryUploadActivity::class.java)
                intent.putExtra("type", type)
                val bundle = Bundle()
                // Image selections send the whole ImageEntry list as a Serializable, with the
                // current `type`. Request code 3 reloads the album on return.
                bundle.putSerializable("galleryImage", images)
                intent.putExtras(bundle)
                startActivityForResult(intent, 3)

            }

        }
    }

    override fun onCancel() {}

    /**
     * To call media (photos/family photos) api
     */
    fun refreshPhotos() {
        // Shows the blocking dialog, then asks the application for page "1" of "photos" with
        // saveToDB set and the "delete" mode. This activity is the receiver, and its
        // photosCallback and ErrorResponsePhotos both dismiss the dialog.
        showNoncancelableDialog()
        val map = HashMap<String, String>()
        map["access_token"] = appcontroller!!.getAccessToken()
        appcontroller!!.fetchPhotoDetails(map, "photos", "1", true, "photos", functionPhotos, "delete", activityWeakReference!!.get())
    }

    /**
     * Response callback functions
     */
    override fun editsuccess(output: PostCallback, functionname: String) {
        // Any successful edit (delete or set-as-main) hides the bar and reloads the album, so the
        // strips show the new state.
        hideProgress()
        refreshPhotos()
        var message:ErrorData? = null
        // The info message is preferred over the success message. A toast appears only when the
        // chosen one has non-null text.
        if (output.getInfo() != null) {
            message = output.getInfo()
        } else {
            message = output.getSuccess()
        }
        if (message != null && message.message != null) {
            Toast.makeText(activityWeakReference!!.get(), "" + message.message, Toast.LENGTH_SHORT).show()
        }
        // After a festive photo action, the status is refreshed too. Because deletePhotoType
        // persists, this also happens for later edits until another photo delete changes it.
        if (deletePhotoType == "festive") {
            refreshStatusApi()
        }

    }

    /**
     * Uses the same message rule as ErrorResponsePhotos: only code 402 replaces the default text.
     * It hides the progress bar rather than the dialog.
     */
    override fun editerror(error: PostCallback?, functionname: String) {
        hideProgress()
        val errorMessageToDisplay = resources.getString(R.string.unable_to_process)
        var errorMessage: String? = errorMessageToDisplay
        if (error != null) {
            val postCallback: PostCallback = error
            var infoMessage: ErrorData? = null
            if (postCallback.getInfo() != null) infoMessage = postCallback.getInfo() else if (postCallback.getSuccess() != null) {
                infoMessage = postCallback.getSuccess()
            }
            if (infoMessage != null && infoMessage.message != null) {
                val errorMsgFromAPI = infoMessage.code
                if (errorMsgFromAPI != null && errorMsgFromAPI == 402) {
                    errorMessage = infoMessage.message.toString()
                }
            } else {
                val errorObject = postCallback.getError()
                val errorMsgFromAPI = errorObject?.code

                if (errorMsgFromAPI != null && errorMsgFromAPI == 402) {
                    errorMessage = errorObject.message.toString()
                }
            }
        }
        Toast.makeText(activityWeakReference!!.get(), "" + errorMessage, Toast.LENGTH_SHORT).show()
    }

    private fun launchCameraIntent(cameramode: Boolean) {
        val intent = Intent(this@MyAlbumActivity, ImagePickerActivity::class.java)
        // Option 0 opens ImagePickerActivity in camera mode, with a locked 1:1 aspect ratio.
        intent.putExtra("image_picker_option", 0)

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true)
        intent.putExtra("aspect_ratio_x", 1)
        intent.putExtra("aspect_ratio_Y", 1)
        // The mode flag goes under "image", and the same flag chooses the request code below.
        intent.putExtra("image", cameramode)

        // setting maximum bitmap width and height
        intent.putExtra("set_bitmap_max_width_height", true)
        // Caps the returned bitmap at 1000 by 1000 pixels. The gallery launch below does not set
        // these limits.
        intent.putExtra("max_width", 1000)
        intent.putExtra("max_height", 1000)
        if (cameramode){
            startActivityForResult(intent, REQUEST_IMAGE)

        }else{
            startActivityForResult(intent,REQUEST_VIDEO)
        }
    }

    private fun launchGalleryIntent(pickGallerymode: Boolean) {
        val intent = Intent(this@MyAlbumActivity, ImagePickerActivity::class.java)
        // Option 1 opens ImagePickerActivity in gallery mode, with the same 1:1 aspect lock but no
        // size limit.
        intent.putExtra("image_picker_option", 1)

        // setting aspect ratio
        intent.putExtra("lock_aspect_ratio", true)
        intent.putExtra("aspect_ratio_x", 1)
        intent.putExtra("aspect_ratio_Y", 1)
        intent.putExtra("image", pickGallerymode)
        if (pickGallerymode){
            startActivityForResult(intent, REQUEST_IMAGE)

        }else{
            startActivityForResult(intent,REQUEST_VIDEO)
        }
    }

    companion object {
        /**
         * Request code for the toVideo chooser and for the EasyPermissions request that guards it.
         */
        private const val RC_VIDEO_GALLERY_ACCESS = 124
        /**
         * Request code, not a result code. Every upload and viewer launch uses 3, so
         * onActivityResult reloads on any return under it.
         */
        private const val RESULT_UPLOAD_SUCCESS = 3
        private const val VIDEO_CAPTURE = 104
    }


    /**
     * To show the gallery options based on the boolean value.
     * @param uploadAsImage (boolean value to choose opening Image/Video)
     */
    private fun showUploadOptionDialouge(uploadAsImage: Boolean) {
        // Bottom sheet whose gallery and camera choices forward the same flag to the launch
        // methods. Every caller in this class passes true.
        val uploadDialog = UploadOptionsBottomSheet(object : UploadOptionsBottomSheet.Options {
            override fun gallery() {
                if (uploadAsImage){
                    launchGalleryIntent(true)
                }else{
                    launchGalleryIntent(false)
                }

            }

            override fun camera() {
                if (uploadAsImage){
                    launchCameraIntent(true)

                }else{
                    launchCameraIntent(false)
                }

            }
        })
        // Shown with an empty fragment tag.
        uploadDialog.show(supportFragmentManager, "")
    }
    /**
     * Choose video from gallery
     * With permission check
     */
    @AfterPermissionGranted(RC_VIDEO_GALLERY_ACCESS)
    internal fun chooseVideoFromGallery() {
        // Both SDK branches request the same read and write storage permissions.
        val video = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } else {
            arrayOf(
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

        // When the permissions are held, the chooser opens at once. Otherwise EasyPermissions asks
        // for them, and after a grant @AfterPermissionGranted calls this method again with the
        // same request code.
        if (EasyPermissions.hasPermissions(this, *video)) {
            toVideo()
            return
        } else {
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(this, RC_VIDEO_GALLERY_ACCESS, *video).build()
            )
        }
    }
    /**
     * To access the file choosers to go through files.
     */
    private fun toVideo() {
        val i = Intent(Intent.ACTION_OPEN_DOCUMENT)
        val mimeType = "video/*"
        i.type = mimeType
        i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        i.action = Intent.ACTION_GET_CONTENT
        // The chooser result returns to onActivityResult under RC_VIDEO_GALLERY_ACCESS, which
        // forwards the Uri to VideoUploadActivity.
        startActivityForResult(
                Intent.createChooser(i, "Select Picture"),
                RC_VIDEO_GALLERY_ACCESS
        )
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // When every permission is held, the annotated method opens the chooser instead.
        if (!EasyPermissions.hasPermissions(this, android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            toVideo()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // A denial is only logged. No message is shown, and the chooser does not open.
        Log.d("TAG", "onPermissionsDenied: ")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and runs the annotated method when all permissions are held.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
    /**
     * Completion of refreshStatusApi. The response body is ignored, and both indicators are
     * hidden.
     */
    override fun statisticsuccess(output: StatisticsGson?, functionname: String?) {
        hideProgress()
        dismissDialog()
    }

    /**
     * A failed status request shows no message, and both indicators are hidden.
     */
    override fun statisticserror(error: PostCallback?, functionname: String?) {
        hideProgress()
        dismissDialog()
    }
}
