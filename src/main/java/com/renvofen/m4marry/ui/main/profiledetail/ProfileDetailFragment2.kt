/*
 * Shows one profile as a page inside a pager. It reads the position, id and flags from its
 * arguments, builds adapters over lists it owns, and subscribes to many view-model LiveData
 * streams that fill the header, field sections, horizontal lists, communication preview and
 * meeting card. User actions arrive as integer codes from the view model's action stream or as
 * string codes from the menu bottom sheet, and are dispatched to dialogs, child fragments or
 * activity launches whose results trigger reloads. Loading starts in onResume while nothing is
 * loaded, and the deferred section jobs start once scrolling passes half of the content. A menu
 * broadcast receiver exists only between onResume and onPause, and onDestroyView clears all
 * view-bound state.
 */
package com.renvofen.m4marry.ui.main.profiledetail

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.analytics.FirebaseAnalytics
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.profiledetail.CommunicationWithProfileDto
import com.renvofen.m4marry.data.models.profiledetail.EducationTimeline
import com.renvofen.m4marry.data.models.profiledetail.ProfileUiModel
import com.renvofen.m4marry.data.models.profiledetail.SimilarProfilesModel
import com.renvofen.m4marry.data.models.profiledetail.contact.ContactViewStatusUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetailField
import com.renvofen.m4marry.data.models.profiledetail.landing.ProfileDetails
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModel
import com.renvofen.m4marry.data.models.profiledetail.mediaprotect.MediaUiModelWrapper
import com.renvofen.m4marry.data.models.quaranix.UpcomingMeetingResponse
import com.renvofen.m4marry.ui.base.AdapterListener
import com.renvofen.m4marry.ui.main.inbox.InboxActivity
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsActivity
import com.renvofen.m4marry.ui.main.listings.matches.MatchingActivity
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.ui.main.myalbum.MyAlbumDetailActivity
import com.renvofen.m4marry.ui.main.profiledetail.gallery.GalleryActivity
import com.renvofen.m4marry.ui.main.subscription.SubscriptionActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.festive.FestiveThemeUtils
import com.renvofen.m4marry.util.lens.LensTracker
import app.picker.CommonListBottomSheet
import contactview.ContactInfoFragment
import contactview.ContactViewFragment
import app.databinding.FragmentProfileDetailBinding
import app.evterel.HobbiesAndInterestsFragment
import app.dialogs.DialogUtils
import app.readmore.setResizableText
import app.profile.interest.ProceedInterestFragment
import app.profile.interest.InterestSuccessFragment
import app.profile.interest.ProceedInterestFragment2
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.profile.media.MediaRequestFragment
import app.profile.media.ProtectedMediaFragment
import app.profiledetail.di.SmsActionFragment
import app.profiledetail.di.SmsInterface
import app.albeto.PreferenceMatchFragment
import app.di.familydetails.FamilyDetailsFragment
import receiver.MenuActionReceiver
import app.favourite.FavouriteFragment
import app.matches.FreeUserUpgradeFragment
import app.quaranix.ui.QuaraNixDetailFragment
import app.quaranix.ui.ScheduleQuaraNixFragment
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.renvofen.m4marry.ui.base.ImageLoadCallback
import ui.forward.ForwardProfileFragment

/**
 * ProfilePagerAdapter creates this page and fills its arguments. Most handlers check that the view
 * lifecycle is RESUMED, and that adapter resumes only the current page, so events reaching
 * off-screen pages are skipped.
 */
class ProfileDetailFragment2 : ProfileDetailStructureFragmentBase<ProfileDetailViewModel, FragmentProfileDetailBinding>() {

    /**
     * Scoped to the host activity, so every page of the pager shares this instance. That makes its
     * loader, block flag, favourite flags and changedItems map visible to all pages and to the
     * activity.
     */
    val profileStructureViewModel: ProfileDetailStructureViewModel by activityViewModels()

    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Becomes true once a load has been requested (onResume, observeRefresh) or basic details have
     * arrived, and goes back to false in onDestroyView. While it is false, onResume starts a load
     * and observeStatus leaves the progress bar alone.
     */
    private var dataLoaded: Boolean = false

    /**
     * Holds the page index from the arguments, or -1 when absent. Here it is only written to the
     * resume log line.
     */
    private var argPosition: Int = -1
    /**
     * Null when the arguments lack "arg_position". In that case nothing loads, and the paths that
     * assert it with !! would throw.
     */
    private var profileId: String? = null
    private var isProfilePreview: Boolean = false
    private var isRoyal: Boolean = false
    /**
     * Derived in observeBasicDetails and handed to ProceedInterestFragment2 when the interest
     * sheet opens.
     */
    private var interestSent: Boolean = false
    private var showProfile: Boolean = false

    /**
     * The adapters are built over these list instances, and the observers refill them in place
     * with clear and addAll before notifying. Replacing a list object would leave an adapter still
     * holding the old one.
     */
    private val educationTimelines: ArrayList<EducationTimeline> = arrayListOf()
    private val personalFields: ArrayList<ProfileDetailField> = arrayListOf()
    private val religiousFields: ArrayList<ProfileDetailField> = arrayListOf()
    private val locationFields: ArrayList<ProfileDetailField> = arrayListOf()
    private val referenceFields: ArrayList<ProfileDetailField> = arrayListOf()
    private val contactFields: ArrayList<ProfileDetailField> = arrayListOf()
    private val professionalFields: ArrayList<ProfileDetailField> = arrayListOf()
    private val similarProfiles: ArrayList<SimilarProfilesModel> = arrayListOf()
    private val profileUiModels: ArrayList<ProfileUiModel> = arrayListOf()
    /**
     * Holds the entries for the menu bottom sheet opened by menuActionCallback. Each entry's
     * fieldName is one of the string codes handled in FieldSelectionListener.
     */
    private val photoItems: ArrayList<CommonKeyValueImageModel> = arrayListOf()

    private var professionalAdapter: ProfileDetailFieldAdapter? = null
    private var locationAdapter: ProfileDetailFieldAdapter? = null
    private var referenceAdapter: ProfileDetailFieldAdapter? = null
    private var contactAdapter: ProfileDetailFieldAdapter? = null
    private var religiousAdapter: ProfileDetailFieldAdapter? = null
    private var personalAdapter: ProfileDetailFieldAdapter? = null
    private var similarProfilesAdapter: SimilarProfilesAdapter? = null
    private var educationAdapter: EducationTimelineAdapter? = null
    private var profileActivity: ProfileDetailActivity? = null
    private var profileAdapter: ProfilesViewedAdapter? = null
    private var favoriteFlag: Boolean? = false
    /**
     * Created anew in every onResume and released in onPause. onPause relies on onResume having
     * run first to initialise it.
     */
    private lateinit var _menuActionReceiver: MenuActionReceiver
    private var firstLoad: Boolean = true
    /**
     * Set by the "join_now_action" child fragment result. The next onResume consumes it once by
     * resetting it and calling refreshProfile.
     */
    private var refreshOnResume: Boolean = false

    @Inject
    lateinit var _stringHelper: StringHelper

    @Inject
    lateinit var festiveThemeUtils: FestiveThemeUtils

    /**
     * Registered as field initialisers so registration happens before the fragment is created, as
     * the Activity Result API requires. This callback and albumLauncher's ignore the result code
     * and force a reload.
     */
    private val myAccountLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onMyAccountResult(it) }
    /**
     * Returning from the inbox detail screen refreshes only the recent communications, not the
     * whole profile.
     */
    private val inboxLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onInboxResult(it) }
    private val albumLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onAlbumResult(it) }

    /**
     * A row tap works on a copy with action 2, so it always opens the edit screen for section 1
     * and leaves the adapter's row unchanged. The row's action button passes the row's own action.
     * The other listeners below follow the same pattern with their own section codes.
     */
    private val personalFieldListener = object : AdapterListener<ProfileDetailField> {
        override fun onAdapterItemClicked(item: ProfileDetailField) {
            val field = copyField(item)
            field.fieldAction = 2
            handleFieldClickFor(field, 0, 1)
        }

        override fun onAdapterAction(item: ProfileDetailField, pos: Int) {
            handleFieldClickFor(item, pos, 1)
        }
    }
    private val religiousFieldListener = object : AdapterListener<ProfileDetailField> {
        override fun onAdapterItemClicked(item: ProfileDetailField) {
            val field = copyField(item)
            field.fieldAction = 2
            handleFieldClickFor(field, 0, 2)
        }

        override fun onAdapterAction(item: ProfileDetailField, pos: Int) {
            handleFieldClickFor(item, pos, 2)
        }
    }
    private val professionalFieldListener = object : AdapterListener<ProfileDetailField> {
        override fun onAdapterItemClicked(item: ProfileDetailField) {
            val field = copyField(item)
            field.fieldAction = 2
            handleFieldClickFor(field, 0, 3)
        }

        override fun onAdapterAction(item: ProfileDetailField, pos: Int) {
            // The professional section passes 1 as the missing-details type, so an action-5 row
            // here calls requestMissingDetails(1). Sections that pass no type use 0.
            handleFieldClickFor(item, pos, 3, 1)
        }
    }
    private val locationFieldListener = object : AdapterListener<ProfileDetailField> {
        override fun onAdapterItemClicked(item: ProfileDetailField) {
            val field = copyField(item)
            field.fieldAction = 2
            handleFieldClickFor(field, 0, 6)
        }

        override fun onAdapterAction(item: ProfileDetailField, pos: Int) {
            handleFieldClickFor(item, pos, 6)
        }
    }
    private val contactFieldListener = object : AdapterListener<ProfileDetailField> {
        override fun onAdapterItemClicked(item: ProfileDetailField) {
            val field = copyField(item)
            field.fieldAction = 2
            handleFieldClickFor(field, 0, 4)
        }

        override fun onAdapterAction(item: ProfileDetailField, pos: Int) {
            handleFieldClickFor(item, pos, 4)
        }
    }
    private val referenceFieldListener = object : AdapterListener<ProfileDetailField> {
        override fun onAdapterItemClicked(item: ProfileDetailField) {
            val field = copyField(item)
            field.fieldAction = 2
            handleFieldClickFor(field, 0, 5)
        }

        override fun onAdapterAction(item: ProfileDetailField, pos: Int) {
            // The reference section passes 3 as the missing-details type.
            handleFieldClickFor(item, pos, 5, 3)
        }
    }

    /**
     * Every page registers its own receiver while resumed, and the RESUMED check guards against
     * any other page. Only the visible page opens the sheet, and only when the view model reports
     * the menu as enabled.
     */
    private val menuActionCallback = object : MenuActionReceiver.Listener {
        override fun onMenuAction() {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && viewModel.isMenuEnabled()) {
                CommonListBottomSheet(photoItems, "", FieldSelectionListener()).show(childFragmentManager, "")
            }
        }
    }

    private val otherProfileResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onOtherProfileResult(it) }
    private val locationMatchesResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onLocationMatchesResult(it) }
    private val profileEditLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onEditResult(it) }

    private fun onMyAccountResult(result: ActivityResult) {
        // The result code is ignored. profileId is asserted non-null, so this throws if the page
        // was created without an id.
        viewModel.loadProfileDetails(profileId!!, true)
    }

    private fun onInboxResult(result: ActivityResult) {
        viewModel.refreshRecentCommunications()
    }

    private fun onAlbumResult(result: ActivityResult) {
        viewModel.loadProfileDetails(profileId!!, true)
    }

    /**
     * The fetch runs in the view lifecycle scope, so it is cancelled if the view is destroyed
     * before it finishes.
     */
    private fun onOtherProfileResult(result: ActivityResult) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.fetchSuggestedProfiles()
        }
    }

    /**
     * Location matches are fetched again only when the loaded profile has a current location and
     * this page has an id. Otherwise the result is dropped.
     */
    private fun onLocationMatchesResult(result: ActivityResult) {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getProfileDto()?.profileDetails?.locationDetails?.currentLocation?.let { currentLocation ->
                profileId?.let { viewModel.locationMatches(it, currentLocation) }
            }
        }
    }

    private fun onEditResult(result: ActivityResult) {
        // The profile is reloaded only when the edit screen reports at
        // least one of the listed edit extras, so a cancelled or unchanged edit causes no network
        // reload.
        if (result.resultCode == Activity.RESULT_OK) {
            // A RESULT_OK with no data intent causes no reload.
            val data = result.data
            if (data != null && (data.hasExtra("edit_about_me") || data.hasExtra("edit_personal")
                        || data.hasExtra("edit_religious") || data.hasExtra("edit_education")
                        || data.hasExtra("edit_family") || data.hasExtra("edit_hobbies")
                        || data.hasExtra("edit_lifestyle") || data.hasExtra("edit_preference")
                        || data.hasExtra("edit_contact") || data.hasExtra("edit_address")
                        || data.hasExtra("edit_location") || data.hasExtra("edit_reference"))
            ) {
                viewModel.loadProfileDetails(profileId!!, true)
            }
        }
    }

    /**
     * Both buttons only dismiss the dialog. A value delivered while the view is not RESUMED, or a
     * null message, shows nothing.
     */
    private fun showMessageDialog(message: String?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && message != null) {
            DialogUtils.showAlertDialog(
                requireContext(),
                message,
                _stringHelper.getString(R.string.txt_btn_ok),
                object : DialogUtils.ConfirmCallback {
                    override fun onPositive(dialogInterface: DialogInterface) {
                        dialogInterface.dismiss()
                    }

                    override fun onNegative(dialogInterface: DialogInterface) {
                        dialogInterface.dismiss()
                    }
                })
        }
    }

    /**
     * Horoscope requests skip the already-requested check. For photos, an earlier request leads to
     * the family-photo dialog when family photos exist, or a toast otherwise. For example, type ""
     * with photoRequestSend true and a family count of 2 opens the dialog, while a count of 0
     * shows the toast. Only when no request was sent does MediaRequestFragment open.
     */
    private fun requestPhoto(type: String = "") {
        if (type != "horoscope") {
            if (viewModel.getProfileDto()?.profileDetails?.photoRequestSend == true) {
                if (viewModel.getFamilyPhotosCount() > 0) {
                    showFamilyPhotoDialog()
                    return
                }
                showToast(getString(R.string.txt_photo_requested_already))
                return
            }
        }
        profileId?.let { id ->
            MediaRequestFragment(id, type, object : MediaRequestFragment.MediaRequestListener {
                override fun onPhotoRequested() {
                    // The loaded DTO is flagged at once, so a second tap before the reload
                    // finishes takes the already-requested path.
                    viewModel.getProfileDto()?.profileDetails?.photoRequestSend = true
                    profileId?.let { viewModel.loadProfileDetails(it, true) }
                }

                override fun onHoroscopeRequested() {
                    profileId?.let { viewModel.loadProfileDetails(it, true) }
                }
            }).show(childFragmentManager, "")
        }
    }

    /**
     * The Yes button sends the field's param together with the section code and row position. The
     * same section code and position pairing is what observeItemUpdates uses to change a single
     * row.
     */
    private fun confirmSendRequest(field: ProfileDetailField, position: Int, screen: Int) {
        AlertDialog.Builder(context)
            .setMessage(_stringHelper.getString(R.string.txt_send_request_yes_or_no))
            .setPositiveButton(_stringHelper.getString(R.string.txt_yes)) { dialog, _ ->
                viewModel.sendFieldUpdate(field.fieldParam, screen, position)
                dialog.dismiss()
            }
            .setNegativeButton(_stringHelper.getString(R.string.txt_chip_no)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * The sheet is created only when both the id and the bound name exist. Otherwise nothing is
     * shown.
     */
    private fun openMeetingDialog() {
        var sheet: DialogFragment? = null
        profileId?.let { id ->
            binding?.personalDetails?.name?.let { name ->
                sheet = ScheduleQuaraNixFragment(id, name, object : ScheduleQuaraNixFragment.OnScheduleSetListener {
                    override fun onScheduled(msg: String) {
                        // After scheduling, the request flag is cleared and the upcoming meeting
                        // is re-queried, so observeMeeting can update the card.
                        viewModel.setMeetingRequested(false)
                        viewModel.checkUpcomingQuaraNix()
                    }
                })
            }
        }
        sheet?.show(childFragmentManager, "quaraNix")
    }

    /**
     * Reports only when the profile was opened by an id search (searchId is not empty). Callers
     * set LensTracker.total to 1 on success or 0 on error just before calling, and that value is
     * sent with the search event.
     */
    private fun trackProfileIdSearch() {
        val searchedId = profileStructureViewModel.searchId
        if (searchedId.isNotEmpty()) {
            val tracker = LensTracker
            tracker.profileIDEndTime = SystemClock.elapsedRealtime()
            trackTimerEvent("Search Perf (Profile Id)", tracker.loadingTimeIdSearch())
            trackSearchEvent("Search (Profile Id)", "profileId=$searchedId", tracker.total)
        }
    }

    /**
     * userType 1 shows the locked label and makes the name INVISIBLE, so it keeps its space in the
     * layout. Any other type collapses runs of whitespace and trims, so "  Ann \n Lee " becomes
     * "Ann Lee".
     */
    private fun bindNameView(model: BasicDetailsUiModel) {
        binding?.layoutHeader?.txtNameLocked?.visibility = View.GONE
        if (model.userType == 1) {
            binding?.layoutHeader?.txtNameLocked?.visibility = View.VISIBLE
            binding?.layoutHeader?.txtName?.visibility = View.INVISIBLE
        } else {
            binding?.layoutHeader?.txtName?.visibility = View.VISIBLE
            val name = Regex("\\s+").replace(model.name, " ").trim()
            val builder = SpannableStringBuilder(name)
            binding?.layoutHeader?.txtName?.setText(builder, TextView.BufferType.SPANNABLE)
        }
    }

    private fun hideFooterView() {
        viewModel.clearPreviewAlert()
        binding?.layoutHeader?.lytPreviewAlert?.visibility = View.GONE
    }

    /**
     * Runs in every onViewCreated because onDestroyView nulls the adapters. The new adapters wrap
     * the same list instances and listeners.
     */
    private fun initFieldAdapters() {
        personalAdapter = ProfileDetailFieldAdapter(personalFields, personalFieldListener)
        religiousAdapter = ProfileDetailFieldAdapter(religiousFields, religiousFieldListener)
        contactAdapter = ProfileDetailFieldAdapter(contactFields, contactFieldListener)
        referenceAdapter = ProfileDetailFieldAdapter(referenceFields, referenceFieldListener)
        locationAdapter = ProfileDetailFieldAdapter(locationFields, locationFieldListener)
        professionalAdapter = ProfileDetailFieldAdapter(professionalFields, professionalFieldListener)
    }

    /**
     * Pager input is turned off only while this list is being dragged and can still scroll toward
     * its end. Dragging mid-list disables paging. Dragging at the last item, or any non-drag state
     * such as settling or idle, enables it again, so an end-of-list drag can turn the page.
     */
    private fun RecyclerView.attachPagerSync(pager: ViewPager2) {
        val recyclerView = this
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                super.onScrollStateChanged(view, newState)
                // Keep the outer pager from swiping while this list is being dragged
                pager.isUserInputEnabled = newState != RecyclerView.SCROLL_STATE_DRAGGING ||
                        !recyclerView.canScrollHorizontally(1)
            }
        })
    }

    /**
     * The dialog message comes from getBlockButtonText, and Yes toggles the block state through
     * the view model.
     */
    private fun showLogoutDialog() {
        AlertDialog.Builder(context).setMessage(viewModel.getBlockButtonText())
            .setPositiveButton(_stringHelper.getString(R.string.txt_yes)) { dialog, _ ->
                viewModel.toggleBlock()
                dialog.dismiss()
            }.setNegativeButton(_stringHelper.getString(R.string.txt_chip_no)) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Builds a new instance so the click handlers can force fieldAction to 2 without changing the
     * row the adapter is showing.
     */
    private fun copyField(field: ProfileDetailField): ProfileDetailField {
        return ProfileDetailField(
            field.fieldHint, field.fieldText, field.fieldMessage,
            field.fieldAction, field.fieldParam, field.updateAction, field.updateMessage
        )
    }

    private fun notifyProfileRemoved() {
        profileId?.let {
            profileActivity?.removeProfileId(it)
        }
    }

    /**
     * Opens the contact view sheet, passing false for a royal profile. Once the sheet reports a
     * ready status, ContactInfoFragment replaces the container content.
     */
    private fun showContactDialog(status: ContactViewStatusUiModel) {
        if (profileId != null) {
            val listener = object : ContactViewFragment.ContactViewCallback {
                override fun onStatusReady(contactInfo: ContactViewStatusUiModel) {
                    if (profileId != null) {
                        showChildFragment(
                            ContactInfoFragment(profileId!!, contactInfo, viewModel.getContactViewSource())
                        )
                    }
                }

                override fun onActionRequested() {}
            }
            ContactViewFragment(listener, profileId!!, status, !isRoyal).show(childFragmentManager, "")
        }
    }

    /**
     * Opens FavouriteFragment with the current favourite state. Each outcome updates the shared
     * structure view model, the binding and this view model together, keying changedItems by the
     * shared model's position rather than argPosition. On removal the identifier is cleared to "".
     */
    private fun sendInterest() {
        profileId?.let { id ->
            FavouriteFragment(id, viewModel.getValidFavouriteIdentifier(), object : FavouriteFragment.FavouriteCallback {
                override fun onRemoved() {
                    profileStructureViewModel.isFavChanged = true
                    profileStructureViewModel.isFavourite = false
                    profileStructureViewModel.changedItems[profileStructureViewModel.position] = false
                    binding?.basicDetails?._favoriteStatus = false
                    viewModel.setFavourite(false)
                    viewModel.setFavouriteIdentifier("")
                }

                override fun onAdded(identifier: String) {
                    profileStructureViewModel.isFavChanged = true
                    profileStructureViewModel.isFavourite = true
                    profileStructureViewModel.changedItems[profileStructureViewModel.position] = true
                    profileStructureViewModel.identifier = identifier
                    viewModel.setFavouriteIdentifier(identifier)
                    binding?.basicDetails?._favoriteStatus = true
                    viewModel.setFavourite(true)
                }
            }, viewModel.isFavourite()).show(childFragmentManager, "")
        }
    }

    /**
     * Acts only on downward scrolls while this fragment is resumed. The reached percentage is
     * (scrollY + display height) / content height × 100, so scrollY 600 with a 1920 px display and
     * 4000 px content gives 63 and starts the jobs. A zero content height gives an infinite ratio
     * whose toInt exceeds 50. Each job starts only while its started flag is false.
     */
    private fun onNestedScroll(
        v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int
    ) {
        val contentHeight = binding?.lytScrollContent?.getChildAt(0)?.height
        val display = activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        val screenHeight = size.y
        if (scrollY > oldScrollY && contentHeight != null) {
            // Start the deferred section loads once more than half of the content has been reached
            if (((scrollY + screenHeight).toDouble() / contentHeight * 100).toInt() > 50 &&
                lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
            ) {
                if (!viewModel.getSimilarProfilesStarted().get()) {
                    viewModel.getSimilarProfilesJob()?.start()
                }
                if (!viewModel.getViewedProfilesStarted().get()) {
                    viewModel.getViewedProfilesJob()?.start()
                }
                if (!viewModel.getLocationMatchesStarted().get()) {
                    viewModel.getLocationMatchesJob()?.start()
                }
            }
        }
    }

    /**
     * Confirming opens the subscription screen without a source. The action and source strings go
     * only to FreeUserUpgradeFragment.
     */
    private fun showSubscribeDialog(
        title: String,
        description: String,
        action: String? = null,
        source: String? = null
    ) {
        FreeUserUpgradeFragment(title, description, action, source, object : FreeUserUpgradeFragment.UpgradeCallback {
            override fun onUpgradeConfirmed() {
                openSubscription()
            }
        }).show(childFragmentManager, "")
    }

    private fun showHoroscopeFor(url: String, horoscope: String) {
        profileId?.let { trackCommunicationEvent("Viewed Horoscope", it) }
        startActivity(AppUtils.viewHoroscopeOfProfile(requireContext(), url, horoscope))
    }

    /**
     * An analytics event is sent only when a source is given. The subscription screen opens either
     * way.
     */
    private fun openSubscription(source: String? = null) {
        if (source != null) {
            trackGenericEvent(source)
        }
        startActivity(Intent(activity, SubscriptionActivity::class.java))
    }

    /**
     * With an interest already pending, the upgrade reminder appears instead of the interest
     * sheet. Closing the interest sheet without sending also leads to the subscribe dialog.
     */
    private fun sendSubscribeInterest() {
        if (profileId != null) {
            if (viewModel.isInterestSentPending()) {
                showSubscribeDialog(
                    getString(R.string.txt_freeuser_upgrade_reminder),
                    getString(R.string.txt_freeuser_subscribe),
                    "Clicked Subscribe (Send Interest Reminder)"
                )
            } else {
                ProceedInterestFragment2(
                    profileId ?: "", interestSent, viewModel.isPremiumMember(),
                    object : ProceedInterestFragment2.InterestCallback {
                        override fun onClose() {
                            showSubscribeDialog(
                                getString(R.string.txt_send_interest),
                                getString(R.string.txt_freeuser_subscribe_interest),
                                "Clicked Subscribe (Send Interest)"
                            )
                        }

                        // The count is applied before the sent sheet is shown, because that sheet
                        // reads getInterestCount; without one from the sheet, the loaded profile's views.
                        override fun interestSent(successMsg: String?, interestMsg: String?, count: Int?) {
                            profileId?.let { id ->
                                viewModel.updateCount(count ?: viewModel._totalPages)
                                // Shown before the reload so the sheet opens at once. The reload
                                // then refreshes interestSent through observeBasicDetails.
                                showInterestCommunication(id, successMsg.orEmpty(), interestMsg.orEmpty())
                                viewModel.loadProfileDetails(id, true)
                            }
                        }
                    }
                ).show(childFragmentManager, "")
            }
        }
    }

    private fun openInboxDetails() {
        viewModel.getProfileDetails()?.let { launchInboxDetails(it) }
    }

    /**
     * Used only for royal profiles, before any data binds. It hides the badge, icon, highlight,
     * id, verified and last-seen parts of the header.
     */
    private fun hideSections() {
        binding?.layoutHeader?.lytBadges?.visibility = View.GONE
        binding?.layoutHeader?.lytIcons?.visibility = View.GONE
        binding?.layoutHeader?.lytHighlights?.visibility = View.GONE
        binding?.layoutHeader?.txtProfileId?.visibility = View.GONE
        binding?.layoutHeader?.txtVerified?.visibility = View.GONE
        binding?.layoutHeader?.txtLastSeen?.visibility = View.GONE
    }

    /**
     * When showInfo is set, an info alert comes first and only OK proceeds. Cancel stops there.
     * Videos go through requestVideoPlayback, which calls reloadProfileParams, and photos open the
     * gallery with the wrapper's photo list.
     */
    private fun handleProtectedMedia(wrapper: MediaUiModelWrapper) {
        if (wrapper.showInfo) {
            DialogUtils.showAlertDialog(
                requireContext(),
                wrapper.message,
                _stringHelper.getString(R.string.txt_btn_ok),
                object : DialogUtils.ConfirmCallback {
                    override fun onPositive(dialogInterface: DialogInterface) {
                        dialogInterface.dismiss()
                        if (wrapper.isVideo) {
                            requestVideoPlayback()
                        } else {
                            openGallery(false, wrapper._photoList)
                        }
                    }

                    override fun onNegative(dialogInterface: DialogInterface) {
                        dialogInterface.dismiss()
                    }
                })
        } else if (wrapper.isVideo) {
            requestVideoPlayback()
        } else {
            openGallery(false, wrapper._photoList)
        }
    }

    private fun showInterestCommunication(profileId: String, successMsg: String, interestMsg: String) {
        // Only free members see the interest-sent sheet (it offers the subscription). For paid
        // members the reload in the caller is the only feedback.
        if (viewModel.isFreeUser()) {
            InterestSuccessFragment(
                profileId,
                successMsg,
                interestMsg,
                viewModel.getCountLiveData().value.toString(),
                viewModel.getProfileDto()?.profileDetails?.profileGender?.lowercase() in listOf("male", "m")
            ).show(childFragmentManager, InterestSuccessFragment::class.java.simpleName)
        }
    }

    /**
     * Action codes: 1 confirms a field request for screen 7, 2 opens the education editor (screen
     * 7 maps to request 103), 3 offers a subscription, and 5 requests missing details of type 1.
     * Other codes are ignored. A row tap always opens the editor.
     */
    private fun setupEducationList() {
        educationAdapter =
            EducationTimelineAdapter(educationTimelines, object : AdapterListener<EducationTimeline> {
                override fun onAdapterAction(item: EducationTimeline, pos: Int) {
                    when (item.itemType) {
                        1 -> {
                            showEducationRequest(item, pos, 7)
                        }

                        2 -> {
                            handleFieldAction(7)
                        }

                        3 -> {
                            showSubscribePrompt(
                                _stringHelper.getString(R.string.txt_subscribe_to_view_contact_details),
                                _stringHelper.getString(R.string.txt_yes),
                                _stringHelper.getString(R.string.txt_chip_no)
                            )
                        }

                        5 -> {
                            viewModel.requestMissingDetails(1)
                        }
                    }
                }

                override fun onAdapterItemClicked(item: EducationTimeline) {
                    handleFieldAction(7)
                }
            })

        binding?.layoutEducation?.rvEducation?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = educationAdapter
        }
    }

    /**
     * The interest response sheet needs both the profile name and the received-interest text.
     * Without them, a royal profile with a royal message gets an accept/decline dialog that sends
     * "accepted" or "rejected". In any other case nothing happens.
     */
    private fun showInterestResponse() {
        val id = profileId
        if (id != null) {
            if (viewModel.getProfileName() != null && viewModel.getInterestReceivedText() != null) {
                ProceedInterestFragment(
                    id,
                    viewModel.getProfileName() ?: "",
                    viewModel.getInterestReceivedText() ?: "",
                    object : ProceedInterestFragment.ProceedInterestCallback {
                        // Both outcomes track the choice and reload, so the buttons and interest
                        // state reflect the response.
                        override fun onAccepted() {
                            profileId?.let {
                                trackCommunicationEvent("Accepted Interest", it)
                                viewModel.loadProfileDetails(it, true)
                            }
                        }

                        override fun onDeclined() {
                            profileId?.let {
                                trackCommunicationEvent("Declined Interest", it)
                                viewModel.loadProfileDetails(it, true)
                            }
                        }
                    }).show(childFragmentManager, "")
            } else if (isRoyal && viewModel.getProfileName() != null && viewModel.getRoyalInterestMessage() != null) {
                DialogUtils.showConfirmDialog(
                    requireContext(),
                    viewModel.getRoyalInterestMessage() ?: "",
                    _stringHelper.getString(R.string.txt_accept),
                    _stringHelper.getString(R.string.txt_decline),
                    object : DialogUtils.ConfirmCallback {
                        override fun onPositive(dialogInterface: DialogInterface) {
                            viewModel.respondRoyalMatch("accepted")
                        }

                        override fun onNegative(dialogInterface: DialogInterface) {
                            viewModel.respondRoyalMatch("rejected")
                        }
                    })
            }
        }
    }

    /**
     * The action button opens the whole similar list in ProfileDetailActivity positioned at the
     * tapped index. A row tap opens only that profile. Either way the event is logged to Firebase
     * Analytics.
     */
    private fun setupSimilarProfiles() {
        similarProfilesAdapter =
            SimilarProfilesAdapter(similarProfiles, object : AdapterListener<SimilarProfilesModel> {
                override fun onAdapterAction(item: SimilarProfilesModel, pos: Int) {
                    firebaseAnalytics?.logEvent("Viewed_Similar_Profiles", null)
                    val intent = similarProfilesAdapter?.items?.let { list ->
                        ProfileDetailActivity.newListIntent(
                            requireContext(),
                            AppUtils.getArrayString(list),
                            false,
                            pos
                        )
                    }
                    intent?.let { startActivity(it) }
                }

                override fun onAdapterItemClicked(item: SimilarProfilesModel) {
                    firebaseAnalytics?.logEvent("Viewed_Similar_Profiles", null)
                    startActivity(ProfileDetailActivity.newIntent(requireContext(), item.userId))
                }
            })

        binding?.layoutMatches?.rvSimilarProfiles?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = similarProfilesAdapter
        }
        // This reads the pager getter, which casts the parent fragment to ProfileDetailFragment.
        binding?.layoutMatches?.rvSimilarProfiles?.let { list ->
            pager?.let { list.attachPagerSync(it) }
        }
    }

    /**
     * Free users get a subscription prompt. Others get the SMS sheet, and its selection callback
     * refreshes recent communications.
     */
    private fun showMessageSheet() {
        if (viewModel.isFreeUser()) {
            showSubscribePrompt(
                _stringHelper.getString(R.string.txt_subscribe_to_full_access),
                _stringHelper.getString(R.string.txt_yes),
                _stringHelper.getString(R.string.txt_chip_no)
            )
        } else {
            profileId?.let {
                SmsActionFragment(it, object : SmsInterface {
                    override fun onPositionSelected(maxCount: Int) {
                        viewModel.refreshRecentCommunications()
                    }
                }).show(childFragmentManager, "")
            }
        }
    }

    /**
     * Entries with a null or empty userId are ignored. The action button opens the viewed list at
     * the tapped position, while a row tap opens it at position 0.
     */
    private fun setupProfileList() {
        profileAdapter = ProfilesViewedAdapter(profileUiModels, object : AdapterListener<ProfileUiModel> {
            override fun onAdapterAction(item: ProfileUiModel, pos: Int) {
                if (!item.userId.isNullOrEmpty()) {
                    openProfileList(item.userId, pos)
                }
            }

            override fun onAdapterItemClicked(item: ProfileUiModel) {
                if (!item.userId.isNullOrEmpty()) {
                    openProfileList(item.userId)
                }
            }
        })

        binding?.layoutMatches?.rvViewedProfiles?.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = profileAdapter
        }
        binding?.layoutMatches?.rvViewedProfiles?.let { list ->
            pager?.let { list.attachPagerSync(it) }
        }
    }

    /**
     * The meeting text is filled even when the card is hidden. With a null response, the date
     * argument is null.
     */
    private fun showMeetingCard(response: UpcomingMeetingResponse?, visibleMeeting: Boolean) {
        binding?.layoutAbout?.cardQuaraNix?.let { AppUtils.visible(it, visibleMeeting) }
        binding?.layoutAbout?.txtNextMeeting?.text = getString(R.string.next_meeting_s, response?.date)
    }

    /**
     * The order of checks matters: free users see the upgrade dialog, protected photos require
     * access for the "video" type, and only the remaining case plays the video.
     */
    private fun openVideoOrShorts() {
        if (viewModel.isFreeUser()) {
            val himHer = viewModel.getHimOrHerText()
            showSubscribeDialog(
                getString(R.string.txt_freeuser_upgrade_shorts_title, himHer),
                getString(R.string.txt_freeuser_upgrade_shorts_desc, himHer),
                source = "shorts"
            )
        } else if (viewModel.isPhotoProtected()) {
            requestPhotoAccess("video")
        } else {
            requestVideoPlayback()
        }
    }

    /**
     * Free users outside preview mode get a subscription prompt. In any other case a tap on the
     * name does nothing.
     */
    private fun showNameSubscribePrompt() {
        if (viewModel.isFreeUser() && !isProfilePreview) {
            showSubscribePrompt(
                _stringHelper.getString(R.string.txt_subscribe_to_view_name),
                _stringHelper.getString(R.string.txt_yes),
                _stringHelper.getString(R.string.txt_chip_no)
            )
        }
    }

    /**
     * An empty URL leaves the current image in place. The header image view is asserted non-null,
     * so this must run while the binding exists.
     */
    private fun loadProfileImage(model: BasicDetailsUiModel) {
        if (model.imageUrl.isNotEmpty()) {
            loadImage(
                model.imageUrl,
                binding?.layoutHeader?.imgProfile!!,
                R.drawable.default_placeholder,
                R.drawable.default_placeholder,
                object : ImageLoadCallback {
                    override fun onLoadSucceeded() {}
                    override fun onLoadFailed() {}
                })
        }
    }

    /**
     * accountTypes must match the whole string, so "1", "2" and "10" match but "12" does not. For
     * example, a free user with account type "2" and an empty own horoscope file and details is
     * sent to MyAccount with 112, and myAccountLauncher reloads on return. A free user with a
     * horoscope of their own, a matching type and a target with no horoscope either gets a toast
     * (already requested) or sends a request. Every other free case gets the subscription prompt.
     * getAccountType is asserted non-null.
     */
    private fun openHoroscopeAction() {
        val accountTypes = Regex("1|2|10")
        if (viewModel.isFreeUser()) {
            if (viewModel.getOwnHoroscopeFile().isEmpty() && viewModel.getOwnHoroscopeDetails().isEmpty()) {
                if (accountTypes.matches(viewModel.getAccountType()!!)) {
                    myAccountLauncher.launch(MyAccountActivity.createIntent(requireContext(), 112))
                    return
                }
            }
            if (viewModel.getOwnHoroscopeFile().isNotEmpty() || viewModel.getOwnHoroscopeDetails().isNotEmpty()) {
                if (accountTypes.matches(viewModel.getAccountType()!!) && !viewModel.hasHoroscope()) {
                    if (viewModel.getHoroscopeRequestStatus() == true) {
                        showToast(_stringHelper.getString(R.string.txt_already_requested_horoscope))
                        return
                    }
                    requestPhoto("horoscope")
                    return
                }
            }
            showSubscribePrompt(
                _stringHelper.getString(R.string.subscribe_to_view_horoscope),
                _stringHelper.getString(R.string.txt_yes),
                _stringHelper.getString(R.string.txt_chip_no)
            )
        } else if (viewModel.isHoroscopeProtected()) {
            if (viewModel.hasHoroscope()) {
                requestPhotoAccess("horoscope")
            } else {
                requestPhoto("horoscope")
            }
        } else if (viewModel.hasHoroscope()) {
            viewModel.getHoroscopeStatus().let {
                showHoroscopeFor(it, viewModel.getHoroscopeText())
            }
        } else {
            requestPhoto("horoscope")
        }
    }

    /**
     * Checks run in order. Protected photos need access, open photos are prepared, and with no
     * photos a request is sent. In preview mode with no photos, nothing happens.
     */
    private fun onPhotoRequestClicked() {
        if (viewModel.isPhotoProtected() && viewModel.getTotalPhotos() > 0) {
            requestPhotoAccess()
        } else if (viewModel.getTotalPhotos() > 0) {
            viewModel.prepareMedia()
        } else if (!isProfilePreview) {
            requestPhoto()
        }
    }

    /**
     * Confirming opens the subscription screen with no analytics source.
     */
    private fun showSubscribePrompt(message: String, confirm: String, cancel: String) {
        DialogUtils.showConfirmDialog(
            requireContext(),
            message,
            confirm,
            cancel,
            object : DialogUtils.ConfirmCallback {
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
     * Builds a list intent from every item in the viewed-profiles adapter. The launcher's callback
     * refetches suggested profiles when the opened screen returns.
     */
    private fun openProfileList(userId: String?, position: Int = 0) {
        val intent = profileAdapter?.items?.let { list ->
            ProfileDetailActivity.newListIntent(
                requireContext(),
                AppUtils.getArrayString(list),
                false,
                position
            )
        }
        otherProfileResultLauncher.launch(intent)
    }

    /**
     * Refills the backing list in place and redraws the whole adapter.
     */
    private fun setProfileList(profilesList: ArrayList<ProfileUiModel>) {
        profileUiModels.clear()
        profileUiModels.addAll(profilesList)
        profileAdapter?.notifyDataSetChanged()
    }

    /**
     * Results arrive in onEditResult, which reloads only when one of the edit extras is present.
     */
    private fun openMyAccountResult(requestCode: Int) {
        profileEditLauncher.launch(MyAccountActivity.createIntent(requireContext(), requestCode))
    }

    /**
     * Maps a section code to a MyAccount request code. Screens 3 and 7 share 103, so for example
     * screen 6 opens 110. Codes with no branch, such as 0, do nothing.
     */
    private fun handleFieldAction(screen: Int) {
        when (screen) {
            1 -> openMyAccountResult(101)
            2 -> openMyAccountResult(102)
            3, 7 -> openMyAccountResult(103)
            4 -> openMyAccountResult(108)
            5 -> openMyAccountResult(111)
            6 -> openMyAccountResult(110)
            8 -> openMyAccountResult(104)
        }
    }

    private fun openPremiumDetails() {
        val dto = viewModel.getProfileDto()
        val data = viewModel.getPremiumEmptyFields()
        val heading = viewModel.getFamilyLabel()
        // Preview mode opens the family details even without a loaded DTO. Otherwise a DTO is
        // needed. A profile id is needed in both cases.
        if (isProfilePreview || dto != null) {
            profileId?.let {
                showChildFragment(FamilyDetailsFragment(heading, dto, data, it, isProfilePreview))
            }
        }
    }

    /**
     * The message depends on whether the user is free or paid. Yes then opens the subscription
     * screen for free users, the access flow for protected photos, or media preparation otherwise.
     */
    private fun showFamilyPhotoDialog() {
        val message = if (viewModel.isFreeUser()) {
            _stringHelper.getString(R.string.txt_view_family_photo_free)
        } else {
            _stringHelper.getString(R.string.txt_view_family_photo_paid)
        }
        DialogUtils.showConfirmDialog(
            requireContext(),
            message,
            _stringHelper.getString(R.string.txt_yes),
            _stringHelper.getString(R.string.text_no),
            object : DialogUtils.ConfirmCallback {
                override fun onPositive(dialogInterface: DialogInterface) {
                    if (viewModel.isFreeUser()) {
                        openSubscription()
                    } else if (viewModel.isPhotoProtected()) {
                        requestPhotoAccess()
                    } else {
                        viewModel.prepareMedia()
                    }
                    dialogInterface.dismiss()
                }

                override fun onNegative(dialogInterface: DialogInterface) {
                    dialogInterface.dismiss()
                }
            })
    }

    /**
     * Action 8 opens HobbiesAndInterestsFragment with the loaded details and name. Nothing happens
     * when either one is missing.
     */
    private fun openHoroscopeScreen() {
        val details = viewModel.getProfileDetails()
        val name = viewModel.getProfileName()
        if (details != null && name != null) {
            showChildFragment(HobbiesAndInterestsFragment(name, details))
        }
    }

    /**
     * The label is "name (id)" when a bound name exists, for example "Ann (M123)", and just the id
     * otherwise. The sheet needs a partner id and a current upcoming-meeting value. When it
     * closes, whether cancelled or not, the card is hidden and the meeting is re-queried.
     */
    private fun showCancelMeeting() {
        var sheet: DialogFragment? = null
        val name: CharSequence? = binding?.basicDetails?.name
        val label = if (name.isNullOrEmpty()) {
            profileId
        } else {
            "${binding?.basicDetails?.name} ($profileId)"
        }
        val partnerId = viewModel.getMeetingPartnerId()
        if (partnerId != null && label != null) {
            viewModel.getUpcomingMeetingState().value?.let { response ->
                sheet = QuaraNixDetailFragment(
                    partnerId, label, response.requestId, response.id,
                    object : QuaraNixDetailFragment.OnCloseListener {
                        override fun onClose(cancelled: Boolean) {
                            showMeetingCard(null, false)
                            viewModel.checkUpcomingQuaraNix()
                        }
                    })
            }
        }
        sheet?.show(childFragmentManager, "detail")
    }

    private fun openInboxFromDetails() {
        startActivity(InboxActivity.communicationIntent(requireContext()))
    }

    /**
     * Nothing opens without a location id. The launched screen's result triggers a fresh
     * location-match fetch.
     */
    private fun openLocationMatch() {
        viewModel.getLocationId()?.let {
            val intent = Intent(activity, MatchingActivity::class.java)
            intent.putExtra("action", "location_match")
            intent.putExtra("profile_id", profileId)
            intent.putExtra("location_id", it)
            locationMatchesResultLauncher.launch(intent)
        }
    }

    /**
     * The type is "" for photos, or "video" or "horoscope". A null availability from the view
     * model opens nothing. Each listener callback routes back into this fragment's viewers.
     * Completing a password reloads the profile and re-queries the meeting.
     */
    private fun requestPhotoAccess(type: String = "") {
        if (profileId != null) {
            viewModel.getMediaAvailability(type)?.let { access ->
                val id = profileId!!
                val listener = object : ProtectedMediaFragment.ProtectedMediaListener {
                    override fun onHoroscopeReady(horoscope: String, horoscopeType: String) {
                        viewModel.resolveHoroscopeType(horoscopeType, horoscope).let {
                            showHoroscopeFor(it, horoscope)
                        }
                    }

                    override fun onVideoSelected(video: MediaUiModelWrapper) {
                        // The thumbnail is stored before handling, so it is already set when video
                        // playback is requested.
                        video._video?.thumbUrl?.let { viewModel.setVideoThumbnail(it) }
                        handleProtectedMedia(video)
                    }

                    override fun onPasswordDone() {
                        viewModel.loadProfileDetails(profileId!!, true)
                        viewModel.checkUpcomingQuaraNix()
                    }

                    override fun onPhotoSelected(photos: MediaUiModelWrapper) {
                        handleProtectedMedia(photos)
                    }
                }
                ProtectedMediaFragment(id, access, listener, type).show(childFragmentManager, "")
            }
        }
    }

    private fun launchInboxDetails(item: ProfileDetails) {
        val name = item.basicDetails?.name ?: ""
        val id = profileId ?: ""
        // Gender matches "m" or "male" in any letter case, using Locale.ROOT so the device locale
        // does not change the comparison.
        val isMale = item.profileGender?.lowercase(Locale.ROOT) == "m" ||
                item.profileGender?.lowercase(Locale.ROOT) == "male"
        // The profile id is passed in two argument slots. The launcher's callback refreshes recent
        // communications when the screen returns.
        inboxLauncher.launch(
            InboxDetailsActivity.createIntent(
                requireContext(),
                name,
                id,
                id,
                item.profileMainThumbImage ?: "",
                item.basicDetails?.currentLocation ?: "",
                item.accountStatus ?: "",
                "message",
                "",
                "",
                "",
                isMale,
                item.photoProtected ?: false,
                "",
                ""
            )
        )
    }

    /**
     * The refresh is deferred to the next onResume, so it happens when this page becomes visible
     * again.
     */
    private fun observeJoinNow() {
        childFragmentManager.setFragmentResultListener("join_now_action", viewLifecycleOwner) { _, _ ->
            refreshOnResume = true
        }
    }

    private fun openIxbeNor() {
        val preference = viewModel.getIxbeNor()
        val name = viewModel.getProfileName()
        val dto = viewModel.getProfileDto()
        // Opens PreferenceMatchFragment only when the preference, name, id and DTO are all
        // available.
        if (preference != null && name != null) {
            val id = profileId
            if (id != null && dto != null) {
                showChildFragment(
                    PreferenceMatchFragment(
                        name,
                        preference,
                        id,
                        dto,
                        isProfilePreview
                    )
                )
            }
        }
    }

    /**
     * A video needs a non-null video model and photos need a non-null list. Null input opens
     * nothing and tracks nothing.
     */
    private fun openGallery(
        isVideo: Boolean,
        photos: ArrayList<MediaUiModel>? = null,
        video: MediaUiModel? = null
    ) {
        if (isVideo) {
            if (video != null) {
                profileId?.let { trackCommunicationEvent("Viewed Video", it) }
                startActivity(GalleryActivity.newVideoIntent(requireContext(), video))
            }
        } else if (photos != null) {
            profileId?.let { trackCommunicationEvent("Viewed Photo", it) }
            startActivity(GalleryActivity.newImageIntent(requireContext(), photos))
        }
    }

    /**
     * Actions: 1 confirms a request, 2 opens the section editor, 3 offers a subscription, and 5
     * requests missing details of the given type. For example, a professional row with action 5
     * calls requestMissingDetails(1). Action 4, which observeItemUpdates assigns after a request,
     * and any other value do nothing.
     */
    private fun handleFieldClickFor(field: ProfileDetailField, position: Int, screen: Int, type: Int = 0) {
        when (field.fieldAction) {
            1 -> {
                confirmSendRequest(field, position, screen)
            }

            2 -> {
                handleFieldAction(screen)
            }

            3 -> {
                showSubscribePrompt(
                    _stringHelper.getString(R.string.txt_subscribe_to_view_contact_details),
                    _stringHelper.getString(R.string.txt_yes),
                    _stringHelper.getString(R.string.txt_chip_no)
                )
            }

            5 -> {
                viewModel.requestMissingDetails(type)
            }
        }
    }

    /**
     * Same confirmation as confirmSendRequest, but the param comes from an education timeline
     * item.
     */
    private fun showEducationRequest(timeline: EducationTimeline, position: Int, screen: Int) {
        AlertDialog.Builder(context)
            .setMessage(_stringHelper.getString(R.string.txt_send_request_yes_or_no))
            .setPositiveButton(_stringHelper.getString(R.string.txt_yes)) { dialog, _ ->
                viewModel.sendFieldUpdate(timeline.fieldParam, screen, position)
                dialog.dismiss()
            }
            .setNegativeButton(_stringHelper.getString(R.string.txt_chip_no)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        firebaseAnalytics = activity?.let { FirebaseAnalytics.getInstance(it) }
        // ProfilePagerAdapter always puts "arg_position". Without it, every flag keeps its default
        // and profileId stays null.
        arguments?.takeIf {
            it.containsKey("arg_position")
        }?.apply {
            argPosition = getInt("arg_position", -1)
            isProfilePreview = getBoolean("arg_profile_preview", false)
            profileId = getString("arg_id", null)
            isRoyal = getBoolean("arg_royal", false)
            showProfile = getBoolean("arg_show", false)
        }
    }

    /**
     * Exceptions raised while clearing are swallowed, so super.onDestroyView still runs. Resetting
     * dataLoaded makes the next view hide its content and reload in onResume.
     */
    override fun onDestroyView() {
        try {
            educationAdapter = null
            similarProfilesAdapter = null
            personalAdapter = null
            locationAdapter = null
            contactAdapter = null
            referenceAdapter = null
            religiousAdapter = null
            dataLoaded = false
            professionalAdapter = null
            profileAdapter = null
            binding = null
            firebaseAnalytics = null
            educationTimelines.clear()
            personalFields.clear()
            religiousFields.clear()
            locationFields.clear()
            referenceFields.clear()
            contactFields.clear()
            professionalFields.clear()
            similarProfiles.clear()
            profileUiModels.clear()
            photoItems.clear()
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        profileActivity = null
        super.onDetach()
    }

    override fun onPause() {
        // Paired with the registration in onResume. The listener is removed before the receiver is
        // unregistered.
        _menuActionReceiver.removeListener(menuActionCallback)
        requireContext().unregisterReceiver(_menuActionReceiver)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        Log.d("on Resume", "api invoked")
        // Consumed once, so a later resume does not refresh again.
        if (refreshOnResume) {
            refreshOnResume = false
            viewModel.refreshProfile()
        }

        println("Current resumed fragment>>>>>>>> $argPosition")
        profileStructureViewModel.hideLoader()

        // A load starts when none has been requested yet, or when the view model holds no DTO, as
        // after view recreation. dataLoaded becomes true only if an id exists.
        if (!dataLoaded || viewModel.getProfileDto() == null) {
            binding?.progressBar?.visibility = View.VISIBLE
            if (profileId != null) {
                viewModel.loadProfileDetails(profileId!!, false)
                dataLoaded = true
            }
        }

        profileId?.let {
            // A profile view is sent only when the activity's addProfileId returns true for this
            // id, and never in preview mode. notifyProfileRemoved (action 15) calls
            // removeProfileId.
            if (profileActivity?.addProfileId(it) == true && !isProfilePreview) {
                viewModel.profileView(it)
                trackCommunicationEvent("Viewed Profile", profileId!!)
            }
        }

        // A new receiver is registered on each resume and its listener attached after
        // registration. onPause undoes both.
        _menuActionReceiver = MenuActionReceiver()
        requireContext().registerReceiver(
            _menuActionReceiver,
            IntentFilter("menu_action_intent_filter")
        )
        _menuActionReceiver.addListener(menuActionCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics = activity?.let { FirebaseAnalytics.getInstance(it) }
        // The binding gets the view model and preview flag before the observers start, so layout
        // expressions can use them.
        binding?.setViewModel(viewModel)
        binding?.setIsPreview(isProfilePreview)
        profileStructureViewModel.hideLoader()
        // Royal profiles hide header sections and mark the view model editable before any data
        // arrives.
        viewModel.isFlagged = showProfile

        if (isRoyal) {
            hideSections()
            viewModel.isEditable = true
        }
        viewModel.isProfileLoaded = isProfilePreview

        // Adapters must exist before observePersonal and observePartner run, because those
        // observers hand the adapters to the binding.
        initFieldAdapters()
        setupEducationList()
        setupSimilarProfiles()
        setupProfileList()

        observeStatus()
        attachScrollListener()
        observeLoader()
        observeMessages()
        observeRefresh()
        observeMeeting()
        observeJoinNow()
        observeCommunications()
        observeError()
        observeActionLive()
        observeTitle()
        observeSimilarProfiles()
        observeProfileList()
        observeBasicDetails()
        observePersonal()
        observePartner()
        observeEducation()
        observeLocationMatches()
        observeContact()
        observeRecent()
        observeItemUpdates()
        observeMedia()
        observeMediaVideo()
        observeAlerts()
        // The preview-action stream is observed only in preview mode.
        if (isProfilePreview) {
            observePreviewActions()
        }
        // On a first load the gradient and content stay hidden until observeBasicDetails reveals
        // them. The view model's profileId is set before the meeting check.
        if (!dataLoaded && profileId != null) {
            binding?.imgCardBgGradient?.visibility = View.GONE
            binding?.lytContent?.visibility = View.GONE
            viewModel.profileId = profileId
            viewModel.checkUpcomingQuaraNix()
        }
        viewModel.refreshActionState()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity is not ProfileDetailActivity.
        profileActivity = context as ProfileDetailActivity
    }

    private fun observeAlerts() {
        viewModel.getAlertLiveData().observe(viewLifecycleOwner) {
            showMessageDialog(it)
        }
    }

    /**
     * Maps preview actions to MyAccount request codes, for example 8 to 110. Code 2 opens the
     * default MyAccount screen with no result handling, and 14 hides the preview alert. Codes are
     * ignored while the view is not resumed.
     */
    private fun observePreviewActions() {
        viewModel.getPreviewActionLiveData().observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it) {
                    1 -> openMyAccountResult(100)
                    2 -> startActivity(MyAccountActivity.createDefaultIntent(requireContext()))
                    3 -> openMyAccountResult(101)
                    4 -> openMyAccountResult(104)
                    5 -> openMyAccountResult(103)
                    6 -> openMyAccountResult(102)
                    7 -> openMyAccountResult(106)
                    8 -> openMyAccountResult(110)
                    9 -> openMyAccountResult(105)
                    10 -> openMyAccountResult(107)
                    11 -> openMyAccountResult(108)
                    12 -> openMyAccountResult(111)
                    13 -> openMyAccountResult(109)
                    14 -> hideFooterView()
                }
            }
        }
    }

    /**
     * The progress bar follows the stream only after a load was requested, and stays hidden while
     * the shared instruction overlay is visible. Starting progress always hides the error layout.
     */
    private fun observeStatus() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (dataLoaded) {
                    binding?.progressBar?.visibility =
                        if (it && profileStructureViewModel.instructionVisible.value != true) View.VISIBLE else View.GONE
                }
                if (it) {
                    binding?.lytError?.visibility = View.GONE
                }
            }
        }
    }

    private fun observeCommunications() {
        viewModel.getCommunicationsLiveData().observe(viewLifecycleOwner) {
            updateCommunications(it)
        }
    }

    /**
     * Shows at most two messages. Three messages display the first two, and one message hides the
     * second line. Null or empty shows the no-communication text and hides the view button.
     */
    private fun updateCommunications(messages: ArrayList<CommunicationWithProfileDto.MessageModel>?) {
        if (!messages.isNullOrEmpty()) {
            binding?.layoutCommunication?.txtMessageFirst?.text = messages[0].message
            binding?.layoutCommunication?.txtMessageSecond?.let { second ->
                if (messages.size > 1) {
                    binding?.layoutCommunication?.txtMessageSecond?.text = messages[1].message
                }
                second.visibility = if (messages.size > 1) View.VISIBLE else View.GONE
            }
            binding?.layoutCommunication?.btnViewCommunication?.visibility = View.VISIBLE
        } else {
            binding?.layoutCommunication?.txtMessageFirst?.text =
                _stringHelper.getString(R.string.txt_do_not_have_communication)
            binding?.layoutCommunication?.txtMessageSecond?.visibility = View.GONE
            binding?.layoutCommunication?.btnViewCommunication?.visibility = View.GONE
        }
    }

    /**
     * The event is consumed by setting the shared value back to null. The resulting null emission
     * fails the null check, so each refresh request is handled once, by the resumed page.
     */
    private fun observeRefresh() {
        profileStructureViewModel.getRefreshLiveData().observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) && it != null) {
                binding?.progressBar?.isVisible = true
                if (profileId != null) {
                    viewModel.loadProfileDetails(profileId!!, true)
                    dataLoaded = true
                }
                profileStructureViewModel.getRefreshLiveData().value = null
            }
        }
    }

    /**
     * When the remaining-views notice applies, the contact view sheet opens first. Otherwise
     * contact info opens directly.
     */
    private fun observeContact() {
        viewModel.contactViewStatus.observe(viewLifecycleOwner) { status ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && status != null) {
                if (status.showRemaining) {
                    showContactDialog(status)
                } else {
                    profileId?.let {
                        showChildFragment(ContactInfoFragment(it, status, viewModel.getContactViewSource()))
                    }
                }
            }
        }
    }

    private fun observeItemUpdates() {
        // itemType uses the same section codes as the field listeners, with 7 for education.
        // Rows are always set to action 4. Unknown types are ignored, and so are updates arriving
        // while the view is not resumed.
        viewModel.getKeyValueLiveData().observe(viewLifecycleOwner) { model ->
            if (model != null && viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (model.itemType) {
                    1 -> personalAdapter?.updateFieldAction(model.position, 4)
                    2 -> religiousAdapter?.updateFieldAction(model.position, 4)
                    3 -> professionalAdapter?.updateFieldAction(model.position, 4)
                    4 -> contactAdapter?.updateFieldAction(model.position, 4)
                    5 -> referenceAdapter?.updateFieldAction(model.position, 4)
                    6 -> locationAdapter?.updateFieldAction(model.position, 4)
                    7 -> educationAdapter?.updateItemType(model.position, 4)
                }
            }
        }
    }

    /**
     * Forwards every scroll change of the content scroll view to onNestedScroll, which starts the
     * deferred loads.
     */
    private fun attachScrollListener() {
        binding?.lytScrollContent?.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                onNestedScroll(v, scrollX, scrollY, oldScrollX, oldScrollY)
            })
    }

    /**
     * The structure fragment is the parent, or for a royal profile the parent of the festive page
     * this fragment sits in. The cast throws if this fragment is hosted anywhere else, and it is
     * evaluated on every access.
     */
    private val pager: ViewPager2?
        get() {
            return ((parentFragment as? ProfileDetailFragment) ?: parentFragment?.parentFragment as ProfileDetailFragment).viewPager
        }

    /**
     * The loader is owned by the shared structure view model. Only the resumed page toggles it, so
     * off-screen pages cannot hide the current page's loader.
     */
    private fun observeLoader() {
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (it == true) {
                    profileStructureViewModel.showLoader()
                } else {
                    profileStructureViewModel.hideLoader()
                }
            }
        }
    }

    /**
     * The headers and list show only for a non-empty list, and "view all" is hidden. The count
     * text uses the DTO total, or 0 when the total is null.
     */
    private fun observeSimilarProfiles() {
        viewModel.getSimilarProfilesLiveData().observe(viewLifecycleOwner) {
            it?.let { similarList ->
                binding?.layoutMatches?.txtSimilarProfiles?.isVisible = similarList.isNotEmpty()
                binding?.layoutMatches?.txtSimilarProfilesDesc?.isVisible = similarList.isNotEmpty()
                binding?.layoutMatches?.txtViewAll?.isVisible = false
                binding?.layoutMatches?.rvSimilarProfiles?.isVisible = similarList.isNotEmpty()

                similarProfiles.clear()
                similarProfiles.addAll(similarList)
                similarProfilesAdapter?.notifyDataSetChanged()
                viewModel.getSimilarProfiles()?.let { dto ->
                    binding?.layoutMatches?.txtSimilarProfilesDesc?.text =
                        getString(R.string.txt_similar_profiles_count, dto.total ?: 0)
                }
            }
        }
    }

    /**
     * A null or empty list hides the section and empties the adapter.
     */
    private fun observeProfileList() {
        viewModel.getProfileListLiveData().observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                binding?.layoutMatches?.lytViewedProfiles?.let { layout -> AppUtils.visible(layout, false) }
                setProfileList(arrayListOf())
            } else {
                binding?.layoutMatches?.lytViewedProfiles?.let { layout -> AppUtils.visible(layout, true) }
                setProfileList(it)
            }
        }
    }

    private fun observeMediaVideo() {
        viewModel.getVideoLiveData().observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                openGallery(true, video = it)
            }
        }
    }

    /**
     * The card shows only for status exactly "scheduled" or "started". The comparison is
     * case-sensitive, so "Scheduled" or "completed" hide the card but still set its text.
     */
    private fun observeMeeting() {
        viewModel.getUpcomingMeetingState().observe(viewLifecycleOwner) {
            if (it == null) {
                showMeetingCard(null, false)
            } else if (!it.status.equals("scheduled", false) && !it.status.equals("started", false)) {
                showMeetingCard(it, false)
            } else {
                showMeetingCard(it, true)
            }
        }
    }

    private fun requestVideoPlayback() {
        viewModel.reloadProfileParams()
    }

    /**
     * Dispatches view-model action codes only while the view is resumed. Codes 98 and 11 do
     * nothing, 13 and 14 both load the contact status, and unknown codes are ignored.
     */
    private fun observeActionLive() {
        viewModel.getActionLiveData().observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (it) {
                    999 -> {
                        viewModel.logout()
                    }

                    1 -> {
                        onPhotoRequestClicked()
                    }

                    4 -> {
                        showMessageSheet()
                    }

                    20 -> {
                        showNameSubscribePrompt()
                    }

                    98 -> {
                    }

                    99 -> {
                        // Code 99 clears the favourite flag in the binding and the view model, but
                        // not in the shared structure view model.
                        binding?.basicDetails?._favoriteStatus = false
                        viewModel.setFavourite(false)
                    }

                    3 -> {
                        openInboxDetails()
                    }

                    2 -> {
                        sendInterest()
                    }

                    5 -> {
                        openVideoOrShorts()
                    }

                    6 -> {
                        openInboxFromDetails()
                    }

                    17 -> {
                        openHoroscopeAction()
                    }

                    7 -> {
                        openPremiumDetails()
                    }

                    8 -> {
                        openHoroscopeScreen()
                    }

                    9 -> {
                        openIxbeNor()
                    }

                    10 -> {
                        openLocationMatch()
                    }

                    25 -> {
                        binding?.layoutMatches?.cardMatches?.let { card -> AppUtils.visible(card, false) }
                    }

                    11 -> {
                    }

                    12 -> {
                        sendSubscribeInterest()
                    }

                    18 -> {
                        showInterestResponse()
                    }

                    19 -> {
                        openSubscription("Clicked Subscription (Mobile Profile)")
                    }

                    24 -> {
                        showCancelMeeting()
                    }

                    13, 14 -> {
                        viewModel.loadContactStatus()
                    }

                    15 -> {
                        notifyProfileRemoved()
                    }

                    16 -> {
                        profileId?.let { id ->
                            trackCommunicationEvent("Expressed Interest (Right Match)", id)
                            viewModel.loadProfileDetails(id, true)
                        }
                    }

                    21 -> {
                        // The block state is mirrored into the shared model so the host activity
                        // and other pages can read it.
                        profileStructureViewModel.isBlocked = true
                    }

                    22 -> {
                        profileStructureViewModel.isBlocked = false
                    }

                    26 -> {
                        showSubscribePrompt(
                            _stringHelper.getString(R.string.txt_subscribe_to_view_contact_details),
                            _stringHelper.getString(R.string.txt_yes),
                            _stringHelper.getString(R.string.txt_chip_no)
                        )
                    }

                    27 -> {
                        showSubscribePrompt(
                            viewModel.getNamePrefix() + " " + getString(R.string.txt_subscribe_to_view_contact_profile),
                            _stringHelper.getString(R.string.txt_yes),
                            _stringHelper.getString(R.string.txt_chip_no)
                        )
                    }

                    28 -> {
                        val intent = Intent(activity, MyAlbumDetailActivity::class.java)
                        intent.putExtra("action", "myAlbum")
                        albumLauncher.launch(intent)
                    }
                }
            }
        }
    }

    /**
     * A non-null model reveals the content, hides the error and progress views, and marks the page
     * loaded.
     */
    private fun observeBasicDetails() {
        viewModel.basicDetails.observe(viewLifecycleOwner) { model ->
            if (model != null) {
                binding?.lytError?.isVisible = false
                binding?.progressBar?.isVisible = false
                binding?.imgCardBgGradient?.isVisible = true
                binding?.lytContent?.isVisible = true
                binding?.cardFloatingBottom?.isVisible = true
                binding?.lytScrollContent?.isVisible = true
                dataLoaded = true
                // A declined received interest forces interestSent to false whatever
                // model.interestExpressed says. ProceedInterestFragment2 is then opened with false.
                interestSent =
                    if (viewModel.getProfileDto()?.interestReceivedStatus?.approvalStatus != "declined") {
                        model.interestExpressed
                    } else {
                        false
                    }
                binding?.cardFloatingBottom?.visibility = View.VISIBLE
                binding?.setBasicDetails(model)
                // The about text goes through the readmore setResizableText extension with the
                // values 3 and true.
                binding?.layoutAbout?.txtDetailsAbout?.setResizableText(
                    AppUtils.textFromHtml(model.aboutUserDesc), 3, true
                )
                bindNameView(model)
                loadProfileImage(model)
                // Setting total to 1 marks the id search as found before trackProfileIdSearch
                // reports it.
                LensTracker.total = 1
                trackProfileIdSearch()
                festiveThemeUtils.setupFestiveDetailTheme(
                    binding?.layoutHeader?.imgFestiveTop,
                    binding?.layoutHeader?.imgFestiveLeft,
                    binding?.layoutHeader?.imgFestiveRight,
                    binding?.layoutHeader?.imgFestiveBottom,
                    binding?.layoutHeader?.imgFestiveCenter,
                    viewModel.getProfileDetails()?.festiveImageCampaignData
                )
            }
        }
    }

    /**
     * A null timeline empties the section.
     */
    private fun observeEducation() {
        viewModel.educationTimeline.observe(viewLifecycleOwner) {
            educationTimelines.clear()
            it?.let { timelines ->
                educationTimelines.addAll(timelines)
            }
            educationAdapter?.notifyDataSetChanged()
        }
    }

    private fun observeError() {
        viewModel.getErrorUiLiveData().observe(viewLifecycleOwner) { model ->
            model.message.contains("Blocked", true)
            // The error model is bound, the content and bottom card are hidden, and retry shows
            // only when the model allows it. Total 0 reports the id search as not found.
            binding?.setError(model)
            binding?.cardFloatingBottom?.visibility = View.GONE
            binding?.lytScrollContent?.visibility = View.GONE
            binding?.lytError?.visibility = View.VISIBLE
            binding?.btnRetry?.visibility = if (model.retryEnable) View.VISIBLE else View.GONE
            profileStructureViewModel.hideLoader()
            binding?.progressBar?.visibility = View.GONE
            LensTracker.total = 0
            trackProfileIdSearch()
        }
    }

    private fun observeTitle() {
        viewModel.getTitleLiveData().observe(viewLifecycleOwner) {
            binding?.txtHeaderTitle?.text = it
        }
    }

    private fun observeLocationMatches() {
        viewModel.locationMatches.observe(viewLifecycleOwner) {
            if (it != null) {
                // The matches card shows only when matchOneId is not empty. Action 25 hides it as
                // well.
                binding?.layoutMatches?.cardMatches?.isVisible = it.matchOneId.isNotEmpty()
                binding?.setLocationMatches(it)
            }
        }
    }

    private fun observeRecent() {
        viewModel.imageListLiveData.observe(viewLifecycleOwner) {
            // Menu items are captured whenever the view is active. They feed the bottom sheet in
            // menuActionCallback.
            if (it != null) {
                photoItems.clear()
                photoItems.addAll(it)
            }
        }
    }

    private fun observeMessages() {
        viewModel.messagesLiveData.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                showToast(it)
            }
        }
    }

    /**
     * The contact and reference lists are refilled before their adapters are handed to the
     * binding.
     */
    private fun observePartner() {
        viewModel.getIxbeNorLiveData().observe(viewLifecycleOwner) {
            it?.let { model ->
                contactFields.clear()
                contactFields.addAll(model.contactFields)
                referenceFields.clear()
                referenceFields.addAll(model.referenceFields)
                binding?.setIxbeNor(model)
                binding?.layoutMatches?.txtDetailsAboutPartner?.setResizableText(
                    AppUtils.textFromHtml(model.aboutPartnerDesc), 3, true
                )
                binding?.setContactAdapter(contactAdapter)
                binding?.setReferenceAdapter(referenceAdapter)
            }
        }
    }

    /**
     * All four personal-section lists are refilled before their adapters are bound.
     */
    private fun observePersonal() {
        viewModel.personalDetails.observe(viewLifecycleOwner) {
            it?.let { model ->
                personalFields.clear()
                personalFields.addAll(model.personalFields)
                religiousFields.clear()
                religiousFields.addAll(model.religiousFields)
                locationFields.clear()
                locationFields.addAll(model.locationFields)
                professionalFields.clear()
                professionalFields.addAll(model.professionalFields)
                binding?.setPersonalDetails(model)
                binding?.setPersonalAdapter(personalAdapter)
                binding?.setReligiousAdapter(religiousAdapter)
                binding?.setLocationAdapter(locationAdapter)
                binding?.setProfessionalAdapter(professionalAdapter)
            }
        }
    }

    /**
     * A null wrapper, or one without a photo list, opens nothing.
     */
    private fun observeMedia() {
        viewModel.mediaWrapper.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                openGallery(false, it?._photoList)
            }
        }
    }

    /**
     * Child screens replace the content of R.id.fragment_container through the base class.
     */
    private fun showChildFragment(fragment: Fragment) {
        replaceFragment(fragment, R.id.fragment_container)
    }

    /**
     * These LensTracker wrappers pass this fragment as the tracking context.
     */
    private fun trackGenericEvent(source: String) {
        LensTracker.trackGenericEvent(this, source)
    }

    private fun trackCommunicationEvent(eventName: String, item: String) {
        LensTracker.trackCommunicationEvent(this, eventName, item)
    }

    private fun trackSearchEvent(eventTag: String, queryString: String, total: Int) {
        LensTracker.trackSearchEvent(this, eventTag, queryString, total)
    }

    private fun trackTimerEvent(eventName: String, time: Long) {
        LensTracker.trackTimerEvent(this, eventName, time)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentProfileDetailBinding {
        // Inflated without the container, so the root's layout parameters from XML are not applied
        // against a parent.
        return FragmentProfileDetailBinding.inflate(inflater)
    }

    override fun getSessionState(): LiveData<Boolean> {
        return viewModel.sessionLiveData
    }

    override fun getViewModelClass(): Class<ProfileDetailViewModel> {
        return ProfileDetailViewModel::class.java
    }

    /**
     * Returns the activity's default factory, so models resolved through it are built as
     * activity-scoped ones.
     */
    class FragmentViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {


        override fun invoke(): ViewModelProvider.Factory {
            return fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
    /**
     * Returns the activity's store, so a model resolved with it is shared with the activity.
     */
    class FragmentViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {

        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }
    /**
     * Uses the given extras producer when it returns a value, and falls back to the activity's
     * default creation extras otherwise.
     */
    class FragmentCreationExtrasProvider(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {

        override fun invoke(): CreationExtras {
            return extrasProducer?.invoke()
                ?: fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
    /**
     * Sheet entries are identified by fieldName "1" to "7". Most are skipped while loading, and
     * "2", "3" and "4" are skipped in preview mode. "4" and "7" do not check loading.
     */
    inner class FieldSelectionListener : CommonListBottomSheet.SelectionListener {

        override fun onItemSelected(item: CommonKeyValueImageModel) {

            when (item.fieldName) {
                "1" -> {

                    if (viewModel.isLoading()) return
                    onPhotoRequestClicked()
                }
                "2" -> {

                    if (viewModel.isLoading()) return

                    if (isProfilePreview) return
                    sendInterest()
                }
                "3" -> {
                    if (viewModel.isLoading()) {
                        return
                    }
                    if (isProfilePreview) return
                    // Nothing opens when the view model has no forward model. The sheet is shown
                    // on the parent fragment manager.
                    viewModel.getForwardProfileModel()?.let {
                        ForwardProfileFragment.newInstance(it)
                            .show(parentFragmentManager, "")
                    }
                }
                "4" -> {
                    if (isProfilePreview) return
                    showLogoutDialog()
                }

                "5" -> {
                    if (viewModel.isLoading()) {
                        return
                    }
                    openHoroscopeAction()
                }
                "6" -> {
                    if (viewModel.isLoading()) {
                        return
                    }
                    showMessageSheet()
                }
                "7" -> {
                    openMeetingDialog()
                }


            }

        }
    }
    /**
     * A no-op image callback.
     */
    class EmptyLifecycleCallback : ImageLoadCallback {
        override fun onLoadSucceeded() {}

        override fun onLoadFailed() {}
    }
    /**
     * Never claims the touch stream (it always returns false) and only toggles the pager's input.
     * A rightward finger move disables paging unless the first item is visible, and a leftward
     * move disables it unless the last item is visible. For example, with 10 items and item 9
     * visible, a leftward move re-enables paging so the page can turn. Lifting the finger
     * re-enables paging.
     */
    class PagerTouchInterceptor(
        private val recyclerView: RecyclerView,
        private val viewPager: ViewPager2
    ) : RecyclerView.OnItemTouchListener {

        private var lastTouchX = 0

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit

        override fun onInterceptTouchEvent(
            rv: RecyclerView,
            e: MotionEvent
        ): Boolean {

            when (e.action) {

                MotionEvent.ACTION_DOWN -> {

                    lastTouchX = e.x.toInt()
                }

                MotionEvent.ACTION_MOVE -> {

                    // Compared with the x of the ACTION_DOWN that started the gesture, not the
                    // previous move.
                    val isMovingLeft = e.x < lastTouchX

                    if (!isMovingLeft) {

                        val firstVisible =
                            (recyclerView.layoutManager as LinearLayoutManager)
                                .findFirstVisibleItemPosition()

                        if (firstVisible != 0) {

                            viewPager.isUserInputEnabled = false
                            return false
                        }

                    } else {

                        val lastVisible =
                            (recyclerView.layoutManager as LinearLayoutManager)
                                .findLastVisibleItemPosition()

                        // Requires a non-null adapter, and assumes a LinearLayoutManager.
                        if (lastVisible != recyclerView.adapter!!.itemCount - 1) {

                            viewPager.isUserInputEnabled = false
                            return false
                        }
                    }

                    viewPager.isUserInputEnabled = true
                }

                MotionEvent.ACTION_UP -> {

                    lastTouchX = 0
                    viewPager.isUserInputEnabled = true
                }
            }

            return false
        }

        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit
    }

    /**
     * Same routing as the positive branch of handleProtectedMedia, except the dialog is dismissed
     * after the media action rather than before.
     */
    inner class MediaProtectDialogListener(private val mediaWrapper: MediaUiModelWrapper) :
        DialogUtils.ConfirmCallback {

        override fun onPositive(dialogInterface: DialogInterface) {
            if (mediaWrapper.isVideo) {
                requestVideoPlayback()
            } else {
                openGallery(false, mediaWrapper._photoList)
            }
            dialogInterface.dismiss()
        }

        override fun onNegative(dialogInterface: DialogInterface) {
            dialogInterface.dismiss()
        }
    }
    inner class SubscribeDialogListener(private val subscribeText: String) :
        DialogUtils.ConfirmCallback {

        override fun onPositive(dialogInterface: DialogInterface) {
            dialogInterface.dismiss()
            // The analytics source is chosen by comparing the prompt text with the horoscope
            // subscribe string. Any other text reports the mobile-profile source.
            val source =
                if (subscribeText == getString(R.string.subscribe_to_view_horoscope))
                    "Clicked Subscribe (View Horoscope)"
                else
                    "Clicked Subscription (Mobile Profile)"
            openSubscription(source)
        }

        override fun onNegative(dialogInterface: DialogInterface) {
            dialogInterface.dismiss()
        }
    }
}
