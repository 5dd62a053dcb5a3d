/*
 * Holds the editable reason field and its TextInputLayout wrapper for one delete-profile reason
 * row. It also holds three row values: the reason model, the adapter listener and the position.
 * The protected fields are assigned only by subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.renvofen.m4marry.data.models.accountsettings.DeleteProfileReasonModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomEditText;

public abstract class DeleteProfileReasonBinding2 extends ViewDataBinding {
  @NonNull
  public final CustomEditText reasonInput;

  @NonNull
  public final TextInputLayout reasonInputLayout;

  protected DeleteProfileReasonModel mReasonModel;

  protected AdapterListener mListener;

  protected Integer mPosition;

  /**
   * reasonInput and reasonInputLayout are both required and are stored in the order given.
   */
  protected DeleteProfileReasonBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText reasonInput, TextInputLayout reasonInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reasonInput = reasonInput;
    this.reasonInputLayout = reasonInputLayout;
  }
}
