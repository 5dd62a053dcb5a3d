package com.renvofen.m4marry.ui.main.listings.successStory.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.t0_2;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Wraps the fragment's context and injects once on attach. The subclass must be a
 * SuccessStoryImageFragment, or the cast fails.
 */
public abstract class HiltSuccessStoryDetailSecondaryFragmentBase<VM extends t0_2, B extends m1.a_2>
    extends BaseViewModelFragment<VM, B> implements ld.b_2 {
private ContextWrapper hostContext;

private boolean hasHostContext;

private volatile FragmentComponentManager componentManagerCache;

private final Object componentManagerLock = new Object();

private boolean injected = false;

/**
 * The wrapper is built once and reused. hasHostContext is computed only at that moment.
 */
private void ensureHostContext() {
    if(hostContext == null) {
      hostContext = FragmentComponentManager.createContextWrapper(super.C(), this);
      hasHostContext = gd.a_2.a(super.C());
    }
}
@Override
public Context C() {
    // Returns null only while super.C() is null and no host context was recorded. Otherwise the
    // cached wrapper is returned, even if super.C() is now null.
    if(super.C() == null && !hasHostContext) {
      return null;
    }
    ensureHostContext();
    return hostContext;
}
@Override
public LayoutInflater K0(Bundle bundle) {
    // Wraps on every call. Unlike hostContext, this wrapper is not cached.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.K0(bundle), this));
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
      ((SuccessStoryDetailSecondaryFragmentInjector) generatedComponent()).injectFragment((SuccessStoryImageFragment) ld.d_2.a(this));
    }
}
@Override
public void x0(Activity activity) {
    super.x0(activity);
    ContextWrapper hostContext = this.hostContext;
    // Passes on the first attach, with no wrapper yet, or when the wrapper still leads to the same
    // activity. A different activity fails it.
    ld.c_2.c(hostContext == null || FragmentComponentManager.findActivity(hostContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureHostContext();
    // x0 and y0 both reach here; the injected flag stops the second call from injecting again.
    injectIfNeeded();
}
@Override
public void y0(Context context) {
    super.y0(context);
    ensureHostContext();
    injectIfNeeded();
}
@Override
public final Object generatedComponent() {
    return componentManager().generatedComponent();
}
@Override
public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return jd.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

}
