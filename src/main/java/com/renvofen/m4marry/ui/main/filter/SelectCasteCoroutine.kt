/*
 * Syncs each caste's selected flag with the filter screen's current choices, then opens a
 * multi-select caste picker and notifies the view model.
 */
package com.renvofen.m4marry.ui.main.filter

import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.picker.CommonListBottomSheet

// Marks the already chosen castes, then shows the multi-select caste list on the main thread.
suspend fun selectCaste(casteArray: ArrayList<CommonKeyValueImageModel>, requireActivity : FilterFragment,itemSelectListener: CasteSelectionListener) {
    (0 until casteArray.size).forEach {
        // Overwrites every flag, so selections left from an earlier showing are reset.
        casteArray[it].selected= requireActivity.isChildSelected(casteArray[it])

    }

    // Showing a fragment needs the main thread, while the loop above runs on the caller's
    // dispatcher.
    withContext(Dispatchers.Main){
        CommonListBottomSheet(
            list=casteArray,
            type = "caste",
            listener = itemSelectListener,
            isMultipleSelect = true,
            isExitsShown = true
        ).show(requireActivity.childFragmentManager, "")
        requireActivity.viewModel.onCasteListShown()
    }
}
