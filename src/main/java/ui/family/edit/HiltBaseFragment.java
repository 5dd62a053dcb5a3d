/*
 * Base for view-model fragments whose fields come from a Hilt component, here MotherEditFragment
 * through DetailFragmentInjector. onAttach lazily wraps the host context, then injects at most
 * once; getContext returns that wrapper, and the inflater and default view model factory are
 * routed through the component. The component manager is made on first use and shared by later
 * calls.
 */
package ui.family.edit;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class HiltBaseFragment<VM extends ViewModel, B extends ViewBinding>
        extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager<Object> {
    /**
     * Volatile pairs with the lock below: a reader outside the synchronized block sees either null
     * or a completely constructed manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Not synchronized; it is only touched from injectIfNeeded, which the onAttach overloads call.
     */
    private boolean injected = false;

    private android.content.ContextWrapper hiltContext;

    /**
     * Read from Hilt's flag the first time the wrapper is built and not refreshed afterward.
     */
    private boolean contextDisabled;

    private void ensureContext() {
        if (hiltContext == null) {
            // The wrapper stays set after detach, so a reattach reuses it instead of wrapping the
            // new host.
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Once detached, returns null unless the context fix is disabled.
    @Override
    public android.content.Context getContext() {
        if (super.getContext() == null && !contextDisabled) {
            return null;
        }
        ensureContext();
        return hiltContext;
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // Only reached while the field is still null, so createComponentManager runs
                    // at most once per instance.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Injects this fragment's members once, through the generated component.
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((DetailFragmentInjector) generatedComponent())
                    .injectFragment(
                            (MotherEditFragment) UnsafeCasts.unsafeCast(this));

        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper wrapper = hiltContext;
        // Guards that reuse: an existing wrapper must belong to the activity now attaching,
        // otherwise the check throws.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        ensureContext();
        // Both overloads end with these calls; the null check and the injected flag make any
        // repeat within one attach do nothing.
        injectIfNeeded();
    }


    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater,
                this));
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass's factory is handed over as the fallback delegate.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
