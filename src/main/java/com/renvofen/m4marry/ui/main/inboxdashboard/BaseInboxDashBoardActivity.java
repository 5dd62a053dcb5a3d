package com.renvofen.m4marry.ui.main.inboxdashboard;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for Activity
 */
public abstract class BaseInboxDashBoardActivity<VM extends ViewModel, B extends ViewDataBinding>
        extends BaseActivity<VM, B> implements GeneratedComponentManager<Object> {
  // Generated component holder.
  private volatile ActivityComponentManager activityComponentManager;

  // Lock for thread-safe initialization of activity component manager.
  private final Object lock = new Object();

  /**
   * Set before the injector call, so a repeated context callback or a direct call never injects
   * twice.
   */
  private boolean injected = false;

  // Hilt instrumentation and Hilt fields injection.
  BaseInboxDashBoardActivity() {
    // The listener is registered in the constructor, so it is in place before any
    // context-available callback can fire.
    _initHiltInternal();
  }

  // Thread-safe initialization for component with double-checked locking.
  public final ActivityComponentManager componentManager() {
    // Unlocked first check avoids locking once the manager exists; volatile makes a fully built
    // manager visible to other threads.
    if (activityComponentManager == null) {
      synchronized (lock) {
        // Re-checked under the lock so two racing callers still create only one manager.
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  // Injects this activity's members once, through the generated component.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((InboxDashBoardActivityInjector) generatedComponent())
          .injectActivity((InboxDashBoardActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  // Hilt instrumentation and Hilt fields injection.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Allow for custom component creation.
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Returns the generated component in {@link #componentManager()}.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
