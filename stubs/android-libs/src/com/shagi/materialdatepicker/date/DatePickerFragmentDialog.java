// Stand-in for com.shagi.materialdatepicker.date.DatePickerFragmentDialog (the "material date picker"
// library, not served by Maven Central): only the members the app calls, on top of the platform
// DatePickerDialog.
package com.shagi.materialdatepicker.date;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * Shows the platform's DatePickerDialog instead of the library's own calendar, opened on the given
 * date moved inside any limits; the accent colour here only tints button texts that have no colour
 * of their own, while the library also paints its header and selected day with it.
 */
public class DatePickerFragmentDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerFragmentDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private final Calendar initial = Calendar.getInstance();
    private long minDate = -1;
    private long maxDate = -1;
    private String okText;
    private String cancelText;
    private Integer okColor;
    private Integer cancelColor;
    private Integer accentColor;

    public static DatePickerFragmentDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerFragmentDialog dialog = new DatePickerFragmentDialog();
        dialog.listener = listener;
        dialog.initial.set(year, monthOfYear, dayOfMonth);
        return dialog;
    }

    public void setOnDateSetListener(OnDateSetListener listener) {
        this.listener = listener;
    }

    public void setMinDate(long millis) {
        minDate = millis;
    }

    public void setMinDate(Calendar calendar) {
        minDate = calendar.getTimeInMillis();
    }

    public void setMaxDate(long millis) {
        maxDate = millis;
    }

    public void setMaxDate(Calendar calendar) {
        maxDate = calendar.getTimeInMillis();
    }

    public void setOkText(String text) {
        okText = text;
    }

    public void setCancelText(String text) {
        cancelText = text;
    }

    public void setOkColor(int color) {
        okColor = color;
    }

    public void setCancelColor(int color) {
        cancelColor = color;
    }

    public void setAccentColor(int color) {
        accentColor = color;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The first date shown lies within the limits: the given one, else the nearest limit.
        long start = initial.getTimeInMillis();
        if (maxDate >= 0 && start > maxDate) start = maxDate;
        if (minDate >= 0 && start < minDate) start = minDate;
        Calendar shown = Calendar.getInstance();
        shown.setTimeInMillis(start);
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            if (listener != null) listener.onDateSet(this, year, month, day);
        }, shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        if (minDate >= 0) dialog.getDatePicker().setMinDate(minDate);
        if (maxDate >= 0) dialog.getDatePicker().setMaxDate(maxDate);
        if (okText != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, okText, dialog);
        if (cancelText != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, dialog);
        dialog.setOnShowListener(d -> {
            Integer ok = okColor != null ? okColor : accentColor;
            Integer cancel = cancelColor != null ? cancelColor : accentColor;
            Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            Button negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (ok != null && positive != null) positive.setTextColor(ok);
            if (cancel != null && negative != null) negative.setTextColor(cancel);
        });
        return dialog;
    }
}
