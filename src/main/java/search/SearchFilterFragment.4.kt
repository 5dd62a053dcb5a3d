package search

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.picker.CommonListBottomSheet
import app.picker.EducationSelectSheet
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.search.RecentSearchModel
import com.renvofen.m4marry.ui.main.search.SearchViewModel
import search.FragmentSearchFilterBinding

// This part of SearchFilterFragment holds the pickers for occupation, physical status,
// religion, residential status and smoking, the chip group listeners, and the handling
// of loaded lists and recent searches.
// Used here, declared in other parts:
// fun isEducationSelected2(model: CommonKeyValueEducationModel): Boolean
// fun isSelectedOption(model: CommonKeyValueImageModel): Boolean
// fun isValueInOccupations(model: CommonKeyValueImageModel): Boolean
// fun isSelectedCaste(model: CommonKeyValueImageModel): Boolean
// fun isSelectedPhysicalStatus(model: CommonKeyValueImageModel): Boolean
// fun onRdChipChanged(group: ChipGroup, checkedId: Int)
// fun onNdChipChanged(group: ChipGroup, checkedId: Int)
// fun onKdChipChanged(group: ChipGroup, checkedId: Int)
// fun onMdChipChanged(group: ChipGroup, checkedId: Int)
// val imageModelMap: HashMap<*, *>
class SearchFilterFragment : BaseFragment<FragmentSearchFilterBinding, SearchViewModel>() {

    private var educationList = ArrayList<CommonKeyValueEducationModel>()
    private var educationResults = arrayListOf<CommonKeyValueEducationModel>()
    private var dietList = ArrayList<CommonKeyValueModel>()
    private var familyStatuses = ArrayList<CommonKeyValueModel>()
    private var cachedList = ArrayList<CommonKeyValueModel>()
    private var familyStatusOptions = ArrayList<CommonKeyValueModel>()
    private var recentSearches = arrayListOf<RecentSearchModel>()


    private fun showOccupationDialog() {
        val childListener = object : EducationSelectSheet.SelectionListener {
            override fun onSelectionConfirmed(item: ArrayList<CommonKeyValueEducationModel>) {
                // Tags are rebuilt from scratch on every confirmation. An item with a null
                // fieldName adds no tag, but its fieldValue still appears in the label.
                viewModel.tagList.clear()
                // The confirmed list is stored as given, not copied.
                viewModel.selectedEducations = item
                val stringBuilder = StringBuilder()
                val totalSize = item.size
                item.forEachIndexed { index, j ->
                    j.fieldName?.let { viewModel.tagList.add(it) }
                    stringBuilder.append(j.fieldValue)
                    // Joins values with commas and no trailing comma. For example, "A", "B" and
                    // "C" become "A,B,C", and an empty selection leaves the label blank.
                    if (index != totalSize - 1) {
                        stringBuilder.append(",")
                    }
                }
                binding?.label75?.text = stringBuilder.toString()
            }
        }
        // The copy is a new list holding the same element objects as educationResults, so the
        // isSelected flags set below also show through educationResults.
        val copiedList = ArrayList<CommonKeyValueEducationModel>()
        copiedList.addAll(educationResults)
        copiedList.forEach {
            it.isSelected = isEducationSelected2(it)
        }
        EducationSelectSheet(
            copiedList,
            "occupation",
            childListener,
            isOccupation = true
        ).show(
            parentFragmentManager,
            ""
        )
    }

    private fun showPhysicalStatusDialog() {
        // Flags on the view model's own list follow the stored selection. With no selection, every
        // flag is cleared.
        viewModel.physicalStatuses.forEach {
            it.isSelected = viewModel.getSelectedPhysicalStatus() != null &&
                it.fieldValue == viewModel.getSelectedPhysicalStatus()?.fieldValue
        }
        val emListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label76?.text = item.fieldValue
                viewModel.setSelectedPhysicalStatus(
                    CommonKeyValueModel(
                        fieldName = item.fieldName,
                        fieldValue = item.fieldValue
                    )
                )
            }
        }
        // Each entry is copied into a new image model with no image. The sheet's flags then live
        // on the copies and leave viewModel.physicalStatuses untouched.
        val physicalCopiedList = arrayListOf<CommonKeyValueImageModel>()
        viewModel.physicalStatuses.forEach {
            val copy = CommonKeyValueImageModel(
                fieldName = it.fieldName,
                fieldValue = it.fieldValue,
                null
            )
            copy.isSelected = isSelectedPhysicalStatus(copy)
            physicalCopiedList.add(copy)
        }
        CommonListBottomSheet(
            physicalCopiedList,
            "physical_status",
            emListener
        ).show(
            parentFragmentManager,
            ""
        )
    }

    private fun onMotherTongueLoaded(list: ArrayList<CommonKeyValueModel>) {
        // A list that arrives while the view is not RESUMED is dropped, not queued. addAll
        // appends, so a second delivery while resumed adds the entries twice. viewLifecycleOwner
        // throws if the fragment has no view.
        val currentState = viewLifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.RESUMED) {
            dietList.addAll(list)
        }
    }

    private fun updateRecentSearchVisibility() {
        // Shows the recent-search list, with label12 when there are entries and label38 otherwise.
        // Neither label is hidden in the other branch, so a label shown earlier stays visible.
        binding?.run {
            recyclerView1.visibility = View.VISIBLE
            if (recentSearches.isNotEmpty()) {
                label12.visibility = View.VISIBLE
            } else {
                label38.visibility = View.VISIBLE
            }

            image3.visibility = View.GONE
            image2.visibility = View.VISIBLE

            label54.visibility = View.GONE
            label46.visibility = View.VISIBLE

            image15.visibility = View.GONE
            image12.visibility = View.VISIBLE

            linearLayout1.visibility = View.GONE
        }
    }

    private fun submitMotherTongue() {
        // Caste ids (fieldName) are joined, e.g. "3,7", and passed on to fetch stars. With no
        // castes nothing is fetched and the user is asked to choose a mother tongue.
        if (viewModel.castes.isNotEmpty()) {
            val stringBuilder = StringBuilder()
            val totalSize = viewModel.castes.size
            viewModel.castes.forEachIndexed { index, j ->
                stringBuilder.append(j.fieldName)
                if (index != totalSize - 1) {
                    stringBuilder.append(",")
                }
            }
            val castCsv = stringBuilder.toString()
            viewModel.fetchStar(castCsv)
        } else {
            showToast(getString(R.string.txt_please_select_mother_tongue))
        }
    }
    private fun onEducationLoaded(list: ArrayList<CommonKeyValueEducationModel>) {
        val currentState = viewLifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.RESUMED) {
            educationList.addAll(list)
        }
    }

    private fun showReligionDialog() {
        viewModel.religions.forEach {
            it.isSelected = viewModel.getSelectedReligion() != null &&
                (it.fieldValue == viewModel.getSelectedReligion()?.fieldValue)
        }
        // The sheet gets fresh copies whose flags come from isSelectedOption, separate from the
        // flags just set on viewModel.religions.
        val fragment = CommonListBottomSheet(
            viewModel.religions.map {
                CommonKeyValueImageModel(fieldName = it.fieldName, fieldValue = it.fieldValue, null)
                    .apply {
                        isSelected = isSelectedOption(this)
                    }
            }.toCollection(arrayListOf()),
            "Religion",
            object : CommonListBottomSheet.SelectionListener {
                override fun onItemSelected(item: CommonKeyValueImageModel) {
                    binding?.label77?.text = item.fieldValue
                    viewModel.setSelectedReligion(
                        CommonKeyValueModel(
                            fieldName = item.fieldName,
                            fieldValue = item.fieldValue
                        )
                    )
                    // A new religion invalidates the entries held in imageModelMap and the label58
                    // text. Both are reset before dosham visibility is recomputed.
                    imageModelMap.clear()
                    binding?.label58?.text = ""
                    viewModel.updateDoshamVisibility()
                }
            }
        )
        fragment.show(
            parentFragmentManager,
            ""
        )
    }

    private fun setupChipGroupListeners() {
        // Each chip group routes to its own handler. Handlers for groups 6, 4, 2 and 3 are
        // declared with the rest of this class.
        binding?.chipGroup1?.setOnCheckedChangeListener { group, checkedId ->
            onCdChipChecked(group, checkedId)
        }
        binding?.chipGroup7?.setOnCheckedChangeListener { group, checkedId ->
            onSjChipChecked(group, checkedId)
        }
        binding?.chipGroup5?.setOnCheckedChangeListener { group, checkedId ->
            onPjChipChecked(group, checkedId)
        }
        binding?.chipGroup6?.setOnCheckedChangeListener { group, checkedId ->
            onRdChipChanged(group, checkedId)
        }
        binding?.chipGroup4?.setOnCheckedChangeListener { group, checkedId ->
            onNdChipChanged(group, checkedId)

        }
        binding?.chipGroup2?.setOnCheckedChangeListener { group, checkedId ->
            onKdChipChanged(group, checkedId)
        }
        binding?.chipGroup3?.setOnCheckedChangeListener { group, checkedId ->
            onMdChipChanged(group, checkedId)
        }
    }

    private fun onCdChipChecked(group: ChipGroup, checkedId: Int) {
        val chip = group.findViewById<Chip>(checkedId)
        // Chip ids map to page index 0 to 2. Any other id, including View.NO_ID when the checked
        // chip is cleared, leaves the page unchanged.
        when (checkedId) {
            R.id.cd_chip1 -> viewModel.setCurrentPage(0)
            R.id.cd_chip2 -> viewModel.setCurrentPage(1)
            R.id.cd_chip3 -> viewModel.setCurrentPage(2)
        }
    }

    private fun showResidentialStatusDialog() {
        val childListener = object : CommonListBottomSheet.SelectionListener {
            // A single pick only updates the label. The stored statuses change only through
            // onItemsSelected.
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label78?.text = item.fieldValue
            }

            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                // Ids are cleared first so they always mirror the latest confirmed selection.
                viewModel.selectedResidentialIds.clear()
                val commonKeyList = arrayListOf<CommonKeyValueModel>()
                itemList.forEach {
                    commonKeyList.add(
                        CommonKeyValueModel(
                            fieldName = it.fieldName,
                            fieldValue = it.fieldValue
                        )
                    )
                }
                // The statuses must be stored before the loop below reads them back. The label and
                // the id list then reflect what the view model kept, not itemList directly.
                viewModel.setResidentialStatuses(commonKeyList)
                val stringBuilder = StringBuilder()
                val totalSize = viewModel.selectedResidentialStatuses.size
                viewModel.selectedResidentialStatuses.forEachIndexed { index, j ->
                    viewModel.selectedResidentialIds.add(j.fieldName)
                    stringBuilder.append(j.fieldValue)
                    if (index != totalSize - 1) {
                        stringBuilder.append(",")
                    }
                }
                binding?.label78?.text = stringBuilder.toString()
            }
        }
        val resCopiedList = arrayListOf<CommonKeyValueImageModel>()
        cachedList.forEach {
            val copy = CommonKeyValueImageModel(
                fieldName = it.fieldName,
                fieldValue = it.fieldValue,
                null
            )
            copy.isSelected = isValueInOccupations(copy)
            resCopiedList.add(copy)
        }
        // The trailing true is passed to the sheet alongside the multi-item callback
        // onItemsSelected.
        CommonListBottomSheet(
            resCopiedList,
            "residential_status",
            childListener,
            true
        ).show(
            parentFragmentManager,
            ""
        )
    }

    private fun onSjChipChecked(group: ChipGroup, checkedId: Int) {
        when (checkedId) {
            // setMinAge receives the chip's index, 0 to 2, not an age.
            R.id.sj_chip1 -> viewModel.setMinAge(0)
            R.id.sj_chip2 -> viewModel.setMinAge(1)
            R.id.sj_chip3 -> viewModel.setMinAge(2)
            else -> {}
        }
    }

    private fun showSmokingDialog() {

        // Flags on familyStatuses follow the value from getSelectedCity. When it is null, every
        // flag is cleared.
        familyStatuses.forEach {
            it.isSelected = viewModel.getSelectedCity() != null &&
                it.fieldValue == viewModel.getSelectedCity()?.fieldValue
        }
        val fsListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.label79?.text = item.fieldValue
                viewModel.setSmokingHabit(
                    CommonKeyValueModel(
                        fieldName = item.fieldName,
                        fieldValue = item.fieldValue
                    )
                )
            }
        }
        val fsCopiedList = arrayListOf<CommonKeyValueImageModel>()
        familyStatuses.forEach {
            val copy = CommonKeyValueImageModel(
                fieldName = it.fieldName,
                fieldValue = it.fieldValue,
                null
            )
            copy.isSelected = isSelectedCaste(copy)
            fsCopiedList.add(copy)
        }
        CommonListBottomSheet(
            fsCopiedList,
            "smoking_habit",
            fsListener
        ).show(
            parentFragmentManager,
            ""
        )
    }

    private fun onPjChipChecked(group: ChipGroup, checkedId: Int) {
        when (checkedId) {
            // setMaxAge receives the chip's index, 0 to 2, not an age.
            R.id.pj_chip1 -> viewModel.setMaxAge(0)
            R.id.pj_chip2 -> viewModel.setMaxAge(1)
            R.id.pj_chip3 -> viewModel.setMaxAge(2)
            else -> {}
        }
    }

    private fun onPhysicalStatusLoaded(list: ArrayList<CommonKeyValueModel>) {
        val currentState = viewLifecycleOwner.lifecycle.currentState
        if (currentState == Lifecycle.State.RESUMED) {
            familyStatusOptions.addAll(list)
        }
    }

    companion object Factory {
        fun newInstance(isRoyal: Boolean): SearchFilterFragment {
            val fragment = SearchFilterFragment()
            val bundle = Bundle()
            // The "isRoyal" key must match the key used when this argument is read back.
            bundle.putBoolean("isRoyal", isRoyal)
            fragment.arguments = bundle
            return fragment
        }
    }
}
