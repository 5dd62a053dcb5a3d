/*
 * Shows an editable "about me" screen inside the account activity, which it reaches through the
 * context given to onAttach and releases in onDetach. When the view is created it binds the view
 * model to the layout, hides the activity's bottom navigation and pull-to-refresh, and registers
 * observers against the view lifecycle. It then asks the view model to load the profile. Messages
 * and navigation codes are acted on only while the view is resumed; progress, profile and
 * character-count updates go straight to the binding. Code 1000 stores an OK result on the
 * activity before leaving the screen.
 */
package aboutme2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import app.databinding.AboutMeEditBinding
import aboutme3.InfoDialog
import com.renvofen.m4marry.data.local.room.entity.MyProfileEntity
import com.renvofen.m4marry.ui.main.editprofile.aboutme.AboutMeEditViewModel
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.lens.LensTracker

class AboutMeEditFragment : AboutMeBaseFragment<AboutMeEditViewModel, AboutMeEditBinding>() {

    /**
     * Both are filled from the fragment arguments in onCreate and stay null when no arguments were
     * given.
     */
    private var paramOne: String? = null
    private var paramTwo: String? = null
    /**
     * Set in onAttach and cleared in onDetach; every use goes through ?. so calls made while
     * detached do nothing.
     */
    private var accountActivity: MyAccountActivity? = null

    private val messagesObserver = Observer<String> { message ->
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            showMessage(message)
        }
    }

    // 3: show the info dialog, 999: close, 1000: profile edited
    private val resultObserver = Observer<Int> { resultType ->
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            when (resultType) {
                999 -> {
                    accountActivity?.onBackPressed()
                }
                1000 -> {
                    // The result is stored before going back so that it is already set when the
                    // screen is left; code 999 goes back without setting any result.
                    LensTracker.trackGenericEvent(this, "Edited Profile")
                    setResultSuccess()
                    accountActivity?.onBackPressed()
                }
                3 -> {
                    showDialog()
                }
            }
        }
    }

    private fun showDialog() {
        // A new dialog is created on every code 3 and shown with an empty tag, so repeated codes
        // can stack dialogs.
        val infoDialog = InfoDialog()
        infoDialog.show(childFragmentManager, "")
    }

    private val progressObserver = Observer<Boolean> { isRunning ->
        binding?.textLabel7?.visibility = if (isRunning) View.INVISIBLE else View.VISIBLE
        binding?.progressBar?.visibility = if (isRunning) View.VISIBLE else View.GONE
    }

    private val profileObserver = Observer<MyProfileEntity?> { entity ->
        if (isActive()) accountActivity?.hideShimmerLoading()
        binding?.profile = entity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the block is skipped and both params keep their null default.
        arguments?.let {
            paramOne = it.getString(ARG_PARAM1)
            paramTwo = it.getString(ARG_PARAM2)
        }
    }

    override fun onDetach() {
        // Cleared when detached, so a view rebuilt from the back stack still reaches the activity.
        accountActivity = null
        super.onDetach()
    }

    override fun getSessionState(): Nothing? {
        return null
    }

    override fun getViewModelClass(): Class<AboutMeEditViewModel> {
        return AboutMeEditViewModel::class.java
    }

    fun setResultSuccess() {
        val returnIntent = Intent()
        returnIntent.putExtra("edit_about_me", "success")
        // With no attached activity the ?. call skips setResult and nothing is recorded.
        activity?.setResult(Activity.RESULT_OK, returnIntent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered on viewLifecycleOwner, so each recreated view registers them
        // again and they stop when that view is destroyed.
        binding?.viewModel = viewModel
        accountActivity?.hideBottomNavigation()
        accountActivity?.disablePullToRefresh()
        setupRootClick()
        observeProgress()
        observeMessages()
        observeResults()
        observeProfile()
        observeViewModel()

        // The load is requested after all observers are attached, and again each time the view is
        // recreated.
        viewModel.loadProfileDetails()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a MyAccountActivity; any other context makes this cast throw.
        accountActivity = context as MyAccountActivity
    }

    companion object {
        const val ARG_PARAM1 = "param1"
        const val ARG_PARAM2 = "param2"
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AboutMeEditBinding {
        return AboutMeEditBinding.inflate(inflater)
    }

    private val charCountObserver = Observer<String> {
        // Each charCountText value is written unchanged into textLabel1.
        setAboutMeText(it)
    }

    private fun setAboutMeText(it: String?) {
        binding?.textLabel1?.text = it
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner, messagesObserver)
    }

    private fun observeProfile() {
        viewModel.profile.observe(viewLifecycleOwner, profileObserver)
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner, progressObserver)
    }

    private fun observeResults() {
        viewModel.getNavigationState().observe(viewLifecycleOwner, resultObserver)
    }

    private fun observeViewModel() {
        viewModel.charCountText.observe(viewLifecycleOwner, charCountObserver)
    }

    private fun setupRootClick() {
        // Tapping the content area hides the keyboard, using the tapped view as the reference.
        binding?.contentLayout?.setOnClickListener(this::hideKeyboardOnClick)
    }

    private fun hideKeyboardOnClick(rootView: View) = AppUtils.hideKeyboard(rootView)
}
