/*
 * Gives a view-model fragment base its dependency injection. Either onAttach overload wraps the
 * host context in a component-aware ContextWrapper and then injects the subclass once, through a
 * component taken from a lazily created FragmentComponentManager. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so lookups and inflated views reach the same
 * component. The default ViewModel factory is routed through Hilt's fragment factory. inject casts
 * this to AddressFragment, so the concrete subclass must be one.
 */
package app.location;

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

import androidx.viewbinding.ViewBinding;

/**
 * Hilt base fragment that wraps the fragment context and injects {@link AddressFragment} when attached.
 */
public abstract class AddressBaseFragment<VM extends ViewModel, B extends ViewBinding>
    extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager {
  /**
   * Written once under componentLock and read without the lock; volatile makes the unlocked read
   * in getComponentManager see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();
  private ContextWrapper componentContext;
  /**
   * Taken from a Hilt flag when the wrapper is built; when true, getContext keeps returning the
   * wrapper after super.getContext() is null.
   */
  private boolean contextCreated;
  /**
   * Stops a second onAttach from injecting the fields again.
   */
  private boolean injected = false;

  /**
   * Builds the wrapper once; later calls keep the first wrapper. contextCreated lets getContext() keep
   * returning it after super.getContext() becomes null.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCreated = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // If nothing is attached and the flag is false, this returns null like a plain Fragment. If a
    // context exists, it builds the wrapper on first use. If the flag is set, the existing wrapper
    // is returned.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the superclass inflater on every call instead of caching it, so inflated views resolve
    // this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again inside the lock, so two threads that both saw null create only one
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the ComponentManager instance. This method will only be called once. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Set before the injector runs, so an injection that throws is not retried on a later
      // attach.
      injected = true;
      ((BaseFragmentInjector) generatedComponent()).inject((AddressFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper left from an earlier attach must belong to this same Activity, because the wrapper
    // and the injected fields stay tied to the first host. Reattaching to a different Activity
    // fails here.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // super.onAttach has already run, so super.getContext() is non-null when the wrapper is built;
    // inject comes last because it needs the component.
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    // The first call creates the manager, which then supplies the component.
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to Hilt's fragment factory, so ViewModels made with the
    // default factory can come from the injection graph.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
