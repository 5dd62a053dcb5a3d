/*
 * Shows an editable email address from a TrustBadgeModel and drives its verification through a
 * ContactAndEmailViewModel scoped to this fragment. The caller passes the model and an
 * EmailCallback through the two-argument constructor, and onCreate obtains the view model.
 * onViewCreated then fills the input and observes the view model's message, progress and action
 * LiveData. Integer action codes switch which buttons, dividers and input are visible, submit the
 * typed address, or report back to the callback and close. Messages and actions take effect only
 * while the view lifecycle is RESUMED.
 */
package app.verify

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.databinding.EmailEditVerificationBinding
import com.google.android.material.snackbar.Snackbar
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel
import com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel
import com.renvofen.m4marry.util.AppUtils

/**
 * The framework re-creates fragments through this no-argument constructor, which leaves emailModel
 * and callBack unset; only the two-argument constructor fills them.
 */
class EmailVerificationFragment() : HiltBaseFragmentW<EmailEditVerificationBinding>() {

    /**
     * Shared between the action branches: code 82 overwrites its email with the typed text, and
     * codes 1 and 81 later hand that same value to the callback.
     */
    private lateinit var emailModel: TrustBadgeModel
    private lateinit var callBack: EmailCallback

    constructor(emailModel: TrustBadgeModel, callBack: EmailCallback) : this() {
        this.emailModel = emailModel
        this.callBack = callBack
    }

    private lateinit var viewModel: ContactAndEmailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ContactAndEmailViewModel::class.java)
    }

    private fun onMessage(message: String?) {
        // A message that arrives while the view is only started, not resumed, is dropped rather
        // than shown later.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            showMessage3(message)
        }
    }

    private fun onProgress(progress: Boolean) {
        binding?.progressBar?.visibility = if (progress) VISIBLE else GONE
    }

    private fun onAction(action: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        // A null or unlisted code changes nothing. Code 0 hides the send, error, divider and
        // resend views, but makes verify INVISIBLE so it keeps its layout space.
        when (action) {
            0 -> {
                binding?.verifyButton?.visibility = INVISIBLE
                binding?.sendButton?.visibility = GONE
                binding?.errorText?.visibility = GONE
                binding?.divider1?.visibility = GONE
                binding?.divider2?.visibility = GONE
                binding?.resendButton?.visibility = GONE
            }
            82 -> {
                emailModel.email = binding?.emailInput?.text.toString()
                viewModel.onEmailSubmitted(emailModel.email)
            }
            // onEmailChanged runs before onVerified, and onVerified receives the view model's
            // responseMessage rather than the address; dismiss comes after both calls.
            1, 81 -> {
                callBack.onEmailChanged(emailModel.email)
                callBack.onVerified(viewModel.responseMessage)
                dismiss()
            }
            84 -> {
                binding?.verifyButton?.visibility = GONE
                binding?.sendButton?.visibility = GONE
                binding?.errorText?.visibility = GONE
                binding?.divider1?.visibility = GONE
                binding?.divider2?.visibility = GONE
                binding?.resendButton?.visibility = VISIBLE
            }
            // Like 84, but also shows the email input, hides the note text and opens the soft
            // keyboard on the input, which happens only when both the activity and the input view
            // exist.
            80 -> {
                binding?.verifyButton?.visibility = GONE
                binding?.sendButton?.visibility = GONE
                binding?.errorText?.visibility = GONE
                binding?.divider1?.visibility = GONE
                binding?.divider2?.visibility = GONE
                binding?.resendButton?.visibility = VISIBLE
                binding?.emailInput?.visibility = VISIBLE
                binding?.noteText?.visibility = GONE
                activity?.let {
                    binding?.emailInput?.let { input ->
                        AppUtils.openSoftKeyboard(
                            it,
                            input
                        )
                    }
                }
            }
            // The reverse of 84: verify, send, error text and both dividers come back and resend
            // is removed.
            13 -> {
                binding?.verifyButton?.visibility = VISIBLE
                binding?.sendButton?.visibility = VISIBLE
                binding?.errorText?.visibility = VISIBLE
                binding?.divider1?.visibility = VISIBLE
                binding?.divider2?.visibility = VISIBLE
                binding?.resendButton?.visibility = GONE
            }
            101 -> {
                dismiss()
            }
            // Only the resend button changes; every other view keeps whatever state an earlier
            // code left.
            83 -> {
                binding?.resendButton?.visibility = INVISIBLE
            }
        }
    }


    private fun showMessage3(message: String?) {

        // From Android 12 (API 31) on, the message goes to a Snackbar of up to eight lines on the
        // binding root, and a null message shows nothing; older versions show a long Toast. Both
        // paths hide the keyboard first.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.S){
            binding?.let { AppUtils.hideKeyboard(it.root) }
            message?.let {
                var text: TextView? = null
                val snackbar = binding?.let { Snackbar.make(it.root, message, Snackbar.LENGTH_SHORT) }

                snackbar?.view?.findViewById<TextView>(R.id.snackbar_text)?.let {
                    text = it
                }
                text!!.maxLines = 8
                snackbar?.show()
            }

        }else{
            binding?.let { AppUtils.hideKeyboard(it.root) }
            Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet has lost the caller's
        // model and callback, so it closes.
        if (!::callBack.isInitialized) return dismiss()
        binding?.trustBadge = emailModel
        binding?.emailInput?.setText(emailModel.email)
        binding?.viewModel = viewModel
        bindMessages()
        bindProgress()
        bindActions()
        // Puts the cursor after the prefilled address; with no binding the length falls back to 0.
        binding?.emailInput?.setSelection(binding?.emailInput?.text?.length ?: 0)
    }

    private fun bindMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message: String? ->
            onMessage(
                message
            )
        }
    }

    private fun bindProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { progress: Boolean ->
            onProgress(
                progress
            )
        }
    }

    private fun bindActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner) { action: Int? ->
            onAction(
                action
            )
        }
    }


    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): EmailEditVerificationBinding {
        return EmailEditVerificationBinding.inflate(inflater)
    }

    interface EmailCallback {
        fun onVerified(email: String)
        fun onEmailChanged(email:String)
    }
}
