/*
 * Drives a registration step that collects a name, date of birth and marital status, checks them
 * locally, has the server validate them and then saves them. loadRegistrationData reads the stored
 * registration record and prefills the name and selections. It then calls fetchMaritalStatusData,
 * which loads the status list once and replaces a key-only selection with the matching full list
 * item. validateInputs runs the local checks, and on success validateNameAndDob checks
 * connectivity, calls the server, saves the data and sets stateData to 2. stateData holds the
 * current step number, 1, 2 or 3, and is exposed through stateLiveData.
 */
package com.renvofen.m4marry.ui.main.register.namedob

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.room.entity.RegisterEntity
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.repository.RegisterRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper

import java.util.Calendar

import javax.inject.Inject

import kotlinx.coroutines.launch

class NameAndDOBViewModel(_repository: RegisterRepository) : BaseViewModel() {


    @Inject
    lateinit var stringHelper: StringHelper

    @Inject
    lateinit var mInternetUtils: InternetUtils

    @Inject
    lateinit var encryptUtil: EncryptUtil

    /**
     * Date parts set by the caller; month is expected to be 1-based, because calculateAge
     * subtracts one before handing it to Calendar.
     */
    var day: Int = 0
    var month: Int = 0
    var year: Int = 0
    /**
     * Current marital status choice; loadRegistrationData may set it with only fieldName filled,
     * and fetchMaritalStatusData then swaps in the list item with the same key.
     */
    var selectedMaritalStatus: CommonKeyValueModel? = null

    var registrationEntity: RegisterEntity? = null

    /**
     * loadRegistrationData posts the profile-created-by pair (key and text) here, not the marital
     * status.
     */
    private val selectedMaritalStatusData = MutableLiveData<CommonKeyValueModel>()
    val selectedMaritalStatusLiveData: LiveData<CommonKeyValueModel>
        get() = selectedMaritalStatusData

    private val maritalStatusListData = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    val maritalStatusListLiveData: MutableLiveData<ArrayList<CommonKeyValueModel>>
        get() = maritalStatusListData

    private val stateData = MutableLiveData<Int>()
    val stateLiveData: MutableLiveData<Int>
        get() = stateData

    private val chatbotData = MutableLiveData<ChatbotModel>()
    val chatbotLiveData: MutableLiveData<ChatbotModel>
        get() = chatbotData

    var name: String = ""
    var dateOfBirth: String = ""

    /**
     * Cached status list; it is filled from the repository only while empty, so later fetches
     * reuse the same items.
     */
    val maritalStatusItems = ArrayList<CommonKeyValueModel>()

    override val repository: RegisterRepository = _repository

    fun getRegisterRepository(): RegisterRepository = repository

    fun getSelectedMaritalStatusModel(): CommonKeyValueModel? = selectedMaritalStatus

    fun setSelectedMaritalStatusModel(model: CommonKeyValueModel) {
        selectedMaritalStatus = model
    }

    fun showStepOne() {
        stateData.value = 1
    }

    fun showStepThree() {
        stateData.value = 3
    }

    /**
     * Any gender other than "f" (any case) counts as male, and with no record loaded it returns
     * true, so the 21-year limit applies by default.
     */
    fun isMale(): Boolean {
        return registrationEntity?.let {
            it.gender?.lowercase() != "f"
        } ?: true
    }

    /**
     * True only when both the key and the value of the selection are non-empty, so a key-only
     * selection from the stored record fails until fetchMaritalStatusData resolves it.
     */
    private fun hasCompleteSelection(): Boolean {
        return selectedMaritalStatus?.fieldName?.isNotEmpty() == true &&
                selectedMaritalStatus?.fieldValue?.isNotEmpty() == true
    }

    /**
     * Network failures get a fixed localized message, and other errors show the server message,
     * which must be non-null for the !! to pass.
     */
    private fun handleError(error: DataState.Error) {
        if (error.isNetworkError) {
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        } else {
            setErrorMessage(error.message!!)
        }
        setProgressState(false)
    }

    /**
     * Runs only after server validation succeeds; it saves the status key and the date parts as
     * strings, then clears progress and moves to step 2.
     */
    private suspend fun onValidNameAndDobSuccess() {
        repository.saveProfileNameAndDobData(
            name,
            dateOfBirth,
            day.toString(),
            month.toString(),
            year.toString(),
            selectedMaritalStatus?.fieldName.toString()
        )
        setProgressState(false)
        stateData.value = 2
    }

    private fun validateNameAndDob() {
        // Progress is switched on before the launch; the no-internet return, the success path and
        // handleError each switch it off again.
        setProgressState(true)

        viewModelScope.launch {
            if (!mInternetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }

            // safeApiCall turns the request into a DataState, so only Success and Error need
            // handling; the request map sends the date parts, the name and the status key as
            // strings.
            when (val result = safeApiCall {
                val data = hashMapOf<String, String>()
                data["day"] = day.toString()
                data["month"] = month.toString()
                data["year"] = year.toString()
                data["name"] = name
                data["maritalStatus"] = selectedMaritalStatus?.fieldName.toString()
                repository.validData(data)
            }) {
                is DataState.Success -> {
                    onValidNameAndDobSuccess()
                }

                is DataState.Error -> {
                    handleError(result)
                }
            }
        }
    }

    private fun calculateAge(
        year: Int,
        month: Int,
        day: Int
    ): Int {
        val dob: Calendar = Calendar.getInstance()
        val today: Calendar = Calendar.getInstance()
        // Calendar months are zero-based, so the 1-based month is shifted down by one; the
        // birthday check below compares the month first, then the day.
        dob.set(year, month - 1, day)
        // Example: born 15 March 2000, today 10 March 2024 gives 24; today's month and day are
        // earlier, so it drops to 23.
        var age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR)
        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH) ||
            (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH) &&
                    today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))
        ) {
            age--
        }
        return age
    }

    /**
     * Example: a male aged 20 with a complete form fails the first branch, passes the name and
     * date checks, and gets the age warning formatted with 21.
     */
    fun validateInputs() {
        val age = calculateAge(year, month, day)
        // Branches are tried in order and only the first match runs, so a full form within the
        // age limit goes straight to server validation.
        when {
            name.isNotEmpty() && dateOfBirth.isNotEmpty() && hasCompleteSelection() &&
                    !(isMale() && age < 21 || !isMale() && age < 18) -> {
                validateNameAndDob()
            }

            name.isEmpty() -> {
                setErrorMessage(
                    stringHelper.getString(R.string.label_enter_name)
                )
            }

            dateOfBirth.isEmpty() -> {
                setErrorMessage(
                    stringHelper.getString(R.string.text_enter_date_of_birth)
                )
            }

            // A female aged exactly 18 passes here, because only ages under 18 fail for women and
            // under 21 for men.
            isMale() && age < 21 || !isMale() && age < 18 -> {
                setErrorMessage(
                    stringHelper.getString(
                        R.string.text_age_limit_warning,
                        if (isMale()) 21 else 18
                    )
                )
            }

            !hasCompleteSelection() -> {
                setErrorMessage(
                    stringHelper.getString(R.string.please_enter_marital_status)
                )
            }
        }
    }

    /**
     * The chatbot model is posted from viewModelScope, which runs on the main thread, so setting
     * value directly is allowed; progress is cleared after it is posted.
     */
    fun fetchChatbot() {
        setProgressState(true)
        viewModelScope.launch {
            val chatbotData: ChatbotModel = repository.chatbot()
            chatbotLiveData.value = chatbotData
            setProgressState(false)
        }
    }

    fun loadRegistrationData() {
        viewModelScope.launch {
            registrationEntity = repository.registrationData()
            registrationEntity?.let {
                // When the created-by key is "5", the name is prefilled from the contact person
                // name, or left empty if that is null.
                if (it.profileCreatedBy == "5") {
                    name = it.contactPersonName ?: ""
                }

                val createdBy = CommonKeyValueModel(
                    it.profileCreatedBy ?: "",
                    it.profileCreatedForText ?: "",
                )

                // The record holds only the status key, and the empty value is what lets
                // fetchMaritalStatusData replace it with the full list item.
                val maritalStatus = CommonKeyValueModel(
                    it.maritalStatus ?: "",
                    ""
                )

                selectedMaritalStatusData.value = createdBy
                selectedMaritalStatus = maritalStatus
            }

            // Called after both selections are set, so the list match in fetchMaritalStatusData
            // sees the stored status key.
            fetchMaritalStatusData()
        }
    }

    fun fetchMaritalStatusData() {
        viewModelScope.launch {
            if (maritalStatusItems.isEmpty()) {
                maritalStatusItems.addAll(repository.getMaritalStatus())
            }

            // Example: a stored key "2" with an empty value is replaced by the list item with key
            // "2" and its display text; a selection that already has a value is kept.
            maritalStatusItems.forEach { model ->
                if ((model.fieldName == selectedMaritalStatus?.fieldName) &&
                    selectedMaritalStatus?.fieldValue.isNullOrEmpty()
                ) {
                    selectedMaritalStatus = model
                }
            }
            // The same cached list instance is posted on each call, with the selection already
            // resolved before observers receive it.
            maritalStatusListData.value = maritalStatusItems
        }
    }
}
