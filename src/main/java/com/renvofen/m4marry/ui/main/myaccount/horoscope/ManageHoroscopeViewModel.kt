/*
 * Backs the horoscope management screen. It turns the locally stored profile into a HoroscopeModel
 * for display, runs the password-protect, change-primary and upload network calls, and signals
 * screen actions as integer codes on actionLiveData. The network methods share one pattern: check
 * connectivity, show progress, call through safeApiCall, report the result with setErrorMessage,
 * clear progress, then reload the profile. stringHelper and internetUtils must be assigned before
 * any method or profile emission uses them. Click handlers read horoscopeModel, which stays null
 * until loadProfileDetails has bound a profile.
 */
package com.renvofen.m4marry.ui.main.myaccount.horoscope

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeModel
import com.renvofen.m4marry.data.models.myaccount.myprofile.MyProfileDataMapper
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.firebase.analytics.FirebaseTracker
import com.renvofen.m4marry.util.lens.LensTracker
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class ManageHoroscopeViewModel(
    val myAccountRepository: MyAccountRepository
) : BaseViewModel() {
    override val repository: MyAccountRepository
    get() = myAccountRepository

    /**
     * Carries action codes for the view; a code is only meaningful to whatever observes
     * actionLiveData, and 999 is posted by onDismissed.
     */
    private val actionEvents = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int>
    get() = actionEvents

    private val horoscopeEvents = MutableLiveData<HoroscopeModel>()
    val horoscopeLiveData: LiveData<HoroscopeModel>
    get() = horoscopeEvents

    private val royaleEvents = MutableLiveData<Boolean>()
    val royaleLiveData: LiveData<Boolean>
        get() = royaleEvents

    /**
     * Lateinit: reading it before assignment throws, and bindHoroscope reads it on every profile
     * emission.
     */
    lateinit var stringHelper: StringHelper

    /**
     * Null until the first profile emission is bound; handlers that test it for null or empty then
     * post nothing, while checkUploadedHoroscopeAction and requestGeneratedHoroscope still post 15
     * and 7.
     */
    private var horoscopeModel: HoroscopeModel? = null

    lateinit var firebaseTracker: FirebaseTracker

    lateinit var internetUtils: InternetUtils

    /**
     * Overwritten by bindHoroscope on each profile emission, and sent to the repository together
     * with the yes or no flag.
     */
    var password = ""

    init {
        checkAccountType()
    }

    /**
     * A null account type gives false; the suffix match ignores case, so "Gold ROYALE" gives true.
     */
    private fun checkAccountType() {
        viewModelScope.launch {
            val accountType = myAccountRepository.getAccountType()
            royaleEvents.value = accountType?.endsWith("royale", true) == true
        }
    }

    /**
     * Each call launches another collector, so calling it twice binds every emission twice.
     */
    fun loadProfileDetails() {
        viewModelScope.launch {
            myAccountRepository.getMyProfileFlow().collect(ProfileFlowCollector())
        }
    }

    /**
     * The flag and the current password go to the repository unchanged; a no-internet result
     * clears progress without ever having set it.
     */
    fun passwordProtectHoroscope(yesOrNo: String) {
        viewModelScope.launch {
            if (internetUtils.checkForInternet().not()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }
            setProgressState(true)
            when (val result = safeApiCall {
                myAccountRepository
                    .horoscopePassword(yesOrNo, password)
            }) {
                is DataState.Success -> {
                    handlePasswordResponse(result.data, yesOrNo)
                    // Reloads the profile after a successful change; the returned state is not
                    // inspected, and progress was already cleared by handlePasswordResponse.
                    safeApiCall {
                        myAccountRepository
                            .loadMyProfile()
                    }
                }
                is DataState.Error -> {
                    handlePasswordError(result, yesOrNo)
                }
            }
        }
    }

    private fun handlePasswordError(error: DataState.Error, mode: String) {
        if (error.isNetworkError) {
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        } else {
            setErrorMessage(error.message!!)
        }
        setProgressState(false)
    }

    /**
     * Both branches may run, so when success and info are both present the info message is set
     * last. With mode "no" a local string replaces the server's success message.
     */
    private fun handlePasswordResponse(response: PostResponse, mode: String) {
        val success = response.success
        if (success != null) {
            setErrorMessage(
                if (mode == "no") {
                    stringHelper.getString(R.string.horoscope_password_protection_disabled)
                } else {
                    success.message ?: ""
                }
            )
        }
        val info = response.info
        if (info != null) {
            setErrorMessage(info.message ?: "")
        }
        setProgressState(false)
    }

    /**
     * Posts 11 before any check, so the view gets it whether or not validation passes. Checks run
     * in order and stop at the first failure: "abc" fails length, "abcdefgh" fails uppercase,
     * "ABCDEFGH" fails lowercase, and "Abcdefg!" passes and sends "yes". Lengths 8 to 32 inclusive
     * are accepted.
     */
    fun validatePassword() {
        actionEvents.value = 11
        if (password.isEmpty()) {
            setErrorMessage(stringHelper.getString(R.string.error_msg_enter_password))
            return
        }
        if (password.length < 8) {
            setErrorMessage(stringHelper.getString(R.string.txt_password_should_not_be_less_than_8_chars))
            return
        }
        if (password.length > 32) {
            setErrorMessage(stringHelper.getString(R.string.txt_password_should_not_more_than_32_chars))
            return
        }
        if ("[A-Z]".toRegex().containsMatchIn(password).not()) {
            setErrorMessage(stringHelper.getString(R.string.txt_password_must_contain_atleast_1_upper_char))
            return
        }
        if ("[a-z]".toRegex().containsMatchIn(password).not()) {
            setErrorMessage(stringHelper.getString(R.string.txt_password_must_contain_atleast_1_lower_char))
            return
        }
        // Any character other than a letter, digit or space counts as special, so "Abcdefg1" and
        // "Abc defgh" both fail here.
        if ("[^a-zA-Z0-9 ]".toRegex().containsMatchIn(password).not()) {
            setErrorMessage(stringHelper.getString(R.string.txt_password_must_contain_atleast_1_special_char))
            return
        }
        passwordProtectHoroscope("yes")
    }

    /**
     * The no-internet path leaves progress untouched. Otherwise progress is cleared after the
     * reload whatever its result.
     */
    fun refreshProfile() {
        viewModelScope.launch {
            if (internetUtils.checkForInternet().not()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }

            setProgressState(true)

            safeApiCall {
                myAccountRepository.loadMyProfile()
            }

            setProgressState(false)
        }
    }

    /**
     * The same string also picks the action code in handleUploadResponse: "uploaded" posts 12 and
     * "generated" posts 13.
     */
    fun changePrimaryHoroscope(horoscope: String) {
        viewModelScope.launch {
            if (internetUtils.checkForInternet().not()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }
            setProgressState(true)
            when (val result = safeApiCall { myAccountRepository.changePrimaryHoroscope(horoscope) }) {
                is DataState.Success -> {
                    handleUploadResponse(result.data, horoscope)
                    safeApiCall {
                        myAccountRepository
                            .loadMyProfile()
                    }
                }
                is DataState.Error -> {
                    handleProfileError(result)
                }
            }
        }
    }

    /**
     * Unlike the other calls, connectivity is checked before the coroutine starts. The path is
     * used as the multipart filename and is also passed to the repository.
     */
    fun uploadHoroscope(path: String) {
        if (internetUtils.checkForInternet()) {
            viewModelScope.launch {
                setProgressState(true)
                val file = File(path)
                val requestFile = file.asRequestBody(
                    when {
                        checkIfDocument(path) -> {
                            "application/*".toMediaType()
                        }
                        else -> {
                            "image/*".toMediaType()
                        }
                    }
                )
                val filePart =
                    MultipartBody.Part.createFormData("horoscope", path, requestFile)
                when (val result = safeApiCall {
                    myAccountRepository.uploadHoroscope(
                        filePart,
                        path
                    )
                }) {
                    is DataState.Success -> {
                        onHoroscopeUploaded()
                    }
                    is DataState.Error -> {
                        handleFailure(result)
                    }
                }
            }
        } else {
            setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
        }
    }

    /**
     * A null message shows nothing and only clears progress; network errors get no special text
     * here.
     */
    private fun handleFailure(error: DataState.Error) {
        val errorMessage = error.message
        if (errorMessage != null) {
            setErrorMessage(errorMessage)
        }
        setProgressState(false)
    }

    /**
     * Progress is cleared, then refreshProfile sets it again until the reload finishes.
     */
    private fun onHoroscopeUploaded() {
        setProgressState(false)
        setErrorMessage(stringHelper.getString(R.string.txt_horoscope_uploaded))
        LensTracker.trackGenericEvent(this, "Uploaded Horoscope")
        refreshProfile()
    }

    /**
     * Non-network errors show the error's own message; progress is cleared in both cases.
     */
    private fun handleProfileError(error: DataState.Error) {
        if (error.isNetworkError) {
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        } else {
            setErrorMessage(error.message!!)
        }
        setProgressState(false)
    }

    /**
     * A type other than "uploaded" or "generated" leaves actionEvents unchanged.
     */
    private fun handleUploadResponse(response: PostResponse, type: String) {
        val success = response.success
        if (success != null) {
            setErrorMessage(success.message ?: "")
        }
        val info = response.info
        if (info != null) {
            setErrorMessage(info.message ?: "")
        }
        setProgressState(false)
        if (type == "uploaded") {
            actionEvents.value = 12
        } else if (type == "generated") {
            actionEvents.value = 13
        }
    }

    fun onAddHoroscopeClicked() {
        actionEvents.value = 1
    }

    fun onViewHoroscopeClicked() {
        actionEvents.value = 2
    }

    fun onEditHoroscopeClicked() {
        actionEvents.value = 10
    }

    /**
     * The checks run in order and the first match wins: image 3, web page 4, document 5, otherwise
     * 111. A null or empty path posts nothing.
     */
    fun onUploadedHoroscopeClicked() {
        if (notNullNorEmpty(horoscopeModel?.uploadedHoroscope)) {
            val path = horoscopeModel?.uploadedHoroscope ?: ""
            actionEvents.value = when {
                checkIfImage(path) -> {
                    3
                }
                checkIfWebPage(path) -> {
                    4
                }
                checkIfDocument(path) -> {
                    5
                }
                else -> {
                    111
                }
            }
        }
    }

    /**
     * Does nothing when the uploaded horoscope is already primary; otherwise posts 8 if the upload
     * is approved and 15 for any other status, including a null model.
     */
    fun checkUploadedHoroscopeAction() {
        if (horoscopeModel?.primaryHoroscope != "uploaded") {
            if (horoscopeModel?.uploadedHoroscopeStatus == "approved") {
                actionEvents.value = 8
            } else {
                actionEvents.value = 15
            }
        }
    }

    fun onDeleteHoroscopeClicked() {
        actionEvents.value = 9
    }

    /**
     * Only a web-page path posts 6; any other path posts nothing.
     */
    fun onGeneratedHoroscopeClicked() {
        if (notNullNorEmpty(horoscopeModel?.generatedHoroscope)) {
            val path = horoscopeModel?.generatedHoroscope ?: ""
            if (checkIfWebPage(path)) {
                actionEvents.value = 6
            }
        }
    }

    /**
     * Posts 7 unless the generated horoscope is already primary, so a null model also posts 7.
     */
    fun requestGeneratedHoroscope() {
        if (horoscopeModel?.primaryHoroscope != "generated") {
            actionEvents.value = 7
        }
    }

    fun onDismissed() {
        actionEvents.value = 999
    }

    /**
     * Inner so it can reach bindHoroscope. Only the first entity of each list is used; an empty
     * list or a null mapped horoscope leaves the current model unchanged.
     */
    private inner class ProfileFlowCollector :
        FlowCollector<List<MyProfileEntity>> {

        override suspend fun emit(value: List<MyProfileEntity>) {
            collectProfile(value)
        }

        suspend fun collectProfile(value: List<MyProfileEntity>) {
            if(value.isNotEmpty()) {
                println("My profile>>>>> $value")
                println("My profile>>>>> ${value.size}")
                val entity = value[0]
                val horoscope = MyProfileDataMapper.horoscope(entity)
                if (horoscope != null) {
                    bindHoroscope(horoscope)
                }
            }
        }
    }

    /**
     * Mutates the given model before publishing it. While the latest upload is pending, its image
     * replaces uploadedHoroscope (falling back to the existing value, then ""), so the count
     * includes a pending upload.
     */
    private fun bindHoroscope(it: HoroscopeModel) {
        var uploadedHoroscope = it.uploadedHoroscope ?: ""
        val generatedHoroscope = it.generatedHoroscope ?: ""
        if (it.horoscopeDetails?.latest?.approvalStatus == "pending") {
            it.uploadedHoroscope =
                it.horoscopeDetails?.latest?.horoscopeImage
                    ?: it.uploadedHoroscope ?: ""
            uploadedHoroscope = it.uploadedHoroscope ?: ""
        }
        // An absent latest entry gives "", which checkUploadedHoroscopeAction treats as not
        // approved.
        it.uploadedHoroscopeStatus = it.horoscopeDetails?.latest?.approvalStatus ?: ""
        val passwordProtectionText = if (it.horoscopeProtected == "yes") {
            stringHelper.getString(R.string.txt_password_protection_enabled)
        } else {
            stringHelper.getString(R.string.txt_password_protection_disabled)
        }
        // Example: uploaded "a.jpg" and generated "" give 1, so the text is part one + " 1 " +
        // part two; when both are empty the zero-count string is used instead.
        val count = (if (uploadedHoroscope.isNotEmpty()) 1 else 0) +
                if (generatedHoroscope.isNotEmpty()) 1 else 0
        val manageHoroscopeDescription =
            if (count > 0) {
                stringHelper.getString(R.string.txt_manage_horoscope_desc_part_one_of_two) +
                        " " + count + " " +
                        stringHelper.getString(R.string.txt_manage_horoscope_desc_part_two_of_two)
            } else {
                stringHelper.getString(R.string.txt_manage_horoscope_desc_part_one_zero)
            }
        it.horoscopeCount = count
        it.horoscopeText = manageHoroscopeDescription
        it.horoscopeProtectedText = passwordProtectionText
        password = it.horoscopePassword ?: ""
        // Stored before posting, so observers reacting to horoscopeLiveData see click handlers
        // that already use this model.
        horoscopeModel = it
        horoscopeEvents.value = it
    }
}
