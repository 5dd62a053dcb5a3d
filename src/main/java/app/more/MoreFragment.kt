/*
 * Builds the More screen as a user summary header, campaign banners and six two-column grids of
 * menu tiles. onViewCreated binds MoreViewModel, asks it to fetch account data, wires the
 * observers and builds four grids; the favourites and visits grids are built only when user
 * details arrive. Each tile or action code ends in startActivity, a bottom sheet or a fragment
 * transaction. Most are gated on the activity-scoped homeViewModel.isLoading() returning true, and
 * a toast is shown otherwise. Action codes come from one LiveData observed twice, by
 * handleActionEvent and handleNotificationEvent, whose handled codes do not overlap.
 */
package app.more

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.MoreFragmentBinding
import app.hilt.logout.LogoutBottomsheet
import app.notifications.NotificationFragment
import app.support2.SupportFragment
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.moremenu.MoreMenuModel
import com.renvofen.m4marry.data.models.moremenu.MoreUserDetails
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsActivity
import com.renvofen.m4marry.ui.main.filter.FilterFragment
import com.renvofen.m4marry.ui.main.home.HomeActivity
import com.renvofen.m4marry.ui.main.home.HomeViewModel
import com.renvofen.m4marry.ui.main.inbox.InboxActivity
import com.renvofen.m4marry.ui.main.listings.favourites.FavouritesActivity
import com.renvofen.m4marry.ui.main.listings.matches.MatchingActivity
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchActivity
import com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewsActivity
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileListingActivity
import com.renvofen.m4marry.ui.main.listings.successStory.SuccessStoryListingActivity
import com.renvofen.m4marry.ui.main.moremenu.MoreViewModel
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailActivity
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.campaign.event.EventCampaignUtils
import com.renvofen.m4marry.util.festive.FestiveImageCampaignUtils
import com.renvofen.m4marry.util.lens.LensTracker
import javax.inject.Inject

class MoreFragment : HiltMoreFragment<MoreViewModel, MoreFragmentBinding>() {
    @Inject
    lateinit var stringHelper: StringHelper

    /**
     * Each adapter field is assigned by its setup method and cleared in onDestroyView, so an
     * adapter exists only while the fragment has a view.
     */
    private var accountAdapter: MoreMenuAdapter? = null
    private var matchWatchAdapter: MoreMenuAdapter? = null
    private var photoViewsAdapter: MoreMenuAdapter? = null
    private var favouritesAdapter: MoreMenuAdapter? = null
    private var matchingAdapter: MoreMenuAdapter? = null
    /**
     * The only grid whose adapter is the single-line variant; the other five use MoreMenuAdapter.
     */
    private var menuAdapter: MoreMenuSingleLineAdapter? = null

    private fun showLogoutSheet() {
        val bottomsheet = LogoutBottomsheet()
        // The tag names the sheet inside childFragmentManager, so it is owned by this fragment and
        // goes away with it.
        bottomsheet.show(childFragmentManager, "LogoutBottomsheet")
    }

    private fun setupCampaignBanners() {
        val binding = binding
        // Fills saveText from a formatted string resource with a fixed argument; this runs once
        // per view, not on data updates.
        binding?.saveText?.text = stringHelper.getString(R.string.text_app_ver_x, "8.35")
        // Observed with viewLifecycleOwner so the observer is removed when the view is destroyed;
        // showEventCampaign runs on every emission.
        EventCampaignUtils.eventCampaignLiveData.observe(
            viewLifecycleOwner
        ) { isEnabled -> showEventCampaign(this, isEnabled) }
        // The logout icon starts hidden here, before the festive campaign observer below hands the
        // same view to FestiveImageCampaignUtils.
        binding?.let { AppUtils.visible(it.logoutIcon, false) }
        FestiveImageCampaignUtils.campaignLiveData.observe(
            viewLifecycleOwner
        ) { isEnabled -> showFestiveCampaign(this, isEnabled) }
    }

    private fun showEventCampaign(moreFragment: MoreFragment, isEnabled: Boolean) {
        // The callback replaces the screen in R.id.fragment_container with the fragment it is
        // handed, via replaceFragmentWithBack, so Back returns to this screen.
        EventCampaignUtils.setupEventImageCampaign(moreFragment.binding?.settingsIcon,
            moreFragment.requireContext(),
            "Explore center",
            moreFragment.viewModel.isStarMatchCached()
        ) { fragment: Fragment, type: String ->
            moreFragment.replaceFragmentWithBack(fragment, R.id.fragment_container)
        }
    }

    private fun showFestiveCampaign(moreFragment: MoreFragment, isEnabled: Boolean) {
        // Uses logoutIcon as the image target, the view hidden in setupCampaignBanners.
        FestiveImageCampaignUtils.setupFestiveImageCampaign(moreFragment.binding?.logoutIcon,
            moreFragment.requireContext(),
            "Explore center")
    }

    private fun handleActionEvent(moreFragment: MoreFragment, actionMode: Int?) {
        // LiveData first delivers to a new observer at ON_START, while the view lifecycle is
        // STARTED, so this check drops the replay of the last stored code after the view is
        // recreated; only codes emitted while RESUMED act. A null code matches no branch and does
        // nothing.
        if (moreFragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            if (actionMode != null && 999 == actionMode) {
                // Not handled on this screen.
            } else if (actionMode != null && 4 == actionMode) {
                // Codes 4 and 5 go ahead only when homeViewModel.isLoading() is true. Otherwise the
                // user gets the "cannot perform" toast. Most menu actions in this class share this
                // gate.
                if (moreFragment.homeViewModel.isLoading()) {
                    moreFragment.trackLensEvent("Clicked Subscription (Mobile More)")
                    // Opens SubscriptionActivity via an explicit Intent built from the host
                    // activity.
                    moreFragment.startActivity(
                        Intent(
                            moreFragment.activity,
                            SubscriptionActivity::class.java
                        )
                    )
                } else {
                    moreFragment.showToast(moreFragment.getString(R.string.you_cannot_perform_this_action))
                }
            } else if (actionMode != null && 1 == actionMode) {
                // Code 1 is the only code in this method with no isLoading() gate.
                moreFragment.showLogoutSheet()
            } else if (actionMode != null && 2 == actionMode) {
                // Not handled on this screen.
            } else if (actionMode != null && 5 == actionMode) {
                if (moreFragment.homeViewModel.isLoading()) {
                    // Passes the fixed argument 114 to MyAccountActivity.createIntent, unlike tile
                    // 100, which uses createDefaultIntent.
                    moreFragment.startActivity(
                        MyAccountActivity.createIntent(
                            moreFragment.requireContext(),
                            114
                        )
                    )
                } else {
                    moreFragment.showToast(moreFragment.getString(R.string.you_cannot_perform_this_action))
                }
            }
        }
    }

    private fun bindUserDetails(moreFragment: MoreFragment, moreUserDetails: MoreUserDetails) {
        // Sets the binding variable first so data-bound fields refresh before the manual text
        // updates below.
        moreFragment.binding?.setMoreUserDetails(moreUserDetails)
        // These two grids are rebuilt on every user-details emission, each time with a fresh
        // adapter from the ViewModel's current menu.
        moreFragment.setupFavouritesMenu()
        moreFragment.setupPhotoViewsMenu()
        // Default text is the raw resource; when packageValidity is present it is formatted in,
        // for example a validity value V yields the resource with V substituted.
        var validTill = moreFragment.stringHelper.getString(R.string.text_valid_till)
        if (moreUserDetails.packageValidity != null) {
            validTill =
                String.format(moreFragment.getString(R.string.text_valid_till), moreUserDetails.packageValidity)
        }

        // Type 3 writes the package line to nameText and editText; any other type writes the same
        // values to smokingText and verifiedText instead.
        if (moreUserDetails.typeOfUser == 3) {
            moreFragment.binding?.nameText?.text = moreUserDetails.packageName
            moreFragment.binding?.editText?.text = validTill
        } else {
            moreFragment.binding?.smokingText?.text = moreUserDetails.packageName
            moreFragment.binding?.verifiedText?.text = validTill
        }

        // A count such as "3" is shown and the badge made visible, while "0" or an empty string
        // hides it with GONE. A null count passes both checks and makes the badge visible.
        if (moreUserDetails.notificationCount != "0" && moreUserDetails.notificationCount != "") {
            moreFragment.binding?.bodyTypeText?.text = moreUserDetails.notificationCount
            moreFragment.binding?.bodyTypeText?.visibility = View.VISIBLE
        } else {
            moreFragment.binding?.bodyTypeText?.visibility = View.GONE
        }
    }

    /**
     * This uses the same RESUMED gate as handleActionEvent. Code 122 (support) is the one branch
     * here that does not check homeViewModel.isLoading().
     */
    private fun handleNotificationEvent(moreFragment: MoreFragment, actionMode: Int?) {
        if (moreFragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // Codes 120 to 122 are disjoint from the codes in handleActionEvent, so each emitted
            // code acts in at most one of the two handlers.
            if (actionMode != null && 120 == actionMode) {
                if (moreFragment.homeViewModel.isLoading()) {
                    moreFragment.trackLensEvent("Clicked Notification")
                    // Uses the activity's fragment manager, not childFragmentManager, and adds the
                    // transaction to the back stack so Back reverses the replace.
                    moreFragment.requireActivity()
                        .supportFragmentManager
                        .beginTransaction()
                        .addToBackStack(NotificationFragment::class.simpleName)
                        .replace(R.id.fragment_container, NotificationFragment())
                        .commit()
                } else {
                    moreFragment.showToast(moreFragment.getString(R.string.you_cannot_perform_this_action))
                }
            } else if (actionMode != null && 121 == actionMode) {
                if (moreFragment.homeViewModel.isLoading()) {
                    moreFragment.showActionSheet()
                } else {
                    moreFragment.showToast(moreFragment.getString(R.string.you_cannot_perform_this_action))
                }
            } else if (actionMode != null && 122 == actionMode) {
                // The support sheet takes its description text through its constructor and is
                // owned by childFragmentManager.
                SupportFragment(moreFragment.stringHelper.getString(R.string.text_support_description))
                    .show(moreFragment.childFragmentManager, "CommonSupportFragment")
            }
        }
    }

    private fun setupMoreMenu() {
        // Dispatch is by itemType, so the order of items in the dashboard menu does not matter;
        // types other than 103, 104 and 123 do nothing.
        menuAdapter = MoreMenuSingleLineAdapter(
            viewModel.getDashboardMenu(),
            object : AdapterListener<MoreMenuModel> {
                override fun onAdapterAction(item: MoreMenuModel, pos: Int) {
                    when (item.itemType) {
                        103 -> if (homeViewModel.isLoading()) {
                            // Calls LensTracker directly, which is what trackLensEvent does as
                            // well.
                            LensTracker.trackGenericEvent(this@MoreFragment, "Viewed Communications (Inbox)")
                            startActivity(
                                InboxActivity.communicationIntent(
                                    requireContext()
                                )
                            )
                        } else {
                            showToast(getString(R.string.you_cannot_perform_this_action))
                        }

                        104 -> if (homeViewModel.isLoading()) {
                            startActivity(
                                InboxActivity.requestIntent(
                                    requireContext()
                                )
                            )
                        } else {
                            showToast(getString(R.string.you_cannot_perform_this_action))
                        }

                        123 -> if (homeViewModel.isLoading()) {
                            startActivity(
                                InboxActivity.dashboardIntent(
                                    requireContext()
                                )
                            )
                        } else {
                            showToast(getString(R.string.you_cannot_perform_this_action))
                        }
                    }
                }

                override fun onAdapterItemClicked(item: MoreMenuModel) {
                }
            }
        )
        // binding can be null, in which case the adapter is built but attached to no list.
        val list = binding?.photosList
        if (list != null) {
            // setHasFixedSize lets the RecyclerView skip re-measuring itself when adapter contents
            // change, and GridLayoutManager with span 2 lays tiles out two per row.
            list.setHasFixedSize(true)
            list.layoutManager = GridLayoutManager(requireContext(), 2)
            list.adapter = menuAdapter
        }
    }

    private fun setupMatchWatchMenu() {
        matchWatchAdapter =
            MoreMenuAdapter(viewModel.getMatchesMenu(), object : AdapterListener<MoreMenuModel> {
                override fun onAdapterAction(item: MoreMenuModel, pos: Int) {
                    if (homeViewModel.isLoading()) {
                        val intent = Intent(activity, MatchWatchActivity::class.java)
                        intent.putExtra("pos", pos)
                        startActivity(intent)
                    } else {
                        showToast(getString(R.string.you_cannot_perform_this_action))
                    }
                }

                override fun onAdapterItemClicked(item: MoreMenuModel) {
                }
            })
        val list = binding?.interestsList
        if (list != null) {
            list.setHasFixedSize(true)
            list.layoutManager = GridLayoutManager(requireContext(), 2)
            list.adapter = matchWatchAdapter
        }
    }

    /**
     * Items are dispatched by adapter position, not itemType, so reordering toolsMenu changes
     * which screen each tile opens. Positions 0 to 3 are gated on homeViewModel.isLoading();
     * position 4 is not. Positions beyond 4 do nothing.
     */
    private fun setupMatchingMenu() {
        matchingAdapter =
            MoreMenuAdapter(viewModel.getToolsMenu(), object : AdapterListener<MoreMenuModel> {
                override fun onAdapterAction(item: MoreMenuModel, pos: Int) {
                    when (pos) {
                        0 -> if (homeViewModel.isLoading()) {
                            trackLensEvent("Clicked Astro Match History")
                            val intent =
                                Intent(activity, MatchingActivity::class.java)
                            // The "action" extra string is the only thing that tells the three
                            // MatchingActivity tiles apart.
                            intent.putExtra("action", "astro_match_history")
                            startActivity(intent)
                        } else {
                            showToast(getString(R.string.you_cannot_perform_this_action))
                        }

                        1 -> if (homeViewModel.isLoading()) {
                            // Same back-stack replace into R.id.fragment_container as the
                            // notification path, here with FilterFragment.
                            requireActivity()
                                .supportFragmentManager
                                .beginTransaction()
                                .addToBackStack(FilterFragment::class.simpleName)
                                .replace(R.id.fragment_container, FilterFragment())
                                .commit()
                        } else {
                            showToast(getString(R.string.you_cannot_perform_this_action))
                        }

                        2 -> if (homeViewModel.isLoading()) {
                            trackLensEvent("Clicked Recommended Profiles History")
                            val intent =
                                Intent(activity, MatchingActivity::class.java)
                            intent.putExtra("action", "recommended")
                            startActivity(intent)
                        } else {
                            showToast(getString(R.string.you_cannot_perform_this_action))
                        }

                        3 -> if (homeViewModel.isLoading()) {
                            val intent =
                                Intent(activity, MatchingActivity::class.java)
                            intent.putExtra("action", "blocked")
                            startActivity(intent)
                        } else {
                            showToast(getString(R.string.you_cannot_perform_this_action))
                        }

                        // Example: with five tools items, tapping the fifth opens
                        // SuccessStoryListingActivity even when isLoading() is false.
                        4 -> {
                            val intent =
                                Intent(activity, SuccessStoryListingActivity::class.java)
                            startActivity(intent)
                        }
                    }
                }

                override fun onAdapterItemClicked(item: MoreMenuModel) {
                }
            })
        val list = binding?.hobbiesList
        if (list != null) {
            list.setHasFixedSize(true)
            list.layoutManager = GridLayoutManager(requireContext(), 2)
            list.adapter = matchingAdapter
        }
    }

    private fun setupPhotoViewsMenu() {
        // The gate is checked once before the type switch, so a failed gate shows the toast for
        // every tile in this grid.
        photoViewsAdapter = MoreMenuAdapter(
            viewModel.getVisitsMenu(),
            object : AdapterListener<MoreMenuModel> {
                override fun onAdapterAction(item: MoreMenuModel, pos: Int) {
                    if (homeViewModel.isLoading()) {
                        when (item.itemType) {
                            // Types 124 and 125 both open PhotoViewsActivity and differ only in
                            // the boolean "isvideo" extra.
                            124 -> {
                                val intent =
                                    Intent(activity, PhotoViewsActivity::class.java)
                                intent.putExtra("isvideo", false)
                                startActivity(intent)
                            }

                            125 -> {
                                val video =
                                    Intent(activity, PhotoViewsActivity::class.java)
                                video.putExtra("isvideo", true)
                                startActivity(video)
                            }

                            else -> {
                                // Any other type falls back to ProfileListingActivity with the
                                // adapter position as "pos", so order matters for those tiles.
                                val intent =
                                    Intent(activity, ProfileListingActivity::class.java)
                                intent.putExtra("pos", pos)
                                startActivity(intent)
                            }
                        }
                    } else {
                        showToast(getString(R.string.you_cannot_perform_this_action))
                    }
                }

                override fun onAdapterItemClicked(item: MoreMenuModel) {
                    println("hi")
                }
            })
        val list = binding?.friendsList
        if (list != null) {
            list.setHasFixedSize(true)
            list.layoutManager = GridLayoutManager(requireContext(), 2)
            list.adapter = photoViewsAdapter
        }
    }

    private fun setupAccountMenu() {
        // Dispatch is by itemType; types other than 100, 101 and 102 do nothing.
        accountAdapter = MoreMenuAdapter(
            viewModel.getAccountMenu(),
            object : AdapterListener<MoreMenuModel> {
                override fun onAdapterAction(item: MoreMenuModel, pos: Int) {
                    when (item.itemType) {
                        100 -> if (homeViewModel.isLoading()) {
                            trackLensEvent("Clicked My Account (Header)")
                            startActivity(
                                MyAccountActivity.createDefaultIntent(
                                    requireContext()
                                )
                            )
                        } else {
                            showToast(getString(R.string.you_cannot_perform_this_action))
                        }

                        101 -> if (homeViewModel.isLoading()) {
                            val intent = Intent(activity, MyAlbumDetailActivity::class.java)
                            // MyAlbumDetailActivity is told what to show only through the "action"
                            // extra.
                            intent.putExtra("action", "myAlbum")
                            startActivity(intent)
                        } else {
                            showToast(getString(R.string.you_cannot_perform_this_action))
                        }

                        102 -> if (homeViewModel.isLoading()) {
                            startActivity(
                                AccountSettingsActivity.createIntent(requireContext())
                            )
                        } else {
                            showToast(getString(R.string.you_cannot_perform_this_action))
                        }
                    }
                }

                override fun onAdapterItemClicked(item: MoreMenuModel) {
                }
            }
        )
        val list = binding?.languagesList
        if (list != null) {
            list.setHasFixedSize(true)
            list.layoutManager = GridLayoutManager(requireContext(), 2)
            list.adapter = accountAdapter
        }
    }

    private fun setupFavouritesMenu() {
        // Dispatch is by position: position 0 sends "pos" 0, position 1 sends "pos" 1, and any
        // other position does nothing.
        favouritesAdapter = MoreMenuAdapter(
            viewModel.getFavouritedMenu(),
            object : AdapterListener<MoreMenuModel> {
                override fun onAdapterAction(item: MoreMenuModel, pos: Int) {
                    if (pos == 0) {
                        if (homeViewModel.isLoading()) {
                            val intent = Intent(activity, FavouritesActivity::class.java)
                            intent.putExtra("pos", 0)
                            startActivity(intent)
                        } else {
                            showToast(getString(R.string.you_cannot_perform_this_action))
                        }
                    } else if (pos == 1) {
                        if (homeViewModel.isLoading()) {
                            val intent = Intent(activity, FavouritesActivity::class.java)
                            intent.putExtra("pos", 1)
                            startActivity(intent)
                        } else {
                            showToast(getString(R.string.you_cannot_perform_this_action))
                        }
                    }
                }

                override fun onAdapterItemClicked(item: MoreMenuModel) {
                }
            }
        )
        val list = binding?.alertsList
        if (list != null) {
            list.setHasFixedSize(true)
            list.layoutManager = GridLayoutManager(requireContext(), 2)
            list.adapter = favouritesAdapter
        }
    }

    private fun showActionSheet() {
        val profileOptionsBottomSheetFragment = SubscriptionFragment()
        // The sheet is shown only while the fragment is attached to an activity, and it goes into
        // the activity's fragment manager under the tag "bottomsheet".
        if (activity != null) {
            profileOptionsBottomSheetFragment.show(
                requireActivity().supportFragmentManager,
                "bottomsheet"
            )
        }
    }

    /**
     * Scoped to the host activity, so this fragment reads the same HomeViewModel instance as other
     * fragments of that activity; its isLoading() result is the gate used throughout.
     */
    val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Clearing the adapters lets the old ones, whose listeners reference this fragment, be
     * collected while the fragment outlives its view; super is called last.
     */
    override fun onDestroyView() {
        matchingAdapter = null
        menuAdapter = null
        accountAdapter = null
        matchWatchAdapter = null
        favouritesAdapter = null
        photoViewsAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setMoreViewModel(viewModel)
        // Fetching before observers are attached does not lose data, because LiveData keeps the
        // latest value and delivers it once the observer becomes active.
        viewModel.fetchMyAccount()
        setupCampaignBanners()
        // observeActions and observeNotifications both subscribe to actionLiveData, so every
        // emitted code reaches both handlers.
        observeActions()
        observeUserDetails()
        observeNotifications()
        setupAccountMenu()
        setupMoreMenu()
        setupMatchWatchMenu()
        // The host must be HomeActivity; any other host makes this cast throw ClassCastException.
        setupMatchingMenu()
        (activity as HomeActivity).selectBottomNavItem(
            MoreFragment::class.java.simpleName
        )
    }

    private fun observeActions() {
        // Each event is routed to handleActionEvent with this fragment passed explicitly.
        viewModel.actionLiveData.observe(
            viewLifecycleOwner
        ) { event -> handleActionEvent(this, event) }
    }

    private fun observeUserDetails() {
        // Every emission calls bindUserDetails, which also rebuilds the favourites and visits
        // grids.
        viewModel.userDetailsLiveData.observe(
            viewLifecycleOwner
        ) { userDetails -> bindUserDetails(this, userDetails) }
    }

    private fun observeNotifications() {
        // Same LiveData as observeActions, routed to handleNotificationEvent instead.
        viewModel.actionLiveData.observe(
            viewLifecycleOwner
        ) { event -> handleNotificationEvent(this, event) }
    }

    /**
     * Attributes the event to this fragment by passing it as the source.
     */
    private fun trackLensEvent(message: String) {
        LensTracker.trackGenericEvent(this, message)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MoreFragmentBinding {
        // Inflates with no parent, so the root view's layout params are not resolved against the
        // container.
        return MoreFragmentBinding.inflate(inflater)
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun getSessionState(): LiveData<Boolean>? {
        // Hands the ViewModel's session LiveData to the base class.
        return viewModel.sessionLiveData
    }

    override fun getViewModelClass(): Class<MoreViewModel> {
        // Supplies the runtime class for MoreViewModel, since the generic type parameter is erased
        // at runtime.
        return MoreViewModel::class.java
    }
}
