/*
 * Shows a paged two-column grid of matches for one profile and location, both taken from the
 * fragment arguments. onViewCreated builds the list first, and then loadPage starts two
 * coroutines. One clears the adapter and feeds it paging data from the view model. The other
 * watches the adapter's load states and switches between the progress, list, empty and error
 * views. The filter sheet writes visited and contacted flags into the view model's filterParams
 * and reloads, and pull-to-refresh also reloads. Returning from profile detail can remove a
 * blocked match or update favourite flags.
 */
package com.renvofen.m4marry.ui.main.listings.matches

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import activitylog.RetryLoadStateAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.FragmentLocationMatchesBinding
import app.matches.MatchesAdapter
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.ChangedItemModel
import com.renvofen.m4marry.ui.main.listings.searchListing.FilterDialogFragment
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.EqualGapItemDecoration
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

/**
 * The host activity is cast to MatchingActivity in several places, so this fragment only works
 * inside that activity.
 */
class LocationMatchesFragment : MatchesFragmentHiltBase<MatchesFragmentViewModel, FragmentLocationMatchesBinding>() {
    /**
     * Filled in onCreate from the arguments; if either id is null, loadPage submits only empty
     * data.
     */
    private var locationId: String? = null
    private var profileId: String? = null
    private var adapter: MatchesAdapter? = null
    /**
     * Both jobs are kept so each loadPage call can cancel the previous collectors before starting
     * new ones, and no two streams feed the same adapter.
     */
    private var pageJob: Job? = null
    private var loadStateJob: Job? = null

    /**
     * The current filter choices, passed to the filter sheet as its starting state and replaced
     * when the user applies the sheet.
     */
    var filterVisited = false
    var filterContacted = false

    private val sharedViewModel: MatchesFragmentViewModel by activityViewModels()

    /**
     * Position of the tapped item, handed to the detail screen so it opens on that profile.
     */
    private var selectedIndex = 0

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment is created.
     */
    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onActivityResult(result)
        }

    @Inject
    lateinit var stringHelper: StringHelper

    private fun setupViews() {
        binding?.txtBack?.singleClickListener { onBackClicked(it) }
        binding?.listItemBinding?.emptyGroup?.visible(false)

        // On tap, the adapter's current snapshot items are serialized with AppUtils.getArrayString
        // and sent with the tapped index, so the detail screen can page through the loaded list.
        adapter = MatchesAdapter(stringHelper) { item, index ->
            selectedIndex = index
            resultLauncher.launch(
                activity?.let { fragmentActivity ->
                    adapter?.snapshot()?.items?.let { items ->
                        ProfileDetailActivity.newIntent(
                            fragmentActivity, AppUtils.getArrayString(items), false, selectedIndex
                        )
                    }
                }
            )
        }
        // The header and footer adapters show load state above and below the list; the wrapped
        // concatAdapter, not the bare adapter, is what gets attached.
        val concatAdapter = adapter?.withLoadStateHeaderAndFooter(
            header = RetryLoadStateAdapter { },
            footer = RetryLoadStateAdapter { }
        )

        val staggeredGridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding?.listItemBinding?.resultsList?.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            isDrawingCacheEnabled = true
            drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            layoutManager = staggeredGridLayoutManager
            // Decoration for 2 columns with a 16 dp gap, converted to pixels for the current
            // context.
            addItemDecoration(
                EqualGapItemDecoration(
                    2,
                AppUtils.dpToPx(16, this@LocationMatchesFragment.context)
            ))
            // Inside apply, adapter resolves to the RecyclerView property, so this sets the
            // RecyclerView's adapter rather than the fragment's field.
            adapter = concatAdapter
        }

        (activity as MatchingActivity).getFloatingActionButton().singleClickListener {
            // The floating button belongs to the host activity, and its click opens this
            // fragment's filter sheet.
            showFilterSheet(it)
        }
    }

    private fun showFilterSheet(it: View) {
        FilterDialogFragment(
            1,
            filterVisited, filterContacted, object : FilterDialogFragment.OnFilterApplyListener {
                override fun onApply(visited: Boolean, contacted: Boolean) {
                    this@LocationMatchesFragment.filterVisited = visited
                    this@LocationMatchesFragment.filterContacted = contacted
                    // A flag that is switched on is stored as "1". A flag that is switched off has
                    // its key removed, so the next request leaves that filter out.
                    viewModel.filterParams.apply{
                        if(contacted) {
                            put("alreadyContacted", "1")
                        } else {
                            if(containsKey("alreadyContacted")){
                                remove("alreadyContacted")
                            }
                        }

                        if(visited) {
                            put("alreadyVisited", "1")
                        } else {
                            if(containsKey("alreadyVisited")){
                                remove("alreadyVisited")
                            }
                        }
                    }
                    // Reloads so the view model's paging source picks up the changed filterParams.
                    loadPage()
                }
            }).run {
            // Shown on the activity's fragment manager; if the fragment is detached, activity is
            // null and no sheet appears.
            this@LocationMatchesFragment.activity?.supportFragmentManager?.let {
                this.show(it, "bottomsheet")
            }
        }
    }

    private fun loadPage() {
        binding?.listItemBinding?.progressBar?.visible(true)
        pageJob?.cancel()
        pageJob = viewLifecycleOwner.lifecycleScope.launch {
            // Submitting empty data first clears the old results, so stale matches are not shown
            // while the new stream starts.
            adapter?.submitData(
                PagingData.empty()
            )
            // If either id is missing, nothing is collected and the list stays empty after the
            // clear above.
            locationId?.let { locationId ->
                profileId?.let { id ->
                        viewModel.locationMatches(
                            locationId = locationId,
                            profileId = id
                        ).collectLatest { pagingData ->
                            adapter?.submitData(
                                pagingData
                            )
                        }
                }
            }
        }

        loadStateJob?.cancel()
        loadStateJob = viewLifecycleOwner.lifecycleScope.launch {
            adapter?.loadStateFlow?.collectLatest { states ->

                if (states.refresh is LoadState.Loading) {
                    binding?.listItemBinding?.progressBar?.visible(true)
                    showEmptyState(false)
                } else {
                    // The list counts as empty only when the source refresh has finished,
                    // appending reached the end, and no items exist. For example, a first page
                    // with zero results and no next key gives itemCount 0, so the empty view is
                    // shown.
                    if ((states.source.refresh is LoadState.NotLoading &&
                                        states.append.endOfPaginationReached &&
                                        adapter!!.itemCount < 1)) {

                        binding?.listItemBinding?.progressBar?.visible(false)
                        binding?.listItemBinding?.refreshLayout?.isRefreshing = false

                        showEmptyState(true)

                    } else {
                        binding?.listItemBinding?.progressBar?.visible(false)
                        binding?.listItemBinding?.refreshLayout?.isRefreshing = false
                        showEmptyState(false)
                        // Errors are checked in the order prepend, append, then refresh, and only
                        // the first one found is reported.
                        val error: LoadState.Error? = when {
                            states.prepend is LoadState.Error -> states.prepend as LoadState.Error
                            states.append is LoadState.Error -> states.append as LoadState.Error
                            states.refresh is LoadState.Error -> states.refresh as LoadState.Error
                            else -> null
                        }
                        error?.run {
                            // An IOException shows the no-connection text and a
                            // NullPointerException shows the empty view. HTTP 501 or 502 show the
                            // no-connection text, while other HTTP codes, such as 404, show the
                            // empty view. Any other error type leaves the list visible.
                            if (error.error is IOException) {
                                showErrorState(true, getString(R.string.no_internet_connection))
                            } else if (error.error is NullPointerException) {
                                showEmptyState(true)
                            } else {
                                if (error.error is HttpException) {
                                    if ((error.error as HttpException).code() == 502 || (error.error as HttpException).code() == 501) {
                                        showErrorState(true, getString(R.string.no_internet_connection))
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
    }


    /**
     * Only RESULT_OK with non-null data is handled; cancelled returns change nothing.
     */
    private fun onActivityResult(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { intent ->
                if (intent.hasExtra("blocked")) {
                    // A "blocked" extra from the detail screen tells the view model to drop the
                    // match.
                    viewModel.removeLocationMatch()
                }

                intent.getParcelableArrayListExtra<ChangedItemModel>("fav_changed")?.apply {
                    for (model in this) {
                        // Each ChangedItemModel gives an adapter position and a selected flag,
                        // sent as 1 or 0.
                        adapter?.updateFavourite(model.position, if (model.selected) 1 else 0)
                        println("Favourite update pos : $model")
                    }
                }


            }
        }

    }

    private fun onRefresh() {
        // The indicator is cleared again by the load-state collector once the refresh stops
        // loading.
        binding?.listItemBinding?.refreshLayout?.isRefreshing = true
        loadPage()
    }

    /**
     * The empty state hides the list and the floating filter button, shows the header layout and
     * sets the no-location-matches text. False restores the list and the button.
     */
    private fun showEmptyState(emptyState: Boolean) {
        if (emptyState) {
            (activity as MatchingActivity).setFloatingButtonVisible(false)
            binding?.listItemBinding?.headerLayout?.visible(true)
            binding?.listItemBinding?.resultsList?.visible(false)


            binding?.listItemBinding?.emptyText?.text = getString(R.string.no_location_matches)

        } else {
            (activity as MatchingActivity).setFloatingButtonVisible(true)
            binding?.listItemBinding?.resultsList?.visible(true)
            binding?.listItemBinding?.headerLayout?.visible(false)
        }
    }

    /**
     * Unlike showEmptyState, the true branch leaves the floating button as it is and uses the
     * caller's message.
     */
    private fun showErrorState(errorState: Boolean, message: String) {
        if (errorState) {
            binding?.listItemBinding?.headerLayout?.visible(true)
            binding?.listItemBinding?.resultsList?.visible(false)


            binding?.listItemBinding?.emptyText?.text = message
        } else {
            (activity as MatchingActivity).setFloatingButtonVisible(true)
            binding?.listItemBinding?.resultsList?.visible(true)
            binding?.listItemBinding?.headerLayout?.visible(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The keys "param1" and "param2" must match those written in newInstance.
            profileId = it.getString("param1")
            locationId = it.getString("param2")
        }
    }


    override fun onResume() {
        // Sends a tracking event on every resume, including returns from profile detail.
        LensTracker.trackGenericEvent(this, "Viewed Location Matches")
        super.onResume()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must run before loadPage, because loadPage submits to and observes the
        // adapter that setupViews creates.
        setupViews()
        loadPage()
        setupRefresh()
    }

    private fun setupRefresh() {
        binding?.listItemBinding?.refreshLayout?.setOnRefreshListener { onRefresh() }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLocationMatchesBinding {
        // Inflated without the container, so the layout gets no parent layout params at this
        // point.
        return FragmentLocationMatchesBinding.inflate(inflater)
    }

    override fun getViewModelClass(): Class<MatchesFragmentViewModel> {
        return MatchesFragmentViewModel::class.java
    }

    /**
     * This screen supplies no session state to the base class.
     */
    override fun getSessionState(): Nothing? {
        return null
    }


    companion object {
        /**
         * Builds the fragment with profile and location ids in its arguments, which onCreate reads
         * back.
         */
        fun newInstance(profileId: String, locationId: String) =
            LocationMatchesFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", profileId)
                    putString("param2", locationId)
                }
            }
    }

    private fun onBackClicked(it: View) {
        // Delegates to the activity's back handling, so the back text acts like the system back
        // button.
        activity?.onBackPressed()
    }
}
