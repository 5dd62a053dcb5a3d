/*
 * Abstract data-binding base for a layout with one title text view. It also declares a
 * CommonKeyValueModel and an AdapterListener as protected bound variables, which nothing in this
 * class reads or sets.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.CommonKeyValueModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class CommonKeyValueBinding4 extends ViewDataBinding {
  @NonNull
  public final CustomTextView titleText;

  protected CommonKeyValueModel mKeyValue;

  protected AdapterListener mListener;

  protected CommonKeyValueBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
