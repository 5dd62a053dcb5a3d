/*
 * Backs the More menu screen: it builds fixed lists of menu entries from string and drawable
 * resources, watches the cached account flow to publish user details, add-on packages and future
 * packages through LiveData, and posts navigation action codes to actionLiveData. fetchMyAccount
 * reloads the account over the network and then calls fetchUserDetails. fetchUserDetails also
 * fills the visit and favourite counter fields that getVisitsMenu and getFavouritedMenu put into
 * their entries, so those menus carry counts only when built after an account row has arrived.
 * Whether the user gets star matching is worked out twice: once from repository getters into
 * starMatchCached, and once from Room data in isStarMatch.
 */
package com.renvofen.m4marry.ui.main.moremenu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.masters.MastersDataMapper
import com.renvofen.m4marry.data.models.moremenu.MoreMenuModel
import com.renvofen.m4marry.data.models.moremenu.MoreUserDetails
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.Addons
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.FuturePackages
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountDataMapper
import com.renvofen.m4marry.data.repository.CommonRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch

/**
 * The constructor repository is exposed again through the overridden repository property, so every
 * repository call in this class goes through that one instance.
 */
class MoreViewModel(
    val _repository: CommonRepository,
    val _stringHelper: StringHelper,
    val internetUtils: InternetUtils
) : BaseViewModel() {

    override val repository: CommonRepository get() = _repository

    /**
     * Holds the last action code from the companion constants; actionBack and each show*Action
     * method overwrite it, and LiveData delivers the value again even when the same code is set
     * twice.
     */
    private val _actionLiveData = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int> get() = _actionLiveData
    private val _userDetailsLiveData = MutableLiveData<MoreUserDetails>()
    val userDetailsLiveData: LiveData<MoreUserDetails> get() = _userDetailsLiveData
    private val _addonPackagesLiveData = MutableLiveData<ArrayList<Addons>>()
    val addonPackagesLiveData: LiveData<ArrayList<Addons>> get() = _addonPackagesLiveData
    private val _futurePackagesLiveData = MutableLiveData<ArrayList<FuturePackages>>()
    val futurePackagesLiveData: LiveData<ArrayList<FuturePackages>> get() = _futurePackagesLiveData
    /**
     * Counter strings copied from the first account row by fetchUserDetails, with "0" and null
     * both turned into "". They stay "" until the first non-empty emission. The menu builders read
     * them at call time, so a menu built earlier keeps the old values.
     */
    var favourited = ""
    var viewedMyContact = ""
    var photoViews = ""
    var whoVisitedMe = ""

    /**
     * Starts at false and is set from isStarMatch on each non-empty account emission. It is
     * exposed as MutableLiveData, so code outside the class can also write it.
     */
    private val _starMatchForUI = MutableLiveData<Boolean>(false)
    val starMatchState: MutableLiveData<Boolean> get() = _starMatchForUI

    /**
     * Null means not computed yet: loadIsStarMatch fills starMatchCached once and returns early on
     * later calls. activatePackageCached is filled by fetchFuturePackages.
     */
    var starMatchCached: Boolean? = null
    var activatePackageCached: Boolean? = null

    /**
     * Reads activatePackageCached, so it stays null until fetchFuturePackages has handled a
     * non-empty account emission.
     */
    val _activatedPackage: Boolean? get() = activatePackageCached

    /**
     * Reads master data from Room and lets MastersDataMapper extract the religion ids that
     * isStarMatch checks the profile's religion against.
     */
    private suspend fun getHinduIdList(): List<Int> {
        val entity = repository.roomDao.getMasterData()
        return MastersDataMapper.hinduId(entity)
    }

    /**
     * Computes starMatchCached in a launched coroutine, so the caller returns before the value is
     * set. The result is true only when religion and star are non-empty, the religion id is in
     * repository.hinduId(), and star is none of "0", "null", "false" or "true". For example,
     * religion "12" and star "4" with 12 listed gives true, and star "0" gives false. A religion
     * such as "abc" becomes -100 before the lookup.
     */
    private fun loadIsStarMatch() {
        if (starMatchCached != null) return
        viewModelScope.launch {
            val religion = repository.religion()
            val star = repository.star()

            val hinduIds = repository.hinduId()
            starMatchCached = if (!religion.isNullOrEmpty() && !star.isNullOrEmpty()) {
                val religionInt = religion.toIntOrNull() ?: -100
                hinduIds.contains(religionInt) &&
                        star != "0" &&
                        star != "null" &&
                        star != "false" &&
                        star != "true"
            } else false
        }
    }

    /**
     * Starts the load on first use but does not wait for it. The first call therefore returns
     * false, and later calls return the cached result once the coroutine has finished.
     */
    fun isStarMatchCached(): Boolean {
        if (starMatchCached == null) loadIsStarMatch()
        return starMatchCached ?: false
    }

    /**
     * Reads the religion from the account row cached in Room through MyAccountDataMapper; getStar
     * does the same for the star.
     */
    suspend fun getReligion(): String? {
        val myAccountData = repository.roomDao.getMyAccountData()
        return MyAccountDataMapper.religion(myAccountData)
    }

    suspend fun getStar(): String? {
        val myAccountData = repository.roomDao.getMyAccountData()
        return MyAccountDataMapper.star(myAccountData)
    }

    /**
     * Each menu builder returns a new list on every call. Each entry holds a resource title, a
     * second string, an integer id and a drawable. Where a companion constant exists, the id
     * equals it: 123 is ACTION_DASHBOARD and 104 is ACTION_REQUESTS.
     */
    fun getDashboardMenu(): ArrayList<MoreMenuModel> {
        val menuList = ArrayList<MoreMenuModel>()
        val dashboardMenu = MoreMenuModel(
            _stringHelper.getString(R.string.text_dashboard),
            "",
            123,
            R.drawable.ic_communications_more
        )

        val Communications = MoreMenuModel(
            _stringHelper.getString(R.string.txt_communications),
            "",
            103,
            R.drawable.ic_communications_more
        )
        val Requests = MoreMenuModel(
            _stringHelper.getString(R.string.txt_requests),
            "",
            104,
            R.drawable.ic_requests_more
        )

        menuList.add(dashboardMenu)
        menuList.add(Communications)
        menuList.add(Requests)
        return menuList
    }

    /**
     * Applies the same test as loadIsStarMatch, but reads from Room and is awaited, so the caller
     * gets the real result. A religion that does not parse as Int returns false at once instead of
     * being mapped to -100. Master data is read only after the star and religion checks pass.
     * Example: star "7" with religion "3" in the list gives true, and a null religion gives false.
     */
    suspend fun isStarMatch(): Boolean {
        val starName = getStar()
        val religion = getReligion()
        val religionInt = religion?.toIntOrNull()

        if (starName.isNullOrEmpty() || religionInt == null) return false

        val hinduIds = getHinduIdList()

        return starName != "0" && starName != "null" &&
                hinduIds.contains(religionInt) &&
                starName != "false" && starName != "true"
    }


    /**
     * Entries are added in the order matches, to be contacted, to be viewed, history, with ids 105
     * to 108. Of these, 105 equals ACTION_MATCHES and 108 equals ACTION_HISTORY.
     */
    fun getMatchesMenu(): ArrayList<MoreMenuModel> {
        val menuList = ArrayList<MoreMenuModel>()

        val Matches = MoreMenuModel(
            _stringHelper.getString(R.string.txt_matches),
            "",
            105,
            R.drawable.ic_matches_more
        )
        val Contacted = MoreMenuModel(
            _stringHelper.getString(R.string.txt_to_be_contacted),
            "",
            106,
            R.drawable.ic_to_be_contacted_more
        )
        val Viewed = MoreMenuModel(
            _stringHelper.getString(R.string.txt_to_be_viewed),
            "",
            107,
            R.drawable.ic_to_be_viewed_more
        )
        val History = MoreMenuModel(
            _stringHelper.getString(R.string.txt_history),
            "",
            108,
            R.drawable.ic_history_more
        )

        menuList.add(Matches)
        menuList.add(Contacted)
        menuList.add(Viewed)
        menuList.add(History)

        return menuList
    }

    fun getShortlistMenu(): ArrayList<MoreMenuModel> {
        val menuList = ArrayList<MoreMenuModel>()


        val ShortListProfile = MoreMenuModel(
            _stringHelper.getString(R.string.shortlisted_profiles),
            "",
            127,
            R.drawable.ic_shortlisted_profile_royal
        )


        val ExecutiveCommunication = MoreMenuModel(
            _stringHelper.getString(R.string.communication_with_executive),
            "",
            103,
            R.drawable.ic_communications_more
        )

        menuList.add(ShortListProfile)
        menuList.add(ExecutiveCommunication)

        return menuList
    }

    /**
     * Tool entries use ids 116, 118, 119, 113 and 126. Of these, 116, 119 and 113 equal
     * ACTION_ASTRO, ACTION_RecommendedIds and ACTION_BLOCKED.
     */
    fun getToolsMenu(): ArrayList<MoreMenuModel> {
        val menuList = ArrayList<MoreMenuModel>()

        val Astro = MoreMenuModel(
            _stringHelper.getString(R.string.txt_astro_match_history),
            "",
            116,
            R.drawable.ic_astro_match_history_more
        )
        val AddAFilter = MoreMenuModel(
            _stringHelper.getString(R.string.txt_add_a_filter),
            "",
            118,
            R.drawable.ic_add_filter_more
        )
        val RecommendedIDs = MoreMenuModel(
            _stringHelper.getString(R.string.txt_recommnded_ids),
            "",
            119,
            R.drawable.ic_recommended_id_more
        );
        val Blocked = MoreMenuModel(
            _stringHelper.getString(R.string.txt_blocked),
            "",
            113,
            R.drawable.ic_more_menu_blocked
        )

        val SuccessStories = MoreMenuModel(
            _stringHelper.getString(R.string.success_stories),
            "",
            126,
            R.drawable.success_stories
        )
        menuList.add(Astro)
        menuList.add(AddAFilter)
        menuList.add(RecommendedIDs)
        menuList.add(Blocked)
        menuList.add(SuccessStories)

        return menuList
    }

    fun getFavoritesMenu(): ArrayList<MoreMenuModel> {
        val menuList = ArrayList<MoreMenuModel>()

        val Recommended = MoreMenuModel(
            _stringHelper.getString(R.string.txt_recommnded_ids),
            "",
            119,
            R.drawable.ic_recommended_id_more
        )
        val Favorites = MoreMenuModel(
            _stringHelper.getString(R.string.txt_favorites),
            "",
            114,
            R.drawable.ic_favorites_more
        )

        menuList.add(Recommended)
        menuList.add(Favorites)

        return menuList
    }

    /**
     * Three entries carry counters as their second string: who visited me, viewed my contact and
     * photo views take the class fields set by fetchUserDetails, and the other entries pass "".
     */
    fun getVisitsMenu(): ArrayList<MoreMenuModel> {
        val menuList = ArrayList<MoreMenuModel>()

        val myVisit = MoreMenuModel(
            _stringHelper.getString(R.string.txt_my_visit),
            "",
            109,
            R.drawable.ic_my_visit_more
        )
        val whoVisitedMe = MoreMenuModel(
            _stringHelper.getString(R.string.txt_who_visited_me),
            whoVisitedMe,
            110,
            R.drawable.ic_who_visited_me_more
        )
        val contactedProfiles = MoreMenuModel(
            _stringHelper.getString(R.string.txt_contacted_profiles_more),
            "",
            111,
            R.drawable.ic_contacted_profiles_more
        )
        val viewedMyContact = MoreMenuModel(
            _stringHelper.getString(R.string.txt_viewed_my_contact),
            viewedMyContact,
            112,
            R.drawable.ic_viewed_my_contact_more
        )
        val photoViews = MoreMenuModel(
            _stringHelper.getString(R.string.photo_views),
            photoViews,
            124,
            R.drawable.ic_more_menu_photo_views
        )
        val videoViews = MoreMenuModel(
            _stringHelper.getString(R.string.video_views),
            "",
            125,
            R.drawable.ic_more_menu_video_views
        )

        menuList.add(myVisit)
        menuList.add(whoVisitedMe)
        menuList.add(contactedProfiles)
        menuList.add(viewedMyContact)
        menuList.add(photoViews)
        menuList.add(videoViews)

        return menuList
    }

    /**
     * Account entries use ids 100 to 102; 101 equals ACTION_MY_ALBUM.
     */
    fun getAccountMenu(): ArrayList<MoreMenuModel> {
        val menuList = ArrayList<MoreMenuModel>()

        val myAccount = MoreMenuModel(
            _stringHelper.getString(R.string.text_my_account),
            "",
            100,
            R.drawable.ic_my_account_more
        )
        val myAlbum = MoreMenuModel(
            _stringHelper.getString(R.string.txt_my_album),
            "",
            101,
            R.drawable.ic_my_album_more
        )
        val accountSettings = MoreMenuModel(
            _stringHelper.getString(R.string.txt_account_settings),
            "",
            102,
            R.drawable.ic_account_settings_more
        )

        menuList.add(myAccount)
        menuList.add(myAlbum)
        menuList.add(accountSettings)

        return menuList
    }

    /**
     * Ids 128 to 131 equal ACTION_New_Matches through ACTION_Premium_Matches, in the same order.
     */
    fun getRoyalMenu(): ArrayList<MoreMenuModel> {
        val menuList = ArrayList<MoreMenuModel>()

        val newMatch = MoreMenuModel(
            _stringHelper.getString(R.string.new_matches),
            "",
            128,
            R.drawable.ic_new_matches_royal
        )

        val membersMatch = MoreMenuModel(
            _stringHelper.getString(R.string.matching_members),
            "",
            129,
            R.drawable.ic_matching_members_royal
        )
        val mutualMatch = MoreMenuModel(
            _stringHelper.getString(R.string.mutual_matches),
            "",
            130,
            R.drawable.ic_mutual_matches_royal
        )

        val premiumMatch = MoreMenuModel(
            _stringHelper.getString(R.string.premium_matches),
            "",
            131,
            R.drawable.ic_premium_matches_royal
        )
        menuList.add(newMatch)
        menuList.add(membersMatch)
        menuList.add(mutualMatch)
        menuList.add(premiumMatch)
        return menuList
    }

    /**
     * Both entries share id 114 and the same icon; only the second carries the favourited count
     * from fetchUserDetails.
     */
    fun getFavouritedMenu(): ArrayList<MoreMenuModel> {
        val menuList = ArrayList<MoreMenuModel>()

        val Favorites = MoreMenuModel(
            _stringHelper.getString(R.string.txt_favorites),
            "",
            114,
            R.drawable.ic_favorites_more
        )
        val Favourited = MoreMenuModel(
            _stringHelper.getString(R.string.favourited),
            favourited,
            114,
            R.drawable.ic_favorites_more
        )

        menuList.add(Favorites)
        menuList.add(Favourited)

        return menuList
    }

    /**
     * Turns progress on, starts the star load, then collects the account flow for as long as
     * viewModelScope lives. Each non-empty emission rebuilds MoreUserDetails from the first row,
     * updates starMatchState and the counter fields, and turns progress off. An empty emission
     * only logs, so progress stays on until a row arrives. Each call starts another collector.
     */
    fun fetchUserDetails() {
        setProgressState(true)
        viewModelScope.launch {
            loadIsStarMatch()
            repository.getMyAccountFlow().collect {
                if (it.size > 0) {
                    System.out.println("My Account>>>>> " + it)
                    val myAccount = it[0]
                    val latestPushCount = myAccount.latestPushCount ?: ""
                    val smsAllowed = myAccount.smsAllowed ?: ""
                    val packageName = myAccount.account?.packageDescription ?: ""
                    // The status is lowercased before the match. "FREE" gives 1, and a null status
                    // becomes "" and also gives 1. "Paid" gives 3 when welneZoUser is true, and 2
                    // when it is false or null.
                    val accountStatus = myAccount.accountStatus ?: ""
                    // Awaited here, unlike loadIsStarMatch, so starMatchState gets a definite
                    // value on every non-empty emission.
                    val isStarMatch = isStarMatch()
                    // 1 for free accounts, 3 for active plus users, otherwise 2
                    val statusAccount = when (accountStatus.lowercase()) {
                        "", "false", "free" -> 1
                        else -> when (myAccount.account?.welneZoUser) {
                            true -> 3
                            else -> 2
                        }

                    }
                    starMatchState.value = isStarMatch
                    // userId and email are forced with !!, so a row where either is null throws
                    // inside the coroutine and no details are published for that emission.
                    val moreUserDetails = MoreUserDetails(
                        profileId = myAccount.userId!!,
                        name = myAccount.name ?: "",
                        typeOfUser = statusAccount,
                        packageName = packageName,
                        packageValidity = myAccount.account?.packageExpire ?: "",
                        accountStatus = myAccount.accountStatus ?: "",
                        notificationCount = latestPushCount,
                        contactViews = myAccount.remainingContactViews ?: "",
                        smsViews = smsAllowed.toString(),
                        quaraNixCount = myAccount.virtualmeetsAllowed ?: "",
                        email = myAccount.email!!,
                    )
                    // A count of "0" is stored as "", the same as null, so menus built afterwards
                    // get an empty string; a count such as "7" stays "7".
                    photoViews = if (myAccount.profileImageViews == "0") ""
                    else myAccount.profileImageViews ?: ""
                    whoVisitedMe = if (myAccount.profileVisitedCount == "0") ""
                    else myAccount.profileVisitedCount ?: ""
                    viewedMyContact = if (myAccount.myContactViewed == "0") ""
                    else myAccount.myContactViewed ?: ""
                    favourited = if (myAccount.favouritesMe == "0") ""
                    else myAccount.favouritesMe ?: ""

                    // Published after the counter fields are set, so an observer that rebuilds
                    // menus on this update sees the new counts.
                    _userDetailsLiveData.value = moreUserDetails

                    setProgressState(false)


                } else {
                    System.out.println(
                        "My Account not cached"
                    )
                }

            }
        }
    }

    fun actionBack() {
        _actionLiveData.value = ACTION_FINISH
    }

    fun showPackagesAction() {
        _actionLiveData.value = ACTION_GET_PACKAGE
    }

    fun showProfileAction() {
        _actionLiveData.value = ACTION_PROFILE
    }

    fun showHomeAction() {
        _actionLiveData.value = ACTION_HOME
    }

    fun showAddFilterAction() {
        _actionLiveData.value = ACTION_SEARCH_FILTER
    }

    fun showSettingsAction() {
        _actionLiveData.value = ACTION_SETTINGS
    }

    fun showSearchAction() {
        _actionLiveData.value = ACTION_SEARCH
    }

    fun showPhotoAction() {
        _actionLiveData.value = ACTION_MY_ALBUM_CLICKED
    }

    /**
     * Re-maps add-ons from the first account row on every non-empty emission; empty emissions
     * leave the last list in place.
     */
    fun fetchAddonPackages() {
        viewModelScope.launch {
            repository.getMyAccountFlow().collect { myAccountData ->
                if (myAccountData.isNotEmpty()) {
                    val addonList = MyAccountDataMapper.addonsPackages(myAccountData[0])
                    _addonPackagesLiveData.value = addonList
                }
            }
        }
    }

    /**
     * Uses the account emission only as a trigger: the list comes from
     * repository.getFuturePackages. activatePackageCached is set before the LiveData update, so an
     * observer of futurePackagesLiveData can read _activatedPackage and get the matching value.
     */
    fun fetchFuturePackages() {
        viewModelScope.launch {
            repository.getMyAccountFlow().collect { myAccountData ->
                if (myAccountData.isNotEmpty()) {
                    val futurePackagesList = repository.getFuturePackages()
                    activatePackageCached = repository.getActivateFuturePackage()
                    _futurePackagesLiveData.value = futurePackagesList
                }
            }
        }
    }

    /**
     * Several codes equal menu item ids from the builders, such as 105 for matches, 113 for
     * blocked and 124 for photo views, so one Int range covers both menu ids and the codes posted
     * to actionLiveData. Within this class, 999 and the single-digit codes are posted only by the
     * action methods.
     */
    companion object {
        const val ACTION_FINISH = 999
        const val ACTION_HISTORY = 108
        const val ACTION_VISIT = 109
        const val ACTION_MY_ALBUM = 101
        const val ACTION_SEARCH_FILTER = 120
        const val ACTION_BLOCKED = 113
        const val ACTION_GET_PACKAGE = 122
        const val ACTION_DASHBOARD = 123
        const val ACTION_LATEST_PUSH = 103
        const val ACTION_MATCHES = 105
        const val ACTION_REQUESTS = 104
        const val ACTION_RecommendedIds = 119
        const val ACTION_CONTACTED = 111
        const val ACTION_VIEWMYCONTACT = 112
        const val ACTION_MY_ALBUM_CLICKED = 121
        const val ACTION_FAVORITES = 114
        const val ACTION_ASTRO = 116
        const val ACTION_PHOTO_VIEWS = 124
        const val ACTION_VIDEO_VIEWS = 125
        const val ACTION_Shortlisted_Profile = 127
        const val ACTION_New_Matches = 128
        const val ACTION_Matching_Members = 129
        const val ACTION_Mutual_Matches = 130
        const val ACTION_Premium_Matches = 131

        const val ACTION_SETTINGS = 4
        const val ACTION_SEARCH = 4


        const val ACTION_PROFILE = 5
        const val ACTION_HOME = 1


    }

    /**
     * Only when connectivity is available does it reload the account through safeApiCall and then
     * call fetchUserDetails. Without connectivity it sets the no-internet error message and leaves
     * the cached details untouched.
     */
    fun fetchMyAccount() {
        viewModelScope.launch {
            if (internetUtils.checkForInternet()) {
                safeApiCall { repository.loadMyAccount() }
                fetchUserDetails()
            } else {
                setErrorMessage(_stringHelper.getString(R.string.error_msg_no_internet))
            }
        }
    }
}
