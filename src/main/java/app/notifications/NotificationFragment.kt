/*
 * Shows a paged list of notifications inside the home activity, with retry rows above and below
 * it, a progress bar, and an empty or error panel driven by the paging load states. onViewCreated
 * wires everything once per view: LiveData observers, the recycler and adapter, the load-state
 * collectors and the paging collector, and then it asks the view model for notification topics.
 * Tapping an item goes through processTimeline, which opens a conversation or a profile screen or
 * shows a toast, depending on the profile status, and then reports the read to the view model.
 * Choosing filters in the bottom sheet stores them on the view model, clears the list and restarts
 * the paging collectors. The adapter field is shared by all of these and is set to null when the
 * view is destroyed.
 */
package app.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import activitylog.RetryLoadStateAdapter
import app.databinding.NotificationFragmentBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.notifications.NotificationTimeline
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.home.HomeActivity
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsActivity
import com.renvofen.m4marry.ui.main.notifications.NotificationViewModel
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import retrofit2.HttpException

@AndroidEntryPoint
class NotificationFragment : HiltBaseFragment<NotificationViewModel, NotificationFragmentBinding>() {

    /**
     * Hands the view model's session LiveData to the base fragment through its override.
     */
    override fun getSessionState(): LiveData<Boolean>? = viewModel.sessionLiveData

    /**
     * Null before setupRecycler runs and again after onDestroyView; collectors and sheet code
     * reach it through safe calls, so they do nothing while it is null.
     */
    private var adapter: NotificationAdapter? = null

    /**
     * Kept so observeNotifications can cancel the running paging collector before it launches a
     * replacement after a filter change.
     */
    private var notificationsJob: Job? = null

    /**
     * Same role as notificationsJob, for the load-state collector that drives the empty and error
     * panel.
     */
    private var loadStatesJob: Job? = null

    @Inject
    lateinit var stringHelper: StringHelper

    override fun getViewModelClass(): Class<NotificationViewModel> =
        NotificationViewModel::class.java

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): NotificationFragmentBinding = NotificationFragmentBinding.inflate(inflater)

    /**
     * setupRecycler must run before observeProgress and observeNotifications, because both read
     * adapter.loadStateFlow through a safe call and would launch a coroutine that collects nothing
     * if adapter were still null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setViewModel(viewModel)
        (activity as HomeActivity).hideBottomNavigation()

        observeActions()
        setupRecycler()
        observeMessages()
        observeProgress()

        // Observe Paging
        observeNotifications()

        viewModel.fetchNotificationTopics()

        // The empty-state image is also the way into the topic filter sheet.
        binding?.emptyImage?.let {
            AppUtils.singleClickListener(it) {
                showTopicsSheet()
            }
        }
    }

    private fun setupRecycler() {
        // The header and footer load-state rows call retry on this same adapter, so a failed page
        // can be retried from either end of the list.
        adapter = NotificationAdapter(timelineCallback)
        binding?.notificationList?.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@NotificationFragment.adapter?.withLoadStateHeaderAndFooter(
                header = RetryLoadStateAdapter(retry = { this@NotificationFragment.adapter?.retry() }),
                footer = RetryLoadStateAdapter(retry = { this@NotificationFragment.adapter?.retry() })
            )
        }

    }

    /**
     * Clears the adapter when the view goes away; coroutines launched on the view's lifecycleScope
     * are cancelled along with it.
     */
    override fun onDestroyView() {
        adapter = null
        super.onDestroyView()
    }

    /**
     * This flag becomes the second argument of readNotification at the end; only an active profile
     * whose section opens the conversation screen leaves it false.
     */
    private fun processTimeline(selectedTimeline: NotificationTimeline) {
        var isMessageReadEnabled = false


        // Matching is case-insensitive, so "Active" and "ACTIVE" both take the first branch; any
        // status other than the three listed falls to the hidden-or-private message.
        when (selectedTimeline.profileStatus.lowercase()) {
            "active" -> {
                // Navigation uses the timeline returned by updateTimeline, while the read call
                // below uses the messageId of the tapped item.
                viewModel.updateTimeline(selectedTimeline).let { timeline ->

                    if (timeline.section.isNotEmpty()) {

                        // Three sections open the profile screen instead of the conversation
                        // screen; for example, section "photoUploadComplete" opens
                        // ProfileDetailActivity with only the profile id.
                        if (timeline.section != "premEmptyRespond" &&
                            timeline.section != "horoscopeUploadComplete" &&
                            timeline.section != "photoUploadComplete"
                        ) {
                            isMessageReadEnabled = false
                            // category and actions are passed as empty strings, and date carries
                            // the timeline's description text.
                            startActivity(
                                InboxDetailsActivity.createIntent(
                                    requireContext(),
                                    name = timeline.name,
                                    threadId = timeline.threadId,
                                    profileId = timeline.id,
                                    thumbUrl = timeline.imageUrl,
                                    place = timeline.currentLocation,
                                    accountStatus = timeline.profileStatus,
                                    section = timeline.section, category = "",
                                    actions = "",
                                    sendReceive = timeline.sendReceive,
                                    genderMale = timeline.isGenderMale,
                                    photoProtected = timeline.isPhotoProtected,
                                    message = timeline.message,
                                    date = timeline.description,
                                    messageId = timeline.messageId,
                                    isArchived = timeline.isFromQuaraNix
                                )
                            )

                        } else {
                            isMessageReadEnabled = true
                            startActivity(
                                ProfileDetailActivity.profileIntent(
                                    requireContext(),
                                    profileId = timeline.id,
                                )
                            )
                        }
                    } else {
                        // An empty section leaves nowhere to navigate, so the item's message is
                        // shown instead, if it has one.
                        if (timeline.message.isNotEmpty()) {
                            showToast(timeline.message)
                        }
                        isMessageReadEnabled = true
                    }
                }

            }

            "onhold" -> {
                isMessageReadEnabled = true
                showToast(getString(R.string.this_profile_put_on_hold))
            }

            "inactive" -> {
                isMessageReadEnabled = true
                showToast(getString(R.string.this_profile_deleted_by_user))
            }

            else -> {
                isMessageReadEnabled = true
                showToast(getString(R.string.this_profile_been_hidden_or_set_as_private_by_user))
            }
        }
        // Items without a messageId are never reported as read, whichever branch ran above.
        if (selectedTimeline.messageId.isNotEmpty()) {
            viewModel.readNotification(
                selectedTimeline.messageId,
                isMessageReadEnabled
            )
        }
    }

    /**
     * Builds the filter bottom sheet from the view model's current filters and topic list, filling
     * the list from the adapter's topics on first use.
     */
    private fun showTopicsSheet() {
        val multipleTopicsListener =
            object : NotificationFilterFragment.OnFilterSelectedListener {
                override fun onFilterSelected(
                    filters: HashMap<String, String>,
                    selectedTopics: ArrayList<CommonKeyValueImageModel>
                ) {
                    // Stores the filters, then empties the visible list so old results are not
                    // shown while the new query loads.
                    viewModel.filters = filters
                    adapter?.submitData(lifecycle, PagingData.empty())
                    // Each call replaces the collectors already running with new ones on the
                    // view's lifecycleScope.
                    observeNotifications()
                }
            }

        // The list is filled only when it is empty, so opening the sheet again adds no duplicates;
        // each adapter topic becomes a pair of its tid and name as strings.
        if (viewModel.getTopicList().isNullOrEmpty()) {
            adapter?.topics?.forEach {
                viewModel.getTopicList().add(
                    CommonKeyValueImageModel(
                        it.tid.toString(),
                        it.name.toString()
                    )
                )
            }
        }
        val inboxIgnoreFilterFragment = NotificationFilterFragment(
            filters = viewModel.filters,
            selectedTopics = viewModel.getTopicList(),
            listener = multipleTopicsListener
        )
        // If the fragment is detached, activity is null and no sheet is shown.
        activity?.supportFragmentManager?.let {
            inboxIgnoreFilterFragment.show(
                it,
                "bottomsheet"
            )
        }
    }

    /**
     * Launches two collectors on the view's lifecycleScope: one feeds PagingData from the view
     * model into the adapter, and the other maps the adapter's load states to the progress bar and
     * the empty or error panel.
     */
    private fun observeNotifications() {
        notificationsJob?.cancel()
        // collectLatest drops the submit of an older PagingData as soon as a newer one arrives,
        // and distinctUntilChanged skips an emission equal to the one before it.
        notificationsJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getNotifications()
                .distinctUntilChanged()
                .collectLatest { pagingData ->
                    adapter?.submitData(pagingData)
                }
        }
        loadStatesJob?.cancel()
        loadStatesJob = viewLifecycleOwner.lifecycleScope.launch {
            adapter?.loadStateFlow?.collectLatest { loadStates ->
                when {
                    // Branch order matters: a refresh in progress wins over the empty check, and
                    // the empty panel appears only once the source refresh has finished, appends
                    // have reached the end and the adapter holds no items, as with a first page of
                    // zero rows.
                    loadStates.refresh is LoadState.Loading -> {
                        binding?.progressBar?.let { AppUtils.visible(it, visible = true) }
                        setLoading(false)
                    }

                    loadStates.source.refresh is LoadState.NotLoading &&
                            loadStates.append.endOfPaginationReached &&
                            adapter!!.itemCount < 1 -> {
                        // list is empty
                        binding?.progressBar?.let { AppUtils.visible(it, visible = false) }
                        setLoading(true)
                    }

                    else -> {
                        binding?.progressBar?.let { AppUtils.visible(it, visible = false) }
                        setLoading(false)
                        // Errors are checked in prepend, append, refresh order, so when several
                        // fail at once the prepend error is the one handled.
                        val error = listOf(
                            loadStates.prepend, loadStates.append, loadStates.refresh
                        ).filterIsInstance<LoadState.Error>().firstOrNull()

                        if (error?.error is IOException) {
                            // IO errors are not shown here
                        } else if (error?.error is NullPointerException) {
                            // A NullPointerException from loading is shown as the empty panel
                            // rather than as an error.
                            setLoading(true)
                        } else if (error?.error is HttpException) {
                            // Only HTTP 502 and 501 show the no-connection text; any other HTTP
                            // code leaves the panel hidden by the setLoading(false) above.
                            if ((error.error as HttpException).code() == 502 || (error.error as HttpException).code() == 501) {
                                showError(true, getString(R.string.no_internet_connection))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * observeNotifications neither calls nor cancels this collector, so it runs once per view: the
     * list is hidden and the progress bar shown for exactly as long as refresh is Loading.
     */
    private fun observeProgress() {
        viewLifecycleOwner.lifecycleScope.launch {
            adapter?.loadStateFlow?.collect { loadState ->
                binding?.notificationList?.isVisible =
                    loadState.refresh is LoadState.Loading == false
                binding?.progressBar?.isVisible = loadState.refresh is LoadState.Loading
            }
        }
    }

    /**
     * Built when the fragment is constructed, so it already exists when setupRecycler hands it to
     * the adapter.
     */
    private val timelineCallback = object : AdapterListener<NotificationTimeline> {
        override fun onAdapterItemClicked(item: NotificationTimeline) {
            processTimeline(item)
        }
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            showMessageIfResumed(message)
        }
    }

    /**
     * A message that arrives while the view is only started is dropped, not queued.
     */
    private fun showMessageIfResumed(message: String) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            showToast(message)
        }
    }

    /**
     * Closes the screen only for the value 999 and only while the view is resumed; any other value
     * is ignored.
     */
    private fun observeActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner) { messageId ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED &&
                messageId == 999
            ) {
                requireActivity().onBackPressed()
            }
        }
    }

    /**
     * true shows the empty panel and title, and false hides both; the title keeps the text it last
     * had, including an error text set by showError.
     */
    private fun setLoading(chec : Boolean) {
        if (chec) {

            binding?.emptyLayout?.let { AppUtils.visible(it, visible = true) }

            binding?.titleText?.visibility = View.VISIBLE
        } else {

            binding?.emptyLayout?.let { AppUtils.visible(it, visible = false) }

            binding?.titleText?.visibility = View.GONE
        }
    }

    /**
     * Showing sets the title text and makes it visible.
     */
    private fun showError(show: Boolean, message: String) {
        // Uses the same panel and title as setLoading, so whichever of the two runs last decides
        // what is visible.
        if (show) {
            binding?.emptyLayout?.let { AppUtils.visible(it, visible = true) }
            binding?.titleText?.setText(message)
            binding?.titleText?.visibility = View.VISIBLE
        } else {
            binding?.emptyLayout?.let { AppUtils.visible(it, visible = false) }
            binding?.titleText?.visibility = View.GONE
        }
    }
}
