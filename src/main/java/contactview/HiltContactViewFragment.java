package contactview;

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
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for {@link BaseViewModelFragment} subclasses: it wraps the fragment's context,
 * creates the component manager and injects the fragment when it is attached.
 *
 * @param <VM> the view model type.
 * @param <B> the view binding type.
 */
public abstract class HiltContactViewFragment<VM extends ViewModel, B extends ViewBinding>
    extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager<Object> {

  /** Context wrapper handed out by {@link #getContext()}. */
  private ContextWrapper contextWrapper;

  /** When set, {@link #getContext()} returns the wrapper even after the base context is gone. */
  private boolean isHiltContext;

  /**
   * The wrapper and isHiltContext are both built once, from the base context present on the first
   * call. Later calls keep them even if that context changes.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(
          super.getContext(), /*fragment=*/  this);
      isHiltContext =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the fragment is detached and the flag is unset, this returns null instead of wrapping a
    // missing base context.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    }

    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(
            super.onGetLayoutInflater(savedInstanceState),
            /*fragment =*/ this));
  }

  // Lazily initialized, volatile
  private volatile FragmentComponentManager componentManager;
  // A lock not necessarily needing to be fair.
  private final Object componentLock = new Object();

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile field publishes the finished manager, and the second
    // check stops two threads from each creating one.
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
   * Creates a new component manager that is cached to return from {@link #getComponentManager()}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Lazily injected in onAttach.
  private boolean injected = false;

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so injection runs at most once across both onAttach
      // overloads and is not retried if it throws.
      injected = true;
      ((ContactInfoFragmentInjector) this.generatedComponent())
          .injectContactInfoFragment((ContactInfoFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // This runs before ensureContext, while contextWrapper still holds any earlier attach's
    // wrapper. A first attach passes because the wrapper is null.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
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
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
