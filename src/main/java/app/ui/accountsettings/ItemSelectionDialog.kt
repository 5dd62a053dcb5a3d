/*
 * Bottom sheet that asks the activity-scoped view model for account settings, shows the
 * email-alert entries it publishes as a toggleable list and, on submit, passes the selected
 * entries to the listener and closes. Each list update flows from LiveData into setItems, which
 * refills the shared items list in place, presets each entry's selection and builds a new adapter
 * over that list. Row clicks then flip flags on those same elements, so submitSelection reads the
 * user's choices straight from items.
 */
package app.ui.accountsettings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.EmailAlertsBottomSheetBinding
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment
import com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsViewModel
import com.renvofen.m4marry.ui.main.accountsettings.CommonKeyValueImageAdapter
import com.renvofen.m4marry.ui.widgets.WrapLinearLayoutManager
import com.renvofen.m4marry.util.AppUtils

/**
 * The no-argument constructor is the one the fragment framework uses when it recreates the sheet;
 * in that case the listener stays null and multi-select stays false.
 */
class ItemSelectionDialog() : BaseBottomSheetFragment<EmailAlertsBottomSheetBinding>() {

    interface SelectionListener {
        fun onSelected(selected: ArrayList<CommonKeyValueImageModel>)
    }


    private var adapter: CommonKeyValueImageAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    val viewModel by activityViewModels<AccountSettingsViewModel>()

    /**
     * The adapter is built over this exact list, so refilling or toggling it here is what the rows
     * display.
     */
    private val items = arrayListOf<CommonKeyValueImageModel>()

    private var selectionListener: SelectionListener? = null
    private var isMultiSelect = false

    constructor(
        selectionListener: SelectionListener?,
        isMultiSelect: Boolean
    ) : this() {
        this.selectionListener = selectionListener
        this.isMultiSelect = isMultiSelect
    }

    override fun onDestroyView() {
        adapter = null
        selectionListener = null
        binding = null
        items.clear()
        super.onDestroyView()
    }

    // region UI SETUP
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The multi-select flag reaches the layout only as the binding's alerts-enabled variable.
        binding?.setAlertsEnabled(isMultiSelect)

        // The request is made on every view creation; results come back through the observers
        // registered next.
        viewModel.fetchAccountSettings()

        observeViewModel()
        setupButtons()
    }

    private fun setupButtons() {
        binding?.positiveButton?.let { button ->
            AppUtils.singleClickListener(button, ::onBackClicked)
        }
        binding?.negativeButton?.let { button ->
            AppUtils.singleClickListener(button, ::onSubmitClicked)
        }
    }
    // endregion

    // region ViewModel Observers
    private fun observeViewModel() {
        viewModel.emailAlertsLiveData.observe(viewLifecycleOwner) { list ->
            onItemsChanged(list)
        }
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { msg ->
            onMessageChanged(msg)
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { isLoading ->
            onProgressChanged(isLoading)
        }
    }

    private fun onItemsChanged(items: ArrayList<CommonKeyValueImageModel>) {
        // A value delivered while the view lifecycle is only STARTED is ignored and not retried,
        // so the list waits for a later emission.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            setItems(items)
        }
    }

    private fun onMessageChanged(message: String) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            showToast(message)
        }
    }

    private fun onProgressChanged(isLoading: Boolean) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // Both buttons are hidden while loading and shown otherwise; INVISIBLE keeps their
            // layout space so the sheet does not resize.
            binding?.positiveButton?.visibility = if(isLoading) View.INVISIBLE else View.VISIBLE
            binding?.negativeButton?.visibility = if(!isLoading) View.VISIBLE else View.INVISIBLE
            binding?.progressBar?.let { progressBar ->
                AppUtils.visible(progressBar, isLoading)
            }
        }
    }
    // endregion

    // region ACTION HELPERS
    private fun submitSelection() {
        // Only entries whose isSelected flag is true are passed, in list order; with a null
        // listener the sheet just closes.
        selectionListener?.onSelected(
            items.filter { it.isSelected } as ArrayList<CommonKeyValueImageModel>
        )
        dismiss()
    }


    private val itemClickListener = object : AdapterListener<CommonKeyValueImageModel> {
        override fun onAdapterItemClicked(item: CommonKeyValueImageModel) {
            // The flag is flipped on the shared list element itself, and the row redrawn is the
            // first index whose element equals the clicked item.
            item.isSelected = !item.isSelected
            adapter?.notifyItemChanged(items.indexOf(item))
        }
    }

    private fun setupRecyclerView() {
        // This runs on every setItems, so each data update replaces the adapter and layout manager
        // rather than notifying the old ones.
        adapter = CommonKeyValueImageAdapter(
            data = items,
            listener = itemClickListener
        )
        layoutManager = WrapLinearLayoutManager(requireContext())
        binding?.alertsList?.let { recyclerView ->
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }
    }

    private fun updateSelectionStates() {
        items.forEachIndexed { i, _ ->
            items[i].isSelected = items[i].desc?.isNotEmpty() == true && items[i].desc.equals("no", true)
        }
    }

    private fun setItems(items: ArrayList<CommonKeyValueImageModel>) {
        this.items.clear()
        this.items.addAll(items)
        // One extra entry with both values "-1" is appended after the fetched ones, so the list
        // always holds one more element than the input.
        this.items.add(CommonKeyValueImageModel("-1", "-1"))
        updateSelectionStates()
        setupRecyclerView()
    }
    // endregion

    // region CALLBACKS
    private fun onBackClicked(view: View) {
        dismiss()
    }

    private fun onSubmitClicked(view: View) {
        submitSelection()
    }
    // endregion

    // region OVERRIDES
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): EmailAlertsBottomSheetBinding {
        return EmailAlertsBottomSheetBinding.inflate(inflater)
    }
    // endregion
}
