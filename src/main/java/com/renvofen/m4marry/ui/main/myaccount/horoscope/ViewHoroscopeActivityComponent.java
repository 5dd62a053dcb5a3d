/*
 * Declares the single method the base activity's inject calls.
 */
package com.renvofen.m4marry.ui.main.myaccount.horoscope;

public interface ViewHoroscopeActivityComponent {
    void inject(final ViewHoroscopeActivity viewHoroscopeActivity);
}
