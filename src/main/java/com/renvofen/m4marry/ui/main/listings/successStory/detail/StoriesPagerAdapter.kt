/*
 * Supplies a pager with one detail fragment per story in the list, handing each fragment its
 * StoriesItem in list order.
 */
package com.renvofen.m4marry.ui.main.listings.successStory.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.renvofen.m4marry.data.models.successstory.StoriesItem

class StoriesPagerAdapter(
    fragmentManager: FragmentManager,
    private val stories: ArrayList<StoriesItem>, private val year: String?
) : FragmentStatePagerAdapter(fragmentManager, 1) {

    override fun getItem(position: Int): Fragment {
        // A year passed in from the listing overrides the story's own
        if (!year.isNullOrEmpty()) {
            // This writes into the list element itself, so the override stays on that item after
            // its page is built; a null or empty year leaves the story's value as it was.
            stories[position].year = year
        }
        return SuccessStoryDetailFragment.newInstance(stories[position])
    }

    override fun getCount(): Int {
        return stories.size
    }
}
