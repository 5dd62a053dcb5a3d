package app.evterel;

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

/**
 * Base for the hobbies detail fragment; injection casts this instance to
 * HobbiesAndInterestsFragment.
 */
public abstract class HiltProfileDetailFragment<VM extends t0_2, B extends m1.a_2> extends BaseViewModelFragment<VM, B> implements b_2 {

  private ContextWrapper componentContext;

  private boolean componentContextInjected;

  /**
   * Volatile so a thread that skips the lock still sees a fully built manager.
   */
  private volatile e_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {

      componentContext = e_2.b(super.C(), this);

      componentContextInjected = gd.a_2.a(super.C());
    }
  }

  @Override
  public Context C() {
    // The flag is set only when the wrapper is created, so with no base context a wrapper is
    // returned only if one exists and the flag was set.
    if (super.C() == null && !componentContextInjected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater K0(Bundle savedInstanceState) {
    LayoutInflater inflater = super.K0(savedInstanceState);
    return LayoutInflater.from(e_2.c(inflater, this));
  }

  // Lazily creates the component manager with double-checked locking.
  public final e_2 getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Injects the fragment's members only once.
  protected void injectIfNeeded() {
    // The flag is set before injecting, so later attach callbacks never inject twice, even if the
    // first inject threw.
    if (!injected) {
      injected = true;
      ((ProfileDetailFragmentInjector)generatedComponent())
          .inject((HobbiesAndInterestsFragment) d_2.a(this));
    }
  }

  @Override
  public void x0(Activity activity) {
    super.x0(activity);

    // Holds on first attach, or when e_2.d of the stored context is this same activity.
    c_2.c(
        componentContext == null || e_2.d(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public void y0(Context context) {
    super.y0(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public w0_2.b_2 getDefaultViewModelProviderFactory() {
    return jd.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }

  protected e_2 createComponentManager() {
    return new e_2(this);
  }
}
