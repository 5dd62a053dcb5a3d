package com.renvofen.m4marry.ui.main.filter

import androidx.lifecycle.Lifecycle
import app.databinding.FragmentSearchBinding
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.search.DoshamUIModel
import com.renvofen.m4marry.ui.main.search.SearchViewModel

class SearchFilterFragment  : Hilt_FilterOptionsFragment<FragmentSearchBinding, SearchViewModel>() {

    private var heightList = ArrayList<CommonKeyValueModel>()

    private var educationList2: ArrayList<CommonKeyValueEducationModel>? = ArrayList()
    private var educationList3: ArrayList<CommonKeyValueEducationModel>? = ArrayList()

    private var hobbiesList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var hobbiesList2: ArrayList<CommonKeyValueModel> = ArrayList()

    private var casteImageModels = HashMap<String, CommonKeyValueImageModel>()

    private var doshamModel: DoshamUIModel? = null

    private fun onHeightListLoaded(list: ArrayList<CommonKeyValueModel>) {
        // Height data is applied only while the owner is resumed; otherwise the list is dropped
        // and heightList keeps its previous entries.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // An empty list is ignored, since it would make valueTo -1, below valueFrom.
            if(list.isNotEmpty()){
                // Clear before adding so a reload replaces the entries rather than appending to
                // them.
                heightList.clear()
                heightList.addAll(list)
                var from = ""
                var to = ""
                // The saved range is used only when both keys are present; with just one, both
                // bounds keep their defaults.
                if(viewModel2.map!!.containsKey("heightFrom") && viewModel2.map!!.containsKey("heightTo")){
                    from = viewModel2.map?.get("heightFrom")!!
                    (viewModel as SearchViewModel).setHeightFrom(from)
                    to = viewModel2.map?.get("heightTo")!!
                    (viewModel as SearchViewModel).setHeightTo(to)
                }
                // Slider values are list indices, not heights: 5 entries give a range of 0 to 4.
                binding?.rangeSlider2?.valueFrom = 0f
                binding?.rangeSlider2?.valueTo = (list.size - 1).toFloat()
                // An index stays 0, the first entry, when its bound has no entry with a matching
                // fieldName.
                var fromIndex = 0
                var toIndex = 0
                // If several entries share a fieldName, the last one wins.
                heightList.onEachIndexed { index, commonKeyValueModel ->
                    if (commonKeyValueModel.fieldName.equals(from)) fromIndex = index
                    if (commonKeyValueModel.fieldName.equals(to)) toIndex = index
                }
                // Without a saved upper bound the slider spans up to the last height
                if(toIndex == 0 && heightList.isNotEmpty())
                    toIndex = heightList.size - 1
                binding?.rangeSlider2?.setValues(fromIndex.toFloat(), toIndex.toFloat())

                // Only the text before the first "-" is shown, so a value "a-b" shows as "a".
                val fromHeight = list[fromIndex].fieldValue.split("-")
                val toHeight = list[toIndex].fieldValue.split("-")

                (viewModel as SearchViewModel).setHeightRangeText("${fromHeight[0]} - ${toHeight[0]}")
                (viewModel as SearchViewModel).setSelectedHeightFrom(heightList[fromIndex])
                (viewModel as SearchViewModel).setSelectedHeightTo(heightList[toIndex])

                // After the upper bound defaults to the last index, toIndex is 0 only for a
                // one-entry list, so only then is the label set to not selected.
                val text = if (fromIndex == 0 && toIndex == 0)
                    getString(R.string.txt_not_selected)
                else (viewModel as SearchViewModel).getSelectedSortText()

                binding?.label28?.text = text
            }
        }
    }

    private fun onCdChipSelected(group: ChipGroup, checkedId: Int) {
        val chip = group.findViewById<Chip>(checkedId)
        // Chips 1 to 3 map to 0 to 2; any other id, including no selection, leaves the view model
        // unchanged.
        when(checkedId) {
            R.id.cd_chip1 -> (viewModel as SearchViewModel).setCurrentPage(0)
            R.id.cd_chip2 -> (viewModel as SearchViewModel).setCurrentPage(1)
            R.id.cd_chip3 -> (viewModel as SearchViewModel).setCurrentPage(2)
        }
    }

    private fun onSjChipSelected(group: ChipGroup, checkedId: Int) {
        when(checkedId) {
            R.id.sj_chip1 -> (viewModel as SearchViewModel).setMinAge(0)
            R.id.sj_chip2 -> (viewModel as SearchViewModel).setMinAge(1)
            R.id.sj_chip3 -> (viewModel as SearchViewModel).setMinAge(2)
        }
    }

    private fun onPjChipSelected(group: ChipGroup, checkedId: Int) {
        when(checkedId) {
            R.id.pj_chip1 -> (viewModel as SearchViewModel).setPjChipIndex(0)
            R.id.pj_chip2 -> (viewModel as SearchViewModel).setPjChipIndex(1)
            R.id.pj_chip3 -> (viewModel as SearchViewModel).setPjChipIndex(2)
        }
    }

    private fun onChipSelected(group: ChipGroup, checkedId: Int) {
        when(checkedId) {
            R.id.rd_chip1 -> (viewModel as SearchViewModel).setMinHeight(0)
            R.id.rd_chip2 -> (viewModel as SearchViewModel).setMinHeight(1)
            R.id.rd_chip3 -> (viewModel as SearchViewModel).setMinHeight(2)
        }
    }

    private fun onNdChipSelected(group: ChipGroup, checkedId: Int) {
        when(checkedId) {
            R.id.nd_chip1 -> (viewModel as SearchViewModel).setMaxHeight(0)
            R.id.nd_chip2 -> (viewModel as SearchViewModel).setMaxHeight(1)
            R.id.nd_chip3 -> (viewModel as SearchViewModel).setMaxHeight(2)
        }
    }

    private fun onMdChipSelected(group: ChipGroup, checkedId: Int) {
        when(checkedId) {
            R.id.md_chip1 -> (viewModel as SearchViewModel).setPageSize(0)
            R.id.md_chip2 -> (viewModel as SearchViewModel).setPageSize(1)
            R.id.md_chip3 -> (viewModel as SearchViewModel).setPageSize(2)
        }
    }

    private fun onMotherTongueListLoaded(list: ArrayList<CommonKeyValueModel>) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // Appends without clearing, so each delivery while resumed adds to what is already
            // held.
            hobbiesList.addAll(list)
        }
    }

    private fun onMotherTongueListLoaded2(list: ArrayList<CommonKeyValueModel>) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            hobbiesList2.addAll(list)
        }
    }

    private fun resetFilters(){

        (viewModel as SearchViewModel).selectedEducationMap.clear()
        (viewModel as SearchViewModel).filterMap.clear()
        // The selection maps are emptied before these calls run.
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
        // Each default is set only when its group exists in the current layout; with no binding
        // nothing changes.
        if(binding?.switch3 != null)
            doshamModel?.horoscopeVisible = false
        // Checking the first chip of each group fires that group's listener, which writes index 0
        // back to the view model.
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
        // After a reset these lists are null, not empty, so later reads must allow null.
        educationList2 = null
        binding?.label75?.text = ""
        educationList3 = null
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
        // The confirmation is shown only after every field and option list has been cleared.
        showMessage(getString(R.string.search_values_reset_successfully))
    }


}
