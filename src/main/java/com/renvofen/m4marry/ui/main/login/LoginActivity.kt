/*
 * Hosts the login flow in one container, showing WelcomeFragment when views are bound. At creation
 * it reads the "royal_incomplete" extra. When that extra is true it logs the user out and shows
 * the welcome dialog, and in every case it loads the lens lead id into the view model. Activity
 * results are passed to each registered listener before the base class handles them.
 */
package com.renvofen.m4marry.ui.main.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.databinding.FrameTextBinding
import app.welcome.WelcomeRoyaleFragment
import com.renvofen.m4marry.R

class LoginActivity : HiltLoginActivity<LoginActivityViewModel, FrameTextBinding>() {

    /**
     * Only true when the launching intent carried "royal_incomplete" as true; it defaults to
     * false.
     */
    private var royalIncomplete = false
    private val resultListeners = ArrayList<ActivityResultListener>()


    companion object LoginIntentFactory{
        fun createIntent(context: Context): Intent {
            return Intent(context, LoginActivity::class.java)
        }
    }


    private fun showWelcomeDialog() {
        WelcomeRoyaleFragment().show(supportFragmentManager, "welcome_royale")
    }

    override fun observeData() {

    }

    /**
     * Listeners run in list order before super, so they see every result even if the base class
     * consumes it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        resultListeners.forEach {
            it.onResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun loadData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        royalIncomplete = intent.getBooleanExtra("royal_incomplete", false)
        if (royalIncomplete){
            viewModel.logoutUser()
            showWelcomeDialog()
        }

        // Runs on every creation, including after the forced logout above.
        viewModel.loadLensLeadId()

    }

    override fun getLayout(): Int {
        return R.layout.activity_login
    }

    override fun getViewModelType(): Class<LoginActivityViewModel> {
        return LoginActivityViewModel::class.java
    }

    /**
     * The whole login flow starts from WelcomeFragment, placed in the layout's container view.
     */
    override fun bindViews() {
        replaceFragment(WelcomeFragment(), binding.container.id)
    }

}
