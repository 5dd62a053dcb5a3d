/*
 * Holds the views of the listing_photo_view_count_item layout, three data variables and static
 * inflate methods that build the binding from the layout resource. A subclass passes the found
 * views to the constructor and implements the three abstract setters, and the getters return what
 * those setters stored. Six more views are not kept as fields and are looked up by id from the
 * root on every getter call.
 */
package app.databinding;

import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.listing.MatchesItem;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the listing_photo_view_count_item layout.
 */
public abstract class MatchesItemBinding4 extends ViewDataBinding {
    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final CardView cardPhoto;
    @NonNull
    public final View viewOverlay;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final CardView cardBadge;
    /**
     * A ConstraintLayout Group, which applies its visibility to every view it references.
     */
    @NonNull
    public final Group groupInfo;
    @NonNull
    public final ShapeableImageView imagePhoto;
    @NonNull
    public final CircleImageView circleImage;
    @NonNull
    public final View viewDivider;
    @NonNull
    public final ImageView imageBadge;
    @NonNull
    public final ConstraintLayout layoutContainer;
    @NonNull
    public final MaterialTextView textName;
    @NonNull
    public final MaterialTextView textAge;
    @NonNull
    public final MaterialTextView textCity;
    @NonNull
    public final MaterialTextView textHeight;
    @NonNull
    public final MaterialTextView textCaste;
    @NonNull
    public final MaterialTextView textReligion;
    @NonNull
    public final MaterialTextView textEducation;
    @NonNull
    public final MaterialTextView textOccupation;
    @NonNull
    public final MaterialTextView textIncome;
    @NonNull
    public final MaterialTextView textStatus;

    /**
     * The three data variables stay null until the matching abstract setter is called.
     */
    protected String photoUrl;

    /**
     * Boxed, so it can be null as well as true or false.
     */
    protected Boolean isVerified;

    protected MatchesItem matchesItem;

    /**
     * The view arguments must arrive in this order, since each one is assigned to the field of the
     * same position.
     */
    protected MatchesItemBinding4(Object component
            , View root
            , int localSize
            , CardView cardRoot
            , CardView cardPhoto
            , View viewOverlay
            , ImageView imageIcon
            , CardView cardBadge
            , Group groupInfo
            , ShapeableImageView imagePhoto
            , CircleImageView circleImage
            , View viewDivider
            , ImageView imageBadge
            , ConstraintLayout layoutContainer
            , MaterialTextView textName
            , MaterialTextView textAge
            , MaterialTextView textCity
            , MaterialTextView textHeight
            , MaterialTextView textCaste
            , MaterialTextView textReligion
            , MaterialTextView textEducation
            , MaterialTextView textOccupation
            , MaterialTextView textIncome
            , MaterialTextView textStatus) {
        // localSize sets the number of observable slots the base class reserves.
        super(component, root, localSize);
        this.cardRoot = cardRoot;
        this.cardPhoto = cardPhoto;
        this.viewOverlay = viewOverlay;
        this.imageIcon = imageIcon;
        this.cardBadge = cardBadge;
        this.groupInfo = groupInfo;
        this.imagePhoto = imagePhoto;
        this.circleImage = circleImage;
        this.viewDivider = viewDivider;
        this.imageBadge = imageBadge;
        this.layoutContainer = layoutContainer;
        this.textName = textName;
        this.textAge = textAge;
        this.textCity = textCity;
        this.textHeight = textHeight;
        this.textCaste = textCaste;
        this.textReligion = textReligion;
        this.textEducation = textEducation;
        this.textOccupation = textOccupation;
        this.textIncome = textIncome;
        this.textStatus = textStatus;
    }

    /**
     * The subclass implements these setters to store the value and schedule a rebind of the views
     * that use it.
     */
    public abstract void setPhotoUrl(String data);
    public abstract void setIsVerified(Boolean data);
    public abstract void setMatchesItem(MatchesItem data);

    @NonNull
    public static MatchesItemBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     * @param inflater the layout inflater
     * @param parent the parent view group
     * @param attachToParent whether the inflated layout is attached to the parent
     * @param component the binding component
     * @return the binding of the inflated layout
     */
    @NonNull
    @Deprecated
    public static MatchesItemBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent
            , Object component) {
        // When attachToParent is true the inflated root is added to parent; otherwise parent only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.listing_photo_view_count_item
                , parent, attachToParent, component);
    }

  @Nullable
  public Boolean getIsVerified() {
    return isVerified;
  }

  @Nullable
  public MatchesItem getMatchesItem() {
    return matchesItem;
  }

  @Nullable
  public String getPhotoUrl() {
    return photoUrl;
  }

  /** The card_view_welne_zo view of the layout, as the screens read it. */
  public com.google.android.material.card.MaterialCardView getCardViewWelneZo() {
    // The lookup runs on every call rather than being cached, and it returns null if the layout
    // has no view with this id.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.card_view_welne_zo);
  }

  /** The card_view_skipped view of the layout, as the screens read it. */
  public com.google.android.material.card.MaterialCardView getCardViewSkipped() {
    // If the view under this id is of a different type, the cast at the call site throws
    // ClassCastException.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.card_view_skipped);
  }

  /** The star_match_layout view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.ConstraintLayout getStarMatchLayout() {
    // Like the other lookups here, the search starts at the binding's root.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.star_match_layout);
  }

  /** The groupstar_icon view of the layout, as the screens read it. */
  public androidx.constraintlayout.widget.Group getGroupstarIcon() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.groupstar_icon);
  }

  /** The text_view13 view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTextView13() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.text_view13);
  }

  /** The text_view_count view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTextViewCount() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.text_view_count);
  }
}
