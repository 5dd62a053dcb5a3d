/*
 * Holds one text view of a list item plus two bindable variables, the item model and the adapter
 * listener. No setters or getters are declared here, so only subclasses can write or read them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.CommonKeyValueImageModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class KeyValueImageItemBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  @Bindable
  protected CommonKeyValueImageModel item;

  @Bindable
  protected AdapterListener itemHandler;

  protected KeyValueImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
