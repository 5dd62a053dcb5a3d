/*
 * Shows a verification sheet bound to a TrustBadgeModel and a ContactAndEmailViewModel. It turns
 * each action the view model posts into one call on the caller's VerifyActionListener, then
 * closes. onCreate builds the view model, and onViewCreated binds it with the model to the layout
 * and starts observing. onAction then relays each action. actionLiveData is the only input the
 * sheet listens to.
 */
package app.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.databinding.ContactVerificationBinding
import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel
import com.renvofen.m4marry.ui.main.myaccount.verify.ContactAndEmailViewModel

/**
 * Both arguments are taken only through the constructor. The system's no-argument constructor
 * leaves them unset, and the recreated fragment closes.
 */
class VerifyMyAccountActionFragment() : HiltBaseFragmentF<ContactVerificationBinding>() {
    private lateinit var contactDetails: TrustBadgeModel
    private lateinit var callBack: VerifyActionListener

    constructor(contactDetails: TrustBadgeModel, callBack: VerifyActionListener) : this() {
        this.contactDetails = contactDetails
        this.callBack = callBack
    }

    private lateinit var viewModel: ContactAndEmailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model lives only as long as this sheet and is not
        // shared with the host.
        viewModel = ViewModelProvider(this)[ContactAndEmailViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet has lost the caller's
        // model and callback, so it closes.
        if (!::callBack.isInitialized) return dismiss()
        binding?.trustBadgeModel = contactDetails
        binding?.contactAndEmailViewModel = viewModel
        observeActions()
    }

    private fun observeActions() {
        // Tied to the view's lifecycle, so the observer goes away with the view and is not stacked
        // if the view is rebuilt.
        viewModel.actionLiveData.observe(viewLifecycleOwner, this::onAction)
    }

    private fun onAction(action: Int?) {
        // Values delivered while the view is only STARTED are ignored, and the sheet stays open.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            when (action) {
                10 ->  callBack.onClose()
                5 -> callBack.onEdit()
                8 -> callBack.onSkip()
                7 -> callBack.onSubmit()
                6 -> callBack.onRetry()
            }
            // Any value that gets this far closes the sheet, including null or a code not listed
            // above.
            dismiss()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ContactVerificationBinding {
        // The container is not passed to inflate, so the root view gets no layout params from a
        // parent.
        return ContactVerificationBinding.inflate(inflater)
    }

    interface VerifyActionListener {
        fun onClose()
        fun onRetry()
        fun onEdit()
        fun onSubmit()
        fun onSkip()
    }
}
