/*
 * Shows one tab of a paged list of member profiles in a two-column staggered grid. Which tab it is
 * depends on the contacted and viewed flags read from the fragment arguments. onViewCreated builds
 * the adapters, then calls loadPage, which restarts two coroutines: one feeds PagingData from the
 * view model into MatchesAdapter, and one routes the adapter's load states to the progress, empty
 * and error layouts. The filter sheet and the activity-scoped intro-video flag write into
 * filterParams, and each then calls loadPage again. A scroll listener slides the info header out
 * and back, coordinated through isInfoVisible and isScrollAction, which the animation end
 * callbacks also update.
 */
package com.renvofen.m4marry.ui.main.listings.matchwatch

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.FragmentMatchesCommonBinding
import app.dialogs.DialogUtils
import app.matches.FreeUserUpgradeFragment
import app.matches.MatchesAdapter
import app.profile.media.ProtectedMediaFragment
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.profiledetail.ChangedItemModel
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModelWrapper
import com.renvofen.m4marry.ui.main.listings.searchListing.FilterDialogFragment
import com.renvofen.m4marry.ui.main.listings.searchListing.TopListsAdapter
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
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.io.IOException
import retrofit2.HttpException

@AndroidEntryPoint
class MatchWatchCommonFragment : HiltMatchWatchCommonFragmentBase<MatchWatchViewModel, FragmentMatchesCommonBinding>() {

    /**
     * Adapter position of the card last tapped in the main list, set in that card's click
     * listener. profileDetailLauncher reads it when the detail screen reports "blocked". Taps on
     * the top list do not change it.
     */
    private var selectedPosition: Int = 0

    @Inject
    lateinit var stringHelper: StringHelper

    @Inject
    lateinit var festiveThemeUtils: FestiveThemeUtils

    /**
     * Both stay null until onCreate finds arguments. With null flags, currentTabKey falls through
     * to "history" and getTitleText falls back to the matches title.
     */
    private var contacted: Boolean? = null
    private var viewed: Boolean? = null
    private var param3: Boolean? = null
    private var adapter: MatchesAdapter? = null
    private var topListsAdapter: TopListsAdapter? = null
    /**
     * Last checkbox states returned by the filter sheet. They are passed back in the next time the
     * sheet opens, so it reopens with the previous choice.
     */
    var firstChecked: Boolean = false
    var secondChecked: Boolean = false
    /**
     * Holds only the keys alreadyContacted, alreadyVisited and hasIntroVideo, each set to "1" or
     * removed. It is passed to getMatchWatch on every loadPage.
     */
    val filterParams: HashMap<String, String> = HashMap() // This will hold your params


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment MatchWatchCommonFragment.
         */
        fun newInstance(param1: Boolean, param2: Boolean, param3: Boolean = true) =
            MatchWatchCommonFragment().apply {
                // onCreate reads param1 into contacted and param2 into viewed. For example,
                // newInstance(true, false) gives the to_be_contacted tab.
                arguments = Bundle().apply {
                    putBoolean("param1", param1)
                    putBoolean("param2", param2)
                    putBoolean("param3", param3)
                }
            }
    }

    /**
     * Flips only in the end callbacks of the slide animations, so it stays true while a hide
     * animation is still running.
     */
    private var isInfoVisible: Boolean = true


    /**
     * True while an info slide animation runs. The scroll listener checks it so it does not start
     * a second hide or reveal on top of one in progress.
     */
    private var isScrollAction: Boolean = false

    /**
     * Kept so that loadPage can cancel the previous collectors. Without that, an older PagingData
     * flow or load-state collector could keep writing into the same adapter and views.
     */
    private var pageJob: Job? = null
    private var loadStateJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key reads as false. Arguments without param1 and param2 therefore give the
            // matches tab, not null flags.
            contacted = it.getBoolean("param1", false)
            viewed = it.getBoolean("param2", false)
            param3 = it.getBoolean(
                "param3",
                true
            ) // fallback default is true
        }
    }

    override fun onResume() {
        // The event is sent before super.onResume. When both flags are true (the history tab), no
        // branch matches and nothing is tracked.
        when {
            contacted == false && viewed == false -> {
                trackEvent("Viewed Matching Members")
            }

            contacted == true && viewed != true -> {
                trackEvent("Viewed Members Yet To Be Contacted")
            }

            contacted != true && viewed == true -> {
                trackEvent("Viewed Members Yet To Be Viewed")
            }
        }

        super.onResume()

        // Update info timestamp when resuming while the edit preference info is visible
        if (viewModel.editPreferenceVisible.value == true) {
            viewModel.updateInfoLastUpdatedTime()
        }
        // Runs on every resume, including a return from the account screen opened by the
        // edit-preference buttons.
        viewModel.refreshEditPreference()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the matches tab, with both flags false, reports itself to the festive theme.
        if (contacted == false && viewed == false) {
            festiveThemeUtils.updateCurrentFragment("2") //matches
        }

        // Set before refreshInfoLastDisplayTime and before any load, so that view model calls made
        // from here on use this tab's key.
        viewModel.matchWatchKey = currentTabKey()
        viewModel.refreshInfoLastDisplayTime()

        // setupViews must run before loadPage, because loadPage submits into the adapter that
        // setupViews creates. With a null adapter, the adapter?. calls would skip silently and the
        // list would stay blank.
        setupViews()
        setupClicks()
        loadPage()
        setupRefresh()
        observeTopLists()
        observeProgress()
        observeMedia()
        observeIntroVideo()
        observeFilterCounts()
        observeMessages()
        observeInfoVisibility()
    }

    override fun getViewModelClass() = MatchWatchViewModel::class.java

    override fun getSessionState() = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentMatchesCommonBinding.inflate(inflater)

    /**
     * This list reloads when the detail screen returns "blocked", so the member leaves it. Each
     * "fav_changed" entry carries an adapter position, and selected is sent as 1, otherwise 0.
     */
    val profileDetailLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                if (intent != null) {
                    if (intent.hasExtra("blocked")) {
                        // Uses the position recorded when the card was tapped, not anything
                        // returned in the intent.
                        viewModel.removeItem(selectedPosition)
                        adapter?.refresh()
                    }

                    val extra =
                        intent.getParcelableArrayListExtra<ChangedItemModel>("fav_changed")
                    extra?.forEach { pos ->
                        adapter?.updateFavourite(pos.position, if (pos.selected) 1 else 0)
                        println("Favourite update pos : $pos")
                    }
                }
            }
        }

    /**
     * Refreshes the list after any return from the account screen, whatever the result code,
     * because preferences changed there can change which members match.
     */
    private val myAccountLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            adapter?.refresh()
        }

    /**
     * infoHeight is read once, after the layout pass following attachment, and every later reveal
     * uses that value rather than the current height. isUserScrolling becomes true on the first drag and is
     * never reset, so scrolls before any drag are ignored.
     */
    private fun attachScrollListener(layoutInfo: ConstraintLayout) {
        var isUserScrolling = false
        var infoHeight = layoutInfo.measuredHeight
        layoutInfo.post { infoHeight = layoutInfo.measuredHeight }

        binding?.recyclerListing?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isUserScrolling = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                if (isUserScrolling) {
                    println("isInfoVisible=$isInfoVisible isScrollAction=$isScrollAction")

                    // A downward scroll hides the header only when it is shown and no animation is
                    // running. Later downward scrolls do nothing until a reveal has finished.
                    if (dy > 0 && !isScrollAction) {
                        if (isInfoVisible) {
                            println("onScrolled>>>>>> dy = $dy")
                            println("measuredHeight>>>>>>" + layoutInfo.measuredHeight + ">>infoHeight>>" + infoHeight)
                            hideInfoMessage(layoutInfo)
                        }
                    } else if (dy < 0) {
                        // canScrollVertically(-1) is false only when the list cannot move further
                        // up, that is, when the first row is fully at the top.
                        val isAtTop = !recyclerView.canScrollVertically(-1)
                        if (isAtTop) {
                            println("canScrollVertically>>>>>>-1")
                            if (!isInfoVisible && !isScrollAction) {
                                println("measuredHeight>>>>>>" + layoutInfo.measuredHeight + ">>infoHeight>>" + infoHeight)
                                revealInfo(layoutInfo, infoHeight)
                            } else if (isInfoVisible) {
                                // isInfoVisible is still true while a hide animation runs. So an
                                // upward scroll to the top during a hide lands here, and a reveal
                                // is scheduled 500 ms later.
                                delayedScrollBack(layoutInfo, infoHeight)
                            }
                        }
                    }
                }
            }
        })
    }

    private fun setupRefresh() {
        binding?.layoutSwipe?.setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        // The spinner is cleared in handleLoadState once the new load leaves the Loading state.
        binding?.layoutSwipe?.isRefreshing = true
        loadPage()
        viewModel.refreshEditPreference()
    }

    private fun setupClicks() {
        var filterTYpe = 1
        if (contacted == true && viewed == false) {
            filterTYpe = 3 //to be contacted
        }

        binding?.floatingActionButton?.let {
            AppUtils.singleClickListener(it) {
                showFilterDialog(filterTYpe)
            }
        }

        binding?.btnEditPreference?.setOnClickListener {
            onMyAccountClick()
        }

        binding?.btnInfoText?.let {
            AppUtils.singleClickListener(it) {
                onEditPreferenceClick()
            }
        }
    }


    private fun showFilterDialog(filterType: Int) {
        FilterDialogFragment(
            filterType,
            firstChecked,
            secondChecked,
            object : FilterDialogFragment.OnFilterApplyListener {
                // The sheet's viewed flag controls alreadyContacted and its contacted flag
                // controls alreadyVisited. An unchecked box removes its key, so the next request
                // sends no filter for it.
                override fun onApply(contacted: Boolean, viewed: Boolean) {
                    firstChecked = contacted
                    secondChecked = viewed

                    // Store checkbox states in filterParams
                    if (viewed) {
                        filterParams["alreadyContacted"] = "1"
                    } else {
                        if (filterParams.containsKey("alreadyContacted")) {
                            filterParams.remove("alreadyContacted")
                        }
                    }

                    if (contacted) {
                        filterParams["alreadyVisited"] = "1"
                    } else {
                        if (filterParams.containsKey("alreadyVisited")) {
                            filterParams.remove("alreadyVisited")
                        }
                    }

                    // Reload the list with the updated filters
                    loadPage()
                }
            }).apply {
            // The sheet cannot be dismissed by back press or an outside tap, so it closes only
            // through the sheet's own controls. It is shown only while an activity is attached.
            isCancelable = false
            this@MatchWatchCommonFragment.activity?.supportFragmentManager?.let { show(it, "bottomsheet") }
        }
    }

    private fun onMyAccountClick() {
        myAccountLauncher.launch(
            MyAccountActivity.createIntent(
                requireContext(),
                107
            )
        )
    }

    private fun onEditPreferenceClick() {
        myAccountLauncher.launch(
            MyAccountActivity.createIntent(
                requireContext(),
                107
            )
        )
    }

    /**
     * The true branch also writes 0 into the activity's shared matchCounts for this tab. The false
     * branch shows the info header only when the progress bar is hidden, so a call made during
     * loading leaves the header as it was.
     */
    private fun showEmptyState(showEmpty: Boolean) {
        binding?.apply {
            // If we are showing an empty state, hide the list and the info text
            if (showEmpty) {
                AppUtils.visible(recyclerListing, false)
                infoLayout.let { AppUtils.visible(it, false) }
                layoutEmptyFreeUser.let { AppUtils.visible(it, true) }
                emptyTxt.visibility = View.VISIBLE
                btnEditPreference.visibility = View.VISIBLE
                emptyTxt.text =
                    getString(R.string.no_matches_found_broad_partner_preference)
                activityViewModel.matchCounts[currentTabKey()] = 0
            } else {
                // If we are NOT showing empty state, show the recycler
                AppUtils.visible(recyclerListing, true)

                // Only show info layout if the loading progress bar is NOT visible
                if (progressBar.visibility != View.VISIBLE) {
                    infoLayout.let { AppUtils.visible(it, true) }
                }

                layoutEmptyFreeUser.let { AppUtils.visible(it, false) }
                emptyTxt.visibility = View.GONE
                btnEditPreference.visibility = View.GONE
            }
        }
    }

    /**
     * Unlike showEmptyState, this never touches btnEditPreference or matchCounts. Its false branch
     * shows the info header without checking the progress bar.
     */
    private fun showEmptyMessage(showEmpty: Boolean, message: String) {
        binding?.apply {
            if (showEmpty) {
                // Explicitly hide everything underneath the message
                AppUtils.visible(recyclerListing, false)
                infoLayout.let { AppUtils.visible(it, false) } // Hide info layout on error

                // Show the centered error message layout
                layoutEmptyFreeUser.let { AppUtils.visible(it, true) }
                emptyTxt.visibility = View.VISIBLE
                emptyTxt.text = message
            } else {
                // Restore visibility for the next successful load
                AppUtils.visible(recyclerListing, true)
                infoLayout.let { AppUtils.visible(it, true) }
                layoutEmptyFreeUser.let { AppUtils.visible(it, false) }
                emptyTxt.visibility = View.GONE
            }
        }
    }

    private fun showUpgradeSheet(
        title: String,
        description: String,
        subtitle: String? = null,
        lensEventName: String? = null
    ) {
        // Confirming opens the subscription screen with no event name, so openSubscription tracks
        // nothing on this path.
        FreeUserUpgradeFragment(
            title,
            description,
            subtitle,
            lensEventName,
            callback = object : FreeUserUpgradeFragment.UpgradeCallback {
                override fun onUpgradeConfirmed() {
                    openSubscription()
                }
            }).show(childFragmentManager, "")
    }

    /**
     * Shared by every tab hosted in the same activity. The shown code uses it for per-tab
     * matchCounts keyed by currentTabKey, for the filterSelected flag and for refreshNeeded.
     */
    val activityViewModel: MatchWatchActivityViewModel by activityViewModels()

    /**
     * Slides from infoHeight - 100 to 220. For a header measured at 300, the slide starts at 200.
     * isScrollAction blocks the scroll listener until the end callback marks the header visible
     * again.
     */
    private fun revealInfo(infoLayout: ConstraintLayout, infoHeight: Int) {
        isScrollAction = true
        AnimationUtils.revealViewBySlide(
            view = infoLayout, animationStartValue = infoHeight - 100, animationEndValue = 220
        ) {
            isScrollAction = false
            isInfoVisible = true
        }
    }

    /**
     * With showInfo set, the message is shown first, and a video is prepared only if the member
     * presses OK and the media is a video. Without showInfo, prepareVideo runs whatever the media
     * type.
     */
    private fun handleMediaClick(photos: MediaUiModelWrapper) {
        if (photos.showInfo) {
            DialogUtils.showAlertDialog(
                requireContext(),
                photos.message,
                stringHelper.getString(R.string.txt_btn_ok),
                object : DialogUtils.ConfirmCallback {
                    override fun onPositive(dialogInterface: DialogInterface) {
                        if (photos.isVideo) {
                            prepareVideo()
                        }
                        dialogInterface.dismiss()
                    }

                    override fun onNegative(dialogInterface: DialogInterface) {
                        dialogInterface.dismiss()
                    }
                })
        } else {
            prepareVideo()
        }
    }

    /**
     * Both flags true, or either flag null, gives "history". The key indexes
     * activityViewModel.matchCounts and is stored as viewModel.matchWatchKey.
     */
    private fun currentTabKey(): String =
        when {
            contacted == false && viewed == false -> "matches"
            contacted == true && viewed == false -> "to_be_contacted"
            contacted == false && viewed == true -> "to_be_viewed"
            else -> "history"
        }


    /**
     * Called only without an event name in the shown code, so only the subscription screen is
     * opened.
     */
    private fun openSubscription(eventName: String? = null) {
        if (eventName != null) {
            trackEvent(eventName)
        }
        startActivity(Intent(activity, SubscriptionActivity::class.java))
    }

    /**
     * Slides from the current measured height to -200. Separately, after 670 ms, the header is set
     * to GONE so the list takes its space. That timer does not wait for the animation callback.
     */
    private fun hideInfoMessage(infoLayout: ConstraintLayout) {
        isScrollAction = true
        AnimationUtils.hideViewBySlide(
            view = infoLayout,
            animationStartValue = infoLayout.measuredHeight,
            animationEndValue = -200
        ) {
            isScrollAction = false
            isInfoVisible = false
        }

        // After animation, after a slight delay, collapse it completely

        lifecycleScope.launch {
            delay(670)
            infoLayout.visibility = View.GONE
        }
    }

    private fun setupViews() {

        binding?.floatingActionButton?.let { AppUtils.visible(it, true) }
        // The filter button stays hidden whenever viewed is true, which covers the to_be_viewed
        // and history tabs.
        if (viewed == true) {
            binding?.floatingActionButton?.let { AppUtils.visible(it, false) }
        }

        // Safety check
        if (binding?.infoLayout != null) {
            binding?.textView2?.text = getTitleText()
        }

        binding?.layoutInfo?.let { attachScrollListener(it) }

        // Hide the top listed section until its data arrives
        binding?.toplistedGroup?.let { AppUtils.visible(it, false) }
        binding?.toplistedGroup?.let { AppUtils.visible(it, false) }

        // Shorts are enabled only on the matches tab, with both flags false.
        var showShorts = false
        if (contacted == false && viewed == false) {
            showShorts = true
        }

        // Short taps go to onMatchClick. Card taps record the position and pass the whole current
        // snapshot as an array string, plus that index, to the detail screen, so the detail screen
        // receives every loaded item.
        adapter = MatchesAdapter(
            stringHelper, festiveThemeUtils = festiveThemeUtils, shortsEnabled = showShorts,
            onShortsClick = { item, position ->
                onMatchClick(item)
            }, listener = { item, position ->
                selectedPosition = position
                var intent: Intent? = null
                activity?.let {
                    // Use adapter.snapshot().items to reflect the UI list
                    adapter?.snapshot()?.items?.let { MatchesItem ->
                        intent = ProfileDetailActivity.newIntent(
                            it, AppUtils.getArrayString(MatchesItem), false,
                            selectedPosition
                        )
                    }
                }
                profileDetailLauncher.launch(intent)
            })
        // Two columns with a 16 dp gap. setHasFixedSize tells RecyclerView that adapter changes do
        // not alter its own size, so it can skip relayout of the container.
        val layManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding?.recyclerListing?.setHasFixedSize(true)
        // Configure the RecyclerView for performance
        binding?.recyclerListing?.setItemViewCacheSize(20)
        binding?.recyclerListing?.isDrawingCacheEnabled = true
        binding?.recyclerListing?.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        binding?.recyclerListing?.layoutManager = layManager
        binding?.recyclerListing?.addItemDecoration(
            EqualGapItemDecoration(
                2,
                AppUtils.dpToPx(16, context)
            )
        )

        binding?.recyclerListing?.adapter = adapter

        // Initialize Toplisted RecyclerView
        topListsAdapter = TopListsAdapter { item, pos ->
            var intent: Intent? = null
            activity?.let {
                val currentList = topListsAdapter?.currentList
                if (currentList != null) {
                    val arrayString = AppUtils.getArrayString(currentList)
                    intent = ProfileDetailActivity.newIntent(it, arrayString, false, pos)
                }
            }
            profileDetailLauncher.launch(intent)
        }
        binding?.recyclerView2?.adapter = topListsAdapter
    }

    private fun onMatchClick(item: MatchesItem) {
        // Members of user type one only see an upgrade sheet, whose text includes the pronoun
        // derived from the member's gender.
        if (viewModel.isUserTypeOne) {
            val himHer = viewModel.getPronoun(item.gender.orEmpty())
            val title = getString(R.string.txt_freeuser_upgrade_shorts_title, himHer)
            val description = getString(R.string.txt_freeuser_upgrade_shorts_desc, himHer)
            showUpgradeSheet("$title", "$description", lensEventName = "shorts")
        } else {
            viewModel.profileId = item.id
            // profileImageStatus wins when it is non-empty, then imageStatus, then "y". A status
            // ending in "p" or "P" goes to openMedia. Any other value, including the fallback,
            // prepares the video directly.
            val status = when {
                !item.profileImageStatus.isNullOrEmpty() -> item.profileImageStatus!!
                !item.imageStatus.isNullOrEmpty() -> item.imageStatus!!
                else -> "y"
            }
            // Protected media needs a password before the video can be shown
            if (status.endsWith("p", ignoreCase = true)) {
                // Show ProtectedMediaFragment if the status ends with "p"
                openMedia("video", viewModel.profileId)
            } else {
                // Directly call prepareVideoForProfile() if the status doesn't end with "p"
                prepareVideo() // Call prepareVideo directly in this case
            }
        }
    }

    /**
     * Submitting empty PagingData first clears the old pages before the new query's first page
     * arrives. collectLatest drops a pending submitData when a newer PagingData is emitted. Both
     * jobs use the view lifecycle scope, so they stop when the view is destroyed.
     */
    private fun loadPage() {
        pageJob?.cancel()
        pageJob = viewLifecycleOwner.lifecycleScope.launch {
            adapter?.submitData(PagingData.empty())
            viewModel.getMatchWatch(contacted, viewed, filterParams).collectLatest {
                adapter?.submitData(it)
            }
        }

        loadStateJob?.cancel()
        loadStateJob = viewLifecycleOwner.lifecycleScope.launch {
            adapter?.loadStateFlow?.collectLatest { loadState ->
                handleLoadState(loadState)
            }
        }
    }

    /**
     * Checks run in order. Loading shows the progress bar and returns. A finished end of paging
     * with zero items shows the empty state. Otherwise the progress bar hides and errors are
     * examined. Example: refresh done, append at the end and itemCount 0 gives the empty layout
     * and the broad-preference text.
     */
    private fun handleLoadState(states: CombinedLoadStates) {
        // 1. Initial loading (first page fetch)
        if (states.refresh is LoadState.Loading) {
            binding?.progressBar?.let { AppUtils.visible(it, true) }
            showEmptyState(false)
            return
        }

        // 2. Paging reached the end: show the empty state when there are no items
        if (states.source.append is LoadState.NotLoading &&
            states.append.endOfPaginationReached
        ) {
            val itemCount = adapter!!.itemCount
            if (itemCount < 1) {
                binding?.progressBar?.let { AppUtils.visible(it, false) }
                binding?.layoutSwipe?.isRefreshing = false
                showEmptyState(true)
                return
            }
        }

        // Hide progress bar here
        binding?.progressBar?.let { AppUtils.visible(it, false) }
        binding?.layoutSwipe?.isRefreshing = false
        showEmptyState(false)

        // 3. Extract error if available
        val errorState = states.prepend as? LoadState.Error
            ?: states.append as? LoadState.Error
            ?: states.refresh as? LoadState.Error

        errorState?.let { state ->
            val error = state.error

            // Handle network issues separately
            if (error is IOException) {
                return
            }

            when (error) {
                is NullPointerException -> {
                    showEmptyState(true)
                }

                is HttpException -> {
                    // Only codes 501 and 502 show the no-connection text. Any other HTTP code,
                    // such as 500, falls back to the empty state.
                    if (error.code() == 502 || error.code() == 501) {
                        showEmptyMessage(true, getString(R.string.no_internet_connection))
                    } else {
                        showEmptyState(true)
                    }
                }

                else -> {}
            }
        }
    }

    private fun observeTopLists() {
        // A non-empty list shows the top-listed group. A null or empty list hides it.
        viewModel.repository.topLists.observe(viewLifecycleOwner) { it ->
            if (!it.isNullOrEmpty()) {
                binding?.toplistedGroup?.let { AppUtils.visible(it, true) }
                topListsAdapter?.submitList(emptyList())
                topListsAdapter?.submitList(it)
            } else {
                // hide when list is empty
                binding?.toplistedGroup?.let { AppUtils.visible(it, false) }
            }

        }
    }

    private fun observeFilterCounts() {
        viewModel.getFilterCounts().observe(viewLifecycleOwner) {
            // Records WithShortsCount, or 0 when it is absent, under this tab's key in the shared
            // counts.
            activityViewModel.matchCounts[currentTabKey()] = it?.WithShortsCount ?: 0
        }
    }

    /**
     * LiveData redelivers its latest value when this view's observer becomes active. If the flag
     * already holds a value, the matches tab therefore loads once more after onViewCreated.
     * refreshNeeded is set on each delivery.
     */
    private fun observeIntroVideo() {
        activityViewModel.filterSelected.observe(viewLifecycleOwner) { selected ->
            // Only the Matches tab reacts to this filter
            if (contacted == false && viewed == false) {
                if (selected) filterParams["hasIntroVideo"] = "1"
                else if (filterParams.containsKey("hasIntroVideo")) filterParams.remove("hasIntroVideo")
                activityViewModel.refreshNeeded = true
                loadPage()
            }
        }
    }

    /**
     * Values delivered before the view reaches RESUMED are ignored, including the one LiveData
     * redelivers at STARTED. Such values are not replayed later.
     */
    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                showMessage(message)
            }
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding?.progressBar?.let { bar -> AppUtils.visible(bar, it) }
            }
        }
    }

    /**
     * Opens the gallery without an event name, so no communication event is tracked on this path.
     */
    private fun observeMedia() {
        viewModel.media.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                openGallery(it)
            }
        }
    }

    private fun observeInfoVisibility() {
        viewModel.editPreferenceVisible.observe(viewLifecycleOwner) { show ->
            binding?.let {
                // Views change only when the button's current visibility disagrees with show, so
                // repeated equal values do not reset the text or background.
                if ((it.btnInfoText.visibility == View.VISIBLE) != show) {
                    AppUtils.visible(it.btnInfoText, show)       // show button when show = true
                    AppUtils.visible(it.imageView, !show)        // show image when show = false
                    it.textView2.text = if (show) stringHelper.getString(R.string.txt_matches_info_partner_preference) else getTitleText()
                    it.lytInfoChild.background = ContextCompat.getDrawable(requireContext(),if (show) R.color.color_bg_info_edit_preference else R.color.bg_color_white)
                }
            }
            // Reset time every time we fetch new state only if visible becomes true
            if (show && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                viewModel.updateInfoLastUpdatedTime()
            }
        }
    }

    /**
     * Only photo and video selections are acted on, both through handleMediaClick. Horoscope and
     * password callbacks do nothing.
     */
    private fun openMedia(mediaType: String, photosPassword: String?) {
        if (photosPassword != null) {
            ProtectedMediaFragment(photosPassword, false,
                object : ProtectedMediaFragment.ProtectedMediaListener {
                    override fun onPhotoSelected(photos: MediaUiModelWrapper) {
                        handleMediaClick(photos)
                    }

                    override fun onHoroscopeReady(horoscope: String, type: String) {}

                    override fun onVideoSelected(video: MediaUiModelWrapper) {
                        handleMediaClick(video)
                    }

                    override fun onPasswordDone() {}

                },
                mediaType
            ).show(childFragmentManager, "")
        }
    }

    private fun openGallery(model: MediaUiModel? = null, eventName: String? = null) {
        if (model != null) {
            if (eventName != null) {
                trackCommunicationEvent("Viewed Video", eventName)
            }
            startActivity(
                GalleryActivity.newVideoIntent(
                    requireContext(), model
                )
            )
        }
    }

    /**
     * The history tab, and any state with a null flag, reuse the matches title.
     */
    private fun getTitleText(): String {
        return when {
            contacted == false && viewed == false -> {
                getString(R.string.listing_matchwatch_matches)
            }

            contacted == true && viewed == false -> {
                getString(R.string.listing_matchwatch_to_be_contacted)
            }

            contacted == false && viewed == true -> {
                getString(R.string.listing_matchwatch_to_be_viewed)
            }

            else -> {
                getString(R.string.listing_matchwatch_matches)
            }
        }
    }

    /**
     * Runs in the fragment's lifecycleScope. After 500 ms, revealInfo runs without rechecking
     * isScrollAction or isInfoVisible.
     */
    private fun delayedScrollBack(infoLayout: ConstraintLayout, infoHeight: Int) {
        lifecycleScope.launch {
            delay(500)  // Wait .5 seconds
            revealInfo(infoLayout, infoHeight)
        }
    }

    private fun prepareVideo() {
        viewModel.prepareVideoForProfile()
    }

    /**
     * The fragment itself is passed to LensTracker along with the event name.
     */
    private fun trackEvent(eventName: String) {
        LensTracker.trackGenericEvent(this, eventName)
    }

    private fun trackCommunicationEvent(eventName: String, value: String) {
        LensTracker.trackCommunicationEvent(this, eventName, value)
    }

}
