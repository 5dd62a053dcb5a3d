/*
 * Base for a ViewModel-backed fragment that is injected by Hilt. Attaching creates one context
 * wrapper, rejects a re-attach to a different activity, and injects once using the component from
 * a lazily created manager. getContext() and onGetLayoutInflater() hand out wrapped contexts so
 * that views and lookups see this fragment's component, and ViewModels are created through Hilt's
 * fragment factory.
 */
package com.renvofen.m4marry.ui.main.listings.profileactivities;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.renvofen.m4marry.ui.base.BaseViewModelFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ProfileActivitiesViewModelFragment<VM extends ViewModel, B extends ViewBinding> extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  /**
   * Computed alongside the wrapper at first attach. While it is false and there is no base
   * context, getContext() returns null.
   */
  private boolean hiltContextFlag;

  /**
   * Volatile so that a thread skipping the lock still sees a fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Makes inject() run its body only once, however many attach callbacks arrive.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    // Without a base context, only go on when the context fix is disabled.
    if (super.getContext() == null && !hiltContextFlag) {
      return null;
    }
    // When the flag is true and the fragment has been detached, this returns the previously cached
    // wrapper rather than null.
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), ProfileActivitiesViewModelFragment.this);
      // Evaluated only once, together with the wrapper.
      hiltContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps whatever inflater super returns, so views inflated through it find the fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), ProfileActivitiesViewModelFragment.this));
  }

  /**
   * Returns the generated ComponentManager.
   */
  public final FragmentComponentManager getComponentManager() {
    // Outer check avoids locking after creation; the inner check under the lock prevents two
    // managers being built.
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

  protected void inject() {
    if (!injected) {
      // Marked done before the call. It requires this instance to be a ProfileActivitiesFragment
      // and the component to be a ListingFragmentComponent, otherwise a ClassCastException is
      // thrown.
      injected = true;
      ((ListingFragmentComponent) generatedComponent()).injectFragment(((ProfileActivitiesFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Uses the wrapper from any earlier attach. If its activity differs from the new one,
    // IllegalStateException is thrown before any new wrapper is made.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // May repeat work already done by the Activity overload; both calls are no-ops the second
    // time.
    ensureContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The factory from super remains the fallback for ViewModels that Hilt does not supply.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
