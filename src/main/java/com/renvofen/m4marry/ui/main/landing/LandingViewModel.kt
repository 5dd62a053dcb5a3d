/*
 * Runs the landing screen's logic: it fetches the user's status from the server, stores some of
 * its fields, publishes a LandingModel, and turns the status into a page code on the navigation
 * LiveData. The GDPR choice is posted to the server; acceptance fetches the status again and
 * rejection logs the user out. The pages LiveData is set only by the explicit navigate functions.
 * stringHelper and mInternetUtils are lateinit and must be assigned before fetchStatusApi or
 * updateGDPRAcceptRejectApi runs, or the first access throws.
 */
package com.renvofen.m4marry.ui.main.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.StatusResponse
import com.renvofen.m4marry.data.models.register.LandingModel
import com.renvofen.m4marry.data.repository.CommonRepository
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.data.repository.RegisterRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.campaign.event.EventCampaignUtils
import com.renvofen.m4marry.util.enum_.SplashNavigationPages
import com.renvofen.m4marry.util.lens.LensTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class LandingViewModel(
    val registerRepository: RegisterRepository,
    val commonRepository: CommonRepository,
    val profileRepository: ProfileRepository,
    private val defaultDispatcher: CoroutineDispatcher,
    val dataStoreHelper: DataStoreHelper
) : BaseViewModel() {

    lateinit var stringHelper : StringHelper


    lateinit var mInternetUtils: InternetUtils


    /**
     * Stays false until the init coroutine has read the account type, so an early read can be
     * false even for a royale account.
     */
    var isAccountTypeRoyal: Boolean = false


    // Navigation LiveData
    val pages = MutableLiveData<Int>()
    /**
     * Page codes from status handling: 1 home, 101 royal home, 2 mobile verification, 3 ID upload,
     * 4 incomplete registration, 9 GDPR policy.
     */
    val navigation = MutableLiveData<Int>()

    // ViewModel property and getter
    private val landingModelData = MutableLiveData<LandingModel>()
    val landingModel: LiveData<LandingModel> get() = landingModelData


    init {
        // Fetch account type in the background
        viewModelScope.launch {
            val accountType = commonRepository.getAccountType()
            // The suffix match ignores case, so "Royale" and "Gold ROYALE" both count as royal.
            isAccountTypeRoyal = accountType.endsWith("royale", true)
        }
    }




    /**
     * The status comes from the response together with the repository's GDPR country list; any
     * status not matched here leaves navigation unchanged.
     */
    private suspend fun navigationHandler(response: StatusResponse) {
        val status = AppUtils.getUserStatus(response, registerRepository.gdprCountries())
        when (status) {
            SplashNavigationPages.HOME -> {
                navigateAfterLogin(response)
            }
            SplashNavigationPages.MOBILE_VERIFICATION -> {
                navigateTo(2)
            }
            SplashNavigationPages.ID_UPLOAD -> {
                navigateTo(3)
            }
            SplashNavigationPages.INCOMPLETE_REGISTRATION -> {
                navigateTo(4)
            }
            SplashNavigationPages.GDPR_POLICY -> {
                navigateTo(9)
            }
            else -> { }
        }
    }

    /**
     * A network error shows the localized string; any other error shows the server message only
     * when it is non-null, otherwise only the progress is cleared.
     */
    private fun handleError(error: DataState.Error) {
        setProgressState(false)
        if (error.isNetworkError) {
            // show network error message
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        } else {
            error.message?.let { errorMessage ->
                // show error message
                setErrorMessage(errorMessage)
            }
        }
    }

    private fun navigateAfterLogin(response: StatusResponse) {
        // A null or empty account type falls through to 1; for example "Gold Royale" gives 101 and
        // "Standard" gives 1.
        val accountType = response.accountType
        // 101 routes to the royal home, 1 to the regular home
        val routeTo = if (!accountType.isNullOrEmpty() && accountType.endsWith(
                "royale",
                true
            )
        ) {
            101
        } else {
            1
        }
        navigateTo(routeTo)
    }


     suspend fun provideUsername(): String  {
        // Returns an empty string when no username is stored.
        return profileRepository.username() ?: ""
    }

    fun updateGDPRAcceptRejectApi(isAccepted: Boolean) {
        setProgressState(true)
        viewModelScope.launch {
            // Without a connection, the progress is cleared and nothing is sent.
            if (!mInternetUtils.checkForInternet()) {
                setProgressState(false)
                return@launch
            }

            val token = "Bearer ${registerRepository.getAuthTokenFromDataStore()}"
            // The server receives the flag as the string "yes" or "no", not as a boolean.
            val gdprCompliance = if (isAccepted) "yes" else "no"

            val params: HashMap<String, Any> = hashMapOf(
                "gdprCompliance" to gdprCompliance
            )

            when (val response = safeApiCall { registerRepository.updateGDPRPolicyStatus(token, params) }) {
                is DataState.Success -> {
                        if (isAccepted) {
                            // fetchStatusApi starts its own coroutine and sets its own progress,
                            // so the status request is still running when this line returns.
                            fetchStatusApi()
                            setProgressState(false)
                        } else {
                            // Perform logout logic
                            LensTracker.trackAuthEvent(
                                this,"Logged Out", profileRepository.username() ?: "", ""
                            )
                            // performLogout launches a separate coroutine and does not wait for
                            // it, so the progress below is cleared before the user data is
                            // deleted.
                            performLogout()
                            setProgressState(false)
                            setProgressState(false)
                        }
                }

                is DataState.Error -> {
                        setProgressState(false)
                        setProgressState(false)
                }

                else -> {
                        setProgressState(false)
                }
            }
        }
    }


    fun fetchStatusApi() {
        setProgressState(true)
        viewModelScope.launch {
            if (!mInternetUtils.checkForInternet()) {
                setProgressState(false)
                return@launch
            }

            // An empty campaign ID means no bannerId is sent; otherwise the params become
            // {"device": "android", "bannerId": id}.
            val campaignId = EventCampaignUtils.getCampaignId()
            val token = "Bearer ${registerRepository.getAuthTokenFromDataStore()}"

            // Prepare the initial parameters
            val params: HashMap<String, String> = hashMapOf("device" to "android")

            // Add campaign ID if it exists
            if (campaignId.isNotEmpty()) {
                params["bannerId"] = campaignId
            }

            when (val response = safeApiCall { registerRepository.getStatus(token, params) }) {
                is DataState.Success -> {
                    val statusResponse = response.data
                        if (statusResponse != null) {

                            // The decision uses the account type stored in commonRepository, not
                            // response.accountType, which navigateAfterLogin uses later.
                            val accountType = commonRepository.getAccountType()

                            if (accountType.endsWith("royale", true)) {
                                // Store basic user info if account type is "royale"
                                registerRepository.saveBasicUserInfo(statusResponse.name,statusResponse.age,statusResponse.email,
                                    statusResponse.gender,statusResponse.id,statusResponse.height,statusResponse.username,
                                    statusResponse.profileImagesThumb,statusResponse.religion,statusResponse.packageExpire,
                                    statusResponse.packageDescription,statusResponse.accountStatus)
                            }



                            // Store countryLivingIn and countryLivingInText when they are present
                            statusResponse.userDetails?.countryLivingIn?.let {
                                // Each value is stored only when it is non-null, so an earlier
                                // stored value stays when the response omits it.
                                dataStoreHelper.storeString("country_living_in", it)
                            }
                            statusResponse.userDetails?.countryLivingInText?.let {
                                dataStoreHelper.storeString("country_living_in_text", it)
                            }


                            // Handle the successful response
                            val landingModelValue = LandingModel(
                                statusResponse.userDetails?.mobile1CountryCode,
                                statusResponse.userDetails?.mobile1,
                                statusResponse.userDetails?.mobile2CountryCode,
                                statusResponse.userDetails?.mobile2,
                                statusResponse.userDetails?.name,
                                statusResponse.userDetails?.gender,
                                statusResponse.profileImagesThumb,
                                statusResponse.userDetails?.preferredContactType,
                                AppUtils.getLandingIdentifier(statusResponse),
                                statusResponse.landlineAreaCode
                            )
                            // The model is published before navigationHandler runs, so an observer
                            // that reacts to the navigation code can already read it.
                            landingModelData.value = landingModelValue
                            navigationHandler(statusResponse)
                            setProgressState(false)
                    } else {
                        // Handle null response data
                        setProgressState(false)
                    }
                }
                is DataState.Error -> {
                        handleError(response)
                        setProgressState(false)
                }
                else -> {
                        // Handle other states
                        setProgressState(false)
                }
            }
        }
    }



    /**
     * This writes value directly, so it must be called on the main thread; the callers run inside
     * viewModelScope coroutines.
     */
    private fun navigateTo(pageId: Int) {
        navigation.value = pageId
    }

    /**
     * The profile is loaded only when the stored profile ID fails isValidString, and progress is
     * shown only in that case.
     */
    fun loadMandatoryData() {
        viewModelScope.launch {
            if(!isValidString(registerRepository.getMyProfileProfileId())){
                setProgressState(true)
               registerRepository.loadMyProfile()
                setProgressState(false)
            }
        }
    }

      fun performLogout() {
        viewModelScope.launch {
            // User data is deleted before logout() is called, within one coroutine.
            commonRepository.deleteUserData()
            logout()

        }
    }




    // Navigation functions
    fun navigateHome() {
        // These codes go to pages, not navigation, so observers of the two streams are separate.
        pages.value = 1
    }

    fun navigateToMobileVerification() {
        pages.value = 2
    }

    fun navigateToIdUpload() {
        pages.value = 3
    }


    fun navigateToIncompleteRegistration() {
        pages.value = 4
    }

    fun navigateToPage7() {
        pages.value = 7
    }

    fun onAcceptGdpr() {
        // Accepting leads to a fresh status fetch; rejecting leads to logout.
        updateGDPRAcceptRejectApi(true)
    }

    fun onRejectGdpr() {
        updateGDPRAcceptRejectApi(false)
    }


    /**
     * Gives the base class registerRepository as its repository.
     */
    override val repository: RegisterRepository
        get() = registerRepository


}
