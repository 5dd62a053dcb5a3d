/*
 * Injects a bottom sheet fragment, cast to MessageFragment, when it attaches, and hands out a
 * wrapped context and layout inflater. Each onAttach overload calls super first, then
 * ensureContextWrapper(), then inject(). A flag limits injection to the first attach. getContext()
 * and onGetLayoutInflater() return contexts that the library's fragment component manager wraps
 * around this fragment. componentManager() builds that manager lazily under a lock. View models
 * come from the library's fragment factory wrapped around the superclass factory.
 */
package com.renvofen.m4marry.ui.main.register.uploadphoto;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base fragment that wraps its context for injection and injects {@link MessageFragment} on attach.
 */
public abstract class HiltBindingFragment<B extends ViewBinding> extends BaseBottomSheetFragment<B> implements GeneratedComponentManager<Object> {

  private ContextWrapper contextWrapper;
  private boolean hiltContext;

  /**
   * Builds the wrapper only on the first call, so later calls keep the first attached context.
   * hiltContext records the library flag, read from that same context.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null when nothing is attached, unless hiltContext is true. hiltContext is only set
    // when the wrapper is built, so a true flag returns the existing wrapper even after detach.
    if (super.getContext() == null && !hiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the superclass inflater's context with this fragment, so inflated views receive the
    // wrapped context rather than the plain one.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the component call, so a second attach or a nested call does not
      // inject again.
      injected = true;
      ((BindingFragmentComponent) generatedComponent()).inject((MessageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when a wrapper already exists for a different activity, for
    // example a retained fragment reattached to a new activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // This overload makes no same-activity check. The wrapper is built once, and inject() does
    // nothing after the first attach.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private boolean injected = false;
  private final Object componentLock = new Object();
  /**
   * Volatile so that the unlocked null check in componentManager() sees a fully constructed
   * manager.
   */
  private volatile FragmentComponentManager componentManager;
}
