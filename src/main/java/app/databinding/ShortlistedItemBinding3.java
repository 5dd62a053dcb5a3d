/*
 * Holds the views of the list_item_royal_shortlisted_profiles layout, three data variables and
 * static inflate methods that build the binding from the layout resource. A subclass passes the
 * found views to the constructor and implements the three abstract setters, and the getters return
 * what those setters stored. Views are kept in final fields, so callers read them directly rather
 * than searching the tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.royallisting.ShortlistedItem;
import com.renvofen.m4marry.ui.main.royallisting.ShortlistActionListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Binding for the list_item_royal_shortlisted_profiles layout.
 */
public abstract class ShortlistedItemBinding3 extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat layoutRoot;

    /**
     * A ConstraintLayout Barrier, whose position follows the farthest edge of the views it
     * references.
     */
    @NonNull
    public final Barrier barrierPhoto;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textAge;

    @NonNull
    public final CardView cardPhoto;

    @NonNull
    public final ConstraintLayout layoutInfo;

    @NonNull
    public final ImageView imagePhoto;

    @NonNull
    public final CardView cardBadge;

    @NonNull
    public final ImageView imageBadge;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    /**
     * A ShapeableImageView, separate from the plain imagePhoto view.
     */
    @NonNull
    public final ShapeableImageView imagePhotoShape;

    @NonNull
    public final ConstraintLayout layoutContainer;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final MaterialTextView textOne;

    @NonNull
    public final MaterialTextView textTwo;

    @NonNull
    public final MaterialTextView textThree;

    @NonNull
    public final MaterialTextView textFour;

    @NonNull
    public final MaterialTextView textFive;

    @NonNull
    public final MaterialTextView textSix;

    @NonNull
    public final CustomTextView textSeven;

    @NonNull
    public final CustomTextView textEight;

    /**
     * Stays null until setCallback is called; getCallback returns it.
     */
    protected ShortlistActionListener callback;

    protected ShortlistedItem shortlistedItem;

    /**
     * Boxed, so it can be null before setPosition is called.
     */
    protected Integer position;

    /**
     * The view arguments must follow this order, since each is assigned to the field in the same
     * position.
     */
    protected ShortlistedItemBinding3(Object component
            , View root
            , int localSize
            , LinearLayoutCompat layoutRoot
            , Barrier barrierPhoto
            , TextView textName
            , TextView textAge
            , CardView cardPhoto
            , ConstraintLayout layoutInfo
            , ImageView imagePhoto
            , CardView cardBadge
            , ImageView imageBadge
            , ImageView imageOne
            , ImageView imageTwo
            , ShapeableImageView imagePhotoShape
            , ConstraintLayout layoutContainer
            , View viewDivider
            , MaterialTextView textOne
            , MaterialTextView textTwo
            , MaterialTextView textThree
            , MaterialTextView textFour
            , MaterialTextView textFive
            , MaterialTextView textSix
            , CustomTextView textSeven
            , CustomTextView textEight) {
        // localSize sets the number of observable slots the base class reserves.
        super(component, root, localSize);
        this.layoutRoot = layoutRoot;
        this.barrierPhoto = barrierPhoto;
        this.textName = textName;
        this.textAge = textAge;
        this.cardPhoto = cardPhoto;
        this.layoutInfo = layoutInfo;
        this.imagePhoto = imagePhoto;
        this.cardBadge = cardBadge;
        this.imageBadge = imageBadge;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imagePhotoShape = imagePhotoShape;
        this.layoutContainer = layoutContainer;
        this.viewDivider = viewDivider;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
    }

    /**
     * The subclass stores the item and schedules a rebind of the views that use it.
     */
    public abstract void setShortlistedItem(@Nullable ShortlistedItem data);

    public abstract void setCallback(@Nullable ShortlistActionListener data);

    public abstract void setPosition(@Nullable Integer data);

    /**
     * Inflates the layout using the default binding component.
     *
     * @param inflater the layout inflater
     * @param parent the parent view group
     * @param attachToParent whether the inflated layout is attached to the parent
     * @return the binding of the inflated layout
     */
    @NonNull
    public static ShortlistedItemBinding3 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the process-wide default binding component from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout using the given binding component.
     *
     * @param inflater the layout inflater
     * @param parent the parent view group
     * @param attachToParent whether the inflated layout is attached to the parent
     * @param component the binding component
     * @return the binding of the inflated layout
     */
    @NonNull
    @Deprecated
    public static ShortlistedItemBinding3 inflate(LayoutInflater inflater
            , ViewGroup parent
            , boolean attachToParent
            , Object component) {
        // When attachToParent is true the inflated root is added to parent; otherwise parent only
        // supplies layout parameters for it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_royal_shortlisted_profiles, parent, attachToParent, component);
    }

  @Nullable
  public ShortlistActionListener getCallback() {
    return callback;
  }

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @Nullable
  public ShortlistedItem getShortlistedItem() {
    return shortlistedItem;
  }
}
