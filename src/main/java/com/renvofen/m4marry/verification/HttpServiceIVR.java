/*
 * Polls the server through the application object until an IVR call is approved or a two-minute
 * limit passes, then reports the outcome by broadcast. onHandleIntent builds the request
 * parameters, arms a one-shot stop timer and sends the first request, passing this service as the
 * callback. onSuccess and onError either schedule another request five seconds later or, once the
 * stop timer has set isTimerStopped, finish with a pending broadcast. The stop timer and its flag
 * are shared by all paths, and both finishing helpers cancel the timer and call stopSelf.
 */
package com.renvofen.m4marry.verification;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.renvofen.lens.Tracker;
import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.LensTracker.TrackerEvents;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class HttpServiceIVR extends IntentService implements IVRVerificationComplete{


    /**
     * Set only by the stop task and read before each retry, so polling ends at the first reply
     * after the limit rather than at the limit itself.
     */
    private boolean isTimerStopped = false;
    private static String TAG = HttpServiceIVR.class.getSimpleName();
    private Map<String,String> params;
    private M4MApplication appcontroller;
    private Timer timerStop;
    private MyTimerTaskStop myTimerTaskStop;
    /**
     * Counts retries for the log line only.
     */
    public int i;
    private String status;
    private String callUid;
    private FirebaseAnalytics mFirebaseAnalytics;

    public HttpServiceIVR() {
        super(HttpServiceIVR.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        // Must come first, because verifyIver and both broadcast helpers use appcontroller.
        appcontroller = (M4MApplication) getApplicationContext();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        String token = appcontroller.getAccessToken();
        if (intent != null) {
            callUid = intent.getStringExtra("callUid");
        }
        params = new HashMap<>();
        // A missing token is replaced so the map never holds a null token; callUid may still be
        // null when the intent or its extra is absent.
        params.put("access_token", (token != null ? token : ""));
        params.put("type", "mobile1");
        params.put("calluid", callUid);
        timerStop = new Timer();
        myTimerTaskStop = new MyTimerTaskStop();
        // 120000 ms is two minutes; with 5000 ms between requests that allows about 24 polls if
        // each reply came back at once.
        timerStop.schedule(myTimerTaskStop,120000);
        // Returns after sending; the result arrives later through onSuccess or onError.
        verifyIver();

    }

    @Override
    public void onSuccess(IVRVerificationCompleteGson model) {
        // Any status other than pending, including null, is treated as approved.
        status=model.getApprovalStatus();
        if(status!=null&&status.equalsIgnoreCase("pending"))
        {
            if(!isTimerStopped)
            {
                ivrDelayVerfication();

            }
            else
            {
                // The limit has passed, so the last pending answer is reported instead of polling
                // again.
                IVRPendingBroadcast();
            }
        }
        else
        {
            ivrApprovedBroadCast();
        }
    }

    @Override
    public void onError(PostCallback error) {
        // Errors are retried like a pending answer, so a failing server is polled until the limit
        // and then reported as pending.
        if (!isTimerStopped) {
            ivrDelayVerfication();
        } else {
            IVRPendingBroadcast();
        }

    }

    /**
     * This broadcast carries no status extra; receivers of the action tell it from the pending
     * case by that absence.
     */
    private void ivrApprovedBroadCast()
    {
        // Cancelling keeps the stop task from firing after the service has finished.
        timerStop.cancel();
        registerAnalyticClicks("Completed_IVR verification");
        Intent intent = new Intent("ivr_call_verification");
        appcontroller.sendBroadcast(intent);
        stopSelf();
        Log.d(TAG, "onSuccess: cancel");
    }

    private void ivrDelayVerfication()
    {
        // Post-increment logs the current count, then advances it.
        Log.d(TAG, "onSuccess: "+i++);
        final Timer mTimer = new Timer();
        // Each retry uses a fresh one-shot Timer, cancelled inside its own task so its thread ends
        // after this single run.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mTimer.cancel();
                verifyIver();
            }
        }, 5000);
    }

    private void verifyIver() {
        appcontroller.ivrVerificationComplete(params, this);
    }

    private void registerAnalyticClicks(String code) {
        // The Firebase event name is fixed; the given code goes only to the tracker.
        mFirebaseAnalytics.logEvent("Completed_Ivr_verification", null);
        TrackerEvents.trackGenericEvent(Tracker.instance(), this, code);



    }

    private void IVRPendingBroadcast() {
        Log.d(TAG, "onSuccess: stopSelf");
        timerStop.cancel();
        Intent intent = new Intent("ivr_call_verification");
        intent.putExtra("status", "pending");
        appcontroller.sendBroadcast(intent);
        stopSelf();
    }

    class MyTimerTaskStop extends TimerTask {

        @Override
        public void run() {

            isTimerStopped = true;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // From Android O a notification channel must exist before a foreground notification
            // can be posted; older versions accept a bare Notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startMyOwnForeground();
            } else {
                startForeground(1, new Notification());
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private void startMyOwnForeground() {
        String channelId = "com.renvofen.m4marry";

        String channelName = "M4M verification";
        // Runs at each service creation; creating a channel whose id already exists does not add a
        // second channel.
        NotificationChannel chan = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_NONE);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(chan);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId);
        Notification notification = notificationBuilder.setOngoing(true)
                .setSmallIcon(R.drawable.app_icon)
                .setContentTitle("running in background")
                .setPriority(NotificationManager.IMPORTANCE_MAX)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build();
        // Id 1 is also used by the missed-call service.
        startForeground(1, notification);
    }

    private void callActivationProcess(Map<String, String> params) {

        appcontroller.ivrVerificationComplete(params, this);

    }
}
