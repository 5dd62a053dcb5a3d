/*
 * Holds the state of the interest sheet and posts its single answer. Callers set the ids and texts
 * through the setters, then call initProfile to send an interest or loadRejectMessages to answer
 * one; both fill interestMessagesLiveData with the choices. The button handlers check that a
 * choice exists and that the device is online. postInterest then sends the action to
 * profileRepository.interests and reports progress, messages and a done code through BaseViewModel
 * and actionLiveData. internetUtils and stringHelper are lateinit and must be set before the
 * message or posting methods run, or those methods throw.
 */
package com.renvofen.m4marry.ui.main.profiledetail.interest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.profiledetail.interest.ReceivedInterestUiModel
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch

/**
 * Sends an interest (express, with one of the stored interest texts) or answers a received one
 * (accept, or decline with one of the stored decline texts) through the interests endpoint.
 * Action codes: 1 close, 2 sent or accepted, 4 declined, 6 sending not allowed.
 */
class ProceedInterestViewModel(private val profileRepository: ProfileRepository) : BaseViewModel() {

    lateinit var internetUtils: InternetUtils
    lateinit var stringHelper: StringHelper

    override val repository: ProfileRepository get() = profileRepository

    private val actionMutable = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int> = actionMutable

    private val interestMessages = MutableLiveData<ArrayList<CommonKeyValueModel>>()
    val interestMessagesLiveData: LiveData<ArrayList<CommonKeyValueModel>> = interestMessages

    private val receivedInterest = MutableLiveData<ReceivedInterestUiModel>()
    val receivedInterestLiveData: LiveData<ReceivedInterestUiModel> = receivedInterest

    /**
     * profileId is the target of every post. receivedTextId, declineTextId and interestTextId hold
     * field names of stored texts, and the last two stay null until a choice is made.
     */
    private var profileId = ""
    private var nameOrId = ""
    private var receivedTextId = ""
    private var declineTextId: String? = null
    private var interestTextId: String? = null
    private var interestFlag = false
    private var freeUser = false

    /**
     * Taken from each post response for callers to read after actionLiveData changes; a response
     * without a success message leaves it null.
     */
    var successMessage: String? = null
        private set
    var infoMessage: String? = null
        private set
    var viewCount: Int? = null
        private set

    fun setProfileId(id: String) {
        profileId = id
    }

    fun setNameOrId(value: String) {
        nameOrId = value
    }

    /**
     * Stores the field name of the received interest text, which loadRejectMessages looks up.
     */
    fun setFieldName(textId: String) {
        receivedTextId = textId
    }

    fun setDeclineReason(textId: String) {
        declineTextId = textId
    }

    fun setInterestFlag(flag: Boolean) {
        interestFlag = flag
    }

    fun setFreeUser(value: Boolean) {
        freeUser = value
    }

    fun setInterestText(textId: String) {
        interestTextId = textId
    }

    fun setInfoMessage(message: String) {
        infoMessage = message
    }

    /** Shows the info message given to the sheet, else asks for a choice. */
    fun infoMessage() {
        setErrorMessage(infoMessage ?: stringHelper.getString(R.string.select_option))
    }

    fun setDeclineClicked() {
        // Does nothing until loadRejectMessages has set a received interest.
        receivedInterest.value?.set_isDeclineClicked(true)
    }

    /** Received interest: shows the sender's message and offers the decline texts. */
    fun loadRejectMessages() {
        viewModelScope.launch {
            // Finds the sender's text among the express texts by field name; an id with no stored
            // text, or a null value, shows an empty message.
            val received = profileRepository.getExpressInterestMessages()
                .firstOrNull { it.fieldName == receivedTextId }?.fieldValue.orEmpty()
            receivedInterest.value = ReceivedInterestUiModel(profileId, nameOrId, received)
            // The decline choices replace whatever list interestMessages held.
            interestMessages.value = profileRepository.getRejectInterestMessages()
        }
    }

    /** Sending an interest: checks that one may be sent to this profile, then offers the texts. */
    fun initProfile(id: String, showDetails: Boolean) {
        // Overwrites any id set earlier through setProfileId, so later posts go to this profile.
        profileId = id
        interestFlag = showDetails
        viewModelScope.launch {
            setProgressState(true)
            when (val result = safeApiCall { profileRepository.validInterests(id) }) {
                is DataState.Success -> {
                    setProgressState(false)
                    // Only the exact status "success" offers the express texts. Any other status,
                    // or a null body, shows the server message and sends action 6.
                    if (result.data?.status == "success") {
                        interestMessages.value = profileRepository.getExpressInterestMessages()
                    } else {
                        setErrorMessage(result.data?.msg)
                        actionMutable.value = 6
                    }
                }
                is DataState.Error -> showError(result)
            }
        }
    }

    fun onPrimaryButtonClick() {
        // Copied to a local so that the null check allows a smart cast of the mutable field.
        val textId = interestTextId
        if (textId == null) {
            setErrorMessage(stringHelper.getString(R.string.select_option))
            return
        }
        // Express and accept both report 2 on success, while decline reports 4.
        postInterest(hashMapOf("action" to "express", "interestTextId" to textId), 2)
    }

    fun onSecondaryButtonClick() {
        actionMutable.value = 1
    }

    fun sendAcceptInterest() {
        postInterest(hashMapOf("action" to "accept"), 2)
    }

    fun sendDeclineInterest() {
        val textId = declineTextId
        if (textId == null) {
            setErrorMessage(stringHelper.getString(R.string.select_option))
            return
        }
        postInterest(hashMapOf("action" to "decline", "declineTextId" to textId), 4)
    }

    private fun postInterest(params: HashMap<String, String>, doneAction: Int) {
        // When offline, nothing is posted and progress is never turned on.
        if (!internetUtils.checkForInternet()) {
            setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
            return
        }
        viewModelScope.launch {
            setProgressState(true)
            when (val result = safeApiCall { profileRepository.interests(profileId, params) }) {
                is DataState.Success -> onPosted(result.data, doneAction)
                is DataState.Error -> showError(result)
            }
        }
    }

    private fun onPosted(response: PostResponse?, doneAction: Int) {
        setProgressState(false)
        // Even a null response clears successMessage and still sends doneAction. An info message
        // is shown through setErrorMessage, yet the sheet gets its done code anyway.
        successMessage = response?.success?.message
        response?.info?.message?.let { setErrorMessage(it) }
        actionMutable.value = doneAction
    }

    private fun showError(error: DataState.Error) {
        // Clears progress before showing the failure text, as onPosted does on success.
        setProgressState(false)
        setErrorMessage(error.message)
    }
}
