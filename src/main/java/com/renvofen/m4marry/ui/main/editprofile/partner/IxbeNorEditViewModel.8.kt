package com.renvofen.m4marry.ui.main.editprofile.partner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.BodyHeaderCommonResponseModel
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.uimodel.editprofile.IxbeNorModel
import com.renvofen.m4marry.data.repository.EditProfileRepository
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

class IxbeNorEditViewModel @Inject constructor(
    val editProfileRepository: EditProfileRepository,
    val profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Field-injected after construction; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var internetUtils: InternetUtils

    @Inject
    lateinit var stringHelper: StringHelper

    /**
     * Each open* method posts its own code here for the observer to act on; the codes must stay
     * distinct or two actions become indistinguishable.
     */
    var actionEvent: MutableLiveData<Int> = MutableLiveData()
        private set
    private var ixbeNorLiveData: MutableLiveData<IxbeNorModel> = MutableLiveData()
    /**
     * Read-only view of the same LiveData, so outside code can observe but not post.
     */
    var ixbeNorLiveData2: LiveData<IxbeNorModel> = ixbeNorLiveData
        private set
    private val locationTextState: MutableLiveData<String> = MutableLiveData()
    var locationTextLiveData: LiveData<String> = locationTextState
        private set



    var currentLocation = ""
    var currentOccupation = ""


    var draftTextTwo = ""
    var draftTextThree = ""
    var draftTextFour = ""
    var draftTextFive = ""
    var draftTextSix = ""
    var draftTextSeven = ""


    var ageLowerText = ""
    var ageUpperText = ""

    var gender = ""

    /**
     * Stays -1 until set from inside this class.
     */
    var selectedAgeFromIndex = -1
        private set
    var selectedAgeToIndex = -1
        private set

    var minHeight = 75
    var maxHeight = 93

    var myProfile: MyProfileEntity? = null

    private var heightFrom: CommonKeyValueModel? = null
    private var heightTo: CommonKeyValueModel? = null
    private var ageFrom: CommonKeyValueModel? = null
    private var ageTo: CommonKeyValueModel? = null

    var ageOptions = ArrayList<CommonKeyValueModel>()
        private set


    var countryListState: MutableLiveData<ArrayList<CommonKeyValueModel>> = MutableLiveData()
        private set

    var selectedState: CommonKeyValueModel? = null

    var stateOptions = ArrayList<CommonKeyValueModel>()
        private set
    var cityOptions = ArrayList<CommonKeyValueModel>()
        private set
    var cityOptions2 = ArrayList<CommonKeyValueModel>()
        private set

    var familyStatuses = ArrayList<CommonKeyValueModel>()
        private set


    var casteOptions = ArrayList<CommonKeyValueModel>()
        private set
    var selectedMaritalStatus: CommonKeyValueModel? = null
    var maritalStatusOptions = ArrayList<CommonKeyValueModel>()
        private set
    var currencyOptions = ArrayList<CommonKeyValueModel>()
        private set
    var selectedCurrency: CommonKeyValueModel? = null


    private var haveChildrenOptions = ArrayList<CommonKeyValueModel>()
    var selectedHaveChildren: CommonKeyValueModel? = null

    var heightOptions = ArrayList<CommonKeyValueModel>()
        private set

    private var selectedAnnualIncome: CommonKeyValueModel? = null

    var employmentOptions = ArrayList<CommonKeyValueModel>()
        private set

    var selectedEducations = ArrayList<CommonKeyValueEducationModel>()
        private set
    var degreeOptions = ArrayList<CommonKeyValueEducationModel>()
        private set
    var selectedOccupations = ArrayList<CommonKeyValueEducationModel>()
        private set
    var educationOptions = ArrayList<CommonKeyValueEducationModel>()
        private set


    var countryOptions = ArrayList<CommonKeyValueModel>()
        private set
    var locations = ArrayList<CommonKeyValueModel>()
        private set
    var motherTongueOptions = ArrayList<CommonKeyValueModel>()
        private set

    var selectedMotherTongues = ArrayList<CommonKeyValueModel>()
        private set
    var selectedReligions = ArrayList<CommonKeyValueModel>()
        private set
    var districts = ArrayList<CommonKeyValueModel>()
        private set
    var religionOptions = ArrayList<CommonKeyValueModel>()
        private set
    var selectedReligion: CommonKeyValueModel? = null
    var selectedEducations2 = ArrayList<CommonKeyValueEducationModel>()
        private set

    var educationListState: MutableLiveData<ArrayList<CommonKeyValueEducationModel>> = MutableLiveData()
        private set

    var selectedCastes = ArrayList<CommonKeyValueEducationModel>()
        private set

    var selectedBelongsTo = ArrayList<CommonKeyValueEducationModel>()
        private set
    var belongsToState: MutableLiveData<ArrayList<CommonKeyValueEducationModel>> = MutableLiveData()
        private set
    var selectedNativePlaces = ArrayList<CommonKeyValueEducationModel>()
        private set
    var haveChildOptions = ArrayList<CommonKeyValueModel>()
        private set
    var maritalStatusOptions2 = ArrayList<CommonKeyValueModel>()
        private set

    private var progressState: MutableLiveData<Boolean> = MutableLiveData()
    var progressLiveData: LiveData<Boolean> = progressState
        private set

    override val repository: EditProfileRepository get() {
        return editProfileRepository
    }

    fun openNamePicker() {
        actionEvent.value = 4
    }

    fun openAgePicker() {
        actionEvent.value = 19
    }

    fun openHeightPicker() {
        actionEvent.value = 22
    }

    fun openStatePicker() {
        actionEvent.value = 23
    }

    fun openCityPicker() {
        actionEvent.value = 24
    }





    fun openFamilyPicker() {
        actionEvent.value = 36
    }



    fun openMaritalPicker() {
        actionEvent.value = 18
    }

    fun openReligionPicker() {
        actionEvent.value = 20
    }

    fun openPartnerDetails(){
        actionEvent.value = 68
    }

    fun openCurrencyPicker(){
        actionEvent.value = 26
    }

    fun openIncomePicker(){
        actionEvent.value = 25
    }

    fun openMotherTonguePicker(){
        actionEvent.value = 21
    }

    fun openLanguagePicker(){
        actionEvent.value = 31
    }


    fun openEducationPicker(){
        actionEvent.value = 37
    }


    fun openOccupationPicker(){
        actionEvent.value = 28
    }

    fun openEmploymentPicker(){
        actionEvent.value = 27
    }

    fun openHobbyPicker(){
        actionEvent.value = 40
    }

    fun openSummary(){
        actionEvent.value = 89
    }





    fun openSaveDialog() {
        actionEvent.value = 69
    }

    fun actionBack() {
        actionEvent.value = 999
    }

    fun fetchCountry() {
        // The country list is built once per ViewModel, with the default entry at index 0; later
        // calls only re-mark selections from the profile.
        viewModelScope.launch {
            // Cleared on every call so repeated fetches do not duplicate selected locations.
            locations.clear()
            // The country list is loaded only once and reused afterwards
            if (countryOptions.isEmpty()) {
                countryOptions.add(createDefaultCountry())
                countryOptions.addAll(editProfileRepository.getCountry())
            }
            // A null profile or location gives no match, so no country is marked and the location
            // text becomes the join of an empty list.
            val selectedLocations = splitCommaList(myProfile?.partnerLocation)
            for (item in countryOptions) {
                if (selectedLocations?.contains(item.fieldName) == true) {
                    item.isSelected = true
                    locations.add(item)
                }
            }
            // This changes the held model in place and does nothing when no model is set yet;
            // observers are not notified by this assignment.
            ixbeNorLiveData.value?.locationText = joinFieldValues(locations)
            updateDistrictVisibility()
        }
    }

    fun fetchCurrencyData() {
        viewModelScope.launch {
            setProgressState(true)
            // Each call appends the fetched list, so calling this twice duplicates the options.
            val list = profileRepository.getCurrencyList()
            currencyOptions.addAll(list)
            // Matches on fieldName against the profile's stored value; when nothing matches,
            // selectedCurrency keeps whatever it held before.
            val currency = currencyOptions.find {
                it.fieldName == myProfile?.currencyPartnerFamilyAnnualIncome
            }
            if (currency != null) {
                selectedCurrency = currency
                ixbeNorLiveData.value?.currency = currency.fieldValue
            }
            setProgressState(false)
        }
    }

    private fun onSuccess(result: BodyHeaderCommonResponseModel) {

        viewModelScope.launch {

            // The default entry is re-added at index 0 on every result, ahead of the fetched
            // items.
            selectedEducations2.clear()
            selectedEducations2.add(createDefaultEducation())
            val temp = toEducationList(result)

            selectedEducations2.addAll(temp)
            // The LiveData receives this same list object, so later changes to selectedEducations2
            // are visible through it without a new emission.
            educationListState.value = selectedEducations2
            setProgressState(false)
        }

    }

    /**
     * A new instance on every call, so mutating one does not affect another.
     */
    fun createEmptyOption() =
        CommonKeyValueModel("", "")

    fun currentReligionOption(): CommonKeyValueModel? {
        return selectedReligion
    }

    // Returns -1 when the text is not a number
    fun ageLowerValue(): Int {
        var value = -1
        try {
            value = ageLowerText.toInt()
        } catch (e: NumberFormatException) {
        }
        return value
    }

    // Returns -1 when the text is not a number
    fun ageUpperValue(): Int {
        var value = -1
        try {
            value = ageUpperText.toInt()
        } catch (e: NumberFormatException) {
        }
        return value
    }

    /**
     * Stored as given; no check that the lower bound stays at or below the upper one.
     */
    fun updateAgeFrom(_a: CommonKeyValueModel) {
        ageFrom = _a
    }

    fun updateAgeTo(_a: CommonKeyValueModel) {
        ageTo = _a
    }

    fun updateHeightFrom(_h: CommonKeyValueModel) {
        heightFrom = _h
    }

    fun updateHeightTo(_h: CommonKeyValueModel) {
        heightTo = _h
    }
}
