/*
 * Base binding for a layout whose single exposed view is a FrameLayout, stored in a public final
 * field when the binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase extends ViewDataBinding {
  public final FrameLayout container;

  protected FrameBindingBase(Object bindingComponent, View root, int localFieldCount,
      FrameLayout container) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
  }
}
