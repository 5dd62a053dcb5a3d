package search

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import app.databinding.FragmentSearchBinding
import app.picker.CommonListBottomSheet
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.SearchUIModel
import com.renvofen.m4marry.data.models.search.DoshamUIModel
import com.renvofen.m4marry.ui.main.search.SearchViewModel
import com.renvofen.m4marry.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchFilterFragment : HiltViewModelFragment<FragmentSearchBinding, SearchViewModel>() {

    private var searchUIModel: SearchUIModel? = null
    private var doshamModel: DoshamUIModel? = null
    private var drinkingList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var countryList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var hobbyOptions: ArrayList<CommonKeyValueModel> = ArrayList()

    private var isRoyal = false


    companion object Factory {
        /**
         * The flag goes into the arguments bundle, which the framework restores when the fragment
         * is recreated.
         */
        fun newInstance(isRoyal: Boolean): SearchFilterFragment {
            return SearchFilterFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isRoyal", isRoyal)
                }
            }
        }
    }

    private fun initDoshamModel() {

        // Every dosham section starts hidden.
        doshamModel = DoshamUIModel().apply {
            chovvaDoshamVisible = false
            sudhajathakamVisible = false
            papajathakamVisible = false
            rahuDoshamVisible = false
            nagaDoshamVisible = false
            kujaDoshamVisible = false
            mangalDoshamVisible = false
            horoscopeVisible = false
        }
        // The binding is nullable, so the model is bound only if the view already exists.
        binding?.doshamUIModel = doshamModel
    }


    private fun initSearchUIModel() {
        searchUIModel = SearchUIModel().apply {
            // Only the basic and religious sections start expanded; the rest start collapsed.
            basicDetailsExpanded = true
            religiousDetailsExpanded = true
            educationDetailsExpanded = false
            lifeStyleExpanded = false
            locationExpanded = false
            familyExpanded = false
            appearanceExpanded = false
            hobbiesExpanded = false
        }
        binding?.searchUIModel = searchUIModel
    }


    private fun setupChildrenFilter() {

        val listener = object : CommonListBottomSheet.SelectionListener {

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.tvNoOfChildren?.text = item.fieldValue
                viewModel.setSelectedChildren(
                    CommonKeyValueModel(item.fieldName, item.fieldValue)
                )

                // Compared as text, so only the exact value "0" hides the children details; any
                // other count shows them.
                if (item.fieldValue != "0") {
                    binding?.childrenDetailsLabel?.visibility = View.VISIBLE
                    binding?.tvChildrenDetails?.visibility = View.VISIBLE
                } else {
                    binding?.childrenDetailsLabel?.visibility = View.GONE
                    binding?.tvChildrenDetails?.visibility = View.GONE
                }

            }
        }

        // Each term's key is its position as text, so the third term gets the key "2".
        val dataList = viewModel.searchTerms.mapIndexedTo(ArrayList()) { i, it ->
            CommonKeyValueImageModel(i.toString(), it, null).apply {
                selected = isChildCountSelected(this)
            }
        }

        CommonListBottomSheet(dataList, "no_of_children", listener).show(childFragmentManager, "")
    }


    private fun setupHobbiesFilter() {
        val listener = object : CommonListBottomSheet.SelectionListener {

            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                // Cleared before the loop appends to it, so only the current selection's keys
                // remain.
                viewModel.mutableDistrictsLiveData.clear()
                val dataList = ArrayList<CommonKeyValueModel>()
                for (item in itemList) {
                    dataList.add(
                        CommonKeyValueModel(
                            item.fieldName, item.fieldValue
                        )
                    )
                }
                // The selection goes to the view model first; the loop below reads the list back
                // from there.
                viewModel.setOccupations(dataList)

                val sb = StringBuilder()
                val size = viewModel.occupationOptions.size

                // Display text is built from fieldValue and the query from fieldName, both read
                // back from the view model after the update. Commas go only between items, so two
                // options give "A,B" with no trailing comma.
                for ((index, value) in viewModel.occupationOptions.withIndex()) {
                    sb.append(value.fieldValue)
                    viewModel.mutableDistrictsLiveData.append(value.fieldName)
                    if (index != size - 1) {
                        sb.append(",")
                        viewModel.mutableDistrictsLiveData.append(",")
                    }

                }
                binding?.tvHobbies?.text = sb.toString()

            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.tvHobbies?.text = item.fieldValue
            }

        }

        val dataList = ArrayList<CommonKeyValueImageModel>()
        for (item in hobbyOptions) {
            dataList.add(
                CommonKeyValueImageModel(
                    item.fieldName, item.fieldValue, null
                ).apply {
                    selected = isReligionSelected(this)
                }
            )
        }

        // Multiple selection is enabled, so results arrive through onItemsSelected.
        CommonListBottomSheet(dataList, "hobbies", listener, isMultipleEnabled = true, true)
            .show(childFragmentManager, "")
    }

    private fun setupAnnualIncomeFilter() {
        // Each option is marked selected only if its fieldValue equals the selected occupation's;
        // with no selected occupation, every option is unselected.
        viewModel.selectedEducationOptions.forEach { item ->
            item.selected = viewModel.selectedOccupation?.let {
                item.fieldValue == it.fieldValue
            } ?: false
        }

        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.tvAnnualIncome?.text = item.fieldValue
                viewModel.setSelectedIncome(
                    CommonKeyValueModel(
                        item.fieldName, item.fieldValue
                    )
                )
            }

        }

        val dataList = ArrayList<CommonKeyValueImageModel>()
        for (item in viewModel.selectedEducationOptions) {
            dataList.add(
                CommonKeyValueImageModel(
                    item.fieldName, item.fieldValue, null
                ).apply {
                    selected = isIncomeSelected(this)
                }
            )
        }

        CommonListBottomSheet(dataList, "annual_income", listener)
            .show(childFragmentManager, "")
    }


    private fun setupMaritalStatusFilter() {

        val listener = object : CommonListBottomSheet.SelectionListener {

            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                // The title is rebuilt from scratch on each selection; without this reset, keys
                // from earlier selections would stay in it and could keep the extra fields
                // visible.
                viewModel.searchQueryTitle = ""
                val dataList = ArrayList<CommonKeyValueModel>()
                for (item in itemList) {
                    dataList.add(
                        CommonKeyValueModel(
                            item.fieldName, item.fieldValue
                        )
                    )
                }
                viewModel.setHobbies(dataList)

                val sb = StringBuilder()
                val size = viewModel.religions.size
                for ((index, value) in viewModel.religions.withIndex()) {
                    viewModel.searchQueryTitle += "${value.fieldName},"
                    sb.append(value.fieldValue)
                    if (index != size - 1) sb.append(",")
                }
                // Extra fields are shown when any selected key is 2, 3 or 4
                if (Regex("2|3|4").containsMatchIn(viewModel.searchQueryTitle)) {
                    binding?.maritalDetailsLabel?.visibility = View.VISIBLE
                    binding?.tvMaritalDetails?.visibility = View.VISIBLE
                } else {
                    // When no selected key matches, the dependent marital and children fields are
                    // hidden and their text and view model selections are set to null, so no
                    // hidden field keeps a value from an earlier choice.
                    binding?.maritalDetailsLabel?.visibility = View.GONE
                    binding?.tvMaritalDetails?.visibility = View.GONE
                    binding?.childrenLabel?.visibility = View.GONE
                    binding?.tvNoOfChildren?.visibility = View.GONE
                    binding?.childrenDetailsLabel?.visibility = View.GONE
                    binding?.tvChildrenDetails?.visibility = View.GONE
                    binding?.tvMaritalDetails?.text = ""
                    viewModel.setSelectedMaritalStatus2(null)
                    binding?.tvNoOfChildren?.text = ""
                    viewModel.setSelectedCaste(null)
                    binding?.tvChildrenDetails?.text = ""
                    viewModel.setSelectedHeight(null)
                }
                binding?.tvMaritalStatus?.text = sb.toString()

            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.tvMaritalStatus?.text = item.fieldValue
            }

        }

        val data = ArrayList<CommonKeyValueImageModel>()
        for (item in viewModel.maritalStatuses) {
            data.add(
                CommonKeyValueImageModel(
                    item.fieldName, item.fieldValue, null
                ).apply {
                    selected = isCasteSelected(this)
                }
            )
        }
        CommonListBottomSheet(data, "marital_status", listener, isMultipleEnabled = true)
            .show(childFragmentManager, "")
    }


    private fun setupMotherTongueFilter() {

        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                // Cleared first so the joined keys reflect only this selection.
                viewModel.casteQueryBuilder.clear()
                val dataList = ArrayList<CommonKeyValueModel>()
                for (item in itemList) {
                    dataList.add(
                        CommonKeyValueModel(
                            item.fieldName, item.fieldValue
                        )
                    )
                }
                // The selection is stored before the display text is built from the view model's
                // list.
                viewModel.setReligions(dataList)


                val sb = StringBuilder()
                val size = viewModel.castes.size
                for ((index, value) in viewModel.castes.withIndex()) {
                    sb.append(value.fieldValue)
                    viewModel.casteQueryBuilder.append(value.fieldName)
                    if (index != size - 1) {
                        sb.append(",")
                        viewModel.casteQueryBuilder.append(",")
                    }
                }

                binding?.tvMotherTongue?.text = sb.toString()

                // Dosham visibility is recomputed only when a religion is already selected; with
                // none selected this step is skipped.
                viewModel.selectedReligion?.let {
                    viewModel.updateDoshamVisibility()
                }

            }

            override fun onItemSelected(item: CommonKeyValueImageModel) {
                binding?.tvMotherTongue?.text = item.fieldValue
            }
        }

        val dataList = ArrayList<CommonKeyValueImageModel>()
        for (item in viewModel.cities) {
            dataList.add(
                CommonKeyValueImageModel(
                    item.fieldName, item.fieldValue, null
                ).apply {
                    selected = isPreferred(this)
                }
            )
        }
        CommonListBottomSheet(dataList, "mother_tongue", listener, isMultipleEnabled = true)
            .show(childFragmentManager, "")
    }


    private fun observeViewModel() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                showToast(message)
            }
        }



        viewModel.progressLiveData.observe(viewLifecycleOwner) { isVisible ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding?.progressBar?.let { AppUtils.visible(it, isVisible) }
            }
        }


    }
}
