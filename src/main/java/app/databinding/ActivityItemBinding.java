/*
 * Abstract data-binding base for a layout with a title and a subtitle text view, held as final
 * fields set once in the constructor, plus a protected slot for the bound ActivitiesItem.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.myactivity.ActivitiesItem;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class ActivityItemBinding extends ViewDataBinding {
  /**
   * No code in this class assigns this field, so it stays null until something outside the class
   * sets it.
   */
  protected ActivitiesItem mActivitiesItem;

  public final CustomTextView subtitleText;

  public final CustomTextView titleText;

  protected ActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView subtitleText, CustomTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
