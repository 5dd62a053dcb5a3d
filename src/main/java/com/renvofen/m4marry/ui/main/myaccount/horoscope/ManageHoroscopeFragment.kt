/*
 * Runs a screen where the user manages their horoscope: viewing the generated or uploaded one,
 * uploading a PDF or an image, choosing which is primary, turning off password protection and
 * downloading the uploaded file. The view model sends integer action codes through actionLiveData,
 * and onActionReceived routes each code to a dialog, an activity launcher, a fragment switch or a
 * label update. horoscopeLiveData fills the cached horoscopeModel, which later handlers read and
 * change. All observers are attached in onViewCreated before loadProfileDetails is called, and the
 * host activity must be a MyAccountActivity.
 */
package com.renvofen.m4marry.ui.main.myaccount.horoscope

import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.databinding.ManageHoroscopeBinding
import app.picker.CommonListBottomSheet
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.models.CommonKeyValueImageModel
import com.renvofen.m4marry.data.models.myaccount.horoscope.HoroscopeModel
import com.renvofen.m4marry.ui.common.editimage.ImageEditActivity
import com.renvofen.m4marry.ui.main.myaccount.MyAccountActivity
import com.renvofen.m4marry.util.AppUtils
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Gets its view model and binding through the generic base class, which calls getViewModelClass
 * and createBinding below.
 */
class ManageHoroscopeFragment : BaseGenerateHoroscopeFragment<ManageHoroscopeViewModel, ManageHoroscopeBinding>() {

    /**
     * Set in onAttach and cleared in onDetach, so it is null only while the fragment is detached;
     * every use goes through a safe call.
     */
    private var myAccountActivity: MyAccountActivity? = null
    /**
     * Stays null until the first horoscopeLiveData value arrives, so handlers that run earlier
     * change nothing through it.
     */
    private var horoscopeModel: HoroscopeModel? = null
    /**
     * Records whether downloadReceiver is registered, so it is unregistered exactly once: either
     * by the receiver itself or in onDestroyView. Unregistering a receiver that is not registered
     * throws IllegalArgumentException.
     */
    private var receiverRegistered = false
    /**
     * Typed alias for the base class's viewModel, read again on each access.
     */
    private val manageViewModel: ManageHoroscopeViewModel
        get() = viewModel

    /**
     * On yes, asks the view model to make the given type ("uploaded" or "generated") primary; the
     * local model and labels are not changed here.
     */
    private fun showPrimaryHoroscopeDialog(type: String) {
        AlertDialog.Builder(requireContext()).run {
            setMessage(getString(R.string.text_primary_horo_title))
            // The parameter named which is not used.
            setPositiveButton(getString(R.string.txt_chip_yes)) { dialog, which ->
                manageViewModel.changePrimaryHoroscope(type); dialog.dismiss()
            }
            setNegativeButton(getString(R.string.txt_chip_no)) { dialog, _ ->
                dialog.dismiss()
            }
            show()
        }
    }

    private fun showDisablePasswordDialog() {
        // Anything other than "no" counts as protected, including a null model. onHoroscopeLoaded
        // sets the field to "yes" or "no".
        if (horoscopeModel?.horoscopeProtected == "no") return

        AlertDialog.Builder(requireContext()).run {
            setMessage(getString(R.string.text_do_you_want_disable_horoscope_password))
            setPositiveButton(getString(R.string.txt_chip_yes)) { dialog, which ->
                dialog.dismiss()
                // The local flag is set before the server call, so a later code 10 returns early
                // without showing the dialog again.
                horoscopeModel?.horoscopeProtected = "no"
                manageViewModel.passwordProtectHoroscope("no")
            }
            setNegativeButton(getString(R.string.txt_chip_no)) { dialog, _ ->
                dialog.dismiss()
            }
            show()
        }
    }

    /**
     * Marks the uploaded horoscope as primary: labelSix gets the highlighted label and valueOne
     * goes back to plain text.
     */
    private fun setUploadedPrimary() {
        horoscopeModel?.primaryHoroscope = "uploaded"
        val actionName = getString(R.string.txt_attachment)
        val spannable = buildSelectedLabel(actionName)
        binding?.labelSix?.setText(spannable, TextView.BufferType.SPANNABLE)
        binding?.valueOne?.text = getString(R.string.txt_attachment)
    }

    /**
     * Mirror of setUploadedPrimary: valueOne gets the highlighted label and labelSix goes back to
     * plain text.
     */
    private fun setGeneratedPrimary() {
        horoscopeModel?.primaryHoroscope = "generated"
        val actionName = getString(R.string.txt_attachment)
        val spannable = buildSelectedLabel(actionName)
        binding?.valueOne?.setText(spannable, TextView.BufferType.SPANNABLE)
        binding?.labelSix?.text = getString(R.string.txt_attachment)
    }

    private fun showApprovedDialog() {
        AlertDialog.Builder(requireContext()).run {
            setMessage(getString(R.string.txt_approved_horoscopes_as_primary_horoscope))
            setPositiveButton(getString(R.string.txt_btn_ok)) { dialog, _ ->
                dialog.dismiss()
            }
            show()
        }
    }

    private fun showUploadOptions() {
        // Only the fieldName of the chosen row matters: "doc_type" opens the PDF picker and
        // "image_type" opens the image editor for the gallery. Any other value does nothing.
        val docListener = object : CommonListBottomSheet.SelectionListener {
            override fun onItemSelected(selectedItem: CommonKeyValueImageModel) {
                when (selectedItem.fieldName) {
                    "doc_type" -> {
                        launchDocumentPicker("doc_picker")
                    }
                    "image_type" -> {
                        launchImageEditor("gallery_capture")
                    }
                }
            }
        }
        //Setup list
        val arrList = arrayListOf<CommonKeyValueImageModel>()
        arrList.add(CommonKeyValueImageModel("doc_type", resources.getString(R.string.txt_document), R.drawable.ic_document_red))
        arrList.add(CommonKeyValueImageModel("image_type", resources.getString(R.string.txt_gallery), R.drawable.ic_baseline_gallery))
        //Open
        CommonListBottomSheet(arrList, "Upload options", docListener).show(parentFragmentManager, "")
    }

    /**
     * All four launchers are registered as field initializers because the Activity Result API
     * requires registration before the fragment reaches STARTED.
     */
    private val viewHoroscopeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onImageEditResult(result)
    }

    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onCameraPermissionResult(granted)
    }

    private val documentPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onDocFileResult(result)
    }

    private val imageEditLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onFileResult(result)
    }

    /**
     * A successful result only reads the "delete_action" extra.
     */
    private fun onImageEditResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getBooleanExtra("delete_action", false)
        }
    }


    /**
     * Copies the content behind a content Uri into the app cache under its display name and
     * returns the copy's absolute path. If the cursor is null it logs and returns null, and any
     * exception also makes it return null.
     */
    fun getFilePathFromUri(context: Context, contentUri: Uri): String? {
        try {
            val cursor = context.contentResolver.query(contentUri, arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.TITLE, MediaStore.Images.ImageColumns.SIZE, MediaStore.Images.ImageColumns.DATE_ADDED, MediaStore.Images.ImageColumns.DISPLAY_NAME), null, null, null)
            cursor?.use {
                cursor.moveToFirst()
                val displayName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME))
                //Creating new cache file
                val file = File(context.cacheDir, File(displayName).name)
                // Rejects display names that would resolve outside cacheDir, for example one with
                // "../" in it. The require throws IllegalArgumentException, which the catch below
                // turns into a null return.
                require(file.canonicalFile.parentFile == context.cacheDir.canonicalFile) { "Invalid file name: $displayName" }
                //Reading input stream from data path
                val inputStream = context.contentResolver.openInputStream(contentUri)
                val outputStream = FileOutputStream(file)
                // A zero-length buffer would make read() return 0 forever
                val buffer = ByteArray(minOf(inputStream!!.available(), 1048576).coerceAtLeast(1))
                var read: Int = -1
                // Copies chunk by chunk until read returns -1 at end of stream, writing only the
                // bytes actually read.
                while (inputStream.read(buffer).also { read = it } != -1) outputStream.write(buffer, 0, read)
                inputStream.close()
                outputStream.close()
                return file.absolutePath //returning path
            } ?: Log.d("", "returnCursor is null")
        } catch (e: Exception) {
            Log.d("", "exception caught at getFilePath(): $e")
        }
        return null
    }

    /**
     * Handle Document results
     */
    private fun onDocFileResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Runs on the IO dispatcher because getFilePathFromUri does blocking disk and provider
            // I/O. requireContext throws if the fragment has detached by the time this runs.
            lifecycleScope.launch(Dispatchers.IO) {
                //Check uri
                var path: String? = null
                //CHeck uri and app context
                val uri: Uri? = result.data?.getParcelableExtra("path")
                result.data?.data?.also {
                    path = getFilePathFromUri(requireContext(), it)
                }

                // Uploads only if the fragment is still attached and the copy produced a path.
                activity?.also { activity ->
                    path?.also { p ->
                        manageViewModel.uploadHoroscope(p)
                    }
                }
            }
        }
    }

    private fun onFileResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            lifecycleScope.launch(Dispatchers.IO) {
                //Checking path from intent data
                result.data?.getParcelableExtra<Uri>("path")?.path?.also {
                    manageViewModel.uploadHoroscope(it)
                }
            }
        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            // A cancelled result can carry a message in "format_support_path", which is shown to
            // the user.
            result.data?.getStringExtra("format_support_path")?.also { msg ->
                showMessage(msg)
            }
        }
    }

    private fun downloadUploadedHoroscope() {
        showMessage(getString(R.string.txt_download_started))
        // The receiver is registered before the download starts, and the 200 ms delay below keeps
        // that order.
        activity?.also {
            it.registerReceiver(downloadReceiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
            receiverRegistered = true
        }
        lifecycleScope.launch {
            delay(200)
            horoscopeModel?.also {
                // Does nothing if the model has not loaded or has no uploaded file.
                it.uploadedHoroscope?.let {
                    AppUtils.downloadFiles(it, requireActivity())
                }

            }
        }
    }

    /**
     * Image edit activity launcher
     */
    private fun launchImageEditor(action: String) {
        val intent = ImageEditActivity.createIntent(requireContext())
        intent.putExtra("param_action", action)
        imageEditLauncher.launch(intent)
    }

    private fun onCameraPermissionResult(granted: Boolean?) {
        // A null result is handled like a denial.
        if (granted == true) {
            launchImageEditor("camera_capture")
        } else {
            showMessage(getString(R.string.error_msg_permission_denied))
        }
    }

    private fun launchDocumentPicker(action: String) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        // Limits the picker to PDF files; the chosen document's Uri comes back in onDocFileResult.
        intent.type = "application/pdf"
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        documentPickerLauncher.launch(intent)

    }

    /**
     * Opens the viewer on the generated file and passes the action code, with delete and share
     * allowed. The result comes back to onImageEditResult.
     */
    private fun viewGeneratedHoroscope(action: Int) {
        val intent = ViewHoroscopeActivity.createIntent(requireContext())
        intent.putExtra("title", "")
        intent.putExtra("type", "generated")
        intent.putExtra("path", horoscopeModel?.generatedHoroscope)
        intent.putExtra("action", action)
        intent.putExtra("type", "generated")
        intent.putExtra("delete", true)
        intent.putExtra("share", true)
        viewHoroscopeLauncher.launch(intent)
    }

    /**
     * Like viewGeneratedHoroscope, but for the uploaded file, and it also passes the upload's
     * status.
     */
    private fun viewUploadedHoroscope(action: Int) {
        val intent = ViewHoroscopeActivity.createIntent(requireContext())
        intent.putExtra("title", "")
        intent.putExtra("type", "uploaded")
        intent.putExtra("path", horoscopeModel?.uploadedHoroscope)
        intent.putExtra("action", action)
        intent.putExtra("delete", true)
        intent.putExtra("share", true)
        intent.putExtra("status", horoscopeModel?.uploadedHoroscopeStatus)
        viewHoroscopeLauncher.launch(intent)
    }

    private val downloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context, intent: Intent) {
            // Reacts to the first ACTION_DOWNLOAD_COMPLETE broadcast it receives, then unregisters
            // itself and clears the flag so onDestroyView does not unregister it a second time.
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                showMessage(getString(R.string.txt_download_completed))
                activity?.unregisterReceiver(this)
                receiverRegistered = false
            }
        }
    }

    /**
     * Unregisters a receiver still waiting for completion before the view goes away.
     */
    override fun onDestroyView() {
        if (receiverRegistered) {
            activity?.unregisterReceiver(downloadReceiver)
            receiverRegistered = false
        }
        super.onDestroyView()
    }

    private fun openSubFragment() {
        replaceFragmentWithBack(GenerateHoroscopeFragment(), R.id.fragment_container)
    }

    /**
     * Appends a space and the "selected" text to the action name, then colours everything after
     * the space. A 10-character name puts the space at index 10, so the span runs from 11 to the
     * end.
     */
    private fun buildSelectedLabel(actionName: String): SpannableStringBuilder {
        val selectedText = "$actionName ${getString(R.string.txt_selected)}"
        val start = actionName.length + 1
        val endIndex = selectedText.length
        val spannable = SpannableStringBuilder(selectedText)
        val selectedColor = ContextCompat.getColor(requireContext(), R.color.mm_green)
        val foregroundColorSpan = ForegroundColorSpan(selectedColor)
        spannable.setSpan(foregroundColorSpan, start, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return spannable
    }

    override fun getViewModelClass(): Class<ManageHoroscopeViewModel> {
        return ManageHoroscopeViewModel::class.java
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ManageHoroscopeBinding {
        // Inflated without the container, so layout params from the parent are not applied.
        return ManageHoroscopeBinding.inflate(inflater)
    }

    override fun getSessionState(): LiveData<Boolean> {
        return manageViewModel.sessionLiveData
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding happens after the base onViewCreated, which is assumed to create binding;
        // otherwise the safe call skips it.
        binding?.bindViewModel(manageViewModel)
        myAccountActivity?.hideBottomNavigation()
        myAccountActivity?.disablePullToRefresh()
        myAccountActivity?.hideShimmerLoading()
        observeProgress()
        observeMessages()
        observeActions()
        observeHoroscope()
        // Called after all observers are attached, so the loaded horoscope, progress and messages
        // reach this view.
        manageViewModel.loadProfileDetails()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the fragment is hosted by any other activity.
        myAccountActivity = context as MyAccountActivity
    }

    override fun onDetach() {
        myAccountActivity = null
        super.onDetach()
    }

    private fun onActionReceived(integer: Int?) {
        // Codes arriving while the view is not RESUMED are dropped. That includes a value LiveData
        // redelivers when the observer becomes active at STARTED.
        when {
            viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED -> {
                when (integer) {
                    // Both 3 and 4 open the uploaded viewer; the code itself is passed on as the
                    // "action" extra.
                    3, 4 -> {
                        viewUploadedHoroscope(integer!!)
                    }
                    6 -> {
                        viewGeneratedHoroscope(integer!!)
                    }
                    2 -> {
                        openSubFragment()
                    }
                    1 -> {
                        showUploadOptions()
                    }
                    5 -> {
                        downloadUploadedHoroscope()
                    }
                    15 -> {
                        showApprovedDialog()
                    }
                    13 -> {
                        setGeneratedPrimary()
                    }
                    12 -> {
                        setUploadedPrimary()
                    }
                    10 -> {
                        showDisablePasswordDialog()
                    }
                    9 -> {
                        // Only the local flag changes, which lets a later code 10 show the disable
                        // dialog.
                        horoscopeModel?.also { it.horoscopeProtected = "yes" }
                    }
                    8 -> {
                        showPrimaryHoroscopeDialog("uploaded")
                    }

                    7 -> {
                        showPrimaryHoroscopeDialog("generated")
                    }
                    999 -> {
                        // Leaves this screen through the host activity's back handling.
                        myAccountActivity?.onBackPressed()
                    }
                    else -> {

                    }
                }
            }
            else -> {

            }
        }
    }

    private fun observeActions() {
        manageViewModel.actionLiveData.observe(viewLifecycleOwner) { action ->
            onActionReceived(action)
        }
    }

    private fun onMessage(message: String?) {
        // Like actions, messages are shown only while RESUMED and are otherwise lost.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) showMessage(message)
    }

    /**
     * Stores the model, binds it and fills the password field from HTML text. It then highlights
     * whichever label matches primaryHoroscope; any other value leaves both labels unchanged.
     */
    private fun onHoroscopeLoaded(model: HoroscopeModel?) {
        horoscopeModel = model
        binding?.bindHoroscopeModel(horoscopeModel)
        binding?.inputField?.setText(AppUtils.textFromHtml(horoscopeModel?.horoscopePassword))
        val actionName = getString(R.string.txt_attachment)
        val spannable = buildSelectedLabel(actionName)
        if (horoscopeModel?.primaryHoroscope == "uploaded") {
            binding?.labelSix?.setText(spannable, TextView.BufferType.SPANNABLE)
            horoscopeModel?.primaryHoroscope = "uploaded"
        } else if (horoscopeModel?.primaryHoroscope == "generated") {
            binding?.valueOne?.setText(spannable, TextView.BufferType.SPANNABLE)
            horoscopeModel?.primaryHoroscope = "generated"
        }
        // Normalizes the protection flag: anything but "yes", including null, becomes "no", and
        // showDisablePasswordDialog depends on that.
        horoscopeModel?.horoscopeProtected = if (model?.horoscopeProtected == "yes") "yes" else "no"
    }

    private fun observeMessages() {
        manageViewModel.messagesLiveData.observe(viewLifecycleOwner) { message ->
            onMessage(message)
        }
    }

    private fun observeHoroscope() {
        manageViewModel.horoscopeLiveData.observe(viewLifecycleOwner) { model ->
            onHoroscopeLoaded(model)
        }
    }

    private fun onProgress(progress: Boolean?) {
        // A null value leaves the refresh indicator as it is.
        progress?.also {
            if (it) {
                myAccountActivity?.showRefreshing()
            } else {
                myAccountActivity?.hideRefreshing()
            }
        }
    }

    private fun observeProgress() {
        // Observed with viewLifecycleOwner, so these observers are removed when the view is
        // destroyed and attached again on the next onViewCreated.
        manageViewModel.progressLiveData.observe(viewLifecycleOwner) { progress ->
            onProgress(progress)
        }
    }
}
