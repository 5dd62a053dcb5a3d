/*
 * Drives the launch screen: it decides where the app goes next and tells the screen through
 * numeric codes posted to navigationEvent. The creator must set mInternetUtils and stringHelper,
 * then call startSplashActions. That call checks connectivity, fills the local masters data if it
 * is empty, then tries to refresh the session with the saved refresh token. On success it fetches
 * the user's status, caches profile fields, and picks a destination. Missing connectivity, a
 * missing token or a failed call each lead to their own code. Codes are written on the main thread
 * through viewModelScope.
 */
package com.renvofen.m4marry.ui.main.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.AuthResponse
import com.renvofen.m4marry.data.models.StatusResponse
import com.renvofen.m4marry.data.models.Upgrade
import com.renvofen.m4marry.data.models.register.LandingModel
import com.renvofen.m4marry.data.repository.AuthRepository
import com.renvofen.m4marry.data.repository.SplashRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.AppVersionUtils
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.campaign.event.EventCampaignUtils
import com.renvofen.m4marry.util.enum_.SplashNavigationPages
import com.renvofen.m4marry.util.lens.LensTracker

import java.util.UUID

class SplashViewModel constructor(
    private val dataStoreHelper: DataStoreHelper,
    _repository: SplashRepository,
    _authRepository: AuthRepository,
    _appVersionUtil: AppVersionUtils
) :
    BaseViewModel() {
    val splashRepository = _repository
    val authRepository = _authRepository
    private val appVersionUtils = _appVersionUtil
    /**
     * lateinit, so reading it before the screen assigns it throws
     * UninitializedPropertyAccessException; startSplashActions, fetchMastersData and
     * fetchStatusApi all read it.
     */
    lateinit var mInternetUtils: InternetUtils
    lateinit var stringHelper: StringHelper
    /**
     * Read once from the repository when the model is built, and read again in the
     * no-refresh-token branch; onAuthFail uses whatever value the init load left.
     */
    private var storedFlag =
        false // Stored flag that decides where to go when no valid session is available

    /** Navigation destination codes */
    var navigationEvent = MutableLiveData<Int>()
        /**
         * Set with value rather than postValue, so every navigateTo call has to run on the main
         * thread, which viewModelScope provides.
         */
        private set

    /** For updates */
    val upgradeLiveData = MutableLiveData<Upgrade>()
    /**
     * Filled with postValue, so observers and festiveCampaign may see it later than the navigation
     * code that follows it in onSuccess.
     */
    private var statusLiveData = MutableLiveData<StatusResponse>()
    var statusData: LiveData<StatusResponse> = statusLiveData
        private set
    /**
     * Stays null until a status call succeeds with a non-null body.
     */
    var landingModel: LandingModel? = null
        private set

    /**
     * Each step launches its own coroutine, so the constructor returns before any of them
     * finishes, and their order is not fixed.
     */
    init {
        setupUuid()
        setupDeviceSignature()
        loadStoredValue()
    }

    fun setupDeviceSignature() {
        viewModelScope.launch {
            splashRepository.generateDeviceSignature()
        }
    }

    /**
     * fetchMastersData is awaited first, so the masters check ends before the token coroutine is
     * launched.
     */
    fun startSplashActions() {
        viewModelScope.launch {
            if (!mInternetUtils.checkForInternet()) {
                navigateTo(10) // no internet
            } else {
                fetchMastersData()
                fetchTokenFromServer()
            }
        }
    }

    /**
     * Saves nothing while no status has been posted yet.
     */
    fun festiveCampaign() {
        viewModelScope.launch {
            statusLiveData.value?.let { splashRepository.saveFestiveCampaign(it) }
        }
    }

    /**
     * A failed fresh fetch is ignored and navigates nowhere, so the token step still runs with the
     * masters left empty.
     */
    suspend fun fetchMastersData() {
        if (!mInternetUtils.checkForInternet()) {
            println("No internet")
            navigateTo(10) // no internet
            return
        }
        val isEmpty = splashRepository.checkMastersEmpty()
        if (isEmpty) {
            val response = splashRepository.getMastersFresh()
            when (response) {
                is DataState.Success -> {
                    splashRepository.saveMastersData(response.data)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Progress is switched on before the coroutine starts; each branch below is responsible for
     * switching it off again.
     */
    fun fetchTokenFromServer() {
        println("SplashViewModel fetchTokenFromServer: Fetching")
        setProgressState(true)
        viewModelScope.launch {
            // Use saved refresh Token
            val refreshToken = authRepository.getRefreshToken()
            // An empty saved token means there is no session to refresh, so no network call is
            // made and the stored flag alone picks code 7 (false) or 5 (true).
            if (refreshToken.isNotEmpty()) {
                if (!mInternetUtils.checkForInternet()) {
                    println("SplashViewModel fetchTokenFromServer: Internet not available")
                    setProgressState(false)
                    navigateTo(10) // no internet
                    return@launch
                }
                val response = authRepository.refreshTokenApi(refreshToken)
                when (response) {
                    is DataState.Success -> {
                        val authResponse = response.data
                        onAuthSuccess(authResponse)
                    }
                    is DataState.Error -> {
                        onAuthFail(response)
                    }
                    else -> {

                    }
                }
            } else {
                setProgressState(false)
                storedFlag = splashRepository.getStoredBoolean()
                if (!storedFlag) {
                    navigateTo(7)
                } else {
                    navigateTo(5)
                }
            }
        }
    }

    /**
     * A UUID is created only when none is stored, so the same identifier survives later launches.
     */
    private fun setupUuid() {
        viewModelScope.launch {
            val uuid = splashRepository.getUUID()
            if (uuid.isEmpty()) {
                var newUuid = UUID.randomUUID().toString()
                splashRepository.saveUUID(newUuid)
            }
        }
    }

    private fun loadStoredValue() {
        viewModelScope.launch {
            storedFlag = splashRepository.getStoredBoolean()
        }
    }

    /**
     * The stored flag is checked before the error type: with the flag false, even a network error
     * goes to 7 instead of the error screen 11.
     */
    suspend fun onAuthFail(error: DataState.Error) {
        println("SplashViewModel onAuthFail: ${error.isNetworkError} $error")
        setProgressState(false)
        if (!storedFlag) {
            navigateTo(7)
        } else if (error.isNetworkError) {
            navigateTo(11) // error screen
        } else {
            navigateTo(5)
        }
    }

    suspend fun onAuthSuccess(response: AuthResponse?) {
        println("SplashViewModel token received")
        val refreshToken = response?.refreshToken // storing refresh token locally
        // The refresh token is saved before the access token is checked, so a response with a
        // refresh token but no access token still replaces the stored refresh token.
        if (refreshToken != null && refreshToken.isNotEmpty()) {
            authRepository.saveRefreshToken(refreshToken)
        }
        // A null response or a blank access token ends here without sending any navigation code.
        if (response == null) {
            setProgressState(false)
            return
        }
        val token = response.accessToken
        if (token == null || token.isEmpty()) {
            setProgressState(false)
            return
        }
        authRepository.saveToken(token)
        val bearerToken = "Bearer $token"

        val campaignId = EventCampaignUtils.getCampaignId()
        // Every status call sends "device" as "android"; "bannerId" is added only when a campaign
        // id is available.
        val headers: HashMap<String, String> = hashMapOf(
            "device" to "android"
        )
        if (campaignId.isNotEmpty()) {
            headers["bannerId"] = campaignId
        }
        // fetchStatusApi returns as soon as it launches its coroutine, so the next line clears
        // progress before the status call has finished.
        fetchStatusApi(bearerToken, headers)
        setProgressState(false)
    }

    /**
     * Switches progress on again. The success, error and no-internet paths inside the launched
     * coroutine each clear it.
     */
    suspend fun fetchStatusApi(authHeader: String, headers: HashMap<String, String>) {
        setProgressState(true)
        viewModelScope.launch {
            if (!mInternetUtils.checkForInternet()) {
                setProgressState(false)
                navigateTo(10) // no internet
                return@launch
            }
            val statusResponse =
                safeApiCall { splashRepository.getStatus(authHeader, headers) }
            when (statusResponse) {
                is DataState.Success -> {
                    onSuccess(statusResponse.data)
                }
                is DataState.Error -> {
                    handleError(statusResponse)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Hands the auth repository to the base class as its repository.
     */
    override val repository: AuthRepository
        get() = authRepository

    /**
     * Network errors show a generic string resource, other errors show the error's own message,
     * and both end on the error screen, code 11.
     */
    private fun handleError(error: DataState.Error) {
        if (error.isNetworkError) {
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        } else {
            setErrorMessage(error.message!!)
        }
        setProgressState(false)
        navigateTo(11) // error screen
    }


    /**
     * Order matters here: the upgrade check and the masters flush run before the null check, then
     * user data is stored, then navigation runs last.
     */
    private suspend fun onSuccess(response: StatusResponse?) {
        var forceUpgrade = false
        if (response?.upgrade != null) {
            val oldVersion = appVersionUtils.currentVersion()
            val newVersion = response.upgrade?.version
            if (oldVersion != null && newVersion != null) {
                // Versions are compared part by part as numbers. For example, "2.5" against "2.6" forces an
                // upgrade when the type is "critical" in any case. A value with a non-numeric part fails
                // toInt, and the catch leaves forceUpgrade false.
                try {
                    if (compareVersions(oldVersion, newVersion) < 0 && response.upgrade?.type
                            .equals(
                                "critical", true
                            )
                    ) {
                        if (response.upgrade != null) {
                            forceUpgrade = true
                        }
                    }
                } catch (ex: Exception) {

                }
            }
        }
        // Only critical, newer versions are posted to upgradeLiveData; other upgrade offers are
        // not published at all.
        if (forceUpgrade && response != null) {
            val upgrade = response.upgrade
            if (upgrade != null) {
                upgrade.forceUpdate = true
                upgradeLiveData.value = upgrade
            }
        }
        // The text "1" triggers a masters reload; any other value, or a null response, skips it.
        if (response?.flushMasters == "1") {
            splashRepository.getMasters()
        }
        if (response == null) {
            setProgressState(false)
            return
        }
        splashRepository.saveBasicUserInfo(
            name = response.name,
            age = response.age,
            email = response.email,
            gender = response.gender,
            id = response.id,
            height = response.height,
            username = response.username,
            profileImagesThumb = response.profileImagesThumb,
            religion = response.religion,
            packageExpire = response.packageExpire,
            packageDescription = response.packageDescription,
            accountStatus = response.accountStatus
        )
        // With a user id now known, the device signature is generated again and the tracker is
        // tagged with the id.
        if (response.id != null) {
            dataStoreHelper.storeString("user_id", response.id)
            setupDeviceSignature()
            LensTracker.setUserId(response.id)
        }
        if (response.locationId != null) {
            dataStoreHelper.storeString("location_id", response.locationId)
        }
        if (response.userDetails?.countryLivingIn != null) {
            dataStoreHelper.storeString(
                "country_living_in",
                response.userDetails.countryLivingIn
            )
        }
        if (response.userDetails?.countryLivingInText != null) {
            dataStoreHelper.storeString(
                "country_living_in_text",
                response.userDetails.countryLivingInText
            )
        }
        // Posted before landingModel is built and before navigation, but it reaches observers
        // asynchronously.
        statusLiveData.postValue(response)
        landingModel = LandingModel(
            mobile1CountryCode = response.userDetails?.mobile1CountryCode,
            mobile1 = response.userDetails?.mobile1,
            mobile2CountryCode = response.userDetails?.mobile2CountryCode,
            mobile2 = response.userDetails?.mobile2,
            name = response.userDetails?.name,
            gender = response.userDetails?.gender,
            profileImage = response.profileImagesThumb,
            preferredContactType = response.userDetails?.preferredContactType,
            landingIdentifier = AppUtils.getLandingIdentifier(response),
            landlineAreaCode = response?.landlineAreaCode,
            primaryMobile = response?.primaryMobile
        )
        navigateForStatus(response)
        setProgressState(false)
    }

    private fun navigateTo(navigation: Int) {
        navigationEvent.value = navigation
    }

    /**
     * GDPR countries are passed in so the status mapping can choose the GDPR page. Statuses not
     * listed below send no code.
     */
    private suspend fun navigateForStatus(response: StatusResponse) {
        val gdprCountries = splashRepository.gdprCountries()
        when (AppUtils.getUserStatus(response, gdprCountries)) {
            SplashNavigationPages.MOBILE_VERIFICATION -> {
                navigateTo(2) // mobile verification
            }
            SplashNavigationPages.HOME -> {
                checkAccountType(response)
            }
            SplashNavigationPages.INCOMPLETE_REGISTRATION -> {
                navigateTo(4) // incomplete registration
            }
            SplashNavigationPages.ID_UPLOAD -> {
                navigateTo(3) // ID upload
            }
            SplashNavigationPages.GDPR_POLICY -> {
                navigateTo(9) // GDPR policy
            }
            else -> {
                // Do nothing
            }
        }
    }

    /**
     * Missing parts count as 0, so "2.5" against "2.5.1" compares 0 with 1 at index 2 and returns
     * -1. "1.10" against "1.9" returns 1, because 10 > 9 as numbers.
     */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split(".").map { it.trim().toInt() }
        val y = b.split(".").map { it.trim().toInt() }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    /**
     * Only "royale", in any letter case, leads to code 101; every other value, including null or
     * empty, leads to code 1.
     */
    private fun checkAccountType(response: StatusResponse) {
        val accountType = response?.accountType
        if (!accountType.isNullOrEmpty()
            && accountType.equals("royale", true)) {

            // The save runs in its own coroutine and is not awaited, so code 101 is sent before
            // the account type is stored.
            viewModelScope.launch {
                splashRepository.saveAccountType(accountType)
            }

            navigateTo(101) // royale home

        } else {
            navigateTo(1) // home
        }
    }
}
