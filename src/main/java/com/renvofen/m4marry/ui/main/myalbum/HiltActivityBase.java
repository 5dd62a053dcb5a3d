/*
 * Hooks the activity into its generated dependency component. The constructor registers a
 * context-available listener that calls inject, which gets the component through a lazily built
 * component manager and injects this instance as MyAlbumDetailActivity. The component manager is
 * created at most once under a lock, and generatedComponent reads it through that manager. The
 * default view model factory is also wrapped, so view models requested from this activity go
 * through the activity's Hilt factory.
 */
package com.renvofen.m4marry.ui.main.myalbum;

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

/**
 * Base activity that injects {@link MyAlbumDetailActivity} through its generated component.
 */
public abstract class HiltActivityBase<VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity<VM, B>
    implements GeneratedComponentManager<Object> {
  // Memoized component holder.
  private volatile ActivityComponentManager componentManagerField;

  /**
   * Lock used only by the double-checked creation in componentManager.
   */
  private final Object lock = new Object();

  /**
   * Set before the component call so any later inject call does nothing; it is a plain field, read
   * and written without the lock.
   */
  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it; the listener is registered
   * here, before any lifecycle callback can run.
   */
  HiltActivityBase() {
    super();
    _initHiltInternal();
  }

  /**
   * Double-checked locking: the volatile read skips the lock once the field is set, and the second
   * check inside the lock stops two threads from both creating a manager.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManagerField == null) {
      synchronized (lock) {
        if (componentManagerField == null) {
          componentManagerField = createComponentManager();
        }
      }
    }
    return componentManagerField;
  }

  /**
   * The explicit cast needs the concrete subclass to be MyAlbumDetailActivity; any other subclass
   * fails here with a ClassCastException.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyAlbumDetailActivityComponent) generatedComponent()).inject((MyAlbumDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void _initHiltInternal() {
    // Inject as soon as the activity has a context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Protected hook so a subclass can supply another manager; it runs at most once, from
   * componentManager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Final so every component lookup goes through the memoized manager.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Wraps the default view model factory for this activity.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to the wrapper as its delegate.
    ViewModelProvider.Factory defaultViewModelProviderFactory =
        super.getDefaultViewModelProviderFactory();
    // Activities pass through DefaultViewModelFactories.getActivityFactory, while the fragment bases use DefaultViewModelFactories.getFragmentFactory.
    return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
  }
}
