/*
 * Base activity that injects AccountSettingsActivity's fields once a context is available and
 * sends default ViewModel creation through Hilt's factories. The constructor registers an
 * OnContextAvailableListener that calls inject. inject gets the component from a lazily built
 * ActivityComponentManager, casts it to AccountSettingsActivityInjector and passes this activity.
 * The injected flag limits this to one injection per instance.
 */
package com.renvofen.m4marry.ui.main.accountsettings;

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

public abstract class Hilt_AccountSettingsActivity< VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity<VM,B> implements GeneratedComponentManager<Object> {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_AccountSettingsActivity() {
    super();
    // Registers the listener during construction, so injection is tied to the activity's first
    // context-available event and does not depend on any subclass remembering to call inject.
    _initHiltInternal();
  }

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field publishes the manager across threads, and the
    // lock keeps createComponentManager to one call.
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
      // Setting the flag first makes any later call a no-op, even if the listener fires again.
      injected = true;
      ((AccountSettingsActivityInjector) this.generatedComponent()).inject((AccountSettingsActivity) UnsafeCasts.unsafeCast(this));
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
    // Passes this activity and the superclass factory to
    // DefaultViewModelFactories.getActivityFactory. Its result becomes the default factory for
    // ViewModels requested from this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
