/*
 * Runs the album screen's network work: it fetches a playback URL for a video id and uploads an
 * identity-proof image as a multipart request. Each request first checks for internet access and
 * otherwise reports a no-internet message. Results go out through two LiveData fields:
 * videoUrlData carries the resolved URI and uploadState carries a numeric upload stage. Both
 * requests run in viewModelScope through safeApiCall and branch on DataState.Success or
 * DataState.Error. loadProfileDetails separately collects the repository's profile flow to keep
 * isProfileActive in step with the first profile's status.
 */
package com.renvofen.m4marry.ui.main.myalbum

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.repository.BaseRepository
import com.renvofen.m4marry.data.repository.MyAlbumRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import java.io.File
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class MyAlbumViewModel(_repository: MyAlbumRepository) : BaseViewModel() {

    val albumRepository: MyAlbumRepository = _repository

    @Inject
    lateinit var stringHelper: StringHelper

    @Inject
    lateinit var internetUtils: InternetUtils

    /**
     * Starts true and changes only after loadProfileDetails runs and the flow emits a non-empty
     * list; an empty list keeps the previous value.
     */
    var isProfileActive: Boolean = true

    val uploadState = MutableLiveData<Int>()
    val videoUrlData = MutableLiveData<String>()

    fun getVideoUrl(id: String) {
        if (internetUtils.checkForInternet()) {
            setProgressState(true)
            val param: HashMap<String, String> = HashMap()
            param["videoId"] = id
            viewModelScope.launch {
                // Progress is cleared on both branches; a success whose mUri is null posts nothing
                // to videoUrlData.
                when (val result = safeApiCall { albumRepository.getVideoUrl(param) }) {
                    is DataState.Success -> {
                        setProgressState(false)
                        result.data.mUri?.let { videoUrlData.postValue(it) }
                    }
                    is DataState.Error -> {
                        setProgressState(false)
                    }
                }
            }
        } else {
            setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
        }
    }

    fun uploadIdProof(path: String) {
        if (internetUtils.checkForInternet()) {
            // Marks the upload as in progress (1) before the request; completion later sets 2 or
            // 3.
            setUploadIdProofState(1)
            viewModelScope.launch {
                val file = File(path)
                val requestFile: RequestBody = RequestBody
                    .create("image/*".toMediaTypeOrNull(), file)
                // The image part is named identityProof and keeps the file's own name; the same
                // word is also sent as a separate plain-text key part.
                val image: MultipartBody.Part = MultipartBody.Part.createFormData(
                    "identityProof",
                    file.name,
                    requestFile
                )
                val key: RequestBody = RequestBody
                    .create("text/plain".toMediaTypeOrNull(), "identityProof")
                when (val result = safeApiCall {
                    albumRepository.uploadIdProof(image, path, key)
                }) {
                    is DataState.Success -> {
                        LensTracker.trackGenericEvent(this, "Uploaded Id Proof")
                        handleUploadSuccess()
                    }
                    is DataState.Error -> {
                        handleUploadError(result)
                    }
                }
            }
        } else {
            setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
        }
    }

    private fun handleUploadSuccess() {
        setUploadIdProofState(2)
        // The success text goes through setErrorMessage, the same channel used for failures.
        setErrorMessage(stringHelper.getString(R.string.id_proof_uploaded_successfully))
    }

    private fun handleUploadError(result: DataState.Error) {
        // A null message shows nothing, but the state still moves to 3 so observers leave the
        // uploading state.
        result.message?.let { setErrorMessage(it) }
        setUploadIdProofState(3)
    }

    // 1 = uploading, 2 = uploaded, 3 = failed
    private fun setUploadIdProofState(state: Int) {
        // Assigning value needs the main thread, and viewModelScope dispatches on Main.
        viewModelScope.launch {
            uploadState.value = state
        }
    }

    override val repository: BaseRepository get() = albumRepository

    fun loadProfileDetails() {
        viewModelScope.launch {
            // The collector runs until the flow completes or viewModelScope is cancelled, and each
            // call starts another collector.
            albumRepository.myProfileFlow.collectLatest {
                // Example: a first profile with status "inactive" sets false; only the exact
                // string "active" gives true.
                if (it.isNotEmpty()) isProfileActive = it[0].profileStatus == "active"
            }
        }
    }

    companion object
}
