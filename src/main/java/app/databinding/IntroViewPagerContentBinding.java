/*
 * Abstract data-binding base for the intro pager page, holding twelve final view fields: three
 * ConstraintLayouts, four ImageViews, two text views and three plain views. It has no bound
 * variables. Both static inflate methods go through ViewDataBinding.inflateInternal with
 * R.layout.intro_view_pager_content and differ only in the parent they inflate against and the
 * binding component they hand over.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.R;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class IntroViewPagerContentBinding extends ViewDataBinding {
  public final ConstraintLayout containerLayout;

  public final ImageView imgIntro;

  public final ImageView imgLogo;

  public final ImageView imgLogoBg;

  public final ImageView imgLogoMm;

  public final ConstraintLayout firstInnerLayout;

  public final ConstraintLayout secondInnerLayout;

  public final CustomTextView txtSubTitle;

  public final CustomTextView txtTitle;

  public final View viewBar;

  public final View viewMarginDesc;

  public final View viewMarginTitle;

  /**
   * The parameter order differs from the field order (firstInnerLayout comes before txtSubTitle, for
   * example), so a subclass must pass the views by position in exactly this order.
   */
  protected IntroViewPagerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout containerLayout, ImageView imgIntro, ImageView imgLogo,
      ImageView imgLogoBg, ImageView imgLogoMm, ConstraintLayout firstInnerLayout,
      ConstraintLayout secondInnerLayout, CustomTextView txtSubTitle, CustomTextView txtTitle,
      View viewBar, View viewMarginDesc, View viewMarginTitle) {
    // The superclass constructor must run first. _localFieldCount is passed through unchanged for
    // ViewDataBinding's own tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.imgIntro = imgIntro;
    this.imgLogo = imgLogo;
    this.imgLogoBg = imgLogoBg;
    this.imgLogoMm = imgLogoMm;
    this.firstInnerLayout = firstInnerLayout;
    this.secondInnerLayout = secondInnerLayout;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.viewBar = viewBar;
    this.viewMarginDesc = viewMarginDesc;
    this.viewMarginTitle = viewMarginTitle;
  }

  /**
   * Passes a null binding component. When attachToRoot is false, root only supplies layout
   * parameters to the inflated view; when it is true, the inflated layout is also added to root.
   */
  public static IntroViewPagerContentBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.intro_view_pager_content, root, attachToRoot, null);
  }

  @Deprecated
  public static IntroViewPagerContentBinding inflate(LayoutInflater inflater,
      Object component) {
    // This version never has a parent, so the inflated root gets no layout parameters from a
    // container and is not attached. The caller's component is passed on in place of null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.intro_view_pager_content, null, false, component);
  }
}
