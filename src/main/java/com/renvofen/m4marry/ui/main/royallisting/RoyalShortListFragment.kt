/*
 * Shows one status tab of a paged shortlist: the status string given at creation selects which
 * profiles the view model fetches and which empty-state text appears. Once the view exists, the
 * recycler view and adapter are built first, then observers are attached and the first page load
 * starts. loadPage runs two coroutines: one feeds PagingData into the adapter, and the other turns
 * the adapter's load states into progress, empty-state and error display. Card actions either open
 * confirm dialogs that call acceptOrReject, or start activities through one result launcher whose
 * return calls refreshList, which empties the adapter, reloads and asks the activity-scoped view
 * model for fresh status.
 */
package com.renvofen.m4marry.ui.main.royallisting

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
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.royallisting.ShortlistedItem
import com.renvofen.m4marry.data.paging.NoDataException
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.ui.main.royal.RoyalCommunicationActivity
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.StringHelper
import app.databinding.FragmentRoyalShortListBinding
import app.dialogs.DialogUtils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException
import app.royal.support.RoyalSupportFragment
import java.io.IOException

class RoyalShortListFragment :
    RoyalShortListFragmentBase<RoyalShortListFragmentViewModel, FragmentRoyalShortListBinding>() {

    /**
     * Shared with the host activity; its queryText decides when this tab reloads, and
     * fetchRoyalStatus is called after each refresh.
     */
    val shortlistViewModel: RoyalShortlistActivityViewModel by activityViewModels()
    private var adapter: ShortlistAdapter? = null

    @Inject
    lateinit var stringHelper: StringHelper

    /**
     * Tab key read from arguments in onCreate and passed unchanged to fetchShortlistedProfiles; it
     * is also compared with queryText and with the empty-state cases.
     */
    private var status: String? = null
    /**
     * Guards the initial load in observeViewModel so it runs once, and gates the reloads driven by
     * queryText until that first load has happened.
     */
    private var pageLoaded: Boolean = false
    /**
     * Handles of the two collectors started by loadPage; each call cancels the previous ones so an
     * older flow stops submitting data or updating the views.
     */
    private var dataJob: Job? = null
    private var loadStateJob: Job? = null

    /**
     * Registered as a field initializer so it exists before the fragment starts, as the Activity
     * Result API requires. The returned result is ignored; coming back from either launched
     * activity only reloads the list.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewLifecycleOwner.lifecycleScope.launch {
                refreshList()
            }
        }

    override fun getViewModelClass() = RoyalShortListFragmentViewModel::class.java
    override fun getSessionState(): LiveData<Boolean> = viewModel.sessionLiveData
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRoyalShortListBinding {
        return FragmentRoyalShortListBinding.inflate(inflater)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key must match the one written in createInstance.
            status = it.getString("param1")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupRecyclerView must run before the observers, since their callbacks and loadPage
        // reach the adapter through a nullable field and do nothing while it is null.
        viewModel.loadUserDetails()
        setupRecyclerView()
        observeFilter()
        observeViewModel()
    }

    companion object {

        fun createInstance(param1: String) =
            RoyalShortListFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                }
            }
    }

    /**
     * Wording depends on isAccept; only the positive button reaches the view model, sending
     * "accept" or "rejected" together with the card position. Nothing is shown when the fragment
     * has no activity.
     */
    private fun showAcceptRejectDialog(isAccept: Boolean, shortListId: String, position: Int) {

        val activity = this@RoyalShortListFragment.activity
        val message =
            if (isAccept) getString(R.string.confirm_accepting_profile) else getString(R.string.confirm_rejecting_profile)
        val title =
            if (isAccept) getString(R.string.action_profile_accept) else getString(R.string.action_profile_reject)

        activity?.let {
            DialogUtils.showTitledConfirmDialog(
                context = it,
                _message = message,
                _title = title,
                _yes = getString(R.string.txt_ok_royal),
                _no = getString(R.string.txt_cancel_royal),
                _callBack = object : DialogUtils.ConfirmCallback {
                    override fun onPositive(dialogInterface: DialogInterface) {
                        if (isAccept) {
                            viewModel.acceptOrReject(shortListId, "accept", position)
                        } else {
                            viewModel.acceptOrReject(shortListId, "rejected", position)
                        }
                    }

                    override fun onNegative(dialogInterface: DialogInterface) {
                        // no-op
                    }
                }
            )
        }
    }

    private fun showDocumentDialog() {
        RoyalSupportFragment().show(requireActivity().supportFragmentManager, "")
    }

    /**
     * Both ids must be non-empty; otherwise the tap does nothing.
     */
    private fun communicateIfValid(profileId: String?, shortListId: String?) {
        if (!profileId.isNullOrEmpty() && !shortListId.isNullOrEmpty()) {
            launchCommunication(shortListId, profileId)
        }
    }

    private fun handleLoadError(state: CombinedLoadStates) {
        // The first error found wins in the order refresh, prepend, append, so a refresh failure
        // takes precedence over an append failure.
        val error = when {
            state.refresh is LoadState.Error -> state.refresh as LoadState.Error
            state.prepend is LoadState.Error -> state.prepend as LoadState.Error
            state.append is LoadState.Error -> state.append as LoadState.Error
            else -> null
        }

        error?.let { ex ->
            when (val e = ex.error) {
                is IOException -> {
                }

                is NullPointerException -> showEmptyState(true)

                is NoDataException -> showEmptyState(true)

                is HttpException -> {
                    // Only 501 and 502 produce the connection message; any other HTTP status, for
                    // example 404, shows the current tab's empty state.
                    if (e.code() == 502 || e.code() == 501) {
                        showErrorMessage(getString(R.string.no_internet_connection))
                    } else {
                        showEmptyState(true)
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = ShortlistAdapter(
            listener = object : ShortlistActionListener {
                override fun onView(item: ShortlistedItem, position: Int) {
                    // Communication opens for any proceedStatus other than exactly "no" or
                    // "pending".
                    if (!item.proceedStatus.equals("no") && !item.proceedStatus.equals("pending")) {
                        communicateIfValid(item.profileId, item.shortListId)
                    }
                }

                override fun onAccept(item: ShortlistedItem, position: Int) {
                    // Cards without a shortListId get no dialog.
                    item.shortListId?.let {
                        showAcceptRejectDialog(
                            isAccept = true,
                            shortListId = it,
                            position = position
                        )
                    }
                }

                override fun onReject(item: ShortlistedItem, position: Int) {
                    showDocumentDialog()
                }

                override fun onDecline(item: ShortlistedItem, position: Int) {
                    openProfileDetail(position)
                }

                override fun onRemove(item: ShortlistedItem, position: Int) {
                    // Remove goes through the reject branch of the dialog, so it sends "rejected"
                    // to acceptOrReject.
                    item.shortListId?.let {
                        showAcceptRejectDialog(
                            isAccept = false,
                            shortListId = it,
                            position = position
                        )
                    }
                }
            }
        )

        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        binding?.recyclerView?.layoutManager = linearLayoutManager
        binding?.recyclerView?.adapter = adapter
    }

    /**
     * The spinner shows before the collectors restart. collectLatest on the paging flow cancels
     * submission of an older PagingData when a newer one arrives.
     */
    private fun loadPage() {
        binding?.progressBar?.visible(true)
        dataJob?.cancel()
        dataJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fetchShortlistedProfiles(status)
                .collectLatest {
                    adapter?.submitData(it)
                }
        }
        loadStateJob?.cancel()
        loadStateJob = viewLifecycleOwner.lifecycleScope.launch {
            adapter?.loadStateFlow?.collectLatest { loadState ->
                when {
                    // While a further page is appended, the spinner shows and the list stays
                    // visible.
                    loadState.append is LoadState.Loading -> {
                        binding?.progressBar?.visible(true)
                        showEmptyState(false)
                    }

                    else -> {
                        // Empty means the source refresh has finished and no earlier page exists,
                        // and the adapter count check below confirms no items are held. Example:
                        // refresh NotLoading, prepend end reached and itemCount 0 give the tab's
                        // empty message; with itemCount 3 the list stays and any error is handled.
                        val isEmpty =
                            loadState.source.refresh is LoadState.NotLoading && loadState.prepend.endOfPaginationReached

                        binding?.progressBar?.visible(false)
                        binding?.swipeRefreshLayout?.isRefreshing = false
                        if (isEmpty && adapter!!.itemCount < 1) {
                            showEmptyState(true)
                        } else {
                            showEmptyState(false)
                            handleLoadError(loadState)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null profile id is sent as an empty string.
     */
    private fun launchCommunication(sId: String, profileId: String?) {
        val context = requireContext()
        val statusIntent = RoyalCommunicationActivity.createIntent(context, sId, profileId ?: "")
        resultLauncher.launch(statusIntent)
    }

    /**
     * The detail screen receives the ids that extractIds takes from the items currently loaded in
     * the adapter snapshot, plus the tapped position.
     */
    private fun openProfileDetail(position: Int) {
        var intent: Intent? = null
        activity?.let { activity ->
            adapter?.snapshot()?.items?.let { profileList ->
                val idsList = extractIds(profileList)
                intent = ProfileDetailActivity.createIntent(
                    context = activity,
                    profileIdsList = idsList,
                    isSubscribed = false,
                    clickedPos = position
                )
            }
        }
        resultLauncher.launch(intent)
    }

    private fun observeViewModel() {
        viewModel.apply {
            progressLiveData.observe(viewLifecycleOwner) {
                binding?.progressBar?.visible(it)
            }

            messagesLiveData.observe(viewLifecycleOwner) {
                showMessage(it)
            }

            removedPosition.observe(viewLifecycleOwner) {
                it?.let { pos ->
                    // The answered card leaves this tab: the list is loaded again with the counts.
                    refreshList()
                    // Resetting to null stops the same position from being handled again when
                    // LiveData re-delivers its stored value, for instance to a new view's
                    // observer.
                    viewModel.removedPosition.value = null
                }
            }
        }

        binding?.swipeRefreshLayout?.setOnRefreshListener {
            refreshList()
        }

        shortlistViewModel.queryText.observe(viewLifecycleOwner) {
            // Reloads only when the shared query names this tab's status and the first load is
            // done; clearing first removes the old rows before the new load.
            if (it == status && pageLoaded) {
                clearPage()
                loadPage()
            }
        }

        if (!pageLoaded) {
            loadPage()
            pageLoaded = true
        }
    }

    private fun observeFilter() {
        // A count of exactly 4 sets hasPremium; any other value, such as 3, passes false. The
        // expiry date is read from the view model on each change.
        viewModel.userCountObservable.observe(viewLifecycleOwner) {
            adapter?.setPackageStatus(
                hasPremium = it == 4,
                expiry = viewModel.getRoyalExpiryDate()
            )
        }
    }

    private fun clearPage() {
        // submitData suspends, so it runs in its own coroutine tied to the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter?.submitData(PagingData.empty())
        }
    }

    private fun refreshList() {
        clearPage()
        // The load-state collector in loadPage turns this indicator off once loading stops.
        binding?.swipeRefreshLayout?.isRefreshing = true
        loadPage()
        shortlistViewModel.fetchRoyalStatus()
    }

    private fun showEmptyState(show: Boolean) {
        if (show) {
            // Each known status key maps to its own message; a null or unknown key gets the
            // generic one, since equals on a null String? returns false.
            val message = when {
                status.equals("pending") -> {
                    getString(R.string.no_pending_profiles)
                }

                status.equals("yes") -> {
                    getString(R.string.no_accept_profiles)
                }

                status.equals("userAccepted") -> {
                    getString(R.string.no_accept_by_member_profiles)
                }

                status.equals("no") -> {
                    getString(R.string.no_rejected_profiles)
                }

                status.equals("rejected") -> {
                    getString(R.string.no_declined_profiles)
                }

                else -> {
                    getString(R.string.no_all_profiles)
                }
            }

            binding?.emptyMessageView?.text = message
            // The empty-message container and the list are toggled together, so after each call
            // exactly one of them is visible.
            binding?.constraintLayout?.visible(true)
            binding?.recyclerView?.visible(false)
        } else {
            binding?.constraintLayout?.visible(false)
            binding?.recyclerView?.visible(true)
        }
    }

    private fun showErrorMessage(message: String) {
        showMessage(message)
    }
}
