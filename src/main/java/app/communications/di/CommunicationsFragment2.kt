/*
 * Shows a horizontal tab strip above a ViewPager2 of three status pages and keeps the two in sync.
 * Tapping a tab marks it selected and moves the pager; swiping a page marks the tab at the same
 * index. Tab i and page i must line up, since both directions use the same position for both
 * lists. A separate action stream triggers goBack on code 999 while the view is resumed. The
 * adapters are dropped in onDestroyView so they do not outlive the view.
 */
package app.communications.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import welnezo.ShortlistedTabAdapter
import app.databinding.CommunicationsStructureBinding
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.welnezo.communications.CommunicationsStructureViewModel
import com.renvofen.m4marry.util.StringHelper
import javax.inject.Inject

class CommunicationsFragment2 :
    SecondaryCommunicationsHiltFragment<CommunicationsStructureViewModel, CommunicationsStructureBinding>() {

    private var pagerAdapter: CommunicationsPagerAdapter? = null
    private var communicationsAdapter: ShortlistedTabAdapter? = null

    @Inject
    lateinit var stringHelper: StringHelper

    override fun getViewModelClass(): Class<CommunicationsStructureViewModel> = CommunicationsStructureViewModel::class.java

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = CommunicationsStructureBinding.inflate(inflater)

    private fun setupViewPager() {
        val centralCommunications = arrayListOf(
            "unread",
            "read",
            "awaiting",
        )

        // Pages are child fragments of this fragment and are tied to this fragment's lifecycle,
        // not the view's.
        pagerAdapter = childFragmentManager?.let { manager ->
            CommunicationsPagerAdapter(manager, centralCommunications, lifecycle)
        }

        // Each status string becomes one page, in list order, so index 0 is the "unread" page.
        binding?.pager?.adapter = pagerAdapter

        // Tab labels
        val labelNew =
            stringHelper.getString(com.renvofen.m4marry.R.string.txt_new)
        val labelAwaitingReply = stringHelper.getString(com.renvofen.m4marry.R.string.txt_awaiting_your_reply)
        val labelAwaitingSupport =
            stringHelper.getString(com.renvofen.m4marry.R.string.txt_awaiting_support_executive_reply)

        val filteredList = ArrayList<CommonKeyValueImageModel>()

        filteredList.addAll(
            buildCommunicationItems(
                labelNew,
                labelAwaitingReply,
                labelAwaitingSupport
            )
        )

        // Tab 0 starts selected to match the pager's initial page 0; the last tab is flagged so
        // the adapter can style the end of the strip.
        filteredList[0].isSelected = true
        filteredList[filteredList.size - 1].isLastItem = true

        communicationsAdapter = createAdapter(filteredList)

        binding?.list?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = communicationsAdapter
        }

        binding?.pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The size check keeps an empty or missing tab list from being indexed; the
                // position is then used directly as a tab index, relying on equal tab and page
                // counts.
                val size = if (communicationsAdapter != null && communicationsAdapter?.getItems() != null)
                    communicationsAdapter?.getItems()?.size ?: 0
                else
                    0

                if (size > 0) {

                    val selectedItem = communicationsAdapter?.getItems()?.get(position)
                    selectItem(position, selectedItem!!)
                }
            }
        })
    }

    private fun buildCommunicationItems(
        labelNew: String,
        labelAwaitingReply: String,
        labelAwaitingSupport: String
    ): Collection<CommonKeyValueImageModel> {
        return arrayListOf<CommonKeyValueImageModel>().apply {
            // Each tab uses its label for both of its first two values and has no image.
            add(CommonKeyValueImageModel(labelNew, labelNew, null))
            add(CommonKeyValueImageModel(labelAwaitingReply, labelAwaitingReply, null))
            add(CommonKeyValueImageModel(labelAwaitingSupport, labelAwaitingSupport, null))
        }
    }

    private fun createAdapter(list: ArrayList<CommonKeyValueImageModel>): ShortlistedTabAdapter {
        return ShortlistedTabAdapter(
            list,
            object : AdapterListener<CommonKeyValueImageModel> {
                override fun onAdapterAction(item: CommonKeyValueImageModel, position: Int) {
                    super.onAdapterAction(item, position)
                    selectItem(position, item)
                    // Moving the pager also fires onPageSelected when the page changes, which
                    // applies the same selection a second time.
                    binding?.pager?.setCurrentItem(position, true)
                }

                override fun onAdapterItemClicked(item: CommonKeyValueImageModel) {
                    // No-op
                }
            }
        )
    }

    /**
     * Every item whose fieldValue equals the chosen one is marked selected and all others cleared;
     * with three distinct labels exactly one tab is highlighted.
     */
    private fun selectItem(position: Int, item: CommonKeyValueImageModel) {
        // Update the underlying List model state
        communicationsAdapter?.getItems()?.forEach { model ->
            model.isSelected = model.fieldValue == item.fieldValue
        }

        // Notify the adapter of the changes so the UI rebinds
        communicationsAdapter?.notifyDataSetChanged()

        // Scroll the RecyclerView to the selected position
        binding?.list?.smoothScrollToPosition(position)
    }

    override fun onDestroyView() {
        pagerAdapter = null
        communicationsAdapter = null
        // Detaching the pager's adapter before super lets it release its page fragments while the
        // view still exists.
        binding?.pager?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        setupViewPager()
        observeActions()
    }

    /**
     * Exposes the view model's session flag to the base class.
     */
    override fun getSessionState(): MutableLiveData<Boolean> {
        return viewModel.sessionLiveData
    }

    private fun observeActions() {
        viewModel.actionLiveData.observe(
            viewLifecycleOwner
        ) { item ->
            item?.let { handleActionResult(item) }
        }
    }

    private fun handleActionResult(integer: Int) {
        // Only 999 is handled, and only while resumed; other codes and events arriving in other
        // states are ignored.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            when (integer) {
                999 -> {
                    goBack()
                }
            }
        }
    }
}
