package com.renvofen.m4marry.ui.main.listings.successStory.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.e0_2

class ImagesPagerAdapter(
    private val path: String, private val images: List<String>,
    fragmentManager: FragmentManager
) : e0_2(fragmentManager, 1) {

    override fun v(position: Int): Fragment {
        // Each page pairs the shared path with one image name; positions run below images.size.
        return SuccessStoryImageFragment.newInstance(path, images[position])
    }

    override fun e(): Int {
        return images.size
    }
}
