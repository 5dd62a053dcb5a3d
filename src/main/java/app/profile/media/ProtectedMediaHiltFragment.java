/*
 * Wraps a bottom sheet fragment's context and layout inflater for Hilt, builds its fragment
 * component lazily and injects the concrete ProtectedMediaFragment into it once. Each onAttach
 * overload first builds the context wrapper and then calls inject(). inject() gets the component
 * from generatedComponent(), which goes through getComponentManager(). getContext() returns that
 * wrapper once it exists, and getDefaultViewModelProviderFactory() hands the fragment to Hilt's
 * factory with the inherited factory as fallback.
 */
package app.profile.media;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Bottom sheet base of ProtectedMediaFragment: sets up its component, a wrapped context, a one-time injection and the
 * Hilt view-model factory (MediaProtectedViewModel takes the profile repository).
 */
public abstract class ProtectedMediaHiltFragment<B extends androidx.viewbinding.ViewBinding>
        extends BaseBottomSheetFragment<B>
        implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Created once, on the first attach or on the first getContext() call that has a base context;
     * later attaches reuse it.
     */
    private ContextWrapper componentContext;
    /**
     * Holds the result of isFragmentGetContextFixDisabled, read only when the wrapper is first
     * made; while false, a detached fragment reports no context.
     */
    private boolean componentContextReady;
    /**
     * Volatile so a thread that passes the unlocked null check in getComponentManager() sees a
     * fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextReady = dagger.hilt.android.flags.FragmentGetContextFix
                    .isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !componentContextReady) return null;
        initComponentContext();
        return componentContext;
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        if (!injected) {
            // Set before the cast and call, so a second onAttach overload within the same attach
            // skips injection; if injection throws, it is not tried again.
            injected = true;
            ((MediaFragmentComponent) generatedComponent()).injectProtectedMediaFragment(
                    (ProtectedMediaFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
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
        ContextWrapper w = componentContext;
        // Fails if the wrapper from an earlier attach belongs to a different activity than this
        // one.
        dagger.hilt.internal.Preconditions.checkState(w == null || FragmentComponentManager.findActivity(w) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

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
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
