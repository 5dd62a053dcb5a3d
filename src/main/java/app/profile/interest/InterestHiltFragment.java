/*
 * Attaches a bottom-sheet fragment to Hilt. On attach it wraps the host context once, creates a
 * component manager lazily and injects the fragment once through InterestSuccessComponent.
 * getContext and onGetLayoutInflater return the wrapped context so that lookups and inflated views
 * reach this fragment's component. The default ViewModel factory comes from Hilt and is given the
 * base factory to delegate to.
 */
package app.profile.interest;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InterestHiltFragment<B extends androidx.viewbinding.ViewBinding>
        extends BaseBottomSheetFragment<B>
        implements dagger.hilt.internal.GeneratedComponentManager {
    private ContextWrapper componentContext;
    /**
     * True only after initComponentContext has run, and it then keeps getContext returning the
     * cached wrapper after detach.
     */
    private boolean componentContextReady;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Makes sure the component injects this fragment at most once.
     */
    private boolean injected = false;

    /**
     * The wrapper is created on the first call only and is never reset. onAttach(Activity) relies
     * on this when it compares activities.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager
                    .createContextWrapper(super.getContext(), this);
            componentContextReady = dagger.hilt.android.flags.FragmentGetContextFix
                    .isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Example: when detached and the flag is false, the result is null. When super.getContext() is
     * non-null, the wrapper is built if needed and returned.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !componentContextReady) return null;
        initComponentContext();
        return componentContext;
    }

    /**
     * The volatile read together with a second check under the lock means exactly one manager is
     * created, even with concurrent callers.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The flag is set first, so an exception from the component is not retried. The cast throws
     * ClassCastException unless this object is an InterestSuccessFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((InterestSuccessComponent) generatedComponent()).injectInterestSuccessFragment(
                    (InterestSuccessFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Wraps the base inflater's context so that views inflated from this fragment see its
     * component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Fails with the given message if a cached wrapper belongs to a different activity from the
     * one now attaching.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper w = componentContext;
        dagger.hilt.internal.Preconditions.checkState(w == null || FragmentComponentManager.findActivity(w) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // The base onAttach(Context) may already route through onAttach(Activity). The later steps
        // are idempotent because of the null check and the injected flag.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
