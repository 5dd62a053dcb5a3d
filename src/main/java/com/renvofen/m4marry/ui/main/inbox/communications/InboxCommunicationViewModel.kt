/*
 * Supplies the communication inbox list and its filter helpers. getInboxCommunications turns a
 * section index and filter strings into a request map, fetches a paged flow from the repository
 * and keeps that page's invalidating source, so refreshOnBack can force a reload. The option
 * builders produce CommonKeyValueModel filter lists, and the CSV joiners turn the selected field
 * names into the categories and actions strings. holdDeleteCountDecrease sends one item's section,
 * profile and type to the repository and reports the outcome through the error message and
 * refreshEvent.
 */
package com.renvofen.m4marry.ui.main.inbox.communications

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.InvalidatingPagingSourceFactory
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.inbox.communication.InboxCommunicationsModel
import com.renvofen.m4marry.data.repository.InboxRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

class InboxCommunicationViewModel(val _repository: InboxRepository) : BaseViewModel() {

    override val repository: InboxRepository
        get() = _repository

    /**
     * Receives 3 after holdDeleteCountDecrease finishes, whether the call succeeded or failed.
     */
    val refreshEvent = MutableLiveData<Int>()

    /**
     * -1 and "" mark user type and gender as not yet loaded; getInboxCommunications fills them on
     * first use and reuses them afterwards.
     */
    private var userType = -1
    private var gender = ""
    private var categories = ""
    private var actions = ""
    private var selectedSection = ""

    /**
     * Both must be assigned before any method that uses them runs, because reading an unassigned
     * lateinit property throws.
     */
    @Inject lateinit var internetUtils: InternetUtils
    @Inject lateinit var _stringHelper: StringHelper

    suspend fun getInboxCommunications
                (section: Int, type: String, categories: String, actions: String): Flow<PagingData<InboxCommunicationsModel>> {
        if(userType ==-1)
         userType = repository.userType()
        if(gender =="")
            gender = repository.userGender()

        // The check ignores case, so "M" or "Male" count as male; any other value, including an
        // empty gender, gives false.
        val isMale : Boolean = gender.lowercase()=="m" || gender.lowercase()=="male"

        val matchType = HashMap<String, String>()
        var sectionName = "all"
        // Indexes outside 0 to 4 keep the "all" default, so 7, for example, requests section
        // "all".
        when(section){
            0 -> sectionName = "all"
            1 -> sectionName = "interest"
            2 -> sectionName = "message"
            3 -> sectionName = "sms"
            4 -> sectionName = "reminders"
        }
        matchType["section"] = sectionName
        matchType["type"] = type
        // Empty filter strings are left out of the map rather than sent as empty values; the
        // "categorys" key is sent as spelled here.
        if (categories != "")
            matchType["categorys"] = categories
        if (actions != "")
            matchType["actions"] = actions
        val pages = repository.getInboxCommunications(internetUtils, matchType,userType,isMale)
        // This page's own source, for refreshOnBack: the repository's field holds the last page's.
        communicationSource = repository.inboxCommunicationSource
        // cachedIn keeps loaded pages in viewModelScope, so collectors share them and they last
        // until the view model is cleared.
        return pages.cachedIn(viewModelScope)
    }

    /**
     * Keys are fixed codes and values are localized labels. Type 0 gives five entries, types 1 and
     * 2 give four and three, and any other type gives an empty list.
     */
    fun buildStatusOptions(statusType: Int): java.util.ArrayList<CommonKeyValueModel> {

        val result = java.util.ArrayList<CommonKeyValueModel>()

        val strNew = _stringHelper.getString(R.string.txt_new)
        val strResponded = _stringHelper.getString(R.string.txt_responded)
        val strAwaiting = _stringHelper.getString(R.string.txt_awaiting)
        val strAccepted = _stringHelper.getString(R.string.txt_accepted)
        val strdeclined = _stringHelper.getString(R.string.txt_declined)

        when (statusType) {
            0 -> {
                result.add(CommonKeyValueModel("AWAITING", strAwaiting))
                result.add(CommonKeyValueModel("ACCEPTED", strAccepted))
                result.add(CommonKeyValueModel("DECLINED", strdeclined))
                result.add(CommonKeyValueModel("NEW", strNew))
                result.add(CommonKeyValueModel("RESPONDED", strResponded))
            }

            1 -> {
                result.add(CommonKeyValueModel("NEW", strNew))
                result.add(CommonKeyValueModel("AWAITING", strAwaiting))
                result.add(CommonKeyValueModel("ACCEPTED", strAccepted))
                result.add(CommonKeyValueModel("DECLINED", strdeclined))
            }

            2 -> {

                result.add(CommonKeyValueModel("NEW", strNew))
                result.add(CommonKeyValueModel("AWAITING", strAwaiting))
                result.add(CommonKeyValueModel("RESPONDED", strResponded))
            }
        }

        return result
    }

    fun buildMatchTypeOptions(matchType: Int): java.util.ArrayList<CommonKeyValueModel> {

        val result = java.util.ArrayList<CommonKeyValueModel>()

        val strRoyalMatch = _stringHelper.getString(R.string.txt_royal_matches)
        val strRightMatch = _stringHelper.getString(R.string.txt_right_matches)

        // Both handled types give the same two entries; any other value returns an empty list.
        when (matchType) {
            0 -> {
                result.add(CommonKeyValueModel("royal", strRoyalMatch))
                result.add(CommonKeyValueModel("right", strRightMatch))
            }

            1 -> {
                result.add(CommonKeyValueModel("royal", strRoyalMatch))
                result.add(CommonKeyValueModel("right", strRightMatch))
            }
        }

        return result
    }

    /**
     * Joins the fieldName of each selected item with commas, in list order. For example, a
     * selected, b not, c selected gives "a,c"; a null list or no selection gives "".
     */
    fun joinSelectedFieldNames(list: List<CommonKeyValueModel>?): String {
        val joined = StringBuilder()

        list?.let {
            for (item in it) {
                if (item.isSelected) {
                    if (joined.isNotEmpty()) {
                        joined.append(",")
                    }
                    joined.append(item.fieldName)
                }
            }
        }
        return joined.toString()
    }

    fun mapSectionToType(item: InboxCommunicationsModel): String {
        // The interestReminder branch must come before the plain interest one, or reminders would
        // map to "interest"; unmatched codes give "".
        return when {
            item.sectionCode == "rightMatchInterest" -> "rightMatchInterest"
            item.sectionCode == "royalInterest" -> "royal"
            item.sectionCode == "message" -> "message"
            item.sectionCode == "sms" -> "sms"
            item.sectionCode == "messageReminder" -> "messageReminder"
            item.sectionCode == "photopassword" -> "photopassword"
            item.sectionCode == "uploadphoto" -> "uploadphoto"
            item.sectionCode == "horoscope" -> "horoscope"
            item.sectionCode == "horoscopepassword" -> "horoscopepassword"
            item.sectionCode == "profileUpdates" -> "profileUpdates"
            item.sectionCode == "interest" && item.subSection == "interestReminder" -> "interestReminder"
            item.sectionCode == "interest" -> "interest"
            else -> ""
        }
    }



    fun holdDeleteCountDecrease(inbox: InboxCommunicationsModel) {

        viewModelScope.launch {
            // Without a connection it reports the error and returns before the progress state is
            // set or the request is sent.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(_stringHelper.getString(R.string.no_internet_connection))
                return@launch
            }

            setProgressState(true)

            val map = hashMapOf(
                "section" to inbox.subSection,
                "profileId" to inbox.profileId,
                "type" to inbox.type
            )
            // States other than Success and Error are ignored, leaving refreshEvent unchanged.
            when (val response = safeApiCall { _repository.holdDeleteCountDecrease(map) }) {
                is DataState.Success -> {
                    setErrorMessage("success")
                    refreshEvent.setValue(3)
                }

                is DataState.Error -> {
                    setErrorMessage("failure")
                    refreshEvent.setValue(3)
                }

                else -> {}
            }
        }
    }

    /**
     * Gives the same result as joinSelectedFieldNames for the same input.
     */
    fun selectedFieldsToCsv(selectedFields: List<CommonKeyValueModel>?): String {
        val result = StringBuilder()

        selectedFields?.let {
            for (item in it) {
                if (item.isSelected) {
                    if (result.isNotEmpty()) {
                        result.append(",")
                    }
                    result.append(item.fieldName)
                }
            }
        }
        return result.toString()
    }

    /**
     * Null until getInboxCommunications has run, so refreshOnBack does nothing before the first
     * load.
     */
    private var communicationSource: InvalidatingPagingSourceFactory<Int, InboxCommunicationsModel>? = null

    fun refreshOnBack() {
        // Invalidating makes the pager request a new paging source and reload from it.
        communicationSource?.invalidate()
    }
}
