/*
 * Entry screen that keeps the system splash up while SplashViewModel works out where to go, then
 * turns the integer navigation code it emits into a screen. onCreate installs the splash, creates
 * the view model, registers the Play install-state listener and attaches observers. It then reads
 * notification or campaign extras into fields and only then calls startSplashActions, so those
 * fields are set before gotoHomePage forwards them. The update helpers share appUpdateManager and
 * mAppUpdateInfo: immediate updates are started from navigation code 8 or onResume, and flexible
 * downloads report back through snackbars.
 */
package com.renvofen.m4marry.ui.main.splash

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.AnticipateInterpolator
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.models.StatusResponse
import com.renvofen.m4marry.data.models.Upgrade
import com.renvofen.m4marry.ui.main.home.HomeActivity
import com.renvofen.m4marry.ui.main.intro.IntroScreenActivity
import com.renvofen.m4marry.ui.main.landing.LandingActivity
import com.renvofen.m4marry.ui.main.login.LoginActivity
import com.renvofen.m4marry.ui.main.networkerror.NetworkErrorActivity
import com.renvofen.m4marry.ui.main.royal.RoyalDashboardActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.StringHelper
import com.renvofen.m4marry.util.lens.LensTracker
import kotlinx.coroutines.launch
import java.util.concurrent.Executor
import javax.inject.Inject

/**
 * This silences the lint check that flags a dedicated splash activity, while the system splash
 * itself is still installed through the androidx SplashScreen API.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : SplashActivityBase() {

    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    @Inject
    lateinit var stringHelper: StringHelper

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * This executor is used only by checkInAppUpdate, so onInAppUpdateInfo runs on it rather than
     * on the main thread.
     */
    @Inject
    lateinit var playServiceExecutor: Executor

    /**
     * The keep-on-screen lambda reads this lazily, so it only has to be assigned before the splash
     * first checks the condition, not before the lambda is registered.
     */
    lateinit var mSplashViewModel: SplashViewModel

    /**
     * The default is empty rather than null, and only a non-null "is_notification" extra replaces
     * it, so the "yes" check in gotoHomePage fails when there is no push payload.
     */
    private var notificationType: String? = ""
    /**
     * These fields are filled from an "is_notification" payload and forwarded to HomeActivity only
     * when notificationType is "yes".
     */
    private var messageId: String? = null
    private var messageType: String? = null
    private var messageBody: String? = null
    private var festiveProfileId: String? = null
    private var eventName: String? = null
    private var userId: String? = null
    /**
     * This stays true unless a notification payload is present, in which case it records whether
     * the stored "user_id" equals the payload's "pid".
     */
    private var isSameUser = true

    // in-app updates
    private var isUpdateFlowActive = false
    /**
     * This is assigned only in onInAppUpdateInfo when a flexible update is allowed, and read by
     * resumeImmediateUpdate.
     */
    lateinit var mAppUpdateInfo: AppUpdateInfo

    /**
     * Only DOWNLOADED and FAILED produce UI; every other install status, such as pending or
     * installing, is ignored.
     */
    private val installStateListener: (InstallState) -> Unit = { state: InstallState ->
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            showUpdateDownloaded()
        } else if (state.installStatus() == InstallStatus.FAILED) {
            showUpdateFailed()
        }
    }

    /**
     * A single stored instance is needed so that the object unregistered in onDestroy is the same
     * one registered in onCreate.
     */
    private val installStateUpdatedListener = InstallStateUpdatedListener { state ->
        installStateListener(state)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must run before super.onCreate so the splash theme is in place before the
        // activity's own theme and content apply.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        // The system splash covers this activity until the first navigation code arrives. A code
        // that starts no other screen (8 with no update, 2 or 9 with no landing model) then shows it.
        splashScreen.setKeepOnScreenCondition { mSplashViewModel.navigationEvent.value == null }
        mSplashViewModel = ViewModelProvider(this)[SplashViewModel::class.java]
        // The listener is paired with unregisterListener in onDestroy.
        appUpdateManager.registerListener(installStateUpdatedListener)

        // Observe all liveData
        observeProgress()
        // Every observer is attached before startSplashActions runs, so the view model's results
        // are routed through the handlers below.
        observeUpgrade()
        observeMessages()
        observeStatusAndNavigation()

        // Handle notification/campaign data
        handleNotificationExtras()

        // This comes after handleNotificationExtras, so any navigation code that leads to
        // gotoHomePage sees the notification fields already filled.
        mSplashViewModel.startSplashActions()

        // The exit animation runs once the keep-on-screen condition turns false.
        configureSlideUp(splashScreen)
        // This fires on every onCreate, including recreation of the activity.
        LensTracker.trackMobileEvent(this, "Opened App")
    }

    /**
     * Handle notification/campaign data from intent extras
     */
    private fun handleNotificationExtras() {
        if (intent != null && intent.extras != null) {
            val bundle = intent.extras

            bundle?.let {
                // Two payload shapes are handled: "is_notification" carries app message fields,
                // while "is_plain_notification" carries campaign tracking data. A bundle with
                // neither key is only ignored.
                if (it.containsKey("is_notification")) {
                    it.getString("is_notification")?.let { type ->
                        notificationType = type
                    }
                    messageId = it.getString("message_id")
                    messageType = it.getString("message_type")
                    messageBody = it.getString("message_body")
                    festiveProfileId = it.getString("festiveProfileId")
                    eventName = it.getString("eventName")
                    userId = it.getString("uid")
                    val pid = it.getString("pid")
                    isSameUser = dataStoreHelper.getStoredString("user_id") == pid

                    // Target-page types are tracked by event name, and all other types by message
                    // body. For example, message_type "search" with eventName "X" logs "Tapped
                    // Push Notification (X)".
                    if (isNotificationTargetPage(messageType)) {
                        LensTracker.trackGenericEvent(this, "Tapped Push Notification ($eventName)")
                    } else {
                        LensTracker.trackGenericEvent(this, "Tapped Push Notification", messageBody ?: "")
                    }
                } else if (it.containsKey("is_plain_notification")) {
                    val campaign = it.getString("campaign")
                    val isCampaign = it.getString("is_campaign")
                    val subcode = it.getString("subcode")
                    val medium = it.getString("medium")
                    val body = it.getString("body")

                    // The comparison ignores case, so "TRUE" counts; a null or any other value
                    // skips both events.
                    if (isCampaign?.equals("true", true) == true) {
                        body?.let { bodyValue ->
                            LensTracker.trackGenericEvent(this, "Tapped Push Notification", bodyValue)
                        }
                        // The campaign click is sent only when all three of campaign, subcode and
                        // medium are present.
                        if (campaign != null && subcode != null && medium != null) {
                            LensTracker.trackMobileEvent(this, "Clicked Campaign", campaign, subcode, medium)
                        }
                    }
                }
            }
        }
    }

    /**
     * This handles navigation codes 1 and 3. All extras of the launching intent are copied first,
     * then the notification bundle is added on top, so its keys replace any copied values with the
     * same names.
     */
    private fun gotoHomePage() {
        mSplashViewModel.festiveCampaign()
        val targetIntent = HomeActivity.createIntent(applicationContext)
        val bundle = Bundle()
        if (intent != null) {
            targetIntent.putExtras(intent)
            if (notificationType.equals("yes", true)) {
                bundle.putString("is_notification", "yes")
                bundle.putString("message_id", messageId)
                bundle.putString("uid", userId)
                bundle.putString("festiveProfileId", festiveProfileId)
                bundle.putString("message_type", messageType)
                bundle.putBoolean("isSameUser", isSameUser)
            }
        }
        targetIntent.putExtras(bundle)
        // The write runs in the background and startActivity does not wait for it, so the same
        // flag is also sent as an intent extra.
        lifecycleScope.launch {
            dataStoreHelper.storeBoolean("is_completed", true)
        }
        targetIntent.putExtra("is_completed", true)
        // Clearing the task removes this activity from the back stack, so no finish() is needed
        // here.
        targetIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(targetIntent)
    }

    /**
     * This handles navigation code 4. Unlike gotoHomePage, it forwards no launch extras and no
     * notification data; the bundle it adds is empty.
     */
    private fun gotoIncompleteUserHomePage() {
        val targetIntent = HomeActivity.createIntent(
            applicationContext
        )
        lifecycleScope.launch {
            dataStoreHelper.storeBoolean("is_completed", false)
        }
        val bundle = Bundle()
        targetIntent.putExtra("is_completed", false)
        targetIntent.putExtras(bundle)
        targetIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(targetIntent)
    }

    /**
     * The landing identifier is 1 for navigation code 2 and 2 for code 9, and it is written onto
     * the view model's shared model before that model is passed on.
     */
    private fun gotoLanding(identifier: Int) {
        val model = mSplashViewModel.landingModel
        // With no landing model nothing starts, and this activity stays on screen.
        if (model != null) {
            model.landingIdentifier = identifier
            val landingIntent = LandingActivity.createIntentWithModel(applicationContext, model)
            landingIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(landingIntent)
        }
    }

    /**
     * Exactly eight message types count as target pages; null or any other value returns false.
     */
    private fun isNotificationTargetPage(messageType: String?): Boolean {
        return messageType == "editProfile" || messageType == "photoUploadPage" || messageType == "shorts" || messageType == "horoscope" || messageType == "search" || messageType == "matchingMembers" || messageType == "mutualMembers" || messageType == "subscribe"
    }

    /**
     * This handles code 10. The error screen starts without clearing the task or finishing, so
     * this activity stays underneath it.
     */
    private fun showNoInternet() {
        startActivity(
            NetworkErrorActivity.createIntent(
                applicationContext,
                stringHelper.getString(R.string.error_msg_no_internet),
                stringHelper.getString(R.string.no_internet_connection)
            )
        )
    }

    private fun observeStatusAndNavigation() {
        // Each status emission sends an identify event.
        mSplashViewModel.statusData.observe(this) { res ->
            trackIdentifyUser(res)
        }

        mSplashViewModel.navigationEvent.observe(this) { target ->
            handleNavigation(target)
        }
    }
    /**
     * Missing values become empty strings. The contact comes from res.landline only when
     * userDetails is non-null, so a landline with null userDetails still yields "".
     */
    private fun trackIdentifyUser(res: StatusResponse) {
        val userDetails = res.userDetails
        val address1 = userDetails?.address1 ?: ""
        val address2 = userDetails?.address2 ?: ""
        val dob = userDetails?.dateOfBirth ?: ""
        val pincode = userDetails?.pincode ?: ""
        val contact = userDetails?.let { res.landline ?: "" } ?: ""
        val mobile = userDetails?.mobile1 ?: ""

        LensTracker.trackIdentifyEvent(
            this,
            "Identified User",
            res.name ?: "",
            res.username ?: "",
            "",
            res.age ?: "",
            res.gender ?: "",
            "",
            dob,
            "",
            "",
            res.countryLivingIn ?: "",
            "",
            address1,
            address2,
            pincode,
            res.email ?: "",
            contact,
            mobile
        )
    }

    private fun handleNavigation(target: Int?) {
        // Codes not listed here, including null, start nothing and leave this activity on screen.
        when (target) {
            // Home, incomplete home and landing clear the task through their intent flags, while
            // login, intro and the royal dashboard call finish() explicitly. The error codes leave
            // this activity in place.
            1, 3 ->
                gotoHomePage()

            2 ->
                gotoLanding(1)

            4 ->
                gotoIncompleteUserHomePage()

            9 ->
                gotoLanding(2)

            5 -> {
                startActivity(LoginActivity.createIntent(applicationContext))
                finish()
            }

            7 -> {
                startActivity(IntroScreenActivity.newIntent(applicationContext))
                finish()
            }

            // This asks Play whether an immediate update can start.
            8 ->
                checkAppUpdate()

            10 ->
                showNoInternet()

            11 ->
                showUnknownError()

            101 -> {
                startActivity(RoyalDashboardActivity.createIntent(applicationContext))
                finish()
            }
        }
    }

    /**
     * Any exception thrown by super.onDestroy or the unregister call is swallowed. If
     * super.onDestroy throws, the unregister call is skipped.
     */
    override fun onDestroy() {
        try {
            super.onDestroy()
            appUpdateManager.unregisterListener(installStateUpdatedListener)
        } catch (e: Exception) {
        }
    }

    /**
     * This runs on every resume, including the first. An immediate update that is already in
     * progress, for example after the app returns to the foreground, is started again through
     * checkAppUpdate.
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

    private fun observeUpgrade() {
        mSplashViewModel.upgradeLiveData.observe(this) { upgrade ->
            onUpgradeChanged(upgrade)
        }
    }

    private fun onUpgradeChanged(upgrade: Upgrade?) {
    }

    private fun observeMessages() {
        mSplashViewModel.messagesLiveData.observe(this) { msg ->
            showMessage(msg)
        }
    }

    private fun showMessage(msg: String) {
        // with(AppUtils) brings AppUtils' showToast into scope as an extension on this activity.
        with(AppUtils) { showToast(msg) }
    }

    private fun observeProgress() {
        mSplashViewModel.progressLiveData.observe(this) { isLoading ->
            onProgressChanged(isLoading)
        }
    }

    private fun onProgressChanged(isLoading: Boolean?) {

    }

    /**
     * On update downloaded use snack bar to show restart action.
     * */
    private fun showUpdateDownloaded() {
        // An indefinite snackbar stays on the content root until its action is tapped or it is
        // dismissed.
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("RESTART") { view ->
            onRestartClicked(view)
        }
        snackbar.show()
    }

    private fun showUpdateFailed() {
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            "Unable to download update.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction("RETRY") { view ->
            onRetryClicked(view)
        }
        snackbar.show()
    }

    /**
     * This uses the same request code as checkAppUpdate and relies on mAppUpdateInfo already being
     * assigned.
     */
    private fun resumeImmediateUpdate() {
        appUpdateManager.startUpdateFlowForResult(
            mAppUpdateInfo,
            AppUpdateType.IMMEDIATE,
            this,
            1867
        )
    }

    private fun showUnknownError() {
        startActivity(
            NetworkErrorActivity.createIntent(
                applicationContext,
                stringHelper.getString(R.string.error_msg_unknown_error),
                stringHelper.getString(R.string.no_internet_connection)
            )
        )
    }

    private fun checkAppUpdate() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        try {
            // The immediate flow starts both for a fresh available update and for one already in
            // progress, but only when the IMMEDIATE type is allowed; otherwise nothing happens.
            appUpdateInfoTask.addOnSuccessListener { result ->
                if ((result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE || result.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) && result.isUpdateTypeAllowed(
                        AppUpdateType.IMMEDIATE
                    )
                ) {
                    appUpdateManager.startUpdateFlowForResult(
                        result, AppUpdateType.IMMEDIATE, this, 1867
                    )
                }
            }
        } catch (e: Exception) {
            Log.d("TAG", "checkAppUpdate: ")
        }
    }

    private fun checkInAppUpdate() {
        // This queries update state again, with the result handled by onInAppUpdateInfo on the
        // injected executor.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(
            playServiceExecutor, this::onInAppUpdateInfo
        )
    }

    private fun onInAppUpdateInfo(appUpdateInfo: AppUpdateInfo) {
        when (appUpdateInfo.updateAvailability()) {
            UpdateAvailability.UPDATE_AVAILABLE -> {
                // FLEXIBLE is checked before IMMEDIATE, and only the flexible case stores the info
                // used by resumeImmediateUpdate.
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    isUpdateFlowActive = true
                    this.mAppUpdateInfo = appUpdateInfo
                } else if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                    isUpdateFlowActive = true
                } else {
                    isUpdateFlowActive = false
                }
            }

            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                // An in-progress developer-triggered update is resumed as an immediate flow.
                resumeImmediateUpdate()
            }

            else -> {
                Log.d("TAG", "checkInAppUpdate: ")
                isUpdateFlowActive = false
            }
        }
    }

    private fun onRestartClicked(view: View) {
        // This installs the downloaded flexible update, which restarts the app.
        appUpdateManager.completeUpdate()
    }

    private fun onRetryClicked(view: View) {
        checkInAppUpdate()
    }

    private fun configureSlideUp(splashScreen: SplashScreen) {
        // When this listener is set, the app must remove the splash view itself, which
        // SlideUpAnimatorListener does.
        splashScreen.setOnExitAnimationListener({ splashScreenView ->
            animateSlideUp(splashScreenView)
        })
    }

    // Transition splash screen
    private fun animateSlideUp(splashScreenView: SplashScreenViewProvider) {
        val splashScreenIconView = splashScreenView.iconView
        // The icon moves from its resting position up by its own height; a 192 px icon ends at
        // -192 px.
        val slideUp = ObjectAnimator.ofFloat(
            splashScreenIconView, View.TRANSLATION_Y, 0f, -(splashScreenIconView.height.toFloat())
        )
        // AnticipateInterpolator first dips the icon slightly downward before it moves up, all
        // within 50 ms.
        slideUp.interpolator = AnticipateInterpolator()
        slideUp.duration = 50L

        // Remove splash screen
        slideUp.addListener(SlideUpAnimatorListener(splashScreenView))
        slideUp.start()
    }

    /**
     * Other screens use createIntent to build a plain intent for this activity.
     */
    companion object IntentFactory{
        fun createIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)

        }
    }
}
