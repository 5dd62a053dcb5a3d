/*
 * Attaches a view-binding fragment to Hilt. It lazily builds a per-fragment component manager and
 * wraps the fragment's context and layout inflater so that lookups can reach that component. It
 * also routes default view-model creation through Hilt's factory. On attach, either onAttach
 * overload builds the context wrapper and then injects once into the fragment, which must be a
 * DeleteProfileFragment; getContext hands out that wrapper rather than the raw host context.
 */
package app.deleteprofile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.renvofen.m4marry.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManager {
    /**
     * Created at most once by getComponentManager; volatile so a thread that reads it as non-null
     * also sees the fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Built once from the host context and then reused; onAttach(Activity) checks that any later
     * attach comes from the same activity.
     */
    private ContextWrapper contextWrapper;
    private boolean contextChecked;
    /**
     * Keeps inject to a single pass even when both onAttach overloads run during one attach.
     */
    private boolean injected = false;


    @Override
    public final Object generatedComponent(){
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without a base context there is nothing to wrap, unless the context fix is disabled
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initContext();
        return contextWrapper;
    }


    /**
     * Only the first call, made while no wrapper exists, builds it; later calls leave both the
     * wrapper and contextChecked as they are.
     */
    private void initContext(){
        if(contextWrapper==null){
            contextWrapper=  FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater layoutInflater= super.onGetLayoutInflater(savedInstanceState);
        // Re-wrapping the inflater's context lets views inflated by this fragment resolve
        // dependencies from the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Double-checked locking: the unlocked read skips the lock once the manager exists, and the
     * second check under the lock stops two racing threads from each creating one.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models obtained through this fragment are created by Hilt's factory, with the
        // inherited factory passed along as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    protected void inject() {
        if (!injected) {
            // The flag is set before the call so the other onAttach path does nothing. The cast
            // requires the concrete subclass to be DeleteProfileFragment and the component to
            // implement DeleteProfileComponent, or a ClassCastException follows.
            injected = true;
            ((DeleteProfileComponent) generatedComponent()).inject((DeleteProfileFragment) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // An existing wrapper must belong to the activity being attached
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        // The wrapper is built only after that check, so a first attach, with no wrapper yet,
        // always passes it.
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same setup for the Context overload; repeats are no-ops because of the null check in
        // initContext and the injected flag.
        initContext();
        inject();
    }
}
