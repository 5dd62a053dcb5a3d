package app.profiledetail.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

/**
 * Base fragment using view binding and dagger hilt to initialize the fragment
 */
public abstract class HiltBaseBindingFragment<B extends ViewBinding> extends BaseBottomSheetFragment<B> implements GeneratedComponentManager {
  /**
   * Built once from the base context on first need and reused after that, including after a later
   * detach.
   */
  private ContextWrapper contextWrapper;
  private boolean contextInjected;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * The wrapper and the flag both come from the same base context, and only on the first call.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the component context wrapper, or null while the fragment has no context. */
  @Override
  public Context getContext() {
    // Returns null only while the base context is gone and the saved flag is false. Otherwise the
    // earlier wrapper is kept.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  /**
   * Double-checked locking. The volatile read avoids the lock once the manager is set. The inner
   * check stops a second manager from being created.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager. Override this to provide custom component managers. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private boolean injected = false;
  /**
   * The flag makes a repeated attach skip injecting members again.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileDetailFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.<SmsActionFragment>unsafeCast(this));
    }
  }

  /**
   * Wraps the parent inflater's context so that views inflated for this fragment use its component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeated attach must come from the same activity as the existing wrapper.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same steps as the Activity overload, without checking which activity the wrapper belongs to.
    ensureContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // This fragment and the parent's default factory are handed to DefaultViewModelFactories.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
