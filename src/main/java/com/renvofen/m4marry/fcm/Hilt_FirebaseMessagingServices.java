/*
 * Base class for the FCM service that fills its injected fields when the service is created.
 * onCreate calls inject before super.onCreate, so the fields are set before
 * FirebaseMessagingService runs its own creation. inject takes the component from a lazily built
 * ServiceComponentManager, casts it to FirebaseMessagingServices_GeneratedInjector and passes this
 * service as FirebaseMessagingServices.
 */
package com.renvofen.m4marry.fcm;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FirebaseMessagingServices extends FirebaseMessagingService implements GeneratedComponentManager {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FirebaseMessagingServices() {
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public final ServiceComponentManager lazyComponentManager() {
    // Double-checked locking: the volatile field publishes the finished manager to other threads,
    // and the lock keeps createComponentManager to one call per instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.lazyComponentManager().generatedComponent();
  }

  protected void inject() {
    // The flag is set before injecting, so a later call does nothing and fields are assigned at
    // most once per instance.
    if (!injected) {
      injected = true;
      ((FirebaseMessagingServices_GeneratedInjector) this.generatedComponent()).injectFirebaseMessagingServices((FirebaseMessagingServices) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
