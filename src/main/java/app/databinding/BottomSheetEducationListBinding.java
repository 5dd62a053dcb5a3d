package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomEditText;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

/**
 * View references for the education-list bottom sheet. It holds two separate lists, educationList
 * and selectedList, each with its own RecyclerView.
 */
public abstract class BottomSheetEducationListBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText searchEditText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView educationList;

  @NonNull
  public final RecyclerView selectedList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView saveText;

  @NonNull
  public final CustomTextView cancelText;

  @NonNull
  public final CustomTextView hintText;

  /**
   * Three ImageView and five CustomTextView parameters sit side by side. Arguments swapped within
   * one type compile but misassign fields.
   */
  protected BottomSheetEducationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomEditText searchEditText, ImageView closeIcon, ImageView backIcon,
      ImageView addIcon, ConstraintLayout contentLayout, ProgressBar progressBar,
      RecyclerView educationList, RecyclerView selectedList, NestedScrollView scrollView,
      CustomTextView titleText, CustomTextView subtitleText, CustomTextView saveText,
      CustomTextView cancelText, CustomTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.closeIcon = closeIcon;
    this.backIcon = backIcon;
    this.addIcon = addIcon;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.educationList = educationList;
    this.selectedList = selectedList;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.saveText = saveText;
    this.cancelText = cancelText;
    this.hintText = hintText;
  }

  /**
   * Uses the process-wide default binding component held by DataBindingUtil.
   */
  @NonNull
  public static BottomSheetEducationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root comes back detached and the caller
   * must add it to a container. With no parent, the root's layout_* attributes are not applied.
   * The cast only holds while bottom_sheet_education_list inflates to this binding type.
   */
  @Deprecated
  @NonNull
  public static BottomSheetEducationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomSheetEducationListBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.bottom_sheet_education_list, null, false, component);
  }

  /** The button_cancel view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getButtonCancel() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.button_cancel);
  }

  /** The button_confirm view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomButton getButtonConfirm() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.button_confirm);
  }

  /** The image_filter view of the layout, as the screens read it. */
  public android.widget.ImageView getImageFilter() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.image_filter);
  }

  /** The image_filter_active view of the layout, as the screens read it. */
  public android.widget.ImageView getImageFilterActive() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.image_filter_active);
  }

  /** The image_search view of the layout, as the screens read it. */
  public android.widget.ImageView getImageSearch() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.image_search);
  }

  /** The layout_title view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getLayoutTitle() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.layout_title);
  }

  /** The progress_search view of the layout, as the screens read it. */
  public android.widget.ProgressBar getProgressSearch() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.progress_search);
  }

  /** The recycler_view view of the layout, as the screens read it. */
  public androidx.recyclerview.widget.RecyclerView getRecyclerView() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.recycler_view);
  }

  /** The text_title view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTextTitle() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.text_title);
  }

  /** The edit_search view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomEditText getEditSearch() {
    return getRoot().findViewById(com.renvofen.m4marry.R.id.edit_search);
  }
}
