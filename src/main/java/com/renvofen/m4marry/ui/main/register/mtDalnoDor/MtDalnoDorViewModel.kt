/*
 * Keeps the state of a registration step for the user's own mother tongue, religion, caste and
 * optional star, and for partner preferences of several mother tongues, one religion and several
 * castes. The screen records choices through the select, toggle and set methods, then calls
 * validateForm or validatePartnerSelection. These check the choices locally, send the ids to
 * repository.validData, save them through the repository on success and post a number on
 * eventCode. Option lists come from the repository and are posted to LiveData. statusCode is set
 * before each progress change: 1 for validation requests and 2 for caste requests.
 */
package com.renvofen.m4marry.ui.main.register.mtDalnoDor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.BodyHeaderCommonResponseModel
import com.renvofen.m4marry.data.models.CasteResponse
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.repository.RegisterRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch

class MtDalnoDorViewModel(val _repository: RegisterRepository) : BaseViewModel() {

    /**
     * Must be assigned before validation, error handling or the "Any" item builders run, since
     * each of them reads it; the same holds for mInternetUtils before any network call.
     */
    lateinit var stringHelper: StringHelper
    override val repository: RegisterRepository get() = _repository

    /**
     * Own selections are written only through the select methods, and validateForm reads them.
     */
    var motherTongue: CommonKeyValueModel? = null /*customer*/
        private set

    var religion: CommonKeyValueModel? = null    /*customer*/
        private set
    var caste: CommonKeyValueModel? = null     /*customer*/
        private set
    var partnerReligion: CommonKeyValueModel? = null /*partner*/
        private set
    /**
     * Set to true only in onValidMotherTongueSuccess; nothing in this class sets it back to false.
     */
    var isValidated: Boolean = false

    /**
     * Edited by toggleMotherTongue, and joined into a comma list by fetchCastesMultiLanguage and
     * validatePartnerSelection.
     */
    val partnerMotherTongues = ArrayList<CommonKeyValueModel>()
    /**
     * Replaced as a whole by setCastes, which drops repeated items.
     */
    val partnerCastes = ArrayList<CommonKeyValueEducationModel>()
    /**
     * Cache that fetchStars fills once from the repository.
     */
    val starList = ArrayList<CommonKeyValueModel>()

    /**
     * Both getStarLiveData and selectedStarLiveData return this same mutable instance.
     */
    private var selectedStar = MutableLiveData<CommonKeyValueModel>()

    lateinit var encryptUtil: EncryptUtil
    lateinit var mInternetUtils: InternetUtils
    /**
     * Numbers sent to the screen: 9 after own choices are saved, 7 after partner choices are
     * saved, 11 when the multi-language caste fetch starts and 12 when it fails; the emitCode
     * methods post the others.
     */
    val eventCode = MutableLiveData<Int>()

    val motherTongueList: MutableLiveData<ArrayList<CommonKeyValueModel>> = MutableLiveData()
    val religionList: MutableLiveData<ArrayList<CommonKeyValueModel>> = MutableLiveData()

    val partnerMotherTongueList: MutableLiveData<ArrayList<CommonKeyValueModel>> =
        MutableLiveData()


    /**
     * Filled by onMultiCasteSuccess, and the same instance is posted to casteListData, so this
     * field and that LiveData's value are one list.
     */
    val casteList = ArrayList<CommonKeyValueEducationModel>()
    /**
     * Holds either the chosen own caste's display value or the comma-separated display values of
     * the partner castes.
     */
    var casteText = MutableLiveData<String>()
    private val casteListData: MutableLiveData<ArrayList<CommonKeyValueEducationModel>> = MutableLiveData()
    val casteListLiveData: LiveData<ArrayList<CommonKeyValueEducationModel>> = casteListData

    var itemLimit = 8
    var enabledState = MutableLiveData<Boolean>()
    var chatbot = MutableLiveData<ChatbotModel>()
    /**
     * Written before each progress change, so an observer can tell whether the spinner belongs to
     * validation (1) or to a caste load (2).
     */
    var statusCode: Int? = 0

    /**
     * Returns the same list as partnerCastes, not a copy.
     */
    val partnerCasteList get() = partnerCastes

    fun getStarLiveData(): MutableLiveData<CommonKeyValueModel> {
        return selectedStar
    }

    /**
     * Reports only the first missing choice, in this order: mother tongue with religion, mother
     * tongue, religion, caste, then star. Only when all checks pass does it start the server
     * check.
     */
    fun validateForm() {

        // After clearSelectedStar the fieldName is "", so a cleared star counts as not chosen.
        val starId = selectedStar.value?.fieldName ?: ""

        if (motherTongue == null && religion == null) {
            setErrorMessage(stringHelper.getString(R.string.txt_please_select_mt_religion))
        } else if (motherTongue == null) {

            setErrorMessage(stringHelper.getString(R.string.txt_please_select_mother_tongue))
        } else if (religion == null) {

            setErrorMessage(stringHelper.getString(R.string.txt_please_select_religion))
        } else if (caste == null) {

            setErrorMessage(stringHelper.getString(R.string.txt_please_select_caste))
        } else if (isStarRequired() && starId.isEmpty()) {
            setErrorMessage(stringHelper.getString(R.string.txt_please_select_star))
        } else {
            // The checks above ensure these selections are non-null here; a selected model with a
            // null fieldName would still throw at !!.
            validateMotherTongue(
                motherTongue!!.fieldName!!,
                religion!!.fieldName!!,
                caste!!.fieldName!!,
                starId
            )
        }
    }

    /**
     * Returns true only for the exact pair of mother tongue id "1" and religion id "2"; for every
     * other pair the star is optional.
     */
    private fun isStarRequired(): Boolean {
        if (motherTongue?.fieldName == "1") {
            if (religion?.fieldName == "2") {
                return true
            }
        }
        return false
    }

    private fun validateMotherTongue(
        motherTongueId: String,
        religionId: String,
        casteId: String,
        starId: String
    ) {

        // Set before the progress change so that observers see the validation status along with
        // it.
        statusCode = 1

        setProgressState(true)

        viewModelScope.launch {
            // When offline, no request is sent; an error is shown and the progress indicator is
            // turned off.
            if (mInternetUtils.checkForInternet()) {
                val state = safeApiCall {
                    val dataMap: HashMap<String, String> = hashMapOf(
                        "motherTongue" to motherTongueId,
                        "religion" to religionId,
                        "caste" to casteId
                    )
                    // The star key is sent only when a star id exists, so an optional star is left
                    // out instead of being sent empty.
                    if (starId.isNotEmpty()) {
                        dataMap["star"] = starId
                    }
                    _repository.validData(dataMap)
                }

                // On Success the choices are saved, and on Error handleValidationError clears
                // progress.
                if (state is DataState.Success) {
                    this@MtDalnoDorViewModel.onValidMotherTongueSuccess(
                        motherTongueId,
                        religionId,
                        casteId,
                        starId
                    )
                } else if (state is DataState.Error) {
                    handleValidationError(state)
                }
            } else {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                statusCode = 1
                setProgressState(false)
            }
        }
    }

    /**
     * Runs only after the server has accepted the ids. isValidated is set before event 9 is
     * posted, so an observer reacting to 9 already sees it as true.
     */
    private suspend fun onValidMotherTongueSuccess(
        motherTongueId: String,
        religionId: String,
        casteId: String,
        starId: String
    ) {
        _repository.saveReligionInfoData(motherTongueId, religionId, casteId, starId)
        statusCode = 1
        setProgressState(false)
        isValidated = true
        eventCode.value = 9     // emit event
    }


    /**
     * The first branch runs only when all three partner choices are present; otherwise the first
     * missing one is reported, in the order mother tongues, religion, castes.
     */
    fun validatePartnerSelection() {
        when {
            (partnerMotherTongues.isNotEmpty() && partnerReligion != null && partnerCastes.isNotEmpty()) -> {
                // For example, two mother tongues with fieldNames "3" and "5" are sent as "3,5".
                validatePartnerMotherTongue(
                    motherTongueIds = joinCommonNames(partnerMotherTongues),
                    religionId = partnerReligion!!.fieldName!!,
                    casteIds = joinEducationNames(partnerCastes)
                )
            }
            partnerMotherTongues.isEmpty() -> {
                setErrorMessage(stringHelper.getString(R.string.txt_please_select_partner_mother_tongue))
            }
            partnerReligion == null -> {
                setErrorMessage(stringHelper.getString(R.string.txt_please_select_partner_religion))
            }
            partnerCastes.isEmpty() -> {
                setErrorMessage(stringHelper.getString(R.string.txt_please_select_partner_caste))
            }
        }
    }


    /**
     * Follows the same flow as validateMotherTongue, but with partner keys and no star.
     */
    private fun validatePartnerMotherTongue(
        motherTongueIds: String,
        religionId: String,
        casteIds: String
    ) {
        statusCode = 1
        setProgressState(true)

        viewModelScope.launch {
            if (mInternetUtils.checkForInternet()) {
                val state = safeApiCall {
                    val dataMap: HashMap<String, String> = hashMapOf(
                        "partnerMotherTongue" to motherTongueIds,
                        "partnerReligion" to religionId,
                        "partnerCaste" to casteIds
                    )
                    _repository.validData(dataMap)
                }

                if (state is DataState.Success) {
                    onValidPartnerMotherTongueSuccess(motherTongueIds, religionId, casteIds)
                } else if (state is DataState.Error) {
                    handleValidationError(state)
                }
            } else {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                statusCode = 1
                setProgressState(false)
            }
        }
    }


    /**
     * Saves the joined partner ids, ends progress and then posts event 7.
     */
    private suspend fun onValidPartnerMotherTongueSuccess(
        motherTongueIds: String,
        religionId: String,
        casteIds: String
    ) {
        _repository.savePartnerReligionInfoData(motherTongueIds, religionId, casteIds)
        statusCode = 1
        setProgressState(false)
        eventCode.value = 7 // emit event
    }


    /**
     * Leaves partnerMotherTongueList holding only the "Any" entry.
     */
    private fun resetPartnerMotherTongue() {
        val list = ArrayList<CommonKeyValueModel>()
        list.add(this.getAnyKeyValue())
        partnerMotherTongueList.value = list
    }

    /**
     * Joins the display values with ", " and adds no separator after the last one: values "A" and
     * "B" give "A, B", and an empty list gives "".
     */
    private fun joinFieldValues(list: ArrayList<CommonKeyValueEducationModel>): String {
        var value = ""
        for (idx in list.withIndex()) {
            if (list.size - 1 == idx.index) {
                value += idx.value.fieldValue

            } else {
                value += idx.value.fieldValue + ", "
            }
        }
        return value
    }

    /**
     * Flattens the grouped response into one list: each group adds a header entry when its header
     * is non-empty, built with only the third field set, then one entry per key/value pair. A
     * group with header "H" and two castes gives three items; a null model or body gives an empty
     * list.
     */
    private suspend fun toEducationList(model: BodyHeaderCommonResponseModel?): ArrayList<CommonKeyValueEducationModel> {
        val list = ArrayList<CommonKeyValueEducationModel>()

        if (model != null) {
            model.body?.let {
                for (body in it) {

                    // Destructuring takes the header first and the entries second, following the
                    // element type's component order.
                    val (header, educationList) = body
                    if (!header.isNullOrEmpty()) {
                        val headerModel =
                            CommonKeyValueEducationModel(
                                null,
                                null,
                                header
                            )
                        list.add(headerModel)
                    }

                    for (education in educationList) {
                        val eduModel = CommonKeyValueEducationModel(
                            education.key,
                            education.value,
                            null
                        )
                        list.add(eduModel)
                    }


                }
            }

        }

        return list
    }

    /**
     * Converts the caste map, posts it, then marks a caste request (2) and ends progress.
     */
    private suspend fun onCasteSuccess(response: CasteResponse?) {
        val casteList = toCasteList(response)
        partnerMotherTongueList.value = casteList
        statusCode = 2

        setProgressState(false)
    }

    /**
     * Rebuilds casteList in place with "Any" first and the flattened groups after it; one group
     * with a header and two castes gives four items.
     */
    private suspend fun onMultiCasteSuccess(model: BodyHeaderCommonResponseModel?) {

        casteList.clear()
        casteList.add(getAnyEducationItem())
        casteList.addAll(toEducationList(model))
        casteListData.value = casteList
    }

    /**
     * Maps each key/value pair of the castes map to a CommonKeyValueModel; a null response or a
     * null map gives an empty list.
     */
    private suspend fun toCasteList(response: CasteResponse?): ArrayList<CommonKeyValueModel> {
        val list = ArrayList<CommonKeyValueModel>()

        if (response != null) {
            response.castes?.let {
                for (items in it) {
                    val value = CommonKeyValueModel(
                        fieldName = items.key,
                        fieldValue = items.value
                    )
                    list.add(value)
                }
            }
        }

        return list
    }


    /**
     * A network error shows the generic network message; otherwise the server message is shown,
     * and message!! throws if it is null. Both cases then mark a validation request (1) and end
     * progress.
     */
    private fun handleValidationError(e: DataState.Error) {
        if (e.isNetworkError) {
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))

        } else {
            setErrorMessage(e.message!!)
        }
        statusCode = 1
        setProgressState(false)
    }

    /**
     * Same as handleValidationError, except that it marks a caste request (2).
     */
    private fun handleCasteError(e: DataState.Error) {
        if (e.isNetworkError) {
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))

        } else {
            setErrorMessage(e.message!!)
        }
        statusCode = 2
        setProgressState(false)
    }

    /**
     * The id "-1" is the one fetchCastes treats as "Any".
     */
    fun getAnyEducationItem(): CommonKeyValueEducationModel {
        return CommonKeyValueEducationModel(
            "-1",
            stringHelper.getString(R.string.text_any),
            null
        )
    }

    fun getAnyKeyValue(): CommonKeyValueModel {
        return CommonKeyValueModel(fieldName = "-1", fieldValue = stringHelper.getString(R.string.text_any))
    }

    /**
     * When either id is "-1" no request is made, and the list is reset to the "Any" entry alone.
     */
    fun fetchCastes(motherToungeId: String, religionId: String) {
        if (motherToungeId != "-1" && religionId != "-1") {
            statusCode = 2
            setProgressState(true)
            viewModelScope.launch {
                if (mInternetUtils.checkForInternet()) {
                    val state = safeApiCall {
                        _repository.getCaste(motherToungeId, religionId)
                    }

                    if (state is DataState.Success) {
                        this@MtDalnoDorViewModel.onCasteSuccess(state.data)
                    } else if (state is DataState.Error) {
                        handleCasteError(state)
                    }
                } else {
                    setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                    statusCode = 2
                    setProgressState(false)
                }
            }

        } else {
            this.resetPartnerMotherTongue()
        }
    }

    /**
     * Does nothing, and shows no message, unless at least one partner mother tongue and a partner
     * religion are chosen. It does not change progress state: it posts 11 before the request and
     * 12 on error or when offline, while success only updates casteListLiveData.
     */
    fun fetchCastesMultiLanguage() {

        if (partnerMotherTongues.size != 0 && partnerReligion != null) {
            eventCode.value = 11
            var motherTongueIds = ""
            // Joins ids with "," and no spaces, the same result joinCommonNames gives.
            for (idx in partnerMotherTongues.withIndex()) {
                if (partnerMotherTongues.size - 1 == idx.index) {
                    motherTongueIds += idx.value.fieldName

                } else {
                    motherTongueIds += idx.value.fieldName + ","
                }
            }


            viewModelScope.launch {
                if (mInternetUtils.checkForInternet()) {
                    val state = safeApiCall {
                        _repository.getCastesWithMultipleLanguage(
                            motherTongueIds,
                            partnerReligion?.fieldName!!
                        )
                    }

                    if (state is DataState.Success) {
                        this@MtDalnoDorViewModel.onMultiCasteSuccess(state.data)
                    } else if (state is DataState.Error) {
                        handleCasteError(state)
                        eventCode.value = 12
                    }
                } else {
                    setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                    eventCode.value = 12
                }
            }
        }
    }

    /**
     * Joins fieldNames with "," and no spaces, for example "4,7"; trimEnd removes only trailing
     * whitespace, not commas.
     */
    fun joinEducationNames(list: ArrayList<CommonKeyValueEducationModel>): String {
        var value = ""
        for (idx in list.withIndex()) {
            value += idx.value.fieldName
            if (idx.index != list.size - 1) {
                value += ","
            }
        }
        return value.trimEnd()
    }

    fun joinCommonNames(list: ArrayList<CommonKeyValueModel>): String {
        var value = ""
        for (idx in list.withIndex()) {
            value += idx.value.fieldName

            if (idx.index != list.size - 1) {
                value += ","
            }
        }
        return value.trimEnd()
    }

    /**
     * Sets the user's own caste and shows its display value in casteText.
     */
    fun selectCaste(casteOption: CommonKeyValueModel) {
        this.caste = casteOption
        this.casteText.value = casteOption.fieldValue
    }

    /**
     * Keeps the order of _caste and skips items equal to one already added, then rebuilds
     * casteText from the result.
     */
    fun setCastes(_caste: ArrayList<CommonKeyValueEducationModel>) {
        this.partnerCastes.clear()

        for (item in _caste) {
            if (!this.partnerCastes.contains(item)) {
                this.partnerCastes.add(item)
            }
        }
        this.casteText.value = joinFieldValues(this.partnerCastes)
    }

    /**
     * Has no internet check and no safeApiCall wrapper; progress is turned off after the response
     * is assigned.
     */
    fun fetchChatbot() {
        setProgressState(true)
        viewModelScope.launch {
            val response = _repository.chatbot()
            chatbot.value = response
            setProgressState(false)
        }
    }


    /**
     * Matches by equals: toggling the same item twice leaves the list unchanged.
     */
    fun toggleMotherTongue(motherTongue: CommonKeyValueModel) {

        if (this.partnerMotherTongues.contains(motherTongue)) {
            this.partnerMotherTongues.remove(motherTongue)
        } else {
            this.partnerMotherTongues.add(motherTongue)
        }
    }

    fun selectMotherTongue(motherTongueOption: CommonKeyValueModel) {
        this.motherTongue = motherTongueOption
    }

    fun selectReligion(religionOption: CommonKeyValueModel) {
        this.religion = religionOption
    }

    fun selectPartnerReligion(religion: CommonKeyValueModel) {
        this.partnerReligion = religion
    }

    /**
     * Posts the repository list as it is, with no internet check and no progress change.
     */
    fun fetchReligions() {
        viewModelScope.launch {
            val list = _repository.getReligions()
            religionList.value = list
        }
    }

    /**
     * Loads the stars only once, then swaps a selected star that has an id but an empty display
     * value for the list entry with the same id, so its text can be shown.
     */
    fun fetchStars() {
        viewModelScope.launch {

            if (starList.isEmpty()) {
                starList.addAll(_repository.getStars())
            }

            for (star in starList) {
                if (star.fieldName == selectedStar.value?.fieldName && selectedStar.value?.fieldValue.isNullOrEmpty()) {
                    setSelectedStar(star)
                }
            }
        }
    }

    /**
     * Returns the same MutableLiveData as getStarLiveData.
     */
    val selectedStarLiveData get() = selectedStar

    fun setSelectedStar(model: CommonKeyValueModel) {
        this.selectedStar.value = model
    }

    /**
     * The empty fieldName makes validateForm treat the star as not chosen.
     */
    fun clearSelectedStar() {
        val commonKeyModel = CommonKeyValueModel("", "")
        this.selectedStar.value = commonKeyModel
    }

    /**
     * These emitters let the screen send its own events through the single eventCode stream.
     */
    fun emitCode1() {
        eventCode.value = 1
    }

    fun emitCode2() {
        eventCode.value = 2
    }

    fun emitCode4() {
        eventCode.value = 4
    }

    fun emitCode5() {
        eventCode.value = 5
    }

    fun emitCode6() {
        eventCode.value = 6
    }

    fun emitCode10() {
        eventCode.value = 10
    }

    fun emitCode12() {
        eventCode.value = 12
    }


    /**
     * With clearAll, both caste lists are emptied but the own caste is kept; without it, only the
     * own caste is cleared. casteText is emptied in both cases. Because casteListData holds the
     * same list instance, its value also becomes empty without a new emission.
     */
    fun resetCasteSelection(clearAll: Boolean) {
        if (clearAll) {
            this.casteList.clear()
            this.partnerCastes.clear()
        } else {
            this.caste = null
        }
        this.casteText.value = ""
    }


    /**
     * Removes entries whose fieldName is "2" or "10" and keeps the rest in repository order.
     */
    fun fetchMtData() {
        viewModelScope.launch {
            val list = _repository.getMotherToungeLanguages()
            val tempList: ArrayList<CommonKeyValueModel> = ArrayList()
            for (city in list) {
                if (city.fieldName != "2" && city.fieldName != "10") {
                    tempList.add(city)
                }
            }
            motherTongueList.value = tempList
        }
    }
}
