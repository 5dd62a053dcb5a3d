/*
 * Backs the registration step where the user picks who the profile is created for, a gender and a
 * name. Selections live in mutable properties; onSubmit checks them locally, then
 * validProfileCreatedForData checks connectivity, sends them to the repository for validation and,
 * on success, saves them through saveProfile. The option lists load separately:
 * fetchCreatedForData reorders and relabels the repository's entries before posting them to
 * createdForList, and fetchGenderData fills genderList. All repository work runs in
 * viewModelScope.
 */
package com.renvofen.m4marry.ui.main.register.createdfor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.repository.RegisterRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import java.util.Collections
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

class CreatedForViewModel constructor(
    override val repository: RegisterRepository
) : BaseViewModel() {

    /**
     * Field-injected, so these must be set before any method that uses them runs; reading a
     * lateinit property earlier throws.
     */
    @Inject
    lateinit var mInternetUtils: InternetUtils

    @Inject
    lateinit var encryptUtil: EncryptUtil

    @Inject
    lateinit var stringHelper: StringHelper

    /**
     * Changed only through updateCreatedFor; onSubmit treats null here or in gender as not yet
     * selected.
     */
    var createdFor: CommonKeyValueModel? = null
        private set
    var gender: CommonKeyValueModel? = null
    var name = ""
    var contactPerson = ""

    /**
     * Step codes 1, 2 and 3 are written by postStateOne, postStateTwo and saveProfile; the spinner
     * itself goes through setProgressState.
     */
    val progressState = MutableLiveData<Int>()
    val createdForList = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    val chatbotData = MutableLiveData<ChatbotModel>()
    /**
     * A plain list, not LiveData, so filling it notifies no observer.
     */
    val genderList = arrayListOf<CommonKeyValueModel>()

    private fun handleError(it: DataState.Error) {
        if (it.isNetworkError) {
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        } else {
            // Non-network errors must carry a message, since a null one throws here.
            setErrorMessage(it.message!!)
        }
        setProgressState(false)
    }

    private suspend fun saveProfile(value: String, fieldName: String, gender: String, name: String) {
        setProgressState(false)
        // Posted before the save call runs, once validation has succeeded.
        progressState.value = 3
        repository.saveProfileCreatedInfoData(
            value,
            fieldName,
            gender,
            name
        )
    }

    private fun validProfileCreatedForData(value: String, fieldName: String, gender: String, name: String) {
        setProgressState(true)
        viewModelScope.launch {
            // When offline, report it and clear the spinner without calling the API.
            if (!mInternetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }
            val result = safeApiCall {
                // value is the created-for item's fieldName, and name is the entered name, sent as
                // contactPerson.
                val map = hashMapOf(
                    "profileCreatedBy" to value,
                    "gender" to gender,
                    "contactPerson" to name
                )
                repository.validData(map)
            }
            when (result) {
                is DataState.Success -> {
                    saveProfile(value, fieldName, gender, name)
                }
                is DataState.Error -> {
                    handleError(result)
                }
                else -> {
                }
            }
        }
    }

    fun updateCreatedFor(_createdFor: CommonKeyValueModel) {
        createdFor = _createdFor
    }

    fun onSubmit() {
        val createdForItem = createdFor
        val genderItem = gender
        // Checks name, then created-for, then gender, and reports only the first missing one. The
        // created-for item's fieldName becomes the validated value and its fieldValue the
        // fieldName argument.
        if (name.isNotEmpty() && createdForItem != null && genderItem != null) {
            validProfileCreatedForData(
                createdForItem.fieldName,
                createdForItem.fieldValue,
                genderItem.fieldName,
                name
            )
        } else if (name.isEmpty()) {
            setErrorMessage(stringHelper.getString(R.string.txt_please_enter_name))
        } else if (createdForItem == null) {
            setErrorMessage(stringHelper.getString(R.string.txt_please_select_profile_created_for))
        } else if (genderItem == null) {
            setErrorMessage(stringHelper.getString(R.string.txt_please_select_gender))
        }
    }

    fun postStateOne() {
        progressState.value = 1
    }

    fun postStateTwo() {
        progressState.value = 2
    }

    fun fetchChatbot() {
        setProgressState(true)
        viewModelScope.launch {
            // Not wrapped in safeApiCall; the result goes straight into chatbotData.
            val result = repository.chatbot()
            chatbotData.value = result
            setProgressState(false)
        }
    }

    fun fetchCreatedForData() {
        viewModelScope.launch {
            val result = repository.getCreatedFor()
            // Move known entries to fixed display positions when the list is long enough
            for ((index, data) in result.withIndex()) {
                when (data.fieldName) {
                    "1" -> {
                        // Each target slot is used only when the list is long enough, otherwise
                        // the element swaps with itself. Targets are 5 to 0, 3 to 1, 6 to 2, 4 to
                        // 3 and 1 to 4. For 1,3,4,5,6: index 0 swaps with 4 giving 6,3,4,5,1,
                        // index 2 swaps with 3 giving 6,3,5,4,1, and later visits are self-swaps,
                        // so elements moved into passed slots stay there and the result depends on
                        // input order.
                        Collections.swap(result, index, if (4 < result.size) 4 else index)
                    }
                    "3" -> {
                        Collections.swap(result, index, if (1 < result.size) 1 else index)
                    }
                    "4" -> {
                        Collections.swap(result, index, if (3 < result.size) 3 else index)
                    }
                    "5" -> {
                        Collections.swap(result, index, if (0 < result.size) 0 else index)
                    }
                    "6" -> {
                        Collections.swap(result, index, if (2 < result.size) 2 else index)
                    }
                    else -> {
                    }
                }
            }
            val listToDisplay = arrayListOf<CommonKeyValueModel>()
            for (data in result) {
                // Lowercasing with Locale.ROOT leaves digit codes unchanged. Codes 3 and 6 each
                // expand to two entries sharing one fieldName, 5 keeps the repository's own entry,
                // and any other code is dropped, so the list can differ in length from result.
                when (data.fieldName.lowercase(Locale.ROOT)) {
                    "1" -> {
                        listToDisplay.add(CommonKeyValueModel(data.fieldName, stringHelper.getString(R.string.text_friend)))
                    }
                    "3" -> {
                        listToDisplay.add(CommonKeyValueModel(data.fieldName, stringHelper.getString(R.string.text_daughter)))
                        listToDisplay.add(CommonKeyValueModel(data.fieldName, stringHelper.getString(R.string.text_son)))
                    }
                    "4" -> {
                        listToDisplay.add(CommonKeyValueModel(data.fieldName, stringHelper.getString(R.string.text_relative)))
                    }
                    "5" -> {
                        listToDisplay.add(data)
                    }
                    "6" -> {
                        listToDisplay.add(CommonKeyValueModel(data.fieldName, stringHelper.getString(R.string.text_sister)))
                        listToDisplay.add(CommonKeyValueModel(data.fieldName, stringHelper.getString(R.string.text_brother)))
                    }
                    else -> {
                    }
                }
            }
            createdForList.value = listToDisplay
        }
    }

    fun fetchGenderData() {
        viewModelScope.launch {
            // Loads only while the list is empty, so repeat calls skip the fetch; an empty result
            // leaves it empty and the next call fetches again.
            if (genderList.isEmpty()) {
                val result = repository.getGender()
                genderList.addAll(result)
            }
        }
    }

}
