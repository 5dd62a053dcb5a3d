/*
 * Abstract data-binding base for a key/value row: it keeps a key text view and a divider, and
 * declares two bindable variables, a key/value model and an adapter listener, for a subclass to
 * bind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.CommonKeyValueModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class CommonKeyValueBinding3 extends ViewDataBinding {

  @Bindable
  protected CommonKeyValueModel mKeyValueModel;

  @Bindable
  protected AdapterListener mItemListener;

  @NonNull
  public final CustomTextView keyText;

  @NonNull
  public final View divider;

  /**
   * Hands the binding component, root and count of observed local fields to ViewDataBinding, then
   * stores the two views.
   */
  protected CommonKeyValueBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView keyText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyText = keyText;
    this.divider = divider;
  }
}
