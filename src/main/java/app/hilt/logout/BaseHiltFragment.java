/*
 * Adds Hilt field injection to a view-binding bottom sheet. On attach it wraps the host context
 * once, lazily builds a FragmentComponentManager and has the generated LogoutFragmentComponent
 * inject the fragment as a LogoutBottomsheet. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory then route through that wrapper or Hilt's factory. The cached
 * wrapper, the lazily created manager and the injected flag are the shared state that lets both
 * onAttach overloads run without repeating setup.
 */
package app.hilt.logout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base bottom sheet fragment that injects {@link LogoutBottomsheet} through its generated component.
 */
public abstract class BaseHiltFragment<B extends ViewBinding> extends BaseBottomSheetFragment<B> implements GeneratedComponentManager {

    /**
     * Context wrapper built once by ensureContext and never reset, so it outlives a detach and is
     * what later attaches compare against.
     */
    private ContextWrapper hiltContext;

    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
     * hiltContext even after super.getContext() has gone null.
     */
    private boolean contextChecked;

    // Created lazily, guarded by componentLock.
    private volatile FragmentComponentManager componentManager;

    /**
     * Monitor for the second check in getComponentManager; being final, every thread locks the
     * same object.
     */
    private final Object componentLock = new Object();

    // Set once the fragment's members have been injected
    private boolean injected = false;

    /**
     * Builds the wrapper only while hiltContext is null, so a second attach reuses the first
     * wrapper, which is what lets onAttach(Activity) detect a different activity.
     */
    private void ensureContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach while the flag is false, super.getContext() is null and
        // null is returned; in every other case the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        } else {
            ensureContext();
            return hiltContext;
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking: the volatile field makes the unlocked first check see a fully
        // built manager, and the re-check under the lock stops two threads from both calling
        // createComponentManager.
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
            // The flag is set before the inject call, so a repeated attach, or the Context
            // overload running after the Activity one, skips injection, and a throwing injection
            // is not retried. The cast needs this instance to be a LogoutBottomsheet.
            injected = true;
            ((LogoutFragmentComponent) generatedComponent())
                .injectFragment((LogoutBottomsheet) UnsafeCasts.unsafeCast(this));
        }
    }

    // Inflates views against the component-aware context.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A new wrapper is built on each call from the inflater super returns, rather than reusing
        // hiltContext.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails if the fragment is attached again to a different activity
        Preconditions.checkState(
                hiltContext == null || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        // On the first attach hiltContext is null, so the check above passes and the wrapper is
        // created here, before injection needs the component.
        ensureContext();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Same setup as the Activity overload without the activity comparison; if both overloads
        // run, the injected flag keeps injection to the first.
        ensureContext();
        injectIfNeeded();
    }

    /**
     * Called from getComponentManager only under the lock while no manager exists yet; a subclass
     * may override it to supply its own manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to Hilt's fragment factory as its delegate, so view models
        // Hilt does not provide still come from the original factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
