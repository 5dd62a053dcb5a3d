/*
 * Holds the views of a key-value row with an icon, an arrow image, a label and top and bottom
 * dividers. It also holds the row's CommonKeyValueImageModel, its adapter listener and its
 * position. Only subclasses assign these protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.CommonKeyValueImageModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class KeyValueImageItemBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final CustomTextView labelText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  protected CommonKeyValueImageModel mItemModel;

  protected AdapterListener mListener;

  /**
   * A boxed Integer: it is null until set, and unboxing it without a check throws
   * NullPointerException.
   */
  protected Integer mPosition;

  /**
   * topDivider and bottomDivider share a type, so swapping the two arguments compiles but puts the
   * wrong divider in each field.
   */
  protected KeyValueImageItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, AppCompatImageView arrowImage, CustomTextView labelText,
      View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.labelText = labelText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
