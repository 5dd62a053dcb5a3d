/*
 * Supplies a pager with one image fragment per entry in images, each fragment built from the
 * shared base path plus that entry, so the page count is the list size.
 */
package com.renvofen.m4marry.ui.main.listings.successStory.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ImagesPagerAdapter(
    private val path: String, private val images: List<String>,
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, 1) {

    override fun getItem(position: Int): Fragment {
        // The pager asks only for positions below getCount, which keeps this index within images.
        return SuccessStoryImageFragment.newInstance(path, images[position])
    }

    override fun getCount(): Int {
        return images.size
    }
}
