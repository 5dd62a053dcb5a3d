/*
 * Gives ProfileDetailFragment2 Hilt injection while it extends BaseViewModelFragment. Attaching
 * first wraps the host context a single time, then inject() casts the lazily built component to
 * ProfileDetailStructureFragmentComponent and fills the fragment. getContext() returns that
 * wrapper, and onGetLayoutInflater() wraps the inflater's context, so both code and inflated views
 * see this fragment's component. The wrapper, component manager and injected flag are per-instance
 * state fixed after first use.
 */
package com.renvofen.m4marry.ui.main.profiledetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ProfileDetailStructureFragmentBase<VM extends ViewModel, B extends ViewBinding> extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager<Object> {
  /**
   * Stays null until the first attach; after that, it anchors the same-activity check in
   * onAttach(Activity).
   */
  private ContextWrapper hiltContextWrapper;

  /**
   * Records whether the get-context fix is disabled, which decides if getContext() may return the
   * wrapper once the host context is gone.
   */
  private boolean hiltContextChecked;

  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void ensureContextWrapper() {
    // Later calls reuse the first wrapper, so a second attach never rebuilds it or re-reads the
    // flag.
    if (hiltContextWrapper == null) {
      hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // A detached fragment still returns its wrapped context only when the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !hiltContextChecked) {
      return null;
    }
    ensureContextWrapper();
    return hiltContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A fresh wrapper is built for every inflater request rather than reusing hiltContextWrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          // Creation happens under the lock only when the volatile read saw null, so at most one
          // manager exists per fragment.
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ProfileDetailStructureFragmentComponent) this.generatedComponent()).injectProfileDetailStructureFragment((ProfileDetailFragment2) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = hiltContextWrapper;
    // Null means a first attach and passes. Otherwise the wrapped activity must match the new one,
    // or an IllegalStateException carrying this message is thrown.
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // The AndroidX base onAttach(Context) calls onAttach(Activity) for activity hosts, so
    // injection can be reached twice in one attach; the injected flag absorbs the repeat.
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
