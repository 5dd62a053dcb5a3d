/*
 * Hosts a WebView page for activating a future subscription package and turns the page's return
 * navigation into an activity result. bindViews sets up the WebView, and its client intercepts any
 * URL that starts with the return prefix. For those URLs it rewrites the fragment into a query and
 * reads status and page. On the matching page it refreshes the account and sets RESULT_OK with the
 * status before finishing. File-picker requests from the page go to an external activity, and
 * onActivityResult hands the picked URIs back through the one stored callback.
 */
package com.renvofen.m4marry.ui.main.subscription

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.databinding.WebPageBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.base.BaseActivity
import com.renvofen.m4marry.util.AppUtils

class ActivateFuturePackageActivity : HiltSubscriptionActivityBase<SubscriptionActivityViewModel, WebPageBinding>() {

    private val className = ActivateFuturePackageActivity::class.simpleName.toString()
    private val fileChooserRequestCode = 1
    /**
     * Pending WebView file-picker callback, set in onShowFileChooser and cleared once its result
     * is delivered, so only one request is held at a time.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    private fun initWebView() {
        CookieManager.getInstance().setAcceptCookie(true)
        bindFileChooser()
        binding.webView?.webViewClient = object :WebViewClient(){
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                var validUrl = url
                // Return URLs end the activity without being loaded. The caller gets RESULT_OK
                // only when status is present and page is activateFutureSubscription; otherwise
                // finish leaves the default result.
                if(validUrl.startsWith("http://app.example/")) {
                    Log.d("shouldOverride url",validUrl)
                    validUrl = validUrl.replace("#","?")
                    val uri = Uri.parse(validUrl)
                    val status = uri.getQueryParameter("status")
                    val page = uri.getQueryParameter("page")
                    if (status != null && page == "activateFutureSubscription"){
                        viewModel.fetchMyAccount()
                        val result = Intent()
                        result.putExtra("package_activation_result",status)
                        setResult(RESULT_OK,result)
                    }
                    finish()
                    return true
                }

                // Every other URL is loaded in this same WebView, and returning true keeps it from
                // being handed elsewhere.
                view.loadUrl(validUrl)
                return true
            }
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }
        }
        binding.webView?.settings?.javaScriptEnabled = true
        binding.webView?.settings?.allowFileAccess = true
        binding.webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.webView?.setLayerType(View.LAYER_TYPE_HARDWARE,null)
        // The page URL is built by AppUtils from the auth token stored in the view model's
        // repository.
        val url = AppUtils.activateFuturePackageUrl(viewModel.authRepository.getAuthToken())
        Log.i("logurl","loading activation page")
        binding.webView.loadUrl(url)
    }

    override fun loadData() {
    }

    override fun observeData() {
    }

    override fun bindViews() {
        initWebView()
        bindCloseButton()
    }

    /**
     * Back first walks the WebView history; only on its first page are the cache and history
     * cleared and the activity closed.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack()){
            binding.webView.goBack()
        }else{
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
            super.onBackPressed()
        }
    }

    private fun bindCloseButton(){
        // The title text acts as the close control, clearing WebView cache and history before
        // finishing.
        binding.titleText.setOnClickListener {
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == fileChooserRequestCode) {
            // parseResult turns the result code and intent into a URI array, or null on cancel,
            // which ends the page's pick; the callback is then dropped so it is not answered
            // twice.
            fileChooserCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
            fileChooserCallback = null
        }
    }

    override fun getLayout(): Int = R.layout.activity_subscription

    override fun getViewModelType(): Class<SubscriptionActivityViewModel> =
        SubscriptionActivityViewModel::class.java

    private fun bindFileChooser(){
        binding?.webView?.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                // Double check that we don't have any existing callbacks
                if (fileChooserCallback != null) {
                    // Answering the earlier callback with null closes that request before the new
                    // callback replaces it.
                    fileChooserCallback?.onReceiveValue(null)
                }
                val intent = fileChooserParams.createIntent()

                fileChooserCallback = filePathCallback

                try {
                    startActivityForResult(intent, fileChooserRequestCode)
                } catch (e: Exception) {

                }

                // Returning true tells the WebView the callback will be answered later, through
                // onActivityResult.
                return true
            }
        }
    }
}
