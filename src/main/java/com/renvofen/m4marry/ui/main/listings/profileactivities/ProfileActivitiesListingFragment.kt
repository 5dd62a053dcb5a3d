/*
 * Shows a paged, two-column grid of profiles for one profile-activity tab, chosen by the TabItem
 * in the fragment's arguments. onCreate copies the tab's paths into the view model's filters.
 * onViewCreated builds the adapter, collects the view model's paging flow into it, and watches the
 * adapter's load states to switch between the list, the empty text and the upgrade layout. For the
 * contact-viewed tab and the visited-by-others tab, upgradeRequired is set, and a count from the
 * view model fills a label. Taps on items with a freeId then open an upgrade sheet instead of the
 * detail screen, whose result comes back through activityLauncher.
 */
package com.renvofen.m4marry.ui.main.listings.profileactivities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.renvofen.m4marry.MFourMarryApp
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.EqualGapItemDecoration
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import app.databinding.ListingBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.matches.FreeUserUpgradeFragment
import app.matches.TabChipFactory
import retrofit2.HttpException
import java.io.IOException

class ProfileActivitiesListingFragment : ProfileActivitiesVmFragment<ListingFragmentViewModel, ListingBinding>() {
    /**
     * Tab shown by this list, read from the arguments in onCreate and null if none was given. Its
     * section, path1, path2 and name choose the filters, analytics event names and free-user
     * modes.
     */
    private var params: TabChipFactory.TabItem? = null
    private var param2: String? = null

    private val sharedViewModel: ListingFragmentViewModel by activityViewModels()
    private var adapter: MatchesAdapter? = null
    /**
     * Passed to MatchesAdapter in setupViews, so it must be assigned before onViewCreated runs or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var stringHelper: StringHelper
    /**
     * Adapter position of the last item opened in the detail screen; activityLauncher's callback
     * uses it to pick the item to block or update.
     */
    private var clickedPosition = 0
    /**
     * loadPage cancels and replaces both jobs, so a swipe refresh never leaves two collectors
     * feeding the same adapter.
     */
    private var listingJob: Job? = null
    private var loadStateJob: Job? = null

    /**
     * Set in setupViews before the adapter is built. The adapter gets the value at construction,
     * while click handling and updateEmptyState read it later.
     */
    var upgradeRequired = false
    var profilesVisitedMode = false


    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Only the tab is stored, under ARG_PARAM1.
         */
        fun newInstance(param1: TabChipFactory.TabItem) =
                ProfileActivitiesListingFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(ARG_PARAM1, param1)
                    }
                }
    }

    /**
     * filterCategory is only overwritten when path1 is non-null, while filterSubcategory is always
     * assigned, even to null. Both are set before onViewCreated, so they are in place when
     * loadPage asks the view model for its flow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            params = it.getParcelable(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }

        params?.let { item ->
            item.path1?.let {
                viewModel.filterCategory = it
            }
            viewModel.filterSubcategory = item.path2
        }
    }

    /**
     * The tab name's suffix picks the analytics event, checked in the order shown. A null name
     * becomes an empty string via orEmpty and falls to the last event. No event is sent when
     * params is null.
     */
    override fun onResume() {
        params?.let { item ->
            when {
                item.name.orEmpty().endsWith(getString(R.string.contacted_profiles)) -> {
                    trackEvent("Viewed Contacted Profiles")
                }
                item.name.orEmpty().endsWith(getString(R.string.my_visits)) -> {
                    trackEvent("Viewed Profiles Visited By You")
                }
                item.name.orEmpty().endsWith(getString(R.string.who_visited_mine)) -> {
                    trackEvent("Viewed Members Visited Your Profile")
                }
                else -> {
                    trackEvent("Viewed Viewed My Contact")
                }
            }
        }
        super.onResume()
    }

    /**
     * setupViews must come first: it creates the adapter that loadPage submits into and whose
     * loadStateFlow it collects, and it sets profilesVisitedMode, which loadPage passes on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        loadPage()
        setupObservers()
        observeInfo()
        setupSwipeRefresh()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ListingBinding {
        // Inflated without the container, so the view is not attached to a parent here.
        return ListingBinding.inflate(inflater)
    }

    override fun getViewModelClass(): Class<ListingFragmentViewModel> = ListingFragmentViewModel::class.java

    override fun getSessionState(): Nothing? = null

    private fun setupViews() {
        // The empty group is visible only when the tab's section is exactly "search".
        binding?.emptyGroup?.let { view ->
            AppUtils.visible(view, (params?.section == "search"))
        }

        if (isContactViewed()) {
            upgradeRequired = true
            viewModel.fetchViewedContactCount()
        }

        if (isProfilesVisited()) {
            upgradeRequired = true
            profilesVisitedMode = true
            viewModel.fetchProfileVisitedCount()
        }

        adapter = MatchesAdapter(
                stringHelper,
                { matchesItem, position ->
                    matchesItem.id?.let {
                        // Opens the activity sheet only when the item has an id and
                        // filterSubcategory is non-null; otherwise the tap does nothing.
                        val bottomSheetFragment: ProfileActivityFragment? = viewModel.filterSubcategory?.let { subcategory ->
                            ProfileActivityFragment.newInstance(
                                    matchesItem,
                                    subcategory
                            )
                        }
                        activity?.let { bottomSheetFragment?.show(it.supportFragmentManager, "bottomsheet") }
                    }
                },
                { clicked, position ->
                    // Free profiles open the upgrade sheet instead of the detail screen
                    if (!clicked.freeId.isNullOrEmpty() && upgradeRequired) {

                        // Builds the location text for the sheet title. Country "India " with
                        // location "Pune" gives "India, Pune". With both location fields empty it
                        // gives "India". With an empty country and location "Pune" it gives ",
                        // Pune".
                        val country = if (clicked.country.isNullOrEmpty()) {
                            ""
                        } else {
                            clicked.country.toString()
                        }.trimEnd()

                        val location = if (clicked.location.isNullOrEmpty()) {
                            if (clicked.currentLocation.isNullOrEmpty()) {
                                country
                            } else {
                                "$country, ${clicked.currentLocation}"
                            }
                        } else {
                            "$country, ${clicked.location}"
                        }

                        showUpgradeDialog(AppUtils.textFromHtml(location))
                    } else {
                        // Recorded before launching, so the result callback knows which item the
                        // detail screen was showing.
                        clickedPosition = position

                        params?.let { item ->
                            val isVisitedMode = item.name.orEmpty().endsWith(getString(R.string.who_visited_mine))
                            val intent = activity?.let {
                                // The detail screen receives every item currently loaded in the
                                // paged snapshot, serialised by AppUtils.getArrayString, plus the
                                // tapped position.
                                adapter?.snapshot()?.items?.let { items ->
                                    ProfileDetailActivity.newIntent(
                                            it, AppUtils.getArrayString(items), isVisitedMode, position)
                                }
                            }

                            activityLauncher.launch(intent)
                        }
                    }
                },
                upgradeRequired
        )

        // Matches path1 ignoring case, unlike the exact comparisons in isContactViewed and
        // isProfilesVisited.
        val path1 = params?.path1
        if (path1 != null) {
            if (path1.equals("profilesVisited", true)) {
                adapter?.setButtonState(getString(R.string.txt_view_details_normal), true)
            }
        }

        if (path1 != null) {
            if (path1.equals("profilesContacted", true)) {
                adapter?.setDateVisible(true)
            }
        }

        // Two vertical columns of uneven height, with a 16dp equal gap between cells.
        val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding?.resultsList?.setHasFixedSize(true)
        binding?.resultsList?.setItemViewCacheSize(20)
        binding?.resultsList?.isDrawingCacheEnabled = true
        binding?.resultsList?.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        binding?.resultsList?.layoutManager = layoutManager
        binding?.resultsList?.addItemDecoration(EqualGapItemDecoration(2, AppUtils.dpToPx(16, context)))
        binding?.resultsList?.adapter = adapter
        // Both views open the subscription screen and log the same analytics event as
        // openSubscription.
        binding?.rootLayout?.setOnClickListener { openSubscription() }
        binding?.labelFour?.setOnClickListener { openSubscription() }
    }

    /**
     * Re-evaluated on every call, so the answer can change once the app instance becomes ready.
     * Needs a non-null, ready app instance, section "profileActivities" and path1 exactly
     * "myContactViewed".
     */
    private fun isContactViewed(): Boolean {
        var status = false
        MFourMarryApp.getInstance()?.let {
            if (it.isReady && params?.section == "profileActivities") {
                if (params?.path1 == "myContactViewed") {
                    status = true
                }
            }
        }
        return status
    }

    /**
     * Same checks as isContactViewed, but for path1 "profilesVisited" together with path2
     * "others".
     */
    private fun isProfilesVisited(): Boolean {
        var status = false
        MFourMarryApp.getInstance()?.let {
            if (it.isReady && params?.section == "profileActivities") {
                if (params?.path1 == "profilesVisited" && params?.path2 == "others") {
                    status = true
                }
            }
        }
        return status
    }

    private fun loadPage() {
        listingJob?.cancel()
        loadStateJob?.cancel()
        // Both coroutines run in the view lifecycle scope, so they stop when the view is
        // destroyed.
        listingJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.listingFlow(profilesVisitedMode).collect {
                adapter?.submitData(it)
            }
        }

        loadStateJob = viewLifecycleOwner.lifecycleScope.launch {
            // handle loaded state
            adapter?.loadStateFlow?.collect { loadStates ->
                when (loadStates.refresh) {
                    is LoadState.Loading -> {
                        binding?.progressBar?.let { AppUtils.visible(it, true) }
                        updateEmptyState(false)
                    }
                    else -> {
                        // The list counts as empty only when the source refresh has finished,
                        // append has reached the end of pagination and the adapter holds no items.
                        // The !! relies on setupViews having created the adapter.
                        if (loadStates.source.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && adapter!!.itemCount < 1) {
                            binding?.progressBar?.let { AppUtils.visible(it, false) }
                            binding?.refreshLayout?.isRefreshing = false
                            updateEmptyState(true)
                        } else {
                            binding?.progressBar?.let { AppUtils.visible(it, false) }
                            binding?.refreshLayout?.isRefreshing = false
                            updateEmptyState(false)

                            // Getting error
                            val error = when {
                                loadStates.prepend is LoadState.Error -> loadStates.prepend as LoadState.Error
                                loadStates.append is LoadState.Error -> loadStates.append as LoadState.Error
                                loadStates.refresh is LoadState.Error -> loadStates.refresh as LoadState.Error
                                else -> null
                            }

                            error?.let {
                                // Only these three error types are handled; any other error leaves
                                // the list as updateEmptyState(false) set it.
                                if (it.error is IOException) {
                                    // network errors leave the list as it is
                                } else if (it.error is NullPointerException) {
                                    updateEmptyState(true)
                                } else if (it.error is HttpException) {
                                    // HTTP 501 and 502 show the no-connection text through
                                    // showMessage; any other status shows the empty state.
                                    when ((it.error as HttpException).code()) {
                                        502, 501 -> {
                                            showMessage(true, getString(R.string.no_internet_connection))
                                        }

                                        else -> {
                                            updateEmptyState(true)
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

    private fun updateEmptyState(empty: Boolean) {
        // False when there is no app instance, when it is not ready, or when upgradeRequired was
        // never set.
        val showUpgradeDialog = MFourMarryApp.getInstance()?.let {
            it.isReady && upgradeRequired
        } ?: false

        if (empty) {
            binding?.resultsList?.let { AppUtils.visible(it, false) }
            binding?.bottomLayout?.visibility = View.GONE

            // In free-user mode an empty result shows listLayout with a tab-specific title instead
            // of the plain empty text. If neither tab check matches, the title keeps its previous
            // text.
            if (showUpgradeDialog) {
                binding?.headerLayout?.let { AppUtils.visible(it, false) }
                binding?.emptyText?.visibility = View.GONE
                binding?.listLayout?.let { AppUtils.visible(it, true) }

                if (isContactViewed()) {
                    binding?.titleText?.text = getString(R.string.txt_no_list_des_contact)
                } else if (isProfilesVisited()) {
                    binding?.titleText?.text = getString(R.string.txt_no_list_des_visited)
                }
            } else {
                binding?.listLayout?.let { AppUtils.visible(it, false) }

                binding?.headerLayout?.let { AppUtils.visible(it, true) }
                binding?.emptyText?.visibility = View.VISIBLE
                binding?.emptyText?.text = getString(R.string.no_profiles_to_view)
            }
        } else {
            binding?.resultsList?.let { AppUtils.visible(it, true) }

            binding?.headerLayout?.let { AppUtils.visible(it, false) }
            binding?.emptyText?.visibility = View.GONE

            binding?.listLayout?.let { AppUtils.visible(it, false) }

            // In the Loading branch the progress bar is made visible before this runs, so
            // bottomLayout only appears after loading finishes. Nothing in this method hides it
            // again while the list is non-empty.
            if (showUpgradeDialog && binding?.progressBar?.let { it.visibility != View.VISIBLE } == true) {
                binding?.bottomLayout?.visibility = View.VISIBLE
            }


        }
    }

    /**
     * With isError the list is replaced by the header and the given text; otherwise the list is
     * shown and the text hidden.
     */
    private fun showMessage(
            isError: Boolean,
            string: String
    ) {
        if (isError) {
            binding?.resultsList?.let { AppUtils.visible(it, false) }
            binding?.headerLayout?.let { AppUtils.visible(it, true) }
            binding?.emptyText?.visibility = View.VISIBLE
            binding?.emptyText?.text = string
        } else {
            binding?.resultsList?.let { AppUtils.visible(it, true) }
            binding?.headerLayout?.let { AppUtils.visible(it, false) }
            binding?.emptyText?.visibility = View.GONE
        }
    }

    private fun showUpgradeDialog(location: String) {
        var bottomSheetTitle = ""
        var bottomSheetInfo = ""
        var lens = ""

        // The lens label is also set for the profilesVisited path with any path2, not only
        // "others".
        if (isContactViewed()
                || (params?.section == "profileActivities" && params?.path1 == "profilesVisited")) {
            lens = "Clicked Subscribe (Contact Viewed)"
        }

        // When neither tab check matches, title and info stay empty strings.
        if (isContactViewed()) {
            bottomSheetTitle = getString(R.string.txt_freeuser_upgrade_bt_title_visited_contact, location)
            bottomSheetInfo = getString(R.string.txt_freeuser_upgrade_info)
        } else if (isProfilesVisited()) {
            bottomSheetTitle = getString(R.string.txt_freeuser_upgrade_bt_title_visited_profile, location)
            bottomSheetInfo = getString(R.string.txt_freeuser_upgrade_info)
        }


        val upgradeBottomSheetFragment = FreeUserUpgradeFragment(bottomSheetTitle, bottomSheetInfo,
                lens, callback = object : FreeUserUpgradeFragment.UpgradeCallback {
            override fun onUpgradeConfirmed() {
                openSubscription()
            }

        })
        // Shown on the child fragment manager, so the sheet is tied to this fragment.
        upgradeBottomSheetFragment.show(childFragmentManager, "")
    }

    /**
     * The contact-viewed check wins; the profile-views label applies to section
     * "profileActivities" with path1 "profilesVisited" and any path2. With neither, no event is
     * sent, but the subscription screen still opens.
     */
    private fun openSubscription() {
        var lens: String? = null

        if (isContactViewed()) {
            lens = "Clicked Subscribe (Contact Viewed)"
        } else if (params?.section == "profileActivities"
                && params?.path1 == "profilesVisited") {
            lens = "Clicked Subscribe (Profile Views)"
        }

        lens?.let {
            LensTracker.trackGenericEvent(this@ProfileActivitiesListingFragment, it)
            println("ProfileActivitiesFragment>>>>Lens event : $it")
        }

        startActivity(Intent(activity, SubscriptionActivity::class.java))
    }

    private fun trackEvent(eventName: String) {
        LensTracker.trackGenericEvent(this, eventName)
    }


    private fun observeInfo() {
        // The count value s is formatted into the label for the two free-user tabs. Every other
        // tab gets an empty label.
        viewModel.countLiveData.observe(viewLifecycleOwner, { s ->
            binding?.labelTwo?.text = if (isProfilesVisited()) {
                getString(R.string.txt_free_list_info_visited, s)

            } else if (isContactViewed()) {
                getString(R.string.txt_free_list_info_contacted, s)
            } else {
                ""
            }
        })
    }


    private fun setupObservers() {

    }

    private fun setupSwipeRefresh() {
        // A pull cancels the running collectors and starts new ones through loadPage. The spinner
        // is turned off again by the load-state collector.
        binding?.refreshLayout?.setOnRefreshListener {
            binding?.refreshLayout?.isRefreshing = true
            loadPage()
        }
    }

    /**
     * Registered in a property initializer, so it is in place when the fragment is constructed,
     * before the fragment is created. An intent carrying "blocked" takes precedence over one
     * carrying "favourite".
     */
    var activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                if (intent.hasExtra("blocked")) {
                    adapter?.blockItem(clickedPosition)
                } else if (intent.hasExtra("favourite")) {
                    // The favourite flag is passed to the adapter as 1 or 0. The item is updated
                    // only while clickedPosition is still inside the adapter's current item count.
                    var isFav = intent.getBooleanExtra("favourite", false)
                    val intFav = if (isFav) 1 else 0

                    if ((adapter?.itemCount ?: 0) > clickedPosition) {
                        adapter?.updateFavourite(clickedPosition, intFav)
                    }
                }
            }
        }
    }
}
