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

public abstract class BaseRoyalHomeFragment<VM extends t0_2, B extends m1.a_2> extends BaseViewModelFragment<VM, B> implements ld.b_2 {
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
      // Built once and then reused. Both fields are filled only while the wrapper is still null.
      contextWrapper = e_2.b(super.C(), this);
      hasHiltContext = gd.a_2.a(super.C());
    }
  }

  @Override
  public Context C() {
    // With no base context and the flag still false, no wrapper can be built, so null is returned
    // instead.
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
    // A first attach always passes because the wrapper is still null. A later attach fails if the
    // existing wrapper resolves to a different activity.
    ld.c_2.c(
        contextWrapper == null || e_2.d(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    // inject only has an effect on its first call, so attaching again does not re-run injection.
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
    // Views inflated by this fragment get the context from e_2.c rather than the one super
    // returned.
    return LayoutInflater.from(e_2.c(super.K0(savedInstanceState), this));
  }

  /**
   * Returns the component manager, creating it on first use.
   */
  public final e_2 componentManager() {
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
      ((RoyalHomeFragmentComponent) generatedComponent()).injectFragment((RoyalDashboardFragment) ld.d_2.a(this));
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
