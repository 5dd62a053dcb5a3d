/*
 * Shows one list of shortlisted communication profiles for a single status, which createFragment
 * stores in the arguments and onCreate reads back. Each time the view is created, the fragment
 * builds a fresh adapter and then calls loadPage. loadPage starts two coroutines: one pushes
 * paging data from the view model into the adapter, and the other watches the adapter's load
 * states to drive the progress bar, the swipe-refresh spinner and the empty view. A status filter
 * on the shared activity view model triggers a reload only in the instance whose status matches.
 * Any result from a launched conversation or profile screen refreshes the list.
 */
package com.renvofen.m4marry.ui.main.royallisting.communication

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
import app.databinding.FragmentRoyalCommunicationListBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.royallisting.ShortlistedItem
import com.renvofen.m4marry.data.paging.NoDataException
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.ui.main.royal.RoyalCommunicationActivity
import com.renvofen.m4marry.ui.main.royallisting.ShortlistActionListener
import com.renvofen.m4marry.util.AppUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.IOException

class RoyalCommunicationListFragment :
    RoyalCommunicationListFragmentBase<RoyalCommunicationListFragmentViewModel, FragmentRoyalCommunicationListBinding>() {
    // Keep a flag to make sure initial paging load happens when the view is created
    private var initialLoadDone = false
    /**
     * Rebuilt in setupList on every view creation, so it must exist before loadPage or the count
     * observer touches it.
     */
    private var adapter: ShortlistedAdapter? = null
    /**
     * Both jobs are kept so loadPage can cancel the previous collectors first; otherwise two
     * collectors would feed the same adapter.
     */
    private var pagingJob: Job? = null
    private var loadStateJob: Job? = null
    private val activityViewModel: RoyalCommunicationListActivityViewModel by activityViewModels()
    /**
     * Read from "param1". It is sent to fetchCommunicationProfiles, matched against the activity's
     * status filter and used to pick the empty-state text.
     */
    private var listStatus: String? = null

    /**
     * Registered as a field initializer, before the fragment is created. Every returned result,
     * including a cancelled one, triggers refreshList.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            refreshList()
        }

    companion object {
        /**
         * The status is the only argument, and onCreate reads it back under the same "param1" key.
         */
        fun createFragment(status: String): RoyalCommunicationListFragment {
            val fragment = RoyalCommunicationListFragment()
            val args = Bundle().apply {
                putString("param1", status)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewModelClass(): Class<RoyalCommunicationListFragmentViewModel> =
        RoyalCommunicationListFragmentViewModel::class.java

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRoyalCommunicationListBinding =
        FragmentRoyalCommunicationListBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            listStatus = it.getString("param1")
        }
    }

    /**
     * The order matters: setupList creates the adapter before the observers use it.
     * initialLoadDone is reset because the fragment instance can outlive its view, so a new view
     * must load its first page again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadUserDetails()
        setupList()
        initialLoadDone = false
        observeUnreadCount()
        observeViewModel()
    }

    private fun setupList() {
        // onDecline opens the profile pager at the tapped position, onView opens the conversation,
        // and onRemove is ignored.
        adapter = ShortlistedAdapter(object : ShortlistActionListener {
            override fun onRemove(item: ShortlistedItem, position: Int) {
                // Nothing to do for this list
            }

            override fun onDecline(item: ShortlistedItem, position: Int) {
                openProfileDetail(position)
            }

            override fun onView(item: ShortlistedItem, position: Int) {
                openConversation(item, position)
            }
        })
        binding?.recyclerView?.layoutManager =
            LinearLayoutManager(this.activity).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        binding?.recyclerView?.adapter = adapter
    }

    override fun getSessionState(): LiveData<Boolean> = viewModel.sessionLiveData

    private fun observeViewModel() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            binding?.progressBar?.let { bar ->
                AppUtils.visible(bar, it)
            }
        }
        binding?.swipeRefresh?.setOnRefreshListener {
            refreshList()
        }
        // Reloads from the filter run only after the first load has set initialLoadDone. Instances
        // for other statuses ignore the change.
        getListViewModel().getStatusFilter().observe(viewLifecycleOwner) { status ->
            // Only handle status-driven reloads for this specific fragment
            if (status == listStatus && initialLoadDone) {
                clearPages()
                loadPage()
            }
        }

        // Load the first page once per view
        if (!initialLoadDone) {
            loadPage()
            initialLoadDone = true
        }
    }

    private fun loadPage() {
        binding?.progressBar?.let {
            AppUtils.visible(it, true)
        }
        // Cancelling the old jobs first means a repeated load replaces the collectors instead of
        // adding to them.
        pagingJob?.cancel()
        loadStateJob?.cancel()
        pagingJob = viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops a pending submitData when the flow emits newer paging data.
            viewModel
                .fetchCommunicationProfiles(listStatus)
                .collectLatest { pagingData ->
                    adapter?.submitData(pagingData)
                }
        }
        loadStateJob = viewLifecycleOwner.lifecycleScope.launch {
            // Branches are checked in order. For example, if refresh is NotLoading, append has
            // reached the end and the adapter holds 0 items, the empty view is shown. With items
            // present, the list stays visible and any prepend error is still reported. Every other
            // state, such as errors, hides the spinners and goes to processLoadError.
            adapter?.loadStateFlow?.collectLatest { loadState ->
                when {
                    // This checks the combined refresh state, while the next branch checks only
                    // the source refresh.
                    loadState.refresh is LoadState.Loading -> {
                        binding?.progressBar?.let {
                            AppUtils.visible(it, true)
                        }
                        updateEmptyState(false)
                    }

                    loadState.source.refresh is LoadState.NotLoading &&
                            loadState.append.endOfPaginationReached -> {
                        if (adapter!!.itemCount < 1) {
                            binding?.progressBar?.let {
                                AppUtils.visible(it, false)
                            }
                            binding?.swipeRefresh?.isRefreshing = false
                            updateEmptyState(true)
                        } else {
                            binding?.progressBar?.let {
                                AppUtils.visible(it, false)
                            }
                            binding?.swipeRefresh?.isRefreshing = false
                            updateEmptyState(false)
                            processLoadError(loadState)
                        }
                    }

                    else -> {
                        binding?.progressBar?.let {
                            AppUtils.visible(it, false)
                        }
                        binding?.swipeRefresh?.isRefreshing = false
                        updateEmptyState(false)
                        processLoadError(loadState)
                    }
                }
            }
        }

    }

    private fun observeUnreadCount() {
        // editable is true only when the count is exactly 4 and false for any other value.
        viewModel.getCount().observe(viewLifecycleOwner) { count ->
            adapter?.editable = count == 4
        }
    }

    /**
     * This runs asynchronously, so it may finish after a following loadPage has started.
     */
    private fun clearPages() {
        // Clear the list by submitting empty paging data
        viewLifecycleOwner.lifecycleScope.launch {
            adapter?.submitData(PagingData.empty())
        }
    }

    // Shared view model of the hosting activity
    fun getListViewModel(): RoyalCommunicationListActivityViewModel = activityViewModel

    /**
     * Clears the list, shows the spinner, reloads this list, and then asks the shared view model
     * to fetch the status again.
     */
    private fun refreshList() {
        clearPages()
        // Show loader immediately while refreshing
        binding?.swipeRefresh?.let { it.isRefreshing = true }
        loadPage()
        getListViewModel().fetchRoyalStatus()
    }

    /**
     * profileId is passed on as the receiver id.
     */
    private fun openConversation(item: ShortlistedItem, position: Int) {
        val profileId = item.profileId
        val shortListId = item.shortListId
        openConversationIfValid(profileId, shortListId)
    }

    private fun startCommunicationActivity(shortListId: String, receiverId: String?) {
        val context = requireContext()
        resultLauncher.launch(
            RoyalCommunicationActivity.createIntent(
                context,
                shortListId,
                receiverId ?: ""
            )
        )
    }

    /**
     * Builds the intent from a snapshot of the items loaded so far, so position indexes into that
     * loaded list. The intent is null when the fragment has no activity or no adapter.
     */
    private fun openProfileDetail(position: Int) {
        val myIntent: Intent? = this.activity?.let { activity ->
            adapter?.snapshot()?.items?.let { items ->
                val list = extractIds(items)
                ProfileDetailActivity.createIntent(
                    activity,
                    list,
                    false,
                    position
                )
            }
        }

        resultLauncher.launch(myIntent)
    }

    /**
     * Only the first error found is handled, checked in the order prepend, append, refresh.
     * IOException and HTTP 501 or 502 show the no-connection message. NullPointerException,
     * NoDataException and any other HTTP code show the empty view. Any other error type is
     * ignored.
     */
    private fun processLoadError(loadState: CombinedLoadStates) {
        val errorState = when {
            loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
            loadState.append is LoadState.Error -> loadState.append as LoadState.Error
            loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
            else -> null
        }
        errorState?.let { error ->

            when (error.error) {
                is IOException -> {
                    showToast2(getString(R.string.no_internet_connection))
                }

                is NullPointerException -> {
                    updateEmptyState(true)
                }

                is NoDataException -> {
                    updateEmptyState(true)
                }

                is retrofit2.HttpException -> {
                    // The smart cast from the when branch does not carry over to error.error, so
                    // an explicit cast is used.
                    val httpEx: retrofit2.HttpException =
                        error.error as retrofit2.HttpException
                    val code = httpEx.code()
                    when {
                        code == 502 || code == 501 -> {
                            showToast2(getString(R.string.no_internet_connection))
                        }

                        else -> {
                            updateEmptyState(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * For example, "unread" selects no_new_messages and "read" selects
     * no_awaited_your_reply_messages. Any other status, including null, selects
     * no_awaited_reply_messages because equals on a null String? returns false. The empty layout
     * and the list are always toggled opposite to each other.
     */
    private fun updateEmptyState(show: Boolean) {
        if (show) {
            val statusFilter = listStatus
            val emptyText =
                when {
                    statusFilter.equals("unread") -> getString(R.string.no_new_messages)
                    statusFilter.equals("read") -> getString(R.string.no_awaited_your_reply_messages)
                    else -> getString(R.string.no_awaited_reply_messages)
                }
            binding?.textView?.text = emptyText
            binding?.rootLayout?.let { AppUtils.visible(it, true) }
            binding?.recyclerView?.let { AppUtils.visible(it, false) }
        } else {
            binding?.rootLayout?.let { AppUtils.visible(it, false) }
            binding?.recyclerView?.let { AppUtils.visible(it, true) }
        }
    }

    /**
     * This only forwards the message to showMessage.
     */
    private fun showToast2(message: String) {
        showMessage(message)
    }

    // --- Navigation helpers ---
    private fun openConversationIfValid(receiverId: String?, shortListId: String?) {
        if (!receiverId.isNullOrEmpty() && !shortListId.isNullOrEmpty()) {
            startCommunicationActivity(shortListId, receiverId)
        }
    }
}
