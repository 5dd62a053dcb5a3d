/*
 * Runs the SMS action flow of a profile detail screen. getSmsActionData stores the profile id,
 * asks the repository to prepare the SMS, and turns the reply into an SmsActionModel published on
 * smsActionLiveData. The UI then calls setSelectedItem and sendSelectedSms, which posts the chosen
 * number and the stored id through sendSms. A successful send tracks the event and emits state 2
 * on actionLiveData. Both network paths check connectivity first and switch the progress state on
 * around safeApiCall, and stringHelper and internetUtils are lateinit, so they must be assigned
 * before either path runs.
 */
package com.renvofen.m4marry.ui.main.profiledetail.sms

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountModel
import com.renvofen.m4marry.data.models.profiledetail.sms.PrepareToSendSmsDto
import com.renvofen.m4marry.data.models.profiledetail.sms.SmsActionModel
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import kotlinx.coroutines.launch

class ProfileDetailActionsViewModel(private val _repository: ProfileRepository) : BaseViewModel() {

    lateinit var stringHelper: StringHelper

    lateinit var internetUtils: InternetUtils

    /**
     * Its fieldName, filled from phoneDto.number in onPrepareSuccess, is what sendSelectedSms
     * posts as "phone".
     */
    private var selectedItem: CommonKeyValueModel? = null

    /**
     * Stays null until getSmsActionData runs, so sendSelectedSms sends nothing before the first
     * fetch.
     */
    private var profileId: String? = null

    // Action states: 1 shows the SMS pop up, 2 follows a sent SMS, 3 marks a failure.
    private var actionStateMutable = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int> = actionStateMutable


    private var smsActionMutable = MutableLiveData<SmsActionModel>()
    val smsActionLiveData: LiveData<SmsActionModel> = smsActionMutable

    /**
     * Holds -1 until a prepare reply carries an smsRem that parses as an Int, and keeps its old
     * value if parsing fails.
     */
    var remainingSms: Int = -1
        private set

    /**
     * A fetch failure emits 3 on actionLiveData, unlike a send failure, which leaves the action
     * state unchanged.
     */
    private fun handleFetchError(error: DataState.Error) {
        setProgressState(false)
        error.message?.let {
            setErrorMessage(it)
        }
        actionStateMutable.value = 3
    }

    override val repository: ProfileRepository get() {
        return _repository
    }

    val profileRepository: ProfileRepository
        get() = _repository

    /**
     * With smsRem "5", remainingSms becomes 5, remainingTitle joins the txt_you_have text, 5 and
     * the txt_sms_remaining text, and sentSuccessDesc shows 4, the count after this send. A
     * non-numeric smsRem is caught, leaving these texts and remainingSms untouched, while the
     * contacts and flags are still filled in.
     */
    private suspend fun onPrepareSuccess(model: PrepareToSendSmsDto, profileId: String) {
        val smsActionModel = SmsActionModel()
        val myAccount: MyAccountModel? = _repository.getMyAccount()
        smsActionModel.profileId = profileId

        model.smsRem?.let { smsRem ->
            try {
                val smsRemInt = smsRem.toInt()
                remainingSms = smsRemInt

                val youHaveTxt = stringHelper.getString(R.string.txt_you_have)
                val smsRemainingTxt = stringHelper.getString(R.string.txt_sms_remaining)
                val userRemainingSmsCount = "$youHaveTxt $smsRemInt $smsRemainingTxt"
                val userRemainingAfterSmsCount = "$youHaveTxt ${(smsRemInt - 1)} $smsRemainingTxt"
                smsActionModel.remainingTitle = userRemainingSmsCount
                smsActionModel.sentSuccessDesc = userRemainingAfterSmsCount
                smsActionModel.remainingDesc =
                        stringHelper.getString(R.string.txt_select_your_mobile_number)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
        }

        // Each phone entry becomes one pair with number as fieldName and phone as fieldValue, and
        // a null part becomes an empty string.
        model.myphones?.let {
            val mobileContacts = arrayListOf<CommonKeyValueModel>()
            it.phone?.forEach { phoneDto ->
                val mobileNumberCms =
                        CommonKeyValueModel(fieldName = "${phoneDto.number ?: ""}",
                                fieldValue = "${phoneDto.phone ?: ""}")

                mobileContacts.add(mobileNumberCms)
            }
            smsActionModel.contactNumbers.addAll(mobileContacts)
        }

        // sentLikeTDesc stays unset when the account or its profileId is null.
        myAccount?.profileId?.let {
            smsActionModel.sentLikeTDesc =
                    stringHelper.getString(R.string.txt_mm_and) + " " + it + " " + stringHelper.getString(
                        R.string.txt_interested_in_your_profile
                    )
        }

        // All three contact flags are set true whatever the reply holds.
        smsActionModel.mobOneStatus = true
        smsActionModel.mobTwoStatus = true
        smsActionModel.landLineStatus = true

        setProgressState(false)

        // Published last, so observers receive a fully built model.
        smsActionMutable.value = smsActionModel
    }

    /**
     * Empty messages are skipped here, and no action state is emitted.
     */
    private fun handleSendError(error: DataState.Error) {
        error.message?.let {
            if (it.isNotEmpty()) {
                setErrorMessage(it)
            }
        }
        setProgressState(false)
    }

    private fun onSendSmsSuccess(model: PostResponse) {
        setProgressState(false)
        actionStateMutable.value = 2
    }

    fun sendSelectedSms() {
        // When either value fails isValidString, nothing is sent and no state changes.
        if (selectedItem?.fieldName.isValidString() && profileId.isValidString()) {
            sendSms(hashMapOf("phone" to selectedItem?.fieldName.validString(),
                    "profileId" to profileId.validString()))
        }
    }

    fun getSmsActionData(_profileId: String) {
        // Stored before the connectivity check, so a later sendSelectedSms uses this id even if
        // the fetch was skipped offline.
        this.profileId = _profileId
        viewModelScope.launch {
            // Check for internet connection
            if (internetUtils.checkForInternet().not()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }

            // Prepare the SMS details for the profile.
            setProgressState(true)
            val dataState = safeApiCall {
                profileRepository.prepareToSendSms(_profileId)
            }
            when (dataState) {
                is DataState.Success -> dataState.data?.let { onPrepareSuccess(it, _profileId) }
                is DataState.Error -> handleFetchError(dataState)
            }
        }
    }

    /**
     * Posts the given map unchanged, but the tracking below uses the stored profileId, not the
     * map's entry.
     */
    fun sendSms(_hashMap: HashMap<String, String>) {
        viewModelScope.launch {
            // Check for internet connection
            if (internetUtils.checkForInternet().not()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                return@launch
            }

            // Send the SMS to the selected number.
            setProgressState(true)
            val dataState = safeApiCall {
                profileRepository.sendSms(_hashMap)
            }
            when (dataState) {
                is DataState.Success -> {
                    profileId?.let {
                        // Tracking runs before the success state is emitted and is skipped while
                        // profileId is null.
                        LensTracker.trackCommunicationEvent(
                                this,
                                "Sent SMS",
                                it
                        )
                    }
                    dataState.data?.let { onSendSmsSuccess(it) }
                }
                is DataState.Error -> handleSendError(dataState)
            }
        }
    }

    fun setSelectedItem(selected: CommonKeyValueModel) {
        selectedItem = selected
    }

    fun setActionStateFailed() {
        actionStateMutable.value = 3
    }

    fun setActionStateShowSms() {
        actionStateMutable.value = 1
    }
}
