/*
 * Builds the royal-tier More screen. After the view is created it binds MoreViewModel, asks it for
 * account data, and fills four two-column RecyclerView grids from the view model's menu lists.
 * Each grid has a listener that turns a tapped item's type code or position into an activity
 * launch. LiveData from MoreViewModel and the activity-scoped RoyalHomeViewModel keep the header,
 * package text, notification badge and main menu current. Codes posted to actionLiveData open the
 * logout sheet, notifications or support; all observers are tied to viewLifecycleOwner, so each
 * view instance gets its own wiring.
 */
package com.renvofen.m4marry.ui.main.royal

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.RoyalMoreFragmentBinding
import app.hilt.logout.LogoutBottomsheet
import app.notifications.NotificationFragment
import app.support2.SupportFragment
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.moremenu.MoreMenuModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsActivity
import com.renvofen.m4marry.ui.main.listings.favourites.FavouritesActivity
import com.renvofen.m4marry.ui.main.listings.matches.MatchingActivity
import com.renvofen.m4marry.ui.main.moremenu.MoreViewModel
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailActivity
import com.renvofen.m4marry.ui.main.royallisting.RoyalShortlistActivity
import com.renvofen.m4marry.ui.main.royallisting.communication.RoyalCommunicationListingActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.festive.FestiveImageCampaignUtils
import com.renvofen.m4marry.util.lens.LensTracker
import app.more.MoreMenuAdapter
import app.more.MoreMenuSingleLineAdapter
import java.io.Serializable
import java.util.ArrayList
import javax.inject.Inject

/**
 * The host activity must be RoyalDashboardActivity, because onViewCreated casts activity to that
 * type to select this screen's nav item; any other host throws ClassCastException.
 */
class RoyalMoreFragment : BaseRoyalCommunicationFragment<MoreViewModel, RoyalMoreFragmentBinding>() {

    @Inject
    lateinit var _stringHelper: StringHelper

    /**
     * Adapter fields are rebuilt each time the view is created and set to null in onDestroyView;
     * menuAdapter is also replaced whenever the star-match state changes.
     */
    private var menuAdapter: MoreMenuAdapter? = null
    private var accountAdapter: MoreMenuAdapter? = null
    private var favouritesAdapter: MoreMenuAdapter? = null
    private var gridAdapter: MoreMenuSingleLineAdapter? = null
    private var extraMenuAdapter: MoreMenuAdapter? = null
    private var secondaryMenuAdapter: MoreMenuAdapter? = null

    /**
     * Scoped to the host activity, so restart and notification-count state set outside this
     * fragment is seen here and outlives this fragment's view.
     */
    private val homeViewModel by activityViewModels<RoyalHomeViewModel>()

    override fun getViewModelClass(): Class<MoreViewModel> {
        return MoreViewModel::class.java
    }

    override fun getSessionState(): LiveData<Boolean> {
        return viewModel.sessionLiveData
    }

    /**
     * The parent is not passed to inflate, so the root view is inflated without layout params from
     * a parent.
     */
    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup?
    ): RoyalMoreFragmentBinding {
        return RoyalMoreFragmentBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bind view-model
        binding?.setViewModel(viewModel)

        homeViewModel.onMoreScreenCreated()

        // fetch my account
        viewModel.fetchMyAccount()

        setupVersionAndCampaign()

        observeNotificationCount()

        // The observer is attached before the initial list is set, and LiveData only delivers once
        // the view lifecycle is started, so the plain menu from the next line shows first and is
        // replaced when starMatchState emits.
        observeMoreLiveData()
        setupMenuList(viewModel.getRoyalMenu())

        observeUserDetails()

        observeRestart()

        observeActions()

        setupAccountGrid()

        setupMoreGrid()

        setupFavouriteGrid()

        (activity as RoyalDashboardActivity).selectNavItem(RoyalMoreFragment::class.java.simpleName)
    }

    /**
     * The version label uses a fixed string. The festive image starts hidden, and every
     * campaignLiveData emission reruns setupFestiveImageCampaign on that image; the emitted value
     * itself is not read.
     */
    private fun setupVersionAndCampaign() {

        // set version-number
        binding?.textTwentyFour?.text = _stringHelper.getString(R.string.text_app_ver_x, "8.35")

        // disable festive image initially
        binding?.imageFour?.let { AppUtils.visible(it, false) }

        // set-up campaign
        FestiveImageCampaignUtils.campaignLiveData.observe(viewLifecycleOwner) { active ->
            FestiveImageCampaignUtils.setupFestiveImageCampaign(
                binding?.imageFour,
                requireContext(),
                "Explore center"
            )
        }
    }

    private fun observeMoreLiveData() {
        // When the state is true, one extra entry with item type 132 is appended to the list from
        // getRoyalMenu before the adapter is rebuilt; false or null keeps the plain list.
        viewModel.starMatchState.observe(viewLifecycleOwner) {
            if (it == true) {
                val menus = viewModel.getRoyalMenu()
                menus.add(
                    MoreMenuModel(
                        getString(R.string.star_matches),
                        "",
                        132,
                        R.drawable.royal_star_match_icon
                    )
                )
                setupMenuList(menus)
            } else {
                setupMenuList(viewModel.getRoyalMenu())
            }
        }
        viewModel.actionLiveData.observe(viewLifecycleOwner) {
            // Acting only in RESUMED drops the value LiveData replays when a new observer reaches
            // STARTED, so an old action does not reopen the sheet when the view comes back. Only
            // code 1 is handled here; observeActions watches the same LiveData for its own codes.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it) {
                    1 ->
                        showLogoutSheet()
                    else -> return@observe
                }
            }
        }
    }

    private fun showLogoutSheet() {
        LogoutBottomsheet().show(childFragmentManager, "LogoutBottomsheet")
    }

    private fun observeUserDetails() {
        viewModel.userDetailsLiveData.observe(viewLifecycleOwner) { userDetails ->
            binding?.userDetails = userDetails

            // With a validity value, the resource's format placeholder is filled through
            // String.format; without one, the unformatted resource text is used.
            val validPackage = if (userDetails.packageValidity != null) {
                getString(R.string.text_valid_till).format(userDetails.packageValidity)
            } else {
                _stringHelper.getString(R.string.text_valid_till)
            }

            // typeOfUser 3 writes the package name and validity to textOne and textTwentyThree;
            // any other value writes them to textFourteen and textTwentyTwo.
            if (userDetails.typeOfUser == 3) {
                binding?.textOne?.text = userDetails.packageName
                binding?.textTwentyThree?.text = validPackage
            } else {
                binding?.textFourteen?.text = userDetails.packageName
                binding?.textTwentyTwo?.text = validPackage
            }

            // The badge shows the count as text, for example "4". It is hidden for "0" or an empty
            // string.
            if (userDetails.notificationCount != "0" && userDetails.notificationCount != "") {
                binding?.textTwelve?.text = userDetails.notificationCount
                binding?.textTwelve?.visibility = View.VISIBLE
            } else {
                binding?.textTwelve?.visibility = View.GONE
            }
        }
    }

    private fun observeRestart() {
        // On a true value the trigger is set back to false, then account data is fetched again,
        // the same call onViewCreated makes.
        homeViewModel.getRestartState().observe(viewLifecycleOwner) { isRestarted ->
            if (isRestarted) {
                // reset trigger
                homeViewModel.getRestartTrigger().value = false

                // refresh my-account data
                viewModel.fetchMyAccount()
            }
        }
    }

    private fun observeNotificationCount() {
        // The count goes into the binding's position variable, so the layout's binding expressions
        // decide how it is displayed.
        homeViewModel.getNotificationCount().observe(viewLifecycleOwner) { notificationCount ->
            binding?.position = notificationCount
        }
    }

    private fun observeActions() {
        // This is a second observer on actionLiveData, gated on RESUMED for the same replay
        // reason. It handles 120 and 122 and ignores code 1, which is handled in
        // observeMoreLiveData.
        viewModel.actionLiveData.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it) {
                    120 -> notificationClick()
                    122 -> onReportIssueClicked()
                    else -> return@observe
                }
            }
        }
    }

    private fun onReportIssueClicked() {
        // The support description string is passed to the constructor, and the fragment is shown
        // through childFragmentManager so it belongs to this fragment.
        SupportFragment(
            _stringHelper.getString(R.string.text_support_description)
        ).show(
            childFragmentManager, "CommonSupportFragment"
        )
    }

    private fun setupMoreGrid() {
        gridAdapter = MoreMenuSingleLineAdapter(
            viewModel.getShortlistMenu(),
            object : AdapterListener<MoreMenuModel> {
                override fun onAdapterAction(item: MoreMenuModel, position: Int) {
                    // Taps are routed by item type, not position. 127 opens the shortlist and 103
                    // logs an event, then opens the communication listing, both with 0 as the
                    // second argument; other types do nothing.
                    when (item.itemType) {
                        127 -> {
                            val intent =
                                RoyalShortlistActivity.newIntent(requireContext(), 0)
                            startActivity(intent)
                        }
                        103 -> {
                            // the fragment is passed as the tracking source
                            LensTracker.trackGenericEvent(this@RoyalMoreFragment, "Viewed Communications (Inbox)")
                            val intent =
                                RoyalCommunicationListingActivity.newIntent(activity, 0)
                            startActivity(intent)
                        }
                        else -> return
                    }
                }

                override fun onAdapterItemClicked(item: MoreMenuModel) {}
            }, true
        )
        binding?.listOne?.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = gridAdapter
        }
    }

    /**
     * Each call builds a new adapter and puts it on listTwo. A tap hands the item's position to
     * openMatches, so the order of the list decides the pos extra that MatchingActivity receives.
     */
    private fun setupMenuList(list: ArrayList<MoreMenuModel>) {
        menuAdapter = MoreMenuAdapter(list,
            object : AdapterListener<MoreMenuModel> {
                override fun onAdapterAction(item: MoreMenuModel, position: Int) {
                    openMatches(position)
                }

                override fun onAdapterItemClicked(item: MoreMenuModel) {

                }
            })
        binding?.listTwo?.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = menuAdapter
        }
    }

    private fun setupFavouriteGrid() {
        favouritesAdapter =
            MoreMenuAdapter(
                viewModel.getFavoritesMenu(),
                object : AdapterListener<MoreMenuModel> {
                    override fun onAdapterAction(item: MoreMenuModel, position: Int) {
                        // Taps are routed by position. Index 0 opens MatchingActivity with action
                        // "recommended", and index 1 opens FavouritesActivity with pos 0 and
                        // is_royal true; later items do nothing.
                        when (position) {
                            0 -> {
                                val intent =
                                    Intent(activity, MatchingActivity::class.java).apply {
                                        putExtra("action", "recommended")
                                    }
                                startActivity(intent)
                            }
                            1 -> {
                                val intent =
                                    Intent(activity, FavouritesActivity::class.java).apply {
                                        putExtra("pos", 0)
                                        putExtra("is_royal", true)
                                    }
                                startActivity(intent)
                            }
                        }
                    }

                    override fun onAdapterItemClicked(item: MoreMenuModel) {

                    }
                }, true)
        binding?.listThree?.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = favouritesAdapter
        }
    }

    private fun setupAccountGrid() {
        accountAdapter = MoreMenuAdapter(viewModel.getAccountMenu(),
            object : AdapterListener<MoreMenuModel> {
                override fun onAdapterAction(item: MoreMenuModel, position: Int) {
                    // Taps are routed by item type. 100 logs an event and opens My Account, 101
                    // opens the album screen with action "myAlbum", and 102 opens account
                    // settings; unmatched types do nothing.
                    when (item.itemType) {
                        100 -> {
                            trackEvent("Clicked My Account (Header)")
                            startActivity(MyAccountActivity.createDefaultIntent(requireContext()))
                        }
                        101 -> {
                            val intent = Intent(activity, MyAlbumDetailActivity::class.java)
                                .apply { putExtra("action", "myAlbum") }
                            startActivity(intent)
                        }
                        102 -> {
                            val intent = AccountSettingsActivity.createIntent(requireContext())
                            startActivity(intent)
                        }
                    }
                }

                override fun onAdapterItemClicked(item: MoreMenuModel) {

                }
            }, true)
        binding?.listFour?.apply {
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = accountAdapter
        }
    }

    private fun notificationClick() {
        trackEvent("Clicked Notification")
        // This uses the activity's fragment manager, not childFragmentManager, so
        // NotificationFragment replaces whatever fills fragment_container. The back-stack entry
        // named after the class lets Back return to this screen.
        requireActivity().supportFragmentManager.beginTransaction()
            .addToBackStack(NotificationFragment::class.simpleName)
            .replace(R.id.fragment_container, NotificationFragment()).commit()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun trackEvent(event: String) {
        // The fragment itself is passed as the tracking source.
        LensTracker.trackGenericEvent(this, event)
    }

    private fun openMatches(position: Int) {
        val intent = Intent(activity, MatchingActivity::class.java).apply {
            putExtra("action", "matches")
            // starMatchState.value is read at tap time and may be null. The cast makes putExtra
            // pick its Serializable overload, so the extra is still put when no state has arrived
            // yet.
            putExtra(
                "star_match_enabled",
                viewModel.starMatchState.value as Serializable?
            )
            // pos is the tapped item's index in the royal menu list.
            putExtra("pos", position)
        }
        startActivity(intent)
    }

    override fun onDestroyView() {
        // Adapters are cleared before super so the fragment, which outlives its view, holds no
        // lists or listeners built for the destroyed view; onViewCreated builds new ones.
        menuAdapter = null
        accountAdapter = null
        favouritesAdapter = null
        gridAdapter = null
        extraMenuAdapter = null
        secondaryMenuAdapter = null
        super.onDestroyView()
    }


}
