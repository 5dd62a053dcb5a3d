/*
 * Declares an abstract binding base that holds one FrameLayout, stored once by the constructor
 * after the ViewDataBinding base has received the component, root and local field count.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FrameLayoutBinding3 extends androidx.databinding.ViewDataBinding {
    @NonNull
  public final android.widget.FrameLayout frameLayout;

  protected FrameLayoutBinding3(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.FrameLayout frameLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }
  
}
