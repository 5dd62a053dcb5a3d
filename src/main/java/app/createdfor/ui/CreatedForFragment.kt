/*
 * Runs the registration step where the user says who the profile is created for, works out or asks
 * for the gender, and then moves on to the name and date-of-birth screen. Setup attaches the
 * LiveData observers and then asks the view model for its data. A chip click stores `createdFor`
 * in the view model and tries to derive a gender. If that fails, it arms a MotionLayout transition
 * so the gender can be picked in a bottom sheet. The view model's `progressState` values 1, 2 and
 * 3 go back, open that picker, or track the lead and open the next fragment. `viewModel.gender`,
 * `viewModel.createdFor` and the `genderSelected` flag carry the choice across view recreation.
 */
package app.createdfor.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import app.databinding.CreatedForFragmentBinding
import app.dialogs.InfoDialogFragment
import app.picker.CommonListBottomSheet
import app.registration.dob.NameAndDobFragment
import app.selectionlist.ChipListAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.login.LoginActivityViewModel
import com.renvofen.m4marry.ui.main.register.createdfor.CreatedForViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.lens.LensTracker
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class CreatedForFragment :
    RegisterHiltBaseFragment<CreatedForViewModel, CreatedForFragmentBinding>() {

    override fun getViewModelClass(): Class<CreatedForViewModel> = CreatedForViewModel::class.java

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CreatedForFragmentBinding =
        CreatedForFragmentBinding.inflate(inflater)

    override fun getSessionState(): Nothing? = null

    private var adapter: ChipListAdapter? = null

    // True when the gender could not be derived from "created for" and must be picked by the user
    private var genderSelected: Boolean = false

    private val loginViewModel: LoginActivityViewModel by activityViewModels()

    /**
     * Handles a chip tap by marking it selected, storing it, and resetting any earlier gender
     * before deriving a new gender code from the lowercased `fieldValue`.
     */
    private val itemListener = object : AdapterListener<CommonKeyValueModel> {
        override fun onAdapterItemClicked(item: CommonKeyValueModel) {
            adapter?.selectMatching(item)
            viewModel.updateCreatedFor(item)
            // The reset runs before matching, so a gender left over from an earlier chip cannot
            // survive when the new chip yields no gender.
            clearCreatedForSelection()

            val gender = AppUtils.checkGenderByProfileCreatedFor(
                item.fieldValue.lowercase(Locale.ROOT)
            )

            // The derived code is compared with each gender `fieldName` in lowercase. For example,
            // "f" matches an entry named "F", which becomes `viewModel.gender` and fills the
            // footer; with no match, gender stays null.
            viewModel.genderList.forEach {
                if (gender == it.fieldName.lowercase(Locale.ROOT)) {
                    selectCreatedFor(it)
                }
            }

            // "m" and "f" skip the gender step even when no list entry matched. Any other code
            // arms transition 1 and sets `genderSelected`, so the user must choose.
            when (gender) {
                "m" -> {
                    setStepTransition(2)
                    genderSelected = false
                }

                "f" -> {
                    setStepTransition(2)
                    genderSelected = false
                }

                else -> {
                    setStepTransition(1)
                    genderSelected = true
                }
            }
        }
    }

    private fun clearCreatedForSelection() {
        viewModel.gender = null
        binding?.footerText?.text = ""
    }

    /** =========================
     * DESTROY
     * ========================= */
    override fun onDestroyView() {
        // The adapter holds `itemListener` and is bound to this view's RecyclerView, so it is
        // dropped here; `observeCreatedForList` builds a new one for the next view.
        adapter = null
        super.onDestroyView()
    }

    /** =========================
     * INIT
     * ========================= */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(viewModel)

        // The fragment keeps `genderSelected` after its view is destroyed, so a view rebuilt after
        // returning here shows the gender row again through transition 4.
        applyPendingTransition()

        // Observers are attached before the fetches below so that every result has a consumer.
        observeMessages()
        observeProgress()
        observeStep()
        observeCreatedForList()
        observeChatbot()

        viewModel.fetchCreatedForData()
        viewModel.fetchGenderData()
        viewModel.fetchChatbot()

        setupHelpClick()
    }

    fun setupHelpClick() {
        binding?.profileImage?.let { view ->
            AppUtils.singleClickListener(view) { openHelpDialog(it) }
        }
    }

    /** =========================
     * FLOW HELPERS
     * ========================= */
    private fun trackLeadAndOpenNext() {
        val leadId = loginViewModel.lensLeadId
        val dataMap = HashMap<String, Any>()
        // Missing selections are sent as empty strings; `leadStep` is always "50" for this screen.
        val createdFor = viewModel.createdFor?.fieldName ?: ""
        dataMap["profileCreatedFor"] = createdFor
        dataMap["gender"] = viewModel.gender?.fieldName ?: ""
        dataMap["leadStep"] = "50"
        dataMap["leadID"] = leadId
        LensTracker.trackRegistrationLeadEvent(
            this,
            "Registration Lead (Profile Created For)",
            dataMap
        )

        binding?.backButton?.let { hideKeyboard(it) }

        // The lead event is tracked even when navigation does not happen; moving on also needs a
        // non-empty `viewModel.name`.
        if (viewModel.createdFor != null && viewModel.name.length > 0) {
            replaceFragmentWithBack(
                NameAndDobFragment(),
                R.id.fragment_container
            )
        }
    }

    /** =========================
     * LIVEDATA OBSERVERS
     * ========================= */
    private fun observeMessages() {
        // LiveData first delivers to a new observer at STARTED, not RESUMED, so a stored message
        // is not replayed when the view is rebuilt.
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { msg ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                showMessage(msg)
            }
        }
    }

    private fun observeProgress() {
        // While loading, the spinner replaces the content icon and back is disabled.
        viewModel.progressLiveData.observe(viewLifecycleOwner) { show ->
            binding?.progressBar?.let { AppUtils.visible(it, show) }
            binding?.contentIcon?.let { AppUtils.visible(it, !show) }
            binding?.backButton?.isEnabled = !show
        }
    }

    private fun observeStep() {
        // The RESUMED guard keeps the last stored step from replaying `goBack` or navigation when
        // the view is recreated. Values other than 1 to 3 are ignored.
        viewModel.progressState.observe(viewLifecycleOwner) { step ->

            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (step) {
                    1 -> goBack()
                    2 -> showGenderPicker()
                    3 -> trackLeadAndOpenNext()
                }
            }
        }
    }

    private fun observeCreatedForList() {
        // An item whose `fieldValue` equals the stored `createdFor` is marked selected again, so a
        // rebuilt view shows the earlier choice.
        viewModel.createdForList.observe(viewLifecycleOwner) { list ->
            list.forEach { model ->
                if (viewModel.createdFor != null && model.fieldValue == viewModel.createdFor?.fieldValue) {
                    model.isSelected = true
                }
            }
            val manager = FlexboxLayoutManager(requireContext())
            // 1 is `FlexWrap.WRAP`, so chips flow onto new lines.
            manager.setFlexWrap(1)
            adapter = ChipListAdapter(list, itemListener)
            binding!!.recyclerView.apply {
                layoutManager = manager
                adapter = this@CreatedForFragment.adapter
            }
        }
    }

    private fun observeChatbot() {
        viewModel.chatbotData.observe(viewLifecycleOwner) { model ->
            val isEnabled = model.enable.equals("true", ignoreCase = true)
            if (isEnabled && model.unRegisteredUrl != null) {
                binding?.profileImage?.visibility = View.VISIBLE
            } else {
                binding?.profileImage?.visibility = View.GONE
            }
        }
    }
    /** =========================
     * GENDER PICKER
     * ========================= */
    private fun showGenderPicker() {
        // A pick in the sheet becomes the gender and runs transition 3 toward the contact-name
        // state.
        val selectionListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                selectCreatedFor(
                    CommonKeyValueModel(
                        item.fieldName,
                        item.fieldValue
                    )
                )
                setStepTransition(3)
            }
        }

        // Each gender is copied without an image, and the current gender is preselected.
        val list = ArrayList<CommonKeyValueImageModel>()
        viewModel.genderList.forEach { keyValue ->
            val imageModel = CommonKeyValueImageModel(
                keyValue.fieldName,
                keyValue.fieldValue,
                null
            )
            imageModel.isSelected = isSelectedCreatedFor(imageModel)
            list.add(imageModel)
        }

        CommonListBottomSheet(
            list,
            "Gender",
            selectionListener
        ).show(
            childFragmentManager,
            ""
        )
    }

    /**
     * Despite its name, this sets the gender, not `createdFor`.
     */
    private fun selectCreatedFor(item: CommonKeyValueModel) {
        viewModel.gender = item
        binding?.footerText?.text = item.fieldValue
    }

    private fun isSelectedCreatedFor(item: CommonKeyValueImageModel): Boolean =
        viewModel.gender?.fieldValue == item.fieldValue

    /** =========================
     * MOTION / ANIMATION
     * ========================= */
    // 1: profile to gender, 2: profile to contact name, 3: gender to contact name, 4: gender shown again
    private fun setStepTransition(step: Int) {
        when (step) {
            1 -> {
                binding?.motionLayout?.setTransition(
                    R.id.trans_profile_to_gender_start,
                    R.id.trans_profile_to_gender_end
                )
                binding?.motionLayout?.transitionToEnd()
            }

            // Step 2 only arms its transition; the shared `transitionToEnd` below runs it. Steps 1
            // and 3 therefore call `transitionToEnd` twice.
            2 -> binding?.motionLayout?.setTransition(
                R.id.trans_profile_to_contact_name_start,
                R.id.trans_profile_to_contact_name_end
            )

            3 -> {
                binding?.motionLayout?.setTransition(
                    R.id.trans_gender_to_contact_name_start,
                    R.id.trans_gender_to_contact_name_end
                )
                binding?.motionLayout?.transitionToEnd()
            }

            4 -> {
                binding?.motionLayout?.setTransition(
                    R.id.trans_gender_visible_from_back
                )
            }
        }

        // Runs for every step value, including unknown ones, and always hides the keyboard.
        binding?.motionLayout?.transitionToEnd()
        view?.let { hideKeyboard(it) }
    }

    private fun applyPendingTransition() {
        // Both conditions are needed: a gender derived from `createdFor` leaves `genderSelected`
        // false, so no gender row is restored.
        if (genderSelected && viewModel.gender != null) {
            setStepTransition(4)
        }
    }

    /** =========================
     * DIALOG
     * ========================= */
    private fun openHelpDialog(view: View) {
        val dialog = InfoDialogFragment(false, "", "")
        // The dialog is shown on the activity's fragment manager, not this fragment's child
        // manager.
        val ft = requireActivity().supportFragmentManager
        ft?.let { dialog.show(it, "dialog") }
    }
}
