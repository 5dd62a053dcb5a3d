/*
 * Holds the state of a registration step where partner preferences are chosen: age and height
 * ranges, mother tongues, religion, castes, native places and locations. Reference lists come from
 * RegisterRepository into ArrayLists and LiveData, and the stored incomplete profile's
 * comma-separated id strings are matched against them to preselect entries and fill the text
 * fields of the IxbeNorModel in ixbeNorLiveData. Screens change by posting integer page ids to
 * pages, and progress is shown through updateProgress or setProgressState. updateAgeAndHeight
 * validates the selections, builds a form-style parameter map and sends it through updateProfile,
 * and success posts page 2. Until loadIncompleteProfile sets a model, every ixbeNor.value?.
 * assignment is skipped.
 */
package com.renvofen.m4marry.ui.main.register.ixbenor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.entity.IncompleteProfileEntity
import com.renvofen.m4marry.data.models.BodyHeaderCommonResponseModel
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.ProgressModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.models.uimodel.editprofile.IxbeNorModel
import com.renvofen.m4marry.data.repository.RegisterRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * stringHelper supplies resource strings for messages and the "Any" labels. encryptUtil and
 * mInternetUtils are lateinit and must be assigned by the owner before use; the network methods
 * read mInternetUtils, so calling them earlier throws UninitializedPropertyAccessException.
 */
class IxbeNorViewModel(
    val stringHelper: StringHelper,
    _repository: RegisterRepository
) : BaseViewModel() {

    val registerRepository: RegisterRepository = _repository
    /**
     * The stored answers that every preselection matches against. initData sets it once, and the
     * collector in loadIncompleteProfile overwrites it on each emission. While it is null, no list
     * entry is preselected.
     */
    private var incompleteProfile: IncompleteProfileEntity? = null
    lateinit var encryptUtil: EncryptUtil
    private var selectedReligion: CommonKeyValueModel? = null
    var selectedHeightFrom: CommonKeyValueModel? = null
    var selectedHeightTo: CommonKeyValueModel? = null
    var selectedAgeFrom: CommonKeyValueModel? = null
    lateinit var mInternetUtils: InternetUtils
    var selectedAgeTo: CommonKeyValueModel? = null
    var ageRangeText: String = " - "
    var heightRangeText: String = " - "
    // The picked height range as the height dialog reports it (texts and master ids).
    var heightFrom: String = ""
    var heightTo: String = ""
    var heightFromId: String = ""
    var heightToId: String = ""
    var casteText: String = ""
    var motherTongueText: String = ""
    var nativePlaceText: String = ""
    var locationText: String = ""
    var ageFromText: String = ""
    var ageToText: String = ""
    var genderValue: String = ""
        private set
    /**
     * Index into ages of the matched stored age, or -1 when nothing matched. Only initData and
     * initAges set these two.
     */
    var ageFromIndex: Int = -1
        private set
    var ageToIndex: Int = -1
        private set
    /**
     * Indexes into the height list. fetchHeightData defaults them to the first and last entries
     * before matching the stored ids.
     */
    var heightFromIndex: Int = -1
    var heightToIndex: Int = -1
    /**
     * Current mother tongue choice. Its ids are sent as partnerMotherTongue and are also the input
     * for the caste and district requests.
     */
    var selectedMotherTongues = ArrayList<CommonKeyValueModel>()
        private set
    companion object

    /**
     * Page ids posted here are 1, 2, 4, 17, 19, 20, 21, 28, 68 and 69. The observer of pages
     * decides what each one shows.
     */
    val pages = MutableLiveData<Int>()
    val heights: MutableLiveData<ArrayList<CommonKeyValueModel>> = MutableLiveData()
    val locationsLiveData: MutableLiveData<ArrayList<CommonKeyValueModel>> = MutableLiveData()
    val casteLiveData: MutableLiveData<ArrayList<CommonKeyValueEducationModel>> = MutableLiveData()
    val ixbeNorLiveData: MutableLiveData<IxbeNorModel> =
        MutableLiveData()
    val ixbeNor: LiveData<IxbeNorModel> = ixbeNorLiveData
    val nativePlaceLiveData: MutableLiveData<ArrayList<CommonKeyValueEducationModel>> =
        MutableLiveData()
    val chatbotLiveData: MutableLiveData<ChatbotModel> = MutableLiveData()
    private val progressModelLiveData: MutableLiveData<ProgressModel> = MutableLiveData()
    fun getProgressModelLiveData(): LiveData<ProgressModel> = progressModelLiveData
    /**
     * Filled by initAges with the ages 18 to 80. The native place, caste and location lists mark
     * their entries through isSelected and keep the chosen ones in the matching selected list.
     */
    val ages = ArrayList<CommonKeyValueModel>()
    private val locations = ArrayList<CommonKeyValueModel>()
    val motherTongues = ArrayList<CommonKeyValueModel>()
    val casteList = ArrayList<CommonKeyValueEducationModel>()
    val selectedCastes = ArrayList<CommonKeyValueEducationModel>()
    val religions = ArrayList<CommonKeyValueModel>()
    val nativePlaces = ArrayList<CommonKeyValueEducationModel>()
    val selectedNativePlaces = ArrayList<CommonKeyValueEducationModel>()
    val countries = ArrayList<CommonKeyValueModel>()
    val selectedLocations = ArrayList<CommonKeyValueModel>()
    /**
     * Network errors show a fixed resource message. Any other error shows its own message, which
     * is read with !!.
     */
    private fun handleError(errorResponse: DataState.Error) {
        if (errorResponse.isNetworkError) {
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        } else {
            setErrorMessage(errorResponse.message!!)
        }
    }

    /**
     * Used only for the profile update. Unlike handleError, a null message shows nothing and
     * network errors get no special text. It also clears the progress state that updateIxbeNorApi
     * turned on.
     */
    private fun handleProgressError(errorResponse: DataState.Error) {
        errorResponse.message?.let { setErrorMessage(it) }
        setProgressState(false)
    }

    /**
     * Rebuilds casteList with the "Any" entry first and then the parsed groups. The same list
     * instance is then posted to casteLiveData.
     */
    private fun onCastesUpdated(responseBody: BodyHeaderCommonResponseModel) {
        casteList.clear()
        casteList.add(anyEducationModel())
        casteList.addAll(parseCastes(responseBody))
        casteLiveData.value = casteList
    }

    /**
     * Flattens a grouped response into one list. A group titled "G" with two items gives
     * [header(null, null, "G"), item1, item2]. component1 is the group title and component2 its
     * items. A null response or a null body gives an empty list.
     */
    private fun parseCastes(response: BodyHeaderCommonResponseModel?): ArrayList<CommonKeyValueEducationModel> {
        val modelList = ArrayList<CommonKeyValueEducationModel>()
        response?.body?.forEach { res ->
            val value = res.component1()
            val subList = res.component2()
            // A non-empty group title becomes a header entry before its items
            if (!value.isNullOrEmpty()) {
                modelList.add(
                    CommonKeyValueEducationModel(
                        null,
                        null,
                        value
                    )
                )
            }
            subList.forEach { list ->
                val key = list.key
                val valueString = list.value
                modelList.add(
                    CommonKeyValueEducationModel(
                        key,
                        valueString,
                        null
                    )
                )
            }
        }
        return modelList
    }

    /**
     * Same layout as the caste list. Entries whose fieldName matches an existing native place
     * selection are then marked, so a reopened list shows earlier choices. selectedNativePlaces
     * itself is left unchanged.
     */
    private fun applyNativePlaces(response: BodyHeaderCommonResponseModel) {
        nativePlaces.clear()
        nativePlaces.add(anyEducationModel())
        nativePlaces.addAll(parseCastes(response))
        nativePlaces.forEach { nativePlace ->
            selectedNativePlaces.forEach { selectedLocation ->
                if (nativePlace.fieldName == selectedLocation.fieldName) {
                    nativePlace.isSelected = true
                }
            }
        }
        nativePlaceLiveData.value = nativePlaces
    }

    /**
     * The response body is not read. Success only clears progress and posts page 2.
     */
    private fun onIxbeNorUpdated(response: PostResponse) {
        setProgressState(false)
        pages.value = 2
    }

    /**
     * "3,7" gives ["3", "7"] and null gives null. An empty string gives one empty element, [""],
     * not an empty array.
     */
    private fun splitCsv(value: String?) = value?.split(",")?.toTypedArray()
    /**
     * Appends the repository's languages to motherTongues. It marks and collects those whose ids
     * appear in the stored partnerMotherTongue, so a stored "3,7" selects the models with
     * fieldName "3" and "7".
     */
    private suspend fun fetchMtData() {
        motherTongues.addAll(registerRepository.getPartnerMotherToungeLanguages())
        val incompleteProfileTongue: Array<String>? = (splitCsv(incompleteProfile?.partnerMotherTongue))
        selectedMotherTongues.clear()
        motherTongues.forEach { model ->
            incompleteProfileTongue?.let {
                if (it.contains(model.fieldName)) {
                    model.isSelected = true
                    selectedMotherTongues.add(model)
                }
            }
        }

        // The caste request also needs a religion. From initData this runs before initData matches
        // the stored religion, so it goes ahead only if selectedReligion was already set, for
        // example by fetchReligionData.
        getCastesWithMultipleLanguage()
        // This mutates the current model in place without posting a new value, so LiveData
        // observers are not notified by it. The same holds for the other ixbeNor.value?.
        // assignments.
        ixbeNor.value?.motherTongueText = joinFieldValues(selectedMotherTongues)
    }

    /**
     * Keys ending in [index] send one list entry each. A single "[]" key with "-1" means "Any",
     * and with "" means nothing chosen. linkedMapOf keeps insertion order, and a LinkedHashMap is
     * a HashMap, so the return type fits.
     */
    private fun buildIxbeNorParams(): HashMap<String, Any> {
        return linkedMapOf<String, Any>(
            "section" to "preferredPartner",
            "partnerAgeTo" to selectedAgeTo?.fieldName!!,
            "partnerAgeFrom" to selectedAgeFrom?.fieldName!!,
            "partnerMotherTongue" to joinFieldNames(selectedMotherTongues),
            "partnerReligion" to selectedReligion?.fieldName!!,
        ).apply {
            // Real caste ids go out as partnerCaste[0], partnerCaste[1] and so on. A first entry
            // of "-1" sends the single "Any" marker instead.
            if (selectedCastes.size > 0 && selectedCastes[0].fieldName != "-1") {
                selectedCastes.forEachIndexed { index, cast ->
                    put("partnerCaste[$index]", cast.fieldName!!)
                }
            } else if (selectedCastes[0].fieldName == "-1") {
                put("partnerCaste[]", "-1")
            } else {
                put("partnerCaste[]", "-1")
            }

            // Handle education
            val educationList = incompleteProfile?.partnerEducation?.split(",")
            // Stored "4,9" gives partnerEducation[0]=4 and partnerEducation[1]=9, and "-1" alone
            // gives partnerEducation[]=-1. A null value gives partnerEducation[]="". "-1,5" fails
            // both of the first tests and also ends with the empty marker.
            if (!educationList.isNullOrEmpty() && educationList[0] != "-1" ) {
                educationList.forEachIndexed { index, edu ->
                    put("partnerEducation[$index]", edu)
                }
            } else if (!educationList.isNullOrEmpty() && educationList.size==1 && educationList[0] == "-1"){
                put("partnerEducation[]", "-1")
            } else {
                put("partnerEducation[]", "")
            }

            // Handle occupation
            val occupationList = incompleteProfile?.partnerOccupation?.split(",")
            // Same three cases as education, applied to the stored partnerOccupation string.
            if (!occupationList.isNullOrEmpty() && occupationList[0] != "-1") {
                occupationList.forEachIndexed { index, occ ->
                    put("partnerOccupation[$index]", occ)
                }
            } else if (!occupationList.isNullOrEmpty() && occupationList.size==1 && occupationList[0] == "-1") {
                put("partnerOccupation[]", "-1")
            } else {
                put("partnerOccupation[]", "")
            }

            // Locations come from selectedLocations, not from the stored profile, so they reflect
            // the current choice.
            if (selectedLocations.size > 0) {
                selectedLocations.forEachIndexed { index, location ->
                    put("partnerLocation[$index]", location.fieldName!!)
                }
            } else {
                put("partnerLocation[]", "")
            }

            // When nothing is selected, no partnerBelongsTo key is sent at all, unlike the other
            // lists, which send an empty marker.
            if (selectedNativePlaces.size > 0) {
                if(selectedNativePlaces.size==1 && selectedNativePlaces[0].fieldName=="-1"){
                    put("partnerBelongsTo[]", "-1")
                }else{
                    selectedNativePlaces.forEachIndexed { index, place ->
                        put("partnerBelongsTo[$index]", place.fieldName!!)
                    }
                }
            }
            // Heights are sent only when a selection with non-empty display text exists. The id
            // (fieldName) is sent, not the text.
            if (selectedHeightTo != null && !selectedHeightTo!!.fieldValue.isNullOrEmpty()) {
                put("partnerHeightTo", selectedHeightTo?.fieldName!!)

            }
            if (selectedHeightFrom != null && !selectedHeightFrom!!.fieldValue.isNullOrEmpty()) {
                put("partnerHeightFrom", selectedHeightFrom?.fieldName!!)

            }
        }
    }

    /**
     * ["A", "B"] gives "A, B" and an empty list gives "". The separator is added before every item
     * except the last.
     */
    private fun joinFieldValues(aMT: ArrayList<CommonKeyValueModel>): String {

        var finalValue = ""
        aMT.forEachIndexed { index, commonKeyValueModel ->
            finalValue = if (aMT.size - 1 == index) {
                finalValue + commonKeyValueModel.fieldValue
            } else {
                finalValue + commonKeyValueModel.fieldValue + ", "
            }
        }
        return finalValue
    }

    /**
     * Runs only while nativePlaces is empty. It pairs stored ids with stored texts by position:
     * ids "12,15" with texts "X,Y" give (12, "X") and (15, "Y"). When the two counts differ,
     * nothing is added.
     */
    private fun syncNativePlaces() {
        val nativePlace = splitCsv(incompleteProfile?.partnerNativePlace)
        val nativePlaceText =
            splitCsv(incompleteProfile?.partnerNativePlaceText)

        if (nativePlaces.isEmpty())
            if (nativePlace != null && nativePlace.isNotEmpty() && nativePlaceText != null && nativePlaceText.isNotEmpty()) {
                if (nativePlace.size == nativePlaceText.size) {
                    nativePlaces.clear()
                    for (index in nativePlace.indices) {
                        nativePlaces.add(
                            CommonKeyValueEducationModel(
                                nativePlace[index],
                                nativePlaceText[index],
                                ""
                            )
                        )
                    }
                }
            }
    }

    /**
     * sourceList is the list a dialog returns and targetList is the current selection. If either
     * side is only "Any", or the source holds "Any", the target is cleared. Otherwise each source
     * item already in the target leaves the target, and also leaves the source if it is
     * unselected. Every selected source item is then appended. With target [A] and source [A
     * unselected, B selected], A is dropped from both and the target becomes [B].
     */
    private fun mergeSelections(
        sourceList: ArrayList<CommonKeyValueModel>,
        targetList: ArrayList<CommonKeyValueModel>
    ) {
        if ((sourceList.size == 1 && sourceList[0].fieldName == "-1") || (targetList.size == 1 && targetList[0].fieldName == "-1")) {
            targetList.clear()
        } else if (sourceList.contains(anyModel())) {
            targetList.clear()
        } else {
            val newModelList = ArrayList<CommonKeyValueModel>().apply {
                addAll(sourceList)
            }
            newModelList.forEach { model ->
                if (targetList.contains(model)) {
                    targetList.remove(model)

                    if (!model.isSelected) {
                        sourceList.remove(model)
                    }
                }
            }
        }

        sourceList.forEach { model ->
            if (model.isSelected) {
                targetList.add(model)
            }
        }
    }

    /**
     * Shows progress type 12 and posts page 4.
     */
    fun openCastePage() {
        updateProgress(12, true)
        pages.value = 4
    }

    suspend fun initData() {
        // The stored answers are read first, so that the selections below are made from them; after a new login none
        // are stored yet, so they are made from her profile and stored, as the other steps do.
        incompleteProfile = registerRepository.getIncompleteProfileFlow().first().firstOrNull()
            ?: registerRepository.getIncompleteProfileDataFromMyProfile()
                .also { registerRepository.saveProfileDataToIncompleteProfile(it) }
        // The order matters: mother tongues, then religion, castes, native places, ages and
        // heights. Religion and height matching read lists the fetch methods fill, so while those
        // are empty nothing is matched for them.
        fetchMtData()
        religions.forEach {
            if (it.fieldName==incompleteProfile?.partnerReligion){
                selectedReligion = it
                ixbeNor.value?.religion = it.fieldValue
            }
        }
        updateCastes()
        // A stored "-1" with no loaded list means "Any". The selection becomes a single "-1" entry
        // and the text becomes the "Any" label.
        if (nativePlaces.isEmpty() && incompleteProfile?.partnerNativePlace == "-1"){
            selectedNativePlaces.clear()
            selectedNativePlaces.add(CommonKeyValueEducationModel("-1",stringHelper.getString(R.string.text_any), ""))
            ixbeNor.value?.nativePlace = stringHelper.getString(R.string.text_any)
        }else {
            ixbeNor.value?.nativePlace =
                validString(incompleteProfile?.partnerNativePlaceText)
            syncNativePlaces()
            updateNativePlaces()
        }

        genderValue = incompleteProfile?.gender ?: ""
        // Same matching as initAges. It finds nothing unless ages was already filled.
        ages.forEachIndexed { index, commonKeyValueModel ->
            if (commonKeyValueModel.fieldName == incompleteProfile?.partnerAgeFrom) {
                selectedAgeFrom = commonKeyValueModel
                ageFromIndex = index
            }
            if (commonKeyValueModel.fieldName == incompleteProfile?.partnerAgeTo) {
                selectedAgeTo = commonKeyValueModel
                ageToIndex = index
            }
        }
        // Page 17 is posted only when both stored ages were found in ages.
        if (ageFromIndex != -1 && ageToIndex != -1) {
            pages.value = 17
        }

        // Skipped when heights has no value yet.
        heights.value?.forEachIndexed { index, commonKeyValueModel ->
            if (commonKeyValueModel.fieldName == incompleteProfile?.partnerHeightFrom) {
                selectedHeightFrom = commonKeyValueModel
                heightFromIndex = index
            }
            if (commonKeyValueModel.fieldName == incompleteProfile?.partnerHeightTo) {
                selectedHeightTo = commonKeyValueModel
                heightToIndex = index
            }
        }
    }

    /**
     * Creates a fresh model first, so the ixbeNor.value?. assignments have a target. The collector
     * lives as long as viewModelScope and sets incompleteProfile to null whenever the stored list
     * is empty.
     */
    fun loadIncompleteProfile() {
        ixbeNorLiveData.value = IxbeNorModel()
        viewModelScope.launch {
            registerRepository.getIncompleteProfileFlow().collect {
                incompleteProfile = it.firstOrNull()
            }
        }
    }

    /**
     * Returns -1 for ages outside 18 to 80. Matching relies on CommonKeyValueModel's equals with
     * the same key and value.
     */
    fun getAgeIndexFrom(age: Int): Int {
        return try {
            ages.indexOf(CommonKeyValueModel(age.toString(), age.toString()))
        } catch (e: RuntimeException) {
            -1
        }
    }

    /**
     * The text is reset along with both lists, so the caste field shows empty until castes are
     * loaded and chosen again.
     */
    fun clearCaste() {
        casteList.clear()
        selectedCastes.clear()
        ixbeNor.value?.caste = ""
    }

    fun clearNativePlace() {
        nativePlaces.clear()
        selectedNativePlaces.clear()
        ixbeNor.value?.nativePlace = ""
    }

    /**
     * Copies religions into image models and marks the one whose id matches selectedReligion.
     */
    fun buildImageModels(): ArrayList<CommonKeyValueImageModel> {
        val commonKeyValueImageModelList = ArrayList<CommonKeyValueImageModel>()
        religions.forEach {
            val model = CommonKeyValueImageModel(
                fieldName = it.fieldName,
                fieldValue = it.fieldValue
            )
            if (model.fieldName == selectedReligion?.fieldName) {
                model.isSelected = true
            }
            commonKeyValueImageModelList.add(model)
        }
        return commonKeyValueImageModelList
    }

    /**
     * ages holds 18 at index 0, so a stored partnerAgeFrom of "25" gives ageFromIndex 7.
     */
    fun initAges() {
        for (age in 18..80) {
            ages.add(CommonKeyValueModel(fieldName = age.toString(), fieldValue = age.toString()))
        }
        ages.forEachIndexed { index, commonKeyValueModel ->
            if (commonKeyValueModel.fieldName == incompleteProfile?.partnerAgeFrom) {
                selectedAgeFrom = commonKeyValueModel
                ageFromIndex = index
            }
            if (commonKeyValueModel.fieldName == incompleteProfile?.partnerAgeTo) {
                selectedAgeTo = commonKeyValueModel
                ageToIndex = index
            }
        }
        if (ageFromIndex != -1 && ageToIndex != -1) {
            pages.value = 17
        }
    }
    /**
     * Progress stays on until the repository call returns.
     */
    fun fetchChatbot() {
        setProgressState(true)
        viewModelScope.launch {
            chatbotLiveData.value = registerRepository.chatbot()
            setProgressState(false)
        }
    }
    /**
     * Marks and collects the nativePlaces entries whose ids appear in the stored
     * partnerNativePlace. The displayed native place text is not changed here.
     */
    fun updateNativePlaces() {
        val nativePlaceIds =
            splitCsv(incompleteProfile?.partnerNativePlace)
        selectedNativePlaces.clear()
        nativePlaces.forEach { model ->
            nativePlaceIds?.let {
                if (it.contains(model.fieldName)) {
                    model.isSelected = true
                    selectedNativePlaces.add(model)
                }
            }
        }
    }

    /**
     * Walks the stored ids in their order and collects each matching casteList entry once. Stored
     * "5,8" with entries named P and Q gives the text "P, Q". An empty casteList gives an empty
     * text.
     */
    fun updateCastes() {
        val casteIds = splitCsv(incompleteProfile?.partnerCaste)
        selectedCastes.clear()
        var finalCaste = ""
        casteIds?.forEach { id ->
            casteList.forEach { caste ->
                if (caste.fieldName.equals(id)) {
                    caste.isSelected = true
                    if (selectedCastes.contains(caste).not()) {
                        selectedCastes.add(caste)
                        finalCaste = if (finalCaste.length > 0) "$finalCaste, " else finalCaste
                        finalCaste += caste.fieldValue
                    }
                }
            }
        }

        ixbeNor.value?.caste = finalCaste
    }

    /**
     * "-1" is the id used throughout for "Any". The null third value marks it as an item, not a
     * group header.
     */
    fun anyEducationModel(): CommonKeyValueEducationModel {
        return CommonKeyValueEducationModel(
            "-1",
            stringHelper.getString(R.string.text_any),
            null
        )
    }

    /**
     * The types used here are 11 for castes, 12 for opening the caste page and 13 for districts.
     */
    fun updateProgress(type: Int, show: Boolean) {
        progressModelLiveData.value = ProgressModel(type, show)
    }

    fun anyModel() = CommonKeyValueModel(
        "-1",
        stringHelper.getString(R.string.text_any),
        2
    )

    /**
     * Does nothing without at least one mother tongue and a religion. The tongue ids are joined as
     * "3,7" and sent with the religion id. Progress type 11 is cleared on every outcome, including
     * no internet.
     */
    fun getCastesWithMultipleLanguage() {
        if (selectedMotherTongues.size != 0 && getSelectedReligion() != null) {
            updateProgress(11, true)
            var value = ""
            selectedMotherTongues.forEachIndexed { index, model ->
                value = if (selectedMotherTongues.size - 1 == index)
                    value + model.fieldName
                else
                    value + model.fieldName + ","
            }
            viewModelScope.launch {
                if (!mInternetUtils.checkForInternet()) {
                    setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                    updateProgress(11, false)
                    return@launch
                }
                when (val stateOnline =
                    safeApiCall { registerRepository.getCastesWithMultipleLanguage(value, getSelectedReligion()?.fieldName) }) {
                    is DataState.Success<*> -> {
                        // The success data is cast to the grouped response shape that parseCastes
                        // reads.
                        onCastesUpdated(stateOnline.data as BodyHeaderCommonResponseModel)
                        updateProgress(11, false)
                    }
                    is DataState.Error -> {
                        handleError(stateOnline)
                        updateProgress(11, false)
                    }
                }
            }
        }
    }

    /**
     * Keeps the given order and drops repeats according to the models' equals.
     */
    fun setCastes(_caste: ArrayList<CommonKeyValueEducationModel>) {
        selectedCastes.clear()
        _caste.forEach {
            if (!selectedCastes.contains(it)) {
                selectedCastes.add(it)
            }
        }
        ixbeNor.value?.caste = parseJoin(selectedCastes)
    }

        /**
         * Replaces the whole location selection and refreshes its display text.
         */
        fun setLocations(locationList: ArrayList<CommonKeyValueModel>) {
        selectedLocations.clear()
        selectedLocations.addAll(locationList)
        ixbeNor.value?.locationText = joinFieldValues(selectedLocations)

    }

    /**
     * Native places are requested by the selected mother tongue ids, not by location. Progress 13
     * is shown before the internet check and is cleared on every path.
     */
    fun getDistricts() {
        updateProgress(13, true)
        var value = ""
        selectedMotherTongues.forEachIndexed { index, model ->
            value = if (selectedMotherTongues.size - 1 == index)
                value + model.fieldName
            else
                value + model.fieldName + ","
        }
        viewModelScope.launch {
            if (!mInternetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                updateProgress(13, false)
                return@launch
            }
            when (val stateOnline =
                safeApiCall { registerRepository.getDistrict(value) }) {
                is DataState.Success<*> -> {
                    applyNativePlaces(stateOnline.data as BodyHeaderCommonResponseModel)
                    updateProgress(13, false)
                }
                is DataState.Error -> {
                    handleError(stateOnline)
                    updateProgress(13, false)
                }
            }
        }
    }

    /**
     * Merging rules are those of mergeSelections. Castes are not requested again here.
     */
    fun setMotherTongues(motherTongues: ArrayList<CommonKeyValueModel>) {
        mergeSelections(motherTongues, selectedMotherTongues)
        ixbeNor.value?.motherTongueText = joinFieldValues(selectedMotherTongues)
    }

    /**
     * Replaces the whole selection. parseJoin builds the display text from the fieldValue of each
     * entry.
     */
    fun setNativePlaces(_place: ArrayList<CommonKeyValueEducationModel>) {
        selectedNativePlaces.clear()
        selectedNativePlaces.addAll(_place)
        ixbeNor.value?.nativePlace = parseJoin(selectedNativePlaces)
    }

    /**
     * Castes depend on religion, so they are always cleared. Choosing "Any" ("-1") also sets caste
     * to "Any", which satisfies the caste check in updateAgeAndHeight.
     */
    fun setReligion(religionOption: CommonKeyValueModel) {
        selectedReligion = religionOption
        ixbeNor.value?.religion = religionOption.fieldValue
        selectedCastes.clear()
        ixbeNor.value?.caste = if (religionOption.fieldName == "-1") {
            selectedCastes.add(anyEducationModel())
            stringHelper.getString(R.string.text_any)
        } else {
            ""
        }
    }

    /**
     * Gives ids without spaces, for example "3,7". trim removes only outer whitespace.
     */
    fun joinFieldNames(list: ArrayList<CommonKeyValueModel>): String {

        var finalValue = ""
        list.forEachIndexed { index, commonKeyValueModel ->
            finalValue += commonKeyValueModel.fieldName
            if (index != list.size - 1) {
                finalValue += ","
            }
        }
        return finalValue.trim()
    }

    /**
     * Checks run in this order and only the first failure is reported. Passing them is what lets
     * buildIxbeNorParams use !! and selectedCastes[0].
     */
    fun updateAgeAndHeight() {
        if (selectedAgeFrom == null || selectedAgeTo == null || selectedAgeFrom!!.fieldName.isNullOrEmpty() || selectedAgeTo!!.fieldName.isNullOrEmpty()) {
            setErrorMessage(stringHelper.getString(R.string.text_please_specify_agepref))
            return
        }
        if (selectedMotherTongues.size == 0) {
            setErrorMessage(
                stringHelper.getString(R.string.txt_hint_mother_tongue)
            )
            return
        }
        if (selectedReligion?.fieldName.isNullOrEmpty()) {
            setErrorMessage(stringHelper.getString(R.string.txt_hint_select_religion))
            return
        }
        if (selectedCastes.size == 0) {
            setErrorMessage(stringHelper.getString(R.string.text_please_enter_caste))
            return
        }

        val params = buildIxbeNorParams()
        updateIxbeNorApi(params)
    }

    /**
     * When offline, only the message is shown and progress is never turned on. Otherwise progress
     * is cleared by onIxbeNorUpdated or by handleProgressError.
     */
    private fun updateIxbeNorApi(params: HashMap<String, Any>) {
        viewModelScope.launch {
            if (!mInternetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setProgressState(true)
            when (val stateOnline =
                safeApiCall { registerRepository.updateProfile(params) }) {
                is DataState.Success<*> -> {
                    onIxbeNorUpdated(stateOnline.data as PostResponse)
                }
                is DataState.Error -> {
                    handleProgressError(stateOnline)
                }
            }
        }
    }


    /**
     * Countries are loaded once, with "Any" first. Each call clears the selection and rebuilds it
     * from the stored partnerLocation, so choices made through setLocations are replaced.
     */
    fun fetchCountry() {
        viewModelScope.launch {
            selectedLocations.clear()
            if (countries.isEmpty()) {
                countries.add(anyModel())
                countries.addAll(registerRepository.getCountry())
            }
            val countryIds =
                splitCsv(incompleteProfile?.partnerLocation)
            countries.forEach { model ->
                countryIds?.let {
                    if (it.contains(model.fieldName)) {
                        model.isSelected = true
                        selectedLocations.add(model)
                    }
                }
            }

            ixbeNor.value?.locationText = joinFieldValues(selectedLocations)
        }
    }

    /**
     * Loads once and reuses the cache. The same list instance is posted on every call.
     */
    fun fetchCurrentLocations() {
        viewModelScope.launch {
            if (locations.isEmpty()) locations.addAll(
                registerRepository.getLocationsAvailable()
            )
            locationsLiveData.value = locations
        }
    }

    /**
     * Fetched on every call. With 40 heights and none stored, the range defaults to indexes 0 and
     * 39. Stored ids then replace either end.
     */
    fun fetchHeightData() {
        viewModelScope.launch {
            val heightFromApi = registerRepository.getHeight()
            if (heightFromApi.isNotEmpty()) {
                selectedHeightFrom = heightFromApi[0]
                heightFromIndex = 0
                selectedHeightTo = heightFromApi[heightFromApi.size-1]
                heightToIndex = heightFromApi.size-1
            }

            heightFromApi.forEachIndexed { index, commonKeyValueModel ->
                if (commonKeyValueModel.fieldName == incompleteProfile?.partnerHeightFrom) {
                    selectedHeightFrom = commonKeyValueModel
                    heightFromIndex = index
                }
                if (commonKeyValueModel.fieldName == incompleteProfile?.partnerHeightTo) {
                    selectedHeightTo = commonKeyValueModel
                    heightToIndex = index
                }
            }
            heights.value = heightFromApi
        }
    }

    /**
     * Rebuilds the list with "Any" first and then reselects the stored religion. The religion text
     * is updated only if a model already exists.
     */
    fun fetchReligionData() {
        viewModelScope.launch {
            val response = registerRepository.getReligions()
            religions.clear()
            religions.add(anyModel())
            religions.addAll(response)
            religions.forEach {
                if (it.fieldName==incompleteProfile?.partnerReligion){
                    selectedReligion = it
                    ixbeNor.value?.religion = it.fieldValue
                }
            }
        }
    }

    /**
     * An empty or non-numeric ageFromText gives -1. getToValue does the same for ageToText.
     */
    fun getAgeFromValue(): Int {
        return try {
            ageFromText.toInt()
        }catch ( e : NumberFormatException) {
            -1
        }
    }

    fun getToValue(): Int {
        return try {
            ageToText.toInt()
        }catch (e: NumberFormatException) {
            -1
        }
    }

    /**
     * These setters leave the matching index fields unchanged.
     */
    fun setAgeFromSelection(age: CommonKeyValueModel) {
        selectedAgeFrom = age
    }

    fun setAgeToSelection(age: CommonKeyValueModel) {
        selectedAgeTo = age
    }

    fun setHeightFromSelection(height: CommonKeyValueModel) {
        selectedHeightFrom = height
    }

    fun setHeightToSelection(height: CommonKeyValueModel) {
        selectedHeightTo = height
    }

    /**
     * Each of these posts a fixed page id for the observer of pages.
     */
    fun openSubPage19() {
        pages.value = 19
    }

    fun openSubPage28() {
        pages.value = 28
    }


    fun openSubPage20() {
        pages.value = 20
    }

    fun getSelectedReligion(): CommonKeyValueModel? {
        return selectedReligion
    }
    /**
     * Same joining as joinFieldValues, applied to education-shaped models.
     */
    fun parseJoin(list: ArrayList<CommonKeyValueEducationModel>): String {
        var result = ""

        list.forEachIndexed { index, value ->
            result = if (list.size - 1 == index) {
                result + value.fieldValue
            } else {
                result + value.fieldValue + ", "
            }
        }

        return result
    }

    fun openSubPage68() {
        pages.value = 68
    }

    fun openSubPage21() {
        pages.value = 21
    }

    fun openSubPage69() {
        pages.value = 69
    }

    fun openSubPage1() {
        pages.value = 1
    }

    /**
     * Gives BaseViewModel the same repository instance that this class uses.
     */
    override val repository: RegisterRepository get() {
        return registerRepository
    }
}
