/*
 * Gives the service field injection. onCreate injects this instance as UploadService through
 * UploadServiceComponent before Service.onCreate runs, using a component manager that is built
 * lazily and once under a lock.
 */
package com.renvofen.m4marry.ui.main.myalbum;

import android.app.Service;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base service that injects {@link UploadService} when it is created.
 */
public abstract class HiltUploadService extends Service implements GeneratedComponentManager<Object> {
  // Memoized component holder.
  private volatile ServiceComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Set before the component call so a repeated inject does nothing.
   */
  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it.
   */
  HiltUploadService() {
    super();
  }

  /**
   * Double-checked locking: the volatile read skips the lock once set.
   */
  public final ServiceComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The cast needs the concrete subclass to be UploadService, or it throws a ClassCastException.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UploadServiceComponent) generatedComponent()).inject((UploadService) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injecting first means the fields are set before the rest of onCreate runs.
    inject();
    super.onCreate();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
