/*
 * Holds the broadcast action names that the verification receiver compares against, plus the OTP
 * delimiter and SMS origin constants.
 */
package com.renvofen.m4marry.verification;

public class Config {

    public final static String IVR_INTENT_FILTER="ivr_call_verification";
    public final static String MISS_CALL_INTENT_FILTER="missed_call_verification";
    public final static String OTP_INTENT_FILTER = "otp_message_verification";
    public final static String OTP_DELIMITER = ":";
    public final static String SMS_ORIGIN = "";

}
