/*
 * Shows a web page given by the "path" extra inside a full-screen WebView with a progress bar.
 * bindViews sets up the view model, the WebView clients and settings, and a clear button. The
 * chrome client answers page file inputs by starting the system chooser. onActivityResult then
 * returns the picked URI, or null, to the single pending WebView callback. Back first walks the
 * page history. Leaving through back or the clear button wipes the WebView cache and history.
 */
package com.renvofen.m4marry.ui.main.accountsettings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts

import com.renvofen.m4marry.R
import app.databinding.SubscriptionActivityBinding
import com.renvofen.m4marry.ui.base.BaseActivity
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivityViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CustomWebActivity :
    Hilt_CustomWebActivity<SubscriptionActivityViewModel, SubscriptionActivityBinding>() {

    private val className = CustomWebActivity::class.simpleName.toString()
    override fun getLayout(): Int {
        return R.layout.activity_custom_web
    }

    private val requestCode = 1

    /**
     * Holds the WebView's callback for the one open file request. It is answered and cleared once
     * a result or a failure arrives.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Used as the result in onActivityResult when the chooser returns no intent.
     */
    private var pendingCameraPath: String? = null

    private val fileChooserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val intent = result.data
            val path = intent?.getParcelableExtra<Uri>("path")
            path?.let {
                pendingCameraPath = "file:" + path.path
                val results = arrayOf(Uri.parse(pendingCameraPath))
                filePathCallback?.onReceiveValue(results)
            }
        }
    }


    companion object {
        /**
         * Adds no extras, so webUrl stays null and nothing loads unless the caller adds a "path"
         * string.
         */
        fun createIntent(_context: Context): Intent {
            return Intent(_context, CustomWebActivity::class.java)
        }
    }

    override fun getViewModelType(): Class<SubscriptionActivityViewModel> {
        return SubscriptionActivityViewModel::class.java
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        CookieManager.getInstance().setAcceptCookie(true)
        setupChromeClient()
        // The loader stays up until onPageFinished hides it.
        showLoader()
        // WebView Client
        binding.webView?.webViewClient = object : WebViewClient() {
            override
            fun onPageFinished(view: WebView, url: String) {
                // Loading finished
                hideLoader()
            }

            override
            fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
            }

            override
            // The URL is loaded here and true is returned, so every link opens in this WebView and
            // not in another app.
            fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                view.loadUrl(url)
                return true
            }
        }
        binding.webView?.settings?.javaScriptEnabled = true
        binding.webView?.settings?.allowFileAccess = true
        // An https page may not load any http resources.
        binding.webView?.settings?.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        binding.webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        webUrl?.let {
            println("Load webUrl>>>>>>>$it")
            binding.webView.loadUrl(it)
        }
    }

    private var webUrl: String? = null
    private var action = 0

    /**
     * The extras are read before super.onCreate, so webUrl is already set if the base class builds
     * the views during its onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.extras?.let {
            webUrl = it.getString("path")
            action = it.getInt("action")
        }
        super.onCreate(savedInstanceState)
    }

    override fun bindViews() {
        binding.setViewModel(viewModel)
        initWebView()
        setupClearButton()
    }

    override fun observeData() {
    }

    override fun loadData() {
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        intent: Intent?
    ) {
        super.onActivityResult(
            requestCode, resultCode,
            intent
        )

        // Stays null when the user cancels, when the request code differs, or when nothing is
        // returned. A null result tells the WebView the chooser was cancelled.
        var results: Array<Uri>? = null

        //Check if response is positive
        if (resultCode == RESULT_OK) {
            if (requestCode == this.requestCode) {
                if (null == filePathCallback) {
                    return
                }
                if (intent == null) {
                    //Use the stored file path if no data returned
                    pendingCameraPath?.let {
                        results = arrayOf(Uri.parse(it))
                    }
                } else {
                    val dataString = intent.dataString
                    dataString?.let {
                        results = arrayOf(Uri.parse(dataString))
                    }
                }
            }
        }
        // The callback is always answered and then dropped, so the page's file input can open the
        // chooser again.
        filePathCallback?.onReceiveValue(results)
        filePathCallback = null
    }


    private fun setupChromeClient() {
        binding?.webView?.webChromeClient = object : WebChromeClient() {
            //Handling input[type="file"] requests for android API 21+
            override
            fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // An earlier request that was never answered is cancelled with null before the new
                // callback replaces it.
                if (this@CustomWebActivity.filePathCallback != null) {
                    this@CustomWebActivity.filePathCallback?.onReceiveValue(null)
                }
                val takePictureIntent: Intent = fileChooserParams.createIntent()
                this@CustomWebActivity.filePathCallback = filePathCallback
                    try {
                        // Uses requestCode 1, which onActivityResult checks before it reads the
                        // result.
                        startActivityForResult(takePictureIntent, requestCode)
                    } catch (e: Exception) {
                        // If no activity can handle the chooser intent, the request is cancelled
                        // right away so the page is not left waiting.
                        this@CustomWebActivity.filePathCallback?.onReceiveValue(null)
                        this@CustomWebActivity.filePathCallback = null
                    }
                // Returning true tells the WebView that this activity will answer
                // filePathCallback.
                return true
            }
        }
    }

    private fun showLoader() {
        binding.progressBar.visibility = View.VISIBLE
    }


    private fun hideLoader() {
        binding.progressBar.visibility = View.GONE
    }


    override fun onBackPressed() {
        // Back goes through the page history first. Cache and history are cleared only when the
        // activity is actually left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
            super.onBackPressed()
        }
    }

    private fun setupClearButton() {
        // Leaves at once, whatever the page history is, after clearing cache and history.
        binding.clearButton.setOnClickListener {
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
            finish()
        }
    }
}
