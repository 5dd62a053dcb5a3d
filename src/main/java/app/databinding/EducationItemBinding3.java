/*
 * Ties a checkbox, icon, label and divider in one list row to a CommonKeyValueEducationModel item,
 * its position and an AdapterListener. The views are set once in the constructor, after
 * ViewDataBinding receives the root view and local field count. The item, position and listener
 * are protected and start null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class EducationItemBinding3 extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final ImageView icon;

  public final CustomTextView labelText;

  public final View divider;

  protected CommonKeyValueEducationModel item;

  /**
   * This is a boxed Integer, so an unset position reads as null rather than 0.
   */
  protected Integer position;

  protected AdapterListener viewModel;

  protected EducationItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, ImageView icon, CustomTextView labelText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.icon = icon;
    this.labelText = labelText;
    this.divider = divider;
  }
}
