/*
 * Shows paged success stories in a RecyclerView, fed by a PagingDataAdapter whose item-change
 * checks come from StoriesDiffCallback. onCreateViewHolder inflates the same row binding for every
 * row and wraps it in StoryItemViewHolder. onBindViewHolder looks up the item, skips it if it is
 * null, and lets the holder bind the story to the layout. The holder then sends each tap to the
 * listener given to the constructor, together with the row's current position.
 */
package com.renvofen.m4marry.ui.main.listings.successStory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvofen.m4marry.data.models.successstory.StoriesItem
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import app.databinding.SuccessStoryItemBinding

class SuccessStoryAdapter(private val stringHelper: StringHelper,
                          val listener: (
                              item: StoriesItem,
                              position: Int
                          ) -> Unit) :
    PagingDataAdapter<StoriesItem, SuccessStoryAdapter.StoryViewHolder>(StoriesDiffCallback()) {
    /**
     * Base holder for the adapter; bindItem does nothing here, so a subclass must override it to
     * show anything.
     */
    abstract class StoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var view: View = itemView

        open fun bindItem(item: StoriesItem, position: Int) {

        }
    }

    inner class StoryItemViewHolder(private val binding: SuccessStoryItemBinding) :
        StoryViewHolder(binding.root) {
        override fun bindItem(item: StoriesItem, position: Int) {
            binding.story = item
            binding.executePendingBindings()
            // The click listener is set again on every bind because a recycled holder gets a new
            // item; the position is read when the row is clicked.
            AppUtils.singleClickListener(binding.root) {
                // Read when the click happens, not when the row is bound, so the position stays
                // correct after rows are inserted or moved; NO_POSITION means the holder is no
                // longer bound, and the click is dropped.
                val currentPosition = bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    onItemClick(item, currentPosition, it)
                }
            }
        }

        private fun onItemClick(
            item: StoriesItem,
            position: Int,
            view: View
        ) {
            // Only the item and position reach the listener; the clicked view is not forwarded.
            listener.invoke(item, position)
        }
    }


    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        // getItem returns null for a slot whose page is not loaded yet, and calling it lets Paging
        // load pages near this position.
        val data = getItem(position)

        data?.let {
            holder.bindItem(it, position)
        }
    }

    /**
     * viewType is ignored because every row uses the one story layout; attachToParent is false
     * because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val reScheduledTrailsListItemView =
            SuccessStoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )


        return StoryItemViewHolder(reScheduledTrailsListItemView)
    }


}
