/*
 * Lets the user choose one image or video as ID proof, opens an upload screen for it, and then
 * asks the server for the account status. The same status check runs when the user skips the
 * upload. The status result decides where the user goes next: mobile verification, registration or
 * home. Calls go through the application object, which onCreate stores in appcontroller before the
 * click handlers are set, because most methods dereference it with !!. callStatus shows a progress
 * bar and a non-cancelable dialog, and both status callbacks hide them again.
 */
package com.renvofen.m4marry.views.myAlbum

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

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
import com.renvofen.m4marry.views.LandingActivity
import com.renvofen.m4marry.views.bottomSheet.LogoutBottomSheet
import com.renvofen.m4marry.views.homePage.HomeActivity
import com.valmerex.imagepicker.model.ImageEntry
import com.valmerex.imagepicker.util.Picker

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap

class IdproofUploadActivity : BaseActivity(), Picker.PickListener, StatisticsInterface,
    LoginResponseInterface {
    /**
     * Created lazily by showNoncancelableDialog. onStop dismisses it and sets it to null, so the
     * next call builds a new dialog.
     */
    var progDialog: ProgressDialog? = null
    private lateinit var progressDialog: ProgressDialog
    /**
     * Set once in getActivityRef. Toasts, intents and the dialog use it as their context.
     */
    var activityWeakReference: WeakReference<IdproofUploadActivity>? = null
    var contextWeakReference: WeakReference<Context>? = null
    /**
     * Passed to getStatus as a function name, alongside the "status" labels.
     */
    private val functionStatus: String = "loadStatus"
    private lateinit var binding: ActivityIdproofUploadBinding
    private var mStatus: StatisticsGson? = null
    /**
     * Filled by getAppcontroller from the application reference. It stays null if getAppcontroller
     * has not run.
     */
    internal var appcontroller: M4MApplication? = null

    /**
     * Stored data is erased before the response is checked, even when it carries no success part.
     * Only a non-null success shows its message and replaces this screen with LoginActivity. Any
     * other response leaves the user here.
     */
    override fun login(output: PostCallback?, functionname: String?) {
        appcontroller!!.eraseDate()

        if (output != null) {
            if(output.success != null) {
                //the server has responded
                // update interface according to the response
                Toast.makeText(activityWeakReference?.get(), "${output.success.message.toString()}", Toast.LENGTH_SHORT).show()
                val intent = Intent(activityWeakReference?.get(), LoginActivity::class.java)
                startActivity(intent)
                finish()
            }
        }
    }

    /**
     * Builds the toast text. It starts with the generic unable_to_process string, and only a code
     * of 402 replaces it with the server message. Info is checked first, then success. Error is
     * checked only when neither has a message. Example: info is null and success has code 402 with
     * message "m", so the toast shows "m". With code 500 the generic text stays. Stored data is
     * erased here as well.
     */
    override fun error(error: PostCallback?, functionname: String?, activitycontext: Context?) {
        var message = resources.getString(R.string.unable_to_process)
        appcontroller!!.eraseDate()
        if (error != null) {
            var clientMsg = error.info ?: error.success
            if (clientMsg != null && clientMsg.message != null) {
                if (clientMsg.code!! == 402) {
                    message = clientMsg.message.toString()
                }
            } else {
                clientMsg = error.error
                if ((clientMsg != null && clientMsg.code!! == 402)) {
                    message = clientMsg.message.toString()
                }
            }
        }
        Toast.makeText(activityWeakReference?.get(), "$message", Toast.LENGTH_SHORT).show()

    }

    /**
     * The progress bar and dialog are hidden before routing. A null output leaves the user on this
     * screen.
     */
    override fun statisticsuccess(output: StatisticsGson?, functionname: String?) {
        hideProgress()
        dismissDialog()
        if (output != null) {
            NavigationHandler(output)
        }
    }

    /**
     * Any page other than the three handled ones does nothing, so the user stays here.
     */
    private fun NavigationHandler(output: StatisticsGson) {
        when (Verification.userStatus(output)) {
            PAGE.MOBILE_VERIFICATION -> ToVerification()
            PAGE.INCOMPLETE_REGISTRATION -> ToRegistration()
            PAGE.HOME -> {
                val religionValue = output.religionValue
                callMainActivity(religionValue)
            }
            else -> {
            }
        }
    }

    private fun ToVerification() {
        val intent = Intent(activityWeakReference?.get(), LandingActivity::class.java)
        // Clearing the task means Back from the landing screen cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    private fun ToRegistration() {
        val bundle = Bundle()
        // The registration screen receives isApproved set to true.
        bundle.putBoolean("isApproved", true)
        val intent = Intent(this, RegistrationActivity::class.java)
        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }
    /**
     * Waits 4000 ms before opening HomeActivity. The same bundle goes both as intent extras and as
     * the start options. Both steps go through the weak reference rather than this.
     */
    private fun callMainActivity(religionValue: String) {
        val handler = Handler()
        handler.postDelayed({
            val intent = Intent(activityWeakReference?.get(), HomeActivity::class.java)

            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            val bundle = Bundle()
            bundle.putString("religionValue", religionValue)
            intent.putExtras(bundle)

            activityWeakReference?.get()?.let { ContextCompat.startActivity(it, intent, bundle) }

            activityWeakReference?.get()!!.finish()
        }, 4000)
    }

    private fun hideProgress() {
        binding.progressbar.visibility = View.GONE
    }

    /**
     * Chooses the message with the same 402 rule as error, but does not erase stored data.
     */
    override fun statisticserror(error: PostCallback?, functionname: String?) {
        hideProgress()
        dismissDialog()
        var message = resources.getString(R.string.unable_to_process)

        if (error != null) {
            var clientMsg = error.info ?: error.success
            if (clientMsg != null && clientMsg.message != null) {
                if (clientMsg.code!! == 402) {
                    message = clientMsg.message.toString()
                }
            } else {
                clientMsg = error.error
                if ((clientMsg != null && clientMsg.code!! == 402)) {
                    message = clientMsg.message.toString()
                }
            }
        }
        Toast.makeText(activityWeakReference?.get(), "$message", Toast.LENGTH_SHORT).show()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityIdproofUploadBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Holds the application, not the activity. getAppcontroller casts it to M4MApplication.
        contextWeakReference = WeakReference<Context>(application)

        // These two run before setClicks, so every click handler finds both references set.
        getActivityRef()
        getAppcontroller()
        setClicks()
    }

    /**
     * Only the first entry is used. A video opens VideoUploadActivity with its path. An image
     * opens GalleryUploadActivity with the idproof type and the whole list. Both use request code
     * 911, which onActivityResult checks.
     */
    override fun onPickedSuccessfully(images: ArrayList<ImageEntry>?) {
        if (images != null) {
            if (images.size > 0) {
                if (images[0].isVideo) {
                    var intent = Intent(this, VideoUploadActivity::class.java)
                    intent.putExtra("filestring", images[0].path)
                    startActivityForResult(intent, 911)
                } else {
                    var intent =
                        Intent(this, GalleryUploadActivity::class.java).apply {
                            putExtra("type", Constants.idproof)
                            putExtra("galleryImage", images)
                        }
                    startActivityForResult(intent, 911)
                }
            }
        }
    }

    /**
     * Cancelling the picker leaves the screen unchanged.
     */
    override fun onCancel() {

    }

    private fun getActivityRef() {

        if (activityWeakReference == null)
            activityWeakReference = WeakReference(this)
    }

    private fun callLogout() {
        if (appcontroller!!.CheckNetWorkConnection()) {
            //progress is shown while the server request runs
            val message = resources.getString(R.string.logging_out)
            showNoncancelableDialog(message)

            //the request parameters
            val params = HashMap<String, String>()
            val token = appcontroller!!.accessToken
            params["access_token"] = token
            //sending a request to the server
            appcontroller!!.logout(params, "loginNew", activityWeakReference?.get(),
                activityWeakReference?.get())
        } else {
            Toast.makeText(activityWeakReference?.get(), resources.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
        }
    }

    private fun setClicks(){
        // Multiple-image mode is limited to one pick, so at most one entry reaches
        // onPickedSuccessfully.
        binding.buttonUpload.setOnClickListener{
            Picker.Builder(this, this, R.style.AppTheme)
                .setPickMode(Picker.PickMode.MULTIPLE_IMAGES)
                .setLimit(1)
                .build()
                .startActivity()
        }

        binding.buttonSkip.setOnClickListener{
            // Skipping goes straight to the status check with no upload.
            callStatus()
        }

        binding.logout.setOnClickListener{
            // Exit passes the result to login, which erases data and may open LoginActivity.
            // Cancel passes it to error, which only shows a toast.
            LogoutBottomSheet("","", object : LogoutBottomSheet.ExitListener {
                override fun onCancel(data: PostCallback?) {
                    error(data, "", null)
                }
                override fun onExit(data: PostCallback?) {
                    login(data, "")
                }
            }).show(supportFragmentManager,"")
        }
    }

    private fun getAppcontroller() {
        if (appcontroller == null) appcontroller = contextWeakReference?.get() as M4MApplication?
    }


    /**
     * The progress bar and dialog are shown before the network check, so the offline branch must
     * hide both again. The access token is sent under "access_token".
     */
    private fun callStatus() {
        showProgress()
        val message = resources.getString(R.string.loading_data)
        showNoncancelableDialog(message)
        val params = HashMap<String, String>()
        val token = appcontroller!!.getAccessToken()
        params["access_token"] = token
        val checkopt = appcontroller?.CheckNetWorkConnection()

        if (checkopt!!) {
            //sending a request to the server
            appcontroller?.getStatus(params, "status", "1", true, "status", functionStatus, "retain", activityWeakReference?.get())
        } else {
            hideProgress()
            dismissDialog()
            Toast.makeText(activityWeakReference?.get(), resources.getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
        }

    }

    private fun showProgress() {
        binding.progressbar.visibility = View.VISIBLE
    }


    fun showNoncancelableDialog(message: String) {
        // The message is set only when the dialog is created. A later call with other text still
        // shows the first message until onStop clears the dialog.
        if (progDialog == null) {
            progDialog = ProgressDialog(activityWeakReference?.get())
            progDialog!!.setMessage(message)
        }
        // This check keeps repeated calls from showing the same dialog twice.
        if (!progDialog!!.isShowing) {
            progDialog!!.setCancelable(false)
            progDialog!!.show()
        }
    }

    override fun onStop() {
        super.onStop()
        if (progDialog != null) {
            progDialog!!.dismiss()
            progDialog = null
        }
    }

    fun dismissDialog() {
        // Dismisses only a dialog that is showing, and only while the activity is not finishing.
        if (progDialog != null && progDialog!!.isShowing) {

            if (activityWeakReference != null) {
                if(!activityWeakReference!!.get()!!.isFinishing) {
                    progDialog!!.dismiss()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from either upload screen re-checks the status. A cancelled
        // upload leaves the user here.
        if (requestCode == 911 && resultCode == Activity.RESULT_OK){
            callStatus()
        }
    }

    override fun onBackPressed() {
        // Back closes this activity and every activity below it in the task, instead of returning
        // to an earlier screen.
        finishAffinity()
    }

}
