/*
 * Adds Hilt injection to a search listing fragment base. Both onAttach overloads first call
 * ensureHostContext, which builds and caches a FragmentComponentManager wrapper around the host
 * context. They then call injectIfNeeded, which fetches the fragment component from the lazily
 * created manager and injects through it. getContext and onGetLayoutInflater hand out wrapped
 * contexts, so code reaching a context through this fragment gets the wrapper. The same manager
 * backs the default ViewModel factory.
 */
package com.renvofen.m4marry.ui.main.listings.searchListing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Wraps the fragment's context and injects once on attach. The concrete subclass must be a
 * SearchListingFragment, or the cast fails.
 */
public abstract class HiltSearchListingFragmentBase<VM extends ViewModel, B extends ViewBinding>
    extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager<Object> {
/**
 * This wrapper is created on the first attach or the first getContext call. It is never replaced,
 * because ensureHostContext only fills it while it is null.
 */
private ContextWrapper hostContext;

/**
 * Holds what isFragmentGetContextFixDisabled reported when the wrapper was made. When true,
 * getContext keeps returning the wrapper after super.getContext() becomes null.
 */
private boolean hasHostContext;

private volatile FragmentComponentManager componentManagerCache;

private final Object componentManagerLock = new Object();

private boolean injected = false;

private void ensureHostContext() {
    if(hostContext == null) {
      hostContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
}
@Override
public Context getContext() {
    // Returns null only while super.getContext() is null and no host context was recorded. Otherwise the
    // cached wrapper is returned, even if super.getContext() is now null.
    if(super.getContext() == null && !hasHostContext) {
      return null;
    }
    ensureHostContext();
    return hostContext;
}
@Override
public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // Each call wraps the inflater result from the superclass with this fragment, so views
    // inflated through it get a context that carries the fragment, not just the activity.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
}
public final FragmentComponentManager componentManager() {
    if(componentManagerCache == null) {
      synchronized(componentManagerLock) {
        if(componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return this.componentManagerCache;
}
protected void injectIfNeeded() {
    if(!injected) {
      injected = true;
      ((SearchListingFragmentInjector) generatedComponent()).injectFragment((SearchListingFragment) UnsafeCasts.unsafeCast(this));
    }
}
@Override
public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The local copy is read before ensureHostContext runs, so the check compares against the
    // wrapper from an earlier attach, or passes when this is the first attach.
    ContextWrapper hostContext = this.hostContext;
    Preconditions.checkState(hostContext == null || FragmentComponentManager.findActivity(hostContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureHostContext();
    // Both onAttach(Activity) and onAttach(Context) reach here; the injected flag stops the second from injecting again.
    injectIfNeeded();
}
@Override
public void onAttach(Context context) {
    super.onAttach(context);
    // This overload has no activity check; only onAttach(Activity) compares the new host against
    // an earlier one.
    ensureHostContext();
    injectIfNeeded();
}
@Override
public final Object generatedComponent() {
    return componentManager().generatedComponent();
}
@Override
public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

}
