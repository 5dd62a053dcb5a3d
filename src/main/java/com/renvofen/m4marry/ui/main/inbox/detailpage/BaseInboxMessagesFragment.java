/*
 * Base class for InboxDetailFragment that sets up Hilt injection through a
 * FragmentComponentManager and InboxMessagesFragmentSubcomponent. onAttach wraps the host context
 * once, and injectFragment() uses the component, created on first request, to inject this
 * instance. getContext() and onGetLayoutInflater() expose wrapped contexts, so anything resolved
 * through them sees the fragment's component. View models are created through Hilt's default
 * factory, which is given the superclass factory.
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

public abstract class BaseInboxMessagesFragment<VM extends ViewModel, B extends ViewBinding> extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager<Object> {
    private ContextWrapper hiltContextWrapper;

    private boolean parentContextAvailable;

    private volatile FragmentComponentManager fragmentComponentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void ensureHiltContext() {
        if (hiltContextWrapper == null) {
            hiltContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // This is the only place the flag is set, so it can be true only once a wrapper
            // exists; getContext therefore never wraps a null parent context.
            parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: when detached, super.getContext() is null, so a false flag returns null while a
        // true flag keeps returning the cached wrapper.
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        }
        ensureHiltContext();
        return hiltContextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater $localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped with this fragment, so they resolve against its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper($localInflater, this));
    }

    public final FragmentComponentManager getFragmentComponentManager() {
        if (fragmentComponentManager == null) {
            // Double-checked creation: no lock after the first build, and the inner test stops
            // racing threads from creating two managers.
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
            // Set before the call so the other onAttach overload or a reattach skips injection;
            // the cast fails unless this is an InboxDetailFragment.
            injected = true;
            ((InboxMessagesFragmentSubcomponent) this.generatedComponent()).injectInboxMessagesFragment((InboxDetailFragment)UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = hiltContextWrapper;
        // Rejects a second attach to a different activity, because the wrapper built for the first
        // activity is kept and never rebuilt.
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
