/*
 * Shows the result screen after an interest is sent, with texts drawn from the fragment's
 * arguments. One line is built from an HTML string resource filled with the profile id, the view
 * count and two labels the view model picks from showCounts. A subscribe button logs an event and
 * opens the subscription screen, and a close button dismisses. The values must be supplied through
 * the five-argument constructor before the fragment is shown. The getters re-read the arguments on
 * each access.
 */
package app.profile.interest

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.FragmentInterestSuccessFreeUserBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.profiledetail.interest.InterestSuccessFreeUserViewModel
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InterestSuccessFragment() : InterestHiltFragment<FragmentInterestSuccessFreeUserBinding>() {
    @Inject
    lateinit var stringHelper: StringHelper

    private val viewModel: InterestSuccessFreeUserViewModel by viewModels()

    /**
     * Each getter returns null when the fragment was built with the no-argument constructor,
     * because arguments is then null.
     */
    private val profileId get() = arguments?.getString("profileId")
    private val successMessage get() = arguments?.getString("successMessage")
    private val interestMessage get() = arguments?.getString("interestMessage")
    private val viewCount get() = arguments?.getString("viewCount")
    /**
     * Null only when there are no arguments; with arguments but no such key, getBoolean gives
     * false.
     */
    private val showCounts get() = arguments?.getBoolean("showCounts")

    /**
     * Values are held in the arguments, which the system keeps when it recreates the sheet. The
     * no-argument constructor leaves them all null.
     */
    constructor(
        _profileId: String,
        _successMessage: String,
        _interestMessage: String,
        _viewCount: String,
        _showCounts: Boolean
    ) : this() {
        arguments = Bundle().apply {
            putString("profileId", _profileId)
            putString("successMessage", _successMessage)
            putString("interestMessage", _interestMessage)
            putString("viewCount", _viewCount)
            putBoolean("showCounts", _showCounts)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInterestSuccessFreeUserBinding {
        // Inflated with no parent view; the container argument is not used.
        return FragmentInterestSuccessFreeUserBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding may be null, so every call on it is null-safe and is skipped when there is
        // no view.
        val bnd: FragmentInterestSuccessFreeUserBinding? = binding
        bnd?.setViewModel(viewModel)
        // A missing argument passes null, which a TextView shows as empty text.
        bnd?.successText?.setText(successMessage)
        bnd?.interestText?.setText(interestMessage)
        // Missing id or count are replaced by empty strings before formatting, so the text shows
        // nothing there instead of the word "null".
        bnd?.viewCountText?.setText(
            Html.fromHtml(
                stringHelper.getString(
                    R.string.txt_has_received_view_count_desc,
                    profileId ?: "",
                    viewCount ?: "",
                    viewModel.getHisOnlyLabel(showCounts),
                    viewModel.getHimOnlyLabel(showCounts)
                ), Html.FROM_HTML_MODE_LEGACY
            )
        )

        // Each listener is attached only when the binding has that button.
        bnd?.subscribeButton?.let { button ->
            AppUtils.singleClickListener(button) { v -> this.handleSubscribeClick(v) }
        }
        bnd?.closeButton?.let { button ->
            AppUtils.singleClickListener(button) { v -> this.handleCloseClick(v) }
        }
    }

    private fun handleSubscribeClick(view: View) {
        onSubscriptionClicked()
    }

    private fun handleCloseClick(view: View) {
        // Closes without logging or telling any other object.
        dismiss()
    }

    private fun onSubscriptionClicked() {
        // The event is logged before the activity starts; requireContext throws if the fragment is
        // no longer attached.
        trackEvent("Clicked Subscription (Mobile Profile)")
        startActivity(Intent(requireContext(), SubscriptionActivity::class.java))
    }

    private fun trackEvent(eventName: String) {
        LensTracker.trackGenericEvent(this, eventName)
    }
}
