package com.renvofen.m4marry.ui.main.search

import android.widget.CompoundButton
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.search.SavedSearchDetailResponse
import com.renvofen.m4marry.data.models.search.SavedSearchListResponse
import com.renvofen.m4marry.data.repository.SearchRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class SearchViewModel(
    val stringHelper: StringHelper,
    val searchRepository: SearchRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Must be assigned before any network method runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var internetUtils: InternetUtils

    private var ageLiveData = MutableLiveData<Int>()
    private var educationLiveData = MutableLiveData<ArrayList<CommonKeyValueEducationModel>>()
    var savedSearchesLiveData = MutableLiveData<ArrayList<SavedSearchListResponse>>()

    /**
     * This map is never cleared, so keys from earlier saveFilter calls stay in it and are sent
     * again.
     */
    var selectedAreaMap = HashMap<String, String>()
    var searchParams = HashMap<String, String>()

    var keyValueOptions = ArrayList<CommonKeyValueModel>()
    var keyValueItems = ArrayList<CommonKeyValueModel>()

    var selectedKeyValue: CommonKeyValueModel? = null
    var noOfChildren: CommonKeyValueModel? = null
    var physicalStatus: CommonKeyValueModel? = null
    var religion: CommonKeyValueModel? = null
    var smokingHabit: CommonKeyValueModel? = null

    private var isFilterActive = false
    var isSelected = false

    private var motherTongueId = ""
    var selectedName = ""
    var selectedLabel = ""
    var selectedValue = ""
    var selectedText = ""
    var selectedTitle = ""
    var selectedKey = ""
    var selectedHint = ""
    var selectedSummary = ""
    var selectedDescription = ""
    var selectedDetail = ""
    var selectedCaption = ""

    var ids = ArrayList<String>()
    var selectedItems = ArrayList<String>()
    var idsBuilder = StringBuilder()

    /**
     * Matches the OnCheckedChangeListener signature so it can be bound to a switch; the button
     * argument is unused.
     */
    fun onCheckedChanged(switch: CompoundButton, isChecked: Boolean) {
        isFilterActive = isChecked
    }

    fun setNoOfChildrenModel(_noc: CommonKeyValueModel) {
        noOfChildren = _noc
    }

    fun openOption17() {
        ageLiveData.value = 17
    }

    fun setEducationValue(_ed: ArrayList<CommonKeyValueEducationModel>) {
        educationLiveData.value = _ed
    }

    fun performDefaultSearch() {
        performSearch(false)
    }

    fun getSavedSearchDetails(id: String, searchName: String?) {
        viewModelScope.launch {
            // The connectivity check comes before the progress indicator is shown, so this early
            // return leaves nothing to hide.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setProgressState(true)
            when (val responseStatus = safeApiCall { searchRepository.getSavedSearchDetails(id) }) {
                is DataState.Success<*> -> {
                    setProgressState(false)
                    showSavedSearchDetails(responseStatus.data as SavedSearchDetailResponse?, searchName)
                }
                is DataState.Error -> {
                    // A failure only hides the progress indicator; no message is set here.
                    setProgressState(false)
                }
                else -> {}
            }
        }
    }

    fun setPhysicalStatusModel(_ps: CommonKeyValueModel) {
        physicalStatus = _ps
    }

    fun openOption5() {
        ageLiveData.value = 5
    }

    fun getSavedSearchList() {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }
            setProgressState(true)
            when (val responseStatus = safeApiCall { searchRepository.getSavedSearchList() }) {
                is DataState.Success<*> -> {
                    setProgressState(false)
                    // A null body leaves the previous list in the LiveData, so observers keep
                    // showing it.
                    val data = responseStatus.data as ArrayList<SavedSearchListResponse>?
                    if (data != null) {
                        savedSearchesLiveData.value = data
                    }
                }
                is DataState.Error -> {
                    setProgressState(false)
                }
                else -> {}
            }
        }
    }

    fun setReligionModel(_re: CommonKeyValueModel) {
        religion = _re
    }

    fun openOption15() {
        ageLiveData.value = 15
    }

    fun setSmokingHabitModel(_sh: CommonKeyValueModel) {
        smokingHabit = _sh
    }

    fun openOption19() {
        ageLiveData.value = 19
    }

    fun motherTongueCode(): Int {
        var motherTongue = -1
        try {
            motherTongue = motherTongueId.toInt()
        } catch (ex: NumberFormatException) {
            // stays -1 when the id is not a number
        }
        return motherTongue
    }

    // Builds the filter parameters from the current selections and saves them.
    fun saveFilter() {
        viewModelScope.launch {
            // Gender is read first so that an empty map can be reported as a missing gender rather
            // than as missing fields.
            gender = searchRepository.gender() ?: ""
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.txt_no_internet))
                setProgressState(false)
                return@launch
            }
            // Age is sent only when a range was picked, that is, when the label is not the "not
            // selected" text.
            if (ageText != stringHelper.getString(R.string.txt_not_selected)) {
                selectedAreaMap["ageFrom"] = "" + ageFrom
                selectedAreaMap["ageTo"] = "" + ageTo
            }
            if (heightText != stringHelper.getString(R.string.txt_not_selected)
                && heightFrom != null && heightTo != null
            ) {
                selectedAreaMap["heightFrom"] = heightFrom?.fieldName + ""
                selectedAreaMap["heightTo"] = heightTo?.fieldName + ""
            }
            if (!maritalStatus.isNullOrEmpty()) {
                selectedAreaMap["maritalStatus"] = maritalStatus
            }
            if (isFilterEnabled) {
                selectedAreaMap["enableFilter"] = "1"
            } else if (selectedAreaMap.containsKey("enableFilter")) {
                selectedAreaMap.remove("enableFilter")
            }
            if (motherTongueText != "") {
                if (!motherTongueIds.toString().isNullOrEmpty()) {
                    selectedAreaMap["motherTongue"] = motherTongueIds.toString()
                }
            }
            if (religionText != "") {
                selectedAreaMap["religionId"] = religion?.fieldName ?: ""
            }
            if (casteText != "") {
                if (!casteIds.toString().isNullOrEmpty()) {
                    selectedAreaMap["caste"] = casteIds.toString()
                }
            }
            if (educationText != "") {
                if (!educationIds.isNullOrEmpty()) {
                    val educations = educationIds.toList()
                    // joinToString separates with ", ", and stripping whitespace leaves a bare
                    // list: [3, 7, 12] becomes "3,7,12".
                    selectedAreaMap["education"] = educations.joinToString().filterNot { it.isWhitespace() }
                }
            }
            if (occupationText != "") {
                if (!occupationIds.isNullOrEmpty()) {
                    val occupations = occupationIds.toList()
                    selectedAreaMap["occupation"] = occupations.joinToString().filterNot { it.isWhitespace() }
                }
            }
            if (countryText != "") {
                if (!countryIds.isNullOrEmpty()) {
                    val countries = countryIds.toList()
                    selectedAreaMap["countryId"] = countries.joinToString().filterNot { it.isWhitespace() }
                }
            }
            // Unlike the other lists, states are added even when no state label is set.
            if (!stateIds.isNullOrEmpty()) {
                val states = stateIds.toList()
                selectedAreaMap["stateId"] = states.joinToString().filterNot { it.isWhitespace() }
            }
            println(selectedAreaMap)
            // Nothing selected means nothing is sent. The gender prompt takes priority over the
            // general mandatory-field message.
            if (selectedAreaMap.isEmpty()) {
                if (gender.isNullOrEmpty()) {
                    setErrorMessage(stringHelper.getString(R.string.txt_please_select_gender))
                    return@launch
                }
                setErrorMessage(stringHelper.getString(R.string.txt_mandatory))
                return@launch
            }

            setProgressState(true)
            // The same map instance is sent, so it still holds these keys for the next save.
            when (val responseStatus = safeApiCall { searchRepository.saveFilter(selectedAreaMap) }) {
                is DataState.Success<*> -> {
                    onSaveFilterSuccess(responseStatus.data as PostResponse?)
                }
                is DataState.Error -> {
                    onSaveFilterError(responseStatus)
                }
                else -> {}
            }
        }
    }
}
