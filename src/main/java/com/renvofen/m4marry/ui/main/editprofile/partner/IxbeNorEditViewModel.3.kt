package com.renvofen.m4marry.ui.main.editprofile.partner

import androidx.lifecycle.MutableLiveData
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.uimodel.editprofile.IxbeNorModel
import com.renvofen.m4marry.data.repository.EditProfileRepository
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils

/**
 * Holds the option lists and current selections for editing partner preferences, and exposes them
 * through ixbeNorLiveData and _actionEvent.
 */
class IxbeNorEditViewModel(
    private val editProfileRepository: EditProfileRepository,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    private var _actionEvent = MutableLiveData<Int>()

    private var ixbeNorLiveData = MutableLiveData<IxbeNorModel>()

    private var ageOptions = ArrayList<CommonKeyValueModel>()
    private var heightOptions = ArrayList<CommonKeyValueModel>()
    private var countryListState = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    private var maritalStatusOptions = ArrayList<CommonKeyValueModel>()


    private var haveChildrenOptions = ArrayList<CommonKeyValueModel>()
    private var employmentOptions = ArrayList<CommonKeyValueModel>()
    private var currencyOptions = ArrayList<CommonKeyValueModel>()
    private var degreeOptions = ArrayList<CommonKeyValueEducationModel>()
    private var educationOptionsY = ArrayList<CommonKeyValueEducationModel>()

    private var motherTongueOptions = ArrayList<CommonKeyValueModel>()
    private var countryOptions = ArrayList<CommonKeyValueModel>()
    private var casteOptions = ArrayList<CommonKeyValueModel>()
    private var maritalStatusOptions2 = ArrayList<CommonKeyValueModel>()
    private var haveChildOptions = ArrayList<CommonKeyValueModel>()
    private var districts = ArrayList<CommonKeyValueModel>()
    private var cityOptions = ArrayList<CommonKeyValueModel>()
    private var cityOptions2 = ArrayList<CommonKeyValueModel>()
    private var religionOptions = ArrayList<CommonKeyValueModel>()

    private var selectedAgeFrom: CommonKeyValueModel? = null
    private var selectedAgeTo: CommonKeyValueModel? = null
    private var selectedMotherTongues = ArrayList<CommonKeyValueModel>()
    private var gender: String = ""
    private var selectedAgeFromIndex: Int = 0
    private var selectedAgeToIndex: Int = 0
    private var heightFrom: CommonKeyValueModel? = null
    private var heightTo: CommonKeyValueModel? = null
    private var selectedPhysicalStatus: CommonKeyValueModel? = null
    private var annualIncome: CommonKeyValueModel? = null
    private var selectedCurrency: CommonKeyValueModel? = null
    private var haveChildSelection: CommonKeyValueModel? = null
    private var ornamentProfile: CommonKeyValueModel? = null
    private var selectedLivingChild: CommonKeyValueModel? = null
    private var selectedCastes = ArrayList<CommonKeyValueEducationModel>()
    private var selectedReligions = ArrayList<CommonKeyValueModel>()
    private var minHeight: Int = 0
    private var maxHeight: Int = 0
    private var physicalStatusOptions = ArrayList<CommonKeyValueModel>()
    private var selectedOccupations = ArrayList<CommonKeyValueEducationModel>()
    private var selectedEducations = ArrayList<CommonKeyValueEducationModel>()
    private var selectedReligion: CommonKeyValueModel? = null
    private var familyStatuses = ArrayList<CommonKeyValueModel>()
    private var currentOccupation: String? = null
    private var draftTextTwo: String? = null
    private var selectedNativePlaces = ArrayList<CommonKeyValueEducationModel>()
    private var locations = ArrayList<CommonKeyValueModel>()
    private var selectedBelongsTo = ArrayList<CommonKeyValueEducationModel>()
    private var draftTextThree: String? = null
    private var draftTextFour: String? = null
    private var draftTextFive: String? = null
    private var draftTextSix: String? = null
    private var draftTextSeven: String? = null
    private var myProfile: MyProfileEntity? = null

    /**
     * A network error gets a fixed message. Any other error must carry a message, because a null
     * message throws here. Progress is hidden only after the message is set.
     */
    private fun showErrorState(errorState: DataState.Error) {
        if (errorState.isNetworkError()) {
            setErrorMessage("Network Error!")
        } else {
            setErrorMessage(errorState.message!!)
        }
        setProgressState(false)
    }

    /**
     * Unlike showErrorState, a null message is skipped here, and only the swipe progress indicator
     * is cleared.
     */
    private suspend fun showSwipeError(errorState: DataState.Error) {
        errorState.message?.let { setErrorMessage(it) }
        setSwipeProgressState(false)
    }

    /**
     * Must be assigned before first use, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var internetUtils: InternetUtils

    /**
     * Loads master data through fetchMtData, then maps each saved partner preference in myProfile
     * onto its option list and onto ixbeNorLiveData. The matching loops only see what
     * the option lists hold once fetchMtData returns. Every write through
     * ixbeNorLiveData.value? is skipped while that LiveData has no value.
     */
    private suspend fun initData() {
        gender = editProfileRepository.gender() ?: ""
        fetchMtData()
        // If several options share a fieldName, the last one wins. If none match, the selection
        // keeps its earlier value and the index keeps its earlier value, which is 0 on first run.
        ageOptions.forEachIndexed { index, commonKeyValueModel ->
            if (commonKeyValueModel.fieldName == myProfile?.partnerAgeFrom) {
                selectedAgeFrom = commonKeyValueModel
                selectedAgeFromIndex = index
            }
            if (commonKeyValueModel.fieldName == myProfile?.partnerAgeTo) {
                selectedAgeTo = commonKeyValueModel
                selectedAgeToIndex = index
            }
        }
        // both ends of the saved age range were found
        if (selectedAgeFromIndex != -1 && selectedAgeToIndex != -1)
            // LiveData.setValue must run on the main thread, so this suspend function has to be
            // resumed on the main dispatcher.
            _actionEvent.value = 17

        // When countryListState has no value, this loop is skipped and the height bounds keep
        // their previous values.
        countryListState.value?.forEachIndexed { index, commonKeyValueModel ->
            if (commonKeyValueModel.fieldName == myProfile?.partnerHeightFrom) {
                heightFrom = commonKeyValueModel
                minHeight = index
            }
            if (commonKeyValueModel.fieldName == myProfile?.partnerHeightTo) {
                heightTo = commonKeyValueModel
                maxHeight = index
            }
        }
        physicalStatusOptions.forEach {
            if (it.fieldName == myProfile?.partnerPhysicalStatus) {
                selectedPhysicalStatus = it
                ixbeNorLiveData.value?.physicalStatus = it.fieldValue
            }
        }
        // A null from splitCommaList means nothing was saved, which leaves cityOptions empty.
        // Matching options are flagged selected on the shared option objects, and unmatched
        // options keep whatever flag they already had.
        val mIndex = splitCommaList(myProfile?.partnerDiet)
        cityOptions.clear()
        cityOptions2.forEach {
            if (mIndex != null && mIndex.contains(it.fieldName)) {
                it.selected = true
                cityOptions.add(it)
            }
        }
        ixbeNorLiveData.value?.dietText = joinFieldValues(cityOptions)
        val mFamilyIndex = splitCommaList(myProfile?.partnerFamilyStatus)
        familyStatuses.clear()
        casteOptions.forEach {
            if (mFamilyIndex != null && mFamilyIndex.contains(it.fieldName)) {
                it.selected = true
                familyStatuses.add(it)

            }
        }
        ixbeNorLiveData.value?.familyStatus = joinFieldValues(familyStatuses)


        maritalStatusOptions.forEach {
            if (it.fieldName == myProfile?.partnerFamilyAnnualIncome) {
                annualIncome = it
                ixbeNorLiveData.value?.income = it.fieldValue
            }
        }
        // firstOrNull takes the first match, while the forEach loops around it keep the last
        // match.
        currencyOptions.firstOrNull {
            it.fieldName == myProfile?.currencyPartnerFamilyAnnualIncome
        }?.let {
            selectedCurrency = it
            ixbeNorLiveData.value?.currency = it.fieldValue
        }
        haveChildrenOptions.forEach {
            // This comparison ignores case, unlike the exact fieldName comparisons used elsewhere.
            if (it.fieldName.equals(myProfile?.partnerHaveChildren, true)) {
                haveChildSelection = it
                ixbeNorLiveData.value?.haveChild = it.fieldValue
                // This runs after haveChild is set, so the visibility update sees the saved value.
                updateLivingChildVisibility()
            }
        }
        employmentOptions.forEach {
            if (it.fieldName.equals(myProfile?.partnerOrnamentProfile, true)) {
                ornamentProfile = it
                ixbeNorLiveData.value?.ornamentWarnings = it.fieldValue
                updateOrnamentWarningsVisibility()
            }
        }

        heightOptions.forEach {
            if (it.fieldName == myProfile?.partnerChildrenLivingWith) {
                selectedLivingChild = it
                ixbeNorLiveData.value?.livingChild = it.fieldValue
            }
        }

        val mLocationIndex = splitCommaList(myProfile?.partnerLocation)
        locations.clear()
        countryOptions.forEach {
            if (mLocationIndex != null && mLocationIndex.contains(it.fieldName)) {
                it.selected = true
                locations.add(it)
            }
        }
        ixbeNorLiveData.value?.locationText = joinFieldValues(locations)
        updateDistrictVisibility()
        districts.clear()
        val mDistricts = splitCommaList(myProfile?.partnerDistrict)
        // District matches are collected without setting the selected flag, unlike the other
        // multi-select lists.
        selectedReligions.forEach {
            if (mDistricts != null && mDistricts.contains(it.fieldName)) {
                districts.add(it)
            }
        }
        ixbeNorLiveData.value?.district = joinFieldValues(districts)

        val mMt = splitCommaList(myProfile?.partnerMotherTongue)
        selectedMotherTongues.clear()
        motherTongueOptions.forEach {
            if (mMt != null && mMt.contains(it.fieldName)) {
                it.selected = true
                selectedMotherTongues.add(it)
            }
        }
        ixbeNorLiveData.value?.motherTongueText =
            joinFieldValues(selectedMotherTongues)
        religionOptions.forEach {
            if (it.fieldName == myProfile?.partnerReligion) {
                selectedReligion = it
                ixbeNorLiveData.value?.religion = it.fieldValue
                updateDoshamFlags()
            }
        }
        // fetchCastes runs only after the religion loop, so selectedReligion already holds the
        // saved religion.
        fetchCastes()

        selectedEducations.clear()
        // The outer loop walks the saved names, so selectedEducations follows the saved order, not
        // the option order. For example, a saved "3,1" gives [option 3, option 1]. A name repeated
        // in the saved string adds the same option twice.
        splitCommaList(myProfile?.partnerEducation)?.let { mEducation ->
            mEducation.forEach { name ->
                degreeOptions.forEach {
                    if (it.fieldName.equals(name)) {
                        it.selected = true
                        selectedEducations.add(it)
                    }
                }
            }
        }
        ixbeNorLiveData.value?.educationText =
            buildCommaSeparatedText(
                selectedEducations
            )

        selectedOccupations.clear()
        splitCommaList(myProfile?.partnerOccupation)?.let { mOccupations ->
            mOccupations.forEach { name ->
                educationOptionsY.forEach {
                    if (it.fieldName.equals(name)) {
                        it.selected = true
                        selectedOccupations.add(it)
                    }
                }
            }
        }
        ixbeNorLiveData.value?.occupationText =
            buildCommaSeparatedText(
                selectedOccupations
            )
        val mMs = splitCommaList(myProfile?.partnerMaritalStatus)
        haveChildOptions.clear()
        maritalStatusOptions2.forEach {
            if (mMs != null && mMs.contains(it.fieldName)) {
                it.selected = true
                haveChildOptions.add(it)
            }
        }
        ixbeNorLiveData.value?.maritalStatusText =
            joinFieldValues(haveChildOptions)
        ixbeNorLiveData.value?.aboutPartner = myProfile?.aboutPartner.validString()
        // This runs again before the dosham values below are filled, so those values are not
        // overwritten by it.
        updateDoshamFlags()
        // A missing saved dosham value falls back to "0". The same fallback applies to each dosham
        // field below.
        ixbeNorLiveData.value?.dosham?.selectedChovaDosham =
            myProfile?.partnerChovvaDosham ?: "0"
        ixbeNorLiveData.value?.dosham?.selectedSudhaJathakam =
            myProfile?.partnerShuddhaJatakam ?: "0"
        ixbeNorLiveData.value?.dosham?.selectedPapaJathakam =
            myProfile?.partnerPapaJatakam ?: "0"
        ixbeNorLiveData.value?.dosham?.selectedRahuKetuDosham =
            myProfile?.partnerRahuDosham ?: "0"
        ixbeNorLiveData.value?.dosham?.selectedSarpaNagaDosham =
            myProfile?.partnerNagaDosham ?: "0"
        ixbeNorLiveData.value?.dosham?.selectedKujaDosham =
            myProfile?.partnerKujaDosham ?: "0"
        ixbeNorLiveData.value?.dosham?.selectedKujaMangalDosham =
            myProfile?.partnerMangalDosham ?: "0"
        selectCastes()
        when {
            // A saved "-1" with no belongs-to selections is shown as a single "Any" entry keyed
            // "-1" instead of a real place list.
            selectedBelongsTo.isEmpty() && myProfile?.partnerBelongsTo == "-1" -> {
                selectedNativePlaces.clear()
                selectedNativePlaces.add(
                    CommonKeyValueEducationModel(
                        "-1",
                        stringHelper.getString(R.string.text_any),
                        ""
                    )
                )
                ixbeNorLiveData.value?.nativePlace =
                stringHelper.getString(R.string.text_any)

            }
            else -> {
                // The displayed text comes straight from partnerBelongsToText, and the belongs-to
                // list and native-place selections are rebuilt after it.
                ixbeNorLiveData.value?.nativePlace = myProfile?.partnerBelongsToText.validString()
                initBelongsToList()
                selectNativePlaces()
            }
        }


    }
}
