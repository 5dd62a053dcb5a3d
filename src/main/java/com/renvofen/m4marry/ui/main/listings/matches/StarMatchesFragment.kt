/*
 * Shows a paged two-column grid of star matches, with a horizontal top-list strip, filter sheets
 * and an info banner that slides away on scroll. loadPage writes the shared filterParams map,
 * clears the grid, and collects the view model's search flow into MatchesAdapter. A second
 * collector maps the adapter's load states to the progress bar, the empty layout and the
 * connection messages. Both filter sheets edit filterParams and call loadPage again, so filters
 * persist across reloads until a sheet removes them. Tapping a match opens ProfileDetailActivity
 * through favouriteResultLauncher, and that launcher's result updates favourites or reports
 * blocked profiles to the view model.
 */
package com.renvofen.m4marry.ui.main.listings.matches

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.listing.TopListsItem
import com.renvofen.m4marry.data.models.profiledetail.ChangedItemModel
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModelWrapper
import com.renvofen.m4marry.ui.main.listings.searchListing.FilterDialogFragment
import com.renvofen.m4marry.ui.main.listings.searchListing.SearchListViewModel
import com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingActivityViewModel
import com.renvofen.m4marry.ui.main.listings.searchListing.TopListsAdapter
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryActivity
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity
import com.renvofen.m4marry.util.AnimationUtils
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.EqualGapItemDecoration
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import app.databinding.StarMatchesBinding
import app.dialogs.DialogUtils
import residential.ResidentialFragment
import residential.ResidentialItem
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.matches.FreeUserUpgradeFragment
import app.matches.MatchesAdapter
import activitylog.RetryLoadStateAdapter
import app.profile.media.ProtectedMediaFragment
import retrofit2.HttpException

/**
 * viewModel is a SearchListViewModel obtained through getViewModelClass. binding is nullable and
 * is only reached through safe calls, so UI updates made after the view is gone do nothing.
 */
class StarMatchesFragment :
    MatchesPagerFragmentHiltBase<SearchListViewModel, StarMatchesBinding>() {

    /**
     * Activity-scoped, so it outlives this fragment. Its filterCounts["star_match"] entry is
     * written by observeFacetCounts and setContentVisible, and showFilterSheet reads it.
     */
    val matchesViewModel: MatchesFragmentViewModel by activityViewModels()

    private var paramOne: String? = null
    private var paramTwo: String? = null

    private var topLists: List<TopListsItem> = mutableListOf()

    /**
     * Query map passed to viewModel.getSearch on every loadPage. The keys used here are
     * searchType, starMatch, alreadyContacted, alreadyVisited and hasIntroVideo. Entries stay
     * until a filter callback removes them, so successive filters add up.
     */
    val filterParams = hashMapOf<String, String>()

    /**
     * Index of the last tapped card. It is passed to ProfileDetailActivity as the starting item,
     * and handleFavouriteResult relies on positions from that screen matching the adapter.
     */
    private var selectedPosition = 0

    /**
     * Only its searchType is read, in loadPage, to decide whether the starMatch key is added.
     */
    private val searchListingViewModel: SearchListingActivityViewModel by activityViewModels()

    /**
     * Both adapters stay null until setupRecyclerViews runs. Any safe call on them before that
     * point is skipped.
     */
    private var matchesAdapter: MatchesAdapter? = null
    private var topListsAdapter: TopListsAdapter? = null

    @Inject
    lateinit var stringHelper: StringHelper

    /**
     * These flags prefill FilterDialogFragment and are mirrored into filterParams when that dialog
     * is applied. The public setters below change only the flags, so the map catches up on the
     * next apply.
     */
    private var alreadyVisited = false
    private var alreadyContacted = false

    override fun getViewModelClass(): Class<SearchListViewModel> = SearchListViewModel::class.java

    override fun getSessionState(): Nothing? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            paramOne = it.getString("param1")
            paramTwo = it.getString("param2")
        }
    }

    /**
     * The event is tracked before super.onResume. When the edit-preference prompt is showing, the
     * info last-updated time is refreshed on each return to the screen.
     */
    override fun onResume() {
        LensTracker.trackGenericEvent(this, "Viewed Star Matches")
        super.onResume()
        if (viewModel.editPreference.value == true) {
            viewModel.updateInfoLastUpdatedTime()
        }
        viewModel.onPendingPosition()
    }

    /**
     * Shared by the scroll listener and the slide callbacks. isAnimating stays true from the start
     * of a slide until its end callback, which blocks overlapping slides. canShowInfo starts true
     * and is false after a hide completes.
     */
    private var isAnimating = false
    private var canShowInfo = true
    /**
     * setupRecyclerViews must run before loadPage. Otherwise matchesAdapter is still null and the
     * submitted paging data and load states would be silently dropped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadInfoLastDisplayTime()
        setupRecyclerViews()
        loadPage()
        setupRefresh()


        observeTopLists()
        observeFacetCounts()
        observeStarMatchesFlag()
        observeProgress()
        observeMessages()
        observeMedia()
        observeInfoText()

        setupInfoClick()
    }

    private fun setupInfoClick() {
        binding?.btnInfoText?.singleClickListener {
            openMyAccountFromInfo()
        }
    }

    private fun setupRefresh() {
        binding?.swipeRefresh?.setOnRefreshListener { onRefresh() }
    }

    /**
     * Tapping the no-matches layout opens My Account. The result returned from there triggers a
     * full adapter refresh.
     */
    private fun showNoMatches() {
        binding?.apply {
            emptyMessage.text = getString(R.string.no_matches_found_broad_partner_preference)

            noMatchesLayout.visibility = View.VISIBLE

            noMatchesLayout.setOnClickListener {
                openMyAccountFromNoMatches()
            }
        }
    }


    /**
     * Both entry points launch the same intent through myAccountLauncher. Any result refreshes the
     * matches, whatever the result code.
     */
    private fun openMyAccountFromNoMatches() {
        myAccountLauncher.launch(MyAccountActivity.createIntent(requireContext(), 107))
    }

    private fun openMyAccountFromInfo() {
        myAccountLauncher.launch(MyAccountActivity.createIntent(requireContext(), 107))
    }

    /**
     * true shows the empty state: it hides the grid and the banner, shows the no-matches message
     * and zeroes the shared star_match count. false restores the grid and clears both empty
     * layouts.
     */
    private fun setContentVisible(show: Boolean) {
        if (show) {
            binding?.apply {
                matchesRecycler.visible(false)
                emptyLayout.visible(true)
                infoCard.visible(false)
            }
            showNoMatches()
            // Zeroed so the residential filter sheet shows 0 when nothing matched, rather than a
            // stale facet count.
            matchesViewModel.filterCounts["star_match"] = 0
        } else {
            binding?.apply {
                // The banner is only switched on when the progress bar is hidden. The Loading
                // branch in loadPage shows the progress bar first, so the banner stays off while
                // loading. The non-loading branch hides the progress bar before calling here.
                if (!progressBar.isVisible) infoCard.visible(true)

                emptyLayout.visible(false)
                noMatchesLayout.visibility = View.GONE

                matchesRecycler.visible(true)
            }
        }
    }

    /**
     * Used for connection errors. true puts the message in the empty layout and hides the grid and
     * the banner. false restores both unconditionally, without the progress-bar check that
     * setContentVisible makes.
     */
    private fun setInfoMessage(show: Boolean, message: String) {
        binding?.apply {
            if (show) {
                emptyLayout.visible(true)
                emptyMessage.text = message
                matchesRecycler.visible(false)
                infoCard.visible(false)
            } else {
                emptyLayout.visible(false)
                matchesRecycler.visible(true)
                infoCard.visible(true)
            }
        }
    }

    private fun setupRecyclerViews() {

        if (binding?.infoCard != null) {
            binding?.infoText?.text = getString(R.string.listing_star_matches_info_text)
        }

        // The banner container's scroll behaviour is attached to matchesRecycler here, so the
        // binding must already be inflated.
        binding?.layoutInfo?.let { setupScrollListener(it) }
        binding?.toplistedGroup?.visible(false)

        // A shorts tap goes to handleMatchClick. A card tap records the position and opens profile
        // detail with the adapter's whole loaded snapshot, converted by AppUtils.getArrayString,
        // so the detail screen can move through the loaded items from that index.
        matchesAdapter = MatchesAdapter(
            stringHelper = stringHelper,
            shortsEnabled = true,
            onShortsClick = { it, i ->
                handleMatchClick(it)
            },
            listener = { item, pos ->
                selectedPosition = pos
                favouriteResultLauncher.launch(
                    activity?.let { activity ->
                        matchesAdapter?.snapshot()?.items?.let { list ->
                            AppUtils.getArrayString(
                                list
                            )
                        }
                            ?.let { list ->
                                ProfileDetailActivity.newIntent(
                                    activity,
                                    list,
                                    false,
                                    selectedPosition
                                )
                            }
                    }
                )
            },
        )


        // A top-list tap launches profile detail only when an activity is attached and the item
        // has a topListId. The list passed is the strip's current list, and the tapped index is
        // its start position.
        topListsAdapter = TopListsAdapter() { item: TopListsItem, i: Int ->
            activity?.let {
                item.topListId?.let { _ ->
                    topListsAdapter?.currentList?.let { topList ->
                        AppUtils.getArrayString(
                            topList
                        )
                    }
                }?.let { list ->
                    ProfileDetailActivity.newIntent(
                        it,
                        list,
                        false,
                        i
                    )
                }
            }?.let { intent -> favouriteResultLauncher.launch(intent) }
        }
        binding?.topListsRecycler?.apply {
            layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = topListsAdapter
            setHasFixedSize(true)
        }


        // Both the header and the footer retry rows call matchesAdapter.retry, so a failed prepend
        // or append shows a retry row at that end of the grid.
        val concatAdapter = matchesAdapter?.withLoadStateHeaderAndFooter(
            header = RetryLoadStateAdapter { matchesAdapter?.retry() },
            footer = RetryLoadStateAdapter { matchesAdapter?.retry() }
        )
        // Two staggered columns. EqualGapItemDecoration gets the span count 2 and a 16dp gap
        // converted to pixels for this context.
        val mlayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding?.matchesRecycler?.apply {
            setHasFixedSize(true)
            // Keeps up to 20 off-screen item views attached before they are handed to the recycled
            // pool.
            setItemViewCacheSize(20)
            isDrawingCacheEnabled = true
            drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            layoutManager = mlayoutManager

            addItemDecoration(
                EqualGapItemDecoration(
                    2, AppUtils.dpToPx(
                        16,
                        this@StarMatchesFragment.context
                    )
                )
            )
            adapter = concatAdapter
        }

        binding?.filterFab?.singleClickListener {
            openSearchFilter()
        }

    }

    /**
     * The dialog is prefilled with the current flags, and back press or an outside touch does not
     * dismiss it. On apply, each true flag stores "1" and each false flag removes its key, then
     * the page reloads. For example, visited=true and contacted=false leaves alreadyVisited="1"
     * and no alreadyContacted key.
     */
    private fun openSearchFilter() {
        val filterFragment = FilterDialogFragment(1, alreadyVisited, alreadyContacted,
            object : FilterDialogFragment.OnFilterApplyListener {
                override fun onApply(isAlreadyVisited: Boolean, isAlreadyContacted: Boolean) {
                    alreadyVisited = isAlreadyVisited
                    alreadyContacted = isAlreadyContacted
                    if (alreadyContacted) {
                        filterParams["alreadyContacted"] = "1"
                    } else {
                        if (filterParams.containsKey("alreadyContacted"))
                            filterParams.remove("alreadyContacted")
                    }

                    if (alreadyVisited) {
                        filterParams["alreadyVisited"] = "1"
                    } else {
                        if (filterParams.containsKey("alreadyVisited"))
                            filterParams.remove("alreadyVisited")
                    }

                    loadPage()
                }
            })

        filterFragment.isCancelable = false
        activity?.supportFragmentManager?.let {
            filterFragment.show(
                it,
                "bottomsheet"
            )
        }
    }

    /**
     * Offers an upgrade to free users, otherwise opens the media of the clicked match
     */
    private fun handleMatchClick(item: MatchesItem) {
        val isFreeUser = viewModel.isUserTypeOne
        if (isFreeUser) {
            val gender = viewModel.getGenderText(item.gender)

            val title = getString(
                R.string.txt_freeuser_upgrade_shorts_title,
                gender
            )
            val desc = getString(R.string.txt_freeuser_upgrade_shorts_desc, gender)
            showConfirmDialog(title, desc, type = "shorts")
        } else {
            // Stored on the view model before branching, so showMediaPicker is given the value
            // read back from viewModel.profileId.
            viewModel.profileId = item.id
            // Null and empty are treated alike. profileImageStatus wins, imageStatus is the
            // fallback, and "y" is used when both are blank. For example, null and "P1" give "P1",
            // which starts with p and opens the video picker; null and null give "y", which calls
            // prepareVideo.
            val profileImageStatus = item.profileImageStatus.orEmpty().ifEmpty {
                item.imageStatus.orEmpty().ifEmpty { "y" }
            }
            if (profileImageStatus.startsWith("p", ignoreCase = true)) {
                showMediaPicker("video", viewModel.profileId)
            } else {
                refreshSearchListing()
            }
        }
    }

    /**
     * Does not reload the paging list. It only calls viewModel.prepareVideo.
     */
    private fun refreshSearchListing() {
        viewModel.prepareVideo()
    }

    private fun showConfirmDialog(
        title: String,
        desc: String,
        upgradeType: String? = null,
        type: String? = null
    ) {
        // Confirming calls handleUpgrade without an upgradeType, so that path opens
        // SubscriptionActivity without a tracking event.
        val fragment = FreeUserUpgradeFragment(
            title, desc, upgradeType,
            type,
            object : FreeUserUpgradeFragment.UpgradeCallback {
                override fun onUpgradeConfirmed() {
                    handleUpgrade()
                }
            })
        fragment.show(childFragmentManager, "")
    }

    private fun handleUpgrade(upgradeType: String? = null) {
        // Tracking happens only when a type is given; the subscription screen opens in every case.
        if (upgradeType != null) trackEvent(upgradeType)
        startActivity(Intent(activity, SubscriptionActivity::class.java))
    }

    private fun trackEvent(upgradeType: String) {
        LensTracker.trackGenericEvent(this, upgradeType)
    }

    private fun loadPage() {
        binding?.progressBar?.visible(true)

        // searchType is "auto" in both branches. starMatch="true" is added only when the activity
        // view model has no searchType, and nothing in this fragment removes it afterwards.
        if (searchListingViewModel.searchType != null) {
            filterParams["searchType"] = "auto"
        } else {
            filterParams["searchType"] = "auto"
            filterParams["starMatch"] = "true"
        }

        // Submitting empty PagingData first clears the grid, so the old results don't stay visible
        // under a new query. collectLatest cancels a pending submitData when the search flow emits
        // again.
        viewLifecycleOwner.lifecycleScope.launch {
            matchesAdapter?.submitData(PagingData.empty())
            viewModel.getSearch(filterParams).collectLatest { pagingData ->
                matchesAdapter?.submitData(pagingData)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Every state other than a refresh in Loading lands in the else branch. That branch
            // checks for an empty result first and only then reports errors.
            matchesAdapter?.loadStateFlow?.collectLatest { loadStates ->

                val refresh = loadStates.refresh
                when {
                    refresh is LoadState.Loading -> {
                        binding?.progressBar?.visible(true)
                        setContentVisible(show = false)
                    }

                    else -> {

                        val isEndOfPaginationReached =
                            loadStates.source.refresh is LoadState.NotLoading


                        // Empty state example: the first page returns zero items, the source
                        // refresh is NotLoading, append reports the end of pagination and
                        // itemCount is 0, so the no-matches layout appears. The !! holds because
                        // this collector only runs when matchesAdapter was non-null.
                        if (isEndOfPaginationReached
                            && loadStates.append.endOfPaginationReached
                            && matchesAdapter!!.itemCount < 1
                        ) {
                            binding?.progressBar?.visible(false)
                            binding?.swipeRefresh?.isRefreshing = false
                            setContentVisible(show = true)
                        } else {
                            binding?.progressBar?.visible(false)
                            setContentVisible(show = false)
                            binding?.swipeRefresh?.isRefreshing = false
                            // Checked in the order prepend, append, refresh, and only the first
                            // error found is handled. For example, a failed append hides a refresh
                            // error in the same emission.
                            val error = when {
                                loadStates.prepend is LoadState.Error -> loadStates.prepend as LoadState.Error
                                loadStates.append is LoadState.Error -> loadStates.append as LoadState.Error
                                loadStates.refresh is LoadState.Error -> loadStates.refresh as LoadState.Error
                                else -> {
                                    null
                                }
                            }

                            if (error != null) {
                                val exception = error.error

                                // This runs after setContentVisible(false), so each branch
                                // overrides the grid it just showed. An exception of any other
                                // type leaves the grid visible with no message.
                                when (exception) {
                                    is IOException -> {
                                        setInfoMessage(true, getString(R.string.no_internet_connection))
                                    }

                                    is NullPointerException -> {
                                        setContentVisible(true)

                                    }
                                    is HttpException -> {
                                        // HTTP 501 and 502 show the no-internet message. Any other
                                        // HTTP code, and a NullPointerException, falls back to the
                                        // no-matches layout. An IOException shows the
                                        // no-internet message too.
                                        if (exception.code() == 502 || exception.code() == 501) {
                                            val message =
                                                getString(R.string.no_internet_connection)
                                            setInfoMessage(true, message)
                                        } else {
                                            setContentVisible(true)
                                        }
                                    }
                                    else -> {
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
     * The residential sheet opens with no preselected items. The flag from refineClicked decides
     * whether residential info is required.
     */
    private fun openFilterSheet(isResidentialInfoRequired: Boolean) {
        showFilterSheet(null, isResidentialInfoRequired)
    }

    /**
     * The parameter is the banner container, not the view binding. It waits 500 ms and then slides
     * the banner back in using the height captured earlier.
     */
    private fun scheduleScrollBackDelay(binding: ConstraintLayout, measuredHeight: Int) {
        lifecycleScope.launch {
            delay(500)
            revealInfoBySlide(binding, measuredHeight)
        }
    }

    /**
     * measuredHeight is captured at setup and is refreshed just before each hide, so a reveal uses
     * the height the banner had before it was hidden. isScrolling becomes true on the first user
     * drag and is never reset. Scroll callbacks before any drag are ignored.
     */
    private fun setupScrollListener(binding: ConstraintLayout) {
        // Scroll listener to hide/show the info message based on scroll position
        var measuredHeight = binding.measuredHeight
        var isScrolling = false
        this@StarMatchesFragment.binding?.matchesRecycler?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (isScrolling) {
                    println("isInfoVisible=$canShowInfo isScrollAction=$isAnimating")
                    // Hide the info message when scrolling down
                    if (dy > 0 && !isAnimating) {
                        if (canShowInfo) {
                            println("onScrolled>>>>>> dy = $dy")
                            println("measuredHeight>>>>>>${binding.measuredHeight}>>infoHeight>>$measuredHeight")
                            measuredHeight = binding.measuredHeight
                            hideInfoMessageAnimated(binding)
                        }
                    } else if (dy < 0 && !recyclerView.canScrollVertically(-1)) {
                        println("canScrollVertically>>>>>>-1")

                        if (canShowInfo.not() && isAnimating.not()) {
                            println("measuredHeight>>>>>>${binding.measuredHeight}>>infoHeight>>$measuredHeight")
                            revealInfoBySlide(binding, measuredHeight)
                        } else if (canShowInfo) {
                            scheduleScrollBackDelay(binding, measuredHeight)
                        }
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    isScrolling = true
            }
        })
    }

    /**
     * Marks the banner as animating, then slides it using measuredHeight minus 100 and 220 as
     * arguments. For example, a height of 300 gives 200. The end callback clears isAnimating and
     * sets canShowInfo.
     */
    private fun revealInfoBySlide(binding: ConstraintLayout, measuredHeight: Int) {
        isAnimating = true
        AnimationUtils.revealViewBySlide(binding, measuredHeight - 100, 220) {
            isAnimating = false
            canShowInfo = true
        }
    }

    /**
     * Two separate timers run here. GONE is set 680 ms after the hide starts, no matter where the
     * slide is, while canShowInfo turns false only in the animation's end callback.
     */
    private fun hideInfoMessageAnimated(binding: ConstraintLayout) {
        // Animate the hiding of the info message
        isAnimating = true
        AnimationUtils.hideViewBySlide(binding, binding.measuredHeight, -200, 1530L) {
            isAnimating = false
            canShowInfo = false
        }
        // Hide the view once the animation has run
        lifecycleScope.launch {
            delay(680)
            binding.visibility = View.GONE
        }
    }

    /**
     * A non-empty list shows the strip and replaces the adapter's list. Null or empty only hides
     * the group; the adapter keeps its previous items.
     */
    private fun observeTopLists() {
        viewModel.searchListRepository.topLists.observe(
            viewLifecycleOwner
        ) {
            if (it != null && it.isNotEmpty()) {
                binding?.toplistedGroup?.visible(true)
                topListsAdapter?.submitList(it)

            } else {
                binding?.toplistedGroup?.visible(false)
            }
        }
    }

    private fun observeFacetCounts() {
        viewModel.filterCounts.observe(
            viewLifecycleOwner
        ) {
            // The WithShortsCount facet becomes the shared star_match count. A null facet object
            // stores 0.
            matchesViewModel.filterCounts["star_match"] = it?.WithShortsCount ?: 0
        }
    }

    /**
     * The emitted Boolean is used as isResidentialInfoRequired. The sheet opens only while this
     * view is at least RESUMED, so a fragment that is not resumed ignores the emission.
     */
    private fun observeStarMatchesFlag() {
        matchesViewModel.refineClicked().observe(viewLifecycleOwner) { isStarMatch ->
            isStarMatch?.let {
                if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    openFilterSheet(it)
                }
            }
        }
    }


    /**
     * Messages, progress and media are acted on only when the view is exactly RESUMED. Values
     * delivered in any other state are skipped.
     */
    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)
                showMessage(message)
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding?.progressBar?.visible(
                    it
                )
            }
        }
    }

    /**
     * Updates the banner only when the edit button's visibility differs from show, so a repeated
     * value does not restyle it. true shows the edit button, the partner-preference text and the
     * edit background. false shows the image, the default text and white.
     */
    private fun observeInfoText() {
        viewModel.editPreference.observe(viewLifecycleOwner) { show ->
            binding?.apply {
                if (btnInfoText.isVisible != show) {
                    btnInfoText.visible(show)
                    imageView.visible(!show)
                    infoText.text =
                        if (show) stringHelper.getString(R.string.txt_matches_info_partner_preference) else getString(
                            R.string.listing_star_matches_info_text
                        )
                    infoContainer.background = ContextCompat.getDrawable(
                        requireContext(), if (show) R.color.color_bg_info_edit_preference
                        else R.color.bg_color_white
                    )
                }
            }

            // The last-updated time is recorded only when the prompt is shown while the view is
            // resumed. onResume covers later returns to the screen.
            if (show && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED))
                viewModel.updateInfoLastUpdatedTime()
        }
    }

    private fun observeMedia() {
        viewModel.media.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)
                openGallery(it)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): StarMatchesBinding {
        // The container is not passed, so the root is inflated without a parent and is not
        // attached.
        return StarMatchesBinding.inflate(inflater)
    }

    /**
     * Changes only the flag. filterParams and the current results stay unchanged until the filter
     * dialog is next applied.
     */
    fun setAlreadyVisited(alreadyVisited: Boolean) {
        this.alreadyVisited = alreadyVisited
    }

    fun setAlreadyContacted(alreadyContacted: Boolean) {
        this.alreadyContacted = alreadyContacted
    }

    /**
     * Nothing is shown when memberId is null. Photo and video picks go through the same handler,
     * and the password and horoscope callbacks do nothing.
     */
    private fun showMediaPicker(mediaType: String, memberId: String?) {
        if (memberId != null) {
            ProtectedMediaFragment(
                memberId,
                false,
                object : ProtectedMediaFragment.ProtectedMediaListener {
                    override fun onPhotoSelected(photos: MediaUiModelWrapper) {
                        handleMediaWrapper(photos)
                    }

                    override fun onVideoSelected(video: MediaUiModelWrapper) {
                        handleMediaWrapper(video)
                    }

                    override fun onPasswordDone() {
                    }

                    override fun onHoroscopeReady(horoscope: String, type: String) {}
                }, mediaType
            ).show(childFragmentManager, "")
        }
    }

    /**
     * With showInfo set, the message is shown in an alert. OK calls prepareVideo only for a video,
     * and both buttons dismiss the alert. Without showInfo, prepareVideo runs directly, whatever
     * the media type.
     */
    private fun handleMediaWrapper(video: MediaUiModelWrapper) {
        if (video.showInfo) {
            DialogUtils.showAlertDialog(
                requireContext(),
                video.message,
                stringHelper.getString(R.string.txt_btn_ok),
                object : DialogUtils.ConfirmCallback {
                    override fun onPositive(dialogInterface: DialogInterface) {
                        if (video.isVideo)
                            refreshSearchListing()
                        dialogInterface.dismiss()
                    }

                    override fun onNegative(dialogInterface: DialogInterface) {
                        dialogInterface.dismiss()
                    }
                })
        } else {
            refreshSearchListing()
        }
    }

    /**
     * A null model opens nothing. observeMedia passes no eventName, so that path never records the
     * communication event.
     */
    private fun openGallery(it: MediaUiModel?, eventName: String? = null) {
        if (it != null) {
            if (eventName != null)
                trackCommunicationEvent("Viewed Video", eventName)
            startActivity(GalleryActivity.newVideoIntent(requireContext(), it))
        }
    }

    private fun trackCommunicationEvent(eventName: String, from: String?) {
        LensTracker.trackCommunicationEvent(this, eventName, from.orEmpty())
    }

    private fun showFilterSheet(filterArray: ArrayList<ResidentialItem>?, isResidentialInfoRequired: Boolean) {
        // Prefills the sheet's intro-video switch from the current map. Only the exact value "1"
        // counts as on.
        val hasIntroVideo =
            filterParams.containsKey("hasIntroVideo") && filterParams["hasIntroVideo"] == "1"

        // The count is 0 when the key is absent. The later ?: 0 also covers a key whose stored
        // value is null. For example, a stored 12 is passed as 12.
        val starMatchCount =
            if (matchesViewModel.filterCounts.containsKey("star_match")) matchesViewModel.filterCounts["star_match"]
            else 0

        val filter: ResidentialFragment = ResidentialFragment(filterArray, object : ResidentialFragment.SelectionCallback {
            // The submitted result array is not used here. Only hasIntroVideo adds "1" or removes
            // the key, and the page then reloads.
            override fun onSelectionSubmitted(result: Array<String>, hasIntroVideo: Boolean) {
                if (hasIntroVideo) {
                    filterParams["hasIntroVideo"] = "1"
                } else {
                    if (filterParams.containsKey("hasIntroVideo"))
                        filterParams.remove("hasIntroVideo")
                }
                loadPage()
            }
        }, isResidentialInfoRequired, true, hasIntroVideo, starMatchCount ?: 0)

        activity?.supportFragmentManager?.let {
            filter.show(
                it,
                "bottomsheet"
            )
        }

    }


    private var myAccountLauncher: ActivityResultLauncher<Intent>

    /**
     * Readable from outside the fragment, but only this fragment can assign it.
     */
    var favouriteResultLauncher: ActivityResultLauncher<Intent>
        private set

    init {
        // Both launchers are registered in init, during construction, which satisfies the Activity
        // Result API rule that registration happens before the fragment is created.
        myAccountLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                openMyAccountLauncherResult()
            }
        favouriteResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                handleFavouriteResult(it)
            }
    }

    /**
     * Stops the swipe spinner at once; the load-state collector also stops it when the reload
     * settles. Then the page reloads and the pending position is handled.
     */
    private fun onRefresh() {
        binding?.swipeRefresh?.isRefreshing = false
        loadPage()
        viewModel.onPendingPosition()
    }

    /**
     * Only RESULT_OK with data is handled. A "blocked" extra of any value calls searchRemoved.
     * Each fav_changed entry updates its adapter position: for example, position 4 with
     * selected=true gives updateFavourite(4, 1).
     */
    private fun handleFavouriteResult(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { data ->
                if (data.hasExtra("blocked")) {
                    viewModel.searchRemoved()
                }
                val fav: ArrayList<ChangedItemModel>? = data.getParcelableArrayListExtra(
                    "fav_changed"
                )
                fav?.forEach { changed ->
                    matchesAdapter?.updateFavourite(changed.position, if (changed.selected) 1 else 0)
                    println("Favourite update pos : $changed")
                }
            }
        }
    }

    private fun openMyAccountLauncherResult() {
        // Reloads the paging data from a new source with the same filterParams; the no-matches
        // layout and the info button both return here.
        matchesAdapter?.refresh()
    }

    companion object
}
