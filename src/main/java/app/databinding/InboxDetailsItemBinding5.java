/*
 * Holds the views of one inbox details row: avatar, status icon, text fields and separators. It
 * also holds the row's item model and the click handler for its actions. The protected fields are
 * assigned only by subclasses, and the constructor simply stores the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.inbox.details.InboxDetailsItemModel;
import com.renvofen.m4marry.ui.main.inbox.detailpage.InboxDetailsAdapter.InboxDetailsActionListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;

public abstract class InboxDetailsItemBinding5 extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final CustomTextView senderNameText;

  @NonNull
  public final CustomTextView timeText;

  @NonNull
  public final CustomTextView subtitleText;

  @NonNull
  public final CustomTextView dateText;

  @NonNull
  public final CustomTextView countText;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorMiddle;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final View separatorLeft;

  @NonNull
  public final View separatorRight;

  /**
   * Null until a subclass stores a model; code reading it must check for null.
   */
  protected InboxDetailsItemModel mItemModel;

  /**
   * The action listener for this row's clicks; it is null until a subclass assigns it.
   */
  protected InboxDetailsActionListener mClickHandler;

  /**
   * The separator parameters are all plain Views. Their order alone decides which field gets which
   * view, so a swap compiles silently.
   */
  protected InboxDetailsItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView statusIcon, CustomTextView senderNameText,
      CustomTextView timeText, CustomTextView subtitleText, CustomTextView dateText,
      CustomTextView countText, View separatorTop, View separatorMiddle, View separatorBottom,
      View separatorLeft, View separatorRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.statusIcon = statusIcon;
    this.senderNameText = senderNameText;
    this.timeText = timeText;
    this.subtitleText = subtitleText;
    this.dateText = dateText;
    this.countText = countText;
    this.separatorTop = separatorTop;
    this.separatorMiddle = separatorMiddle;
    this.separatorBottom = separatorBottom;
    this.separatorLeft = separatorLeft;
    this.separatorRight = separatorRight;
  }
}
