/*
 * Adds Hilt injection to SingleImageFragment through this base. Attaching wraps the host context
 * once, then inject() casts the lazily built component to GalleryDetailFragmentComponent and fills
 * the fragment. The context from getContext() and the inflater from onGetLayoutInflater() are both
 * bound to this fragment, so lookups and inflated views resolve against its component. View models
 * come from Hilt's fragment factory over the default one, and the wrapper, manager and injected
 * flag are set once per instance.
 */
package com.renvofen.m4marry.ui.main.profiledetail.gallery;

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

public abstract class GalleryDetailFragmentBase<VM extends ViewModel, B extends ViewBinding> extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager<Object> {
  /**
   * Set on first attach and then kept. It lets onAttach(Activity) detect an attach to a different
   * activity.
   */
  private ContextWrapper hiltContextWrapper;

  /**
   * True only when the get-context fix is disabled; in that case getContext() keeps returning the
   * wrapper after detach.
   */
  private boolean hiltContextChecked;

  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void ensureContextWrapper() {
    // Any later call finds a wrapper and does nothing, so the first attached context wins.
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
    // Wraps the inflater's context on every call, so inflated views see this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (fragmentComponentManager == null) {
      synchronized (componentManagerLock) {
        if (fragmentComponentManager == null) {
          // Reached only by the thread that finds null while holding the lock, so a single manager
          // is created.
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((GalleryDetailFragmentComponent) this.generatedComponent()).injectGalleryDetailFragment((SingleImageFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivityContext = hiltContextWrapper;
    // Throws IllegalStateException if an earlier wrapper points at a different activity than the
    // one now attaching. A null wrapper passes as a first attach.
    Preconditions.checkState(wrappedActivityContext == null || FragmentComponentManager.findActivity(wrappedActivityContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // The base onAttach(Context) in AndroidX forwards to onAttach(Activity) for activity hosts, so
    // both overrides may call inject() in one attach; the flag keeps it to one.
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
