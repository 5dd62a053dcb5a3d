/*
 * Declares the call ProfileDetailBaseActivity makes on its component to inject a
 * ProfileDetailActivity.
 */
package com.renvofen.m4marry.ui.main.profiledetail;

public interface ProfileDetailActivityComponent {
  void injectProfileDetailActivity(ProfileDetailActivity profileDetailActivity);
}
