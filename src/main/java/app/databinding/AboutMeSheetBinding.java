/*
 * Holds the two views of the about-me bottom sheet layout, a text view and a divider, and inflates
 * that layout into a binding. The short inflate overload supplies the default binding component
 * and passes the call to the long one. The long one hands the fixed layout resource to
 * ViewDataBinding.inflateInternal, and the binding returned there supplies the views to this
 * constructor.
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

public abstract class AboutMeSheetBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView aboutMeText;

  @NonNull
  public final View divider;

  protected AboutMeSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView aboutMeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutMeText = aboutMeText;
    this.divider = divider;
  }

  @NonNull
  public static AboutMeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AboutMeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the tree's top view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_about_me_sample, root, attachToRoot, component);
  }
}
