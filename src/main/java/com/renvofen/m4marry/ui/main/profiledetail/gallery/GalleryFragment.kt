/*
 * Hosts a swipeable image gallery: a ViewPager2 pages through the view model's media list, a
 * TabLayout mirrors the pages, and a text label follows the current page. The GalleryViewModel is
 * requested through useActivityViewModel, and its position field picks the page shown first. The
 * adapter and pager are wired in onViewCreated and unwired in onDestroyView, so the fragment holds
 * no pager objects between views.
 */
package com.renvofen.m4marry.ui.main.profiledetail.gallery

import androidx.lifecycle.LiveData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentImageGalleryBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvofen.m4marry.util.AppUtils.singleClickListener

class GalleryFragment : GalleryQueueFragmentBase<GalleryViewModel, FragmentImageGalleryBinding>() {
    private var adapter: GalleryPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        useActivityViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun getSessionState(): LiveData<Boolean>? = null

    override fun getViewModelClass(): Class<GalleryViewModel> = GalleryViewModel::class.java

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentImageGalleryBinding {
        return FragmentImageGalleryBinding.inflate(inflater)
    }

    override fun onDestroyView() {
        // Both references are dropped before super.onDestroyView so neither the adapter nor the
        // pager's pages are kept alive past the view.
        adapter = null
        binding?.viewPager?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pages are child fragments bound to this fragment's own lifecycle, not the view's.
        adapter = GalleryPagerAdapter(childFragmentManager, viewModel.mediaList, lifecycle)
            binding?.viewPager?.adapter = adapter
        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding?.textView?.text = viewModel.getPositionLabel(position)
            }
        })
        binding?.let {
            // onConfigureTab is empty, so tabs get no text or icon set here.
            TabLayoutMediator(it.tabLayout, it.viewPager) { tab: TabLayout.Tab, i: Int -> onConfigureTab(tab, i) }.attach()
        }
            // Sets the label for the starting page right away rather than waiting for a page
            // callback.
            binding?.textView?.text = viewModel.getPositionLabel(viewModel.position)
        // The pager starts on page 0, so only a later position needs the smooth scroll.
        if (viewModel.position > 0) {
            binding?.viewPager?.setCurrentItem(viewModel.position, true)
        }
        binding?.imageView?.singleClickListener { clickedView -> onCloseClicked(this, clickedView) }
    }

                companion object{

                    private fun onConfigureTab(tab: TabLayout.Tab, position: Int) {}

                    private fun onCloseClicked(thisRef: GalleryFragment, view: View) {
                        thisRef.goBack()
                    }

                }

}
