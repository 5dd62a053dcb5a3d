/*
 * Injects the generate-horoscope base fragment through Hilt's fragment component manager and hands
 * out contexts wrapped for this fragment. Each onAttach overload builds the cached context wrapper
 * once and then calls inject. inject casts the generated component to
 * GenerateHoroscopeFragmentComponent and passes it this fragment only on its first call.
 * getContext and onGetLayoutInflater both return wrapped contexts, and the component manager is
 * created lazily under a lock.
 */
package com.renvofen.m4marry.ui.main.myaccount.horoscope;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

public abstract class BaseGenerateHoroscopeFragment<VM extends ViewModel, B extends ViewBinding> extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;

    /**
     * Taken from the get-context-fix flag when the wrapper is built. When it is true, getContext
     * keeps returning the cached wrapper even once the superclass context is null.
     */
    private boolean hasSuperContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    public BaseGenerateHoroscopeFragment() {
        super();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Only the first call builds the wrapper, and nothing clears it, so it keeps the first
            // attach's context.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasSuperContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before any attach, the superclass context is null and the flag is still false. So null
        // is returned instead of a wrapper around nothing.
        if ((super.getContext() == null) && !hasSuperContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps the inherited inflater's context anew instead of reusing contextWrapper,
        // so inflated views see this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            GenerateHoroscopeFragmentComponent component = ((GenerateHoroscopeFragmentComponent) generatedComponent());
            component.inject((ManageHoroscopeFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Example: the fragment is attached to activity A and later re-attached to activity B. The
        // cached wrapper still finds A, so this state check fails instead of silently keeping A's
        // context.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Both overloads call inject. The injected flag keeps a second call during the same attach
        // from injecting again.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
