/*
 * Adds Hilt injection to a bottom-sheet fragment that uses a view binding. On attach it wraps the
 * host context, builds one FragmentComponentManager on first use, and injects the fragment through
 * ProfileFragmentComponent once. getContext and the inflater return the wrapped context, and the
 * default ViewModel factory is Hilt's fragment factory wrapping the superclass one.
 */
package app.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import androidx.viewbinding.ViewBinding;

public abstract class BaseHiltBindingFragment<B extends ViewBinding>
        extends BaseBottomSheetFragment<B> implements GeneratedComponentManager {

    /**
     * Volatile so that a thread taking the unlocked path in getComponentManager sees a completely
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Needed because inject is reached from both onAttach overloads.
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
     * Gives null only when the superclass has no context and usesHiltContext is false; otherwise
     * it builds the wrapper if needed and returns it.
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
     * Only the first caller, under componentLock, creates the manager; the second null check stops
     * a waiting thread from creating another.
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
     * Marks injected first so that repeated calls do nothing. Requires the component to implement
     * ProfileFragmentComponent and this object to be a ProfileStatusFragment, or a
     * ClassCastException is thrown.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ProfileFragmentComponent profileFragmentComponent = ((ProfileFragmentComponent) generatedComponent());
            profileFragmentComponent.inject((ProfileStatusFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Stops through checkState when an existing wrapper belongs to another activity, then
     * initializes the wrapper and injects.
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
     * Skips the activity comparison and relies on the injected flag to avoid double injection.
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
