/*
 * Fragment base that connects a FamilyDetailsFragment to Hilt. On attach it wraps the host
 * context, lazily builds a FragmentComponentManager, and asks the generated component, once, to
 * inject the fragment's fields. getContext and onGetLayoutInflater hand out context wrappers from
 * FragmentComponentManager, so lookups through the fragment's context reach its component. The
 * default ViewModel factory is swapped for Hilt's so injected view models can be created. Each
 * onAttach overload runs the same order: super, then initContext, then inject.
 */
package app.di.familydetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseViewModelFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

public abstract class HiltDetailFragmentBase<VM extends ViewModel, B extends ViewBinding>
    extends BaseViewModelFragment<VM , B > implements GeneratedComponentManager

{
    private ContextWrapper contextWrapper;
    /**
     * Records whether the get-context fix is disabled; getContext uses it to decide whether to
     * return null once the platform context is gone.
     */
    private boolean contextInjected ;
    /**
     * Volatile so the unlocked first check in componentManager() sees a fully built manager
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();

    /**
     * Keeps inject idempotent, since onAttach can run more than once.
     */
    private boolean injected = false;

    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed only once, when the wrapper is first created, from the context present at
            // that moment.
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // For example, after detach super.getContext() is null: if the fix is active
        // (contextInjected false) this returns null, and otherwise it falls through and returns
        // the wrapper already built.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the inflater's own context on each call instead of reusing contextWrapper, so
        // views inflated here resolve the fragment's component.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    /**
     * Returns the component manager, creating it on first use.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the unlocked check avoids taking componentLock after creation,
        // and the second check stops two threads from both creating a manager.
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
            // The flag is set before the component call, so a re-entrant attach during injection
            // does not inject a second time.
            injected = true;
            ((FamilyDetailsFragmentComponent) generatedComponent()).injectFragment((FamilyDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity; attaching to a
        // different activity throws IllegalStateException.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so ViewModels that Hilt does not provide still fall back to
        // it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
