package com.renvofen.m4marry.ui.main.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.search.FilterDto
import com.renvofen.m4marry.data.models.search.RecentSearchModel
import com.renvofen.m4marry.data.repository.SearchRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

// Search & Filter View Model
class SearchViewModel(
    private val stringHelper: StringHelper,
    private val searchRepository: SearchRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    private var heightFrom: CommonKeyValueModel? = null
    private var heightTo: CommonKeyValueModel? = null
    private var ageFrom: CommonKeyValueModel? = null
    private var ageTo: CommonKeyValueModel? = null
    var isFilterApplied: Boolean = false
    private var isSearchLoading: Boolean = false
    var selectedMaritalStatus: CommonKeyValueModel? = null
    var selectedReligion: CommonKeyValueModel? = null
    private var childrenLivingWith: CommonKeyValueModel? = null
    private var selectedMotherTongue: CommonKeyValueModel? = null
    private var isLastPage: Boolean = false
    var employedIn: CommonKeyValueModel? = null
    /**
     * Zero-based page counter, kept alongside isLastPage for paged results.
     */
    private var pageNumber: Int = 0
    var selectedCountry: CommonKeyValueModel? = null
    var totalResults: Int = 0
    private var minAge: Int = 0
    private var maxAge: Int = 0
    private var selectedDh: CommonKeyValueModel? = null
    private var minHeight: Int = 0
    private var maxHeight: Int = 0
    private var selectedTabPosition: Int = 0

    private var ageLiveData = MutableLiveData<Int>()
    var countryList = ArrayList<CommonKeyValueModel>()
    var stateList = ArrayList<CommonKeyValueModel>()
    var cityList = ArrayList<CommonKeyValueModel>()
    var selectedKeywords = ArrayList<String>()
    var casteList = ArrayList<CommonKeyValueModel>()
    var starList = ArrayList<CommonKeyValueModel>()
    var selectedIds = ArrayList<Int>()
    private var occupationList = ArrayList<CommonKeyValueModel>()
    private var incomeList = ArrayList<CommonKeyValueModel>()
    var motherTongueList = ArrayList<CommonKeyValueModel>()

    private var educationData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()
    var educationCategoryData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()
    var educationSubCategoryData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()

    var religionOptions: LiveData<ArrayList<CommonKeyValueModel>> = MutableLiveData()
    var maritalStatusOptions: LiveData<ArrayList<CommonKeyValueModel>> = MutableLiveData()

    private var heightData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * Both names point to the same LiveData object, so updates to heightData reach observers of
     * heightOptions.
     */
    var heightOptions: LiveData<ArrayList<CommonKeyValueModel>> = heightData

    private var ageData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var ageOptions: LiveData<ArrayList<CommonKeyValueModel>> = ageData

    private var countryData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var countryOptions: LiveData<ArrayList<CommonKeyValueModel>> = countryData

    private var dietData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var dietOptions: LiveData<ArrayList<CommonKeyValueModel>> = dietData

    private var drinkingData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var drinkingOptions: LiveData<ArrayList<CommonKeyValueModel>> = drinkingData

    private var smokingData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var smokingOptions: LiveData<ArrayList<CommonKeyValueModel>> = smokingData

    private var hobbiesData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    var hobbiesOptions: LiveData<ArrayList<CommonKeyValueModel>> = hobbiesData

    private var complexionData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var complexionOptions: LiveData<ArrayList<CommonKeyValueModel>> = complexionData

    private var recentSearchData = MutableLiveData<ArrayList<RecentSearchModel>>()
    private var recentSearches: LiveData<ArrayList<RecentSearchModel>> = recentSearchData

    var filterParams = HashMap<String, String>()
    private var searchParamsData = MutableLiveData<HashMap<String, String>>()
    private var searchParams: LiveData<HashMap<String, String>> = searchParamsData

    private var keywordData = MutableLiveData<String>()
    var keywordLive: LiveData<String> = keywordData

    var searchType: String = ""
    private var gender: String = ""
    private var profileId: String = ""
    var religionIds: String = ""
    private var selectedReligionId: String = ""
    var casteIds: String = ""
    var countryIds: String = ""
    private var stateIds: String = ""
    var cityIds: String = ""
    private var starIds: String = ""
    private var keywordBuilder = StringBuilder()
    var occupationIds: String = ""
    var selectedStates = ArrayList<String>()
    var educationIds: String = ""
    var selectedCities = ArrayList<String>()
    var incomeIds: String = ""
    var motherTongueIds: String = ""
    var maritalStatusIds: String = ""
    var educationBuilder = StringBuilder()
    var complexionIds: String = ""
    var bodyTypeIds: String = ""
    var selectedLanguages = ArrayList<String>()
    var dietIds: String = ""
    var drinkingIds: String = ""
    var smokingIds: String = ""
    var occupationBuilder = StringBuilder()
    var selectedCountryData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    var searchFilterMap = HashMap<String, String>()
    var filterVisibleLive: LiveData<Boolean> = MutableLiveData()

    // Sets the default country selection and loads all filter option lists
    fun initData() {
        // Runs on viewModelScope, so the loading stops when the ViewModel is cleared. The steps
        // run one after another in this single coroutine, and the default country is set before
        // any option list is fetched.
        viewModelScope.launch {
            // Seeds the country selection with a single "any" entry, so the country filter never
            // starts empty.
            setSelectedCountries(arrayListOf(getAnyOption2()))
            fetchAgeData()
            fetchHobbies()
            loadMaritalStatus()
            loadNoOfChildren()
            fetchChildrenLivingWith()
            fetchPhysicalStatus()
            loadMotherTongue()
            fetchReligions()
            loadHinduIds()
            loadMuslimIds()
            fetchDrinkingHabit()
            loadOccupations()
            fetchHeightData()
            loadIncome()
            fetchDietData()
            fetchSmokingHabit()
            fetchDhData()
            fetchCountryData()
            loadLocations()
            fetchResidentialStatus()
            fetchDegrees()
            fetchFamilyTypes()
            fetchBodyTypeData()
            fetchComplexionData()
            loadHobbies()
        }
    }

    // Returns -1 when the id is not a number
    fun getSelectedReligionIdAsInt(): Int {
        // Starts at -1 so a failed parse keeps the sentinel. The id begins as an empty string, and
        // toInt throws on that too, so before any religion is picked this also returns -1.
        var value = -1
        try {
            value = selectedReligionId.toInt()
        } catch (e: NumberFormatException) {
        }
        return value
    }

    /**
     * Stores the choice as given, with no check against ageTo; the same holds for the other
     * single-value setters below.
     */
    fun setAgeFrom(_a: CommonKeyValueModel) {
        ageFrom = _a
    }

    // Loads the filter from the API; shows an error when there is no connection
    fun loadFilter() {
        viewModelScope.launch {
            // The connectivity check runs before the progress state is set, so an offline call
            // never turns progress on and only the error message is shown.
            if (!getInternetUtils().checkForInternet()) {
                setErrorMessage(getStringHelper().getString(R.string.error_msg_no_internet))
                return@launch
            }
            // Progress turns on only once a request is actually about to be made.
            setProgressState(true)
            val state = safeApiCall { searchRepository.getFilter() }
            // A state that is neither Success nor Error is dropped, so nothing is handled for it.
            if (state is DataState.Success) {
                // The repository must return a FilterDto on success here; the cast throws
                // ClassCastException for any other type.
                handleFilterSuccess(state.data as FilterDto)
            } else if (state is DataState.Error) {
                handleFilterError(state)
            }
        }
    }

    fun setAgeTo(_a: CommonKeyValueModel) {
        ageTo = _a
    }

    fun setChildrenLivingWith(_clw: CommonKeyValueModel) {
        childrenLivingWith = _clw
    }

    fun setDh(_dh: CommonKeyValueModel) {
        selectedDh = _dh
    }

    fun setEducationList(_ed: ArrayList<CommonKeyValueEducationModel>) {
        // LiveData.value must be set on the main thread, and observers get this same list
        // instance.
        educationData.value = _ed
    }

    fun setEmployed(employed: CommonKeyValueModel) {
        employedIn = employed
    }
}
