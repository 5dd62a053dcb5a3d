/*
 * Shows one inbox conversation as a reversed message list, with input fields and footer controls
 * whose visibility follows the view model's details. When the activity-scoped view model publishes
 * inbox details, the fragment passes them to its own view model and requests messages. The list,
 * progress, text and action LiveData that come back are observed against the view lifecycle and
 * drawn into the binding. Taps and keyboard send actions go back to the view model through
 * validateMessage, and the notification switch asks for confirmation before activating the
 * profile. Section-based analytics are logged on each resume.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage

import app.hilt.message.MessageAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.welnezo.MessagesModel
import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsUiModel
import com.renvofen.m4marry.data.models.inbox.details.MessageDetailsUiModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentInboxDetailMessagesBinding
import app.dialogs.DialogUtils
import javax.inject.Inject

@AndroidEntryPoint
class MessageDetailFragment : BaseInboxDetailFragment<InboxMessagesViewModel, FragmentInboxDetailMessagesBinding>() {

    override fun getViewModelClass() = InboxMessagesViewModel::class.java

    @Inject
    lateinit var stringHelper: StringHelper

    private var inboxDetails: InboxDetailsUiModel? = null

    override fun getSessionState(): LiveData<Boolean> = viewModel.sessionLiveData


    /**
     * Scoped to the host activity rather than this fragment. It supplies the inbox details and the
     * section used for tracking, and it receives emitActionOne when the status text is tapped.
     */
    private val activityViewModel: InboxDetailActivityViewModel by activityViewModels()

    /**
     * Shown only after the switch has already turned on. Yes calls activeProfileApi and leaves the
     * switch on. No turns the switch back off, so it matches the declined choice.
     */
    private fun showActiveProfileDialog() {
        DialogUtils.showConfirmDialog(
            requireContext(),
            getString(R.string.text_do_you_want_active_profile_status),
            getString(R.string.txt_yes),
            getString(R.string.text_no),
            object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialog: DialogInterface) {
                    viewModel.activeProfileApi()
                    dialog.dismiss()
                }

                override fun onNegative(dialog: DialogInterface) {
                    binding?.notificationSwitch?.isChecked = false
                    dialog.dismiss()
                }
            }
        )
    }

    /**
     * This is the backing list handed to the adapter. onMessagesLoaded replaces its contents in
     * place and then notifies, so the field lives as long as the fragment and outlasts each view.
     */
    private val messages = ArrayList<MessagesModel>()
    private var adapter: MessageAdapter? = null

    /**
     * Item taps are ignored. This listener only fills the adapter's required parameter.
     */
    private val messageListener = object: AdapterListener<MessagesModel> {
        override fun onAdapterItemClicked(item: MessagesModel) {
        }
    }

    /**
     * A hidden profile status shows the footer and leaves timeText as it was. Otherwise timeText
     * shows infoMessage and is gone when that text is empty. The input and bottom layouts follow
     * showTextBox and canSendReminder in both branches. For example, a visible profile with an
     * empty infoMessage and canSendReminder false hides both timeText and the bottom layout.
     */
    private fun bindMessageDetails(model: MessageDetailsUiModel?) {
        model.let { reminder ->
            if (reminder!!.profileStatusHidden) {
                binding?.footerLayout?.visibility = View.VISIBLE
            } else {
                binding?.timeText?.visibility = if (reminder.infoMessage.isNotEmpty()) View.VISIBLE else View.GONE
                binding?.timeText?.text = reminder.infoMessage
            }
            binding?.inputLayout?.visibility = if (reminder.showTextBox) View.VISIBLE else View.GONE
            binding?.bottomLayout?.visibility = if (reminder.canSendReminder) View.VISIBLE else View.GONE
        }
    }

    /**
     * Messages that arrive while the view is only started or paused are dropped, not queued.
     */
    private fun showMessageIfResumed(message: String?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            showMessage(message)
        }
    }

    private fun observeTitle() {
        viewModel.charCountLiveData.observe(viewLifecycleOwner) { text ->
            updateHeader(text)
        }
    }

    /**
     * Empty lists, and lists arriving outside RESUMED, are ignored and the previous conversation
     * stays on screen. When a list is accepted, both text fields are cleared and the sender name
     * text is hidden.
     */
    private fun onMessagesLoaded(messages: ArrayList<MessagesModel>) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && messages.isNotEmpty()) {
            binding?.senderNameText?.visibility = View.GONE
            this.messages.clear()
            this.messages.addAll(messages)
            adapter?.notifyDataSetChanged()
            binding?.searchInput?.setText("")
            binding?.replyInput?.setText("")
            // The 500 ms delay gives the RecyclerView time to lay out the new items, because
            // scrollToLatestMessage can only find a view that is already laid out.
            Handler(Looper.getMainLooper()).postDelayed({
                scrollToLatestMessage()
            }, 500)
        }
    }

    // The list uses a reversed layout, so position 0 holds the newest message
    private fun scrollToLatestMessage() {
        val itemCount = messages.size
        val lastPosition = 0
        val layoutManager = binding?.messagesList?.layoutManager
        // This is null while position 0 is not laid out, and then no scroll happens. The outer
        // scrollView, not the list, is scrolled to the bottom edge of that item.
        val lastVisibleView = layoutManager?.findViewByPosition(lastPosition)
        if (lastVisibleView != null) {
            binding?.scrollView?.smoothScrollTo(0, lastVisibleView.bottom)
        }
    }

    /**
     * While loading, the attach icon becomes INVISIBLE, which keeps its space so the layout does
     * not shift. It is also disabled so it cannot be tapped again until loading ends.
     */
    private fun setLoadingState(isLoading: Boolean) {
        binding?.progressBar?.let { AppUtils.visible(it, isLoading) }
        binding?.attachIcon?.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        binding?.attachIcon?.isEnabled = !isLoading
    }

    private fun setProgressVisibility(show: Boolean?) {
        // A null value counts as hidden.
        binding?.loadingIndicator?.visibility = if (show == true) View.VISIBLE else View.GONE
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { show ->
            setProgressVisibility(show)
        }
    }

    private fun observeStatusText() {
        viewModel.reminderCountLiveData.observe(viewLifecycleOwner) { text ->
            updateSubtitle(text)
        }
    }

    /**
     * This runs on every emission from the activity view model, so each new details object
     * refetches messages for its profileId. setDetails runs first, so the view model already holds
     * the details when the fetch is requested.
     */
    private fun onInboxDetailsLoaded(details: InboxDetailsUiModel) {
        binding?.inboxDetails = details
        inboxDetails = details
        viewModel.setDetails(details)
        viewModel.fetchMessages(details.profileId)
    }

    /**
     * Action 1 leaves the screen and action 2 reveals the sender name text. Other values, null
     * included, do nothing, and so does any action that arrives when the view is not RESUMED.
     */
    private fun handleAction(action: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            when (action) {
                1 -> goBack()
                2 -> binding?.senderNameText?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The attach icon and the reply field's IME send both call validateMessage(false). The send
     * icon and the search field's IME send both call validateMessage(true).
     */
    private fun setupListeners() {
        binding?.attachIcon?.setOnClickListener { view ->
            onRefreshClicked(
                view
            )
        }
        binding?.replyInput?.setOnEditorActionListener { textView, actionId, keyEvent ->
            onSendEditorAction(
                textView,
                actionId,
                keyEvent
            )
        }
        binding?.sendIcon?.setOnClickListener { view -> onComposeClicked(view) }
        binding?.searchInput?.setOnEditorActionListener { textView, actionId, keyEvent ->
            onComposeEditorAction(
                textView,
                actionId,
                keyEvent
            )
        }
        binding?.errorText?.setOnClickListener { view -> onStatusClicked(view) }
        binding?.notificationSwitch?.setOnClickListener { view ->
            onActiveStatusClicked(
                view
            )
        }
    }

    /**
     * Only the change from off to on asks for confirmation. Turning the switch off sends nothing
     * to the view model.
     */
    private fun onActiveStatusClicked(view: View){
        val toggle = view as SwitchCompat
        if(toggle.isChecked)
            showActiveProfileDialog()
    }

    private fun observeDetails() {
        viewModel.messageDetailsLiveData.observe(viewLifecycleOwner) { details ->
            bindMessageDetails(details)
        }
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            showMessageIfResumed(message)
        }
    }

    private fun updateHeader(text: String?) {
        binding?.subtitleText?.text = text
    }

    private fun observeMessageList() {
        viewModel.messagesLiveData3.observe(viewLifecycleOwner) { list ->
            onMessagesLoaded(list)
        }
    }

    private fun observeLoading() {
        viewModel.progressStateLiveData.observe(viewLifecycleOwner) { isLoading ->
            setLoadingState(isLoading)
        }
    }

    private fun updateSubtitle(text: String?) {
        binding?.actionText?.text = text
    }

    private fun observeInboxDetails() {
        activityViewModel.inboxDetailsLiveData.observe(viewLifecycleOwner) { details ->
            onInboxDetailsLoaded(details)
        }
    }

    private fun observeActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner) { action ->
            handleAction(action)
        }
    }

    private fun onRefreshClicked(view: View?) {
        viewModel.validateMessage(false)
    }

    /**
     * Returns true only for IME_ACTION_SEND, so that key event is consumed. Other actions return
     * false and keep the default editor behaviour.
     */
    private fun onSendEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEND) {
            viewModel.validateMessage(false)
            true
        } else false
    }

    private fun onComposeClicked(view: View?) {
        viewModel.validateMessage(true)
    }

    private fun onComposeEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_SEND) {
            viewModel.validateMessage(true)
            true
        } else false
    }

    /**
     * Forwards a tap on errorText to the activity view model.
     */
    private fun onStatusClicked(view: View?) {
        activityViewModel.emitActionOne()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInboxDetailMessagesBinding {
        // Inflated without a parent, so the container's layout params are not applied at
        // inflation.
        return FragmentInboxDetailMessagesBinding.inflate(inflater)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view and its RecyclerView are gone at this point. setupRecyclerView builds a new
        // adapter over the retained messages list when the view is recreated.
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.messagesViewModel = viewModel
        binding?.detailActivityViewModel = activityViewModel

        // Every observer here uses viewLifecycleOwner, so each one is removed with the view and
        // registered again on the next onViewCreated.
        observeMessages()
        observeActions()
        setupRecyclerView()
        observeProgress()
        observeTitle()
        observeStatusText()
        observeMessageList()
        setupListeners()
        observeLoading()
        observeInboxDetails()
        observeDetails()
    }

    private fun setupRecyclerView() {
        adapter = MessageAdapter(messages, messageListener)
        // Setting reverseLayout to true puts position 0 at the bottom, which is why
        // scrollToLatestMessage looks at position 0.
        val manager = LinearLayoutManager(context,RecyclerView.VERTICAL, true)

        binding?.messagesList?.apply {
            layoutManager = manager
            setHasFixedSize(true)
            adapter = this@MessageDetailFragment.adapter
        }
    }

    override fun onResume() {
        // Tracking runs on every resume, including returns from other screens, and it runs before
        // the superclass handling.
        trackSection()
        super.onResume()
    }

    private fun trackSection(){
        // No event is logged when inboxDetails or its section is null, or when the section matches
        // none of the listed strings. interestReminder and royal both log Viewed Interests, and
        // the five request kinds share Viewed Requests.
        val section = activityViewModel.inboxDetails?.section
        section?.let {
            when(it){
                "interestReminder" -> trackEvent("Viewed Interests")
                "message" -> trackEvent("Viewed Messages")
                "messageReminder" -> trackEvent("Viewed Reminders")
                "horoscope",
                "profileUpdates",
                "horoscopepassword",
                "uploadphoto",
                "photopassword" -> trackEvent("Viewed Requests")
                "rightMatchInterest" -> trackEvent("Viewed Right Matches")
                "royal" -> trackEvent("Viewed Interests")
                "sms" -> trackEvent("Viewed SMS")
            }
        }
    }
    /**
     * Logs through LensTracker and passes this fragment along with the event name.
     */
    fun trackEvent(eventName: String)
    = LensTracker.trackGenericEvent(this, eventName)
}
