/*
 * Holds the state of a meeting-scheduling form and sends it to the repository once both a date and
 * a meeting time are set. The screen writes the public time, date and profile fields, then calls
 * onScheduleClicked, which validates them and launches the request in viewModelScope. A success
 * message reaches the screen through messageLiveData, and failures go through the base class's
 * error message. The postAction methods push plain integer codes to actionLiveData for the screen
 * to observe.
 */
package com.renvofen.m4marry.ui.main.profiledetail.quaranix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.repository.QuaraNixRepository
import com.renvofen.m4marry.ui.base.BaseViewModel
import com.renvofen.m4marry.util.InternetUtils
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ScheduleQuaraNixViewModel(
    override val repository : QuaraNixRepository,
    val internetUtils: InternetUtils,
    private val stringHelper: StringHelper
):BaseViewModel() {

    /**
     * Kept private so only the postAction methods can write codes; the screen reads them through
     * actionLiveData.
     */
    private val _actionLiveData = MutableLiveData<Int>()
    val actionLiveData:LiveData<Int> = _actionLiveData

    val messageLiveData: MutableLiveData<String> = MutableLiveData()

    var startHour:Int?= null
    var startMinute:Int?= null
    var meridiem:Int?= null
    var endHour:Int?= null
    var endMinute:Int?= null
    var endMeridiem:Int?= null
    var meetingTime:String?=null
    var date:String?=null
    var profileId:String? =null

    // The picked date's parts, so the date picker reopens on it.
    var selectedDay: Int? = null
    var selectedMonth: Int? = null
    var selectedYear: Int? = null

    val scheduleRepository = repository

    /**
     * Date is checked before meeting time, so with both missing only the date prompt is posted; no
     * request runs until both are non-null.
     */
    private fun validateAndSchedule() {
        when {
            date == null -> {
                setErrorMessage(stringHelper.getString(R.string.please_select_a_date))
            }
            meetingTime == null -> {
                setErrorMessage(stringHelper.getString(R.string.please_select_meeting_time))
            }
            else -> {
                callScheduleQuaraNix()
            }
        }
    }

    private fun callScheduleQuaraNix() {

        viewModelScope.launch {
            // Without a connection the coroutine ends before progress is shown or any field is
            // read.
            if(!internetUtils.checkForInternet()) return@launch
            // Each entry is added only when its field is non-null, so unset parts are left out of
            // the request rather than sent as empty values.
            val map = HashMap<String,String>()
            profileId?.let {
                map["profileId"] = it
            }
            date?.let {
                map["date"] = it
            }
            meridiem?.let {
                // Any value other than 0 maps to pm, so meridiem 1 gives "pm"; minutes and hours
                // are sent as decimal strings such as "30".
                map["meridiem"] = if(it==0) "am" else "pm"
            }
            startMinute?.let {
                map["startMin"] = it.toString()
            }
            startHour?.let {
                map["startHr"] = it.toString()
            }

            // Progress is switched off only in the Success and Error branches; any other state
            // leaves it on.
            setProgressState(true)
            scheduleRepository.scheduleMeeting(
                map

            ).collect { state ->
                when (state) {
                    is DataState.Success -> {
                        setProgressState(false)
                        // A success without msg posts nothing.
                        state.data.msg?.let { messageLiveData.value = it }
                    }
                    is DataState.Error -> {
                        setProgressState(false)
                        setErrorMessage(state.message)
                    }
                    else -> {

                    }
                }

            }
        }
    }

    fun postActionThree(){
        _actionLiveData.value = 3
    }


    fun postActionOne() {
        _actionLiveData.value = 1
    }

    fun postActionTwo() {
        _actionLiveData.value = 2
    }

    fun onScheduleClicked() {
        validateAndSchedule()
    }
}
