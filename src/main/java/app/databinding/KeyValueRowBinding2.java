/*
 * Holds the icon, arrow and label views of a key-value row, together with its
 * CommonKeyValueImageModel and adapter listener. Only subclasses assign the two protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.CommonKeyValueImageModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class KeyValueRowBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final CustomTextView labelText;

  protected CommonKeyValueImageModel mItemModel;

  protected AdapterListener mListener;

  /**
   * iconImage and arrowImage are both ImageViews, so their argument order alone decides which
   * field each one fills.
   */
  protected KeyValueRowBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView arrowImage, CustomTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.labelText = labelText;
  }
}
