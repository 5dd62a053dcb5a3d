/*
 * Holds the state behind a profile search screen: option lists loaded from SearchRepository, the
 * user's current picks, and the request maps built from those picks for searches, saved searches
 * and saved filters. The loaders started by initData fill plain lists and MutableLiveData fields.
 * Views observe those fields through read-only LiveData properties, whose public names often
 * differ from the lists they carry. fillSearchParams turns a saved search into searchParams, and
 * submitRecentSearch turns the live selections into filterMap. Both record readable labels in
 * displayTexts. Results and navigation requests reach the view as integer codes on
 * mutableActionEvents. Every method that goes through safeApiCall, except saveSearch, first checks
 * internetUtils.
 */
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
import com.renvofen.m4marry.data.models.search.SavedSearchDetailResponse
import com.renvofen.m4marry.util.SavedSearchUtils.textCommonEducationFiled
import com.renvofen.m4marry.util.SavedSearchUtils.textCommonFiled
import com.renvofen.m4marry.util.SavedSearchUtils.textCommonImageFiled
import com.renvofen.m4marry.util.SavedSearchUtils.textStringFiled
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.data.models.search.SearchCasteResponse
import com.renvofen.m4marry.data.models.search.SearchStarResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.widget.CompoundButton
import com.renvofen.m4marry.data.models.search.FilterDto
import com.renvofen.m4marry.util.AppUtils
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.Dispatchers
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Takes its repository, string lookup and two dispatchers through the constructor. onSuccess maps
 * caste results on ioDispatcher and returns to the main thread through _mainDispatcher. Property
 * initializers and the init block run from top to bottom, so the order of the fields matters
 * wherever an initializer or init reads another field.
 */
class SearchViewModel(
    private val stringHelper: StringHelper,
    private val _repository: SearchRepository,
    private val _defaultDispatcher: CoroutineDispatcher,
    private val _mainDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Returns the constructor repository. The repository override further down returns this same
     * object, so both names reach one SearchRepository instance.
     */
    val searchRepository: SearchRepository
        get() = _repository

    /**
     * Must be assigned before getStar, getCaste, submitSearch, submitRecentSearch, saveFilter,
     * loadFilter, getSavedSearchDetails, getSavedSearchList or savedSearchDelete runs. Each of
     * these reads it first, and reading an unassigned lateinit property throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var internetUtils: InternetUtils

    /**
     * Single stream of integer action codes for the view. actionEvents, actionEventsLive and
     * actionLiveData all hold this same object, so a code set through any of them reaches every
     * observer. For example, 11 from openCasteFilter arrives at observers of actionEvents. Codes
     * are set with setValue, which must run on the main thread and reaches active observers right
     * away, in call order.
     */
    var mutableActionEvents = MutableLiveData<Int>()
    /**
     * Read-only view of mutableActionEvents; only this class can post action codes to it.
     */
    var actionEvents: LiveData<Int> = mutableActionEvents

    /**
     * fetchReligionData appends an Any row and then the repository results, and
     * updateReligionOptions replaces the whole content. The same instance is posted to
     * religionsLive, so observers see later edits through that reference.
     */
    var religionOptions = ArrayList<CommonKeyValueModel>()
    private var selectedDiet: CommonKeyValueModel? = null
    private var selectedCaste: CommonKeyValueModel? = null
    var selectedCity: CommonKeyValueModel? = null
    private var heightTo: CommonKeyValueModel? = null
    var dietList = ArrayList<CommonKeyValueModel>()
    private var casteOptions4 = ArrayList<CommonKeyValueModel>()
    private var heightFrom: CommonKeyValueModel? = null
    var educationOptions = ArrayList<CommonKeyValueModel>()
    private var selectedCaste2: CommonKeyValueModel? = null
    private var selectedCaste3: CommonKeyValueModel? = null
    private var heightList = ArrayList<CommonKeyValueModel>()
    private var selectedCaste4: CommonKeyValueModel? = null
    internal var selectedReligion: CommonKeyValueModel? = null
    var ageList = ArrayList<CommonKeyValueModel>()
    var casteOptions = ArrayList<CommonKeyValueModel>()
    var drinkingHabits = ArrayList<CommonKeyValueModel>()
    private var drinkingList = ArrayList<CommonKeyValueModel>()
    /**
     * fetchAgeData fills this with ages whose key and value are the same text, for example
     * ("25","25"). indexOfItem searches it, and getAgeOptions returns it directly.
     */
    internal var ageOptions = ArrayList<CommonKeyValueModel>()
    private var educationList = ArrayList<CommonKeyValueModel>()
    var childrenLivingWithOptions = ArrayList<CommonKeyValueModel>()
    var physicalStatusOptions = ArrayList<CommonKeyValueModel>()
    private var selectedMotherTongue: CommonKeyValueModel? = null
    private var selectedCountry: CommonKeyValueModel? = null
    private var selectedCountry3: CommonKeyValueModel? = null
    var selectedOccupation: CommonKeyValueModel? = null
    private var cityList = ArrayList<CommonKeyValueModel>()
    /**
     * loadMotherTongue appends mother-tongue languages here on each call and posts this same list
     * to statesDataLive.
     */
    var cities = ArrayList<CommonKeyValueModel>()
    private var selectedIdList = ArrayList<String>()
    /**
     * loadMaritalStatus appends to this list, getMaritalStatusOptions returns it, and the same
     * instance is posted to mutableCasteLiveData.
     */
    internal var maritalStatusOptions = ArrayList<CommonKeyValueModel>()
    var dietOptions = ArrayList<CommonKeyValueModel>()
    private var familyTypeOptions = ArrayList<CommonKeyValueModel>()
    /**
     * fetchCountryData clears this list before refilling it. fillSearchParams reads it to label a
     * saved countryId, and getCountryOptions returns it.
     */
    internal var countryOptions = ArrayList<CommonKeyValueModel>()
    var casteResults = ArrayList<CommonKeyValueModel>()
    /**
     * updateDoshamVisibility compares the selected mother tongue's numeric id against this list
     * and doshamCodesNo to decide which caste rules can switch dosham fields on.
     */
    private var doshamCodesYes = ArrayList<Int>()
    private var doshamCodesNo = ArrayList<Int>()
    var castes = ArrayList<CommonKeyValueModel>()
    var casteOptions3 = ArrayList<CommonKeyValueModel>()
    private var incomeList = ArrayList<CommonKeyValueModel>()
    private var languageList = ArrayList<CommonKeyValueModel>()

    private var casteOptionsMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * Read-only view of casteOptionsMutable.
     */
    var casteOptions2: LiveData<ArrayList<CommonKeyValueModel>> = casteOptionsMutable

    internal var mutableImageOptionsLiveData = MutableLiveData<ArrayList<CommonKeyValueImageModel>>()
    /**
     * fillSearchParams reads the current value here to turn a saved casteId into the casteText
     * label.
     */
    var casteImageOptions: LiveData<ArrayList<CommonKeyValueImageModel>> =
        mutableImageOptionsLiveData

    private var communityOptionsMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * onStarSuccess posts the star list here, as the shared resultsList instance.
     */
    var communityOptions: LiveData<ArrayList<CommonKeyValueModel>> = communityOptionsMutable

    private var doshamLiveData = MutableLiveData<DoshamUIModel>()
    /**
     * updateDoshamVisibility posts a freshly built DoshamUIModel here on every call.
     */
    var doshamLive: LiveData<DoshamUIModel> = doshamLiveData

    private var degreeData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()


    private var collegeMutable = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()


    private var educationLiveData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()


    private var mutableSpecializationLiveData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()


    private var mutableOccupationLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * Publishes the diet list that fetchDietData assigns to mutableOccupationLiveData.
     * fillSearchParams labels a saved diet id from it.
     */
    var dietOptions2: LiveData<ArrayList<CommonKeyValueModel>> = mutableOccupationLiveData

    private var jobRoleMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * Publishes the smoking-habit list from fetchShData. fillSearchParams labels smokingHabit from
     * it.
     */
    var jobRoleOptions: LiveData<ArrayList<CommonKeyValueModel>> = jobRoleMutable

    private var employerMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * Publishes the drinking-habit list from fetchDhData. fillSearchParams labels drinkingHabit
     * from it.
     */
    var castesLive: LiveData<ArrayList<CommonKeyValueModel>> = employerMutable

    private var countriesData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * Publishes the country list that fetchCountryData assigns to countriesData.
     */
    var casteLiveData: LiveData<ArrayList<CommonKeyValueModel>> = countriesData

    private var drinkingHabitLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * fillSearchParams reads the current value of drinkingHabitLiveData through this property to
     * label a saved stateId.
     */
    var childrenLivingWithLiveData: LiveData<ArrayList<CommonKeyValueModel>> =
        drinkingHabitLiveData

    private var ageRangeMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * Publishes the residential-status list from fetchRsData. fillSearchParams labels
     * residentialStatus from it.
     */
    var ageRangeOptions: LiveData<ArrayList<CommonKeyValueModel>> = ageRangeMutable

    private var dietLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * Publishes the family-type list from fetchFtData. fillSearchParams labels familyType from it.
     */
    var countryLiveData2: LiveData<ArrayList<CommonKeyValueModel>> = dietLiveData

    private var drinkingMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * Publishes the family-status list from fetchFsData. fillSearchParams labels familyStatus from
     * it.
     */
    var drinkingOptions: LiveData<ArrayList<CommonKeyValueModel>> = drinkingMutable

    private var dietMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * Publishes the body-type list from fetchBodyTypeData. fillSearchParams labels bodyTypeId from
     * it.
     */
    var bodyTypeOptions: LiveData<ArrayList<CommonKeyValueModel>> = dietMutable

    /**
     * fetchHeightData posts the height list here, and citiesLiveData at the end of the class
     * exposes it.
     */
    private var heightData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * Publishes whatever is posted to complexionData.
     */
    val complexionOptions: LiveData<ArrayList<CommonKeyValueModel>>
        get() = complexionData

    private var hobbiesData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    /**
     * Publishes the hobbies list from loadHobbies. hobbiesOptions exposes the same source, and
     * fillSearchParams labels hobbiesIds from it.
     */
    var countryLiveData: LiveData<ArrayList<CommonKeyValueModel>> = hobbiesData

    private var recentSearchData = MutableLiveData<ArrayList<RecentSearchModel>>()
    /**
     * fetchRecentSearch replaces the value with each load. deleteRecentSearches does not touch it.
     */
    var recentSearchLiveData: LiveData<ArrayList<RecentSearchModel>> = recentSearchData

    /**
     * Request parameters built by submitRecentSearch. Values are nullable because several entries
     * come straight from model?.fieldName. The map is cleared only when submitRecentSearch runs
     * with haveCache true, so other runs edit the entries left from earlier runs.
     */
    var filterMap = HashMap<String, String?>()

    private var filterMapData = MutableLiveData<HashMap<String, String?>>()
    /**
     * Receives the map that buildFilterParams copies out of a loaded filter.
     */
    var filterMap2: LiveData<HashMap<String, String?>> = filterMapData

    private var keywordData = MutableLiveData<String>()
    var errorLiveData: LiveData<String> = keywordData

    var searchQuery: String = ""
    private var ageRangeSeparator: String = " - "
    var selectedOccupationText: String = " - "
    private var casteLabel: String = ""
    var districtName: String = ""
    private var drinkingId = ""
    private var selectedCountryText: String = ""
    var selectedReligionText: String = ""
    private var selectedJobRole: String = ""
    private var selectedCountry2: String = ""
    private var selectedJobRole2: String = ""
    private var motherTongueLabel: String = ""
    private var pageNumberText: String = ""
    private var selectedCasteText: String = ""
    private var dietLabel: String = ""
    private var incomeLabel: String = ""
    /**
     * setAgeFrom stores the chosen model's fieldName here, and saveFilter sends it as ageFrom.
     */
    private var ageFrom: String = ""
    private var isFilterActive = false
    private var contacted: Boolean = false
    private var filterApplied = false
    private var hasCasteFilter = false
    private var choosenPhysicalStatus: Boolean = false
    private var heightLabel: String = ""
    private var ageLabel: String = ""
    private var countryText: String = ""
    /**
     * submitRecentSearch sends this text as casteId when selectedCasteName is not empty and the
     * builder holds something. The builder is sent as it stands, so the caller must put the ids in
     * the expected form.
     */
    var casteQueryBuilder = StringBuilder()
    private var manglikLabel: String = ""
    private var keyword: String = ""
    private var languageLabelBuilder = StringBuilder()
    private var focusOnForms: Boolean = false
    var bodyType: String = ""
    private var propertyLabelBuilder = StringBuilder()
    /**
     * minHeight, maxHeight, maxAge, pageSize and currentPage come in through their setters.
     * submitRecentSearch sends each one that is above zero under a dosham key, and removes that
     * key when the value is zero or negative.
     */
    private var minHeight: Int = 0
    private var maxHeight: Int = 0
    private var minAge: Int = 0
    private var maxAge: Int = 0
    private var pageSize: Int = 0
    private var currentPage: Int = 0
    private var lastPage: Int = 0
    var drinkingHabit: String = ""
    private var jobRoleId: ArrayList<String> = ArrayList()
    var ageText: String = ""
    var selectedJobIds: ArrayList<String> = ArrayList()
    private var childrenLivingWith: CommonKeyValueModel? = null
    private var occupationLabel: String = ""
    private var countryLabel: String = ""
    var locationText: String = ""
    private var queryBuilder = StringBuilder()
    var ageQueryBuilder = StringBuilder()
    private var drinkingLabel: String = ""
    private var employerLabel: String = ""
    private var height: String = ""
    private var languageLabel: String = ""
    private var motherTongue: String = ""
    private var languageFilterId: ArrayList<String> = ArrayList()
    private var familyTypeName: String = ""
    var familyTypeIds: String = ""
    private var cityLabel: String = ""
    private var employerId: ArrayList<String> = ArrayList()
    private var countryName: String = ""
    private var educationCategoryId: ArrayList<String> = ArrayList()
    var diet: String = ""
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
    /**
     * saveFilter clears and rebuilds this map on every call. It holds only the keys whose
     * selections pass saveFilter's checks.
     */
    var selectedAreaMap = hashMapOf<String, String>()
    var selectedCasteMap = hashMapOf<String, String>()
    private var keywordFromRecent: Boolean = false
    private var texts = HashMap<String, String>()

    /**
     * getSavedSearchList replaces the value on success. A null list or a failed call keeps the
     * previous value.
     */
    var savedSearchesLiveData = MutableLiveData<ArrayList<SavedSearchListResponse>>()
    /**
     * Name under which saveSearch stores the current search. submitSearch rejects a name that is
     * blank after trimming or longer than 25 characters; for example, "  family  " trims to 6
     * characters and passes. clearSearchState empties it after a successful save.
     */
    var lastSearchQuery = ""
    /**
     * fillSearchParams fills this map from a saved search, and submitSearch copies it key by key
     * into the save request. It is declared non-null, so the ?. calls on it always run their
     * blocks.
     */
    var searchParams = HashMap<String, String>()
    /**
     * Set by fillSearchParams to the name passed with a saved search, or to "" when that name is
     * null.
     */
    var lastSearchName = ""

    private var isAccountTypeValidMutable = MutableLiveData<Boolean>()
    /**
     * True when the account type ends with "royale", ignoring case. checkAccountType posts it
     * once, from the init block.
     */
    var filterVisibleLive: LiveData<Boolean> = isAccountTypeValidMutable

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so checkAccountType
     * can only rely on fields declared above this point. isAccountTypeValidMutable is declared
     * above, which matters because viewModelScope dispatches on Dispatchers.Main.immediate and the
     * launched body can start during construction.
     */
    init {
        checkAccountType()
    }

    /**
     * A network error gets the generic network message, and any other error shows its own message.
     * The !! means a non-network error must carry a message, or a NullPointerException is thrown.
     * Progress is hidden in both cases, and unlike handleSearchError no action code is posted.
     */
    private fun showError(response: DataState.Error) {
        if (response.isNetworkError) {
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        } else {
            setErrorMessage(response.message!!)
        }
        setProgressState(false)
    }

    /**
     * Handles null messages in [PostResponse]
     */
    private fun handlePostResponse(response: PostResponse) {
        // Either part of the response may be null. When info and success are both present, both
        // messages are passed on in this order, so the success message is set last. A part whose
        // message is null passes an empty string.
        response.info?.let { setErrorMessage(it.message ?: "") }
        response.success?.let { setErrorMessage(it.message ?: "") }
        setProgressState(false)

        // Code 26 goes out after the messages. saveSearch then posts 28 itself, so observers of a
        // successful save see 26 followed by 28.
        mutableActionEvents.value = 26
    }

    /**
     * fillSearchParams uses this list to turn a saved star id into the starText label.
     */
    var starOptions = ArrayList<CommonKeyValueModel>()

    /**
     * Readable labels keyed like the request parameters, with casteText and starText used for
     * caste and star. fillSearchParams only adds to this map, while submitRecentSearch adds or
     * removes each key. Labels from an earlier search therefore stay until their key is
     * overwritten or removed.
     */
    var displayTexts = HashMap<String, String?>()

    var searchText: String? = null

    /**
     * Adds each saved field to searchParams only when it is non-empty, and looks up labels in
     * option lists as they stand at call time. Caste uses casteImageOptions, education uses
     * collegeMutable, occupation uses specializationData, and country uses countryOptions.
     * Residential status uses ageRangeOptions, employedIn uses dietOptions, both incomes use
     * selectedEducationOptions, diet uses dietOptions2, smoking uses jobRoleOptions, drinking uses
     * castesLive, family type uses countryLiveData2, family status uses drinkingOptions and
     * hobbies use countryLiveData.
     */
    private fun fillSearchParams(response: SavedSearchDetailResponse, searchName: String?) {
        // Clearing first keeps fields that this saved search lacks from carrying over from the
        // previous one. displayTexts is not cleared here.
        searchParams?.clear()
        searchParams?.let {
            // Example: ageFrom "21" with ageTo "" puts only ageFrom, so submitSearch later sends
            // ageTo as an empty string.
            if (response.ageFrom?.isNotEmpty() == true) searchParams?.put(
                "ageFrom",
                response.ageFrom ?: ""
            )
            if (response.ageTo?.isNotEmpty() == true) searchParams?.put(
                "ageTo",
                response.ageTo ?: ""
            )

            if (response.heightFrom?.isNotEmpty() == true) searchParams?.put(
                "heightFrom",
                response.heightFrom ?: ""
            )
            if (response.heightTo?.isNotEmpty() == true) searchParams?.put(
                "heightTo",
                response.heightTo ?: ""
            )

            if (response.maritalStatusId?.isNotEmpty() == true) searchParams?.put(
                "maritalStatusId",
                response.maritalStatusId ?: ""
            )

            if (response.motherTongueId?.isNotEmpty() == true) searchParams?.put(
                "motherTongueId",
                response.motherTongueId ?: ""
            )

            // The caste label is stored under "casteText" rather than "casteId", which is the same
            // key submitRecentSearch uses for that label.
            if (response.casteId?.isNotEmpty() == true) {
                searchParams?.put("casteId", response.casteId ?: "")
                displayTexts.put(
                    "casteText",
                    textCommonImageFiled(
                        casteImageOptions.value,
                        response.casteId ?: ""
                    )
                )
            }


            if (response.lastLoginMultiple?.isNotEmpty() == true) searchParams?.put(
                "lastLoginMultiple",
                response.lastLoginMultiple ?: ""
            )

            if (response.educationId?.isNotEmpty() == true) {
                searchParams?.put("educationId", response.educationId ?: "")
                displayTexts.put(
                    "educationId",
                    textCommonEducationFiled(collegeMutable.value, response.educationId ?: "")
                )
            }
            if (response.occupationId?.isNotEmpty() == true) {
                searchParams?.put("occupationId", response.occupationId ?: "")
                displayTexts.put(
                    "occupationId",
                    textCommonEducationFiled(
                        specializationData.value,
                        response.occupationId ?: ""
                    )
                )
            }

            if (response.religionId?.isNotEmpty() == true) searchParams?.put(
                "religionId",
                response.religionId ?: ""
            )
            if (response.countryId?.isNotEmpty() == true) {
                searchParams?.put("countryId", response.countryId ?: "")
                displayTexts.put(
                    "countryId",
                    textCommonFiled(countryOptions, response.countryId ?: "")
                )
            }
            if (response.stateId?.isNotEmpty() == true) {
                searchParams?.put("stateId", response.stateId ?: "")
                displayTexts.put(
                    "stateId",
                    textCommonFiled(
                        childrenLivingWithLiveData.value,
                        response.stateId ?: ""
                    )
                )
            }
            if (response.residentialStatus?.isNotEmpty() == true) {
                searchParams?.put("residentialStatus", response.residentialStatus ?: "")
                displayTexts.put(
                    "residentialStatus",
                    textCommonFiled(ageRangeOptions.value, response.residentialStatus ?: "")
                )
            }

            if (response.gender?.isNotEmpty() == true) searchParams?.put(
                "gender",
                response.gender ?: ""
            )

            if (response.haveChildren?.isNotEmpty() == true) searchParams?.put(
                "haveChildren",
                response.haveChildren ?: ""
            )

            if (response.noOfChildren?.isNotEmpty() == true) {
                searchParams?.put("noOfChildren", response.noOfChildren ?: "")
                displayTexts.put(
                    "noOfChildren",
                    textStringFiled(selectedIdList, response.noOfChildren ?: "")
                )
            }

            if (response.childrenLivingWith?.isNotEmpty() == true) {
                searchParams?.put("childrenLivingWith", response.childrenLivingWith ?: "")
                displayTexts.put(
                    "childrenLivingWith",
                    textCommonFiled(childrenLivingWithOptions, response.childrenLivingWith ?: "")
                )
            }

            if (response.profileImageStatus?.isNotEmpty() == true) searchParams?.put(
                "profileImageStatus",
                response.profileImageStatus ?: ""
            )
            if (response.hasIntroVideo?.isNotEmpty() == true) searchParams?.put(
                "hasIntroVideo",
                response.hasIntroVideo ?: ""
            )
            if (response.profilesVisitedBy?.isNotEmpty() == true) searchParams?.put(
                "profilesVisitedBy",
                response.profilesVisitedBy ?: ""
            )
            if (response.profilesContacted?.isNotEmpty() == true) searchParams?.put(
                "profilesContacted",
                response.profilesContacted ?: ""
            )
            if (response.physicalStatus?.isNotEmpty() == true) {
                searchParams?.put("physicalStatus", response.physicalStatus ?: "")
                displayTexts.put(
                    "physicalStatus",
                    textCommonFiled(physicalStatusOptions, response.physicalStatus ?: "")
                )
            }
            if (response.hasHoroscope?.isNotEmpty() == true) searchParams?.put(
                "hasHoroscope",
                response.hasHoroscope ?: ""
            )


            // As with caste, the star label goes under "starText" while the id keeps the key
            // "star".
            if (response.star?.isNotEmpty() == true) {
                searchParams?.put("star", response.star ?: "")
                displayTexts.put(
                    "starText",
                    textCommonFiled(starOptions, response.star ?: "")
                )
            }
            if (response.chovvaDosham?.isNotEmpty() == true) searchParams?.put(
                "chovvaDosham",
                response.chovvaDosham ?: ""
            )
            if (response.shuddhaJatakam?.isNotEmpty() == true) searchParams?.put(
                "shuddhaJatakam",
                response.shuddhaJatakam ?: ""
            )
            if (response.papaJatakam?.isNotEmpty() == true) searchParams?.put(
                "papaJatakam",
                response.papaJatakam ?: ""
            )
            if (response.rahuDosham?.isNotEmpty() == true) searchParams?.put(
                "rahuDosham",
                response.rahuDosham ?: ""
            )
            if (response.nagaDosham?.isNotEmpty() == true) searchParams?.put(
                "nagaDosham",
                response.nagaDosham ?: ""
            )
            if (response.kujaDosham?.isNotEmpty() == true) searchParams?.put(
                "kujaDosham",
                response.kujaDosham ?: ""
            )
            if (response.mangalDosham?.isNotEmpty() == true) searchParams?.put(
                "mangalDosham",
                response.mangalDosham ?: ""
            )
            if (response.employedIn?.isNotEmpty() == true) {
                searchParams?.put("employedIn", response.employedIn ?: "")
                displayTexts.put(
                    "employedIn",
                    textCommonFiled(dietOptions, response.employedIn ?: "")
                )
            }
            if (response.incomeId?.isNotEmpty() == true) {
                searchParams?.put("incomeId", response.incomeId ?: "")
                displayTexts.put(
                    "incomeId",
                    textCommonFiled(selectedEducationOptions, response.incomeId ?: "")
                )
            }
            if (response.diet?.isNotEmpty() == true) {
                searchParams?.put("diet", response.diet ?: "")
                displayTexts.put(
                    "diet",
                    textCommonFiled(dietOptions2.value, response.diet ?: "")
                )
            }
            if (response.familyAnnualIncome?.isNotEmpty() == true) {
                searchParams?.put("familyAnnualIncome", response.familyAnnualIncome ?: "")
                displayTexts.put(
                    "familyAnnualIncome",
                    textCommonFiled(selectedEducationOptions, response.familyAnnualIncome ?: "")
                )
            }
            if (response.smokingHabit?.isNotEmpty() == true) {
                searchParams?.put("smokingHabit", response.smokingHabit ?: "")
                displayTexts.put(
                    "smokingHabit",
                    textCommonFiled(jobRoleOptions.value, response.smokingHabit ?: "")
                )
            }
            if (response.drinkingHabit?.isNotEmpty() == true) {
                searchParams?.put("drinkingHabit", response.drinkingHabit ?: "")
                displayTexts.put(
                    "drinkingHabit",
                    textCommonFiled(castesLive.value, response.drinkingHabit ?: "")
                )
            }
            if (response.residentialStatus?.isNotEmpty() == true) {
                searchParams?.put("residentialStatus", response.residentialStatus ?: "")
                displayTexts.put(
                    "residentialStatus",
                    textCommonFiled(ageRangeOptions.value, response.residentialStatus ?: "")
                )
            }

            if (response.familyType?.isNotEmpty() == true) {
                searchParams?.put("familyType", response.familyType ?: "")
                displayTexts.put(
                    "familyType",
                    textCommonFiled(countryLiveData2.value, response.familyType ?: "")
                )
            }

            if (response.familyStatus?.isNotEmpty() == true) {
                searchParams?.put("familyStatus", response.familyStatus ?: "")
                displayTexts.put(
                    "familyStatus",
                    textCommonFiled(drinkingOptions.value, response.familyStatus ?: "")
                )
            }

            if (response.bodyTypeId?.isNotEmpty() == true) {
                searchParams?.put("bodyTypeId", response.bodyTypeId ?: "")
                displayTexts.put(
                    "bodyTypeId",
                    textCommonFiled(bodyTypeOptions.value, response.bodyTypeId ?: "")
                )
            }

            if (response.complexionId?.isNotEmpty() == true) {
                searchParams?.put("complexionId", response.complexionId ?: "")
                displayTexts.put(
                    "complexionId",
                    textCommonFiled(complexionOptions.value, response.complexionId ?: "")
                )
            }

            if (response.hobbiesIds?.isNotEmpty() == true) {
                searchParams?.put("hobbiesIds", response.hobbiesIds ?: "")
                displayTexts.put(
                    "hobbiesIds",
                    textCommonFiled(countryLiveData.value, response.hobbiesIds ?: "")
                )
            }

        }
        // Runs whether or not any field was non-empty.
        this.lastSearchName = searchName ?: ""


        setProgressState(false)
        // Code 29 is posted only after searchParams and displayTexts are both filled, so an
        // observer reacting to it can read both maps.
        mutableActionEvents.value = 29

    }

    /**
     * Exposes mutableActionEvents as read-only LiveData.
     */
    private var actionEventsLive: MutableLiveData<Int> = mutableActionEvents

    private var resultsList = ArrayList<CommonKeyValueModel>()

    var heightText: String = ""

    private var selectedIdsText: String = ""

    private var idsBuilder = StringBuilder()

    /**
     * The setter is public, and no method shown here reads this value.
     */
    var currentPage2 = 0

    private var lastLoadedPage = 0

    /**
     * onEnableFilterCheckedChanged sets this. submitSearch and saveFilter both add enableFilter
     * "1" only while it is true.
     */
    var filterEnabled: Boolean = false

    var emailVerified: Boolean = false

    /**
     * Handles messages the same way as handlePostResponse but posts no action code, so saving a
     * filter sends no navigation code to the view.
     */
    private fun handleSaveFilterResponse(response: PostResponse) {
        response.info?.let { setErrorMessage(it.message ?: "") }
        response.success?.let { setErrorMessage(it.message ?: "") }
        setProgressState(false)
    }

    /**
     * Refills the shared resultsList and posts that same instance to communityOptionsMutable. Code
     * 25 is set first, so its observers run before communityOptions changes.
     */
    private suspend fun onStarSuccess(response: SearchStarResponse) {
        resultsList.clear()
        resultsList.addAll(mapStarResponse(response))
        mutableActionEvents.setValue(25)
        communityOptionsMutable.setValue(resultsList)
        setProgressState(false)
    }

    // Maps the caste response on the IO dispatcher, then hands the list over on the main dispatcher.
    private suspend fun onSuccess(response: SearchCasteResponse)
    {
        // onSuccess returns as soon as this coroutine is launched, so getCaste's when-branch
        // completes before the mapping is done. searchListUpdate then receives the mapped list on
        // _mainDispatcher.
        viewModelScope.launch(ioDispatcher) {
            val list = ArrayList<CommonKeyValueImageModel>()
            list.clear()
            list.addAll(mapCasteResponse(response))
            withContext(_mainDispatcher) {
                searchListUpdate(list)
            }
        }
    }

    // Copies the current search filters into the saved-search request.
    private fun submitSearch() {
        // A blank name is reported before the length is checked; for example, a 30-character name
        // fails the second check. Neither error case sends a request or changes progress.
        if (lastSearchQuery.trim().isEmpty()) {
            setErrorMessage(stringHelper.getString(R.string.txt_error_saved_search))
        } else if (lastSearchQuery.trim().length > 25) {
            setErrorMessage(stringHelper.getString(R.string.txt_error_minimum25_words))
        } else {
            val saveSearchParams = HashMap<String, String>()
            // The internet check comes before the map is built. Without a connection, progress is
            // hidden and the no-internet message is shown.
            if (internetUtils.checkForInternet()) {
                // Every key is written, with "" when searchParams lacks it, so the saved payload
                // has the same fixed key set whatever was selected. enableFilter is the only
                // optional key and appears as "1" only while filterEnabled is true.
                searchParams?.let { it ->
                    saveSearchParams["ageFrom"] = it["ageFrom"] ?: ""
                    saveSearchParams["ageTo"] = it["ageTo"] ?: ""
                    saveSearchParams["heightFrom"] = it["heightFrom"] ?: ""
                    saveSearchParams["heightTo"] = it["heightTo"] ?: ""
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
                // The fixed keys written above mean the map is never empty here, so saveSearch
                // does not take its early return on this path.
                saveSearch(saveSearchParams)
            } else {
                setErrorMessage(stringHelper.getString(R.string.txt_no_internet))
                setProgressState(false)
            }
        }
    }

    /**
     * Turns grouped caste data into one flat list for the picker. Example: a body with one group
     * named "X" holding ("4","Y") becomes an Any row, then a header row "X", then the row 4/Y.
     */
    private suspend fun mapCasteResponse(
        response: SearchCasteResponse?,
    ): ArrayList<CommonKeyValueImageModel> {
        val list = ArrayList<CommonKeyValueImageModel>()
        // The Any row, with key "-1", is added only when the body has at least one group. A null
        // or empty body yields an empty list.
        if ((response?.body?.size ?: 0) > 0) list.add(anyOption)
        response?.body?.forEach { data ->
            data.name?.let {
                if (data.name != "") {
                    list.add(
                        CommonKeyValueImageModel(data.name!!, data.name!!, itemType = 1)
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
     * Uses the same grouping as mapCasteResponse but builds plain CommonKeyValueModel rows and
     * adds no Any row. An empty body gives an empty list, and one group gives its header followed
     * by its entries.
     */
    private suspend fun mapStarResponse(
        response: SearchStarResponse?,
    ): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        response?.body?.forEach { data ->
            data.name?.let {
                if (data.name != "") {
                    list.add(
                        CommonKeyValueModel(data.name!!, data.name!!, itemType = 1)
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

    /**
     * Shared failure path for getCaste and getStar. Whichever request failed, it posts 23, which
     * is getCaste's offline code, and then 25, which is getStar's offline code. It then hides
     * progress.
     */
    private fun handleSearchError(error: DataState.Error) {
        if (error.isNetworkError)
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        else
            setErrorMessage(error.message!!)
        mutableActionEvents.setValue(23)
        mutableActionEvents.setValue(25)
        setProgressState(false)
    }

    /**
     * Used by saveFilter and loadFilter. Like showError it picks the network message or the
     * error's own non-null message, and it posts no action code.
     */
    private fun handleErrorMessage(error: DataState.Error) {
        if (error.isNetworkError)
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        else
            setErrorMessage(error.message!!)
        setProgressState(false)
    }

    private var hinduIdFilter: String?= null

    private var selectedText: String? = null

    /**
     * loadIncome appends to this list. fillSearchParams labels both incomeId and
     * familyAnnualIncome from it.
     */
    val selectedEducationOptions = ArrayList<CommonKeyValueModel>()

    private val mutableCasteLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    private lateinit var selectedOccupation2:CommonKeyValueModel

    private val statesDataLive = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    /**
     * loadNoOfChildren appends the repository result here on each call.
     */
    val searchTerms = ArrayList<String>()

    private lateinit var optionsLiveData: LiveData<ArrayList<CommonKeyValueModel>>

    private lateinit var countryListLiveData: LiveData<ArrayList<CommonKeyValueModel>>

    private lateinit var selectedTextData: MutableLiveData<String>

    private lateinit var flagData: MutableLiveData<Boolean>

    private lateinit var flagLiveData: LiveData<Boolean>

    /**
     * loadHinduIds appends to this list, and getSelectedItemIds hands out this same list rather
     * than a copy.
     */
    private val selectedItemIds = ArrayList<Int>()

    fun getSelectedItemIds(): ArrayList<Int> {
        return selectedItemIds
    }

    // Copies the known filter keys from the saved filter into the live filter map
    private fun buildFilterParams(filterDto: FilterDto){
        // Only the listed keys are copied, and a key that is present with a null value is copied
        // as null. Example: filters {ageFrom:"21", filterId:"9"} produce {ageFrom:"21"}. A null
        // filters map produces an empty map.
        val map = hashMapOf<String,String?>()
        filterDto.filters?.let {
            it.containsKey("filterId")
            if(it.containsKey("enableFilter"))  map.put("enableFilter", it["enableFilter"])
            if(it.containsKey("ageFrom"))  map.put("ageFrom", it["ageFrom"])
            if(it.containsKey("ageTo"))  map.put("ageTo", it["ageTo"])
            if(it.containsKey("heightFrom"))  map.put("heightFrom", it["heightFrom"])
            if(it.containsKey("heightTo"))  map.put("heightTo", it["heightTo"])
            if(it.containsKey("religionId"))  map.put("religionId", it["religionId"])
            if(it.containsKey("caste"))  map.put("caste", it["caste"])
            if(it.containsKey("education"))  map.put("education", it["education"])
            if(it.containsKey("occupation"))  map.put("occupation", it["occupation"])
            if(it.containsKey("motherTongue"))  map.put("motherTongue", it["motherTongue"])
            if(it.containsKey("maritalStatus"))  map.put("maritalStatus", it["maritalStatus"])
            if(it.containsKey("currentCountry"))  map.put("currentCountry", it["currentCountry"])
            if(it.containsKey("residentialStatus"))  map.put(
                "residentialStatus",
                it["residentialStatus"]
            )
            if(it.containsKey("countryId"))  map.put("countryId", it["countryId"])
            if(it.containsKey("casteText"))  map.put("casteText", it["casteText"])
        }
        // Replacing the value notifies observers of filterMap2. Progress is hidden here because
        // loadFilter leaves that step to this method on success.
        filterMapData.value =  map
        setProgressState(false)
    }

    /**
     * Each call appends, so a second call repeats the ids in selectedItemIds.
     */
    fun loadHinduIds() {
        setProgressState(true)
        viewModelScope.launch {
           val result =  searchRepository.getHinduId()
            selectedItemIds.addAll(result)
            setProgressState(false)
        }
    }

    /**
     * A null list leaves casteOptions3 unchanged, and a non-null list replaces its content.
     */
    fun setHinduIds(data: ArrayList<CommonKeyValueModel>?) {
        data?.let {
            casteOptions3.clear()
            casteOptions3.addAll(it)
        }
    }

    /**
     * Replaces hobbiesData's value. initData calls this twice, so observers of countryLiveData and
     * hobbiesOptions can receive two emissions.
     */
    fun loadHobbies() {
        setProgressState(true)
        viewModelScope.launch {
            val result =  searchRepository.getHobbies()
            hobbiesData.value = result
            setProgressState(false)
        }
    }

    fun setLocations(data: ArrayList<CommonKeyValueModel>?) {
        data?.let {
            cityOptions.clear()
            cityOptions.addAll(it)
        }
    }

    /**
     * Appends without clearing, so repeated calls duplicate the income rows that fillSearchParams
     * uses for its labels.
     */
    fun loadIncome() {
        setProgressState(true)
        viewModelScope.launch {
           val result =  searchRepository.getIncome()
            selectedEducationOptions.addAll(result)
            setProgressState(false)
        }
    }

    fun setIncome(data: ArrayList<CommonKeyValueModel>?) {
        data?.let {
            heightList.clear()
            heightList.addAll(it)
        }
    }

    /**
     * Replaces the value of locationsData with each load.
     */
    fun loadLocations() {
        setProgressState(true)
        viewModelScope.launch {
            val result =  searchRepository.getLocationsAvailable()
            locationsData.value = result
            setProgressState(false)
        }
    }

    fun loadMaritalStatus() {
        setProgressState(true)
        viewModelScope.launch {
            val result =  searchRepository.getMaritalStatus()
            maritalStatusOptions.addAll(result)
            // postValue hands over the same ArrayList instance each time, so observers see any
            // later additions to maritalStatusOptions through that reference.
            mutableCasteLiveData.postValue(maritalStatusOptions)
            setProgressState(false)
        }
    }

    /**
     * Appends to cities and posts that same list, so repeated calls repeat the languages.
     */
    fun loadMotherTongue() {
        setProgressState(true)
        viewModelScope.launch {
           val result =  searchRepository.getMotherToungeLanguages()
            cities.addAll(result)
            statesDataLive.postValue(cities)
            setProgressState(false)
        }
    }

    /**
     * Appends the repository ids to muslimIds on each call.
     */
    fun loadMuslimIds() {
        setProgressState(true)
        viewModelScope.launch {
           val result =  searchRepository.getMuslimId()
            muslimIds.addAll(result)
            setProgressState(false)
        }
    }

    /**
     * The flag lands in isPaginationEnabled, which submitRecentSearch sends as profilesVisitedBy
     * "1" while true.
     */
    fun onVisitedCheckedChanged(switch: CompoundButton, isVisited: Boolean) {
            System.out.println("SearchViewModel onVisitedCheckedChanged>>>>>>>>>>>> $isVisited")
            isPaginationEnabled = isVisited

    }

    fun setOccupations(data: ArrayList<CommonKeyValueModel>?) {
        data?.let {
            drinkingList.clear()
            drinkingList.addAll(it)
        }
    }

    var isPaginationEnabled = false

    /**
     * Appends the repository result to searchTerms on each call.
     */
    fun loadNoOfChildren() {
        setProgressState(true)
        viewModelScope.launch {
           val result =  searchRepository.getNoOfChildren()
            searchTerms.addAll(result)
            setProgressState(false)
        }
    }

    private var withHoroscope = false

    /**
     * withHoroscope makes submitRecentSearch send hasHoroscope "true", and the key is removed
     * while the flag is false.
     */
    fun onWithHoroscopeCheckedChanged(switch: CompoundButton, isWithHoroscope: Boolean) {
        System.out.println("SearchViewModel onWithHoroscopeCheckedChanged>>>>>>>>>>>> $isWithHoroscope")
        withHoroscope = isWithHoroscope

    }

    /**
     * Replaces specializationData's value. fillSearchParams labels occupationId from that list.
     */
    fun loadOccupations() {
        setProgressState(true)
        viewModelScope.launch {
           val result =  searchRepository.getOccupation()
            specializationData.value = result
            setProgressState(false)
        }
    }

    /**
     * Stored in filterApplied, which submitRecentSearch sends as lastLoginMultiple "8" while true.
     */
    fun onWithOnlineStatusChanged(switch: CompoundButton, isOnline: Boolean) {
        System.out.println("SearchViewModel onWithOnlineStatusChanged>>>>>>>>>>>> $isOnline")
        filterApplied = isOnline

    }

    /**
     * A null list keeps casteResults as it is, and a non-null list replaces its content.
     */
    fun setHobbies(data: ArrayList<CommonKeyValueModel>?) {
        data?.let {
            casteResults.clear()
            casteResults.addAll(it)
        }
    }

    private var selectedStar: CommonKeyValueModel? = null

    private var sortOptions: ArrayList<CommonKeyValueModel> = ArrayList()

    private var allCasteOptions: ArrayList<CommonKeyValueModel> = ArrayList()

    private var yesNoOptions: HashMap<String, String> = HashMap()

    /**
     * Appends the physical-status options, which fillSearchParams uses to label a saved
     * physicalStatus.
     */
    fun fetchPsData() {
        setProgressState(true)
        viewModelScope.launch {
            val result = searchRepository.getPhysicalStatus()
            physicalStatusOptions.addAll(result)
            setProgressState(false)
        }
    }

    /**
     * Stored in withPhoto, which submitRecentSearch reads through isWithPhoto to send
     * profileImageStatus.
     */
    fun onWithPhotoCheckedChanged(switch: CompoundButton, isChecked: Boolean) {
        println("SearchViewModel onWithPhotoCheckedChanged>>>>>>>>>>>> " + isChecked)
        this.withPhoto = isChecked
    }

    /**
     * The castes property already generates a JVM setter with the same erased signature, so this
     * function needs a different JVM name. setCasteOptions further down has the same effect on
     * castes.
     */
    @JvmName("setCastesOf")
    fun setCastes(list: ArrayList<CommonKeyValueModel>?) {
        if (list != null) {
            castes.clear()
            castes.addAll(list)
        }
    }

    /**
     * Replaces recentSearchData with each load. When notifyLoaded is true, code 2 follows after
     * progress is hidden.
     */
    fun fetchRecentSearch(notifyLoaded: Boolean) {
        setProgressState(true)
        viewModelScope.launch {
            val result = searchRepository.getRecentSearch()
            println("Result= $result")
            recentSearchData.value = result
            setProgressState(false)
            if (notifyLoaded) {
                mutableActionEvents.value = 2
            }
        }
    }

    /**
     * Each call adds another Any row before the results, so calling twice gives Any, results, Any,
     * results in religionOptions.
     */
    fun fetchReligionData() {
        setProgressState(true)
        viewModelScope.launch {
            val result = searchRepository.getReligions()
            religionOptions.add(getAnyOption())
            religionOptions.addAll(result)
            religionsLive.postValue(religionOptions)
            setProgressState(false)
        }
    }

    /**
     * Uses the item's title as the search key and calls submitRecentSearch with haveCache and
     * showRecent both true, so filterMap is cleared and the recent-search branches apply.
     */
    fun onRecentSearchSelected(item: RecentSearchModel) {
        locationText = item.title
        submitRecentSearch(true, true)
    }

    /**
     * Replaces ageRangeMutable's value with the residential-status list.
     */
    fun fetchRsData() {
        setProgressState(true)
        viewModelScope.launch {
            val result = searchRepository.getResidentialStatus()
            ageRangeMutable.value = result
            setProgressState(false)
        }
    }

    /**
     * Replaces jobRoleMutable's value with the smoking-habit list.
     */
    fun fetchShData() {
        setProgressState(true)
        viewModelScope.launch {
            val result = searchRepository.getSmokingHabit()
            jobRoleMutable.value = result
            setProgressState(false)
        }
    }

    /**
     * Renamed on the JVM for the same reason as setCastes, since educationOptions is a public var
     * with its own setter.
     */
    @JvmName("setEducationOptionsOf")
    fun setEducationOptions(list: ArrayList<CommonKeyValueModel>?) {
        if (list != null) {
            educationOptions.clear()
            educationOptions.addAll(list)
        }
    }

    /**
     * Needs at least one mother tongue and a religion. Each missing combination gets its own
     * message, and only the complete case calls getCaste.
     */
    fun validateAndFetchCaste() {
        if (selectedMotherTongues.isEmpty() && selectedReligion == null) {
            setErrorMessage(stringHelper.getString(R.string.txt_please_select_mt_religion))
        } else if (selectedMotherTongues.isEmpty() && selectedReligion != null) {
            setErrorMessage(stringHelper.getString(R.string.txt_please_select_mother_tongue))
        } else if (!selectedMotherTongues.isEmpty() && selectedReligion == null) {
            setErrorMessage(stringHelper.getString(R.string.txt_please_select_religion))
        } else {
            // comma separated ids of the selected mother tongues
            val selectedMtIds = StringBuilder()
            // Builds a comma-separated list with no trailing comma; for example, fieldNames "3"
            // and "8" give "3,8".
            val size = selectedMotherTongues.size
            selectedMotherTongues.forEachIndexed { index, item ->
                selectedMtIds.append(item.fieldName)
                if (index != size - 1) {
                    selectedMtIds.append(",")
                }
            }
            val religion = selectedReligion
            // religion is non-null here. A null fieldName would still be sent, as the text "null"
            // that toString produces.
            getCaste(selectedMtIds.toString(), religion?.fieldName.toString())
        }
    }

    /**
     * Built once on first call and then cached. Keys "1" and "2" map to the yes and no strings,
     * and every call returns the same map instance.
     */
    fun getYesNoOptions(): HashMap<String, String> {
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

    /**
     * Returns before showing progress when the map is empty. On success it resets the sort key,
     * lets handlePostResponse post 26, clears lastSearchQuery and then posts 28. On failure
     * showError hides progress and posts no code.
     */
    fun saveSearch(saveSearchParams: HashMap<String, String>) {
        if (saveSearchParams.isEmpty()) {
            return
        }
        val postData = AppUtils.convertHashmapToString(saveSearchParams)
        setProgressState(true)
        viewModelScope.launch {
            // The lambda reads lastSearchQuery when the call runs, which is before
            // clearSearchState empties it on success.
            when (val response = safeApiCall { searchRepository.saveSearch(postData, lastSearchQuery) }) {
                is DataState.Success<*> -> {
                    setSortKey("")
                    handlePostResponse(response.data as PostResponse)
                    clearSearchState()
                    mutableActionEvents.value = 28
                }
                is DataState.Error -> {
                    showError(response)
                }
            }
        }
    }

    /**
     * Built anew on every read, with key "-1" and itemType 2. getAnyOption builds the plain
     * CommonKeyValueModel counterpart with the same key.
     */
    private val anyOption: CommonKeyValueImageModel
        get() = CommonKeyValueImageModel("-1", stringHelper.getString(R.string.text_any), itemType = 2)

    /**
     * submitSearch only starts the save, which finishes later in a coroutine. Code 31 is therefore
     * posted right away, even when validation failed or the save is still running.
     */
    fun reset() {
        submitSearch()
        mutableActionEvents.value = 31
    }

    /**
     * Trims locationText in place before searching. Input made only of whitespace counts as empty
     * and shows the search error.
     */
    fun searchWithQuery() {
        if (locationText.trim().isNotEmpty()) {
            locationText = locationText.trim()
            submitRecentSearch(true, true)
        } else {
            setErrorMessage(stringHelper.getString(R.string.text_search_error))
        }
    }

    /**
     * Code 24 is posted before the coroutine starts, and every way out of it then posts 25. The
     * offline path posts it directly, a failure posts it through handleSearchError together with
     * 23, and success posts it through onStarSuccess.
     */
    fun getStar(motherToungeId: String) {
        setProgressState(true)
        mutableActionEvents.value = 24
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.txt_no_internet))
                mutableActionEvents.value = 25
                setProgressState(false)
                return@launch
            }
            when (val response = safeApiCall { searchRepository.getStar(motherToungeId) }) {
                is DataState.Success<*> -> {
                    onStarSuccess(response.data as SearchStarResponse)
                }
                is DataState.Error -> {
                    handleSearchError(response)
                }
            }
        }
    }

    /**
     * Relies on CommonKeyValueModel equality to match a key/value pair built from the number. For
     * example, 25 against a list produced by fetchAgeData for gender "m" (starting at 18) gives 7
     * when equality compares fields. A missing value gives -1.
     */
    fun indexOfItem(value: Int): Int {
        var index = -1
        try {
            index = ageOptions.indexOf(CommonKeyValueModel(value.toString(), value.toString()))
        } catch (e: RuntimeException) {
            // index stays -1
        }
        return index
    }

    private var castes2 = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    private var casteOptionsData: LiveData<ArrayList<CommonKeyValueModel>> = MutableLiveData()

    private var drinkingHabitOptions: LiveData<ArrayList<CommonKeyValueModel>> = MutableLiveData()

    private var childrenLivingWithData: LiveData<ArrayList<CommonKeyValueModel>> = MutableLiveData()

    private var selectedPosition = 0

    private var lastPosition = 0

    private var filterOptions: ArrayList<CommonKeyValueModel> = ArrayList()

    /**
     * Same effect as setCastes: it replaces castes, and a null argument leaves the list untouched.
     */
    @JvmName("setCasteOptionsOf")
    fun setCasteOptions(options: ArrayList<CommonKeyValueModel>?) {
        if (options != null) {
            // Clear existing options before adding new ones
            castes.clear()
            castes.addAll(options)
        }
    }

    /**
     * A null argument keeps drinkingHabits as it is, and a non-null one replaces its content.
     */
    fun setSubcasteOptions(options: ArrayList<CommonKeyValueModel>?) {
        if (options != null) {
            drinkingHabits.clear()
            drinkingHabits.addAll(options)
        }
    }

    /**
     * Starts from a fresh DoshamUIModel on each call, so flags from an earlier call never carry
     * over. A selected mother tongue's fieldName must parse as an Int, or toInt throws. With no
     * mother tongue the id is null, neither list contains null, and the Malayalam-only branch
     * runs.
     */
    fun updateDoshamVisibility() {
        val doshamUIModel = DoshamUIModel()
        val motherTongue = selectedMotherTongue
        val doshamForLang = motherTongue?.fieldName?.toInt()
        if (doshamCodesYes.contains(doshamForLang)) {

            // Flags from every caste entry are combined. For example, castes holding "Tamil" and
            // "Telugu" turn on chovva, rahu, naga and kuja.
            castes.forEach { caste ->
                when (caste.fieldValue) {
                    "Tamil" -> {
                        doshamUIModel.isChovvaDoshamVisible = true
                        doshamUIModel.isRahuDoshamVisible = true
                    }

                    "Kannada" -> {
                        doshamUIModel.isKujaDoshamVisible = true
                        doshamUIModel.isNagaDoshamVisible = true
                        doshamUIModel.isMangalDoshamVisible = true
                    }

                    "Telugu" -> {
                        doshamUIModel.isNagaDoshamVisible = true
                        doshamUIModel.isKujaDoshamVisible = true
                    }

                    "Malayalam" -> {
                        doshamUIModel.isChovvaDoshamVisible = true
                        doshamUIModel.isPapajathakamVisible = true
                        doshamUIModel.isSudhajathakamVisible = true
                        doshamUIModel.isHoroscopeVisible = true
                    }
                }
            }


        } else if (!doshamCodesNo.contains(doshamForLang)) {
            // Ids found in neither list reach this branch, where only a "Malayalam" entry turns
            // flags on. Ids in doshamCodesNo skip both branches and publish all flags at their
            // DoshamUIModel defaults.
            castes.forEach { caste ->
                when (caste.fieldValue) {
                    "Malayalam" -> {
                        doshamUIModel.isChovvaDoshamVisible = true
                        doshamUIModel.isPapajathakamVisible = true
                        doshamUIModel.isSudhajathakamVisible = true
                        doshamUIModel.isHoroscopeVisible = true
                    }

                    else -> {}
                }
            }
        }

        // Update the LiveData/State with the new visibility
        doshamLiveData.value = doshamUIModel
    }

    /**
     * Code 22 is posted before launching, and the offline path posts 23. On success the result
     * goes to onSuccess, and a failure goes through handleSearchError, which posts 23 and 25.
     */
    fun getCaste(motherToungeId: String, religionId: String) {
        setProgressState(true)
        mutableActionEvents.value = 22
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.txt_no_internet))
                mutableActionEvents.value = 23
                setProgressState(false)
                return@launch
            }
            when (val result = safeApiCall {
                searchRepository.getCaste(motherToungeId, religionId)
            }) {
                is DataState.Success -> onSuccess(result.data)
                is DataState.Error -> handleSearchError(result)
            }
        }
    }

    /**
     * Does not reload recentSearchData. Call fetchRecentSearch or refreshRecentSearch afterwards
     * to update observers.
     */
    fun deleteRecentSearches() {
        setProgressState(true)
        viewModelScope.launch {
            searchRepository.deleteRecentSearches()
            setProgressState(false)
        }
    }

    /**
     * runBlocking waits for the gender lookup on the calling thread, so casteLabel holds the
     * gender before startAge is chosen. Gender "m" starts the range at 18, and anything else,
     * including a null result, starts it at 21. With 80 as the upper end this gives 63 or 60
     * options, appended without clearing, so a second call repeats them.
     */
    fun fetchAgeData() {
        setProgressState(true)
        runBlocking {
            val gender = searchRepository.gender()
            val genderValue = gender
            casteLabel = genderValue ?: ""
        }
        val startAge = if (casteLabel == "m") 18 else 21
        for (age in startAge..80) {
            ageOptions.add(CommonKeyValueModel(age.toString(), age.toString()))
            setProgressState(false)
        }
    }

    fun fetchBodyTypeData() {
        setProgressState(true)

        viewModelScope.launch {
            val bodyTypeOptions = searchRepository.getBodyType()
            dietMutable.value = bodyTypeOptions
            setProgressState(false)
        }
    }

    /**
     * Appends to childrenLivingWithOptions, which fillSearchParams uses to label
     * childrenLivingWith. Repeated calls duplicate the rows.
     */
    fun fetchChildrenLivingWith() {
        setProgressState(true)

        viewModelScope.launch {
            val childrenLivingWithOptions = searchRepository.getChildrenLivingWith()
            this@SearchViewModel.childrenLivingWithOptions.addAll(childrenLivingWithOptions)
            setProgressState(false)


        }
    }

    /**
     * Replaces complexionData's value, which complexionOptions exposes.
     */
    fun fetchComplexionData() {
        setProgressState(true)

        viewModelScope.launch {
            val complexionOptions = searchRepository.getComplexion()
            complexionData.value = complexionOptions
            setProgressState(false)
        }
    }

    /**
     * countryOptions is cleared before the addAll, so repeated calls do not duplicate rows. The
     * repository list itself, not countryOptions, is what countriesData receives.
     */
    fun fetchCountryData() {
        setProgressState(true)

        viewModelScope.launch {
            val countryOptions = searchRepository.getCountry()
            this@SearchViewModel.countryOptions.clear()
            this@SearchViewModel.countryOptions.addAll(countryOptions)
            countriesData.value = countryOptions
            setProgressState(false)
        }
    }

    /**
     * Replaces employerMutable's value with the drinking-habit list, which castesLive exposes.
     */
    fun fetchDhData() {
        setProgressState(true)

        viewModelScope.launch {
            val dhOptions = searchRepository.getDrinkingHabit()
            employerMutable.value = dhOptions
            setProgressState(false)
        }
    }

    /**
     * Replaces mutableOccupationLiveData's value with the diet list, which dietOptions2 exposes.
     */
    fun fetchDietData() {
        setProgressState(true)

        viewModelScope.launch {
            val dietOptions = searchRepository.getDiet()
            mutableOccupationLiveData.value = dietOptions
            setProgressState(false)
        }
    }

    /**
     * Stored in contacted, which submitRecentSearch sends as profilesContacted "1" while true.
     */
    fun onContactedCheckedChanged(switch: CompoundButton, isChecked: Boolean) {
        println("SearchViewModel onContactedCheckedChanged>>>>>>>>>>>> $isChecked")
        contacted = isChecked
    }

    /**
     * A null argument leaves dietList unchanged.
     */
    fun setIncomeOptions(incomeOptions: ArrayList<CommonKeyValueModel>?) {
        if (incomeOptions != null) {
            // Clear existing options before adding new ones
            dietList.clear()
            dietList.addAll(incomeOptions)
        }
    }

    /**
     * onSuccess uses this dispatcher for caste mapping. It is fixed to Dispatchers.IO here rather
     * than taken from the constructor.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default

    private var categoryMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    private var ageRangMutableData = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    private var countLiveData = MutableLiveData<Int>()

    private var countriesMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    var occupationOptions = arrayListOf<CommonKeyValueModel>()
        private set

    var doshamOptions: LiveData<DoshamUIModel> = MutableLiveData()
        private set

    var mutableHobbiesLiveData: LiveData<ArrayList<CommonKeyValueModel>> = hobbiesLiveData
        private set

    private var drinkingLiveData: LiveData<ArrayList<CommonKeyValueModel>> = drinkingMutable

    var employedInMutableList = MutableLiveData<ArrayList<CommonKeyValueModel>>()
        private set

    var lastQuery: String = ""
        private set

    var familyAnnualIncome: String = ""
        private set

    var familyStatus: String = ""

    var familyTypeLabel: String = ""

    var ageRangeLabel: String = ""

    private var incomeRangeLabel: String = ""

    private var hobbiesLabel: String = ""

    private var expandedPosition = -1

    private var selectedHc: CommonKeyValueModel? = null

    private var selectedPhysicalStatus: CommonKeyValueModel? = null

    var selectedIncome: CommonKeyValueModel? = null

    private var selectedCity2: CommonKeyValueModel? = null

    var selectedSectors: String = ""

    var dietList2 = arrayListOf<String>()
        private set

    private var ageList2 = arrayListOf<String>()

    var propertyIdList = arrayListOf<String>()

    internal var incomeOptions = arrayListOf<CommonKeyValueModel>()

    private var hobbyList = arrayListOf<CommonKeyValueModel>()

    /**
     * Hides progress and does not read the error.
     */
    private fun stopProgress(error: DataState.Error) {
        setProgressState(false)
    }

    /**
     * Posts the education list to collegeMutable, which educationLive exposes and fillSearchParams
     * reads for its labels.
     */
    fun fetchEducationData() {
        setProgressState(true)
        viewModelScope.launch {
            val repositoryData = searchRepository.getEducation()
            collegeMutable.postValue(repositoryData)
            setProgressState(false)
        }
    }

    /**
     * filterEnabled feeds the enableFilter key in both submitSearch and saveFilter.
     */
    fun onEnableFilterCheckedChanged(switch: CompoundButton, isChecked: Boolean) {
        println("SearchViewModel onEnableFilterCheckedChanged>>>>>>>>>>>> $isChecked")
        filterEnabled = isChecked
    }

    fun fetchEmployedInData() {
        setProgressState(true)
        viewModelScope.launch {
            val repositoryData = searchRepository.getEmployedIn()
            // The employed-in results are added to employedInOptions instead of being posted to a
            // LiveData, so observers of employedInMutableList are not notified by this step.
            dietOptions.addAll(repositoryData)
            setProgressState(false)
        }
    }

    /**
     * A null list keeps religionOptions as it is.
     */
    fun updateReligionOptions(religionList: ArrayList<CommonKeyValueModel>?) {
        if (religionList != null) {
            religionOptions.clear()
            religionOptions.addAll(religionList)
        }
    }

    /**
     * Posts the family-status list to drinkingMutable, which drinkingOptions exposes.
     */
    fun fetchFsData() {
        setProgressState(true)
        viewModelScope.launch {
            val repositoryData = searchRepository.getFamilyStatus()
            drinkingMutable.postValue(repositoryData)
            setProgressState(false)
        }
    }

    /**
     * Unlike the set* methods, this clears first even when the argument is null, so passing null
     * empties casteOptions4.
     */
    fun updateCasteOptions(casteOptionsList: ArrayList<CommonKeyValueModel>?) {
        casteOptions4.clear()
        if (casteOptionsList != null) {
            casteOptions4.addAll(casteOptionsList)
        }
    }

    /**
     * Posts the family-type list to dietLiveData, which countryLiveData2 exposes.
     */
    fun fetchFtData() {
        setProgressState(true)

        viewModelScope.launch {
            val repositoryData = searchRepository.getFamilyType()
            dietLiveData.postValue(repositoryData)
            setProgressState(false)
        }
    }

    /**
     * Posts the height list to heightData, which citiesLiveData exposes.
     */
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
            // Uses endsWith with ignoreCase true. For example, "gold_ROYALE" gives true and
            // "royale plus" gives false.
            isAccountTypeValidMutable.postValue(repositoryData.endsWith("royale", true))
        }
    }

    /**
     * Satisfies BaseViewModel by returning the constructor repository.
     */
    override val repository: SearchRepository get() {
        return searchRepository
    }

    fun updateSelectedHc(_hc: CommonKeyValueModel) {
        selectedHc = _hc
    }

    /**
     * saveFilter and submitRecentSearch send height only when heightFrom and heightTo are both
     * set, so setting one bound alone sends no height.
     */
    fun updateHeightFrom(height: CommonKeyValueModel) {
        heightFrom = height
    }

    fun updateHeightTo(height: CommonKeyValueModel) {
        heightTo = height
    }

    fun updateIncome(income: CommonKeyValueModel) {
        selectedIncome = income
    }

    var keyValueOptions = ArrayList<CommonKeyValueModel>()

    var keyValueItems = ArrayList<CommonKeyValueModel>()

    var selectedKeyValue: CommonKeyValueModel? = null

    var noOfChildren: CommonKeyValueModel? = null

    var physicalStatus: CommonKeyValueModel? = null

    var religion: CommonKeyValueModel? = null

    var smokingHabit: CommonKeyValueModel? = null

    var isSelected = false

    private var motherTongueId = ""

    var selectedName = ""

    var selectedLabel = ""

    var selectedValue = ""

    var selectedTitle = ""

    var selectedKey = ""

    var selectedHint = ""

    var selectedSummary = ""

    var selectedDescription = ""

    var selectedDetail = ""

    var selectedCaption = ""

    var ids = ArrayList<String>()

    var selectedItems = ArrayList<String>()

    /**
     * Sets isFilterActive, which no method shown here reads.
     */
    fun onCheckedChanged(switch: CompoundButton, isChecked: Boolean) {
        isFilterActive = isChecked
    }

    fun setNoOfChildrenModel(noOfChildrenOption: CommonKeyValueModel) {
        noOfChildren = noOfChildrenOption
    }

    fun openOption17() {
        mutableActionEvents.value = 17
    }

    fun setEducationValue(educations: ArrayList<CommonKeyValueEducationModel>) {
        educationLiveData.value = educations
    }

    /**
     * haveCache false keeps filterMap's previous entries, and showRecent false skips both
     * locationText branches. The run therefore ends in an error from the mandatory-field checks or
     * in code 26.
     */
    fun performDefaultSearch() {
        submitRecentSearch(false, false)
    }

    /**
     * Offline, this returns with a message and leaves progress alone. On success progress is
     * hidden before fillSearchParams runs, which hides it again and posts 29.
     */
    fun getSavedSearchDetails(id: String, searchName: String?) {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setProgressState(true)
            when (val responseStatus = safeApiCall { searchRepository.saveSearchDetails(id) }) {
                is DataState.Success<*> -> {
                    setProgressState(false)
                    fillSearchParams(responseStatus.data as SavedSearchDetailResponse, searchName)
                }
                is DataState.Error -> {
                    // A failure hides the progress indicator and shows the error message.
                    setProgressState(false)
                    showError(responseStatus)
                }
                else -> {}
            }
        }
    }

    fun setPhysicalStatusModel(physicalStatusOption: CommonKeyValueModel) {
        physicalStatus = physicalStatusOption
    }

    fun openOption5() {
        mutableActionEvents.value = 5
    }

    /**
     * The unchecked cast assumes the repository returns a list of SavedSearchListResponse. A
     * failed call only hides progress, without a message.
     */
    fun getSavedSearchList() {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setProgressState(true)
            when (val responseStatus = safeApiCall { searchRepository.getSavedSearchList() }) {
                is DataState.Success<*> -> {
                    setProgressState(false)
                    val data = responseStatus.data as ArrayList<SavedSearchListResponse>?
                    if (data != null) {
                        savedSearchesLiveData.value = data
                    }
                }
                is DataState.Error -> {
                    setProgressState(false)
                }
                else -> {}
            }
        }
    }

    fun setReligionModel(religionOption: CommonKeyValueModel) {
        religion = religionOption
    }

    fun openOption15() {
        mutableActionEvents.value = 15
    }

    fun setSmokingHabitModel(smokingHabitOption: CommonKeyValueModel) {
        smokingHabit = smokingHabitOption
    }

    fun openOption19() {
        mutableActionEvents.value = 19
    }

    /**
     * Returns the parsed id, for example 12 for "12". An empty or non-numeric id gives -1.
     */
    fun motherTongueCode(): Int {
        var motherTongue = -1
        try {
            motherTongue = motherTongueId.toInt()
        } catch (ex: NumberFormatException) {
            // stays -1 when the id is not a number
        }
        return motherTongue
    }

    // Builds the filter parameters from the current selections and saves them.
    fun saveFilter() {
        viewModelScope.launch {
            // gender is refreshed from the repository on every call, before the internet check. It
            // is used only to choose the message when nothing was selected.
            gender = searchRepository.gender() ?: ""
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.txt_no_internet))
                setProgressState(false)
                return@launch
            }
            selectedAreaMap.clear()
            // Age keys are written whenever ageText differs from the not-selected text, including
            // when it is empty. With nothing chosen, ageFrom and ageTo go out as empty strings.
            if (ageText != stringHelper.getString(R.string.txt_not_selected)) {
                selectedAreaMap["ageFrom"] = "" + ageFrom
                selectedAreaMap["ageTo"] = ageTo?.fieldName ?: ""
            }
            if (heightText != stringHelper.getString(R.string.txt_not_selected)
                && heightFrom != null && heightTo != null
            ) {
                selectedAreaMap["heightFrom"] = heightFrom?.fieldName + ""
                selectedAreaMap["heightTo"] = heightTo?.fieldName + ""
            }
            if (!maritalStatus.isNullOrEmpty()) {
                selectedAreaMap["maritalStatus"] = maritalStatus
            }
            if (filterEnabled) {
                selectedAreaMap["enableFilter"] = "1"
            } else if (selectedAreaMap.containsKey("enableFilter")) {
                selectedAreaMap.remove("enableFilter")
            }
            if (motherTongueText != "") {
                if (!motherTongueIds.toString().isNullOrEmpty()) {
                    selectedAreaMap["motherTongue"] = motherTongueIds.toString()
                }
            }
            if (religionText != "") {
                selectedAreaMap["religionId"] = religion?.fieldName ?: ""
            }
            if (casteText != "") {
                if (!casteIds.toString().isNullOrEmpty()) {
                    selectedAreaMap["caste"] = casteIds.toString()
                }
            }
            // Splitting and rejoining strips spaces; for example, "3, 7" splits into "3" and " 7",
            // joins to "3,  7" and is sent as "3,7". Occupation and country ids go through the
            // same steps.
            if (educationText != "") {
                if (!educationIds.isNullOrEmpty()) {
                    val educations = educationIds.split(",")
                    selectedAreaMap["education"] = educations.joinToString().filterNot { it.isWhitespace() }
                }
            }
            if (occupationText != "") {
                if (!occupationIds.isNullOrEmpty()) {
                    val occupations = occupationIds.split(",")
                    selectedAreaMap["occupation"] = occupations.joinToString().filterNot { it.isWhitespace() }
                }
            }
            if (countryText != "") {
                if (!countryIds.isNullOrEmpty()) {
                    val countries = countryIds.split(",")
                    selectedAreaMap["countryId"] = countries.joinToString().filterNot { it.isWhitespace() }
                }
            }
            // No label is checked for states, so any stored stateIds are sent.
            if (!stateIds.isNullOrEmpty()) {
                val states = stateIds.split(",")
                selectedAreaMap["stateId"] = states.joinToString().filterNot { it.isWhitespace() }
            }
            println(selectedAreaMap)
            // An empty map sends nothing. A missing gender gets the gender message, and otherwise
            // the mandatory-fields message is shown. Progress was never turned on along this path.
            if (selectedAreaMap.isEmpty()) {
                if (gender.isNullOrEmpty()) {
                    setErrorMessage(stringHelper.getString(R.string.txt_please_select_gender))
                    return@launch
                }
                setErrorMessage(stringHelper.getString(R.string.txt_mandatory))
                return@launch
            }

            // Progress is shown only after every check has passed.
            setProgressState(true)
            // The same map instance is sent; it is cleared again at the start of the next save.
            when (val responseStatus = safeApiCall { searchRepository.saveFilter(selectedAreaMap) }) {
                is DataState.Success<*> -> {
                    handleSaveFilterResponse(responseStatus.data as PostResponse)
                }
                is DataState.Error -> {
                    handleErrorMessage(responseStatus)
                }
                else -> {}
            }
        }
    }

    /**
     * Not injected; savedSearchDelete checks the connection through the injected internetUtils.
     */
    lateinit var mInternetUtils: InternetUtils

    /**
     * getActionLiveData returns this, which is the same object as mutableActionEvents.
     */
    private var actionLiveData: LiveData<Int> = actionEventsLive

    private var selectedProfession: CommonKeyValueModel? = null

    internal var selectedMaritalStatus: CommonKeyValueModel? = null

    internal var motherTongueOptions: ArrayList<CommonKeyValueModel> = ArrayList()

    private var professionOptions: ArrayList<CommonKeyValueModel>? = null

    internal var cityOptions: ArrayList<CommonKeyValueModel> = ArrayList()

    private var heightOptions: ArrayList<CommonKeyValueModel>? = null

    internal var stateOptions: ArrayList<CommonKeyValueModel> = ArrayList()

    private var selectedPositions: ArrayList<Int>? = null

    private var districtOptions: ArrayList<CommonKeyValueModel>? = null

    private var familyStatusOptions: ArrayList<CommonKeyValueModel>? = null

    ///////////////////////////////////////////////////////////////////////////

    private var mutableReligionLiveData: MutableLiveData<ArrayList<CommonKeyValueModel>>? = null

    private var religionLiveData: LiveData<ArrayList<CommonKeyValueModel>>? = null

    private var imageOptionsLiveData: LiveData<ArrayList<CommonKeyValueImageModel>>? = null

    private var specializationLiveData: MutableLiveData<ArrayList<CommonKeyValueEducationModel>>? =
        null

    private var degreeLiveData: MutableLiveData<ArrayList<CommonKeyValueEducationModel>>? = null

    private var mutableMotherTongueLiveData: MutableLiveData<ArrayList<CommonKeyValueModel>>? = null

    private var motherTongueLiveData: LiveData<ArrayList<CommonKeyValueModel>>? = null

    private var mutableCountryLiveData: MutableLiveData<ArrayList<CommonKeyValueModel>>? = null

    private var stateLiveData: LiveData<ArrayList<CommonKeyValueModel>>? = null

    private var employmentLiveData: LiveData<ArrayList<CommonKeyValueModel>>? = null

    private var cityLiveData: LiveData<ArrayList<CommonKeyValueModel>>? = null

    private var districtLiveData: LiveData<ArrayList<CommonKeyValueModel>>? = null

    private var savedSearchParams: HashMap<String, String>? = null

    private var filterMapLiveData: LiveData<HashMap<String, String>>? = null

    ///////////////////////////////////////////////////////////////////////////

    var religionText: String? = null

    private var motherTongueText: String? = null

    var employedInText: String? = null

    var numberOfChildrenText: String? = null

    var physicalStatusText: String? = null

    internal var selectedCountryName: String? = null

    private var heightRangeText: String? = null

    var selectedStarSign: String? = null
        private set

    private var maritalStatusText: String? = null

    private var incomeText: String? = null

    var dietText: String? = null

    private var professionText: String? = null

    var complexionText: String? = null

    private var occupationName: String? = null

    private var stateText: String? = null

    private var districtText: String? = null

    private var genderText: String? = null

    private var casteName: String? = null

    private var searchStarted = false

    private var cityFilterEnabled = false

    private var religionFilterEnabled = false

    private var loadingSearch = false

    private var withPhoto = false

    private var selectedAgeText: String? = null

    var smokingText: String? = null

    private var drinkingText: String? = null

    private var languageBuilder: StringBuilder? = null

    private var languageText: String? = null

    private var educationText: String? = null

    private var sortEnabled = false

    private var specializationText: String? = null

    private var specializationBuilder: StringBuilder? = null

    private var minIncome = 0

    private var maxIncome = 0

    private var cityText: String? = null

    private var subCasteText: String? = null

    private var casteIdsText: String? = null

    private var selectedCasteIds: ArrayList<String>? = null

    private var cityIdsText: String? = null

    private var selectedCityIds: ArrayList<String>? = null

    private var districtIdsText: String? = null

    private var selectedDistrictIds: ArrayList<String>? = null

    private var stateIdsText: String? = null

    private var educationIdsText: String? = null

    var selectedEducationIds = ArrayList<String>()

    private var occupationBuilder: StringBuilder? = null

    private var branchText: String? = null

    private var branchBuilder: StringBuilder? = null

    private var employerText: String? = null

    private var employerBuilder: StringBuilder? = null

    private var jobRoleLiveData: MutableLiveData<ArrayList<CommonKeyValueModel>>? = null

    private var employerLiveData: MutableLiveData<ArrayList<CommonKeyValueModel>>? = null

    private var selectedEducationMap: HashMap<String, String>? = null

    private var selectedOccupationMap: HashMap<String, String>? = null

    private var sortKey: String? = null

    private var searchFilterMap: HashMap<String, String>? = null

    internal var searchKeyword: String? = null

    private var accountTypeValidLiveData: MutableLiveData<Boolean>? = null

    ///////////////////////////////////////////////////////////////////////////

    fun setSavedSearchParams(savedSearchParams: HashMap<String, String>) {
        this.savedSearchParams = savedSearchParams
    }

    /**
     * Posts 11 on the shared action stream. The other open*Filter methods and actionBack work the
     * same way with their own codes.
     */
    fun openCasteFilter() {
        actionEventsLive.value = 11
    }

    fun getCityOptions(): ArrayList<CommonKeyValueModel>? {
        return cityOptions
    }

    fun getSelectedStates(): ArrayList<String> {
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

    fun getMaritalStatusOptions(): ArrayList<CommonKeyValueModel> {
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
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setProgressState(true)
            // On success progress is hidden, and getSavedSearchList starts a new coroutine that
            // repeats the internet check and shows progress again while the list reloads.
            val call = safeApiCall { searchRepository.saveSearchDelete(id) }
            if (call is DataState.Success) {
                setProgressState(false)
                getSavedSearchList()
            } else if (call is DataState.Error) {
                showError(call)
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

    /**
     * Reloads recent searches and posts code 2 once they are loaded.
     */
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

    /**
     * Reloads the saved-search list into savedSearchesLiveData.
     */
    fun refreshSearch() {
        getSavedSearchList()
    }

    fun setMotherTongueText(motherTongueText: String?) {
        this.motherTongueText = motherTongueText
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

    fun setSearchFilterMap(searchFilterMap: HashMap<String, String>?) {
        this.searchFilterMap = searchFilterMap
    }

    /**
     * Returns a fresh instance with key "-1" on each call. initData sets it as the selected
     * country, and fetchReligionData puts it first among the religions.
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

    @JvmName("getDietOptionsOf")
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

    fun setDistrictText(districtText: String?) {
        this.districtText = districtText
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

    fun getMotherTongueOptions(): ArrayList<CommonKeyValueModel> {
        return motherTongueOptions
    }

    fun getMaxAge(): Int {
        return maxAge
    }

    fun getLanguageBuilder(): StringBuilder? {
        return languageBuilder
    }

    /**
     * Code 23 is also what getCaste posts offline and what handleSearchError posts, so observers
     * cannot tell these sources apart by code.
     */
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

    fun openReligionFilter() {
        actionEventsLive.value = 3
    }

    fun setCountryText(countryText: String) {
        this.countryText = countryText
    }

    fun getCountryText(): String = countryText

    fun getCountryOptions(): ArrayList<CommonKeyValueModel> {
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

    /**
     * Fills the filter map from the selected values and saves the search, or reports the first
     * mandatory field that is still missing.
     */
    fun submitRecentSearch(haveCache: Boolean, showRecent: Boolean) {
        viewModelScope.launch {
            // gender and searchGender are fetched only while empty, so later calls reuse the first
            // values. searchGender is whatever getOppositeGender returns for gender.
            if(gender.isEmpty()){
                gender = searchRepository.gender() ?: ""
            }
            if (searchGender.isNullOrEmpty()) {
                searchGender = searchRepository.getOppositeGender(gender)
            }

            // Offline, nothing is sent and filterMap is left untouched.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.txt_no_internet))
                setProgressState(false)
            } else {
                setProgressState(true)
                // The timestamp uses a 12-hour clock with an English AM/PM marker and is saved
                // with the recent-search key below.
                val currentDateTime = Date()
                val sdf = SimpleDateFormat("dd MMM yyyy hh:mm:ss a", Locale.ENGLISH)
                val currentDateTimeString = sdf.format(currentDateTime)
                // haveCache true starts the map empty. Otherwise the add-or-remove pairs below
                // update the entries left from the last run.
                if (haveCache) {
                    filterMap.clear()
                }

                // Fields are built only when searchQueryText, selectedIncomeText and
                // selectedIncomeRange are non-empty, selectedCountryName is set and is not the
                // not-selected text, and selectedSortText is not the not-selected text. The checks
                // further down report a missing selectedCountryName as age, selectedSortText as
                // height, searchQueryText as marital status and selectedIncomeText as mother
                // tongue.
                if (searchQueryText != "" && selectedIncomeText != "" && selectedIncomeRange != "" && selectedCountryName != "" && selectedCountryName != stringHelper.getString(
                        R.string.txt_not_selected
                    ) && selectedSortText != stringHelper.getString(R.string.txt_not_selected)
                ) {
                    filterMap["gender"] = searchGender
                    if (selectedCountryName != stringHelper.getString(R.string.txt_not_selected)) {
                        // The outer check already requires the age range to be selected, so both
                        // age bounds are written whenever this block runs.
                        filterMap["ageFrom"] = "" + selectedIncomeRange
                        filterMap["ageTo"] = "" + selectedOccupationName
                    }
                    if (selectedSortText != stringHelper.getString(R.string.txt_not_selected) && heightFrom != null && heightTo != null) {
                        filterMap["heightFrom"] = heightFrom?.fieldName + ""
                        filterMap["heightTo"] = heightTo?.fieldName + ""
                    }
                    // Expects searchQueryTitle to contain a comma and sends the text before the
                    // first one; for example, "2,5" gives "2". Without a comma, indexOf returns -1
                    // and substring throws.
                    if (searchQueryText != "" && searchQueryTitle.isEmpty().not()) {
                        filterMap["maritalStatusId"] =
                            searchQueryTitle.substring(0, searchQueryTitle.indexOf(","))
                    }
                    // Only an exact match with the yes string sends "y". Any other non-empty text
                    // sends "n".
                    if (haveChildren != "") {
                        filterMap["haveChildren"] =
                            if (haveChildren == stringHelper.getString(R.string.text_yes)) "y" else "n"
                    }
                    // tagLine only decides whether the entry is written. The id and label come
                    // from selectedGender, and the !! requires its fieldValue to be present.
                    if (tagLine != "") {
                        filterMap["noOfChildren"] = selectedGender?.fieldName
                        displayTexts["noOfChildren"] = selectedGender?.fieldValue!!
                    }

                    if (childrenLivingWithText != "") {
                        filterMap["childrenLivingWith"] = selectedHeight?.fieldName
                        displayTexts["childrenLivingWith"] =
                            selectedHeight?.fieldValue!!
                    }

                    // Each switch writes its fixed value while on and removes the key while off,
                    // which matters when haveCache is false and older entries remain.
                    // filterApplied comes from onWithOnlineStatusChanged, and isPaginationEnabled
                    // comes from onVisitedCheckedChanged.
                    if (filterApplied) {
                        filterMap["lastLoginMultiple"] = "8"
                    } else {
                        if (filterMap.containsKey("lastLoginMultiple"))
                            filterMap.remove("lastLoginMultiple")
                    }

                    if (isWithPhoto()) {
                        filterMap["profileImageStatus"] = "(y p)"
                    } else {
                        if (filterMap.containsKey("profileImageStatus"))
                            filterMap.remove("profileImageStatus")
                    }

                    if (isCityFilterEnabled()) {
                        filterMap["hasIntroVideo"] = "1"
                    } else {
                        if (filterMap.containsKey("hasIntroVideo"))
                            filterMap.remove("hasIntroVideo")
                    }

                    if (contacted) {
                        filterMap["profilesContacted"] = "1"
                    } else {
                        if (filterMap.containsKey("profilesContacted"))
                            filterMap.remove("profilesContacted")
                    }

                    if (isPaginationEnabled) {
                        filterMap["profilesVisitedBy"] = "1"
                    } else {
                        if (filterMap.containsKey("profilesVisitedBy"))
                            filterMap.remove("profilesVisitedBy")
                    }
                    // heightText picks the physical status. Text ending in "Disabled", in any
                    // case, sends "2", and any other non-empty text sends "1". For example,
                    // "Physically Disabled" gives "2".
                    if (heightText != "") {

                        val physicalStatus =
                            if (heightText.endsWith("Disabled", ignoreCase = true)) "2" else "1"
                        filterMap["physicalStatus"] = physicalStatus
                        displayTexts["physicalStatus"] = heightText
                    }

                    // Sends the builder's text as it stands, so the caller must have written the
                    // ids in the expected form.
                    if (selectedIncomeText != "" && selectedLanguageText.toString().isEmpty().not()) {
                        filterMap["motherTongueId"] = selectedLanguageText.toString()
                    }

                    if (selectedReligionText != "") {
                        filterMap["religionId"] = selectedReligion?.fieldName
                    }

                    if (selectedCasteName != "") {
                        if (casteQueryBuilder.toString().isEmpty().not()) {
                            filterMap["casteId"] = casteQueryBuilder.toString()
                            displayTexts["casteText"] = selectedCasteName
                        }
                    }
                    if (withHoroscope && !withHoroscope.equals("false")) {
                        filterMap["hasHoroscope"] = "true"
                    } else {
                        if (filterMap.containsKey("hasHoroscope"))
                            filterMap.remove("hasHoroscope")
                    }
                    if (selectedStarSign != "") {
                        if (incomeQueryBuilder.toString().isEmpty().not()) {
                            filterMap["star"] = incomeQueryBuilder.toString()
                            displayTexts["starText"] = selectedStarSign
                        }
                    }

                    // Each counter is sent as a decimal string when above zero; for example,
                    // currentPage 3 gives chovvaDosham "3". A value of zero or below removes the
                    // key.
                    if (currentPage > 0) {
                        filterMap["chovvaDosham"] = "" + currentPage

                    } else {
                        if (filterMap.containsKey("chovvaDosham"))
                            filterMap.remove("chovvaDosham")
                    }
                    if (pageNumber > 0) {
                        filterMap["shuddhaJatakam"] = "" + pageNumber
                    } else {
                        if (filterMap.containsKey("shuddhaJatakam"))
                            filterMap.remove("shuddhaJatakam")
                    }

                    if (maxAge > 0) {
                        filterMap["papaJatakam"] = "" + maxAge
                    } else {
                        if (filterMap.containsKey("papaJatakam"))
                            filterMap.remove("papaJatakam")
                    }

                    if (minHeight > 0) {
                        filterMap["rahuDosham"] = "" + minHeight
                    } else {
                        if (filterMap.containsKey("rahuDosham"))
                            filterMap.remove("rahuDosham")
                    }

                    if (maxHeight > 0) {
                        filterMap["nagaDosham"] = "" + maxHeight
                    } else {
                        if (filterMap.containsKey("nagaDosham"))
                            filterMap.remove("nagaDosham")
                    }

                    if (resultCount > 0) {
                        filterMap["kujaDosham"] = "" + resultCount
                    } else {
                        if (filterMap.containsKey("kujaDosham"))
                            filterMap.remove("kujaDosham")
                    }
                    if (pageSize > 0) {
                        filterMap["mangalDosham"] = "" + pageSize
                    } else {
                        if (filterMap.containsKey("mangalDosham"))
                            filterMap.remove("mangalDosham")
                    }
                    // List-based keys are joined and stripped of whitespace; for example, ids "4"
                    // and "9" give "4,9". When the label or the list is empty, both the parameter
                    // and its display text are removed.
                    if (ageRangeLabel != "" && selectedEducationIds.isNotEmpty()) {
                        filterMap["educationId"] =
                            selectedEducationIds.toList().joinToString().filterNot { it.isWhitespace() }
                        displayTexts["educationId"] = ageRangeLabel
                    } else {
                        filterMap.remove("educationId")
                        displayTexts.remove("educationId")
                    }

                    if (filterLabel != "" && tagList.isNotEmpty()) {
                        filterMap["occupationId"] =
                            tagList.toList().joinToString().filterNot { it.isWhitespace() }
                        displayTexts["occupationId"] = filterLabel
                    } else {
                        filterMap.remove("occupationId")
                        displayTexts.remove("occupationId")
                    }

                    // employedIn comes from setEmployed. Once it is set, the !! requires its
                    // fieldValue to be non-null.
                    if (employedIn != null) {
                        filterMap["employedIn"] = employedIn?.fieldName
                        displayTexts["employedIn"] = employedIn?.fieldValue!!
                    } else {
                        filterMap.remove("employedIn")
                        displayTexts.remove("employedIn")
                    }
                    if (incomeText != "" && selectedIncome != null) {
                        filterMap["incomeId"] = selectedIncome?.fieldName
                        displayTexts["incomeId"] =
                            selectedIncome?.fieldValue!!
                    } else {
                        filterMap.remove("incomeId")
                        displayTexts.remove("incomeId")
                    }

                    if (diet != "" && dietSummary.isEmpty().not()) {
                        filterMap["diet"] = dietSummary.toString()
                        displayTexts["diet"] = diet
                    } else {
                        filterMap.remove("diet")
                        displayTexts.remove("diet")
                    }

                    // Sends the text of selectedIncomeIds as it stands, with
                    // selectedOccupationText as the label.
                    if (selectedOccupationText != "" && selectedIncomeIds.isEmpty().not()) {
                        filterMap["familyAnnualIncome"] = selectedIncomeIds.toString()
                        displayTexts["familyAnnualIncome"] =
                            selectedOccupationText
                    } else {
                        filterMap.remove("familyAnnualIncome")
                        displayTexts.remove("familyAnnualIncome")
                    }

                    if (smokingText != "" && selectedCity != null) {
                        filterMap["smokingHabit"] = selectedCity?.fieldName
                        displayTexts["smokingHabit"] = selectedCity?.fieldValue!!
                    } else {
                        filterMap.remove("smokingHabit")
                        displayTexts.remove("smokingHabit")
                    }
                    if (drinkingHabit != "" && selectedDh != null) {
                        filterMap["drinkingHabit"] = selectedDh?.fieldName
                        displayTexts["drinkingHabit"] = selectedDh?.fieldValue!!
                    } else {
                        filterMap.remove("drinkingHabit")
                        displayTexts.remove("drinkingHabit")
                    }

                    // Country ids come from selectedStates and state ids from selectedDistricts,
                    // each labelled by the text checked alongside it.
                    if (displayValues != "" && selectedStates.isNotEmpty()) {
                        filterMap["countryId"] =
                            selectedStates.toList().joinToString().filterNot { it.isWhitespace() }
                        displayTexts["countryId"] = displayValues
                    } else {
                        filterMap.remove("countryId")
                        displayTexts.remove("countryId")
                    }

                    if (selectedSectors != "" && selectedDistricts.isNotEmpty()) {
                        filterMap["stateId"] =
                            selectedDistricts.toList().joinToString().filterNot { it.isWhitespace() }
                        displayTexts["stateId"] = selectedSectors
                    } else {
                        filterMap.remove("stateId")
                        displayTexts.remove("stateId")
                    }

                    if (residentialStatusText != "" && residentialStatusList.isNotEmpty()) {
                        filterMap["residentialStatus"] =
                            residentialStatusList.toList().joinToString()
                                .filterNot { it.isWhitespace() }
                        displayTexts["residentialStatus"] = residentialStatusText
                    } else {
                        filterMap.remove("residentialStatus")
                        displayTexts.remove("residentialStatus")
                    }

                    if (familyTypeIds != "" && selectedFamilyTypes.isNotEmpty()) {
                        filterMap["familyType"] =
                            selectedFamilyTypes.toList().joinToString()
                                .filterNot { it.isWhitespace() }
                        displayTexts["familyType"] = familyTypeIds
                    } else {
                        filterMap.remove("familyType")
                        displayTexts.remove("familyType")
                    }

                    if (familyStatus != "" && familyStatusIds.isNotEmpty()) {
                        filterMap["familyStatus"] =
                            familyStatusIds.toList().joinToString().filterNot { it.isWhitespace() }
                        displayTexts["familyStatus"] = familyStatus
                    } else {
                        filterMap.remove("familyStatus")
                        displayTexts.remove("familyStatus")
                    }

                    if (bodyType != "" && bodyTypeText.isEmpty().not()) {
                        filterMap["bodyTypeId"] = bodyTypeText.toString()
                        displayTexts["bodyTypeId"] = bodyType
                    } else {
                        filterMap.remove("bodyTypeId")
                        displayTexts.remove("bodyTypeId")
                    }
                    if (complexionText != "" && complexionValue.isEmpty().not()) {
                        filterMap["complexionId"] = complexionValue.toString()
                        displayTexts["complexionId"] = complexionText
                    } else {
                        filterMap.remove("complexionId")
                        displayTexts.remove("complexionId")
                    }

                    if (hobbiesText != "" && hobbiesValue.toString().isEmpty().not()) {
                        filterMap["hobbiesIds"] = hobbiesValue.toString()
                        displayTexts["hobbiesIds"] = hobbiesText
                    } else {
                        filterMap.remove("hobbiesIds")
                        displayTexts.remove("hobbiesIds")
                    }
                    println(filterMap)
                }
                // TextUtils.isDigitsOnly returns true for an empty string, so the isNotEmpty check
                // is what keeps an empty key out of this branch. A digits-only key is posted on
                // searchResultLiveData, and any other text posts 27 on mutableActionEvents.
                if (locationText.isNotEmpty() && TextUtils.isDigitsOnly(locationText) && showRecent) {
                    val searchKey = locationText
                    // The key is saved with the timestamp and paging is reset before
                    // searchResultLiveData receives it.
                    searchRepository.saveRecentSearchData(searchKey, currentDateTimeString)
                    resetPaging()
                    searchResultLiveData.value = searchKey
                } else if (locationText.isNotEmpty() && showRecent) {
                    val searchKey = locationText
                    searchRepository.saveRecentSearchData(searchKey, currentDateTimeString)
                    resetPaging()
                    mutableActionEvents.value = 27
                } else if (filterMap.isEmpty() && !showRecent) {
                    if (gender.isNullOrEmpty()) {
                        setErrorMessage(stringHelper.getString(R.string.txt_please_select_gender))
                    } else if (selectedCountryName?.isNotEmpty() == true && selectedCountryName != stringHelper.getString(
                            R.string.txt_not_selected
                        )
                    ) {
                        if (selectedSortText.isNotEmpty() && selectedSortText != stringHelper.getString(
                                R.string.txt_not_selected
                            )
                        ) {
                            if (searchQueryText.isEmpty()) {
                                setErrorMessage(stringHelper.getString(R.string.txt_please_select_marital_status))
                            } else if (selectedIncomeText.isEmpty()) {
                                setErrorMessage(stringHelper.getString(R.string.txt_please_select_mother_tongue))
                            } else {
                                setErrorMessage(stringHelper.getString(R.string.txt_mandatory))
                            }
                        } else {
                            setErrorMessage(stringHelper.getString(R.string.txt_please_select_height))
                        }
                    } else {
                        setErrorMessage(stringHelper.getString(R.string.txt_please_select_age))
                    }
                } else if (filterMap.containsKey("searchType")) {
                    if (gender.isNullOrEmpty()) {
                        setErrorMessage(stringHelper.getString(R.string.txt_please_select_gender))
                    } else if (selectedCountryName?.isNotEmpty() == true && selectedCountryName != stringHelper.getString(
                            R.string.txt_not_selected
                        )
                    ) {
                        if (selectedSortText.isNotEmpty() && selectedSortText != stringHelper.getString(
                                R.string.txt_not_selected
                            )
                        ) {
                            if (searchQueryText.isEmpty()) {
                                setErrorMessage(stringHelper.getString(R.string.txt_please_select_marital_status))
                            } else if (selectedIncomeText.isEmpty()) {
                                setErrorMessage(stringHelper.getString(R.string.txt_please_select_mother_tongue))


                            } else {
                                mutableActionEvents.value = 26
                            }
                        } else {
                            setErrorMessage(stringHelper.getString(R.string.txt_please_select_height))
                        }
                    } else {
                        setErrorMessage(stringHelper.getString(R.string.txt_please_select_age))
                    }

                } else if (!showRecent) {
                    // Any other run with showRecent false posts 26. A showRecent run with empty
                    // locationText and no searchType key ends without a code.
                    mutableActionEvents.value = 26
                }
                // Progress is hidden at the end of every online path.
                setProgressState(false)
            }
        }

    }

    /**
     * setAgeTo stores the whole model here, and saveFilter sends its fieldName as ageTo.
     */
    private var ageTo: CommonKeyValueModel? = null

    var isFilterApplied: Boolean = false

    private var isSearchLoading: Boolean = false

    private var isLastPage: Boolean = false

    /**
     * setEmployed fills this. submitRecentSearch sends its fieldName as employedIn and removes the
     * key while it is null.
     */
    var employedIn: CommonKeyValueModel? = null

    private var pageNumber: Int = 0

    var totalResults: Int = 0

    private var selectedDh: CommonKeyValueModel? = null

    private var selectedTabPosition: Int = 0

    var countryList = ArrayList<CommonKeyValueModel>()

    var stateList = ArrayList<CommonKeyValueModel>()

    var selectedKeywords = ArrayList<String>()

    var casteList = ArrayList<CommonKeyValueModel>()

    var starList = ArrayList<CommonKeyValueModel>()

    var selectedIds = ArrayList<Int>()

    private var occupationList = ArrayList<CommonKeyValueModel>()

    var motherTongueList = ArrayList<CommonKeyValueModel>()

    private var educationData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()

    var educationCategoryData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()

    var educationSubCategoryData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()

    private var ageData = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    private var countryData = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    private var dietData = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    private var drinkingData = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    private var smokingData = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    private var smokingOptions: LiveData<ArrayList<CommonKeyValueModel>> = smokingData

    var hobbiesOptions: LiveData<ArrayList<CommonKeyValueModel>> = hobbiesData

    /**
     * complexionOptions near the top reads this field through a getter, so declaring it this far
     * down still works. An initializer there would have run before this field was set.
     */
    private var complexionData = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    private var recentSearches: LiveData<ArrayList<RecentSearchModel>> = recentSearchData

    var filterParams = HashMap<String, String>()

    private var searchParamsData = MutableLiveData<HashMap<String, String>>()

    var keywordLive: LiveData<String> = keywordData

    var searchType: String = ""

    /**
     * Filled from the repository by saveFilter on every call, and by submitRecentSearch only while
     * empty.
     */
    var gender: String = ""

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

    /**
     * submitRecentSearch sends these ids as countryId, and getSelectedStates returns this same
     * list.
     */
    private var selectedStates = ArrayList<String>()

    var educationIds: String = ""

    var selectedCities = ArrayList<String>()

    var incomeIds: String = ""

    var motherTongueIds: String = ""

    var maritalStatusIds: String = ""

    var complexionIds: String = ""

    var bodyTypeIds: String = ""

    var selectedLanguages = ArrayList<String>()

    var dietIds: String = ""

    var drinkingIds: String = ""

    var smokingIds: String = ""

    var selectedCountryData = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    // Sets the default country selection and loads all filter option lists
    fun initData() {
        // Every loader launches its own coroutine, so they are not awaited here and finish in any
        // order, each setting progress on its own. Loaders that append to lists duplicate rows if
        // initData runs twice, while loaders that assign a LiveData value replace it.
        viewModelScope.launch {
            // Runs first, so the selected country is already the Any option before any loader
            // starts.
            setSelectedCountry(getAnyOption())
            // Blocks until the gender lookup returns, so the age options exist before the later
            // loaders are launched.
            fetchAgeData()
            loadHobbies()
            loadMaritalStatus()
            loadNoOfChildren()
            fetchChildrenLivingWith()
            fetchPsData()
            loadMotherTongue()
            fetchReligionData()
            loadHinduIds()
            loadMuslimIds()
            fetchEmployedInData()
            loadOccupations()
            fetchHeightData()
            loadIncome()
            fetchDietData()
            fetchShData()
            fetchDhData()
            fetchCountryData()
            loadLocations()
            fetchRsData()
            fetchEducationData()
            fetchFtData()
            fetchBodyTypeData()
            fetchComplexionData()
            // Second call to loadHobbies in this sequence, which replaces hobbiesData's value
            // again.
            loadHobbies()
        }
    }

    // Returns -1 when the id is not a number
    fun getSelectedReligionIdAsInt(): Int {
        var value = -1
        try {
            // For example, "12" gives 12. An empty or non-numeric id keeps the -1.
            value = selectedReligionId.toInt()
        } catch (e: NumberFormatException) {
        }
        return value
    }

    /**
     * Keeps only the key. saveFilter sends it as ageFrom.
     */
    fun setAgeFrom(age: CommonKeyValueModel) {
        ageFrom = age.fieldName
    }

    // Loads the filter from the API; shows an error when there is no connection
    fun loadFilter() {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setProgressState(true)
            val state = safeApiCall { searchRepository.loadFilter() }
            // Success hands state.data to buildFilterParams, which posts the map and hides
            // progress. Failure hides progress through handleErrorMessage.
            if (state is DataState.Success) {
                buildFilterParams(state.data)
            } else if (state is DataState.Error) {
                handleErrorMessage(state)
            }
        }
    }

    fun setAgeTo(age: CommonKeyValueModel) {
        ageTo = age
    }

    fun setChildrenLivingWith(option: CommonKeyValueModel) {
        childrenLivingWith = option
    }

    fun setDh(_dh: CommonKeyValueModel) {
        selectedDh = _dh
    }

    fun setEducationList(educations: ArrayList<CommonKeyValueEducationModel>) {
        educationData.value = educations
    }

    fun setEmployed(employed: CommonKeyValueModel) {
        employedIn = employed
    }

    var casteText: String = ""
    var occupationText: String = ""
    /**
     * Filled once through getOppositeGender and sent as gender by submitRecentSearch.
     */
    private var searchGender: String = ""
    private var maritalStatus: String = ""
    var searchQueryText: String = ""
    var searchQueryTitle: String = ""
    /**
     * submitRecentSearch requires this to be non-empty before it builds any field, and also uses
     * it to decide whether motherTongueId is sent.
     */
    var selectedIncomeText: String = ""
    /**
     * Sent as ageFrom by submitRecentSearch, and must be non-empty for any field to be built.
     */
    var selectedIncomeRange: String = ""
    var selectedSortText: String = ""
    var haveChildren: String = ""
    var tagLine: String = ""
    var selectedGender: CommonKeyValueModel? = null
    var childrenLivingWithText: String = ""
    var selectedHeight: CommonKeyValueModel? = null
    /**
     * Sent as motherTongueId when it and selectedIncomeText are non-empty.
     */
    var selectedLanguageText = StringBuilder()
    var selectedCasteName: String = ""
    /**
     * Sent as star when selectedStarSign is non-empty, with selectedStarSign as the starText
     * label.
     */
    val incomeQueryBuilder = StringBuilder()
    private var resultCount: Int = 0
    var selectedEducations = ArrayList<CommonKeyValueEducationModel>()
    var filterLabel: String = ""
    /**
     * Joined into occupationId when filterLabel is non-empty.
     */
    var tagList = ArrayList<String>()
    /**
     * Sent as diet when both it and the diet text are non-empty.
     */
    var dietSummary = StringBuilder()
    var displayValues: String = ""
    var selectedDistricts = ArrayList<String>()
    var residentialStatusText: String = ""
    var residentialStatusList = ArrayList<String>()
    private var selectedFamilyTypes = ArrayList<String>()
    var familyStatusIds = ArrayList<String>()
    private var bodyTypeText = StringBuilder()
    var complexionValue = StringBuilder()
    var hobbiesText: String = ""
    var hobbiesValue = StringBuilder()
    /**
     * Receives search keys made only of digits from submitRecentSearch, after they are saved to
     * recent searches.
     */
    val searchResultLiveData = MutableLiveData<String>()
    /**
     * validateAndFetchCaste joins the fieldNames of these items into the mother-tongue id list for
     * getCaste.
     */
    var selectedMotherTongues = ArrayList<CommonKeyValueModel>()
    private val muslimIds = ArrayList<Int>()
    /**
     * loadOccupations replaces this value. fillSearchParams labels occupationId from it.
     */
    val specializationData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()
    /**
     * fetchReligionData posts religionOptions here as the same instance.
     */
    val religionsLive = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    val locationsData = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    /**
     * submitRecentSearch sends this value as kujaDosham when it is above zero.
     */
    fun setResultCount(resultCount: Int) {
        this.resultCount = resultCount
    }

    /**
     * submitRecentSearch sends this value as mangalDosham when it is above zero.
     */
    fun setPageSize(pageSize: Int) {
        this.pageSize = pageSize
    }

    /**
     * A saved search is stored under lastSearchQuery; once saved, the name is cleared so the next
     * save asks for a new one.
     */
    private fun clearSearchState() {
        lastSearchQuery = ""
    }

    /**
     * Runs before each recent-search key is handed on. Only lastPage is reset, and currentPage
     * keeps its value.
     */
    private fun resetPaging() {
        lastPage = 0
    }

    /**
     * submitRecentSearch sends this as ageTo together with selectedIncomeRange as ageFrom.
     */
    var selectedOccupationName: String = ""
    var selectedState: CommonKeyValueModel? = null
    var heightCmMin: String = ""
    var heightCmMax: String = ""
    var selectedHeightFrom: String = ""
    var selectedHeightTo: String = ""
    var selectedFromHeight: String = ""
    var selectedToHeight: String = ""
    var selectedContactType: CommonKeyValueModel? = null
    var selectedResidentialStatuses = ArrayList<CommonKeyValueModel>()
    var selectedDistrictModels = ArrayList<CommonKeyValueModel>()
    var selectedDiets = ArrayList<CommonKeyValueModel>()

    /**
     * A null list clears the picked districts, as when the country no longer includes India.
     */
    @JvmName("setSelectedDistrictModelsOf")
    fun setSelectedDistrictModels(list: ArrayList<CommonKeyValueModel>?) {
        selectedDistrictModels.clear()
        list?.let { selectedDistrictModels.addAll(it) }
    }

    /**
     * Renamed on the JVM because the public selectedDiets property already generates a setter with
     * the same erased signature.
     */
    @JvmName("setSelectedDietsOf")
    fun setSelectedDiets(list: ArrayList<CommonKeyValueModel>) {
        selectedDiets.clear()
        selectedDiets.addAll(list)
    }
    /**
     * Exposes educationLiveData, which setEducationValue replaces.
     */
    val languagesLive: LiveData<ArrayList<CommonKeyValueEducationModel>>
        get() = educationLiveData
    val qualificationData: LiveData<ArrayList<CommonKeyValueEducationModel>>
        get() = degreeData
    /**
     * Exposes collegeMutable, which fetchEducationData fills.
     */
    val educationLive: LiveData<ArrayList<CommonKeyValueEducationModel>>
        get() = collegeMutable
    /**
     * Exposes heightData, which fetchHeightData fills.
     */
    val citiesLiveData: LiveData<ArrayList<CommonKeyValueModel>>
        get() = heightData
    /**
     * submitRecentSearch sends its text as familyAnnualIncome when selectedOccupationText is
     * non-empty.
     */
    val selectedIncomeIds = StringBuilder()
}
