/*
 * Base activity that injects a MatchWatchActivity from its dependency component. The constructor
 * registers a context-available listener, so inject() runs as soon as the activity has a context.
 * inject() gets the component from componentManager(), which creates a single
 * ActivityComponentManager lazily under a lock, then passes this activity to
 * MatchWatchActivityComponent.injectActivity. The injected flag turns every later call into a
 * no-op. The default ViewModel factory is wrapped by the activity factory from
 * DefaultViewModelFactories.
 */
package com.renvofen.m4marry.ui.main.listings.matchwatch;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltMatchWatchActivityBase<VM extends ViewModel, B extends ViewDataBinding> extends
        BaseActivity<VM, B> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked first read in componentManager() sees a fully built manager that
     * another thread published under the lock.
     */
    private volatile ActivityComponentManager componentManagerField;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    HiltMatchWatchActivityBase() {
        super();
        _initHiltInternal();
    }

    public final ActivityComponentManager componentManager() {
        // The check is repeated inside the lock so two threads that both saw null still create
        // only one manager.
        if (componentManagerField == null) {
            synchronized (componentManagerLock) {
                if (componentManagerField == null) {
                    componentManagerField = createComponentManager();
                }
            }
        }
        return componentManagerField;
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so a second listener call skips injection. The cast
            // below needs this object to be a MatchWatchActivity, or it throws ClassCastException.
            injected = true;
            ((MatchWatchActivityComponent) generatedComponent()).injectActivity((MatchWatchActivity) UnsafeCasts.unsafeCast(
                    this));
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
