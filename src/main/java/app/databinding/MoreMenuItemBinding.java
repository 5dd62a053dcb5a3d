/*
 * Holds the icon and two text views of a more-menu row, plus the row's MoreMenuModel, adapter
 * listener and position. Only subclasses assign these protected fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.moremenu.MoreMenuModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class MoreMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CustomTextView countView;

  @Nullable
  public final CustomTextView titleView;

  protected MoreMenuModel model;

  protected AdapterListener mListener;

  protected Integer mPosition;

  /**
   * The parameter names differ from the fields: iconImage goes to imageView, titleText to
   * countView, and subtitleText to titleView. Go by these assignments when reading or changing the
   * wiring.
   */
  protected MoreMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, CustomTextView titleText, CustomTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = iconImage;
    this.countView = titleText;
    this.titleView = subtitleText;
  }
}
