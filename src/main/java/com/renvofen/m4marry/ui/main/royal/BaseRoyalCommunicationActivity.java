package com.renvofen.m4marry.ui.main.royal;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

import com.renvofen.m4marry.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.a_2;

public abstract class BaseRoyalCommunicationActivity<VM extends t0_2, B extends ViewDataBinding> extends BaseActivity<VM, B> implements ld.b_2 {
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
  BaseRoyalCommunicationActivity() {
    super();
    // Called from the constructor so the listener is registered before any context callback can
    // fire.
    _initHiltInternal();
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final a_2 componentManager() {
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
      ((RoyalCommunicationActivityComponent) generatedComponent()).injectActivity((RoyalCommunicationActivity) ld.d_2.a(this));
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
