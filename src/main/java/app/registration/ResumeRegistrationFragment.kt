/*
 * Runs a multi-step registration flow by swapping a child step fragment into fragment_container,
 * chosen from the view model's current section. On view creation it binds the view model, asks it
 * to load the registered person's name, and subscribes to four LiveData streams. The first
 * forwards a lead id into the activity-scoped login view model, and the second loads the next step
 * or goes back. The last two set the header text and the default avatar from the name and gender.
 * Step changes wait for RESUMED, while display updates need only STARTED.
 */
package app.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import app.databinding.ResumeRegistrationBinding
import app.createdfor.ui.CreatedForFragment
import app.location.AddressFragment
import app.location.EnableLocationFragment
import app.hilt.religion.DalnoDorFragment
import app.registration.dob.NameAndDobFragment
import mirenor.SecureAccountFragment
import com.bumptech.glide.Glide
import com.renvofen.m4marry.R
import com.renvofen.m4marry.ui.main.login.LoginActivityViewModel
import com.renvofen.m4marry.ui.main.register.resumereg.ResumeRegistrationViewModel
import com.renvofen.m4marry.util.AppUtils

class ResumeRegistrationFragment :
    HiltBaseViewModelFragment<ResumeRegistrationViewModel, ResumeRegistrationBinding>() {

    /**
     * Scoped to the hosting activity, so the lead id stored here outlives this fragment and is
     * shared with other fragments of that activity.
     */
    private val loginViewModel by activityViewModels<LoginActivityViewModel>()

    private fun loadStepFragment() {
        // Maps the section number to a step fragment; sections 1 to 8 each map to one, and any
        // other value, including null, yields no fragment, so nothing is replaced.
        val fragment = when (viewModel.getCurrentSection()) {
            2, 3 -> CreatedForFragment()
            4 -> NameAndDobFragment()
            // Example: section 5 with profileCreatedBy "5" gives EnableLocationFragment, and any
            // other creator value gives AddressFragment. A null register entity makes the
            // comparison false, which also gives AddressFragment.
            5, 6 -> if (viewModel.getRegisterEntity()?.profileCreatedBy == "5")
                EnableLocationFragment()
            else
                AddressFragment()

            7, 8 -> SecureAccountFragment()
            1 -> DalnoDorFragment.newInstance(false)
            else -> null
        }
        if (fragment != null)
            replaceFragmentWithBack(fragment, R.id.fragment_container)
    }

    override fun getViewModelClass(): Class<ResumeRegistrationViewModel> {
        return ResumeRegistrationViewModel::class.java
    }

    override fun getSessionState(): Nothing? = null

    private fun observeViewModel() {
        viewModel.getLeadIdLiveData().observe(viewLifecycleOwner) { mailId ->
            forwardEmail(mailId)
        }
        viewModel.getStepStatus().observe(viewLifecycleOwner) { status ->
            handleStepChange(status)
        }
        viewModel.getPersonNameLiveData().observe(viewLifecycleOwner) { name ->
            updateTitle(name)
        }
        viewModel.getGenderLiveData().observe(viewLifecycleOwner) { gender ->
            updateAvatar(gender)
        }
    }

    private fun handleStepChange(status: Int?) {
        // LiveData observers are already active at STARTED, so a status delivered between STARTED
        // and RESUMED is dropped here instead of starting a fragment transaction.
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED)
            return
        // Status 1 reloads the step for the current section and status 2 goes back; other values,
        // including null, do nothing.
        when (status) {
            1 -> loadStepFragment()
            2 -> goBack()
        }
    }

    private fun updateTitle(name: String?) {
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
            return
        if (name.isNullOrEmpty()) {
            binding?.cityText?.visibility = View.INVISIBLE
        } else {
            binding?.cityText?.visibility = View.VISIBLE
            // The non-null assertion cannot fail because isNullOrEmpty returned false just above.
            binding?.cityText?.text = AppUtils.capitalizeFirstLetter(name!!)
        }
    }

    private fun updateAvatar(gender: String?) {
        if (!viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))
            return
        if (gender.isNullOrEmpty()) {
            binding?.profileImage?.visibility = View.INVISIBLE
        } else {
            binding?.profileImage?.visibility = View.VISIBLE
            val img =
                if (gender!!.lowercase() == "f") R.drawable.defaultfemale else R.drawable.defaultmale
            binding?.profileImage?.let { img1 ->
                Glide.with(requireContext()).load(img).centerCrop().into(img1)
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.viewModel = viewModel
        // The name load is requested before the observers attach. LiveData keeps its latest value,
        // so a name set before observeViewModel runs still reaches updateTitle.
        viewModel.loadRegisteredPersonName()
        observeViewModel()
    }

    private fun forwardEmail(leadId: String?) {
        // A null lead id leaves the previously stored lensLeadId unchanged.
        if (leadId != null)
            loginViewModel.lensLeadId = leadId
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ResumeRegistrationBinding {
        return ResumeRegistrationBinding.inflate(inflater)
    }
}
