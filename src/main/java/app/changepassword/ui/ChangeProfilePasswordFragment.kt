/*
 * Shows a password-change form in a bottom sheet bound to a view model. Once the view exists, the
 * layout gets the view model and a loading flag, and LiveData streams dismiss the sheet, show
 * messages or swap the form for a progress bar.
 */
package app.changepassword.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.databinding.ChangePasswordBottomSheetBinding
import com.renvofen.m4marry.ui.main.accountsettings.password.profile.ChangeProfilePasswordViewModel
import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment
import com.renvofen.m4marry.util.AppUtils.visible

class ChangeProfilePasswordFragment constructor() :
        BaseBottomSheetFragment<ChangePasswordBottomSheetBinding>() {

    constructor(isEmbedded: Boolean) : this() {
        this.isEmbedded = isEmbedded
    }

    // The sheet is no Hilt entry point: its view model comes from the host activity's Hilt factory.
    val viewModel by viewModels<ChangeProfilePasswordViewModel>(factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    private fun observeViewModel() {
        // Actions and messages are handled only while the view is resumed, so values that arrive
        // while it is merely started are dropped.
        viewModel.actionLiveData.observe(viewLifecycleOwner) { actionTocode ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && actionTocode != null) {
                // Action code 999 closes this screen
                if (actionTocode == 999) {
                    dismiss()
                }
            }
        }
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) showMessage(message)
        }
        viewModel.progressLiveData.observe(viewLifecycleOwner) { visible ->
            binding?.passwordGroup?.visibility = if (visible) View.INVISIBLE else View.VISIBLE
            binding?.progressBar?.visible(visible)
        }

    }


    /**
     * onViewCreated passes this to the layout's loading variable; the no-argument constructor
     * leaves it false.
     */
    private var isEmbedded: Boolean = false

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ChangePasswordBottomSheetBinding {
        return ChangePasswordBottomSheetBinding.inflate(inflater)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(viewModel)
        binding?.setLoading(isEmbedded)
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed.
        observeViewModel()
    }

}
