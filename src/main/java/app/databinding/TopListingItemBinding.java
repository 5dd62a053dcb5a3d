/*
 * Binds one row of the top_listing_layout_item layout, made of a circular image with title and
 * subtitle texts, to a TopListsItem passed to setItem, which a subclass implements. Unlike the
 * bottom-sheet bindings, inflate takes a parent and an attach flag.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.listing.TopListsItem;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class TopListingItemBinding extends ViewDataBinding {

  public final CircularImageView circularImage;

  public final MaterialTextView subtitleText;

  public final MaterialTextView titleText;

  /**
   * Starts null; getItem returns whatever is stored here at the moment of the call.
   */
  protected TopListsItem mItem;

  /**
   * subtitleText and titleText share a type, so argument order alone decides which view each field
   * gets.
   */
  protected TopListingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView circularImage, MaterialTextView subtitleText, MaterialTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularImage = circularImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable TopListsItem item);

  @NonNull
  public static TopListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the parent and attach flag through unchanged. With a parent and attachToRoot false,
    // the row gets the parent's layout params without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to the parent as part of this call.
    return ViewDataBinding.inflateInternal(inflater, R.layout.top_listing_layout_item, root, attachToRoot, component);
  }

  public TopListsItem getItem() {
    return mItem;
  }
}
