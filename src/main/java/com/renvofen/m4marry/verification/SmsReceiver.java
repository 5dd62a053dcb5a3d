/*
 * Reads incoming SMS messages from the delivered PDUs, takes a six-character code out of each body
 * and rebroadcasts it inside the app on the otp_message_verification action. Any exception while
 * parsing, including a body too short for the code, is caught and ignored.
 */
package com.renvofen.m4marry.verification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

public class SmsReceiver extends BroadcastReceiver {
    private static final String TAG = "SmsReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();           //---get the SMS message passed in---
        if (bundle != null) {
            try {
                //---retrieve the SMS message received---
                Object[] pdus = (Object[]) bundle.get("pdus");
                // A message may arrive as several PDUs; each is handled and broadcast on its own.
                for (Object pdu : pdus) {
                    SmsMessage sms = SmsMessage.createFromPdu((byte[]) pdu);
                    String sender = sms.getDisplayOriginatingAddress();
                    String incomingMessage = sms.getDisplayMessageBody();

                    if (!sender.toLowerCase().contains("".toLowerCase())) {
                        return;
                    }
                    // intent to parse message.
                    String code = this.getVerificationCode(incomingMessage);
                    Intent otpIntent = new Intent("otp_message_verification");
                    // setPackage limits delivery to this app's own receivers.
                    otpIntent.setPackage(context.getPackageName());
                    otpIntent.putExtra("message", code);
                    context.sendBroadcast(otpIntent);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Getting the OTP from sms message body
     * ':' is the  separator of OTP from the message
     */
    private String getVerificationCode(String message) {
        String code = null;
        int index = message.indexOf(":");

        if (index != -1) {
            // Skips the colon and the character after it; for "Your code: 123456" the colon is at
            // index 9, so characters 11 to 16 are taken, giving 123456.
            int start = index + 2;
            int length = 6;
            code = message.substring(start, start + length);
            return code;
        }

        // Without a colon the result is null, and that null is broadcast as the message.
        return code;
    }
}
