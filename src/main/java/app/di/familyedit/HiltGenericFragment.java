/*
 * Generic Hilt fragment base for FamilyEditFragment. Attaching wraps the host context, builds the
 * FragmentComponentManager on first use, and injects the fragment's fields once through
 * FamilyEditFragmentComponent. The fragment's context and layout inflater are both exposed as
 * FragmentComponentManager wrappers, so anything resolving dependencies through them finds this
 * fragment's component. ViewModels come from Hilt's default factory, layered over the superclass
 * factory.
 */
package app.di.familyedit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

public abstract class HiltGenericFragment<VM extends ViewModel, B extends ViewBinding>
    extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager
{
    private ContextWrapper contextWrapper;
    /**
     * True when the get-context fix is disabled, which lets getContext keep returning the wrapper
     * after the platform context becomes null.
     */
    private boolean contextInjected;
    /**
     * Volatile for the double-checked creation in componentManager().
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set on the first inject so that later attaches skip injection.
     */
    private boolean injected = false;

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated once, together with the wrapper, from the context current at first attach.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment is not attached and the fix is active; in every
        // other case the cached wrapper is returned.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Builds a fresh wrapper around the superclass inflater's context each time rather than
        // using contextWrapper.
        return LayoutInflater.from(
            FragmentComponentManager.createContextWrapper(
                super.onGetLayoutInflater(savedInstanceState),
                this));
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponentManager componentManager() {
        // The first check avoids the lock once the manager exists; the check inside the lock makes
        // sure only one manager is created under contention.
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

    protected void inject() {
        if (!injected) {
            // Set before calling the component, so re-entry during injection does nothing.
            injected = true;
            ((FamilyEditFragmentComponent) generatedComponent()).injectFragment((FamilyEditFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // Throws IllegalStateException if an existing wrapper's activity differs from the one now
        // being attached.
        Preconditions.checkState(
            wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to the superclass factory for ViewModels that Hilt does not supply.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
