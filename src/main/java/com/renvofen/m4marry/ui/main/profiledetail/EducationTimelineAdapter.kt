/*
 * Feeds education timeline entries to a RecyclerView through the shared binding adapter base,
 * which takes each row's layout, item and listener from the overrides here. A row's view type is
 * read from the entry's own itemType, so updateItemType can switch one row in place. When isRoyal
 * is true, rows bound to EducationTimelineBinding get purple line and text colours after the base
 * bind.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import app.databinding.EducationTimelineBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.EducationTimeline
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseBindingAdapter

class EducationTimelineAdapter(_list: ArrayList<EducationTimeline>, _listener: AdapterListener<EducationTimeline>, private val isRoyal: Boolean? = false)  : BaseBindingAdapter<EducationTimeline>() {

    /**
     * This is the caller's list object itself, not a copy, so itemType changes are visible to the
     * caller too.
     */
    private val items: ArrayList<EducationTimeline> = _list

    private val listener: AdapterListener<EducationTimeline> = _listener

    override fun getLayoutId(position: Int): Int {
        // The title layout is used only when the value passed in equals 100; any other value gets
        // the detail layout.
        return if (position == 100) R.layout.list_item_title_education_timeline else R.layout.list_item_detail_education_timeline
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.binding
        if (isRoyal == true && binding is EducationTimelineBinding) {
            binding.lineTopView.background = binding.root.context.getDrawable(R.drawable.bg_circle_purple_small)
            binding.descriptionText.setTextColor(binding.root.context.getColor(R.color.royal_purple_dark2))
            binding.schoolText.setTextColor(binding.root.context.getColor(R.color.royal_purple_dark2))
        }
    }

    override fun getItem(position: Int) = items[position]

    override fun getItemCount() = items.size


    override fun getItemViewType(position: Int): Int {
        return items[position].itemType
    }

    override fun getItemsHeader() = listener

    fun updateItemType(position: Int, type: Int) {
        items[position].itemType = type
        notifyItemChanged(position)
    }
}
