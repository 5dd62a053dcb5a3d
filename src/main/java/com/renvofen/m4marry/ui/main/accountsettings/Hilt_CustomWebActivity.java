package com.renvofen.m4marry.ui.main.accountsettings;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

import com.renvofen.m4marry.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.a_2;

import app.injection.b_2;
import app.injection.d_2;

/**
 * Activity base that injects CustomWebActivity once, from the context-available callback, and
 * wraps the default ViewModel factory.
 */
public abstract class Hilt_CustomWebActivity< VM extends t0_2, B extends ViewDataBinding> extends BaseActivity<VM,B> implements b_2 {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CustomWebActivity() {
    super();
    // Registering in the constructor gives every instance the injection listener before any
    // lifecycle callback.
    _initHiltInternal();
  }

  /**
   * Lazily creates a single manager. The volatile field plus the lock keep concurrent callers from
   * building two.
   */
  public final a_2 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected a_2 createComponentManager() {
    return new a_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Guarded by the flag set before injecting, so injection happens at most once per instance.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((CustomWebActivityInjector) this.generatedComponent()).inject((CustomWebActivity) d_2.a(this));
    }
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new b.b_2() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public w0_2.b_2 getDefaultViewModelProviderFactory() {
    // Keeps the superclass factory, passing it with this activity to jd.a_2.a.
    return jd.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
