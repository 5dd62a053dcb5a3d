/*
 * Holds a key-value row made of left and right icons and a label, plus a bindable listener and
 * option model for a subclass to bind. The constructor only stores the three view references, and
 * no setters or inflate helpers are declared at this level.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.CommonKeyValueModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class CommonKeyValueItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final CustomTextView labelText;

  /**
   * The listener and the option model are bindable, so a subclass can read both when it binds;
   * both start as null.
   */
  @Bindable
  protected AdapterListener baseViewModel;

  @Bindable
  protected CommonKeyValueModel option;

  protected CommonKeyValueItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, CustomTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.labelText = labelText;
  }
}
