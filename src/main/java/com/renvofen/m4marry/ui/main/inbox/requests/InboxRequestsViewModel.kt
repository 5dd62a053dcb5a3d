/*
 * Supplies the inbox requests list and its filter options. getInboxRequests turns a section index
 * and filter strings into query parameters and returns a paging flow from InboxRepository. It
 * loads the user's type and gender once and caches them. getCategoryOptions and getStatusOptions
 * build localized choices whose selected keys are joined into comma strings for those filters.
 * holdDeleteCountDecrease sends a request-level call and reports through setErrorMessage and
 * navigationEvent. _stringHelper and internetUtils must be assigned before these methods run.
 */
package com.renvofen.m4marry.ui.main.inbox.requests

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.inbox.requests.InboxRequestsModel
import com.renvofen.m4marry.data.repository.InboxRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import java.util.Locale

class InboxRequestsViewModel(
    private val _repository: InboxRepository
) : BaseViewModel(){

    /**
     * Read by getCategoryOptions, getStatusOptions and holdDeleteCountDecrease. Because it is
     * lateinit, using any of them before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var _stringHelper: StringHelper
    /**
     * Passed to the repository on every getInboxRequests call and checked before
     * holdDeleteCountDecrease makes its network call.
     */
    lateinit var internetUtils: InternetUtils
    // Loaded from the repository on first request; -1 / "" mean "not loaded yet"
    private var userType:Int=-1
    private var userGender:String=""
    /**
     * holdDeleteCountDecrease posts 1 here on both success and failure. Only the message set just
     * before it differs between the two outcomes.
     */
    val navigationEvent = MutableLiveData<Int>()
    suspend fun getInboxRequests(
        section: Int,
        type: String,
        categorys: String,
        actions: String
    ): Flow<PagingData<InboxRequestsModel>> {

        if (userType == -1) {
            userType = _repository.userType()
        }
        if (userGender == "") {
            userGender = _repository.userGender()
        }

        // The check ignores case, so "M", "male" and "MALE" all give true. Any other value, such
        // as "f", gives false.
        val isMale = userGender.lowercase(Locale.ROOT) == "m" ||
                userGender.lowercase(Locale.ROOT) == "male"

        // Example: section 1, type "x", categorys "photo,photopwd" and actions "" give
        // {section=photoVideo, type=x, categorys=photo,photopwd}. Empty filter strings are left
        // out entirely, not sent as blank values.
        val params = HashMap<String, String>().apply {
            put("section", toSectionParam(section))
            put("type", type)
            if (categorys != "") put("categorys", categorys)
            // This runs after the categorys put, so for section 4 it replaces any caller-supplied
            // categorys with "quaranix".
            if (toSectionParam(section) == "quaranix")
                put("categorys", "quaranix")
            if (actions != "") put("actions", actions)
        }

        // cachedIn(viewModelScope) keeps loaded pages for as long as this ViewModel lives. Each
        // call still builds a new flow.
        return _repository.getInboxRequests(
            internetUtils, params, userType, isMale
        ).cachedIn(viewModelScope)
    }

    /**
     * Section 0 gives five options, sections 1 and 2 give two each, and any other section,
     * including 3 and 4, gives an empty list. The keys are the category values that
     * joinSelectedKeys turns into the categorys filter.
     */
    fun getCategoryOptions(section: Int): ArrayList<CommonKeyValueModel> {

        val result = ArrayList<CommonKeyValueModel>()

        val all = _stringHelper.getString(R.string.txt_all)
        val photo = _stringHelper.getString(R.string.txt_photo_or_video)
        val photoPwd = _stringHelper.getString(R.string.txt_photo_password)
        val horoscope = _stringHelper.getString(R.string.txt_horoscope)
        val horoscopePwd = _stringHelper.getString(R.string.txt_horoscope_password)
        val virtual = _stringHelper.getString(R.string.txt_virtual_request)

        when (section) {

            /* ---------------- ALL ---------------- */
            0 -> {
                    result.add(CommonKeyValueModel("photo", photo))
                    result.add(CommonKeyValueModel("photopwd", photoPwd))
                    result.add(CommonKeyValueModel("horoscope", horoscope))
                    result.add(CommonKeyValueModel("horoscopepwd", horoscopePwd))
                    result.add(CommonKeyValueModel("quaranix", virtual))

            }

            /* ---------------- PHOTO OR VIDEO ---------------- */
            1 -> {
                result.add(CommonKeyValueModel("photo", photo))
                result.add(CommonKeyValueModel("photopwd", photoPwd))
            }

            /* ---------------- HOROSCOPE ---------------- */
            2 -> {
                result.add(CommonKeyValueModel("horoscope", horoscope))
                result.add(CommonKeyValueModel("horoscopepwd", horoscopePwd))
            }
        }

        return result
    }

    /**
     * Joins the fieldName of each selected item in list order. Example: photo selected, photopwd
     * not, horoscope selected gives "photo,horoscope". A null list or no selections gives "",
     * which getInboxRequests treats as no filter.
     */
    fun joinSelectedKeys(list: List<CommonKeyValueModel>?): String {
        var result = ""
        list?.forEach {
            if (it.isSelected) {
                if (result.isNotEmpty()) result += ","
                result += it.fieldName
            }
        }
        return result
    }

    /**
     * Sections 0, 1, 2 and 4 each return NEW, AWAITING and RESPONDED with localized labels.
     * Section 3 and any unknown section return an empty list.
     */
    fun getStatusOptions(section: Int): ArrayList<CommonKeyValueModel> {
        val result = ArrayList<CommonKeyValueModel>()

        val newTxt = _stringHelper.getString(R.string.txt_new)
        val pendingTxt = _stringHelper.getString(R.string.txt_pending)
        val respondedTxt = _stringHelper.getString(R.string.txt_responded)
        val all = _stringHelper.getString(R.string.txt_all)

        when (section) {

            /* -------- ALL -------- */
            0 -> {
                result.add(CommonKeyValueModel("NEW", newTxt))
                result.add(CommonKeyValueModel("AWAITING", pendingTxt))
                result.add(CommonKeyValueModel("RESPONDED", respondedTxt))
            }


            /* -------- PHOTO / VIDEO -------- */
            1 -> {
                result.add(CommonKeyValueModel("NEW", newTxt))
                result.add(CommonKeyValueModel("AWAITING", pendingTxt))
                result.add(CommonKeyValueModel("RESPONDED", respondedTxt))
            }

            /* -------- HOROSCOPE -------- */
            2 -> {
                result.add(CommonKeyValueModel("NEW", newTxt))
                result.add(CommonKeyValueModel("AWAITING", pendingTxt))
                result.add(CommonKeyValueModel("RESPONDED", respondedTxt))
            }

            /* -------- VIRTUAL MEET -------- */
            4 -> {
                result.add(CommonKeyValueModel("NEW", newTxt))
                result.add(CommonKeyValueModel("AWAITING", pendingTxt))
                result.add(CommonKeyValueModel("RESPONDED", respondedTxt))
            }
        }

        return result
    }

    /**
     * Returns the same result as joinSelectedKeys for the same input: the selected fieldNames
     * joined with commas, or "" if list is null or nothing is selected.
     */
    fun joinSelectedFieldNames(list: List<CommonKeyValueModel>?): String {
        var result = ""
        list?.forEach {
            if (it.isSelected) {
                if (result.isNotEmpty()) result += ","
                result += it.fieldName
            }
        }
        return result
    }


    /**
     * Branches are checked top to bottom. "interest" with isReminder must come before plain
     * "interest", or reminders would map to "interest". "royalInterest" is the only code renamed,
     * to "royal". Unknown codes give "".
     */
    fun mapSectionCodeToType(item: InboxRequestsModel): String {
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

            // Example: sectionCode "interest" with isReminder true stops here with
            // "interestReminder". With isReminder false it falls through to the next branch.
            item.sectionCode == "interest" && item.isReminder -> "interestReminder"

            item.sectionCode == "interest" -> "interest"

            item.sectionCode == "quaranix" -> "quaranix"

            else -> ""
        }
    }

    /**
     * Any index outside 0 to 4 gives "". getInboxRequests still sends that as the section
     * parameter.
     */
    private fun toSectionParam(section: Int): String {
        return when (section) {
            0 -> "all"
            1 -> "photoVideo"
            2 -> "horoscope"
            3 -> "profileUpdates"
            4 -> "quaranix"
            else -> ""
        }
    }

    override val repository: InboxRepository get() {
        return _repository
    }

    /**
     * Public alias for the same repository instance passed to the constructor.
     */
    val inboxRepository: InboxRepository get() = _repository
    fun holdDeleteCountDecrease(inbox: InboxRequestsModel) {

        viewModelScope.launch {
            // With no connection the method sets the no-internet message and returns before the
            // progress state is changed or any call is made.
            if (!internetUtils.checkForInternet()) {
                setErrorMessage(
                    _stringHelper.getString(R.string.no_internet_connection)
                )
                return@launch
            }

            setProgressState(true)

            // The repository call runs inside safeApiCall. The when below handles the resulting
            // DataState as Success or Error. The requestId and type come straight from the tapped
            // item.
            val response = safeApiCall {
                inboxRepository.holdDeleteCountDecrease(
                    hashMapOf(
                        "section" to "request",
                        "requestId" to inbox.cmid,
                        "type" to inbox.type
                    )
                )
            }
            // Both branches post 1 to navigationEvent. Only the "success" or "failure" message
            // tells them apart.
            when (response) {
                is DataState.Success -> {
                    // ✅ HOLD / DELETE SUCCESS
                    setErrorMessage("success")
                    navigationEvent.value = 1
                }

                is DataState.Error -> {
                    // ❌ FAILURE
                    setErrorMessage("failure")
                    navigationEvent.value = 1
                }
            }
        }
    }


    fun refreshRequestPage() {

        // Delegates to the repository so the request page is refreshed on return. No state in this
        // ViewModel changes here.
        _repository.refreshRequestPageOnBack()
    }




}
