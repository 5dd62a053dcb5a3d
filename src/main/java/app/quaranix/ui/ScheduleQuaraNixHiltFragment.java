/*
 * Gives a bottom sheet fragment a Hilt context wrapper and inflater, a lazily built fragment
 * component and Hilt's view-model factory, without injecting any members. onAttach(Context) and
 * getContext() both create the wrapper through ensureContext(), while generatedComponent() creates
 * the component manager under a lock on first use.
 */
package app.quaranix.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.renvofen.m4marry.ui.base.BaseBottomSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The Hilt base of ScheduleQuaraNixFragment, QuaraNixDetailFragment and ShareQuaraNixFragment: their fragment component,
 * through which their view models (ScheduleQuaraNixViewModel, QuaraNixDetailViewModel, ShareQuaraNixViewModel) come from the component's view-model map. It has no members to inject.
 */
public abstract class ScheduleQuaraNixHiltFragment<B extends ViewBinding> extends BaseBottomSheetFragment<B>
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so the unlocked null check in generatedComponent() never yields a partly built
     * manager; the lock then makes a second check before creating one.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private ContextWrapper hiltContext;

    /**
     * Read together with the first wrapper; while false, getContext() returns null whenever the
     * base context is null.
     */
    private boolean contextDisabled;

    private void ensureContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextDisabled) {
            return null;
        }
        ensureContext();
        return hiltContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapped for this fragment instead of the bare inflater
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory gets the inherited default factory as its delegate rather than replacing
        // it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
