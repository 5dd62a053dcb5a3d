/*
 * String key constants for the registration-complete and token-sent flags.
 */
package com.renvofen.m4marry.views;

public class QuickstartPreferences {

    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";

}
