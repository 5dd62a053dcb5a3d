/*
 * Hooks Hilt injection into the data-binding activity base. The constructor registers a
 * context-available listener, that listener calls inject(), and inject() fetches the activity
 * component from a lazily built ActivityComponentManager and injects this object as a
 * HomeActivity. The default ViewModel factory is also routed through Hilt.
 */
package com.renvofen.m4marry.ui.main.home;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltDataBindingActivity<VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity<VM, B> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the double-checked read in componentManager() sees a fully built manager from any
   * thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it; the listener is registered
   * here, before any context exists.
   */
  HiltDataBindingActivity() {
    super();
    _initHiltInternal();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is raised before the component call, so any repeat call skips injection.
      injected = true;
      ((HomeActivityComponent) generatedComponent()).injectHomeActivity((HomeActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  // Injection runs once the activity has a context available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory with Hilt's, which falls back to it for view models Hilt does
    // not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
