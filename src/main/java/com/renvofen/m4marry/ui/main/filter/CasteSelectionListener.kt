/*
 * Handles caste picker results for the filter screen: a multi-selection replaces the fragment's
 * caste map and the view model's key builder, then shows the chosen values comma-separated in a
 * text view.
 */
package com.renvofen.m4marry.ui.main.filter

import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import app.picker.CommonListBottomSheet

class CasteSelectionListener(private val fragment: FilterFragment) :
    CommonListBottomSheet.SelectionListener {
    override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
        fragment.viewModel.keyBuilder.clear()
        fragment.casteMap.clear()
        val commonList = arrayListOf<CommonKeyValueModel>()
        for (item in itemList) {
            commonList.add(CommonKeyValueModel(item.fieldName, item.fieldValue))
        }
        // Keying by fieldName collapses items with the same name, the later one winning.
        for (caste in itemList) fragment.casteMap[caste.fieldName] = caste
        val sb = StringBuilder()
        val size = fragment.casteMap.size
        var i = 0
        for (entry in fragment.casteMap) {
            val key = entry.key
            val value = entry.value
            sb.append(value.fieldValue)
            fragment.viewModel.keyBuilder.append(key)
            // A comma follows every entry but the last, so keys A and B give "A,B" in keyBuilder,
            // with their values joined the same way in the text.
            if (i < size - 1) {
                sb.append(",")
                fragment.viewModel.keyBuilder.append(",")
            }
            i++
        }
        fragment.binding?.textView44?.text = sb.toString()
    }

    override fun onItemSelected(item: CommonKeyValueImageModel) {
        fragment.binding?.textView44?.text = item.fieldValue
    }
}
