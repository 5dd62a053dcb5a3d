/*
 * Abstract binding base for an institution entry row. The constructor stores two edit texts, seven
 * text views and three dividers, then exposes the first six input and error views a second time
 * under field-specific names. Both name sets point at the same view objects, so code may use
 * either. The position, AdapterListener and InstitutionUiModel slots are left for a concrete
 * subclass to fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.edit.InstitutionUiModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class InstitutionDetailBinding extends ViewDataBinding {

  protected Integer mPosition;

  protected AdapterListener mUiHandler;

  protected InstitutionUiModel mInstitution;

  public final CustomEditText editText1;

  public final CustomEditText editText2;

  public final CustomTextView textView1;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final CustomTextView textView2;

  public final CustomTextView textView3;

  public final CustomTextView textView4;

  public final CustomTextView textView5;

  public final CustomTextView textView6;

  public final CustomTextView textView7;

  /** The school row's views under the names its implementation binds (tags 1 to 6 of the row's layout). */
  public final CustomEditText edtInstitutionName, edtInstitutionLocation;
  /**
   * Of the seven text views, only textView1 to textView4 get an alias here; textView5, textView6
   * and textView7 are reachable only by their numbered names, as are the dividers.
   */
  public final CustomTextView txtCompletedYear, txtInstitutionNameError, txtInstitutionLocationError,
      txtCompletionYearError;

  protected InstitutionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText editText1, CustomEditText editText2, CustomTextView textView1, View divider1,
      View divider2, View divider3, CustomTextView textView2, CustomTextView textView3,
      CustomTextView textView4, CustomTextView textView5, CustomTextView textView6,
      CustomTextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.textView1 = textView1;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    // The alias assignments follow the constructor's parameter order. editText1 becomes
    // edtInstitutionName, editText2 edtInstitutionLocation, textView1 txtCompletedYear, and
    // textView2 to textView4 the three error views, so swapping parameters changes which view each
    // alias names.
    this.edtInstitutionName = editText1;
    this.edtInstitutionLocation = editText2;
    this.txtCompletedYear = textView1;
    this.txtInstitutionNameError = textView2;
    this.txtInstitutionLocationError = textView3;
    this.txtCompletionYearError = textView4;
  }
}
