/*
 * Background WorkManager job that asks the server whether a phone number has been verified,
 * choosing the IVR or missed-call endpoint from its input. Each attempt runs one blocking request.
 * A pending approval status asks WorkManager to retry, any other status succeeds with a status
 * flag set to true, and an exception fails the work. The IVR path also posts a short-lived
 * notification on every attempt.
 */
package com.renvofen.m4marry.work

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.renvofen.m4marry.M4MApplication
import com.renvofen.m4marry.R
import com.renvofen.m4marry.retrofit.RestClient

class WorkVerification(val context: Context, val workerParams:WorkerParameters):Worker(context, workerParams) {
val TAG = "WorkVerification"
    override fun doWork(): Result {
        Result.success()
        @Suppress("UNCHECKED_CAST")
        val data = inputData.keyValueMap as Map<String, String>
        // A missing isIver key, or any value other than "true", selects the missed-call path.
        if (data["isIver"].equals("true")){
            return ivrCallVerification(data)
        }
        else{
            return missCallVerification(data)
        }
    }
    private fun missCallVerification(data: Map<String, String>): Result {
        try {
            val call = RestClient.get(applicationContext as M4MApplication).missedCall(data)
            val responseMobileNumber =  call!!.execute().body()
            // The attempt limit is checked only after the request has run, so an attempt count
            // above five fails even when the server replied.
            if (runAttemptCount>5)return  Result.failure()
            if (responseMobileNumber!!.approvalStatus.equals("pending")) {
                return Result.retry()
            }
            return Result.success(Data.Builder().putBoolean("status",true).build())
        } catch (e: Exception) {
            return Result.failure()
        }
    }
    private fun ivrCallVerification(data: Map<String, String>): Result {
        try {
            val call = RestClient.get(applicationContext as M4MApplication).makeIVRVerificationComplete(data)
            val responseMobileNumber =  call!!.execute().body()
            displayNotification()
            if (runAttemptCount>5)return  Result.failure()
            if (responseMobileNumber!!.approvalStatus.equals("pending")) {
                return Result.retry()
            }
            return Result.success(Data.Builder().putBoolean("status",true).build())
        } catch (e: Exception) {
            return Result.failure()
        }
    }

    fun displayNotification(){

        val notificationManager: NotificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel("verify", "verifyPh", NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val notificationBuilder = NotificationCompat.Builder(applicationContext, "verify")
        notificationBuilder.setContentText("Verifying phone number")
            .setSmallIcon(R.drawable.app_icon)
        // The notification is removed after one second, and id 1 means each attempt replaces the
        // previous one.
        notificationBuilder.setTimeoutAfter(1000)
        notificationManager.notify(1, notificationBuilder.build())
    }
}
