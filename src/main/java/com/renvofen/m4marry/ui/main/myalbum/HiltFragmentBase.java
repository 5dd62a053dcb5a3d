/*
 * Gives the bottom-sheet fragment dependency injection. On attach it builds a fragment-bound
 * context wrapper, then injects this instance as DeleteProgressBottomSheet through
 * MyAlbumFragmentComponent, taken from a lazily created component manager. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so code inside the fragment sees the
 * Hilt-aware context. The wrapper and the injected flag are set on the first attach and never
 * reset, and onAttach(Activity) rejects a later attach to a different activity. The default view
 * model factory is wrapped with the fragment's Hilt factory.
 */
package com.renvofen.m4marry.ui.main.myalbum;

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
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base fragment that injects {@link DeleteProgressBottomSheet} through its generated component.
 */
public abstract class HiltFragmentBase<B extends ViewBinding> extends BaseBottomSheetFragment<B>
    implements GeneratedComponentManager<Object> {
  // Memoized component holder.
  private volatile FragmentComponentManager componentManager;

  // Guards creation of the component manager.
  private final Object componentLock = new Object();

  /**
   * Set before the component call so that the two onAttach overloads, or a re-attach, inject only
   * once.
   */
  private boolean injected = false;

  // Wrapped context returned by getContext()
  private ContextWrapper contextWrapper;
  /**
   * False until ensureContextWrapper first runs; after that it holds FragmentGetContextFix.isFragmentGetContextFixDisabled's result for the
   * base context.
   */
  private boolean isHiltContext;

  /**
   * Builds the wrapper only on the first call. Later calls keep that first wrapper even after a
   * re-attach, which is why onAttach(Activity) checks that the activity matches.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      isHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Before the first attach this returns null, because super.getContext() is null and
   * isHiltContext is still false. After a detach, super.getContext() is null again: the result is
   * null unless the flag check reported the fix disabled, in which case the old wrapper is
   * returned.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !isHiltContext) {
      return null;
    } else {
      ensureContextWrapper();
      return contextWrapper;
    }
  }

  /**
   * Double-checked locking: a fast path on the volatile read, then a second null check inside
   * componentLock so only one manager is ever stored.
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

  /**
   * The explicit cast needs the concrete subclass to be DeleteProgressBottomSheet; any other
   * subclass throws a ClassCastException here.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyAlbumFragmentComponent) generatedComponent()).inject((DeleteProgressBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Wraps the superclass inflater's context so views inflated by this fragment get a
   * fragment-bound context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  /**
   * The check passes on the first attach (no wrapper yet) or on a re-attach to the same activity.
   * A different activity fails with the message below, since the kept wrapper still points at the
   * first one.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Unlike the Activity overload, this one does no activity check; after the first attach, both
   * ensureContextWrapper and inject do nothing.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  /**
   * Protected hook, called at most once from getComponentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Final so lookups cannot bypass the memoized manager.
   */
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
    // The superclass factory becomes the delegate of the wrapping factory.
    return DefaultViewModelFactories.getFragmentFactory(this, defaultViewModelProviderFactory);
  }
}
