package app.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import com.renvofen.m4marry.R
import java.util.Calendar

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    private var year = 0
    private var month = -1
    private var day = 0

    private lateinit var dateCallBack: (Int, Int, Int) -> Unit
    private var limitFutureDates = false

    private lateinit var calendar: Calendar

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Use the current date as the default date in the picker.
        calendar = Calendar.getInstance()
        // A zero year or day, or a month of -1, counts as unset and falls back to today's value.
        val initialYear = if (year == 0) calendar.get(Calendar.YEAR) else year
        val initialMonth = if (month == -1) calendar.get(Calendar.MONTH) else month
        val initialDay = if (day == 0) calendar.get(Calendar.DAY_OF_MONTH) else day


        // Create a new instance of DatePickerDialog and return it.
        val dialog = DatePickerDialog(
            requireActivity(), R.style.DatePickerTheme, this, initialYear, initialMonth, initialDay
        )
        // When limitFutureDates is false, dates after now are blocked. When it is true, the range
        // runs from now to 14 days ahead.
        if (!limitFutureDates) {
            dialog.datePicker.maxDate = System.currentTimeMillis() // milli seconds
        } else {
            dialog.datePicker.minDate = System.currentTimeMillis() - 1000
            val calendar2 = Calendar.getInstance()
            calendar2.add(Calendar.DATE, 14)
            dialog.datePicker.maxDate = calendar2.timeInMillis // milli seconds
        }

        return dialog
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // DatePicker months are zero-based, so the callback gets 1 to 12: a picked month of 2 is
        // passed on as 3.
        val newDate = month + 1
        println("Date : $day | $newDate | $year")
        // dateCallBack is lateinit, so setDateCallBack must be called before a date is picked or
        // this throws.
        dateCallBack.invoke(year, newDate, day)
    }

    fun setDate(year: Int, month: Int, day: Int) {
        this.day = day
        // Takes a one-based month and stores it zero-based, the inverse of onDateSet.
        this.month = month - 1
        this.year = year
    }

    fun setLimitFutureDates(limit: Boolean) {
        limitFutureDates = limit
    }

    fun setDateCallBack(_dateCallBack: (Int, Int, Int) -> Unit) {
        dateCallBack = _dateCallBack
    }
}
