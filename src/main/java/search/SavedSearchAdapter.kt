/*
 * Feeds a fixed list of saved searches to the shared binding adapter base. It uses one
 * saved-search row layout for every position and hands the optional click listener to the base
 * through getItemsHeader.
 */
package search

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.search.SavedSearchListResponse
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class SavedSearchAdapter(
    private val savedSearches: List<SavedSearchListResponse>,
    private val clickListener: AdapterListener<SavedSearchListResponse>?
) :
    BaseBindingAdapter<SavedSearchListResponse>() {
    override fun getLayoutId(position: Int): Int = R.layout.saved_search_item

    override fun getItemCount(): Int {
        return savedSearches.size
    }

    override fun getItemsHeader(): AdapterListener<SavedSearchListResponse>? {
        return clickListener
    }

    /**
     * The position must be in 0 until savedSearches.size, otherwise the list lookup throws.
     */
    override fun getItem(position: Int): SavedSearchListResponse {
        return savedSearches[position]
    }
}
