package residential;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base fragment that wraps its context for Hilt and injects itself from the generated
 * component when it is attached.
 */
public abstract class BaseResidentialFragment<B extends androidx.viewbinding.ViewBinding> extends BaseBottomSheetFragment<B> implements dagger.hilt.internal.GeneratedComponentManager {
    // Cached component manager for this fragment.
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards only the first creation of componentManager.
     */
    private final Object componentLock = new Object();
    private boolean injected = false;
    private ContextWrapper componentContext;
    private boolean contextReady;


    /**
     * Builds the wrapper once from the host context. Later calls keep the first wrapper, even
     * after a re-attach.
     */
    private void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    /**
     * Once contextReady is true, the cached wrapper is returned even while the host context is
     * null.
     */
    @Override
    public Context getContext() {
        // No host context and the flag is not set: nothing to wrap yet
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;

    }

    /**
     * The volatile field and the second null check mean createComponentManager runs at most once
     * per fragment.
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


    /**
     * Injects the Fragment if it has not already been injected.
     */
    protected void injectIfNeeded() {
        // Setting the flag first means repeat attaches inject only once. The component must
        // implement ResidentialFragmentComponent and the argument must be a
        // ResidentialFragment, or a cast throws.
        if (!injected) {
            injected = true;
            ((app.residential.ResidentialFragmentComponent) generatedComponent()).injectFragment(
                    (ResidentialFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The wrapped context must belong to the activity being attached to
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        // On the first attach no wrapper exists yet, so the check above passes and the wrapper is
        // built here.
        ensureContextWrapper();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        ensureContextWrapper();
        injectIfNeeded();
    }


    /** Override to provide custom component management. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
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
