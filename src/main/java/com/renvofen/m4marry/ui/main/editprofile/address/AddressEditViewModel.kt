/*
 * Backs an address edit form: it holds country, pin code, city/state and two address lines as
 * LiveData, fills them from the stored profile, validates them and posts them to the profile edit
 * API. loadProfileDetails collects the profile flow, keeps the first row in myProfile and copies
 * its values into the fields. fetchCountry loads and caches the country list and picks the
 * profile's country from it. validateAndSubmit stops at the first failing check; when every check
 * passes, submitAddressForm builds a request map that editProfileApi sends. Results reach the UI
 * through messages, progress state and integer codes on actionLiveData.
 */
package com.renvofen.m4marry.ui.main.editprofile.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.search.SearchListEvent
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.repository.EditProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * internetUtils and stringHelper are lateinit, so they must be injected before fetchCityState,
 * validateAndSubmit or fetchCountry-triggered flows use them.
 */
class AddressEditViewModel(override val repository: EditProfileRepository) : BaseViewModel() {
    @Inject
    lateinit var internetUtils: InternetUtils

    @Inject
    lateinit var stringHelper: StringHelper

    fun getEditRepository() = repository
    /**
     * Carries integer codes: 1000 after a successful save, 999 from actionBack, and 4 and 9 from
     * the emit methods; their handling is left to the observer.
     */
    private val actionMutable = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int> = actionMutable
    private val eventMutable = MutableLiveData<SearchListEvent>()
    val eventLiveData: LiveData<SearchListEvent> = eventMutable

    private val entityMutable = MutableLiveData<MyProfileEntity>()
    val entityLiveData: LiveData<MyProfileEntity> = entityMutable
    private val countryMutable = MutableLiveData<CommonKeyValueModel>()
    /**
     * Filled once by fetchCountry and reused afterwards; populateFields matches the profile's
     * country against it, so an empty cache leaves the country unset.
     */
    private val countryList = arrayListOf<CommonKeyValueModel>()
    val selectedCountry: MutableLiveData<CommonKeyValueModel> = countryMutable
    val pinCodeMutable = MutableLiveData<String>()
    val cityStateMutable = MutableLiveData<String>()
    val address1Mutable = MutableLiveData<String>()
    val address2Mutable = MutableLiveData<String>()
    var isValidationEnabled = true


    /**
     * Null until the profile flow emits a row; while null, populateFields writes empty strings and
     * the mother tongue check in validateAndSubmit is skipped.
     */
    var myProfile: MyProfileEntity? = null

    /**
     * If several entries share the profile's fieldName, the last one wins; nulls become empty
     * strings, so pinCode and cityState hold non-null values once a profile has loaded.
     */
    private fun populateFields() {
        for (item in countryList) {
            if (item.fieldName == myProfile?.country) {
                countryMutable.value = item
            }
        }
        pinCodeMutable.value = myProfile?.pinCode ?: ""
        cityStateMutable.value = myProfile?.cityState ?: ""
        address1Mutable.value = myProfile?.address1 ?: ""
        address2Mutable.value = myProfile?.address2 ?: ""
    }

    private suspend fun handleError(error: DataState.Error) {
        error.message?.let { setErrorMessage(it) }
        setProgressState(false)
    }

    /**
     * Reloads the stored profile before reporting; success and info messages both go through
     * setErrorMessage, then progress turns off and code 1000 is emitted.
     */
    private suspend fun onSuccessEditProfile(response: PostResponse) {
        repository.loadMyProfile()
        response.success?.let {
            it.message?.let {
                setErrorMessage(it)
            }
        }
        response.info?.let {
            it.message?.let {
                setErrorMessage(it)
            }
        }

        setProgressState(false)
        actionMutable.value = 1000
    }

    private fun submitAddressForm() {
        // Country, pin code and city/state are forced non-null here, while the address lines
        // default to "", so a null address1 is sent as "".
        var hashMap: HashMap<String, Any> = hashMapOf(
            "section" to "myAddres",
            "country" to selectedCountry.value!!.fieldName,
            "pinCode" to pinCodeMutable.value!!,
            "cityState" to cityStateMutable.value!!,
        )
        hashMap["address1"] = if (address1Mutable.value.isNullOrEmpty()) "" else address1Mutable.value!!
        hashMap["address2"] = if (address2Mutable.value.isNullOrEmpty()) "" else address2Mutable.value!!
        editProfileApi(hashMap)
    }


    /**
     * On success the field becomes "city, state", e.g. city A and state B give "A, B"; on error it
     * is cleared so validation blocks submission, and when offline it is left unchanged.
     */
    fun fetchCityState(pincode: String) {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            when (val response = safeApiCall { repository.getCityState(pincode) }) {
                is DataState.Success -> {
                    cityStateMutable.value = "${response.data.city}, ${response.data.state}"
                }

                is DataState.Error -> {
                    cityStateMutable.value = ""
                }
            }
        }
    }

    /**
     * Checks run top to bottom and only the first failure is shown; pin code rules apply only when
     * the country's fieldName is "101", so other countries may submit an empty pin.
     */
    fun validateAndSubmit() {
        when {
            selectedCountry.value == null -> setErrorMessage(stringHelper.getString(R.string.please_enter_your_country))
            selectedCountry.value?.fieldName == "101" && pinCodeMutable.value.isNullOrEmpty() -> {
                setErrorMessage(
                    stringHelper.getString(
                        R.string.please_enter_pincode
                    )
                )
            }

            // Reached only with a non-empty pin, because the previous branch catches null or
            // empty; e.g. "1234" has length 4, below 6, and is rejected.
            selectedCountry.value?.fieldName == "101" && pinCodeMutable.value!!.length < 6 -> setErrorMessage(
                stringHelper.getString(R.string.please_enter_valid_pincode)
            )

            cityStateMutable.value == null || cityStateMutable.value == "" -> setErrorMessage(
                stringHelper.getString(
                    R.string.please_select_your_city
                )
            )

            // For these mother tongue codes house and street are required
            myProfile?.motherTongue != null && matchesAny(
                myProfile?.motherTongue!!,
                "1",
                "2",
                "10"
            ) -> {
                // Both address lines must be non-empty here; the form is submitted only when house
                // and street are filled.
                when {
                    address1Mutable.value == null || address1Mutable.value == "" -> setErrorMessage(
                        stringHelper.getString(R.string.please_select_your_house)
                    )

                    address2Mutable.value == null || address2Mutable.value == "" -> setErrorMessage(
                        stringHelper.getString(
                            R.string.please_select_your_street
                        )
                    )

                    else -> {
                        submitAddressForm()
                    }
                }
            }

            else -> {
                submitAddressForm()
            }
        }
    }

    fun matchesAny(value: String, candidate1: String, candidate2: String, candidate3: String): Boolean {
        return value == candidate1 || value == candidate2 || value == candidate3
    }

    /**
     * Enables the button only when the account type ends with "royale" in any letter case.
     */
    private fun checkAccountType() {
        viewModelScope.launch {
            val accountType = repository.getAccountType()
            buttonEnabledMutable.value = accountType.endsWith("royale", ignoreCase = true)
        }
    }

    /**
     * The offline check comes before progress is switched on, so no spinner is shown without a
     * connection; errors go to handleError, which shows the message and turns progress off.
     */
    private fun editProfileApi(hashMap: HashMap<String, Any>) {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }

            setProgressState(true)
            when (val response = safeApiCall { repository.editProfile(hashMap) }) {
                is DataState.Success -> onSuccessEditProfile(response.data)
                is DataState.Error -> handleError(response)
            }
        }
    }

    /**
     * The collect keeps running for the life of viewModelScope, so every emission repopulates the
     * fields and overwrites unsaved edits; an empty list is ignored, and each call starts another
     * collector.
     */
    fun loadProfileDetails() {
        viewModelScope.launch {
            repository.getMyProfileFlow().collect {
                if (it.size > 0) {
                    println("My profile>>>>> ${it}")
                    println("My profile>>>>> ${it.size}")
                    myProfile = it[0]
                    populateFields()
                    entityMutable.value = it[0]
                }
            }
        }
    }

    private val buttonEnabledMutable = MutableLiveData<Boolean>()
    val buttonEnabledLiveData: LiveData<Boolean> = buttonEnabledMutable

    val countryListMutable = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    /**
     * Initializers and init blocks run in source order, so this must stay below
     * buttonEnabledMutable, which checkAccountType writes to.
     */
    init {
        checkAccountType()
    }

    /**
     * Stores a new object built from the item's fieldName and fieldValue rather than the list
     * entry itself.
     */
    fun selectCountry(item: CommonKeyValueModel) {
        countryMutable.value = CommonKeyValueModel(item.fieldName, item.fieldValue)
    }

    /**
     * An empty city/state makes validateAndSubmit refuse submission until fetchCityState fills it
     * again.
     */
    fun clearCityState() {
        cityStateMutable.value = ""
    }

    fun postEvent(event: SearchListEvent) {
        eventMutable.value = event
    }

    fun actionBack() {
        actionMutable.value = 999
    }

    fun emitActionFour() {
        actionMutable.value = 4
    }

    fun emitActionNine() {
        actionMutable.value = 9
    }

    /**
     * The list is fetched only while the cache is empty; the matching loop repeats populateFields'
     * logic, so whichever of profile or country list arrives second sets the country.
     */
    fun fetchCountry() {
        viewModelScope.launch {
            if (countryList.isEmpty()) {
                countryList.addAll(repository.getCountry())
            }
            for (item in countryList) {
                if (item.fieldName == myProfile?.country) {
                    countryMutable.value = item
                }
            }
            countryListMutable.value = countryList
        }
    }
}
