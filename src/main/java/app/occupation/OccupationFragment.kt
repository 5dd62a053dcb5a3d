/*
 * Shows the chosen occupations as wrapping chips in a profile-completion flow and lets the user
 * add more through a selection sheet or remove one by tapping its chip. The "is_partner" argument
 * switches between the user's own occupations and a partner's, and each pick or removal goes to
 * the matching view model setter. The view model publishes lists that rebuild the adapter, along
 * with progress, message, chatbot and numeric step events that this fragment turns into view
 * changes or navigation. Navigation uses navigationList, the remaining incomplete steps, to pick
 * the next fragment or restart HomeActivity once none remain. The host must be a HomeActivity, and
 * the arguments are read in onCreate before the view is built.
 */
package app.occupation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import com.google.android.flexbox.FlexboxLayoutManager
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.home.HomeActivity
import com.renvofen.m4marry.ui.main.register.occupation.OccupationViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import app.databinding.FragmentOccupationBinding
import app.selectionlist.EducationSelectedAdapter
import app.picker.EducationSelectSheet
import app.dialogs.InfoDialogFragment

class OccupationFragment : BaseFragment<OccupationViewModel, FragmentOccupationBinding>() {


    /**
     * Rebuilt each time an occupation list arrives and cleared in onDestroyView so it does not
     * outlive the view.
     */
    private var adapter: EducationSelectedAdapter? = null
    /**
     * Set in onAttach and cleared in onDetach; it is null outside that window, so calls go through
     * the safe-call operator.
     */
    private var activity: HomeActivity? = null

    lateinit var _stringHelper: StringHelper

    /**
     * Appended to by addItems only while the view is resumed, so repeated emissions accumulate
     * rather than replace.
     */
    private var selectedItems: ArrayList<CommonKeyValueEducationModel> = arrayListOf()
    /**
     * The same list instance backs the adapter, so a chip removal edits what is shown and what is
     * sent back to the view model.
     */
    private var occupationList: ArrayList<CommonKeyValueEducationModel> = arrayListOf()
    /**
     * Remaining incomplete-profile steps; "occupation" is removed from it before the next step is
     * chosen.
     */
    private var navigationList: ArrayList<String> = arrayListOf()

    companion object Factory {
        // Arguments are read back in onCreate under these same keys.
        fun newInstance(isPartner: Boolean, navigationList: ArrayList<String>): OccupationFragment =
            OccupationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("is_partner", isPartner)
                    putStringArrayList("navigation_list", navigationList)
                }
            }
    }

    private val itemListener = object : AdapterListener<CommonKeyValueEducationModel> {
        // In partner mode only the tapped item is removed, so three chips become two; in own mode
        // the whole list is cleared, so one chip becomes none.
        override fun onAdapterItemClicked(item: CommonKeyValueEducationModel) {

            adapter?.deselectItem(item)

            if (viewModel.isPartner) {
                occupationList.remove(item)
                viewModel.setPartnerOccupations(occupationList)

            } else {
                occupationList.clear()
                viewModel.setOccupations(occupationList)

            }

        }
    }

    /**
     * Observers are attached before loadIncompleteProfile runs, and visibility is set from
     * isPartner, which onCreate has already read.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.hideBottomNavigation()
        binding?.setViewModel(viewModel)
        viewModel.fetchChatbot()
        observeSelectedItems()
        observeLiveData()
        observeMessages()
        observeNavigation()
        observeProgress()
        observeChatbot()
        viewModel.loadIncompleteProfile()
        updateViewVisibility()
        setupClickListeners()

    }

    override fun getViewModelClass(): Class<OccupationViewModel> =
        OccupationViewModel::class.java

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a HomeActivity.
        activity = context as HomeActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Must be set here, before onViewCreated uses it for visibility and for the picker
            // mode.
            viewModel.isPartner = it.getBoolean("is_partner")
            // The list is required: a missing key yields null and the cast fails.
            navigationList = it.getStringArrayList("navigation_list") as ArrayList<String>
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOccupationBinding {
        return FragmentOccupationBinding.inflate(inflater)
    }

    /**
     * This screen keeps no session state.
     */
    override fun getSessionState(): Nothing? = null

    override fun onDetach() {
        activity = null
        super.onDetach()
    }

    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    private fun setupClickListeners() {
        // The footer opens the occupation picker; the profile image opens the info dialog.
        binding?.footerLayout?.let { footer ->
            AppUtils.singleClickListener(footer) { onOccupationClicked(it) }
        }

        binding?.profileImage?.let {
            AppUtils.singleClickListener(it) { view -> showInfoDialog(view) }
        }
    }

    private fun observeChatbot() {
        viewModel.chatbotLiveData.observe(viewLifecycleOwner) { result ->
            updateChatbotVisibility(result)
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { isLoading ->
            updateProgress(isLoading)
        }
    }

    private fun observeNavigation() {
        viewModel.stepLiveData.observe(viewLifecycleOwner) { attribute ->
            handleNavigationEvent(attribute)

        }
    }

    private fun observeLiveData() {
        viewModel.occupationLiveData.observe(viewLifecycleOwner) { data ->
            setupAdapter(data)
        }

        viewModel.partnerOccupationLiveData.observe(viewLifecycleOwner) { data ->
            setupAdapterFiltered(data)
        }
    }

    private fun observeSelectedItems() {
        viewModel.occupationOptionsLiveData.observe(viewLifecycleOwner) { items ->
            addItems(items)
        }
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            showMessage(message)
        }
    }

    private fun updateViewVisibility() {
        val isPartner = viewModel.isPartner
        if (isPartner) {
            binding?.headerLayout?.visibility = View.GONE
            binding?.errorText?.visibility = View.VISIBLE
            binding?.emptyText?.visibility = View.VISIBLE
            binding?.itemLayout?.visibility = View.GONE
        } else {
            binding?.errorText?.visibility = View.GONE
            binding?.emptyText?.visibility = View.GONE
            binding?.itemLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Code 1 goes back, 3 opens the partner copy, 4 reveals the header and marks the prompt as
     * shown, and 5 moves to the next step. Null and other codes are ignored. Each case acts only
     * when the view is RESUMED, so a value redelivered while a recreated view is only STARTED is
     * ignored.
     */
    private fun handleNavigationEvent(event: Int?) {
        when (event) {
            1 -> {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    goBack()
                }
            }

            3 -> {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    navigateToPartnerForm()
                }
            }

            4 -> {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    viewModel.partnerPromptShown = true
                    binding?.headerLayout?.visibility = View.VISIBLE
                }
            }

            5 -> {
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    navigateToNextStep()
                }
            }
        }
    }

    private fun navigateToNextStep() {
        // Removing a missing entry would be a no-op, so the contains check only skips that call.
        if (navigationList.isNotEmpty() && navigationList.contains("occupation")) {
            navigationList.remove("occupation")
        }
        // A null result means no steps remain, so HomeActivity restarts in a new task with the old
        // back stack cleared.
        val fragment = AppUtils.incompleteProfileNavigation(navigationList)
        if (fragment != null) {
            replaceFragmentWithBack(fragment, R.id.fragment_container)
        } else {
            val i = HomeActivity.createIntent(requireContext()).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            startActivity(i)
        }
    }

    private fun navigateToPartnerForm() {
        // Reset before leaving so that a later step-4 event sets it again.
        viewModel.partnerPromptShown = false
        // The partner copy receives the same remaining steps, so it can continue the flow after
        // its own selection.
        val fragment = newInstance(true, navigationList)
        replaceFragmentWithBack(fragment, R.id.fragment_container)
    }

    private fun setupAdapter(data: ArrayList<CommonKeyValueEducationModel>) {
        // The emitted list becomes the adapter's backing list, so chip removals change it in
        // place.
        occupationList = data
        val layoutManager = FlexboxLayoutManager(requireContext()).apply {
            // A value of 1 is FlexWrap.WRAP, so chips flow onto new lines instead of scrolling
            // sideways.
            setFlexWrap(1)
        }
        adapter = EducationSelectedAdapter(occupationList, itemListener)
        val rvAdapter = binding!!.recyclerView
        rvAdapter.layoutManager = layoutManager
        rvAdapter.adapter = adapter
    }


    /**
     * Builds the same chip list for the partner occupations emitted in partner mode.
     */
    private fun setupAdapterFiltered(data: ArrayList<CommonKeyValueEducationModel>) {
        occupationList = data
        val layoutManager = FlexboxLayoutManager(requireContext()).apply {
            setFlexWrap(1)
        }
        adapter = EducationSelectedAdapter(occupationList, itemListener)
        val rvAdapter = binding!!.recyclerView
        rvAdapter.layoutManager = layoutManager
        rvAdapter.adapter = adapter
    }


    private fun onOccupationClicked(view: View) {
        openOccupationPicker()
    }

    private fun updateChatbotVisibility(result: ChatbotModel) {
        // The chatbot icon appears only when enable equals "true", ignoring case, and
        // unRegisteredUrl is non-null; otherwise it is removed from layout.
        val isVisible = result.enable.equals("true", ignoreCase = true)
        if (isVisible && result.unRegisteredUrl != null) {
            binding?.profileImage?.visibility = View.VISIBLE
        } else {
            binding?.profileImage?.visibility = View.GONE
        }
    }

    /**
     * While loading, the spinner takes the arrow's place, and the back button and error text are
     * disabled.
     */
    private fun updateProgress(isLoading: Boolean) {
        binding?.progressBar?.let {
            AppUtils.visible(it, isLoading)
        }
        binding?.arrowIcon?.let {
            AppUtils.visible(it, !isLoading)
        }
        binding?.backButton.let { btBack ->
            btBack?.isEnabled = !isLoading
        }
        binding?.errorText.let { btBack ->
            btBack?.isEnabled = !isLoading
        }
    }

    private fun addItems(items: ArrayList<CommonKeyValueEducationModel>) {
        // Items that arrive while the view is not resumed are dropped, not queued.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            selectedItems.addAll(items)
        }
    }

    @JvmName("showMessageOf")
    private fun showMessage(message: String) {
        // The same resumed check keeps a redelivered message from showing again when the view is
        // recreated.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            super.showMessage(message)
        }
    }

    private fun openOccupationPicker() {
        val listener = object : EducationSelectSheet.SelectionListener {
            // The confirmed selection goes to the setter for the current mode, which the
            // chip-removal listener uses as well.
            override fun onSelectionConfirmed(selectedItems: ArrayList<CommonKeyValueEducationModel>) {
                if (viewModel.isPartner) {
                    viewModel.setPartnerOccupations(selectedItems)

                } else {
                    viewModel.setOccupations(selectedItems)

                }
            }
        }
        // Options come from the view model, and the sheet is shown on the child fragment manager,
        // so it is tied to this fragment.
        EducationSelectSheet(
            viewModel.getSelectableOptions(),
            _stringHelper.getString(R.string.text_occupation), listener,
            viewModel.isPartner,
            false,
            false,
            true,
            viewModel.isPartner,
            getString(R.string.text_please_select_occupation)
        ).show(
            childFragmentManager,
            EducationSelectSheet::class.java.simpleName
        )
    }

    private fun showInfoDialog(view: View) {
        // Shown on the activity's fragment manager under the tag "dialog".
        val bottomSheetDialog: DialogFragment = InfoDialogFragment(false, "", "")
        requireActivity().supportFragmentManager?.let {
            bottomSheetDialog.show(
                it,
                "dialog"
            )
        }
    }
}
