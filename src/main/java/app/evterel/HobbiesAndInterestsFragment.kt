/*
 * Shows a profile's hobbies and interests. It observes the view model's LiveData streams and fills
 * two lists: a two-column grid of items and a list of grouped interests. It also shows or hides an
 * empty-state footer. Loading starts only after all four observers are attached, and only when a
 * ProfileDetails came in through the two-argument constructor. Action codes from the view model
 * can send the user back, and destroying the view posts a back-press result to the parent through
 * the fragment result API.
 */
package app.evterel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.HobbiesAndInterestsBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.hobbies.HobbiesInterestsItem
import com.renvofen.m4marry.data.models.profiledetail.hobbies.HobbiesInterestsUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetails
import com.renvofen.m4marry.ui.main.profiledetail.hobbies.HobbiesAndInterestsViewModel
import com.renvofen.m4marry.util.AppUtils

class HobbiesAndInterestsFragment : HiltProfileDetailFragment<HobbiesAndInterestsViewModel, HobbiesAndInterestsBinding> {
    /**
     * Adapters are rebuilt on each emission and set to null in onDestroyView so they do not
     * outlive the view.
     */
    private var groupsAdapter: HobbiesInterestsAdapter? = null
    private var itemsAdapter: HobbiesItemsSummaryAdapter? = null
    private var nameOrId: String? = null
    private var profileData: ProfileDetails? = null

    /**
     * The framework re-creates fragments through this constructor; created that way, nameOrId and
     * profileData stay null, so no title is set and no loading starts.
     */
    constructor() :
            super()

    constructor(_nameOrId: String, _profileData: ProfileDetails) : this() {
        this.nameOrId = _nameOrId
        this.profileData = _profileData
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): HobbiesAndInterestsBinding {
        return HobbiesAndInterestsBinding.inflate(inflater)
    }

    override fun getSessionState(): LiveData<Boolean> {
        return viewModel.sessionLiveData
    }

    override fun getViewModelClass(): Class<HobbiesAndInterestsViewModel> {
        return HobbiesAndInterestsViewModel::class.java
    }

    override fun onDestroyView() {
        // Any listener registered for "request_key" gets back_press_key = true each time this view
        // is destroyed, which includes configuration changes as well as leaving the screen.
        val back_press_key = "back_press_key"
        setFragmentResult("request_key", bundleOf(back_press_key to true))
        itemsAdapter = null
        groupsAdapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setViewModel(viewModel)
        // With no nameOrId the let yields null, which leaves the title empty.
        binding?.tvAddNew?.text = nameOrId?.let {
            viewModel.getHobbiesTitle(it)
        }

        observeLoading()
        observeActions()
        observeInterests()
        observeItems()

        profileData?.let {
            viewModel.loadProfileHobbies(it)
        }

    }

    private fun observeActions() {
        viewModel.getActionLiveData()
            .observe(viewLifecycleOwner, Observer {
                onActionResult(it)
            })
    }

    private fun observeLoading() {
        viewModel.emptyStateLiveData.observe(
            viewLifecycleOwner,
            Observer { updateEmptyState(it) }
        )
    }

    private fun observeItems() {
        viewModel.hobbyItemsLiveData
            .observe(
                viewLifecycleOwner,
                Observer { onHobbiesItemsLoaded(it) }
            )
    }

    private fun observeInterests() {

        viewModel.hobbyUiModelsLiveData
            .observe(
                viewLifecycleOwner,
                Observer { onInterestsLoaded(it) }
            )
    }

    private fun onActionResult(integer: Int?) {
        // Codes that arrive while the view is started but not resumed are consumed without effect
        // rather than queued.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)
            integer?.let {
                // 999 signals that there is no data to show
                if (it == 999)
                    goBack()
            }
    }

    private fun onHobbiesItemsLoaded(list: ArrayList<HobbiesInterestsItem>) {
        itemsAdapter = HobbiesItemsSummaryAdapter(list)
        binding?.rvHobbies?.let {
            it.setHasFixedSize(true)
            // Two spans per row, so five items lay out as three rows with the last one half
            // filled.
            it.layoutManager = GridLayoutManager(it.context, 2)

            it.adapter = itemsAdapter
        }
        binding?.cardHobbies?.apply {
            // An empty list hides the whole card instead of showing an empty grid.
            visibility = if (list.isNotEmpty())
                View.VISIBLE
            else
                View.GONE
        }
    }

    private fun onInterestsLoaded(list: ArrayList<HobbiesInterestsUiModel>) {
        groupsAdapter = HobbiesInterestsAdapter(list)
        binding?.rvInterests?.apply {
            setHasFixedSize(true)
            adapter = groupsAdapter
        }
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        if (isEmpty) {
            binding?.footerLayout?.let {
                AppUtils.visible(it, true)
            }
            // The message is only written on the empty path; the non-empty path only hides the
            // footer.
            binding?.emptyStateText?.text = getString(R.string.no_hobbies_are_available)

        } else {
            binding?.footerLayout?.let {
                AppUtils.visible(it, false)
            }
        }
    }

}
