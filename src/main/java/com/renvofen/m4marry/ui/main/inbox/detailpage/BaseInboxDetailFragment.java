/*
 * Base class for MessageDetailFragment that sets up Hilt injection through a
 * FragmentComponentManager. On attach, the host context is wrapped once in a fragment-scoped
 * ContextWrapper. injectFragment() then takes the component, which is built on first request, and
 * injects this instance. getContext() and onGetLayoutInflater() hand out wrapped contexts, so
 * views and lookups resolve against the fragment's component. View models come from Hilt's default
 * factory.
 */
package com.renvofen.m4marry.ui.main.inbox.detailpage;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseInboxDetailFragment<VM extends ViewModel, B extends ViewBinding> extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager<Object> {
    private ContextWrapper hiltContextWrapper;

    private boolean parentContextAvailable;

    private volatile FragmentComponentManager fragmentComponentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void ensureHiltContext() {
        if (hiltContextWrapper == null) {
            hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read only here, so parentContextAvailable can be true only after the
            // wrapper exists, and getContext never builds a wrapper from a null parent context.
            parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null; with the flag false this returns
        // null, and with it true the cached wrapper is still returned.
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        }
        ensureHiltContext();
        return hiltContextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater $localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context so views inflated by this fragment resolve against the
        // fragment's component rather than the activity's.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper($localInflater, this));
    }

    public final FragmentComponentManager getFragmentComponentManager() {
        if (fragmentComponentManager == null) {
            // Created at most once: the lock guards creation, and the volatile read lets later
            // calls skip the lock.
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
            // Set first so the other onAttach overload, or a later attach, does not inject again;
            // the cast fails unless this is a MessageDetailFragment.
            injected = true;
            ((InboxDetailFragmentComponent) this.generatedComponent()).injectInboxDetailFragment((MessageDetailFragment)UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = hiltContextWrapper;
        // Fails if the fragment was attached earlier to a different activity, because the cached
        // wrapper still points at the old one and ensureHiltContext never rebuilds it.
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
