/*
 * Base fragment that wraps its host context, builds a Dagger fragment component on demand and
 * injects the subclass once on attach. Both onAttach overloads first build the context wrapper in
 * initializeComponentContext. They then call injectIfNeeded, which gets generatedComponent()
 * through the lazily created FragmentComponentManager and casts it to
 * ProfileDetailFragmentInjector. getContext and onGetLayoutInflater hand out wrapped contexts, and
 * getDefaultViewModelProviderFactory sends view model creation through Hilt's fragment factory.
 */
package app.evterel;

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

public abstract class HiltProfileDetailFragment<VM extends ViewModel, B extends androidx.viewbinding.ViewBinding> extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager {

  /**
   * Created once, on the first attach or getContext call that reaches initializeComponentContext,
   * and reused after that.
   */
  private ContextWrapper componentContext;

  /**
   * Set from FragmentGetContextFix when the wrapper is built; it stays false until then, so
   * getContext reports null while there is no host context.
   */
  private boolean componentContextInjected;

  /**
   * Volatile so that the double-checked creation in getComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Both onAttach overloads call injectIfNeeded, so this flag keeps injection to a single run.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {

      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      componentContextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A fragment with no host context returns null here rather than building a wrapper around a
    // missing context, unless the flag was set true earlier.
    if (super.getContext() == null && !componentContextInjected) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Rewraps the inherited inflater's context with this fragment, so views inflated here see the
    // fragment-scoped context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Lazily creates the component manager with double-checked locking.
  public final FragmentComponentManager getComponentManager() {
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
    if (!injected) {
      // The flag is set before inject runs, so a reentrant call does nothing, and a failing inject
      // is not retried; the cast means the concrete subclass must be a
      // HobbiesAndInterestsFragment.
      injected = true;
      ((ProfileDetailFragmentInjector)generatedComponent())
          .inject((HobbiesAndInterestsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Holds on first attach, or when FragmentComponentManager.findActivity of the stored context is this same activity.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    // The wrapper is built before injection, so it already exists when members are injected.
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    // This overload skips the same-activity check; after the first attach both following calls are
    // no-ops, because the wrapper and the injected flag are already set.
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public final Object generatedComponent() {
    // Goes through getComponentManager, so the first call here also creates the manager.
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory, so Hilt-provided view models and ordinary ones both resolve
    // through this fragment.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Override hook; getComponentManager calls it at most once, under componentLock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
