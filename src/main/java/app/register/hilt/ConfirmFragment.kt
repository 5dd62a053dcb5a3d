/*
 * Bottom sheet with one button whose presses, routed through AppUtils.singleClickListener, call
 * the ConfirmListener; the sheet never dismisses itself and leaves that to whoever handles
 * onConfirm. The listener is set only through the secondary constructor, so an instance recreated
 * by the system has none and the button then does nothing.
 */
package app.register.hilt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentVerifyMissedCallBinding
import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment
import com.renvofen.m4marry.util.AppUtils

class ConfirmFragment() : BaseBottomSheetFragment<FragmentVerifyMissedCallBinding>() {

    interface ConfirmListener {
        fun onConfirm()
    }

    private var callback: ConfirmListener? = null

    constructor(_callBack: ConfirmListener) : this() {
        this.callback = _callBack
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindClickListener()
    }

    private fun bindClickListener() {
        binding?.button?.let {
            AppUtils.singleClickListener(it) {
                callback?.onConfirm()
            }
        }
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentVerifyMissedCallBinding {
        return FragmentVerifyMissedCallBinding.inflate(layoutInflater)
    }
}
