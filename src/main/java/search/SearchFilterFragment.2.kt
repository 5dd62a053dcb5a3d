package search

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.ui.main.search.SearchViewModel
import com.renvofen.m4marry.util.AppUtils
import app.databinding.FragmentSearchBinding
import app.picker.CommonListBottomSheet

/**
 * Search filter screen: binds each filter label to its section handler, and keeps the option lists
 * it loads for the pickers.
 */
class SearchFilterFragment : BaseFragment<FragmentSearchBinding, SearchViewModel>() {

    companion object {
        /**
         * The flag travels in a Bundle under the key "isRoyal", so anything reading it back must
         * use the same key.
         */
        fun newInstance(isRoyal: Boolean): SearchFilterFragment {
            val fragment = SearchFilterFragment()
            val bundle = Bundle()
            bundle.putBoolean("isRoyal", isRoyal)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * All option lists start empty, so a picker opened before its list loads shows no items.
     */
    private var heightList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var countries: ArrayList<CommonKeyValueModel> = ArrayList()
    private var familyStatusOptions: ArrayList<CommonKeyValueModel> = ArrayList()
    private var bodyTypeList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var complexionList: ArrayList<CommonKeyValueModel> = ArrayList()
    private var hobbyOptions: ArrayList<CommonKeyValueModel> = ArrayList()

    private fun bindClickListeners() {
        // Every binding view is reached through ?.let, so a view that is absent is skipped and no
        // handler is attached to it.
        binding?.image16?.let { view ->
            AppUtils.singleClickListener(view) { onSearchButtonClick(this, it) }
        }

        binding?.rangeSlider2?.addOnChangeListener(HeightSliderListener(this))

        binding?.rangeSlider1?.addOnChangeListener(SecondSliderListener(this))

        binding?.label12?.let { view ->
            AppUtils.singleClickListener(view) { onClearRecentClick(this, it) }
        }

        binding?.label72?.let { view ->
            AppUtils.singleClickListener(view) { onSectionOneClick(this, it) }
        }

        binding?.label70?.let { view ->
            AppUtils.singleClickListener(view) { onSectionTwoClick(this, it) }
        }

        binding?.label74?.let { view ->
            AppUtils.singleClickListener(view) { onSectionThreeClick(this, it) }
        }

        binding?.label59?.let { view ->
            AppUtils.singleClickListener(view) { onSectionFourClick(this, it) }
        }

        binding?.label76?.let { view ->
            AppUtils.singleClickListener(view) { onSectionFiveClick(this, it) }
        }

        binding?.label73?.let { view ->
            AppUtils.singleClickListener(view) { onSectionSixClick(this, it) }
        }

        binding?.label77?.let { view ->
            AppUtils.singleClickListener(view) { onSectionSevenClick(this, it) }
        }

        binding?.label80?.let { view ->
            AppUtils.singleClickListener(view) { onSectionEightClick(this, it) }
        }

        setupChipGroupListeners()

        binding?.label65?.let { view ->
            AppUtils.singleClickListener(view) { onSectionNineClick(this, it) }
        }

        binding?.label75?.let { view ->
            AppUtils.singleClickListener(view) { onSectionTenClick(this, it) }
        }

        binding?.label66?.let { view ->
            AppUtils.singleClickListener(view) { onSectionElevenClick(this, it) }
        }

        binding?.label56?.let { view ->
            AppUtils.singleClickListener(view) { onSectionTwelveClick(this, it) }
        }

        binding?.label62?.let { view ->
            AppUtils.singleClickListener(view) { onSectionThirteenClick(this, it) }
        }

        binding?.label67?.let { view ->
            AppUtils.singleClickListener(view) { onSectionFourteenClick(this, it) }
        }

        binding?.label79?.let { view ->
            AppUtils.singleClickListener(view) { onSectionFifteenClick(this, it) }
        }

        binding?.label64?.let { view ->
            AppUtils.singleClickListener(view) { onSectionSixteenClick(this, it) }
        }

        binding?.label61?.let { view ->
            AppUtils.singleClickListener(view) { onSectionSeventeenClick(this, it) }
        }

        binding?.label63?.let { view ->
            AppUtils.singleClickListener(view) { onSectionEighteenClick(this, it) }
        }

        binding?.label78?.let { view ->
            AppUtils.singleClickListener(view) { onSectionNineteenClick(this, it) }
        }

        binding?.label69?.let { view ->
            AppUtils.singleClickListener(view) { onSectionTwentyClick(this, it) }
        }

        binding?.label68?.let { view ->
            AppUtils.singleClickListener(view) { onSectionTwentyOneClick(this, it) }
        }

        binding?.label57?.let { view ->
            AppUtils.singleClickListener(view) { onSectionTwentyTwoClick(this, it) }
        }

        binding?.label60?.let { view ->
            AppUtils.singleClickListener(view) { onSectionTwentyThreeClick(this, it) }
        }

        binding?.label71?.let { view ->
            AppUtils.singleClickListener(view) { onSectionTwentyFourClick(this, it) }
        }

        binding?.label3?.let { view ->
            AppUtils.singleClickListener(view) { onSectionTwentyFiveClick(this, it) }
        }

        binding?.label39?.let { view ->
            AppUtils.singleClickListener(view) { onSectionTwentySixClick(this, it) }
        }

        // Whatever onSearchEditorAction returns is handed back to the TextView. Returning true
        // consumes the action.
        binding?.searchInput?.setOnEditorActionListener { v, actionId, event ->
            onSearchEditorAction(this, v, actionId, event)
        }

    }

    private fun showFamilyTypePicker() {
        val bottomSheet = CommonListBottomSheet(

            dataList = ArrayList<CommonKeyValueImageModel>().apply {
                countries.forEach { item ->
                    val itemModel =
                        CommonKeyValueImageModel(item.fieldName, item.fieldValue, null).apply {
                            // Each row is marked as selected or not before the sheet opens, so
                            // earlier choices appear ticked.
                            isSelected = isOccupationSelected(this)
                        }
                    add(itemModel) }

            }, type = "family_type", listener = object : CommonListBottomSheet.SelectionListener {

                override fun onItemSelected(item: CommonKeyValueImageModel) {
                    // Single click / radio click
                    binding?.label69?.text = item.fieldValue
                }

                override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
                    // Multi select
                    viewModel.getSelectedStates().clear()
                    val list: ArrayList<CommonKeyValueModel> = ArrayList<CommonKeyValueModel>()
                    for (item  in  itemList) {
                        list.add(
                            CommonKeyValueModel(item.fieldName, item.fieldValue)
                        )
                    }
                    viewModel.setIncome(list)
                    // The values are joined with commas and no trailing comma: A, B, C gives
                    // "A,B,C". An empty list gives "".
                    val builder: StringBuilder = StringBuilder()
                    val size : Int = viewModel.getMaritalStatusOptions().size
                        viewModel.getMaritalStatusOptions().forEachIndexed { index, model ->
                            viewModel.getSelectedStates().add(model.fieldName)

                            builder.append(model.fieldValue)

                            // Comparing with size - 1 skips the separator after the last entry.
                            // The size is read once, before the loop.
                            if (index != size - 1) {
                                builder.append(",")
                            }
                        }
                    binding?.label69?.text = builder.toString()

                }
            }, singleSelect = true
        )
        bottomSheet.show(childFragmentManager, "")
    }

    private fun showHaveChildrenPicker() {
        val bottomSheet = CommonListBottomSheet(

            dataList = ArrayList<CommonKeyValueImageModel>().apply {
                viewModel.getYesNoOptions().forEach { item ->
                    val itemModel = CommonKeyValueImageModel(
                        item.key, item.value, null
                    ).apply { isSelected = isHaveChildrenSelected(this) }
                    add(itemModel)

                }

            }, type = "have_children",

            listener = object : CommonListBottomSheet.SelectionListener {

                override fun onItemSelected(item: CommonKeyValueImageModel) {
                    binding?.label70?.text = item.fieldValue

                    viewModel.setHaveChildren(CommonKeyValueModel(item.fieldName, item.fieldValue))

                    // Only fieldName "1" shows the children count and status rows. Any other
                    // answer hides them and resets both values to "", so a count picked earlier is
                    // not kept after switching away.
                    if (item.fieldName == "1") {
                        binding?.childrenLabel?.visibility = View.VISIBLE
                        binding?.label74?.visibility = View.VISIBLE
                    } else {
                        binding?.childrenLabel?.visibility = View.GONE
                        binding?.label74?.visibility = View.GONE
                        viewModel.setChildrenCount("")
                        viewModel.setChildrenStatus("")

                        binding?.label13?.let { AppUtils.visible(it, false) }
                        binding?.label59?.let { AppUtils.visible(it, false) }

                    }

                }

            })
        bottomSheet.show(childFragmentManager, "")

    }

    private fun onFirstListLoaded(fragment: SearchFilterFragment, list: ArrayList<CommonKeyValueModel>) {
        // The list is appended only when the lifecycle state equals RESUMED. Results arriving in
        // any other state are dropped, not queued. addAll appends, so a second load adds the same
        // entries again.
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.bodyTypeList.addAll(list)

        }

    }

    private fun showHeightPicker() {
        // Slider values are indices into heightList, because onHeightRangeSelected writes fromIdx
        // and toIdx back as floats. A missing slider falls back to index 0. get(1) needs a slider
        // with two thumbs.
        val current0 = binding?.rangeSlider2?.values?.get(0)?.toInt() ?: 0
        val current1 = binding?.rangeSlider2?.values?.get(1)?.toInt() ?: 0


        ParsedHeightRangeDialog(heightList, current0, current1, object : ParsedHeightRangeDialog.OnHeightRangeSelectedListener {

            // fromIdx and toIdx index heightList directly, so an index outside it throws. The
            // label joins the two texts: from "150" and to "180" gives "150 - 180".
            override fun onHeightRangeSelected(fromIdx: Int, toIdx: Int, from: String, to: String) {
                viewModel.setSelectedHeightText("$from - $to")

                viewModel.setSelectedHeightFrom(from)
                viewModel.setSelectedHeightTo(to)
                binding?.rangeSlider2?.setValues(fromIdx.toFloat(), toIdx.toFloat())
                viewModel.setSelectedFromHeight(heightList[fromIdx].fieldName)
                viewModel.setSelectedToHeight(heightList[toIdx].fieldName)
                viewModel.setFromHeightModel(heightList[fromIdx])
                viewModel.setToHeightModel(heightList[toIdx])
                binding?.label39?.text = viewModel.getSelectedSortText()

            }
        }).show(childFragmentManager, "")

    }

    private fun setTopVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        binding?.progressBar?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun onListUpdated(fragment: SearchFilterFragment, list: ArrayList<CommonKeyValueImageModel>) {
        // Selections are saved only while RESUMED. An update in any other state is discarded.
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.saveSelectedItems(list)

        }

    }

    private fun setSecondaryVisible(visible: Boolean) {
        // GONE here as well, so the hidden bar frees its layout space.
        binding?.progressBar3?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun onSecondListLoaded(fragment: SearchFilterFragment, list: ArrayList<CommonKeyValueModel>) {
        // As with the first list, only a RESUMED state appends, and repeated loads duplicate
        // entries.
        if (fragment.viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            fragment.complexionList.addAll(list)

        }

    }

}
