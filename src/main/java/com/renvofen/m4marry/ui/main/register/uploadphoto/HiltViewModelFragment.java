/*
 * Injects a view model fragment, cast to UploadPhotoFragment, when it attaches, and wraps its
 * context and layout inflater with this fragment. Both attach overloads call super, then
 * ensureContextWrapper(), then inject(). A flag makes injection happen only once.
 * componentManager() builds the fragment component manager lazily with double-checked locking on
 * componentLock. The manager provides the component, and the wrappers come from the library's
 * fragment component manager. getDefaultViewModelProviderFactory() returns the library's fragment
 * factory wrapped around the superclass factory, so this fragment's view models are created
 * through it.
 */
package com.renvofen.m4marry.ui.main.register.uploadphoto;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base fragment that wraps its context for injection and injects {@link UploadPhotoFragment} on attach.
 */
public abstract class HiltViewModelFragment<VM extends ViewModel, B extends ViewBinding> extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager<Object> {

  private ContextWrapper contextWrapper;
  private boolean hiltContext;

  /**
   * Creates the wrapper once, from the first attached context, and reads the library flag into
   * hiltContext from that context. Later calls change neither.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless hiltContext is true. Because hiltContext is only set
    // alongside the wrapper, a true value returns the wrapper built earlier.
    if (super.getContext() == null && !hiltContext) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The superclass inflater's context is wrapped with this fragment, so inflated views receive
    // the wrapped context.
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
      // Marked injected before the component call, so later attaches or reentrant calls skip
      // injection.
      injected = true;
      ((ViewModelFragmentComponent) generatedComponent()).inject((UploadPhotoFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException when an existing wrapper belongs to a different activity than
    // the one being attached.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // Makes no activity check. An existing wrapper is kept, and inject() returns at once after the
    // first attach.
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
   * Volatile so that the double-checked read in componentManager() sees a manager that is fully
   * constructed.
   */
  private volatile FragmentComponentManager componentManager;
}
