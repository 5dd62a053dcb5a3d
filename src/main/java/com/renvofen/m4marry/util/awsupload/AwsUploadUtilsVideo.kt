/*
 * Uploads a video through an AwsUploadUtils instance, so both use the same upload path, byte
 * counting and cancel logic. getAwsIdentityToken fetches and keeps an identity. s3UploadVideo adds
 * that identity's id and token to the form if it has been fetched.
 */
package com.renvofen.m4marry.util.awsupload

import android.content.Context
import com.renvofen.m4marry.data.models.aws.AwsAuthResponse
import com.renvofen.m4marry.data.remote.AwsApi
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.MediaType.Companion.toMediaType
import java.io.File

/**
 * Uploads album videos the same way [AwsUploadUtils] uploads images; the identity is fetched once
 * per upload with getAwsIdentityToken().
 */
class AwsUploadUtilsVideo(
    private val _context: Context,
    private val _mainDispatcher: CoroutineDispatcher,
    private val awsApi: AwsApi
) {

    interface UploadInterFace {
        fun uploadSuccess()
        fun uploadProgress(progress: Int)
        fun uploaderror(ex: Exception)
    }

    /**
     * Each video uploader owns its own image uploader, so cancel here stops only this instance's
     * uploads.
     */
    private val uploader = AwsUploadUtils(_context, _mainDispatcher, awsApi)
    var identity: AwsAuthResponse? = null
        private set

    fun initialize() {
        uploader.initialize()
    }

    suspend fun getAwsIdentityToken(): AwsAuthResponse {
        val response = awsApi.getAwsIdentity(AwsUploadUtils.IDENTITY_PATH, "video")
        identity = response
        return response
    }

    /**
     * The caller's map is copied, so the added identity fields do not leak back to it. The file
     * name is sent as given, with no extension added.
     */
    fun s3UploadVideo(map: HashMap<String, String>, filePath: String, fileName: String, listener: UploadInterFace) {
        val params = HashMap(map)
        // The identity's token fills in only when the caller gave no "token". With no identity
        // fetched, neither field is added.
        identity?.let { params["identityId"] = it.IdentityId; params["token"] = params["token"] ?: it.Token }
        uploader.upload(params, File(filePath), fileName, VIDEO_TYPE, object : AwsUploadUtils.Progress {
            override fun progress(percentage: Int) = listener.uploadProgress(percentage)
            override fun done(exception: Exception?) =
                if (exception == null) listener.uploadSuccess() else listener.uploaderror(exception)
        })
    }

    fun cancel() {
        uploader.cancel()
    }

    private companion object {
        val VIDEO_TYPE = "video/mp4".toMediaType()
    }
}
