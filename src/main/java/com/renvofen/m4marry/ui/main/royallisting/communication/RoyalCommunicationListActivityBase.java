/*
 * Hilt-enabled base for the communication-list activity: its constructor registers a listener that
 * injects the concrete RoyalCommunicationListingActivity once a context is available. The
 * generated component comes from an ActivityComponentManager that is built on first use. The
 * default ViewModel factory is Hilt's activity factory wrapped around the superclass factory.
 */
package com.renvofen.m4marry.ui.main.royallisting.communication;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RoyalCommunicationListActivityBase<VM extends ViewModel, B extends ViewDataBinding> 
extends BaseActivity<VM, B> implements GeneratedComponentManager<Object>{
	  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManagerInstance;

	  private final Object componentLock = new Object();
	
	  /**
	   * Guards inject so that another context callback does not inject again; it is set before the
	   * call, so a throw during injection is not retried.
	   */
	  private boolean injected = false;
	
	  /**
	   * Package-private, so subclasses must live in this package; the listener is registered here,
	   * so it exists before the activity receives its context.
	   */
	  RoyalCommunicationListActivityBase() {
	    super();
	    _initHiltInternal();
	  }
	  /**
	   * Double-checked locking on componentLock creates only one manager per activity, and the
	   * volatile field makes that manager visible to unlocked reads.
	   */
	  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
	    if (componentManagerInstance == null) {
	      synchronized (componentLock) {
	        if (componentManagerInstance == null) {
	        	componentManagerInstance = createComponentManager();
	        }
	      }
	    }
	    return componentManagerInstance;
	  }
	
	  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
	    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
	  }
	
	  protected void inject() {
	    if (!injected) {
	      injected = true;
	      ((RoyalCommunicationListingActivityComponent) generatedComponent())
	          .injectActivity((RoyalCommunicationListingActivity) UnsafeCasts.unsafeCast(this));
	    }
	  }
	
	  // Injects the activity's members as soon as a context is available.
	  private void _initHiltInternal() {
	    addOnContextAvailableListener(new OnContextAvailableListener() {
	      @Override
	      public void onContextAvailable(Context context) {
	        inject();
	      }
	    });
	  }
	
	  @Override
	  public final Object generatedComponent() {
	    return componentManager().generatedComponent();
	  }
	
	  @Override
	  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
	    // Wraps the superclass factory in Hilt's activity factory.
	    return DefaultViewModelFactories.getActivityFactory(
	        this, super.getDefaultViewModelProviderFactory());
	  }
}
