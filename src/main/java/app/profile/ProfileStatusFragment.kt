/*
 * Bottom sheet that lets the user switch their profile between active and hidden, using
 * ProfileStatusViewModel, which is also bound into the layout. An optional message replaces the
 * description text, and an optional listener is told when the view model reports result state 1.
 * onViewCreated wires the switch listeners and then subscribes to three LiveData streams. One is a
 * numeric result state that closes or resets the sheet, one carries messages shown as toasts, and
 * one is a progress flag that swaps the buttons for a spinner. The message and listener live only
 * in fields set by the secondary constructor, so an instance recreated by the system has neither.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.databinding.ChangeProfileStatusBottomSheetBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.myalbum.profilestatus.ProfileStatusViewModel
import com.renvofen.m4marry.util.AppUtils

/**
 * Fragment to change profile status -> active/hidden
 *
 */
class ProfileStatusFragment() : BaseHiltBindingFragment<ChangeProfileStatusBottomSheetBinding>() {

    /**
     * Callback to the host, called from observeState only for result state 1, just before the
     * sheet closes.
     */
    interface ProfileStatusListener {
        fun onAction()
    }

    //----------------------------------------- ivars ---------------------------------------------

    val viewModelDelegate: ProfileStatusViewModel by viewModels()

    // message tha needs to be shown
    private var message: String? = null

    // lister that will be called when the status change is successful
    private var listener: ProfileStatusListener? = null

    //------------------------------------- Constructors ------------------------------------------

    // constructor to display a custom message with a listener to handle the response
    constructor(
        _message: String,
        _listener: ProfileStatusListener
    ) : this() {
        this.message = _message
        this.listener = _listener
    }

    //---------------------------------------------------------------------------------------------
    //                                  Fragment Life cycle methods
    //---------------------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated by the system (rotation, process restore), the sheet has lost the caller's
        // listener, so it closes.
        if (savedInstanceState != null && listener == null) return dismiss()

        binding?.setViewModel(viewModelDelegate)
        showMessage()
        bindListeners()
        observeState()
        observeMessages()
        observeProgress()
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ChangeProfileStatusBottomSheetBinding {
        return ChangeProfileStatusBottomSheetBinding.inflate(layoutInflater)
    }

    //---------------------------------------------------------------------------------------------
    //                                  View setup methods
    //---------------------------------------------------------------------------------------------

    private fun showMessage() {
        // With no message, the description keeps whatever text the layout defines.
        message?.let { message ->
            binding?.descriptionText?.text = message
        }
    }

    private fun bindListeners() {
        // Runs only on user taps, after the switch has toggled, so isChecked is already the new
        // state: the cancel button is shown when the switch ends up on and hidden when it ends up
        // off.
        binding?.statusSwitch?.setOnClickListener { view ->
            val switch = view as SwitchCompat
            binding?.cancelButton?.let {
                AppUtils.visible(it, switch.isChecked)
            }
        }

        // Also fires when isChecked is changed in code, as observeState does for result 2, so the
        // label and its colour follow every change, not just taps.
        binding?.statusSwitch?.setOnCheckedChangeListener { _, isChecked ->
            binding?.secondaryText?.let { secondaryText ->
                if (isChecked) {
                    val text = getString(R.string.text_active)
                    secondaryText.text = text
                    secondaryText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.settings_profile_active_text_color
                        )
                    )
                } else {
                    val text = getString(R.string.text_hidden)
                    secondaryText.text = text
                    secondaryText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.settings_profile_hidden_text_color
                        )
                    )
                }
            }
        }
    }

    //---------------------------------------------------------------------------------------------
    //                                  Live data observation methods
    //---------------------------------------------------------------------------------------------

    private fun observeState() {
        // LiveData delivers while the view is at least STARTED, so the RESUMED check drops values
        // that arrive before resume. They are not delivered again at resume because the observer
        // is already active.
        viewModelDelegate.resultState.observe(viewLifecycleOwner, { resultState ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (resultState) {
                    // 100 closes the sheet without telling the listener, while 1 notifies the
                    // listener first and then closes.
                    100 -> {
                        dismiss()
                    }
                    1 -> {
                        listener?.onAction()
                        dismiss()
                    }
                    // 2 turns the switch off in code. That runs the checked-change listener, which
                    // shows the hidden label, but not the click listener, so the cancel and save
                    // buttons are set here by hand.
                    2 -> {
                        binding?.let {
                            it.statusSwitch.isChecked = false
                            AppUtils.visible(it.cancelButton, false)
                            AppUtils.visible(it.saveButton, true)
                        }
                    }
                    else -> {
                        //nothing to do here
                    }
                }
            }
        })
    }

    private fun observeMessages() {
        viewModelDelegate.messagesLiveData.observe(viewLifecycleOwner, { error ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                showToast(error)
            }
        })
    }

    private fun observeProgress() {
        viewModelDelegate.progressLiveData.observe(viewLifecycleOwner, { show ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding?.let {
                    // Hiding the progress bar does not bring the buttons back; of the code here,
                    // only result state 2 restores the save button.
                    it.progressBar.visibility = if (show) View.VISIBLE else View.GONE
                    if (show) {
                        it.saveButton.visibility = View.INVISIBLE
                        it.cancelButton.visibility = View.INVISIBLE
                    }
                }
            }
        })
    }
}
