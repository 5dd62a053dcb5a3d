/*
 * Abstract binding base for one notification timeline entry. Its constructor stores fourteen views
 * supplied by a concrete subclass: a card, a time icon, a profile layout and image, eight text
 * views and three plain views. The NotificationTimeline and AdapterListener slots stay unset for
 * that subclass to fill and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renvofen.m4marry.data.models.notifications.NotificationTimeline;
import com.renvofen.m4marry.ui.base.AdapterListener;
import com.renvofen.m4marry.ui.widgets.CustomTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public abstract class NotificationTimelineBinding extends ViewDataBinding {

  protected NotificationTimeline mNotificationTimeline;

  public final CardView cardActive;

  public final ImageView imgTime;

  public final ConstraintLayout layoutProfile;

  public final View middleView;

  /**
   * imgProfile is typed as the library's CircularImageView, not the plain ImageView used for
   * imgTime, so the subclass must pass a view of that class.
   */
  public final CircularImageView imgProfile;

  public final CustomTextView txtDescription;

  public final CustomTextView txtId;

  public final CustomTextView txtInactiveMessage;

  public final CustomTextView txtMessage;

  public final CustomTextView txtName;

  public final CustomTextView txtProfileId;

  public final CustomTextView txtTopic;

  public final View viewFirstItem;

  public final View viewLastItem;

  protected AdapterListener mUiHandler;

  /**
   * The parameter order is the contract with the concrete subclass, which passes views by
   * position. Eight parameters share the CustomTextView type, so swapping two of them still
   * compiles but stores the wrong view under each name.
   */
  protected NotificationTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardActive, ImageView imgTime, ConstraintLayout layoutProfile, View middleView,
      CircularImageView imgProfile, CustomTextView txtDescription, CustomTextView txtId,
      CustomTextView txtInactiveMessage, CustomTextView txtMessage, CustomTextView txtName,
      CustomTextView txtProfileId, CustomTextView txtTopic, View viewFirstItem, View viewLastItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardActive = cardActive;
    this.imgTime = imgTime;
    this.layoutProfile = layoutProfile;
    this.middleView = middleView;
    this.imgProfile = imgProfile;
    this.txtDescription = txtDescription;
    this.txtId = txtId;
    this.txtInactiveMessage = txtInactiveMessage;
    this.txtMessage = txtMessage;
    this.txtName = txtName;
    this.txtProfileId = txtProfileId;
    this.txtTopic = txtTopic;
    this.viewFirstItem = viewFirstItem;
    this.viewLastItem = viewLastItem;
  }
}
