/*
 * Uploads an image file as a multipart POST to the backend's upload path and reports progress and
 * the outcome to a listener on the main dispatcher. The upload token is asked for separately
 * through AwsApi. s3Upload and s3UploadProfileImage wrap the listener in a Progress and hand off
 * to upload. upload builds the form, counts bytes through CountingBody and enqueues the call on
 * one shared OkHttpClient. Every running call stays in a shared list until its callback runs, so
 * cancel can stop all of them.
 */
package com.renvofen.m4marry.util.awsupload

import android.content.Context
import com.renvofen.m4marry.BuildConfig
import com.renvofen.m4marry.data.remote.AwsApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.BufferedSink
import okio.source
import java.io.File
import java.io.IOException

/**
 * Uploads album and profile images to the storage bucket. The upload token comes from the backend
 * (AwsApi); the file goes as a multipart POST to the bucket endpoint of the same backend, together with
 * the form fields the caller gives. Listener calls are made on the main dispatcher.
 */
class AwsUploadUtils(
    private val _context: Context,
    private val _mainDispatcher: CoroutineDispatcher,
    private val awsApi: AwsApi
) {

    /**
     * The caller's listener; s3Upload maps a null exception from done to uploadSuccess and any
     * other exception to uploaderror.
     */
    interface UploadInterFace {
        fun uploadSuccess()
        fun uploadProgress(percentage: Int)
        fun uploaderror(exception: Exception)
    }

    /**
     * Created on first use by initialize, which upload calls itself, so callers need not call it
     * first.
     */
    private var client: OkHttpClient? = null
    /**
     * Shared between the caller's thread (cancel) and OkHttp's callback threads, so every access
     * is inside synchronized(calls).
     */
    private val calls = ArrayList<Call>()

    fun initialize() {
        if (client == null) client = OkHttpClient()
    }

    /** Asks the backend for an upload token for the file named [identifier] of [size] bytes. */
    suspend fun getAwsIdentityTokenNew(identifier: String, size: String, type: String, comment: String = ""): String? {
        // Builds the token request's fields. The comment field is sent only when the caller gives
        // one.
        val map = HashMap<String, String>()
        map["identifier"] = identifier
        map["size"] = size
        map["type"] = type
        if (comment.isNotEmpty()) map["comment"] = comment
        return awsApi.getAwsIdentityImage(IDENTITY_PATH, map).uploadToken
    }

    fun s3Upload(params: HashMap<String, String>, path: String, fileName: String, listener: UploadInterFace) {
        // The name always gets ".jpg" added and the part is sent as image/jpeg.
        upload(params, File(path), "$fileName.jpg", IMAGE_TYPE, object : Progress {
            override fun progress(percentage: Int) = listener.uploadProgress(percentage)
            override fun done(exception: Exception?) =
                if (exception == null) listener.uploadSuccess() else listener.uploaderror(exception)
        })
    }

    fun s3UploadProfileImage(path: String, fileName: String, listener: UploadInterFace) {
        s3Upload(HashMap(), path, fileName, listener)
    }

    /** Cancels every upload still running. */
    fun cancel() {
        // A cancelled call still ends in onFailure, so its listener hears an error rather than
        // nothing.
        synchronized(calls) {
            calls.forEach { it.cancel() }
            calls.clear()
        }
    }

    internal interface Progress {
        fun progress(percentage: Int)
        fun done(exception: Exception?)
    }

    /**
     * Shared with AwsUploadUtilsVideo, which passes its own media type and form fields.
     */
    internal fun upload(params: Map<String, String>, file: File, name: String, type: MediaType, progress: Progress) {
        initialize()
        val scope = CoroutineScope(_mainDispatcher)
        // A missing file fails at once with no request sent, but the outcome is still reported
        // through the main dispatcher.
        if (!file.exists()) {
            scope.launch { progress.done(IOException("No such file: ${file.path}")) }
            return
        }
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
        params.forEach { (key, value) -> form.addFormDataPart(key, value) }
        form.addFormDataPart("file", name, CountingBody(file, type) { percentage ->
            scope.launch { progress.progress(percentage) }
        })
        // Trailing slashes are trimmed from the base URL so exactly one joins it to the path, e.g.
        // "api/" gives "api/aws/upload".
        val request = Request.Builder().url(BuildConfig.BASE_URL.trimEnd('/') + "/" + UPLOAD_PATH)
            .post(form.build()).build()
        val call = client!!.newCall(request)
        synchronized(calls) { calls.add(call) }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                synchronized(calls) { calls.remove(call) }
                scope.launch { progress.done(e) }
            }

            override fun onResponse(call: Call, response: Response) {
                synchronized(calls) { calls.remove(call) }
                val code = response.code
                // Only the status code is used, so the body is closed here before switching
                // threads; any 2xx code counts as success.
                response.close()
                scope.launch {
                    progress.done(if (code in 200..299) null else IOException("Upload failed: HTTP $code"))
                }
            }
        })
    }

    /** Sends the file and reports the share sent so far, in percent. */
    private class CountingBody(
        private val file: File,
        private val type: MediaType,
        private val onProgress: (Int) -> Unit
    ) : RequestBody() {
        override fun contentType() = type
        override fun contentLength() = file.length()
        override fun writeTo(sink: BufferedSink) {
            // Clamped to 1 so an empty file cannot divide by zero. An empty file reports no
            // progress at all, since the first read already ends the loop.
            val total = contentLength().coerceAtLeast(1)
            var sent = 0L
            var last = -1
            file.source().use { source ->
                while (true) {
                    // Reads up to 8192 bytes at a time. For a 20000-byte file this reports 40, 81
                    // and then 100 percent.
                    val read = source.read(sink.buffer, 8192)
                    if (read == -1L) break
                    sink.flush()
                    sent += read
                    val percentage = (sent * 100 / total).toInt()
                    // last starts at -1 so the first chunk always reports, and repeated
                    // percentages are skipped.
                    if (percentage != last) {
                        last = percentage
                        onProgress(percentage)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Also used by AwsUploadUtilsVideo for its identity request.
         */
        internal const val IDENTITY_PATH = "aws/identity"
        internal const val UPLOAD_PATH = "aws/upload"
        internal val IMAGE_TYPE = "image/jpeg".toMediaType()
    }
}
