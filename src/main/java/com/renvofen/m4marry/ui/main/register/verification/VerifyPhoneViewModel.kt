/*
 * Verifies a phone number either by a five-digit OTP or by an IVR call, then saves the tokens or
 * registration data it gets back and tells the UI where to go through integer codes posted to
 * LiveData. For OTP, submitOtpIfComplete leads to verifyOtp; a login result saves the tokens and
 * calls fetchStatusApi, which checks for a forced upgrade, stores the user profile, builds
 * landingModel and posts a navigation code. For IVR, performVerificationViaIvr starts the call,
 * starts a 120-second timeout job and polls the call status every five seconds until it succeeds
 * or the job ends. The caller must set countryCode, mobileNumber, existingUser and the lateinit
 * helpers before starting either path.
 */
package com.renvofen.m4marry.ui.main.register.verification

import android.os.CountDownTimer
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.register.hilt.timeoutMillis
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.StatusResponse
import com.renvofen.m4marry.data.models.Upgrade
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.models.login.SubmitOtpResponse
import com.renvofen.m4marry.data.models.register.GenerateIVRResponse
import com.renvofen.m4marry.data.models.register.LandingModel
import com.renvofen.m4marry.data.repository.CommonRepository
import com.renvofen.m4marry.data.repository.RegisterRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.AppVersionUtils
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.LocaleUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.campaign.event.EventCampaignUtils
import com.renvofen.m4marry.util.enum_.SplashNavigationPages
import com.renvofen.m4marry.util.lens.LensTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * _repository backs the repository property used throughout, _defaultDispatcher runs only the IVR
 * timeout job, _appVersionUtil supplies the local version for the upgrade check, and
 * _commonRepository handles cache clearing and master data.
 */
class VerifyPhoneViewModel(
    val _repository: RegisterRepository,
    private val _defaultDispatcher: CoroutineDispatcher,
    private val _appVersionUtil: AppVersionUtils,
    val _commonRepository: CommonRepository
) : BaseViewModel() {

    /**
     * Every repository call in this class therefore goes to the RegisterRepository passed to the
     * constructor.
     */
    override val repository: RegisterRepository
        get() = _repository

    val upgradeLiveData = MutableLiveData<Upgrade?>()
    /**
     * Receives 13 after a resend, 11 after an OTP login, 12 or 15 after an OTP registration, 101
     * for error code 415, 102 for profile_hold and 103 for profile_inactive, plus the codes set by
     * the public emitNavigation methods.
     */
    val otpNavigationEvent = MutableLiveData<Int>()
    /**
     * Receives only 12 (new user) or 15 (existing user) after an IVR registration.
     */
    val ivrNavigationEvent = MutableLiveData<Int>()
    /**
     * Receives the status-based route: 1 or 101 for home, 2 mobile verification, 3 ID upload, 4
     * incomplete registration, 9 GDPR policy.
     */
    val navigationEvent = MutableLiveData<Int>()
    val errorMessageLiveData = MutableLiveData<String?>()
    /**
     * Holds the remaining milliseconds on each timer tick and 0 when the timer finishes.
     */
    val timerMillisLiveData = MutableLiveData<Long>()
    val chatbotLiveData = MutableLiveData<ChatbotModel>()

    /**
     * Only the combined length of the five fields is checked before submitting, so the UI is
     * expected to put one character in each.
     */
    var otpDigit1: String = ""
    var otpDigit2: String = ""
    var otpDigit3: String = ""
    var otpDigit4: String = ""
    var otpDigit5: String = ""

    /**
     * The lateinit helpers must be assigned before any method that uses them runs; reading one
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mInternetUtils: InternetUtils

    lateinit var dataStoreHelper: DataStoreHelper

    lateinit var encryptUtil: EncryptUtil

    lateinit var stringHelper: StringHelper

    /**
     * Set to 1 by verifyOtp and to 2 by resendOtp; the IVR path leaves it unchanged.
     */
    var verificationType: Int? = 0
        private set

    /**
     * The CallUUID of the last IVR call that started successfully; verificationPendingIvr polls
     * again with it.
     */
    private var ivrCallUuid = ""

    /**
     * While this job is active, an IVR call counts as in progress: polling may continue and
     * performVerificationViaIvr will not start another call.
     */
    private var ivrTimeoutJob: Job? = null

    /**
     * Becomes true only when the timeout job completes its full delay without being cancelled, and
     * is reset to false when a new IVR call starts.
     */
    private var ivrTimedOut = false

    /**
     * Built in init with the value of timeoutMillis at construction time; this class never starts
     * or cancels it.
     */
    val countDownTimer: CountDownTimer

    var timerRunning = false

    var lastTimerValue: Long? = 0L

    var submitOtpResponse: SubmitOtpResponse? = null

    var landingModel: LandingModel? = null

    /**
     * Decides whether a registration result creates new basic info and posts 12 (false) or updates
     * the existing registration token data and posts 15 (true).
     */
    var existingUser = false

    /**
     * The OTP paths pass countryCode and mobileNumber with toString(), so a null value is sent as
     * the text "null".
     */
    var countryCode: String? = ""

    var mobileNumber: String? = ""

    /**
     * Joins code and number with a single space, for example "+1" and "5550100" give "+1 5550100";
     * if either fails isValidString the result is null.
     */
    val formattedMobile: String?
        get() =
            if (countryCode.isValidString() && mobileNumber.isValidString())
                "$countryCode $mobileNumber"
            else
                null

    /**
     * Null until the first tick has posted a value.
     */
    val timerMillis: Long?
        get() = timerMillisLiveData.value

    init {
        // Ticks every 1000 ms. CountDownTimer delivers its callbacks on the looper of the thread
        // that created it, which the direct LiveData value writes below depend on.
        countDownTimer = object : CountDownTimer(timeoutMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                timerMillisLiveData.value = millisUntilFinished
                timerRunning = true
            }

            override fun onFinish() {
                timerMillisLiveData.value = 0
                timerRunning = false
            }
        }
    }

    /**
     * The progress indicator stays on until the chatbot response arrives and is posted.
     */
    fun fetchChatbot() {
        setProgressState(true)
        viewModelScope.launch {
            val response = repository.chatbot()
            chatbotLiveData.value = response
            setProgressState(false)
        }
    }

    /**
     * Converts a seconds string to milliseconds, so "90" becomes 90000. Null, empty or non-numeric
     * input falls back to 120000 ms without an error. The new value is written to the shared
     * timeoutMillis, and countDownTimer, which was built in init, keeps the duration it was
     * constructed with.
     */
    fun setTimerDurationSeconds(time:String?){
        var timeoutOTP = 120 * 1000L
        if(!time.isNullOrEmpty()){
            try{
                timeoutOTP = time.toLong() * 1000
            }catch (ex: Exception){}
        }
        timeoutMillis = timeoutOTP
    }

    /**
     * Example: digits "1","2","3","4" with the fifth empty give length 4, so nothing is sent until
     * the last digit arrives.
     */
    fun submitOtpIfComplete() {
        val checkOTP = otpDigit1 + otpDigit2 + otpDigit3 + otpDigit4 + otpDigit5
        if (checkOTP.length == 5)
            verifyOtp(countryCode.toString(), mobileNumber.toString(), checkOTP)
    }

    private fun emitNavigationCode(code: Int) {
        navigationEvent.value = code
    }

    /**
     * These public emitters let the UI post fixed codes on otpNavigationEvent without running any
     * verification.
     */
    fun emitNavigation10() {
        otpNavigationEvent.value = 10
    }

    fun emitNavigation4() {
        otpNavigationEvent.value = 4
    }

    fun emitNavigation5() {
        otpNavigationEvent.value = 5
    }

    fun emitNavigation14() {
        otpNavigationEvent.value = 14
    }

    fun emitNavigation1() {
        otpNavigationEvent.value = 1
    }

    fun emitNavigation2() {
        otpNavigationEvent.value = 2
    }

    fun emitNavigation9() {
        otpNavigationEvent.value = 9
    }

    /**
     * An accountType of "royale" in any case routes to 101; null, empty or any other value routes
     * to 1.
     */
    private fun routeByAccountType(model: StatusResponse) {
        val remoteAccountType = model.accountType
        if (remoteAccountType.isNullOrEmpty()) {
            emitNavigationCode(1)
        } else {
            if (remoteAccountType.equals("royale", true)) {
                emitNavigationCode(101)
            } else {
                emitNavigationCode(1)
            }
        }
    }

    /**
     * Runs in one coroutine, so the string cache is cleared before the repository data.
     */
    fun clearAllCache() {
        viewModelScope.launch {
            stringHelper.clearStringCache()
            _commonRepository.clearAllData()
        }
    }

    fun loadMastersIfEmpty() {
        viewModelScope.launch {
            if (_commonRepository.checkMastersEmpty()) {
                _commonRepository.getMasters()
            }
        }
    }

    /**
     * Although declared suspend, this method launches its own coroutine and returns at once, so
     * callers continue before the status has loaded. Without internet it only turns the progress
     * indicator off and shows no message.
     */
    suspend fun fetchStatusApi(token: String) {
        setProgressState(true)
        viewModelScope.launch {

            if (!mInternetUtils.checkForInternet()) {
                setProgressState(false)
                return@launch
            }

            val eventBannerId = EventCampaignUtils.getCampaignId()
            // The query always carries device=android and adds bannerId only when a campaign id is
            // present.
            var queryMap = hashMapOf<String, String>("device" to "android")
            if (eventBannerId.isNotEmpty()) {
                queryMap["bannerId"] = eventBannerId
            }

            val response = safeApiCall { repository.getStatus(token, queryMap) }
            when (response) {
                is DataState.Success -> {
                    // The upgrade check runs first and accepts a null body, so a forced upgrade is
                    // still posted even if the method then stops because data is null.
                    checkForceUpgrade(response.data)

                    // For a royale account, caches are cleared, tracking is disabled, the language
                    // is set to English and masters are reloaded. clearAllCache and
                    // loadMastersIfEmpty each launch a separate coroutine, so this coroutine does
                    // not wait for either of them.
                    if (!response.data?.accountType.isNullOrEmpty() && response.data?.accountType.equals("royale", true)) {
                        clearAllCache()
                        LensTracker.enable = false
                        LocaleUtils.setLanguageToPreferences("en")

                        loadMastersIfEmpty()
                    } else {
                        LensTracker.enable = true
                    }

                    // A success with no body stops here, after the upgrade check and tracker
                    // setting but before any profile data is saved or a route is posted.
                    val model: StatusResponse = response?.data ?: run {
                        setProgressState(false)
                        return@launch
                    }

                    repository.saveBasicUserInfo(
                        name = model?.name,
                        age = model?.age,
                        email = model?.email,
                        gender = model?.gender,
                        id = model?.id,
                        height = model?.height,
                        username = model?.username,
                        profileImagesThumb = model?.profileImagesThumb,
                        religion = model?.religion,
                        packageExpire = model?.packageExpire,
                        packageDescription = model?.packageDescription,
                        accountStatus = model?.accountStatus
                    )

                    // Each country key is written only when the response includes it, so a missing
                    // field leaves any previously stored value in place.
                    model?.userDetails?.let {
                        it.countryLivingIn?.let { countryLivingIn ->
                            dataStoreHelper.storeString(
                                "country_living_in",
                                countryLivingIn
                            )
                        }
                    }

                    model?.userDetails?.let {
                        it.countryLivingInText?.let { countryLivingInText ->
                            dataStoreHelper.storeString(
                                "country_living_in_text",
                                countryLivingInText
                            )
                        }
                    }

                    // Kept on the ViewModel for the UI to read after navigation; the landing
                    // identifier is derived from the whole status model.
                    landingModel = LandingModel(
                        mobile1CountryCode = model?.userDetails?.mobile1CountryCode,
                        mobile1 = model?.userDetails?.mobile1,
                        mobile2CountryCode = model?.userDetails?.mobile2CountryCode,
                        mobile2 = model?.userDetails?.mobile2,
                        name = model?.userDetails?.name,
                        gender = model?.userDetails?.gender,
                        profileImage = model?.profileImagesThumb,
                        preferredContactType = model?.userDetails?.preferredContactType,
                        landingIdentifier = AppUtils.getLandingIdentifier(model as StatusResponse),
                        landlineAreaCode = model?.landlineAreaCode,
                        primaryMobile = model?.primaryMobile
                    )

                    // Posts the route first and turns the progress indicator off only afterwards.
                    navNormalFlow(model)

                    setProgressState(false)
                }

                else -> {
                    // Any non-success result ends quietly, without an error message or navigation.
                    setProgressState(false)
                    return@launch
                }
            }
        }
    }

    fun resendOtpForCurrentNumber() {
        resendOtp(countryCode.toString(), mobileNumber.toString())
    }

    /**
     * On success only code 13 is posted; on failure showOtpError reports the error.
     */
    private fun resendOtp(countryCode: String, mobileNumber: String) {
        verificationType = 2
        setProgressState(true)
        viewModelScope.launch {

            if (!mInternetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }

            when (val response = safeApiCall { repository.generateOtp(countryCode, mobileNumber) }) {
                is DataState.Success -> onResendSuccess()
                is DataState.Error -> showOtpError(response)
            }
        }
    }

    /**
     * A force upgrade needs both versions to parse as dot-separated whole numbers, compared part
     * by part, the local version to be lower, and
     * the type "critical" (any case). For example, "2.5" against "2.6" forces the upgrade. An
     * unparseable version never does.
     */
    private suspend fun checkForceUpgrade(model: StatusResponse?) {
        val update: Upgrade? = model?.upgrade
        var enforceUpgrade = false
        if (update != null) {
            // If either version is missing, no upgrade is forced.
            val currentVersion = _appVersionUtil.currentVersion()
            val remoteVersion = update.version
            if (currentVersion != null && remoteVersion != null) {
                try {
                    if (compareVersions(currentVersion, remoteVersion) < 0)
                        enforceUpgrade = update.type.equals("critical", true)
                } catch (e: Exception) {
                }
            }
        }
        if (enforceUpgrade) {
            // Sets forceUpdate on the Upgrade object before posting it, so observers receive it
            // already marked.
            update?.apply { this.forceUpdate = true }
            upgradeLiveData.value = update
        }
    }

    /**
     * Missing parts count as 0, so "2.5" equals "2.5.0", and parts are compared as numbers, so
     * "2.10" against "2.9" gives a positive result. A part such as "5-beta" makes toInt throw
     * NumberFormatException.
     */
    private fun compareVersions(a: String, b: String): Int {
        val left = a.trim().split(".").map { it.trim().toInt() }
        val right = b.trim().split(".").map { it.trim().toInt() }
        for (i in 0 until maxOf(left.size, right.size)) {
            val diff = left.getOrElse(i) { 0 }.compareTo(right.getOrElse(i) { 0 })
            if (diff != 0) return diff
        }
        return 0
    }

    /**
     * A network error shows the generic network text; any other error shows the server message,
     * which must be non-null because of the !! assertion.
     */
    private fun showOtpError(response: DataState.Error) {
        if (response.isNetworkError)
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        else
            setErrorMessage(response.message!!)
        setProgressState(false)
    }

    private fun onResendSuccess() {
        otpNavigationEvent.value = 13
        setProgressState(false)
    }

    /**
     * verificationType is set to 1 before the request. The timestamp is
     * SystemClock.elapsedRealtime(), the milliseconds since boot, sent as a string. A successful
     * response must have a body, and its isRegister flag chooses between the registration and
     * login handlers.
     */
    private fun verifyOtp(countryCode: String, mobileNumber: String, otp: String) {
        verificationType = 1
        setProgressState(true)
        viewModelScope.launch {

            if (!mInternetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }

            val timestamp = SystemClock.elapsedRealtime().toString()

            when (val response =
                safeApiCall { repository.verifyOtp(countryCode, mobileNumber, otp, timestamp) }) {
                is DataState.Success -> {
                    when {
                        response.data!!.isRegister -> onVerifyOtpRegisterSuccess(
                            countryCode,
                            mobileNumber,
                            response.data!!
                        )

                        else -> onVerifyOtpLoginSuccess(response.data)
                    }
                }

                is DataState.Error -> handleVerifyError(response)
            }
        }
    }

    /**
     * The progress indicator is turned off before any branch. A missing error code counts as 0.
     * Code 415 always gives 101, even for a network error; otherwise the checks run in order:
     * network error, profile_hold, profile_inactive, then the server message.
     */
    private fun handleVerifyError(response: DataState.Error) {
        setProgressState(false)
        val code = response?.errorCode ?: 0
        when (code) {

            415 -> otpNavigationEvent.value = 101

            else -> {
                when {
                    response.isNetworkError ->
                        setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))

                    response.errorType.equals("profile_hold", true) -> {
                        otpNavigationEvent.value = 102
                    }

                    response.errorType.equals("profile_inactive", true) -> {
                        otpNavigationEvent.value = 103
                    }

                    else -> setErrorMessage(response.message!!)
                }
            }
        }
    }

    /**
     * Posts 11 before the tokens are saved. The access token is saved, then the status load starts
     * with a "Bearer " prefix, and the refresh token is saved right after, since fetchStatusApi
     * only launches its work.
     */
    private suspend fun onVerifyOtpLoginSuccess(response: SubmitOtpResponse?) {
        setProgressState(false)
        otpNavigationEvent.value = 11
        response?.accountType?.let { repository.saveAccountType(it) }
        response?.accessToken?.let {
            repository.saveToken(it)
            fetchStatusApi("Bearer $it")
        }
        response?.refreshToken?.let { repository.saveRefreshToken(it) }
    }

    /**
     * The success text goes out through the error-message LiveData so the UI shows it the same way
     * as other messages.
     */
    private suspend fun onVerifyOtpRegisterSuccess(
        countryCode: String,
        mobileNumber: String,
        response: SubmitOtpResponse
    ) {
        setProgressState(false)
        setErrorMessage(stringHelper.getString(R.string.txt_otp_verification_success))

        if (existingUser == false) {
            repository.saveBasicInfoData(
                response.regId.toString(),
                response.token.toString(),
                countryCode,
                mobileNumber
            )
            otpNavigationEvent.value = 12
        } else {
            repository.updateRegistrationTokenData(
                response.regId.toString(),
                response.token.toString(),
                countryCode,
                mobileNumber
            )
            otpNavigationEvent.value = 15
        }
    }

    /**
     * Unlike the OTP login, this posts no otpNavigationEvent and saves no account type; the route
     * comes only from the status load.
     */
    private suspend fun onVerifyIvrLoginSuccess(response: SubmitOtpResponse?) {
        setProgressState(false)
        response?.accessToken?.let {
            repository.saveToken(it)
            fetchStatusApi("Bearer $it")
        }
        response?.refreshToken?.let { repository.saveRefreshToken(it) }
    }

    /**
     * Mirrors the OTP registration handler, but the success text and the navigation code go
     * through the IVR-specific message and LiveData.
     */
    private suspend fun onVerifyIvrRegisterSuccess(
        countryCode: String,
        mobileNumber: String,
        response: SubmitOtpResponse
    ) {
        setProgressState(false)
        setErrorMessage(stringHelper.getString(R.string.txt_ivr_verification_success))

        if (existingUser == false) {
            setProgressState(false)

            repository.saveBasicInfoData(
                response.regId.toString(),
                response.token.toString(),
                countryCode,
                mobileNumber
            )
            ivrNavigationEvent.value = 12
        } else {
            repository.updateRegistrationTokenData(
                response.regId.toString(),
                response.token.toString(),
                countryCode,
                mobileNumber
            )
            ivrNavigationEvent.value = 15
        }
    }

    /**
     * A page outside the five listed cases posts nothing; the caller still turns the progress
     * indicator off.
     */
    private suspend fun navNormalFlow(model: StatusResponse) {
        when (AppUtils.getUserStatus(model, repository.gdprCountries())) {
            SplashNavigationPages.HOME -> routeByAccountType(model)
            SplashNavigationPages.MOBILE_VERIFICATION -> emitNavigationCode(2)
            SplashNavigationPages.ID_UPLOAD -> emitNavigationCode(3)
            SplashNavigationPages.INCOMPLETE_REGISTRATION -> emitNavigationCode(4)
            SplashNavigationPages.GDPR_POLICY -> emitNavigationCode(9)
            else -> {}
        }
    }

    /**
     * submitOtpResponse is cleared even when a call is already in progress and no new call starts.
     * Unlike the OTP requests, verifyIvr is not wrapped in safeApiCall.
     */
    fun performVerificationViaIvr() {

        submitOtpResponse = null
        if (ivrTimeoutJob?.isActive != true) {
            viewModelScope.launch {

                setProgressState(true)

                if (!mInternetUtils.checkForInternet()) {
                    setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                    setProgressState(false)
                    return@launch
                }

                when (val response = repository.verifyIvr(countryCode.toString(), mobileNumber.toString())) {
                    is DataState.Success -> onIvrSuccess(response.data)
                    is DataState.Error -> showIvrError(response)
                }
            }
        } else println("VerifyPhoneViewModel actionIvr Already Running")
    }

    private fun showIvrError(response: DataState.Error) {
        setProgressState(false)
        // As with OTP errors, a non-network error must carry a non-null message.
        setErrorMessage(if (response.isNetworkError) stringHelper.getString(R.string.error_msg_network_error) else response.message!!)
    }

    private suspend fun postIvrTimerAfterDelay() {
        // The job runs in its own CoroutineScope on the injected dispatcher rather than in
        // viewModelScope, so clearing the ViewModel does not cancel it. After 120000 ms (two
        // minutes) without cancellation it marks the call as timed out.
        ivrTimeoutJob = CoroutineScope(_defaultDispatcher).launch {
            delay(120000L)
            ensureActive()
            ivrTimedOut = true
        }
    }

    /**
     * The call counts as started only when Success equals "true" in any case and a CallUUID is
     * present. The timeout job must start before the first poll, because pollIvrStatus stops at
     * once when that job is not active. Every other outcome shows the same failure text.
     */
    private suspend fun onIvrSuccess(response: GenerateIVRResponse?) {
        if (response?.data?.Success != null) {
            if (response.data?.Success.equals(
                    "true",
                    true
                )
            ) {
                val uuid = response.data?.CallUUID
                if (uuid != null) {
                    ivrCallUuid = uuid
                    ivrTimedOut = false
                    postIvrTimerAfterDelay()
                    pollIvrStatus(uuid)
                } else {
                    setProgressState(false)
                    setErrorMessage(stringHelper.getString(R.string.txt_ivr_verification_fail))
                }
            } else {
                setProgressState(false)
                setErrorMessage(stringHelper.getString(R.string.txt_ivr_verification_fail))
            }
        } else {
            setProgressState(false)
            setErrorMessage(stringHelper.getString(R.string.txt_ivr_verification_fail))
        }
    }

    /**
     * The timeout job is cancelled first so the call no longer counts as in progress. The response
     * is asserted non-null, and isRegister chooses registration or login; only the login branch
     * records the tracking event.
     */
    private suspend fun onIvrStatusSuccess(response: SubmitOtpResponse?) {
        println("VerifyPhoneViewModel onIvrStatusSuccess")
        ivrTimeoutJob?.cancel()
        submitOtpResponse = response
        when {
            response!!.isRegister -> onVerifyIvrRegisterSuccess(
                countryCode.validString(),
                mobileNumber.validString(),
                response
            )
            else -> {
                LensTracker.trackGenericEvent(this, "Completed IVR verification")
                onVerifyIvrLoginSuccess(response)
            }
        }
    }

    /**
     * Any status error, including a network error, is treated as a call still waiting for an
     * answer, so polling continues until the timeout.
     */
    private suspend fun onIvrStatusFail(response: DataState.Error) {
        println("VerifyPhoneViewModel onIvrStatusFail")
        verificationPendingIvr()
    }

    /**
     * Each poll launches a new coroutine and returns, so the chain of status request, failure,
     * five-second wait and next poll does not deepen the stack. With a five-second gap plus
     * request time, a 120-second window allows about 24 polls at most. Losing internet cancels the
     * timeout job, which ends the whole IVR attempt.
     */
    private suspend fun pollIvrStatus(uuid: String) {
        if (ivrTimedOut || ivrTimeoutJob?.isActive != true) {
            submitOtpResponse = null
            println("VerifyPhoneViewModel verificationPendingIvr IVR Verification Timeout!")
            setProgressState(false)
            setErrorMessage(stringHelper.getString(R.string.txt_ivr_verification_timeout))
            return
        }
        viewModelScope.launch {
            if (!mInternetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                ivrTimeoutJob?.cancel()
                setProgressState(false)
                return@launch
            }
            val timestamp = SystemClock.elapsedRealtime().toString()
            when (val response =
                repository.verifyIvrStatus(
                    countryCode.validString(),
                    mobileNumber.validString(),
                    timestamp,
                    uuid
                )) {
                is DataState.Success -> onIvrStatusSuccess(response.data)
                is DataState.Error -> onIvrStatusFail(response)
            }
        }
    }

    /**
     * The two checks cover a timeout job that finished its delay and one that was cancelled or
     * never started; both end with the timeout message. Otherwise the method waits five seconds
     * and polls again with the stored CallUUID.
     */
    private suspend fun verificationPendingIvr() {
        if (ivrTimedOut) {
            println("VerifyPhoneViewModel verificationPendingIvr IVR Verification Timeout!")
            setProgressState(false)
            setErrorMessage(stringHelper.getString(R.string.txt_ivr_verification_timeout))
            return
        }
        if (ivrTimeoutJob?.isActive != true) {
            println("VerifyPhoneViewModel verificationPendingIvr IVR Verification Timeout!")
            setProgressState(false)
            setErrorMessage(stringHelper.getString(R.string.txt_ivr_verification_timeout))
            return
        }
        delay(5000L)
        pollIvrStatus(ivrCallUuid)
    }
}
