/*
 * Refreshes each caste item's selection flag from the fragment, then on the main thread opens the
 * multi-select caste bottom sheet and updates dosham visibility.
 */
package search

import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.picker.CommonListBottomSheet

internal class CasteSelectionLambda(
    private val items: ArrayList<CommonKeyValueImageModel>,
    private val fragment: SearchFilterFragment,
    private val listener: CasteSelectionListener
) {
    suspend operator fun invoke() {
        // Flags are set before the sheet is built, so it opens with the earlier picks already
        // checked.
        items.map {
            it.isSelected = fragment.isImageModelSelected(it)
        }
        // The bottom sheet has to be shown on the main thread
        withContext(Dispatchers.Main) {
            CommonListBottomSheet(items, "caste", listener, true, true).show(
                fragment.childFragmentManager, ""
            )
            fragment.casteViewModel().updateDoshamVisibility()
        }
    }
}
