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

class SearchFilterFragment :
    FilterOptionsFragment<SearchFilterBinding, SearchViewModel>() {

    private val filterViewModel: FilterViewModel by activityViewModels()
    private var adapter: RecentSearchAdapter? = null
    private var searchUiModel: SearchUIModel? = null
    private var doshamModel: DoshamUIModel? = null
    private var filterMode: Boolean = false

    private var heightList = arrayListOf<CommonKeyValueModel>()
    private var casteImageModels = hashMapOf<String, CommonKeyValueImageModel>()
    private var ageList = arrayListOf<CommonKeyValueModel>()
    private var educationList = ArrayList<CommonKeyValueEducationModel>()
    private var occupationList = ArrayList<CommonKeyValueEducationModel>()
    private var educationList2 = ArrayList<CommonKeyValueEducationModel>()
    private var educationList3 = ArrayList<CommonKeyValueEducationModel>()
    private var casteList = ArrayList<CommonKeyValueModel>()
    private var dietItems = ArrayList<CommonKeyValueModel>()
    private var bodyTypeOptions = arrayListOf<CommonKeyValueModel>()
    private var casteSelected = arrayListOf<CommonKeyValueModel>()
    private var locationItems = ArrayList<CommonKeyValueModel>()
    private var childrenList = ArrayList<CommonKeyValueModel>()
    private var bloodGroupOptions = ArrayList<CommonKeyValueModel>()
    private var familyStatusList = arrayListOf<CommonKeyValueModel>()
    private var countryOptions = ArrayList<CommonKeyValueModel>()
    private var drinkingHabitItems = ArrayList<CommonKeyValueModel>()
    private var hobbiesSource = arrayListOf<CommonKeyValueModel>()
    private var isFirstLoad = true

    private var recentSearches = arrayListOf<RecentSearchModel>()

    private val recentSearchAdapter: AdapterListener<RecentSearchModel> =
        object : AdapterListener<RecentSearchModel> {
            override fun onItemClick(item: RecentSearchModel) {
                setResult(item)
            }

            override fun onItemRemoveClick(item: RecentSearchModel) {
                // The dosham selection is dropped, then the list is re-fetched so the adapter
                // reflects the removal.
                doshamModel = null
                viewModel.removeSearch(item)
                viewModel.fetchRecentSearches()
            }
        }

    /**
     * Matches on fieldValue (the display text), not fieldName, and stops at the first hit. An
     * empty filterSelections always gives false.
     */
    private fun isInFilterSelections(model: CommonKeyValueImageModel): Boolean {
        for (selected in viewModel.filterSelections) {
            if (model.fieldValue == selected.fieldValue) {
                return true
            }
        }
        return false
    }

    private fun setFilterSectionVisible(visible: Boolean) {
        // GONE, rather than INVISIBLE, frees the space when hidden. Nothing happens if the binding
        // is null.
        binding?.progressBar3?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // Observer body: collects the items only while the view is resumed.
    private fun onSubCasteChanged(fragment: SearchFilterFragment, list: ArrayList<CommonKeyValueModel>) {
        // Emissions that arrive while the view is not resumed are dropped, not queued. addAll
        // appends, so earlier contents are kept across emissions.
        val currentState: Lifecycle.State = fragment.viewLifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.RESUMED) {
            fragment.countryOptions.addAll(list)
        }
    }

    private fun showHobbiesDialog() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label71?.text = item.fieldValue
            }

            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                // Cleared before rebuilding so that confirming the sheet again replaces the
                // previous comma list instead of extending it.
                viewModel.districtsLiveData.clear()
                val occupation = arrayListOf<CommonKeyValueModel>().apply {
                    itemList.forEach {
                        add(CommonKeyValueModel(it.fieldName, it.fieldValue))
                    }
                }
                viewModel.setOccupations(occupation)

                val stringBuilder = StringBuilder()
                // Reads occupationsLiveData after setOccupations rather than itemList, so the
                // label and districtsLiveData follow what the view model holds. Commas go only
                // between items, e.g. "A,B,C".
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

    private fun showAnnualIncomeDialog() {
        viewModel.educationOptions.forEach {
            // These flags are set on the view model's own models: true only for the item whose
            // fieldValue equals selectedOccupation's, and all false when nothing is selected. The
            // sheet gets new models whose isSelected comes from isThirdOptionMatched.
            it.isSelected =
                if (viewModel.selectedOccupation != null) it.fieldValue == viewModel.selectedOccupation?.fieldValue else false
        }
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

    private fun onEducationChanged(fragment: SearchFilterFragment, list: ArrayList<CommonKeyValueImageModel>) {
        val currentState: Lifecycle.State = fragment.viewLifecycleOwner.lifecycle.currentState
        // Items arriving outside the resumed state are not loaded.
        if (currentState == Lifecycle.State.RESUMED) {
            fragment.loadItems(list)
        }
    }

    private fun onDegreeChanged(fragment: SearchFilterFragment, list: ArrayList<CommonKeyValueModel>) {
        val currentState: Lifecycle.State = fragment.viewLifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.RESUMED) {
            fragment.drinkingHabitItems.addAll(list)
        }
    }

    private fun showMaritalStatusDialog() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label72?.text = item.fieldValue
            }

            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                viewModel.searchQueryTitle = ""
                val raySis = arrayListOf<CommonKeyValueModel>().apply {
                    itemList.forEach {
                        add(CommonKeyValueModel(it.fieldName, it.fieldValue))
                    }
                }
                viewModel.setHobbies(raySis)
                val builder = StringBuilder()
                viewModel.searchQueryTitle = ""

                // Unlike the displayed text, searchQueryTitle keeps a comma after every fieldName,
                // including the last, e.g. "1,3,". It collects codes, while builder collects
                // display values.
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

    private fun showMotherTongueDialog() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label73?.text = item.fieldValue
            }

            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                // Cleared first so that each confirmation rebuilds the caste query from scratch.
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
                // updateDoshamVisibility runs only when a caste is already chosen.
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

    private fun onCastChanged(fragment: SearchFilterFragment, list: ArrayList<CommonKeyValueModel>) {
        val currentState: Lifecycle.State = fragment.viewLifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.RESUMED) {
            fragment.casteSelected.addAll(list)
        }
    }

    private fun showChildrenDialog() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label74?.text = item.fieldValue
                viewModel.noOfChildren = CommonKeyValueModel(item.fieldName, item.fieldValue)
                // This compares the display value, not the index key. Only the text "0" hides the
                // two dependent fields; every other option shows them.
                if (item.fieldValue != "0") {
                    binding?.label13?.visibility = View.VISIBLE
                    binding?.label59?.visibility = View.VISIBLE
                } else {
                    binding?.label13?.visibility = View.GONE
                    binding?.label59?.visibility = View.GONE
                }
            }
        }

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

    private fun showOccupationDialog() {
        val listener = object : EducationSelectSheet.SelectionListener {
            override fun onItemsSelected(item: ArrayList<CommonKeyValueEducationModel>) {
                // Ids are cleared before being refilled from this selection, so earlier choices do
                // not carry over.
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

        val list = ArrayList<CommonKeyValueEducationModel>()
        // addAll copies references only, so setting isSelected below also changes the entries held
        // in occupationList.
        list.addAll(occupationList)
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

    private fun onHobbiesChanged(fragment: SearchFilterFragment, list: ArrayList<CommonKeyValueModel>) {
        val currentState: Lifecycle.State = fragment.viewLifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.RESUMED) {
            fragment.bodyTypeOptions.addAll(list)
        }
    }

}
