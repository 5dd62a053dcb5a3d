/*
 * Gives a match-profile card row typed handles to its card, photo, two RoundedView badges, five
 * texts and two dividers. It also keeps protected slots for a MatchProfilesModel, an adapter
 * listener and a position. Nothing here reads those slots, so a subclass must set them and push
 * their values into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.logout.MatchProfilesModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.RoundedView;

public abstract class MatchProfileItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageView profileImage;

    @NonNull
    public final RoundedView badgeOne;

    @NonNull
    public final RoundedView badgeTwo;

    @NonNull
    public final CustomTextView nameText;

    @NonNull
    public final CustomTextView ageText;

    @NonNull
    public final CustomTextView locationText;

    @NonNull
    public final CustomTextView professionText;

    @NonNull
    public final CustomTextView statusText;

    @NonNull
    public final View divider;

    @NonNull
    public final View bottomDivider;

    protected MatchProfilesModel profileModel;

    protected AdapterListener listener;

    /**
     * Boxed Integer, so it can hold null as well as a row index.
     */
    protected Integer position;

    /**
     * Only stores the views. The five CustomTextView parameters are interchangeable to the
     * compiler, so their order alone decides which text each field refers to.
     */
    protected MatchProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, ImageView profileImage, RoundedView badgeOne, RoundedView badgeTwo, CustomTextView nameText, CustomTextView ageText, CustomTextView locationText, CustomTextView professionText, CustomTextView statusText, View divider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.profileImage = profileImage;
        this.badgeOne = badgeOne;
        this.badgeTwo = badgeTwo;
        this.nameText = nameText;
        this.ageText = ageText;
        this.locationText = locationText;
        this.professionText = professionText;
        this.statusText = statusText;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
    }
}
