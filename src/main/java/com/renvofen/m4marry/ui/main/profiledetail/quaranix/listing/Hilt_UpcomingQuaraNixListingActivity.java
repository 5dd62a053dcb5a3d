/*
 * Injects the upcoming listing activity through an activity component manager that is built
 * lazily. The constructor registers a context-available listener, and its callback calls inject().
 * inject() takes the component from componentManager(), casts it to the listing component type and
 * hands it this activity. componentManager() uses double-checked locking on componentLock, so each
 * instance builds one manager. The default view model factory is the library's activity factory
 * wrapped around the superclass factory.
 */
package com.renvofen.m4marry.ui.main.profiledetail.quaranix.listing;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import com.renvofen.m4marry.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Base activity that lazily creates its component manager and injects
 * {@link UpcomingQuaraNixListingActivity} once a context is available.
 */
public abstract class Hilt_UpcomingQuaraNixListingActivity<VM extends ViewModel, B extends ViewDataBinding> extends
		BaseActivity<VM, B> implements GeneratedComponentManager<Object> {
	/**
	 * Volatile so that a thread seeing a non-null value at the unlocked check also sees a fully
	 * built manager.
	 */
	private volatile ActivityComponentManager componentManager;

	private final Object componentLock = new Object();

	/**
	 * Set before the component call, so repeated listener callbacks inject only once.
	 */
	private boolean injected = false;

	Hilt_UpcomingQuaraNixListingActivity() {
		super();
		// Registering here means the listener is in place before the context becomes available, so
		// injection waits for that callback.
		_initHiltInternal();
	}

	public final ActivityComponentManager componentManager() {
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
			((UpcomingQuaraNixListingComponent) generatedComponent()).inject(
					(UpcomingQuaraNixListingActivity) UnsafeCasts.unsafeCast(this));
		}
	}

	private void _initHiltInternal() {
		addOnContextAvailableListener(new OnContextAvailableListener() {
			@Override
			public void onContextAvailable(Context context) {
				inject();
			}
		});
	}

	protected ActivityComponentManager createComponentManager() {
		return new ActivityComponentManager(this);
	}

	@Override
	public final Object generatedComponent() {
		return componentManager().generatedComponent();
	}

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
