package com.renvofen.m4marry.ui.main.filter;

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
 * Fragment base for SearchFilterFragment. It wraps the host context, rebuilds the inflater, and
 * injects once on attach.
 */
public abstract class Hilt_FilterOptionsFragment<VM extends t0_2, B extends a_2> extends BaseViewModelFragment<VM,B> implements b_2 {
  private ContextWrapper contextWrapper;

  private boolean isHiltContext;

  private volatile e_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Runs once. The wrapper and isHiltContext are both taken from the context present at that first
   * call.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = e_2.b(super.C(), this);
      isHiltContext = gd.a_2.a(super.C());
    }
  }

  @Override
  public Context C() {
    // Null only if there is no super.C() and the recorded context failed gd.a_2.a. Otherwise it
    // returns the cached wrapper, creating it if needed.
    if (super.C() == null && !isHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater K0(     Bundle savedInstanceState) {
    // The superclass inflater goes through e_2.c with this fragment before LayoutInflater.from
    // builds the result.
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
      ((FilterOptionsFragmentInjector) this.generatedComponent()).inject((SearchFilterFragment) d_2.a(this));
    }
  }

  @Override
  public void x0(    Activity activity) {
    super.x0(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Holds on the first attach or when e_2.d of the stored wrapper is this activity. A different
    // activity reaches c_2.c with the retained-fragment message.
    c_2.c(contextWrapper == null || e_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectIfNeeded();
  }

  @Override
  public void y0(    Context context) {
    super.y0(context);
    initContextWrapper();
    // Both attach overloads init and inject; the injected flag prevents a second injection.
    injectIfNeeded();
  }

  @Override
  public w0_2.b_2 getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory via jd.a_2.b, the fragment counterpart of jd.a_2.a.
    return jd.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
