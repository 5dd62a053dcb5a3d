/*
 * Runs the edit-profile screen inside MyAccountActivity: it shows a profile-completion progress
 * bar and per-section completion counts, and turns numeric action ids from EditProfileViewModel
 * into navigation. onViewCreated binds the view model and a CompletedSectionStatus to the layout,
 * registers the LiveData observers, and then asks the view model to load data, which comes back
 * through those observers. Action ids either put a section edit fragment into
 * R.id.fragment_container through replaceFragmentWithBack or launch another activity. When an
 * activity started through editLauncher returns, the view model refreshes the edit-profile data.
 */
package app.ui.editprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.UiState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.edit.CompletedSectionStatus
import com.renvofen.m4marry.data.models.myaccount.UserDetails
import com.renvofen.m4marry.ui.main.editprofile.EditProfileViewModel
import com.renvofen.m4marry.ui.main.landing.LandingActivity
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailActivity
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.LoggerUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import aboutme2.AboutMeEditFragment
import app.address.hilt.AddressEditFragment
import app.contactedit.ContactEditFragment
import education.EducationEditFragment
import app.databinding.EditProfileFragmentBinding
import app.di.familyedit.FamilyEditFragment
import ui.hobbies.edit.HobbiesAndInterestEditFragment
import app.editprofile.LifestyleEditFragment
import editprofile.location.LocationEditFragment
import app.partner.IxbeNorFragment
import app.personaledit.di.PersonalEditFragment
import app.profile.reference.ReferenceEditFragment
import dalnodor.DalnoDorEditFragment

@AndroidEntryPoint
class EditProfileFragment :
    BaseBindingFragment<EditProfileViewModel, EditProfileFragmentBinding>() {
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper
    /**
     * Copied from accountTypeLiveData when the view is created, and false if that LiveData holds
     * no value yet.
     */
    private var isProfileComplete: Boolean = false
    /**
     * The object the layout binds to; it lives as long as the fragment instance, so a recreated
     * view keeps showing the counts received earlier.
     */
    private var completedSections: CompletedSectionStatus? = null
    /**
     * Set in onAttach and again in onViewCreated, and cleared in onDestroyView; the cast throws
     * ClassCastException if the host is any other activity.
     */
    private var hostActivity: MyAccountActivity? = null

    /**
     * Registered when the field is initialised, so registration happens before the fragment
     * starts, as the Activity Result API requires; every result, whatever its code, goes to
     * onEditResult.
     */
    private val editLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onEditResult(it)
    }

    override fun getSessionState(): LiveData<Boolean> = viewModel.sessionLiveData

    override fun getViewModelClass(): Class<EditProfileViewModel> = EditProfileViewModel::class.java

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): EditProfileFragmentBinding =
        EditProfileFragmentBinding.inflate(inflater)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only creates the status object when none exists, so counts from a previous view survive
        // a view recreation.
        if (completedSections == null) {
            completedSections = CompletedSectionStatus()
        }
        binding?.viewModel = viewModel
        binding?.completedSectionStatus = completedSections
        // Fetched again because onDestroyView clears the reference while the fragment itself can
        // stay attached.
        hostActivity = activity as MyAccountActivity?
        isProfileComplete = viewModel.accountTypeLiveData.value ?: false
        hostActivity?.selectBottomNavigationItem(
            EditProfileFragment::class.java.simpleName
        )

        hostActivity?.disablePullToRefresh()

        hostActivity?.hideShimmerLoading()
        // Starts the bar at 0 percent until userDetailsLiveData delivers completePercent; the
        // second argument is the account-type flag, false when unknown.
        binding?.progressView?.setProgress(
            0,
            viewModel.accountTypeLiveData.value ?: false
        )
        // Observers are registered before the load calls below, whose results reach the screen
        // only through these LiveData streams.
        observeActions()
        observeLandingAction()
        observeDetails()
        observeCompletedSections()
        observeUiState()
        viewModel.fetchGdprCountries()
        viewModel.fetchEditProfile()
        viewModel.refreshProfileData()
        viewModel.loadProfileStatus()
        viewModel.setProfilePreviewVisibility()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = context as MyAccountActivity?
    }

    private fun showSectionOne() {
        replaceFragmentWithBack(
            AboutMeEditFragment(),
            R.id.fragment_container
        )
    }

    private fun showSectionTwo() {
        replaceFragmentWithBack(
            AddressEditFragment(),
            R.id.fragment_container
        )
    }

    private fun showSectionThree() {
        replaceFragmentWithBack(
            ContactEditFragment(),
            R.id.fragment_container
        )
    }

    private fun showSectionFour() {
        replaceFragmentWithBack(
            EducationEditFragment(),
            R.id.fragment_container
        )
    }

    private fun showSectionFive() {
        replaceFragmentWithBack(
            FamilyEditFragment(),
            R.id.fragment_container
        )
    }

    private fun showSectionSix() {
        replaceFragmentWithBack(
            HobbiesAndInterestEditFragment(),
            R.id.fragment_container
        )
    }

    private fun showSectionSeven() {
        replaceFragmentWithBack(
            LifestyleEditFragment(),
            R.id.fragment_container
        )
    }

    private fun showSectionEight() {
        replaceFragmentWithBack(
            LocationEditFragment(),
            R.id.fragment_container
        )
    }
    private fun showSectionNine() {
        replaceFragmentWithBack(
            IxbeNorFragment(),
            R.id.fragment_container
        )
    }

    private fun showSectionTen() {
        replaceFragmentWithBack(
            PersonalEditFragment(),
            R.id.fragment_container
        )
    }

    private fun showSectionEleven() {
        replaceFragmentWithBack(
            ReferenceEditFragment(),
            R.id.fragment_container
        )
    }

    private fun showSectionTwelve() {
        replaceFragmentWithBack(
            DalnoDorEditFragment(),
            R.id.fragment_container
        )
    }

    /**
     * Does nothing when the view model has no landing model; otherwise it writes the identifier
     * into that model and starts LandingActivity in a cleared new task, which ends this activity's
     * task.
     */
    private fun openLanding(index: Int) {
        viewModel.getLandingModel()?.let { landingModel ->
            landingModel.landingIdentifier = index
            val intent = LandingActivity.createIntentWithModel(requireContext(), landingModel)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    private fun updateProgressFromDetails(details: UserDetails) {
        binding?.userDetails = details
        binding?.progressView?.setProgress(
            details.completePercent,
            viewModel.accountTypeLiveData.value ?: false
        )
    }

    /**
     * Acts only while the view is RESUMED, so a value delivered in any other state is ignored
     * rather than deferred; 2 opens landing identifier 1, 9 opens identifier 2, and any other
     * value or null does nothing.
     */
    private fun handleLandingAction(integer: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            when (integer) {
                2 -> openLanding(1)
                9 -> openLanding(2)
            }
        }
    }

    private fun observeUiState() {
        viewModel.profilePreviewLiveData.observe(viewLifecycleOwner) { state ->
            handleVisibilityState(state)
        }
    }

    /**
     * Error and any other state leave the section list as it is; on Success the data must be a
     * Boolean, or the cast throws ClassCastException.
     */
    private fun handleVisibilityState(state: UiState<*>) {
        when (state) {
            is UiState.Error -> {}
            is UiState.Success<*> -> {
                val isVisible = state.data as Boolean
                binding?.sectionList?.let { AppUtils.visible(it, isVisible) }
            }

            else -> {

            }
        }

    }

    /**
     * Loading only writes a trace log; Error and other states change nothing.
     */
    private fun handleCompletedSectionsState(status: UiState<*>) {
        when (status) {
            is UiState.Error -> {}
            is UiState.Loading -> {
                LoggerUtils.traceLog("UiState.Loading -> loading")
            }

            is UiState.Success<*> -> {
                LoggerUtils.traceLog("UiState.Success -> ${status.data}")
                if (completedSections == null) {
                    completedSections = CompletedSectionStatus()
                }
                // Fields are copied one by one into the existing object instead of replacing it,
                // so the instance bound to the layout stays the same; a Success whose data is not
                // a CompletedSectionStatus throws ClassCastException.
                completedSections?._aboutMeCount = (status.data as CompletedSectionStatus)._aboutMeCount
                completedSections?._personalCount = (status.data as CompletedSectionStatus)._personalCount
                completedSections?._religiousCount = (status.data as CompletedSectionStatus)._religiousCount
                completedSections?._educationCount = (status.data as CompletedSectionStatus)._educationCount
                completedSections?._familyCount = (status.data as CompletedSectionStatus)._familyCount
                completedSections?._hobbiesCount = (status.data as CompletedSectionStatus)._hobbiesCount
                completedSections?._lifestyleCount = (status.data as CompletedSectionStatus)._lifestyleCount
                completedSections?._preferenceCount = (status.data as CompletedSectionStatus)._preferenceCount
                completedSections?._contactCount = (status.data as CompletedSectionStatus)._contactCount
                completedSections?._addressCount = (status.data as CompletedSectionStatus)._addressCount
                completedSections?._locationCount = (status.data as CompletedSectionStatus)._locationCount
                completedSections?._referenceCount = (status.data as CompletedSectionStatus)._referenceCount
            }

            else -> {}
        }
    }

    /**
     * Uses the same RESUMED guard as the landing handler. Ids do not follow the method names: for
     * example 2 opens PersonalEditFragment through showSectionTen and 10 opens AddressEditFragment
     * through showSectionTwo. 13 and 14 launch activities, 999 passes back to the host, and any
     * unlisted id or null is ignored.
     */
    private fun handleActionEvent(actionId: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            when(actionId) {
                1-> showSectionOne()
                2-> showSectionTen()
                3->showSectionTwelve()
                4->showSectionFour()
                5->showSectionFive()
                6->showSectionSix()
                7->showSectionSeven()
                8->showSectionNine()
                9->showSectionThree()
                10->showSectionTwo()
                11->showSectionEight()
                12->showSectionEleven()
                13-> openProfileDetail()
                14->openMyAlbum()
                999-> hostActivity?.onBackPressed()
            }
        }
    }

    /**
     * Both extras are strings, including "true", so the receiving activity reads them as strings;
     * launching through editLauncher makes its return trigger a refresh.
     */
    private fun openMyAlbum() {
        val intent = Intent(context, MyAlbumDetailActivity::class.java)
        intent.putExtra("action", "myAlbum")
        intent.putExtra("edit", "true")
        editLauncher.launch(intent)
    }


    /**
     * Skips the launch when the view model has no profile id.
     */
    private fun openProfileDetail() {
        viewModel.getProfileId()?.let { profileId ->
            editLauncher.launch(
                ProfileDetailActivity.createIntent(requireContext(), profileId)
            )
        }
    }
    /**
     * Drops the host reference while the view is torn down; onViewCreated sets it again if a new
     * view is created.
     */
    override fun onDestroyView() {
        hostActivity = null
        super.onDestroyView()
    }
    /**
     * Each UserDetails value updates both the bound details and the progress bar.
     */
    private fun observeDetails() {
        viewModel.userDetailsLiveData.observe(
            viewLifecycleOwner
        ) { details ->
            updateProgressFromDetails(details)
        }
    }

    private fun observeLandingAction() {
        viewModel.navigationLiveData.observe(
            viewLifecycleOwner
        ) { integer ->
            handleLandingAction(integer)
        }
    }

    /**
     * Statuses from statusLiveData fill the bound section counts.
     */
    private fun observeCompletedSections() {
        viewModel.statusLiveData.observe(
            viewLifecycleOwner
        ) { status ->
            handleCompletedSectionsState(status)
        }
    }

    /**
     * Every action id goes to handleActionEvent, which acts only while the view is resumed.
     */
    private fun observeActions() {
        viewModel.actionLiveData.observe(
            viewLifecycleOwner
        ) { actionId ->
            handleActionEvent(actionId)
        }
    }

    /**
     * The result code and returned data are not read; any return from a launched activity reloads
     * the edit-profile data.
     */
    private fun onEditResult(result: ActivityResult) {
        viewModel.refreshEditProfile()
    }
}
