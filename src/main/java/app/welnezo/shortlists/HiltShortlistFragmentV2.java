package app.welnezo.shortlists;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;
import app.injection.b_2;
import app.injection.c_2;
import app.injection.d_2;

/**
 * The d_2.a(this) result must be a ShortlistedFragment2, or the cast in inject() throws
 * ClassCastException.
 */
public abstract class HiltShortlistFragmentV2<VM extends ViewModel, B extends m1.a_2>
        extends BaseViewModelFragment<VM, B> implements b_2 {
  // Lazily initialized and retrieved via #getComponentManager.
  private volatile FragmentComponentManager componentManager;

  /**
   * A private lock, so no outside code can hold it and stall the first getComponentManager() call.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so x0 and y0 both calling inject() inject once; a throwing injection is
   * not retried.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  private boolean isContextHilt;

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.C(), this);
      isContextHilt = gd.a_2.a(super.C());
    }
  }

  @Override
  public Context C() {
    // Before attach there is no context unless the flag read in ensureContext() is set.
    if (super.C() == null && !isContextHilt) {
      // isContextHilt stays false until ensureContext() runs, so before that a null super.C()
      // yields null.
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater K0(Bundle savedInstanceState) {
    // Builds a new wrapper on each call; it is never stored in contextWrapper.
    return LayoutInflater.from(
      FragmentComponentManager.createContextWrapper(super.K0(savedInstanceState), this));
  }

  /**
   * Returns the {@link FragmentComponentManager} for this Fragment.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking; volatile prevents a half-built manager being seen by another thread.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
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

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((ShortlistFragmentV2Component) generatedComponent())
        .inject((ShortlistedFragment2) d_2.a(this));
    }
  }

  @Override
  public void x0(Activity activity) {
    super.x0(activity);
    // Captured before ensureContext(): the first call sees null and passes; a repeat needs the
    // same activity.
    ContextWrapper wrapper = contextWrapper;
    c_2.c(
        wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void y0(Context context) {
    super.y0(context);
    ensureContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return jd.a_2.b(this,
                super.getDefaultViewModelProviderFactory());
  }
}
