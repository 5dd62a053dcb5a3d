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
 * Activity base that injects AccountSettingsActivity once, on the context-available callback, and
 * wraps the default ViewModel factory.
 */
public abstract class Hilt_AccountSettingsActivity< VM extends t0_2, B extends ViewDataBinding> extends BaseActivity<VM,B> implements b_2 {
  private volatile a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AccountSettingsActivity() {
    super();
    // Registered from the constructor, so every instance gets the listener whichever subclass
    // constructor runs.
    _initHiltInternal();
  }

  /**
   * Double-checked locking. The volatile read avoids the lock after creation, and only one manager
   * is ever built.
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
   * The flag is set before injection, so repeated context callbacks inject at most once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((AccountSettingsActivityInjector) this.generatedComponent()).inject((AccountSettingsActivity) d_2.a(this));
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
    return jd.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
