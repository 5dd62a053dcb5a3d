/*
 * Adds Hilt field injection to a fragment that carries both a view model and a view binding.
 * Attaching wraps the host context a single time, creates the FragmentComponentManager on first
 * use and casts the generated component to FragmentComponent to inject the fragment as a
 * MessageFragment. Context lookups, layout inflation and the default view model factory are routed
 * through the wrapper or Hilt's factory. The cached wrapper, the manager and the injected flag
 * keep repeated or overlapping attach calls from redoing setup.
 */
package app.hilt.message;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltViewModelFragment<VM extends ViewModel, B extends ViewBinding> extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager {

    // Created lazily, guarded by componentLock.
    private volatile FragmentComponentManager componentManager;

    /**
     * Set once by ensureContext and never cleared, so a detached and re-attached fragment keeps
     * the first wrapper and its activity.
     */
    private ContextWrapper hiltContext;

    /**
     * True when isFragmentGetContextFixDisabled reported so; it lets getContext return the wrapper
     * even while super.getContext() is null.
     */
    private boolean contextChecked;

    /**
     * Shared lock for creating componentManager; only the slow path in getComponentManager takes
     * it.
     */
    private final Object componentLock = new Object();

    // Set once the fragment's members have been injected
    private boolean injected = false;

    /**
     * Runs at most one wrapper creation per instance because of the null check; both onAttach
     * overloads call it before injecting.
     */
    private void ensureContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when there is no host context and the flag is false; otherwise it
        // lazily creates and returns the cached wrapper.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            ensureContext();
            return hiltContext;
        }
    }

    // Inflates views against the component-aware context.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call wraps the inflater super supplies in a fresh wrapper instead of reusing
        // hiltContext.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    public final FragmentComponentManager getComponentManager() {
        // The volatile read avoids locking once the manager exists; the inner re-check means
        // racing threads end up sharing one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    // Injects this fragment through the generated component, only once.
    protected void injectIfNeeded() {
        if (!injected) {
            // Setting the flag first makes later calls, including the Context overload after the
            // Activity one, skip injection even if this attempt throws. The runtime cast requires
            // the instance to be a MessageFragment.
            injected = true;
            ((FragmentComponent) generatedComponent())
                    .injectFragment((MessageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails if the fragment is attached again to a different activity
        Preconditions.checkState(
                hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        // On a first attach hiltContext is still null, so the check passes and the wrapper is
        // built here before the component is asked to inject.
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Skips the activity comparison but otherwise matches the Activity overload; the injected
        // flag stops a second injection when both run.
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public final Object generatedComponent() {
        // Creates the component manager on first use, so the component exists only once something
        // asks for it.
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory as Hilt's delegate, so view models Hilt does not provide
        // are still built by the original factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Invoked under componentLock only while no manager exists; overriding it changes which
     * manager every later call receives.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
