/*
 * Drives the login screen in two modes, mobile OTP and username or password, and turns the
 * server's answers into integer codes on LiveData that the screen observes. A button click is
 * routed by loginMode to validation, then to either generateOtp or performLogin. A successful
 * password login stores the tokens and hands the bearer token to fetchStatusApi. fetchStatusApi
 * loads the user status, switches settings for "royale" accounts, checks for a critical upgrade,
 * saves profile fields and finally picks a page in navNormalFlow. Progress is switched on before
 * each request and off again on its exit paths.
 */
package com.renvofen.m4marry.ui.main.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.LoginResponse
import com.renvofen.m4marry.data.models.StatusResponse
import com.renvofen.m4marry.data.models.Upgrade
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.models.register.GenerateOtpResponse
import com.renvofen.m4marry.data.models.register.LandingModel
import com.renvofen.m4marry.data.repository.AuthRepository
import com.renvofen.m4marry.data.repository.CommonRepository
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Dependencies come in through the constructor: _defaultDispatcher runs the country-code load, and
 * _mainDispatcher is where that load's result is written to LiveData.
 */
class LoginViewModel(
    val _repository: AuthRepository,
    private val _defaultDispatcher: CoroutineDispatcher,
    val _mainDispatcher: CoroutineDispatcher,
    val dataStoreHelper: DataStoreHelper,
    val _commonRepository: CommonRepository,
    val mInternetUtils: InternetUtils,
    val mEncryptUtil: EncryptUtil,
    val stringHelper: StringHelper,
   private val _appVersionUtil: AppVersionUtils,


    ) : BaseViewModel() {

    /**
     * Built by fetchStatusApi from the status response just before navigation, and null until a
     * status call gets that far.
     */
    var landingModel: LandingModel?=null
    /**
     * Set only through setCountryCode; onLoginClickMobile reads its fieldName as the dialling
     * code.
     */
    var selectedCountryCode: CommonKeyValueModel? = null
        private set

    val upgradeLiveData: MutableLiveData<Upgrade> = MutableLiveData()

    /**
     * Carries result codes rather than messages: 8 after an error, 9 after an OTP was sent, 11 for
     * an incomplete royale profile, 101 for HTTP 415, 102 and 103 for held or inactive profiles,
     * and 1, 3 or 6 from the goToPage methods.
     */
    val errorCodeLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Target page chosen after a successful status check: 1 or 101 for home depending on account
     * type, and 2, 3, 4 or 9 for the other user states.
     */
    val pageLiveData: MutableLiveData<Int> = MutableLiveData()

    val countryCodesLiveData :MutableLiveData<ArrayList<CommonKeyValueModel>> = MutableLiveData()

    /**
     * Country codes are filled once and reused; countryCodeMutex keeps two concurrent fetches from
     * both loading and appending to this list.
     */
    private val countryCodeList :ArrayList<CommonKeyValueModel> = ArrayList()

    private val countryCodeMutex = Mutex()



    val selectedCountry: MutableLiveData<CommonKeyValueModel> = MutableLiveData()

    val chatbotData : MutableLiveData<ChatbotModel> = MutableLiveData()




    /**
     * Starts with no value, so the first text change always posts.
     */
    private val _isTypedInEmail = MutableLiveData<Boolean>()
    val isTypedInEmail: LiveData<Boolean> = _isTypedInEmail




    var username = ""
    var password = ""
    var mobileNumber = ""
    var expiryTime = ""
    var leadId = ""


    // 4 = mobile number (OTP) login, 5 = username/email and password login
    var loginMode = 4
        private set


    /**
     * Exposes the constructor's _repository as the base class's repository.
     */
    override val repository: AuthRepository
        get() = _repository

    /**
     * Maps the status to a navigation target through AppUtils.getUserStatus, which also receives
     * the GDPR country list from the repository; states not listed here leave pageLiveData
     * unchanged.
     */
    private suspend fun navNormalFlow(response: StatusResponse) {

        val getState = AppUtils.getUserStatus(response,_repository.gdprCountries())

        when (getState) {

            SplashNavigationPages.HOME -> {
               navigateByAccountType(response)

            }

            SplashNavigationPages.MOBILE_VERIFICATION -> {
                setPage(2)
            }
            SplashNavigationPages.ID_UPLOAD -> {
                setPage(3)
            }
            SplashNavigationPages.INCOMPLETE_REGISTRATION -> {
                setPage(4)
            }



            SplashNavigationPages.GDPR_POLICY -> {

                setPage(9)



            }

            else -> {

            }
        }

    }


    /**
     * Turns a failed call into a result code and stops the progress indicator. HTTP 415 takes
     * precedence, then network errors. For any other error, a held or inactive profile gets its
     * own code and other types show the server message, and in all three cases the code ends as 8.
     */
    private fun handleError(e: DataState.Error) {
        setProgressState(false)
        when {
            e.errorCode == 415 -> {
               errorCodeLiveData.value = 101
            }
            e.isNetworkError -> {
                setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
                errorCodeLiveData.value = 8

            }
            else -> {

                when  {

                    "profile_hold".equals(e.errorType,true) ->{
                        errorCodeLiveData.value = 102

                    }
                    "profile_inactive".equals(e.errorType,true) ->{
                        errorCodeLiveData.value = 103

                    }
                    else ->{
                        setErrorMessage(e.message!!)

                    }


                }

                errorCodeLiveData.value = 8

            }
        }
    }

    /**
     * Stores the expiry time returned with the OTP and reports success as code 9 together with a
     * success message.
     */
    private fun handleOtpSent(response: GenerateOtpResponse) {

        expiryTime = validString(response.expTime)

        errorCodeLiveData.value = 9
        setProgressState(false)
        setErrorMessage(stringHelper.getString(R.string.txt_otp_send_successfully) )


    }



   /**
    * The account type is saved before fetchStatusApi, which later compares
    * _repository.getAccountType() against "royale". fetchStatusApi launches its own coroutine, so
    * the refresh token is saved without waiting for the status call.
    */
   private suspend fun onSuccess(loginResponse: LoginResponse?) {

        setProgressState(false)
        loginResponse?.let {

           loginResponse.accountType?.let { _repository.saveAccountType(it) }

        }



       loginResponse?.let{
           it.accessToken?.let { token ->
               _repository.saveToken(token)
               fetchStatusApi("Bearer $token") }
           it.refreshToken?.let{token -> _repository.saveRefreshToken(token) }
       }

    }


    /**
     * The username is checked after trimming but the password as typed, so a password made of
     * spaces passes; both empty gets one combined message.
     */
    private fun onLoginClick() {
        if (username.trim().isEmpty() && password.isEmpty()) {
            setErrorMessage(
                stringHelper.getString(
                    R.string.txt_please_enter_username_or_email_id_and_pwd
                )
            )
        } else if (username.trim().isEmpty()) {
            setErrorMessage(
                stringHelper.getString(
                    R.string.txt_please_enter_username_or_email_id
                )
            )
        } else if (password.isEmpty()) {
            setErrorMessage(stringHelper.getString(R.string.error_msg_enter_password))
        } else {
           performLogin(username,password)
        }
    }

    /**
     * Validates the mobile number against the selected dialling code and requests an OTP only when
     * the number passes.
     */
    private fun onLoginClickMobile() {

        if(mobileNumber.isNullOrEmpty()){
            setErrorMessage(
                stringHelper.getString(
                    R.string.txt_please_enter_mobile_number
                )
            )
        }else if (mobileNumber.isNotEmpty()){

            val countryCode = selectedCountryCode?.fieldName

            // The second argument is true when the selected code is "91". With no selection,
            // both the validation and the OTP request fall back to "91".
            if(isValidMobile(mobileNumber,"91".equals(countryCode ?: "91"))){

                generateOtp(countryCode ?: "91",mobileNumber)

            }else{

                setErrorMessage(
                    stringHelper.getString(
                        R.string.txt_invalid_mobile_number
                    )
                )
            }




        }

    }

    /**
     * Any loginMode other than 4 or 5 does nothing; the mode changes only through
     * setMobileLoginMode and setEmailLoginMode.
     */
    fun onLoginButtonClick() {
        if (loginMode == 4) {
            onLoginClickMobile()
        } else if (loginMode == 5) {
            onLoginClick()
        }
    }

    /**
     * Connectivity is checked inside the coroutine, after progress is already on, so the
     * no-internet path has to turn progress off itself.
     */
    private fun performLogin(username: String, password: String) {
        setProgressState(true)
        viewModelScope.launch {

            if (!mInternetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }

            val result = safeApiCall {
                _repository.loginUser(
                    username, password
                )
            }
            when (result) {
                is DataState.Success -> {
                    onSuccess(result.data)
                }

                is DataState.Error -> {
                    handleError(result)
                }
            }
        }
    }

    /**
     * Only the text is used; the other TextWatcher-style arguments are ignored. A value is posted
     * only when the email state flips.
     */
    fun onEmailOrUsernameChanged(s: CharSequence, start: Int, before: Int, count: Int) {

        val emailOrUsername = s.toString()
        println("LoginViewModel emailOrUsername : " + emailOrUsername)

        val isEmail = isEmail(emailOrUsername)
        println("isTypedInEmail>>>>" + isEmail)
        if (isEmail != _isTypedInEmail.value) {
            _isTypedInEmail.postValue(isEmail)
        }
    }


    fun isEmail(text: String): Boolean {
        return text.contains("@") && !text.endsWith("@")
    }

    private fun setPage(page: Int)  {

        pageLiveData.value = page
    }

    fun goToPage3(){

        errorCodeLiveData.value = 3
    }
    fun goToPage6(){

        errorCodeLiveData.value = 6
    }
    fun goToPage1(){

        errorCodeLiveData.value =  1
    }

    fun setMobileLoginMode(){

     loginMode = 4

    }
    fun setEmailLoginMode(){

        loginMode = 5

    }

    fun setCountryCode(countryCode: CommonKeyValueModel) {
        selectedCountryCode = countryCode
    }

    /**
     * Runs on _defaultDispatcher. The first call loads the list under the mutex, later calls reuse
     * it, and then the value is set on _mainDispatcher. The LiveData receives the cached list
     * object itself, not a copy.
     */
    fun fetchCountryCode(){

        viewModelScope.launch(_defaultDispatcher) {

            countryCodeMutex.withLock {
            if(countryCodeList.isEmpty()){
                countryCodeList.addAll(_repository.getCountryCode())
            }


            }

            println("Country code : $countryCodeList")

            withContext(_mainDispatcher){
                countryCodesLiveData.value = countryCodeList
            }

        }



    }


    /**
     * Republishes the current selection so the screen can show it again; does nothing while no
     * code has been chosen.
     */
    fun emitSelectedCountryCode() {
        selectedCountryCode?.let {
            selectedCountry.value = it
        }


    }




    /**
     * Shows progress for the whole chatbot request and publishes its result in chatbotData.
     */
    fun fetchChatbot(){

        setProgressState(true)

        viewModelScope.launch {

            chatbotData.value = _repository.chatbot()

            setProgressState(false)
        }


    }

    suspend fun isRegisterInCompleted(): Boolean {
        return _repository.isRegisterInCompleted()
    }

    /**
     * Downloads master data only when the common repository reports it empty.
     */
    fun loadMastersIfEmpty() {
        viewModelScope.launch {
            if (_commonRepository.checkMastersEmpty()) {
                _commonRepository.getMasters()
            }
        }
    }



/**
 * The token arrives already prefixed with "Bearer ". The work runs in a new coroutine that this
 * function does not wait for.
 */
suspend fun fetchStatusApi(token:String){

    setProgressState(true)

    viewModelScope.launch {

    if (!mInternetUtils.checkForInternet()) {

        setProgressState(false)
        return@launch
    }

    // A non-empty campaign id is sent as bannerId; otherwise only device=android goes with the
    // request.
    val campaignId = EventCampaignUtils.getCampaignId()

    val initParmsMap: HashMap<String, String> = hashMapOf(
        "device" to "android"
    )

    if (campaignId.isNotEmpty()) {
        initParmsMap["bannerId"] = campaignId
    }

    val result = safeApiCall { _repository.getStatus(
        token,
        initParmsMap
        ) }

    when (result) {
        is DataState.Success -> {}
        else -> {
            setProgressState(false)
            return@launch
        }

    }

    // Read before the royale branch below, so it holds the type stored at login, not the one in
    // this response.
    val currentAccountType =  _repository.getAccountType()

            // For royale accounts, caches are cleared, the language is forced to English, tracking
            // is turned off and masters are reloaded. clearAllCache and loadMastersIfEmpty each
            // launch their own coroutine, so this flow does not wait for them.
            if(!result.data?.accountType.isNullOrEmpty() &&
                "royale".equals(result.data?.accountType,true)) {


                clearAllCache()

                LocaleUtils.setLanguageToPreferences("en")

                LensTracker.enable = false

                loadMastersIfEmpty()


            }else{

                LensTracker.enable = true

            }



        // A royale account whose profile is not marked "yes" stops here with code 11, before the
        // upgrade check and before any user data is saved. A null response also counts as not
        // "yes".
        if (!result.data?.profileCompletedStatus.equals("yes") && "royale".equals(currentAccountType,true)) {

            errorCodeLiveData.value = 11
            setProgressState(false)
            return@launch
        }


        handleUpgrade(result.data)

        // handleUpgrade accepts a null response, so the null check on data can come after it.
        val data = result.data ?: run {
            setProgressState(false)

            return@launch
        }

        _repository.saveBasicUserInfo(
            data.name,
            data.age,
            data.email,
            data.gender,
            data.id,
            data.height,
            data.username,
            data.profileImagesThumb,
            data.religion,
            data.packageExpire,
            data.packageDescription,
            data.accountStatus
        )

        // The device signature is generated only once a user id has been stored.
        data.id?.let {
            dataStoreHelper.storeString("user_id",it)
            mEncryptUtil.generateDeviceSignature()
        }

        data.locationId?.let {
            dataStoreHelper.storeString("location_id",it)

        }

        data.userDetails?.countryLivingIn?.let {
            dataStoreHelper.storeString("country_living_in",it)

        }

        data.userDetails?.countryLivingInText?.let {
            dataStoreHelper.storeString("country_living_in_text",it)

        }

        landingModel = LandingModel(

            data.userDetails?.mobile1CountryCode,
            data.userDetails?.mobile1,
            data.userDetails?.mobile2CountryCode,
            data.userDetails?.mobile2,
            data.userDetails?.name,
            data.userDetails?.gender,
            data.profileImagesThumb,
            data.userDetails?.preferredContactType,
            AppUtils.getLandingIdentifier(data),
            data.landlineAreaCode,
            data.primaryMobile


        )




        navNormalFlow(data)

        setProgressState(false)

    }
}


/**
 * Only a critical upgrade reaches upgradeLiveData. A missing upgrade block, or a missing current
 * or new version, ends without any change.
 */
private suspend fun handleUpgrade(result: StatusResponse?) {
    val upgrade = result?.upgrade ?: return
    val oldVersion = _appVersionUtil.currentVersion()
    val newVersion = upgrade.version

    oldVersion?.let { old ->
        newVersion?.let { new ->
            val isCritical =
                try {
                    // Versions compare part by part as integers, so "1.10" ranks above "1.9".
                    // Strings that fail to parse count as not critical. Only a
                    // critical upgrade to a strictly higher version sets forceUpdate.
                    isVersionLower(old, new) &&
                            "critical".equals(upgrade.type, ignoreCase = true)
                } catch (e: Exception) {
                    false
                }

            if (isCritical) {
                upgrade.forceUpdate = true
                upgradeLiveData.value = upgrade
            }
        }
    }

}

/**
 * Missing trailing parts count as 0, so "2.0" against "2" is equal and returns false. For "1.2.3"
 * against "1.3", the first parts match and 2 < 3 returns true.
 */
private fun isVersionLower(old: String, new: String): Boolean {
    val a = old.split(".").map { it.trim().toInt() }
    val b = new.split(".").map { it.trim().toInt() }
    for (i in 0 until maxOf(a.size, b.size)) {
        val x = a.getOrElse(i) { 0 }
        val y = b.getOrElse(i) { 0 }
        if (x != y) return x < y
    }
    return false
}

/**
 * Home splits by account type: "royale" in any letter case goes to page 101, and everything else,
 * including a missing type, goes to page 1.
 */
private fun navigateByAccountType(result: StatusResponse) {

         if(!result.accountType.isNullOrEmpty() &&
             "royale".equals(result.accountType,true)
         ){

             setPage(101)

         }else{

             setPage(1)

         }

}
    /**
     * expiryTime is cleared before the request, so a failed call leaves no old expiry behind. A
     * response without a lead id skips saving and tracking but is still reported as sent. With a
     * lead id, the id is stored and a registration lead event with step "10" is tracked first.
     */
    fun generateOtp(countryCode: String, mobile: String){

        setProgressState(true)

        viewModelScope.launch {

            if (!mInternetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }

            expiryTime = ""

            val generateOtpResult = safeApiCall { _repository.generateOtp(countryCode,mobile) }
            when (generateOtpResult) {
                is DataState.Success -> {

                    val otpResponse = generateOtpResult.data
                    val leadIdStr = otpResponse.leadId ?: ""

                   leadId =leadIdStr

                    if (leadId.isEmpty()) {

                        handleOtpSent(otpResponse)


                        return@launch
                    }

                    dataStoreHelper.saveLeadId(leadId)


                    val trackMap = HashMap<String, Any>()
                    trackMap["mob"] = "$countryCode $mobile"
                    trackMap["leadStep"] = "10"
                    trackMap["leadID"] = otpResponse.leadId ?: ""

                    LensTracker.trackRegistrationLeadEvent(
                        this,
                        "Registration Lead (Mobile Number)",
                        trackMap
                    )

                    handleOtpSent(otpResponse)

                }

                is DataState.Error -> {
                    handleError(generateOtpResult)
                }
            }

        }

    }


    /**
     * Clears the string cache and then the common repository's data in one coroutine; callers
     * return before either step finishes.
     */
    fun clearAllCache(){
        viewModelScope.launch {

            stringHelper.clearStringCache()
            _commonRepository.clearAllData()
        }
    }
}
