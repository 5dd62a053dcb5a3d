/*
 * Shows the terms page full screen in a WebView, with a progress bar covering it until loading
 * passes 70 percent. Only the close button tells the optional DismissCallback. Tapping the content
 * text, or a cancel through back or an outside tap, closes without telling it. The callback can
 * only be set by the secondary constructor.
 */
package ui.register

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.databinding.FragmentTermsAndConditionsBinding
import com.renvofen.m4marry.ui.base.BaseFragment
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible

class TermsDialogFragment() : BaseFragment<FragmentTermsAndConditionsBinding>() {

    // Recreated by the system (rotation, process restore), the page comes back without the
    // caller's callback, which then is not told of the close.
    private var callback: DismissCallback? = null

    /**
     * This is the only way the callback gets set.
     */
    constructor(callback: DismissCallback) : this() {
        this.callback = callback
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): FragmentTermsAndConditionsBinding =
        FragmentTermsAndConditionsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadTermsPage()
        // Cancelling this way also closes without calling the callback.
        isCancelable = true
        binding?.actionButton?.singleClickListener(::onCloseClicked)
        binding?.contentText?.singleClickListener(::onSecondaryClicked)
    }

    private fun onSecondaryClicked(view: View) {
        dismiss()
    }

    /**
     * Only the close action notifies the callback. The secondary tap dismisses without it.
     */
    private fun onCloseClicked(view: View) {
        callback?.onDismiss()
        dismiss()
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists by onStart, so the full-screen size is applied here.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadTermsPage() {
        // The loader shows and the WebView hides until progress passes 70. At 71 they swap, while
        // 70 keeps the loader. Later progress calls just repeat the same visibility.
        setLoading(true)
        binding?.webView?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Hide the loader once most of the page is in
                if (newProgress > 70) setLoading(false)
            }

        }
        binding?.webView?.settings?.javaScriptEnabled = true
        binding?.webView?.loadUrl("https://www.site.example/terms")
    }

    private fun setLoading(isLoading: Boolean) {
        binding?.progressBar?.visible(isLoading)
        binding?.webView?.visible(!isLoading)
    }

    interface DismissCallback {
        fun onDismiss()
    }
}
