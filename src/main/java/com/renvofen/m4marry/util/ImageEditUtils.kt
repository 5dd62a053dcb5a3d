/*
 * Wraps Android activity-result launchers for three jobs: picking an image or video with the
 * system photo picker, taking a camera photo into an app cache file exposed through FileProvider,
 * and cropping an image with UCrop. Every outcome goes to one ImageEditUtilsCallBack.
 * initCallBacks must run first, before the activity is started as the Activity Result API
 * requires, because it stores the callback and creates the lateinit launchers that toCamera,
 * toGallery, toVideoGallery and cropImage use. toCamera and the camera result share the fileName
 * field, so the photo's Uri can be rebuilt when the camera returns.
 */
package com.renvofen.m4marry.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.provider.OpenableColumns
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.renvofen.m4marry.R
import com.yalantis.ucrop.UCrop
import java.io.File
import java.util.Locale

/**
 * One instance is bound to one Context, which is used for cache directories, the content resolver
 * and colors; the launchers it holds are tied to the activity passed to initCallBacks.
 */
class ImageEditUtils constructor(val _context: Context) {
    /**
     * Receives results on the activity's main thread from the launchers registered in
     * initCallBacks; the two onCropFail overloads let a failure carry either a Uri or a reason
     * string.
     */
    interface ImageEditUtilsCallBack {
        fun onGalleryResult(result: Uri?)
        fun onGalleryFail()
        fun onCameraResult(result: Uri)
        fun onCameraFail()
        fun onCropSuccess(result: Uri?)
        fun onCropFail(result: Uri?)
        fun onCropFail(result: String?)

        /**
         * The document-pick methods have empty default bodies, so implementers only need to
         * override them if they want them.
         */
        fun onDocPickSuccess(result: Uri) {

        }
        fun onDocPickFail() {

        }
    }

    /**
     * Set in initCallBacks; any launcher result before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var _callBack: ImageEditUtilsCallBack
    private lateinit var galleryResult: ActivityResultLauncher<Intent>
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>
    private lateinit var cameraResult: ActivityResultLauncher<Intent>
    private lateinit var cropResult: ActivityResultLauncher<Intent>
    private var pickDoc: ActivityResultLauncher<Array<String>>? = null
    /**
     * Holds the last source Uri handed to cropImage.
     */
    private var _sourceUri: Uri? = null


    /**
     * Set by toCamera and read in the camera result callback, so a camera result without a
     * preceding toCamera call would throw.
     */
    private lateinit var fileName: String

    /**
     * Builds a content Uri for externalCacheDir/camera/<fileName>, creating the folder if needed.
     * The same name always yields the same Uri, which is what lets the camera callback recover the
     * output location. The authority "<packageName>.provider" must match a FileProvider declared
     * for that path, or getUriForFile throws IllegalArgumentException.
     */
    private fun getCacheImagePath(fileName: String): Uri {
        val fs = File(_context.externalCacheDir, "camera")
        if (!fs.exists()) {
            fs.mkdirs()
        }

        val path = File(fs, fileName)
        return FileProvider.getUriForFile(_context, "${_context.packageName}.provider", path)
    }

    /**
     * Reads the DISPLAY_NAME column from the first row; it expects the query to return a cursor
     * with at least one row.
     */
    private fun queryName(resolver: ContentResolver, uri: Uri): String {
        val returnCursor: Cursor = resolver.query(uri, null, null, null, null)!!
        val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        val name: String = returnCursor.getString(nameIndex)
        returnCursor.close()
        return name
    }

    fun cropImage(sourceUri: Uri, activity: Activity) {
        _sourceUri = sourceUri
        val cacheDir = _context.cacheDir
        var format = queryName(_context!!.contentResolver, sourceUri)

        // File(format).name keeps only the last path segment of the display name, so the crop
        // output always lands directly in cacheDir; "a/b.jpg" becomes cacheDir/b.jpg.
        val destinationFile = Uri.fromFile(File(cacheDir, File(format).name))

        val options = UCrop.Options()
        options.setCompressionQuality(IMAGE_COMPRESSION)
        options.setToolbarColor(ContextCompat.getColor(_context, R.color.bg_color_white))
        options.setStatusBarColor(ContextCompat.getColor(_context, R.color.bg_color_white))

        val uCrop = UCrop
            .of(sourceUri, destinationFile)
            .withOptions(options)

        // The outcome arrives in the cropResult callback registered in initCallBacks.
        cropResult.launch(uCrop.getIntent(activity))
    }

    /**
     * Returns true when the source's display name, lowercased, ends in jpg, bmp, png or jpeg;
     * "IMG.PNG" gives true and "clip.mp4" gives false.
     */
    fun getPath(sourceUri: Uri): Boolean {
        val cacheDir = _context.cacheDir

        var format = queryName(_context!!.contentResolver, sourceUri)
        val destinationFile = Uri.fromFile(File(cacheDir, format)).toString()

        return destinationFile.lowercase(Locale.ROOT).endsWith("jpg")
                || destinationFile.lowercase(Locale.ROOT).endsWith("bmp")
                || destinationFile.lowercase(Locale.ROOT).endsWith("png")
                || destinationFile.lowercase(Locale.ROOT).endsWith("jpeg")
    }

    fun initCallBacks(activity: ComponentActivity, callBack: ImageEditUtilsCallBack) {
        _callBack = callBack
        galleryResult =
            activity.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = it.data
                    println("ImageEditUtils>>>Gallery Result OK")
                    // data?.data is passed through even when null, so onGalleryResult can receive
                    // null here.
                    _callBack.onGalleryResult(data?.data)
                } else {
                    _callBack.onGalleryFail()
                }
            }

        // A null uri means the user closed the picker without choosing, so it is reported as a
        // failure.
        pickMedia =
            activity.registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                // Callback is invoked after the user selects a media item or closes the
                // photo picker.
                if (uri != null) {
                    _callBack.onGalleryResult(uri)
                } else {
                    _callBack.onGalleryFail()
                }
            }

        cameraResult =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = it.data
                    println("ImageEditUtils>>>Camera Result OK")
                    // The result intent is ignored because the photo was written to the Uri given
                    // as EXTRA_OUTPUT, so that Uri is rebuilt from fileName.
                    _callBack.onCameraResult(getCacheImagePath(fileName))
                } else {
                    _callBack.onCameraFail()
                }
            }

        cropResult =
            activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = it.data
                    println("ImageEditUtils>>>Crop Result OK")
                    // UCrop.getOutput reads the cropped file's Uri from the result intent; the
                    // intent is assumed to be present on RESULT_OK.
                    val resultUri: Uri? = UCrop.getOutput(data!!)
                    _callBack.onCropSuccess(resultUri)
                } else {
                    val data: Intent? = it.data
                    // The extra is read under the key exactly as spelled, and only a true value
                    // selects the reason-string failure.
                    val intent = data?.getBooleanExtra("inavlid_file_format", false)
                    println("ImageEditUtils>>>Crop Result Fail")
                    println("ImageEditUtils>>>Crop fail intent = $intent")

                    if(intent == true) {
                        _callBack.onCropFail("inavlid_file_format")
                    } else {
                        // The cast to String? picks the String overload of onCropFail; a bare null
                        // would be ambiguous between the Uri and String overloads.
                        _callBack.onCropFail(null as String?)
                    }
                }
            }


    }

    /**
     * True on API 33 and above, or on API 30 to 32 when the R SDK extension is at version 2 or
     * higher.
     */
    fun isPhotoPickerAvailable(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                        SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R)
                        >= 2)
    }

    fun toCamera(activity: Activity) {
        // The current time in milliseconds plus ".jpg" gives each capture its own file name.
        fileName = System.currentTimeMillis().toString() + ".jpg"
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, getCacheImagePath(fileName))
        try {
            cameraResult.launch(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    fun toGallery(activity: Activity) {
        // Launch the photo picker and allow the user to choose only images.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    fun toVideoGallery(activity: Activity) {
        // Launch the photo picker and allow the user to choose only videos.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly))
    }




}
