/*
 * Declares the abstract binding for a listing item layout. It keeps references to the item's views
 * and the three variables that a concrete subclass fills through setTitle, setFavourite and
 * setMatchItem. The protected constructor receives every view already resolved and stores each in
 * a final public field, so screens reach them without lookups. The inflate methods build the
 * binding from R.layout.royal_listing_layout_item. Further getters at the end find views by id on
 * each call instead of holding fields for them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.listing.MatchesItem;
import com.renvofen.m4marry.ui.widgets.RoundedView;

public abstract class ListingItemBinding extends ViewDataBinding {

    /**
     * The getters below return these values as stored; only this class and its subclasses can
     * write them.
     */
    protected String title;

    protected Boolean favourite;

    protected MatchesItem matchItem;

    @NonNull
    public final androidx.cardview.widget.CardView cardPrimary;
    @NonNull
    public final androidx.cardview.widget.CardView cardSecondary;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView imageMain;
    @NonNull
    public final androidx.cardview.widget.CardView cardFavourite;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ShapeableImageView imageProfile;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView imageCircle;
    @NonNull
    public final RoundedView roundedView;
    @NonNull
    public final ImageView imageBadge;
    @NonNull
    public final ImageView imageStatus;
    @NonNull
    public final ImageView imageAction;
    @NonNull
    public final ImageView imageExtra;
    @NonNull
    public final View viewEndMargin;
    @NonNull
    public final ImageView imageHeart;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialTextView textName;
    @NonNull
    public final MaterialTextView textAge;
    @NonNull
    public final MaterialTextView textOccupation;
    @NonNull
    public final MaterialTextView textLocation;
    @NonNull
    public final MaterialTextView textEducation;
    @NonNull
    public final MaterialTextView textReligion;
    @NonNull
    public final MaterialTextView textHeight;
    @NonNull
    public final MaterialTextView textIncome;
    @NonNull
    public final MaterialTextView textStatus;
    @NonNull
    public final MaterialTextView textDistance;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final View viewBottom;

    protected ListingItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.cardview.widget.CardView cardPrimary
    , androidx.cardview.widget.CardView cardSecondary
    , View dividerView
    , ImageView imageMain
    , androidx.cardview.widget.CardView cardFavourite
    , Group contentGroup
    , ShapeableImageView imageProfile
    , de.hdodenhof.circleimageview.CircleImageView imageCircle
    , RoundedView roundedView
    , ImageView imageBadge
    , ImageView imageStatus
    , ImageView imageAction
    , ImageView imageExtra
    , View viewEndMargin
    , ImageView imageHeart
    , ConstraintLayout rootLayout
    , MaterialTextView textName
    , MaterialTextView textAge
    , MaterialTextView textOccupation
    , MaterialTextView textLocation
    , MaterialTextView textEducation
    , MaterialTextView textReligion
    , MaterialTextView textHeight
    , MaterialTextView textIncome
    , MaterialTextView textStatus
    , MaterialTextView textDistance
    , View viewDivider
    , View viewBottom
    ) {
        // _localFieldCount is the number of observed model slots the subclass needs, handed to
        // ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignment follows parameter order. Many parameters share a type, such as ImageView or
        // MaterialTextView, so a subclass that swaps arguments still compiles but puts views in
        // the wrong fields.
        this.cardPrimary = cardPrimary;
        this.cardSecondary = cardSecondary;
        this.dividerView = dividerView;
        this.imageMain = imageMain;
        this.cardFavourite = cardFavourite;
        this.contentGroup = contentGroup;
        this.imageProfile = imageProfile;
        this.imageCircle = imageCircle;
        this.roundedView = roundedView;
        this.imageBadge = imageBadge;
        this.imageStatus = imageStatus;
        this.imageAction = imageAction;
        this.imageExtra = imageExtra;
        this.viewEndMargin = viewEndMargin;
        this.imageHeart = imageHeart;
        this.rootLayout = rootLayout;
        this.textName = textName;
        this.textAge = textAge;
        this.textOccupation = textOccupation;
        this.textLocation = textLocation;
        this.textEducation = textEducation;
        this.textReligion = textReligion;
        this.textHeight = textHeight;
        this.textIncome = textIncome;
        this.textStatus = textStatus;
        this.textDistance = textDistance;
        this.viewDivider = viewDivider;
        this.viewBottom = viewBottom;
    }

    /**
     * Each concrete subclass decides in these setters whether a value marks dirty bits and
     * requests a rebind.
     */
    public abstract void setTitle(@Nullable String title);

    public abstract void setFavourite(@Nullable Boolean favourite);

    public abstract void setMatchItem(@Nullable MatchesItem matchItem);

    @NonNull
    public static ListingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. With attachToRoot true, the new view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the layout's binding class is this type or a subclass of it;
        // otherwise it throws ClassCastException.
        return (ListingItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.royal_listing_layout_item, root, attachToRoot, bindingComponent);
    }

  @Nullable
  public Boolean getFavourite() {
    // Returns whatever the subclass stored, which is null until setFavourite is called.
    return favourite;
  }

  @Nullable
  public MatchesItem getMatchItem() {
    return matchItem;
  }

  @Nullable
  public String getTitle() {
    return title;
  }

  /** The cardView_skipped view of the layout, as the screens read it. */
  public androidx.cardview.widget.CardView getCardViewSkipped() {
    // Searches the tree under the root on every call rather than caching the view, and returns
    // null when no view carries this id, so callers must check.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.cardView_skipped);
  }

  /** The cardView_welneZo view of the layout, as the screens read it. */
  public androidx.cardview.widget.CardView getCardViewWelneZo() {
    // The same per-call lookup; the result is null when the id is absent.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.cardView_welneZo);
  }

  /** The groupstarIcon view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.Group getGroupstarIcon() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.groupstarIcon);
  }

  /** The img_shorts view of the layout, as the screens read it. */
  public android.widget.ImageView getImgShorts() {
    // The same per-call lookup, typed as a plain ImageView.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.img_shorts);
  }

  /** The starMatchLayout view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getStarMatchLayout() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.starMatchLayout);
  }

  /** The text_list_time view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTextListTime() {
    // The declared type is not checked before the cast. A view of another class under this id
    // throws ClassCastException here rather than returning null.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.text_list_time);
  }

  /** The text_list_time_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTextListTimeText() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.text_list_time_text);
  }
}
