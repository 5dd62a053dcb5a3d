/*
 * Abstract binding base for a key and value row that holds one title text view from the subclass
 * constructor, plus protected model and listener fields that this class never assigns.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.CommonKeyValueModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class KeyValueBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  protected CommonKeyValueModel keyValueModel;

  protected AdapterListener baseViewModel;

  protected KeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
