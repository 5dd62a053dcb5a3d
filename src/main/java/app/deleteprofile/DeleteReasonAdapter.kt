/*
 * Shows the reasons for deleting a profile in a RecyclerView, choosing a row layout for each
 * reason. getItemViewType sorts reasons into codes, and getLayoutId maps those codes to layouts.
 * markSelected rewrites the selection flags in place on the list the fragment passed in.
 */
package app.deleteprofile

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.accountsettings.DeleteProfileReasonModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

/**
 *
 * An adapter to show the list of Delete Reasons
 *
 * */
class DeleteReasonAdapter(
    private val _list: ArrayList<DeleteProfileReasonModel>,
    private val _listener: AdapterListener<DeleteProfileReasonModel>
) : BaseBindingAdapter<DeleteProfileReasonModel>() {

    /**
     * Values 1, 2, 3 and 6 get their own layouts; 0 and any other value fall back to the default
     * reason row.
     */
    override fun getLayoutId(position: Int): Int {
        return when (position) {
            1 -> {
                R.layout.list_item_delete_profile_reason_2
            }
            2 -> {
                R.layout.list_item_delete_profile_reason_3
            }
            3 -> {
                R.layout.list_item_delete_profile_reason_4
            }
            6 -> {
                R.layout.list_item_delete_profile_found_partner_mm
            }
            else -> {
                R.layout.list_item_delete_profile_reason
            }
        }
    }

    /**
     * Sub-items take priority over ids: a reason with id "1" and sub-items gets 2, not 6, while
     * ids "2" and "-1" without sub-items get 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (_list[position].subItem.isNotEmpty()) {
            2
        } else if (_list[position].id == "2" ||
            _list[position].id == "-1"
        ) {
            1
        } else if (_list[position].id == "1") {
            6
        } else {
            0
        }
    }

    override fun getItemsHeader(): AdapterListener<DeleteProfileReasonModel> = _listener

    override fun getItem(position: Int): DeleteProfileReasonModel = _list[position]

    override fun getItemCount(): Int = _list.size

    /**
     * Compares by id, so every entry sharing item's id is selected and every other entry is
     * cleared.
     */
    fun markSelected(item: DeleteProfileReasonModel) {
        _list.forEach {
            it.isSelected = it.id == item.id
        }
    }
}
