/*
 * Holds the views of one recommended-profile card, a card container, three images, a rounded photo
 * frame, four text views and a divider, plus the RecommendedItem variable its layout binds. All
 * ten views come from the constructor and stay fixed in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.listing.RecommendedItem;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.RoundedView;

public abstract class RecommendedItemBinding extends ViewDataBinding {
	public final CardView cardView;
	public final ImageView photoImage;
	public final ImageView badgeImage;
	public final ImageView heartImage;
	public final RoundedView photoFrame;
	public final CustomTextView nameText;
	public final CustomTextView ageText;
	public final CustomTextView cityText;
	public final CustomTextView priceText;
	public final View divider;
    /**
     * The only bound variable; unlike the other row bindings here it comes with no listener
     * variable, so this type offers nothing for reporting a tap.
     */
    protected RecommendedItem recommendedItem;

    protected RecommendedItemBinding(Object component, View root, int localFieldCount
                                           , CardView cardView
                                           , ImageView photoImage
                                           , ImageView badgeImage
                                           , ImageView heartImage
                                           , RoundedView photoFrame
                                           , CustomTextView nameText
                                           , CustomTextView ageText
                                           , CustomTextView cityText
                                           , CustomTextView priceText
                                           , View divider
                                           ) {
        // Ten views arrive positionally, three ImageView and four CustomTextView among them, so
        // the order a subclass passes them in decides which field gets which view.
        super(component, root, localFieldCount);
        this.cardView = cardView;
        this.photoImage = photoImage;
        this.badgeImage = badgeImage;
        this.heartImage = heartImage;
        this.photoFrame = photoFrame;
        this.nameText = nameText;
        this.ageText = ageText;
        this.cityText = cityText;
        this.priceText = priceText;
        this.divider = divider;
    }
}
