/*
 * Shows success stories in a RecyclerView through data binding, diffed by id and equality. The
 * adapter keeps one path string, set through updatePath. StoryViewHolder copies that path onto
 * each item as it binds, so the layout can read it from the story variable. The constructor's
 * callback receives the tapped item and its bound position.
 */
package com.renvofen.m4marry.ui.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renvofen.m4marry.data.models.successstory.StoriesItem
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import app.databinding.ListItemHomeSuccessStoriesBinding

class StoriesAdapter(val listener: (StoriesItem, Int) -> Unit) :
    ListAdapter<StoriesItem, StoriesAdapter.BaseStoryViewHolder>(StoriesDiffCallback()) {

    /**
     * Null until updatePath is called, and items bound before then get a null path.
     */
    private var path: String? = null

    override fun onBindViewHolder(holder: BaseStoryViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseStoryViewHolder {
        val binding = ListItemHomeSuccessStoriesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StoryViewHolder(binding)
    }

    /**
     * Triggers no rebind, so rows already on screen keep the old path until they are bound again.
     */
    fun updatePath(path: String) {
        this.path = path
    }

    inner class StoryViewHolder(private val binding: ListItemHomeSuccessStoriesBinding) :
        BaseStoryViewHolder(binding.root) {
        override fun bind(item: StoriesItem, position: Int) {
            // Mutates the item itself, so the value stays on that object after the row is
            // recycled.
            item.path = path
            binding.apply {
                story = item
                // Applies the new story at once, so the row does not show the previous item's data
                // when it first appears.
                executePendingBindings()
                root.singleClickListener {
                    listener(item, position)
                }
            }
        }
    }

    abstract class BaseStoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val view: View = itemView

        open fun bind(item: StoriesItem, position: Int) {
        }
    }

    class StoriesDiffCallback : DiffUtil.ItemCallback<StoriesItem>() {
        override fun areItemsTheSame(oldItem: StoriesItem, newItem: StoriesItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: StoriesItem, newItem: StoriesItem): Boolean {
            return oldItem == newItem
        }
    }
}
