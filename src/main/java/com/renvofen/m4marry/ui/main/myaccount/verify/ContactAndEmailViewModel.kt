/*
 * Drives a contact and email verification screen: it checks and submits a new email, asks for
 * email verification, generates and submits OTP codes, and runs a phone IVR verification that
 * polls for a result. Each request launches in viewModelScope and checks connectivity. It then
 * calls MyAccountRepository and routes the DataState to a success or error handler, which sets
 * progress, a message and an integer code on actionLiveData for the screen to observe. The IVR
 * path chains onIvrSuccess, pollIvrStatus, onIvrStatusSuccess or onIvrStatusFail, and
 * verificationPendingIvr, polling again every five seconds until a non-pending status arrives or a
 * separate two-minute timer job ends. The type stored by updateType is shared by the OTP request
 * and both IVR calls, so it should be set before them.
 */
package com.renvofen.m4marry.ui.main.myaccount.verify

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.SimpleStatusResponse
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.register.VerifyIvrResponse
import com.renvofen.m4marry.data.models.register.VerifyIvrStatusResponse
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

@HiltViewModel
class ContactAndEmailViewModel @Inject constructor(
    private val _repository:MyAccountRepository,
    private val _defaultDispatcher: CoroutineDispatcher
):BaseViewModel() {

    /**
     * These fields are injected after construction, so neither may be used from an init block;
     * both are read only inside methods.
     */
    @Inject
    lateinit var internetUtils: InternetUtils
    @Inject
    lateinit var stringHelper: StringHelper

    /**
     * Handlers write this through value, which LiveData allows only on the main thread;
     * viewModelScope launches run there by default, and the timer job on the injected dispatcher
     * touches only isTimedOut.
     */
    private val _actionLiveData = MutableLiveData<Int>()
    val actionLiveData:LiveData<Int> = _actionLiveData

    /**
     * Holds the last message from an email edit or verification success; an edit response with
     * neither info nor success leaves it unchanged.
     */
    var responseMessage = ""
        private set
    /**
     * Read by requestEmailOtp, verifyIvr and verifyIvrStatus, and set only through updateType.
     */
    private var type = ""
    /**
     * Set to true only by the timer job after its full delay; onIvrSuccess resets it for each new
     * IVR call.
     */
    private var isTimedOut = false
    private var ivrTimerJob:Job? = null
    private var ivrRequestJob:Job? = null
    /**
     * Kept so verificationPendingIvr can poll again with the uid from the latest successful
     * verifyIvr.
     */
    private var callUid = ""

    fun startEmailVerification(){
        // Code 0 is set synchronously before the request starts, so the observer sees it ahead of
        // the result code, 1 or 13.
        _actionLiveData.value = 0
        verifyEmail()
    }

    fun performVerificationViaIvr(){
        // While the request or the timer job is active, a repeated request is ignored so two IVR
        // flows never poll at once.
        val isJobActive = (ivrTimerJob?.isActive ?: false) || (ivrRequestJob?.isActive ?: false)
        if (!isJobActive) {
            // The polling coroutines that pollIvrStatus launches later are separate viewModelScope
            // jobs, not children of this one, so once this job returns the guard relies on
            // ivrTimerJob.
            ivrRequestJob = viewModelScope.launch {
                // Progress is switched on before the connectivity check, so the offline branch
                // must switch it off again; the OTP and email methods check first and need no such
                // step.
                setProgressState(true)
                if (!internetUtils.checkForInternet()) {
                    setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                    setProgressState(false)
                    return@launch
                }
                // Called directly rather than through safeApiCall, and the result is still handled
                // as Success or Error.
                val result = _repository.verifyIvr(type)
                when (result) {
                    is DataState.Success -> {
                        onIvrSuccess(result.data)
                    }

                    is DataState.Error -> {
                        handleIvrError(result)
                    }
                }
            }
        } else {
            println("ContactAndEmailViewModel actionIvr Already Running")
        }
    }

    fun onEmailSubmitted(email:String){
        when{
            // The checks run in order, so an empty string gets the enter-email message and not the
            // invalid-email one.
            email.isEmpty() -> {
                setErrorMessage(stringHelper.getString(R.string.txt_please_enter_email))
            }
            !isValidEmail(email) -> {
                setErrorMessage(stringHelper.getString(R.string.txt_please_enter_valid_email))
            }
            else -> {
                // Code 83 goes out before the request, and the handler then follows with 81 or 84.
                _actionLiveData.value = 83
                editEmail(email)
            }
        }
    }

    /**
     * Each emitAction method only sets its fixed code and starts no request.
     */
    fun emitAction5(){
        _actionLiveData.value = 5
    }

    fun emitAction10(){
        _actionLiveData.value = 10
    }

    fun emitAction15(){
        _actionLiveData.value = 15
    }

    fun emitAction82(){
        _actionLiveData.value = 82
    }

    fun emitAction80(){
        _actionLiveData.value = 80
    }

    fun emitAction6(){
        _actionLiveData.value = 6
    }

    fun emitAction7(){
        _actionLiveData.value = 7
    }

    fun emitAction8(){
        _actionLiveData.value = 8
    }

    fun emitAction14(){
        _actionLiveData.value = 14
    }

    fun emitAction101(){
        _actionLiveData.value = 101
    }

    /**
     * Uses the type last stored by updateType with the page value "other"; generateOtp can also be
     * called directly with any page.
     */
    fun requestEmailOtp() {
        generateOtp(type,"other")
    }

    fun updateType(_type: String) {
        type = _type
    }

    /**
     * Supplies the injected repository to BaseViewModel through the overridden property.
     */
    override val repository: MyAccountRepository get() = _repository

    /**
     * Connectivity is checked before progress is switched on, so the offline path leaves progress
     * untouched.
     */
    fun submitOtp(_type:String,_code:String){
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setProgressState(true)
            val result = safeApiCall{ _repository.submitOtp(_type,_code) }
            when(result){
                is DataState.Success ->{
                    handleSubmitOtpSuccess(result.data)
                }
                is DataState.Error ->{
                    handleSubmitOtpError(result)
                }
            }
        }
    }

    fun generateOtp(_type: String, _page: String) {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setProgressState(true)
            val result = safeApiCall{ _repository.generateOtp(_type,_page) }
            when(result){
                is DataState.Success ->{
                    handleGenerateOtpSuccess(result.data)
                }
                is DataState.Error ->{
                    handleGenerateOtpError(result)
                }
            }
        }
    }

    private fun editEmail(email: String) {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }

            setProgressState(true)
            val result = safeApiCall{ _repository.editEmail(email) }
            when(result){
                is DataState.Success ->{
                    // The profile reload runs before the success handler, so progress stays on and
                    // code 81 is set only after it returns.
                    _repository.loadMyProfile()
                    handleEditEmailSuccess(result.data)
                }
                is DataState.Error ->{
                    handleEditEmailError(result)
                }
            }
        }
    }

    private fun verifyEmail() {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setProgressState(true)
            val result = safeApiCall{ _repository.verifyEmail() }
            when(result){
                is DataState.Success ->{
                    handleVerifyEmailSuccess(result.data)
                }
                is DataState.Error ->{
                    handleVerifyEmailError(result)
                }
            }
        }
    }

    private fun handleEditEmailError(result: DataState.Error) {
        // Non-network errors must carry a message, because the !! would throw and skip the
        // progress reset and code 84.
        if (result.isNetworkError)
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        else
            setErrorMessage(result.message!!)
        setProgressState(false)
        _actionLiveData.value = 84
    }

    private fun handleEditEmailSuccess(data: PostResponse) {
        // success is read after info, so when both are present its message wins; for example, info
        // "A" and success "B" leave responseMessage as "B".
        data.info?.let {
            responseMessage = it.message ?: ""
        }
        data.success?.let {
            responseMessage = it.message ?: ""
        }
        setProgressState(false)
        _actionLiveData.value = 81
    }

    private fun handleVerifyEmailError(result: DataState.Error) {
        if (result.isNetworkError)
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        else
            setErrorMessage(result.message!!)
        setProgressState(false)
        _actionLiveData.value = 13
    }

    private fun handleVerifyEmailSuccess(data: SimpleStatusResponse) {
        // A null message is stored as an empty string, which replaces any earlier message.
        responseMessage = data.message ?: ""
        setProgressState(false)
        _actionLiveData.value = 1
    }

    private fun handleGenerateOtpError(result: DataState.Error) {
        if (result.isNetworkError)
            // This handler and handleSubmitOtpError pass a fixed literal rather than the string
            // resource used by the email handlers.
            setErrorMessage("Network Error!")
        else
            setErrorMessage(result.message!!)
        setProgressState(false)
    }

    private fun handleGenerateOtpSuccess(result: PostResponse) {
        // Both messages go to setErrorMessage, info first and success second, as they also do in
        // handleSubmitOtpSuccess.
        result.info?.let {
            setErrorMessage(it.message ?: "")
        }
        result.success?.let {
            setErrorMessage(it.message ?: "")
        }
        // Code 2 is set before progress is cleared, the reverse of the order in the email
        // handlers.
        _actionLiveData.value = 2
        setProgressState(false)
    }

    private fun handleSubmitOtpError(result: DataState.Error) {
        if (result.isNetworkError)
            setErrorMessage("Network Error!")
        else
            setErrorMessage(result.message!!)
        setProgressState(false)
    }

    private fun handleSubmitOtpSuccess(result: PostResponse) {
        result.info?.let {
            setErrorMessage(it.message ?: "")
        }
        result.success?.let {
            setErrorMessage(it.message ?: "")
        }
        // IVR success sets this same code 4, so both verification routes end with the same signal
        // to the observer.
        _actionLiveData.value = 4
        setProgressState(false)
    }


    private fun handleIvrError(result: DataState.Error) {
        setProgressState(false)
        val errorMessage = if (result.isNetworkError)
            stringHelper.getString(R.string.error_msg_network_error)
        else
            result.message!!
        setErrorMessage(errorMessage)
    }


    private suspend fun onIvrSuccess(data: VerifyIvrResponse) {
        // Any success code other than 200, including a missing success block, ends the flow with a
        // failure message.
        if (data.success?.code != 200) {
            setProgressState(false)
            setErrorMessage("IVR verification fail")
            return
        }

        val callUid = data.data?.callUid
        if (callUid == null) {
            setProgressState(false)
            setErrorMessage("IVR verification fail")
            return
        }
        this.callUid = callUid
        isTimedOut = false
        // The timer has to start before polling, because pollIvrStatus reports a timeout at once
        // when ivrTimerJob is null or inactive.
        postIvrTimerAfterDelay()
        pollIvrStatus(callUid)
    }

    private suspend fun pollIvrStatus(callUid: String) {
        val job = ivrTimerJob
        // ivrTimerJob is read once into a local so that the null check and the isActive check see
        // the same job.
        if (isTimedOut || job == null || !job.isActive) {
            println("ContactAndEmailViewModel verificationPendingIvr IVR Verification Timeout!")
            setProgressState(false)
            setErrorMessage("IVR Verification timeout")
            return
        }
        // Each poll is a new viewModelScope coroutine, so this function returns at once; every
        // poll coroutine ends after launching the next one, and the polls never nest.
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                // Cancelling the timer makes every later check treat the flow as ended, even
                // though isTimedOut stays false.
                ivrTimerJob?.cancel()
                setProgressState(false)
                return@launch
            }
            val result = _repository.verifyIvrStatus(callUid,type)
            when (result) {
                is DataState.Success -> {
                    onIvrStatusSuccess(result.data)
                }

                is DataState.Error -> {
                    onIvrStatusFail(result)
                }
            }
        }
    }

    private suspend fun onIvrStatusSuccess(data: VerifyIvrStatusResponse) {
        println("ContactAndEmailViewModel onIvrStatusSuccess $data")
        // Only "pending" and a null status keep the polling going; any other non-null value is
        // handled as a completed verification.
        when (data.approvalStatus) {
            "pending" -> {
                verificationPendingIvr()
            }
            else -> {
                if (null == data.approvalStatus){
                    verificationPendingIvr()
                    return
                }
                LensTracker.trackGenericEvent(
                    this,
                    "Completed IVR verification"
                )
                // Cancelling the timer ends the two-minute wait and makes the job inactive, so the
                // guard in performVerificationViaIvr no longer blocks a new call.
                ivrTimerJob?.cancel()
                setProgressState(false)
                setErrorMessage("IVR Verification Success")
                _actionLiveData.value = 4
            }
        }
    }

    private suspend fun onIvrStatusFail(result: DataState.Error) {
        println("ContactAndEmailViewModel onIvrStatusFail")
        // A failed status request is retried the same way as a pending one, within the same time
        // limit.
        verificationPendingIvr()
    }

    // Polls the IVR status again every five seconds while the timeout job is still running
    private suspend fun verificationPendingIvr() {
        val job = ivrTimerJob
        // Both branches give the same result: isTimedOut covers the full two minutes passing, and
        // the second branch covers a timer that was cancelled early or never started.
        if (isTimedOut) {
            println("ContactAndEmailViewModel verificationPendingIvr IVR Verification Timeout!")
            setProgressState(false)
            setErrorMessage("IVR Verification timeout")
            return
        } else if (job == null || !job.isActive) {
            println("ContactAndEmailViewModel verificationPendingIvr IVR Verification Timeout!")
            setProgressState(false)
            setErrorMessage("IVR Verification timeout")
        } else {
            // With a 120000 ms limit and 5000 ms between polls, at most about 24 polls fit, and
            // fewer once each request's own time is counted.
            delay(5000L)
            pollIvrStatus(callUid)
        }
    }

    // Marks the IVR verification as timed out after two minutes
    private suspend fun postIvrTimerAfterDelay() {
        // This job runs in viewModelScope on the default dispatcher, so clearing the ViewModel
        // cancels it.
        ivrTimerJob = viewModelScope.launch(_defaultDispatcher) {
            delay(120000L)
            // Cancellation during the delay ends the job before this line, and ensureActive checks
            // again right after it resumes, so a cancelled timer never sets isTimedOut.
            ensureActive()
            isTimedOut = true
        }
    }
}
