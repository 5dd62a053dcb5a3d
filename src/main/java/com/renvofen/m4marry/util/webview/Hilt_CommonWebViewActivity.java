/*
 * Base activity that wires Hilt field injection into the activity lifecycle. The constructor
 * registers a listener, and once a Context is available the listener calls inject. inject fetches
 * the activity component from a lazily created ActivityComponentManager and injects into this
 * instance as a CommonWebViewActivity. The default ViewModel factory is wrapped so Hilt-aware
 * ViewModels can be created.
 */
package com.renvofen.m4marry.util.webview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CommonWebViewActivity<VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity<VM, B> implements GeneratedComponentManager {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so later calls to inject do nothing; injection happens at most once per
   * activity.
   */
  private boolean injected = false;

  Hilt_CommonWebViewActivity() {
    _initHiltInternal();
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((CommonWebViewActivity_GeneratedInjector) generatedComponent()).injectCommonWebViewActivity((CommonWebViewActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      // Double-checked locking on the volatile field: the second null check stops two threads from
      // each creating a manager.
      synchronized(componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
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
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Keeps super's factory as the fallback passed to Hilt's activity factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
