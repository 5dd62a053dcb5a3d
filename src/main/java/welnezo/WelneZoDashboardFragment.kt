/*
 * Shows a dashboard screen inside a MyAccountActivity host and swaps in one of three child
 * fragments when the view model emits an action. onViewCreated binds the view model and a
 * dashboard of "00" values, registers observers for progress, dashboard, user details and actions,
 * then starts the dashboard and WelneZo fetches. Each child navigation sets refreshOnResume, so
 * when this fragment's view is created again the profile is fetched too. The host reference is set
 * in onAttach and onViewCreated and cleared in onDestroyView.
 */
package welnezo

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import app.communications.di.CommunicationsFragment2
import app.contacts.ContactsViewedFragment
import app.databinding.WelneZoDashboardBinding
import app.welnezo.shortlists.ShortlistedFragment2
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.welnezo.DashboardModel
import com.renvofen.m4marry.data.models.myaccount.UserDetails
import com.renvofen.m4marry.ui.main.welnezo.WelneZoDashboardViewModel
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.util.AppUtils.visible

class WelneZoDashboardFragment : WelneZoDashboardHiltFragment<WelneZoDashboardBinding,
        WelneZoDashboardViewModel>() {

    private var myAccountActivity: MyAccountActivity? = null

    /**
     * Stays false until a child fragment is shown; being a field, it outlives the view and is read
     * on the next onViewCreated.
     */
    private var refreshOnResume = false

    //region Private Method

    private fun showProfileFragment() {
        val profileFragment = CommunicationsFragment2()
        replaceFragmentWithBack(profileFragment, R.id.fragment_container)
        refreshOnResume = true
    }

    private fun showOptionFragment() {
        val optionFragment = ContactsViewedFragment()
        replaceFragmentWithBack(optionFragment, R.id.fragment_container)
        refreshOnResume = true
    }

    private fun showPaymentFragment() {
        val paymentFragment = ShortlistedFragment2()
        replaceFragmentWithBack(paymentFragment, R.id.fragment_container)
        refreshOnResume = true
    }


    private fun updateProgressVisibility(it: Boolean) {
        binding?.progressBar?.visible(it)
        // INVISIBLE rather than GONE keeps the content's space in the layout while the progress
        // bar shows.
        binding?.contentGroup?.visibility = if (it){View.INVISIBLE} else{View.VISIBLE}
    }

    private fun handleActionChange(it: Int?) {
        // An action arriving while the view is only STARTED is ignored, such as the last value
        // LiveData replays to a new observer when the view is recreated, so a past navigation is
        // not repeated. 999 calls goBack(), and any other value, including null, does nothing.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            when (it) {
                999 -> {
                    goBack()
                }
                1 -> {
                    showOptionFragment()
                }
                2 -> {
                    showPaymentFragment()
                }
                3 -> {
                    showProfileFragment()
                }
            }
        }
    }

    override fun onDestroyView() {
        myAccountActivity = null
        super.onDestroyView()
    }
    //endregion

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null activity leaves the reference null so the next two calls are skipped, while a
        // host of another type throws ClassCastException.
        myAccountActivity = activity as MyAccountActivity?
        myAccountActivity?.hideBottomNavigation()
        myAccountActivity?.disablePullToRefresh()

        binding?.bindViewModel(viewModel)

        // Binds "00" values before the observers and fetches so the layout has values until
        // viewModel.dashboard emits.
        binding?.bindDashboardModel(DashboardModel("00", "00", "","00",""))

        observeProgress()
        observeDashboardModel()
        observeUserDetails()
        observeActions()
        viewModel.fetchDashboardCount()
        viewModel.fetchWelneZoData()

        // True only when this fragment instance showed a child fragment before this view was
        // created.
        if (refreshOnResume) {
            viewModel.fetchMyProfile()
        }
    }



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Non-null cast, so attaching to any other host type throws ClassCastException.
        myAccountActivity = context as MyAccountActivity
    }


    //region Observers
    private fun observeUserDetails() {
        viewModel.userDetails.observe(viewLifecycleOwner) { userDetail ->
            bindUserDetails(userDetail)
        }
    }

    private fun bindUserDetails(userDetail: UserDetails?) {
        binding?.apply {
            bindUserDetails(userDetail)
        }
    }

    private fun observeDashboardModel() {
        viewModel.dashboard.observe(viewLifecycleOwner) { dashboard ->
            bindDashboardModel(dashboard)
        }
    }


    private fun bindDashboardModel(dashboard: DashboardModel?) {
        binding?.apply {
            bindDashboardModel(dashboard)
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            updateProgressVisibility(it)
        }
    }

    private fun observeActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner) {
            handleActionChange(it)
        }
    }
    //endregion

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WelneZoDashboardBinding {
        // Inflates without the container, so the root's layout parameters are not taken from it.
        return WelneZoDashboardBinding.inflate(inflater)
    }

    override fun getViewModelClass(): Class<WelneZoDashboardViewModel> =
        WelneZoDashboardViewModel::class.java
    override fun getSessionState(): MutableLiveData<Boolean> = viewModel.sessionLiveData
}
