/*
 * Runs the splash screen that decides where a launched user goes next. It shows the brand image,
 * sets up preferences and language, records analytics for app opens and notification taps, and
 * asks the access-token handler whether the token has expired. On success, callStatus loads the
 * user's status from the network through the application object, or from the local store through
 * GetDatafromDB when offline; the result reaches statisticsuccess or dataFromDB, and
 * NavigationHandler then opens home, mobile verification, ID upload or registration. Status
 * failures go to toLogin instead. Play in-app update calls can hold the user here, since a
 * critical upgrade or an update already in progress starts an immediate update under request code
 * 1867.
 */
package com.renvofen.m4marry.views.splash

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders
import androidx.preference.PreferenceManager

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.renvofen.lens.Tracker
import com.renvofen.m4marry.Application.AccessTokenHandler
import com.renvofen.m4marry.Application.GetDatafromDB
import com.renvofen.m4marry.Gson.PostCallback
import com.renvofen.m4marry.Gson.StatisticsGson
import com.renvofen.m4marry.Interface.AccessTokenInterface
import com.renvofen.m4marry.Interface.AsyncResponseInterface
import com.renvofen.m4marry.Interface.StatisticsInterface
import com.renvofen.m4marry.LensTracker.TrackerEvents
import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.databinding.SplashScreenLayoutBinding
import com.renvofen.m4marry.retrofit.data.ApiHelper
import com.renvofen.m4marry.retrofit.data.ViewModelFactory
import com.renvofen.m4marry.retrofit.kotlin.RemoteClient
import com.renvofen.m4marry.util.Constants
import com.renvofen.m4marry.util.UtilsKt.PAGE
import com.renvofen.m4marry.util.UtilsKt.Verification
import com.renvofen.m4marry.ui.main.login.LoginActivity
import com.renvofen.m4marry.views.Fragment.register.RegistrationActivity
import com.renvofen.m4marry.views.LandingActivity
import com.renvofen.m4marry.views.homePage.HomeActivity
import com.renvofen.m4marry.ui.main.intro.IntroScreenActivity
import com.renvofen.m4marry.views.myAlbum.IdproofUploadActivity

import dagger.hilt.android.AndroidEntryPoint

import java.lang.ref.WeakReference
import java.util.concurrent.Executor

import javax.inject.Inject

/**
 * Implements the token, statistics and local-store callback interfaces itself, so each
 * asynchronous request is given this activity, through activityWeakReference, as its receiver, and
 * the answer arrives in the matching override below.
 */
@AndroidEntryPoint
class SplashScreenActivityBackup : Hilt_SplashScreenActivityBackup(), AccessTokenInterface, StatisticsInterface,
    AsyncResponseInterface,
    InstallStateUpdatedListener {
    /**
     * Holds the application context, not the activity; it is set in init and dereferenced with !!
     * by later steps, so init must run first.
     */
    var contextWeakReference: WeakReference<Context>? = null
    /**
     * Used wherever the activity itself is handed to helpers or finished, so those helpers see
     * this instance through a weak reference.
     */
    var activityWeakReference: WeakReference<SplashScreenActivityBackup>? = null
    private var messageId: String? = null
    private var messageType: String? = null
    private var messageBody: String? = null
    private var uid: String? = null
    lateinit var binding: SplashScreenLayoutBinding
    /**
     * Starts as an empty string, not null, so the case-insensitive "yes" check in callMainActivity
     * is simply false when no notification extras arrived.
     */
    private var notificationValue: String? = ""
    /**
     * Stays true unless a notification carried a pid and the tracker already knows a user id; it
     * is forwarded to HomeActivity only for notification launches.
     */
    private var isSameUser = true
    private var isUpdateAvailable: Boolean = false
    @Inject
    lateinit var playServiceExecutor: Executor
    lateinit var referrerClient: InstallReferrerClient
    /**
     * Read by startImmediateUpdate and by the retry in onActivityResult; being lateinit, it must
     * be assigned before either of them reaches it.
     */
    lateinit var mAppUpdateInfo: AppUpdateInfo
    @Inject
    lateinit var appUpdateManager: AppUpdateManager
    @Inject
    lateinit var appcontroller: M4MApplication
    lateinit var viewModel: SplashViewModel
    /**
     * The order matters: init fills the weak references and settings, which initVerification,
     * installReference and checkLangPref all depend on, and getIntentData stores notification data
     * before the token check can lead to callMainActivity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= SplashScreenLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        loadBrandImage()
        init()

        initVerification()
        getIntentData()
        installReference()
        registerMobileEvents("Opened App")
        checkLangPref()
        connectionCheck()
    }

    private fun connectionCheck() {
        // Only warns; the startup sequence carries on, and callStatus later picks the offline
        // local-store path when the connection is still missing.
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(this, this.resources.getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show()
        }
    }

    private fun installReference() {
        // "firstTimeInstall" is written by showIntro, so the referrer is queried only until the
        // intro has been shown once.
        if (settings != null) {
            val storedSharedPrefs = settings
            if (!storedSharedPrefs!!.contains("firstTimeInstall")) {
                initializePlayInstallReferrer()
            }
        }
    }

    private fun initVerification() {
        // Passes this activity as the AccessTokenInterface, so the outcome of the expiry check
        // lands in loginsuccesscallback or loginerror here.
        val accessTokenHandler = AccessTokenHandler.getInstance(contextWeakReference!!.get())
        val accessTokenInterface = activityWeakReference!!.get() as AccessTokenInterface?
        accessTokenHandler.isExpired(accessTokenInterface, activityWeakReference!!.get())
    }

    private fun loadBrandImage() {
        // An OutOfMemoryError while decoding the large splash drawable is swallowed, so startup
        // continues without the image instead of crashing.
        try {
            Glide.with(this)
                .load(R.drawable.splash_screen)
                .dontAnimate()
                .into(binding.imageSplash)
        } catch (ignored: OutOfMemoryError) {

        }
    }


    private fun init() {
        contextWeakReference = WeakReference(application)
        activityWeakReference = WeakReference(this)
        // Fills settings from the default shared preferences only if nothing has set it already,
        // and every later reader checks it for null.
        if (settings == null) {
            settings = PreferenceManager.getDefaultSharedPreferences(contextWeakReference!!.get()!!)

        }
    }


    private fun getIntentData() {
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                // Two kinds of launch extras are told apart: "is_notification" marks a message
                // push whose ids are kept for HomeActivity, and "is_plain_notification" is only
                // tracked, and only when it is a campaign.
                if (bundle.containsKey("is_notification")) {
                    if (bundle.getString("is_notification") != null) {
                        notificationValue = bundle.getString("is_notification")
                    }
                    messageId = bundle.getString("message_id")
                    messageType = bundle.getString("message_type")
                    messageBody = bundle.getString("message_body")
                    uid = bundle.getString("uid")
                    val partnerId = bundle.getString("pid")
                    if (Tracker.instance().getuserId() != null) {
                        // A null pid makes the comparison false, so the flag turns false whenever
                        // the tracker has a user but the push names none; letter case is ignored.
                        isSameUser = Tracker.instance().getuserId().equals(partnerId, ignoreCase = true)
                    }
                    registerAnalyticClicks("Tapped Push Notification", messageBody)
                } else if (bundle.containsKey("is_plain_notification")) {
                    val campaignCode = bundle.getString("campaign")
                    val isCampaign = bundle.getString("is_campaign")
                    val subCode = bundle.getString("subcode")
                    val medium = bundle.getString("medium")
                    val body = bundle.getString("body")
                    // Any value other than "true", in any case, including a missing one, records
                    // nothing for a plain notification.
                    if (isCampaign != null && isCampaign.equals("true", ignoreCase = true)) {
                        registerAnalyticClicks("Tapped Push Notification", body)
                        registerAnalyticClicks("Clicked Campaign",
                            campaignCode,
                            subCode,
                            medium)
                    }
                }
            }
        }
    }

    private fun checkLangPref() {
        if (settings != null) {
            val storedSharedPrefs = settings
            // Falls back to "en" when no language was stored, publishes it on
            // M4MApplication.localize, and applies it through the application object before any
            // screen is opened.
            M4MApplication.localize = storedSharedPrefs!!.getString("language",
                "en")
            appcontroller.switchLanguage(M4MApplication.localize, true)

        }
    }

    override fun onDestroy() {
        try {
            super.onDestroy()
            if (appUpdateManager != null) appUpdateManager!!.unregisterListener { installState: InstallState -> listener(installState) }
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes an immediate update that is already running, for example after the user left the
        // app while updating, under the same request code 1867 that onActivityResult watches, and
        // keeps the info for its retry.
        appUpdateManager!!.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                mAppUpdateInfo = appUpdateInfo
                appUpdateManager!!.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this@SplashScreenActivityBackup,
                    1867)
            }
        }
    }

    private fun registerAnalyticClicks(eventName: String, message: String?) {


        TrackerEvents.trackGenericEvent(Tracker.instance(), this@SplashScreenActivityBackup, eventName,
            message)

    }

    private fun registerAnalyticClicks(
        eventName: String, campaignCode: String?, subCode: String?, medium: String?,
    ) {
        TrackerEvents.trackCampaignEvent(
            Tracker.instance(), this@SplashScreenActivityBackup, eventName,
            campaignCode, subCode, medium
        )
    }

    /**
     * Builds the request from the stored access token alone. Online it asks the application object
     * for "status" page "1"; offline it reads the cached "status" rows, page 1, through the local
     * store. Either path reports back to this activity under the name "loadStatus".
     */
    private fun callStatus() {
        try {
            val url: MutableMap<String, String> = HashMap()
            val token = appcontroller!!.accessToken
            url["access_token"] = token
            if (appcontroller!!.CheckNetWorkConnection()) {
                appcontroller!!.getStatus(url,
                    "status",
                    "1",
                    true,
                    "status",
                    "loadStatus",
                    "delete", activityWeakReference!!.get())
            } else {
                callGetDataFromDB(url, "status", 1, "status",
                    "loadStatus")
            }
        } catch (e: NullPointerException) {
            toLogin()
        } catch (e: Exception) {
            toLogin()
        }
    }

    /**
     * Packs the request into the key names the local-store task expects, with the page number as a
     * string, and runs it with this activity as the AsyncResponseInterface, so the cached JSON
     * comes back in dataFromDB.
     */
    fun callGetDataFromDB(url: Map<String, String>, code: String, pagenumber: Int,
        parentCode: String,
        functionname: String) {
        val data: HashMap<String, Any> = HashMap()
        data["url"] = url
        data["code"] = code
        data["classfunctionname"] = functionname
        data["pagenumber"] = pagenumber.toString()
        data["parentCode"] = parentCode
        GetDatafromDB(contextWeakReference!!.get(),
            activityWeakReference!!.get() as AsyncResponseInterface?).execute(data)
    }

    /**
     * Opens the home screen in a fresh task, so the splash cannot be returned to with back.
     */
    private fun callMainActivity(religionValue: String) {
        val intent = Intent(activityWeakReference!!.get(), HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val bundle = Bundle()
        if (intent != null) {
            // All extras of the launching intent are copied first; the notification keys added
            // below can then replace the same keys from that intent.
            intent.putExtras(this.intent)
            if (notificationValue.equals("yes", ignoreCase = true)) {
                bundle.putString("is_notification", "yes")
                bundle.putString("message_id", messageId)
                bundle.putString("uid", uid)
                bundle.putString("message_type", messageType)
                bundle.putBoolean("isSameUser", isSameUser)
            }
        }

        // Uses the religion value as both key and value, so the home screen sees a key named after
        // the value itself.
        bundle.putString(religionValue, religionValue)

        intent.putExtras(bundle)
        startActivity(intent)
        activityWeakReference!!.get()!!.finish()
    }

    private fun registerMobileEvents(eventName: String) {
        TrackerEvents.trackMobileEvents(Tracker.instance(), this, eventName)
    }

    override fun loginsuccesscallback() {
        callStatus()
    }

    /**
     * Shows a generic message unless the server gave code 402. The info part is tried first, then
     * the success part. Example: info with code 500 and a message keeps the generic text and never
     * looks at getError; getError is checked only when neither part has a message.
     */
    override fun loginerror(error: PostCallback?, functionname: String, context: Context) {
        var message = this.resources.getString(R.string.unable_to_process)
        if (error != null) {
            var info= error.getInfo()
            if(info == null )
                info=error.getSuccess()
            if (info != null && info.message!=null) {
                if (info.code == 402) {
                    message = info.message.toString()
                }
            }else
            {var errorA=error.getError()
                when (errorA?.code) {
                    402 -> message = errorA.message.toString()
                    else -> {
                    }
                }}
        }
        Toast.makeText(activityWeakReference!!.get(), "" + message, Toast.LENGTH_SHORT).show()
    }

    private fun ToVerification() {
        val intent = Intent(activityWeakReference!!.get(), LandingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Sends the user to finish an incomplete registration with isApproved true and the
     * completeness flag false, clearing the task so back does not return here.
     */
    private fun ToRegistration() {
        val bundle = Bundle()
        bundle.putBoolean("isApproved", true)
        bundle.putBoolean(Constants.isComplete, false)
        val registrationIntent = Intent(this, RegistrationActivity::class.java)
        registrationIntent.putExtras(bundle)
        registrationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(registrationIntent)
        finish()
    }

    /**
     * Runs after a fresh network status fetch: it stores the statistics globally, identifies the
     * user to the tracker, and may clear master data. It then either starts the upgrade check or
     * navigates directly.
     */
    override fun statisticsuccess(output: StatisticsGson, functionname: String) {
        M4MApplication.statisticsGson = output
        Tracker.instance().setUserId(output.getId())
        registerIdentifyEvent(output)
        val upgrade = output.getUpgrade()
        val flushMasters = output.getFlushMasters()

        // Master data is cleared only when the server sends exactly "1", in any case; null or any
        // other value keeps it.
        if (flushMasters!=null && flushMasters.equals("1", ignoreCase = true) && appcontroller != null) {
            appcontroller!!.clearMasters()
        }
        if (upgrade != null) {
            val type = upgrade.getVersion()
            val appVersionName = getAppVersion()
            // When the installed version name cannot be read, the upgrade is ignored and the user
            // navigates on.
            if (appVersionName != null) {
                try {
                    // Versions are compared part by part as numbers. For example, "2.3" against an
                    // upgrade version of "2.4" gives 2.3 < 2.4, and the update path is taken. A
                    // part that does not parse throws, the exception is swallowed, and the user is
                    // navigated on as if no upgrade existed.
                    if (compareVersions(appVersionName, type) < 0) {
                        showUpdateDialog1(output)
                        return
                    }
                } catch (ignored: Exception) {
                }
            }
        }
        NavigationHandler(output)
    }

    private fun showUpdateDialog(output: StatisticsGson) {
        try {
            val updateAlertDialog = AlertDialog.Builder(this)
            updateAlertDialog.setTitle(this.resources.getString(R.string.update_available))
            updateAlertDialog.setCancelable(false)
            val upgrade = output.getUpgrade()
            val message = upgrade.getMsg()
            if (message != null) updateAlertDialog.setMessage(message)

            if (upgrade.getType() != null && !upgrade.getType().equals("critical",
                    ignoreCase = true))
                updateAlertDialog.setNegativeButton(this.resources.getString(R.string.later)) { dialog: DialogInterface?, id: Int ->
                    dialog!!.dismiss()
                    NavigationHandler(output)
                }
            updateAlertDialog.show()
        } catch (e: Exception) {
        }
    }

    private fun showUpdateDialog1(output: StatisticsGson) {
        try {
            val upgrade = output.getUpgrade()
            // Only "critical", in any case, forces the immediate update, and that path never
            // navigates away from the splash. Any other type, or none, continues normally, and so
            // does an exception here, as if no upgrade existed.
            if (upgrade.getType().equals("critical", ignoreCase = true)) {
                startImmediateUpdate()
            } else {
                NavigationHandler(output)
            }
        } catch (e: Exception) {
            NavigationHandler(output)
        }
    }


    /**
     * Registers a listener whose body does nothing with the state it receives.
     */
    private fun initInstallStatusListner() {
        val listener = InstallStateUpdatedListener { state: InstallState -> }!!
        appUpdateManager!!.registerListener(listener)
    }


    override fun onStateUpdate(state: InstallState) {
        state.installStatus()
    }

    /**
     * Verification.userStatus maps the statistics to a page. Any page other than the four handled
     * here leaves the user on the splash with no navigation.
     */
    private fun NavigationHandler(output: StatisticsGson) {
        val code = Verification.userStatus(output)
        when (code) {
            PAGE.HOME -> {
                val religionValue = output.getReligionValue()
                callMainActivity(religionValue)
            }
            PAGE.MOBILE_VERIFICATION -> ToVerification()
            PAGE.ID_UPLOAD -> toIdUpload()
            PAGE.INCOMPLETE_REGISTRATION -> ToRegistration()
            else -> {
            }
        }
    }

    /**
     * ID proof upload becomes the only screen in a fresh task; the splash finishes.
     */
    private fun toIdUpload() {
        val intent = Intent(activityWeakReference!!.get(), IdproofUploadActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Fields default to empty strings when the response has no user details. The landline is read
     * from the top-level response but is set only inside that same null check, so it also stays
     * empty without details.
     */
    private fun registerIdentifyEvent(output: StatisticsGson) {
        var dateOfBirth: String? = ""
        var address1: String? = ""
        var address2: String? = ""
        var pinCode: String? = ""
        var landLineNo: String? = ""
        var mobile: String? = ""
        val userDetails = output.getUserDetails()

        if (userDetails != null) {
            address1 = userDetails.getAddress1()
            address2 = userDetails.getAddress2()
            dateOfBirth = userDetails.getDateOfBirth()
            pinCode = userDetails.getPincode()
            landLineNo = output.getLandline()
            mobile = userDetails.getMobile1()
        }
        // The literal empty strings fill identify-event positions that this screen has no value
        // for.
        TrackerEvents.trackIdentifyEvent(
            Tracker.instance(), this,
            "Identified User", output.getName(), output.getUsername(),
            "", output.getAge(), output.getGender(), "", dateOfBirth, "", "",
            output.getCountryLivingIn(), "", address1, address2, pinCode,
            output.getEmail(), landLineNo, mobile
        )
    }

    /**
     * Clears the stored notification counts before leaving, and ignores any failure while doing
     * so. Unlike the other exits, no task flags are set; the splash simply finishes itself.
     */
    fun toLogin() {
        try {
            val sharedPreferences = getSharedPreferences("notification_count", MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.clear()
            editor.apply()
        } catch (ignored: Exception) {
        }
        val intent: Intent
        // showIntro records the first install as a side effect, so the intro appears at most once
        // per install and every later fallback opens the login screen.
        if (showIntro()) {
            intent = Intent(activityWeakReference!!.get(), IntroScreenActivity::class.java)

        } else {
            intent = Intent(activityWeakReference!!.get(), LoginActivity::class.java)
        }
        startActivity(intent)
        activityWeakReference!!.get()!!.finish()
    }

    private fun setViewmodel() {

        val viewModelFactory =
            ViewModelFactory(ApiHelper(RemoteClient.get(appcontroller,appcontroller.accessToken)))
        viewModel= ViewModelProviders.of(this, viewModelFactory)
            .get(SplashViewModel::class.java)
    }

    /**
     * Returns true only on the first call after install, since that call writes
     * "firstTimeInstall"; it returns false when settings is null.
     */
    fun showIntro(): Boolean {
        if (settings != null) {
            val storedSharedPrefs = settings

            if (storedSharedPrefs!!.contains("firstTimeInstall")) return false else {

                val editor = settings!!.edit()
                if (editor != null) {
                    editor.putBoolean("firstTimeInstall",
                        false)
                    editor.apply()
                }
                return true
            }
        }
        return false
    }

    override fun statisticserror(error: PostCallback?, functionname: String) {
        toLogin()
    }

    /**
     * Only the "loadStatus" answer is handled. It skips the upgrade check and user identification
     * done in statisticsuccess, storing the cached statistics and navigating directly.
     */
    override fun dataFromDB(output: String, functionname: String) {
        val gson = Gson()
        if (functionname.equals("loadStatus", ignoreCase = true)) {
            val statisticsGson = gson.fromJson(output, StatisticsGson::class.java)
            M4MApplication.statisticsGson = statisticsGson
            NavigationHandler(statisticsGson)
        }
    }

    /**
     * Forwards a request from the local-store task to the network status call unchanged, with this
     * activity again as receiver.
     */
    override fun getJson(url: HashMap<String, String>, code: String, pagenumber: String, saveToDB: Boolean,
        parentcode: String, classfunctioname: String, retainorDelete: String,
    ) {
        val string_url = url as Map<String, String>
        appcontroller!!.getStatus(string_url,
            code,
            pagenumber,
            saveToDB,
            parentcode,
            classfunctioname,
            retainorDelete,activityWeakReference!!.get())
    }

    /**
     * Returns null when the package manager cannot find this app, which makes statisticsuccess
     * skip the upgrade check.
     */
    private fun getAppVersion(): String? {
        return try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Missing parts count as 0, and parts compare as integers, not text. Example: "1.10" against
     * "1.9" compares 10 with 9 and returns 1. Example: "2.3" against "2.3.1" pads to 2.3.0,
     * compares 0 with 1, and returns -1.
     */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split(".").map { it.trim().toInt() }
        val y = b.split(".").map { it.trim().toInt() }
        for (i in 0 until maxOf(x.size, y.size)) {
            val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    fun initializePlayInstallReferrer() {
        referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient!!.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        val mReferrerConnection: ReferrerDetails
                        try {
                            mReferrerConnection = referrerClient!!.installReferrer
                            val installReferrer = mReferrerConnection.getInstallReferrer()
                            val referrerClickTime = mReferrerConnection.referrerClickTimestampSeconds
                            val appInstallTime = mReferrerConnection.installBeginTimestampSeconds
                        } catch (e: RemoteException) {
                            e.printStackTrace()
                        }
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> Log.d("",
                        "onInstallReferrerSetupFinished: ")
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> Log.d("",
                        "onInstallReferrerSetupFinished: ")
                }
                // The referrer connection is closed after every setup result, whichever branch
                // ran.
                referrerClient.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }

    /**
     * Kept as a property so one lambda instance exists per activity. It reacts only to DOWNLOADED,
     * by offering a restart, and to FAILED, by offering a retry; all other statuses are ignored.
     */
    private val listener: (InstallState) -> Unit = { state: InstallState ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            popupSnackbarForCompleteUpdate()
        } else if (state.installStatus() == InstallStatus.FAILED) popupSnackbarForRetryUpdate()
    }

    private fun popupSnackbarForCompleteUpdate() {
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE)
        // completeUpdate installs the downloaded update, which restarts the app.
        snackbar.setAction("RESTART") { view: View? -> appUpdateManager!!.completeUpdate() }
        snackbar.show()
    }

    private fun popupSnackbarForRetryUpdate() {
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            "Unable to download update.",
            Snackbar.LENGTH_INDEFINITE)
        // The retry only checks availability again through checkInAppUpdate; it does not itself
        // start a download.
        snackbar.setAction("RETRY") { view: View? -> checkInAppUpdate() }
        snackbar.show()
    }

    /**
     * The success callback runs on the injected playServiceExecutor, not necessarily the main
     * thread. Only the flexible case stores the update info for later use; an update already in
     * progress starts the immediate flow at once.
     */
    private fun checkInAppUpdate() {
        appUpdateManager!!.appUpdateInfo
            .addOnSuccessListener(playServiceExecutor)
            { appUpdateInfo ->
                when (appUpdateInfo!!.updateAvailability()) {
                    UpdateAvailability.UPDATE_AVAILABLE -> if (appUpdateInfo!!.isUpdateTypeAllowed(
                            AppUpdateType.FLEXIBLE)
                    ) {
                        isUpdateAvailable = true
                        mAppUpdateInfo = appUpdateInfo!!

                    } else if (appUpdateInfo!!.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        isUpdateAvailable = true
                    } else {
                        isUpdateAvailable = false
                    }
                    UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> startImmediateUpdate()
                    else -> {
                        // No update, or its status is unknown
                        Log.d("TAG", "checkInAppUpdate: ")
                        isUpdateAvailable = false
                    }
                }
            }
    }

    private fun startImmediateUpdate() {
        // mAppUpdateInfo is assigned in checkInAppUpdate, when a flexible update is allowed, and
        // in onResume. When it is still unset, the current update info is fetched first.
        if (::mAppUpdateInfo.isInitialized) appUpdateManager!!.startUpdateFlowForResult (
            mAppUpdateInfo,
            AppUpdateType.IMMEDIATE,
            this,
            1867)
        else appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            mAppUpdateInfo = appUpdateInfo
            // This recursion happens at most once, because the info is assigned just before the
            // call.
            startImmediateUpdate()
        }
    }

    private fun startFlexibleUpdate(appUpdateInfo: AppUpdateInfo?) {
        if (appUpdateInfo != null) appUpdateManager!!.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.FLEXIBLE,
            this,
            4244)
    }


    /**
     * For request code 1867, a cancelled or failed immediate update is launched again with the
     * saved info. The user therefore cannot leave the immediate update by dismissing it; RESULT_OK
     * is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1867) {
            when (resultCode) {
                RESULT_OK -> Log.d("", "Result Ok")
                Activity.RESULT_CANCELED, ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> //  If the update is cancelled or fails,
                    //  you can request to start the update again.
                    appUpdateManager!!.startUpdateFlowForResult(
                        mAppUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        1867)
            }
        }
    }
}
