/*
 * Abstract data-binding base for a card row with an avatar, an image, name and location texts and
 * a guideline, inflated from R.layout.list_item_virtual_meet. Six views are fixed in
 * constructor-set fields. The date text and user image are instead looked up with findViewById
 * from the root on every call, so each call searches the tree again and returns null if the
 * inflated layout has no view with that ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;

public abstract class ListItemQuaraNixBinding extends ViewDataBinding {
  public final ShapeableImageView avatar;

  public final MaterialCardView card;

  public final Guideline guideline;

  public final ImageView imageView;

  public final MaterialTextView locationText;

  public final MaterialTextView nameText;

  /**
   * The parameters start with the guideline and end with the card, unlike the alphabetical field
   * order. Views must be passed in this positional order.
   */
  protected ListItemQuaraNixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView imageView, ShapeableImageView avatar,
      MaterialTextView locationText, MaterialTextView nameText, MaterialCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.card = card;
    this.guideline = guideline;
    this.imageView = imageView;
    this.locationText = locationText;
    this.nameText = nameText;
  }

  public static ListItemQuaraNixBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Fills in DataBindingUtil's default component and defers to the deprecated overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemQuaraNixBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The layout inflated here is R.layout.list_item_virtual_meet, so the fields above must match
    // views in that resource.
    return ViewDataBinding.inflateInternal(inflater, R.layout.list_item_virtual_meet, parent, attachToParent, component);
  }

  /** The date_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getDateText() {
    // findViewById is generic, so the result is cast to CustomTextView at this return. A view of
    // another class under date_text would throw ClassCastException.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.date_text);
  }

  /** The imageViewUser view of the layout, as the screens read it. */
  public com.google.android.material.imageview.ShapeableImageView getImageViewUser() {
    // Not cached: repeated calls repeat the tree search, and a missing imageViewUser view yields
    // null instead of an exception.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.imageViewUser);
  }
}
