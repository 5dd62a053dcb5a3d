/*
 * Entry point HiltDataBindingDialogFragment uses to inject a HomeFragment2's members.
 */
package com.renvofen.m4marry.ui.main.home;

public interface HomeBottomSheetComponent {
  void injectBottomSheet(HomeFragment2 homeFragment2);
}
