/*
 * Abstract data-binding base for an inbox detail row with two images, five text views and five
 * divider views, all held as final fields set once in the constructor. It also has protected slots
 * for the bound InboxDetailsItemModel and for an InboxDetailsAdapter.InboxDetailsActionListener,
 * which this class never assigns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class InboxDetailBinding2 extends ViewDataBinding {
  /**
   * Both protected slots start null, since the constructor sets only the view fields.
   */
  protected InboxDetailsItemModel mInboxItem;

  protected InboxDetailsAdapter.InboxDetailsActionListener mListener;

  public final View divider;

  public final View divider11;

  public final View divider12;

  public final View divider13;

  public final View divider14;

  public final ImageView image1;

  public final ImageView image2;

  public final CustomTextView txt1;

  public final CustomTextView txt2;

  public final CustomTextView txt3;

  public final CustomTextView txt4;

  public final CustomTextView txt5;

  /**
   * The arguments are positional and grouped as images, then texts, then dividers, which is not
   * the order the fields are declared in. A caller must follow this parameter list, because
   * swapping two views of the same type still compiles.
   */
  protected InboxDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1, ImageView image2, CustomTextView txt1, CustomTextView txt2,
      CustomTextView txt3, CustomTextView txt4, CustomTextView txt5,
      View divider, View divider11, View divider12, View divider13, View divider14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.divider14 = divider14;
    this.image1 = image1;
    this.image2 = image2;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
  }
}
