/*
 * Shows profile detail fields in one row layout through the shared binding adapter base and hands
 * it the optional listener, which may be null. updateFieldAction rewrites one field's action and
 * refreshes only that row. In royal mode the error and extra texts are recoloured purple after
 * each base bind.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import app.databinding.ProfileDetailFieldBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class ProfileDetailFieldAdapter(
    _list: ArrayList<ProfileDetailField>,
    private val listener: AdapterListener<ProfileDetailField>? = null,
    private val isRoyal: Boolean? = false
) : BaseBindingAdapter<ProfileDetailField>() {

    private val items: ArrayList<ProfileDetailField> = _list

    override fun getLayoutId(position: Int): Int {
        return R.layout.list_item_profile_detail_field
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding
        // isRoyal is nullable, so a null value is treated as false here.
        if (isRoyal == true && binding is ProfileDetailFieldBinding) {
            binding.errorText.setTextColor(binding.root.context.getColor(R.color.royal_purple_dark3))
            binding.extraText.setTextColor(binding.root.context.getColor(R.color.royal_purple_dark3))
        }
    }

    override fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size

    override fun getItemsHeader() = listener

    fun updateFieldAction(position: Int, fieldAction: Int) {
        // The field object is shared with the caller's list, so the new action is visible there as
        // well.
        items[position].fieldAction = fieldAction
        notifyItemChanged(position)
    }
}
