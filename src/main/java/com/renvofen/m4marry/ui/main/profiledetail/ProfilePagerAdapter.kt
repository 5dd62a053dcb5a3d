/*
 * Supplies one profile page per id to a pager. Each page is either the ProfileDetailFragment from
 * app.festive or ProfileDetailFragment2, chosen by useAlternateScreen, and carries its position,
 * id and shared flags as arguments. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible
 * page reach RESUMED, which the page's resumed checks rely on.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle
import app.festive.ProfileDetailFragment
import java.util.ArrayList

class ProfilePagerAdapter(
    _fragment: FragmentManager,
    private val itemIds: ArrayList<String>,
    private val profilePreview: Boolean,
    private val royal: Boolean,
    private val show: Boolean,
    private val useAlternateScreen: Boolean,
    _lifecycle: Lifecycle
) : FragmentStatePagerAdapter(_fragment, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    // A failure while restoring saved page state is logged and ignored
    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {
        try {
            super.restoreState(parcelable, loader)
        } catch (ex: Exception){
            ex.printStackTrace()
        }
    }

    override fun getItem(position: Int): Fragment {
        val fragment = if(useAlternateScreen) {
             ProfileDetailFragment()
        } else{
            ProfileDetailFragment2()
        }
        // These keys match the ones ProfileDetailFragment2 reads in onCreate. Its reading depends
        // on "arg_position" being present.
        fragment.arguments = Bundle().apply {
            putInt("arg_position", position)
            putBoolean("arg_profile_preview", profilePreview)
            putBoolean("arg_royal", royal)
            putBoolean("arg_show", show)
            putString("arg_id", itemIds[position])
        }
        return fragment
    }

    override fun getCount(): Int = itemIds.size
}
