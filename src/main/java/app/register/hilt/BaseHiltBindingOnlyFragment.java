/*
 * Gives a bottom-sheet binding fragment Hilt injection. On attach it builds a context wrapper tied
 * to this fragment, obtains one FragmentComponentManager, and injects once through
 * BindingFragmentComponent. The wrapper is what getContext and the layout inflater expose, so
 * views see the component-aware context. The default ViewModel factory is replaced by Hilt's
 * fragment factory, which wraps the superclass factory.
 */
package app.register.hilt;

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

/**
 * Fragment to do inject and use view binding.
 * @param <B> The view binding class representing the view layout
 */
public abstract class BaseHiltBindingOnlyFragment<B extends ViewBinding>
        extends BaseBottomSheetFragment<B> implements GeneratedComponentManager {

    /**
     * Volatile to make the double-checked creation in getComponentManager publish a fully built
     * object.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Keeps injection to a single run even though both onAttach variants call inject.
     */
    private boolean injected = false;
    private ContextWrapper componentContext;
    private boolean usesHiltContext;

    /**
     * Creates the wrapper only once; usesHiltContext is read from the same host context at that
     * moment and then kept.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * A null result happens only with no superclass context and usesHiltContext false; any other
     * case yields the lazily created wrapper.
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
     * Synchronizes on componentLock only while the manager is still null; the inner check prevents
     * a second manager when two threads race.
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
     * Setting the flag before the call makes later calls no-ops. The casts assume the component
     * implements BindingFragmentComponent and this object is a VerifyViaIvrFragment; a mismatch
     * throws ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            BindingFragmentComponent bindingFragmentComponent = ((BindingFragmentComponent) generatedComponent());
            bindingFragmentComponent.inject((VerifyViaIvrFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * checkState fails if the wrapper was already built for a different activity; after that the
     * wrapper is ensured and injection runs.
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
     * Has no activity check; the injected flag turns a repeated call into a no-op.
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
