/*
 * Hilt base for the contact-edit fragment: it wraps the fragment's context so lookups reach the
 * fragment component, creates one FragmentComponentManager on demand, and injects the fragment
 * once. Each onAttach overload builds the wrapper through ensureContext and then calls inject.
 * inject casts the generated component to ContactEditComponent and passes this fragment as a
 * ContactEditFragment. getContext and onGetLayoutInflater both hand out wrapped contexts, so
 * inflated views see the same component.
 */
package app.contactedit;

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

/** Base Fragment class for Hilt. */
public abstract class HiltFragment<VM extends ViewModel, B extends ViewBinding> extends BaseViewModelFragment<VM, B>
    implements GeneratedComponentManager {
  /**
   * Lock for the slow path of getComponentManager, so two threads cannot each create a manager.
   */
  private final Object componentLock = new Object();

  /**
   * Volatile so the unlocked null check in getComponentManager sees a fully published manager.
   */
  private volatile FragmentComponentManager componentManager;

  private ContextWrapper componentContext;

  /**
   * Filled from Hilt's flag in ensureContext; when true, getContext no longer returns null merely
   * because the base context is null.
   */
  private boolean hasFragmentContext;

  /**
   * Both onAttach overloads reach inject, and this flag keeps the component from injecting twice.
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !hasFragmentContext) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  private void ensureContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      hasFragmentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, it must come from this same activity; reattaching to a
    // different activity trips the state check.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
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

  /** Returns the generated component. */
  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /** Returns the component manager. */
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

  /** Creates the component manager. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /** Perform injection. */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((ContactEditComponent) generatedComponent()).inject((ContactEditFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Lets Hilt supply view models for this fragment, with the framework's default factory as the
    // fallback.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
