/*
 * Drives a search filter form. View-model LiveData observers fill the fragment's option lists, and
 * most of them accept data only while the view is RESUMED. Taps on labels open bottom sheets built
 * from those lists, with earlier choices marked. Each sheet's listener writes the chosen models
 * back to the view model and joins their values with commas into the label. The view model also
 * sends integer action codes that toggle sections, reset the form or return the filter map to the
 * calling activity. In onViewCreated, observers, UI models and listeners are set up before
 * applyFilterValues restores a saved parameter map.
 */
package com.renvofen.m4marry.ui.main.filter

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.SearchUIModel
import com.renvofen.m4marry.data.models.search.DoshamUIModel
import com.renvofen.m4marry.data.models.search.RecentSearchModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.search.SearchViewModel
import databinding.SearchFilterBinding
import app.picker.CommonListBottomSheet
import app.picker.EducationSelectSheet
import search.RecentSearchAdapter
import app.databinding.FragmentSearchBinding
import com.google.android.material.chip.ChipGroup
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.base.BaseVMFragment
import com.renvofen.m4marry.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.material.chip.Chip
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import android.app.Activity
import android.content.Intent
import com.google.android.material.slider.RangeSlider
import com.renvofen.m4marry.ui.base.BaseFragment
import com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingActivity
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import search.ParsedHeightRangeDialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LiveData

/**
 * The base class supplies viewModel (typed SearchViewModel) and binding. binding is nullable, so
 * every view access here goes through a safe call and does nothing when no view is bound.
 */
class SearchFilterFragment :
    Hilt_FilterOptionsFragment<SearchViewModel, SearchFilterBinding>() {

    /**
     * Scoped to the host activity through activityViewModels, so this instance is shared with the
     * activity and outlives this fragment's view.
     */
    private val filterViewModel: FilterViewModel by activityViewModels()
    /**
     * Set to null in onDestroyView so the fragment holds no adapter once the view is gone.
     * onClearSearchClick refreshes it after clearing recentSearches.
     */
    private var adapter: RecentSearchAdapter? = null
    /**
     * Created and bound to the layout in initSearchUiModel. The toggle methods flip its expanded
     * flags with !!, so they need that initialisation to have run.
     */
    private var searchUiModel: SearchUIModel? = null
    /**
     * Created with all flags false in initDoshamUiModel. onDoshamUpdated copies new flags into it,
     * and applyFilterValues reaches the same object through binding.doshamUIModel.
     */
    private var doshamModel: DoshamUIModel? = null
    /**
     * Read from the "filter" argument in onCreate, false when absent, and handed to the binding's
     * loading variable.
     */
    private var filterMode: Boolean = false

    /**
     * Replaced as a whole in onHeightListLoaded. Its positions are the rangeSlider2 positions, so
     * a thumb at value i stands for heightList[i].
     */
    private var heightList = arrayListOf<CommonKeyValueModel>()
    /**
     * Keyed by the caste id (fieldName), not by display text. Filled from the casteId saved
     * parameter, checked by isInSelectedMap and emptied by resetFilters.
     */
    private var casteImageModels = hashMapOf<String, CommonKeyValueImageModel>()
    /**
     * Replaced by onCasteListChanged whenever the religion LiveData emits while resumed. It is the
     * source list of the "star" sheet in showSelectionDialog.
     */
    private var ageList = arrayListOf<CommonKeyValueModel>()
    /**
     * Appended to by appendEducation from the specialization LiveData. isEducationSelected matches
     * education options against it.
     */
    private var educationList = ArrayList<CommonKeyValueEducationModel>()
    /**
     * Source of the occupation sheet. showOccupationDialog sets isSelected directly on these same
     * objects.
     */
    private var occupationList = ArrayList<CommonKeyValueEducationModel>()
    /**
     * Emptied in resetFilters along with label65.
     */
    private var educationList2 = ArrayList<CommonKeyValueEducationModel>()
    /**
     * Emptied in resetFilters. containsEducation reads it to mark occupation options.
     */
    private var educationList3 = ArrayList<CommonKeyValueEducationModel>()
    /**
     * Source of the smoking habit sheet. Its items are marked against the view model's selected
     * city before the sheet opens.
     */
    private var casteList = ArrayList<CommonKeyValueModel>()
    /**
     * Appended to by addPhysicalStatusItems while the view is resumed.
     */
    private var dietItems = ArrayList<CommonKeyValueModel>()
    /**
     * Appended to by onHobbiesChanged while the view is resumed.
     */
    private var bodyTypeOptions = arrayListOf<CommonKeyValueModel>()
    /**
     * Appended to by onCastChanged while the view is resumed.
     */
    private var casteSelected = arrayListOf<CommonKeyValueModel>()
    /**
     * Overwritten by the companion's updateSelected from the district LiveData, with no lifecycle
     * check.
     */
    private var locationItems = ArrayList<CommonKeyValueModel>()
    /**
     * Source of the residential status sheet.
     */
    private var childrenList = ArrayList<CommonKeyValueModel>()
    private var bloodGroupOptions = ArrayList<CommonKeyValueModel>()
    /**
     * Filled from the employment LiveData through addProfileItems. It feeds both the family status
     * sheet and the family type sheet.
     */
    private var familyStatusList = arrayListOf<CommonKeyValueModel>()
    /**
     * Appended to from the countries LiveData by onSubCasteChanged. resetFilters empties it and
     * re-observes, so the current value is loaded again.
     */
    private var countryOptions = ArrayList<CommonKeyValueModel>()
    /**
     * Appended to by onDegreeChanged while the view is resumed.
     */
    private var drinkingHabitItems = ArrayList<CommonKeyValueModel>()
    /**
     * Source of the hobbies sheet. Each entry is copied into an image model and marked by
     * isLanguageSelected.
     */
    private var hobbiesSource = arrayListOf<CommonKeyValueModel>()
    private var isFirstLoad = true

    /**
     * Read by toggleSelectedFilterViews to choose between label12 and label38. Cleared by
     * onClearSearchClick.
     */
    private var recentSearches = arrayListOf<RecentSearchModel>()

    /**
     * Handles recent-search rows. A tap applies the stored search through setResult, and the
     * remove action deletes the entry in the view model.
     */
    private val recentSearchAdapter: AdapterListener<RecentSearchModel> =
        object : AdapterListener<RecentSearchModel> {
            override fun onItemClick(item: RecentSearchModel) {
                setResult(item)
            }

            override fun onItemRemoveClick(item: RecentSearchModel) {
                // The list is re-fetched so the adapter reflects the removal.
                viewModel.removeSearch(item)
                viewModel.fetchRecentSearches()
            }
        }

    /**
     * A linear scan that compares display values (fieldValue), not ids, and stops at the first
     * match. An empty filterSelections gives false.
     */
    private fun isInFilterSelections(model: CommonKeyValueImageModel): Boolean {
        for (selected in viewModel.filterSelections) {
            if (model.fieldValue == selected.fieldValue) {
                return true
            }
        }
        return false
    }

    /**
     * Shows or hides progressBar3. Action codes 24 and 25 call it.
     */
    private fun setFilterSectionVisible(visible: Boolean) {
        binding?.progressBar3?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // Observer body: collects the items only while the view is resumed.
    private fun onSubCasteChanged(fragment: SearchFilterFragment, list: ArrayList<CommonKeyValueModel>) {
        // Items that arrive in any other lifecycle state are dropped, not kept for later. addAll
        // appends without clearing, so every resumed emission adds to what the list already holds.
        val currentState: Lifecycle.State = fragment.viewLifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.RESUMED) {
            fragment.countryOptions.addAll(list)
        }
    }

    /**
     * The sheet lists hobbiesSource and allows several choices. The multi-select callback hands
     * the models to setOccupations, then reads occupationsLiveData back to build both the label
     * text and the id string.
     */
    private fun showHobbiesDialog() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label71?.text = item.fieldValue
            }

            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                // The id builder is emptied first, so a new choice replaces the earlier ids
                // instead of adding to them.
                viewModel.districtsLiveData.clear()
                val occupation = arrayListOf<CommonKeyValueModel>().apply {
                    itemList.forEach {
                        add(CommonKeyValueModel(it.fieldName, it.fieldValue))
                    }
                }
                viewModel.setOccupations(occupation)

                val stringBuilder = StringBuilder()
                // Display values go to the label and ids to districtsLiveData, with a comma only
                // before the last index. For example, ids 3 and 7 with values A and B give the
                // label "A,B" and ids "3,7".
                viewModel.occupationsLiveData.forEachIndexed { index, model ->
                    stringBuilder.append(model.fieldValue)
                    viewModel.districtsLiveData.append(model.fieldName)
                    if (index != viewModel.occupationsLiveData.size - 1) {
                        stringBuilder.append(",")
                        viewModel.districtsLiveData.append(",")
                    }
                }
                binding?.label71?.text = stringBuilder.toString()
            }
        }

        // The two trailing true flags are passed through to CommonListBottomSheet. The sheet is
        // shown on childFragmentManager with an empty tag, so it belongs to this fragment.
        CommonListBottomSheet(
            hobbiesSource.mapTo(ArrayList()) {
                CommonKeyValueImageModel(it.fieldName, it.fieldValue, null).apply {
                    isSelected = isLanguageSelected(this)
                }
            },
            "hobbies",
            listener,
            true,
            true
        ).show(childFragmentManager, "")
    }

    /**
     * Before the sheet opens, isSelected on each educationOptions entry is set from
     * selectedOccupation. The sheet's own copies are then marked separately by
     * isThirdOptionMatched.
     */
    private fun showAnnualIncomeDialog() {
        viewModel.educationOptions.forEach {
            // Gives false for every option when no occupation is selected, which clears marks left
            // from an earlier opening.
            it.isSelected =
                if (viewModel.selectedOccupation != null) it.fieldValue == viewModel.selectedOccupation?.fieldValue else false
        }
        // Single choice: the label shows the value, and annualIncome gets a new key/value model
        // built from the chosen item.
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label56?.text = item.fieldValue
                viewModel.annualIncome = CommonKeyValueModel(item.fieldName, item.fieldValue)
            }
        }

        CommonListBottomSheet(
            viewModel.educationOptions.mapTo(ArrayList()) {
                CommonKeyValueImageModel(it.fieldName, it.fieldValue, null)
                    .apply { isSelected = isThirdOptionMatched(this) }
            },
            "annual_income",
            listener
        ).show(childFragmentManager, "")
    }

    /**
     * When resumed, the image option list goes on to loadItems; in any other state it is dropped.
     */
    private fun onEducationChanged(fragment: SearchFilterFragment, list: ArrayList<CommonKeyValueImageModel>) {
        val currentState: Lifecycle.State = fragment.viewLifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.RESUMED) {
            fragment.loadItems(list)
        }
    }

    /**
     * When resumed, the list is appended to drinkingHabitItems.
     */
    private fun onDegreeChanged(fragment: SearchFilterFragment, list: ArrayList<CommonKeyValueModel>) {
        val currentState: Lifecycle.State = fragment.viewLifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.RESUMED) {
            fragment.drinkingHabitItems.addAll(list)
        }
    }

    /**
     * Options come from starOptions and are marked by isSelectedCaste, which looks in
     * getReligions. Choices go through setHobbies and are read back from raysi to rebuild
     * searchQueryTitle and the label.
     */
    private fun showMaritalStatusDialog() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label72?.text = item.fieldValue
            }

            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                // Emptied before setHobbies and again just before the loop, so the loop rebuilds
                // it from nothing.
                viewModel.searchQueryTitle = ""
                val raySis = arrayListOf<CommonKeyValueModel>().apply {
                    itemList.forEach {
                        add(CommonKeyValueModel(it.fieldName, it.fieldValue))
                    }
                }
                viewModel.setHobbies(raySis)
                val builder = StringBuilder()
                viewModel.searchQueryTitle = ""

                // Unlike the label, every id is followed by a comma, so ids 1 and 3 give "1,3,".
                // The visibility test below searches that string for a 2, 3 or 4 anywhere, so any
                // id containing one of those digits counts.
                viewModel.raysi.forEachIndexed { index, hobby ->
                    viewModel.searchQueryTitle += hobby.fieldName + ","
                    builder.append(hobby.fieldValue)
                    if (index != viewModel.raysi.size - 1) {
                        builder.append(",")
                    }
                }
                // Only the listed marital status codes show the dependent fields.
                if (Regex("2|3|4").containsMatchIn(viewModel.searchQueryTitle)) {
                    binding?.label27?.visibility = View.VISIBLE
                    binding?.label70?.visibility = View.VISIBLE
                } else {
                    binding?.label27?.visibility = View.GONE
                    binding?.label70?.visibility = View.GONE
                    binding?.label39?.visibility = View.GONE
                    binding?.label74?.visibility = View.GONE
                    binding?.label13?.visibility = View.GONE
                    binding?.label59?.visibility = View.GONE
                    binding?.label70?.text = ""
                    viewModel.selectedMaritalStatus2 = null
                    binding?.label74?.text = ""
                    viewModel.selectedStar = null
                    binding?.label59?.text = ""
                    viewModel.selectedHeight = null
                }
                binding?.label72?.text = builder.toString()
            }
        }

        CommonListBottomSheet(
            viewModel.starOptions.mapTo(ArrayList()) {
                CommonKeyValueImageModel(it.fieldName, it.fieldValue, null).apply {
                    isSelected = isSelectedCaste(this)
                }
            },
            "marital_status",
            listener,
            true
        ).show(childFragmentManager, "")
    }

    /**
     * Options come from viewModel.cities and are marked by isSelectedStar, which looks in
     * getCastes. The chosen models go to setReligions, then castes is read back to build label73
     * and casteQueryBuilder.
     */
    private fun showMotherTongueDialog() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label73?.text = item.fieldValue
            }

            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                // Emptied before rebuilding, so the query holds only the ids of the current
                // choice.
                viewModel.casteQueryBuilder.clear()
                val raySis = arrayListOf<CommonKeyValueModel>().apply {
                    itemList.forEach {
                        add(CommonKeyValueModel(it.fieldName, it.fieldValue))
                    }
                }
                viewModel.setReligions(raySis)

                val stringBuilder = StringBuilder()
                viewModel.castes.forEachIndexed { index, model ->
                    stringBuilder.append(model.fieldValue)
                    viewModel.casteQueryBuilder.append(model.fieldName)
                    if (index != viewModel.castes.size - 1) {
                        stringBuilder.append(",")
                        viewModel.casteQueryBuilder.append(",")
                    }
                }
                binding?.label73?.text = stringBuilder.toString()
                // Dosham visibility is recomputed after this choice only while a caste is already
                // selected.
                if (viewModel.selectedCaste != null) {
                    viewModel.updateDoshamVisibility()
                }
            }
        }

        CommonListBottomSheet(
            viewModel.cities.mapTo(ArrayList()) {
                CommonKeyValueImageModel(it.fieldName, it.fieldValue, null).apply {
                    isSelected = isSelectedStar(this)
                }
            },
            "mother_tongue",
            listener,
            true
        ).show(childFragmentManager, "")
    }

    /**
     * When resumed, the list is appended to casteSelected.
     */
    private fun onCastChanged(fragment: SearchFilterFragment, list: ArrayList<CommonKeyValueModel>) {
        val currentState: Lifecycle.State = fragment.viewLifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.RESUMED) {
            fragment.casteSelected.addAll(list)
        }
    }

    /**
     * The options are plain strings. Each becomes a model whose fieldName is its list position, so
     * the stored noOfChildren id is "0", "1" and so on, and its text is the string itself.
     */
    private fun showChildrenDialog() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label74?.text = item.fieldValue
                viewModel.noOfChildren = CommonKeyValueModel(item.fieldName, item.fieldValue)
                // The test uses the display text, not the index. Picking an option whose text is
                // "0" hides label13 and label59, and any other option shows them.
                if (item.fieldValue != "0") {
                    binding?.label13?.visibility = View.VISIBLE
                    binding?.label59?.visibility = View.VISIBLE
                } else {
                    binding?.label13?.visibility = View.GONE
                    binding?.label59?.visibility = View.GONE
                }
            }
        }

        // isSeventhOptionMatched compares each option with the view model's selected city.
        val list = ArrayList<CommonKeyValueImageModel>()
        viewModel.childrenOptions.forEachIndexed { index, option ->
            val model = CommonKeyValueImageModel(index.toString(), option, null)
            model.isSelected = isSeventhOptionMatched(model)
            list.add(model)
        }
        CommonListBottomSheet(
            list,
            "no_of_children",
            listener
        ).show(childFragmentManager, "")
    }

    /**
     * A multi-select EducationSelectSheet. Confirmed items go to setSelectedOccupations, their
     * non-null ids into selectedOccupationIds and their values into occupationText.
     */
    private fun showOccupationDialog() {
        val listener = object : EducationSelectSheet.SelectionListener {
            override fun onItemsSelected(item: ArrayList<CommonKeyValueEducationModel>) {
                // Emptied first. Items whose fieldName is null are skipped by let, so there can be
                // fewer ids than values in the label.
                viewModel.selectedOccupationIds.clear()
                viewModel.setSelectedOccupations(item)
                val builder = StringBuilder()
                item.forEachIndexed { index, model ->
                    model.fieldName?.let { viewModel.selectedOccupationIds.add(it) }
                    builder.append(model.fieldValue)
                    if (index != item.size - 1) {
                        builder.append(",")
                    }
                }
                binding?.occupationText?.text = builder.toString()
            }
        }

        // addAll copies references, so setting isSelected below also changes the models held in
        // occupationList.
        val list = ArrayList<CommonKeyValueEducationModel>()
        list.addAll(occupationList)
        // Marks come from containsEducation, which matches display values against educationList3.
        for (model in list) {
            model.isSelected = containsEducation(model)
        }
        EducationSelectSheet(
            list,
            "occupation",
            listener,
            isMultiSelection = true
        ).show(childFragmentManager, "")
    }

    /**
     * When resumed, the list is appended to bodyTypeOptions.
     */
    private fun onHobbiesChanged(fragment: SearchFilterFragment, list: ArrayList<CommonKeyValueModel>) {
        val currentState: Lifecycle.State = fragment.viewLifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.RESUMED) {
            fragment.bodyTypeOptions.addAll(list)
        }
    }

    /**
     * Filled by addEducationItems from the property label LiveData. showEducationDialog copies it
     * into its sheet.
     */
    private val educationItems: ArrayList<CommonKeyValueEducationModel> = ArrayList()

    /**
     * ====================================================================
     * INITIALIZATION METHODS
     * ====================================================================
     */

    private fun initDoshamUiModel() {
        // Every dosham flag starts false, so those sections stay hidden until onDoshamUpdated or
        // applyFilterValues turns one on. The object is bound to the layout below, and
        // applyFilterValues runs later in onViewCreated, so restored flags land on this same
        // instance.
        doshamModel = DoshamUIModel()
        doshamModel!!.chovvaDoshamVisible = false
        doshamModel!!.sudhajathakamVisible = false
        doshamModel!!.papajathakamVisible = false
        doshamModel!!.rahuDoshamVisible = false
        doshamModel!!.nagaDoshamVisible = false
        doshamModel!!.kujaDoshamVisible = false
        doshamModel!!.mangalDoshamVisible = false
        doshamModel!!.horoscopeVisible = false
        binding?.doshamUIModel = doshamModel
    }

    private fun initSearchUiModel() {
        // Basic and religious details start expanded and the other six sections collapsed. Every
        // flag gets a value here, which the !! in the toggle methods relies on.
        searchUiModel = SearchUIModel()
        searchUiModel!!.basicDetailsExpanded = true
        searchUiModel!!.religiousDetailsExpanded = true
        searchUiModel!!.educationDetailsExpanded = false
        searchUiModel!!.lifeStyleExpanded = false
        searchUiModel!!.locationExpanded = false
        searchUiModel!!.familyExpanded = false
        searchUiModel!!.appearanceExpanded = false
        searchUiModel!!.hobbiesExpanded = false
        binding?.searchUIModel = searchUiModel
    }

    /**
     * ====================================================================
     * PHYSICAL STATUS METHODS
     * ====================================================================
     */
    private fun showPhysicalStatusDialog() {
        // Sets selected on each view-model source model to whether its value equals
        // selectedPhysicalStatus, false when none is set.
        for (model in viewModel.physicalStatuses) {
            val isSelected = if (viewModel.selectedPhysicalStatus != null) {
                model.fieldValue == viewModel.selectedPhysicalStatus?.fieldValue
            } else {
                false
            }
            model.selected = isSelected
        }
        val selectionListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label76?.text = item.fieldValue
                viewModel.selectedPhysicalStatus = CommonKeyValueModel(item.fieldName, item.fieldValue)
            }
        }
        // The sheet shows fresh copies. Their marks come from isFifthOptionMatched, not from the
        // loop above, which only marks the view model's own models.
        val dataList = ArrayList<CommonKeyValueImageModel>()
        viewModel.physicalStatuses.forEach { model ->
            val commonKeyValueImageModel = CommonKeyValueImageModel(
                model.fieldName,
                model.fieldValue,
                null
            )
            commonKeyValueImageModel.selected = isFifthOptionMatched(commonKeyValueImageModel)
            dataList.add(commonKeyValueImageModel)
        }
        CommonListBottomSheet(dataList, "physical_status", selectionListener).show(
            childFragmentManager,
            ""
        )
    }

    /**
     * When resumed, the items are appended to dietItems.
     */
    private fun addPhysicalStatusItems(
        fragment: SearchFilterFragment,
        items: ArrayList<CommonKeyValueModel>
    ) {
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.dietItems.addAll(items)
        }
    }

    /**
     * ====================================================================
     * RELIGION METHODS
     * ====================================================================
     */
    private fun showReligionDialog() {
        // Marks the view model's religion models against selectedReligion, then builds sheet
        // copies marked by isSixthOptionMatched.
        for (model in viewModel.religions) {
            val isSelected = if (viewModel.selectedReligion != null) {
                model.fieldValue == viewModel.selectedReligion?.fieldValue
            } else {
                false
            }
            model.selected = isSelected
        }
        // Single choice: stores the religion and recomputes dosham visibility.
        val selectionListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label77?.text = item.fieldValue
                viewModel.selectedReligion = CommonKeyValueModel(item.fieldName, item.fieldValue)
                viewModel.updateDoshamVisibility()
                // allOptionsSelectedMap and the caste label are cleared, so a caste choice made
                // under the earlier religion is dropped.
                allOptionsSelectedMap.clear()
                binding?.label58?.text = ""
            }
        }

        val concreteList = ArrayList<CommonKeyValueImageModel>()
        viewModel.religions.forEach { model ->
            val commonKeyValueImageModel = CommonKeyValueImageModel(
                model.fieldName,
                model.fieldValue,
                null
            )
            commonKeyValueImageModel.selected = isSixthOptionMatched(commonKeyValueImageModel)
            concreteList.add(commonKeyValueImageModel)
        }
        CommonListBottomSheet(concreteList, "Religion", selectionListener).show(childFragmentManager, "")
    }

    /**
     * ====================================================================
     * RESIDENTIAL STATUS METHODS
     * ====================================================================
     */
    private fun showResidentialStatusDialog() {
        // Options come from childrenList and are marked by isFamilyTypeSelected. Several choices
        // are allowed, and they go through setResidentialStatuses before being read back.
        val selectionListener = object : CommonListBottomSheet.SelectionListener {

            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                // Cleared and then refilled from selectedResidentialStatuses, so only the current
                // ids remain.
                viewModel.residentialIds.clear()
                val selectedStatuses = ArrayList<CommonKeyValueModel>()
                itemList.forEach { model ->
                    selectedStatuses.add(CommonKeyValueModel(model.fieldName, model.fieldValue))
                }
                viewModel.setResidentialStatuses(selectedStatuses)
                val displayText = StringBuilder()
                // A hand-kept counter against lastIndex = size - 1 puts commas between items. An
                // empty result makes lastIndex -1, appends nothing and leaves label78 blank.
                var index = 0
                val lastIndex = viewModel.selectedResidentialStatuses.size - 1
                viewModel.selectedResidentialStatuses.forEach { selectedModel ->
                    viewModel.residentialIds.add(selectedModel.fieldName)
                    displayText.append(selectedModel.fieldValue)
                    if (index != lastIndex) {
                        displayText.append(",")
                    }
                    index++
                }
                binding?.label78?.text = displayText.toString()
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label78?.text = item.fieldValue
            }
        }
        val dataList = ArrayList<CommonKeyValueImageModel>()
        childrenList.forEach { model ->
            val commonKeyValueImageModel = CommonKeyValueImageModel(
                model.fieldName,
                model.fieldValue,
                null
            )
            commonKeyValueImageModel.selected = isFamilyTypeSelected(commonKeyValueImageModel)
            dataList.add(commonKeyValueImageModel)
        }
        val dialog = CommonListBottomSheet(dataList, "residential_status", selectionListener, true)
        dialog.show(childFragmentManager, "")
    }

    /**
     * ====================================================================
     * SMOKING HABIT METHODS
     * ====================================================================
     */
    private fun showSmokingHabitDialog() {
        // Marks casteList against the selected city. The sheet copies are marked by
        // isSeventhOptionMatched, which reads the same selected city, so both sets of marks agree.
        for (model in casteList) {
            val isSelected = if (viewModel.selectedCity != null) {
                model.fieldValue == viewModel.selectedCity?.fieldValue
            } else {
                false
            }
            model.selected = isSelected
        }
        // Single choice: the value goes to label79 and the model to setSelectedSmokingHabit.
        val selectionListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label79?.text = item.fieldValue
                viewModel.setSelectedSmokingHabit(
                    CommonKeyValueModel(item.fieldName, item.fieldValue)
                )
            }
        }
        val dataList = ArrayList<CommonKeyValueImageModel>()
        casteList.forEach { model ->
            val commonKeyValueImageModel = CommonKeyValueImageModel(
                model.fieldName,
                model.fieldValue,
                null
            )
            commonKeyValueImageModel.selected = isSeventhOptionMatched(commonKeyValueImageModel)
            dataList.add(commonKeyValueImageModel)
        }
        CommonListBottomSheet(dataList, "smoking_habit", selectionListener).show(
            childFragmentManager,
            ""
        )
    }

    /**
     * ====================================================================
     * MOTHER TONGUE & STAR SELECTION METHODS
     * ====================================================================
     */
    private fun applyMotherTongueSelection() {
        // Joins the fieldName of each selected caste with commas and passes the result to
        // fetchStar. For example, ids 5 and 9 give "5,9". A null or empty selection shows the
        // mother-tongue prompt and fetches nothing.
        val selectedCastes = viewModel.castes
        if (selectedCastes != null && selectedCastes.isNotEmpty()) {
            val selectedIdsBuilder = StringBuilder()
            var index = 0
            val lastIndex = viewModel.castes.size - 1
            viewModel.castes.forEach {
                selectedIdsBuilder.append(it.fieldName)
                if (index != lastIndex) {
                    selectedIdsBuilder.append(",")
                }
                index++
            }
            viewModel.fetchStar(selectedIdsBuilder.toString())
        } else {
            showMessage(getString(R.string.txt_please_select_mother_tongue))
        }
    }

    /**
     * Needs both a non-empty castes list and a selected religion before calling fetchCaste with
     * the joined ids and the religion id.
     */
    private fun applyReligionSelection() {
        val selectedCastes = viewModel.castes
        // If the religion is missing, the religion prompt is shown whether or not castes are
        // empty. The combined prompt appears only when a religion is set but castes are empty.
        if (selectedCastes != null && selectedCastes.isNotEmpty() && viewModel.selectedReligion != null) {
            val selectedIdsBuilder = StringBuilder()
            var index = 0
            val lastIndex = viewModel.castes.size - 1
            viewModel.castes.forEach {
                selectedIdsBuilder.append(it.fieldName)
                if (index != lastIndex) {
                    selectedIdsBuilder.append(",")
                }
                index++
            }
            viewModel.fetchCaste(selectedIdsBuilder.toString(), viewModel.selectedReligion?.fieldName.toString())
        } else if (viewModel.selectedReligion == null) {
            showMessage(getString(R.string.txt_please_select_religion))
        } else {
            showMessage(getString(R.string.txt_please_select_mt_religion))
        }
    }

    /**
     * Runs only when filterVisibleLive holds exactly true, so null or false leaves the switches
     * untinted. It is called once from onViewCreated, so later changes to that LiveData don't
     * retint.
     */
    private fun applySwitchTints() {
        if (viewModel.filterVisibleLive.value == true) {
            binding?.let { b ->
                b.switch4?.let { switch ->
                    AppUtils.applyTintColors(switch, R.color.switch_track_selector, R.color.switch_thumb_selector)
                }
                b.switch5?.let { switch ->
                    AppUtils.applyTintColors(switch, R.color.switch_track_selector, R.color.switch_thumb_selector)
                }
                b.switch6?.let { switch ->
                    AppUtils.applyTintColors(switch, R.color.switch_track_selector, R.color.switch_thumb_selector)
                }
                b.switch1?.let { switch ->
                    AppUtils.applyTintColors(switch, R.color.switch_track_selector, R.color.switch_thumb_selector)
                }
                b.switch2?.let { switch ->
                    AppUtils.applyTintColors(switch, R.color.switch_track_selector, R.color.switch_thumb_selector)
                }
                b.switch3?.let { switch ->
                    AppUtils.applyTintColors(switch, R.color.switch_track_selector, R.color.switch_thumb_selector)
                }
            }
        }
    }

    /**
     * Chips map to values by position: chip1 sends 0, chip2 sends 1 and chip3 sends 2. The
     * saved-filter code checks chip2 for "1" and chip3 for "2", so the value reaching the view
     * model equals the saved parameter.
     */
    private fun setupChipListeners() {
        // Each chip group routes to its own handler; the chipGroup2 handler also gets this
        // fragment so it reaches its view model.
        binding?.chipGroup1?.setOnCheckedChangeListener { group, checkedId ->
            onCdChipSelected(group, checkedId)
        }

        binding?.chipGroup7?.setOnCheckedChangeListener { group, checkedId ->
            onSjChipSelected(group, checkedId)
        }

        binding?.chipGroup5?.setOnCheckedChangeListener { group, checkedId ->
            onPjChipSelected(group, checkedId)
        }

        binding?.chipGroup6?.setOnCheckedChangeListener { group, checkedId ->
            onChipSelected(group, checkedId)
        }

        binding?.chipGroup4?.setOnCheckedChangeListener { group, checkedId ->
            onNdChipSelected(group, checkedId)
        }

        binding?.chipGroup2?.setOnCheckedChangeListener { group, checkedId ->
            onSelectionChipChanged(this, group, checkedId)
        }

        binding?.chipGroup3?.setOnCheckedChangeListener { group, checkedId ->
            onMdChipSelected(group, checkedId)
        }
    }

    /**
     * kd_chip1 to kd_chip3 map to setResultCount 0 to 2. Any other id, such as the one sent when
     * no chip is checked, leaves the count unchanged.
     */
    private fun onSelectionChipChanged(fragment: SearchFilterFragment, chipGroup: ChipGroup, checkedId: Int) {
        when (checkedId) {
            R.id.kd_chip1 -> fragment.viewModel.setResultCount(0)
            R.id.kd_chip2 -> fragment.viewModel.setResultCount(1)
            R.id.kd_chip3 -> fragment.viewModel.setResultCount(2)
        }


    }

    /**
     * Action code 2. Shows recyclerView1 and the recent-search header, or the empty label when
     * there are no recent searches. The label not chosen keeps its earlier visibility, because
     * neither branch hides the other one.
     */
    private fun toggleSelectedFilterViews() {
        binding?.recyclerView2?.visibility = View.GONE
        binding?.recyclerView1?.visibility = View.VISIBLE

        if (recentSearches.isNotEmpty()) {
            binding?.label12?.visibility = View.VISIBLE
        } else {
            binding?.label38?.visibility = View.VISIBLE
        }

        binding?.image3?.visibility = View.GONE
        binding?.image2?.visibility = View.VISIBLE
        binding?.label54?.visibility = View.GONE
        binding?.label46?.visibility = View.VISIBLE
        binding?.image15?.visibility = View.GONE
        binding?.image12?.visibility = View.VISIBLE
        binding?.linearLayout1?.visibility = View.GONE
    }

    /**
     * When resumed, the items are appended to educationItems, the source of the education sheet.
     */
    private fun addEducationItems(
        fragment: SearchFilterFragment,
        items: ArrayList<CommonKeyValueEducationModel>
    ) {
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.educationItems.addAll(items)
        }
    }

    /**
     * When resumed, the items are appended to familyStatusList, which both the family status and
     * family type sheets read.
     */
    private fun addProfileItems(fragment: SearchFilterFragment, items: ArrayList<CommonKeyValueModel>) {
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.familyStatusList.addAll(items)
        }
    }

    /**
     * Appended to by onMotherTongueListLoaded from the country LiveData.
     */
    private var hobbiesList: ArrayList<CommonKeyValueModel> = ArrayList()

    /**
     * Appended to by onMotherTongueListLoaded2.
     */
    private var hobbiesList2: ArrayList<CommonKeyValueModel> = ArrayList()

    /**
     * Accepts only non-empty lists while resumed. Sets rangeSlider2 to span heightList, places its
     * thumbs at the saved bounds and publishes the matching text and models to the view model.
     */
    private fun onHeightListLoaded(list: ArrayList<CommonKeyValueModel>) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            if(list.isNotEmpty()){
                // The list is replaced, not appended to, so slider positions stay in step with
                // heightList after every emission.
                heightList.clear()
                heightList.addAll(list)
                var from = ""
                var to = ""
                // A saved range is used only when viewModel2.map holds both heightFrom and
                // heightTo. The map must be non-null here, because !! throws otherwise.
                if(viewModel2.map!!.containsKey("heightFrom") && viewModel2.map!!.containsKey("heightTo")){
                    from = viewModel2.map?.get("heightFrom")!!
                    (viewModel as SearchViewModel).setHeightFrom(from)
                    to = viewModel2.map?.get("heightTo")!!
                    (viewModel as SearchViewModel).setHeightTo(to)
                }
                // The slider covers 0 to size - 1, one step per height entry.
                binding?.rangeSlider2?.valueFrom = 0f
                binding?.rangeSlider2?.valueTo = (list.size - 1).toFloat()
                var fromIndex = 0
                var toIndex = 0
                // Finds the positions whose fieldName equals the saved ids. A bound with no match
                // stays at 0, which is then the first entry.
                heightList.onEachIndexed { index, commonKeyValueModel ->
                    if (commonKeyValueModel.fieldName.equals(from)) fromIndex = index
                    if (commonKeyValueModel.fieldName.equals(to)) toIndex = index
                }
                // Without a saved upper bound the slider spans up to the last height
                if(toIndex == 0 && heightList.isNotEmpty())
                    toIndex = heightList.size - 1
                // For example, with 5 heights, a heightFrom match at position 1 and no heightTo,
                // the thumbs land at 1 and 4.
                binding?.rangeSlider2?.setValues(fromIndex.toFloat(), toIndex.toFloat())

                // Keeps the text before the first "-" of each fieldValue. A value "A - 150cm"
                // gives "A ".
                val fromHeight = list[fromIndex].fieldValue.split("-")
                val toHeight = list[toIndex].fieldValue.split("-")

                (viewModel as SearchViewModel).setHeightRangeText("${fromHeight[0]} - ${toHeight[0]}")
                (viewModel as SearchViewModel).setSelectedHeightFrom(heightList[fromIndex])
                (viewModel as SearchViewModel).setSelectedHeightTo(heightList[toIndex])

                // After the fallback above, both positions are 0 only when the list has a single
                // entry. That is the only case that shows the not-selected text.
                val text = if (fromIndex == 0 && toIndex == 0)
                    getString(R.string.txt_not_selected)
                else (viewModel as SearchViewModel).getSelectedSortText()

                binding?.label28?.text = text
            }
        }
    }

    /**
     * cd_chip1 to cd_chip3 map to setCurrentPage 0 to 2. Other ids change nothing.
     */
    private fun onCdChipSelected(group: ChipGroup, checkedId: Int) {
        val chip = group.findViewById<Chip>(checkedId)
        when(checkedId) {
            R.id.cd_chip1 -> (viewModel as SearchViewModel).setCurrentPage(0)
            R.id.cd_chip2 -> (viewModel as SearchViewModel).setCurrentPage(1)
            R.id.cd_chip3 -> (viewModel as SearchViewModel).setCurrentPage(2)
        }
    }

    /**
     * sj_chip1 to sj_chip3 map to setMinAge 0 to 2.
     */
    private fun onSjChipSelected(group: ChipGroup, checkedId: Int) {
        when(checkedId) {
            R.id.sj_chip1 -> (viewModel as SearchViewModel).setMinAge(0)
            R.id.sj_chip2 -> (viewModel as SearchViewModel).setMinAge(1)
            R.id.sj_chip3 -> (viewModel as SearchViewModel).setMinAge(2)
        }
    }

    /**
     * pj_chip1 to pj_chip3 map to setPjChipIndex 0 to 2.
     */
    private fun onPjChipSelected(group: ChipGroup, checkedId: Int) {
        when(checkedId) {
            R.id.pj_chip1 -> (viewModel as SearchViewModel).setPjChipIndex(0)
            R.id.pj_chip2 -> (viewModel as SearchViewModel).setPjChipIndex(1)
            R.id.pj_chip3 -> (viewModel as SearchViewModel).setPjChipIndex(2)
        }
    }

    /**
     * Handles chipGroup6: rd_chip1 to rd_chip3 map to setMinHeight 0 to 2.
     */
    private fun onChipSelected(group: ChipGroup, checkedId: Int) {
        when(checkedId) {
            R.id.rd_chip1 -> (viewModel as SearchViewModel).setMinHeight(0)
            R.id.rd_chip2 -> (viewModel as SearchViewModel).setMinHeight(1)
            R.id.rd_chip3 -> (viewModel as SearchViewModel).setMinHeight(2)
        }
    }

    /**
     * Handles chipGroup4: nd_chip1 to nd_chip3 map to setMaxHeight 0 to 2.
     */
    private fun onNdChipSelected(group: ChipGroup, checkedId: Int) {
        when(checkedId) {
            R.id.nd_chip1 -> (viewModel as SearchViewModel).setMaxHeight(0)
            R.id.nd_chip2 -> (viewModel as SearchViewModel).setMaxHeight(1)
            R.id.nd_chip3 -> (viewModel as SearchViewModel).setMaxHeight(2)
        }
    }

    /**
     * Handles chipGroup3: md_chip1 to md_chip3 map to setPageSize 0 to 2.
     */
    private fun onMdChipSelected(group: ChipGroup, checkedId: Int) {
        when(checkedId) {
            R.id.md_chip1 -> (viewModel as SearchViewModel).setPageSize(0)
            R.id.md_chip2 -> (viewModel as SearchViewModel).setPageSize(1)
            R.id.md_chip3 -> (viewModel as SearchViewModel).setPageSize(2)
        }
    }

    /**
     * When resumed, the list is appended to hobbiesList.
     */
    private fun onMotherTongueListLoaded(list: ArrayList<CommonKeyValueModel>) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            hobbiesList.addAll(list)
        }
    }

    /**
     * When resumed, the list is appended to hobbiesList2.
     */
    private fun onMotherTongueListLoaded2(list: ArrayList<CommonKeyValueModel>) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            hobbiesList2.addAll(list)
        }
    }

    /**
     * Action code 21 and onResetClick. Clears both view-model maps, refills the countries data,
     * recomputes the age slider, then blanks labels, selections and option lists, returns switches
     * and chips to their starting state and shows a confirmation message.
     */
    private fun resetFilters(){

        (viewModel as SearchViewModel).selectedEducationMap.clear()
        (viewModel as SearchViewModel).filterMap.clear()
        // Dropping the old observers before observeCountries leaves one observer on the countries
        // LiveData. The new observer receives the current value, which refills countryOptions once
        // the view is resumed.
        viewModel.getCountriesLive().removeObservers(viewLifecycleOwner)
        countryOptions.clear()
        observeCountries()
        updateAgeRange()

        binding?.label72?.text = ""
        binding?.label70?.text = ""
        binding?.label74?.text = ""
        binding?.label59?.text = ""
        binding?.label76?.text = ""
        (viewModel as SearchViewModel).getReligions().clear()
        (viewModel as SearchViewModel).setSelectedMaritalStatus2(null)
        (viewModel as SearchViewModel).setSelectedPhysicalStatus(null)
        (viewModel as SearchViewModel).setSelectedHeight(null)
        (viewModel as SearchViewModel).setSelectedProfession(null)
        // switch3 is not unchecked here. Further down, horoscopeVisible is set false instead, when
        // that switch exists.
        binding?.switch4?.isChecked = false
        binding?.switch5?.isChecked = false
        binding?.switch6?.isChecked = false
        binding?.switch1?.isChecked = false
        binding?.switch2?.isChecked = false
        binding?.label73?.text = ""
        binding?.label77?.text = ""
        binding?.label58?.text = ""
        binding?.label80?.text = ""
        (viewModel as SearchViewModel).getCastes().clear()
        (viewModel as SearchViewModel).setSelectedMaritalStatus(null)
        casteImageModels.clear()
        (viewModel as SearchViewModel).getIncomeOptions().clear()
        // Each chip group that exists gets one of its chips checked again. A checked change also
        // reaches that group's handler.
        if(binding?.switch3 != null)
            doshamModel?.horoscopeVisible = false
        if(binding?.chipGroup1 != null)
            binding?.chip1?.isChecked = true
        if(binding?.chipGroup7 != null)
            binding?.chip19?.isChecked = true
        if(binding?.chipGroup5 != null)
            binding?.chip13?.isChecked = true
        if(binding?.chipGroup6 != null)
            binding?.chip16?.isChecked = true
        if(binding?.chipGroup4 != null)
            binding?.chip10?.isChecked = true
        if(binding?.chipGroup2 != null)
            binding?.chip4?.isChecked = true
        if(binding?.chipGroup3 != null)
            binding?.chip7?.isChecked = true
        binding?.label65?.text = ""
        // After a reset these lists are empty.
        educationList2.clear()
        binding?.label75?.text = ""
        educationList3.clear()
        binding?.label66?.text = ""
        (viewModel as SearchViewModel).setSelectedEmployment(null)
        binding?.label56?.text = ""
        (viewModel as SearchViewModel).setSelectedEducation(null)
        binding?.label62?.text = ""
        (viewModel as SearchViewModel).getReligionOptions().clear()
        (viewModel as SearchViewModel).getCountries().clear()
        binding?.label67?.text = ""
        binding?.label79?.text = ""
        (viewModel as SearchViewModel).setSelectedCity(null)
        binding?.label64?.text = ""
        (viewModel as SearchViewModel).setSelectedReligion(null)
        binding?.label61?.text = ""
        binding?.label63?.text = ""
        binding?.label78?.text = ""
        binding?.label69?.text = ""
        binding?.label68?.text = ""
        binding?.label57?.text = ""
        binding?.label60?.text = ""
        binding?.label71?.text = ""
        (viewModel as SearchViewModel).getEducationOptions().clear()

        (viewModel as SearchViewModel).getCasteOptions().clear()
        (viewModel as SearchViewModel).getSpecializationOptions().clear()
        (viewModel as SearchViewModel).getMaritalStatusOptions().clear()
        (viewModel as SearchViewModel).getCityOptions().clear()
        (viewModel as SearchViewModel).getMotherTongueOptions().clear()
        (viewModel as SearchViewModel).getEmploymentOptions().clear()
        (viewModel as SearchViewModel).getOccupationOptions().clear()
        showMessage(getString(R.string.search_values_reset_successfully))
    }

    /**
     * Action code 3. Hides both lists, their labels and icons and shows linearLayout1, the
     * opposite of toggleSelectedFilterViews.
     */
    private fun hideViews() {
        binding?.recyclerView1?.visibility = View.GONE
        binding?.recyclerView2?.visibility = View.GONE
        binding?.label12?.visibility = View.GONE
        binding?.label38?.visibility = View.GONE
        binding?.image3?.visibility = View.GONE
        binding?.image2?.visibility = View.GONE

        binding?.label54?.visibility = View.GONE
        binding?.label46?.visibility = View.GONE
        binding?.image15?.visibility = View.GONE
        binding?.image12?.visibility = View.GONE

        binding?.linearLayout1?.visibility = View.VISIBLE
    }

    /**
     * Only runs when ageList has items. The slider spans every age entry, and the thumbs start at
     * 0 and 20 when there are more than 20 entries, or both at 0 otherwise.
     */
    private fun updateAgeRange() {
        if (!viewModel?.ageList.isNullOrEmpty()) {
            binding?.rangeSlider1?.valueFrom = 0f
            binding?.rangeSlider1?.valueTo = viewModel.ageList.size.toFloat() -1
            binding?.rangeSlider1?.setValues(
                0f,
                if (viewModel.ageList.isNotEmpty() && viewModel.ageList.size > 20) 20f else 0f
            )
            // For example, with 30 ages the thumbs sit at 0 and 20 and the label reads "min -
            // max". With 20 or fewer, both thumbs are at 0 and the label reads not-selected.
            val minItem = viewModel.ageList[0]
            val maxItem = viewModel.ageList[if (viewModel.ageList.isNotEmpty() && viewModel.ageList.size > 20) 20 else 0]

            // Extract min and max values from the selected items
            val minValue = try { minItem.fieldValue.split("-")[0].toInt() } catch (ex: Exception) { null }
            // Parses the text before the first "-". Text that isn't an integer becomes null, and
            // the string template then prints it as "null".
            val maxValue = try { maxItem.fieldValue.split("-")[0].toInt() } catch (ex: Exception) { null }

            viewModel.setSelectedCountryName(
                if (viewModel.ageList.isNotEmpty() && viewModel.ageList.size > 20) "$minValue - $maxValue" else getString(
                    R.string.txt_not_selected))

            // These receive the raw text before "-", without the integer parsing used for the
            // label.
            viewModel.setSelectedIncomeRange(minItem.fieldValue.split("-")[0])
            viewModel.setSelectedOccupationName(maxItem.fieldValue.split("-")[0])


            // The first entry and entry 20 (or entry 0) are stored through setSelectedCountry and
            // setSelectedState.
            viewModel.setSelectedCountry(viewModel.ageList[0])
            viewModel.setSelectedState(viewModel.ageList[if (viewModel.ageList.isNotEmpty() && viewModel.ageList.size > 20) 20 else 0])

            binding?.label3?.text = if (viewModel.ageList.isNotEmpty() && viewModel.ageList.size > 20) "$minValue - $maxValue" else getString(R.string.txt_not_selected)
        }

    }

    /**
     * Built from ageList and marked by isInSearchSelection. onCasteListChanged calls it whenever
     * that list refreshes while resumed, so new data opens the sheet by itself.
     */
    private fun showSelectionDialog() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            // Chosen models go to setPhysicalStatuses. getIncomeOptions is then read back to build
            // label80 and the income query. The star sign is then set to an empty string.
            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                viewModel.getIncomeQueryBuilder().clear()
                val sb = StringBuilder()
                val incomeList = arrayListOf<CommonKeyValueModel>()
                for(item in itemList) {
                    incomeList.add(
                        CommonKeyValueModel(
                            item.fieldName,
                            item.fieldValue,
                        )
                    )
                }
                // After this call the loop reads getIncomeOptions, not itemList, so the label
                // shows whatever the view model holds after setPhysicalStatuses.
                viewModel.setPhysicalStatuses(incomeList)
                val size = viewModel.getIncomeOptions().size
                viewModel.getIncomeOptions().forEachIndexed { index, item ->
                    sb.append(item.fieldValue)
                    viewModel.getIncomeQueryBuilder().append(item.fieldName)
                    // index < size - 1 puts a comma after every item except the last. Two items
                    // with ids 2 and 6 give the query "2,6".
                    if(index < size - 1) {
                        sb.append(",")
                        viewModel.getIncomeQueryBuilder().append(",")
                    }
                }

                viewModel.setSelectedStarSign("")
                binding?.label80?.text = sb.toString()
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label80?.text = item.fieldValue
            }

        }
        val items = arrayListOf<CommonKeyValueImageModel>()

        // itemType is copied into each sheet model along with key and value.
        ageList.forEach { item ->
            val itemModel = CommonKeyValueImageModel(item.fieldName, item.fieldValue, itemType = item.itemType)
            itemModel.selected = isInSearchSelection(itemModel)
            items.add(itemModel)
        }


        // Both singleSelection and doubleLine are set to true, and the listener handles both
        // single and multiple results.
        val selectDialog = CommonListBottomSheet(items, "star", listener, singleSelection = true, doubleLine = true)
        selectDialog.show(childFragmentManager, "")
    }

    /**
     * True when any mother-tongue option has the same display value as the item.
     */
    private fun hasMatchingValue(item: CommonKeyValueImageModel): Boolean {
        return viewModel.getMotherTongueOptions().any { it.fieldValue == item.fieldValue }
    }

    /**
     * Builds a SelectCasteCoroutine from the items, this fragment and a CasteSelectionListener on
     * Dispatchers.Default, which runs off the main thread.
     */
    private fun loadItems(items:  ArrayList<CommonKeyValueImageModel>) {
        val listener = CasteSelectionListener(this)


        CoroutineScope(Dispatchers.Default).launch  {
            val worker = SelectCasteCoroutine(items, this@SearchFilterFragment, listener)

        }


    }

    /**
     * The helpers below are extension functions on the fragment inside its companion, so instance
     * members call them with the fragment as receiver.
     */
    companion object {

        /**
         * Replaces locationItems with no lifecycle check, unlike most of the list handlers.
         */
        private fun SearchFilterFragment.updateSelected(items: ArrayList<CommonKeyValueModel>) {
            locationItems.clear()
            locationItems.addAll(items)
        }

        /**
         * When resumed, the items are appended to educationList, which isEducationSelected reads.
         */
        private fun SearchFilterFragment.appendEducation(items: ArrayList<CommonKeyValueEducationModel>) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                educationList.addAll(items)
            }
        }


        /**
         * Type key passed to the family status sheet.
         */
        private const val CATEGORY_FAMILY_STATUS = "family_status"
    }

    // Applies the given saved filter values to the search form and its view model.
    private fun applyFilterValues(params: HashMap<String, String>) {
        // The params map holds comma-separated ids, and viewModel2.filterMap holds the matching
        // display texts. Most blocks below split both strings on commas and pair them by position.
        viewModel.setSavedSearchParams(params)
        viewModel2.filterMap?.let { map ->
            viewModel.setPendingFilters(map)
        }

        // For these flag keys only presence counts; the stored value is never read.
        if (params.containsKey("lastLoginMultiple")) {
            viewModel.lastLoginMultiple = true
            binding?.switch4?.isChecked = true
        }
        if (params.containsKey("gender")) {
            params["gender"]?.let { viewModel.setSelectedSortOption(it) }
        }
        // Both age bounds are needed. They are looked up by fieldName in the view model's
        // countryOptions, which is not the fragment field of that name.
        if (params.containsKey("ageFrom") && params.containsKey("ageTo")) {
            val ageFromFilter = params["ageFrom"]!!
            val ageToFilter = params["ageTo"]!!
            var ageFromIndex = 0
            var ageToIndex = 0
            var ageFrom: CommonKeyValueModel? = null
            var ageTo: CommonKeyValueModel? = null
            // A bound with no match keeps position 0 and leaves its model unset. For example, "21"
            // matched at 3 and "30" at 12 put the thumbs at 3 and 12 and the label at "21 - 30".
            viewModel.countryOptions.forEachIndexed { index, commonKeyValueModel ->
                if (commonKeyValueModel.getFieldName() == ageFromFilter) {
                    ageFromIndex = index
                    ageFrom = commonKeyValueModel
                }
                if (commonKeyValueModel.getFieldName() == ageToFilter) {
                    ageToIndex = index
                    ageTo = commonKeyValueModel
                }
            }
            binding?.rangeSlider1?.setValues(
                ageFromIndex.toFloat(),
                ageToIndex.toFloat()
            )
            viewModel.selectedCountryName = "$ageFromFilter - $ageToFilter"
            if (ageFrom != null)
                viewModel.selectedCountry = ageFrom!!
            if (ageTo != null)
                viewModel.selectedState = ageTo!!
            binding?.label3?.text = viewModel.selectedCountryName

        }
        // Restoring marital status waits for mutableCasteLiveData. applyMaritalStatusFilter gets
        // the same text holder, default list and id list on every emission.
        if (params.containsKey("maritalStatusId")) {
            val maritalStatusId = params["maritalStatusId"]!!
            val ids = maritalStatusId.split(",").toList()
            val mAdapter = Ref.ObjectRef<String>()
            mAdapter.element = ""
            val maritalStatusDefaultValues = arrayListOf<String>()
            // Observed through viewLifecycleOwner, so the observer is removed when the view is
            // destroyed.
            viewModel.mutableCasteLiveData.observe(viewLifecycleOwner) {
                applyMaritalStatusFilter(
                    this,
                    maritalStatusDefaultValues,
                    mAdapter,
                    ids,
                    it
                )
            }
        }
        if (params.containsKey("haveChildren")) {
            val haveChildrenStr = params["haveChildren"]!!
            // "y" restores the yes option with id "1", and any other value the no option with id
            // "2". showHaveChildrenDialog also uses id "1" to show the child fields.
            if (haveChildrenStr == "y") {
                viewModel.haveChildren = CommonKeyValueModel("1", getString(R.string.text_yes))
                viewModel.keyword = getString(R.string.text_yes)
                binding?.label39?.visibility = View.VISIBLE
                binding?.label74?.visibility = View.VISIBLE
            } else {
                viewModel.haveChildren = CommonKeyValueModel("2", getString(R.string.text_no))
                viewModel.keyword = getString(R.string.text_no)
                binding?.label39?.visibility = View.GONE
                binding?.label13?.let { AppUtils.visible(it, false) }
                binding?.label59?.let { AppUtils.visible(it, false) }
                binding?.label74?.visibility = View.GONE
            }
        }
        // The id comes from params and the text from filterMap, or "" when missing. As in
        // showChildrenDialog, only the text "0" hides label13 and label59, so missing text leaves
        // them visible.
        if (params.containsKey("noOfChildren")) {
            val noOfChildrenId = params["noOfChildren"]!!
            val noOfChildrenText = viewModel2.filterMap?.get("noOfChildren") ?: ""
            binding?.label74?.text = noOfChildrenText
            viewModel.noOfChildrenText = noOfChildrenText
            viewModel.noOfChildren = CommonKeyValueModel(noOfChildrenId, noOfChildrenText)
            if (noOfChildrenText != "0") {
                binding?.label13?.visibility = View.VISIBLE
                binding?.label59?.visibility = View.VISIBLE
            } else {
                binding?.label13?.visibility = View.GONE
                binding?.label59?.visibility = View.GONE
            }
        }
        // The saved value is restored into selectedCasteName and selectedCity2 as text and as an
        // id/text pair.
        if (params.containsKey("childrenLivingWith")) {
            val childrenLivingWithId = params["childrenLivingWith"]!!
            val childrenLivingWithText = viewModel2.filterMap?.get("childrenLivingWith") ?: ""
            binding?.label59?.text = childrenLivingWithText
            viewModel.selectedCasteName = childrenLivingWithText
            viewModel.selectedCity2 = CommonKeyValueModel(childrenLivingWithId, childrenLivingWithText)
        }
        // Every id with a matching name is assigned to the same field, so only the last pair
        // remains. Ids "1,2" with names "A,B" leave (2, B).
        if (params.containsKey("physicalStatus")) {
            val physicalStatusIds = params["physicalStatus"]!!
            val physicalStatusText = viewModel2.filterMap?.get("physicalStatus") ?: ""
            binding?.label76?.text = physicalStatusText
            viewModel.selectedAgeText = physicalStatusText
            val idLst = physicalStatusIds.split(",").toList()
            val nameLst = physicalStatusText.split(",").toList()
            idLst.forEachIndexed { index, s ->
                if (nameLst.size > index) {
                    viewModel.selectedPhysicalStatus = CommonKeyValueModel(s, nameLst[index])
                }
            }
        }
        // Each of these four keys sets its view-model flag and checks its switch.
        if (params.containsKey("profileImageStatus")) {
            viewModel.cityFilterEnabled = true
            binding?.switch5?.isChecked = true
        }
        if (params.containsKey("hasIntroVideo")) {
            viewModel.religionFilterEnabled = true
            binding?.switch6?.isChecked = true
        }
        // profilesContacted maps to loadingSearch and switch1, and profilesVisitedBy to
        // sortEnabled and switch2.
        if (params.containsKey("profilesContacted")) {
            viewModel.loadingSearch = true
            binding?.switch1?.isChecked = true
        }
        if (params.containsKey("profilesVisitedBy")) {
            viewModel.sortEnabled = true
            binding?.switch2?.isChecked = true
        }
        // Like marital status, the mother tongue restore runs from the states LiveData observer
        // with its own holder and list.
        if (params.containsKey("motherTongueId")) {
            val motherTongueId = params["motherTongueId"]!!
            val ids = motherTongueId.split(",").toList()
            val mAdapter = Ref.ObjectRef<String>()
            mAdapter.element = ""
            val defaultValues = arrayListOf<String>()
            viewModel.statesDataLive.observe(viewLifecycleOwner) {
                applyMotherTongueFilter(
                    this,
                    defaultValues,
                    mAdapter,
                    ids,
                    it
                )
            }
        }
        // The religion restore runs from the religion LiveData. applyReligionFilter takes the
        // holder before the id list, in a different argument order from the other two.
        if (params.containsKey("religionId")) {
            val religionIds = params["religionId"]!!
            val ids = religionIds.split(",").toList()
            val mAdapter = Ref.ObjectRef<String>()
            mAdapter.element = ""
            val defaultValues = arrayListOf<String>()
            viewModel.religionLiveData.observe(viewLifecycleOwner) {
                applyReligionFilter(
                    this,
                    mAdapter,
                    ids,
                    defaultValues,
                    it
                )
            }
        }
        // The text is read under "casteText", not under the param key. Pairs go into
        // casteImageModels keyed by id, and ids beyond the names are skipped.
        if (params.containsKey("casteId")) {
            val castText = viewModel2.filterMap?.get("casteText") ?: ""
            binding?.label58?.text = castText
            viewModel.selectedMaxAgeText = castText
            val ids = params["casteId"]!!.split(",").toList()
            val castIds = castText.split(",").toList()

            ids.forEachIndexed { index, s ->
                if (castIds.size > index) {
                    casteImageModels[s] = CommonKeyValueImageModel(s, castIds[index])
                }
            }
        }
        // The horoscope section is shown and switch3 is checked.
        if (params.containsKey("hasHoroscope")) {
            doshamModel?.horoscopeVisible = true
            binding?.switch3?.isChecked = true
        }
        // The text is read under "starText". The pairs become physicalStatuses, the same list
        // showSelectionDialog fills through setPhysicalStatuses.
        if (params.containsKey("star")) {
            val starText = viewModel2.filterMap?.get("starText") ?: ""
            binding?.label80?.text = starText
            viewModel.selectedStarSign = starText
            val ids = params["star"]!!.split(",").toList()
            val starNames = starText.split(",").toList()
            val stars = arrayListOf<CommonKeyValueModel>()
            ids.forEachIndexed { index, s ->
                if (starNames.size > index) {
                    stars.add(CommonKeyValueModel(s, starNames[index]))
                }
            }
            viewModel.physicalStatuses = stars
        }
        // Each dosham key makes its section visible. "1" checks the second chip and "2" the third;
        // any other value checks nothing. Checking a chip raises that group's listener, which
        // setupClickListeners installed earlier, so the matching setter gets the same number.
        if (params.containsKey("chovvaDosham")) {
            val dosham = params["chovvaDosham"]!!
            binding?.doshamUIModel?.chovvaDoshamVisible = true
            if (dosham == "1") binding?.chipGroup1?.check(R.id.cd_chip2)
            if (dosham == "2") binding?.chipGroup1?.check(R.id.cd_chip3)
        }
        // Same pattern for chipGroup7; the chip handler calls setMinAge.
        if (params.containsKey("shuddhaJatakam")) {
            val dosham = params["shuddhaJatakam"]!!
            binding?.doshamUIModel?.sudhajathakamVisible = true
            if (dosham == "1") binding?.chipGroup7?.check(R.id.sj_chip2)
            if (dosham == "2") binding?.chipGroup7?.check(R.id.sj_chip3)
        }
        if (params.containsKey("papaJatakam")) {
            val dosham = params["papaJatakam"]!!
            binding?.doshamUIModel?.papajathakamVisible = true
            if (dosham == "1") binding?.chipGroup5?.check(R.id.pj_chip2)
            if (dosham == "2") binding?.chipGroup5?.check(R.id.pj_chip3)
        }
        if (params.containsKey("rahuDosham")) {
            val dosham = params["rahuDosham"]!!
            binding?.doshamUIModel?.rahuDoshamVisible = true
            if (dosham == "1") binding?.chipGroup6?.check(R.id.rd_chip2)
            if (dosham == "2") binding?.chipGroup6?.check(R.id.rd_chip3)
        }
        if (params.containsKey("nagaDosham")) {
            val dosham = params["nagaDosham"]!!
            binding?.doshamUIModel?.nagaDoshamVisible = true
            if (dosham == "1") binding?.chipGroup4?.check(R.id.nd_chip2)
            if (dosham == "2") binding?.chipGroup4?.check(R.id.nd_chip3)
        }
        if (params.containsKey("kujaDosham")) {
            val dosham = params["kujaDosham"]!!
            binding?.doshamUIModel?.kujaDoshamVisible = true
            if (dosham == "1") binding?.chipGroup2?.check(R.id.kd_chip2)
            if (dosham == "2") binding?.chipGroup2?.check(R.id.kd_chip3)
        }
        if (params.containsKey("mangalDosham")) {
            val dosham = params["mangalDosham"]!!
            binding?.doshamUIModel?.mangalDoshamVisible = true
            if (dosham == "1") binding?.chipGroup3?.check(R.id.md_chip2)
            if (dosham == "2") binding?.chipGroup3?.check(R.id.md_chip3)
        }
        // The text is read from filterMap under the same key. Pairs are built only when there are
        // at least as many names as ids. Otherwise no ids are added and incomeRangeLabel receives
        // an empty list; for example, ids "4,8" with names "BSc" restore nothing.
        if (params.containsKey("educationId")) {
            val eduIds = params["educationId"]!!
            val eduName = viewModel2.filterMap?.get("educationId") ?: ""
            binding?.label65?.text = eduName
            viewModel.locationQuery = eduName
            val eduList = arrayListOf<CommonKeyValueEducationModel>()
            val idLst = eduIds.split(",").toList()
            val nameLst = eduName.split(",").toList()
            // When the check passes, every id goes into educationBuilder.
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    viewModel.educationBuilder.add(s)
                    eduList.add(CommonKeyValueEducationModel(s, nameLst[index], null))
                }
            }
            viewModel.incomeRangeLabel.value = eduList
        }
        // Same rule as education, with ids going into tagList and the pairs posted to
        // qualificationData, which observeFirstList watches.
        if (params.containsKey("occupationId")) {
            val eduIds = params["occupationId"]!!
            val eduName = viewModel2.filterMap?.get("occupationId") ?: ""
            binding?.label75?.text = eduName
            viewModel.occupationFilter = eduName
            val eduList = arrayListOf<CommonKeyValueEducationModel>()
            val idLst = eduIds.split(",").toList()
            val nameLst = eduName.split(",").toList()
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    viewModel.tagList.add(s)
                    if (nameLst.size > index) {
                        eduList.add(CommonKeyValueEducationModel(s, nameLst[index], null))
                    }
                }
            }
            viewModel.qualificationData.value = eduList
        }
        // A single id and text restore employedIn, label66 and districtName.
        if (params.containsKey("employedIn")) {
            val employedInId = params["employedIn"]!!
            val employedInText = viewModel2.filterMap?.get("employedIn") ?: ""
            binding?.label66?.text = employedInText
            viewModel.districtName = employedInText
            viewModel.employedIn = CommonKeyValueModel(employedInId, employedInText)
        }
        // A single id and text restore selectedIncome, label56 and incomeText.
        if (params.containsKey("incomeId")) {
            val incomeId = params["incomeId"]!!
            val incomeText = viewModel2.filterMap?.get("incomeId") ?: ""
            binding?.label56?.text = incomeText
            viewModel.incomeText = incomeText
            viewModel.selectedIncome = CommonKeyValueModel(incomeId, incomeText)
        }
        // Pairs become dietOptions, but only when the names are at least as many as the ids.
        if (params.containsKey("diet")) {
            val dietIds = params["diet"]!!
            val dietText = viewModel2.filterMap?.get("diet") ?: ""
            binding?.label62?.text = dietText
            viewModel.selectedOccupationText = dietText
            val dietList = arrayListOf<CommonKeyValueModel>()
            val idLst = dietIds.split(",").toList()
            val nameLst = dietText.split(",").toList()
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    if (nameLst.size > index) {
                        dietList.add(CommonKeyValueModel(s, nameLst[index]))
                    }
                }
            }
            viewModel.dietOptions = dietList
        }
        // Unlike the neighbouring blocks, there is no count check: pairs are built as far as the
        // names go.
        if (params.containsKey("familyAnnualIncome")) {
            val hinduIds = params["familyAnnualIncome"]!!
            val hinduText = viewModel2.filterMap?.get("familyAnnualIncome") ?: ""
            binding?.label67?.text = hinduText
            viewModel.pinCode = hinduText
            val hinduList = arrayListOf<CommonKeyValueModel>()
            val idLst = hinduIds.split(",").toList()
            val nameLst = hinduText.split(",").toList()
            // For example, ids "1,2,3" with names "A,B" give two pairs and leave out id 3.
            idLst.forEachIndexed { index, s ->
                if (nameLst.size > index) {
                    hinduList.add(CommonKeyValueModel(s, nameLst[index]))
                }
            }
            viewModel.hinduIds = hinduList
        }
        // Each pair overwrites selectedDiet, so only the last id/name pair is kept.
        if (params.containsKey("drinkingHabit")) {
            val hinduIds = params["drinkingHabit"]!!
            val hinduText = viewModel2.filterMap?.get("drinkingHabit") ?: ""
            binding?.label64?.text = hinduText
            viewModel.lastQuery = hinduText
            val idLst = hinduIds.split(",").toList()
            val nameLst = hinduText.split(",").toList()
            // The names must be at least as many as the ids, or selectedDiet is left unchanged.
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    if (nameLst.size > index) {
                        viewModel.selectedDiet = CommonKeyValueModel(s, nameLst[index])
                    }
                }
            }
        }
        // As with drinking, only the last pair lands in selectedSmoking.
        if (params.containsKey("smokingHabit")) {
            val smokingHabitIds = params["smokingHabit"]!!
            val smokingHabitText = viewModel2.filterMap?.get("smokingHabit") ?: ""
            binding?.label79?.text = smokingHabitText
            viewModel.selectedCityText = smokingHabitText
            val idLst = smokingHabitIds.split(",").toList()
            val nameLst = smokingHabitText.split(",").toList()
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    if (nameLst.size > index) {
                        viewModel.selectedSmoking = CommonKeyValueModel(s, nameLst[index])
                    }
                }
            }
        }
        // Ids go into recentTerms and pairs into setIncomeOptions, provided the names cover every
        // id.
        if (params.containsKey("countryId")) {
            val countryId = params["countryId"]!!
            val countryText = viewModel2.filterMap?.get("countryId") ?: ""
            binding?.label61?.text = countryText
            viewModel.selectedReligionText = countryText
            val idLst = countryId.split(",").toList()
            val nameLst = countryText.split(",").toList()
            val incomeList = arrayListOf<CommonKeyValueModel>()
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    viewModel.recentTerms.add(s)
                    incomeList.add(CommonKeyValueModel(s, nameLst[index]))
                }
            }
            viewModel.setIncomeOptions(incomeList)
        }
        // Restoring states also makes label18 and label63 visible before setting the text.
        if (params.containsKey("stateId")) {
            val stateId = params["stateId"]!!
            val stateName = viewModel2.filterMap?.get("stateId") ?: ""
            // AppUtils.visible(view, true) is called on each label that exists.
            binding?.label18?.let { AppUtils.visible(it, true) }
            binding?.label63?.let { AppUtils.visible(it, true) }
            binding?.label63?.text = stateName
            viewModel.subCasteText = stateName
            val idLst = stateId.split(",").toList()
            val nameLst = stateName.split(",").toList()
            val idNames = arrayListOf<CommonKeyValueModel>()
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    viewModel.selectedDistricts.add(s)
                    idNames.add(CommonKeyValueModel(s, nameLst[index]))
                }
            }
            viewModel.states = idNames
        }
        // Ids go into residentialStatusIds and pairs into residentialStatuses.
        if (params.containsKey("residentialStatus")) {
            val residentialStatusIds = params["residentialStatus"]!!
            val residentialStatusText = viewModel2.filterMap?.get("residentialStatus") ?: ""
            binding?.label78?.text = residentialStatusText
            viewModel.selectedCountryText = residentialStatusText
            val idLst = residentialStatusIds.split(",").toList()
            val nameLst = residentialStatusText.split(",").toList()
            val idNames = arrayListOf<CommonKeyValueModel>()
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    viewModel.residentialStatusIds.add(s)
                    idNames.add(CommonKeyValueModel(s, nameLst[index]))
                }
            }
            viewModel.residentialStatuses = idNames
        }
        // Family type ids go into selectedStates and pairs into income.
        if (params.containsKey("familyType")) {
            val familyTypeIds = params["familyType"]!!
            val familyTypeText = viewModel2.filterMap?.get("familyType") ?: ""
            binding?.label69?.text = familyTypeText
            viewModel.searchLabel = familyTypeText
            val idLst = familyTypeIds.split(",").toList()
            val nameLst = familyTypeText.split(",").toList()
            val idNames = arrayListOf<CommonKeyValueModel>()
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    viewModel.selectedStates.add(s)
                    idNames.add(CommonKeyValueModel(s, nameLst[index]))
                }
            }
            viewModel.income = idNames
        }
        // Family status ids go into familyStatus and pairs into locations.
        if (params.containsKey("familyStatus")) {
            val familyStatusIds = params["familyStatus"]!!
            val familyStatusText = viewModel2.filterMap?.get("familyStatus") ?: ""
            binding?.label68?.text = familyStatusText
            viewModel.sortTitle = familyStatusText
            val idLst = familyStatusIds.split(",").toList()
            val nameLst = familyStatusText.split(",").toList()
            val idNames = arrayListOf<CommonKeyValueModel>()
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    viewModel.familyStatus.add(s)
                    idNames.add(CommonKeyValueModel(s, nameLst[index]))
                }
            }
            viewModel.locations = idNames
        }
        // Body type pairs go through setCasteOptions. No separate id list is kept.
        if (params.containsKey("bodyTypeId")) {
            val bodyTypeIds = params["bodyTypeId"]!!
            val bodyTypeText = viewModel2.filterMap?.get("bodyTypeId") ?: ""
            binding?.label57?.text = bodyTypeText
            viewModel.selectedLanguageText = bodyTypeText
            val idLst = bodyTypeIds.split(",").toList()
            val nameLst = bodyTypeText.split(",").toList()
            val casteOptions = arrayListOf<CommonKeyValueModel>()
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    casteOptions.add(CommonKeyValueModel(s, nameLst[index]))
                }
            }
            viewModel.setCasteOptions(casteOptions)
        }
        // Complexion pairs go through setSubcasteOptions.
        if (params.containsKey("complexionId")) {
            val complexionIds = params["complexionId"]!!
            val complexionText = viewModel2.filterMap?.get("complexionId") ?: ""
            binding?.label60?.text = complexionText
            viewModel.selectedSortText = complexionText
            val idLst = complexionIds.split(",").toList()
            val nameLst = complexionText.split(",").toList()
            val subcastOptions = arrayListOf<CommonKeyValueModel>()
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    subcastOptions.add(CommonKeyValueModel(s, nameLst[index]))
                }
            }
            viewModel.setSubcasteOptions(subcastOptions)
        }
        // Hobby pairs become occupations, the list showHobbiesDialog reads back as
        // occupationsLiveData.
        if (params.containsKey("hobbiesIds")) {
            val hobbiesIds = params["hobbiesIds"]!!
            val hobbiesIdsText = viewModel2.filterMap?.get("hobbiesIds") ?: ""
            binding?.label71?.text = hobbiesIdsText
            viewModel.selectedHobbies = hobbiesIdsText
            val idLst = hobbiesIds.split(",").toList()
            val nameLst = hobbiesIdsText.split(",").toList()
            val idNames = arrayListOf<CommonKeyValueModel>()
            if (nameLst.size >= idLst.size) {
                idLst.forEachIndexed { index, s ->
                    idNames.add(CommonKeyValueModel(s, nameLst[index]))
                }
            }
            viewModel.occupations = idNames
        }
    }

    /**
     * Source list of the diet sheet.
     */
    private val dietList: ArrayList<CommonKeyValueModel> = ArrayList()

    /**
     * Source list of the drinking habit sheet.
     */
    private val drinkingHabitList: ArrayList<CommonKeyValueModel> = ArrayList()

    /**
     * Source list of the location sheet.
     */
    private val locationList: ArrayList<CommonKeyValueModel> = ArrayList()

    /**
     * When resumed, the list replaces ageList and the star sheet opens straight away.
     */
    private fun onCasteListChanged(result: ArrayList<CommonKeyValueModel>) {
        if (this@SearchFilterFragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            ageList.clear()
            ageList.addAll(result)
            showSelectionDialog()
        }
    }

    /**
     * Multi-select over dietList. Chosen models go to setSelectedDiets, and getReligionOptions is
     * then read back to fill label62 and the summary ids.
     */
    private fun showDietDialog() {

        // The summary builder is cleared before the ids are appended again, so it holds only the
        // current choice.
        val adapterListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                (viewModel as SearchViewModel).getSummaryBuilder().clear()
                val selectedItems = ArrayList<CommonKeyValueModel>()
                itemList.forEach {
                    selectedItems.add(CommonKeyValueModel(it.fieldName, it.fieldValue))
                }
                (viewModel as SearchViewModel).setSelectedDiets(selectedItems)
                val res = StringBuilder()
                val size = (viewModel as SearchViewModel).getReligionOptions().size
                for ((index, item) in (viewModel as SearchViewModel).getReligionOptions().withIndex()) {
                    res.append(item.fieldValue)
                    (viewModel as SearchViewModel).getSummaryBuilder().append(item.fieldName)
                    if (index != size - 1) {
                        res.append(",")
                        (viewModel as SearchViewModel).getSummaryBuilder().append(",")
                    }
                }
                binding?.label62?.text = res.toString()
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label62?.text = item.fieldValue
            }
        }
        val filteredList: ArrayList<CommonKeyValueImageModel> = arrayListOf()
        for (item in dietList) {
            val mItem = CommonKeyValueImageModel(item.fieldName, item.fieldValue, null)
            mItem.isSelected = isStateSelected(mItem)
            filteredList.add(mItem)
        }
        CommonListBottomSheet(
            mItemList = filteredList,
            type = "diet",
            selectionListener = adapterListener, multiSelection = true
        ).show(childFragmentManager, "")
    }

    /**
     * Multi-select over locationList. Marks come from isSelectedLocation, which reads the same
     * getCasteOptions list that the callback reads back after setSelectedLocations.
     */
    private fun showLocationDialog() {

        val adapterListener = object : CommonListBottomSheet.SelectionListener {
            // getSelectedDistricts is emptied and then refilled with ids only; the values go to
            // label63.
            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                (viewModel as SearchViewModel).getSelectedDistricts().clear()
                val selectedItems = ArrayList<CommonKeyValueModel>()
                itemList.forEach {
                    selectedItems.add(CommonKeyValueModel(it.fieldName, it.fieldValue))
                }
                (viewModel as SearchViewModel).setSelectedLocations(selectedItems)
                val res = StringBuilder()
                // For example, two locations with ids 4 and 7 and values X and Y give districts
                // [4, 7] and the label "X,Y".
                val size = (viewModel as SearchViewModel).getCasteOptions().size
                for ((index, item) in (viewModel as SearchViewModel).getCasteOptions().withIndex()) {
                    (viewModel as SearchViewModel).getSelectedDistricts().add(item.fieldName)
                    res.append(item.fieldValue)
                    if (index != size - 1) {
                        res.append(",")
                    }
                }
                binding?.label63?.text = res.toString()
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label63?.text = item.fieldValue
            }
        }
        val filteredList: ArrayList<CommonKeyValueImageModel> = arrayListOf()
        for (item in locationList) {
            val mItem = CommonKeyValueImageModel(item.fieldName, item.fieldValue, null)
            mItem.isSelected = isSelectedLocation(mItem)
            filteredList.add(mItem)
        }
        CommonListBottomSheet(
            mItemList = filteredList,
            type = "location",
            selectionListener = adapterListener, multiSelection = true
        ).show(childFragmentManager, "")
    }

    /**
     * True when an entry in getCasteOptions has the same display value. It stops at the first
     * match.
     */
    private fun isSelectedLocation(model: CommonKeyValueImageModel): Boolean {
        var isSelected = false
        for (item in (viewModel as SearchViewModel).getCasteOptions()) {
            if (model.fieldValue == item.fieldValue) {
                isSelected = true
                break
            }
        }
        return isSelected
    }

    /**
     * Codes are handled only while the view is RESUMED. null and unlisted codes fall to the empty
     * else branch.
     */
    private fun onActionRequested(it: Int?) {
        if (this@SearchFilterFragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // 2 and 3 switch list views, 21 resets, 999 goes back, and the odd codes 5 to 19
            // toggle sections. 22 to 25 show or hide the progress bars, and 26 returns the result.
            when (it) {
                2 -> {
                    toggleSelectedFilterViews()
                }

                21 -> {
                    resetFilters()
                }

                999 -> {
                    goBack()
                }

                5 -> {
                    toggleBasicDetailsExpanded()
                }

                7 -> {
                    toggleLocationExpanded()
                }

                9 -> {
                    toggleFamilyExpanded()
                }

                11 -> {
                    toggleLifeStyleExpanded()
                }

                13 -> {
                    toggleEducationDetailsExpanded()
                }

                15 -> {
                    toggleReligiousDetailsExpanded()
                }

                17 -> {
                    toggleAppearanceExpanded()
                }

                19 -> {
                    toggleHobbiesExpanded()
                }

                3->{
                    hideViews()
                }
                25->{
                    setFilterSectionVisible(false)
                }
                24->{
                    setFilterSectionVisible(true)
                }
                23->{
                    setViewVisible(false)
                }
                22->{
                    setViewVisible(true)
                }
                // Puts the view model's filter map into the result Intent under "map", sets
                // RESULT_OK and finishes the host activity.
                26->{
                    val returnIntent = Intent()
                    val result = (viewModel as SearchViewModel).getFilterMap()
                    returnIntent.putExtra("map", result)  // Sending the map to the previous activity

                    // "filterMap" is added only when viewModel2's filter map is non-null and not
                    // empty.
                    if (!viewModel2.filterMap.isNullOrEmpty()) {
                        val res = (viewModel as SearchViewModel).getSelectedEducationMap()
                        returnIntent.putExtra("filterMap", res)  // Sending the map to the previous activity
                    }
                    activity?.setResult(Activity.RESULT_OK, returnIntent)
                    activity?.finish()
                }
                else -> {}
            }
        }
    }

    /**
     * Marks the source models and then the sheet copies, both against getSelectedDiet, which
     * applyFilterValues restores from drinkingHabit.
     */
    private fun showDrinkingHabitDialog() {
        // Without a selected diet the first test is false, so every source model is unmarked.
        for (item: CommonKeyValueModel in drinkingHabitList) {
            item.isSelected = (viewModel as SearchViewModel).getSelectedDiet() != null && item.fieldValue == (viewModel as SearchViewModel).getSelectedDiet()?.fieldValue
        }
        val adapterListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label64?.text = item.fieldValue
                (viewModel as SearchViewModel).setSelectedDiet(CommonKeyValueModel(item.fieldName, item.fieldValue))
            }
        }

        val filteredItemsList: ArrayList<CommonKeyValueImageModel> = arrayListOf()
        for (item in drinkingHabitList) {
            val mItem = CommonKeyValueImageModel(item.fieldName, item.fieldValue, null)
            mItem.isSelected = (viewModel as SearchViewModel).getSelectedDiet()?.fieldValue == mItem.fieldValue
            filteredItemsList.add(mItem)
        }
        CommonListBottomSheet(
            mItemList = filteredItemsList,
            type = "drinking_habit",
            selectionListener = adapterListener
        ).show(childFragmentManager, "")

    }

    /**
     * Used by the marital status sheet. It matches by display value against getReligions and stops
     * at the first match.
     */
    private fun isSelectedCaste(model: CommonKeyValueImageModel): Boolean {
        var isSelected = false
        for (item in (viewModel as SearchViewModel).getReligions()) {
            if (model.fieldValue == item.fieldValue) {
                isSelected = true
                break
            }
        }
        return isSelected
    }

    /**
     * EducationSelectSheet over educationItems with apply = true. On confirm, the degrees go
     * through updateDegrees, their non-null ids into the education builder and their values into
     * label65.
     */
    private fun showEducationDialog() {
        val selectionListener = object :  EducationSelectSheet.SelectionListener{
            // The builder is cleared first, so only the confirmed ids remain.
            override fun onSelectionConfirmed(item: ArrayList<CommonKeyValueEducationModel>) {
                (viewModel as SearchViewModel).getEducationBuilder().clear()
                (viewModel as SearchViewModel).updateDegrees(item)
                val res = StringBuilder()
                for ((pos, i) in item.withIndex()) {
                    i.fieldName?.let { (viewModel as SearchViewModel).getEducationBuilder().add(it) }
                    res.append(i.fieldValue)
                    if (pos != item.size - 1) {
                        res.append(",")
                    }
                }
                binding?.label65?.text = res.toString()
            }

        }
        // This local ageList shadows the field of that name and holds education items. addAll
        // copies references, so the isSelected marks also change educationItems.
        val ageList = ArrayList<CommonKeyValueEducationModel>()
        ageList.addAll(educationItems)
        for (item: CommonKeyValueEducationModel in ageList) {
            item.isSelected = isEducationSelected(item)
        }
        EducationSelectSheet(
            ageList, "education",selectionListener , apply = true
        ).show(childFragmentManager, "")
    }

    /**
     * Used by the mother tongue sheet. It matches by display value against getCastes.
     */
    private fun isSelectedStar(model: CommonKeyValueImageModel): Boolean {
        var isSelected = false
        for (item in (viewModel as SearchViewModel).getCastes()) {
            if (model.fieldValue == item.fieldValue) {
                isSelected = true
                break
            }
        }
        return isSelected
    }

    /**
     * Flags are copied into the existing object rather than replacing it, so the instance bound to
     * the layout in initDoshamUiModel is the one that changes.
     */
    private fun onDoshamUpdated(result: DoshamUIModel) {
        if (this@SearchFilterFragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            doshamModel?.isChovvaDoshamVisible = result.isChovvaDoshamVisible
            doshamModel?.isSudhajathakamVisible = result.isSudhajathakamVisible
            doshamModel?.isPapajathakamVisible = result.isPapajathakamVisible
            doshamModel?.isRahuDoshamVisible = result.isRahuDoshamVisible
            doshamModel?.isNagaDoshamVisible = result.isNagaDoshamVisible
            doshamModel?.isKujaDoshamVisible = result.isKujaDoshamVisible
            doshamModel?.isMangalDoshamVisible = result.isMangalDoshamVisible
            doshamModel?.isHoroscopeVisible = result.isHoroscopeVisible
        }
    }

    /**
     * Both the source models and the sheet copies are marked against getSelectedIncome. The choice
     * is stored through setEmployed.
     */
    private fun showEmployedInDialog() {
        for (item: CommonKeyValueModel in (viewModel as SearchViewModel).getEmployedInOptions()) {
            item.isSelected = (viewModel as SearchViewModel).getSelectedIncome() != null && item.fieldValue == (viewModel as SearchViewModel).getSelectedIncome()?.fieldValue
        }
        val adapterListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label66?.text = item.fieldValue
                (viewModel  as SearchViewModel).setEmployed(
                    CommonKeyValueModel(
                        item.fieldName, item.fieldValue
                    )
                )
            }
        }

        val filteredItemsList: ArrayList<CommonKeyValueImageModel> = arrayListOf()
        for (item in  (viewModel as SearchViewModel).getEmployedInOptions()) {
            val mItem = CommonKeyValueImageModel(item.fieldName, item.fieldValue, null)
            mItem.isSelected = isFirstOptionMatched(mItem)
            filteredItemsList.add(mItem)
        }
        CommonListBottomSheet(
            mItemList = filteredItemsList,
            type = "employed_in",
            selectionListener = adapterListener
        ).show(childFragmentManager, "")

    }

    /**
     * A field of the fragment, not of its view, so it stays false after the view is recreated.
     * initData and the first observeCountries then run only for the first view.
     */
    private var firstLoad = true

    /**
     * Wires the search icon, both sliders, the chip groups and one tap handler per label. A
     * single-click helper guards each label against repeated taps.
     */
    private fun setupClickListeners() {
        binding?.apply {
            // Does nothing unless searchKeyword is non-empty. Otherwise it opens the listing with
            // searchType "keyword" and the keyword in the "map" extra.
            image16.singleClickListener {
                if (!viewModel.searchKeyword.isNullOrEmpty()) {
                    val modelMap: HashMap<String, Any?> = HashMap()
                    val intent = Intent(context, SearchListingActivity::class.java)
                    // NEW_TASK together with CLEAR_TASK starts the listing activity in a fresh
                    // task, removing the activities already in it.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    modelMap["searchType"] = "keyword"
                    modelMap["searchKeyword"] = viewModel.searchKeyword
                    intent.putExtra("map", modelMap)
                    startActivity(intent)
                }
            }
            // Both slider handlers ignore fromUser, so they process changes from code and from the
            // user the same way.
            rangeSlider2.addOnChangeListener { slider, value, fromUser ->
                onHeightRangeChanged(slider, value, fromUser)
            }
            rangeSlider1.addOnChangeListener { slider, value, fromUser ->
                onAgeRangeChanged(slider, value, fromUser)
            }
            label12.singleClickListener {
                clearSearch()
            }

            label72.singleClickListener {
                onFirstButtonClick()
            }
            label70.singleClickListener {
                onSecondButtonClick()
            }
            label74.singleClickListener {
                onMoreHobbiesClick()
            }
            label59.singleClickListener {
                onReligionClick()
            }
            label76.singleClickListener {
                onLifeStyleClick()
            }
            label73.singleClickListener {
                onLocationClick()
            }
            label77.singleClickListener {
                onCasteClick()
            }
            label58.singleClickListener {
                onEducationClick()
            }
            label80.singleClickListener {
                onOccupationClick()
            }
        }
        // The chip listeners are attached here, before applyFilterValues runs, so chips checked by
        // the restore also reach the view model.
        setupChipListeners()

        binding?.apply {
            label65.singleClickListener {
                onSearchClick()
            }
            label75.singleClickListener {
                onChildrenClick()
            }

            label66.singleClickListener {
                onResetClick()
            }
            label56.singleClickListener {
                onEducationDetailsClick()
            }
            label62.singleClickListener {
                onDrinkingClick()
            }
            label67.singleClickListener {
                onHeightClick()
            }
            label79.singleClickListener {
                onReligiousDetailsClick()
            }
            label64.singleClickListener {
                onAgeClick()
            }
            label61.singleClickListener {
                onIncomeClick()
            }

            label63.singleClickListener {
                onDietClick()
            }

            label78.singleClickListener {
                onLanguageClick()
            }
            label69.singleClickListener {
                onFamilyTypeClick()
            }
            label68.singleClickListener {//family status
                onHaveChildrenClick()
            }
            label57.singleClickListener {
                onSmokingClick()
            }
            label60.singleClickListener {
                onMaritalStatusClick()
            }
            label71.singleClickListener {
                onHobbiesToggleClick()
            }
            label3.singleClickListener {//age
                onLocationToggleClick()
            }
            label28.singleClickListener {//height
                onHeightToggleClick()
            }
        }
    }

    /**
     * Turns the two rangeSlider2 thumbs into height text, centimetre values and the selected
     * models in the view model.
     */
    private fun onHeightRangeChanged(slider: RangeSlider, value: Float, fromUser: Boolean) {
        val textSort = if (slider.values.size > 0) slider.values[0].toInt() else 0
        val textSort1 = if (slider.values.size > 1) slider.values[1].toInt() else textSort
        // Thumb positions past the end are clamped to the last entry when reading the text. Each
        // fieldValue must contain a "-", because the part after it is read.
        if (heightList.isNotEmpty()) {
            val trimOne = heightList[if (textSort >= heightList.size) heightList.size - 1 else textSort].fieldValue.split(
                "-"
            )
            val trimTwo = heightList[if (textSort1 >= heightList.size) heightList.size - 1 else textSort1].fieldValue.split(
                "-"
            )
            // The display part is the text before "-", untrimmed, so "A - 150cm" gives heightFrom
            // "A ".
            viewModel.heightRange = "${trimOne[0]} - ${trimTwo[0]}"
            viewModel.heightFrom = trimOne[0]
            viewModel.heightTo = trimTwo[0]
            // The part after "-" loses "cm" and surrounding spaces, so " 150cm" becomes "150".
            viewModel.heightFromCm = trimOne[1].replace("cm", "").trim()
            viewModel.heightToCm = trimTwo[1].replace("cm", "").trim()
            viewModel.selectedHeightFrom = heightList[slider.values[0].toInt()]
            viewModel.selectedHeightTo = heightList[slider.values[1].toInt()]
            binding?.label28?.text = viewModel.getSelectedSortText()
        }
    }

    /**
     * Reads the rangeSlider1 thumbs, limits the span and stores the bounding age models and their
     * numbers in the view model.
     */
    private fun onAgeRangeChanged(slider: RangeSlider, value: Float, fromUser: Boolean) {
        val textSort = if (slider.values.size > 0) slider.values[0].toInt() else 0
        var textSort1 = if (slider.values.size > 1) slider.values[1].toInt() else textSort
        // Keep the selected range at most 20 steps wide
        val maxAgeDistance = 20
        // For example, thumbs at 5 and 30 span 25, which is more than 20, so the upper thumb moves
        // to 25.
        if (textSort1 - textSort > maxAgeDistance) {
            textSort1 = textSort + maxAgeDistance
            slider.setValues(textSort.toFloat(), textSort1.toFloat())
        }
        // Positions past the end of ageRangeList use its last entry.
        val fromAgeModel = if (textSort < viewModel.ageRangeList.size) {
            viewModel.ageRangeList[textSort]
        } else {
            viewModel.ageRangeList[viewModel.ageRangeList.size - 1]
        }
        val toAgeModel = if (textSort1 < viewModel.ageRangeList.size) {
            viewModel.ageRangeList[textSort1]
        } else {
            viewModel.ageRangeList[viewModel.ageRangeList.size - 1]
        }
        val lastAge = fromAgeModel.fieldValue.split(
            "-"
        )
        val toAge = toAgeModel.fieldValue.split(
            "-"
        )
        val fValue = try {
            lastAge[0].toInt()
        } catch (_: Exception) {
            null
        }
        val sValue = try {
            toAge[0].toInt()
        } catch (_: Exception) {
            null
        }

        // With fieldValues starting "21" and "41" this gives "21 - 41". The raw numbers also go to
        // selectedIncomeRange and selectedOccupationName as text.
        viewModel.selectedCountryName = "$fValue - $sValue"

        viewModel.selectedIncomeRange = fValue.toString()
        viewModel.selectedOccupationName = sValue.toString()

        viewModel.selectedCountry = fromAgeModel
        viewModel.selectedState = toAgeModel

        binding?.label3?.text = viewModel.selectedCountryName

    }

    // Whether educationList3 holds an option with the same field value
    private fun containsEducation(model: CommonKeyValueEducationModel): Boolean {
        for (selectedOption in educationList3) {
            if (model.fieldValue == selectedOption.fieldValue) {
                return true
            }
        }
        return false
    }

    /**
     * Multi-select over selectedEducationOptions, marked by isCitySelected. Chosen models go to
     * setHinduIds, and viewModel.countries is read back to build the label and the family income
     * ids.
     */
    private fun showIncomeDialog() {

        val selectionListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(itemList: java.util.ArrayList<CommonKeyValueImageModel>) {
                // Cleared first, so the ids describe only the current choice.
                viewModel.familyIncomeIds.clear()
                val selectedList = java.util.ArrayList<CommonKeyValueModel>()
                itemList.forEach {
                    selectedList.add(CommonKeyValueModel(it.fieldName, it.fieldValue))
                }
                viewModel.setHinduIds(selectedList)

                val displayBuilder = StringBuilder()
                val selected = viewModel.countries
                // lastIndex here is the size itself, so the comma test uses lastIndex - 1. With
                // three items, commas follow positions 0 and 1.
                val lastIndex = selected.size
                selected.forEachIndexed { index, it ->
                    displayBuilder.append(it.fieldValue)
                    viewModel.familyIncomeIds.append(it.fieldName)
                    if (index != lastIndex - 1) {
                        displayBuilder.append(",")
                        viewModel.familyIncomeIds.append(",")
                    }
                }
                // The joined text is also stored through setSelectedOccupationText, not only shown
                // in label67.
                viewModel.setSelectedOccupationText(displayBuilder.toString())
                // Update existing UI (selected value label)
                binding?.label67?.text = displayBuilder.toString()
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                // Update UI to show what was chosen
                binding?.label67?.text = item.fieldValue
            }
        }

        // The sheet shows fresh copies. isCitySelected decides which copies start selected.
        val listToShow = ArrayList<CommonKeyValueImageModel>()
        val currentEdu = viewModel.selectedEducationOptions
        currentEdu.forEach {
            val model = CommonKeyValueImageModel(it.fieldName, it.fieldValue, null)
            model.selected = isCitySelected(model)
            listToShow.add(model)
        }

        // "famiy_income" is passed as the category string exactly as written.
        val dialog = CommonListBottomSheet(
            itemList = listToShow,
            category = "famiy_income",
            listener = selectionListener,
            allowMultiple = true
        )
        dialog.show(childFragmentManager, "")
    }

        /**
         * Multi-select over familyStatusList, marked by isOccupationSelected. Chosen models go to
         * setLocations, and cityOptions is read back to build label68 and familyStatusIds.
         */
        private fun showFamilyStatusDialog() {

        val selectionListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(itemList: java.util.ArrayList<CommonKeyValueImageModel>) {
                viewModel.familyStatusIds.clear()
                val selectedList = java.util.ArrayList<CommonKeyValueModel>()
                itemList.forEach {
                    selectedList.add(CommonKeyValueModel(it.fieldName, it.fieldValue))
                }
                viewModel.setLocations(selectedList)

                val displayBuilder = StringBuilder()
                // As in showIncomeDialog, lastIndex is the size, and commas separate every item
                // but the last.
                val selected = viewModel.cityOptions
                val lastIndex = selected.size
                selected.forEachIndexed { index, it ->
                    viewModel.familyStatusIds.add(it.fieldName)
                    displayBuilder.append(it.fieldValue)
                    if (index != lastIndex - 1) {
                        displayBuilder.append(",")
                    }
                }
                // Update existing UI (selected value label)
                binding?.label68?.text = displayBuilder.toString()
            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                // Update UI to show what was chosen
                binding?.label68?.text = item.fieldValue
            }
        }

            // familyStatusList is also the source of the family type sheet, so both sheets list
            // the same options.
            val listToShow = ArrayList<CommonKeyValueImageModel>()
            val currentEdu = familyStatusList
            currentEdu.forEach {
                val model = CommonKeyValueImageModel(it.fieldName, it.fieldValue, null)
                model.selected = isOccupationSelected(model)
                listToShow.add(model)
            }

            // Uses the companion's CATEGORY_FAMILY_STATUS key.
            val dialog = CommonListBottomSheet(
                itemList = listToShow,
                category = CATEGORY_FAMILY_STATUS,
                listener = selectionListener,
                allowMultiple = true
            )
            dialog.show(childFragmentManager, "")
    }

    private var bodyTypeList = ArrayList<CommonKeyValueModel>()

    private var maritalStatus = ArrayList<CommonKeyValueModel>()

    /**
     * Reads the "filter" argument once per fragment instance; without arguments filterMode stays
     * false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            filterMode = it.getBoolean("filter", false)
        }
    }

    /**
     * The adapter is dropped with the view, and setupResultsAdapter sets it up again for the next
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    /**
     * The order matters. Binding variables and first-time data come first, then tints, the adapter
     * and the age slider, then every observer, then the UI models, click and chip listeners and
     * the initial results. Saved filters are applied last, so the objects and listeners they touch
     * already exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setViewModel(viewModel)
        binding?.setLoading(filterMode)

        // Guarded so initData and the first observeCountries run only for the first view of this
        // instance.
        if (firstLoad) {
            viewModel.initData()
            observeCountries()
            firstLoad = false
        }

        // The age slider is laid out here, before setupClickListeners adds its change listener.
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

        // The UI models are created after the observers are registered, so a section toggle
        // arriving earlier finds no model and throws on !!.
        initSearchUiModel()
        initDoshamUiModel()
        setupClickListeners()
        // Initial results load before the saved filters below are applied.
        viewModel.loadInitialResults()

        // When getMap returns null, nothing is restored.
        viewModel2.getMap()?.let { filters ->
            applyFilterValues(filters)
        }
    }

    /**
     * The languages LiveData goes to onLanguagesLoaded.
     */
    private fun observeLanguages() {
        viewModel.getLanguagesLiveData().observe(viewLifecycleOwner) { list ->
            onLanguagesLoaded(list)
        }
    }

    /**
     * Image options go to onEducationChanged, which passes them to loadItems while resumed.
     */
    private fun observeLifeStyles() {
        viewModel.getImageOptionsLiveData().observe(viewLifecycleOwner) { list ->
            onEducationChanged(this, list)
        }
    }

    /**
     * The country LiveData fills hobbiesList through onMotherTongueListLoaded.
     */
    private fun observeOccupations() {
        viewModel.getCountryLiveData().observe(viewLifecycleOwner) {
            onMotherTongueListLoaded(it)
        }
    }

    /**
     * District data overwrites locationItems through updateSelected, whatever the lifecycle state.
     */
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

    /**
     * Cities data drives the height slider through onHeightListLoaded.
     */
    private fun observeSecondList() {
        viewModel.getCitiesLiveData().observe(viewLifecycleOwner) {
            onHeightListLoaded(it)
        }
    }

    /**
     * Property label data fills educationItems, the source of the education sheet.
     */
    private fun observeMaritalStatus() {
        viewModel.getPropertyLabelLive().observe(viewLifecycleOwner) { list ->
            addEducationItems(this, list)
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

    /**
     * Employment data fills familyStatusList through addProfileItems.
     */
    private fun observeReligions() {
        viewModel.getEmploymentLiveData().observe(viewLifecycleOwner) {
            addProfileItems(this, it)
        }
    }

    /**
     * Countries data fills countryOptions. resetFilters removes this observer and adds it again.
     */
    private fun observeCountries() {
        viewModel.getCountriesLive().observe(viewLifecycleOwner) {
            onSubCasteChanged(this, it)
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

    /**
     * Specialization data is appended to educationList through appendEducation.
     */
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

    /**
     * Height option data goes to updateEducationOptions.
     */
    private fun observeHeights() {
        viewModel.getHeightOptionsLive().observe(viewLifecycleOwner) { list ->
            updateEducationOptions(list)
        }
    }

    /**
     * Action 19. The let skips the toggle when no model exists, but !! throws if the flag itself
     * is null.
     */
    private fun toggleHobbiesExpanded() {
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

    /**
     * Used by the residential status sheet. It checks for a display value in getSelectedOptions.
     */
    private fun isFamilyTypeSelected(model: CommonKeyValueImageModel): Boolean {
        return viewModel.getSelectedOptions().any { it.fieldValue == model.fieldValue }
    }

    /**
     * Matches display values against educationList, which appendEducation fills.
     */
    private fun isEducationSelected(model: CommonKeyValueEducationModel): Boolean {
        return educationList?.any { model.fieldValue == it.fieldValue } ?: false
    }

    /**
     * The only matcher here that compares by id: it checks whether casteImageModels has the
     * option's fieldName as a key.
     */
    private fun isInSelectedMap(model: CommonKeyValueImageModel): Boolean {
        return casteImageModels.containsKey(model.fieldName)
    }

    private fun isLifeStyleSelected(model: CommonKeyValueImageModel): Boolean {
        val selectedLanguages = viewModel.getSelectedHeight()
        return selectedLanguages?.fieldValue == model.fieldValue
    }

    private fun isHeightSelected(model: CommonKeyValueImageModel): Boolean {
        return viewModel.getSelectedReligion()?.fieldValue == model.fieldValue
    }

    /**
     * Empties the local recent searches, deletes the stored ones, refreshes the adapter if it
     * exists and shows the empty label in place of the header.
     */
    private fun onClearSearchClick(view: View) {
        recentSearches.clear()
        viewModel.deleteRecentSearches()
        adapter?.notifyDataSetChanged()
        binding?.label38?.visibility = View.VISIBLE
        binding?.label12?.visibility = View.GONE
    }

    /**
     * Each handler from here to onHeightClick calls one method and ignores its view argument.
     */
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

    /**
     * Multi-select over familyStatusList, marked by isHobbySelected. Choices go to setIncome, and
     * getMaritalStatusOptions is read back to rebuild label69 and the selected state ids.
     */
    private fun showFamilyTypeDialog() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                viewModel.getSelectedStates().clear()
                val list = ArrayList<CommonKeyValueModel>()
                for (model in itemList) {
                    list.add(CommonKeyValueModel(model.fieldName, model.fieldValue))
                }
                viewModel.setIncome(list)
                val ts = StringBuilder()
                // Emptied above, getSelectedStates gets one id per option, and commas separate the
                // display values.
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
            model.isSelected = isHobbySelected(model)
            items.add(model)
        }

        CommonListBottomSheet(items, "family_type", listener, true).show(childFragmentManager, "")
    }

    /**
     * Yes/no single choice from getYesNoOptions, marked by isSecondOptionMatched. Id "1" shows the
     * child-count fields, and any other id hides them and clears their stored values.
     */
    private fun showHaveChildrenDialog() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label70?.text = item.fieldValue
                viewModel.setSelectedChildren(CommonKeyValueModel(item.fieldName, item.fieldValue))

                // The id "1" matches the yes model that applyFilterValues builds for a saved "y".
                if (item.fieldName == "1") {
                    binding?.label39?.visibility = View.VISIBLE
                    binding?.label74?.visibility = View.VISIBLE
                } else {
                    binding?.label39?.visibility = View.GONE
                    binding?.label74?.visibility = View.GONE
                    // The child keys are removed from both view models' filter maps, so neither
                    // returns nor restores child details after a no answer.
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
        // Each option's key becomes the fieldName and its value the display text.
        for (item in viewModel.getYesNoOptions()) {
            val model = CommonKeyValueImageModel(item.key, item.value, null)
            model.isSelected = isSecondOptionMatched(model)
            list.add(model)
        }
        val sheet = CommonListBottomSheet(list, "have_children", listener)
        val fragmentManager: FragmentManager = childFragmentManager
        sheet.show(fragmentManager, "")
    }

    /**
     * Opens the height range dialog at the current thumb positions. It needs rangeSlider2 to hold
     * two values, and 0 is used when there is no binding.
     */
    private fun showHeightDialog() {
        val fromValue = binding?.rangeSlider2?.values?.get(0)?.toInt() ?: 0
        val toValue = binding?.rangeSlider2?.values?.get(1)?.toInt() ?: 0

        // The callback writes the texts, moves the slider and stores names and models for both
        // bounds. The indices it gets back must lie within heightList.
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
                    viewModel.setSelectedHeightText("$fromText - $toText")
                    viewModel.setSelectedMinHeightText(fromText)
                    viewModel.setSelectedMaxHeightText(toText)
                    // Moving the thumbs here also reaches onHeightRangeChanged, which writes the
                    // height fields again from heightList.
                    binding?.rangeSlider2?.setValues(fromIndex.toFloat(), toIndex.toFloat())
                    viewModel.setSelectedFromHeightName(heightList[fromIndex].fieldName)
                    viewModel.setSelectedToHeightName(heightList[toIndex].fieldName)
                    viewModel.setSelectedFromHeight(heightList[fromIndex])
                    viewModel.setSelectedToHeight(heightList[toIndex])
                    binding?.label28?.text = viewModel.getSelectedSortText()
                }
            }).show(childFragmentManager, "")
    }

    /**
     * Shows or hides progressBar for action codes 22 and 23.
     */
    private fun setViewVisible(visible: Boolean) {
        binding?.progressBar?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Inflates without the container, so the layout is not attached to a parent here.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SearchFilterBinding {
        return SearchFilterBinding.inflate(inflater)
    }

    override fun getViewModelClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

    /**
     * Session state comes from the view model's session LiveData.
     */
    override fun getSessionState(): LiveData<Boolean?> {
        return getViewModel().getSessionLiveData()
    }

    /**
     * The safe call on searchUiModel is followed by !!, so this throws if initSearchUiModel has
     * not run.
     */
    private fun toggleFamilyExpanded() {
        searchUiModel?.isFamilyExpanded = !searchUiModel?.isFamilyExpanded!!
    }

    private fun toggleAppearanceExpanded() {
        searchUiModel?.isAppearanceExpanded = !searchUiModel?.isAppearanceExpanded!!
    }

    private fun toggleBasicDetailsExpanded() {
        searchUiModel?.isBasicDetailsExpanded = !searchUiModel?.isBasicDetailsExpanded!!
    }

    /**
     * Matches against getSelectedIncome. With nothing selected the left side is null, so the
     * option stays unmarked unless its own fieldValue is null; the other numbered matchers behave
     * the same.
     */
    private fun isFirstOptionMatched(uiModel:CommonKeyValueImageModel):Boolean{
        return getViewModel().getSelectedIncome()?.fieldValue == uiModel.fieldValue
    }

    /**
     * The qualification data posted by applyFilterValues for occupationId returns through this
     * observer to updateSelectedEducations.
     */
    private fun observeFirstList(){
        getViewModel().getQualificationData().observe(viewLifecycleOwner){
            updateSelectedEducations(this, it)
        }
    }

    private fun isSecondOptionMatched(uiModel:CommonKeyValueImageModel):Boolean{
        return getViewModel().getSelectedAge()?.fieldValue == uiModel.fieldValue
    }

    private fun isThirdOptionMatched(uiModel:CommonKeyValueImageModel):Boolean{
        return getViewModel().getSelectedOccupation()?.fieldValue == uiModel.fieldValue
    }

    /**
     * Religion data goes to onCasteListChanged, which refills ageList and opens the star sheet.
     */
    private fun observeThirdList(){
        getViewModel().getReligionLiveData().observe(viewLifecycleOwner){
            onCasteListChanged(it)
        }
    }

    /**
     * Every action code from the view model goes to onActionRequested.
     */
    private fun observeActions() {
        getViewModel().getActionLiveData().observe(viewLifecycleOwner) {
            onActionRequested(it)
        }
    }

    /**
     * Dosham visibility updates are copied into the bound model by onDoshamUpdated.
     */
    private fun observeDoshamModel() {
        getViewModel().getDoshamLiveData().observe(viewLifecycleOwner) {
            onDoshamUpdated(it)
        }
    }

    /**
     * Matches against getSelectedGender by display value.
     */
    private fun isFourthOptionMatched(uiModel:CommonKeyValueImageModel):Boolean{
        return getViewModel().getSelectedGender()?.fieldValue == uiModel.fieldValue
    }

    private fun isFifthOptionMatched(uiModel:CommonKeyValueImageModel):Boolean{
        return getViewModel().getSelectedFifthOption()?.fieldValue == uiModel.fieldValue
    }

    private fun isSixthOptionMatched(uiModel:CommonKeyValueImageModel):Boolean{
        return getViewModel().getSelectedSixthOption()?.fieldValue == uiModel.fieldValue
    }

    private fun isSeventhOptionMatched(uiModel:CommonKeyValueImageModel):Boolean{
        return getViewModel().getSelectedCity()?.fieldValue == uiModel.fieldValue
    }

    override fun onDestroy(){
        super.onDestroy()
    }

    /**
     * Opens the marital status sheet on the given fragment.
     */
    private fun onFirstButtonClicked(fragment: SearchFilterFragment, view: View) {
       fragment.showMaritalStatusDialog()
    }

    private fun onSecondButtonClicked(fragment: SearchFilterFragment, view: View) {
        fragment.showHaveChildrenDialog()
    }
}
