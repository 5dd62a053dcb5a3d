/*
 * Binds a list row from list_item_royal_hidden_layout: an outer and inner card with two
 * MaterialTextViews, driven by a position, a ShortlistedItem and a ShortlistActionListener.
 * Callers inflate it through the static methods, then call the three abstract setters, which a
 * concrete subclass implements to store the values and update the views. The getters return
 * whatever was last stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.royallisting.ShortlistedItem;
import com.renvofen.m4marry.ui.main.royallisting.ShortlistActionListener;

public abstract class RoyalHiddenItemBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CardView innerCard;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    protected Integer position;

    protected ShortlistedItem item;

    /**
     * Although named viewModel, it is typed as a ShortlistActionListener, so any implementation of
     * that interface can be bound here.
     */
    protected ShortlistActionListener viewModel;

    protected RoyalHiddenItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView, CardView innerCard, MaterialTextView titleText, MaterialTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.innerCard = innerCard;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * All three setters accept null per their annotations; the subclass decides what a null does
     * to the row.
     */
    public abstract void setPosition(@Nullable Integer position);

    public abstract void setItem(@Nullable ShortlistedItem item);

    public abstract void setViewModel(@Nullable ShortlistActionListener viewModel);

    @NonNull
    public static RoyalHiddenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RoyalHiddenItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params, which suits RecyclerView
        // adapters that attach rows themselves.
        return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_royal_hidden_layout, root, attachToRoot, component);
    }

  @Nullable
  public ShortlistedItem getItem() {
    // These getters return null until the matching setter has stored a value.
    return item;
  }

  @Nullable
  public Integer getPosition() {
    return position;
  }

  @Nullable
  public ShortlistActionListener getViewModel() {
    return viewModel;
  }
}
