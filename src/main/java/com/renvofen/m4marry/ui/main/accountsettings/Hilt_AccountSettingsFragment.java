package com.renvofen.m4marry.ui.main.accountsettings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.e_2;

import app.injection.b_2;
import app.injection.c_2;
import app.injection.d_2;

import m1.a_2;

/**
 * Fragment base that wraps the host context, rebuilds the inflater with this fragment, and injects
 * AccountSettingsFragment once on attach.
 */
public abstract class Hilt_AccountSettingsFragment<VM extends t0_2, B extends a_2> extends BaseViewModelFragment<VM,B> implements b_2 {
  private ContextWrapper contextWrapper;

  private boolean isHiltContext;

  private volatile e_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Built at most once. isHiltContext records gd.a_2.a for the context seen then, and neither
   * value is recomputed later.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = e_2.b(super.C(), this);
      isHiltContext = gd.a_2.a(super.C());
    }
  }

  @Override
  public Context C() {
    // Returns null only when super.C() is null and the recorded context did not pass gd.a_2.a.
    // Otherwise it returns the cached wrapper.
    if (super.C() == null && !isHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater K0(     Bundle savedInstanceState) {
    // The superclass inflater goes through e_2.c with this fragment before LayoutInflater.from
    // builds the returned inflater.
    LayoutInflater cloned = super.K0(savedInstanceState);
    return LayoutInflater.from(e_2.c(cloned, this));
  }

  public final e_2 lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected e_2 createComponentManager() {
    return new e_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.lazyComponentManager().generatedComponent();
  }

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((AccountSettingsFragmentInjector) this.generatedComponent()).inject((AccountSettingsFragment) d_2.a(this));
    }
  }

  @Override
  public void x0(    Activity activity) {
    super.x0(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Passes on the first attach (no wrapper yet) or when e_2.d of the stored wrapper is this same
    // activity. Any other case reaches c_2.c with the retained-fragment message.
    c_2.c(contextWrapper == null || e_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Both attach overloads call init and inject; the injected flag keeps the second one from
    // injecting again.
    injectIfNeeded();
  }

  @Override
  public void y0(    Context context) {
    super.y0(context);
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public w0_2.b_2 getDefaultViewModelProviderFactory() {
    return jd.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
