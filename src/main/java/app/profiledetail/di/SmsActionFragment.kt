/*
 * Shows a screen for sending an SMS interest message about a profile. It loads the profile's SMS
 * data through ProfileDetailActionsViewModel, lists the contact numbers and reacts to the integer
 * action codes the view model emits. onViewCreated binds a blank SmsActionModel, builds the
 * adapter and attaches the LiveData observers, and only then requests data with profileId. Loaded
 * data refills contactNumbers in place, which is the same list ContactNumbersAdapter reads, and
 * clicking a row sets selectedContact. Action 1 builds the message for that contact and passes the
 * contact to the view model, and action 2 reports the remaining count to smsInterface.
 */
package app.profiledetail.di

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.databinding.SmsProceedBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.profiledetail.sms.SmsActionModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.profiledetail.sms.ProfileDetailActionsViewModel
import com.renvofen.m4marry.util.AppUtils.visible

/**
 * To send SMS to profile
 */
class SmsActionFragment : HiltBaseBindingFragment<SmsProceedBinding> {


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SmsProceedBinding {
        return SmsProceedBinding.inflate(inflater)
    }

    /**
     * Scoped to this fragment by ViewModelProvider(this) and assigned in onCreate, so it is ready
     * before onViewCreated reads it.
     */
    private lateinit var viewModel: ProfileDetailActionsViewModel

    private var smsActionModel: SmsActionModel? = null

    private var adapter: ContactNumbersAdapter? = null

    /**
     * This single list instance is shared with the adapter. It is cleared and refilled but never
     * reassigned, so the adapter always reads current data.
     */
    private val contactNumbers = mutableListOf<CommonKeyValueModel>()

    /**
     * Stays null until a row is clicked, and while it is null sendSmsMessage shows a toast instead
     * of building a message.
     */
    private var selectedContact: CommonKeyValueModel? = null

    private var profileId: String? = null

    private var smsInterface: SmsInterface? = null

    constructor() : super()
    /**
     * profileId and smsInterface are set only here. With the no-argument constructor both stay
     * null, so no data is requested and no count is reported.
     */
    constructor(_profileId: String, smsInterface: SmsInterface) : this() {
        this.profileId = _profileId
        this.smsInterface = smsInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ProfileDetailActionsViewModel::class.java)
    }


    override fun onDestroyView() {
        // Releases the adapter with the view, since this field would otherwise outlive the binding
        // that was given it.
        adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        smsActionModel = SmsActionModel()
        binding?.smsAction = smsActionModel
        setupAdapter()
        observeProgress()
        observeMessages()
        observeActions()
        observeSmsAction()
        // The observers are already attached when this request goes out. A null profileId means no
        // request is made.
        profileId?.let { viewModel.getSmsActionData(it) }
    }

    private fun observeActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner) {
            onActionChanged(it)
        }
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) {
            onMessageReceived(it)
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            onProgressChanged(it)
        }
    }

    private fun observeSmsAction() {
        viewModel.smsActionLiveData.observe(viewLifecycleOwner) {
            onSmsActionLoaded(it)
        }
    }


    private fun onSmsActionLoaded(smsAction: SmsActionModel) {
        smsActionModel = smsAction
        binding?.smsAction = smsActionModel
        showProfileIdText(smsAction)
        // The list is cleared first so that a second load does not append duplicates. It is
        // changed in place because the adapter holds this exact instance.
        contactNumbers.clear()
        contactNumbers.addAll(smsAction.contactNumbers)
        adapter?.notifyDataSetChanged()
    }

    private fun showProfileIdText(smsAction: SmsActionModel) {
        val strMmAnd = getString(R.string.txt_mm_and)
        val strInterested = getString(R.string.txt_interested_in_your_profile)
        // For example, if txt_mm_and has 5 characters and profileId is "AB12", index 5 is a space,
        // the id fills 6 to 9 and index 10 is a space.
        val fullMsg = strMmAnd + " " + smsAction.profileId + " " + strInterested
        val contact = selectedContact?.fieldValue
        val spannableString = SpannableStringBuilder(fullMsg)
        // Colors only the profile id. The start skips the first string and its space, and the end
        // is exclusive, so the span covers 6 to 10 in the example above.
        spannableString.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.text_color_black)
            ),
            strMmAnd.length + 1,
            strMmAnd.length + smsAction.profileId.toString().length + 1,
            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )
        binding?.bodyText?.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    private fun onProgressChanged(progress: Boolean) {
        binding?.progressBar?.visibility = if (progress) View.VISIBLE else View.GONE
    }

    private fun onMessageReceived(message: String) {
        // Values that arrive while the view is started but not resumed are dropped and are not
        // shown later.
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED)
            return
        showToast(message)
    }

    private fun onActionChanged(action: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED)
            return
        // Code 1 sends, 2 moves smsAction to 3 and reports the count, 3 closes the screen, and 4
        // to 6 each pick one contact type. Any other value, including null, does nothing.
        when (action) {
            1 -> {
                sendSmsMessage()
            }
            2 -> {
                smsActionModel?.smsAction = 3
                // Reports remainingSms minus one only when at least one SMS remains. A count of 3
                // reports 2, and a count of 0 reports nothing.
                if (viewModel.remainingSms - 1 >= 0)
                    smsInterface?.onPositionSelected((viewModel.remainingSms) - 1)
            }
            3 -> {
                dismiss()
            }
            4 -> {
                selectMobileOneOption()
            }
            5 -> {
                selectMobileTwoOption()
            }
            6 -> {
                selectLandlineOption()
            }

        }
    }

    /**
     * Each of the three select functions sets exactly one flag true and the other two false, so
     * the choices stay exclusive.
     */
    private fun selectMobileOneOption() {
        smsActionModel?.mobOneSelected = true
        smsActionModel?.mobTwoSelected = false
        smsActionModel?.landLineSelected = false
    }

    private fun selectMobileTwoOption() {
        smsActionModel?.mobOneSelected = false
        smsActionModel?.mobTwoSelected = true
        smsActionModel?.landLineSelected = false
    }

    private fun selectLandlineOption() {
        smsActionModel?.mobOneSelected = false
        smsActionModel?.mobTwoSelected = false
        smsActionModel?.landLineSelected = true
    }

    private fun sendSmsMessage() {
        selectedContact?.let {
            val strMmAnb = activity?.getString(R.string.txt_mm_and)
            val strInterested = activity?.getString(R.string.txt_interested_in_your_profile)
            // The result is the first string, a space, profileId, a space, the second string, then
            // "+", the contact's fieldName and "-Team Wedlink".
            var fullMsg = strMmAnb + " " + profileId + " " + strInterested

            val smsQueryParam = "+" + it.fieldName + "-Team Wedlink"
            fullMsg += smsQueryParam

            smsActionModel?.sentLikeTDesc = fullMsg
            // The binding is reassigned after sentLikeTDesc changes so the view shows the new
            // text. smsAction then becomes 2, and the contact goes to the view model.
            binding?.smsAction = smsActionModel
            smsActionModel?.smsAction = 2
            viewModel.setSelectedItem(it)
        } ?: run {
            showToast(getString(R.string.txt_contact_not))
        }
    }

    private fun setupAdapter() {
        adapter = ContactNumbersAdapter(contactNumbers, object : AdapterListener<CommonKeyValueModel> {
            override fun onAdapterItemClicked(item: CommonKeyValueModel) {
                binding?.titleText?.visible(false)
                selectedContact = item
                // Every entry whose fieldValue equals the clicked one is marked selected and all
                // others are cleared, so entries that share a value are selected together.
                contactNumbers.forEach {
                    it.isSelected = it.fieldValue == item.fieldValue
                }
            }
        })
        // The layout receives the adapter through its actionListener variable.
        binding?.actionListener = adapter
    }


}
