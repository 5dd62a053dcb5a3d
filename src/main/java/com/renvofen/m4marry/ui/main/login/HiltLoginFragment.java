/*
 * Gives LoginFragment its injected members and a context that leads to its dependency component,
 * as an abstract base over BaseViewModelFragment. On attach, the host context is wrapped once,
 * then the component from a lazily built FragmentComponentManager injects this instance.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and the default ViewModel factory
 * goes through Hilt's fragment factory. The wrapper, the manager and the injected flag are
 * per-instance state that the attach callbacks set up in that order.
 */
package com.renvofen.m4marry.ui.main.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltLoginFragment<VM extends ViewModel, B extends ViewBinding> extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager<Object> {
  /**
   * Built once from the host context by initContextWrapper and then returned by every later
   * getContext call.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so the unlocked null check in getComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Set together with contextWrapper; when true, getContext keeps returning the wrapper even after
   * the base context has become null.
   */
  private boolean hasParentContext;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach this flag is still false, so a fragment with no host gets null
    // instead of a wrapper built around null.
    if (super.getContext() == null && !hasParentContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call wraps a fresh inflater context, so views inflated from it can reach this
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Double-checked locking: createComponentManager runs at most once even if two threads race
      // here.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Member injection runs only once per instance.
    if (!injected) {
      // Setting the flag first means a later attach never injects again; the component must
      // implement LoginFragmentComponent and this instance must be a LoginFragment, or the casts
      // throw ClassCastException.
      injected = true;
      ((LoginFragmentComponent) generatedComponent()).injectLoginFragment(UnsafeCasts.<LoginFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper already exists for a different activity, that
    // is, when this same instance is attached to a second host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // initContextWrapper and inject are both guarded, so running them from both onAttach overloads
    // is harmless.
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The framework's default factory is passed in as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Creates the component manager of this fragment.
   * <p>
   * Subclasses may override this method to provide another implementation.
   */
  protected FragmentComponentManager createComponentManager() {
    // Called only under componentManagerLock and only while the field is still null.
    return new FragmentComponentManager(this);
  }
}
