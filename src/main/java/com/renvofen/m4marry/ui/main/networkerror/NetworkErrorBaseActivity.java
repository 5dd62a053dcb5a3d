/*
 * Adds Hilt dependency injection to NetworkErrorActivity. The constructor registers a
 * context-available listener, and that listener triggers inject(). inject() then takes the
 * component from the lazily built ActivityComponentManager and passes this activity to
 * NetworkErrorActivityComponent. The manager and the injected flag are per-instance state set only
 * once, and view models are requested through Hilt's factory layered over the inherited default.
 */
package com.renvofen.m4marry.ui.main.networkerror;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class NetworkErrorBaseActivity<VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity<VM, B> implements GeneratedComponentManager<Object> {
  /**
   * Volatile, so the unlocked first read in componentManager() sees a manager fully built by
   * another thread.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Package-private, so only classes in this package can extend it. Registering the listener here
   * means injection is wired up from the moment the object exists.
   */
  NetworkErrorBaseActivity() {
    super();
    _initHiltInternal();
  }

  public final ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
          if (cachedComponentManager == null) {
              cachedComponentManager = createComponentManager();
          }
      }
    }
    return cachedComponentManager;
  }

  protected void inject() {
    // Limits injection to one pass per instance, even when a subclass calls inject() on its own as
    // well as through the listener.
    if (!injected) {
      injected = true;
      ((NetworkErrorActivityComponent) generatedComponent()).injectNetworkErrorActivity((com.renvofen.m4marry.ui.main.networkerror.NetworkErrorActivity) UnsafeCasts.unsafeCast(this));
    }
  }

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
    // The default factory is passed in as the fallback, so view models that Hilt does not manage
    // are still created the usual way.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
