/*
 * Shows a logout confirmation sheet that lists match profiles and lets the user log out of this
 * device or of all devices, then sends them to the login screen once the session ends.
 * onViewCreated binds LogoutViewModel, registers observers for the session, the loading flag and
 * the profile list, and wires the buttons in setupUI. onResume asks the view model to refetch
 * profiles, and each LiveData emission rebuilds the horizontal list adapter. The logout button
 * hides the buttons, then runs a coroutine that tracks the event, performs the logout and only
 * afterwards observes progress.
 */
package app.hilt.logout

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LogoutBottomSheetBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.logout.MatchProfilesModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.home.HomeViewModel
import com.renvofen.m4marry.ui.main.listings.matchwatch.MatchWatchActivity
import com.renvofen.m4marry.ui.main.login.LoginActivity
import com.renvofen.m4marry.ui.main.logout.LogoutViewModel
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LogoutBottomsheet : BaseHiltFragment<LogoutBottomSheetBinding>() {

    /**
     * Scoped to this fragment, so its profile and logout state are dropped with the fragment;
     * homeViewModel below is shared with the host activity.
     */
    val logoutViewModel: LogoutViewModel by viewModels()
    val homeViewModel: HomeViewModel by activityViewModels()
    @Inject
    lateinit var _stringHelper: StringHelper
    /**
     * Mirrors the checkbox and outlives the view, so setupUI restores the box when the view is
     * recreated on the same fragment instance.
     */
    private var isLogoutAllChecked: Boolean = false
    /**
     * Rebuilt on every profile update and read by openProfileDetailWithProfile for the full list.
     */
    private var logoutAdapter: LogoutProfilesAdapter? = null
    private val profileCallback =
        object : AdapterListener<MatchProfilesModel> {
            override fun onAdapterAction(item: MatchProfilesModel, position: Int) {
                // Profile taps are acted on only while homeViewModel.isLoading() returns true;
                // otherwise they are ignored.
                if (homeViewModel.isLoading()) {
                    openProfileDetailWithProfile(position)
                }
            }

            override fun onAdapterItemClicked(item: MatchProfilesModel) {
                if (homeViewModel.isLoading()) {
                    openProfileDetail(item.id)
                }
            }
        }

    private fun openProfileDetailWithProfile(position: Int) {
        // Passes the whole adapter list as one string, together with the tapped position, rather
        // than just the tapped profile's id.
        val intent = logoutAdapter?.data?.let {
            val profileStr = AppUtils.getArrayString(it)
            ProfileDetailActivity.createIntent(
                requireContext(),
                profileStr,
                false,
                position
            )
        }
        startActivity(intent!!)
    }

    private fun openProfileDetail(id: String) {
        val intent = ProfileDetailActivity.createIntent(requireContext(), id)
        startActivity(intent)
    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LogoutBottomSheetBinding {
        return LogoutBottomSheetBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = logoutViewModel
        binding?.executePendingBindings()
        observeSession()
        setupUI()
        observeLoading()
        observeProfiles()
    }

    private fun observeProfiles() {
        // Before any profiles arrive the match-watch button stays hidden; onProfilesChanged shows
        // it once the LiveData holds a value.
        if (logoutViewModel.matchesLiveData.value == null) {
            binding?.cancelButton?.visibility = View.GONE
        }
        logoutViewModel.matchesLiveData.observe(
            viewLifecycleOwner,
            ::onProfilesChanged
        )
    }

    private fun onProfilesChanged(profiles: ArrayList<MatchProfilesModel>) {
        // Updates are only applied while the view is started
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        // A new adapter and layout manager are set on every emission instead of updating the
        // existing adapter in place.
        logoutAdapter = LogoutProfilesAdapter(profiles, profileCallback)
        binding?.titleText?.text = logoutViewModel.profileInfo
        binding?.profilesList?.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = logoutAdapter
        }
        if (logoutViewModel.matchesLiveData.value != null) {
            binding?.cancelButton?.visibility = View.VISIBLE
        }
    }

    private fun observeProgress() {
        logoutViewModel.progressLiveData.observe(
            viewLifecycleOwner,
            ::onProgressChanged
        )
    }


    private fun observeLoading() {
        // Shares progressLiveData with observeProgress but only toggles the footer spinner,
        // leaving the yes/no buttons alone.
        logoutViewModel.progressLiveData.observe(
            viewLifecycleOwner,
            ::onLoadingChanged
        )
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        binding?.footerProgressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    /**
     * True hides both answer buttons and shows the main spinner; false reverses it, so buttons and
     * spinner are never shown together.
     */
    private fun onProgressChanged(isLoading: Boolean) {
        binding?.yesButton?.visibility = if (!isLoading) View.VISIBLE else View.GONE
        binding?.noButton?.visibility = if (!isLoading) View.VISIBLE else View.GONE
        binding?.progressBar?.visibility = if (!isLoading) View.GONE else View.VISIBLE
    }

    private fun observeSession() {
        logoutViewModel.sessionLiveData.observe(
            viewLifecycleOwner,
            ::onSessionChanged
        )
    }

    private fun onSessionChanged(isSessionActive: Boolean?) {
        // Null (no value yet) and true are both ignored; only an explicit false opens the login
        // screen.
        if (isSessionActive == false) {
            val intent = LoginActivity.createIntent(requireContext())
            // Clearing the task removes the existing activity stack, so Back cannot return to the
            // logged-in screens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    private fun setupUI() {
        // When the view model reports fcmRemoved, both logout buttons get the purple rounded
        // background.
        if (logoutViewModel.fcmRemoved){
            binding?.noButton?.background = activity?.getDrawable(R.drawable.bg_rounded_button_purple)
            binding?.okButton?.background = activity?.getDrawable(R.drawable.bg_rounded_button_purple)
        }
        binding?.checkBox?.isChecked = isLogoutAllChecked
        binding?.checkBox?.setOnClickListener(::onCheckChanged)
        // Called once directly so the buttons and message match the restored checkbox state before
        // any click.
        onCheckChanged(binding?.checkBox)
        // As wired, yesButton only dismisses the sheet and noButton starts the logout.
        binding?.yesButton?.setOnClickListener(::onCloseClicked)
        binding?.noButton?.setOnClickListener(::onLogoutClicked)
        binding?.cancelButton?.setOnClickListener(::onMatchWatchClicked)
    }

    private fun onCheckChanged(view: View?) {
        // Checked shows okButton with the log-out-all message; unchecked shows noButton with the
        // single-device message, so exactly one of the two is visible.
        if (binding?.checkBox?.isChecked == true) {
            isLogoutAllChecked = true
            println("isAlreadyChecked $isLogoutAllChecked")
            binding?.okButton?.visibility = View.VISIBLE
            binding?.noButton?.visibility = View.GONE
            binding?.messageText?.text = _stringHelper.getString(R.string.text_confirm_logout_all)
        } else {
            isLogoutAllChecked = false
            println("isAlreadyChecked $isLogoutAllChecked")
            binding?.okButton?.visibility = View.GONE
            binding?.noButton?.visibility = View.VISIBLE
            binding?.messageText?.text = _stringHelper.getString(R.string.text_confirm_logout)
        }
    }

    private fun onMatchWatchClicked(v: View) {
        if (homeViewModel.isLoading()) {
            val lIntent = Intent(
                activity,
                MatchWatchActivity::class.java
            )
            // Opens the match watch screen with extra "pos" set to 2; like the profile taps, it
            // does nothing unless isLoading() is true.
            lIntent.putExtra("pos", 2)
            startActivity(lIntent)
        }
    }

    override fun onResume() {
        // super.onResume still runs whether or not the refetch throws synchronously.
        try {
            if (homeViewModel.isLoading()) {
                logoutViewModel.fetchMatchProfiles()
            }
        } catch (e: Exception) {
            // Refresh errors are ignored
        }
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        logoutAdapter = null
    }

    private fun onCloseClicked(v: View) {
        dismiss()
    }

    private fun onLogoutClicked(v: View) {
        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed, not when only the view is. The username is read and tracked before the
        // local logout runs.
        onProgressChanged(true)
        lifecycleScope.launch {
            val response = logoutViewModel.provideUsername()
            LensTracker.trackAuthEvent(this, "Logged Out", response, "")
            logoutViewModel.performLogout()
            // Progress is observed only after performLogout returns, so its current value then
            // decides whether the buttons come back; the direct onProgressChanged(true) above
            // hides them immediately on tap.
            observeProgress()
        }
    }
}
