/*
 * Shows a sheet where the user types details to share about a meeting with one profile, and hands
 * that text to the view model. onViewCreated copies the constructor values into the view model,
 * binds it and observes its streams. An action of 5 reads and sends the typed text, and an action
 * of 3 closes the sheet. Progress updates lock the buttons and messages are shown, while a result
 * is toasted before the sheet is dismissed.
 */
package app.quaranix.ui

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import app.databinding.ShareQuaraNixBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.profiledetail.quaranix.ShareQuaraNixViewModel
import com.renvofen.m4marry.util.AppUtils

class ShareQuaraNixFragment() : ScheduleQuaraNixHiltFragment<ShareQuaraNixBinding>() {

    val viewModel: ShareQuaraNixViewModel by viewModels()

    private var profileId: String? = null
    private var participantName: String? = null
    private var subject: String? = null
    private var message: String? = null

    constructor(
            profileId: String?,
            participantName: String?,
            subject: String?,
            message: String?
    ) : this() {

        this.profileId = profileId
        this.participantName = participantName
        this.subject = subject
        this.message = message
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ShareQuaraNixBinding = ShareQuaraNixBinding.inflate(inflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The profile id, subject and message go into the view model's shareName, requestId and
        // shareLink, in that order.
        viewModel.shareName = profileId
        viewModel.requestId = subject
        viewModel.shareLink = message

        binding?.bindViewModel(viewModel)

        setupInput()
        observeViewModel()
    }

    private fun setupInput() {
        val name = if (participantName.isNullOrEmpty()) profileId else participantName

        // Setting the raw input type changes only what the keyboard is told, so it can offer the
        // Done action for plain text.
        binding?.inputField?.imeOptions = EditorInfo.IME_ACTION_DONE
        binding?.inputField?.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding?.subtitleText?.text = getString(R.string.meeting_with_, name)
    }

    private fun readInputText() {
        // Only trailing whitespace is removed, so leading spaces and inner line breaks reach
        // shareDetails unchanged.
        val inputText = binding?.inputField?.text.toString().trimEnd()
        viewModel.shareDetails(inputText)
    }

    private fun observeViewModel() {
        viewModel.actionLiveData.observe(viewLifecycleOwner, ::handleAction)
        viewModel.messageLiveData.observe(viewLifecycleOwner, ::handleResult)
        viewModel.messagesLiveData.observe(viewLifecycleOwner, ::handleMessage)
        viewModel.progressLiveData.observe(viewLifecycleOwner, ::handleProgress)
    }

    private fun handleAction(action: Int?) {
        // Any other action, including null, is ignored.
        when (action) {
            5 -> readInputText()
            3 -> dismiss()
        }
    }

    private fun handleResult(result: String) {
        // Unlike the schedule sheet, no listener is notified here, so the toast and the dismissal
        // are the only effects.
        showToast(result)
        dismiss()
    }

    private fun handleMessage(text: String) {
        showMessage(text)
    }

    private fun handleProgress(isLoading: Boolean) {
        // While loading, the secondary button is hidden and disabled, the primary button is
        // disabled and the progress bar is shown, the same as in the schedule sheet.
        binding?.secondaryButton?.apply {
            visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            isEnabled = !isLoading
        }
        binding?.primaryButton?.isEnabled = !isLoading
        binding?.progressBar?.let { AppUtils.visible(it, isLoading) }
    }
}
