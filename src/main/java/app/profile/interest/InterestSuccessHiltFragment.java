/*
 * Binds a bottom-sheet fragment to Hilt. On attach it wraps the host context once, builds a
 * component manager lazily and injects once through
 * ProceedInterestComponent.injectInterestSuccess, casting itself to ProceedInterestFragment. The
 * wrapped context is returned from getContext and used for layout inflation. The default ViewModel
 * factory is replaced by Hilt's fragment factory, which delegates to the base factory.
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

public abstract class InterestSuccessHiltFragment<B extends androidx.viewbinding.ViewBinding>
        extends BaseBottomSheetFragment<B>
        implements dagger.hilt.internal.GeneratedComponentManager {
    private ContextWrapper componentContext;
    /**
     * Becomes true only inside initComponentContext, after the wrapper exists, so getContext can
     * keep returning that wrapper after detach.
     */
    private boolean componentContextReady;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Limits injection to one time per fragment instance.
     */
    private boolean injected = false;

    /**
     * Builds the wrapper only when none exists yet. Because it is never reset, onAttach(Activity)
     * verifies that the activity has not changed.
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
     * Example: when detached with the flag false, the result is null. Otherwise the wrapper is
     * created on demand and returned.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !componentContextReady) return null;
        initComponentContext();
        return componentContext;
    }

    /**
     * Double-checked locking on a volatile field, so concurrent callers share one manager.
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
     * Because the flag is set before the call, a failing injection is not attempted again. The
     * cast throws ClassCastException unless this object is a ProceedInterestFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ProceedInterestComponent) generatedComponent()).injectInterestSuccess(
                    (ProceedInterestFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Inflaters from this fragment carry the wrapped context, so inflated views can reach its
     * component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Fails with the given message if a cached wrapper was built for a different activity.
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
        // AndroidX may forward this call to onAttach(Activity). The null check and the injected
        // flag make the repeated initialization and injection no-ops.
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
