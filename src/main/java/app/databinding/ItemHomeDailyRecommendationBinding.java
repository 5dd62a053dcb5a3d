/*
 * Exposes the views of the home screen's daily recommendation card and inflates that card's
 * layout. Both static inflate methods build the binding through ViewDataBinding.inflateInternal
 * from the same layout. One takes a caller-given binding component and no parent; the other takes
 * a parent and the default component. getTxtTitle finds a text view by id on the root at call time
 * instead of using a stored field. The protected home view model is left for a subclass to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.home.HomeViewModel;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ItemHomeDailyRecommendationBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.ImageView image1;
    @NonNull
    public final android.widget.ImageView image2;
    @NonNull
    public final android.widget.ImageView image3;
    @NonNull
    public final android.widget.ImageView image4;
    @NonNull
    public final android.widget.ImageView image5;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final CustomTextView subtitleText;
    @NonNull
    public final CustomTextView priceText;
    @NonNull
    public final CustomTextView actionText;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.RoundedView roundedBackground;
    @NonNull
    public final com.renvofen.m4marry.ui.widgets.RoundedView roundedOverlay;
    /**
     * Home screen view model; this class never reads or assigns it.
     */
    protected HomeViewModel mHomeViewModel;

    protected ItemHomeDailyRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardRoot
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageView image1
        , android.widget.ImageView image2
        , android.widget.ImageView image3
        , android.widget.ImageView image4
        , android.widget.ImageView image5
        , CustomTextView titleText
        , CustomTextView subtitleText
        , CustomTextView priceText
        , CustomTextView actionText
        , android.view.View divider
        , com.renvofen.m4marry.ui.widgets.RoundedView roundedBackground
        , com.renvofen.m4marry.ui.widgets.RoundedView roundedOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.contentLayout = contentLayout;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.actionText = actionText;
        this.divider = divider;
        this.roundedBackground = roundedBackground;
        this.roundedOverlay = roundedOverlay;
    }

    /**
     * Inflates with no parent and attachToParent false. The root is therefore not attached and
     * takes no layout params from a parent, so the caller must add it to a container.
     */
    @NonNull
    @Deprecated
    public static ItemHomeDailyRecommendationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ItemHomeDailyRecommendationBinding>inflateInternal(inflater, R.layout.item_viewpager_home_daily_recommendation, null, false, component);
    }

  /** The txt_title view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtTitle() {
    // Searches the root on every call and returns null if the layout has no txt_title view. The
    // result is cast to CustomTextView by generic inference, so a different view type under that
    // id throws ClassCastException.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_title);
  }

    public static ItemHomeDailyRecommendationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component; when attachToParent is true, the root is added
        // to parent during inflation.
        return ViewDataBinding.<ItemHomeDailyRecommendationBinding>inflateInternal(inflater, R.layout.item_viewpager_home_daily_recommendation, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
