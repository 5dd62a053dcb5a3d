package com.renvofen.m4marry.ui.main.royal;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

import com.renvofen.m4marry.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.a_2;

public abstract class BaseRoyalDashboardActivity<VM extends t0_2, B extends ViewDataBinding> extends BaseActivity<VM, B> implements ld.b_2 {
  /**
   * Guards the lazy creation of the component manager.
   */
  private final Object lock = new Object();

  /**
   * The component manager for getting the component, created on first use.
   */
  private volatile a_2 componentManager;

  /**
   * Whether the activity has been injected.
   */
  private boolean injected = false;

  /**
   * Registers the injection to run once a context is available.
   */
  BaseRoyalDashboardActivity() {
    super();
    // Registering here means the injection listener is in place before any context becomes
    // available.
    _initHiltInternal();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final a_2 componentManager() {
    // The unlocked check keeps reads cheap once set. The check repeated under the lock makes sure
    // only one manager is ever created.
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
      // The flag flips before the component call, so any later callback sees it set and skips
      // injection.
      injected = true;
      ((RoyalDashboardActivityComponent) generatedComponent()).injectActivity((RoyalDashboardActivity) ld.d_2.a(this));
    }
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new b.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Creates the component manager for this activity.
   */
  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public w0_2.b_2 getDefaultViewModelProviderFactory() {
    return jd.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
