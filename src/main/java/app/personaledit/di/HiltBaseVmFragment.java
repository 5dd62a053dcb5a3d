package app.personaledit.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

/**
 * Base fragment using dagger hilt for dependency injection
 */
public abstract class HiltBaseVmFragment<VM extends ViewModel, B extends ViewBinding> extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager {
  /**
   * Built once from the base context on first need, then reused for the rest of this fragment's
   * life.
   */
  private ContextWrapper componentContextWrapper;
  private boolean contextInjected;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * The wrapper and the flag are both taken from the base context at the same moment, and only on
   * the first call.
   */
  private void ensureContext() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the component context wrapper, or null while the fragment has no context. */
  @Override
  public Context getContext() {
    // Returns null only while the base context is gone and the saved flag is false. Otherwise the
    // earlier wrapper is returned even after detach.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContext();
    return componentContextWrapper;
  }

  /**
   * Wraps the parent inflater's context so that views inflated for this fragment use its component.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * The volatile field lets later calls skip the lock. The second null check stops two threads
   * from each creating a manager.
   */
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

  /** Creates the component manager. Override this to provide custom component managers. */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private boolean injected = false;
  /**
   * The flag makes a repeated attach skip injecting members a second time.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((FragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.<PersonalEditFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A repeated attach must come from the same activity as the existing wrapper.
    ContextWrapper wrapper = componentContextWrapper;
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Same order as the Activity overload, but without the same-activity check.
    ensureContext();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The parent's default factory is passed through DefaultViewModelFactories together with this
    // fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
