/*
 * Binding base for a frame layout holding a floating action button; the constructor stores both
 * views, and the accessor hands out the same button object as the fab field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabFrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FloatingActionButton fab;

  protected FabFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, FloatingActionButton fab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.fab = fab;
  }

  /** The floatingActionButton view of the layout, as the screens read it. */
  public com.google.android.material.floatingactionbutton.FloatingActionButton getFloatingActionButton() {
    // Returns the field directly, so both access paths reach one view.
    return fab;
  }
}
