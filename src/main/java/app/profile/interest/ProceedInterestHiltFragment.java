/*
 * Connects a bottom-sheet fragment to Hilt. On attach it wraps the host context once, creates a
 * component manager lazily and injects once through ProceedInterestFragmentComponent, casting
 * itself to ProceedInterestFragment2. getContext and onGetLayoutInflater expose the wrapped
 * context so that lookups and inflated views reach the fragment's component. The default ViewModel
 * factory is Hilt's, which delegates to the base factory.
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

public abstract class ProceedInterestHiltFragment<B extends androidx.viewbinding.ViewBinding>
        extends BaseBottomSheetFragment<B>
        implements dagger.hilt.internal.GeneratedComponentManager {
    private ContextWrapper componentContext;
    /**
     * Set only after the wrapper has been built, so while it is true getContext returns the cached
     * wrapper even when the base context is null.
     */
    private boolean componentContextReady;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Keeps the component from injecting this fragment more than once.
     */
    private boolean injected = false;

    /**
     * Creates the wrapper only when none exists, and never clears it. That is why
     * onAttach(Activity) checks that the activity is the same.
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
     * Example: after detach with the flag false, the result is null. With a live base context, the
     * wrapper is built if needed and returned.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !componentContextReady) return null;
        initComponentContext();
        return componentContext;
    }

    /**
     * The volatile field plus a recheck under the lock ensures that only one manager is ever
     * created.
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
     * The flag is set before injecting, so an exception from the component is not retried. The
     * cast throws ClassCastException unless this object is a ProceedInterestFragment2.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ProceedInterestFragmentComponent) generatedComponent())
                    .injectProceedInterestFragment(
                            (ProceedInterestFragment2) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Uses the wrapped context for inflation, so views built here can reach the fragment's
     * component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Fails with the given message if a cached wrapper belongs to another activity.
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
        // The base call may invoke onAttach(Activity). The steps that follow are then harmless
        // repeats, because of the null check and the injected flag.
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
