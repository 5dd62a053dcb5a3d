/*
 * Abstract base for the fragment_photo_views layout binding. It holds the layout's views,
 * including a nested binding in listing, as public final fields that the constructor sets once
 * from the arguments a concrete subclass passes in. The static inflate methods inflate that layout
 * with no parent and return the binding that ViewDataBinding.inflateInternal creates for it, typed
 * as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class PhotoViewsBinding extends ViewDataBinding {
    public final BaseStatusBar baseStatusBar;
    @NonNull
    public final View dividerView;
    @NonNull
    public final FloatingActionButton floatingButton;
    @NonNull
    public final View separatorView;
    @NonNull
    public final ListingBinding listing;
    @NonNull
    public final LinearLayoutCompat compatLayout;
    @NonNull
    public final CustomTextView titleText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final CustomTextView subtitleText;

    /**
     * localFieldCount is passed through to ViewDataBinding, which sizes the binding's
     * observed-field slots from it.
     */
    protected PhotoViewsBinding(Object bindingComponent, View root, int localFieldCount,
                                BaseStatusBar baseStatusBar,
                                View dividerView,
                                FloatingActionButton floatingButton,
                                View separatorView,
                                ListingBinding listing,
                                LinearLayoutCompat compatLayout,
                                CustomTextView titleText,
                                Toolbar toolbar,
                                MaterialCardView cardView,
                                ConstraintLayout constraintLayout,
                                CustomTextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.baseStatusBar = baseStatusBar;
        this.dividerView = dividerView;
        this.floatingButton = floatingButton;
        this.separatorView = separatorView;
        this.listing = listing;
        this.compatLayout = compatLayout;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static PhotoViewsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever default DataBindingComponent has been set through DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoViewsBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        // The null parent and false attach flag mean the root is not added to any container; the
        // caller attaches getRoot itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo_views, null, false, bindingComponent);
    }
}
