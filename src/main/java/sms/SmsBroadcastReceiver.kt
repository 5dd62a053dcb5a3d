/*
 * Filters to the SMS-retrieved action and reads the Status extra, then forwards the consent intent
 * on success or calls onFailure on timeout. Broadcasts without extras, without a status, or with
 * any other status code produce no callback.
 */
package sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Receives SmsRetriever.SMS_RETRIEVED_ACTION for the SMS user consent flow: on success the listener
 * gets the consent intent to launch, on timeout it is told of the failure.
 */
class SmsBroadcastReceiver : BroadcastReceiver() {

    interface SmsListener {
        fun onSuccess(intent: Intent)
        fun onFailure()
    }

    /**
     * Holds one listener; setListener replaces any earlier one, and results arriving before it is
     * set are dropped.
     */
    private var listener: SmsListener? = null

    fun setListener(listener: SmsListener) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
        val extras = intent.extras ?: return
        // API 33 and later use the typed getParcelable overload, and older versions fall back to
        // the deprecated untyped call with a cast.
        val status = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) extras.getParcelable(SmsRetriever.EXTRA_STATUS, Status::class.java)
        else @Suppress("DEPRECATION") extras.getParcelable(SmsRetriever.EXTRA_STATUS) as Status?
        when (status?.statusCode) {
            // A success whose consent intent is missing is reported as a failure.
            CommonStatusCodes.SUCCESS -> {
                val consentIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
                else @Suppress("DEPRECATION") extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT) as Intent?
                if (consentIntent != null) listener?.onSuccess(consentIntent) else listener?.onFailure()
            }
            CommonStatusCodes.TIMEOUT -> listener?.onFailure()
        }
    }
}
