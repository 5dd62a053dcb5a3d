package app.partner

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentEditIxbeNorBinding
import app.picker.CommonListBottomSheet
import app.picker.CommonListBottomSheet1
import app.picker.EducationSelectSheet
import com.google.android.material.slider.RangeSlider
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.main.editprofile.partner.IxbeNorEditViewModel
import com.renvofen.m4marry.util.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import search.HeightRangeDialog

/**
 * Edit-profile partner preference screen. It loads the member's saved partner preferences into
 * the model the layout shows, lets the age and height ranges be changed on their sliders and sends
 * the preferences on the submit button.
 *
 * scrollField is an optional view id inside scrollView; when it is set, the screen scrolls to
 * that view once the layout has settled.
 */
class IxbeNorFragment(private val scrollField: Int? = null) :
    HiltBaseFragment<IxbeNorEditViewModel, FragmentEditIxbeNorBinding>() {

    /** The picker (21 caste, 28 native place) that opens once its list is next delivered. */
    private var pendingPicker = 0

    override fun getViewModelClass(): Class<IxbeNorEditViewModel> = IxbeNorEditViewModel::class.java

    override fun getSessionState() = viewModel.sessionLiveData

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentEditIxbeNorBinding.inflate(inflater)

    companion object {
        /**
         * Age slider: its values are indices into the view model's age options.
         */
        @JvmStatic
        fun onMinRangeChanged(fragment: IxbeNorFragment, slider: RangeSlider, value: Float, fromUser: Boolean) {
            val ages = fragment.viewModel.ageOptions
            if (!fromUser || ages.isEmpty()) return
            val from = ages[slider.values[0].toInt()]
            val to = ages[slider.values[1].toInt()]
            fragment.viewModel.updateAgeFrom(from)
            fragment.viewModel.updateAgeTo(to)
            fragment.viewModel.ixbeNorLiveData2.value?.age = "${from.fieldValue} - ${to.fieldValue}"
        }

        /**
         * Height slider: its values are indices into the view model's height list.
         */
        @JvmStatic
        fun onMaxRangeChanged(fragment: IxbeNorFragment, slider: RangeSlider, value: Float, fromUser: Boolean) {
            val heights = fragment.viewModel.countryListState.value
            if (!fromUser || heights.isNullOrEmpty()) return
            val from = heights[slider.values[0].toInt()]
            val to = heights[slider.values[1].toInt()]
            fragment.viewModel.updateHeightFrom(from)
            fragment.viewModel.updateHeightTo(to)
            fragment.viewModel.ixbeNorLiveData2.value?.height = "${from.fieldValue} - ${to.fieldValue}"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.setViewModel(viewModel)
        viewModel.ixbeNorLiveData2.observe(viewLifecycleOwner) { binding?.setPreferenceModel(it) }
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            binding?.progressBar?.let { view -> AppUtils.visible(view, it) }
            binding?.labelText23?.isEnabled = !it
        }
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { showMessage(it) }
        viewModel.countryListState.observe(viewLifecycleOwner) {
            setRange(binding?.rangeSlider2, it.size, viewModel.minHeight, viewModel.maxHeight)
        }
        viewModel.educationListState.observe(viewLifecycleOwner) {
            if (pendingPicker == 21) showEducationSheet(it, viewModel.selectedCastes,
                getString(R.string.text_caste_priority_txt), getString(R.string.text_please_select_caste)) { c -> viewModel.setCastes(c) }
        }
        viewModel.belongsToState.observe(viewLifecycleOwner) {
            if (pendingPicker == 28) showEducationSheet(it, viewModel.selectedNativePlaces,
                "Native Place", getString(R.string.text_please_select_native_place)) { p -> viewModel.setNativePlaces(p) }
        }
        viewModel.actionEvent.observe(viewLifecycleOwner) {
            when (it) {
                // The age options and the saved age range are known; the height range follows.
                17 -> {
                    setRange(binding?.rangeSlider1, viewModel.ageOptions.size,
                        viewModel.selectedAgeFromIndex, viewModel.selectedAgeToIndex)
                    viewModel.fetchHeightData()
                }
                19 -> showMotherTongueDialog()
                20 -> CommonListBottomSheet(viewModel.getReligionImages(), "Edit religion", object :
                    CommonListBottomSheet.SelectionListener {
                    override fun onItemSelected(item: CommonKeyValueImageModel) {
                        viewModel.clearCastes() // castes depend on the religion
                        viewModel.onReligionSelected(CommonKeyValueModel(item.fieldName, item.fieldValue))
                    }
                }).show(childFragmentManager, "")
                // Castes need a mother tongue and a religion, native places a mother tongue; their
                // lists are fetched and the picker opens when the list arrives.
                21 -> when {
                    viewModel.selectedMotherTongues.isEmpty() -> showMessage(getString(R.string.txt_please_select_mother_tongue))
                    viewModel.currentReligionOption() == null -> showMessage(getString(R.string.txt_please_select_religion))
                    viewModel.currentReligionOption()?.fieldName == "-1" ->
                        showMessage(getString(R.string.text_no_caste_available_for_current_selection))
                    else -> { pendingPicker = 21; viewModel.fetchCastes() }
                }
                // The height range on its dialog, which moves the slider's thumbs.
                69 -> viewModel.countryListState.value?.let { heights ->
                    val slider = binding?.rangeSlider2 ?: return@let
                    HeightRangeDialog(heights, slider.values[0].toInt(), slider.values[1].toInt()) { from, to, fromText, toText ->
                        slider.setValues(from.toFloat(), to.toFloat())
                        viewModel.updateHeightFrom(heights[from])
                        viewModel.updateHeightTo(heights[to])
                        viewModel.ixbeNorLiveData2.value?.height = "$fromText - $toText"
                    }.show(childFragmentManager, "")
                }
                18 -> showSingleList(viewModel.getPhysicalStatusImages(), "Physical status") { viewModel.setPhysicalStatus(it) }
                89 -> showSingleList(viewModel.getDietImages(), "Currency") { viewModel.setCurrency(it) }
                22 -> CommonListBottomSheet(ArrayList(viewModel.selectedReligions2.map {
                    CommonKeyValueImageModel(it.fieldName, it.fieldValue, itemType = if (it.fieldName == "-1") 2 else 0)
                        .apply { isSelected = it.isSelected }
                }), "Diet", object : CommonListBottomSheet.SelectionListener {
                    override fun onItemSelected(item: CommonKeyValueImageModel) {}
                    override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                        viewModel.selectedReligions2.forEach { o -> o.isSelected = itemList.any { it.fieldName == o.fieldName && it.isSelected } }
                        viewModel.setDiet(ArrayList(itemList.map {
                            (if (it.fieldName == "-1") CommonKeyValueModel(it.fieldName, it.fieldValue, 2)
                            else CommonKeyValueModel(it.fieldName, it.fieldValue)).apply { isSelected = it.isSelected }
                        }))
                    }
                }, true).show(childFragmentManager, "")
                23 -> CommonListBottomSheet(viewModel.getOrnamentImages(), "Family status", object :
                    CommonListBottomSheet.SelectionListener {
                    override fun onItemSelected(item: CommonKeyValueImageModel) {}
                    override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) =
                        viewModel.setFamilyStatuses(itemList)
                }, true).show(childFragmentManager, "")
                24 -> showSingleList(viewModel.getMaritalStatusImages(), getString(R.string.txt_annual_income)) { viewModel.setIncome(it) }
                31 -> showMultiList(viewModel.maritalStatusOptions, viewModel.haveChildOptions,
                    getString(R.string.text_marital_status)) { viewModel.setMaritalStatuses(it) }
                36 -> showSingleList(viewModel.getSmokingImages(), getString(R.string.txt_have_children)) { viewModel.setHaveChild(it) }
                37 -> showSingleList(viewModel.getDrinkingImages(), getString(R.string.txt_children_living_with)) { viewModel.setLivingChild(it) }
                40 -> showSingleList(ArrayList(viewModel.employmentOptions.map { CommonKeyValueImageModel(it.fieldName, it.fieldValue) }),
                    getString(R.string.txt_ornament_profile)) { viewModel.setOrnamentWarnings(it) }
                4 -> showMultiList(viewModel.countryOptions, viewModel.locations, getString(R.string.text_location)) {
                    viewModel.setLocations(ArrayList(it.filter { l -> l.isSelected }))
                }
                27 -> showMultiList(viewModel.selectedReligions, viewModel.districts, "District") {
                    viewModel.setDistricts(ArrayList(it.filter { d -> d.isSelected }))
                }
                25 -> showEducationSheet(viewModel.degreeOptions, viewModel.selectedEducations,
                    getString(R.string.text_education), "") { viewModel.setEducations(it) }
                26 -> showEducationSheet(viewModel.specializationOptions, viewModel.selectedOccupations,
                    getString(R.string.text_occupation), "") { viewModel.setOccupations(it) }
                28 -> if (viewModel.selectedMotherTongues.isEmpty()) {
                    showMessage(getString(R.string.txt_please_select_mother_tongue))
                } else { pendingPicker = 28; viewModel.fetchDistricts() }
                // Saved: the profile was reloaded (1000), or back pressed (999): back to the edit profile screen.
                1000, 999 -> goBack()
            }
        }
        binding?.rangeSlider1?.addOnChangeListener(MinRangeListener(this))
        binding?.rangeSlider2?.addOnChangeListener(MaxRangeListener(this))

        if (savedInstanceState == null) {
            viewModel.fetchReligionData()
            viewModel.loadProfileDetails()
            viewModel.fetchAgeData()
            viewModel.fetchPsData() // the lists of the rows' pickers
            viewModel.fetchCurrencyData()
            viewModel.fetchDiet()
            viewModel.fetchFamilyStatusData()
            viewModel.fetchIncomeData()
            viewModel.fetchMaritalStatusData()
            viewModel.fetchEducationData()
            viewModel.fetchOccupationData()
            viewModel.populateHaveChildOptions()
            viewModel.fetchLivingChild()
            viewModel.populateOrnamentOptions()
            viewModel.fetchCountry()
            viewModel.fetchDistrictAllData()
        }

        lifecycleScope.launch {
            delay(500)
            scrollField?.let { targetViewId ->
                binding?.scrollView?.findViewById<View>(targetViewId)?.let { targetView ->
                    binding?.scrollView?.smoothScrollTo(0, targetView.top)
                }
            }
        }
    }

    /** Mother tongue picker, as in the registration step's partner preference. */
    private fun showMotherTongueDialog() {
        val callback = object : CommonListBottomSheet1.CommonListListener {
            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                viewModel.clearCastes() // castes and native places follow the mother tongues
                viewModel.clearNativePlaces()
                viewModel.setMotherTongues(ArrayList(itemList.map {
                    CommonKeyValueModel(it.fieldName, it.fieldValue).apply { isSelected = it.isSelected }
                }))
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {}
        }
        val list = ArrayList(viewModel.motherTongueOptions.map {
            CommonKeyValueImageModel(it.fieldName, it.fieldValue, null).apply {
                isSelected = viewModel.selectedMotherTongues.contains(it)
            }
        })
        CommonListBottomSheet1(list, "Edit mother tongue", callback, true).show(childFragmentManager, "")
    }

    /** A one-choice picker; the tapped item is handed on. */
    private fun showSingleList(list: ArrayList<CommonKeyValueImageModel>, title: String, onPicked: (CommonKeyValueModel) -> Unit) =
        CommonListBottomSheet(list, title, object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) = onPicked(CommonKeyValueModel(item.fieldName, item.fieldValue))
        }).show(childFragmentManager, "")

    /**
     * A many-choice picker over options, the selected ones ticked ("-1", any, drawn as such); the
     * options come back, all of them, with the picked ones flagged.
     */
    private fun showMultiList(options: ArrayList<CommonKeyValueModel>, selected: ArrayList<CommonKeyValueModel>,
        title: String, onPicked: (ArrayList<CommonKeyValueModel>) -> Unit) =
        CommonListBottomSheet(ArrayList(options.map {
            CommonKeyValueImageModel(it.fieldName, it.fieldValue, itemType = if (it.fieldName == "-1") 2 else 0)
                .apply { isSelected = selected.any { s -> s.fieldName == it.fieldName } }
        }), title, object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {}
            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) = onPicked(ArrayList(options.map {
                (if (it.fieldName == "-1") CommonKeyValueModel(it.fieldName, it.fieldValue, 2)
                else CommonKeyValueModel(it.fieldName, it.fieldValue)).apply { isSelected = itemList.any { i -> i.fieldName == it.fieldName } }
            }))
        }, true).show(childFragmentManager, "")

    /** Caste or native place picker over the fetched list, the current selection ticked. */
    private fun showEducationSheet(list: ArrayList<CommonKeyValueEducationModel>,
        selected: ArrayList<CommonKeyValueEducationModel>, title: String, error: String,
        onPicked: (ArrayList<CommonKeyValueEducationModel>) -> Unit) {
        pendingPicker = 0
        list.forEach { item -> item.isSelected = selected.any { it.fieldValue == item.fieldValue } }
        EducationSelectSheet(list, title, object : EducationSelectSheet.SelectionListener {
            override fun onSelectionConfirmed(items: ArrayList<CommonKeyValueEducationModel>) = onPicked(items)
        }, true, errorMessage = error).show(childFragmentManager, "")
    }

    /**
     * Sets the slider to the index range 0..size-1 with the given thumbs. A list of fewer than two
     * entries leaves the slider as it is, because a slider needs valueTo above valueFrom.
     */
    private fun setRange(slider: RangeSlider?, size: Int, from: Int, to: Int) {
        if (slider == null || size < 2) return
        slider.valueFrom = 0f
        slider.valueTo = (size - 1).toFloat()
        slider.stepSize = 1f
        slider.setValues(from.coerceIn(0, size - 1).toFloat(), to.coerceIn(0, size - 1).toFloat())
    }
}
