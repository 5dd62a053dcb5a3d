/*
 * Abstract data-binding base for an inbox detail row made of one switch, one text view and one
 * divider. The row's model and listener sit in protected slots that this class leaves null.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class InboxDetailSwitchBinding extends ViewDataBinding {
  protected InboxDetailsItemModel mInboxItem;

  protected InboxDetailsAdapter.InboxDetailsActionListener mListener;

  public final View divider;

  public final SwitchCompat toggle1;

  public final CustomTextView txt1;

  /**
   * The parameters run switch, text, divider, while the fields are declared divider first. Callers
   * must follow the parameter order.
   */
  protected InboxDetailSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat toggle1, CustomTextView txt1, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.toggle1 = toggle1;
    this.txt1 = txt1;
  }
}
