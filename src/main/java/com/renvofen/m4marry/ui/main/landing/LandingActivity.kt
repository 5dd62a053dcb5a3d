package com.renvofen.m4marry.ui.main.landing

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import app.databinding.ProgressFrameBinding
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.register.LandingModel

/**
 * Picks its first fragment from the "param_1" extra; without that extra, the model is loaded
 * through the view model.
 */
class LandingActivity : HiltLandingActivity<LandingViewModel, ProgressFrameBinding>() {
    private var landingModel: LandingModel? = null
    override fun getLayout(): Int {
        return R.layout.activity_landing
    }

    override fun getViewModelType(): Class<LandingViewModel> = LandingViewModel::class.java

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, LandingActivity::class.java)
        }

        /**
         * "param_1" must match the key read in onCreate.
         */
        fun createIntentWithModel(context: Context, landingModel: LandingModel): Intent {
            return Intent(context, LandingActivity::class.java)
                .putExtra("param_1", landingModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        if (intent != null) {
            // The typed getParcelableExtra overload is only available from API 33
            landingModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("param_1", LandingModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("param_1") as? LandingModel
            }
            if (landingModel != null) {
                // Identifiers other than 1 and 2 add no fragment here, and because landingModel is
                // non-null, fetchStatusApi is not called either.
                when (landingModel?.landingIdentifier) {
                    1 -> replaceFragment(
                        PhoneVerificationFragment.newInstance(landingModel!!),
                        R.id.fragment_container
                    )
                    2 -> replaceFragment(
                        GDPRPolicyFragment.newInstance(landingModel!!),
                        R.id.fragment_container
                    )
                }
            }
        }

        // A model is requested only when none came with the intent; the result arrives through
        // landingModel.
        if (landingModel == null) {
            viewModel.fetchStatusApi()
        }


        viewModel.progressLiveData.observe(this) { isActive ->
            binding.progressBar.visibility = if (isActive) View.VISIBLE else View.GONE
        }
        // Every emission replaces the container with GDPRPolicyFragment for identifier 2 and
        // PhoneVerificationFragment otherwise. An observer also gets the current value when it starts.
        viewModel.landingModel.observe(this) { landingModel ->
            when (landingModel.landingIdentifier) {
                2 -> replaceFragment(
                    GDPRPolicyFragment.newInstance(landingModel),
                    R.id.fragment_container
                )
                else -> replaceFragment(
                    PhoneVerificationFragment.newInstance(landingModel),
                    R.id.fragment_container
                )
            }
        }
    }

    override fun bindViews() {

    }

    override fun loadData() {

    }

    override fun observeData() {

    }
}
