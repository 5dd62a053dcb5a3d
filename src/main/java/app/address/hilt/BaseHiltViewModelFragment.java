/*
 * Adds Hilt injection to a fragment that holds a ViewModel and a view binding. On attach it wraps
 * the host context, builds one FragmentComponentManager on first use, and injects the fragment
 * through AddressFragmentComponent once. getContext and the layout inflater hand out the wrapped
 * context. ViewModels from the default factory come from Hilt's fragment factory, which wraps the
 * superclass factory.
 */
package app.address.hilt;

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

/**
 * A fragment that encourage using dependency injection, also has the ability to bind view using view binding
 * and use view model with it. Use the generic types accordingly.
 * @param <VM> The ViewModel class
 * @param <B> The ViewBinding class representing the layout
 */
public abstract class BaseHiltViewModelFragment<VM extends ViewModel, B extends ViewBinding>
    extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager  {

    /**
     * Volatile so that the unlocked first check in getComponentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject, so this flag keeps the component's inject from running
     * twice.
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
     * Returns null only while no host context exists and usesHiltContext is false; otherwise
     * returns the wrapper, creating it on first call.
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
     * Double-checked locking on componentLock: concurrent first callers create just one manager,
     * and later calls skip the lock.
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
     * The flag is set before injecting, so a repeat call does nothing. The casts need the
     * component to implement AddressFragmentComponent and this object to be an
     * AddressEditFragment; otherwise a ClassCastException is thrown.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            AddressFragmentComponent addressFragmentComponent = ((AddressFragmentComponent) generatedComponent());
            addressFragmentComponent.inject((AddressEditFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Fails through checkState if a wrapper already exists and was built for a different activity,
     * then wraps the context and injects.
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
     * Wraps the context and injects without the activity check; the injected flag makes a second
     * call harmless.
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
