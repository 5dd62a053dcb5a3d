/*
 * Abstract binding base for a key/value row. The constructor keeps the single CustomTextView it is
 * given as valueText. The position, CommonKeyValueModel and AdapterListener slots stay unset here,
 * for a concrete subclass to fill and bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.CommonKeyValueModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Layout used to display key and its value pair
 */
public abstract class CommonKeyValueBinding2 extends ViewDataBinding {

  protected Integer mPosition;

  protected CommonKeyValueModel mKeyValue;

  public final CustomTextView valueText;

  protected AdapterListener mUiHandler;

  protected CommonKeyValueBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
  }
}
