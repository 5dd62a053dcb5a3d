/*
 * Declares, without implementing, a binding for a profile detail screen. Each view the layout
 * exposes to code is a public final field. Four data-binding variables are held in protected
 * fields behind abstract setters: a personal-details flag, basic details, personal details and the
 * profile view model. A concrete subclass must pass the views to the constructor in parameter
 * order and implement the setters. Callers reach views through these fields rather than by lookup,
 * and the fields cannot change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.landing.BasicDetailsUiModel;
import com.renvofen.m4marry.data.models.profiledetail.landing.PersonalDetailsUiModel;
import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class ProfileDetailFragmentBinding extends ViewDataBinding {
  /**
   * Boxed Boolean, so besides true and false it can hold null, and code that reads it must handle
   * null before unboxing.
   */
  protected Boolean mIsPersonalDetailsShown;

  /**
   * Nothing in this class writes these variable fields, so they stay null until a subclass's
   * setter assigns them.
   */
  protected BasicDetailsUiModel mBasicDetails;

  protected PersonalDetailsUiModel mPersonalDetails;

  /**
   * The view model also starts null until its setter runs, so anything that calls into it must
   * check for null first.
   */
  protected ProfileDetailViewModel mProfileDetailViewModel;

  /**
   * A ConstraintLayout Barrier positions views against a group of others and draws nothing itself.
   */
  public final Barrier barrierBottom;

  public final CustomTextView aboutText;

  public final CustomTextView ageAndPlaceText;

  public final CustomTextView casteText;

  /**
   * Hiding one of these CardView fields also hides every view inside that card.
   */
  public final CardView basicInfoCard;

  public final CardView contactCard;

  public final CardView familyCard;

  public final CardView personalInfoCard;

  /**
   * Guidelines are constraint anchors that draw nothing, and other views in the layout position
   * themselves against them.
   */
  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  /**
   * Icons are split between AppCompatImageView and plain ImageView, so changing a view's class in
   * the layout means changing the matching field and constructor parameter type too.
   */
  public final AppCompatImageView favoriteIcon;

  public final ImageView favoriteButtonImage;

  public final ImageView festiveBottomImage;

  public final AppCompatImageView profilePicIcon;

  public final ImageView festiveEndImage;

  public final AppCompatImageView verifiedIcon;

  public final ImageView festiveStartImage;

  public final ImageView festiveTopImage;

  /**
   * CircularImageView comes from the imported circularimageview library, and three fields here use
   * it.
   */
  public final CircularImageView profilePicCircle;

  public final CircularImageView profilePicImage;

  public final CircularImageView thumbnailCircle;

  public final ImageView profileImageFrame;

  public final ConstraintLayout nameLayout;

  public final ConstraintLayout videoIdLayout;

  /**
   * Text fields are typed as the app's CustomTextView rather than TextView, so code can call that
   * class's own methods without casting.
   */
  public final CustomTextView dietText;

  public final CustomTextView drinkingText;

  public final CustomTextView educationText;

  public final CustomTextView heightText;

  public final CustomTextView horoscopeText;

  public final CustomTextView incomeText;

  public final CustomTextView interestsText;

  public final CustomTextView languagesText;

  public final CustomTextView locationText;

  public final CustomTextView maritalStatusText;

  public final CustomTextView messageText;

  public final CustomTextView motherTongueText;

  public final CustomTextView nameText;

  public final CustomTextView occupationText;

  public final CustomTextView packageDescText;

  public final CustomTextView packageDescriptionText;

  public final CustomTextView photoCountText;

  public final CustomTextView photoLabelText;

  public final CustomTextView religionText;

  public final CustomTextView smokingText;

  public final CustomTextView smsText;

  public final CustomTextView statusText;

  public final CustomTextView weightText;

  /**
   * Dividers are typed as plain View, so only generic View methods such as setVisibility are
   * available on them without a cast.
   */
  public final View dividerBottomFour;

  public final View dividerBottomOne;

  public final View dividerBottomThree;

  public final View dividerBottomTwo;

  public final View dividerMiddle;

  public final View dividerTop;

  /**
   * Takes every view already found in the inflated layout and stores each one, and the parameter
   * order is the contract a caller must follow.
   */
  protected ProfileDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierBottom, CustomTextView aboutText, CustomTextView ageAndPlaceText,
      CustomTextView casteText, CardView basicInfoCard, CardView contactCard, CardView familyCard,
      CardView personalInfoCard, Guideline guidelineEnd, Guideline guidelineStart,
      AppCompatImageView favoriteIcon, ImageView favoriteButtonImage, ImageView festiveBottomImage,
      AppCompatImageView profilePicIcon, ImageView festiveEndImage, AppCompatImageView verifiedIcon,
      ImageView festiveStartImage, ImageView festiveTopImage, CircularImageView profilePicCircle,
      CircularImageView profilePicImage, CircularImageView thumbnailCircle,
      ImageView profileImageFrame, ConstraintLayout nameLayout, ConstraintLayout videoIdLayout,
      CustomTextView dietText, CustomTextView drinkingText, CustomTextView educationText,
      CustomTextView heightText, CustomTextView horoscopeText, CustomTextView incomeText,
      CustomTextView interestsText, CustomTextView languagesText, CustomTextView locationText,
      CustomTextView maritalStatusText, CustomTextView messageText, CustomTextView motherTongueText,
      CustomTextView nameText, CustomTextView occupationText, CustomTextView packageDescText,
      CustomTextView packageDescriptionText, CustomTextView photoCountText,
      CustomTextView photoLabelText, CustomTextView religionText, CustomTextView smokingText,
      CustomTextView smsText, CustomTextView statusText, CustomTextView weightText,
      View dividerBottomFour, View dividerBottomOne, View dividerBottomThree,
      View dividerBottomTwo, View dividerMiddle, View dividerTop) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for
    // updateRegistration calls, and Java requires this call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment only copies the reference, and no view is configured here, so tags,
    // listeners and values are left to the subclass.
    this.barrierBottom = barrierBottom;
    this.aboutText = aboutText;
    this.ageAndPlaceText = ageAndPlaceText;
    this.casteText = casteText;
    this.basicInfoCard = basicInfoCard;
    this.contactCard = contactCard;
    this.familyCard = familyCard;
    this.personalInfoCard = personalInfoCard;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.favoriteIcon = favoriteIcon;
    this.favoriteButtonImage = favoriteButtonImage;
    this.festiveBottomImage = festiveBottomImage;
    this.profilePicIcon = profilePicIcon;
    this.festiveEndImage = festiveEndImage;
    this.verifiedIcon = verifiedIcon;
    this.festiveStartImage = festiveStartImage;
    this.festiveTopImage = festiveTopImage;
    this.profilePicCircle = profilePicCircle;
    this.profilePicImage = profilePicImage;
    this.thumbnailCircle = thumbnailCircle;
    this.profileImageFrame = profileImageFrame;
    this.nameLayout = nameLayout;
    this.videoIdLayout = videoIdLayout;
    this.dietText = dietText;
    this.drinkingText = drinkingText;
    this.educationText = educationText;
    this.heightText = heightText;
    this.horoscopeText = horoscopeText;
    this.incomeText = incomeText;
    this.interestsText = interestsText;
    this.languagesText = languagesText;
    this.locationText = locationText;
    this.maritalStatusText = maritalStatusText;
    this.messageText = messageText;
    this.motherTongueText = motherTongueText;
    this.nameText = nameText;
    this.occupationText = occupationText;
    this.packageDescText = packageDescText;
    this.packageDescriptionText = packageDescriptionText;
    this.photoCountText = photoCountText;
    this.photoLabelText = photoLabelText;
    this.religionText = religionText;
    this.smokingText = smokingText;
    this.smsText = smsText;
    this.statusText = statusText;
    this.weightText = weightText;
    this.dividerBottomFour = dividerBottomFour;
    this.dividerBottomOne = dividerBottomOne;
    this.dividerBottomThree = dividerBottomThree;
    this.dividerBottomTwo = dividerBottomTwo;
    this.dividerMiddle = dividerMiddle;
    this.dividerTop = dividerTop;
  }

  /**
   * Because each setter is abstract, the subclass alone decides how a new value is stored and
   * whether it triggers a rebind, and this class fixes only the signatures.
   */
  public abstract void setIsPersonalDetailsShown(Boolean isPersonalDetailsShown);

  public abstract void setBasicDetails(BasicDetailsUiModel basicDetails);

  public abstract void setPersonalDetails(PersonalDetailsUiModel personalDetails);

  public abstract void setProfileDetailViewModel(ProfileDetailViewModel profileDetailViewModel);
}
