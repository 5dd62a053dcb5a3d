/*
 * Lets DiffUtil match story rows by id, then treats a matched row as unchanged only when the whole
 * StoriesItem compares equal with ==.
 */
package com.renvofen.m4marry.ui.main.listings.successStory

import androidx.recyclerview.widget.DiffUtil
import com.renvofen.m4marry.data.models.successstory.StoriesItem

class StoriesDiffCallback : DiffUtil.ItemCallback<StoriesItem>() {

    override fun areItemsTheSame(oldItem: StoriesItem, newItem: StoriesItem): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: StoriesItem, newItem: StoriesItem): Boolean {
        return oldItem == newItem
    }
}
