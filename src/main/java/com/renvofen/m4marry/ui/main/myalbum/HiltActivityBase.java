package com.renvofen.m4marry.ui.main.myalbum;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.renvofen.m4marry.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.injection.b_2;
import app.injection.d_2;

/**
 * Base activity that injects {@link MyAlbumDetailActivity} through its generated component.
 */
public abstract class HiltActivityBase<VM extends ViewModel, B extends ViewDataBinding> extends BaseActivity<VM, B>
    implements b_2 {
  // Memoized component holder.
  private volatile ActivityComponentManager componentManagerField;

  /**
   * Guards the one-time creation in componentManager(); the field is volatile, so unlocked reads
   * see a finished object.
   */
  private final Object lock = new Object();

  /**
   * Set before the call, so repeated context-available events inject only once; a failed injection
   * is not retried.
   */
  private boolean injected = false;

  HiltActivityBase() {
    super();
    // Registered in the constructor so the listener is already in place when the activity's
    // context becomes available, which is when injection runs.
    _initHiltInternal();
  }

  public final ActivityComponentManager componentManager() {
    if (componentManagerField == null) {
      synchronized (lock) {
        if (componentManagerField == null) {
          componentManagerField = createComponentManager();
        }
      }
    }
    return componentManagerField;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MyAlbumDetailActivityComponent) generatedComponent()).inject((MyAlbumDetailActivity) d_2.a(this));
    }
  }

  private void _initHiltInternal() {
    // Inject as soon as the activity has a context.
    addOnContextAvailableListener(new b.b_2() {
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

  /**
   * Wraps the default view model factory for this activity.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultViewModelProviderFactory =
        super.getDefaultViewModelProviderFactory();
    // Activities pass through jd.a_2.a, while the fragment bases use jd.a_2.b.
    return jd.a_2.a(this, defaultViewModelProviderFactory);
  }
}
