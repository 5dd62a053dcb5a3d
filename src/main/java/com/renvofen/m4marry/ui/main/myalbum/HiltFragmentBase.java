package com.renvofen.m4marry.ui.main.myalbum;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.injection.b_2;
import app.injection.c_2;
import app.injection.d_2;

import m1.a_2;

/**
 * Base fragment that injects {@link IxbeNorBinding} through its generated component.
 */
public abstract class HiltFragmentBase<B extends a_2> extends BaseBottomSheetFragment<B>
    implements b_2 {
  // Memoized component holder.
  private volatile FragmentComponentManager componentManager;

  // Guards creation of the component manager.
  private final Object componentLock = new Object();

  /**
   * Set before the call, so inject() runs once even when both onAttach overloads reach it; a
   * failed injection is not retried.
   */
  private boolean injected = false;

  // Wrapped context returned by getContext()
  private ContextWrapper contextWrapper;
  /**
   * False until ensureContextWrapper first runs; after that it holds gd.a_2.a's result for the
   * base context.
   */
  private boolean isHiltContext;

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      isHiltContext = gd.a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while the base context is null and the flag is false; otherwise the single
    // cached wrapper is returned.
    if (super.getContext() == null && !isHiltContext) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  /**
   * The volatile field plus the lock mean one manager is built, and unlocked readers see it fully
   * constructed.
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

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyAlbumFragmentComponent) generatedComponent()).inject((IxbeNorBinding) d_2.a(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context that wraps this fragment, not the bare host context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds on first attach or on re-attach to the same activity; a different activity breaks the
    // no-retain rule stated in the message.
    c_2.c(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Wraps the default view model factory for this fragment.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultViewModelProviderFactory =
        super.getDefaultViewModelProviderFactory();
    return jd.a_2.b(this, defaultViewModelProviderFactory);
  }
}
