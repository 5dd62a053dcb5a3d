/*
 * Typed holder for the views of the bottom_sheet_common_list layout: a search field with a clear
 * icon, a NestedScrollView around a RecyclerView, a progress bar, title and empty-state texts, and
 * an overlay. Both inflate methods lead into ViewDataBinding.inflateInternal. The constructor only
 * stores the views it receives, and no bound variables are declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class CommonListBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText searchEdit;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView emptyText;

  @NonNull
  public final View overlay;

  protected CommonListBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText searchEdit, ImageView clearIcon, NestedScrollView scrollView,
      ProgressBar progressBar, RecyclerView recyclerView, CustomTextView titleText,
      CustomTextView emptyText, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.clearIcon = clearIcon;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.overlay = overlay;
  }

  @NonNull
  public static CommonListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with DataBindingUtil's default component, which is null
    // unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new root is not added to any container
    // and gets no parent layout params; the caller must place getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_common_list, null, false, component);
  }
}
