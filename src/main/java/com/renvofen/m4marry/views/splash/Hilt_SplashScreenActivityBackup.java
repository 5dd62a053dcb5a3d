/*
 * Injects SplashScreenActivityBackup's fields from Hilt's activity component, once, as soon as the
 * activity is given a context. The constructor ties inject to the context-available callback.
 * inject fetches the component through componentManager, which builds the ActivityComponentManager
 * on first use under componentManagerLock, then passes this activity to the injector's method. The
 * injected flag stops a second run.
 */
package com.renvofen.m4marry.views.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of SplashScreenActivityBackup (what Hilt's plugin generates for an @AndroidEntryPoint activity): once
 * the activity has a context, the activity component fills its @Inject fields through
 * SplashScreenActivityBackup_GeneratedInjector.
 */
public abstract class Hilt_SplashScreenActivityBackup extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile, so a thread that skips the lock still sees a complete manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Flips to true before the injector runs, so later calls to inject do nothing.
     */
    private boolean injected = false;

    Hilt_SplashScreenActivityBackup() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The outer check avoids taking the lock once the manager exists; the inner one stops a
        // second creation when two threads arrive together.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((SplashScreenActivityBackup_GeneratedInjector) generatedComponent()).injectSplashScreenActivityBackup(UnsafeCasts.<SplashScreenActivityBackup>unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested without a factory come from Hilt's factory, which defers to the
        // plain one for classes Hilt does not handle.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
