/*
 * Bottom sheet for phone verification by IVR call that shares VerifyPhoneViewModel with its parent
 * fragment instead of owning one. It shows the view model's messages as toasts and its progress
 * flag as a spinner in place of the button. When ivrNavigationEvent emits an Int, the sheet closes
 * itself and hands that value to the ResultListener from the secondary constructor.
 */
package app.register.hilt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import app.databinding.VerifyPhoneBinding
import com.renvofen.m4marry.ui.main.register.verification.VerifyPhoneViewModel

class VerifyViaIvrFragment() : BaseHiltBindingOnlyFragment<VerifyPhoneBinding>() {

    private lateinit var viewModel: VerifyPhoneViewModel

    //listener that receives the verification result
    interface ResultListener {
        fun onResult(result: Int)
    }

    private var listener: ResultListener? = null

    constructor(_callBack: ResultListener) : this() {
        listener = _callBack
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws IllegalStateException unless this sheet was added through a parent fragment's
        // child fragment manager. onCreate runs before onViewCreated, so the lateinit view model
        // is set before any observer reads it.
        val parentScope = requireParentFragment()

        // Scoped to the OTP screen that shows this sheet, so this instance is the one holding the
        // number to call and outlives this sheet.
        viewModel = ViewModelProvider(parentScope)[VerifyPhoneViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        println("onResume>>>>>>>>>VerifyViaIvrFragment")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setViewModel(viewModel)
        setupView()
        observeResult()
        observeMessages()
        observeProgress()
    }

    private fun setupView() {
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner, { error ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                showToast(error)
            }
        })
    }

    private fun observeProgress() {
        // Unlike the other observers, this one has no RESUMED check, so the spinner and button
        // also update while the view is only started.
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            binding?.mProgressBar?.visibility = if (it) View.VISIBLE else View.GONE
            binding?.mButton?.visibility = if (it) View.INVISIBLE else View.VISIBLE
        }
    }

    private fun observeResult() {
        viewModel.ivrNavigationEvent.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // The sheet is dismissed first and the result is passed on afterwards. After a
                // system recreation the listener is null, so the value then only closes the sheet.
                dismiss()
                listener?.onResult(it)
            }
        }
    }

    override fun createBinding(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): VerifyPhoneBinding {
        return VerifyPhoneBinding.inflate(layoutInflater)
    }
}
