/*
 * Entry point HiltDataBindingFragment uses to inject a PackageExpiryFragment's members.
 */
package com.renvofen.m4marry.ui.main.home;

public interface HomeFragmentComponent {
  void injectHomeFragment(PackageExpiryFragment homeFragment);
}
