/*
 * Injects MatchingActivity through a listener that the constructor registers, which runs when the
 * activity's context becomes available. The component manager is created lazily under a lock and
 * supplies the generated component, which inject() casts to MatchingActivityComponent. The
 * injected flag makes later context callbacks do nothing. The default view model factory wraps the
 * superclass factory through DefaultViewModelFactories.
 */
package com.renvofen.m4marry.ui.main.listings.matches;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import com.renvofen.m4marry.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Members are filled in through MatchingActivityComponent. The result of UnsafeCasts.unsafeCast(this) is cast to
 * MatchingActivity, so any other instance fails with ClassCastException.
 */
public abstract class MatchingActivityHiltBase<VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity<VM, B> implements GeneratedComponentManager<Object> {

    /**
     * The listener is registered before the activity has any context, so it is in place when the
     * context first arrives.
     */
    MatchingActivityHiltBase(){
        super();
        _initHiltInternal();
    }
    /**
     * Read without the lock on the fast path in componentManager(); volatile makes a manager
     * stored by one thread visible to other threads.
     */
    private volatile ActivityComponentManager componentManagerInstance;
    private final Object componentManagerLock = new Object();
    /**
     * This flag is never reset, so each instance is injected at most once.
     */
    private boolean injected = false;

    public final ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Injects the activity if it has not been injected yet.
     */
    protected void inject() {
        // The flag is set before the component call, so if that call throws, later calls still
        // skip injection.
        if (!injected) {
            injected = true;
            ((MatchingActivityComponent) generatedComponent()).inject((MatchingActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        MatchingActivityHiltBase.this.inject();
                    }
                });
    }

    /**
     * This hook can be overridden. componentManager() calls it only while no manager is stored,
     * and only inside the lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Each call goes through componentManager(), so the first call also creates the manager.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
