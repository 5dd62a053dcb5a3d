/*
 * Declares the single method the base activity's inject calls.
 */
package com.renvofen.m4marry.ui.main.myaccount;

public interface MyAccountActivityComponent {
    void inject(final MyAccountActivity myAccountActivity);
}
