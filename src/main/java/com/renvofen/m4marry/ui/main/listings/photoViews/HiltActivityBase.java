/*
 * Gives the activity base its Hilt dependency injection. The constructor registers a
 * context-available listener that calls inject, and inject runs at most once. The component comes
 * from an ActivityComponentManager that is built lazily, once, under componentLock. inject casts
 * that component to PhotoViewsActivityComponent and this to PhotoViewsActivity, so a subclass must
 * be a PhotoViewsActivity. The default ViewModel factory is wrapped so Hilt view models resolve
 * through the activity.
 */
package com.renvofen.m4marry.ui.main.listings.photoViews;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltActivityBase<VM extends ViewModel, B extends androidx.databinding.ViewDataBinding> extends com.renvofen.m4marry.ui.base.BaseActivity<VM, B> implements GeneratedComponentManager<Object> {
  /**
   * Written only under componentLock and read without it. Being volatile lets the double-checked
   * read in componentManager see a fully built manager.
   */
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltActivityBase() {
    _initHiltInternal();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManagerInstance == null) {
      synchronized (componentLock) {
        if (componentManagerInstance == null) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  protected void inject() {
    if (!injected) {
      // Set before the inject call, so a later call to inject does nothing.
      injected = true;
      ((PhotoViewsActivityComponent) generatedComponent()).inject((PhotoViewsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  // Injects as soon as the activity's context becomes available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so view models Hilt knows are built from the activity component,
    // while others fall back to the base factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
