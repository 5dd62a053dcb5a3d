/*
 * Gives typed references to the views of the bottom_sheet_complete_profile layout and holds no
 * data variables. inflate creates the view with no parent and without attaching it, so the caller
 * must place the returned root view itself. Two more views of the layout are not stored in fields.
 * getClDays and getTvSubscriptionExpiryLabel look them up in the root view on every call, so those
 * lookups reflect whatever tree the root holds at that moment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class CompleteProfileBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CustomButton continueButton;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialCardView profileCard;

  @NonNull
  public final AppCompatImageView editIcon;

  @NonNull
  public final AppCompatImageView cameraIcon;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView ageText;

  @NonNull
  public final CustomTextView heightText;

  @NonNull
  public final CustomTextView cityText;

  @NonNull
  public final CustomTextView educationText;

  @NonNull
  public final CustomTextView professionText;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * The parameter order must match the order the subclass passes the found views. Several
   * parameters share a type (AppCompatImageView, CustomTextView, ConstraintLayout), so a swap
   * compiles but binds the wrong view.
   */
  protected CompleteProfileBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, CustomButton continueButton,
      CircleImageView profileImage, ConstraintLayout contentLayout, MaterialCardView profileCard,
      AppCompatImageView editIcon, AppCompatImageView cameraIcon, AppCompatImageView checkIcon,
      NestedScrollView scrollContainer, CustomTextView nameText, CustomTextView ageText,
      CustomTextView heightText, CustomTextView cityText, CustomTextView educationText,
      CustomTextView professionText, View divider, ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.continueButton = continueButton;
    this.profileImage = profileImage;
    this.contentLayout = contentLayout;
    this.profileCard = profileCard;
    this.editIcon = editIcon;
    this.cameraIcon = cameraIcon;
    this.checkIcon = checkIcon;
    this.scrollContainer = scrollContainer;
    this.nameText = nameText;
    this.ageText = ageText;
    this.heightText = heightText;
    this.cityText = cityText;
    this.educationText = educationText;
    this.professionText = professionText;
    this.divider = divider;
    this.footerLayout = footerLayout;
  }

  @NonNull
  public static CompleteProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the library's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @NonNull
  @Deprecated
  public static CompleteProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false means the root element's layout parameters are
    // not resolved against any parent. The caller must attach the view before it is laid out as
    // intended.
    return (CompleteProfileBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_complete_profile, null, false, component);
  }

  /** The cl_days view of the layout, as the screen reads it. */
  public androidx.constraintlayout.widget.ConstraintLayout getClDays() {
    // findViewById searches the whole tree on each call, so a caller in a tight loop should keep
    // the result. It returns null if no view with this id exists, and the generic return casts to
    // ConstraintLayout, so a view of another type fails with ClassCastException at the caller.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.cl_days);
  }

  /** The tv_subscription_expiry_label view of the layout, as the screen reads it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTvSubscriptionExpiryLabel() {
    // This lookup behaves like getClDays: the search repeats on each call, and the result is null
    // when the id is absent.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.tv_subscription_expiry_label);
  }
}
