/*
 * Manages access to a profile's protected photos, video and horoscope: asking the owner for a
 * password or for access, submitting a password, and publishing the outcome. Callers first call
 * setRequestParams; requestPassword, requestAccess and submitPassword then build string maps and
 * launch repository calls in viewModelScope after an internet check. Progress and outcomes reach
 * the screen as integer codes on actionLiveData, such as 8 while requesting, 3 while authorizing,
 * 4 or 10 after authorizing, 5 or 7 on errors, 11, 12 or 6 after a request and 999 to close. Media
 * and horoscope results go to mediaLiveData and horoscopePasswordLiveData, and user-facing text
 * goes through setErrorMessage.
 */
package com.renvofen.m4marry.ui.main.profiledetail.mediaprotected

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.profiledetail.hobbies.HobbiesInterestsItem
import com.renvofen.m4marry.data.models.profiledetail.hobbies.HobbiesInterestsUiModel
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.HoroscopePasswordDto
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModelWrapper
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.PrepareMediaDto
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import javax.inject.Inject
import kotlinx.coroutines.launch

class MediaProtectedViewModel(val _repository: ProfileRepository) : BaseViewModel(){
    @Inject
    lateinit var stringHelper: StringHelper

    @Inject
    lateinit var internetUtils: InternetUtils

    /**
     * Stays null until setRequestParams runs; while it is null, requestPassword, requestAccess,
     * submitPassword and trackEvent do nothing.
     */
    private var profileId: String? = null
    /**
     * Reads false until the init coroutine finishes, and becomes true only when the account type
     * equals "royale" ignoring case.
     */
    var isAuthorized: Boolean  = false

     private val actionSource = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int> = actionSource

    private val hobbiesUiSource = MutableLiveData<ArrayList<HobbiesInterestsUiModel>>()
    private val hobbiesUiLiveData: LiveData<ArrayList<HobbiesInterestsUiModel>> = hobbiesUiSource

    private val hobbiesItemsSource = MutableLiveData<ArrayList<HobbiesInterestsItem>>()
    private val hobbiesItemsLiveData: LiveData<ArrayList<HobbiesInterestsItem>> = hobbiesItemsSource

    private val mediaSource = MutableLiveData<MediaUiModelWrapper>()
    val mediaLiveData: LiveData<MediaUiModelWrapper> = mediaSource

    private val horoscopePasswordSource = MutableLiveData<HoroscopePasswordDto>()
    val horoscopePasswordLiveData: LiveData<HoroscopePasswordDto> = horoscopePasswordSource

    /**
     * Checked only for emptiness in submitPassword, so a value made only of spaces is still sent.
     */
    var password: String = ""
    /**
     * "horoscope" selects the horoscope routes and any other value, including the empty default,
     * selects the photo routes; "video" additionally marks the media wrapper as video.
     */
    private var mediaType: String = ""

    init {
        viewModelScope.launch {
            val accountType = _repository.getAccountType()
            isAuthorized = accountType.equals("royale", ignoreCase = true)
        }
    }

    /**
     * Code 5 is posted even when the error carries no message.
     */
    private fun showHoroscopeError(error: DataState.Error) {
        error.message?.let {
            setErrorMessage(it)
        }
        actionSource.value = 5
    }

    /**
     * A "success" status without a url that passes isValidString publishes nothing, yet code 10 is
     * still posted, so the screen must not assume horoscopePasswordLiveData changed.
     */
    private fun processHoroscopeResponse(response: HoroscopePasswordDto) {
        if(response.status == "success") {
            if(response.url.isValidString()) {
                horoscopePasswordSource.value = response
            }
        } else {
            if(response.info?.message.isValidString()) {
                response.info?.message.validString().let { setErrorMessage(it) }
            }
        }

        actionSource.value = 10
    }

    private fun showPhotoError(error: DataState.Error) {
        error.message?.let {
            setErrorMessage(it)
        }
        actionSource.value = 5
    }

    /**
     * Each photo becomes a MediaUiModel whose first two values are both its thumb and whose third
     * is its main image; the video gets an empty first value. For example, two photos and no video
     * give a wrapper with two items and a null video.
     */
    private fun processPhotoPrepare(response: PrepareMediaDto) {
        val photoList = ArrayList<MediaUiModel>()
        response.photos?.images?.photos?.let {
            for (photo in it) {
                photoList.add(
                    MediaUiModel(
                        photo.thumb.validString(),
                        photo.thumb.validString(),
                        photo.main.validString(),
                        photoType = photo.type.validString()
                    )
                )
            }
        }

        val videoUiModel = response.photos?.videoItem?.let {
            MediaUiModel(
                "",
                it.thumb.validString(),
                it.main.validString()
            )
        }

        // With neither photos nor a video, only the prompt message is shown and mediaLiveData
        // keeps its previous value; code 4 is posted in both branches.
        if(photoList.isEmpty() && videoUiModel == null) {
            if(response.prompt?.msg.isValidString()) {
                response.prompt?.msg.validString().let { setErrorMessage(it) }
            }
        } else {
            val wrapper = MediaUiModelWrapper(
                response.prompt?.showInfo == true, response.prompt?.msg.validString(),
                photoList, videoUiModel, mediaType == "video")
            mediaSource.value = wrapper
        }

        actionSource.value = 4
    }

    private fun showRequestError(error: DataState.Error) {
        error.message?.let {
            setErrorMessage(it)
        }
        actionSource.value = 7
    }

    /**
     * When both a success and an info message are present, both are passed to setErrorMessage,
     * success first. A null source posts no code; "horoscopepwd" or "photopwd" map to 6, because
     * only "photo" and "horoscope" have their own codes.
     */
    private fun processRequestResponse(response: PostResponse, source: String?) {
        response.success?.message?.let {
            setErrorMessage(it)
        }
        response.info?.message?.let {
            setErrorMessage(it)
        }
        source?.let {
            actionSource.value = when (it) {
                "photo" -> 11
                "horoscope" -> 12
                else -> 6
            }
        }
    }

    /**
     * Sends nothing when profileId is null.
     */
    private fun trackEvent(action: String) {
        profileId?.let {
            LensTracker.trackCommunicationEvent(this, action, it)
        }
    }

    /**
     * Must run before any request or submit call, because they read both values it stores.
     */
    fun setRequestParams(id: String, _mediaType: String) {
        this.profileId = id
        this.mediaType = _mediaType
    }

    /**
     * Sends action "request" with a pwd source, which sendRequest also uses to choose the tracked
     * event.
     */
    fun requestPassword() {
        profileId?.let {
            val params = if(mediaType == "horoscope") {
                hashMapOf("action" to "request",
                    "source" to "horoscopepwd")
            } else {
                hashMapOf("action" to "request",
                    "source" to "photopwd")
            }
            sendRequest(it, params)
        }
    }

    /**
     * Unlike requestPassword, the map has only a source key and no action.
     */
    fun requestAccess() {
        profileId?.let {
            val params = if(mediaType == "horoscope")
                hashMapOf("source" to "horoscope")
            else
                hashMapOf("source" to "photo")

            sendRequest(it, params)
        }
    }

    /**
     * Both routes receive the same map of password and profileId; only the photo route records a
     * tracking event.
     */
    fun submitPassword() {
        if(password.isNotEmpty()) {
            profileId?.let {
                val params = hashMapOf("password" to password, "profileId" to it)
                if (mediaType == "horoscope")
                    authorizeHoroscope(params)
                else {
                    trackEvent("Checked PhotoPwd")
                    authorizePhoto(params)
                }
            }
        } else {
            // An empty password only shows a message and posts no action code.
            setErrorMessage(stringHelper.getString(R.string.invalid_password))
        }
    }

    /**
     * When offline, a message is shown and no code is posted, so the screen never sees the loading
     * code 8.
     */
    private fun sendRequest(profileId: String, params: HashMap<String, String>) {
        viewModelScope.launch {
            if(!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }

            actionSource.value = 8
            val state = safeApiCall {_repository.requestPassword(profileId, params)}
            when(state) {
                is DataState.Success -> {
                    // The source key chooses the tracking event; a source not listed is not
                    // tracked but is still processed.
                    params["source"]?.let { source ->
                        when(source) {
                            "photo" -> trackEvent("Requested Photo Upload")
                            "horoscope" -> trackEvent("Horoscope Req")
                            "horoscopepwd" -> trackEvent("Sent Horoscope Pwd Req")
                            "photopwd" -> trackEvent("Sent Photo Pwd Req")
                        }
                    }

                    // If the success has null data, nothing follows code 8.
                    state.data?.let { processRequestResponse(it, params["source"]) }
                }
                is DataState.Error -> {
                    showRequestError(state)
                }
            }
        }
    }

    /**
     * Posts the same close code as closeScreen.
     */
    fun actionBack() {
        actionSource.value = 999
    }

    fun closeScreen() {
        actionSource.value = 999
    }

    /**
     * Public, so it can be called with any map and without setRequestParams; submitPassword is the
     * usual caller.
     */
    fun authorizeHoroscope(_hashMap: HashMap<String, String>) {
        viewModelScope.launch {
            if(!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            actionSource.value = 3
            // Code 3 is posted before the call so the screen can show progress; the outcome then
            // posts 10 or 5.
            val state = safeApiCall {_repository.authorizeHoroscope(_hashMap)}
            when(state) {
                is DataState.Success -> {
                    state.data?.let { processHoroscopeResponse(it) }
                }
                is DataState.Error -> {
                    showHoroscopeError(state)
                }
            }
        }
    }

    /**
     * Follows the same steps as authorizeHoroscope, but success goes through processPhotoPrepare
     * and posts 4 instead of 10.
     */
    fun authorizePhoto(_hashMap: HashMap<String, String>) {
        viewModelScope.launch {
            if(!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            actionSource.value = 3
            val state = safeApiCall {_repository.authorizePhoto(_hashMap)}
            when(state) {
                is DataState.Success -> {
                    state.data?.let { processPhotoPrepare(it) }
                }
                is DataState.Error -> {
                    showPhotoError(state)
                }
            }
        }
    }

    /**
     * Exposes the constructor's repository to BaseViewModel.
     */
    override val repository get() = _repository
}
