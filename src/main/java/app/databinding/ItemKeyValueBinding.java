/*
 * Declares a list item's three views (an icon, a check mark and a value text) and two bindable
 * inputs: the key-value model shown and an adapter listener. The views arrive through the
 * constructor, and no setters for the bindable fields are declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.CommonKeyValueEducationModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ItemKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final CustomTextView valueText;

  @Bindable
  protected CommonKeyValueEducationModel keyValueModel;

  @Bindable
  protected AdapterListener adapterListener;

  protected ItemKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView checkImage, CustomTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.checkImage = checkImage;
    this.valueText = valueText;
  }
}
