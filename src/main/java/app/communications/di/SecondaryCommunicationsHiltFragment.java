/*
 * Abstract view-model fragment base that connects a second communications fragment to Hilt. It
 * hands out a wrapped context and layout inflater, creates a single FragmentComponentManager
 * lazily, and on attach asks the generated component to inject fields into the concrete
 * CommunicationsFragment2. Either onAttach overload first sets up the wrapper and then injects,
 * and the injected flag stops repeat injection. View models come from Hilt's fragment factory,
 * which falls back to the base class's factory.
 */
package app.communications.di;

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

public abstract class SecondaryCommunicationsHiltFragment<VM extends ViewModel, B extends androidx.viewbinding.ViewBinding> extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager {
  /**
   * Made on first use from the base context and kept; getContext returns it rather than the raw
   * host context.
   */
  private ContextWrapper contextWrapper;

  private boolean isHiltContext;

  /**
   * volatile, so the fast path in getComponentManager never sees a partly built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Ensures inject performs injection at most once per instance, whichever onAttach overloads run.
   */
  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      isHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only when the base fragment lacks a context and the flag is false; otherwise it
    // sets up the wrapper if needed and returns it.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }

  /**
   * Returns the component manager for this.
   * <p>
   * Note, clients should override {@link #createComponentManager()} rather than this method.
   */
  public final FragmentComponentManager getComponentManager(
      ) {
    // Double-checked locking: re-testing inside componentLock keeps createComponentManager to a
    // single call under concurrent access.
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

  /**
   * Injects Communications Hilt Fragment
   */
  @SuppressWarnings("unchecked")
  protected void inject() {
    if (!injected) {
      // Flag first, injection second, so an injection failure is not repeated on a later attach.
      injected = true;
      // Throws ClassCastException if the generated component does not implement
      // SecondaryCommunicationsFragmentComponent.
      SecondaryCommunicationsFragmentComponent injectCommunicationsFragmentComponentBuilder = (SecondaryCommunicationsFragmentComponent) generatedComponent();
      // The value from UnsafeCasts.unsafeCast(this) must be a CommunicationsFragment2, or this cast throws.
      injectCommunicationsFragmentComponentBuilder.injectSecondaryCommunicationsFragment((CommunicationsFragment2) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // The first attach passes because no wrapper exists yet; on later attaches, the wrapper's
    // activity must be the same instance as the one supplied.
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
