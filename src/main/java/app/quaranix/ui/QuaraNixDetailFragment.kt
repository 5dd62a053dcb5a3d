/*
 * Shows one meeting's details in a bottom sheet backed by QuaraNixDetailViewModel. The secondary
 * constructor stores the names, meeting id and code. onViewCreated hands the id and code to the
 * view model, fills the header, requests the details and then observes its LiveData streams.
 * Integer codes from actionLiveData are routed to the join, copy, cancel, share, visibility and
 * dismiss handlers, and joining reports back to the parent through a fragment result.
 */
package app.quaranix.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.databinding.BottomSheetQuaraNixDetailBinding
import app.dialogs.DialogUtils
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.profiledetail.quaranix.QuaraNixDetailViewModel
import com.renvofen.m4marry.util.AppUtils

class QuaraNixDetailFragment() : ScheduleQuaraNixHiltFragment<BottomSheetQuaraNixDetailBinding>() {

    interface OnCloseListener {
        fun onClose(value: Boolean)
    }

    val viewModel: QuaraNixDetailViewModel by viewModels()

    private var displayName: String? = null
    // Shown in the header instead of displayName when not empty.
    private var alternateName: String? = null
    /**
     * Readable from outside but set only by the constructor; it is used for cancelling and is
     * passed to the share sheet and the view model.
     */
    var meetingId: String? = null
        private set
    private var meetingCode: String? = null
    private var closeListener: OnCloseListener? = null

    /**
     * Fills the fields that onViewCreated, the header and the handlers read; with the no-argument
     * constructor they all stay null.
     */
    constructor(
        displayName: String?,
        alternateName: String?,
        meetingId: String?,
        meetingCode: String?,
        closeListener: OnCloseListener?
    ) : this() {
        this.displayName = displayName
        this.alternateName = alternateName
        this.closeListener = closeListener
        this.meetingId = meetingId
        this.meetingCode = meetingCode
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSheetQuaraNixDetailBinding {
        return BottomSheetQuaraNixDetailBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        // Both values are assigned before the details request below, so that request sees them.
        viewModel.quaraNixId = meetingId
        viewModel.requestId = meetingCode
        bindHeader()
        viewModel.getCurrentMeetingDetails()
        observeViewModel()
    }

    private fun closeAndDismiss() {
        closeListener?.onClose(true)
        dismiss()
    }

    private fun bindHeader() {
        // For example, alternateName null or "" with displayName "Asha" puts "Asha" in the
        // template, while any non-empty alternateName wins.
        val resolvedName = if (alternateName.isNullOrEmpty()) displayName else alternateName
        binding?.ageText?.text = getString(R.string.meeting_scheduled_with, resolvedName)
        binding?.priceText?.text = displayName
    }

    private fun joinMeeting() {
        val code = meetingCode
        // The URL is only built when a meeting code and the shown password are available.
        val linkText = if (code != null) binding?.meetLinkText?.text?.toString()?.trimEnd() else null
        // With no meeting code, or no shown link text, the empty string is still passed to
        // customTabsAction.
        val url = if (code != null && linkText != null) {
            AppUtils.quaranixUrl(
                viewModel.accessToken,
                code,
                linkText
            )
        } else ""
        activity?.let { AppUtils.customTabsAction(it, url) }
        // The parent gets join_now_param = true whether or not a URL could be built.
        setFragmentResult("join_now_action", bundleOf("join_now_param" to true))
        dismiss()
    }

    private fun observeViewModel() {
        viewModel.actionLiveData.observe(viewLifecycleOwner, ::handleActionCode)
        viewModel.meetingDetailEvents.observe(viewLifecycleOwner) { item ->
            if (item.status?.endsWith("scheduled") != true) binding?.primaryButton?.let { AppUtils.visible(it, false) }
            binding?.hostText?.text = item.nextMeeting
            binding?.meetTimeText?.text = item.id
            binding?.meetLinkText?.text = item.password
        }
        viewModel.messagesLiveData.observe(viewLifecycleOwner, ::showMessage)
        viewModel.progressLiveData.observe(viewLifecycleOwner) { value ->
            binding?.progressBar?.let { AppUtils.visible(it, value) }
        }
    }

    // Action codes emitted by the view model.
    private fun handleActionCode(code: Int?) {
        // Null or unlisted codes fall through and do nothing.
        when (code) {
            8 -> setScheduledVisibility(false)
            7 -> setScheduledVisibility(true)
            6 -> joinMeeting()
            // Copies the password from the latest details; does nothing if no details have arrived
            // or the password is null.
            9 -> viewModel.meetingDetailEvents.value?.password?.let(::copyToClipboard)
            3 -> confirmCancelMeeting()
            5 -> shareMeeting()
            999 -> dismiss()
            10 -> closeAndDismiss()
        }
    }

    private fun setScheduledVisibility(visible: Boolean) {
        binding?.group?.let { AppUtils.visible(it, visible) }
        binding?.occupationText?.let { AppUtils.visible(it, visible) }
        // The location text always takes the opposite visibility of the group and occupation
        // views, so code 8 shows only the location.
        binding?.locationText?.let { AppUtils.visible(it, !visible) }
    }

    private fun confirmCancelMeeting() {
        val activity = activity ?: return
        DialogUtils.showTitledConfirmDialog(
            activity,
            getString(R.string.cancel_meeting),
            getString(R.string.are_you_sure_want_to_cancel_meeting),
            getString(R.string.txt_yes),
            getString(R.string.text_cancel),
            object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialogInterface: DialogInterface) {
                    // Only the positive button cancels, using the stored meetingId; the negative
                    // button does nothing more.
                    viewModel.cancelVirtualMeeting(meetingId)
                }

                override fun onNegative(dialogInterface: DialogInterface) {}
            },
        )
    }

    private fun shareMeeting() {
        val bottomSheet = ShareQuaraNixFragment(displayName,alternateName,meetingId, meetingCode)
        bottomSheet.show(childFragmentManager, "share")
    }

    fun copyToClipboard(textCopied: String) {
        val clipboardManager = activity?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("", textCopied)
        clipboardManager.setPrimaryClip(clipData)
        // The toast is shown only up to Android 12L, because newer versions show their own
        // confirmation when content is copied.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            showToast(getString(R.string.txt_copied_to_clipboard))
        }
    }
}
