/*
 * Holds the views of the profile detail structure layout together with a bindable view model
 * reference. Because the class is abstract, every instance is a subclass that passes its views to
 * the protected constructor, which keeps them in final public fields. The inflate methods build
 * fragment_profile_detail_structure detached through ViewDataBinding.inflateInternal, with the
 * default or a given binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renvofen.m4marry.ui.main.profiledetail.ProfileDetailStructureViewModel;
import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.renvofen.m4marry.ui.widgets.OnlyVerticalSwipeRefreshLayout;

public abstract class ProfileDetailStructureBinding extends ViewDataBinding {
  @NonNull
  public final BaseStatusBar baseStatusBar;

  @NonNull
  public final ImageView imageViewRight;

  @NonNull
  public final ImageView imageViewmore;

  @NonNull
  public final OnlyVerticalSwipeRefreshLayout pullToRefresh;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ProfileDetailStructureViewModel viewModel;

  protected ProfileDetailStructureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseStatusBar baseStatusBar, ImageView imageViewRight,
      ImageView imageViewmore, OnlyVerticalSwipeRefreshLayout pullToRefresh, ProgressBar progressBar,
      Toolbar toolbar, CustomTextView tvTitle, ViewPager viewPager) {
    // Only the first three arguments reach ViewDataBinding; the views are stored after the
    // superclass is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseStatusBar = baseStatusBar;
    this.imageViewRight = imageViewRight;
    this.imageViewmore = imageViewmore;
    this.pullToRefresh = pullToRefresh;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ProfileDetailStructureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, so callers need not pass one.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProfileDetailStructureBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached; the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.inflateInternal(inflater, com.renvofen.m4marry.R.layout.fragment_profile_detail_structure, null, false, component);
  }
}
