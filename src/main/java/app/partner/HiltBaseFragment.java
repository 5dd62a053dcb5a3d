/*
 * Gives a fragment Hilt field injection and Hilt-aware contexts on top of BaseViewModelFragment,
 * injecting through PartnerFragmentInjector. On attach, ensureContext builds one ContextWrapper
 * and injectIfNeeded injects once through a lazily created component. The component manager is
 * built at most once under double-checked locking. Both onAttach overloads build the wrapper
 * before injecting.
 */
package app.partner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment<VM extends ViewModel, B extends ViewBinding>
    extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager {
  /**
   * Monitor used only to guard the first creation of componentManager.
   */
  private final Object componentLock = new Object();

  /**
   * Volatile, so a non-null read sees a fully built manager without locking.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * Built once by ensureContext and then reused by every later getContext call.
   */
  private ContextWrapper contextWrapper;

  /**
   * contextDisabled stays false until ensureContext first runs; injected makes injection happen at
   * most once per instance.
   */
  private boolean contextDisabled, injected = false;

  private void ensureContext() {
    if (contextWrapper == null) {
      // Guarded by the null check, so the wrapper and the flag are read from the base context only
      // on the first call.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Never return a non-null context if the ContextWrapper hasn't been initialized
    if (super.getContext() == null && !contextDisabled) {
      // Example: while detached and before any wrapper exists, this returns null; after
      // contextDisabled is set to true, the stored wrapper is returned even when the base context
      // is null.
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Re-wraps the inflater's context so that inflated views resolve through this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Second check under the lock stops a waiting thread from building a second manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden by subclasses to create an
   * instance of a different {@link FragmentComponentManager} implementation.
   * This method should be only called once.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // Set before inject, so re-entry skips injection and a throwing inject is not retried.
      injected = true;
      ((PartnerFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // A repeated attach must come from the same activity as the existing wrapper; otherwise the
    // check fails.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  /**
   * Context-based attach path: it skips the same-activity check, then builds the wrapper and
   * injects.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public final Object generatedComponent() {
    // The first call, made from injectIfNeeded, creates the component manager.
    return componentManager().generatedComponent();
  }

  /**
   * The default ViewModel factory is Hilt's fragment factory, with the superclass factory as its
   * delegate.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
