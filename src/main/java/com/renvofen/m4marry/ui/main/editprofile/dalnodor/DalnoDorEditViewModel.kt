/*
 * Backs a screen for editing the religious and horoscope part of the user's profile. It collects
 * the stored profile from the repository and fetches religion, star and caste lists, in whatever
 * order they arrive. Each stored id is matched to an entry of its list, and the entry's display
 * text is written into one ReligionModel held by religionModelLiveData. Choices made on screen go
 * through the on...Selected methods, which also recompute dosham flags, gothram and ornament
 * visibility. actionSave validates the input, buildProfileMap turns the selections into a request
 * map, and submitEditProfile sends it. Screen changes and the end of a save are signalled by
 * posting integer codes to navigationEvents.
 */
package com.renvofen.m4marry.ui.main.editprofile.dalnodor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.data.models.CasteResponse
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.edit.DoshamModel
import com.renvofen.m4marry.data.models.uimodel.editprofile.ReligionModel
import com.renvofen.m4marry.data.repository.EditProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import java.util.regex.Pattern

/**
 * Construction starts the account-type lookup from init, so the repository must be ready when the
 * view model is created.
 */
class DalnoDorEditViewModel(
    val _repository: EditProfileRepository
) : BaseViewModel() {

    /**
     * Read by fetchCastes and submitEditProfile, so it must be assigned before either runs, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var internetUtils: InternetUtils
    lateinit var encryptUtil: EncryptUtil

    /**
     * Used by the save checks and also by horoscopeButtonText through populateBirthDetails, so it
     * must be assigned before the first profile emission is handled.
     */
    lateinit var stringHelper: StringHelper


    /**
     * Posted with .value, so it is set on the main thread; codes 40, 2, 3, 74, 75, 91, 92, 60 and
     * 90 come from the navigate methods, 1000 after a successful save and 999 from actionBack.
     */
    val navigationEvents = MutableLiveData<Int>()

    /**
     * Replaced as a whole by onCasteSuccess on each caste fetch.
     */
    val casteListLiveData = MutableLiveData<ArrayList<CommonKeyValueModel>>()

    /**
     * In each selection, fieldName is the id that is matched against the profile and sent by
     * buildProfileMap, and fieldValue is the text copied into the ReligionModel.
     */
    private var selectedStar: CommonKeyValueModel? = null
    private var selectedReligion: CommonKeyValueModel? = null
    private var selectedCaste: CommonKeyValueModel? = null
    private var selectedOrnament: CommonKeyValueModel? = null
    var myProfile: MyProfileEntity? = null
    /**
     * Stays false until populateFromProfile runs; navigateByApproval reads it.
     */
    private var isApproved: Boolean = false

    /**
     * These lists are only ever appended to, so each call of fetchReligionData, fetchStarData or
     * loadOrnamentOptions adds another full copy of its entries.
     */
    var religionList = ArrayList<CommonKeyValueModel>()
    var starList = ArrayList<CommonKeyValueModel>()
    var ornamentList = ArrayList<CommonKeyValueModel>()

    /**
     * Until loadProfileDetails runs this holds null, so every write through value?. is skipped.
     * Later changes mutate the held object in place and do not make LiveData emit again.
     */
    private val religionModelLiveData = MutableLiveData<ReligionModel>()
    val religionLiveData: LiveData<ReligionModel> = religionModelLiveData

    /**
     * True exactly when the selected religion's fieldName is "2"; set by updateHinduVisibility.
     */
    private val isHinduReligion = MutableLiveData<Boolean>()
    val isHinduReligionLiveData: LiveData<Boolean> = isHinduReligion

    /**
     * While true, a caste fetch result is matched against the profile's caste. It turns false only
     * when a fetched list has no matching entry; after a match it stays true.
     */
    var casteFirstLoad = true

    private val isRoyaleAccount = MutableLiveData<Boolean>()
    val isRoyaleAccountLiveData: LiveData<Boolean> = isRoyaleAccount


    /**
     * Runs once per instance, before any profile or list is loaded.
     */
    init {
        checkAccountType()
    }

    /**
     * Gives BaseViewModel the same repository that this class calls directly.
     */
    override val repository: EditProfileRepository get() = _repository

    /**
     * Must run before the other methods, because it creates the model they write into. Each
     * profile emission that differs from the previous one is handled, and the first row of the
     * list is used.
     */
    fun loadProfileDetails() {
        religionModelLiveData.value = ReligionModel()
        // Creates the DoshamModel on the object just stored; the flags and selected values are set
        // on it later.
        religionModelLiveData.value?.dosham = DoshamModel()
        viewModelScope.launch {
            _repository.getMyProfileFlow().distinctUntilChanged()
                .collectLatest { profileData ->
                    if (profileData.isEmpty()) return@collectLatest
                    // An empty list was skipped above, so index 0 exists here.
                    this@DalnoDorEditViewModel.myProfile = profileData[0]
                    populateFromProfile()
                    updateGothramVisibility()
                }

        }
    }

    fun populateFromProfile() {
        religionModelLiveData.value?.subCaste = myProfile?.subCaste
        religionModelLiveData.value?.gothram = myProfile?.gothram
        populateBirthDetails()

        // The religion list may have come before the profile: then its match is selected here and
        // its castes fetched; approval, star, dosham and ornament are filled in below either way.
        for (r in religionList) {
            if (r.fieldName == myProfile?.religion) {
                selectedReligion = r
                religionModelLiveData.value?.religion = r.fieldValue
                updateHinduVisibility()
                fetchCastesForSelection()
                break
            }

        }

        // "Yes" or "TRUE" gives true; any other text or a null value gives false.
        isApproved = myProfile?.isApproved?.equals("yes", true) == true
                || myProfile?.isApproved?.equals("true", true) == true

        // Match star
        if (!starList.isEmpty()) {
            // There is no break, so if several entries share the profile's star id, the last one
            // wins.
            for (s in starList) {
                if (s.fieldName == myProfile?.star) {
                    selectedStar = s
                    religionModelLiveData.value?.star = s.fieldValue
                }
            }

        } else {
            // With no stars loaded yet, the star is matched later, inside fetchStarData, once that
            // fetch returns.
            fetchStarData()
        }

        // Runs after the religion match above, so the flags use selectedReligion when the religion
        // list was already loaded; otherwise fetchReligionData recomputes them later.
        applyDoshamFlags()

        // Set dosham values
        religionModelLiveData.value?.dosham?.selectedChovaDosham =
            myProfile?.chovvaDosham ?: "0"
        // Like the line above, a null profile field becomes "0". Values are copied whether or not
        // their has-flag is true; buildProfileMap sends only those whose flag is true.
        religionModelLiveData.value?.dosham?.selectedSudhaJathakam =
            myProfile?.shuddhaJatakam ?: "0"
        religionModelLiveData.value?.dosham?.selectedPapaJathakam =
            myProfile?.papaJatakam ?: "0"
        religionModelLiveData.value?.dosham?.selectedRahuKetuDosham =
            myProfile?.rahuDosham ?: "0"
        religionModelLiveData.value?.dosham?.selectedSarpaNagaDosham =
            myProfile?.nagaDosham ?: "0"
        religionModelLiveData.value?.dosham?.selectedKujaDosham =
            myProfile?.kujaDosham ?: "0"
        religionModelLiveData.value?.dosham?.selectedKujaMangalDosham =
            myProfile?.mangalDosham ?: "0"

        // Ornament List
        for (r in ornamentList) {
            // Compares case-insensitively, and finds nothing while loadOrnamentOptions has not yet
            // filled ornamentList.
            if (r.fieldName.equals(myProfile?.ornamentProfile, true)) {
                selectedOrnament = r
                religionModelLiveData.value?.ornamentWarnings = r.fieldValue
            }
        }
        // May replace the ornament chosen just above with an empty entry when the selected caste
        // is not "27".
        updateOrnamentWarnings()
        updateGothramVisibility()
    }

    /**
     * Resets all seven flags and then turns some on from mother tongue and religion. For example,
     * mother tongue "1,5" with religion "2" sets chova, sudha and papa through "1", then kuja,
     * mangal and naga through "5", leaving rahu false. With religion "5", id "1" sets nothing.
     */
    private fun applyDoshamFlags() {
        religionModelLiveData.value?.dosham?.hasChovaDosham = false
        religionModelLiveData.value?.dosham?.hasSudhaJathakam = false
        religionModelLiveData.value?.dosham?.hasPapaJathakam = false
        religionModelLiveData.value?.dosham?.hasKujaDosham = false
        religionModelLiveData.value?.dosham?.hasKujaMangalDosham = false
        religionModelLiveData.value?.dosham?.hasSarpaNagaDosham = false
        religionModelLiveData.value?.dosham?.hasRahuKetuDosham = false

        // If either the mother tongue or the religion is missing, all flags stay false.
        if (!myProfile?.motherTongue.isNullOrEmpty() && !selectedReligion?.fieldName.isNullOrEmpty()) {
            // Mother tongue ids are stored comma-separated
            val mtIdArr = myProfile?.motherTongue?.split(",")?.toTypedArray()

            for (mtId in mtIdArr ?: return) {
                // Ids are compared without trimming, so " 4" from "1, 4" matches none of the
                // cases, unlike in isGothramApplicable.
                if (mtId == "1") {
                    if (selectedReligion?.fieldName != "5") {
                        religionModelLiveData.value?.dosham?.hasChovaDosham = true
                        religionModelLiveData.value?.dosham?.hasSudhaJathakam = true
                        religionModelLiveData.value?.dosham?.hasPapaJathakam = true
                    }
                } else {
                    if (selectedReligion?.fieldName == "2") {
                        when (mtId) {
                            "4" -> {
                                religionModelLiveData.value?.dosham?.hasChovaDosham = true
                                religionModelLiveData.value?.dosham?.hasRahuKetuDosham = true
                            }

                            "5" -> {
                                religionModelLiveData.value?.dosham?.hasKujaDosham = true
                                religionModelLiveData.value?.dosham?.hasKujaMangalDosham = true
                                religionModelLiveData.value?.dosham?.hasSarpaNagaDosham = true
                            }

                            "6" -> {
                                religionModelLiveData.value?.dosham?.hasKujaDosham = true
                                religionModelLiveData.value?.dosham?.hasSarpaNagaDosham = true
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each navigation method only posts its fixed code; the code is handled wherever
     * navigationEvents is observed.
     */
    fun navigateToScreen40() {
        navigationEvents.value = 40
    }


    /**
     * Each comma-separated id must match whole, so "4" and "1,5" give true but "14" gives
     * false; any religion other than "2" gives false, and null is never returned.
     */
    fun isGothramApplicable(motherTongue: String, religion: String): Boolean? {
        val mtIdSet = Regex("4|5|6")

        if (religion == "2") {
            return motherTongue.split(",").any { mtIdSet.matches(it.trim()) }
        }
        return false
    }

    /**
     * The profile may not be loaded yet; in that case nothing is matched here, and
     * populateFromProfile matches the religion when the profile arrives.
     */
    fun fetchReligionData() {
        setProgressState(true)
        viewModelScope.launch {
            val response = _repository.getReligions()
            religionList.addAll(response)
            for (r in religionList) {
                val fieldName = r.fieldName
                val currentProfile = myProfile
                val religion = currentProfile?.religion
                if (fieldName == religion) {
                    selectedReligion = r
                    religionModelLiveData.value?.apply {
                        this.religion = r.fieldValue
                    }
                    updateHinduVisibility()
                    // Castes are fetched from here only while casteFirstLoad is true.
                    if (casteFirstLoad) {
                        fetchCastesForSelection()
                    }
                    // Recomputed here because the flags depend on selectedReligion, which may have
                    // just been set.
                    applyDoshamFlags()
                    updateGothramVisibility()
                }
            }
            setProgressState(false)
        }

    }

    /**
     * Returns before showing progress when there is no profile or no mother tongue. The whole
     * stored mother-tongue string, commas included, is passed to the star query.
     */
    fun fetchStarData() {
        viewModelScope.launch {
            val profile = myProfile ?: return@launch
            val motherToungue = profile.motherTongue ?: return@launch
            setProgressState(true)
            val starResponse = _repository.getStarsAccordingToMt(motherToungue)
            // The new stars are then matched against the profile, as in populateFromProfile.
            starList.addAll(starResponse)
            for (s in starList) {
                if (s.fieldName == myProfile?.star) {
                    selectedStar = s
                    religionModelLiveData.value?.star = s.fieldValue
                }
            }

            setProgressState(false)
        }
    }


    fun getSelectedCaste(): CommonKeyValueModel? = selectedCaste


    /**
     * When the mother tongue or the religion is missing, nothing is changed. For example, mother
     * tongue "4" with religion "2" sets hasGothram true; with religion "3" it sets it false and
     * clears gothram, so buildProfileMap then sends "".
     */
    fun updateGothramVisibility() {
        if (!myProfile?.motherTongue.isNullOrEmpty() && !selectedReligion?.fieldName.isNullOrEmpty()) {
            if (isGothramApplicable(myProfile?.motherTongue!!, selectedReligion?.fieldName!!) == true) {
                religionModelLiveData.value?.hasGothram = true
            } else {
                religionModelLiveData.value?.hasGothram = false
                religionModelLiveData.value?.gothram = ""

            }
        }
    }

    /**
     * Each entry of the castes map becomes one item, with the key as fieldName and the value as
     * fieldValue, in the map's iteration order. A null response or null castes gives an empty
     * list.
     */
    private suspend fun parseCasteJson(response: CasteResponse?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()
        response?.castes?.let { castes ->
            for ((key, value) in castes) {
                list.add(CommonKeyValueModel(key, value))
            }
        }
        return list
    }

    fun navigateToScreen2() {
        navigationEvents.value = 2
    }

    /**
     * Posts 3 while the profile is not approved and 74 once it is; before the profile loads,
     * isApproved is false, so 3 is posted.
     */
    fun navigateByApproval() {
        if (!isApproved) {
            navigationEvents.value = 3
        } else {
            navigationEvents.value = 74
        }
    }

    /**
     * Adds the fixed entries "1" and "2", then selects the one matching the profile's ornament
     * value, ignoring case.
     */
    fun loadOrnamentOptions() {
        ornamentList.add(CommonKeyValueModel("1", "Yes"))
        ornamentList.add(CommonKeyValueModel("2", "No"))
        for (r in ornamentList) {
            if (r.fieldName.equals(myProfile?.ornamentProfile, true)) {
                selectedOrnament = r
                religionModelLiveData.value?.ornamentWarnings = r.fieldValue
            }
        }
        updateOrnamentWarnings()

    }

    /**
     * Does nothing until a caste is selected. Caste "27" shows the ornament warning along with any
     * chosen ornament text. Any other caste, including the empty entry, hides the warning and
     * replaces the ornament with an empty entry, so buildProfileMap leaves ornamentProfile out.
     */
    fun updateOrnamentWarnings() {
        if (selectedCaste == null) return
        if (selectedCaste?.fieldName == "27") {
            religionModelLiveData.value?.hasOrnamentWarnings = true
            if (selectedOrnament != null && !selectedOrnament?.fieldValue.isNullOrEmpty()) {
                religionModelLiveData.value?.ornamentWarnings =
                    selectedOrnament?.fieldValue
            }
        } else {
            religionModelLiveData.value?.hasOrnamentWarnings = false
            selectedOrnament = CommonKeyValueModel("", "")
            religionModelLiveData.value?.ornamentWarnings = ""

        }
    }

    /**
     * The ornament state is recomputed at once, because it depends on the caste.
     */
    fun onCasteSelected(casteOption: CommonKeyValueModel) {
        selectedCaste = casteOption
        religionModelLiveData.value?.caste = casteOption.fieldValue
        updateOrnamentWarnings()
    }

    /**
     * Does not check the caste, so an ornament picked under another caste remains until
     * updateOrnamentWarnings next runs.
     */
    fun onOrnamentSelected(model: CommonKeyValueModel) {
        selectedOrnament = model
        religionModelLiveData.value?.ornamentWarnings = model.fieldValue
    }

    /**
     * A new religion clears caste and star and recomputes the dosham flags, gothram and birth
     * details. No caste fetch starts here.
     */
    fun onReligionSelected(_model: CommonKeyValueModel) {
        selectedReligion = _model
        religionModelLiveData.value?.religion = _model.fieldValue
        updateHinduVisibility()
        onCasteSelected(CommonKeyValueModel("", ""))
        religionModelLiveData.value?.star = _model.fieldValue
        // selectedStar becomes an empty entry and the model's star becomes "".
        onStarSelected(CommonKeyValueModel("", ""))
        applyDoshamFlags()
        updateGothramVisibility()
        populateBirthDetails()

    }

    fun onStarSelected(_model: CommonKeyValueModel) {
        selectedStar = _model
        religionModelLiveData.value?.star = _model.fieldValue
    }

    fun navigateToScreen75() {
        navigationEvents.value = 75
    }

    fun navigateToScreen91() {
        navigationEvents.value = 91
    }

    /**
     * Offline, only an error message is shown and progress is never turned on. Otherwise the
     * safeApiCall result is handled as a DataState: success goes to onEditSuccess and error goes
     * to handleErrorSuspend, and both turn progress off.
     */
    private fun submitEditProfile(map: HashMap<String, Any>) {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }

            setProgressState(true)
            safeApiCall { _repository.editProfile(map) }.let { response ->
                when (response) {
                    is DataState.Success -> onEditSuccess(response.data)
                    is DataState.Error -> handleErrorSuspend(response)
                    else -> Unit
                }
            }
        }
    }

    /**
     * If religion or caste is null, the !! throws and the catch below ends the save with nothing
     * sent; a null sub caste is sent as "".
     */
    private fun buildProfileMap() {
        try {
            val profileMap = hashMapOf<String, Any>(
                "section" to "religious",
                "religion" to selectedReligion?.fieldName!!,
                "caste" to selectedCaste?.fieldName!!,
                "subCaste" to religionModelLiveData.value?.subCaste.orEmpty()
            )

            // With no star selected, "" is sent.
            profileMap["star"] = selectedStar?.fieldName.orEmpty()

            // Each dosham below is sent only when its has-flag is true, its dontKnow flag is
            // exactly false (null leaves it out) and its selected value is non-empty. For example,
            // hasChovaDosham true, dontKnow false and value "0" sends chovvaDosham "0".
            if (religionModelLiveData.value?.dosham?.hasChovaDosham != null && religionModelLiveData.value?.dosham?.hasChovaDosham == true) {
                if (religionModelLiveData.value?.dosham?.dontKnowSelectedChovaDosham != null && religionModelLiveData.value?.dosham?.dontKnowSelectedChovaDosham == false) {
                    if (!religionModelLiveData.value?.dosham?.selectedChovaDosham.isNullOrEmpty()) {
                        profileMap["chovvaDosham"] =
                            religionModelLiveData.value?.dosham?.selectedChovaDosham!!
                    }
                }
            }

            if (religionModelLiveData.value?.dosham?.hasSudhaJathakam != null && religionModelLiveData.value?.dosham?.hasSudhaJathakam == true) {
                if (religionModelLiveData.value?.dosham?.dontKnowSelectedSudhaJathakam != null && religionModelLiveData.value?.dosham?.dontKnowSelectedSudhaJathakam == false) {
                    if (!religionModelLiveData.value?.dosham?.selectedSudhaJathakam.isNullOrEmpty()) {
                        profileMap["shuddhaJatakam"] =
                            religionModelLiveData.value?.dosham?.selectedSudhaJathakam!!
                    }
                }
            }


            if (religionModelLiveData.value?.dosham?.hasPapaJathakam != null && religionModelLiveData.value?.dosham?.hasPapaJathakam == true) {
                if (religionModelLiveData.value?.dosham?.dontKnowSelectedPapaJathakam != null && religionModelLiveData.value?.dosham?.dontKnowSelectedPapaJathakam == false) {
                    if (!religionModelLiveData.value?.dosham?.selectedPapaJathakam.isNullOrEmpty()) {
                        profileMap["papaJatakam"] =
                            religionModelLiveData.value?.dosham?.selectedPapaJathakam!!
                    }
                }
            }

            if (religionModelLiveData.value?.dosham?.hasRahuKetuDosham != null && religionModelLiveData.value?.dosham?.hasRahuKetuDosham == true) {
                if (religionModelLiveData.value?.dosham?.dontKnowSelectedRahuKetuDosham != null && religionModelLiveData.value?.dosham?.dontKnowSelectedRahuKetuDosham == false) {
                    if (!religionModelLiveData.value?.dosham?.selectedRahuKetuDosham.isNullOrEmpty()) {
                        profileMap["rahuDosham"] =
                            religionModelLiveData.value?.dosham?.selectedRahuKetuDosham!!
                    }
                }
            }


            if (religionModelLiveData.value?.dosham?.hasSarpaNagaDosham != null && religionModelLiveData.value?.dosham?.hasSarpaNagaDosham == true) {
                if (religionModelLiveData.value?.dosham?.dontKnowSelectedSarpaNagaDosham != null && religionModelLiveData.value?.dosham?.dontKnowSelectedSarpaNagaDosham == false) {
                    if (!religionModelLiveData.value?.dosham?.selectedSarpaNagaDosham.isNullOrEmpty()) {
                        profileMap["nagaDosham"] =
                            religionModelLiveData.value?.dosham?.selectedSarpaNagaDosham!!
                    }
                }
            }


            if (religionModelLiveData.value?.dosham?.hasKujaDosham != null && religionModelLiveData.value?.dosham?.hasKujaDosham == true) {
                if (religionModelLiveData.value?.dosham?.dontKnowSelectedKujaDosham != null && religionModelLiveData.value?.dosham?.dontKnowSelectedKujaDosham == false) {
                    if (!religionModelLiveData.value?.dosham?.selectedKujaDosham.isNullOrEmpty()) {
                        profileMap["kujaDosham"] =
                            religionModelLiveData.value?.dosham?.selectedKujaDosham!!
                    }
                }
            }

            if (religionModelLiveData.value?.dosham?.hasKujaMangalDosham != null && religionModelLiveData.value?.dosham?.hasKujaMangalDosham == true) {
                if (religionModelLiveData.value?.dosham?.dontKnowSelectedKujaMangalDosham != null && religionModelLiveData.value?.dosham?.dontKnowSelectedKujaMangalDosham == false) {
                    if (!religionModelLiveData.value?.dosham?.selectedKujaMangalDosham.isNullOrEmpty()) {
                        profileMap["mangalDosham"] =
                            religionModelLiveData.value?.dosham?.selectedKujaMangalDosham!!
                    }
                }
            }

            // An empty fieldName, as set by updateOrnamentWarnings for castes other than "27",
            // keeps ornamentProfile out of the map.
            if (selectedOrnament != null && !selectedOrnament!!.fieldName.isNullOrEmpty()) {
                profileMap["ornamentProfile"] = selectedOrnament!!.fieldName!!
            }

            // Gothram is always present in the map, as "" when null or empty.
            if (religionModelLiveData.value?.gothram.isNullOrEmpty()) {
                profileMap["gothram"] = ""
            } else {
                profileMap["gothram"] = religionModelLiveData.value?.gothram!!
            }

            // Starts its own coroutine and returns at once, so the save completes asynchronously.
            submitEditProfile(profileMap)
        } catch (e: Exception) {
        }
    }

    /**
     * Reloads the stored profile, shows the success and info messages if present, hides progress,
     * then posts 1000.
     */
    private suspend fun onEditSuccess(response: PostResponse) {
        _repository.loadMyProfile()
        response.success?.message?.let { setErrorMessage(it) }
        response.info?.message?.let { setErrorMessage(it) }
        setProgressState(false)
        navigationEvents.value = 1000
    }

    /**
     * Sets isRoyaleAccount true when the account type equals "royale", ignoring case.
     */
    private fun checkAccountType() {
        viewModelScope.launch {
            val accType = _repository.getAccountType()
            isRoyaleAccount.value = accType.equals("royale", true)
        }
    }

    fun navigateToScreen92() {
        navigationEvents.value = 92
    }

    private fun updateHinduVisibility() {
        isHinduReligion.value = selectedReligion?.fieldName == "2"
    }

    /**
     * A horoscope counts as purchased when the latest entry, or any older entry, has a valid
     * approval status other than "rejected". For example, latest "rejected" with an older
     * "pending" gives purchased. The add text is chosen only when there is no horoscope, nothing
     * purchased and no generated horoscope.
     */
    private fun horoscopeButtonText(): String {
        val horoDetails = myProfile?.horoscopeDetails
        val latest = horoDetails?.latest
        var isHoroPurchased = false
        if (isValidString(latest?.approvalStatus)) {
            isHoroPurchased = latest?.approvalStatus != "rejected"
        }
        val olderList = horoDetails?.older
        if (olderList != null) {
            for (older1 in olderList) {
                if (!isValidString(older1.approvalStatus)) continue
                if (older1.approvalStatus != "rejected") {
                    isHoroPurchased = true
                }
            }
        }
        return if (myProfile?.horoscope.isNullOrEmpty() && !isHoroPurchased && myProfile?.generatedHoroscope.isNullOrEmpty()) {
            stringHelper.getString(R.string.txt_add_your_horoscope)
        } else {
            stringHelper.getString(R.string.txt_view_or_modify_horoscope)
        }
    }

    /**
     * The time is joined to the validString of the period by one space, and becomes "" when the
     * time is not valid. Visibility uses the selected religion's id when one is set, otherwise the
     * profile's religion, and is true only for "2".
     */
    private fun populateBirthDetails() {
        religionModelLiveData.value?.placeOfBirth = myProfile?.placeOfBirth.orEmpty()
        religionModelLiveData.value?.timeOfBirth = if (isValidString(myProfile?.timeOfBirth)) {
            "${myProfile?.timeOfBirth.orEmpty()} ${validString(myProfile?.period)}"
        } else {
            ""
        }
        religionModelLiveData.value?.horoscopeText = horoscopeButtonText()
        religionModelLiveData.value?.horoscopeVisibility =
            selectedReligion?.fieldName?.let { it == "2" } ?: (myProfile?.religion == "2")
    }

    /**
     * Returns quietly without a mother tongue. The shown callers set selectedReligion before
     * calling.
     */
    fun fetchCastesForSelection() {
        val motherTongue = myProfile?.motherTongue ?: return
        fetchCastes(motherTongue, selectedReligion?.fieldName!!)
    }

    /**
     * Offline, only a message is shown. A success result is cast to CasteResponse before it is
     * parsed.
     */
    fun fetchCastes(motherToungeId: String, religionId: String) {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }

            setProgressState(true)
            safeApiCall {
                _repository.getCaste(
                    motherToungeId,
                    religionId
                )
            }.let { response ->
                when (response) {
                    is DataState.Success -> onCasteSuccess(response.data as CasteResponse)
                    is DataState.Error -> handleErrorState(response)
                    else -> Unit
                }
            }
        }
    }

    /**
     * A network error shows a fixed text; any other error shows its own message. Progress is
     * turned off either way.
     */
    private fun handleErrorState(e: DataState.Error) {
        if (e.isNetworkError) {
            setErrorMessage("Network Error!")
        } else {
            setErrorMessage(e.message!!)
        }
        setProgressState(false)
    }

    /**
     * An error with no message hides progress without showing anything.
     */
    private suspend fun handleErrorSuspend(e: DataState.Error) {
        e.message?.let { setErrorMessage(it) }
        setProgressState(false)
    }

    /**
     * Publishes the parsed list and hides progress. On first load, the entry matching the
     * profile's caste is selected and the method returns, so casteFirstLoad stays true; with no
     * match it becomes false.
     */
    private suspend fun onCasteSuccess(response: CasteResponse?) {
        casteListLiveData.value = parseCasteJson(response)
        setProgressState(false)

        if (casteFirstLoad) {
            casteListLiveData.value?.let { casteList ->
                for (c in casteList) {
                    if (c.fieldName == myProfile?.caste) {
                        selectedCaste = c
                        religionModelLiveData.value?.caste = c.fieldValue
                        updateOrnamentWarnings()
                        return
                    }
                }
            }
            casteFirstLoad = false
        }
    }


    fun navigateToScreen60() {
        navigationEvents.value = 60
    }

    fun navigateToScreen90() {
        navigationEvents.value = 90
    }

    /**
     * A null selection or an empty fieldName is rejected by these two checks.
     */
    fun actionSave() {
        viewModelScope.launch {
            if (selectedReligion?.fieldName.isNullOrEmpty()) {
                setErrorMessage(stringHelper.getString(R.string.text_please_enter_your_religion))
                return@launch
            }

            if (selectedCaste?.fieldName.isNullOrEmpty()) {
                setErrorMessage(stringHelper.getString(R.string.text_please_enter_caste))
                return@launch
            }

            // With a star chosen, only the sub caste is checked before saving.
            if (!religionModelLiveData.value?.star.isNullOrEmpty()) {
                if (!religionModelLiveData.value?.subCaste.isNullOrEmpty()) {
                    // Any character other than ASCII letters, digits and space fails, so "Iyer 2"
                    // passes while "Iyer-2" or an accented letter is rejected.
                    val pattern =
                        Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE)
                    val matcher = pattern.matcher(religionModelLiveData.value?.subCaste ?: "")
                    if (matcher.find()) {
                        setErrorMessage(stringHelper.getString(R.string.text_please_enter_valid_sub_caste))
                        return@launch
                    }
                }
                buildProfileMap()
                return@launch
            }


            // With no star, the star is required only when isMalayalmHindu is true for the stored
            // mother tongue and the selected religion; the check at the top ensures the religion's
            // fieldName is non-empty.
            val motherTongue = _repository.getMotherTounge() ?: ""
            val isHindu = isMalayalmHindu(motherTongue, selectedReligion?.fieldName!!)

            if (isHindu) {
                setErrorMessage(stringHelper.getString(R.string.text_please_enter_your_star))
                return@launch
            }

            // Same sub-caste check as the branch with a star.
            if (!religionModelLiveData.value?.subCaste.isNullOrEmpty()) {
                val pattern =
                    Pattern.compile("[^a-z0-9 ]", Pattern.CASE_INSENSITIVE)
                val matcher = pattern.matcher(religionModelLiveData.value?.subCaste ?: "")
                if (matcher.find()) {
                    setErrorMessage(stringHelper.getString(R.string.text_please_enter_valid_sub_caste))
                    return@launch
                }
                buildProfileMap()
                return@launch
            }


            // Reached only with no star, no star required and an empty sub caste.
            buildProfileMap()
        }
    }

    /**
     * The religion id must be a plain integer, or toInt throws NumberFormatException; mother
     * tongue ids are comma-separated, and any that are not integers are skipped.
     */
    private suspend fun isMalayalmHindu(motherTongue: String, religion: String): Boolean {
        val hinduMotherTongueIds = _repository.getHinduMotherTounges()
        val hinduReligionIds = _repository.getHinduIds()
        // For example, "1, 7" is split and trimmed to 1 and 7, and matches if either is in the
        // Hindu mother-tongue ids; the religion id must also be in the Hindu religion ids.
        return motherTongue.split(",").any { id ->
            id.trim().toIntOrNull()?.let { hinduMotherTongueIds.contains(it) } == true
        } && hinduReligionIds.contains(
            religion.toInt()
        )
    }

    fun actionBack() {
        navigationEvents.value = 999
    }
}
