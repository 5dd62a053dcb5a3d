/*
 * Holds an icon, label, divider and spacer for one row bound to a CommonKeyValueImageModel, its
 * position and an AdapterListener. The views are fixed at construction, and the three variables
 * stay null until they are assigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.CommonKeyValueImageModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class KeyValueImageBinding extends ViewDataBinding {
  public final ImageView icon;

  public final CustomTextView labelText;

  public final View divider;

  public final View spacer;

  protected CommonKeyValueImageModel item;

  /**
   * This is an Integer rather than an int, so a missing position is null, not 0.
   */
  protected Integer position;

  protected AdapterListener viewModel;

  protected KeyValueImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, CustomTextView labelText, View divider, View spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.labelText = labelText;
    this.divider = divider;
    this.spacer = spacer;
  }
}
