/*
 * Backs a screen for editing two personal references (name, address, contact number, country code)
 * held in the user's profile. The profile comes from an in-memory cache or from the repository's
 * profile flow, and its values are copied into LiveData fields that the screen binds to. Integer
 * codes posted on eventLiveData tell the screen what to do: 10 and 11 show or hide the second
 * reference, 9 removes it, 77 and 78 open a country code picker, 999 goes back and 1000 follows a
 * successful save. Country codes are fetched once and matched against the profile's stored codes,
 * both after loading the profile and after fetching the list, so either call order ends with the
 * saved selections filled in. validateFields checks each reference and only then builds the
 * request and posts it through the repository.
 */
package com.renvofen.m4marry.ui.main.editprofile.reference

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.repository.EditProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * The repository passed in is kept as editProfileRepository and also returned as BaseViewModel's
 * repository, so both names refer to one instance.
 */
class ReferenceEditViewModel(
    _repository: EditProfileRepository
) : BaseViewModel() {

    /**
     * Must be assigned before validateFields leads to editProfileApi, which reads it first; an
     * unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var internetUtils: InternetUtils
    /**
     * Read by validateFields and editProfileApi for every error message, so it too must be
     * assigned before validation runs.
     */
    lateinit var stringHelper: StringHelper

    val editProfileRepository: EditProfileRepository = _repository
    /**
     * One-shot screen commands: 9, 10, 11, 77, 78, 999 and 1000 are posted by the methods below.
     */
    val eventLiveData = MutableLiveData<Int>()
    /**
     * Set through setProfile; selectCountryCode1 and selectCountryCode2 also write the chosen code
     * into it, so a later populateFields re-matches the user's choice rather than the stored one.
     */
    private var myProfile: MyProfileEntity? = null  // store full profile
    private val stepLiveData = MutableLiveData<Int>()

    /********************* Country Code Fields*****************/
    private val countryCode1Selection = MutableLiveData<CommonKeyValueModel>()
    /**
     * Exposes the same MutableLiveData instance as countryCode1Selection, not a read-only view,
     * and validateFields reads the selection through this name.
     */
    val countryCode1Live = countryCode1Selection
    private val countryCode2Selection = MutableLiveData<CommonKeyValueModel>()
    val countryCode2Live = countryCode2Selection
    /**
     * Filled only on the first fetchCountryCodes call; until then populateFields finds nothing to
     * match.
     */
    private val countryCodeList = ArrayList<CommonKeyValueModel>()
    val filteredCountryCodes1 = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private val profileLive = MutableLiveData<MyProfileEntity>()

    /********************* Editable Fields *******************/
    val refName1Live = MutableLiveData<String>()
    val refAddress1Live = MutableLiveData<String>()
    val refContact1Live = MutableLiveData<String>()

    val refName2Live = MutableLiveData<String>()
    val refAddress2Live = MutableLiveData<String>()
    val refContact2Live = MutableLiveData<String>()

    /**
     * Set once by checkAccountType at construction; stays unset until the repository returns the
     * account type.
     */
    private val royaleStatus = MutableLiveData<Boolean>()
    val royaleLiveData: LiveData<Boolean> = royaleStatus

    fun getProfile(): MyProfileEntity? = myProfile
    val profileLiveData: LiveData<MyProfileEntity> = profileLive

    /**
     * Runs at construction, so the account type lookup starts before the screen calls anything.
     */
    init {
        checkAccountType()
    }

    override val repository: EditProfileRepository get() = editProfileRepository

    /************************** Profile Loading **************************/

    fun loadProfileDetails() {
        // With a cached profile, fields are refilled from it without reading the repository;
        // otherwise the flow is collected, and this coroutine stays suspended in collect for as
        // long as the flow keeps emitting.
        viewModelScope.launch {
            if (myProfile != null) {
                populateFields()
                profileLive.value = myProfile
            } else {
                // Each emission goes through populateFields, which overwrites whatever the user
                // has typed into the reference fields.
                editProfileRepository.getMyProfileFlow().collect(ProfileFlowCollector())
            }
        }
    }

    /**
     * A null list fails at value!! with a NullPointerException, and an empty list is ignored. Only
     * the first element is used; if it is null, every field is set to an empty string.
     */
    private inner class ProfileFlowCollector : FlowCollector<List<MyProfileEntity?>?> {
        override suspend fun emit(value: List<MyProfileEntity?>?) {
            if (value!!.size > 0) {
                println("My profile>>>>> $value")
                println("My profile>>>>> ${value.size}")
                // setProfile must come before populateFields, because populateFields reads only
                // myProfile, not the emitted value.
                setProfile(value.get(0))
                populateFields()
                profileLive.value = value.get(0)
            }
        }
    }

    /**
     * Only replaces the cached profile; fields are not refilled and profileLiveData is not updated
     * until loadProfileDetails runs.
     */
    fun setProfile(profile: MyProfileEntity?) {
        myProfile = profile
    }

    /**
     * Null profile values become empty strings, the same value prepareEditParams sends for unused
     * fields.
     */
    private fun populateFields() {
        refAddress1Live.value = myProfile?.refAdd1 ?: ""
        refAddress2Live.value = myProfile?.refAdd2 ?: ""
        refContact1Live.value = myProfile?.refContactNumber1 ?: ""
        refContact2Live.value = myProfile?.refContactNumber2 ?: ""
        refName1Live.value = myProfile?.refName1 ?: ""
        refName2Live.value = myProfile?.refName2 ?: ""
        // Event 11 is chosen only when name, address and contact of the second reference are all
        // null or empty and no second country code is selected; any one of them present gives 10.
        // For example, refName2 null, refAdd2 "" and refContactNumber2 null with no code selected
        // gives 11.
        if (myProfile?.refName2.isNullOrEmpty()) {
            if (myProfile?.refAdd2.isNullOrEmpty()) {
                if (myProfile?.refContactNumber2.isNullOrEmpty()) {
                    if (!isValidString(countryCode2Selection.value?.fieldName))
                        eventLiveData.value = 11
                    else
                        eventLiveData.value = 10

                } else
                    eventLiveData.value = 10

            } else
                eventLiveData.value = 10
        } else
            eventLiveData.value = 10




        // return@forEach only skips to the next element and does not stop the loop, so if several
        // items share the stored fieldName, the last one becomes the selection. When no item
        // matches, the previous selection is left unchanged.
        countryCodeList.forEach {
            if (isValidString(myProfile?.countryCodeRefContactNo1)) {
                if (it.fieldName == myProfile?.countryCodeRefContactNo1) {
                    countryCode1Selection.value = it
                    return@forEach
                }
            }
        }
        // Same matching for the second reference's stored country code.
        countryCodeList.forEach {
            if (isValidString(myProfile?.countryCodeRefContactNo2)) {
                if (it.fieldName == myProfile?.countryCodeRefContactNo2) {
                    countryCode2Selection.value = it
                    return@forEach
                }
            }
        }
    }

    /****************************** API CalL ******************************/
    private suspend fun onEditError(event: DataState.Error) {
        // Progress is cleared even when the error carries no message.
        event.message?.let { setErrorMessage(it) }
        setProgressState(false)
    }

    private suspend fun onSuccessEditProfile(data: PostResponse) {
        // The profile is reloaded from the repository before any message or the 1000 event, which
        // the screen receives last.
        editProfileRepository.loadMyProfile()
        // Both the success message and the info message are passed to setErrorMessage when both
        // are present.
        data.success?.message?.let {
            setErrorMessage(it)
        }
        data.info?.message?.let {
            setErrorMessage(it)
        }
        setProgressState(false)

        eventLiveData.value = 1000

    }

    /***************************Navigations ********************************/

    fun actionBack() {
        // 999 asks the screen to go back without saving.
        eventLiveData.value = 999
    }

    /**
     * Same code 10 that populateFields posts when the second reference has data.
     */
    fun showSecondReference() {
        eventLiveData.value = 10
    }

    /**
     * Posts 9 only; none of the second reference's fields are cleared here, so their values are
     * still validated and sent.
     */
    fun removeSecondReference() {
        eventLiveData.value = 9
    }

    /**
     * 77 opens the picker for the first reference's country code, 78 the one for the second.
     */
    fun navigateToCountryCode1() {
        eventLiveData.value = 77
    }

    fun navigateToCountryCode2() {
        eventLiveData.value = 78  // for country code
    }

    /**
     * Returns every item of dataList, none removed, as new objects, so setting isSelected never
     * changes the caller's items. An item is marked only when both its fieldName and fieldValue
     * equal the current first selection; for example, with a selection of name A and value B, an
     * item with name A and value C stays unmarked.
     */
    fun filterCountryCodes1(dataList: ArrayList<CommonKeyValueModel>): ArrayList<CommonKeyValueModel> {
        val copiedList = ArrayList<CommonKeyValueModel>()  // Create a new list to store the copies
        for (item in dataList) {
            val copiedItem = CommonKeyValueModel(item.fieldName, item.fieldValue)  // Create a copy of the item

            // Check if the fieldName and fieldValue match
            if (countryCode1Selection.value?.fieldName == item.fieldName) {
                if (countryCode1Selection.value?.fieldValue == item.fieldValue) {
                    copiedItem.isSelected = true  // Set isSelected to true for the copied item
                }
            }

            copiedList.add(copiedItem)  // Add the copied item to the new list
        }
        return copiedList  // Return the new list of copied items
    }

    /**
     * Same copying and marking as filterCountryCodes1, checked against the second reference's
     * selection.
     */
    fun filterCountryCodes2(dataList: ArrayList<CommonKeyValueModel>): ArrayList<CommonKeyValueModel> {
        val copiedList = ArrayList<CommonKeyValueModel>()  // Create a new list to store the copies
        for (item in dataList) {
            val copiedItem = CommonKeyValueModel(item.fieldName, item.fieldValue)  // Create a copy of the item

            // Check if the fieldName and fieldValue match
            if (countryCode2Selection.value?.fieldName == item.fieldName) {
                if (countryCode2Selection.value?.fieldValue == item.fieldValue) {
                    copiedItem.isSelected = true  // Set isSelected to true for the copied item
                }
            }

            copiedList.add(copiedItem)  // Add the copied item to the new list
        }
        return copiedList  // Return the new list of copied items
    }

    fun selectCountryCode1(item: CommonKeyValueModel) {
        // A fresh copy is stored rather than the picked item, so later changes to the picker's
        // item, such as isSelected, do not reach the selection.
        countryCode1Selection.value = CommonKeyValueModel(item.fieldName, item.fieldValue)
        // With no cached profile, only the LiveData selection changes.
        myProfile?.countryCodeRefContactNo1 = item.fieldName
    }

    fun selectCountryCode2(item: CommonKeyValueModel) {
        countryCode2Selection.value = CommonKeyValueModel(item.fieldName, item.fieldValue)
        myProfile?.countryCodeRefContactNo2 = item.fieldName
    }
    /*************************Country Codes*****************************/

    fun fetchCountryCodes() {
        // The list is loaded only when empty, so later calls reuse the first result; a failed or
        // empty load is retried on the next call.
        viewModelScope.launch {
            if (countryCodeList.isEmpty()) {
                countryCodeList.addAll(editProfileRepository.getCountryCode())
            }
            // Repeats the populateFields matching, so codes are selected even when the profile
            // arrived before the list.
            countryCodeList.forEach {
                if (isValidString(myProfile?.countryCodeRefContactNo1)) {
                    if (it.fieldName == myProfile?.countryCodeRefContactNo1) {
                        countryCode1Selection.value = it
                        return@forEach
                    }
                }
            }
            countryCodeList.forEach {
                if (isValidString(myProfile?.countryCodeRefContactNo2)) {
                    if (it.fieldName == myProfile?.countryCodeRefContactNo2) {
                        countryCode2Selection.value = it
                        return@forEach
                    }
                }
            }
            // Posts the countryCodeList instance itself, so observers see any later change to that
            // list.
            filteredCountryCodes1.value = countryCodeList
        }
    }

    /******************************* Validation********************************/

    fun validateFields() {
        // Each of the six blocks below is entered only when its leading field is filled, so a
        // fully empty reference passes. Once a reference has a name, address or contact, it needs
        // all three, a contact of 8 to 15 characters and, when a contact is given, a country code.
        var hasError = false

        // Validate Reference 1 fields
        if (refName1Live.value.isNullOrEmpty()) {

        } else {
            // Every failing block calls setErrorMessage, so one call can issue several messages.
            // For example, name1 and address1 filled with a selected code and contact1 "1234567"
            // (7 characters) fail the length check in all three blocks and send three messages.
            if (refAddress1Live.value.isNullOrEmpty()) {
                setErrorMessage(
                    stringHelper.getString(R.string.please_enter_your_address1)
                )
                hasError = true
            } else {
                if (refContact1Live.value.isNullOrEmpty()) {
                    setErrorMessage(
                        stringHelper.getString(R.string.please_enter_your_no1)
                    )
                    hasError = true
                } else {
                    // Length counts every character, including any spaces or symbols; 8 and 15
                    // themselves are accepted.
                    if (refContact1Live.value!!.length < 8) {
                        setErrorMessage(
                            stringHelper.getString(R.string.please_enter_valid_contact_number)
                        )
                        hasError = true
                    } else {
                        if (refContact1Live.value!!.length > 15) {
                            setErrorMessage(
                                stringHelper.getString(R.string.please_enter_valid_contact_number)
                            )
                            hasError = true
                        }
                    }
                }
            }
        }
        // If name1 "A" has no address or contact, the block above already reported the address,
        // and this block and the contact block are skipped because those fields are empty.
        if (refAddress1Live.value.isNullOrEmpty()) {

        } else {
            if (refName1Live.value.isNullOrEmpty()) {
                setErrorMessage(
                    stringHelper.getString(R.string.please_enter_your_name1)
                )
                hasError = true
            } else {
                if (refContact1Live.value.isNullOrEmpty()) {
                    setErrorMessage(
                        stringHelper.getString(R.string.please_enter_your_no1)
                    )
                    hasError = true
                } else {
                    if (refContact1Live.value!!.length < 8) {
                        setErrorMessage(
                            stringHelper.getString(R.string.please_enter_valid_contact_number)
                        )
                        hasError = true
                    } else {
                        if (refContact1Live.value!!.length > 15) {
                            setErrorMessage(
                                stringHelper.getString(R.string.please_enter_valid_contact_number)
                            )
                            hasError = true
                        }
                    }
                }

            }
        }
        if (refContact1Live.value.isNullOrEmpty()) {

        } else {
            // In this block the country code is checked before name and address, so a contact with
            // no code reports only the missing code.
            if (!isValidString(countryCode1Live.value?.fieldName)) {
                setErrorMessage(
                    stringHelper.getString(R.string.txt_enter_country_code_ref_one)
                )
                hasError = true
            } else {
                if (refName1Live.value.isNullOrEmpty()) {
                    setErrorMessage(
                        stringHelper.getString(R.string.please_enter_your_name1)
                    )
                    hasError = true
                } else {
                    if (refAddress1Live.value.isNullOrEmpty()) {
                        setErrorMessage(
                            stringHelper.getString(R.string.please_enter_your_address1)
                        )
                        hasError = true
                    } else {
                        if (refContact1Live.value!!.length < 8) {
                            setErrorMessage(
                                stringHelper.getString(R.string.please_enter_valid_contact_number)
                            )
                            hasError = true
                        } else {
                            if (refContact1Live.value!!.length > 15) {
                                setErrorMessage(
                                    stringHelper.getString(R.string.please_enter_valid_contact_number)
                                )
                                hasError = true
                            }
                        }
                    }
                }
            }
        }

        // Validate Reference 2 fields
        if (refName2Live.value.isNullOrEmpty()) {

        } else {
            // The second reference uses the same three blocks and rules, with its own messages.
            if (refAddress2Live.value.isNullOrEmpty()) {
                setErrorMessage(
                    stringHelper.getString(R.string.please_enter_your_address2)
                )
                hasError = true
            } else {
                if (refContact2Live.value.isNullOrEmpty()) {
                    setErrorMessage(
                        stringHelper.getString(R.string.please_enter_your_no2)
                    )
                    hasError = true
                } else {
                    if (refContact2Live.value!!.length < 8) {
                        setErrorMessage(
                            stringHelper.getString(R.string.please_enter_valid_contact_number)
                        )
                        hasError = true
                    } else {
                        if (refContact2Live.value!!.length > 15) {
                            setErrorMessage(
                                stringHelper.getString(R.string.please_enter_valid_contact_number)
                            )
                            hasError = true
                        }
                    }
                }
            }
        }
        if (refAddress2Live.value.isNullOrEmpty()) {

        } else {
            if (refName2Live.value.isNullOrEmpty()) {
                setErrorMessage(
                    stringHelper.getString(R.string.please_enter_your_name2)
                )
                hasError = true
            } else {
                if (refContact2Live.value.isNullOrEmpty()) {
                    setErrorMessage(
                        stringHelper.getString(R.string.please_enter_your_no2)
                    )
                    hasError = true
                } else {
                    if (refContact2Live.value!!.length < 8) {
                        setErrorMessage(
                            stringHelper.getString(R.string.please_enter_valid_contact_number)
                        )
                        hasError = true
                    } else {
                        if (refContact2Live.value!!.length > 15) {
                            setErrorMessage(
                                stringHelper.getString(R.string.please_enter_valid_contact_number)
                            )
                            hasError = true
                        }
                    }
                }

            }
        }

        if (refContact2Live.value.isNullOrEmpty()) {

        } else {
            if (!isValidString(countryCode2Live.value?.fieldName)) {
                setErrorMessage(
                    stringHelper.getString(R.string.txt_enter_country_code_ref_two)
                )
                hasError = true
            } else {
                if (refName2Live.value.isNullOrEmpty()) {
                    setErrorMessage(
                        stringHelper.getString(R.string.please_enter_your_name2)
                    )
                    hasError = true
                } else {
                    if (refAddress2Live.value.isNullOrEmpty()) {
                        setErrorMessage(
                            stringHelper.getString(R.string.please_enter_your_address2)
                        )
                        hasError = true
                    } else {
                        if (refContact2Live.value!!.length < 8) {
                            setErrorMessage(
                                stringHelper.getString(R.string.please_enter_valid_contact_number)
                            )
                            hasError = true
                        } else {
                            if (refContact2Live.value!!.length > 15) {
                                setErrorMessage(
                                    stringHelper.getString(R.string.please_enter_valid_contact_number)
                                )
                                hasError = true
                            }
                        }
                    }
                }
            }
        }

        // Nothing is sent while any block has set hasError.
        if (!hasError) {
            prepareEditParams()
        }
    }

    /*******************************API Params********************************/
    private fun prepareEditParams() {
        // Country codes pass through validString before they are sent, while the text fields are
        // sent as typed.
        val validCountryCode1 = validString(countryCode1Selection.value?.fieldName)
        val validCountryCode2 = validString(countryCode2Selection.value?.fieldName)
        // section tells the edit endpoint that only the references part is being updated; all
        // eight values are always sent, filled or not.
        val params = HashMap<String, Any>().apply {
            put("section", "references")
            // Fields never filled are sent as "", the same value populateFields writes for
            // missing values. Empty strings are sent as they are for an
            // unused reference.
            put("refName1", refName1Live.value ?: "")
            put("refAdd1", refAddress1Live.value ?: "")
            put("refContactNumber1", refContact1Live.value ?: "")
            put("refName2", refName2Live.value ?: "")
            put("refAdd2", refAddress2Live.value ?: "")
            put("refContactNumber2", refContact2Live.value ?: "")
            put("countryCodeRefContactNumber1", validCountryCode1)
            put("countryCodeRefContactNumber2", validCountryCode2)
        }
        editProfileApi(params)
    }

    /****************API Call*********************/

    private fun editProfileApi(params: HashMap<String, Any>) {
        viewModelScope.launch {

            // Without a connection only the message is shown; progress is never turned on and no
            // request is made.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }

            setProgressState(true)

            // The call runs through safeApiCall, and only Success and Error results are handled;
            // any other DataState is ignored.
            when (val result = safeApiCall {
                editProfileRepository.editProfile(params)
            }) {
                is DataState.Success -> {
                    onSuccessEditProfile(result.data)
                }
                is DataState.Error -> {
                    onEditError(result)
                }
                else -> Unit
            }
        }
    }

    /**************************************************/

    private fun checkAccountType() {
        viewModelScope.launch {
            val accountType = editProfileRepository.getAccountType()
            // The match is case-insensitive and only at the end, so an account type of
            // "Gold_Royale" counts as royale but "RoyaleGold" does not.
            royaleStatus.value = accountType.endsWith("royale", true)
        }
    }


}
