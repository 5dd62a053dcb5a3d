/*
 * Base class for InboxDetailsActivity that sets up Hilt injection through an
 * ActivityComponentManager. The constructor registers a context listener. When the activity first
 * gets a context, inject() fetches the component via generatedComponent(), which builds the
 * manager on first use, and passes this instance to injectInboxDetailsActivity. The injected flag
 * allows a single pass, and the default view model factory is routed through Hilt.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage;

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

public abstract class BaseInboxDetailsActivity<VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity<VM, B> implements GeneratedComponentManager<Object>  {
    private volatile ActivityComponentManager hiltComponentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    /**
     * Package-private, so only this package can subclass it; the listener is registered during
     * construction so it is ready when the context becomes available.
     */
    BaseInboxDetailsActivity() {
        _initHiltInternal();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking on a volatile field: after the first creation no lock is taken,
        // and the inner check prevents a second manager when two threads race.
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
            // Marked before injecting so a repeated context event is ignored; the checked cast
            // throws ClassCastException unless this is an InboxDetailsActivity.
            injected = true;
            ((InboxDetailsActivityComponent) this.generatedComponent()).injectInboxDetailsActivity(
                    (InboxDetailsActivity) UnsafeCasts.unsafeCast(this));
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
