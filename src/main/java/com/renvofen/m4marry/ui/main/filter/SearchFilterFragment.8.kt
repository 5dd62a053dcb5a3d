package com.renvofen.m4marry.ui.main.filter

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.SearchUIModel
import com.renvofen.m4marry.data.models.search.RecentSearchModel
import com.renvofen.m4marry.ui.main.search.SearchViewModel
import com.renvofen.m4marry.util.AppUtils
import app.databinding.FragmentSearchBinding
import search.ParsedHeightRangeDialog
import search.RecentSearchAdapter
import app.picker.CommonListBottomSheet

class SearchFilterFragment : BaseFragment<FragmentSearchBinding, SearchViewModel>() {

    private var adapter: RecentSearchAdapter? = null
    private var searchUiModel: SearchUIModel? = null
    private var filterMode: Boolean = false
    private var heightList = ArrayList<CommonKeyValueModel>()
    private var casteImageModels = HashMap<String, CommonKeyValueImageModel>()
    private var educationList: ArrayList<CommonKeyValueEducationModel>? = ArrayList()
    private var bodyTypeList = ArrayList<CommonKeyValueModel>()
    private var familyStatusList = ArrayList<CommonKeyValueModel>()
    private var maritalStatus = ArrayList<CommonKeyValueModel>()
    private var hobbiesSource = ArrayList<CommonKeyValueModel>()
    private var firstLoad = true
    private var recentSearches = ArrayList<RecentSearchModel>()

    /**
     * The "filter" argument is read once per fragment instance and defaults to false when absent,
     * so a plain launch runs in non-filter mode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            filterMode = it.getBoolean("filter", false)
        }
    }

    /**
     * Drops the adapter with the view so it is not held past the view's lifetime;
     * setupResultsAdapter builds a new one on the next onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setViewModel(viewModel)
        binding?.setLoading(filterMode)

        // firstLoad lives on the fragment, not the view, so initData and this countries observer
        // run only on the first view creation; returning from the back stack skips both.
        if (firstLoad) {
            viewModel.initData()
            observeCountries()
            firstLoad = false
        }

        // Every observer below is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and must be registered again on each onViewCreated.
        applySwitchTints()
        setupResultsAdapter()
        updateAgeRange()
        observeMessages()
        observeActions()
        observeDoshamModel()
        observeLifeStyles()
        observeThirdList()
        observeMaritalStatus()
        observeHeights()
        observeReligiousDetails()
        observeFirstList()
        observeSecondList()
        observeDiet()
        observeIncome()
        observeAges()
        observeEducation()
        observeCastes()
        observeReligions()
        observeHobbies()
        observeLanguages()
        observeOccupations()
        observeDiets()
        observeSubCastes()

        // These run after all observers are registered and before the initial load is requested.
        initSearchUiModel()
        initDoshamUiModel()
        setupClickListeners()
        viewModel.loadInitialResults()

        // Stored filters from viewModel2 are applied last, after the initial load has been
        // requested; nothing is applied when getMap() returns null.
        viewModel2.getMap()?.let { filters ->
            applyFilterValues(filters)
        }
    }

    private fun observeLanguages() {
        viewModel.getLanguagesLiveData().observe(viewLifecycleOwner) { list ->
            onLanguagesLoaded(list)
        }
    }

    private fun observeLifeStyles() {
        viewModel.getImageOptionsLiveData().observe(viewLifecycleOwner) { list ->
            onEducationChanged(list)
        }
    }

    private fun observeOccupations() {
        viewModel.getCountryLiveData().observe(viewLifecycleOwner) {
            onMotherTongueListLoaded(it)
        }
    }

    private fun observeAges() {
        viewModel.getDistrictLive().observe(viewLifecycleOwner) {
            updateSelected(it)
        }
    }

    private fun observeIncome() {
        viewModel.getIncomeLiveData().observe(viewLifecycleOwner) { list ->
            onIncomeListLoaded(list)
        }
    }

    private fun observeSecondList() {
        viewModel.getCitiesLiveData().observe(viewLifecycleOwner) {
            onHeightListLoaded(it)
        }
    }

    private fun observeMaritalStatus() {
        viewModel.getPropertyLabelLive().observe(viewLifecycleOwner) { list ->
            addEducationItems(list)
        }
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            showMessage(message)
        }
    }

    private fun observeHobbies() {
        viewModel.getHobbiesLiveData().observe(viewLifecycleOwner) { list ->
            onHobbiesLoaded(list)
        }
    }

    private fun observeReligions() {
        viewModel.getEmploymentLiveData().observe(viewLifecycleOwner) {
            addProfileItems(it)
        }
    }

    private fun observeCountries() {
        viewModel.getCountriesLive().observe(viewLifecycleOwner) {
            onSubCasteChanged(it)
        }
    }

    private fun observeDiets() {
        viewModel.getDietsLiveData().observe(viewLifecycleOwner) { list ->
            onDietsLoaded(list)
        }
    }

    private fun observeEducation() {
        viewModel.getEducationLive().observe(viewLifecycleOwner) {
            updateSelectedOptions(it)
        }
    }

    private fun observeReligiousDetails() {
        viewModel.getSpecializationData().observe(viewLifecycleOwner) {
            appendEducation(it)
        }
    }

    private fun observeSubCastes() {
        viewModel.getSubCastesLiveData().observe(viewLifecycleOwner) { list ->
            onSubCastesLoaded(list)
        }
    }

    private fun observeCastes() {
        viewModel.getCasteOptionsLive().observe(viewLifecycleOwner) { list ->
            onCastesLoaded(list)
        }
    }

    private fun observeHeights() {
        viewModel.getHeightOptionsLive().observe(viewLifecycleOwner) { list ->
            updateEducationOptions(list)
        }
    }

    private fun toggleHobbiesExpanded() {
        // Does nothing when searchUiModel is null; throws if the flag itself is null because of
        // !!.
        searchUiModel?.let {
            it.isHobbiesExpanded = !it.isHobbiesExpanded!!
        }
    }

    private fun toggleLifeStyleExpanded() {
        searchUiModel?.let {
            it.isLifeStyleExpanded = !it.isLifeStyleExpanded!!
        }
    }

    private fun toggleLocationExpanded() {
        searchUiModel?.let {
            it.isLocationExpanded = !it.isLocationExpanded!!
        }
    }

    private fun toggleEducationDetailsExpanded() {
        searchUiModel?.let {
            it.isEducationDetailsExpanded = !it.isEducationDetailsExpanded!!
        }
    }

    private fun toggleReligiousDetailsExpanded() {
        searchUiModel?.let {
            it.isReligiousDetailsExpanded = !it.isReligiousDetailsExpanded!!
        }
    }

    private fun isFamilyTypeSelected(model: CommonKeyValueImageModel): Boolean {
        return viewModel.getSelectedOptions().any { it.fieldValue == model.fieldValue }
    }

    private fun isEducationSelected(model: CommonKeyValueEducationModel): Boolean {
        // A null educationList counts as nothing selected.
        return educationList?.any { model.fieldValue == it.fieldValue } ?: false
    }

    /**
     * Matches on fieldName as the map key, while the other checks compare fieldValue.
     */
    private fun isInSelectedMap(model: CommonKeyValueImageModel): Boolean {
        return casteImageModels.containsKey(model.fieldName)
    }

    private fun isLifeStyleSelected(model: CommonKeyValueImageModel): Boolean {
        // With no selected height this is true only when the model's fieldValue is also null.
        val selectedLanguages = viewModel.getSelectedHeight()
        return selectedLanguages?.fieldValue == model.fieldValue
    }

    private fun isHeightSelected(model: CommonKeyValueImageModel): Boolean {
        return viewModel.getSelectedReligion()?.fieldValue == model.fieldValue
    }

    private fun onClearSearchClick(view: View) {
        // Clears the in-memory list as well as the stored searches, so the adapter refresh shows
        // an empty list.
        recentSearches.clear()
        viewModel.deleteRecentSearches()
        adapter?.notifyDataSetChanged()
        binding?.label38?.visibility = View.VISIBLE
        binding?.label12?.visibility = View.GONE
    }

    private fun onOccupationClick(view: View) {
        showOccupationDialog()
    }

    private fun onBodyTypeClick(view: View) {
        showBodyTypeDialog()
    }

    private fun onReligionClick(view: View) {
        showReligionDialog()
    }

    private fun onMotherTongueClick(view: View) {
        showMotherTongueDialog()
    }

    private fun onResidentialStatusClick(view: View) {
        showResidentialStatusDialog()
    }

    private fun onResetClick(view: View) {
        resetFilters()
    }

    private fun onSearchClick(view: View) {
        submitSearch()
    }

    private fun onEducationClick(view: View) {
        showEducationDialog()
    }

    private fun onPhysicalStatusClick(view: View) {
        showPhysicalStatusDialog()
    }

    private fun onEmployedClick(view: View) {
        showEmployedInDialog()
    }

    private fun onIncomeClick(view: View) {
        showIncomeDialog()
    }

    private fun onChildrenLivingClick(view: View) {
        showChildrenLivingDialog()
    }

    private fun onFamilyStatusClick(view: View) {
        showFamilyStatusDialog()
    }

    private fun onSubCasteClick(view: View) {
        showSubCasteDialog()
    }

    private fun onDrinkingClick(view: View) {
        showDrinkingHabitDialog()
    }

    private fun onChildrenClick(view: View) {
        showChildrenDialog()
    }

    private fun onDietClick(view: View) {
        showDietDialog()
    }

    private fun onSmokingClick(view: View) {
        showSmokingHabitDialog()
    }

    private fun onFamilyTypeClick(view: View) {
        showFamilyTypeDialog()
    }

    private fun onFamilyValuesClick(view: View) {
        showFamilyValuesDialog()
    }

    private fun onAnnualIncomeClick(view: View) {
        showAnnualIncomeDialog()
    }

    private fun onCasteClick(view: View) {
        showCasteDialog()
    }

    private fun onHobbiesClick(view: View) {
        showHobbiesDialog()
    }

    private fun onAgeClick(view: View) {
        showAgeRangeDialog()
    }

    private fun onHeightClick(view: View) {
        showHeightDialog()
    }

    private fun showFamilyTypeDialog() {
        // Passed to a sheet opened with the multi-select flag set to true, so onItemsSelected
        // receives the whole chosen set.
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                // Selected states are rebuilt from scratch on each confirmation, so earlier picks
                // do not linger.
                viewModel.getSelectedStates().clear()
                val list = ArrayList<CommonKeyValueModel>()
                for (model in itemList) {
                    list.add(CommonKeyValueModel(model.fieldName, model.fieldValue))
                }
                viewModel.setIncome(list)
                val ts = StringBuilder()
                // Size is read once; the comma is skipped after the last index, so values A, B and
                // C give "A,B,C" with no trailing comma.
                val size = viewModel.getMaritalStatusOptions().size
                viewModel.getMaritalStatusOptions().forEachIndexed { index, item ->
                    viewModel.getSelectedStates().add(item.fieldName)
                    ts.append(item.fieldValue)
                    if (index != size - 1) {
                        ts.append(",")
                    }
                }
                binding?.label69?.text = ts.toString()
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label69?.text = item.fieldValue
            }
        }

        val items = ArrayList<CommonKeyValueImageModel>()

        for (item in familyStatusList) {
            val model = CommonKeyValueImageModel(item.fieldName, item.fieldValue, null)
            // The selected flag is set before the sheet opens so earlier choices show as ticked.
            model.isSelected = isHobbySelected(model)
            items.add(model)
        }

        CommonListBottomSheet(items, "family_type", listener, true).show(childFragmentManager, "")
    }

    private fun showHaveChildrenDialog() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label70?.text = item.fieldValue
                viewModel.setSelectedChildren(CommonKeyValueModel(item.fieldName, item.fieldValue))

                // Only fieldName "1" reveals the follow-up rows; any other answer hides them.
                if (item.fieldName == "1") {
                    binding?.label39?.visibility = View.VISIBLE
                    binding?.label74?.visibility = View.VISIBLE
                } else {
                    binding?.label39?.visibility = View.GONE
                    binding?.label74?.visibility = View.GONE
                    // The children count and living-with filters are removed from both filter
                    // maps, so an answer other than "1" does not keep sending stale values.
                    // viewModel2's map may be null, hence the safe calls.
                    viewModel.getFilterMap().remove("noOfChildren")
                    viewModel.getFilterMap().remove("childrenLivingWith")

                    viewModel2.getFilterMap()?.remove("noOfChildren")
                    viewModel2.getFilterMap()?.remove("childrenLivingWith")
                    viewModel.setChildrenLabel("")
                    viewModel.setSelectedCasteName("")
                    binding?.label13?.let { AppUtils.visible(it, false) }
                    binding?.clearLabel?.let { AppUtils.visible(it, false) }
                }
            }
        }

        val list = ArrayList<CommonKeyValueImageModel>()
        for (item in viewModel.getYesNoOptions()) {
            val model = CommonKeyValueImageModel(item.key, item.value, null)
            // Marks the current answer so the sheet opens with it ticked.
            model.isSelected = isSecondOptionMatched(model)
            list.add(model)
        }
        val sheet = CommonListBottomSheet(list, "have_children", listener)
        val fragmentManager: FragmentManager = childFragmentManager
        sheet.show(fragmentManager, "")
    }

    private fun showHeightDialog() {
        // Slider values are floats holding list indices; toInt truncates them. A missing binding
        // falls back to 0 for both ends, and get(1) expects a slider with two thumbs.
        val fromValue = binding?.rangeSlider2?.values?.get(0)?.toInt() ?: 0
        val toValue = binding?.rangeSlider2?.values?.get(1)?.toInt() ?: 0

        ParsedHeightRangeDialog(
            heightList,
            fromValue,
            toValue,
            object : ParsedHeightRangeDialog.OnHeightRangeSelectedListener {
                override fun onHeightRangeSelected(
                    fromIndex: Int,
                    toIndex: Int,
                    fromText: String,
                    toText: String
                ) {
                    // The display text joins the two labels with " - ", so "A" and "B" give "A -
                    // B".
                    viewModel.setSelectedHeightText("$fromText - $toText")
                    viewModel.setSelectedMinHeightText(fromText)
                    viewModel.setSelectedMaxHeightText(toText)
                    // The slider positions are indices into heightList, so its range must line up
                    // with the list's indices.
                    binding?.rangeSlider2?.setValues(fromIndex.toFloat(), toIndex.toFloat())
                    // fromIndex and toIndex must be valid heightList indices, or these lookups
                    // throw.
                    viewModel.setSelectedFromHeightName(heightList[fromIndex].fieldName)
                    viewModel.setSelectedToHeightName(heightList[toIndex].fieldName)
                    viewModel.setSelectedFromHeight(heightList[fromIndex])
                    viewModel.setSelectedToHeight(heightList[toIndex])
                    binding?.label28?.text = viewModel.getSelectedSortText()
                }
            }).show(childFragmentManager, "")
    }

    private fun setViewVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        binding?.progressBar?.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
