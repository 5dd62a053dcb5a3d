/*
 * Shows a no-connection screen and reacts to connectivity results posted by its view model. The
 * error and toast texts come from intent extras set by createIntent, or fall back to string
 * resources when an extra is missing. bindViews fills in the message and starts a slow scale
 * animation. observeData sends each posted value to handleConnectivityResult, where 11 restarts
 * the app at the splash screen in a fresh task and 12 shows the toast. toastMessage stays empty
 * until bindViews assigns it.
 */
package com.renvofen.m4marry.ui.main.networkerror

import android.content.Context
import android.content.Intent
import android.view.ViewPropertyAnimator
import androidx.lifecycle.lifecycleScope
import app.databinding.NoInternetBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.splash.SplashActivity
import kotlinx.coroutines.launch

/**
 * Screen shown when there is no network connection
 */
class NetworkErrorActivity : NetworkErrorBaseActivity<NoInternetViewModel, NoInternetBinding>() {
    private var toastMessage = ""
    private var errorMessage = ""

    /** Handle network event result */
    private fun handleConnectivityResult(it: Int?) {
        // 11 and 12 match the values NoInternetViewModel posts for connected and not connected.
        // Any other value, null included, does nothing.
        when (it) {
            11 -> {
                val i = Intent(applicationContext, SplashActivity::class.java)
                // CLEAR_TASK together with NEW_TASK removes this screen and everything below it,
                // so going back cannot return here.
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(i)
            }
            12 -> showToast(toastMessage)
        }
    }

    /**
     * Get the layout
     */
    override fun getLayout() = R.layout.activity_network_error

    override fun bindViews() {
        binding.setViewModel(viewModel)
        toastMessage = getString(R.string.no_internet_connection)
        errorMessage = getString(R.string.error_msg_no_internet)

        // Each extra replaces its default only when present, so a caller may override either text
        // alone.
        intent?.getStringExtra(PARAM_ERROR)?.let {
            errorMessage = it
        }
        intent?.getStringExtra(PARAM_TOAST)?.let {
            toastMessage = it
        }

        binding.messageText.text = errorMessage
        startScaleAnimation()

    }

    private var animator: ViewPropertyAnimator? = null
    private fun startScaleAnimation() {
        lifecycleScope.launch {
            // Scales the image to 1.2x over 7000 ms. If gradientImage is null, the safe calls skip
            // the animation and animator stays null.
            animator = binding.gradientImage?.animate()
                ?.scaleX(1.2f)
                ?.scaleY(1.2f)?.setDuration(7000)
        }
    }

    /**
     * Get the view model
     * Type of be ViewModel for the Activity to use
     */
    override fun getViewModelType() = NoInternetViewModel::class.java

    /**
     * Load data with which activity get operate
     */
    override fun loadData() {


    }

    /** Observe the connectivity state from the view model */
    override fun observeData() {
        viewModel.connectivityState.observe(this) {
            handleConnectivityResult(it)
        }
    }

    companion object {
        private const val PARAM_ERROR = "param_error"

        private const val PARAM_TOAST = "param_toast"

        fun createIntent(_context: Context, _message: String, _toastInfo: String) =
            Intent(_context, NetworkErrorActivity::class.java).also {
                it.putExtra(PARAM_ERROR, _message)
                it.putExtra(PARAM_TOAST, _toastInfo)
                // These flags make this screen the only one in a new task, the same way the splash
                // restart does.
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
    }
}
