/*
 * Drives the mobile-number step of registration: it checks the entered number, requests an OTP
 * through the repository and reports progress, errors and screen changes through LiveData. Screen
 * changes are sent as integer states on uiStateLiveData, with 4 after an OTP response and 5 after
 * a failed call. A non-empty lead id from the OTP response is saved in the data store and sent as
 * a tracking event before state 4 is posted. Country codes are loaded once and cached, and the
 * chosen code is kept in selectedCountryCode until it is published.
 */
package com.renvofen.m4marry.ui.main.register

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.models.register.GenerateOtpResponse
import com.renvofen.m4marry.data.repository.RegisterRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.EncryptUtil
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RegisterViewModel(
    val _repository: RegisterRepository,
    private val _defaultDispatcher: CoroutineDispatcher,
    val _mainDispatcher: CoroutineDispatcher,
    val dataStoreHelper: DataStoreHelper,
    val mInternetUtils: InternetUtils,
    private val mEncryptUtil: EncryptUtil,
    val stringHelper: StringHelper
) : BaseViewModel() {

    override val repository: RegisterRepository get() {
        return _repository
    }

    /**
     * Filled in by the screen before submitMobileNumber is called; it is also the number put into
     * the tracking event.
     */
    var mobileNumber: String = ""
    /**
     * Expiry time from the last OTP response; it is cleared at the start of every OTP request, so
     * a failed request leaves it empty.
     */
    var expTime: String = ""
    var leadId: String = ""

    /**
     * Cache filled by the first fetchCountryCode call; later calls reuse it without asking the
     * repository again.
     */
    private val countryCodes = ArrayList<CommonKeyValueModel>()
    val countryCodeLiveData: MutableLiveData<CommonKeyValueModel> = MutableLiveData()
    val uiStateLiveData: MutableLiveData<Int> = MutableLiveData()
    val countryCodesLiveData: MutableLiveData<ArrayList<CommonKeyValueModel>> = MutableLiveData()
    val chatbotLiveData: MutableLiveData<ChatbotModel> = MutableLiveData()
    var selectedCountryCode: CommonKeyValueModel? = null
        private set
    private var pendingText = ""
    private var pendingTextTwo = ""

    /**
     * Post states
     */

    private fun handleError(dataState: DataState.Error) {
        if (dataState.isNetworkError) {
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        } else {
            setErrorMessage(dataState.message!!)
        }
        setProgressState(false)
        // State 5 tells the screen the request failed, and it is posted after the spinner is
        // hidden.
        uiStateLiveData.value = 5
    }

    private fun handleOtpResponse(response: GenerateOtpResponse) {
        expTime = validString(response.expTime)
        uiStateLiveData.value = 4
        setProgressState(false)
    }

    private fun generateOtp(countryCode: String, mobile: String) {
        setProgressState(true)
        viewModelScope.launch {
            // Without a connection only an error message is shown and no ui state is posted, so
            // the screen stays on the current step.
            if (!mInternetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }

            when (val dataState = safeApiCall {
                expTime = ""
                _repository.generateOtp(countryCode, mobile)
            }) {
                is DataState.Success -> {
                    // A missing lead id becomes an empty string, which skips saving and tracking
                    // and goes straight to the OTP state.
                    leadId = dataState.data.leadId ?: ""
                    if (leadId.isEmpty()) {
                        handleOtpResponse(dataState.data)
                    } else {
                        dataStoreHelper.saveLeadId(leadId)

                        // Send lens tracking event for registration lead
                        val leadStep = 10 // Lead step for mobile number
                        val map = hashMapOf<String, Any>(
                            "mob" to "$countryCode $mobileNumber",
                            "leadStep" to leadStep.toString(),
                            "leadID" to (dataState.data.leadId ?: "")
                        )

                        LensTracker.trackRegistrationLeadEvent(
                            this,
                            "Registration Lead (Mobile Number)",
                            map
                        )

                        handleOtpResponse(dataState.data)
                    }
                }
                is DataState.Error -> handleError(dataState)
            }
        }
    }
    fun submitMobileNumber() {
        // Example: with code "91" selected, validation gets true as its second argument; with no
        // code selected it gets false, and "91" is still sent as the code.
        if (mobileNumber.isEmpty())
            setErrorMessage(stringHelper.getString(R.string.txt_please_enter_mobile_number))
        else if (isValidMobile(
                mobileNumber,
                selectedCountryCode?.fieldName == "91"
            )
        ) {
            generateOtp(
                selectedCountryCode?.fieldName ?: "91",
                mobileNumber
            )
        } else setErrorMessage(stringHelper.getString(R.string.txt_invalid_mobile_number))
    }

    fun fetchChatbot() {
        setProgressState(true)
        viewModelScope.launch {
            // viewModelScope runs on the main thread by default, so the value can be set directly
            // here.
            val data = _repository.chatbot()
            chatbotLiveData.value = data
            setProgressState(false)
        }
    }

    fun publishSelectedCountryCode() {
        selectedCountryCode?.let { countryCodeLiveData.value = it }
    }

    /**
     * Only stores the choice; call publishSelectedCountryCode to push it to countryCodeLiveData.
     */
    fun setCountryCode(countryCode: CommonKeyValueModel) {
        selectedCountryCode = countryCode
    }

    fun postStateThree() {
        uiStateLiveData.value = 3
    }

    fun postStateOne() {
        uiStateLiveData.value = 1
    }


    fun fetchCountryCode() {
        // Loading runs on the default dispatcher, and the LiveData value is set back on the main
        // dispatcher because setValue must be called on the main thread.
        viewModelScope.launch(_defaultDispatcher) {
            if (countryCodes.isEmpty())
                countryCodes.addAll(_repository.getCountryCode())
            println("Country code : $countryCodes")
            withContext(_mainDispatcher) {
                countryCodesLiveData.value = countryCodes
            }
        }
    }

}
