/*
 * Loads picker options and the stored profile, turns them into current selections and editable
 * school, college and company rows, then checks the input and submits the education section as one
 * key-value map. loadProfileDetails fills the option caches once and then follows the profile
 * flow. Each emission runs the setup helpers, which push the saved values into the LiveData
 * fields. The screen reads pickers through the get*Items methods and writes choices back through
 * the on*Selected methods and updateEducationMap. It edits InstitutionUiModel rows in place, and
 * validateAll then clears old row errors, checks mandatory fields and rows, and only after that
 * sends the request and reports the outcome through actionLiveData.
 */
package com.renvofen.m4marry.ui.main.editprofile.education

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.edit.InstitutionUiModel
import com.renvofen.m4marry.data.repository.EditProfileRepository
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Both repositories arrive through the constructor, while internetUtils and stringHelper are
 * lateinit fields; they must be assigned before any add, load, validation or submit path runs,
 * because reading a lateinit property before assignment throws.
 */
class EducationEditViewModel(private val _repository: EditProfileRepository, private val _profileRepository: ProfileRepository) : BaseViewModel() {

    /**
     * Carries the navigation codes from the companion object; ACTION_BACK_TO_PROFILE is emitted
     * only after a successful save, and since LiveData keeps its last value a newly attached
     * observer receives the latest code again.
     */
    private val mutableAction: MutableLiveData<Int> = MutableLiveData()
    val actionLiveData: LiveData<Int> = mutableAction

    @Inject
    lateinit var internetUtils: InternetUtils

    @Inject
    lateinit var stringHelper: StringHelper

    /**
     * Latest profile row taken from the profile flow; it stays null until the first non-empty
     * emission, and while null every load*Entries method finds no saved names and returns a single
     * header row.
     */
    var profile: MyProfileEntity? = null

    private val mutableProfile: MutableLiveData<MyProfileEntity> = MutableLiveData()
    val profileLiveData: LiveData<MyProfileEntity> = mutableProfile

    /**
     * Returns the same _repository instance as getEditRepository.
     */
    override val repository: EditProfileRepository get() {
        return _repository
    }

    fun getEditRepository(): EditProfileRepository {
        return _repository
    }

    /**
     * Option caches filled by the fetch methods and read by the get*Items pickers and the setup
     * helpers; nothing here clears them, so they live as long as the ViewModel.
     */
    private val educationList = ArrayList<CommonKeyValueEducationModel>()
    private val occupationList = ArrayList<CommonKeyValueEducationModel>()
    private val employedInList = ArrayList<CommonKeyValueModel>()
    private val incomeList = ArrayList<CommonKeyValueModel>()
    private val currencyList = ArrayList<CommonKeyValueModel>()

    /**
     * Selected education options keyed by fieldName, so each option appears at most once; the keys
     * become the numbered education[n] request parameters. A null value means the profile has not
     * been applied yet, which is different from an empty selection.
     */
    private val mutableEducationMap: MutableLiveData<HashMap<String, CommonKeyValueEducationModel>> = MutableLiveData()
    val educationMapLiveData: LiveData<HashMap<String, CommonKeyValueEducationModel>> = mutableEducationMap

    private val mutableOccupation: MutableLiveData<CommonKeyValueEducationModel> = MutableLiveData()
    val occupationLiveData: LiveData<CommonKeyValueEducationModel> = mutableOccupation

    private val mutableEmployedIn: MutableLiveData<CommonKeyValueModel> = MutableLiveData()
    val employedInLiveData: LiveData<CommonKeyValueModel> = mutableEmployedIn

    private val mutableAnnualIncome: MutableLiveData<CommonKeyValueModel> = MutableLiveData()
    val annualIncomeLiveData: LiveData<CommonKeyValueModel> = mutableAnnualIncome

    private val mutableCurrency: MutableLiveData<CommonKeyValueModel> = MutableLiveData()
    val currencyLiveData: LiveData<CommonKeyValueModel> = mutableCurrency

    /**
     * educationDetailLiveData only carries the profile's saved text to the screen, while
     * educationDetail is what buildEditRequest sends, so edits reach the request only through this
     * var; validateAll trims it first.
     */
    private val mutableEducationDetail: MutableLiveData<String> = MutableLiveData()
    val educationDetailLiveData: LiveData<String> = mutableEducationDetail
    var educationDetail = ""

    /**
     * Editable rows per section, laid out as header, entry, header, entry, with at most three
     * entries and, while fewer than three exist, one trailing header row; the screen edits entry
     * rows in place and the validators and buildEditRequest read them back by itemType.
     */
    val companyList = ArrayList<InstitutionUiModel>()
    val collegeList = ArrayList<InstitutionUiModel>()
    val schoolList = ArrayList<InstitutionUiModel>()
    /**
     * Birth year set by fetchBirthYear; 0 means unknown and makes both year pickers return an
     * empty list.
     */
    private var birthYear:Int = 0

    private val mutableRoyale: MutableLiveData<Boolean> = MutableLiveData()
    val royaleLiveData: LiveData<Boolean> = mutableRoyale

    /**
     * Starts the account-type lookup as soon as the ViewModel is created, independent of
     * loadProfileDetails.
     */
    init {
        checkAccountType()
    }

    /**
     * Each fetch method queries its repository only while its cache is empty, so repeated loads
     * reuse the first result; an empty result leaves the cache empty and it is requested again on
     * the next load.
     */
    private suspend fun fetchEducationData() {
        if (educationList.isEmpty()) {
            educationList.addAll(_repository.getEducation())
        }
    }

    suspend fun fetchCurrencies() {
        if (currencyList.isEmpty()) {
            currencyList.addAll(_profileRepository.getCurrencyList())
        }
    }

    suspend fun fetchEmployedInData() {
        if (employedInList.isEmpty()) {
            employedInList.addAll(_repository.getEmployedIn())
        }
    }

    suspend fun fetchOccupationData() {
        if (occupationList.isEmpty()) {
            occupationList.addAll(_repository.getOccupation())
        }
    }


    suspend fun fetchIncome() {
        if (incomeList.isEmpty()) {
            incomeList.addAll(_repository.getIncome())
        }
    }

    /**
     * Builds new option objects instead of flagging the cached ones, so setting isSelected leaves
     * educationList untouched; an option is marked when its fieldName is a key of the current
     * selection map, and with no map yet nothing is marked.
     */
    fun getEducationItems(): ArrayList<CommonKeyValueEducationModel> {
        val list = ArrayList<CommonKeyValueEducationModel>()
        val dataMap = educationMapLiveData.value
        for (data in educationList) {
            val kv = CommonKeyValueEducationModel(data.fieldName, data.fieldValue, data.group)
            dataMap?.let {
                if (it.containsKey(data.fieldName))
                    kv.isSelected = true
            }
            list.add(kv)
        }
        return list
    }

    /**
     * Replaces the whole selection with copies keyed by fieldName; a later item with the same
     * fieldName overwrites an earlier one, a null fieldName throws through the !!, and an empty
     * list stores an empty map that validateAndSubmit then rejects.
     */
    fun updateEducationMap(items: ArrayList<CommonKeyValueEducationModel>) {
        val dataMap = HashMap<String, CommonKeyValueEducationModel>()
        for (entry in items) {
            dataMap[entry.fieldName!!] = CommonKeyValueEducationModel(
                entry.fieldName, entry.fieldValue,
                entry.group
            )
        }
        mutableEducationMap.value = dataMap
    }

    /**
     * Marks each cached entry whose fieldName equals the current occupation's fieldName; the
     * copies keep the cache unflagged, as in getEducationItems.
     */
    fun getOccupationItems(): ArrayList<CommonKeyValueEducationModel> {
        val list = ArrayList<CommonKeyValueEducationModel>()
        val currentSelection = occupationLiveData.value

        for (data in occupationList) {
            val kv = CommonKeyValueEducationModel(data.fieldName, data.fieldValue, data.group)

            if (currentSelection?.fieldName == data.fieldName) {
                kv.isSelected = true
            }
            list.add(kv)
        }
        return list
    }

    fun getEmployedInItems(): ArrayList<CommonKeyValueImageModel> {
        val list = ArrayList<CommonKeyValueImageModel>()
        val currentSelection = employedInLiveData.value

        for (data in employedInList) {
            val kv = CommonKeyValueImageModel(data.fieldName, data.fieldValue)

            if (currentSelection?.fieldName == data.fieldName) {
                kv.isSelected = true
            }
            list.add(kv)
        }
        return list
    }


    /**
     * Unlike the occupation and employed-in pickers, a match here also needs isValidString on the
     * selected name, so an absent selection with a null fieldName cannot mark an entry whose
     * fieldName is also null.
     */
    fun getAnnualIncomeItems(): ArrayList<CommonKeyValueImageModel> {
        val list = ArrayList<CommonKeyValueImageModel>()
        val currentSelection = annualIncomeLiveData.value

        for (data in incomeList) {
            val kv = CommonKeyValueImageModel(data.fieldName, data.fieldValue)

            if (isValidString(currentSelection?.fieldName) && currentSelection?.fieldName == data.fieldName) {
                kv.isSelected = true
            }
            list.add(kv)
        }
        return list
    }

    fun getCurrencyItems(): ArrayList<CommonKeyValueImageModel> {
        val list = ArrayList<CommonKeyValueImageModel>()
        val currentSelection = currencyLiveData.value

        for (data in currencyList) {
            val kv = CommonKeyValueImageModel(data.fieldName, data.fieldValue)

            if (isValidString(currentSelection?.fieldName) && currentSelection?.fieldName == data.fieldName) {
                kv.isSelected = true
            }
            list.add(kv)
        }
        return list
    }

    /**
     * Stores a new model holding only name, value and group, so later changes to the picker item,
     * including its isSelected flag, do not reach the selection.
     */
    fun onOccupationSelected(item: CommonKeyValueEducationModel) {
        mutableOccupation.value = CommonKeyValueEducationModel(
            item.fieldName, item.fieldValue,
            item.group
        )
    }

    /**
     * Converts the picker's image model back to a plain key-value model; the same conversion is
     * used for currency and employed-in.
     */
    fun onAnnualIncomeSelected(item: CommonKeyValueImageModel) {
        mutableAnnualIncome.value = CommonKeyValueModel(item.fieldName, item.fieldValue)
    }

    fun onCurrencySelected(item: CommonKeyValueImageModel) {
        mutableCurrency.value = CommonKeyValueModel(item.fieldName, item.fieldValue)
    }

    fun onEmployedInSelected(item: CommonKeyValueImageModel) {
        mutableEmployedIn.value = CommonKeyValueModel(item.fieldName, item.fieldValue)
    }

    /**
     * Shows the error's message when it has one and stops the progress state in either case.
     */
    private suspend fun handleError(state: DataState.Error) {
        state.message?.let {
            setErrorMessage(it)
        }
        setProgressState(false)
    }

    /**
     * Asks the repository to reload the profile, then passes any success and any info message to
     * setErrorMessage (both if both are present). It stops progress only after that and emits
     * ACTION_BACK_TO_PROFILE last.
     */
    private suspend fun onSuccessEditProfile(response: PostResponse) {
        _repository.loadMyProfile()
        response.success?.message?.let {
            setErrorMessage(it)
        }
        response.info?.message?.let {
            setErrorMessage(it)
        }
        setProgressState(false)
        mutableAction.value = ACTION_BACK_TO_PROFILE
    }

    /**
     * The validators only ever set errors on rows, so the old ones are cleared here first;
     * otherwise a row fixed since the last attempt would keep showing its previous error.
     */
    fun validateAll() {
        educationDetail = educationDetail.trim()
        companyList.forEach {
            it.clearErrors()
        }
        collegeList.forEach {
            it.clearErrors()
        }
        schoolList.forEach {
            it.clearErrors()
        }

        validateAndSubmit()
    }

    /**
     * Checks run in order and stop at the first failure, so only one of the three mandatory-field
     * messages is shown. A null education map has not been applied from the profile yet and passes
     * these checks, after which buildEditRequest returns without sending.
     */
    fun validateAndSubmit() {
        companyList.size
        println("Company List >>>> $companyList")
        // Empty education together with a missing occupation gets its own combined message before
        // the two single checks below.
        if (educationMapLiveData.value?.isEmpty() == true) {
            if (!isValidString(occupationLiveData.value?.fieldName)) {
                setErrorMessage(stringHelper.getString(R.string.text_edu_occ_mandatory))
                return
            }
        }
        if (educationMapLiveData.value?.isEmpty() == true) {
            setErrorMessage(stringHelper.getString(R.string.text_edu_mandatory))
            return
        }
        if (!isValidString(occupationLiveData.value?.fieldName)) {
            setErrorMessage(stringHelper.getString(R.string.text_occ_mandatory))
            return
        }

        // All three validators are called before the && so every section marks its own row errors
        // in one pass; with a short-circuit, schools would go unmarked whenever companies failed.
        val companiesValid = validateCompanies()
        val collegesValid = validateColleges()
        val schoolsValid = validateSchools()

        if (companiesValid && collegesValid && schoolsValid) {
            buildEditRequest()
        }
    }

    /**
     * Flattens the selections and rows into the parameter map sent by editProfileApi, under the
     * fixed section value education. It repeats the education and occupation guards and returns
     * silently if either fails.
     */
    private fun buildEditRequest() {
        val data = java.util.HashMap<String, Any?>()
        data["section"] = "education"
        val educationMap = educationMapLiveData.value
        if (educationMap.isNullOrEmpty()) {
            return
        }
        var index = 0
        // Keys are numbered in HashMap iteration order, which is unspecified; two selections
        // become education[0] and education[1] in whichever order the map yields them.
        for (key in educationMap.keys) {
            data["education[${index++}]"] = key
        }
        val occupation = occupationLiveData.value
        if (!isValidString(occupation?.fieldName)) {
            return
        }
        data["occupation"] = occupation?.fieldName.validString()
        data["educationDetail"] = educationDetail
        val employedIn = employedInLiveData.value
        // Employed-in, income and currency are optional and are added only when their fieldName
        // passes isValidString, so an unset picker sends no key at all.
        if (employedIn?.fieldName?.isValidString() == true) {
            data["employedIn"] = employedIn.fieldName.validString()
        }
        val annualIncome = annualIncomeLiveData.value
        if (annualIncome?.fieldName?.isValidString() == true) {
            data["annualIncome"] = annualIncome.fieldName.validString()
        }
        val currency = currencyLiveData.value
        if (currency?.fieldName?.isValidString() == true) {
            data["annualIncomeCurrency"] = currency.fieldName.validString()
        }
        var schoolIndex = 0
        // Only entry rows count and numbering starts at 1 through the pre-increment: with rows
        // [header, A, header, B, header], A becomes schoolName1, schoolPlace1 and schoolYear1 and
        // B the matching 2 keys. Entries beyond the third are skipped.
        for (entry in schoolList) {
            if (entry.itemType == INSTITUTION_TYPE_SCHOOL && schoolIndex < 3) {
                data["schoolName${++schoolIndex}"] = entry._institutionName
                data["schoolPlace$schoolIndex"] = entry._institutionLocation
                data["schoolYear$schoolIndex"] = entry._completedYear
            }
        }
        var collegeIndex = 0
        for (entry in collegeList) {
            if (entry.itemType == INSTITUTION_TYPE_COLLEGE && collegeIndex < 3) {
                data["collegeName${++collegeIndex}"] = entry._institutionName
                data["collegePlace$collegeIndex"] = entry._institutionLocation
                data["collegeYear$collegeIndex"] = entry._completedYear
                data["collegeCourse$collegeIndex"] = entry._designationOrCourse
            }
        }
        var companyIndex = 0
        for (entry in companyList) {
            // Company rows send name, place and designation but no year.
            if (entry.itemType == INSTITUTION_TYPE_COMPANY && companyIndex < 3) {
                data["companyName${++companyIndex}"] = entry._institutionName
                data["companyPlace$companyIndex"] = entry._institutionLocation
                data["companyDesignation$companyIndex"] = entry._designationOrCourse
            }
        }

        editProfileApi(data)
    }

    /**
     * An entry with every field blank is ignored. Once any field is filled, name, designation and
     * location become required and the designation may not contain a digit; the company name
     * itself may contain digits.
     */
    private fun validateCompanies(): Boolean {
        var isValid = true
        for (entry in companyList) {
            if (entry.itemType == INSTITUTION_TYPE_COMPANY) {
                val hasAnyData = (entry._institutionName.isValidString()
                        || entry._institutionLocation.isValidString()
                        || entry._designationOrCourse.isValidString())
                if (hasAnyData) {
                    if (!isValidString(entry._institutionName)) {
                        entry._institutionNameError = "This field cannot be empty"
                        isValid = false
                    }

                    if (!isValidString(entry._designationOrCourse)) {
                        entry._courseOrDesignationError = "This field cannot be empty"
                        isValid = false
                    } else if (Regex("[0-9]").containsMatchIn(entry._designationOrCourse!!)) {
                        entry._courseOrDesignationError = "This field cannot contain numbers"
                        isValid = false
                    }
                    if (!isValidString(entry._institutionLocation)) {
                        entry._institutionLocationError = "This field cannot be empty"
                        isValid = false
                    }
                }
            }
        }
        return isValid
    }

    /**
     * College entries count as filled if any of name, location, course or year is set; once
     * filled, all four are required, and name and course may not contain digits.
     */
    private fun validateColleges(): Boolean {
        var isValid = true
        for (entry in collegeList) {
            if (entry.itemType == INSTITUTION_TYPE_COLLEGE) {
                val hasAnyData = (entry._institutionName.isValidString()
                        || entry._institutionLocation.isValidString()
                        || entry._designationOrCourse.isValidString() || entry._completedYear.isValidString())
                if (hasAnyData) {
                    if (!isValidString(entry._institutionName)) {
                        entry._institutionNameError = "This field cannot be empty"
                        isValid = false
                    } else if (Regex("[0-9]").containsMatchIn(entry._institutionName!!)) {
                        entry._institutionNameError = "This field cannot contain numbers"
                        isValid = false
                    }

                    if (!isValidString(entry._designationOrCourse)) {
                        entry._courseOrDesignationError = "This field cannot be empty"
                        isValid = false
                    } else if (Regex("[0-9]").containsMatchIn(entry._designationOrCourse!!)) {
                        entry._courseOrDesignationError = "This field cannot contain numbers"
                        isValid = false
                    }

                    if (!isValidString(entry._institutionLocation)) {
                        entry._institutionLocationError = "This field cannot be empty"
                        isValid = false
                    }
                    if (!isValidString(entry._completedYear)) {
                        entry._completionYearError = "This field cannot be empty"
                        isValid = false
                    }
                }
            }
        }
        return isValid
    }

    /**
     * School entries have no course field, so name, location and year are checked, and only the
     * name is tested for digits.
     */
    private fun validateSchools(): Boolean {
        var isValid = true
        for (entry in schoolList) {
            if (entry.itemType == INSTITUTION_TYPE_SCHOOL) {
                val hasAnyData = (entry._institutionName.isValidString()
                        || entry._institutionLocation.isValidString()
                        || entry._completedYear.isValidString())
                if (hasAnyData) {
                    if (!isValidString(entry._institutionName)) {
                        entry._institutionNameError = "This field cannot be empty"
                        isValid = false
                    } else if (Regex("[0-9]").containsMatchIn(entry._institutionName!!)) {
                        entry._institutionNameError = "This field cannot contain numbers"
                        isValid = false
                    }
                    if (!isValidString(entry._institutionLocation)) {
                        entry._institutionLocationError = "This field cannot be empty"
                        isValid = false
                    }
                    if (!isValidString(entry._completedYear)) {
                        entry._completionYearError = "This field cannot be empty"
                        isValid = false
                    }
                }
            }
        }
        return isValid
    }

    /**
     * Refuses once the list holds six rows, three header-entry pairs. Otherwise it appends an
     * entry after the trailing header and, while still under six, a new trailing header. Because
     * the list already holds the new entry, isEmpty is false and the header always gets the
     * previous-employment title.
     */
    fun addCompany(): Boolean {
        var status = false
        if (companyList.size < 6) {
            status = true
            companyList.add(InstitutionUiModel(itemType = INSTITUTION_TYPE_COMPANY))
            if (companyList.size < 6) {
                companyList.add(
                    InstitutionUiModel(
                        itemType = INSTITUTION_TYPE_HEADER,
                        title = if (companyList.isEmpty()) stringHelper.getString(R.string.text_present_employment) else stringHelper.getString(
                            R.string.text_previous_employment
                        )
                    )
                )
            }
        }
        return status
    }

    /**
     * Trace: [College 1 header, entry, College 2 header] has size 3; adding an entry makes 4, and
     * a size other than 2 yields College 3 for the new header. From five rows the entry makes six
     * and no header follows, yet true is returned.
     */
    fun addCollege(): Boolean {
        var status = false
        if (collegeList.size < 6) {
            status = true
            val prefix = stringHelper.getString(R.string.txt_college)
            collegeList.add(InstitutionUiModel(itemType = INSTITUTION_TYPE_COLLEGE))
            if (collegeList.size < 6) {
                collegeList.add(
                    InstitutionUiModel(
                        itemType = INSTITUTION_TYPE_HEADER,
                        title = if (collegeList.isEmpty()) "$prefix 1" else if (collegeList.size == 2) "$prefix 2" else "$prefix 3"
                    )
                )
            }
        }
        return status
    }

    /**
     * Same layout and six-row cap as addCollege, using the school prefix for header titles.
     */
    fun addSchool(): Boolean {
        var status = false
        if (schoolList.size < 6) {
            status = true
            val prefix = stringHelper.getString(R.string.txt_school)
            schoolList.add(InstitutionUiModel(itemType = INSTITUTION_TYPE_SCHOOL))
            if (schoolList.size < 6) {
                schoolList.add(
                    InstitutionUiModel(
                        itemType = INSTITUTION_TYPE_HEADER,
                        title = if (schoolList.isEmpty()) "$prefix 1" else if (schoolList.size == 2) "$prefix 2" else "$prefix 3"
                    )
                )
            }
        }
        return status
    }

    /**
     * Rebuilds the rows from the saved profile, up to three schools each as a header and an entry.
     * Header numbers follow how many schools are already present, not the profile slot.
     */
    fun loadSchoolEntries(): ArrayList<InstitutionUiModel> {
        schoolList.clear()
        val prefix = stringHelper.getString(R.string.txt_school)
        if (profile?.schoolName1.isValidString()) {
            schoolList.add(InstitutionUiModel(itemType = INSTITUTION_TYPE_HEADER, title = "$prefix 1"))
            schoolList.add(
                InstitutionUiModel(
                    institutionName = profile?.schoolName1.validString(),
                    institutionLocation = profile?.schoolPlace1.validString(),
                    completedYear = profile?.schoolYear1.validString(),
                    itemType = INSTITUTION_TYPE_SCHOOL
                )
            )
        }
        if (profile?.schoolName2.isValidString()) {
            schoolList.add(InstitutionUiModel(itemType = INSTITUTION_TYPE_HEADER, title = if (schoolList.isEmpty()) "$prefix 1" else "$prefix 2"))
            schoolList.add(
                InstitutionUiModel(
                    institutionName = profile?.schoolName2.validString(),
                    institutionLocation = profile?.schoolPlace2.validString(),
                    completedYear = profile?.schoolYear2.validString(),
                    itemType = INSTITUTION_TYPE_SCHOOL
                )
            )
        }
        if (profile?.schoolName3.isValidString()) {
            // Title from the current size: if only schools 1 and 3 are saved the list has two rows
            // here, so the third slot is titled School 2.
            schoolList.add(InstitutionUiModel(itemType = INSTITUTION_TYPE_HEADER, title = if (schoolList.isEmpty()) "$prefix 1" else if (schoolList.size == 2) "$prefix 2" else "$prefix 3"))
            schoolList.add(
                InstitutionUiModel(
                    institutionName = profile?.schoolName3.validString(),
                    institutionLocation = profile?.schoolPlace3.validString(),
                    completedYear = profile?.schoolYear3.validString(),
                    itemType = INSTITUTION_TYPE_SCHOOL
                )
            )
        }
        // Fewer than five rows means fewer than three schools, so a trailing header is appended;
        // its title follows the same size rule, for example size 4 gives School 3.
        if (schoolList.size < 5) {
            schoolList.add(InstitutionUiModel(itemType = INSTITUTION_TYPE_HEADER, title = if (schoolList.isEmpty()) "$prefix 1" else if (schoolList.size == 2) "$prefix 2" else "$prefix 3"))

        }

        return schoolList
    }

    /**
     * The first saved company in slot order gets the present-employment header and every later one
     * previous-employment; if only slot 2 is saved, the list is still empty at that point, so it
     * is titled as present.
     */
    fun loadCompanyEntries(): ArrayList<InstitutionUiModel> {
        companyList.clear()
        if (profile?.companyName1.isValidString()) {
            companyList.add(
                InstitutionUiModel(
                    itemType = INSTITUTION_TYPE_HEADER,
                    title = stringHelper.getString(
                        R.string.text_present_employment
                    )
                )
            )
            companyList.add(
                InstitutionUiModel(
                    institutionName = profile?.companyName1.validString(),
                    institutionLocation = profile?.companyPlace1.validString(),
                    designationOrCourse = profile?.companyDesignation1.validString(),
                    itemType = INSTITUTION_TYPE_COMPANY
                )
            )
        }
        if (profile?.companyName2.isValidString()) {
            companyList.add(
                InstitutionUiModel(
                    itemType = INSTITUTION_TYPE_HEADER,
                    title = if (companyList.isEmpty()) stringHelper.getString(R.string.text_present_employment) else stringHelper.getString(
                        R.string.text_previous_employment
                    )
                )
            )
            companyList.add(
                InstitutionUiModel(
                    institutionName = profile?.companyName2.validString(),
                    institutionLocation = profile?.companyPlace2.validString(),
                    designationOrCourse = profile?.companyDesignation2.validString(),
                    itemType = INSTITUTION_TYPE_COMPANY
                )
            )
        }
        if (profile?.companyName3.isValidString()) {
            companyList.add(
                InstitutionUiModel(
                    itemType = INSTITUTION_TYPE_HEADER,
                    title = if (companyList.isEmpty()) stringHelper.getString(R.string.text_present_employment) else stringHelper.getString(
                        R.string.text_previous_employment
                    )
                )
            )
            companyList.add(
                InstitutionUiModel(
                    institutionName = profile?.companyName3.validString(),
                    institutionLocation = profile?.companyPlace3.validString(),
                    designationOrCourse = profile?.companyDesignation3.validString(),
                    itemType = INSTITUTION_TYPE_COMPANY
                )
            )
        }
        if (companyList.size < 5) {
            companyList.add(
                InstitutionUiModel(
                    itemType = INSTITUTION_TYPE_HEADER,
                    title = if (companyList.isEmpty()) stringHelper.getString(R.string.text_present_employment) else stringHelper.getString(
                        R.string.text_previous_employment
                    )
                )
            )
        }
        return companyList
    }

    /**
     * Mirrors loadSchoolEntries, adding the course from the profile to each college entry.
     */
    fun loadCollegeEntries(): ArrayList<InstitutionUiModel> {
        collegeList.clear()
        val prefix = stringHelper.getString(R.string.txt_college)
        if (profile?.collegeName1.isValidString()) {
            collegeList.add(InstitutionUiModel(itemType = INSTITUTION_TYPE_HEADER, title = "$prefix 1"))
            collegeList.add(
                InstitutionUiModel(
                    institutionName = profile?.collegeName1.validString(),
                    designationOrCourse = profile?.collegeCourse1.validString(),
                    institutionLocation = profile?.collegePlace1.validString(),
                    completedYear = profile?.collegeYear1.validString(),
                    itemType = INSTITUTION_TYPE_COLLEGE
                )
            )
        }
        if (profile?.collegeName2.isValidString()) {
            collegeList.add(InstitutionUiModel(itemType = INSTITUTION_TYPE_HEADER, title = if (collegeList.isEmpty()) "$prefix 1" else "$prefix 2"))
            collegeList.add(
                InstitutionUiModel(
                    institutionName = profile?.collegeName2.validString(),
                    designationOrCourse = profile?.collegeCourse2.validString(),
                    institutionLocation = profile?.collegePlace2.validString(),
                    completedYear = profile?.collegeYear2.validString(),
                    itemType = INSTITUTION_TYPE_COLLEGE
                )
            )
        }
        if (profile?.collegeName3.isValidString()) {
            collegeList.add(
                InstitutionUiModel(
                    itemType = INSTITUTION_TYPE_HEADER,
                    title = if (collegeList.isEmpty()) "$prefix 1" else if (collegeList.size == 2) "$prefix 2" else "$prefix 3"
                )
            )
            collegeList.add(
                InstitutionUiModel(
                    institutionName = profile?.collegeName3.validString(),
                    designationOrCourse = profile?.collegeCourse3.validString(),
                    institutionLocation = profile?.collegePlace3.validString(),
                    completedYear = profile?.collegeYear3.validString(),
                    itemType = INSTITUTION_TYPE_COLLEGE
                )
            )
        }
        if (collegeList.size < 5) {
            collegeList.add(
                InstitutionUiModel(
                    itemType = INSTITUTION_TYPE_HEADER,
                    title = if (collegeList.isEmpty()) "$prefix 1" else if (collegeList.size == 2) "$prefix 2" else "$prefix 3"
                )
            )
        }

        return collegeList
    }

    /**
     * Drops the entry at index position+1 and rebuilds the list, giving every remaining entry a
     * fresh numbered header and always ending with a trailing header. Trace: [H1, s1, H2, s2, H3]
     * with position 0 drops index 1 and yields [School 1, s2, School 2].
     */
    fun removeSchool(position:Int):Boolean{
        var isRemoved = 0
        if (schoolList.size>(position+1)){
            val prefix = stringHelper.getString(R.string.txt_school)
            val tmpArr = ArrayList<InstitutionUiModel>()
            tmpArr.addAll(schoolList)
            schoolList.clear()
            tmpArr.forEachIndexed { index, institutionUiModel ->
                if (institutionUiModel.itemType==INSTITUTION_TYPE_SCHOOL && (index!=(position+1))){
                    schoolList.add(InstitutionUiModel(itemType = INSTITUTION_TYPE_HEADER, title = if (schoolList.isEmpty()) "$prefix 1" else if (schoolList.size == 2) "$prefix 2" else "$prefix 3"))
                    schoolList.add(institutionUiModel)
                }
                // The counter grows for every element walked, not only the dropped one, so the
                // result is true whenever the size check passed.
                isRemoved++
            }
            schoolList.add(InstitutionUiModel(itemType = INSTITUTION_TYPE_HEADER, title = if (schoolList.isEmpty()) "$prefix 1" else if (schoolList.size == 2) "$prefix 2" else "$prefix 3"))
        }
        return isRemoved>0
    }

    /**
     * Same rebuild as removeSchool over college rows, numbering headers by the rebuilt list's
     * size.
     */
    fun removeCollege(position:Int):Boolean{
        var isRemoved = 0
        if (collegeList.size>(position+1)){
            val prefix = stringHelper.getString(R.string.txt_college)
            val tmpArr = ArrayList<InstitutionUiModel>()
            tmpArr.addAll(collegeList)
            collegeList.clear()
            tmpArr.forEachIndexed { index, institutionUiModel ->
                if (institutionUiModel.itemType==INSTITUTION_TYPE_COLLEGE && (index!=(position+1))){
                    collegeList.add(InstitutionUiModel(itemType = INSTITUTION_TYPE_HEADER, title = if (collegeList.isEmpty()) "$prefix 1" else if (collegeList.size == 2) "$prefix 2" else "$prefix 3"))
                    collegeList.add(institutionUiModel)
                }
                isRemoved++
            }
            collegeList.add(InstitutionUiModel(itemType = INSTITUTION_TYPE_HEADER, title = if (collegeList.isEmpty()) "$prefix 1" else if (collegeList.size == 2) "$prefix 2" else "$prefix 3"))
        }
        return isRemoved>0
    }

    /**
     * Same rebuild as removeSchool; after it the first remaining company gets the
     * present-employment header and the rest previous-employment.
     */
    fun removeCompany(position:Int):Boolean{
        var isRemoved = 0
        if (companyList.size>(position+1)){
            val tmpArr = ArrayList<InstitutionUiModel>()
            tmpArr.addAll(companyList)
            companyList.clear()
            tmpArr.forEachIndexed { index, institutionUiModel ->
                if (institutionUiModel.itemType==INSTITUTION_TYPE_COMPANY && (index!=(position+1))){
                    companyList.add(
                        InstitutionUiModel(
                            itemType = INSTITUTION_TYPE_HEADER,
                            title = if (companyList.isEmpty()) stringHelper.getString(R.string.text_present_employment) else stringHelper.getString(
                                R.string.text_previous_employment
                            )
                        )
                    )
                    companyList.add(institutionUiModel)
                }
                isRemoved++
            }
            companyList.add(
                InstitutionUiModel(
                    itemType = INSTITUTION_TYPE_HEADER,
                    title = if (companyList.isEmpty()) stringHelper.getString(R.string.text_present_employment) else stringHelper.getString(
                        R.string.text_previous_employment
                    )
                )
            )
        }
        return isRemoved>0
    }

    /**
     * Offers each year from birthYear + 10 through the current year inclusive as both key and
     * value. With an unknown birth year of 0, or a birth year not before the current year, the
     * list is empty, and it is also empty when birthYear + 10 passes the current year.
     */
    fun getCollegeYearOptions():ArrayList<CommonKeyValueImageModel>{
        val list = ArrayList<CommonKeyValueImageModel>()
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        if (currentYear>0 && birthYear>0 && currentYear>birthYear){
            for (year in ((birthYear+10)..currentYear)){
                list.add(CommonKeyValueImageModel(year.toString(), year.toString()))
            }
        }
        return list
    }
    /**
     * Same as getCollegeYearOptions but starting at birthYear + 3.
     */
    fun getSchoolYearOptions():ArrayList<CommonKeyValueImageModel>{
        val list = ArrayList<CommonKeyValueImageModel>()
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        if (currentYear>0 && birthYear>0 && currentYear>birthYear){
            for (year in ((birthYear+3)..currentYear)){
                list.add(CommonKeyValueImageModel(year.toString(), year.toString()))
            }
        }
        return list
    }
    /**
     * Splits the saved education text on commas without trimming, so each part must equal an
     * option's fieldName exactly. The map stores the cached option objects themselves, and a
     * profile with no education gives an empty map.
     */
    private fun setupEducation() {
        viewModelScope.launch {
            val educations = profile?.education?.split(",")
            val dataMap = HashMap<String, CommonKeyValueEducationModel>()
            for (data in educationList) {

                if (educations?.contains(data.fieldName) == true) {
                    dataMap[data.fieldName!!] = data
                }
            }
            mutableEducationMap.value = dataMap
        }
    }

    private fun setupEducationDetail() {
        viewModelScope.launch {
            val detail = profile?.educationDetail
            mutableEducationDetail.value = detail.validString()
        }
    }

    /**
     * The connectivity check comes before the progress state is set, so an offline attempt shows
     * only the no-internet message. Success and error then go through the handlers above.
     */
    private fun editProfileApi(parameters: HashMap<String, Any?>) {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setProgressState(true)

            // States other than success and error are ignored, which leaves the progress state as
            // it was.
            when (val state = safeApiCall { _repository.editProfile(parameters) }) {
                is DataState.Success -> {
                    onSuccessEditProfile(response = state.data)
                }

                is DataState.Error -> {
                    handleError(state)
                }

                else -> {}
            }
        }
    }

    /**
     * Loops over every cached occupation without stopping, so if several share the saved name the
     * last match is published; no match leaves the previous selection in place.
     */
    private fun setupOccupation() {
        viewModelScope.launch {
            val occupation = profile?.occupation.validString()
            for (data in occupationList) {
                if (occupation.isNotEmpty() && occupation == data.fieldName) {
                    mutableOccupation.value = data
                }
            }

        }
    }

    /**
     * Publishes a new model using the saved value as the name and the cached option's value,
     * rather than the cached object itself.
     */
    private fun setupEmployedIn() {
        viewModelScope.launch {
            val employedIn = profile?.employedIn.validString()
            if (employedIn.isNotEmpty()) {
                for (data in employedInList) {
                    if (data.fieldName == employedIn) {
                        mutableEmployedIn.value = CommonKeyValueModel(employedIn, data.fieldValue)
                    }
                }
            }
        }

    }


    private fun setupAnnualIncome() {
        viewModelScope.launch {
            val annualIncome = profile?.annualIncome.validString()
            for (data in incomeList) {
                if (annualIncome.isNotEmpty() && annualIncome == data.fieldName) {
                    mutableAnnualIncome.value = data
                }
            }
        }
    }

    /**
     * Takes the text before the first dash of the stored date of birth as the year; a null date
     * leaves birthYear unchanged.
     */
    private fun fetchBirthYear(){
        viewModelScope.launch {
            val dob = _repository.getDob()
            if (dob!=null){
                val dobArr = dob.split("-")
                // An unparsable year resets the birth year to 0
                birthYear = try {
                    dobArr[0].toInt()
                } catch (ex: Exception) {
                    0
                }
            }
        }
    }

    /**
     * Publishes the first cached currency whose fieldName equals the saved value; an empty saved
     * value or no match leaves the current selection untouched.
     */
    private fun setupCurrency() {
        viewModelScope.launch {
            val currency = profile?.currencyAnnualIncome.validString()
            val selectedCurr = currencyList.firstOrNull {
                currency.isNotEmpty() && currency == it.fieldName
            }
            if (selectedCurr != null)
                mutableCurrency.value = selectedCurr
        }
    }

    /**
     * Each step and back method only emits its code; the screen's observer decides what to open.
     */
    fun openStep5() {
        mutableAction.value = ACTION_OPEN_STEP_5
    }

    fun openStep1() {
        mutableAction.value = ACTION_OPEN_STEP_1
    }

    fun openStep3() {
        mutableAction.value = ACTION_OPEN_STEP_3
    }

    fun openStep2() {
        mutableAction.value = ACTION_OPEN_STEP_2
    }

    fun openStep4() {
        mutableAction.value = ACTION_OPEN_STEP_4
    }

    fun actionBack() {
        mutableAction.value = ACTION_BACK_TO_STEP_1
    }

    private var profileJob: Job? = null

    /**
     * Cancelling the earlier job first keeps two collectors of the profile flow from running at
     * once. The caches are filled before collection starts so the setup helpers can match saved
     * values against them.
     */
    fun loadProfileDetails() {
        profileJob?.cancel()
        profileJob = viewModelScope.launch {
            fetchEducationData()
            fetchOccupationData()
            fetchEmployedInData()
            fetchIncome()
            // fetchBirthYear starts its own coroutine and is not awaited, so birthYear may still
            // be 0 while the remaining lists load.
            fetchBirthYear()
            fetchCurrencies()

            // Every non-empty emission takes the first row as the profile and reruns all setup
            // helpers, so a later emission, such as after the reload on success, overwrites the
            // pickers with the saved values.
            _repository.getMyProfileFlow().collect {
                if (it.isNotEmpty()) {
                    println("My profile>>>>> $it")
                    println("My profile>>>>> ${it.size}")
                    profile = it[0]

                    // Each setup helper launches on viewModelScope rather than inside profileJob,
                    // so cancelling profileJob does not stop helpers already started.
                    setupEducation()
                    setupEducationDetail()
                    setupOccupation()
                    setupEmployedIn()
                    setupAnnualIncome()
                    setupCurrency()
                    mutableProfile.value = it[0]
                }
            }
        }
    }

    /**
     * Sets the flag through a case-insensitive suffix match on the account type, so any type
     * ending in royale counts.
     */
    private fun checkAccountType() {
        viewModelScope.launch {
            val data = _repository.getAccountType()
            mutableRoyale.value = data.endsWith("royale", true)
        }
    }

    /**
     * Action codes are the values emitted through actionLiveData; institution types separate
     * header rows (0) from company, college and school entries in the row lists.
     */
    companion object {
        private const val ACTION_BACK_TO_PROFILE = 1000
        private const val ACTION_BACK_TO_STEP_1 = 999
        private const val ACTION_OPEN_STEP_1 = 1
        private const val ACTION_OPEN_STEP_2 = 2
        private const val ACTION_OPEN_STEP_3 = 3
        private const val ACTION_OPEN_STEP_4 = 4
        private const val ACTION_OPEN_STEP_5 = 5

        private const val INSTITUTION_TYPE_HEADER = 0
        private const val INSTITUTION_TYPE_COMPANY = 1
        private const val INSTITUTION_TYPE_COLLEGE = 2
        private const val INSTITUTION_TYPE_SCHOOL = 3
    }
}
