/*
 * Base fragment that wires a subclass into Hilt's fragment component and hands out a context tied
 * to it. Attaching first wraps the host context once through initializeContext(). It then calls
 * inject(), which casts the component of a FragmentComponentManager, created on first use, to
 * LandingFragmentComponent and calls injectFragment with this fragment. Contexts from getContext()
 * and from the layout inflater are wrapped so lookups made through them resolve against this
 * fragment's component.
 */
package com.renvofen.m4marry.ui.main.landing;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

/** Fragment : [GDPRPolicyFragment]. */
public abstract class HiltLandingFragment <VM extends ViewModel, B extends ViewBinding> extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;
    private boolean isHiltContext;

    /**
     * Guarded by the null check, so only the first context seen is wrapped; it uses
     * super.getContext(), since calling the overridden getContext() from here would loop back into
     * this method.
     */
    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Becomes true only if the get-context fix flag is disabled, in which case
            // getContext() still returns the cached wrapper after detach.
            isHiltContext= FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    private final Object componentLock = new Object();
    private volatile FragmentComponentManager componentManagerInstance;
    @Override
    public Context getContext() {
        // Unattached with the flag false gives null; attached gives the wrapper built on the first
        // call. After detach, the fix being enabled means null again, and disabled means the old
        // wrapper.
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the base inflater anew on each call so inflated views see a context bound to this
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    /** Creates and returns the [FragmentComponentManager] instance. */
    public final FragmentComponentManager getComponentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private boolean injected = false;

    /**
     * The flag keeps the two attach paths from injecting twice; because it flips before the call,
     * a thrown injection is not retried.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((LandingFragmentComponent) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    // Called only when Hilt Fragment is attached to an Activity.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching is allowed only to the same activity the existing wrapper resolves to; a
        // different one throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed in so it stays available beneath
        // DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
