/*
 * Holds the state of the profile location editing screen. It collects the stored profile from a
 * repository flow and fetches lookup lists of countries, current locations, native places and
 * residential statuses. For each profile field it finds the lookup entry with the same fieldName
 * and publishes it as a LiveData selection. The screen reads option lists marked with isSelected,
 * writes the user's picks back through the select methods, and calls validateAndSave, which checks
 * the country-dependent location rule and posts a "location" section map to the repository.
 * Matching depends on myProfile, so nothing can be selected until loadProfileDetails has received
 * a non-empty emission.
 */
package com.renvofen.m4marry.ui.main.editprofile.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.repository.EditProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The repository passed to the constructor is returned by the overridden repository property, and
 * every data call in this class goes through that property.
 */
class LocationEditViewModel constructor(val _repository: EditProfileRepository) :
    BaseViewModel() {

    override val repository: EditProfileRepository
        get() = _repository

    /**
     * This is a lateinit field, so reading it before injection throws
     * UninitializedPropertyAccessException. It is read only when a validation, connectivity or
     * save error message is shown.
     */
    @Inject
    lateinit var stringHelper: StringHelper

    @Inject
    lateinit var internetUtils: InternetUtils

    /**
     * This cache of residential statuses is filled once by fetchResidentialStatus and then only
     * read again.
     */
    val residentialStatuses = ArrayList<CommonKeyValueModel>()

    /**
     * The screen receives requests as integer codes: each openStepN posts N, actionBack posts 999
     * and a successful save posts 1000.
     */
    val navigation = MutableLiveData<Int>()

    /**
     * These lookup caches are fetched only while they are empty, so an empty list means not loaded
     * yet and the next fetch call tries again.
     */
    private val countries = ArrayList<CommonKeyValueModel>()
    val currentLocations = ArrayList<CommonKeyValueModel>()
    private val nativePlaces = ArrayList<CommonKeyValueModel>()

    /**
     * This stays null until the first non-empty profile emission. Until then every match below
     * compares against a null field.
     */
    var myProfile: MyProfileEntity? = null

    /**
     * This is the free-text location being edited. validateAndSave copies it into locationTextData
     * before checking, so its value at save time is what gets validated and sent.
     */
    var locationText: String = ""

    val locationTextData = MutableLiveData<String>()


    private val myProfileData = MutableLiveData<MyProfileEntity>()
    val myProfileLive: LiveData<MyProfileEntity> = myProfileData


    val residentialStatusSelected = MutableLiveData<CommonKeyValueModel>()


    val countryListData = MutableLiveData<ArrayList<CommonKeyValueModel>>()


    private val currentLocationPickData = MutableLiveData<CommonKeyValueModel>()
    val currentLocationPickLive: LiveData<CommonKeyValueModel> = currentLocationPickData


    private val countrySelectedData = MutableLiveData<CommonKeyValueModel>()
    /**
     * This exposes the MutableLiveData itself rather than a read-only LiveData, so callers outside
     * the class can also write the selection. The same holds for the other selections declared
     * this way.
     */
    val countrySelected = countrySelectedData

    private val parentLocationData = MutableLiveData<CommonKeyValueModel>()
    val parentLocationSelected = parentLocationData

    private val permanentLocationData = MutableLiveData<CommonKeyValueModel>()
    val permanentLocationSelected = permanentLocationData


    val nativePlacesData = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    private val belongsToData = MutableLiveData<CommonKeyValueModel>()
    val belongsToSelected = belongsToData


    private val currentLocationSelectedData = MutableLiveData<CommonKeyValueModel>()
    val currentLocationSelected = currentLocationSelectedData


    private val isRoyaleData = MutableLiveData<Boolean>()
    val isRoyale: LiveData<Boolean> = isRoyaleData


    /**
     * Progress is shown for the whole load. If several entries share the profile's fieldName,
     * forEach keeps overwriting the selection and the last match wins.
     */
    fun fetchResidentialStatus() {
        setProgressState(true)
        viewModelScope.launch {
            if (residentialStatuses.isEmpty()) {
                residentialStatuses.addAll(repository.getResidentialStatus())
            }
            residentialStatuses.forEach {
                if (it.fieldName == myProfile?.residentialStatus) {
                    residentialStatusSelected.value = it
                }
            }
            setProgressState(false)
        }
    }

    /**
     * The init block runs after the property initializers declared above it, so isRoyaleData
     * already exists when the launched coroutine writes it.
     */
    init {
        checkAccountType()
    }

    /**
     * One country list backs three selections: country living in, permanent location and parent
     * location. After matching, the cache list itself is published to countryListData.
     */
    fun fetchCountry() {
        viewModelScope.launch {
            if (countries.isEmpty()) {
                countries.addAll(repository.getCountry())
            }
            countries.forEach {
                if (it.fieldName == myProfile?.countryLivingIn) {
                    countrySelectedData.value = it
                }
            }
            countries.forEach {
                if (it.fieldName == myProfile?.permanentLocation) {
                    permanentLocationData.value = it
                }
            }
            countries.forEach {
                if (it.fieldName == myProfile?.parentLocation) {
                    parentLocationData.value = it
                }
            }
            countryListData.value = countries
        }
    }

    /**
     * Unlike the other fetches, this neither shows progress nor publishes the list. The screen
     * reads the list through currentLocationOptions.
     */
    fun fetchCurrentLocation() {
        viewModelScope.launch {
            if (currentLocations.isEmpty()) {
                currentLocations.addAll(repository.getCurrentLocation())
            }
            currentLocations.forEach {
                if (it.fieldName == myProfile?.currentLocation) {
                    // The stored location is the selection that the screen shows, validates and saves.
                    currentLocationSelectedData.value = it
                }
            }
        }
    }

    /**
     * Native places are looked up by the profile's mother tongue. If that is null, nothing is
     * loaded and the list stays empty, so a later call retries, and an empty list is still
     * published.
     */
    fun fetchNativePlace() {
        viewModelScope.launch {
            if (nativePlaces.isEmpty()) {
                myProfile?.motherTongue?.let { nativePlaces.addAll(repository.getNativePlace(it)) }
            }
            nativePlaces.forEach {
                if (it.fieldName == myProfile?.belongsTo) {
                    belongsToData.value = it
                }
            }
            nativePlacesData.value = nativePlaces
        }
    }

    /**
     * The options are fresh copies built from fieldName and fieldValue, so setting isSelected
     * marks the copy and never the cached entry. The copy whose fieldName equals the current
     * selection's is marked.
     */
    fun countryOptions(): ArrayList<CommonKeyValueModel> {
        val optionsList = ArrayList<CommonKeyValueModel>()
        countries.forEach {
            CommonKeyValueModel(
                it.fieldName, it.fieldValue
            ).apply {
                if (countrySelected.value?.fieldName.equals(it.fieldName)) {
                    isSelected = true
                }
                optionsList.add(this)
            }
        }

        return optionsList
    }


    fun currentLocationOptions(): ArrayList<CommonKeyValueModel> {
        val optionsList = ArrayList<CommonKeyValueModel>()
        currentLocations.forEach {
            CommonKeyValueModel(
                it.fieldName, it.fieldValue
            ).apply {
                if (currentLocationSelected.value?.fieldName.equals(it.fieldName)) {
                    isSelected = true
                }
                optionsList.add(this)
            }
        }

        return optionsList
    }

    fun belongsToOptions(): ArrayList<CommonKeyValueModel> {
        val optionsList = ArrayList<CommonKeyValueModel>()
        nativePlaces.forEach {
            CommonKeyValueModel(
                it.fieldName, it.fieldValue
            ).apply {
                if (belongsToSelected.value?.fieldName.equals(it.fieldName)) {
                    isSelected = true
                }
                optionsList.add(this)
            }
        }

        return optionsList
    }

    /**
     * This builds from the same country list as countryOptions but produces the image-capable
     * model type.
     */
    fun parentLocationOptions(): ArrayList<CommonKeyValueImageModel> {
        val optionsList = ArrayList<CommonKeyValueImageModel>()
        countries.forEach {
            CommonKeyValueImageModel(
                it.fieldName, it.fieldValue
            ).apply {
                if (parentLocationSelected.value?.fieldName.equals(it.fieldName)) {
                    isSelected = true
                }
                optionsList.add(this)
            }
        }

        return optionsList
    }

    fun permanentLocationOptions(): ArrayList<CommonKeyValueModel> {
        val optionsList = ArrayList<CommonKeyValueModel>()
        countries.forEach {
            CommonKeyValueModel(
                it.fieldName, it.fieldValue
            ).apply {
                if (permanentLocationSelected.value?.fieldName.equals(it.fieldName)) {
                    isSelected = true
                }
                optionsList.add(this)
            }
        }

        return optionsList
    }

    /**
     * This re-applies selections only from the caches that are already loaded and fetches nothing.
     * On the first emission the caches may still be empty, and the fetch methods do the matching
     * once their data arrives.
     */
    private fun setSelectedLocations() {
        countries.forEach {
            if (it.fieldName == myProfile?.countryLivingIn) {
                countrySelectedData.value = (it)
            }
        }
        countries.forEach {
            if (it.fieldName == myProfile?.parentLocation) {
                parentLocationData.value = (it)
            }
        }
        countries.forEach {
            if (it.fieldName == myProfile?.permanentLocation) {
                permanentLocationData.value = (it)
            }
        }
        nativePlaces.forEach {
            if (it.fieldName == myProfile?.belongsTo) {
                belongsToData.value = (it)

            }
        }
        residentialStatuses.forEach {
            if (it.fieldName == myProfile?.residentialStatus) {
                residentialStatusSelected.value = (it)
            }
        }
        // For any country other than fieldName "101", the profile's location text is loaded into
        // both locationText and locationTextData. For "101" both keep their current values.
        if (myProfile?.countryLivingIn != "101") locationText = validString(myProfile?.locationText)
            .apply { locationTextData.value = this }
    }


    /**
     * The flow is collected for the ViewModel's lifetime and only the first element of each
     * non-empty emission is used, while empty emissions are ignored. Each emission re-applies
     * selections, fetches native places only while that cache is empty, and calls
     * fetchCurrentLocation, which reloads only if its own cache is empty. The profile is published
     * last.
     */
    fun loadProfileDetails() {

        viewModelScope.launch {

            repository.getMyProfileFlow().collect {

                if (it.isNotEmpty()) {
                    println("My profile>>>>> $it")
                    println("My profile>>>>> ${it.size}")
                    myProfile = it[0]
                    setSelectedLocations()
                    if (nativePlaces.size == 0) {
                        fetchNativePlace()
                    }
                    fetchCurrentLocation()
                    myProfileData.value = it[0]
                }

            }
        }
    }

    fun actionBack() {
        navigation.value = 999
    }

    fun openStep6() {
        navigation.value = 6
    }

    fun openStep4() {
        navigation.value = 4
    }

    fun openStep8() {
        navigation.value = 8
    }

    fun openStep5() {
        navigation.value = 5
    }

    fun openStep87() {
        navigation.value = 87
    }

    fun openStep7() {
        navigation.value = 7
    }

    /**
     * Every field is always sent, as an empty string when nothing is selected, except the current
     * location pair. For country "101" only currentLocation is added; for any other country only
     * locationText is added; a null value omits its key. Example: country "101" with a current
     * location selected gives a currentLocation entry and no locationText key.
     */
    private fun saveProfile() {

        val params = hashMapOf<String, Any>("section" to "location")

        countrySelected.value?.let {
            params["countryLivingIn"] = it.fieldName
        } ?: kotlin.run {
            params["countryLivingIn"] = ""
        }

        if (countrySelected.value?.fieldName == "101") {
            currentLocationSelected.value?.let {
                params["currentLocation"] = it.fieldName
            }
        } else {
            locationTextData.value?.let {
                params["locationText"] = it
            }
        }

        belongsToSelected.value?.let {
            params["belongsTo"] = it.fieldName
        } ?: kotlin.run {
            params["belongsTo"] = ""
        }


        permanentLocationSelected.value?.let {
            params["permanentLocation"] = it.fieldName
        } ?: kotlin.run {
            params["permanentLocation"] = ""
        }

        residentialStatusSelected.value?.let {
            params["residentialStatus"] = it.fieldName
        } ?: kotlin.run {
            params["residentialStatus"] = ""
        }

        parentLocationSelected.value?.let {
            params["parentLocation"] = it.fieldName
        } ?: kotlin.run {
            params["parentLocation"] = ""
        }

        editProfileApi(params)
    }

    /**
     * This stores a new model built from only fieldName and fieldValue rather than the tapped
     * option object. selectParentLocation does the same, while the other select methods store the
     * item as passed.
     */
    fun selectCountry(item: CommonKeyValueModel) {
        countrySelectedData.value = (CommonKeyValueModel(item.fieldName, item.fieldValue))
    }

    fun selectCurrentLocation(item: CommonKeyValueModel) {
        currentLocationSelectedData.value = (item)
    }

    fun selectBelongsTo(item: CommonKeyValueModel) {
        belongsToData.value = (item)
    }

    fun selectParentLocation(item: CommonKeyValueModel) {
        parentLocationData.value = (CommonKeyValueModel(item.fieldName, item.fieldValue))
    }

    fun selectPermanentLocation(item: CommonKeyValueModel) {
        permanentLocationData.value = (item)
    }

    fun selectResidentialStatus(model: CommonKeyValueModel) {

        residentialStatusSelected.value = (model)
    }

    /**
     * An account type counts as royale when it ends with "royale" in any letter case, for example
     * "GoldRoyale" or "ROYALE".
     */
    private fun checkAccountType() {
        viewModelScope.launch {
            val accountType = repository.getAccountType()
            isRoyaleData.value = accountType.endsWith("royale", true)
        }
    }

    /**
     * Example: country "101" with no current location posts an error and returns without saving.
     * Any other country with empty text does the same. Text made only of spaces is not empty, so
     * it passes.
     */
    fun validateAndSave() {

        locationTextData.value = (locationText)

        if (countrySelected.value?.fieldName == "101") {

            currentLocationSelected.value ?: kotlin.run {
                setErrorMessage(stringHelper.getString(R.string.please_select_your_current_location))
                return
            }
        } else {
            if (locationTextData.value.isNullOrEmpty()) {
                setErrorMessage(stringHelper.getString(R.string.please_enter_your_current_location))
                return
            }
        }
        saveProfile()
    }


    /**
     * Without internet the error is posted and progress is never turned on. Once the request
     * starts, both result branches turn progress off.
     */
    private fun editProfileApi(params: HashMap<String, Any>) {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setProgressState(true)
            when (val response = safeApiCall { repository.editProfile(params) }) {
                is DataState.Success -> onSuccessEditProfile(response.data)
                is DataState.Error -> onError(response)
            }
        }
    }


    /**
     * The stored profile is reloaded before the messages are shown. Both the success and info
     * messages go through setErrorMessage, and the completion code 1000 is posted last.
     */
    private suspend fun onSuccessEditProfile(data: PostResponse) {
        repository.loadMyProfile()
        data.success?.message?.let { setErrorMessage(it) }
        data.info?.message?.let { setErrorMessage(it) }
        setProgressState(false)
        navigation.value = 1000

    }


    /**
     * A null message posts nothing, but progress is still cleared.
     */
    private suspend fun onError(error: DataState.Error) {
        error.message?.let { setErrorMessage(it) }
        setProgressState(false)
    }

}
