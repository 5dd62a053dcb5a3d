/*
 * Supplies ViewPager2 with one SingleImageFragment per media item, built from the item's
 * actualUrl. The page count is the list size.
 */
package com.renvofen.m4marry.ui.main.profiledetail.gallery

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel

class GalleryPagerAdapter(
    _fragment: FragmentManager,
    private val _itemList: ArrayList<MediaUiModel>,
    lifecycle: Lifecycle
) : FragmentStateAdapter(_fragment, lifecycle) {

    override fun getItemCount(): Int = _itemList.size

    /**
     * ViewPager2 asks only for positions below getItemCount, so the index stays within the list.
     */
    override fun createFragment(position: Int): Fragment {
        return SingleImageFragment(_itemList[position].actualUrl)
    }
}
