/*
 * Lets the user filter the notification list of the hosting NotificationHubActivity by date range,
 * read state and topics, shown as a bottom sheet. The saved filter lives in static fields of
 * NotificationHubActivity. bindValues copies it into the sheet when it opens, and applyFilter
 * writes the user's choices back and calls the activity's performFilter with a query map. Topics
 * come from ArrayLIstBundleEnum when the dialog is created and are shown in a RecyclerView whose
 * rows toggle entries in intArray and textArray. Clear only resets the sheet and sets resetFilter;
 * the saved filter is wiped only when the user then presses apply with nothing selected.
 */
package com.renvofen.m4marry.views.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.renvofen.m4marry.Gson.MatchesGson;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.bundleEnums.ArrayLIstBundleEnum;
import com.renvofen.m4marry.util.TextUtil;
import com.renvofen.m4marry.views.NotificationHubActivity;
import com.shagi.materialdatepicker.date.DatePickerFragmentDialog;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class NotificationFilterDialog extends BottomSheetDialogFragment implements View.OnClickListener {

    private View view;
    private TextView mToDateEdit, mFromDateEdit, read_btn, unread_btn;
    private View mApplyBtn, mClearBtn;
    private ImageView mBackBtn;
    private CardView read_cardview, unread_cardview, cardListView;
    private RecyclerView linearListView;
    private OptionsAdapter adapter;
    /**
     * Raw list of topics taken from ArrayLIstBundleEnum; the adapter reads its elements as
     * MatchesGson.Topics, and it stays null when no profile data exists, which hides the topic
     * card.
     */
    ArrayList topics;
    /**
     * Selected topic ids, sent joined by commas as "topics"; textArray holds the matching display
     * names and both lists are always edited together.
     */
    ArrayList<Object> intArray;
    ArrayList<Object> textArray;
    WeakReference<NotificationFilterDialog> activityWeakReference;
    /**
     * Application context, used only to look up colors for the read and unread pills.
     */
    WeakReference<Context> contextWeakReference;
    /**
     * Host activity, used for toasts, the layout manager, inflation and the fragment manager; it
     * is filled by a cast, so the dialog must be hosted by NotificationHubActivity.
     */
    WeakReference<NotificationHubActivity> parentactivityWeakReference;
    /**
     * -1 means no read-state filter, 0 unread and 1 read; the value is sent as "type" and saved
     * back to NotificationHubActivity.read_unread.
     */
    int read_unread = -1;
    private Calendar calendarDate;
    String READ = "";
    String UNREAD = "";
    /**
     * Set by the Clear button and cleared by any apply that carries a criterion; it decides
     * whether an empty apply wipes the saved filter or only shows a toast.
     */
    private boolean resetFilter = false;
    private boolean no_type = false;
    private BottomSheetBehavior behaviour;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Topics are loaded here, before the view exists, because onActivityCreated decides from
        // them whether to show the topic card.
        if (ArrayLIstBundleEnum.hasProfileData()) {
            topics = ArrayLIstBundleEnum.getProfileData();
        }
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                // The sheet's behavior is looked up only once the dialog is showing and its
                // design_bottom_sheet container can be found.
                behaviour = BottomSheetBehavior.from(bottomSheet);
            }
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.notification_filter, container, false);
        // Fresh lists on each view creation, so selections start empty unless bindValues restores
        // the saved ones.
        intArray = new ArrayList<Object>();
        textArray = new ArrayList<Object>();
        READ = getResources().getString(R.string.read);
        UNREAD = getResources().getString(R.string.unread);
        calendarDate = Calendar.getInstance();
        contextWeakReference = new WeakReference<Context>(getActivity().getApplication());
        // This cast throws ClassCastException if another activity hosts the dialog.
        parentactivityWeakReference = new WeakReference<NotificationHubActivity>((NotificationHubActivity) getActivity());
        activityWeakReference = new WeakReference<NotificationFilterDialog>(NotificationFilterDialog.this);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Relies on view having been inflated in onCreateView, so this must run after it in the
        // fragment lifecycle.
        linearListView = (RecyclerView) view.findViewById(R.id.linear_listView);
        linearListView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(parentactivityWeakReference.get());
        linearListView.setLayoutManager(layoutManager);

        cardListView = (CardView) view.findViewById(R.id.cardview_listView);
        mToDateEdit = (TextView) view.findViewById(R.id.to_date_edit);
        mFromDateEdit = (TextView) view.findViewById(R.id.from_date_edit);
        mApplyBtn = view.findViewById(R.id.apply_btn);
        mClearBtn = view.findViewById(R.id.clear_btn);
        read_cardview = (CardView) view.findViewById(R.id.read_cardview);
        unread_cardview = (CardView) view.findViewById(R.id.unread_cardview);
        read_btn = (TextView) view.findViewById(R.id.read_btn);
        unread_btn = (TextView) view.findViewById(R.id.unread_btn);
        mClearBtn = view.findViewById(R.id.clear_btn);
        mBackBtn = (ImageView) view.findViewById(R.id.notif_backbutton);

        mFromDateEdit.setOnClickListener(this);
        mToDateEdit.setOnClickListener(this);
        mApplyBtn.setOnClickListener(this);
        mClearBtn.setOnClickListener(this);
        mBackBtn.setOnClickListener(this);
        unread_cardview.setOnClickListener(this);
        read_cardview.setOnClickListener(this);

        // With no topics the whole topic card is hidden and no adapter is attached.
        if (topics != null && !topics.isEmpty()) {
            cardListView.setVisibility(View.VISIBLE);
            adapter = new OptionsAdapter(topics);
            linearListView.setAdapter(adapter);
        } else {
            cardListView.setVisibility(View.GONE);
        }
        // Restores the saved filter after the adapter is set; rows are bound in a later layout
        // pass, so their ticks already reflect the restored intArray.
        bindValues();
        ViewCompat.setNestedScrollingEnabled(linearListView, false);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Copies the saved filter from NotificationHubActivity's static fields into the sheet: date
     * texts, read-state pill and topic selections.
     */
    private void bindValues() {

        if (!NotificationHubActivity.fromDate.isEmpty()) {
            mFromDateEdit.setText(NotificationHubActivity.fromDate);
        }
        if (!NotificationHubActivity.toDate.isEmpty()) {
            mToDateEdit.setText(NotificationHubActivity.toDate);
        }
        // A saved 1 selects read; any other value besides -1 selects unread.
        if (NotificationHubActivity.read_unread != -1) {
            if (NotificationHubActivity.read_unread == 1) {
                selectRead();
            } else {
                selectUnRead();
            }
        }
        // Both lists are refilled only when saved topics exist; otherwise they keep the empty
        // state set in onCreateView.
        if (!NotificationHubActivity.topicsSelected.isEmpty()) {
            intArray.clear();
            intArray.addAll(NotificationHubActivity.topicsSelected);
            textArray.clear();
            textArray.addAll(NotificationHubActivity.topicsSelectedText);
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.clear_btn:
                resetFilter();
                break;
            case R.id.apply_btn:
                applyFilter();
                break;
            case R.id.unread_cardview:
                selectUnRead();
                break;
            case R.id.notif_backbutton:
                dismiss();
                break;
            case R.id.read_cardview:
                selectRead();
                break;
            case R.id.to_date_edit:
                showCalander(mToDateEdit);
                break;
            case R.id.from_date_edit:
                showCalander(mFromDateEdit);
                break;
            default:
                break;
        }
    }

    /**
     * Marks read as chosen: its pill turns red with white text and the unread pill turns white
     * with red text; selectUnRead mirrors this.
     */
    private void selectRead() {
        read_unread = 1;
        read_btn.setTextColor(Color.WHITE);
        read_cardview.setCardBackgroundColor(ContextCompat.getColor(contextWeakReference.get(), R.color.red_new));
        unread_btn.setTextColor(ContextCompat.getColor(contextWeakReference.get(), R.color.red_new));
        unread_cardview.setCardBackgroundColor(Color.WHITE);

    }

    private void selectUnRead() {
        read_unread = 0;
        unread_btn.setTextColor(Color.WHITE);
        unread_cardview.setCardBackgroundColor(ContextCompat.getColor(contextWeakReference.get(), R.color.red_new));
        read_btn.setTextColor(ContextCompat.getColor(contextWeakReference.get(), R.color.red_new));
        read_cardview.setCardBackgroundColor(Color.WHITE);

    }

    /**
     * Clears the read-state choice and shows both pills unselected, white with red text.
     */
    private void resetReadUnread() {
        read_unread = -1;
        unread_btn.setTextColor(ContextCompat.getColor(contextWeakReference.get(), R.color.red_new));
        unread_cardview.setCardBackgroundColor(Color.WHITE);
        read_btn.setTextColor(ContextCompat.getColor(contextWeakReference.get(), R.color.red_new));
        read_cardview.setCardBackgroundColor(Color.WHITE);

    }

    /**
     * Builds the query map and validates it: a date range needs both ends and from must not be
     * after to, otherwise a toast is shown and nothing is applied. Any criterion is saved to
     * NotificationHubActivity, turned into labels in selectedList and passed to performFilter
     * before dismissing.
     */
    private void applyFilter() {
        String fromDate = mFromDateEdit.getText().toString();
        String toDate = mToDateEdit.getText().toString();
        mFromDateEdit.setError(null);
        mToDateEdit.setError(null);
        boolean arguement_filled = false;

        Map<String, Object> filterQueryParams = new HashMap<>();
        // Tests whether the text contains a digit, which tells a picked yyyy-MM-dd date apart from
        // the placeholder text set on clear.
        if (fromDate.matches(".*\\d+.*")) {
            if (!toDate.matches(".*\\d+.*")) {

                Toast.makeText(parentactivityWeakReference.get(), getResources().getString(R.string.please_choose_to_date), Toast.LENGTH_SHORT).show();
                return;
            } else {
                // Both fields contain digits here, so the order check compares two real dates;
                // equal dates pass.
                if (isToDateAfterFrom()) {
                    filterQueryParams.put("from", fromDate);
                    arguement_filled = true;
                    resetFilter = false;
                } else {
                    Toast.makeText(parentactivityWeakReference.get(), getResources().getString(R.string.to_date_must_greater_than_from_date), Toast.LENGTH_SHORT).show();
                    return;
                }
            }

        }
        // Mirrors the from check so that a range is only accepted with both ends; when both are
        // set, the map gets both "from" and "to".
        if (toDate.matches(".*\\d+.*")) {
            if (!fromDate.matches(".*\\d+.*")) {

                Toast.makeText(parentactivityWeakReference.get(), getResources().getString(R.string.please_choose_from_date), Toast.LENGTH_SHORT).show();
                return;
            } else {
                if (isToDateAfterFrom()) {
                    filterQueryParams.put("to", toDate);
                    arguement_filled = true;
                    resetFilter = false;
                } else {
                    Toast.makeText(parentactivityWeakReference.get(), getResources().getString(R.string.to_date_must_greater_than_from_date), Toast.LENGTH_SHORT).show();
                    return;
                }
            }

        }
        // Always present, so even the reset path sends a map holding only this key; it is not
        // counted as a criterion.
        filterQueryParams.put("offset", "1");

        if (intArray != null && !intArray.isEmpty()) {
            // Ids in selection order, for example "3" then "7" become "3,7".
            filterQueryParams.put("topics", TextUtils.join(",", intArray));
            arguement_filled = true;
            resetFilter = false;
        }

        if (read_unread != -1) {
            // Stored as the int 0 or 1 rather than a string.
            filterQueryParams.put("type", read_unread);

            arguement_filled = true;
            resetFilter = false;
        }


        // At least one of date range, topics or read state was given.
        if (arguement_filled) {
            resetFilter = false;
            NotificationHubActivity.selectedList.clear();
            NotificationHubActivity.toDate = toDate;
            NotificationHubActivity.fromDate = fromDate;
            NotificationHubActivity.read_unread = read_unread;
            if (filterQueryParams.containsKey("from")) {
                // One label for the whole range, for example "from to to" with both dates filled
                // in; the range check above guarantees both exist here.
                NotificationHubActivity.selectedList.add(fromDate + " to " + toDate);
            }
            if (filterQueryParams.containsKey("type")) {
                if (read_unread == 0) {
                    NotificationHubActivity.selectedList.add(UNREAD);
                } else {
                    NotificationHubActivity.selectedList.add(READ);
                }
            }
            // Topic names become labels too, and the saved topic lists are replaced, or emptied
            // when no topic is selected.
            if (!intArray.isEmpty()) {
                NotificationHubActivity.selectedList.addAll(textArray);
                NotificationHubActivity.topicsSelected.clear();
                NotificationHubActivity.topicsSelected.addAll(intArray);
                NotificationHubActivity.topicsSelectedText.clear();
                NotificationHubActivity.topicsSelectedText.addAll(textArray);

            } else {
                NotificationHubActivity.topicsSelected.clear();
                NotificationHubActivity.topicsSelectedText.clear();
            }
            // The sheet's own selections are cleared once copied to the activity.
            intArray.clear();
            textArray.clear();
            ((NotificationHubActivity) getActivity()).performFilter(filterQueryParams);

            dismiss();
        } else {
            // after a reset, applying with nothing selected clears the saved filter
            if (resetFilter) {
                // Clear was pressed and nothing was chosen since, so every saved field goes back
                // to its empty state and the list is reloaded with only the offset.
                NotificationHubActivity.toDate = "";
                NotificationHubActivity.fromDate = "";
                NotificationHubActivity.read_unread = -1;
                NotificationHubActivity.topicsSelected.clear();
                NotificationHubActivity.topicsSelectedText.clear();
                NotificationHubActivity.selectedList.clear();
                resetFilter = false;
                ((NotificationHubActivity) getActivity()).performFilter(filterQueryParams);
                dismiss();
                return;
            }
            // No criterion and no pending reset, so nothing is applied and the sheet stays open.
            Toast.makeText(parentactivityWeakReference.get(), getResources().getString(R.string.no_filter_Applied), Toast.LENGTH_SHORT).show();


        }

    }

    /**
     * Opens a date picker for the given field, starting at the field's current date when it
     * parses, and writes the chosen date back as yyyy-MM-dd.
     */
    private void showCalander(final TextView editText) {
        if (editText != null && editText.getText() != null)
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                // Placeholder text fails to parse and is ignored, so calendarDate keeps its last
                // value, which is the current time on first use.
                calendarDate.setTime(sdf.parse(editText.getText().toString()));
            } catch (ParseException ignore) {
            }
        DatePickerFragmentDialog dialog = DatePickerFragmentDialog
                .newInstance(new DatePickerFragmentDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerFragmentDialog view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based: index 2 becomes 3 and is padded to
                        // "03"; a day of 7 becomes "07", matching the pattern the parser and
                        // isToDateAfterFrom expect.
                        monthOfYear = monthOfYear + 1;
                        String month = monthOfYear < 10 ? "0" + String.valueOf(monthOfYear)
                                : String.valueOf(monthOfYear);
                        String day = dayOfMonth < 10 ? "0" + String.valueOf(dayOfMonth)
                                : String.valueOf(dayOfMonth);
                        editText.setText(year + "-" + month + "-" + day);
                    }
                }, calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH),
                        calendarDate.get(Calendar.DAY_OF_MONTH));
        // Today is the latest date that can be picked, so future dates cannot be chosen.
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(System.currentTimeMillis());
        dialog.setMaxDate(cal);

        if (!dialog.isAdded()) {
            dialog.show(parentactivityWeakReference.get().getSupportFragmentManager(), "tag");
        } else {
            // Looks up the fragment under the shared "tag" and shows a second picker built the
            // same way under that tag.
            Fragment fragment = parentactivityWeakReference.get().getSupportFragmentManager().findFragmentByTag("tag");
            parentactivityWeakReference.get().getSupportFragmentManager().beginTransaction().remove(fragment);
            DatePickerFragmentDialog dialog1 = DatePickerFragmentDialog
                    .newInstance(new DatePickerFragmentDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePickerFragmentDialog view, int year,
                                              int monthOfYear, int dayOfMonth) {
                            monthOfYear = monthOfYear + 1;
                            String month = monthOfYear < 10 ? "0" + String.valueOf(monthOfYear)
                                    : String.valueOf(monthOfYear);
                            String day = dayOfMonth < 10 ? "0" + String.valueOf(dayOfMonth)
                                    : String.valueOf(dayOfMonth);
                            editText.setText(year + "-" + month + "-" + day);
                        }
                    }, calendarDate.get(Calendar.YEAR), calendarDate.get(Calendar.MONTH),
                            calendarDate.get(Calendar.DAY_OF_MONTH));
            Calendar cal1 = Calendar.getInstance(Locale.ENGLISH);
            cal1.setTimeInMillis(System.currentTimeMillis());
            dialog.setMaxDate(cal1);
            dialog1.show(parentactivityWeakReference.get().getSupportFragmentManager(), "tag");
            dialog.setOkColor(getResources().getColor(R.color.off_white_color));
            dialog.setCancelColor(getResources().getColor(R.color.off_white_color));
            dialog.setOkText(getResources().getString(R.string.OK));
            dialog.setCancelText(getResources().getString(R.string.cancel));
        }
    }

    /**
     * Returns false only when both fields parse as yyyy-MM-dd and from is after to. It returns
     * true when either field is blank, when from is before or equal to to, and when parsing fails.
     * For example, from day 10 and to day 5 of the same month gives false.
     */
    private boolean isToDateAfterFrom() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String to_date = mToDateEdit.getText().toString();
        String from_date = mFromDateEdit.getText().toString();
        if (to_date.trim().isEmpty() || from_date.trim().isEmpty()) {
            return true;
        }

        Date from_dateatetime = null;
        Date to_datedateTime = null;
        try {
            from_dateatetime = sdf.parse(from_date);
            to_datedateTime = sdf.parse(to_date);

            // Equal dates count as a valid one-day range.
            return from_dateatetime.before(to_datedateTime) ? true : from_dateatetime.equals(to_datedateTime) ? true : false;
        } catch (ParseException e) {
            e.printStackTrace();

        }

        return true;


    }

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Lists the topics as rows with a tick, where each row's tick and click act directly on the
     * dialog's intArray and textArray.
     */
    private class OptionsAdapter extends RecyclerView.Adapter<OptionsAdapter.ViewHolder> {
        private ArrayList<MatchesGson.Sub> checkedvalue;

        private ArrayList<MatchesGson.Topics> mData;

        // data is passed into the constructor
        public OptionsAdapter(ArrayList data) {
            // The list is stored as given rather than copied, and its elements must be
            // MatchesGson.Topics or binding fails with a cast error.
            this.mData = data;

        }

        // inflates the row layout from xml when needed
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parentactivityWeakReference.get())
                    .inflate(R.layout.options_list_item_right, parent, false);
            return new ViewHolder(view);
        }

        // binds the data to the TextView in each row
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Rows are matched to selections by the topic id from getTid, so the saved topic ids
            // must be equal objects for the tick to show.
            final MatchesGson.Topics val = mData.get(position);
            final String id = val.getTid();
            holder.optionTxt.setText(val.getName());

            // The tick is set on every bind because row views are recycled and would otherwise
            // keep a tick from another topic.
            if (intArray.contains(id)) {
                holder.tickImage.setVisibility(View.VISIBLE);
            } else
                holder.tickImage.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Toggles the topic: an already selected id and its name are removed,
                    // otherwise both are appended. This keeps the two lists in step, and only this
                    // row's tick is changed.
                    if (intArray.contains(id)) {
                        textArray.remove(val.getName());
                        intArray.remove(id);
                        holder.tickImage.setVisibility(View.INVISIBLE);

                    } else {
                        textArray.add(val.getName());
                        intArray.add(id);
                        holder.tickImage.setVisibility(View.VISIBLE);

                    }
                }
            });
        }

        // total number of rows
        @Override
        public int getItemCount() {
            return mData.size();
        }

        // stores and recycles views as they are scrolled off screen
        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView optionTxt;
            ImageView tickImage;

            public ViewHolder(View itemView) {
                super(itemView);
                // Both views are looked up once here and reused every time the row is rebound.
                optionTxt = (TextView) itemView.findViewById(R.id.list_item_txt);
                tickImage = (ImageView) itemView.findViewById(R.id.tick_image);

            }
        }

    }

    /**
     * Resets only the sheet: both date fields go back to the placeholder, topics and read state
     * are cleared, and resetFilter marks the next empty apply as a request to wipe the saved
     * filter. Dismissing without applying leaves the saved filter as it was.
     */
    private void resetFilter() {
        resetFilter = true;
        TextUtil.setText(parentactivityWeakReference.get(), mFromDateEdit, R.string.select_date);
        TextUtil.setText(parentactivityWeakReference.get(), mToDateEdit, R.string.select_date);
        intArray.clear();
        textArray.clear();
        // Rebinds the rows so their ticks disappear; the adapter is null when there were no
        // topics.
        if (adapter != null) adapter.notifyDataSetChanged();
        resetReadUnread();
    }
}
