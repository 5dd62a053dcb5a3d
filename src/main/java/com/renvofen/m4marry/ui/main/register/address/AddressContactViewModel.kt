/*
 * Holds the state of the address-and-contact registration step: country, current location,
 * residential status and the typed address fields, all backed by a RegisterRepository. Lookup
 * lists are fetched once, cached in private lists and then pushed to LiveData, and
 * loadRegistrationData copies a saved address back into the plain fields. Both validate methods
 * check the fields in a fixed order and report the first failure through setErrorMessage. Only
 * when every check passes do they build a parameter map and send it for server validation; on
 * success the address is saved through the repository and event 10 is posted.
 */
package com.renvofen.m4marry.ui.main.register.address

import android.location.Address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.models.register.AddressModel
import com.renvofen.m4marry.data.repository.RegisterRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import java.util.Locale

class AddressContactViewModel(
    private val _repository: RegisterRepository,
    private val _defaultDispatcher: CoroutineDispatcher,
    private val _mainDispatcher: CoroutineDispatcher
) : BaseViewModel() {
    /**
     * Kept private; screens reach it through getAddressLiveData, and only postAddress pushes
     * addressModel into it.
     */
    private val addressLiveData: MutableLiveData<AddressModel?> =
        MutableLiveData<AddressModel?>()
    val currentLocationLiveData: MutableLiveData<CommonKeyValueModel> =
        MutableLiveData<CommonKeyValueModel>()
    val countryLiveData: MutableLiveData<CommonKeyValueModel> =
        MutableLiveData<CommonKeyValueModel>()
    val currentLocationsLiveData: MutableLiveData<ArrayList<CommonKeyValueModel>> =
        MutableLiveData<ArrayList<CommonKeyValueModel>>()
    val countriesLiveData: MutableLiveData<ArrayList<CommonKeyValueModel>> =
        MutableLiveData<ArrayList<CommonKeyValueModel>>()
    val residentialStatusLiveData: MutableLiveData<CommonKeyValueModel> =
        MutableLiveData<CommonKeyValueModel>()
    val chatbotLiveData = MutableLiveData<ChatbotModel>()
    /**
     * Carries integer signals to the screen; this class sets 1, 4, 5, 6, 10, 1000, 3999 and 4000,
     * and only postEvent3999 hands the LiveData itself out.
     */
    private val eventLiveData = MutableLiveData<Int>()

    /**
     * These must be assigned before validation, getCityStateApi or error handling runs, since
     * those paths read them and an unassigned lateinit throws.
     */
    lateinit var mInternetUtils: InternetUtils
    lateinit var stringHelper: StringHelper
    lateinit var encryptUtil: EncryptUtil

    /**
     * Filled once by fetchResidentialStatus and reused on later calls.
     */
    val residentialStatuses = ArrayList<CommonKeyValueModel>()
    var motherTongue = ""

    /**
     * Set from saved data, from a geocoder result or on successful validation; null means no
     * address is known yet.
     */
    var addressModel: AddressModel? = null
    private var currentLocation: CommonKeyValueModel? = null
    private var country: CommonKeyValueModel? = null
    /**
     * Caches for the lookup lists, so each repository list is fetched only while its cache is
     * empty.
     */
    private val _currentLocations = ArrayList<CommonKeyValueModel>()
    private val _countries = ArrayList<CommonKeyValueModel>()

    val cityStateLiveData = MutableLiveData<String>()

    /**
     * Plain form fields that the validators check and submitAddress sends.
     */
    var cityState: String = ""
    var pinCode: String = ""
    var locality: String = ""
    var locationText: String = ""
    var residentialStatusValue: String = ""
    var houseName: String = ""
    var isEnabled: Boolean = true

    val registerRepository: RegisterRepository
        get() = _repository

    override val repository: RegisterRepository get() = _repository

    /**
     * When no country is selected yet and the saved model has a country name, the matching list
     * entry becomes the selection; if several entries match, the last one wins.
     */
    fun fetchCountry() {
        viewModelScope.launch {
            if (_countries.isEmpty()) _countries.addAll(registerRepository.getCountry())
            // select the previously saved country in the loaded list
            if (country == null && notNullNorEmpty(addressModel?.countryName)) {
                _countries.forEach {
                    // Both sides are lowercased with Locale.ROOT, so "Name" matches "NAME"
                    // whatever the device locale is.
                    if (addressModel?.countryName?.lowercase(Locale.ROOT) == it.fieldValue.lowercase(
                            Locale.ROOT
                        )
                    ) country = it
                }
            }
            countriesLiveData.value = _countries
        }
    }

    fun setCountrySelection(item: CommonKeyValueModel) {
        // Stores a new object built from the item's two values, unlike
        // setCurrentLocationSelection, which keeps the passed reference.
        country = CommonKeyValueModel(item.fieldName, item.fieldValue)
    }

    fun setCurrentLocationSelection(item: CommonKeyValueModel) {
        currentLocation = item
    }

    fun setResidentialStatusSelection(model: CommonKeyValueModel) {
        // Residential status lives only in this LiveData, so the validators and submitAddress read
        // its current value.
        residentialStatusLiveData.value = model
    }

    fun fetchCurrentLocations() {
        viewModelScope.launch {
            if (_currentLocations.isEmpty()) _currentLocations.addAll(registerRepository.getLocationsAvailable())
            currentLocationsLiveData.value = _currentLocations
        }
    }

    fun fetchResidentialStatus() {
        viewModelScope.launch {
            // Swaps the selected status for its full list entry, so a status restored by
            // loadRegistrationData as ("2", "") becomes ("2", its label). Entry "1" only sets
            // residentialStatusValue when it is not the selected one, because of the else.
            if (residentialStatuses.isEmpty()) residentialStatuses.addAll(registerRepository.getResidentialStatus())
            for (i in residentialStatuses) {
                // re-select the already chosen residential status
                if (i.fieldName == residentialStatusLiveData.value?.fieldName) residentialStatusLiveData.value =
                    i
                else if (i.fieldName == "1") residentialStatusValue = i.fieldValue
            }
        }
    }

    /**
     * motherTongue is always copied, but the other fields are restored only when the saved
     * locality is non-empty; an empty locality counts as no saved address.
     */
    fun loadRegistrationData() {
        viewModelScope.launch {
            val model = registerRepository.getAddressContact()
            motherTongue = model.motherTongue
            if (!model.locality.isNullOrEmpty()) {
                addressModel = model
                houseName = model.houseName
                locality = model.locality ?: ""
                cityState = model.subAdminArea ?: ""
                pinCode = model.postCode ?: ""
                country = CommonKeyValueModel(model.countryCode, model.countryName ?: "")
                currentLocation = model.currentLocation
                locationText = model.locationText
                // Only the code is known here; fetchResidentialStatus later fills in the label.
                residentialStatusLiveData.value = CommonKeyValueModel(model.residentialStatus, "")
            }
        }
    }

    /**
     * Called only after a validator passed, so the first check there guarantees country is
     * non-null for the !! below.
     */
    private fun submitAddress(withField: Boolean) {
        val params = HashMap<String, String>()
        params["motherTongue"] = motherTongue
        params["countryLivingIn"] = country!!.fieldName
        params["address1"] = houseName
        params["address2"] = locality
        params["pinCode"] = pinCode
        params["cityState"] = cityState
        // For country "101" with a chosen location, the location code is sent; in every other case
        // the free text is sent instead.
        if (currentLocation != null) {
            if (country?.fieldName == "101") {
                params["currentLocation"] = currentLocation!!.fieldName
            } else {
                params["locationText"] = locationText
            }
        } else {
            params["locationText"] = locationText
        }
        // An unselected status is sent as an empty string rather than left out of the map.
        if (residentialStatusLiveData.value != null) {
            val resStatus =
                residentialStatusLiveData.value!!.fieldName
            params["residentialStatus"] = resStatus
        } else {
            params["residentialStatus"] = ""
        }

        validAddress(params, withField)
    }

    /**
     * Network errors get a fixed message, while other errors show the server message, which must
     * be non-null here. Progress is cleared in both cases.
     */
    private fun handleError(error: DataState.Error) {
        if (error.isNetworkError) {
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        } else {
            setErrorMessage(error.message!!)
        }
        setProgressState(false)
    }

    /**
     * Creates a model from the current fields when none exists, then overwrites its fields either
     * way. When currentLocation is null, the two location arguments of the save become the text
     * "null", because toString runs on a null value.
     */
    private suspend fun onValidAddressSuccess(withField: Boolean) {
        if (addressModel == null)
            addressModel = AddressModel(
                locality,
                cityState,
                "",
                country!!.fieldValue,
                pinCode
            )
        addressModel?.locality = locality
        addressModel?.subAdminArea = cityState
        addressModel?.houseName = houseName

        addressModel?.postCode = pinCode
        addressModel?.countryCode = country!!.fieldName
        addressModel?.countryName = country!!.fieldValue


        registerRepository.saveAddressInfoData(
            addressModel?.countryCode.toString(),
            addressModel?.countryName.toString(),
            houseName,
            locality,
            pinCode,
            cityState,
            currentLocation?.fieldName.toString(),
            currentLocation?.fieldValue.toString(),
            locationText,
            residentialStatusLiveData.value?.fieldName.toString(),
            withField
        )

        // Progress is cleared only after the save returns, and only then is the success event
        // posted.
        setProgressState(false)
        eventLiveData.value = 10
    }

    /**
     * Progress is turned on before the coroutine starts. Without internet, the method shows an
     * error, clears progress and stops without any API call.
     */
    private fun validAddress(params: HashMap<String, String>, withField: Boolean) {
        setProgressState(true)
        viewModelScope.launch {
            if (!mInternetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }

            // The params are encoded by AppUtils.getEncodedHashMap before validData receives them;
            // safeApiCall wraps the result as a DataState.
            val resultState = safeApiCall { registerRepository.validData(AppUtils.getEncodedHashMap(params)) }
            if (resultState is DataState.Success) {
                onValidAddressSuccess(withField)
            } else if (resultState is DataState.Error) {
                handleError(resultState)
            }
        }
    }

    fun postCurrentLocation() {
        // Posts only when a location is selected, so observers keep their last value otherwise.
        currentLocation?.let { currentLocationLiveData.value = it }
    }

    fun postEvent3999(): LiveData<Int> {
        // Sets the value first, so a new observer of the returned LiveData receives 3999 right
        // away.
        eventLiveData.value = 3999
        return eventLiveData
    }

    fun postCountry() {
        // Posts only when the selected country has a non-empty value.
        if (notNullNorEmpty(country?.fieldValue))
            countryLiveData.value = country!!
    }

    /**
     * Clears the fields at once, but residentialStatusValue, isEnabled and the cached lists are
     * kept.
     */
    fun resetAddressAndLocation() {
        addressModel = null
        currentLocation = null
        country = null

        motherTongue = ""
        cityState = ""
        locality = ""
        houseName = ""
        pinCode = ""
        locationText = ""
        // Saves an empty record with withField false, then posts empty pairs so observers clear
        // their selections. The residential status LiveData keeps its old value until this
        // coroutine runs.
        viewModelScope.launch {
            registerRepository.saveAddressInfoData(
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                false
            )

            countryLiveData.value =
                CommonKeyValueModel(
                    "",
                    ""
                )
            currentLocationLiveData.value =
                CommonKeyValueModel(
                    "",
                    ""
                )
            residentialStatusLiveData.value =
                CommonKeyValueModel(
                    "",
                    ""
                )
        }
    }

    /**
     * Builds a fresh AddressModel from a geocoder Address, with adminArea passed through
     * validString as the second argument. A null address clears addressModel.
     */
    fun setAddressFromGeocoder(addressLatLon: Address?) {
        try {
            if (addressLatLon != null) {
                var stateName = ""
                if (addressLatLon.subAdminArea.isValidString()) {
                    validString(addressLatLon.subAdminArea)
                }
                if (addressLatLon.adminArea.isValidString()) {
                    stateName = if ("".isNotBlank()) {
                        ", ${validString(addressLatLon.adminArea)}"
                    } else {
                        validString(addressLatLon.adminArea)
                    }
                }

                this.addressModel =
                    AddressModel(
                        addressLatLon.locality,
                        stateName,
                        addressLatLon.adminArea,
                        addressLatLon.countryName,
                        addressLatLon.postalCode
                    ).apply {
                        this.countryCode = "+91"
                    }
            } else {
                addressModel = null
            }
        } catch (ex: Exception) {
        }

    }

    /**
     * Fields are checked in this order: country, house name, locality, pincode, pincode length for
     * country "101", city/state, then the location and the residential status code. Each failure
     * shows a message and stops the chain; a full pass calls submitAddress(true).
     */
    fun validateAndSubmit() {
        when {
            country == null -> {
                setErrorMessage(
                    stringHelper.getString(R.string.please_enter_your_country)
                )
                eventLiveData.value = 1
            }

            houseName.isEmpty() -> {
                setErrorMessage(
                    stringHelper.getString(R.string.please_select_your_house)
                )
            }

            locality.isEmpty() -> {
                setErrorMessage(
                    stringHelper.getString(R.string.please_select_your_street)
                )
                eventLiveData.value = 1
            }

            pinCode.isEmpty() -> {
                setErrorMessage(
                    stringHelper.getString(R.string.please_enter_pincode)
                )
                eventLiveData.value = 1
            }

            // Length only applies to country "101": "12345" fails here while "123456" passes;
            // other countries just need a non-empty pincode.
            country?.fieldName == "101" && pinCode.length < 6   -> {
                setErrorMessage(
                    stringHelper.getString(R.string.please_enter_valid_pincode)
                )
                eventLiveData.value = 1
            }

            cityState.isEmpty() -> {
                setErrorMessage(
                    stringHelper.getString(R.string.please_select_your_city)
                )
                eventLiveData.value = 1
            }

            else -> {
                if (country?.fieldName == "101") {
                    // The null test on the left short-circuits, so the !! only runs when the
                    // location and its field exist.
                    if (currentLocation?.fieldName == null || currentLocation?.fieldName?.isEmpty()!!) {
                        setErrorMessage(
                            stringHelper.getString(
                                R.string.please_select_your_current_location
                            )
                        )
                        eventLiveData.value = 1
                        return@validateAndSubmit
                    } else if (currentLocation?.fieldValue == null || currentLocation?.fieldValue?.isEmpty()!!) {
                        setErrorMessage(
                            stringHelper.getString(
                                R.string.please_select_your_current_location
                            )
                        )
                        eventLiveData.value = 1
                        return@validateAndSubmit
                    }
                }

                // Country "101" picks its location from the list checked above, so only other
                // countries need the typed location text.
                if (country?.fieldName != "101" && locationText.isEmpty()) {
                    setErrorMessage(
                        stringHelper.getString(R.string.please_enter_your_current_location)
                    )
                    eventLiveData.value = 1
                } else if (residentialStatusLiveData.value?.fieldName.isNullOrEmpty()) {
                    setErrorMessage(
                        stringHelper.getString(R.string.please_enter_your_residential_status)
                    )
                    eventLiveData.value = 1
                } else {
                    submitAddress(true)
                }
            }
        }
    }

    /**
     * Clears the field and notifies observers with the same empty value.
     */
    fun clearCityState() {
        cityState = ""
        cityStateLiveData.value = ""
    }

    /**
     * Copies the model into the form fields, using empty strings when the model or a field is
     * null; locationText is left untouched.
     */
    fun loadAddressFromModel() {
        cityState = addressModel?.subAdminArea ?: ""
        locality = addressModel?.locality ?: ""
        houseName = addressModel?.houseName ?: ""
        pinCode = addressModel?.postCode ?: ""
    }

    fun fetchChatbot() {
        // Progress is turned on before the request and cleared after the result is posted.
        setProgressState(true)
        viewModelScope.launch {
            val resultState = registerRepository.chatbot()
            chatbotLiveData.value = resultState
            setProgressState(false)
        }
    }

    fun postCityState() {
        // An empty cityState is not posted, so observers keep their previous value.
        if (cityState.isNotEmpty()){
            cityStateLiveData.value = cityState
        }
    }

    /**
     * Uses the same check order as validateAndSubmit but posts no events and submits with
     * withField false. Residential status is checked only for countries other than "101", and it
     * also needs a fieldValue.
     */
    fun validateAddressForm() {

        when {

            country == null -> {
                setErrorMessage(stringHelper.getString(R.string.please_enter_your_country))
            }

            houseName.isEmpty() -> {
                setErrorMessage(stringHelper.getString(R.string.please_select_your_house))
            }

            locality.isEmpty() -> {
                setErrorMessage(stringHelper.getString(R.string.please_select_your_street))
            }

            pinCode.isEmpty() -> {
                setErrorMessage(stringHelper.getString(R.string.please_enter_pincode))
            }

            country?.fieldName == "101" && pinCode.length < 6 -> {
                setErrorMessage(stringHelper.getString(R.string.please_enter_valid_pincode))
            }

            cityState.isEmpty() -> {
                setErrorMessage(stringHelper.getString(R.string.please_select_your_city))
            }

            else -> {
                if (country?.fieldName == "101") {
                    if (currentLocation?.fieldName == null || currentLocation?.fieldName?.isEmpty()!!) {
                        setErrorMessage(
                            stringHelper.getString(R.string.please_select_your_current_location)
                        )
                        return@validateAddressForm
                    } else if (currentLocation?.fieldValue == null || currentLocation?.fieldValue?.isEmpty()!!) {
                        setErrorMessage(
                            stringHelper.getString(R.string.please_select_your_current_location)
                        )
                        return@validateAddressForm
                    }
                }

                if (country?.fieldName != "101" && locationText.isEmpty()) {
                    setErrorMessage(
                        stringHelper.getString(R.string.please_enter_your_current_location)
                    )
                } else {
                    if (country?.fieldName != "101") {
                        // A status restored by loadRegistrationData has an empty fieldValue until
                        // fetchResidentialStatus replaces it, so it fails this check until then.
                        if (residentialStatusLiveData.value?.fieldName.isNullOrEmpty()) {
                            setErrorMessage(
                                stringHelper.getString(R.string.please_enter_your_residential_status)
                            )
                            return
                        } else if (residentialStatusLiveData.value?.fieldValue.isNullOrEmpty()) {
                            setErrorMessage(
                                stringHelper.getString(R.string.please_enter_your_residential_status)
                            )
                            return

                        }
                    }
                    submitAddress(false)
                }
            }
        }

    }

    fun getAddressLiveData() = addressLiveData

    fun postAddress() {
        addressLiveData.value = addressModel
    }

    /**
     * Does nothing while addressModel is null, and a null name is stored as an empty string.
     */
    fun setAddressHouseName(name: String?) {
        addressModel?.houseName = name ?: ""
    }

    fun postEvent1000() {
        eventLiveData.value = 1000
    }

    fun postEvent4() {
        eventLiveData.value = 4
    }

    fun postEvent6() {
        eventLiveData.value = 6
    }

    fun noOp() {}

    fun postEvent4000() {
        eventLiveData.value = 4000
    }

    fun postEvent5() {
        eventLiveData.value = 5
    }

    fun postEvent1() {
        eventLiveData.value = 1
    }

    fun postEvent1Again() {
        eventLiveData.value = 1
    }

    /**
     * Without internet, the method shows an error and returns without touching cityState or
     * posting.
     */
    fun getCityStateApi(pincode: String) {
        viewModelScope.launch {
            if (!mInternetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }

            val resultState =
                safeApiCall { registerRepository.getCityState(pincode) }
            if (resultState is DataState.Success) {
                // Joins the two parts with a comma: city "A" and state "B" give "A, B".
                cityState = "${resultState.data.city}, ${resultState.data.state}"
            } else if (resultState is DataState.Error) {
                cityState = ""
            }
            // Posts after both success and error, so an error clears the city field on screen.
            cityStateLiveData.value = cityState
        }
    }

}
