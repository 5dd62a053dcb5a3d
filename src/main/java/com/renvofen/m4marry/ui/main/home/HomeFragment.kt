package com.renvofen.m4marry.ui.main.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.Article
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.home.CompleteProfileDummyModel
import com.renvofen.m4marry.data.models.home.HomeProfileModel
import com.renvofen.m4marry.data.models.myaccount.CommunicationRequestModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.base.BaseFragment
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.LoggerUtils
import contactview.ContactDetailsFragment
import contactview.ContactViewFragment
import databinding.FragmentHomeBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HomeFragment : BaseFragment(R.layout.fragment_home) {

    /**
     * Scoped to the host activity, so this fragment shares one view model, and its flows, with the
     * activity and any sibling fragments.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    private var binding2: FragmentHomeBinding? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentHomeBinding.bind(view)
        // Kept in a nullable field because the observers read it with safe calls; while it is
        // null, a progress update is skipped.
        binding2 = binding

        // Both collectors run in the view lifecycle scope, so they stop when the view is destroyed
        // and start again on each new view.
        observeActivityRestart()
        observeApiProgress()
    }

    private fun refreshHome() {
        homeViewModel.fetchProfileDashboardInit()
    }

    private class HomeArticleAdapterListener : AdapterListener<Article> {
        override fun onAdapterItemClicked(item: Article) {
        }

    }

    private class HomeKeyValueAdapterListener : AdapterListener<CommonKeyValueModel> {
        override fun onAdapterItemClicked(item: CommonKeyValueModel) {
        }

    }

    private class HomeCompleteProfileAdapterListener : AdapterListener<CompleteProfileDummyModel> {
        override fun onAdapterItemClicked(item: CompleteProfileDummyModel) {
        }
    }

    private class HomeProfileAdapterListener : AdapterListener<HomeProfileModel> {
        override fun onAdapterItemClicked(item: HomeProfileModel) {
        }
    }

    private class SecondaryHomeProfileAdapterListener : AdapterListener<HomeProfileModel> {
        override fun onAdapterItemClicked(item: HomeProfileModel) {
        }
    }

    private class CommunicationRequestAdapterListener : AdapterListener<CommunicationRequestModel> {
        override fun onAdapterItemClicked(item: CommunicationRequestModel) {
        }
    }

    private object TabConfigurationListener : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        }
    }

    private class HomeSectionCallback : HomeSectionAdapter.Callback

    private class ContactViewListener(
        private val model: ContactViewStatusUiModel,
        private val home: HomeFragment
    ) : ContactViewFragment.ContactViewCallback {
        override fun onActionRequested() {
        }

        override fun onStatusReady(contactInfo: ContactViewStatusUiModel) {
            val model1 = model
            // A null profileId means no navigation happens, even though contact info is ready.
            model1.profileId?.let {
                home.replaceFragmentWithBack(
                    ContactDetailsFragment(it, contactInfo),

                    R.id.fragment_container
                )
            }
        }
    }

    private class FragmentContainerLambda(
        private val home: HomeFragment
    ) : (Fragment, String) -> Unit {
        /**
         * The type argument is ignored; every fragment goes into the same container with a
         * back-stack entry.
         */
        override fun invoke(fragment: Fragment, type: String) {
            home.replaceFragmentWithBack(
                fragment,
                R.id.fragment_container
            )
        }
    }

    private fun observeActivityRestart() {
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.activityRestartEvent.collectLatest { restart ->
                LoggerUtils.traceLog("observeActivityRestart -> ${restart}")
                // A restart signal is acted on only while the view is resumed; a signal arriving
                // at any other time is dropped, not deferred.
                if (restart && view != null &&
                    viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED
                ) {
                    refreshHome()
                }
            }
        }
    }

    private fun observeApiProgress() {
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.apiProgress.collectLatest { visible ->
                binding2?.loadingProgress?.apply {
                    AppUtils.visible(this, visible)
                }
            }
        }
    }

}
