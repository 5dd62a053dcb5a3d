/*
 * Runs the forgot-password screen by binding its view model to the layout and turning three
 * view-model streams (messages, progress and a result code) into UI changes. Every observer is
 * tied to viewLifecycleOwner. The message and result handlers act only while the fragment is
 * resumed, so values that arrive while it is paused are dropped, not queued. The help line is
 * built once as styled text, and a support dialog opens either from a logo tap or from result code
 * 3.
 */
package com.renvofen.m4marry.ui.main.login

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import com.renvofen.m4marry.R
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import app.databinding.ForgotPasswordFragmentBinding
import app.dialogs.InfoDialogFragment
import app.support2.SupportFragment

class ForgotPasswordFragment : HiltForgotPasswordFragment<ForgotPasswordViewModel, ForgotPasswordFragmentBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ForgotPasswordFragmentBinding.inflate(inflater)

    override fun getViewModelClass(): Class<ForgotPasswordViewModel> =
        ForgotPasswordViewModel::class.java

    override fun getSessionState(): LiveData<Boolean>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the layout's binding expressions the view model. Because binding is nullable, this
        // and every later binding use quietly does nothing when no binding exists.
        binding?.setViewModel(viewModel)

        setupHelpText()
        observeNavigation()
        observeMessages()
        observeProgress()
        setupSupportClick()
    }

    fun setupSupportClick() {
        binding?.logoImage?.singleClickListener {
            onSupportClicked()
        }
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            onMessage(message)
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { isLoading ->
            updateProgress(isLoading)
        }
    }

    private fun observeNavigation() {
        viewModel.resultCode.observe(viewLifecycleOwner) { result ->
            handleNavigation(result)
        }
    }

    private fun setupHelpText() {

        val needHelp = getString(R.string.txt_need_help)
        val callUs = getString(R.string.txt_call_us)

        val full = "$needHelp $callUs"

        val spannable = SpannableStringBuilder(full)

        // The +1 skips the joining space, so only the call-us part is styled. For example, if the
        // first text is 10 characters long, the space sits at index 10 and styling covers index 11
        // to the end.
        val start = needHelp.length + 1
        val end = full.length

        // INCLUSIVE_INCLUSIVE extends the colour to text inserted at either edge of the span.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(requireContext(), R.color.text_color_black)
            ),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannable.setSpan(
            UnderlineSpan(),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // SPANNABLE keeps the spans attached to the text when it is set on the view.
        binding?.formText2?.setText(
            spannable,
            TextView.BufferType.SPANNABLE
        )
    }

    private fun onMessage(message: String?) {
        // A message that arrives while the fragment is not resumed is discarded, not shown later.
        if (lifecycle.currentState != Lifecycle.State.RESUMED) return
        showMessage(message)
    }

    private fun handleNavigation(result: Int?) {

        if (lifecycle.currentState != Lifecycle.State.RESUMED) return

        // Code 1 is accepted but does nothing. Null and any other value also fall through with no
        // effect.
        when (result) {

            1 -> {}

            2 -> goBack()

            3 -> showSupportMessage()
        }
    }

    private fun updateProgress(isLoading: Boolean) {

        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // the progress bar shows.
        binding?.submitButton?.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE

        binding?.progressBar?.apply {
            visible(isLoading)
        }
    }

    private fun onSupportClicked() {
        val dialog = InfoDialogFragment(false, "", "")
        requireActivity().supportFragmentManager?.let {
            // This dialog is shown on the activity's fragment manager, while the support message
            // below uses parentFragmentManager.
            dialog.show(it, "dialog")
        }
    }

    private fun showSupportMessage() {
        // Tagged with the class's simple name, so the tag is the same on every call.
        val dialog = SupportFragment(getString(R.string.text_please_contact_our_support_team))
        dialog.show(
            parentFragmentManager,
            SupportFragment::class.java.simpleName
        )
    }

}
