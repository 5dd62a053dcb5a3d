/*
 * Gives typed access to the circular profile image and title text of the list_item_home_near_me
 * row. It has no data variables, so callers fill the two views directly after inflating through
 * the static inflate methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class HomeNearMeItemBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView profileImage;

  @NonNull
  public final CustomTextView titleText;

  /**
   * profileImage comes before titleText; the subclass must pass them in this order.
   */
  protected HomeNearMeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularImageView profileImage, CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.titleText = titleText;
  }

  @NonNull
  public static HomeNearMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /** @deprecated */
  @NonNull
  @Deprecated
  public static HomeNearMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on list_item_home_near_me producing this binding type.
    return (HomeNearMeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list_item_home_near_me, root, attachToRoot, component);
  }
}
