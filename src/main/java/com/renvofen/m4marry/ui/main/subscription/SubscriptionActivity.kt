/*
 * Runs the payment flow in a WebView and, when the page navigates to the return prefix, records
 * the outcome and hands it to ResultActivity. The WebView client reads status from the rewritten
 * return URL. On failure or success it logs analytics and LensTracker events, reports a payment
 * event map through the view model and builds the extras ResultActivity reads; other statuses just
 * close the screen. Each finished page load also reports a 'package listed' event. File-picker
 * requests from the page go to an external activity, and onActivityResult answers the single
 * pending callback with the chosen or captured file URI.
 */
package com.renvofen.m4marry.ui.main.subscription

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvofen.m4marry.MFourMarryApp
import app.databinding.WebPageBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.remote.APIS
import com.renvofen.m4marry.ui.base.BaseActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.lens.LensTracker
import java.util.HashMap

class SubscriptionActivity : HiltSubscriptionActivityBase<SubscriptionActivityViewModel, WebPageBinding>() {

    private val className = SubscriptionActivity::class.simpleName.toString()
    private val fileChooserRequestCode = 1
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set from the 'path' extra in the launcher's result handler and read as the fallback in
     * onActivityResult when the picker returns no intent.
     */
    private var capturedFilePath: String? = null
    /**
     * Created in bindViews before initWebView runs, so the WebView client finds it set when it
     * logs; it is null until then.
     */
    private var analytics : FirebaseAnalytics? = null
    private val fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK){
            val uri = it.data?.getParcelableExtra<Uri>("path")
            if (uri != null) {
                // The path is prefixed with 'file:' so Uri.parse yields a file URI the WebView
                // callback can take.
                capturedFilePath = "file:${uri.path}"
                val result = arrayOf(Uri.parse(capturedFilePath))
                fileChooserCallback?.onReceiveValue(result)
            }
        }
    }

    private fun initWebView() {
        CookieManager.getInstance().setAcceptCookie(true)
        setupFileChooser()
        binding.webView?.webViewClient = object : WebViewClient(){
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                var validUrl = url
                // Stays null unless status is failure or success, and only a non-null bundle opens
                // ResultActivity.
                var bundle : Bundle? = null
                if(validUrl.startsWith("http://app.example/")) {
                    // '#' becomes '?' so the values after the fragment marker can be read as query
                    // parameters.
                    validUrl = validUrl.replace("#","?")
                    val uri = Uri.parse(validUrl)
                    val status = uri.getQueryParameter("status")
                    if (status != null) {
                        // The match ignores case. The failure extras carry result 'failed' and the
                        // page's message as reason, which ResultActivity shows as the failure
                        // reason.
                        if (status.equals("failure",true)){
                            analytics?.logEvent("subscription_failed", null)
                            LensTracker.trackGenericEvent(this,"Payment Failed")
                            val message = uri.getQueryParameter("message")
                            bundle = Bundle().apply {
                                putString("result","failed")
                                putString("reason",message)
                            }
                            // The event map carries 'message' only when the page supplied one.
                            HashMap<String,String>().apply {
                                put("event","payment failed")
                                message?.let {
                                    put("message",it)
                                }
                            }.also {
                                viewModel.paymentApiEvents(it)
                            }
                        }else if (status.equals("success",true)){
                            analytics?.logEvent("Subscribed",null)
                            LensTracker.trackGenericEvent(this,"Subscribed")
                            // orderId may be null; ResultActivity then shows success without
                            // requesting the order.
                            val orderId = uri.getQueryParameter("orderId")
                            bundle = Bundle().apply {
                                putString("result","success")
                                putString("orderId",orderId)
                            }
                            HashMap<String,String>().apply {
                                put("event","payment success")
                                orderId?.let {
                                    put("purchaseId",it)
                                }
                            }.also {
                                viewModel.paymentApiEvents(it)
                            }
                        }
                    }
                    if (bundle != null){
                        val intent = Intent(this@SubscriptionActivity, ResultActivity::class.java)
                        intent.putExtras(bundle!!)
                        startActivity(intent)
                    }
                    // The payment screen finishes for every return URL, after starting
                    // ResultActivity when an outcome was recognised.
                    finish()
                    return true
                }
                // URLs outside the return prefix keep loading inside this WebView.
                view.loadUrl(validUrl)
                return true
            }
            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Runs each time a page finishes loading, so one visit can send several 'package
                // listed' events.
                HashMap<String,String>().apply {
                    put("event","package listed")
                    put("message","onPageFinished")
                }.also {
                    viewModel.paymentApiEvents(it)
                }
            }
        }
        binding.webView?.settings?.javaScriptEnabled = true
        binding.webView?.settings?.allowFileAccess = true
        binding.webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding.webView?.setLayerType(View.LAYER_TYPE_HARDWARE,null)
        val aId = AppUtils.getUniqueDeviceId(this@SubscriptionActivity)
        // The access token is kept out of the log
        Log.i("logurl",APIS.PAYMENT_URL+"accessToken=***&appType=android&aid=$aId&t=${SystemClock.elapsedRealtime()}&"+MFourMarryApp.getInstance()?.locale)
        val accessToken = viewModel.authRepository.getAuthToken()
        // elapsedRealtime is milliseconds since boot, so the t value, and with it the URL, differs
        // from one load to the next.
        val timeStamp = SystemClock.elapsedRealtime().toString()
        // Query order is accessToken, appType=android, aid and t, then the app locale appended
        // after the last '&'; PAYMENT_URL supplies everything before accessToken.
        val url = APIS.PAYMENT_URL+"accessToken=$accessToken&appType=android&aid=$aId&t=${timeStamp}&"+MFourMarryApp.getInstance()?.locale
        binding.webView.loadUrl(url)

    }

    override fun loadData() {
    }

    override fun observeData() {
    }

    override fun bindViews() {
        // Analytics is created before initWebView so the client's logEvent calls have an instance.
        analytics = FirebaseAnalytics.getInstance(this)
        initWebView()
        bindCloseButton()
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Depending on whether a file was chosen, post the appropriate result
        val result = if (resultCode == Activity.RESULT_OK && requestCode == fileChooserRequestCode) {
            // With no pending callback there is nothing to answer, so the method returns before
            // touching it.
            if (fileChooserCallback == null) return
            if (data == null) {
                // No data returned: fall back to the captured file path, if any
                capturedFilePath?.let {
                    arrayOf(Uri.parse(it))
                }
            } else {
                // Get the Uri of the selected file
                data.dataString?.let {
                    // dataString holds the picked content URI, wrapped as the single-element array
                    // the callback expects.
                    arrayOf(Uri.parse(it))
                }
            }
        } else null
        // The callback is cleared after answering so a later result cannot answer it a second
        // time.
        fileChooserCallback?.onReceiveValue(result)
        fileChooserCallback = null
    }

    override fun onBackPressed() {
        // Back steps through the payment pages first; only from the first page are the cache and
        // history cleared and the activity left.
        if (binding.webView.canGoBack()){
            binding.webView.goBack()
        }else{
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
            super.onBackPressed()
        }
    }

    private fun bindCloseButton(){
        // The title text serves as the close control and discards WebView cache and history on the
        // way out.
        binding.titleText.setOnClickListener {
            binding.webView.clearCache(true)
            binding.webView.clearHistory()
            finish()
        }
    }

    override fun getLayout(): Int = R.layout.activity_subscription

    override fun getViewModelType(): Class<SubscriptionActivityViewModel> =
        SubscriptionActivityViewModel::class.java

    private fun setupFileChooser(){
        binding?.webView?.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                // Double check that we don't have any existing callbacks
                if (fileChooserCallback != null) {
                    // An earlier request still waiting is answered with null before the new
                    // callback takes its place.
                    fileChooserCallback?.onReceiveValue(null)
                }
                val intent = fileChooserParams.createIntent()

                fileChooserCallback = filePathCallback

                try {
                    startActivityForResult(intent, fileChooserRequestCode)
                } catch (e: Exception) {

                }

                // Returning true claims the request, and the callback is answered later in
                // onActivityResult.
                return true
            }
        }
    }
    /**
     * Returns the instance created in bindViews, or null before bindViews has run.
     */
    fun getAnalytics(): FirebaseAnalytics? {
        return analytics
    }

}
