package com.renvofen.m4marry.ui.main.filter

import android.view.View
import androidx.lifecycle.Lifecycle
import app.databinding.FragmentSearchBinding
import app.picker.CommonListBottomSheet
import com.google.android.material.chip.ChipGroup
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.SearchUIModel
import com.renvofen.m4marry.data.models.search.DoshamUIModel
import com.renvofen.m4marry.data.models.search.RecentSearchModel
import com.renvofen.m4marry.ui.base.BaseVMFragment
import com.renvofen.m4marry.ui.main.search.SearchViewModel
import com.renvofen.m4marry.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Search filter screen. The lists below are owned by the fragment and filled by the add helpers
 * only while the view is resumed.
 */
@AndroidEntryPoint
class SearchFilterFragment : BaseVMFragment<FragmentSearchBinding, SearchViewModel>() {

    private var searchUiModel: SearchUIModel? = null
    private var doshamModel: DoshamUIModel? = null
    private val educationItems: ArrayList<CommonKeyValueEducationModel> = ArrayList()
    private val dietItems: ArrayList<CommonKeyValueModel> = ArrayList()
    private val casteList : kotlin.collections.ArrayList<CommonKeyValueModel> =  ArrayList()
    private val childrenList : kotlin.collections.ArrayList<CommonKeyValueModel> =  ArrayList()
    private val familyStatusList : kotlin.collections.ArrayList<CommonKeyValueModel> =  ArrayList()
    private val recentSearches: ArrayList<RecentSearchModel> = ArrayList()

    /**
     * ====================================================================
     * INITIALIZATION METHODS
     * ====================================================================
     */

    private fun initDoshamUiModel() {
        // Every dosham flag starts false. The model is kept in the field even when binding is
        // null.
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
        // Basic and religious sections start expanded; all other sections start collapsed.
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
        // Marks an entry selected when its fieldValue equals the current choice; with no choice
        // every entry is cleared. Matching is by fieldValue, so entries sharing a value are all
        // marked.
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
                // Stores a new CommonKeyValueModel built from the picked item's name and value.
                viewModel.selectedPhysicalStatus = CommonKeyValueModel(item.fieldName, item.fieldValue)
            }
        }
        val dataList = ArrayList<CommonKeyValueImageModel>()
        viewModel.physicalStatuses.forEach { model ->
            val commonKeyValueImageModel = CommonKeyValueImageModel(
                model.fieldName,
                model.fieldValue,
                null
            )
            // The copies shown in the sheet take their flag from isFifthOptionMatched, not from
            // the flags set in the loop above.
            commonKeyValueImageModel.selected = isFifthOptionMatched(commonKeyValueImageModel)
            dataList.add(commonKeyValueImageModel)
        }
        CommonListBottomSheet(dataList, "physical_status", selectionListener).show(
            childFragmentManager,
            ""
        )
    }
    private fun addPhysicalStatusItems(
        fragment: SearchFilterFragment,
        items: ArrayList<CommonKeyValueModel>
    ) {
        // Items are appended only while the view lifecycle is RESUMED; a call in any other state
        // drops them with no retry or queuing, and repeated calls append duplicates.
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
        for (model in viewModel.religions) {
            val isSelected = if (viewModel.selectedReligion != null) {
                model.fieldValue == viewModel.selectedReligion?.fieldValue
            } else {
                false
            }
            model.selected = isSelected
        }
        val selectionListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label77?.text = item.fieldValue
                viewModel.selectedReligion = CommonKeyValueModel(item.fieldName, item.fieldValue)
                // Runs after selectedReligion is assigned, so anything it reads from
                // selectedReligion sees the new choice.
                viewModel.updateDoshamVisibility()
                // A new religion clears allOptionsSelectedMap and empties label58, so choices made
                // under the previous religion do not carry over.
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
        val selectionListener = object : CommonListBottomSheet.SelectionListener {

            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                // residentialIds is cleared first so it holds only the ids from this pick, not a
                // mix with earlier ones.
                viewModel.residentialIds.clear()
                val selectedStatuses = ArrayList<CommonKeyValueModel>()
                itemList.forEach { model ->
                    selectedStatuses.add(CommonKeyValueModel(model.fieldName, model.fieldValue))
                }
                // The label and ids are read back from selectedResidentialStatuses after this
                // call, not from itemList directly.
                viewModel.setResidentialStatuses(selectedStatuses)
                val displayText = StringBuilder()
                var index = 0
                // Builds a comma-joined label with no trailing comma, e.g. values "A", "B", "C"
                // give "A,B,C". An empty selection gives lastIndex -1 and an empty label.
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
                // A single pick only updates the label; residentialIds and the view model
                // selection are left as they were.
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
        for (model in casteList) {
            val isSelected = if (viewModel.selectedCity != null) {
                model.fieldValue == viewModel.selectedCity?.fieldValue
            } else {
                false
            }
            model.selected = isSelected
        }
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
        val selectedCastes = viewModel.castes
        // A null or empty castes list shows the mother tongue message and skips fetchStar. Ids are
        // comma-joined, e.g. fieldNames "3" and "7" give "3,7".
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

    private fun applyReligionSelection() {
        val selectedCastes = viewModel.castes
        // Three outcomes: fetch when castes and religion are both set; the religion message when
        // religion is missing, which wins even if castes are also empty; otherwise the mother
        // tongue and religion message.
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

    private fun applySwitchTints() {
        // Tints apply only when filterVisibleLive holds exactly true; null or false leaves the
        // switches untouched.
        if (viewModel.filterVisibleLive.value == true) {
            // Each switch is null-checked on its own, so a missing one does not stop the rest from
            // being tinted.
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

    private fun setupChipListeners() {
        // Each chip group routes to its own handler, passing this fragment so the handlers reach
        // its view model.
        binding?.chipGroup1?.setOnCheckedChangeListener { group, checkedId ->
            onCdChipSelected(this, group, checkedId)
        }

        binding?.chipGroup7?.setOnCheckedChangeListener { group, checkedId ->
            onSjChipSelected(this, group, checkedId)
        }

        binding?.chipGroup5?.setOnCheckedChangeListener { group, checkedId ->
            onPjChipSelected(this, group, checkedId)
        }

        binding?.chipGroup6?.setOnCheckedChangeListener { group, checkedId ->
            onChipSelected(this, group, checkedId)
        }

        binding?.chipGroup4?.setOnCheckedChangeListener { group, checkedId ->
            onNdChipSelected(this, group, checkedId)
        }

        binding?.chipGroup2?.setOnCheckedChangeListener { group, checkedId ->
            onSelectionChipChanged(this, group, checkedId)
        }

        binding?.chipGroup3?.setOnCheckedChangeListener { group, checkedId ->
            onMdChipSelected(this, group, checkedId)
        }
    }

    private fun onSelectionChipChanged(fragment: SearchFilterFragment, chipGroup: ChipGroup, checkedId: Int) {
        when (checkedId) {
            // kd_chip1 to kd_chip3 map to counts 0 to 2. Any other id, including View.NO_ID when
            // the group is cleared, leaves the count unchanged.
            R.id.kd_chip1 -> fragment.viewModel.setResultCount(0)
            R.id.kd_chip2 -> fragment.viewModel.setResultCount(1)
            R.id.kd_chip3 -> fragment.viewModel.setResultCount(2)
        }


    }
    private fun toggleSelectedFilterViews() {
        binding?.recyclerView2?.visibility = View.GONE
        binding?.recyclerView1?.visibility = View.VISIBLE

        // Only one of label12 or label38 is made visible here; neither is hidden, so one shown by
        // an earlier call stays visible.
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

    private fun addEducationItems(
        fragment: SearchFilterFragment,
        items: ArrayList<CommonKeyValueEducationModel>
    ) {
        // Same rule as the other add helpers: appended only while RESUMED, otherwise silently
        // dropped.
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.educationItems.addAll(items)
        }
    }

    private fun addProfileItems(fragment: SearchFilterFragment, items: ArrayList<CommonKeyValueModel>) {
        // Appended only while the view lifecycle is RESUMED; earlier or later calls leave
        // familyStatusList unchanged.
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.familyStatusList.addAll(items)
        }
    }

}
