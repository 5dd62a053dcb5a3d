/*
 * Runs one registration screen where the user fills four profile values from bottom-sheet lists
 * and then moves on to the next unfinished profile screen. The view model drives the screen
 * through LiveData. Step codes open a picker, go back or advance. Four selection streams write the
 * chosen text into labels, and pickers return choices through the view model setters. Step and
 * message events are acted on only while the view is resumed, and the profile load runs once per
 * fragment instance.
 */
package app.marital

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import app.databinding.MaritalStatusBinding
import app.dialogs.InfoDialogFragment
import app.picker.CommonListBottomSheet
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.room.entity.IncompleteProfileEntity
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.ui.main.home.HomeActivity
import com.renvofen.m4marry.ui.main.register.maritalstatus.MaritalStatusViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper

class MaritalStatusFragment : MaritalStatusHiltFragment<MaritalStatusViewModel, MaritalStatusBinding>() {

    /**
     * Set in onAttach and again in onViewCreated, and cleared in onDestroyView so a destroyed view
     * does not keep the activity reference.
     */
    private var homeActivity: HomeActivity? = null
    lateinit var stringHelper: StringHelper
    override fun getViewModelClass() = MaritalStatusViewModel::class.java
    override fun getSessionState(): LiveData<Boolean> = viewModel.sessionLiveData

    /**
     * A fragment field rather than view state, so it stays false when only the view is rebuilt,
     * such as on return from the back stack.
     */
    private var isFirstLoad = true

    companion object {
        /**
         * The list goes into the arguments bundle under the same key that onCreate reads back.
         */
        fun newInstance(navList: ArrayList<String>) =
            MaritalStatusFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList("navigation_list", navList)
                }
            }
    }

    private var navigationList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Replaces the empty default with the list passed to newInstance;
            // openNextIncompleteStep later edits this list.
            navigationList = it.getStringArrayList("navigation_list") as ArrayList<String>
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MaritalStatusBinding {
        return MaritalStatusBinding.inflate(inflater)
    }

    override fun onDestroyView() {
        // Cleared before super so nothing reaches the activity through this field once the view is
        // gone.
        homeActivity = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeActivity = activity as? HomeActivity
        homeActivity?.hideBottomNavigation()
        binding?.viewModel = viewModel
        // The profile is loaded only on the first view creation; observers and the chatbot fetch
        // below run on every view creation.
        if (isFirstLoad) {
            viewModel.loadIncompleteProfile()
            isFirstLoad = false
        }
        observeMessages()
        observeStep()
        observeProgress()
        observeViewModel()
        observeChatbot()
        viewModel.fetchChatbot()
        setupProfileImageClick()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        homeActivity = context as HomeActivity?
    }


    private fun observeChatbot() {
        viewModel.chatbotLiveData.observe(viewLifecycleOwner) { model ->
            onChatbotChanged(model)
        }
    }

    private fun onChatbotChanged(model: ChatbotModel) {
        // The flag only has to end with "true" in any case, so "True" or "isTrue" shows the image,
        // "false" hides it, and a null flag or null URL hides it.
        if (model.enable?.endsWith("true", ignoreCase = true) == true && model.unRegisteredUrl != null) {
            binding?.profileImage?.visibility = View.VISIBLE
        } else {
            binding?.profileImage?.visibility = View.GONE
        }
    }

    /**
     * Each selection stream fills one label: residential status goes to textNine, permanent
     * location to textEight, star to textTen and marital status to textSeven.
     */
    private fun observeViewModel() {
        viewModel.incompleteProfileLiveData.observe(viewLifecycleOwner) {
            onProfileEntityChanged(it)
        }
        viewModel.selectedStarLiveData.observe(viewLifecycleOwner) {
            bindThirdValue(it)
        }
        viewModel.selectedMaritalStatusLiveData.observe(viewLifecycleOwner) {
            bindFourthValue(it)
        }
        viewModel.selectedResidentialStatusLiveData.observe(viewLifecycleOwner) {
            bindFirstValue(it)
        }
        viewModel.selectedPermanentLocationLiveData.observe(viewLifecycleOwner) {
            bindSecondValue(it)
        }
    }

    private fun bindFirstValue(model: CommonKeyValueModel) {
        binding?.textNine?.text = model.fieldValue
    }

    private fun bindSecondValue(model: CommonKeyValueModel) {
        binding?.textEight?.text = model.fieldValue
    }

    private fun bindThirdValue(model: CommonKeyValueModel){
        binding?.textTen?.text = model.fieldValue
    }

    private fun bindFourthValue(model: CommonKeyValueModel){
        binding?.textSeven?.text = model.fieldValue
    }

    private fun onProfileEntityChanged(entity: IncompleteProfileEntity?) {
        binding?.groupWidowed?.let {
            // The widowed group's visibility follows the view model's requiresStarSelection check
            // rather than reading the entity it receives.
            AppUtils.visible(it, viewModel.requiresStarSelection())
        }
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { msg -> onMessage(msg) }
    }

    private fun onMessage(message: String?) {
        // Messages that arrive while the screen is not resumed are dropped, not queued.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)
            showMessage(message)
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { loading -> onProgressChanged(loading) }
    }

    /**
     * While loading, the spinner replaces iconTwo and the back button is disabled, so the user
     * cannot leave mid-request.
     */
    private fun onProgressChanged(loading: Boolean) {
        binding?.progressBar?.let {
            AppUtils.visible(it, loading)
        }
        binding?.iconTwo?.let {
            AppUtils.visible(it, !loading)
        }
        binding?.backButton?.isEnabled = !loading
    }

    private fun observeStep() {
        viewModel.stepLiveData.observe(viewLifecycleOwner) { step -> onStepChanged(step) }
    }

    // Step codes emitted by the view model
    private fun onStepChanged(step: Int?) {
        // LiveData replays its latest value when the rebuilt view reaches STARTED, which is before
        // RESUMED. This check therefore ignores a stale step instead of reopening a picker or
        // navigating twice. Null or unknown codes do nothing.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            when (step) {
                1 -> {
                    goBack()
                    return
                }

                2 -> {
                    showStarPicker()
                    return
                }

                3 -> {
                    showMaritalStatusPicker()
                    return
                }

                4 -> {
                    showResidentialStatusPicker()
                    return
                }

                5 -> {
                    showLocationPicker()
                    return
                }

                6 -> {
                    openNextIncompleteStep()
                    return
                }
            }
        }
    }

    fun setupProfileImageClick() {
        binding?.profileImage?.let {
            // The click is routed through AppUtils.singleClickListener rather than a plain
            // listener.
            AppUtils.singleClickListener(it) { showInfoDialog(it) }
        }
    }

    private fun showInfoDialog(anchorView: View?) {
        val url: String = ""
        val message: String = ""
        val dialog = InfoDialogFragment(false, url, message)

        // The dialog goes on the activity's fragment manager, not childFragmentManager, so it is
        // not tied to this fragment's child fragments.
        requireActivity().supportFragmentManager?.let {
            dialog.show(it, "dialog")
        }
    }

    private fun openNextIncompleteStep() {
        // Dropping "additionalInfo" from the list means AppUtils.incompleteProfileNavigation
        // cannot pick that entry as the next screen.
        if (!navigationList.isNullOrEmpty() && navigationList.contains("additionalInfo")) {
            navigationList.remove("additionalInfo")
        }
        val fragment: Fragment? = AppUtils.incompleteProfileNavigation(
            navigationList
        )
        // A null result means no further screen is needed, so the app returns home.
        if (fragment == null) {
            val intent: Intent = HomeActivity.createIntent(requireContext())
            // NEW_TASK with CLEAR_TASK clears the existing task, so back from home cannot return
            // to these registration screens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else {
            // The next screen replaces this one in fragment_container and is added to the back
            // stack.
            replaceFragmentWithBack(fragment, R.id.fragment_container);
        }
    }

    private fun showStarPicker() {
        // Each list item is copied into a fresh image model, so setting isSelected does not change
        // the view model's list.
        CommonListBottomSheet(
            viewModel.starList.mapTo(ArrayList<CommonKeyValueImageModel>()) { model ->
                CommonKeyValueImageModel(
                    model.fieldName,
                    model.fieldValue,
                    itemType = model.itemType
                ).apply {
                    // Matching is by fieldName, so the current star shows as selected even if its
                    // display value differs.
                    isSelected = viewModel.getSelectedStar()?.fieldName == model.fieldName
                }
            },
            _title = "star",
            listener = object : CommonListBottomSheet.SelectionListener {
                // Only fieldName and fieldValue are passed back; itemType is dropped from the
                // stored selection.
                override fun onItemSelected(item: CommonKeyValueImageModel) {
                    viewModel.setSelectedStar(CommonKeyValueModel(
                        item.fieldName,
                        item.fieldValue
                    ))
                }
            },
            isClearVisible = true,
        ).show(childFragmentManager, "")
    }

    private fun showMaritalStatusPicker() {
        // Unlike the star and location pickers, this one leaves isClearVisible at its default.
        CommonListBottomSheet(
            viewModel.maritalStatusList.mapTo(ArrayList<CommonKeyValueImageModel>()) { model ->
                CommonKeyValueImageModel(
                    model.fieldName,
                    model.fieldValue,
                    itemType = model.itemType
                ).apply {
                    isSelected = viewModel.getSelectedMaritalStatus()?.fieldName == model.fieldName
                }
            },
            _title = "marital_status",
            listener = object : CommonListBottomSheet.SelectionListener {
                override fun onItemSelected(item: CommonKeyValueImageModel) {
                    viewModel.setSelectedMaritalStatus(CommonKeyValueModel(
                        item.fieldName,
                        item.fieldValue
                    ))
                }
            },
        ).show(childFragmentManager, "")
    }

    private fun showResidentialStatusPicker() {
        // Built the same way as the marital status picker, with the selection compared through
        // getSelectedResidentialStatus.
        CommonListBottomSheet(
            viewModel.residentialStatusList.mapTo(ArrayList<CommonKeyValueImageModel>()) { model ->
                CommonKeyValueImageModel(
                    model.fieldName,
                    model.fieldValue,
                    itemType = model.itemType
                ).apply {
                    isSelected = viewModel.getSelectedResidentialStatus()?.fieldName == model.fieldName
                }
            },
            _title = "residential_status",
            listener = object : CommonListBottomSheet.SelectionListener {
                override fun onItemSelected(item: CommonKeyValueImageModel) {
                    viewModel.setSelectedResidentialStatus(CommonKeyValueModel(
                        item.fieldName,
                        item.fieldValue
                    ))
                }
            },
        ).show(childFragmentManager, "")
    }

    private fun showLocationPicker() {
        // Items come from countryList, and the result is stored as the permanent location shown in
        // textEight.
        CommonListBottomSheet(
            viewModel.countryList.mapTo(ArrayList<CommonKeyValueImageModel>()) { model ->
                    CommonKeyValueImageModel(
                    model.fieldName,
                    model.fieldValue,
                    itemType = model.itemType
                ).apply {
                    isSelected = viewModel.getSelectedPermanentLocation()?.fieldName == model.fieldName
                }
            },
            _title = "location",
            listener = object : CommonListBottomSheet.SelectionListener {
                override fun onItemSelected(item: CommonKeyValueImageModel) {
                    viewModel.setSelectedPermanentLocation(CommonKeyValueModel(
                        item.fieldName,
                        item.fieldValue
                    ))
                }
            },
            isClearVisible = true,
        ).show(childFragmentManager, "")
    }
}
