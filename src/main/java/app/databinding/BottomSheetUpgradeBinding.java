/*
 * Holds the views of the free-user upgrade bottom sheet for data binding. Because the class is
 * abstract, every instance is a subclass that hands its views to the protected constructor, which
 * keeps each one in a final public field. The inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and the description text getter searches the tree on every
 * call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class BottomSheetUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView primaryText;

  @NonNull
  public final CustomTextView secondaryText;

  @NonNull
  public final View firstButtonView;

  @NonNull
  public final View secondButtonView;

  /**
   * Each field is set once here; only the first three arguments reach ViewDataBinding.
   */
  protected BottomSheetUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ConstraintLayout container, ProgressBar progressBar,
      CustomTextView titleText, CustomTextView subtitleText, CustomTextView primaryText,
      CustomTextView secondaryText, View firstButtonView, View secondButtonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.firstButtonView = firstButtonView;
    this.secondButtonView = secondButtonView;
  }

  @NonNull
  public static BottomSheetUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetUpgradeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached and without parent layout
    // params; the caller must add getRoot() to a container.
    return ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.fragment_list_freeuser_upgrade_bottomsheet, null, false, component);
  }

  /** The description_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getDescriptionText() {
    // The view is not cached; findViewById gives null when no view in this tree has
    // description_text.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.description_text);
  }
}
