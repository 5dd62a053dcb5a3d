package com.renvofen.m4marry.ui.main.royal;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseRoyalCommunicationActivity<VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity<VM, B> implements GeneratedComponentManager<Object> {
  /**
   * Guards the lazy creation of the component manager.
   */
  private final Object lock = new Object();

  /**
   * The component manager for getting the component, created on first use.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Whether the activity has been injected.
   */
  private boolean injected = false;

  /**
   * Registers the injection to run once a context is available.
   */
  BaseRoyalCommunicationActivity() {
    super();
    // Called from the constructor so the listener is registered before any context callback can
    // fire.
    _initHiltInternal();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The volatile read outside the lock sees a fully built manager, and
    // the second check inside stops two threads from each creating one.
    if (componentManager == null) {
      synchronized(lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Injects the activity; only the first call has an effect.
   */
  protected void inject() {
    if (!injected) {
      // Set before injecting so that a repeated context callback returns early instead of
      // injecting a second time.
      injected = true;
      ((RoyalCommunicationActivityComponent) generatedComponent()).injectActivity((RoyalCommunicationActivity) UnsafeCasts.unsafeCast(this));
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

  /**
   * Creates the component manager for this activity.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
