/*
 * Shows recommended profiles in a paged two-column grid, with pull-to-refresh, empty and error
 * messages, and a popup that opens account settings. onViewCreated sets up the views, starts
 * paging and installs the refresh listener, in that order. loadPage runs two view-lifecycle
 * coroutines: one sends PagingData into the MatchesAdapter, and one maps the adapter's load states
 * onto the progress bar, the refresh spinner and the header message. Tapping a profile passes the
 * loaded items and the tapped position to the profile detail screen, whose result can remove
 * recommendations or update favourite flags in place.
 */
package com.renvofen.m4marry.ui.main.listings.matches

import activitylog.RetryLoadStateAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.FragmentRecommendedBinding
import app.matches.MatchesAdapter
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.ChangedItemModel
import com.renvofen.m4marry.data.paging.NoDataException
import com.renvofen.m4marry.ui.main.accountsettings.AccountSettingsActivity
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.EqualGapItemDecoration
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException

@AndroidEntryPoint
class RecommendedFragment: MatchesSheetFragmentHiltBase<MatchesFragmentViewModel, FragmentRecommendedBinding>() {

    /**
     * Filled from the fragment arguments in onCreate; both stay null when no arguments were
     * supplied.
     */
    private var param1: String? = null
    private var param2: String? = null
    private var matchesAdapter: MatchesAdapter? = null
    /**
     * Adapter position of the last tapped profile, passed to the detail screen as its starting
     * index.
     */
    private var selectedPosition = 0
    /**
     * Set in onViewCreated and read only when a tap is tracked, so the item click handler holds
     * the fragment weakly.
     */
    private var selfReference: WeakReference<RecommendedFragment>? = null
    /**
     * Both jobs are kept so that each loadPage call can cancel the previous collectors before
     * starting new ones. Without this, a refresh would leave two coroutines submitting data to, or
     * reacting to, the same adapter.
     */
    private var dataJob: Job? = null
    private var loadStateJob: Job? = null

    @Inject
    lateinit var stringHelper: StringHelper

    /**
     * Scoped to the host activity, so its isRoyal flag is the one shared with the activity rather
     * than a per-fragment copy.
     */
    val sharedViewModel: MatchesFragmentViewModel by activityViewModels()
    override fun getViewModelClass() = MatchesFragmentViewModel::class.java

    override fun getSessionState() = null

    /**
     * Registered as a property initializer, so registration happens while the fragment is
     * constructed, before it is created as the Activity Result API requires.
     */
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleAccountResult(result)
        }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
        // The match type is set in onCreate, which runs before onViewCreated triggers the first
        // load.
        viewModel.matchType = "recommended"
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.selfReference = WeakReference(this)
        setupViews()
        loadPage()
        setupRefresh()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRecommendedBinding {
        // Inflated without the container, so the root view gets no layout params from the parent.
        return FragmentRecommendedBinding.inflate(inflater)
    }

    private fun setupRefresh() {
        binding?.listItemBinding?.refreshLayout?.setOnRefreshListener { refreshPage() }
    }

    private fun onBackClicked(view: android.view.View) {
        activity?.onBackPressed()
    }

    private fun onFilterClicked(view: android.view.View) { showPopupMenu() }

    private fun setupViews() {
        // In royal mode the card background is recoloured, the filter button is hidden and the
        // pattern is shown, so the popup menu cannot be opened in that mode.
        if (sharedViewModel.isRoyal) {
            activity?.getColor(R.color.royal_dashboard_inner_color)?.let {
                binding?.imgCardBg?.setBackgroundColor(it)
            }
            binding?.imgDailyRecommendMore?.let { AppUtils.visible(it, false) }
            binding?.pattern?.let { AppUtils.visible(it, true) }
        }

        binding?.txtBack?.let { AppUtils.singleClickListener(it) { view -> onBackClicked(view) } }
        binding?.imgDailyRecommendMore?.let { AppUtils.singleClickListener(it) { view -> onFilterClicked(view) } }

        binding?.listItemBinding?.emptyGroup?.let { AppUtils.visible(it, false) }

        matchesAdapter = MatchesAdapter(
            stringHelper,
            hasAltLayout = sharedViewModel.isRoyal
        ) { item, position ->
            selectedPosition = position
            // the profile screen is only opened when an intent could be built
            activity?.let { act ->
                item.id?.let { id ->
                    selfReference?.get()?.let { ref -> LensTracker.trackCommunicationEvent(ref, "Clicked Recommended Profile", id) }
                    // The snapshot holds only the pages loaded so far. That list is serialised for
                    // the detail screen, together with the tapped position, so the detail screen
                    // works over the same sequence of profiles.
                    matchesAdapter?.snapshot()?.items?.let {
                        val arrayString = AppUtils.getArrayString(it)
                        val intent = ProfileDetailActivity.createIntent(act, arrayString, false, selectedPosition)
                        resultLauncher.launch(intent)
                    }
                }
            }
        }

        // Set before the adapter is wrapped and attached to the list.
        matchesAdapter?.skipVisible = true

        // The header and footer retry adapters get empty callbacks, so tapping retry in them
        // starts no reload here.
        val concatAdapter = matchesAdapter?.withLoadStateHeaderAndFooter(
            header = RetryLoadStateAdapter { },
            footer = RetryLoadStateAdapter { })

        // Two vertical columns. The gap decoration below uses the same span count of 2 with a 16
        // dp gap.
        val gridLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        val resultsList = binding?.listItemBinding?.resultsList

        resultsList?.setHasFixedSize(true)
        resultsList?.setItemViewCacheSize(20)
        resultsList?.isDrawingCacheEnabled = true
        resultsList?.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        resultsList?.layoutManager = gridLayoutManager
        resultsList?.addItemDecoration(EqualGapItemDecoration(2, AppUtils.dpToPx(16, context)))
        resultsList?.adapter = concatAdapter
    }

    private fun handleLoadError(loadState: CombinedLoadStates) {
        // Load states are checked in the order prepend, append, refresh, and the first error wins.
        // For example, if append and refresh both failed, only the append error is handled.
        val errorState = listOf(loadState.prepend, loadState.append, loadState.refresh).filterIsInstance<LoadState.Error>().firstOrNull()
        errorState?.let { state ->
            when (val e = state.error) {
                is IOException -> {
                    // connection errors are not shown here
                }
                is NullPointerException -> showEmptyState(true)
                is NoDataException -> {
                    showEmptyState(true)
                }
                is HttpException -> {
                    when {
                        // Only 501 and 502 show the no-connection text. Any other HTTP code, such
                        // as 404, shows the empty state instead.
                        e.code() == 502 || e.code() == 501 -> {
                            showErrorMessage(true, getString(R.string.no_internet_connection))
                        }
                        else -> {
                            showEmptyState(true)
                        }
                    }
                }
                else -> {
                }
            }
        }
    }

    private fun loadPage() {

        // The progress bar is shown at once. The load-state collector hides it again when the
        // refresh stops loading.
        binding?.listItemBinding?.progressBar?.let { AppUtils.visible(it, true) }

        dataJob?.cancel()
        dataJob = this.viewLifecycleOwner.lifecycleScope.launch {
            viewModel.recommendedProfiles(sharedViewModel.isRoyal).collectLatest { matchesAdapter?.submitData(it) }
        }

        loadStateJob?.cancel()
        loadStateJob = this.viewLifecycleOwner.lifecycleScope.launch {
            // The branches are checked in order. A refresh in progress always wins. Next, a
            // finished source refresh with the end of pagination reached and zero items shows the
            // empty message. Every other state hides the loading UI and is checked for errors.
            // Errors therefore reach handleLoadError only in that last branch, not while refresh
            // is Loading.
            matchesAdapter?.loadStateFlow?.collectLatest {
                when {
                    it.refresh is LoadState.Loading -> {
                        binding?.listItemBinding?.progressBar?.let { bar -> AppUtils.visible(bar, true) }
                        showEmptyState(false)
                    }
                    it.source.refresh is LoadState.NotLoading
                            && it.append.endOfPaginationReached
                            && matchesAdapter!!.itemCount < 1 -> {

                        binding?.listItemBinding?.progressBar?.let { bar -> AppUtils.visible(bar, false) }
                        binding?.listItemBinding?.refreshLayout?.isRefreshing = false
                        showEmptyState(true)
                    }
                    else -> {
                        binding?.listItemBinding?.progressBar?.let { bar -> AppUtils.visible(bar, false) }
                        binding?.listItemBinding?.refreshLayout?.isRefreshing = false
                        showEmptyState(false)
                        handleLoadError(it)
                    }
                }
            }
        }
    }

    private fun refreshPage() {
        // The spinner is turned on explicitly because loadPage is also used for the first load.
        // The load-state collector turns it off again.
        binding?.listItemBinding?.refreshLayout?.isRefreshing = true
        loadPage()
    }

    private fun showPopupMenu() {
        val popUpWindow = createPopupWindow()
        popUpWindow.isOutsideTouchable = true
        popUpWindow.isFocusable = true
        // A background drawable is set so that, together with isOutsideTouchable, taps outside the
        // popup dismiss it.
        popUpWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popUpWindow.showAsDropDown(binding?.imgDailyRecommendMore)
    }

    private fun createPopupWindow(): PopupWindow {
        // Declared before the click listener so the lambda can capture it. It is assigned before
        // the popup is returned, so it is non-null by the time a click can happen.
        var popupWindow: PopupWindow? = null
        val inflater = LayoutInflater.from(activity)
        // Inflated with a null root because a PopupWindow has no parent view to attach to.
        val popupView: View = inflater.inflate(R.layout.popup_home, null)
        AppUtils.singleClickListener(popupView.findViewById<ConstraintLayout>(R.id.lyt_settings)) { v ->
            openAccountSettings(
                popupWindow,
                v
            )
        }
        popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return popupWindow
    }

    private fun openAccountSettings(popWindow: PopupWindow?, view: android.view.View) {
        // Started with startActivity rather than resultLauncher, so nothing returned from account
        // settings reaches handleAccountResult.
        val intent = AccountSettingsActivity.createIntent(requireContext())
        startActivity(intent)
        popWindow?.dismiss()
    }

    private fun handleAccountResult(result: ActivityResult) {
        // Results come only from the profile detail screen launched through resultLauncher.
        // Anything other than RESULT_OK with data is ignored.
        if (result.resultCode == Activity.RESULT_OK) {
            if (result.data != null) {
                // Only the presence of the "blocked" extra is checked, not its value.
                if (result.data?.hasExtra("blocked") == true) {
                    viewModel.removeRecommended()
                }
                val changedFavItem = result.data?.getParcelableArrayListExtra<ChangedItemModel>("fav_changed")

                // Each changed item carries an adapter position and a selected flag, sent on as 1
                // for selected and 0 otherwise.
                changedFavItem?.forEach {
                    matchesAdapter?.updateFavourite(it.position, if(it.selected) 1 else 0)
                    println("Favourite update pos : $it")
                }
            }
        }
    }

    /**
     * The header layout and empty text are shared with showErrorMessage, so whichever of the two
     * runs last decides the visible message.
     */
    private fun showEmptyState(show: Boolean) {
        if (show) {
            binding?.listItemBinding?.headerLayout?.let { AppUtils.visible(it, true) }
            // The empty text depends on this fragment's own view model's isRoyal, not on
            // sharedViewModel's.
            if (viewModel.isRoyal) {
                binding?.listItemBinding?.emptyText?.text = getString(R.string.error_recommendation_history_royal)
            } else {
                binding?.listItemBinding?.emptyText?.text = getString(R.string.no_recommended_profiles)
            }
        } else {
            binding?.listItemBinding?.headerLayout?.let { AppUtils.visible(it, false) }
        }
    }

    /**
     * Used for the 501 and 502 case, putting the given message into the same header that the empty
     * state uses.
     */
    private fun showErrorMessage(show: Boolean, message: String) {
        if (show) {
            binding?.listItemBinding?.headerLayout?.let { AppUtils.visible(it, true) }
            binding?.listItemBinding?.emptyText?.text = message
        } else {
            binding?.listItemBinding?.headerLayout?.let { AppUtils.visible(it, false) }
        }
    }
}
