package com.renvofen.m4marry.ui.main.intro;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.w0_2;

import dagger.hilt.android.internal.managers.e_2;

public abstract class BaseIntroScreenFragment extends Fragment implements ld.b_2 {


    // ContextWrapper for the component manager needed by LayoutInflaters.
    private ContextWrapper componentContext;

    /**
     * Stays false until the component context is built; while false with no base context, C()
     * returns null.
     */
    private boolean hasHiltContext;

    // Generated component holder.
    private volatile e_2 fragmentComponentManager;

    // Lock for thread-safe initialization of the fragment component manager.
    private final Object lock = new Object();

    private boolean injected = false;

    /**
     * Unlike the activity base, nothing is registered here; injection happens only from x0 and y0.
     */
    BaseIntroScreenFragment() {}

    private void initComponentContext() {
        // Built only once; later calls keep the first wrapper even if the base context changes.
        if (componentContext == null) {
            componentContext = e_2.b(super.C(), this);
            hasHiltContext = gd.a_2.a(super.C());
        }
    }



    @Override
    public Context C() {
        // With no base context and none built yet, this returns null rather than wrapping a null
        // context.
        if (super.C() == null && !hasHiltContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater K0(Bundle savedInstanceState) {
        LayoutInflater cloneInContext =
                LayoutInflater.from(e_2.c(super.K0(savedInstanceState), this));
        return cloneInContext;
    }

    // Thread-safe initialization for component with double-checked locking.
    public final e_2 componentManager() {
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
            // Set first, so x0 and y0 both calling inject() inject only once.
            injected = true;
            ((IntroScreenFragmentInjector) generatedComponent())
                    .injectFragment((IntroFragment) ld.d_2.a(this));
        }
    }

    @Override
    public void x0(Activity activity) {
        super.x0(activity);
        // Read before initComponentContext, so the check compares against the wrapper from an
        // earlier attach.
        ContextWrapper componentContext = this.componentContext;
        // On a repeat attach the existing wrapper must belong to this same activity, else the
        // check fails.
        ld.c_2.c(
                componentContext == null || e_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void y0(Context context) {
        super.y0(context);
        // Builds the context before inject(), which needs the generated component.
        initComponentContext();
        inject();
    }

    // Allow for custom component creation.
    protected e_2 createComponentManager() {
        return new e_2(this);
    }

    /**
     * Returns the generated component in {@link #componentManager()}.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public w0_2.b_2 getDefaultViewModelProviderFactory() {
        return jd.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

}
