/*
 * Five actions left to the implementer: image viewer, helpline, logout, verification by int,
 * skip-verify by string.
 */
package com.renvofen.m4marry.Interface;

public interface ProfileEditListener {
    public void callImageViewerActivity(String str);

    public void callToHelpLine();
    public void callLogout();

    public void callVerificationActivity(int i);

    public void callVerifySkip(String str);
}
