package com.renvofen.m4marry.ui.main.intro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renvofen.m4marry.data.models.intro.IntroUiModel

/**
 * Pager adapter that creates an intro fragment for each intro item
 * @property _itemList list of intro items to show
 */
class IntroPagerAdapter(
    fa: FragmentActivity,
    private val _itemList: ArrayList<IntroUiModel>,
    private val ratio: Float
) :
    FragmentStateAdapter(fa) {
    /**
     * The page count follows the list passed in; IntroScreenActivity passes four items.
     */
    override fun getItemCount(): Int {
        return _itemList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Each page gets its own item plus the one screen ratio shared by all pages.
        return  IntroFragment.newInstance(_itemList[position],ratio)
    }
}
