/*
 * Hosts the GDPR policy step of the landing flow. It binds LandingViewModel to its layout and
 * reacts to three LiveData streams: progress toggles a loader over the content, a pages value of 1
 * opens a support dialog, and navigation codes start a new task. newInstance and onCreate pass a
 * LandingModel through the fragment arguments. Navigation back to LandingActivity instead reads
 * viewModel.landingModel. Each observer acts only while the view lifecycle is RESUMED, so a value
 * delivered in any other state is ignored.
 */
package com.renvofen.m4marry.ui.main.landing

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.databinding.GdprPolicyBinding
import app.support2.SupportFragment
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.register.LandingModel
import com.renvofen.m4marry.ui.main.home.HomeActivity
import com.renvofen.m4marry.ui.main.royal.RoyalDashboardActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

class GDPRPolicyFragment : HiltLandingFragment<LandingViewModel, GdprPolicyBinding>() {

    @Inject
    lateinit var stringHelper: StringHelper

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper
    private var landingModel: LandingModel? = null

    override fun getViewModelClass(): Class<LandingViewModel> {
        return LandingViewModel::class.java
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): GdprPolicyBinding {
        return GdprPolicyBinding.inflate(inflater)
    }

    override fun getSessionState(): LiveData<Boolean> {
        return viewModel.sessionLiveData
    }

    companion object {
        fun newInstance(model: LandingModel): GDPRPolicyFragment {
            val fragment = GDPRPolicyFragment()
            val args = Bundle()
            args.putParcelable("param_1", model)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            // The typed getParcelable overload is only available from API 33
            landingModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("param_1", LandingModel::class.java)
            } else {
                // The safe cast yields null rather than throwing when the stored object is not a
                // LandingModel.
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("param_1") as? LandingModel
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When binding is null, the view model is not attached, but observers are still
        // registered.
        binding?.setViewModel(viewModel)

        observeViewModel()
    }

    /**
     * Nothing happens when viewModel.landingModel holds no value. Otherwise the shared model
     * object is changed in place before it is sent. LandingActivity opens
     * PhoneVerificationFragment for identifier 1, which is what the navigation code 2 passes.
     */
    private fun gotoLanding(landingType: Int) {
        val landingData = viewModel.landingModel.value
        landingData?.let { model ->
            model.landingIdentifier = landingType
            val intent = LandingActivity.createIntentWithModel(requireContext(), model)
            // NEW_TASK together with CLEAR_TASK removes the current activity stack, so Back cannot
            // return to this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }
    }

    private fun gotoHomePage() {
        val intent = HomeActivity.createIntent(requireContext())

        // The flag is stored and also carried as an intent extra under the same key. The store
        // write runs in a coroutine and is not awaited before startActivity.
        lifecycleScope.launch {
            dataStoreHelper.storeBoolean("is_completed", true)
        }
        intent.putExtra("is_completed", true)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * Mirrors gotoHomePage but records false for "is_completed" in both the store and the extra.
     */
    private fun gotoIncompleteUserHomePage() {
        val intent = HomeActivity.createIntent(requireContext())
        lifecycleScope.launch {
            dataStoreHelper.storeBoolean("is_completed", false)
        }
        intent.putExtra("is_completed", false)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun gotoRoyalDashboard() {
        val intent = RoyalDashboardActivity.IntentFactory.createIntent(requireContext())
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun observeViewModel() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { isLoading ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // While loading, the content becomes INVISIBLE rather than GONE, so its layout
                // space stays reserved beneath the progress bar.
                binding?.progressBar?.let { progressBar ->
                    with(AppUtils) { progressBar.visible(isLoading) }
                }
                binding?.contentGroup?.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
            }
        }
        viewModel.pages.observe(viewLifecycleOwner) { value ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && value == 1) {
                // Only the value 1 opens the dialog; every other pages value is ignored.
                showSupportDialog()
            }
        }
        viewModel.navigation.observe(
            viewLifecycleOwner
        ) { value ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Code 1 opens home as completed, 2 returns to landing with identifier 1, 4 opens
                // home as incomplete, and 101 opens the royal dashboard. Any other code, such as
                // 3, does nothing.
                when (value) {
                    1 -> gotoHomePage()
                    2 -> gotoLanding(1)
                    4 -> gotoIncompleteUserHomePage()
                    101 -> gotoRoyalDashboard()
                }
            }
        }
    }

    private fun showSupportDialog() {
        // The dialog is added to childFragmentManager under a fixed tag, so it is bound to this
        // fragment's lifetime.
        val fragment = SupportFragment(getString(R.string.text_please_contact_our_support_team))
        fragment.show(childFragmentManager, "CommonSupportFragment")
    }
}
