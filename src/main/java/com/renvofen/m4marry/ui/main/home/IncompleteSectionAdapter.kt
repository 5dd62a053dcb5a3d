/*
 * Feeds profile sections to a RecyclerView through BaseBindingAdapter, inflating
 * list_item_incomplete_section for each row. Items come from an ArrayList supplied by the caller,
 * which this adapter changes in place.
 */
package com.renvofen.m4marry.ui.main.home

import android.annotation.SuppressLint
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profilestatus.ProfileSectionModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class IncompleteSectionAdapter(
    private val list: ArrayList<ProfileSectionModel>,
    private val listener: AdapterListener<ProfileSectionModel>
) : BaseBindingAdapter<ProfileSectionModel>() {

    override fun getLayoutId(position: Int) = R.layout.list_item_incomplete_section

    override fun getItemCount(): Int = list.size

    override fun getItem(position: Int): ProfileSectionModel = list[position]

    override fun getItemsHeader(): AdapterListener<ProfileSectionModel> = listener

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(_list: List<ProfileSectionModel>) {
        // Clears and refills the same ArrayList given to the constructor, so the caller's list
        // changes too; notifyDataSetChanged then rebinds every row.
        list.clear()
        list.addAll(_list)
        notifyDataSetChanged()
    }
}
