/*
 * Gives typed access to the views of the bottom_sheet_hobbies layout. The constructor stores eight
 * final view references passed by the concrete subclass, and inflate creates the binding through
 * the shared data binding path. The close text view has no field and is instead found on demand by
 * an id search from the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class HobbiesBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView hobbiesList;

  @NonNull
  public final RecyclerView hobbiesSubList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView footerText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  protected HobbiesBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView hobbiesList, RecyclerView hobbiesSubList, NestedScrollView scrollView,
      CustomTextView titleText, CustomTextView subtitleText, CustomTextView footerText,
      View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hobbiesList = hobbiesList;
    this.hobbiesSubList = hobbiesSubList;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static HobbiesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HobbiesBottomSheetBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and not attached, so the caller must add the root to a container;
    // the cast throws ClassCastException if the layout's binding is not this type.
    return (HobbiesBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_hobbies, null, false, component);
  }

  /** The close_text view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getCloseText() {
    // Searches the view tree from the root on every call, with no caching, and returns null if no
    // view has that id. Because findViewById infers its return type, a view of another class at
    // that id throws ClassCastException here.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.close_text);
  }
}
