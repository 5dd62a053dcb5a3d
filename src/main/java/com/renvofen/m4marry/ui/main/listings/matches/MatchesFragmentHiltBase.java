package com.renvofen.m4marry.ui.main.listings.matches;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.t0_2;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Members are filled in through MatchesFragmentComponent. The result of ld.d_2.a(this) is cast to
 * LocationMatchesFragment, so any other instance fails with ClassCastException when it attaches.
 */
public abstract class MatchesFragmentHiltBase<VM extends t0_2, B extends m1.a_2> extends BaseViewModelFragment<VM, B> implements ld.b_2 {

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
     * This is set only together with contextWrapper and is never reset, so once true, C() keeps
     * returning the wrapper even if super.C() is null.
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
        // The wrapper is built once and kept, even if super.C() changes later. This is why x0
        // compares activities.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.C(), this);
            hasHiltContextParent = gd.a_2.a(super.C());
        }
    }

    @Override
    public Context C() {
        // Before the first attach, the wrapper is null and the flag is false, so this returns null
        // rather than wrapping a null context.
        if (super.C() == null && !hasHiltContextParent) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater K0(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.K0(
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
            ((MatchesFragmentComponent) generatedComponent()).inject(((LocationMatchesFragment) ld.d_2.a(this)));
        }
    }

    @Override
    public void x0(
            Activity activity) {
        super.x0(activity);
        // Check if the ContextWrapper has been initialized and not across multiple different Activitys.
        ContextWrapper wrapper = contextWrapper;
        // The condition is false only when a wrapper already exists and resolves to a different
        // activity.
        ld.c_2.c(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both x0 and y0 reach here; the injected flag keeps a double call from injecting twice.
        injectOnce();
    }

    @Override
    public void y0(Context context) {
        super.y0(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jd.a_2.b(
                this, super.getDefaultViewModelProviderFactory());
    }
}
