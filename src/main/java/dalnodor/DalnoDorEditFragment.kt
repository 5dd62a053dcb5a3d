/*
 * Runs the religion-section editing screen inside a host MyAccountActivity, which it casts its
 * context to on attach. The view model feeds it through LiveData and integer navigation events.
 * The fragment turns each event into a picker bottom sheet, a full-screen caste search list, a
 * launched activity or a back press, and hands each pick back to the view model. Caste picks
 * return through a broadcast receiver that lives from onCreate to onDestroy, not with the view.
 * The casteSelectionShown flag stops data from reloading when the view is rebuilt after the caste
 * list.
 */
package dalnodor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentEditDalnoDorBinding
import app.picker.CommonListBottomSheet
import app.search.SearchEventReceiver
import app.search.SearchListEvent
import app.search.SearchListener
import app.search.SimpleListWithSearchFragment
import app.support2.SupportFragment
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.main.editprofile.dalnodor.DalnoDorEditViewModel
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Kept only in memory. A fragment the system rebuilds through the no-argument constructor gets
 * null here and skips the delayed scroll.
 */
class DalnoDorEditFragment(
    private var scrollTargetId: Int? = null
) : BaseBindingFragment<DalnoDorEditViewModel, FragmentEditDalnoDorBinding>() {

    /**
     * Must be assigned before showSupportDialog runs, or the read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stringHelper: StringHelper
    /**
     * Set on attach and cleared on detach. Every use goes through ?., so host calls do nothing
     * while the fragment is detached.
     */
    private var myAccountActivity: MyAccountActivity? = null

    /**
     * Only ever set, to true, when the caste list replaces the screen. From then on onViewCreated
     * skips its four loads.
     */
    private var casteSelectionShown = false
    private lateinit var searchListReceiver: SearchEventReceiver
    /**
     * Local copy of the last caste list. Picking a religion clears it, so the next caste request
     * takes the fetch branch of showCasteSelection.
     */
    private val casteList = ArrayList<CommonKeyValueModel>()
    private val searchListCallback: SearchListener = object : SearchListener {
        override fun onSingleSelected(event: SearchListEvent) {
            println("Searchlist Callback>>>>>> $event")
            // Only the "caste_mt_page" type is handled, the same key showCasteSelection passes to
            // the search list. The pick goes to the view model, then goBack leaves the list.
            when (event.type) {
                "caste_mt_page" -> {
                    val selectedData = event.data
                    viewModel.onCasteSelected(selectedData)
                    goBack()
                }
            }
        }

        override fun onMultiSelected(event: SearchListEvent) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        searchListReceiver = SearchEventReceiver()
        val intentFilter = IntentFilter("simple_search_intent_filter")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from this app.
        ContextCompat.registerReceiver(
            requireContext(),
            searchListReceiver,
            intentFilter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        searchListReceiver.addListener(searchListCallback)
    }

    override fun onDestroy() {
        // Undoes onCreate in reverse order: detach the listener, then unregister the receiver.
        searchListReceiver.removeListener(searchListCallback)
        requireContext().unregisterReceiver(searchListReceiver)
        super.onDestroy()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is any other activity.
        myAccountActivity = context as MyAccountActivity
    }

    override fun onDetach() {
        myAccountActivity = null
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEditDalnoDorBinding {
        return FragmentEditDalnoDorBinding.inflate(inflater)
    }

    override fun getViewModelClass() = DalnoDorEditViewModel::class.java
    override fun getSessionState(): Nothing? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout binds straight to the view model, so it must be set before the observers
        // start pushing values.
        binding?.viewModel = viewModel

        myAccountActivity?.hideBottomNavigation()
        myAccountActivity?.disablePullToRefresh()
        myAccountActivity?.hideShimmerLoading()

        // The four loads run only until the caste list has been shown once. A view rebuilt after
        // that keeps whatever the view model already holds.
        if (!casteSelectionShown) {
            viewModel.loadProfileDetails()
            viewModel.fetchReligionData()
            viewModel.fetchStarData()
            viewModel.loadOrnamentOptions()
        }


        initEmptyState()
        observeMessages()
        observeEvents()
        observeProgress()
        observeCastes()
        observeReligion()
        observeSubmitState()

        // Waits 500 ms, then scrolls so the view with scrollTargetId is at the top. A null id or
        // an id not found in the scroll view does nothing. view.top is relative to the parent, so
        // the offset is exact only for a direct child of the scroll content.
        lifecycleScope.launch {
            delay(500)
            scrollTargetId?.let {
                binding?.scrollView?.let { scrollView ->
                    scrollView.findViewById<View>(it)?.let { view ->
                        scrollView.smoothScrollTo(0, view.top)
                    }
                }
            }
        }
    }

    /**
     * true gives arrow 0°, card shown and collapsed view hidden. false gives 270° with the two
     * views swapped. Both the submit-state observer and toggleCardVisibility call this.
     */
    private fun updateArrowState(isOnForCast: Boolean) {
        if (isOnForCast) {
            binding?.arrowImage?.rotation = 0f
            binding?.cardView?.let {
                AppUtils.visible(it, true)
            }
            binding?.collapsedView?.let {
                AppUtils.visible(it, false)
            }
        } else {
            binding?.arrowImage?.rotation = 270f
            binding?.cardView?.let {
                AppUtils.visible(it, false)
            }
            binding?.collapsedView?.let {
                AppUtils.visible(it, true)
            }
        }
    }

    private fun initEmptyState() {
    }

    private fun observeCastes() {
        viewModel.casteListLiveData.observe(viewLifecycleOwner) {
            // LiveData delivers once the view is STARTED, so a value that arrives before RESUMED
            // is dropped. It is not seen again until the data changes.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                casteList.clear()
                casteList.addAll(it)
                // When casteFirstLoad is false, a new list opens the selection right away. That is
                // how the fetch from showCasteSelection's empty branch ends in the picker.
                if (!viewModel.casteFirstLoad) {
                    showCasteSelection()
                }
            }
        }
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                showMessage(it)
            }
        }
    }

    /**
     * Only sets the host's result with the "edit_religious" extra. Closing the screen is left to
     * the caller; event 1000 follows it with a back press.
     */
    fun finishWithSuccess() {
        activity?.setResult(
            Activity.RESULT_OK,
            Intent().putExtra("edit_religious", "success")
        )
    }

    private fun observeSubmitState() {
        viewModel.isHinduReligionLiveData.observe(viewLifecycleOwner) {
            // true disables submit and expands the card; false enables submit and collapses it.
            binding?.submitLayout?.isEnabled = !it
            updateArrowState(it)
        }
    }

    private fun observeReligion() {
        viewModel.religionLiveData.observe(viewLifecycleOwner) {
            binding?.religionModel = it
            // A null religion model passes a null dosham on to the layout.
            binding?.doshamLayout?.setDosham(it?.dosham)
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            // While loading, the text becomes INVISIBLE and keeps its space, and the loading view
            // shows. When done, the text shows and the loading view is GONE and takes no space.
            binding?.loadingText?.visibility = if (it) View.INVISIBLE else View.VISIBLE
            binding?.loadingView?.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Registered in a property initializer, which runs before the fragment is created, as the
     * result API requires. The result is only logged.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            println("Refresh my account if coming from my album")
        }

    private fun launchAlbum() {
        activityResultLauncher.launch(
            MyAccountActivity.IntentBuilder
                .createIntent(requireContext(), 112)
        )
    }

    private fun observeEvents() {
        // Event codes sent by the view model
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Codes not listed here are ignored. 90 and 91 both open the same editor. 1000
                // tracks the edit, sets the success result, then goes back.
                when (it) {
                    999 -> myAccountActivity?.onBackPressed()
                    2 -> showCasteSelection()
                    3 -> showReligionPicker()
                    60 -> showStarPicker()
                    40 -> showOrnamentPicker()
                    75 -> toggleCardVisibility()
                    1000 -> {
                        LensTracker.trackGenericEvent(this, "Edited Profile")
                        finishWithSuccess()
                        myAccountActivity?.onBackPressed()
                    }
                    90, 91 -> openSecondaryEditor()
                    92 -> launchAlbum()
                    74 -> showSupportDialog()
                }
            }
        }
    }


    private fun toggleCardVisibility() {
        // A null binding counts as collapsed, so the toggle then expands.
        val isVisible = binding?.cardView?.isVisible ?: false
        updateArrowState(!isVisible)
    }

    private fun openSecondaryEditor() {
        activityResultLauncher.launch(
            MyAccountActivity.IntentBuilder
                .createIntent(requireContext(), 115)
        )
    }

    /**
     * Picks by list size. Zero asks the view model to fetch, and the caste observer reopens this.
     * One is selected directly with no UI. More opens the search list. With three castes and a
     * current selection whose fieldValue matches the second, only the second gets isSelected true.
     * With no current selection all three get false.
     */
    private fun showCasteSelection() {
        if (casteList.size == 0) {
            viewModel.fetchCastesForSelection()
        }
        else if (casteList.size == 1) {
            viewModel.onCasteSelected(casteList[0])
        }
        else {
            for (caste in casteList) {
                caste.isSelected = viewModel.getSelectedCaste() != null
                        && caste.fieldValue == viewModel.getSelectedCaste()?.fieldValue
            }
            casteSelectionShown = true
            replaceFragment(
                SimpleListWithSearchFragment.newInstance("caste_mt_page", casteList, 2),
                R.id.fragment_container
            )
        }
    }

    private fun showOrnamentPicker() {
        val selectionListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                viewModel.onOrnamentSelected(
                    CommonKeyValueModel(
                        item.fieldName,
                        item.fieldValue
                    )
                )
            }
        }

        // Copies each option into an image model with no image, as the bottom sheet needs. The
        // listener copies the pick back into a CommonKeyValueModel. The religion and star pickers
        // follow the same round trip.
        val items = ArrayList<CommonKeyValueImageModel>()
        viewModel.ornamentList.forEach {
            items.add(
                CommonKeyValueImageModel(
                    it.fieldName,
                    it.fieldValue,
                    null
                )
            )
        }

        CommonListBottomSheet(
            items,
            "Edit Ornament Wearing",
            selectionListener
        ).show(childFragmentManager, "")
    }

    private fun showReligionPicker() {
        val selectionListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                viewModel.onReligionSelected(
                    CommonKeyValueModel(
                        item.fieldName,
                        item.fieldValue
                    )
                )
                // Clears the cached castes because they belong to the old religion. The next caste
                // request then fetches afresh.
                casteList.clear()
            }
        }

        val items = ArrayList<CommonKeyValueImageModel>()
        viewModel.religionList.forEach {
            items.add(
                CommonKeyValueImageModel(
                    it.fieldName,
                    it.fieldValue,
                    null
                )
            )
        }

        CommonListBottomSheet(
            items,
            "Edit Religion",
            selectionListener
        ).show(childFragmentManager, "")
    }


    private fun showSupportDialog() {
        // Shows a support dialog whose text comes from stringHelper, under a fixed tag in the
        // child fragment manager.
        SupportFragment(stringHelper.getString(R.string.text_religion_change_support)).show(
            childFragmentManager,
            "CommonSupportFragment"
        )
    }


    private fun showStarPicker() {
        val selectionListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                viewModel.onStarSelected(
                    CommonKeyValueModel(
                        item.fieldName,
                        item.fieldValue
                    )
                )
            }
        }

        val items = ArrayList<CommonKeyValueImageModel>()
        // Star options come from the view model's starList, which fetchStarData loads in
        // onViewCreated.
        viewModel.starList.forEach {
            items.add(
                CommonKeyValueImageModel(
                    it.fieldName,
                    it.fieldValue,
                    null
                )
            )
        }

        CommonListBottomSheet(
            items,
            "Edit star",
            selectionListener
        ).show(childFragmentManager, "")
    }

}
