/*
 * Feeds the education edit list. Each row's view type is its itemType, and getLayoutId picks a
 * title, company, college or school layout. getItem sets each row's isAddRow flag before returning
 * it.
 */
package education

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.edit.InstitutionUiModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class InstitutionEditAdapter(
    private val _list: ArrayList<InstitutionUiModel>,
    private val _listener: AdapterListener<InstitutionUiModel>
) : BaseBindingAdapter<InstitutionUiModel>() {

    override fun getLayoutId(position: Int): Int {
        // Values above 3 fall back to the company layout, the same as 1.
        return when(position){
            0 ->R.layout.list_item_title_education_edit
            1 ->R.layout.list_item_company_education_edit
            2 ->R.layout.list_item_college_education_edit
            3 ->R.layout.list_item_school_education_edit
            else -> R.layout.list_item_company_education_edit
        }
    }

    override fun getItemCount(): Int {
        return _list.size
    }

    override fun getItemViewType(position: Int): Int {
        return _list[position].itemType
    }

    override fun getItemsHeader(): AdapterListener<InstitutionUiModel> {
        return _listener
    }

    /**
     * The flag is rewritten on every fetch, so it always follows the current list. In a 3-row list
     * ending in type 0, row 2 gets 0; after a row is appended, row 2 gets 1 when it is fetched
     * again.
     */
    override fun getItem(position: Int): InstitutionUiModel {

        // The last row of item type 0 gets addRow 0, every other row gets 1
        if(position==_list.size-1 &&_list[position].itemType==0){
            _list[position].isAddRow=0
        }else{
            _list[position].isAddRow=1
        }
        return _list[position]
    }


}
