/*
 * Abstract data binding for the simple list with search fragment layout, made up of a search
 * field, hint and title text, an image, a progress bar and a RecyclerView. Both static inflate
 * methods inflate R.layout.fragment_simple_list_with_search through
 * ViewDataBinding.inflateInternal, which returns the binding for that layout. getBackButton looks
 * up one further view by id on demand instead of holding it in a field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class SimpleListWithSearchBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText searchEditText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView searchHintText;

  /**
   * Views are stored once and kept final; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected SimpleListWithSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText searchEditText, ImageView imageView,
      ProgressBar progressBar, RecyclerView recyclerView, CustomTextView titleText,
      CustomTextView searchHintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.searchHintText = searchHintText;
  }

  @NonNull
  public static SimpleListWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent set on DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SimpleListWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the ViewBinding classes, attachToRoot is passed straight through, so attaching is
    // left to the inflater.
    return ViewDataBinding.<SimpleListWithSearchBinding>inflateInternal(inflater, R.layout.fragment_simple_list_with_search, root, attachToRoot, component);
  }

  /** The back_button view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getBackButton() {
    // Resolved by findViewById on every call, so it returns null when the layout has no
    // back_button view, and a view of another type there fails with ClassCastException at the
    // assignment.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.back_button);
  }
}
