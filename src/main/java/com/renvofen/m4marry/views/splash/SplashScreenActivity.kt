/*
 * The splash screen shows the brand image, sets up weak references and preferences, starts the
 * access-token check, reads push-notification extras, queries the install referrer until the
 * first-run flag exists, applies the stored language and warns when offline. Later steps arrive
 * through callbacks. loginsuccesscallback fetches the user status from the network, or from the
 * local database when offline. statisticsuccess or dataFromDB store that status, and
 * NavigationHandler opens home, mobile verification, ID upload or registration; status errors go
 * to intro or login. Before navigating from a network status, the server's version is compared
 * with the installed one, and a critical upgrade starts the Play immediate update flow, which is
 * reopened whenever it is cancelled or fails. init must run before any method that dereferences
 * the weak references with !!.
 */
package com.renvofen.m4marry.views.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.preference.PreferenceManager
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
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
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.play.core.tasks.Task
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
import java.util.HashMap
import java.util.concurrent.Executor
import javax.inject.Inject

@AndroidEntryPoint
class SplashScreenActivity : Hilt_SplashScreenActivity(), AccessTokenInterface, StatisticsInterface, AsyncResponseInterface,InstallStateUpdatedListener {
    /**
     * Both references are assigned in init(); every method that reads them with !! throws
     * NullPointerException if it runs before init.
     */
    var contextWeakReference: WeakReference<Context>? = null
    var activityWeakReference: WeakReference<SplashScreenActivity>? = null
    /**
     * Stays empty unless the launch extras carry is_notification; callMainActivity forwards the
     * message fields only when this equals "yes", ignoring case.
     */
    private var notificationValue = ""
    private var messageId: String? = null
    private var messageType: String? = null
    private var messageBody: String? = null
    private var uid: String? = null
    /**
     * Defaults to true and becomes false only when the tracker has a user id that differs from the
     * notification's pid, compared ignoring case.
     */
    private var isSameUser = true
    /**
     * Set true by checkInAppUpdate when Play reports an update with the flexible or immediate type
     * allowed, and false otherwise.
     */
    private var isUpdateAvailable: Boolean = false
    /**
     * Assigned only inside initializePlayInstallReferrer, so it must not be read before that
     * method runs.
     */
    lateinit var referrerClient: InstallReferrerClient


    @Inject
    lateinit var playServiceExecutor: Executor
    @Inject
    lateinit var appUpdateManager: AppUpdateManager
    @Inject
    lateinit var appcontroller: M4MApplication

    lateinit var binding: SplashScreenLayoutBinding
    lateinit var viewModel: SplashViewModel

    /**
     * binding must exist before loadBrandImage targets binding.imageSplash, and init must come
     * before initVerification, installReference and checkLangPref, because it sets the weak
     * references and may fill settings from the default preferences.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashScreenLayoutBinding.inflate(layoutInflater)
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

    /**
     * Only a toast is shown here; the flow keeps going, and callStatus later falls back to the
     * local database when there is no connection.
     */
    private fun connectionCheck() {
        if (!appcontroller.CheckNetWorkConnection()) {
            Toast.makeText(this, resources.getString(R.string.no_internet_connection), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The firstTimeInstall key is written only by showIntro, so the referrer is queried on every
     * launch until the intro path has run once.
     */
    private fun installReference() {
        val settings = settings
        if (settings != null && !settings.contains("firstTimeInstall")) {
            initializePlayInstallReferrer()
        }
    }

    /**
     * Hands the token check to AccessTokenHandler with this activity; the status fetch
     * (callStatus) begins only from loginsuccesscallback.
     */
    private fun initVerification() {
        val instance = AccessTokenHandler.getInstance(contextWeakReference!!.get())
        val activity = activityWeakReference!!.get()
        instance.isExpired(activity, activityWeakReference!!.get())
    }

    /**
     * An OutOfMemoryError while decoding leaves the splash image empty instead of crashing the
     * launch.
     */
    private fun loadBrandImage() {
        try {
            Glide.with(this).load(R.drawable.splash_screen).dontAnimate().into(binding.imageSplash)
        } catch (ignored: OutOfMemoryError) {
        }
    }

    /**
     * The application object is wrapped, not the activity, so the context reference outlives this
     * screen; settings falls back to the default shared preferences only when it is still null.
     */
    private fun init() {
        contextWeakReference = WeakReference(application)
        activityWeakReference = WeakReference(this)
        val settings = settings
        if (settings == null) {
            val defaultSettings = PreferenceManager.getDefaultSharedPreferences(contextWeakReference!!.get()!!)
            this.settings = defaultSettings
        }
    }

    /**
     * Two extras shapes are handled: is_notification carries a message push, and
     * is_plain_notification a campaign push. For example, is_campaign "TRUE" logs both a tap event
     * and a campaign event, while a missing or different value logs none.
     */
    private fun getIntentData() {
        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                if (bundle.containsKey("is_notification")) {
                    if (bundle.getString("is_notification") != null) {
                        notificationValue = bundle.getString("is_notification")!!
                    }
                    messageId = bundle.getString("message_id")
                    messageType = bundle.getString("message_type")
                    messageBody = bundle.getString("message_body")
                    uid = bundle.getString("uid")
                    val pid = bundle.getString("pid")
                    // A null pid compares unequal, so a signed-in user opening a push without a
                    // pid gets isSameUser false.
                    if (Tracker.instance().getuserId() != null) {
                        isSameUser = Tracker.instance().getuserId().equals(pid, ignoreCase = true)
                    }
                    registerAnalyticClicks("Tapped Push Notification", messageBody)
                } else if (bundle.containsKey("is_plain_notification")) {
                    val campaign = bundle.getString("campaign")
                    val isCampaign = bundle.getString("is_campaign")
                    val subcode = bundle.getString("subcode")
                    val medium = bundle.getString("medium")
                    val body = bundle.getString("body")
                    if (isCampaign != null && isCampaign.equals("true", ignoreCase = true)) {
                        registerAnalyticClicks("Tapped Push Notification", body)
                        registerAnalyticClicks("Clicked Campaign", campaign, subcode, medium)
                    }
                }
            }
        }
    }

    /**
     * With no stored language, "en" is used; the value is kept in the static
     * M4MApplication.localize before the switch is applied.
     */
    private fun checkLangPref() {
        val settings = settings
        if (settings != null) {
            M4MApplication.localize = settings.getString("language", "en")
            appcontroller.switchLanguage(M4MApplication.localize, true)
        }
    }

    /**
     * Any exception from super.onDestroy or from unregistering the listener lambda is swallowed,
     * so teardown never crashes the app.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            if (appUpdateManager != null)
                appUpdateManager.unregisterListener(listener)
        } catch (e: Exception) {

        }
    }

    /**
     * On every resume, an immediate update that Play reports as already in progress is reopened,
     * so a user returning mid-update is sent back into the flow.
     */
    override fun onResume() {
        super.onResume()
        try {
            appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    checkAppUpdate()
                }
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Two-argument overload: logs a generic event with a message text.
     */
    private fun registerAnalyticClicks(eventname: String, message: String?) {
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, eventname, message)
    }

    /**
     * Four-argument overload: logs a campaign event with its code, sub-code and medium.
     */
    private fun registerAnalyticClicks(eventname: String, campaignCode: String?, subCode: String?, medium: String?) {
        TrackerEvents.trackCampaignEvent(Tracker.instance(), this, eventname, campaignCode, subCode, medium)
    }

    /**
     * Online, the status is fetched with page "1", saving to the database switched on and "delete"
     * as the retain mode. Offline, the cached status is read under the same code with the function
     * name "loadStatus", which dataFromDB matches. A null access token throws at !!, and the catch
     * turns that into toLogin.
     */
    private fun callStatus() {
        try {
            val headers: MutableMap<String, String> = HashMap()
            val accessToken = appcontroller.accessToken
            headers["access_token"] = accessToken!!
            if (appcontroller.CheckNetWorkConnection()) {
                appcontroller.getStatus(headers, "status", "1", true, "status", "loadStatus", "delete", activityWeakReference!!.get())
            } else {
                callGetDataFromDB(headers, "status", 1, "status", "loadStatus")
            }
        } catch (iae: NullPointerException) {
            toLogin()
        } catch (e: Exception) {
            toLogin()
        }
    }

    /**
     * The page number is stored as a String and the function name under "classfunctionname";
     * dataFromDB acts only when the reply carries "loadStatus".
     */
    fun callGetDataFromDB(url: Map<String, String>?, code: String?, pagenumber: Int, parentCode: String?, functionname: String?) {
        val map = HashMap<String, Any?>()
        map["url"] = url
        map["code"] = code
        map["classfunctionname"] = functionname
        map["pagenumber"] = pagenumber.toString()
        map["parentCode"] = parentCode
        val context = contextWeakReference!!.get()
        val classs = activityWeakReference!!.get()
        GetDatafromDB(context, classs).execute(map)
    }

    /**
     * NEW_TASK with CLEAR_TASK removes the splash and any older screens. All original launch
     * extras are copied first, then the push fields when notificationValue is "yes". religionValue
     * is used as both key and value, so the home screen can test for the key.
     */
    private fun callMainActivity(religionValue: String) {
        val activity = activityWeakReference!!.get()
        val intent = Intent(activity, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        val bundle = Bundle()
        if (intent != null) {
            intent.putExtras(this.intent)
            if (notificationValue.equals("yes", ignoreCase = true)) {
                bundle.putString("is_notification", "yes")
                bundle.putString("message_id", messageId)
                bundle.putString("uid", uid)
                bundle.putString("message_type", messageType)
                bundle.putBoolean("isSameUser", isSameUser)
            }
        }
        bundle.putString(religionValue, religionValue)
        intent.putExtras(bundle)
        startActivity(intent)
        activityWeakReference!!.get()!!.finish()
    }

    private fun registerMobileEvents(eventname: String) {
        TrackerEvents.trackMobileEvents(Tracker.instance(), this, eventname)
    }

    /**
     * A valid token leads straight to fetching the user status.
     */
    override fun loginsuccesscallback() {
        callStatus()
    }

    /**
     * The default text is unable_to_process. A server message replaces it only with code 402, read
     * from info (or from success when info is null) when that has a message, otherwise from error.
     */
    override fun loginerror(error: PostCallback?, functionname: String, context: Context) {
        var message = resources.getString(R.string.unable_to_process)
        if (error != null) {
            var info = error.info
            if (info == null) info = error.success
            if (info != null && info.message != null) {
                val code = info.code
                if (code != null) if (code == 402) message = info.message.toString()
            } else {
                val errorMessage = error.error
                val code = errorMessage?.code
                if (code != null) if (code == 402) message = errorMessage.message.toString()
            }
        }
        Toast.makeText(activityWeakReference!!.get(), "" + message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Clears the task and opens LandingActivity, the PAGE.MOBILE_VERIFICATION target.
     */
    private fun ToVerification() {
        val activity = activityWeakReference!!.get()
        val intent = Intent(activity, LandingActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Opens registration with isApproved true and Constants.isComplete false, on a cleared task.
     */
    private fun ToRegistration() {
        val bundle = Bundle()
        bundle.putBoolean("isApproved", true)
        bundle.putBoolean(Constants.isComplete, false)
        val intent = Intent(this, RegistrationActivity::class.java)
        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * The status is stored statically and tied to the tracker user before any navigation, so the
     * next screen and analytics already see it.
     */
    override fun statisticsuccess(output: StatisticsGson, functionname: String) {
        val statisticsGson = output
        M4MApplication.statisticsGson = statisticsGson
        Tracker.instance().setUserId(statisticsGson.getId())
        registerIdentifyEvent(statisticsGson)
        val upgradeobj = statisticsGson.getUpgrade()
        val flushmaster = statisticsGson.getFlushMasters()
        // A flush flag of "1", ignoring case, clears the cached master data before the next screen
        // loads.
        if (flushmaster != null) {
            if (flushmaster.equals("1", ignoreCase = true)) {
                if (appcontroller != null) appcontroller.clearMasters()
            }
        }
        // Versions are compared part by part as numbers, for example installed "1.9" against "2.0"
        // gives 1.9 < 2.0, so an update is offered. A value that does not parse skips the check and
        // navigation goes on.
        if (upgradeobj != null) {
            val version = upgradeobj.getVersion()
            val currentVersion = appVersion
            if (currentVersion != null) {
                try {
                    if (compareVersions(currentVersion, version) < 0) {
                        showUpdateDialog1(statisticsGson)
                        return
                    }
                } catch (e: Exception) {
                }
            }
        }
        NavigationHandler(statisticsGson)
    }

    /**
     * The dialog cannot be cancelled. The "later" button, which dismisses and navigates, is added
     * only when a type is present and is not "critical"; a critical or null type leaves it without
     * that button.
     */
    private fun showUpdateDialog(output: StatisticsGson) {
        try {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(resources.getString(R.string.update_available))
            builder.setCancelable(false)
            //message
            val upgradeobj = output.getUpgrade()
            val msg = upgradeobj.getMsg()
            if (msg != null) {
                builder.setMessage(msg)
            }
            val type = upgradeobj.getType()
            if (type != null && !type.equals("critical", ignoreCase = true)) {
                builder.setNegativeButton(resources.getString(R.string.later)) { dialog, which ->
                    dialog.dismiss()
                    NavigationHandler(output)
                }
            }
            builder.show()
        } catch (ignored: Exception) {
        }


    }

    /**
     * Critical upgrades start the Play immediate update. Any other type continues to the normal
     * next screen, and so does an exception here, as if no upgrade existed.
     */
    private fun showUpdateDialog1(output: StatisticsGson) {
        try {
            val upgradeobj = output.getUpgrade()
            val type = upgradeobj.getType()
            // A null type compares unequal here, so it navigates like any non-critical upgrade.
            if (type.equals("critical", ignoreCase = true)) {
                checkAppUpdate()
            } else {
                NavigationHandler(output)
            }
        } catch (e: Exception) {
            NavigationHandler(output)
        }


    }
    /**
     * Handles install states: DOWNLOADED offers a restart, FAILED offers a retry, and every other
     * status is ignored. onDestroy passes this lambda to unregisterListener.
     */
    private val listener: (InstallState) -> Unit = { state: InstallState ->
        if(state.installStatus()==InstallStatus.DOWNLOADED){
            popupSnackbarForCompleteUpdate()
        }
        else if(state.installStatus()==InstallStatus.FAILED){
            popupSnackbarForRetryUpdate()
        }
    }



    /**
     * The registered listener has an empty body, so it reacts to no install state.
     */
    private fun initInstallStatusListner() {
        var listener: InstallStateUpdatedListener = InstallStateUpdatedListener { }
        appUpdateManager.registerListener(listener)
    }

    override fun onStateUpdate(state: InstallState) {
        state.installStatus()
    }

    /**
     * Verification.userStatus picks the page from the status; any result not matched by these four
     * branches leaves the splash on screen.
     */
    private fun NavigationHandler(output: StatisticsGson) {
        when (Verification.userStatus(output)) {
            PAGE.HOME -> {
                val religionValue: String = output.religionValue
                callMainActivity(religionValue)
            }
            PAGE.MOBILE_VERIFICATION -> ToVerification()
            PAGE.ID_UPLOAD -> toIdUpload()
            PAGE.INCOMPLETE_REGISTRATION -> ToRegistration()
        }
    }

    private fun toIdUpload() {
        val activity = activityWeakReference!!.get()
        val intent = Intent(activity, IdproofUploadActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

    /**
     * Every field stays "" when user details are missing. Address1 is sent in the country slot,
     * address2 in the state slot, and the landline comes from the top-level status rather than the
     * details.
     */
    private fun registerIdentifyEvent(gson: StatisticsGson) {
        var dob: String? = ""
        var country: String? = ""
        var state: String? = ""
        var pin: String? = ""
        var landlineno: String? = ""
        var phoneno: String? = ""
        val userDetails: StatisticsGson.UserDetails? = gson.getUserDetails()
        if (userDetails != null) {
            country = userDetails.getAddress1()
            state = userDetails.getAddress2()
            dob = userDetails.getDateOfBirth()
            pin = userDetails.getPincode()
            landlineno = gson.getLandline()
            phoneno = userDetails.getMobile1()
        }
        TrackerEvents.trackIdentifyEvent(Tracker.instance(), this, "Identified User", gson.getName(), gson.getUsername(), "", gson.getAge(), gson.getGender(), "", dob, "", "", gson.getCountryLivingIn(), "", country, state, pin, gson.getEmail(), landlineno, phoneno)
    }

    /**
     * The notification_count preferences are wiped, and failures there are ignored. showIntro
     * records the first-run flag as a side effect, so the intro is chosen at most once and login
     * every time after.
     */
    fun toLogin() {
        try {
            val settings = getSharedPreferences("notification_count", Context.MODE_PRIVATE)
            val editor = settings.edit()
            editor.clear()
            editor.apply()
        } catch (e: Exception) {
        }
        val activity = activityWeakReference!!.get()

        val firstime = showIntro()
        val intent: Intent = if (firstime) Intent(activity, IntroScreenActivity::class.java) else Intent(activity, LoginActivity::class.java)
        startActivity(intent)
        activityWeakReference!!.get()!!.finish()

    }

    /**
     * The factory builds its API client with the current access token; viewModel is assigned only
     * here.
     */
    private fun setViewmodel() {
        val activity: FragmentActivity = this
        val factory = ViewModelFactory(ApiHelper(RemoteClient.get(appcontroller, appcontroller.accessToken)))
        viewModel = ViewModelProviders.of(activity, factory).get(SplashViewModel::class.java)
    }

    /**
     * Returns true exactly once per install, writing firstTimeInstall on the way; it returns false
     * when settings is null or the key already exists.
     */
    fun showIntro(): Boolean {
        val settings = settings
        if (settings != null && !settings.contains("firstTimeInstall")) {
            val editor = settings.edit()
            if (editor != null) {
                editor.putBoolean("firstTimeInstall", false)
                editor.apply()
            }
            return true
        }
        return false
    }

    /**
     * Any failure to load the status sends the user to intro or login.
     */
    override fun statisticserror(error: PostCallback?, functionname: String) {

        toLogin()

    }

    /**
     * Cached JSON is parsed only for the "loadStatus" function name, and any other name is
     * ignored. This path skips the tracker identification, master flush and version check that
     * statisticsuccess performs.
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
     * The HashMap is cast to MutableMap and passed to getStatus together with this activity.
     */
    override fun getJson(url: HashMap<String, String>?, code: String?, pagenumber: String?, saveToDB: Boolean, parentcode: String?, classfunctioname: String?, retainorDelete: String?) {
        val urls = url as MutableMap<String, String>
        appcontroller.getStatus(urls, code, pagenumber, saveToDB, parentcode, classfunctioname, retainorDelete, activityWeakReference!!.get())
    }

    /**
     * Gives the installed versionName, or null when the package lookup fails; null makes
     * statisticsuccess skip the version check.
     */
    private val appVersion: String?
        private get() {
            var version: String? = null
            val manager = packageManager
            try {
                val info = manager.getPackageInfo(
                        packageName, 0)
                version = info.versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return version
        }

    /**
     * Missing parts count as 0, so "2" against "2.0" gives 0, and "1.10" against "1.9" is positive
     * because 10 > 9. A non-numeric part throws NumberFormatException, which statisticsuccess
     * catches.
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

    /**
     * On OK, the referrer string, click time and install-begin time are read; every response code
     * ends with endConnection.
     */
    fun initializePlayInstallReferrer() {
        referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> try {
                        val response = referrerClient.installReferrer
                        val referrerUrl = response.installReferrer
                        val referrerClickTime = response.referrerClickTimestampSeconds
                        val appInstallTime = response.installBeginTimestampSeconds
                    } catch (e: RemoteException) {
                        e.printStackTrace()
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> Log.d("", "onInstallReferrerSetupFinished: ")
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE ->
                        // Connection couldn't be established.
                        Log.d("", "onInstallReferrerSetupFinished: ")
                }
                referrerClient.endConnection()
            }

            override fun onInstallReferrerServiceDisconnected() {}
        })
    }

    /**
     * The snackbar stays until it is acted on; RESTART calls completeUpdate to install the
     * downloaded update.
     */
    private fun popupSnackbarForCompleteUpdate() {
        val snackbar = Snackbar.make(
                findViewById(android.R.id.content),
                "An update has just been downloaded.",
                Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", View.OnClickListener {
            appUpdateManager.completeUpdate()
        })
        snackbar.show()
    }
    /**
     * RETRY queries Play again through checkInAppUpdate.
     */
    private fun popupSnackbarForRetryUpdate() {
        val snackbar = Snackbar.make(
                findViewById(android.R.id.content),
                "Unable to download update.",
                Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RETRY", View.OnClickListener {
           checkInAppUpdate()
        })
        snackbar.show()
    }




    /**
     * The callback runs on the injected executor. The FLEXIBLE branch wins when both types are
     * allowed and is the only one that stores the info. An update already in progress goes to
     * startImmediateUpdate, which reads mAppUpdateInfo.
     */
    private fun checkInAppUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener(playServiceExecutor,
                OnSuccessListener { appUpdateInfo ->
                    when (appUpdateInfo.updateAvailability()) {
                        UpdateAvailability.UPDATE_AVAILABLE -> {
                            when {
                                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> {
                                    isUpdateAvailable = true
                                    mAppUpdateInfo = appUpdateInfo
                                }
                                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> {
                                    isUpdateAvailable = true
                                }
                                else -> {
                                    isUpdateAvailable = false
                                }
                            }
                        }
                        UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> startImmediateUpdate()
                        else -> {
                            Log.d("TAG", "checkInAppUpdate: ")
                            isUpdateAvailable = false
                        }
                    }
                })
    }
    /**
     * Assigned only in the FLEXIBLE branch of checkInAppUpdate.
     */
    lateinit var mAppUpdateInfo: AppUpdateInfo


    private fun startImmediateUpdate() {
        // 1867 is the request code for the immediate update flow, handled in onActivityResult
        appUpdateManager.startUpdateFlowForResult(mAppUpdateInfo, AppUpdateType.IMMEDIATE, this, 1867)
    }

    /**
     * Uses request code 4244, while onActivityResult reacts only to 1867.
     */
    @Throws(IntentSender.SendIntentException::class)
    private fun startFlexibleUpdate(appUpdateInfo: AppUpdateInfo?) {
        appUpdateInfo?.let { appUpdateManager.startUpdateFlowForResult(it, AppUpdateType.FLEXIBLE, this, 4244) }
    }
    /**
     * For the immediate flow, cancelling or failing reopens it through checkAppUpdate, so the user
     * cannot leave a critical update; RESULT_OK only logs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1867) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Log.d("", "Result Ok")
                }
                Activity.RESULT_CANCELED -> {
                    checkAppUpdate()
                }
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    checkAppUpdate()
                }
            }
        }
    }
    /**
     * Exceptions thrown while attaching the success listener are logged and dropped.
     */
    private fun checkAppUpdate() {
        val mAppUpdateManager = appUpdateManager
        val appUpdateInfoTask: Task<AppUpdateInfo?> = mAppUpdateManager.appUpdateInfo

        try {
            appUpdateInfoTask.addOnSuccessListener { handleUpdate(appUpdateManager, appUpdateInfoTask) }
        } catch (e: Exception) {
            Log.d("TAG", "checkAppUpdate: ")
        }
    }
    private fun handleUpdate(appUpdateManager: AppUpdateManager?, appUpdateInfoTask: Task<AppUpdateInfo?>?) {
        handleImmediateUpdate(appUpdateManager, appUpdateInfoTask)
    }

    /**
     * The result is read inside a success listener, so the task is already complete. The immediate
     * flow starts when an update is available or already in progress and the IMMEDIATE type is
     * allowed.
     */
    private fun handleImmediateUpdate(appUpdateManager: AppUpdateManager?, appUpdateInfoTask: Task<AppUpdateInfo?>?) {
        if (appUpdateInfoTask!!.result!!.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE || appUpdateInfoTask.result!!.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            if (appUpdateInfoTask.result!!.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) && appUpdateManager != null) {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfoTask.result!!, AppUpdateType.IMMEDIATE, this,
                        1867)
            }
        }
    }

}
