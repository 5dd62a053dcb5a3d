/*
 * Shows a verification sheet for a trust badge and reports success to its creator through
 * VerifyCallback. The badge and callback arrive only through the secondary constructor, and the
 * view model is created in onCreate. onViewCreated binds both and subscribes to message, progress
 * and action LiveData. Messages become toasts and progress toggles the progress bar, while action
 * codes show or hide the verify button or, on success, notify the callback and close the sheet.
 */
package app.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.databinding.EmailVerificationBinding
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel
import com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel

/**
 * The empty primary constructor lets the system recreate the fragment, but an instance built that
 * way has neither lateinit field set.
 */
class VerifyContactFragment() : HiltBaseFragmentP<EmailVerificationBinding>() {
    private lateinit var trustBadge: TrustBadgeModel
    private lateinit var callBack: VerifyCallback

    constructor(trustBadge: TrustBadgeModel, callBack: VerifyCallback) : this() {
        this.trustBadge = trustBadge
        this.callBack = callBack
    }

    private lateinit var viewModel: ContactAndEmailViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment instance rather than the activity, so each sheet gets its own
        // view model.
        viewModel = ViewModelProvider(this)[ContactAndEmailViewModel::class.java]
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet has lost the caller's
        // model and callback, so it closes.
        if (!::callBack.isInitialized) return dismiss()
        // Reaching here assumes trustBadge is set as well, since the secondary constructor assigns
        // both fields together.
        binding?.trustBadge = trustBadge
        binding?.contactViewModel = viewModel
        observeMessages()
        observeProgress()
        observeActions()
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            showMessage(message)
        }
    }

    @JvmName("showMessageOf")
    private fun showMessage(message: String) {
        // Messages that arrive while the view is not RESUMED are dropped, not queued for later.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED)
            showToast(message)
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { progress ->
            updateProgress(progress)
        }
    }

    private fun updateProgress(progress: Boolean) {
        // GONE instead of INVISIBLE, so the hidden bar takes no layout space.
        binding?.progressBar?.visibility = if (progress) View.VISIBLE else View.GONE
    }

    private fun observeActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner) { action ->
            handleAction(action)
        }
    }

    private fun handleAction(action: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED)
            return
        // Code 0 hides the button and 13 shows it; other codes, including null, change nothing,
        // and all are ignored unless the view is RESUMED.
        when (action) {
            0 -> {
                binding?.verifyButton?.visibility = View.INVISIBLE
            }

            13 -> {
                binding?.verifyButton?.visibility = View.VISIBLE
            }

            1 -> {
                binding?.verifyButton?.visibility = View.VISIBLE
                // onVerified runs before onCodeSent receives the view model's responseMessage, and
                // the sheet is dismissed only after both return.
                callBack.onVerified()
                callBack.onCodeSent(viewModel.responseMessage)
                dismiss()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EmailVerificationBinding {
        return EmailVerificationBinding.inflate(inflater)
    }

    /**
     * Both methods are called together, in declared order, and only for action code 1.
     */
    interface VerifyCallback {
        fun onVerified()
        fun onCodeSent(code: String)
    }
}
