/*
 * Base for bottom-sheet fragments that get their fields from a Hilt component. Attaching builds
 * one context wrapper and then injects once, casting the component to SupportFragmentInjector and
 * this instance to SupportFragment. The layout inflater and the default view model factory go
 * through the same component, whose manager is created lazily and never replaced once set.
 */
package app.support2;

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

public abstract class SupportHiltFragment<B extends ViewBinding> extends
       BaseBottomSheetFragment<B> implements GeneratedComponentManager {

    /**
     * Volatile so the double-checked locking in componentManager hands other threads a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private ContextWrapper hiltContext;
    /**
     * False until ensureContext first runs, so before the first attach getContext returns null
     * whenever the host context is null.
     */
    private boolean contextDisabled;

    private void ensureContext() {
        // Made once and reused on every later attach, which is why onAttach(Activity) checks that
        // it still points at the same activity.
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
                // Second check under the lock keeps two threads that both saw null from building
                // two managers.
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

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Injects this fragment's members once, through the generated component.
    protected void injectIfNeeded() {
        if (!injected) {
            // Set before the call, so a repeat attach does not inject again, and a failing
            // injection is not retried.
            injected = true;
            ((SupportFragmentInjector) generatedComponent())
                    .injectFragment(
                            (SupportFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater get the Hilt wrapper as their context rather than
        // the plain host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = hiltContext;
        dagger.hilt.internal.Preconditions.checkState(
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
        // If the Activity overload already ran for this attach, the wrapper and flag are set and
        // these calls do nothing.
        injectIfNeeded();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
