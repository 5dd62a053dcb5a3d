/*
 * Base activity for FilterActivity that injects its fields on the first context-available event
 * and routes default ViewModel creation through Hilt. The constructor registers the listener. On
 * each event the listener calls inject, which asks the lazily built ActivityComponentManager for
 * the component, casts it to FilterActivityInjector and passes this activity. The per-instance
 * injected flag keeps this to a single injection.
 */
package com.renvofen.m4marry.ui.main.filter;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FilterActivity< VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity<VM,B> implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FilterActivity() {
    super();
    // Registering during construction ties injection to the first context-available event, before
    // a subclass could read injected fields.
    _initHiltInternal();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field: threads that see a non-null manager skip the
    // lock, and the inner check ensures only one manager is ever stored.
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

  protected void inject() {
    if (!injected) {
      // Checked and set without synchronization. This relies on the context-available callbacks
      // arriving on one thread.
      injected = true;
      ((FilterActivityInjector) this.generatedComponent()).inject((FilterActivity) UnsafeCasts.unsafeCast(this));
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
