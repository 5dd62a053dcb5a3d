/*
 * Shows paged profile search results in a two-column staggered grid. The filter maps that drive it
 * live in a view model scoped to the host activity and shared with it. onViewCreated wires the
 * filter button, views and observers, then getListings cancels earlier collectors, clears the
 * adapter and collects a fresh paging flow built from searchViewModel.mapFilters, while a second
 * job watches load states to switch between progress, results, empty and error views. The filter
 * screen, the saved-search sheet and the contact filter dialog each rewrite mapFilters (and
 * filterMap for display labels) and then call getListings again. Results from the profile detail
 * and account screens come back through activity-result launchers that re-search, post an action
 * or patch favourite flags in place. For auto searches an info banner slides away on scroll down
 * and comes back at the top of the list, coordinated through two flags that the animation
 * callbacks update.
 */
package com.renvofen.m4marry.ui.main.listings.searchListing

import activitylog.RetryLoadStateAdapter
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.profiledetail.ChangedItemModel
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModelWrapper
import com.renvofen.m4marry.ui.main.filter.FilterActivity
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryActivity
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity
import com.renvofen.m4marry.util.AnimationUtils
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.EqualGapItemDecoration
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.festive.FestiveThemeUtils
import com.renvofen.m4marry.util.lens.LensTracker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentSearchListingBinding
import app.dialogs.DialogUtils
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.matches.FreeUserUpgradeFragment
import app.matches.MatchesAdapter
import app.profile.media.ProtectedMediaFragment
import retrofit2.HttpException
import search.SavedSearchFragment

/**
 * Hilt injects stringHelper and festiveThemeUtils, and the generic base class supplies binding and
 * the fragment-scoped viewModel, which is separate from the activity-scoped searchViewModel below.
 */
@AndroidEntryPoint
class SearchListingFragment :
    HiltSearchListingFragmentBase<SearchListViewModel, FragmentSearchListingBinding>() {
    /**
     * Shared with the host activity, so mapFilters, filterMap, searchType, searchText and
     * savedSearchTitle set here or by the activity are visible to both and outlive this fragment's
     * view.
     */
    val searchViewModel: SearchListingActivityViewModel by activityViewModels()

    @Inject
    lateinit var stringHelper: StringHelper

    @Inject
    lateinit var festiveThemeUtils: FestiveThemeUtils

    /**
     * Adapter position of the last tapped match, passed to the profile detail screen as its
     * starting index.
     */
    private var selectedIndex = 0

    /**
     * Keeps logSearchPerf to a single report per fragment instance, sent on the first load state
     * that is not a refresh in progress.
     */
    private var perfLogged = false

    /**
     * Filled in onCreate from the "param1" argument, and only when arguments were supplied.
     */
    private var argFilters: HashMap<String, String>? = null

    /**
     * Both adapters are created in setupViews; getListings and the result callbacks reach them
     * through safe calls, so calls made before setup do nothing.
     */
    private var matchesAdapter: MatchesAdapter? = null
    private var topListsAdapter: TopListsAdapter? = null
    /**
     * Kept so each getListings call can cancel the previous collectors; otherwise two paging flows
     * would submit into the same adapter and two load-state collectors would fight over the views.
     */
    private var searchJob: Job? = null
    private var loadStateJob: Job? = null

    private var autoSearchVisible = false

    /**
     * Whether the saved-search title counts as current. When it is false at the next non-empty
     * result, updateRequestState blanks savedSearchTitle so the old name disappears after a new
     * filter search.
     */
    private var isSearchTitleShown = false

    /**
     * Mirrors the contact filter dialog choices under its own keys, each set to "1" when chosen
     * and removed when cleared.
     */
    val contactMap = HashMap<String, String>()

    /**
     * Shared by the scroll listener and the slide callbacks: isAnimateRunning blocks a new slide
     * while one is reported as running, and isToolbarVisible records whether the info banner last
     * finished showing or hiding.
     */
    private var isAnimateRunning = false
    private var isToolbarVisible = true

    /**
     * Called by the base class to build the view binding; the container is not passed to inflate.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSearchListingBinding {
        return FragmentSearchListingBinding.inflate(inflater)
    }

    /**
     * Supplies the class for the fragment's own viewModel, which holds the caste, star, media and
     * search calls used below.
     */
    override fun getViewModelClass(): Class<SearchListViewModel> =
        SearchListViewModel::class.java

    override fun getSessionState(): Nothing? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            argFilters = it.getSerializable("param1") as HashMap<String, String>
        }
    }

    /**
     * Order matters: setupViews creates matchesAdapter and copies searchType into mapFilters
     * before getListings runs, so the first request carries the search type and its pages have an
     * adapter to land in.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data-binding expressions the shared searchViewModel rather than the
        // fragment's own one.
        binding?.setViewModel(searchViewModel)
        festiveThemeUtils.updateCurrentFragment("3")
        setupFab()
        setupViews()
        getListings()
        // Pull-to-refresh is switched off, so the list reloads only through getListings.
        binding?.listing?.refreshLayout?.isRefreshing = false
        binding?.listing?.refreshLayout?.isEnabled = false
        observeTopLists()
        observeActions()
        observeProgress()
        observeMessages()
        observeMedia()
    }

    /**
     * The filter button is shown only when the search type does not start with "auto" and the
     * royale flag is not true, evaluated once at setup.
     */
    private fun setupFab() {
        binding?.filterFab?.let {
            AppUtils.visible(
                it,
                !searchViewModel.searchType.orEmpty().startsWith("auto") &&
                        searchViewModel.getRoyaleMutable().value != true
            )
        }
        binding?.filterFab?.let {
            AppUtils.singleClickListener(it) {
                // The dialog opens pre-ticked from whether mapFilters already holds each key; the
                // value itself is not checked.
                val havePrivate = searchViewModel.mapFilters?.containsKey("profilesContacted") == true
                val haveVisited = searchViewModel.mapFilters?.containsKey("profilesVisitedBy") == true

                val sheet: DialogFragment = FilterDialogFragment(
                    1,
                    haveVisited,
                    havePrivate,
                    object : FilterDialogFragment.OnFilterApplyListener {
                        // Each flag adds its key with "1" or removes it, in both contactMap and
                        // mapFilters. For example, visited=true and contacted=false leaves
                        // profilesVisitedBy=1 and no profilesContacted. getListings(false) then
                        // skips reloading caste and star lookups, because language and religion
                        // are unchanged.
                        override fun onApply(visited: Boolean, contacted: Boolean) {
                            if (contacted) {
                                contactMap["alreadyContacted"] = "1"
                                searchViewModel.mapFilters?.put("profilesContacted", "1")
                            } else {
                                if (contactMap.containsKey("alreadyContacted")) {
                                    contactMap.remove("alreadyContacted")
                                }
                                searchViewModel.mapFilters?.remove("profilesContacted")
                            }
                            if (visited) {
                                contactMap["alreadyVisited"] = "1"
                                searchViewModel.mapFilters?.put("profilesVisitedBy", "1")
                            } else {
                                if (contactMap.containsKey("alreadyVisited")) {
                                    contactMap.remove("alreadyVisited")
                                }
                                searchViewModel.mapFilters?.remove("profilesVisitedBy")
                            }
                            getListings(false)
                        }
                    })
                // Back presses and outside touches do not dismiss the sheet, so it closes through
                // its own controls.
                sheet.isCancelable = false
                // Attached to the activity's fragment manager; if the fragment is no longer
                // attached to an activity, nothing is shown.
                activity?.supportFragmentManager?.let { fragmentManager ->
                    sheet.show(fragmentManager, "bottomsheet")
                }
            }
        }
    }

    private fun setupViews() {
        val searchTitle = searchViewModel.savedSearchTitle
        // Initial value; showSearchTitle sets it to true again when a title exists.
        isSearchTitleShown = !searchTitle.isNullOrEmpty()
        showSearchTitle()
        val searchText = searchViewModel.searchText
        // A keyword search hides the filter button and shows a header with the trimmed search
        // text.
        if (!searchText.isNullOrEmpty()) {
            binding?.filter?.let { AppUtils.visible(it, false) }
            binding?.textViewSearchTittle?.let { AppUtils.visible(it, true) }
            binding?.textViewSearchTittle?.text = String.format(
                getString(R.string.showing_results_for_search),
                searchText.trim()
            )
        }
        val searchType = searchViewModel.searchType
        // Copies searchType into the request map; the filter screen result later removes it again.
        if (!searchType.isNullOrEmpty()) {
            searchViewModel.mapFilters?.put("searchType", searchViewModel.searchType!!)
        }
        binding?.btnBack?.let {
            AppUtils.singleClickListener(it) {
                activity?.finish()
            }
        }
        binding?.listing?.toplistedGroup?.let { AppUtils.visible(it, false) }

        // The royale flag (null counts as false) and shortsEnabled are read once here.
        // isKeywordSearch gives false only when mapFilters has searchType "keyword"; with no
        // searchType, a null map or "auto…" it gives true. A tap serializes the current paged
        // snapshot so the detail screen can page through the same items from the tapped position.
        matchesAdapter = MatchesAdapter(
            stringHelper,
            festiveThemeUtils = festiveThemeUtils,
            hasAltLayout = searchViewModel.getRoyaleMutable().value ?: false,
            shortsEnabled = isKeywordSearch(),
            onShortsClick = { matchesItem, _ ->
                onShortsClick(matchesItem)
            },
            listener = { _, position ->
                selectedIndex = position
                val intent = activity?.let { fragmentActivity ->
                    matchesAdapter?.snapshot()?.items?.let { items ->
                        ProfileDetailActivity.newIntent(
                            fragmentActivity,
                            AppUtils.getArrayString(items),
                            false,
                            selectedIndex
                        )
                    }
                }
                myAccountActivityResult.launch(intent)
            }
        )
        // Same detail-screen launch as the main list, built from the top list's currently
        // submitted items.
        topListsAdapter = TopListsAdapter { _, position ->
            val intent = activity?.let { fragmentActivity ->
                topListsAdapter?.currentList?.let { list ->
                    ProfileDetailActivity.newIntent(
                        fragmentActivity,
                        AppUtils.getArrayString(list),
                        false,
                        position
                    )
                }
            }
            myAccountActivityResult.launch(intent)
        }
        binding?.listing?.toplistedRecycler?.adapter = topListsAdapter
        // The list shows this combined adapter, while paging data is still submitted to
        // matchesAdapter itself.
        val concatAdapter = matchesAdapter?.withLoadStateHeaderAndFooter(
            header = RetryLoadStateAdapter {},
            footer = RetryLoadStateAdapter {}
        )
        // Two vertical columns, and the decoration below keeps a 16 dp gap across those same two
        // columns.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        // View caching settings for the results grid; setHasFixedSize tells RecyclerView that
        // adapter changes do not alter its own size.
        binding?.listing?.resultsList?.setHasFixedSize(true)
        binding?.listing?.resultsList?.setItemViewCacheSize(20)
        binding?.listing?.resultsList?.isDrawingCacheEnabled = true
        binding?.listing?.resultsList?.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        binding?.listing?.resultsList?.layoutManager = layoutManager
        binding?.listing?.resultsList?.addItemDecoration(
            EqualGapItemDecoration(2, AppUtils.dpToPx(16, context))
        )
        binding?.listing?.resultsList?.adapter = concatAdapter
        // The filter screen gets the request map, the display-label map and an isFilter flag; its
        // answer arrives in filterActivityResult.
        binding?.filter?.setOnClickListener {
            val filterActivityIntent = Intent(activity, FilterActivity::class.java)
            filterActivityIntent.putExtra("map", searchViewModel.mapFilters)
            // Fill in the caste and star labels the filter screen shows, when they are missing
            if (searchViewModel.mapFilters?.containsKey("casteId") == true) {
                // A label counts as missing when its key is absent, null or empty. It is then
                // rebuilt from the ids in mapFilters and kept in filterMap, so later opens reuse
                // it. If filterMap is null, nothing is stored.
                if (!(searchViewModel.filterMap?.containsKey("casteText") == true &&
                            searchViewModel.filterMap?.get("casteText") != "" &&
                            searchViewModel.filterMap?.get("casteText") != null)
                ) {
                    val casteText =
                        viewModel.joinCasteValues(searchViewModel.mapFilters?.get("casteId"))
                    searchViewModel.filterMap?.put("casteText", casteText)
                }
            }
            if (searchViewModel.mapFilters?.containsKey("star") == true) {
                if (!(searchViewModel.filterMap?.containsKey("starText") == true &&
                            searchViewModel.filterMap?.get("starText") != "" &&
                            searchViewModel.filterMap?.get("starText") != null)
                ) {
                    val starText =
                        viewModel.joinStarValues(searchViewModel.mapFilters?.get("star"))
                    searchViewModel.filterMap?.put("starText", starText)
                }
            }
            filterActivityIntent.putExtra("filterMap", searchViewModel.filterMap)
            filterActivityIntent.putExtra("isFilter", true)
            filterActivityResult.launch(filterActivityIntent)
        }
        // Auto searches get the info text, the auto search card and the scroll-driven banner.
        if (searchViewModel.searchType.orEmpty().startsWith("auto")) {
            binding?.listing?.tvInfo?.text = getString(R.string.listing_info_text_auto_search)
            showAutoSearchProgress()
            binding?.listing?.infoLayout?.let { setupInfoScroll(it) }
        }
        binding?.ivSavedSearch?.setOnClickListener {
            openSavedSearches()
        }
        binding?.ivMenu?.setOnClickListener {
            showFilterMenu(it)
        }
    }

    /**
     * Shows the saved search title, if there is one.
     */
    private fun showSearchTitle() {
        // The title is rendered as HTML. This method sets isSearchTitleShown to true but never
        // resets it; callers do that.
        val searchTitle = searchViewModel.savedSearchTitle
        if (!searchTitle.isNullOrEmpty()) {
            binding?.textSavedSearchName?.text = AppUtils.textFromHtml(searchTitle.trim())
            binding?.textSavedSearchName?.let { AppUtils.visible(it, true) }
            binding?.textSavedSearchLabel?.let { AppUtils.visible(it, true) }
            isSearchTitleShown = true
        } else {
            binding?.textSavedSearchName?.let { AppUtils.visible(it, false) }
            binding?.textSavedSearchLabel?.let { AppUtils.visible(it, false) }
        }
    }

    /**
     * Shows the auto search card once the progress bar is hidden.
     */
    private fun showAutoSearchProgress() {
        // The auto search card appears only for auto searches, and only once the progress bar
        // exists and is not VISIBLE.
        if (searchViewModel.searchType.orEmpty().startsWith("auto")) {
            val progressBar = binding?.listing?.progressBar
            if (progressBar != null && progressBar.visibility != View.VISIBLE) {
                binding?.listing?.autoSearchCard?.let { AppUtils.visible(it, true) }
                autoSearchVisible = true
            }
        }
    }

    /**
     * Hides the info layout on scroll down and shows it again at the top of the list.
     */
    private fun setupInfoScroll(constraintLayout: ConstraintLayout) {
        // Stays false until the first drag, so scroll callbacks from layout or adapter updates
        // before the user touches the list do not hide the banner. It is never reset.
        var userScrolled = false
        // Can be 0 if layout has not happened yet; in that case it is re-read on the first user
        // scroll.
        var infoHeight = constraintLayout.measuredHeight
        binding?.listing?.resultsList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    userScrolled = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (userScrolled) {
                    if (infoHeight == 0) {
                        infoHeight = constraintLayout.measuredHeight
                    }
                    println("isInfoVisible=$isToolbarVisible isScrollAction=$isAnimateRunning")
                    // Downward moves of 10 px or less are ignored, so dy=8 does nothing while
                    // dy=15 hides the banner, if it is marked visible and no slide is running.
                    if (dy > 10 && !isAnimateRunning) {
                        if (isToolbarVisible) {
                            println("onScrolled>>>>>> dy = $dy")
                            println("measuredHeight>>>>>>${constraintLayout.measuredHeight}>>infoHeight>>$infoHeight")
                            hideInfoMessage(constraintLayout)
                        }
                    } else if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
                        println("canScrollVertically>>>>>>-1")
                        if (!isToolbarVisible && !isAnimateRunning) {
                            println("measuredHeight>>>>>>${constraintLayout.measuredHeight}>>infoHeight>>$infoHeight")
                            showStatus(constraintLayout, infoHeight)
                        } else if (isToolbarVisible) {
                            scheduleScrollCheck(constraintLayout, infoHeight)
                        }
                    }
                }
            }
        })
    }

    /**
     * Observe TopList LiveData
     */
    private fun observeTopLists() {
        // Top lists show only when non-empty and the royale flag is exactly false; a null flag
        // hides them. Submitting an empty list first makes the next submission diff against
        // nothing, so every item is inserted afresh.
        viewModel.searchListRepository.topLists.observe(viewLifecycleOwner) { topLists ->
            if (!topLists.isNullOrEmpty() && searchViewModel.getRoyaleMutable().value == false) {
                binding?.listing?.toplistedGroup?.let { AppUtils.visible(it, true) }
                topListsAdapter?.submitList(emptyList())
                topListsAdapter?.submitList(topLists)
            } else {
                binding?.listing?.toplistedGroup?.let { AppUtils.visible(it, false) }
            }
        }
    }

    private fun observeActions() {
        // Only action code 32 re-runs the search here; other codes are ignored.
        searchViewModel.actionLiveData.observe(viewLifecycleOwner) { action ->
            if (action == 32) {
                getListings()
            }
        }
    }

    /**
     * Marks a slide as running before it starts; the end callback clears that and records the
     * banner as visible. The height passed is 100 less than measured, e.g. 300 becomes 200.
     */
    private fun showStatus(constraintLayout: ConstraintLayout, height: Int) {
        isAnimateRunning = true
        AnimationUtils.revealViewBySlide(
            constraintLayout,
            height - 100,
            220
        ) {
            isAnimateRunning = false
            isToolbarVisible = true
        }
    }

    /**
     * Waits 500 ms and then reveals without rechecking either flag.
     */
    private fun scheduleScrollCheck(constraintLayout: ConstraintLayout, height: Int) {
        lifecycleScope.launch {
            delay(500)
            showStatus(constraintLayout, height)
        }
    }

    /**
     * Values delivered while the view is only STARTED are dropped and not redelivered on resume
     * unless the LiveData emits again; the same check guards progress and media.
     */
    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                showToast(message)
            }
        }
    }

    /**
     * Drives the progress bar from viewModel loading, alongside the paging load-state handling in
     * getListings.
     */
    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding?.listing?.progressBar?.let { AppUtils.visible(it, isLoading) }
            }
        }
    }

    /**
     * Each non-null media value delivered while resumed opens the gallery video screen.
     */
    private fun observeMedia() {
        viewModel.media.observe(viewLifecycleOwner) { media ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                showMediaDetail(media)
            }
        }
    }

    /**
     * observeMedia passes no eventName, so no communication event is tracked on that path.
     */
    private fun showMediaDetail(mediaModel: MediaUiModel? = null, eventName: String? = null) {
        if (mediaModel != null) {
            if (eventName != null) {
                trackCommunicationEvent("Viewed Video", eventName)
            }
            startActivity(GalleryActivity.newVideoIntent(requireContext(), mediaModel))
        }
    }

    /**
     * Nothing opens without a profile id. Photo and video selections both go through
     * showInfoDialog; the horoscope and password callbacks do nothing here.
     */
    private fun showProtectedMedia(type: String, profileId: String?) {
        if (profileId != null) {
            ProtectedMediaFragment(profileId, false, object : ProtectedMediaFragment.ProtectedMediaListener {
                override fun onPhotoSelected(photos: MediaUiModelWrapper) {
                    showInfoDialog(photos)
                }

                override fun onHoroscopeReady(horoscope: String, type: String) {
                }

                override fun onVideoSelected(video: MediaUiModelWrapper) {
                    showInfoDialog(video)
                }

                override fun onPasswordDone() {
                }
            }, type).show(childFragmentManager, "")
        }
    }

    /**
     * Loads the paged matches and observes their load state.
     */
    private fun getListings(clearData: Boolean = true) {
        // A full reload also refreshes the caste and star lookups for the current mother tongue
        // and religion ids, which the filter button later uses to build labels.
        if (clearData) {
            viewModel.getCaste(
                searchViewModel.mapFilters?.get("motherTongueId"),
                searchViewModel.mapFilters?.get("religionId")
            )
            viewModel.getStar(searchViewModel.mapFilters?.get("motherTongueId"))
        }

        // Shown right away, before paging reports Loading, so there is no blank gap between the
        // request and the first state.
        binding?.listing?.progressBar?.let { AppUtils.visible(it, true) }

        searchJob?.cancel()
        // The adapter is emptied before the new flow's pages arrive, so old results do not linger.
        // If mapFilters is null, the list stays empty.
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            matchesAdapter?.submitData(PagingData.empty())
            searchViewModel.mapFilters?.let { map ->
                viewModel.getSearch(map).collectLatest {
                    matchesAdapter?.submitData(it)
                }
            }
        }
        loadStateJob?.cancel()
        // A refresh in progress shows the progress bar and the list. Otherwise the progress bar is
        // hidden, the list shown, performance logged once, and then the first error is taken from
        // prepend, append and refresh, in that order.
        loadStateJob = viewLifecycleOwner.lifecycleScope.launch {
            matchesAdapter?.loadStateFlow?.collectLatest { loadStates ->
                if (loadStates.refresh is LoadState.Loading) {
                    binding?.listing?.progressBar?.let { AppUtils.visible(it, true) }
                    updateRequestState(false)
                } else {
                    if (loadStates.source.refresh is LoadState.NotLoading &&
                        loadStates.append.endOfPaginationReached
                    ) {
                        // Example: a search with no matches ends with source refresh NotLoading,
                        // append at end of pagination and 0 items, so the empty layout appears and
                        // the perf log and error checks are skipped.
                        if (matchesAdapter!!.itemCount < 1) {
                            binding?.listing?.progressBar?.let { AppUtils.visible(it, false) }
                            updateRequestState(true)
                            return@collectLatest
                        }
                    }
                    binding?.listing?.progressBar?.let { AppUtils.visible(it, false) }
                    updateRequestState(false)
                    logSearchPerf()
                    val error = when {
                        loadStates.prepend is LoadState.Error ->
                            loadStates.prepend as LoadState.Error
                        loadStates.append is LoadState.Error ->
                            loadStates.append as LoadState.Error
                        loadStates.refresh is LoadState.Error ->
                            loadStates.refresh as LoadState.Error
                        else -> null
                    }
                    if (error != null) {
                        // IOException leaves the current views as they are, and
                        // NullPointerException shows the empty layout. For HttpException, 501 or
                        // 502 shows the no-internet message, while any other code, e.g. 404, shows
                        // "no profiles found". Other error types change nothing.
                        when (val errorState = error.error) {
                            is IOException -> {
                            }
                            is NullPointerException -> {
                                updateRequestState(true)
                            }
                            is HttpException -> {
                                if (errorState.code() != 502 && errorState.code() != 501) {
                                    updateRequestState(true)
                                } else {
                                    showMessageInternal(
                                        true,
                                        getString(R.string.no_internet_connection)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Switches between the results list and the empty layout.
     */
    private fun updateRequestState(isEmpty: Boolean) {
        // The saved-search icon shows only for searches that have no keyword text and whose type
        // does not start with "auto", on every state update.
        val searchText = searchViewModel.searchText
        if (searchText.isNullOrEmpty() && !searchViewModel.searchType.orEmpty().startsWith("auto")) {
            binding?.ivSavedSearch?.let { AppUtils.visible(it, true) }
        } else {
            binding?.ivSavedSearch?.let { AppUtils.visible(it, false) }
        }
        // Empty hides the list and the auto card and shows the no-profiles text.
        if (isEmpty) {
            binding?.listing?.resultsList?.let { AppUtils.visible(it, false) }
            binding?.listing?.autoSearchCard?.let { AppUtils.visible(it, false) }
            binding?.listing?.emptyLayout?.let { AppUtils.visible(it, true) }
            binding?.listing?.tvEmptySearch?.text = getString(R.string.no_profiles_found)
        } else {
            binding?.listing?.resultsList?.let { AppUtils.visible(it, true) }
            binding?.listing?.emptyLayout?.let { AppUtils.visible(it, false) }
            // The auto card and title are refreshed only after loading ends. Calls during Loading
            // keep the progress bar visible, so they skip this block.
            val progressBar = binding?.listing?.progressBar
            if (progressBar != null && progressBar.visibility != View.VISIBLE) {
                showAutoSearchProgress()
                if (!isSearchTitleShown) {
                    searchViewModel.savedSearchTitle = ""
                }
                showSearchTitle()
            }
        }
    }

    /**
     * Reuses the empty layout to show an arbitrary message in place of results.
     */
    private fun showMessageInternal(show: Boolean, message: String) {
        if (show) {
            binding?.listing?.emptyLayout?.let { AppUtils.visible(it, true) }
            binding?.listing?.tvEmptySearch?.text = message
            binding?.listing?.resultsList?.let { AppUtils.visible(it, false) }
            binding?.listing?.autoSearchCard?.let { AppUtils.visible(it, false) }
        } else {
            binding?.listing?.emptyLayout?.let { AppUtils.visible(it, false) }
            binding?.listing?.resultsList?.let { AppUtils.visible(it, true) }
            showAutoSearchProgress()
        }
    }

    /**
     * The slide's end callback records the banner as hidden, but GONE is applied by a separate 650
     * ms delay, so isToolbarVisible can still be true after the layout is already gone.
     */
    private fun hideInfoMessage(constraintLayout: ConstraintLayout) {
        isAnimateRunning = true
        AnimationUtils.hideViewBySlide(
            constraintLayout,
            constraintLayout.measuredHeight,
            -200,
            1600L
        ) {
            isAnimateRunning = false
            isToolbarVisible = false
        }
        lifecycleScope.launch {
            delay(650)
            constraintLayout.visibility = View.GONE
        }
    }

    /**
     * These wrappers pass this fragment to LensTracker along with the event data.
     */
    private fun trackCommunicationEvent(eventAction: String, source: String) {
        LensTracker.trackCommunicationEvent(this, eventAction, source)
    }

    private fun trackGenericEvent(eventAction: String) {
        LensTracker.trackGenericEvent(this, eventAction)
    }

    private fun trackSearchEvent(event: String, label: String, value: Int) {
        LensTracker.trackSearchEvent(this, event, label, value)
    }

    private fun trackTimerEvent(event: String, value: Long) {
        LensTracker.trackTimerEvent(this, event, value)
    }

    /**
     * Confirming the upgrade opens the subscription screen. The sheet sits on
     * childFragmentManager, so it belongs to this fragment.
     */
    private fun showUpgradeSheet(
        title: String,
        subtitle: String,
        lensEvent: String? = null,
        request: String? = null
    ) {
        FreeUserUpgradeFragment(title, subtitle, lensEvent, request, object : FreeUserUpgradeFragment.UpgradeCallback {
            override fun onUpgradeConfirmed() {
                showSubscription()
            }
        }).show(childFragmentManager, "")
    }

    /**
     * Free users of type one get an upgrade sheet worded with the profile's gender text instead of
     * the video.
     */
    private fun onShortsClick(item: MatchesItem) {
        if (viewModel.isUserTypeOne) {
            val himHer = viewModel.getGenderText(item.gender)
            val title = getString(R.string.txt_freeuser_upgrade_shorts_title, himHer)
            val subtitle = getString(R.string.txt_freeuser_upgrade_shorts_desc, himHer)
            showUpgradeSheet(title, subtitle, request = "shorts")
        } else {
            // Stored before either branch; the protected-media sheet reads it back from viewModel.
            viewModel.profileId = item.id
            // Uses profileImageStatus, then imageStatus, then "y". Example: profileImageStatus ""
            // and imageStatus "P" gives "P", which opens the protected-media sheet.
            val imageStatus = if (!item.profileImageStatus.isNullOrEmpty()) {
                item.profileImageStatus!!
            } else if (!item.imageStatus.isNullOrEmpty()) {
                item.imageStatus!!
            } else {
                "y"
            }
            // "p" marks a protected profile whose media needs permission first
            if (imageStatus.equals("p", ignoreCase = true)) {
                showProtectedMedia("video", viewModel.profileId)
            } else {
                loadMedia()
            }
        }
    }

    /**
     * The optional event is tracked before the subscription screen starts.
     */
    private fun showSubscription(lensEvent: String? = null) {
        lensEvent?.let { trackGenericEvent(it) }
        startActivity(Intent(activity, SubscriptionActivity::class.java))
    }

    /**
     * Open MyAccount screen for edit partner preferences
     */
    private fun openMyAccount() {
        // Launched through myAccountActivityResult, so an edit_preference extra in the result
        // re-runs the search.
        myAccountActivityResult.launch(
            MyAccountActivity.createIntent(requireContext(), 107)
        )
    }

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is created. Each returned map replaces the shared one after clearing the
     * old object.
     */
    private val filterActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    if (data.hasExtra("filterMap")) {
                        searchViewModel.filterMap?.clear()
                        val filterMap =
                            data.getSerializableExtra("filterMap") as HashMap<String, String>
                        searchViewModel.filterMap = filterMap
                    }
                    if (data.hasExtra("map")) {
                        searchViewModel.mapFilters?.clear()
                        val map =
                            data.getSerializableExtra("map") as HashMap<String, String>
                        searchViewModel.mapFilters = map
                        // After a filter edit, the request no longer carries the searchType copied
                        // in by setupViews.
                        if (searchViewModel.mapFilters?.containsKey("searchType") == true) {
                            searchViewModel.mapFilters?.remove("searchType")
                        }
                        // New filters hide the top lists, drop the saved-search title on the next
                        // result and trigger a full reload.
                        binding?.listing?.toplistedGroup?.let { AppUtils.visible(it, false) }
                        isSearchTitleShown = false
                        getListings()
                    }
                }
            }
        }

    /**
     * [myAccountActivityResult] handles the profile detail and my account screen results
     */
    val myAccountActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data != null) {
                    if (data.hasExtra("blocked")) {
                        searchViewModel.triggerAction()
                    }
                    if (data.hasExtra("edit_preference")) {
                        getListings()
                    }
                    data.getParcelableArrayListExtra<ChangedItemModel>("fav_changed")
                        ?.let {
                            it.forEach { model ->
                                matchesAdapter?.updateFavourite(model.position, if (model.selected) 1 else 0)
                                println("Favourite update pos : $model")
                            }
                        }
                }
            }
        }

    /**
     * Only the edit-partner item is consumed; returning false lets other items fall through.
     */
    private fun showFilterMenu(view: View) {
        val popupMenu = PopupMenu(requireActivity(), view)
        popupMenu.inflate(R.menu.royal_partner_preference_menu)
        popupMenu.setOnMenuItemClickListener { item ->
            if (item?.itemId == R.id.edit_partner) {
                openMyAccount()
                true
            } else {
                false
            }
        }
        popupMenu.show()
    }

    /**
     * With showInfo set, the message is shown first and OK loads media only for videos. Without
     * it, loadMedia runs straight away for photos and videos alike.
     */
    private fun showInfoDialog(mediaUiModelWrapper: MediaUiModelWrapper) {
        if (mediaUiModelWrapper.showInfo) {
            DialogUtils.showAlertDialog(
                requireContext(),
                mediaUiModelWrapper.message,
                stringHelper.getString(R.string.txt_btn_ok),
                object : DialogUtils.ConfirmCallback {
                    override fun onPositive(dialogInterface: DialogInterface) {
                        if (mediaUiModelWrapper.isVideo) {
                            loadMedia()
                        }
                        dialogInterface.dismiss()
                    }

                    override fun onNegative(dialogInterface: DialogInterface) {
                        dialogInterface.dismiss()
                    }
                })
        } else {
            loadMedia()
        }
    }

    /**
     * The sheet starts from the current request map. A selection replaces mapFilters, runs a full
     * reload and then shows the title, which also sets isSearchTitleShown so later result updates
     * keep it.
     */
    private fun openSavedSearches() {
        val sheet: DialogFragment = SavedSearchFragment(
            searchViewModel.mapFilters,
            object : SavedSearchFragment.SearchSelectionListener {
                override fun onSearchSelected(map: HashMap<String, String>, title: String) {
                    searchViewModel.mapFilters?.clear()
                    searchViewModel.mapFilters = map
                    getListings()
                    searchViewModel.savedSearchTitle = title
                    showSearchTitle()
                }
            })
        activity?.supportFragmentManager?.let {
            sheet.show(it, "saved_search")
        }
    }

    /**
     * False when the current search is a keyword search.
     */
    private fun isKeywordSearch() =
        !(searchViewModel.mapFilters?.containsKey("searchType") == true) ||
                (searchViewModel.mapFilters?.get("searchType") != "keyword")

    /**
     * Track perf of Search
     **/
    private fun logSearchPerf() {
        // The kind is chosen in order: a type starting with "auto", then no keyword text, then
        // keyword. Type "auto_x" is auto, no type and no text is advanced, and text "abc" is
        // keyword. The end time is stored before the matching loading time is requested. A null
        // mapFilters skips the search event but still sends the timer and sets perfLogged.
        if (!perfLogged) {
            if (searchViewModel.searchType.orEmpty().startsWith("auto")) {
                LensTracker.autoSearchEndTime = SystemClock.elapsedRealtime()
                trackTimerEvent(
                    "Search Perf (Auto)",
                    LensTracker.loadingTimeAutoSearch()
                )
                searchViewModel.mapFilters?.let { AppUtils.convertToString(it) }
                    ?.let {
                        trackSearchEvent(
                            "Search (Auto)",
                            it,
                            LensTracker.total
                        )
                    }
            } else if (searchViewModel.searchText
                    .isNullOrEmpty()
            ) {
                LensTracker.advancedSearchEndTime = SystemClock.elapsedRealtime()
                trackTimerEvent(
                    "Search Perf (Advanced)",
                    LensTracker.loadingTimeAdvanceSearch()
                )
                searchViewModel.mapFilters?.let { AppUtils.convertToString(it) }
                    ?.let {
                        trackSearchEvent(
                            "Search (Advanced)",
                            it,
                            LensTracker.total
                        )
                    }
            } else {
                LensTracker.keywordEndTime = SystemClock.elapsedRealtime()
                trackTimerEvent(
                    "Search Perf (Keyword)",
                    LensTracker.loadingTimeKeywordSearch()
                )
                searchViewModel.mapFilters?.let { AppUtils.convertToString(it) }
                    ?.let {
                        trackSearchEvent(
                            "Search (Keyword)",
                            it,
                            LensTracker.total
                        )
                    }
            }

            perfLogged = true
        }
    }

    /**
     * Shared by the shorts tap and the info dialog.
     */
    private fun loadMedia() {
        viewModel.prepareVideo()
    }
}
