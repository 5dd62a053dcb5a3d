/*
 * Builds one CommunicationsFragment per status string, passing the status and its index as the
 * "status" and "position" arguments. The page count equals the list size. FragmentStateAdapter
 * creates, saves and restores the pages against the given manager and lifecycle.
 */
package app.communications.di

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class CommunicationsPagerAdapter(
    fragmentManager: FragmentManager,
     communications: ArrayList<String>,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

     private val communications: ArrayList<String> = communications

    override fun createFragment(position: Int): Fragment {
        val fragment = CommunicationsFragment()
        val bundle = Bundle()
        bundle.putString("status", communications[position])
        bundle.putInt("position", position)
        fragment.arguments = bundle
        return fragment
    }

    override fun getItemCount() =  communications.size
}
