package com.renvofen.m4marry.ui.main.filter

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Lifecycle
import app.picker.CommonListBottomSheet
import app.picker.EducationSelectSheet
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.search.DoshamUIModel
import com.renvofen.m4marry.ui.main.search.SearchViewModel

// Search filter screen: the diet, location, drinking habit, education and employed-in
// selection dialogs, and the handlers for action requests, caste list and dosha updates.
// Members used here but declared elsewhere in the class or its base class:
//   private fun setFilterSectionVisible(visible: Boolean)
//   private fun toggleSelectedFilterViews()
//   private fun resetFilters()
//   private fun hideViews()
//   private fun showSelectionDialog()
//   private fun isStateSelected(model: CommonKeyValueImageModel): Boolean
//   private fun isHeightSelected(model: CommonKeyValueImageModel): Boolean
//   private fun isFirstOptionMatched(model: CommonKeyValueImageModel): Boolean
//   private fun isEducationSelected(model: CommonKeyValueEducationModel): Boolean
//   private fun setViewVisible(visible: Boolean)
//   private fun toggleBasicDetailsExpanded()
//   private fun toggleLocationExpanded()
//   private fun toggleFamilyExpanded()
//   private fun toggleLifeStyleExpanded()
//   private fun toggleEducationDetailsExpanded()
//   private fun toggleReligiousDetailsExpanded()
//   private fun toggleAppearanceExpanded()
//   private fun toggleHobbiesExpanded()
//   goBack(), binding, viewModel, viewModel2
class SearchFilterFragment : Hilt_FilterOptionsFragment() {

    private val educationItems: ArrayList<CommonKeyValueEducationModel> = ArrayList()
    private val ageList = ArrayList<CommonKeyValueModel>()
    private val dietList: ArrayList<CommonKeyValueModel> = ArrayList()
    private val drinkingHabitList: ArrayList<CommonKeyValueModel> = ArrayList()
    private val locationList: ArrayList<CommonKeyValueModel> = ArrayList()

    private var doshamModel: DoshamUIModel? = null

    private fun onCasteListChanged(result: ArrayList<CommonKeyValueModel>) {
        // A caste list delivered while the view is not RESUMED is discarded and no dialog opens.
        if (this@SearchFilterFragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // Clearing first replaces the previous list, so repeated deliveries never accumulate
            // duplicates.
            ageList.clear()
            ageList.addAll(result)
            showSelectionDialog()
        }
    }

    private fun showDietDialog() {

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
                    // Skipping the separator after the last index avoids a trailing comma. Three
                    // options give "x,y,z", and none gives an empty label.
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
        // Each opening builds fresh wrapper items with no image, so selection flags set inside the
        // sheet never reach locationList or dietList.
        val filteredList: ArrayList<CommonKeyValueImageModel> = arrayListOf()
        for (item in dietList) {
            val mItem = CommonKeyValueImageModel(item.fieldName, item.fieldValue, null)
            mItem.isSelected = isStateSelected(mItem)
            filteredList.add(mItem)
        }
        // Multi-selection sheet. Confirmed choices come back through onItemsSelected, single taps
        // through onItemSelected.
        CommonListBottomSheet(
            mItemList = filteredList,
            type = "diet",
            selectionListener = adapterListener, multiSelection = true
        ).show(childFragmentManager, "")
    }

    private fun showLocationDialog() {

        val adapterListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                (viewModel as SearchViewModel).getSelectedDistricts().clear()
                val selectedItems = ArrayList<CommonKeyValueModel>()
                itemList.forEach {
                    selectedItems.add(CommonKeyValueModel(it.fieldName, it.fieldValue))
                }
                (viewModel as SearchViewModel).setSelectedLocations(selectedItems)
                val res = StringBuilder()
                val size = (viewModel as SearchViewModel).getCasteOptions().size
                for ((index, item) in (viewModel as SearchViewModel).getCasteOptions().withIndex()) {
                    (viewModel as SearchViewModel).getSelectedDistricts().add(item.fieldName)
                    res.append(item.fieldValue)
                    // The same join rule applies here: a comma only between entries, and an empty
                    // label when there are no options.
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
     * Matching uses fieldValue, not fieldName. An empty option list always gives false.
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

    private fun onActionRequested(it: Int?) {
        // Requests arriving while the view is not RESUMED are dropped, not queued.
        if (this@SearchFilterFragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // Unknown codes and a null code fall through to the empty else, so they are ignored.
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
                26->{
                    val returnIntent = Intent()
                    val result = (viewModel as SearchViewModel).getFilterMap()
                    returnIntent.putExtra("map", result)  // Sending the map to the previous activity

                    // The "filterMap" extra is attached only when viewModel2.filterMap has
                    // entries, so the caller must treat it as optional. "map" is always sent.
                    if (!viewModel2.filterMap.isNullOrEmpty()) {
                        val res = (viewModel as SearchViewModel).getSelectedEducationMap()
                        returnIntent.putExtra("filterMap", res)  // Sending the map to the previous activity
                    }
                    // setResult has to run before finish, or the calling activity does not receive
                    // RESULT_OK and the extras.
                    activity?.setResult(Activity.RESULT_OK, returnIntent)
                    activity?.finish()
                }
                else -> {}
            }
        }
    }


    private fun showDrinkingHabitDialog() {
        // Kotlin's `?.` yields null when there is no selection, so the explicit null check keeps
        // two null values from counting as a match.
        for (item: CommonKeyValueModel in drinkingHabitList) {
            // Marks each source item against the current selection. When that selection is null,
            // every item ends up unselected.
            item.isSelected = (viewModel as SearchViewModel).getSelectedReligion() != null && item.fieldValue == (viewModel as SearchViewModel).getSelectedReligion()?.fieldValue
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
            mItem.isSelected = isHeightSelected(mItem)
            filteredItemsList.add(mItem)
        }
        // Single-selection sheet: only onItemSelected is overridden, so the pick is applied as
        // soon as it is tapped.
        CommonListBottomSheet(
            mItemList = filteredItemsList,
            type = "drinking_habit",
            selectionListener = adapterListener
        ).show(childFragmentManager, "")

    }

    /**
     * The item counts as selected when any entry of getReligions() has the same fieldValue. An
     * empty list gives false.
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

    private fun showEducationDialog() {
        val selectionListener = object :  EducationSelectSheet.SelectionListener{
            override fun onSelectionConfirmed(item: ArrayList<CommonKeyValueEducationModel>) {
                (viewModel as SearchViewModel).getEducationBuilder().clear()
                (viewModel as SearchViewModel).updateDegrees(item)
                val res = StringBuilder()
                for ((pos, i) in item.withIndex()) {
                    // A null fieldName is left out of the education builder, but its fieldValue
                    // still appears in the label.
                    i.fieldName?.let { (viewModel as SearchViewModel).getEducationBuilder().add(it) }
                    res.append(i.fieldValue)
                    // Commas go between entries only. Values "A", "B", "C" give "A,B,C", and an
                    // empty confirmation clears the label to "".
                    if (pos != item.size - 1) {
                        res.append(",")
                    }
                }
                binding?.label65?.text = res.toString()
            }

        }
        // addAll copies references only. Setting isSelected below therefore also changes the
        // shared objects in educationItems.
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
     * The item counts as selected when any entry of getCastes() has the same fieldValue. An empty
     * list gives false.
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

    private fun onDoshamUpdated(result: DoshamUIModel) {
        // Outside RESUMED the update is lost. While doshamModel is null, every assignment below is
        // skipped through `?.`.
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

    private fun showEmployedInDialog() {
        for (item: CommonKeyValueModel in (viewModel as SearchViewModel).getEmployedInOptions()) {
            // A null income selection leaves every option unselected. Otherwise items match on
            // fieldValue only.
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
}
