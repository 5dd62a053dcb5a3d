/*
 * Uploads a list of images received by intent one at a time as multipart requests, and shows them
 * in a grid whose cells carry progress bars. A click on the upload view starts UploadByteArray,
 * which takes the entry at photoSize and copies it from its URI into the app data directory unless
 * isFile is set. It then sends the entry through postHoroscope, postIdProof or postPhoto, chosen
 * by type. Most request callbacks advance photoSize and call UploadByteArray again, so the uploads
 * run as a sequential chain rather than in parallel. editsuccess and editerror compare photoSize
 * with the list size to decide when to show a toast, set the result and finish.
 */
package com.renvofen.m4marry.views.myAlbum

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.GridView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar

import com.google.gson.JsonParseException
import com.renvofen.lens.Tracker
import com.renvofen.m4marry.Adapter.CustomGridView
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.Interface.EditCallbackResponse
import com.renvofen.m4marry.LensTracker.TrackerEvents
import com.renvofen.m4marry.Listeners.ProgressRequestBody
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivity
import com.renvofen.m4marry.retrofit.RestClient
import com.renvofen.m4marry.retrofit.RestClientPhoto
import com.renvofen.m4marry.util.Constants
import com.renvofen.m4marry.util.UtilsKt.FestiveThemeUtils

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.ref.WeakReference

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

/**
 * Implements ProgressRequestBody.UploadCallbacks so that the request bodies built here report
 * their progress back to this activity, and EditCallbackResponse for the editsuccess and editerror
 * outcomes.
 */
class GalleryUploadActivity : BaseActivity(), View.OnClickListener, EditCallbackResponse, ProgressRequestBody.UploadCallbacks {

    /**
     * Disabled while the upload chain runs, and enabled again only on the paths that also finish
     * the activity.
     */
    private var upload: TextView? = null
    var progress: ProgressDialog? = null
    var appcontroller: M4MApplication? = null
    /**
     * Index of the next stringPhoto entry to send. Once a callback increments it, it is also the
     * count of entries already answered, which the finish checks compare with the list size.
     */
    var photoSize = 0
    /**
     * Supplies the activity to the adapter and to the toasts.
     */
    var activityWeakReference: WeakReference<GalleryUploadActivity>? = null
    /**
     * Holds the Application, which initAppcontroller reads and casts.
     */
    var contextWeakReference: WeakReference<Context>? = null

    private var bitmap: Bitmap? = null
    private var grid: GridView? = null
    /**
     * Strings taken from the "galleryImage" extra; they are file paths when isFile is true and URI
     * strings otherwise.
     */
    private var stringPhoto: ArrayList<String>? = null
    /**
     * Picks the endpoint: "horoscope", Constants.idproof, or anything else through postPhoto,
     * where "festive" gets extra handling.
     */
    var type: String? = null
    /**
     * When false, each entry is parsed as a URI and copied to a local file before it is sent.
     */
    private var isFile = false
    /**
     * The temporary copy of the entry being sent; it is deleted at the start of the next
     * UploadByteArray call and in onDestroy.
     */
    private var copiedFile: File? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_image)

        // Must be assigned before initAppcontroller runs below, because that method dereferences
        // it with !!.
        contextWeakReference = WeakReference(application)
        activityWeakReference = WeakReference(this)

        val toolbar =
            findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = resources.getString(R.string.upload)
        initAppcontroller()

        grid = findViewById<View>(R.id.grid) as GridView
        upload = findViewById<View>(R.id.upload) as TextView
        upload!!.setOnClickListener(this)
        upload!!.isEnabled = true

        (findViewById<View>(R.id.cancel) as TextView).setOnClickListener(this)

        val intent = intent

        // Without this extra, or with an empty list, no adapter is set and UploadByteArray sends
        // nothing.
        if (intent != null && intent.hasExtra("galleryImage")) {
            stringPhoto = intent.getSerializableExtra("galleryImage") as ArrayList<String>?
            if (stringPhoto != null && stringPhoto!!.size > 0) {
                type = intent.getStringExtra("type")
                if (intent.hasExtra("isFile")) {
                    // Defaults to false, so entries are treated as URIs and copied unless the
                    // caller says otherwise.
                    isFile = intent.getBooleanExtra("isFile" ,false)
                }

                // onProgressUpdate relies on grid position i showing stringPhoto[i].
                val customGridView = CustomGridView(activityWeakReference!!.get(), stringPhoto)
                grid!!.adapter = customGridView

            }
        }
    }

    private fun registerAnalyticClicks(eventname: String) {
        TrackerEvents.trackGenericEvent(
                Tracker.instance(),
                this,
                eventname)
    }

    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(
            CalligraphyContextWrapper.wrap(
                context
            )
        )
    }

    /**
     * Does nothing when progress is null, and skips dismissal once the activity is gone or
     * finishing.
     */
    private fun hideProgress() {

        if (progress != null) {
            if (activityWeakReference!!.get() != null) {
                if (!activityWeakReference!!.get()!!.isFinishing) {
                    progress!!.dismiss()
                }
            }
        }

    }

    private fun initAppcontroller() {
        if (appcontroller == null) {
            // The as-cast throws if the application is not an M4MApplication.
            appcontroller = contextWeakReference!!.get() as M4MApplication?
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.upload -> {
                // Disabling the view stops a second tap from starting a parallel chain on the same
                // photoSize.
                upload!!.isEnabled = false
                UploadByteArray()
            }
            R.id.cancel -> finish()
        }
    }

    // Uploads the photo at position photoSize; each upload callback advances photoSize and calls this again
    private fun UploadByteArray() {
        // When this runs again, the previous request has already reached its callback, so its copy
        // is no longer read.
        copiedFile?.delete()
        copiedFile = null
        if (stringPhoto != null && stringPhoto!!.size > 0) {
            // The chain ends here: with 3 entries, photoSize is 3 after the third callback and
            // nothing more is sent.
            if (photoSize < stringPhoto!!.size) {
                val path = stringPhoto!![photoSize]
                var finalPath: String? = path
                if (!isFile) {
                    // Only postPhoto receives finalPath; the horoscope and id proof calls below
                    // still get the original string as their path.
                    finalPath = createCopyAndReturnRealPath(path)
                    if (finalPath != null) copiedFile = File(finalPath)
                }
                if (finalPath != null) {
                    val file = File(finalPath)

                    try {
                        // Passing this as the callback routes the body's upload percentages to
                        // onProgressUpdate.
                        val fileBody =
                            ProgressRequestBody(
                                file,
                                this
                            )
                        if (type.equals("horoscope", ignoreCase = true)) {
                            val accessToken = appcontroller!!.getAccessToken()
                            postHoroscope(accessToken, fileBody, path, "")

                        } else if (type.equals(Constants.idproof, ignoreCase = true)) {
                            val accessToken = appcontroller!!.getAccessToken()
                            postIdProof(accessToken, fileBody, path, "")
                        }
                        else{
                            val accessToken = appcontroller!!.getAccessToken()
                            postPhoto(accessToken, fileBody, finalPath ,"", activityWeakReference!!.get())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
        }
    }

    /**
     * Sends the file as the "horoscope" form part, with path as its file name, and passes path
     * again together with a Bearer header to RestClientPhoto's postHoroscope.
     */
    fun postHoroscope(accessToken: String, body: ProgressRequestBody?, path: String?, classfunctionname: String) {
        val fileToUpload: MultipartBody.Part
        // On an error this callback advances photoSize and starts the next upload; editsuccess
        // finishes the activity after the first horoscope entry that is sent.
        fileToUpload = MultipartBody.Part.createFormData("horoscope", path, body!!)
        val idToken = "Bearer $accessToken"
        val call = RestClientPhoto.get(appcontroller).postHoroscope(fileToUpload, path, idToken)


            call.enqueue(object : Callback<PostCallback?> {
                override fun onResponse(call: Call<PostCallback?>, response: Response<PostCallback?>) {
                    if (response.isSuccessful) {
                        editsuccess(response.body()!!, classfunctionname)
                    } else {
                        var errorResponse: PostCallback? = null
                        if (response.errorBody() != null) {
                            try {
                                // The error body is converted with RestClient's converter; an
                                // IOException or JsonParseException leaves errorResponse null, and
                                // editerror accepts null.
                                errorResponse = RestClient.getRetrofit().responseBodyConverter<PostCallback>(PostCallback::class.java, arrayOfNulls<Annotation>(0)).convert(response.errorBody()!!)
                            } catch (exception: IOException) {
                                exception.printStackTrace()
                            } catch (exception: JsonParseException) {
                                exception.printStackTrace()
                            }
                        }
                        // Incremented before editerror so that its photoSize == size check already
                        // counts this entry.
                        photoSize++
                        editerror(errorResponse, classfunctionname)
                        UploadByteArray()
                    }
                }

                override fun onFailure(call: Call<PostCallback?>, t: Throwable) {
                    photoSize++
                    editerror(null, classfunctionname)
                    UploadByteArray()
                }
            })
        }

        /**
         * Sends the file under the Constants.idproof form name and adds the activity's type as a
         * text/plain part.
         */
        fun postIdProof(accessToken: String, body: ProgressRequestBody?, path: String?, classfunctionname: String) {
        val fileToUpload: MultipartBody.Part
        val uploadIdproof = Constants.idproof
        fileToUpload = MultipartBody.Part.createFormData(uploadIdproof, path, body!!)
        val idToken = "Bearer $accessToken"
        val finalType = "text/plain".toMediaTypeOrNull()
        // This local type shadows the field, so the field is read as this.type for the part's
        // value.
        val type = RequestBody.create(finalType, this.type!!)
        val call = RestClientPhoto.get(appcontroller).postIdProof(fileToUpload, path, type, idToken)


            call.enqueue(object : Callback<PostCallback?> {
                override fun onResponse(call: Call<PostCallback?>, response: Response<PostCallback?>) {
                    if (response.isSuccessful) {
                        // Incrementing before editsuccess lets it detect the last entry: with 2
                        // entries, photoSize becomes 2 after the second success and the activity
                        // finishes with RESULT_OK.
                        photoSize++
                        editsuccess(response.body()!!, classfunctionname)
                        UploadByteArray()
                    } else {
                        var errorResponse: PostCallback? = null
                        if (response.errorBody() != null) {
                            try {
                                errorResponse = RestClient.getRetrofit().responseBodyConverter<PostCallback>(PostCallback::class.java, arrayOfNulls<Annotation>(0)).convert(response.errorBody()!!)
                            } catch (exception: IOException) {
                                exception.printStackTrace()
                            } catch (exception: JsonParseException) {
                                exception.printStackTrace()
                            }
                        }
                        photoSize++
                        editerror(errorResponse, classfunctionname)
                        UploadByteArray()
                    }
                }

                override fun onFailure(call: Call<PostCallback?>, t: Throwable) {
                    photoSize++
                    editerror(null, classfunctionname)
                    UploadByteArray()
                }
            })
        }


    /**
     * Sends the file as "profileImage" with a text/plain type part. A "festive" type is sent as
     * "single" plus a campaign id part through postFestivePhoto; any other type is sent unchanged
     * through postPhoto.
     */
    fun postPhoto(accessToken: String, body: ProgressRequestBody?, path: String?, classfunctionname: String, galleryUploadActivity: GalleryUploadActivity?) {
        val fileToUpload: MultipartBody.Part

        fileToUpload = MultipartBody.Part.createFormData("profileImage", path, body!!)
        val idToken = "Bearer $accessToken"
        var photoType = type
        if (photoType == "festive") {
            photoType = "single"
        }
        val finalType = "text/plain".toMediaTypeOrNull()
        val type = RequestBody.create(finalType, photoType!!)
        // Reads this.type because the local type is now the RequestBody built just above.
        val call: Call<PostCallback?>? = if (this.type == "festive") {
            val camaignId = FestiveThemeUtils.getCampaignId()
            val cmId = RequestBody.create("text/plain".toMediaTypeOrNull(), camaignId)
            RestClientPhoto.get(appcontroller).postFestivePhoto(fileToUpload, path, cmId, type, idToken)
        } else {
            RestClientPhoto.get(appcontroller).postPhoto(fileToUpload, path, type, idToken)
        }
        call!!.enqueue(object : Callback<PostCallback?> {
            override fun onResponse(call: Call<PostCallback?>, response: Response<PostCallback?>) {
                if (response.isSuccessful) {
                    // Same order as in postIdProof: count the entry first so editsuccess sees the
                    // updated total.
                    photoSize++
                    editsuccess(response.body()!!, classfunctionname)
                    UploadByteArray()
                } else {
                    var errorResponse: PostCallback? = null
                    if (response.errorBody() != null) {
                        try {
                            errorResponse = RestClient.getRetrofit().responseBodyConverter<PostCallback>(PostCallback::class.java, arrayOfNulls<Annotation>(0)).convert(response.errorBody()!!)
                        } catch (exception: IOException) {
                            exception.printStackTrace()
                        } catch (exception: JsonParseException) {
                            exception.printStackTrace()
                        }
                    }
                    photoSize++
                    editerror(errorResponse, classfunctionname)
                    UploadByteArray()
                }
            }

            override fun onFailure(call: Call<PostCallback?>, t: Throwable) {
                photoSize++
                editerror(null, classfunctionname)
                UploadByteArray()
            }
        })
    }

    /**
     * For horoscope, finishes after the first success without looking at photoSize or any
     * remaining entries.
     */
    override fun editsuccess(output: PostCallback, functionname: String) {
        hideProgress()
        if (type.equals("horoscope", ignoreCase = true)) {
            registerAnalyticClicks("Uploaded Horoscope")
            Toast.makeText(activityWeakReference!!.get(), resources.getString(R.string.horoscope_uploaded_successfully), Toast.LENGTH_SHORT).show()
            upload!!.isEnabled = true
            finish()
            return
        }

        // For id proof, earlier successes only hide the progress; the last one sets RESULT_OK,
        // replacing any RESULT_CANCELED set by an earlier editerror.
        if (type.equals(Constants.idproof, ignoreCase = true) && photoSize == stringPhoto!!.size) {
            registerAnalyticClicks("Uploaded Id Proof")
            Toast.makeText(activityWeakReference!!.get(), resources.getString(R.string.id_proof_success_message), Toast.LENGTH_LONG).show()
            upload!!.isEnabled = true
            setResult(RESULT_OK, Intent())
            finish()
        }


        // Other types finish after the last entry without setting a result here, so the result
        // stays whatever an earlier editerror or the default left.
        if (photoSize == stringPhoto!!.size && !type.equals(Constants.idproof, ignoreCase = true)) {
            registerAnalyticClicks("Uploaded Photo")
            if (stringPhoto!!.size > 1) {
                Toast.makeText(activityWeakReference!!.get(), resources.getString(R.string.images_uploaded_successfully), Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(activityWeakReference!!.get(), resources.getString(R.string.images_uploaded_successfully), Toast.LENGTH_SHORT).show()
            }
            upload!!.isEnabled = true
            finish()
        }
        output.info
    }

    /**
     * Returns true for every item, and finishes only for the home button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        when (id) {
            android.R.id.home -> try {
                finish()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return true
    }

    /**
     * Every failure sets RESULT_CANCELED. A toast appears only for code 402, and the message is
     * taken from info, else success, else error. If info or success exists but has a null message,
     * the code falls through to error.error.
     */
    override fun editerror(error: PostCallback?, functionname: String) {
        hideProgress()
        val intent = Intent()
        setResult(RESULT_CANCELED, intent)
        var errorMessage: String? = ""
        if (error != null) {
            var errorPojo = error.info
            if (errorPojo == null) {
                errorPojo = error.success
            }
            if (errorPojo != null && errorPojo.message != null) {
                val code = errorPojo.code
                // Example: info is null and success has code 402 with message "m", so errorMessage
                // becomes "m" and is shown.
                if (code != null && code == 402) {
                    errorMessage = errorPojo.message.toString()
                }
            } else {
                val err = error.error
                val code = err?.code
                if (code != null && code == 402) {
                    errorMessage = err.message.toString()
                }
            }
        }

        if (errorMessage != null && errorMessage.length != 0) {
            Toast.makeText(activityWeakReference!!.get(), "$errorMessage", Toast.LENGTH_LONG).show()
        }


        // A one-entry list finishes on any failure; longer lists finish only once the last entry
        // has been answered, by the check below.
        if (stringPhoto!!.size == 1) {
            finish()
        }
        if (photoSize == stringPhoto!!.size) {
            upload!!.isEnabled = true
            finish()
        }
    }


    override fun onProgressUpdate(percentage: Int) {
        // getChildAt indexes only the visible cells: with photoSize 5 and first visible position 3
        // it reads child 2. A cell scrolled off screen gives null, and that update is dropped.
        val rectView = grid!!.getChildAt(photoSize - grid!!.firstVisiblePosition)

        if (rectView != null) {
            val pb =
                rectView.findViewById<View>(R.id.progressBar) as ProgressBar
            pb.progress = percentage
        }
    }

    override fun onError() {
        progress!!.dismiss()

    }

    override fun onFinish() {

    }

    override fun onDestroy() {
        // Removes the last temporary copy, since UploadByteArray deletes a copy only when it is
        // called again.
        copiedFile?.delete()
        super.onDestroy()
    }

    /**
     * Copies the content behind the URI into a file in the app data directory named after the
     * current time in milliseconds, and returns its absolute path. It returns null when there is
     * no content resolver, no input stream, or an IOException.
     */
    fun createCopyAndReturnRealPath(uri: String): String? {
        val contentResolver = contentResolver ?: return null

        // Create file path inside app's data dir
        val filePath = applicationInfo.dataDir + File.separator +
                System.currentTimeMillis()
        val file = File(filePath)
        try {
            val inputStream = contentResolver.openInputStream(Uri.parse(uri))
                    ?: return null
            val outputStream: OutputStream = FileOutputStream(file)
            val buf = ByteArray(1024)
            var len: Int
            // read returns -1 at end of stream, and the > 0 test also stops the loop on a
            // zero-length read.
            while (inputStream.read(buf).also { len = it } > 0) outputStream.write(buf, 0, len)
            outputStream.close()
            inputStream.close()
        } catch (ignore: IOException) {
            return null
        }
        return file.absolutePath
    }

    companion object {
        private const val TAG = "DemoActivity"
    }
}
