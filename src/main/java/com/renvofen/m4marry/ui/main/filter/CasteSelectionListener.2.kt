package com.renvofen.m4marry.ui.main.filter

import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import app.picker.CommonListBottomSheet

class CasteSelectionListener(private val fragment : FilterFragment) : CommonListBottomSheet.SelectionListener {
    override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {

        // A new selection replaces the old one completely. An empty list leaves empty caste text
        // and ids.
        fragment.selectedMap.clear()
        fragment.viewModel.selectedCasteIds.clear()
        val reverseList=ArrayList<CommonKeyValueModel>()

        for (word in itemList) {
            reverseList.add(CommonKeyValueModel(word.fieldName, word.fieldValue))
        }
        // Items are keyed by fieldName, so a repeated key keeps only the last item.
        for (word in itemList) {
            fragment.selectedMap[word.fieldName]=word
        }

        // Builds the comma separated caste names for display and caste ids for the filter
        val builder=StringBuilder()
        val size=fragment.selectedMap.size
        var idx=0

        // Names and ids come from one pass, so their positions line up. A comma goes between
        // entries but not after the last, e.g. "A,B,C".
        for ((key,value) in fragment.selectedMap){
            builder.append(value.fieldValue)
            fragment.viewModel.selectedCasteIds.append(key)
            if (idx < size - 1) {
                builder.append(",")
                fragment.viewModel.selectedCasteIds.append(",")
            }
            idx++
        }
        fragment.binding?.tvCaste?.text=builder.toString()

    }

    /**
     * Single selection only updates the label. selectedCasteIds is left unchanged.
     */
    override fun onItemSelected(item: CommonKeyValueImageModel) {
        fragment.binding?.tvCaste?.text=item.fieldValue
    }
}
