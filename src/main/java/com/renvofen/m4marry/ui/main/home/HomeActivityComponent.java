/*
 * Entry point through which HiltDataBindingActivity injects a HomeActivity's members.
 */
package com.renvofen.m4marry.ui.main.home;

public interface HomeActivityComponent {
  void injectHomeActivity(HomeActivity homeActivity);
}
