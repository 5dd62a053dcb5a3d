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

/**
 * Base for RoyalShortListFragment. It keeps one wrapped context, one component manager and a
 * once-only injection flag for the fragment's lifetime.
 */
public abstract class RoyalShortListFragmentBase<VM extends ViewModel, B extends m1.a_2> 
extends BaseViewModelFragment<VM, B>
implements ld.b_2{
		  private ContextWrapper componentContext;
		  private boolean usesContextWrapper;
		
		  private volatile FragmentComponentManager componentManagerInstance;
		
		  private final Object componentLock = new Object();
		
		  private boolean injected = false;
		
		  // Wraps the fragment's context so the Hilt component can be reached from it.
		  private void initContext() {
		    if (componentContext == null) {
		      componentContext = FragmentComponentManager.createContextWrapper(super.C(), this);
		      // This is evaluated only on the first wrap. Later calls keep the value even if the
		      // base context changes.
		      usesContextWrapper = gd.a_2.a(super.C());
		    }
		  }
		
		  @Override
		  public Context C() {
		    // With no base context and no earlier wrap there is nothing to wrap, so null is
		    // returned. Once usesContextWrapper is true, the cached wrapper is returned even when
		    // super.C() is null.
		    if (super.C() == null && !usesContextWrapper) {
		      return null;
		    }
		    initContext();
		    return componentContext;
		  }
		  @Override
		  public LayoutInflater K0(Bundle savedInstanceState) {
			  // A new wrapper is built around the inflater's context on every call;
			  // componentContext is not reused here.
			  return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.K0(savedInstanceState), this));
		  }
		  public final FragmentComponentManager componentManager() {
		    // Double-checked locking: the volatile read skips the lock once the manager is set,
		    // and the second check stops two threads from creating two managers.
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
		    // Both x0 and y0 reach this, and the flag makes injection run once. Either cast throws
		    // ClassCastException on a type mismatch.
		    if (!injected) {
		      injected = true;
		      ((RoyalShortListFragmentComponent) generatedComponent())
		          .injectFragment((RoyalShortListFragment) ld.d_2.a(this));
		    }
		  }
		
		  @Override
		  public void x0(Activity activity) {
		    super.x0(activity);
		    ContextWrapper wrappedContext = componentContext;
		    // This holds when nothing was wrapped yet, or when the earlier wrapper resolves to
		    // this same activity. It runs before initContext, so it sees the earlier wrapper.
		    ld.c_2.c(
		        wrappedContext == null
		            || FragmentComponentManager.findActivity(wrappedContext) == activity,
		        "onAttach called multiple times with different Context! "
		            + "Hilt Fragments should not be retained.");
		    initContext();
		    injectMembers();
		  }
		
		  @Override
		  public void y0(Context context) {
		    super.y0(context);
		    initContext();
		    injectMembers();
		  }
		
		  @Override
		  public final Object generatedComponent() {
		    return componentManager().generatedComponent();
		  }
		
		  @Override
		  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		    return jd.a_2.b(this, super.getDefaultViewModelProviderFactory());
		  }
}
