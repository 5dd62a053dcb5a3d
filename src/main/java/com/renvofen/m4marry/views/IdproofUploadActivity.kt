/*
 * Lets the user pick one ID-proof image or video, hands it to an upload screen, and after a
 * successful upload or a skip asks the application object for the user's status, then routes to
 * home, verification or registration. onCreate fills the weak references and the application
 * handle, which most other methods dereference with !!. Status and logout requests go through
 * M4MApplication with this activity passed as the callback, and results come back through
 * statisticsuccess/statisticserror and login/error. One lazily created ProgressDialog in
 * progDialog is shared by these flows and is released in onStop.
 */
package com.renvofen.m4marry.views

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.renvofen.m4marry.data.models.ErrorData
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.Gson.StatisticsGson
import com.renvofen.m4marry.Interface.LoginResponseInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.base.BaseActivity
import com.renvofen.m4marry.databinding.ActivityIdproofUploadBinding
import com.renvofen.m4marry.util.Constants
import com.renvofen.m4marry.util.UtilsKt.PAGE
import com.renvofen.m4marry.util.UtilsKt.Verification
import com.renvofen.m4marry.ui.main.login.LoginActivity
import com.renvofen.m4marry.views.Fragment.register.RegistrationActivity
import com.renvofen.m4marry.views.bottomSheet.LogoutBottomSheet
import com.renvofen.m4marry.views.homePage.HomeActivity
import com.renvofen.m4marry.views.myAlbum.VideoUploadActivity
import com.valmerex.imagepicker.model.ImageEntry
import com.valmerex.imagepicker.util.Picker
import java.lang.ref.WeakReference

class IdproofUploadActivity : BaseActivity(), Picker.PickListener, StatisticsInterface,
    LoginResponseInterface {
    /**
     * Passed to getStatus as the function name that tags the status request.
     */
    private val functionStatus = "loadStatus"
    private lateinit var binding: ActivityIdproofUploadBinding
    /**
     * Filled by getAppcontroller from the application context in onCreate; it must be set before
     * any click or callback because it is dereferenced with !! throughout.
     */
    internal var appcontroller: M4MApplication? = null
    var contextWeakReference: WeakReference<Context>? = null
    /**
     * Created once in getActivityRef; callbacks and delayed work read the activity through it
     * instead of holding a strong reference.
     */
    var activityWeakReference: WeakReference<IdproofUploadActivity>? = null
    /**
     * The single shared dialog for status and logout; onStop sets it back to null.
     */
    var progDialog: ProgressDialog? = null
    private var mStatus: StatisticsGson? = null
    private var progressDialog: ProgressDialog? = null

    /**
     * Runs on logout success, including directly from the bottom sheet's onExit; eraseDate is
     * called first whatever the outcome, and only a non-null success leads to the toast,
     * LoginActivity and finishing this screen.
     */
    override fun login(output: PostCallback?, functionname: String) {
        appcontroller!!.eraseDate()
        if (output?.success != null) {
            Toast.makeText(activityWeakReference?.get(), output.success.message.toString(), Toast.LENGTH_SHORT).show()
            startActivity(Intent(activityWeakReference?.get(), LoginActivity::class.java))
            finish()
        }
    }

    /**
     * Shows the unable_to_process text unless a code of 402 supplies its own message. info is
     * preferred over success; if that pick is null or has no message, error.error is checked
     * instead. Example: info null, success with code 402 and message "M" shows "M"; the same with
     * code 500 shows the default text.
     */
    override fun error(error: PostCallback?, functionname: String?, activitycontext: Context?) {
        appcontroller!!.eraseDate()
        var errorMessage: String? = resources.getString(R.string.unable_to_process)
        if (error != null) {
            val errorTemp: ErrorData? = error.info ?: error.success
            if (errorTemp != null && errorTemp.message != null) {
                if (errorTemp.code!! == 402) {
                    errorMessage = errorTemp.message.toString()
                }
            } else {
                val errorTemp1: ErrorData? = error.error
                if (errorTemp1 != null && errorTemp1.code!! == 402) {
                    errorMessage = errorTemp1.message.toString()
                }
            }
        }
        Toast.makeText(activityWeakReference?.get(), errorMessage.toString(), Toast.LENGTH_SHORT).show()
    }

    /**
     * Both indicators are hidden before routing; a null output leaves the user on this screen.
     */
    override fun statisticsuccess(output: StatisticsGson?, functionname: String?) {
        hideProgress()
        dismissDialog()
        output?.let {
            NavigationHandler(it)
        }
    }

    /**
     * HANDLE NAVIGATION BASED ON USER STATUS
     * */
    private fun NavigationHandler(output: StatisticsGson) {
        // Verification.userStatus decides the page; any PAGE value other than the three handled
        // does nothing.
        val path: PAGE = Verification.userStatus(output)
        when (path) {
            PAGE.HOME -> {
                val religin = output.religionValue
                callMainActivity(religin)
            }
            PAGE.MOBILE_VERIFICATION -> {
                ToVerification()
            }
            PAGE.INCOMPLETE_REGISTRATION -> {
                ToRegistration()
            }
            else -> {}
        }
    }

    private fun ToVerification() {
        val intent: Intent = Intent(activityWeakReference?.get(), LandingActivity::class.java)
        // Clearing the task means Back cannot return to this upload screen.
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    private fun ToRegistration() {
        val mBundle = Bundle()
        // RegistrationActivity receives isApproved set to true from this path.
        mBundle.putBoolean("isApproved", true)
        val intent = Intent(this, RegistrationActivity::class.java)
        intent.putExtras(mBundle)
        intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    private fun callMainActivity(religion: String) {
        // Home opens only after a 4000 ms delay, and the activity is fetched again from the weak
        // reference when the delay ends.
        Handler().postDelayed({
            val intent = Intent(activityWeakReference?.get(), HomeActivity::class.java)
            intent.flags = (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            val mBundle = Bundle()
            // The same bundle is added as intent extras and also passed as the options argument of
            // ContextCompat.startActivity.
            mBundle.putString("religionValue", religion)
            intent.putExtras(mBundle)
            activityWeakReference?.get()?.let {
                ContextCompat.startActivity(
                    it,
                    intent,
                    mBundle
                )
            }
            activityWeakReference?.get()!!.finish()
        }, 4000)
    }

    private fun hideProgress() {
        binding.progressbar.visibility = View.GONE
    }

    /**
     * Clears progress, then picks the toast text with the same 402 rule as error.
     */
    override fun statisticserror(error: PostCallback?, functionname: String?) {
        hideProgress()
        dismissDialog()
        var errorMessage: String? = resources.getString(R.string.unable_to_process)
        if (error != null) {
            val errorTemp: ErrorData? = error.info ?: error.success
            if (errorTemp != null && errorTemp.message != null) {
                if (errorTemp.code!! == 402) {
                    errorMessage = errorTemp.message.toString()
                }
            } else {
                val errorTemp1: ErrorData? = error.error
                if (errorTemp1 != null && errorTemp1.code!! == 402) {
                    errorMessage = errorTemp1.message.toString()
                }
            }
        }
        Toast.makeText(activityWeakReference?.get(), errorMessage.toString(), Toast.LENGTH_SHORT).show()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIdproofUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The application context is stored so the cast in getAppcontroller yields M4MApplication;
        // the clicks are wired last, once the references exist.
        contextWeakReference = WeakReference(this.application)
        getActivityRef()
        getAppcontroller()
        setClicks()
    }

    /**
     * Only the first entry is used; the picker is limited to one item in setClicks. A video goes
     * to VideoUploadActivity by path, and an image list goes serialized to GalleryUploadActivity
     * tagged as idproof. Both use request code 911, which onActivityResult matches.
     */
    override fun onPickedSuccessfully(images: ArrayList<ImageEntry>?) {
        if (images != null) {
            if (images.size > 0) {
                if (images[0].isVideo) {
                    val intent = Intent(this, VideoUploadActivity::class.java)
                    intent.putExtra("filestring", images[0].path)
                    startActivityForResult(intent, 911)
                } else {
                    val intent = Intent(this, GalleryUploadActivity::class.java)
                    intent.putExtra("type", Constants.idproof)
                    val bundle = Bundle()
                    bundle.putSerializable("galleryImage", images)
                    intent.putExtras(bundle)
                    startActivityForResult(intent, 911)
                }
            }
        }
    }

    /**
     * Cancelling the picker leaves the screen unchanged.
     */
    override fun onCancel() {}

    private fun getActivityRef() {
        if (activityWeakReference == null) activityWeakReference = WeakReference(this)
    }

    /**
     * Sends the access token under the name "loginNew" only when a connection is reported, with
     * this activity as LoginResponseInterface so the result reaches login or error.
     */
    private fun callLogout() {
        if (appcontroller!!.CheckNetWorkConnection()) {
            val string = resources.getString(R.string.logging_out)
            showNoncancelableDialog(string)
            val dataMap = HashMap<String, String>()
            val accessToken = appcontroller!!.getAccessToken()
            dataMap["access_token"] = accessToken
            val lri: LoginResponseInterface? = activityWeakReference?.get()
            appcontroller!!.logout(
                dataMap,
                "loginNew",
                lri,
                activityWeakReference?.get()
            )
        } else Toast.makeText(
            activityWeakReference?.get(),
            resources.getString(R.string.no_internet_connection),
            Toast.LENGTH_SHORT
        )
            .show()
    }

    private fun setClicks() {
        binding.buttonUpload.setOnClickListener {
            // The picker runs in MULTIPLE_IMAGES mode but with a limit of 1, so at most one entry
            // returns.
            com.valmerex.imagepicker.util.Picker.Builder(
                this,
                this,
                R.style.AppTheme
            )
                .setPickMode(Picker.PickMode.MULTIPLE_IMAGES).setLimit(
                1
            ).build().startActivity()
        }
        // Skipping goes straight to the status check without any upload.
        binding.buttonSkip.setOnClickListener { callStatus() }
        binding.logout.setOnClickListener {
            // onExit forwards to login and onCancel forwards to error with a null context, so a
            // cancel shows a toast chosen by the 402 rule.
            LogoutBottomSheet("","",object : LogoutBottomSheet.ExitListener{
                override fun onExit(data: PostCallback?) {
                    login(data,"")
                }

                override fun onCancel(data: PostCallback?) {
                    error(data,"",null)
                }
            }).show(supportFragmentManager,"")
        }
    }

    private fun getAppcontroller() {
        // A null weak reference leaves appcontroller null.
        if (appcontroller == null) appcontroller = contextWeakReference?.get() as M4MApplication?
    }

    /**
     * Shows the progress bar and dialog, then requests the status. The answer arrives in
     * statisticsuccess or statisticserror, which hide both again.
     */
    private fun callStatus() {
        showProgress()
        val string = resources.getString(R.string.loading_data)
        showNoncancelableDialog(string)
        val dataMap = HashMap<String, String>()
        val accessToken = appcontroller!!.getAccessToken()
        dataMap["access_token"] = accessToken
        // The request is sent only when a connection is reported; otherwise the progress bar and
        // dialog shown before this check are hidden again.
        if (appcontroller?.CheckNetWorkConnection() == true) {
            if (appcontroller != null) {
                appcontroller!!.getStatus(
                    dataMap,
                    "status",
                    1.toString(),
                    true,
                    "status",
                    functionStatus,
                    "retain",
                    activityWeakReference?.get()
                )
            }
        } else {
            hideProgress()
            dismissDialog()
            Toast.makeText(activityWeakReference?.get(), resources.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
        }
    }

    private fun showProgress() {
        binding.progressbar.visibility = View.VISIBLE
    }

    /**
     * The message is set only when the dialog is created. A later call with other text still shows
     * the first text until onStop clears progDialog.
     */
    fun showNoncancelableDialog(message: String) {

        if (progDialog == null) {
            progDialog = ProgressDialog(activityWeakReference?.get())
            progDialog!!.setMessage(message)
        }
        if (!progDialog!!.isShowing) {
            progDialog!!.setCancelable(false)
            progDialog!!.show()
        }
    }

    override fun onStop() {
        super.onStop()
        // Dropping the dialog on stop means the next show builds a new one tied to this activity.
        if (progDialog != null) {
            progDialog!!.dismiss()
            progDialog = null
        }
    }

    /**
     * The dialog is dismissed only while it shows and the activity is not finishing. The object is
     * kept for reuse.
     */
    fun dismissDialog() {
        if (progDialog != null) {
            if (progDialog!!.isShowing && activityWeakReference != null && !activityWeakReference!!.get()!!
                    .isFinishing()
            ) {
                progDialog!!.dismiss()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for request 911, returned from either upload screen, triggers a new
        // status check. Other results leave the screen as it is.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    911 -> {
                        callStatus()
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back closes every activity of this task affinity instead of returning to an earlier
        // screen.
        finishAffinity()

    }
}
