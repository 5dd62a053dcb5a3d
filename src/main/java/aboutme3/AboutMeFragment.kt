/*
 * Runs the about-me step of registration. On view creation it binds the view model, registers the
 * observers, then asks the view model to load the incomplete profile and chatbot settings. The
 * observers put character counts, profile text, progress and avatar visibility on screen. Step
 * values reported by the view model choose going back, moving on or opening an info sheet. Moving
 * on removes this step from the navigation list given in the arguments, then opens the next listed
 * screen or restarts the home activity in a fresh task.
 */
package aboutme3

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.home.HomeActivity
import com.renvofen.m4marry.ui.main.register.aboutme.AboutMeViewModel
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.AppUtils.hideKeyboard
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentAboutMeBinding
import app.dialogs.InfoDialogFragment

// Fragment for collecting user's "About Me" information during registration
// Extends HiltBaseAboutMeFragment and manages the UI for the AboutMe screen.
@AndroidEntryPoint
class AboutMeFragment : HiltBaseAboutMeFragment<AboutMeViewModel, FragmentAboutMeBinding>() {

    private var homeActivity: HomeActivity? = null
    /**
     * Remaining registration steps, read from the arguments in onCreate; "aboutMe" is taken out
     * before the next step is chosen.
     */
    private var navigationList: ArrayList<String> = ArrayList()
    /**
     * Must be assigned before profile data arrives, because reading an unassigned lateinit
     * property throws.
     */
    lateinit var stringHelper: StringHelper

    override fun getSessionState(): Nothing? = null
    override fun getViewModelClass(): Class<AboutMeViewModel> = AboutMeViewModel::class.java

    companion object {
        // Creates a new instance of the fragment with a navigation list
        fun newInstance(navList: ArrayList<String>) = AboutMeFragment().apply {
            arguments = Bundle().apply {
                // This key must match the one read back in onCreate.
                putStringArrayList("navigation_list", navList)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            navigationList = it.getStringArrayList("navigation_list") as ArrayList<String>
        }
    }

    @Override
    override fun onDestroyView() {
        // Cleared so that no activity reference is held while the view is gone.
        homeActivity = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned again because onDestroyView clears it, so the bottom navigation is hidden
        // while this screen shows, also on a view recreated from the back stack.
        homeActivity = activity as? HomeActivity
        homeActivity?.hideBottomNavigation()

        binding?.setViewModel(viewModel)
        observeMessages()
        observeNavigation()
        observeProgress()
        observeSummaryText()
        observeProfile()
        observeChatbot()

        // Both loads start only after every observer is registered, so their results reach this
        // screen.
        viewModel.loadIncompleteProfile()
        viewModel.fetchChatbot()
        setupClickListeners()
    }

    private fun observeSummaryText() {
        viewModel.charCount.observe(viewLifecycleOwner) {
            binding?.charCountText?.text = it
        }
    }

    private fun observeChatbot() {
        viewModel.chatbotLive.observe(viewLifecycleOwner) { chat ->
            val isEnabled = chat.enable.equals("true", true)
            val imageUrl = chat.unRegisteredUrl
            binding?.avatarImage?.isVisible = isEnabled && imageUrl != null
        }
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { msg ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                showMessage(msg)
            }
        }
    }

    private fun observeProfile() {
        viewModel.incompleteProfileData.observe(viewLifecycleOwner) { res ->
            binding?.aboutEdit?.setText(res.aboutMe)
            binding?.aboutYourText?.text = stringHelper.getString(
                R.string.txt_about_your_x, res.profileCreatedForText?.lowercase() ?: ""
            )
            viewModel.relativeName = viewModel.getRelationLabel(res.gender, res.profileCreatedBy)
            // If the relation label equals the plain about-me text, it is shown as it is;
            // otherwise it fills the about-your template, so a label "brother" shows that template
            // with "brother".
            binding?.aboutYourText?.text = if (viewModel.relativeName == getString(R.string.txt_about_me))  viewModel.relativeName else getString(R.string.txt_about_your_x, viewModel.relativeName)
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { isVisible ->
            binding?.progressBar?.visible(isVisible)
            binding?.avatarOverlay?.visible(!isVisible)
            binding?.backButton?.isEnabled = !isVisible
        }
    }

    private fun observeNavigation() {
        viewModel.stepState.observe(viewLifecycleOwner) { step ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // 1 goes back, 2 logs the registration event and then moves on, and 4 opens the
                // info sheet; any other value does nothing.
                when (step) {
                    1 -> goBack()
                    2 -> {
                        LensTracker.trackRegistrationStepEvent(this, "Mobile Registration (About Me)")
                        goToNextStep()
                    }
                    4 -> showInfoDialog()
                }
            }
        }
    }


    fun setupClickListeners() {
        binding?.avatarImage?.singleClickListener { showMessageDialog(it) }

        binding?.rootLayout?.setOnClickListener {
            // A tap on the background closes the soft keyboard.
            hideKeyboardOnClick(it)
        }
    }

    private fun showMessageDialog(view: View) {
        val dialogFragment = InfoDialogFragment(
            false,
            "",
            ""
        )

        val supportFragmentManager = requireActivity().supportFragmentManager
        supportFragmentManager?.let { it ->
            dialogFragment.show(it, "dialog")
        }
    }

    private fun goToNextStep() {
        if (navigationList.isNotEmpty()) {
            // remove drops only the first "aboutMe" entry in the list.
            if (navigationList.contains("aboutMe"))
                navigationList.remove("aboutMe")
        }
        val navFragment = AppUtils.incompleteProfileNavigation(navigationList)
        // A null result means no step is left in the list, so the home screen opens instead.
        if (navFragment != null) {
            replaceFragmentWithBack(navFragment, R.id.fragment_container)
        } else {
            val intent = HomeActivity.createIntent(requireContext())
            // Clearing the task means back cannot return to the registration screens.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }


    private fun hideKeyboardOnClick(v: View) {
        hideKeyboard(v)
    }

    @Override
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigned here on attach and again in onViewCreated, because onDestroyView clears it.
        homeActivity = context as HomeActivity
    }

    private fun showInfoDialog() {
        // Opened through the parent fragment manager as a bottom sheet.
        InfoDialog().show(parentFragmentManager, "")
    }

    @Override
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAboutMeBinding {
        return FragmentAboutMeBinding.inflate(inflater)
    }
}
