/*
 * Shows the user's album as grids of main photos, family photos, an optional festive-campaign
 * section and intro videos, plus an identity-proof prompt, and runs uploads and deletions for
 * them. Most data comes from the activity-scoped detailViewModel; observeViewModel routes each of
 * its LiveData values to an adapter or a view toggle. A tile or button sets uploadType and opens
 * ImageEditActivity through captureLauncher, and onUploadResult uses that type to choose between
 * the id-proof call and queueing an UploadData on the UploadService held by MyAlbumDetailActivity.
 * The service's LiveData then updates uploadItems and the progress sheet. Deletion starts from
 * popup menus that put a section into selection mode.
 */
package com.renvofen.m4marry.ui.main.myalbum

import android.Manifest
import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.myalbum.IdentityProof
import com.renvofen.m4marry.data.models.myalbum.PhotosItem
import com.renvofen.m4marry.ui.common.editimage.ImageEditActivity
import com.renvofen.m4marry.ui.main.register.uploadphoto.MessageFragment
import com.renvofen.m4marry.util.AppUtils.singleClickListener
import com.renvofen.m4marry.util.AppUtils.visible
import com.renvofen.m4marry.util.EventBus
import com.renvofen.m4marry.util.festive.FestiveImageCampaignUtils
import com.renvofen.m4marry.util.lens.LensTracker

import app.databinding.MyAlbumBinding

import app.profile.ProfileStatusFragment

import java.io.File
import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Silences deprecation warnings for the whole class, which covers calls such as getParcelableExtra
 * without a class argument, resources.getColor without a theme, systemUiVisibility,
 * getRunningServices and onBackPressed.
 */
@Suppress("DEPRECATION")
class MyAlbumFragment : HiltUploadSheetBase<MyAlbumViewModel, MyAlbumBinding> {

    companion object

    /**
     * Called from observeUploadService, so it runs from setupViews and again from
     * onServiceConnected, which sets the flag to true just before. While bound, each call launches
     * one more collector.
     */
    fun AddData() {
        // serviceBound is null until the first connection, so this also skips the null case. The
        // collector runs until the view's lifecycleScope is cancelled.
        if (serviceBound == true) {
            viewLifecycleOwner.lifecycleScope.launch {
                eventBus.events.collectLatest { }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): MyAlbumBinding =
        MyAlbumBinding.inflate(inflater)

    override fun getViewModelClass(): Class<MyAlbumViewModel> = MyAlbumViewModel::class.java

    /**
     * The session flag comes from the activity-scoped view model, so its value does not depend on
     * this fragment's view.
     */
    override fun getSessionState(): MutableLiveData<Boolean> = detailViewModel.sessionLiveData

    /**
     * Scoped to the activity through activityViewModels, so album data outlives this fragment's
     * view and is shared with anything else in that activity that requests the same class.
     */
    val detailViewModel: MyAlbumDetailViewModel by activityViewModels()

    /**
     * The four adapters are created in setupViews and set to null in onDestroyView. Every use goes
     * through ?., so calls made while no view exists do nothing.
     */
    private var mainPhotosAdapter: MyAlbumAdapter2? = null
    private var familyPhotosAdapter: MyAlbumAdapter2? = null
    private var festivePhotosAdapter: MyAlbumAdapter2? = null
    /**
     * Lists uploadItems inside the progress bottom sheet.
     */
    private var uploadAdapter: MyAlbumAdapter? = null
    var videosAdapter: PhotosAdapter? = null
    /**
     * Shown while sequential deletes run. It closes from its own confirm button, from flagLiveData
     * and from deleteDoneLiveData.
     */
    var deleteProgressSheet: DeleteProgressBottomSheet? =
        null

    /**
     * Opened when uploadState emits 1 and dismissed when it emits 2 or 3.
     */
    var uploadProgressSheet: MessageFragment? = null
    /**
     * The last camera/gallery chooser opened for main, family or festive photos. onUploadResult
     * dismisses it once the editor returns a photo.
     */
    var uploadOptionsSheet: UploadPhotosBottomSheet? = null
    /**
     * The identity-proof sheet. It stays open until onUploadResult dismisses it after an id-proof
     * pick.
     */
    private var uploadChooserSheet: UploadIDProofBottomSheetFragment? = null
    /**
     * Selects the branch in onUploadResult. The click that opens the editor sets it: 1 main
     * photos, 2 family, 3 video, 4 identity proof, 5 festive. Photo uploads also copy it into
     * UploadData and UploadProgress, and the per-section limit checks count pending items by it.
     */
    var uploadType = 1
    private var pendingUploads: MutableList<UploadData>? = ArrayList()
    private var uploadsLiveData = MutableLiveData<UploadData>()
    /**
     * Local list of upload progress shown in the sheet. Items are added when an upload is queued
     * and updated by id in onUploadItemChanged. Finished items stay until all uploads end or the
     * user stops them, so they still count in the main, family, festive and video limit checks.
     */
    var uploadItems: MutableList<UploadProgress> = ArrayList()
    /**
     * Set in onViewCreated before setupViews. applyStatusBarStyle relies on this: while the
     * reference is null, the status bar is left unchanged and trackEvent logs nothing.
     */
    private var fragmentRef: WeakReference<MyAlbumFragment>? = null
    /**
     * Assigned in setupViews only when the progress card exists. onUploadResult and
     * onUploadStopClick read it, and reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<MaterialCardView>
    /**
     * null until the first connection callback, then true or false as the service connects and
     * disconnects.
     */
    private var serviceBound: Boolean? = null
    /**
     * Both request flags are set only by the two-argument constructor. An instance built with the
     * no-arg constructor, as the fragment manager does when it re-creates fragments, leaves them
     * null.
     */
    private var cameraRequested: Boolean? = null
    private var uploadRequested: Boolean? = null

    @Inject lateinit var dataStoreHelper: DataStoreHelper
    @Inject lateinit var eventBus: EventBus
    private var paramOne: String? = null
    private var paramTwo: String? = null

    /**
     * Registered in a field initializer so that registration happens before the fragment reaches
     * STARTED, as the Activity Result API requires.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            onCameraPermissionResult(granted)
        }

    /**
     * Every editor launch shares this launcher: photo gallery, camera, video gallery and id proof.
     * onUploadResult tells them apart only through uploadType, so uploadType must be set before
     * each launch.
     */
    private val captureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onUploadResult(result)
        }

    /**
     * The bound service is stored on the hosting MyAlbumDetailActivity, not on this fragment.
     * Every use casts activity to that class, so this fragment works only inside that activity.
     */
    private val uploadServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, iBinder: IBinder) {
            Log.d("main", "ServiceConnection: connected to service.")
            // The cast succeeds only for a service in the same process, where the IBinder is the
            // service's own LocalBinder object.
            val binder = iBinder as UploadService.LocalBinder
            (this@MyAlbumFragment.activity as MyAlbumDetailActivity).uploadService =
                binder.getService()
            // The flag is set before observeUploadService so that its AddData call sees true.
            setServiceBound(true)
            observeUploadService()
        }

        // The system calls this only when the service's process is lost, not on unbind. The
        // activity's uploadService reference is not cleared here.
        override fun onServiceDisconnected(className: ComponentName) {
            Log.d("main", "ServiceConnection: disconnected from service.")
            setServiceBound(false)
        }
    }

    /**
     * In onMediaStateChanged, paramOne makes the album scroll down and paramTwo opens the upload
     * options once.
     */
    constructor(paramOne: Boolean, paramTwo: Boolean) : this() {
        this.cameraRequested = paramOne
        this.uploadRequested = paramTwo
    }

    constructor() : super()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            paramOne = it.getString("param1")
            paramTwo = it.getString("param2")
        }
    }

    /**
     * Starts and binds the service before the view is built. The binding completes later, through
     * uploadServiceConnection.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.d("myalbum","oncreateview called")
        startUploadService()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Unbinds, then stops the service only if it reports no upload in progress, so running uploads
     * can finish after the screen closes. Unbinding and the stop check share one try, so an
     * exception from unbinding also skips the stop. super.onDestroy runs in every case.
     */
    override fun onDestroy() {
        try {
            unbindUploadService()
            val uploadService = UploadService.getInstance()
            if (uploadService != null) {
                if (!uploadService.isUploading) {
                    uploadService.stopSelf()
                }
            }
        } catch (e: Exception) {
        }
        super.onDestroy()
    }


    /**
     * Adapters and binding are dropped before super returns, so callbacks that arrive afterwards
     * find null and do nothing.
     */
    override fun onDestroyView() {
        videosAdapter = null
        mainPhotosAdapter = null
        familyPhotosAdapter = null
        festivePhotosAdapter = null
        uploadAdapter = null
        binding = null
        super.onDestroyView()
    }

    /**
     * Runs on every resume. It restarts the service if it was stopped and binds again, and the
     * connection callback then reattaches the service observers.
     */
    override fun onResume() {
        super.onResume()

        startUploadService()
    }


   override fun onStart() {
        Log.d("myalbum","onstart called")
       super.onStart()
    }

    /**
     * The order matters: fragmentRef must exist before setupViews styles the status bar, and
     * setupViews creates the adapters that the observers registered next will fill.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fragmentRef = WeakReference(this@MyAlbumFragment)
        setupViews()
        setupClickListeners()
        observeViewModel()
        observeMediaState()
        viewModel.loadProfileDetails()
    }

    /**
     * Binds without starting. BIND_AUTO_CREATE creates the service if needed, and a service
     * created this way lives only while something is bound to it.
     */
    private fun bindUploadService() {
        val intent = Intent(activity?.applicationContext, UploadService::class.java)
        activity?.bindService(intent, uploadServiceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * unbindService throws IllegalArgumentException for a connection that is not bound. onDestroy
     * catches it.
     */
    private fun unbindUploadService() {
        Intent(activity?.applicationContext, UploadService::class.java)
        activity?.unbindService(uploadServiceConnection)
    }

    /**
     * Starts the service so that it can outlive the binding, then binds. Any exception from either
     * call is dropped, which leaves the service unstarted or unbound.
     */
    private fun startUploadService() {
        try {
            val intent = Intent(activity?.applicationContext, UploadService::class.java)
            activity?.startService(intent)
            activity?.bindService(intent, uploadServiceConnection, Context.BIND_AUTO_CREATE)
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * The festive grid is built only when the campaign check passes and isRoyal() is exactly
     * false. While the royal flag has no value, festivePhotosAdapter stays null and later festive
     * calls do nothing. The method ends by requesting the album; the results arrive through the
     * observers that observeViewModel registers afterwards.
     */
    private fun setupViews() {
        applyStatusBarStyle()
        binding?.progress?.cardView?.let { bottomSheetBehavior = BottomSheetBehavior.from(it) }
        // At first creation the service is normally not yet connected, so the ?. chains skip.
        // onServiceConnected calls this again.
        observeUploadService()
        val gender = dataStoreHelper.getStoredString("gender")
        uploadAdapter = MyAlbumAdapter(gender)
        setupMainAdapter(gender)
        setupFamilyAdapter(gender)
        if(FestiveImageCampaignUtils.isDisplayFestiveSectionInAlbum() && isRoyal() == false) {
            binding?.layoutFestiveCampaign?.visible(true)
            setupFestiveAdapter(gender)
            binding?.festiveRecycler?.apply {
                // All four grids use three columns; the upload progress list uses a vertical list.
                layoutManager = GridLayoutManager(activity, 3)
                adapter = festivePhotosAdapter
            }
        }
        setupVideosAdapter(gender)
        binding?.progress?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = uploadAdapter
        }
        binding?.familyPhotosRecycler?.apply {
            layoutManager = GridLayoutManager(activity, 3)
            adapter = familyPhotosAdapter
        }
        binding?.photosRecycler?.apply {
            layoutManager = GridLayoutManager(activity, 3)
            adapter = mainPhotosAdapter
        }

        binding?.videoRecycler?.apply {
            layoutManager = GridLayoutManager(activity, 3)
            adapter = videosAdapter
        }
        detailViewModel.getMyAlbum()
    }

    /**
     * Apply a white status bar; the icon style follows the night mode.
     */
    private fun applyStatusBarStyle() {
        val window = activity?.window
        // The status bar colour takes effect only when the window draws system bar backgrounds and
        // the translucent-status flag is off.
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        fragmentRef?.get()?.let { fragment ->
            window?.statusBarColor = fragment.resources.getColor(R.color.white)
            // Only the explicit night-yes and night-no values are handled. An undefined night mode
            // leaves the icon flags as they were. Both assignments replace all system UI flags,
            // not just the light-status one.
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_NO -> {
                    window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
                Configuration.UI_MODE_NIGHT_YES -> {
                    window?.decorView?.systemUiVisibility = 0
                }
            }
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so it stops with the view and is registered again
     * for each new view. Both progress sources drive the same progressBar, so whichever emits last
     * decides its visibility.
     */
    private fun observeViewModel() {
        detailViewModel.flagLiveData.observe(viewLifecycleOwner, ::onDeleteSheetDismissed)
        viewModel.videoUrlData.observe(viewLifecycleOwner, ::onVideoUrlReceived)
        viewModel.uploadState.observe(viewLifecycleOwner, ::onUploadEventChanged)
        detailViewModel.deleteDoneLiveData.observe(viewLifecycleOwner, ::onDeleteStatusChanged)
        detailViewModel.profilePhotosLiveData.observe(viewLifecycleOwner, ::onMainPhotosChanged)
        detailViewModel.progressLiveData.observe(viewLifecycleOwner, ::onProgressVisibilityChanged)
        viewModel.progressLiveData.observe(viewLifecycleOwner, ::onVideoProgressChanged)
        detailViewModel.messageLiveData.observe(viewLifecycleOwner, ::onStatusMessage)
        detailViewModel.gridPhotosLiveData.observe(viewLifecycleOwner, ::onFamilyPhotosChanged)
        detailViewModel.photosLiveData.observe(viewLifecycleOwner, ::onFestivePhotosChanged)
        detailViewModel.readyLiveData.observe(viewLifecycleOwner, ::onLoadMoreChanged)
        detailViewModel.videoListLiveData.observe(viewLifecycleOwner, ::onVideosChanged)
        detailViewModel.identityProofLiveData.observe(viewLifecycleOwner, ::onIdentityProofChanged)
        viewModel.messagesLiveData.observe(viewLifecycleOwner, ::onMessageChanged)
        detailViewModel.getIsRoyale.observe(viewLifecycleOwner,::onRoyalChanged)
    }

    /**
     * Each delete/cancel pair acts on one section: deleteButton and cancelButton for main photos,
     * the "2" pair for family, the "3" pair for videos and the festive pair for festive photos.
     */
    private fun setupClickListeners() {
        binding?.txtBack?.singleClickListener(::onBackClick)
        binding?.progress?.firstButton?.singleClickListener(::onUploadStopClick)
        binding?.progress?.secondButton?.singleClickListener(::onUploadDiscardClick)
        binding?.moreImage?.singleClickListener(::showMainMenu)
        binding?.deleteButton?.singleClickListener(::onMainAcceptClick)
        binding?.cancelButton?.singleClickListener(::onMainCancelClick)
        binding?.moreImage2?.singleClickListener(::showFamilyMenu)
        binding?.imageViewmore3?.singleClickListener(::showVideoMenu)
        binding?.moreImageFestive?.singleClickListener(::showFestiveMenu)
        binding?.deleteButton2?.singleClickListener(::onFamilyDeleteClick)
        binding?.deleteButton3?.singleClickListener(::onVideoDeleteClick)
        binding?.deleteFestiveButton?.singleClickListener(::onFestiveAcceptClick)
        binding?.cancelButton2?.singleClickListener(::onFamilyCancelClick)
        binding?.cancelButton3?.singleClickListener(::onVideoCancelClick)
        binding?.cancelFestiveButton?.singleClickListener(::onFestiveCancelClick)
        binding?.btnUploadIdProof?.singleClickListener(::onUploadGalleryClick)
    }

    /**
     * Used only for videos. With an inactive profile, ProfileStatusFragment is shown first, and
     * the gallery opens only from its action callback.
     */
    private fun startUploadFlow() {
        if (viewModel.isProfileActive) {
            openVideoGallery()
        } else {
            val dialog = ProfileStatusFragment(
                getString(R.string.txt_activate_profile_info_short),
                object : ProfileStatusFragment.ProfileStatusListener {
                    override fun onAction() {
                        openVideoGallery()
                    }
                })
            activity?.supportFragmentManager?.let { dialog.show(it, "profile_activate") }
        }
    }

    /**
     * The main-photo cap of 10 counts server photos plus pending type-1 uploads. For example,
     * photoCount 8 and two type-1 items in uploadItems give 8 + 2 = 10, which is refused.
     */
    private fun showUploadOptions() {
        val uploadCount = uploadItems.count { it.uploadType == 1 }
        if ((detailViewModel.photoCount + uploadCount) >= 10) {
            showMessage(getString(R.string.txt_max_photo_count))
        } else {
            uploadType = 1
            // Photo sections pass false here; the video flow passes true.
            detailViewModel.initializeUploader(false)
            val listener = object : UploadPhotosBottomSheet.UploadSheetListener {
                override fun onUploadRequested() {
                    onSupportClick()
                }

                override fun onGalleryPicked() {
                    openImageEditor("gallery_capture")
                }

                override fun onCameraCaptured() {
                    checkCameraPermission()
                }
            }
            uploadOptionsSheet = UploadPhotosBottomSheet(listener)
            uploadOptionsSheet?.show(childFragmentManager, "upload")
        }
    }

    /**
     * The sheet cannot be cancelled, so it closes only through its confirm button or when
     * flagLiveData or deleteDoneLiveData fire. Confirm cancels detailViewModel.sequentialJob to
     * stop the remaining deletes, and it resets only the main section's selection.
     */
    private fun showDeleteProgress() {
        val listener: DeleteProgressBottomSheet.ClickListener = object : DeleteProgressBottomSheet.ClickListener {
            override fun onConfirm() {
                detailViewModel.sequentialJob?.cancel()
                clearMainSelection()
                deleteProgressSheet?.dismiss()
            }
        }

        deleteProgressSheet = DeleteProgressBottomSheet(getString(R.string.deletion_progress), listener)
        deleteProgressSheet?.setCancelable(false)
        activity?.supportFragmentManager?.let { deleteProgressSheet?.show(it, "filter") }

    }

    private fun dismissUploadSheet() {
        uploadProgressSheet?.dismiss()
    }

    /**
     * Undoes the main section's delete or accept mode: restores the menu icon, hides the button
     * group, and resets both the items' flags and the adapter's own selection. The festive and
     * family versions below do the same for their sections.
     */
    private fun clearMainSelection() {
        binding?.moreImage?.visible(true)
        binding?.deleteGroup?.visible(false)
        mainPhotosAdapter?.currentList?.forEach { it.isSelected = false }
        mainPhotosAdapter?.clearSelection()
    }

    private fun clearFestiveSelection() {
        binding?.moreImageFestive?.visible(true)
        binding?.deleteGroupFestive?.visible(false)
        festivePhotosAdapter?.currentList?.forEach { it.isSelected = false }
        festivePhotosAdapter?.clearSelection()
    }

    private fun clearFamilySelection() {
        binding?.moreImage2?.visible(true)
        binding?.deleteGroup2?.visible(false)
        familyPhotosAdapter?.currentList?.forEach { it.isSelected = false }
        familyPhotosAdapter?.clearSelection()
    }

    /**
     * Setup videos adapter
     */
    private fun setupVideosAdapter(gender: String) {
        videosAdapter = PhotosAdapter(gender, ::onVideoItemClick)
    }

    /**
     * Show video options menu (delete)
     */
    private fun showVideoMenu(view: View) {
        var popupMenu: PopupMenu? = null
        activity?.let {
            popupMenu = PopupMenu(it, view).apply {
                setOnMenuItemClickListener { item -> onVideoMenuItemSelected(item) }
                inflate(R.menu.my_album_more2)
                show()
            }
        }
        val currentList = videosAdapter?.currentList.orEmpty()
        // With exactly two entries and the upload tile second, only one entry besides the tile
        // remains, and Delete is disabled.
        if (currentList.size == 2 && currentList[1].isUploadButtonVisible){
            popupMenu?.menu?.forEach {
                if (it.itemId == R.id.menu_delete) {
                    it.isEnabled = false
                }
            }
        }
    }

    /**
     * Show festive section options menu (set profile pic, delete)
     */
    private fun showFestiveMenu(view: View) {
        var popupMenu: PopupMenu? = null
        activity?.let {
            popupMenu = PopupMenu(it, view).apply {
                setOnMenuItemClickListener { item -> onFestiveMenuItem(item) }
                inflate(R.menu.my_album_more)
                show()
            }
        }
        val currentList = festivePhotosAdapter?.currentList.orEmpty()
        // Set-profile-picture is disabled unless some item's status equals "approved" exactly.
        // This check is case-sensitive, while onFestiveAcceptClick compares the lowercased status.
        if (currentList.none { it.status.equals("approved") }) {
            popupMenu?.menu?.forEach {
                if (it.itemId == R.id.menu_dp) {
                    it.isEnabled = false
                }
            }
        }
    }

    /**
     * Any emission, whatever its value, closes the delete sheet.
     */
    private fun onDeleteSheetDismissed(success: Boolean?) {
        deleteProgressSheet?.dismiss()
    }

    /**
     * After playing, the value is reset to an empty string. LiveData replays its latest value to a
     * new observer, so without the reset a re-created view would play the same video again.
     */
    private fun onVideoUrlReceived(url: String?) {
        if (!url.isNullOrEmpty()) {
            playVideo(url)
            viewModel.videoUrlData.value = ""
        }
    }

    /**
     * Event 2 reloads the album and closes the progress sheet, 3 only closes it, and 1 opens it.
     * Any other value, or null, is ignored.
     */
    private fun onUploadEventChanged(event: Int?) {
        when {
            event == 2 -> {
                detailViewModel.getMyAlbum()
                dismissUploadSheet()
            }
            event == 3 -> dismissUploadSheet()
            event == 1 -> showUploadingDialog()
        }
    }

    /**
     * Runs for any value, including null. Because LiveData delivers the held value to new
     * observers, it also runs again when a new view starts observing.
     */
    private fun onDeleteStatusChanged(status: Boolean?) {
        clearMainSelection()
        clearFamilySelection()
        clearFestiveSelection()
        clearVideoSelection()
        detailViewModel.getMyAlbum()
        deleteProgressSheet?.dismiss()
        detailViewModel.resetDeleteStatus()
        println("deleteStatusLiveData>>>>>>> $status")
    }

    /**
     * selectedImage takes the current profile image from photosResponse. Submitting null first
     * clears the list, so the new list is applied in full instead of being compared with the old
     * one; rows whose items changed in place, such as isSelected, are redrawn.
     */
    private fun onMainPhotosChanged(photos: List<PhotosItem>) {
        detailViewModel.photosResponse?.let {
            mainPhotosAdapter?.selectedImage = it.profileImage
        }
        binding?.topLayout?.visible(true)
        mainPhotosAdapter?.submitList(null)
        mainPhotosAdapter?.submitList(photos)
    }

    /**
     * detailViewModel's album progress and viewModel's video progress below share this bar.
     */
    private fun onProgressVisibilityChanged(visible: Boolean) {
        binding?.progressBar?.visible(visible)
    }

    private fun onVideoProgressChanged(visible: Boolean) {
        binding?.progressBar?.visible(visible)
    }

    /**
     * Takes every section out of selection mode, shows the message, then sets the message to empty
     * so that a replay on view re-creation fails the isNotEmpty check, and reloads the album. The
     * video and festive menu icons return only when isRoyal() is false; while it is null they keep
     * their state.
     */
    private fun onStatusMessage(message: String?) {
        message?.takeIf { it.isNotEmpty() }?.let {
            binding?.moreImage?.visible(true)
            binding?.deleteGroup?.visible(false)
            binding?.moreImage2?.visible(true)
            binding?.deleteGroup2?.visible(false)
            if(isRoyal() == false){
                binding?.imageViewmore3?.visible(true)
                binding?.moreImageFestive?.visible(true)
            }
            binding?.deleteGroup3?.visible(false)
            binding?.deleteGroupFestive?.visible(false)
            showMessage(it)
            mainPhotosAdapter?.clearSelection()
            familyPhotosAdapter?.clearSelection()
            festivePhotosAdapter?.clearSelection()
            videosAdapter?.selectionMode = false
            detailViewModel.messageLiveData.value = ""
            detailViewModel.getMyAlbum()
        }
    }

    /**
     * Uses the same null-then-list submission as the main grid, so the family rows are fully
     * redrawn.
     */
    private fun onFamilyPhotosChanged(photos: List<PhotosItem>) {
        detailViewModel.photosResponse?.let {
            mainPhotosAdapter?.selectedImage = it.profileImage
        }
        familyPhotosAdapter?.submitList(null)
        familyPhotosAdapter?.submitList(photos)
    }

    private fun onFestivePhotosChanged(photos: List<PhotosItem>) {
        detailViewModel.photosResponse?.let {
            festivePhotosAdapter?.selectedImage = it.profileImage
        }
        festivePhotosAdapter?.submitList(null)
        festivePhotosAdapter?.submitList(photos)
    }

    /**
     * Ignores the value and pushes the full photoList again with true. Tapping the "more" tile and
     * entering either main selection mode set readyLiveData to true, which triggers this.
     */
    private fun onLoadMoreChanged(status: Boolean?) {
        detailViewModel.setProfileGrid(detailViewModel.photoList, true)
    }

    /**
     * Only true changes anything: it hides the video, festive and id-proof views. false shows
     * nothing again, so those views keep whatever state other callbacks gave them.
     */
    private fun onRoyalChanged(status: Boolean) {
        if(status){
            binding?.let {
                it.imageViewmore3.visible(false)
                it.title4.visible(false)
                it.materialTextView3.visible(false)
                it.videoRecycler.visible(false)
                it.layoutFestiveCampaign.visible(false)
                it.idProofGroup.visible(false)
            }
        }
    }

    /**
     * Unlike the photo grids, the video list is submitted without clearing first.
     */
    private fun onVideosChanged(videos: List<PhotosItem>) {
        videosAdapter?.submitList(videos)
    }

    /**
     * The statuses are folded into two flags, and approved takes precedence. Examples: [pending,
     * approved] sets both, so the last branch hides the group. [pending] alone shows the waiting
     * text and hides the button. Any other statuses, such as [rejected], with isRoyal() false hide
     * the description and show the upload button; with isRoyal() null or true the group is hidden.
     * When allowUpload is false or null, the group is hidden.
     */
    private fun onIdentityProofChanged(identityProof: IdentityProof) {
        if(identityProof.allowUpload == true){
            var isPendingVerification = false
            var isApprovedVerification = false
            identityProof.identities?.forEach {
                val status = it.status
                if(!status.isNullOrEmpty()){
                    if(status=="pending"){
                        isPendingVerification=true
                    }
                    if(status=="approved"){
                        isApprovedVerification=true
                    }
                }
            }
            if(isRoyal() == false) {
                binding?.idProofGroup?.visible(true)
            }
            if(!isApprovedVerification && isPendingVerification){
                binding?.tvMyIdProofDescription?.text = getString(R.string.waiting_for_approval)
                binding?.btnUploadIdProof?.visible(false)
            }else if(!isApprovedVerification && !isPendingVerification && isRoyal() == false){
                binding?.tvMyIdProofDescription?.visible(false)
                binding?.btnUploadIdProof?.visible(true)
            }else{
                binding?.idProofGroup?.visible(false)
            }
        }else{
            binding?.idProofGroup?.visible(false)
        }
    }

    /**
     * LiveData delivers to an owner once it is STARTED, before it is RESUMED. This check therefore
     * drops an old message replayed when the view comes back, as well as messages that arrive
     * while the screen is only started. Dropped messages are not queued.
     */
    private fun onMessageChanged(message: String?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            showMessage(message)
        }
    }

    /**
     * null until getIsRoyale holds a value. Callers compare with == false, so null passes neither
     * the royal nor the non-royal checks.
     */
    private fun isRoyal(): Boolean? = detailViewModel.getIsRoyale.value

    /**
     * Use activity result to receive uri back from the image editor
     */
    private fun openImageEditor(paramAction: String) {
        val intent = ImageEditActivity.createIntent(requireContext())
        intent.putExtra("param_action", paramAction)
        captureLauncher.launch(intent)
    }

    /**
     * Handle file paths received from image editor
     */
    private fun onUploadResult(result: ActivityResult) {
        // Only RESULT_OK with a Uri in the "path" extra proceeds. The Uri's path component is then
        // used as a local file path for the size checks and the upload.
        if (result.resultCode == Activity.RESULT_OK) {
            val path = result.data?.getParcelableExtra<Uri>("path")
            if (path != null) {
                when (uploadType) {
                    // Id proofs go straight to the view model, not the upload service, with no
                    // size check.
                    4 -> {
                        path.path?.let { viewModel.uploadIdProof(it) }
                        uploadChooserSheet?.dismiss()
                    }
                    // Makes sure the service is running and bound before queueing. Binding
                    // completes asynchronously, through uploadServiceConnection.
                    3 ->{
                        activity?.let { activity ->
                            if (isServiceRunning(activity, UploadService::class.java)) {
                                bindUploadService()
                            } else {
                                startUploadService()
                            }
                        }
                        path.path?.let { filePath ->
                            val fatherFileSizeMb = (File(filePath).length() / 1024).toString().toInt() / 1024
                            println("File Size>>$fatherFileSizeMb")
                            // The 100 MiB limit is inclusive: 104,857,600 bytes passes, and one
                            // more byte is refused with txt_max_file_size.
                            if(File(filePath).length() <= 100L * 1024 * 1024) {
                                val storedString = dataStoreHelper.getStoredString("user_id")
                                // The id joins the stored user id and the current time in
                                // milliseconds. onUploadItemChanged matches progress updates to
                                // uploadItems by this id.
                                val videoId = "${storedString}_${System.currentTimeMillis()}"
                                // For videos, the map carries userId and videoId, and the slots
                                // the photo branch fills with uploadType and file size are null.
                                val uploadData = UploadData(
                                    hashMapOf("userId" to storedString, "videoId" to videoId),
                                    videoId,
                                    path.path!!,
                                    storedString,
                                    null,
                                    true,
                                    null
                                )
                                // The last flag is true here and false in the photo branch.
                                // onVideoItemClick counts pending videos through isVideo.
                                val itemUpload = UploadProgress(
                                    videoId,
                                    path.path!!,
                                    0,
                                    false,
                                    null,
                                    false,
                                    true
                                )
                                // The item is listed, the sheet expanded, and the upload queued.
                                // submitList always receives the same uploadItems object, and the
                                // following notifyDataSetChanged redraws every row so in-place
                                // changes show.
                                uploadItems.add(itemUpload)
                                pendingUploads?.add(uploadData)
                                uploadAdapter?.submitList(uploadItems)
                                uploadAdapter?.notifyDataSetChanged()
                                startUpload(uploadData)
                                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                            }else{
                                showMessage(getString(R.string.txt_max_file_size))
                            }
                        }
                    }
                    else -> {
                        activity?.let { activity ->
                            if (isServiceRunning(activity, UploadService::class.java)) {
                                bindUploadService()
                            } else {
                                startUploadService()
                            }
                        }
                        // Covers types 1, 2 and 5, and any other value. The chooser sheet is
                        // dismissed before the size check.
                        uploadOptionsSheet?.dismiss()
                        path.path?.let { filePath ->
                            val fatherFileSizeKb = (File(filePath).length() / 1024).toString().toInt()
                            println("File Size>>$fatherFileSizeKb")
                            // The limit is checked against the exact byte count, so any file
                            // above 15 MiB is refused.
                            val fatherFileSizeMb = fatherFileSizeKb /1024
                            println("File Size>>$fatherFileSizeMb")
                            // Inclusive 15 MiB limit: 15,728,640 bytes passes.
                            if(File(filePath).length() <= 15L * 1024 * 1024) {
                                val storedString = dataStoreHelper.getStoredString("user_id")
                                val photoId = "${storedString}_${System.currentTimeMillis()}"
                                // The byte count is narrowed to Int. Photos that pass the size
                                // check above are at most 15 MiB, which is well inside Int
                                // range.
                                val fileSize = File(path.path!!).length().toInt()
                                // For photos, the map is empty, and the section type and byte size
                                // travel with the upload.
                                val uploadData = UploadData(
                                    hashMapOf(),
                                    photoId,
                                    path.path!!,
                                    storedString,
                                    uploadType,
                                    false,
                                    fileSize
                                )
                                val itemUpload = UploadProgress(
                                    photoId,
                                    path.path!!,
                                    0,
                                    false,
                                    uploadType,
                                    false,
                                    false
                                )

                                uploadItems.add(itemUpload)
                                uploadAdapter?.submitList(uploadItems)
                                uploadAdapter?.notifyDataSetChanged()
                                pendingUploads?.add(uploadData)
                                startUpload(uploadData)
                                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                            }else{
                                showMessage(getString(R.string.txt_max_photo_size))
                            }
                        }
                    }
                }
            }
        } else if(result.resultCode == Activity.RESULT_CANCELED){
            // The editor can return a message under "format_support_path" when it cancels; the
            // message is shown as a long toast. Cancelling without that extra does nothing, and
            // other result codes are ignored.
            val msg = result.data?.getStringExtra("format_support_path")
            if (msg != null){
                Toast.makeText(requireContext(), msg,Toast.LENGTH_LONG).show()
                Log.d("photo upload",msg)
            }
        }
    }

    /**
     * Show request for camera permission
     */
    private fun checkCameraPermission() {
        // If permission is already granted, the camera editor opens directly. Otherwise the system
        // dialog runs and onCameraPermissionResult continues the flow.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            openImageEditor("camera_capture")
        } else {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    /**
     * Handle camera permission request result
     */
    private fun onCameraPermissionResult(granted: Boolean) {
        if (granted) {
            openImageEditor("camera_capture")
        } else {
            showMessage(getString(R.string.error_msg_permission_denied))
        }
    }

    /**
     * Handle upload id proof
     */
    private fun onUploadGalleryClick(view: View) {
        // uploadType 4 is set before the sheet opens, so the editor's result goes to
        // uploadIdProof. The sheet's onSuccess opens the gallery editor.
        uploadType = 4
        detailViewModel.initializeUploader(false)
        uploadChooserSheet = UploadIDProofBottomSheetFragment(object : UploadIDProofBottomSheetFragment.UploadIDProofListener{
            override fun onSuccess() {
                openImageEditor("gallery_capture")
            }
        })
        activity?.supportFragmentManager?.let { uploadChooserSheet?.show(it, "upload") }
    }

    /**
     * Handle service binding result
     */
    fun setServiceBound(bound: Boolean?) {
        serviceBound = bound
    }

    /**
     * Start upload by adding queue in upload service
     */
    private fun startUpload(uploadData: UploadData) {
        (activity as MyAlbumDetailActivity).uploadService?.addToQueue(
            uploadData,
            detailViewModel.photosResponse?.campaignId
        )
    }

    /**
     * Check whether service is running
     */
    private fun isServiceRunning(activity: Activity, service: Class<*>): Boolean {
        // Since API 26, getRunningServices returns only the caller's own services. That is enough
        // here, because the check compares against this app's UploadService class name.
        val manager = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (runningServiceInfo in manager.getRunningServices(Int.MAX_VALUE)) {
            if (service.name == runningServiceInfo.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Each event 1 creates a new sheet and overwrites uploadProgressSheet, so events 2 and 3
     * dismiss only the latest one.
     */
    private fun showUploadingDialog() {
        val listener: MessageFragment.ClickListener = object : MessageFragment.ClickListener {
            override fun onConfirm() {
                uploadProgressSheet?.dismiss()
            }
        }
        uploadProgressSheet = MessageFragment(getString(R.string.uploading_progress), listener)
        uploadProgressSheet?.setCancelable(false)
        activity?.supportFragmentManager?.let {uploadProgressSheet?.show(it, "filter") }
    }

    /**
     * Pass the uploaded media url from the service to the view model
     */
    private fun onUploadedUrlReceived(url: String) {
        detailViewModel.uploadedUrlLiveData.value = url
    }

    /**
     * Attaches three observers to the service's LiveData for the view's lifetime; each chain does
     * nothing while the activity has no service. Observing with a new lambda adds a new observer,
     * so each call while a service is present registers one more set.
     */
    private fun observeUploadService() {
        (activity as MyAlbumDetailActivity).uploadService?.fileNames
            ?.observe(viewLifecycleOwner) { onUploadedUrlReceived(it) }
        AddData()
        (activity as MyAlbumDetailActivity).uploadService?.uploadStatus
            ?.observe(viewLifecycleOwner) { it?.let { item -> onUploadItemChanged(item) } }
        (activity as MyAlbumDetailActivity).uploadService?.allUploadsDone
            ?.observe(viewLifecycleOwner) { onUploadStatusChanged(it) }
    }

    /**
     * Only true acts. stopSelf ends the service's started state, but the service is destroyed only
     * after this fragment also unbinds in onDestroy.
     */
    private fun onUploadStatusChanged(isFinished: Boolean) {
        if (isFinished) {
            (activity as MyAlbumDetailActivity).uploadService?.stopSelf()
            (activity as MyAlbumDetailActivity).uploadService?.pendingItems?.clear()
            uploadItems.clear()
            binding?.progress?.cardView?.visible(false)
            detailViewModel.getMyAlbum()
            detailViewModel.resetDeleteStatus()
            println("uploadStatusLiveData>>>>>> $isFinished")
        }
    }

    private fun observeMediaState() {
        detailViewModel.photoCountLiveData.observe(viewLifecycleOwner, ::onMediaStateChanged)
    }

    /**
     * Acts only while the view is resumed and only for the values 8 or 9. Any other value, or one
     * delivered before RESUMED such as the replay on view creation, is ignored. uploadRequested is
     * cleared after one use, so the options sheet opens once per fragment instance, while
     * cameraRequested scrolls on every match.
     */
    private fun onMediaStateChanged(integer: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && (integer == 8 || integer == 9)) {
            binding?.topLayout?.visible(true)

            if (cameraRequested == true) {
                // scroll the album down once the layout is done
                binding?.statusBar?.post { binding?.statusBar?.fullScroll(130) }
            }

            if (uploadRequested == true) {
                showUploadOptions()
                uploadRequested = false
            }
        }
    }

    /**
     * Merges one update into uploadItems by id. A match copies progress, completion and failure
     * and, once completed, logs "Uploaded Video" or "Uploaded Photo"; this repeats for each
     * further completed update of that item. An unmatched update is appended. Example: [A 40%]
     * plus A completed gives [A 100%] and one photo event.
     */
    private fun onUploadItemChanged(uploadProgress: UploadProgress) {
        binding?.progress?.cardView?.visible(true)
        if (uploadItems.isEmpty()) {
            uploadItems.add(uploadProgress)
        } else {
            var isPresent = false
            // The loop does not stop at the first match, so every item with the same id is
            // updated.
            uploadItems.forEachIndexed { _, it ->
                if (uploadProgress.id == it.id) {
                    it.progress = uploadProgress.progress
                    it.isCompleted = uploadProgress.isCompleted
                    it.isfailed = uploadProgress.isfailed
                    if(it.isCompleted) {
                        if (it.isVideo) {
                            fragmentRef?.get()?.let { fragment -> LensTracker.trackGenericEvent(fragment, "Uploaded Video") }
                        } else {
                            fragmentRef?.get()?.let { fragment -> LensTracker.trackGenericEvent(fragment, "Uploaded Photo") }
                        }
                    }
                    isPresent = true
                }
            }
            if (!isPresent) {
                uploadItems.add(uploadProgress)
            }
        }
        uploadAdapter?.submitList(uploadItems)
        uploadAdapter?.notifyDataSetChanged()
        if(uploadItems.isEmpty()){
            binding?.progress?.cardView?.visible(false)
        }
    }

    private fun playVideo(url: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(url), "video/*")
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * The cap of 2 counts server videos plus pending ones. Example: introVideoCount 1 and one
     * pending video give 2, so uploading proceeds only if some entry is "rejected" and an upload
     * tile is listed; otherwise txt_max_video_size is shown. With 1 + 0 the flow starts directly.
     * Other tiles play the video.
     */
    private fun onVideoItemClick(video: PhotosItem, position: Int) {
        if (video.isUploadButtonVisible) {
            val pendingVideos = uploadItems.count { it.isVideo }
            if (detailViewModel.introVideoCount + pendingVideos >= 2) {
                var hasRejected = false
                var hasUploadButton = false
                videosAdapter?.currentList?.forEach {
                    if (it.status.equals("rejected")) {
                        hasRejected = true
                    }
                    if (it.isUploadButtonVisible) {
                        hasUploadButton = true
                    }
                }
                if (hasRejected && hasUploadButton) {
                    detailViewModel.initializeUploader(true)
                    uploadType = 3
                    startUploadFlow()
                } else {
                    showMessage(getString(R.string.txt_max_video_size))
                }
            } else {
                detailViewModel.initializeUploader(true)
                uploadType = 3
                startUploadFlow()
            }
        } else {
            onPhotoClicked(video)
        }
    }

    /**
     * A sample plays its own videoUrl. Any other item asks the view model for a URL, which comes
     * back through videoUrlData to onVideoUrlReceived. With a null videoId nothing happens.
     */
    private fun onPhotoClicked(item: PhotosItem) {
        if(item.status.equals("sample")) {
            val videoUrl = item.videoUrl
            trackEvent("Viewed Sample Video")
            playVideo(videoUrl)
        }else {
            trackEvent("Viewed Intro Video")
            item.videoId?.toString()?.let { viewModel.getVideoUrl(it) }
        }
    }

    private fun onVideoMenuItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.menu_delete -> { enterVideoDeleteMode(); true }
            else -> false
        }
    }

     private fun onVideoCancelClick(view: View) {
         clearVideoSelection()
    }

     /**
      * The whole current list is passed; the items to delete are the ones marked isSelected.
      */
     private fun onVideoDeleteClick(view: View) {
        val adapter = videosAdapter ?: return
        val currentList = adapter.currentList ?: return
        if (currentList.any { it.isSelected }) {
            detailViewModel.deleteVideoSequentially(currentList)
            showDeleteProgress()
        } else {
            showMessage(getString(R.string.txt_select_video))
        }
    }

    private fun clearVideoSelection() {
        if (isRoyal() == false) {
            binding?.imageViewmore3?.visible(true)
        }
        binding?.deleteGroup3?.visible(false)
        videosAdapter?.currentList?.forEach { it.isSelected = false }
        videosAdapter?.selectionMode = false
    }

    /**
     * The fragment's lifecycleScope, not the view's, goes to the adapters, so work they launch can
     * outlive the view until the fragment is destroyed.
     */
    private fun setupMainAdapter(gender: String) {
        mainPhotosAdapter = MyAlbumAdapter2(gender, ::onMainPhotoClicked, lifecycleScope)
    }

    private fun setupFamilyAdapter(gender: String) {
        familyPhotosAdapter = MyAlbumAdapter2(gender, ::onFamilyPhotoClicked, lifecycleScope)
    }

    private fun setupFestiveAdapter(gender: String) {
        festivePhotosAdapter = MyAlbumAdapter2(gender, ::onFestivePhotoClicked, lifecycleScope)
    }

    /**
     * The "more" tile sets readyLiveData, which pushes the full photoList. The upload tile opens
     * the upload options. Any other photo opens the pager at festiveCount + position, for example
     * 2 + 3 = 5; the offsets place festive photos first in the pager.
     */
    private fun onMainPhotoClicked(photo: PhotosItem, position: Int) {
        if (photo.isMore) {
            detailViewModel.readyLiveData.value = true
        } else if (photo.isUploadButtonVisible) {
            showUploadOptions()
        } else {
            val targetPos = detailViewModel.festiveCount + position
            val frag = detailViewModel.photosResponse?.let {
                MyAlbumImagePagerFragment.newInstance(
                    (it), MyAlbumImagePagerFragment.TYPE_MAIN, targetPos
                )
            }
            frag?.let { replaceFragmentWithBack(it, R.id.container) }

        }
    }

    /**
     * Family cap of 6: familyCount 5 plus one pending type-2 upload gives 6 and is refused. The
     * pager index skips festive and main photos: festiveCount 1, photoList.size 4 and position 0
     * give 5.
     */
    private fun onFamilyPhotoClicked(familyPhoto: PhotosItem, position: Int) {
        if (familyPhoto.isUploadButtonVisible) {
            val pendingCount = uploadItems.count { it.uploadType == 2 }
            if (detailViewModel.familyCount + pendingCount >= 6) {
                showMessage(getString(R.string.txt_family_max_photo_count))
            } else {
                uploadType = 2
                detailViewModel.initializeUploader(false)
                val listener = object : UploadPhotosBottomSheet.UploadSheetListener {
                    override fun onUploadRequested() {
                        onSupportClick()
                    }

                    override fun onGalleryPicked() {
                        openImageEditor("gallery_capture")
                    }

                    override fun onCameraCaptured() {
                        checkCameraPermission()
                    }
                }
                uploadOptionsSheet = UploadPhotosBottomSheet(listener)
                uploadOptionsSheet?.show(childFragmentManager, "upload")
            }
        } else {
            val targetPos =
                detailViewModel.festiveCount + detailViewModel.photoList.size + position
            val frag = detailViewModel.photosResponse?.let {
                MyAlbumImagePagerFragment.newInstance(
                    (it), MyAlbumImagePagerFragment.TYPE_MAIN, targetPos
                )
            }
            frag?.let { replaceFragmentWithBack(it, R.id.container) }
        }

    }

    /**
     * The festive cap comes from maxCampaignPhoto, with 1 used when it is null or empty; a
     * non-numeric value makes toInt throw. Example: "3" with festiveCount 2 and one pending type-5
     * upload gives 3 ≥ 3, which is refused. The pager index is the position itself, with no
     * offset.
     */
    private fun onFestivePhotoClicked(festiveItem: PhotosItem, position: Int) {
        if (festiveItem.isUploadButtonVisible) {
            val pendingCount = uploadItems.count { it.uploadType == 5 }
            val count = if (!detailViewModel.photosResponse?.maxCampaignPhoto.isNullOrEmpty()) {
                detailViewModel.photosResponse?.maxCampaignPhoto?.toInt()
            }else{
                1
            }
            val allowedPhotos = detailViewModel.festiveCount + pendingCount
            if (allowedPhotos >= count!!) {
                showMessage(getString(R.string.txt_festive_max_photo_count))
            } else {
                uploadType = 5
                detailViewModel.initializeUploader(false)
                val listener = object : UploadPhotosBottomSheet.UploadSheetListener {
                    override fun onUploadRequested() {
                        onSupportClick()
                    }

                    override fun onGalleryPicked() {
                        openImageEditor("gallery_capture")
                    }

                    override fun onCameraCaptured() {
                        checkCameraPermission()
                    }
                }
                uploadOptionsSheet = UploadPhotosBottomSheet(listener)
                uploadOptionsSheet?.show(childFragmentManager, "upload")
            }
        } else {
            val frag = detailViewModel.photosResponse?.let {
                MyAlbumImagePagerFragment.newInstance(
                    (it), MyAlbumImagePagerFragment.TYPE_MAIN, position
                )
            }
            frag?.let { replaceFragmentWithBack(it, R.id.container) }
        }

    }

    /**
     * Reached through UploadSheetListener.onUploadRequested from the three photo sections.
     */
    private fun onSupportClick() {
        if (activity != null) {
            openSupportMail()
        }
    }

    /**
     * Open support mail client for feedback
     */
    fun openSupportMail() {
        val uriText = "mailto:support@mail.example"
        val uri: Uri = Uri.parse(uriText)
        val sendIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = uri
        }
        startActivity(Intent.createChooser(sendIntent, "Send feedback"))
    }

    private fun trackEvent(event: String) {
        fragmentRef?.get()?.let { LensTracker.trackGenericEvent(it, event) }
    }

    /**
     * Uses the delete-only menu. Delete is disabled when the family list has exactly one entry.
     */
    private fun showFamilyMenu(view: View) {
        var popupMenu: PopupMenu? = null
        activity?.let {
            popupMenu = PopupMenu(it, view).apply {
                setOnMenuItemClickListener { item -> onMainMenuItemSelectedFromFamily(item) }
                inflate(R.menu.my_album_more2)
                show()
            }
        }
        val currentList = familyPhotosAdapter?.currentList.orEmpty()
        if (currentList.size == 1){
            popupMenu?.menu?.forEach {
                if (it.itemId == R.id.menu_delete) {
                    it.isEnabled = false
                }
            }
        }
    }

    private fun onMainMenuItemSelectedFromFamily(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.menu_delete -> {
                enterFamilyDeleteMode()
                true
            }
            else -> false
        }
    }

    /**
     * Delete mode passes false to enableSelection, while accept mode passes true.
     * onMainAcceptClick reads the button text back to tell the modes apart. Setting readyLiveData
     * pushes the full photoList again.
     */
    private fun enterMainDeleteMode() {
        binding?.moreImage?.visible(false)
        binding?.deleteButton?.text = getString(R.string.delete)
        binding?.deleteGroup?.visible(true)
        mainPhotosAdapter?.enableSelection(false)
        detailViewModel.readyLiveData.value = true
    }

    /**
     * Text equal to txt_accept means set-profile-picture mode; anything else means delete. In
     * accept mode, setDisplayPic runs only when the selected id matches an item whose lowercased
     * status is "approved"; any other selection does nothing and shows no message.
     */
    private fun onMainAcceptClick(view: View) {
        val isIgnoreImage = binding?.deleteButton?.text?.let {
            it == getString(R.string.txt_accept)
        }
        if (isIgnoreImage == true) {
            val id = mainPhotosAdapter?.selectedId
            if (id.isNullOrEmpty()) {
                showMessage(getString(R.string.txt_select_image))
            } else {
                val path = mainPhotosAdapter?.selectedId
                if (path != null) {
                    mainPhotosAdapter?.currentList?.forEach {
                        if (it.id == path && it.status?.lowercase() == "approved") {
                            detailViewModel.setDisplayPic(path)
                        }
                    }
                }
            }
        } else {
            mainPhotosAdapter?.currentList?.let { currentList ->
                if (currentList.any { it.isSelected }) {
                    detailViewModel.deletePicSequentially(currentList)
                    showDeleteProgress()
                } else {
                    showMessage(getString(R.string.txt_select_image))
                }
            }
        }
    }

    private fun onMainCancelClick(view: View) {
        clearMainSelection()
    }

    /**
     * The family section has no accept mode, so this always deletes.
     */
    private fun onFamilyDeleteClick(view: View) {
        val adapter = familyPhotosAdapter ?: return
        val currentList = adapter.currentList ?: return
        if (currentList.any { it.isSelected }) {
            detailViewModel.deletePicSequentially(currentList)
            showDeleteProgress()
        } else {
            showMessage(getString(R.string.txt_select_image))
        }
    }

    /**
     * Unlike the main section, which resubmits through readyLiveData, this redraws the grid
     * directly.
     */
    private fun enterFamilyDeleteMode() {
        binding?.moreImage2?.visible(false)
        binding?.deleteButton2?.text = getString(R.string.delete)
        binding?.deleteGroup2?.visible(true)
        familyPhotosAdapter?.enableSelection(false)
        familyPhotosAdapter?.notifyDataSetChanged()
    }

    private fun onFamilyCancelClick(view: View) {
        clearFamilySelection()
    }

    private fun onFestiveAcceptClick(view: View) {
        val isAcceptMode = binding?.deleteFestiveButton?.text?.let {
            it == getString(R.string.txt_accept)
        }
        if (isAcceptMode == true) {
            val id = festivePhotosAdapter?.selectedId
            if (id.isNullOrEmpty()) {
                showMessage(getString(R.string.txt_select_image))
            } else {
                val path = festivePhotosAdapter?.selectedId
                if (path != null) {
                    festivePhotosAdapter?.currentList?.forEach {
                        if (it.id == path && it.status?.lowercase() == "approved") {
                            detailViewModel.setDisplayPic(path)
                        }
                    }
                }
            }
        } else {
            festivePhotosAdapter?.currentList?.let { currentList ->
                if (currentList.any { it.isSelected }) {
                    detailViewModel.deletePicSequentially(currentList)
                    showDeleteProgress()
                } else {
                    showMessage(getString(R.string.txt_select_image))
                }
            }
        }
    }

    private fun onFestiveCancelClick(view: View) {
        clearFestiveSelection()
    }

    /**
     * Set-profile-picture enters accept mode, and delete enters delete mode through
     * exitFestiveDelete.
     */
    private fun onFestiveMenuItem(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.menu_dp -> {
                enterFestiveAcceptMode()
                true
            }

            R.id.menu_delete -> {
                exitFestiveDelete()
                true
            }

            else -> false
        }
    }

    /**
     * The video adapter switches modes through selectionMode rather than enableSelection.
     */
    private fun enterVideoDeleteMode() {
        binding?.imageViewmore3?.visible(false)
        binding?.deleteButton3?.text = getString(R.string.delete)
        binding?.deleteGroup3?.visible(true)
        videosAdapter?.selectionMode = true
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun enterFestiveAcceptMode() {
        binding?.moreImageFestive?.visible(false)
        binding?.deleteFestiveButton?.text = getString(R.string.txt_accept)
        binding?.deleteGroupFestive?.visible(true)
        festivePhotosAdapter?.enableSelection(true)
        festivePhotosAdapter?.notifyDataSetChanged()
    }

    /**
     * Puts the festive section into delete mode: the menu icon is hidden, the button reads delete
     * and selection is enabled with false.
     */
    private fun exitFestiveDelete() {
        binding?.moreImageFestive?.visible(false)
        binding?.deleteFestiveButton?.text = getString(R.string.delete)
        binding?.deleteGroupFestive?.visible(true)
        festivePhotosAdapter?.enableSelection(false)
        festivePhotosAdapter?.notifyDataSetChanged()
    }

    /**
     * Stops everything only when the service exists and its pending queue is empty. With no
     * service, or items still queued, the progress sheet is only collapsed.
     */
    private fun onUploadStopClick(view: View) {
        val uploadService = (activity as MyAlbumDetailActivity).uploadService
        val isQueueEmpty = uploadService?.pendingItems?.isEmpty() == true
        if (isQueueEmpty) {
            binding?.progress?.cardView?.visible(false)
            (activity as MyAlbumDetailActivity).uploadService?.pendingItems?.clear()
            uploadItems.clear()
            (activity as MyAlbumDetailActivity).uploadService?.cancelUploads()
            (activity as MyAlbumDetailActivity).uploadService?.stopSelf()
        } else {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * The "type" extra marks a video pick. The caller sets uploadType to 3 beforehand, so the
     * shared launcher routes the result to the video branch.
     */
    private fun openVideoGallery() {
       val intent = ImageEditActivity.createIntent(requireContext()).apply {
            putExtra("param_action", "video_gallery")
            putExtra("type",true)
        }
        captureLauncher.launch(intent)
    }


    /**
     * Unlike stop, discard always clears both lists, cancels the uploads and stops the service.
     */
    private fun onUploadDiscardClick(view: View) {
        binding?.progress?.cardView?.visible(false)
        (activity as MyAlbumDetailActivity).uploadService?.pendingItems?.clear()
        uploadItems.clear()
        (activity as MyAlbumDetailActivity).uploadService?.cancelUploads()
        (activity as MyAlbumDetailActivity).uploadService?.stopSelf()
    }

    private fun enterMainAcceptMode() {
        binding?.moreImage?.visible(false)
        binding?.deleteButton?.text = getString(R.string.txt_accept)
        binding?.deleteGroup?.visible(true)
        mainPhotosAdapter?.enableSelection(true)
        detailViewModel.readyLiveData.value = true
    }

    /**
     * Set-profile-picture is disabled when no item's status equals "approved" (case-sensitive),
     * and Delete is disabled when only one entry is listed. With a null list both stay enabled.
     */
    private fun showMainMenu(view: View) {
        var popupMenu: PopupMenu? = null
        activity?.let {
            popupMenu = PopupMenu(it, view).apply {
                setOnMenuItemClickListener { item -> onMainMenuItemSelected(item) }
                inflate(R.menu.my_album_more)
                show()
            }
        }
        mainPhotosAdapter?.currentList?.let { currentList ->
            if (currentList.none { it.status.equals("approved") }) {
                popupMenu?.menu?.forEach {
                    if (it.itemId == R.id.menu_dp) {
                        it.isEnabled = false
                    }
                }
            }
            if (currentList.size == 1){
                popupMenu?.menu?.forEach {
                    if (it.itemId == R.id.menu_delete) {
                        it.isEnabled = false
                    }
                }
            }
        }
    }

    private fun onMainMenuItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            R.id.menu_dp -> {
                enterMainAcceptMode()
                true
            }

            R.id.menu_delete -> {
                enterMainDeleteMode()
                true
            }

            else -> false
        }
    }
}
