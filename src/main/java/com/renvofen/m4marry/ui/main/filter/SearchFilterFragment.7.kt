package com.renvofen.m4marry.ui.main.filter

import android.content.Intent
import com.google.android.material.slider.RangeSlider
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.search.DoshamUIModel
import com.renvofen.m4marry.ui.base.BaseFragment
import com.renvofen.m4marry.ui.main.listings.searchListing.SearchListingActivity
import com.renvofen.m4marry.ui.main.search.SearchViewModel
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.SearchFilterBinding
import app.picker.CommonListBottomSheet

@AndroidEntryPoint
class SearchFilterFragment : BaseFragment<SearchFilterBinding, SearchViewModel>() {

    private var doshamModel: DoshamUIModel? = null
    private var heightList: java.util.ArrayList<CommonKeyValueModel> = java.util.ArrayList()
    private var ageList: java.util.ArrayList<CommonKeyValueModel> = java.util.ArrayList()
    private var educationList3: java.util.ArrayList<CommonKeyValueEducationModel> = java.util.ArrayList()
    private var familyStatusList: java.util.ArrayList<CommonKeyValueModel> = java.util.ArrayList()
    private var casteSelected: java.util.ArrayList<CommonKeyValueModel> = java.util.ArrayList()
    private var firstLoad = true

    private fun setupClickListeners() {
        binding?.apply {
            image16.singleClickListener {
                if (!viewModel.searchKeyword.isNullOrEmpty()) {
                    val modelMap: HashMap<String, Any?> = HashMap()
                    val intent = Intent(context, SearchListingActivity::class.java)
                    // Clears the current task, so going back from the listing does not return to
                    // this filter screen.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    modelMap["searchType"] = "keyword"
                    modelMap["searchKeyword"] = viewModel.searchKeyword
                    // HashMap is Serializable, so the whole map travels as one extra under "map".
                    intent.putExtra("map", modelMap)
                    startActivity(intent)
                }
            }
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
        // Called between the two binding blocks. Its order relative to the other listeners is kept
        // as is.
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

    companion object {
        private const val CATEGORY_FAMILY_STATUS = "family_status"
    }

    /**
     * Maps the two thumb positions to heightList entries, clamping any index past the end to the
     * last entry. Does nothing while heightList is empty.
     */
    private fun onHeightRangeChanged(slider: RangeSlider, value: Float, fromUser: Boolean) {
        val textSort = if (slider.values.size > 0) slider.values[0].toInt() else 0
        val textSort1 = if (slider.values.size > 1) slider.values[1].toInt() else textSort
        if (heightList.isNotEmpty()) {
            // fieldValue is split on "-": part 0 is the display text, part 1 holds the centimetre
            // value. For "5ft 2in - 157cm", heightFrom is "5ft 2in " (untrimmed) and heightFromCm
            // is "157".
            val trimOne = heightList[if (textSort >= heightList.size) heightList.size - 1 else textSort].fieldValue.split(
                "-"
            )
            val trimTwo = heightList[if (textSort1 >= heightList.size) heightList.size - 1 else textSort1].fieldValue.split(
                "-"
            )
            viewModel.heightRange = "${trimOne[0]} - ${trimTwo[0]}"
            viewModel.heightFrom = trimOne[0]
            viewModel.heightTo = trimTwo[0]
            viewModel.heightFromCm = trimOne[1].replace("cm", "").trim()
            viewModel.heightToCm = trimTwo[1].replace("cm", "").trim()
            viewModel.selectedHeightFrom = heightList[slider.values[0].toInt()]
            viewModel.selectedHeightTo = heightList[slider.values[1].toInt()]
            binding?.label28?.text = viewModel.getSelectedSortText()
        }
    }

    /**
     * Maps the age thumbs to ageRangeList entries and writes the result into the view model fields
     * below, under their existing names.
     */
    private fun onAgeRangeChanged(slider: RangeSlider, value: Float, fromUser: Boolean) {
        val textSort = if (slider.values.size > 0) slider.values[0].toInt() else 0
        var textSort1 = if (slider.values.size > 1) slider.values[1].toInt() else textSort
        // Keep the selected range at most 20 steps wide
        val maxAgeDistance = 20
        // Caps the upper thumb at 20 steps above the lower one. For thumbs at 2 and 30, the upper
        // thumb is moved back to 22.
        if (textSort1 - textSort > maxAgeDistance) {
            textSort1 = textSort + maxAgeDistance
            slider.setValues(textSort.toFloat(), textSort1.toFloat())
        }
        // Indices past the end of ageRangeList fall back to its last entry.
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
        // A first part that is not a plain integer gives null, and "$fValue" then renders it as
        // the text "null".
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

        viewModel.selectedCountryName = "$fValue - $sValue"

        viewModel.selectedIncomeRange = fValue.toString()
        viewModel.selectedOccupationName = sValue.toString()

        viewModel.selectedCountry = fromAgeModel
        viewModel.selectedState = toAgeModel

        binding?.label3?.text = viewModel.selectedCountryName

    }

    // Whether educationList3 holds an option with the same field value
    private fun containsEducation(model: CommonKeyValueEducationModel): Boolean {
        // Matches on fieldValue only, so entries with different fieldName but equal fieldValue
        // count as present.
        for (selectedOption in educationList3) {
            if (model.fieldValue == selectedOption.fieldValue) {
                return true
            }
        }
        return false
    }

    private fun showIncomeDialog() {

        val selectionListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(itemList: java.util.ArrayList<CommonKeyValueImageModel>) {
                // Cleared first so that each confirmed selection replaces the previous ids instead
                // of appending to them.
                viewModel.familyIncomeIds.clear()
                val selectedList = java.util.ArrayList<CommonKeyValueModel>()
                itemList.forEach {
                    selectedList.add(CommonKeyValueModel(it.fieldName, it.fieldValue))
                }
                viewModel.setHinduIds(selectedList)

                val displayBuilder = StringBuilder()
                // The label and ids are rebuilt from viewModel.countries after setHinduIds, not
                // from itemList directly.
                val selected = viewModel.countries
                val lastIndex = selected.size
                selected.forEachIndexed { index, it ->
                    displayBuilder.append(it.fieldValue)
                    viewModel.familyIncomeIds.append(it.fieldName)
                    // Adds a comma between entries but not after the last one. For values A, B and
                    // C this gives "A,B,C". An empty selection gives "".
                    if (index != lastIndex - 1) {
                        displayBuilder.append(",")
                        viewModel.familyIncomeIds.append(",")
                    }
                }
                viewModel.setSelectedOccupationText(displayBuilder.toString())
                // Update existing UI (selected value label)
                binding?.label67?.text = displayBuilder.toString()
            }

            // Single-item callback only updates the label. It leaves the view model and the id
            // list untouched.
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                // Update UI to show what was chosen
                binding?.label67?.text = item.fieldValue
            }
        }

        val listToShow = ArrayList<CommonKeyValueImageModel>()
        val currentEdu = viewModel.selectedEducationOptions
        currentEdu.forEach {
            val model = CommonKeyValueImageModel(it.fieldName, it.fieldValue, null)
            // Pre-ticks each row from the current selection, so the sheet reopens showing what was
            // chosen before.
            model.selected = isCitySelected(model)
            listToShow.add(model)
        }

        val dialog = CommonListBottomSheet(
            itemList = listToShow,
            category = "famiy_income",
            listener = selectionListener,
            allowMultiple = true
        )
        // Shown on childFragmentManager, so the sheet is tied to this fragment's lifecycle.
        dialog.show(childFragmentManager, "")
    }

        private fun showFamilyStatusDialog() {

        val selectionListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(itemList: java.util.ArrayList<CommonKeyValueImageModel>) {
                // familyStatusIds is a list, so each fieldName is added as its own element, with
                // no comma joining.
                viewModel.familyStatusIds.clear()
                val selectedList = java.util.ArrayList<CommonKeyValueModel>()
                itemList.forEach {
                    selectedList.add(CommonKeyValueModel(it.fieldName, it.fieldValue))
                }
                // The label below is built from viewModel.cityOptions after setLocations has run.
                viewModel.setLocations(selectedList)

                val displayBuilder = StringBuilder()
                val selected = viewModel.cityOptions
                val lastIndex = selected.size
                selected.forEachIndexed { index, it ->
                    viewModel.familyStatusIds.add(it.fieldName)
                    displayBuilder.append(it.fieldValue)
                    // Comma goes between entries only. For "Middle" and "Upper" the label reads
                    // "Middle,Upper".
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

            val listToShow = ArrayList<CommonKeyValueImageModel>()
            val currentEdu = familyStatusList
            currentEdu.forEach {
                val model = CommonKeyValueImageModel(it.fieldName, it.fieldValue, null)
                model.selected = isOccupationSelected(model)
                listToShow.add(model)
            }

            val dialog = CommonListBottomSheet(
                itemList = listToShow,
                category = CATEGORY_FAMILY_STATUS,
                listener = selectionListener,
                allowMultiple = true
            )
            dialog.show(childFragmentManager, "")
    }

}
