/*
 * Mirrors MoreMenuAdapter but inflates list_item_more_menu_single_line for every row. The listener
 * reaches the base class through getItemsHeader, and icon tinting is an optional step after the
 * base bind.
 */
package app.more

import android.widget.ImageView
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.moremenu.MoreMenuModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter
import com.renvofen.m4marry.util.RoyalBindingAdapters

/**
 * Adapter for single-line More menu items; optionally tints the row icon.
 */
class MoreMenuSingleLineAdapter(
    _list: ArrayList<MoreMenuModel>,
    _listener: AdapterListener<MoreMenuModel>,
    private val tintIcon: Boolean? = false
) : BaseBindingAdapter<MoreMenuModel>() {
    private val menuItems = _list
    private val listener = _listener

    override fun getLayoutId(position: Int): Int = R.layout.list_item_more_menu_single_line

    override fun getItemCount(): Int = menuItems.size

    override fun getItemsHeader(): AdapterListener<MoreMenuModel>? = listener

    override fun getItem(position: Int): MoreMenuModel = menuItems[position]

    /**
     * Runs super first, then tints only when tintIcon is exactly true; null and false both skip
     * it. The flag is set once per adapter, so either every row is tinted or none is.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (tintIcon == true) {
            val iconView = holder.binding.root.findViewById<ImageView>(R.id.img_icon)
            with(RoyalBindingAdapters) {
                iconView.setImageTint(holder.binding.root.context.getColor(R.color.royal_purple_dark))
            }
        }
    }
}
