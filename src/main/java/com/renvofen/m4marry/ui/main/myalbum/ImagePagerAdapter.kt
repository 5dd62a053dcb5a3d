/*
 * Supplies one MyAlbumDetailFragment page per PhotosItem in the list, each built with the same
 * isEditable flag. Only the visible page is resumed.
 */
package com.renvofen.m4marry.ui.main.myalbum

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import com.renvofen.m4marry.data.models.myalbum.PhotosItem

class ImagePagerAdapter(
    private val list: List<PhotosItem>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val isEditable: Boolean
) :
    FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


    override fun getItem(position: Int): Fragment {
        return MyAlbumDetailFragment.newInstance(list[position], isEditable)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Every existing page counts as changed, so notifyDataSetChanged rebuilds all pages from
        // the list as it now stands.
        return POSITION_NONE
    }

    override fun getCount(): Int {
        return list.size
    }

}
