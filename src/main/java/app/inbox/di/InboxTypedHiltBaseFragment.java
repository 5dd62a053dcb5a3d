package app.inbox.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base fragment that wraps its context and injects {@link InboxRequestsStructureFragment}
 * on attach.
 */
public abstract class InboxTypedHiltBaseFragment<VM extends ViewModel, B extends androidx.viewbinding.ViewBinding> extends BaseViewModelFragment<VM,B>
    implements dagger.hilt.internal.GeneratedComponentManager {
  // Result of dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled() for the original context, recorded when the context wrapper is created.
  private boolean hasCheckedContext;

  /**
   * Before attach this returns null, as the base fragment does. Once the flag is set it keeps
   * returning the same wrapper, even if the base context is gone.
   */
  @Override
  public Context getContext() {
    // Fragment isn't attached yet.
    if (super.getContext() == null && !hasCheckedContext) {
      return null;
    }

    // The flag is only set together with the wrapper, so this path never builds a wrapper from a
    // null base context.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflate views with the wrapped context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // The wrapper is built once, and later attaches keep it. The onAttach(Activity) check
      // compares the new activity against this first wrapper.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      hasCheckedContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the {@link FragmentComponentManager} for this fragment, creating it on first use.
   */
  public final FragmentComponentManager getComponentManager() {
    // The volatile field lets this unlocked read see only a fully built manager, and the lock
    // keeps it to one manager per fragment.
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
   * Creates a new {@link FragmentComponentManager} for this fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private volatile FragmentComponentManager componentManager;
  private final Object componentLock = new Object();

  private ContextWrapper contextWrapper;

  private boolean injected = false;

  protected void injectOnce() {
    if (!injected) {
      // The flag is set before injecting, so a repeat call from either onAttach overload skips
      // injection. A failed injection is not retried.
      injected = true;
      InboxRequestsStructureFragmentComponent activityComponent = (InboxRequestsStructureFragmentComponent) generatedComponent();
      // This throws ClassCastException unless the component implements
      // InboxRequestsStructureFragmentComponent and dagger.hilt.internal.UnsafeCasts.unsafeCast returns an
      // InboxRequestsStructureFragment.
      activityComponent.injectStructureFragment((InboxRequestsStructureFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // An existing context wrapper must belong to the same activity.
    ContextWrapper wrappedContext = contextWrapper;
    dagger.hilt.internal.Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    ensureContextWrapper();
    injectOnce();
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
