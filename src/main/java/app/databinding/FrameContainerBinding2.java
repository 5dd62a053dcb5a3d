/*
 * Holds the single FrameLayout container of a layout as a final field set in the constructor; it
 * declares no model and no inflate method.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBinding2 extends ViewDataBinding {

  public final FrameLayout container;

  protected FrameContainerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
