/*
 * Holds final references to the views of the fragment_shortlisted_structure layout and the current
 * ShortlistedStructureViewModel, and inflates that layout through ViewDataBinding.inflateInternal.
 * setViewModel is left abstract for subclasses. mViewModel is protected and only read here, so
 * getViewModel returns whatever a subclass stores there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.main.welnezo.shortlists.ShortlistedStructureViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class FragmentShortlistedStructureBinding extends ViewDataBinding {
  @NonNull
  public final BaseStatusBar mStatusBar;
  @NonNull
  public final ImageView mHeaderImage;
  @NonNull
  public final RecyclerView mRecyclerView;
  @NonNull
  public final Toolbar mToolbar;
  @NonNull
  public final CustomTextView mTitleText;
  @NonNull
  public final CustomTextView mSubtitleText;
  @NonNull
  public final CustomTextView mFooterText;
  @NonNull
  public final ViewPager2 mViewPager;
  @NonNull
  public final View mDividerView;
  protected ShortlistedStructureViewModel mViewModel;

  /**
   * Views are matched by position, and this parameter order differs from the order the fields are
   * declared in. A subclass must pass them in parameter order, for example toolbar before
   * titleText.
   */
  protected FragmentShortlistedStructureBinding(Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, BaseStatusBar statusBar, ImageView headerImage, RecyclerView recyclerView,
      Toolbar toolbar, CustomTextView titleText, CustomTextView subtitleText,
      CustomTextView footerText, ViewPager2 viewPager, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mStatusBar = statusBar;
    this.mHeaderImage = headerImage;
    this.mRecyclerView = recyclerView;
    this.mToolbar = toolbar;
    this.mTitleText = titleText;
    this.mSubtitleText = subtitleText;
    this.mFooterText = footerText;
    this.mViewPager = viewPager;
    this.mDividerView = dividerView;
  }

  /**
   * Abstract here, so how the view model is stored and bound depends on the subclass.
   */
  public abstract void setViewModel(@Nullable ShortlistedStructureViewModel viewModel);

  @NonNull
  public static FragmentShortlistedStructureBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component set through DataBindingUtil, which may be
    // null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortlistedStructureBinding inflate(
    @NonNull LayoutInflater inflater,  Object component) {
    // Passes no parent and attachToRoot false, so the returned binding's root is not attached to
    // any view group. The caller must add it.
    return ViewDataBinding.<FragmentShortlistedStructureBinding>inflateInternal(inflater, R.layout.fragment_shortlisted_structure,
        null, false, component);
  }

  public ShortlistedStructureViewModel getViewModel() {
    // Returns null until a view model has been stored.
    return mViewModel;
  }
}
