/*
 * Shows a paged list of viewed contacts supplied by CommunicationsViewModel and turns the list's
 * loading progress into progress, empty and error views. onCreate copies the "status" argument
 * into viewModel.query. onViewCreated then builds the adapter, starts collectors on its paging
 * data and load states, and finally calls fetchProfileId. Row actions come back through
 * itemListener, which either pushes a MessageFragment into fragment_container or starts
 * ProfileDetailActivity. The empty and error messages share one view pair, rootLayout plus
 * emptyText, and the adapter reference exists only between onViewCreated and onDestroyView.
 */
package app.communications.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import activitylog.RetryLoadStateAdapter
import app.databinding.FragmentCommunicationsBinding
import app.hilt.message.MessageFragment
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel
import com.renvofen.m4marry.ui.base.ContactsViewedCallback
import com.renvofen.m4marry.ui.main.welnezo.communications.CommunicationsViewModel
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.util.AppUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException

class CommunicationsFragment :
        CommunicationsHiltFragment<CommunicationsViewModel, FragmentCommunicationsBinding>() {
    /**
     * Set in setupRecyclerView and cleared in onDestroyView. The collectors read it through safe
     * calls, so it must be set before they launch or they collect nothing.
     */
    private var contactsAdapter: ContactsAdapter? = null
    /**
     * Stays -1 only when the fragment has no arguments at all.
     */
    private var position: Int = -1

    /**
     * Handed to ContactsAdapter, which binds it into each card row's layout as its viewModel
     * variable, so the row layout is what calls these methods.
     */
    private val itemListener =
        object : ContactsViewedCallback<ContactsViewedModel> {
            override fun onFavoriteChanged(
                isFavorite: Boolean,
                receivedInterestModel: ContactsViewedModel,
                position: Int
            ) {

            }

            override fun onViewClicked(
                data: ContactsViewedModel,
                position: Int
            ) {
                // The item's shortListId is passed as the interest id and its id as the profile
                // id.
                openContactDetails(
                    data,
                    data.shortListId,
                    data.id
                )
            }

            override fun onDeleteClicked(
                data: ContactsViewedModel,
                position: Int
            ) {
                // The delete action on a row is routed to the profile screen for this item's id.
                openProfile(data.id)
            }

            override fun onDeleteConfirmed(
                isDeleted: Boolean,
                data: ContactsViewedModel,
                position: Int
            ) {

            }
        }

    private fun openContactDetails(
        contactsViewedModel: ContactsViewedModel,
        interestId: String,
        profileId: String
    ) {

        // Goes through the base-class helper replaceFragmentWithBack, with the message composer
        // left visible.
        replaceFragmentWithBack(
            MessageFragment
                .newInstance(
                    contactsViewedModel,
                    interestId,
                    profileId,
                    hideComposer = false
                ),
            R.id.fragment_container
        )
    }

    private fun openProfile(id: String) {
        startActivity(
            ProfileDetailActivity.Companion.newIntent(
                requireContext(),
                id
            )
        )
    }


    /**
     * Both coroutines are tied to the view lifecycle, so they stop when the view is destroyed and
     * start again when a new view is created.
     */
    private fun observeCommunications() {
        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged skips resubmitting the same PagingData. collectLatest cancels a
            // still-suspended submitData once a newer PagingData arrives.
            viewModel
                    .getContactsViewedByPages()
                    .distinctUntilChanged()
                    .collectLatest {
                        contactsAdapter?.submitData(it)
                    }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // The checks run in order: a loading refresh, then the empty list, then errors. For
            // example, a refresh that finished with zero items, with append at its end, hides
            // progress and shows the empty text. The early return then keeps the code below from
            // hiding it again.
            contactsAdapter?.loadStateFlow?.collectLatest { loadState ->
                val binding =
                    binding

                // Check for loading state first
                if (loadState.refresh is LoadState.Loading) {
                    // Show progress bar for loading state
                    binding?.progressBar?.let { AppUtils.visible(it, true) }
                    // Clears any leftover empty or error message while a refresh is running.
                    updateEmptyState(false)
                } else {
                    // This uses source.refresh, the paging source's own state, rather than the
                    // combined refresh state checked above.
                    if (
                        loadState.source.refresh is
                        LoadState.NotLoading &&
                        loadState.append.endOfPaginationReached
                    ) {
                        // Check for the End of Pagination and Empty List
                        if ((contactsAdapter?.itemCount ?: 0) < 1) {
                            // Show the empty state when no data is available
                            binding?.progressBar?.let {
                                AppUtils.visible(it, false)
                            }
                            updateEmptyState(true)
                            return@collectLatest
                        }
                    }

                    // Handle successful load state or other load states
                    binding?.progressBar?.let { AppUtils.visible(it, false) }
                    // Clears the shared empty or error view before the error check, so a message
                    // stays on screen only if a branch below shows it again.
                    updateEmptyState(false)

                    // Check for errors in load state
                    val errorState =
                        loadState.prepend as? LoadState.Error
                                ?: loadState.append as? LoadState.Error
                                ?: loadState.refresh as? LoadState.Error

                    errorState?.let {
                        // An IOException leaves the screen unchanged. A NullPointerException shows
                        // the empty text. Any error type not listed here also shows nothing.
                        when (it.error) {
                            is IOException -> {

                            }
                            is NullPointerException -> {
                                // Show the empty state
                                updateEmptyState(true)
                            }

                            is HttpException -> {
                                val code =
                                    (it.error as HttpException)
                                            .code()
                                // Only these two codes show a message. For example, a 503 response
                                // shows nothing, while a 502 shows the no_internet_connection
                                // string.
                                if (code == 502 || code == 501) {
                                    val errorMessage =
                                        getString(
                                            R.string.no_internet_connection
                                        )
                                    // Show error for specific HTTP
                                    // codes
                                    updateErrorState(
                                        true,
                                        errorMessage
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Must run before the observers, which read contactsAdapter once when they start.
     */
    private fun setupRecyclerView() {
        contactsAdapter = ContactsAdapter(itemListener)

        binding
                ?.recyclerView
                ?.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    // The header and footer rows are RetryLoadStateAdapter instances, and both
                    // call retry on the paging adapter.
                    adapter =
                            contactsAdapter?.withLoadStateHeaderAndFooter(
                                    RetryLoadStateAdapter {
                                        contactsAdapter
                                                ?.retry()
                                    },
                                    RetryLoadStateAdapter {
                                        contactsAdapter
                                                ?.retry()
                                    }
                            )
                }
    }

    /** Show or hide the empty state */
    private fun updateEmptyState(show: Boolean) {
        binding?.let {
            if (show) {
                AppUtils.visible(it.rootLayout, true)
                it.emptyText?.visibility = View.VISIBLE
                it.emptyText?.text =
                    getString(R.string.txt_no_profiles_available)
            } else {
                AppUtils.visible(it.rootLayout, false)
                it.emptyText?.visibility = View.GONE
            }
        }
    }

    /** Show or hide the error state */
    private fun updateErrorState(show: Boolean, message: String) {
        binding?.let {
            if (show) {
                // Show the empty view with dynamic message
                AppUtils.visible(it.rootLayout, true)
                it.emptyText?.visibility = View.VISIBLE
                it.emptyText?.text = message
            } else {
                // Hide the empty view
                AppUtils.visible(it.rootLayout, false)
                it.emptyText?.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retrieve status and position from arguments
        viewModel.query = arguments?.getString("status").toString()
        // If arguments exist but have no "position" key, getInt returns 0, not -1.
        position = arguments?.getInt("position") ?: -1
    }

    /**
     * Tells the base class which view model class to provide as viewModel.
     */
    override fun getViewModelClass(): Class<CommunicationsViewModel> = CommunicationsViewModel::class.java

    override fun createBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentCommunicationsBinding {
        // The layout is inflated without a parent container.
        return FragmentCommunicationsBinding.inflate(inflater)
    }

    /**
     * Hands the view model's sessionLiveData to the base class.
     */
    override fun getSessionState(): MutableLiveData<Boolean> {
        return viewModel.sessionLiveData
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter together with the view. The view-lifecycle coroutines that use it are
        // cancelled at the same point.
        contactsAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup order matters: the adapter comes first, then the collectors, and fetchProfileId
        // runs last, once the observers are listening.
        binding?.setCommunicationsViewModel(viewModel)

        setupRecyclerView()
        observeProgress()
        observeCommunications()

        viewModel.fetchProfileId()
    }

    private fun observeProgress() {
        viewLifecycleOwner.lifecycleScope.launch {
            // This overlaps with the load-state collector in observeCommunications. Both set the
            // progress bar from the same refresh check, so they agree. This one also hides the
            // list while a refresh is running.
            contactsAdapter?.loadStateFlow?.collect { loadState ->
                val binding =
                    binding
                val isLoading =
                    loadState.refresh is LoadState.Loading

                // Show progress bar only when loading
                binding?.recyclerView?.visibility =
                    if (isLoading) View.GONE else View.VISIBLE
                binding?.progressBar?.visibility =
                    if (isLoading) View.VISIBLE else View.GONE
            }
        }
    }
}
