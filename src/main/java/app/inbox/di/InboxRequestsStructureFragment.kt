/*
 * Drives the inbox requests screen: a horizontal strip of filter chips kept in step with a
 * ViewPager2 of request pages, and a received/sent toggle in the header. onCreate stores the
 * requested tab from the arguments in both requestPosition and currentPosition. onViewCreated
 * builds the filter strip before the pager, because the pager's page callback and its delayed jump
 * read the strip adapter's items. Tapping a filter moves the pager and each page change highlights
 * the matching filter. Header labels come from a view model shared with the activity, and a
 * navigation event with code 1000 closes the screen while it is resumed.
 */
package app.inbox.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FragmentInboxRequestsStructureBinding
import welnezo.ShortlistedTabAdapter
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.inbox.communications.InboxActivityViewModel
import com.renvofen.m4marry.ui.main.inbox.requests.InboxRequestsStructureViewModel
import com.renvofen.m4marry.util.StringHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay

@AndroidEntryPoint
class InboxRequestsStructureFragment : InboxTypedHiltBaseFragment<InboxRequestsStructureViewModel, FragmentInboxRequestsStructureBinding>() {

    @Inject
    lateinit var stringHelper: StringHelper

    /**
     * Scoped to the activity, so the received/sent selection and the label data are shared beyond
     * this fragment.
     */
    private val inboxViewModel: InboxActivityViewModel by activityViewModels()

    /**
     * Both adapters are built in onViewCreated and cleared in onDestroyView, so they exist only
     * while the view does.
     */
    private var filterAdapter: ShortlistedTabAdapter? = null
    private var pagerAdapter: TabsPagerAdapter? = null

    /**
     * requestPosition follows the page last selected in the pager; currentPosition keeps the tab
     * asked for at creation.
     */
    private var requestPosition = 0
    private var currentPosition = 0

    /**
     * The actionCode from ShortlistedTabAdapter is used as both the filter index and the pager
     * page, so the filter order must match the tab order in setupViewPager. Plain item clicks do
     * nothing.
     */
    private fun createFilterAdapter(filterItems: ArrayList<CommonKeyValueImageModel>): ShortlistedTabAdapter {
        return ShortlistedTabAdapter(
            filterItems,
            object : AdapterListener<CommonKeyValueImageModel> {
                override fun onAdapterItemClicked(item: CommonKeyValueImageModel) {
                }

                override fun onAdapterAction(item: CommonKeyValueImageModel, actionCode: Int) {
                    super.onAdapterAction(item, actionCode)
                    // The pager's page callback highlights the same filter again once the page
                    // changes.
                    selectFilterItem(actionCode, item)
                    binding?.viewPager?.setCurrentItem(actionCode, true)
                }
            })
    }

    private fun setupFilterList() {
        val allText = stringHelper.getString(R.string.txt_all)
        val photoOrVideoText = stringHelper.getString(R.string.txt_photo_or_video)
        val horoscopeText = stringHelper.getString(R.string.txt_horoscope)
        val profileUpdateText = stringHelper.getString(R.string.txt_profile_update)
        val virtualRequestText = stringHelper.getString(R.string.txt_virtual_request)

        // One filter per label, in the same order as the pager tabs.
        val filterItems = ArrayList<CommonKeyValueImageModel>()
        filterItems.addAll(
            createFilterItems(
                allText,
                photoOrVideoText,
                horoscopeText,
                profileUpdateText,
                virtualRequestText
            )
        )
        // The first filter starts selected to match the pager's initial page 0, and the last is
        // flagged with isLastItem for the strip adapter.
        filterItems[0].isSelected = true
        filterItems[filterItems.size - 1].isLastItem = true

        filterAdapter = createFilterAdapter(filterItems)
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = filterAdapter
        }
    }

    private fun setupViewPager() {
        val allText = stringHelper.getString(R.string.txt_all)
        val photoOrVideoText = stringHelper.getString(R.string.txt_photo_or_video)
        val horoscopeText = stringHelper.getString(R.string.txt_horoscope)
        val profileUpdateText = stringHelper.getString(R.string.txt_profile_update)
        val virtualRequestText = stringHelper.getString(R.string.txt_virtual_request)

        // Index i here is page i in the pager and filter i in the strip.
        val tabNames = ArrayList<String>()
        tabNames.add(allText)
        tabNames.add(photoOrVideoText)
        tabNames.add(horoscopeText)
        tabNames.add(profileUpdateText)
        tabNames.add(virtualRequestText)

        // Pages are hosted by the child fragment manager and follow the view lifecycle
        pagerAdapter = TabsPagerAdapter(childFragmentManager, tabNames, viewLifecycleOwner.lifecycle)
        binding?.viewPager?.adapter = pagerAdapter

        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                requestPosition = position
                // If the adapter is null or its list is empty, the strip is left as it is.
                val filterItem = filterAdapter?.getItems()?.takeIf { it.isNotEmpty() }?.get(requestPosition)
                filterItem?.let { selectFilterItem(position, it) }
            }
        })

        // Swiping is turned off, so pages change only through filter taps or from code.
        binding?.viewPager?.isUserInputEnabled = false

        // Move to the initially requested tab once the pager has settled
        lifecycleScope.launchWhenCreated {
            delay(500)
            if (currentPosition != requestPosition) {
                val currentItem = filterAdapter?.getItems()?.get(currentPosition)
                currentItem?.let { selectFilterItem(currentPosition, it) }
                binding?.viewPager?.setCurrentItem(currentPosition, true)
            }
        }
    }

    /**
     * Produces one model per label, in argument order, passing the label for both text values.
     */
    private fun createFilterItems(vararg items: String): List<CommonKeyValueImageModel> {
        return items.map { item ->
            CommonKeyValueImageModel(item, item, null)
        }
    }

    /**
     * Highlights every filter whose fieldValue equals the chosen one and clears the rest, redraws
     * the whole strip, and scrolls it so the chosen position is visible.
     */
    private fun selectFilterItem(position: Int, item: CommonKeyValueImageModel) {
        filterAdapter?.getItems()?.forEach {
            it.isSelected = it.fieldValue == item.fieldValue
        }
        filterAdapter?.notifyDataSetChanged()
        binding?.recyclerView?.scrollToPosition(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        if (args != null) {
            // Without arguments the tab stays 0.
            requestPosition = args.getInt("req_position")
        }
        currentPosition = requestPosition
    }

    override fun onDestroyView() {
        // Drops both adapter references and detaches the pager's adapter before super runs, while
        // binding is still reachable; the next view gets fresh adapters.
        filterAdapter = null
        pagerAdapter = null
        binding?.viewPager?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel

        setupFilterList()
        setupViewPager()
        setupTabClickListeners()
        observeResultCode()
        observeSecondLabel()
        observeFirstLabel()
    }

    /**
     * The received-requests text goes to nameText. Observing with viewLifecycleOwner stops updates
     * once the view is destroyed.
     */
    private fun observeFirstLabel() {
        inboxViewModel.receivedRequestsData.observe(viewLifecycleOwner) { firstLabel ->
            setFirstLabel(firstLabel)
        }
    }

    private fun setFirstLabel(firstLabel: String?) {
        binding?.nameText?.text = firstLabel
    }

    private fun observeSecondLabel() {
        inboxViewModel.sentRequestsData.observe(viewLifecycleOwner) { secondLabel ->
            setSecondLabel(secondLabel)
        }
    }

    private fun setSecondLabel(secondLabel: String?) {
        binding?.phoneText?.text = secondLabel
    }

    private fun observeResultCode() {
        // LiveData replays its last value when the observer becomes active at STARTED. The RESUMED
        // check means a stale 1000 replayed to a new view does not trigger goBack.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { resultCode ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                val RESULT_CODE_INTEREST_SENT = 1000
                if (resultCode == RESULT_CODE_INTEREST_SENT) {
                    goBack()
                }
            }
        }
    }

    /**
     * The left side selects received requests and the right side selects sent. Each side makes
     * itself unclickable and the other clickable, so tapping the active side again does not rerun
     * its colours or transition. transitionToEnd animates to the second id passed to
     * setTransition: R.id.start for left and R.id.end for right.
     */
    private fun setupTabClickListeners() {
        binding?.leftLayout?.setOnClickListener { v: View? ->
            binding?.emailText?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color_black
                )
            )
            binding?.subtitleText?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color_white
                )
            )
            binding?.leftLayout?.isClickable = false
            binding?.rightLayout?.isClickable = true
            inboxViewModel.selectReceivedTab()
            binding?.motionLayout?.setTransition(
                R.id.end,
                R.id.start
            )
            binding?.motionLayout?.transitionToEnd()
        }
        binding?.rightLayout?.setOnClickListener { v: View? ->
            binding?.emailText?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_color_white
                )
            )
            binding?.subtitleText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_color_black))
            binding?.leftLayout?.isClickable = true
            binding?.rightLayout?.isClickable = false
            inboxViewModel.selectSentTab()
            binding?.motionLayout?.setTransition(
                R.id.start,
                R.id.end
            )
            binding?.motionLayout?.transitionToEnd()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInboxRequestsStructureBinding {
        // Inflated without a parent container.
        return FragmentInboxRequestsStructureBinding.inflate(inflater)
    }

    override fun getSessionState(): LiveData<Boolean> {
        // Session state for the base class comes from this screen's own view model.
        return viewModel.sessionLiveData
    }

    override fun getViewModelClass(): Class<InboxRequestsStructureViewModel> {
        return InboxRequestsStructureViewModel::class.java
    }
}
