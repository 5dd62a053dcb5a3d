/*
 * Backs the logout screen: it logs the account out of all devices, loads match profiles to show,
 * and returns the username. Results reach the UI through LiveData and BaseViewModel's progress and
 * error setters, and each action turns progress on before its coroutine and off when it ends. The
 * string and internet helpers are lateinit and must be assigned before fetchMatchProfiles runs.
 * fcmRemoved is filled in by init in the background and decides whether logging out of all devices
 * also unregisters FCM.
 */
package com.renvofen.m4marry.ui.main.logout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.logout.MatchProfilesModel
import com.renvofen.m4marry.data.models.logout.ProfilesResponse
import com.renvofen.m4marry.data.repository.CommonRepository
import com.renvofen.m4marry.data.repository.FcmRepository
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper

class LogoutViewModel(
    _repository: CommonRepository,
    val fcmRepository: FcmRepository,
    _profileRepository: ProfileRepository,
    private val dataStoreHelper: DataStoreHelper,
    _appScope: CoroutineScope,
) : BaseViewModel() {

    val commonRepository: CommonRepository = _repository
    private val profileRepository: ProfileRepository = _profileRepository
    private val appScope: CoroutineScope = _appScope

    override val repository: CommonRepository
        get() = commonRepository

    /**
     * Assigned from outside after construction; reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _stringHelper: StringHelper
    lateinit var mInternetUtils: InternetUtils
    lateinit var encryptUtil: EncryptUtil

    // True for royale accounts; FCM unregistration is skipped on logout then.
    var fcmRemoved: Boolean = false

    private val _sessionLiveData = MutableLiveData<Int>()
    val sessionStateLive: LiveData<Int> = _sessionLiveData

    private val _matchesLiveData = MutableLiveData<ArrayList<MatchProfilesModel>>()
    val matchesLiveData: LiveData<ArrayList<MatchProfilesModel>> = _matchesLiveData

    /**
     * Summary text built by handleProfiles; it stays empty until a fetch succeeds.
     */
    var profileInfo = ""

    /**
     * Mutable and kept across calls, so the offset entry that fetchMatchProfiles adds stays in the
     * map.
     */
    val logoutQuery: HashMap<String, String> = hashMapOf(
        "filterVisited" to "yes"
    )

    init {
        // Runs in the background, so fcmRemoved keeps its false default until this finishes; an
        // account type such as "GoldRoyale" sets it true, since the match ignores case.
        viewModelScope.launch {
            val accountType = commonRepository.getAccountType()
            fcmRemoved = accountType.endsWith("royale", ignoreCase = true)
        }
    }

    fun actionLogoutAllDevices() {
        setProgressState(true)

        if (!fcmRemoved) {
            // Launched on the injected appScope rather than viewModelScope, so clearing this
            // ViewModel does not cancel it, and it runs alongside the logout call below rather
            // than before it.
            appScope.launch {
                fcmRepository.unregisterFcm()
                fcmRepository.deleteFcmToken()
            }
        }


        // Progress turns off only after logoutAllDevices returns.
        viewModelScope.launch {
            commonRepository.logoutAllDevices()
            sessionLiveData.value = false
            setProgressState(false)
        }
    }

    fun fetchMatchProfiles() {
        setProgressState(true)

        viewModelScope.launch {
            // When offline, reports the no-internet message and stops before any API call, leaving
            // matchesLiveData unchanged.
            if (!mInternetUtils.checkForInternet()) {
                setErrorMessage(_stringHelper.getString(R.string.txt_no_internet))
                setProgressState(false)
                return@launch
            }
            // Always sets offset 1, so repeated calls ask for the same page.
            logoutQuery["offset"] = "1"
            // The request is wrapped in safeApiCall, and only its Success and Error results are
            // handled below.
            val profilesData = safeApiCall {
                commonRepository.getMatchProfiles("array", logoutQuery)
            }
            when (profilesData) {
                is DataState.Success -> {
                    handleProfiles(profilesData.data)
                }

                is DataState.Error -> {
                    handleError(profilesData)
                }
            }
        }
    }

    private fun handleProfiles(profilesData: ProfilesResponse) {
        val totalProfile = profilesData.total ?: 0
        // A total above ten picks text_x_profile_info: 25 picks it, while 10 or a null total
        // (taken as 0) picks text_profile_info.
        profileInfo = if (totalProfile > 10) {
            _stringHelper.getString(R.string.text_x_profile_info, totalProfile)
        } else {
            _stringHelper.getString(R.string.text_profile_info, totalProfile)
        }
        val profiles: ArrayList<MatchProfilesModel> = arrayListOf()
        // A null matches list and null entries are skipped, so either yields no profiles.
        for (profile in (profilesData.matches ?: arrayListOf()).filterNotNull()) {

            val imgUrl = profile.images ?: ""

            // Joins age and occupation with " . ", so age 28 and occupation "Teacher" give "28 .
            // Teacher"; without an occupation only the age is shown.
            val profInfo =
                if (profile.occupation != null)
                    profile.age.toString() + " . " + (profile.occupation ?: "") else
                    profile.age.toString()

            // Caste is appended only when it is non-empty: religion "R" with caste "C" gives "R .
            // C", and caste "" gives "R".
            val relInfo =
                if (profile.casteName != null && profile.casteName != "")
                    (profile.religionName ?: "") + " . " + (profile.casteName ?: "") else
                    (profile.religionName ?: "")

            val proMemberId: String = profile.id.toString()

            val proName: String = profile.name ?: ""

            val proPackage: String = profile.packageName ?: ""

            val proGender: String = validString(profile.gender)

            // True when photoProtected is "y" or "yes" in any case; null gives false.
            val isMailShown: Boolean =
                (profile.photoProtected?.lowercase() == "y" || profile.photoProtected?.lowercase() == "yes")

            val matchProfile = MatchProfilesModel(
                proMemberId,
                proName,
                profInfo,
                imgUrl,
                0,
                "",
                proGender,
                proPackage,
                0,
                relInfo,
                "",
                "",
                false,
                false,
                isMailShown
            )
            profiles.add(matchProfile)
        }
        // An empty result is not posted, so observers keep any earlier list.
        if (profiles.isNotEmpty()) {
            _matchesLiveData.value = profiles
        }
        setProgressState(false)
    }

    private fun handleError(profilesDataError: DataState.Error) {
        when {
            // Network failures show a localized generic message; any other error shows the error's
            // own message text.
            profilesDataError.isNetworkError -> {
                setErrorMessage(_stringHelper.getString(R.string.error_msg_network_error))
            }

            else -> {
                setErrorMessage(profilesDataError.message!!)
            }
        }
        setProgressState(false)
    }

    fun performLogout() {
        setProgressState(true)
        viewModelScope.launch {
            logout()
            setProgressState(false)
        }
    }

    /**
     * A null username from the repository becomes an empty string.
     */
    suspend fun provideUsername(): String = profileRepository.username() ?: ""
}
