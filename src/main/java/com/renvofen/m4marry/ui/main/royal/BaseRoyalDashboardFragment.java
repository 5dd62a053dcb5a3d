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

public abstract class BaseRoyalDashboardFragment<VM extends t0_2, B extends m1.a_2> extends BaseViewModelFragment<VM, B> implements ld.b_2 {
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
      // Created lazily on the first call, then kept for the rest of the fragment's life. The flag
      // is recorded at the same moment.
      contextWrapper = e_2.b(super.C(), this);
      hasHiltContext = gd.a_2.a(super.C());
    }
  }

  @Override
  public Context C() {
    // Before attach there is no base context. Unless the flag is already set, null is returned
    // rather than a wrapper.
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
    // Passes on the first attach, when no wrapper exists. After that, the wrapper must still match
    // the activity being attached.
    ld.c_2.c(
        contextWrapper == null || e_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    // The wrapper is ensured first. A repeated call is harmless, since inject ignores every call
    // after the first.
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
    inject();
  }

  @Override
  public LayoutInflater K0(Bundle savedInstanceState) {
    // Inflation goes through the context returned by e_2.c, not the plain one from super.
    return LayoutInflater.from(e_2.c(super.K0(savedInstanceState), this));
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final e_2 componentManager() {
    // The volatile field plus a second null check under the lock give exactly one manager, even
    // with concurrent callers.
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
      ((RoyalDashboardFragmentComponent) generatedComponent()).injectFragment((FavouritesTabFragment) ld.d_2.a(this));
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
