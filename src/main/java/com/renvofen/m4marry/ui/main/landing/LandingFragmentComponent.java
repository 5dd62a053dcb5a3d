/*
 * Injection entry point HiltLandingFragment casts its fragment component to.
 */
package com.renvofen.m4marry.ui.main.landing;

public interface LandingFragmentComponent {
    void injectFragment(GDPRPolicyFragment gdprPolicyFragment);
}
