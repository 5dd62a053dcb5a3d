/*
 * Hooks a BaseBottomSheetFragment into Hilt: the first onAttach builds a wrapped context and,
 * through a lazily created FragmentComponentManager, casts the generated component to
 * MoreFragmentBaseComponent and injects this object as a SubscriptionFragment. Later calls to
 * getContext return that cached wrapper, onGetLayoutInflater wraps the inflater context on each
 * call, and ViewModels get Hilt's fragment factory layered over the inherited default. The
 * injected flag and the non-null wrapper stop repeated attaches from repeating either step.
 */
package app.more;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The UnsafeCasts.unsafeCast(this) result must be a SubscriptionFragment, or the cast in inject() throws
 * ClassCastException.
 */
public abstract class HiltMoreFragmentBase<B extends androidx.viewbinding.ViewBinding>
        extends BaseBottomSheetFragment<B> implements GeneratedComponentManager {
  // Lazily initialized and retrieved via #getComponentManager.
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stays true for the life of the instance; nothing here resets it, so a fragment that is
   * detached and re-attached is injected only once.
   */
  private boolean injected = false;

  private ContextWrapper contextWrapper;

  private boolean isContextHilt;

  /**
   * Runs its body only while contextWrapper is null; later context changes leave both the wrapper
   * and the flag untouched.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isContextHilt = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach there is no context unless the flag read in ensureContext() is set.
    if (super.getContext() == null && !isContextHilt) {
      // isContextHilt stays false until ensureContext() runs, so before that a null super.getContext()
      // yields null.
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  /**
   * Returns the {@link FragmentComponentManager} for this Fragment.
   */
  public final FragmentComponentManager getComponentManager() {
    // Fast path without locking; because the field is volatile, a manager built on another thread
    // is seen fully constructed here.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Protected so a subclass can supply its own manager; getComponentManager calls it only under
   * the lock and only while the field is null.
   */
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
      ((MoreFragmentBaseComponent) generatedComponent())
        .inject((SubscriptionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(
      FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Snapshot of the wrapper from any earlier attach; it is null on the first attach, so the
    // check passes then.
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
