/*
 * Serves as the Hilt-enabled base for the short-list fragment: it wraps the fragment's context and
 * layout inflater so the dependency graph can be reached from them, and injects the concrete
 * RoyalShortListFragment once the fragment attaches. Attachment drives the flow: onAttach wraps
 * the context through initContext, then injectMembers gets the generated component from a lazily
 * created FragmentComponentManager and passes this instance to it. ViewModels obtained through the
 * default factory go through Hilt's fragment factory, which wraps the superclass factory.
 */
package com.renvofen.m4marry.ui.main.royallisting;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RoyalShortListFragmentBase<VM extends ViewModel, B extends ViewBinding> 
extends BaseViewModelFragment<VM, B>
implements GeneratedComponentManager<Object>{
		  /**
		   * Wrapper cached on first need and kept from then on; getContext returns it instead of
		   * the raw base context.
		   */
		  private ContextWrapper componentContext;
		  private boolean usesContextWrapper;
		
		  /**
		   * Created at most once by componentManager; volatile so a thread that skips the lock
		   * still sees a fully published manager.
		   */
		  private volatile FragmentComponentManager componentManagerInstance;
		
		  private final Object componentLock = new Object();
		
		  /**
		   * Set before the component is asked to inject, so a repeat attach, or a throw during
		   * injection, never runs injection a second time.
		   */
		  private boolean injected = false;
		
		  // Wraps the fragment's context so the Hilt component can be reached from it.
		  private void initContext() {
		    if (componentContext == null) {
		      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
		      usesContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		    }
		  }
		
		  @Override
		  public Context getContext() {
		    // With no base context and no earlier wrap there is nothing to wrap, so null is
		    // returned. Once usesContextWrapper is true, the cached wrapper is returned even when
		    // super.getContext() is null.
		    if (super.getContext() == null && !usesContextWrapper) {
		      return null;
		    }
		    initContext();
		    return componentContext;
		  }
		  @Override
		  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
			  // Builds a new wrapper on every call around the superclass inflater, separate from
			  // the cached componentContext.
			  return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
		  }
		  /**
		   * Double-checked locking: the unlocked null test avoids taking the lock after the first
		   * call, and the second test under componentLock stops two threads from each creating a
		   * manager.
		   */
		  public final FragmentComponentManager componentManager() {
		    if (componentManagerInstance == null) {
		      synchronized (componentLock) {
		        if (componentManagerInstance == null) {
		          componentManagerInstance = createComponentManager();
		        }
		      }
		    }
		    return componentManagerInstance;
		  }
		
		  protected FragmentComponentManager createComponentManager() {
		    return new FragmentComponentManager(this);
		  }
		
		  protected void injectMembers() {
		    // Both onAttach(Activity) and onAttach(Context) reach this, and the flag makes injection run once. Either cast throws
		    // ClassCastException on a type mismatch.
		    if (!injected) {
		      injected = true;
		      ((RoyalShortListFragmentComponent) generatedComponent())
		          .injectFragment((RoyalShortListFragment) UnsafeCasts.unsafeCast(this));
		    }
		  }
		
		  @Override
		  public void onAttach(Activity activity) {
		    super.onAttach(activity);
		    ContextWrapper wrappedContext = componentContext;
		    // If a wrapper already exists from an earlier attach, the activity behind it must be
		    // this same activity, otherwise the check fails with the message below.
		    Preconditions.checkState(
		        wrappedContext == null
		            || FragmentComponentManager.findActivity(wrappedContext) == activity,
		        "onAttach called multiple times with different Context! "
		            + "Hilt Fragments should not be retained.");
		    // The wrapper is built before injection, so it already exists while members are
		    // injected.
		    initContext();
		    injectMembers();
		  }
		
		  @Override
		  public void onAttach(Context context) {
		    super.onAttach(context);
		    // On AndroidX, super.onAttach(Context) also calls onAttach(Activity) when the host has
		    // an activity, so this work can run twice; the null check in initContext and the
		    // injected flag turn the repeat into a no-op.
		    initContext();
		    injectMembers();
		  }
		
		  @Override
		  public final Object generatedComponent() {
		    // The first call here creates the component manager.
		    return componentManager().generatedComponent();
		  }
		
		  @Override
		  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		    // Wraps the superclass factory in Hilt's fragment factory, which is then used for
		    // ViewModels requested without an explicit factory.
		    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
		  }
}
