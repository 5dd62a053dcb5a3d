/*
 * Declares the call ProfileDetailFragmentBase makes on its component to inject a
 * ProfileDetailFragment.
 */
package com.renvofen.m4marry.ui.main.profiledetail;

public interface ProfileDetailFragmentComponent {
  void injectProfileDetailFragment(ProfileDetailFragment profileDetailFragment);
}
