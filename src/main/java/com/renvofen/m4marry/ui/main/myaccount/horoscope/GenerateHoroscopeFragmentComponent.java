/*
 * Declares the single method BaseGenerateHoroscopeFragment's inject calls with the cast fragment.
 */
package com.renvofen.m4marry.ui.main.myaccount.horoscope;

public interface GenerateHoroscopeFragmentComponent {
    void inject(final ManageHoroscopeFragment manageHoroscopeFragment);
}
