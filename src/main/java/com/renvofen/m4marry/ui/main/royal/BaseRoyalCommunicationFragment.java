package com.renvofen.m4marry.ui.main.royal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.e_2;

public abstract class BaseRoyalCommunicationFragment<VM extends t0_2, B extends m1.a_2> extends BaseViewModelFragment<VM, B> implements ld.b_2 {
  /**
   * The component manager that holds the fragment component, created on first use.
   */
  private volatile e_2 componentManagerHolder;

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
      contextWrapper = e_2.b(super.C(), this);
      hasHiltContext = gd.a_2.a(super.C());
    }
  }

  @Override
  public Context C() {
    // If the base context is null and the flag was never set, null is returned and no wrapper is
    // created.
    if (super.C() == null && !hasHiltContext) {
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
  public void x0(Activity activity) {
    super.x0(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    // Trips only when a wrapper already exists and resolves to an activity other than the one now
    // attaching.
    ld.c_2.c(
        contextWrapper == null || e_2.d(contextWrapper) == activity,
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
  public void y0(Context context) {
    super.y0(context);

    ensureContextWrapper();
    // Both attach overloads end here. The injected flag makes any call after the first a no-op.
    inject();
  }

  @Override
  public LayoutInflater K0(Bundle savedInstanceState) {
    // The inflater is rebuilt from e_2.c's context, so inflated views see it instead of super's.
    return LayoutInflater.from(e_2.c(super.K0(savedInstanceState), this));
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final e_2 componentManager() {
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
      ((RoyalCommunicationFragmentComponent) generatedComponent()).injectFragment((RoyalMoreFragment) ld.d_2.a(this));
    }
  }

  /**
   * Creates the component manager for this fragment.
   */
  protected e_2 createComponentManager() {
    return new e_2(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public w0_2.b_2 getDefaultViewModelProviderFactory() {
    return jd.a_2.b(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}
