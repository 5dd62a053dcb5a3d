/*
 * Turns the caste bottom sheet's result into fragment state. A multi-selection replaces the
 * fragment's image-model map and rebuilds the view model's comma-separated caste key query
 * together with the comma-joined label text. A single selection only changes the label.
 */
package search

import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import app.picker.CommonListBottomSheet

internal class CasteSelectionListener(private val fragment: SearchFilterFragment) :
    CommonListBottomSheet.SelectionListener {
    override fun onItemsSelected(itemList: ArrayList<CommonKeyValueImageModel>) {
        fragment.getImageModelMap().clear()
        fragment.casteViewModel().casteQueryBuilder.clear()
        val list = ArrayList<CommonKeyValueModel>()
        fragment.getImageModelMap().clear()
        itemList.map {
            list.add(CommonKeyValueModel(it.fieldName, it.fieldValue))
        }
        // The map is keyed by fieldName, so if a name is repeated only its last item is kept.
        itemList.map {
            fragment.getImageModelMap()[it.fieldName] = it
        }
        // Build the comma separated display text and the comma separated key list together
        val builder = StringBuilder()
        val length = fragment.getImageModelMap().size
        fragment.getImageModelMap().entries.forEachIndexed { index, entry ->
            builder.append(
                "${entry.value.fieldValue}"
            )
            fragment.casteViewModel().casteQueryBuilder.append(entry.key)
            // Commas go only between entries. For example, keys 10 and 12 with values A and B give
            // the label "A,B" and the query "10,12", and an empty selection leaves both empty.
            if (index < (length-1)) {
                builder.append(",")
                fragment.casteViewModel().casteQueryBuilder.append(",")
            }
        }
        fragment.casteLabel()?.text = builder.toString()
    }

    /**
     * The map and the query builder are left unchanged here.
     */
    override fun onItemSelected(item: CommonKeyValueImageModel) {
        fragment.casteLabel()?.text = item.fieldValue
    }
}
