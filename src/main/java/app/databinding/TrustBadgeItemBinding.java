/*
 * Holds the views of one trust badge card, a card container, four badge images, a linear layout,
 * four text views and three dividers, together with the adapter listener and the TrustBadgeModel
 * bound into the layout. All thirteen views are fixed at construction in public final fields, and
 * the two variables start null until the layout's variables are set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class TrustBadgeItemBinding extends ViewDataBinding {
	public final CardView cardView;
	public final ImageView badgeOne;
	public final ImageView badgeTwo;
	public final ImageView badgeThree;
	public final ImageView badgeFour;
	public final LinearLayout badgeLayout;
	public final CustomTextView titleText;
	public final CustomTextView subtitleText;
	public final CustomTextView valueText;
	public final CustomTextView descriptionText;
	public final View firstDivider;
	public final View secondDivider;
	public final View thirdDivider;
    /**
     * Bound variables: the listener the card reports to and the badge model whose values the
     * layout shows.
     */
    protected AdapterListener baseViewModel;
    protected TrustBadgeModel trustBadgeModel;

    protected TrustBadgeItemBinding(Object component, View root, int localFieldCount
                                           , CardView cardView
                                           , ImageView badgeOne
                                           , ImageView badgeTwo
                                           , ImageView badgeThree
                                           , ImageView badgeFour
                                           , LinearLayout badgeLayout
                                           , CustomTextView titleText
                                           , CustomTextView subtitleText
                                           , CustomTextView valueText
                                           , CustomTextView descriptionText
                                           , View firstDivider
                                           , View secondDivider
                                           , View thirdDivider
                                           ) {
        // Thirteen views are passed positionally; the badge images, the text views and the
        // dividers are each groups of one type, so a swap inside a group would compile and bind
        // the wrong field.
        super(component, root, localFieldCount);
        this.cardView = cardView;
        this.badgeOne = badgeOne;
        this.badgeTwo = badgeTwo;
        this.badgeThree = badgeThree;
        this.badgeFour = badgeFour;
        this.badgeLayout = badgeLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.descriptionText = descriptionText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
    }

}
