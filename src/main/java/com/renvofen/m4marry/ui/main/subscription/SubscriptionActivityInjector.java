package com.renvofen.m4marry.ui.main.subscription;

/**
 * HiltSubscriptionActivityBase casts its component to this type to inject the subscription screens.
 */
public interface SubscriptionActivityInjector {
  void inject(HiltSubscriptionActivityBase<?, ?> activity);
}
