/*
 * Shows one conversation thread with a composer for replying. newInstance packs the arguments into
 * a Bundle, onCreate reads them back into fields, and onViewCreated sets the header text and
 * composer visibility, wires the observers and RecyclerView, then asks the view model to fetch
 * messages for shortListId. The message list is only observed after account data arrives, so the
 * adapter already holds the account when rows render. A reply is sent through
 * viewModel.validateMessage, either from the send button or from the keyboard's send action.
 */
package app.hilt.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.welnezo.ContactsViewedModel
import com.renvofen.m4marry.data.models.welnezo.MessagesModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.welnezo.message.MessageViewModel
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import app.databinding.FragmentMessageBinding
import javax.inject.Inject

class MessageFragment :
    BaseHiltViewModelFragment<MessageViewModel, FragmentMessageBinding>() {

    private var contact: ContactsViewedModel? = null
    private var shortListId: String? = null
    private var profileId: String? = null
    /**
     * Stays null when the fragment has no arguments; in that case the footer keeps its inflated
     * visibility.
     */
    private var hideComposer: Boolean? = null
    private var isRoyal: Boolean = false
    private var messageAdapter: MessageAdapter? = null

    @Inject
    lateinit var _stringHelper: StringHelper

    /**
     * The adapter holds this same list, so it must be changed in place with clear and addAll
     * rather than reassigned.
     */
    private val messageList = ArrayList<MessagesModel>()
    private val adapterListener = EmptyAdapterListener()

    companion object {
        fun newInstance(
            contactsViewedModel: ContactsViewedModel? = null,
            shortListId: String,
            profileId: String,
            hideComposer: Boolean,
            isRoyal: Boolean = false
        ): MessageFragment {
            // These keys must match the ones onCreate reads.
            val bundle = Bundle()
            bundle.putParcelable("item", contactsViewedModel)
            bundle.putString("param1", shortListId)
            bundle.putString("param2", profileId)
            bundle.putBoolean("param3", hideComposer)
            bundle.putBoolean("param4", isRoyal)
            return MessageFragment().apply { arguments = bundle }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean returns false for a missing key, so absent flags read as false.
        arguments?.let {
            if (it.containsKey("item")) {
                contact = it.getParcelable("item")
            }
            shortListId = it.getString("param1")
            profileId = it.getString("param2")
            hideComposer = it.getBoolean("param3")
            isRoyal = it.getBoolean("param4")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is tied to the destroyed view; setupRecycler creates a new one, while
        // messageList survives the view being recreated.
        messageAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Outside the royal case the host must be MyAccountActivity, or this cast throws.
        if (!isRoyal) {
            (activity as MyAccountActivity).disablePullToRefresh()
        }

        binding?.setViewModel(viewModel)
        binding?.setLoading(isRoyal)

        var desc = _stringHelper.getString(R.string.txt_conversation_desc)
        // For example, profileId " P100 " gives "<description> P100"; updateSubtitle may overwrite
        // this text later.
        if (profileId != null) {
            desc = desc + " " + profileId?.trim()
        }
        binding?.timeText?.text = desc

        // The composer footer is hidden when hideComposer is true and shown when it is false.
        hideComposer?.let {
            binding?.footerLayout?.let { footerLayout ->
                AppUtils.visible(footerLayout, !it)
            }
        }

        // setupRecycler must run before observeAccount, because LiveData can deliver a stored
        // value at once and the account callback needs the adapter to exist.
        observeActions()
        setupRecycler()
        observeAccount()
        observeMessagesText()
        observeBodyText()

        // Without a shortListId nothing is fetched, and sending does nothing either.
        shortListId?.let { viewModel.fetchMessages(it) }

        setupClickListeners()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMessageBinding {
        return FragmentMessageBinding.inflate(inflater)
    }

    override fun getViewModelClass(): Class<MessageViewModel> = MessageViewModel::class.java

    override fun getSessionState(): LiveData<Boolean>? = viewModel.sessionLiveData

    private fun observeMessagesText() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            showMessage(message)
        }
    }

    private fun observeBodyText() {
        viewModel.charCountLiveData.observe(viewLifecycleOwner) { text ->
            binding?.bodyText?.text = text
        }
    }

    /**
     * Runs on each account emission, so the list only starts updating once account data has
     * arrived.
     */
    private fun observeConversation() {
        viewModel.getNameData().observe(viewLifecycleOwner) { name ->
            if (!name.isNullOrEmpty()) {
                updateSubtitle(name)
            }
        }
        viewModel.messagesLiveData2.observe(viewLifecycleOwner) { messagesModels ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (messagesModels.isNotEmpty()) {
                    messageList.clear()
                    messageList.addAll(messagesModels)
                    messageAdapter?.notifyDataSetChanged()
                    binding?.let {
                        // Scrolls to the last index; for example, five messages scroll to position
                        // 4.
                        it.messagesList.scrollToPosition(messagesModels.size - 1)
                        AppUtils.visible(it.titleText, false)
                        AppUtils.visible(it.messagesList, true)
                        // The reply box is cleared whenever a non-empty list arrives.
                        it.replyInput.text?.clear()
                    }
                } else {
                    binding?.let {
                        AppUtils.visible(it.titleText, true)
                        AppUtils.visible(it.messagesList, false)
                    }
                }
            }
        }
    }

    private fun updateSubtitle(name: String) {
        // With isRoyal and a hidden composer the subtitle shows only the profile id;
        // otherwise name "A" and profile id "P100" give "<description> A(P100)".
        if (isRoyal && hideComposer == true) {
            setDescription(profileId)
        } else {
            setDescriptionWithName(profileId, name)
        }
    }

    /**
     * A null argument leaves the current text unchanged.
     */
    private fun setDescription(name: String?) {
        val desc = _stringHelper.getString(R.string.txt_conversation_desc)
        name?.let {
            binding?.timeText?.text = "$desc $it"
        }
    }

    private fun setDescriptionWithName(profileId: String?, name: String) {
        val desc = _stringHelper.getString(R.string.txt_conversation_desc)
        // A null profileId leaves the current text unchanged, even when a name is present.
        profileId?.let {
            binding?.timeText?.text = "$desc $name($it)"
        }
    }

    private fun observeAccount() {
        viewModel.getMyAccountData().observe(viewLifecycleOwner) { account ->
            messageAdapter?.setAccount(account)
            observeConversation()
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { isProgress ->
            binding?.progressBar?.visibility = if (isProgress) View.VISIBLE else View.GONE
        }
    }

    private fun observeActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner) { action ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (action) {
                    1 -> goBack()
                    else -> {}
                }
            }
        }
    }

    private fun setupRecycler() {
        messageAdapter = MessageAdapter(messageList, adapterListener)
        binding?.messagesList?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.adapter = messageAdapter
        }
    }

    private fun setupClickListeners() {
        binding?.imageRight?.let { button ->
            AppUtils.singleClickListener(button) {
                shortListId?.let { viewModel.validateMessage(it) }
            }
        }
        binding?.replyInput?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                shortListId?.let { viewModel.validateMessage(it) }
                // Returning true consumes the send action; other actions return false so default
                // editor handling continues.
                true
            } else {
                false
            }
        }
    }

    /**
     * Clicking an item does nothing; this listener only gives the adapter a non-null value for
     * getItemsHeader.
     */
    private class EmptyAdapterListener : AdapterListener<MessagesModel> {
        override fun onAdapterItemClicked(item: MessagesModel) = Unit
    }
}
