/*
 * Declares the views of an account screen and three bindable inputs: a view model, an account
 * model and user details. Subclasses pass every view through the constructor, which stores each in
 * a final field, and implement the three abstract setters that change the bindable fields. Two
 * more views are not stored; their getters look them up by id under the root on every call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.myaccount.UserDetails;
import com.renvofen.m4marry.data.models.myaccount.myaccountdata.MyAccountModel;
import com.renvofen.m4marry.ui.main.myaccount.MyAccountViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.PieProgressView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FragmentMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final CardView profileCard;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final ConstraintLayout emailLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final ConstraintLayout addressLayout;

  @NonNull
  public final ConstraintLayout statusLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final ConstraintLayout deleteLayout;

  @NonNull
  public final LinearLayout logoutLayout;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final LinearLayout rateLayout;

  /**
   * This field comes from the constructor, while getProgressView looks up a PieProgressView by id;
   * nothing in this class ties the two together.
   */
  @NonNull
  public final PieProgressView completionProgress;

  @NonNull
  public final CircularImageView profileAvatar;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView ageText;

  @NonNull
  public final CustomTextView heightText;

  @NonNull
  public final CustomTextView religionText;

  @NonNull
  public final CustomTextView casteText;

  @NonNull
  public final CustomTextView locationText;

  @NonNull
  public final CustomTextView educationText;

  @NonNull
  public final CustomTextView occupationText;

  @NonNull
  public final CustomTextView incomeText;

  @NonNull
  public final CustomTextView maritalText;

  @NonNull
  public final CustomTextView starText;

  @NonNull
  public final CustomTextView phoneText;

  @NonNull
  public final CustomTextView emailText;

  @NonNull
  public final CustomTextView addressText;

  @NonNull
  public final CustomTextView completionText;

  @NonNull
  public final CustomTextView percentText;

  @NonNull
  public final CustomTextView remainingText;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  /**
   * These three fields change only through the abstract setters below; this class never reads them
   * itself.
   */
  @Bindable
  protected MyAccountViewModel viewModel;

  @Bindable
  protected MyAccountModel myAccountModel;

  @Bindable
  protected UserDetails userDetails;

  /**
   * Takes 37 views in a fixed order after the base arguments; many share a type, so passing two in
   * swapped positions would compile and bind the wrong view.
   */
  protected FragmentMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView profileCard, Guideline guideline, ImageView profileImage, ImageView editImage,
      ImageView badgeImage, ConstraintLayout headerLayout, LinearLayout detailsLayout,
      ConstraintLayout emailLayout, LinearLayout phoneLayout, ConstraintLayout addressLayout,
      ConstraintLayout statusLayout, LinearLayout passwordLayout, ConstraintLayout deleteLayout,
      LinearLayout logoutLayout, LinearLayout shareLayout, LinearLayout rateLayout,
      PieProgressView completionProgress, CircularImageView profileAvatar, CustomTextView nameText,
      CustomTextView ageText, CustomTextView heightText, CustomTextView religionText,
      CustomTextView casteText, CustomTextView locationText, CustomTextView educationText,
      CustomTextView occupationText, CustomTextView incomeText, CustomTextView maritalText,
      CustomTextView starText, CustomTextView phoneText, CustomTextView emailText,
      CustomTextView addressText, CustomTextView completionText, CustomTextView percentText,
      CustomTextView remainingText, View dividerOne, View dividerTwo) {
    // The local field count goes to the base binding, which sizes its tracking of observable
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.profileCard = profileCard;
    this.guideline = guideline;
    this.profileImage = profileImage;
    this.editImage = editImage;
    this.badgeImage = badgeImage;
    this.headerLayout = headerLayout;
    this.detailsLayout = detailsLayout;
    this.emailLayout = emailLayout;
    this.phoneLayout = phoneLayout;
    this.addressLayout = addressLayout;
    this.statusLayout = statusLayout;
    this.passwordLayout = passwordLayout;
    this.deleteLayout = deleteLayout;
    this.logoutLayout = logoutLayout;
    this.shareLayout = shareLayout;
    this.rateLayout = rateLayout;
    this.completionProgress = completionProgress;
    this.profileAvatar = profileAvatar;
    this.nameText = nameText;
    this.ageText = ageText;
    this.heightText = heightText;
    this.religionText = religionText;
    this.casteText = casteText;
    this.locationText = locationText;
    this.educationText = educationText;
    this.occupationText = occupationText;
    this.incomeText = incomeText;
    this.maritalText = maritalText;
    this.starText = starText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.addressText = addressText;
    this.completionText = completionText;
    this.percentText = percentText;
    this.remainingText = remainingText;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
  }

  public abstract void setViewModel(@Nullable MyAccountViewModel viewModel);

  public abstract void setMyAccountModel(@Nullable MyAccountModel myAccountModel);

  public abstract void setUserDetails(@Nullable UserDetails userDetails);

  /** The pie_progress_profile view of the user-details card, which the account screen reads as progressView. */
  public PieProgressView getProgressView() {
    // Searches the view tree below the root on each call, with no caching; it returns null when no
    // view has that id, and the generic result is cast to PieProgressView at the return, so a view
    // of another type with that id throws ClassCastException.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.pie_progress_profile);
  }

  /** The txt_upgrade view of the user-details card (subscribe / renew), which the account screen reads as renewButton. */
  public CustomTextView getRenewButton() {
    // Follows the same lookup rule as getProgressView: null when the id is absent, and a
    // ClassCastException if the view with that id is not a CustomTextView.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_upgrade);
  }
}
