/*
 * Base class for InboxActivity that sets up Hilt injection through an ActivityComponentManager.
 * The constructor registers a listener, and the first time the activity gets a context, inject()
 * takes the component from generatedComponent() and injects this instance via injectInboxActivity.
 * The manager is built once on first request and then shared by every later call. View models are
 * obtained through Hilt's default factory, which is given the superclass factory.
 */
package com.renvofen.m4marry.ui.main.inbox;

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

public abstract class BaseInboxActivity<VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity<VM, B> implements GeneratedComponentManager<Object>  {
    private volatile ActivityComponentManager hiltComponentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Package-private constructor, so subclasses must live in this package; registering here means
     * the listener exists before any context arrives.
     */
    BaseInboxActivity() {
        _initHiltInternal();
    }

    public final ActivityComponentManager componentManager() {
        // The outer null test avoids locking after creation; the inner one, under componentLock,
        // keeps two racing threads from each creating a manager.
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
            // Flag set first so any later context event skips injection; the explicit cast throws
            // ClassCastException if this is not an InboxActivity.
            injected = true;
            ((InboxActivityComponent) this.generatedComponent()).injectInboxActivity(
                    (InboxActivity) UnsafeCasts.unsafeCast(this));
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
