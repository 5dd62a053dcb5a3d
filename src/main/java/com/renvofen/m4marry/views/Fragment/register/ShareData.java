package com.renvofen.m4marry.views.Fragment.register;

/**
 * The registration chat's shared state: the step the chat stands at and the error step, if any,
 * that it must answer first.
 */
public class ShareData {
    public static ShareData instance = new ShareData();

    public OPTION_MAIN OPTION_MAIN;
    public OPTION_MAIN ERROR_TYPE;

    public enum OPTION_MAIN { OM_PASSWORD_REMINDER, OM_REGISTER_CONFIRM2, OM_REGISTER_CONFIRM_MOBILE3 }
}
