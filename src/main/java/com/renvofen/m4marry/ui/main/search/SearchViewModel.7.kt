package com.renvofen.m4marry.ui.main.search

import android.widget.CompoundButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.search.DoshamUIModel
import com.renvofen.m4marry.data.models.search.RecentSearchModel
import com.renvofen.m4marry.data.repository.SearchRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds the search filter options loaded from SearchRepository and the user's current selections.
 * Option lists are exposed as LiveData, and selections are kept as plain fields.
 */
class SearchViewModel(
    private val stringHelper: StringHelper,
    val searchRepository: SearchRepository
) : BaseViewModel() {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
    /**
     * These mutable holders stay private. Screens observe them only through the read-only LiveData
     * properties declared below.
     */
    private var mutableImageOptionsLiveData = MutableLiveData<ArrayList<CommonKeyValueImageModel>>()
    private var incomeLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var dietLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var categoryMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var drinkingHabitLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var drinkingMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var dietMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var heightData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var recentSearchData = MutableLiveData<ArrayList<RecentSearchModel>>()
    private var ageRangMutableData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var keywordData = MutableLiveData<String>()
    private var isAccountTypeValidMutable = MutableLiveData<Boolean>()
    private var jobRoleMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var mutableOccupationLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var countLiveData = MutableLiveData<Int>()
    private var countriesMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var hobbiesLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    private var ageOptions = arrayListOf<CommonKeyValueModel>()
    private var heightList = arrayListOf<CommonKeyValueModel>()
    private var childrenLivingWithOptions = arrayListOf<CommonKeyValueModel>()
    private var bodyTypeOptions = arrayListOf<CommonKeyValueModel>()
    private var incomeList = arrayListOf<CommonKeyValueModel>()
    var physicalStatusOptions = arrayListOf<CommonKeyValueModel>()
        private set
    var occupationOptions = arrayListOf<CommonKeyValueModel>()
        private set

    var degreeData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()
        private set
    var collegeMutable = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()
        private set

    /**
     * Declared as LiveData, so observers can read it but cannot post to it. A value can only come
     * from inside this class.
     */
    var doshamOptions: LiveData<DoshamUIModel> = MutableLiveData()
        private set

    var mutableHobbiesLiveData: LiveData<ArrayList<CommonKeyValueModel>> = hobbiesLiveData
        private set

    var ageRangeOptions: LiveData<ArrayList<CommonKeyValueModel>> = ageRangMutableData
        private set

    private var drinkingLiveData: LiveData<ArrayList<CommonKeyValueModel>> = drinkingMutable

    private var countriesData: LiveData<ArrayList<CommonKeyValueModel>> = countriesMutable

    var recentSearchLiveData: LiveData<ArrayList<RecentSearchModel>> = recentSearchData
        private set

    var employedInMutableList = MutableLiveData<ArrayList<CommonKeyValueModel>>()
        private set

    /**
     * Every label and filter string starts empty, and an empty string means nothing has been
     * chosen yet.
     */
    var ageRangeSeparator: String = ""
    var lastQuery: String = ""
        private set
    var hinduIdFilter: String = ""
    var familyAnnualIncome: String = ""
        private set
    var diet: String = ""
        private set
    var familyStatus: String = ""
        private set
    var cityLabel: String = ""
        private set
    var districtName: String = ""
        private set
    var familyTypeLabel: String = ""
    var searchText: String = ""
    var ageRangeLabel: String = ""
    var heightLabel: String = ""
    var ageLabel: String = ""
    var incomeLabel: String = ""
    private var drinkingHabit: String = ""
    private var dietLabel: String = ""
    private var ageFrom: String = ""
    private var familyTypeName: String = ""
    private var incomeRangeLabel: String = ""
    private var hobbiesLabel: String = ""

    private var filterEnabled = false
    private var withHoroscope = false
    private var expandedPosition = -1

    /**
     * A null value means the user has not picked this filter yet.
     */
    private var heightFrom: CommonKeyValueModel? = null
    private var heightTo: CommonKeyValueModel? = null
    private var selectedCity: CommonKeyValueModel? = null
    private var selectedCountry: CommonKeyValueModel? = null
    private var selectedHc: CommonKeyValueModel? = null
    private var selectedCaste: CommonKeyValueModel? = null
    private var selectedDiet: CommonKeyValueModel? = null
    private var selectedMotherTongue: CommonKeyValueModel? = null
    private var selectedOccupation: CommonKeyValueModel? = null
    private var selectedPhysicalStatus: CommonKeyValueModel? = null
    var selectedIncome: CommonKeyValueModel? = null
    private var selectedCity2: CommonKeyValueModel? = null
    private var selectedCountry2: CommonKeyValueModel? = null

    private var casteResults = arrayListOf<CommonKeyValueModel>()
    private var selectedSectors: ArrayList<String> = arrayListOf()
    private var casteOptions4 = arrayListOf<CommonKeyValueModel>()

    var dietList2 = arrayListOf<String>()
        private set
    private var ageList2 = arrayListOf<String>()
    var propertyIdList = arrayListOf<String>()

    private var religionOptions = arrayListOf<CommonKeyValueModel>()
    private var dietList = arrayListOf<CommonKeyValueModel>()
    private var educationList = arrayListOf<CommonKeyValueModel>()
    private var languageList = arrayListOf<CommonKeyValueModel>()
    private var ageList = arrayListOf<CommonKeyValueModel>()
    private var familyTypeOptions: ArrayList<CommonKeyValueModel> = arrayListOf()
    private var drinkingOptions = arrayListOf<CommonKeyValueModel>()
    private var incomeOptions = arrayListOf<CommonKeyValueModel>()
    private var hobbyList = arrayListOf<CommonKeyValueModel>()

    private var educationBuilder: StringBuilder = StringBuilder()
    private var propertyLabelBuilder: StringBuilder = StringBuilder()

    private fun stopProgress(error: DataState.Error) {
        setProgressState(false)
    }

    fun fetchEducationData() {
        setProgressState(true)
        // postValue hands the list to the main thread later, so observers see it on a later frame.
        // The progress flag is cleared right after the post is queued.
        viewModelScope.launch {
            val repositoryData = searchRepository.getEducation()
            collegeMutable.postValue(repositoryData)
            setProgressState(false)
        }
    }

    /**
     * Only the checked state is stored. The button itself is not read.
     */
    fun onEnableFilterCheckedChanged(switch: CompoundButton, isChecked: Boolean) {
        println("SearchViewModel onEnableFilterCheckedChanged>>>>>>>>>>>> $isChecked")
        filterEnabled = isChecked
    }

    fun fetchEmployedInData() {
        setProgressState(true)
        viewModelScope.launch {
            val repositoryData = searchRepository.getEmployedIn()
            // The employed-in results are added to employedInList() instead of being posted to a
            // LiveData, so observers of employedInMutableList are not notified by this step.
            employedInList().addAll(repositoryData)
            setProgressState(false)
        }
    }

    /**
     * A null list is ignored and the religions from the previous call stay in place.
     */
    fun updateReligionOptions(religionList: ArrayList<CommonKeyValueModel>?) {
        if (religionList != null) {
            // The old entries are replaced rather than kept, so calling this twice with the same
            // list leaves no duplicates.
            religionOptions.clear()
            religionOptions.addAll(religionList)
        }
    }

    fun fetchFsData() {
        setProgressState(true)
        viewModelScope.launch {
            val repositoryData = searchRepository.getFamilyStatus()
            drinkingMutable.postValue(repositoryData)
            setProgressState(false)
        }
    }

    /**
     * A null list empties the caste options, unlike updateReligionOptions, which keeps the
     * previous religions when given null.
     */
    fun updateCasteOptions(casteOptionsList: ArrayList<CommonKeyValueModel>?) {
        // Clearing first makes the stored options always match the last call instead of piling up
        // across calls.
        casteOptions4.clear()
        if (casteOptionsList != null) {
            // The elements are copied into casteOptions4, so later changes to the caller's list do
            // not change the stored options.
            casteOptions4.addAll(casteOptionsList)
        }
    }

    fun fetchFtData() {
        setProgressState(true)

        viewModelScope.launch {
            val repositoryData = searchRepository.getFamilyType()
            dietLiveData.postValue(repositoryData)
            setProgressState(false)
        }
    }

    fun fetchHeightData() {
        setProgressState(true)
        viewModelScope.launch {
            val repositoryData = searchRepository.getHeight()
            heightData.postValue(repositoryData)
            setProgressState(false)
        }
    }

    /**
     * Fetches the account type from the repository and posts whether it is a
     * royale account to [isAccountTypeValidMutable].
     */
    private fun checkAccountType() {
        viewModelScope.launch {
            val repositoryData = searchRepository.getAccountType()
            // The match is case-insensitive and checks only the end of the string, so "ROYALE" and
            // "gold_royale" both give true, while "royale_plus" gives false.
            isAccountTypeValidMutable.postValue(repositoryData.endsWith("royale", true))
        }
    }

    override val repository: SearchRepository get() {
        return searchRepository
    }

    /**
     * These setters only record the choice. Nothing is fetched or posted, and the value lives only
     * as long as this ViewModel.
     */
    fun updateSelectedHc(_hc: CommonKeyValueModel) {
        selectedHc = _hc
    }

    fun updateHeightFrom(_h: CommonKeyValueModel) {
        heightFrom = _h
    }

    fun updateHeightTo(_h: CommonKeyValueModel) {
        heightTo = _h
    }

    fun updateIncome(income: CommonKeyValueModel) {
        selectedIncome = income
    }

}
