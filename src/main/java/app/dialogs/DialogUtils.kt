/*
 * Builds and shows the app's standard platform AlertDialogs and a library date picker dialog from
 * a stateless object. The three confirm variants follow the same path: each builds a message
 * dialog whose two buttons pass the DialogInterface to a ConfirmCallback, shows it, and only then
 * can tint the buttons. The date picker treats the given Calendar as the latest selectable day and
 * the same day eighty years earlier as the earliest. It reports each pick to a lambda as year,
 * month from 1 to 12, and day.
 */
package app.dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.renvofen.m4marry.R
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog
import java.util.Calendar

object DialogUtils {

    /**
     * Each method gets the dialog whose button was pressed, so the receiver decides whether to
     * dismiss it or act on it further; showAlertDialog only ever calls onPositive.
     */
    interface ConfirmCallback {
        fun onPositive(dialog: DialogInterface)

        fun onNegative(dialog: DialogInterface)
    }

    /**
     * The dialog is returned unshown; because it is not cancelable, back presses and outside taps
     * never close it, so the caller must dismiss it when its work ends.
     */
    fun createProgressDialog(context: Context): AlertDialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setCancelable(false)
        builder.setView(R.layout.blocking_progress)
        return builder.create()
    }

    fun showConfirmDialog(
        context: Context,
        _message: String,
        _yes: String,
        _no: String,
        _callBack: ConfirmCallback,
        tintButtons: Boolean = false
    ) {

        val dialog: AlertDialog?

        dialog = AlertDialog.Builder(context)
            .setMessage(_message)
            .setPositiveButton(_yes) { dialog, which -> _callBack.onPositive(dialog) }
            .setNegativeButton(_no) { dialog, which -> _callBack.onNegative(dialog) }
            .create()

        // Showing has to come before the tinting below, because an AlertDialog creates its button
        // views only when it is shown.
        dialog.show()

        if (tintButtons) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.alert_button_color))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.alert_button_color))
        }
    }

    fun showConfirmDialogNoCancel(
        context: Context,
        _message: String,
        _yes: String,
        _no: String,
        _callBack: ConfirmCallback,
        tintButtons: Boolean = false
    ) {

        val dialog: AlertDialog?

        dialog = AlertDialog.Builder(context).setMessage(_message).setCancelable(false)
            .setPositiveButton(_yes) { dialog, which -> _callBack.onPositive(dialog) }
            .setNegativeButton(_no) { dialog, which -> _callBack.onNegative(dialog) }.create()

        dialog.show()

        if (tintButtons) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.alert_button_color))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.alert_button_color))
        }
    }


    /**
     * Same as showConfirmDialog plus a title; it stays cancelable, and a back press or outside tap
     * closes it without calling either callback method.
     */
    fun showTitledConfirmDialog(
        context: Context,
        _title: String,
        _message: String,
        _yes: String,
        _no: String,
        _callBack: ConfirmCallback,
        tintButtons: Boolean = false
    ) {

        val dialog: AlertDialog?

        dialog = AlertDialog.Builder(context)
            .setTitle(_title)
            .setMessage(_message)
            .setPositiveButton(_yes) { dialog, which -> _callBack.onPositive(dialog) }
            .setNegativeButton(_no) { dialog, which -> _callBack.onNegative(dialog) }
            .create()

        dialog.show()

        if (tintButtons) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.alert_button_color))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                .setTextColor(ContextCompat.getColor(context, R.color.alert_button_color))
        }
    }


    fun showAlertDialog(
        context: Context,
        _message: String,
        _yes: String,
        _callBack: ConfirmCallback
    ) {

        // Has a single button and is shown straight from the builder, so there is nothing to tint
        // and onNegative is never called.
        AlertDialog.Builder(context)
            .setMessage(_message)
            .setPositiveButton(_yes) { dialog, which -> _callBack.onPositive(dialog) }
            .show()
    }

    /* Date picker dialog */
    fun showDatePicker(
        calendarDate: Calendar, supportFragmentManager: FragmentManager,
        positveText: String, negativeText: String, color: Int,
        callBack: (Int, Int, Int) -> Unit
    ) {

        try {
            var datePickerDialog = DatePickerFragmentDialog()
            datePickerDialog.setOkText(positveText)
            datePickerDialog.setCancelText(negativeText)
            datePickerDialog.setMaxDate(calendarDate.timeInMillis)
            // add changes the caller's Calendar in place: after this call it holds a date 80 years
            // earlier. For a calendar set to year Y, the minimum becomes the same day in year Y
            // minus 80, and the maximum stays at the day originally passed in.
            calendarDate.add(Calendar.YEAR, -80)
            datePickerDialog.setMinDate(calendarDate.timeInMillis)
            datePickerDialog.setAccentColor(color)
            datePickerDialog.setOkColor(color)
            datePickerDialog.setCancelColor(color)

            // The +1 turns the picker's month index into a month from 1 to 12, so a reported 0
            // reaches the callback as 1.
            datePickerDialog.setOnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val newMonth = monthOfYear + 1
                callBack.invoke(year, newMonth, dayOfMonth)
            }

            if (!datePickerDialog.isAdded()) {
                datePickerDialog.show(
                    supportFragmentManager, "tag"
                )
            } else {
                val fragment = supportFragmentManager.findFragmentByTag("tag")
                val transaction = supportFragmentManager.beginTransaction()
                transaction.remove(fragment!!)
                datePickerDialog.setOnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                    val newMonth = monthOfYear + 1
                    callBack.invoke(year, newMonth, dayOfMonth)
                }
                datePickerDialog.show(
                    supportFragmentManager, "tag"
                )
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
