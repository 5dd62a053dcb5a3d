/*
 * Marks each caste as selected or not from the fragment's current selection, then switches to the
 * main dispatcher to show the picker through FilterCasteSelectionTask.
 */
package com.renvofen.m4marry.ui.main.filter

import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.picker.CommonListBottomSheet

suspend fun CasteSelectionTask(
    casteList: ArrayList<CommonKeyValueImageModel>,
    fragment: FilterFragment,
    casteListener: CommonListBottomSheet.SelectionListener
) {
    for (caste in casteList) caste.isSelected = fragment.isCasteSelected(caste)
    withContext(Dispatchers.Main) {
        FilterCasteSelectionTask(casteList, fragment, casteListener)
    }
}
