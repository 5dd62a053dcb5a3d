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
 * The d_2.a(this) result must be a ShortlistedFragment, or the cast in inject() throws
 * ClassCastException.
 */
public abstract class HiltShortlistFragment<VM extends ViewModel, B extends m1.a_2>
        extends BaseViewModelFragment<VM, B> implements b_2 {
  // Lazily initialized and retrieved via #getComponentManager.
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the component call, so x0 and y0 both calling inject() inject only once; a failed
   * injection is not retried.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  private boolean isContextHilt;

  /**
   * Does its work only once; later changes to super.C() leave the wrapper and isContextHilt as
   * first set.
   */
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
      // isContextHilt is false until ensureContext() first runs, so until then a null super.C()
      // gives null.
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater K0(Bundle savedInstanceState) {
    return LayoutInflater.from(
      FragmentComponentManager.createContextWrapper(super.K0(savedInstanceState), this));
  }

  /**
   * Returns the {@link FragmentComponentManager} for this Fragment.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking; the volatile field keeps other threads from seeing a half-built
    // manager.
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
      ((ShortlistFragmentComponent) generatedComponent())
        .inject((ShortlistedFragment) d_2.a(this));
    }
  }

  @Override
  public void x0(Activity activity) {
    super.x0(activity);
    // Read before ensureContext(): a first call sees null and passes, and later calls need the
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
