/*
 * Injects the upload photo activity once its context is available, using a lazily built activity
 * component manager. The constructor adds a context-available listener whose callback runs
 * inject(). inject() fetches the component through componentManager(), casts it to the activity
 * component type and passes this activity in. Double-checked locking on componentLock gives each
 * instance a single manager. View models use the library's activity factory layered over the
 * superclass factory.
 */
package com.renvofen.m4marry.ui.main.register.uploadphoto;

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
 * {@link UploadPhotoActivity} once a context is available.
 */
public abstract class HiltUploadPhotoActivity<VM extends ViewModel, B extends ViewDataBinding> extends
		BaseActivity<VM, B> implements GeneratedComponentManager<Object> {
	/**
	 * Volatile to make the double-checked read in componentManager() see a fully built manager.
	 */
	private volatile ActivityComponentManager componentManager;

	private final Object componentLock = new Object();

	/**
	 * Flipped to true before the component call, so the listener cannot inject twice.
	 */
	private boolean injected = false;

	HiltUploadPhotoActivity() {
		super();
		// Added during construction so the listener exists before any context is available. No
		// injection happens in the constructor itself.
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
			((UploadPhotoActivityComponent) generatedComponent()).inject(
					(UploadPhotoActivity) UnsafeCasts.unsafeCast(this));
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

	/**
	 * Protected, so a subclass can return a different manager. It is called at most once per
	 * instance, under the lock.
	 */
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
