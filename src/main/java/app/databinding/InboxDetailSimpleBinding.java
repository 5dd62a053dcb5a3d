/*
 * Abstract data-binding base for a simple inbox detail row with two images, two text views and
 * three dividers, all set once in the constructor. It also has protected model and listener slots
 * that this class leaves unassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class InboxDetailSimpleBinding extends ViewDataBinding {
  protected InboxDetailsItemModel mInboxItem;

  protected InboxDetailsAdapter.InboxDetailsActionListener mListener;

  public final View divider11;

  public final View divider12;

  public final View divider13;

  public final ImageView image1;

  public final ImageView image2;

  public final CustomTextView txt1;

  public final CustomTextView txt2;

  /**
   * Positional order is images, texts, dividers. Same-typed views (for example image1 and image2)
   * are told apart only by their position.
   */
  protected InboxDetailSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image1, ImageView image2, CustomTextView txt1, CustomTextView txt2,
      View divider11, View divider12, View divider13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.divider13 = divider13;
    this.image1 = image1;
    this.image2 = image2;
    this.txt1 = txt1;
    this.txt2 = txt2;
  }
}
