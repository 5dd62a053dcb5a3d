/*
 * Base class for a bottom sheet fragment that sets up Hilt injection through a
 * FragmentComponentManager. It injects this instance as a ViewPasswordFragment through
 * InboxDetailFragmentSubcomponent. On attach, the host context is wrapped once, then the
 * component, built on first request, injects the fragment. getContext() and onGetLayoutInflater()
 * return wrapped contexts so lookups use the fragment's component, and view models come from
 * Hilt's default factory.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseInboxFragment<B extends ViewBinding> extends BaseBottomSheetFragment<B> implements GeneratedComponentManager<Object> {
    private ContextWrapper hiltContextWrapper;

    private boolean parentContextAvailable;

    private volatile FragmentComponentManager fragmentComponentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void ensureHiltContext() {
        if (hiltContextWrapper == null) {
            hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Only assigned after the wrapper is built, so a true value guarantees getContext has
            // a wrapper to return even when the parent context is gone.
            parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: before attach, super.getContext() is null and the flag is false, so null is
        // returned; after a detach with the flag true, the old wrapper is returned instead.
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        }
        ensureHiltContext();
        return hiltContextWrapper;
    }

    public final FragmentComponentManager getFragmentComponentManager() {
        // Built once: the volatile read skips the lock after creation, and the inner test under
        // componentLock blocks duplicate creation by racing threads.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createFragmentComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }

    protected void injectFragment() {
        if (!injected) {
            // Set before injecting so a second onAttach does nothing; the cast throws
            // ClassCastException unless this object is a ViewPasswordFragment.
            injected = true;
            ((InboxDetailFragmentSubcomponent) this.generatedComponent()).injectInboxDetailFragment((ViewPasswordFragment)UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater $localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context makes inflated views see the fragment-scoped component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper($localInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = hiltContextWrapper;
        // Fails when a previous attach used a different activity, since the cached wrapper would
        // keep pointing at the old activity.
        Preconditions.checkState(wrappedActivity == null
                        || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureHiltContext();
        injectFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureHiltContext();
        injectFragment();
    }

    protected FragmentComponentManager createFragmentComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getFragmentComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
