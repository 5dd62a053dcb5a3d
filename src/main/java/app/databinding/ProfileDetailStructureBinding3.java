/*
 * Abstract data-binding base for a profile detail layout whose only kept view is a FrameLayout
 * container, with a bindable structure view model for a subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailStructureViewModel;

public abstract class ProfileDetailStructureBinding3 extends ViewDataBinding {

  @Bindable
  protected ProfileDetailStructureViewModel mProfileStructureViewModel;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Stores the container after ViewDataBinding records the root and the count of observed local
   * fields.
   */
  protected ProfileDetailStructureBinding3(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
  }
}
