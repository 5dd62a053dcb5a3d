package com.renvofen.m4marry.ui.main.filter

import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import app.picker.CommonListBottomSheet

// Runs on the main dispatcher: shows the caste picker and refreshes the selection state.
suspend fun FilterCasteSelectionTask(
    casteList: ArrayList<CommonKeyValueImageModel>,
    fragment: FilterFragment,
    casteListener: CommonListBottomSheet.SelectionListener
) {
    CommonListBottomSheet(
        casteList,
        "caste",
        casteListener, true, true
    ).show(fragment.parentFragmentManager, "")

    // This runs as soon as show() returns, before any pick is made. show() only commits the
    // sheet's transaction.
    fragment.viewModel.refreshCasteSelection()
}
