/*
 * Abstract data-binding base for one sibling row of the family edit screen. It keeps two image
 * views, a container and four text views. It also declares a bindable sibling detail model and the
 * family edit view model for a subclass to bind. The views arrive positionally through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.uimodel.editprofile.SiblingDetailModel;
import com.renvofen.m4marry.ui.main.editprofile.family.FamilyEditViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FamilyEditSiblingBinding extends ViewDataBinding {

  /**
   * Bindable, so a subclass setter can report its change through notifyPropertyChanged to anything
   * observing this binding.
   */
  @Bindable
  protected SiblingDetailModel mSiblingDetail;

  @Bindable
  protected FamilyEditViewModel mFamilyEditViewModel;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout siblingContainer;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView ageText;

  @NonNull
  public final CustomTextView occupationText;

  @NonNull
  public final CustomTextView educationText;

  @NonNull
  public final CustomTextView cityText;

  /**
   * Views are taken by position, so a subclass that passes them in another order silently swaps,
   * say, nameText and ageText; each is stored unchanged after ViewDataBinding is set up.
   */
  protected FamilyEditSiblingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoImage, ImageView iconImage, ConstraintLayout siblingContainer,
      CustomTextView nameText, CustomTextView ageText, CustomTextView occupationText,
      CustomTextView educationText, CustomTextView cityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.iconImage = iconImage;
    this.siblingContainer = siblingContainer;
    this.nameText = nameText;
    this.ageText = ageText;
    this.occupationText = occupationText;
    this.educationText = educationText;
    this.cityText = cityText;
  }
}
