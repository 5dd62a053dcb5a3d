/*
 * Supplies Hilt injection for ProfileDetailActivity. The constructor adds a listener that runs
 * inject() once a context becomes available. inject() obtains the component through
 * componentManager(), which creates the ActivityComponentManager on first use, and casts it to
 * ProfileDetailActivityComponent to fill the activity. View models are built through Hilt's
 * activity factory, which wraps the inherited default factory.
 */
package com.renvofen.m4marry.ui.main.profiledetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ProfileDetailBaseActivity<VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity<VM, B> implements GeneratedComponentManager<Object> {
  /**
   * Volatile, paired with the lock below, so exactly one manager is published to all threads.
   */
  private volatile ActivityComponentManager cachedComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Only same-package subclasses can call this. The listener is attached during construction,
   * before any lifecycle callback runs.
   */
  ProfileDetailBaseActivity() {
    super();
    _initHiltInternal();
  }

  public final ActivityComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
          // The second null check inside the lock stops a thread that waited on the lock from
          // replacing a manager another thread just created.
          if (cachedComponentManager == null) {
              cachedComponentManager = createComponentManager();
          }
      }
    }
    return cachedComponentManager;
  }

  protected void inject() {
    // The flag is set before the component call, so a re-entrant inject() during injection returns
    // at once.
    if (!injected) {
      injected = true;
      ((ProfileDetailActivityComponent) generatedComponent()).injectProfileDetailActivity((com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailActivity) UnsafeCasts.unsafeCast(this));
    }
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
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
