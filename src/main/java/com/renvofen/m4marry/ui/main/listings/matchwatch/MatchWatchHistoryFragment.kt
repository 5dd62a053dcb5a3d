/*
 * Shows a paged two-column grid of match-history profiles that the view model streams into a
 * MatchesAdapter. onViewCreated builds the list first, then starts an unfiltered load and listens
 * to the host activity's selected filter, which restarts loading with that search key; the
 * repository's tag map is pushed once into the shared filter options. The adapter's load states
 * drive the progress, empty and error views. Tapping a card opens profile detail, whose result
 * updates the blocked and favourite marks in place, and swipe refresh reloads with the last search
 * key.
 */
package com.renvofen.m4marry.ui.main.listings.matchwatch

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel
import com.renvofen.m4marry.data.models.profiledetail.ChangedItemModel
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.EqualGapItemDecoration
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentMatchesCommonBinding
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.matches.MatchesAdapter
import retrofit2.HttpException
import app.verify.VerifyContactFragment
import java.io.IOException

@AndroidEntryPoint
class MatchWatchHistoryFragment : HiltMatchWatchHistoryFragmentBase<MatchWatchViewModel, FragmentMatchesCommonBinding>() {

    @Inject
    lateinit var stringHelper: StringHelper

    /**
     * Set in onCreate from the arguments bundle: false when a key is absent, and left null when
     * there is no bundle at all.
     */
    private var param1Value: Boolean? = null
    private var param2Value: Boolean? = null

    /**
     * Scoped to the host activity, so the selected filter and the filter options are shared with
     * the activity and any sibling fragment using the same model.
     */
    private val activityViewModel: MatchWatchActivityViewModel by activityViewModels()

    /**
     * Created in setupRecyclerView; nullable so any adapter?. call made before then does nothing.
     */
    private var adapter: MatchesAdapter? = null

    override fun getViewModelClass(): Class<MatchWatchViewModel> = MatchWatchViewModel::class.java

    override fun getSessionState() = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMatchesCommonBinding {
        // The container is not passed, so the view is inflated without a parent.
        return FragmentMatchesCommonBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            param1Value = it.getBoolean(ARG_PARAM1, false)
            param2Value = it.getBoolean(ARG_PARAM2, false)
        }

    }

    override fun onResume() {
        // Fires on every resume, including each return from profile detail.
        LensTracker.trackGenericEvent(this,"Viewed Match History")
        super.onResume()
    }

    /**
     * Written by the card listener just before profile detail is launched, and read back in
     * onProfileResult to mark the blocked card.
     */
    private var clickedPosition = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before loadPage, because loadPage collects the adapter's load states through
        // adapter?.; with a null adapter that collector would silently never start.
        setupRecyclerView()

        loadPage()

        viewModel.loadProfileDetails()

        setupSwipeRefresh()

        observeTrustBadge()

        observeVisibility()
    }


    private fun setupRecyclerView() {

    binding?.floatingActionButton?.visible(false)
    binding?.toplistedGroup?.visible(false)


        // The tapped position is passed on with a serialised snapshot of every item loaded so far,
        // so detail can page through them starting at that card. The intent is null when the
        // fragment has no activity or the adapter has no snapshot.
        adapter = MatchesAdapter(stringHelper = stringHelper, listener = { item, pos ->
            clickedPosition = pos

            val intent = activity?.let { activity ->
                adapter?.snapshot()?.items?.let { items ->
                    val bundle = AppUtils.getArrayString(items)
                    ProfileDetailActivity
                        .newIntent(activity, bundle, false, clickedPosition)
                }
            }
            profileLauncher.launch(intent)
        })

        val layoutManager =
            StaggeredGridLayoutManager(SPAN_COUNT, StaggeredGridLayoutManager.VERTICAL)

        binding?.recyclerListing?.setHasFixedSize(true)
        // Keeps up to 20 off-screen item views bound, so scrolling back needs no rebind.
        binding?.recyclerListing?.setItemViewCacheSize(20)
        binding?.recyclerListing?.isDrawingCacheEnabled = true
        binding?.recyclerListing?.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        binding?.recyclerListing?.layoutManager = layoutManager
        // GAP of 16.0 is truncated to 16 and converted to pixels, and the decoration spaces both
        // columns evenly.
        binding?.recyclerListing?.addItemDecoration(
            EqualGapItemDecoration(
                SPAN_COUNT, AppUtils.dpToPx(
                    GAP.toInt(), context
                )
            )
        )

        binding?.recyclerListing?.adapter = adapter

        // This button is visible only in the unverified-email empty state. The resulting
        // trustBadgeCode change reaches onTrustBadgeResult, which decides whether the verify
        // dialog opens.
        binding?.tryAgainBtn?.setOnClickListener {
            viewModel.postDefaultTrustBadgeCode()
        }
    }



    private fun loadPage() {
        // LiveData delivers an already set value to a new observer at once, so a non-empty filter
        // chosen earlier starts a second getData that cancels this unfiltered one.
        getData(null)
        activityViewModel.selectedFilter.observe(viewLifecycleOwner, ::applySearchQuery)
        viewModel.repository.dates.observe(viewLifecycleOwner, ::onHistoryLoaded)

        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            // show progress, empty and error states from the adapter's load states
            adapter?.loadStateFlow?.collectLatest { loadStates ->

                if (loadStates.refresh is LoadState.Loading) {
                    // During any refresh the empty view is hidden, so stale empty text never shows
                    // over a loading list.
                    binding?.progressBar?.visible(true)
                    showEmptyState(false)
                } else {
                    // nothing was loaded and there is nothing more to load
                    if (loadStates.source.refresh is LoadState.NotLoading &&
                        loadStates.append.endOfPaginationReached &&
                        adapter!!.itemCount < 1
                    ) {
                        // The swipe indicator is stopped here too, because onSwipeRefresh turned
                        // it on; the return skips the error handling below.
                        binding?.progressBar?.visible(false)
                        binding?.layoutSwipe?.isRefreshing = false
                        showEmptyState(true)
                        return@collectLatest
                    }

                    binding?.progressBar?.visible(false)
                    binding?.layoutSwipe?.isRefreshing = false
                    showEmptyState(false)

                    // The first error found wins, in the order prepend, append, refresh. For
                    // example, if both append and refresh failed, only the append error is
                    // handled.
                    val errorState = when {
                        loadStates.prepend is LoadState.Error -> loadStates.prepend as LoadState.Error
                        loadStates.append is LoadState.Error -> loadStates.append as LoadState.Error
                        loadStates.refresh is LoadState.Error -> loadStates.refresh as LoadState.Error
                        else -> null
                    }

                    errorState?.error?.let {

                        // An IOException leaves the list as it is; a NullPointerException shows
                        // the empty state. An HttpException with code 502 or 501 shows the
                        // no-connection text, and any other code shows the empty state. Other
                        // error types change nothing.
                        when (it) {
                            is IOException -> {
                            }
                            is NullPointerException -> {
                                showEmptyState(true)
                            }
                            is HttpException -> {
                                if (it.code() == 502 || it.code() == 501) {
                                    showMessage(true, getString(R.string.no_internet_connection))
                                } else {
                                    showEmptyState(true)
                                }
                            }
                        }
                    }

                }

            }
        }
    }

    /**
     * A null or empty key is ignored, so clearing the filter neither reloads nor resets
     * searchQuery, which keeps the previous key.
     */
    private fun applySearchQuery(searchKey: String?) {
        if (!searchKey.isNullOrEmpty()) {
            searchQuery = searchKey
            getData(searchKey)
        }
    }

    private var searchQuery = ""

    /**
     * Lets the tag map reach the filter options only once per load cycle; onSwipeRefresh clears it
     * so a reload can publish again.
     */
    private var mapLoaded = false
    private fun onHistoryLoaded(event: OneTimeEvent<Map<String, String>>) {
        val tags = event.getContentIfNotHandled()
        if (tags != null && !mapLoaded) {
            mapLoaded = true
            activityViewModel.filterOptions.value = tags
        }
    }

    private fun refreshEmptyState(it: Boolean?) {
        // Acts only while resumed and only if the error view is already showing. It then re-runs
        // showEmptyState so the text and button follow the current emailVerified value.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            val errorViewVisible = binding?.errorView?.visibility == View.VISIBLE

            if (errorViewVisible) {
                showEmptyState(true)
            }
        }
    }

    private fun onTrustBadgeResult(it: Int?) {
        // Opens the verify dialog only for code 996, only while resumed, and only when the view
        // model holds a trust badge.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && it == 996) {
            viewModel.trustBadge?.let { showTrustBadgeDialog(it) }
        }
    }

    /**
     * Registered as a property initialiser, so registration happens while the fragment is being
     * created, as the Activity Result API requires, before it starts.
     */
    val profileLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onProfileResult(result)
    }


    private fun onProfileResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            data?.apply {
                // Only the presence of the extra matters; its value is never read.
                if (this.hasExtra("blocked")) {
                    adapter?.markBlocked(clickedPosition)
                }
                // Each entry carries a position and a selected flag, mapped to 1 or 0; for
                // example, position 3 with selected true becomes updateFavourite(3, 1).
                val posArr = this.getParcelableArrayListExtra<ChangedItemModel>("fav_changed")
                posArr?.forEach { pos ->
                    adapter?.updateFavourite(pos.position, if (pos.selected) 1 else 0)
                    println("Favourite update pos : $pos")
                }
            }
        }
    }

    private fun onSwipeRefresh() {
        binding?.layoutSwipe?.isRefreshing = true
        mapLoaded = false
        // searchQuery is "" until a non-empty filter has been applied.
        getData(searchQuery)
    }


    private fun showTrustBadgeDialog(trustBadge: TrustBadgeModel) {
        val verifyContactFragment =
            VerifyContactFragment(trustBadge, object : VerifyContactFragment.VerifyCallback {
                override fun onVerified() {

                }

                // The message is posted 500 ms later on the main looper, and an empty message is
                // dropped.
                override fun onCodeSent(message: String) {
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        showDelayedMessage(message)
                    }, 500)
                }

                private fun showDelayedMessage(message: String) {
                    if (message.isNotEmpty()) showMessage(message)
                }
            })

        // Added to the child fragment manager, so the dialog belongs to this fragment rather than
        // to the activity.
        verifyContactFragment.show(childFragmentManager, "")
    }

    private fun showEmptyState(show: Boolean) {
        // Only an emailVerified value of exactly true counts as verified. Null or false triggers a
        // background profile load and shows the verify button instead.
        if (show) {
            binding?.errorView?.visible(true)
            binding?.emptyTxt?.visibility = View.VISIBLE

                if (viewModel.emailVerified == true) {
                    binding?.tryAgainBtn?.visibility = View.GONE
                    binding?.emptyTxt?.text = getString(R.string.no_match_histories_are_available)
                } else {
                    viewModel.loadMyProfileInBackground()
                    binding?.tryAgainBtn?.visibility = View.VISIBLE
                    binding?.emptyTxt?.text =
                        getString(R.string.no_match_histories_email_verify_info)
                    binding?.tryAgainBtn?.text = getString(R.string.no_match_histories_email_verify)
                }

        } else {
            binding?.errorView?.visible(false)
            binding?.emptyTxt?.visibility = View.GONE
        }
    }

    /**
     * Uses the same views as showEmptyState but with caller-supplied text, and leaves tryAgainBtn
     * as it was.
     */
    private fun showMessage(show: Boolean, msg: String) {
        if (show) {
            binding?.errorView?.visible(true)
            binding?.emptyTxt?.visibility = View.VISIBLE
            binding?.emptyTxt?.text = msg
        } else {
            binding?.errorView?.visible(false)
            binding?.emptyTxt?.visibility = View.GONE
        }
    }


    private fun observeVisibility() {
        // Each progress change re-checks the empty view through refreshEmptyState; the emitted
        // value is not used there.
        viewModel.progressVisible.observe(viewLifecycleOwner) {
            refreshEmptyState(it)
        }
    }

    private fun observeTrustBadge() {
        viewModel.trustBadgeCode.observe(viewLifecycleOwner) {
            onTrustBadgeResult(it)
        }
    }

    private fun setupSwipeRefresh() {
        binding?.layoutSwipe?.setOnRefreshListener {
            onSwipeRefresh()
        }
    }

    companion object {

        /**
         * Number of grid columns, shared by the layout manager and the gap decoration.
         */
        private const val SPAN_COUNT = 2
        private const val GAP = 16.0

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }


    /**
     * Holds the single collector of the history flow, so that collector can be cancelled when a
     * new search starts.
     */
    private var dataJob: Job? = null

    /**
     * collectLatest drops a pending submit when a newer page arrives. Every call replaces the
     * previous collector, which is cancelled.
     */
    private fun getData(searchString: String?) {
        // Without this cancel, an old flow and a new flow would both keep submitting pages to the
        // same adapter.
        dataJob?.cancel()
        dataJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getMatchWatchHistory(searchString).collectLatest { page ->
                adapter?.submitData(page)
            }
        }
    }
}
