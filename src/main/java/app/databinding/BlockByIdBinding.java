/*
 * Binding base for the block-by-id screen: it keeps the search input, progress bar, four text
 * views, two dividers and the root constraint layout, plus the view model the layout binds to.
 * Callers inflate it with a LayoutInflater alone, then hand it a view model through setViewModel,
 * which a subclass implements; getViewModel reads back whatever is stored in mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.listings.blocked.BlockByIdViewModel;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class BlockByIdBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText searchInput;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomTextView textOne;

  @NonNull
  public final CustomTextView textTwo;

  @NonNull
  public final CustomTextView textThree;

  @NonNull
  public final CustomTextView textFour;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Stays null until a subclass's setViewModel stores a value; getViewModel returns it as is, so
   * callers must handle null.
   */
  protected BlockByIdViewModel mViewModel;

  protected BlockByIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText searchInput, ConstraintLayout rootLayout, ProgressBar progressBar,
      CustomTextView textOne, CustomTextView textTwo, CustomTextView textThree,
      CustomTextView textFour, View divider1, View divider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.rootLayout = rootLayout;
    this.progressBar = progressBar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.divider1 = divider1;
    this.divider2 = divider2;
  }

  public abstract void setViewModel(@Nullable BlockByIdViewModel viewModel);

  @NonNull
  public static BlockByIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so callers need no component of their own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlockByIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself; with a null parent the XML root's layout parameters are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_block_by_id, null, false, component);
  }

  public BlockByIdViewModel getViewModel() {
    return mViewModel;
  }
}
