/*
 * Shows a horoscope whose form is chosen by the numeric action extra: an image loaded by Glide
 * into a zoomable view, a web page or an HTML string in a WebView, or a file fetched through
 * DownloadManager. onCreate copies the launching intent's extras into fields, and bindViews then
 * uses those fields to pick the display. observeData subscribes to the ViewModel's action and
 * progress LiveData, so ViewModel codes lead to a delete prompt, a share, a delete result for the
 * caller, or going back. The image loader, the WebView clients and the progress observer all show
 * and hide the same progress bar.
 */
package com.renvofen.m4marry.ui.main.myaccount.horoscope

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.renvofen.m4marry.R
import com.renvofen.m4marry.util.AppUtils
import app.databinding.HoroscopeViewBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class ViewHoroscopeActivity : BaseViewHoroscopeActivity<ViewHoroscopeViewModel, HoroscopeViewBinding>() {

    private var title: String? = null
    private var status: String? = null
    private var type: String? = null
    private var path: String? = null
    private var delete = false
    private var share = false
    /**
     * Stays null when the intent carries no extras; with extras but no "action" key, getInt yields
     * 0, which matches no branch in bindViews.
     */
    private var action: Int? = null;

    /**
     * Registered as a property initializer, so it exists before the activity is started;
     * shareImage launches through it and its result comes back to handleResult.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback<ActivityResult> { result ->
            handleResult(
                result
            )
        })

    override fun getLayout(): Int {
        return R.layout.activity_view_horoscope
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The fields are filled before super.onCreate runs; a missing boolean key reads as false,
        // which keeps the delete or share icon hidden.
        intent?.extras?.let { extras ->
            title = extras.getString("title")
            status = extras.getString("status")
            type = extras.getString("type")
            path = extras.getString("path")
            delete = extras.getBoolean("delete")
            share = extras.getBoolean("share")
            action = extras.getInt("action")
        }

        super.onCreate(savedInstanceState)
        binding.setViewModel(viewModel)
    }

    private fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun onDeleteConfirmed(
        activity: ViewHoroscopeActivity,
        dialog: DialogInterface,
        which: Int
    ) {
        // Passes the launch action and the status (empty string when null) to the ViewModel;
        // nothing is deleted here directly.
        activity.viewModel.handleActionCode(activity.action, activity.status.orEmpty())
    }

    private fun onDeleteCancelled(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }


    private fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    private fun observeActionLiveData() {
        val activity = this
        // observe(this) ties the subscription to this activity's lifecycle, so events stop after
        // it is destroyed.
        viewModel.actionLiveData.observe(this) { action ->
            handleActionChange(
                activity,
                action
            )
        }
    }

    private fun observeProgressLiveData() {
        val activity = this
        viewModel.progressLiveData.observe(
            this
        ) { isLoading -> handleProgressChange(activity, isLoading) }
    }

    override fun bindViews() {
        // 3: image, 5: document download, 4 and 6: web page, 14: HTML content
        when(action){
            3 -> {
                binding.webView.visibility = View.GONE
                binding.zoomImage.visibility = View.VISIBLE
                showImageHoroscope()
            }
            5 -> {
                binding.zoomImage.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
                showDocHoroscope()
            }
            4, 6 -> {
                binding.zoomImage.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
                showWebContent()
            }
            14 -> {
                binding.zoomImage.visibility = View.GONE
                binding.webView.visibility = View.VISIBLE
                showWebContentHtml()
            }
        }

        // The icon visibility follows the launch extras only, whatever display branch ran above.
        binding.primaryImage.visibility = if (delete) View.VISIBLE else View.GONE
        binding.secondaryImage.visibility = if (share) View.VISIBLE else View.GONE
    }


    private fun showDocHoroscope() {
        showToast(getString(R.string.txt_download_started))
        // The flag stops the same receiver from being registered twice if this runs again.
        if (!receiverRegistered) {
            registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            receiverRegistered = true
        }
        // Because the coroutine is in lifecycleScope, it is cancelled if the activity is destroyed
        // within the 200 ms delay, and no download starts.
        lifecycleScope.launch {
            delay(200)
            // Nothing is downloaded when path is null.
            getDocPath()?.let {
                AppUtils.downloadFiles(it, this@ViewHoroscopeActivity)
            }
        }
    }

    private fun showImageHoroscope() {
        // A null or empty path shows nothing and leaves the progress bar as it was.
        path?.takeIf { it.isNotEmpty() }?.let {
            showLoading()
            val glideUrl = GlideUrl(
                it,
                LazyHeaders.Builder()
                    .addHeader("mobile-referer", "true")
                    .build()
            )

            Glide.with(this)
                .load(glideUrl)
                .dontAnimate()
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        hideLoading()
                        // Returning false in both callbacks lets Glide go on to put the result or
                        // error into the target view.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        hideLoading()
                        return false
                    }
                })
                .into(binding.zoomImage)
        }
    }

    private fun showWebContentHtml() {
        // For action 14, path holds the HTML markup itself, not a URL.
        path?.takeIf { it.isNotEmpty() }?.let {
            showLoading()

            binding?.webView?.apply {
                settings.javaScriptEnabled = true // Enable JavaScript

                // Custom WebViewClient to handle events
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        hideLoading()
                    }
                }

                // Load the HTML string into the WebView
                loadDataWithBaseURL(null, path ?: "", "text/html", "UTF-8", null)
            }
        }
    }

    private fun showWebContent() {
        println("WebView>>>>>>>>>>>>showWebContent URL : $path")
        path?.takeIf { it.isNotEmpty() }?.let {
            showLoading()

            // The same header that the image request sends with Glide is sent with the page
            // request here.
            val headers = hashMapOf("mobile-referer" to "true")

            binding?.webView?.apply {
                settings.javaScriptEnabled = true // Enable JavaScript

                // Custom WebViewClient to handle events
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        hideLoading()
                    }
                }

                // Load the URL with the referer header
                loadUrl(path ?: "", headers)
            }
        }
    }


    /**
     * Shared by showDocHoroscope, the receiver and onDestroy so that unregisterReceiver is called
     * only while the receiver is registered.
     */
    private var receiverRegistered = false

    override fun onDestroy() {
        // Skipped when the receiver already removed itself after a completed download.
        if (receiverRegistered) {
            unregisterReceiver(downloadReceiver)
            receiverRegistered = false
        }
        super.onDestroy()
    }

    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The download id is not compared, so the first completion broadcast received ends the
            // listening.
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                showToast(getString(R.string.txt_download_completed))
                // After unregistering itself it clears the flag, so a later showDocHoroscope can
                // register again.
                if (receiverRegistered) {
                    unregisterReceiver(this)
                    receiverRegistered = false
                }
            }
        }
    }


    private fun handleResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            val data = result.data
        }
    }

    private fun showDeleteDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(getString(R.string.txt_alert_delete))
        // Only Yes leads to the ViewModel call; No just closes the dialog.
        builder.setPositiveButton(getString(R.string.text_yes)) { dialog, which ->
            onDeleteConfirmed(this@ViewHoroscopeActivity, dialog, which)
        }
        builder.setNegativeButton(getString(R.string.text_no)) { dialog, which ->
            onDeleteCancelled(dialog, which)
        }
        builder.show()
    }

    private fun sendDeleteResult() {
        // The caller gets RESULT_OK with delete_action set to true, and this screen then closes.
        val intent = Intent()
        intent.putExtra("delete_action", true)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun handleActionChange(activity: ViewHoroscopeActivity, action: Int?) {
        // 999 goes back, 0 asks to delete, 1 shares, 2 returns the delete result
        when (action) {
            999 -> activity.previousFragment()
            0 -> showDeleteDialog()
            1 -> handleShareAction()
            2 -> sendDeleteResult()
        }
    }


    /**
     * Whichever source shows the bar, either this observer or a page or image loader can hide it.
     */
    private fun handleProgressChange(activity: ViewHoroscopeActivity, isLoading: Boolean) {
        if (isLoading) {
            activity.showLoading()
        } else {
            activity.hideLoading()
        }
    }

    /**
     * Left empty; the content is loaded from bindViews using the launch extras.
     */
    override fun loadData() {
    }

    override fun getViewModelType(): Class<ViewHoroscopeViewModel> {
        return ViewHoroscopeViewModel::class.java
    }

    private fun handleShareAction() {
        val binding = this.binding
        // Uses the launch action, not the ViewModel code: for example, share code 1 with launch
        // action 3 shares the image, while launch actions 5 and 14 share nothing.
        when(action){
            6 -> shareText()
            4 -> shareText()
            3 -> shareImage()
        }

    }

    private fun shareImage(){
        if(binding.zoomImage.drawable != null) {
            val bitmap = (binding.zoomImage.drawable.current as BitmapDrawable).bitmap

            // Always written to the same name in the external cache, so each share replaces the
            // previous image.
            val f = File(externalCacheDir, "image.png")
            try {
                val out = FileOutputStream(f)
                // PNG is lossless, so the quality value 100 has no effect; use closes the stream
                // even if compress throws.
                out.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

                f.setReadable(true, false)

                val share = Intent(Intent.ACTION_SEND)
                share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                share.putExtra(
                    Intent.EXTRA_STREAM, Uri.fromFile(
                        f
                    )
                )

                // The authority must match a FileProvider declared for packageName + ".provider",
                // or getUriForFile throws and the catch blocks below only log it.
                share.putExtra(
                    Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(
                        this,
                        applicationContext.packageName + ".provider",
                        f
                    )
                )

                share.type = "image/png";
                // The read grant lets the receiving app open the content URI without any storage
                // permission.
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                resultLauncher.launch(share)
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun shareText(){
        val sendIntent: Intent = Intent().apply {
            // Inside apply, action and type resolve to the Intent's own properties, not to this
            // activity's action field.
            action = Intent.ACTION_SEND
            type = "text/html"
            // For actions 4 and 6, path is the page URL, so the link text is what gets shared.
            putExtra(Intent.EXTRA_TEXT,path);
        }
        // Started directly without a chooser, so the system decides how to pick the target app.
        startActivity(sendIntent)
    }

    override fun observeData() {
        observeActionLiveData()
        observeProgressLiveData()
    }

    /**
     * Returns path unchanged; showDocHoroscope downloads only when it is not null.
     */
    fun getDocPath(): String? {
        return path
    }

    companion object {

        /**
         * Returns an intent with no extras; the caller must add "path", "action" and the other
         * keys read in onCreate, or bindViews shows nothing.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ViewHoroscopeActivity::class.java)
        }
    }
}
