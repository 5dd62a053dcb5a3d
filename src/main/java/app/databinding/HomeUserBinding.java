/*
 * Abstract binding for a home user layout that holds 28 non-null views. A subclass constructor
 * supplies them, along with two protected model fields and two abstract bind methods for the
 * subclass to implement. Five more views are not fields: each getter searches the root by id every
 * time it is called. setUserModel routes through bindUserModel, and getUserModel reads the field
 * back. What getUserModel returns therefore depends on what the subclass stores.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.renvofen.m4marry.data.models.home.HomeUserDummyModel;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class HomeUserBinding extends ViewDataBinding {
  @NonNull
  public final Group group;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView photoOne;

  @NonNull
  public final ImageView photoTwo;

  @NonNull
  public final ImageView photoThree;

  @NonNull
  public final ImageView photoFour;

  @NonNull
  public final ConstraintLayout leftCard;

  @NonNull
  public final ConstraintLayout rightCard;

  @NonNull
  public final CircularProgressIndicator progressOne;

  @NonNull
  public final CircularProgressIndicator progressTwo;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView ageText;

  @NonNull
  public final CustomTextView cityText;

  @NonNull
  public final CustomTextView heightText;

  @NonNull
  public final CustomTextView weightText;

  @NonNull
  public final CustomTextView religionText;

  @NonNull
  public final CustomTextView casteText;

  @NonNull
  public final CustomTextView educationText;

  @NonNull
  public final CustomTextView occupationText;

  @NonNull
  public final CustomTextView incomeText;

  @NonNull
  public final CustomTextView maritalText;

  @NonNull
  public final CustomTextView aboutText;

  @NonNull
  public final CustomTextView horoscopeText;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  /**
   * This class never assigns either model field; they hold whatever the subclass's bind methods
   * store.
   */
  protected HomeViewModel viewModel;

  protected HomeUserDummyModel userModel;

  protected HomeUserBinding(Object _bindingComponent, View _root, int _localFieldCount, Group group,
      Guideline guideline, ImageView photoOne, ImageView photoTwo, ImageView photoThree,
      ImageView photoFour, ConstraintLayout leftCard, ConstraintLayout rightCard,
      CircularProgressIndicator progressOne, CircularProgressIndicator progressTwo,
      CustomTextView nameText, CustomTextView ageText, CustomTextView cityText,
      CustomTextView heightText, CustomTextView weightText, CustomTextView religionText,
      CustomTextView casteText, CustomTextView educationText, CustomTextView occupationText,
      CustomTextView incomeText, CustomTextView maritalText, CustomTextView aboutText,
      CustomTextView horoscopeText, View dividerOne, View dividerTwo, View dividerThree,
      View dividerFour, View dividerFive) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow parameter order. Many parameters share a type, such as the thirteen
    // CustomTextView ones, so a subclass that swaps two still compiles and binds the wrong view.
    this.group = group;
    this.guideline = guideline;
    this.photoOne = photoOne;
    this.photoTwo = photoTwo;
    this.photoThree = photoThree;
    this.photoFour = photoFour;
    this.leftCard = leftCard;
    this.rightCard = rightCard;
    this.progressOne = progressOne;
    this.progressTwo = progressTwo;
    this.nameText = nameText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.heightText = heightText;
    this.weightText = weightText;
    this.religionText = religionText;
    this.casteText = casteText;
    this.educationText = educationText;
    this.occupationText = occupationText;
    this.incomeText = incomeText;
    this.maritalText = maritalText;
    this.aboutText = aboutText;
    this.horoscopeText = horoscopeText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
  }

  /**
   * Both bind methods are left to the subclass; setUserModel is the public path to bindUserModel.
   */
  public abstract void bindViewModel(@Nullable HomeViewModel viewModel);

  public abstract void bindUserModel(@Nullable HomeUserDummyModel userModel);

  /** The txt_welcome view of the layout, as the home screen reads it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtWelcomeInfo() {
    // The view is searched for on every call rather than cached. The result is null when the
    // inflated layout has no view with this id, and the same holds for the four getters below.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_welcome);
  }

  /** The pie_completion_percent view of the layout, as the home screen reads it. */
  public com.google.android.material.progressindicator.CircularProgressIndicator getPieProgressProfile() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.pie_completion_percent);
  }

  /** The txt_complete_precentage view of the layout, as the home screen reads it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtPrecentage() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_complete_precentage);
  }

  /** The txt_complete_info view of the layout, as the home screen reads it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getLabelText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_complete_info);
  }

  /** The percent_text view of the layout, as the home screen reads it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getPercentText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.percent_text);
  }

  @Nullable
  public HomeUserDummyModel getUserModel() {
    // Returns the protected field, so it shows a new model only if the subclass's bindUserModel
    // assigns it.
    return userModel;
  }

  public void setUserModel(@Nullable HomeUserDummyModel userModel) {
    bindUserModel(userModel);
  }
}
