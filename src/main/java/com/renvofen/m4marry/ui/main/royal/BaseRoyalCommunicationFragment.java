package com.renvofen.m4marry.ui.main.royal;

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

public abstract class BaseRoyalCommunicationFragment<VM extends ViewModel, B extends ViewBinding> extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager<Object> {
  /**
   * The component manager that holds the fragment component, created on first use.
   */
  private volatile FragmentComponentManager componentManagerHolder;

  /**
   * Guards the lazy creation of the component manager.
   */
  private final Object lock = new Object();

  /**
   * Whether the fragment has been injected.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;
  private boolean hasHiltContext;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Only the first call builds the wrapper and reads the flag. Later calls keep both values
      // unchanged.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // If the base context is null and the flag was never set, null is returned and no wrapper is
    // created.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  /**
   * {@inheritDoc}
   *
   * Injects the fragment if necessary.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    // Trips only when a wrapper already exists and resolves to an activity other than the one now
    // attaching.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    inject();
  }

  /**
   * {@inheritDoc}
   *
   * Injects the fragment if necessary.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    ensureContextWrapper();
    // Both attach overloads end here. The injected flag makes any call after the first a no-op.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater is rebuilt from FragmentComponentManager.createContextWrapper's context, so inflated views see it instead of super's.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final FragmentComponentManager componentManager() {
    // Unlocked fast path once set. The locked second check stops two callers from both creating a
    // manager.
    if (componentManagerHolder == null) {
      synchronized(lock) {
        if (componentManagerHolder == null) {
          componentManagerHolder = createComponentManager();
        }
      }
    }
    return componentManagerHolder;
  }

  /**
   * Injects the fragment; only the first call has an effect.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RoyalCommunicationFragmentComponent) generatedComponent()).injectFragment((RoyalMoreFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Creates the component manager for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
