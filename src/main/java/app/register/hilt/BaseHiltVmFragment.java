/*
 * Adds Hilt injection to a fragment that combines a ViewModel with a view binding. On attach it
 * wraps the host context, creates a single FragmentComponentManager on demand, and injects once
 * through VmFragmentComponent. getContext and the inflater use the wrapper, and ViewModels from
 * the default factory go through Hilt's fragment factory over the superclass factory.
 */
package app.register.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

public abstract class BaseHiltVmFragment<VM extends ViewModel, B extends ViewBinding>
        extends BaseViewModelFragment<VM,B>
                implements GeneratedComponentManager {

    /**
     * Volatile so that readers outside the lock in getComponentManager never see a partly
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Prevents a second injection, since both onAttach overloads reach inject.
     */
    private boolean injected = false;
    private ContextWrapper componentContext;
    private boolean usesHiltContext;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null only if the superclass context is null and usesHiltContext is false; otherwise
     * it initializes and returns the wrapper.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }

        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    /**
     * Lock-then-recheck ensures racing first calls produce only one manager, while later calls
     * return without locking.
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
     * The flag is raised before injection, so any further call returns immediately. The casts
     * expect a VmFragmentComponent and a VerifyOtpFragment instance; anything else throws
     * ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            VmFragmentComponent vmFragmentComponent = ((VmFragmentComponent) generatedComponent());
            vmFragmentComponent.inject((VerifyOtpFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Fails via checkState when an existing wrapper's activity differs from this one, then makes
     * sure the wrapper exists and injects.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initComponentContext();
        inject();
    }

    /**
     * No host comparison here; a second injection is blocked by the injected flag.
     */
    @Override
    public void onAttach(Context context) {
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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
