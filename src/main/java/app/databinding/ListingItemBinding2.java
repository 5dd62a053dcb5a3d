/*
 * Holds the views of a match-listing card together with three bindable values: a title, a
 * selection flag and the match item. Twenty-eight view references are fixed once by the
 * constructor. A further set of getters looks up other views by id on the root each time they are
 * called, so each call searches the tree, and it returns null when no view with that id is
 * present. Subclasses implement the three setters, while the getters here only read back the
 * stored fields. Instances come from inflate, which can attach the card to a given parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.listing.MatchesItem;
import com.renvofen.m4marry.ui.widgets.RoundedView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListingItemBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView cardOuter;

  @NonNull
  public final CardView cardInner;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final CardView cardPhoto;

  @NonNull
  public final Group photoGroup;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final CircleImageView circleAvatar;

  @NonNull
  public final RoundedView roundedOverlay;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView ageText;

  @NonNull
  public final MaterialTextView heightText;

  @NonNull
  public final MaterialTextView religionText;

  @NonNull
  public final MaterialTextView casteText;

  @NonNull
  public final MaterialTextView occupationText;

  @NonNull
  public final MaterialTextView locationText;

  @NonNull
  public final MaterialTextView educationText;

  @NonNull
  public final MaterialTextView salaryText;

  @NonNull
  public final MaterialTextView statusText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * These three values are written by the subclass setters and read back through the getters
   * below; each may be null.
   */
  @Bindable
  protected String title;

  /**
   * Being a boxed Boolean, it can also be null, so a caller that unboxes it must check for null
   * first or risk a NullPointerException.
   */
  @Bindable
  protected Boolean selected;

  @Bindable
  protected MatchesItem matchItem;

  /**
   * Assigns each view to its field in parameter order. Many parameters share a type (four
   * ImageViews in a row, ten MaterialTextViews), so callers must keep this exact order.
   */
  protected ListingItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOuter, CardView cardInner, View dividerTop, ImageView badgeIcon,
      CardView cardPhoto, Group photoGroup, ShapeableImageView profileImage,
      CircleImageView circleAvatar, RoundedView roundedOverlay, ImageView icon1, ImageView icon2,
      ImageView icon3, ImageView icon4, View dividerBottom, ImageView iconEnd,
      ConstraintLayout contentLayout, MaterialTextView nameText, MaterialTextView ageText,
      MaterialTextView heightText, MaterialTextView religionText, MaterialTextView casteText,
      MaterialTextView occupationText, MaterialTextView locationText,
      MaterialTextView educationText, MaterialTextView salaryText, MaterialTextView statusText,
      View divider1, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOuter = cardOuter;
    this.cardInner = cardInner;
    this.dividerTop = dividerTop;
    this.badgeIcon = badgeIcon;
    this.cardPhoto = cardPhoto;
    this.photoGroup = photoGroup;
    this.profileImage = profileImage;
    this.circleAvatar = circleAvatar;
    this.roundedOverlay = roundedOverlay;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.dividerBottom = dividerBottom;
    this.iconEnd = iconEnd;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.ageText = ageText;
    this.heightText = heightText;
    this.religionText = religionText;
    this.casteText = casteText;
    this.occupationText = occupationText;
    this.locationText = locationText;
    this.educationText = educationText;
    this.salaryText = salaryText;
    this.statusText = statusText;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  /**
   * Implemented by the concrete binding, which stores the value and decides which views it
   * changes.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setMatchItem(@Nullable MatchesItem matchItem);

  /**
   * Uses DataBindingUtil's default component and defers to the four-argument form.
   */
  @NonNull
  public static ListingItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListingItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself, which is the form a RecyclerView adapter needs.
    return ViewDataBinding.inflateInternal(inflater, R.layout.listing_layout_item, root, attachToRoot, component);
  }

  @Nullable
  public MatchesItem getMatchItem() {
    // Returns whatever the subclass setter last stored, or null if it was never set.
    return matchItem;
  }

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  /** The card_view_welne_zo view of the layout, as the screens read it. */
  public com.google.android.material.card.MaterialCardView getCardViewWelneZo() {
    // The inferred cast to MaterialCardView happens in this method, so a view of another type
    // under this id throws ClassCastException here, while a missing id yields null.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.card_view_welne_zo);
  }

  /** The card_view_skipped view of the layout, as the screens read it. */
  public com.google.android.material.card.MaterialCardView getCardViewSkipped() {
    // Searches the root's subtree afresh on every call; callers reading it often may want to keep
    // the result.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.card_view_skipped);
  }

  /** The favourite_layout view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getFavouriteLayout() {
    // Returns null when the inflated layout has no view with this id.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.favourite_layout);
  }

  /** The star_match_layout view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getStarMatchLayout() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.star_match_layout);
  }

  /** The groupstar_icon view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.Group getGroupstarIcon() {
    // A ConstraintLayout Group has no content of its own; setting its visibility applies to every
    // view it references.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.groupstar_icon);
  }

  /** The text_view12 view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTextView12() {
    // Like the other lookups, this one is typed by the return type and is not checked until run
    // time.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.text_view12);
  }

  /** The text_list_time view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTextListTime() {
    // Returns null when the id is absent from this card's layout.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.text_list_time);
  }

  /** The text_list_time_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTextListTimeText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.text_list_time_text);
  }

  /** The img_shorts view of the layout, as the screens read it. */
  public android.widget.ImageView getImgShorts() {
    // Returns the first matching view found in the root's subtree.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.img_shorts);
  }
}
