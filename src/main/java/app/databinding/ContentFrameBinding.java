/*
 * Gives typed access to a single FrameLayout, contentLayout, in a data-bound layout, with no
 * variables or inflate helpers.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContentFrameBinding extends ViewDataBinding {
  public final FrameLayout contentLayout;

  protected ContentFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}
