/*
 * Shows one tab of inbox requests as a paged list that two rows of filter chips can narrow.
 * onViewCreated sets up observers, adapters and the first load. loadRequests reads the chip
 * selections and clears the list, then loadPage starts collecting the view model's paging flow and
 * a load-state watcher that switches between progress, empty state and error text. The send or
 * receive direction comes from the shared activity view model's tabSelection, and
 * lastSendReceiveAction records the direction of the last load. Filter choices are stored per
 * requestPosition in the activity view model and reapplied on resume.
 */
package app.inbox.di

import activitylog.RetryLoadStateAdapter
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.InboxRequestsBinding
import app.dialogs.DialogUtils
import app.selectionlist.SmallChipListAdapter
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.inbox.requests.InboxRequestsModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.inbox.communications.InboxActivityViewModel
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsActivity
import com.renvofen.m4marry.ui.main.inbox.requests.InboxRequestsViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import retrofit2.HttpException

@AndroidEntryPoint
class InboxRequestsFragment : InboxHiltBaseFragment<InboxRequestsViewModel, InboxRequestsBinding>() {
    companion object {
    }

    /**
     * Holds the status options from getStatusOptions and is bound to the rejectedList recycler; it
     * works as a single-select row.
     */
    private var primaryFilterAdapter: SmallChipListAdapter? = null
    /**
     * Holds the category options from getCategoryOptions and is bound to the requestList recycler;
     * its chips toggle on their own, so several can be selected.
     */
    private var secondaryFilterAdapter: SmallChipListAdapter? = null
    private var pagingAdapter: InboxRequestsAdapter? = null
    /**
     * Chooses which option lists, empty-state title and stored filter entry this tab uses; it
     * stays 0 when the "req_position" argument is absent.
     */
    private var requestPosition = 0
    @Inject
    lateinit var _stringHelper: StringHelper
    private val requestsAdapterListener = RequestsAdapterListener()
    private val activityViewModel by activityViewModels<InboxActivityViewModel>()
    /**
     * Direction used by the most recent loadPage; onResume compares it with tabSelection to decide
     * between a full reload and a page refresh.
     */
    private var lastSendReceiveAction = "RECEIVED"
    private var sendReceiveAction = "RECEIVED"
    /**
     * Set when a row is clicked and shown in a dialog when navigationEvent emits 1; opening a
     * row's details resets it to an empty string.
     */
    private var pendingMessage: String? = ""
    /**
     * Registered as a field initializer, so registration happens before the fragment is created,
     * as the Activity Result API requires. The callback ignores the returned data and only reloads
     * statistics.
     */
    val detailLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    {
        println("Refresh list when coming from detail delete success")
        it?.data
        activityViewModel.loadStatistics(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            requestPosition = it.getInt("req_position")
        }
    }

    /**
     * If tabSelection changed while the fragment was not resumed, the observer skipped loading, so
     * the mismatch is caught here. Example: the last load used "RECEIVED" and tabSelection is now
     * "SENT", so loadRequests runs; if they match, only the current page is refreshed.
     */
    override fun onResume() {
        super.onResume()

        restoreFilterSelections()
        hideFilterPanel()

        val incomingAction = activityViewModel.tabSelection.value ?: sendReceiveAction
        if (incomingAction != lastSendReceiveAction) {
            sendReceiveAction = incomingAction
            loadRequests()
        } else {
            viewModel.refreshRequestPage()
        }

        LensTracker.trackGenericEvent(this, "Viewed Requests");
        activityViewModel.updateRequestCounts(requestPosition)
    }

    /**
     * Order matters: observeProgress reads pagingAdapter, so it must follow setupPagingRecycler or
     * the safe call collects nothing. restoreFilterSelections needs the chip adapters, and
     * loadRequests must come after both so the restored selections feed the first query.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeSendReceiveAction()
        observeStatistics()
        observeErrorCode()

        setupFilterRecyclers()
        setupPagingRecycler()
        observeProgress()

        restoreFilterSelections()
        loadRequests()

        setupClickListeners()
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): InboxRequestsBinding {
        return InboxRequestsBinding.inflate(inflater)
    }

    override fun getViewModelClass(): Class<InboxRequestsViewModel> = InboxRequestsViewModel::class.java

    override fun getSessionState(): LiveData<Boolean>? {
        return viewModel.sessionLiveData
    }

    /**
     * Shows both chip rows together with the tabThree and tabTwo views; hideFilterPanel reverses
     * exactly the same four views.
     */
    private fun showFilterPanel() {
        binding?.let { bind ->
            bind.tabThree.visibility = View.VISIBLE
            bind.requestList.visibility = View.VISIBLE
            bind.rejectedList.visibility = View.VISIBLE
            bind.tabTwo.visibility = View.VISIBLE
        }
    }

    private fun hideFilterPanel() {
        binding?.let { bind ->
            bind.tabThree.visibility = View.GONE
            bind.requestList.visibility = View.GONE
            bind.rejectedList.visibility = View.GONE
            bind.tabTwo.visibility = View.GONE
        }
    }

    /**
     * The filter icon is hidden only when both option lists for this position are empty. tabTwo
     * acts as the apply action: it collapses the panel, reloads with the current chips and then
     * stores those selections for this position.
     */
    private fun setupClickListeners() {
        binding?.let { bind ->
            bind.iconImage.visibility = if (viewModel.getStatusOptions(requestPosition).isEmpty() && viewModel.getCategoryOptions(requestPosition)
                    .isEmpty()
            ) {
                View.GONE
            } else {
                View.VISIBLE
            }
            bind.iconImage.setOnClickListener {
                // tabThree's visibility stands for the whole panel, since show and hide always set all
                // four views together.
                if (bind.tabThree.visibility == View.VISIBLE) {
                    hideFilterPanel()
                } else {
                    showFilterPanel()
                }
            }
            bind.tabTwo.setOnClickListener {
                hideFilterPanel()
                loadRequests()
                activityViewModel.storeSelectedItems(
                    primaryFilterAdapter?.data,
                    requestPosition,
                    secondaryFilterAdapter?.data
                )
            }
        }
    }

    /**
     * Copies the options into a new mutable list, so the adapter's selection flags live on the
     * items in that list.
     */
    private fun createSecondaryFilterAdapter(): SmallChipListAdapter {
        val options = mutableListOf<CommonKeyValueModel>()
        options.addAll(viewModel.getCategoryOptions(requestPosition))
        return SmallChipListAdapter(options, SelectionListener())
    }

    /**
     * Keeps at most one status chip selected. Tracing the loop: with A selected, tapping B clears
     * A because the fieldNames differ, then B toggles on; tapping B again leaves B through the
     * loop and the final toggle turns it off, so nothing is selected. Chips sharing the tapped
     * chip's fieldName survive only when the tapped chip was already selected.
     */
    private fun createPrimaryFilterAdapter(): SmallChipListAdapter {
        val options = mutableListOf<CommonKeyValueModel>()
        options.addAll(viewModel.getStatusOptions(requestPosition))
        return SmallChipListAdapter(options, object : AdapterListener<CommonKeyValueModel> {
            override fun onAdapterItemClicked(item: CommonKeyValueModel) {
                primaryFilterAdapter?.data?.forEach { other ->
                    if (item.fieldName != other.fieldName || !item.isSelected) {
                        other.isSelected = false
                    }
                }
                item.isSelected = !item.isSelected
            }
        })
    }


    private inner class RequestsAdapterListener : AdapterListener<InboxRequestsModel> {
        override fun onAdapterAction(item: InboxRequestsModel, position: Int) {
            // Clears the message from any earlier row click before the detail screen opens; the
            // intent carries the current sendReceiveAction.
            pendingMessage = ""
            detailLauncher.launch(
                InboxDetailsActivity.createIntent(
                    requireContext(),
                    item.name,
                    item.threadId,
                    item.profileId,
                    item.thumbnailUrl,
                    item.currentLocation,
                    item.profileStatus,
                    viewModel.mapSectionCodeToType(item),
                    "",
                    "",
                    sendReceiveAction,
                    item.isGenderMale,
                    item.photoProtected,
                    "",
                    "",
                    true,
                    0
                )
            )
        }

        /**
         * Only prepares a message; it is shown later when navigationEvent emits 1. An empty
         * description falls back to a localized status for "hidden", "onhold" and "inactive", or
         * the raw status otherwise. For example, an empty description with status "onhold" stores
         * the R.string.onhold text.
         */
        override fun onAdapterItemClicked(item: InboxRequestsModel) {
            if (item.description.length == 0) {
                val statusText = when (item.profileStatus) {
                    "hidden" -> {
                        getString(R.string.hidden)
                    }

                    "onhold" -> {
                        getString(R.string.onhold)
                    }

                    "inactive" -> {
                        getString(R.string.inactive)
                    }

                    else -> item.profileStatus
                }

                pendingMessage = statusText

            } else {
                pendingMessage =
                    item.description
            }
            // Any status other than "active", including unknown ones, goes to
            // holdDeleteCountDecrease.
            if (item.profileStatus != "active") {
                viewModel.holdDeleteCountDecrease(item)
            }
        }
    }

    /**
     * Multi-select behaviour for the category chips: each tap flips only the tapped chip.
     */
    private inner class SelectionListener : AdapterListener<CommonKeyValueModel> {
        override fun onAdapterItemClicked(item: CommonKeyValueModel) {
            item.isSelected = !item.isSelected
        }
    }

    /**
     * A single OK button is shown, and DialogCallback dismisses the dialog on either button.
     */
    private fun showDialog(message: String) {
        DialogUtils.showAlertDialog(
            requireContext(),
            message,
            _stringHelper.getString(R.string.txt_btn_ok),
            DialogCallback()
        )
    }

    private inner class DialogCallback : DialogUtils.ConfirmCallback {
        override fun onPositive(dialog: DialogInterface) {
            dialog.dismiss()

        }

        override fun onNegative(dialog: DialogInterface) {
            dialog.dismiss()
        }
    }

    /**
     * LiveData hands the current value to a newly active observer, so this also fires once on
     * setup. sendReceiveAction is updated every time, but loading happens only while resumed.
     */
    private fun observeSendReceiveAction() {
        activityViewModel.tabSelection.observe(viewLifecycleOwner) { action ->
            println("Position $requestPosition Event $action")
            sendReceiveAction = action
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                loadRequests()
            }
        }
    }

    /**
     * Request counts are recomputed only while resumed; onResume recomputes them too, so an update
     * skipped while paused still reaches the screen.
     */
    private fun observeStatistics() {
        activityViewModel.statistics.observe(viewLifecycleOwner) { statistics ->
            println("Statistics $statistics")
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {

                activityViewModel.updateRequestCounts(requestPosition)
            }
        }
    }

    private fun setupFilterRecyclers() {
        primaryFilterAdapter = createPrimaryFilterAdapter()
        binding?.rejectedList?.let { recycler ->
            recycler.setHasFixedSize(true)
            recycler.layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            recycler.adapter = primaryFilterAdapter
        }
        secondaryFilterAdapter = createSecondaryFilterAdapter()
        binding?.requestList?.let { recycler ->
            recycler.setHasFixedSize(true)
            recycler.layoutManager =
                LinearLayoutManager(
                    requireContext(),
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
            recycler.adapter = secondaryFilterAdapter
        }
    }

    /**
     * The header and footer both retry through pagingAdapter, and each lambda reads the field when
     * it is tapped rather than when it is built.
     */
    private fun setupPagingRecycler() {
        pagingAdapter = InboxRequestsAdapter(requestsAdapterListener)
        binding?.acceptedList?.let { recycler ->
            recycler.layoutManager = LinearLayoutManager(requireContext())
            recycler.adapter = pagingAdapter?.withLoadStateHeaderAndFooter(
                RetryLoadStateAdapter { pagingAdapter?.retry() },
                RetryLoadStateAdapter { pagingAdapter?.retry() }
            )
        }
    }

    /**
     * Submitting empty PagingData clears the rows before the empty view appears. The title depends
     * on requestPosition: 1 is photo/video, 2 is horoscope, 3 is profile update, and any other
     * value gets the generic text.
     */
    private fun setEmptyStateVisible(visible: Boolean) {
        if (visible) {
            pagingAdapter?.submitData(lifecycle, PagingData.empty())
            binding?.container?.let { AppUtils.visible(it, true) }
            binding?.titleText?.visibility = View.VISIBLE
            binding?.titleText?.let { label ->
                label.text = when (requestPosition) {
                    1 -> _stringHelper.getString(R.string.txt_no_photo_video_requests)
                    2 -> _stringHelper.getString(R.string.txt_no_horoscope_requests)
                    3 -> _stringHelper.getString(R.string.txt_no_profile_update_requests)
                    else -> _stringHelper.getString(R.string.txt_no_requests)
                }
            }
            binding?.tabOne?.visibility = View.VISIBLE
            // The retry button stays wired; a later load hides it with the empty state.
            binding?.tabOne?.setOnClickListener { loadRequests() }
        } else {
            binding?.container?.let { AppUtils.visible(it, false) }
            binding?.titleText?.visibility = View.GONE
        }
    }

    /**
     * Same as setEmptyStateVisible, but with caller-supplied text and without touching the tabOne
     * button.
     */
    private fun setEmptyStateMessage(visible: Boolean, message: String) {
        if (visible) {
            pagingAdapter?.submitData(lifecycle, PagingData.empty())
            binding?.container?.let { AppUtils.visible(it, true) }
            binding?.titleText?.visibility = View.VISIBLE
            binding?.titleText?.text = message
        } else {
            binding?.container?.let { AppUtils.visible(it, false) }
            binding?.titleText?.visibility = View.GONE
        }
    }

    /**
     * Stored selections are keyed by requestPosition: the primary row is restored from
     * selectedSentItems and the secondary row from selectedReceivedItems. A position with no entry
     * leaves its chips unchanged.
     */
    private fun restoreFilterSelections() {
        if (activityViewModel.selectedSentItems.containsKey(requestPosition)) {
            val selectedItemsPairs = activityViewModel.selectedSentItems.getValue(requestPosition)
            primaryFilterAdapter?.selectByNames(selectedItemsPairs)
        }
        if (activityViewModel.selectedReceivedItems.containsKey(requestPosition)) {
            val selectedMembershipItemsPairs =
                activityViewModel.selectedReceivedItems.getValue(requestPosition)

            secondaryFilterAdapter?.selectByNames(selectedMembershipItemsPairs)
        }
    }

    /**
     * Clearing the adapter first keeps rows from the previous direction or filter off screen while
     * the new query loads. Categories are joined by field name and statuses by key.
     */
    private fun loadRequests() {
        val membershipSelectedFields =
            viewModel.joinSelectedFieldNames(secondaryFilterAdapter?.data)
        val statusSelectedItem = viewModel.joinSelectedKeys(primaryFilterAdapter?.data)

        pagingAdapter?.submitData(lifecycle, PagingData.empty())
        loadPage(membershipSelectedFields, statusSelectedItem)
    }

    private inner class ProgressCollector : FlowCollector<CombinedLoadStates> {
        override suspend fun emit(value: CombinedLoadStates) {
            collectLoadState(value)
        }
    }

    private fun observeProgress() {
        lifecycleScope.launch {
            pagingAdapter?.loadStateFlow?.collect(ProgressCollector())
        }
    }

    /**
     * Hides the list and shows the progress bar for as long as the refresh state is Loading.
     */
    private fun collectLoadState(loadStates: CombinedLoadStates) {
        binding?.acceptedList?.visibility = if (loadStates.refresh is LoadState.Loading) View.GONE else View.VISIBLE
        binding?.progressBar?.visibility = if (loadStates.refresh is LoadState.Loading) View.VISIBLE else View.GONE
    }

    private fun loadPage(selectedMembership: String, statusSelectedItem: String) {
        val effectiveAction = activityViewModel.tabSelection.value ?: sendReceiveAction
        if (effectiveAction != sendReceiveAction) {
            sendReceiveAction = effectiveAction
        }
        lastSendReceiveAction = sendReceiveAction
        lifecycleScope.launch {
            (
                viewModel.getInboxRequests(
                    requestPosition, sendReceiveAction.lowercase(
                        Locale.ROOT
                    ), selectedMembership, statusSelectedItem
                )
            ).distinctUntilChanged().collectLatest { pagingData -> pagingAdapter?.submitData(pagingData) }
        }
        // Each call starts another watcher in the view lifecycle scope. Branch order matters:
        // Loading wins first, and the empty state needs the source refresh done, the end of
        // appends reached and no items.
        viewLifecycleOwner.lifecycleScope.launch {
            pagingAdapter?.loadStateFlow?.collectLatest { loadStates ->
                when {
                    loadStates.refresh is LoadState.Loading -> {
                        binding?.progressBar?.let { AppUtils.visible(it, true) }
                        setEmptyStateVisible(false)
                    }

                    loadStates.source.refresh is LoadState.NotLoading &&
                            loadStates.append.endOfPaginationReached &&
                            pagingAdapter?.itemCount ?: 0 < 1 -> {
                        binding?.progressBar?.let { AppUtils.visible(it, false) }
                        setEmptyStateVisible(true)
                    }

                    else -> {
                        binding?.progressBar?.let { AppUtils.visible(it, false) }
                        setEmptyStateVisible(false)

                        // Takes the first error found in prepend, then append, then refresh order.
                        val error = loadStates.prepend as? LoadState.Error
                            ?: loadStates.append as? LoadState.Error
                            ?: loadStates.refresh as? LoadState.Error
                        error?.let {
                            when {
                                // IOException shows nothing more, NullPointerException shows the
                                // empty state, and HttpException codes 501 and 502 show the
                                // no-connection text. Any other error leaves only the list
                                // visible.
                                it.error is IOException -> {}
                                it.error is NullPointerException -> {
                                    setEmptyStateVisible(true)
                                }

                                it.error is HttpException -> {
                                    (it.error as HttpException).let {
                                        if (it.code() == 502 || it.code() == 501) {
                                            setEmptyStateMessage(
                                                true,
                                                this@InboxRequestsFragment.getString(R.string.no_internet_connection)
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Events are acted on only while resumed: 1000 leaves through goBack, 1 shows pendingMessage,
     * and any other code is ignored.
     */
    private fun observeErrorCode() {
        viewModel.navigationEvent.observe(viewLifecycleOwner) { errorCode ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {

                when (errorCode) {
                    1000 -> goBack()
                    1 -> pendingMessage?.let { showDialog(it) }
                    else -> Unit
                }

            }
        }
    }
}
