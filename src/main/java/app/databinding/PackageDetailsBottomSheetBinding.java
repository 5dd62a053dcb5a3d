/*
 * Binds the package_details_bottomsheet layout, with profile details, package text fields, two
 * lists and grouped sections, to a MoreViewModel and MoreUserDetails. The subclass implements the
 * two setters and stores the values in the protected fields. inflate creates the sheet with no
 * parent and unattached, so the caller must place the root view. Visibility of whole sections can
 * be driven through the Group fields instead of view by view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.moremenu.MoreUserDetails;
import com.renvofen.m4marry.ui.main.moremenu.MoreViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class PackageDetailsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton logoutButton;

  /**
   * The card is a direct field, unlike views that need a lookup, so reading it costs nothing.
   */
  @NonNull
  public final CardView profileCard;

  /**
   * Setting visibility on a ConstraintLayout Group applies it to every view the group references.
   * That overrides visibility set on those views one by one.
   */
  @NonNull
  public final Group groupHeader;

  @NonNull
  public final Group groupDetails;

  @NonNull
  public final Group bottomGroup;

  /**
   * A Guideline is an invisible positioning aid for constraints and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView shieldIcon;

  @NonNull
  public final ImageView verifiedIcon;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final ConstraintLayout actionsLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * A RecyclerView shows no items until a layout manager and an adapter have been set on it.
   */
  @NonNull
  public final RecyclerView photosList;

  /**
   * menuList also needs its own layout manager and adapter; it shares nothing with photosList.
   */
  @NonNull
  public final RecyclerView menuList;

  /**
   * A NestedScrollView accepts a single direct child, so any new content has to go inside that
   * child.
   */
  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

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
  public final CustomTextView professionText;

  @NonNull
  public final CustomTextView educationText;

  @NonNull
  public final CustomTextView incomeText;

  @NonNull
  public final CustomTextView locationText;

  @NonNull
  public final CustomTextView maritalText;

  @NonNull
  public final CustomTextView languageText;

  @NonNull
  public final CustomTextView packageNameText;

  @NonNull
  public final CustomTextView priceText;

  @NonNull
  public final CustomTextView validityText;

  @NonNull
  public final CustomTextView featureText;

  @NonNull
  public final CustomTextView benefitText;

  @NonNull
  public final CustomTextView noteText;

  @NonNull
  public final CustomTextView footerText;

  @NonNull
  public final CustomTextView buttonText;

  @NonNull
  public final CustomTextView linkText;

  @NonNull
  public final CustomTextView hintText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View sectionDivider;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  /**
   * Both values are null until the subclass setters store them.
   */
  protected MoreViewModel mViewModel;

  protected MoreUserDetails mUserDetails;

  /**
   * This constructor takes a long list of same-typed views, above all CustomTextViews and plain
   * Views. Only their position matches each view to its field, so inserting or removing a
   * parameter means changing the subclass call in the same order.
   */
  protected PackageDetailsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton logoutButton, CardView profileCard, Group groupHeader,
      Group groupDetails, Group bottomGroup, Guideline guideline, ImageView avatarImage,
      ImageView coverImage, ImageView editIcon, ImageView shieldIcon, ImageView verifiedIcon,
      ImageView arrowIcon, ConstraintLayout rootLayout, ConstraintLayout headerLayout,
      ConstraintLayout detailsLayout, ConstraintLayout actionsLayout,
      ConstraintLayout footerLayout, RecyclerView photosList, RecyclerView menuList,
      NestedScrollView scrollContainer, CustomTextView titleText, CustomTextView subtitleText,
      CustomTextView nameText, CustomTextView ageText, CustomTextView heightText,
      CustomTextView religionText, CustomTextView casteText, CustomTextView professionText,
      CustomTextView educationText, CustomTextView incomeText, CustomTextView locationText,
      CustomTextView maritalText, CustomTextView languageText, CustomTextView packageNameText,
      CustomTextView priceText, CustomTextView validityText, CustomTextView featureText,
      CustomTextView benefitText, CustomTextView noteText, CustomTextView footerText,
      CustomTextView buttonText, CustomTextView linkText, CustomTextView hintText,
      View topDivider, View middleDivider, View bottomDivider, View sectionDivider,
      View leftDivider, View rightDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoutButton = logoutButton;
    this.profileCard = profileCard;
    this.groupHeader = groupHeader;
    this.groupDetails = groupDetails;
    this.bottomGroup = bottomGroup;
    this.guideline = guideline;
    this.avatarImage = avatarImage;
    this.coverImage = coverImage;
    this.editIcon = editIcon;
    this.shieldIcon = shieldIcon;
    this.verifiedIcon = verifiedIcon;
    this.arrowIcon = arrowIcon;
    this.rootLayout = rootLayout;
    this.headerLayout = headerLayout;
    this.detailsLayout = detailsLayout;
    this.actionsLayout = actionsLayout;
    this.footerLayout = footerLayout;
    this.photosList = photosList;
    this.menuList = menuList;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.ageText = ageText;
    this.heightText = heightText;
    this.religionText = religionText;
    this.casteText = casteText;
    this.professionText = professionText;
    this.educationText = educationText;
    this.incomeText = incomeText;
    this.locationText = locationText;
    this.maritalText = maritalText;
    this.languageText = languageText;
    this.packageNameText = packageNameText;
    this.priceText = priceText;
    this.validityText = validityText;
    this.featureText = featureText;
    this.benefitText = benefitText;
    this.noteText = noteText;
    this.footerText = footerText;
    this.buttonText = buttonText;
    this.linkText = linkText;
    this.hintText = hintText;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
    this.sectionDivider = sectionDivider;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }

  /**
   * Implemented by the subclass; it accepts null.
   */
  public abstract void setViewModel(@Nullable MoreViewModel viewModel);

  /**
   * Implemented by the subclass; it accepts null.
   */
  public abstract void setUserDetails(@Nullable MoreUserDetails userDetails);

  @NonNull
  public static PackageDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the library's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @NonNull
  @Deprecated
  public static PackageDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout parameters are not applied
    // until the caller attaches the view. The cast relies on this layout producing this binding
    // type.
    return (PackageDetailsBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.package_details_bottomsheet, null, false, component);
  }
}
