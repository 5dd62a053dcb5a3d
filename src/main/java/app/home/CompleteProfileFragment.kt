/*
 * Lists the profile sections still to complete in a two-column grid, shown inside HomeActivity.
 * Tapping a section opens MyAccountActivity with a numeric section code. The fragment shares
 * HomeViewModel with its activity and observes messages, the counter, loading visibility, the
 * section list and the chatbot settings. It then asks the view model to load the sections and the
 * chatbot data. The activity reference lives from onAttach to onDetach, and the adapter from
 * setupRecyclerView to onDestroyView.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.IncompleteRemainingBinding
import app.dialogs.InfoDialogFragment
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.data.models.home.CompleteProfileDummyModel
import com.renvofen.m4marry.ui.main.home.CompleteProfileAdapter
import com.renvofen.m4marry.ui.main.home.HomeActivity
import com.renvofen.m4marry.ui.main.home.HomeViewModel
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.GridSpacingItemDecoration
import com.renvofen.m4marry.util.StringHelper
import javax.inject.Inject

class CompleteProfileFragment :
    BaseFragment<IncompleteRemainingBinding, HomeViewModel>() {

    /**
     * Set in onAttach by casting the context, so attaching to any other activity throws
     * ClassCastException. It is null after onDetach, so the ?. call on it then does nothing.
     */
    private var homeActivity: HomeActivity? = null
    /**
     * Activity-scoped, so it is the same instance HomeActivity and its other fragments get.
     * homeViewModel below returns it.
     */
    private val activityViewModel: HomeViewModel by activityViewModels()
    private var adapter: CompleteProfileAdapter? = null

    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null && data.hasExtra("edit_about_me") || data != null && data.hasExtra("edit_personal")
                    || data != null && data.hasExtra("edit_religious") || data != null && data.hasExtra(
                        "edit_education"
                    )
                    || data != null && data.hasExtra("edit_location") || data != null && data.hasExtra(
                        "edit_contact"
                    ) || data != null && data.hasExtra("edit_address")
                    || data != null && data.hasExtra("edit_preference")
                ) {
                }
            }
        }

    @Inject
    lateinit var stringHelper: StringHelper

    private fun setupRecyclerView() {

        // Maps each section title to a section code for MyAccountActivity. Titles must match
        // exactly, including case; a title not listed here ignores the tap.
        adapter = CompleteProfileAdapter(
            listener = { data, _ ->
                when(data.section){
                    "My Address" -> {
                        openMyAccount(109)
                    }
                    "Personal Details" -> {
                        openMyAccount(101)
                    }
                    "Religious Details" -> {
                        openMyAccount(102)
                    }
                    "Contact Details" -> {
                        openMyAccount(108)
                    }
                    "About me" -> {
                        openMyAccount(100)
                    }
                    "Education" -> {
                        openMyAccount(103)

                    }
                    "Preferred Partner" -> {
                        openMyAccount(107)
                    }
                    "Location" -> {
                        openMyAccount(113)
                    }
                }

            }
        )
        // Two columns with 8dp of spacing converted to pixels. Each new view gets a new
        // RecyclerView, so the decoration is added once per view.
        binding?.list?.layoutManager = GridLayoutManager(requireContext(), 2)
        binding?.list?.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                AppUtils.dpToPx(8, context),
                false
            )
        )
        binding?.list?.adapter = adapter
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. Each
        // emission replaces the whole list.
        homeViewModel.getCompleteProfileDummiesLive().observe(viewLifecycleOwner) {
            submitListItems(it)
        }
    }

    private fun submitListItems(list: ArrayList<CompleteProfileDummyModel>) {
        // Passes the list to the adapter and then forces every visible row to redraw.
        adapter?.submitList(list)
        adapter?.notifyDataSetChanged()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): IncompleteRemainingBinding {
        // Inflated without the container. Attaching the view is left to the fragment framework.
        return IncompleteRemainingBinding.inflate(inflater)
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    /**
     * Session state comes from the activity-shared view model.
     */
    override fun getSessionState(): LiveData<Boolean> = homeViewModel.sessionLiveData

    val homeViewModel: HomeViewModel
        get() = activityViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hides the bottom navigation while this page is shown. onAttach has already set
        // homeActivity by this point.
        homeActivity?.hideBottomNavigation()
        binding?.viewModel = homeViewModel

        // The observers and the adapter are set up before the loads below are requested, so the
        // list observer always has an adapter to fill.
        observeMessages()
        observeNewCount()
        observeLoading()
        setupRecyclerView()
        observeChatbot()

        homeViewModel.initIncompleteRemaining()
        homeViewModel.fetchChatbot()
        // Runs after binding exists, so the profile image can receive its click listener.
        setupProfileClick()
    }

    private fun observeChatbot() {
        homeViewModel.chatbotData.observe(viewLifecycleOwner) { chatbotModel ->
            applyChatbotVisibility(chatbotModel)
        }
    }

    private fun applyChatbotVisibility(chatbotModel: ChatbotModel) {
        // Enabled when the enable string ends with "true" in any case, for example "TRUE". A null
        // enable counts as disabled. The image shows only if unRegisteredUrl is also non-null.
        val isEnabled = chatbotModel.enable?.endsWith("true", ignoreCase = true) == true
        if (isEnabled && chatbotModel.unRegisteredUrl != null) {
            binding?.profileImage?.visibility = View.VISIBLE
        } else {
            binding?.profileImage?.visibility = View.GONE
        }
    }

    private fun observeMessages() {
        homeViewModel.messagesLiveData.observe(viewLifecycleOwner) { msg ->
            onMessageChanged(msg)
        }
    }

    private fun observeLoading() {
        homeViewModel.sectionVisible.observe(viewLifecycleOwner) { visible ->
            onLoadingChanged(visible)
        }
    }

    private fun observeNewCount() {

        homeViewModel.counterData.observe(viewLifecycleOwner) { count ->
            onNewCountChanged(count)
        }
    }

    private fun onMessageChanged(msg: String?) {
        // A message that arrives while the view is started but not resumed is dropped rather than
        // shown later.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            showMessage(msg)
        }
    }

    private fun onLoadingChanged(isVisible: Boolean) {

        // The progress bar and the list are always toggled opposite to each other.
        binding?.progressBar?.let { AppUtils.visible(it, isVisible) }
        binding?.list?.let { AppUtils.visible(it, !isVisible) }
    }

    private fun onNewCountChanged(count: Int?) {
        // Only a count of exactly 1, received while resumed, triggers goBack. Null or any other
        // value is ignored.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            when {
                count == 1 -> handleCounterOne()
            }
        }
    }

    /** The title tap (setCounterTo1 in the layout) leaves the page. */
    private fun handleCounterOne() {
        goBack()
    }

    private fun openMyAccount(section: Int) {
        // Starts the activity directly with the given section code.
        startActivity(MyAccountActivity.createIntent(requireContext(), section))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        homeActivity = context as HomeActivity
    }

    override fun onDetach() {
        homeActivity = null
        super.onDetach()
    }

    override fun onDestroyView() {
        // Dropped with the view. setupRecyclerView builds a fresh adapter for the next view.
        adapter = null
        super.onDestroyView()
    }

    fun setupProfileClick() {
        // A tap on the profile image opens the info dialog. Whether the image is visible at all is
        // decided by applyChatbotVisibility.
        binding?.profileImage?.let { profileImage ->
            AppUtils.singleClickListener(profileImage) {
                onPremiumClick(it) }
        }
    }

    private fun onPremiumClick(view: View) {
        // Shows the dialog on the host activity's fragment manager under the tag "dialog".
        val upgradeDialog = InfoDialogFragment(false, "","")
        val fm = requireActivity().supportFragmentManager
        fm?.let { fragmentManager ->
            upgradeDialog.show(
                fragmentManager,
                "dialog"
            )

        }
    }
}
