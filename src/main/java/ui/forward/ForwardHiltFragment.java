/*
 * Base for bottom-sheet fragments injected by Hilt, here ForwardProfileFragment through
 * ForwardFragmentInjector. Attaching creates one wrapper around the host context and injects the
 * fragment once; getContext, the inflater and the default view model factory then draw on that
 * wrapper or on the generated component. The component manager is made on first request and
 * reused.
 */
package ui.forward;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ForwardHiltFragment<B extends ViewBinding> extends
       BaseBottomSheetFragment<B> implements GeneratedComponentManager<Object> {

    /**
     * Volatile, read once outside the lock in componentManager; without it another thread could
     * see a partly constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Only changes from false to true, on the first injectIfNeeded call.
     */
    private boolean injected = false;

    private ContextWrapper hiltContext;
    /**
     * Captured together with the wrapper and never refreshed; before that it reads false.
     */
    private boolean contextDisabled;

    private void ensureContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Once detached, returns null unless the context fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextDisabled) {
            return null;
        }
        ensureContext();
        return hiltContext;
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Re-tested inside the lock so only the first of several concurrent callers
                // creates the manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        // componentManager caches the result, so within this class this runs at most once per
        // instance.
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Injects this fragment's members once, through the generated component.
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((ForwardFragmentInjector) generatedComponent())
                    .injectFragment(
                            (ForwardProfileFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the superclass inflater anew, so inflated views get the Hilt wrapper
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = hiltContext;
        // A wrapper kept from a previous attach must resolve to the same activity; otherwise this
        // throws instead of reusing a stale wrapper.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        // Repeats the Activity overload's work; with the wrapper and flag already set these calls
        // do nothing.
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
