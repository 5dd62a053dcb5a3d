/*
 * Binds the view model's paged profile stream to a MatchesAdapter and mirrors the adapter's load
 * state into the progress bar and empty views. Both collectors run in the view lifecycle scope, so
 * they stop when the view is destroyed and start again with a new view. A tap hands its position
 * to openProfile, which reads the adapter's current snapshot.
 */
package jallavan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.paging.LoadState
import app.databinding.FragmentRecommendedBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.listings.jallaVan.JallaVanViewModel
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Astro match history, opened by MatchingActivity for the "astro_match_history" action: the paged
 * profiles of JallaVanViewModel in the listing layout the recommended screen uses. A tap opens the
 * profile detail over the whole loaded list.
 */
@AndroidEntryPoint
class JallaVanFragment : JallaVanHiltFragment<JallaVanViewModel, FragmentRecommendedBinding>() {
    /**
     * Set during onAttach by the Hilt base class, so it is ready before onViewCreated builds the
     * adapter.
     */
    @Inject
    lateinit var stringHelper: StringHelper

    private var adapter: MatchesAdapter? = null

    override fun getViewModelClass(): Class<JallaVanViewModel> = JallaVanViewModel::class.java

    override fun getSessionState() = viewModel.sessionLiveData

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRecommendedBinding =
        FragmentRecommendedBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.textViewSearchTittle?.text = getString(R.string.astro_match_history)
        binding?.txtBack?.let { AppUtils.singleClickListener(it) { activity?.onBackPressed() } }

        // The callback ignores the clicked item and passes only its position, which openProfile
        // indexes into the snapshot.
        adapter = MatchesAdapter(stringHelper) { _, position -> openProfile(position) }
        binding?.listItemBinding?.resultsList?.layoutManager = LinearLayoutManager(requireContext())
        binding?.listItemBinding?.resultsList?.adapter = adapter

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a pending submitData when a newer PagingData arrives.
            viewModel.getJallaVan().collectLatest { adapter?.submitData(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            adapter?.loadStateFlow?.collectLatest { states ->
                val loading = states.refresh is LoadState.Loading
                // Example: a refresh in Loading shows the progress bar and hides the empty group,
                // while a refresh in NotLoading or Error with zero items hides the progress bar
                // and shows the empty text.
                binding?.listItemBinding?.progressBar?.let { AppUtils.visible(it, loading) }
                // The empty text shows only once a finished load brought no profile.
                val empty = !loading && (adapter?.itemCount ?: 0) == 0
                binding?.listItemBinding?.emptyGroup?.let { AppUtils.visible(it, empty) }
                if (empty) binding?.listItemBinding?.emptyText?.text = getString(R.string.no_astro_matches_available)
            }
        }
    }

    private fun openProfile(position: Int) {
        // Does nothing if no adapter exists yet or the fragment has no activity.
        val items = adapter?.snapshot()?.items ?: return
        val host = activity ?: return
        startActivity(ProfileDetailActivity.newIntent(host, AppUtils.getArrayString(items), false, position))
    }
}
