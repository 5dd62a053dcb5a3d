package com.renvofen.m4marry.ui.main.listings.photoViews;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltActivityBase<VM extends ViewModel, B extends androidx.databinding.ViewDataBinding> extends com.renvofen.m4marry.ui.base.BaseActivity<VM, B> implements ld.b_2 {
  private volatile ActivityComponentManager componentManagerInstance;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Registered in the constructor so the listener exists before the context becomes available.
   */
  HiltActivityBase() {
    _initHiltInternal();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: volatile publishes the manager safely, and only one is ever created.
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
    // Guarded so a repeated context-available callback does not inject again.
    if (!injected) {
      injected = true;
      ((PhotoViewsActivityComponent) generatedComponent()).inject((PhotoViewsActivity) ld.d_2.a(this));
    }
  }

  // Injects as soon as the activity's context becomes available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new b.b_2() {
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
    return jd.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
