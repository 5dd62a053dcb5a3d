package jallavan;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class JallaVanHiltFragment<VM extends ViewModel, B extends ViewBinding> extends
        BaseViewModelFragment<VM, B> implements GeneratedComponentManager<Object> {
    private ContextWrapper contextWrapper;

    // When set, getContext() keeps returning the wrapper even after the fragment lost its context.
    private boolean contextFlag;

    /**
     * Volatile so threads that skip the lock in componentManager() observe a completely
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManagerField;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    /**
     * Built once from the first attached context, with the flag captured then. Subsequent attaches
     * reuse both.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach, or after detach with the flag unset, callers receive null.
        if (super.getContext() == null && !contextFlag) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(
                savedInstanceState), this));
    }

    public final FragmentComponentManager componentManager() {
        if (componentManagerField == null) {
            synchronized (componentManagerLock) {
                if (componentManagerField == null) {
                    componentManagerField = createComponentManager();
                }
            }
        }
        return componentManagerField;
    }

    protected void injectOnce() {
        if (!injected) {
            // Set ahead of injection, so repeat attaches or a failed injection never inject a
            // second time.
            injected = true;
            ((JallaVanInjector) generatedComponent()).injectJallaVanFragment(
                    (JallaVanFragment) UnsafeCasts.unsafeCast(
                            this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // True on the first attach, or when the wrapper's activity equals the activity now
        // attaching.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(
                        contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void onAttach(Context context) {
        // In AndroidX, super.onAttach(Context) also calls onAttach(Activity) for activity hosts,
        // so both overrides can run. injectOnce lets only one inject.
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
