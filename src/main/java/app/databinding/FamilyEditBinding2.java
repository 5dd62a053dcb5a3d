/*
 * Binding base for a family edit row: an image, two constraint layouts and four text views, plus
 * two bound variables, the family edit view model and one parent entry. Both setters are abstract,
 * so a subclass decides how each value is stored in mViewModel or mParent and applied to the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.uimodel.editprofile.ParentModel;
import com.renvofen.m4marry.ui.main.editprofile.family.FamilyEditViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FamilyEditBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final CustomTextView textOne;

  @NonNull
  public final CustomTextView textTwo;

  @NonNull
  public final CustomTextView textThree;

  @NonNull
  public final CustomTextView textFour;

  /**
   * Null until setViewModel runs in a subclass.
   */
  protected FamilyEditViewModel mViewModel;

  /**
   * The parent entry for this row; it may be null, since setParent accepts null.
   */
  protected ParentModel mParent;

  protected FamilyEditBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout layoutOne, ConstraintLayout layoutTwo,
      CustomTextView textOne, CustomTextView textTwo, CustomTextView textThree,
      CustomTextView textFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  public abstract void setViewModel(@Nullable FamilyEditViewModel viewModel);

  public abstract void setParent(@Nullable ParentModel parent);
}
