/*
 * Abstract data-binding base for one shortlisted-profile card in a communication listing. The
 * constructor stores the card's nineteen views as handed over by a concrete subclass. Four
 * bindable values (selection flag, count, shortlisted item and action listener) are set through
 * abstract setters and read back through plain getters. Static inflate methods build the binding
 * from the list_item_royal_communication_listing layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

public abstract class RoyalCommunicationListingBinding extends ViewDataBinding {
    @NonNull
    public final MaterialCardView cardRoot;
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final CardView cardImage;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final ImageView imageLeading;
    @NonNull
    public final CardView cardBadge;
    @NonNull
    public final ImageView imageStatus;
    @NonNull
    public final ImageView imageAction;
    @NonNull
    public final ShapeableImageView imageAvatar;
    @NonNull
    public final ConstraintLayout layoutFooter;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialTextView textName;
    @NonNull
    public final MaterialTextView textAge;
    @NonNull
    public final MaterialTextView textCity;
    @NonNull
    public final MaterialTextView textStatus;
    @NonNull
    public final MaterialTextView textDate;

    public final MaterialTextView textTag;
    @NonNull
    public final CustomTextView textSubtitle;
    @NonNull
    public final CustomTextView textTitle;


    /**
     * Bindable values start null, and the getters below return them as stored.
     */
    @Bindable
    protected Boolean isSelected;
    @Bindable
    protected Integer count;
    @Bindable
    protected ShortlistedItem shortlistedItem;
    @Bindable
    protected ShortlistActionListener listingViewModel;

    /**
     * Each setter accepts null, so the concrete subclass must handle an absent value.
     */
    public abstract void setShortlistedItem(@Nullable ShortlistedItem shortlistedItem);

    public abstract void setListingViewModel(@Nullable ShortlistActionListener listingViewModel);

    public abstract void setCount(@Nullable Integer count);

    public abstract void setSelected(@Nullable Boolean isSelected);

    protected RoyalCommunicationListingBinding(Object _bindingComponent
            , View _root, int _localFieldCount
            , MaterialCardView cardRoot
            , Barrier barrier
            , CardView cardImage
            , ConstraintLayout layoutContent
            , ImageView imageLeading
            , CardView cardBadge
            , ImageView imageStatus
            , ImageView imageAction
            , ShapeableImageView imageAvatar
            , ConstraintLayout layoutFooter
            , View divider
            , MaterialTextView textName
            , MaterialTextView textAge
            , MaterialTextView textCity
            , MaterialTextView textStatus
            , MaterialTextView textDate
            , MaterialTextView textTag
            , CustomTextView textSubtitle
            , CustomTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.cardRoot = cardRoot;
        this.barrier = barrier;
        this.cardImage = cardImage;
        this.layoutContent = layoutContent;
        this.imageLeading = imageLeading;
        this.cardBadge = cardBadge;
        this.imageStatus = imageStatus;
        this.imageAction = imageAction;
        this.imageAvatar = imageAvatar;
        this.layoutFooter = layoutFooter;
        this.divider = divider;
        this.textName = textName;
        this.textAge = textAge;
        this.textCity = textCity;
        this.textStatus = textStatus;
        this.textDate = textDate;
        this.textTag = textTag;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;

    }

    @NonNull
    public static RoyalCommunicationListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one. With
        // attachToRoot true the inflated view is added to root; RecyclerView rows pass false
        // because the adapter attaches them.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RoyalCommunicationListingBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding generated for it, and the
        // cast holds because that generated class extends this one. It is marked @Deprecated, so
        // new code should call inflate.
        return (RoyalCommunicationListingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_royal_communication_listing, root, attachToRoot, component);
    }

  /**
   * Returns the stored count, or null when none has been set.
   */
  @Nullable
  public Integer getCount() {
    return count;
  }

  @Nullable
  public ShortlistActionListener getListingViewModel() {
    return listingViewModel;
  }

  @Nullable
  public ShortlistedItem getShortlistedItem() {
    return shortlistedItem;
  }

  /**
   * Returns a boxed Boolean that is null until a value is set; unboxing it into a boolean without
   * a check throws NullPointerException.
   */
  public Boolean getSelected() {
    return isSelected;
  }
}
