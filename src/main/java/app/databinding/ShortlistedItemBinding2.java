/*
 * Holds the views of one shortlisted profile card: two buttons, layouts, images and text fields.
 * It also holds the row's click listener, position, shortlisted flag and ShortListed data. Only
 * subclasses assign the protected fields, and the constructor just stores the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.data.models.royale.RoyalAdapterClickListener;
import com.renvofen.m4marry.data.models.royale.ShortListed;
import com.renvofen.m4marry.ui.widgets.CustomButton;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ShortlistedItemBinding2 extends ViewDataBinding {
  @NonNull
  public final CustomButton primaryButton;

  @NonNull
  public final CustomButton secondaryButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final MaterialCardView profileCard;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final CardView badgeCard;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView ageText;

  @NonNull
  public final CustomTextView locationText;

  @NonNull
  public final View divider;

  /**
   * The click listener, position and data are null until a subclass assigns them.
   */
  protected RoyalAdapterClickListener mClickListener;

  protected Integer mPosition;

  /**
   * A boxed Boolean with three states: true, false and null. Unboxing it without a null check
   * throws NullPointerException.
   */
  protected Boolean mIsShortlisted;

  protected ShortListed mShortListed;

  /**
   * Several parameters share a type: two CustomButtons, three ConstraintLayouts and three
   * CustomTextViews. Swapping any two of them compiles but binds the wrong view, so keep this
   * order in step with the subclass call.
   */
  protected ShortlistedItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton primaryButton, CustomButton secondaryButton, ConstraintLayout contentLayout,
      ConstraintLayout actionLayout, ConstraintLayout headerLayout, MaterialCardView profileCard,
      ImageView profileImage, CardView badgeCard, ImageView statusIcon, CustomTextView nameText,
      CustomTextView ageText, CustomTextView locationText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.contentLayout = contentLayout;
    this.actionLayout = actionLayout;
    this.headerLayout = headerLayout;
    this.profileCard = profileCard;
    this.profileImage = profileImage;
    this.badgeCard = badgeCard;
    this.statusIcon = statusIcon;
    this.nameText = nameText;
    this.ageText = ageText;
    this.locationText = locationText;
    this.divider = divider;
  }
}
