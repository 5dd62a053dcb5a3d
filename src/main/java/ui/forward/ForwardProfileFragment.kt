/*
 * Shows a forwarded profile passed in through fragment arguments and lets the user share it.
 * newInstance stores the ForwardProfileUiModel under the key param_forward. onViewCreated reads it
 * back, binds it, hands it to a fragment-scoped ForwardProfileViewModel, and then draws the name,
 * ID and photo in bindProfile. The view model drives the rest through three LiveData streams:
 * integer actions (1 shares, 3 tracks and dismisses, 999 dismisses), messages shown only while
 * resumed, and a progress flag that swaps the progress bar for the submit button.
 */
package ui.forward

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.databinding.ForwardProfileBinding
import com.bumptech.glide.Glide
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.profiledetail.forward.ForwardProfileUiModel
import com.renvofen.m4marry.ui.main.profiledetail.forward.ForwardProfileViewModel
import com.renvofen.m4marry.util.lens.LensTracker

class ForwardProfileFragment : ForwardHiltFragment<ForwardProfileBinding>() {

    private lateinit var viewModel: ForwardProfileViewModel

    private var forwardProfile: ForwardProfileUiModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment, not to its activity, so
        // it lives as long as the fragment does.
        viewModel = ViewModelProvider(this).get(ForwardProfileViewModel::class.java)

    }

    /**
     * Sends plain text through ACTION_SEND, with a subject and body built by the view model; when
     * no profile was passed in, it does nothing.
     */
    fun shareProfile() {
        forwardProfile?.let { forward ->

            val shareIntent = Intent()
            shareIntent.setAction(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, viewModel.buildForwardedFromText(forward))
            shareIntent.putExtra(Intent.EXTRA_TEXT, viewModel.buildForwardedFromDescription(forward))
            shareIntent.setType("text/plain")
            startActivity(shareIntent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.viewModel = viewModel

        val args = arguments
        // On a first view without this key, forwardProfile stays null, so setProfileId is never
        // called and bindProfile draws nothing.
        if (args != null && args.containsKey("param_forward")) {
            forwardProfile = args.getParcelable("param_forward")
        }
        forwardProfile?.let { profile ->

            binding?.profile = profile

            viewModel.setProfileId(profile)

        }
        bindProfile()
        observeActions()
        observeMessages()
        observeProgress()

    }

//region Observers
    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner){this.onMessage(it)}
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { this.onProgressChanged(it) }
    }

//endregion

//region Private
    private fun bindProfile() {

        if (forwardProfile != null) {
            val name = forwardProfile?.name ?: ""

            // Worked example: name AB and ID M123 give AB(M123). lookingText AB( has length 3, so
            // the span runs from 3 to 7 and colors only M123. A missing name or ID falls back to
            // an empty string.
            val lookingText = name + "("
            val profileSearchId = forwardProfile?.profileId ?: ""
            val profileId = lookingText + profileSearchId + ")"
            val profileText: SpannableStringBuilder
            // For userType 1, only the profile ID is shown, with no name and no color span.
            if (forwardProfile?.userType != null && forwardProfile?.userType == 1) {
                profileText = SpannableStringBuilder(forwardProfile?.profileId)
            } else {
                profileText = SpannableStringBuilder(profileId)
                val start = lookingText.length
                Log.d("Count start:", start.toString())
                val end = lookingText.length + profileSearchId.length
                Log.d("Second text:", profileSearchId.length.toString())
                Log.d("Count End:", end.toString())
                val color = ContextCompat.getColor(requireContext(), R.color.text_color_red)
                // SPAN_INCLUSIVE_INCLUSIVE lets text later inserted at either end of the ID take
                // the red color too.
                profileText.setSpan(
                    ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }



            binding?.textLabel5?.setText(profileText, TextView.BufferType.SPANNABLE)


            binding?.profileImage?.let { profileImage ->
                val url = forwardProfile?.imageUrl
                // With a null or empty URL nothing is loaded and the view keeps whatever image it
                // already has; the placeholder shows during loading and on failure.
                if (url != null && url.isNotEmpty()) {
                    Glide.with(profileImage.context)
                        .load(url)
                        .error(R.drawable.default_placeholder)
                        .placeholder(R.drawable.default_placeholder)
                        .into(profileImage)
                }
            }
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ForwardProfileBinding {
        return ForwardProfileBinding.inflate(layoutInflater)
    }

    private fun observeActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner) { this.onActionChanged(it) }
    }

    private fun onProgressChanged(progress: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // the progress bar shows.
        binding?.progressBar?.visibility = if (progress) View.VISIBLE else View.GONE
        binding?.submitButton?.visibility = if (progress) View.INVISIBLE else View.VISIBLE


    }
//endregion

//region Event Handler

    private fun onActionChanged(action: Int?) {
        // Actions that arrive while the view is not resumed are dropped, as are 4, null and any
        // unlisted value.
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return
        }
        when (action) {
            1 -> {
                shareProfile()
            }
            4 -> {
            }
            // Tracking runs before dismissing. It uses an empty id when no profile is set.
            3 -> {
                LensTracker.trackCommunicationEvent(this, "Forwarded Profile", forwardProfile?.profileId ?: "")

                dismiss()
            }
            999 -> {
                dismiss()
            }
            else -> {
            }
        }
    }

    private fun onMessage(message: String) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            showMessage(message)
        }
    }

//endregion

//region Companion
    companion object {

        /**
         * The framework keeps fragment arguments across recreation, so the profile is read back
         * from them in onViewCreated rather than passed in through a field.
         */
        fun newInstance(_forward: ForwardProfileUiModel): ForwardProfileFragment {
            val fragment = ForwardProfileFragment()
            val args = Bundle()
            args.putParcelable("param_forward", _forward)
            fragment.arguments = args
            return fragment
        }
    }
//endregion

}
