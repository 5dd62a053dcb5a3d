/*
 * Holds the views of a trust badge: a card, three images, an info layout, four text views and
 * three plain views. It also holds the protected trustBadge variable that a subclass sets and
 * binds to them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.myaccount.TrustBadgeModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * Binding for the trust badge view.
 */
public abstract class TrustBadgeBinding3 extends ViewDataBinding {

    @NonNull
    public final CardView cardBadge;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final LinearLayout layoutInfo;

    @NonNull
    public final CustomTextView textTitle;

    @NonNull
    public final CustomTextView textSubtitle;

    @NonNull
    public final CustomTextView textValue;

    @NonNull
    public final CustomTextView textLabel;

    @NonNull
    public final View viewOne;

    @NonNull
    public final View viewTwo;

    @NonNull
    public final View viewThree;

    /**
     * The badge data shown by these views, set by a subclass before binding.
     */
    protected TrustBadgeModel trustBadge;

    /**
     * The view arguments must follow this order, since each is assigned to the field in the same
     * position.
     */
    protected TrustBadgeBinding3(Object component
            , View root
            , int localSize
            , CardView cardBadge
            , ImageView imageOne
            , ImageView imageTwo
            , ImageView imageThree
            , LinearLayout layoutInfo
            , CustomTextView textTitle
            , CustomTextView textSubtitle
            , CustomTextView textValue
            , CustomTextView textLabel
            , View viewOne
            , View viewTwo
            , View viewThree) {
        // localSize sets the number of observable slots the base class reserves, so that a
        // subclass can register the badge model for change callbacks.
        super(component, root, localSize);
        this.cardBadge = cardBadge;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.layoutInfo = layoutInfo;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textValue = textValue;
        this.textLabel = textLabel;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
        this.viewThree = viewThree;
    }
}
