/*
 * Holds a timeline row's title text and two plain line views, one above and one below, with the
 * protected EducationTimeline item a subclass binds; the constructor just stores the three views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.profiledetail.EducationTimeline;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class EducationItemBinding extends ViewDataBinding {

  public final View horizontalBottom;

  public final View horizontalTop;

  public final CustomTextView textTtile;

  protected EducationTimeline educationItem;

  /**
   * The two plain View parameters share a type, so swapping them compiles without error.
   */
  protected EducationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView textTtile, View horizontalBottom, View horizontalTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalBottom = horizontalBottom;
    this.horizontalTop = horizontalTop;
    this.textTtile = textTtile;
  }
}
