/*
 * Declares the single method the base fragment's inject calls.
 */
package com.renvofen.m4marry.ui.main.myaccount;

public interface MyAccountFragmentComponent {
    public void inject(final MyAccountFragment myAccountFragment);
}
