/*
 * Backs a list of contact rows. Each row's view type comes from its model's itemType, and
 * getLayoutId turns an int into a row layout. getItem and getItemsHeader give the base adapter the
 * model and the optional listener to bind.
 */
package contactview

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactUiModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class ContactAdapter(
    private var list: ArrayList<ContactUiModel>,
    private val listener: AdapterListener<ContactUiModel>? = null
) : BaseBindingAdapter<ContactUiModel>() {
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Only 1, 4, 5 and 7 to 11 get their own layouts. Any other value, including 0, 2, 3 and 6,
     * uses list_item_contact_field.
     */
    override fun getLayoutId(position: Int): Int {
        return when (position) {
            1 -> R.layout.list_item_contact_field_company
            4 -> R.layout.list_item_title_contact_view
            5 -> R.layout.list_item_view_more
            7 -> R.layout.list_item_contact_field_call
            8 -> R.layout.list_item_active_plus_message_field
            9 -> R.layout.list_item_contact_field_pending
            10 -> R.layout.list_item_contact_field_rejected
            11 -> R.layout.list_item_reference_contact_call
            else -> R.layout.list_item_contact_field
        }
    }

    override fun getItemViewType(position: Int): Int {
        return list[position].itemType
    }

    override fun getItemsHeader(): AdapterListener<ContactUiModel>? {
        return listener
    }

    override fun getItem(position: Int): ContactUiModel {
        return list[position]
    }

}
