/*
 * Drives the home screen. On view creation it seeds the activity-scoped HomeViewModel, sets up
 * swipe-to-refresh, a paged matches carousel and several horizontal lists, then observes LiveData
 * and StateFlows from that view model to fill each section and toggle its visibility. Most list
 * sections follow one pattern: hide the section, build an adapter whose click reads the current
 * list from the view model and opens profile detail at the tapped position, then show the section
 * and submit the list when a non-empty value arrives. Navigation requests arrive as integer codes
 * on navigationEvent and are acted on only while the view is RESUMED; many of them show a toast
 * instead when homeViewModel.isLoading() is false. Scrolling checks which section containers are
 * on screen and asks the view model to reload those, and loaderStateFlow triggers the same check
 * after a restart. Adapters and the tab mediator are dropped in onDestroyView.
 */
package com.renvofen.m4marry.ui.main.home

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvofen.m4marry.MFourMarryApp
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.UiState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.Article
import com.renvofen.m4marry.data.models.RenewPackageModel
import com.renvofen.m4marry.data.models.home.InboxItem
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel
import com.renvofen.m4marry.ui.main.home.forceupdate.ForceUpdateActivity
import com.renvofen.m4marry.ui.main.inbox.InboxActivity
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsActivity
import com.renvofen.m4marry.ui.main.listings.matches.MatchingActivity
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchActivity
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileListingActivity
import com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingActivity
import com.renvofen.m4marry.ui.main.listings.successStory.SuccessStoryListingActivity
import com.renvofen.m4marry.ui.main.listings.successStory.detail.SuccessStoryDetail
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailActivity
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.ui.main.profiledetail.quaranix.listing.UpcomingQuaraNixListingActivity
import com.renvofen.m4marry.ui.main.splash.SplashActivity
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.LoggerUtils
import com.renvofen.m4marry.util.RenewalSimulationUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.campaign.event.EventCampaignUtils
import com.renvofen.m4marry.util.festive.FestiveImageCampaignUtils
import com.renvofen.m4marry.util.lens.LensTracker
import app.home.CompleteProfileFragment
import contactview.ContactInfoFragment
import contactview.ContactViewFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentHomeBinding2
import app.dialogs.DialogUtils
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.notifications.NotificationFragment
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.home.CompleteProfileDummyModel
import com.renvofen.m4marry.data.models.home.HomeProfileModel
import com.renvofen.m4marry.data.models.myaccount.CommunicationRequestModel
import com.renvofen.m4marry.ui.base.AdapterListener

/**
 * Hilt-injected fragment with two view models: its own viewModel (HomeFragmentViewModel) handles
 * user details and the renewal display date, while homeViewModel is shared with the host activity
 * and carries nearly all section data, flags and navigation events. Casts of activity to
 * HomeActivity in onResume and observeApiProgress tie it to that host.
 */
@AndroidEntryPoint
class HomeFragment :
    HiltViewModelSubFragment<HomeFragmentViewModel, FragmentHomeBinding2>() {

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    /**
     * Supplies the hide-section dialog texts and the renew-now label instead of the fragment's own
     * getString.
     */
    @Inject
    lateinit var stringHelper: StringHelper

    /**
     * Scoped to the host activity through activityViewModels, so other fragments of that activity
     * see the same instance, and its loaded data outlives this fragment's view when the container
     * is replaced.
     */
    val homeViewModel: HomeViewModel by activityViewModels()

    private var inboxAdapter: InboxAdapter? = null
    private var newMatchesAdapter: MatchesAdapter? = null
    private val articleListener = HomeArticleAdapterListener()
    private val secondaryProfileListener = SecondaryHomeProfileAdapterListener()
    private val keyValueListener = HomeKeyValueAdapterListener()
    private val completeProfileListener = HomeCompleteProfileAdapterListener()

    /**
     * Set in onViewCreated; trackScreenEvent only sends an event while this reference is set and
     * still resolves.
     */
    private var fragmentReference: WeakReference<HomeFragment>? = null
    /**
     * Set by showDashboard just before this fragment is replaced; the next onViewCreated reads it,
     * skips loadDummyData once and clears it, so returning from the dashboard keeps the loaded
     * data.
     */
    private var navigationFlag = false
    private var locationAdapter: MatchesAdapter2? = null
    private val profileListener = HomeProfileAdapterListener()

    private var isFirstLoad: Boolean? = true
    /**
     * Written on each scroll change: true when the new scrollY is greater than the previous one.
     */
    private var isScrollingDown = true
    private var visitedMatchesAdapter: MatchesAdapter? = null
    private var storiesAdapter: StoriesAdapter? = null
    private var completeProfileAdapter: CompleteProfileAdapter? = null
    private var isVisible = false
    private var mutualMatchesAdapter: MatchesAdapter? = null
    private var premiumMatchesAdapter: MatchesAdapter? = null
    /**
     * Backing list shared with each ArticleAdapter built in observeMatches; it is cleared and
     * refilled in place on every emission.
     */
    val articles = ArrayList<Article>()
    private var homePagerAdapter: MatchesPagerAdapter? = null
    /**
     * Kept so the previous mediator can be detached before a new one links the tabs to the pager
     * when the pager list changes.
     */
    private var tabMediator: TabLayoutMediator? = null
    private var chipAdapter: HomeChipAdapter? = null
    /**
     * Assigned only when matchesLiveData first emits; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeAdapter: ArticleAdapter
    private var matchesAdapter: MatchesAdapter? = null

    private val communicationListener = CommunicationRequestAdapterListener()

    override fun getViewModelClass(): Class<HomeFragmentViewModel> =
        HomeFragmentViewModel::class.java

    /**
     * inflate(inflater) passes no parent, so layout params from container are not applied to the
     * root view.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding2 =
        FragmentHomeBinding2.inflate(inflater)

    /**
     * Selects this screen in the host's bottom navigation unless its bottom sheet is expanded,
     * hides the top card texts when isLoading() is false and logs a screen event. A failed cast or
     * any other exception there is printed and swallowed, so super.onResume() still runs;
     * afterwards a true loaderStateFlow re-runs the anchor reload.
     */
    override fun onResume() {

        try
        {
            if (!(activity as HomeActivity).isBottomSheetExpanded) {
                (activity as HomeActivity).selectBottomNavItem(
                    HomeFragment::class.java.simpleName
                )
            }
            if(!homeViewModel.isLoading()){
                hideBannerViews()
            }

            // Screen tracking
            trackScreenEvent("Loaded Home Screen")
        }
        catch (e:Exception){
            e.printStackTrace()
        }
        super.onResume()

        if(homeViewModel.loaderStateFlow.value){
            loadAnchorPositionsOnResume()
        }


    }

    /**
     * Setup order: the view model is seeded and the loader flag raised, then the scroll listener,
     * pager, click listeners and observers are installed, and only after that are user details,
     * home data, chip values and complete-profile items requested, so each request's result lands
     * on views that already have adapters and observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Weak, so event tracking holds no strong reference to this fragment.
        fragmentReference = WeakReference<HomeFragment>(this)
        // Dummy data is loaded on a normal creation; after showDashboard set navigationFlag, that
        // one load is skipped and the flag is reset for the next creation.
        if (!navigationFlag) {
            homeViewModel.loadDummyData()
        } else {
            navigationFlag = false
        }


        // Skipped when loaderStateFlow is already true; in that case the collector in
        // observeActivityRestart runs loadAnchorPositionsOnResume instead.
        if(!homeViewModel.loaderStateFlow.value) {
            homeViewModel.setLoadingFlag()
        }
        setupScrollListener()
        setupViewPager()
        setupClickListeners()
        setupObservers()
        observeActivityRestart()
        // Hands the shared view model to the data-binding layout so its expressions can read it.
        binding?.setViewModel(homeViewModel)
        binding?.userModel = homeViewModel.refreshUserModel()


        // The nested top card binding gets the same user model object as the outer layout.
        binding?.listItemBinding?.userModel = binding?.userModel
        // The result arrives through viewModel.userDetailsLiveData, which observeNotificationCount
        // watches for the badge.
        viewModel.fetchUserDetails()

        homeViewModel.loadHomeData()
        homeViewModel.publishCommonKeyValues()
        homeViewModel.publishCompleteProfileDummies()
    }

    /**
     * Every observer registered here is bound to viewLifecycleOwner, directly or through its
     * lifecycleScope, so all of them stop when the view is destroyed and are registered again on
     * the next onViewCreated.
     */
    private fun setupObservers() {
        observeApiProgress()
        observeProgress()
        observeMessages()
        observeSelectedProfile()
        observeNotificationCount()
        observeProfileStatus()
        setupPremiumMatches()
        setupMatchesPager()
        observeMatches()
        observeDashboard()
        setupNewMatchesSection()
        setupMatchesSection()
        observeStarMatch()
        setupMatchesList()
        setupWhoVisitedMe()
        setupNewMatches()
        setupCompleteProfileList()
        setupRecommendedSection()
        setupSuccessStories()
        setupInbox()
        observeNavigation()
        observeContactStatus()
        observeUpgrade()
        observeQuaraNix()
        observeUiState()
    }

    /**
     * A null or empty list hides the whole pager block. A non-empty list fills the header, builds
     * a fresh MatchesPagerAdapter over childFragmentManager and the view lifecycle, and re-links
     * the tabs. Any exception inside the observer is caught and dropped, leaving the views as they
     * were.
     */
    private fun setupMatchesPager() {
        homeViewModel.getPagerMatches().observe(viewLifecycleOwner) { list ->
            try {
                if (list.isNullOrEmpty()) {
                    binding?.pagerBinding?.root?.visible(false)
                } else {
                    // Html.fromHtml renders markup from the string resource after
                    // getMatchingProfileCount has been inserted into its format placeholder.
                    binding?.pagerBinding?.matchingText?.text = Html.fromHtml(
                        String.format(
                            getString(R.string.you_have_matching_profiles),
                            homeViewModel.getMatchingProfileCount()
                        )
                    )
                    binding?.pagerBinding?.root?.visible(true)
                    // The pager adapter is tied to viewLifecycleOwner.lifecycle rather than the
                    // fragment's own, so its page fragments follow the view's lifetime.
                    homePagerAdapter = childFragmentManager.let { fragmentManager ->
                        MatchesPagerAdapter(fragmentManager, list, viewLifecycleOwner.lifecycle)
                    }
                    binding?.pagerBinding?.viewPager?.adapter = homePagerAdapter

                    // Attach TabLayout with viewPager
                    binding?.pagerBinding?.let {
                        // Detaching first keeps the tab layout from being linked to the pager
                        // twice; the strategy lambda sets nothing on each tab.
                        tabMediator?.detach()
                        tabMediator = TabLayoutMediator(it.tabLayout, it.viewPager) { _, _ -> }
                        tabMediator?.attach()
                    }
                    // Keeps one page on each side of the current one created, so the neighbours
                    // that the page transformer peeks in are already laid out.
                    binding?.pagerBinding?.viewPager?.offscreenPageLimit = 1
                }
            } catch (e: Exception) {
            }
        }
    }


    /**
     * Each tap target goes through singleClickListener. Several targets share destinations: both
     * subscription cards track the same event and open SubscriptionActivity, and the left card
     * picks its destination from its own label.
     */
    private fun setupClickListeners() {
        binding?.imageTwo?.clUpcomingQuaraNix?.singleClickListener {
            startActivity(
                UpcomingQuaraNixListingActivity.createIntent(
                    requireContext()
                )
            )
        }


        binding?.progress?.titleText?.singleClickListener {
            openCompleteProfile()
        }
        binding?.topCard?.root?.singleClickListener {
            trackScreenEvent("Clicked Subscription (Mobile Subscription Pop)")
            openSubscription()

        }
        binding?.topLayout?.root?.singleClickListener {
            trackScreenEvent("Clicked Subscription (Mobile Subscription Pop)")
            openSubscription()
        }
        binding?.imgFestiveBanner?.singleClickListener {
            openInboxAndFestive()

        }
        // Clicking on the main profile image


        binding?.profileImage?.singleClickListener {
            // Account access is gated on isLoading(); when it returns false the user only gets a
            // toast.
            if (homeViewModel.isLoading()) {
                trackScreenEvent("Clicked My Account (Header)")

                startActivity(MyAccountActivity.intentBuilder.createDefaultIntent(requireContext()))
            } else {
                showToast(getString(R.string.you_cannot_perform_this_action))

            }
        }

        // Complete profile when the card asks for it, subscription otherwise
        binding?.listItemBinding?.leftCard?.singleClickListener {
            // Compares the label on screen: observeProfileStatus writes the complete-profile text,
            // while observeDashboard writes subscribe or upgrade text for user types 1, 2, 3 and
            // 5, so the tap follows whichever observer wrote last.
            if (binding?.listItemBinding?.weightText?.text?.equals(getString(R.string.text_complete_profile)) == true) {
                openCompleteProfile()
            } else {
                trackScreenEvent("Clicked Subscription (Mobile Subscription Pop)")
                openSubscription()

            }
        }

        // Inbox icon
        binding?.homeBinding5?.image?.singleClickListener {
            openInbox()
        }
    }

    /**
     * Picks a target: the album detail screen with reg_festive_banner set when the festive album
     * banner applies, otherwise a web view of getFestiveBannerUrl when getGalleryInternal() is
     * true. In any other case the tap does nothing, and no analytics event is logged either.
     */
    private fun openInboxAndFestive() {
        val action = if (homeViewModel.isFestiveAlbumBanner()) {
            Intent(activity, MyAlbumDetailActivity::class.java).putExtra("reg_festive_banner", true)
        } else if (homeViewModel.getGalleryInternal()) {
            AppUtils.webViewIntent(homeViewModel.getFestiveBannerUrl(), requireContext())
        } else {
            null
        }
        if (action != null) {
            activity?.let {
                // The Firebase event is logged only when an intent was chosen and the fragment is
                // still attached to an activity.
                FirebaseAnalytics.getInstance(it).logEvent("festive_banner_clicked",null)
                println("Firebase AnalyticsEvent festive_banner_clicked")
            }
            startActivity(action)
        }

    }


    /**
     * navigationFlag is set before the replace so the recreated view skips loadDummyData on
     * return. When dashboardModel is null only the flag changes and no fragment is shown.
     */
    private fun showDashboard() {
        navigationFlag = true
        homeViewModel.dashboardModel?.let { model ->
            replaceFragmentWithBack(
                HomeFragment3(model),
                R.id.fragment_container
            )
        }

    }

    private fun openInboxDetail(item: InboxItem) {

        //to check photo protection
        var isPhotoViewable = false
        // photoProtected "y" or "yes" in any letter case sets the value passed as photoProtected;
        // any other value, null included, leaves it false.
        if (item.userDetails?.photoProtected?.lowercase() == "y" || item.userDetails?.photoProtected?.lowercase() == "yes") {
            isPhotoViewable = true
        } else {
            isPhotoViewable = false
        }

        // When item.id is "0" the thread id falls back to the other user's profileId; a null
        // result becomes an empty string in the intent below.
        val profileId = if (item.id == "0") {
            item.userDetails?.profileId
        } else {
            item.id
        }

        // Only an inboxType of exactly "received" gives RECEIVED, because equals here is case
        // sensitive; null, "Received" or any other value gives SENT.
        val type = if (item.inboxType.equals("received")) "RECEIVED" else "SENT"
        // The section passed to the detail screen comes from the view model's classification of
        // this item.
        val viewType = homeViewModel.getDetails(item)
        startActivity(
            InboxDetailsActivity.createIntent(
                _context = requireContext(),
                name = item.userDetails?.name ?: "",
                threadId = profileId ?: "",
                profileId = item.userDetails?.profileId ?: "",
                thumbUrl = item.userDetails?.profileThumbImages ?: "",
                place = item.userDetails?.currentLocation ?: "",
                accountStatus = item.profileStatus ?: "",
                section = viewType,
                category = "",
                actions = "",
                sendReceive = type,
                genderMale = item.userDetails?.gender?.lowercase() == "m",
                photoProtected = isPhotoViewable,
                message = item.message ?: ""
            )
        )
    }

    private fun openInbox() {
        startActivity(InboxActivity.communicationIntent(requireContext()))
    }

    /**
     * Hides the six text views of the top card; called from onResume when isLoading() is false and
     * from observeProfileStatus.
     */
    private fun hideBannerViews() {
        binding?.listItemBinding?.horoscopeText?.visible(false)
        binding?.listItemBinding?.aboutText?.visible(false)
        binding?.listItemBinding?.casteText?.visible(false)
        binding?.listItemBinding?.religionText?.visible(false)
        binding?.listItemBinding?.ageText?.visible(false)
        binding?.listItemBinding?.nameText?.visible(false)

    }

    /**
     * Prefers the fragment that AppUtils.incompleteProfileNavigation picks for the selected ids.
     * When that returns null it falls back to CompleteProfileFragment, but only if the
     * complete-profile list currently holds items; otherwise nothing opens.
     */
    private fun openCompleteProfile() {
        isVisible = true
        val fragment = AppUtils.incompleteProfileNavigation(homeViewModel.getSelectedIds())
        if (fragment != null) {
            replaceFragmentWithBack(fragment, R.id.fragment_container)
        } else if (homeViewModel.getCompleteProfileDummiesLive().value?.isNotEmpty() == true) {
            replaceFragmentWithBack(CompleteProfileFragment(), R.id.fragment_container)
        }
    }

    /**
     * Does nothing when the fragment is detached. On confirm the success-story section is hidden
     * and the view model records the permanent dismissal; cancel leaves the section as it is.
     */
    private fun showPermanentDismissDialog() {
        activity?.let { activity ->
            DialogUtils.showConfirmDialog(
                activity,
                getString(R.string.permanent_dismiss_title),
                getString(R.string.txt_yes),
                getString(R.string.txt_cancel),
                object : DialogUtils.ConfirmCallback {
                    override fun onPositive(dialog: DialogInterface) {
                        // Mark as permanently dismissed and hide section
                        binding?.homeBinding7?.root?.visible(false)
                        homeViewModel.permanentDismissSuccessStory()
                    }

                    override fun onNegative(dialog: DialogInterface) {
                        // No action needed
                    }
                }
            )
        }
    }

    private fun setupViewPager() {
        // Peek width plus item margin: each neighbour page is pulled back by this amount times its
        // position, so part of it shows beside the current page.
        val offsetPx = resources.getDimension(R.dimen.viewpager_next_item_visible) + resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
        val pageTransformer = ViewPager2.PageTransformer { page, position ->
            translatePage(offsetPx,page,position)
        }

        // The decoration adds item spacing using the same margin dimension that offsetPx includes,
        // and it is only added when an activity is attached.
        binding?.pagerBinding?.viewPager?.setPageTransformer(pageTransformer)
        val decorator = activity?.let {
            ItemSpacingDecoration(
                it,
                R.dimen.viewpager_current_item_horizontal_margin
            )
        }
        if (decorator != null) {
            binding?.pagerBinding?.viewPager?.addItemDecoration(decorator)
        }

        // A pull on the content list starts the reload through refreshMatchesFromSwipe.
        binding?.contentList?.setOnRefreshListener {
            refreshMatchesFromSwipe()
        }
    }

    /**
     * Worked values: at position 0 the page has translationX 0, scaleY 1 and alpha 1.25; at
     * position 1 or -1 it is shifted by -offsetPx or +offsetPx, scaleY 0.75 and alpha 0.25; at 0.5
     * scaleY is 0.875 and alpha 0.75.
     */
    private fun translatePage(offsetPx: Float, page: View, position: Float) {
        page.translationX = -offsetPx * position
        page.scaleY = 1 - abs(position) * 0.25f
        page.alpha = 1 - abs(position) + 0.25f
    }

    /**
     * Gated on isLoading(). Passes pos together with the current getFlagData value as
     * star_match_enabled, and action "matches", to MatchingActivity; codes 8 to 11 and 13 in
     * observeNavigation call this with positions 0 to 4.
     */
    private fun openMatchesActivity(pos: Int) {
        if (homeViewModel.isLoading()) {
            val flag = homeViewModel.getFlagData().value
            startActivity(Intent(activity, MatchingActivity::class.java).apply {
                putExtra("action", "matches")
                putExtra("star_match_enabled", flag)
                putExtra("pos", pos)
            })
        } else {
            showToast(getString(R.string.you_cannot_perform_this_action))

        }
    }

    /**
     * Turns the spinner on, resets the view model's state map and loader flag, then requests the
     * default state. observeProgress turns the spinner off when progressLiveData emits false while
     * the view is resumed.
     */
    private fun refreshMatchesFromSwipe() {
        binding?.contentList?.isRefreshing = true
        homeViewModel.initStateMap()
        homeViewModel.setLoadingFlag()
        homeViewModel.setStateWithDefaults()
    }

    /**
     * Shows the ContactViewFragment sheet only when the model has a profileId; its
     * ContactViewListener later replaces this screen with ContactInfoFragment once the status is
     * ready.
     */
    private fun showContactEditing(model: ContactViewStatusUiModel) {
        model.profileId?.let {
            ContactViewFragment(
                ContactViewListener(model, this), it,
                model
            ).show(parentFragmentManager, "")
        }

    }

    /**
     * Shown on the parent fragment manager with an empty tag; its callback object has no members
     * of its own.
     */
    private fun showHomeSheet() {
        HomeFragment2(HomeSectionCallback()).show(
            parentFragmentManager,
            ""
        )
    }

    private fun openSubscription() {
        startActivity(Intent(activity, SubscriptionActivity::class.java))
    }

    /**
     * Positive dismisses the dialog, tracks the event and opens subscription; negative only
     * dismisses. Codes 22 and 23 in observeNavigation use it.
     */
    private fun showHideSectionDialog(title: String, positiveText: String, negativeText: String) {

        DialogUtils.showConfirmDialog(requireContext(), title, positiveText, negativeText,
            object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialog: DialogInterface) {
                    dialog.dismiss()
                    trackScreenEvent("Clicked Subscription (Mobile Profile)")

                    openSubscription()


                }

                override fun onNegative(dialog: DialogInterface) {
                    dialog.dismiss()

                }
            })
    }

    /**
     * The adapter receives isLoading() as it is at setup, while its click re-checks isLoading()
     * and reads getTopMatches() at tap time, so pos indexes the list the view model currently
     * holds. A null list gives no intent and nothing starts.
     */
    private fun setupMatchesList() {
        binding?.dummyView?.root?.visible(false)
        matchesAdapter = MatchesAdapter(homeViewModel.isLoading()) { _, pos ->

            if(homeViewModel.isLoading()) {
                activity?.let { context ->
                    homeViewModel.getTopMatches().value?.let {
                        getProfileIntent(it, context, pos)
                    }
                }?.let { startActivity(it) }
            }else{
                showToast(getString(R.string.you_cannot_perform_this_action))

            }
        }
        binding?.dummyView?.topList?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = matchesAdapter
        }

        // The section follows the list: shown and submitted when non-empty, hidden for null or
        // empty; an empty list is not submitted, so the old rows stay in the adapter.
        homeViewModel.getTopMatches().observe(viewLifecycleOwner) { matches ->
            if (!matches.isNullOrEmpty()) {
                binding?.dummyView?.root?.visible(true)
                matchesAdapter?.submitList(matches)
            }
            else{
                binding?.dummyView?.root?.visible(false)
            }

        }
    }

    /**
     * Each emission builds a new HomeChipAdapter over the emitted list instead of updating the old
     * one; setHasFixedSize lets RecyclerView skip relayout of itself when only item contents
     * change.
     */
    private fun setupNewMatches() {
        homeViewModel.getCommonKeyValuesLive().observe(viewLifecycleOwner) { dataList ->
            chipAdapter = HomeChipAdapter(dataList, keyValueListener)
            binding?.newMatches?.recyclerTwo?.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                setHasFixedSize(true)
                adapter = chipAdapter
            }
        }

    }

    /**
     * The detail screen receives the ids from the whole list plus the tapped position, so it can
     * move through the neighbouring profiles rather than opening a single one.
     */
    private fun getProfileIntent(list: List<MatchesItem>, activity: FragmentActivity, position: Int): Intent {
        return ProfileDetailActivity.createIntent(activity, extractIds(list), false, position)
    }


    /**
     * The fragment outlives its view, so adapter and mediator references are dropped here to keep
     * nothing tied to the old RecyclerViews. The ViewPager2 adapter is cleared before super so its
     * page fragments are released along with the old view.
     */
    override fun onDestroyView() {
        matchesAdapter = null
        visitedMatchesAdapter = null
        chipAdapter = null
        newMatchesAdapter = null
        locationAdapter = null
        completeProfileAdapter = null
        inboxAdapter = null
        premiumMatchesAdapter = null
        mutualMatchesAdapter = null
        homePagerAdapter = null
        storiesAdapter = null
        tabMediator = null
        binding?.pagerBinding?.viewPager?.adapter = null
        super.onDestroyView()
    }

    /**
     * Cancels homeViewModel.currentTag when it is set; any exception is printed, and
     * super.onDestroy still runs.
     */
    override fun onDestroy() {
        try
        {
            homeViewModel.currentTag?.cancel()
        }
        catch (ex: Exception)
        {
            ex.printStackTrace()
        }
        super.onDestroy()
    }



    @SuppressLint("NotifyDataSetChanged")
    private fun observeMatches() {
        homeViewModel.matchesLiveData.observe(viewLifecycleOwner) {
            // Each emission replaces the list contents, so a redelivered value is not added twice.
            // A new ArticleAdapter is built over the same list each time.
            articles.clear()
            articles.addAll(it)
            homeAdapter = ArticleAdapter(articles, articleListener)
            homeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Starts with the two subscription cards and both festive images hidden. On each non-null
     * dashboard model at most one subscription card shows: topCard for userType 1, topLayout for
     * other types with showBanner set, and each only while isLoading() is true and neither the
     * festive flag, the festive image campaign nor the event banner is active. It then fills the
     * name, counters, avatar and user-type visuals.
     */
    private fun observeDashboard() {
        binding?.topCard?.root?.visible(false)
        binding?.topLayout?.root?.visible(false)
        binding?.imgFestiveBanner?.visible(false)
        binding?.imgFestiveCampaign?.visible(false)
        homeViewModel.getDashboardLiveData().observe(viewLifecycleOwner) { model ->
            if (model != null) {
                binding?.userNameText?.text = model.name
                // Gender "f" in any letter case selects the female placeholder; any other value,
                // null included, selects the male one.
                val placeholder = if (model.gender.equals("f", true)) {
                    R.drawable.defaultfemale
                } else {
                    R.drawable.defaultmale
                }
                // Example: userType 1 with isLoading() true and no festive or event banner shows
                // topCard and hides topLayout; userType 2 with showBanner true under the same
                // conditions shows topLayout instead.
                binding?.topCard?.root?.visible(
                    model.userType == 1 && homeViewModel.isLoading() && !homeViewModel.isFestiveBannerEnabled()
                            && !FestiveImageCampaignUtils.isDisplayFestiveBanner()
                            && !EventCampaignUtils.isDisplayBanner
                )
                binding?.topLayout?.root?.visible(
                    model.userType != 1 && homeViewModel.isLoading() && model.showBanner
                            && !homeViewModel.isFestiveBannerEnabled()
                            && !FestiveImageCampaignUtils.isDisplayFestiveBanner()
                            && !EventCampaignUtils.isDisplayBanner
                )
                // The festive banner image is shown and loaded with Glide only while isLoading()
                // and isFestiveBannerEnabled() are both true.
                binding?.imgFestiveBanner?.visible(homeViewModel.isLoading() && homeViewModel.isFestiveBannerEnabled())
                if (homeViewModel.isLoading() && homeViewModel.isFestiveBannerEnabled()) {
                    binding?.imgFestiveBanner?.let {
                        Glide.with(requireContext()).load(homeViewModel.getFestiveImageUrl()).into(it)
                    }
                }
                // The festive image campaign is set up again on every dashboard emission while
                // isLoading() is true.
                if (homeViewModel.isLoading()) {
                    FestiveImageCampaignUtils.setupFestiveImageCampaign(
                        binding?.imgFestiveCampaign,
                        requireContext(),
                        "Home page"
                    )
                }
                // When the event banner should not show, it is hidden only if it is currently
                // visible.
                if (homeViewModel.isLoading() && EventCampaignUtils.isDisplayBanner) {
                    EventCampaignUtils.setupEventImageCampaign(
                        binding?.imgEventBanner,
                        requireContext(),
                        "Home page",
                        homeViewModel.getFlagData().value == true,
                        FragmentContainerLambda(this)
                    )
                } else if (binding?.imgEventBanner?.visibility == View.VISIBLE) {
                    binding?.imgEventBanner?.visible(false)
                }
                // Paid users see the who-visited-me section once it has data
                val userType: Any = homeViewModel.getDashboardLiveData().value?.userType ?: ""
                // A null dashboard value falls back to "", which also differs from 1; this block
                // only shows the section and never hides it.
                if (userType != 1) {
                    if ((homeViewModel.getVisitedMatches().value?.size ?: 0) > 0) {
                        binding?.homeBinding8?.root?.visible(true)
                    }
                }
                // Writes the four dashboard counters into the status bar and hides its new-match
                // info line.
                binding?.statusBar?.let { bar ->
                    bar.txtNewMatchInfo.visible(false)
                    bar.toBeViewedText?.text = model.toBeViewed
                    bar.toBeContactedText?.text = model.toBeContacted
                    bar.reverseMatchesText.text = model.reverseMatches
                    bar.starMatchText.text = model.starMatch
                }
                binding?.listItemBinding?.educationText?.text = getString(R.string.text_dashboard)
                binding?.userNameText?.text = model.name
                // The counts go into the top card's horoscope, caste and age text views, the same
                // views hideBannerViews hides.
                binding?.listItemBinding?.horoscopeText?.text = model.whatsNewCount.toString()
                binding?.listItemBinding?.casteText?.text = model.connectionCount.toString()
                binding?.listItemBinding?.ageText?.text = model.activityCount.toString()
                // An empty imageUrl shows the gender placeholder directly; otherwise Glide loads
                // the URL with that placeholder.
                if (model.imageUrl.isEmpty()) {
                    binding?.profileImage?.setImageResource(placeholder)
                } else {
                    binding?.profileImage?.let {
                        with(AppUtils) { it.loadImagesWithGlide(model.imageUrl, placeholder) }
                    }
                }
                if (homeViewModel.isLoading()) {
                    binding?.captionText?.text = model.packageDescription
                    // userType 1 replaces the package caption with the free-user text, sets
                    // isReady true and shows subscribe-now art; 2, 3 and 5 set isReady false and
                    // show upgrade art; any other type only sets isReady false and keeps
                    // packageDescription as the caption.
                    when (model.userType) {
                        1 -> {
                            binding?.captionText?.text = getString(R.string.text_free_user)
                            MFourMarryApp.getInstance()?.isReady = true
                            binding?.imageEight?.setImageResource(R.drawable.ic_free_user)
                            binding?.listItemBinding?.weightText?.text = getString(R.string.text_subscribe_now_home)
                            binding?.listItemBinding?.photoOne?.setImageResource(R.drawable.ic_subscribe_now)
                        }

                        2, 3, 5 -> {
                            MFourMarryApp.getInstance()?.isReady = false
                            binding?.imageEight?.setImageResource(R.drawable.ic_premium_user)
                            binding?.listItemBinding?.weightText?.text = getString(R.string.text_upgrade_now_home)
                            binding?.listItemBinding?.photoOne?.setImageResource(R.drawable.ic_upgrade_now)
                        }

                        else -> MFourMarryApp.getInstance()?.isReady = false
                    }
                    // Runs on every dashboard emission while isLoading() is true; observeRenewal
                    // removes its earlier observer first, so repeated calls leave a single renewal
                    // observer.
                    observeRenewal()
                }
            }
        }
    }

    /**
     * After each emission the backing LiveData is reset to "", so the same message is not toasted
     * again when the view is recreated; that "" emission is skipped by the empty check.
     */
    private fun observeMessages() {
        homeViewModel.messagesLiveData.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                showToast(it)
            }
            homeViewModel._messagesLiveData.value = ""
        }
    }

    /**
     * Acts only while the view is RESUMED; a missing message or Android URI becomes an empty
     * string.
     */
    private fun observeUpgrade() {
        homeViewModel.getUpgradeLiveData().observe(viewLifecycleOwner) { upgrade ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                navigateToForceUpdate(upgrade.msg ?: "", upgrade.uri?.android ?: "")
            }
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK finishes every activity in the current task, leaving
     * ForceUpdateActivity as the only screen.
     */
    private fun navigateToForceUpdate(msg: String, playStoreUrl: String) {
        val intent = Intent(activity, ForceUpdateActivity::class.java)
        val bundle = Bundle()
        bundle.putString("MESSAGEUPDATE", msg)
        bundle.putString("playstoreurl", playStoreUrl)

        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }


    /**
     * The section stays hidden until the first emission; from then on its visibility follows
     * whether the inbox list has items, and a tap opens that item's detail.
     */
    private fun setupInbox() {
        binding?.homeBinding5?.root?.visible(false)


        inboxAdapter = InboxAdapter { item, _ -> openInboxDetail(item) }
        binding?.homeBinding5?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = inboxAdapter
        }
        homeViewModel.getInboxItems().observe(viewLifecycleOwner) { items ->
            binding?.homeBinding5?.root?.visible(items.isNotEmpty())
            inboxAdapter?.submitList(items)
        }
    }

    private fun setupSuccessStories() {
        binding?.homeBinding7?.root?.visible(false)

        // Copies the whole current story list into the intent, together with the tapped position.
        storiesAdapter = StoriesAdapter { _, pos ->
            val intent = Intent(activity, SuccessStoryDetail::class.java)
            intent.putParcelableArrayListExtra(
                "list",
                ArrayList(homeViewModel.storiesHome.value?.stories)
            )
            intent.putExtra("position", pos)
            startActivity(intent)

        }
        binding?.homeBinding7?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = storiesAdapter
        }
        // Only a non-empty story list changes the section: it is shown, the image path is passed
        // before the rows are submitted so the adapter holds it when they bind, and an empty list
        // leaves the section as it was.
        homeViewModel.storiesHome.observe(viewLifecycleOwner) { response ->
            if (!response?.stories.isNullOrEmpty()) {
                binding?.homeBinding7?.root?.visible(true)
                response?.path?.let { storiesAdapter?.updatePath(it) }
                storiesAdapter?.submitList(response?.stories)

            }
        }
        binding?.homeBinding7?.titleText?.singleClickListener {
            startActivity(Intent(activity, SuccessStoryListingActivity::class.java))
        }
        // The overflow image opens the dismiss menu handled by handleSuccessStoryMenuItem.
        binding?.homeBinding7?.emptyImage?.singleClickListener { showSuccessStoryMenu(it) }
    }

    /**
     * Shows a context menu for the success story section with options to dismiss or permanently dismiss.
     * @param v The view that was clicked to trigger the menu
     */
    private fun showSuccessStoryMenu(v: View) {
        activity?.let {
            PopupMenu(it, v).apply {
                setOnMenuItemClickListener {
                    return@setOnMenuItemClickListener handleSuccessStoryMenuItem(it)
                }
                inflate(R.menu.success_story_menu)
                show()
            }
        }
    }

    /**
     * Handles the selection of menu items from the success story popup menu.
     * @param item The selected menu item
     * @return true if the event was handled, false otherwise
     */
    private fun handleSuccessStoryMenuItem(item: MenuItem?): Boolean {
        return when {
            item?.itemId == R.id.menu_dismiss -> {
                // Hide the section and record dismiss time
                binding?.homeBinding7?.root?.visible(false)
                homeViewModel.saveDismissedTime()
                true
            }

            item?.itemId == R.id.menu_do_not_show_again -> {
                // Show confirmation dialog for permanent dismiss
                showPermanentDismissDialog()
                true
            }

            else -> false
        }
    }


    /**
     * A true flag shows the star match row; a false flag leaves it as it was.
     */
    private fun observeStarMatch() {
        homeViewModel.getFlagData().observe(viewLifecycleOwner) { flag ->
            if (flag) {
                binding?.statusBar?.lytStarMatch?.visible(true)
            }
        }
    }

    /**
     * Positive asks the view model to dismiss the complete-profile section; negative dismisses the
     * dialog. Code 24 in observeNavigation opens it.
     */
    private fun showAccountDialogs() {
        DialogUtils.showConfirmDialog(
            requireContext(),
            stringHelper.getString(R.string.txt_confirm_hide_section),
            stringHelper.getString(R.string.txt_yes),
            stringHelper.getString(R.string.text_no),
            object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialog: DialogInterface) {
                    homeViewModel.dismissCompleteProfileSection()
                }

                override fun onNegative(dialog: DialogInterface) {
                    dialog.dismiss()
                }
            }
        )
    }

    /**
     * Title visibility follows isLoading() as read once at setup; the section root then follows
     * the mutual matches list, and every emission is submitted, null included.
     */
    private fun setupMatchesSection() {
        binding?.flagData?.sectionTitle?.visible(homeViewModel.isLoading())
        binding?.flagData?.root?.visible(false)

        mutualMatchesAdapter = MatchesAdapter(homeViewModel.isLoading()) { _, pos ->
            if(homeViewModel.isLoading()) {
                activity?.let { context ->
                    homeViewModel.getMutualMatches().value?.let {
                        getProfileIntent(it, context, pos)
                    }
                }?.let { startActivity(it) }
            }else{
                showToast(getString(R.string.you_cannot_perform_this_action))

            }
        }
        binding?.flagData?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = mutualMatchesAdapter
        }

        homeViewModel.getMutualMatches().observe(viewLifecycleOwner) { matches ->
            binding?.flagData?.root?.visible(!matches.isNullOrEmpty())

            mutualMatchesAdapter?.submitList(matches)
        }
    }

    private fun setupNewMatchesSection() {
        binding?.newMatches?.sectionTitle?.visible(homeViewModel.isLoading())
        binding?.newMatches?.root?.visible(false)

        newMatchesAdapter = MatchesAdapter(homeViewModel.isLoading()) { _, pos ->
            if (homeViewModel.isLoading()) {
                activity?.let { context ->
                    homeViewModel.getNewMatches().value?.let {
                        getProfileIntent(it, context, pos)
                    }
                }?.let { startActivity(it) }
            } else {
                showToast(getString(R.string.you_cannot_perform_this_action))
            }
        }
        binding?.newMatches?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = newMatchesAdapter
        }

        // Unlike the mutual section, an empty list here hides the section without submitting it,
        // so the adapter keeps its previous rows.
        homeViewModel.getNewMatches().observe(viewLifecycleOwner) { matches ->
            if (matches.isNullOrEmpty()) {
                binding?.newMatches?.root?.visible(false)
            } else {
                binding?.newMatches?.root?.visible(true)
                newMatchesAdapter?.submitList(matches)
            }
        }
    }

    private fun setupPremiumMatches() {
        binding?.homeBinding4?.root?.visible(false)

        premiumMatchesAdapter = MatchesAdapter(homeViewModel.isLoading()) { _, pos ->
            if (homeViewModel.isLoading()) {
                activity?.let { context ->
                    homeViewModel.getPremiumMatches()?.value?.let {
                        getProfileIntent(it, context, pos)
                    }
                }?.let { startActivity(it) }
            } else {
                showToast(getString(R.string.you_cannot_perform_this_action))
            }
        }
        binding?.homeBinding4?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = premiumMatchesAdapter
        }

        // Same visibility rule as new matches: hidden for null or empty, shown and submitted
        // otherwise.
        homeViewModel.getPremiumMatches().observe(viewLifecycleOwner) { matches ->
            if (matches.isNullOrEmpty()) {
                binding?.homeBinding4?.root?.visible(false)
            } else {
                binding?.homeBinding4?.root?.visible(true)
                premiumMatchesAdapter?.submitList(matches)
            }
        }
    }

    /**
     * Only a false value while the view is RESUMED stops the swipe spinner; a true value leaves it
     * as it is.
     */
    private fun observeProgress() {
        homeViewModel.progressLiveData.observe(viewLifecycleOwner) {
            if(viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (!it) {
                    binding?.contentList?.isRefreshing = false
                } else {
                    binding?.contentList?.isRefreshing
                }
            }
        }
    }

    /**
     * Starts hidden; taps are routed by the tapped item's section name through
     * handleMenuSelection.
     */
    private fun setupCompleteProfileList() {
        binding?.homeBinding?.root?.visible(false)

        completeProfileAdapter = CompleteProfileAdapter { item, _ ->
            handleMenuSelection(item.section)
        }
        binding?.homeBinding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = completeProfileAdapter
        }
        // Shows the section once a non-empty list arrives; the list is submitted in every case and
        // the adapter is then told all data changed.
        homeViewModel.getCompleteProfileDummiesLive().observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                binding?.homeBinding?.root?.visible(true)
            }
            completeProfileAdapter?.submitList(list)
            completeProfileAdapter?.notifyDataSetChanged()

        }
    }

    /**
     * Switches the top card to complete-profile mode: it shows the progress block, hides both
     * subscription cards and both festive images, greets by name, fills the pie progress and
     * percentage, and sets the label that the left card's click compares to route taps to
     * openCompleteProfile.
     */
    private fun observeProfileStatus() {

        homeViewModel.getStatusLiveData().observe(viewLifecycleOwner) { response ->
            binding?.progress?.root?.visible(true)
            binding?.topCard?.root?.visible(false)
            binding?.topLayout?.root?.visible(false)


            binding?.imgFestiveBanner?.visible(false)
            binding?.imgEventBanner?.visible(false)
            response.gender.equals("f", true)
            binding?.listItemBinding?.educationText?.text = getString(R.string.text_dashboard)
            if (!response.name.isNullOrEmpty()) {
                // Collapses runs of whitespace into single spaces and trims the end; for example
                // "a  b  " becomes "a b", and the result goes through textFromHtml.
                val name = Regex("\\s+").replace(response.name!!, " ").trimEnd()
                binding?.listItemBinding?.educationText?.text =
                    getString(R.string.label_hello) + " " + AppUtils.textFromHtml(
                        name
                    ) + ", "
            }
            hideBannerViews()

            binding?.listItemBinding?.txtWelcomeInfo?.visible(true)
            binding?.listItemBinding?.pieProgressProfile?.visible(true)


            // The cast requires profileCompleteness to be a Double at runtime, while the
            // percentage text below accepts any Number; 72.6 shows as 72 in both places, because
            // toInt truncates.
            val progress = response.profileCompleteness as Double
            binding?.listItemBinding?.pieProgressProfile?.progress = progress.toInt()
            binding?.listItemBinding?.txtPrecentage?.visible(true)

            binding?.listItemBinding?.txtPrecentage?.text =
                (response.profileCompleteness as Number).toDouble().toInt().toString() + "%"


            binding?.listItemBinding?.weightText?.text =
                getString(R.string.text_complete_profile)
            binding?.imageEight?.setImageResource(R.drawable.ic_free_user)

            binding?.captionText?.text = getString(R.string.text_free_user)

            binding?.listItemBinding?.photoOne?.setImageResource(R.drawable.ic_home_complete_profile)

        }

    }

    private fun observeApiProgress() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected in the view's lifecycleScope, so this collector ends when the view is
            // destroyed.
            homeViewModel.refreshingStateFlow.collectLatest { refresh ->
                if(refresh && activity?.lifecycle?.currentState == Lifecycle.State.RESUMED) {

                    (activity as HomeActivity).disableFrame(!refresh)


                }
                else
                {
                    (activity as HomeActivity).disableFrame(false)

                }
            }
        }
    }


    /**
     * collectLatest cancels the previous run on each new value; a true value runs
     * loadAnchorPositionsOnResume, which checks the flag again inside its own coroutine.
     */
    private fun observeActivityRestart() {
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.loaderStateFlow.collectLatest { restart ->
                if (restart) {
                    loadAnchorPositionsOnResume()
                }
            }
        }
    }


    /**
     * A non-empty value opens ProfileDetailActivity for it; an empty or null value does nothing.
     */
    private fun observeSelectedProfile() {
        homeViewModel.selectedPartnerLive.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) {
                fragmentReference?.get()
                activity?.let { currentActivity ->
                    ProfileDetailActivity.createIntent(
                        currentActivity, it
                    )
                }?.let { startActivity(it) }
            }
        }
    }

    /**
     * Unlike the other list sections, the click reads the adapter's currentList, so pos indexes
     * the rows actually displayed, and it is not gated on isLoading().
     */
    private fun setupRecommendedSection() {

        binding?.searchTitle?.root?.visible(false)

        locationAdapter = MatchesAdapter2 { _, pos ->
            activity?.let { context ->
                locationAdapter?.currentList?.let {
                    getProfileIntent(
                        it,
                        context,
                        pos)
                }

            }?.let { startActivity(it) }
        }
        binding?.searchTitle?.recyclerView?.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = locationAdapter
        }
        homeViewModel.getLocationParams().observe(viewLifecycleOwner) { params ->
            if (params.containsKey("location") && params.containsKey("count")) {
                val count = params["count"]
                val location = params["location"]
                binding?.searchTitle?.actionText?.text = Html.fromHtml(
                    String.format(
                        getString(R.string.you_have_matching_profile_),
                        count, location
                    )
                )
            }
        }
        // The section is shown and submitted for a non-empty list and hidden otherwise.
        homeViewModel.getLocationMatches().observe(viewLifecycleOwner) { matches ->
            if (!matches.isNullOrEmpty()) {
                binding?.searchTitle?.root?.visible(true)
                locationAdapter?.submitList(matches)

            } else {
                binding?.searchTitle?.root?.visible(false)
            }
        }
    }

    private fun observeNotificationCount() {
        viewModel.userDetailsLiveData.observe(viewLifecycleOwner) {
            // The badge is hidden for "0" or an empty string; any other value is shown as given.
            if(it.notificationCount=="0"||it.notificationCount==""){
                binding?.notificationCount?.visibility=View.GONE
            }else{
                binding?.notificationCount?.text=it.notificationCount
                binding?.notificationCount?.visibility=View.VISIBLE
            }
        }
    }

    /**
     * Maps each section label to a MyAccountActivity request code; a label that matches none of
     * these, including one with different capitalisation, opens nothing.
     */
    private fun handleMenuSelection(section: String) {
        when (section) {
            "Personal Details" -> startActivity(
                MyAccountActivity.intentBuilder.createIntent(
                    requireContext(),
                    101
                )
            )

            "Religious Details" -> startActivity(
                MyAccountActivity.intentBuilder.createIntent(
                    requireContext(),
                    102
                )
            )

            "Education" -> startActivity(
                MyAccountActivity.intentBuilder.createIntent(
                    requireContext(),
                    103
                )
            )


            "Contact Details" -> startActivity(
                MyAccountActivity.intentBuilder.createIntent(
                    requireContext(),
                    108
                )
            )
            "My Address" -> startActivity(
                MyAccountActivity.intentBuilder.createIntent(
                    requireContext(),
                    109
                )
            )

            "Preferred Partner" -> startActivity(
                MyAccountActivity.intentBuilder.createIntent(
                    requireContext(),
                    107
                )
            )
            "Location" -> startActivity(
                MyAccountActivity.intentBuilder.createIntent(
                    requireContext(),
                    113
                )
            )

            "About me" -> startActivity(
                MyAccountActivity.intentBuilder.createIntent(
                    requireContext(),
                    100
                )
            )
        }
    }

    /**
     * Integer codes from the view model pick the action, and values arriving while the view is not
     * RESUMED are dropped. Most destinations are gated on isLoading() and show a toast when it is
     * false; 14 skips silently instead, 21, 2, 7 and 22 to 25 are not gated, and 6 or any unlisted
     * code does nothing.
     */
    private fun observeNavigation() {
      homeViewModel.navigationEvent.observe(viewLifecycleOwner) { action ->
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
          when (action) {
            21 -> {
              val intent = Intent(requireContext(), SplashActivity::class.java)
              // Clears the whole task and restarts from SplashActivity.
              intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
              startActivity(intent)
            }

            2 -> showDashboard()

            14 -> {
              if (homeViewModel.isLoading()) {
                startActivity(Intent(activity, MatchWatchActivity::class.java).also { it.putExtra("pos", 0) })
              }
            }

            8 -> {
              trackScreenEvent("Clicked Explore Matches (Mutual Matches)")
              openMatchesActivity(0)
            }

            // Codes 9, 10, 11 and 13 open the same screen as 8, at positions 1 to 4, without
            // tracking an event.
            9 -> openMatchesActivity(1)

            10 -> openMatchesActivity(2)

            11 -> openMatchesActivity(3)

            13 -> openMatchesActivity(4)

            12 -> {
              if (homeViewModel.isLoading()) {
                val intent = Intent(activity, SearchListingActivity::class.java)
                // Track auto search time for search time tracker
                LensTracker.autoSearchStartTime = SystemClock.elapsedRealtime()
                intent.putExtra("searchType", "auto")
                startActivity(intent)
                trackScreenEvent("Clicked Explore Matches (Auto Search)")
              } else {
                showToast(getString(R.string.you_cannot_perform_this_action))

              }
            }

            19 -> {
              if (homeViewModel.isLoading()) {
                startActivity(Intent(activity, ProfileListingActivity::class.java).also { it.putExtra("pos", 1) })
              } else {
                showToast(getString(R.string.you_cannot_perform_this_action))
              }
            }

            7 -> {
              // A failure while building or starting the intent is only printed, so the screen
              // stays as it is.
              try {
                val intent = Intent(activity, MatchingActivity::class.java)
                intent.putExtra("action", "location_match")
                intent.putExtra("profile_id", homeViewModel.cachedUserId)
                intent.putExtra("location_id", homeViewModel.age)
                startActivity(intent)
                trackScreenEvent("Clicked Explore Matches (Location Matches)")
              } catch (e: Exception) {
                e.printStackTrace()
              }
            }

            6 -> {
            }

            20 -> {
              if (homeViewModel.isLoading()) {
                startActivity(MyAccountActivity.intentBuilder.createIntent(requireContext(), 114))
              } else {
                showToast(getString(R.string.you_cannot_perform_this_action))
              }
            }

            15 -> {
              if (homeViewModel.isLoading()) {
                startActivity(Intent(activity, MatchWatchActivity::class.java).also { it.putExtra("pos", 2) })
              } else {
                showToast(getString(R.string.you_cannot_perform_this_action))
              }
            }

            16 -> {
              if (homeViewModel.isLoading()) {
                startActivity(Intent(activity, MatchWatchActivity::class.java).also { it.putExtra("pos", 1) })
              } else {
                showToast(getString(R.string.you_cannot_perform_this_action))
              }
            }

            17 -> {
              if (homeViewModel.isLoading()) {
                trackScreenEvent("Clicked Recommended Profiles History")
                val intent = Intent(activity, MatchingActivity::class.java)
                intent.putExtra("action", "recommended")
                startActivity(intent)
              } else {
                showToast(getString(R.string.you_cannot_perform_this_action))
              }
            }

            18 -> {
              if (homeViewModel.isLoading()) {
                trackScreenEvent("Clicked Notification")
                // Replaces the activity's fragment container with NotificationFragment and adds
                // the transaction to the back stack under its class name, so Back returns to this
                // screen.
                requireActivity().supportFragmentManager.beginTransaction()
                  .addToBackStack(NotificationFragment::class.simpleName)
                  .replace(R.id.fragment_container, NotificationFragment())
                  .commit()
              } else {
                showToast(getString(R.string.you_cannot_perform_this_action))
              }
            }

            // Codes 22 and 23 open the subscribe dialog; 23 prefixes the message with the contact
            // profile's name.
            22 -> showHideSectionDialog(
              getString(R.string.txt_subscribe_to_view_contact_details),
              getString(R.string.txt_yes),
              getString(R.string.txt_chip_no)
            )

            23 -> showHideSectionDialog(
              homeViewModel.getContactProfileName() + " " + getString(R.string.txt_subscribe_to_view_contact_profile),
              getString(R.string.txt_yes),
              getString(R.string.txt_chip_no)
            )

            25 -> showHomeSheet()

            24 -> showAccountDialogs()
          }
        }
      }
    }

    /**
     * Removes every observer this view lifecycle holds on the shared renewal LiveData before
     * adding one, because observeDashboard may call this on each emission.
     */
    private fun observeRenewal() {
        RenewalSimulationUtils.getRenewLiveData().removeObservers(viewLifecycleOwner)
        RenewalSimulationUtils.getRenewLiveData().observe(viewLifecycleOwner) {
            it?.let { renewal ->
                RenewalSimulationUtils.changeUpgradeNowText(
                    binding?.listItemBinding?.weightText,
                    stringHelper.getString(R.string.renew_now),
                    renewal
                )
                // The popup needs both RenewalSimulationUtils.checkPopUpDisplay to pass and the
                // model's displayPopUp flag to be set; the label change above happens for any
                // non-null renewal.
                if (RenewalSimulationUtils.checkPopUpDisplay(renewal) && renewal.displayPopUp) {

                    showRenewPopup(renewal)
                }
            }

        }
    }


    /**
     * When isLoading() is false the group is hidden whatever the state. Otherwise a Success value
     * is read as a Number percentage; for example 40 sets progress 40, the text "40%" and the
     * track and indicator colours AppUtils picks for 40. Error hides the group, and other states
     * leave it unchanged.
     */
    private fun observeUiState() {
        homeViewModel.getActionStateLive().observe(viewLifecycleOwner) { uiState ->
            if(homeViewModel.isLoading()) {

                when (uiState) {
                    is UiState.Success -> {
                        val percent = (uiState.data as Number).toInt()

                        binding?.listItemBinding?.progressOne?.trackColor = AppUtils.completionTrackColor(percent,requireContext())
                        binding?.listItemBinding?.progressOne?.setIndicatorColor(
                            AppUtils.completionColor(percent,requireContext())
                        )
                        binding?.listItemBinding?.progressOne?.progress = percent
                        binding?.listItemBinding?.labelText?.text =
                            AppUtils.spannableTextFromHtml(getString(R.string.txt_details_remaining_complete))
                        binding?.listItemBinding?.percentText?.text = "$percent" + "%"
                        binding?.listItemBinding?.group?.visible(true)

                    }
                    is UiState.Error -> {
                        binding?.listItemBinding?.group?.visible(false)
                    }
                    else -> {
                    }
                }
            }
            else
            {
                binding?.listItemBinding?.group?.visible(false)
            }

        }

    }

    /**
     * Each scroll change records the direction and runs checkVisibilityAndReload, so the reload
     * decision is made on every scroll event.
     */
    private fun setupScrollListener() {
        val viewPort = Rect()
        binding?.scrollView?.getHitRect(viewPort)

        binding?.scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v , scrollX , scrollY , oldScrollX , oldScrollY ->
            isScrollingDown = scrollY > oldScrollY
            checkVisibilityAndReload()
        })
    }
    /**
     * When the status bar title is at least partly on screen and the view model reports a fresh
     * state, the default state is requested; otherwise the per-section check in
     * reloadBasedOnAnchorPosition decides.
     */
    private fun checkVisibilityAndReload() {
        val viewPort = Rect()
        val bounds = Point()

        if (binding?.statusBar?.titleText?.getLocalVisibleRect(
                viewPort
            ) == true && homeViewModel.hasFreshState()) {
            LoggerUtils.traceLog("anchorPosition>>> OtherMatches grid visible fresh load")
            homeViewModel.setStateWithDefaults()
        } else {
            reloadBasedOnAnchorPosition()
        }
    }


    // Collects the sections currently on screen and reloads their data
    private fun reloadBasedOnAnchorPosition() {
        // Runs in the fragment's lifecycleScope. Each check uses getLocalVisibleRect, which is
        // true when any part of the container is on screen, and the one Rect is reused as scratch
        // space for all of them; the list order follows the order of the checks.
        lifecycleScope.launch {
            val viewPort = Rect()
            val bounds = Point()
            val list = ArrayList<String>()
            if (isViewVisible(binding?.pagerBinding?.contentLayout, viewPort)) {
                list.add("STATE_YOUR_MATCH")
            }
            if (isViewVisible(binding?.homeBinding5?.rootLayout, viewPort)) {

                list.add("STATE_RECENT_COMMUNICATION")
            }
            if (isViewVisible(binding?.newMatches?.rootLayout, viewPort)) {

                list.add("STATE_NEW_MATCH")
            }
            if (isViewVisible(binding?.flagData?.rootLayout, viewPort)) {

                list.add("STATE_MUTUAL_MATCH")
            }
            if (isViewVisible(binding?.homeBinding4?.homeContainer, viewPort)) {

                list.add("STATE_PREMIUM_MATCH")
            }

            if (isViewVisible(binding?.homeBinding7?.container, viewPort)) {

                list.add("STATE_SUCCESS_STORY")
            }
            if (isViewVisible(binding?.searchTitle?.rootLayout, viewPort)) {

                list.add("STATE_LOCATION_MATCH")
            }
            val visitedMeVisible = isViewVisible(binding?.homeBinding8?.rootLayout, viewPort)
            val statusBarVisible = isViewVisible(binding?.statusBar?.titleText, viewPort)
            // The visited-me state is also added when only the status bar title is visible.
            if (visitedMeVisible || statusBarVisible) {

                list.add("STATE_VISITED_ME")
            }

            if (list.isNotEmpty()) {
                LoggerUtils.traceLog("reloadBasedOnAnchorPosition>>> list - ${list}")

                // While a refresh state is pending, only the first bottom-section state in the
                // list is reloaded; for example [STATE_NEW_MATCH, STATE_MUTUAL_MATCH,
                // STATE_SUCCESS_STORY] reloads STATE_MUTUAL_MATCH, and if only top sections are
                // visible nothing reloads. Without a pending refresh, all visible states go to
                // reloadForViewPort.
                if(homeViewModel.hasRefreshState()) {
                    val pageBottom = list.find {
                        it == "STATE_MUTUAL_MATCH" ||
                                it == "STATE_PREMIUM_MATCH" ||
                                it == "STATE_SUCCESS_STORY" ||
                                it == "STATE_LOCATION_MATCH" ||
                                it == "STATE_VISITED_ME"
                    }
                    if(pageBottom!=null) {
                        LoggerUtils.traceLog("reloadBasedOnAnchorPosition>>> pageBottomReached")

                        homeViewModel.setStateWithDefaults(pageBottom)
                    }
                }
                else {
                    LoggerUtils.traceLog("reloadBasedOnAnchorPosition>>> reloadBasedOnViewPort")

                    homeViewModel.reloadForViewPort(list)
                }

            }
        }
    }

    /**
     * False for a null view or one entirely off screen; the rectangle is written as a side effect.
     */
    private fun isViewVisible(
        view: View?,
        viewPort: Rect
    ): Boolean {
        return view != null && view.getLocalVisibleRect(viewPort)
    }

    /**
     * Returns the shared view model's LiveData itself, so values written through it reach
     * homeViewModel.
     */
    override fun getSessionState(): MutableLiveData<Boolean> {
        return homeViewModel.sessionLiveData

    }

    /**
     * Reads the flag again inside the coroutine because it can change between launch and run.
     * Marking the restart and reinitialising profile state come before the visibility check, so
     * that check runs against the reset state.
     */
    private fun loadAnchorPositionsOnResume() {
        lifecycleScope.launch {

            LoggerUtils.traceLog("activityViewModel.activityRestartFlow.value -> "+ homeViewModel.loaderStateFlow.value)
            if (homeViewModel.loaderStateFlow.value) {
                markActivityRestarted()
                homeViewModel.initProfileState()
                checkVisibilityAndReload()
            }
        }
    }

    private fun markActivityRestarted() {
        homeViewModel.setActivityRestarted(true)
    }

    /**
     * Renew opens subscription. After the sheet is shown, the display date is saved through
     * viewModel and the renewal is marked as displayed in RenewalSimulationUtils.
     */
    private fun showRenewPopup(renewal: RenewPackageModel) {
        val listener = object : PackageExpiryFragment.RenewListener {
            override fun onRenew() {
                openSubscription()
            }
        }
        PackageExpiryFragment(renewal, listener).show(parentFragmentManager, "")
        viewModel.saveLastDisplayedDate()
        RenewalSimulationUtils.updatePopUpDisplayed(renewal)
    }

    /**
     * Sends nothing once the weak reference is unset or cleared.
     */
    private fun trackScreenEvent(event: String) {
        fragmentReference?.get()?.let { LensTracker.trackGenericEvent(it, event) }
    }

    /**
     * Acts only while the view is RESUMED: showRemaining opens the ContactViewFragment sheet,
     * otherwise ContactInfoFragment replaces this screen directly.
     */
    private fun observeContactStatus() {
        homeViewModel.contactViewStatus.observe(
            viewLifecycleOwner
        ) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it.showRemaining) {
                    showContactEditing(it)
                } else {
                    replaceFragmentWithBack(
                        ContactInfoFragment(
                            it.profileId,
                            it
                        ), R.id.fragment_container
                    )
                }
            }
        }
    }

    /**
     * total is parsed as an Int; for example "3" shows the card with 3, while null, "abc" or any
     * value of 0 or below hides it and clears the label.
     */
    private fun observeQuaraNix()
    {
        homeViewModel.getUpcomingMeetLive().observe(viewLifecycleOwner) { response->
            val totalIntNumber  = response?.total?.toIntOrNull()?:0
            if(totalIntNumber >0)
            {
                binding?.imageTwo?.clUpcomingQuaraNix?.visible(true)
                binding?.imageTwo?.labelText?.text = totalIntNumber.toString()
            }
            else
            {
                binding?.imageTwo?.clUpcomingQuaraNix?.visible(false)
                binding?.imageTwo?.labelText?.text = ""
            }
        }
    }

    /**
     * Visibility is decided in two places: here, and in observeDashboard, which checks the visited
     * list when the dashboard arrives. So whichever of the two values arrives second shows the
     * section for non-free users.
     */
    private fun setupWhoVisitedMe() {
        binding?.homeBinding8?.root?.visible(false)

        visitedMatchesAdapter = MatchesAdapter(homeViewModel.isLoading()) { _, pos ->
            if (homeViewModel.isLoading()) {
                activity?.let { context ->
                    homeViewModel.getVisitedMatches().value?.let {
                        getProfileIntent(it, context, pos)
                    }
                }?.let { startActivity(it) }
            } else {
                showToast(getString(R.string.you_cannot_perform_this_action))
            }
        }
        binding?.homeBinding8?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = visitedMatchesAdapter
        }
        homeViewModel.getVisitedMatches().observe(viewLifecycleOwner) { list ->
            if (!list.isNullOrEmpty()) {
                visitedMatchesAdapter?.submitList(list)
            } else {
                binding?.homeBinding8?.root?.visible(false)
            }
            // Only paid users with a loaded dashboard see the section
            if (!list.isNullOrEmpty()) {
                // A missing dashboard value becomes "" and skips showing here; observeDashboard
                // then shows the section once the model arrives.
                val userType: Any = homeViewModel.getDashboardLiveData().value?.userType ?: ""
                if (userType != "") {
                    val currentUserType: Any = homeViewModel.getDashboardLiveData().value?.userType ?: ""
                    if (currentUserType != 1) {
                        binding?.homeBinding8?.root?.visible(true)
                    }
                }
            }
            println("fetchLoadWhoVisitedMe>>>>Inside observe $list")
        }
        println("fetchLoadWhoVisitedMe>>>>observeWhoVisitedMe")
    }

    private class HomeArticleAdapterListener : AdapterListener<Article> {
        override fun onAdapterItemClicked(item: Article) {
        }

    }

    private class HomeKeyValueAdapterListener : AdapterListener<CommonKeyValueModel> {
        override fun onAdapterItemClicked(item: CommonKeyValueModel) {
        }

    }

    private class HomeCompleteProfileAdapterListener : AdapterListener<CompleteProfileDummyModel> {
        override fun onAdapterItemClicked(item: CompleteProfileDummyModel) {
        }
    }

    private class HomeProfileAdapterListener : AdapterListener<HomeProfileModel> {
        override fun onAdapterItemClicked(item: HomeProfileModel) {
        }
    }

    private class SecondaryHomeProfileAdapterListener : AdapterListener<HomeProfileModel> {
        override fun onAdapterItemClicked(item: HomeProfileModel) {
        }
    }

    private class CommunicationRequestAdapterListener : AdapterListener<CommunicationRequestModel> {
        override fun onAdapterItemClicked(item: CommunicationRequestModel) {
        }
    }

    private object TabConfigurationListener : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        }
    }

    private class HomeSectionCallback : HomeFragment2.HomeCallback

    /**
     * Holds the fragment strongly. onStatusReady replaces the screen with ContactInfoFragment
     * using the profileId of the model it was built with and the contactInfo it receives, and does
     * nothing when that profileId is null.
     */
    private class ContactViewListener(
        private val model: ContactViewStatusUiModel,
        private val home: HomeFragment
    ) : ContactViewFragment.ContactViewCallback {
        override fun onActionRequested() {
        }

        override fun onStatusReady(contactInfo: ContactViewStatusUiModel) {
            val model1 = model
            model1.profileId?.let {
                home.replaceFragmentWithBack(
                    ContactInfoFragment(it, contactInfo),

                    R.id.fragment_container
                )
            }
        }
    }

    /**
     * Function object passed to EventCampaignUtils; invoking it hands the given fragment to
     * replaceFragmentWithBack for the main fragment container.
     */
    private class FragmentContainerLambda(
        private val home: HomeFragment
    ) : (Fragment, String) -> Unit {
        override fun invoke(fragment: Fragment, type: String) {
            home.replaceFragmentWithBack(
                fragment,
                R.id.fragment_container
            )
        }
    }
}
