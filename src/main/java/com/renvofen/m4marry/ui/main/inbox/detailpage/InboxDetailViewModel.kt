/*
 * Turns one inbox entry into a list of detail rows for a screen and runs the follow-up actions the
 * user can take on that entry. showInboxDetails stores the entry in inboxDetails and routes on its
 * lowercased section text, either to a local row builder or to a coroutine fetch. Each fetch
 * checks connectivity, turns progress on, awaits safeApiCall and passes a DataState.Success to an
 * on... handler, which builds InboxDetailsItemModel rows and publishes them through items. Action
 * methods such as sendReminder, respondRoyalMatch and virtualRequestActions post to the server,
 * show the returned message and call refreshInbox, which replays showInboxDetails with the stored
 * entry. inboxDetails, profileView and receivedInterest are state shared across calls, so
 * showInboxDetails must run before any action or helper that reads them.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.PostResponse
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsUiModel
import com.renvofen.m4marry.data.models.inbox.details.ProfileUpdateRequestDetailsDto
import com.renvofen.m4marry.data.models.inbox.details.ReceivedInterestDetailsDto
import com.renvofen.m4marry.data.models.inbox.details.RequestsDetailDto
import com.renvofen.m4marry.data.models.inbox.details.RightMatchDetailDto
import com.renvofen.m4marry.data.models.inbox.details.RoyalMatchDto
import com.renvofen.m4marry.data.models.inbox.details.SentInterestDetailsDto
import com.renvofen.m4marry.data.repository.AccountSettingsRepository
import com.renvofen.m4marry.data.repository.InboxRepository
import com.renvofen.m4marry.data.repository.MyAccountRepository
import com.renvofen.m4marry.data.repository.ProfileRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap

/**
 * Keeps the four constructor repositories in public read-only properties. internetUtils and
 * stringHelper are set separately through field injection and are lateinit, so any method that
 * touches them before injection has happened throws UninitializedPropertyAccessException.
 */
class InboxDetailViewModel(
    _repository: InboxRepository,
    _profileReposiory: ProfileRepository,
    _accountSettingsRepository: AccountSettingsRepository,
    _myAccountRepository: MyAccountRepository
) : BaseViewModel() {

    val inboxRepository: InboxRepository = _repository
    val profileRepository: ProfileRepository = _profileReposiory
    val accountSettingsRepository: AccountSettingsRepository = _accountSettingsRepository
    val myAccountRepository: MyAccountRepository = _myAccountRepository

    /**
     * Backing list for items. Every path creates a new ArrayList and replaces the whole value
     * instead of changing the current list, so observers receive a new list object on each update.
     */
    private val _items = MutableLiveData<ArrayList<InboxDetailsItemModel>>()
    val items: LiveData<ArrayList<InboxDetailsItemModel>> = _items

    /**
     * Written with postValue only by the lock check in the received-interest, sent-interest and
     * right-match handlers. It gets true when shouldLockProfile holds, false for account type 1
     * otherwise, and is left as it was for other account types. setProgressState is not declared
     * in this class and cannot reach this private field, so the two progress signals are
     * independent.
     */
    private val progressStateLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val progressState: LiveData<Boolean> = progressStateLiveData

    @Inject lateinit var internetUtils: InternetUtils
    @Inject lateinit var stringHelper: StringHelper

    /**
     * Holds the last entry given to showInboxDetails. Actions, pronoun helpers, trackCommunication
     * and refreshInbox read it, and each handles null as having no entry: an empty profile id, the
     * photopwd default, false, the her text, or an early return.
     */
    var inboxDetails: InboxDetailsUiModel? = null
        private set
    /**
     * Set only by onReceivedInterest and never cleared. After the screen switches to another
     * section, it still holds the last received-interest response.
     */
    var receivedInterest: ReceivedInterestDetailsDto? = null
        private set
    /**
     * Read by shouldLockProfile, so the two interest handlers and the right-match handler each
     * assign it before their lock check. A missing server value counts as 0, which never locks.
     * The royal, request, reminder, SMS and profile-update paths leave it as they found it.
     */
    var profileView: Int = 0
        private set
    /**
     * Filled once by the coroutine in init and null until that suspend call returns, so code that
     * reads it right after construction can see null.
     */
    var myProfileId: String? = null

    /**
     * Starts as soon as the model is built. It runs on viewModelScope, so it uses the main
     * dispatcher and is cancelled when the model is cleared.
     */
    init {
        viewModelScope.launch {
            myProfileId = profileRepository.getMyProfileProfileId()
        }
    }

    /**
     * Gives the base class the inbox repository through its overridden repository property.
     */
    override val repository: InboxRepository get() = inboxRepository

    /**
     * Stores the entry first so that handlers and later actions can read inboxDetails, then picks
     * a loader from the lowercased section. sendOrReceive is checked here only for the two
     * interest sections.
     */
    fun showInboxDetails(inbox: InboxDetailsUiModel) {
        this.inboxDetails = inbox

        // Branches are tried from top to bottom and at most one runs. Example: section "Interest"
        // with sendOrReceive "RECEIVED" lowercases to interest and received, so
        // fetchReceivedInterest starts. An interest or interestreminder entry whose direction is
        // neither sent nor received matches nothing, and so does any section not listed. In that
        // case no work starts and items keeps its previous value.
        when {
            (inbox.section.lowercase() == "interestreminder" || inbox.section.lowercase() == "interest") &&
                inbox.sendOrReceive.lowercase() == "received" -> {
                // fetch received interest detail
                fetchReceivedInterest(inbox)
            }
            (inbox.section.lowercase() == "interestreminder" || inbox.section.lowercase() == "interest") &&
                inbox.sendOrReceive.lowercase() == "sent" -> {
                // fetch sent interest detail
                fetchSentInterest(inbox)
            }
            // The photo, horoscope, both password sections and quaranix all share one
            // fetchRequests call. onRequestsDetail tells them apart later by the section text.
            inbox.section.lowercase() == "uploadphoto" ||
                inbox.section.lowercase() == "horoscope" -> {
                // fetch requests detail
                fetchRequests(inbox)
            }
            inbox.section.lowercase() == "horoscopepassword" ||
                inbox.section.lowercase() == "photopassword" -> {
                // fetch request detail
                fetchRequests(inbox)
            }
            inbox.section.lowercase() == "quaranix" -> {
                // fetch request detail
                fetchRequests(inbox)
            }
            // Right-match entries of either direction go to one fetch; the direction only decides
            // whether a type parameter is sent.
            inbox.section.lowercase() == "rightmatchinterest" -> {
                // fetch right match detail
                fetchRightMatch(inbox)
            }
            inbox.section.lowercase() == "sms" -> {
                // show sms detail
                fetchSmsDetails(inbox)
            }
            inbox.section.lowercase() == "royal" -> {
                // fetch royal match detail
                fetchRoyalMatch(inbox)
            }
            // Message reminders and SMS entries are built from the entry's own message and date
            // with no server call, so items is updated at once on the calling thread.
            inbox.section.lowercase() == "messagereminder" -> {
                loadMessageReminder(inbox)
            }
            inbox.section.lowercase() == "profileupdates" -> {
                // fetch profile updates
                fetchProfileUpdates(inbox)
            }
        }
    }

    /**
     * Builds a single row synchronously and assigns items with setValue, so it must be called on
     * the main thread. Any direction other than sent, including an empty one, gets the received
     * title. The row has itemType 2 and no server data.
     */
    fun loadMessageReminder(inbox: InboxDetailsUiModel) {
        val items = arrayListOf<InboxDetailsItemModel>()

        val title =
            if (inbox.sendOrReceive.lowercase() == "sent") {
                stringHelper.getString(R.string.txt_you_sent_message_reminder)
            } else {
                stringHelper.getString(R.string.txt_you_received_message_reminder)
            }

        items.add(
            InboxDetailsItemModel(
                title = title,
                desc = inbox.message,
                date = inbox.date,
                itemType = 2,
                buttonText = stringHelper.getString(R.string.txt_view)
            )
        )

        _items.value = items
    }

    /**
     * Every fetch here has the same shape. It checks connectivity, turns progress on and awaits
     * safeApiCall. On success the handler builds rows and clears progress. On error it reports the
     * message and clears progress. Without connectivity only the no-internet message is shown:
     * progress is not touched and items keeps its old rows.
     */
    private fun fetchReceivedInterest(inboxDetails: InboxDetailsUiModel) {
        viewModelScope.launch {
            if (internetUtils.checkForInternet()) {
                setProgressState(true)
                val response = safeApiCall {
                    receivedInterestFetch(inboxDetails)
                }

                // Only the Success and Error shapes of DataState are acted on, and each branch is
                // responsible for clearing progress.
                when (response) {
                    is DataState.Success -> {
                        onReceivedInterest(response.data, inboxDetails)
                    }

                    is DataState.Error -> {
                        handleErrorAndStop(response)
                    }
                }
            } else {
                setErrorMessage(stringHelper.getString(R.string.no_internet_connection))
            }
        }
    }

    /**
     * Sends a type parameter only for sent entries; for received ones the map stays empty and the
     * request carries no type. Example: sendOrReceive "Sent" lowercases to sent and gives the map
     * {type=sent}.
     */
    private fun fetchRightMatch(inboxDetails: InboxDetailsUiModel) {
        viewModelScope.launch {
            if (internetUtils.checkForInternet()) {
                setProgressState(true)
                val params = HashMap<String, String>()
                if (inboxDetails.sendOrReceive.lowercase() == "sent") {
                    params["type"] = "sent"
                }
                val response = safeApiCall {
                    rightMatchDetailFetch(inboxDetails, params)
                }

                when (response) {
                    is DataState.Success -> {
                        onRightMatch(response.data, inboxDetails)
                    }

                    is DataState.Error -> {
                        handleErrorAndStop(response)
                    }
                }
            } else {
                setErrorMessage(stringHelper.getString(R.string.no_internet_connection))
            }
        }
    }

    /**
     * Same flow as the other fetches. The royal handler it feeds leaves profileView and the lock
     * flag unchanged.
     */
    private fun fetchRoyalMatch(inboxDetails: InboxDetailsUiModel) {
        viewModelScope.launch {
            if (internetUtils.checkForInternet()) {
                setProgressState(true)
                val response = safeApiCall {
                    royalMatchDetailFetch(inboxDetails)
                }
                when (response) {
                    is DataState.Success -> {
                        // parse response
                        onRoyalMatch(response.data, inboxDetails)
                    }

                    is DataState.Error -> {
                        handleErrorAndStop(response)
                    }
                }
            } else {
                setErrorMessage(stringHelper.getString(R.string.no_internet_connection))
            }
        }
    }

    /**
     * Used for five sections. The stored entry goes along with the response so that
     * onRequestsDetail can choose the row builder by section.
     */
    private fun fetchRequests(inboxDetails: InboxDetailsUiModel) {
        viewModelScope.launch {
            if (internetUtils.checkForInternet()) {
                setProgressState(true)
                val response = safeApiCall {
                    requestsDetailFetch(inboxDetails)
                }

                when (response) {
                    is DataState.Success -> {
                        // parse response
                        onRequestsDetail(response.data, inboxDetails)
                    }

                    is DataState.Error -> {
                        handleErrorAndStop(response)
                    }
                }
            } else {
                setErrorMessage(stringHelper.getString(R.string.no_internet_connection))
            }
        }
    }

    /**
     * On success the reply's message is shown and handlePostResponse reloads the stored entry, so
     * the rows are rebuilt from a new fetch rather than edited in place.
     */
    fun sendReminder() {
        viewModelScope.launch {
            if (internetUtils.checkForInternet()) {
                setProgressState(true)
                val response = safeApiCall {
                    sendReminderResponse()
                }
                when (response) {
                    is DataState.Success -> {
                        handlePostResponse(response.data, inboxDetails)
                    }
                    is DataState.Error -> handleErrorAndStop(response)
                }
            } else {
                setErrorMessage(stringHelper.getString(R.string.no_internet_connection))
            }
        }
    }

    /**
     * Sent-interest fetch; its response goes to onSuccessInterestSent together with the entry that
     * started it.
     */
    private fun fetchSentInterest(inboxDetailsUiModel: InboxDetailsUiModel) {
        viewModelScope.launch {
            if (internetUtils.checkForInternet()) {
                setProgressState(true)
                val response = safeApiCall {
                    fetchSentInterestResponse(inboxDetailsUiModel)
                }
                when (response) {
                    is DataState.Success -> {
                        // parse response here
                        onSuccessInterestSent(response.data, inboxDetailsUiModel)
                    }

                    is DataState.Error -> {
                        handleErrorAndStop(response)
                    }
                }
            } else {
                setErrorMessage(stringHelper.getString(R.string.no_internet_connection))
            }
        }
    }

    /**
     * Fire-and-forget: it shows no progress or error message and discards the DataState result.
     * Without connectivity it does nothing at all.
     */
    fun smsRead(id: String) {
        viewModelScope.launch {
            if (internetUtils.checkForInternet()) {
                safeApiCall {
                    inboxRepository.smsRead(id)
                }
            }
        }
    }

    /**
     * Records the response and sets profileView before the lock check that reads it, then builds
     * rows. An error response returns early with at most one row. A normal response produces up to
     * three rows in this order: the interest itself, an optional reminder, and a last-action row
     * that is always added.
     */
    private suspend fun onReceivedInterest(
        receivedInterestDetailsDto: ReceivedInterestDetailsDto,
        inboxDetailsUiModel: InboxDetailsUiModel
    ) {
        receivedInterest = receivedInterestDetailsDto
        profileView = receivedInterestDetailsDto.profileView ?: 0

        // lock or unlock the profile layout
        if (shouldLockProfile(
                inboxDetailsUiModel,
                validString(receivedInterestDetailsDto.approvalStatus)
            )
        ) {
            // Uses postValue, so the lock value reaches observers later on the main thread, while
            // the rows below are assigned at once with setValue. Example: account type 1,
            // profileView 3 and status "Pending" post true; the same with "Declined" posts false.
            progressStateLiveData.postValue(true)
        } else if (inboxDetailsUiModel.typeOfUserAccount == 1) {
            progressStateLiveData.postValue(false)
        }

        val items = ArrayList<InboxDetailsItemModel>()

        // Only error == true takes this path; false and null fall through to the normal rows. A
        // hidden profile gives one row with the hidden-profile text in both title and description.
        // Any other error gives a row with the server's interestText, or an empty list when that
        // text is null.
        if (receivedInterestDetailsDto.error == true) {
            if (receivedInterestDetailsDto.profileStatus != null && receivedInterestDetailsDto.profileStatus == "hidden") {
                items.add(
                    InboxDetailsItemModel(
                        title = stringHelper.getString(R.string.txt_inbox_detail_hiden_profile_msg),
                        desc = stringHelper.getString(R.string.txt_inbox_detail_hiden_profile_msg),
                        itemType = 14,
                        buttonText = stringHelper.getString(R.string.txt_view)

                    )
                )
            } else {
                if (receivedInterestDetailsDto.interestText != null) {
                    items.add(
                        InboxDetailsItemModel(
                            title = receivedInterestDetailsDto.interestText!!,
                            desc = receivedInterestDetailsDto.interestText!!,
                            itemType = 6,
                            buttonText = stringHelper.getString(R.string.txt_view)
                        )
                    )
                }
            }
            // Progress is cleared and the list published before returning, so the reminder and
            // last-action rows are never added to an error result.
            setProgressState(false)
            _items.value = items
            return
        }

        // The first row needs interestTextId; without it the list starts with the reminder or
        // last-action row. Its description is looked up through the repository. Its itemType is 2
        // once the interest is accepted or declined and 1 otherwise: approvalStatus "Accepted"
        // gives 2, and null or "pending" give 1.
        if (receivedInterestDetailsDto.interestTextId != null) {
            items.add(
                InboxDetailsItemModel(
                    title = stringHelper.getString(R.string.txt_interest_received),
                    desc =
                        inboxRepository.interestMessage(
                            receivedInterestDetailsDto.interestTextId!!
                        ),
                    date = receivedInterestDetailsDto.sentDate ?: "",
                    itemType =
                        when (receivedInterestDetailsDto.approvalStatus?.lowercase()) {
                            "accepted",
                            "declined" -> 2
                            else -> 1
                        },
                    buttonText = stringHelper.getString(R.string.txt_view)
                )
            )
        }

        // The flag is lowercased, so Yes, Y, yes and y all add the reminder row. Null or any other
        // text skips it, and a null message or date becomes an empty string.
        val reminderSent = receivedInterestDetailsDto.reminderSent?.lowercase()

        if (reminderSent == "yes" || reminderSent == "y") {
            items.add(
                InboxDetailsItemModel(
                    title = receivedInterestDetailsDto.reminderMsg ?: "",
                    desc = receivedInterestDetailsDto.reminderMsg ?: "",
                    date = receivedInterestDetailsDto.reminderSentDate ?: "",
                    itemType = 6,
                    buttonText = stringHelper.getString(R.string.txt_view)
                )
            )
        }

        // Added on every non-error path, so a normal response always ends with the last-action
        // row.
        items.add(lastActionReceivedInterest(receivedInterestDetailsDto, inboxDetailsUiModel))

        setProgressState(false)
        _items.value = items
    }

    /**
     * Describes how the user answered. accepted and declined name the other person through
     * getDisplayName; any other status, null included, uses the generic not-responded text. Only a
     * declined interest with a non-empty declineTextId looks up a decline message. itemType is 2
     * for declined and 6 otherwise, and the approval date is shown only for accepted or declined.
     */
    private suspend fun lastActionReceivedInterest(
        receivedInterest: ReceivedInterestDetailsDto,
        inboxDetails: InboxDetailsUiModel
    ): InboxDetailsItemModel {
        return InboxDetailsItemModel(
            title =
                if (receivedInterest.approvalStatus?.lowercase() == "accepted") {
                    stringHelper.getString(
                        R.string.txt_you_accepted_interest,
                        getDisplayName(inboxDetails)
                    )
                } else if (receivedInterest.approvalStatus?.lowercase() == "declined") {
                    stringHelper.getString(
                        R.string.txt_you_declined_interest,
                        getDisplayName(inboxDetails)
                    )
                } else {
                    stringHelper.getString(R.string.txt_you_not_responded_interest)
                },
            desc =
                if (receivedInterest.approvalStatus?.lowercase() == "declined" &&
                    receivedInterest.declineTextId != null &&
                    receivedInterest.declineTextId != ""
                ) {
                    // The id was checked for null and empty just above, so the !! cannot fail
                    // here; the message comes from a suspend repository lookup.
                    inboxRepository.declineMessage(receivedInterest.declineTextId!!)
                } else {
                    ""
                },
            itemType =
                when {
                    receivedInterest.approvalStatus?.lowercase() == "declined" -> 2
                    else -> 6
                },
            buttonText = stringHelper.getString(R.string.txt_view),
            date =
                if (receivedInterest.approvalStatus?.lowercase() == "declined" ||
                    receivedInterest.approvalStatus?.lowercase() == "accepted"
                ) {
                    receivedInterest.approvalDate ?: ""
                } else {
                    ""
                }
        )
    }

    /**
     * Describes the other person's answer to an interest the user sent, so every title names them
     * through getDisplayName, including the not-responded case. It adds a send-reminder prompt for
     * pending interests that have no reminder yet.
     */
    private suspend fun lastActionSentInterest(
        sentInterest: SentInterestDetailsDto,
        inboxDetails: InboxDetailsUiModel
    ): InboxDetailsItemModel {
        return InboxDetailsItemModel(
            title =
                when (sentInterest.approvalStatus?.lowercase()) {
                    "accepted" ->
                        stringHelper.getString(
                            R.string.txt_person_accepted_interest,
                            getDisplayName(inboxDetails)
                        )
                    "declined" ->
                        stringHelper.getString(
                            R.string.txt_person_declined_interest,
                            getDisplayName(inboxDetails)
                        )
                    else ->
                        stringHelper.getString(
                            R.string.txt_person_not_responded_interest,
                            getDisplayName(inboxDetails)
                        )
                },
            desc =
                if (sentInterest.approvalStatus?.lowercase() == "declined" &&
                    sentInterest.declineTextId != null &&
                    sentInterest.declineTextId != ""
                ) {
                    inboxRepository.declineMessage(sentInterest.declineTextId!!)
                } else {
                    // Pending interests split on the reminder flag. The prompt text appears only
                    // when reminderSent lowercases to exactly no or n. Because null passes both !=
                    // checks, a pending interest with null reminderSent gets an empty description,
                    // as if a reminder had been sent.
                    if (sentInterest.approvalStatus?.lowercase() == "pending" &&
                        sentInterest.reminderSent?.lowercase() != "no" &&
                        sentInterest.reminderSent?.lowercase() != "n"
                    ) {
                        ""
                    } else {
                        if (sentInterest.approvalStatus?.lowercase() == "pending") {
                            stringHelper.getString(R.string.txt_send_reminder)
                        } else {
                            ""
                        }
                    }
                },
            itemType =
                when {
                    // Trace: declined gives 2. Pending with reminderSent "No" fails the second
                    // case and reaches the third, giving 3. Pending with "Yes" or null gives 6,
                    // and accepted or a null status gives 6. Order matters: if the bare pending
                    // case came first, a pending interest that already has a reminder would get 3.
                    sentInterest.approvalStatus?.lowercase() == "declined" -> 2
                    sentInterest.approvalStatus?.lowercase() == "pending" &&
                        sentInterest.reminderSent?.lowercase() != "no" &&
                        sentInterest.reminderSent?.lowercase() != "n" -> 6
                    sentInterest.approvalStatus?.lowercase() == "pending" -> 3
                    else -> 6
                },
            buttonText = stringHelper.getString(R.string.txt_view),
            date =
                if (sentInterest.approvalStatus?.lowercase() == "declined" ||
                    sentInterest.approvalStatus?.lowercase() == "accepted"
                ) {
                    sentInterest.approvalDate ?: ""
                } else {
                    ""
                }
        )
    }

    /**
     * Posts the given action for one request id. On success it shows the reply and reloads the
     * stored entry; on failure it shows the error and clears progress.
     */
    fun virtualRequestActions(action: String, requestId: String) {
        viewModelScope.launch {
            if (internetUtils.checkForInternet()) {
                setProgressState(true)
                val response = safeApiCall {
                    virtualRequestActionsResponse(action, requestId)
                }
                when (response) {
                    is DataState.Success -> {
                        handlePostResponse(response.data, inboxDetails)
                    }
                    is DataState.Error -> {
                        handleErrorAndStop(response)
                    }
                }
            } else {
                setErrorMessage(stringHelper.getString(R.string.no_internet_connection))
            }
        }
    }

    /**
     * Reads the profile id from the stored entry when the coroutine starts. With no stored entry
     * it sends an empty id instead of stopping.
     */
    fun respondRoyalMatch(action: String) {
        viewModelScope.launch {
            val profileId = inboxDetails?.profileId ?: ""

            if (internetUtils.checkForInternet()) {
                setProgressState(true)
                val response = safeApiCall {
                    respondRoyalMatchResponse(profileId, action)
                }
                when (response) {
                    is DataState.Success -> {
                        handlePostResponse(response.data, inboxDetails)
                    }
                    is DataState.Error -> {
                        handleErrorAndStop(response)
                    }
                }
            } else {
                setErrorMessage(stringHelper.getString(R.string.no_internet_connection))
            }
        }
    }

    /**
     * The password type comes from an exact, case-sensitive match on the stored section: only
     * horoscopepassword gives horoscopepwd. Any other value, a capitalised variant, or no stored
     * entry gives photopwd. The analytics event is sent only after a successful reply, and before
     * the reload.
     */
    fun sendPasswordOrCancel(_action: String) {
        viewModelScope.launch {
            val pwdType = if (inboxDetails?.section == "horoscopepassword")
                "horoscopepwd"
            else
                "photopwd"

            if (internetUtils.checkForInternet()) {
                setProgressState(true)
                val response = safeApiCall {
                    sendPasswordOrCancelResponse(_action, pwdType)
                }
                when (response) {
                    is DataState.Success -> {
                        // The event name follows pwdType, so it inherits the same photopwd
                        // default.
                        val eventName = if (pwdType == "photopwd") "Sent Photo Pwd" else "Sent Horoscope Pwd"
                        trackCommunication(eventName)
                        handlePostResponse(response.data, inboxDetails)
                    }
                    is DataState.Error -> {
                        handleErrorAndStop(response)
                    }
                }
            } else {
                setErrorMessage(stringHelper.getString(R.string.no_internet_connection))
            }
        }
    }

    /**
     * Replays showInboxDetails with the stored entry, which starts a new fetch or rebuilds a local
     * row. Calls made before any entry is stored do nothing. Overlapping refreshes run as separate
     * coroutines, and whichever finishes last sets items.
     */
    fun refreshInbox() {
        inboxDetails?.let { showInboxDetails(it) }
    }

    /**
     * Account type 1 is shown by profile id and every other type by name. Most row titles and
     * descriptions use this, so a change here changes all of them.
     */
    fun getDisplayName(inbox: InboxDetailsUiModel): String {
        return if (inbox.typeOfUserAccount == 1) {
            inbox.profileId
        } else {
            inbox.name
        }
    }

    /**
     * Anything other than a genderMale of exactly true, including no stored entry, gives the her
     * text. getHisOrHer below follows the same rule.
     */
    fun getHimOrHer(): String {
        return if (inboxDetails?.genderMale == true) {
            stringHelper.getString(R.string.txt_him_only_eng)
        } else {
            stringHelper.getString(R.string.txt_her_only_eng)
        }
    }

    fun getHisOrHer(): String {
        return if (inboxDetails?.genderMale == true) {
            stringHelper.getString(R.string.txt_his_only_eng)
        } else {
            stringHelper.getString(R.string.txt_her_only_eng)
        }
    }

    // true for an interest sent from the user's own profile
    fun isMyProfileSentInterest(): Boolean {
        // Only the exact section interest counts, not interestreminder. With no stored entry the
        // null comparisons make the result false.
        return inboxDetails?.typeOfUserAccount == 1 &&
            inboxDetails?.section?.lowercase() == "interest" &&
            inboxDetails?.sendOrReceive?.lowercase() == "sent"
    }

    /**
     * Sent-side counterpart of onReceivedInterest, with the same error path and lock rule. Two
     * differences: the interest row is always itemType 2 whatever the approval status, and the
     * response is not kept in receivedInterest.
     */
    private suspend fun onSuccessInterestSent(
        sentInterestDetailsDto: SentInterestDetailsDto,
        inboxDetailsUiModel: InboxDetailsUiModel
    ) {
        var inboxDetailsUiModelActual = inboxDetailsUiModel
        profileView = sentInterestDetailsDto.profileView ?: 0

        if (shouldLockProfile(
                inboxDetailsUiModel,
                validString(sentInterestDetailsDto.approvalStatus)
            )
        ) {
            progressStateLiveData.postValue(true)
        } else if (inboxDetailsUiModel.typeOfUserAccount == 1) {
            progressStateLiveData.postValue(false)
        }

        val items = ArrayList<InboxDetailsItemModel>()

        // handle success error
        if (sentInterestDetailsDto.error == true) {
            if (sentInterestDetailsDto.profileStatus != null && sentInterestDetailsDto.profileStatus == "hidden") {
                items.add(
                    InboxDetailsItemModel(
                        title = stringHelper.getString(R.string.txt_inbox_detail_hiden_profile_msg),
                        desc = stringHelper.getString(R.string.txt_inbox_detail_hiden_profile_msg),
                        itemType = 14,
                        buttonText = stringHelper.getString(R.string.txt_view)

                    )
                )
            } else {
                if (sentInterestDetailsDto.interestText != null) {
                    items.add(
                        InboxDetailsItemModel(
                            title = sentInterestDetailsDto.interestText!!,
                            desc = sentInterestDetailsDto.interestText!!,
                            itemType = 6,
                            buttonText = stringHelper.getString(R.string.txt_view)

                        )
                    )
                }
            }
            setProgressState(false)
            _items.value = items
            return
        }

        if (sentInterestDetailsDto.interestTextId != null) {
            items.add(
                InboxDetailsItemModel(
                    title = stringHelper.getString(R.string.txt_you_have_sent_interest),
                    desc =
                        inboxRepository.interestMessage(sentInterestDetailsDto.interestTextId!!),
                    date = sentInterestDetailsDto.sentDate ?: "",
                    itemType = 2,
                    buttonText = stringHelper.getString(R.string.txt_view)
                )
            )
        }

        // Same reminder rule as the received side: yes or y in any casing adds the row; null or
        // other text skips it.
        val reminderSent = sentInterestDetailsDto.reminderSent?.lowercase()
        if (reminderSent == "yes" || reminderSent == "y") {
            items.add(
                InboxDetailsItemModel(
                    title = sentInterestDetailsDto.reminderMsg ?: "",
                    desc = sentInterestDetailsDto.reminderMsg ?: "",
                    date = sentInterestDetailsDto.reminderSentDate ?: "",
                    itemType = 6,
                    buttonText = stringHelper.getString(R.string.txt_view)
                )
            )
        }

        items.add(lastActionSentInterest(sentInterestDetailsDto, inboxDetailsUiModelActual))
        setProgressState(false)
        _items.value = items
    }

    /**
     * All three conditions must hold: account type 1, a positive profileView, and a status that is
     * not declined after lowercasing. It reads the profileView field, not an argument, so callers
     * must assign that field first. Example: type 1, profileView 2 and "Pending" give true; the
     * same with "DECLINED" gives false; any other account type is always false.
     */
    private fun shouldLockProfile(
        inboxDetailsUiModel: InboxDetailsUiModel,
        approvalStatus: String
    ): Boolean {
        return (inboxDetailsUiModel.typeOfUserAccount == 1) &&
            (profileView > 0) &&
            approvalStatus.lowercase() != "declined"
    }

    /**
     * Sets profileView and the lock flag like the interest handlers but does not store the
     * response. An error response gives one row; a normal response always gives two, a header row
     * followed by a status row.
     */
    private suspend fun onRightMatch(
        rightMatchDetailDto: RightMatchDetailDto,
        inboxDetailsUiModel: InboxDetailsUiModel
    ) {
        profileView = rightMatchDetailDto.profileView ?: 0

        if (shouldLockProfile(
                inboxDetailsUiModel,
                validString(rightMatchDetailDto.approvalStatus)
            )
        ) {
            progressStateLiveData.postValue(true)
        } else if (inboxDetailsUiModel.typeOfUserAccount == 1) {
            progressStateLiveData.postValue(false)
        }

        val items = ArrayList<InboxDetailsItemModel>()

        // An error that is not a hidden profile still adds a row, with an empty title when
        // interestText is null. The interest handlers add nothing in that case.
        if (rightMatchDetailDto.error == true) {
            if (rightMatchDetailDto.profileStatus != null && rightMatchDetailDto.profileStatus == "hidden") {
                items.add(
                    InboxDetailsItemModel(
                        title = stringHelper.getString(R.string.txt_inbox_detail_hiden_profile_msg),
                        desc = stringHelper.getString(R.string.txt_inbox_detail_hiden_profile_msg),
                        itemType = 14,
                        buttonText = stringHelper.getString(R.string.txt_view)

                    )
                )
            } else {
                items.add(
                    InboxDetailsItemModel(
                        title = rightMatchDetailDto.interestText ?: "",
                        itemType = 6,
                        buttonText = stringHelper.getString(R.string.txt_view)
                    )
                )
            }
        } else {
            // The first and third title cases give the same text, and so do the second and the
            // else case, so the title depends only on whether the direction is sent. A null
            // approvalStatus counts as not pending, because null != "pending" is true.
            items.add(
                InboxDetailsItemModel(
                    title =
                        when {
                            (rightMatchDetailDto.approvalStatus?.lowercase() != "pending" &&
                                inboxDetailsUiModel.sendOrReceive.lowercase() == "sent") -> {
                                stringHelper.getString(R.string.txt_right_match_sent)
                            }
                            (rightMatchDetailDto.approvalStatus?.lowercase() != "pending" &&
                                inboxDetailsUiModel.sendOrReceive.lowercase() == "received") -> {
                                stringHelper.getString(R.string.txt_right_match_received)
                            }
                            (inboxDetailsUiModel.sendOrReceive.lowercase() == "sent") -> {
                                stringHelper.getString(R.string.txt_right_match_sent)
                            }
                            else -> {
                                stringHelper.getString(R.string.txt_right_match_received)
                            }
                        },
                    desc = rightMatchDetailDto.interestText ?: "",
                    date = rightMatchDetailDto.sentDate ?: "",
                    itemType =
                        when {
                            (rightMatchDetailDto.approvalStatus?.lowercase() != "pending" &&
                                inboxDetailsUiModel.sendOrReceive.lowercase() == "sent") -> {
                                // itemType trace: a non-pending status with direction sent or
                                // received gives 6, and a pending one gives 2. A direction that is
                                // neither, with a non-pending status, fails every named case and
                                // reaches the else, which also gives 2.
                                6
                            }
                            (rightMatchDetailDto.approvalStatus?.lowercase() != "pending" &&
                                inboxDetailsUiModel.sendOrReceive.lowercase() == "received") -> {
                                6
                            }
                            (rightMatchDetailDto.approvalStatus?.lowercase() == "pending" &&
                                inboxDetailsUiModel.sendOrReceive.lowercase() == "sent") -> {
                                2
                            }
                            (inboxDetailsUiModel.sendOrReceive.lowercase() == "received") -> {
                                2
                            }
                            else -> {
                                2
                            }
                        }
                )
            )

            // Second row. Only pending statuses get a not-responded title; every other status
            // repeats interestText as the title. itemType is 10 only for pending received entries
            // and 6 for everything else.
            items.add(
                InboxDetailsItemModel(
                    title =
                        when {
                            (rightMatchDetailDto.approvalStatus?.lowercase() == "pending" &&
                                inboxDetailsUiModel.sendOrReceive.lowercase() == "sent") -> {
                                stringHelper.getString(
                                    R.string.txt_person_not_responded_right_match,
                                    getDisplayName(inboxDetailsUiModel)
                                )
                            }
                            (rightMatchDetailDto.approvalStatus?.lowercase() == "pending" &&
                                inboxDetailsUiModel.sendOrReceive.lowercase() == "received") -> {
                                stringHelper.getString(R.string.txt_you_not_responded_right_match)
                            }
                            else -> {
                                rightMatchDetailDto.interestText ?: ""
                            }
                        },
                    desc = rightMatchDetailDto.interestText ?: "",
                    itemType =
                        when {
                            rightMatchDetailDto.approvalStatus?.lowercase() == "pending" &&
                                inboxDetailsUiModel.sendOrReceive.lowercase() == "received" -> {
                                10
                            }
                            else -> {
                                6
                            }
                        },
                    buttonText =
                        if (inboxDetailsUiModel.sendOrReceive == "RECEIVED") {
                            stringHelper.getString(R.string.txt_respond)
                        } else {
                            stringHelper.getString(R.string.txt_send_mutual_match)
                        }
                )
            )
        }
        setProgressState(false)
        _items.value = items
    }

    /**
     * Leaves profileView and the lock flag unchanged. An error gives at most one row, as in the
     * interest handlers. Otherwise there are two rows: a fixed royal-match header and a row
     * describing the user's response.
     */
    private suspend fun onRoyalMatch(
        royalMatchDto: RoyalMatchDto,
        inboxDetailsUiModel: InboxDetailsUiModel
    ) {
        val items = ArrayList<InboxDetailsItemModel>()

        // handle success error
        if (royalMatchDto.error == true) {
            if (royalMatchDto.profileStatus != null && royalMatchDto.profileStatus == "hidden") {
                items.add(
                    InboxDetailsItemModel(
                        title = stringHelper.getString(R.string.txt_inbox_detail_hiden_profile_msg),
                        desc = stringHelper.getString(R.string.txt_inbox_detail_hiden_profile_msg),
                        itemType = 14,
                        buttonText = stringHelper.getString(R.string.txt_view)

                    )
                )
            } else {
                if (royalMatchDto.interestText != null) {
                    items.add(
                        InboxDetailsItemModel(
                            title = royalMatchDto.interestText!!,
                            desc = royalMatchDto.interestText!!,
                            itemType = 6,
                            buttonText = stringHelper.getString(R.string.txt_view)

                        )
                    )
                }
            }
        } else {
            // Header itemType: accepted, declined and rejected all give 2, and pending, null or
            // any other status gives 13.
            items.add(
                InboxDetailsItemModel(
                    title = stringHelper.getString(R.string.txt_royal_match_received),
                    desc = stringHelper.getString(R.string.txt_royal_interest_des),
                    date = royalMatchDto.sentDate ?: "",
                    itemType =
                        when (royalMatchDto.approvalStatus?.lowercase()) {
                            "accepted",
                            "declined" -> 2
                            "rejected" -> 2
                            else -> 13
                        },
                    buttonText = stringHelper.getString(R.string.txt_view)
                )
            )

            items.add(
                InboxDetailsItemModel(
                    title =
                        when {
                            // Order matters: rejected with proceedStatus declined is tested before
                            // plain rejected. That combination shows the server's interestText, or
                            // an empty title, instead of the declined text naming the person.
                            royalMatchDto.approvalStatus?.lowercase() == "accepted" -> {
                                stringHelper.getString(
                                    R.string.txt_you_accepted_interest,
                                    getDisplayName(inboxDetailsUiModel)
                                )
                            }
                            royalMatchDto.approvalStatus?.lowercase() == "rejected" &&
                                royalMatchDto.proceedStatus?.lowercase() == "declined" -> {
                                royalMatchDto.interestText ?: ""
                            }
                            royalMatchDto.approvalStatus?.lowercase() == "declined" -> {
                                stringHelper.getString(
                                    R.string.txt_you_declined_interest,
                                    getDisplayName(inboxDetailsUiModel)
                                )
                            }
                            royalMatchDto.approvalStatus?.lowercase() == "rejected" -> {
                                stringHelper.getString(
                                    R.string.txt_you_declined_interest,
                                    getDisplayName(inboxDetailsUiModel)
                                )
                            }
                            else -> {
                                stringHelper.getString(R.string.txt_you_not_responded_interest)
                            }
                        },
                    desc = "",
                    date =
                        when {
                            // Only accepted, declined and rejected carry the approval date; every
                            // other status leaves the date empty.
                            royalMatchDto.approvalStatus?.lowercase() == "accepted" -> {
                                royalMatchDto.approvalDate ?: ""
                            }
                            royalMatchDto.approvalStatus?.lowercase() == "declined" -> {
                                royalMatchDto.approvalDate ?: ""
                            }
                            royalMatchDto.approvalStatus?.lowercase() == "rejected" -> {
                                royalMatchDto.approvalDate ?: ""
                            }
                            else -> {
                                ""
                            }
                        },
                    itemType = 6,
                    buttonText = stringHelper.getString(R.string.txt_view)
                )
            )
        }

        setProgressState(false)
        _items.value = items
    }

    /**
     * Builds rows for the five request sections. An error response gives one row: either the
     * hidden-profile text or a generic unknown-error title.
     */
    private suspend fun onRequestsDetail(
        requestsDetailDto: RequestsDetailDto,
        inboxDetailsUiModel: InboxDetailsUiModel
    ) {
        val items = ArrayList<InboxDetailsItemModel>()

        // handle error
        if (requestsDetailDto.error == true) {
            if (requestsDetailDto.profileStatus != null && requestsDetailDto.profileStatus == "hidden") {
                items.add(
                    InboxDetailsItemModel(
                        title = stringHelper.getString(R.string.txt_inbox_detail_hiden_profile_msg),
                        desc = stringHelper.getString(R.string.txt_inbox_detail_hiden_profile_msg),
                        itemType = 14,
                        buttonText = stringHelper.getString(R.string.txt_view)

                    )
                )
            } else {
                items.add(
                    InboxDetailsItemModel(
                        title = stringHelper.getString(R.string.error_msg_unknown_error),
                        itemType = 6,
                        buttonText = stringHelper.getString(R.string.txt_view)

                    )
                )
            }
        } else {
            // Matches the raw, case-sensitive section, while showInboxDetails routed on the
            // lowercased one. A section such as Horoscope therefore reaches this point, matches no
            // case, and publishes an empty list.
            when (inboxDetailsUiModel.section) {
                "horoscopepassword" -> {
                    items.addAll(buildPasswordItems(inboxDetailsUiModel, requestsDetailDto))
                }
                "photopassword" -> {
                    items.addAll(buildPasswordItems(inboxDetailsUiModel, requestsDetailDto))
                }
                "horoscope" -> {
                    items.addAll(
                        buildPhotoOrHoroscopeItems(inboxDetailsUiModel, requestsDetailDto)
                    )
                }
                "uploadphoto" -> {
                    items.addAll(
                        buildPhotoOrHoroscopeItems(inboxDetailsUiModel, requestsDetailDto)
                    )
                }
                "quaranix" -> {
                    items.addAll(buildQuaraNixItems(inboxDetailsUiModel, requestsDetailDto))
                }
            }
        }
        setProgressState(false)
        _items.value = items
    }

    /**
     * Passes the success text and then the info text to setErrorMessage when each is present, so a
     * reply with both makes two calls. It then clears progress and reloads the stored entry, so
     * every successful action ends with a new fetch.
     */
    private fun handlePostResponse(
        message: PostResponse,
        inboxDetailsUiModel: InboxDetailsUiModel?
    ) {
        message.success?.let { messageDetails ->
            setErrorMessage(messageDetails.message)
        }
        message.info?.let { messageDetails ->
            setErrorMessage(messageDetails.message)
        }
        setProgressState(false)
        refreshInbox()
    }

    /**
     * Called only from activeProfileApi, after its follow-up calls.
     */
    private fun handleActiveProfileResponse(message: PostResponse) {
        // Only non-null message texts are passed on. Here progress is cleared before the refresh,
        // as in handlePostResponse.
        message.success?.let { messageDetails ->
            messageDetails.message?.let { messageDescription ->
                setErrorMessage(messageDescription)
            }
        }
        message.info?.let { messageDetails ->
            messageDetails.message?.let { messageDescription ->
                setErrorMessage(messageDescription)
            }
        }
        setProgressState(false)
        refreshInbox()
    }

    /**
     * Shows the error message, if there is one, without touching progress.
     */
    private fun handleErrorState(response: DataState.Error) {
        response.message?.let { messsage -> setErrorMessage(messsage) }
    }

    /**
     * Every fetch and action error branch uses this, so a failed call always clears progress. A
     * null message shows nothing, but progress is still cleared.
     */
    private fun handleErrorAndStop(response: DataState.Error) {
        response.message?.let { messsage -> setErrorMessage(messsage) }
        setProgressState(false)
    }

    /**
     * Builds its rows inline instead of through an on... handler. The section parameter depends on
     * an exact match of sendOrReceive against SENT: SENT picks premEmptyRequestSent, while sent,
     * Sent or received all pick premEmptyRequestReceived.
     */
    private fun fetchProfileUpdates(inboxDetailsUiModel: InboxDetailsUiModel) {
        viewModelScope.launch {
            if (internetUtils.checkForInternet()) {
                setProgressState(true)
                val response = safeApiCall {
                    inboxRepository.profileUpdateRequestDetails(
                        hashMapOf(
                            "profileId" to inboxDetailsUiModel.profileId,
                            "section" to if (inboxDetailsUiModel.sendOrReceive == "SENT") "premEmptyRequestSent" else "premEmptyRequestReceived"
                        )
                    )
                }
                when (response) {
                    is DataState.Success -> {
                        // Progress is cleared after the rows are built and before they are
                        // published, matching the order in the other handlers.
                        val items = buildProfileUpdateItems(response.data, inboxDetailsUiModel)
                        setProgressState(false)
                        _items.value = items
                    }

                    is DataState.Error -> {
                        handleErrorAndStop(response)
                    }
                }
            } else {
                setErrorMessage(stringHelper.getString(R.string.no_internet_connection))
            }
        }
    }

    /**
     * Produces one row per entry in requestDetails; a null list and an empty list both give no
     * rows. Received entries split on whether requestStatus is responded, and sent entries all get
     * the same shape with itemType 2.
     */
    private suspend fun buildProfileUpdateItems(
        profileUpdateDetails: ProfileUpdateRequestDetailsDto,
        inboxDetailsUiModel: InboxDetailsUiModel
    ): ArrayList<InboxDetailsItemModel> {
        val items = ArrayList<InboxDetailsItemModel>()
        profileUpdateDetails.requestDetails?.let { requestDetails ->
            for (value in requestDetails) {
                if (inboxDetailsUiModel.sendOrReceive.lowercase() == "received") {
                    // reveived request handling
                    if (value.requestStatus?.lowercase() == "responded") {
                        // A null displayText becomes an empty string.
                        val displayText = value.displayText?.toString() ?: ""
                        val date = value.sentDate ?: ""
                        val status = 2
                        // Note the argument order. The responded text gets displayText first and
                        // the display name second, while the pending text below gets the name
                        // first. Each order must match the placeholders in its string resource.
                        items.add(
                            InboxDetailsItemModel(
                                title =
                                    stringHelper.getString(
                                        R.string.txt_received_profile_request
                                    ),
                                desc =
                                    stringHelper.getString(
                                        R.string.txt_responded_profile_request_person,
                                        displayText,
                                        getDisplayName(inboxDetailsUiModel)
                                    ),
                                date = date,
                                itemType = status,
                                buttonText = stringHelper.getString(R.string.txt_view)
                            )
                        )
                    } else {
                        val displayText = value.displayText?.toString() ?: ""
                        val date = value.sentDate ?: ""
                        // Any status other than responded, null included, is treated as still
                        // open: the row gets itemType 9 and also carries requestField in field.
                        val status = 9
                        val titleString =
                            stringHelper.getString(R.string.txt_received_profile_request)
                        val messageString =
                            stringHelper.getString(
                                R.string.txt_received_profile_request_person,
                                getDisplayName(inboxDetailsUiModel),
                                displayText
                            )
                        val model =
                            InboxDetailsItemModel(
                                title = titleString,
                                desc = messageString,
                                date = date,
                                itemType = status,
                                buttonText = stringHelper.getString(R.string.txt_view)
                            )
                        // field is set after construction; a null requestField becomes an empty
                        // string.
                        model.field = value.requestField ?: ""
                        items.add(model)
                    }
                } else {
                    // sent request handling
                    val pronoun =
                        if (inboxDetailsUiModel.genderMale) {
                            stringHelper.getString(R.string.txt_male_pro_noun_his)
                        } else {
                            stringHelper.getString(R.string.txt_female_pro_noun_her)
                        }
                    // The pronoun is joined to the text with a space. For example, displayText
                    // "photo" becomes the pronoun, a space, then photo. A null displayText leaves
                    // the pronoun followed by a trailing space.
                    val displayText = "$pronoun ${value.displayText ?: ""}"
                    val date = value.sentDate ?: ""
                    val status = 2
                    val titleString = stringHelper.getString(R.string.txt_sent_profile_request)
                    val messageString =
                        stringHelper.getString(
                            R.string.txt_sent_profile_request_person,
                            getDisplayName(inboxDetailsUiModel),
                            displayText
                        )

                    items.add(
                        InboxDetailsItemModel(
                            title = titleString,
                            desc = messageString,
                            date = date,
                            itemType = status,
                            buttonText = stringHelper.getString(R.string.txt_view)
                        )
                    )
                }
            }
        }

        return items
    }

    // ------------- password -----------------------------
    private fun buildPasswordItems(
        inboxDetailsUiModel: InboxDetailsUiModel,
        requestsDetailDto: RequestsDetailDto
    ): ArrayList<InboxDetailsItemModel> {
        // Produces at most two rows: a header with the sent date, then one status row for pending
        // or new, responded, or cancelled. Any other status leaves only the header. Only
        // photopassword is tested for, so every other section is handled as horoscope.
        val items = ArrayList<InboxDetailsItemModel>()
        if (inboxDetailsUiModel.sendOrReceive.lowercase() == "sent") {
            // send
            val title =
                if (inboxDetailsUiModel.section.lowercase() == "photopassword") {
                    stringHelper.getString(R.string.txt_you_sent_photo_password_request)
                } else {
                    stringHelper.getString(R.string.txt_you_sent_horoscope_password_request)
                }
            items.add(
                InboxDetailsItemModel(
                    title = title,
                    itemType = 6,
                    buttonText = stringHelper.getString(R.string.txt_view),
                    date = requestsDetailDto.sentDate ?: ""
                )
            )

            // pending and new are treated the same after lowercasing; the status row has no date
            // because the request has not been answered.
            if (requestsDetailDto.requestStatus?.lowercase() == "pending" ||
                requestsDetailDto.requestStatus?.lowercase() == "new"
            ) {
                items.add(
                    InboxDetailsItemModel(
                        title =
                            stringHelper.getString(
                                R.string.txt_person_not_responded_to_request,
                                getDisplayName(inboxDetailsUiModel)
                            ),
                        itemType = 6,
                        buttonText = stringHelper.getString(R.string.txt_view)
                    )
                )
            } else if (requestsDetailDto.requestStatus?.lowercase() == "responded") {
                items.add(
                    InboxDetailsItemModel(
                        title = stringHelper.getString(R.string.txt_responded),
                        desc =
                            stringHelper.getString(
                                R.string.txt_person_already_responded_to_request,
                                getDisplayName(inboxDetailsUiModel)
                            ),
                        itemType =
                            if (inboxDetailsUiModel.section.lowercase() == "photopassword") {
                                // Sent responded rows use 7 for photo and 8 for horoscope;
                                // received pending rows below use 4 and 5.
                                7
                            } else {
                                8
                            },
                        buttonText = stringHelper.getString(R.string.txt_view),
                        date = requestsDetailDto.respondedDate ?: ""
                    )
                )
            } else if (requestsDetailDto.requestStatus?.lowercase() == "cancelled") {
                // A cancelled sent request names the other person and shows the responded date,
                // since that date marks the cancellation.
                items.add(
                    InboxDetailsItemModel(
                        title =
                            if (inboxDetailsUiModel.section.lowercase() == "photopassword") {
                                stringHelper.getString(
                                    R.string.txt_person_cancelled_your_photo_pwd_request,
                                    getDisplayName(inboxDetailsUiModel)
                                )
                            } else {
                                stringHelper.getString(
                                    R.string.txt_person_cancelled_your_horoscope_pwd_request,
                                    getDisplayName(inboxDetailsUiModel)
                                )
                            },
                        date = requestsDetailDto.respondedDate ?: "",
                        itemType = 6,
                        buttonText = stringHelper.getString(R.string.txt_view)
                    )
                )
            }
        } else {
            // received
            val title =
                if (inboxDetailsUiModel.section.lowercase() == "photopassword") {
                    stringHelper.getString(R.string.txt_you_received_photo_password_request)
                } else {
                    stringHelper.getString(R.string.txt_you_received_horoscope_password_request)
                }
            items.add(
                InboxDetailsItemModel(
                    title = title,
                    itemType = 6,
                    buttonText = stringHelper.getString(R.string.txt_view),
                    date = requestsDetailDto.sentDate ?: ""
                )
            )

            if (requestsDetailDto.requestStatus?.lowercase() == "pending" ||
                requestsDetailDto.requestStatus?.lowercase() == "new"
            ) {
                items.add(
                    InboxDetailsItemModel(
                        title = stringHelper.getString(R.string.txt_awaiting_your_action),
                        desc = stringHelper.getString(R.string.txt_you_not_responded_to_request),
                        itemType =
                            if (inboxDetailsUiModel.section.lowercase() == "photopassword") {
                                4
                            } else {
                                5
                            },
                        buttonText = stringHelper.getString(R.string.txt_view)
                    )
                )
            } else if (requestsDetailDto.requestStatus?.lowercase() == "responded") {
                items.add(
                    InboxDetailsItemModel(
                        title =
                            stringHelper.getString(
                                R.string.txt_you_already_responded_to_request,
                                getDisplayName(inboxDetailsUiModel)
                            ),
                        date = requestsDetailDto.respondedDate ?: "",
                        itemType = 6,
                        buttonText = stringHelper.getString(R.string.txt_view)
                    )
                )
            } else if (requestsDetailDto.requestStatus?.lowercase() == "cancelled") {
                // On the received side a cancelled status uses the you-declined texts, again split
                // by photo or horoscope.
                items.add(
                    InboxDetailsItemModel(
                        title =
                            if (inboxDetailsUiModel.section.lowercase() == "photopassword") {
                                stringHelper.getString(
                                    R.string.txt_you_declined_photo_pwd_request,
                                    getDisplayName(inboxDetailsUiModel)
                                )
                            } else {
                                stringHelper.getString(
                                    R.string.txt_you_declined_horoscope_pwd_request,
                                    getDisplayName(inboxDetailsUiModel)
                                )
                            },
                        date = requestsDetailDto.respondedDate ?: "",
                        itemType = 6,
                        buttonText = stringHelper.getString(R.string.txt_view)
                    )
                )
            }
        }
        return items
    }

    // ------------- photo/ horoscope -----------------------------
    private fun buildPhotoOrHoroscopeItems(
        inboxDetailsUiModel: InboxDetailsUiModel,
        requestsDetailDto: RequestsDetailDto
    ): ArrayList<InboxDetailsItemModel> {
        // Same layout as buildPasswordItems but without a cancelled branch, so a cancelled photo
        // or horoscope request shows only its header. Only uploadphoto is tested for; every other
        // section is handled as horoscope.
        val items = ArrayList<InboxDetailsItemModel>()
        if (inboxDetailsUiModel.sendOrReceive.lowercase() == "sent") {
            val title =
                if (inboxDetailsUiModel.section.lowercase() == "uploadphoto") {
                    stringHelper.getString(R.string.txt_you_sent_photo_request)
                } else {
                    stringHelper.getString(R.string.txt_you_sent_horoscope_request)
                }

            items.add(
                InboxDetailsItemModel(
                    title = title,
                    itemType = 6,
                    buttonText = stringHelper.getString(R.string.txt_view),
                    date = requestsDetailDto.sentDate ?: ""
                )
            )

            if (requestsDetailDto.requestStatus?.lowercase() == "pending" ||
                requestsDetailDto.requestStatus?.lowercase() == "new"
            ) {
                items.add(
                    InboxDetailsItemModel(
                        title =
                            stringHelper.getString(
                                R.string.txt_person_not_responded_to_request,
                                getDisplayName(inboxDetailsUiModel)
                            ),
                        itemType = 6,
                        buttonText = stringHelper.getString(R.string.txt_view)
                    )
                )
            } else if (requestsDetailDto.requestStatus?.lowercase() == "responded") {
                items.add(
                    InboxDetailsItemModel(
                        title =
                            stringHelper.getString(
                                R.string.txt_person_already_responded_to_request,
                                getDisplayName(inboxDetailsUiModel)
                            ),
                        date = requestsDetailDto.respondedDate ?: "",
                        itemType = 6,
                        buttonText = stringHelper.getString(R.string.txt_view)
                    )
                )
            }
        } else {
            // received
            val title =
                if (inboxDetailsUiModel.section.lowercase() == "uploadphoto") {
                    stringHelper.getString(R.string.txt_you_received_photo_request)
                } else {
                    stringHelper.getString(R.string.txt_you_received_horoscope_request)
                }
            items.add(
                InboxDetailsItemModel(
                    title = title,
                    itemType = 6,
                    buttonText = stringHelper.getString(R.string.txt_view),
                    date = requestsDetailDto.sentDate ?: ""
                )
            )

            if (requestsDetailDto.requestStatus?.lowercase() == "pending" ||
                requestsDetailDto.requestStatus?.lowercase() == "new"
            ) {
                items.add(
                    InboxDetailsItemModel(
                        title = stringHelper.getString(R.string.txt_awaiting_your_action),
                        desc = stringHelper.getString(R.string.txt_you_not_responded_to_request),
                        itemType =
                            if (inboxDetailsUiModel.section.lowercase() == "uploadphoto") {
                                // Received pending rows use 12 for photo and 11 for horoscope.
                                12
                            } else {
                                11
                            },
                        buttonText = stringHelper.getString(R.string.txt_view)
                    )
                )
            } else if (requestsDetailDto.requestStatus?.lowercase() == "responded") {
                items.add(
                    InboxDetailsItemModel(
                        title =
                            stringHelper.getString(
                                R.string.txt_you_already_responded_to_request,
                                getDisplayName(inboxDetailsUiModel)
                            ),
                        date = requestsDetailDto.respondedDate ?: "",
                        itemType = 6,
                        buttonText = stringHelper.getString(R.string.txt_view)
                    )
                )
            }
        }
        return items
    }

    // -------------- virtual meet -------------
    private fun buildQuaraNixItems(
        inboxDetailsUiModel: InboxDetailsUiModel,
        requestsDetailDto: RequestsDetailDto
    ): ArrayList<InboxDetailsItemModel> {
        // Direction comes from the response's type when the screen was opened from a push
        // notification, and from the entry otherwise. Any value other than sent after lowercasing,
        // null included, takes the received branch.
        val type =
            if (inboxDetailsUiModel.isFromPushNotfn) {
                requestsDetailDto.type
            } else {
                inboxDetailsUiModel.sendOrReceive
            }
        val items = ArrayList<InboxDetailsItemModel>()
        if (type?.lowercase() == "sent") {
            // sent
            val title =
                stringHelper.getString(
                    R.string.txt_you_sent_virtual_meet_request_person,
                    getDisplayName(inboxDetailsUiModel)
                )
            // Header rows carry the request id and meeting id, with empty strings for missing
            // values, so later actions on the row have both ids.
            items.add(
                InboxDetailsItemModel(
                    title = title,
                    itemType = 6,
                    buttonText = stringHelper.getString(R.string.txt_view),
                    date = requestsDetailDto.sentDate ?: "",
                    requestId = requestsDetailDto.requestId ?: "",
                    meetingId = requestsDetailDto.quaraNix?.id ?: ""
                )
            )

            // The status row may be absent; a null model leaves only the header.
            val model = buildPendingOrSentQuaraNix(requestsDetailDto)
            model?.let {
                items.add(it)
            }
        } else {
            // received
            val title =
                stringHelper.getString(
                    R.string.txt_you_received_virtual_meet_request_person,
                    getDisplayName(inboxDetailsUiModel)
                )
            items.add(
                InboxDetailsItemModel(
                    title = title,
                    itemType = 6,
                    buttonText = stringHelper.getString(R.string.txt_view),
                    date = requestsDetailDto.sentDate ?: "",
                    requestId = requestsDetailDto.requestId ?: "",
                    meetingId = requestsDetailDto.quaraNix?.id ?: ""
                )
            )

            // Same rule on the received side: when no status row can be built, only the header is
            // published.
            val model = buildReceivedQuaraNix(requestsDetailDto)
            model?.let {
                items.add(it)
            }
        }
        return items
    }

    /**
     * Maps the meet status, matched case-sensitively, to at most one row. A null quaraNix or null
     * status returns null from the whole function through the elvis return. Unlisted statuses also
     * return null.
     */
    private fun buildReceivedQuaraNix(
        requestsDetailDto: RequestsDetailDto
    ): InboxDetailsItemModel? {
        return when (requestsDetailDto.quaraNix?.status ?: return null) {
            "pending" -> {
                // Expired pending requests on the received side get status 16 with no cancel text.
                // The sent side uses 15 with the cancel text.
                if (requestsDetailDto.expiry == true) {
                    buildQuaraNixItem(
                        requestsDetailDto = requestsDetailDto,
                        status = 16,
                        cancelOption = "",
                        title =
                            stringHelper.getString(
                                R.string.virtual_meet_request_expired,
                            ),
                        message = requestsDetailDto.msg ?: "",
                        date = ""
                    )
                } else {
                    // The pending builder puts the cancel text in buttonText. The received side
                    // keeps it and also turns view options on.
                    val model =
                        buildPendingQuaraNix(
                            requestsDetailDto = requestsDetailDto,
                            status = 16,
                        )
                    // Set after the pending builder returns, so this received row differs from the
                    // sent pending row only in status 16 and the view-options flag.
                    model.viewOptionsVisibility = true
                    model
                }
            }
            "closed" -> {
                // Closed rows prefer the server's msg as title and fall back to the closed text,
                // dated with the responded date.
                buildQuaraNixItem(
                    requestsDetailDto = requestsDetailDto,
                    status = 6,
                    cancelOption = "",
                    title =
                        requestsDetailDto.msg
                            ?: stringHelper.getString(R.string.virtual_meet_request_closed),
                    message = "",
                    date = requestsDetailDto.respondedDate ?: ""
                )
            }
            "scheduled" -> {
                // scheduled and started rows need requestStatus responded; otherwise there is no
                // row. Example: scheduled, responded and expiry true give a status-6 row titled
                // with msg or the expired text. expiry false or null gives the accepted row.
                if (requestsDetailDto.requestStatus?.lowercase() == "responded") {
                    if (requestsDetailDto.expiry == true) {
                        buildQuaraNixItem(
                            requestsDetailDto = requestsDetailDto,
                            status = 6,
                            cancelOption = "",
                            title =
                                requestsDetailDto.msg
                                    ?: stringHelper.getString(R.string.virtual_meet_request_expired),
                            message = "",
                            date = requestsDetailDto.respondedDate ?: ""
                        )
                    } else {
                        buildAcceptedQuaraNix(
                            requestsDetailDto = requestsDetailDto,
                            message =
                                stringHelper.getString(R.string.virtual_meet_request_accepted)
                        )
                    }
                } else {
                    null
                }
            }
            "started" -> {
                if (requestsDetailDto.requestStatus?.lowercase() == "responded") {
                    buildStartedQuaraNix(requestsDetailDto = requestsDetailDto)
                } else {
                    null
                }
            }
            "declined" -> {
                buildDeclinedQuaraNix(requestsDetailDto = requestsDetailDto)
            }
            "cancelled" -> {
                buildCancelledQuaraNix(requestsDetailDto = requestsDetailDto)
            }
            else -> {
                null
            }
        }
    }

    private fun buildPendingOrSentQuaraNix(
        requestsDetailDto: RequestsDetailDto
    ): InboxDetailsItemModel? {
        // Sent-side counterpart with the same statuses and outcomes, except that pending uses
        // status 15 and keeps the cancel text even when expired. A null status returns null, as on
        // the received side.
        return when (requestsDetailDto.quaraNix?.status ?: return null) {
            "pending" -> {
                if (requestsDetailDto.expiry == true) {
                    buildQuaraNixItem(
                        requestsDetailDto = requestsDetailDto,
                        status = 15,
                        cancelOption = stringHelper.getString(R.string.virtual_request_cancel),
                        title =
                            stringHelper.getString(
                                R.string.virtual_meet_request_expired,
                            ),
                        message = requestsDetailDto.msg ?: "",
                        date = ""
                    )
                } else {
                    // The non-expired sent pending row keeps the default view-options setting;
                    // only the received mapper turns it on.
                    buildPendingQuaraNix(
                        requestsDetailDto = requestsDetailDto,
                        status = 15
                    )
                }
            }
            "closed" -> {
                buildQuaraNixItem(
                    requestsDetailDto = requestsDetailDto,
                    status = 6,
                    cancelOption = "",
                    title =
                        requestsDetailDto.msg
                            ?: stringHelper.getString(R.string.virtual_meet_request_closed),
                    message = "",
                    date = requestsDetailDto.respondedDate ?: ""
                )
            }
            "scheduled" -> {
                if (requestsDetailDto.requestStatus?.lowercase() == "responded") {
                    if (requestsDetailDto.expiry == true) {
                        buildQuaraNixItem(
                            requestsDetailDto = requestsDetailDto,
                            status = 6,
                            cancelOption = "",
                            title =
                                requestsDetailDto.msg
                                    ?: stringHelper.getString(R.string.virtual_meet_request_expired),
                            message = "",
                            date = requestsDetailDto.respondedDate ?: ""
                        )
                    } else {
                        buildAcceptedQuaraNix(
                            requestsDetailDto = requestsDetailDto,
                            message =
                                stringHelper.getString(R.string.virtual_meet_request_accepted)
                        )
                    }
                } else {
                    null
                }
            }
            "started" -> {
                if (requestsDetailDto.requestStatus?.lowercase() == "responded") {
                    buildStartedQuaraNix(requestsDetailDto = requestsDetailDto)
                } else {
                    null
                }
            }
            "cancelled" -> {
                buildCancelledQuaraNix(requestsDetailDto = requestsDetailDto)
            }
            "declined" -> {
                buildDeclinedQuaraNix(requestsDetailDto = requestsDetailDto)
            }
            else -> {
                null
            }
        }
    }

    /**
     * Always status 15 with cancel text and view options on. Both mappers call it, so an accepted
     * meet looks the same from either side.
     */
    private fun buildAcceptedQuaraNix(
        requestsDetailDto: RequestsDetailDto,
        message: String
    ): InboxDetailsItemModel {
        return buildQuaraNixItem(
            requestsDetailDto = requestsDetailDto,
            status = 15,
            cancelOption = stringHelper.getString(R.string.virtual_request_cancel),
            title = message,
            message = requestsDetailDto.msg ?: "",
            date = requestsDetailDto.respondedDate ?: ""
        ).apply { viewOptionsVisibility = true }
    }

    /**
     * Same as the accepted row except for the started title and the cancel-button flag turned off.
     */
    private fun buildStartedQuaraNix(
        requestsDetailDto: RequestsDetailDto
    ): InboxDetailsItemModel {
        val model = buildQuaraNixItem(
            requestsDetailDto = requestsDetailDto,
            status = 15,
            cancelOption = stringHelper.getString(R.string.virtual_request_cancel),
            title = stringHelper.getString(R.string.virtual_meet_request_started),
            message = requestsDetailDto.msg ?: "",
            date = requestsDetailDto.respondedDate ?: ""
        )
        // buttonText still holds the cancel text, but the cancel button is hidden once the meet
        // has started.
        model.apply {
            viewOptionsVisibility = true
            cancelButtonVisibility = false
        }
        return model
    }

    /**
     * The only builder here without a date. The caller passes the status, 15 on the sent side or
     * 16 on the received side.
     */
    private fun buildPendingQuaraNix(
        requestsDetailDto: RequestsDetailDto,
        status: Int
    ): InboxDetailsItemModel {
        return InboxDetailsItemModel(
            title = stringHelper.getString(R.string.virtual_meet_request_pending),
            desc = requestsDetailDto.msg ?: "",
            itemType = status,
            buttonText = stringHelper.getString(R.string.virtual_request_cancel),
            requestId = requestsDetailDto.requestId ?: "",
            meetingId = requestsDetailDto.quaraNix?.id ?: ""
        )
    }

    /**
     * Declined and cancelled rows prefer the server's msg as title and fall back to a fixed text.
     * They use status 6, carry the responded date and set no buttonText themselves.
     */
    private fun buildDeclinedQuaraNix(
        requestsDetailDto: RequestsDetailDto,
    ): InboxDetailsItemModel {
        return InboxDetailsItemModel(
            title = requestsDetailDto.msg ?: stringHelper.getString(R.string.virtual_meet_request_declined),
            date = requestsDetailDto.respondedDate ?: "",
            itemType = 6,
            requestId = requestsDetailDto.requestId ?: "",
            meetingId = requestsDetailDto.quaraNix?.id ?: ""
        )
    }

    private fun buildCancelledQuaraNix(
        requestsDetailDto: RequestsDetailDto
    ): InboxDetailsItemModel {
        return InboxDetailsItemModel(
            title = requestsDetailDto.msg ?: stringHelper.getString(R.string.virtual_meet_request_cancelled),
            date = requestsDetailDto.respondedDate ?: "",
            itemType = 6,
            requestId = requestsDetailDto.requestId ?: "",
            meetingId = requestsDetailDto.quaraNix?.id ?: ""
        )
    }

    /**
     * Every default parameter is empty, but all callers here pass every argument explicitly.
     */
    private fun buildQuaraNixItem(
        requestsDetailDto: RequestsDetailDto,
        status: Int,
        cancelOption: String = "",
        title: String = "",
        message: String = "",
        date: String = ""
    ): InboxDetailsItemModel {
        // A missing requestId or meet id becomes an empty string. buttonText carries cancelOption
        // as given.
        return InboxDetailsItemModel(
            title = title,
            desc = message,
            itemType = status,
            buttonText = cancelOption,
            date = date,
            requestId = requestsDetailDto.requestId ?: "",
            meetingId = requestsDetailDto.quaraNix?.id ?: ""
        )
    }
    // -------------- inbox detail sms --------------------------
    fun fetchSmsDetails(inbox: InboxDetailsUiModel) {
        // Builds the row from the entry itself with no server call and sets items with setValue,
        // so it must run on the main thread. Any direction other than sent gets the received
        // title.
        val items = ArrayList<InboxDetailsItemModel>()

        val title =
            if (inbox.sendOrReceive.lowercase() == "sent") {
                stringHelper.getString(R.string.txt_sent_sms)
            } else {
                stringHelper.getString(R.string.txt_received_sms)
            }

        items.add(
            InboxDetailsItemModel(
                title = title,
                desc = inbox.message,
                date = inbox.date,
                itemType = 2,
                buttonText = stringHelper.getString(R.string.txt_view)
            )
        )

        _items.value = items
    }

    private fun trackCommunication(eventName: String) {
        // Skips tracking silently when there is no stored entry; otherwise it passes this model,
        // the event name and the profile id to LensTracker.
        val profileId = inboxDetails?.profileId ?: return
        LensTracker.trackCommunicationEvent(this, eventName, profileId)
    }

    fun requestRightMatch() {
        // Does nothing without a stored entry. Otherwise it sends the profile id, run through
        // validString, as the only parameter.
        val details = inboxDetails ?: return
        val params = hashMapOf(
            "profileId" to validString(details.profileId)
        )
        rightMatch(params)
    }

    /**
     * Sends the accepted tracking event inline before the reload instead of through
     * trackCommunication, with the same skip when there is no profile id. Its no-internet text is
     * error_msg_no_internet, not the no_internet_connection string the other fetches use.
     */
    private fun rightMatch(params: HashMap<String, String>) {
        viewModelScope.launch {
            if (internetUtils.checkForInternet()) {
                setProgressState(true)
                val response = safeApiCall {
                    rightMatchResponse(params)
                }
                when (response) {
                    is DataState.Success -> {
                        // Track communication for Right Match accepted
                        inboxDetails?.profileId?.let { profileId ->
                            LensTracker.trackCommunicationEvent(
                                this@InboxDetailViewModel,
                                "Accepted Interest (Right Match)",
                                profileId
                            )
                        }
                        handlePostResponse(response.data, inboxDetails)
                    }
                    is DataState.Error -> {
                        handleErrorAndStop(response)
                    }
                }
            } else {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
            }
        }
    }

    /**
     * Unlike the other calls, its no-internet branch also clears progress. The status call is
     * awaited first. Only if it succeeds do the profile and account calls run, one after the
     * other, before the status reply is shown and the entry reloaded. A failed status call ends
     * the chain with no follow-up calls.
     */
    fun activeProfileApi() {
        viewModelScope.launch {
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(stringHelper.getString(R.string.error_msg_no_internet))
                setProgressState(false)
                return@launch
            }

            setProgressState(true)

            val response = safeApiCall {
                activeProfileStatusFetch()
            }

            when (response) {
                is DataState.Success -> {
                    // Each safeApiCall is awaited, so these two calls run in order. Their returned
                    // values are discarded, and the reply passed on below comes only from the
                    // status call.
                    safeApiCall {
                        activeProfileFetch()
                    }
                    safeApiCall {
                        activeAccountFetch()
                    }

                    handleActiveProfileResponse(response.data)
                }

                is DataState.Error -> handleErrorAndStop(response)
            }
        }
    }

}
