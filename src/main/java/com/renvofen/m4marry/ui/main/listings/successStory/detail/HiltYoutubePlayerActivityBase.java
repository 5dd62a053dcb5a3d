/*
 * Lets a YouTube player activity base receive Hilt dependency injection. It extends
 * AppCompatActivity directly, with no view model or binding type parameters. A context-available
 * listener registered in the constructor calls inject(). inject() gets the activity component from
 * a lazily built ActivityComponentManager and injects this object as a YoutubePlayerActivity, at
 * most once, during ComponentActivity's onCreate.
 */
package com.renvofen.m4marry.ui.main.listings.successStory.detail;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltYoutubePlayerActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
/**
 * Being volatile, with the lock, means one manager is created and unlocked readers see it
 * complete.
 */
private volatile ActivityComponentManager componentManagerCache;

private final Object componentManagerLock = new Object();

private boolean injected = false;

/**
 * Being package-private keeps subclasses in this package, and each one registers the listener by
 * chaining here.
 */
HiltYoutubePlayerActivityBase() {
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
      // The flag is set before injecting, so repeated callbacks are ignored.
      injected = true;
      ((YoutubePlayerActivityInjector) generatedComponent()).injectYoutubePlayerActivity((YoutubePlayerActivity) UnsafeCasts.unsafeCast(this));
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
