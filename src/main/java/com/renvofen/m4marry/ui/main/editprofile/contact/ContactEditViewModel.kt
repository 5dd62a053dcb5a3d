/*
 * Backs a contact-details edit screen. It copies the first stored profile row from the repository
 * flow into per-field LiveData, and matches the stored keys against lookup lists from the
 * repository (country codes, relation, profile-created-by) to pick the current selections. It then
 * validates the form and sends a "contactDetails" map to the edit API. The same key matching runs
 * when the profile arrives and when each lookup list arrives, so whichever comes second still
 * fills the selections. stringHelper and internetUtils are lateinit and must be assigned before
 * profile loading, validation or saving uses them.
 */
package com.renvofen.m4marry.ui.main.editprofile.contact

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel
import com.renvofen.m4marry.data.repository.EditProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch

/**
 * The constructor repository is also returned by the overridden repository property, so
 * BaseViewModel code and this class use the same instance.
 */
class ContactEditViewModel(val _repository: EditProfileRepository) : BaseViewModel() {
    override val repository: EditProfileRepository
        get() = _repository

    /**
     * Read only in editProfileApi; reading it while still unassigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var internetUtils: InternetUtils
    /**
     * Used by loadProfileFields, validateForm and buildTrustBadge, so it must be assigned before
     * the profile flow first emits or the form is validated.
     */
    lateinit var stringHelper: StringHelper
    /**
     * First row of the last non-empty profile emission; while it is null, the country-code
     * matching loops skip every item.
     */
    var myProfile: MyProfileEntity? = null
    private var email: String? = null

    /**
     * Created in loadProfileFields with keys "2" (landline) and "1" (mobile); their isSelected
     * flags act as a radio pair that validateForm and submitContactDetails read.
     */
    var landlineContactType: CommonKeyValueModel? = null
        private set
    var mobileContactType: CommonKeyValueModel? = null
        private set

    /**
     * True only when the profile's emailVerified text equals "yes" ignoring case; a null profile
     * or value gives false.
     */
    var emailVerified: Boolean? = null
        private set
    var trustBadge: TrustBadgeModel? = null
        private set

    /**
     * Integer events for the screen: 1000 after a successful save, 999 from actionBack, and the
     * fixed values of the postNavigation methods.
     */
    val navigationEvent = MutableLiveData<Int>()
    private val myProfileLiveData = MutableLiveData<MyProfileEntity>()
    val myProfileObservable: LiveData<MyProfileEntity> = myProfileLiveData

    val contactPersonLiveData = MutableLiveData<String>()
    val preferredTimeToCallLiveData = MutableLiveData<String>()
    val landlineAreaCodeLiveData = MutableLiveData<String>()
    val landlineLiveData = MutableLiveData<String>()
    val mobile1LiveData = MutableLiveData<String>()
    val mobile2LiveData = MutableLiveData<String>()
    val contactNoInternalLiveData = MutableLiveData<String>()

    /**
     * Field-error codes: 0 contact person, 1 area code, 2 landline, 3 mobile1 missing under a
     * chosen code, 4 mobile1 length, 6 mobile2 length, 11 landline country code; 10 is posted
     * first as a reset. Each assignment overwrites the last, so only the final failing check's
     * code remains.
     */
    private val validationCode = MutableLiveData<Int>()
    val validationCodeLiveData: LiveData<Int> = validationCode

    /**
     * Cache filled once by fetchCountryCodes and shared with the matching in loadProfileFields;
     * countryCodesLiveData receives this same list instance.
     */
    private val countryCodes = arrayListOf<CommonKeyValueModel>()
    val countryCodesLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    /**
     * Current country-code selection for each number; the select methods store copies, not the
     * picker's own items.
     */
    private val landlineCountryCodeLiveData = MutableLiveData<CommonKeyValueModel>()
    val landlineCountryCodeObservable: MutableLiveData<CommonKeyValueModel> = landlineCountryCodeLiveData
    private val mobile1CountryCodeLiveData = MutableLiveData<CommonKeyValueModel>()
    val mobile1CountryCodeObservable: MutableLiveData<CommonKeyValueModel> = mobile1CountryCodeLiveData
    private val mobile2CountryCodeLiveData = MutableLiveData<CommonKeyValueModel>()
    val mobile2CountryCodeObservable: MutableLiveData<CommonKeyValueModel> = mobile2CountryCodeLiveData
    private val contactNoCountryCodeLiveData = MutableLiveData<CommonKeyValueModel>()
    val contactNoCountryCodeObservable: MutableLiveData<CommonKeyValueModel> = contactNoCountryCodeLiveData

    val relationToUserSelected = MutableLiveData<CommonKeyValueModel>()
    val relationToUserList = arrayListOf<CommonKeyValueModel>()

    val profileCreatedBySelected = MutableLiveData<CommonKeyValueModel>()
    val profileCreatedByList = arrayListOf<CommonKeyValueModel>()

    val primaryMobileSelected = MutableLiveData<CommonKeyValueModel>()
    val primaryMobileList = arrayListOf<CommonKeyValueModel>()

    /**
     * Starts true so the screen shows loading until loadProfileFields has filled the fields.
     */
    val loadingState: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Set once, from init, to true when the repository's account type equals "royale" ignoring
     * case.
     */
    private val royaleAccount = MutableLiveData<Boolean>()
    val royaleAccountObservable: LiveData<Boolean> = royaleAccount

    init {
        checkAccountType()
    }

    /**
     * Called only from validateForm after every check passed. Text fields go through validString
     * and selections send their fieldName or an empty string; the mobile keys depend on which
     * numbers are filled.
     */
    private fun submitContactDetails() {
        val countryCodeContactNoInternal = contactNoCountryCodeLiveData.value?.fieldName.validString()
        val params = hashMapOf<String, Any?>(
            "section" to "contactDetails",
            "contactPerson" to contactPersonLiveData.value.validString(),
            "landlineCountryCode" to landlineCountryCodeLiveData.value?.fieldName.validString(),
            "landlineAreaCode" to landlineAreaCodeLiveData.value.validString(),
            "landline" to landlineLiveData.value.validString(),
            "contactNoInternal" to contactNoInternalLiveData.value.validString(),
            "countryCodeContactNoInternal" to countryCodeContactNoInternal
        )
        params["relationToUser"] = relationToUserSelected.value?.fieldName ?: ""
        params["profileCreatedBy"] = profileCreatedBySelected.value?.fieldName ?: ""

        // Non-null once loadProfileFields has run, since it stores at least an empty string.
        params["preferredTimeToCall"] = preferredTimeToCallLiveData.value!!
        // Sends key "2" when landline is the chosen contact type, otherwise the mobile key "1".
        params["preferredContactType"] = if (landlineContactType?.isSelected == true)
            landlineContactType?.fieldName.validString()
        else mobileContactType?.fieldName.validString()

        // Mobile1 has neither a code nor a number. If mobile2 is also incomplete, only
        // primaryMobile "" is sent. Otherwise mobile2 is moved into the mobile1 slot: code C with
        // "98765" in mobile2 is sent as mobile1CountryCode C and mobile1 "98765", with empty
        // mobile2 keys.
        if (mobile1CountryCodeLiveData.value == null && mobile1LiveData.value.isNullOrEmpty()) {
            if (mobile2CountryCodeLiveData.value == null || mobile2LiveData.value.isNullOrEmpty()) {
                params["primaryMobile"] = ""
                return editProfileApi(params)
            }
            // update mobile2 number as mobile1
            params["primaryMobile"] = "mobile1"
            params["mobile1CountryCode"] = mobile2CountryCodeLiveData.value!!.fieldName
            params["mobile1"] = mobile2LiveData.value!!
            params["mobile2CountryCode"] = ""
            params["mobile2"] = ""
            return editProfileApi(params)
        }
        // Reaching here means mobile1 has a code or a number. validateForm rejects a code with no
        // number (3) and a number with no code, so both values are present for these reads.
        params["mobile1CountryCode"] = mobile1CountryCodeLiveData.value!!.fieldName
        params["mobile1"] = mobile1LiveData.value!!
        // Mobile2 is sent only when it has a country code. Primary is "mobile1" when the
        // selection's key is "1" or nothing is selected; any other key makes it "mobile2".
        if (mobile2CountryCodeLiveData.value != null) {
            params["mobile2CountryCode"] = mobile2CountryCodeLiveData.value!!.fieldName
            params["mobile2"] = mobile2LiveData.value!!
            // "1" or no selection sends mobile1; any other selected key sends mobile2 as primary.
            params["primaryMobile"] =
                if ((primaryMobileSelected.value?.fieldName ?: "1") == "1") "mobile1" else "mobile2"
        } else {
            // Without a mobile2 country code no mobile2 keys are sent at all, and mobile1 is
            // primary.
            params["primaryMobile"] = "mobile1"
        }
        editProfileApi(params)
    }


    /**
     * Runs on each non-empty profile emission. It overwrites every field LiveData with the stored
     * values, defaulting to "", so unsaved edits are replaced whenever the flow emits again.
     */
    private fun loadProfileFields() {
        contactPersonLiveData.value = myProfile?.contactPerson ?: ""
        preferredTimeToCallLiveData.value = myProfile?.preferredTimeToCall ?: ""
        landlineAreaCodeLiveData.value = myProfile?.landlineAreaCode ?: ""
        landlineLiveData.value = myProfile?.landline ?: ""
        mobile1LiveData.value = myProfile?.mobile1 ?: ""
        mobile2LiveData.value = myProfile?.mobile2 ?: ""
        email = myProfile?.email
        contactNoInternalLiveData.value = myProfile?.contactNoInternal ?: ""

        // New models are built on every run, so earlier isSelected flags are discarded before the
        // stored contact type is applied.
        mobileContactType = CommonKeyValueModel("1", stringHelper.getString(R.string.mobile))
        landlineContactType = CommonKeyValueModel("2", stringHelper.getString(R.string.landline))

        primaryMobileList.clear()
        primaryMobileList.add(CommonKeyValueModel("1", stringHelper.getString(R.string.mobile_1)))
        primaryMobileList.add(CommonKeyValueModel("2", stringHelper.getString(R.string.mobile_2)))

        // The nullable String equals extension returns false for a null value, so a missing or
        // unknown type selects mobile.
        if (myProfile?.preferredContactType.equals("2")) {
            landlineContactType?.isSelected = true
        } else {
            mobileContactType?.isSelected = true
        }

        // selection of country code
        countryCodes.forEach {
            if (isValidString(myProfile?.landlineCountryCode).not()) return@forEach
            if (it.fieldName == myProfile?.landlineCountryCode) {
                landlineCountryCodeLiveData.value = it
            }
        }
        countryCodes.forEach {
            if (isValidString(myProfile?.mobile1CountryCode).not()) return@forEach
            if (it.fieldName == myProfile?.mobile1CountryCode) {
                mobile1CountryCodeLiveData.value = it
            }
        }
        countryCodes.forEach {
            if (isValidString(myProfile?.mobile2CountryCode).not()) return@forEach
            if (it.fieldName == myProfile?.mobile2CountryCode) {
                mobile2CountryCodeLiveData.value = it
            }
        }
        countryCodes.forEach {
            if (isValidString(myProfile?.countryCodeContactNoInternal).not()) return@forEach
            if (it.fieldName == myProfile?.countryCodeContactNoInternal) {
                contactNoCountryCodeLiveData.value = it
            }
        }
        // These lists may still be empty on the first emission; fetchRelationToUserData and
        // fetchProfileCreatedByData repeat the match once they load.
        relationToUserList.forEach {
            if (it.fieldName == myProfile?.relationToUser) {
                relationToUserSelected.value = it
            }
        }
        profileCreatedByList.forEach {
            if (it.fieldName == myProfile?.profileCreatedBy) {
                profileCreatedBySelected.value = it
            }
        }
        // The stored primaryMobile is matched against the keys "1" and "2" just added.
        primaryMobileList.forEach {
            if (it.fieldName == myProfile?.primaryMobile) {
                primaryMobileSelected.value = it
            }
        }
        emailVerified = myProfile?.emailVerified?.lowercase() == "yes"
        trustBadge = myProfile?.let {
            buildTrustBadge(it)
        }
        // Called only after every field and selection is set, so the screen leaves loading with
        // the form already filled.
        loadingState.postValue(false)
    }

    /**
     * Collects for the life of viewModelScope and ignores empty lists. myProfile is set before
     * loadProfileFields because it reads it, and myProfileObservable is updated last so observers
     * see filled fields.
     */
    fun loadProfileDetails() {
        viewModelScope.launch {
            repository.getMyProfileFlow().collect {
                if (it.isNotEmpty()) {
                    println("My profile>>>>> $it")
                    println("My profile>>>>> ${it.size}")
                    myProfile = it[0]
                    loadProfileFields()
                    myProfileLiveData.value = it[0]
                }
            }
        }
    }

    /**
     * The repository is queried only while the cache is empty. The matching is repeated here
     * because the profile may have loaded before the list, and then its codes found nothing to
     * match.
     */
    fun fetchCountryCodes() {
        viewModelScope.launch {
            if (countryCodes.isEmpty()) {
                countryCodes.addAll(repository.getCountryCode())
            }
            countryCodes.forEach {
                if (isValidString(myProfile?.landlineCountryCode).not()) return@forEach
                if (it.fieldName == myProfile?.landlineCountryCode) {
                    landlineCountryCodeLiveData.value = it
                }
            }
            countryCodes.forEach {
                if (isValidString(myProfile?.mobile1CountryCode).not()) return@forEach
                if (it.fieldName == myProfile?.mobile1CountryCode) {
                    mobile1CountryCodeLiveData.value = it
                }
            }
            countryCodes.forEach {
                if (isValidString(myProfile?.mobile2CountryCode).not()) return@forEach
                if (it.fieldName == myProfile?.mobile2CountryCode) {
                    mobile2CountryCodeLiveData.value = it
                }
            }
            countryCodes.forEach {
                if (isValidString(myProfile?.countryCodeContactNoInternal).not()) return@forEach
                if (it.fieldName == myProfile?.countryCodeContactNoInternal) {
                    contactNoCountryCodeLiveData.value = it
                }
            }
            countryCodesLiveData.value = countryCodes
        }
    }

    /**
     * Returns fresh copies of every item, marking isSelected only on the item whose fieldName and
     * fieldValue both equal the current landline selection; the input items are not modified. With
     * selection ("91","India"), only that pair is marked; ("91","Other") stays unmarked.
     */
    fun copyLandlineCountryCodes(_list: ArrayList<CommonKeyValueModel>): ArrayList<CommonKeyValueModel> {
        val list = arrayListOf<CommonKeyValueModel>()
        _list.forEach {
            val for_list = CommonKeyValueModel(it.fieldName, it.fieldValue)
            if (landlineCountryCodeLiveData.value?.fieldName == it.fieldName) {
                if (landlineCountryCodeLiveData.value?.fieldValue == it.fieldValue) {
                    for_list.isSelected = true
                }
            }
            list.add(for_list)
        }
        return list
    }

    /**
     * Same copying rule, compared against the internal contact number's selection.
     */
    fun copyContactNoCountryCodes(_list: ArrayList<CommonKeyValueModel>): ArrayList<CommonKeyValueModel> {
        val list = arrayListOf<CommonKeyValueModel>()
        _list.forEach {
            val for_list = CommonKeyValueModel(it.fieldName, it.fieldValue)
            if (contactNoCountryCodeLiveData.value?.fieldName == it.fieldName) {
                if (contactNoCountryCodeLiveData.value?.fieldValue == it.fieldValue) {
                    for_list.isSelected = true
                }
            }
            list.add(for_list)
        }
        return list
    }

    /**
     * Same copying rule, compared against mobile1's selection.
     */
    fun copyMobile1CountryCodes(_list: ArrayList<CommonKeyValueModel>): ArrayList<CommonKeyValueModel> {
        val list = arrayListOf<CommonKeyValueModel>()
        _list.forEach {
            val for_list = CommonKeyValueModel(it.fieldName, it.fieldValue)
            if (mobile1CountryCodeLiveData.value?.fieldName == it.fieldName) {
                if (mobile1CountryCodeLiveData.value?.fieldValue == it.fieldValue) {
                    for_list.isSelected = true
                }
            }
            list.add(for_list)
        }
        return list
    }

    /**
     * Same copying rule, compared against mobile2's selection.
     */
    fun copyMobile2CountryCodes(_list: ArrayList<CommonKeyValueModel>): ArrayList<CommonKeyValueModel> {
        val list = arrayListOf<CommonKeyValueModel>()
        _list.forEach {
            val for_list = CommonKeyValueModel(it.fieldName, it.fieldValue)
            if (mobile2CountryCodeLiveData.value?.fieldName == it.fieldName) {
                if (mobile2CountryCodeLiveData.value?.fieldValue == it.fieldValue) {
                    for_list.isSelected = true
                }
            }
            list.add(for_list)
        }
        return list
    }

    /**
     * Flips the radio pair and posts 10, the same reset code validateForm starts with, so field
     * errors are cleared.
     */
    fun selectLandlineContact() {
        mobileContactType?.isSelected = false
        landlineContactType?.isSelected = true
        validationCode.value = 10
    }

    fun selectMobileContact() {
        mobileContactType?.isSelected = true
        landlineContactType?.isSelected = false
        validationCode.value = 10
    }

    /**
     * Runs every check, gathering errors in isError rather than stopping at the first. Messages go
     * through setErrorMessage and field codes through validationCode. For example, landline
     * selected with landline "123" and an empty area code gives the landline message, then code 1
     * twice, and nothing is submitted.
     */
    fun validateForm() {
        validationCode.value = 10

        var isError = false
        if (contactPersonLiveData.value.isNullOrEmpty()) {
            setValidationCode(0)
            isError = true
        }
        // At least one of landline, mobile1 or mobile2 must be filled; the branches below add
        // rules for the chosen contact type.
        if (landlineLiveData.value.isNullOrEmpty() && mobile1LiveData.value.isNullOrEmpty() && mobile2LiveData.value.isNullOrEmpty()) {
            setErrorMessage(stringHelper.getString(R.string.please_enter_landline_or_mobile_number))
            isError = true
        } else if (landlineContactType?.isSelected == true) {
            //validations for landline number
            if (landlineLiveData.value.isNullOrEmpty() || landlineAreaCodeLiveData.value.isNullOrEmpty()) {
                setErrorMessage(stringHelper.getString(R.string.please_contact_type_landline_empty))
                isError = true
            }
            if (isValidString(landlineCountryCodeLiveData.value?.fieldValue).not()) {
                validationCode.value = 11
                isError = true
            }
            if (isValidString(landlineAreaCodeLiveData.value).not()) {
                validationCode.value = 1
                isError = true
            }
            if (isValidString(landlineLiveData.value).not()) {
                validationCode.value = 2
                isError = true
            }
        } else if (mobileContactType?.isSelected == true) {
            //validations for mobile number
            if (mobile1LiveData.value.isNullOrEmpty() && mobile2LiveData.value.isNullOrEmpty()) {
                setErrorMessage(stringHelper.getString(R.string.please_enter_a_mobile_number))
                isError = true
            }
        }


        // Repeats the landline checks whenever any landline part is entered, whatever the contact
        // type, so a landline typed under the mobile type still needs its country and area code.
        if (landlineLiveData.value.isNullOrEmpty().not() || landlineAreaCodeLiveData.value.isNullOrEmpty()
                .not()
        ) {
            if (isValidString(landlineCountryCodeLiveData.value?.fieldValue).not()) {
                validationCode.value = 11
                isError = true
            }
            if (isValidString(landlineAreaCodeLiveData.value).not()) {
                validationCode.value = 1
                isError = true
            }
            if (isValidString(landlineLiveData.value).not()) {
                validationCode.value = 2
                isError = true
            }
        }

        // A chosen mobile1 country code requires a number.
        if (mobile1CountryCodeLiveData.value != null) {
            if (mobile1LiveData.value.isNullOrEmpty()) {
                validationCode.value = 3
                isError = true
            } else {
                // Trims leading and trailing characters up to and including space, control
                // characters too. "  98765 " becomes "98765" (5, passes), while 16 digits fail
                // with code 4.
                val mobile1 = mobile1LiveData.value!!.trim { it <= ' ' }
                if (mobile1.isEmpty() || mobile1.length > 15) {
                    validationCode.value = 4
                    isError = true
                }
            }
        }
        // A typed mobile1 also needs a country code. This is what lets submitContactDetails read
        // both mobile1 values with !!.
        if (mobile1LiveData.value.isNullOrEmpty().not()) {
            val mobile1 = mobile1LiveData.value!!.trim { it <= ' ' }
            if (mobile1.isEmpty() || mobile1.length > 15) {
                validationCode.value = 4
                isError = true
            } else {
                if (mobile1CountryCodeLiveData.value == null) {
                    setErrorMessage(stringHelper.getString(R.string.please_select_mobile1_country_code))
                    isError = true
                }
            }
        }
        // Mobile2 needs a country code with a valid fieldValue; a selection object alone is not
        // enough here.
        if (isValidString(mobile2LiveData.value)) {
            val mobile2 = mobile2LiveData.value!!.trim { it <= ' ' }
            if (mobile2.isEmpty() || mobile2.length > 15) {
                validationCode.value = 6
                isError = true
            } else {
                if (!isValidString(mobile2CountryCodeLiveData.value?.fieldValue)) {
                    setErrorMessage(stringHelper.getString(R.string.please_select_mobile2_country_code))
                    isError = true
                }
            }
        }

        // With both mobile numbers filled, one must be marked primary.
        if (!mobile1LiveData.value.isNullOrEmpty() && !mobile2LiveData.value.isNullOrEmpty() && primaryMobileSelected.value == null) {
            setErrorMessage(stringHelper.getString(R.string.please_select_primary_number))
            isError = true
        }

        if (isValidString(contactNoInternalLiveData.value)) {
            if (!isValidString(contactNoCountryCodeLiveData.value?.fieldValue)) {
                setErrorMessage(stringHelper.getString(R.string.please_select_internal_country_code))
                isError = true
            }
        }
        // This check returns before submission even when isError is false, after any earlier
        // messages have already been posted.
        if (profileCreatedBySelected.value == null) {
            setErrorMessage(stringHelper.getString(R.string.txt_please_select_profile_created_by))
            return
        }

        if (isError.not()) {
            submitContactDetails()
        }
    }

    /**
     * Shows progress while the repository list loads, appends it to relationToUserList, then
     * re-selects the profile's stored value.
     */
    fun fetchRelationToUserData() {
        setProgressState(true)
        viewModelScope.launch {
            val for_list = repository.getRelationWithUser()
            relationToUserList.addAll(for_list)
            relationToUserList.forEach {
                if (it.fieldName == myProfile?.relationToUser) {
                    relationToUserSelected.value = it
                }
            }
            setProgressState(false)
        }
    }

    /**
     * Same flow for the profile-created-by list and its selection.
     */
    fun fetchProfileCreatedByData() {
        setProgressState(true)
        viewModelScope.launch {
            val for_list = repository.getProfileCreatedBy()
            profileCreatedByList.addAll(for_list)
            profileCreatedByList.forEach {
                if (it.fieldName == myProfile?.profileCreatedBy) {
                    profileCreatedBySelected.value = it
                }
            }
            setProgressState(false)
        }
    }


    private fun setValidationCode(code: Int) {
        validationCode.value = code
    }

    private fun checkAccountType() {
        viewModelScope.launch {
            val accountType = repository.getAccountType()
            royaleAccount.value = accountType.equals("royale", true)
        }
    }

    /**
     * Offline, it posts a message and returns without showing progress or sending. Otherwise
     * progress stays on until one of the result handlers turns it off.
     */
    private fun editProfileApi(params: HashMap<String, Any?>) {
        viewModelScope.launch {
            if (internetUtils.checkForInternet().not()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setProgressState(true)
            when (val response = safeApiCall { repository.editProfile(params) }) {
                is DataState.Success -> onSuccessEditProfile(response.data)
                is DataState.Error -> onEditError(response)
            }
        }
    }

    /**
     * Shows the error only when it carries a message, but always hides progress.
     */
    private suspend fun onEditError(error: DataState.Error) {
        error.message?.let {
            setErrorMessage(it)
        }
        setProgressState(false)
    }

    /**
     * Reloads the stored profile, then shows the success and info messages in that order when
     * present. Finally it hides progress and posts 1000 to the screen.
     */
    private suspend fun onSuccessEditProfile(response: PostResponse) {
        repository.loadMyProfile()
        response.success?.message?.let {
            setErrorMessage(it)
        }
        response.info?.message?.let {
            setErrorMessage(it)
        }
        setProgressState(false)
        navigationEvent.value = 1000
    }

    /**
     * The summary message is "all verified" only when email is verified and the address is
     * non-empty. Otherwise it reads "1 " followed by the yet-to-verify text. The email defaults to
     * "".
     */
    private fun buildTrustBadge(entity: MyProfileEntity): TrustBadgeModel {
        val verified = entity.emailVerified?.lowercase() == "yes"
        val verificationText = if (verified) stringHelper.getString(R.string.txt_verified)
        else stringHelper.getString(R.string.txt_not_verified)
        val verificationItem = stringHelper.getString(R.string.txt_email)
        val verificationMessage = if (verified && notNullNorEmpty(entity.email))
            stringHelper.getString(R.string.text_all_items_are_verified)
        else "1 ${stringHelper.getString(R.string.text_items_yet_to_verify)}"

        return TrustBadgeModel(
            996, verified, verificationText, verificationItem,
            verificationMessage,
            email = entity.email ?: ""
        )
    }

    /**
     * Stores a new model built from only the key and value, so later changes to the picker's item
     * do not reach the selection.
     */
    fun selectContactNoCountryCode(item: CommonKeyValueModel) {
        contactNoCountryCodeLiveData.value =
            CommonKeyValueModel(item.fieldName, item.fieldValue)
    }

    /**
     * Unlike the country-code setters, these store the passed model itself.
     */
    fun selectPrimaryMobile(model: CommonKeyValueModel) {
        primaryMobileSelected.value = model
    }

    fun selectProfileCreatedBy(model: CommonKeyValueModel) {
        profileCreatedBySelected.value = model
    }

    fun selectRelationToUser(model: CommonKeyValueModel) {
        relationToUserSelected.value = model
    }

    fun selectLandlineCountryCode(item: CommonKeyValueModel) {
        landlineCountryCodeLiveData.value =
            CommonKeyValueModel(item.fieldName, item.fieldValue)
    }

    fun selectMobile1CountryCode(item: CommonKeyValueModel) {
        mobile1CountryCodeLiveData.value =
            CommonKeyValueModel(item.fieldName, item.fieldValue)
    }

    fun selectMobile2CountryCode(item: CommonKeyValueModel) {
        mobile2CountryCodeLiveData.value =
            CommonKeyValueModel(item.fieldName, item.fieldValue)
    }

    /**
     * Posts the fixed event 999.
     */
    fun actionBack() {
        navigationEvent.value = 999
    }

    fun postNavigation4() {
        navigationEvent.value = 4
    }

    fun postNavigation76() {
        navigationEvent.value = 76
    }

    /**
     * Posts validation code 100 instead of a navigation event.
     */
    fun postValidationCode100() {
        validationCode.value = 100
    }

    fun postNavigation12() {
        navigationEvent.value = 12
    }

    fun postNavigation13() {
        navigationEvent.value = 13
    }

    fun postNavigation9() {
        navigationEvent.value = 9
    }

    fun postNavigation16() {
        navigationEvent.value = 16
    }

    fun postNavigation15() {
        navigationEvent.value = 15
    }

    fun postNavigation14() {
        navigationEvent.value = 14
    }
}
