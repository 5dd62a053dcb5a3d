package com.renvofen.m4marry.ui.main.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.search.SearchCasteResponse
import com.renvofen.m4marry.data.models.search.SearchStarResponse
import com.renvofen.m4marry.data.repository.SearchRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel(
    private val stringHelper: StringHelper,
    private val searchRepository: SearchRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    private var ageLiveData: MutableLiveData<Int> = MutableLiveData()
    /**
     * Exposes ageLiveData as read-only LiveData.
     */
    private var actionEventsLive: LiveData<Int> = ageLiveData
    private var casteResults = ArrayList<CommonKeyValueModel>()
    private var castes = ArrayList<CommonKeyValueModel>()
    private var casteOptions3 = ArrayList<CommonKeyValueModel>()
    private var incomeList = ArrayList<CommonKeyValueModel>()
    private var selectedIdList = ArrayList<String>()
    private var resultsList = ArrayList<CommonKeyValueModel>()
    private var communityOptionsMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var collegeMutable = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()
    private var ageText: String = ""
    private var familyTypeName: String = ""
    private var heightText: String = ""
    private var selectedIdsText: String = ""
    private var idsBuilder = StringBuilder()
    private var lastSearchQuery: String = ""

    var currentPage2 = 0
    private var lastLoadedPage = 0

    var selectedMotherTongue: CommonKeyValueModel? = null
    var selectedReligion: CommonKeyValueModel? = null
    var filterEnabled: Boolean = false
    var emailVerified: Boolean = false

    private var searchParams: HashMap<String, String>? = null
    private var selectedCaste2: CommonKeyValueModel? = null

    private fun handlePostResponse2(response: PostResponse) {
        // If both info and success are present, both messages are set, success last. If neither is
        // present, only the progress state changes.
        response.info?.let { setErrorMessage(it.message ?: "") }
        response.success?.let { setErrorMessage(it.message ?: "") }
        setProgressState(false)
    }

    /**
     * communityOptionsMutable receives this same resultsList instance, so the next call clears the
     * list observers already hold.
     */
    private suspend fun onStarSuccess(response: SearchStarResponse) {
        resultsList.clear()
        resultsList.addAll(mapStarResponse(response))
        // Event 25 is emitted before the new list is posted.
        ageLiveData.setValue(25)
        communityOptionsMutable.setValue(resultsList)
        setProgressState(false)
    }

    // Maps the caste response on the IO dispatcher, then hands the list over on the main dispatcher.
    private suspend fun onSuccess(response: SearchCasteResponse)
    {
        // The launch returns at once, so this function finishes before mapping is done; the job
        // runs in viewModelScope and is cancelled with the ViewModel.
        viewModelScope.launch(ioDispatcher) {
            val list = ArrayList<CommonKeyValueImageModel>()
            list.clear()
            list.addAll(mapCasteResponse(response))
            // Posting the list and clearing progress happen only after mapping has finished, in
            // mainScope's context.
            withContext(mainScope) {
                casteImageList.setValue(list)
                setProgressState(false)
            }
        }
    }

    // Copies the current search filters into the saved-search request.
    private fun submitSearch() {
        // A blank or whitespace-only name is rejected before any network check.
        if (lastSearchQuery.trim().isEmpty()) {
            setErrorMessage(stringHelper.getString(R.string.txt_error_saved_search))
        } else if (lastSearchQuery.trim().length > 25) {
            // The trimmed text is measured in characters, so 25 characters pass and 26 are
            // rejected.
            setErrorMessage(stringHelper.getString(R.string.txt_error_minimum25_words))
        } else {
            val saveSearchParams = HashMap<String, String>()
            if (internetUtils.checkForInternet()) {
                // If searchParams is null, saveSearch is still called, with an empty map.
                searchParams?.let { it ->
                    saveSearchParams["ageFrom"] = it["ageFrom"] ?: ""
                    saveSearchParams["ageTo"] = it["ageTo"] ?: ""
                    saveSearchParams["heightFrom"] = it["heightFrom"] ?: ""
                    saveSearchParams["heightTo"] = it["heightTo"] ?: ""
                    // enableFilter is sent as "1" only when filterEnabled is true; otherwise the
                    // key is left out.
                    if (filterEnabled) {
                        saveSearchParams["enableFilter"] = "1"
                    } else if (saveSearchParams.containsKey("enableFilter")) {
                        saveSearchParams.remove("enableFilter")
                    }
                    saveSearchParams["lastLoginMultiple"] = it["lastLoginMultiple"] ?: ""
                    saveSearchParams["gender"] = it["gender"] ?: ""
                    saveSearchParams["maritalStatusId"] =
                        it["maritalStatusId"] ?: ""
                    saveSearchParams["haveChildren"] = it["haveChildren"] ?: ""
                    saveSearchParams["noOfChildren"] = it["noOfChildren"] ?: ""
                    saveSearchParams["childrenLivingWith"] = it["childrenLivingWith"] ?: ""
                    saveSearchParams["profileImageStatus"] =
                        it["profileImageStatus"] ?: ""
                    saveSearchParams["hasIntroVideo"] = it["hasIntroVideo"] ?: ""
                    saveSearchParams["profilesVisitedBy"] = it["profilesVisitedBy"] ?: ""
                    saveSearchParams["profilesContacted"] = it["profilesContacted"] ?: ""
                    saveSearchParams["physicalStatus"] = it["physicalStatus"] ?: ""
                    saveSearchParams["motherTongueId"] = it["motherTongueId"] ?: ""
                    saveSearchParams["religionId"] = it["religionId"] ?: ""
                    saveSearchParams["casteId"] = it["casteId"] ?: ""
                    saveSearchParams["hasHoroscope"] = it["hasHoroscope"] ?: ""
                    saveSearchParams["star"] = it["star"] ?: ""
                    saveSearchParams["chovvaDosham"] = it["chovvaDosham"] ?: ""
                    saveSearchParams["shuddhaJatakam"] = it["shuddhaJatakam"] ?: ""
                    saveSearchParams["papaJatakam"] = it["papaJatakam"] ?: ""
                    saveSearchParams["rahuDosham"] = it["rahuDosham"] ?: ""
                    saveSearchParams["nagaDosham"] = it["nagaDosham"] ?: ""
                    saveSearchParams["kujaDosham"] = it["kujaDosham"] ?: ""
                    saveSearchParams["mangalDosham"] = it["mangalDosham"] ?: ""
                    saveSearchParams["educationId"] = it["educationId"] ?: ""
                    saveSearchParams["occupationId"] = it["occupationId"] ?: ""
                    saveSearchParams["employedIn"] = it["employedIn"] ?: ""
                    saveSearchParams["incomeId"] = it["incomeId"] ?: ""
                    saveSearchParams["diet"] = it["diet"] ?: ""
                    saveSearchParams["familyAnnualIncome"] =
                        it["familyAnnualIncome"] ?: ""
                    saveSearchParams["smokingHabit"] = it["smokingHabit"] ?: ""
                    saveSearchParams["drinkingHabit"] = it["drinkingHabit"] ?: ""
                    saveSearchParams["countryId"] = it["countryId"] ?: ""
                    saveSearchParams["stateId"] = it["stateId"] ?: ""
                    saveSearchParams["residentialStatus"] =
                        it["residentialStatus"] ?: ""
                    saveSearchParams["familyType"] = it["familyType"] ?: ""
                    saveSearchParams["familyStatus"] = it["familyStatus"] ?: ""
                    saveSearchParams["bodyTypeId"] = it["bodyTypeId"] ?: ""
                    saveSearchParams["complexionId"] = it["complexionId"] ?: ""
                    saveSearchParams["hobbiesIds"] = it["hobbiesIds"] ?: ""
                }
                println(saveSearchParams)
                saveSearch(saveSearchParams)
            } else {
                setErrorMessage(stringHelper.getString(R.string.txt_no_internet))
                setProgressState(false)
            }
        }
    }

    private suspend fun mapCasteResponse(
        response: SearchCasteResponse?,
    ): ArrayList<CommonKeyValueImageModel> {
        val list = ArrayList<CommonKeyValueImageModel>()
        // The any option is prepended only when the body has at least one group; a null or empty
        // body gives an empty list.
        if ((response?.body?.size ?: 0) > 0) list.add(anyOption)
        response?.body?.forEach { data ->
            data.name?.let {
                // A group with a non-empty name adds a row with key and value both set to that
                // name and viewState 1, followed by the group's own entries.
                if (data.name != "") {
                    list.add(
                        CommonKeyValueImageModel(data.name!!, data.name!!, viewState = 1)
                    )
                }
            }
            data.lists?.forEach {
                list.add(
                    CommonKeyValueImageModel(it.key, it.value)
                )
            }
        }
        return list
    }

    /**
     * Builds the same grouped layout as mapCasteResponse, but with no leading any option.
     */
    private suspend fun mapStarResponse(
        response: SearchStarResponse?,
    ): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        response?.body?.forEach { data ->
            data.name?.let {
                if (data.name != "") {
                    list.add(
                        CommonKeyValueModel(data.name!!, data.name!!, viewState = 1)
                    )
                }
            }
            data.lists?.forEach {
                list.add(
                    CommonKeyValueModel(it.key, it.value)
                )
            }
        }
        return list
    }

    private fun handleSearchError(error: DataState.Error) {
        // Network errors show a fixed message. Any other error must carry a non-null message, or
        // the !! below throws.
        if (error.isNetworkError)
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        else
            setErrorMessage(error.message!!)
        // Both events are emitted in this order, 23 then 25.
        ageLiveData.setValue(23)
        ageLiveData.setValue(25)
        setProgressState(false)
    }

    private fun handleErrorMessage(error: DataState.Error) {
        if (error.isNetworkError)
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        else
            setErrorMessage(error.message!!)
        setProgressState(false)
    }
}
