/*
 * Same polling scheme as the IVR service, but for missed-call verification: onHandleIntent builds
 * parameters, arms a 60-second stop timer and asks the application to check the status with this
 * service as the callback. Pending answers and errors are retried every five seconds until the
 * stop task sets isTimerStopped, after which the next reply ends the service with a pending
 * broadcast on the missed_call_verification action; any other status ends it with a plain
 * broadcast. The flag is static, so every instance shares it and each new request resets it.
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

import com.renvofen.m4marry.Gson.PostCallback;
import com.renvofen.m4marry.M4MApplication;
import com.renvofen.m4marry.R;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class HttpServiceMissedCall extends IntentService implements  MissedCall{

    /**
     * Static and public, so other classes can read it and a new run resets it for all instances.
     */
    public static boolean isTimerStopped=false;
    private static String TAG=HttpServiceMissedCall.class.getSimpleName();
    private Timer timerStop;
    private MyTimerTaskStop myTimerTaskStop;
    private M4MApplication appcontroller;
    /**
     * Starts at 1 and only numbers the retry log lines.
     */
    private int i=1;
    private Map<String ,String> params;
    private String status;


    public HttpServiceMissedCall(){
        super(HttpServiceMissedCall.class.getSimpleName());

    }


    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        appcontroller= (M4MApplication) getApplicationContext();

        params = new HashMap<>();
        // The token is put as returned, so this map can hold null.
        params.put("access_token", appcontroller.getAccessToken());
        params.put("type", "mobile1");
        params.put("page", "default");

        timerStop=new Timer();
        myTimerTaskStop = new MyTimerTaskStop();
        // 60000 ms is one minute; at 5000 ms between requests that is about 12 polls if replies
        // were instant.
        timerStop.schedule(myTimerTaskStop,60000);
        // Reset before the first request, so a value left true by an earlier run cannot end this
        // run after its first pending reply.
        isTimerStopped=false;

        callActivationProcess();



    }


    @Override
    public void onSuccess(MissedCallGson model) {
        status=model.getApprovalStatus();
        // A null or non-pending status counts as success.
        if(status!=null&&status.equalsIgnoreCase("pending"))
        {
            if(!isTimerStopped)
            {
                ivrDelayVerfication();

            }
            else
            {

                stopVerificationWithPending();

            }
        }
        else
        {
            stopVerficationwithSuccess();
        }
    }

    /**
     * This broadcast carries status=pending so receivers can tell it from success, which sends no
     * extra.
     */
    private void stopVerificationWithPending() {
        Log.d(TAG, "onSuccess: cancel");
        timerStop.cancel();
        stopSelf();
        Intent intent=new Intent("missed_call_verification");
        intent.putExtra("status","pending");
        appcontroller.sendBroadcast(intent);
    }

    private void stopVerficationwithSuccess() {
        Log.d(TAG, "onSuccess: Success");
        timerStop.cancel();
        Intent intent=new Intent("missed_call_verification");
        appcontroller.sendBroadcast(intent);
        stopSelf();

    }

    private void ivrDelayVerfication()
    {
        // Logs the current count, then advances it.
        Log.d(TAG, "onSuccess: callActivationProcess"+i++);
        Timer mTimer = new Timer();
        // A fresh one-shot Timer per retry, cancelled inside its task so its thread ends after the
        // run.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mTimer.cancel();
                callActivationProcess();
            }
        }, 5000);
    }

    @Override
    public void onError(PostCallback error) {

        // Errors follow the same retry-or-pending rule as a pending status.
        if (!isTimerStopped) {

            ivrDelayVerfication();



        } else {
            stopVerificationWithPending();
        }

    }


    class MyTimerTaskStop extends TimerTask {

        @Override
        public void run() {
            isTimerStopped = true;


        }
    }


    private void callActivationProcess()
    {
        appcontroller.missedCallVerification(params,this);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: HttpServiceMissedCall");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Removes the foreground notification posted in onCreate; before O this method leaves
            // it alone.
            stopForeground(true);
        }

    }

    @RequiresApi(Build.VERSION_CODES.O)
    private void startMyOwnForeground(){
        String channelId = "com.renvofen.m4marry";

        String channelName = "M4M verification";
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
        startForeground(1, notification);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // A channel is required from Android O; older versions take a bare Notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startMyOwnForeground();
            } else {
                startForeground(1, new Notification());
            }
        } catch (Exception exception) {
            // Errors are printed, and the service continues without foreground status.
            exception.printStackTrace();
        }
    }
}
