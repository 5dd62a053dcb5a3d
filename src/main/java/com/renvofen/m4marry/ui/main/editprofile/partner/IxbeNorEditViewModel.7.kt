package com.renvofen.m4marry.ui.main.editprofile.partner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.edit.DoshamModel
import com.renvofen.m4marry.data.models.uimodel.editprofile.IxbeNorModel
import com.renvofen.m4marry.data.repository.EditProfileRepository
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class IxbeNorEditViewModel(
    val editProfileRepository: EditProfileRepository,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Stays null until the profile flow first emits. Until then no option can be matched against
     * the saved preferences.
     */
    var myProfile: MyProfileEntity? = null
    private var currentLocation: String? = null
    private var selectedCurrency: CommonKeyValueModel? = null
    private var currentOccupation: String? = null
    private var draftTextTwo: String? = null
    private var draftTextThree: String? = null
    private var draftTextFour: String? = null
    private var draftTextFive: String? = null
    private var draftTextSix: String? = null

    private var ixbeNorLiveData = MutableLiveData<IxbeNorModel>()

    private val locationTextState: MutableLiveData<String> = MutableLiveData()
    var locationTextLiveData: LiveData<String> = locationTextState

    private var familyStatuses = ArrayList<CommonKeyValueModel>()
    private var haveChildrenOptions = ArrayList<CommonKeyValueModel>()
    private var haveChildSelection: CommonKeyValueModel? = null
    private var employmentOptions = ArrayList<CommonKeyValueModel>()
    private var ornamentProfile: CommonKeyValueModel? = null
    private var districts = ArrayList<CommonKeyValueModel>()
    private var locations = ArrayList<CommonKeyValueModel>()
    private var annualIncome: CommonKeyValueModel? = null
    private var cityOptions = ArrayList<CommonKeyValueModel>()
    private var haveChildOptions = ArrayList<CommonKeyValueModel>()
    private var additionalOptions = ArrayList<CommonKeyValueModel>()

    private var selectedMotherTongues = arrayListOf<CommonKeyValueModel>()

    private var selectedCastes = ArrayList<CommonKeyValueEducationModel>()
    private lateinit var belongsToState: MutableLiveData<ArrayList<CommonKeyValueEducationModel>>

    private var degreeOptions = ArrayList<CommonKeyValueEducationModel>()
    private var selectedNativePlaces = ArrayList<CommonKeyValueEducationModel>()

    private var selectedEducations = ArrayList<CommonKeyValueEducationModel>()

    lateinit var stringHelper: StringHelper

    lateinit var internetUtils: InternetUtils

    private var selectedLivingChild: CommonKeyValueModel? = null

    fun fetchReligionData() {
        setProgressState(true)
        viewModelScope.launch {
            val result = editProfileRepository.getReligions()
            selectedFamilyValues.clear()
            // The "Any" entry with key "-1" is placed ahead of the repository results, so it is
            // always the first option.
            selectedFamilyValues.add(createDefaultCountry())
            selectedFamilyValues.addAll(result)
            selectedFamilyValues.forEach {
                // Every entry whose key equals the saved partner religion is applied in turn, so
                // with duplicate keys the last one wins.
                if (it.fieldName == myProfile?.partnerReligion) {
                    setSelectedStateOption(it)
                    ixbeNorLiveData.value?.religion = it.fieldValue
                }
            }
            setProgressState(false)
        }
    }

    fun fetchPsData() {
        setProgressState(true)
        viewModelScope.launch {
            val result = editProfileRepository.getPhysicalStatus()
            // "Any" goes first here too, ahead of the fetched physical statuses.
            stateOptions.add(createDefaultCountry())
            stateOptions.addAll(result)
            stateOptions.forEach {
                if (it.fieldName == myProfile?.partnerPhysicalStatus) {
                    setSelectedFamilyStatus(it)
                    ixbeNorLiveData.value?.physicalStatus = it.fieldValue
                }
            }
            setProgressState(false)
        }
    }

    fun createDefaultCountry(): CommonKeyValueModel {
        return CommonKeyValueModel("-1", stringHelper.getString(R.string.text_any), 2)
    }

    fun createDefaultEducation(): CommonKeyValueEducationModel {
        return CommonKeyValueEducationModel("-1", stringHelper.getString(R.string.text_any), null)
    }

    fun setCastes(_caste: ArrayList<CommonKeyValueEducationModel>) {
        selectedCastes.clear()
        _caste.forEach {
            // Duplicates are dropped using the model's equals, keeping the first occurrence and
            // the incoming order.
            if (!selectedCastes.contains(it)) {
                selectedCastes.add(it)
            }
        }
        ixbeNorLiveData.value?.caste =
            buildCommaSeparatedText(selectedCastes)

        updateOrnamentWarningsVisibility()
    }

    fun populateHaveChildOptions() {
        haveChildrenOptions.add(
            CommonKeyValueModel(
                "yes", stringHelper.getString(R.string.text_yes)
            )
        )
        haveChildrenOptions.add(CommonKeyValueModel("no", stringHelper.getString(R.string.text_no)))
        haveChildrenOptions.forEach {
            // Keys are matched ignoring case, so a saved "Yes" still selects the "yes" option.
            if (it.fieldName.equals(myProfile?.partnerHaveChildren, ignoreCase = true)) {
                haveChildSelection = it
                ixbeNorLiveData.value?.haveChild = it.fieldValue
                updateLivingChildVisibility()
            }
        }
    }

    fun populateOrnamentOptions() {
        // Keys are "-1", "1" and "2". The saved value is matched against these keys ignoring case,
        // not against the labels.
        employmentOptions.add(CommonKeyValueModel("-1", "Any"))
        employmentOptions.add(CommonKeyValueModel("1", "Yes"))
        employmentOptions.add(CommonKeyValueModel("2", "No"))
        employmentOptions.forEach {
            if (it.fieldName.equals(myProfile?.partnerOrnamentProfile, ignoreCase = true)) {
                ornamentProfile = it
                ixbeNorLiveData.value?.ornamentWarnings = it.fieldValue
            }
        }
    }

    fun setDiet(_d: ArrayList<CommonKeyValueModel>) {
        syncSelection(_d, cityOptions)

        ixbeNorLiveData.value?.dietText = joinFieldValues(cityOptions)
    }

    fun setDistricts(_d: ArrayList<CommonKeyValueModel>) {
        districts.clear()
        districts.addAll(_d)
        ixbeNorLiveData.value?.district = joinFieldValues(districts)
    }

    fun setLocations(_l: ArrayList<CommonKeyValueModel>) {
        locations.clear()
        locations.addAll(_l)
        ixbeNorLiveData.value?.locationText = joinFieldValues(locations)
        updateDistrictVisibility()
    }

    fun setCurrency(currency: CommonKeyValueModel) {
        selectedCurrency = currency
        ixbeNorLiveData.value?.currency = currency.fieldValue
    }

    fun setIncome(income: CommonKeyValueModel) {
        annualIncome = income
        ixbeNorLiveData.value?.income = income.fieldValue
    }

    fun setEducations(_education: ArrayList<CommonKeyValueEducationModel>) {
        selectedEducations.clear()
        selectedEducations.addAll(_education)
        ixbeNorLiveData.value?.educationText =
            buildCommaSeparatedText(selectedEducations)
    }

    fun setFamilyStatuses(itemList: ArrayList<CommonKeyValueImageModel>) {
        val commonKeyValueModelsArrayList: ArrayList<CommonKeyValueModel> = ArrayList()
        itemList.forEach {
            // The two-argument constructor does not take the selection flag, so isSelected is
            // copied onto the element just added, which is always the last one.
            commonKeyValueModelsArrayList.add(CommonKeyValueModel(it.fieldName, it.fieldValue))
            commonKeyValueModelsArrayList[commonKeyValueModelsArrayList.size - 1].isSelected =
                it.isSelected
        }
        syncSelection(
            commonKeyValueModelsArrayList,
            familyStatuses
        )
        ixbeNorLiveData.value?.familyStatus =
            joinFieldValues(familyStatuses)
    }

    fun setMaritalStatuses(_ms: ArrayList<CommonKeyValueModel>) {
        syncSelection(_ms, haveChildOptions)
        ixbeNorLiveData.value?.maritalStatusText =
            joinFieldValues(haveChildOptions)
        updateHaveChildVisibility()
    }

    fun setMotherTongues(_mt: ArrayList<CommonKeyValueModel>) {
        syncSelection(
            _mt,
            selectedMotherTongues
        )
        ixbeNorLiveData.value?.motherTongueText =
            joinFieldValues(selectedMotherTongues)
        updateDoshamFlags()
    }


    fun loadProfileDetails() {
        // Setters only write through `value?.`, so this model must exist before any of them run.
        // Until then their text updates are silently dropped.
        ixbeNorLiveData.value = IxbeNorModel()
        ixbeNorLiveData.value?.dosham = DoshamModel()
        viewModelScope.launch {
            // myProfile changes only when the flow emits a profile different from the last one.
            // collectLatest drops work for an older emission once a newer one arrives. The fetch
            // and populate methods read myProfile once, so they see whatever it held at that
            // moment.
            editProfileRepository.getMyProfileFlow().distinctUntilChanged().collectLatest { profile ->
                myProfile = profile
            }
        }
    }

    fun setHaveChild(haveChild: CommonKeyValueModel) {
        haveChildSelection = haveChild
        ixbeNorLiveData.value?.haveChild = haveChild.fieldValue
        // A "2" key also clears the living-child choice and its text, so an earlier count does not
        // stay on the model.
        if (haveChild.fieldName == "2") {
            selectedLivingChild = createEmptyOption()
            ixbeNorLiveData.value?.livingChild = ""
        }
        updateLivingChildVisibility()
    }

    fun setLivingChild(livingChild: CommonKeyValueModel) {
        selectedLivingChild = livingChild
        ixbeNorLiveData.value?.livingChild = livingChild.fieldValue
    }

    // Publishes the character count of the about text against its 600 character limit
    fun onAboutChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val data = s.toString()
        println("IxbeNorEditViewModel onAboutChanged : $data")
        val charCount = data.length
        // The count is not capped. 42 characters gives "42/600", and 650 gives "650/600".
        locationTextState.value = "${charCount}/600"
    }

    private fun editProfileApi(params: HashMap<String, Any>) {
        viewModelScope.launch {
            // Connectivity is checked before the swipe progress is shown, so an offline attempt
            // only posts the no-internet error.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setSwipeProgressState(true)
            val state = safeApiCall { editProfileRepository.editProfile(params) }
            // Only Success and Error are handled, so any other state produces no response or error
            // callback here.
            if (state is DataState.Success) {
                postResponseSuspend(state.data)
            } else if (state is DataState.Error) {
                handleErrorSuspend(state)
            }
        }
    }

    private fun checkAccountType() {
        viewModelScope.launch {
            val accountType = editProfileRepository.getAccountType()
            // Only "royale" in any letter case sets true. Every other value, including an empty
            // string, sets false.
            isRoyaleAccount.value = accountType.equals("royale", ignoreCase = true)
        }
    }
}
