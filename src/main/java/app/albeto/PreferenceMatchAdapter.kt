/*
 * Supplies a binding-based list adapter with its layout, item count, items and click listener, all
 * taken from the list and listener given to the constructor, for preference match rows.
 */
package app.albeto

import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.preferences.PreferencesMatchItem
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class PreferenceMatchAdapter(private val _list:ArrayList<PreferencesMatchItem>,private val _listener: AdapterListener<PreferencesMatchItem>):BaseBindingAdapter<PreferencesMatchItem>(){
    override fun getLayoutId(position: Int): Int=R.layout.list_item_preference_match

    override fun getItemCount(): Int=_list.size

    /**
     * The constructor's listener is handed to the base adapter through getItemsHeader, so row
     * clicks reach whoever built the adapter.
     */
    override fun getItemsHeader(): AdapterListener<PreferencesMatchItem> =_listener

    /**
     * No bounds check is made here, so positions must stay below the list's size.
     */
    override fun getItem(position: Int): PreferencesMatchItem =_list[position]

}
