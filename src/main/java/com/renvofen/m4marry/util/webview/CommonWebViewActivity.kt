/*
 * Opens the URL handed in by intent in a JavaScript-enabled WebView, showing a progress view until
 * a page finishes loading. onCreate must read the extra before initWebView so the load can use it.
 * Back presses walk the WebView's history before leaving, and the view model's action value 999
 * triggers the same handling.
 */
package com.renvofen.m4marry.util.webview

import com.renvofen.m4marry.data.remote.APIS
import com.renvofen.m4marry.util.AppUtils.visible
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Lifecycle
import com.renvofen.m4marry.R
import app.databinding.CommonWebViewBinding as ActivityCommonWebViewBinding
import com.renvofen.m4marry.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Extra key shared by getIntent and onCreate; both must use it for the URL to arrive.
 */
private const val ARG_PARAM1 = "param_1"

@AndroidEntryPoint
class CommonWebViewActivity :
    Hilt_CommonWebViewActivity<CommonWebViewViewModel, ActivityCommonWebViewBinding>() {
    private var url: String? = null

    companion object {
        /**
         * Builds an intent that opens [url] in this activity.
         */
        fun getIntent(context: Context, url: String): Intent {
            return Intent(context, CommonWebViewActivity::class.java).putExtra(ARG_PARAM1, url)
        }
    }

    override fun getViewModelType(): Class<CommonWebViewViewModel> {
        return CommonWebViewViewModel::class.java
    }

    override fun getLayout(): Int {
        return R.layout.activity_common_web_view
    }

    override fun bindViews() {

    }

    /**
     * Toggles the two views as opposites: true shows only the progress view, false only the page.
     */
    private fun handleProgress(show: Boolean) {
        binding.progress.visible(show)
        binding.webView.visible(!show)
    }


    private fun initWebView() {
        handleProgress(true)
        // Hides the progress view on every onPageFinished, including for later pages the user
        // navigates to.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                handleProgress(false)
            }
        }
        binding.webView.settings.javaScriptEnabled = true
        // With no extra, url stays null, nothing loads and the progress view stays shown.
        url?.let {
            binding.webView.loadUrl(APIS.viaSetting(it))
        }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun loadData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        intent?.let {
            url = it.getStringExtra(ARG_PARAM1)
        }
        initWebView()
    }

    override fun observeData() {
        viewModel.actionLiveData.observe(this, {
            // Acts only while resumed and on a non-null value; 999 is the code actionBack posts.
            if (lifecycle.currentState == Lifecycle.State.RESUMED && it != null) {
                when (it) {
                    999 -> {
                        onBackPressed()
                    }
                }
            }
        })
    }
}
