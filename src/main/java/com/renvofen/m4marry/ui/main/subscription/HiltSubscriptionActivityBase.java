package com.renvofen.m4marry.ui.main.subscription;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Activity base of the subscription screens (SubscriptionActivity, ResultActivity,
 * ActivateFuturePackageActivity): injects once, from the context-available callback, and wraps the
 * default ViewModel factory, which makes their SubscriptionActivityViewModel.
 */
public abstract class HiltSubscriptionActivityBase< VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity<VM,B> implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  HiltSubscriptionActivityBase() {
    super();
    // Registering in the constructor gives every instance the injection listener before any
    // lifecycle callback.
    _initHiltInternal();
  }

  /**
   * Lazily creates a single manager. The volatile field plus the lock keep concurrent callers from
   * building two.
   */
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
    return this.componentManager().generatedComponent();
  }

  /**
   * Guarded by the flag set before injecting, so injection happens at most once per instance.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SubscriptionActivityInjector) this.generatedComponent()).inject(this);
    }
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps the superclass factory, passing it with this activity to DefaultViewModelFactories.getActivityFactory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
