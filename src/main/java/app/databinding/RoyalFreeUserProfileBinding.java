/*
 * Holds a shortlisted-profile list item: a root card, a barrier, cards, images, layouts, a divider
 * and eight text views, along with four bindable values (the shortlisted item, an action listener,
 * a label and a position). Subclasses implement the four setters, and the getters return the
 * stored fields. Instances come from inflate, which can attach the item to a given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.royallisting.ShortlistedItem;
import com.renvofen.m4marry.ui.main.royallisting.ShortlistActionListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class RoyalFreeUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView rootCard;

  /**
   * A ConstraintLayout Barrier positions itself from the views it references and draws nothing of
   * its own.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView shortlistCard;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final CardView photoCard;

  @NonNull
  public final ImageView photoImage;

  @NonNull
  public final ImageView heartIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView ageText;

  @NonNull
  public final MaterialTextView heightText;

  @NonNull
  public final MaterialTextView professionText;

  @NonNull
  public final MaterialTextView locationText;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final CustomTextView actionText;

  @NonNull
  public final CustomTextView detailsText;

  /**
   * The four bindable values below are written by the subclass setters and read back through the
   * getters; each may be null.
   */
  @Bindable
  protected ShortlistedItem shortlistedItem;

  @Bindable
  protected ShortlistActionListener viewModel;

  @Bindable
  protected String label;

  /**
   * Being a boxed Integer, it can be null, so unboxing it without a check throws
   * NullPointerException.
   */
  @Bindable
  protected Integer position;

  /**
   * Stores twenty-one views in parameter order. Several share a type (ImageView, ConstraintLayout,
   * MaterialTextView), so callers must keep this order.
   */
  protected RoyalFreeUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView rootCard, Barrier barrier, TextView titleText, CardView shortlistCard,
      ConstraintLayout contentLayout, ImageView avatarImageView, CardView photoCard,
      ImageView photoImage, ImageView heartIcon, ImageView badgeIcon, ShapeableImageView profileImage,
      ConstraintLayout footerLayout, View divider, MaterialTextView nameText,
      MaterialTextView ageText, MaterialTextView heightText, MaterialTextView professionText,
      MaterialTextView locationText, MaterialTextView statusText, CustomTextView actionText,
      CustomTextView detailsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCard = rootCard;
    this.barrier = barrier;
    this.titleText = titleText;
    this.shortlistCard = shortlistCard;
    this.contentLayout = contentLayout;
    this.avatarImageView = avatarImageView;
    this.photoCard = photoCard;
    this.photoImage = photoImage;
    this.heartIcon = heartIcon;
    this.badgeIcon = badgeIcon;
    this.profileImage = profileImage;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.nameText = nameText;
    this.ageText = ageText;
    this.heightText = heightText;
    this.professionText = professionText;
    this.locationText = locationText;
    this.statusText = statusText;
    this.actionText = actionText;
    this.detailsText = detailsText;
  }

  public abstract void setShortlistedItem(@Nullable ShortlistedItem shortlistedItem);

  public abstract void setViewModel(@Nullable ShortlistActionListener viewModel);

  public abstract void setLabel(@Nullable String label);

  public abstract void setPosition(@Nullable Integer position);

  @NonNull
  public static RoyalFreeUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoyalFreeUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params and the caller adds the view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_royal_free_user_profiles, root, attachToRoot, component);
  }

  @Nullable
  public String getLabel() {
    return label;
  }

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @Nullable
  public ShortlistedItem getShortlistedItem() {
    return shortlistedItem;
  }

  @Nullable
  public ShortlistActionListener getViewModel() {
    // Returns the stored ShortlistActionListener, or null if none has been set.
    return viewModel;
  }
}
