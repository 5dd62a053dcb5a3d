package app.register.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.injection.b_2;
import app.injection.c_2;
import app.injection.d_2;

import m1.a_2;

/**
 * Fragment to do inject and use view binding.
 * @param <B> The view binding class representing the view layout
 */
public abstract class BaseHiltBindingOnlyFragment<B extends a_2>
        extends BaseBottomSheetFragment<B> implements b_2 {

    /**
     * Being volatile lets getComponentManager's double-checked lock publish a fully constructed
     * manager to every thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call inject(); this flag ensures members are injected once only.
     */
    private boolean injected = false;
    private ContextWrapper componentContext;
    private boolean usesHiltContext;

    private void initComponentContext() {
        // Only the first context is wrapped; later attaches keep this wrapper, hence the activity
        // check in onAttach(Activity).
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesHiltContext = gd.a_2.a(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless a Hilt context was recorded earlier.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }

        initComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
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


    protected void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException unless the component is a BindingFragmentComponent and the
            // target is a VerifyViaIvrFragment.
            BindingFragmentComponent bindingFragmentComponent = ((BindingFragmentComponent) generatedComponent());
            bindingFragmentComponent.inject((VerifyViaIvrFragment) d_2.a(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        c_2.c(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        // Must run after super.onAttach, which makes super.getContext() non-null.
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
        return jd.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }
}
