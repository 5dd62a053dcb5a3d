/*
 * Base class for ForceUpdateActivity that sets up dependency injection through Hilt's
 * ActivityComponentManager. The constructor registers a context listener. Once the activity has a
 * context, inject() asks generatedComponent() for the component, which builds the manager on first
 * use, and passes this instance to injectForceUpdateActivity. A flag limits injection to one pass,
 * and view models are created through Hilt's default factory.
 */
package com.renvofen.m4marry.ui.main.home.forceupdate;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseForceUpdateActivity<VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity<VM, B> implements GeneratedComponentManager<Object>  {
    private volatile ActivityComponentManager hiltComponentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can subclass it; the listener is registered
     * here so it is already in place when the activity receives a context.
     */
    BaseForceUpdateActivity() {
        _initHiltInternal();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the inner
        // test stops two threads that both saw null from building two managers.
        if (hiltComponentManager == null) {
            synchronized (componentLock) {
                if (hiltComponentManager == null) {
                    hiltComponentManager = createComponentManager();
                }
            }
        }
        return hiltComponentManager;
    }

    protected void inject() {
        if (!injected) {
            // Set before the call so a repeated context event does nothing; the checked cast
            // throws ClassCastException unless this object is a ForceUpdateActivity.
            injected = true;
            ((ForceUpdateActivityComponent) this.generatedComponent()).injectForceUpdateActivity(
                    (ForceUpdateActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    // Injection runs once the activity has a context.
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
