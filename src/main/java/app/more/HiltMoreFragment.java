/*
 * Hooks a BaseViewModelFragment into Hilt: on the first attach it builds a context wrapper, lazily
 * creates one FragmentComponentManager and injects the fragment as a MoreFragment through the
 * MoreFragmentComponent cast of its generated component. getContext and onGetLayoutInflater hand
 * out contexts wrapped for this fragment, and the default ViewModel factory is routed through
 * Hilt's fragment factory. The injected flag and the cached contextWrapper keep repeated attaches
 * from redoing the work.
 */
package app.more;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The UnsafeCasts.unsafeCast(this) result must be a MoreFragment, or the cast in inject() throws
 * ClassCastException.
 */
public abstract class HiltMoreFragment<VM extends ViewModel, B extends androidx.viewbinding.ViewBinding>
        extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager {
  // Lazily initialized and retrieved via #getComponentManager.
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the inject call, so a later attach, or the second onAttach overload within one
   * attach, skips injection.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  private boolean isContextHilt;

  /**
   * Uses super.getContext(), not the override, because the override calls back into this method.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once together with the wrapper; when true, getContext keeps returning the wrapper
      // even after super.getContext() becomes null.
      isContextHilt = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach there is no context unless the flag read in ensureContext() is set.
    if (super.getContext() == null && !isContextHilt) {
      // isContextHilt is false until ensureContext() first runs, so until then a null super.getContext()
      // gives null.
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Builds a new wrapper on each call instead of reusing contextWrapper.
    return LayoutInflater.from(
      FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * Returns the {@link FragmentComponentManager} for this Fragment.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the field is set, and the
    // inner check stops two racing threads from each creating a manager.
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
      ((MoreFragmentComponent) generatedComponent())
        .inject((MoreFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureContext, so on a re-attach the check compares the first wrapper's activity
    // with the new one and fails if they differ.
    ContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(
        wrapper == null
            || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
  }
}
