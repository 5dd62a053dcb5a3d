/*
 * Sets up Hilt injection for InboxCommunicationFragment, and the concrete fragment must be of that
 * type because inject casts this to it. On the first attach, ensureContextWrapper wraps the host
 * context in a ContextWrapper bound to this fragment. After that, getContext and
 * onGetLayoutInflater hand out wrapped contexts instead of the plain host one. The
 * FragmentComponentManager is built lazily when generatedComponent is first used, and inject takes
 * the HiltInboxFragmentComponent from it to fill the fragment's fields. ViewModels requested
 * without an explicit factory go through the factory that getDefaultViewModelProviderFactory
 * wraps.
 */
package app.inbox.communications;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

public abstract class HiltInboxBaseFragment<VM extends ViewModel, B extends ViewBinding> extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager {

    /**
     * Created once and kept for the life of the instance, so later attaches reuse it; this is why
     * onAttach(Activity) checks that it still points at the activity now attaching.
     */
    private ContextWrapper contextWrapper;

    private boolean fallbackToAppContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    /**
     * Set before the component injects, so a second attach, or both onAttach overloads running in
     * one attach, injects only once; an injection that throws is not retried.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            fallbackToAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // No host context yet: report none unless the context fix is disabled
        if (super.getContext() == null && !fallbackToAppContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }

    /**
     * Double-checked lazy init: the volatile read skips the lock once the manager is set, and the
     * second check under componentLock stops two threads from both calling createComponentManager.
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

    protected void inject() {
        if (!injected) {
            injected = true;
            // Both casts fail with ClassCastException if the component or the concrete fragment is
            // not of the expected type.
            HiltInboxFragmentComponent component = (HiltInboxFragmentComponent) generatedComponent();
            InboxCommunicationFragment fragment = (InboxCommunicationFragment) UnsafeCasts.unsafeCast(this);
            component.inject(fragment);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet or when the wrapper's activity is the one now
        // attaching; otherwise the check fails with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager
                        .findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                + " be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
