/*
 * Hosts the shortlist screen, where a ViewPager2 of status pages and a horizontal tab strip mirror
 * each other. setupPager builds both from parallel five-entry lists, so tab index i and page index
 * i must name the same status. Selecting a tab highlights it and moves the pager, and swiping the
 * pager calls the same highlight routine and scrolls the strip to match. The view model's action
 * stream can close the screen, and onDestroyView drops both adapters.
 */
package app.welnezo.shortlists

import welnezo.ShortlistedTabAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.renvofen.m4marry.R
import app.databinding.FragmentShortlistedStructureBinding
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.welnezo.shortlists.ShortlistedStructureViewModel
import com.renvofen.m4marry.util.StringHelper
import javax.inject.Inject

class ShortlistedFragment2 : HiltShortlistFragmentV2<ShortlistedStructureViewModel, FragmentShortlistedStructureBinding>() {

    private var tabAdapter: ShortlistedTabAdapter? = null
    private var pagerAdapter: ShortlistPagerAdapter? = null
    @Inject
    lateinit var stringHelper: StringHelper

    /**
     * Clears the adapters before the superclass teardown, so neither these fields nor the pager
     * keep the adapters alive after the view is gone.
     */
    override fun onDestroyView() {
        tabAdapter = null
        pagerAdapter = null
        binding?.mViewPager?.adapter = null
        super.onDestroyView()
    }
    override fun getViewModelClass(): Class<ShortlistedStructureViewModel> =
        ShortlistedStructureViewModel::class.java

    override fun createBinding(
             inflater: LayoutInflater, container: ViewGroup?): FragmentShortlistedStructureBinding {
        return FragmentShortlistedStructureBinding.inflate(inflater)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        setupPager()
        observeActions()
    }

    override fun getSessionState(): LiveData<Boolean> = viewModel.sessionLiveData
    private fun observeActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner){
            onActionResult(it)
        }
    }

    private fun onActionResult(integer: Int?) {
        // LiveData sends its last value again to a new observer once it is started, so acting only
        // while RESUMED stops a repeated value from navigating back when the view is re-created. A
        // value that arrives before resume is dropped, not queued.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            if(integer==999)
            goBack()
        }
    }
    private fun setupPager(
    ) {
        // Page order must match the tab order from buildTabItems index by index: pending for me,
        // accepted, rejected, declined, all.
        val shortlistedList = arrayListOf(
            "pending",
            "yes",
            "no",
            "declined",
            "all",
        )
        pagerAdapter = ShortlistPagerAdapter(
            childFragmentManager,
            shortlistedList,
            lifecycle
        )
        binding?.mViewPager?.adapter = pagerAdapter
        // -1 is the ViewPager2 default limit, which leaves page retention to its inner
        // RecyclerView.
        binding?.mViewPager?.offscreenPageLimit = -1
        val all = stringHelper.getString(R.string.txt_all)
        val pendingForMe = stringHelper.getString(R.string.txt_pending_for_me)
        val accepted = stringHelper.getString(R.string.txt_accepted_by_me)
        val rejectedBy = stringHelper.getString(R.string.txt_rejected_by_me)
        val declined = stringHelper.getString(R.string.txt_declined_by_member)
        tabAdapter = createTabAdapter(arrayListOf<CommonKeyValueImageModel>().apply {
            addAll(buildTabItems(all,pendingForMe,accepted,rejectedBy,declined))
            // apply changes the element in place and returns it, so each assignment stores the
            // same object. The first tab starts selected and the last tab is flagged as the last
            // item.
            this[0] = this[0].apply {
                isSelected = true
            }
            this[this.size - 1] = this[this.size - 1].apply {
                isLastItem = true
                }

        })




        binding?.mRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = tabAdapter
        }
        binding?.mViewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Skips when the strip is empty; otherwise it relies on there being at least as
                // many tabs as pages, because get(position) is read for every selected page.
                if ((tabAdapter?.getItems()?.size ?: 0) > 0)
                    onTabSelected(
                        position,
                        tabAdapter?.getItems()?.get(position)!!
                    )
            }
        })

    }

    private fun createTabAdapter(mAdapterItems: java.util.ArrayList<CommonKeyValueImageModel>): ShortlistedTabAdapter {
        return ShortlistedTabAdapter(
            mAdapterItems,
            object : AdapterListener<CommonKeyValueImageModel> {
                override fun onAdapterAction(item: CommonKeyValueImageModel, position: Int) {
                    super.onAdapterAction(item, position)
                    onTabSelected(position, item)
                    // When the position changes, setCurrentItem fires onPageSelected, which runs
                    // onTabSelected again for the same tab.
                    binding?.mViewPager?.setCurrentItem(position, true)
                }
                override fun onAdapterItemClicked(item: CommonKeyValueImageModel) {
                }

            })
    }

    private fun buildTabItems(
        all: String,
        pendingForMe: String,
        accepted: String,
        rejectedBy: String,
        declined: String
    ): Collection<CommonKeyValueImageModel> {
        // Entries are added in pager order, so the all tab comes last even though its label is
        // passed first.
        val tabItem = arrayListOf<CommonKeyValueImageModel>()
        tabItem.add(
            CommonKeyValueImageModel(
            pendingForMe,
            pendingForMe,
            null
            )
        )
        tabItem.add(
            CommonKeyValueImageModel(
            accepted,
            accepted,
            null
            )
        )
        tabItem.add( CommonKeyValueImageModel(
            rejectedBy,
            rejectedBy,
            null
            )
        )

        tabItem.add( CommonKeyValueImageModel(
            declined,
            declined,
            null
            )
        )
        tabItem.add(
            CommonKeyValueImageModel(
            all,
            all,
            null
            )
        )
        return tabItem
    }

    /**
     * Marks each tab whose fieldValue equals the clicked one as selected and clears the rest, then
     * redraws the whole strip and scrolls it so the tab at position is visible.
     */
    private fun onTabSelected(position: Int, clickedItem: CommonKeyValueImageModel) {
        tabAdapter?.getItems()?.forEach { item ->
            val value = item.fieldValue == clickedItem.fieldValue
            item.isSelected = value
        }
        tabAdapter?.notifyDataSetChanged()
        binding?.mRecyclerView?.scrollToPosition(position)
    }


}
