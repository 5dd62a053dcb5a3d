/*
 * Component contract that the base class uses to inject a ForceUpdateActivity.
 */
package com.renvofen.m4marry.ui.main.home.forceupdate;

public interface ForceUpdateActivityComponent {
  void injectForceUpdateActivity(ForceUpdateActivity activity);
}
