/*
 * Runs the IVR phone verification step for one contact number of a TrustBadgeModel through a
 * fragment-scoped ContactAndEmailViewModel. onViewCreated maps the model's selectedPhone to a type
 * string for the view model, then observes its message, progress and action LiveData. Progress
 * swaps the action button for a spinner. Action 4 logs an analytics event, tells the IvrCallback
 * the step is done and closes.
 */
package app.verify

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentVerifyContactIvrBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel
import com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel

class IvrVerificationFragment : HiltBaseFragmentM0<FragmentVerifyContactIvrBinding> {
    /**
     * Used when the framework re-creates the fragment; contact and callBack then stay null.
     */
    constructor()

    private var contact: TrustBadgeModel? = null
    private var source: String? = null
    private var callBack: IvrCallback? = null
    private lateinit var viewModel: ContactAndEmailViewModel

    constructor(contact: TrustBadgeModel, callBack: IvrCallback) {
        this.contact = contact
        this.callBack = callBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ContactAndEmailViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet has lost the caller's
        // model and callback, so it closes.
        if (savedInstanceState != null && callBack == null) return dismiss()
        binding?.trustBadge = contact
        binding?.viewModel = viewModel
        source = "other"
        // For example selectedPhone 2 gives "mobile2"; any other value or a null contact leaves
        // typeParam unset, so updateType is skipped.
        when (contact?.selectedPhone) {
            1 -> typeParam = "mobile1"
            2 -> typeParam = "mobile2"
            3 -> typeParam = "landline"
        }
        if (::typeParam.isInitialized) viewModel.updateType(typeParam)
        bindMessages()
        bindProgress()
        bindActions()
    }

    private fun onMessage(message: String?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            showToast(message)
        }
    }

    private fun onProgress(progress: Boolean) {
        binding?.progressBar?.visibility = if (progress) VISIBLE else GONE
        // The button turns INVISIBLE, not GONE, so it keeps its layout space while the spinner
        // shows.
        binding?.actionButton?.visibility = if (progress) INVISIBLE else VISIBLE
    }

    private fun onAction(action: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // Only code 4 is handled; every other code is ignored, as is any code that arrives
            // when the view is not resumed.
            when (action) {
                4 -> {

                    // With no activity the event is not logged, yet the callback and dismiss still
                    // run.
                    activity?.let { FirebaseAnalytics.getInstance(it).logEvent("Completed_Ivr_verification", null) }
                    Log.d("Firebase Analytics Event", "EventCompleted_Ivr_verification called")

                    callBack?.onCompleted()
                    dismiss()
                }
            }
        }
    }

    private fun bindMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message: String? -> onMessage(message) }
    }

    private fun bindProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { progress: Boolean -> onProgress(progress) }
    }

    private fun bindActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner) { action: Int? -> onAction(action) }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentVerifyContactIvrBinding {
        return FragmentVerifyContactIvrBinding.inflate(inflater)
    }

    /**
     * This is lateinit, so the isInitialized check in onViewCreated tells whether a selectedPhone
     * value matched.
     */
    private lateinit var typeParam: String

    interface IvrCallback {
        fun onCompleted()
    }
}
