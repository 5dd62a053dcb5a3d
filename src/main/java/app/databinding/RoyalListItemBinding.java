/*
 * Gives a shortlist row typed handles to its card, name and age texts and three dividers. It also
 * keeps protected slots for two boxed flags, a position, ShortListBasicDetails and a
 * RoyalAdapterClickListener, all set and bound by a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.renvofen.m4marry.data.models.royale.RoyalAdapterClickListener;
import com.renvofen.m4marry.data.models.royale.ShortListBasicDetails;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class RoyalListItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final CustomTextView nameText;

    @NonNull
    public final CustomTextView ageText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View centerDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Boxed Boolean, so it can be null as well as true or false.
     */
    protected Boolean isSelected;

    protected Integer itemPosition;

    protected Boolean isHighlighted;

    protected ShortListBasicDetails shortlistDetails;

    protected RoyalAdapterClickListener clickListener;

    /**
     * Only stores the views; the three View dividers share a type, so argument order decides which
     * field is which.
     */
    protected RoyalListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialCardView cardView, CustomTextView nameText, CustomTextView ageText, View topDivider, View centerDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.nameText = nameText;
        this.ageText = ageText;
        this.topDivider = topDivider;
        this.centerDivider = centerDivider;
        this.bottomDivider = bottomDivider;
    }
}
