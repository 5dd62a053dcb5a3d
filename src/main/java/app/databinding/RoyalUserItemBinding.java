/*
 * Abstract data-binding base for one profile card in a royal-user list: a concrete subclass passes
 * thirteen views to the constructor, which keeps them in public final fields. The subclass
 * implements five nullable setters, and the bindable fields hold a selection flag, position,
 * stored user entity, shortlist state and click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.data.local.room.entity.RoyalUserEntity;
import com.renvofen.m4marry.data.models.royale.RoyalAdapterClickListener;
import com.renvofen.m4marry.data.models.royale.ShortListed;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class RoyalUserItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutContainer;
    @NonNull
    public final ConstraintLayout layoutMiddle;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final MaterialCardView cardMain;
    @NonNull
    public final ImageView imageMain;
    @NonNull
    public final CardView cardSecondary;
    @NonNull
    public final ImageView imageBadge;
    @NonNull
    public final ImageView imageAvatar;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CustomTextView descriptionText;
    @NonNull
    public final CustomTextView actionText;
    @NonNull
    public final View divider;


    /**
     * Each bindable field starts null. This class has no getters, so reading them needs subclass
     * or same-package code.
     */
    @Bindable
    protected Boolean isSelected;
    @Bindable
    protected Integer position;
    /**
     * The row model is the Room entity type itself rather than a separate UI model.
     */
    @Bindable
    protected RoyalUserEntity userEntity;
    @Bindable
    protected ShortListed shortListed;
    @Bindable
    protected RoyalAdapterClickListener clickListener;


    protected RoyalUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout layoutContainer, ConstraintLayout layoutMiddle ,
                                   ConstraintLayout layoutBottom, MaterialCardView cardMain, ImageView imageMain,
                                   CardView cardSecondary, ImageView imageBadge, ImageView imageAvatar,
                                   CustomTextView titleText, CustomTextView subtitleText, CustomTextView descriptionText,
                                   CustomTextView actionText, View divider) {
        // Stores the views in the same order as the parameters. A subclass that passes same-typed
        // views in a different order still compiles but wires fields to the wrong views.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.cardMain = cardMain;
        this.imageMain = imageMain;
        this.cardSecondary = cardSecondary;
        this.imageBadge = imageBadge;
        this.imageAvatar = imageAvatar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.divider = divider;
    }

    /**
     * All five setters take nullable values, so implementations must cope with null for each.
     */
    public abstract void setShortListed(@Nullable ShortListed shortListed);

    public abstract void setClickListener(@Nullable RoyalAdapterClickListener clickListener);

    public abstract void setPosition(@Nullable Integer position);

    public abstract void setEntity(@Nullable RoyalUserEntity entity);

    public abstract void setComposeEnabled(@Nullable Boolean composeEnabled);
}
