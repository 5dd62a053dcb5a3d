/*
 * Holds the views of one shortlist profile tab (two layouts, title and count texts and a divider)
 * and the tab position, tab list and handler that bindings read. No setters are declared here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.royale.ShortListProfilesTabList;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ShortListProfilesTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout listLayout;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView countText;

  @NonNull
  public final View divider;

  /**
   * Boxed Integer, so the position may be null until it is assigned.
   */
  @Bindable
  protected Integer mTabPosition;

  @Bindable
  protected ShortListProfilesTabList mTabList;

  /**
   * AdapterListener, the same type ArticleItemBinding uses for its listener.
   */
  @Bindable
  protected AdapterListener mHandler;

  protected ShortListProfilesTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ConstraintLayout listLayout, CustomTextView titleText,
      CustomTextView countText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.listLayout = listLayout;
    this.titleText = titleText;
    this.countText = countText;
    this.divider = divider;
  }
}
