/*
 * Lets the user pick an optional from/to date range and apply or clear a filter kept in the
 * activity-wide PhotoViewActivityViewModel, together with its name value. Integer actions posted
 * to actionLiveData drive the screen: 1 applies, 2 and 3 open the from and to date pickers, and 4
 * clears. Picked dates are stored in the view model as dd-MM-yyyy strings, fetchId for the from
 * date and userId for the to date, and are shown in textFilterFive and textFilterSix. Applying
 * validates the range, posts 5 to actionData and dismisses. Because the state lives in the shared
 * view model, reopening the screen restores the earlier choice.
 */
package com.renvofen.m4marry.ui.main.listings.photoViews

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import app.databinding.PhotoViewFilterBinding
import app.dialogs.DatePickerFragment
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.listing.MatchesItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class PhotoFilterFragment : HiltFragmentBaseAlt<PhotoViewFilterBinding>() {

    // Shared ViewModel Activity Screen
    private val viewModel: PhotoViewActivityViewModel by activityViewModels()

    // Dates are stored in dd-MM-yyyy format
    private val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
    private var matchesItem: MatchesItem? = null
    private var source:String? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PhotoViewFilterBinding = PhotoViewFilterBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            matchesItem = it.getParcelable(ARG_MATCHES_ITEM)
            source = it.getString(ARG_SOURCE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the shared view model to the layout's data binding. clearDates later reaches the
        // view model through this binding reference.
        binding?.viewModel = viewModel

        // Rebuilds the date texts from values already held in the shared view model before any new
        // action is handled.
        displaySelectedDates()
        observeActions()
    }


    /**
     * The month arrives 1-based, matching the +1 passed to setDate, so it is reduced by 1 for
     * Calendar: month 3 becomes Calendar index 2. The stored value is zero padded by dateFormat
     * but the shown text is not, so day 5 of month 3 is stored as 05-03-yyyy and shown as
     * 5-3-yyyy.
     */
    private val fromDateListener:(year: Int, month: Int, date: Int) -> Unit = { year, month, date ->
        val timeMill = Calendar.getInstance().apply {
            set(year,month-1,date)
        }.timeInMillis
        viewModel.fetchId = dateFormat.format(Date(timeMill))
        setFromDateView("$date-$month-$year")
    }

    /**
     * Same conversion as fromDateListener, but it writes the to date into userId and
     * textFilterSix.
     */
    private val toDateListener: (year: Int, month: Int, date: Int) -> Unit = { year, month, date ->
        val timeMill = Calendar.getInstance().apply {
            set(year,month-1,date)
        }.timeInMillis
        viewModel.userId = dateFormat.format(Date(timeMill))
        setToDateView("$date-$month-$year")
    }

    /**
     * Passes when a name is set and no date is set, when both dates are set and from is not later
     * than to (the same day passes because the comparison is strict), or when nothing is set.
     * Shows a toast and fails when only one date is set or when from is later than to.
     */
    private fun validateDateRange():Boolean{
        return (if (!viewModel.name.isNullOrEmpty() && (viewModel.fetchId.isNullOrEmpty() && viewModel.userId.isNullOrEmpty())) true
        else if (viewModel.fetchId.isNullOrEmpty().not() && viewModel.userId.isNullOrEmpty().not()) {

            //check date range
            dateFormat.parse(viewModel.fetchId).let { fromDate ->
                dateFormat.parse(viewModel.userId).let { toDate ->
                    if (fromDate.time > toDate.time) {
                        showToast(getString(R.string.to_date_lessthan_warning))
                        false
                    } else true
                }
            }
        }  else if (viewModel.fetchId.isNullOrEmpty().not() && viewModel.userId.isNullOrEmpty()){

            showToast(getString(R.string.to_date_warning))
            false
        }else if (viewModel.fetchId.isNullOrEmpty().not()) true
        else if (viewModel.userId.isNullOrEmpty()) true
        else{

            showToast(getString(R.string.from_date_warning))
            false
        })
    }

    private fun onApplyClicked() {
        // An invalid range leaves the screen open so the user can correct it.
        if (validateDateRange().not()) return
       viewModel.actionData.value = 5
       dismiss()
    }

    private fun clearDates() {
        // Also resets name and the search text. It neither posts to actionData nor dismisses, so
        // the cleared filter is only applied after a later apply.
        binding?.viewModel?.fetchId = ""
        binding?.viewModel?.userId = ""
        binding?.textFilterSix?.setText("")
        binding?.inputSearch?.setText("")
        binding?.textFilterFive?.setText("")
        binding?.viewModel?.name = ""

    }

    private fun onActionChanged(action: Int?) {
        // LiveData delivers to observers from STARTED, including the latest value when first
        // observed. Requiring RESUMED drops those early deliveries, so a stale action does not
        // re-apply the filter or reopen a picker.
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return

        when(action) {
            // apply
            1 -> {
                onApplyClicked()
            }

            // clear
            4 -> {
                clearDates()
            }

            // pick the "to" date
            3 -> {
                val calendar = Calendar.getInstance().apply {
                    // The picker opens on the stored to date, or on today when none is stored.
                    timeInMillis = if(viewModel.userId.isNullOrEmpty()) System.currentTimeMillis()
                     else dateFormat.parse(viewModel.userId).time }
                DatePickerFragment().apply {
                    setDateCallBack(toDateListener)
                    setDate(
                        calendar[Calendar.YEAR],
                        calendar[Calendar.MONTH] + 1,  // because calendar.MONTH starting index is 0
                        calendar[Calendar.DATE]
                    )
                }.show(parentFragmentManager, "toDatePicker")
            }

            // pick the "from" date
            2 -> {
                val calendar = Calendar.getInstance().apply {
                    timeInMillis = if (viewModel.fetchId.isNullOrEmpty()) System.currentTimeMillis()
                     else dateFormat.parse(viewModel.fetchId).time
                 }

                DatePickerFragment().apply {
                    setDateCallBack(fromDateListener)
                    setDate(
                        calendar[Calendar.YEAR],
                        calendar[Calendar.MONTH] + 1,  // because calendar.MONTH starting index is 0
                        calendar[Calendar.DATE]
                    )
                }.show(parentFragmentManager, "fromDatePicker")
            }
        }
    }


    private fun displaySelectedDates() {

        // Turns the zero-padded stored string back into the unpadded day-month-year text that the
        // listeners show.
        if (viewModel.fetchId.isNullOrEmpty().not()) {
            val calendar = Calendar.getInstance().apply {
                timeInMillis = dateFormat.parse(viewModel.fetchId).time
            }


            setFromDateView("${calendar[Calendar.DATE]}-${calendar[Calendar.MONTH]+1}-${calendar[Calendar.YEAR]}")
        }

        if (viewModel.userId.isNullOrEmpty().not()) {
            val calendar = Calendar.getInstance().apply {
                timeInMillis =  dateFormat.parse(viewModel.userId).time
            }
            setToDateView("${calendar[Calendar.DATE]}-${calendar[Calendar.MONTH]+1}-${calendar[Calendar.YEAR]}")
        }
    }

    private fun observeActions() {
        // Observation is tied to the view's lifecycle, so it stops when the view is destroyed.
        viewModel.actionLiveData.observe(viewLifecycleOwner) {
            onActionChanged(it)
        }
    }

    private fun setFromDateView(value: String?) {
        binding?.textFilterFive?.setText(value)
    }

    private fun setToDateView(value: String?) {
        binding?.textFilterSix?.setText(value)
    }

    companion object {
        /**
         * Argument keys read in onCreate.
         */
        private const val ARG_MATCHES_ITEM = "param1"
        private const val ARG_SOURCE = "param2"
    }
}
