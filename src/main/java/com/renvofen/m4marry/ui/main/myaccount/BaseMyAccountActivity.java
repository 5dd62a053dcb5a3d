/*
 * Sets up Hilt dependency injection for the my-account activity through Hilt's activity component
 * manager. The constructor registers a context-available listener that calls inject. inject casts
 * the generated component to MyAccountActivityComponent and injects the concrete MyAccountActivity
 * only on its first call. The component manager is built lazily and serves generatedComponent and
 * every later lookup. Default view models come from a factory wrapped by Hilt.
 */
package com.renvofen.m4marry.ui.main.myaccount;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import com.renvofen.m4marry.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class BaseMyAccountActivity<VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity<VM, B> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Guards inject so a repeated context callback does not inject the fields a second time.
     */
    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend it. The listener is
     * registered here so it is in place before the activity's context becomes available.
     */
    BaseMyAccountActivity() {
        super();
        _initHiltInternal();
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // The second null check inside the lock lets a thread that waited on the lock
                // reuse the manager another thread just built, instead of creating a second one.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            MyAccountActivityComponent component = ((MyAccountActivityComponent) generatedComponent());
            component.inject((MyAccountActivity) UnsafeCasts.unsafeCast(this));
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
        // Default view model creation goes through DefaultViewModelFactories, which is handed the
        // inherited factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
