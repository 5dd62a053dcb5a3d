/*
 * Shows the dashboard counts screen and turns count clicks into navigation. On view creation it
 * hides the host's bottom navigation, binds the count view model and any model passed to the
 * constructor, registers three observers and then requests the account. The binding's dashboard
 * model is fed from two sources, the activity-scoped HomeViewModel and this fragment's
 * DashboardCountViewModel, so whichever emits last is what is displayed. Integer codes emitted on
 * countData choose a destination, mostly an activity started with a "pos" extra and a tracked
 * event.
 */
package com.renvofen.m4marry.ui.main.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import app.databinding.DashboardCountFragmentBinding
import app.notifications.NotificationFragment
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.home.HomeDashBoardModel
import com.renvofen.m4marry.ui.main.inbox.InboxActivity
import com.renvofen.m4marry.ui.main.listings.favourites.FavouritesActivity
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchActivity
import com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewsActivity
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileListingActivity
import com.renvofen.m4marry.util.lens.LensTracker

class HomeFragment3() :
    HiltViewModelFragment<DashboardCountViewModel, DashboardCountFragmentBinding>() {

    /**
     * Held only in memory: the framework recreates fragments through the no-argument constructor,
     * so after recreation this is null until an observer supplies a model.
     */
    private var dashboardModel: HomeDashBoardModel? = null

    constructor(dashboardModel: HomeDashBoardModel) : this() {
        this.dashboardModel = dashboardModel
    }

    override fun getViewModelClass() = DashboardCountViewModel::class.java
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DashboardCountFragmentBinding {
        return DashboardCountFragmentBinding.inflate(inflater)
    }

    override fun getSessionState(): LiveData<Boolean> = viewModel.sessionLiveData

    /**
     * Scoped to the host activity, so its dashboardData is shared with the activity and any other
     * fragment that uses it.
     */
    val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Bind the dashboard model emitted by the home view model
     */
    private fun updateDashboard(item: HomeDashBoardModel) {
        binding?.dashboardModel = item
        binding?.executePendingBindings()
    }

    /**
     * Bind the dashboard model emitted by the count view model
     */
    private fun updateDashboardCounts(item: HomeDashBoardModel?) {
        // Unlike updateDashboard this accepts null, which clears the model on the binding;
        // executePendingBindings applies the change immediately instead of on the next frame.
        binding?.dashboardModel = item
        binding?.executePendingBindings()
    }

    private fun handleLatestUpdateClick(position: Int?) {
        // LiveData redelivers the last code when a new view's observer starts, which happens while
        // the lifecycle is only STARTED, so coming back here after a code of 3 does not reopen
        // PhotoViewsActivity; only codes arriving while resumed navigate.
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
        // Null and unlisted codes, such as 12, do nothing; branch order does not matter because
        // each value is distinct.
        when (position) {
            1 -> {
                goBack()
            }

            2 -> {
                val intent = Intent(activity, ProfileListingActivity::class.java)
                intent.putExtra("pos", 1)
                startActivity(intent)
                LensTracker.trackGenericEvent(this, "Clicked Latest Update (Visited Profile)")
            }

            3 -> {
                val intent = Intent(activity, PhotoViewsActivity::class.java)
                startActivity(intent)
                LensTracker.trackGenericEvent(this, "Clicked Latest Update (Viewed Photo)")
            }

            4 -> {
                // Favorited You goes to Profile Favorites
                val intent = Intent(activity, FavouritesActivity::class.java)
                intent.putExtra("pos", 1)
                startActivity(intent)
                LensTracker.trackGenericEvent(this, "Clicked Latest Update (Favorited You)")
            }

            5 -> {
                // To Be Viewed goes to Match Watch
                val intent = Intent(activity, MatchWatchActivity::class.java)
                intent.putExtra("pos", 2)
                startActivity(intent)
                LensTracker.trackGenericEvent(this, "Clicked Latest Update (To Be Viewed)")
            }

            6 -> {
                // To Be Contacted goes to Match Watch
                val intent = Intent(activity, MatchWatchActivity::class.java)
                intent.putExtra("pos", 1)
                startActivity(intent)
                LensTracker.trackGenericEvent(this, "Clicked Latest Update (To Be Contacted)")
            }

            // Same target as code 4 but with pos 0, and no tracking event is sent.
            7 -> {
                val intent = Intent(activity, FavouritesActivity::class.java)
                intent.putExtra("pos", 0)
                startActivity(intent)
            }

            9 -> {
                replaceFragmentWithBack(NotificationFragment(), R.id.fragment_container)
            }

            10 -> {
                startActivity(InboxActivity.communicationIntent(requireContext()))
            }

            11 -> {
                startActivity(InboxActivity.requestIntent(requireContext()))
            }

            8 -> {
                val intent = Intent(activity, ProfileListingActivity::class.java)
                intent.putExtra("pos", 0)
                startActivity(intent)
                LensTracker.trackGenericEvent(this, "Clicked Explore Matches (Visited Profiles)")
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as HomeActivity).hideBottomNavigation()

        binding?.setViewModel(viewModel)
        // Set before the observers so a constructor-supplied model shows until the first emission
        // replaces it.
        binding?.dashboardModel = dashboardModel

        observeDashboard()
        observeCounts()
        observeLatestUpdates()

        viewModel.fetchMyAccount()
    }


    private fun observeDashboard() {

        homeViewModel.dashboardData.observe(viewLifecycleOwner) { updateDashboard(it) }
    }

    private fun observeCounts() {
        viewModel.dashboardLiveData.observe(viewLifecycleOwner) { updateDashboardCounts(it) }
    }

    /**
     * Observe click on profile counts.
     */
    private fun observeLatestUpdates() {
        viewModel.countData.observe(viewLifecycleOwner) { item ->
            handleLatestUpdateClick(item)
        }
    }
}
