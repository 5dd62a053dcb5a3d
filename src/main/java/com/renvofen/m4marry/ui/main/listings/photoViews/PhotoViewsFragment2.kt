/*
 * Shows a paged two-column grid of members who viewed the user's photos or videos, with the mode
 * taken from a boolean argument that onCreate turns into viewModel.profileId ("video" or "image").
 * onViewCreated builds the adapter, starts loadData and collects the adapter's load states to
 * switch between the progress, list, empty and error views. loadData cancels any earlier
 * collection and feeds viewModel.loadViews into the adapter. Swipe-to-refresh clears the filters,
 * while actionLiveData value 5 from the shared activity view model triggers submitSearch, which
 * rebuilds queryParams from that view model. Tapping an item opens a bottom sheet, an upgrade
 * dialog or the detail screen, whose result updates the item at selectedPosition.
 */
package com.renvofen.m4marry.ui.main.listings.photoViews

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import activitylog.RetryLoadStateAdapter
import com.renvofen.m4marry.MFourMarryApp
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity
import com.renvofen.m4marry.util.AppUtils.dpToPx
import com.renvofen.m4marry.util.AppUtils.getArrayString
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.textFromHtml
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.EqualGapItemDecoration
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PhotoViewsBinding
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.matches.FreeUserUpgradeFragment
import app.matches.MatchesAdapter2
import retrofit2.HttpException

@AndroidEntryPoint
class PhotoViewsFragment2 : HiltViewModelFragment<PhotoViewsViewModel, PhotoViewsBinding>() {
    @Inject
    lateinit var stringHelper:StringHelper
    /**
     * Shared with the host activity: it supplies the filter values name, fetchId and userId, and
     * the actionLiveData signal that triggers submitSearch.
     */
    val activityViewModel: PhotoViewActivityViewModel by activityViewModels()
    /**
     * Filter sent to loadViews under the keys profileId, from and to; emptied by swipe-refresh and
     * at the start of submitSearch.
     */
    val queryParams = HashMap<String, String>()
    /**
     * Index of the last item opened in ProfileDetailActivity, which the result callback uses to
     * block or re-flag that item.
     */
    private var selectedPosition = 0
    private var adapter: MatchesAdapter2? = null
    /**
     * Compared with == true throughout, so anything but true behaves as photo mode.
     */
    private var isVideoMode:Boolean?=false;
    /**
     * filterActive picks the empty-state message; showLockedItems is passed to the adapter and
     * also answers isFreeUser; emptyStateShown is passed to loadViews.
     */
    private var filterActive = false
    private var showLockedItems = false
    private var emptyStateShown = false
    /**
     * Kept so that each new load cancels the previous paging collection.
     */
    private var loadJob: Job? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, isVideoMode stays false and profileId is not set here.
        arguments?.let {
            isVideoMode=it.getBoolean(ARG_PARAM1, false)
            if (isVideoMode==true)
                // profileId is also passed as the payment id to the item bottom sheet.
                viewModel.profileId = "video"
            else
                viewModel.profileId = "image"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must come first, because loadPage collects adapter?.loadStateFlow, and a null
        // adapter would leave the load-state handling inactive.
        setupViews()
        loadPage()
        setupSwipeRefresh()
        observeActionLiveData()
        observeViewCount()
        // The count arrives through resultLiveData, which observeViewCount writes into labelTwo.
        viewModel.getPhotoViewCount()
        if (isVideoMode == true)
            trackScreenView("Viewed Video Views")
        else
            trackScreenView("Viewed Photo Views")
    }

    private fun setupViews() {
        if (isVideoMode==true)
            binding?.titleText?.text = getString(R.string.video_views)
        else
            binding?.titleText?.text = getString(R.string.photo_views)
        // In photo mode, when the app instance reports isReady, the filter button is hidden and
        // the user is treated as free; this must run before the adapter is built, since
        // showLockedItems goes into its constructor.
        if (isVideoMode==false && MFourMarryApp.getInstance()?.isReady == true) {
            binding?.floatingButton?.visible(false)
            filterActive = false
            showLockedItems = true
            emptyStateShown = true
        }

        binding?.subtitleText?.singleClickListener { activity?.onBackPressed() }
        binding?.floatingButton?.singleClickListener { openFilterSheet() }
        binding?.listing?.emptyGroup?.visible(false)

        // The first callback opens the item bottom sheet for items with an id; the second opens
        // either the upgrade dialog or the detail screen.
        adapter = MatchesAdapter2(
            stringHelper,
            true,
            { matchesItem: MatchesItem, i: Int ->
                if (matchesItem.id != null) {
                    val paymentId = viewModel.profileId
                    val bottomSheetFragment = PhotoViewsFragment.newInstance(
                        matchesItem,
                        paymentId
                    )
                    activity?.supportFragmentManager?.let { bottomSheetFragment.show(it,"bottomsheet") }
                }
                else Unit
            },
            { matchesItem: MatchesItem, index: Int ->
                if (!matchesItem.freeId.isNullOrEmpty() && isFreeUser()) {
                    // The location text is the country, then ", location", or ", currentLocation"
                    // when location is empty. For example, country "India", empty location and
                    // currentLocation "Pune" give "India, Pune"; if all three are empty the result
                    // is "".
                    val location = matchesItem.country.let { country ->
                        when {
                            country.isNullOrEmpty() -> ""
                            else -> country
                        }
                    }.let { country ->
                        matchesItem.location.let {

                            if (it.isNullOrEmpty())
                                matchesItem.currentLocation.let { current ->
                                    if (current.isNullOrEmpty()) country.toString().trimEnd()
                                    else country.toString().trimEnd().plus(", $current")
                                }
                            else
                                country.toString().trimEnd().plus(", ${matchesItem.location}")
                        }
                    }.run { textFromHtml(this) }
                    showUpgradeDialog(location)
                } else {
                    // Stored before launching so the result callback knows which item to update.
                    selectedPosition = index
                    // The detail screen receives every item currently in the adapter snapshot
                    // together with the tapped index.
                    activityResultLauncher.launch(activity?.let {
                        adapter?.snapshot()?.items?.let { items ->
                            ProfileDetailActivity.newIntent(
                                it, getArrayString(items),
                                true,
                                index
                            )
                        }
                    })
                }
            },
            showLockedItems
        )
        adapter?.setButton(getString(R.string.txt_view_details_normal), true)
        // Wraps the adapter with load-state header and footer rows; the wrapped adapter is what
        // the RecyclerView uses.
        val concatAdapter = adapter?.withLoadStateHeaderAndFooter(
            RetryLoadStateAdapter { },
            RetryLoadStateAdapter { })
        // Two vertical columns, with EqualGapItemDecoration spacing them 16dp apart.
        val layoutManager = StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
        binding?.listing?.resultsList?.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            isDrawingCacheEnabled = true
            drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            setLayoutManager(layoutManager)
            addItemDecoration(
                EqualGapItemDecoration(
                    2, dpToPx(16, this@PhotoViewsFragment2.context)
                )
            )
            // Inside apply, the qualified this reaches the fragment's MatchesAdapter2, while the
            // plain adapter on the next line is the RecyclerView's own property.
            this@PhotoViewsFragment2.adapter?.setButton(getString(R.string.txt_view_details_normal), true)
            adapter = concatAdapter
        }
        // Both the bottom banner and labelFour lead to the subscription screen.
        binding?.listing?.bottomLayout?.setOnClickListener {
            openSubscription()
        }
        binding?.listing?.labelFour?.setOnClickListener {
            openSubscription()
        }
    }

    private fun observeActionLiveData() {
        activityViewModel.actionLiveData.observe(viewLifecycleOwner) { integer ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && integer == 5) {
                submitSearch()
            }
        }
    }

    private fun observeViewCount() {
        // The view count from getPhotoViewCount is formatted into the free-user info label.
        viewModel.resultLiveData.observe(viewLifecycleOwner) {
            // Only a free member is asked to subscribe to see who viewed her photos.
            if (isFreeUser()) binding?.listing?.labelTwo?.text = getString(R.string.txt_free_list_info_photo_viewed, it)
        }
    }

    private fun setupSwipeRefresh() {
        binding?.listing?.refreshLayout?.setOnRefreshListener {
            // Drops any filter so the refresh reloads the unfiltered list.
            binding?.listing?.refreshLayout?.isRefreshing = true
            queryParams.clear()
            filterActive = false
            loadData()
        }
    }

    private fun loadPage() {
        loadData()
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops handling of an older state once a newer one arrives. A refresh
            // that is still loading shows the progress bar; a finished source refresh with no
            // items and no more pages shows the empty state and returns early, skipping error
            // handling.
            adapter?.loadStateFlow?.collectLatest { loadStates ->
                if (loadStates.refresh is LoadState.Loading) {
                    binding?.listing?.progressBar?.visible(true)
                    showEmptyState(false)
                } else {
                    if (loadStates.source.refresh is LoadState.NotLoading &&
                        loadStates.append.endOfPaginationReached) {
                        if (adapter!!.itemCount < 1) {
                            binding?.listing?.progressBar?.visible(false)
                            binding?.listing?.refreshLayout?.isRefreshing = false
                            showEmptyState(true)
                            return@collectLatest
                        }
                    }
                    // Progress is hidden before showEmptyState(false), so that call can show the
                    // bottom banner, which it only shows while the progress bar is not visible.
                    binding?.listing?.progressBar?.visible(false)
                    binding?.listing?.refreshLayout?.isRefreshing = false
                    showEmptyState(false)

                    // First error found among prepend, append and refresh
                    val errorState = (loadStates.prepend as? LoadState.Error)
                        ?: (loadStates.append as? LoadState.Error)
                        ?: (loadStates.refresh as? LoadState.Error)
                    // IOException and HTTP 501 or 502 show the no-connection message. Other HTTP
                    // codes, such as 404, and NullPointerException show the empty state; any other
                    // error shows it only when the list holds no items.
                    errorState?.error?.let { throwable ->
                        when (throwable) {
                            is IOException -> {
                                showErrorState(true, getString(R.string.no_internet_connection))
                            }
                            is HttpException -> {
                                if (throwable.code() == 502 || throwable.code() == 501)
                                    showErrorState(true, getString(R.string.no_internet_connection))
                                else
                                    showEmptyState(true)
                            }
                            is NullPointerException -> showEmptyState(true)
                            else -> {
                                if ((adapter?.itemCount ?: 0) == 0)
                                    showEmptyState(true)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadData() {
        binding?.listing?.progressBar?.visible(true)
        // Without this cancel, two loadViews flows could both submit data into the same adapter.
        loadJob?.cancel()
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            // Passes the current filter map and the empty-state flag set in setupViews.
            viewModel.loadViews(queryParams, isEmptyStateShown())
                .collectLatest {
                    adapter?.submitData(it)
                }
        }
    }

    /**
     * For a free user, the empty state is listLayout with the photo description. Otherwise it is
     * the header with a message: the filter message when filterActive is set, else the video or
     * photo message.
     */
    private fun showEmptyState(visible: Boolean) {
        if (visible) {
            binding?.listing?.resultsList?.visible(false)
            binding?.listing?.bottomBanner?.visibility = View.GONE
            if (MFourMarryApp.getInstance()?.isReady == true && showLockedItems) {
                binding?.listing?.headerLayout?.visible(false)
                binding?.listing?.emptyText?.visibility = View.GONE
                binding?.listing?.listLayout?.visible(true)
                binding?.listing?.listDescriptionText?.text = getString(R.string.txt_no_list_des_photo)
            } else {
                binding?.listing?.listLayout?.visible(false)
                binding?.listing?.headerLayout?.visible(true)
                binding?.listing?.emptyText?.visibility = View.VISIBLE
                binding?.listing?.emptyText?.text = if(filterActive) getString(R.string.txt_no_filter_views) else if(isVideoMode==true) getString(R.string.txt_no_video_views) else getString(R.string.txt_no_photo_views)
            }
        } else {
            binding?.listing?.headerLayout?.visible(false)
            binding?.listing?.emptyText?.visibility = View.GONE
            binding?.listing?.resultsList?.visible(true)
            binding?.listing?.listLayout?.visible(false)
            // The bottom banner is shown only to free users, and only once the progress bar is no
            // longer visible.
            if (MFourMarryApp.getInstance()?.isReady == true && showLockedItems)
                if(binding?.listing?.progressBar?.let { it.visibility != View.VISIBLE } == true)
                binding?.listing?.bottomBanner?.visibility = View.VISIBLE
        }
    }

    /**
     * Reuses the header and emptyText of the empty state to show an error message.
     */
    private fun showErrorState(visible: Boolean, message: String?) {
        if (visible) {
            binding?.listing?.headerLayout?.visible(true)
            binding?.listing?.emptyText?.visibility = View.VISIBLE
            binding?.listing?.emptyText?.text = message
        } else {
            binding?.listing?.headerLayout?.visible(false)
            binding?.listing?.emptyText?.visibility = View.GONE
        }
    }

    private fun openFilterSheet() {
        val bottomSheetFragment = PhotoFilterFragment()
        activity?.supportFragmentManager?.let { bottomSheetFragment.show(it,"filter")}
    }

    /**
     * Shown in the child fragment manager; confirming the upgrade opens the subscription screen.
     */
    private fun showUpgradeDialog(
        location: String
    ) {
        FreeUserUpgradeFragment(
            getString(
                R.string.txt_freeuser_upgrade_bt_title_visited_photos,
                location
            ),
            getString(R.string.txt_freeuser_upgrade_info),
            "Clicked Subscribe (Profile Image Views)", callback = object: FreeUserUpgradeFragment.UpgradeCallback{
                override fun onUpgradeConfirmed() {
                    openSubscription()
                }

            }
        ).show(childFragmentManager, "")
    }

    /**
     * Logs the subscribe event before opening SubscriptionActivity.
     */
    private fun openSubscription() {
        LensTracker.trackGenericEvent(this, "Clicked Subscribe (Profile Image Views)")
        println("PhotoViewsFragment>>>>>Lens event : Clicked Subscribe (Profile Image Views)")
        startActivity(Intent(activity, SubscriptionActivity::class.java))
    }


    /**
     * Mirrors showLockedItems, which only setupViews sets to true.
     */
    fun isFreeUser(): Boolean {
        return showLockedItems
    }

    fun isEmptyStateShown(): Boolean {
        return emptyStateShown
    }

    /**
     * Rebuilds the filter from the non-empty shared values and clears the grid at once. For
     * example, only name "abc" gives {profileId=abc} and leaves filterActive true, unless the user
     * is free. With no values, filterActive is false; both branches then reload.
     */
    private fun submitSearch() {
        queryParams.clear()
        if (activityViewModel.name.isNullOrEmpty().not()) {
            queryParams["profileId"] = activityViewModel.name
        }
        if (activityViewModel.fetchId.isNullOrEmpty().not()) {
            queryParams["from"] = activityViewModel.fetchId
        }
        if (activityViewModel.userId.isNullOrEmpty().not()) {
            queryParams["to"] = activityViewModel.userId
        }
        // Uses the fragment's lifecycleScope rather than the view's, unlike loadData.
        lifecycleScope.launch {
            adapter?.submitData(PagingData.empty())
        }
        filterActive = true
        if (activityViewModel.name.isNullOrEmpty() &&
           activityViewModel.fetchId.isNullOrEmpty() &&
           activityViewModel.userId.isNullOrEmpty()){
                filterActive = false
                loadData()
        }else {
                if (showLockedItems){
                    filterActive = false
                }
                loadData()
        }

    }

    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment is created.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                intent?.let { i ->
                    if (i.hasExtra("blocked")) {
                        adapter?.blockItem(selectedPosition)
                    } else if (i.hasExtra("favourite")) {
                        val liked = i.getBooleanExtra("favourite", false)

                            adapter?.updateFavourite(selectedPosition, if (liked) 1 else 0)

                    }
                }
            }
        }

    companion object {
        private const val ARG_PARAM1: String = "param1"
        /**
         * Stores the video flag under ARG_PARAM1, which onCreate reads back to choose video or
         * photo mode.
         */
        fun newInstance(isVideo: Boolean) =
            PhotoViewsFragment2().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, isVideo)
                }
            }
    }

    /**
     * Always returns null; the Nothing? return type allows no other value.
     */
    override fun getSessionState(): Nothing? {
        return null
    }

    private fun trackScreenView(screenViewName: String) {
        LensTracker.trackGenericEvent(this, screenViewName)
    }

    override fun getViewModelClass(): Class<PhotoViewsViewModel> {
        return PhotoViewsViewModel::class.java
    }

    /**
     * Inflated without the container, so the binding is not attached to it here.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PhotoViewsBinding {
        return PhotoViewsBinding.inflate(inflater)
    }


}
