/*
 * Connects a view-model fragment to Hilt. On attach it wraps the host context once, creates a
 * per-fragment component manager lazily and injects the fragment a single time through
 * LifestyleFragmentComponent. getContext and onGetLayoutInflater hand out the wrapped context, so
 * callers and inflated views reach this fragment's component. The default ViewModel factory is
 * replaced by Hilt's fragment factory.
 */
package app.editprofile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class LifestyleHiltFragment<VM extends ViewModel, B extends androidx.viewbinding.ViewBinding>
        extends BaseViewModelFragment<VM, B>
        implements dagger.hilt.internal.GeneratedComponentManager {
    private volatile FragmentComponentManager componentManager;
    // Context wrapper issued by the component manager
    private ContextWrapper componentContext;
    /**
     * Set only inside initComponentContext, so when it is true the wrapper already exists.
     */
    private boolean componentContextReady;

    private final Object componentLock = new Object();
    /**
     * Keeps injection to at most once per fragment instance.
     */
    private boolean injected = false;

    /**
     * Example: after detach, super.getContext() is null. With the flag false the result is null;
     * with it true the cached wrapper is still returned.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !componentContextReady) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    /**
     * The wrapper is built only on the first call and is never cleared here. That is why
     * onAttach(Activity) checks it against the new activity.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking. The volatile field makes the unlocked read see a fully built
     * manager, and the lock ensures only one manager is created.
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
     * The flag is set before the call, so a component that throws is not retried on a later
     * attach. The cast fails with ClassCastException unless this object is a
     * LifestyleEditFragment.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((LifestyleFragmentComponent) generatedComponent()).injectLifestyleFragment(
                    (LifestyleEditFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));

        }
    }

    /**
     * Fails with the given message if a cached wrapper exists and was built for a different
     * activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        dagger.hilt.internal.Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // AndroidX Fragment.onAttach(Context) can call onAttach(Activity) itself. The null check
        // in initComponentContext and the injected flag turn the repeated steps into no-ops.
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
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
