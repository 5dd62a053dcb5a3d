/*
 * Presents a sheet of residential options as chips, lets the user toggle them, and returns the
 * chosen field names through SelectionCallback. On view creation it hands the preselected items to
 * the activity-scoped view model and asks it to fetch data. It then observes progress, messages
 * and results, and each result list replaces residents and rebuilds the adapter. Selection state
 * lives on the model objects themselves, and an entry whose fieldValue is "All" is kept exclusive
 * of the others. The constructor flags decide which layouts show and whether an empty submission
 * is allowed.
 */
package residential

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import app.databinding.ResidentialStatusSheetBinding
import app.selectionlist.ChipImageListAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.royalFilter.ResidentialViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import javax.inject.Inject

class ResidentialFragment(
    private var selectedItems: ArrayList<ResidentialItem>? = ArrayList(),
    private var selectionCallback: SelectionCallback? = null,
    private var showPrimaryLayout: Boolean = true,
    private var showSecondaryLayout: Boolean = true,
    private var selectAll: Boolean = false,
    private var selectedCount: Int = 0
) : BaseResidentialFragment<ResidentialStatusSheetBinding>() {
    /**
     * Scoped to the hosting activity, so the same instance and its data outlive this sheet.
     */
    private val viewModel by activityViewModels<ResidentialViewModel>()
    private var layoutManager: FlexboxLayoutManager? = null
    private var residentAdapter: ChipImageListAdapter?=null
    @Inject
    lateinit var _stringHelper: StringHelper
    private var residents:ArrayList<CommonKeyValueImageModel> = ArrayList()
    /**
     * Picking "All" clears every entry and then toggles it, so it always ends selected. Picking
     * anything else flips that item and unchecks "All" if it was on, e.g. with All checked,
     * tapping item B leaves only B checked.
     */
    private val itemListener = object : AdapterListener<CommonKeyValueImageModel> {
        @SuppressLint("NotifyDataSetChanged")
        override fun onAdapterItemClicked(result: CommonKeyValueImageModel) {
            if (result.fieldValue.isNotEmpty() && result.fieldValue == "All") {
                // ðŸ”¹ Case: "All" selected
                deselectAll()
                toggleItemSelection(result)
            } else {
                // ðŸ”¹ Case: Normal item selected
                toggleItemSelection(result)
                clearAllOptionSelection()
            }
        }
    }

    /**
     * selectedCount fills the string's argument: 3 gives "(3)", 0 gives an empty argument. The
     * switch mirrors selectAll only when the secondary layout shows.
     */
    private fun updateViews() {
        binding?.apply {
            AppUtils.visible(contentLayout, showPrimaryLayout)
            AppUtils.visible(statusLayout, showSecondaryLayout)
            if (showSecondaryLayout) {
                switchCompat.isChecked = selectAll
                hintText.text =
                    if (selectedCount != 0) getString(R.string.txt_profile_with_shorts, "($selectedCount)")
                    else getString(R.string.txt_profile_with_shorts, "")
            }
        }
    }


    /**
     * Runs on each result emission, so a new adapter and layout manager are built around the
     * current residents list each time.
     */
    private fun setupRecyclerView() {
        layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = 1
        }
        residentAdapter = ChipImageListAdapter(residents, itemListener)
        binding?.recyclerView?.apply {
            layoutManager = this@ResidentialFragment.layoutManager
            adapter = residentAdapter
        }
    }
    /**
     * On success the fieldName of every selected entry is sent to the callback together with the
     * switch state, and then the sheet closes; on the error path the sheet stays open.
     */
    private fun submitSelection() {
        // With the secondary layout visible, nothing is checked and an empty selection can be
        // submitted. Without it, at least one item must be selected.
        if (!showSecondaryLayout) {
            if (showPrimaryLayout && residents.none { it.isSelected }) {
                viewModel.setErrorMessage(_stringHelper.getString(R.string.please_check_any_before_submit))
                return
            }
            val selected = residents.any { it.isSelected }
            if (!selected) {
                viewModel.setErrorMessage(_stringHelper.getString(R.string.please_check_any_before_submit))
                return
            }
        }

        val selectedItems = residents.filter { it.isSelected }
        val selectedNames = selectedItems.map { it.fieldName }.toTypedArray()

        selectionCallback?.onSelectionSubmitted(selectedNames, selectAll)
        dismiss()
    }
    /**
     * Changes the model in place and refreshes only its row, which is found by indexOf on
     * residents.
     */
    private fun toggleItemSelection(result: CommonKeyValueImageModel) {
        result.isSelected = !result.isSelected
        residentAdapter?.notifyItemChanged(residents.indexOf(result))
    }

    /**
     * Only a selected "All" entry is touched; if none is selected, nothing is refreshed.
     */
    private fun clearAllOptionSelection() {
        val index = residents.indexOfFirst { it.fieldValue.isNotEmpty() && it.fieldValue == "All" && it.isSelected }
        if (index != -1) {
            residents[index].isSelected = false
            residentAdapter?.notifyItemChanged(index)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun deselectAll() {
        residents.forEach { it.isSelected = false }
        residentAdapter?.notifyDataSetChanged()
    }

    /**
     * actionText and primaryButton both just close the sheet; only secondaryButton submits. The
     * switch writes selectAll, which is sent with the submission.
     */
    private fun bindListeners() {
        binding?.actionText?.setOnClickListener {
            dismiss()
        }
        binding?.secondaryButton?.setOnClickListener {
            submitSelection()
        }
        binding?.primaryButton?.setOnClickListener {
            dismiss()
        }
        binding?.switchCompat?.setOnCheckedChangeListener { _: CompoundButton?, on: Boolean ->
            selectAll = on
        }
    }
    /**
     * Like the other two observers, this acts only in the RESUMED state. A value delivered earlier
     * in the lifecycle is ignored, and it is not redelivered on resume unless a new value arrives.
     */
    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { isVisible ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding?.progressBar?.let { AppUtils.visible(it, isVisible) }
            }
        }
    }
    /**
     * Adopts the emitted list object itself, so later toggles change the objects that list holds.
     */
    private fun observeResidents() {
        viewModel.results.observe(viewLifecycleOwner) { residentData ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                residents = residentData
                setupRecyclerView()
            }
        }
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                showMessage(message)
            }
        }
    }

    /**
     * Clears residents and the constructor's selectedItems list and drops the callback, so a
     * submission after this point reaches no one.
     */
    override fun onDestroyView() {
        residentAdapter = null
        layoutManager = null
        binding = null
        residents.clear()
        selectedItems?.clear()
        selectionCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Preselected items are handed to the view model before the fetch is requested.
        selectedItems?.let { viewModel.setFilters(it) }
        viewModel.fetchRsData()
        updateViews()
        observeProgress()
        observeMessages()
        observeResidents()
        bindListeners()
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) = ResidentialStatusSheetBinding.inflate(inflater)


    /**
     * Receives the fieldName of each selected entry and the switch state.
     */
    interface SelectionCallback {
        fun onSelectionSubmitted(selectedItems: Array<String>, selectAll: Boolean)
    }
}
