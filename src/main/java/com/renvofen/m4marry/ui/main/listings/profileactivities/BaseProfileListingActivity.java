/*
 * Base activity that injects its own dependencies through Hilt once its context becomes available.
 * The constructor registers the listener, and inject() then runs at most once against the
 * component from a lazily built ActivityComponentManager. The default ViewModel factory is swapped
 * for Hilt's.
 */
package com.renvofen.m4marry.ui.main.listings.profileactivities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.renvofen.m4marry.ui.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseProfileListingActivity<VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity<VM, B> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so that the first, unlocked check in componentManager() sees a complete manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  BaseProfileListingActivity() {
    // Registering in the constructor puts the listener in place before the activity makes its
    // context available during creation.
    _initHiltInternal();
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
   * Returns the generated ComponentManager.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so that concurrent first calls build only one manager.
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

  protected void inject() {
    if (!injected) {
      // Set first, so that later context notifications skip injection. The instance must be a
      // ProfileListingActivity and the component a ProfileListingActivityComponent.
      injected = true;
      ((ProfileListingActivityComponent) generatedComponent()).inject(((ProfileListingActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's default factory, which is used for any ViewModel that Hilt does not
    // provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
