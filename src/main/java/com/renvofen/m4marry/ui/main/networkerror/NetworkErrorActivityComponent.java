/*
 * Declares the call NetworkErrorBaseActivity makes on its component to fill a
 * NetworkErrorActivity's dependencies.
 */
package com.renvofen.m4marry.ui.main.networkerror;

public interface NetworkErrorActivityComponent {
  void injectNetworkErrorActivity(NetworkErrorActivity networkErrorActivity);
}
