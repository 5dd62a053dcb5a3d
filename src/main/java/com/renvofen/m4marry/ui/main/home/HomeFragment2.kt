/*
 * Shows a dialog with the profile-completion percentage and the list of sections still incomplete,
 * using the HomeViewModel shared with the host activity. onViewCreated builds the adapter, wires
 * the buttons and starts two observers before asking the view model to load the status. Completion
 * states drive the progress indicator, and section states drive the list. Tapping a section
 * launches an edit screen through the result launcher, and returning from it reloads the status,
 * which refreshes both views. The dialog closes itself once completion reaches 90 or the
 * completion state is an error.
 */
package com.renvofen.m4marry.ui.main.home

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.BottomSheetIncompleteSectionsBinding
import app.home.domain.SectionIntentFactory
import com.renvofen.m4marry.data.UiState
import com.renvofen.m4marry.data.models.profilestatus.ProfileSectionModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.LoggerUtils
import com.renvofen.m4marry.util.StringHelper
import javax.inject.Inject

/**
 * The empty primary constructor is the one the framework uses when it recreates the fragment, so a
 * recreated instance starts with callback null.
 */
class HomeFragment2() : HiltDataBindingDialogFragment<BottomSheetIncompleteSectionsBinding>() {


    @Inject
    lateinit var stringHelper: StringHelper
    private var sectionAdapter: IncompleteSectionAdapter? = null
    /**
     * Scoped to the activity, so this dialog and the other screens of that activity read and write
     * one HomeViewModel instance.
     */
    val viewModel: HomeViewModel by activityViewModels()
    private var callback: HomeCallback? = null // store nullable
    // Constructor for cases where callback is required
    constructor(callback: HomeCallback) : this() {
        this.callback = callback
    }
    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, which registerForActivityResult requires.
     */
    val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }

    private fun handleActivityResult(result: ActivityResult) {
        // Runs for every result code, so a cancelled edit still refreshes the percentage and the
        // section list.
        viewModel.loadProfileStatus()
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.hasExtra("edit_preference")
        }
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetIncompleteSectionsBinding {
        return BottomSheetIncompleteSectionsBinding.inflate(inflater)
    }


    override fun onDestroyView() {
        // Dropping the reference when the view goes lets the dialog stop holding the caller once
        // its view is gone.
        callback = null
        super.onDestroyView()
    }

    /**
     * setupRecycler must run before observeSections, otherwise sectionAdapter is still null and
     * the first section list is silently dropped.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup RecyclerView
        setupRecycler()

        // Setup buttons
        setClickListeners()
        // Observe profile completion percentage
        observeCompletion()

        // Observe incomplete sections dynamically
        observeSections()

        // Load profile status
        viewModel.loadProfileStatus()

    }

    /**
     * Observe overall profile completion percentage
     */
    private fun observeCompletion() {
        // Tied to viewLifecycleOwner, so the observer is removed in onDestroyView and never
        // touches a released binding.
        viewModel.getActionStateLive().observe(viewLifecycleOwner) { state ->
            renderCompletion(state)
        }
    }

    /**
     * Render completion percentage and update the progress indicator
     */
    private fun renderCompletion(state: UiState<*>) {

        when (state) {
            is UiState.Success<*> -> {
                // Any Number is accepted and truncated, e.g. 72.9 becomes 72; non-numeric data
                // throws ClassCastException.
                val completionValue = (state.data as Number).toInt()
                binding?.loadingIndicator?.trackColor = AppUtils.completionTrackColor(completionValue,requireContext())
                binding?.loadingIndicator?.setIndicatorColor(AppUtils.completionColor(completionValue,requireContext()))
                // Show progress on the progress indicator
                binding?.loadingIndicator?.progress = completionValue
                binding?.subtitleText?.text = "${completionValue}%"
                // At 90 or above the dialog closes itself, e.g. 90 dismisses but 89 keeps it open.
                if (completionValue >= 90) {
                    dismiss()
                }
            }

            is UiState.Error -> {
                // On error, the view model is asked to refresh the profile, the bar is reset and
                // the dialog closes without showing the failure.
                viewModel.refreshMyProfile()
                binding?.loadingIndicator?.progress = 0  // reset progress
                dismiss()
            }

            is UiState.Loading -> {}
        }

    }

    /**
     * Observe incomplete profile sections dynamically
     */
    private fun observeSections() {
        viewModel.profileSectionsLiveData.observe(viewLifecycleOwner) { state ->
            renderSections(state)
        }
    }

    /**
     * Render sections to the RecyclerView/Adapter
     */
    private fun renderSections(state: UiState<*>) {
        when (state) {
            is UiState.Success<*> -> {
                LoggerUtils.traceLog("UiState.Success -> ${state.data}")
                binding?.progressBar?.let{AppUtils.visible(it,false)}
                binding?.titleText?.visibility = View.VISIBLE
                // The cast is not checked per element, so a wrongly typed entry only fails once
                // the adapter reads it.
                @Suppress("UNCHECKED_CAST")
                val list = state.data as List<ProfileSectionModel>

                // Update adapter
                sectionAdapter?.updateItems(list)
            }

            is UiState.Error -> {
                LoggerUtils.traceLog("UiState.Error -> error")
                binding?.progressBar?.let{AppUtils.visible(it,false)}
                binding?.titleText?.visibility = View.VISIBLE
            }
            is UiState.Loading -> {
                LoggerUtils.traceLog("UiState.Loading -> loading")
                binding?.progressBar?.let{AppUtils.visible(it,true)}
                // INVISIBLE rather than GONE keeps the title's space, so the header does not shift
                // when loading ends.
                binding?.titleText?.visibility = View.INVISIBLE
            }

        }
    }

    private fun setupRecycler() {
        // Starts empty; renderSections fills it through updateItems once sections arrive.
        sectionAdapter = IncompleteSectionAdapter(arrayListOf(), object : AdapterListener<ProfileSectionModel> {
            override fun onAdapterItemClicked(item: ProfileSectionModel) {
                // Launch the intent built for the clicked section, if any
                val intent = SectionIntentFactory.createEditIntent(item.sectionName, item.incompleteFieldList,requireContext())
                intent?.let {
                    intentLauncher.launch(it)
                }
            }
        })
        binding?.recyclerView?.apply {
            // Item changes will not resize the RecyclerView itself, letting layout skip a full
            // re-measure.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = sectionAdapter
        }
    }

    private fun setClickListeners() {
        binding?.closeButton?.let { AppUtils.singleClickListener(it, this::onBackClicked) }
        // The title doubles as the skip control, so it is clickable only while visible.
        binding?.titleText?.let { AppUtils.singleClickListener(it, this::onSkipClicked) }
    }

    /** Handle close button click */
    private fun onBackClicked(v: View?) {
        dismiss()
    }
    /** Handle skip click */
    private fun onSkipClicked(v: View?) {
        // Skip informs the view model before closing, while close only dismisses.
        viewModel.dismissCompleteProfileSection()
        dismiss()
    }

    /**
     * Declares no members; the dialog only holds onto an instance of it.
     */
    interface HomeCallback
}
