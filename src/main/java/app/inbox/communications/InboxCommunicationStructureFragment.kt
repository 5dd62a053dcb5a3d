/*
 * Inbox communications screen that keeps a horizontal row of five category chips and a ViewPager2
 * of the same five pages pointing at the same index, and adds a two-button toggle between received
 * and sent views. The toggle and the two count labels go through the activity-scoped view model.
 * onCreate reads the start page and the from-home flag from arguments. onViewCreated builds the
 * chip adapter before the pager, because the pager's page callback and its delayed start step both
 * read the chip adapter's items. Pages change only from chip taps or that start step, and a back
 * event of 1000 from the fragment's own view model leaves the screen.
 */
package app.inbox.communications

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
import androidx.viewpager2.widget.ViewPager2
import welnezo.ShortlistedTabAdapter
import app.databinding.InboxCommunicationStructureFragmentBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.home.HomeActivity
import com.renvofen.m4marry.ui.main.inbox.communications.InboxActivityViewModel
import com.renvofen.m4marry.ui.main.inbox.communications.InboxCommunicationStructureViewModel
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.StringHelper
import kotlinx.coroutines.delay
import java.util.ArrayList
import javax.inject.Inject

class InboxCommunicationStructureFragment : HiltInboxCommunicationBaseFragment<
        InboxCommunicationStructureViewModel,
        InboxCommunicationStructureFragmentBinding
        >() {

    /* -------------------------------------------------
       ViewModels
       ------------------------------------------------- */

    private val viewModel1: InboxActivityViewModel by activityViewModels()

    @Inject
    lateinit var stringHelper: StringHelper

    /* -------------------------------------------------
       State
       ------------------------------------------------- */

    private var adapter: ShortlistedTabAdapter? = null
    // Both adapters are set to null in onDestroyView so no reference to the destroyed view's
    // widgets stays behind.
    private var pagerAdapter: CommunicationsPagerAdapter? = null

    private var fromHome: Boolean = false
    // Starts as the requested page and is then overwritten with every page the pager reports.
    private var commPosition: Int = 0
    // Holds the requested page unchanged, so the delayed start step can compare it with the page
    // the pager last reported.
    private var currentPosition: Int = 0
    // True only on a fresh creation with no saved state, and cleared by a chip tap or by the
    // delayed start step, so the requested page is applied at most once.
    private var applyStartTab: Boolean = true


    /* -------------------------------------------------
       Lifecycle
       ------------------------------------------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing keys read as 0 and false, so without arguments the screen opens on the first
        // page with inboxText1 visible.
        arguments?.let {
            commPosition = it.getInt("comm_position")
        }
        arguments?.let {
            fromHome = it.getBoolean("from_home")
        }
        currentPosition = commPosition
        applyStartTab = savedInstanceState == null
    }

    override fun onDestroyView() {
        adapter = null
        pagerAdapter = null
        binding?.pager?.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    /* -------------------------------------------------
       Setup
       ------------------------------------------------- */

     override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setViewModel(viewModel)
        binding?.inboxText1?.visible(!fromHome)

        // This path posts the received tab without waiting and asks the bottom navigation to
        // highlight this screen; it requires the host activity to be HomeActivity.
        if (fromHome) {
            viewModel1.tabSelection.postValue("RECEIVED")

            (activity as HomeActivity).selectBottomNavItem(
                InboxCommunicationStructureFragment::class.java.simpleName
            )
        }

        // Order matters: setupViewPager's callbacks index into the adapter that setupRecyclerView
        // creates.
        setupRecyclerView()
        setupViewPager()
        setupTabClicks()

        observeResult()

        observeSubtitle()
        observeTitle()
    }

     private fun observeResult() {
        viewModel.backEvent
            .observe(viewLifecycleOwner) { response ->
                handleResult(response)
            }
    }
     private fun observeTitle() {
        viewModel1.receivedCountData
            .observe(viewLifecycleOwner) { title ->
               setTitleText(title)
            }
    }
     private fun setTitleText(title: String?) {
        binding?.inboxText3?.text=title
    }

    private fun observeSubtitle() {
        viewModel1.sentCountData
            .observe(viewLifecycleOwner) { title ->
                setSubtitleText(title)
            }
    }

    private fun setSubtitleText(title: String?) {
        binding?.inboxText5?.text=title
    }

    private fun handleResult(response: Int?) {
        // Only react while the view is in the foreground
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
        response?.let {
            // Only the value 1000 triggers goBack; null and any other value are ignored.
            if (response==1000){
                goBack()
            }
        }
    }


    private fun setupTabClicks() {
        binding?.listLayout1?.setOnClickListener { selectFirstTab(it) }
        binding?.listLayout2?.setOnClickListener { selectSecondTab(it) }
    }

    // Highlights the first button and makes it unclickable so repeat taps do nothing, re-enables
    // the second, and switches the shared view model to received.
    private fun selectFirstTab(view: View) {
        binding?.inboxText4?.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_color_black))
        binding?.inboxText2?.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_color_white))
        binding?.listLayout1?.isClickable=false
        binding?.listLayout2?.isClickable=true
        viewModel1.selectReceivedTab()
        // With the transition set from end to start, transitionToEnd lands on the start constraint
        // set; selectSecondTab sets start to end so it lands on end.
        binding?.let { binding -> binding.motionLayout.setTransition(R.id.end, R.id.start) }
        binding?.motionLayout?.transitionToEnd()

    }

    private fun selectSecondTab(view: View) {
        binding?.inboxText4?.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_color_white))
        binding?.inboxText2?.setTextColor(ContextCompat.getColor(requireContext(),R.color.text_color_black))
        binding?.listLayout1?.isClickable=true
        binding?.listLayout2?.isClickable=false
        viewModel1.selectSentTab()
        binding?.let { binding -> binding.motionLayout.setTransition(R.id.start, R.id.end) }
        binding?.motionLayout?.transitionToEnd()
    }

    /* -------------------------------------------------
       RecyclerView
       ------------------------------------------------- */

    private fun setupRecyclerView() {

        // Same five strings in the same order as setupViewPager, so chip index i always matches
        // page i.
        val all = stringHelper.getString(R.string.txt_all)
        val interests = stringHelper.getString(R.string.txt_interests)
        val messages = stringHelper.getString(R.string.txt_messages)
        val sms = stringHelper.getString(R.string.txt_sms)
        val reminder = stringHelper.getString(R.string.txt_reminder)

        val list = ArrayList<CommonKeyValueImageModel>().apply {
            addAll(buildItems(all, interests, messages, sms, reminder))
        }

        // The list always holds five entries, so index 0 and lastIndex both exist.
        list[0].isSelected = true
        list[list.lastIndex].isLastItem = true

        adapter = createAdapter(list)

        binding?.communicationList?.apply {
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            adapter = this@InboxCommunicationStructureFragment.adapter
        }
    }

    /* -------------------------------------------------
       ViewPager
       ------------------------------------------------- */

    private fun setupViewPager() {

        val all = stringHelper.getString(R.string.txt_all)
        val interests = stringHelper.getString(R.string.txt_interests)
        val messages = stringHelper.getString(R.string.txt_messages)
        val sms = stringHelper.getString(R.string.txt_sms)
        val reminder = stringHelper.getString(R.string.txt_reminder)

        val list = ArrayList<String>().apply {
            add(all)
            add(interests)
            add(messages)
            add(sms)
            add(reminder)
        }

        pagerAdapter = childFragmentManager.let {
            CommunicationsPagerAdapter(
                it,
                list,
                lifecycle
            )
        }

        binding?.pager?.adapter = pagerAdapter

        // The pager drives the chip row here: each selected page re-marks the chip at that index
        // and scrolls the row to it.
        binding?.pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                commPosition=position
                val count = adapter?.getItems()?.size ?: 0
                if (count>0){
                    updateSelection(position, adapter?.getItems()?.get(commPosition)!!)
                }
            }
        })

        // With swiping disabled, the user can change pages only through chip taps.
        binding?.pager?.isUserInputEnabled = false

        // After a 500 ms wait, once started, the requested page is applied only on a fresh
        // creation and only if it differs from the last reported page. For example, with
        // comm_position 3 and a reported page 0, 3 differs from 0, so chip 3 is marked and the
        // pager animates to page 3.
        lifecycleScope.launchWhenStarted {
            delay(500) // wait 500 milliseconds
            val pending = applyStartTab
            applyStartTab = false
            if (pending && currentPosition!=commPosition){
                updateSelection(currentPosition, adapter?.getItems()?.get(currentPosition)!!)
                binding?.pager?.setCurrentItem(currentPosition, true)
            }
        }
    }

    /* -------------------------------------------------
       Helpers
       ------------------------------------------------- */
    private fun buildItems(
        all: String,
        interests: String,
        messages: String,
        sms: String,
        reminder: String
    ): Collection<CommonKeyValueImageModel> {

        return buildList {
            // Each item uses its label for both of its first two values and has no image.
            add(CommonKeyValueImageModel(all, all, null))
            add(CommonKeyValueImageModel(interests, interests, null))
            add(CommonKeyValueImageModel(messages, messages, null))
            add(CommonKeyValueImageModel(sms, sms, null))
            add(CommonKeyValueImageModel(reminder, reminder, null))
        }
    }

    private fun createAdapter(
        list: ArrayList<CommonKeyValueImageModel>
    ): ShortlistedTabAdapter {

        // Plain clicks do nothing; only onAdapterAction moves the selection.
        return ShortlistedTabAdapter(list, object : AdapterListener<CommonKeyValueImageModel> {
            override fun onAdapterItemClicked(
                item: CommonKeyValueImageModel
            ) {
                 // No-op
            }

            override fun onAdapterAction(
                item: CommonKeyValueImageModel,
                position: Int
            ) {
                super.onAdapterAction(item, position)
                // Clearing the flag keeps the delayed start step from overriding the page the user
                // picked.
                applyStartTab = false
                updateSelection(position, item)
                binding?.pager?.setCurrentItem(position, true)
            }
        })
    }

    private fun updateSelection(
        position: Int,
        item: CommonKeyValueImageModel
    ) {
        // Chips are matched by fieldValue rather than by position, so exactly one chip is selected
        // as long as the labels differ.
        adapter?.getItems()?.forEach {
            it.isSelected = (it.fieldValue == item.fieldValue)
        }

        adapter?.notifyDataSetChanged()
        binding?.communicationList?.scrollToPosition(position)
    }

    // Supplies the fragment view model's session LiveData to the base class.
    override fun getSessionState(): LiveData<Boolean>? = viewModel.sessionLiveData

    override fun getViewModelClass(): Class<InboxCommunicationStructureViewModel> =
        InboxCommunicationStructureViewModel::class.java

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): InboxCommunicationStructureFragmentBinding {
        // Inflates without a parent, so the root view's layout params from the container are not
        // applied.
        return InboxCommunicationStructureFragmentBinding.inflate(inflater)
    }

}
