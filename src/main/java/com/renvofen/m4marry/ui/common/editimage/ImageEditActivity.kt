/*
 * Runs one image or document pick selected by the "param_action" extra: camera, gallery, video
 * gallery, cropping a Uri passed in "param_path", or a Word/PDF document picker. onCreate builds
 * ImageEditUtils and registers imageCallBack with it before starting any flow, so every result
 * comes back through that callback. Camera results and most gallery results go on to a crop.
 * Successful flows finish with RESULT_OK and the Uri under "path". Failures finish with
 * RESULT_CANCELED.
 */
package com.renvofen.m4marry.ui.common.editimage

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.renvofen.m4marry.R
import com.renvofen.m4marry.util.ImageEditUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ImageEditActivity : AppCompatActivity() {
    /**
     * Stays false unless the "type" extra is present; when true, gallery picks skip cropping and
     * are returned as a copy inside filesDir.
     */
    private var directResult = false
    private var action: String? = null

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ImageEditActivity::class.java)
        }
    }

    private lateinit var _imageUtils: ImageEditUtils
    private val imageCallBack = object : ImageEditUtils.ImageEditUtilsCallBack {
        // Takes the display name from the first row of the provider's cursor and streams the
        // content into filesDir under that name. Returns a file Uri, or null if an IOException
        // occurs while copying.
        fun copyToFile(context: Context, uri: Uri): Uri? {
            val returnCursor =
                context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null)
            returnCursor?.moveToFirst()
            val name = returnCursor?.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            returnCursor?.getLong(returnCursor.getColumnIndex(OpenableColumns.SIZE))
            returnCursor?.close()
            // Only the last path segment of the provider's name is used, so the copy stays in filesDir
            val file = File(context.filesDir.toString() + "/" + name?.let { File(it).name })
            try {
                FileOutputStream(file).use { outputStream ->
                    context.contentResolver.openInputStream(uri).use { inputStream ->
                        var read = 0
                        val buffers = ByteArray(1024)
                        // read returns the byte count or -1 at end of stream, and only that count
                        // is written, so a short final chunk adds no stale buffer bytes.
                        while (inputStream!!.read(buffers).also { read = it } != -1) {
                            outputStream.write(buffers, 0, read)
                        }
                    }
                }
                return Uri.fromFile(file)
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return null
        }

        override fun onCameraFail() {
            cancelAndFinish()
        }

        // A camera capture is never returned directly; it always goes through cropping first.
        override fun onCameraResult(uri: Uri) {
            uri?.let {
                _imageUtils.cropImage(it, this@ImageEditActivity)
            }
        }

        // A failed crop that still carries a Uri is treated as success and returns that Uri; only
        // a null Uri cancels.
        override fun onCropFail(uri: Uri?) {
            if (uri != null) {
                finishWithResult(uri)
            } else {
                cancelAndFinish()
            }
        }

        // The error message is discarded; the caller instead gets the localized "format not
        // supported" text under "format_support_path" with RESULT_CANCELED.
        override fun onCropFail(errorMessage: String?) {
            val path = getString(R.string.txt_format_not_supported)
            finishWithFormatNotSupported(path)
        }

        override fun onCropSuccess(uri: Uri?) {
            finishWithResult(uri!!)
        }

        override fun onDocPickFail() {
            cancelAndFinish()
        }

        override fun onDocPickSuccess(uri: Uri) {
            uri?.let {
                finishWithResult(it)
            }
        }

        override fun onGalleryFail() {
            cancelAndFinish()
        }

        // With directResult set, a non-null Uri is copied and returned, and a failed copy cancels;
        // a null Uri does nothing here. Otherwise the picked image is sent to cropping.
        override fun onGalleryResult(uri: Uri?) {
            if (directResult) {
                if (uri != null) {
                    copyToFile(this@ImageEditActivity, uri)?.let {
                        finishWithResult(it)
                    } ?: cancelAndFinish()
                }
            } else {
                uri?.let {
                    _imageUtils.cropImage(it, this@ImageEditActivity)
                }
            }
        }
    }

    private fun cancelAndFinish() {
        val intent = Intent()
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    private fun finishWithFormatNotSupported(path: String) {
        val intent = Intent()
        intent.putExtra("format_support_path", path)
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    /**
     * The action that started this activity is echoed back under "param_action", so one caller can
     * tell which flow produced the Uri.
     */
    private fun finishWithResult(uri: Uri) {
        val intent = Intent()
        intent.putExtra("path", uri)
        intent.putExtra("param_action", action)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun handleDocPickResult(uri: Uri?) {
        if (uri != null) {
            imageCallBack.onDocPickSuccess(uri)
        } else {
            imageCallBack.onDocPickFail()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_edit)
        _imageUtils = ImageEditUtils(applicationContext).apply {
            initCallBacks(this@ImageEditActivity, imageCallBack)
        }

        /**
         * directResult will return image without crop
         */
        if (intent.hasExtra("type")) {
            directResult = intent.getBooleanExtra("type", true)
        }
        intent?.extras?.run {
            action = getString("param_action", null)
            action?.let {
                when (it) {
                    "camera_capture" -> _imageUtils.toCamera(this@ImageEditActivity)
                    "gallery_capture" -> _imageUtils.toGallery(this@ImageEditActivity)
                    "facebook_dp" -> {
                        // Without a "param_path" Uri, finish() runs without setResult, so the
                        // caller sees the default RESULT_CANCELED.
                        getParcelable<Uri>("param_path")?.let { path ->
                            _imageUtils.cropImage(path, this@ImageEditActivity)
                        } ?: finish()
                    }

                    "video_gallery" -> _imageUtils.toVideoGallery(this@ImageEditActivity)

                    "doc_picker" -> {
                        // Registration happens inside onCreate, before the activity is started, as
                        // ActivityResult registration requires. An action matching no branch
                        // starts nothing.
                        registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
                            handleDocPickResult(uri)
                        }.launch(arrayOf("application/msword", "application/pdf"))
                    }
                }
            }
        }
    }
}
