/*
 * Loads and displays one inbox conversation, handles contact-view lookups and deletes the
 * conversation, publishing every result through LiveData for the screen to observe.
 * fetchUserDetails is the entry point: a model opened from a push notification is filled in from
 * the push-details API (or rebuilt from cached data if that call fails), while other models are
 * emitted directly. The mutable inboxDetails field is the shared state that contactViews,
 * deleteCommunication, deleteRequest and onSectionAction all read, so it must be set through
 * fetchUserDetails before any of them run. stringHelper and _internetUtils are lateinit and must
 * be assigned before any network or text method is called.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsUiModel
import com.renvofen.m4marry.data.models.inbox.details.PushMessageDetailsDto
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactInfoDto
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel
import com.renvofen.m4marry.data.repository.InboxRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.launch

class InboxDetailActivityViewModel(
    _repository: InboxRepository,
) : BaseViewModel() {

    /**
     * Also exposed through the overridden repository property, so the base class and this class
     * work against the same instance.
     */
    val inboxRepository: InboxRepository = _repository

    override val repository: InboxRepository get() = inboxRepository

    /**
     * -1 means not loaded yet; the first path that needs it reads it from the repository and
     * caches it here.
     */
    var userType = -1

    /**
     * Working copy of the conversation; push-detail handling mutates its fields in place before
     * emitting a fresh model.
     */
    var inboxDetails: InboxDetailsUiModel? = null
        private set

    /**
     * Carries numeric UI action codes: 1 to 6 from the emitAction methods, 7 after a delete
     * completes and 1000 for back.
     */
    private val layoutSelect = MutableLiveData<Int>()
    val actionLiveData: LiveData<Int> get() = layoutSelect

    private val _inboxDetails = MutableLiveData<InboxDetailsUiModel>()
    val inboxDetailsLiveData: LiveData<InboxDetailsUiModel>
        get() = _inboxDetails

    private val _contactMsg = MutableLiveData<ContactViewStatusUiModel>()
    val contactMsgLiveData: LiveData<ContactViewStatusUiModel>
        get() = _contactMsg

    /**
     * Separate from the base class's setProgressState; only the contact-view flow drives this one.
     */
    private val progress = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> get() = progress

    private fun updateProgress(isLoading: Boolean) {
        progress.value = isLoading
    }

    fun refreshInboxDetails() {
        // Assigning the current value again makes LiveData notify its observers, so the screen
        // redraws without any new data being fetched.
        viewModelScope.launch {
            inboxDetailsLiveData.value?.let {
                _inboxDetails.value = it
            }
        }
    }

    fun fetchUserDetails(response: InboxDetailsUiModel?) {
        inboxDetails = response

        // Progress is shown before the coroutine starts, so every branch below must turn it off.
        setProgressState(true)

        viewModelScope.launch {
            if (response?.isFromPushNotfn == true) {

                if (!_internetUtils.checkForInternet()) {
                    setErrorMessage(stringHelper.getString(R.string.no_internet_connection))
                    setProgressState(false)
                    return@launch
                }

                setProgressState(true)
                // If no message id is cached, an empty string is sent as msgId.
                val body = hashMapOf<String, String>("msgId" to (inboxDetails?.messageId ?: ""))

                when (val state = safeApiCall {
                    inboxRepository.pushMessageDetails(body)
                }) {

                    is DataState.Success -> {
                        onPushMessageDetails(state.data)
                    }

                    is DataState.Error -> {
                        onPushMessageDetailFail(state)
                    }
                }
            } else {
                // A model not opened from a push is already complete, so only the account type is
                // stamped onto it before it is emitted.
                if (userType == -1)
                    userType = inboxRepository.userType()
                response?.typeOfUserAccount = userType
                if (response != null) _inboxDetails.value = response
                setProgressState(false)
            }
        }
    }

    /**
     * Runs on the push-details success path; it first updates the cached inboxDetails, then emits
     * a new model that combines the API response with the cached section, date and direction.
     */
    private suspend fun onPushMessageDetails(response: PushMessageDetailsDto) {

        if (userType == -1)
            userType = inboxRepository.userType()
        // The thread id is taken from actionId unless actionId is "0", in which case the profile
        // id is used. For example, actionId "42" gives "42", and actionId "0" with profileId "P1"
        // gives "P1". A null actionId gives "".
        val deletePath = response.actionId?.let {
            if (response.actionId == "0") response.profileId else response.actionId
        } ?: ""

        //On Push Details Api success
        inboxDetails?.sendOrReceive = resolveSendOrReceive(
            inboxDetails?.sendOrReceive, response.topicIdentifier
        )
        inboxDetails?.typeOfUserAccount = userType
        inboxDetails?.name = validString(response.name)

        // These assignments keep the cached model in step, so later delete and contact calls see
        // the pushed profile data.
        inboxDetails?.imageUrl = validString(response.profileThumbImages)
        inboxDetails?.place = validString(response.currentLocation)
        inboxDetails?.photoProtected = response.photoProtected?.lowercase() == "yes"
        inboxDetails?.genderMale = response.gender == "m"

        // The unnamed empty-string arguments are positional and fill whatever the constructor
        // declares at those slots.
        _inboxDetails.value = InboxDetailsUiModel(
            threadId = deletePath,
            profileId = response.profileId ?: "",
            name = response.name ?: "",
            imageUrl = if (response.photoProtected?.lowercase() == "yes") {
                // Protected photos are only flagged, never exposed
                if (!response.profileThumbImages.isNullOrEmpty()) "protected" else ""
            } else response.profileThumbImages ?: "",
            place = validString(response.currentLocation),
            "",
            section = inboxDetails?.section ?: "",
            "",
            "",
            sendOrReceive = inboxDetails?.sendOrReceive ?: "",
            photoProtected = response.photoProtected?.lowercase() == "yes",
            genderMale = response.gender == "m",
            typeOfUserAccount = inboxDetails?.typeOfUserAccount ?: 1,
            message = response.message ?: "",
            date = inboxDetails?.date ?: "",
            isFromPushNotfn = inboxDetails?.isFromPushNotfn ?: false,
        )

        setProgressState(false)
    }

    /**
     * Called on the push-details error path; it rebuilds the model from whatever inboxDetails
     * already holds and takes gender from the repository instead of the response.
     */
    private suspend fun onPushMessageDetailFail(state: DataState.Error) {
        if (userType == -1)
            userType = inboxRepository.userType()
        val gender: String = inboxRepository.userGender()

        _inboxDetails.value = InboxDetailsUiModel(
            threadId = inboxDetails?.threadId ?: "",
            profileId = inboxDetails?.profileId ?: "",
            name = inboxDetails?.name ?: "",
            imageUrl = inboxDetails?.imageUrl ?: "",
            place = validString(inboxDetails?.place),
            "",
            section = inboxDetails?.section ?: "",
            "",
            "",
            sendOrReceive = inboxDetails?.sendOrReceive ?: "",
            photoProtected = inboxDetails?.photoProtected ?: false,
            genderMale = gender == "m",
            typeOfUserAccount = inboxDetails?.typeOfUserAccount ?: 1,
            message = inboxDetails?.message ?: "",
            date = inboxDetails?.date ?: "",
            isFromPushNotfn = inboxDetails?.isFromPushNotfn ?: false,
        )

        setProgressState(false)
        setProgressState(false)
    }

    fun isPhotoProtected(): Boolean = inboxDetails?.photoProtected ?: false

    /**
     * The repository is queried on each call rather than using the cached userType. Type 1 shows
     * the profile id, and every other type shows the name.
     */
    private suspend fun nameOrId(): String =
        if (inboxRepository.userType() == 1) {
            validString(inboxDetails?.profileId)
        } else {
            validString(inboxDetails?.name)
        }

    private val place: String get() = validString(inboxDetails?.place)

    /**
     * Puts the repository's validity value into the text_valid_till resource format.
     */
    private suspend fun packageValidity(): String =
        String.format(
            stringHelper.getString(R.string.text_valid_till), inboxRepository.getPackageValidity()
        )

    /**
     * Does nothing unless a valid profile id is cached. When the device is offline, only an error
     * message is set.
     */
    fun contactViews() {
        if (isValidString(inboxDetails?.profileId)) {
            viewModelScope.launch {
                if (!_internetUtils.checkForInternet()) {
                    setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                    return@launch
                }
                updateProgress(true)

                when (val state = safeApiCall { inboxRepository.contactViews(validString(inboxDetails?.profileId)) }) {
                    is DataState.Success -> onContactViewSuccess(state.data)
                    is DataState.Error -> onContactViewFailure(state)
                }
            }
        }
    }

    /**
     * Picks one of two dialog models. If showMessage is true, the user gets a confirmation that
     * includes the counts. Otherwise, if the remaining count is zero or more, the current package
     * is shown, and a null count is treated as 0 so it takes this branch. A negative count with
     * showMessage false emits nothing, and only the progress indicator is cleared.
     */
    private suspend fun onContactViewSuccess(response: ContactInfoDto) {
        if (response.contactDetails?.showMessage == true) {
            // Ask whether the user would like to view the contact
            val buttonMsg1 = stringHelper.getString(R.string.txt_would_you_like_to_view_one)
            val buttonMsg2 = stringHelper.getString(R.string.txt_would_you_like_to_view_two)
            val buttonText = "$buttonMsg1 ${validString(inboxDetails?.name)} $buttonMsg2"

            _contactMsg.value = ContactViewStatusUiModel(
                title = validString(nameOrId()),
                desc = place,
                showRemaining = true,
                remainingText = buildContactViewsText(response),
                confirmationText = buttonText,
                smsRemaining = buildSmsRemainingText(response),
                messageRemaining = "",
                isPhotoProtected = isPhotoProtected(),
                imageUrl = getDisplayImageUrl(),
                showContacts = hasShowContactDetails(response),
                welneZoMessage = validWelneZoMessage(response),
                isMale = inboxDetails?.genderMale == true
            )
        } else if ((response.remainingContactViews ?: 0) >= 0) {
            // Show the current package details
            inboxRepository.getPackageValidity()
            _contactMsg.value = ContactViewStatusUiModel(
                title = validString(nameOrId()),
                desc = place,
                showRemaining = false,
                packageHint = stringHelper.getString(R.string.txt_current_package),
                packageTitle = fetchPackageName(),
                packageVal = packageValidity(),
                remainingText = buildRemainingText(response),
                isPhotoProtected = isPhotoProtected(),
                imageUrl = getDisplayImageUrl(),
                contactViewDto = response,
                showContacts = hasShowContactDetails(response),
                welneZoMessage = validWelneZoMessage(response),
                isMale = inboxDetails?.genderMale == true
            )
        }
        updateProgress(false)
    }

    private fun onContactViewFailure(state: DataState.Error) {
        state.message?.let { setErrorMessage(it) }
        updateProgress(false)
    }

    private suspend fun fetchPackageName(): String {
        return inboxRepository.getPackageName()
    }

    private fun buildContactViewsText(response: ContactInfoDto): String {
        val youHave = stringHelper.getString(R.string.txt_you_have)
        val viewsRemaining = stringHelper.getString(R.string.txt_contact_views_remaining)
        // For example, 3 remaining views gives "<txt_you_have> 3 <txt_contact_views_remaining>".
        return "$youHave ${response.remainingContactViews ?: 0} $viewsRemaining"
    }

    private fun buildRemainingText(response: ContactInfoDto): String {
        val remaining = stringHelper.getString(R.string.txt_remaining)
        val contactViews = stringHelper.getString(R.string.txt_contact_views)
        return "$remaining ${response.remainingContactViews ?: 0} $contactViews"
    }

    private fun buildSmsRemainingText(response: ContactInfoDto): String {
        val smsViewsCount = stringHelper.getString(R.string.txt_sms_remaining)
        // The count comes before the label, and a null count becomes 0.
        return "${response.remainingSmsViews ?: 0} $smsViewsCount"
    }

    private fun validWelneZoMessage(response: ContactInfoDto): String =
        validString(response.showContactStatus?.welneZoMessage)

    private fun hasShowContactDetails(response: ContactInfoDto): Boolean =
        response.showContactStatus?.showContactDetails == true

    /**
     * Deletes the conversation using the stored section. Password, horoscope, upload-photo and sms
     * sections are deleted by threadId, and all other sections by profileId.
     */
    fun deleteCommunication() {
        val deletePath = when (inboxDetails?.section) {
            "sms", "horoscopepassword", "horoscope", "photopassword", "uploadphoto" -> inboxDetails?.threadId ?: ""
            else -> inboxDetails?.profileId ?: ""
        }

        val section = when (inboxDetails?.section) {
            "interestReminder" -> "interestReminder"
            "messageReminder" -> "messageReminder"
            else -> inboxDetails?.section ?: ""
        }
        // Sent to the API lowercased, so "SENT" becomes "sent". If no direction is set, the type
        // is empty and the coroutine below stops without calling the API.
        val type = inboxDetails?.sendOrReceive?.lowercase() ?: ""

        setProgressState(true)

        viewModelScope.launch {
            if (!_internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.txt_no_internet))
                setProgressState(false)
                return@launch
            }
            if (type == "") {
                setProgressState(false)
                return@launch
            }
            val body = hashMapOf(
                "delId" to deletePath,
                "type" to type,
                "section" to section
            )

            when (val state = safeApiCall {
                inboxRepository.deleteCommunication(map = body)
            }) {
                is DataState.Success -> handlePostResponse(state.data)
                is DataState.Error -> showDeleteError(state)
            }
        }
    }

    /**
     * A network failure shows the fixed network-error text; any other failure shows the message
     * carried by the error state.
     */
    private fun showDeleteError(state: DataState.Error) {
        if (state.isNetworkError) {
            setErrorMessage(stringHelper.getString(R.string.error_msg_network_error))
        } else {
            setErrorMessage(state.message!!)
        }
        setProgressState(false)
    }

    /**
     * A response can carry both a success message and an info message. Both go through
     * setErrorMessage, and the info message comes second. The action code 7 is emitted after
     * progress is cleared.
     */
    private fun handlePostResponse(response: PostResponse) {
        response.success?.let {
            setErrorMessage(it.message)
        }
        response.info?.let {
            setErrorMessage(it.message)
        }

        setProgressState(false)
        layoutSelect.value = 7
    }

    /**
     * Works like deleteCommunication, but the caller supplies the section value that goes into the
     * request body instead of the stored section.
     */
    fun deleteRequest(sectionParam: String) {
        // Unlike deleteCommunication, quaranix is also deleted by threadId here.
        val deletePath = when (inboxDetails?.section) {
            "sms", "horoscopepassword", "horoscope",
            "photopassword", "uploadphoto", "quaranix",
            -> inboxDetails?.threadId ?: ""
            else -> inboxDetails?.profileId ?: ""
        }

        inboxDetails?.section
        val type = inboxDetails?.sendOrReceive?.lowercase() ?: ""

        setProgressState(true)

        viewModelScope.launch {
            if (!_internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.txt_no_internet))
                setProgressState(false)
                return@launch
            }
            if (type == "") {
                setProgressState(false)
                return@launch
            }
            val body = hashMapOf(
                "delId" to deletePath, "type" to type, "section" to sectionParam
            )

            when (val state = safeApiCall {
                inboxRepository.deleteCommunication(map = body)
            }) {
                is DataState.Success -> {
                    handlePostResponse(state.data)
                }
                is DataState.Error -> showDeleteError(state)
            }
        }
    }

    /**
     * Decides the direction label. A null topic gives "RECEIVED". Topics in the list below,
     * compared after trailing whitespace is trimmed, give "SENT", so "acceptInterest " counts as a
     * match. Any other topic keeps the existing value if it is valid, and otherwise falls back to
     * "RECEIVED".
     */
    fun resolveSendOrReceive(sendOrReceive: String?, topicIdentifier: String?): String {
        if (topicIdentifier == null) return "RECEIVED"
        return when (topicIdentifier.trimEnd()) {
            "photoPasswordReply",
            "premEmptyRespond",
            "acceptInterest",
            "horoscopePasswordCancelled",
            "acceptQuaranixRequest",
            "photoPasswordCancelled",
            "declineInterest",
            "horoscopePasswordReply",
            "declineQuaranixRequest",
            ->
                "SENT"

            else ->
                if (isValidString(sendOrReceive)) validString(sendOrReceive) else "RECEIVED"
        }
    }

    /**
     * Sends request-type sections to deleteRequest with "requests", sends profileUpdates with
     * "premiumFieldRequest", and sends every other section, including a null one, to
     * deleteCommunication.
     */
    fun onSectionAction() {
        when (inboxDetails?.section) {
            "photopassword", "uploadphoto", "horoscopepassword", "horoscope"
            -> deleteRequest("requests")
            "quaranix" -> deleteRequest("requests")
            "profileUpdates" -> deleteRequest("premiumFieldRequest")
            else -> deleteCommunication()
        }
    }

    fun actionBack() {
        layoutSelect.value = 1000
    }

    fun emitActionOne() {
        layoutSelect.value = 1
    }

    fun emitActionTwo() {
        layoutSelect.value = 2
    }

    fun emitActionThree() {
        layoutSelect.value = 3
    }

    fun emitActionFour() {
        layoutSelect.value = 4
    }

    fun emitActionFive() {
        layoutSelect.value = 5
    }

    fun emitActionSix() {
        layoutSelect.value = 6
    }

    companion object

    /**
     * A protected photo is never returned here, so the contact dialog gets an empty image URL for
     * it.
     */
    private suspend fun getDisplayImageUrl(): String {
        return if (isPhotoProtected()) "" else inboxDetails?.imageUrl ?: ""
    }

    /**
     * Must be assigned before any method that builds text is called, or accessing it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stringHelper: StringHelper

    /**
     * Must be assigned before fetchUserDetails, contactViews or either delete method runs its
     * connectivity check.
     */
    lateinit var _internetUtils: InternetUtils
}
