/*
 * Edits a profile's personal details. The fragment binds a PersonalEditViewModel to the layout,
 * asks it to load the profile and every option list, and redraws the sliders, chip lists and
 * fields as the view model's LiveData emit. User input flows back the other way: bottom-sheet
 * pickers, chip clicks and slider moves write each choice straight into view model properties.
 * Integer action codes from actionLiveData decide which picker or support dialog opens, which
 * sections show, and when the screen closes with a success result. The host must be a
 * MyAccountActivity, held from onAttach to onDetach, and the chip adapters live only between a
 * populate call and onDestroyView.
 */
package app.personaledit.di

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentEditPersonalBinding
import app.dialogs.DialogUtils
import app.picker.CommonListBottomSheet
import app.selectionlist.ChipListAdapter
import app.support2.SupportFragment
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.slider.Slider
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.uimodel.editprofile.PersonalModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.editprofile.personal.PersonalEditViewModel
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * arg, when given, is a view id inside scrollContainer that onViewCreated scrolls to after a short
 * wait; null means no scroll.
 */
class PersonalEditFragment(private val arg:Int? = null)
    : HiltBaseVmFragment<PersonalEditViewModel, FragmentEditPersonalBinding>() {

    /**
     * Hilt-injected and used to resolve the support dialog messages; reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var _stringHelper: StringHelper

    /**
     * Set in onAttach and cleared in onDetach, so every use goes through ?. and does nothing while
     * detached.
     */
    private var accountActivity: MyAccountActivity? = null
    /**
     * Each height list that updateHeightSlider receives is appended here with addAll; nothing here
     * clears it.
     */
    private val heightItems = ArrayList<CommonKeyValueModel>()

    /**
     * Rebuilt by each populate call and set to null in onDestroyView; the chip listeners reach
     * them with ?. so a click after the view is gone only updates the view model.
     */
    private var firstChipAdapter: ChipListAdapter? = null
    private var secondChipAdapter: ChipListAdapter? = null

    override fun getViewModelClass(): Class<PersonalEditViewModel> = PersonalEditViewModel::class.java
    /**
     * Hands the base class the view model's session LiveData.
     */
    override fun getSessionState() = viewModel.sessionLiveData
    /**
     * Fixed English-locale pattern shared by showDobPicker (parse) and dateSetListener (format),
     * so stored dates stay yyyy-MM-dd with ASCII digits whatever the device locale.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

    /**
     * Inflates without the container, so the root gets no layout params from a parent at
     * inflation.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentEditPersonalBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout reads the view model through data binding, so it is set before the observers
        // start pushing values.
        binding?.setPersonalViewModel(viewModel)
        accountActivity?.hideBottomNavigation()
        accountActivity?.disablePullToRefresh()
        // Every observer uses viewLifecycleOwner, so it stops with the view and a recreated view
        // registers fresh ones; LiveData delivers its latest value on registration.
        observeProgress()
        observeActions()
        observeMessages()
        observePersonalModel()
        observeHeaderText()
        observeHeightList()
        observeWeightList()
        observeHeightPosition()
        observeWeightPosition()
        observeFirstChipList()
        observeSecondChipList()
        setupClickListeners()

        // Each call fills one of the LiveData observed above; results reach the UI only through
        // those observers, in whatever order they arrive.
        viewModel.loadProfileDetails()
        viewModel.fetchMotherTongues()
        viewModel.fetchPhysicalStatuses()
        viewModel.fetchMaritalStatuses()
        viewModel.fetchBodyTypes()
        viewModel.fetchComplexionData()
        viewModel.fetchBloodGroups()
        viewModel.fetchHeights()
        viewModel.fetchWeights()
        viewModel.fetchMaritalStatuses()
        viewModel.fetchSpokenLanguages()
        viewModel.initHaveChildrenOptions()
        viewModel.fetchLivingChildOptions()
        viewModel.fetchDisabilityStatuses()
        viewModel.fetchDisabilityTypes()
        viewModel.fetchGenderData()
        viewModel.populateFromProfile()


        // Scroll to the requested field once the layout has settled
        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, so the wait is cancelled if the fragment is
            // destroyed first; an unknown id or a missing binding skips the scroll. targetView.top
            // is measured from its own parent, so the offset fits when that parent is the
            // container's content layout.
            delay(500)
            arg?.let { targetViewId ->
                binding?.scrollContainer?.findViewById<View>(targetViewId)?.let { targetView ->
                    binding?.scrollContainer?.smoothScrollTo(0, targetView.top)
                }
            }


        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException for any other host, so this fragment can only live
        // inside MyAccountActivity.
        accountActivity = context as MyAccountActivity
    }

    override fun onDetach() {
        // Cleared before super so no call reaches the activity once detached.
        accountActivity = null
        super.onDetach()
    }

    /**
     * Routes integer action codes to handleActionEvent, which ignores them unless the view is
     * RESUMED.
     */
    private fun observeActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner){handleActionEvent(it)}
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner){showMessage(it)}
    }

    private fun observePersonalModel() {
        viewModel.personalData.observe(viewLifecycleOwner){applyPersonalModel(it)}
    }

    /**
     * The header text comes from disabilityCountLiveData; a null value leaves the TextView empty.
     */
    private fun observeHeaderText() {
        viewModel.disabilityCountLiveData.observe(viewLifecycleOwner){setHeaderText(it)}
    }

    private fun observeHeightList() {
        viewModel.heightLiveData.observe(viewLifecycleOwner){updateHeightSlider(it)}
    }

    private fun observeWeightList() {
        viewModel.weightLiveData.observe(viewLifecycleOwner){updateWeightSlider(it)}
    }

    /**
     * Positions are slider indices; the setter dereferences with !!, so a null position throws.
     */
    private fun observeHeightPosition() {
        viewModel.heightPositionLiveData.observe(viewLifecycleOwner){setHeightSliderValue(it)}

    }

    private fun observeWeightPosition() {
        viewModel.weightPositionLiveData.observe(viewLifecycleOwner){setWeightSliderValue(it)}
    }

    /**
     * Both chip observers rebuild their whole RecyclerView on each emission, but only while
     * RESUMED.
     */
    private fun observeFirstChipList() = viewModel.maritalStatusLiveData.observe(viewLifecycleOwner) {
        populateFirstChipList(it)
    }

    private fun observeSecondChipList() = viewModel.spokenLanguagesLiveData.observe(viewLifecycleOwner) {
        populateSecondChipList(it)
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner){updateProgressVisibility(it)}
    }


    /**
     * While loading, the save button turns INVISIBLE, keeping its layout space so nothing shifts,
     * and the progress bar shows; afterwards the bar is GONE and the button visible again.
     */
    private fun updateProgressVisibility(isLoading: Boolean) {
        binding?.saveButton?.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        binding?.progressBar?.visibility = if (!isLoading) View.GONE else View.VISIBLE
    }




    /**
     * Maps the list onto slider indices: 10 heights give a range of 0 to 9, and
     * dispatchHeightChange turns each index into heightOptions[index]. An empty list leaves the
     * previous range untouched.
     */
    private fun updateHeightSlider(items: ArrayList<CommonKeyValueModel>) {
        heightItems.addAll(items)
        if (items.isNotEmpty()) {
            binding?.firstSlider?.valueFrom = 0f
            binding?.firstSlider?.valueTo = if (items.isNotEmpty()) (items.size - 1).toFloat() else 0f
        }
    }

    /**
     * Same index range for weights: 5 items give 0 to 4.
     */
    private fun updateWeightSlider(items: ArrayList<CommonKeyValueModel>) {
        if (items.isNotEmpty()) {
            binding?.secondSlider?.valueFrom = 0f
            binding?.secondSlider?.valueTo = if (items.isNotEmpty()) (items.size - 1).toFloat() else 0f
        }
    }


    /**
     * Only these five fields open UI from a direct click here; the other pickers and dialogs open
     * from handleActionEvent when the view model emits an action code.
     */
    private fun setupClickListeners() {
        // Mother tongue is not edited on this screen; the click only shows a support message.
        binding?.motherTongueText?.let { AppUtils.singleClickListener(it) { showMotherTongueSupport() } }


        binding?.physicalStatusText?.let { AppUtils.singleClickListener(it) { showPhysicalStatusPicker() } }

        binding?.bodyTypeText?.let { AppUtils.singleClickListener(it) { showBodyTypePicker() } }
        binding?.complexionText?.let { AppUtils.singleClickListener(it) { showComplexionPicker() } }
        binding?.bloodGroupText?.let { AppUtils.singleClickListener(it) { showBloodGroupPicker() } }

        // Slider values are indices into viewModel.heightOptions, which matches the 0 to size-1 range
        // set in updateHeightSlider. fromUser is not checked, so a value set from code also calls
        // setHeight. Positions past the end of the list are ignored.
        binding?.firstSlider?.addOnChangeListener { slider, value, fromUser ->
            dispatchHeightChange(this, slider, value, fromUser)
        }
        binding?.secondSlider?.addOnChangeListener { slider, value, fromUser ->
            dispatchWeightChange(this, slider, value, fromUser)
        }

        // Tapping empty space in the root layout hides the soft keyboard.
        binding?.rootLayout?.setOnClickListener (::hideKeyboardOnClick)




    }





    /**
     * The sheet returns a CommonKeyValueImageModel; only fieldName and fieldValue are copied into
     * a new CommonKeyValueModel. The other pickers below follow the same pattern with their own
     * option list and view model property.
     */
    private fun showBloodGroupPicker() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(selectedItem: CommonKeyValueImageModel) {
                viewModel.bloodGroup = CommonKeyValueModel(selectedItem.fieldName, selectedItem.fieldValue)
            }

        }
        CommonListBottomSheet(viewModel.getBloodGroupModels(), "Edit blood group", listener).show(childFragmentManager, "")

    }



    /**
     * Marks the chip whose fieldValue equals the current marital status, then builds a fresh flex
     * layout manager and adapter. An emission arriving while the view is only STARTED is dropped
     * until the LiveData emits again; binding is non-null in the RESUMED state, which the !!
     * relies on.
     */
    private fun populateFirstChipList(list: ArrayList<CommonKeyValueModel>) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            for (item in list) {
                if (viewModel.maritalStatus != null && item.fieldValue == viewModel.maritalStatus?.fieldValue) {
                    item.isSelected = true
                }
            }
            val layoutManager = FlexboxLayoutManager(requireContext())
            layoutManager.setFlexWrap(1)
            firstChipAdapter = ChipListAdapter (list, firstChipListener)
            val recyclerView = binding!!.firstRecyclerView
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = firstChipAdapter
        }
    }

    /**
     * Marks each chip whose fieldValue appears in viewModel.selectedSpokenLanguages and flags
     * those selected entries too, comparing every pair: 20 languages against 3 selections is 60
     * comparisons. Matching is by fieldValue alone.
     */
    private fun populateSecondChipList(spokenLanguages: ArrayList<CommonKeyValueModel>) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            for (item in spokenLanguages) {
                for (spokenLanguage in viewModel.selectedSpokenLanguages) {
                    if (item.fieldValue == spokenLanguage.fieldValue) {
                        item.isSelected = true
                        spokenLanguage.isSelected = true
                    }
                }
            }
            val layoutManager = FlexboxLayoutManager(requireContext())
            layoutManager.setFlexWrap(1)
            secondChipAdapter = ChipListAdapter(spokenLanguages, secondChipListener)
            val recyclerView = binding!!.secondRecyclerView
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = secondChipAdapter
        }
    }



    private fun showComplexionPicker() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(selectedItem: CommonKeyValueImageModel) {
                viewModel.complexion = CommonKeyValueModel(selectedItem.fieldName, selectedItem.fieldValue)
            }

        }
        CommonListBottomSheet(viewModel.getComplexionModels(), "Edit Personal Complexion", listener).show(childFragmentManager, "")


    }

    private fun showBodyTypePicker() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(selectedItem: CommonKeyValueImageModel) {
                viewModel.bodyType = CommonKeyValueModel(selectedItem.fieldName, selectedItem.fieldValue)
            }
        }
        CommonListBottomSheet(viewModel.getBodyTypeModels(), "Edit Personal BodyType", listener).show(childFragmentManager, "")

}

    private fun showLivingWithPicker() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(selectedItem: CommonKeyValueImageModel) {
                viewModel.livingChild = CommonKeyValueModel(selectedItem.fieldName, selectedItem.fieldValue)
            }
        }
        CommonListBottomSheet(viewModel.getLivingChildModels(), "Edit child living with", listener).show(childFragmentManager, "")
    }

    private fun showPhysicalStatusPicker() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(selectedItem: CommonKeyValueImageModel) {
                viewModel.physicalStatus = CommonKeyValueModel(selectedItem.fieldName, selectedItem.fieldValue)
            }
        }
        CommonListBottomSheet(viewModel.getPhysicalStatusModels(), "Edit Personal physical status", listener).show(childFragmentManager, "")
    }

    /**
     * Uses a fixed message; showSupportDialog below takes the message as an argument.
     */
    private fun showMotherTongueSupport() {
        val supportFragment = SupportFragment(_stringHelper.getString(R.string.text_change_mother_tongue_support))
        supportFragment.show(childFragmentManager, "CommonSupportFragment")
    }

    private fun showSupportDialog(message: String) {
        val supportFragment = SupportFragment(message)
        supportFragment.show(childFragmentManager, "CommonSupportFragment")
    }

    /**
     * Presets the picker to today's day and month, 21 years back when the profile gender is "m"
     * and 18 years back otherwise, including when profile or gender is null, since a null String?
     * never equals "m". Calendar.MONTH is zero-based, hence the +1 before dateFormat parses the
     * string back.
     */
    private fun showDobPicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        val subStringPrintVal: Int = if (viewModel.profile?.gender.equals("m")) 21 else 18
        val dateString = "${year - subStringPrintVal}-${month + 1}-${day}"
        calendar.timeInMillis = dateFormat.parse(dateString).time
        val okCaption = getString(R.string.txt_btn_ok)
        val cancelCaption = getString(R.string.txt_btn_cancel)
        DialogUtils.showDatePicker(calendar, childFragmentManager, okCaption, cancelCaption, ContextCompat.getColor(requireContext(), R.color.mm_red), dateSetListener)
    }

    /**
     * month is 1-based, as LocalDate.of expects. Period.years counts only full years, so a
     * birthday not yet reached this year gives one less than the plain difference of years; an
     * impossible date throws DateTimeException.
     */
    fun calculateAge(year: Int, month: Int, day: Int): Int {
        val dob = LocalDate.of(year, month, day)
        val today = LocalDate.now()
        val period = Period.between(dob, today)
        return period.years
    }

    /**
     * Receives a 1-based month, as the monthNumber - 1 conversions show. The day is set to 1
     * before the month changes so that a day past the end of the target month cannot roll the
     * calendar into the next month and give the wrong abbreviation. The MMM text uses the device
     * default locale, while dateOfBirth uses the English dateFormat; the final set keeps the
     * current time of day, which the date-only format drops.
     */
    private val dateSetListener: (Int, Int, Int) -> Unit = { year, monthNumber, day ->
        val calendar = Calendar.getInstance()
        val monthDisplay = SimpleDateFormat("MMM")
        calendar[Calendar.DAY_OF_MONTH] = 1
        calendar[Calendar.MONTH] = monthNumber - 1
        val month = monthDisplay.format(calendar.time)

        viewModel.setDobDay(day)
        viewModel.setDobMonthNumber(monthNumber)
        viewModel.setDobMonth(month)
        viewModel.setDobYear(year)

        // Format: 1-Apr-1982
        val displayText = "$day-$month-$year"
        viewModel.updateDob(displayText)

        calendar[year, monthNumber - 1] = day
        val dateOfBirth = dateFormat.format(Date(calendar.timeInMillis))
        viewModel.setDateOfBirth(dateOfBirth)
        viewModel.updateAge(calculateAge(year, monthNumber, day).toString())
    }

    /**
     * Single choice: selectMatching first updates which chip shows as selected, then the view
     * model records the choice.
     */
    private val firstChipListener = object : AdapterListener<CommonKeyValueModel> {
        override fun onAdapterItemClicked(item: CommonKeyValueModel) {
            firstChipAdapter?.selectMatching(item)
            viewModel.onMaritalStatusSelected(item)
        }
    }

    /**
     * Multiple choice: the view model updates selectedSpokenLanguages first, and only then is the
     * adapter refreshed from that list, so the chips show the new set.
     */
    private val secondChipListener = object : AdapterListener<CommonKeyValueModel> {
        override fun onAdapterItemClicked(item: CommonKeyValueModel) {
            viewModel.onSpokenLanguageItemClicked(item)
            secondChipAdapter?.updateSelection(viewModel.selectedSpokenLanguages)
        }
    }



    private fun hideKeyboardOnClick(view: View) {
        AppUtils.hideKeyboard(view)
    }

    /**
     * Sets RESULT_OK with extra "edit_personal" = "success" on the host activity; action 1000
     * calls it right before leaving.
     */
    fun setResultSuccess() {
        activity?.setResult(Activity.RESULT_OK, Intent().putExtra("edit_personal", "success"))
    }

    /**
     * The index must fit the range set by updateHeightSlider; a null index throws at !!.
     */
    private fun setHeightSliderValue(index: Int?) {
        binding?.firstSlider?.value = index!!.toFloat()
    }

    private fun setWeightSliderValue(index: Int?) {
        binding?.secondSlider?.value = index!!.toFloat()

    }

    private fun setHeaderText(text: String?) {
        binding?.headerText?.text = text
    }

    /**
     * Opened only for action 59, and only when disabilityValueOptions is non-empty.
     */
    private fun showDisabilityPicker() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(selectedItem: CommonKeyValueImageModel) {
                viewModel.disabilityValue = CommonKeyValueModel(selectedItem.fieldName, selectedItem.fieldValue)
            }
        }
        CommonListBottomSheet(viewModel.getDisabilityValueModels(), "Edit Disability Value", listener).show(childFragmentManager, "")
    }

    /**
     * Fills viewModel.disabilityType from getDisabilityTypeModels; opened for action 55.
     */
    private fun showChildLivingPicker() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(selectedItem: CommonKeyValueImageModel) {
                viewModel.disabilityType = CommonKeyValueModel(selectedItem.fieldName, selectedItem.fieldValue)
            }
        }
        CommonListBottomSheet(viewModel.getDisabilityTypeModels(), "Edit Disability Type", listener).show(childFragmentManager, "")
    }

    /**
     * Fills viewModel.disabilityStatus from getDisabilityStatusModels; opened for action 56.
     */
    private fun showHouseholdPicker() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(selectedItem: CommonKeyValueImageModel) {
                viewModel.disabilityStatus = CommonKeyValueModel(selectedItem.fieldName, selectedItem.fieldValue)
            }
        }
        CommonListBottomSheet(viewModel.getDisabilityStatusModels(), "Edit Disability Status", listener).show(childFragmentManager, "")
    }


    private fun showGenderPicker() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(selectedItem: CommonKeyValueImageModel) {
                viewModel.gender = CommonKeyValueModel(selectedItem.fieldName, selectedItem.fieldValue)
            }
        }
        CommonListBottomSheet(viewModel.getGenderModels(), "Gender", listener).show(childFragmentManager, "")


    }

    private fun showHaveChildPicker() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(selectedItem: CommonKeyValueImageModel) {
                viewModel.haveChildren = CommonKeyValueModel(selectedItem.fieldName, selectedItem.fieldValue)
            }
        }
        CommonListBottomSheet(viewModel.getHaveChildrenModels(), "Edit Have child", listener).show(childFragmentManager, "")
    }

    /**
     * Adapters are dropped with the view so the fragment keeps no reference to the old view's
     * lists; the next view builds new ones.
     */
    override fun onDestroyView() {
        firstChipAdapter = null
        secondChipAdapter = null
        super.onDestroyView()
    }

    /**
     * Runs on each personalData emission. Slider positions are pushed only once the matching
     * option list has loaded, since before that the slider range is not set; the !! then requires
     * a non-null model and position. Each assignment fires the slider's change listener, which
     * writes the option at that position back into the view model.
     */
    private fun applyPersonalModel(personalModel: PersonalModel?) {
        if (isActive())
            accountActivity?.hideShimmerLoading()

        binding?.personalModel = personalModel

        if (viewModel.weightOptions.isNotEmpty()) {
            binding?.secondSlider?.value = personalModel?.weightPosition?.toFloat()!!
        }

        if (viewModel.heightOptions.isNotEmpty()) {
            binding?.firstSlider?.value = personalModel?.heightPosition?.toFloat()!!
        }
    }

    /**
     * Acts only while RESUMED, so codes emitted while the view is paused or stopped are dropped;
     * null and codes with no branch do nothing.
     */
    private fun handleActionEvent(it: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            when (it) {
                // Closes the screen without setting a result.
                999 -> accountActivity?.onBackPressed()
                // When viewModel.isApproved(), the name edit field is disabled and hidden and the
                // read-only label shown; otherwise the reverse.
                86 -> {
                    if (viewModel.isApproved()) {
                        binding?.nameEditText?.isEnabled = false
                        binding?.nameEditText?.isFocusable = false
                        binding?.nameEditText?.let { field -> AppUtils.visible(field, false) }
                        binding?.nameText?.let { label -> AppUtils.visible(label, true) }
                    } else {
                        binding?.nameEditText?.isEnabled = true
                        binding?.nameEditText?.isFocusable = true
                        binding?.nameEditText?.let { field -> AppUtils.visible(field, true) }
                        binding?.nameText?.let { label -> AppUtils.visible(label, false) }
                    }
                }
                36 -> showHaveChildPicker()
                // 73 and 72 both show the date-of-birth support message once approved; only 73
                // opens the picker when not approved, and 72 then does nothing.
                73 -> {
                    if(viewModel.isApproved()){
                        showSupportDialog(_stringHelper.getString(R.string.text_change_dob_support))
                    }else{
                        showDobPicker()
                    }
                }
                72 -> {
                    if(viewModel.isApproved()){
                        showSupportDialog(_stringHelper.getString(R.string.text_change_dob_support))
                    }

                }
                // Gender follows the same approved or not-approved split as 73.
                79 -> {
                    if (viewModel.isApproved()) {
                        showSupportDialog(_stringHelper.getString(R.string.text_change_gender_support))
                    }else {
                        showGenderPicker()
                    }
                }

                85 -> showSupportDialog(_stringHelper.getString(R.string.text_change_name_support))
                37 -> showLivingWithPicker()
                55 -> showChildLivingPicker()
                59 -> if(viewModel.disabilityValueOptions.size>0) showDisabilityPicker()
                56 -> showHouseholdPicker()
                // These codes only toggle section visibility; 32 hides the child-living section
                // together with the children section.
                33 -> binding?.childrenLayout?.visibility = View.VISIBLE
                32 -> {
                    binding?.childrenLayout?.visibility = View.GONE
                    binding?.childLivingLayout?.visibility = View.GONE
                }
                34 -> binding?.childLivingLayout?.visibility = View.VISIBLE
                58 -> binding?.disabilityLayout?.visibility = View.GONE
                57 -> binding?.disabilityLayout?.visibility = View.VISIBLE
                35 -> binding?.childLivingLayout?.visibility = View.GONE
                // Records a tracking event and sets the success result before leaving, so the
                // result is already in place when the screen closes.
                1000 -> {
                    LensTracker.trackGenericEvent(this, "Edited Profile")
                    setResultSuccess()
                    accountActivity?.onBackPressed()
                }
            }
        }
    }

    companion object {
        /**
         * Static so Java code can call it on the class. value.toInt() truncates toward zero, so
         * 4.0f and 4.9f both pick heightOptions[4].
         */
        @JvmStatic
        fun dispatchHeightChange(fragment: PersonalEditFragment, slider: Slider, value: Float, fromUser: Boolean) {
            val position = value.toInt()
            if (fragment.viewModel.heightOptions.size > position) {
                val selectedHeight = fragment.viewModel.heightOptions[position]
                fragment.viewModel.height = selectedHeight
            }
        }

        // This uses the same index mapping and bounds guard as the height slider, against
        // viewModel.weightOptions.
        @JvmStatic
        fun dispatchWeightChange(fragment: PersonalEditFragment, slider: Slider, value: Float, fromUser: Boolean) {
            val position = value.toInt()
            if (fragment.viewModel.weightOptions.size > position) {
                val selectedWeight = fragment.viewModel.weightOptions[position]
                fragment.viewModel.weight = selectedWeight
            }
        }
    }
}
