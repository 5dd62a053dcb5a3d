/*
 * Holds the views of one shortlisted-profile row: layouts for the photo, name, age, info and
 * actions, a photo card and badge, shortlist and selection images, five text views and a divider.
 * It also holds four protected variables, a click listener, a shortlisted flag, a position and the
 * shortlisted item, which a subclass sets and binds to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.data.models.royale.RoyalAdapterClickListener;
import com.renvofen.m4marry.data.models.royale.ShortListed;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Binding for a shortlisted profile item.
 */
public abstract class RoyalShortlistedBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final ConstraintLayout layoutPhoto;

    @NonNull
    public final ConstraintLayout layoutName;

    @NonNull
    public final ConstraintLayout layoutAge;

    @NonNull
    public final ConstraintLayout layoutInfo;

    @NonNull
    public final MaterialCardView cardPhoto;

    @NonNull
    public final ImageView imagePhoto;

    @NonNull
    public final CardView cardBadge;

    @NonNull
    public final ImageView imageBadge;

    @NonNull
    public final ImageView imageShortlist;

    /**
     * An AppCompatImageView, unlike the plain ImageView fields.
     */
    @NonNull
    public final AppCompatImageView imageSelected;

    @NonNull
    public final ConstraintLayout layoutActions;

    @NonNull
    public final CustomTextView textName;

    @NonNull
    public final CustomTextView textAge;

    @NonNull
    public final CustomTextView textCity;

    @NonNull
    public final CustomTextView textProfession;

    @NonNull
    public final CustomTextView textStatus;

    @NonNull
    public final View viewDivider;

    /**
     * Set by a subclass to receive clicks from this row.
     */
    protected RoyalAdapterClickListener clickListener;

    /**
     * Boxed, so it can be null besides true or false.
     */
    protected Boolean shortlisted;

    /**
     * The row's adapter position, boxed so it can be null before it is set.
     */
    protected Integer position;

    protected ShortListed shortListedItem;

    /**
     * The view arguments must follow this order, since each is assigned to the field in the same
     * position.
     */
    protected RoyalShortlistedBinding(Object component
            , View root
            , int localSize
            , ConstraintLayout layoutRoot
            , ConstraintLayout layoutPhoto
            , ConstraintLayout layoutName
            , ConstraintLayout layoutAge
            , ConstraintLayout layoutInfo
            , MaterialCardView cardPhoto
            , ImageView imagePhoto
            , CardView cardBadge
            , ImageView imageBadge
            , ImageView imageShortlist
            , AppCompatImageView imageSelected
            , ConstraintLayout layoutActions
            , CustomTextView textName
            , CustomTextView textAge
            , CustomTextView textCity
            , CustomTextView textProfession
            , CustomTextView textStatus
            , View viewDivider) {
        // localSize sets the number of observable slots the base class reserves.
        super(component, root, localSize);
        this.layoutRoot = layoutRoot;
        this.layoutPhoto = layoutPhoto;
        this.layoutName = layoutName;
        this.layoutAge = layoutAge;
        this.layoutInfo = layoutInfo;
        this.cardPhoto = cardPhoto;
        this.imagePhoto = imagePhoto;
        this.cardBadge = cardBadge;
        this.imageBadge = imageBadge;
        this.imageShortlist = imageShortlist;
        this.imageSelected = imageSelected;
        this.layoutActions = layoutActions;
        this.textName = textName;
        this.textAge = textAge;
        this.textCity = textCity;
        this.textProfession = textProfession;
        this.textStatus = textStatus;
        this.viewDivider = viewDivider;
    }
}
