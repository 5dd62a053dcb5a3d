package com.renvofen.m4marry.ui.main.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.search.DoshamUIModel
import com.renvofen.m4marry.data.models.search.RecentSearchModel
import com.renvofen.m4marry.data.models.search.SavedSearchListResponse
import com.renvofen.m4marry.data.repository.SearchRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.CoroutineDispatcher

class SearchViewModel(
    private val stringHelper: StringHelper,
    private val _repository: SearchRepository,
    private val _defaultDispatcher: CoroutineDispatcher,
    private val _mainDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Must be assigned from outside after construction; reading it first throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var internetUtils: InternetUtils

    private var ageLiveData = MutableLiveData<Int>()
    /**
     * Read-only view of ageLiveData; only this class can post action codes to it.
     */
    var actionEvents: LiveData<Int> = ageLiveData

    private var religionOptions = ArrayList<CommonKeyValueModel>()
    private var selectedDiet: CommonKeyValueModel? = null
    private var selectedCaste: CommonKeyValueModel? = null
    private var selectedCity: CommonKeyValueModel? = null
    private var heightTo: CommonKeyValueModel? = null
    private var dietList = ArrayList<CommonKeyValueModel>()
    private var casteOptions4 = ArrayList<CommonKeyValueModel>()
    private var heightFrom: CommonKeyValueModel? = null
    private var educationOptions = ArrayList<CommonKeyValueModel>()
    private var selectedCaste2: CommonKeyValueModel? = null
    private var selectedCaste3: CommonKeyValueModel? = null
    private var heightList = ArrayList<CommonKeyValueModel>()
    private var selectedCaste4: CommonKeyValueModel? = null
    private var selectedReligion: CommonKeyValueModel? = null
    private var ageList = ArrayList<CommonKeyValueModel>()
    private var casteOptions = ArrayList<CommonKeyValueModel>()
    private var drinkingHabits = ArrayList<CommonKeyValueModel>()
    private var drinkingList = ArrayList<CommonKeyValueModel>()
    private var ageOptions = ArrayList<CommonKeyValueModel>()
    private var educationList = ArrayList<CommonKeyValueModel>()
    private var childrenLivingWithOptions = ArrayList<CommonKeyValueModel>()
    private var physicalStatusOptions = ArrayList<CommonKeyValueModel>()
    private var selectedMotherTongue: CommonKeyValueModel? = null
    private var selectedCountry: CommonKeyValueModel? = null
    private var selectedCountry3: CommonKeyValueModel? = null
    private var selectedOccupation: CommonKeyValueModel? = null
    private var cityList = ArrayList<CommonKeyValueModel>()
    private var cities = ArrayList<CommonKeyValueModel>()
    /**
     * Plain ArrayLists and HashMaps are not thread-safe; any access from a background dispatcher
     * and the main thread needs to stay sequential.
     */
    private var selectedIdList = ArrayList<String>()
    private var maritalStatusOptions = ArrayList<CommonKeyValueModel>()
    private var dietOptions = ArrayList<CommonKeyValueModel>()
    private var familyTypeOptions = ArrayList<CommonKeyValueModel>()
    private var countryOptions = ArrayList<CommonKeyValueModel>()
    private var casteResults = ArrayList<CommonKeyValueModel>()
    private var doshamCodesYes = ArrayList<Int>()
    private var doshamCodesNo = ArrayList<Int>()
    private var castes = ArrayList<CommonKeyValueModel>()
    private var casteOptions3 = ArrayList<CommonKeyValueModel>()
    private var incomeList = ArrayList<CommonKeyValueModel>()
    private var languageList = ArrayList<CommonKeyValueModel>()

    private var casteOptionsMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * Each public LiveData below is a read-only view of the private MutableLiveData just above it,
     * so views observe and only this class writes.
     */
    var casteOptions2: LiveData<ArrayList<CommonKeyValueModel>> = casteOptionsMutable

    private var mutableImageOptionsLiveData = MutableLiveData<ArrayList<CommonKeyValueImageModel>>()
    var casteImageOptions: LiveData<ArrayList<CommonKeyValueImageModel>> =
        mutableImageOptionsLiveData

    private var communityOptionsMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    var communityOptions: LiveData<ArrayList<CommonKeyValueModel>> = communityOptionsMutable

    private var doshamLiveData = MutableLiveData<DoshamUIModel>()
    var doshamLive: LiveData<DoshamUIModel> = doshamLiveData

    private var degreeData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()


    private var collegeMutable = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()


    private var educationLiveData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()


    private var mutableSpecializationLiveData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()


    private var mutableOccupationLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * Publishes whatever is posted to mutableOccupationLiveData.
     */
    var dietOptions2: LiveData<ArrayList<CommonKeyValueModel>> = mutableOccupationLiveData

    private var jobRoleMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    var jobRoleOptions: LiveData<ArrayList<CommonKeyValueModel>> = jobRoleMutable

    private var employerMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * Publishes whatever is posted to employerMutable.
     */
    var castesLive: LiveData<ArrayList<CommonKeyValueModel>> = employerMutable

    private var countriesData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * Publishes whatever is posted to countriesData.
     */
    var casteLiveData: LiveData<ArrayList<CommonKeyValueModel>> = countriesData

    private var drinkingHabitLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * Publishes whatever is posted to drinkingHabitLiveData.
     */
    var childrenLivingWithLiveData: LiveData<ArrayList<CommonKeyValueModel>> =
        drinkingHabitLiveData

    private var ageRangeMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    var ageRangeOptions: LiveData<ArrayList<CommonKeyValueModel>> = ageRangeMutable

    private var dietLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * Publishes whatever is posted to dietLiveData.
     */
    var countryLiveData2: LiveData<ArrayList<CommonKeyValueModel>> = dietLiveData

    private var drinkingMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    var drinkingOptions: LiveData<ArrayList<CommonKeyValueModel>> = drinkingMutable

    private var dietMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * Publishes whatever is posted to dietMutable.
     */
    var bodyTypeOptions: LiveData<ArrayList<CommonKeyValueModel>> = dietMutable

    private var heightData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * Publishes whatever is posted to heightData.
     */
    var complexionOptions: LiveData<ArrayList<CommonKeyValueModel>> = heightData

    private var hobbiesData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * Publishes whatever is posted to hobbiesData.
     */
    var countryLiveData: LiveData<ArrayList<CommonKeyValueModel>> = hobbiesData

    private var recentSearchData = MutableLiveData<ArrayList<RecentSearchModel>>()
    var recentSearchLiveData: LiveData<ArrayList<RecentSearchModel>> = recentSearchData

    private var filterMap = HashMap<String, String>()

    private var filterMapData = MutableLiveData<HashMap<String, String>>()
    /**
     * Publishes whatever is posted to filterMapData, not the private filterMap field.
     */
    var filterMap2: LiveData<HashMap<String, String>> = filterMapData

    private var keywordData = MutableLiveData<String>()
    /**
     * Publishes whatever is posted to keywordData.
     */
    var errorLiveData: LiveData<String> = keywordData

    private var searchQuery: String = ""
    /**
     * Both of these start as " - " rather than empty, so a check for an empty string never matches
     * them.
     */
    private var ageRangeSeparator: String = " - "
    private var selectedOccupationText: String = " - "
    private var casteLabel: String = ""
    private var districtName: String = ""
    private var drinkingId = ""
    private var selectedCountryText: String = ""
    private var selectedReligionText: String = ""
    private var selectedJobRole: String = ""
    private var selectedCountry2: String = ""
    private var selectedJobRole2: String = ""
    private var motherTongueLabel: String = ""
    private var pageNumberText: String = ""
    private var selectedCasteText2: String = ""
    private var dietLabel: String = ""
    private var incomeLabel: String = ""
    private var ageFrom: String = ""
    private var isFilterActive = false
    private var contacted: Boolean = false
    private var filterApplied = false
    private var hasCasteFilter = false
    private var choosenPhysicalStatus: Boolean = false
    private var heightLabel: String = ""
    private var ageLabel: String = ""
    private var countryText: String = ""
    private var casteQueryBuilder = StringBuilder()
    private var manglikLabel: String = ""
    private var keyword: String = ""
    private var languageLabelBuilder = StringBuilder()
    private var focusOnForms: Boolean = false
    private var bodyType: String = ""
    private var propertyLabelBuilder = StringBuilder()
    /**
     * Height, age and paging counters start at 0, which cannot be told apart from a real value of
     * 0.
     */
    private var minHeight: Int = 0
    private var maxHeight: Int = 0
    private var minAge: Int = 0
    private var maxAge: Int = 0
    private var pageSize: Int = 0
    private var currentPage: Int = 0
    private var lastPage: Int = 0
    private var drinkingHabit: String = ""
    private var jobRoleId: ArrayList<String> = ArrayList()
    private var ageText: String = ""
    var selectedJobIds: ArrayList<String> = ArrayList()
    private var childrenLivingWith: String = ""
    private var occupationLabel: String = ""
    private var countryLabel: String = ""
    private var locationText: String = ""
    private var queryBuilder = StringBuilder()
    private var ageQueryBuilder = StringBuilder()
    private var drinkingLabel: String = ""
    private var employerLabel: String = ""
    private var height: String = ""
    private var languageLabel: String = ""
    private var motherTongue: String = ""
    private var languageFilterId: ArrayList<String> = ArrayList()
    private var familyTypeName: String = ""
    private var familyTypeIds: ArrayList<String> = ArrayList()
    private var cityLabel: String = ""
    private var employerId: ArrayList<String> = ArrayList()
    private var countryName: String = ""
    private var educationCategoryId: ArrayList<String> = ArrayList()
    private var diet: String = ""
    private var educationDegreeId: ArrayList<String> = ArrayList()
    private var districtLabel: String = ""
    private var educationBuilder = StringBuilder()
    private var religionName: String = ""
    private var educationBuilder2 = StringBuilder()
    private var occupation: String = ""
    private var employerTextBuilder = StringBuilder()
    private var hobbiesLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var languageOptionsMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var incomeLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    var selectedAreaMap = hashMapOf<String, String>()
    var selectedCasteMap = hashMapOf<String, String>()
    private var keywordFromRecent: Boolean = false
    private var texts = HashMap<String, String>()

    private var savedSearchesLiveData = MutableLiveData<ArrayList<SavedSearchListResponse>>()
    private var lastSearchQuery = ""
    private var searchParams = HashMap<String, String>()
    private var lastSearchName = ""

    private var isAccountTypeValidMutable = MutableLiveData<Boolean>()
    var filterVisibleLive: LiveData<Boolean> = isAccountTypeValidMutable

    /**
     * Runs once per instance, during construction, before any observer of filterVisibleLive can
     * attach. Observers attaching later receive the latest value.
     */
    init {
        checkAccountType()
    }

    private fun showError(response: DataState.Error) {
        // Network failures show the local network-error string instead of any server text.
        if (response.isNetworkError) {
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        } else {
            // A non-network error must carry a message; a null message throws NullPointerException
            // here, and progress is not cleared.
            setErrorMessage(response.message!!)
        }
        // Runs after either branch, so every error path that gets this far stops the progress
        // indicator.
        setProgressState(false)
    }

    /**
     * Handles null messages in [PostResponse]
     */
    private fun handlePostResponse(response: PostResponse) {
        // Null messages become an empty string. If both info and success are present, both calls
        // run and the success message is set last, so it wins.
        response.info?.let { setErrorMessage(it.message ?: "") }
        response.success?.let { setErrorMessage(it.message ?: "") }
        // Progress is cleared whether or not either block had a body, so an empty response still
        // ends the loading state.
        setProgressState(false)

        // Emits 26 through actionEvents. The LiveData value setter must run on the main thread, so
        // a call from a background coroutine throws.
        ageLiveData.value = 26
    }

}
