/*
 * Base for a view-model fragment that carries an injection component and a context wrapping that
 * component. Each attach builds the context wrapper first, then injects members once through the
 * ContactsViewedInjector taken from a lazily created FragmentComponentManager. getContext, the
 * layout inflater and the default view model factory all go through that same manager, so views
 * and view models see one component. A fragment reattached to a different activity fails the
 * attach check.
 */
package app.contacts;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ContactsViewedHiltFragment<VM extends ViewModel, B extends ViewBinding>
        extends BaseViewModelFragment<VM, B> implements GeneratedComponentManager {

    /**
     * Created at most once by getComponentManager; volatile so the unlocked first check never sees
     * a half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean componentInjected = false;
    private ContextWrapper contextWrapper;
    /**
     * True when the library's getContext fix is disabled; getContext then keeps returning the
     * wrapper even after the fragment's own context is null.
     */
    private boolean hasContextFixed;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // The flag stays false until a wrapper has been built, so a fragment that was never
        // attached returns null here.
        if (super.getContext() == null && !hasContextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper is built on each call so inflated views can reach the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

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

    // Members are injected only once, on the first attach.
    protected void inject() {
        if (!componentInjected) {
            // The flag is set before the cast, so this runs at most once; the component must
            // implement ContactsViewedInjector and this object must be a ContactsViewedFragment
            // for the cast to succeed.
            componentInjected = true;
            ((ContactsViewedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        ContextWrapper existingWrapper = contextWrapper;
        // Fails with the given message if an earlier attach built a wrapper for a different
        // activity.
        Preconditions.checkState(
                existingWrapper == null || FragmentComponentManager.findActivity(existingWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // If both onAttach overloads run during one attach, componentInjected turns the second
        // inject into a no-op.
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @NonNull
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory to Hilt's fragment factory, which falls back to it for view
        // models Hilt does not supply.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
