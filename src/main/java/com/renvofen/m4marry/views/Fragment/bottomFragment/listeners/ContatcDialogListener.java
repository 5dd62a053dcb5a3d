/*
 * Callback that reports whether the named dialog was continued or cancelled.
 */
package com.renvofen.m4marry.views.Fragment.bottomFragment.listeners;

public interface ContatcDialogListener {
    void pressContinue(String DialogName);
    void pressCancel(String DialogName);
}
