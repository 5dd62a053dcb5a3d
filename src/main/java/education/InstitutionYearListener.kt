/*
 * Used for school rows: copies the picked sheet item's fieldName into the wrapped
 * InstitutionUiModel's _completedYear, without refreshing any view.
 */
package education

import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.edit.InstitutionUiModel
import app.picker.CommonListBottomSheet

class InstitutionYearListener(private val item: InstitutionUiModel) : CommonListBottomSheet.SelectionListener {

    override fun onItemSelected(itemSel: CommonKeyValueImageModel) {
        item._completedYear = itemSel.fieldName
    }
}
