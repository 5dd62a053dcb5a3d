package com.renvofen.m4marry.ui.main.editprofile.partner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.repository.EditProfileRepository
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch
import javax.inject.Inject

// Loads the education, family status, height, income, marital status and occupation choices,
// and marks the values saved in the profile.
class IxbeNorEditViewModel @Inject constructor(
    val editProfileRepository: EditProfileRepository,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {
    @Inject
    lateinit var stringHelper: StringHelper

    @Inject
    lateinit var internetUtils: InternetUtils

    var myProfileEntity: MyProfileEntity? = null
    private lateinit var selectedEducation2: CommonKeyValueModel
    private lateinit var preferenceCode: String
    private lateinit var preferenceLabel: String
    private lateinit var preferenceIds: String
    private lateinit var preferenceNames: String
    private lateinit var selectedCode: String
    private lateinit var selectedLabel: String
    private lateinit var selectedIds: String
    private lateinit var selectedNames: String
    private lateinit var displayText: String
    private var selectedIndex = 0
    private lateinit var keyValueOptions: ArrayList<CommonKeyValueModel>
    private lateinit var selectedKeyValues: ArrayList<CommonKeyValueModel>
    private lateinit var selectedEducations2: ArrayList<CommonKeyValueEducationModel>
    private lateinit var educationListState: MutableLiveData<ArrayList<CommonKeyValueEducationModel>>
    private lateinit var selectedBelongsTo: ArrayList<CommonKeyValueEducationModel>

    fun fetchEducationData() {
        setProgressState(true)
        viewModelScope.launch {
            val list = editProfileRepository.getEducation()
            degreeOptions.clear()
            degreeOptions.add(createDefaultEducation())
            degreeOptions.addAll(list)
            val educationArray = parseLocationArray(myProfileEntity?.partnerEducation)
            educationOptions.clear()
            // The selected list follows the order of the saved values, not the order of the
            // options.
            educationArray?.forEach { education ->
                degreeOptions.forEach {
                    // Matching is by suffix, so one saved value can mark several options whose
                    // field names end with it, and an option matched by two saved values is added
                    // twice.
                    if (it.fieldName.endsWith(education)) {
                        it.isSelected = true
                        educationOptions.add(it)
                    }
                }
            }
            // If the preference data has no value yet, the text is dropped rather than stored.
            getIxbeNorData().value?.educationText =
                buildCommaSeparatedText(educationOptions)
            // The progress state is cleared only after the options, selections and summary text
            // are all set.
            setProgressState(false)
        }
    }

    fun fetchFamilyStatusData() {
        setProgressState(true)
        viewModelScope.launch {
            val list = editProfileRepository.getFamilyStatus()
            familyOptions.add(createDefaultCountry())
            familyOptions.addAll(list)
            maritalOptions.clear()
            val programArray = parseLocationArray(myProfileEntity?.partnerFamilyStatus)
            familyOptions.forEach { family ->
                if (programArray?.contains(family.fieldName) == true) {
                    family.isSelected = true
                    maritalOptions.add(family)
                }
            }
            getIxbeNorData().value?.familyStatus = joinLocationNames(maritalOptions)
            setProgressState(false)
        }
    }

    fun fetchHeightData() {
        setProgressState(true)
        viewModelScope.launch {
            val list = editProfileRepository.getHeight()

            // Default to the whole range before applying the saved bounds
            if (list.isNotEmpty()) {
                selectedCountryDelegate = list[0]
                minHeight = 0
                selectedCityDelegate = list[list.size - 1]
                maxHeight = list.size - 1
            }
            // A saved bound with no matching entry leaves that end of the range in place; if an
            // entry appears twice, the later index wins.
            list.forEachIndexed { index, countryModel ->
                if (countryModel.fieldName == myProfileEntity?.partnerHeightFrom) {
                    selectedCountryDelegate = countryModel
                    minHeight = index
                }
                if (countryModel.fieldName == myProfileEntity?.partnerHeightTo) {
                    selectedCityDelegate = countryModel
                    maxHeight = index
                }
            }
            countryListState.value = list
            setProgressState(false)
        }
    }

    fun fetchIncomeData() {
        setProgressState(true)
        viewModelScope.launch {
            val list = editProfileRepository.getIncome()
            heightOptions.addAll(list)
            // With no match, the income keeps its earlier value.
            heightOptions.forEach {
                if (it.fieldName == myProfileEntity?.partnerFamilyAnnualIncome) {
                    selectedLanguage = it
                    getIxbeNorData().value?.income = it.fieldValue
                }
            }
            setProgressState(false)
        }
    }

    /**
     * Joins field values with ", " and no trailing separator: ["A", "B", "C"] gives "A, B, C", one
     * item gives "A" and an empty list gives "".
     */
    fun buildCommaSeparatedText(list: java.util.ArrayList<CommonKeyValueEducationModel>): String {
        var resultString = ""
        list.forEachIndexed { index, education ->
            resultString = if (list.size - 1 == index) {
                resultString + education.fieldValue
            } else {
                resultString + education.fieldValue + ", "
            }
        }
        return resultString
    }

    fun fetchMaritalStatusData() {
        setProgressState(true)
        viewModelScope.launch {
            val list = editProfileRepository.getMaritalStatus()
            selectedEmployments.clear()
            selectedEmployments.add(createDefaultCountry())
            selectedEmployments.addAll(list)
            val religionArray = parseLocationArray(myProfileEntity?.partnerMaritalStatus)
            selectedHeights.clear()
            selectedEmployments.forEach { marital ->
                if (religionArray?.contains(marital.fieldName) == true) {
                    marital.isSelected = true
                    selectedHeights.add(marital)
                    // This runs once for every selected status, not once after the loop.
                    updateHaveChildVisibility()
                }
            }
            getIxbeNorData().value?.maritalStatusText =
                joinLocationNames(selectedHeights)
            setProgressState(false)
        }
    }

    fun fetchOccupationData() {
        setProgressState(true)
        viewModelScope.launch {
            val list = editProfileRepository.getOccupation()
            specializationOptions.clear()
            specializationOptions.add(createDefaultEducation())
            specializationOptions.addAll(list)
            fieldOfStudyOptions.clear()
            val occupationArray = parseLocationArray(myProfileEntity?.partnerOccupation)
            occupationArray?.forEach { occupation ->
                specializationOptions.forEach {
                    // This uses the same suffix matching as education, so one saved value can
                    // select several options.
                    if (it.fieldName.endsWith(occupation)) {
                        it.isSelected = true
                        fieldOfStudyOptions.add(it)
                    }
                }
            }
            getIxbeNorData().value?.occupationText =
                buildCommaSeparatedText(fieldOfStudyOptions)
            setProgressState(false)
        }
    }
}
