/*
 * Holds the views of one inbox detail row: left and right icons, title, info and bottom-info
 * texts, and five plain views, plus the detail item and the adapter's action listener that a
 * subclass binds into them. The constructor only stores the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class InboxDetailItemBinding extends ViewDataBinding {

  public final ImageView imgLeftIcon;

  public final ImageView imgRightIcon;

  public final View view;

  public final View view15;

  public final View view16;

  public final View view17;

  public final View view18;

  public final CustomTextView viewTextBottomInfo2;

  public final CustomTextView viewTextInfo;

  public final CustomTextView viewTitle;

  protected InboxDetailsAdapter.InboxDetailsActionListener detailListener;

  protected InboxDetailsItemModel detailItem;

  /**
   * The five plain View parameters come last and share one type, as do the three text views; a
   * subclass passing them out of order still compiles, so their positions must match the layout
   * mapping.
   */
  protected InboxDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLeftIcon, ImageView imgRightIcon, CustomTextView viewTextBottomInfo2,
      CustomTextView viewTextInfo, CustomTextView viewTitle, View view, View view15,
      View view16, View view17, View view18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLeftIcon = imgLeftIcon;
    this.imgRightIcon = imgRightIcon;
    this.view = view;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
    this.view18 = view18;
    this.viewTextBottomInfo2 = viewTextBottomInfo2;
    this.viewTextInfo = viewTextInfo;
    this.viewTitle = viewTitle;
  }
}
