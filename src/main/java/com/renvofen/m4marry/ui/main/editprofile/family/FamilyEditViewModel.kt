/*
 * Backs the family section of the profile editor: it loads the stored profile into a FamilyModel
 * with father and mother objects plus brother and sister lists, lets the screen change them, and
 * sends everything back as one EditFamilyRequest. loadProfileDetails must run first, because it
 * creates the model that the setters and loaders write into and starts collecting the profile
 * flow, which reruns setProfileDetails on each emission. Parent and sibling edits go through
 * staging copies selected by siblingMode and the brother or sister index, and reach the model or
 * lists only through saveParentDetails or saveSibling. The screen is driven by integer codes
 * posted to statusEvent, brotherCountLive, sisterCountLive and limitLive, and saveFamilyDetails
 * builds the request and passes it to editProfileApi, which reloads the profile after a successful
 * save.
 */
package com.renvofen.m4marry.ui.main.editprofile.family

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.edit.EditFamilyRequest
import com.renvofen.m4marry.data.models.uimodel.editprofile.FamilyModel
import com.renvofen.m4marry.data.models.uimodel.editprofile.ParentModel
import com.renvofen.m4marry.data.models.uimodel.editprofile.SiblingDetailModel
import com.renvofen.m4marry.data.repository.EditProfileRepository
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * FamilyEditViewModel — "About my Family" edit section.
 *
 * Extends [BaseViewModel]: setErrorMessage / setProgressState / safeApiCall /
 * validString / isValidString are inherited.
 */
class FamilyEditViewModel(
    _repository: EditProfileRepository,
    _profileRepository: ProfileRepository
) : BaseViewModel() {

    /**
     * Handles the profile flow, the dropdown lookups, the account type, the family save and the
     * profile reload.
     */
    val editProfileRepository: EditProfileRepository = _repository
    /**
     * Used in this class only for the currency list in fetchCurrencyData.
     */
    val profileRepository: ProfileRepository = _profileRepository

    /**
     * Hands the edit repository to BaseViewModel through its overridden repository property.
     */
    override val repository: EditProfileRepository get() = editProfileRepository

    /**
     * Must be assigned before a save reaches editProfileApi, because reading an unassigned
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var internetUtils: InternetUtils

    lateinit var encryptUtil: EncryptUtil

    /**
     * Must be assigned before the first profile emission, because setProfileDetails reads every
     * parent title through it. Validation, the married toggles and save messages also read through
     * it.
     */
    lateinit var stringHelper: StringHelper

    /**
     * Replaced by the first row of each profile flow emission, or by null when the flow emits an
     * empty list. While it is null, the sibling lists load empty and the limit checks treat the
     * stored counts as 0.
     */
    var profileEntity: MyProfileEntity? = null

    // ── Dropdown option lists ─────────────────────────────────────────────────

    val familyStatusOptions = ArrayList<CommonKeyValueModel>()
    /**
     * Each option list is filled by its fetch method only while it is empty, so later profile
     * emissions reuse the first load. Each list is then searched by fieldName against the matching
     * profile value.
     */
    val familyTypeOptions = ArrayList<CommonKeyValueModel>()
    val familyValueOptions = ArrayList<CommonKeyValueModel>()

    /**
     * Filled from profileRepository, unlike the other lists, which come from the edit repository.
     */
    val currencyOptions = ArrayList<CommonKeyValueModel>()
    val incomeOptions = ArrayList<CommonKeyValueModel>()

    /**
     * One list serves both parents. fetchEmployedInData matches it once for the father and once
     * for the mother.
     */
    val employedInOptions = ArrayList<CommonKeyValueModel>()


    // ── Dropdown currently selected values ────────────────────────────────────

    var familyStatusOption: CommonKeyValueModel? = null
    /**
     * The request sends the chosen option's fieldName, while the model shown on screen holds its
     * fieldValue. A null here sends null for that field.
     */
    var familyTypeOption: CommonKeyValueModel? = null
    var familyValueOption: CommonKeyValueModel? = null

    var currencyOption: CommonKeyValueModel? = null
    var incomeOption: CommonKeyValueModel? = null

    /**
     * Kept apart from the parent models. saveFamilyDetails takes the father's and mother's
     * employed-in from these options, not from ParentModel.pEmployedIn, so changing pEmployedIn in
     * the parent editor alone does not change what is sent.
     */
    var fatherEmployedInOption: CommonKeyValueModel? = null
    var motherEmployedInOption: CommonKeyValueModel? = null



    // ── LiveData: text / scalars ──────────────────────────────────────────────

    private val _aboutCounterText = MutableLiveData<String>()
    /**
     * Shows the text length over 600, for example "42/600".
     */
    val aboutCounterTextLive: LiveData<String> = _aboutCounterText

    private val _familyModel = MutableLiveData<FamilyModel>()
    /**
     * Set once by each loadProfileDetails call. Later edits change fields of the held object in
     * place, and LiveData notifies observers only on setValue or postValue, so observers are not
     * told about those edits.
     */
    val familyModel: LiveData<FamilyModel> = _familyModel

    private val _brotherCount = MutableLiveData<Int>()
    /**
     * Holds the code for the selected brother count: 46 for zero and 41 to 45 for one to five.
     */
    val brotherCountLive: LiveData<Int> = _brotherCount

    private val _sisterCount = MutableLiveData<Int>()
    /**
     * Holds the code for the selected sister count: 67 for zero and 62 to 66 for one to five.
     */
    val sisterCountLive: LiveData<Int> = _sisterCount

    private val _brotherDetail = MutableLiveData<SiblingDetailModel>()
    /**
     * Holds the staging copy of the brother being added or edited. The brothers list changes only
     * when saveSibling passes validation; validation errors are also written onto this object.
     */
    val brotherDetailLive: LiveData<SiblingDetailModel> = _brotherDetail

    private val _sisterDetail = MutableLiveData<SiblingDetailModel>()
    val sisterDetailLive: LiveData<SiblingDetailModel> = _sisterDetail

    private val _limitError = MutableLiveData<Int>()
    /**
     * Carries a code that the screen can pass back to confirmSiblingCount: 1 to 5 for brothers,
     * and 7 to 10 or 12 for sisters.
     */
    val limitLive: LiveData<Int> = _limitError

    // ── Internal state ────────────────────────────────────────────────────────

    // 1 = father, 2 = mother, 3 = brother, 4 = sister
    private var siblingMode: Int = -1
    /**
     * -1 means no brother is chosen. With -1, prepareBrotherEdit stages an empty model and
     * saveSibling appends instead of replacing.
     */
    private var brotherIndex: Int = -1
    private var sisterIndex: Int = -1
    /**
     * A separate copy, so changes made in the parent editor stay out of the family model until
     * saveParentDetails copies them back.
     */
    var pendingParentEdit: ParentModel? = null

    /**
     * List order is the order the indexes refer to. setBrotherIndex positions, getBrotherAt and
     * removeBrother all address this list.
     */
    val brothers = ArrayList<SiblingDetailModel>()
    val sisters = ArrayList<SiblingDetailModel>()

    /**
     * Holds the ids of the siblings loaded from the profile. At save, any of these ids no longer
     * present in the list is sent as deleted.
     */
    private val removedBrotherIds = ArrayList<String>()
    private val removedSisterIds = ArrayList<String>()

    // ── Events ────────────────────────────────────────────────────────────────
    val statusEvent = MutableLiveData<Int>()
    private val _royaleEvent = MutableLiveData<Boolean>()
    /**
     * True when the account type ends with "royale", ignoring case.
     */
    val royaleLive: LiveData<Boolean> = _royaleEvent

    // ──────────────────────────────────────────────────────────────────────────
    init {
        // Runs at construction, so the flag does not depend on loadProfileDetails having been
        // called.
        checkAccountType()
    }

    // ── Private helpers ───────────────────────────────────────────────────────

    private fun checkAccountType() {
        viewModelScope.launch {
            // Runs in viewModelScope, so the value arrives after construction returns. For
            // example, "PremiumRoyale" and "royale" both post true, while "royale plus" posts
            // false.
            val type = editProfileRepository.getAccountType()
            _royaleEvent.value = type.endsWith("royale", ignoreCase = true)
        }
    }

    // ── Section 1: About / Family Details ─────────────────────────────────────

    fun onAboutTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Only the counter is updated here; familyAbout is not touched and the text is not capped.
        // For example, "Hello" shows "5/600".
        val t = s.toString()
        println("FamilyEditViewModel onAboutChanged : $t")
        _aboutCounterText.value = "${t.length}/600"
    }

    // Selection setters called by the dropdown callbacks

    fun selectFamilyStatus(model: CommonKeyValueModel) {
        // Stores the option for the request and copies its display value into the live model. If
        // loadProfileDetails has not run, the model is null and only the option is kept. The other
        // selection setters follow the same pattern.
        familyStatusOption = model
        _familyModel.value?.familyStatus = model.fieldValue
    }

    fun selectFamilyType(model: CommonKeyValueModel) {
        familyTypeOption = model
        _familyModel.value?.familyType = model.fieldValue
    }

    fun selectFamilyValue(model: CommonKeyValueModel) {
        familyValueOption = model
        _familyModel.value?.familyValue = model.fieldValue
    }

    fun selectCurrency(model: CommonKeyValueModel) {
        currencyOption = model
        _familyModel.value?.currency = model.fieldValue
    }

    fun selectIncome(model: CommonKeyValueModel) {
        incomeOption = model
        _familyModel.value?.income = model.fieldValue
    }

    fun selectFatherEmployedIn(model: CommonKeyValueModel) {
        fatherEmployedInOption = model
        // Writes into the father object held by the model. If a father edit is staged,
        // saveParentDetails later overwrites this with the staged pEmployedIn, although the
        // request still uses fatherEmployedInOption.
        _familyModel.value?.father?.pEmployedIn = model.fieldValue
    }

    fun selectMotherEmployedIn(model: CommonKeyValueModel) {
        motherEmployedInOption = model
        _familyModel.value?.mother?.pEmployedIn = model.fieldValue
    }

    // ── Section 1: Save ──────────────────────────────────────────────────

    /**
     * Validates the about field, then sends the whole family section to the server.
     */
    fun saveFamilyDetails() {
        // Reads the live model, which holds the edited text, the display values and the parent
        // objects updated by saveParentDetails.
        val family = _familyModel.value
        val about = validString(family?.familyAbout)
        if (!hasMinDigits(about, 5)) {
            setErrorMessage(stringHelper.getString(R.string.text_count_alert))
            return
        }
        // Builds the whole section in one request: the about text, the dropdown keys, the parents,
        // both sibling lists and any deleted sibling ids.
        val request = EditFamilyRequest().apply {
            section = "aboutMyFamily"
            aboutFamily = about
            // Dropdown fields send the fieldName of the selected option, or null when no option
            // was picked or matched.
            familyType = familyTypeOption?.fieldName
            familyStatus = familyStatusOption?.fieldName
            familyValue = familyValueOption?.fieldName
            parish = validString(family?.parish)
            familyAnnualIncome = incomeOption?.fieldName
            // Currency is set only when the selected fieldName passes isValidString; otherwise the
            // request keeps its default for that field.
            if (isValidString(currencyOption?.fieldName)) familyIncomeCurrency =
                currencyOption?.fieldName

            // Father
            val father = family?.father
            // Parent text comes from the model's father object, which saveParentDetails writes
            // into. Each value passes through validString before it is sent.
            fathersName = validString(father?.pName)
            fathersFamilyName = validString(father?.pFamilyName)
            ancestralPlace = validString(father?.pAncestralPlace)
            fathersEducation = validString(father?.pEducation)
            fathersOccupation = validString(father?.pOccupation)
            // Taken from the selected option's fieldName, not from father.pEmployedIn.
            fatherEmployedIn = validString(fatherEmployedInOption?.fieldName)
            fathersCompany = validString(father?.pCompanyName)
            fathersCompanyLocation = validString(father?.pCompanyLocation)
            fathersDesignation = validString(father?.pDesignation)

            // Mother
            val mother = family?.mother
            mothersName = validString(mother?.pName)
            mothersFamilyName = validString(mother?.pFamilyName)
            mothersAncestralPlace = validString(mother?.pAncestralPlace)
            mothersEducation = validString(mother?.pEducation)
            mothersOccupation = validString(mother?.pOccupation)
            motherEmployedIn = validString(motherEmployedInOption?.fieldName)
            mothersCompany = validString(mother?.pCompanyName)
            mothersCompanyLocation = validString(mother?.pCompanyLocation)
            mothersDesignation = validString(mother?.pDesignation)

            // Brothers
            val brothersList = ArrayList<EditFamilyRequest.Brother>()
            // Worked example: loaded ids [a, b, c] with the list now holding a and c leaves
            // deletedBrotherIds as [b]. Brothers added on this screen carry no loaded id, so they
            // remove nothing.
            val deletedBrotherIds = ArrayList(removedBrotherIds)
            for (b in brothers) {
                // Positional arguments, so their order must follow EditFamilyRequest.Brother's
                // parameter list. Every entry carries the profile's id through validString, and
                // the marital status is lowercased, so "Yes" is sent as "yes".
                brothersList.add(
                    EditFamilyRequest.Brother(
                        b.inLawFamilyName,
                        b.sEducation,
                        b.inLawCompanyLocation,
                        b.inLawDesignation,
                        b.siblingType,
                        b.inLawAbout,
                        validString(profileEntity?.profileId),
                        b.sName,
                        b.sAbout,
                        b.sCompanyLocation,
                        b.sDesignation,
                        b.inLawName,
                        b.sMaritalStatus.lowercase(),
                        b.siblingId,
                        b.inLawEducation
                    )
                )
                // deletedBrotherIds starts with every brother id loaded from the profile. Each id
                // still present in the list is dropped here, so what remains are brothers deleted
                // on this screen. removedBrotherIds itself is kept, so a later save checks again.
                if (deletedBrotherIds.contains(validString(b.siblingId))) deletedBrotherIds.remove(
                    validString(
                        b.siblingId
                    )
                )
            }
            // Padding goes after the real entries. For example, brotherNo "3" with one entry in
            // the list appends two empty Brother objects.
            padBrothers(brothersList)?.let { brothersList.addAll(it) }

            // Sisters
            val sistersList = ArrayList<EditFamilyRequest.Sister>()
            // Same id bookkeeping as for brothers, applied to the sisters list and
            // removedSisterIds.
            val deletedSisterIds = ArrayList(removedSisterIds)
            for (s in sisters) {
                // Positional arguments must follow EditFamilyRequest.Sister's parameter list. The
                // status is lowercased, and the profile id is added the same way as for brothers.
                sistersList.add(
                    EditFamilyRequest.Sister(
                        s.inLawFamilyName,
                        s.sEducation,
                        s.inLawCompanyLocation,
                        s.inLawDesignation,
                        s.siblingType,
                        s.inLawAbout,
                        validString(profileEntity?.profileId),
                        s.sName,
                        s.sAbout,
                        s.sCompanyLocation,
                        s.sDesignation,
                        s.inLawName,
                        s.sMaritalStatus.lowercase(),
                        s.siblingId,
                        s.inLawEducation
                    )
                )
                if (deletedSisterIds.contains(validString(s.siblingId))) deletedSisterIds.remove(
                    validString(
                        s.siblingId
                    )
                )
            }
            // Padding to the selected sister count works as for brothers. For example, sisterNo
            // "2" with no entries appends two empty Sister objects.
            padSisters(sistersList)?.let { sistersList.addAll(it) }

            // The padded lists replace the request's brother and sister fields even when they are
            // empty.
            brother = brothersList
            sister = sistersList
            // The deleted-id fields are set only when something was removed; otherwise they keep
            // the request's defaults.
            if (deletedBrotherIds.isNotEmpty()) deletedBrothers = deletedBrotherIds
            if (deletedSisterIds.isNotEmpty()) deletedSisters = deletedSisterIds
        }
        println("FamilyEditRequest>>>>>>" +request)
        // The network call is launched asynchronously, so this method returns before any result
        // arrives.
        editProfileApi(request)
    }

    // Empty entries so the request holds as many brothers as the selected brother count
    private fun padBrothers(list: ArrayList<EditFamilyRequest.Brother>): ArrayList<EditFamilyRequest.Brother>? {
        // A null brotherNo gives 0. A non-numeric value throws inside the try and is also treated
        // as 0, so no padding is added.
        val expected: Int = try {
            _familyModel.value?.brotherNo?.toInt() ?: 0
        } catch (_: Exception) {
            0
        }
        // A result of zero or less returns null. Extra real entries beyond the selected count are
        // not trimmed here. For example, count "1" with three entries gives -2 and returns null.
        val needed = expected - list.size
        return if (needed <= 0) null else ArrayList<EditFamilyRequest.Brother>().apply {
            repeat(needed) {
                add(EditFamilyRequest.Brother())
            }
        }
    }

    // Empty entries so the request holds as many sisters as the selected sister count
    private fun padSisters(list: ArrayList<EditFamilyRequest.Sister>): ArrayList<EditFamilyRequest.Sister>? {
        // Same parsing as padBrothers: a null or non-numeric sisterNo counts as 0.
        val expected: Int = try {
            _familyModel.value?.sisterNo?.toInt() ?: 0
        } catch (_: Exception) {
            0
        }
        val needed = expected - list.size
        return if (needed <= 0) null else ArrayList<EditFamilyRequest.Sister>().apply {
            repeat(needed) {
                add(EditFamilyRequest.Sister())
            }
        }
    }

    /**
     * An entry counts as complete only when its name and education are both non-empty after
     * trimEnd. For example, a name of "  " makes the entry incomplete.
     */
    private fun countCompleteBrothers(): Int = brothers.count {
        it.sName.trimEnd()
            .isNotEmpty() && it.sEducation.trimEnd().isNotEmpty()
    }

    /**
     * Uses the same completeness rule for sisters; the sister limit checks compare against this
     * count.
     */
    private fun countCompleteSisters(): Int =
        sisters.count { it.sName.trimEnd().isNotEmpty() && it.sEducation.trimEnd().isNotEmpty() }

    /**
     * Connectivity is checked before the progress state is turned on, so an offline save shows
     * only the no-internet message.
     */
    private fun editProfileApi(request: EditFamilyRequest) {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setProgressState(true)
            // safeApiCall wraps the repository call. Both the Success and Error handlers end the
            // progress state themselves.
            val state = safeApiCall { editProfileRepository.editFamily(request) }
            if (state is DataState.Success) {
                onSuccessEditProfile(state.data)
            } else if (state is DataState.Error) {
                onEditError(state)
            }
        }
    }

    private suspend fun onSuccessEditProfile(response: PostResponse) {

        // Reloads the stored profile before showing messages and posting the completion code.
        editProfileRepository.loadMyProfile()

        // The success message and the info message are each shown through setErrorMessage when
        // present, success first.
        val successText = response.success?.message
        if (successText != null) setErrorMessage(successText)
        val infoText = response.info?.message
        if (infoText != null) setErrorMessage(infoText)
        setProgressState(false)
        // 1000 is posted only here, after a successful save.
        statusEvent.value = 1000
    }

    private suspend fun onEditError(error: DataState.Error) {

        val message = error.message
        // A null message shows nothing, but the progress state is still turned off.
        if (message != null) setErrorMessage(message)
        setProgressState(false)
    }

    // ── Section : Father parent edit launch ───────────────────────────────────

    /**
     * Stages the father's data into [pendingParentEdit] and posts statusEvent = 50.
     */
    fun prepareFatherEdit() {
        // Mode 1 tells saveParentDetails to write back into the father.
        siblingMode = 1
        // Copies only the editable values into a new ParentModel; the title fields are left at
        // their defaults.
        pendingParentEdit = ParentModel().apply {
            val f = _familyModel.value?.father
            pName = f?.pName
            pFamilyName = f?.pFamilyName
            pAncestralPlace = f?.pAncestralPlace
            pEducation = f?.pEducation
            pEmployedIn = f?.pEmployedIn
            pOccupation = f?.pOccupation
            pDesignation = f?.pDesignation
            pCompanyName = f?.pCompanyName
            pCompanyLocation = _familyModel.value?.father?.pCompanyLocation
        }
        // The screen gets 50 only after the staged copy is ready.
        statusEvent.value = 50
    }

    // ── Section : Mother parent edit launch ───────────────────────────────────

    /**
     * Stages the mother's data into [pendingParentEdit] and posts statusEvent = 51.
     */
    fun prepareMotherEdit() {
        // Mode 2 tells saveParentDetails to write back into the mother.
        siblingMode = 2
        // Works like the father staging, reading from the model's mother object.
        pendingParentEdit = ParentModel().apply {
            val m = _familyModel.value?.mother
            pName = m?.pName
            pFamilyName = m?.pFamilyName
            pAncestralPlace = m?.pAncestralPlace
            pEducation = m?.pEducation
            pEmployedIn = m?.pEmployedIn
            pOccupation = m?.pOccupation
            pDesignation = m?.pDesignation
            pCompanyName = m?.pCompanyName
            pCompanyLocation = _familyModel.value?.mother?.pCompanyLocation
        }
        statusEvent.value = 51
    }

    // ── Section : Save parent (father / mother) ───────────────────────────────

    /**
     * Commits [pendingParentEdit] back into the family model's father or mother
     * and posts statusEvent = 54.
     */
    fun saveParentDetails() {
        // Modes 3, 4 or -1 leave both parents untouched but still post 54.
        when (siblingMode) {
            1 -> {
                // father is the same object the model holds, so these field writes change the
                // model directly. If the model or its father is null, the writes are skipped.
                val father = _familyModel.value?.father
                father?.pName = pendingParentEdit?.pName
                father?.pFamilyName = pendingParentEdit?.pFamilyName
                father?.pAncestralPlace = pendingParentEdit?.pAncestralPlace
                father?.pEducation = pendingParentEdit?.pEducation
                father?.pEmployedIn = pendingParentEdit?.pEmployedIn
                father?.pOccupation = pendingParentEdit?.pOccupation
                father?.pDesignation = pendingParentEdit?.pDesignation
                father?.pCompanyName = pendingParentEdit?.pCompanyName
                father?.pCompanyLocation = pendingParentEdit?.pCompanyLocation
                _familyModel.value?.father = father
            }

            2 -> {
                // The mother object is updated in place, like the father. A null pendingParentEdit
                // writes nulls into every field.
                val mother = _familyModel.value?.mother
                mother?.pName = pendingParentEdit?.pName
                mother?.pFamilyName = pendingParentEdit?.pFamilyName
                mother?.pAncestralPlace = pendingParentEdit?.pAncestralPlace
                mother?.pEducation = pendingParentEdit?.pEducation
                mother?.pEmployedIn = pendingParentEdit?.pEmployedIn
                mother?.pOccupation = pendingParentEdit?.pOccupation
                mother?.pDesignation = pendingParentEdit?.pDesignation
                mother?.pCompanyName = pendingParentEdit?.pCompanyName
                mother?.pCompanyLocation = pendingParentEdit?.pCompanyLocation
                _familyModel.value?.mother = mother
            }
        }
        statusEvent.value = 54
    }

    // ── Section : Brother edit launch ────────────────────────────────────

    /**
     * Loads a copy of the brother at [brotherIndex] (or a fresh model for "Add")
     * into [_brotherDetail].
     */
    fun prepareBrotherEdit() {
        // The entry is copied rather than referenced, so typing in the editor leaves the list
        // entry unchanged. An index of -1, or one past the end, stages an empty model for adding.
        val detail = if (brotherIndex < brothers.size && brotherIndex != -1)
            cloneSiblingDetail(brothers[brotherIndex])
        else SiblingDetailModel()
        _brotherDetail.value = detail
    }

    // ── Section : Sister edit launch ──────────────────────────────────────

    /**
     * Loads a copy of the sister at [sisterIndex] (or a fresh model for "Add")
     * into [_sisterDetail].
     */
    fun prepareSisterEdit() {
        // Works like prepareBrotherEdit, using sisterIndex and the sisters list.
        val detail = if (sisterIndex < sisters.size && sisterIndex != -1)
            cloneSiblingDetail(sisters[sisterIndex])
        else SiblingDetailModel()
        _sisterDetail.value = detail
    }

    // ── Section : Married Yes / No ─────────────────────────────

    /**
     * Marks the sibling being edited as married.
     */
    fun selectBrotherMarriedYes() {
        // Stores the localized yes text. Because hasMarried is also set to true,
        // cloneSiblingDetail later treats the sibling as married and stores "yes".
        val yes = stringHelper.getString(R.string.txt_yes)
        // Acts only in mode 3 or 4; in the parent modes or -1 nothing changes.
        if (siblingMode == 3) {
            _brotherDetail.value?.sMaritalStatus = yes
            _brotherDetail.value?.hasMarried = true
        } else if (siblingMode == 4) {
            _sisterDetail.value?.sMaritalStatus = yes
            _sisterDetail.value?.hasMarried = true
        }
    }

    /**
     * Marks the sibling being edited as unmarried and clears its in-law fields.
     */
    fun selectBrotherMarriedNo() {
        // Also clears the in-law fields, so a sibling marked unmarried keeps no spouse text in its
        // staging copy.
        val no = stringHelper.getString(R.string.txt_chip_no)
        if (siblingMode == 3) {
            _brotherDetail.value?.sMaritalStatus = no
            _brotherDetail.value?.hasMarried = false
            clearBrotherInLaw()
        } else if (siblingMode == 4) {
            _sisterDetail.value?.sMaritalStatus = no
            _sisterDetail.value?.hasMarried = false
            clearSisterInLaw()
        }
    }

    /**
     * Empties the in-law text on the staging copy only; the list entry changes on saveSibling.
     * Nothing happens when no brother is staged.
     */
    fun clearBrotherInLaw() {
        _brotherDetail.value?.inLawName = ""
        _brotherDetail.value?.inLawFamilyName = ""
        _brotherDetail.value?.inLawAbout = ""
        _brotherDetail.value?.inLawEducation = ""
        _brotherDetail.value?.inLawCompanyLocation = ""
        _brotherDetail.value?.inLawDesignation = ""
    }

    /**
     * Does the same for the staged sister.
     */
    fun clearSisterInLaw() {
        _sisterDetail.value?.inLawName = ""
        _sisterDetail.value?.inLawFamilyName = ""
        _sisterDetail.value?.inLawAbout = ""
        _sisterDetail.value?.inLawEducation = ""
        _sisterDetail.value?.inLawCompanyLocation = ""
        _sisterDetail.value?.inLawDesignation = ""
    }

    // ── Section : Save brother / sister ───────────────────────────────────────

    /**
     * Validates the sibling being edited, then adds it or replaces the entry at
     * the current index. Posts event 61 when saved.
     */
    fun saveSibling() {

        // Validation reads a clone, while old errors are cleared on the live staging object. New
        // errors are then written back to the live object for the screen. Any mode other than 3
        // validates the sister copy.
        val detail =
            if (siblingMode == 3)
                cloneSiblingDetail(_brotherDetail.value).also {
                    _brotherDetail.value?.sNameError = ""
                    _brotherDetail.value?.sEducationError = ""
                    _brotherDetail.value?.inLawNameError = ""
                    _brotherDetail.value?.inLawEducationError = ""
                }
            else
                cloneSiblingDetail(_sisterDetail.value).also {
                    _sisterDetail.value?.sNameError = ""
                    _sisterDetail.value?.sEducationError = ""
                    _sisterDetail.value?.inLawNameError = ""
                    _sisterDetail.value?.inLawEducationError = ""
                }

        var hasError = false
        // Each failing check sets hasError, but the remaining checks still run, so every field
        // error can show at once.
        if (detail.sName.isEmpty()) {
            val s = stringHelper.getString(R.string.txt_please_enter_name)

            if (siblingMode == 3)
                _brotherDetail.value?.sNameError = s
            else
                _sisterDetail.value?.sNameError = s

            hasError = true
        }
        // Any digit fails this check; for example, "John2" shows the numbers message. An empty
        // name has no digits, so it keeps the "enter name" message.
        if (detail.sName.contains(Regex("[0-9]"))) {
            val s =
                stringHelper.getString(R.string.txt_this_field_cannot_contain_numbers)

            if (siblingMode == 3)
                _brotherDetail.value?.sNameError = s
            else
                _sisterDetail.value?.sNameError = s

            hasError = true
        }
        if (detail.sEducation.isEmpty()) {
            val s =
                stringHelper.getString(R.string.txt_please_enter_education)

            if (siblingMode == 3)
                _brotherDetail.value?.sEducationError = s
            else
                _sisterDetail.value?.sEducationError = s

            hasError = true
        }

        // The in-law checks run only for a married sibling. A brother's message asks for the
        // sister-in-law and a sister's message asks for the brother-in-law.
        if (detail.hasMarried &&
            detail.inLawName.isEmpty()
        ) {
            val s = if (siblingMode == 3)
                stringHelper.getString(R.string.txt_please_enter_sister_in_law_name)
            else
                stringHelper.getString(R.string.txt_please_enter_brother_in_law_name)

            if (siblingMode == 3)
                _brotherDetail.value?.inLawNameError = s
            else
                _sisterDetail.value?.inLawNameError = s

            hasError = true
        }
        // The digit check on the in-law name is the else branch of this check, so it runs only
        // when the in-law education is filled.
        if (detail.hasMarried &&
            detail.inLawEducation.isEmpty()
        ) {
            val s = if (siblingMode == 3)
                stringHelper.getString(R.string.txt_please_enter_sister_in_law_education)
            else
                stringHelper.getString(R.string.txt_please_enter_brother_in_law_education)

            if (siblingMode == 3)
                _brotherDetail.value?.inLawEducationError = s
            else
                _sisterDetail.value?.inLawEducationError = s

            hasError = true
        } else if (detail.hasMarried &&
            detail.inLawName.contains(
                Regex("[0-9]")
            )
        ) {
            val s =
                stringHelper.getString(R.string.txt_this_field_cannot_contain_numbers)

            if (siblingMode == 3)
                _brotherDetail.value?.inLawNameError = s
            else
                _sisterDetail.value?.inLawNameError = s

            hasError = true
        }

        // An index in range replaces that entry; otherwise the clone is appended. For example,
        // brotherIndex 1 with two brothers replaces the second, while -1 adds a third. brotherNo
        // is not changed here.
        if (!hasError) {
            if (siblingMode == 3) {
                if (brothers.isNotEmpty() &&
                    brothers.size > brotherIndex &&
                    brotherIndex >= 0
                ) {
                    brothers[brotherIndex] = detail
                } else {
                    brothers.add(detail)
                }
            } else if (siblingMode == 4) {
                if (sisters.isNotEmpty() &&
                    sisters.size > sisterIndex &&
                    sisterIndex >= 0
                ) {
                    sisters[sisterIndex] = detail
                } else {
                    sisters.add(detail)
                }
            }
            // 61 is posted only when validation passed.
            statusEvent.value = 61
        }

    }

    // ── Section : Delete brother / sister ─────────────────────────────────────

    fun removeBrother() {

        // An out-of-range index does nothing and posts nothing. brotherNo then follows the new
        // list size, for example going from three entries to "2". brotherCountLive is not
        // re-posted.
        if (brotherIndex >= 0 && brothers.size > brotherIndex) {
            brothers.removeAt(brotherIndex)
            _familyModel.value?.brotherNo =
                brothers.size.toString()

            statusEvent.value = 61
        }
    }

    fun removeSister() {

        // Same rule for sisters: sisterNo follows the new list size, and sisterCountLive is not
        // re-posted.
        if (sisterIndex >= 0 && sisters.size > sisterIndex) {
            sisters.removeAt(sisterIndex)

            _familyModel.value?.sisterNo =
                sisters.size.toString()

            statusEvent.value = 61
        }
    }

    // ── Section : List refresh ────────────────────────────────────────────────

    fun refreshFamilyList() {
        // Posts the same 61 code as a sibling save or removal, without changing any list.
        statusEvent.value = 61
        _familyModel.value
    }

    // ── Init / reload ─────────────────────────────────────────────────────────

    /**
     * Creates an empty family model and fills it whenever the stored profile changes.
     */
    fun loadProfileDetails() {
        // Sets a fresh model with empty parents before collecting, so the loaders and setters have
        // objects to write into even before the first emission.
        _familyModel.value = FamilyModel()
        _familyModel.value?.mother = ParentModel()
        _familyModel.value?.father = ParentModel()
        viewModelScope.launch {
            // collect suspends in viewModelScope for as long as the flow runs, and each call to
            // this method starts another collector. Each emission reapplies the profile, which
            // rebuilds the sibling lists and overwrites edited model fields.
            editProfileRepository.getMyProfileFlow().collect {
                profileEntity = it.firstOrNull()
                setProfileDetails()
            }
        }
    }

    // ── Section 1: Load values from profile into model ───────────────────

    /**
     * Maps the profile entity values into the family model.
     */
    fun setProfileDetails() {
        // Stored text is passed through textFromHtml before it goes into the model.
        _familyModel.value?.familyAbout= AppUtils.textFromHtml(profileEntity?.aboutFamily)
        _familyModel.value?.parish= AppUtils.textFromHtml(profileEntity?.parish)

        // ── Family Details ──
        _aboutCounterText.value =
            "${profileEntity?.aboutFamily?.length ?: 0}/600"

        // Each fetch launches its own coroutine, so option matching finishes after this method
        // returns. The counter set above uses the stored aboutFamily length before textFromHtml.
        this.fetchFamilyStatusData()

        this.fetchFamilyTypeData()

        this.fetchFamilyValueData()

        this.fetchIncomeData()

        this.fetchCurrencyData()

        this.fetchEmployedInData()

        // ── Father ──
        loadFatherFromProfile()

        // ── Mother ──
        loadMotherFromProfile()

        // Rebuilding the lists also resets the removed-id lists, so deletions made before an
        // emission are no longer tracked.
        loadBrothersFromProfile()
        loadSistersFromProfile()
        // The father and mother titles are filled on every emission, using stringHelper.
        _familyModel.value?.father?.title= stringHelper.getString(R.string.txt_about_my_father)
        _familyModel.value?.father?.titlePName= stringHelper.getString(R.string.txt_fathers_name)
        _familyModel.value?.father?.titlePFamilyName= stringHelper.getString(R.string.txt_fathers_family_name)
        _familyModel.value?.father?.titlePAncestral= stringHelper.getString(R.string.txt_fathers_ancestral_home_place)
        _familyModel.value?.father?.titlePEducation= stringHelper.getString(R.string.txt_fathers_education)
        _familyModel.value?.father?.titlePEmployeeedIn= stringHelper.getString(R.string.txt_father_employed_in)
        _familyModel.value?.father?.titleOccupation= stringHelper.getString(R.string.txt_fathers_occupation)
        _familyModel.value?.father?.titlePDesignation= stringHelper.getString(R.string.txt_fathers_designation)
        _familyModel.value?.father?.titlePCompanyName= stringHelper.getString(R.string.txt_fathers_company_name)
        _familyModel.value?.father?.titlePCompanyLocation= stringHelper.getString(R.string.txt_fathers_company_location)
        _familyModel.value?.mother?.title= stringHelper.getString(R.string.txt_about_my_mother)
        _familyModel.value?.mother?.titlePName= stringHelper.getString(R.string.txt_mothers_name)
        _familyModel.value?.mother?.titlePFamilyName= stringHelper.getString(R.string.txt_mothers_family_name)
        _familyModel.value?.mother?.titlePAncestral= stringHelper.getString(R.string.txt_mothers_ancestral_home_place)
        _familyModel.value?.mother?.titlePEducation= stringHelper.getString(R.string.txt_mothers_education)
        _familyModel.value?.mother?.titlePEmployeeedIn= stringHelper.getString(R.string.txt_mother_employed_in)
        _familyModel.value?.mother?.titleOccupation= stringHelper.getString(R.string.txt_mothers_occupation)
        _familyModel.value?.mother?.titlePDesignation= stringHelper.getString(R.string.txt_mothers_designation)
        _familyModel.value?.mother?.titlePCompanyName= stringHelper.getString(R.string.txt_mothers_company_name)
        _familyModel.value?.mother?.titlePCompanyLocation= stringHelper.getString(R.string.txt_mothers_company_location)

        // The stored counts are copied as strings. The padding at save and refreshBrotherCount
        // read these values.
        _familyModel.value?.brotherNo = profileEntity?.noOfBrothers
        _familyModel.value?.sisterNo = profileEntity?.noOfSisters

        // A count outside "0" to "5", including null, leaves brotherCountLive unposted. For
        // example, "3" posts 43.
        when (profileEntity?.noOfBrothers) {
            "0" -> _brotherCount.value = 46
            "1" -> _brotherCount.value = 41
            "2" -> _brotherCount.value = 42
            "3" -> _brotherCount.value = 43
            "4" -> _brotherCount.value = 44
            "5" -> _brotherCount.value = 45
        }

        // Sister mapping: for example, "0" posts 67 and "2" posts 63. Other values post nothing.
        when (profileEntity?.noOfSisters) {
            "0" -> _sisterCount.value = 67
            "1" -> _sisterCount.value = 62
            "2" -> _sisterCount.value = 63
            "3" -> _sisterCount.value = 64
            "4" -> _sisterCount.value = 65
            "5" -> _sisterCount.value = 66
        }
    }

    /**
     * Returns "1" to "5" unchanged, and "0" for anything else. For example, "7", null and "" all
     * give "0".
     */
    fun getSiblingCountFromCommonList(value: String?): String {
        return when (value) {
            "1" -> "1"
            "2" -> "2"
            "3" -> "3"
            "4" -> "4"
            "5" -> "5"
            else -> "0"
        }
    }

    /**
     * Progress is turned on before the launch. Because the loop has no break, the last option
     * whose fieldName equals the stored status wins; with no match, the earlier selection is kept.
     */
    fun fetchFamilyStatusData() {
        setProgressState(true)
        viewModelScope.launch {
            if (familyStatusOptions.size == 0) {
                familyStatusOptions.addAll(editProfileRepository.getFamilyStatus())
            }
            for (common in familyStatusOptions) {
                if (common.fieldName == profileEntity?.familyStatus) {
                    familyStatusOption = common
                    _familyModel.value?.familyStatus = common.fieldValue
                }
            }
            setProgressState(false)
        }
    }

    /**
     * Same pattern as fetchFamilyStatusData, using the family type options and the profile's
     * familyType.
     */
    fun fetchFamilyTypeData() {
        setProgressState(true)
        viewModelScope.launch {
            if (familyTypeOptions.size == 0) {
                familyTypeOptions.addAll(editProfileRepository.getFamilyType())
            }
            for (common in familyTypeOptions) {
                if (common.fieldName == profileEntity?.familyType) {
                    familyTypeOption = common
                    _familyModel.value?.familyType = common.fieldValue
                }
            }
            setProgressState(false)
        }
    }

    /**
     * Same pattern, using the family value options and the profile's familyValue.
     */
    fun fetchFamilyValueData() {
        setProgressState(true)
        viewModelScope.launch {
            if (familyValueOptions.size == 0) {
                familyValueOptions.addAll(editProfileRepository.getFamilyValue())
            }
            for (common in familyValueOptions) {
                if (common.fieldName == profileEntity?.familyValue) {
                    familyValueOption = common
                    _familyModel.value?.familyValue = common.fieldValue
                }
            }
            setProgressState(false)
        }
    }

    /**
     * Same pattern, using the income options and the profile's familyAnnualIncome.
     */
    fun fetchIncomeData() {
        setProgressState(true)
        viewModelScope.launch {
            if (incomeOptions.size == 0) {
                incomeOptions.addAll(editProfileRepository.getIncome())
            }
            for (common in incomeOptions) {
                if (common.fieldName == profileEntity?.familyAnnualIncome) {
                    incomeOption = common
                    _familyModel.value?.income = common.fieldValue
                }
            }
            setProgressState(false)
        }
    }

    /**
     * Unlike the other fetches, this turns progress on inside the coroutine and takes the first
     * match. With no match, the earlier currency selection stays.
     */
    fun fetchCurrencyData() {
        viewModelScope.launch {
            setProgressState(true)
            if (currencyOptions.size == 0) {
                currencyOptions.addAll(profileRepository.getCurrencyList())
            }
            val currency = currencyOptions.firstOrNull {
                it.fieldName == profileEntity?.currencyFamilyAnnualIncome
            }
            if (currency != null) {
                currencyOption = currency
                _familyModel.value?.currency = currency.fieldValue
            }
            setProgressState(false)
        }
    }

    /**
     * The one list is matched twice, once for fatherEmployedIn and once for motherEmployedIn, and
     * the results are written into the parent objects as display values.
     */
    fun fetchEmployedInData() {
        setProgressState(true)
        viewModelScope.launch {
            if (employedInOptions.size == 0) {
                employedInOptions.addAll(editProfileRepository.getEmployedIn())
            }
            for (common in employedInOptions) {
                if (common.fieldName == profileEntity?.fatherEmployedIn) {
                    fatherEmployedInOption = common
                    _familyModel.value?.father?.pEmployedIn = common.fieldValue
                }
            }
            for (common in employedInOptions) {
                if (common.fieldName == profileEntity?.motherEmployedIn) {
                    motherEmployedInOption = common
                    _familyModel.value?.mother?.pEmployedIn = common.fieldValue
                }
            }
            setProgressState(false)
        }
    }

    /**
     * Fills [brothers] from the profile and remembers their ids as candidates for deletion.
     */
    fun loadBrothersFromProfile() {
        // Clearing both the list and the ids first means each emission replaces the brothers
        // instead of appending to them.
        brothers.clear()
        removedBrotherIds.clear()
        val aboutMyFamily = profileEntity?.aboutMyFamily
        aboutMyFamily?.let { aboutMyFamily ->
            aboutMyFamily.brother?.let {
                for (brotherItem in it) {
                    val brother = SiblingDetailModel()
                    // Each text field is passed through toString() first, and a null text field
                    // becomes empty before HTML conversion.
                    brother.sName = AppUtils.textFromHtml(brotherItem.name?.toString() ?: "")
                    // siblingId and type go through toString(), so a null becomes the text "null"
                    // in the model. removedBrotherIds, by contrast, stores validString of the raw
                    // id.
                    brother.siblingId = brotherItem.siblingId.toString()
                    brother.siblingType = brotherItem.type.toString()
                    brother.sAbout = AppUtils.textFromHtml(brotherItem.aboutSibling?.toString() ?: "")
                    brother.sEducation = AppUtils.textFromHtml(brotherItem.education?.toString() ?: "")
                    brother.sCompanyLocation = AppUtils.textFromHtml(brotherItem.company?.toString() ?: "")
                    brother.sDesignation = AppUtils.textFromHtml(brotherItem.designation?.toString() ?: "")
                    // Copied as text. cloneSiblingDetail treats "yes" in any case as married when
                    // the entry is later edited.
                    brother.sMaritalStatus = brotherItem.married.toString()
                    brother.inLawName = AppUtils.textFromHtml(brotherItem.spouseName?.toString() ?: "")
                    brother.inLawFamilyName =
                        AppUtils.textFromHtml(brotherItem.spouseFamilyName?.toString() ?: "")
                    brother.inLawAbout = AppUtils.textFromHtml(brotherItem.aboutSpouse?.toString() ?: "")
                    brother.inLawEducation =
                        AppUtils.textFromHtml(brotherItem.spouseEducation?.toString() ?: "")
                    brother.inLawCompanyLocation =
                        AppUtils.textFromHtml(brotherItem.spouseCompany?.toString() ?: "")
                    brother.inLawDesignation =
                        AppUtils.textFromHtml(brotherItem.spouseDesignation?.toString() ?: "")
                    brothers.add(brother)
                    removedBrotherIds.add(validString(brotherItem.siblingId))
                }
            }
        }


    }

    /**
     * Fills [sisters] from the profile and remembers their ids as candidates for deletion.
     */
    fun loadSistersFromProfile() {
        // Mirrors loadBrothersFromProfile, using the profile's sister entries and
        // removedSisterIds.
        sisters.clear()
        removedSisterIds.clear()
        val aboutMyFamily = profileEntity?.aboutMyFamily
        aboutMyFamily?.let { aboutMyFamily ->
            aboutMyFamily.sister?.let {
                for (sister in it) {
                    val model = SiblingDetailModel()
                    model.sName = AppUtils.textFromHtml(sister.name?.toString() ?: "")
                    model.siblingId = sister.siblingId.toString()
                    model.siblingType = sister.type.toString()
                    model.sAbout = AppUtils.textFromHtml(sister.aboutSibling?.toString() ?: "")
                    model.sEducation = AppUtils.textFromHtml(sister.education?.toString() ?: "")
                    model.sCompanyLocation = AppUtils.textFromHtml(sister.company?.toString() ?: "")
                    model.sDesignation = AppUtils.textFromHtml(sister.designation?.toString() ?: "")
                    model.sMaritalStatus = sister.married.toString()
                    model.inLawName = AppUtils.textFromHtml(sister.spouseName?.toString() ?: "")
                    model.inLawFamilyName =
                        AppUtils.textFromHtml(sister.spouseFamilyName?.toString() ?: "")
                    model.inLawAbout = AppUtils.textFromHtml(sister.aboutSpouse?.toString() ?: "")
                    model.inLawEducation =
                        AppUtils.textFromHtml(sister.spouseEducation?.toString() ?: "")
                    model.inLawCompanyLocation =
                        AppUtils.textFromHtml(sister.spouseCompany?.toString() ?: "")
                    model.inLawDesignation =
                        AppUtils.textFromHtml(sister.spouseDesignation?.toString() ?: "")
                    sisters.add(model)
                    removedSisterIds.add(validString(sister.siblingId))
                }
            }
        }

    }

    /**
     * Populates the father's fields from [profileEntity].
     */
    fun loadFatherFromProfile() {
        // Writes into the father object of the current model. Employed-in is not set here;
        // fetchEmployedInData fills it.
        _familyModel.value?.father?.pName = AppUtils.textFromHtml(profileEntity?.fathersName)
        _familyModel.value?.father?.pFamilyName =
            AppUtils.textFromHtml(profileEntity?.fathersFamilyName)
        _familyModel.value?.father?.pDesignation =
            AppUtils.textFromHtml(profileEntity?.fathersDesignation)
        _familyModel.value?.father?.pAncestralPlace =
            AppUtils.textFromHtml(profileEntity?.ancestralPlace)
        _familyModel.value?.father?.pEducation =
            AppUtils.textFromHtml(profileEntity?.fathersEducation)
        _familyModel.value?.father?.pOccupation =
            AppUtils.textFromHtml(profileEntity?.fathersOccupation)
        _familyModel.value?.father?.pCompanyName =
            AppUtils.textFromHtml(profileEntity?.fathersCompany)
        _familyModel.value?.father?.pCompanyLocation =
            AppUtils.textFromHtml(profileEntity?.fathersCompanyLocation)

    }

    /**
     * Populates the mother's fields from [profileEntity].
     */
    fun loadMotherFromProfile() {
        // Writes into the mother object like loadFatherFromProfile; fetchEmployedInData fills the
        // mother's employed-in.
        _familyModel.value?.mother?.pName = AppUtils.textFromHtml(profileEntity?.mothersName)
        _familyModel.value?.mother?.pFamilyName =
            AppUtils.textFromHtml(profileEntity?.mothersFamilyName)
        _familyModel.value?.mother?.pDesignation =
            AppUtils.textFromHtml(profileEntity?.mothersDesignation)
        _familyModel.value?.mother?.pAncestralPlace =
            AppUtils.textFromHtml(profileEntity?.mothersAncestralPlace)
        _familyModel.value?.mother?.pEducation =
            AppUtils.textFromHtml(profileEntity?.mothersEducation)
        _familyModel.value?.mother?.pOccupation =
            AppUtils.textFromHtml(profileEntity?.mothersOccupation)
        _familyModel.value?.mother?.pCompanyName =
            AppUtils.textFromHtml(profileEntity?.mothersCompany)
        _familyModel.value?.mother?.pCompanyLocation =
            AppUtils.textFromHtml(profileEntity?.mothersCompanyLocation)

    }

    // ── Section : Sibling count ───────────────────────────────────────────────

    /**
     * Applies a confirmed sibling count (the codes posted to [limitLive]):
     * trims the sibling list from the end and selects the matching count.
     */
    fun confirmSiblingCount(count: Int) {
        // Codes follow those posted to limitLive: 1 to 5 trim brothers to 0 to 4, 7 to 10 trim
        // sisters to 1 to 4, and 12 clears sisters. Any other code does nothing.
        when (count) {
            1 -> {
                brothers.clear()
                setBrotherCountZero()
            }

            2 -> {
                // The range 2..size runs size-1 times, so four brothers lose three from the end
                // and keep the first. With fewer than two brothers, the range is empty.
                for (brother in 2..brothers.size) if (brothers.isNotEmpty()) brothers.removeAt(
                    brothers.size - 1
                )
                setBrotherCountOne()
            }

            3 -> {
                // 3..size removes size-2 entries from the end. For example, five brothers keep the
                // first two, and two or fewer are untouched.
                for (brother in 3..brothers.size) if (brothers.isNotEmpty()) brothers.removeAt(
                    brothers.size - 1
                )
                setBrotherCountTwo()
            }

            4 -> {
                for (brother in 4..brothers.size) if (brothers.isNotEmpty()) brothers.removeAt(
                    brothers.size - 1
                )
                setBrotherCountThree()
            }

            5 -> {
                for (brother in 5..brothers.size) if (brothers.isNotEmpty()) brothers.removeAt(
                    brothers.size - 1
                )
                setBrotherCountFour()
            }

            7 -> {
                // Same trimming for sisters. For example, three sisters run 2..3 twice and keep
                // only the first.
                for (sister in 2..sisters.size) {
                    if (sisters.isNotEmpty()) sisters.removeAt(sisters.size - 1)
                }
                setSisterCountOne()
            }

            8 -> {
                for (sister in 3..sisters.size) {
                    if (sisters.isNotEmpty()) sisters.removeAt(sisters.size - 1)
                }
                setSisterCountTwo()
            }

            9 -> {
                for (sister in 4..sisters.size) {
                    if (sisters.isNotEmpty()) sisters.removeAt(sisters.size - 1)
                }
                setSisterCountThree()
            }

            10 -> {
                for (sister in 5..sisters.size) {
                    if (sisters.isNotEmpty()) sisters.removeAt(sisters.size - 1)
                }
                setSisterCountFour()
            }

            12 -> {
                sisters.clear()
                setSisterCountZero()
            }
        }
    }

    /**
     * Each count setter writes the count string and posts its code. For example, five gives "5"
     * and 45.
     */
    fun setBrotherCountFive() {
        _familyModel.value?.brotherNo = "5"
        _brotherCount.value = 45
    }

    fun setBrotherCountFour() {
        _familyModel.value?.brotherNo = "4"
        _brotherCount.value = 44
    }

    fun setBrotherCountThree() {
        _familyModel.value?.brotherNo = "3"
        _brotherCount.value = 43
    }

    fun setBrotherCountTwo() {
        _familyModel.value?.brotherNo = "2"
        _brotherCount.value = 42
    }

    fun setBrotherCountOne() {
        _familyModel.value?.brotherNo = "1"
        _brotherCount.value = 41
    }

    /**
     * Zero posts 46.
     */
    fun setBrotherCountZero() {
        _familyModel.value?.brotherNo = "0"
        _brotherCount.value = 46
    }

    fun setSisterCountFive() {
        _familyModel.value?.sisterNo = "5"
        _sisterCount.value = 66
    }

    fun setSisterCountFour() {
        _familyModel.value?.sisterNo = "4"
        _sisterCount.value = 65
    }

    fun setSisterCountThree() {
        _familyModel.value?.sisterNo = "3"
        _sisterCount.value = 64
    }

    fun setSisterCountTwo() {
        _familyModel.value?.sisterNo = "2"
        _sisterCount.value = 63
    }

    fun setSisterCountOne() {
        _familyModel.value?.sisterNo = "1"
        _sisterCount.value = 62
    }

    /**
     * Zero posts 67.
     */
    fun setSisterCountZero() {
        _familyModel.value?.sisterNo = "0"
        _sisterCount.value = 67
    }

    /** Re-posts the brother count event matching the family model's brother number. */
    fun refreshBrotherCount() {
        // A null brotherNo falls back to 0 and posts 46. A value outside "0" to "5" posts nothing.
        when ((_familyModel.value?.brotherNo ?: 0).toString()) {
            "0" -> _brotherCount.value = 46
            "1" -> _brotherCount.value = 41
            "2" -> _brotherCount.value = 42
            "3" -> _brotherCount.value = 43
            "4" -> _brotherCount.value = 44
            "5" -> _brotherCount.value = 45
        }
    }

    /** Re-posts the sister count event matching the family model's sister number. */
    fun refreshSisterCount() {
        // A null sisterNo posts 67. A value outside "0" to "5" posts nothing.
        when ((_familyModel.value?.sisterNo ?: 0).toString()) {
            "0" -> _sisterCount.value = 67
            "1" -> _sisterCount.value = 62
            "2" -> _sisterCount.value = 63
            "3" -> _sisterCount.value = 64
            "4" -> _sisterCount.value = 65
            "5" -> _sisterCount.value = 66
        }
    }

    // ── Section : Bottom sheet lists ──────────────────────────────────────────

    fun getCurrencyImageList(): ArrayList<CommonKeyValueImageModel> {
        // Builds fresh items with no image and flags the one whose fieldName equals the current
        // currency. With no currency selected, an item is flagged only if its own fieldName is
        // null.
        val list = ArrayList<CommonKeyValueImageModel>()
        for (model in currencyOptions) {
            val item = CommonKeyValueImageModel(model.fieldName, model.fieldValue, null)
            if (model.fieldName == currencyOption?.fieldName) {
                item.isSelected = true
            }
            list.add(item)
        }
        return list
    }

    /**
     * Same as the currency list, using the income options and incomeOption.
     */
    fun getIncomeImageList(): ArrayList<CommonKeyValueImageModel> {
        val list = ArrayList<CommonKeyValueImageModel>()
        for (model in incomeOptions) {
            val item = CommonKeyValueImageModel(model.fieldName, model.fieldValue, null)
            if (model.fieldName == incomeOption?.fieldName) {
                item.isSelected = true
            }
            list.add(item)
        }
        return list
    }

    // ── Section : Status events ───────────────────────────────────────────────

    fun postEvent23() {
        // These only post fixed codes to statusEvent and change no other state.
        statusEvent.value = 23
    }

    fun postEvent24() {
        statusEvent.value = 24
    }

    fun postEvent47() {
        statusEvent.value = 47
    }

    fun postEvent48() {
        statusEvent.value = 48
    }

    fun postEvent49() {
        statusEvent.value = 49
    }

    fun postEvent70() {
        statusEvent.value = 70
    }

    fun postEvent71() {
        statusEvent.value = 71
    }

    fun postEvent88() {
        statusEvent.value = 88
    }

    // ── Section : Back navigation ─────────────────────────────────────────────

    fun actionBack() {
        // 999 is posted only here.
        statusEvent.value = 999
    }

    // ── Section : Sibling count limits ────────────────────────────────────────

    fun checkBrotherLimitFive() {
        // Sets the count to four directly when both the stored count and the complete entries are
        // at most four. Otherwise it posts 5, which confirmSiblingCount handles by trimming to
        // four. For example, stored "5" posts 5, while stored "3" with two complete entries sets
        // four.
        val allowed: Int = try {
            profileEntity?.noOfBrothers?.toInt() ?: 0
        } catch (_: Exception) {
            0
        }
        if (allowed <= 4 &&
            countCompleteBrothers() <= 4
        )
            setBrotherCountFour()
        else _limitError.value = 5
    }

    fun checkBrotherLimitFour() {
        // Same rule with three: a stored count of at most 3 and at most three complete entries set
        // three; otherwise 4 is posted.
        val allowed: Int = try {
            profileEntity?.noOfBrothers?.toInt() ?: 0
        } catch (_: Exception) {
            0
        }
        if (allowed <= 3 &&
            countCompleteBrothers() <= 3
        )
            setBrotherCountThree()
        else _limitError.value = 4
    }

    fun checkBrotherLimitThree() {
        // A stored count of at most 2 and at most two complete entries set two; otherwise 3 is
        // posted.
        val allowed: Int = try {
            profileEntity?.noOfBrothers?.toInt() ?: 0
        } catch (_: Exception) {
            0
        }
        if (allowed <= 2 &&
            countCompleteBrothers() <= 2
        )
            setBrotherCountTwo()
        else _limitError.value = 3
    }

    fun checkBrotherLimitTwo() {
        // A stored count of at most 1 and at most one complete entry set one; otherwise 2 is
        // posted.
        val allowed: Int = try {
            profileEntity?.noOfBrothers?.toInt() ?: 0
        } catch (_: Exception) {
            0
        }
        if (allowed <= 1 &&
            countCompleteBrothers() <= 1
        )
            setBrotherCountOne()
        else _limitError.value = 2
    }

    fun checkBrotherLimitOne() {
        val allowed: Int = try {
            profileEntity?.noOfBrothers?.toInt() ?: 0
        } catch (_: Exception) {
            0
        }
        // Only a stored count of 0, or a null or unparsable one, with no complete entry sets zero
        // directly. Otherwise 1 is posted, which confirmSiblingCount maps to clearing the
        // brothers.
        if (allowed <= 0 &&
            countCompleteBrothers() <= 0
        )
            setBrotherCountZero()
        else _limitError.value = 1
    }

    fun checkSisterLimitFive() {
        val allowed: Int = try {
            profileEntity?.noOfSisters?.toInt() ?: 0
        } catch (_: Exception) {
            0
        }
        // Sisters use the same rule, but the posted codes are 10, 9, 8, 7 and 12 for the five
        // checks, in that order.
        if (allowed <= 4 &&
            countCompleteSisters() <= 4
        )
            setSisterCountFour()
        else _limitError.value = 10
    }

    fun checkSisterLimitFour() {
        val allowed: Int = try {
            profileEntity?.noOfSisters?.toInt() ?: 0
        } catch (_: Exception) {
            0
        }
        // A stored count of at most 3 and at most three complete sisters set three; otherwise 9 is
        // posted.
        if (allowed <= 3 &&
            countCompleteSisters() <= 3
        )
            setSisterCountThree()
        else _limitError.value = 9
    }

    fun checkSisterLimitThree() {
        val allowed: Int = try {
            profileEntity?.noOfSisters?.toInt() ?: 0
        } catch (_: Exception) {
            0
        }
        // A stored count of at most 2 and at most two complete sisters set two; otherwise 8 is
        // posted.
        if (allowed <= 2 &&
            countCompleteSisters() <= 2
        )
            setSisterCountTwo()
        else _limitError.value = 8
    }

    fun checkSisterLimitTwo() {
        val allowed: Int = try {
            profileEntity?.noOfSisters?.toInt() ?: 0
        } catch (_: Exception) {
            0
        }
        // A stored count of at most 1 and at most one complete sister set one; otherwise 7 is
        // posted.
        if (allowed <= 1 &&
            countCompleteSisters() <= 1
        )
            setSisterCountOne()
        else _limitError.value = 7
    }

    fun checkSisterLimitOne() {
        val allowed: Int = try {
            profileEntity?.noOfSisters?.toInt() ?: 0
        } catch (_: Exception) {
            0
        }
        // Otherwise 12 is posted, which confirmSiblingCount maps to clearing the sisters.
        if (allowed <= 0 &&
            countCompleteSisters() <= 0
        )
            setSisterCountZero()
        else _limitError.value = 12

    }

    /**
     * Returns null for a position at or past the end instead of throwing.
     */
    fun getBrotherAt(position: Int): SiblingDetailModel? =
        if (position < brothers.size) brothers[position] else null

    fun getSisterAt(position: Int): SiblingDetailModel? =
        if (position < sisters.size) sisters[position] else null
    // ── Internal helpers ──────────────────────────────────────────────────────

    /** Returns true when [value] holds fewer than [min] digits. */
    fun hasMinDigits(value: String, min: Int): Boolean {
        // For example, "abc123" with min 5 keeps "123"; its length 3 is below 5, so the result is
        // true.
        val digits = value.filter { it.isDigit() }
        return digits.length < min
    }

    // ── Section : Brother / Sister data sync — called by fragment navigation handlers ──

    fun setBrotherIndex(index: Int) {
        // Stored for prepareBrotherEdit, saveSibling and removeBrother, which each check the range
        // themselves.
        brotherIndex = index
    }

    fun setSisterIndex(index: Int) {
        sisterIndex = index
    }

    /**
     * Modes 3 and 4 choose which staging copy the married toggles and saveSibling use.
     */
    fun setSiblingModeBrother() {
        siblingMode = 3
    }

    fun setSiblingModeSister() {
        siblingMode = 4
    }

    /** Returns true when [brothers] has an entry at [brotherIndex]. */
    fun canEditBrother(): Boolean = brothers.size > brotherIndex

    /** Returns true when [sisters] has an entry at [sisterIndex]. */
    fun canEditSister(): Boolean = sisters.size > sisterIndex

    /**
     * Marital status is rebuilt from hasMarried or a "yes" status as "yes" or "no" rather than copied. In-law fields
     * are copied only for a married sibling, so an unmarried copy keeps the model's defaults.
     * Error fields are not copied.
     */
    private fun cloneSiblingDetail(source: SiblingDetailModel?): SiblingDetailModel {
        // A null source returns an empty model.
        val clone = SiblingDetailModel()
        if (source != null) {
            clone.sName = source.sName
            clone.siblingId = source.siblingId
            clone.siblingType = source.siblingType
            clone.sEducation = source.sEducation
            clone.sAbout = source.sAbout
            clone.sCompanyLocation = source.sCompanyLocation
            clone.sDesignation = source.sDesignation
            // For example, a status of "Yes" with hasMarried false is treated as married. Any
            // status other than "yes" counts as married only through hasMarried.
            val married = source.hasMarried || source.sMaritalStatus.equals("yes", ignoreCase = true)
            clone.sMaritalStatus = if (married) "yes" else "no"
            clone.hasMarried = married
            clone.hasUnmarried = !married
            // An unmarried copy drops the in-law values, so a sibling loaded as "no" with spouse
            // text saves none of it.
            if (married) {
                clone.inLawName = source.inLawName
                clone.inLawEducation = source.inLawEducation
                clone.inLawAbout = source.inLawAbout
                clone.inLawFamilyName = source.inLawFamilyName
                clone.inLawCompanyLocation = source.inLawCompanyLocation
                clone.inLawDesignation = source.inLawDesignation
            }
        }
        return clone
    }
}
