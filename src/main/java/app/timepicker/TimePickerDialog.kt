/*
 * Shows a dialog where the user picks a 12-hour time, with seconds optional, and an AM/PM choice,
 * then passes the result to a caller-supplied callback. When the view is created, the pickers are
 * filled from the given Calendar, or from the current time if none was given, and then the
 * value-change and click listeners are wired. The hour, minute, second and amPm fields hold the
 * current selection: the picker listeners and the AM/PM buttons write them, and the confirm button
 * reads them. The callback, the seconds flag and the Calendar arrive only through the secondary
 * constructors, so they are not kept when the system recreates the fragment.
 */
package app.timepicker

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import app.databinding.FragmentSecondsTimePickerBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.base.BaseFragment
import com.renvofen.m4marry.util.AppUtils
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Calendar

class TimePickerDialog() : BaseFragment<FragmentSecondsTimePickerBinding>() {
    /**
     * Null until setupPickers fills it from the calendar; confirm fires the callback only when
     * this and the next three fields are all non-null.
     */
    private var hour : Int?=null
    private var minute : Int?=null
    private var second : Int?=null
    /**
     * Holds "am" or "pm" and is written only by selectAm and selectPm.
     */
    private var amPm : String?=null

    /**
     * show seconds in the picker
     */
    private var showSeconds = true
    /**
     * Pads to two digits, so 7 becomes "07"; used for the text labels beside the pickers.
     */
    private val twoDigitFormat: NumberFormat=DecimalFormat("00")

    private var timeCallback: TimeSelectedCallback? = null
    private var calendar : Calendar? =null

    interface TimeSelectedCallback {
        fun onTimeSelected(hour: Int, minute: Int, second: Int, amPm: String)
    }

    /**
     * With this constructor showSeconds stays true and calendar stays null, so setupPickers starts
     * from the current time.
     */
    constructor(_TimeSelected_callBack: TimeSelectedCallback) : this() {
        timeCallback = _TimeSelected_callBack
    }
    constructor(_TimeSelected_callBack: TimeSelectedCallback, showSeconds: Boolean, calendar: Calendar) : this() {
        timeCallback = _TimeSelected_callBack
        this.showSeconds = showSeconds
        this.calendar = calendar
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSecondsTimePickerBinding {
        return FragmentSecondsTimePickerBinding.inflate(inflater)
    }


    /**
     * Hides the second picker, both colons and the second label when showSeconds is false, then
     * sets the ranges: hour 1 to 12, minute and second 0 to 59.
     */
    private fun setupPickers() {

        if(!showSeconds){
            binding?.secondPicker?.let { AppUtils.visible(it,false) }
            binding?.firstColon?.let { AppUtils.visible(it,false) }
            binding?.secondColon?.let { AppUtils.visible(it,false) }
            binding?.secondText?.let { AppUtils.visible(it,false) }
        }
        binding?.hourPicker?.maxValue=12
        binding?.hourPicker?.minValue=1

        binding?.minutePicker?.maxValue=59
        binding?.minutePicker?.minValue=0

        binding?.secondPicker?.maxValue=59
        binding?.secondPicker?.minValue=0

        if (calendar==null){
            calendar=Calendar.getInstance()
        }

       // Calendar.HOUR runs from 0 to 11, so noon and midnight read as 0 and are shown as 12; for
       // 12:30 PM, HOUR is 0, hour becomes 12, and AM_PM marks PM.
       hour= if (calendar?.get(Calendar.HOUR)==0){
            12
        }else{
            calendar?.get(Calendar.HOUR)
        }

        minute=calendar?.get(Calendar.MINUTE)
        second=calendar?.get(Calendar.SECOND)

        // This decides which AM/PM button starts highlighted, and so the first value of amPm.
        val meridiemIndicator =calendar?.get(Calendar.AM_PM)

        println("Time>>>>>>>>${hour} : $minute : $second $meridiemIndicator")

        binding?.hourPicker?.value= hour ?: 0
        binding?.hourText?.text=twoDigitFormat.format(hour)
        binding?.minutePicker?.value= minute ?: 0
        binding?.minuteText?.text=twoDigitFormat.format(minute)
        binding?.secondPicker?.value= second ?: 0
        binding?.secondText?.text=twoDigitFormat.format(second)

        if (meridiemIndicator==Calendar.PM){
            selectPm()
        } else{
            selectAm()
        }

    }

    /**
     * Each listener overwrites its field and refreshes its label, so confirm sees the last value
     * scrolled to.
     */
    private fun bindPickerListeners() {
        binding?.hourPicker?.setOnValueChangedListener(this::onHourChanged)
        binding?.minutePicker?.setOnValueChangedListener(this::onMinuteChanged)
        binding?.secondPicker?.setOnValueChangedListener(this::onSecondChanged)
    }

    private fun onHourChanged(picker:NumberPicker, oldVal:Int, newVal:Int){
        /**
         * here picker = listen to the picker that has been selected newVal  = chosen number
         */
        hour=newVal
        binding?.hourText?.text=twoDigitFormat.format(hour)
    }
    private fun onMinuteChanged(picker:NumberPicker, oldVal:Int, newVal:Int){
        /**
         * here picker = listen to the picker that has been selected newVal  = chosen number
         */
        minute=newVal
        binding?.minuteText?.text=twoDigitFormat.format(minute)
    }
    private fun onSecondChanged(picker:NumberPicker, oldVal:Int, newVal:Int){
        /**
         * here picker = listen to the picker that has been selected newVal  = chosen number
         */
        second=newVal
        binding?.secondText?.text=twoDigitFormat.format(second)
    }

    /**
     * Each button is attached through AppUtils.singleClickListener with a method-reference
     * handler.
     */
    private fun bindClickListeners() {
        binding?.amButton?.let { AppUtils.singleClickListener(it, this::onAmClicked) }
        binding?.pmButton?.let { AppUtils.singleClickListener(it, this::onPmClicked) }
        binding?.cancelButton?.let { AppUtils.singleClickListener(it, this::onCancelClicked) }
        binding?.confirmButton?.let { AppUtils.singleClickListener(it, this::onConfirmClicked) }
    }

    private fun onAmClicked(v: View) {
        selectAm()
    }

    private fun onPmClicked(v: View) {
        selectPm()
    }

    private fun onCancelClicked(v: View) {
        dismiss()
    }

    /**
     * With seconds hidden, second is forced to 0, so the callback gets for example 9, 5, 0, "pm"
     * whatever the calendar's seconds were.
     */
    private fun onConfirmClicked(v: View) {
        if (!showSeconds){
            second = 0
        }

        // If any value is still null, nothing is sent and the dialog stays open.
        if(hour!=null && minute!=null && second!=null&& amPm!=null){
            timeCallback?.onTimeSelected(hour!!,minute!!,second!!,amPm!!)
            dismiss()
        }

    }



    /**
     * Records the choice and swaps styles: the chosen button gets red text on a filled white
     * circle, the other gets white text on an outlined circle. selectPm mirrors this, and both
     * need an attached context.
     */
    private fun selectAm() {
        amPm = "am"
        binding?.pmButton?.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_color_white))
        binding?.pmButton?.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_circle_stroke_white)
        binding?.amButton?.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_color_red))
        binding?.amButton?.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_circle_white)
    }

    private fun selectPm() {
        amPm = "pm"
        binding?.amButton?.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_color_white))
        binding?.amButton?.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_circle_stroke_white)
        binding?.pmButton?.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_color_red))
        binding?.pmButton?.background = ContextCompat.getDrawable(requireContext(),R.drawable.bg_circle_white)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), the picker has lost the caller's
        // callback and starting time, so it closes.
        if (savedInstanceState != null && timeCallback == null) return dismiss()
        setupPickers()
        bindPickerListeners()
        bindClickListeners()
    }

    /**
     * The window background is set to transparent so only the layout's own backgrounds show.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window!!.setBackgroundDrawableResource(R.color.color_transparent)
        }
    }

}
