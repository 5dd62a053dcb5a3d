/*
 * Loads the diet, smoking and drinking option lists from the edit-profile repository, then follows
 * the stored profile flow to preselect the value saved for each category. The UI reads the options
 * as lists with a selected flag and changes a choice through the select methods. Saving sends only
 * the non-empty choices, tagged with section "lifeStyle", and after success reloads the profile
 * and emits navigation code 1000. All screen moves go through navigationEvents, and an
 * account-type check at construction sets royaleData.
 */
package com.renvofen.m4marry.ui.main.editprofile.lifestyle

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
 * saveProfile reads internetUtils and stringHelper, so both must be injected before it is called.
 */
class LifestyleEditViewModel constructor(private val _repository: EditProfileRepository) :
    BaseViewModel() {

    @Inject
    lateinit var internetUtils: InternetUtils

    @Inject
    lateinit var stringHelper: StringHelper

    /**
     * Holds the first profile row from the flow and is the value selectSavedOptions matches
     * against; while it is null no saved option is preselected.
     */
    private var currentProfile: MyProfileEntity? = null

    /**
     * Carries 1, 2 or 3 for pages, 999 for back and 1000 after a successful save.
     */
    val navigationEvents = MutableLiveData<Int>()

    private val profileLive = MutableLiveData<MyProfileEntity>()
    val profile: LiveData<MyProfileEntity> = profileLive

    //diet
    private val dietList = ArrayList<CommonKeyValueModel>()
    private val dietListLive = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private val selectedDietLive = MutableLiveData<CommonKeyValueModel>()
    /**
     * Typed as MutableLiveData, so outside code can also set the diet choice directly.
     */
    val selectedDiet: MutableLiveData<CommonKeyValueModel> = selectedDietLive

    //smoking
    private val smokingList = ArrayList<CommonKeyValueModel>()
    private val smokingListLive = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private val smokingListData: LiveData<ArrayList<CommonKeyValueModel>> = smokingListLive
    private val selectedSmokingLive = MutableLiveData<CommonKeyValueModel>()
    val selectedSmokingData: LiveData<CommonKeyValueModel> = selectedSmokingLive

    //drinking
    private val drinkingList = ArrayList<CommonKeyValueModel>()
    private val drinkingListLive = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private val drinkingListData: LiveData<ArrayList<CommonKeyValueModel>> = drinkingListLive
    private val selectedDrinkingLive = MutableLiveData<CommonKeyValueModel>()
    val selectedDrinkingData: LiveData<CommonKeyValueModel> = selectedDrinkingLive

    /**
     * True when the account type ends with "royale", ignoring case.
     */
    private val royaleLive = MutableLiveData<Boolean>()
    val royaleData: LiveData<Boolean> = royaleLive

    /**
     * Runs asynchronously, so royaleData has no value until the repository answers.
     */
    init {
        checkAccountType()
    }

    /**
     * Each loop sets the selection to every entry whose fieldName equals the profile field, so
     * with duplicate names the last one wins. When nothing matches, the earlier selection stays as
     * it was.
     */
    private fun selectSavedOptions() {
        for (sDiet in dietList) {

            //selected Diet
            if (sDiet.fieldName == currentProfile?.diet) {
                selectedDietLive.setValue(sDiet)
            }
        }
        for (sSmoking in smokingList) {

            //selected Smoking Habit
            if (sSmoking.fieldName == currentProfile?.smokingHabit) {
                selectedSmokingLive.setValue(sSmoking)
            }
        }
        for (sDrinking in drinkingList) {
            //selected Drinking Habit
            if (sDrinking.fieldName == currentProfile?.drinkingHabit) {
                selectedDrinkingLive.setValue(sDrinking)
            }
        }

    }

    private suspend fun handleError(errorMsg: DataState.Error) {
        errorMsg.message?.let { setErrorMessage(it) }
        setProgressState(false)
    }


    /**
     * Reloads the profile from the repository first, then shows any success or info message before
     * hiding progress and emitting 1000.
     */
    private suspend fun onSuccessEditProfile(model: PostResponse) {
        currentRepository().loadMyProfile()

        model.success?.message?.let { setErrorMessage(it) }
        model.info?.message?.let { setErrorMessage(it) }

        setProgressState(false)
        navigationEvents.setValue(1000)
    }


    fun actionBack() {
        navigationEvents.setValue(999)
    }

    /**
     * A category is sent only if its selected fieldName passes isValidString. For example, with
     * only diet chosen as "veg", the map is {section=lifeStyle, diet=veg}.
     */
    private fun submitLifestyle() {
        val map = HashMap<String, Any>()
        map["section"] = "lifeStyle"

        if (selectedDiet.value?.fieldName.isValidString()) {
            map["diet"] = selectedDiet.value?.fieldName.validString()
        }
        if (selectedSmokingData.value?.fieldName.isValidString()) {
            map["smokingHabit"] = selectedSmokingData.value?.fieldName.validString()
        }

        if (selectedDrinkingData.value?.fieldName.isValidString()) {
            map["drinkingHabit"] = selectedDrinkingData.value?.fieldName.validString()
        }
        editProfileApi(map)
    }


    /**
     * When offline it shows the message and returns before turning progress on. Only Success and
     * Error results are acted on.
     */
    private fun editProfileApi(map: HashMap<String, Any>) {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setProgressState(true)
            when (val response = safeApiCall { currentRepository().editProfile(map) }) {
                is DataState.Success ->
                    onSuccessEditProfile(response.data)
                is DataState.Error ->
                    handleError(response)

                else -> {}
            }
        }
    }

    /**
     * Builds fresh copies on each call and marks the entry whose fieldName equals the current diet
     * choice; the result is empty until fetchDiet has run.
     */
    fun dietItems(): ArrayList<CommonKeyValueImageModel> {
        val cList = ArrayList<CommonKeyValueImageModel>()
        dietList.forEach {
            val item = CommonKeyValueImageModel(it.fieldName, it.fieldValue)
            if (selectedDiet.value?.fieldName == it.fieldName) {
                item.isSelected = true
            }
            cList.add(item)
        }
        return cList
    }

    fun drinkingItems(): ArrayList<CommonKeyValueImageModel> {
        val cList = ArrayList<CommonKeyValueImageModel>()
        drinkingList.forEach {
            val item = CommonKeyValueImageModel(it.fieldName, it.fieldValue)
            if (selectedDrinkingData.value?.fieldName == it.fieldName) {
                item.isSelected = true
            }
            cList.add(item)
        }
        return cList
    }

    fun smokingItems(): ArrayList<CommonKeyValueImageModel> {
        val cList = ArrayList<CommonKeyValueImageModel>()
        smokingList.forEach {
            val item = CommonKeyValueImageModel(it.fieldName, it.fieldValue)
            if (selectedSmokingData.value?.fieldName == it.fieldName) {
                item.isSelected = true
            }
            cList.add(item)
        }
        return cList
    }

    /**
     * The emptiness check keeps repeated calls from adding the options twice. The LiveData
     * receives the same list instance, not a copy.
     */
    suspend fun fetchDiet() {
        if (dietList.isEmpty()) {
            dietList.addAll(currentRepository().getDiet())
        }

        dietListLive.setValue(dietList)
    }

    /**
     * Appends on every call without a check, so a second call duplicates entries.
     * loadProfileDetails calls it only while the list is empty.
     */
    suspend fun fetchDrinking() {
        drinkingList.addAll(currentRepository().getDrinkingHabit())
        drinkingListLive.setValue(drinkingList)
    }

    suspend fun fetchSmoke() {
        smokingList.addAll(currentRepository().getSmokingHabit())
        smokingListLive.setValue(smokingList)
    }

    private fun checkAccountType() {
        viewModelScope.launch {
            royaleLive.setValue(currentRepository().getAccountType().endsWith("royale",ignoreCase = true))
        }
    }

    fun currentRepository(): EditProfileRepository {
        return _repository
    }

    override val repository: EditProfileRepository get() {
        return currentRepository()
    }

    /**
     * The three lists are loaded one after another before collecting, so selectSavedOptions has
     * options to match. collect suspends for as long as the flow emits. Each emission with at
     * least one row uses its first row, and empty emissions are ignored.
     */
    fun loadProfileDetails() {
        viewModelScope.launch {
            if (dietList.isEmpty())
                fetchDiet()
            if (smokingList.isEmpty())
                fetchSmoke()
            if (drinkingList.isEmpty())
                fetchDrinking()

            currentRepository().getMyProfileFlow()
                .collect {
                    if (it.isNotEmpty()) {
                        println("My profile>>>>> " + it)

                        println("My profile>>>>> " + it.size)
                        setCurrentProfile(it[0])

                        // Must follow setCurrentProfile because it reads currentProfile. On every
                        // new emission, a matching saved value replaces any choice the user made
                        // earlier.
                        selectSavedOptions()
                        profileLive.setValue(it[0])
                    }
                }
        }
    }

    fun setCurrentProfile(profile: MyProfileEntity?) {
        currentProfile = profile
    }

    fun navigateToPage2() {
        navigationEvents.setValue(2)
    }

    fun navigateToPage3() {
        navigationEvents.setValue(3)
    }

    fun navigateToPage1() {
        navigationEvents.setValue(1)
    }

    fun saveProfile() {
        submitLifestyle()
    }


    /**
     * Stores a new model built from only fieldName and fieldValue, so other state on the passed
     * item, if any, is not kept.
     */
    fun selectDiet(item: CommonKeyValueModel) {
        selectedDietLive.setValue(CommonKeyValueModel(item.fieldName, item.fieldValue))
    }


    fun selectDrinking(item: CommonKeyValueModel) {
        selectedDrinkingLive.setValue(CommonKeyValueModel(item.fieldName, item.fieldValue))
    }

    fun selectSmoking(item: CommonKeyValueModel) {
        selectedSmokingLive.setValue(CommonKeyValueModel(item.fieldName, item.fieldValue))
    }
}
