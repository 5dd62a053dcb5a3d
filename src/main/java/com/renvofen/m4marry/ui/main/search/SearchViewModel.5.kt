package com.renvofen.m4marry.ui.main.search

import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.search.DoshamUIModel
import com.renvofen.m4marry.data.models.search.RecentSearchModel
import com.renvofen.m4marry.data.models.search.SavedSearchListResponse
import com.renvofen.m4marry.data.models.search.SearchStarResponse
import com.renvofen.m4marry.data.repository.SearchRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class SearchViewModel(
    val stringHelper: StringHelper,
    val searchRepository: SearchRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    private var hasCasteFilter: Boolean = false
    private var filterEnabled: Boolean = false
    private var isFilterActive: Boolean = false
    private var selectedMotherTongue: CommonKeyValueModel? = null
    private var selectedCaste: CommonKeyValueModel? = null
    private var withHoroscope: Boolean = false
    private var selectedStar: CommonKeyValueModel? = null
    private var lastLoadedPage: Int = 0
    private var ageLiveData: MutableLiveData<Int> = MutableLiveData()
    private var castes: ArrayList<CommonKeyValueModel> = ArrayList()
    private var heightList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var incomeList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var educationOptions: ArrayList<CommonKeyValueModel> = ArrayList()
    private var casteOptions: ArrayList<CommonKeyValueModel> = ArrayList()
    private var educationList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var drinkingHabits: ArrayList<CommonKeyValueModel> = ArrayList()
    private var drinkingList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var sortOptions: ArrayList<CommonKeyValueModel> = ArrayList()
    private var ageList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var ageOptions: ArrayList<CommonKeyValueModel> = ArrayList()
    private var selectedIdList: ArrayList<String> = ArrayList()
    private var doshamCodesYes: ArrayList<Int> = ArrayList()
    private var allCasteOptions: ArrayList<CommonKeyValueModel> = ArrayList()
    private lateinit var casteImageOptions: LiveData<ArrayList<CommonKeyValueImageModel>>
    private var doshamLiveData: MutableLiveData<DoshamUIModel> = MutableLiveData()
    private lateinit var doshamLive: LiveData<DoshamUIModel>
    private lateinit var errorLiveData: LiveData<String>
    private var searchQuery: String? = null
    private var selectedCountry: String? = null
    private var locationText: String = ""
    private var height: String? = null
    private var ageText: String? = null
    private var casteLabel: String? = null
    private var countryText: String? = null
    private var keyword: String? = null
    private var manglikLabel: String? = null
    private var familyTypeName: String? = null
    private var yesNoOptions: HashMap<String, String> = HashMap()
    private var savedSearchesLiveData: MutableLiveData<ArrayList<SavedSearchListResponse>> = MutableLiveData()

    fun fetchPsData() {
        setProgressState(true)
        viewModelScope.launch {
            val result = searchRepository.getPhysicalStatus()
            physicalStatusList.addAll(result)
            setProgressState(false)
        }
    }

    fun onWithPhotoCheckedChanged(switch: CompoundButton, isChecked: Boolean) {
        println("SearchViewModel onWithPhotoCheckedChanged>>>>>>>>>>>> " + isChecked)
        this.hasCasteFilter = isChecked
    }

    fun setCastes(list: ArrayList<CommonKeyValueModel>?) {
        // A null list leaves the current contents untouched; a non-null list, even an empty one,
        // replaces them.
        if (list != null) {
            castes.clear()
            castes.addAll(list)
        }
    }

    fun fetchRecentSearch(notifyLoaded: Boolean) {
        setProgressState(true)
        viewModelScope.launch {
            val result = searchRepository.getRecentSearch()
            println("Result= $result")
            recentSearchLive.value = result
            setProgressState(false)
            // Only sends 2 when the caller asks, after progress has been turned off.
            if (notifyLoaded) {
                ageLiveData.value = 2
            }
        }
    }

    fun fetchReligionData() {
        setProgressState(true)
        viewModelScope.launch {
            val result = searchRepository.getReligions()
            // The any option is added ahead of the fetched religions so it comes first in the
            // list.
            religions.add(anyOptionModel)
            religions.addAll(result)
            religionsLive.postValue(religions)
            setProgressState(false)
        }
    }

    fun onRecentSearchSelected(item: RecentSearchModel) {
        // The title is used as given, without the trimming that searchWithQuery applies.
        locationText = item.title
        startSearch(true, true)
    }

    fun fetchRsData() {
        setProgressState(true)
        viewModelScope.launch {
            val result = searchRepository.getResidentialStatus()
            residentialLive.value = result
            setProgressState(false)
        }
    }

    fun fetchShData() {
        setProgressState(true)
        viewModelScope.launch {
            val result = searchRepository.getSmokingHabit()
            smokingHabitLive.value = result
            setProgressState(false)
        }
    }

    fun setEducationOptions(list: ArrayList<CommonKeyValueModel>?) {
        if (list != null) {
            educationOptions.clear()
            educationOptions.addAll(list)
        }
    }

    fun validateAndFetchCaste() {
        // Both selections missing is checked first so it gets its own message rather than either
        // single-field message.
        if (selectedMotherTongues.isEmpty() && selectedReligion == null) {
            setErrorMessage(stringHelper.getString(R.string.txt_please_select_mt_religion))
        } else if (selectedMotherTongues.isEmpty() && selectedReligion != null) {
            setErrorMessage(stringHelper.getString(R.string.txt_please_select_mother_tongue))
        } else if (!selectedMotherTongues.isEmpty() && selectedReligion == null) {
            setErrorMessage(stringHelper.getString(R.string.txt_please_select_religion))
        } else {
            // comma separated ids of the selected mother tongues
            val selectedMtIds = StringBuilder()
            val size = selectedMotherTongues.size
            // Joins ids with commas and skips the separator after the last index, so ids 3 and 7
            // give "3,7" with no trailing comma.
            selectedMotherTongues.forEachIndexed { index, item ->
                selectedMtIds.append(item.fieldName)
                if (index != size - 1) {
                    selectedMtIds.append(",")
                }
            }
            // Only reached when a religion is selected, so fieldName comes from a non-null model
            // here.
            val religion = selectedReligion
            fetchCaste(selectedMtIds.toString(), religion?.fieldName.toString())
        }
    }

    fun getYesNoOptions(): HashMap<String, String> {
        // Filled on first call only; later calls return the same map, keyed "1" for yes and "2"
        // for no.
        if (yesNoOptions.isEmpty()) {
            yesNoOptions["1"] = stringHelper.getString(R.string.text_yes)
            yesNoOptions["2"] = stringHelper.getString(R.string.text_no)
        }
        return yesNoOptions
    }

    fun setIncomeList(list: ArrayList<CommonKeyValueModel>?) {
        if (list != null) {
            incomeList.clear()
            incomeList.addAll(list)
        }
    }

    fun saveSearch(saveSearchParams: HashMap<String, String>) {
        // An empty map returns before the progress state is set, so no request is sent.
        if (saveSearchParams.isEmpty()) {
            return
        }
        val postData = AppUtils.convertHashmapToString(saveSearchParams)
        setProgressState(true)
        viewModelScope.launch {
            when (val response = safeApiCall { searchRepository.saveSearch(postData) }) {
                is DataState.Success<*> -> {
                    // The sort key is reset before the response is handled, and the search state
                    // is cleared only afterwards, before 28 is posted.
                    setSelectedSortKey("")
                    handleSaveResponse(response.data as PostResponse)
                    clearSearchState()
                    ageLiveData.value = 28
                }
                is DataState.Error -> {
                    // On failure the sort key and search state are left as they were.
                    handleSaveError(response)
                }
            }
        }
    }

    /**
     * Each read builds a new model with key "-1".
     */
    val anyOption: CommonKeyValueImageModel
        get() = CommonKeyValueImageModel("-1", stringHelper.getString(R.string.text_any), viewType = 2)

    fun reset() {
        submitSearch()
        ageLiveData.value = 31
    }

    fun searchWithQuery() {
        // Whitespace-only text counts as empty, and the trimmed text is stored back so the search
        // uses it.
        if (locationText.trim().isNotEmpty()) {
            locationText = locationText.trim()
            startSearch(true, true)
        } else {
            setErrorMessage(stringHelper.getString(R.string.text_search_error))
        }
    }

    fun getStar(motherToungeId: String) {
        setProgressState(true)
        // Posted before the connectivity check, so observers get 24 even when offline.
        ageLiveData.value = 24
        viewModelScope.launch {
            // Without a connection the request is skipped, 25 is posted and progress is turned
            // off, since nothing later would clear it.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.txt_no_internet))
                ageLiveData.value = 25
                setProgressState(false)
                return@launch
            }
            when (val response = safeApiCall { searchRepository.getStar(motherToungeId) }) {
                is DataState.Success<*> -> {
                    handleStarResponse(response.data as SearchStarResponse)
                }
                is DataState.Error -> {
                    handleStarError(response)
                }
            }
        }
    }

    fun indexOfItem(value: Int): Int {
        var index = -1
        try {
            // The lookup uses the number's text as both key and value, so 25 probes for ("25",
            // "25"); a hit depends on how CommonKeyValueModel compares, and -1 covers both no
            // match and a caught exception.
            index = ageList.indexOf(CommonKeyValueModel(value.toString(), value.toString()))
        } catch (e: RuntimeException) {
            // index stays -1
        }
        return index
    }
}
