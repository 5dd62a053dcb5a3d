/*
 * Exposes the status bar, toolbar, title text and view pager of a layout as fields, plus a lookup
 * for a back text view that is not a field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.renvofen.m4marry.ui.widgets.BaseStatusBar;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class StatusBarViewPagerBinding extends ViewDataBinding {
  public final BaseStatusBar statusBar;

  public final Toolbar toolbar;

  public final CustomTextView titleText;

  public final ViewPager viewPager;

  protected StatusBarViewPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseStatusBar statusBar, Toolbar toolbar, CustomTextView titleText, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  /** The txt_back view of the layout, as the screens read it. */
  public com.renvofen.m4marry.ui.widgets.CustomTextView getTxtBack() {
    // Searches the root's view tree on every call without caching and returns null if no txt_back
    // view is present, with the return type taken from findViewById's generic result.
    return getRoot().findViewById(com.renvofen.m4marry.R.id.txt_back);
  }
}
