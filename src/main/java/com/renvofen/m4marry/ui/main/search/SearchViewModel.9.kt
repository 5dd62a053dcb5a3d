package com.renvofen.m4marry.ui.main.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.search.SavedSearchListResponse
import com.renvofen.m4marry.data.repository.SearchRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Holds the state of one search screen: chosen filters, their display texts, drop-down options and
 * ids picked in multi-select lists. Steps such as opening a filter are sent as integer codes on
 * the action stream, so the observing screen decides how each one is shown.
 */
class SearchViewModel(
    val stringHelper: StringHelper,
    val searchRepository: SearchRepository,
    private val ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Must be assigned before savedSearchDelete runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mInternetUtils: InternetUtils

    ///////////////////////////////////////////////////////////////////////////

    private var actionEventsLive = MutableLiveData<Int>()
    /**
     * Read-only view of actionEventsLive, the same object, so observers see every code set there.
     * Codes set in this class are 3 religion, 7 filter dialog, 9 income, 11 caste, 13 height, 21
     * city, 23 star, 30 country and 999 back, and they must match the observer's handling.
     * LiveData keeps the last code and hands it to any new observer, for example after a
     * configuration change.
     */
    private var actionLiveData: LiveData<Int> = actionEventsLive

    //Search parameters
    private var selectedReligion: CommonKeyValueModel? = null
    /**
     * Each selection is null until a setter stores one. The setters also accept null, which clears
     * the choice.
     */
    private var selectedCaste: CommonKeyValueModel? = null
    private var selectedProfession: CommonKeyValueModel? = null
    private var selectedMaritalStatus: CommonKeyValueModel? = null
    private var selectedMotherTongue: CommonKeyValueModel? = null
    private var selectedCountry: CommonKeyValueModel? = null
    private var selectedDiet: CommonKeyValueModel? = null

    //Drop down options
    private var religionOptions: ArrayList<CommonKeyValueModel>? = null
    /**
     * Option lists start null. Their getters hand out the list itself, so changes a caller makes
     * to it are visible here too.
     */
    private var casteOptions: ArrayList<CommonKeyValueModel>? = null
    private var countryOptions: ArrayList<CommonKeyValueModel>? = null
    private var motherTongueOptions: ArrayList<CommonKeyValueModel>? = null
    private var dietOptions: ArrayList<CommonKeyValueModel>? = null
    private var professionOptions: ArrayList<CommonKeyValueModel>? = null
    private var maritalStatusOptions: ArrayList<CommonKeyValueModel>? = null
    private var cityOptions: ArrayList<CommonKeyValueModel>? = null
    private var ageOptions: ArrayList<CommonKeyValueModel>? = null
    private var heightOptions: ArrayList<CommonKeyValueModel>? = null
    private var stateOptions: ArrayList<CommonKeyValueModel>? = null
    private var incomeOptions: ArrayList<CommonKeyValueModel>? = null
    private var starOptions: ArrayList<CommonKeyValueModel>? = null
    private var selectedPositions: ArrayList<Int>? = null
    private var educationOptions: ArrayList<CommonKeyValueModel>? = null
    private var occupationOptions: ArrayList<CommonKeyValueModel>? = null
    private var districtOptions: ArrayList<CommonKeyValueModel>? = null
    private var familyStatusOptions: ArrayList<CommonKeyValueModel>? = null

    ///////////////////////////////////////////////////////////////////////////

    private var mutableReligionLiveData: MutableLiveData<ArrayList<CommonKeyValueModel>>? = null
    /**
     * These holders start null, and their getters return them as they are, so callers must check
     * for null before observing.
     */
    private var religionLiveData: LiveData<ArrayList<CommonKeyValueModel>>? = null
    private var mutableImageOptionsLiveData: MutableLiveData<ArrayList<CommonKeyValueImageModel>>? =
        null
    private var imageOptionsLiveData: LiveData<ArrayList<CommonKeyValueImageModel>>? = null
    private var mutableCasteLiveData: MutableLiveData<ArrayList<CommonKeyValueModel>>? = null
    private var casteLiveData: LiveData<ArrayList<CommonKeyValueModel>>? = null
    private var educationLiveData: MutableLiveData<ArrayList<CommonKeyValueEducationModel>>? = null
    private var specializationLiveData: MutableLiveData<ArrayList<CommonKeyValueEducationModel>>? =
        null
    private var degreeLiveData: MutableLiveData<ArrayList<CommonKeyValueEducationModel>>? = null
    private var mutableOccupationLiveData: MutableLiveData<ArrayList<CommonKeyValueModel>>? = null
    private var mutableMotherTongueLiveData: MutableLiveData<ArrayList<CommonKeyValueModel>>? = null
    private var motherTongueLiveData: LiveData<ArrayList<CommonKeyValueModel>>? = null
    private var mutableCountryLiveData: MutableLiveData<ArrayList<CommonKeyValueModel>>? = null
    private var countryLiveData: LiveData<ArrayList<CommonKeyValueModel>>? = null
    private var stateLiveData: LiveData<ArrayList<CommonKeyValueModel>>? = null
    private var employmentLiveData: LiveData<ArrayList<CommonKeyValueModel>>? = null
    private var cityLiveData: LiveData<ArrayList<CommonKeyValueModel>>? = null
    private var districtLiveData: LiveData<ArrayList<CommonKeyValueModel>>? = null
    private var savedSearchParams: HashMap<String, String>? = null
    private var filterMapLiveData: LiveData<HashMap<String, String>>? = null

    ///////////////////////////////////////////////////////////////////////////

    private var religionText: String? = null
    private var motherTongueText: String? = null
    private var selectedCountryName: String? = null
    private var heightRangeText: String? = null
    private var ageFrom: String? = null
    private var selectedStarSign: String? = null
    private var maritalStatusText: String? = null
    private var incomeText: String? = null
    private var dietText: String? = null
    private var professionText: String? = null
    private var complexionText: String? = null
    private var occupationName: String? = null
    private var stateText: String? = null
    private var districtText: String? = null
    private var genderText: String? = null
    private var bodyType: String? = null
    private var casteName: String? = null
    private var searchStarted = false
    private var cityFilterEnabled = false
    private var religionFilterEnabled = false
    private var loadingSearch = false
    private var withPhoto = false
    private var selectedAgeText: String? = null
    private var smokingText: String? = null
    private var drinkingText: String? = null
    /**
     * Builders are returned by their getters without copying. Appending through a getter changes
     * the text kept here.
     */
    private var languageBuilder: StringBuilder? = null
    private var languageText: String? = null
    private var educationText: String? = null
    private var educationBuilder: StringBuilder? = null
    private var sortEnabled = false
    private var specializationText: String? = null
    private var specializationBuilder: StringBuilder? = null
    /**
     * Page index starts at 0. setCurrentPage stores any value without a range check.
     */
    private var currentPage = 0
    /**
     * Each range bound defaults to 0 and is set on its own. The two bounds of a pair are not
     * checked against each other here.
     */
    private var minAge = 0
    private var maxAge = 0
    private var minHeight = 0
    private var maxHeight = 0
    private var minIncome = 0
    private var maxIncome = 0
    private var cityText: String? = null
    private var countryText: String? = null
    private var subCasteText: String? = null
    private var casteIdsText: String? = null
    private var selectedCasteIds: ArrayList<String>? = null
    private var cityIdsText: String? = null
    private var selectedCityIds: ArrayList<String>? = null
    private var districtIdsText: String? = null
    private var selectedDistrictIds: ArrayList<String>? = null
    private var stateIdsText: String? = null
    private var selectedStates: ArrayList<String>? = null
    private var educationIdsText: String? = null
    private var selectedEducationIds: ArrayList<String>? = null
    private var occupationBuilder: StringBuilder? = null
    private var branchText: String? = null
    private var branchBuilder: StringBuilder? = null
    private var employerText: String? = null
    private var employerBuilder: StringBuilder? = null
    private var jobRoleLiveData: MutableLiveData<ArrayList<CommonKeyValueModel>>? = null
    private var employerLiveData: MutableLiveData<ArrayList<CommonKeyValueModel>>? = null
    private var incomeLiveData: MutableLiveData<ArrayList<CommonKeyValueModel>>? = null
    private var selectedEducationMap: HashMap<String, String>? = null
    private var selectedOccupationMap: HashMap<String, String>? = null
    private var withHoroscope = false
    private var selectedCasteMap: HashMap<String, String>? = null
    private var savedSearchesLiveData: MutableLiveData<ArrayList<SavedSearchListResponse>>? = null
    private var sortKey: String? = null
    private var searchFilterMap: HashMap<String, String>? = null
    private var searchKeyword: String? = null
    private var accountTypeValidLiveData: MutableLiveData<Boolean>? = null

    ///////////////////////////////////////////////////////////////////////////

    fun setSavedSearchParams(savedSearchParams: HashMap<String, String>) {
        // Keeps the caller's map itself, so later edits the caller makes to it are seen here.
        this.savedSearchParams = savedSearchParams
    }

    fun openCasteFilter() {
        // Assigning value directly must happen on the main thread. LiveData throws if this is
        // called from a background thread.
        actionEventsLive.value = 11
    }

    fun getCityOptions(): ArrayList<CommonKeyValueModel>? {
        return cityOptions
    }

    fun getSelectedStates(): ArrayList<String>? {
        return selectedStates
    }

    fun getSearchKeyword(): String? {
        return searchKeyword
    }

    fun setSelectedAgeText(selectedAgeText: String) {
        this.selectedAgeText = selectedAgeText
    }

    fun openHeightFilter() {
        actionEventsLive.value = 13
    }

    fun getMaritalStatusOptions(): ArrayList<CommonKeyValueModel>? {
        return maritalStatusOptions
    }

    fun getSelectedEducationMap(): HashMap<String, String>? {
        return selectedEducationMap
    }

    fun getMotherTongueLiveData(): LiveData<ArrayList<CommonKeyValueModel>>? {
        return motherTongueLiveData
    }

    // Deletes a saved search and reloads the results once the call succeeds.
    fun savedSearchDelete(id: String) {
        // viewModelScope runs on the main dispatcher, so setErrorMessage and setProgressState are
        // called on the main thread. The scope cancels the request when the ViewModel is cleared.
        viewModelScope.launch {
            // The connection is checked before progress is shown. An offline attempt returns with
            // only the error message and never turns the indicator on.
            if (!mInternetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setProgressState(true)
            val call = safeApiCall { searchRepository.savedSearchDelete(id) }
            // Only Success clears progress and calls showResults. Error goes to handleError, and
            // any other DataState leads to no action here.
            if (call is DataState.Success) {
                setProgressState(false)
                showResults()
            } else if (call is DataState.Error) {
                handleError(call)
            }
        }
    }

    fun setSelectedProfession(selectedProfession: CommonKeyValueModel?) {
        this.selectedProfession = selectedProfession
    }

    fun openIncomeFilter() {
        actionEventsLive.value = 9
    }

    fun getSelectedCountryName(): String? {
        return selectedCountryName
    }

    fun getEmploymentLiveData(): LiveData<ArrayList<CommonKeyValueModel>>? {
        return employmentLiveData
    }

    fun isLoadingSearch(): Boolean {
        return loadingSearch
    }

    fun setSelectedCountryName(selectedCountryName: String) {
        this.selectedCountryName = selectedCountryName
    }

    fun setLanguageText(languageText: String) {
        this.languageText = languageText
    }

    fun refreshRecentSearch() {
        fetchRecentSearch(true)
    }

    fun getMaritalStatusText(): String? {
        return maritalStatusText
    }

    fun getStateLiveData(): LiveData<ArrayList<CommonKeyValueModel>>? {
        return stateLiveData
    }

    fun isWithPhoto(): Boolean {
        return withPhoto
    }

    fun setMaritalStatusText(maritalStatusText: String) {
        this.maritalStatusText = maritalStatusText
    }

    fun setSelectedMaritalStatus(selectedMaritalStatus: CommonKeyValueModel?) {
        this.selectedMaritalStatus = selectedMaritalStatus
    }

    fun openFilterDialog() {
        actionEventsLive.value = 7
    }

    fun getIncomeOptions(): ArrayList<CommonKeyValueModel>? {
        return incomeOptions
    }

    fun getAgeFrom(): String? {
        return ageFrom
    }

    fun isWithHoroscope(): Boolean {
        return withHoroscope
    }

    fun setIncomeText(incomeText: String) {
        this.incomeText = incomeText
    }

    fun setDistrictIdsText(districtIdsText: String) {
        this.districtIdsText = districtIdsText
    }

    fun openCityFilter() {
        actionEventsLive.value = 21
    }

    fun getIncomeText(): String? {
        return incomeText
    }

    fun getGenderText(): String? {
        return genderText
    }

    fun isSortEnabled(): Boolean {
        return sortEnabled
    }

    fun setOccupationName(occupationName: String) {
        this.occupationName = occupationName
    }

    fun setSelectedDistrictIds(selectedDistrictIds: ArrayList<String>) {
        this.selectedDistrictIds = selectedDistrictIds
    }

    fun refreshSearch() {
        reloadSearch()
    }

    fun getMotherTongueText(): String? {
        return motherTongueText
    }

    fun isCityFilterEnabled(): Boolean {
        return cityFilterEnabled
    }

    fun setEducationText(educationText: String) {
        this.educationText = educationText
    }

    /**
     * Accepts null, which drops any stored filter map.
     */
    fun setSearchFilterMap(searchFilterMap: HashMap<String, String>?) {
        this.searchFilterMap = searchFilterMap
    }

    /**
     * Builds a new entry on every call, with key "-1" and the localized "any" label. Two calls do
     * not return the same object, so match it by key.
     */
    fun getAnyOption(): CommonKeyValueModel {
        return CommonKeyValueModel(
            "-1",
            stringHelper.getString(R.string.text_any)
        )
    }

    fun getReligionLiveData(): LiveData<ArrayList<CommonKeyValueModel>>? {
        return religionLiveData
    }

    fun isReligionFilterEnabled(): Boolean {
        return religionFilterEnabled
    }

    fun setCasteName(casteName: String) {
        this.casteName = casteName
    }

    fun setSortKey(sortKey: String) {
        this.sortKey = sortKey
    }

    fun openCountryFilter() {
        actionEventsLive.value = 30
    }

    fun getOccupationName(): String? {
        return occupationName
    }

    fun getSelectedPositions(): ArrayList<Int>? {
        return selectedPositions
    }

    fun getSubCasteText(): String? {
        return subCasteText
    }

    fun setCurrentPage(currentPage: Int) {
        this.currentPage = currentPage
    }

    fun setHeightRangeText(heightRangeText: String) {
        this.heightRangeText = heightRangeText
    }

    fun reset() {
        fetchSearchPage(true)
    }

    fun getOccupationBuilder(): StringBuilder? {
        return occupationBuilder
    }

    fun getEmployerText(): String? {
        return employerText
    }

    fun getSpecializationText(): String? {
        return specializationText
    }

    fun setMinIncome(minIncome: Int) {
        this.minIncome = minIncome
    }

    fun setSelectedStarSign(selectedStarSign: String?) {
        this.selectedStarSign = selectedStarSign
    }

    fun actionBack() {
        // 999 is kept apart from the filter codes so the observer can tell it from an open-filter
        // request.
        actionEventsLive.value = 999
    }

    fun getCityLiveData(): LiveData<ArrayList<CommonKeyValueModel>>? {
        return cityLiveData
    }

    fun getEmployerBuilder(): StringBuilder? {
        return employerBuilder
    }

    fun setMaxIncome(maxIncome: Int) {
        this.maxIncome = maxIncome
    }

    fun setSelectedCountry(selectedCountry: CommonKeyValueModel?) {
        this.selectedCountry = selectedCountry
    }

    fun getEducationText(): String? {
        return educationText
    }

    fun getDistrictLiveData(): LiveData<ArrayList<CommonKeyValueModel>>? {
        return districtLiveData
    }

    fun getSpecializationBuilder(): StringBuilder? {
        return specializationBuilder
    }

    fun setMaxAge(maxAge: Int) {
        this.maxAge = maxAge
    }

    fun setLoadingSearch(loadingSearch: Boolean) {
        this.loadingSearch = loadingSearch
    }

    fun getAgeOptions(): ArrayList<CommonKeyValueModel>? {
        return ageOptions
    }

    fun getCityText(): String? {
        return cityText
    }

    fun getCasteLiveData(): LiveData<ArrayList<CommonKeyValueModel>>? {
        return casteLiveData
    }

    fun setMinHeight(minHeight: Int) {
        this.minHeight = minHeight
    }

    fun setWithPhoto(withPhoto: Boolean) {
        this.withPhoto = withPhoto
    }

    fun getEducationBuilder(): StringBuilder? {
        return educationBuilder
    }

    fun getDistrictOptions(): ArrayList<CommonKeyValueModel>? {
        return districtOptions
    }

    fun getSelectedCityIds(): ArrayList<String>? {
        return selectedCityIds
    }

    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
    }

    fun setWithHoroscope(withHoroscope: Boolean) {
        this.withHoroscope = withHoroscope
    }

    fun getSelectedCaste(): CommonKeyValueModel? {
        return selectedCaste
    }

    fun getImageOptionsLiveData(): LiveData<ArrayList<CommonKeyValueImageModel>>? {
        return imageOptionsLiveData
    }

    fun getFilterMapLiveData(): LiveData<HashMap<String, String>>? {
        return filterMapLiveData
    }

    fun setMinAge(minAge: Int) {
        this.minAge = minAge
    }

    fun setCityFilterEnabled(cityFilterEnabled: Boolean) {
        this.cityFilterEnabled = cityFilterEnabled
    }

    fun getHeightOptions(): ArrayList<CommonKeyValueModel>? {
        return heightOptions
    }

    fun getCasteName(): String? {
        return casteName
    }

    fun setSelectedCaste(selectedCaste: CommonKeyValueModel?) {
        this.selectedCaste = selectedCaste
    }

    fun setReligionFilterEnabled(religionFilterEnabled: Boolean) {
        this.religionFilterEnabled = religionFilterEnabled
    }

    fun getActionLiveData(): LiveData<Int> {
        return actionLiveData
    }

    fun getDietOptions(): ArrayList<CommonKeyValueModel>? {
        return dietOptions
    }

    fun getCurrentPage(): Int {
        return currentPage
    }

    fun getStateText(): String? {
        return stateText
    }

    fun setBranchText(branchText: String) {
        this.branchText = branchText
    }

    fun setSubCasteText(subCasteText: String) {
        this.subCasteText = subCasteText
    }

    fun getMinIncome(): Int {
        return minIncome
    }

    fun getDistrictText(): String? {
        return districtText
    }

    fun setCasteIdsText(casteIdsText: String) {
        this.casteIdsText = casteIdsText
    }

    fun setSpecializationText(specializationText: String) {
        this.specializationText = specializationText
    }

    fun getSelectedDiet(): CommonKeyValueModel? {
        return selectedDiet
    }

    fun getMaxIncome(): Int {
        return maxIncome
    }

    fun getDrinkingText(): String? {
        return drinkingText
    }

    fun getSelectedReligion(): CommonKeyValueModel? {
        return selectedReligion
    }

    fun setSelectedCasteIds(selectedCasteIds: ArrayList<String>) {
        this.selectedCasteIds = selectedCasteIds
    }

    fun getSelectedCountry(): CommonKeyValueModel? {
        return selectedCountry
    }

    fun getMotherTongueOptions(): ArrayList<CommonKeyValueModel>? {
        return motherTongueOptions
    }

    fun getMaxAge(): Int {
        return maxAge
    }

    fun getLanguageBuilder(): StringBuilder? {
        return languageBuilder
    }

    fun openStarFilter() {
        actionEventsLive.value = 23
    }

    fun setSelectedDiet(selectedDiet: CommonKeyValueModel?) {
        this.selectedDiet = selectedDiet
    }

    fun getProfessionOptions(): ArrayList<CommonKeyValueModel>? {
        return professionOptions
    }

    fun getMinHeight(): Int {
        return minHeight
    }

    fun getStarOptions(): ArrayList<CommonKeyValueModel>? {
        return starOptions
    }

    fun openReligionFilter() {
        actionEventsLive.value = 3
    }

    fun setCountryText(countryText: String) {
        this.countryText = countryText
    }

    fun getCountryOptions(): ArrayList<CommonKeyValueModel>? {
        return countryOptions
    }

    fun getSelectedMotherTongue(): CommonKeyValueModel? {
        return selectedMotherTongue
    }

    fun getMaxHeight(): Int {
        return maxHeight
    }

    fun getJobRoleLiveData(): MutableLiveData<ArrayList<CommonKeyValueModel>>? {
        return jobRoleLiveData
    }

    fun getStateOptions(): ArrayList<CommonKeyValueModel>? {
        return stateOptions
    }

    fun setCityIdsText(cityIdsText: String) {
        this.cityIdsText = cityIdsText
    }
}
