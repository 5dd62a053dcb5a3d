/*
 * Abstract data-binding base for the favourites list item layout. It holds the card, image, badge
 * and profile-detail text views found at inflation, and declares a title, a favourite flag and a
 * MatchesItem as bound variables whose setters a subclass implements. Five more views are not held
 * in fields; their getters search the inflated tree by id on every call.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.listing.MatchesItem;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class FavouritesItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final Group cardGroup;

  @NonNull
  public final ShapeableImageView profileImage;

  @NonNull
  public final CircularImageView circularImage;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView ageText;

  @NonNull
  public final MaterialTextView cityText;

  @NonNull
  public final MaterialTextView heightText;

  @NonNull
  public final MaterialTextView religionText;

  @NonNull
  public final MaterialTextView maritalText;

  @NonNull
  public final MaterialTextView professionText;

  @NonNull
  public final MaterialTextView incomeText;

  protected String mTitle;

  /**
   * A boxed Boolean, so three states can reach the layout: null until a value is stored, then true
   * or false.
   */
  protected Boolean mFavourite;

  protected MatchesItem mItem;

  /**
   * Many parameters share a type (two CardViews, two plain Views, two ImageViews, eight
   * MaterialTextViews), so a caller that swaps two of them still compiles and puts the wrong view
   * in a field.
   */
  protected FavouritesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, View divider, ImageView favouriteIcon, CardView cardImage,
      Group cardGroup, ShapeableImageView profileImage, CircularImageView circularImage,
      View overlay, ImageView badgeIcon, ConstraintLayout itemLayout, MaterialTextView nameText,
      MaterialTextView ageText, MaterialTextView cityText, MaterialTextView heightText,
      MaterialTextView religionText, MaterialTextView maritalText,
      MaterialTextView professionText, MaterialTextView incomeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.divider = divider;
    this.favouriteIcon = favouriteIcon;
    this.cardImage = cardImage;
    this.cardGroup = cardGroup;
    this.profileImage = profileImage;
    this.circularImage = circularImage;
    this.overlay = overlay;
    this.badgeIcon = badgeIcon;
    this.itemLayout = itemLayout;
    this.nameText = nameText;
    this.ageText = ageText;
    this.cityText = cityText;
    this.heightText = heightText;
    this.religionText = religionText;
    this.maritalText = maritalText;
    this.professionText = professionText;
    this.incomeText = incomeText;
  }

  /**
   * Abstract; the getters below return mTitle, mFavourite and mItem, which no code in this class
   * assigns.
   */
  public abstract void setTitle(@Nullable String title);

  public abstract void setFavourite(@Nullable Boolean favourite);

  public abstract void setItem(@Nullable MatchesItem item);

  @NonNull
  public static FavouritesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and passes the caller's parent and attach choice through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavouritesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: with a non-null root and attachToRoot false, layout params are
    // generated from the root but the view is not added, the form a RecyclerView adapter must use.
    return ViewDataBinding.inflateInternal(inflater, R.layout.listing_layout_item_favourites, root, attachToRoot, component);
  }

  /** The card_view_welne_zo view of the layout, as the screens read it. */
  public com.google.android.material.card.MaterialCardView getCardViewWelneZo() {
    // Looked up with findViewById on each call, not cached, so it returns null when the layout has
    // no view with this id; the result is cast to the declared type, and a view of another class
    // at that id throws ClassCastException.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.card_view_welne_zo);
  }

  /** The favouriteLayout view of the layout, as the screens read it. */
  public androidx.cardview.widget.CardView getFavouriteLayout() {
    // Same lookup; this CardView is separate from the cardContainer and cardImage fields.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.favouriteLayout);
  }

  /** The starMatchLayout view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getStarMatchLayout() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.starMatchLayout);
  }

  /** The text_list_time view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTextListTime() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.text_list_time);
  }

  /** The text_list_time_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTextListTimeText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.text_list_time_text);
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public Boolean getFavourite() {
    // May be null, so a caller that unboxes it into a plain boolean must check first to avoid a
    // NullPointerException.
    return mFavourite;
  }

  @Nullable
  public MatchesItem getItem() {
    return mItem;
  }
}
