/*
 * Base activity that gives a subclass field injection through Hilt's activity component. Its
 * constructor registers a context-available listener whose callback runs inject(). That method
 * casts the component obtained through generatedComponent() to FavouritesActivityComponent and
 * passes this activity to injectActivity. The component is served by a single
 * ActivityComponentManager created lazily under a lock, and the default ViewModel factory is
 * wrapped so view models can also draw on it.
 */
package com.renvofen.m4marry.ui.main.listings.favourites;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

import com.renvofen.m4marry.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Activity : [FavouritesActivity]. */
public abstract class HiltFavouritesActivity<VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity<VM, B> implements GeneratedComponentManager<Object> {
    private final Object componentLock = new Object();

    /** Creates and returns the [ActivityComponentManager] instance.*/
    public final ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance== null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Volatile because componentManager() reads it outside componentLock; a reader then sees null
     * or a completely built manager, and the locked second check keeps creation to one instance.
     */
    private volatile ActivityComponentManager componentManagerInstance = null;

    /**
     * Creates the component manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Flipped before injectActivity runs, so each instance is injected at most once, and an
     * injection that throws is not attempted again.
     */
    private boolean injected = false;
    protected void inject() {
        if (!injected) {
            injected = true;
            ((FavouritesActivityComponent) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Package-private, so only same-package subclasses can extend it; injection is left to the
     * listener since the activity has no context while its constructor runs.
     */
    HiltFavouritesActivity() {
        initHiltInternal();
    }

    private void initHiltInternal() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in so it stays available beneath
        // DefaultViewModelFactories.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
