/*
 * Shows a bottom sheet for picking a date and a time for a meeting with one profile, and reports
 * the outcome to a listener supplied by the caller. The view model drives the flow. onViewCreated
 * gives it the profile id and observes its streams. Integer actions from the view model open the
 * date picker or the time picker, or close the sheet. Each picker's result is written back into
 * view-model fields and echoed into an input field. Progress updates lock the buttons, and a
 * result message is toasted, passed to the listener and closes the sheet.
 */
package app.quaranix.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.ScheduleQuaraNixBottomSheetBinding
import app.dialogs.DatePickerFragment
import app.timepicker.TimePickerDialog
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.profiledetail.quaranix.ScheduleQuaraNixViewModel
import com.renvofen.m4marry.util.AppUtils
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class ScheduleQuaraNixFragment() :
        ScheduleQuaraNixHiltFragment<ScheduleQuaraNixBottomSheetBinding>() {

    val viewModel: ScheduleQuaraNixViewModel by viewModels()

    /**
     * Rebuilt from the current moment each time the time picker opens, so it carries today's date
     * plus any saved hour, minute and AM/PM, and this instance is handed to the picker.
     */
    private var calendar: Calendar = Calendar.getInstance()

    private var profileId: String? = null

    private var participantName: String? = null

    private var listener: OnScheduleSetListener? = null

    /**
     * Pads numbers to two digits for the displayed time, so 9 becomes "09".
     */
    val numberFormat: NumberFormat = DecimalFormat("00")

    /**
     * These values are held only in plain fields set here; the no-argument constructor leaves all
     * three null.
     */
    constructor(
            profileId: String,
            participantName: String,
            listener: OnScheduleSetListener?
    ) : this() {

        this.profileId = profileId
        this.participantName = participantName
        this.listener = listener
    }

    override fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): ScheduleQuaraNixBottomSheetBinding = ScheduleQuaraNixBottomSheetBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.profileId = profileId

        // The binding is nullable, so every view access in this class is skipped when it is
        // absent.
        binding?.viewModel = viewModel
        showMeetingWithText()
        observeViewModel()
    }

    private fun showMeetingWithText() {
        // Falls back to the profile id when no participant name was given, and also when the name
        // is an empty string.
        val name = if (participantName.isNullOrEmpty()) profileId else participantName
        binding?.timeText?.text = getString(R.string.schedule_meeting_with_text, name)
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered afresh with each new view.
     */
    private fun observeViewModel() {
        viewModel.actionLiveData.observe(viewLifecycleOwner, ::handleAction)
        viewModel.messageLiveData.observe(viewLifecycleOwner, ::handleScheduleResult)
        viewModel.messagesLiveData.observe(viewLifecycleOwner, ::handleMessage)
        viewModel.progressLiveData.observe(viewLifecycleOwner, ::handleProgress)
    }

    private fun handleAction(action: Int?) {
        // Any other action, including null, is ignored.
        when (action) {
            1 -> showDatePicker()
            2 -> showTimePicker()
            3 -> dismiss()
        }
    }

    private fun handleScheduleResult(result: String) {
        showToast(result)
        // The listener receives the same message that was toasted, before the sheet closes; with
        // no listener, only the toast and the dismissal happen.
        listener?.onScheduled(result)
        dismiss()
    }

    private fun handleMessage(text: String) {
        showMessage(text)
    }

    private fun handleProgress(loading: Boolean) {
        // While loading, the cancel button is hidden and disabled and the confirm button is
        // disabled, so no second request or cancel can start; the progress bar follows the same
        // flag.
        binding?.cancelButton?.apply {
            visibility = if (loading) View.INVISIBLE else View.VISIBLE
            isEnabled = !loading
        }
        binding?.confirmButton?.isEnabled = !loading
        binding?.progressBar?.let { AppUtils.visible(it, loading) }
    }

    private fun showDatePicker() {
        // The view model keeps a 1-based month while Calendar uses 0-based months, so a stored 3
        // sets MONTH to 2 and reaches the picker as 2 + 1 = 3. A stored month of 0 or less is
        // ignored, and any unset field keeps today's value.
        val cal: Calendar = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
            viewModel.selectedMonth?.let { month ->
                if (month > 0) {
                    set(Calendar.MONTH, month - 1)
                }
            }
            viewModel.selectedYear?.let { year ->
                set(Calendar.YEAR, year)
            }
            viewModel.selectedDay?.let { day ->
                set(Calendar.DAY_OF_MONTH, day)
            }
        }

        val datePickerFragment = DatePickerFragment()
        datePickerFragment.setDateCallBack(dateSetListener)
        datePickerFragment.setDate(cal[Calendar.YEAR], cal[Calendar.MONTH] + 1, cal[Calendar.DAY_OF_MONTH])
        datePickerFragment.setLimitFutureDates(true)
        datePickerFragment.show(childFragmentManager, "toDatePicker")
    }

    /**
     * Saves the picked day, year and 1-based month so the next opening of the picker starts from
     * them, then formats the date. For example, day 5 and month 7 give "05-07-" followed by the
     * four-digit year, which is stored in the view model and shown in titleInput.
     */
    private val dateSetListener: (Int, Int, Int) -> Unit = { year: Int, monthOfYear: Int, dayOfMonth: Int ->
        viewModel.selectedDay = dayOfMonth
        viewModel.selectedYear = year
        viewModel.selectedMonth = monthOfYear

        val cal: Calendar = Calendar.getInstance()
        cal.set(year, monthOfYear - 1, dayOfMonth)
        val sdf = SimpleDateFormat("dd-MM-yyyy")
        viewModel.date = sdf.format(cal.timeInMillis)
        binding?.titleInput?.setText(viewModel.date)
    }

    private fun showTimePicker() {
        calendar = Calendar.getInstance()
        // HOUR is Calendar's 12-hour field, so the stored hour is reduced modulo 12: 12 becomes 0
        // and 7 stays 7. AM_PM is set separately from the stored meridiem.
        viewModel.startHour?.let { hour ->
            calendar.set(Calendar.HOUR, hour % 12)
        }
        viewModel.startMinute?.let { minute ->
            calendar.set(Calendar.MINUTE, minute)
        }
        viewModel.meridiem?.let { amPm ->
            calendar.set(Calendar.AM_PM, amPm)
        }

        val timePicker = TimePickerDialog(object : TimePickerDialog.TimeSelectedCallback {
            override fun onTimeSelected(hour: Int, minute: Int, seconds: Int, amPmValue: String) {
                // Hour 9, minute 5 and "am" produce "09 : 05 am". The meridiem is AM when the
                // label ends with "am" in any letter case and PM otherwise, and these saved values
                // seed the next opening of the picker.
                viewModel.meetingTime = "${numberFormat.format(hour)} : ${numberFormat.format(minute)} $amPmValue"
                viewModel.startHour = hour
                viewModel.startMinute = minute
                viewModel.meridiem = if (amPmValue.endsWith("am", true)) Calendar.AM else Calendar.PM
                binding?.descriptionInput?.setText(viewModel.meetingTime.toString())
            }
        }, false, calendar)
        timePicker.show(childFragmentManager, TimePickerDialog::class.java.simpleName)

    }

    /**
     * Implemented by the caller to receive the message from messageLiveData just before the sheet
     * closes.
     */
    interface OnScheduleSetListener {
        fun onScheduled(scheduled: String)
    }
}
