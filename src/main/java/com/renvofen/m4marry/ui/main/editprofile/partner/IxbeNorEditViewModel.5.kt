package com.renvofen.m4marry.ui.main.editprofile.partner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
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
import kotlinx.coroutines.runBlocking

class IxbeNorEditViewModel @Inject constructor(
    val editProfileRepository: EditProfileRepository,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {
    @Inject
    lateinit var internetUtils: InternetUtils
    @Inject
    lateinit var stringHelper: StringHelper

    private var actionEvent: MutableLiveData<Int> = MutableLiveData()

    private var ixbeNorLiveData: MutableLiveData<IxbeNorModel> = MutableLiveData()
    private var ixbeNorLiveData2 : LiveData<IxbeNorModel> = ixbeNorLiveData

    var myProfile:MyProfileEntity?=null
    private var currentIndustry: String? = null
    private var currentLocation: String? = null
    private var currentOccupation: String? = null
    private var currentEmail: String? = null
    private var otpText: String? = null
    private var currentMobileNumber: String? = null
    private var gender:String? = null

    private var selectedAgeFrom: CommonKeyValueModel? = null
    private var selectedAgeTo: CommonKeyValueModel? = null
    private var selectedIncome: CommonKeyValueModel? = null
    private var selectedAgeFromIndex:Int=0
    private var selectedAgeToIndex:Int=0

    private var selectedRelocate: CommonKeyValueModel? = null
    private var haveChildSelection: CommonKeyValueModel? = null
    private var livingChildSelection: CommonKeyValueModel? = null
    private var ageOptions:ArrayList<CommonKeyValueModel> = ArrayList()
    private var selectedOccupations: ArrayList<CommonKeyValueEducationModel> = ArrayList()
    private var educationOptions:ArrayList<CommonKeyValueEducationModel> = ArrayList()

    var selectedReligions2:ArrayList<CommonKeyValueModel> = ArrayList()
    var cityOptions:ArrayList<CommonKeyValueModel> = ArrayList()
    var selectedReligions:ArrayList<CommonKeyValueModel> = ArrayList()
    var selectedMaritalStatuses:ArrayList<CommonKeyValueModel> = ArrayList()
    private var selectedEducations2:ArrayList<CommonKeyValueEducationModel> = ArrayList()
    private var selectedCastes:ArrayList<CommonKeyValueEducationModel> = ArrayList()
    private var selectedBelongsTo:ArrayList<CommonKeyValueEducationModel> = ArrayList()
    private var selectedNativePlaces:ArrayList<CommonKeyValueEducationModel> = ArrayList()
    private var haveChildOptions:ArrayList<CommonKeyValueModel> = ArrayList()

    /**
     * Any option with field name "2", "3" or "4" shows the children field. The return inside
     * forEach leaves the whole function, so the reset below never runs in that case.
     */
    fun updateHaveChildVisibility(){
        haveChildOptions.forEach{
            if (it.fieldName=="2"||it.fieldName=="3"||it.fieldName=="4"){
                // The ?. writes are skipped while the LiveData holds no model.
                ixbeNorLiveData.value?.haveChildVisibility=true
                return
            }
        }
        haveChildOptions.forEach{
            // Resets only when the list holds exactly one option and it is "1" or "-1". Both
            // selections and texts are then cleared.
            if (haveChildOptions.size==1){
                if (it.fieldName=="1"||it.fieldName=="-1") {
                    ixbeNorLiveData.value?.haveChildVisibility = false
                    haveChildSelection=createEmptyOption()
                    livingChildSelection=createEmptyOption()
                    ixbeNorLiveData.value?.haveChild = ""
                    ixbeNorLiveData.value?.livingChild = ""
                    updateLivingChildVisibility()
                }
            }
        }
    }

    fun clearCastes() {
        selectedEducations2.clear();selectedCastes.clear();ixbeNorLiveData.value?.caste = ""
    }

    fun clearNativePlaces() {
        selectedBelongsTo.clear();
        selectedNativePlaces.clear();
        ixbeNorLiveData.value?.nativePlace = ""
    }
    /**
     * Joins with no spaces, e.g. "3" and "7" give "3,7", and an empty list gives "". trimEnd
     * removes only trailing whitespace.
     */
    fun joinFieldNames(list: ArrayList<CommonKeyValueModel>): String {
        var text = ""
        for ((i, index) in list.iterator().withIndex()) {
            text += index.fieldName
            if (i != list.size - 1) {
                text += ","
            }
        }
        return text.trimEnd()
    }
    /**
     * Counts digits only, e.g. "+91 98" has 4.
     */
    fun isDigitsShorterThan(input: String, maxLength: Int): Boolean {
        return input.filter { it.isDigit() }.length < maxLength
    }
    fun fetchAgeData() {
        setProgressState(true)
        // runBlocking makes the gender read finish before the age options below are built from it.
        runBlocking {
            setHeightText(editProfileRepository.gender() ?: "")
        }
        // The youngest selectable partner age depends on the stored gender
        var maxAge: Int = if (gender == "m") 18 else 21
        // 81 is exclusive, so options run up to 80. A start of 18 gives 63 options, and a start of
        // 21 gives 60.
        val maxAge2: Int = 81
        while (maxAge < maxAge2) {
            ageOptions.add(CommonKeyValueModel(maxAge.toString(), maxAge.toString()))
            setProgressState(false)
            maxAge++
        }
        var selectedIndex = 0
        // selectedIndex tracks the position in ageOptions. A stored age with no matching option
        // leaves that selection and its index unchanged.
        ageOptions.forEach{

            if (it.fieldName == myProfile?.partnerAgeFrom) {
                selectedAgeFrom = it
                selectedAgeFromIndex = selectedIndex
            }
            if (it.fieldName == myProfile?.partnerAgeTo) {
                selectedAgeTo = it
                selectedAgeToIndex = selectedIndex
            }
            selectedIndex++
        }
        actionEvent.setValue(17)
    }
    fun selectNativePlaces() {
        // The "== true" check means a null or missing stored value selects nothing.
        val values = splitCommaList(myProfile?.partnerBelongsTo)
        selectedNativePlaces.clear()
        selectedBelongsTo.forEach {
            if (values?.contains(it.fieldName) == true) {
                it.selected = true
                selectedNativePlaces.add(it)
            }
        }
    }
    fun fetchLivingChild() {
        setProgressState(true)
        viewModelScope.launch {
            val childData:List<CommonKeyValueModel> =editProfileRepository.getLivingChild()
            livingChildOptions.clear()
            livingChildOptions.addAll(childData)
            // "Does not matter" ("-1") is always appended after the repository options. An option
            // with field name "0" is never matched.
            livingChildOptions.add(CommonKeyValueModel("-1",stringHelper.getString(R.string.txt_does_not_matter)))
            livingChildOptions.forEach {
                if (it.fieldName != "0") {
                    if (it.fieldName == myProfile?.partnerChildrenLivingWith) {
                        setSelectedAnnualIncome(it)
                        ixbeNorLiveData.value?.livingChild = it.fieldValue
                    }
                }
            }
            setProgressState(false)
        }
    }
    /**
     * A stored caste matches every option whose field name ends with it, e.g. "7" matches "7",
     * "17" and "27". The contains check keeps an option from being added twice when several stored
     * values match it.
     */
    fun selectCastes() {
        val partnerCastes = splitCommaList(myProfile?.partnerCaste)
        var selectedText = ""
        selectedCastes.clear()
        partnerCastes?.forEach { caste ->
            selectedEducations2.forEach {
                if (it.fieldName.endsWith(caste)) {
                    it.selected = true
                    if (!selectedCastes.contains(it)) {
                        selectedCastes.add(it)
                        // Builds the display text joined by ", ", e.g. "A, B".
                        selectedText += if (selectedText.isNotEmpty()) ", " else ""
                        selectedText += it.fieldValue
                    }
                }
            }
        }

        ixbeNorLiveData.value?.caste = selectedText
        // Recomputed here because the warning depends on the caste selection just rebuilt.
        updateOrnamentWarningsVisibility()
    }
    /**
     * Shown only for field name "yes". ixbeNorLiveData2 is the same object as
     * ixbeNorLiveData, so both branches update one model.
     */
    fun updateLivingChildVisibility(){
        if (haveChildSelection?.fieldName == "yes"){
            ixbeNorLiveData.value?.livingChildVisibility=true
            return
        }else{
            ixbeNorLiveData2.value?.livingChildVisibility=false
        }
    }
    fun fetchDiet() {
        setProgressState(true)
        viewModelScope.launch {
            val dietData:List<CommonKeyValueModel> =editProfileRepository.getDiet()
            selectedReligions2.clear()
            // The default entry sits first and is selected like any other when its field name is
            // stored.
            selectedReligions2.add(createDefaultCountry())
            selectedReligions2.addAll(dietData)
            val values = splitCommaList(myProfile?.partnerDiet)
            cityOptions.clear()
            selectedReligions2.forEach {
                if (values?.contains(it.fieldName) == true) {
                    it.selected = true
                    cityOptions.add(it)
                }
            }
            ixbeNorLiveData.value?.dietText = joinLocationNames(cityOptions)
            setProgressState(false)
        }
    }

    /**
     * Warnings show when caste "27" is selected. The return exits the function, so the false below
     * is only set when no selected caste matches.
     */
    fun updateOrnamentWarningsVisibility() {
        selectedCastes.forEach {
            if (it.fieldName == "27") {
                ixbeNorLiveData.value?.ornamentWarningsVisibility = true
                return
            }
        }
        ixbeNorLiveData.value?.ornamentWarningsVisibility = false
    }
    fun fetchDistrictAllData() {
        setProgressState(true)
        viewModelScope.launch {
            val districtData:List<CommonKeyValueModel> =editProfileRepository.getDistrictAll()
            selectedReligions.clear()
            selectedReligions.add(createDefaultCountry())
            selectedReligions.addAll(districtData)
            selectedMaritalStatuses.clear()
            val values = splitCommaList(myProfile?.partnerDistrict)
            selectedReligions.forEach {
                if (values?.contains(it.fieldName) == true) {
                    selectedMaritalStatuses.add(it)
                }
            }
            ixbeNorLiveData.value?.district = joinLocationNames(selectedMaritalStatuses)
            setProgressState(false)
        }
    }
}
