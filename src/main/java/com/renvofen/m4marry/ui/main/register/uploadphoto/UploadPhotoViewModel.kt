/*
 * Handles the photo step of registration. uploadImage sends a local file to S3 on an IO coroutine,
 * awsPhotos registers the stored name with the backend, and fetchStatusApi reloads the user's
 * status and turns it into a navigation code. Screens observe integer codes through resultCode and
 * navigationCode and a percentage string through uploadPercent. actionGo uses the same status
 * fetch, but shows progress and sends a different tracking event. LensTracker receives events when
 * the screen is viewed, after an upload and when the explore action is used.
 */
package com.renvofen.m4marry.ui.main.register.uploadphoto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.StatusResponse
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.models.register.LandingModel
import com.renvofen.m4marry.data.repository.RegisterRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.awsupload.AwsUploadUtils
import com.renvofen.m4marry.util.campaign.event.EventCampaignUtils
import com.renvofen.m4marry.util.enum_.SplashNavigationPages
import com.renvofen.m4marry.util.lens.LensTracker

import java.io.File

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Every collaborator comes through the constructor, and repository exposes the same
 * RegisterRepository instance to BaseViewModel.
 */
class UploadPhotoViewModel(
    val _repository: RegisterRepository,
    val dataStoreHelper: DataStoreHelper,
    val awsUploadUtils: AwsUploadUtils,
    val mInternetUtils: InternetUtils
) : BaseViewModel() {

    /**
     * Public setters assign value and need the main thread, while the upload path uses postValue,
     * so observers are always notified on the main thread.
     */
    val resultCode: MutableLiveData<Int> = MutableLiveData()
    /**
     * Receives only 1, 2, 3, 4 or 9 from navigateByStatus; any other status leaves it unchanged.
     */
    val navigationCode: MutableLiveData<Int> = MutableLiveData()
    /**
     * Progress as text, e.g. 37 becomes "37%".
     */
    var uploadPercent: MutableLiveData<String> = MutableLiveData()
        private set
    /**
     * Each uploadImage call replaces this handle. The job runs outside viewModelScope, so clearing
     * the ViewModel does not cancel it.
     */
    var awsJob: Job? = null
        private set
    /**
     * Stays null until a status response with non-null data arrives, then is rebuilt on each such
     * response.
     */
    var landingModel: LandingModel? = null
    var chatbotData: MutableLiveData<ChatbotModel> = MutableLiveData()
        private set

    private var leadId: String = ""

    override val repository: RegisterRepository get() = _repository

    /**
     * Uses postValue so it can be called from any thread.
     */
    private fun postResult8(){
        resultCode.postValue(8)
    }

    // Navigates according to the user's registration status
    private suspend fun navigateByStatus(result: StatusResponse) {
        // Both the status response and the backend's GDPR country list decide the page.
        when (AppUtils.getUserStatus(result, _repository.gdprCountries())) {
            SplashNavigationPages.HOME -> setNavigation(1)
            SplashNavigationPages.MOBILE_VERIFICATION -> {
                setNavigation(2)
            }
            SplashNavigationPages.ID_UPLOAD -> {
                setNavigation(3)
            }

            SplashNavigationPages.INCOMPLETE_REGISTRATION,
            -> setNavigation(4)

            SplashNavigationPages.GDPR_POLICY -> {
                setNavigation(9)
            }
            else -> {

            }
        }
    }

    /**
     * Assigns value directly; this is reached only inside viewModelScope, which runs on the main
     * thread.
     */
    private fun setNavigation(value: Int) {
        navigationCode.value = value
    }

    fun uploadImage(path: String) {
        awsJob = CoroutineScope(Dispatchers.IO).launch {
            try {
                val mTime = System.currentTimeMillis()
                val userId = dataStoreHelper.getStoredString("user_id")
                // With user 42 at millis 1000, this gives identifier "42_1000" and object name
                // "userProfile_42_1000.jpg".
                val idProofFileName = userId + "_" + mTime
                val idProofFileNameWithType = "userProfile_$idProofFileName.jpg"
                // Byte size of the file, sent as a decimal string with the token request.
                val contentLength = File(path).length().toInt()
                val type = "single"
                val token = awsUploadUtils.getAwsIdentityTokenNew(
                    idProofFileNameWithType, contentLength.toString(), type
                )
                val params = HashMap<String, String>()
                // A null token throws here, and the catch below posts 7.
                params["token"] = token!!
                params["type"] = type
                params["identifier"] = idProofFileName
                // The upload must finish before awsPhotos runs, so the backend learns only of
                // files S3 has accepted.
                uploadToS3(params, path, idProofFileName)
                awsPhotos(idProofFileName, idProofFileNameWithType)
            } catch (e: Exception) {
                // Any exception from the token request, the upload or the registration posts 7.
                e.printStackTrace()
                resultCode.postValue(7)
            }
        }
    }

    // Uploads the file to S3 and suspends until the upload finishes or fails
    private suspend fun uploadToS3(params: HashMap<String, String>, path: String, fileName: String) {
        // Wraps the callback API. Progress posts percentages, success resumes the caller, and an
        // upload error is rethrown in the caller so uploadImage's catch handles it.
        return suspendCancellableCoroutine { continuation ->
            awsUploadUtils.s3Upload(params,
                path,
                fileName,
                object : AwsUploadUtils.UploadInterFace {
                    override fun uploadProgress(percentage: Int) {
                        uploadPercent.postValue("$percentage" + "%")
                    }

                    override fun uploadSuccess() {
                        continuation.resume(Unit)
                    }

                    override fun uploaderror(exception: Exception) {
                        continuation.resumeWithException(exception)
                    }
                })
        }
    }

    // Registers the uploaded photo with the backend
    suspend fun awsPhotos(idProofFileName: String, idProofFileNameWithType: String) {
        val param = HashMap<String, String>()
        param["identifier"] = idProofFileName
        param["profileImage"] = idProofFileNameWithType
        // Matches the "single" type used for the token request in uploadImage.
        param["type"] = "single"

        when (val result = safeApiCall {
            _repository.awsPhotos(
                param
            )
        }) {
            is DataState.Success -> {
                LensTracker.trackGenericEvent(this,"Uploaded Photo")
                // Passing true hides the progress indicator. fetchStatusApi launches its own
                // viewModelScope coroutine and returns at once.
                fetchStatusApi(true)
            }
            is DataState.Error -> {
                resultCode.postValue(7)
            }
        }
    }


    /**
     * Status refresh that shows progress and tracks the explore-profiles event.
     */
    fun actionGo() {
        viewModelScope.launch {
            fetchStatusApi(false)
        }
    }

    /**
     * These setters assign value, so they must be called on the main thread.
     */
    fun postResult4(){
        resultCode.value=4
    }

    fun postResult2() {
        resultCode.value = 2
    }
    fun postResult3() {
        resultCode.value = 3
    }

    fun postResult5() {
        resultCode.value = 5
    }

    fun postResult1000() {
        resultCode.value = 1000
    }

    fun fetchChatbot() {
        // Progress stays on until the chatbot result is assigned on the main thread.
        setProgressState(true)
        viewModelScope.launch {
            chatbotData.value = _repository.chatbot()
            setProgressState(false)
        }
    }

    // Get Status Api
    suspend fun fetchStatusApi(hideProgress: Boolean) {
        // hideProgress is true on the upload path and false for actionGo. It controls progress and
        // picks the tracking event below.
        if (!hideProgress)
            setProgressState(true)
        viewModelScope.launch {
            if (mInternetUtils.checkForInternet()) {
                val campaignId = EventCampaignUtils.getCampaignId()
                val token =
                    dataStoreHelper.getSavedToken()
                // E.g. campaign id "abc" gives {device=android, bannerId=abc}; an empty id sends
                // only device.
                val builder =
                    hashMapOf(
                        "device" to "android"
                    )
                if (campaignId.isNotEmpty()) {
                    builder["bannerId"] = campaignId
                }
                when (val result =
                    safeApiCall { _repository.getStatus("Bearer $token", builder) }) {
                    is DataState.Success -> {
                        // Null data posts 8 and clears progress, but leaves landingModel and
                        // navigation untouched.
                        if (result.data == null) {
                            postResult8()
                            if (!hideProgress)
                                setProgressState(false)
                            return@launch
                        }

                        val userDetails = result.data.userDetails
                        // Each country value is stored only when present, so a missing one keeps
                        // the previously stored value.
                        userDetails?.countryLivingIn?.let {
                            dataStoreHelper.storeString("country_living_in", it)
                        }
                        userDetails?.countryLivingInText?.let {
                            dataStoreHelper.storeString(
                                "country_living_in_text",
                                it
                            )
                        }
                        // Built even when userDetails is null, in which case those fields are
                        // null.
                        landingModel = LandingModel(
                            userDetails?.mobile1CountryCode,
                            userDetails?.mobile1,
                            userDetails?.mobile2CountryCode,
                            userDetails?.mobile2,
                            userDetails?.name,
                            userDetails?.gender,
                            result.data.profileImagesThumb,
                            userDetails?.preferredContactType,
                            1,
                            result.data.landlineAreaCode,
                            result.data.primaryMobile
                        )
                        if (hideProgress) {
                            // Upload Image
                            trackUploadedPhoto()
                        } else {
                            // Action Go
                            trackExploreProfiles()
                        }
                        // Every path through this coroutine posts 8; here it comes before
                        // navigation is set.
                        postResult8()
                        navigateByStatus(result.data)

                    }
                    is DataState.Error -> {
                        // Leaves navigation unchanged; progress is cleared after the when block.
                        postResult8()
                    }
                }
            } else {
                // Without a connection, no request is made.
                if (!hideProgress)
                    setProgressState(false)
                postResult8()
                return@launch
            }
            if (!hideProgress)
                setProgressState(false)
        }
    }

    private fun trackUploadedPhoto() {
        // Reads the lead id fresh at send time rather than from the leadId field.
        val lensLeadId = dataStoreHelper.getLensLeadId()
        val params = HashMap<String, Any>()
        params["leadStep"] = "115"
        params["leadID"] = lensLeadId
        LensTracker.trackRegistrationLeadEvent(this,"Registration Lead (Uploaded Photo)", params)
    }

    private fun trackExploreProfiles() {
        val lensLeadId = dataStoreHelper.getLensLeadId()
        // Same event shape as trackUploadedPhoto, plus the user id under UserDid.
        val userId = dataStoreHelper.getStoredString("user_id")
        val params = HashMap<String, Any>()
        params["UserDid"] = userId
        params["leadStep"] = "120"
        params["leadID"] = lensLeadId
        LensTracker.trackRegistrationLeadEvent(this,"Registration Lead (Clicked Explore Profiles)", params)
    }

    // Track Viewed Upload Photo
    fun trackViewedUploadPhoto() {
        // Keeps the lead id in leadId as well as sending it.
        leadId = dataStoreHelper.getLensLeadId()
        val params = HashMap<String, Any>()
        params["leadStep"] = "110"
        params["leadID"] = leadId
        LensTracker.trackRegistrationLeadEvent(this,"Registration Lead (Viewed Upload Photo)", params)
    }
}
