/*
 * Adds Hilt wiring to a view-model fragment. Each onAttach overload builds one context wrapper,
 * then injects the instance once as a ResumeRegistrationFragment through
 * ResumeRegistrationComponent. The component comes from a single lazily built
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out wrapped contexts, and
 * view-model lookups go through Hilt's fragment factory.
 */
package app.registration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

/**
 * Base view-model fragment that wraps its context for Hilt and injects itself from the
 * generated component when it is attached.
 */
public abstract class HiltBaseViewModelFragment<VM extends ViewModel, B extends androidx.viewbinding.ViewBinding>
        extends BaseViewModelFragment<VM, B> implements dagger.hilt.internal.GeneratedComponentManager {
    private volatile FragmentComponentManager componentManager;

    private ContextWrapper componentContext;
    /**
     * Holds Hilt's getContext-fix-disabled flag, read only once when the wrapper is built; it is
     * false until then, so getContext returns null before the first attach.
     */
    private boolean contextReady;


    /**
     * Set before the component call and never cleared, so repeat attaches inject only once and a
     * failed injection is not retried.
     */
    private boolean injected = false;
    private final Object componentLock = new Object();

    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // No host context and the flag is not set: nothing to wrap yet
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        // After a detach the flag decides what happens: true keeps returning the old wrapper,
        // false returns null.
        return componentContext;

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps a fresh context around each inflater the superclass returns, so inflated views get
        // a context tied to this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            // Double-checked locking: once the volatile field is set, later calls skip the lock,
            // and the lock keeps createComponentManager to one call per instance.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // The casts throw ClassCastException unless the component implements
            // ResumeRegistrationComponent and this instance is a ResumeRegistrationFragment.
            injected = true;
            ((ResumeRegistrationComponent) generatedComponent()).injectFragment(
                    (ResumeRegistrationFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapped context must belong to the activity being attached to
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");


        // Called after the check because it never replaces a cached wrapper; on the first attach
        // the check sees null and passes.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        injectIfNeeded();
    }



    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /** Override to provide custom component management. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

}
