/*
 * Gives the ViewModel fragment base its Hilt injection. The flow matches the bottom sheet bases:
 * each onAttach overload builds a context wrapper tied to this fragment, then calls inject, which
 * runs once. inject casts the lazily built component to PhotoViewsFragmentComponent and this to
 * PhotoViewsFragment2, so a subclass must be a PhotoViewsFragment2. getContext and the layout
 * inflater return wrapped contexts. The default ViewModel factory is wrapped so Hilt view models
 * resolve through the fragment component.
 */
package com.renvofen.m4marry.ui.main.listings.photoViews;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltViewModelFragment<VM extends ViewModel, B extends ViewBinding> extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager<Object> {
  /**
   * Made from the first attached context and then kept. getContext hands it out, and
   * onAttach(Activity) checks that it still belongs to the new activity.
   */
  private ContextWrapper contextWrapper;

  /**
   * Only assigned next to the wrapper, so true implies a wrapper exists. getContext then returns
   * it even if super.getContext() has become null.
   */
  private boolean baseContextIsHilt;

  private final Object componentLock = new Object();

  private volatile FragmentComponentManager componentManager;

  private boolean injected = false;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Reads super.getContext() instead of the overridden getContext, which would otherwise
      // recurse back into this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      baseContextIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public android.content.Context getContext() {
    // Before attach there is no context to wrap.
    if (super.getContext() == null && !baseContextIsHilt) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A fresh wrapper around the inflater's context lets inflated views reach this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((PhotoViewsFragmentComponent) generatedComponent()).inject((PhotoViewsFragment2) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // If the fragment is attached to a second activity, the kept wrapper would still point at the
    // first one. checkState throws IllegalStateException in that case.
    Preconditions.checkState(wrapper == null
        || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! "
       + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // Both overloads can run in one attach, because the platform's onAttach(Context) may call
    // onAttach(Activity). The injected flag makes the second inject do nothing.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models Hilt knows come from the fragment component, and others from the base factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
