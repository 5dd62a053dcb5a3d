/*
 * Turns Firebase Cloud Messaging pushes into system notifications and pushes refreshed tokens to
 * the server. onMessageReceived picks one of three paths from the data payload's keys: chat-style
 * messages, campaign messages that carry a notification block, and OTP messages. Each path ends in
 * one of several builders. Those builders fill a RemoteViews layout, post it on CHANNEL_ID and
 * open SplashActivity through a PendingIntent whose extras repeat the payload. Image notifications
 * load their picture with Glide on the main thread first, and the Glide callback decides which
 * layout is shown. onNewToken reads stored account and push settings before registering the token
 * in a coroutine scope whose job onDestroy cancels.
 */
package com.renvofen.m4marry.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import analytics.Analytics
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.renvofen.m4marry.MFourMarryApp
import com.renvofen.m4marry.R
import com.renvofen.m4marry.data.DataState
import com.renvofen.m4marry.data.local.datastore.DataStoreHelper
import com.renvofen.m4marry.data.repository.FcmRepository
import com.renvofen.m4marry.ui.main.splash.SplashActivity
import com.renvofen.m4marry.util.AppUtils
import com.renvofen.m4marry.util.lens.LensTracker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import javax.inject.Inject

/**
 * Hilt generates the Hilt_FirebaseMessagingServices base, which injects repository and
 * dataStoreHelper. That is why those fields are lateinit and are only read from the service
 * callbacks.
 */
@AndroidEntryPoint(FirebaseMessagingService::class)
class FirebaseMessagingServices : Hilt_FirebaseMessagingServices() {


    /**
     * Cancelling the job stops any pending work in scope when the service is torn down, except
     * registrations launched with NonCancellable.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    /**
     * With SupervisorJob, one failed registration does not cancel other coroutines in the scope.
     * onDestroy cancels the job; registration runs as NonCancellable, so it still completes.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.Default + job)

    /**
     * Used only by sendRegistrationToServer to post the new token.
     */
    @Inject
    lateinit var repository: FcmRepository

    /**
     * Read in onNewToken for account type, user ids and the push setting, and written after a
     * successful token registration.
     */
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper
    /**
     * Set only by onNewToken: true when the stored account type ends with "royale", ignoring case,
     * which skips token registration.
     */
    var isRoyal = false


    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            // Only data payloads are handled. A push with an empty data map produces no
            // notification here.
            if (remoteMessage.data != null && remoteMessage.data.isNotEmpty()) {
                val data_message = remoteMessage.data
                println("fcm>>>${data_message}")
                Log.e("fcm_message", data_message.toString())
                // The branches are checked in order, so a payload holding both "message" and
                // "campaign" takes only the message path.
                if (data_message.containsKey("message")) {
                    // The notification is shown before the analytics check, so it appears whether
                    // or not the pid matches the session.
                    val messageBody = data_message["message"] ?: return
                    sendNotification(data_message)
                    if (data_message.containsKey("pid") && data_message["pid"] != null) {
                        val pid = data_message["pid"]
                        // The receipt is tracked only when no session user is known or the pid
                        // equals it. The pid is also handed to LensTracker as the user id.
                        if (Analytics.getSession().userId == null || Analytics.getSession().userId == pid) {
                            if (pid != null) {
                                LensTracker.setUserId(pid)
                            }
                            registerAnalyticClicks("Received Push Notification", messageBody)
                        }
                    }
                } else if (data_message.containsKey("campaign")
                    && remoteMessage.notification != null
                ) {
                    // The title and body come from the FCM notification block, not from the data
                    // map. The data map supplies only the campaign extras.
                    val title = remoteMessage.notification!!.title
                    val body = remoteMessage.notification!!.body
                    showPlainNotification(data_message, title, body)
                } else if (data_message.containsKey("info")) {
                    // The "info" text becomes the notification body and "otp" is forwarded by
                    // broadcast. Either may be null when the key is missing.
                    val messageBody = data_message["info"]
                    val otp = data_message["otp"]
                    if (messageBody != null) {
                        registerAnalyticClicks("Received Push Notification", messageBody)
                    }
                    sendOtpVerificationNotification(messageBody, otp)
                }
            }
        } catch (exception: IllegalStateException) {
            // Failures in any branch are printed and swallowed, so one bad payload never crashes
            // the service.
            exception.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Copies the known payload keys into SplashActivity extras and builds a PendingIntent. It then
     * loads "img" asynchronously, and the Glide callback shows either the festive or the regular
     * image notification.
     */
    private fun sendNotification(data_message: MutableMap<String, String>) {
        var txt = ""
        var message = ""
        var notification_id = ""
        var type = ""
        var img = ""
        var pid = ""
        var uid = ""
        var aid = ""
        var cm = ""
        // Every field falls back to an empty string when its key is absent. SplashActivity
        // therefore always receives a non-null value for each extra.
        txt = if (data_message.containsKey("txt") && data_message["txt"] != null)
            data_message["txt"].toString() else ""
        message = if (data_message.containsKey("message") && data_message["message"] != null)
            data_message["message"].toString() else ""
        notification_id =
            if (data_message.containsKey("mid") && data_message["mid"] != null)
                data_message["mid"].toString() else ""
        type = if (data_message.containsKey("type") && data_message["type"] != null)
            data_message["type"].toString() else ""
        img =
            if (data_message.containsKey("img") && data_message["img"] != null)
                data_message["img"].toString() else ""
        pid =
            if (data_message.containsKey("pid") && data_message["pid"] != null)
                data_message["pid"].toString() else ""
        uid =
            if (data_message.containsKey("uid") && data_message["uid"] != null)
                data_message["uid"].toString() else ""
        aid =
            if (data_message.containsKey("aid") && data_message["aid"] != null)
                data_message["aid"].toString() else ""
        cm =
            if (data_message.containsKey("cm") && data_message["cm"] != null)
                data_message["cm"].toString() else ""


        // Extras are renamed on the way: "mid" becomes message_id, "aid" becomes festiveProfileId
        // and "cm" becomes eventName.
        var intent = Intent(this, SplashActivity::class.java)
        intent.putExtra("is_notification", "yes")
        intent.putExtra("message_id", notification_id)
        intent.putExtra("message_type", type)
        intent.putExtra("message_body", message)
        intent.putExtra("txt", txt)
        intent.putExtra("img", img)
        intent.putExtra("pid", pid)
        intent.putExtra("uid", uid)
        intent.putExtra("festiveProfileId", aid)
        intent.putExtra("eventName", cm)
        // With CLEAR_TOP, an existing SplashActivity in the task is brought forward and the
        // activities above it are cleared.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The millisecond uptime, narrowed to Int, serves as both the PendingIntent request code
        // and the notification id. Pushes that arrive at different milliseconds therefore get
        // separate intents and separate notifications.
        val notifId = SystemClock.elapsedRealtime().toInt()
        // FLAG_UPDATE_CURRENT replaces the extras of any matching PendingIntent with the same
        // request code. FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
        var pendingIntent = PendingIntent.getActivity(
            this,
            notifId,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        // The time is taken when the push arrives, for example "03:07 PM", and only the regular
        // image layout shows it.
        val sdf = SimpleDateFormat("hh:mm a")
        val msg_time =
            sdf.format(Date())
                .toString()

        // The Bitmap target is where control continues once Glide finishes. Either callback posts
        // exactly one notification, so a push without a usable image still appears.
        val target: CustomTarget<Bitmap> =
            object : CustomTarget<Bitmap>() {
                // On failure the notification is posted without an image. Types ending in
                // festiveImageCampaign or festiveProfile go to the festive group, and all other
                // types get the image layout with a null bitmap.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    if (type.endsWith("festiveImageCampaign") || type.endsWith("festiveProfile")) {
                        showFestiveNotification(
                            notifId,
                            pendingIntent,
                            txt,
                            message,
                            null,
                            FESTIVE_GROUP_ID
                        )
                    } else {
                        showImageNotification(
                            notifId,
                            pendingIntent,
                            txt,
                            message,
                            null,
                            msg_time
                        )
                    }
                }

                // Nothing to release: the bitmap is handed to RemoteViews as soon as it is ready.
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // On success, any type listed in isCampaignNotification uses the grouped
                    // festive layout. All other types use the image layout with the time.
                    if (isCampaignNotification(type)) {
                        showFestiveNotification(
                            notifId,
                            pendingIntent,
                            txt,
                            message,
                            resource,
                            FESTIVE_GROUP_ID
                        )
                    } else {
                        showImageNotification(
                            notifId,
                            pendingIntent,
                            txt,
                            message,
                            resource,
                            msg_time
                        )
                    }
                }
            }

        // Glide's into() must be called on the main thread, while onMessageReceived runs on a
        // background thread. The load is therefore posted to the main looper.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            // The application context keeps the request independent of this service's lifecycle.
            // RoundedCorners(10) rounds the bitmap with a 10 pixel radius before it reaches the
            // target.
            Glide.with(this@FirebaseMessagingServices.applicationContext).asBitmap().load(img)
                .transform(RoundedCorners(10))
                .into(target)
        }
    }

    /**
     * Shows a simple big-text notification for the given message.
     *
     * @param messageBody FCM message body received.
     */
    private fun sendNotificationTrial(messageBody: String) {
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.butterfly_notification
                )
            )
            .setContentTitle("" + getString(R.string.app_name))
            .setContentText("" + messageBody + "m4marry")
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setSound(sound)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
        val notificationid = System.currentTimeMillis().toInt() / 1000
        val mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mNotificationManager.notify(notificationid, notificationBuilder.build())
    }


    /**
     * Posts the OTP message and broadcasts the OTP itself inside the app. A listening screen can
     * then pick it up without the user opening the notification, which has no content intent.
     */
    private fun sendOtpVerificationNotification(messageBody: String?, otp: String?) {
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.butterfly_small)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    resources,
                    R.drawable.butterfly_notification
                )
            )
            .setContentTitle(getString(R.string.app_name))
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(sound)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
        val mNotificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel must exist before notify on Android 8 and later. Creating it again with the
        // same id does not reset the user's settings.
        mNotificationManager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "m4m", NotificationManager.IMPORTANCE_HIGH)
        )
        // The fixed id 0 makes each new OTP notification replace the previous one instead of
        // stacking.
        mNotificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
        // The receiver must be registered with LocalBroadcastManager for the "token_notifier"
        // action and read the "message" extra. That extra holds the OTP, which may be null.
        val intent = Intent()
        intent.action = "token_notifier"
        intent.putExtra("message", otp)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }


    /**
     * The match is exact and case-sensitive. A null type compares unequal to every literal and
     * returns false.
     */
    fun isCampaignNotification(notificationType: String?): Boolean {
        return notificationType.equals("festiveImageCampaign")
                || notificationType.equals("festiveProfile")
                || notificationType.equals("editProfile")
                || notificationType.equals("photoUploadPage")
                || notificationType.equals("shorts")
                || notificationType.equals("horoscope")
                || notificationType.equals("search")
                || notificationType.equals("matchingMembers")
                || notificationType.equals("mutualMembers")
    }

    /**
     * Festive notifications, with or without the loaded image, are shown
     * in the given notification group.
     * @param notifId  notification id
     * @param intent  pendingIntent
     * @param title   push title.
     * @param body    push body
     * @param image   push image
     * @param groupId  group the notification is added to.
     */
    fun showFestiveNotification(
        notifId: Int,
        intent: PendingIntent?,
        title: String?,
        body: String?,
        image: Bitmap?,
        groupId: String?
    ) {


        // Any failure while building or posting is printed and swallowed, so that push simply
        // shows nothing.
        try {
            val remoteViews: RemoteViews =
                RemoteViews(packageName, R.layout.push_notification_festive_layout)
            // Without a bitmap the image view is hidden (GONE), so the text takes its space
            // instead of leaving an empty frame.
            if (image != null) {
                remoteViews.setImageViewBitmap(R.id.img_notification, image)
                remoteViews.setViewVisibility(R.id.img_notification, View.VISIBLE)
            } else {
                remoteViews.setViewVisibility(R.id.img_notification, View.GONE)

            }
            // Title and body are parsed as HTML, so payload markup such as bold tags is rendered.
            remoteViews.setTextViewText(R.id.txt_notification_headline, Html.fromHtml(title))
            remoteViews.setTextViewText(R.id.txt_notification_message, Html.fromHtml(body))


            val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // The channel passed to the constructor is replaced by setChannelId(CHANNEL_ID), so
            // the notification is posted on CHANNEL_ID.
            val notification =
                NotificationCompat.Builder(this, "ImageNotification_1")
                    .setSmallIcon(R.drawable.ic_butterfly_cropped)
                    .setCustomContentView(remoteViews)
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    // Set PendingIntent into Notification
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setSound(sound)
                    .setContentIntent(intent)
                    .setChannelId(CHANNEL_ID)
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

                    .setGroup(groupId)

            // Assigning bigContentView after build() makes the expanded view reuse the same
            // RemoteViews as the collapsed one.
            val notif = notification.build()

            // expanded view uses the same layout
            notif.bigContentView = remoteViews


            // The notification has already been placed in the group with setGroup. Posting goes
            // through the group helper so that a summary is also shown.
            showGroupNotification(notif, notifId, groupId)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * All festive images should be grouped together into single notification.
     * @param notif
     * @param notifId
     * @param groupId
     */
    private fun showGroupNotification(notif: Notification, notifId: Int, groupId: String?) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val mChannel = NotificationChannel(
            CHANNEL_ID, "m4m",
            NotificationManager.IMPORTANCE_HIGH
        )
        // The channel is created on every post so that the first notification after install has a
        // channel to land on.
        notificationManager.createNotificationChannel(mChannel)

        // The summary shares the same group and carries only a small icon. The system uses it to
        // fold every festive child into one expandable entry.
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_butterfly_cropped)
            .setGroup(groupId)
            .setGroupSummary(true)

        notificationManager.notify(notifId, notif)
        // The summary uses the fixed id FESTIVE_GROUP_SUMMARY_ID, so each festive push updates the
        // one summary rather than adding another.
        notificationManager.notify(FESTIVE_GROUP_SUMMARY_ID, builder.build())


    }


    /**
     * Shows a notification with the custom image layout. Image, title, body
     * and time are set to the layout, which is used for both the collapsed
     * and the expanded view.
     * @param notifId  notification id
     * @param intent  pendingIntent
     * @param title   push title.
     * @param body    push body
     * @param image   push image
     * @param msg_time  time of push notification received.
     */
    fun showImageNotification(
        notifId: Int, intent: PendingIntent?, title: String?,
        body: String?, image: Bitmap?, msg_time: String?
    ) {

        // Build or post failures are printed and dropped, as in the festive builder.
        try {
            val remoteViews: RemoteViews =
                RemoteViews(packageName, R.layout.push_notification_layout)
            // With a null image the icon view keeps whatever the layout defines, since nothing is
            // set.
            if (image != null) {
                remoteViews.setImageViewBitmap(R.id.remoteview_notification_icon, image)
            }
            remoteViews.setTextViewText(
                R.id.remoteview_notification_headline,
                Html.fromHtml(title)
            )
            remoteViews.setTextViewText(
                R.id.remoteview_notification_short_message,
                Html.fromHtml(body)
            )
            remoteViews.setTextViewText(
                R.id.remoteview_notification_time,
                msg_time
            )

            val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

            // As with the festive builder, setChannelId overrides the constructor channel, so
            // CHANNEL_ID is used.
            val notification =
                NotificationCompat.Builder(this, "ImageNotification_1")
                    .setSmallIcon(R.drawable.butterfly_small)
                    .setCustomContentView(remoteViews)
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                    .setPriority(NotificationCompat.PRIORITY_LOW)
                    // Set PendingIntent into Notification
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setSound(sound)
                    .setContentIntent(intent)
                    .setChannelId(CHANNEL_ID)
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis())
                    .setShowWhen(true)
                    .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)


            val notif = notification.build()
            // Reuses the same views for the expanded state, so expanding shows the same image,
            // text and time.
            notif.bigContentView = remoteViews

            showNotification(notif, notifId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Notification should be displayed when user receives the push.
     * Image, title and body are set to the custom layout ,which is
     * added to the notification  as remote viewes.
     * @param notif       Notification
     * @param notifId     notification id
     */
    private fun showNotification(notif: Notification, notifId: Int) {
        // Shared by the image and text builders. It makes sure CHANNEL_ID exists before posting
        // under the given id.
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val mChannel = NotificationChannel(
            CHANNEL_ID, "m4m",
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(mChannel)
        notificationManager.notify(notifId, notif)
    }

    /**
     * Used for campaign pushes. Its extras are campaign, is_campaign, subcode, medium and body,
     * plus an is_plain_notification flag that SplashActivity can tell apart from is_notification.
     */
    private fun showPlainNotification(
        data_message: Map<String, String>?,
        title: String?,
        body: String?
    ) {
        // A null map shows nothing, although onMessageReceived always passes the payload.
        if (data_message != null) {
            val campaign =
                if (data_message["campaign"] != null) data_message["campaign"].toString() else ""
            val is_campaign =
                if (data_message["is_campaign"] != null) data_message["is_campaign"].toString() else ""
            val subcode =
                if (data_message["subcode"] != null) data_message["subcode"].toString() else ""
            val medium =
                if (data_message["medium"] != null) data_message["medium"].toString() else ""
            val intent = Intent(this, SplashActivity::class.java)
            intent.putExtra("is_plain_notification", "yes")
            intent.putExtra("campaign", campaign)
            intent.putExtra("is_campaign", is_campaign)
            intent.putExtra("subcode", subcode)
            intent.putExtra("medium", medium)
            intent.putExtra("body", body)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The id has the same uptime-derived meaning as in sendNotification: both request code
            // and notification id.
            val notifId = SystemClock.elapsedRealtime().toInt()
            val pendingIntent = PendingIntent.getActivity(
                this,
                notifId,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // An empty time leaves the time view blank in the text-only layout.
            val msg_time = ""
            showCustomTextNotification(notifId, pendingIntent, title, body, msg_time)
            // The check ignores case and only looks at the ending. For example, "true" and "TRUE"
            // both pass, while "yes" or "" skip both analytics events.
            if (is_campaign != null && is_campaign.endsWith("true", true)) {
                if (body != null) {
                    registerAnalyticClicks("Received Push Notification", body)
                }
                if (campaign != null && subcode != null && medium != null) {
                    registerAnalyticClicks("Viewed Campaign", campaign, subcode, medium)
                }
            }
        }
    }

    /**
     * Builds a text-only notification from the layout without an image. It passes no vibration
     * defaults and sets no timestamp, unlike the image builders.
     */
    private fun showCustomTextNotification(
        notifId: Int,
        intent: PendingIntent?,
        title: String?,
        body: String?,
        msg_time: String?
    ) {
        val remoteViews: RemoteViews =
            RemoteViews(packageName, R.layout.push_notification_layout_withoutimage)
        // A missing title is shown as empty text.
        remoteViews.setTextViewText(R.id.remoteview_notification_headline, Html.fromHtml(title ?: ""))
        remoteViews.setTextViewText(
            R.id.remoteview_notification_short_message,
            Html.fromHtml(body)
        )
        remoteViews.setTextViewText(R.id.remoteview_notification_time, msg_time)
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // setChannelId again overrides the constructor channel with CHANNEL_ID.
        val notification =
            NotificationCompat.Builder(this, "ImageNotification_1")
                .setSmallIcon(R.drawable.butterfly_small)
                .setCustomContentView(remoteViews)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setSound(sound)
                .setContentIntent(intent)
                .setChannelId(CHANNEL_ID)
                .setAutoCancel(true)
        val notif = notification.build()
        showNotification(notif, notifId)
    }

    /**
     * Called when FCM issues a new token. The token is sent only when AppUtils does not report
     * push as disabled for the stored user and the account is not royale.
     */
    override fun onNewToken(s: String) {
        super.onNewToken(s)
        var account_type = ""
        // If account_type cannot be read, it stays empty and isRoyal becomes false, so
        // registration is not blocked by that failure.
        try {
            account_type = dataStoreHelper.getStoredString("account_type")
        } catch (e: Exception) {
        }
        isRoyal = account_type.endsWith("royale", true)

        val userId = dataStoreHelper.getStoredString("user_id")
        val currentPushUser = dataStoreHelper.getStoredString("current_push_user")
        val pushEnabled = dataStoreHelper.getStoredBoolean("push_notification")

        // When push is disabled, the stored push flag is copied into the application's
        // isInitialized and nothing is sent.
        if (AppUtils.isPushDisabledInSettings(userId, currentPushUser, pushEnabled)) {
            val mApp = MFourMarryApp.getInstance()
            mApp?.isInitialized = pushEnabled //if it is disabled within the app profile settings
        } else if (!isRoyal) {
            sendRegistrationToServer(s)
        }
        println("new Token")
        Log.d("new Token--->", s)
    }


    /**
     * Tracks a generic event, where eventName carries the push text.
     */
    private fun registerAnalyticClicks(event: String, eventName: String) {
        LensTracker.trackGenericEvent(this, event, eventName)
    }

    /**
     * Tracks a campaign event with the campaign, subcode and medium from the payload.
     */
    private fun registerAnalyticClicks(
        event: String,
        campaign: String,
        subcode: String,
        medium: String
    ) {
        LensTracker.trackMobileEvent(this, event, campaign, subcode, medium)
    }


    /**
     * Runs the network call off the main thread. Launching it with NonCancellable means cancelling
     * job in onDestroy does not abort it.
     */
    private fun sendRegistrationToServer(token: String) {
        scope.launch(NonCancellable) {

            // Only Success changes state. An Error is just printed, and any other DataState is
            // ignored, so a failed post can be retried when the next token arrives.
            when (val response = repository.postPushNotificationToServer(token)) {
                is DataState.Success -> {
                    // These flags record that push is on and that the token has reached the
                    // server.
                    dataStoreHelper.storeBoolean("push_notification", true)
                    dataStoreHelper.storeString("gcm_register", "true")
                    dataStoreHelper.storeBoolean("sentTokenToServer", true)
                    println("Sucesss")
                }

                is DataState.Error -> println("error")

                else -> {}
            }
        }
    }


    companion object {
        private const val TAG = "MyFirebaseMsgService"

        /* Festive push notification will be grouped here*/
        const val FESTIVE_GROUP_ID = "com.m4m.notification.festive"

        /**
         * The single channel that every posted notification ends up on through setChannelId or the
         * channel constructor.
         */
        const val CHANNEL_ID = "channel_01"
        /**
         * A fixed id, so there is only ever one festive group summary at a time.
         */
        const val FESTIVE_GROUP_SUMMARY_ID = 100
    }


}
