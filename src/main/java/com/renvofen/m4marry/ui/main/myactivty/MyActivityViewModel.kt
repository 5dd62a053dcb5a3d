/*
 * Builds the My Activity screen state by combining the stored account with the repository's
 * activity record, and publishes it through LiveData. It also exposes a paged activity log, a
 * preview-visibility flag from a use case, and integer action codes for click navigation. The
 * first account emission that yields an activity record builds the full model: it formats two
 * dates, copies the counters and builds six explore tiles. Later emissions only patch the image
 * URL. stringHelper and internetUtils must be assigned before getMyActivityStatus publishes or
 * activityLogPages is called.
 */
package com.renvofen.m4marry.ui.main.myactivty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.UiState
import com.renvofen.m4marry.data.local.room.entity.MyAccountEntity
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountModel
import com.renvofen.m4marry.data.models.myactivity.ExploreMatchesModel
import com.renvofen.m4marry.data.models.myactivity.MyActivityModel
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import myaccount.domain.ShowOrHideProfilePreviewUseCase

class MyActivityViewModel(
    val _repository: MyAccountRepository,
    val showOrHideProfilePreviewUseCase: ShowOrHideProfilePreviewUseCase
) : BaseViewModel() {
    /**
     * Backing value for activityLogPages' sibling screen data; once it holds a model, later
     * account emissions only patch imageUrl on the same object.
     */
    private var mutableActivityData = MutableLiveData<MyActivityModel>()
    /**
     * Set during the first full build. Together with a non-null mutableActivityData value, it
     * marks the activity as loaded. profileId stays null until then.
     */
    private var myAccountModel: MyAccountModel? = null

    /**
     * Holds action codes 0 to 8, set by action0 to action8, and 999 from actionBack.
     */
    private var actionMutable = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int> get() = actionMutable
    /**
     * Both are lateinit, so reading them before assignment throws. buildExploreMatches reads
     * stringHelper and activityLogPages reads internetUtils.
     */
    lateinit var stringHelper: StringHelper
    lateinit var internetUtils: InternetUtils
    val activityLiveData: LiveData<MyActivityModel> get() = mutableActivityData
        private val previewStateMutable = MutableLiveData<UiState<Boolean>>()
        val previewState: LiveData<UiState<Boolean>> get() = previewStateMutable

    val profileId get() = myAccountModel?.profileId

    /**
     * Created on the first formatLastEditedOn call and reused on every later call; only that
     * method touches these three fields.
     */
    private var calendar: Calendar? = null
    private var timeFormat: SimpleDateFormat? = null
    private var dateFormat: SimpleDateFormat? = null

    /**
     * The ids 1 to 6 follow the insertion order, and each one pairs an account counter with its
     * label text.
     */
    private fun buildExploreMatches(myActivity : MyActivityModel): ArrayList<ExploreMatchesModel>{
        val list = ArrayList<ExploreMatchesModel>()
        list.add(ExploreMatchesModel(myActivity.yetToBeContacted, stringHelper.getString(R.string.text_yet_to_be_contacted),1))
        list.add(ExploreMatchesModel(myActivity.visitedYourProfile, stringHelper.getString(R.string.text_visited_your_profile),2))
        list.add(ExploreMatchesModel(myActivity.yetToBeViewed, stringHelper.getString(R.string.text_yet_to_be_viewed),3))
        list.add(ExploreMatchesModel(myActivity.viewsForYourProfile, stringHelper.getString(R.string.text_views_for_your_profile),4))
        list.add(ExploreMatchesModel(myActivity.visitedByYou, stringHelper.getString(R.string.text_profiles_visited_by_you),5))
        list.add(ExploreMatchesModel(myActivity.matchWatchAlertCount, stringHelper.getString(R.string.text_matchwatch_alerts),6))
        return list
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss" and returns only the day part as "dd-MM-yyyy". The time of day
     * is dropped and the year moves to the end.
     */
    private fun formatLastEditedOn(time: String): String {
        if (timeFormat == null) timeFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss",
            Locale.ENGLISH
        )
        if (calendar == null) calendar = Calendar.getInstance()
        if (dateFormat == null) {
            dateFormat = SimpleDateFormat(
                "dd-MM-yyyy",
                Locale.ENGLISH
            )
        }
        // If parsing fails, an empty string is returned rather than the shared calendar's value.
        try {
            calendar?.time = timeFormat?.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
        val putDate = calendar?.time
        var returnDate = ""
        if (putDate != null) {
            returnDate = dateFormat?.format(putDate) ?: ""
        }
        return returnDate
    }

    /**
     * Unlike formatLastEditedOn, this expects day-first input ("dd-MM-yyyy hh:mm:ss") and builds
     * fresh formatters on every call. The output keeps the date and drops the time.
     */
    private fun formatLastVisitedOn(time: String): String {
        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy hh:mm:ss", Locale.ENGLISH)
        val calendar = Calendar.getInstance()
        val simpleDateFormat1 = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        // If parsing fails, an empty string is returned rather than today's date.
        try {
            calendar?.time = simpleDateFormat.parse(time)
        } catch (e: ParseException) {
            e.printStackTrace()
            return ""
        }
        val putDate = calendar?.time
        var returnDate = ""
        if (putDate != null) {
            returnDate = simpleDateFormat1.format(putDate)
        }
        return returnDate
    }

    /**
     * cachedIn keeps loaded pages in viewModelScope, so re-collecting the flow, for example after
     * the screen is recreated, reuses them instead of reloading.
     */
    suspend fun activityLogPages() =
        _repository.getActivityLogByPages(internetUtils).cachedIn(viewModelScope)

    /**
     * Only triggers the load and returns nothing. The result reaches observers through the account
     * flow collected in getMyActivityStatus.
     */
    fun fetchMyAccountData() {
        viewModelScope.launch {
            _repository.loadMyAccount()
        }
    }

    /**
     * Collects the account flow for the life of viewModelScope. Empty lists are ignored, and only
     * the first row of a non-empty list is used.
     */
    fun getMyActivityStatus() {
        viewModelScope.launch {

            _repository.getMyAccountFlow().collect { result ->
                if (result.isEmpty().not()) {
                    val myAccountEntity: MyAccountEntity = result[0]
                    val accModel: MyAccountModel? =
                        _repository.getMyAccountModelFromEntity(myAccountEntity)
                    // Activity already loaded: only refresh the profile image
                    if(myAccountModel != null && mutableActivityData.value != null){
                        val activityModel = mutableActivityData.value
                        // The object is mutated in place and then reassigned, because assigning
                        // the value is what notifies observers.
                        activityModel?.imageUrl = accModel?.imageUrl ?: ""
                        mutableActivityData.value = activityModel!!
                        return@collect
                    }
                    // If this returns null, nothing is published. myAccountModel is still set, but
                    // the LiveData value stays null, so the next emission takes this full-build
                    // path again.
                    val activityEntity: MyActivityModel? = _repository.getMyActivity()
                    val lastEdited: String? = activityEntity?.lastEditedOn
                    val lastVisited: String? = activityEntity?.lastVisitedOn
                    this@MyActivityViewModel.myAccountModel = accModel
                    println("MyActivityViewModel getMyActivityStatus>>>>>>>>>>$activityEntity")
                    // Runs only for a non-null activity record. It overwrites the record's dates
                    // and counters with formatted and account-derived values before publishing.
                    activityEntity?.run {
                        this.lastEditedOn = formatLastEditedOn(lastEdited!!)
                        this.lastVisitedOn = formatLastVisitedOn(lastVisited!!)
                        this.yetToBeContacted = validString(accModel?.yetToBeContacted)
                        this.yetToBeViewed = validString(accModel?.yetToBeViewed)
                        this.name = accModel?.name ?: ""
                        this.visitedYourProfile = validString(accModel?.visitedYourProfile)
                        this.viewsForYourProfile = validString(accModel?.viewsForYourProfile)
                        this.visitedByYou = validString(accModel?.visitedByMe)
                        this.matchWatchAlertCount = validString(accModel?.matchWatchAlert)
                        this.imageUrl = accModel?.imageUrl ?: ""
                        // Clearing first stops a repeated full build from appending a second set
                        // of six tiles.
                        this.exploreMatchList.clear()
                        this.exploreMatchList.addAll(buildExploreMatches(this))
                        mutableActivityData.value = this
                    }
                }
            }
        }
    }

    /**
     * Exposes the constructor repository through the property BaseViewModel declares.
     */
    override val repository get() = _repository

    fun setProfilePreviewVisibility() {
        viewModelScope.launch {
            // Only DataState.Success is forwarded. Every other state is dropped, so previewState
            // keeps its last successful value.
            showOrHideProfilePreviewUseCase().collect { state ->
                when (state) {
                    is DataState.Success -> {
                        previewStateMutable.postValue(UiState.Success(state.data))
                    }

                    else -> Unit
                }
            }
        }
    }

    /** Whether the activity log is shown: the same rule as the profile preview. */
    fun activityLogState(): LiveData<UiState<Boolean>> = previewState

    /**
     * Alias kept for callers: it starts another collector of the same use case.
     */
    fun fetchActivityLogStatus() = setProfilePreviewVisibility()

    /**
     * Alias; each call starts an additional collector on the account flow.
     */
    fun fetchMyActivity() = getMyActivityStatus()

    /** Reloads the account; the collector started by getMyActivityStatus publishes the result. */
    fun refreshActivity() = fetchMyAccountData()

    // Explore tiles 1 to 6 (see buildExploreMatches) open the listing their counter comes from.
    fun onHoroscopeClicked() = action3()
    /**
     * The codes fall in 3 to 8, so observers of actionLiveData tell these clicks apart only by the
     * number.
     */
    fun onInvitesClicked() = action7()
    fun onProfileViewsClicked() = action4()
    fun onTopMatchesClicked() = action6()
    fun onNewMatchesClicked() = action5()
    fun onVideoGalleryClicked() = action8()

    /**
     * 999 sits outside the 0 to 8 range used by the other actions, so observers can treat it as a
     * distinct back request.
     */
    fun actionBack(){
        actionMutable.value = 999
    }
    fun action0(){
        actionMutable.value = 0
    }
    fun action1(){
        actionMutable.value = 1
    }
    fun action2(){
        actionMutable.value = 2
    }
    fun action3(){
        actionMutable.value = 3
    }
    fun action4(){
        actionMutable.value = 4
    }
    fun action5(){
        actionMutable.value = 5
    }
    fun action6(){
        actionMutable.value = 6
    }
    fun action7(){
        actionMutable.value = 7
    }
    fun action8(){
        actionMutable.value = 8
    }
}
