package com.renvofen.m4marry.ui.main.listings.matches;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Members are filled in through MatchesDetailFragmentComponent. The result of UnsafeCasts.unsafeCast(this) is
 * cast to MatchesFragment, so any other instance fails with ClassCastException when it attaches.
 */
public abstract class MatchesDetailFragmentHiltBase<VM extends ViewModel, B extends ViewBinding> extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager<Object> {

    /**
     * The generated component manager, created lazily on first access.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * This lock only guards the first creation of componentManager. Later reads go through the
     * volatile field without locking.
     */
    private final Object componentManagerLock = new Object();
    private ContextWrapper contextWrapper;
    /**
     * This is set only together with contextWrapper and is never reset, so once true, getContext() keeps
     * returning the wrapper even if super.getContext() is null.
     */
    private boolean hasHiltContextParent;

    /**
     * This is never reset on detach, so a later attach does not inject again.
     */
    private boolean injected = false;

    /**
     * Ensures the ContextWrapper is initialized.
     */
    private void ensureContextWrapper() {
        // The wrapper is built once and kept, even if super.getContext() changes later. This is why onAttach(Activity)
        // compares activities.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContextParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach, the wrapper is null and the flag is false, so this returns null
        // rather than wrapping a null context.
        if (super.getContext() == null && !hasHiltContextParent) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(
                savedInstanceState);
        // Views inflated through this inflater get a context wrapped for this fragment, not the
        // inflater's plain context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked creation: the volatile read skips the lock once the manager is set, and
        // the inner check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager. Subclasses can override this to provide a custom component
     * manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects the fragment if it has not been injected yet.
     */
    protected void injectOnce() {
        if (!injected) {
            // The flag is set before inject runs, so if inject throws, it is not retried.
            injected = true;
            ((MatchesDetailFragmentComponent) generatedComponent()).inject(((MatchesFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public void onAttach(
            Activity activity) {
        super.onAttach(activity);
        // Check if the ContextWrapper has been initialized and not across multiple different Activitys.
        ContextWrapper wrapper = contextWrapper;
        // The condition is false only when a wrapper already exists and resolves to a different
        // activity.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach(Activity) and onAttach(Context) reach here; the injected flag keeps a double call from injecting twice.
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
