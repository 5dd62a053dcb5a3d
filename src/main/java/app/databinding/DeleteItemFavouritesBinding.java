/*
 * Gives typed access to the card, image and two text views of one favourites list row, plus the
 * MatchesItem bound to it. Unlike the full-screen bindings, inflate here takes a parent and an
 * attachToRoot flag and passes both straight to ViewDataBinding.inflateInternal. getMatchesItem
 * returns the stored mMatchesItem, which is null until assigned.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.listing.MatchesItem;

/**
 * Binding for the delete item layout of the favourites list
 */
public abstract class DeleteItemFavouritesBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;

    @NonNull
    public final MaterialTextView nameText;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final MaterialTextView ageText;

    @Bindable
    protected MatchesItem mMatchesItem;

    /**
     * nameText and ageText are adjacent MaterialTextView parameters, so swapping them would
     * compile but cross the two fields.
     */
    protected DeleteItemFavouritesBinding(
        @Nullable final Object localState,
        @NonNull final View root,
        final int localFieldCount,
        @NonNull final ImageView imageView,
        @NonNull final CardView cardView,
        @NonNull final MaterialTextView nameText,
        @NonNull final MaterialTextView ageText
    ) {
        super(localState, root, localFieldCount);
        this.imageView = imageView;
        this.cardView = cardView;
        this.nameText = nameText;
        this.ageText = ageText;
    }

    public abstract void setMatchesItem(@Nullable final MatchesItem matchesItem);

    @NonNull
    public static DeleteItemFavouritesBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root,
        final boolean attachToRoot
    ) {
        // Delegates with DataBindingUtil's default component and keeps the caller's parent and
        // attach choice unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeleteItemFavouritesBinding inflate(
        @NonNull final LayoutInflater inflater,
        @Nullable final ViewGroup root,
        final boolean attachToRoot,
        @Nullable final Object component
    ) {
        // With a parent and attachToRoot false, LayoutInflater uses the parent only to build
        // layout parameters and leaves the row unattached. Passing true would add the row to that
        // parent at once.
        return ViewDataBinding.inflateInternal(
            inflater,
            R.layout.delete_item_layout_favourites,
            root,
            attachToRoot,
            component
        );
    }

  public MatchesItem getMatchesItem() {
    return mMatchesItem;
  }
}
