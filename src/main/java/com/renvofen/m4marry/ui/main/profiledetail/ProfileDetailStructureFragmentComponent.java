/*
 * Declares the call ProfileDetailStructureFragmentBase makes on its component to inject a
 * ProfileDetailFragment2.
 */
package com.renvofen.m4marry.ui.main.profiledetail;

public interface ProfileDetailStructureFragmentComponent {
  void injectProfileDetailStructureFragment(ProfileDetailFragment2 profileDetailStructureFragment);
}
