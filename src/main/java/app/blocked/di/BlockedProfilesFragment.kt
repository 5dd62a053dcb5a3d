/*
 * Shows the user's blocked profiles as a paged two-column grid, with an unblock action on each
 * card and a way to block a profile by id. onViewCreated sets up the views, starts loading and
 * then attaches observers; loadPage is the single reload path, used by swipe-to-refresh, by the
 * shared activity view model and after a successful unblock. A second coroutine watches the
 * adapter's load states and switches between progress bar, list, empty view and an error message.
 * Unblocking runs through a confirm dialog, then the view model, whose result LiveData decides
 * whether the list is reloaded.
 */
package app.blocked.di

import activitylog.RetryLoadStateAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.BlockedProfilesBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.ui.main.listings.blocked.BlockedProfilesViewModel
import com.renvofen.m4marry.ui.main.listings.matches.MatchesFragmentViewModel
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.util.AppUtils.dpToPx
import com.renvofen.m4marry.util.AppUtils.getArrayString
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.EqualGapItemDecoration
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException

@AndroidEntryPoint
class BlockedProfilesFragment : BlockedListHiltFragment<BlockedProfilesViewModel, BlockedProfilesBinding>(),
    BlockByIdFragment.BlockCallback {

    companion object {}

    override fun getViewModelClass() = BlockedProfilesViewModel::class.java

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BlockedProfilesBinding.inflate(inflater)

    /**
     * Scoped to the activity, so another screen sharing that activity can ask this one to reload
     * by setting progressState to true.
     */
    private val matchesViewModel by activityViewModels<MatchesFragmentViewModel>()

    private var adapter: MatchesAdapter? = null
    /**
     * Kept so loadPage can cancel the previous collectors; without that, each reload would add
     * another collector submitting data to, or reacting to, the same adapter.
     */
    private var pageJob: Job? = null
    private var loadStateJob: Job? = null

    @Inject
    lateinit var stringHelper: StringHelper

    private var param1: String? = null
    private var param2: String? = null

    /**
     * Returns no session state for the base class.
     */
    override fun getSessionState(): Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        loadPage()
        setupObservers()
        LensTracker.trackGenericEvent(this, "Viewed Ignored/Blocked Profiles")
    }

    private fun setupViews() {
        binding?.searchTitleText?.text = getString(R.string.blocked_profiles)
        binding?.blockButton?.setOnClickListener { onBackClick(it) }
        binding?.backText?.singleClickListener { v: View -> onNavigateBack(v) }
        binding?.listItem?.emptyGroup?.visible(false)
        // The adapter passes each card click and unblock tap back here with the item and its
        // adapter position.
        adapter = MatchesAdapter(stringHelper, { item, position ->
            // onItemClick lambda
            activity?.let {
                // The intent is built from the items loaded so far plus the tapped position, so
                // the detail screen receives every loaded id, not just the tapped one. If there is
                // no activity or no snapshot, the chain yields null and nothing is started.
                adapter?.snapshot()?.items?.let { list ->
                    val idListStr = getArrayString(list)
                    ProfileDetailActivity.newIntent(
                        it,
                        idListStr,
                        false,
                        position
                    )
                }
            }?.let { startActivity(it) }
        }, { item, position ->
            // onUnblockClick lambda
            confirmUnblock(item, position)
        })

        binding?.listItem?.resultsList?.apply {
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // Two spans with a 16dp gap, matching the two-column staggered layout above.
            addItemDecoration(EqualGapItemDecoration(2, dpToPx(16, this@BlockedProfilesFragment.context)))
            adapter = this@BlockedProfilesFragment.adapter?.withLoadStateHeaderAndFooter(
                RetryLoadStateAdapter {},
                RetryLoadStateAdapter { }
            )
        }
    }

    private fun loadPage() {
        binding?.listItem?.progressBar?.visible(true)
        // Cancelling first means only the newest paging flow feeds the adapter.
        pageJob?.cancel()
        pageJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getBlockedProfiles().collectLatest { pagingData ->
                adapter?.submitData(pagingData)
            }
        }
        loadStateJob?.cancel()
        loadStateJob = viewLifecycleOwner.lifecycleScope.launch {
            adapter?.loadStateFlow?.collectLatest { loadState ->
                if (loadState.refresh is LoadState.Loading) {
                    // Show the progress bar.
                    binding?.listItem?.progressBar?.visible(true)
                    showEmptyState(false)
                } else {
                    // Only a finished refresh that has reached the end of pagination with zero
                    // items counts as empty. Returning early skips the error handling below, so an
                    // empty result never shows an error message.
                    if (loadState.source.refresh is LoadState.NotLoading
                        && loadState.append.endOfPaginationReached
                    ) {
                        // Refresh finished with no more pages: show the empty view if nothing was loaded
                        if (adapter!!.itemCount < 1) {
                            binding?.listItem?.progressBar?.visible(false)
                            binding?.listItem?.refreshLayout?.isRefreshing = false
                            showEmptyState(true)
                            return@collectLatest
                        }
                    }

                    // Hide the progress view, show recyclerView, and show error if present
                    binding?.listItem?.progressBar?.visible(false)
                    binding?.listItem?.refreshLayout?.isRefreshing = false
                    showEmptyState(false)
                    // If several states are errors, prepend wins, then append, then refresh. For
                    // example, an append error and a refresh error together show the append
                    // error's handling.
                    val errorState =
                        loadState.prepend as? LoadState.Error ?: loadState.append as? LoadState.Error
                        ?: loadState.refresh as? LoadState.Error
                    // Only IOException, NullPointerException and HttpException are handled. Any
                    // other error type leaves the list visible with no message.
                    errorState?.let { state ->
                        if (state.error is IOException) {
                            // I/O errors are not shown here
                        } else if (state.error is NullPointerException) {
                            showEmptyState(true)
                        } else if (state.error is HttpException) {
                            // HTTP 501 or 502 shows the no-connection text. Any other HTTP code,
                            // such as 404, shows the empty view instead.
                            if ((state.error as HttpException).code() == 502 || (state.error as HttpException).code() == 501)
                                showMessage(
                                    true,
                                    getString(R.string.no_internet_connection)
                                ) else {
                                showEmptyState(true)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setupObservers() {
        // Only a true value triggers a reload. False or null is ignored.
        matchesViewModel.progressState.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                loadPage()
            }
        })
        viewModel.messageLiveData.observe(viewLifecycleOwner, Observer {
            showMessage(it)
        })
        // An unblock that failed or found no connection: its message, and the progress bar off.
        viewModel.messagesLiveData.observe(viewLifecycleOwner, Observer {
            // Failure messages also end an unblock, so the progress bar that unblockUser turned on
            // is hidden here.
            binding?.listItem?.progressBar?.visible(false)
            showMessage(it)
        })
        binding?.listItem?.refreshLayout?.setOnRefreshListener {
            onSwipeRefresh()
        }
    }

    /**
     * Shows the spinner at once. The load-state collector turns it off when the refresh ends.
     */
    private fun onSwipeRefresh() {
        binding?.listItem?.refreshLayout?.isRefreshing = true
        loadPage()
    }

    /**
     * Despite the name, this opens the block-by-id sheet rather than navigating back.
     */
    private fun onBackClick(view: View?) {
        showMessageDialog()
    }

    private fun onNavigateBack(view: View?) {
        activity?.onBackPressed()
    }

    // Shown as a child, so a sheet the system recreates finds this fragment as its callback.
    private fun showMessageDialog() {
        BlockByIdFragment(this).show(childFragmentManager, BlockByIdFragment::class.java.simpleName)
    }

    /**
     * Refreshing the adapter re-runs the current paging source, so a newly blocked profile appears
     * without a full loadPage.
     */
    override fun onBlockIdSelected(message: String?) {
        showMessage(message)
        adapter?.refresh()
    }

    /**
     * The header layout and the empty text show together, and the list takes their place, so only
     * one of grid and empty view is visible.
     */
    private fun showEmptyState(show: Boolean) {
        if (show) {
            binding?.listItem?.resultsList?.visible(false)
            binding?.listItem?.headerLayout?.visible(true)
            binding?.listItem?.emptyText?.visibility = View.VISIBLE
            binding?.listItem?.emptyText?.text = getString(R.string.no_blocked_profiles_found)
        } else {
            binding?.listItem?.resultsList?.visible(true)
            binding?.listItem?.headerLayout?.visible(false)
            binding?.listItem?.emptyText?.visibility = View.GONE
        }
    }

    /**
     * Shares the header and text views with showEmptyState. The message replaces the empty-view
     * text.
     */
    private fun showMessage(show: Boolean, message: String) {
        if (show) {
            binding?.listItem?.headerLayout?.visible(true)
            binding?.listItem?.emptyText?.text = message
        } else {
            binding?.listItem?.headerLayout?.visible(false)
            binding?.listItem?.emptyText?.visibility = View.GONE
        }
    }

    /**
     * The unblock only happens on the positive button. Cancel just closes the dialog.
     */
    private fun confirmUnblock(item: MatchesItem, position: Int) {
        activity?.let {
            MaterialAlertDialogBuilder(it)
                .setMessage(getString(R.string.are_you_sure_unblock))
                .setPositiveButton(getString(R.string.txt_btn_ok)) { dialog, which ->
                    unblockUser(item, position)
                }
                .setNegativeButton(getString(R.string.text_cancel)) { dialog, which ->
                    // Respond to negative button press
                }
                .show()
        }
    }

    /**
     * Starts the progress bar, re-attaches the result observer for this item, then fires the
     * request.
     */
    private fun unblockUser(item: MatchesItem, position: Int) {
        binding?.listItem?.progressBar?.visible(true)
        // A result of 1 hides the progress bar, logs the unblock and reloads the list; a failure's
        // message hides the bar too (setupObservers).
        viewModel.resultLiveData.removeObservers(viewLifecycleOwner)
        // LiveData can replay its current value during the observe call itself. While this flag is
        // true, that replayed result from an earlier unblock is dropped, so only a result
        // delivered after this point is handled.
        var stale = true
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            if (stale) return@observe
            if (it == 1) {
                binding?.listItem?.progressBar?.visible(false)
                item.id?.let { id ->
                    LensTracker.trackCommunicationEvent(
                        this,
                        "Unblocked Profile",
                        id
                    )
                }

                // Clearing the grid before loadPage keeps the unblocked card from lingering while
                // the new page loads.
                lifecycleScope.launch {
                    adapter?.submitData(PagingData.empty())
                }
                loadPage()
            }
        }
        stale = false
        // With a null id no request is sent. The progress bar stays on until another event hides
        // it.
        item.id?.let { viewModel.unblockProfile(it) }
    }

}
