/*
 * Exposes the views of a home screen layout together with a HomeViewModel variable. The concrete
 * subclass resolves the declared views and passes them to the constructor, which assigns each
 * final field once, and it also implements setViewModel. No inflate method is declared here. Six
 * further text and layout views are not held as fields; each getter looks its view up by id from
 * the root on every call, so it costs a tree search each time and returns null when the inflated
 * layout lacks that id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class HomeBinding2 extends ViewDataBinding {
  /**
   * Guidelines are invisible ConstraintLayout helpers that other views constrain against, so
   * moving one shifts every view anchored to it.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final ImageView iconImage1;

  @NonNull
  public final ImageView iconImage2;

  @NonNull
  public final ImageView iconImage3;

  /**
   * These containers are typed as ConstraintLayout, so changing a container's type in the layout
   * requires changing both the field and the matching constructor parameter.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutBody;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final ConstraintLayout layoutActions;

  @NonNull
  public final ConstraintLayout layoutDetails;

  @NonNull
  public final ConstraintLayout layoutContact;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView ageText;

  @NonNull
  public final CustomTextView cityText;

  @NonNull
  public final CustomTextView heightText;

  @NonNull
  public final CustomTextView religionText;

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
  public final CustomTextView interestText;

  @NonNull
  public final CustomTextView locationText;

  @NonNull
  public final CustomTextView statusText;

  @Bindable
  protected HomeViewModel viewModel;

  /**
   * View arguments arrive in the declared order and many share a type, so a mismatched order would
   * compile but wire fields to the wrong views. _localFieldCount tells the base class how many
   * observable fields it watches.
   */
  protected HomeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineStart, Guideline guidelineEnd, ImageView avatarImage, ImageView coverImage,
      ImageView badgeImage, CircleImageView profileImage, ImageView iconImage1,
      ImageView iconImage2, ImageView iconImage3, ConstraintLayout layoutHeader,
      ConstraintLayout layoutBody, ConstraintLayout layoutFooter, ConstraintLayout layoutActions,
      ConstraintLayout layoutDetails, ConstraintLayout layoutContact, CustomTextView titleText,
      CustomTextView subtitleText, CustomTextView nameText, CustomTextView ageText,
      CustomTextView cityText, CustomTextView heightText, CustomTextView religionText,
      CustomTextView educationText, CustomTextView occupationText, CustomTextView incomeText,
      CustomTextView maritalText, CustomTextView aboutText, CustomTextView interestText,
      CustomTextView locationText, CustomTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.badgeImage = badgeImage;
    this.profileImage = profileImage;
    this.iconImage1 = iconImage1;
    this.iconImage2 = iconImage2;
    this.iconImage3 = iconImage3;
    this.layoutHeader = layoutHeader;
    this.layoutBody = layoutBody;
    this.layoutFooter = layoutFooter;
    this.layoutActions = layoutActions;
    this.layoutDetails = layoutDetails;
    this.layoutContact = layoutContact;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.heightText = heightText;
    this.religionText = religionText;
    this.educationText = educationText;
    this.occupationText = occupationText;
    this.incomeText = incomeText;
    this.maritalText = maritalText;
    this.aboutText = aboutText;
    this.interestText = interestText;
    this.locationText = locationText;
    this.statusText = statusText;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /** The txt_new_match_info view of the layout, as the home screen reads it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtNewMatchInfo() {
    // Each call walks the view tree from the root and nothing is cached between calls; null comes
    // back when no view carries this id.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_new_match_info);
  }

  /** The txt_reverse_match_count view of the layout, as the home screen reads it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getReverseMatchesText() {
    // The getter's name differs from the id it searches. The id alone decides which view is
    // returned, and a view of another class under that id makes the inferred cast throw
    // ClassCastException.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_reverse_match_count);
  }

  /** The txt_star_match_count view of the layout, as the home screen reads it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getStarMatchText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_star_match_count);
  }

  /** The to_be_viewed_text view of the layout, as the home screen reads it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getToBeViewedText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.to_be_viewed_text);
  }

  /** The to_be_contacted_text view of the layout, as the home screen reads it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getToBeContactedText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.to_be_contacted_text);
  }

  /** The lyt_star_match view of the layout, as the home screen reads it. */
  public androidx.constraintlayout.widget.ConstraintLayout getLytStarMatch() {
    // Returned as a ConstraintLayout through findViewById's inferred type, so lyt_star_match must
    // be a ConstraintLayout or a subclass, or the call throws ClassCastException.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.lyt_star_match);
  }
}
