/*
 * Runs the photo step of registration: the user picks camera or gallery, edits the image in
 * ImageEditActivity, and the result is uploaded, after which the screen routes to a home or
 * landing activity. The view model drives the screen through integer codes on resultCode and
 * navigationCode, and this fragment acts on them only while its view is resumed. The view model is
 * shared with the host activity, because useActivityViewModel is called before super.onCreate. A
 * result listener is registered with the host UploadPhotoActivity from onAttach until onDetach.
 */
package com.renvofen.m4marry.ui.main.register.uploadphoto

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.chatbot.ChatbotModel
import com.renvofen.m4marry.ui.common.editimage.ImageEditActivity
import com.renvofen.m4marry.ui.main.home.HomeActivity
import com.renvofen.m4marry.ui.main.landing.LandingActivity
import com.renvofen.m4marry.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentUploadPhotoBinding
import app.dialogs.InfoDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.picker.CommonListBottomSheet

@AndroidEntryPoint
class UploadPhotoFragment : HiltViewModelFragment<UploadPhotoViewModel, FragmentUploadPhotoBinding>() {

    /**
     * Assigned in onAttach by casting the context, so attaching this fragment to any other host
     * throws ClassCastException.
     */
    private var uploadPhotoActivity: UploadPhotoActivity? = null
    /**
     * The same instance is added in onAttach and removed in onDetach, so the removal matches the
     * registration.
     */
    private val resultCallback: ResultCallback = ResultCallback()
    /**
     * Replaced on every showUploadingProgress call, so dismissProgress only reaches the most
     * recently shown dialog.
     */
    var progressDialog: MessageFragment? = null
        private set

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentUploadPhotoBinding.inflate(inflater)

    private var pendingPath: String = ""

    /**
     * Both launchers are registered as property initializers, so registration happens before the
     * fragment is started, as the Activity Result API requires.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        onCameraPermissionResult(granted)
    }

    private val imageEditLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onImageEditResult(result)
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps leave it open. Its confirm
     * action cancels viewModel.awsJob and dismisses it, and upload codes 7 and 8 also dismiss it.
     */
    private fun showUploadingProgress() {
        val notice = getString(R.string.uploading_progress)
        val clickListener = object : MessageFragment.ClickListener {
            override fun onConfirm() {
                viewModel.awsJob?.cancel()
                progressDialog?.dismiss()
            }
        }
        progressDialog = MessageFragment(notice, clickListener)
        progressDialog?.isCancelable = false
        // With no activity the dialog is not shown, but progressDialog still holds the new
        // instance.
        activity?.supportFragmentManager?.let { manager ->
            progressDialog?.show(manager, "filter")
        }
    }

    private fun dismissProgress() {
        if (progressDialog != null) {
            progressDialog?.dismiss()
        }
    }

    /**
     * The flag is written to the data store in a lifecycleScope coroutine and also sent as an
     * intent extra. CLEAR_TASK with NEW_TASK drops the registration screens, so back does not
     * return here.
     */
    private fun gotoHomePage() {
        val intent = HomeActivity.createIntent(requireContext())
        lifecycleScope.launch {
            dataStoreHelper.storeBoolean("is_completed", true)
        }
        intent.putExtra("is_completed", true)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun gotoIncompleteUserHomePage() {
        val intent = HomeActivity.createIntent(requireContext())
        lifecycleScope.launch {
            dataStoreHelper.storeBoolean("is_completed", false)
        }
        intent.putExtra("is_completed", false)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Does nothing when viewModel.landingModel is null. Otherwise it overwrites landingIdentifier
     * on that shared model before passing it on: navigation code 2 sends 1, and code 9 sends 2.
     */
    private fun gotoLanding(value: Int) {
        val landingModel = viewModel.landingModel
        if (landingModel != null) {
            landingModel.landingIdentifier = value
            val intent = LandingActivity.createIntentWithModel(requireContext(), landingModel)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }

    private fun updateChatbotView(chatbot: ChatbotModel) {
        // The match is on a case-insensitive suffix, so "TRUE" or "isTrue" enable the image, and a
        // null enable disables it.
        val enabled = chatbot.enable?.endsWith("true", ignoreCase = true) == true

        binding?.apply {
            if (enabled && chatbot.unRegisteredUrl != null) {
                // 🔹 Show profile image when enabled and URL exists
                profileImage.visibility = View.VISIBLE
            } else {
                // 🔹 Hide profile image in all other cases
                profileImage.visibility = View.GONE
            }
        }
    }

    private fun updateProgressButtons(isInProgress: Boolean) {
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift while
        // the progress bar shows.
        binding?.uploadButton?.visibility =
            if (isInProgress) View.INVISIBLE else View.VISIBLE
        binding?.progressBar?.visibility =
            if (isInProgress) View.VISIBLE else View.GONE
    }

    private fun observeViewModel() {
        viewModel.resultCode.observe(viewLifecycleOwner, ::handleUploadState)
        viewModel.navigationCode.observe(viewLifecycleOwner, ::handleNavigationState)
    }

    private fun handleUploadState(state: Int?) {
        // Any code delivered while the view is not RESUMED is dropped here rather than deferred.
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
        // Codes 3 and 4, null and unlisted values do nothing. For example, 7 dismisses the
        // progress dialog and shows the upload-failed message, while 8 only dismisses it.
        when (state) {
            1000
                -> goBack()
            3, 4
                -> {
            }
            2
                -> showImageSourcePicker()
            5
                -> showRecommendedTips()
            7
                -> {
                dismissProgress()
                showMessage(getString(R.string.txt_upload_failed))
            }
            8
                -> dismissProgress()
        }
    }

    private fun handleNavigationState(state: Int?) {
        if (viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.RESUMED) return
        // Code 3, null and unlisted values cause no navigation.
        when (state) {
            2 -> gotoLanding(1)
            9 -> gotoLanding(2)
            3 -> {
            }
            4 -> gotoIncompleteUserHomePage()
            1 -> gotoHomePage()
        }
    }

    private fun requestCameraPermission() {
        // An existing grant skips the system prompt and opens the camera flow directly.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                android.Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission already granted
            launchImageEdit("camera_capture")
        } else {
            cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
        }
    }

    /**
     * A denial only shows a message, and camera capture is not retried.
     */
    private fun onCameraPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            launchImageEdit("camera_capture")
        } else {
            showMessage(getString(com.renvofen.m4marry.R.string.error_msg_permission_denied))
        }
    }

    private fun showImageOptionsDialog(view: View) {
        val dialog = InfoDialogFragment(false, "", "")
        dialog.show(requireActivity().supportFragmentManager, "dialog")
    }

    private fun showRecommendedTips() {
        activity?.supportFragmentManager?.let { manager ->
            ActionButtonFragment().apply {
                show(manager, "recommended_tips")
            }
        }
    }

    /**
     * On RESULT_OK the Uri extra "path" is reduced to its path component. When either is null, no
     * dialog is shown and nothing is uploaded.
     */
    private fun onImageEditResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val path = result.data?.getParcelableExtra<Uri>("path")
                val filePath = path?.path
                if (filePath != null) {
                    // The progress dialog is shown before the upload starts, so it already exists
                    // when codes 7 or 8 come back to dismiss it.
                    showUploadingProgress()
                    viewModel.uploadImage(filePath)
                }
            }
            Activity.RESULT_CANCELED -> {
                // A cancel may carry a message in "format_support_path"; a cancel without one is
                // silent.
                val message = result.data?.getStringExtra("format_support_path")
                if (message != null) {
                    showMessage(message)
                }
            }
        }
    }

    /**
     * The action extra tells ImageEditActivity which source to use: "camera_capture" or
     * "gallery_capture".
     */
    private fun launchImageEdit(action: String) {
        val intent = ImageEditActivity.createIntent(requireContext())
        intent.putExtra("param_action", action)
        imageEditLauncher.launch(intent)
    }

    private fun showImageSourcePicker() {
        val selectionListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(item: CommonKeyValueImageModel) {
                // These keys must match the fieldName values of the items built below; any other
                // value is ignored.
                when (item.fieldName) {
                    "camera" -> requestCameraPermission()
                    "gallery" -> launchImageEdit("gallery_capture")
                }
            }
        }

        val cameraTitle = resources.getString(R.string.txt_camera)
        val galleryTitle = resources.getString(R.string.txt_gallery)

        val icons = arrayListOf(
            CommonKeyValueImageModel(
                "camera",
                cameraTitle,
                R.drawable.ic_outline_camera
            ),
            CommonKeyValueImageModel(
                "gallery",
                galleryTitle,
                R.drawable.ic_baseline_gallery
            ),
        )
        // Shown on childFragmentManager, so the sheet belongs to this fragment rather than to the
        // activity.
        CommonListBottomSheet(icons, "Upload options", selectionListener).show(
            childFragmentManager, ""
        )
    }

    override fun getViewModelClass(): Class<UploadPhotoViewModel> {
        return UploadPhotoViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Placed before super.onCreate, so the activity-scoped setting is in place when the base
        // class's onCreate runs.
        useActivityViewModel()
        super.onCreate(savedInstanceState)
    }

    override fun getSessionState(): Nothing? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding gets the view model before the observers are attached, and every new view
        // tracks the visit and fetches chatbot data again.
        binding?.viewModel = viewModel
        observeViewModel()
        observeProgress()
        observeChatbot()
        viewModel.trackViewedUploadPhoto()
        viewModel.fetchChatbot()

        setupProfileImageClick() // Attach click listener
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        uploadPhotoActivity = context as UploadPhotoActivity
        uploadPhotoActivity?.addActivityResultListener(resultCallback)
    }

    private fun observeChatbot() {
        viewModel.chatbotData.observe(viewLifecycleOwner) { chatbot ->
            updateChatbotView(chatbot)
        }
    }

    private fun observeProgress() {
        viewModel.progressLiveData.observe(viewLifecycleOwner) { isInProgress ->
            updateProgressButtons(isInProgress)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
        // Unregisters the listener added in onAttach, so the activity no longer holds this
        // fragment's callback.
        uploadPhotoActivity?.removeActivityResultListener(resultCallback)
    }

    /**
     * Wraps the profile image click in AppUtils.singleClickListener. It does nothing when the
     * binding is null.
     */
    fun setupProfileImageClick() {
        binding?.profileImage?.let { imageView ->
            AppUtils.singleClickListener(imageView) {
                showImageOptionsDialog(it)
            }
        }
    }

    private class ResultCallback : ActivityResultListener {
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        }
    }
}
