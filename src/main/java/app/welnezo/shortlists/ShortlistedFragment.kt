/*
 * Binds a paged list of shortlisted profiles to a RecyclerView and sends row actions either to the
 * view model or to other screens. onViewCreated first sets the status from the arguments and
 * builds the adapter. It then starts three observers: the paging flow feeds the adapter, the
 * adapter's load states drive the progress bar and empty text, and each status change refreshes
 * the adapter. The adapter and binding are read through safe calls, so anything that arrives after
 * onDestroyView clears the adapter does nothing.
 */
package app.welnezo.shortlists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentShortlistedBinding
import app.hilt.message.MessageFragment
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel
import com.renvofen.m4marry.ui.base.ContactsViewedCallback
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.ui.main.welnezo.shortlists.ShortlistedViewModel
import com.renvofen.m4marry.util.AppUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * One page of the shortlist: the shortlisted profiles of the status ShortlistPagerAdapter passes
 * under "status", paged from ShortlistedViewModel. Rows act as on the communications page (view
 * opens the conversation, the profile part opens the profile); a pending row's yes/no answers it.
 */
class ShortlistedFragment : HiltShortlistFragment<ShortlistedViewModel, FragmentShortlistedBinding>() {

    /**
     * Exists only between onViewCreated and onDestroyView and is null outside that span, which the
     * safe calls below rely on.
     */
    private var adapter: ContactsViewedAdapter? = null

    private val itemListener = object : ContactsViewedCallback<ContactsViewedModel> {
        override fun onFavoriteChanged(isFav: Boolean, item: ContactsViewedModel, position: Int) {
            // A true flag answers "accept" and a false one answers "rejected"; the row position is
            // sent along with the shortlist id.
            viewModel.acceptProfile(position, item.shortListId, if (isFav) "accept" else "rejected")
        }

        override fun onViewClicked(item: ContactsViewedModel, position: Int) {
            // Shows the conversation in fragment_container with the composer visible, keyed by the
            // shortlist id and the profile id.
            replaceFragmentWithBack(
                MessageFragment.newInstance(item, item.shortListId, item.id, hideComposer = false),
                R.id.fragment_container
            )
        }

        // This callback opens the profile detail screen for the row's profile id.
        override fun onDeleteClicked(item: ContactsViewedModel, position: Int) {
            startActivity(ProfileDetailActivity.newIntent(requireContext(), item.id))
        }

        // Deletion confirmations are ignored on this page.
        override fun onDeleteConfirmed(isDialogConfirmed: Boolean, item: ContactsViewedModel, position: Int) {
        }
    }

    override fun getViewModelClass(): Class<ShortlistedViewModel> = ShortlistedViewModel::class.java

    override fun getSessionState(): LiveData<Boolean> = viewModel.sessionLiveData

    /**
     * The view is inflated without the container, so it is not attached or sized against it here.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentShortlistedBinding =
        FragmentShortlistedBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(viewModel)
        // getShortlistedByPages reads the status once, so it is set before the list is collected.
        viewModel.shortlistId = arguments?.getString("status") ?: ""
        // The adapter must exist before observeList runs, because its load-state collector starts
        // from the adapter's flow and would collect nothing if the adapter were null.
        adapter = ContactsViewedAdapter(itemListener)
        binding?.shortlistRecycler?.layoutManager = LinearLayoutManager(requireContext())
        binding?.shortlistRecycler?.adapter = adapter
        observeStatus()
        observeList()
    }

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    private fun observeList() {
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an older page submission as soon as newer paging data arrives.
            viewModel.getShortlistedByPages().collectLatest { adapter?.submitData(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            adapter?.loadStateFlow?.collectLatest { loadState ->
                val loading = loadState.refresh is LoadState.Loading
                binding?.progressBar?.let { AppUtils.visible(it, loading) }
                // Example: if refresh is done, append has reached its end and there are 0 items,
                // the empty text shows; with 2 items, or while still refreshing, it stays hidden.
                val empty = !loading && loadState.append.endOfPaginationReached && (adapter?.itemCount ?: 0) < 1
                binding?.emptyText?.let { AppUtils.visible(it, empty) }
            }
        }
    }

    /** An answered row reloads the page, so it shows under its new status. */
    private fun observeStatus() {
        // Any emission refreshes the list, whatever its value.
        viewModel.statusLiveData.observe(viewLifecycleOwner) { adapter?.refresh() }
    }
}
