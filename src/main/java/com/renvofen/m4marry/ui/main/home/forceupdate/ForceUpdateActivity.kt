/*
 * Screen asking the user to update the app, driven entirely by intent extras. bindViews reads the
 * message, store URL and flag, then shows the message only when present. The button opens the URL
 * in a browser. The view model adds nothing to the base behaviour.
 */
package com.renvofen.m4marry.ui.main.home.forceupdate

import app.databinding.StatusBarBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.AppUtils.visible

class ForceUpdateActivity : BaseForceUpdateActivity<ForceUpdateViewModel, StatusBarBinding>() {

    private var message = ""
    private var playStoreUrl = ""
    private var isFromRoyal = false

    override fun getLayout(): Int = R.layout.activity_force_update
    override fun getViewModelType(): Class<ForceUpdateViewModel> = ForceUpdateViewModel::class.java

    override fun bindViews() {
        // Extras must be read first, because setupViews uses the values they fill.
        readIntentExtras()
        setupViews()
    }

    override fun observeData() {

    }

    private fun setupViews() {
        binding.unlocked = isFromRoyal
        if (message.isNotEmpty()) {
            binding.txtInfo.text = message
            binding.txtInfo.visible(true)
        } else {
            binding.txtInfo.visible(false)
        }
        binding.actionButton.setOnClickListener {
            // With an empty URL the button does nothing.
            if (playStoreUrl.isNotEmpty()) {
                startActivity(AppUtils.openBrowser(playStoreUrl))
            }
        }
    }

    override fun loadData() {

    }

    private fun readIntentExtras() {
        intent?.let {
            // A missing extra or missing extras bundle leaves the empty or false default.
            message = it.extras?.getString("MESSAGEUPDATE", "") ?: ""
            playStoreUrl = it.extras?.getString("playstoreurl", "") ?: ""
            isFromRoyal = it.extras?.getBoolean("from Royal") ?: false
        }
    }

    /**
     * Back closes only this activity.
     */
    override fun onBackPressed() {
        finish()
    }
}
