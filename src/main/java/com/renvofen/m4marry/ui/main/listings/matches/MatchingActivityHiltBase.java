package com.renvofen.m4marry.ui.main.listings.matches;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.t0_2;

import com.renvofen.m4marry.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.a_2;

/**
 * Members are filled in through MatchingActivityComponent. The result of ld.d_2.a(this) is cast to
 * MatchingActivity, so any other instance fails with ClassCastException.
 */
public abstract class MatchingActivityHiltBase<VM extends t0_2, B extends ViewDataBinding> extends BaseActivity<VM, B> implements ld.b_2 {

    MatchingActivityHiltBase(){
        super();
        // The listener is registered in the constructor, so it is in place before the activity's
        // context-available callback fires. Injection then happens from that callback.
        _initHiltInternal();
    }
    private volatile a_2 componentManagerInstance;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public final a_2 componentManager() {
        // Double-checked creation: the volatile read skips the lock once set, and the inner check
        // stops a second manager from being created.
        if (componentManagerInstance == null) {
            synchronized (componentManagerLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = createComponentManager();
                }
            }
        }
        return componentManagerInstance;
    }

    /**
     * Injects the activity if it has not been injected yet.
     */
    protected void inject() {
        if (!injected) {
            // The flag is set before injecting, so a failing inject is not retried and a repeated
            // callback does nothing.
            injected = true;
            ((MatchingActivityComponent) generatedComponent()).inject((MatchingActivity) ld.d_2.a(this));
        }
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(
                new b.b_2() {
                    @Override
                    public void onContextAvailable(Context context) {
                        MatchingActivityHiltBase.this.inject();
                    }
                });
    }

    protected a_2 createComponentManager() {
        return new a_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return jd.a_2.a(
                this, super.getDefaultViewModelProviderFactory());
    }
}
