/*
 * Holds the two views a status-bar layout binding shares, a BaseStatusBar and a FrameLayout
 * container, and passes the component, root and observable-slot count up to ViewDataBinding
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.widgets.BaseStatusBar;

public abstract class BaseStatusBarBinding extends ViewDataBinding {
  @NonNull
  public final BaseStatusBar statusBar;

  @NonNull
  public final FrameLayout container;

  protected BaseStatusBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStatusBar statusBar, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.container = container;
  }
}
