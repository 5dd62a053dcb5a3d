/*
 * Base view-model fragment that wires Hilt injection by hand. On either onAttach overload it wraps
 * the base context once, then injects once by casting the lazily created component to
 * FragmentInjector and this fragment to SisterEditFragment, so any other subclass fails with a
 * ClassCastException. getContext and onGetLayoutInflater hand out Hilt context wrappers, and the
 * default ViewModel factory goes through Hilt.
 */
package app.bratanix;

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

public abstract class HiltFragment<VM extends ViewModel, B extends ViewBinding> extends BaseViewModelFragment<VM, B> implements
        GeneratedComponentManager {

    private ContextWrapper contextWrapper;

    private boolean fromHiltContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();


    private boolean injected = false;

    /**
     * Wraps the base context once so that injection can use it.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fromHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // fromHiltContext stays false until initContext first runs, so null comes back before
        // attach; once it is true, the stored wrapper is returned even after the base context is
        // gone.
        if (super.getContext() == null && !fromHiltContext) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Wraps the inflater, not just the context, so inflated views see this fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the fast path see a fully built manager,
        // and the lock stops two threads from both calling createComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectIfNeeded() {

        // The flag is set before the inject call, so a later onAttach never injects again, even if
        // the first inject threw.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((SisterEditFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails with the message below on re-attach to a different activity; the first attach
        // passes because no wrapper exists yet.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Overridable hook; getComponentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

}
