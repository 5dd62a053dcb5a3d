/*
 * Lets the user pick education entries during registration, either for their own profile or, in
 * partner mode, for a partner, and shows the chosen entries as wrapping chips. The mode and the
 * list of remaining profile screens arrive as arguments and are copied into the view model and a
 * field in onCreate. The picker sheet and chip taps both post a whole list back through the view
 * model, choosing the own or partner call by mode. The view model's list LiveData rebuilds the
 * adapter. Its step LiveData drives navigation: going back, opening a partner-mode copy, revealing
 * a section, or moving on to the next incomplete screen or to home.
 */
package app.education

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.databinding.EducationBinding
import app.dialogs.InfoDialogFragment
import app.picker.EducationSelectSheet
import app.selectionlist.EducationSelectedAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.home.HomeActivity
import com.renvofen.m4marry.ui.main.register.education.EducationViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import javax.inject.Inject

class EducationFragment : BaseFragment<EducationViewModel, EducationBinding>() {



    @Inject
    lateinit var _stringHelper: StringHelper


    private var homeActivity: HomeActivity? = null
    private var adapter: EducationSelectedAdapter? = null

    /**
     * Filled only by fetched educations that arrive while the view is resumed.
     */
    private var pendingItems = arrayListOf<CommonKeyValueEducationModel>()
    /**
     * Replaced by whichever list the view model last emitted; the chip click handler removes from
     * this same list before posting it.
     */
    private var educationItems = arrayListOf<CommonKeyValueEducationModel>()
    /**
     * Names of the profile screens still to complete; handed to the partner-mode copy and trimmed
     * of "education" before choosing the next screen.
     */
    private var navigationList = arrayListOf<String>()

    // Using object expression to satisfy the interface requirements
    private val itemListener = object : AdapterListener<CommonKeyValueEducationModel> {
        // The list posted is the current list minus the tapped chip, sent to the partner or own
        // call according to the mode.
        override fun onAdapterItemClicked(item: CommonKeyValueEducationModel) {
            adapter?.deselectItem(item)

            educationItems.remove(item)

            if (viewModel.isPartner) {
                viewModel.postPartnerEducation(educationItems)
            } else {
                viewModel.postEducation(educationItems)
            }
        }
    }

    companion object Factory {
        /**
         * Mode and navigation list go into the arguments Bundle, so they come back when the
         * framework recreates the fragment.
         */
        fun newInstance(isPartner: Boolean, navList: ArrayList<String>) =
            EducationFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("is_partner", isPartner)
                    putStringArrayList("navigation_list", navList)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments the view model's mode and the empty navigation list stay as they were.
        arguments?.let {
            viewModel.isPartner = it.getBoolean("is_partner")
            navigationList = it.getStringArrayList("navigation_list") as ArrayList<String>
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a HomeActivity; any other context makes this cast throw.
        homeActivity = context as HomeActivity
    }

    override fun getViewModelClass(): Class<EducationViewModel> =
        EducationViewModel::class.java

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): EducationBinding =
        EducationBinding.inflate(inflater)

    override fun getSessionState(): Nothing? = null

    override fun onDestroyView() {
        // Dropped with the view so an adapter built for the old view is not kept.
        adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        homeActivity = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        homeActivity?.hideBottomNavigation()
        binding?.viewModel = viewModel

        // All observers are registered before fetchChatbot is called.
        viewModel.run {
            loadIncompleteProfile()
            observeAppendedItems()
            observeLists()
            observeChatbot()
            observeMessages()
            observeSteps()
            observeProgress()
        }

        updateLayoutForMode()
        setupClickListeners()
        viewModel.fetchChatbot()
    }

    /** -------------------- OBSERVERS -------------------- */

    private fun observeAppendedItems() {
        viewModel.fetchedEducations.observe(viewLifecycleOwner) {
            // Values delivered while the view is only started are ignored, such as the latest
            // value a new observer receives before resume.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                pendingItems.addAll(it)
            }
        }
    }

    private fun observeLists() {
        viewModel.educationLiveData.observe(viewLifecycleOwner) { items ->
            educationItems = items

            val manager = FlexboxLayoutManager(requireContext())
            manager.setFlexWrap(1)

            adapter = EducationSelectedAdapter(educationItems, itemListener)
            binding!!.list.apply {
                layoutManager = manager
                adapter = this@EducationFragment.adapter
            }
        }

        // Handled the same way as the own list, and it writes the same adapter field, so the list
        // that emits last is the one shown.
        viewModel.partnerEducationLiveData.observe(viewLifecycleOwner) { items ->
            educationItems = items

            val manager = FlexboxLayoutManager(requireContext())
            manager.setFlexWrap(1)

            adapter = EducationSelectedAdapter(educationItems, itemListener)
            binding!!.list.apply {
                layoutManager = manager
                adapter = this@EducationFragment.adapter
            }
        }
    }

    private fun observeChatbot() {
        viewModel.chatbotData.observe(viewLifecycleOwner) {
            // The icon shows only when enable equals "true" in any case and unRegisteredUrl is
            // set; for example, "TRUE" with a URL shows it, and "yes" hides it.
            val isEnabled = it.enable.equals("true", ignoreCase = true)
            binding?.profileImage?.visibility =
                if (isEnabled && it.unRegisteredUrl != null) View.VISIBLE else View.GONE
        }
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                showMessage(it)
            }
        }
    }

    private fun observeSteps() {
        viewModel.step.observe(viewLifecycleOwner) {
            // Only acting while resumed keeps a stored step from repeating its navigation when the
            // view is recreated.
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe

            // Step 1 goes back, 3 opens partner mode, 4 reveals the second section, and 5 logs the
            // step and moves on; any other value does nothing.
            when (it) {
                1 -> goBack()
                3 -> openPartnerFragment()
                4 -> binding?.layoutTwo?.visibility = View.VISIBLE
                5 -> {
                    LensTracker.trackRegistrationStepEvent(this, "Mobile Registration (Education)")
                    navigateAfterEducation()
                }
            }
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            // While loading, the bar shows, icon2 hides, and the back button and label7 are
            // disabled, so those cannot be tapped again until progress ends.
            binding?.progressBar?.let { pb -> AppUtils.visible(pb, it) }
            binding?.icon2?.let { icon -> AppUtils.visible(icon, !it) }
            binding?.backButton?.isEnabled = !it
            binding?.label7?.isEnabled = !it
        }
    }

    /** -------------------- FLOW -------------------- */

    private fun navigateAfterEducation() {
        // Only the first "education" entry is removed; for example, ["education","family"] becomes
        // ["family"] before the lookup.
        if (navigationList.isNotEmpty() && navigationList.contains("education")) {
            navigationList.remove("education")
        }

        // A null result means no screen is left, so home starts in a cleared task instead.
        val fragment = AppUtils.incompleteProfileNavigation(navigationList)
        if (fragment != null) {
            replaceFragmentWithBack(
                fragment,
                R.id.fragment_container
            )
        } else {
            startActivity(
                HomeActivity.createIntent(requireContext()).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            )
        }
    }

    private fun openPartnerFragment() {
        // The partner copy gets the same, untrimmed navigation list.
        viewModel.isConfirmationPending = false

        replaceFragmentWithBack(
            newInstance(true, navigationList),
            R.id.fragment_container
        )
    }

    /** -------------------- UI SETUP -------------------- */

    private fun updateLayoutForMode() {
        // Partner mode hides the second section and container2 and shows the labels; own mode
        // shows container2 and leaves layoutTwo for step 4 to reveal.
        if (viewModel.isPartner) {
            binding?.layoutTwo?.visibility = View.GONE
            binding?.label7?.visibility = View.VISIBLE
            binding?.label6?.visibility = View.VISIBLE
            binding?.container2?.visibility = View.GONE
        } else {
            binding?.label7?.visibility = View.GONE
            binding?.label6?.visibility = View.GONE
            binding?.container2?.visibility = View.VISIBLE
        }
    }

    private fun setupClickListeners() {
        binding?.container1?.let { layout ->
            AppUtils.singleClickListener(layout) { showEducationPicker() }
        }
        binding?.profileImage?.let { image ->
            AppUtils.singleClickListener(image) {
                InfoDialogFragment(false, "", "")
                    .show(requireActivity().supportFragmentManager, "dialog")
            }
        }
    }

    private fun showEducationPicker() {
        // isPartner is passed both as the first flag and as the last argument, and the sheet's
        // options are built fresh on each open.
        val sheet = EducationSelectSheet(
            viewModel.buildEducationOptions(),
            _stringHelper.getString(R.string.text_education),
            object : EducationSelectSheet.SelectionListener {
                // The confirmed selection replaces the posted list as a whole rather than being
                // merged with the current chips.
                override fun onSelectionConfirmed(selected: ArrayList<CommonKeyValueEducationModel>) {
                    if (viewModel.isPartner) {
                        viewModel.postPartnerEducation(selected)
                    } else {
                        viewModel.postEducation(selected)
                    }
                }
            },
            viewModel.isPartner,
            false,
            false,
            viewModel.isPartner
        )

        sheet.show(childFragmentManager, EducationSelectSheet::class.java.simpleName)
    }
}
