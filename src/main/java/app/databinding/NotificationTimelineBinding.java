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

/**
 * Holds the views of one notification timeline entry: a card, an image, a circular image, seven
 * text views and three dividers. The timeline model and UI handler stay null until set.
 */
public abstract class NotificationTimelineBinding extends ViewDataBinding {

  protected NotificationTimeline mNotificationTimeline;

  public final CardView cardView;

  public final ImageView imageView;

  public final ConstraintLayout container;

  public final View divider1;

  public final CircularImageView circleImage;

  public final CustomTextView textView1;

  public final CustomTextView textView2;

  public final CustomTextView textView3;

  public final CustomTextView textView4;

  public final CustomTextView textView5;

  public final CustomTextView textView6;

  public final CustomTextView textView7;

  public final View divider2;

  public final View divider3;

  protected AdapterListener mUiHandler;

  protected NotificationTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, ConstraintLayout container, View divider1,
      CircularImageView circleImage, CustomTextView textView1, CustomTextView textView2,
      CustomTextView textView3, CustomTextView textView4, CustomTextView textView5,
      CustomTextView textView6, CustomTextView textView7, View divider2, View divider3) {
    // The order of the constructor arguments decides which view lands in which field. Swapping two
    // arguments of the same type compiles but binds the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.container = container;
    this.divider1 = divider1;
    this.circleImage = circleImage;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.divider2 = divider2;
    this.divider3 = divider3;
  }
}
