/*
 * Abstract base for a profile-detail binding. It holds final references to the layout's cards,
 * guidelines, icons, photos, two circular images, two inner layouts, twenty text values and
 * divider views, plus four protected variable fields. The constructor passes the observable slot
 * count to ViewDataBinding and stores each view argument in its matching field. A concrete
 * subclass supplies the views and must implement the four setters. Callers can use those setters
 * through this type without knowing the concrete class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel;
import com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Being abstract, it cannot be created directly; executeBindings and the other abstract
 * ViewDataBinding methods are left to the subclass.
 */
public abstract class ProfileDetailBinding2 extends ViewDataBinding {
 // views
   @NonNull
  public final CustomTextView tvPrimary;
  /**
   * View fields are public and final, so callers read the views directly, and none can be replaced
   * after construction.
   */
  @NonNull
  public final CustomTextView tvSecondary;
  @NonNull
  public final CardView cardFirst;
  @NonNull
  public final CardView cardSecond;
  @NonNull
  public final CardView cardThird;
  /**
   * Guidelines are ConstraintLayout anchors that draw nothing, but they are kept here like any
   * other view.
   */
  @NonNull
  public final Guideline guidelineStart;
  @NonNull
  public final Guideline guidelineEnd;
  /**
   * The icon fields mix AppCompatImageView and ImageView, so a subclass must pass views of exactly
   * the declared type for each field.
   */
  @NonNull
  public final AppCompatImageView ivIconOne;
  @NonNull
  public final ImageView ivTypeOne;
  @NonNull
  public final ImageView ivTypeTwo;
  @NonNull
  public final AppCompatImageView ivIconTwo;
  @NonNull
  public final ImageView ivIconThree;
  @NonNull
  public final AppCompatImageView ivIconFour;
  @NonNull
  public final ImageView ivPhotoOne;
  @NonNull
  public final ImageView ivPhotoTwo;
  /**
   * The circular image views come from a third-party library; changing their type changes the
   * constructor signature that every subclass calls.
   */
  @NonNull
  public final CircularImageView circleImageOne;
  @NonNull
  public final CircularImageView circleImageTwo;
  @NonNull
  public final ConstraintLayout layoutOne;
  @NonNull
  public final ConstraintLayout layoutTwo;
  /**
   * The twenty text fields are numbered by position only; nothing in this class writes text into
   * them.
   */
  @NonNull
  public final CustomTextView textValue1;
  @NonNull
  public final CustomTextView textValue2;
  @NonNull
  public final CustomTextView textValue3;
  @NonNull
  public final CustomTextView textValue4;
  @NonNull
  public final CustomTextView textValue5;
  @NonNull
  public final CustomTextView textValue6;
  @NonNull
  public final CustomTextView textValue7;
  @NonNull
  public final CustomTextView textValue8;
  @NonNull
  public final CustomTextView textValue9;
  @NonNull
  public final CustomTextView textValue10;
  @NonNull
  public final CustomTextView textValue11;
  @NonNull
  public final CustomTextView textValue12;
  @NonNull
  public final CustomTextView textValue13;
  @NonNull
  public final CustomTextView textValue14;
  @NonNull
  public final CustomTextView textValue15;
  @NonNull
  public final CustomTextView textValue16;
  @NonNull
  public final CustomTextView textValue17;
  @NonNull
  public final CustomTextView textValue18;
  @NonNull
  public final CustomTextView textValue19;
  @NonNull
  public final CustomTextView textValue20;
  /**
   * Unlike the other dividers, viewDivider0 is typed CustomTextView, so it can hold text.
   */
  @NonNull
  public final CustomTextView viewDivider0;
  @NonNull
  public final View viewDivider1;
  @NonNull
  public final View viewDivider2;
  @NonNull
  public final View viewDivider3;
  @NonNull
  public final View viewDivider4;
  @NonNull
  public final View viewDivider5;
  @NonNull
  public final View viewDivider6;

  // variables
  protected PersonalDetailsUiModel mPersonalDetails;
  /**
   * Variable fields are protected and non-final so subclass setters can write them; each stays
   * null until its setter runs.
   */
  protected BasicDetailsUiModel mBasicDetails;
  protected ProfileDetailViewModel mViewModel;
  /**
   * A boxed Boolean, so an unset value stays null instead of reading as false.
   */
  protected Boolean mHasProfile;


 /**
  * Parameters must come in this exact order; many share a type, so a swapped pair still compiles
  * but stores the wrong view.
  */
 protected ProfileDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvPrimary, CustomTextView tvSecondary, CardView cardFirst, CardView cardSecond,
      CardView cardThird, Guideline guidelineStart, Guideline guidelineEnd,
      AppCompatImageView ivIconOne, ImageView ivTypeOne, ImageView ivTypeTwo,
      AppCompatImageView ivIconTwo, ImageView ivIconThree, AppCompatImageView ivIconFour,
      ImageView ivPhotoOne, ImageView ivPhotoTwo, CircularImageView circleImageOne,
      CircularImageView circleImageTwo, ConstraintLayout layoutOne, ConstraintLayout layoutTwo,
      CustomTextView textValue1, CustomTextView textValue2, CustomTextView textValue3,
      CustomTextView textValue4, CustomTextView textValue5, CustomTextView textValue6,
      CustomTextView textValue7, CustomTextView textValue8, CustomTextView textValue9,
      CustomTextView textValue10, CustomTextView textValue11, CustomTextView textValue12,
      CustomTextView textValue13, CustomTextView textValue14, CustomTextView textValue15,
      CustomTextView textValue16, CustomTextView textValue17, CustomTextView textValue18,
      CustomTextView textValue19, CustomTextView textValue20, CustomTextView viewDivider0,
      View viewDivider1, View viewDivider2, View viewDivider3, View viewDivider4, View viewDivider5,
      View viewDivider6) {
    // The local field count sizes the observable slots that ViewDataBinding keeps for
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    // Arguments are stored without checks; the @NonNull annotations are not enforced at run time.
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.ivIconOne = ivIconOne;
    this.ivTypeOne = ivTypeOne;
    this.ivTypeTwo = ivTypeTwo;
    this.ivIconTwo = ivIconTwo;
    this.ivIconThree = ivIconThree;
    this.ivIconFour = ivIconFour;
    this.ivPhotoOne = ivPhotoOne;
    this.ivPhotoTwo = ivPhotoTwo;
    this.circleImageOne = circleImageOne;
    this.circleImageTwo = circleImageTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.textValue1 = textValue1;
    this.textValue2 = textValue2;
    this.textValue3 = textValue3;
    this.textValue4 = textValue4;
    this.textValue5 = textValue5;
    this.textValue6 = textValue6;
    this.textValue7 = textValue7;
    this.textValue8 = textValue8;
    this.textValue9 = textValue9;
    this.textValue10 = textValue10;
    this.textValue11 = textValue11;
    this.textValue12 = textValue12;
    this.textValue13 = textValue13;
    this.textValue14 = textValue14;
    this.textValue15 = textValue15;
    this.textValue16 = textValue16;
    this.textValue17 = textValue17;
    this.textValue18 = textValue18;
    this.textValue19 = textValue19;
    this.textValue20 = textValue20;
    this.viewDivider0 = viewDivider0;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
    this.viewDivider5 = viewDivider5;
    this.viewDivider6 = viewDivider6;
  }

  /**
   * Each setter is declared to accept null.
   */
  public abstract void setPersonalDetails(@Nullable PersonalDetailsUiModel PersonalDetails);
  public abstract void setBasicDetails(@Nullable BasicDetailsUiModel BasicDetails);
  public abstract void setViewModel(@Nullable ProfileDetailViewModel ViewModel);
  public abstract void setHasProfile(@Nullable Boolean HasProfile);

 }
