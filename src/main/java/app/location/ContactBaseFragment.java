package app.location;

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
 * Hilt base fragment that wraps the fragment context and injects {@link EnableLocationFragment} when attached.
 */
public abstract class ContactBaseFragment<VM extends t0_2, B extends a_2>
    extends BaseViewModelFragment<VM, B> implements b_2 {
  private volatile e_2 componentManager;
  private final Object componentLock = new Object();
  private ContextWrapper componentContext;
  private boolean contextCreated;
  private boolean injected = false;

  /**
   * Builds the wrapper once; later calls keep the first wrapper. contextCreated lets C() keep
   * returning it after super.C() becomes null.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = e_2.b(super.C(), this);
      contextCreated = gd.a_2.a(super.C());
    }
  }

  @Override
  public Context C() {
    // Before attach there is nothing to wrap, so this returns null instead of wrapping a null
    // context.
    if (super.C() == null && !contextCreated) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater K0(Bundle savedInstanceState) {
    return LayoutInflater.from(e_2.c(super.K0(savedInstanceState), this));
  }

  public final e_2 getComponentManager() {
    // Double-checked locking on a volatile field, so createComponentManager runs at most once even
    // under concurrent callers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the ComponentManager instance. This method will only be called once. */
  protected e_2 createComponentManager() {
    return new e_2(this);
  }

  protected void inject() {
    // The flag is set before injecting, so a second attach is a no-op and a failed injection is
    // never retried.
    if (!injected) {
      injected = true;
      ((AddressContactFragmentInjector) generatedComponent()).inject((EnableLocationFragment) d_2.a(this));
    }
  }

  @Override
  public void x0(Activity activity) {
    super.x0(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on first attach (no wrapper yet) or when the wrapped context resolves to this same
    // activity; any other activity fails the check.
    c_2.c(wrappedContext == null || e_2.d(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void y0(Context context) {
    // Both attach overloads initialize and inject; the guards make whichever runs second do
    // nothing.
    super.y0(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public w0_2.b_2 getDefaultViewModelProviderFactory() {
    return jd.a_2.b(
        this, super.getDefaultViewModelProviderFactory());
  }
}
