package com.renvofen.m4marry.ui.main.intro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseIntroScreenFragment extends Fragment implements GeneratedComponentManager<Object> {


    // ContextWrapper for the component manager needed by LayoutInflaters.
    private ContextWrapper componentContext;

    /**
     * Stays false until the component context is built; while false with no base context, getContext()
     * returns null.
     */
    private boolean hasHiltContext;

    // Generated component holder.
    private volatile FragmentComponentManager fragmentComponentManager;

    // Lock for thread-safe initialization of the fragment component manager.
    private final Object lock = new Object();

    private boolean injected = false;

    /**
     * Unlike the activity base, nothing is registered here; injection happens only from onAttach(Activity) and onAttach(Context).
     */
    BaseIntroScreenFragment() {}

    private void initComponentContext() {
        // Built only once; later calls keep the first wrapper even if the base context changes.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }



    @Override
    public Context getContext() {
        // With no base context and none built yet, this returns null rather than wrapping a null
        // context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext =
                LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
        return cloneInContext;
    }

    // Thread-safe initialization for component with double-checked locking.
    public final FragmentComponentManager componentManager() {
        if (fragmentComponentManager == null) {
            synchronized (lock) {
                // Re-checked under the lock so racing callers create only one manager.
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = createComponentManager();
                }
            }
        }
        return fragmentComponentManager;
    }


    // Injects this fragment's members once, through the generated component.
    protected void inject() {
        if (!injected) {
            // Set first, so onAttach(Activity) and onAttach(Context) both calling inject() inject only once.
            injected = true;
            ((IntroScreenFragmentInjector) generatedComponent())
                    .injectFragment((IntroFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initComponentContext, so the check compares against the wrapper from an
        // earlier attach.
        ContextWrapper componentContext = this.componentContext;
        // On a repeat attach the existing wrapper must belong to this same activity, else the
        // check fails.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Builds the context before inject(), which needs the generated component.
        initComponentContext();
        inject();
    }

    // Allow for custom component creation.
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Returns the generated component in {@link #componentManager()}.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
