/*
 * Hosts a swipeable pager of profile detail pages, with pull-to-refresh, a menu button and a close
 * control that sets the activity's result. newInstance packs the launch options into arguments,
 * onCreate reads them, and onViewCreated uses them to style the toolbar and build the pager. The
 * view model holds the current page, the refresh signals, and the favourite and block flags that
 * onCloseClick turns into the result.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.fragment.app.setFragmentResultListener
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ProfileDetailStructureBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible

class ProfileDetailFragment : ProfileDetailFragmentBase<ProfileDetailStructureViewModel, ProfileDetailStructureBinding>() {

    private var profileIdList: ArrayList<String>? = null
    private var profilePreview: Boolean = false
    private var isRoyal: Boolean = false
    private var showStatus: Boolean = false
    private var profilePosition: Int = 0
    private var pagerScrolled = false

    private var pagerAdapter: ProfilePagerAdapter? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileDetailStructureBinding {
        return ProfileDetailStructureBinding.inflate(inflater)
    }

    private var isRefreshable = true

    private var isPagerEnabled = true


    override fun getSessionState(): LiveData<Boolean>? {
        return null
    }

    val viewPager: ViewPager2?
        get() = null

    override fun getViewModelClass(): Class<ProfileDetailStructureViewModel> = ProfileDetailStructureViewModel::class.java

    companion object {

        /**
         * These keys must match the ones read in onCreate. profilePosition is stored, but the
         * pager's start page comes from the view model's position.
         */
        fun newInstance(_profileIdList: ArrayList<String>, profilePreview: Boolean, isRoyal: Boolean, showStatus: Boolean, profilePosition: Int): ProfileDetailFragment {
            val args = Bundle()
            args.putStringArrayList("profile_id_list", _profileIdList)
            args.putBoolean("profile_preview", profilePreview)
            args.putBoolean("is_royal", isRoyal)
            args.putBoolean("show_status", showStatus)
            args.putInt("profile_position", profilePosition)
            val fragment = ProfileDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        useActivityViewModel()
        super.onCreate(savedInstanceState)
        // Missing keys fall back to false or 0. With no id list, the pager gets no adapter.
        arguments?.let {
            profileIdList = it.getStringArrayList("profile_id_list")
            profilePreview = it.getBoolean("profile_preview", false)
            isRoyal = it.getBoolean("is_royal", false)
            showStatus = it.getBoolean("show_status", false)
            profilePosition = it.getInt("profile_position", 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any result under this key triggers a refresh, and the result bundle is ignored.
        // postValue hands the signal to the main thread later.
        setFragmentResultListener("request_key") { _, _ ->
            viewModel.getRefreshLiveData().postValue(true)
        }
        // There are two royal flags. The view model's flag styles the toolbar and shows the right
        // icon, and the argument flag hides the menu icon below. Both are passed to the pager
        // adapter.
        if (viewModel.isRoyal){
            binding?.baseStatusBar?.background = context?.getDrawable(R.drawable.bg_royal_status_bar_bg)
            binding?.toolbar?.background = context?.getDrawable(R.drawable.bg_royal_status_bar_bg)
            binding?.imageViewRight?.visible(true)
        }

        setupListeners()

        setupViewPager()

        binding?.imageViewmore?.singleClickListener {
            onMenuClick(it)
        }

        binding?.tvTitle?.singleClickListener {
            onCloseClick(it)
        }

        if (isRoyal) {
            binding?.imageViewmore?.visibility = View.INVISIBLE
        }
    }


    private fun setupListeners() {
        binding?.pullToRefresh?.setOnRefreshListener { onRefresh() }
        // The observer is bound to the view lifecycle, so it is removed in onDestroyView and added
        // again when the view is recreated.
        viewModel.refreshState().observe(viewLifecycleOwner) { onRefreshStateChanged(it) }
    }

    private fun onRefresh() {
        // The cache is cleared first so the refresh fired next cannot be served from it. setValue
        // delivers the signal at once and must run on the main thread.
        viewModel.deleteProfileDetailCache()
        viewModel.getRefreshLiveData().setValue(true)
    }

    private fun onRefreshStateChanged(value: Boolean) {
        if (value)
            startRefreshing()
        else
            stopRefreshing()
    }


    private fun onMenuClick(menu: View) {
        // The menu is not opened here; the tap goes out as a broadcast on this action string with
        // result_extra set to 1.
        val intent = Intent("menu_action_intent_filter")
        intent.putExtra("result_extra", 1)
        requireContext().sendBroadcast(intent)
    }

    private fun onCloseClick(close: View) {
        val intent = Intent()
        // Example: if favourite was toggled on and the profile is not blocked, the result is
        // RESULT_OK with favourite true, the identifier and the changed list. If favourite was
        // toggled off, the result has favourite false and the list but no identifier. If neither
        // flag is set, the result is RESULT_CANCELED with an empty intent.
        if (viewModel.isFavChanged || viewModel.isBlocked) {
            if (viewModel.isFavChanged) {
                if (viewModel.isFavourite) {
                    intent.putExtra("favourite", true)
                    intent.putExtra("identifier", viewModel.identifier)
                } else {
                    intent.putExtra("favourite", false)
                }
                intent.putParcelableArrayListExtra("fav_changed", viewModel.changedItemList())
            }

            if (viewModel.isBlocked) {
                intent.putExtra("blocked", true)
            }

            activity?.setResult(Activity.RESULT_OK, intent)
        } else {
            activity?.setResult(Activity.RESULT_CANCELED, intent)
        }
        activity?.finish()
    }

    private fun setupViewPager() {
        binding?.viewPager?.apply {

            // This stays null when no id list was passed, which leaves the pager empty.
            pagerAdapter = profileIdList?.let {
                ProfilePagerAdapter(childFragmentManager, it, profilePreview, isRoyal, showStatus, viewModel.isRoyal, lifecycle)
            }
            adapter = pagerAdapter
            offscreenPageLimit = 1
            addOnPageChangeListener(pageChangeListener)
        }
        // Restores the page that onPageSelected last stored in the view model.
        binding?.viewPager?.currentItem = viewModel.position
    }

    // While the pager is moving, the menu icon is hidden and the progress bar shown
    private val pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            viewModel.position = position
        }

        override fun onPageScrollStateChanged(state: Int) {
            // 0 is ViewPager's idle state, so the flag is true while dragging or settling. A swipe
            // shows the progress bar and hides the menu icon, and both flip back once the page
            // comes to rest.
            pagerScrolled = state != 0
            binding?.imageViewmore?.visible(!pagerScrolled)
            binding?.progressBar?.visible(pagerScrolled)
        }
    }

    fun stopRefreshing() {
        // Writes false unless the layout exists and is already idle; with no binding, the safe
        // call makes the write do nothing.
        if (!(binding != null && binding?.pullToRefresh != null && !binding?.pullToRefresh!!.isRefreshing))
            binding?.pullToRefresh?.isRefreshing = false
    }

    fun startRefreshing() {
        if (!(binding != null && binding?.pullToRefresh != null && binding?.pullToRefresh!!.isRefreshing))
            binding?.pullToRefresh?.isRefreshing = true
    }

    override fun onDestroyView() {
        // The pager's adapter is detached while the binding can still reach the pager, before the
        // binding is dropped.
        pagerAdapter = null
        binding?.viewPager?.adapter = null
        binding = null
        super.onDestroyView()
    }

}
