/*
 * Holds the views of one inbox detail row, namely two images, five texts and five divider views,
 * plus the row's item model and the action listener its bindings use. No setters are declared
 * here, so both bindable fields have no public way to be set through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter.InboxDetailsActionListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class InboxDetailItemBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final CustomTextView titleText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView detailText;

  @NonNull
  public final CustomTextView bodyText;

  @NonNull
  public final CustomTextView footerText;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  /**
   * Typed as the listener interface nested in InboxDetailsAdapter, so this binding depends on that
   * adapter class.
   */
  @Bindable
  protected InboxDetailsActionListener mHandler;

  @Bindable
  protected InboxDetailsItemModel mItem;

  /**
   * The twelve views come in the same order as the fields are declared, and each is stored as
   * given.
   */
  protected InboxDetailItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView statusImage, CustomTextView titleText,
      CustomTextView subtitleText, CustomTextView detailText, CustomTextView bodyText,
      CustomTextView footerText, View divider1, View divider2, View divider3, View divider4,
      View divider5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.statusImage = statusImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.bodyText = bodyText;
    this.footerText = footerText;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
  }
}
