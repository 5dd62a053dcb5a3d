/*
 * Collects a member's partner preferences during registration: age and height ranges, mother
 * tongue, religion, caste, location and native place. Navigation and dialog requests reach it as
 * integer codes on `viewModel.pages` and are dispatched in `handleNavigationEvent`. The caste and
 * native-place pickers open in two steps: a pending flag is set, the view model is asked for data,
 * and the observer of the resulting list opens the sheet later. Both range sliders hold indices
 * into `heightList` and `viewModel.ages`, not raw values. Several observers drop emissions unless
 * the view lifecycle is RESUMED.
 */
package app.ixbenor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.databinding.IxbeNorBinding
import app.dialogs.InfoDialogFragment
import app.picker.CommonListBottomSheet
import app.picker.CommonListBottomSheet1
import app.picker.EducationSelectSheet
import search.AgeRangeDialog
import search.HeightRangeDialog
import com.google.android.material.slider.RangeSlider
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.ProgressModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.models.uimodel.editprofile.IxbeNorModel
import com.renvofen.m4marry.ui.main.home.HomeActivity
import com.renvofen.m4marry.ui.main.register.ixbenor.IxbeNorViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.lens.LensTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IxbeNorFragment : HiltBaseFragment<IxbeNorViewModel, IxbeNorBinding>() {

    /**
     * Remaining registration steps. "ixbeNor" is removed before picking the next one.
     */
    private var navigationList: ArrayList<String> = arrayListOf()

    /**
     * Forwards the confirmed caste selection to the view model. It is handed to the caste sheet in
     * `showCasteDialog`.
     */
    private val casteCallback = object : EducationSelectSheet.SelectionListener {
        override fun onSelectionConfirmed(item: ArrayList<CommonKeyValueEducationModel>) {
            viewModel.setCastes(item)
        }

        override fun onSelectionModeChanged(enabled: Boolean) {
            // No-op
        }
    }

    /**
     * Native-place counterpart of `casteCallback`, handed to the sheet in `showNativePlaceDialog`.
     */
    private val nativePlaceCallback = object : EducationSelectSheet.SelectionListener {
        override fun onSelectionConfirmed(item: ArrayList<CommonKeyValueEducationModel>) {
            viewModel.setNativePlaces(item)
        }
    }

    /**
     * Requires the host to be a `HomeActivity`. It is set by a hard cast in `onAttach`, set again
     * by a safe cast in `onViewCreated`, and cleared in `onDestroyView`.
     */
    private var homeActivity: HomeActivity? = null
    /**
     * Copy of the latest height list. The height slider positions and `HeightRangeDialog` indices
     * are looked up in it, so it must match the slider's 0..size-1 range.
     */
    private var heightList: ArrayList<CommonKeyValueModel> = arrayListOf()
    /**
     * Mirror of the latest `locationsLiveData` emission, cleared and refilled on each one.
     */
    private var cachedOptions = arrayListOf<CommonKeyValueModel>()
    /**
     * Set by navigation code 21 before the caste fetch. `handleInitialLoad` opens the caste sheet
     * once the next caste list arrives and then clears the flag.
     */
    private var pendingCastePicker = false
    /**
     * Set by navigation code 28 before the district fetch. `updateReligionText` opens the
     * native-place sheet on the next native-place emission and then clears the flag.
     */
    private var pendingNativePlacePicker = false

    private var isFirstVisit = true
    /**
     * Stays true until the first caste emission that arrives while resumed. Until then, caste
     * updates run once and native-place emissions refresh `religionText`.
     */
    private var pendingInitialLoad = true

    override fun getViewModelClass(): Class<IxbeNorViewModel> = IxbeNorViewModel::class.java

    companion object {
        /**
         * Stores the remaining steps under "navigation_list", which `onCreate` reads back.
         */
        fun newInstance(navList: ArrayList<String>): IxbeNorFragment {
            return IxbeNorFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList("navigation_list", navList)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, `navigationList` stays the empty list it was initialised with.
        arguments?.let {
            navigationList =
                it.getStringArrayList("navigation_list") as ArrayList<String>
        }
    }

    override fun onDestroyView() {
        // Dropped here so the fragment holds no activity reference once its view is gone.
        homeActivity = null
        super.onDestroyView()
    }

    override fun getSessionState(): Nothing? = null

    /**
     * Inflated without the container, so the root is not attached to a parent here.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        IxbeNorBinding.inflate(inflater)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        homeActivity = context as HomeActivity
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        homeActivity = activity as? HomeActivity
        homeActivity?.hideBottomNavigation()
        binding?.setViewModel(viewModel)

        // Observers are registered before any fetch is started below. `initData` and
        // `fetchHeightData` run one after the other in a coroutine, while the remaining calls
        // start right away.
        observeDataLoaded()
        observeMessages()
        observeNavigation()
        observeProgress()
        observeHeightList()
        observeCasteList()
        observePreferences()
        observeEducation()
        observeChatbot()
        lifecycleScope.launch { viewModel.initData(); viewModel.fetchHeightData() }
        viewModel.fetchReligionData()
        viewModel.fetchCountry()
        viewModel.initAges()
        viewModel.loadIncompleteProfile()
        viewModel.fetchChatbot()
        // Runs right after `initAges` so the age slider is set up from any ages already present.
        // Navigation code 17 calls it again later.
        updateAgeRange()
        setupListeners()
    }

    private fun observeDataLoaded() {
        // Caste list emissions drive both the one-time caste update and the deferred caste picker.
        // The emitted list itself is not used by the handler.
        viewModel.casteLiveData.observe(viewLifecycleOwner) {
            handleInitialLoad(it)
        }
    }

    /**
     * Returns unless resumed, so an emission received while paused neither clears
     * `pendingInitialLoad` nor opens a sheet.
     */
    private fun handleInitialLoad(list: ArrayList<CommonKeyValueEducationModel>?) {
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return

        if (pendingInitialLoad) {
            viewModel.updateCastes()
            pendingInitialLoad = false
        }

        if (pendingCastePicker) {
            showCasteDialog()
            pendingCastePicker = false
        }
    }

    private fun observeChatbot() {
        viewModel.chatbotLiveData.observe(viewLifecycleOwner) { chatbot ->
            updateChatbotVisibility(chatbot)
        }
    }

    /**
     * Shows the chatbot entry only when `enable` equals "true" ignoring case and `unRegisteredUrl`
     * is non-null. For example, "TRUE" with a URL gives VISIBLE, while "true" with a null URL
     * gives GONE.
     */
    private fun updateChatbotVisibility(chatbot: ChatbotModel) {
        val shouldShow = chatbot.enable.equals("true", true)
                && chatbot.unRegisteredUrl != null
        binding?.profileImage?.visibility = if (shouldShow) View.VISIBLE else View.GONE
    }

    private fun observeCasteList() {
        // Despite its name, this observes `locationsLiveData`.
        viewModel.locationsLiveData.observe(viewLifecycleOwner) { options ->
            cacheOptions(options)
        }
    }

    private fun cacheOptions(options: ArrayList<CommonKeyValueModel>) {
        cachedOptions.clear()
        cachedOptions.addAll(options)
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) {
            // Messages that arrive while not resumed are skipped rather than queued.
            if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
            showMessage(it)
        }
    }

    private fun observeHeightList() {
        viewModel.heights.observe(viewLifecycleOwner) {
            updateHeightList(it)
        }
    }

    /**
     * Nothing is copied while not resumed. An empty list clears `heightList` but leaves the slider
     * and text as they were.
     */
    private fun updateHeightList(list: ArrayList<CommonKeyValueModel>) {
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return

        heightList.clear()
        heightList.addAll(list)

        if (list.isEmpty()) return

        binding?.heightSlider?.valueFrom = 0f
        // Positions map one-to-one to list indices. For example, 40 heights give a range of 0..39.
        binding?.heightSlider?.valueTo = if (list.isNotEmpty()) (list.size - 1).toFloat() else 0f

        // An index of -1 means no saved height. The slider keeps its thumbs and the text shows
        // whatever `heightRangeText` already holds.
        if (viewModel.heightFromIndex != -1 && viewModel.heightToIndex != -1) {
            binding?.heightSlider?.setValues(
                viewModel.heightFromIndex.toFloat(), viewModel.heightToIndex.toFloat()
            )

            // Each `fieldValue` is split on "-" into a value and a unit, so it needs at least one
            // "-". For example, "a-x" and "b-y" produce "a - b(x - y)".
            val (from, fromUnit) = list[viewModel.heightFromIndex].fieldValue.split("-")
            val (to, toUnit) = list[viewModel.heightToIndex].fieldValue.split("-")

            viewModel.heightRangeText = "$from - $to($fromUnit - $toUnit)"
        }

        binding?.heightText?.text = viewModel.heightRangeText
    }

    private fun observeEducation() {
        // Native-place emissions are rendered into `religionText` by `updateReligionText`.
        viewModel.nativePlaceLiveData.observe(viewLifecycleOwner) { getPojo2 ->
            updateReligionText(getPojo2)
        }
    }

    private fun updateReligionText(list: ArrayList<CommonKeyValueEducationModel>?) {
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
        // While the initial load is pending, each emission re-applies the native places and writes
        // the joined selected names into `religionText`.
        if (pendingInitialLoad) {
            viewModel.updateNativePlaces()
            binding?.religionText?.text = viewModel.parseJoin(viewModel.selectedNativePlaces)
        }
        if (pendingNativePlacePicker) {
            showNativePlaceDialog()
            pendingNativePlacePicker = false
        }
    }

    private fun observePreferences() {
        viewModel.ixbeNorLiveData.observe(viewLifecycleOwner) {
            bindPreferences(it)
        }
    }

    private fun bindPreferences(it: IxbeNorModel?) {
        binding?.setModel(it)
    }

    private fun observeProgress() {
        // There are two streams: a boolean for the whole form and a `ProgressModel` for individual
        // sections.
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            handleProgressVisibility(it)
        }
        viewModel.getProgressModelLiveData().observe(viewLifecycleOwner) {
            handleProgressModel(it)
        }
    }

    /**
     * True shows `progressOne`, hides `iconTwo` and disables back, so the user cannot leave
     * mid-request. False reverses all three.
     */
    private fun handleProgressVisibility(it: Boolean) {
        binding?.progressOne?.let { view -> AppUtils.visible(view, it) }
        binding?.iconTwo?.let { view -> AppUtils.visible(view, !it) }
        binding?.backButton?.isEnabled = !it
    }

    /**
     * Types 11, 12 and 13 each drive one section's icon, spinner and enabled state. Any other type
     * is ignored. `showCountryDialog` passes type 12 to `updateProgress`.
     */
    private fun handleProgressModel(it: ProgressModel) {
        when (it.progressType) {
            11 -> positiveCall(it)
            12 -> secondCall(it)
            13 -> thirdCall(it)
        }
    }

    private fun thirdCall(it: ProgressModel) {
        // INVISIBLE keeps the icon's space so the spinner can take its place without shifting the
        // layout.
        binding?.photoSix?.visibility = if (!it.isShow) View.VISIBLE else View.INVISIBLE
        binding?.progressFour?.let { view -> AppUtils.visible(view, it.isShow) }
        binding?.layoutFive?.isEnabled = !it.isShow
    }

    private fun secondCall(it: ProgressModel) {
        binding?.photoFive?.visibility = if (!it.isShow) View.VISIBLE else View.INVISIBLE
        binding?.progressThree?.let { view -> AppUtils.visible(view, it.isShow) }
        binding?.layoutThree?.isEnabled = !it.isShow
    }

    private fun positiveCall(it: ProgressModel) {
        binding?.photoFour?.visibility = if (!it.isShow) View.VISIBLE else View.INVISIBLE
        binding?.progressTwo?.let { view -> AppUtils.visible(view, it.isShow) }
        binding?.layoutOne?.isEnabled = !it.isShow
    }

    private fun observeNavigation() {
        viewModel.pages.observe(viewLifecycleOwner) {
            handleNavigationEvent(it)
        }
    }

    /**
     * Returns while not resumed. Codes not listed here are ignored.
     */
    private fun handleNavigationEvent(it: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
        when (it) {
            1 -> goBack()
            2 -> {
                LensTracker.trackRegistrationStepEvent(
                    this, "Mobile Registration (Preferred Details)"
                )
                navigateToIncompleteProfile()
            }

            20 -> showReligionDialog()
            // The flag is set before validation so the list observer knows the sheet was
            // requested.
            21 -> {
                pendingCastePicker = true
                validateCasteSelection()
            }

            28 -> {
                pendingNativePlacePicker = true
                submitMotherTongue()
            }

            19 -> showMotherTongueDialog()
            68 -> showAgeDialog()
            4 -> showCountryDialog()
            69 -> showHeightDialog()
            17 -> updateAgeRange()
        }
    }

    private fun navigateToIncompleteProfile() {
        // Removing this step's key lets the helper choose the next remaining step. If it returns
        // null, `HomeActivity` is started on a cleared task.
        if (navigationList.isNotEmpty() && navigationList.contains("ixbeNor")) {
            navigationList.remove("ixbeNor")
        }
        val fragment = AppUtils.incompleteProfileNavigation(navigationList)
        fragment?.let {
            replaceFragmentWithBack(it, R.id.fragment_container)
        } ?: HomeActivity.newIntent(requireContext()).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(this)
        }
    }

    /**
     * Districts are fetched only when at least one mother tongue is selected. Otherwise a prompt
     * is shown.
     */
    private fun submitMotherTongue() {
        if (viewModel.selectedMotherTongues.size > 0) viewModel.getDistricts()
        else showMessage(getString(R.string.txt_please_select_mother_tongue))
    }

    /**
     * Checks run in order: mother tongue, then religion present, then religion `fieldName` "-1",
     * which shows the no-caste message. Only when all pass are castes fetched.
     */
    private fun validateCasteSelection() {
        when {
            viewModel.selectedMotherTongues.size <= 0 -> showMessage(getString(R.string.txt_please_select_mother_tongue))
            viewModel.getSelectedReligion() == null -> showMessage(getString(R.string.txt_please_select_religion))
            viewModel.getSelectedReligion()?.fieldName == "-1" -> showMessage(
                getString(R.string.text_no_caste_available_for_current_selection)
            )

            else -> viewModel.getCastesWithMultipleLanguage()
        }
    }

    private fun setupListeners() {
        // Taps go through `singleClickListener`. Slider changes recompute the range text and the
        // selected items.
        binding?.profileImage?.let { image -> AppUtils.singleClickListener(image) { showInfoDialog(it) } }
        binding?.heightSlider?.addOnChangeListener { slider, _, _ -> onHeightSliderChanged(slider) }
        binding?.ageSlider?.addOnChangeListener { slider, _, _ -> onAgeSliderChanged(slider) }
    }

    /**
     * The clicked view is not used. The dialog is shown on the activity's fragment manager with
     * tag "dialog".
     */
    private fun showInfoDialog(it: View) {
        val dialog = InfoDialogFragment(false, "", "")
        dialog.show(requireActivity().supportFragmentManager, "dialog")
    }


    /**
     * Thumb values are floats used as indices. For example, values [3.0, 10.0] select
     * `heightList[3]` and `heightList[10]`. Each `fieldValue` must contain a "-" for the
     * destructuring to succeed.
     */
    fun onHeightSliderChanged(slider: RangeSlider) {
        if (heightList.isNotEmpty()) {
            val (start, startUnit) = heightList[slider.values[0].toInt()].fieldValue.split("-")
            val (end, endUnit) = heightList[slider.values[1].toInt()].fieldValue.split("-")
            viewModel.heightRangeText = "$start - $end($startUnit - $endUnit)"
            viewModel.selectedHeightFrom = heightList[slider.values[0].toInt()]
            viewModel.selectedHeightTo = heightList[slider.values[1].toInt()]
            binding?.heightText?.text = viewModel.heightRangeText
        }
    }

    /**
     * The span is capped at 20 positions. For example, a start of 5 with an end of 30 moves the
     * end to 25 and resets the thumbs.
     */
    fun onAgeSliderChanged(slider: RangeSlider) {
        if (viewModel.ages.isNotEmpty()) {
            val startValue = slider.values[0].toInt()
            var endValue = slider.values[1].toInt()
            val maxAgeDifference = 20
            val difference = endValue - startValue
            if (difference > maxAgeDifference) {
                endValue = startValue + maxAgeDifference
                slider.setValues(startValue.toFloat(), endValue.toFloat())
            }
            // An index past the end of `ages` falls back to the last age.
            val startAge =
                if (startValue < viewModel.ages.size) viewModel.ages[startValue] else viewModel.ages[viewModel.ages.size - 1]
            val endAge =
                if (endValue < viewModel.ages.size) viewModel.ages[endValue] else viewModel.ages[viewModel.ages.size - 1]
            // The number is taken from the part before "-". If it cannot be parsed, the value
            // becomes null and the text shows "null".
            val startNumber = startAge.fieldValue.split("-")[0]
            val endNumber = endAge.fieldValue.split("-")[0]
            val startAgeValue = try {
                startNumber.toInt()
            } catch (ex: Exception) {
                null
            }
            val endAgeValue = try {
                endNumber.toInt()
            } catch (ex: Exception) {
                null
            }
            viewModel.ageRangeText = "$startAgeValue - $endAgeValue"
            viewModel.ageFromText = startAgeValue.toString()
            viewModel.ageToText = endAgeValue.toString()
            viewModel.selectedAgeFrom = startAge
            viewModel.selectedAgeTo = endAge
            binding?.textTwo?.text = viewModel.ageRangeText
        }
    }

    /**
     * Does nothing for a null or empty age list. Otherwise it sets the range to 0..size-1, then
     * applies the saved indices or puts both thumbs at 0 with the text " - ".
     */
    fun updateAgeRange() {
        val ageList = viewModel.ages
        if (ageList.isNullOrEmpty()) {
            return
        }
        binding?.ageSlider?.valueFrom = 0f
        binding?.ageSlider?.valueTo = if (viewModel.ages.isNotEmpty()) {
            (viewModel.ages.size - 1).toFloat()
        } else {
            0f
        }
        if (viewModel.ageFromIndex != -1 && viewModel.ageToIndex != -1) {
            binding?.ageSlider?.setValues(
                viewModel.ageFromIndex.toFloat(), viewModel.ageToIndex.toFloat()
            )
            val start = viewModel.ages[viewModel.ageFromIndex].fieldValue.split("-")
            val end = viewModel.ages[viewModel.ageToIndex].fieldValue.split("-")
            // Only the part of each `fieldValue` before "-" is shown, for example "25 - 30".
            viewModel.ageRangeText = start[0] + " - " + end[0]
        } else {
            binding?.ageSlider?.setValues(
                0f, 0f
            )
            viewModel.ageRangeText = " - "
        }
        binding?.textTwo?.text = viewModel.ageRangeText
    }

    /**
     * A single caste option is applied directly without showing a sheet.
     */
    private fun showCasteDialog() {
        if (viewModel.casteList.size == 1) {
            viewModel.setCastes(viewModel.casteList)
        } else {
            // Only the list is new, because `addAll` copies references. Setting `isSelected` also
            // changes the view model's own caste items.
            val casteList = arrayListOf<CommonKeyValueEducationModel>()
            casteList.addAll(viewModel.casteList)
            casteList.forEach { caste ->
                caste.isSelected = isCasteSelected(caste, viewModel.selectedCastes)
            }
            EducationSelectSheet(
                casteList,
                getString(R.string.text_caste_priority_txt),
                casteCallback,
                true,
                false,
                false,
                errorMessage = getString(R.string.text_please_select_caste)
            ).show(childFragmentManager, "")
        }
    }

    /**
     * Mirrors `showCasteDialog` for native places: a single option is applied directly, otherwise
     * the sheet opens with current choices ticked.
     */
    private fun showNativePlaceDialog() {
        if (viewModel.nativePlaces.size == 1) {
            viewModel.setNativePlaces(viewModel.nativePlaces)
        } else {
            val placeList = arrayListOf<CommonKeyValueEducationModel>()
            placeList.addAll(viewModel.nativePlaces)
            placeList.forEach { place ->
                place.isSelected = isCasteSelected(place, viewModel.selectedNativePlaces)
            }
            EducationSelectSheet(
                placeList,
                "Native Place",
                nativePlaceCallback,
                true,
                errorMessage = getString(R.string.text_please_select_native_place)
            ).show(childFragmentManager, "")
        }
    }

    private fun showHeightDialog() {
        // The dialog opens at the slider's current indices, or at 0 when there is no binding.
        val fromIndex = binding?.heightSlider?.values?.get(0)?.toInt() ?: 0
        val toIndex = binding?.heightSlider?.values?.get(1)?.toInt() ?: 0
        val heightRangeDialog = HeightRangeDialog(
            heightList,
            fromIndex,
            toIndex,
            object : HeightRangeDialog.OnHeightSelectedListener {
                override fun onHeightRangeSelected(
                    fromIndex: Int, toIndex: Int, from: String, to: String
                ) {
                    // The dialog's text is stored as given, without the unit suffix that the
                    // slider path adds.
                    viewModel.heightRangeText = "$from - $to"
                    viewModel.heightFrom = from
                    viewModel.heightTo = to
                    binding?.heightSlider?.setValues(
                        fromIndex.toFloat(), toIndex.toFloat()
                    )
                    // The selected ids come from `fieldName`, looked up at the returned indices in
                    // `heightList`.
                    viewModel.heightFromId = heightList[fromIndex].fieldName
                    viewModel.heightToId = heightList[toIndex].fieldName
                    viewModel.selectedHeightFrom = heightList[fromIndex]
                    viewModel.selectedHeightTo = heightList[toIndex]
                    binding?.heightText?.text = viewModel.heightRangeText
                }
            })
        heightRangeDialog.show(childFragmentManager, "")
    }

    private fun showAgeDialog() {
        val fromIndex = binding?.ageSlider?.values?.get(0)?.toInt() ?: 0
        val toIndex = binding?.ageSlider?.values?.get(1)?.toInt() ?: 0
        // The full `fieldValue` texts are set before the dialog is built, which reads
        // `getAgeFromValue()` and `getToValue()` from the view model.
        viewModel.ageFromText = viewModel.ages[fromIndex].fieldValue
        viewModel.ageToText = viewModel.ages[toIndex].fieldValue

        val ageRangeDialog = AgeRangeDialog(
            viewModel.genderValue,
            viewModel.getAgeFromValue(),
            viewModel.getToValue(),
            _callBack = object : AgeRangeDialog.OnAgeRangeSelectedListener {
                override fun onRangeSelected(fromAge: Int, toAge: Int) {
                    // Ages are mapped back to slider indices. A negative index from either lookup
                    // discards the selection entirely.
                    val fromIndex = viewModel.getAgeIndexFrom(fromAge)
                    val toIndex = viewModel.getAgeIndexFrom(toAge)
                    if (fromIndex < 0 || toIndex < 0) return
                    binding?.ageSlider?.setValues(
                        fromIndex.toFloat(), toIndex.toFloat()
                    )
                    viewModel.ageRangeText = "$fromAge - $toAge"
                    viewModel.ageFromText = fromAge.toString()
                    viewModel.ageToText = toAge.toString()
                    // The selected items are updated only when the index falls within `ages`.
                    if (viewModel.ages.size > fromIndex) {
                        viewModel.selectedAgeFrom = viewModel.ages[fromIndex]
                    }
                    if (viewModel.ages.size > toIndex) {
                        viewModel.selectedAgeTo = viewModel.ages[toIndex]
                    }
                    binding?.textTwo?.text = viewModel.ageRangeText
                }
            })
        ageRangeDialog.show(childFragmentManager, "")
    }

    /**
     * Builds the location list on `Dispatchers.Default` and shows the sheet on Main. After showing
     * it, `updateProgress(12, false)` is sent.
     */
    private fun showCountryDialog() {
        val callback = object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                val locationList = ArrayList<CommonKeyValueModel>(itemList.mapIndexed { index, item ->
                    if (item.fieldName == "-1") {
                        CommonKeyValueModel(item.fieldName, item.fieldValue, 2)
                    } else {
                        CommonKeyValueModel(item.fieldName, item.fieldValue)
                    }.apply {
                        isSelected = item.isSelected
                    }
                })
                viewModel.setLocations(locationList)
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                // A single tap only updates the visible location label.
                binding?.locationText?.text = item.fieldValue
            }
        }
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch(Dispatchers.Default) {
            val locationList = ArrayList<CommonKeyValueImageModel>(
                viewModel.countries.mapIndexed { index, getPojo1 ->
                    if (getPojo1.fieldName == "-1") {
                        CommonKeyValueImageModel(getPojo1.fieldName, getPojo1.fieldValue, itemType = 2)
                    } else {
                        CommonKeyValueImageModel(getPojo1.fieldName, getPojo1.fieldValue)
                    }.apply {
                        // The tick is decided by `contains` on the original country models, so it
                        // relies on their equality.
                        if (viewModel.selectedLocations.contains(getPojo1)) {
                            isSelected = true
                        }
                    }
                }
            )
            withContext(Dispatchers.Main) {
                CommonListBottomSheet(locationList, "location", callback, true, true).show(
                    childFragmentManager, ""
                )
                viewModel.updateProgress(12, false)
            }
        }
    }

    private fun showMotherTongueDialog() {
        val callback = object : CommonListBottomSheet1.CommonListListener {
            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                val list = ArrayList<CommonKeyValueModel>(itemList.mapIndexed { index, item ->
                    CommonKeyValueModel(item.fieldName, item.fieldValue).apply {
                        isSelected = item.isSelected
                    }
                })
                // Caste and native place are cleared first, because both are fetched against the
                // chosen mother tongues.
                viewModel.clearCaste()
                viewModel.clearNativePlace()
                viewModel.setMotherTongues(list)
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {}
        }
        val list = ArrayList<CommonKeyValueImageModel>(
            viewModel.motherTongues.mapIndexed { index, getPojo1 ->
                CommonKeyValueImageModel(getPojo1.fieldName, getPojo1.fieldValue, null).apply {
                    // Entries already in `selectedMotherTongues` start ticked.
                    if (viewModel.selectedMotherTongues.contains(getPojo1)) {
                        isSelected = true
                    }
                }
            })
        CommonListBottomSheet1(list, "Edit mother tongue", callback, true).show(
            childFragmentManager, ""
        )
    }

    private fun showReligionDialog() {
        val callback = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                // Caste is cleared because the caste fetch depends on the selected religion.
                viewModel.clearCaste()
                viewModel.setReligion(CommonKeyValueModel(item.fieldName, item.fieldValue))
            }
        }
        CommonListBottomSheet(viewModel.buildImageModels(), "Edit religion", callback).show(
            childFragmentManager, ""
        )
    }

    /**
     * Compares by `fieldValue` rather than identity. A null selection list yields false.
     */
    private fun isCasteSelected(
        caste: CommonKeyValueEducationModel, selectedList: ArrayList<CommonKeyValueEducationModel>?
    ): Boolean {
        return selectedList?.any { it.fieldValue == caste.fieldValue } ?: false
    }
}
