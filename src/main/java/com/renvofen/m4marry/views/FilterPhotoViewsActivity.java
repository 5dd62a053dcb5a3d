/*
 * Shows a filter form with a profile id field and two date fields, and hands the chosen values
 * back to the calling screen as result extras. Extras under the same keys fill the form when it
 * opens, and tapping a date field opens a date picker that writes the date into that field as
 * yyyy-MM-dd text. On apply, the dates must be both blank or both filled, and the from date must
 * not be after the to date, before the result is set and the screen closes. The shared
 * calendarDate only sets the date each picker starts on.
 */
package com.renvofen.m4marry.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.base.BaseActivity;
import com.renvofen.m4marry.util.TextUtil;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class FilterPhotoViewsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * This value is passed to setResult as the result code, so the caller must compare the
     * returned result code against it.
     */
    public static final int REQUEST_CODE = 1;

    /**
     * These keys name both the incoming extras that fill the form and the outgoing result extras,
     * so a caller can pass back the last filter it received.
     */
    public static final String PROFILE_ID = "profile_id";

    public static final String FROM_DATE = "from_date";

    public static final String TO_DATE = "to_date";

    /**
     * This sets the date each picker opens on: today at first, then the last date parsed from a
     * tapped field.
     */
    private Calendar calendarDate;
    private EditText mProfileIdEdit;
    private EditText mFromDateEdit;
    private EditText mToDateEdit;
    private View mApplyBtn;
    private View mClearBtn;
    private View mBackBtn;
    private TextView mTitleTxt;
    private WeakReference<FilterPhotoViewsActivity> mActivityWeakReference;

    private DatePickerFragmentDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_views_filter);
        mActivityWeakReference = new WeakReference<>(this);

        // Makes the window fill the screen in both directions, whatever size the layout or theme
        // would give it.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // initUI has to run before the fill-in step below, because that step writes into the
        // EditTexts that initUI looks up.
        initUI();
        if (getIntent() != null) {
            String profile_id = getIntent().getStringExtra(PROFILE_ID);
            String from_date = getIntent().getStringExtra(FROM_DATE);
            String to_date = getIntent().getStringExtra(TO_DATE);
            // Null or whitespace-only extras are skipped, so those fields stay empty.
            if (profile_id != null && !profile_id.trim().isEmpty()) {
                mProfileIdEdit.setText(profile_id);
            }
            if (from_date != null && !from_date.trim().isEmpty()) {
                mFromDateEdit.setText(from_date);
            }
            if (to_date != null && !to_date.trim().isEmpty()) {
                mToDateEdit.setText(to_date);
            }
        }
    }

    private void initUI() {

        dialog = new DatePickerFragmentDialog();

        mProfileIdEdit = (EditText) findViewById(R.id.profile_id_edit);
        mFromDateEdit = (EditText) findViewById(R.id.from_date_edit);
        mToDateEdit = (EditText) findViewById(R.id.to_date_edit);
        mApplyBtn = findViewById(R.id.apply_btn);
        mClearBtn = findViewById(R.id.clear_btn);
        mBackBtn = findViewById(R.id.back_button);
        mTitleTxt = findViewById(R.id.title_txt);

        TextUtil.setText(mActivityWeakReference.get(), mTitleTxt, R.string.refine_by);

        // Both date fields send their clicks to onClick, which opens the picker for the field that
        // was tapped.
        mFromDateEdit.setOnClickListener(this);
        mToDateEdit.setOnClickListener(this);
        mApplyBtn.setOnClickListener(this);
        mClearBtn.setOnClickListener(this);
        mBackBtn.setOnClickListener(this);

        calendarDate = Calendar.getInstance();
        dialog.setOkColor(getResources().getColor(R.color.off_white_color));
        dialog.setCancelColor(getResources().getColor(R.color.off_white_color));


    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.apply_btn:
                sendResultToList();
                break;

            case R.id.back_button:
                // onBackPressed is skipped while the activity is already finishing, and an
                // IllegalStateException it throws, as fragment state handling can do after state
                // is saved, is swallowed so the tap does nothing.
                if (!isFinishing()) {
                    try {
                        this.onBackPressed();
                    } catch (IllegalStateException isE) {
                    }
                }
                break;

            case R.id.clear_btn:
                // Clearing only empties the fields. Nothing is returned until Apply is pressed,
                // and Apply then sends empty strings.
                mProfileIdEdit.setText("");
                mFromDateEdit.setText("");
                mToDateEdit.setText("");

                break;

            case R.id.from_date_edit:
                showCalander(mFromDateEdit);
                break;

            case R.id.to_date_edit:
                showCalander(mToDateEdit);
                break;
        }
    }

    /**
     * Reads all three fields as raw text. The profile id is never checked, while the dates are
     * checked first for pairing and then for order by isToDateAfterFrom.
     */
    private void sendResultToList() {

        String profile_id = mProfileIdEdit.getText().toString();
        String from_date = mFromDateEdit.getText().toString();
        String to_date = mToDateEdit.getText().toString();

        // Removes error marks from earlier attempts. The checks below report problems by toast,
        // not by field errors.
        mFromDateEdit.setError(null);
        mToDateEdit.setError(null);

        // A filled to date with a blank from date asks for the from date, and the reverse asks for
        // the to date. Whitespace-only text counts as blank.
        if (from_date.trim().isEmpty() && !to_date.trim().isEmpty()) {
            Toast.makeText(FilterPhotoViewsActivity.this, getResources().getString(R.string.please_choose_from_date), Toast.LENGTH_SHORT).show();
            return;
        } else if (!from_date.trim().isEmpty() && to_date.trim().isEmpty()) {
            Toast.makeText(FilterPhotoViewsActivity.this, getResources().getString(R.string.please_choose_to_date), Toast.LENGTH_SHORT).show();
            return;
        }


        // Only pairs that are both blank or both filled get here. isToDateAfterFrom returns true
        // for the blank pair, so an empty filter is accepted.
        if (isToDateAfterFrom()) {

            Intent intent = new Intent();
            intent.putExtra(PROFILE_ID, profile_id);
            intent.putExtra(FROM_DATE, from_date);
            intent.putExtra(TO_DATE, to_date);

            // The result holds the text exactly as typed or picked, including empty strings and
            // any untrimmed whitespace.
            setResult(REQUEST_CODE, intent);
            finish();
        } else {
            Toast.makeText(mActivityWeakReference.get(), getResources().getString(R.string.to_date_must_greater_than_from_date), Toast.LENGTH_SHORT).show();

        }
    }

    private void showCalander(final EditText editText) {
        // Hides the soft keyboard, which the profile id field may have opened, before the picker
        // dialog appears.
        hideKeyboard();

        // An empty or badly formatted field throws ParseException, which is ignored, so the picker
        // then opens on the previous calendarDate value.
        if (editText != null && editText.getText() != null) {
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                Date date = dateFormat.parse(editText.getText().toString());
                calendarDate.setTime(date);

            } catch (ParseException e) {
            }
        }

        DatePickerFragmentDialog datePickerDialog = DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerFragmentDialog view, int year, int monthOfYear, int dayOfMonth) {

                // The picker gives zero-based months, matching the Calendar.MONTH value it was
                // seeded with, so the month is raised by one. Month and day are padded to two
                // digits: month index 2 and day 7 become "-03-07", which is the format
                // isToDateAfterFrom parses.
                monthOfYear++;

                String mMonth = monthOfYear < 10 ? "0" + String.valueOf(monthOfYear) : String.valueOf(monthOfYear);
                String mDay;
                if (dayOfMonth < 10) {
                    mDay = "0" + String.valueOf(dayOfMonth);
                } else {
                    mDay = String.valueOf(dayOfMonth);
                }

                editText.setText(year + "-" + mMonth + "-" + mDay);
            }
        }, calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH),
                calendarDate.get(Calendar.DAY_OF_MONTH)
        );
        datePickerDialog.setOkText(getResources().getString(R.string.OK));
        datePickerDialog.setCancelText(getResources().getString(R.string.cancel));

        // A dialog just built by newInstance is not yet added to any FragmentManager, so this
        // branch shows it under the tag "tag".
        if (!datePickerDialog.isAdded()) {
            datePickerDialog.show(mActivityWeakReference.get().getSupportFragmentManager(), "tag");

        } else {

            Fragment prev = getSupportFragmentManager().findFragmentByTag("tag");
            getSupportFragmentManager().beginTransaction().remove(prev);
            DatePickerFragmentDialog dialog = DatePickerFragmentDialog.newInstance(new DatePickerFragmentDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePickerFragmentDialog view, int year, int monthOfYear, int dayOfMonth) {

                    monthOfYear++;

                    String mMonth = monthOfYear < 10 ? "0" + String.valueOf(monthOfYear) : String.valueOf(monthOfYear);
                    String mDay;
                    if (dayOfMonth < 10) {
                        mDay = "0" + String.valueOf(dayOfMonth);
                    } else {
                        mDay = String.valueOf(dayOfMonth);
                    }

                    editText.setText(year + "-" + mMonth + "-" + mDay);
                }
            }, calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH),
                    calendarDate.get(Calendar.DAY_OF_MONTH)
            );

            final Calendar c = Calendar.getInstance(Locale.ENGLISH);
            c.setTimeInMillis(System.currentTimeMillis());
            datePickerDialog.setMaxDate(c);
            dialog.show(mActivityWeakReference.get().getSupportFragmentManager(), "tag");
            datePickerDialog.setOkColor(getResources().getColor(R.color.off_white_color));
            datePickerDialog.setCancelColor(getResources().getColor(R.color.off_white_color));
        }
    }

    /**
     * Returns false only when both fields are filled, both parse and the from date falls strictly
     * after the to date. Equal dates, any blank field, and text that fails to parse all return
     * true.
     */
    private boolean isToDateAfterFrom() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String to_date = mToDateEdit.getText().toString();
        String from_date = mFromDateEdit.getText().toString();
        boolean valid = true;
        if (!to_date.trim().isEmpty()) {
            if (!from_date.trim().isEmpty()) {
                try {

                    Date fromDate = dateFormat.parse(from_date);
                    Date toDate = dateFormat.parse(to_date);

                    if (fromDate.before(toDate) || fromDate.equals(toDate)) {
                        valid = true;
                    } else {
                        valid = false;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    valid = true;
                }
            }
        }

        return valid;
    }
    private void hideKeyboard() {
        // Only when a view currently has focus
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) this
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
