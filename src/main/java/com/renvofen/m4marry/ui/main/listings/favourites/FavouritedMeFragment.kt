/*
 * Shows a paged two-column grid of profiles that favourited the user, with loading, empty and
 * error states. onCreate copies the tab argument's path1 into the view model's search query.
 * onViewCreated builds the adapter and grid, starts paging, wires swipe refresh and observes the
 * info text. loadPage cancels and relaunches two coroutines: one feeds the view model's PagingData
 * into the adapter, and the other turns the adapter's load states into progress, empty and error
 * views. A listing with no freeId opens profile detail; any other listing opens an upgrade sheet
 * that names its location.
 */
package com.renvofen.m4marry.ui.main.listings.favourites

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.renvofen.m4marry.MFourMarryApp
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.AppUtils.dpToPx
import com.renvofen.m4marry.util.AppUtils.getArrayString
import com.renvofen.m4marry.util.AppUtils.textFromHtml
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.EqualGapItemDecoration
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import app.databinding.FragmentMatchesCommonBinding
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.matches.FreeUserUpgradeFragment
import app.matches.MatchesAdapter
import app.matches.TabChipFactory.TabItem
import retrofit2.HttpException

class FavouritedMeFragment : HiltFavouritesListFragment<FavouritesFragmentViewModel, FragmentMatchesCommonBinding>() {

  companion object {
    /**
     * Stores the tab under "param1", the key onCreate reads back.
     */
    fun newInstance(param1: TabItem) =
      FavouritedMeFragment().apply {
        arguments = Bundle().apply {
          putParcelable("param1", param1)
        }
      }
  }

  @Inject
  lateinit var stringHelper: StringHelper

  /**
   * Set in onCreate. Its section controls the toplisted group, and its path1 becomes the view
   * model's search query.
   */
  private var fragmentParam: TabItem? = null
  private var adapter: MatchesAdapter? = null
  /**
   * Both jobs are kept so loadPage can cancel the earlier collectors first; otherwise each reload
   * would add another collector on the same adapter.
   */
  private var pagingJob: Job? = null
  private var loadStateJob: Job? = null

  // Activity-scoped view model whose progress state triggers reloads
  val sharedViewModel: FavouritesFragmentViewModel by activityViewModels()

  private fun setupViews() {
    // A true progress state from the activity-scoped model reloads the list; false does nothing.
    // Using viewLifecycleOwner drops the observer when the view is destroyed.
    sharedViewModel.progressState.observe(viewLifecycleOwner) { onLoadingChanged(it) }
    binding?.floatingActionButton?.let { AppUtils.visible(it, false) }


    // The nullable String equals gives false when fragmentParam or section is null, so the group
    // stays hidden.
    val isSearched = fragmentParam?.section.equals("search")
    binding?.toplistedGroup?.let { AppUtils.visible(it, isSearched) }
    adapter =
      MatchesAdapter(
        stringHelper,
        1,
        listener = { listing, pos ->

          val freeId = listing.freeId

          if (freeId.isNullOrEmpty()) {
            // Passes every item in the current snapshot plus the tapped position, so detail can
            // page through the same list; nothing starts if the fragment has no activity.
            activity?.let { activity ->
              adapter?.snapshot()?.items?.let { items ->
                ProfileDetailActivity.newIntent(
                  activity,
                  getArrayString(items),
                  false,
                  pos
                )
              }
            }?.let { startActivity(it) }


          } else {
            // Builds "country, location" and falls back to currentLocation. Example: country
            // "India ", location empty, currentLocation "Pune" gives "India, Pune". A null country
            // with location "Delhi" gives ", Delhi".
            var fullAddress = listing.country ?: ""
            fullAddress = if (listing.location.isNullOrEmpty()) {
              //check current location
              if (!listing.currentLocation.isNullOrEmpty()) {
                fullAddress.trimEnd() + ", " + listing.currentLocation
              } else {
                fullAddress.trimEnd()
              }
            } else {
              //normal case
              fullAddress.trimEnd() + ", " + listing.location
            }
            showUpgradePrompt(textFromHtml(fullAddress))

          }
        }
      )

    // Two vertical columns with a 16dp gap from EqualGapItemDecoration.
    val staggeredGridLayoutManager =
      StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    binding?.recyclerListing?.layoutManager = staggeredGridLayoutManager
    binding?.recyclerListing?.addItemDecoration(
      EqualGapItemDecoration(
        2,
        dpToPx(16, context)
      )
    )
    binding?.recyclerListing?.adapter = adapter

    binding?.btnUpdateFreeUser?.setOnClickListener {
      onUpgradeClick(it)
    }

    binding?.txtUpgradeTop?.setOnClickListener {
      onSubscribeClick(it)
    }
  }

  private fun onLoadingChanged(loading: Boolean) {
    if (loading) {
      loadPage()
    }
  }

  /**
   * Must run after setupViews has created the adapter; with a null adapter neither collector does
   * anything.
   */
  private fun loadPage() {
    pagingJob?.cancel()
    loadStateJob?.cancel()
    pagingJob = viewLifecycleOwner.lifecycleScope.launch {
      // collectLatest cancels an unfinished submitData when a newer PagingData arrives.
      viewModel.favouritesFlow().collectLatest {
        adapter?.submitData(it)
      }
    }

    loadStateJob = viewLifecycleOwner.lifecycleScope.launch {
      adapter?.loadStateFlow?.collectLatest { state ->
        when (state.refresh) {
          is LoadState.Loading -> {
            binding?.progressBar?.let { visible(it, true) }
            setEmptyState(false)
          }
          else -> {
            // Empty only when the source refresh has finished, no earlier pages remain and the
            // adapter holds no items.
            if ((state.source.refresh is LoadState.NotLoading)
              && state.prepend.endOfPaginationReached && (adapter?.itemCount!! < 1)
            ) {
              binding?.progressBar?.let { visible(it, false) }
              binding?.layoutSwipe?.isRefreshing = false
              setEmptyState(true)
            } else {
              binding?.progressBar?.let { visible(it, false) }
              binding?.layoutSwipe?.isRefreshing = false
              setEmptyState(false)
              // When several loads fail, append wins over prepend, and prepend over refresh.
              val error = when {
                state.append is LoadState.Error -> state.append as LoadState.Error
                state.prepend is LoadState.Error -> state.prepend as LoadState.Error
                state.refresh is LoadState.Error -> state.refresh as LoadState.Error
                else -> null
              }
              // IOException and any unlisted cause leave the views as set just above; a
              // NullPointerException shows the empty state.
              error?.let { loadError ->
                when (val cause = loadError.error) {
                  is IOException -> {
                  }
                  is NullPointerException -> {
                    setEmptyState(true)
                  }
                  is HttpException -> {
                    // HTTP 501 or 502 shows the no-connection message; other codes show the empty
                    // state.
                    if (cause.code() == 502 || cause.code() == 501) {
                      setMessage(true, getString(R.string.no_internet_connection))
                    } else {
                      setEmptyState(true)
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


  /**
   * Shows the swipe spinner at once; the load-state collector clears it once refresh leaves
   * Loading.
   */
  private fun onRefresh() {
    binding?.layoutSwipe?.isRefreshing = true
    loadPage()
  }

  private fun setEmptyState(showEmpty: Boolean) {
    // A null app instance counts as not ready. Ready picks the free-user empty layout; otherwise
    // the plain "no favourited me" text shows.
    val state = MFourMarryApp.getInstance()?.isReady ?: false
    if (showEmpty) {
      binding?.recyclerListing?.let { visible(it, false) }
      binding?.layoutUpgradeInfo?.visibility = View.GONE

      if (state) {
        binding?.errorView?.let { visible(it, false) }
        binding?.emptyTxt?.visibility = View.GONE
        binding?.layoutUpgradeInfo?.visibility = View.GONE
        binding?.layoutEmptyFreeUser?.let { visible(it, true) }
        binding?.emptyInfoFreeUser?.text = getString(R.string.txt_no_list_des_faved)
      } else {
        binding?.layoutEmptyFreeUser?.let { visible(it, false) }
        binding?.errorView?.let { visible(it, true) }
        binding?.emptyTxt?.visibility = View.VISIBLE
        binding?.emptyTxt?.text = getString(R.string.no_favourited_me)
        binding?.layoutUpgradeInfo?.visibility = View.GONE
      }
    } else {
      binding?.recyclerListing?.let { visible(it, true) }
      binding?.errorView?.let { visible(it, false) }
      binding?.layoutEmptyFreeUser?.let { visible(it, false) }
      binding?.emptyTxt?.visibility = View.GONE

      // The upgrade banner shows only when ready and the progress bar is not visible. In the
      // Loading branch the bar was just made visible, so the banner stays hidden there.
      if (state) {
        binding?.progressBar?.let {
          if (it.visibility != View.VISIBLE) {
            binding?.layoutUpgradeInfo?.visibility = View.VISIBLE
          }
        }
      }
    }
  }

  /**
   * Shows or hides the error view and text together; the text is set only when shown.
   */
  private fun setMessage(setMessage: Boolean, message: String) {
    if (setMessage) {
      binding?.errorView?.let { visible(it, true) }
      binding?.emptyTxt?.visibility = View.VISIBLE
      binding?.emptyTxt?.text = message
    } else {
      binding?.errorView?.let { visible(it, false) }
      binding?.emptyTxt?.visibility = View.GONE
    }
  }

  /**
   * Formats the location into the sheet title. Confirming opens the subscription screen, and the
   * sheet is shown on the child fragment manager with an empty tag.
   */
  private fun showUpgradePrompt(location: String) {
    val msg = getString(R.string.txt_freeuser_upgrade_bt_title_favourited_profile, location)
    val info = getString(R.string.txt_freeuser_upgrade_info)
    FreeUserUpgradeFragment(
      msg,
      info,
      "Clicked Subscribe (Favourited Me)",
      callback = object : FreeUserUpgradeFragment.UpgradeCallback {
        override fun onUpgradeConfirmed() {
          openSubscription()
        }
      },
    ).show(
      childFragmentManager,
      ""
    )
  }

  override fun getViewModelClass() = FavouritesFragmentViewModel::class.java
  /**
   * No session state is supplied to the base class.
   */
  override fun getSessionState() = null


  /**
   * Inflated without the container, so the base class decides where the root view is attached.
   */
  override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?) =
    FragmentMatchesCommonBinding.inflate(layoutInflater)

  /**
   * Runs before onViewCreated, so the search query is in place before the first loadPage.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      fragmentParam = it.getParcelable("param1")
      if (fragmentParam != null) {
        fragmentParam!!.path1?.let {
          viewModel.searchQuery = it
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // Logged on every resume, not only on first display.
    LensTracker.trackGenericEvent(this@FavouritedMeFragment, "Viewed Who Favourited Me")
  }

  /**
   * setupViews must come first because it creates the adapter that loadPage collects into.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupViews()
    loadPage()
    setupRefresh()
    observeSearchText()
    viewModel.getCount()
  }

  private fun onUpgradeClick(it: View) {
    openSubscription()
  }


  private fun onSubscribeClick(it: View) {
    openSubscription()
  }

  /**
   * Shared by both buttons and the upgrade sheet; each path logs the same event before launching
   * the subscription screen.
   */
  private fun openSubscription() {
    LensTracker.trackGenericEvent(this@FavouritedMeFragment, "Clicked Subscribe (Favourited Me)")
    val intent = Intent(activity, SubscriptionActivity::class.java)
    startActivity(intent)
  }

  /**
   * Each message from the view model is placed into the favourited info string.
   */
  private fun observeSearchText() {
    viewModel.messageLiveData.observe(viewLifecycleOwner) { listing ->
      setInfoText(listing)
    }
  }

  private fun setInfoText(listing: String) {
    binding?.txtInfo?.text = getString(R.string.txt_free_list_info_favorited, listing)
  }

  private fun setupRefresh() {
    binding?.layoutSwipe?.setOnRefreshListener { onRefresh() }
  }
}
