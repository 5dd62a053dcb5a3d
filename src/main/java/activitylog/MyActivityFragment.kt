/*
 * Shows the account's activity screen: a summary model bound to the layout, a horizontal row of
 * explore shortcuts and a paged activity log with retry header and footer. onViewCreated builds
 * both lists, starts every observer and then asks the view model for the summary and the log
 * status. Taps on shortcuts go to the view model, which posts integer action codes back, and
 * handleActionEvent turns those codes into screen launches. Returning from the profile detail
 * screen refreshes both the summary and the log. Adapters live only as long as the view, and the
 * host activity reference lives from attach to detach.
 */
package activitylog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvofen.m4marry.data.UiState
import com.renvofen.m4marry.data.models.myactivity.ExploreMatchesModel
import com.renvofen.m4marry.data.models.myactivity.MyActivityModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchActivity
import com.renvofen.m4marry.ui.main.listings.photoViews.PhotoViewsActivity
import com.renvofen.m4marry.ui.main.listings.profileactivities.ProfileListingActivity
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.ui.main.myactivty.MyActivityViewModel
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.util.AppUtils
import app.databinding.FragmentMyActivityBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class MyActivityFragment : MyActivityHiltFragment<MyActivityViewModel, FragmentMyActivityBinding>() {

    /**
     * Set in setupPagingList and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var pagingAdapter: ActivityLogAdapter? = null
    private var exploreAdapter: ExploreMatchesAdapter? = null
    /**
     * Set in onAttach and cleared in onDetach.
     */
    private var activity: MyAccountActivity? = null


    private fun observeLayoutVisibility() {
        viewModel.activityLogState().observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Success<*> -> {
                    // A successful state is expected to carry a Boolean that decides whether the
                    // whole log section shows; loading and error states leave the visibility
                    // unchanged.
                    val show = it.data as Boolean
                    binding?.activityLogLayout?.let { layout ->
                        AppUtils.visible(layout, show)
                    }
                }
                else -> Unit
            }
        }
    }

    private fun applyActivityModel(it: MyActivityModel) {
        binding?.myActivityModel = it
        // Replaces the shortcut row's items, then redraws the whole row.
        exploreAdapter?.updateList(it.exploreMatchList)
        exploreAdapter?.notifyDataSetChanged()
    }

    // Navigates for the action codes posted by the view model.
    private fun handleActionEvent(it: Int?) {
        // Codes that arrive while the view is only started are dropped, not queued. This includes
        // a last value that LiveData replays when a recreated view starts observing, so an old
        // code does not open a screen again.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            when (it) {

                0 -> {
                    val intent = Intent(context, PhotoViewsActivity::class.java)
                    intent.putExtra("isvideo", false)
                    startActivity(intent)
                }

                1 -> {
                    val intent = Intent(context, PhotoViewsActivity::class.java)
                    intent.putExtra("isvideo", true)
                    startActivity(intent)
                }
                2 -> {
                    openProfileDetail()
                }
                3 -> {
                    val intent = Intent(context, MatchWatchActivity::class.java)
                    intent.putExtra("pos",1)
                    startActivity(intent)
                }
                4 -> {
                    val intent = Intent(context, MatchWatchActivity::class.java)
                    intent.putExtra("pos",2)
                    startActivity(intent)
                }
                5 -> {
                    val intent = Intent(context, ProfileListingActivity::class.java)
                    intent.putExtra("pos",1)
                    startActivity(intent)
                }
                6 -> {
                    val intent = Intent(context, ProfileListingActivity::class.java)
                    intent.putExtra("pos",1)
                    startActivity(intent)
                }
                7 -> {
                    val intent = Intent(context, ProfileListingActivity::class.java)
                    intent.putExtra("pos",0)
                    startActivity(intent)
                }
                999 -> {
                    activity?.onBackPressed()
                }

                8 -> {
                    val intent = Intent(context, MatchWatchActivity::class.java)
                    intent.putExtra("pos",3)
                    startActivity(intent)
                }

                // A null code and any code not listed here do nothing.
                null -> {}
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment is started, which the
     * result API requires. Any result, including a cancel, reloads the summary and restarts the
     * paged log from its first page.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.refreshActivity()
            pagingAdapter?.refresh()
        }

    private fun openProfileDetail() {
        // Without a profile id nothing is launched.
        viewModel.profileId?.let { regid ->
            resultLauncher.launch(
                ProfileDetailActivity.newIntent(
                    requireContext(),
                    regid
                )
            )
        }
    }

    private fun setupPagingList() {

        pagingAdapter = ActivityLogAdapter()
        binding?.activityLogList?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The header and the footer both retry through the same paging adapter, so a failed
            // prepend or append reloads only the page that failed.
            recyclerView.adapter = pagingAdapter?.withLoadStateHeaderAndFooter(
                LoadStateAdapter({ pagingAdapter?.retry() }),
                LoadStateAdapter { pagingAdapter?.retry() }
            )
        }
    }

    private fun setupExploreList() {
        exploreAdapter = ExploreMatchesAdapter(arrayListOf(), object :
            AdapterListener<ExploreMatchesModel> {
            override fun onAdapterItemClicked(item: ExploreMatchesModel) {
                // Each shortcut type from 1 to 6 calls its own view model handler; other types are
                // ignored.
                when (item.itemType) {
                    1 -> {
                        viewModel.onHoroscopeClicked()
                    }

                    2 -> {
                        viewModel.onInvitesClicked()
                    }

                    3 -> {
                        viewModel.onProfileViewsClicked()
                    }

                    4 -> {
                        viewModel.onTopMatchesClicked()
                    }

                    5 -> {
                        viewModel.onNewMatchesClicked()
                    }

                    6 -> {
                        viewModel.onVideoGalleryClicked()
                    }
                }
            }

        })
        binding?.exploreMatchesList?.let { recyclerView ->
            val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = exploreAdapter
        }

    }

    override fun getViewModelClass(): Class<MyActivityViewModel> = MyActivityViewModel::class.java

    /**
     * Inflated without the container, so the layout's root params are not taken from the parent.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =

        FragmentMyActivityBinding.inflate(inflater)

    override fun onDestroyView() {
        // Dropping the adapters with the view stops them from keeping the destroyed RecyclerViews
        // alive.
        pagingAdapter = null
        exploreAdapter = null
        super.onDestroyView()
    }

    override fun onDetach() {
        activity = null
        super.onDetach()
    }

    override fun getSessionState() = viewModel.sessionLiveData

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        activity?.selectBottomNavigationItem(MyActivityFragment::class.java.simpleName)
        activity?.disablePullToRefresh()

        // Order matters here. setupPagingList must run before observeProgress, because
        // observeProgress reads the adapter's loadStateFlow through a nullable reference and would
        // collect nothing if the adapter were not yet set. Fetches start only after every observer
        // is in place.
        observeActionsSetup()
        setupExploreList()
        observeExploreMatches()
        setupPagingList()
        observeProgress()
        observeActivityLog()
        observeLayoutVisibility()
        viewModel.fetchMyActivity()
        viewModel.fetchActivityLogStatus()
    }

    private fun observeActionsSetup() {
        viewModel.actionLiveData.observe(viewLifecycleOwner) {
            handleActionEvent(it)
        }
    }

    private fun observeExploreMatches() {
        viewModel.activityLiveData.observe(viewLifecycleOwner) {
            applyActivityModel(it)
        }
    }

    private fun observeActivityLog() {
        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged skips a re-emitted identical PagingData. collectLatest cancels
            // a pending submitData when a newer generation arrives, so only the latest list is
            // shown.
            viewModel.activityLogPages().distinctUntilChanged().collectLatest {
                pagingAdapter?.submitData(it)
            }
        }
    }

    private fun observeProgress() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the refresh state is tracked here. While a full reload runs, the content is
            // hidden and the spinner shown. Append and prepend loads are shown by the load-state
            // header and footer instead.
            pagingAdapter?.loadStateFlow?.collect { loadState ->
                binding?.activityLogContent?.visibility =
                    if (loadState.refresh is LoadState.Loading) View.GONE else View.VISIBLE
                binding?.activityLogProgress?.visibility =
                    if (loadState.refresh is LoadState.Loading) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be MyAccountActivity; any other host makes this cast throw.
        activity = context as MyAccountActivity
    }
}
