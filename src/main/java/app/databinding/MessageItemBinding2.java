/*
 * Abstract binding base for a message list row: a root ConstraintLayout, an avatar image, and
 * name, time and message texts. A MessagesModel and an AdapterListener are protected variables
 * that nothing in this class sets.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.welnezo.MessagesModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class MessageItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CircularImageView avatar;

  @NonNull
  public final CustomTextView nameText;

  @NonNull
  public final CustomTextView timeText;

  @NonNull
  public final CustomTextView messageText;

  protected MessagesModel mMessage;

  protected AdapterListener mListener;

  protected MessageItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, CircularImageView avatar, CustomTextView nameText,
      CustomTextView timeText, CustomTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    // This root field holds the view passed in as root and is kept apart from ViewDataBinding's
    // getRoot(), which returns _root.
    this.root = root;
    this.avatar = avatar;
    this.nameText = nameText;
    this.timeText = timeText;
    this.messageText = messageText;
  }
}
