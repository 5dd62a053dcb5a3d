/*
 * Holds the views of one inbox communication row: a root ConstraintLayout, a circular profile
 * image, an icon, five text views and two plain views. A subclass keeps the row's model, its
 * position and an AdapterListener in the protected fields next to the views; the constructor only
 * stores what it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.inbox.communication.InboxCommunicationsModel;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class InboxItemBinding2 extends ViewDataBinding {

  public final View bottomDivider;

  public final ImageView imageView12;

  public final ConstraintLayout listItemRoot;

  public final CircularImageView profileImageCircularImageView;

  public final CustomTextView userIdCustomTextView;

  public final CustomTextView userStatusCustomTextView;

  public final CustomTextView userSummaryCustomTextView;

  public final CustomTextView userTimeCustomTextView;

  public final CustomTextView userTypeCustomTextView;

  public final View view2;

  protected AdapterListener baseContext;

  protected InboxCommunicationsModel inboxModel;

  /**
   * A boxed Integer rather than an int, so it is null until a subclass sets it, and unboxing it
   * before then throws NullPointerException.
   */
  protected Integer position;

  /**
   * listItemRoot is passed apart from _root, which the base class receives; the five
   * CustomTextView parameters share a type, so their order must match what the subclass passes.
   */
  protected InboxItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout listItemRoot, ImageView imageView12,
      CircularImageView profileImageCircularImageView, CustomTextView userIdCustomTextView,
      CustomTextView userStatusCustomTextView, CustomTextView userSummaryCustomTextView,
      CustomTextView userTimeCustomTextView, CustomTextView userTypeCustomTextView,
      View bottomDivider, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.imageView12 = imageView12;
    this.listItemRoot = listItemRoot;
    this.profileImageCircularImageView = profileImageCircularImageView;
    this.userIdCustomTextView = userIdCustomTextView;
    this.userStatusCustomTextView = userStatusCustomTextView;
    this.userSummaryCustomTextView = userSummaryCustomTextView;
    this.userTimeCustomTextView = userTimeCustomTextView;
    this.userTypeCustomTextView = userTypeCustomTextView;
    this.view2 = view2;
  }
}
