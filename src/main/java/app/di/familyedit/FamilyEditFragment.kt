/*
 * Edits the family section of a profile. It binds the view model to the layout and reacts to
 * integer codes the view model posts on LiveData, turning them into bottom-sheet pickers, sibling
 * card lists, sub-screen navigation, or a finishing result. Brother cards are inflated into
 * contentLayout and sister cards into optionsLayout. Tapping a card stores its index and sibling
 * mode in the view model before the sibling editor replaces this screen on fragment_container.
 * Observers are registered in onViewCreated, so they follow the view's lifecycle and are attached
 * again each time the view is rebuilt.
 */
package app.di.familyedit

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.dialogs.DialogUtils
import app.picker.CommonListBottomSheet
import app.bratanix.BrataNixFragment
import app.bratanix.SisterEditFragment
import app.databinding.FragmentEditFamilyBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.main.editprofile.family.FamilyEditViewModel
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.ui.widgets.CustomTextView
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import ui.family.edit.FatherEditFragment
import ui.family.edit.MotherEditFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Locale

/**
 * Can be created with no arguments, or with the id of a view to scroll to once the view has
 * appeared.
 */
class FamilyEditFragment() :
    HiltGenericFragment<FamilyEditViewModel, FragmentEditFamilyBinding>() {
    /**
     * Belongs to the fragment instance, not to its view. When the view is rebuilt after coming
     * back from the back stack, this is already false, so only the sibling counts are refreshed
     * instead of reloading the whole profile.
     */
    private var firstLoad: Boolean = true
    lateinit var _stringHelper: StringHelper
    /**
     * Id of a view somewhere inside the scroll view; null means no automatic scroll happens.
     */
    private var scrollTargetId: Int? = null
    /**
     * Host activity, set in onAttach and cleared in onDetach; it is null outside that window, so
     * every use goes through a safe call.
     */
    private var activity: MyAccountActivity? = null

    constructor(scrollTargetId: Int?) : this() {
        this.scrollTargetId = scrollTargetId
    }

    override fun getViewModelClass(): Class<FamilyEditViewModel> {
        return FamilyEditViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the choice is in place before the base class runs its
        // own creation steps.
        useActivityViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEditFamilyBinding {
        return FragmentEditFamilyBinding.inflate(inflater)
    }

    fun setEditFamilyResult() {
        // Sets the activity result to OK with the edit_family extra set to success, so whatever
        // started the activity can see that the family edit finished; used just before leaving on
        // status 1000.
        getActivity()?.setResult(Activity.RESULT_OK, Intent().putExtra("edit_family", "success"))
    }

    override fun getSessionState(): LiveData<Boolean>? = null

    override fun onDetach() {
        activity = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setViewModel(viewModel)

        activity?.hideBottomNavigation()
        activity?.disablePullToRefresh()
        activity?.hideShimmerLoading()

        // The observers are attached before the first load below, so values the load posts reach
        // them.
        observeProgress()
        observeMessages()
        observeNavigation()
        observeDeleteRequests()
        observeBrotherCommands()
        observeSisterCommands()
        observeFamily()
        observeSubtitle()

        if (firstLoad) {
            viewModel.loadProfileDetails()
            firstLoad = false
        } else {
            viewModel.refreshBrotherCount()
            viewModel.refreshSisterCount()
        }

        setupKeyboardDismiss()

        // Scroll to the requested section once the layout has been laid out.
        lifecycleScope.launch {
            // Waits half a second so layout has finished and the target's position is known. The
            // coroutine runs in the fragment's lifecycleScope and is cancelled if the fragment is
            // destroyed first. The scroll uses the target's top, which is its offset inside its
            // own parent. If no view has the id, nothing happens.
            delay(500)
            scrollTargetId?.let { targetId ->
                binding?.scrollView?.findViewById<View>(targetId)?.let { targetView ->
                    val top = targetView.top
                    binding?.scrollView?.smoothScrollTo(0, top)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast requires the host to be a MyAccountActivity; any other host throws
        // ClassCastException here.
        activity = context as MyAccountActivity
    }

    private fun setupKeyboardDismiss() {
        // Tapping empty space on the root layout hides the soft keyboard.
        binding?.rootLayout?.setOnClickListener { view -> AppUtils.hideKeyboard(view) }
    }

    /**
     * Currency picker. The list comes ready-made from the view model, and the chosen item is
     * passed back as a plain key/value pair without its image.
     */
    private fun showPrimaryIncomeDialog() {
        val dialog = CommonListBottomSheet(
            viewModel.getCurrencyImageList(),
            "Edit partner income",
            object : CommonListBottomSheet.SelectionListener {
                override fun onItemSelected(item: CommonKeyValueImageModel) {
                    viewModel.selectCurrency(
                        CommonKeyValueModel(item.fieldName, item.fieldValue)
                    )
                }
            })
        dialog.show(childFragmentManager, "")
    }

    private fun showFamilyStatusDialog() {
        val dialog = CommonListBottomSheet(ArrayList<CommonKeyValueImageModel>().apply {
            // Each option is copied into an item with no image. Because the item is appended just
            // before the check, index is its position, so the option whose fieldName equals the
            // current selection's is the one marked selected.
            for ((index, s) in viewModel.familyStatusOptions.withIndex()) {
                this.add(CommonKeyValueImageModel(s.fieldName, s.fieldValue, null))
                if (s.fieldName == viewModel.familyStatusOption?.fieldName) {
                    this[index].isSelected = true
                }
            }
        }, "Edit Family status", object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                viewModel.selectFamilyStatus(
                    CommonKeyValueModel(item.fieldName, item.fieldValue)
                )
            }
        })
        dialog.show(childFragmentManager, "")
    }

    private fun showFamilyTypeDialog() {
        val dialog = CommonListBottomSheet(ArrayList<CommonKeyValueImageModel>().apply {
            // Same copy-and-mark step as the family status picker, using the family type options
            // and the current family type.
            for ((index, f) in viewModel.familyTypeOptions.withIndex()) {
                this.add(CommonKeyValueImageModel(f.fieldName, f.fieldValue, null))
                if (f.fieldName == viewModel.familyTypeOption?.fieldName) {
                    this[index].isSelected = true
                }
            }
        }, "Edit Family type", object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                viewModel.selectFamilyType(
                    CommonKeyValueModel(item.fieldName, item.fieldValue)
                )
            }
        })
        dialog.show(childFragmentManager, "")
    }

    private fun showFamilyValueDialog() {
        val dialog = CommonListBottomSheet(ArrayList<CommonKeyValueImageModel>().apply {
            // Same copy-and-mark step, using the family value options and the current family
            // value.
            for ((index, f) in viewModel.familyValueOptions.withIndex()) {
                this.add(CommonKeyValueImageModel(f.fieldName, f.fieldValue, null))
                if (f.fieldName == viewModel.familyValueOption?.fieldName) {
                    this[index].isSelected = true
                }
            }
        }, "Edit Family value", object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                viewModel.selectFamilyValue(
                    CommonKeyValueModel(item.fieldName, item.fieldValue)
                )
            }
        })
        dialog.show(childFragmentManager, "")
    }

    /**
     * Income picker. Like the currency picker, it takes the view model's prebuilt list and returns
     * a key/value pair.
     */
    private fun showSecondaryIncomeDialog() {
        val dialog = CommonListBottomSheet(
            viewModel.getIncomeImageList(),
            "Edit partner income",
            object : CommonListBottomSheet.SelectionListener {
                override fun onItemSelected(item: CommonKeyValueImageModel) {
                    viewModel.selectIncome(
                        CommonKeyValueModel(item.fieldName, item.fieldValue)
                    )
                }
            })
        dialog.show(childFragmentManager, "")
    }

    private fun openSisterEditor(index: Int) {
        // The index and sister mode are set first because the editor is created without arguments;
        // these view model values are the only input handed over from here.
        viewModel.setSisterIndex(index)
        viewModel.setSiblingModeSister()
        replaceFragmentWithBack(SisterEditFragment(), R.id.fragment_container)
    }

    /**
     * Brings contentLayout to exactly count brother cards. If it holds more cards than requested,
     * it is emptied and rebuilt from zero; if it holds fewer, only the missing cards are appended;
     * if equal, nothing is added. Example: 2 cards shown and count 4 gives numToAdd 2, adding the
     * cards at positions 2 and 3, titled 3 and 4. Example: 5 shown and count 3 clears all, then
     * adds positions 0 to 2.
     */
    private fun populateBrothers(count: Int) {
        if (count > 0) {
            if (count < binding?.contentLayout?.childCount!!) {
                clearBrothers()
            }
            val numToAdd = count - binding?.contentLayout?.childCount!!
            // The range bounds are read once when the loop starts, so views added inside the loop
            // do not extend it. The value i is the card's absolute position and also serves as its
            // view id and its brother index.
            for (i in binding?.contentLayout?.childCount!! until binding?.contentLayout?.childCount!! + numToAdd) {
                val familyCardView = LayoutInflater.from(getActivity()).inflate(R.layout.card_family_member, null)
                familyCardView.id = i
                val txtTitle = familyCardView.findViewById<CustomTextView>(R.id.txt_title)
                val txtName: CustomTextView? = familyCardView.findViewById(R.id.txt_name)
                val txtEducation: CustomTextView? =
                    familyCardView.findViewById(R.id.txt_education)
                val txtMarriedStatus: CustomTextView? =
                    familyCardView.findViewById(R.id.txt_married_status)
                val txtUpdate = familyCardView.findViewById<CustomTextView>(R.id.txt_update)
                val clFamilyDetails =
                    familyCardView.findViewById<ConstraintLayout>(R.id.layoutMemberDetails)
                // A null brother leaves the name, education and marital texts at their layout
                // defaults.
                val brother = viewModel.getBrotherAt(i)
                if (brother != null) {
                    txtName?.text = brother.sName
                    txtEducation?.text = brother.sEducation
                    // Only the value yes, compared in lower case under the root locale, shows the
                    // yes string; any other value, including an empty one, shows no.
                    txtMarriedStatus?.text =
                        if (brother.sMaritalStatus.lowercase(Locale.ROOT) == "yes")
                            _stringHelper.getString(R.string.txt_yes)
                        else
                            _stringHelper.getString(R.string.txt_chip_no)
                }
                // Cards beyond the end of the brothers list show the update prompt instead of
                // details. A count larger than the stored list therefore yields prompt cards with
                // no data.
                if (viewModel.brothers.size > i) {
                    clFamilyDetails.visibility = View.VISIBLE
                    txtUpdate.visibility = View.GONE
                } else {
                    clFamilyDetails.visibility = View.GONE
                    txtUpdate.visibility = View.VISIBLE
                }
                binding?.contentLayout?.apply {
                    addView(familyCardView, binding?.contentLayout!!.childCount)
                }
                // Titles count from one: the card at position i reads the brother label followed
                // by i + 1.
                txtTitle.text = "${resources.getString(R.string.txt_about_brother)} ${i + 1}"
            }
            // Click handlers go only on the first five positions, matching the largest count the
            // brother observer requests. They are set on whatever views hold those positions after
            // each call.
            binding?.contentLayout?.getChildAt(0)?.let {
                AppUtils.singleClickListener(it) { openBrotherEditor(0) }
            }
            binding?.contentLayout?.getChildAt(1)?.let {
                AppUtils.singleClickListener(it) { openBrotherEditor(1) }
            }
            binding?.contentLayout?.getChildAt(2)?.let {
                AppUtils.singleClickListener(it) { openBrotherEditor(2) }
            }
            binding?.contentLayout?.getChildAt(3)?.let {
                AppUtils.singleClickListener(it) { openBrotherEditor(3) }
            }
            binding?.contentLayout?.getChildAt(4)?.let {
                AppUtils.singleClickListener(it) { openBrotherEditor(4) }
            }
        } else clearBrothers()
    }

    /**
     * Mirrors populateBrothers for sisters. It fills optionsLayout from getSisterAt and the
     * sisters list, with the same clear, append, visibility and numbering steps.
     */
    private fun populateSisters(count: Int) {
        if (count > 0) {
            if (count < binding?.optionsLayout?.childCount!!) {
                clearSisters()
            }
            val numToAdd = count - binding?.optionsLayout?.childCount!!
            for (i in binding?.optionsLayout?.childCount!! until binding?.optionsLayout?.childCount!! + numToAdd) {
                val familyCardView = LayoutInflater.from(getActivity()).inflate(R.layout.card_family_member, null)
                familyCardView.id = i
                val txtTitle = familyCardView.findViewById<CustomTextView>(R.id.txt_title)
                val txtName: CustomTextView? = familyCardView.findViewById(R.id.txt_name)
                val txtEducation: CustomTextView? =
                    familyCardView.findViewById(R.id.txt_education)
                val txtMarriedStatus: CustomTextView? =
                    familyCardView.findViewById(R.id.txt_married_status)
                val txtUpdate = familyCardView.findViewById<CustomTextView>(R.id.txt_update)
                val clFamilyDetails =
                    familyCardView.findViewById<ConstraintLayout>(R.id.layoutMemberDetails)
                val sister = viewModel.getSisterAt(i)
                if (sister != null) {
                    txtName?.text = sister.sName
                    txtEducation?.text = sister.sEducation
                    txtMarriedStatus?.text =
                        if (sister.sMaritalStatus.lowercase(Locale.ROOT) == "yes")
                            _stringHelper.getString(R.string.txt_yes)
                        else
                            _stringHelper.getString(R.string.txt_chip_no)
                }
                if (viewModel.sisters.size > i) {
                    clFamilyDetails.visibility = View.VISIBLE
                    txtUpdate.visibility = View.GONE
                } else {
                    clFamilyDetails.visibility = View.GONE
                    txtUpdate.visibility = View.VISIBLE
                }
                binding?.optionsLayout?.apply {
                    addView(familyCardView, binding?.optionsLayout!!.childCount)
                }
                txtTitle.text = "${resources.getString(R.string.txt_about_sister)} ${i + 1}"
            }
            // As with brothers, only positions 0 to 4 open the editor.
            binding?.optionsLayout?.getChildAt(0)?.let {
                AppUtils.singleClickListener(it) { openSisterEditor(0) }
            }
            binding?.optionsLayout?.getChildAt(1)?.let {
                AppUtils.singleClickListener(it) { openSisterEditor(1) }
            }
            binding?.optionsLayout?.getChildAt(2)?.let {
                AppUtils.singleClickListener(it) { openSisterEditor(2) }
            }
            binding?.optionsLayout?.getChildAt(3)?.let {
                AppUtils.singleClickListener(it) { openSisterEditor(3) }
            }
            binding?.optionsLayout?.getChildAt(4)?.let {
                AppUtils.singleClickListener(it) { openSisterEditor(4) }
            }
        } else clearSisters()
    }

    private fun openBrotherEditor(index: Int) {
        // Same handoff as openSisterEditor, but it sets brother mode and opens BrataNixFragment.
        viewModel.setBrotherIndex(index)
        viewModel.setSiblingModeBrother()
        replaceFragmentWithBack(BrataNixFragment(), R.id.fragment_container)
    }

    private fun clearBrothers() {
        binding?.contentLayout?.childCount
        binding?.contentLayout?.removeAllViews()
    }

    private fun clearSisters() {
        binding?.optionsLayout?.removeAllViews()
    }

    private fun confirmDeleteSibling(b: Int) {
        // Asks for confirmation of the sibling deletion. Only the positive button forwards b to
        // confirmSiblingCount; both buttons then dismiss the dialog.
        DialogUtils.showConfirmDialogNoCancel(
            requireContext(),
            _stringHelper.getString(R.string.text_want_delete_sibling),
            _stringHelper.getString(R.string.txt_yes),
            _stringHelper.getString(R.string.txt_chip_no),
            object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialogInterface: DialogInterface) {
                    viewModel.confirmSiblingCount(b)
                    dialogInterface.dismiss()
                }

                override fun onNegative(dialogInterface: DialogInterface) {
                    dialogInterface.dismiss()
                }
            })
    }

    private fun openFragment(fragment: Fragment) {
        replaceFragmentWithBack(fragment, R.id.fragment_container)
    }

    private fun observeSubtitle() {
        // labelText1 shows whatever subtitle text the view model posts.
        viewModel.aboutCounterTextLive.observe(viewLifecycleOwner) { subtitle ->
            binding?.labelText1?.text = subtitle
        }
    }

    private fun observeBrotherCommands() {
        // Translates brother codes into card counts: 46 means zero cards, and 41 through 45 mean
        // one through five. Any other value is ignored. Example: 43 calls populateBrothers(3).
        viewModel.brotherCountLive.observe(viewLifecycleOwner) { state ->
            when (state) {
                46 -> {
                    populateBrothers(0)
                }

                41 -> {
                    populateBrothers(1)
                }

                42 -> {
                    populateBrothers(2)
                }

                43 -> {
                    populateBrothers(3)
                }

                44 -> {
                    populateBrothers(4)
                }

                45 -> {
                    populateBrothers(5)
                }

            }
        }
    }

    private fun observeMessages() {
        // Messages are shown only while the view is resumed. LiveData hands a newly registered
        // observer its latest value when the view reaches STARTED, which is before RESUMED. A
        // message left over from an earlier view is therefore dropped rather than shown again.
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                showMessage(message)
            }
        }
    }

    private fun observeFamily() = with(viewModel) {
        familyModel.observe(viewLifecycleOwner) { familyModel ->
            binding?.setFamilyModel(familyModel)
        }
    }

    private fun observeProgress() = with(viewModel) {
        // While loading, valueText2 becomes INVISIBLE, so it keeps its space in the layout, and
        // the progress bar appears; once loading ends, the bar is GONE.
        progressLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding?.valueText2?.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            binding?.progressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    private fun observeDeleteRequests() {
        // Counts from 1 to 12 open the delete confirmation; zero, negative and larger values do
        // nothing. The RESUMED check drops the replayed value, as in observeMessages, so returning
        // to this screen does not reopen the dialog.
        viewModel.limitLive.observe(viewLifecycleOwner) { count ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (count > 0 && count <= 12) confirmDeleteSibling(count)
            }
        }
    }

    private fun observeSisterCommands() {
        // Sister codes use the same scheme as brother codes, shifted: 67 means zero cards, and 62
        // through 66 mean one through five.
        viewModel.sisterCountLive.observe(viewLifecycleOwner) { state ->
            when (state) {
                67 -> {
                    populateSisters(0)
                }

                62 -> {
                    populateSisters(1)
                }

                63 -> {
                    populateSisters(2)
                }

                64 -> {
                    populateSisters(3)
                }

                65 -> {
                    populateSisters(4)
                }

                66 -> {
                    populateSisters(5)
                }

            }
        }
    }

    private fun observeNavigation() {
        // Routes status codes to a picker, a parent sub-screen or leaving the screen; unknown
        // codes do nothing. Like the other event observers, it acts only while resumed, so a
        // replayed status does not reopen a picker or navigate twice.
        viewModel.statusEvent.observe(viewLifecycleOwner) { status ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)
                when (status) {
                    88 -> showPrimaryIncomeDialog()
                    24 -> showSecondaryIncomeDialog()
                    47 -> showFamilyTypeDialog()
                    48 -> showFamilyValueDialog()
                    23 -> showFamilyStatusDialog()
                    50 -> openFragment(FatherEditFragment())
                    51 -> openFragment(MotherEditFragment())
                    // Records an Edited Profile event, sets the OK result, then goes back; 999
                    // below goes back without setting any result.
                    1000 -> {
                        LensTracker.trackGenericEvent(this, "Edited Profile")
                        setEditFamilyResult()
                        activity?.onBackPressed()
                    }

                    999 -> activity?.onBackPressed()
                }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
    }

}
