/*
 * Abstract binding base for an institution edit row. It stores three edit texts, three dividers
 * and six text views, then also exposes the three edit texts and the first three text views under
 * names for the institution, designation and location inputs and their errors. The position and
 * InstitutionUiModel slots stay unset here for a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.edit.InstitutionUiModel;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class InstitutionEditBinding extends ViewDataBinding {

  protected Integer mPosition;

  protected InstitutionUiModel mInstitution;

  public final CustomEditText editText1;

  public final CustomEditText editText2;

  public final CustomEditText editText3;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final CustomTextView textView1;

  public final CustomTextView textView2;

  public final CustomTextView textView3;

  public final CustomTextView textView4;

  public final CustomTextView textView5;

  public final CustomTextView textView6;

  /** The company row's views under the names its implementation binds (tags 1 to 6 of the row's layout). */
  public final CustomEditText edtInstitutionName, edtDesignation, edtLocation;
  /**
   * textView4 to textView6 and the three dividers have no alias and are reachable only by their
   * numbered names.
   */
  public final CustomTextView txtInstitutionNameError, txtDesignationError, txtLocationError;

  protected InstitutionEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText editText1, CustomEditText editText2, CustomEditText editText3, View divider1,
      View divider2, View divider3, CustomTextView textView1, CustomTextView textView2,
      CustomTextView textView3, CustomTextView textView4, CustomTextView textView5,
      CustomTextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    // Each alias is the same object as its numbered field. editText1 to editText3 map in order to
    // name, designation and location, and textView1 to textView3 to their error views.
    this.edtInstitutionName = editText1;
    this.edtDesignation = editText2;
    this.edtLocation = editText3;
    this.txtInstitutionNameError = textView1;
    this.txtDesignationError = textView2;
    this.txtLocationError = textView3;
  }
}
