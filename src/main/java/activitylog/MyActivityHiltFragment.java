/*
 * Gives a view-model fragment Hilt injection. It wraps the host context and the layout inflater so
 * lookups go through the fragment component, builds that component's manager lazily, and injects
 * members once on first attach. inject() casts this to MyActivityFragment, so only that subclass
 * can be injected here.
 */
package activitylog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.viewbinding.ViewBinding;

public abstract class MyActivityHiltFragment<VM extends ViewModel, B extends ViewBinding> extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * When true, getContext keeps returning the wrapper after the fragment's own context turns null.
   */
  private boolean hasContext;

  /**
   * Volatile so the double-checked locking in getComponentManager publishes a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  /**
   * Stops repeated onAttach calls from injecting a second time.
   */
  private boolean injected = false;

  /**
   * Runs only on the first call; later calls keep the first wrapper and the first flag value.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasContext) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * The second null check inside the lock stops two racing threads from each creating a manager.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The flag is set before injecting, and the runtime object must be a MyActivityFragment or the
   * cast throws ClassCastException.
   */
  protected void inject() {
      if (!injected) {
        injected = true;
        ((MyActivityComponent) generatedComponent()).inject((MyActivityFragment) UnsafeCasts.unsafeCast(this));
      }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = this.contextWrapper;
    // Throws IllegalStateException if an existing wrapper belongs to a different activity than the
    // new one.
    Preconditions.checkState(wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Routes view-model creation through Hilt's fragment factory, with the base factory passed in as
   * its fallback.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
