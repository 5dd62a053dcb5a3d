/*
 * Shows the paged list of viewed contacts and reacts to its load states. onViewCreated sets the
 * view model on the binding, observes navigation actions, builds the adapter, and then starts
 * collectors that read the adapter field, so setupRecyclerView must run before them or they
 * collect nothing. Paging data flows from the view model into the adapter, and the adapter's load
 * states drive the progress bar, list visibility, the empty text and error messages. Tapping a row
 * opens the profile detail screen for that row's id.
 */
package app.contacts

import activitylog.RetryLoadStateAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ContactsViewedBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.welnezo.contactviews.ContactsViewedViewModel
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import retrofit2.HttpException

@AndroidEntryPoint
class ContactsViewedFragment : ContactsViewedHiltFragment<ContactsViewedViewModel, ContactsViewedBinding>() {

    /**
     * Created for each view in setupRecyclerView and set back to null in onDestroyView, so the
     * fragment holds no adapter while it has no view.
     */
    private var adapter: ContactsViewedAdapter? = null
    override fun getViewModelClass(): Class<ContactsViewedViewModel> = ContactsViewedViewModel::class.java
    override fun getSessionState(): LiveData<Boolean> {
        return viewModel.sessionLiveData

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ContactsViewedBinding =
        ContactsViewedBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel= viewModel
        observeActions()
        setupRecyclerView()
        observeProgress()
        observeContactsViewed()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The retry lambdas and collectors read this field, so after this point they see null and
        // do nothing.
        adapter = null
    }

    private val actionListener = object : AdapterListener<ContactsViewedModel> {
        override fun onAdapterItemClicked(item: ContactsViewedModel) {
            // Only the id of the tapped model is passed on to the detail screen.
            openProfile(item.id)
        }
    }

    private fun openProfile(profileId: String) {
        val intent = ProfileDetailActivity.newIntent(requireContext(), profileId)
        startActivity(intent)
    }

    private fun observeActions() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.actionLiveData.observe(viewLifecycleOwner) { action: Int? ->
            // Actions are only handled while the view is resumed
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (action != null) {
                    when (action) {
                        // The value 999 calls goBack; null and every other value are ignored.
                        999 -> goBack()
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {
        adapter = ContactsViewedAdapter(actionCallback = actionListener)

        binding?.recyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // The wrapping adapter adds a header that follows the prepend load state and a footer
            // that follows the append state. Each retry lambda reads the adapter field at click
            // time and asks paging to repeat the failed load.
            recyclerView.adapter = adapter?.withLoadStateHeaderAndFooter(
                header = RetryLoadStateAdapter(retry = { adapter?.retry() }),
                footer = RetryLoadStateAdapter(retry = { adapter?.retry() })
            )
        }

    }

        /**
         * True shows contentLayout and the title with the no-profiles text; false hides both.
         */
        private fun showEmptyState(isEmptyVisible: Boolean) {
            if(isEmptyVisible) {
                binding?.contentLayout?.let { AppUtils.visible(it, true) }
                binding?.titleText?.visibility= View.VISIBLE
                binding?.titleText?.text = getString(R.string.txt_no_profiles_available)
            } else {
                binding?.contentLayout?.let { AppUtils.visible(it, false) }
                binding?.titleText?.visibility= View.GONE
            }
        }

    /**
     * Works like showEmptyState but shows the caller's text, which is used for HTTP error
     * messages.
     */
    private fun showMessage(isVisible: Boolean, message:String) {
        if(isVisible) {
            binding?.contentLayout?.let { AppUtils.visible(it, true) }
            binding?.titleText?.visibility= View.VISIBLE
            binding?.titleText?.text = message
        } else {
            binding?.contentLayout?.let { AppUtils.visible(it, false) }
            binding?.titleText?.visibility= View.GONE
        }
    }

        /**
         * While the initial refresh loads, the list is hidden and the progress bar is shown. This
         * runs in parallel with the collector in observeContactsViewed, which also sets the
         * progress bar.
         */
        private fun observeProgress() {
            viewLifecycleOwner.lifecycleScope.launch {
                adapter?.loadStateFlow?.collect { loadState ->
                    binding?.recyclerView?.visibility =
                        if (loadState.refresh is LoadState.Loading) View.GONE else View.VISIBLE
                    binding?.progressBar?.visibility =
                        if (loadState.refresh is LoadState.Loading) View.VISIBLE else View.GONE
                }
            }
        }

    private fun observeContactsViewed() {

        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChanged skips a repeat of the same PagingData, and collectLatest
            // cancels an unfinished submitData when a newer generation arrives.
            viewModel.getContactsViewedByPages()
                .distinctUntilChanged()
                .collectLatest {
                    adapter?.submitData(it)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the handling of an older load state as soon as a newer one is
            // emitted.
            adapter?.loadStateFlow?.collectLatest { loadState ->
                if (loadState.refresh is LoadState.Loading ) {
                    binding?.progressBar?.let { AppUtils.visible(it, true) } // Show progress if loading initial page
                    showEmptyState(false) // Hide empty state
                } else {
                    // The list counts as empty only when the source refresh has finished, append
                    // has reached the end, and the adapter holds no rows. For example, an empty
                    // first page that is also the last page gives itemCount 0, and the no-profiles
                    // text is shown.
                    if (loadState.source.refresh is LoadState.NotLoading &&
                        loadState.append.endOfPaginationReached &&
                        (adapter?.itemCount ?: 0) < 1
                    ) {
                        binding?.progressBar?.let { AppUtils.visible(it, false) }
                        showEmptyState(true) // Nothing was loaded
                        // Returning here skips the error checks below for this emission.
                        return@collectLatest
                    }

                    binding?.progressBar?.let { AppUtils.visible(it, false) } // Hide progress when loading completes
                    showEmptyState(false)
                    // Prepend is checked first, then append, then refresh, and only the first
                    // error found is handled.
                    val errorState = when {
                        loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                        loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                        loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                        else -> null
                    }

                    errorState?.let {
                        // NullPointerException shows the empty text, and HTTP 501 or 502 shows the
                        // no-internet message. An IOException, other HTTP codes and any other
                        // error type change nothing beyond the hidden progress bar and empty
                        // state.
                        when (val error = it.error) {
                            is IOException -> {
                            }

                            is NullPointerException -> {
                                showEmptyState(true)
                            }

                            is HttpException -> {
                                if (error.code() == 502 || error.code() == 501) {
                                    showMessage(true, getString(R.string.no_internet_connection))

                                }
                            }
                        }
                    }
                }
            }
        }

    }




    }
