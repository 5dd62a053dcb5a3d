/*
 * Holds typed references to the views of the bottom_sheet_hide_profile_status layout, together
 * with the HideProfileStatusViewModel that the layout binds to. A caller first calls inflate,
 * which expands the layout without a parent. It then passes a model to setViewModel, which a
 * subclass implements. The view fields are final and assigned once in the constructor, so each
 * binding stays tied to the single view tree it was built from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.accountsettings.hideprofile.HideProfileStatusViewModel;
import com.renvofen.m4marry.ui.widgets.CustomButton;

public abstract class BottomSheetHideProfileStatusBinding extends ViewDataBinding {

  public final CustomButton firstButton;

  public final CustomButton secondButton;

  public final View bottomDivider;

  public final View bottomSpacer;

  public final MaterialTextView footerText;

  public final MaterialTextView messageText;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final NestedScrollView scrollView;

  public final MaterialTextView titleText;

  public final View topDivider;

  /**
   * Protected so that subclasses can read and write it; it is null until one of them assigns it,
   * and setViewModel accepts null.
   */
  protected HideProfileStatusViewModel mViewModel;

  /**
   * Parameter order differs from field order, and several parameters share a type (two
   * CustomButtons, two plain Views, three text views). A swapped argument would still compile, so
   * calls must follow this order exactly.
   */
  protected BottomSheetHideProfileStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton firstButton, CustomButton secondButton, View bottomDivider,
      View topDivider, ProgressBar progressBar, RecyclerView recyclerView, NestedScrollView scrollView,
      MaterialTextView titleText, MaterialTextView messageText, MaterialTextView footerText,
      View bottomSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.messageText = messageText;
    this.footerText = footerText;
    this.bottomSpacer = bottomSpacer;
  }

  public abstract void setViewModel(@Nullable HideProfileStatusViewModel viewModel);

  @NonNull
  public static BottomSheetHideProfileStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, so most callers need only the inflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetHideProfileStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root with no parent layout
    // params; the caller must attach getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_hide_profile_status, null, false, component);
  }
}
