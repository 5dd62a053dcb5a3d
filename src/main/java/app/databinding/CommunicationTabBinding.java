/*
 * Binding base for a communication tab item: two constraint layouts, two text views and a divider,
 * plus three variables the layout reads: a tab list entry, a tab count and an adapter listener.
 * The class has no inflate method and no setters, so a subclass builds it and fills those
 * protected fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.royale.CommunicationTabList;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class CommunicationTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final CustomTextView textOne;

  @NonNull
  public final CustomTextView textTwo;

  @NonNull
  public final View divider;

  /**
   * Boxed Integer, so it can be null before a count is bound.
   */
  protected Integer mCommunicationTabsSize;

  protected CommunicationTabList mCommunicationTab;

  protected AdapterListener mListener;

  protected CommunicationTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutOne, ConstraintLayout layoutTwo, CustomTextView textOne,
      CustomTextView textTwo, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.divider = divider;
  }
}
