/*
 * Abstract binding base for a recommended-profile card. It stores nine views passed in by a
 * concrete subclass, exposes a MatchesItem through an abstract setter and a plain getter, and
 * offers static inflate methods for the list_item_home_recommended_profiles layout. The extra
 * getters locate further views by id on each call instead of caching them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.data.models.listing.MatchesItem;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.RoundedView;

public abstract class ListItemRecommendedProfilesBinding extends ViewDataBinding {

  protected MatchesItem mMatchesItem;

  public final CardView cardView;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final RoundedView roundedView;

  public final CustomTextView textView1;

  public final CustomTextView textView2;

  public final CustomTextView textView3;

  public final View divider;

  protected ListItemRecommendedProfilesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView imageView1, ImageView imageView2,
      ImageView imageView3, RoundedView roundedView, CustomTextView textView1,
      CustomTextView textView2, CustomTextView textView3, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.roundedView = roundedView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.divider = divider;
  }

  /**
   * Implemented by the concrete subclass. getMatchesItem only returns mMatchesItem, so the item is
   * readable there only if the implementation assigns that field.
   */
  public abstract void setMatchesItem(MatchesItem MatchesItem);

  public static ListItemRecommendedProfilesBinding inflate(
      LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecommendedProfilesBinding inflate(
      LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true, the inflated card is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return ViewDataBinding.<ListItemRecommendedProfilesBinding>inflateInternal(inflater, R.layout.list_item_home_recommended_profiles, root, attachToRoot, component);
  }

  /** The img_blur view of the layout, as the screens read it. */
  public android.widget.ImageView getImgBlur() {
    // findViewById searches the root on every call and returns null when the layout has no such
    // id. The return type is inferred, so a view of another class fails with a ClassCastException
    // at the caller's assignment.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.img_blur);
  }

  /** The img_profile view of the layout, as the screens read it. */
  public android.widget.ImageView getImgProfile() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.img_profile);
  }

  /** The txt_age view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtAge() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_age);
  }

  /** The txt_name view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtName() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_name);
  }

  /** The txt_occupation view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtOccupation() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_occupation);
  }

  /**
   * Returns the stored item, which is null until a subclass assigns it.
   */
  public MatchesItem getMatchesItem() {
    return mMatchesItem;
  }
}
