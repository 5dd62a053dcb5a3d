/*
 * Runs the secure-account registration step: it checks the entered email and password locally,
 * sends them to the server, and then either registers the stored profile or stops so the terms can
 * be shown. validEmailPassword leads to onValidSuccess, which saves the credentials and checks the
 * address country against the list that loadRegistrationData fetched. registerApi builds the
 * request from the stored RegisterEntity. Its result either saves the tokens or, on error 410,
 * starts an OTP request for the registering mobile number. Outcomes reach the screen as integer
 * codes on statusLiveData, and every path sets progressStatus to 2 before it switches the progress
 * state.
 */
package com.renvofen.m4marry.ui.main.register.secureaccount

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.local.room.entity.RegisterEntity
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.models.register.GenerateOtpResponse
import com.renvofen.m4marry.data.models.register.RegisterResponse
import com.renvofen.m4marry.data.repository.RegisterRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class SecureAccountViewModel(
    val _repository: RegisterRepository
) : BaseViewModel() {

    override val repository: RegisterRepository
        get() = _repository

    /**
     * These must be assigned before any validation or API method runs; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mInternetUtils: InternetUtils
    lateinit var stringHelper: StringHelper
    lateinit var dataStoreHelper: DataStoreHelper

    var isChecked = false
    /**
     * Null means no choice was recorded, so registerApi leaves gdprCompliance out of the request;
     * true sends "yes" and false sends "no".
     */
    var acceptedTerms: Boolean? = null
    /**
     * Filled by loadRegistrationData and read again from the repository at the start of each
     * registerApi call.
     */
    var registerEntity: RegisterEntity? = null
    var password = ""
    /**
     * Cleared before each OTP request, so a failed request does not leave the previous expiry in
     * place.
     */
    var otpExpiry = ""
    var progressStatus: Int? = 0
    var email = ""
    val statusLiveData = MutableLiveData<Int>()
    val errorLiveData = MutableLiveData<String>()
    val chatbotLiveData = MutableLiveData<ChatbotModel>()
    /**
     * Empty until fetchGdprCountries finishes; while it is empty, isCountryInList returns false
     * and the flow goes straight to registration.
     */
    private var countryList: ArrayList<CommonKeyValueModel> = arrayListOf()

    /**
     * Loads the stored credential pair, with fieldName as the email and fieldValue as the
     * password. This runs in a coroutine, so the fields fill in after construction returns.
     */
    init {
        viewModelScope.launch {
            _repository.getEmailPassword().apply {
                email = fieldName
                password = fieldValue
            }
        }
    }

    //----api calls----
    private fun validEmailPassword(map: HashMap<String, String>) {
        // The progress state is set before launching, so the screen shows busy while the
        // connectivity check and the call run.
        progressStatus = 2
        setProgressState(true)
        viewModelScope.launch {
            if (mInternetUtils.checkForInternet()) {
                // safeApiCall wraps the call as a DataState, so a failure arrives as
                // DataState.Error and is not thrown.
                when (val dataState = safeApiCall {
                    _repository.validData(map)
                }) {
                    is DataState.Success -> {
                        onValidSuccess()
                    }
                    is DataState.Error -> handleGeneralError(dataState)
                }
            } else {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                progressStatus = 2
                setProgressState(false)
            }
        }
    }

    /**
     * The credentials are saved and awaited before the country check. Example: if
     * addressCountryCode is "X" and some entry has fieldValue "X", progress stops and status 13 is
     * posted without registering; a null or unmatched code calls registerApi.
     */
    private suspend fun onValidSuccess() {
        viewModelScope.launch {
            val job = async {
                _repository.saveUserCredentialsData(email, password)
            }
            job.await()
            if (!isCountryInList(registerEntity?.addressCountryCode)) {
                registerApi()
            } else {
                setProgressState(false)
                statusLiveData.value = 13
            }

        }
    }

    /**
     * A network error shows the generic message; otherwise the server message is shown and must be
     * non-null, or the !! throws.
     */
    private fun handleGeneralError(it: DataState.Error) {
        if (it.isNetworkError) {
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        } else {
            setErrorMessage(it.message!!)
        }
        progressStatus = 2
        setProgressState(false)
    }

    /**
     * A linear scan that compares only fieldValue; a duplicate entry still gives true.
     */
    private fun isCountryInList(addressCountryCode: String?): Boolean {
        if (addressCountryCode == null) {
            return false
        }
        var isExist = false
        countryList.forEach {
            if (it.fieldValue == addressCountryCode) {
                isExist = true
            }
        }
        return isExist
    }

    private suspend fun fetchGdprCountries() {
        countryList = _repository.gdprCountries()
    }

    private fun generateOtp(fieldName: String, fieldValue: String) {
        progressStatus = 2
        setProgressState(true)
        viewModelScope.launch {
            if (mInternetUtils.checkForInternet()) {
                otpExpiry = ""
                when (val dataState = safeApiCall {
                    _repository.generateOtp(fieldName, fieldValue)
                }) {
                    is DataState.Success -> handleOtpResponse(dataState.data)
                    is DataState.Error -> handleGeneralError(dataState)
                }
            } else {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                progressStatus = 2
                setProgressState(false)
            }
        }
    }

    /**
     * Besides storing the expiry, this shows the session-expired text and posts status 12, so the
     * screen can move to OTP entry.
     */
    private fun handleOtpResponse(generateOtpResponse: GenerateOtpResponse) {
        otpExpiry = generateOtpResponse.expTime.validString()
        setErrorMessage(stringHelper.getString(R.string.txt_session_expired_verify_again))
        statusLiveData.value = 12
        progressStatus = 2
        setProgressState(false)
    }

    private fun submitEmailPassword() {
        val map = hashMapOf<String, String>()
        map["email"] = email
        map["password"] = password
        validEmailPassword(map)
    }

    /**
     * The entity is read again before the map is built, so the request carries what is stored at
     * the time of sending.
     */
    fun registerApi() {
        progressStatus = 2
        setProgressState(true)
        viewModelScope.launch {
            if (mInternetUtils.checkForInternet()) {
                val job = async {
                    registerEntity = _repository.registrationData()
                }
                job.await()
                when (val dataState = safeApiCall {
                    val map = hashMapOf<String, Any?>()
                    map["regId"] = registerEntity?.regId
                    map["regToken"] = registerEntity?.regToken
                    map["mobile1CountryCode"] = registerEntity?.countryCode
                    map["mobile1"] = registerEntity?.phone
                    map["motherTongue"] = registerEntity?.motherTongue
                    map["religion"] = registerEntity?.religion
                    map["caste"] = registerEntity?.caste
                    // The star and partner fields are sent only when non-empty, while the other
                    // profile fields are sent even when null.
                    if (registerEntity?.star.isNullOrEmpty().not()) {
                        map["star"] = registerEntity?.star
                    }
                    if (registerEntity?.partnerMotherTongue.isNullOrEmpty().not()) {
                        map["partnerMotherTongue"] = registerEntity?.partnerMotherTongue
                    }
                    if (registerEntity?.partnerReligion.isNullOrEmpty().not()) {
                        map["partnerReligion"] = registerEntity?.partnerReligion
                    }
                    if (registerEntity?.partnerCaste.isNullOrEmpty().not()) {
                        map["partnerCaste"] = registerEntity?.partnerCaste
                    }
                    map["contactPerson"] = registerEntity?.contactPersonName
                    map["profileCreatedBy"] = registerEntity?.profileCreatedBy
                    map["name"] = registerEntity?.profilePersonName
                    map["gender"] = registerEntity?.gender
                    map["day"] = registerEntity?.dobDay
                    map["month"] = registerEntity?.dobMonth
                    map["year"] = registerEntity?.dobYear
                    map["maritalStatus"] = registerEntity?.maritalStatus
                    map["countryLivingIn"] = registerEntity?.addressCountryCode
                    map["country"] = registerEntity?.addressCountryCode
                    // currentLocation is sent when the country code is "101" or there is no
                    // location text; otherwise only locationText is sent.
                    if (registerEntity?.addressCountryCode ==
                        "101" || registerEntity?.addressLocationText.isNullOrEmpty()
                    ) {
                        map["currentLocation"] =
                            registerEntity?.addressCurrentLocation
                    } else {
                        map["locationText"] =
                            registerEntity?.addressLocationText
                    }
                    map["address1"] = registerEntity?.addressApartment
                    map["address2"] = registerEntity?.addressStreet
                    map["pinCode"] = registerEntity?.addressPincode
                    map["cityState"] = registerEntity?.addressCity
                    map["residentialStatus"] =
                        registerEntity?.addressResidentialStatus
                    // The typed email and password take priority; the stored entity values are
                    // used only when the typed ones are empty.
                    map["email"] = if (email.isEmpty()) {
                        registerEntity?.contactEmail
                    } else email
                    map["password"] = if (password.isEmpty()) {
                        registerEntity?.password.validString()
                    } else password
                    acceptedTerms?.let {
                        map["gdprCompliance"] = if (acceptedTerms == true) "yes" else "no"
                    }
                    map["client_id"] = "YOUR_CLIENT_ID"
                    map["grant_type"] = "password"
                    map["os"] = "android"
                    // Milliseconds since boot as text, so the value differs between calls.
                    map["state"] =
                        SystemClock.elapsedRealtime().toString()
                    _repository.registration(map)
                }) {
                    is DataState.Success -> {
                        onRegistrationSuccess(dataState.data)
                    }
                    is DataState.Error -> handleRegistrationError(dataState)
                }
            } else {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                progressStatus = 2
                setProgressState(false)
            }
        }
    }

    /**
     * This runs inside registerApi's coroutine. It tracks the lead at step 100 with the stored
     * lead id, using "" when the uid is missing.
     */
    private suspend fun onRegistrationSuccess(data: RegisterResponse?) {
        val leadId = dataStoreHelper.getLensLeadId()

        val map = hashMapOf<String, Any>()
        map["email"] = email
        map["UserDid"] = data?.uid ?: ""
        map["leadStep"] = "100"
        map["leadID"] = leadId

        LensTracker.setUserId(data?.uid ?: "")
        LensTracker.trackRegistrationLeadEvent(
            this,
            "Registration Lead (Secure Your Account)",
            map
        )

        LensTracker.trackRegistrationStepEvent(this, "Mobile Registration (Quick)")

        // Each value is saved only when the response has it. The registration data is then
        // cleared, and status 10 is posted last.
        data?.accessToken?.let { _repository.saveToken(it) }
        data?.refreshToken?.let { _repository.saveRefreshToken(it) }
        data?.uid?.let { _repository.saveUserId(it) }
        _repository.clearRegistrationData()
        progressStatus = 2
        setProgressState(false)
        statusLiveData.value = 10
    }

    /**
     * Progress is hidden first; on the 410 path, generateOtp turns it back on while the OTP
     * request runs.
     */
    private fun handleRegistrationError(it: DataState.Error) {
        progressStatus = 2
        setProgressState(false)
        if (it.isNetworkError) {
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        } else {
            // 410 posts status 11 and then requests an OTP for the number from
            // registerMobileNumber, passing its country code and number.
            if (it.errorCode != null && 410 == it.errorCode) {
                statusLiveData.value = 11
                // register the mobile number, then generate an OTP for it
                viewModelScope.launch {
                    registerMobileNumber().apply {
                        generateOtp(fieldName, fieldValue)
                    }
                }
            } else {
                setErrorMessage(it.message!!)
            }
        }
    }

    /**
     * Tracks the terms step as lead step 90 for the given id.
     */
    fun trackTermsConditionsLead(leadId: String) {
        val map = hashMapOf<String, Any>()
        map["leadStep"] = "90"
        map["leadID"] = leadId

        LensTracker.trackRegistrationLeadEvent(
            this,
            "Registration Lead (Terms and Conditions)",
            map
        )
    }

    /**
     * Only the first failing check reports an error. Example: "abcdefgh" passes, "12345678" fails
     * the letter rule, and a 7-character password fails the length check. Lengths 8 to 32
     * inclusive are accepted.
     */
    fun validateEmailAndPassword() {
        when {
            email.isEmpty() -> {
                setErrorMessage(stringHelper.getString(R.string.txt_please_enter_email))
            }
            isValidEmail(email).not() -> {
                setErrorMessage(stringHelper.getString(R.string.txt_please_enter_valid_email))
            }
            password.isEmpty() -> {
                setErrorMessage(stringHelper.getString(R.string.error_msg_enter_password))
            }
            password.length < 8 -> {
                setErrorMessage(stringHelper.getString(R.string.txt_password_should_not_be_less_than_8_chars))
            }
            password.length > 32 -> {
                setErrorMessage(stringHelper.getString(R.string.txt_password_should_not_more_than_32_chars))
            }
            password.matches(".*[a-zA-Z]+.*".toRegex()).not() -> {
                setErrorMessage(stringHelper.getString(R.string.txt_password_should_contain_atleast_1_char))
            }
            else -> {
                submitEmailPassword()
            }
        }
    }

    /**
     * Shows progress until the repository returns, then posts the chatbot data.
     */
    fun fetchChatbot() {
        setProgressState(true)
        viewModelScope.launch {
            val data = _repository.chatbot()
            chatbotLiveData.value = data
            setProgressState(false)
        }
    }

    suspend fun registerMobileNumber() = _repository.registerMobileNumber()


    /**
     * Posts 1000, a value outside the action codes used above, so observers see the last action
     * replaced.
     */
    fun resetStatus() {
        statusLiveData.value = 1000
    }

    suspend fun isAcceptedTermsAndCondition(): Boolean {
        return _repository.isAcceptedTermsAndCondition()
    }

    /**
     * Reads the registration data before the GDPR country list, in one coroutine; onValidSuccess
     * relies on both being loaded.
     */
    fun loadRegistrationData() {
        viewModelScope.launch {
            registerEntity = _repository.registrationData()
            fetchGdprCountries()
        }
    }

    fun saveAsAcceptedTermsCondition() {
        viewModelScope.launch {
            _repository.saveAsAcceptedTermsCondition()
        }
    }

    // The names mirenor/SecureAccountFragment, the current registration step, uses for the state
    // above.
    val actionLiveData: LiveData<Int> get() = statusLiveData
    /**
     * Read-only views of the progress code and the status codes for the screen.
     */
    val viewState: Int? get() = progressStatus
    private var pendingRegistration = false
    private var lensLeadId = ""

    fun updateOnBackPressed() = resetStatus()

    fun fetchBotData() = fetchChatbot()

    /** The registering mobile number: fieldName is the country code, fieldValue the number. */
    suspend fun getLoginCredential() = registerMobileNumber()

    /** The expiry the last OTP request returned, which the OTP screen counts down from. */
    fun getOtpSource() = otpExpiry

    /**
     * Only stored and returned here; nothing else in this class reads it.
     */
    fun isPendingRegistration() = pendingRegistration

    fun setPendingRegistration(pending: Boolean) {
        pendingRegistration = pending
    }

    /**
     * Sets whether gdprCompliance is sent as "yes" or "no" in the next registerApi call.
     */
    fun setGdprAccepted(accepted: Boolean) {
        acceptedTerms = accepted
    }

    /** Stores the terms acceptance once the user has given it. */
    fun persistState() {
        // A false or null acceptance saves nothing.
        if (acceptedTerms == true) saveAsAcceptedTermsCondition()
    }

    /** The terms lead is tracked only until the terms have been accepted. */
    suspend fun isLensLeadSaved() = isAcceptedTermsAndCondition()

    /**
     * Kept so that saveLensLead can send it later.
     */
    fun setLensLeadId(leadId: String) {
        lensLeadId = leadId
    }

    /**
     * Sends the id last passed to setLensLeadId.
     */
    fun saveLensLead() = trackTermsConditionsLead(lensLeadId)
}
