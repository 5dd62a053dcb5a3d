/*
 * Feeds a fixed list of saved searches to BaseBindingAdapter. Every row uses the same
 * saved_search_list_item layout, and the optional click listener is handed over through
 * getItemsHeader.
 */
package search

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.search.SavedSearchListResponse
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class SavedSearchAdapter2(
    private val items: List<SavedSearchListResponse>,
    private val clickListener: AdapterListener<SavedSearchListResponse>?
) : BaseBindingAdapter<SavedSearchListResponse>() {
    override fun getLayoutId(position: Int): Int {
        return R.layout.saved_search_list_item
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Returns the constructor's click listener, which may be null, to the base adapter.
     */
    override fun getItemsHeader(): AdapterListener<SavedSearchListResponse>? {
        return clickListener;
    }

    override fun getItem(position: Int): SavedSearchListResponse {
        return items[position]
    }
}
