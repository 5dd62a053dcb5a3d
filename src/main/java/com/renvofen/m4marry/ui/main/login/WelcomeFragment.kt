/*
 * Runs the welcome screen: it starts a slow logo zoom, wires two tap targets, observes the view
 * model's progress, navigation-code and chatbot streams, and then asks for chatbot settings.
 * Navigation codes open the login screen (1), a registration screen (2) or a language picker (4).
 * A code is ignored unless the fragment is resumed. Picking a language clears the cache, stores
 * the choice, logs an event and restarts from the splash activity in a fresh task. The running
 * animator is kept so onDestroyView can cancel it.
 */
package com.renvofen.m4marry.ui.main.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.ui.main.splash.SplashActivity
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.LocaleUtils
import com.renvofen.m4marry.util.lens.LensTracker
import com.renvofen.m4marry.util.lens.TrackerEvents
import app.databinding.WelcomeFragmentBinding
import androidx.lifecycle.LiveData
import app.dialogs.InfoDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.picker.CommonListBottomSheet
import ui.register.RegisterFragment
import app.registration.ResumeRegistrationFragment

class WelcomeFragment : HiltWelcomeFragment<WelcomeViewModel, WelcomeFragmentBinding>() {

    /**
     * Holds the logo animation so it can be cancelled. It stays null until animateLogo's coroutine
     * assigns it, or if no binding exists.
     */
    private var animator: ViewPropertyAnimator? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        WelcomeFragmentBinding.inflate(inflater)

    override fun getViewModelClass(): Class<WelcomeViewModel> =
        WelcomeViewModel::class.java

    override fun getSessionState(): LiveData<Boolean>? = null

    override fun onResume() {
        super.onResume()
        println("onResume>>>>>>>WelcomeFragment")
    }

    override fun onPause() {
        super.onPause()
        println("onPause>>>>>>>WelcomeFragment")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setViewModel(viewModel)

        animateLogo()
        setupClickListeners()
        observeProgress()
        observeNavigation()
        observeChatbot()

        // Called after observeChatbot has registered, so the fetched model reaches
        // updateChatbotVisibility.
        viewModel.fetchChatbot()
    }

    private fun animateLogo() {

        lifecycleScope.launch {
            // Zooms the logo to 120% on both axes over 7000 ms. ViewPropertyAnimator starts on its
            // own, without an explicit start call.
            animator = binding?.logoImage
                ?.animate()
                ?.scaleX(1.2f)
                ?.scaleY(1.2f)
                ?.setDuration(7000)
        }
    }

    private fun setupClickListeners() {

        binding?.topImage?.singleClickListener {
            onGetStartedClick()
        }

        binding?.profileImage?.singleClickListener {
            showInfoDialog()
        }
    }

    private fun openSplashActivity() {

        val intent = SplashActivity.createIntent(requireContext())

        // CLEAR_TASK together with NEW_TASK removes every activity in the current task, this one
        // included, so Back cannot return to a screen built with the old language.
        intent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

        startActivity(intent)
    }

    private fun onGetStartedClick() {
        viewModel.onContinue()
    }

    private fun showInfoDialog() {

        val dialog = InfoDialogFragment(false, "", "")

        requireActivity().supportFragmentManager?.let {
            dialog.show(it, "dialog")
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { isLoading ->
            updateLoadingVisibility(isLoading)
        }
    }

    private fun observeNavigation() {
        viewModel.mastersResult.observe(viewLifecycleOwner) { result ->
            handleNavigation(result)
        }
    }

    private fun observeChatbot() {
        viewModel.chatbotModel.observe(viewLifecycleOwner) { model ->
            updateChatbotVisibility(model)
        }
    }

    private fun updateLoadingVisibility(isLoading: Boolean) {

        // This checks the view's lifecycle, while handleNavigation checks the fragment's. Both
        // require RESUMED, otherwise the update is skipped.
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED)
            return

        binding?.progressBar?.isVisible = isLoading
    }

    private fun updateChatbotVisibility(model: ChatbotModel) {

        // The flag arrives as text and is compared case-insensitively, so "TRUE" also enables the
        // chatbot.
        val enabled = model.enable.equals("true", ignoreCase = true)

        // The icon appears only when the chatbot is enabled and has an unRegisteredUrl. Any other
        // case hides it and frees its layout space.
        if (enabled && model.unRegisteredUrl != null) {

            binding?.profileImage?.visibility = View.VISIBLE

        } else {

            binding?.profileImage?.visibility = View.GONE
        }
    }

    private fun handleNavigation(result: Int?) {

        if (lifecycle.currentState != Lifecycle.State.RESUMED)
            return

        // Codes other than 1, 2 and 4, including null, do nothing.
        when (result) {

            2 -> {
                navigateToNextScreen()
            }

            1 -> {
                replaceFragmentWithBack(
                    com.renvofen.m4marry.ui.main.login.LoginFragment(),
                    com.renvofen.m4marry.R.id.fragment_container
                )
            }

            4 -> {
                showLanguageDialog()
            }
        }
    }

    private fun showLanguageDialog() {

        val listener: CommonListBottomSheet.SelectionListener =
            object : CommonListBottomSheet.SelectionListener {

                override fun onItemSelected(item: CommonKeyValueImageModel) {

                    // The cache is cleared and the new language is saved before the restart, so
                    // the splash activity starts with the new choice.
                    viewModel.clearAllCache()

                    LocaleUtils.setLanguageToPreferences(item.fieldName)

                    LensTracker.trackGenericEvent(
                        this,
                        TrackerEvents.langChangeEvent(item.fieldName)
                    )

                    openSplashActivity()
                }
            }

        val data = arrayListOf<CommonKeyValueImageModel>()

        // This is null when the fragment has no activity. In that case no item is marked as
        // selected.
        val language = activity?.let { LocaleUtils.getLanguageFromPreferences(it) }

        for (model in viewModel.getLanguages()) {

            // Each language is copied with its name and value and no image. An entry is marked
            // selected when its fieldName equals the stored language.
            val item = CommonKeyValueImageModel(
                model.fieldName,
                model.fieldValue,
                null
            )

            if (model.fieldName == language) {
                item.isSelected = true
            }

            data.add(item)
        }

        val bottomSheet = CommonListBottomSheet(data, "Religion", listener, false)
        bottomSheet.show(parentFragmentManager, "")
    }

    private fun navigateToNextScreen() {

        // The block runs only while the view lifecycle is at least RESUMED, so the fragment
        // replacement never happens while the screen is paused.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {

            if (viewModel.isRegisterIncomplete()) {

                replaceFragmentWithBack(
                    ResumeRegistrationFragment(),
                    R.id.fragment_container
                )

            } else {

                replaceFragmentWithBack(
                    RegisterFragment(),
                    R.id.fragment_container
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the logo zoom once the view is gone. The safe call covers the case where no
        // animator was ever assigned.
        animator?.cancel()
    }
}
