package com.renvofen.m4marry.ui.main.filter

import android.view.View
import androidx.lifecycle.Lifecycle
import app.picker.CommonListBottomSheet
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchFilterFragment() : Hilt_FilterOptionsFragment() {

    private val ageList = ArrayList<CommonKeyValueModel>()
    private val educationList = ArrayList<CommonKeyValueEducationModel>()
    private val locationItems = ArrayList<CommonKeyValueModel>()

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

    private fun updateAgeRange() {
        if (!viewModel?.ageList.isNullOrEmpty()) {
            binding?.rangeSlider1?.valueFrom = 0f
            // Slider values are list indices, so the top is size - 1; with 30 entries it spans 0
            // to 29.
            binding?.rangeSlider1?.valueTo = viewModel.ageList.size.toFloat() -1
            // Default thumbs sit at indices 0 and 20 when more than 20 entries exist, otherwise
            // both sit at 0 and the label reads "not selected".
            binding?.rangeSlider1?.setValues(
                0f,
                if (viewModel.ageList.isNotEmpty() && viewModel.ageList.size > 20) 20f else 0f
            )
            val minItem = viewModel.ageList[0]
            val maxItem = viewModel.ageList[if (viewModel.ageList.isNotEmpty() && viewModel.ageList.size > 20) 20 else 0]

            // Extract min and max values from the selected items
            val minValue = try { minItem.fieldValue.split("-")[0].toInt() } catch (ex: Exception) { null }
            val maxValue = try { maxItem.fieldValue.split("-")[0].toInt() } catch (ex: Exception) { null }

            viewModel.setSelectedCountryName(
                if (viewModel.ageList.isNotEmpty() && viewModel.ageList.size > 20) "$minValue - $maxValue" else getString(
                    R.string.txt_not_selected))

            viewModel.setSelectedIncomeRange(minItem.fieldValue.split("-")[0])
            viewModel.setSelectedOccupationName(maxItem.fieldValue.split("-")[0])


            viewModel.setSelectedCountry(viewModel.ageList[0])
            viewModel.setSelectedState(viewModel.ageList[if (viewModel.ageList.isNotEmpty() && viewModel.ageList.size > 20) 20 else 0])

            binding?.label3?.text = if (viewModel.ageList.isNotEmpty() && viewModel.ageList.size > 20) "$minValue - $maxValue" else getString(R.string.txt_not_selected)
        }

    }

    private fun showSelectionDialog() {
        val listener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                // The query builder is cleared first so that repeated selections replace the
                // earlier query instead of adding to it.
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
                viewModel.setPhysicalStatuses(incomeList)
                val size = viewModel.getIncomeOptions().size
                // The label gets field values and the query gets field names, each comma-separated
                // with no trailing comma; for three options the label reads "a,b,c".
                viewModel.getIncomeOptions().forEachIndexed { index, item ->
                    sb.append(item.fieldValue)
                    viewModel.getIncomeQueryBuilder().append(item.fieldName)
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

        // Items are rebuilt each time the sheet opens, so the selected flags always reflect the
        // current search selection.
        ageList.forEach { item ->
            val itemModel = CommonKeyValueImageModel(item.fieldName, item.fieldValue, itemType = item.itemType)
            itemModel.selected = isInSearchSelection(itemModel)
            items.add(itemModel)
        }


        val selectDialog = CommonListBottomSheet(items, "star", listener, singleSelection = true, doubleLine = true)
        selectDialog.show(childFragmentManager, "")
    }


    private fun hasMatchingValue(item: CommonKeyValueImageModel): Boolean {
        // Matching is by fieldValue only; fieldName is ignored.
        return viewModel.getMotherTongueOptions().any { it.fieldValue == item.fieldValue }
    }


    private fun loadItems(items:  ArrayList<CommonKeyValueImageModel>) {
        val listener = CasteSelectionListener(this)


        CoroutineScope(Dispatchers.Default).launch  {
            val worker = SelectCasteCoroutine(items, this@SearchFilterFragment, listener)

        }


    }




    companion object {

        private fun SearchFilterFragment.updateSelected(items: ArrayList<CommonKeyValueModel>) {
            // Replaces the stored items rather than appending to them.
            locationItems.clear()
            locationItems.addAll(items)
        }

        private fun SearchFilterFragment.appendEducation(items: ArrayList<CommonKeyValueEducationModel>) {
            // Items arriving while the view is not resumed are dropped, not queued.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                educationList.addAll(items)
            }
        }

    }
}
