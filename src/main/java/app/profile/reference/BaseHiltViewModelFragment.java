/*
 * Connects a fragment that has both a view model and a view binding to Hilt. A lazily built
 * component manager supplies the fragment's component, and the fragment's context and layout
 * inflater are wrapped so that lookups can reach it. The default view-model factory is replaced
 * with Hilt's. Each onAttach overload builds the context wrapper before injecting, and injection
 * into the ReferenceEditFragment runs once.
 */
package app.profile.reference;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseHiltViewModelFragment<VM extends ViewModel, B extends ViewBinding> extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager {
    /**
     * Null until first requested; volatile so the double-checked read in getComponentManager never
     * sees a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private ContextWrapper contextWrapper;
    private boolean contextChecked;
    /**
     * Stops a second injection when a single attach runs both onAttach overloads.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // The lock is taken only while the manager is still null, and the inner check keeps a
        // racing thread from replacing one that was just created.
        if (this.componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }

        return componentManager;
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

    private void initContext(){
        // Built from the current host context on the first call only, so a later host change does
        // not replace it; onAttach(Activity) checks for that case.
        if(contextWrapper==null){
            contextWrapper=  FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState){
        LayoutInflater layoutInflater= super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context that carries the fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // The flag is set first, so re-entry through the other onAttach path is a no-op. The
            // cast requires the subclass to be ReferenceEditFragment and the component to
            // implement ReferenceEditComponent.
            injected = true;
            ((ReferenceEditComponent) generatedComponent()).inject((ReferenceEditFragment) UnsafeCasts.unsafeCast(this));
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
        // The check above runs first; on a first attach the wrapper is still null, so it always
        // passes.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models requested through this fragment are created by Hilt's factory, with the
        // inherited factory passed in as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
