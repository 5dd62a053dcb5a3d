/*
 * Shows a paged list of favourite profiles as a two-column grid, with actions on each card for
 * opening details, editing a note and deleting. onCreate reads the TabItem argument and copies its
 * path into the view model, then onViewCreated builds the adapter and grid, starts the first load
 * and wires swipe-to-refresh. loadPage cancels and restarts two coroutines: one feeds
 * favouritesFlow pages into the adapter, the other turns the adapter's load states into the
 * progress, empty or error views. A confirmed delete sends a request and registers result
 * observers once per view, and an action value of 99 triggers a reload.
 */
package com.renvofen.m4marry.ui.main.listings.favourites

import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.listing.MatchesItem
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.EqualGapItemDecoration
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import app.databinding.FragmentMatchesCommonBinding
import app.dialogs.DialogUtils
import app.favourite.FavouriteFragment
import java.io.IOException
import javax.inject.Inject
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.matches.TabChipFactory.TabItem
import retrofit2.HttpException

/**
 *
 * A simple [Fragment] subclass.
 * Use the [FavouritesFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FavouritesFragment : HiltFavouritesDetailFragment<FavouritesFragmentViewModel, FragmentMatchesCommonBinding>() {
    /**
     * Injected before onViewCreated runs, and handed to the adapter in setupViews.
     */
    @Inject
    lateinit var stringHelper: StringHelper
    /**
     * Tells the base class which view model type backs the viewModel property.
     */
    override fun getViewModelClass() = FavouritesFragmentViewModel::class.java
    /**
     * Filled in onCreate from the "param1" argument. While it is null, the search group stays
     * hidden, searchQuery is left unset and onResume sends no tracking event.
     */
    private var listingParams: TabItem? = null
    private var adapter: MatchesAdapter? = null
    /**
     * Both jobs are kept so loadPage can cancel the previous collectors first, which stops two
     * flows from writing into the same adapter.
     */
    private var pageJob: Job? = null
    private var loadStateJob: Job? = null
    /**
     * Records which view lifecycle already has the delete-result observers, so repeated deletes on
     * the same view add no duplicate observers. A recreated view has a new owner and registers
     * them again.
     */
    private var deleteObserversOwner: LifecycleOwner? = null

    /**
     * Activity-scoped, so any fragment in the same activity that asks for it with
     * activityViewModels gets this same instance.
     */
    val sharedViewModel: FavouritesFragmentViewModel by activityViewModels()

    override fun getSessionState(): Nothing? = null


    /**
     * Runs before loadPage in onViewCreated because both load collectors read the adapter created
     * here.
     */
    private fun setupViews() {

        // Only a true value reloads the list. False is ignored.
        sharedViewModel.progressState.observe(viewLifecycleOwner) { progress ->
            if (progress) {
                loadPage()
            }
        }

        binding?.floatingActionButton?.visible(false)

        // The top-listed group is shown only when the tab's section is exactly "search".
        binding?.toplistedGroup?.visible(listingParams?.section == "search")

        // The three callbacks are, in order, card tap, identifier edit and delete.
        adapter = MatchesAdapter(
            stringHelper,
            { item: MatchesItem, index: Int ->
                val intent = activity?.let { hostActivity ->
                    adapter?.snapshot()?.items?.let { items ->
                        ProfileDetailActivity.newIntent(
                            hostActivity,
                            AppUtils.getArrayString(items),
                            false,
                            index
                        )
                    }
                }
                intent?.let { startActivity(it) }
            }, { item: MatchesItem, index: Int ->
                showIdentifierDialog(item, index)
            }, { item: MatchesItem, position: Int ->
                showDeleteDialog(item, position)
            }, viewModel.isRoyal
        )

        // Two-column vertical staggered grid
        val local = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        binding?.recyclerListing?.layoutManager = local
        // Called once per view creation, so decorations do not pile up on a single RecyclerView.
        binding?.recyclerListing?.addItemDecoration(
            EqualGapItemDecoration(
                2, AppUtils.dpToPx(
                    16, context
                )
            )
        )
        binding?.recyclerListing?.adapter = adapter
    }

    /**
     * Called on first view creation, on swipe refresh, when progressState turns true, when the
     * action value is 99 and when an identifier is removed.
     */
    private fun loadPage() {
        // Load Listing from ViewModel data
        pageJob?.cancel()
        pageJob = viewLifecycleOwner.lifecycleScope.launch {
            // Clearing the list first keeps the previous page set from showing while the new
            // favourites flow starts. Both collectors here run until the view is destroyed or
            // the page is loaded again.
            adapter?.submitData(PagingData.empty())
            // collectLatest drops an unfinished submission as soon as the flow emits a newer
            // PagingData.
            viewModel.favouritesFlow().collectLatest {
                adapter?.submitData(it)
            }
        }

        loadStateJob?.cancel()
        loadStateJob = viewLifecycleOwner.lifecycleScope.launch {
            adapter?.loadStateFlow?.collectLatest { loadState ->
                if (loadState.refresh is LoadState.Loading) {
                    binding?.progressBar?.visible(true)
                    setEmptyState(false)
                } else {
                    // The empty message needs all three conditions: refresh finished at the
                    // source, no more pages to append, and no items. For example, a server reply
                    // with zero favourites ends pagination with itemCount 0 and shows "no
                    // favourites".
                    if (loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && adapter!!.itemCount < 1) {
                        binding?.progressBar?.visible(false)
                        binding?.layoutSwipe?.isRefreshing = false
                        setEmptyState(true)
                    } else {
                        binding?.progressBar?.visible(false)
                        binding?.layoutSwipe?.isRefreshing = false
                        setEmptyState(false)

                        // The first error found wins, checked in the order prepend, append,
                        // refresh.
                        val error = when {
                            loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                            loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                            loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                            else -> null
                        }
                        error?.let {
                            when (it.error) {
                                is IOException -> {
                                    // Network failures leave the current state as it is
                                }
                                is NullPointerException -> {
                                    setEmptyState(true)
                                }
                                is HttpException -> {
                                    // Only codes 502 and 501 show the no-internet text. Any other
                                    // HTTP code, such as 404, falls back to the empty state.
                                    if ((it.error as HttpException).code() == 502 || (it.error as HttpException).code() == 501) {
                                        setErrorState(
                                            true, getString(R.string.no_internet_connection)
                                        )
                                    } else {
                                        setEmptyState(true)
                                    }
                                }
                                else -> {
                                    setEmptyState(true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The profile id falls back through delId, blockedId, holdId and id, skipping null or empty
     * values. For example, delId null, blockedId "" and holdId "h7" sends "h7". If all are
     * missing, "" is sent.
     */
    private fun sendDeleteRequest(item: MatchesItem, position: Int) {
        val params = HashMap<String, String>()
        val userId = if (item.id?.isNotEmpty() == true) item.id else ""

        val subId = if (item.holdId?.isNotEmpty() == true) item.holdId else userId

        val dynamicId = if (item.blockedId?.isNotEmpty() == true) item.blockedId else subId

        val delId = if (item.delId?.isNotEmpty() == true) item.delId else dynamicId

        params["method"] = "delete"
        params["profileId"] = delId.toString()

        // The request goes out on every call. Only the observer setup below is limited to once per
        // view.
        viewModel.favouriteRemove(params)

        // The early return is what keeps each observer below registered a single time for this
        // view.
        if (deleteObserversOwner === viewLifecycleOwner) return
        deleteObserversOwner = viewLifecycleOwner

        // Observe the results of the delete request
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            if (viewLifecycleOwner.lifecycle.currentState === Lifecycle.State.RESUMED) {
                // The message is shown only while resumed and then reset to "". The isNotEmpty
                // check skips that reset value, so the same message is not shown again when an
                // observer gets the current value.
                if (message != null && message.isNotEmpty()) {
                    showMessage(message)
                }

                viewModel._messagesLiveData.value = ""
            }
        }

        viewModel.progressLiveData.observe(viewLifecycleOwner) { status ->
            if (viewLifecycleOwner.lifecycle.currentState === Lifecycle.State.RESUMED) {
                // Progress changes are ignored unless the view is resumed.
                binding?.progressBar?.visible(status)
            }
        }

        // Reloads only when the value is 99. Any other value does nothing here.
        viewModel.actionLiveData.observe(viewLifecycleOwner) { status ->
            if (status == 99) {
                loadPage()
            }
        }
    }

    /**
     * The positive button records the event when item.id is not null and then sends the delete.
     * The negative button only dismisses the dialog.
     */
    private fun showDeleteDialog(item: MatchesItem, position: Int) {

        DialogUtils.showConfirmDialog(requireContext(), getString(R.string.delete_favourites),
            getString(R.string.txt_btn_ok),
            getString(R.string.text_cancel),
            object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialogInterface: DialogInterface) {
                    item.id?.let { LensTracker.trackCommunicationEvent(this, "Deleted Favourite", it) }
                    sendDeleteRequest(item, position)
                }

                override fun onNegative(dialogInterface: DialogInterface) {
                    dialogInterface.dismiss()
                }
            }, viewModel.isRoyal
        )
    }


    // =========================================================================
    // Setup Empty and Error Stuff within main content area
    // =========================================================================
    private fun setEmptyState(state: Boolean) {

        // True replaces the list with the error view showing the no-favourites text. False
        // restores the list and hides the text.
        if (state) {
            binding?.recyclerListing?.visible(false)
            binding?.errorView?.visible(true)
            binding?.emptyTxt?.visibility = View.VISIBLE
            binding?.emptyTxt?.text = getString(R.string.no_favourites)
        } else {
            binding?.recyclerListing?.visible(true)
            binding?.errorView?.visible(false)
            binding?.emptyTxt?.visibility = View.GONE
        }
    }

    /**
     * Works like setEmptyState, but shows the caller's text. Its false branch does the same as
     * setEmptyState(false).
     */
    private fun setErrorState(state: Boolean, msg: String) {

        if (state) {
            binding?.recyclerListing?.visible(false)
            binding?.errorView?.visible(true)
            binding?.emptyTxt?.visibility = View.VISIBLE
            binding?.emptyTxt?.text = msg
        } else {
            binding?.recyclerListing?.visible(true)
            binding?.errorView?.visible(false)
            binding?.emptyTxt?.visibility = View.GONE
        }
    }

    // =========================================================================
    // Show/Edit Identifier
    // =========================================================================
    private fun showIdentifierDialog(item: MatchesItem, position: Int) {
        // Trailing whitespace is trimmed and HTML tags are stripped to give the plain text shown
        // in the dialog. A null identifier becomes "".
        val formattedStringStripped =
            Html.fromHtml(item.identifier?.trimEnd() ?: "", Html.FROM_HTML_MODE_LEGACY).toString()
        val length = item.identifier?.length
        // The dialog opens only when the item has an id. onAdded updates that item in place and
        // redraws just its position, while onRemoved reloads the whole list.
        item.id?.let {
            FavouriteFragment(it,
                formattedStringStripped,
                object : FavouriteFragment.FavouriteCallback {
                    override fun onAdded(identifier: String) {
                        item.identifier = identifier
                        adapter?.notifyItemChanged(position)
                    }

                    override fun onRemoved() {
                        loadPage()
                    }
                }, true
            ).show(childFragmentManager, "")
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMatchesCommonBinding {
        // Inflated without the container, so the parent's layout params are not applied at inflate
        // time.
        return FragmentMatchesCommonBinding.inflate(inflater)
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 TabItem.
         * @return A new instance of fragment FavouritesFragment.
         */
        fun newInstance(param1: TabItem) = FavouritesFragment().apply {
            arguments = Bundle().apply {
                // The key "param1" must match the one read back in onCreate.
                putParcelable("param1", param1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            listingParams = it.getParcelable("param1")
            listingParams?.let { tabItem ->
                tabItem.path1?.let { path -> viewModel.searchQuery = path }
            }
        }
    }

    override fun onResume() {
        listingParams?.let {
            // A tab name ending in the favourited_me string picks the "who favourited me" event.
            // Every resume sends one event.
            if(it.name?.endsWith(getString(R.string.favourited_me)) == true){
                trackEvent("Viewed Who Favourited Me")
            } else {
                trackEvent("Viewed My Favourites")
            }
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        loadPage()
        setupRefresh()
    }

    private fun trackEvent(eventName: String) {
        LensTracker.trackGenericEvent(this, eventName)
    }

    /**
     * The load-state collector clears isRefreshing once loading stops, whether it ends with items,
     * the empty state or an error.
     */
    private fun setupRefresh() {
        binding?.layoutSwipe?.setOnRefreshListener {
            binding?.layoutSwipe?.isRefreshing = true
            loadPage()
        }
    }

}
