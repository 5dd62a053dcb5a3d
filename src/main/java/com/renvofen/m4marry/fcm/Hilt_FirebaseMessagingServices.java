package com.renvofen.m4marry.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.f_2;

import app.injection.b_2;
import app.injection.d_2;

/**
 * Base for the messaging service. It builds one component manager on demand and injects the
 * FirebaseMessagingServices fields once, before super.onCreate().
 */
public abstract class Hilt_FirebaseMessagingServices extends FirebaseMessagingService implements b_2 {
  private volatile f_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FirebaseMessagingServices() {
  }

  public b_2 componentManager() {
    return lazyComponentManager();
  }

  /**
   * Double-checked locking. The volatile field publishes the manager to other threads, and the
   * lock ensures only one is created.
   */
  public final f_2 lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.lazyComponentManager().generatedComponent();
  }

  /**
   * The flag is set before injecting, so any later call does nothing, even if the first injection
   * threw.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FirebaseMessagingServices_GeneratedInjector) this.generatedComponent()).injectFirebaseMessagingServices((FirebaseMessagingServices) d_2.a(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so the fields are set before base-class startup
    // runs.
    inject();
    super.onCreate();
  }
}
