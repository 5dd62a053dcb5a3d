/*
 * Shows the family section of a profile and reacts to edits, requests and subscriptions on it.
 * onViewCreated hands the profile to FamilyDetailsViewModel, registers observers on its LiveData
 * streams and then starts the photo and detail loads. Each family-details emission rebuilds the
 * detail list adapter and the section-jump adapter. Photos live in one photoList that the photo
 * adapter, the gallery, the protected media dialog and the view model emissions all read or
 * replace. Field actions from the list lead to an edit screen, a request confirmation, a
 * subscription prompt or a contact-view fetch, and a finished edit with a known extra triggers
 * refreshFamilyDetails.
 */
package app.di.familydetails

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import contactview.ContactViewFragment
import contactview.ContactInfoFragment
import app.databinding.FragmentFamilyDetailsBinding
import app.dialogs.DialogUtils
import app.profile.media.ProtectedMediaFragment
import app.royal.support.RoyalSupportFragment
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.CommonKeyValueModel
import com.renvofen.m4marry.data.models.profiledetail.FamilyDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.PremiumEmptyFieldsData
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDto
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModelWrapper
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.ui.main.profiledetail.family.FamilyDetailsViewModel
import com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryActivity
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import javax.inject.Inject

/**
 * When created through the no-argument constructor, title, profileDto, emptyFieldsData and
 * profileId stay null and both flags stay false. In that case onViewCreated skips setProfileData
 * and photo loading does nothing, because profileId is null.
 */
class FamilyDetailsFragment() : HiltDetailFragmentBase<FamilyDetailsViewModel, FragmentFamilyDetailsBinding>() {

    @Inject
    lateinit var stringHelper: StringHelper
    /**
     * Adapters are nullable because onDestroyView sets them to null, so they do not outlive the
     * view binding they were attached to.
     */
    private var adapter: FamilyDetailsAdapter? = null
    private var aboutItemAdapter: AboutItemAdapter? = null
    private var familyMemberList: FamilyMemberList? = null
    /**
     * The same instance is handed to FamilyDetailsAdapter, and updateFamilyList clears and refills
     * it, so this field and the adapter always see the same rows.
     */
    private val familyList = ArrayList<FamilyDetailsUiModel>()
    /**
     * Shared by FamilyMemberList, openGallery, updatePhotos, showEmptyPhotos and the protected
     * media listener; each writer replaces the whole contents and then calls notifyDataSetChanged.
     */
    private val photoList = ArrayList<MediaUiModel>()
    /**
     * Set true by action event 2 and reset by updatePhotos; together with an empty familyList it
     * decides whether contentLayout is shown.
     */
    private var isAddDetails = false
    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is created. The list is refreshed only on RESULT_OK with at least one of the
     * listed extras, so a cancelled edit or a result without extras leaves the rows unchanged.
     */
    private val launcher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                // Only the presence of each extra is checked, and its value is ignored.
                val editComplete = data != null &&
                    (data.hasExtra("edit_about_me") || data.hasExtra("edit_personal") ||
                        data.hasExtra("edit_religious") || data.hasExtra("edit_education") ||
                        data.hasExtra("edit_family") || data.hasExtra("edit_hobbies") ||
                        data.hasExtra("edit_lifestyle") || data.hasExtra("edit_preference") ||
                        data.hasExtra("edit_contact") || data.hasExtra("edit_address") ||
                        data.hasExtra("edit_location") || data.hasExtra("edit_reference"))
                if (editComplete) {
                    viewModel.refreshFamilyDetails()
                }
            }
        }

    /**
     * Stores its arguments in plain fields rather than in fragment arguments; isReadOnly and
     * skipShortlistCheck default to false.
     */
    constructor(
        _title: String,
        profileDto: ProfileDto?,
        emptyFieldsData: PremiumEmptyFieldsData?, _profileId: String, isReadOnly: Boolean = false,
        skipShortlistCheck: Boolean = false
    ) : this() {
        this.title = _title
        this.profileDto = profileDto
        this.emptyFieldsData = emptyFieldsData
        this.profileId = _profileId
        this.isReadOnly = isReadOnly
        this.skipShortlistCheck = skipShortlistCheck
    }

    /**
     * Builds the section-jump list from the current view model indices, marks the first entry
     * selected and the last entry isLastItem, and binds a new AboutItemAdapter. Example: if only
     * familyIndex and brotherCount are non-negative, the list holds two entries; the itemType 5
     * entry is selected and the itemType 1 entry is last.
     */
    private fun setupAboutAdapter() {
        val title = stringHelper.getString(R.string.txt_about_family)
        val fatherFamily = stringHelper.getString(R.string.txt_about_father)
        val motherFamily = stringHelper.getString(R.string.txt_about_mother)
        val brotherFamily = stringHelper.getString(R.string.txt_about_brother_camelcase)
        val sisterFamily = stringHelper.getString(R.string.txt_about_sister_camelcase)
        val aboutFamilyList = ArrayList<CommonKeyValueImageModel>()
        aboutFamilyList.addAll(buildAboutItems(title, fatherFamily, motherFamily, brotherFamily, sisterFamily))
        if (aboutFamilyList.isNotEmpty()) {
            aboutFamilyList[0].isSelected = true
            aboutFamilyList[aboutFamilyList.size - 1].isLastItem = true
        }
        val clickListener = object : AdapterListener<CommonKeyValueImageModel> {
            override fun onAdapterItemClicked(item: CommonKeyValueImageModel) {
            }

            // Each itemType maps to one view model index: 1 to brotherCount, 2 to childCount, 3 to
            // contactIndex, 4 to mediaCount and 5 to familyIndex. motionLayout moves to its end
            // state even when the scroll finds no row.
            override fun onAdapterAction(item: CommonKeyValueImageModel, position: Int) {
                super.onAdapterAction(item, position)
                when (item.itemType) {
                    1 -> {
                        scrollToItem(viewModel.brotherCount)
                    }

                    2 -> {
                        scrollToItem(viewModel.childCount)
                    }

                    3 -> {
                        scrollToItem(viewModel.contactIndex)
                    }

                    4 -> {
                        scrollToItem(viewModel.mediaCount)
                    }

                    5 -> {
                        scrollToItem(viewModel.familyIndex)
                    }
                }
                binding?.motionLayout?.transitionToEnd()
            }
        }
        aboutItemAdapter = AboutItemAdapter(aboutFamilyList, clickListener, viewModel.isFamilyLoaded())
        binding?.setFamilyInfo(aboutItemAdapter)
    }

    /**
     * An entry is added only when its matching view model index is zero or more, always in the
     * order 5, 1, 2, 3, 4. The itemType 1 and 2 entries carry a display value from the view model
     * in imageUrl.
     */
    private fun buildAboutItems(
        title: String,
        fatherFamily: String,
        motherFamily: String,
        brotherFamily: String,
        sisterFamily: String
    ): Collection<CommonKeyValueImageModel> {
        val aboutFamilyList = ArrayList<CommonKeyValueImageModel>()
        if (viewModel.familyIndex >= 0) {
            aboutFamilyList.add(CommonKeyValueImageModel(title, title, itemType = 5, imageUrl = ""))
        }

        if (viewModel.brotherCount >= 0) {
            val mediaName = viewModel.getAboutFatherDisplay()
            aboutFamilyList.add(CommonKeyValueImageModel(fatherFamily, fatherFamily, itemType = 1, imageUrl = mediaName))
        }
        if (viewModel.childCount >= 0) {
            val mediaName = viewModel.getAboutMotherDisplay()
            aboutFamilyList.add(CommonKeyValueImageModel(motherFamily, motherFamily, itemType = 2, imageUrl = mediaName))
        }
        if (viewModel.contactIndex >= 0) {
            aboutFamilyList.add(CommonKeyValueImageModel(brotherFamily, brotherFamily, itemType = 3))
        }
        if (viewModel.mediaCount >= 0) {
            aboutFamilyList.add(CommonKeyValueImageModel(sisterFamily, sisterFamily, itemType = 4))
        }
        return aboutFamilyList
    }

    /**
     * findViewByPosition returns null for a row that is not laid out, and the method then does
     * nothing. Otherwise the row's top becomes the vertical target for the outer scrollView.
     */
    private fun scrollToItem(position: Int) {
        val recyclerView = binding?.firstRecyclerView
        val layoutManager = recyclerView?.layoutManager
        val view = layoutManager?.findViewByPosition(position)
        view?.let {
            val scrollY = it.top
            binding?.scrollView?.smoothScrollTo(0, scrollY)
        }
    }

    /**
     * Tapping a photo opens the gallery only when the fragment is not read-only. A request for
     * more photos goes through loadFamilyPhotos, which also checks isReadOnly.
     */
    private fun setPhotoAdapter() {
        familyMemberList = FamilyMemberList(photoList, object : FamilyMemberList.ContentActionListener {
            override fun onPhotoClicked(pos: Int, item: MediaUiModel) {
                if (!isReadOnly)
                    openGallery(photoList, pos)
            }

            override fun onRequestPhotos() {
                loadFamilyPhotos()
            }
        })
        binding?.setFamilyMember(familyMemberList)
    }

    /**
     * setPhotoAdapter runs before observePhotos, so a photo emission always finds an adapter to
     * notify. The two load calls come last, after every observer is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(viewModel)
        binding?.labelText3?.text = title
        observeProgress()
        observeMessages()
        // profileLoaded is set before setProfileData so the view model already holds the read-only
        // state when the profile arrives.
        viewModel.profileLoaded = isReadOnly
        profileId?.let { viewModel.setProfileData(it, profileDto) }
        setPhotoAdapter()
        observeActions()
        observeFamilyList()
        observePhotos()
        observeAboutRefresh()
        observeContactStatus()

        viewModel.prepareFamilyPhotos()
        viewModel.loadFamilyDetails(profileDto, emptyFieldsData)
    }

    override fun getViewModelClass(): Class<FamilyDetailsViewModel> = FamilyDetailsViewModel::class.java

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentFamilyDetailsBinding = FragmentFamilyDetailsBinding.inflate(inflater)

    /**
     * Hands the view model's session LiveData to the base class.
     */
    override fun getSessionState(): LiveData<Boolean>? = viewModel.sessionLiveData

    private fun observeFamilyList() {
        viewModel.familyDetails.observe(viewLifecycleOwner) { data ->
            updateFamilyList(data)
        }
    }

    private fun observeActions() {
        viewModel.actionLiveData.observe(viewLifecycleOwner) { type ->
            handleActionEvent(type)
        }
    }

    private fun observePhotos() {
        viewModel.mediaLiveData.observe(viewLifecycleOwner) { wrapper ->
            updatePhotos(wrapper)
        }
    }

    private fun observeAboutRefresh() {
        viewModel.keyValueLiveData.observe(viewLifecycleOwner) { data ->
            onAboutRefresh(data)
        }
    }

    private fun observeMessages() {
        // Messages that arrive while the view is not resumed are dropped by this observer instead
        // of being queued.
        viewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                showMessage(message)
            }
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { loading ->
            updateProgress(loading)
        }
    }

    private fun observeContactStatus() {
        viewModel.contactViewStatusLiveData.observe(viewLifecycleOwner) { status ->
            onContactStatus(status)
        }
    }

    /**
     * Each emission replaces the adapter and the layout manager instead of updating them.
     * setupAboutAdapter runs afterwards so the jump entries match the view model indices for the
     * new data. contentLayout shows only when the new list is empty and isAddDetails is true.
     */
    private fun updateFamilyList(data: ArrayList<FamilyDetailsUiModel>) {
        familyList.clear()
        familyList.addAll(data)
        adapter = FamilyDetailsAdapter(
            familyList, object : FamilyDetailsAdapter.Listener {
                override fun onSubscribeClicked() {
                    // When isFamilyLoaded is true the RoyalSupportFragment dialog opens directly;
                    // otherwise a yes/no prompt leads to SubscriptionActivity.
                    if (viewModel.isFamilyLoaded()) showSubscribeDialog() else {
                        confirmSubscribe(
                            stringHelper.getString(R.string.txt_subscribe_to_view_about_family),
                            stringHelper.getString(R.string.txt_yes),
                            stringHelper.getString(R.string.text_no)
                        )
                    }
                }

                override fun onFieldAction(item: ProfileDetailField, position: Int, labelPos: Int) {
                    // Passes type 8 through, so an edit action from this list opens screen 104 in
                    // openEditForAction.
                    handleFieldAction(item, position, labelPos, 8)
                }

                override fun onEditClicked(item: ProfileDetailField) {
                    openEditForAction(8)
                }
            }, viewModel.isFamilyLoaded()
        )
        val recyclerView = binding?.firstRecyclerView

        if (recyclerView != null) {
            val layoutManager = LinearLayoutManager(recyclerView.context)

            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
        }
        setupAboutAdapter()
        binding?.contentLayout?.visibility = if (familyList.isEmpty() && isAddDetails) View.VISIBLE else View.GONE
    }

    /**
     * Yes dismisses the dialog and opens SubscriptionActivity, and No only dismisses it.
     */
    private fun confirmSubscribe(
        message: String,
        yes: String,
        no: String
    ) {
        DialogUtils.showConfirmDialogNoCancel(requireContext(), message, yes, no, object :
            DialogUtils.ConfirmCallback {
            override fun onPositive(dialogInterface: DialogInterface) {
                dialogInterface.dismiss()
                openSubscription()
            }

            override fun onNegative(dialogInterface: DialogInterface) {
                dialogInterface.dismiss()
            }
        })
    }

    /**
     * Event 999 calls goBack only while the view is resumed, while events 1 and 2 are handled in
     * any state. Example: 999 arriving while paused is ignored, but 2 still sets isAddDetails and
     * hides the about section.
     */
    private fun handleActionEvent(type: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            if (type == 999) {
                goBack()
            } else if (type == 1) {
                showEmptyPhotos()
            } else if (type == 2) {
                isAddDetails = true
                hideAboutSection()
            }
        } else if (type == 1) {
            showEmptyPhotos()
        } else if (type == 2) {
            isAddDetails = true
            hideAboutSection()
        }
    }

    /**
     * Hides the about label and the second list when event 2 arrives.
     */
    private fun hideAboutSection() {
        binding?.labelText4?.visibility = View.GONE
        binding?.secondRecyclerView?.visibility = View.GONE
    }

    /**
     * A photo emission replaces the list, resets isAddDetails and hides contentLayout, which
     * undoes the effect of an earlier event 2 on that view.
     */
    private fun updatePhotos(wrapper: MediaUiModelWrapper) {
        photoList.clear()
        photoList.addAll(wrapper._photoList)
        familyMemberList?.notifyDataSetChanged()
        isAddDetails = false
        binding?.contentLayout?.visibility = View.GONE
    }

    /**
     * While loading, the progress bar replaces both the second list and the scroll view. All three
     * visibilities are set on every emission, so the view never keeps a mixed state.
     */
    private fun updateProgress(loading: Boolean) {
        binding?.progressBar?.visibility = if (loading) View.VISIBLE else View.GONE
        binding?.secondRecyclerView?.visibility = if (loading) View.GONE else View.VISIBLE
        binding?.scrollView?.visibility = if (loading) View.GONE else View.VISIBLE
    }

    /**
     * Acts only while resumed. When showRemaining is set, ContactViewFragment opens first;
     * otherwise ContactInfoFragment with code 2 goes straight into fragment_container through
     * addFragmentWithBack.
     */
    private fun onContactStatus(status: ContactViewStatusUiModel) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            if (status.showRemaining) {
                showContactDialog(status)
            } else {
                profileId?.let {
                    addFragmentWithBack(
                        ContactInfoFragment(it, status, 2),
                        R.id.fragment_container
                    )
                }
            }
        }
    }

    private fun onAboutRefresh(data: CommonKeyValueModel) {
        // Only events whose itemType is 8 are applied, matching the type this fragment passes into
        // field actions. Both positions and the state value 4 go to the adapter together with the
        // current layout manager.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && data.itemType == 8) {
            val layoutManager = binding?.firstRecyclerView?.layoutManager
            adapter?.updateItemState(layoutManager, data.position, data.positionSecondary, 4)
        }
    }

    // Maps a detail section to the edit screen opened in MyAccountActivity.
    private fun openEditForAction(type: Int) {
        when (type) {
            1 -> launchEditActivity(101)

            2 -> launchEditActivity(102)

            3, 7 -> launchEditActivity(103)

            4 -> launchEditActivity(108)

            5 -> launchEditActivity(111)

            6 -> launchEditActivity(110)

            8 -> launchEditActivity(104)
        }
    }

    /**
     * Goes through launcher so the edit result returns to the callback declared at the top of the
     * class.
     */
    private fun launchEditActivity(screen: Int) {
        val intent = MyAccountActivity.createIntent(requireContext(), screen)
        launcher.launch(intent)
    }

    /**
     * Passes the shared photoList itself and the tapped index to GalleryActivity.
     */
    private fun openGallery(photoList: java.util.ArrayList<MediaUiModel>?, position: Int) {
        if (photoList != null) {
            startActivity(GalleryActivity.newImageIntent(requireContext(), photoList, position))
        }
    }

    private fun openSubscription() {
        // The event is recorded before SubscriptionActivity starts, so it is logged even if the
        // launch fails.
        trackEvent("Clicked Subscription (Mobile Profile)")
        val intent = Intent(activity, SubscriptionActivity::class.java)
        startActivity(intent)
    }

    private fun showSubscribeDialog() {
        val supportFragment = RoyalSupportFragment()
        supportFragment.show(requireActivity().supportFragmentManager, "subscribe")
    }

    /**
     * Needs a non-empty profileId and a fragment that is not read-only, and returns early when the
     * view model has no password request status. Selected photos replace photoList, and finishing
     * the password step marks the request in the view model.
     */
    private fun loadFamilyPhotos(password: String = "") {
        if (!profileId.isNullOrEmpty() and !isReadOnly) {
            val passReq = viewModel.getPhotoPwdRequestStatus() ?: return

            val media = profileId?.let {
                ProtectedMediaFragment(
                    it,
                    passReq,
                    object : ProtectedMediaFragment.ProtectedMediaListener {
                        override fun onPhotoSelected(photos: MediaUiModelWrapper) {
                            photoList.clear()
                            // Keeps only entries whose photoType is "family" and drops the rest of
                            // the selection.
                            for (item in photos._photoList) {
                                if (item.photoType == "family") {
                                    photoList.add(item)
                                }
                            }
                            familyMemberList?.notifyDataSetChanged()
                        }

                        override fun onHoroscopeReady(horoscope: String, type: String) {
                        }

                        override fun onVideoSelected(video: MediaUiModelWrapper) {
                        }

                        override fun onPasswordDone() {
                            viewModel.markPhotoPwdRequested()
                        }

                    }, password
                )
            }
            // Shown in the child fragment manager, so the dialog is tied to this fragment.
            media?.show(childFragmentManager, "")
        }
    }

    /**
     * Replaces the photo list with one fixed entry built from constants, so the adapter shows a
     * single item in place of an empty list.
     */
    private fun showEmptyPhotos() {
        val items = ArrayList<MediaUiModel>()
        items.add(
            MediaUiModel(
                "", "",
                "",
                1
            )
        )
        photoList.clear()
        photoList.addAll(items)
        familyMemberList?.notifyDataSetChanged()
    }

    /**
     * The field is requested only after Yes, with the field's fieldParam, both positions and the
     * section type; No only closes the dialog.
     */
    private fun confirmSendRequest(
        item: ProfileDetailField,
        position: Int,
        labelPos: Int, type: Int
    ) {
        DialogUtils.showConfirmDialogNoCancel(requireContext(),
            stringHelper.getString(R.string.txt_send_request_yes_or_no),
            stringHelper.getString(R.string.txt_yes),
            stringHelper.getString(R.string.txt_chip_no),
            object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialogInterface: DialogInterface) {
                    viewModel.requestField(
                        item.fieldParam,
                        position,
                        labelPos,
                        type
                    )
                    dialogInterface.dismiss()
                }

                override fun onNegative(dialogInterface: DialogInterface) {
                    dialogInterface.dismiss()
                }
            }
        )
    }

    /**
     * These fields are assigned only by the secondary constructor. profileId and isReadOnly can be
     * read from outside but are set only inside this class.
     */
    private var title: String? = null
    private var profileDto: ProfileDto? = null
    private var emptyFieldsData: PremiumEmptyFieldsData? = null
    var profileId: String? = null
        private set
    var isReadOnly: Boolean = false
        private set
    private var skipShortlistCheck: Boolean = false

    /**
     * fieldAction 2 opens an edit screen, 1 asks to send a request, 3 leads to a subscription
     * prompt and 5 fetches contact views; any other value does nothing. Example: for 5 with
     * isFamilyLoaded true and skipShortlistCheck false, an alert appears and no fetch starts.
     */
    private fun handleFieldAction(
        item: ProfileDetailField,
        position: Int,
        labelPos: Int, type: Int
    ) {
        when (item.fieldAction) {
            2 -> {
                openEditForAction(type)
            }

            1 -> {
                confirmSendRequest(item, position, labelPos, type)
            }

            3 -> {
                if (viewModel.isFamilyLoaded()) {
                    showSubscribeDialog()
                } else {
                    confirmSubscribe(
                        stringHelper.getString(R.string.txt_subscribe_to_view_contact_details),
                        stringHelper.getString(R.string.txt_yes),
                        stringHelper.getString(R.string.txt_chip_no)
                    )
                }
            }

            5 -> {
                if (viewModel.isFamilyLoaded()) {
                    if (skipShortlistCheck) {
                        viewModel.fetchContactViews()
                    } else {
                        showAlert(getString(R.string.this_profile_should_be_shortlisted))
                    }
                } else {
                    viewModel.fetchContactViews()
                }
            }
        }
    }

    /**
     * A plain alert whose only button dismisses it through dismissDialog.
     */
    private fun showAlert(message: String) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(getString(R.string.txt_btn_ok)) { dialog: DialogInterface, which: Int -> dismissDialog(dialog, which) }
            .show()
    }

    private fun dismissDialog(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    /**
     * profileId!! runs only after the null check above, and onActionRequested has an empty body,
     * so that callback changes nothing.
     */
    private fun showContactDialog(status: ContactViewStatusUiModel) {
        // The dialog is shown only when profileId is set. The callback opens ContactInfoFragment
        // with the contact info it returns.
        if (profileId != null)
            ContactViewFragment(object : ContactViewFragment.ContactViewCallback {
                override fun onStatusReady(contactInfo: ContactViewStatusUiModel) {
                    profileId?.let { addFragmentWithBack(ContactInfoFragment(it, contactInfo, 2), R.id.fragment_container) }
                }

                override fun onActionRequested() {
                }

            }, profileId!!, status).show(childFragmentManager, "")
    }

    /**
     * Passes this fragment as the tracking source along with the event name.
     */
    private fun trackEvent(event: String) {
        LensTracker.trackGenericEvent(this, event)
    }

    /**
     * Drops all adapter references before super.onDestroyView. It also posts request_key with
     * back_press_key set to true every time the view is destroyed, so a listener on that key hears
     * about each teardown.
     */
    override fun onDestroyView() {
        adapter = null
        familyMemberList = null
        aboutItemAdapter = null
        setFragmentResult("request_key", bundleOf("back_press_key" to true))
        super.onDestroyView()
    }

    companion object
}
