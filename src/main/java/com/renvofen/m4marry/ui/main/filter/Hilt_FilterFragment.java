package com.renvofen.m4marry.ui.main.filter;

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

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Fragment base for FilterFragment. It wraps the host context, rebuilds the inflater, and
 * injects once on attach.
 */
public abstract class Hilt_FilterFragment<VM extends ViewModel, B extends ViewBinding> extends BaseViewModelFragment<VM,B> implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  private boolean isHiltContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Runs once. The wrapper and isHiltContext are both taken from the context present at that first
   * call.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null only if there is no super.getContext() and the recorded context failed FragmentGetContextFix.isFragmentGetContextFixDisabled. Otherwise it
    // returns the cached wrapper, creating it if needed.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(     Bundle savedInstanceState) {
    // The superclass inflater goes through FragmentComponentManager.createContextWrapper with this fragment before LayoutInflater.from
    // builds the result.
    LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(cloned, this));
  }

  public final FragmentComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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
    return this.lazyComponentManager().generatedComponent();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((FilterFragmentInjector) this.generatedComponent()).inject((FilterFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(    Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Holds on the first attach or when FragmentComponentManager.findActivity of the stored wrapper is this activity. A different
    // activity reaches Preconditions.checkState with the retained-fragment message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void onAttach(    Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Both attach overloads init and inject; the injected flag prevents a second injection.
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory via DefaultViewModelFactories.getFragmentFactory, the fragment counterpart of DefaultViewModelFactories.getActivityFactory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
