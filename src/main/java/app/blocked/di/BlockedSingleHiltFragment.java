/*
 * Abstract bottom-sheet base that ties the fragment into Hilt. It swaps in a wrapped context and
 * layout inflater, lazily builds a single FragmentComponentManager per instance, and on attach has
 * the generated component inject fields into the concrete BlockByIdFragment. Each onAttach
 * overload prepares the context wrapper first and then injects, and the injected flag limits
 * injection to one run.
 */
package app.blocked.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

public abstract class BlockedSingleHiltFragment<B extends ViewBinding> extends BaseBottomSheetFragment<B> implements GeneratedComponentManager {
  /**
   * Built from the base context on first use and then reused for every getContext call.
   */
  private ContextWrapper contextWrapper;

  private boolean isHiltContext;

  /**
   * volatile, so getComponentManager can read it outside the lock and still see a fully
   * constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    // Only the first call builds the wrapper and reads the flag; later calls keep both values.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Gives null only if the base fragment is unattached and the flag is still false; otherwise it
    // gives the wrapper.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  /**
   * Returns the component manager for this.
   * <p>
   * Note, clients should override {@link #createComponentManager()} rather than this method.
   */
  public final FragmentComponentManager getComponentManager(
      ) {
    // Checked again under componentLock, so concurrent callers create the manager only once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden by clients to provide a custom
   * implementation for {@link #getComponentManager()}.
   */
  protected FragmentComponentManager createComponentManager(
      ) {
    return new FragmentComponentManager(this);
  }

  @SuppressWarnings("unchecked")
  protected void inject() {
    if (!injected) {
      // Marked before the component call, so an injection that throws will not run again.
      injected = true;
      // The cast throws ClassCastException if the generated component does not implement
      // BlockedSingleHiltFragmentComponent.
      BlockedSingleHiltFragmentComponent injectBlockedSingleFragmentCompoent = (BlockedSingleHiltFragmentComponent) generatedComponent();
      // The value from dagger.hilt.internal.UnsafeCasts.unsafeCast(this) must be a BlockByIdFragment, or this cast throws.
      injectBlockedSingleFragmentCompoent.injectBlockedSingleFragment((BlockByIdFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // On a repeat attach, the wrapper's activity must be the very object passed in; on the first
    // attach the wrapper is null and the check passes.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
