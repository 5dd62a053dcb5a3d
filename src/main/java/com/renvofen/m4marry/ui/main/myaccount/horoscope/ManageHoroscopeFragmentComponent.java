/*
 * Declares the single method BaseManageHoroscopeFragment's inject calls with the cast fragment.
 */
package com.renvofen.m4marry.ui.main.myaccount.horoscope;

public interface ManageHoroscopeFragmentComponent {
    void inject(final GenerateHoroscopeFragment generateHoroscopeFragment);
}
