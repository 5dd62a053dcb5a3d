/*
 * Lets a success story listing activity base receive Hilt dependency injection. A
 * context-available listener, registered from the constructor, calls inject(). inject() takes the
 * activity component from a lazily built ActivityComponentManager and injects this object as a
 * SuccessStoryListingActivity, at most once. Injection therefore happens during
 * ComponentActivity's onCreate, with no explicit call from subclasses. The default ViewModel
 * factory is wrapped by Hilt's activity factory.
 */
package com.renvofen.m4marry.ui.main.listings.successStory;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import com.renvofen.m4marry.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSuccessStoryActivityBase<VM extends ViewModel, B extends ViewDataBinding>
    extends BaseActivity<VM, B> implements GeneratedComponentManager<Object> {
/**
 * Being volatile, with the lock below, guarantees a single manager and lets unlocked reads see it
 * fully constructed.
 */
private volatile ActivityComponentManager componentManagerCache;

private final Object componentManagerLock = new Object();

private boolean injected = false;

/**
 * Being package-private limits subclasses to this package. Every subclass constructor chains here,
 * so the listener is always registered.
 */
HiltSuccessStoryActivityBase() {
    _initHiltInternal();
}
public final ActivityComponentManager componentManager() {
    if(componentManagerCache == null) {
      synchronized(componentManagerLock) {
        if(componentManagerCache == null) {
          componentManagerCache = createComponentManager();
        }
      }
    }
    return this.componentManagerCache;
}
protected void inject() {
    if(!injected) {
      // The flag flips before the injector call, so repeated context callbacks do nothing.
      injected = true;
      ((SuccessStoryActivityInjector) generatedComponent()).injectActivity((SuccessStoryListingActivity) UnsafeCasts.unsafeCast(this));
    }
}
private void _initHiltInternal() {
    addOnContextAvailableListener( new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
}
protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
}
@Override
public final Object generatedComponent() {
    return componentManager().generatedComponent();
}
@Override
public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
